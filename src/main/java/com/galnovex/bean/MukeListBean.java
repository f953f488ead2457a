/*
 * Holds an int status and a list of entries whose fields are all inherited from
 * NewMukeListBean.DataBean.
 */
package com.galnovex.bean;

import java.util.List;

public class MukeListBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends NewMukeListBean.DataBean {
    }
}

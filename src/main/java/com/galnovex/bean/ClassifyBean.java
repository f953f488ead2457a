/*
 * Category reply: a text status and a list of entries, each an id, a name and a parent_id, all
 * strings.
 */
package com.galnovex.bean;

import java.util.List;

public class ClassifyBean {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private String parent_id;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getParent_id() {
            return parent_id;
        }
    }
}

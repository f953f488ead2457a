/*
 * Response holder for getMessageList: a status string and a list of title and content entries;
 * CommentReplyFragment shows the list when status is "success".
 */
package com.galnovex.share.bean;

import java.util.List;

public class MyMessageBean {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}

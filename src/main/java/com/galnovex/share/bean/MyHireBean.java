/*
 * Only the nested DataBean holds data: a title, a pledge and a time, all kept as strings.
 */
package com.galnovex.share.bean;

public class MyHireBean {

    public static class DataBean {

        private String title;
        private String pledge;
        private String time;

        public String getTitle() {
            return title;
        }

        public String getPledge() {
            return pledge;
        }

        public String getTime() {
            return time;
        }
    }
}

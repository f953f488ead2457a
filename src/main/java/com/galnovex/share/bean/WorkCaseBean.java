/*
 * Response holder for a work case: a status string and a data object that splits its entries into
 * a finish list and an unfinished list of different shapes.
 */
package com.galnovex.share.bean;

import java.util.List;

public class WorkCaseBean {

    private DataBean data;
    private String status;

    public DataBean getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public static class DataBean {

        private List<FinishBean> finish;
        private List<UnfinishedBean> unfinished;

        public List<FinishBean> getFinish() {
            return finish;
        }

        public List<UnfinishedBean> getUnfinished() {
            return unfinished;
        }

        /**
         * A finished entry carries the work itself: int production id, type and user id, plus
         * name, intro, user name and url strings.
         */
        public static class FinishBean {

            /**
             * production_id and user_id are ints here, as in SchoolMateProductBean.
             */
            private int production_id;
            private int type;
            private int user_id;
            private String production_name;
            private String p_intro;
            private String user_name;
            private String url;

            public int getProduction_id() {
                return production_id;
            }

            public int getType() {
                return type;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getProduction_name() {
                return production_name;
            }

            public String getP_intro() {
                return p_intro;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getUrl() {
                return url;
            }
        }

        /**
         * An unfinished entry carries only an avatar and a name, with no work fields.
         */
        public static class UnfinishedBean {

            private String avatar;
            private String name;

            public String getAvatar() {
                return avatar;
            }

            public String getName() {
                return name;
            }
        }
    }
}

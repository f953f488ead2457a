/*
 * Holds an int status plus two parts: a title record with title, create_time and describes, and an
 * info record. The info record nests its content three levels down, so reading a question takes
 * getWork_info().getData().getQuestion_info().getData().get(i), and any link in that chain can be
 * null. The answer side holds only a fraction string.
 */
package com.galnovex.bean;

import java.util.List;

public class WorkDetailBean {

    private int status;
    private WorkTitleBean work_title;
    private WorkInfoBean work_info;

    public int getStatus() {
        return status;
    }

    public WorkTitleBean getWork_title() {
        return work_title;
    }

    public WorkInfoBean getWork_info() {
        return work_info;
    }

    public static class WorkInfoBean {

        private DataBeanX data;

        public DataBeanX getData() {
            return data;
        }

        public static class DataBeanX {

            /**
             * The answer and question parts are separate objects, and either may be null while the
             * other is set.
             */
            private AnserInfoBean anser_info;
            private QuestionInfoBean question_info;

            public AnserInfoBean getAnser_info() {
                return anser_info;
            }

            public QuestionInfoBean getQuestion_info() {
                return question_info;
            }

            public static class AnserInfoBean {

                /**
                 * fraction is a String, so any score math needs parsing first.
                 */
                private String fraction;

                public String getFraction() {
                    return fraction;
                }
            }

            public static class QuestionInfoBean {

                private List<DataBean> data;

                public List<DataBean> getData() {
                    return data;
                }

                /**
                 * This type shares its first six fields with SelectWorkBean.DataBean but is a
                 * separate type, so one can't be passed where the other is expected.
                 */
                public static class DataBean {

                    private String content;
                    private String a;
                    private String b;
                    private String c;
                    private String d;
                    private String true_answer;
                    /**
                     * true_answer and anser_id are both Strings; nothing here compares them or
                     * ties them to options a to d.
                     */
                    private String anser_id;
                    private String explains;

                    public String getContent() {
                        return content;
                    }

                    public String getA() {
                        return a;
                    }

                    public String getB() {
                        return b;
                    }

                    public String getC() {
                        return c;
                    }

                    public String getD() {
                        return d;
                    }

                    public String getTrue_answer() {
                        return true_answer;
                    }

                    public String getAnser_id() {
                        return anser_id;
                    }

                    public String getExplains() {
                        return explains;
                    }
                }
            }
        }
    }

    /**
     * The title record is read directly from the top-level bean, with no nesting under a data
     * field.
     */
    public static class WorkTitleBean {

        private String title;
        private String create_time;
        private String describes;

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDescribes() {
            return describes;
        }
    }
}

/*
 * Holds an int status and a tree of named places five levels deep. DataBean holds SubBeanXXX
 * entries, which hold SubBeanXX, which hold SubBeanX, which hold SubBean leaves. Every level
 * except the leaf has a name, an id and a sub list; the leaf has name, group_id and school_id and
 * no children. Walking down to a leaf takes four nested loops, and any sub list can be null, so
 * each level needs its own check.
 */
package com.galnovex.bean;

import java.util.List;

public class SchoolBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String id;
        private List<SubBeanXXX> sub;

        public String getName() {
            return name;
        }

        /**
         * This is the only setter in the tree, so a caller can relabel a top-level entry in place;
         * deeper names have no setter and can't be changed this way.
         */
        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public List<SubBeanXXX> getSub() {
            return sub;
        }

        public static class SubBeanXXX {

            private String name;
            private String id;
            private List<SubBeanXX> sub;
            /**
             * parent_id appears on the second and third levels only; the top level has none, and
             * the fourth level holds city_id instead.
             */
            private String parent_id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }

            public List<SubBeanXX> getSub() {
                return sub;
            }

            public String getParent_id() {
                return parent_id;
            }

            public static class SubBeanXX {

                private String name;
                private String id;
                private List<SubBeanX> sub;
                private String parent_id;

                public String getName() {
                    return name;
                }

                public String getId() {
                    return id;
                }

                public List<SubBeanX> getSub() {
                    return sub;
                }

                public String getParent_id() {
                    return parent_id;
                }

                public static class SubBeanX {

                    private String name;
                    private String id;
                    private List<SubBean> sub;
                    private String city_id;

                    public String getName() {
                        return name;
                    }

                    public String getId() {
                        return id;
                    }

                    public List<SubBean> getSub() {
                        return sub;
                    }

                    public String getCity_id() {
                        return city_id;
                    }

                    /**
                     * This is the leaf level. It has no sub list, so the tree stops here, and it
                     * holds group_id and school_id rather than an id.
                     */
                    public static class SubBean {

                        private String name;
                        private String group_id;
                        private String school_id;

                        public String getName() {
                            return name;
                        }

                        public String getGroup_id() {
                            return group_id;
                        }

                        public String getSchool_id() {
                            return school_id;
                        }
                    }
                }
            }
        }
    }
}

/*
 * Holds one nested response: a String status and a DataBeanX that groups a product record, a photo
 * list, a comment list and an info record. Every field is private and is read only through its
 * getter. No code here assigns any of them, so they must be filled from outside, and unset ones
 * stay null or 0. Each getter returns the stored reference itself and makes no copy, so a caller
 * that changes a returned list changes the bean's own list.
 */
package com.galnovex.bean;

import java.util.List;

public class MyProductionLastBean {

    private String status;
    /**
     * This is a single object rather than a list as in MyProductionBean; if it was never filled, a
     * chain such as getData().getProduct() throws NullPointerException.
     */
    private DataBeanX data;

    public String getStatus() {
        return status;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * The four parts sit side by side, and any of them can be null on its own, since nothing
         * here requires all four to be set.
         */
        private ProductBean product;
        private DataBean data;
        /**
         * The comments keep whatever order the list was filled in; this class never sorts, counts
         * or filters them.
         */
        private List<MyMessageBean> comment;
        private InfoBean info;

        public ProductBean getProduct() {
            return product;
        }

        public DataBean getData() {
            return data;
        }

        public List<MyMessageBean> getComment() {
            return comment;
        }

        public InfoBean getInfo() {
            return info;
        }

        public static class DataBean {

            /**
             * Each photo entry wraps a single url, so callers read getPhoto().get(i).getUrl()
             * rather than taking a plain list of Strings.
             */
            private List<PhotoBean> photo;

            public List<PhotoBean> getPhoto() {
                return photo;
            }

            public static class PhotoBean {

                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }

        public static class InfoBean {

            private String name;
            private String school;
            private String grade_year;
            /**
             * It is spelled classX because Java reserves class as a keyword, and no field may take
             * that name.
             */
            private String classX;
            private String province;
            private String city;

            public String getName() {
                return name;
            }

            public String getSchool() {
                return school;
            }

            public String getGrade_year() {
                return grade_year;
            }

            public String getClassX() {
                return classX;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }
        }

        public static class MyMessageBean {

            private String avatar;
            private String u_name;
            private String comment;
            /**
             * The update time is nested one level down, so the text is read as
             * getUpdated_at().getDate(), and that chain throws when updated_at is null.
             */
            private UpdatedAtBean updated_at;

            public String getAvatar() {
                return avatar;
            }

            public String getU_name() {
                return u_name;
            }

            public String getComment() {
                return comment;
            }

            public UpdatedAtBean getUpdated_at() {
                return updated_at;
            }

            public static class UpdatedAtBean {

                private String date;

                public String getDate() {
                    return date;
                }
            }
        }

        public static class ProductBean {

            private String avatar;
            private String u_name;
            /**
             * The counts are ints and default to 0 when unset, unlike the String fields beside
             * them, which default to null.
             */
            private int like_num;
            private int read_num;
            private String province;
            private String city;
            private String area;
            private int use_copyright;
            private int copyright_status;
            private String p_name;
            /**
             * number is held as a String, so any numeric use needs the caller to parse it first.
             */
            private String number;
            private String story;

            public String getAvatar() {
                return avatar;
            }

            public String getU_name() {
                return u_name;
            }

            public int getLike_num() {
                return like_num;
            }

            public int getRead_num() {
                return read_num;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getArea() {
                return area;
            }

            public int getUse_copyright() {
                return use_copyright;
            }

            public int getCopyright_status() {
                return copyright_status;
            }

            public String getP_name() {
                return p_name;
            }

            public String getNumber() {
                return number;
            }

            public String getStory() {
                return story;
            }
        }
    }
}

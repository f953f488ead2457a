/*
 * Read-only tree for one work's detail response. The top level holds a status string and a
 * DataBeanXX, which carries the like and collect counts, the work's media, its production record,
 * its comments and a realia list. MyViewPagerAdapter walks getData().getData().getPhoto() to reach
 * the photos. The fields have getters only, so they can only be set by reflection.
 */
package com.galnovex.share.bean;

import java.util.List;

public class ProductionDetailBean {

    private String status;
    private DataBeanXX data;

    public String getStatus() {
        return status;
    }

    public DataBeanXX getData() {
        return data;
    }

    /**
     * DataBeanXX, DataBean and DataBeanX are three distinct nested types; the suffixes only keep
     * their names apart.
     */
    public static class DataBeanXX {

        /**
         * like and collect are int counts at this level, separate from like_num inside the
         * production record.
         */
        private int like;
        private int collect;
        private DataBean data;
        /**
         * Inside DataBeanXX this name resolves to the nested ProductionBean below, not to the
         * empty top-level com.galnovex.share.bean.ProductionBean, because a member type shadows a
         * top-level type of the same name.
         */
        private ProductionBean production;
        private CommentBean comment;
        private List<RealiaBean> realia;

        public int getLike() {
            return like;
        }

        public int getCollect() {
            return collect;
        }

        public DataBean getData() {
            return data;
        }

        public ProductionBean getProduction() {
            return production;
        }

        public CommentBean getComment() {
            return comment;
        }

        public List<RealiaBean> getRealia() {
            return realia;
        }

        /**
         * Media of the work: a video list and a photo list whose entries each hold a url and an
         * img_url.
         */
        public static class DataBean {

            private List<VideoBean> video;
            private List<PhotoBean> photo;

            public List<VideoBean> getVideo() {
                return video;
            }

            public List<PhotoBean> getPhoto() {
                return photo;
            }

            /**
             * MyViewPagerAdapter loads each photo's url into its own pager page.
             */
            public static class PhotoBean {

                private String url;
                private String img_url;

                public String getUrl() {
                    return url;
                }

                public String getImg_url() {
                    return img_url;
                }
            }

            public static class VideoBean {

                private String url;
                private String img_url;

                public String getUrl() {
                    return url;
                }

                public String getImg_url() {
                    return img_url;
                }
            }
        }

        /**
         * Comments come wrapped in an object whose data field holds the list.
         */
        public static class CommentBean {

            private List<DataBeanX> data;

            public List<DataBeanX> getData() {
                return data;
            }

            public static class DataBeanX {

                private String avatar;
                private String com_name;
                private CreatedAtBean created_at;
                private String text;

                public String getAvatar() {
                    return avatar;
                }

                public String getCom_name() {
                    return com_name;
                }

                public CreatedAtBean getCreated_at() {
                    return created_at;
                }

                public String getText() {
                    return text;
                }

                /**
                 * Each of the three CreatedAtBean classes in this file is its own type with a
                 * single date string, so they cannot be assigned to one another.
                 */
                public static class CreatedAtBean {

                    private String date;

                    public String getDate() {
                        return date;
                    }
                }
            }
        }

        /**
         * A name and a num, both kept as strings.
         */
        public static class RealiaBean {

            private String name;
            private String num;

            public String getName() {
                return name;
            }

            public String getNum() {
                return num;
            }
        }

        /**
         * The work itself: title, intro, author name and avatar, creation date, an int p_type, an
         * int like_num and several string fields, including pid.
         */
        public static class ProductionBean {

            private String production_name;
            private String p_intro;
            private String user_name;
            private String avatar;
            private CreatedAtBean created_at;
            private int p_type;
            private String dq_f;
            private String dq_s;
            private String xx;
            private String zdls;
            private int like_num;
            private String pid;

            public String getProduction_name() {
                return production_name;
            }

            public String getP_intro() {
                return p_intro;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getAvatar() {
                return avatar;
            }

            public CreatedAtBean getCreated_at() {
                return created_at;
            }

            public int getP_type() {
                return p_type;
            }

            public String getDq_f() {
                return dq_f;
            }

            public String getDq_s() {
                return dq_s;
            }

            public String getXx() {
                return xx;
            }

            public String getZdls() {
                return zdls;
            }

            public int getLike_num() {
                return like_num;
            }

            public String getPid() {
                return pid;
            }

            public static class CreatedAtBean {

                private String date;

                public String getDate() {
                    return date;
                }
            }
        }
    }
}

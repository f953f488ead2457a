/*
 * Request body turned into JSON by Gson, where each caller fills only the fields its operation
 * needs. Unset ints go out as 0 and unset object fields are left out, since Gson omits nulls by
 * default. For example, WpStudentMessageActivity sets sign, user_id, page and length, so type, pid
 * and the other ints serialize as 0.
 */
package com.galnovex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, as are both nested types, so a whole body can go into an Intent extra.
 */
public class JsonBean implements Serializable {

    public String sign;
    public int user_id;
    public int type;
    public int pid;
    public List<ProductionResourceBean> production_resource;
    public String order_by;
    public int page;
    public int length;
    public String nian;
    public String keyword;
    public int city_id;
    public List<Integer> class_id;
    public String class_name;
    public String dq;
    public int production_id;
    public String production_intro;
    public String production_name;
    public List<ProductionRealiaBean> production_realia;
    public String reward_num;
    public int school_id;
    public String school_name;
    public String search_key;
    public String teacher_id;
    public String xx;
    public String zdls;
    public String zt;

    /**
     * Setters only: a realia entry is filled in on the client and reaches the server through the
     * JSON.
     */
    public static class ProductionRealiaBean implements Serializable {

        private String realia_id;
        private String num;

        public void setRealia_id(String realia_id) {
            this.realia_id = realia_id;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }

    public static class ProductionResourceBean implements Serializable {

        private int type;
        private String intro;
        private String url;
        private String img_url;
        /**
         * link has a setter but no getter, so it is written into the JSON but never read back in
         * code.
         */
        private int link;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public void setLink(int link) {
            this.link = link;
        }
    }
}

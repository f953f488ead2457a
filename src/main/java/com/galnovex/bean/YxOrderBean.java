/*
 * An order list: a status code and entries carrying image, title, dates, amounts, order id,
 * creation time and the cx-prefixed fields, all as strings.
 */
package com.galnovex.bean;

import java.util.List;

public class YxOrderBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Static nested entry type; every field has only a getter, so values remain null unless
     * written reflectively.
     */
    public static class DataBean {

        private String list_img;
        private String title;
        private String cdate;
        private String edate;
        private String cxr;
        /**
         * Total and price are both strings, so summing or comparing them needs parsing first.
         */
        private String total;
        private String order_id;
        private String price;
        private String create_time;
        private String xc;
        private String cxxm;
        private String cxdh;
        /**
         * Held as a plain string; nothing here parses its contents.
         */
        private String cxrjson;

        public String getList_img() {
            return list_img;
        }

        public String getTitle() {
            return title;
        }

        public String getCdate() {
            return cdate;
        }

        public String getEdate() {
            return edate;
        }

        public String getCxr() {
            return cxr;
        }

        public String getTotal() {
            return total;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getPrice() {
            return price;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getXc() {
            return xc;
        }

        public String getCxxm() {
            return cxxm;
        }

        public String getCxdh() {
            return cxdh;
        }

        public String getCxrjson() {
            return cxrjson;
        }
    }
}

/*
 * Response holder for an order: a status string and one data object with a numeric order id, a
 * string pay id and a nested pay_wx object.
 */
package com.galnovex.share.bean;

public class OrderDateBean {

    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * order_id is an int, while pay_id is a String.
         */
        private int order_id;
        private String pay_id;
        private PayWxBean pay_wx;

        public int getOrder_id() {
            return order_id;
        }

        public String getPay_id() {
            return pay_id;
        }

        public PayWxBean getPay_wx() {
            return pay_wx;
        }

        /**
         * Seven string fields read through getters; timestamp is kept as a String, not as a
         * number.
         */
        public static class PayWxBean {

            private String partnerid;
            private String appid;
            private String prepayid;
            private String noncestr;
            private String timestamp;
            /**
             * package is a reserved word in Java and cannot name a field, hence packageX.
             */
            private String packageX;
            private String sign;

            public String getPartnerid() {
                return partnerid;
            }

            public String getAppid() {
                return appid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getPackageX() {
                return packageX;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}

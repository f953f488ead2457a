/*
 * Only the nested DataBean holds data: a detil string, an int action and a number kept as a
 * String.
 */
package com.galnovex.share.bean;

public class PixelBean {

    public static class DataBean {

        private String detil;
        private int action;
        private String number;

        public String getDetil() {
            return detil;
        }

        public int getAction() {
            return action;
        }

        public String getNumber() {
            return number;
        }
    }
}

/*
 * Holds an int status and a list of question entries. Each entry has content text, four option
 * strings a to d, and true_answer.
 */
package com.galnovex.bean;

import java.util.List;

public class SelectWorkBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String content;
        private String a;
        private String b;
        private String c;
        private String d;
        /**
         * true_answer is kept as a String; this class doesn't check that it matches one of the
         * four options.
         */
        private String true_answer;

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
    }
}

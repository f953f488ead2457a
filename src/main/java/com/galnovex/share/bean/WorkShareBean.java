/*
 * Holds only a production id and a sign string.
 */
package com.galnovex.share.bean;

public class WorkShareBean {

    public int production_id;
    public String sign;

}

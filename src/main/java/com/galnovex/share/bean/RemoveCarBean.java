/*
 * Holds one car id and a sign, both as strings.
 */
package com.galnovex.share.bean;

public class RemoveCarBean {

    public String car_id;
    public String sign;

}

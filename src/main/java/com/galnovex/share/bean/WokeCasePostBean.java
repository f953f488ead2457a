/*
 * Two public fields, sign and pid, set directly with no accessors.
 */
package com.galnovex.share.bean;

public class WokeCasePostBean {

    public String sign;
    public int pid;
}

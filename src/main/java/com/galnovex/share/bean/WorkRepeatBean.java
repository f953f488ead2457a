/*
 * Holds user and com entries (an id and a name each), production id and name, pid, type, text and
 * sign.
 */
package com.galnovex.share.bean;

public class WorkRepeatBean {

    public int user_id;
    public String user_name;
    public int com_id;
    public String com_name;
    public int production_id;
    public int pid;
    public int type;
    public String text;
    public String production_name;
    public String sign;

}

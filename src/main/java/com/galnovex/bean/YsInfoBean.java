/*
 * Holds one detail record read from a response: an int status plus string fields for images,
 * price, title, tags, description, addresses and groups. No setter or constructor writes a field,
 * so each value stays at its default (0 or null) unless written reflectively.
 */
package com.galnovex.bean;

public class YsInfoBean {

    /**
     * An int, so it reads 0 when never set, the same as an explicit 0.
     */
    private int status;
    private String image;
    /**
     * Kept as text, so any arithmetic on the price needs parsing by the caller first.
     */
    private String price;
    private String title;
    private String sub_title;
    private String tag_names;
    private String describes;
    private String ydss;
    private String fy;
    private String lv_b_time;
    private String lv_w_time;
    private String start_address;
    private String end_address;
    private String primary_group;
    private String junior_group;
    private String senior_group;
    private String list_img;

    /**
     * Each getter returns the raw field; none substitutes a default for null.
     */
    public int getStatus() {
        return status;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTag_names() {
        return tag_names;
    }

    public String getDescribes() {
        return describes;
    }

    public String getYdss() {
        return ydss;
    }

    public String getFy() {
        return fy;
    }

    public String getLv_b_time() {
        return lv_b_time;
    }

    public String getLv_w_time() {
        return lv_w_time;
    }

    public String getStart_address() {
        return start_address;
    }

    public String getEnd_address() {
        return end_address;
    }

    public String getPrimary_group() {
        return primary_group;
    }

    public String getJunior_group() {
        return junior_group;
    }

    public String getSenior_group() {
        return senior_group;
    }

    public String getList_img() {
        return list_img;
    }
}

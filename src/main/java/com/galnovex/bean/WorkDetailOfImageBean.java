/*
 * Declares two empty nested classes, ThumbedUserInfoBean and WorkInfoBean, with no fields.
 */
package com.galnovex.bean;

public class WorkDetailOfImageBean {

    public static class ThumbedUserInfoBean {
    }

    public static class WorkInfoBean {
    }
}

/*
 * Declares an empty class that holds no fields, getters or behavior.
 */
package com.galnovex.bean;

public class MukeDetailTitleBean {
}

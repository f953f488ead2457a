/*
 * Field-less type; an instance holds no reply data at all.
 */
package com.galnovex.bean;

public class ClickLikeBean {
}

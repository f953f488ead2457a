/*
 * Empty type with no fields; it carries no data of its own.
 */
package com.galnovex.bean;

public class ClassmateInfoBean {
}

/*
 * Declares no fields, so a reply parsed into it keeps no data.
 */
package com.galnovex.bean;

public class ClassMateListBean {
}

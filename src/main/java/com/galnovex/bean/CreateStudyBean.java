/*
 * No fields are declared, so it carries no data of its own.
 */
package com.galnovex.bean;

public class CreateStudyBean {
}

/*
 * Declares nothing, so parsing into it retains no values.
 */
package com.galnovex.bean;

public class ClassmateWorklistBean {
}

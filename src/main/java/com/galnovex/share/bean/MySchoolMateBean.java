/*
 * Empty class with no fields or methods; it holds no data.
 */
package com.galnovex.share.bean;

public class MySchoolMateBean {
}

/*
 * Empty top-level class with no members; it carries no data.
 */
package com.galnovex.share.bean;

public class ProductionBean {
}

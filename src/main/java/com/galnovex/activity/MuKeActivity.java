/*
 * Declares an empty class with no fields or methods.
 */
package com.galnovex.activity;

public class MuKeActivity {}

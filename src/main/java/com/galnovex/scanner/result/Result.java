/*
 * Empty Serializable base type that the package's result holder classes extend.
 */
package com.galnovex.scanner.result;

import java.io.Serializable;

class Result implements Serializable{
}

/*
 * An empty class with no fields or methods to call.
 */
package com.selledex.igengmeisdk.sign;

public class SignTask {
}

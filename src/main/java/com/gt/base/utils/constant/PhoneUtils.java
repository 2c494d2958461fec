/*
 * Declares an empty utility class with no fields or methods.
 */
package com.gt.base.utils.constant;

public class PhoneUtils {
}

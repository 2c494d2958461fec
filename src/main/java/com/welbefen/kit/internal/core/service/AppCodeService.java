/*
 * Declares an empty service class with no fields or methods.
 */
package com.welbefen.kit.internal.core.service;

public class AppCodeService {

}

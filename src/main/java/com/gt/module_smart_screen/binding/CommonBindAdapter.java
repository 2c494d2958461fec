/*
 * Declares an empty class with no fields or methods.
 */
package com.gt.module_smart_screen.binding;

public class CommonBindAdapter {

}

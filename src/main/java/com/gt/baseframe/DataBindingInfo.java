/*
 * Empty class with no fields or methods.
 */
package com.gt.baseframe;

@SuppressWarnings("unused")
public class DataBindingInfo {
}

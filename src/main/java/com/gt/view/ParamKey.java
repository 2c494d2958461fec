/*
 * Holds a shared key constant, WEB_KEY, whose value equals its name.
 */
package com.gt.view;

public interface ParamKey {
	String WEB_KEY = "WEB_KEY";
}

/*
 * Declares an empty class with no members, superclass or interfaces of its own.
 */
package com.dalvidor.avlibrary.ui;

public class CustomUIContentSetActivity {
}

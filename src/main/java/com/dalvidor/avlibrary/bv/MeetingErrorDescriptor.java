/*
 * A single-method lookup that maps an integer code to a String.
 */
package com.dalvidor.avlibrary.bv;

public interface MeetingErrorDescriptor
{
    String getFrom(int code);
}

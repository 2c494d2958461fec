/*
 * Holds a selection's start and end offsets and its text.
 */
package com.welbefen.kit.helper.textview;

public final class SelectionInfo {

    public int mStart;

    public int mEnd;

    public String mSelectionContent;

}

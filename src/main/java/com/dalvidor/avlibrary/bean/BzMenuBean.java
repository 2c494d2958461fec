/*
 * Holds a menu entry as a display name paired with an integer index, exposed through plain getters
 * and setters with no validation.
 */
package com.dalvidor.avlibrary.bean;

public class BzMenuBean {
    private String mMenuName;
    private int mIndex;
    public String getmMenuName() {
        return mMenuName;
    }

    public void setmMenuName(String mMenuName) {
        this.mMenuName = mMenuName;
    }

    public int getmIndex() {
        return mIndex;
    }

    public void setmIndex(int mIndex) {
        this.mIndex = mIndex;
    }
}

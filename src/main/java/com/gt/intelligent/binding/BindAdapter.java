/*
 * Exposes one static helper that sets whether an AppCompatEditText is enabled.
 */
package com.gt.intelligent.binding;

import androidx.appcompat.widget.AppCompatEditText;

public class BindAdapter {
    public static void bindsetEnabled(AppCompatEditText appCompatEditText, boolean isNext) {
       appCompatEditText.setEnabled(isNext);
    }
}

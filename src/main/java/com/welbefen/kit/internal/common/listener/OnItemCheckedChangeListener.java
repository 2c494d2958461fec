/*
 * Callback reporting an item view's new checked state as a Boolean.
 */
package com.welbefen.kit.internal.common.listener;

import android.view.View;

public interface OnItemCheckedChangeListener {

    public void onItemCheckedChanged(View itemView, Boolean isChecked);

}

/*
 * Callback reporting a long press on an item view and its position.
 */
package com.welbefen.kit.internal.common.listener;

import android.view.View;

public interface OnItemLongClickListener {
    public void onItemLongClick(View itemView, int position);

}

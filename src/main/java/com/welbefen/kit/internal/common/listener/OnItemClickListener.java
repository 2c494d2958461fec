/*
 * Callback reporting a click on an item view and its position.
 */
package com.welbefen.kit.internal.common.listener;

import android.view.View;

public interface OnItemClickListener {

    public void onItemClick(View itemView, int position);
}

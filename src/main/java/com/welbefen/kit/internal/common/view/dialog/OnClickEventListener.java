/*
 * Receives the clicked row's view and the string type that names that row.
 */
package com.welbefen.kit.internal.common.view.dialog;

import android.view.View;

public interface OnClickEventListener {

    void onClickEventListener(View view, String type);
}

package com.welbefen.kit;

import android.content.Context;

/**
 * A kit component listed in the app's mx_compoments array: set up when the app starts, cleared on
 * logout.
 */
public interface MXComponent {

    void init(Context context);

    void clear(Context context);
}

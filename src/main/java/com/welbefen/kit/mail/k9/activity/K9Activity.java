package com.welbefen.kit.mail.k9.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Base of the mail screens. They use the platform action bar (so their theme must have one) with
 * a custom view instead of the title.
 */
public class K9Activity extends Activity {
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    /** Hides the title text so only the custom view of the action bar shows. */
    protected void initActionBar() {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }
}

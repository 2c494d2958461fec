/*
 * Activity that only runs the base onCreate and sets no content of its own.
 */
package com.welbefen.kit.mail;

import android.app.Activity;
import android.os.Bundle;

public class LoginMXActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

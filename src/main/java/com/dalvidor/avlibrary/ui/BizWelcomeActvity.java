/*
 * Subclasses the SDK's welcome activity only to trace its lifecycle. Each override calls the
 * superclass method first and then writes one error-level log line under the tag
 * BizWelcomeActvity, so the behaviour stays that of the parent. Because the log line comes after
 * super, each message marks a step that has already finished; for example, onStop logs only once
 * the parent has stopped.
 */
package com.dalvidor.avlibrary.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.zipow.videobox.WelcomeActivity;

public class BizWelcomeActvity extends WelcomeActivity {
    private static final String TAG = "BizWelcomeActvity";

    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onPause: BizWelcomeActvity");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e(TAG, "onStart: ========");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e(TAG, "onNewIntent: ");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e(TAG, "onRestart: ");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e(TAG, "onStop: onStop");
    }


    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        Log.e(TAG, "onUserLeaveHint: onUserLeaveHint");

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG, "onCreate: onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy: onDestroy");
    }
}

/*
 * Callback base for text-view events; every method has an empty body, so subclasses override only
 * the events they handle.
 */
package com.welbefen.kit.helper.textview;

import android.view.View;

public abstract class ActionCallback {
    public void onTextSelected(CharSequence text) {
    }

    public void onAddContact(View view, String sender) {
    }

    public void onCollect(View view, CharSequence text) {
    }

    public void onForward(View view, CharSequence text) {
    }

    public void onCopied(View view, CharSequence text) {
    }

    public void onTextViewClick(View view) {
    }

}

package org.apache.cordova.engine.mx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.welbefen.kit.internal.ScrollInterface;

/**
 * The app's Cordova web view: Cordova's own SystemWebView that also reports scrolling to a
 * listener, can turn on pinch zoom, sets the text zoom and can ignore the back key.
 */
public class SystemWebView extends org.apache.cordova.engine.SystemWebView {

    private ScrollInterface onCustomScrollChangeListener;
    private boolean backKeyEnable = true;

    public SystemWebView(Context context) {
        super(context);
    }

    public SystemWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCustomScrollChangeListener(ScrollInterface listener) {
        onCustomScrollChangeListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onCustomScrollChangeListener != null) {
            onCustomScrollChangeListener.onSChanged(l, t, oldl, oldt);
        }
    }

    /** Lets the page be zoomed with two fingers, without the on-screen zoom buttons. */
    public void setZoom() {
        getSettings().setSupportZoom(true);
        getSettings().setBuiltInZoomControls(true);
        getSettings().setDisplayZoomControls(false);
    }

    public void setTextZoom(int textZoom) {
        getSettings().setTextZoom(textZoom);
    }

    public int getTextZoom() {
        return getSettings().getTextZoom();
    }

    /** When false the back key is left to the activity instead of going back in the page history. */
    public void setBackKeyEnable(boolean enable) {
        backKeyEnable = enable;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (!backKeyEnable && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.dispatchKeyEvent(event);
    }
}

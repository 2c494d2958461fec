// Stand-in for XPopup (com.lxj:xpopup), not served: a popup is an overlay added to the activity's
// window (optionally with a dimmed background); a tap outside its content or the back key
// dismisses it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class BasePopupView extends FrameLayout {

    private static final int SHADOW_COLOR = Color.parseColor("#80000000");

    protected View atView;
    protected int offsetX;
    protected int offsetY;
    protected PopupAnimation popupAnimation;
    private boolean hasShadowBg = true;
    private XPopupCallback callback;
    private View implView;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    public void applyOptions(View atView, boolean hasShadowBg, int offsetX, int offsetY,
                             PopupAnimation popupAnimation, XPopupCallback callback) {
        this.atView = atView;
        this.hasShadowBg = hasShadowBg;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.popupAnimation = popupAnimation;
        this.callback = callback;
    }

    /** The layout of the popup's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after the content is inflated; look the content's views up here. */
    protected void onCreate() {
    }

    /** Runs once, after the content is inflated and before onCreate; sets the content up. */
    protected void init() {
        initPopupContent();
    }

    protected void initPopupContent() {
    }

    /** Runs each time the popup has been shown. */
    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Largest height of the content in pixels; 0 means no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Where the content sits in the overlay; centred unless a subclass places it. */
    protected LayoutParams getImplLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    public View getPopupImplView() {
        return implView;
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            return this;
        }
        if (!created) {
            if (getImplLayoutId() != 0) {
                implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                implView.setClickable(true);
                addView(implView, getImplLayoutParams());
            }
            created = true;
            init();
            onCreate();
            if (callback != null) callback.onCreated(this);
        }
        setBackgroundColor(hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        if (callback != null) callback.beforeShow(this);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        onShow();
        if (callback != null) callback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        if (callback != null) callback.beforeDismiss(this);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        showing = false;
        onDismiss();
        if (callback != null) callback.onDismiss(this);
    }

    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        int max = getMaxHeight();
        if (child == implView && max > 0) {
            int size = MeasureSpec.getSize(heightSpec);
            if (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED || size > max) {
                heightSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            }
        }
        super.measureChildWithMargins(child, widthSpec, widthUsed, heightSpec, heightUsed);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the overlay itself fell outside the content.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            dismiss();
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && showing) {
            if (callback == null || !callback.onBackPressed(this)) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Places the content below atView (shifted by the offsets), for attach-style popups. */
    protected LayoutParams belowAnchorLayoutParams() {
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        if (atView != null) {
            int[] location = new int[2];
            atView.getLocationInWindow(location);
            lp.leftMargin = location[0] + offsetX;
            lp.topMargin = location[1] + atView.getHeight() + offsetY;
        }
        return lp;
    }
}

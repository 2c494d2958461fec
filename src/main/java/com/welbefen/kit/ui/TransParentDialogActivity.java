/*
 * Shows a translucent, dialog-styled activity with a title, a message, an OK button and an
 * optional cancel button, started from any Context through showSystemDialog. A listener cannot
 * travel in an Intent, so showSystemDialog parks it in the static listenerMap under a key built
 * from the current time and passes only that key. handleData looks the listener up after initView
 * has bound the views. OK removes the entry and runs onPositiveClick; cancel, and when allowed
 * back or an outside touch, drop it without running it. On target SDK O and above, onCreate first
 * clears a fixed orientation for translucent or floating themes through reflection.
 */
package com.welbefen.kit.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.gt.base.utils.UiUtil;
import com.welbefen.kit.R;
import com.welbefen.kit.utils.logutils.MXLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

public class TransParentDialogActivity extends Activity implements View.OnClickListener {
    private TextView mTvTransParentTitle, mTvTransParentTip;
    private TextView btnOK, btnCancel;
    private boolean isCancelable = false;
    /**
     * Listener found under listenerKey in handleData; it stays null when the key or the map entry
     * is missing, and then OK only closes the dialog.
     */
    private SystemDiaLogClickListenner clicklistenner;
    private String listenerKey;
    private SystemDiaLogClickListenner onClickListener;

    /**
     * Static, so each listener and what it references stay reachable until OK, cancel or a
     * finishing onDestroy removes its entry.
     */
    private static HashMap<String, SystemDiaLogClickListenner> listenerMap = new HashMap<>();

    public interface SystemDiaLogClickListenner {
        public void onPositiveClick();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity Context. Two calls within the
     * same millisecond produce the same key, and the later listener replaces the earlier one in
     * listenerMap.
     */
    public static void showSystemDialog(Context context, String title, String tip, boolean isCancelable, SystemDiaLogClickListenner systemDiaLogClickListenner) {
        Intent intent = new Intent(context, TransParentDialogActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", title);
        intent.putExtra("tip", tip);
        intent.putExtra("isCancelable", isCancelable);
        MXLog.log("mxmdm", "[MDMDialogActivity]showSystemDialog ----------------------");
        String key = String.valueOf(System.currentTimeMillis());
        listenerMap.put(key, systemDiaLogClickListenner);
        intent.putExtra("listenerKey", key);
        context.startActivity(intent);
    }

    /**
     * Same as the other overload, but the caller supplies every intent flag; when starting from a
     * non-activity Context these must include FLAG_ACTIVITY_NEW_TASK.
     */
    public static void showSystemDialog(Context context, String title, String tip, boolean isCancelable, int flag, SystemDiaLogClickListenner systemDiaLogClickListenner) {
        Intent intent = new Intent(context, TransParentDialogActivity.class);
        intent.setFlags(flag);
        intent.putExtra("title", title);
        intent.putExtra("tip", tip);
        intent.putExtra("isCancelable", isCancelable);
        String key = String.valueOf(System.currentTimeMillis());
        listenerMap.put(key, systemDiaLogClickListenner);
        intent.putExtra("listenerKey", key);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the orientation is already reset when the superclass setup
        // runs.
        hookOrientation(this);
        super.onCreate(savedInstanceState);
        initView();
        handleData();
    }

    private void initView() {
        setContentView(R.layout.activity_transparent_dialog);
        mTvTransParentTitle = (TextView) findViewById(R.id.dialog_title);
        mTvTransParentTip = (TextView) findViewById(R.id.main_message);
        btnOK = (TextView) findViewById(R.id.dialog_ok);
        btnCancel = (TextView) findViewById(R.id.dialog_cancel);
        btnOK.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    private void handleData() {
        String title = getIntent().getStringExtra("title");
        String tip = getIntent().getStringExtra("tip");
        // Defaults to cancelable when the extra is missing, although both showSystemDialog
        // overloads always set it. A non-cancelable dialog hides the cancel button and ignores
        // outside touches.
        isCancelable = getIntent().getBooleanExtra("isCancelable", true);

        if (!isCancelable) {
            setFinishOnTouchOutside(false);
            btnCancel.setVisibility(View.GONE);
        } else {
            setFinishOnTouchOutside(true);
            btnCancel.setVisibility(View.VISIBLE);

        }
        mTvTransParentTitle.setText(title);
        mTvTransParentTip.setText(tip);
        listenerKey = getIntent().getStringExtra("listenerKey");
        if (!TextUtils.isEmpty(listenerKey)) {
            clicklistenner = listenerMap.get(listenerKey);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the dialog is not cancelable, the back key returns false without reaching
        // Activity's own back-key handling; every other key still goes to the superclass.
        if (isCancelable) {
            return super.onKeyDown(keyCode, event);
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.dialog_ok) {
            if (null != clicklistenner) {
                listenerMap.remove(listenerKey);
                clicklistenner.onPositiveClick();
            }
        } else if (id == R.id.dialog_cancel) {
            if (null != clicklistenner) {
                listenerMap.remove(listenerKey);
            }
        }
        // Either button finishes the activity, so onDestroy's isFinishing check also runs;
        // removing the same key a second time has no effect.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Covers closing by back or outside touch; kept while the activity is only recreated, e.g.
        // on rotation. listenerKey may be null, which HashMap.remove accepts.
        if (isFinishing()) {
            listenerMap.remove(listenerKey);
        }
        super.onDestroy();
    }

    public void hookOrientation(Activity dialogActivity) {
        // The reflection path applies only when the app targets API 26 (O) or later; older targets
        // leave the activity unchanged.
        int applicationTargetSdk = dialogActivity.getApplicationInfo().targetSdkVersion;
        if (applicationTargetSdk >= Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating()) {
                fixOrientation();
            }
            UiUtil.convertActivityFromTranslucent(this);
        }
    }

    /**
     * Resets the requested screen orientation of this activity via reflection.
     */
    private boolean fixOrientation() {
        try {
            // mActivityInfo is a hidden Activity field; any failure to reach it is logged and
            // returns false, which leaves the orientation as it was.
            Field field = Activity.class.getDeclaredField("mActivityInfo");

            field.setAccessible(true);

            ActivityInfo o = (ActivityInfo) field.get(this);

            // UNSPECIFIED removes any fixed orientation from the manifest, so the system picks
            // one.
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            // Reads the platform's internal Window styleable array and resolves it against this
            // activity's theme, then calls ActivityInfo's hidden static isTranslucentOrFloating on
            // the result. Any reflection failure leaves the answer false, so fixOrientation is
            // skipped.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window")
                    .get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

}

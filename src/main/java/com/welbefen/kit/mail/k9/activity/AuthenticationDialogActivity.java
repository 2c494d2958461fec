/*
 * Shows a confirmation screen as an activity with a title, a message, an OK button and an optional
 * cancel button. A caller uses showSystemDialog, which stores the callback in a static map under a
 * timestamp key and sends only that key, with the texts, through the intent. onCreate reads the
 * extras back and looks up the callback. OK removes the entry and runs the callback, cancel only
 * removes it, and both finish the activity. onDestroy drops the entry when the activity finishes
 * any other way.
 */
package com.welbefen.kit.mail.k9.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welbefen.kit.R;

import java.util.HashMap;

public class AuthenticationDialogActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView mTvTransParentTitle;
    private TextView mTvTransParentTip;
    private TextView btnOK;
    private TextView btnCancel;

    private boolean isCancelable = false;

    /**
     * Static, so entries outlive each activity instance, and the listener object itself never has
     * to go into the intent.
     */
    private static HashMap<String, SystemDiaLogClickListenner> listenerMap = new HashMap<>();
    private SystemDiaLogClickListenner clicklistenner;
    private String listenerKey;

    public static void showSystemDialog(Context context, String title
            , String tip, boolean isCancelable, SystemDiaLogClickListenner listenner) {
        Intent intent = new Intent(context, com.welbefen.kit.mail.k9.activity.AuthenticationDialogActivity.class);
        // Starting an activity from a non-activity context, such as a service or the application,
        // needs this flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", title);
        intent.putExtra("tip", tip);
        intent.putExtra("isCancelable", isCancelable);
        String key = String.valueOf(System.currentTimeMillis());
        listenerMap.put(key, listenner);
        intent.putExtra("listenerKey", key);
        context.startActivity(intent);
    }

    public static void showSystemDialog(Context context, String title
            , String tip, boolean isCancelable, int flag, SystemDiaLogClickListenner listenner) {
        Intent intent = new Intent(context, com.welbefen.kit.mail.k9.activity.AuthenticationDialogActivity.class);
        // The caller's flags replace the default, so callers passing a non-activity context must
        // include FLAG_ACTIVITY_NEW_TASK themselves.
        intent.setFlags(flag);
        intent.putExtra("title", title);
        intent.putExtra("tip", tip);
        intent.putExtra("isCancelable", isCancelable);
        String key = String.valueOf(System.currentTimeMillis());
        listenerMap.put(key, listenner);
        intent.putExtra("listenerKey", key);
        context.startActivity(intent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, which initView calls.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initView();
        handleData();
    }

    private void initView() {
        setContentView(R.layout.mx_activity_authentication_dialog);
        mTvTransParentTitle = findViewById(R.id.dialog_title);
        mTvTransParentTip = findViewById(R.id.main_message);

        btnOK = (TextView)findViewById(R.id.dialog_ok);
        btnCancel = (TextView)findViewById(R.id.dialog_cancel);

        btnOK.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    private void handleData() {
        String title = getIntent().getStringExtra("title");
        String tip = getIntent().getStringExtra("tip");
        // Defaults to true when the extra is absent, unlike the field's initial false.
        isCancelable = getIntent().getBooleanExtra("isCancelable", true);
        // When not cancelable, touching outside does not close the screen and only OK is shown.
        if(!isCancelable){
            setFinishOnTouchOutside(false);
            btnCancel.setVisibility(View.GONE);
        }else{
            setFinishOnTouchOutside(true);
            btnCancel.setVisibility(View.VISIBLE);
        }
        mTvTransParentTitle.setText(title);
        mTvTransParentTip.setText(tip);
        listenerKey = getIntent().getStringExtra("listenerKey");
        // Without a key, clicklistenner stays null and both buttons just close the screen.
        if(!TextUtils.isEmpty(listenerKey)){
            clicklistenner = listenerMap.get(listenerKey);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super keeps the back key from closing a non-cancelable
        // dialog.
        if(!isCancelable && keyCode == KeyEvent.KEYCODE_BACK){
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_ok) {
            if(clicklistenner!=null) {
                // The entry is removed before the callback runs.
                listenerMap.remove(listenerKey);
                clicklistenner.onPositiveClick();
            }
        } else if (id == R.id.dialog_cancel) {
            // Cancel has no callback, so it only releases the stored listener.
            if(clicklistenner!=null) {
                listenerMap.remove(listenerKey);
            }
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Covers exits by back or outside touch; removing an absent or null key does nothing.
        // Kept while the activity is only recreated, e.g. on rotation.
        if(isFinishing()){
            listenerMap.remove(listenerKey);
        }
        super.onDestroy();
    }

    /**
     * Only a positive choice is reported.
     */
    public interface SystemDiaLogClickListenner {
        void onPositiveClick();
    }
}

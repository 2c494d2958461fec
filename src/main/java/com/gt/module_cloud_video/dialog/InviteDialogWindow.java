/*
 * Shows one dialog in one of four modes, chosen by the constructor: a share grid, a meeting
 * password prompt, a reminder with cancel and ok buttons, or a two-field form that returns a
 * JSONObject. Each constructor sets a theme and layout, looks up its views and wires click
 * handlers. Those handlers report to one of three listener fields and then dismiss the dialog.
 * Listeners are read at click time, so their setters may be called any time before the user taps.
 * Callers then place the window with one of the two window-setup methods.
 */
package com.gt.module_cloud_video.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.utils.UiUtil;
import com.gt.library.widget.dialog.BaseDialog;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.bingding.MeetingShareMenuPopAdapter;
import com.gt.module_cloud_video.entites.MeetingShareEntity;
import com.gt.xutil.cloud.CloudUtils;

import java.util.ArrayList;
import java.util.List;

public class InviteDialogWindow extends BaseDialog {

    /**
     * Filled by setMeetingShareData and passed to the adapter as the same list instance, so an
     * adapter position indexes the entry the user tapped.
     */
    private List<MeetingShareEntity> entities;

    /**
     * Receives only the share-grid choice.
     */
    private onDialogClickListener clickListener;

    /**
     * Shared by the password prompt and the reminder dialog; the reminder reports its ok button as
     * the fixed string "ok".
     */
    private onDialogPasswordClickListener clickPasswordListener;

    /**
     * The title, text, cancel and ok views are assigned only by the reminder and form constructors
     * and stay null in the other modes.
     */
    private TextView title;

    private TextView text;

    private TextView cancel;

    private TextView ok;

    private Activity activity;

     private String shareLink ;


    public InviteDialogWindow(Activity context, String shareLink) {
        super(context, R.style.CloudVideoDialogTheme);
        this.activity = context;
        this.shareLink = shareLink;
        setContentView(R.layout.invite_share_dialog);
        initShareView();
    }

    /**
     * Configures the window of the dialog passed in, not necessarily this one. It sets full width,
     * content height, bottom gravity and a 0.3 dim behind the dialog, and lets an outside tap
     * cancel. It needs a constructed dialog, because it reads getWindow().
     */
    public void setWindowAnimations(InviteDialogWindow mDialogWindow) {
        mDialogWindow.setCanceledOnTouchOutside(true);
        Window window = mDialogWindow.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.dimAmount = 0.3f;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.take_photo_anim);
    }

    private void initShareView() {
        RecyclerView recyclerList = findViewById(R.id.rl_meeting_share_recyclerlist);
        // Uses four columns, so the three share entries fill one row with one empty cell.
        recyclerList.setLayoutManager(new GridLayoutManager(activity, 4));
        MeetingShareMenuPopAdapter adapter = new MeetingShareMenuPopAdapter(R.layout.item_meeting_share, setMeetingShareData(activity));
        recyclerList.setAdapter(adapter);
        adapter.setOnItemClickListener(new MeetingShareMenuPopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The share callback runs only when UiUtil.isFastClick(400L) returns true, but
                // dismiss runs either way, so a rejected tap still closes the dialog.
                if (UiUtil.isFastClick(400L)) {
                    MeetingShareEntity shareEntity = entities.get(position);
                    if (clickListener != null) {
                        clickListener.onShare(shareEntity);
                    }
                }
                dismiss();
            }
        });
        findViewById(R.id.tv_meeting_share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public onObjectDialogListener getObjectListener() {
        return objectListener;
    }

    public void setObjectListener(onObjectDialogListener objectListener) {
        this.objectListener = objectListener;
    }

    private onObjectDialogListener objectListener;

    public onDialogPasswordClickListener getClickPasswordListener() {
        return clickPasswordListener;
    }

    public void setClickPasswordListener(onDialogPasswordClickListener clickPasswordListener) {
        this.clickPasswordListener = clickPasswordListener;
    }

    public onDialogClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(onDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface onObjectDialogListener {
        void onObjceCancel(View view);

        void onObjceOk(JSONObject jsonObject);
    }

    public interface onDialogClickListener {
        void onShare(MeetingShareEntity shareEntity);
    }

    public interface onDialogPasswordClickListener {
        void onPasswordCancel(View view);

        void onPasswordOk(String password);
    }

    /**
     * Rebuilds the entities field with three entries in a fixed order: forwarding at 0, copy link
     * at 1 and wx at 2. A listener that switches on position depends on this order.
     */
    private List<MeetingShareEntity> setMeetingShareData(Activity mContext) {
        entities = new ArrayList<>();
        MeetingShareEntity entity = new MeetingShareEntity();
        entity.setTitle(mContext.getString(R.string.strs_cloudvideo_meetings_share_forwarding));
        entity.setImageView(ContextCompat.getDrawable(mContext, R.mipmap.icon_meetings_share_forwarding));
        entities.add(entity);
        MeetingShareEntity entity1 = new MeetingShareEntity();
        entity1.setTitle(mContext.getString(R.string.strs_cloudvideo_meetings_share_copy_link));
        entity1.setImageView(ContextCompat.getDrawable(mContext, R.mipmap.icon_meetings_share_copy_link));
        entities.add(entity1);
        MeetingShareEntity entity2 = new MeetingShareEntity();
        entity2.setTitle(mContext.getString(R.string.strs_cloudvideo_meetings_share_wx));
        entity2.setImageView(ContextCompat.getDrawable(mContext, R.mipmap.icon_meetings_share_wx));
        entities.add(entity2);
        return entities;
    }


    /**
     * 输入会议比口令密码
     *
     * @param context
     */
    public InviteDialogWindow(Activity context) {
        super(context, R.style.DialogActivityTheme);
        this.activity = context;
        setContentView(R.layout.invite_input_meeting_password_dialog);
        initInputPasswordView();
    }


    /**
     * Same setup as setWindowAnimations, except that the window is centred instead of anchored to
     * the bottom.
     */
    public void setWindow_Gravity_CENTER_Animations(InviteDialogWindow mDialogWindow) {
        mDialogWindow.setCanceledOnTouchOutside(true);
        Window window = mDialogWindow.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        lp.dimAmount = 0.3f;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.take_photo_anim);
    }

    /**
     * Wires the password prompt. A clear icon tracks whether the field has text, and both buttons
     * hide the keyboard before dismissing.
     */
    private void initInputPasswordView() {
        AppCompatEditText inputPassword = findViewById(R.id.aet_input_meetings_password);
        ImageView deleteImage = findViewById(R.id.iv_password_delete_image);
        deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires afterTextChanged, which hides the icon too. The
                // explicit GONE hides it even if that callback has not run yet.
                inputPassword.setText("");
                deleteImage.setVisibility(View.GONE);
            }
        });
        findViewById(R.id.tv_meeting_password_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickPasswordListener != null) {
                    // Passes the raw field text, which may be empty; nothing here checks it.
                    clickPasswordListener.onPasswordOk(inputPassword.getText().toString());
                }
                // The keyboard is hidden while the input view is still attached, before dismiss
                // tears the window down.
                CloudUtils.hideSoftInput(activity, inputPassword);
                dismiss();
            }
        });
        findViewById(R.id.tv_meeting_password_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickPasswordListener != null) {
                    clickPasswordListener.onPasswordCancel(v);
                }
                CloudUtils.hideSoftInput(activity, inputPassword);
                dismiss();
            }
        });
        inputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the field holds at least one character.
                if (TextUtils.isEmpty(s.toString())) {
                    deleteImage.setVisibility(View.GONE);
                } else {
                    deleteImage.setVisibility(View.VISIBLE);
                }
            }
        });
    }



    /**
     * The caller's layout must contain the four reminder ids. Otherwise findViewById returns null
     * and wiring the listeners in initView throws.
     */
    public InviteDialogWindow(Activity context, int view) {
        super(context, R.style.DialogActivityTheme);
        this.activity = context;
        setContentView(view);
        initView();
    }

    private void initView() {
        title = findViewById(R.id.tv_meeting_reminder);
        text = findViewById(R.id.tv_reminder_text);
        cancel = findViewById(R.id.tv_meeting_reminder_cancel);
        ok = findViewById(R.id.tv_meeting_reminder_ok);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickPasswordListener != null) {
                    clickPasswordListener.onPasswordCancel(v);
                }
                dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickPasswordListener != null) {
                    // The ok button reports through the password interface with the literal "ok",
                    // so callers can reuse one listener type for both dialogs.
                    clickPasswordListener.onPasswordOk("ok");
                }
                dismiss();
            }
        });
    }


    /**
     * The first argument is a visibility value, not a string resource. For example, passing
     * View.GONE sets the text but hides the title.
     */
    public void setTitle(int string, String s) {
        title.setText(s);
        title.setVisibility(string);
    }

    /**
     * The text view is assigned only in initView, so this works only on a dialog built with the
     * (Activity, int) constructor.
     */
    public void setText(String string) {
        text.setText(string);
    }

    /**
     * The ok view exists only in the reminder and form modes.
     */
    public void setOk(String string) {
        ok.setText(string);
    }

    /***
     * 返回JSONObject对象
     * @param view
     */

    public InviteDialogWindow(Activity context, int view, Boolean isObject) {
        super(context, R.style.DialogActivityTheme);
        this.activity = context;
        setContentView(view);
        // The layout must also hold the two edit fields, aet_make_login_name and
        // aet_make_login_name_posttype. They are captured as locals and read only when ok is
        // tapped.
        title = findViewById(R.id.tv_meeting_reminder);
        AppCompatEditText aet_make_login_name = findViewById(R.id.aet_make_login_name);
        AppCompatEditText aet_make_login_name_posttype = findViewById(R.id.aet_make_login_name_posttype);
        cancel = findViewById(R.id.tv_meeting_reminder_cancel);
        ok = findViewById(R.id.tv_meeting_reminder_ok);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (objectListener != null) {
                    objectListener.onObjceCancel(v);
                }
                dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (objectListener != null) {
                    // The JSONObject is built only when a listener is set, and a key is added only
                    // for a non-empty field. For example, name "abc" with an empty posttype gives
                    // {"login_name":"abc"}, and two empty fields give {}.
                    JSONObject jsonObject = new JSONObject();
                    String login_name = aet_make_login_name.getText().toString();
                    String posttype_login = aet_make_login_name_posttype.getText().toString();
                    if(!TextUtils.isEmpty(login_name)){
                        jsonObject.put("login_name",login_name);
                    }
                    if(!TextUtils.isEmpty(posttype_login)){
                        jsonObject.put("posttype",posttype_login);
                    }
                    objectListener.onObjceOk(jsonObject);
                }
                dismiss();
            }
        });
    }

}

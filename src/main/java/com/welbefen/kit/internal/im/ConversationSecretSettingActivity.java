/*
 * Settings screen for one user's conversation secret password protection: a switch whose state is
 * stored through MXSharePreferenceEngine under the current login name. The switch and a tip line
 * are loaded from stored state in onCreate and again in onResume. Turning the switch on is
 * accepted only when PasswordEntryHelper reports a nonzero entry type. Turning it off first goes
 * through an authentication prompt from PasswordEntryHelper, and its outcome sets both the stored
 * flag and the switch. When the entry type is 0, the tip carries a link that opens the gesture
 * password settings screen.
 */
package com.welbefen.kit.internal.im;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welbefen.kit.MXConstants;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.manager.ActivityManager;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.screenlock.PasswordEntryHelper;
import com.welbefen.kit.internal.screenlock.SystemSettingGesturePasswordActivity;
import com.welbefen.kit.internal.screenlock.fingerprintidentify.FingerIdentifyDialog;
import com.welbefen.kit.ui.appcenter.AppCenterManager;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;

public class ConversationSecretSettingActivity extends BaseActivity {

    private TextView openTips;

    private Switch openPasswordProtection;

    /**
     * Stays null when MXAPI reports no current user, and is then passed on as null to every
     * preference and password helper call.
     */
    private String loginName = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_conversation_secret_setting);
        ActivityManager.getActivityManager().pushActivity2Stack(this);
        ImageButton back_btn = (ImageButton) this.findViewById(R.id.title_left_button);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
        TextView title = (TextView) findViewById(R.id.title_name);
        title.setText(R.string.mx_conversation_secret_setting_title);
        title.setTextColor(ContextCompat.getColor(this, R.color.black));
        MXCurrentUser mContext = MXAPI.getInstance(this).currentUser();
        if (mContext != null) {
            loginName = mContext.getLoginName();
        }
        openPasswordProtection = (Switch) findViewById(R.id.switch_conversation_secret_setting);
        // The initial state is set before the listener is attached, so loading it does not run
        // savePasswordState.
        openPasswordProtection.setChecked(MXSharePreferenceEngine.isOpenSecretPasswordProtection(this, loginName));
        openPasswordProtection.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                savePasswordState(checked);
            }
        });
        openTips = (TextView) findViewById(R.id.mx_open_password_protection_tip);

        setOpenTips();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the stored state on return, for example from the gesture password screen opened
        // by the tip link. The listener is attached by now, so if the stored value differs from
        // the switch, this call runs savePasswordState.
        openPasswordProtection.setChecked(MXSharePreferenceEngine.isOpenSecretPasswordProtection(this, loginName));
        setOpenTips();
    }

    /**
     * Chooses the tip from the password entry type. Any nonzero type gets the plain open tip; 0
     * gets the close tip with part of it made clickable.
     */
    private void setOpenTips() {
        int type = PasswordEntryHelper.getInstance().getPwdEntryType(this, loginName);
        if (type != 0) {
            openTips.setText(R.string.mx_conversation_secret_setting_open_tips);
        } else {
            SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder(getString(R.string.mx_conversation_secret_setting_close_tips));
            int end = mSpannableStringBuilder.length();
            int start;
            if (WindowUtils.isChinseLanguage(this)) {
                // In Chinese the link runs from just after the first full-width comma to the end
                // of the text. With no such comma, indexOf gives -1, so start becomes 0 and the
                // whole tip is clickable.
                start = mSpannableStringBuilder.toString().indexOf("，") + 1;
            } else {
                // Elsewhere the link covers the text between the first and last double quote. For
                // ab "cd" e, start is 3 + 1 = 4 and end is 6, so only cd is linked.
                start = mSpannableStringBuilder.toString().indexOf("\"") + 1;
                end = mSpannableStringBuilder.toString().lastIndexOf("\"");
            }
            ClickableSpan clickSpan = new TextClick();
            mSpannableStringBuilder.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan,
            // so the link would not respond.
            openTips.setMovementMethod(LinkMovementMethod.getInstance());
            openTips.setText(mSpannableStringBuilder);
            // A transparent highlight keeps a tap on the link from leaving a colored background
            // behind it.
            openTips.setHighlightColor(getResources().getColor(android.R.color.transparent));
        }
    }

    // 点击事件
    class TextClick extends ClickableSpan {

        public TextClick() {

        }

        // 标记了clickablespan的文字的显示方式
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Draws the linked text in the current theme color with no underline, in place of the
            // default link style.
            ds.setColor(MXThemeSkinPreferenceUtil.getThemeColor(ConversationSecretSettingActivity.this));
            ds.setUnderlineText(false);
        }

        // 在这里处理点击事件
        public void onClick(View widget) {
            startActivity(new Intent(ConversationSecretSettingActivity.this, SystemSettingGesturePasswordActivity.class));
        }
    }

    /**
     * Enabling writes the flag directly once an entry type exists. Disabling writes the flag only
     * after the user passes the authentication prompt.
     */
    private void savePasswordState(boolean checked) {
        if (checked) {
            // 如果 显式加密 和 手势密码都没有设置 那么 还是不能打开
            int type = PasswordEntryHelper.getInstance().getPwdEntryType(this, loginName);
            if (type == 0) {
                // With entry type 0 the switch is pushed back off and nothing is stored.
                openPasswordProtection.setChecked(false);
            } else {
                openPasswordProtection.setEnabled(true);
                openPasswordProtection.setChecked(true);
                MXSharePreferenceEngine.turnOnSecretPasswordProtection(this, loginName, true);
                openTips.setText(R.string.mx_conversation_secret_setting_open_tips);
            }
        } else {
            // 如果开启了密码保护、 关闭密码保护 要经过验证才能关闭
            PasswordEntryHelper.getInstance().showCommonAuthPasswordEntry(this, loginName, MXConstants.MXScreenlock.PWD_SCREEN_MODE_FREE, -1, FingerIdentifyDialog.DialogType.CLOSE_SECRET_CHAT_PROTECTION, new
                    AppCenterManager.AppAuthRequestListener() {
                // On successful authentication the flag is cleared and the tip is rebuilt just as
                // in the type 0 branch of setOpenTips, with the same comma or quote rules for the
                // link range.
                @Override
                public void onSuccess() {
                    openPasswordProtection.setChecked(false);
                    MXSharePreferenceEngine.turnOnSecretPasswordProtection(ConversationSecretSettingActivity.this, loginName, false);
                    SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder(getString(R.string.mx_conversation_secret_setting_close_tips));
                    int end = mSpannableStringBuilder.length();
                    int start;
                    if (WindowUtils.isChinseLanguage(ConversationSecretSettingActivity.this)) {
                        start = mSpannableStringBuilder.toString().indexOf("，") + 1;
                    } else {
                        start = mSpannableStringBuilder.toString().indexOf("\"") + 1;
                        end = mSpannableStringBuilder.toString().lastIndexOf("\"");
                    }
                    ClickableSpan clickSpan = new TextClick();
                    mSpannableStringBuilder.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    openTips.setMovementMethod(LinkMovementMethod.getInstance());
                    openTips.setText(mSpannableStringBuilder);
                    openTips.setHighlightColor(getResources().getColor(android.R.color.transparent));
                }

                @Override
                public void onFailure() {
                    // If authentication fails, the switch returns to on, matching the flag that is
                    // still stored.
                    openPasswordProtection.setChecked(true);
                }
            });

        }
    }
}

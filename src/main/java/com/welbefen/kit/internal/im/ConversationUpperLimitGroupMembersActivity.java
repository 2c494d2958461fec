/*
 * Shows the screen for requesting a higher member limit for a group conversation and submits that
 * request. The conversation from the intent is used only for its id; the full record is reloaded
 * from the local database for the current identity. State 1 means a request is already pending:
 * the stored note is shown read-only with a tip, and the button does nothing. In any other state
 * the button sends id, name and note through UpperLimitModel. On a zero result code it posts
 * "conversation_upper_limit_refresh" on GTEventBus and closes the screen.
 */
package com.welbefen.kit.internal.im;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.gt.base.utils.SkinUtils;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.MxActivityConversationGroupUpperLimitBinding;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.im.model.UpperLimitModel;

import java.util.HashMap;

public class ConversationUpperLimitGroupMembersActivity extends BaseActivity {
    private Conversation mConversation;

    private int conversation_upper_limit_state;//群成员上限申请状态
    private String upper_limit_content;//群成员上限申请已提交的备注
    private MxActivityConversationGroupUpperLimitBinding limitBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stays 0 when there is no cached user or no current identity, and 0 is then passed to the
        // database lookup.
        int current_user_id=0;
        if(MXCacheManager.getInstance().getCurrentUser() != null &&  MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity()!=null)
        {
            current_user_id = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
        }
        mConversation = (Conversation) getIntent().getSerializableExtra("conversation");
        conversation_upper_limit_state = getIntent().getIntExtra("conversation_upper_limit_state",0);
        upper_limit_content = getIntent().getStringExtra("conversation_upper_limit_content");
        // The deserialized conversation is replaced by the database record, so later reads of the
        // name and id use the stored values.
        mConversation = DBStoreHelper.getInstance(this).queryConversationByID(mConversation.getConversation_id(), current_user_id);
        limitBinding = DataBindingUtil.setContentView(this, R.layout.mx_activity_conversation_group_upper_limit);
        limitBinding.appTitlebar.setTitleText("群人数上限");
        limitBinding.appTitlebar.setRightImageVisible(false);
        limitBinding.appTitlebar.setRightVisible(false);
        limitBinding.appTitlebar.setTitleTextColor(SkinUtils.getSkinTitleBarColor(this));
        limitBinding.etGroupUpperEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action is consumed: it shows a toast with the trimmed text
                // if that text is not empty. Other actions return false and keep their default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String edittext_content =v.getText().toString().trim();
                    if (!TextUtils.isEmpty(edittext_content)) {
                        ToastUtils.showControlToast(edittext_content,ToastUtils.ToastType.SUCCESS);
                    }
                    return true;
                }
                return false;
            }
        });
        limitBinding.etGroupUpperEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String edittext_content=limitBinding.etGroupUpperEdittext.getText().toString().trim();

                if (!TextUtils.isEmpty(edittext_content)) {

                }
            }
        });
        // Any state other than 1, including the default 0 when the extra is missing, leaves the
        // field editable and shows the submit background.
        if(conversation_upper_limit_state==1)
        {
            // Shows the note submitted earlier, or a fixed "submitted" label when none was passed,
            // and disables editing.
            limitBinding.etGroupUpperEdittext.setText(!TextUtils.isEmpty(upper_limit_content) ?upper_limit_content:"已提交");
            limitBinding.etGroupUpperEdittext.setEnabled(false);


            Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.ic_checked_chart_goup);
            // The icon is sized to a 48 by 48 pixel square so the ImageSpan has fixed bounds.
            drawable.setBounds(0, 0, 48, 48);
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            String string1 = "  "+"申请已提交，请等待审批\n如需了解更多，\n请拨打客服电话 010-12345678 咨询";
            SpannableString spannableString = new SpannableString(string1);
            // The span covers only index 0, so the first of the two leading spaces becomes the
            // icon and the second separates it from the text.
            spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            limitBinding.tvTipText.setText(spannableString);
            limitBinding.conversationAdminDissolveGroup.setBackgroundResource(R.drawable.chat_notice_upper_limit_submitted);
        }
        else {
            limitBinding.conversationAdminDissolveGroup.setBackgroundResource(R.drawable.chat_notice_upper_limit_submit);
        }
        // The click does nothing in state 1. Otherwise it sends id, name and the trimmed note, which
        // may be empty.
        limitBinding.conversationAdminDissolveGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (conversation_upper_limit_state == 1) {
                    return;
                }
                //提交群成员上限申请
                String conversation_name = mConversation.getConversation_name();
                int conversation_id=mConversation.getConversation_id();
                String note=limitBinding.etGroupUpperEdittext.getText().toString().trim();
                UpperLimitModel model = new UpperLimitModel();
                HashMap<String,Object> map=new HashMap<>();
                // The id is sent as a string built by concatenation, so 42 becomes "42".
                map.put("id",conversation_id+"");
                map.put("groupName",conversation_name);
                map.put("note",note);
                model.setApiRequest2("API_CODE_OPERATION_OPERATION_FORWARD?path=group_addrv", map, new IResponseCallback<String>() {
                    @Override
                    public void onSuccess(String data, Result<String> result) {
                        // When the response carries no result object, nothing happens: there is no
                        // toast and the screen stays open. A non-zero code shows the server's
                        // message.
                        if (result.getResult() != null) {
                            if(result.getResult().getCode()==0){
                                GTEventBus.post("conversation_upper_limit_refresh","");
                                ToastUtils.showControlToast("审批已提交",ToastUtils.ToastType.SUCCESS,true);
                                finish();
                            }else{
                                ToastUtils.showControlToast(result.getResult().getMsg(), ToastUtils.ToastType.ERROR, true);
                            }
                        }
                    }

                    @Override
                    public void onFail(String data, Result<String> result) {
                        ToastUtils.showControlToast("接口请求失败！", ToastUtils.ToastType.ERROR, true);
                    }
                });
            }
        });
    }
}

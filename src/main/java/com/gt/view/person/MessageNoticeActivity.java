/*
 * Binds the activity_message_notice layout to a MessageNoticeViewModel under the
 * BR.messageViewModel variable; apart from naming these two, it adds nothing to BaseActivity.
 */
package com.gt.view.person;

import android.os.Bundle;

import com.gt.base.base.BaseActivity;
import com.gt.viewmodel.person.MessageNoticeViewModel;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.ActivityMessageNoticeBinding;

public class MessageNoticeActivity extends BaseActivity<ActivityMessageNoticeBinding, MessageNoticeViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message_notice;
    }

    @Override
    public int initVariableId() {
        return BR.messageViewModel;
    }
}

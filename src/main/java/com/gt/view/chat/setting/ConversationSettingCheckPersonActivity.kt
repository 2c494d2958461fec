/*
 * Screen bound to ConversationSettingCheckPersonViewModel through the layout variable
 * checkPersonViewModel. All of its behaviour lives in the view model, which gets the whole
 * launching intent in initData after the base class has done its own setup.
 */
package com.gt.view.chat.setting

import android.os.Bundle
import com.gt.base.base.BaseActivity
import com.gt.viewmodel.chat.setting.ConversationSettingCheckPersonViewModel
import com.welbefen.kit.BR
import com.welbefen.kit.R
import com.welbefen.kit.databinding.ActivityConversationSettingCheckAdminsBinding

class ConversationSettingCheckPersonActivity : BaseActivity<ActivityConversationSettingCheckAdminsBinding, ConversationSettingCheckPersonViewModel>() {

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_conversation_setting_check_admins
    }

    override fun initVariableId(): Int {
        return BR.checkPersonViewModel
    }

    override fun initData() {
        super.initData()
        viewModel.conveyParam(this.intent)
    }
}

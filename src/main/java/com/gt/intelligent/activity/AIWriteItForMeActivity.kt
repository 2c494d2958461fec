/*
 * Hosts the write-it-for-me screen, where long-pressing text in acedInput replaces the system
 * selection menu with three custom items. Copy puts the selection on the clipboard and leaves the
 * text as it is. Polish and expand also copy it, but they cut it out of the field and send it to
 * AIWriteItForMeViewModel behind an instruction prefix, together with the action name. All three
 * items read the selection through getSelectText, so each one depends on acedInput still holding a
 * selection when the item is tapped.
 */
package com.gt.intelligent.activity

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

import com.gt.base.base.BaseActivity
import com.gt.base.utils.APP
import com.gt.intelligent.utils.AIUtils
import com.gt.intelligent.viewmodel.AIWriteItForMeViewModel
import com.gt.module_intelligent_ai.BR
import com.gt.module_intelligent_ai.R
import com.gt.module_intelligent_ai.databinding.ActivityAiWriteItMeBinding
import com.gt.xutil.tip.ToastUtils

/**
 * @Description智能帮帮——帮你写功能
 */
class AIWriteItForMeActivity : BaseActivity<ActivityAiWriteItMeBinding, AIWriteItForMeViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_ai_write_it_me
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }


    override fun initData() {
        super.initData()
        viewModel.conveyParam(binding)
        binding.acedInput.requestFocus()
        binding.acedInput.setCustomSelectionActionModeCallback(object : ActionMode.Callback {
            // Assigned in onPrepareActionMode and closed after each handled item; the !! calls
            // below assume prepare has already run before a click.
            private var mMenu: Menu? = null
            override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                // 每次都长安时显示的按钮都是新的，将其他的给删除避免重复
                menu.clear()
                return true
            }

            override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
                // 添加自定义菜单的内容
                menu.clear()
                mode.menuInflater.inflate(R.menu.ai_help_me_write_menu, menu)
                mMenu = menu
                return false
            }

            @SuppressLint("NonConstantResourceId")
            override fun onActionItemClicked(mode: ActionMode, menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    R.id.it_copy_content -> {
                        //复制选中的内容
                        getSelectText("copy")
                        ToastUtils.showControlToast("复测文本成功！", ToastUtils.ToastType.SUCCESS)
                        mMenu!!.close()
                    }
                    R.id.it_embelish -> {
                        // 润色
                       val select_text= getSelectText("embelish")
                        AIUtils.closeKeyboard(this@AIWriteItForMeActivity)
                        (viewModel as AIWriteItForMeViewModel).getUUIDApiRequest("请对以下内容进行润色："+select_text, "embelish")
                        mMenu!!.close()
                    }
                    R.id.it_expand -> {
                        //扩写
                        val select_text= getSelectText("expand")
                        AIUtils.closeKeyboard(this@AIWriteItForMeActivity)
                        (viewModel as AIWriteItForMeViewModel).getUUIDApiRequest("请对以下内容进行扩写："+select_text, "expand")
                        mMenu!!.close()
                    }
                }
                return false
            }

            override fun onDestroyActionMode(mode: ActionMode) {
            }
        })
    }
    /**
     * 选择并复制文字到剪切板里面
     */
    private fun getSelectText(stye:String): String? { //获取剪贴板管理器：
        // The selection bounds are read as they stand at click time; with no selection, start
        // equals end and the result is an empty string, which is still copied and returned. Every
        // style replaces the clipboard, not only copy.
        val cm =
            APP.INSTANCE.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        //获取选中字符串的位置
        val start_mSelectable: Int = binding.acedInput.getSelectionStart()
        val end_mSelectable: Int = binding.acedInput.getSelectionEnd()
        //处理方法
        val all_content: String = binding.acedInput.getText().toString()
        val select_text = all_content.substring(start_mSelectable, end_mSelectable)
        cm.setPrimaryClip(ClipData.newPlainText(null, select_text))
        // Any style other than exactly copy cuts the selected span out of the field.
        if (!stye.equals("copy")){
            // 只删除选中的那一段文字
            val content = all_content.removeRange(start_mSelectable, end_mSelectable)
            binding.acedInput.setText(content)
            // Both branches reset the text and then put the cursor at the old selection start,
            // which collapses the selection; in the copy branch the text itself is unchanged.
            binding.acedInput.setSelection(start_mSelectable)
        }else{
            binding.acedInput.setText(all_content)
            binding.acedInput.setSelection(start_mSelectable)
        }
        return select_text
    }
}

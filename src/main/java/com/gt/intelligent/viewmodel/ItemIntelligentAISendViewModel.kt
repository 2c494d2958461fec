/*
 * Chat-list item for a sent message. The constructor links the item to the main view model, stores
 * the ChatRecord, and fills obsData with the text. When isHtmlVerify is set and the content is
 * detected as HTML, that text is converted to plain text. A long press runs the isBool check,
 * finds this item's position in the parent's obsContentAssistantList and opens the menu window for
 * that index.
 */
package com.gt.intelligent.viewmodel

import android.app.Activity
import android.text.Html
import android.view.View
import androidx.databinding.ObservableField
import com.gt.base.base.MultiItemViewModel
import com.gt.base.utils.APP
import com.gt.intelligent.dialog.AIHelpMeWriterMeunWindow
import com.gt.intelligent.entity.ChatRecord
import com.gt.intelligent.utils.AIUtils
import com.gt.res.R
import com.gt.xutil.tip.ToastUtils

class ItemIntelligentAISendViewModel(
    mViewModel: IntelligentAlMainViewModel,
    isHtmlVerify: Boolean,
   content: String,
 chatRecord: ChatRecord
    ) :
    MultiItemViewModel<IntelligentAlMainViewModel>() {

    @get:JvmName("getViewModel")
    @set:JvmName("setViewModel")
    var viewModel2: IntelligentAlMainViewModel? = null


    //聊天记录实体
    var chatRecordEntity: ObservableField<ChatRecord> = ObservableField<ChatRecord>()

    //文本内容
    var obsData: ObservableField<String> =
        ObservableField<String>("")


     var activity:Activity? = null
    init {

        //接入父类View Model
        this.viewModel = mViewModel
        this.viewModel2 = mViewModel
        this.activity = mViewModel.activity
        //赋值聊天记录
        this.chatRecordEntity.set(chatRecord)
        //文本内容
        if (isHtmlVerify) {
            // Example: if AIUtils.isHtmlBool accepts "<b>Hi</b>", obsData becomes "Hi"; content it
            // rejects is stored unchanged.
            obsData.set(
                if (AIUtils.isHtmlBool(content)) {
                    //是否为HTML字符串
                    val string =
                        Html.fromHtml(content).toString()
                    string
                } else {
                    content
                }
            )
        } else {
            obsData.set(content)
        }
    }


    /**
     * 赋值条目数据
     */
    fun setSendMessageEntityData(entity: ChatRecord){
        chatRecordEntity.set(entity)
    }



    //长按弹出菜单回调
    fun onLongClickChecked(
        view: View
    ): Boolean {
        var boolBool = isBool
        if (boolBool==true){
            // indexOf returns -1 when this item is no longer in the list; then no menu opens, but
            // the press is still consumed.
            val indexOf = (viewModel as IntelligentAlMainViewModel).obsContentAssistantList.indexOf(this)

            if (indexOf < 0) {
                return true
            }

             var mAIHelpMeWriterMeunWindow:AIHelpMeWriterMeunWindow = AIHelpMeWriterMeunWindow()

            // The !! relies on isBool having returned true, which only happens with a non-null
            // record.
            mAIHelpMeWriterMeunWindow.showWindow(activity,view, "right",indexOf,chatRecordEntity.get()!!)
        }
        // Returning true on every path marks the long press as handled.
        return true
    }



    val isBool: Boolean?
        //是否可以使用
        get() {
            // Returns true only if isEdited() is true and a record is present. Without edit
            // permission, a warning toast is shown; a missing record returns false silently.
            var edited = AIUtils.isEdited()
            if (edited == true){
                if (chatRecordEntity.get() == null) {
                    return false
                }
            }else{
                ToastUtils.showControlToast(
                    APP.INSTANCE.getString(R.string.ai_warning_text),
                    ToastUtils.ToastType.SUCCESS, true
                )
                return false
            }
            return true
        }

}

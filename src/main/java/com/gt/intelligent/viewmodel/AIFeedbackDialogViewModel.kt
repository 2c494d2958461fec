/*
 * Backs a data-bound feedback dialog. The text callback copies typed input into obsInputEditText.
 * On confirm, that text goes to the dialog's clickListener; cancel calls the listener with no
 * text. Both clicks then dismiss the dialog, and both defer their work through a Handler post, so
 * it runs after the current click dispatch finishes.
 */
package com.gt.intelligent.viewmodel

import android.app.Application
import android.os.Handler
import androidx.databinding.ObservableField
import com.gt.base.base.BaseNetViewModel
import com.gt.base.base.IConveyParam
import com.gt.base.binding.command.BindingAction
import com.gt.base.binding.command.BindingCommand
import com.gt.intelligent.dialog.AIFeedBackDialog
import com.gt.intelligent.model.IntelligentAlMainModel
import com.gt.module_intelligent_ai.databinding.AiFeedbackItDialogBinding

class AIFeedbackDialogViewModel(dialog:AIFeedBackDialog,
                                application: Application) :
    BaseNetViewModel<IntelligentAlMainModel>(application),IConveyParam<AiFeedbackItDialogBinding> {

    var binding: AiFeedbackItDialogBinding? = null

    //输入框的内容
    var obsInputEditText: ObservableField<String> = ObservableField()

    //是否请求焦点
    var obsIsBoolRequestFocus: ObservableField<Boolean> = ObservableField(true)
    var obsIsInputEditTextEnabled: ObservableField<Boolean> = ObservableField(true)

    //输入框文本监听回调
    var obsInputEditTextMonitorCallback: BindingCommand<String> = BindingCommand { s->
        obsInputEditText.set(s)
    }

    //取消点击事件
    var onCancelClick: BindingCommand<*> = BindingCommand<Any?>(BindingAction {
        Handler().post {
            // The listener is notified before dismiss(), so it runs while the dialog is still
            // showing.
            dialog.clickListener.onCancel()
            dialog.dismiss()
        }
    })

    //确定点击事件
    var onVerifyClick: BindingCommand<*> = BindingCommand<Any?>(BindingAction {
        Handler().post {
            // If the callback never fired, the listener receives null here rather than an empty
            // string.
            dialog.clickListener.onAIFeedbackOk(obsInputEditText.get())
            dialog.dismiss()
        }
    })
    override fun initModel(): IntelligentAlMainModel? {
        return IntelligentAlMainModel()
    }

    override fun conveyParam(t: AiFeedbackItDialogBinding?) {
        binding = t
    }
}

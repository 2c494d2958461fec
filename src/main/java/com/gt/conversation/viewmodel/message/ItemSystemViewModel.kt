/*
 * Decides how a system message row is displayed: the secret-chat top tip gets its own view. Any
 * other non-empty text goes to the simple view, formatted as rich text or as HTML depending on its
 * content.
 */
package com.gt.conversation.viewmodel.message

import android.app.Activity
import android.text.Html
import android.text.TextUtils

import androidx.databinding.ObservableField

import com.gt.base.base.MultiItemViewModel
import com.gt.conversation.R
import com.gt.conversation.utils.TextViewUtils
import com.gt.conversation.viewmodel.NewConversationViewModel
import com.welbefen.kit.internal.common.bean.im.ConversationMessage

import java.util.regex.Pattern

class ItemSystemViewModel(
    viewModel: NewConversationViewModel,
    message: ConversationMessage,
    activity: Activity,
    messageList: List<ConversationMessage>
) : MultiItemViewModel<NewConversationViewModel>(viewModel) {
    /**
     * matches() needs the whole string to fit and "." excludes line breaks, so this accepts
     * single-line text holding five or more consecutive digits: "code 123456" matches, "code 1234"
     * does not.
     */
    val FIVENUMBER: Pattern = Pattern.compile(".*\\d{5,}.*")

    var obsSecretView = ObservableField<Boolean>()
    private var obsMessage = ObservableField<ConversationMessage>()
    var obsSimpleView = ObservableField<Boolean>()
    var obsCharSequence = ObservableField<CharSequence?>()

    init {
        obsMessage.set(message)
        val bodyText = message.body_text
        // The tip must equal the localized resource exactly; other secret-chat text falls through
        // to the next branch.
        if (message.isSecretChat && activity.getString(R.string.mx_secret_converastion_top_tip) == bodyText) {
            obsSecretView.set(true)
            obsSimpleView.set(false)
        } else if (!TextUtils.isEmpty(bodyText)) {
            obsSecretView.set(false)
            obsSimpleView.set(true)
            val matcher = FIVENUMBER.matcher(bodyText)
            // Only a body with a five-digit run and without this phrase goes through
            // Html.fromHtml; everything else is styled by setRichText.
            if (bodyText.contains("重新编辑") || !matcher.matches()) {
                obsCharSequence.set(TextViewUtils.getInstance()?.setRichText(bodyText, activity, R.color.black, 14f))
            } else {
                obsCharSequence.set(Html.fromHtml(bodyText))
            }
        }
    }
}

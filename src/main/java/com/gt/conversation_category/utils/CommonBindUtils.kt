package com.gt.conversation_category.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.gt.conversation_category.R
import com.gt.conversation_category.entity.SubscriptEntity
import com.gt.library.widget.view.AppTitleBar
import com.welbefen.kit.internal.common.bean.im.Conversation
import com.welbefen.kit.internal.common.bean.im.ConversationMessage
import com.welbefen.kit.internal.common.util.SystemDateUtils
import com.welbefen.kit.ui.widget.MXVariableTextView

/**
 * Data-binding adapters of the category and subscription card screens: names, times, counts and
 * the cards' colours (a light blue head over a white card, the name in blue).
 */
object CommonBindUtils {

    private val cardHeadColors = intArrayOf(Color.parseColor("#E6F1FF"), Color.parseColor("#FDFEFF"))

    /** A top-to-bottom gradient of the given colours with rounded corners. */
    @JvmStatic
    fun gradientDrawableBackground(context: Context, colors: IntArray): Drawable {
        val drawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
        drawable.cornerRadius = 8 * context.resources.displayMetrics.density
        return drawable
    }

    @BindingAdapter("bindCommonTitleName")
    @JvmStatic
    fun bindCommonTitleName(titleBar: AppTitleBar, name: String?) {
        titleBar.setTitleText(name ?: "")
    }

    @BindingAdapter("bindCommonConversationName")
    @JvmStatic
    fun bindCommonConversationName(view: TextView, conversation: Conversation?) {
        if (conversation == null) return
        view.text = if (conversation.conversation_name.isNullOrEmpty()) conversation.interlocutor_user_name else conversation.conversation_name
    }

    /** The conversation's last update (update_at, in milliseconds) as the conversation list shows it. */
    @BindingAdapter("bindCommonCoversationLastTime")
    @JvmStatic
    fun bindCommonCoversationLastTime(view: TextView, conversation: Conversation?) {
        val updated = conversation?.update_at?.toLongOrNull() ?: return
        view.text = SystemDateUtils.formateTime(view.context, updated)
    }

    @BindingAdapter("bindCommonUnreadCount")
    @JvmStatic
    fun bindCommonUnreadCount(view: MXVariableTextView, count: Int) {
        view.text = if (count > 99) "99+" else count.toString()
    }

    /** How many more messages the card's conversation holds than the one shown. */
    @BindingAdapter("bindCommonConversationUnreadCount")
    @JvmStatic
    fun bindCommonConversationUnreadCount(view: TextView, message: ConversationMessage?, messages: List<ConversationMessage>?) {
        val more = (messages?.size ?: 0) - 1
        view.text = view.context.getString(R.string.conversation_subscript_more_messages, if (more > 0) more else 0)
    }

    @BindingAdapter("bindCommonConversationImageSpan")
    @JvmStatic
    fun bindCommonConversationImageSpan(view: TextView, entity: SubscriptEntity?) {
        view.text = entity?.title ?: ""
    }

    @BindingAdapter("bindCommonConversationTitleTextColor")
    @JvmStatic
    fun bindCommonConversationTitleTextColor(view: TextView, entity: SubscriptEntity?) {
        view.setTextColor(ContextCompat.getColor(view.context, R.color.tv_dy_blue))
    }

    @BindingAdapter("bindCommonConversationBgColorDrawable")
    @JvmStatic
    fun bindCommonConversationBgColorDrawable(view: View, entity: SubscriptEntity?) {
        view.background = gradientDrawableBackground(view.context, cardHeadColors)
    }

    @BindingAdapter("bindCommonConversationBgDrawable")
    @JvmStatic
    fun bindCommonConversationBgDrawable(view: View, entity: SubscriptEntity?) {
        view.background = gradientDrawableBackground(view.context, intArrayOf(Color.WHITE, Color.WHITE))
    }
}

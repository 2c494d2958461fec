/*
 * Turns chat message strings into styled text. The input is parsed as HTML, and each link span is
 * replaced by a NativeURLSpan tinted with the given color. Further links found by Linkify are
 * handled the same way, and emoji are then drawn as images sized from a dp value. setRichText and
 * setUnRichText prepare the raw text and pass it through setSendText or setReceiveText into
 * setSendOrReceiveText, which does all the work. The companion hands out one shared instance, and
 * setMultipleChoice builds the tinted selection icon for multi-select.
 */
package com.gt.conversation.utils

import android.app.Activity
import android.graphics.PorterDuff
import android.graphics.drawable.StateListDrawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.util.TypedValue

import androidx.core.content.ContextCompat

import com.welbefen.kit.R
import com.welbefen.kit.internal.common.util.Linkify
import com.welbefen.kit.internal.common.util.StringUtils
import com.welbefen.kit.internal.common.view.SpannableTextView
import com.welbefen.kit.internal.im.assist.EmojiHelper
import com.welbefen.kit.utils.ThemeUtils

class TextViewUtils {
    /**
     * Holds the URL spans from the latest call whose text had any links after Linkify ran. It is
     * lateinit, so reading it before such a call throws UninitializedPropertyAccessException.
     */
    lateinit var mUrls: Array<URLSpan>

    companion object {
        private var instance: TextViewUtils? = null
        fun setInstance(instance: TextViewUtils?) {
            this.instance = instance
        }

        // Creates the instance lazily, so after setInstance(null) the next call builds a fresh
        // one.
        fun getInstance(): TextViewUtils? {
            if (instance == null) {
                instance = TextViewUtils()
            }
            return instance
        }

        fun get(): TextViewUtils {
            val instance = getInstance()
            return instance!!
        }
    }

    /***
     * 设置自定义的textview样式
     */
    fun setRichText(text: String?, activiy: Activity, linkColor: Int, size: Float): CharSequence {
        // A null text gives an empty result with no spans.
        var message: CharSequence = ""
        if (text != null) {
            // All newlines are dropped, not turned into breaks: "a\nb" becomes "ab".
            val finalText = Regex("\n").replace(text, "")
            message = setReceiveText(activiy, finalText, linkColor, size)
        }
        return message
    }

    fun setUnRichText(
        activiy: Activity,
        text: String?,
        linkColor: Int,
        size: Float
    ): CharSequence {
        var message: CharSequence = ""
        // Newlines are converted to <br/> here because the false flag passed further down leaves
        // them alone, and Html.fromHtml would collapse them.
        val sendTestContent = StringUtils.trimRight(text)
        // 设置发送内容
        val sendText = setSendText(
                activiy, sendTestContent.replace("\n", "<br/>"), linkColor, size
        )
        message = sendText
        return message
    }

    fun setSendText(
        activiy: Activity,
        htmlLinkText: String,
        linkColor: Int,
        size: Float
    ): CharSequence {
        return setSendOrReceiveText(activiy, htmlLinkText, false, linkColor, size)
    }

    fun setReceiveText(
        activiy: Activity,
        htmlLinkText: String,
        linkColor: Int,
        size: Float
    ): CharSequence {
        return setSendOrReceiveText(activiy, htmlLinkText, false, linkColor, size)
    }

    fun setSendOrReceiveText(
        activiy: Activity,
        htmlLinkText: String,
        replaceLineFeed: Boolean,
        linkColor: Int,
        size: Float
    ): CharSequence {
        // An empty string and any other string both reach Html.fromHtml unchanged.
        val escapeAsciiHTMLText = if (0 == htmlLinkText.length) "" else htmlLinkText
        var mHTMLSpannable: Spanned
        if (replaceLineFeed) {
            mHTMLSpannable = Html.fromHtml(
                    escapeAsciiHTMLText.replace("\n", "<br>")
            ) as Spanned
        } else {
            mHTMLSpannable = Html.fromHtml(escapeAsciiHTMLText) as Spanned
        }
        val length = mHTMLSpannable.length

        val messageSpan: CharSequence
        // Only a Spannable result gets link and emoji handling. Otherwise the parsed text is
        // returned as is.
        if (mHTMLSpannable is Spannable) {
            // 添加对链接的处理
            val urlSpans = mHTMLSpannable.getSpans(0, length, URLSpan::class.java)
            // Spans are edited on this copy while positions are read from either object. The copy
            // keeps the same text, so the indices match.
            val spannable: Spannable = SpannableString(mHTMLSpannable)
            for (urlSpan in urlSpans) {
                val urlSpan1 = SpannableTextView.NativeURLSpan(
                        activiy, urlSpan.url
                )
                spannable.setSpan(
                        urlSpan1, mHTMLSpannable.getSpanStart(urlSpan),
                        mHTMLSpannable.getSpanEnd(urlSpan),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                // The span's bounds must be read before removeSpan further down. After removal,
                // getSpanStart returns -1.
                spannable.setSpan(
                        ForegroundColorSpan(linkColor),
                        spannable.getSpanStart(urlSpan),
                        spannable.getSpanEnd(urlSpan),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Stores the visible link text, for example "here" from <a href="x">here</a>,
                // rather than the URL.
                urlSpan1.setSpanText(
                        mHTMLSpannable
                                .subSequence(
                                        spannable.getSpanStart(urlSpan),
                                        spannable.getSpanEnd(urlSpan)
                                ).toString()
                )
                spannable.removeSpan(urlSpan)
            }
            Linkify.addLinks(spannable, 15)
            // The original length still covers the whole copy because neither text has been
            // changed in length.
            val _urls = spannable.getSpans(0, length, URLSpan::class.java)
            // An empty result leaves mUrls holding the links from an earlier call.
            if (_urls.isNotEmpty()) {
                mUrls = _urls
            }
            // This pass covers every URLSpan left after Linkify, so links that Linkify added get
            // the same NativeURLSpan and color treatment as HTML anchors.
            for (urlSpan in _urls) {
                val urlSpan1 = SpannableTextView.NativeURLSpan(
                        activiy, urlSpan.url
                )
                spannable.setSpan(
                        urlSpan1, spannable.getSpanStart(urlSpan),
                        spannable.getSpanEnd(urlSpan),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                spannable.setSpan(
                        ForegroundColorSpan(linkColor),
                        spannable.getSpanStart(urlSpan),
                        spannable.getSpanEnd(urlSpan),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                urlSpan1.setSpanText(
                        mHTMLSpannable
                                .subSequence(
                                        spannable.getSpanStart(urlSpan),
                                        spannable.getSpanEnd(urlSpan)
                                ).toString()
                )
                spannable.removeSpan(urlSpan)
            }
            // 将表情转换成图片
            messageSpan = EmojiHelper.toSpannable(
                    activiy, spannable, 1f,
                    TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, size, activiy
                            .resources.displayMetrics
                    ),
                    true, false, false
            )
        } else {
            messageSpan = mHTMLSpannable
        }
        return messageSpan
    }

    fun setMultipleChoice(mActivity: Activity): StateListDrawable {
        val multipleChoice = StateListDrawable()
        val d = ContextCompat.getDrawable(
                mActivity, R.drawable.mx_icon_forwardmsg_normal
        )!!
        val s = ContextCompat.getDrawable(
                mActivity, R.drawable.mx_icon_forwardmsg_checked
        )!!
        // mutate keeps the tint on this drawable only, without affecting other users of the same
        // resource.
        s.mutate().setColorFilter(
                ThemeUtils.currentColor(mActivity), PorterDuff.Mode.SRC_IN
        )
        // 给选中状态添加图片
        multipleChoice.addState(
                intArrayOf(android.R.attr.state_selected), s
        )
        // 给默认添加状态
        multipleChoice.addState(IntArray(0), d)
        return multipleChoice
    }
}

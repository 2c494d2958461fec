/*
 * Renders quoted message text into a themed text view, either as given or parsed from HTML with
 * clickable links. For rich text, the HTML links and any web, email, phone or map text found by
 * Linkify are each replaced with a NativeURLSpan plus a color span. Emoji are expanded before the
 * final setText.
 */
package com.gt.utils.chat;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;

import com.gt.base.utils.APP;
import com.welbefen.kit.internal.common.util.Linkify;
import com.welbefen.kit.internal.common.view.SpannableTextView;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.ui.widget.skin.MXThemeSpannableTextView;
import com.welbefen.kit.utils.logutils.MXLog;

public class ConversationCommonBindUtils {

    /**
     * @param resourceColor      字体颜色
     * @param isPlainText        是否是普通文字
     */
    public static void bindConversationQuoteMessage(MXThemeSpannableTextView recyclerViewHolder
            , SpannableString messageQuotePer, int resourceColor, boolean isPlainText) {
        // Empty or null text leaves the view untouched, including its color.
        if (!TextUtils.isEmpty(messageQuotePer)) {
            if (isPlainText) {
                recyclerViewHolder.setText(messageQuotePer);
            } else {
                String quoteBody = messageQuotePer.toString();
                // Rich text is always parsed with isQuote false, so its line breaks are not turned
                // into <br>.
                setTextForQuote(quoteBody, false, recyclerViewHolder, resourceColor);
            }
            recyclerViewHolder.setTextColor(resourceColor);
        }
    }


    /**
     * @param isQuote 为true时换行符转为&lt;br&gt;后再解析
     */
    private static void setTextForQuote(String body, boolean isQuote, MXThemeSpannableTextView recyclerViewHolder, int mResourceColor) {
        if (body == null) {
            body = "";
        }
        CharSequence quoteContent;
        // Html.fromHtml folds raw line breaks into spaces, so the quote branch turns CR and LF
        // into <br> to keep them.
        if (!isQuote) {
            body = body.trim();
            quoteContent = Html.fromHtml(body);
        } else {
            body = body.trim();
            body = body.replace("\n", "<br>");
            body = body.replace("\r", "<br>");
            body = body.trim();
            quoteContent = Html.fromHtml(body);
        }
        int nLen = quoteContent.length();
        // Only a Spannable result can have its spans rewritten; anything else is shown as parsed.
        if (quoteContent instanceof Spannable) {
            try {
                Spannable span = (Spannable) quoteContent;
                URLSpan[] spans = span.getSpans(0, nLen, URLSpan.class);
                // temp copies the text the view now holds, together with its spans, and all later
                // span edits go onto temp.
                recyclerViewHolder.setText(quoteContent);
                SpannableString temp = new SpannableString(recyclerViewHolder.getText());
                for (URLSpan us : spans) {
                    SpannableTextView.NativeURLSpan native_r = new SpannableTextView.NativeURLSpan(APP.INSTANCE, us.getURL());
                    // Each HTML link gets a NativeURLSpan with the same URL and a color span over
                    // its range; removing the URLSpan leaves the native span as the link's only
                    // handler.
                    temp.setSpan(native_r, span.getSpanStart(us), span.getSpanEnd(us), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    temp.setSpan(new ForegroundColorSpan(mResourceColor), span.getSpanStart(us), span.getSpanEnd(us), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // setSpanText receives the visible link words; for example, the anchor text of
                    // <a href=...>here</a> gives "here", not the URL.
                    native_r.setSpanText(quoteContent.subSequence(temp.getSpanStart(us), temp.getSpanEnd(us)).toString());
                    temp.removeSpan(us);
                }

                // 15：网址、邮箱、电话、地图地址
                Linkify.addLinks(temp, 15);
                // nLen was measured before Linkify ran, and this scan picks up the links Linkify
                // added to temp, converting them the same way.
                URLSpan[] linkSpans = temp.getSpans(0, nLen, URLSpan.class);
                for (URLSpan us : linkSpans) {
                    SpannableTextView.NativeURLSpan native_r = new SpannableTextView.NativeURLSpan(APP.INSTANCE, us.getURL());
                    temp.setSpan(native_r, temp.getSpanStart(us), temp.getSpanEnd(us), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    temp.setSpan(new ForegroundColorSpan(mResourceColor), temp.getSpanStart(us), temp.getSpanEnd(us), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    native_r.setSpanText(quoteContent.subSequence(temp.getSpanStart(us), temp.getSpanEnd(us)).toString());
                    temp.removeSpan(us);
                }
                // Emoji are expanded last, using the 1.2 factor and the view's text size, after
                // the link spans are already in place on temp.
                recyclerViewHolder.setText(EmojiHelper.toSpannable(APP.INSTANCE, temp, 1.2F, recyclerViewHolder.getTextSize(), true, false, false));
            } catch (Exception e) {
                // Any failure while rewriting spans is logged, and the view falls back to the
                // parsed HTML without the native links.
                MXLog.e("mx_app_warning", e);
                recyclerViewHolder.setText(quoteContent);
            }
        } else {
            recyclerViewHolder.setText(quoteContent);
        }
    }
}

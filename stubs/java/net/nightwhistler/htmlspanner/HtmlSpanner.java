// Stand-in for HtmlSpanner (net.nightwhistler.htmlspanner: not served): turns HTML into styled text by handing
// on to Android's own Html.fromHtml, optionally trimming the surrounding white space.
package net.nightwhistler.htmlspanner;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

public class HtmlSpanner {
    private boolean stripExtraWhiteSpace;

    public HtmlSpanner(Context context) {
    }

    public void setStripExtraWhiteSpace(boolean stripExtraWhiteSpace) {
        this.stripExtraWhiteSpace = stripExtraWhiteSpace;
    }

    public Spannable fromHtml(String html) {
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY));
        if (stripExtraWhiteSpace) {
            while (text.length() > 0 && Character.isWhitespace(text.charAt(text.length() - 1))) {
                text.delete(text.length() - 1, text.length());
            }
            while (text.length() > 0 && Character.isWhitespace(text.charAt(0))) {
                text.delete(0, 1);
            }
        }
        return text;
    }
}

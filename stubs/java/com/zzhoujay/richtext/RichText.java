// Stand-in for RichText (com.zzhoujay.richtext:richtext), not served: shows HTML text in a TextView
// through Html.fromHtml (no images are fetched).
package com.zzhoujay.richtext;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

public class RichText {

    public static boolean debugMode;

    private final String source;

    private RichText(String source) {
        this.source = source;
    }

    /** Nothing is cached here: images aren't loaded. */
    public static void initCacheDir(Context context) {
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    public RichText into(TextView textView) {
        textView.setText(source == null ? "" : Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY));
        return this;
    }
}

/*
 * Highlights search text inside a view's text. bindTextViewSpannableString can prefix an inline
 * image, gets match offsets from indexPosition, and colours each match with the app's main colour.
 * indexPosition builds a one-character regex class from the search text, so it matches single
 * characters rather than the whole phrase, and reports each match as a LocalPosition.
 */
package com.gt.module.search.binding;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.gt.base.utils.APP;
import com.gt.library.widget.R;
import com.gt.library.widget.mycardview.RCImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Bind Adapter
 */

public class BindAdapter {
    public static void bindImageDrawable(RCImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /**
     * Does nothing, not even setting the text, when find is empty. With a drawable, two spaces are
     * prefixed and the image replaces the first, which leaves one space between the image and the
     * text.
     */
    public static void bindTextViewSpannableString(TextView textView, String str, Drawable drawable, String find) {
        if (TextUtils.isEmpty(find)) {
            return;
        }
        SpannableString spannableString;
        if (drawable != null) {
            spannableString = new SpannableString("  " + str);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            spannableString.setSpan(new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            spannableString = new SpannableString(str);
        }

        // Offsets are found in the prefixed string, so they index spannableString directly.
        List<LocalPosition> spanPosition = indexPosition(spannableString.toString(), find);
        int color = APP.INSTANCE.getResources().getColor(R.color.bg_color_main);
        for (LocalPosition localPosition : spanPosition) {
            if (localPosition.getStart() != -1) {

                ForegroundColorSpan span = new ForegroundColorSpan(color);
                try {
                    // A failing span is logged and the loop goes on with the remaining matches.
                    spannableString.setSpan(span, localPosition.getStart(), localPosition.getEnd(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        textView.setText(spannableString);
    }

    /**
     * Empty content gives an empty list. For content "Cab" and search "ab" the result is offsets
     * 1..2 and 2..3, with start inclusive and end exclusive.
     */
    public static List<LocalPosition> indexPosition(String content, String search) {
        List<LocalPosition> spanPosition;
        spanPosition = new ArrayList<>();
        if (!TextUtils.isEmpty(content)) {
            // Every character of the search text is matched on its own, so class metacharacters are escaped
            String escaped = search;
            if (search != null) {
                StringBuilder builder = new StringBuilder();
                for (char c : search.toCharArray()) {
                    // So "a-z" becomes [a\-z], which matches a, - and z rather than a range.
                    if ("\\[]^-&".indexOf(c) >= 0) {
                        builder.append('\\');
                    }
                    builder.append(c);
                }
                escaped = builder.toString();
            }
            // Together these flags make letters match in either case, non-ASCII letters included.
            Pattern pattern = Pattern.compile("[" + escaped + "]", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
            Matcher matcher = pattern.matcher(content);
            while (matcher.find()) {
                String group = matcher.group();
                if (!TextUtils.isEmpty(group)) {
                    LocalPosition localPosition = new LocalPosition();
                    localPosition.setStart(matcher.start());
                    localPosition.setEnd(matcher.end());
                    spanPosition.add(localPosition);
                }
            }
        }
        return spanPosition;
    }

    /**
     * Holds one match's offsets in the order setSpan takes them.
     */
    public static class LocalPosition {
        private int start;
        private int end;

        public int getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }
    }
}

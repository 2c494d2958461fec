package com.gt.card.bdadapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.gt.card.viewmodel.MediaCardViewModel;

public class TextViewAdapter {

    /**
     * Colours the first two characters red. The model is not read. Text shorter than two
     * characters is coloured as far as it goes.
     */
    @BindingAdapter(value = {"spannableSize"})
    public static void changeSpannable(TextView view, MediaCardViewModel model) {
        SpannableString span = new SpannableString(view.getText());
        if (span.length() > 0) {
            span.setSpan(new ForegroundColorSpan(Color.RED), 0, Math.min(2, span.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(span);
    }
}

/*
 * Custom data-binding attributes let layouts set a view's background drawable, render HTML text,
 * and toggle visibility without collapsing the view.
 */
package com.gt.module.passcard.binding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class BindAdapter {

    @BindingAdapter("setDrawable")
    public static void bindImageViewDrawable(ImageView imageView, Drawable drawable) {
        if (drawable == null) {
            return;
        }
        // The foreground image is cleared so that only the bound drawable, set as the background,
        // is visible.
        imageView.setImageDrawable(null);
        imageView.setBackground(drawable);
    }

    @BindingAdapter("setHtmlData")
    public static void bindHtmlData(TextView textView, String htmlData) {
        // Null or empty HTML leaves the TextView's current text unchanged.
        if (TextUtils.isEmpty(htmlData)) {
            return;
        }
        textView.setText(Html.fromHtml(htmlData));
    }

    @BindingAdapter("setViewSeat")
    public static void bindViewJustInvisible(View view, boolean flag) {
        if (flag) {
            view.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the view's space in the layout, unlike GONE, so neighbouring views
            // do not shift.
            view.setVisibility(View.INVISIBLE);
        }
    }


}

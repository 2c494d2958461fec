/*
 * Provides data-binding adapters for the bindSmartScreenClickListener attribute on LinearLayout,
 * ImageView and TextView. Data binding picks the overload by view type. Each one sets a click
 * listener that forwards a view to onMoreClick. The LinearLayout variant forwards its
 * iv_more_image child rather than itself. The listener is captured when the binding runs and is
 * called on each click.
 */
package com.gt.module_smart_screen.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.gt.module_smart_screen.R;

public class SmartScreen {

    private SmartScreenClickListener onSmartScreenClicklistener;

    public void onSmartScreenClicklistener(SmartScreenClickListener onSmartScreenClicklistener) {
        this.onSmartScreenClicklistener = onSmartScreenClicklistener;
    }

    @BindingAdapter("bindSmartScreenClickListener")
    public static void bindSmartScreenClickListener(LinearLayout llEmpty2MoreView, SmartScreenClickListener onSmartScreenClicklistener) {
        llEmpty2MoreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up on each click; passes null if the layout has no such child.
                View ivMoreImage = llEmpty2MoreView.findViewById(R.id.iv_more_image);
                onSmartScreenClicklistener.onMoreClick(ivMoreImage);
            }
        });
    }

    @BindingAdapter("bindSmartScreenClickListener")
    public static void bindSmartScreenClickListener(final ImageView iv, SmartScreenClickListener onSmartScreenClicklistener) {
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In this variant only, any exception from the callback, including a null
                // listener, is swallowed.
                try {
                    onSmartScreenClicklistener.onMoreClick(iv);
                } catch (Exception e) {
                }

            }
        });
    }

    @BindingAdapter("bindSmartScreenClickListener")
    public static void bindSmartScreenClickListener(TextView iv, SmartScreenClickListener onSmartScreenClicklistener) {
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener throws here when the view is clicked.
                onSmartScreenClicklistener.onMoreClick(iv);
            }
        });
    }

    /**
     * The one callback all three adapters call on click.
     */
    public interface SmartScreenClickListener {
        void onMoreClick(View view);
    }
}

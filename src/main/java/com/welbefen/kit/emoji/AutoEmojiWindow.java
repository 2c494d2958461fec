/*
 * Shows a transparent popup of emoji icons beside an anchor view and dismisses it after five
 * seconds without touch. show() closes any earlier popup and rebuilds the items from Params
 * through updateViews. It then re-arms one shared dismiss runnable on the main handler and drops
 * the popup below the anchor, while the content's touch listener pauses that runnable on press.
 */
package com.welbefen.kit.emoji;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.Emoji;
import com.welbefen.kit.helper.ThreadHelper;
import com.welbefen.kit.internal.common.util.MXUrlUtils;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;

import java.util.List;

/**
 * Popup listing emoji items next to an anchor view. It dismisses itself five seconds
 * after being shown or after the last touch ends.
 */
public final class AutoEmojiWindow extends PopupWindow {

    /**
     * Input to show(): anchor is required, emojis must be non-null because updateViews iterates it
     * directly, and callback is attached to every item view.
     */
    public static final class Params {
        public List<Emoji> emojis;
        public View anchor;
        public View.OnClickListener callback;
        private final int[] loc = new int[2];
    }

    private final LayoutInflater mInflater;
    private Runnable mDismissTask;

    public AutoEmojiWindow(Context context) {
        super(context);

        mInflater = LayoutInflater.from(context);

        final View content = mInflater.inflate(R.layout.emoji_auto_pop_layout, null);

        content.setClickable(false);
        content.setLongClickable(false);

        setOutsideTouchable(true);

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(content);
    }

    public void show(Params params) {
        if (params.anchor == null) {
            throw new IllegalArgumentException("params.anchor is null");
        }

        // Closes a popup still showing from an earlier call before its content is rebuilt.
        dismiss();

        // The layout is expected to nest as a GestureFrameLayout whose first child's first child
        // holds the emoji items.
        final GestureFrameLayout content = (GestureFrameLayout) getContentView();

        final ViewGroup root = (ViewGroup) content.getChildAt(0);

        updateViews((ViewGroup) root.getChildAt(0), params);

        params.anchor.getLocationInWindow(params.loc);

        // The same runnable instance is kept across calls because removeCallbacks matches by
        // instance; a fresh lambda each time would leave an earlier timer able to dismiss the new
        // popup early.
        final Runnable runnable = mDismissTask != null ? mDismissTask : this::dismiss;

        ThreadHelper.mainHandler().removeCallbacks(runnable);
        ThreadHelper.mainHandler().postDelayed(runnable, 5000);

        mDismissTask = runnable;

        // Hold the auto-dismiss while the popup is being touched, restart it on release.
        content.setOnTouchEventListener(ev -> {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    ThreadHelper.mainHandler().removeCallbacks(runnable);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    ThreadHelper.mainHandler().postDelayed(runnable, 5000);
                    break;
            }
        });

        // The x offset subtracts the popup width and adds the anchor width so right edges line up;
        // with getWidth() 300 and an anchor of 100, the popup starts 200 px left of the anchor.
        showAsDropDown(params.anchor, -getWidth() + params.anchor.getWidth(), 0);
    }

    private void updateViews(ViewGroup contentLayout, Params params) {
        // Clears items from a previous show so repeated calls don't accumulate icons.
        contentLayout.removeAllViews();

        for (Emoji emoji : params.emojis) {
            final View itemView = mInflater.inflate(
                    R.layout.emoji_popup_window_item_layout, contentLayout, false);
            // The tag lets the shared click callback read which Emoji was tapped via getTag().
            itemView.setTag(emoji);

            ImageView emojiIconIv = itemView.findViewById(R.id.emojiIcon);

            emojiIconIv.setBackgroundResource(R.drawable.selector_emoji_popup_wiondow_item_bg);

            String thumbnailUrl = MXUrlUtils.inspectUrl(emoji.getThumbnail());
            String pathUrl = MXUrlUtils.inspectUrl(emoji.getPath());
            ImageLoader.getInstance().displayImage(thumbnailUrl, pathUrl, emojiIconIv, ImageLoader.DEFAULT_OPTIONS, true);

            itemView.setOnClickListener(params.callback);

            final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) emojiIconIv.getLayoutParams();

            // Forces the icon to a square of the mx_dp_64 dimension whatever size the item layout
            // declares.
            layoutParams.width = layoutParams.height = contentLayout.getResources().getDimensionPixelOffset(R.dimen.mx_dp_64);

            emojiIconIv.setLayoutParams(layoutParams);

            contentLayout.addView(itemView, layoutParams);
        }
    }
}

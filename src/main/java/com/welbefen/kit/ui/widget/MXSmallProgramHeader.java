/*
 * A header bar with three icon buttons that switches between two modes: a menu mode showing the
 * more and close icons, and a default mode showing only an exit icon. Each button forwards clicks
 * to a listener field read at tap time. The setters may therefore be called in any order after
 * construction, and a null field makes the tap do nothing. setSelfVisible shows or hides the whole
 * bar and swaps all three icons between normal and on-white drawables.
 */
package com.welbefen.kit.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welbefen.kit.R;

public class MXSmallProgramHeader extends LinearLayout {

    private ImageView leftMore;
    private ImageView rightClose;
    private ImageView exitIcon;
    private OnClickListener mOnMore;
    private OnClickListener mOnClose;
    private OnClickListener mOnExit;
    private OnLongClickListener mOnCloseLongClick;

    public MXSmallProgramHeader(Context context) {
        this(context, null);
    }

    public MXSmallProgramHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MXSmallProgramHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(HORIZONTAL);
        init(context);
    }

    private void init(Context context) {
        // Inflates straight into this layout, so the lookups below find the icons as children of
        // the header.
        inflate(context, R.layout.mx_small_program_header, this);
        leftMore = (ImageView) findViewById(R.id.small_left_more);
        rightClose = (ImageView) findViewById(R.id.small_right_close);
        exitIcon = (ImageView) findViewById(R.id.small_exit_icon);
        // The header starts in exit-only mode until setMenuVisible(true) is called.
        setMenuVisible(false);
        exitIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnExit != null) {
                    mOnExit.onClick(view);
                }
            }
        });
        leftMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnMore != null) {
                    mOnMore.onClick(view);
                }
            }
        });
        rightClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClose != null) {
                    mOnClose.onClick(view);
                }
            }
        });

        rightClose.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnCloseLongClick != null) {
                    // Returns the listener's result, so the listener decides whether the long
                    // press is consumed; with no listener it returns false and the press is not
                    // consumed.
                    return mOnCloseLongClick.onLongClick(v);
                }
                return false;
            }
        });
    }

    /**
     * Switching to menu mode re-enables both menu icons, overriding earlier setMenuEnable calls.
     * Leaving menu mode hides them without changing their enabled state.
     */
    public void setMenuVisible(boolean showMenu) {
        if (showMenu) {
            exitIcon.setVisibility(GONE);
            leftMore.setVisibility(VISIBLE);
            rightClose.setVisibility(VISIBLE);
            leftMore.setEnabled(true);
            rightClose.setEnabled(true);
        } else {
            exitIcon.setVisibility(VISIBLE);
            exitIcon.setEnabled(true);
            leftMore.setVisibility(GONE);
            rightClose.setVisibility(GONE);
        }

    }

    /**
     * Changes only the enabled state, not visibility. Call it after setMenuVisible(true), which
     * resets both icons to enabled.
     */
    public void setMenuEnable(boolean leftEnable, boolean rightEnable) {
        leftMore.setEnabled(leftEnable);
        rightClose.setEnabled(rightEnable);
    }

    public void setOnClose(OnClickListener onClose) {
        this.mOnClose = onClose;
    }

    public void setOnMore(OnClickListener onMore) {
        this.mOnMore = onMore;
    }

    public void setOnExit(OnClickListener onExit) {
        this.mOnExit = onExit;
    }

    public void setOnCloseLongClick(OnLongClickListener onCloseLongClick) {
        this.mOnCloseLongClick = onCloseLongClick;
    }

    public void setSelfVisible(boolean show, boolean isWhiteStyle) {
        setVisibility(show ? VISIBLE : GONE);

        // Each icon uses its on-white selector when isWhiteStyle is true, whether or not the bar
        // is shown.
        exitIcon.setImageResource(isWhiteStyle ? R.drawable.mx_app_loading_close_on_white_selector : R.drawable.mx_app_loading_close_selector);
        leftMore.setImageResource(isWhiteStyle ? R.drawable.mx_small_program_menu_on_white_selector : R.drawable.mx_small_program_menu_selector);
        rightClose.setImageResource(isWhiteStyle ? R.drawable.mx_small_program_close_on_white_selector : R.drawable.mx_small_program_close_selector);
    }
}

package com.welbefen.kit.helper.textview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welbefen.kit.R;

import java.util.regex.Matcher;

/**
 * Makes a message's text selectable: a long press selects the whole text and opens a menu (copy,
 * forward, collect, add a phone number to the contacts); a tap outside the selection clears it, a
 * plain tap goes to onTextViewClick.
 */
public class SelectableTextHelper {

    private static final int SELECTED_COLOR = 0x6633B5E5;

    private final TextView mTextView;
    private final ActionCallback mCallback;
    private final boolean mCopyEnable;
    private final boolean mShowQuoteCollection;
    private final int mHandleSizePx;
    private final SelectionInfo mSelectionInfo = new SelectionInfo();
    private BackgroundColorSpan mSpan;
    private PopupWindow mMenu;

    private SelectableTextHelper(Builder builder) {
        mTextView = builder.mTextView;
        mCallback = builder.mCallback != null ? builder.mCallback : new ActionCallback() {
        };
        mCopyEnable = builder.mCopyEnable;
        mShowQuoteCollection = builder.mShowQuoteCollection;
        mHandleSizePx = TextLayoutUtil.dp2px(mTextView.getContext(), builder.mCursorHandleSizeInDp);
        mTextView.setText(mTextView.getText(), TextView.BufferType.SPANNABLE);
        mTextView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectAll();
                showMenu();
                return true;
            }
        });
        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSpan != null) {
                    clearSelection();
                } else {
                    mCallback.onTextViewClick(v);
                }
            }
        });
    }

    private void selectAll() {
        clearSelection();
        CharSequence text = mTextView.getText();
        if (!(text instanceof Spannable)) {
            mTextView.setText(new SpannableString(text), TextView.BufferType.SPANNABLE);
        }
        Spannable spannable = (Spannable) mTextView.getText();
        mSelectionInfo.mStart = 0;
        mSelectionInfo.mEnd = spannable.length();
        mSelectionInfo.mSelectionContent = spannable.toString();
        mSpan = new BackgroundColorSpan(SELECTED_COLOR);
        spannable.setSpan(mSpan, mSelectionInfo.mStart, mSelectionInfo.mEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mCallback.onTextSelected(mSelectionInfo.mSelectionContent);
    }

    private void clearSelection() {
        if (mSpan != null && mTextView.getText() instanceof Spannable) {
            ((Spannable) mTextView.getText()).removeSpan(mSpan);
        }
        mSpan = null;
        if (mMenu != null) {
            mMenu.dismiss();
        }
    }

    private void showMenu() {
        Context context = mTextView.getContext();
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(0xE6333333);
        final String text = mSelectionInfo.mSelectionContent;
        if (mCopyEnable) {
            addItem(bar, context.getString(R.string.mx_selectable_copy), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
                    mCallback.onCopied(v, text);
                }
            });
        }
        addItem(bar, context.getString(R.string.mx_selectable_forward), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onForward(v, text);
            }
        });
        if (mShowQuoteCollection) {
            addItem(bar, context.getString(R.string.mx_selectable_collect), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.onCollect(v, text);
                }
            });
        }
        Matcher phone = Patterns.PHONE.matcher(text);
        if (phone.find()) {
            final String number = phone.group();
            addItem(bar, context.getString(R.string.mx_selectable_add_contact), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.onAddContact(v, number);
                }
            });
        }
        mMenu = new PopupWindow(bar, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mMenu.setOutsideTouchable(true);
        mMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mSpan != null && mTextView.getText() instanceof Spannable) {
                    ((Spannable) mTextView.getText()).removeSpan(mSpan);
                }
                mSpan = null;
            }
        });
        mMenu.showAsDropDown(mTextView, 0, -mTextView.getHeight() - mHandleSizePx * 2, Gravity.START);
    }

    private void addItem(LinearLayout bar, String title, final View.OnClickListener action) {
        TextView item = new TextView(bar.getContext());
        item.setText(title);
        item.setTextColor(Color.WHITE);
        int pad = TextLayoutUtil.dp2px(bar.getContext(), 10);
        item.setPadding(pad, pad, pad, pad);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action.onClick(v);
                clearSelection();
            }
        });
        bar.addView(item);
    }

    public static class Builder {
        private final TextView mTextView;
        private float mCursorHandleSizeInDp = 24;
        private boolean mShowQuoteCollection;
        private boolean mCopyEnable = true;
        private ActionCallback mCallback;

        public Builder(TextView textView) {
            mTextView = textView;
        }

        public Builder setCursorHandleSizeInDp(float sizeInDp) {
            mCursorHandleSizeInDp = sizeInDp;
            return this;
        }

        public Builder setShowQuoteCollection(boolean show) {
            mShowQuoteCollection = show;
            return this;
        }

        public Builder copyEnable(boolean enable) {
            mCopyEnable = enable;
            return this;
        }

        public Builder actionCallback(ActionCallback callback) {
            mCallback = callback;
            return this;
        }

        public SelectableTextHelper build() {
            return new SelectableTextHelper(this);
        }
    }
}

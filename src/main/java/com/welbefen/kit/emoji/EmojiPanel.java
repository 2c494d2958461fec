package com.welbefen.kit.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbefen.kit.api.bean.EmojiGroup;
import com.welbefen.kit.helper.ThreadHelper;
import com.welbefen.kit.internal.im.assist.EmojiHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The smiley keyboard under an input box: a tap puts the smiley's picture at the cursor of the attached
 * EditText, the last cell deletes. Below, one tab per sticker pack of
 * EmojiRepo; a tap on a tab hands the pack to the listener. "My" packs (the custom pack) can be
 * hidden.
 */
public class EmojiPanel extends LinearLayout implements EmojiRepo.OnEmojiDataChangedListener {

    public interface OnEmojiGroupClickListener {
        void onEmojiGroupClick(EmojiGroup group);
    }

    private static final String DELETE = "\u232B";

    private final GridView mGrid;
    private final LinearLayout mGroupBar;
    private final List<String> mCodes = new ArrayList<>();
    private EditText mEditText;
    private boolean mShowMyEmoji = true;
    private OnEmojiGroupClickListener mGroupClickListener;

    public EmojiPanel(Context context) {
        this(context, null);
    }

    public EmojiPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mCodes.addAll(EmojiHelper.getSmileyCodes());
        List<CharSequence> cells = new ArrayList<>();
        for (String code : mCodes) {
            cells.add(EmojiHelper.toSpannable(context, code, 0f));
        }
        cells.add(DELETE);
        mGrid = new GridView(context);
        mGrid.setNumColumns(7);
        mGrid.setGravity(Gravity.CENTER);
        mGrid.setAdapter(new ArrayAdapter<CharSequence>(context, android.R.layout.simple_list_item_1, cells) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                return view;
            }
        });
        mGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onCellClick(position);
            }
        });
        addView(mGrid, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        mGroupBar = new LinearLayout(context);
        mGroupBar.setOrientation(HORIZONTAL);
        addView(mGroupBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        refreshGroups();
    }

    public void attachWithEditText(EditText editText) {
        mEditText = editText;
    }

    public void initialize(EditText editText, boolean showMyEmoji, OnEmojiGroupClickListener listener) {
        mEditText = editText;
        mGroupClickListener = listener;
        showhidemyEmoji(showMyEmoji);
    }

    /**
     * Shows or hides the user's own (custom) sticker pack.
     */
    public void showhidemyEmoji(boolean show) {
        mShowMyEmoji = show;
        refreshGroups();
    }

    private void onCellClick(int position) {
        if (mEditText == null) {
            return;
        }
        int start = Math.max(mEditText.getSelectionStart(), 0);
        int end = Math.max(mEditText.getSelectionEnd(), 0);
        int from = Math.min(start, end);
        int to = Math.max(start, end);
        if (position >= mCodes.size()) {
            // delete: the selection, else the one character (code point) before the cursor
            if (from == to) {
                if (from == 0) {
                    return;
                }
                from -= Character.charCount(Character.codePointBefore(mEditText.getText(), from));
            }
            mEditText.getText().delete(from, to);
            return;
        }
        // the smiley goes in as its picture
        String picture = EmojiHelper.toSpannable(getContext(), mCodes.get(position), 0f).toString();
        mEditText.getText().replace(from, to, picture);
    }

    private void refreshGroups() {
        mGroupBar.removeAllViews();
        String customUuid = EmojiHelper.getInstance().getCustomEmojiGroupUuid(getContext());
        for (final EmojiGroup group : EmojiRepo.getGroups()) {
            if (!mShowMyEmoji && group.getUuid() != null && group.getUuid().equals(customUuid)) {
                continue;
            }
            TextView tab = new TextView(getContext());
            tab.setText(group.getName());
            tab.setPadding(24, 12, 24, 12);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mGroupClickListener != null) {
                        mGroupClickListener.onEmojiGroupClick(group);
                    }
                }
            });
            mGroupBar.addView(tab);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EmojiRepo.addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        EmojiRepo.removeListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onEmojiDataChanged(EmojiGroup group, boolean added) {
        ThreadHelper.runOnMain(new Runnable() {
            @Override
            public void run() {
                refreshGroups();
            }
        });
    }
}

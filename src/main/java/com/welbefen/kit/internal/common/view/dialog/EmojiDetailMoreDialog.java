/*
 * Bottom sheet of actions for one emoji: send to friends, add to the user's stickers, and cancel.
 * The items are chosen in onCreate from the wrapped emoji. Each action item forwards to the
 * optional EmojiClickListener and then dismisses, so the listener never has to close the dialog.
 */
package com.welbefen.kit.internal.common.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.Emoji;
import com.welbefen.kit.api.bean.WrappedEmoji;
import com.welbefen.kit.internal.im.assist.EmojiHelper;

public class EmojiDetailMoreDialog extends ContentVerticalBaseBottomDialog {

    private EmojiClickListener clickListener;
    private final WrappedEmoji wrappedEmoji;
    private final Emoji mEmoji;

    /**
     * wrappedEmoji must be non-null, since its emoji is read here. The emoji inside may be null,
     * which only suppresses the sticker item.
     */
    public EmojiDetailMoreDialog(Context context, WrappedEmoji wrappedEmoji) {
        super(context);
        this.mEmoji = wrappedEmoji.mEmoji;
        this.wrappedEmoji = wrappedEmoji;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The send item is added only when EmojiHelper reports that the emoji's group does not
        // require payment.
        if (!EmojiHelper.getInstance().isEmojiGroupNeedPayfor(getContext(), wrappedEmoji)) {
            addSendEmoji();
        }
        addToSticker();
        addCancelTextView();
    }

    private void addSendEmoji() {
        TextView tv = makeTextView();
        tv.setText(R.string.mx_send_to_friends);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null)
                    clickListener.sendEmoji();

                dismiss();
            }
        });
        addView(tv);
    }

    private void addToSticker() {
        // Added only when no saved emoji matches this one's sha1 value, so an emoji the user
        // already has offers no add action.
        if (mEmoji != null && !EmojiHelper.hasEmoji(getContext(), mEmoji.getSha1())) {
            TextView tv = makeTextView();
            tv.setText(R.string.mx_conv_ask_add_sticker);
            tv.setOnClickListener(v -> {
                if (clickListener != null)
                    clickListener.addToSticker(v, mEmoji.getUuid());

                dismiss();
            });
            addView(tv);
        }
    }

    public void setClickListener(EmojiClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface EmojiClickListener {
        void sendEmoji();

        void addToSticker(View view, String uuid);
    }

}

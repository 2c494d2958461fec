/*
 * Scratch screen for the emoji panel: the send button shows or hides the panel when the input is
 * empty, and otherwise appends the typed text to the display and clears the input.
 */
package com.welbefen.kit.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.emoji.EmojiPanel;
import com.welbefen.kit.internal.BaseActivity;

public class TestActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        final TextView displayPanel = (TextView) findViewById(R.id.displayPanel);
        final EditText inputView = (EditText) findViewById(R.id.inputView);
        final EmojiPanel emojiPanel = (EmojiPanel) findViewById(R.id.emojiPanel);
        // The same button acts as the panel toggle, so the panel can only be opened or closed
        // while the input is empty.
        findViewById(R.id.send).setOnClickListener((v) -> {
            // TextUtils.isEmpty treats both null and zero-length text as empty.
            if (TextUtils.isEmpty(inputView.getText())) {
                if (emojiPanel.getVisibility() == View.VISIBLE) {
                    emojiPanel.setVisibility(View.GONE);
                } else {
                    emojiPanel.setVisibility(View.VISIBLE);
                }
            } else {
                displayPanel.append(inputView.getText());
                inputView.setText(null);
            }
        });

        emojiPanel.initialize(inputView, false, null);
    }
}

/*
 * Edits the text of one vote option, or creates a new one, and hands the result back to the screen
 * that started it through setResult. An option passed in the "pollItemPO" extra switches the
 * screen to edit mode: its name is pre-filled and the title reads as editing. The right title
 * button checks that the text is not blank. It then returns either the same option renamed,
 * together with its "pollItemIndex", or a fresh option object. The left button finishes without
 * setting a result, so the caller gets the default cancelled result.
 */
package com.welbefen.kit.internal.circle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.circle.WBVoteOptionPO;
import com.welbefen.kit.ui.widget.skin.MXThemeTitleBarButton;

public class NewMessagePollItemActivity extends BaseActivity {
    // 标题栏控件
    private ImageButton leftButton;
    private MXThemeTitleBarButton rightButton;
    private TextView titeName;

    /**
     * Input field for the option text; it is read only when the right button is tapped.
     */
    private EditText poll_item_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_new_message_poll_item);

        leftButton = (ImageButton) findViewById(R.id.title_left_button);
        rightButton = (MXThemeTitleBarButton) findViewById(R.id.title_right_button);
        titeName = (TextView) findViewById(R.id.title_name);
        leftButton.setVisibility(View.VISIBLE);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setText(R.string.mx_circle_create_new_header_right);
        poll_item_content = (EditText) findViewById(R.id.poll_item_content);

        Intent intent = getIntent();

        final WBVoteOptionPO pollItemPO = (WBVoteOptionPO) intent.getSerializableExtra("pollItemPO");
        // Position of the edited option in the caller's list; it defaults to 0 when the extra is
        // absent and is echoed back unchanged.
        final int index = intent.getIntExtra("pollItemIndex", 0);

        if (pollItemPO != null) {
            poll_item_content.setText(pollItemPO.getName());
            // Puts the cursor after the last character, so the user can keep typing without first
            // moving it.
            poll_item_content.setSelection(pollItemPO.getName().length());
            titeName.setText(R.string.mx_edit_single_poll_item);
        } else {
            titeName.setText(R.string.mx_new_single_poll_item);
        }

        leftButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewMessagePollItemActivity.this.finish();
            }
        });
        rightButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 检查内容
                String content = poll_item_content.getText().toString();
                // Blank or whitespace-only text is rejected with an error toast, and the screen
                // stays open. The untrimmed text is what gets stored on success.
                if (content == null || content.trim().length() == 0) {
                    String content_tip = getResources().getString(R.string.mx_toast_vote_item_needed);
                    ToastUtils.toast(content_tip, ToastUtils.ToastType.ERROR);
                    return;
                }
                // 返回结果
                Intent intent = new Intent();
                // Edit mode returns the same object with its new name, plus the original index, so
                // the caller can replace the entry in place.
                if (pollItemPO != null) {
                    pollItemPO.setName(content);
                    intent.putExtra("pollItemPO", pollItemPO);
                    intent.putExtra("pollItemIndex", index);
                } else {
                    // Create mode sends no index extra. The new option always gets index 1, no
                    // users and a user count of 0.
                    WBVoteOptionPO newPollItemPO = new WBVoteOptionPO();
                    newPollItemPO.setIndex(1);
                    newPollItemPO.setName(content);
                    newPollItemPO.setUsers(null);
                    newPollItemPO.setUsers_count(0);
                    intent.putExtra("pollItemPO", newPollItemPO);
                }
                // RESULT_OK is set only on this path, after validation has passed.
                setResult(RESULT_OK, intent);
                NewMessagePollItemActivity.this.finish();
            }
        });
    }
}

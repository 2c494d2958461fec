/*
 * Shows a fixed set of stored messages in the regular conversation message layout as a preview.
 * The messages are looked up by the ID string passed through actionStart. initData loads them from
 * the database and rewrites each so it appears sent by the current user when the screen opens.
 * initView then hands the same list to a ConversationMessageAdapter over a watermarked list view.
 */
package com.welbefen.kit.internal.im;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.common.view.ConversationListView;
import com.welbefen.kit.internal.im.adapter.ConversationMessageAdapter;
import com.welbefen.kit.ui.chat.MXChatMessageInterceptor;

import java.util.ArrayList;
import java.util.List;

/**
 * 单条选择预览
 */
public final class ItemByItemPreviewUi extends BaseActivity {
    public static final String PREVIEW_MSG_IDS = "preview_msg_ids";

    private final List<ConversationMessage> adapterData = new ArrayList<>();

    /**
     * The ID string goes untouched to DBStoreHelper.queryMessagesByIds, so it must be in the form
     * that query expects.
     */
    public static void actionStart(Context context, String msgIdList) {
        Intent intent = new Intent(context, ItemByItemPreviewUi.class);
        intent.putExtra(PREVIEW_MSG_IDS, msgIdList);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_conversation_message_list);
        // initData must run first, because initView passes adapterData to the adapter and there is
        // no later refresh.
        initData();
        initView();
    }

    private void initData() {
        String ids = getIntent().getStringExtra(PREVIEW_MSG_IDS);
        List<ConversationMessage> mtList = DBStoreHelper.getInstance(this).queryMessagesByIds(ids);
        final int currentUid = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
        for (ConversationMessage message : mtList) {
            // Messages are rewritten only when a current identity with a positive ID exists.
            // created_at becomes the current time in milliseconds as a string, so all preview rows
            // carry nearly the same timestamp.
            if (message == null || currentUid <= 0) {
                continue;
            }
            message.setSender_id(currentUid);
            message.setCurrent_user_id(currentUid);
            message.setCreated_at("" + System.currentTimeMillis());
            message.noNeedHandle();
        }
        adapterData.addAll(mtList);
    }

    private void initView() {
        ConversationListView chatList = (ConversationListView) findViewById(R.id.listview);
        WBSysUtils.showWatermarkBackground(chatList, WindowUtils.getDisplayMetrics(this).density);

        ConversationMessageAdapter mCA = new ConversationMessageAdapter(this, adapterData);
        mCA.setInterceptor(new MXChatMessageInterceptor());
        // EmptyHandler does not override handleMessage, so any message the adapter sends is
        // dropped by Handler's default no-op.
        mCA.setHandler(new EmptyHandler());
        chatList.setAdapter(mCA);

        findViewById(R.id.title_left_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen before the superclass sees the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private static class EmptyHandler extends Handler {
    }
}

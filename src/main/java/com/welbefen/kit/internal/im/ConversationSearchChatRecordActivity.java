/*
 * Shows the entry screen for searching one conversation's chat history and sends the user on to a
 * search by date, by member or by keyword. onCreate reads the conversation id from the launching
 * intent, looks up the current identity and hides the member option unless the conversation is a
 * multi-user one. onClick then starts the matching activity and passes the id along.
 */
package com.welbefen.kit.internal.im;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.plugin.web.model.MXConversation;

import java.util.Calendar;

public class ConversationSearchChatRecordActivity extends BaseActivity implements View.OnClickListener {

    private TextView titleName;

    /**
     * The three option rows: search by member, search by date and keyword search.
     */
    private LinearLayout mx_conversation_search_by_member, mx_conversation_search_by_date, search_btn;

    private ImageButton backButton;

    /**
     * Set from the intent extra "Conversation_id"; it is -999 when that extra is absent.
     */
    private int conversationID;

    private Calendar calendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_conversation_search_chat_record_layout);

        titleName = (TextView) findViewById(R.id.title_name);
        mx_conversation_search_by_member = (LinearLayout) findViewById(R.id.mx_conversation_search_by_member);
        mx_conversation_search_by_date = (LinearLayout) findViewById(R.id.mx_conversation_search_by_date);
        search_btn = (LinearLayout) findViewById(R.id.search_btn);
        titleName.setText(R.string.mx_conversation_search_chat_record_title);
        titleName.setTextColor(ContextCompat.getColor(this,R.color.black));

        mx_conversation_search_by_date.setOnClickListener(this);
        mx_conversation_search_by_member.setOnClickListener(this);
        // handleIntent must run before the lookups below, because both of them use conversationID.
        handleIntent();
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        // Stays 0 when no user is logged in or the user has no current identity, and that 0 is
        // then passed on to the database and chat manager lookups.
        int identityID = 0;
        if (userAccount != null && userAccount.getCurrentIdentity() != null)
            identityID = userAccount.getCurrentIdentity().getId();
        // Loads the creation time of the conversation's first stored message for this identity.
        calendar = DBStoreHelper.getInstance(this).getFirstMsgCreatAtTimeById(
                conversationID, identityID);

        backButton = (ImageButton) findViewById(R.id.title_left_button);
        backButton.setOnClickListener(this);
        search_btn.setOnClickListener(this);

        int identityId = identityID;
        MXConversation mxConversation = MXUIEngine.getInstance().getChatManager().getMXConversation(this,identityId, conversationID);
        // The member option stays visible only for a found multi-user conversation. For a missing
        // or one-to-one conversation it is removed from the layout with GONE, so it also takes no
        // space.
        if(null == mxConversation || !mxConversation.isMultiUser())
            mx_conversation_search_by_member.setVisibility(View.GONE);
    }

    private void handleIntent() {
        Intent intent = getIntent();
        conversationID = intent.getIntExtra("Conversation_id", -999);
    }

    @Override
    public void onClick(View v) {
        // The date and keyword screens receive the id under the lower-case key "conversation_id".
        // The member screen receives it under "Conversation_id", the same key this activity reads.
        if (v.getId() == R.id.mx_conversation_search_by_date) {
            Intent intent = new Intent(this, ConversationSearchByDate.class);
            intent.putExtra("conversation_id", conversationID);
            startActivity(intent);
        } else if (v.getId() == R.id.mx_conversation_search_by_member) {
            Intent intent = new Intent(this, ConversationSearchByMember.class);
            intent.putExtra("Conversation_id", conversationID);
            startActivity(intent);
        } else if (v.getId() == R.id.title_left_button) {
            finish();
        } else if (v.getId() == R.id.search_btn) {
            Intent intent = new Intent(this, ConversationChatRecordSearchActivity.class);
            intent.putExtra("conversation_id", conversationID);
            startActivity(intent);
        }
    }

}

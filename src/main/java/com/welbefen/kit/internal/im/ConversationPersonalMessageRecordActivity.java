/*
 * Lists the messages that one member sent in a single conversation, builds them as display rows
 * and lets a tap reopen that conversation at the chosen message. onCreate calls init, which wires
 * the adapter to the shared personalMessageList, fills that list through handleInitData using
 * intent extras and a database query, and shows a no-data text when nothing matched. While the
 * screen is in front, a screenshot listener posts a screenshot message into the conversation. It
 * is created in onCreate, stopped and nulled in onPause, and rebuilt in onResume.
 */
package com.welbefen.kit.internal.im;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.gt.base.utils.SkinUtils;
import com.gt.library.widget.view.AppTitleBar;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.health.BaseActivity;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.bean.im.PersonalMessageData;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.adapter.ConversationPersonalMessageAdapter;
import com.welbefen.kit.internal.im.util.ScreenShotListenManager;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.widget.MXVariableTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConversationPersonalMessageRecordActivity extends BaseActivity {

    private ListView listView = null;

    private ConversationPersonalMessageAdapter adapter = null;

    /**
     * The adapter holds this same list, so it is only filled in place and never reassigned;
     * notifyDataSetChanged then shows the new rows.
     */
    private List<PersonalMessageData> personalMessageList = new ArrayList<PersonalMessageData>();

    private MXVariableTextView title;

    private TextView nodata;

    private ImageButton leftButton;

    /**
     * Read from the "ConversationID" extra, or -999 when the extra is absent.
     */
    private int conversationID;

    private int currentUserID;

    private Conversation conversation;

    private ChatController chatMessageController;

    /**
     * Null means no listener is running; onResume relies on that to decide whether to start a new
     * one.
     */
    private ScreenShotListenManager screenShotListenManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_show_personal_message_record);

        init();

        handleBack();
        startScreenShotListen(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume after onCreate finds the manager already set and does not start a
        // second listener.
        if (screenShotListenManager == null) {
            startScreenShotListen(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //停止监听截屏
        if (screenShotListenManager != null) {
            // Stops only a manager tagged with this class's simple name, the tag set in
            // startScreenShotListen.
            if (screenShotListenManager.getTagActivtiy().equals(getClass().getSimpleName())) {
                screenShotListenManager.stopListen();
                screenShotListenManager = null;
            }
        }
    }

    private void init() {
        listView = (ListView) findViewById(R.id.personal_chat_record_list_view);
        AppTitleBar title = (AppTitleBar) findViewById(R.id.app_titlebar);
        title.setTitleText(this.getResources().getString(R.string.mx_conversation_search_by_member));
        title.setTitleTextColor(SkinUtils.getSkinTitleBarColor(this));

        nodata = (TextView) findViewById(R.id.nodata);

        // The adapter must exist before handleInitData, which calls notifyDataSetChanged on it.
        adapter = new ConversationPersonalMessageAdapter(this, personalMessageList);
        listView.setAdapter(adapter);
        // Set before handleInitData, which passes it to both the conversation lookup and the
        // message query.
        currentUserID = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
        chatMessageController = ChatController.getInstance();
        handleInitData();
        /**
         * 当没有聊天数据时执行的方法
         */
        if (personalMessageList != null && personalMessageList.size() == 0) {
            listView.setVisibility(View.GONE);
            nodata.setVisibility(View.VISIBLE);
            nodata.setText(getString(R.string.mx_conversation_personal_nodata));
            return;
        } else {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                    // Position i indexes personalMessageList directly, because the adapter shows
                    // that list in the same order; the clicked message id is stored on the
                    // conversation before it is sent as "conversation_object".
                    conversation.setSearchResult(true);
                    conversation.setLast_msg_row_id(personalMessageList.get(i).getMessageID());

                    Intent intent = new Intent(ConversationPersonalMessageRecordActivity.this, ConversationActivity.class);

                    // The intent goes to handleUnreadMessage before the conversation extra is
                    // added and the activity is started.
                    WBSysUtils.handleUnreadMessage(ConversationPersonalMessageRecordActivity.this, conversation, intent);
                    intent.putExtra("conversation_object", conversation);
                    startActivity(intent);
                }
            });

        }

    }
        /*
        返回
         */
        private void handleBack(){
        }

        /**
         * 获得消息时间
         */
        public static String getStringDate(long time) {
            // Formats only month and day, so a time on the fifth of March gives "03-05" in the
            // default time zone; the year is dropped.
            SimpleDateFormat formatter = new SimpleDateFormat("MM-dd");
            String dateString = formatter.format(time);
            return dateString;
        }

        /*
        初始化数据
         */
        private void handleInitData(){
            conversationID = getIntent().getIntExtra("ConversationID",-999);
            // -777 is used when "userId" is missing; only messages whose sender id equals this
            // value are kept.
            int userId = getIntent().getIntExtra("userId",-777);
            String avatar_url = getIntent().getStringExtra("avatar_url");
            String userName = getIntent().getStringExtra("search_personal_name");
            conversation = MXUIEngine.getInstance().getChatManager().getConversationByID(this, conversationID, currentUserID);
            // Queries all messages of this conversation for the current user; the loop keeps the
            // non-system ones from the chosen sender.
            List<ConversationMessage> cmMessageList = DBStoreHelper.getInstance(this).queryPersonalMessageList(conversationID,currentUserID);
            for(int i = 0 ; i<cmMessageList.size();i++){
                if(userId == cmMessageList.get(i).getSender_id() && !cmMessageList.get(i).isSystem()){
                    // created_at is parsed as a long millisecond value, so a non-numeric value
                    // throws NumberFormatException here.
                    String sendtime = SystemDateUtils.formateTime(this, Long.parseLong(cmMessageList.get(i).getCreated_at()));
                    PersonalMessageData data = new PersonalMessageData();
                    data.setPersonalAvatarUrl(avatar_url);
                    data.setName(userName);
                    data.setBodyText(cmMessageList.get(i).getBody_text());
                    data.setContentType(cmMessageList.get(i).getContent_type());
                    data.setSendTime(sendtime);
                    data.setMessageType(cmMessageList.get(i).getMessage_type());
                    data.setMessageID(cmMessageList.get(i).getId());
                    // The link name is filled only for messages with a share link; other rows
                    // leave it unset.
                    if(cmMessageList.get(i).getShareLink()!=null){
                        data.setLinkName(cmMessageList.get(i).getShareLink().getTitle());
                    }

                    personalMessageList.add(data);
                }
            }
            // Reverses the rows so they appear in the opposite order to the query result.
            Collections.reverse(personalMessageList);
            adapter.notifyDataSetChanged();

        }
    private void startScreenShotListen(final Context context) {
        // A new manager is made on each call and tagged with the class name so onPause can match
        // it before stopping.
        screenShotListenManager = ScreenShotListenManager.newInstance(context);
        screenShotListenManager.setTagActivtiy(getClass().getSimpleName());
        screenShotListenManager
                .setListener(new ScreenShotListenManager.OnScreenShotListener() {
                    @Override
                    public void onShot(String imagePath) {
                        // Nothing is sent unless the current account's client settings allow
                        // screenshots.
                        if (!MXCacheManager.getInstance().getClientSettings(MXCacheManager.getInstance().getCurrentUser().getAccount_id()).isAllow_screenshot()) {
                            return;
                        }
                        // Only an existing conversation that is neither a draft nor flagged by
                        // isOCUConversation gets a screenshot message.
                        if (conversation != null && !conversation.isDraft() && !conversation.isOCUConversation()) {
                            final ConversationMessage cm =
                                    chatMessageController.createScreenShotMessage(context, conversation);
                            chatMessageController.sendScreenShotMessage(context, conversation, cm, new WBViewCallBack(context) {
                                @Override
                                public void success(Object object) {
                                    super.success(object);
                                    //object为空时，按数据库中该消息的状态设置：已发送(0)则保持，否则标记为失败(2)
                                    if (object == null) {

                                        ConversationMessage message = DBStoreHelper.getInstance(context)
                                                .queryMessageByLocalId(String.valueOf(cm.getLocal_id()), cm.getCurrent_user_id());
                                        if (message != null && message.getMessageSendState() == 0) {
                                            cm.setMessageSendState(0);
                                        } else {
                                            cm.setMessageSendState(2);
                                        }

                                    }
                                }
                            });
                        }
                    }
                });
        // Listening starts only after the tag and listener are set, so the first shot already
        // reaches onShot.
        screenShotListenManager.startListen();
    }
    }

/*
 * Shows who has and has not read one chat message, as two tabs in a pager with a MagicIndicator
 * title bar. onCreate first looks up the views. initData then builds the read and unread person
 * lists from the receipt info in the intent, creates one MessageReadDetailFragment per tab, and
 * binds the pager and the indicator. A broadcast receiver registered afterwards listens for
 * receipt events. When an event names this message, the receiver moves the reader from the unread
 * list to the read list, rebuilds the fragments and titles, and refreshes the adapter and
 * navigator. onDestroy unregisters the receiver.
 */
package com.welbefen.kit.ui.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.fastjson.JSONArray;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.bean.im.ConversationMessageReadDetailInfo;
import com.welbefen.kit.internal.common.bean.im.ConversationMessageReadInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.ui.widget.CustomViewPager;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MessageReceiptActivity extends BaseActivity implements View.OnClickListener {

    private MagicIndicator magicIndicator;
    private CustomViewPager customViewPager;
    /**
     * Receipt info from the intent extra "receipt_person_list". It supplies the unread ids, the
     * read pairs, and the message id that the receiver matches events against.
     */
    private ConversationMessageReadInfo messageReadInfo;
    /**
     * One fragment per tab: index 0 is built from the read list and index 1 from the unread list.
     * The pager adapter reads this list directly, so replacing its contents and notifying the
     * adapter changes the pages.
     */
    private List<MessageReadDetailFragment> messageReadDetailFragments = new ArrayList<>();
    /**
     * The navigator adapter holds this same list object, so when the receiver clears and refills
     * it, the next navigator refresh shows the new titles.
     */
    private List<String> mTabTitle = new ArrayList<>();
    private List<ConversationMessageReadDetailInfo> messageUnReadDetailInfos = new ArrayList<>();
    private List<ConversationMessageReadDetailInfo> messageReadDetailInfos = new ArrayList<>();
    /**
     * Filled in initData from the conversation's interlocutor ids. An id is added only if the
     * person cache has an entry for it.
     */
    private List<ContactPeople> contactPeopleList;
    private BroadcastReceiver receiver = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_receipt);
        // initView must run first because initData uses the pager and indicator that it looks up.
        initView();
        initData();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("com.welbefen.action.message.receipt".equals(intent.getAction())) {
                    // readUserId defaults to 0 when the extra is missing, so it then matches only
                    // a row whose person id is 0.
                    int readUserId = intent.getIntExtra("readUserId", 0);
                    String readTime = intent.getStringExtra("readTime");
                    String strings = intent.getStringExtra("messageIds");
                    // messageIds is a JSON array of message ids. The event is ignored unless one
                    // of those ids equals this screen's message id.
                    JSONArray messageIdJsonArray = JSONArray.parseArray(strings);
                    boolean isMessageReceipt = false;
                    for (int i = 0; i < messageIdJsonArray.size(); i++) {
                        if (messageIdJsonArray.getIntValue(i) == messageReadInfo.getMessage_id()) {
                            isMessageReceipt = true;
                            break;
                        }
                    }
                    if (!isMessageReceipt) {
                        return;
                    }
                    // The remove inside the for-each is followed at once by break, so the iterator
                    // never advances after the list changes and no ConcurrentModificationException
                    // is thrown. Only the first matching row is removed.
                    for (ConversationMessageReadDetailInfo conversationMessageReadDetailInfo : messageUnReadDetailInfos) {
                        if (conversationMessageReadDetailInfo.getPersonId() == readUserId) {
                            messageUnReadDetailInfos.remove(conversationMessageReadDetailInfo);
                            break;
                        }
                    }

                    // The reader is added to the read list only if not already there and found in
                    // the person cache. A reader missing from the cache is still removed from the
                    // unread list.
                    CachePerson currentPerson = MXPersonCacheHolder.getInstance().getCachePersonByID(MessageReceiptActivity.this, readUserId);
                    boolean hasInReadList = false;
                    for (ConversationMessageReadDetailInfo conversationMessageReadDetailInfo : messageReadDetailInfos) {
                        if (conversationMessageReadDetailInfo.getPersonId() == readUserId) {
                            hasInReadList = true;
                            break;
                        }
                    }
                    if (!hasInReadList && currentPerson != null) {
                        ConversationMessageReadDetailInfo conversationMessageReadDetailInfo = new ConversationMessageReadDetailInfo();
                        conversationMessageReadDetailInfo.setAvatarUrl(currentPerson.getAvatar_url());
                        conversationMessageReadDetailInfo.setKeyword("READ");
                        conversationMessageReadDetailInfo.setUserName(currentPerson.getName());
                        // readTime must be a numeric string, because Long.parseLong throws on null
                        // or other text. The time is formatted with formateTime, not with the
                        // fixed pattern that fillReadDetailData uses for the initial read rows.
                        String timeString = SystemDateUtils.formateTime(MessageReceiptActivity.this, Long.parseLong(readTime));
                        conversationMessageReadDetailInfo.setTime(timeString);
                        conversationMessageReadDetailInfo.setPersonId(currentPerson.getPersonID());
                        messageReadDetailInfos.add(conversationMessageReadDetailInfo);
                    }

                    // New fragment instances are made on every event. getItemId uses each
                    // fragment's hashCode, and getItemPosition reports POSITION_NONE for fragments
                    // no longer in the list, so the adapter drops the old pages and attaches the
                    // new ones.
                    messageReadDetailFragments.clear();
                    mTabTitle.clear();
                    initTabTitle();
                    for (int tabCount = 0; tabCount < mTabTitle.size(); tabCount++) {
                        // 判断当前Tab的值，true表示未读Tab，false表示已读Tab。
                        boolean tabUnRead;
                        MessageReadDetailFragment messageReadDetailFragment;
                        if (tabCount == 0) {
                            tabUnRead = false;
                            messageReadDetailFragment = MessageReadDetailFragment.newInstance(messageReadDetailInfos, tabUnRead);
                        } else {
                            tabUnRead = true;
                            messageReadDetailFragment = MessageReadDetailFragment.newInstance(messageUnReadDetailInfos, tabUnRead);
                        }
                        messageReadDetailFragments.add(messageReadDetailFragment);
                    }
                    // The titles are sorted after the fragments are built, so each title's index
                    // follows string order rather than the order in which initTabTitle added them.
                    Collections.sort(mTabTitle);
                    fragmentPagerAdapter.notifyDataSetChanged();
                    // The navigator is set only at the end of initData, so it is still null if
                    // initData returned early.
                    if (magicIndicator.getNavigator() != null) {
                        magicIndicator.getNavigator().notifyDataSetChanged();
                    }
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.welbefen.action.message.receipt");
        // Only senders holding the app signature permission can deliver this broadcast to the
        // receiver.
        registerReceiver(receiver, intentFilter, MXKit.getInstance().getAppSignaturePermission(), null);
    }

    private void initTabTitle() {
        // The unread title is added first and the read title second. A list of size zero gets the
        // plain label. Otherwise the count is formatted into the label, so 3 unread people fill
        // the unread-count format with 3.
        int unreadSize = messageUnReadDetailInfos.size();
        int readSize = messageReadDetailInfos.size();
        mTabTitle.add(unreadSize == 0 ? getString(R.string.mx_message_receipt_no_read) : String.format(getString(R.string.mx_message_receipts_details_unread_count), messageUnReadDetailInfos.size()));
        mTabTitle.add(readSize == 0 ? getString(R.string.mx_message_receipt_read) : String.format(getString(R.string.mx_message_receipts_details_read_count), messageReadDetailInfos.size()));
    }

    private void initData() {
        int conversationId = getIntent().getIntExtra("conversation_id", 0);
        String sentTime = getIntent().getStringExtra("sent_time");
        UserAccount user = MXCacheManager.getInstance().getCurrentUser();
        // With no current user the method stops before messageReadInfo, the fragments, the adapter
        // or the navigator are set, which leaves the pager empty.
        if (user == null) {
            return;
        }
        int identityId = user.getCurrentIdentity().getId();
        // The conversation found by id and identity must exist, because its interlocutor ids are
        // read without a null check.
        String conversationUserIds = ChatController.getInstance().getConversationByID(MessageReceiptActivity.this, conversationId, identityId).getInterlocutor_user_ids();
        if (conversationUserIds != null && !"".equals(conversationUserIds)) {
            contactPeopleList = new ArrayList<>();
            // The ids are comma-separated, so "12,15" gives two cache lookups. Ids missing from
            // the person cache are skipped.
            String[] userIds = conversationUserIds.split(",");
            for (int i = 0; i < userIds.length; i++) {
                String person_id = userIds[i];
                CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(MessageReceiptActivity.this, person_id);
                ContactPeople contactPeople;
                if (cachePerson != null) {
                    contactPeople = new ContactPeople(IContact.ContactType.PEOPLE);
                    contactPeople.setPerson_id(cachePerson.getPersonID());
                    contactPeople.setPerson_name(cachePerson.getName());
                    contactPeople.setLogin_name(cachePerson.getLogin_name());
                    contactPeople.setAvatar_url(cachePerson.getAvatarUrlForDB());
                    contactPeople.setPinyin(cachePerson.getPinyin());
                    contactPeople.setShort_pinyin(cachePerson.getShort_pinyin());
                    contactPeopleList.add(contactPeople);
                }
            }
        }
        messageReadInfo = (ConversationMessageReadInfo) getIntent().getSerializableExtra("receipt_person_list");
        // Both fills must run before initTabTitle, because the titles show the sizes of the two
        // lists.
        fillUnreadDetailData(sentTime);
        fillReadDetailData();
        initTabTitle();
        messageReadDetailFragments = new ArrayList<>();
        // Tab index 0 gets the read list and index 1 gets the unread list. The flag only records
        // which of the two a fragment holds.
        for (int tabCount = 0; tabCount < mTabTitle.size(); tabCount++) {
            // 判断当前Tab的值，true表示未读Tab，false表示已读Tab。
            boolean tabUnRead;
            MessageReadDetailFragment messageReadDetailFragment;
            if (tabCount == 0) {
                tabUnRead = false;
                messageReadDetailFragment = MessageReadDetailFragment.newInstance(messageReadDetailInfos, tabUnRead);
            } else {
                tabUnRead = true;
                messageReadDetailFragment = MessageReadDetailFragment.newInstance(messageUnReadDetailInfos, tabUnRead);
            }
            messageReadDetailFragments.add(messageReadDetailFragment);
        }
        // The limit equals the tab count (2), so both pages stay alive while the user swipes
        // between them.
        customViewPager.setOffscreenPageLimit(mTabTitle.size());
        customViewPager.setAdapter(fragmentPagerAdapter);
        Collections.sort(mTabTitle);
        magicIndicator.setNavigator(setCommonNavigator(mTabTitle));
        ViewPagerHelper.bind(magicIndicator, customViewPager);
        // The pager opens on the last page, index 1, which holds the unread-list fragment.
        customViewPager.setCurrentItem(mTabTitle.size() - 1);
    }

    /**
     * 填充与会者未读数据
     *
     * @param sentTime 消息发送的时间
     */
    private void fillUnreadDetailData(String sentTime) {
        // Without receipt info both lists stay empty, and both tabs show their no-data label.
        if (messageReadInfo == null) {
            return;
        }
        List<Integer> unReadList = messageReadInfo.getUnread();
        for (Integer personId : unReadList) {
            ConversationMessageReadDetailInfo conversationMessageReadDetailInfo = new ConversationMessageReadDetailInfo();
            // People missing from the person cache get no row, so the tab can list fewer people
            // than there are unread ids.
            CachePerson currentPerson = MXPersonCacheHolder.getInstance().getCachePersonByID(this, personId.intValue());
            if (currentPerson == null) {
                continue;
            }
            conversationMessageReadDetailInfo.setAvatarUrl(currentPerson.getAvatar_url());
            conversationMessageReadDetailInfo.setKeyword("SENT");
            conversationMessageReadDetailInfo.setUserName(currentPerson.getName());
            // Every unread row shows the same sent time taken from the intent extra. sentTime must
            // be numeric, or Long.parseLong throws.
            String timeString = SystemDateUtils.formateTime(this, Long.parseLong(sentTime));
            conversationMessageReadDetailInfo.setTime(timeString);
            conversationMessageReadDetailInfo.setPersonId(currentPerson.getPersonID());
            messageUnReadDetailInfos.add(conversationMessageReadDetailInfo);
        }
    }

    /**
     * 填充与会者已读数据
     */
    private void fillReadDetailData() {
        if (messageReadInfo == null) {
            return;
        }
        List<List<Integer>> readList = messageReadInfo.getRead();
        for (int readCount = 0; readCount < readList.size(); readCount++) {
            ConversationMessageReadDetailInfo conversationMessageReadDetailInfo = new ConversationMessageReadDetailInfo();
            List<Integer> readItem = readList.get(readCount);
            // Each read entry is a pair: index 0 is the person id and index 1 is the read time.
            // The read time is passed as text to TimeStamp2Date with a fixed date-time pattern. An
            // entry with fewer than two items throws IndexOutOfBoundsException.
            int personId = readItem.get(0);
            int readTime = readItem.get(1);
            CachePerson currentPerson = MXPersonCacheHolder.getInstance().getCachePersonByID(this, personId);
            if (currentPerson == null) {
                continue;
            }
            conversationMessageReadDetailInfo.setAvatarUrl(currentPerson.getAvatar_url());
            conversationMessageReadDetailInfo.setKeyword("READ");
            conversationMessageReadDetailInfo.setUserName(currentPerson.getName());
            String timeString = SystemDateUtils.TimeStamp2Date(String.valueOf(readTime), "yyyy-MM-dd HH:mm:ss");
            conversationMessageReadDetailInfo.setTime(timeString);
            conversationMessageReadDetailInfo.setPersonId(currentPerson.getPersonID());
            messageReadDetailInfos.add(conversationMessageReadDetailInfo);
        }
    }

    /**
     * 初始化控件
     */
    private void initView() {
        ImageButton titleLeftButton = findViewById(R.id.title_left_button);
        TextView titleName = findViewById(R.id.title_name);
        customViewPager = findViewById(R.id.viewpager_message_receipt_content);
        titleLeftButton.setOnClickListener(this);
        titleName.setText(R.string.chat_read_stats_title);
        titleName.setTextColor(ContextCompat.getColor(this, R.color.black));
        MXThemeSkinPreferenceUtil.getCurrentThemeColor(this);
        magicIndicator = findViewById(R.id.magic_indicator);
    }

    /**
     * 设置tab样式
     *
     * @param listTab Tab栏数据集合
     */
    private CommonNavigator setCommonNavigator(List<String> listTab) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the title views so that they share the width of the bar.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // listTab is the same object as mTabTitle, so after notifyDataSetChanged the count
                // and titles follow any later changes to it.
                return listTab == null ? 0 : listTab.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.BLACK);
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#2965FA"));
                colorTransitionPagerTitleView.setText(listTab.get(index));
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the title's position, so tapping a title moves the pager to the
                        // page at that same index.
                        customViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#1677FF"));
                // MODE_EXACTLY draws the line at the fixed 20dp width set below, instead of
                // matching the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setYOffset(UIUtil.dip2px(context, 0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1f));
                return indicator;
            }
        });
        return commonNavigator;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_left_button) {
            finish();
        }
    }

    private FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public int getCount() {
            // Both lists are read at the time of each call, so the adapter follows the receiver's
            // replacement of fragments and titles.
            return messageReadDetailFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return messageReadDetailFragments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Using the fragment's hashCode as its id gives each new fragment a new id. This stops
            // FragmentPagerAdapter from reusing a fragment it stored under an earlier id for the
            // same position.
            return messageReadDetailFragments.get(position).hashCode();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabTitle.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // 不在列表中的Fragment需要重新创建
            if (messageReadDetailFragments.contains(object))
                return messageReadDetailFragments.indexOf(object);
            else
                return FragmentPagerAdapter.POSITION_NONE;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // unregisterReceiver throws IllegalArgumentException if the receiver is not
            // registered, and the catch keeps that from crashing the teardown.
            unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

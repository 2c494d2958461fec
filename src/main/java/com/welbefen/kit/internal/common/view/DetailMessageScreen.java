/*
 * Shows a pull-to-refresh list of circle messages for one person and query type, backed by a
 * MessageAdapter. init stores the person and type, shows the first-loading spinner and calls
 * onRefresh, which loads the newest page. onLoadMore then pages backwards, using the id of the
 * last shown message as the cursor. After each non-empty page the adapter drops messages from
 * groups the current user has not joined, sorts and redraws, and onLoad settles the spinners, the
 * has-more flag and the nodata view. Delete, share, option and attachment actions from the adapter
 * open dialogs or a popup, and a confirmed delete updates the adapter and stores the circle
 * refresh and unread marks.
 */
package com.welbefen.kit.internal.common.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.circle.CircleMessageEventListener;
import com.welbefen.kit.internal.circle.CircleShareSender;
import com.welbefen.kit.internal.circle.MessageQueryType;
import com.welbefen.kit.internal.circle.adapter.MessageAdapter;
import com.welbefen.kit.internal.circle.adapter.MessageChangeListener;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;
import com.welbefen.kit.internal.common.bean.circle.WBNormalMessageAttachmentPO;
import com.welbefen.kit.internal.common.bean.circle.WBThreadStatusPO;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.common.view.cal.IXListViewListener;
import com.welbefen.kit.internal.common.view.dialog.DeleteBottomDialog;
import com.welbefen.kit.internal.common.view.dialog.MessageOptionBottomDialog;
import com.welbefen.kit.internal.common.view.dialog.ShareBottomDialog;
import com.welbefen.kit.internal.common.view.pop.AttachClickPopMenu;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.service.WBMessageService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class DetailMessageScreen extends RelativeLayout implements IXListViewListener, MessageChangeListener {

    /**
     * messageShare and onMessageAttachClick cast this context to Activity, so those actions need
     * an Activity context.
     */
    Context context;

    private XListView list;

    MessageQueryType type;

    /**
     * Adapter count captured when a load-more starts; the next page is inserted at this index.
     */
    int currentSize = 0;

    /**
     * Paging cursor: -1 means no bound, so the newest page is loaded; otherwise it holds the id of
     * the last message in the adapter and is sent as the older-than argument of getMessageList.
     */
    int older_than = -1;

    /**
     * Performs the list and delete requests; results come back through WBViewCallBack subclasses.
     */
    WBMessageService service = new WBMessageService();

    MessageAdapter adapter;

    /**
     * The spinner and the empty-state view are created by the caller; this screen only toggles
     * their visibility.
     */
    ProgressBar firstloading;

    LinearLayout nodata;

    int personId;

    /**
     * Group filter sent with every getMessageList call; it starts at -1.
     */
    int groupId = -1;

    /**
     * Page size for every query. onLoad also compares the last page's size against it.
     */
    private final int mDefaultPageSize = 10;

    /**
     * Size of the latest page as the server returned it, counted before messages from unjoined
     * groups are removed; onLoad uses it to decide whether more pages may exist.
     */
    private int lastPageSize = 0;

    /**
     * Read from the mx_disable_circle_show_all_reply config flag, default false, and forwarded to
     * every list query.
     */
    private boolean disableShowAllReply;

    public DetailMessageScreen(Context context, ProgressBar firstloading, LinearLayout nodata) {
        super(context);
        this.context = context;
        this.firstloading = firstloading;
        this.nodata = nodata;

        disableShowAllReply = ResourceUtil.getConfBoolean(context, "mx_disable_circle_show_all_reply", false);

        LayoutInflater inflater = LayoutInflater.from(this.context);
        // Inflated without a parent and then added with MATCH_PARENT in both directions, so the
        // list fills this layout.
        View view = inflater.inflate(R.layout.mx_contact_message_screen, null);

        list = (XListView) view.findViewById(R.id.xlist);

        WBSysUtils.showWatermarkBackground(list, WindowUtils.getDisplayMetrics(context).density);

        adapter = new MessageAdapter(context, this);
        // Load-more stays off until onLoad finds at least one item in the adapter, so an empty
        // screen cannot start paging.
        list.setPullLoadEnable(false);
        list.setAdapter(adapter);
        list.setXListViewListener(this);
        list.setHasMore(false);

        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.addView(view, lp);
    }

    /**
     * Must run before any refresh, because onRefresh sends personId and type. The spinner shown
     * here is hidden again by onLoad, or by an empty load-more.
     */
    public void init(int personId, MessageQueryType type) {
        this.personId = personId;
        this.type = type;
        firstloading.setVisibility(VISIBLE);
        onRefresh();
    }

    public MessageAdapter getAdapter() {
        return adapter;
    }

    public List<MessagePO> getMessages() {
        return adapter.getMessages();
    }

    public int getGroupID() {
        return groupId;
    }

    /**
     * Redraws the list, then records a circle refresh mark and an unread mark keyed by the current
     * identity id. The cached user is read without a null check, so one must be logged in.
     */
    @Override
    public void messageDataChange(Object data) {
        adapter.notifyDataSetChanged();
        MXContext.getInstance().saveCircleRefreshMark();
        UserAccount user = MXCacheManager.getInstance().getCurrentUser();
        int userId = user.getCurrentIdentity().getId();
        MXPreferenceEngine.getInstance(context).saveCircleTotalUnreadMark(String.valueOf(userId));
    }

    /**
     * Ends both pull animations and stamps the refresh time. hasMore is true only when the last
     * page was full: 10 items gives true, 9 gives false.
     */
    private void onLoad() {

        firstloading.setVisibility(GONE);
        list.stopRefresh();
        list.stopLoadMore();
        String date = WBSysUtils.getNowTime(context.getString(R.string.mx_refresh_format_m_d));
        list.setRefreshTime(date);
        list.setHasMore(lastPageSize >= mDefaultPageSize);
        // nodata
        if (!DetailMessageScreen.this.isShown()) {
            return;
        }
        // Decided from what the adapter holds after filtering, not from the page size. A full page
        // of 10 whose messages were all filtered out still shows nodata, and load-more stays off.
        if (adapter.getCount() > 0) {
            list.setPullLoadEnable(true);
            nodata.setVisibility(View.GONE);
        } else {
            list.setPullLoadEnable(false);
            nodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {

        older_than = -1;

        // The sixth argument, -1 here, is the older-than cursor that onLoadMore fills in, so this
        // request always asks for the newest page.
        service.getMessageList(false, type, groupId, personId, -1, -1, -1, null, null, mDefaultPageSize, disableShowAllReply, new WBViewCallBack(context) {
            @Override
            public void success(Object response) {
                ArrayList<MessagePO> list = (ArrayList<MessagePO>) response;
                lastPageSize = list == null ? 0 : list.size();

                // Replace, then filter, then sort. The filter walks the adapter's whole list, so
                // it has to run after replaceAll to see the new page.
                adapter.replaceAll(list);

                removeUnJoinedGroupMessage(list);

                adapter.sort();

                adapter.notifyDataSetChanged();

                onLoad();
            }

            @Override
            public void failure(MXError error) {
                // The indicators are stopped through onLoad; the current list is kept.
                super.failure(error);
                onLoad();
            }

        });

    }

    @Override
    public void onLoadMore() {
        // The cursor is the id of the item at the bottom of the adapter's sorted order. With an
        // empty adapter the request falls back to the newest page, like a refresh.
        currentSize = adapter.getCount();

        if (currentSize > 0) {
            MessagePO po = (MessagePO) adapter.getItem(currentSize - 1);
            older_than = po.getMessageItemPO().getId();
        } else {
            older_than = -1;
        }

        service.getMessageList(false, type, groupId, personId, -1, older_than, -1, null, null, mDefaultPageSize, disableShowAllReply, new WBViewCallBack(context) {
            @Override
            public void success(Object response) {
                ArrayList<MessagePO> list = (ArrayList<MessagePO>) response;

                // An empty page ends paging: load-more is turned off and onLoad is not called, so
                // lastPageSize, the refresh time and the nodata view keep their previous values.
                if (list == null || list.isEmpty()) {
                    firstloading.setVisibility(GONE);
                    DetailMessageScreen.this.list.stopRefresh();
                    DetailMessageScreen.this.list.stopLoadMore();
                    DetailMessageScreen.this.list.setPullLoadEnable(false);
                } else {
                    lastPageSize = list.size();
                    // The page goes in after the items that were present when the request started;
                    // the sort that follows then sets the final order.
                    adapter.addAll(currentSize, list);

                    removeUnJoinedGroupMessage(list);

                    adapter.sort();

                    adapter.notifyDataSetChanged();

                    onLoad();
                }
            }

            @Override
            public void failure(MXError error) {
                // Only the load-more footer is stopped. The cursor and the loaded items stay, so
                // the next pull sends the same request again.
                super.failure(error);
                DetailMessageScreen.this.list.stopLoadMore();
            }

        });
    }

    /**
     * Checks every message in the adapter, not only the new page, and removes each one whose group
     * id, as a string, is not in the current identity's joined groups. For example, joined ["3",
     * "7"] keeps groups 3 and 7 and removes group 5. Matches are collected first and removed after
     * the loop, so the adapter's list is not changed while it is iterated. Nothing is removed when
     * no user or identity is cached.
     */
    private void removeUnJoinedGroupMessage(ArrayList<MessagePO> list){
        ArrayList<MessagePO> removedGroupMsg = new ArrayList<>();
        List<MessagePO> sourceGroupMsg = adapter.getMessages();
        UserAccount loginUser = MXCacheManager.getInstance().getCurrentUser();
        if(loginUser != null && loginUser.getCurrentIdentity() != null) {
            List<String> joinedGroups = loginUser.getCurrentIdentity().getJoined_groups();
            for(MessagePO msg : sourceGroupMsg){
                if(!joinedGroups.contains(String.valueOf(msg.getGroupPO().getId()))){
                    removedGroupMsg.add(msg);
                }
            }
            adapter.removeAll(removedGroupMsg);
        }
    }

    /**
     * Each dialog field holds the dialog built by the latest action; a new one is created every
     * time, so the isShowing checks look at a fresh dialog.
     */
    private DeleteBottomDialog popMenu;

    private ShareBottomDialog sharePopMenu;

    private MessageOptionBottomDialog optionPopMenu;

    @Override
    public void messageRemoved(final MessagePO message) {
        popMenu = new DeleteBottomDialog(context);
        // The delete request is sent only from the dialog's confirm callback; closing the dialog
        // without confirming changes nothing.
        popMenu.setDataChangedListener(new DeleteBottomDialog.DataChangedListener() {
            @Override
            public void updateDataAfterChange() {
                service.deleteMessage(message.getMessageItemPO().getId(), new WBViewCallBack(context, true, context.getResources().getString(R.string.mx_warning_dialog_title), context.getResources().getString(R.string.mx_warning_dialog_in_progress)) {
                    @Override
                    public void success(Object response) {
                        // The local list changes only after the server reports success. On failure
                        // the base callback handles the error and the message stays.
                        adapter.remove(message);
                        adapter.notifyDataSetChanged();
                        MXContext.getInstance().saveCircleRefreshMark();
                        int userId = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
                        MXPreferenceEngine.getInstance(context).saveCircleTotalUnreadMark(String.valueOf(userId));
                    }

                    @Override
                    public void failure(MXError error) {
                        super.failure(error);
                    }

                });

            }

        });

        if (!popMenu.isShowing()) {
            popMenu.show();
        }
    }

    @Override
    public void messageReplyRemoved(final MessagePO parent, final MessagePO reply) {
        popMenu = new DeleteBottomDialog(context);
        popMenu.setDataChangedListener(new DeleteBottomDialog.DataChangedListener() {
            @Override
            public void updateDataAfterChange() {
                service.deleteMessage(reply.getMessageItemPO().getId(), new WBViewCallBack(context, true, context.getResources().getString(R.string.mx_warning_dialog_title), context.getResources().getString(R.string.mx_warning_dialog_in_progress)) {
                    @Override
                    public void success(Object response) {
                        // remove reply
                        parent.getReplyList().remove(reply);
                        WBThreadStatusPO wbThreadStatusPO = parent.getThreadVO().getStats();
                        int updateNum = wbThreadStatusPO.getUpdates() - 1;
                        if (updateNum >= 0) {
                            wbThreadStatusPO.setUpdates(updateNum);
                        } else {
                            wbThreadStatusPO.setUpdates(0);
                        }
                        adapter.notifyDataSetChanged();
                        MXContext.getInstance().saveCircleRefreshMark();
                        int userId = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
                        MXPreferenceEngine.getInstance(context).saveCircleTotalUnreadMark(String.valueOf(userId));
                    }

                    @Override
                    public void failure(MXError error) {
                        super.failure(error);
                    }

                });
            }

        });
        if (!popMenu.isShowing()) {
            popMenu.show();
        }
    }

    @Override
    public void messageShare(final MessagePO message) {
        sharePopMenu = new ShareBottomDialog(context);
        sharePopMenu.setShareDataListener(new CircleShareSender((Activity) context, message));
        if (!sharePopMenu.isShowing()) {
            sharePopMenu.show();
        }
    }

    @Override
    public void messageMoreOption(MessagePO message) {
        // The event listener gets the message and this screen, so the chosen option can report
        // back to this screen.
        optionPopMenu = new MessageOptionBottomDialog(context, message, new CircleMessageEventListener(context, false, message, this));

        if (!optionPopMenu.isShowing()) {
            optionPopMenu.show();
        }
    }

    @Override
    public void onMessageAttachClick(WBNormalMessageAttachmentPO wbNormalMessageAttachmentPO, int type, int position) {
        AttachClickPopMenu popMenu = new AttachClickPopMenu(context, wbNormalMessageAttachmentPO, type, position);
        if (!popMenu.isShowing()) {
            // Anchored to the list at the bottom edge, lifted by the soft-button bar height from
            // getSoftButtonsBarSizePort.
            popMenu.showAtLocation(list, Gravity.BOTTOM, 0, WBSysUtils.getSoftButtonsBarSizePort((Activity) context));
        }
    }

    /**
     * Intentionally empty: this screen does not scroll to a message.
     */
    @Override
    public void onScrollTo(MessagePO message) {

    }

}

/*
 * Keeps a multi-choice selection of chats, both single users and groups, in static lists and shows
 * it in a floating bar docked at the bottom of the screen through CloudVideoEasyFloat. The
 * constructor builds that bar once and binds its views to static fields. Static methods add,
 * remove, restore or reset selections, then call setLimitSize to refresh the counters. itemList
 * holds every selected chat; selectadEntityCidList holds the login names of single-user picks and
 * groupChatList the group picks. Tapping the bar or a chip opens ConversationSelectedActivity with
 * the current itemList. Confirm shows a waiting dialog and posts a GROUP_CHAT event. dismiss
 * clears everything and drops the singleton.
 */
package com.welbefen.kit.internal.im.model;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity;
import com.gt.base.helper.ActivityStackManager;
import com.gt.base.utils.APP;
import com.gt.base.utils.UiUtil;
import com.gt.library.widget.dialog.NotifyDialog;
import com.gt.library_cloud_sdklib.CloudLoadingDialog;
import com.gt.library_floatview.SourceType;
import com.gt.library_floatview.cloudvideo.CloudVideoEasyFloat;
import com.gt.library_floatview.cloudvideo.CloudVideoFloatingView;
import com.gt.library_floatview.floatingview.FloatingMagnetView;
import com.gt.livedatabuslib.GTEventBus;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.CorporateChat;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.im.adapter.selected.ConversationSelectedAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ConversationSelectedFloatingWindow {
    /**
     * The static view references are set only by the constructor path that creates the float.
     * setLimitSize checks them for null, but setSelectadDate uses the recycler directly, so the
     * window must be constructed first.
     */
    private static RecyclerView rl_video_select_recyclerview;
    private static TextView tv_confirm_size;
    private static TextView tv_check_size;
    private static TextView tv_single_chat;
    private static TextView tv_group_chat;
    LinearLayout ll_selected;
    private PercentRelativeLayout prl_cloud_video_select;
    LinearLayout ll_confirm;
    public static Activity mActivity;
    private static ConversationSelectedFloatingWindow mInstance;

    private static ConversationSelectedAdapter selectedAdapter;


    public static CloudVideoEasyFloat videoEasyFloat;
    /**
     * The cap checked only by addSelectedAddressBookDate and shown as the denominator in the
     * confirm counter. The no-argument setSelectadDate resets it to 30.
     */
    public static Integer limitSize = 30;
    /**
     * Set to true by an address-book add or by any single-user removal, and reset to false by
     * initClear.
     */
    public static Boolean isAddRessBookBool = false;
    public static ArrayList<CorporateChat> addressbooklist = new ArrayList<CorporateChat>();
    public static List<Activity> activities = new ArrayList<Activity>();
    /**
     * Login names of the selected single-user chats. Adds and removals of users check it for
     * duplicates.
     */
    public static ArrayList<String> selectadEntityCidList = new ArrayList<>();
    /**
     * Selected group chats, compared with contains and remove, which use CorporateChat equality.
     */
    public static ArrayList<CorporateChat> groupChatList = new ArrayList<CorporateChat>();
    /**
     * In the code shown, this list is only cleared, never filled.
     */
    public static ArrayList<String> uncheckablelist = new ArrayList<>();
    /**
     * Every selected chat in the order it was added. The chip adapter is bound to this list
     * object, and it is sent to ConversationSelectedActivity.
     */
    public static ArrayList<CorporateChat> itemList = new ArrayList<CorporateChat>();


    /**
     * Lazy singleton. The activity matters only on the first call. Once dismiss sets mInstance to
     * null, the next call builds a new window.
     */
    public static synchronized ConversationSelectedFloatingWindow getInstance(Activity activity) {
        if (mInstance == null) {
            mInstance = new ConversationSelectedFloatingWindow(activity);
        }
        return mInstance;
    }

    /**
     * Stores the activity statically first, because dip2px below reads mActivity. The float is
     * built only when CloudVideoFloatingView has no view yet. If a view already exists, only the
     * confirm listener is bound again, and the instance fields such as ll_selected stay null.
     */
    public ConversationSelectedFloatingWindow(Activity activity) {
        if (activity != null) {
            mActivity = activity;
            if (CloudVideoFloatingView.get().getView() == null) {
                /*root view*/
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.BOTTOM;
                // Puts a 33dp top margin on the bottom-docked bar and keeps the other margins as
                // they were.
                params.setMargins(params.leftMargin, dip2px(33), params.rightMargin, params.bottomMargin);
                videoEasyFloat = CloudVideoEasyFloat.INSTANCE;
                videoEasyFloat.layout(R.layout.layout_conversation_selected_window);
                videoEasyFloat.DataSource(SourceType.MultipleChoice);
                videoEasyFloat.layoutParams(params);
                videoEasyFloat.dragEnable(false);
                videoEasyFloat.setAutoMoveToEdge(true);
                videoEasyFloat.show(activity);
                // The root view is read back from CloudVideoFloatingView after show(activity), and
                // every view lookup below depends on it.
                FloatingMagnetView rootView = CloudVideoFloatingView.get().getView();
                tv_check_size = (TextView) rootView.findViewById(R.id.tv_check_size);
                tv_single_chat = (TextView) rootView.findViewById(R.id.tv_single_chat);
                tv_group_chat = (TextView) rootView.findViewById(R.id.tv_group_chat);
                ll_selected = (LinearLayout) rootView.findViewById(R.id.ll_selected);
                prl_cloud_video_select = (PercentRelativeLayout) rootView.findViewById(R.id.prl_cloud_video_select);
                tv_confirm_size = (TextView) rootView.findViewById(R.id.tv_confirm_size);
                ll_confirm = (LinearLayout) rootView.findViewById(R.id.ll_confirm);

                rl_video_select_recyclerview = (RecyclerView) rootView.findViewById(R.id.rl_video_select_recyclerview);
                // Turning off horizontal scrolling keeps the chip row still, so taps reach the
                // item click listener.
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false) {
                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                rl_video_select_recyclerview.setLayoutManager(layoutManager);

                prl_cloud_video_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intentSelectadActivity();
                    }
                });
            }
            // Bound on every construction. It posts the key GROUP_CHAT with the string "itemList"
            // as its payload, not the list itself.
            CloudVideoFloatingView.get().getView().findViewById(R.id.ll_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CloudLoadingDialog.showWaitingDialog(ActivityStackManager.getInstance().getTopActivity());
                    GTEventBus.post("GROUP_CHAT", "itemList");
                }
            });
        }
    }


    /**
     * Does nothing until the constructor has set videoEasyFloat. Otherwise it passes the resume on
     * to the float so it can attach to this activity.
     */
    public static void showFloatingFloat(Activity activity) {
        if (videoEasyFloat != null)
            videoEasyFloat.onActivityResumed(activity);
    }

    /**
     * Skips duplicates with contains, and recreates the list if it was set to null.
     */
    public static void addActivity(Activity activity) {
        if (activities != null) {
            if (!activities.contains(activity)) {
                activities.add(activity);
            }
        } else {
            activities = new ArrayList<Activity>();
            if (!activities.contains(activity)) {
                activities.add(activity);
            }
        }
    }

    public static List<Activity> getClassActivity() {
        return activities;
    }

    /**
     * Returns the live static list, not a copy, so changes made by the caller change the
     * selection.
     */
    public static List<String> getSelectadLoginNameList() {
        return selectadEntityCidList;
    }

    public static ArrayList<CorporateChat> getItemList() {
        return itemList;
    }

    public static ArrayList<CorporateChat> getGroupChatList() {
        return groupChatList;
    }

    /**
     * Replaces the whole selection with this one chat and records its login name without checking
     * isMultiUser. limitSize is kept as it was, unlike in the no-argument version. Each call binds
     * a new adapter to itemList.
     */
    public static void setSelectadDate(CorporateChat corporateChat) {
        if (corporateChat != null) {
            initClear();
            itemList.add(corporateChat);
            selectadEntityCidList.add(corporateChat.getLoginName());
            setLimitSize();
            selectedAdapter = new ConversationSelectedAdapter(R.layout.item_conversation_selected_window_layout, itemList);
            rl_video_select_recyclerview.setAdapter(selectedAdapter);
            selectedAdapter.setOnItemClickListener(new ConversationSelectedAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    intentSelectadActivity();
                }
            });
        }
    }

    /**
     * Empties every selection list and resets isAddRessBookBool. It does not touch limitSize or
     * the counter texts, so callers follow it with setLimitSize.
     */
    public static void initClear() {
        if (itemList != null)
            itemList.clear();
        if (addressbooklist != null) {
            isAddRessBookBool = false;
            addressbooklist.clear();
        }
        if (uncheckablelist != null)
            uncheckablelist.clear();
        if (selectadEntityCidList != null)
            selectadEntityCidList.clear();
        if (groupChatList != null)
            groupChatList.clear();
    }


    /**
     * Starts an empty selection: clears the lists, sets the cap back to 30, refreshes the counters
     * to "(0):" and "(0/30)", and binds a new adapter to the static itemList.
     */
    public static void setSelectadDate() {
        initClear();
        limitSize = 30;
        setLimitSize();
        selectedAdapter = new ConversationSelectedAdapter(R.layout.item_conversation_selected_window_layout, itemList);
        rl_video_select_recyclerview.setAdapter(selectedAdapter);
        selectedAdapter.setOnItemClickListener(new ConversationSelectedAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                intentSelectadActivity();
            }
        });
    }

    public static void intentSelectadActivity() {
        // Wraps itemList in a holder CorporateChat and routes to the selection screen with
        // itemType and type both set to 5. The route runs only when UiUtil.isFastClick() returns
        // true.
        if (UiUtil.isFastClick() && itemList != null) {
            CorporateChat corporateChat = new CorporateChat();
            corporateChat.setCorporateChatList(itemList);
            ARouter.getInstance().build("/Cordova/ConversationSelectedActivity").withInt("itemType", 5).withInt("type", 5).withSerializable("CorporateChat", corporateChat).navigation();
        }
    }


    /**
     * Refreshes all four counters from the lists. For example, 2 users and 1 group with a cap of
     * 30 give "(3):", "(3/30)", "2人" and "1群组". A count of zero makes the person or group text
     * empty.
     */
    public static void setLimitSize() {
        if (tv_check_size != null && tv_confirm_size != null) {
            if (itemList.size() > 0) {
                tv_check_size.setText("(" + itemList.size() + "):");
                tv_confirm_size.setText("(" + itemList.size() + "/" + limitSize + ")");
            } else {
                tv_check_size.setText("(0):");
                tv_confirm_size.setText("(0/" + limitSize + ")");
            }
        }

        if (tv_single_chat != null && tv_group_chat != null) {
            if (selectadEntityCidList.size() > 0) {
                tv_single_chat.setText("" + selectadEntityCidList.size() + "人");
            } else {
                tv_single_chat.setText("");
            }
            if (groupChatList.size() > 0) {
                tv_group_chat.setText("" + groupChatList.size() + "群组");
            } else {
                tv_group_chat.setText("");
            }
        }
    }


    /**
     * Groups are removed from duplicates by object equality. Single users are removed from
     * duplicates by a login name looked up in the person cache from the conversation's
     * interlocutor ids, and that name overwrites the chat's loginName. The cap is not checked
     * here, and mConversation must be non-null for single chats.
     */
    public static void addSelectedDate(CorporateChat corporateChat) {
        if (corporateChat != null) {
            if (corporateChat.isMultiUser()) {
                if (!groupChatList.contains(corporateChat)) {
                    groupChatList.add(corporateChat);
                    if (!itemList.contains(corporateChat)) {
                        itemList.add(corporateChat);
                    }
                }
            } else {
                // The login name comes from MXPersonCacheHolder, so the person must already be in
                // the cache.
                String loginName = MXPersonCacheHolder.getInstance().getCachePersonByID(APP.INSTANCE, corporateChat.mConversation.getInterlocutor_user_ids()).getLogin_name();
                corporateChat.setLoginName(loginName);
                if (!selectadEntityCidList.contains(loginName)) {
                    selectadEntityCidList.add(loginName);
                    itemList.add(corporateChat);
                }
            }
            setLimitSize();
        }
    }


    /**
     * Builds a CorporateChat from an address-book entry and adds it if it is under the cap and not
     * already selected. For example, with 30 items and a cap of 30 it returns with nothing
     * changed.
     */
    public static void addSelectedAddressBookDate(OrganizationInformationItemEntity item) {
        if (item != null) {
            if (itemList.size() >= limitSize) {
                return;
            }
            UserAccount currenUser = MXCacheManager.getInstance().getCurrentUser();
            // Uses identity 0 when no user is logged in, and the conversation lookup is made with
            // that value.
            int identityID = currenUser != null ? currenUser.getCurrentIdentity().getId() : 0;
            Conversation conversation = DBStoreHelper.getInstance(mActivity).queryConversationByPersonId(item.getId(), identityID);
            CorporateChat corporateChat = new CorporateChat();
            // If a conversation with this person already exists, it is attached and merged, so the
            // selection carries the chat's own data.
            if (conversation != null) {
                corporateChat.mConversation = conversation;
                CorporateChat.mergeConversation(mActivity, conversation);

            }
            if (item.getId() != null) {
                corporateChat.setPersonId(item.getId());
            }
            if (item.getName() != null) {
                corporateChat.setName(item.getName());
                corporateChat.setDefaultName(item.getName());
            }
            if (item.getUserName() != null)
                corporateChat.setLoginName(item.getUserName());

            // Marked as checked before it is added, so the chip shows as selected.
            corporateChat.setCheck(true);
            if (item.getAvatar_url() != null) {
                corporateChat.setAvatarUrl(item.getAvatar_url());
            }
            // An entry without a username is never added. The counters refresh even when the name
            // is already selected.
            if (corporateChat.getLoginName() != null) {
                String loginName = corporateChat.getLoginName();
                if (!selectadEntityCidList.contains(loginName)) {
                    itemList.add(corporateChat);
                    isAddRessBookBool = true;
                    selectadEntityCidList.add(loginName);
                }
                setLimitSize();
            }
        }


    }

    /**
     * A chat with a null login name is ignored, including group chats. For single users, the first
     * itemList entry with the same login name is removed, even if it is a different object. Groups
     * are removed by equality from both lists.
     */
    public static void removeSelectedDate(CorporateChat corporateChat) {
        if (itemList != null && corporateChat != null && corporateChat.getLoginName() != null) {
            if (!corporateChat.isMultiUser()) {
                String loginName = corporateChat.getLoginName();
                Iterator<CorporateChat> iterator = itemList.iterator();
                while (iterator.hasNext()) {
                    CorporateChat x = iterator.next();
                    if (x != null && loginName.equals(x.getLoginName())) {
                        isAddRessBookBool = true;
                        // Removing through the iterator avoids a ConcurrentModificationException,
                        // and break stops after the first match.
                        iterator.remove();
                        selectadEntityCidList.remove(loginName);
                        setLimitSize();
                        break;
                    }
                }
            } else {
                if (groupChatList.contains(corporateChat)) {
                    groupChatList.remove(corporateChat);
                    if (itemList.contains(corporateChat)) {
                        itemList.remove(corporateChat);
                    }
                    setLimitSize();
                }
            }
        }
    }


    /**
     * Same removal as for single users in removeSelectedDate, keyed by the entry's username. The
     * group list is not touched.
     */
    public static void removeSelecteAddressBookDate(OrganizationInformationItemEntity item) {
        if (item != null) {
            if (item.getUserName() != null) {
                String loginName = item.getUserName();
                Iterator<CorporateChat> iterator = itemList.iterator();
                while (iterator.hasNext()) {
                    CorporateChat x = iterator.next();
                    if (x != null && loginName.equals(x.getLoginName())) {
                        isAddRessBookBool = true;
                        iterator.remove();
                        selectadEntityCidList.remove(loginName);
                        setLimitSize();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Replaces the whole selection with the given chats in order, without removing duplicates or
     * checking the cap. An empty list leaves the current selection unchanged. The counters refresh
     * after each item, so the last refresh shows the final totals.
     */
    public static void restoreAddressBook(List<CorporateChat> corporateChats) {
        if (corporateChats.size() > 0) {
            selectadEntityCidList.clear();
            itemList.clear();
            groupChatList.clear();
            for (int i = 0; i < corporateChats.size(); i++) {
                CorporateChat corporateChat = corporateChats.get(i);
                String loginName = corporateChat.getLoginName();
                itemList.add(corporateChat);
                if (corporateChat.isMultiUser()) {
                    groupChatList.add(corporateChat);
                } else {
                    selectadEntityCidList.add(loginName);
                }
                setLimitSize();
            }
        }
    }


    /**
     * Does nothing until a window has been constructed. It clears the selection, closes the float,
     * and drops the singleton. mActivity and the static view references stay set.
     */
    public static void dismiss() {
        if (mActivity != null) {
            initClear();
            CloudVideoEasyFloat videoEasyFloat = CloudVideoEasyFloat.INSTANCE;
            videoEasyFloat.dismiss(mActivity);
            mInstance = null;
        }
    }


    /**
     * Converts dp to pixels with rounding. For example, 33dp at density 2.75 gives 90.75 + 0.5 =
     * 91.25, which truncates to 91.
     */
    public int dip2px(float dpValue) {
        final float scale = mActivity.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * @param showTitle        是否显示标题栏
     */
    public static void showDialog(boolean showTitle, boolean leftBtn, String scrollContentStr, String rightBtnStr) {
        // Shows a NotifyDialog over the current top activity, where both buttons only close it.
        // notifyDialog is effectively final, which lets the anonymous listener refer to it.
        Activity activity = ActivityStackManager.getInstance().getTopActivity();
        NotifyDialog notifyDialog = new NotifyDialog(activity, R.style.base_dialog, com.gt.library.widget.R.layout.comm_tips_dialog_layout);
        notifyDialog.showTitle(showTitle);
        notifyDialog.showLeftBtn(leftBtn);
        notifyDialog.setScrollContent(scrollContentStr);
        notifyDialog.setConfirmBtnText(rightBtnStr);
        notifyDialog.setOnDialogButtonClickListener(new NotifyDialog.OnDialogButtonClickListener() {
            @Override
            public void onCancel(View v) {
                notifyDialog.dismiss();
            }

            @Override
            public void onConfirm(View v) {
                notifyDialog.dismiss();
            }
        });
        notifyDialog.show();
    }
}

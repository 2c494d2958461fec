/*
 * Keeps one process-wide selection of chat targets (single users and groups) in static lists and
 * mirrors its counts into a floating bar at the bottom of the screen. The first getInstance call
 * runs the constructor. If no floating view exists yet, it shows the bar through
 * CloudVideoEasyFloat and caches the bar's views in static fields. The static add, remove and
 * update methods change itemList, singleChatList, groupChatList and selectadEntityCidList, and
 * most then call setLimitSize to refresh the labels. Tapping the bar opens a selected-items screen
 * with itemList, and tapping confirm posts an event. dismiss clears the lists, removes the float
 * and resets the singleton, so the next getInstance builds a new instance.
 */
package com.gt.library_cloud_sdklib.select;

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
import com.gt.library.widget.dialog.NotifyDialog;
import com.gt.library_cloud_sdklib.R;
import com.gt.library_cloud_sdklib.entites.SelectObjectEntity;
import com.gt.library_floatview.SourceType;
import com.gt.library_floatview.cloudvideo.CloudVideoEasyFloat;
import com.gt.library_floatview.cloudvideo.CloudVideoFloatingView;
import com.gt.library_floatview.floatingview.FloatingMagnetView;
import com.gt.livedatabuslib.GTEventBus;

import java.util.ArrayList;
import java.util.List;

public class SelectCheckWindow {
    /**
     * Singleton holder; set by getInstance and set back to null only by dismiss.
     */
    private static SelectCheckWindow mInstance;
    /**
     * These static view references are set only when the constructor builds the float;
     * setLimitSize checks them for null, so label updates before that do nothing.
     */
    private static RecyclerView rl_video_select_recyclerview;
    private static TextView tv_check_size;
    private static TextView tv_confirm_size;
    private static TextView tv_single_chat;
    private static TextView tv_group_chat;
    LinearLayout ll_selected;
    private PercentRelativeLayout prl_cloud_video_select;
    LinearLayout ll_confirm;
    public static Activity mActivity;
    /**
     * Upper bound used by addSelectedAddressBookDate and shown as the denominator in the confirm
     * label; setSelectadDate() resets it to 30.
     */
    public static Integer limitSize = 30;
    public static List<Activity> activities = new ArrayList<>();
    public static List userNameList = new ArrayList();
    /**
     * Login names of selected entries; addSelectedDate and addSelectedAddressBookDate add names
     * only for non-group entries, while updataSelectedListDate adds a name for every entry.
     */
    public static ArrayList<String> selectadEntityCidList = new ArrayList<>();
    public static ArrayList<SelectObjectEntity> singleChatList = new ArrayList<>();
    public static ArrayList<SelectObjectEntity> groupChatList = new ArrayList<>();
    public static ArrayList<String> uncheckablelist = new ArrayList<>();
    /**
     * Every selected entry of either kind, in the order added; its size drives the count labels
     * and the limit check.
     */
    public static ArrayList<SelectObjectEntity> itemList = new ArrayList<>();
    /**
     * Synchronized so that concurrent first calls create one instance; the activity passed with
     * later calls is ignored until dismiss clears mInstance.
     */
    public static synchronized SelectCheckWindow getInstance(Activity activity) {
        if (mInstance == null) {
            mInstance = new SelectCheckWindow(activity);
        }
        return mInstance;
    }

    public SelectCheckWindow(Activity activity) {
        if (activity != null) {
            mActivity = activity;
            // Builds the bar only when no floating view exists; otherwise the static views cached
            // by an earlier build stay in use.
            if (CloudVideoFloatingView.get().getView() == null) {


                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                params.gravity = Gravity.BOTTOM;
                // Keeps the existing side and bottom margins and sets a 33 dp top margin; dip2px
                // reads mActivity, so mActivity must be assigned first, as it is above.
                params.setMargins(params.leftMargin, dip2px(33), params.rightMargin, params.bottomMargin);
                CloudVideoEasyFloat builder = CloudVideoEasyFloat.INSTANCE;
                builder.layout(R.layout.layout_conversation_selected_window);
                builder.DataSource(SourceType.MultipleChoice);
                builder.layoutParams(params);
                builder.dragEnable(false);
                builder.setAutoMoveToEdge(true);
                builder.show(activity);

                // The view is read after show so that the id lookups below search the newly shown
                // layout.
                FloatingMagnetView floatingMagnetView = CloudVideoFloatingView.get().getView();
                tv_check_size = (TextView) floatingMagnetView.findViewById(R.id.tv_check_size);
                tv_single_chat = (TextView) floatingMagnetView.findViewById(R.id.tv_single_chat);
                tv_group_chat = (TextView) floatingMagnetView.findViewById(R.id.tv_group_chat);
                ll_selected = (LinearLayout) floatingMagnetView.findViewById(R.id.ll_selected);
                prl_cloud_video_select = (PercentRelativeLayout) floatingMagnetView.findViewById(R.id.prl_cloud_video_select);
                tv_confirm_size = (TextView) floatingMagnetView.findViewById(R.id.tv_confirm_size);
                ll_confirm = (LinearLayout) floatingMagnetView.findViewById(R.id.ll_confirm);
                rl_video_select_recyclerview = (RecyclerView) floatingMagnetView.findViewById(R.id.rl_video_select_recyclerview);
                // Turning off horizontal scrolling keeps the selected-items row from being swiped
                // by the user.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false) {
                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                rl_video_select_recyclerview.setLayoutManager(linearLayoutManager);

                prl_cloud_video_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        intentSelectadActivity();
                    }
                });
            }
            // ll_confirm is an instance field, so it is still null when the float already existed;
            // it is then looked up in the existing floating view.
            if (ll_confirm == null) {
                ll_confirm = (LinearLayout) CloudVideoFloatingView.get().getView().findViewById(R.id.ll_confirm);
            }
            // View.findViewById also checks the view itself, so the listener ends up on ll_confirm
            // itself when its id matches.
            ll_confirm.findViewById(R.id.ll_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Posts the literal string "itemList" rather than the list; a receiver has to
                    // read the selection through getItemList.
                    GTEventBus.post("GROUP_CHAT","itemList");
                }
            });
        }
    }

    /**
     * Appends without checking for duplicates.
     */
    public static void addActivity(Activity activity) {
        if (activities != null)
            activities.add(activity);
    }

    /**
     * This getter and the ones below return the shared lists themselves, so a caller that changes
     * them changes the selection.
     */
    public static List<Activity> getClassActivity() {
        return activities;
    }
    public static List<String> getSelectadLoginNameList() {
        return selectadEntityCidList;
    }

    public static ArrayList<SelectObjectEntity> getItemList() {
        return itemList;
    }
    public static  ArrayList<SelectObjectEntity> getSingleChatList() {
        return singleChatList;
    }
    public static  ArrayList<SelectObjectEntity> getGroupChatList() {
        return groupChatList;
    }
    /**
     * 设置传入数据
     */
    public static void setSelectadDate(SelectObjectEntity selectObjectEntity) {
        if (selectObjectEntity != null) {
            initClear();
            itemList.add(selectObjectEntity);
            selectadEntityCidList.add(selectObjectEntity.getLoginName());
            setLimitSize();
        }
    }

    //初始化清除数据
    public static void initClear() {
        if (itemList != null)
            itemList.clear();
        if (uncheckablelist != null)
            uncheckablelist.clear();
        if (selectadEntityCidList != null)
            selectadEntityCidList.clear();
        if (singleChatList != null)
            singleChatList.clear();
        if (groupChatList != null)
            groupChatList.clear();
    }

    /**
     * Empties the selection and refreshes with limit 30, so the labels read "(0):" and "(0/30)".
     */
    public static void setSelectadDate() {
        initClear();
        limitSize = 30;
        setLimitSize();

    }

    public static void intentSelectadActivity() {
        if (itemList != null) {
            SelectObjectEntity selectObjectEntity = new SelectObjectEntity();
            selectObjectEntity.setObjectEntityList(itemList);
            // Sends the list wrapped in a new SelectObjectEntity, with itemType and type both set
            // to 5.
            ARouter.getInstance().build("/Cordova/ConversationSelectedActivity").withInt("itemType", 5)
                    .withInt("type", 5).withSerializable("SelectObjectEntity", selectObjectEntity).navigation();
        }
    }


    //设置传入人数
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
            if (singleChatList.size() > 0) {
                tv_single_chat.setText(singleChatList.size() + "人");
            } else {
                tv_single_chat.setText("");
            }
            if (groupChatList.size() > 0) {
                tv_group_chat.setText(groupChatList.size() + "群组");
            } else {
                tv_group_chat.setText("");
            }
        }

    }

    /**
     * Rebuilds itemList and the name list from the argument, dropping entries already present by
     * equals and names already present. The single and group lists stay empty after initClear, and
     * setLimitSize is not called here.
     */
    public static void updataSelectedListDate(ArrayList<SelectObjectEntity> selectedListDate) {
        if (itemList == null)
            itemList = new ArrayList<>();
        if (selectadEntityCidList == null)
            selectadEntityCidList = new ArrayList<>();

        initClear();
        for (SelectObjectEntity dataObject : selectedListDate) {
            String loginName = dataObject.getLoginName();

            if (!itemList.contains(dataObject)) {
                itemList.add(dataObject);
            }
            if (!selectadEntityCidList.contains(loginName)) {
                selectadEntityCidList.add(loginName);
            }


        }


    }

    /**
     * Finds the first entry whose login name equals the argument's and puts the argument in its
     * place; entries with a null login name are skipped.
     */
    public static void updataSelectedDate(SelectObjectEntity selectedListDate) {

        if (itemList != null) {
            for (int i = 0; i < itemList.size(); i++) {

                if (itemList.get(i).getLoginName() != null) {
                    String loginName = itemList.get(i).getLoginName();

                    if (selectedListDate.getLoginName() != null) {
                        if (loginName.equals(selectedListDate.getLoginName())) {
                            itemList.set(i, selectedListDate);
                            // The login name is looked up in selectadEntityCidList, whose order
                            // can differ from itemList because group entries are not in it.
                            int cidIndex = selectadEntityCidList.indexOf(loginName);
                            if (cidIndex >= 0) {
                                selectadEntityCidList.set(cidIndex, selectedListDate.getLoginName());
                            }
                            setLimitSize();
                            // Stops after the first match, so only one entry is replaced.
                            break;
                        }
                    }

                }


            }
        }
    }

    /**
     * Unlike the address-book path, this method does not check limitSize. Group entries go to
     * groupChatList; other entries also record their login name, and duplicates are detected by
     * equals.
     */
    public static void addSelectedDate(SelectObjectEntity dataObject) {

        if (dataObject != null) {
            if (dataObject.isMultiUser()) {
                if (!groupChatList.contains(dataObject)) {
                    groupChatList.add(dataObject);
                }
            } else {
                if (!singleChatList.contains(dataObject)) {
                    if (!selectadEntityCidList.contains(dataObject.getLoginName())) {
                        selectadEntityCidList.add(dataObject.getLoginName());
                    }
                    singleChatList.add(dataObject);
                }
            }

            if (!itemList.contains(dataObject)) {
                itemList.add(dataObject);
            }
            setLimitSize();
        }
    }

    /**
     * Returns without adding once itemList holds limitSize entries, for example 30 of 30. A
     * conversation_id is stored only when it is positive.
     */
    public static void addSelectedAddressBookDate(OrganizationInformationItemEntity organizationInformationItemEntity, int conversation_id) {

        if (organizationInformationItemEntity != null) {
            if (itemList.size() >= limitSize) {
                return;
            }
            SelectObjectEntity dataObject = new SelectObjectEntity();
            if (conversation_id > 0) {
                dataObject.setConversation_id(conversation_id);
            }
            if (organizationInformationItemEntity.getId() != null) {
                dataObject.setPersonId(organizationInformationItemEntity.getId());
            }
            if (organizationInformationItemEntity.getName() != null) {
                dataObject.setUserName(organizationInformationItemEntity.getName());
            }
            if (organizationInformationItemEntity.getUserName() != null) {
                dataObject.setLoginName(organizationInformationItemEntity.getUserName());
            }
            dataObject.setCheck(true);
            if (organizationInformationItemEntity.getAvatar_url() != null) {
                dataObject.setAvatar_url(organizationInformationItemEntity.getAvatar_url());
            }
            String loginName = dataObject.getLoginName();
            // An entry without a login name is never added, and duplicates are detected by login
            // name rather than by equals.
            if (dataObject.getLoginName() != null) {
                if (!selectadEntityCidList.contains(loginName)) {
                    selectadEntityCidList.add(dataObject.getLoginName());
                    itemList.add(dataObject);
                    singleChatList.add(dataObject);
                    setLimitSize();

                }
            }
        }
    }
    /**
     * A null dataObject fails at isMultiUser. For a non-group entry, its login name is dropped
     * when the entry is in either list; remove(Object) removes only the first equal element.
     */
    public static void removeSelectedDate(SelectObjectEntity dataObject) {
        if (itemList != null) {
            if (dataObject.isMultiUser()) {
                if (groupChatList.contains(dataObject)) {
                    groupChatList.remove(dataObject);
                }
            } else {
                if (singleChatList.contains(dataObject) || itemList.contains(dataObject)) {
                    String loginName = dataObject.getLoginName();
                    if (selectadEntityCidList.contains(loginName)) {
                        selectadEntityCidList.remove(loginName);
                    }
                    singleChatList.remove(dataObject);
                }
            }
            if (itemList.contains(dataObject)) {
                itemList.remove(dataObject);
            }
            setLimitSize();
        }
    }

    /**
     * Matches on the entry's user name against the stored login names; groupChatList is not
     * touched.
     */
    public static void removeSelecteAddressBookDate(OrganizationInformationItemEntity organizationInformationItemEntity) {

        if (organizationInformationItemEntity != null) {
            if (organizationInformationItemEntity.getUserName() != null) {
                String userName = organizationInformationItemEntity.getUserName();
                for (int i = 0; i < itemList.size(); i++) {

                    if (itemList.get(i).getLoginName() != null) {
                        SelectObjectEntity selectadDate = itemList.get(i);
                        String loginName = selectadDate.getLoginName();

                        if (userName.equals(loginName)) {
                            itemList.remove(selectadDate);
                            selectadEntityCidList.remove(loginName);
                            singleChatList.remove(selectadDate);
                            setLimitSize();
                            // Breaking right after the removal means the loop never reads the
                            // shifted indexes.
                            break;
                        }
                    }


                }
            }

        }
    }



    /**
     * Does nothing unless a constructor ran with a non-null activity; mActivity itself is left
     * set.
     */
    public static void dismiss() {
        if (mActivity != null) {
            initClear();
            CloudVideoEasyFloat.INSTANCE.dismiss(mActivity);
            mInstance = null;
        }
    }


    /**
     * Rounds to the nearest pixel: 33 dp at density 3.0 gives 33*3+0.5 = 99.5, which truncates to
     * 99.
     */
    public int dip2px(float dpValue) {
        final float scale = mActivity.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Both buttons only close the dialog; the message is shown in the scrollable content area.
     */
    public static void showDialog(Activity activity, boolean isShowTitle, boolean isShowCancel, String content, String confirmstr) {
        NotifyDialog notifyDialog = new NotifyDialog(activity, R.style.DialogActivityTheme, com.gt.library.widget.R.layout.comm_tips_dialog_layout);
        notifyDialog.showTitle(isShowTitle);
        notifyDialog.showLeftBtn(isShowCancel);
        notifyDialog.setScrollContent(content);
        notifyDialog.setConfirmBtnText(confirmstr);
        notifyDialog.setOnDialogButtonClickListener(new NotifyDialog.OnDialogButtonClickListener() {
            @Override
            public void onCancel(View view) {
                notifyDialog.dismiss();
            }

            @Override
            public void onConfirm(View view) {
                notifyDialog.dismiss();

            }
        });
        notifyDialog.show();
    }
}

/*
 * Backs one member row in a group-conversation member search list, with name highlighting, a role
 * label and swipe actions for group management. The constructor compares the signed-in identity
 * with the conversation's creator and comma-separated admin list to decide which swipe items show,
 * then highlights the keyword and sets the label. Tapping the row opens either this person's
 * message record in the conversation or a person-details route, chosen by a static flag. Each
 * swipe command first closes the swipe and then shows a confirmation dialog or calls
 * ConversationService. The results update the local database, this row's cached conversation and
 * the parent view model's list, adapter and loading dialog.
 */
package com.gt.viewmodel.person;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.config.net.address.AddressBookConfig;
import com.gt.library.widget.dialog.IOSAlertDialog;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.utils.chat.ChatConfig;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationPersonalMessageRecordActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The inherited viewModel is the parent search screen, which owns the row list, its adapter, the
 * loading dialog and the refresh position that these commands update.
 */
public class ItemSearchPersonConversationViewModel extends MultiItemViewModel<ConversationPersonSearchViewModel> {

    //聊天人员信息
    public ObservableField<ContactPeople> contactPeopleObservableField = new ObservableField<>();
    //人员名称
    public ObservableField<Spanned> obsContactPeople = new ObservableField<>();
    //人员部门名称
    public ObservableField<String> obsContactPeopleDeptName = new ObservableField<>();
    //标签内容
    public ObservableField<String> obsLabel = new ObservableField<>();
    //是否显示人员部门名称
    public ObservableField<Boolean> obsIsShowPeopleDeptName = new ObservableField<>();
    //标签背景
    public ObservableField<Drawable> obsLabelDrawable = new ObservableField<>();
    //标签文字颜色
    public ObservableField<Integer> obsLabelTextColor = new ObservableField<>();
    public ObservableField<Integer> obsSmoothClose = new ObservableField<>();
    // 是否显示转移群主
    public ObservableField<Boolean> obsIsShowGroupOwnerItem = new ObservableField<>(false);
    //是否显示添加管理员item
    public ObservableField<Boolean> obsIsShowAddGroupAdminItem = new ObservableField<>(false);
    //添加管理员item里面的名称
    public ObservableField<String> obsAddGroupAdminName = new ObservableField<>("添加管理员");
    //是否显示删除item
    public ObservableField<Boolean> obsIsShowDeleteItem = new ObservableField<>(false);
    //是否收起滑动item
    public ObservableField<Boolean> obsIsSmoothClose = new ObservableField<>(false);
    //是否允许滑动
    public ObservableField<Boolean> isSwipeEnable = new ObservableField<>(true);


    /**
     * Used only as an intent extra when the row is tapped; server calls take the id from
     * mConversation instead.
     */
    private int conversationId;
    /**
     * The signed-in identity; its id is compared with the creator and admin ids and used to reload
     * the conversation from the database.
     */
    private UserIdentity currentIdentity;
    private Activity mActivity;
    /**
     * Source of the creator id and admin list for every role check; it is replaced by a fresh
     * database read after each admin change, so later checks see the new admin list.
     */
    private Conversation mConversation;
    private ContactPeople mContactPeople;

    /**
     * @param model
     * @param activity       activity
     * @param contactPeople  搜索聊天人员信息
     * @param keyword        搜索关键字
     * @param conversationId 会话id
     * @param mConversation  会话
     */
    public ItemSearchPersonConversationViewModel(ConversationPersonSearchViewModel model, Activity activity, ContactPeople contactPeople, String keyword, int conversationId, Conversation mConversation) {
        super(model);

        // Without a signed-in user or identity the constructor stops here, so no fields are stored
        // and every observable keeps its initial value.
        if (MXCacheManager.getInstance().getCurrentUser() == null){
            return;
        }

        currentIdentity = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity();

        if (currentIdentity == null){
            return;
        }


        mActivity = activity;
        this.conversationId = conversationId;
        this.mConversation = mConversation;
        this.mContactPeople = contactPeople;

        // Conversations with a non-empty app binding get rows that cannot be swiped, so none of
        // the management items can be reached.
        if (isRelevanceConversionApp(mConversation)) {
            isSwipeEnable.set(false);
        }

        contactPeopleObservableField.set(contactPeople);

        //判断群管理员展示、群主展示、删除按钮展示
        if (mConversation.getCreator_id() == currentIdentity.getId()) {
            // The signed-in creator gets all three items on every row except their own. For
            // example, creator 7 viewing member 12 with admin list "12" sees "移除群管理员"; viewing
            // member 15 it sees "添加群管理员".
            if (mConversation.getCreator_id() != contactPeople.getPerson_id()) {
                obsIsShowGroupOwnerItem.set(true);
                obsIsShowAddGroupAdminItem.set(true);
                if (!isAdminUser(String.valueOf(contactPeople.getPerson_id()))) {
                    obsAddGroupAdminName.set("添加群管理员");
                } else {
                    obsAddGroupAdminName.set("移除群管理员");
                }
                obsIsShowDeleteItem.set(true);
            }
        } else {
            // A non-creator may only delete, and only when they are an admin and the row is a
            // plain member, neither admin nor creator; the transfer and admin items keep their
            // false defaults.
            if (isAdminUser(String.valueOf(currentIdentity.getId()))) {//当前登录用户是群管理员
                if (!isAdminUser(String.valueOf(contactPeople.getPerson_id()))) {
                    if (mConversation.getCreator_id() != contactPeople.getPerson_id()) {//判断员工不是群主
                        obsIsShowDeleteItem.set(true);
                    }
                }
            }
        }


        //展示高亮字体
        StringBuilder personNameBuffer = new StringBuilder(contactPeople.getPerson_name());
        // If the helper returns no markup, the name is shown plain; otherwise the returned HTML is
        // parsed into spans.
        String html = StringUtils.buildConditionHighlight(activity, personNameBuffer, keyword, 0);
        if (TextUtils.isEmpty(html)) {
            obsContactPeople.set(new SpannableString(contactPeople.getPerson_name()));
        } else {
            obsContactPeople.set(Html.fromHtml(html));
        }

        // Runs last because the label depends on mConversation and the admin list being set.
        updateConversationPerson(contactPeople);
    }

    /**
     * 单个item点击
     */
    public BindingCommand itemClick = new BindingCommand(() -> {
        ContactPeople contactPeople = contactPeopleObservableField.get();
        // The static flag decides the target. When set, the conversation id and this person's id,
        // avatar and name go to the message-record screen. When not set, the person-details route
        // is opened by login name with the show-all flag off.
        if (ChatConfig.ispersonSearch) {
            Intent intent = new Intent(mActivity, ConversationPersonalMessageRecordActivity.class);
            intent.putExtra("ConversationID", conversationId);
            intent.putExtra("userId", contactPeople.getPerson_id());
            intent.putExtra("avatar_url", contactPeople.getAvatar_url());
            intent.putExtra("search_personal_name", contactPeople.getPerson_name());
            mActivity.startActivity(intent);
        } else {
            ARouter.getInstance().build("/person/person_details")
                    .withString(AddressBookConfig.ADDRESS_BOOK_PERSON_NAME, contactPeople.getLogin_name())
                    .withBoolean(AddressBookConfig.ADDRESS_BOOK_IS_SHOW_ALL, false)
                    .navigation();
        }
    });


    /**
     * 转让群主
     */
    public BindingCommand onGroupOwnerItem = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // ObservableField.set only notifies when the value changes, so notifyChange makes the
            // row close its swipe again on later taps, when the flag is already true.
            obsIsSmoothClose.set(true);
            obsIsSmoothClose.notifyChange();
            // The row's index in the parent list, used for the adapter refresh below.
            int position = viewModel.obsConversationSearchListData.indexOf(ItemSearchPersonConversationViewModel.this);
            new IOSAlertDialog(mActivity).builder().setGone().setTitle("转让群主").setMsg(String.format("确认将群主转让给%s?", mContactPeople.getPerson_name()))
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // On confirmation the parent shows its loading dialog and carries out
                            // the owner transfer for this person's id.
                            viewModel.showDialog();
                            // 更新新群主
                            viewModel.newGroupLeader(mContactPeople.getPerson_id());
                        }
                    }).show();
            // The refresh runs when the command runs, whatever the user answers in the dialog.
            viewModel.adapterAdminManger.notifyItemChanged(position);
        }
    });


    /**
     * 添加或移除管理员
     */
    public BindingCommand<LinearLayout> onAddGroupAdminItem = new BindingCommand<>((linearLayout) -> {
        int[] location = new int[2];
        linearLayout.getLocationOnScreen(location);
        obsIsSmoothClose.set(true);
        obsIsSmoothClose.notifyChange();
        final int position = viewModel.obsConversationSearchListData.indexOf(ItemSearchPersonConversationViewModel.this);
        // Stored on the parent so it knows which row to refresh once the admin request finishes.
        viewModel.RefreshPosition = position;
        // The admin list as it stands at tap time picks the request: a current admin is removed,
        // anyone else is added.
        if (isAdminUser(String.valueOf(mContactPeople.getPerson_id()))) {
            viewModel.showDialog();
            ConversationService.deleteAdministrators(mConversation.getConversation_id(), String.valueOf(mContactPeople.getPerson_id()), new WBViewCallBack(mActivity) {
                @Override
                public void success(Object arg0) {
                    super.success(arg0);
                    try {
                        JSONObject result = (JSONObject) arg0;
                        // The reply carries the resulting admin array. Stripping the brackets
                        // turns a JSON text such as [12,34] into 12,34, the comma-separated form
                        // that isAdminUser splits. An empty array stores an empty string.
                        JSONArray jsonArray = result.getJSONArray("admins");
                        if (jsonArray.size() > 0) {
                            DBStoreHelper.getInstance(context).updateConversationAdminUser(mConversation, jsonArray.toJSONString().replace("[", "").replace("]", ""));
                        } else {
                            DBStoreHelper.getInstance(context).updateConversationAdminUser(mConversation, "");
                        }
                        // Reloads the conversation so the next tap and label update see the new
                        // admin list.
                        mConversation = DBStoreHelper.getInstance(mActivity).queryConversationByID(mConversation.getConversation_id(), currentIdentity.getId());
                        if (viewModel.loadingDailog != null){
                            viewModel.loadingDailog.dismiss();
                        }
                    } catch (Exception e) {
                        if (viewModel.loadingDailog != null){
                            viewModel.loadingDailog.dismiss();
                        }
                    }
                }

                @Override
                public void failure(MXError arg0) {
                    // On a failed request the admin list is untouched; the loading dialog closes
                    // and an error toast asks the user to retry.
                    super.failure(arg0);
                    if (viewModel.loadingDailog != null){
                        viewModel.loadingDailog.dismiss();
                    }
                    ToastUtils.showControlToast("移除群管理员失败，请重试！", ToastUtils.ToastType.ERROR);
                }
            });
        } else {
            viewModel.showDialog();
            // Adding mirrors the removal path: the reply's admin array is stored the same way and
            // the conversation is reloaded.
            ConversationService.addAdministrators(mConversation.getConversation_id(), String.valueOf(mContactPeople.getPerson_id()), new WBViewCallBack(mActivity) {
                @Override
                public void success(Object arg0) {
                    super.success(arg0);
                    try {
                        JSONObject result = (JSONObject) arg0;
                        JSONArray jsonArray = result.getJSONArray("admins");
                        if (jsonArray.size() > 0) {
                            DBStoreHelper.getInstance(context).updateConversationAdminUser(mConversation, jsonArray.toJSONString().replace("[", "").replace("]", ""));
                        } else {
                            DBStoreHelper.getInstance(context).updateConversationAdminUser(mConversation, "");
                        }
                        mConversation = DBStoreHelper.getInstance(mActivity).queryConversationByID(mConversation.getConversation_id(), currentIdentity.getId());
                        if (viewModel.loadingDailog != null){
                            viewModel.loadingDailog.dismiss();
                        }
                    } catch (Exception e) {
                        if (viewModel.loadingDailog != null){
                            viewModel.loadingDailog.dismiss();
                        }
                    }
                }

                @Override
                public void failure(MXError arg0) {
                    super.failure(arg0);
                    if (viewModel.loadingDailog != null){
                        viewModel.loadingDailog.dismiss();
                    }
                    ToastUtils.showControlToast("添加群管理员失败，请重试！", ToastUtils.ToastType.ERROR);
                }
            });
        }
        // Refreshes the row as soon as the request is sent, before any reply, so it redraws with
        // the swipe closed.
        viewModel.adapterAdminManger.notifyItemChanged(position);
    });


    /**
     * 删除群成员
     */
    public BindingCommand onDeleteItem = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            obsIsSmoothClose.set(true);
            obsIsSmoothClose.notifyChange(); // already true after an earlier 删除: the row is told again
            int position = viewModel.obsConversationSearchListData.indexOf(ItemSearchPersonConversationViewModel.this);
            // A one-element id list, joined by StringUtils.listToString into the request's user-id
            // text.
            final List<Integer> deletePersonIds = new ArrayList<>();
            deletePersonIds.add(mContactPeople.getPerson_id());
            new IOSAlertDialog(mActivity).builder().setGone().setTitle("删除群成员").setMsg(String.format("确认将%s移出群聊?", mContactPeople.getPerson_name()))
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The index captured when the command ran; the success path removes
                            // the list entry at this index.
                            viewModel.RefreshPosition = position;
                            //删除群聊中的人员
                            viewModel.showDialog();
                            new ConversationService().deleteUsersFromConversations(mConversation.getConversation_id(), StringUtils.listToString(deletePersonIds),
                                    new WBViewCallBack(mActivity) {
                                        @Override
                                        public void success(Object o) {
                                            viewModel.adapterAdminManger.notifyItemChanged(position);
                                            // The member ids are split into an array, the deleted
                                            // ids are dropped from the parent's org-people set,
                                            // and the parent builds the new id string. The display
                                            // names are then regenerated from it.
                                            String[] interlocutor_user_ids = mConversation.getInterlocutor_user_ids().split(",");
                                            for (int personId : deletePersonIds) {
                                                viewModel.orgPeopleID.remove(String.valueOf(personId));
                                            }
                                            mConversation.setInterlocutor_user_ids(viewModel.handleDeletePersonList(interlocutor_user_ids, deletePersonIds));
                                            mConversation.convertInterlocutor_user_name(mContext);
                                            // Clears the cached image at the server host plus the
                                            // conversation avatar path, then writes the
                                            // conversation and its member names to the database.
                                            WBSysUtils.clearImageLoaderCache(MXKit.getInstance().getKitConfiguration().getServerHost() + mConversation.getAvatar_url());
                                            DBStoreHelper.getInstance(context).updateConversation(mConversation, true);
                                            DBStoreHelper.getInstance(context).updateConversationInterlocutorUserName(mConversation);

                                            //删除集合中的人员
                                            viewModel.obsConversationSearchListData.remove(position);
                                            //通知人员已删除
                                            GTEventBus.post("delete_people", true);
                                            GTEventBus.post("conversation_delete_person", mConversation.getConversation_id());
                                            // The loading dialog closes only after the local data
                                            // and list are updated.
                                            if (viewModel.loadingDailog != null){
                                                viewModel.loadingDailog.dismiss();
                                            }
                                        }

                                        @Override
                                        public void failure(MXError arg0) {
                                            super.failure(arg0);
                                            if (viewModel.loadingDailog != null){
                                                viewModel.loadingDailog.dismiss();
                                            }
                                            // On failure the row is redrawn and an error toast
                                            // shown; the conversation and list are left unchanged.
                                            viewModel.adapterAdminManger.notifyItemChanged(position);
                                            ToastUtils.showControlToast("删除群成员失败，请重试！", ToastUtils.ToastType.ERROR);
                                        }
                                    });
                        }
                    }).show();
        }
    });


    /**
     * update the label of the conversation person
     *
     * @param contactPeople contactPeople
     */
    public void updateConversationPerson(ContactPeople contactPeople) {
        // The creator check comes first, so a creator who is also in the admin list still gets the
        // leader label, drawable and color.
        if (contactPeople.getPerson_id() == mConversation.getCreator_id()) {// 群主
            obsLabel.set(mActivity.getString(R.string.chat_manager_group_leader));
            obsLabelDrawable.set(ContextCompat.getDrawable(mActivity, R.drawable.bg_group_leader_round_shape));
            obsLabelTextColor.set(ContextCompat.getColor(mActivity,R.color.chat_group_leader_text_color));
        } else if (isAdminUser(String.valueOf(contactPeople.getPerson_id()))) {// 群管理员
            obsLabel.set(mActivity.getString(R.string.chat_manager_group_admin));
            obsLabelDrawable.set(ContextCompat.getDrawable(mActivity, R.drawable.bg_group_admin_round_shape));
            obsLabelTextColor.set( ContextCompat.getColor(mActivity, R.color.chat_group_admin_text_color));
        } else {
            // Plain members get the white shape and white text, and obsLabel keeps its earlier
            // value, which is null on first use.
            obsLabelDrawable.set(ContextCompat.getDrawable(mActivity, R.drawable.bg_group_admin_white_shape));
            obsLabelTextColor.set( ContextCompat.getColor(mActivity, R.color.white));
        }
    }

    /**
     * Splits the comma-separated admin list and trims each entry before an exact match. For
     * example, with "12, 34", id "34" matches, but "134" is not matched by "34". An empty list
     * splits to one empty entry, which matches no non-empty id.
     */
    private boolean isAdminUser(String id) {
        for (String adminId : mConversation.getAdmin_users().split(",")) {
            if (adminId.trim().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the group is a group associated with the app
     *
     * @param conversation conversation
     * @return Boolean
     */
    private boolean isRelevanceConversionApp(Conversation conversation) {
        // A missing conversation counts as not app-bound, so the row stays swipeable.
        if (conversation == null) {
            return false;
        }
        return !TextUtils.isEmpty(conversation.getConversation_app());
    }
}

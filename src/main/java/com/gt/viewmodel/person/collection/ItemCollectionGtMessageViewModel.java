/*
 * Builds the bound display state for a collected message item, and handles the item's delete and
 * open-detail clicks. The constructor stores the CollectionObject and fills in the sender name and
 * creation time. It keeps the record's title text unchanged as the message body and parses that
 * same text as JSON to pull out a display title. Delete confirms, calls CollectionService and
 * posts refresh events on success. Open passes the stored body text to ConversationCategoryUtils.
 */
package com.gt.viewmodel.person.collection;

import android.app.Activity;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.livedatabuslib.GTEventBus;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.CollectionObject;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.core.service.CollectionService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.ui.widget.MXDialog;

/**
 * 个人工作台 -- 收藏 --  ---GT消息
 */
public class ItemCollectionGtMessageViewModel extends MultiItemViewModel<PersonCollectinChatViewModel> {
    /**
     * Collection record for this row; the delete command reads it back at click time.
     */
    public ObservableField<CollectionObject> observableField = new ObservableField<>();
    // 创建时间
    public ObservableField<String> obsCreateTime = new ObservableField<>();
    // 发送者名称
    public ObservableField<Spanned> obsUserName = new ObservableField<>();
    // 消息标题
    public ObservableField<String> obsMessageTitle = new ObservableField<>();

    public ObservableField<String> obsThumbnailUrl = new ObservableField<>();
    // 消息内容
    public ObservableField<String> obsMessageBody = new ObservableField<>();

    /**
     * Context for the cache, the formatters and the dialog; it is assigned first in the
     * constructor because setUserNameOrData uses it.
     */
    Activity mActivity;

    /**
     * PersonCollectinChatViewModel   列表创建  个人工作台--GT消息--开始
     * @param activity
     * @param collectionObject  条目基础数据
     */
    public ItemCollectionGtMessageViewModel(Activity activity, CollectionObject collectionObject) {
        this.mActivity = activity;
        observableField.set(collectionObject);
        setUserNameOrData(collectionObject);

        String messageTitle = collectionObject.getTitle();
        // The record's title carries the whole message as JSON text, so it is stored unchanged as
        // the body before being parsed.
        obsMessageBody.set(messageTitle);
        // 解析json对象数据
        JSONObject jsonObject = JSONObject.parseObject(messageTitle);
        // Without a title key, obsMessageTitle stays null while the body is still set.
        if (jsonObject.containsKey("title")){
            obsMessageTitle.set(jsonObject.getString("title"));
        }
    }

    /**
     * The sender name is set only for a positive sender_id that the person cache resolves to a
     * non-empty name. The time is blank when created_at is null or empty.
     */
    private void setUserNameOrData(CollectionObject collectionObject) {
        // 创建者 CachePerson
        CachePerson cachePerson = null;
        String fromPerson = null;
        // 来自人
        int sender_id = collectionObject.getSender_id();
        if (sender_id > 0) {
            cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(mActivity, sender_id);
            if (null != cachePerson) {
                fromPerson = cachePerson.getName();
            }
        }

        if (null != fromPerson && !"".equals(fromPerson)) {
            // 防止没有搜索到
            String nameString = StringUtils.buildConditionHighlight(mActivity, new StringBuilder(fromPerson), "", 0);
            if (TextUtils.isEmpty(nameString)) {
                obsUserName.set(new SpannableString(fromPerson));
            } else {
                Spanned nameStr = Html.fromHtml(nameString);
                obsUserName.set(nameStr);
            }
        }
        // 创建时间
        String toPerson = collectionObject.getCreated_at();
        if (null != toPerson && !"".equals(toPerson)) {
            // created_at is parsed as a long; text that is not a decimal integer makes
            // Long.parseLong throw NumberFormatException.
            String dateString = SystemDateUtils.formateTime2(mActivity, Long.parseLong(collectionObject.getCreated_at()));
            obsCreateTime.set(dateString);
        } else {
            obsCreateTime.set("");
        }
    }

    /**
     * 点击删除条目
     */
    public BindingCommand itemClickDeleteMessageView = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            final CollectionObject collectionObject = observableField.get();
            // 删除对话框--------------------
            MXDialog.Builder builder = new MXDialog.Builder(mActivity);
            builder.setMessage(R.string.mx_collections_ask_delete);
            // Only the OK button starts the delete request; cancel just closes the dialog.
            builder.setPositiveButton(R.string.mx_ok, (dialog, which) -> {
                CollectionService service = new CollectionService();
                service.deleteCollectiion(collectionObject.getId(), new WBViewCallBack(mActivity) {
                    @Override
                    public void success(Object o) {
                        // Shares its message refresh key with the forwarded message item, followed
                        // by the shared collection key.
                        GTEventBus.post("collection_delete_gt_message_refresh", CollectionObject.class, collectionObject);
                        GTEventBus.post("collection_delete_refresh", CollectionObject.class, collectionObject);
                    }
                });
                // The dialog closes right after the request is issued, without waiting for
                // success.
                dialog.dismiss();
            });
            builder.setNegativeButton(R.string.mx_cancel, (dialog, which) -> dialog.dismiss());
            builder.create().show();
        }
    });
    /**
     * 点击打开消息详情
     */
    public BindingCommand itemClickMessageDetailView = new BindingCommand<>(() -> {
        // The raw title JSON stored by the constructor, passed on as it is.
        String messageBody = obsMessageBody.get();
        // 点击跳转文本信息
        ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(messageBody, -999);
    });
}

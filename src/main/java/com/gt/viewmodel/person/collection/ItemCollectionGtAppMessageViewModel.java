/*
 * Backs one row in a list of collected app messages. The constructor takes a collection record and
 * shows the sender's cached name and the formatted creation time. It also reads the record's title
 * as JSON to pick the app icon and the message title. The raw JSON is kept in obsMessageBody so
 * the detail command can hand the same text to the conversation click handler. The delete command
 * asks for confirmation, removes the record through the collection service and, only on success,
 * posts two refresh events so the app-message list and the general collection screen drop the
 * entry.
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
import com.gt.base.been.chat.GtAppMessageEntity;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.livedatabuslib.GTEventBus;
import com.welbefen.kit.MXKit;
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

public class ItemCollectionGtAppMessageViewModel extends MultiItemViewModel<PersonCollectinChatViewModel> {
    /**
     * Holds the record passed to the constructor; the delete command reads it when it runs, both
     * for the id to remove and as the payload of both refresh events.
     */
    public ObservableField<CollectionObject> observableField = new ObservableField<>();
    public ObservableField<String> obsCreateTime = new ObservableField<>();
    public ObservableField<Spanned> obsUserName = new ObservableField<>();
    public ObservableField<String> obsMessageTitle = new ObservableField<>();
    public ObservableField<String> obsMessageBody = new ObservableField<>();
    public ObservableField<String> appIcon = new ObservableField<>();
    /**
     * Serves as the dialog owner, the callback context and the context for the cache lookup and
     * time formatting, so it is assigned first in the constructor before setUserNameOrData uses
     * it.
     */
    Activity mActivity;

    public BindingCommand itemClickDeleteMessageView = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            CollectionObject collectionObject = observableField.get();
            MXDialog.Builder builder = new MXDialog.Builder(mActivity);
            builder.setMessage(R.string.mx_collections_ask_delete);
            builder.setPositiveButton(R.string.mx_ok, (dialog, which) -> {
                CollectionService collectionService = new CollectionService();
                // The record is removed only through this call, and the two events below are
                // posted from the success callback alone, so a failed delete leaves every list
                // unchanged.
                collectionService.deleteCollectiion(collectionObject.getId(), new WBViewCallBack(mActivity) {
                    @Override
                    public void success(Object response) {
                        /************************************************************************
                         *
                         *                 刷新应用消息列表界面
                         *
                         ***********************************************************************/
                        GTEventBus.post("collection_delete_gt_message_refresh", CollectionObject.class,collectionObject);
                        /************************************************************************
                         *
                         *                 刷新collection界面
                         *
                         ***********************************************************************/
                        GTEventBus.post("collection_delete_refresh", CollectionObject.class,collectionObject);
                    }
                });
                // Closes the dialog once the delete call has been issued; the outcome is handled
                // only by the callback above.
                dialog.dismiss();
            });
            builder.setNegativeButton(R.string.mx_cancel, (dialog, which) -> dialog.dismiss());
            builder.create().show();
        }
    });

    public BindingCommand itemClickMessageDetailView = new BindingCommand<>(() -> {
        //进入详情界面
        String xmlData = obsMessageBody.get();
        // Hands the title JSON kept by the constructor to the shared conversation click handler
        // unchanged, together with the fixed arguments -999 and true.
        ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(xmlData,-999,true);
    });

    public ItemCollectionGtAppMessageViewModel(Activity activity , CollectionObject gtAppletsMessage){
        this.mActivity = activity;
        observableField.set(gtAppletsMessage);
        setUserNameOrData(gtAppletsMessage);

        // A record with an empty title leaves the icon, title and body fields unset, so those
        // views bind to null.
        if (!TextUtils.isEmpty(gtAppletsMessage.getTitle())){
            String xmlData = gtAppletsMessage.getTitle();
            obsMessageBody.set(xmlData);
            GtAppMessageEntity gtAppMessageEntity = JSONObject.parseObject(xmlData,GtAppMessageEntity.class);

            // Absolute http or https addresses are used as given; anything else is treated as a
            // path on the configured server, e.g. an icon of /icons/a.png becomes the server host
            // followed by /icons/a.png.
            if (gtAppMessageEntity.getApp_icon().startsWith("https") || gtAppMessageEntity.getApp_icon().startsWith("http")){
                appIcon.set(gtAppMessageEntity.getApp_icon());
            }else {
                appIcon.set(MXKit.getInstance().getKitConfiguration().getServerHost() + gtAppMessageEntity.getApp_icon());
            }

            obsMessageTitle.set(gtAppMessageEntity.getTitle());
        }
    }

    /**
     * 设置用户名或者日期
     * @param file
     */
    private void setUserNameOrData(CollectionObject file){
        int senderId = file.getSender_id();
        String personName = null;
        // Only positive sender ids are looked up; a zero or negative id, or one missing from the
        // person cache, leaves personName null and obsUserName untouched.
        if (senderId > 0) {
            //判断uid是否存在缓存中 根据uid获取用户名字
            CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(mActivity, senderId);
            if (cachePerson != null) {
                personName = cachePerson.getName();
            }
        }
        if (personName != null && !"".equals(personName)) {
            StringBuilder sb = new StringBuilder(personName);
            // The name goes through the highlight builder with an empty keyword and start 0; an
            // empty result falls back to the plain name, otherwise the returned HTML is rendered
            // into styled text.
            String ret = StringUtils.buildConditionHighlight(mActivity, sb, "", 0);
            if (TextUtils.isEmpty(ret)){
                obsUserName.set(new SpannableString(personName));
            }else {
                obsUserName.set(Html.fromHtml(ret));
            }
        }

        // A non-empty created_at is read as a base-10 long and formatted for display; null or
        // empty gives an empty string, so the bound time is never null.
        if (file.getCreated_at() != null && !"".equals(file.getCreated_at())) {
            obsCreateTime.set(SystemDateUtils.formateTime2(mActivity,Long.parseLong(file.getCreated_at())));
        }else {
            obsCreateTime.set("");
        }
    }
}

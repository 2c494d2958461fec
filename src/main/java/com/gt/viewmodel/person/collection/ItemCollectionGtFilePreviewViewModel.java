/*
 * Builds the bound display state for one collected file item in the personal collection list, and
 * handles the item's delete and open clicks. The constructor stores the CollectionObject in
 * observableField and fills in the sender name and creation time. It then picks an icon from the
 * title's extension and, when the item's url holds JSON, reads the publisher, source, source icon
 * and size from it. Both commands later read the stored object back from observableField. The
 * delete command asks for confirmation, deletes through CollectionService and posts refresh events
 * on success. The open command parses the same url JSON again and opens its inner url in a web
 * view.
 */
package com.gt.viewmodel.person.collection;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.livedatabuslib.GTEventBus;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.CollectionObject;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.service.CollectionService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.bean.MessageForwardSource;
import com.welbefen.kit.mail.k9.mail.internet.MimeUtility;
import com.welbefen.kit.ui.widget.MXDialog;

/**
 * 个人工作台 -- 收藏  --  ---GT文件---小文件聊天记录---条目预览
 */
public class ItemCollectionGtFilePreviewViewModel extends MultiItemViewModel<PersonCollectinChatViewModel> {

    /**
     * Holds the collection record passed to the constructor; both click commands read it back from
     * here at click time.
     */
    public ObservableField<CollectionObject> observableField = new ObservableField<>();
    // 创建时间
    public ObservableField<String> obsCreateTime = new ObservableField<>();
    // 发送者名称
    public ObservableField<Spanned> obsUserName = new ObservableField<>();
    // 原文名
    public ObservableField<String> obsPublisher = new ObservableField<>();
    // 文件名
    public ObservableField<String> fileTitle = new ObservableField<>();
    // 文件大小
    public ObservableField<String> fileSize = new ObservableField<>();
    // 图标文件
    public ObservableField<Integer> fileThumb = new ObservableField<>();
    // 来源图标
    public ObservableField<String> obsSourceUrl = new ObservableField<>();

    /**
     * Source label from the url JSON; it stays null when that field is empty or the url is empty.
     */
    public ObservableField<String> obsSource = new ObservableField<>();

    /**
     * Context for the person cache, name highlighting, date formatting and the delete dialog, so
     * it must be set before setUserNameOrData runs.
     */
    Activity mActivity;

    /**
     * PersonCollectinChatViewModel   列表创建  个人工作台--GT文件---小文件聊天记录--开始
     * @param activity
     * @param collectionObject  条目基础数据
     */
    public ItemCollectionGtFilePreviewViewModel(Activity activity, CollectionObject collectionObject) {
        // Assigned first because setUserNameOrData, called next, passes mActivity to the cache and
        // the formatters.
        this.mActivity = activity;
        observableField.set(collectionObject);
        setUserNameOrData(collectionObject);
        fileTitle.set(collectionObject.getTitle());
        String url = collectionObject.getUrl();

        if (!TextUtils.isEmpty(collectionObject.getTitle())) {
            // The title is treated as a file name: its extension is looked up as a MIME type, and
            // FileUtils turns that type into a drawable resource id for the icon.
            String mimeType = MimeUtility.getMimeTypeByExtension(collectionObject.getTitle());
            int drawable = FileUtils.getFileIconByContentType(mimeType);
            fileThumb.set(drawable);
        } else {
            // A null or empty title falls back to the generic file icon.
            fileThumb.set(R.drawable.mx_file_file_90x90);
        }

        // A null or empty url leaves the publisher, source, source icon and size fields unset.
        if (!TextUtils.isEmpty(url)) {
            setUrlSouce(url);// 赋值
        }
    }

    /**
     * Resolves the sender's display name and the formatted creation time. A sender_id of zero or
     * below skips the cache lookup, and a missing person or an empty cached name leaves
     * obsUserName unset.
     */
    private void setUserNameOrData(CollectionObject collectionObject) {
        // 创建者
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

            // When the highlight helper returns empty text, the plain name is wrapped in a
            // SpannableString, so obsUserName still receives a Spanned.
            if (TextUtils.isEmpty(nameString)) {
                obsUserName.set(new SpannableString(fromPerson));
            } else {
                // Otherwise the helper's result is read as HTML markup and rendered into styled
                // text.
                Spanned nameStr = Html.fromHtml(nameString);
                obsUserName.set(nameStr);
            }
        }
        // 创建时间
        String toPerson = collectionObject.getCreated_at();
        if (null != toPerson && !"".equals(toPerson)) {
            // created_at must hold a decimal integer as text; any other text makes Long.parseLong
            // throw NumberFormatException, which leaves the constructor.
            String dateString = SystemDateUtils.formateTime2(mActivity, Long.parseLong(collectionObject.getCreated_at()));
            obsCreateTime.set(dateString);
        } else {
            // A null or empty created_at sets the time to an empty string rather than leaving it
            // null.
            obsCreateTime.set("");
        }
    }

    /**
     * Parses the url as JSON into a MessageForwardSource and copies each non-empty field into its
     * observable; empty fields keep their initial null value.
     */
    private void setUrlSouce(String url) {
        MessageForwardSource messageForwardSource = JSONObject.parseObject(url, MessageForwardSource.class);
        if (null != messageForwardSource) {
            // 原文名
            if (!TextUtils.isEmpty(messageForwardSource.getPublisher())) {
                obsPublisher.set(messageForwardSource.getPublisher());
            }
            // 来源
            if (!TextUtils.isEmpty(messageForwardSource.getSource())) {
                obsSource.set(messageForwardSource.getSource());
            }
            // 来源图标
            if (!TextUtils.isEmpty(messageForwardSource.getSource_icon())) {
                obsSourceUrl.set(messageForwardSource.getSource_icon());
            }
            // 文件大小
            if (!TextUtils.isEmpty(messageForwardSource.getSize())) {
                // size arrives as text holding a decimal integer. It is parsed as a long before
                // formatting.
                String fileSizeStr = WBSysUtils.getFileSize(Long.parseLong(messageForwardSource.getSize()));
                fileSize.set(fileSizeStr);
            }
        }
    }

    /**
     * 点击删除条目
     */
    public BindingCommand itemClickDeleteFilePreView = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Read when the click happens and captured as final, so the dialog lambda and the
            // network callback use the same record.
            final CollectionObject collectionObject = observableField.get();

            MXDialog.Builder builder = new MXDialog.Builder(mActivity);
            builder.setMessage(R.string.mx_collections_ask_delete);
            builder.setPositiveButton(R.string.mx_ok, (dialog, which) -> {
                CollectionService service = new CollectionService();
                // The delete is asynchronous and the refresh events are posted only from success;
                // the row stays in place until a listener reacts to them.
                service.deleteCollectiion(collectionObject.getId(), new WBViewCallBack(mActivity) {
                    @Override
                    public void success(Object o) {
                        // One event goes on a file-specific key and one on the shared key that the
                        // other collection item types also post, so listeners on either key
                        // receive the deleted record.
                        GTEventBus.post("collection_delete_file_refresh", CollectionObject.class, collectionObject);
                        GTEventBus.post("collection_delete_refresh", CollectionObject.class, collectionObject);
                    }
                });
                // The dialog closes as soon as the request starts, without waiting for the result.
                dialog.dismiss();
            });
            builder.setNegativeButton(R.string.mx_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    });
    /**
     * 具体条目---点击跳转网页预览
     */
    public BindingCommand itemClickDetailFilePreView = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            CollectionObject item = observableField.get();
            // The url JSON is parsed again here instead of reusing the constructor's result; the
            // page opened is the url field inside that JSON, not the record's own url string.
            MessageForwardSource mGTItem = JSONObject.parseObject(item.getUrl(), MessageForwardSource.class);
            if (null != mGTItem) {
                GTWebviewUtils.enterToWebviewActivity(mGTItem.getUrl(), false, false);
            }
        }
    });
}

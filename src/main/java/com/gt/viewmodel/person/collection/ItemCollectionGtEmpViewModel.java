/*
 * Backs one row in a list of collected articles or shared pages. The constructor copies the
 * record's thumbnail and title into observable fields for the layout. When the url field holds
 * JSON, it also copies that JSON's publisher, source name and source icon. The sender's cached
 * name and a formatted creation time come from setUserNameOrData. Tapping the row parses the same
 * JSON and opens its inner address in the shared webview; the delete command confirms, removes the
 * record through the collection service and on success posts refresh events for the file list and
 * the general collection screen.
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
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.core.service.CollectionService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.bean.MessageForwardSource;
import com.welbefen.kit.ui.widget.MXDialog;

public class ItemCollectionGtEmpViewModel extends MultiItemViewModel<PersonCollectinChatViewModel> {
    /**
     * Holds the record from the constructor; the delete and detail commands both read it when they
     * run.
     */
    public ObservableField<CollectionObject> observableField = new ObservableField<>();
    public ObservableField<String> obsCreateTime = new ObservableField<>();
    public ObservableField<Spanned> obsUserName = new ObservableField<>();
    public ObservableField<String> obsPublisher = new ObservableField<>();
    public ObservableField<String> empTitle = new ObservableField<>();
    public ObservableField<String> obsSourceUrl = new ObservableField<>();
    public ObservableField<String> obsThumbnailUrl = new ObservableField<>();
    public ObservableField<String> obsSource = new ObservableField<>();
    Activity mActivity;

    public BindingCommand itemClickDeleteEmpView = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Read when the dialog is built, so the confirmed delete and both events use the
            // record bound at tap time.
            CollectionObject collectionObject = observableField.get();
            MXDialog.Builder builder = new MXDialog.Builder(mActivity);
            builder.setMessage(R.string.mx_collections_ask_delete);
            builder.setPositiveButton(R.string.mx_ok,  (dialog, which) -> {
                CollectionService cs = new CollectionService();
                // The file-list and collection refresh events are posted from the success callback
                // only, so a failed request changes no list.
                cs.deleteCollectiion(collectionObject.getId(), new WBViewCallBack(mActivity) {
                    @Override
                    public void success(Object response) {
                        /************************************************************************
                         *
                         *                 刷新文件列表界面
                         *
                         ***********************************************************************/
                        GTEventBus.post("collection_delete_file_refresh", CollectionObject.class,collectionObject);
                        /************************************************************************
                         *
                         *                 刷新collection界面
                         *
                         ***********************************************************************/
                        GTEventBus.post("collection_delete_refresh", CollectionObject.class,collectionObject);
                    }
                });
                // Dismisses the dialog right after the delete call is issued; success handling
                // lives in the callback.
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


    public BindingCommand itemClickDetailEmpView = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The url field is JSON, not an address; the page opened is the url property inside
            // it.
            String sourceUrlString = observableField.get().getUrl();
            MessageForwardSource messageForwardSource = JSONObject.parseObject(sourceUrlString,MessageForwardSource.class) ;
            // A null parse result means the tap is ignored.
            if (messageForwardSource != null) {
                GTWebviewUtils.enterToWebviewActivity(messageForwardSource.getUrl(), false,false);
            }
        }
    });

    public ItemCollectionGtEmpViewModel(Activity activity , CollectionObject collectionObject){
        this.mActivity = activity;
        observableField.set(collectionObject);
        setUserNameOrData(collectionObject);

        /**
         *  设置缩略图地址
         */
        String thumbnail_url = collectionObject.getThumbnail_url();
        // Left null when the record has no thumbnail, rather than set to an empty string.
        if (!TextUtils.isEmpty(thumbnail_url)){
            obsThumbnailUrl.set(thumbnail_url);
        }

        /**
         *  设置标题
         */
        empTitle.set(collectionObject.getTitle());

        /**
         *  设置来源相关信息
         */
        String url= collectionObject.getUrl();
        // Source details are read only from a non-empty url; otherwise publisher, source and
        // source icon all stay null.
        if (!TextUtils.isEmpty(url)){
            setUrlSouce(url);
        }
    }

    private void setUrlSouce(String url){
        // Each of the three fields is set only when its JSON value is non-empty, so a partly
        // filled payload leaves the missing ones null.
        MessageForwardSource messageForwardSource = JSONObject.parseObject(url,MessageForwardSource.class);
        if (messageForwardSource != null){
            if (!TextUtils.isEmpty(messageForwardSource.getPublisher())){
                obsPublisher.set(messageForwardSource.getPublisher());
            }
            if (!TextUtils.isEmpty(messageForwardSource.getSource())){
                obsSource.set(messageForwardSource.getSource());
            }
            if (!TextUtils.isEmpty(messageForwardSource.getSource_icon())){
                obsSourceUrl.set(messageForwardSource.getSource_icon());
            }
        }
    }

    /**
     * 设置用户名或者日期
     * @param file
     */
    private void setUserNameOrData(CollectionObject file){
        int senderId = file.getSender_id();
        String personName = null;
        // Only a positive sender id is looked up in the person cache; otherwise, or on a cache
        // miss, no user name is bound.
        if (senderId > 0) {
            //判断uid是否存在缓存中 根据uid获取用户名字
            CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(mActivity, senderId);
            if (cachePerson != null) {
                personName = cachePerson.getName();
            }
        }
        if (personName != null && !"".equals(personName)) {
            StringBuilder sb = new StringBuilder(personName);
            // With an empty keyword and start 0, the builder's result is rendered as HTML, and an
            // empty result falls back to the plain name.
            String ret = StringUtils.buildConditionHighlight(mActivity, sb, "", 0);
            if (TextUtils.isEmpty(ret)){
                obsUserName.set(new SpannableString(personName));
            }else {
                obsUserName.set(Html.fromHtml(ret));
            }
        }

        // A present created_at is parsed as a long and formatted; null or empty sets an empty
        // string so the time field is never null.
        if (file.getCreated_at() != null && !"".equals(file.getCreated_at())) {
            obsCreateTime.set(SystemDateUtils.formateTime2(mActivity,Long.parseLong(file.getCreated_at())));
        }else {
            obsCreateTime.set("");
        }
    }
}

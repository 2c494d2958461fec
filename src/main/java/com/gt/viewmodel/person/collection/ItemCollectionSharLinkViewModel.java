/*
 * Binds one collected shared link to a list row. The constructor stores the item, picks the
 * thumbnail URL and title, and calls setUserNameOrData for the sender name and time. The delete
 * command confirms in a dialog and posts refresh events on server success. The detail command
 * opens the link's URL in a web view screen through an ARouter route. Both commands read the item
 * back from observableField.
 */
package com.gt.viewmodel.person.collection;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.KLog;
import com.gt.livedatabuslib.GTEventBus;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.CollectionObject;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.util.MXUrlUtils;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.core.service.CollectionService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.widget.MXDialog;

public class ItemCollectionSharLinkViewModel extends MultiItemViewModel<PersonCollectinChatViewModel> {

    /**
     * Context for the person cache, date formatting and the delete dialog. It is set first in the
     * constructor because setUserNameOrData uses it.
     */
    Activity mActivity;

    /**
     * Holds the link item for the click commands.
     */
    public ObservableField<CollectionObject> observableField = new ObservableField<>();

    public ObservableField<String> obsCreateTime = new ObservableField<>();

    public ObservableField<Spanned> obsUserName = new ObservableField<>();

    public ObservableField<String> linkThumbUrl = new ObservableField<>();

    public ObservableField<String> linkTitle = new ObservableField<>();

    public ItemCollectionSharLinkViewModel(Activity activity, CollectionObject sharaLink) {
        mActivity = activity;
        observableField.set(sharaLink);
        // An empty thumbnail leaves linkThumbUrl null. A value containing "http" anywhere is used
        // as-is, and any other value is passed through MXUrlUtils.inspectUrl.
        if(!TextUtils.isEmpty(sharaLink.getThumbnail_url())) {
            if(sharaLink.getThumbnail_url().contains("http")) {
                linkThumbUrl.set(sharaLink.getThumbnail_url());
            } else {
                linkThumbUrl.set(MXUrlUtils.inspectUrl(sharaLink.getThumbnail_url()));
            }
        }
        setUserNameOrData(sharaLink);
        // A missing or empty title falls back to a fixed placeholder text.
        linkTitle.set(TextUtils.isEmpty(sharaLink.getTitle()) ? "来自外部链接" : sharaLink.getTitle());
    }

    private void setUserNameOrData(CollectionObject collectionObject) {
        String userName = null;
        int sender_id = collectionObject.getSender_id();
        // Only positive sender ids are looked up; with no cached person or an empty name,
        // obsUserName stays unset.
        if (sender_id > 0) {
            CachePerson person = MXPersonCacheHolder.getInstance().getCachePersonByID(mActivity, sender_id);
            if (person != null) {
                userName = person.getName();
            }
        }
        if (userName != null && !"".equals(userName)) {
            StringBuilder query = new StringBuilder(userName);
            String highlightName = StringUtils.buildConditionHighlight(mActivity, query, "", 0);
            if (TextUtils.isEmpty(highlightName)) {
                obsUserName.set(new SpannableString(userName));
            } else {
                obsUserName.set(Html.fromHtml(highlightName));
            }
        }

        /* 日期获取 */
        if (collectionObject.getCreated_at() != null && !"".equals(collectionObject.getCreated_at())) {
            // created_at must be numeric for Long.parseLong; a null or empty value yields an empty
            // time.
            obsCreateTime.set(SystemDateUtils.formateTime2(mActivity, Long.parseLong(collectionObject.getCreated_at())));
        } else {
            obsCreateTime.set("");
        }
    }


    public BindingCommand itemClickDeleteShareLink = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            final CollectionObject collectionObject = observableField.get();

            MXDialog.Builder builder = new MXDialog.Builder(mActivity);
            builder.setMessage(R.string.mx_collections_ask_delete);
            builder.setPositiveButton(R.string.mx_ok,
                    (dialog, which) -> {
                        CollectionService collectionService = new CollectionService();
                        // The dialog closes as soon as the request is sent. On success, the
                        // file-list refresh event and the general refresh event both carry the
                        // deleted item.
                        collectionService.deleteCollectiion(collectionObject.getId(), new WBViewCallBack(mActivity){

                            @Override
                            public void success(Object o) {
                                GTEventBus.post("collection_delete_file_refresh", CollectionObject.class, collectionObject);
                                GTEventBus.post("collection_delete_refresh", CollectionObject.class, collectionObject);
                            }
                        });
                        dialog.dismiss();
                    });
            builder.setNegativeButton(R.string.mx_cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            MXDialog dialog= builder.create();
            dialog.show();
        }
    });

    public BindingCommand itemClickDetailShareLinkView = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            KLog.d("点击进入详情>>>>>>>"+ observableField.get().getUrl());

            // Navigates by route path. The URL goes in the "MXKIT_WEB_LAUNCH_URL" extra and
            // "isShareGtExternalCon" is set to true for the target screen. observableField.get()
            // is read twice, so the item must already be set.
            ARouter.getInstance()
                    .build("/Cordova/WebViewActivity")
                    .withString("MXKIT_WEB_LAUNCH_URL",observableField.get().getUrl())
                    .withBoolean("isShareGtExternalCon",true)
                    .navigation();

        }
    });
}

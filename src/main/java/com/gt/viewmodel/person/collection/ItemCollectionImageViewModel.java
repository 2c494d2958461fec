/*
 * Binds one collected image to a list row. setData runs from both constructors: it stores the
 * item, resolves the thumbnail URL, loads the image asynchronously into obsUrl, and fills the
 * sender name and time fields. The two BindingCommands read the stored item back from
 * collectionObjectObservableField, so they depend on setData having run first. Deleting asks for
 * confirmation and, on server success, posts refresh events instead of touching a list directly.
 * Tapping the row opens the picture viewer.
 */
package com.gt.viewmodel.person.collection;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.target.Target;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.APP;
import com.gt.livedatabuslib.GTEventBus;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.CollectionObject;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.core.service.CollectionService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.util.BigPictureShowUtils;
import com.welbefen.kit.ui.widget.MXDialog;

import io.reactivex.functions.Consumer;

public class ItemCollectionImageViewModel extends MultiItemViewModel<PersonCollectionImageViewModel> {
    //时间常量ObservableField
    public ObservableField<String> obsCreateTime = new ObservableField<>();
    //姓名
    public ObservableField<Spanned> obsUserName = new ObservableField<>();
    //url
    public ObservableField<Drawable> obsUrl = new ObservableField<>();
    /**
     * Holds the bound item so that the click commands, which run later, can reach it; setData sets
     * it once.
     */
    public ObservableField<CollectionObject> collectionObjectObservableField = new ObservableField<>();
    /**
     * Context for the person cache, date formatting, the dialog and the viewer; both commands use
     * it, so it must be non-null before either runs.
     */
    Activity mActivity;

    //ItemViewModel的构造,任何一个ItemViewModel都有,用于初始化一些数, 消息等数据
    public ItemCollectionImageViewModel(PersonCollectionImageViewModel viewModel,Activity mActivity,CollectionObject collectionObject) {
        super(viewModel);
        setData(mActivity,collectionObject);

    }

    /**
     * Builds the row without a parent view model; setData still fills every field the same way.
     */
    public ItemCollectionImageViewModel(Activity mActivity,CollectionObject collectionObject) {
        setData(mActivity,collectionObject);
    }

    private void setData(Activity mActivity,CollectionObject collectionObject) {
        this.mActivity = mActivity;
        String url = "";
        collectionObjectObservableField.set(collectionObject);
        if(!collectionObject.getThumbnail_url().startsWith("http://") && !collectionObject.getThumbnail_url().startsWith("https://")) {
            url =  MXKit.getInstance().getKitConfiguration().getServerHost() + collectionObject.getThumbnail_url() + "/1280x128000";
        } else {
            url =  collectionObject.getThumbnail_url();
        }
        // Items flagged as safe-deposit-box get no image request, so obsUrl stays null for them.
        if (!collectionObject.isSafe_deposit_box()) {
            try {
                UserToken userToken = MXPreferenceEngine.getInstance(APP.INSTANCE).getUserToken();
                // The request is made only when a non-empty access token exists, because the token
                // is sent as a Bearer Authorization header; without one, obsUrl also stays null.
                if(userToken != null && userToken.getAccess_token() != null && !"".equals(userToken.getAccess_token())){
                    GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder().addHeader("Authorization",
                            "Bearer " + userToken.getAccess_token()).build());
                    // CACHE_NONE with SIZE_ORIGINAL asks the loader for the full-size image
                    // without the cached copy. The result arrives later on the subscriber, so
                    // obsUrl is filled after construction has returned.
                    ImageLoader.getInstance().loadImageAsync(
                            APP.INSTANCE, glideUrl, ImageLoader.CACHE_NONE.override(Target.SIZE_ORIGINAL),
                            BitmapDrawable.class).subscribe(new Consumer<BitmapDrawable>() {
                        @Override
                        public void accept(BitmapDrawable drawable) throws Exception {
                            obsUrl.set(drawable);


                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failed load is only printed, and obsUrl keeps its previous value.
                            System.out.println(throwable.toString());

                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String userName = null;
        int sender_id = collectionObject.getSender_id();
        // Only a positive sender id is looked up in the person cache; otherwise, or when the
        // person or name is missing, obsUserName is left unset.
        if (sender_id > 0) {
            CachePerson person = MXPersonCacheHolder.getInstance().getCachePersonByID(mActivity, sender_id);
            if (person != null) {
                userName = person.getName();
            }
        }
        if (userName != null && !"".equals(userName)) {
            StringBuilder query = new StringBuilder(userName);
            // When the highlight helper returns nothing, the plain name is shown; otherwise its
            // HTML output is rendered through Html.fromHtml.
            String highlightName = StringUtils.buildConditionHighlight(mActivity, query, "", 0);
            if (TextUtils.isEmpty(highlightName)) {
                obsUserName.set(new SpannableString(userName));
            } else {
                obsUserName.set(Html.fromHtml(highlightName));
            }
        }
        /* 日期获取 */
        if (collectionObject.getCreated_at() != null && !"".equals(collectionObject.getCreated_at())) {
            // created_at must hold a number, since Long.parseLong throws on any other text; a null
            // or empty value shows an empty time.
            obsCreateTime.set(SystemDateUtils.formateTime2(mActivity, Long.parseLong(collectionObject.getCreated_at())));
        } else {
            obsCreateTime.set("");
        }

    }

    //ItemView点击事件
    public BindingCommand itemClickDeleteImageView = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reads the item at click time from the observable field rather than from the
            // constructor argument.
            final CollectionObject collectionObject = collectionObjectObservableField.get();

            MXDialog.Builder builder = new MXDialog.Builder(mActivity);
            builder.setMessage(R.string.mx_collections_ask_delete);
            builder.setPositiveButton(R.string.mx_ok,
                    (dialog, which) -> {
                        CollectionService collectionService = new CollectionService();
                        // The request is issued and the dialog closes at once, without waiting for
                        // the result. Only on success are two events posted, an image-specific
                        // refresh and the general collection refresh, each carrying the deleted
                        // item so listeners can drop it.
                        collectionService.deleteCollectiion(collectionObject.getId(), new WBViewCallBack(mActivity){

                            @Override
                            public void success(Object o) {
                                GTEventBus.post("collection_delete_image_refresh", CollectionObject.class, collectionObject);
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

    public BindingCommand itemClickDetailImageView = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            final CollectionObject collectionObject  = collectionObjectObservableField.get();
            // The viewer gets both the thumbnail and download URLs; unlike in setData, the raw
            // thumbnail value is passed without host prefixing.
            BigPictureShowUtils.showImageDetail(mActivity, collectionObject.getThumbnail_url(), collectionObject.getDownload_url());
        }
    });

}

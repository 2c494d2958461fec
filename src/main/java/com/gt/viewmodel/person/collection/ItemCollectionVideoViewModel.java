/*
 * Backs one row of a collected-video list. setVideoData, run by both constructors, stores the
 * activity and the collection object and fills the bound fields: the sender name from the person
 * cache, the formatted creation time, the mask flag and, outside the safe deposit box, a thumbnail
 * fetched asynchronously with the user's bearer token into obsUrl. The two click commands later
 * read the same stored activity and object. One opens the streaming player with server-host-based
 * video and cover URLs; the other confirms, deletes the collection and then posts two bus events
 * carrying the deleted object.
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
import com.welbefen.kit.internal.common.StreamingMediaActivity;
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
import com.welbefen.kit.ui.widget.MXDialog;

import io.reactivex.functions.Consumer;

public class ItemCollectionVideoViewModel extends MultiItemViewModel<PersonCollectionVideoViewModel> {

    public ObservableField<String> obsCreateTime = new ObservableField<>();
    public ObservableField<Spanned> obsUserName = new ObservableField<>();
    public ObservableField<Drawable> obsUrl = new ObservableField<>();
    /**
     * True for ordinary videos and false for safe-deposit-box ones; it is set only when a
     * thumbnail URL exists, otherwise it stays null.
     */
    public ObservableField<Boolean> obsViedeoMask = new ObservableField<>();
    public ObservableField<CollectionObject> collectionObjectObservableField = new ObservableField<>();
    Activity mActivity;
    /**
     * Opens the video player, and does nothing when the download URL is null or empty.
     */
    public BindingCommand itemClickDetailVideoView = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            CollectionObject object = collectionObjectObservableField.get();
            if (object.getDownload_url() != null && !"".equals(object.getDownload_url())) {
                String coverurl = "";
                String url = "";
                if (TextUtils.isEmpty(object.getThumbnail_url())) {
                    coverurl = "";
                } else if (!object.getThumbnail_url().startsWith("http://") && !object.getThumbnail_url().startsWith("https://")) {
                    coverurl = MXKit.getInstance().getKitConfiguration().getServerHost() + object.getThumbnail_url();
                } else {
                    coverurl = object.getThumbnail_url();
                }
                // The download URL is always joined to the server host, with no absolute-URL check
                // like the cover's.
                url = MXKit.getInstance().getKitConfiguration().getServerHost() + object.getDownload_url();
                StreamingMediaActivity.startStreamingMediaActivity(mActivity, url, coverurl);
            }
        }
    });

    /**
     * Asks for confirmation before deleting; the object is read when the button is tapped, so the
     * dialog acts on the row's current collection.
     */
    public BindingCommand itemClickDeleteVideoView = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            CollectionObject object = collectionObjectObservableField.get();
            MXDialog.Builder builder = new MXDialog.Builder(mActivity);
            builder.setMessage(R.string.mx_collections_ask_delete);
            builder.setPositiveButton(R.string.mx_ok, (dialog, which) -> {
                CollectionService service = new CollectionService();
                service.deleteCollectiion(object.getId(), new WBViewCallBack(mActivity) {
                    @Override
                    public void success(Object data) {
                        // Both events carry the deleted object so listeners for the video list and
                        // for the general collection list can refresh; they are posted only after
                        // the server reports success.
                        GTEventBus.post("collection_delete_video_refresh", CollectionObject.class, object);
                        GTEventBus.post("collection_delete_refresh", CollectionObject.class, object);
                    }
                });
                // The dialog closes as soon as the request is issued, without waiting for its
                // result.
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
     * Builds a row without a parent list view model.
     */
    public ItemCollectionVideoViewModel(Activity activity, CollectionObject object) {
        setVideoData(activity, object);
    }

    public ItemCollectionVideoViewModel(PersonCollectionVideoViewModel viewModel, Activity activity, CollectionObject object) {
        super(viewModel);
        setVideoData(activity, object);
    }

    /**
     * 初始化视频数据
     */
    private void setVideoData(Activity activity, CollectionObject collectionObject) {
        // The activity is kept for the click commands, which start the player and the dialog from
        // it.
        mActivity = activity;
        collectionObjectObservableField.set(collectionObject);
        String collectionauthorname = null;
        int userid = collectionObject.getSender_id();
        // A sender id of zero or below, or one missing from the person cache, leaves obsUserName
        // unset.
        if (userid <= 0) {
            collectionauthorname = null;
        } else {
            CachePerson person = MXPersonCacheHolder.getInstance().getCachePersonByID(mActivity, userid);
            if (person != null) {
                collectionauthorname = person.getName();
            }
        }
        if (collectionauthorname != null && !"".equals(collectionauthorname)) {
            String html = "";
            html = StringUtils.buildConditionHighlight(mActivity, new StringBuilder(collectionauthorname), "", 0);
            // When highlighting returns nothing the raw name is shown as plain text; otherwise the
            // returned HTML is parsed into styled text.
            if (TextUtils.isEmpty(html)) {
                obsUserName.set(new SpannableString(collectionauthorname));
            } else {
                obsUserName.set(Html.fromHtml(html));
            }
        }

        if (collectionObject.getCreated_at() != null && !"".equals(collectionObject.getCreated_at())) {
            // created_at must be a number string for Long.parseLong, or it throws out of the
            // constructor. For safe-deposit-box items a present time is not shown and
            // obsCreateTime stays null, while a missing time yields an empty string.
            if (!collectionObject.isSafe_deposit_box()) {
                obsCreateTime.set(SystemDateUtils.formateTime2(mActivity, Long.parseLong(collectionObject.getCreated_at())));
            }
        } else {
            obsCreateTime.set("");
        }
        if (collectionObject.getThumbnail_url() != null && !"".equals(collectionObject.getThumbnail_url())) {
            String coverurl = "";
            if (!collectionObject.getThumbnail_url().startsWith("http://") && !collectionObject.getThumbnail_url().startsWith("https://")) {
                coverurl = MXKit.getInstance().getKitConfiguration().getServerHost() + collectionObject.getThumbnail_url();
            } else {
                coverurl = collectionObject.getThumbnail_url();
            }
            if (collectionObject.isSafe_deposit_box()) {
                obsViedeoMask.set(false);
            } else {
                obsViedeoMask.set(true);
                try {
                    UserToken token = MXPreferenceEngine.getInstance(APP.INSTANCE).getUserToken();
                    // The thumbnail is fetched only with a non-empty access token, sent as an
                    // "Authorization: Bearer" header; without one obsUrl stays null.
                    if (token != null && token.getAccess_token() != null && !"".equals(token.getAccess_token())) {

                        GlideUrl accessUrl = new GlideUrl(coverurl,
                                new LazyHeaders.Builder().addHeader("Authorization", "Bearer " + token.getAccess_token()).build());
                        // Target.SIZE_ORIGINAL asks Glide for the image at its own pixel size
                        // rather than the view's; the drawable arrives later through the success
                        // consumer.
                        ImageLoader.getInstance().loadImageAsync(APP.INSTANCE, accessUrl
                                , ImageLoader.CACHE_NONE.override(Target.SIZE_ORIGINAL)
                                , BitmapDrawable.class).subscribe(new Consumer<BitmapDrawable>() {
                            @Override
                            public void accept(BitmapDrawable bitmapDrawable) throws Exception {
                                obsUrl.set(bitmapDrawable);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A failed load is only printed, leaving obsUrl unset.
                                System.out.println(throwable.toString());
                            }
                        });
                    }
                } catch (Exception e) {
                    // Errors while reading the token or starting the load are caught here, so
                    // thumbnail problems do not abort building the row.
                    e.printStackTrace();
                }
            }
        }
    }
}

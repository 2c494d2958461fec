/*
 * Shows the attachments of a circle message as grid cells, and turns taps on them into previews,
 * downloads or replies. Each cell shows a thumbnail. Video and audio add a play overlay, other
 * file types show their name, and a PLACEHOLDER cell shows a transparent image. A click checks, in
 * order, whether file download is enabled, whether the attachment has an owa_url, and its file
 * type. It then calls changeListener, opens a web page, the image viewer, or the video preview,
 * starts a reply, downloads the file, or shows an error toast. The caller sets message, reply,
 * mStrReplyName and changeListener. Clicks and long-clicks read these fields when they happen, not
 * when the cell is bound.
 */
package com.welbefen.kit.internal.circle.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.circle.MessageReplyActivity;
import com.welbefen.kit.internal.common.ImageDetailsActivity;
import com.welbefen.kit.internal.common.bean.ImageUrl;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;
import com.welbefen.kit.internal.common.bean.circle.WBNormalMessageAttachmentPO;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.FileType;
import com.welbefen.kit.internal.common.util.MXUrlUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.core.imageloader.listener.LoggerRequestListener;
import com.welbefen.kit.internal.im.ConversationMessageRecordPreviewActivity;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.ui.widget.MXDialog;

import java.util.ArrayList;
import java.util.List;

public class GridAdapter extends BaseAdapter {

    /**
     * Read once from the current identity. It is compared with a reply's sender ID to choose
     * between deleting and replying.
     */
    private final int currentUserID;

    private MessageChangeListener changeListener;

    private RequestOptions options;

    private Context context;

    private List<WBNormalMessageAttachmentPO> attachments;

    /**
     * A one-item array reused as the long-press dialog's item list; entry 0 is filled with
     * localized text before each showing.
     */
    private final CharSequence[] arrayOption = {""};

    /**
     * 当前的消息对象
     */
    private MessagePO message;

    /**
     * 当前的回复对象
     */
    private MessagePO reply;

    /**
     * 要回复给谁
     */
    private String mStrReplyName;

    public MessagePO getMessage() {
        return message;
    }

    public void setMessage(MessagePO message) {
        this.message = message;
    }

    public MessagePO getReply() {
        return reply;
    }

    public void setReply(MessagePO reply) {
        this.reply = reply;
    }

    public String getmStrReplyName() {
        return mStrReplyName;
    }

    public void setmStrReplyName(String mStrReplyName) {
        this.mStrReplyName = mStrReplyName;
    }

    public MessageChangeListener getChangeListener() {
        return changeListener;
    }

    public void setChangeListener(MessageChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public GridAdapter(Context context) {
        this.context = context;
        attachments = new ArrayList<WBNormalMessageAttachmentPO>();
        // RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888, halving the memory of grid
        // thumbnails. The attachment icon stands in while loading and on error.
        options = new RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.DATA).format(
                        DecodeFormat.PREFER_RGB_565).placeholder(R.drawable.mx_default_icon_attach)
                        .error(R.drawable.mx_default_icon_attach);
        currentUserID = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
    }

    public List<WBNormalMessageAttachmentPO> getAttachments() {
        return attachments;
    }

    /**
     * Refills the existing list in place, so a list obtained earlier from getAttachments keeps
     * showing the new contents. It adopts the caller's list only when none exists. Observers are
     * not notified here.
     */
    public void updateAttachments(List<WBNormalMessageAttachmentPO> attachments) {
        if (this.attachments == null) {
            this.attachments = attachments;
        } else {
            this.attachments.clear();
            this.attachments.addAll(attachments);
        }
    }

    class ViewHolder {
        ImageView attach_icon;

        ImageView play_icon;

        TextView mx_attach_file_name;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View localView = null;
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            localView = LayoutInflater.from(context).inflate(R.layout.mx_grid_attach_icon, null);
            holder.attach_icon = (ImageView) localView.findViewById(R.id.attach_icon);
            holder.play_icon = (ImageView) localView.findViewById(R.id.play_icon);
            holder.mx_attach_file_name = (TextView) localView.findViewById(R.id.mx_attach_file_name);
            localView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            localView = convertView;
        }
        final WBNormalMessageAttachmentPO attachement = attachments.get(position);
        FileType fileType = attachement.getFileType();
        // Every branch sets both overlay visibilities, because a recycled cell keeps whatever the
        // previous attachment left.
        switch (fileType) {
            case IMAGE:
                holder.play_icon.setVisibility(View.GONE);
                holder.mx_attach_file_name.setVisibility(View.GONE);
                break;
            case VIDEO:
            case AUDIO:
                holder.play_icon.setVisibility(View.VISIBLE);
                holder.mx_attach_file_name.setVisibility(View.GONE);
                break;
            case PLACEHOLDER:
                holder.play_icon.setVisibility(View.GONE);
                holder.mx_attach_file_name.setVisibility(View.GONE);
                // Cancels any earlier load on this recycled ImageView before showing the
                // placeholder; handleThumbnail returns at once for this type, so nothing replaces
                // it.
                Glide.with(context).clear(holder.attach_icon);
                holder.attach_icon.setScaleType(ImageView.ScaleType.FIT_XY);
                holder.attach_icon.setImageResource(R.drawable.mx_icon_transparen_placeholder);
                break;
            default:
                holder.play_icon.setVisibility(View.GONE);
                holder.mx_attach_file_name.setVisibility(View.VISIBLE);
                holder.mx_attach_file_name.setText(attachement.getName());
                break;
        }
        handleThumbnail(context, holder.attach_icon, attachement);
        localView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When download is enabled and an owa_url exists, the listener gets 5 if the
                // cloud-disk option is shown and 6 otherwise. The third argument, 1 to 7 across
                // this method, tells which branch made the call.
                boolean fileDownloadEnabled = MXUIEngine.getInstance().getChatManager().isFileDownloadEnabled();
                if (fileDownloadEnabled && !TextUtils.isEmpty(attachement.getOwa_url())) {
                    if (WBSysUtils.isDisplaySaveToCloudDiskOption(context)) {
                        changeListener.onMessageAttachClick(attachement, 5, 1);
                    } else {
                        changeListener.onMessageAttachClick(attachement, 6, 1);
                    }
                    return;
                }
                // Download is disabled here. A relative owa_url such as "/doc/view" gets the
                // configured server host prepended before the web page opens.
                if (!TextUtils.isEmpty(attachement.getOwa_url())) {
                    if (WBSysUtils.isDisplaySaveToCloudDiskOption(context)) {
                        changeListener.onMessageAttachClick(attachement, 5, 2);
                    } else {
                        String owaUrl = attachement.getOwa_url();
                        if (!TextUtils.isEmpty(owaUrl) && !owaUrl.startsWith("http")) {
                            owaUrl = MXKit.getInstance().getKitConfiguration().getServerHost() + owaUrl;
                        }
                        MXWebActivity.loadUrl(context, owaUrl);
                    }
                    return;
                }
                // Only image attachments are collected, so position indexes that filtered list.
                // For [doc, imgA, imgB], tapping imgB yields a two-entry list and position 1.
                if (attachement.getFileType() == FileType.IMAGE) {
                    ArrayList<ImageUrl> imgList = new ArrayList<ImageUrl>();
                    ArrayList<WBNormalMessageAttachmentPO> fileAttachement = new ArrayList<WBNormalMessageAttachmentPO>();
                    int position = generateImageUrlsForWorkMessage(getImageAttachments(attachments),
                            attachement.getOpen_preview_url(), imgList, fileAttachement);

                    Intent intent = new Intent(context, ImageDetailsActivity.class);
                    intent.putExtra("image_position", position);
                    intent.putExtra("image_urls", imgList);
                    intent.putExtra("image_file_id", attachement.getId());
                    intent.putExtra("image_file_attachement", fileAttachement);
                    intent.putExtra("activity_start_anim",
                            MXConstants.MXActivityStartAnim.ACTIVITY_START_ALPHA);
                    context.startActivity(intent);
                } else if (attachement.getFileType() == FileType.VIDEO) {
                    Intent intent = new Intent(context, ConversationMessageRecordPreviewActivity.class);
                    String primaryFileName = attachement.getName();
                    // The extension keeps its dot: "clip.mp4" gives ".mp4", so the file name
                    // becomes the attachment ID plus ".mp4". A name without a dot gives no
                    // extension.
                    int dotIndex = primaryFileName.lastIndexOf(".");
                    String extension = dotIndex >= 0 ? primaryFileName.substring(dotIndex, primaryFileName
                            .length()) : "";
                    intent.putExtra("fileId", attachement.getId());
                    intent.putExtra("fileName", attachement.getId() + extension);
                    intent.putExtra("is_preview", false);
                    intent.putExtra("is_need_update", false);
                    intent.putExtra("video_donwload_url", attachement.getDownload_url());
                    intent.putExtra("video_length", (double) attachement.getSize());
                    context.startActivity(intent);
                } else if (attachement.getFileType() == FileType.PLACEHOLDER) {
                    // Tapping the placeholder behaves like asking to reply.
                    replySomeone();
                } else {
                    // Any other file type is downloaded directly only when download is enabled and
                    // the cloud-disk option is hidden; when download is disabled and the option is
                    // hidden, an error toast is shown instead.
                    if (fileDownloadEnabled) {
                        if (WBSysUtils.isDisplaySaveToCloudDiskOption(context)) {
                            changeListener.onMessageAttachClick(attachement, 5, 3);
                        } else {
                            WBSysUtils.downloadAttachment(context, attachement, true);
                        }
                    } else {
                        if (WBSysUtils.isDisplaySaveToCloudDiskOption(context)) {
                            changeListener.onMessageAttachClick(attachement, 5, 7);
                        } else {
                            ToastUtils.toast(R.string.mx_error_file_download_forbidden, ToastUtils.ToastType.ERROR);
                        }
                    }
                }
            }

        });
        localView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only a reply sent by the current user offers deletion. Another user's reply
                // opens the reply screen, and with no reply the long press is not consumed.
                if ((reply != null) && (reply.getMessageItemPO() != null)
                        && (reply.getMessageItemPO().getSender_id() == currentUserID)) {
                    arrayOption[0] = context.getResources().getString(R.string.mx_work_circle_delete_message_reply);
                    new MXDialog.Builder(context).setItems(arrayOption, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The dialog has one item, so only index 0 acts; it passes both the
                            // message and the reply to the listener.
                            switch (which) {
                                case 0:
                                    changeListener.messageReplyRemoved(message, reply);
                                    break;
                            }
                        }
                    }).setCancelable(true).show();
                } else if (reply != null) {
                    replySomeone();
                } else {
                    return false;
                }
                return true;
            }
        });
        return localView;
    }

    /**
     * Does nothing without a reply, or when the reply is from the current user, so users never
     * reply to themselves. IDs travel as strings and the request code is 2. The circle manager's
     * custom activity is used when set; otherwise context must be an Activity.
     */
    private void replySomeone() {
        if ((reply != null) && (reply.getMessageItemPO() != null)) {
            int toUserSenderID = reply.getMessageItemPO().getSender_id();
            if (toUserSenderID == currentUserID)
                return;
            Intent intent = new Intent(context, MessageReplyActivity.class);
            intent.putExtra("reply_to_user", String.valueOf(toUserSenderID));
            intent.putExtra("replied_to_id", String.valueOf(reply.getMessageItemPO().getId()));
            intent.putExtra("send_group_key", message.getGroupPO());
            intent.putExtra("reply_to_name", mStrReplyName);
            Activity activity = MXUIEngine.getInstance().getCircleManager().getCustomActivity();
            if (activity != null) {
                activity.startActivityForResult(intent, 2);
            } else {
                ((Activity) context).startActivityForResult(intent, 2);
            }
        }
    }

    /**
     * Loads the thumbnail URL first. For images only, a failure falls back to the preview-URL
     * request, which itself uses a 0.4-size thumbnail pass. If that also fails and the image is an
     * original image, the download URL is loaded. Non-image types stop after the thumbnail
     * attempt.
     */
    private void handleThumbnail(Context context, ImageView attachIcon, WBNormalMessageAttachmentPO attach) {
        if (attach.getFileType() == FileType.PLACEHOLDER) {
            return;
        }
        String thumbnailUrl = MXUrlUtils.inspectUrl(attach.getThumbnail_url());
        String originalImage = MXUrlUtils.inspectUrl(attach.getOpen_preview_url());
        final String url = MXUrlUtils.inspectUrl(attach.getDownload_url());

        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(ImageLoader.checkModel(originalImage))
                .apply(options).listener(new LoggerRequestListener<Drawable>("CirclePreview",true) {
                    @Override
                    protected void maybeSomethingElse(GlideException error, Object model, Target<Drawable> target,
                            boolean isFirstResource) {
                        if (attach.getFileType() == FileType.IMAGE && attach.isOriginal_image()) {
                            // Posted to the main looper because Glide's into() must run on the
                            // main thread, while failure callbacks can arrive on another thread.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    Glide.with(context).load(ImageLoader.checkModel(url)).apply(options).listener(
                                            new LoggerRequestListener<Drawable>("CircleSource")).into(
                                            attachIcon);
                                }
                            });
                        }
                    }
                }).thumbnail(0.4f);

        RequestBuilder<Drawable> requestBuilder2 = Glide.with(context).asDrawable().load(ImageLoader.checkModel(thumbnailUrl)).listener(
                        new LoggerRequestListener<Drawable>("CircleThumbnail",true)).apply(options);
        if (attach.getFileType() == FileType.IMAGE) {
            // error() runs the preview request only when the thumbnail request fails.
            requestBuilder2 = requestBuilder2.error(requestBuilder);
        }
        requestBuilder2.into(attachIcon);
    }

    private List<WBNormalMessageAttachmentPO> getImageAttachments(List<WBNormalMessageAttachmentPO> attachments) {
        List<WBNormalMessageAttachmentPO> images = new ArrayList<WBNormalMessageAttachmentPO>();
        for (WBNormalMessageAttachmentPO attach : attachments) {
            if (attach.getFileType() == FileType.IMAGE) {
                images.add(attach);
            }
        }
        return images;
    }

    /**
     * Adds one ImageUrl and its attachment to the two output lists for each image, keeping them
     * index-aligned. It returns the index whose preview URL equals previewUrl. When several match
     * the last wins, and with no match or an empty input it returns 0. Callers pass an images-only
     * list, so i is also the index into imgUrls.
     */
    private int generateImageUrlsForWorkMessage(List<WBNormalMessageAttachmentPO> attachements, String previewUrl,
            ArrayList<ImageUrl> imgUrls, ArrayList<WBNormalMessageAttachmentPO> fileAttachements) {
        int selectedImage = 0;
        if ((attachements == null) || attachements.isEmpty()) {
            return selectedImage;
        }
        for (int i = 0; i < attachements.size(); i++) {
            WBNormalMessageAttachmentPO normalMessageAttachement = attachements.get(i);
            if (normalMessageAttachement.getFileType() == FileType.IMAGE) {
                ImageUrl imageUrl = new ImageUrl();
                String url = normalMessageAttachement.getOpen_preview_url();
                String thumb = normalMessageAttachement.getThumbnail_url();
                String originUrl = normalMessageAttachement.getDownload_url();

                imageUrl.setThumbnailUrl(thumb);
                imageUrl.setOriginal_image(normalMessageAttachement.isOriginal_image());
                // With a preview URL, the normal URL is the preview and the original is the
                // download URL, or the preview again if the download URL is missing. Without a
                // preview URL, both use the thumbnail.
                if ((url != null) && !"".equals(url)) {
                    imageUrl.setNormalUrl(url);
                    if (url.equals(previewUrl)) {
                        selectedImage = i;
                    }
                    if ((originUrl != null) && !"".equals(originUrl)) {
                        imageUrl.setOrignalUrl(originUrl);
                    } else {
                        imageUrl.setOrignalUrl(url);
                    }
                } else {
                    imageUrl.setNormalUrl(thumb);
                    imageUrl.setOrignalUrl(thumb);
                }
                imgUrls.add(imageUrl);
                fileAttachements.add(normalMessageAttachement);
            }
        }

        return selectedImage;
    }

    @Override
    public int getCount() {
        return attachments.size();
    }

    @Override
    public Object getItem(int position) {
        return attachments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}

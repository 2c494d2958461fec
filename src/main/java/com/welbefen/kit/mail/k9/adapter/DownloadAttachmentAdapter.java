/*
 * Lists a mail message's attachments, one row each, and handles opening, previewing and
 * downloading them. getView picks the row layout by checking whether the attachment is already
 * copied into the message's attachment directory and readable from the attachment provider, or is
 * a TNEF part. Row and thumbnail clicks then open the local copy, offer a preview-or-open (or
 * preview-or-download) dialog, build a server preview URL, or ask MessagingController to load the
 * part, passing this adapter in the options array. The writeFile methods copy a loaded body out of
 * the provider into the attachment directory and a second outer directory, record it through
 * FileDBService, and open it unless it was auto-received. Every row shares one Timer field, which
 * polls MimeUtility's byte counter to move the progress bar, and downloadRetryMaps counts
 * per-attachment re-requests made when the provider had no content.
 */
package com.welbefen.kit.mail.k9.adapter;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.Constant;
import com.welbefen.kit.internal.common.assist.FileViewTool;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.core.MXFeatureEngine;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.core.service.FileDBService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.util.ConversationCacheUtil;
import com.welbefen.kit.mail.MXMail;
import com.welbefen.kit.mail.MXMailService;
import com.welbefen.kit.mail.k9.Account;
import com.welbefen.kit.mail.k9.activity.loader.AttachmentInfoLoader;
import com.welbefen.kit.mail.k9.callback.IAttachmentCallBack;
import com.welbefen.kit.mail.k9.controller.MessagingController;
import com.welbefen.kit.mail.k9.controller.MessagingListener;
import com.welbefen.kit.mail.k9.helper.MessageHelper;
import com.welbefen.kit.mail.k9.helper.Utility;
import com.welbefen.kit.mail.k9.mail.Address;
import com.welbefen.kit.mail.k9.mail.Body;
import com.welbefen.kit.mail.k9.mail.Message;
import com.welbefen.kit.mail.k9.mail.MessagingException;
import com.welbefen.kit.mail.k9.mail.Part;
import com.welbefen.kit.mail.k9.mail.ServerSettings;
import com.welbefen.kit.mail.k9.mail.Store;
import com.welbefen.kit.mail.k9.mail.internet.MimeUtility;
import com.welbefen.kit.mail.k9.mail.store.LocalStore;
import com.welbefen.kit.mail.k9.provider.AttachmentProvider;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.freeutils.tnef.TNEFUtils;

import org.apache.commons.io.IOUtils;

public class DownloadAttachmentAdapter extends BaseAdapter {
    private Context mContext;
    private List<LocalStore.LocalAttachmentBodyPart> mAttachmentLists;
    /**
     * Time in milliseconds of the last row click that got past the debounce check in
     * DownloadAttachment.onClick.
     */
    private long lastDownloadTime = 0L;
    /**
     * Debounce window in milliseconds: a second row click within this long of lastDownloadTime is
     * ignored.
     */
    private static final int FAST_CLICK_TIME = 1000;
    private Message mSourceMessage;
    private Account mAccount;
    /**
     * Set to true when the user starts a download. After that, fixAttachmentShowSize no longer
     * takes its already-downloaded branch.
     */
    private boolean clickDownload;
    /**
     * The preview URL most recently built by previewFile; the registration callbacks read it after
     * the asynchronous call returns.
     */
    private String previewUrl = null;
    private MessagingController mController;
    private MessagingListener mListener;
    private String currentFolderName;
    /**
     * Holds the viewing type of the row most recently bound in getView. showFile's failure log
     * also reads it.
     */
    private String contentType;
    /**
     * Working retry count. It is reset to 0 by both saveFile overloads and loaded from
     * downloadRetryMaps in writeFile before it is incremented.
     */
    private int downloadRetryTimes;
    /**
     * Attachment id mapped to the number of times writeFile found no provider content and
     * re-requested the part. It is compared against MXMail.ATTACHMENT_DOWNLOAD_RETRY_COUNTS and is
     * never cleared by saveFile, so counts persist per id.
     */
    private HashMap<Long, Integer> downloadRetryMaps = new HashMap<Long, Integer>();
    /**
     * One progress timer shared by every row. Each new download cancels the previous timer, so
     * only the most recently started download moves its bar.
     */
    private Timer timer;
    /**
     * Set through setHasInline; fixAttachmentShowSize uses it to choose between the stored size
     * and the recomputed original size.
     */
    private boolean hasInline;

    /**
     * Keeps the given list by reference, not as a copy. Later changes the caller makes to that
     * list show up once the list view is refreshed.
     */
    public DownloadAttachmentAdapter(Context mContext, Message message, Account account, MessagingController mController, MessagingListener listener, List<LocalStore.LocalAttachmentBodyPart> campMailsAttachmentInfoList) {
        this.mContext = mContext;
        this.mAttachmentLists = campMailsAttachmentInfoList;
        this.mSourceMessage = message;
        this.mAccount = account;
        this.mController = mController;
        this.mListener = listener;
    }

    public void setHasInline(boolean b) {
        hasInline = b;
    }

    public List<LocalStore.LocalAttachmentBodyPart> getmAttachmentLists() {
        return mAttachmentLists;
    }

    /**
     * Replaces the backing list without calling notifyDataSetChanged, so rows change only when the
     * caller triggers a refresh.
     */
    public void setmAttachmentLists(List<LocalStore.LocalAttachmentBodyPart> campMailsAttachmentInfoList) {
        this.mAttachmentLists = campMailsAttachmentInfoList;
    }

    public void setmSourceMessage(Message mSourceMessage) {
        this.mSourceMessage = mSourceMessage;
    }

    public Account getmAccount() {
        return mAccount;
    }

    public void setmAccount(Account mAccount) {
        this.mAccount = mAccount;
    }

    @Override
    public int getCount() {
        return mAttachmentLists.size();
    }

    @Override
    public Object getItem(int i) {
        return mAttachmentLists.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Uses the position as the id, so ids are not stable when the list changes.
        return i;
    }

    /**
     * Caches the row's child views, found once at inflation and stored as the view tag, so
     * recycled rows skip findViewById.
     */
    class ViewHolder {
        public ImageView mIvThumbnail, mIvThumbnailVideo;
        public TextView mIvAttachmentSize;
        public ImageView mIvAttachmentIcon;
        public TextView mTvNameView;
        public TextView attachmentInfo;
        public TextView attachmentDownloadInfo;
        public ProgressBar mProgressBar;
        public RelativeLayout mRlFileBg;
        public ImageButton mBtnDelete;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {

        final LocalStore.LocalAttachmentBodyPart part = mAttachmentLists.get(i);
        ViewHolder mHolder = null;
        if (view == null) {
            mHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.mx_mail_message_compose_file_attachment, null);
            mHolder.mIvThumbnail = (ImageView) view.findViewById(R.id.attachment_thumbnail);
            mHolder.mIvThumbnailVideo = (ImageView) view.findViewById(R.id.attachment_thumbnail_video);
            mHolder.mIvAttachmentSize = (TextView) view.findViewById(R.id.attachment_download_size);
            mHolder.attachmentInfo = (TextView) view.findViewById(R.id.attachment_info);
            mHolder.attachmentDownloadInfo = (TextView) view.findViewById(R.id.attachment_download_info);
            mHolder.mIvAttachmentIcon = (ImageView) view.findViewById(R.id.attachment_icon);
            mHolder.mRlFileBg = (RelativeLayout) view.findViewById(R.id.rl_mx_mail_compose_file_bg);
            mHolder.mBtnDelete = (ImageButton) view.findViewById(R.id.attachment_delete);
            mHolder.mProgressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            // This field is bound to the view with id attachment_size and is always hidden in
            // getView. The file name is shown in attachmentDownloadInfo, and the size in
            // mIvAttachmentSize.
            mHolder.mTvNameView = (TextView) view.findViewById(R.id.attachment_size);
            view.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) view.getTag();
        }

        try {
            MimeUtility.unfoldAndDecode(part.getContentType());
            MimeUtility.unfoldAndDecode(part.getDisposition());
            String name = getPartName(part);
            // Rows are recycled, so every visibility a previous bind may have changed is reset
            // here before the per-state branches run.
            mHolder.mBtnDelete.setVisibility(View.GONE);
            mHolder.mTvNameView.setVisibility(View.GONE);
            mHolder.attachmentInfo.setVisibility(View.GONE);
            mHolder.mProgressBar.setVisibility(View.GONE);
            mHolder.attachmentDownloadInfo.setVisibility(View.VISIBLE);
            mHolder.mIvAttachmentSize.setVisibility(View.VISIBLE);

            // Restores the downloaded-style background. A download started from this row switches
            // it to the in-progress shape, and a recycled row would otherwise keep that shape.
            mHolder.mRlFileBg.setBackground(mContext.getResources().getDrawable(R.drawable.mx_mail_shape_attachment_downloaded_bg));
            // The viewing type comes from the part's MIME type together with its file name. It
            // picks the icon and decides between the video, picture and generic layouts below.
            contentType = MimeUtility.getMimeTypeForViewing(part.getMimeType(), name);
            int fileIcon = getFileIconByContentType(contentType);
            mHolder.mIvAttachmentIcon.setImageResource(fileIcon);

            /**
             * 此处判断是不是已经下载到本地(或是TNEF附件)
             * 此处判断只在本地进行,读取本地的耗时基本上为0
             */
            if ((MXMail.getAttachFile(mSourceMessage, name) != null && dbFileExist(part)) || part.ismIsTnefType()) {
                // This branch runs when the named file exists under the message's attachment path
                // and dbFileExist can open the provider stream, or when the part is TNEF without
                // either check.
                mHolder.mProgressBar.setVisibility(View.GONE);

                /**
                 * 视频文件的缩略图的显示
                 */
                if (FileUtils.isVideo(contentType)) {
                    mHolder.attachmentDownloadInfo.setVisibility(View.GONE);
                    mHolder.mIvAttachmentSize.setVisibility(View.GONE);
                    mHolder.mIvAttachmentIcon.setVisibility(View.GONE);
                    mHolder.mIvThumbnail.setVisibility(View.VISIBLE);
                    mHolder.mIvThumbnailVideo.setVisibility(View.VISIBLE);

                    // showVideoThumbnail tries, in order, a resolved file path, a temp copy of the
                    // provider content, and the file in the attachment directory. If none of them
                    // yields a frame, it shows a generic attachment image.
                    showVideoThumbnail(part, mHolder.mIvThumbnail, name);
                } else if (FileUtils.isPicture(contentType)) {
                    mHolder.attachmentDownloadInfo.setVisibility(View.GONE);
                    mHolder.mIvAttachmentSize.setVisibility(View.GONE);
                    mHolder.mIvAttachmentIcon.setVisibility(View.GONE);
                    mHolder.mIvThumbnail.setVisibility(View.VISIBLE);
                    mHolder.mIvThumbnailVideo.setVisibility(View.GONE);
                    //附件预览，先判断是否是tnef类型的，如果是，取本地缓存地址展示图片
                    if (part.ismIsTnefType()) {
                        Body body = part.getBody();
                        if (body instanceof LocalStore.LocalAttachmentBody) {
                            Uri uri = ((LocalStore.LocalAttachmentBody) body).getContentUri();
                            String thumbnailPath = uri.toString();
                            if (!uri.toString().startsWith("file://")) {
                                thumbnailPath = "file://" + uri.toString();
                            }
                            ImageLoader.getInstance().displayImage(thumbnailPath, mHolder.mIvThumbnail, Constant.GRAPH_IMAGE_OPTION);
                        }
                    } else {
                        // Ordinary attachments are loaded through the provider URI built from the
                        // account and the attachment id.
                        Uri uri = AttachmentProvider.getAttachmentUri(mAccount, part.getAttachmentId());
                        ImageLoader.getInstance().displayImage(uri.toString(), mHolder.mIvThumbnail, Constant.GRAPH_IMAGE_OPTION);
                    }
                } else {
                    // Downloaded files that are neither video nor picture keep the type icon, name
                    // and size.
                    mHolder.mIvThumbnail.setVisibility(View.GONE);
                    mHolder.mIvThumbnailVideo.setVisibility(View.GONE);
                    mHolder.attachmentDownloadInfo.setVisibility(View.VISIBLE);
                    mHolder.mIvAttachmentSize.setVisibility(View.VISIBLE);
                    mHolder.mIvAttachmentIcon.setVisibility(View.VISIBLE);
                }

            } else {
                // 未下载的附件显示按主题色着色的下载图标
                mHolder.attachmentDownloadInfo.setVisibility(View.VISIBLE);
                mHolder.mIvAttachmentSize.setVisibility(View.VISIBLE);
                mHolder.mIvAttachmentIcon.setVisibility(View.VISIBLE);
                mHolder.mIvThumbnail.setVisibility(View.GONE);
                mHolder.mIvThumbnailVideo.setVisibility(View.GONE);

                // Not yet downloaded: the type icon set above is replaced by a download icon.
                Context context = mHolder.mIvAttachmentIcon.getContext();
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.mx_mail_message_compose_download);
                int themColor = MXThemeSkinPreferenceUtil.getThemeColor(context);
                // A theme colour of -1 means no theme colour, so the icon keeps its own colours.
                // mutate() gives this drawable its own state, so the tint does not spread to other
                // users of the same resource.
                if (drawable != null && themColor != -1) {
                    drawable.mutate().setColorFilter(themColor, PorterDuff.Mode.SRC_IN);
                }
                mHolder.mIvAttachmentIcon.setImageDrawable(drawable);
            }
            // Listeners are created on every bind so that they capture the part now shown in this
            // recycled holder.
            mHolder.mRlFileBg.setOnClickListener(new DownloadAttachment(mHolder, part));
            mHolder.mIvThumbnail.setOnClickListener(new ImageDetailOnClickListener(mHolder, part));

            // The bar's maximum is the declared "size" parameter, or 0 when the disposition
            // carries none.
            mHolder.mProgressBar.setMax(getPartSize(part));
            // The name is decoded a second time for display only; the lookups above used the form
            // returned by getPartName.
            name = MimeUtility.unfoldAndDecode(name);
            mHolder.attachmentDownloadInfo.setText(name);
            // Shows the declared size, not a measured one; for example a disposition size=20480 is
            // formatted by bytesToHuman.
            String fileSize = FileUtils.bytesToHuman(getPartSize(part));
            mHolder.mIvAttachmentSize.setText(fileSize);

        } catch (MessagingException e) {
            // A header error stops binding partway through, so the row keeps whatever state was
            // set before the failure.
            MXLog.e("mx_app_warning", e);
        }
        return view;
    }


    /**
     * 计算附件展示的大小
     *
     * @param name
     * @param part
     * @return
     */
    public String fixAttachmentShowSize(String name, LocalStore.LocalAttachmentBodyPart part) {

        // Picks which size to show, in order: the declared size when MessageHelper reports the
        // message as addressed to this account; the original size computed with flag true when the
        // file is already present and no download was clicked; the declared size when hasInline is
        // set; otherwise the original size computed with flag false. mType stays null if the
        // Content-Type cannot be read.
        String mType = null;
        try {
            mType = MimeUtility.getEncodingforType(part.getContentType());
        } catch (MessagingException e) {
            e.printStackTrace();
        }
        Address[] from = null;
        // Without a source message, from stays null and is passed to toMe as is.
        if (mSourceMessage != null) {
            from = mSourceMessage.getFrom();
        }

        if (MessageHelper.getInstance(mContext).toMe(mAccount, from)) {
            return FileUtils.bytesToHuman(getPartSize(part));
        } else if (MXMail.getAttachFile(mSourceMessage, name) != null && dbFileExist(part) && !clickDownload) {
            return FileUtils.bytesToHuman(MimeUtility.getAttachmentOriginalSize(true, mType, getPartSize(part)));
        } else if (hasInline) {
            //有嵌入图片，从本地取出附件实际大小，去掉下载前显示因base64编码压缩的大小
            return FileUtils.bytesToHuman(getPartSize(part));
        } else {
            return FileUtils.bytesToHuman(MimeUtility.getAttachmentOriginalSize(false, mType, getPartSize(part)));
        }
    }

    /**
     * Handles clicks on the picture or video thumbnail, which is visible only for rows already
     * judged present locally.
     */
    class ImageDetailOnClickListener implements View.OnClickListener {
        private ViewHolder mHolder;
        private LocalStore.LocalAttachmentBodyPart part;

        public ImageDetailOnClickListener(ViewHolder mHolder, LocalStore.LocalAttachmentBodyPart part) {
            this.mHolder = mHolder;
            this.part = part;
        }

        @Override
        public void onClick(View view) {
            File file = null;
            String mimeType = null;

            if (part.ismIsTnefType()) {
                Body body = part.getBody();
                if (body instanceof LocalStore.LocalAttachmentBody) {
                    Uri uri = ((LocalStore.LocalAttachmentBody) body).getContentUri();
                    // For TNEF parts the content URI string is used directly as the file path.
                    file = new File(uri.toString());
                }
            } else {
                // Other parts open the copy in the message's attachment directory, looked up by
                // the same name getView used.
                file = MXMail.getAttachFile(mSourceMessage, getPartName(part));
            }

            try {
                if (!TextUtils.isEmpty(file.getName())) {
                    // With a file name, the type is refined by getQualityContentType from the
                    // canonical part type and the name. Otherwise it falls back to the part's type
                    // and name.
                    mimeType = MimeUtility.getQualityContentType(mContext, null, MimeUtility.canonicalizeMimeType(part.getMimeType()), file.getName());
                    MXLog.log("mxmail", "[DownloadAttachmentAdapter][showFile] getQualityContentType {}", mimeType);
                } else {
                    mimeType = MimeUtility.getMimeTypeForViewing(part.getMimeType(), getPartName(part));
                }
            } catch (MessagingException e) {
                e.printStackTrace();
            }
            //如果是TNEF的附件，直接展示
            if (part.ismIsTnefType()) {
                // TNEF attachments open at once, without the preview dialog.
                FileViewTool fileViewer = new FileViewTool(mContext);
                fileViewer.showMailAttachment(file, mimeType, mContext);

                return;
            }
            if (MXFeatureEngine.getInstance(mContext).isFilePreviewEnable()) {
                // Item 0 is preview and item 1 is open; chooseMode relies on these positions.
                String mItems[] = new String[]{mContext.getString(R.string.mx_mail_attachment_preview), mContext.getString(R.string.mx_mail_attachment_open)};
                showChooseTypeDialog(mItems, mHolder, part);
            } else {
                FileViewTool fileViewer = new FileViewTool(mContext);
                fileViewer.showMailAttachment(file, mimeType, mContext);
            }
        }
    }

    /**
     * Handles clicks on the whole row: it opens present files and starts a preview or download for
     * absent ones.
     */
    class DownloadAttachment implements View.OnClickListener {
        private ViewHolder mHolder;
        private LocalStore.LocalAttachmentBodyPart part;

        public DownloadAttachment(ViewHolder mHolder, LocalStore.LocalAttachmentBodyPart part) {
            this.mHolder = mHolder;
            this.part = part;
        }

        @Override
        public void onClick(View v) {
            // 防止快速重复点击
            if (System.currentTimeMillis() - lastDownloadTime < FAST_CLICK_TIME)
                return;
            File file = MXMail.getAttachFile(mSourceMessage, getPartName(part));
            String contentType = null;
            try {
                contentType = MimeUtility.getMimeTypeForViewing(part.getMimeType(), getPartName(part));
            } catch (MessagingException e) {
                e.printStackTrace();
            }
            //TNEF 附件直接打开本地缓存
            if (part.ismIsTnefType()) {
                Body body = part.getBody();
                if (body instanceof LocalStore.LocalAttachmentBody) {
                    Uri uri = ((LocalStore.LocalAttachmentBody) body).getContentUri();
                    FileViewTool fileViewer = new FileViewTool(mContext);
                    fileViewer.showMailAttachment(new File(uri.toString()), contentType, mContext);

                }
                return;
            }
            // Same test as getView's downloaded check for non-TNEF parts: the named file exists
            // and the provider stream opens.
            if (file != null && dbFileExist(part)) {
                mHolder.mProgressBar.setVisibility(View.GONE);
                if (MXFeatureEngine.getInstance(mContext).isFilePreviewEnable()) {
                    String mItems[] = new String[]{mContext.getString(R.string.mx_mail_attachment_preview), mContext.getString(R.string.mx_mail_attachment_open)};
                    showChooseTypeDialog(mItems, mHolder, part);
                } else {
                    FileViewTool fileViewer = new FileViewTool(mContext);
                    fileViewer.showMailAttachment(file, contentType, mContext);
                }
            } else {
                // Absent files follow two switches. Both on gives a preview-or-download dialog,
                // preview only opens the server preview, download only starts loading with
                // progress, and neither gives an error toast.
                boolean fileDownloadEnable = MXUIEngine.getInstance().getChatManager().isFileDownloadEnabled();
                boolean filePreviewEnable = MXFeatureEngine.getInstance(mContext).isFilePreviewEnable();
                if (fileDownloadEnable && filePreviewEnable) {
                    String mItems[] = new String[]{mContext.getString(R.string.mx_mail_attachment_preview), mContext.getString(R.string.mx_mail_attachment_download)};
                    showChooseTypeDialog(mItems, mHolder, part);
                } else if (filePreviewEnable) {// 直接进行预览
                    previewFile(part);
                } else if (fileDownloadEnable) { // 直接进行下载文件
                    // Must be set before saving so that fixAttachmentShowSize stops treating the
                    // part as previously downloaded.
                    clickDownload = true;
                    saveFile(part, false);
                    // The bar becomes visible and the background switches to the in-progress
                    // shape. getView restores it on the next bind.
                    mHolder.mProgressBar.setVisibility(View.VISIBLE);
                    mHolder.mRlFileBg.setBackground(mContext.getResources().getDrawable(R.drawable.mx_mail_shape_attachment_bg));
                    showProgressBar(mHolder, part);
                } else {
                    ToastUtils.toast(R.string.mx_error_file_download_forbidden, ToastUtils.ToastType.ERROR);
                }
            }
            // Updated on every non-TNEF path, including the toast path, so any handled click
            // starts a new debounce window.
            lastDownloadTime = System.currentTimeMillis();
        }
    }


    /**
     * Builds a cancellable list dialog. The tapped item's index goes to chooseMode, where 0 always
     * means preview and 1 means open if present, else download.
     */
    private void showChooseTypeDialog(String[] items, final ViewHolder mHolder, final LocalStore.LocalAttachmentBodyPart part) {
        new MXDialog.Builder(mContext).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, final int i) {
                chooseMode(i, mHolder, part);
            }
        }).setCancelable(true).show();
    }

    private void chooseMode(final int i, final ViewHolder mHolder, final LocalStore.LocalAttachmentBodyPart part) {
        if (i == 0) { // 预览文件
            previewFile(part);
        } else if (i == 1) { // 第二项在预览和下载时都是显示的文件结果
            // Index 1 reads "open" for present files and "download" for absent ones. Both cases
            // land here, and presence is checked again.
            String name = getPartName(part);
            File file = MXMail.getAttachFile(mSourceMessage, name);
            if (file != null && dbFileExist(part)) {
                String contentType = null;
                try {
                    if (!TextUtils.isEmpty(file.getName())) {
                        contentType = MimeUtility.getQualityContentType(mContext, null, MimeUtility.canonicalizeMimeType(part.getMimeType()), file.getName());
                        MXLog.log("mxmail", "[DownloadAttachmentAdapter][showFile] getQualityContentType {}", contentType);
                    } else {
                        contentType = MimeUtility.getMimeTypeForViewing(part.getMimeType(), getPartName(part));
                    }
                } catch (MessagingException e) {
                    e.printStackTrace();
                }
                FileViewTool fileViewer = new FileViewTool(mContext);
                fileViewer.showMailAttachment(file, contentType, mContext);
            } else {
                // Same steps as the download-only path in DownloadAttachment.onClick, with the
                // progress polling written inline instead of calling showProgressBar.
                clickDownload = true;
                saveFile(part, false);
                mHolder.mProgressBar.setVisibility(View.VISIBLE);
                mHolder.mRlFileBg.setBackground(mContext.getResources().getDrawable(R.drawable.mx_mail_shape_attachment_bg));
                // A cancelled Timer cannot schedule new tasks, so the previous one is cancelled
                // and a new instance is created.
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                timer.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        // Progress moves only while MimeUtility's shared counter is below the
                        // declared size. Example: with size 5000, a counter of 3200 sets 3200, and
                        // at 5000 nothing changes. With size 0 (no size parameter), the bar never
                        // moves.
                        if (MimeUtility.getFilledBytes() < getPartSize(part)) {
                            mHolder.mProgressBar.setProgress(MimeUtility.getFilledBytes());
                        }
                    }
                }, 0, 60);
            }
        }
    }

    private static String encodeParam(Object value) {
        try {
            // Encodes String.valueOf(value) as UTF-8 form data, so null becomes "null" and a space
            // becomes "+", for example "Inbox Sub" gives "Inbox+Sub".
            return URLEncoder.encode(String.valueOf(value), "utf-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }

    /**
     * Builds the server preview URL. The account description, folder name, uid and attachment
     * name are URL-encoded.
     */
    private void previewFile(LocalStore.LocalAttachmentBodyPart part) {
        StringBuilder builder = new StringBuilder();
        builder.append(MXKit.getInstance().getKitConfiguration().getServerHost());
        builder.append("/api/v2/exchange/attachment/preview?");
        builder.append("email=").append(encodeParam(mAccount.getDescription()));
        builder.append("&folder=").append(encodeParam(mSourceMessage.getFolder().getName()));
        builder.append("&mid=").append(encodeParam(mSourceMessage.getUid()));
        builder.append("&attachment=");
        try {
            // The attachment name is encoded directly rather than through encodeParam. If encoding
            // throws, the parameter is left empty.
            builder.append(URLEncoder.encode(getPartName(part), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        builder.append("&index=");
        // The index defaults to 0 when the part is not found among the collected attachments.
        int index = 0;
        try {
            List<Part> parts = MimeUtility.collectAttachments(mSourceMessage);
            for (Part p : parts) {
                // When a collected part equals this one, its first store-data header value minus
                // one is used, for example "3" gives 2. Without the header, getPartIndex decides.
                // A later match overwrites an earlier one.
                if (p != null && p.equals(part)) {
                    String[] contentId = p.getHeader("X-Android-Attachment-StoreData");
                    if (contentId != null) {
                        index = Integer.parseInt(contentId[0]) - 1;
                    } else {
                        index = MimeUtility.getPartIndex(mSourceMessage, part);
                    }
                }
            }
        } catch (MessagingException e) {
            e.printStackTrace();
        }
        // Fixed display flags are appended after the index.
        builder.append(index).append("&mxLayout=1").append("&enableZoom=true");
        // Stored in the field so that the asynchronous registration callbacks below open the same
        // URL.
        previewUrl = builder.toString();
        // Without a logged-in user the URL is built but nothing is opened.
        if (MXAPI.getInstance(mContext).currentUser() == null) {
            return;
        }
        // The decoded store settings supply the password that registration sends.
        final ServerSettings serverSettings = Store.decodeStoreUri(mAccount.getStoreUri());
        // Registration status is checked per account description.
        if (MXPreferenceEngine.getInstance(mContext).isExchangeRegisted(mAccount.getDescription())) {
            MXWebActivity.loadUrl(mContext, previewUrl);
        } else {
            // 未注册时先注册Exchange服务,无论成功与否都打开预览
            MXMailService.getInstance().registerExchangeService(mContext, mAccount.getDescription(), mAccount.getDescription(), serverSettings.password, new WBViewCallBack(mContext) {
                @Override
                public void success(Object o) {
                    super.success(o);
                    // 更新数据库的预览状态
                    MXPreferenceEngine.getInstance(context).updateExchangeRegistStatus(mAccount.getDescription(), true);
                    // The status is stored under the same description that isExchangeRegisted is
                    // queried with.
                    MXWebActivity.loadUrl(mContext, previewUrl);
                }

                @Override
                public void failure(MXError error) {
                    MXWebActivity.loadUrl(mContext, previewUrl);
                }
            });
        }
    }

    public String getPartName(LocalStore.LocalAttachmentBodyPart part) {
        String name = null;
        try {
            String contentType = MimeUtility.unfoldAndDecode(part.getContentType());
            String contentDisposition = MimeUtility.unfoldAndDecode(part.getDisposition());

            // Lookup order: the Content-Type "name" parameter first, then the Content-Disposition
            // "filename" parameter.
            name = MimeUtility.getHeaderParameter(contentType, "name");
            if (name == null) {
                name = MimeUtility.getHeaderParameter(contentDisposition, "filename");
            }

            /**
             * 附件没有名称时，根据mime类型生成带扩展名的默认名称
             */
            if (name == null) {
                // With no name at all, the result is "noname" plus the extension mapped from the
                // content type, for example "noname.pdf" if the lookup yields "pdf", or plain
                // "noname" if it yields null.
                String extension = MimeUtility.getExtensionByMimeType(contentType);
                name = "noname" + ((extension != null) ? "." + extension : "");
            }
        } catch (MessagingException e) {
            // A header error leaves the name null. Callers receive it unsanitized; writeFile
            // sanitizes it before building a path.
            MXLog.e("mx_app_warning", e);
        }
        return name;
    }

    public int getPartSize(LocalStore.LocalAttachmentBodyPart part) {
        int size = 0;
        try {
            String disposition = MimeUtility.unfoldAndDecode(part.getDisposition());
            // Reads the "size" parameter of Content-Disposition, for example `attachment;
            // filename="a.zip"; size=20480` gives 20480.
            String s = MimeUtility.getHeaderParameter(disposition, "size");

            if (s != null) {
                try {
                    // Non-numeric values, or values beyond int range, fail to parse and leave the
                    // size at 0, as do a missing parameter or a header error.
                    size = Integer.parseInt(s);
                } catch (NumberFormatException e) {
                }
            }
        } catch (MessagingException e) {
            e.printStackTrace();
        }
        return size;
    }

    public void saveFile(LocalStore.LocalAttachmentBodyPart part, boolean autoReceive) {
        // Refuses to load when external storage is not mounted; it shows a toast and returns
        // without touching the retry count.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            MXLog.log("mxmail", "[DownloadAttachmentAdapter][saveFile](DownloadAttachment-Failed) there is no place to save tha attachment");
            ToastUtils.toast(mContext.getString(R.string.mx_mail_message_view_status_attachment_not_saved), ToastUtils.ToastType.ERROR);
            return;
        }
        if (mSourceMessage != null) {
            // The controller receives this adapter inside the options array, next to a true flag
            // and autoReceive. The adapter's own listener is used.
            mController.loadAttachment(mAccount, mSourceMessage, part, new Object[]{true, autoReceive, this}, mListener);
        }
        // Reset even when there is no source message and nothing was requested.
        downloadRetryTimes = 0;
    }

    /**
     * Same as the overload above, except the caller supplies the listener and nothing is logged on
     * the storage failure.
     */
    public void saveFile(LocalStore.LocalAttachmentBodyPart part, boolean autoReceive, MessagingListener loader) {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            ToastUtils.toast(mContext.getString(R.string.mx_mail_message_view_status_attachment_not_saved), ToastUtils.ToastType.ERROR);
            return;
        }
        if (mSourceMessage != null) {
            mController.loadAttachment(mAccount, mSourceMessage, part, new Object[]{true, autoReceive, this}, loader);
        }
        downloadRetryTimes = 0;
    }


    /**
     * 开始下载，更新进度的设置
     *
     * @param mHolder
     * @param part
     */
    public void showProgressBar(final ViewHolder mHolder, final LocalStore.LocalAttachmentBodyPart part) {
        // A cancelled Timer cannot be reused, so any earlier one is cancelled before a fresh
        // instance replaces the field.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if (MimeUtility.getFilledBytes() < getPartSize(part)) {
                    mHolder.mProgressBar.setProgress(MimeUtility.getFilledBytes());
                }
            }
        }, 0, 60);
    }

    /**
     * 获取文件类型对应的图标
     *
     * @param contentType
     * @return
     */
    private int getFileIconByContentType(String contentType) {
        // Delegates to FileUtils; kept so that getView chooses icons in one place.
        return FileUtils.getFileIconByContentType(contentType);
    }

    /**
     * 判断附件是否已存在于本地附件库中
     */
    public boolean dbFileExist(LocalStore.LocalAttachmentBodyPart part) {
        // Presence means the provider can open the stored body for this account and attachment id.
        // The stream is opened and closed at once, and any exception, including a null stream,
        // gives false.
        Uri uri = AttachmentProvider.getAttachmentUri(mAccount, part.getAttachmentId());

        try {
            mContext.getContentResolver().openInputStream(uri).close();
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * @throws MessagingException
     */
    public void writeFile(LocalStore.LocalAttachmentBodyPart part, boolean autoReceive, IAttachmentCallBack callBack) throws MessagingException {
        // The target directory is the message's attachment directory from
        // MXMail.getAttachFilePath, which can throw MessagingException.
        if (timer != null) {
            timer.cancel();
        }
        // The progress timer is cancelled before copying, so the bar stops tracking the shared
        // byte counter. showProgressBar and chooseMode cancel an earlier timer before replacing
        // the field.
        writeFile(part, autoReceive, new File(MXMail.getAttachFilePath(mSourceMessage)), callBack);
    }

    public void writeFile(final LocalStore.LocalAttachmentBodyPart part, final boolean autoReceive, File directory, IAttachmentCallBack callBack) {
        try {
            String filename = getPartName(part);
            // The name is sanitized before it becomes a path component. Both the copy and
            // saveFileOut use this sanitized name.
            filename = Utility.sanitizeFilename(filename);
            final File file = new File(directory, filename);
            File file1 = file;
            if (!directory.exists()) {
                // mkdir creates only the last directory level, and its result is not checked.
                directory.mkdir();
            }
            if (file.exists()) {
                // When the name is taken, createUniqueFile supplies another name. file1 is the
                // actual target from here on.
                file1 = Utility.createUniqueFile(directory, filename);
            }
            // 从附件库中把附件复制到附件目录
            Uri uri = AttachmentProvider.getAttachmentUri(mAccount, part.getAttachmentId());
            MXLog.log("mxmail", "[DownloadAttachmentAdapter][writeFile] uri {}", uri.toString());
            String newContentType = null;
            try {
                // Copies the provider's stored body into file1. The explicit closes come first,
                // and closeQuietly covers the exception path.
                InputStream in = mContext.getContentResolver().openInputStream(uri);
                OutputStream out = null;
                try {
                    out = new FileOutputStream(file1);
                    IOUtils.copy(in, out);
                    out.flush();
                    out.close();
                    in.close();
                } finally {
                    IOUtils.closeQuietly(out);
                    IOUtils.closeQuietly(in);
                }
            } catch (FileNotFoundException e) {
                // No provider content yet: the stored count for this id is loaded and incremented.
                // Example, if the limit were 3: the first miss stores 1 and re-requests, the
                // second stores 2 and re-requests, the third stores 3 and only logs.
                if (downloadRetryMaps.size() != 0 && downloadRetryMaps.containsKey(part.getAttachmentId())) {
                    downloadRetryTimes = downloadRetryMaps.get(part.getAttachmentId());

                }
                downloadRetryTimes++;
                downloadRetryMaps.put(part.getAttachmentId(), downloadRetryTimes);
                MXLog.log("mxmail", "[DownloadAttachmentAdapter][writeFile] file not found ex {}", e);
                if (downloadRetryMaps != null) {
                    if (downloadRetryMaps.get(part.getAttachmentId()) < MXMail.ATTACHMENT_DOWNLOAD_RETRY_COUNTS) {
                        try {
                            // Clearing the body before saveFile makes the controller load the part
                            // again instead of reusing the missing body.
                            part.setBody(null);
                        } catch (MessagingException e1) {
                            MXLog.log("mxmail", "[DownloadAttachmentAdapter][writeFile] set part body ex {}", e);
                        }
                        saveFile(part, false);
                    } else {
                        MXLog.log("mxmail", "[DownloadAttachmentAdapter][writeFile] retry count larger than max count");
                    }
                }
            }

            try {
                MXLog.log("mxmail", "[DownloadAttachmentAdapter][writeFile] local part content type {}", part.getContentType());
                // Only non-TNEF parts get a download record here, stored with the provider URI as
                // the download URL.
                if (!TNEFUtils.isTNEFMimeType(part.getContentType())) {
                    attachmentSaved(part, file1.toString(), uri.toString());
                }

            } catch (MessagingException e) {
                MXLog.log("mxmail", "[DownloadAttachmentAdapter][writeFile] save rtf part to db error {}", e);
            }
            MXLog.log("mxmail", "[DownloadAttachmentAdapter][writeFile] file {}", file1.toString());

            try {
                MXLog.log("mxmail", "[DownloadAttachmentAdapter][writeFile] uri {}", uri.toString());
                MXLog.log("mxmail", "[DownloadAttachmentAdapter][writeFile] part.getMimeType {}", part.getMimeType());
                // The viewing type is refined from the provider URI, the canonical part type and
                // the sanitized name. On failure it stays null.
                newContentType = MimeUtility.getQualityContentType(mContext, uri, MimeUtility.canonicalizeMimeType(part.getMimeType()), filename);
                MXLog.log("mxmail", "[DownloadAttachmentAdapter][writeFile] newContentType{}", newContentType);
            } catch (MessagingException e) {
                MXLog.log("mxmail", "[DownloadAttachmentAdapter][writeFile] MessagingException{}", e);
                e.printStackTrace();
            }
            // A second copy goes to the outer directory. If the provider still cannot open the URI
            // here, the resulting IOException ends in the catch below, which stays quiet while a
            // retry is pending.
            saveFileOut(filename, uri);
            try {
                //tnef格式的文件只存入本地，不打开
                if (TNEFUtils.isTNEFMimeType(part.getContentType())) {
                    // TNEF parts report completion without auto-receive and are never opened.
                    callBack.saveFinished(part.getAttachmentId(), false);
                    return;
                }
            } catch (MessagingException e) {
                e.printStackTrace();
            }
            // Auto-received parts only report success. User downloads report with false and then
            // open the copy written above.
            if (autoReceive) {
                MXLog.log("mxmail", "[DownloadAttachmentAdapter][writeFile] attachment auto download and save to local succeed!");
                callBack.saveFinished(part.getAttachmentId(), true);

            } else {
                callBack.saveFinished(part.getAttachmentId(), false);
                MXLog.log("mxmail", "[DownloadAttachmentAdapter][writeFile] write file succeed and open it");
                FileViewTool fileViewer = new FileViewTool(mContext);
                fileViewer.showMailAttachment(file1, newContentType, mContext);
            }

        } catch (IOException e) {
            MXLog.e("mx_app_warning", e);
            if (MXMail.DEBUG) {
                MXLog.e("MXMail", "Error saving attachment", e);
            }
            // While an attachment id has a nonzero count below the retry limit in
            // downloadRetryMaps, this catch returns without the "still loading" toast. Once
            // retries run out, the id reaches attachmentNotSaved again.
            if (downloadRetryMaps.size() != 0 && downloadRetryMaps.containsKey(part.getAttachmentId())
                    && downloadRetryMaps.get(part.getAttachmentId()) != 0
                    && downloadRetryMaps.get(part.getAttachmentId()) < MXMail.ATTACHMENT_DOWNLOAD_RETRY_COUNTS) {
                return;
            }
            // Shows the warning toast with the still-loading status text.
            attachmentNotSaved();
        }
    }

    private void saveFileOut(String filename, Uri uri) throws IOException {
        // Mirrors the first copy into MXMail's outer attachment directory, with the same
        // unique-name rule. IOExceptions propagate to writeFile.
        File directory = new File(MXMail.getAttachFilePathOut());
        if (!directory.exists()) {
            directory.mkdir();
        }
        File file = new File(directory, filename);
        File file1 = file;
        if (file.exists()) {
            file1 = Utility.createUniqueFile(directory, filename);
        }
        InputStream in = mContext.getContentResolver().openInputStream(uri);
        OutputStream out = null;
        try {
            out = new FileOutputStream(file1);
            IOUtils.copy(in, out);
            out.flush();
            out.close();
            in.close();
        } finally {
            IOUtils.closeQuietly(out);
            IOUtils.closeQuietly(in);
        }
    }

    public void attachmentSaved(final LocalStore.LocalAttachmentBodyPart part, String file, final String downloadUrl) {
        // Posts to the main looper, so the timer cancel and the database write happen after the
        // current call returns.
        final Handler handler = new Handler(mContext.getMainLooper());
        handler.post(new Runnable() {

            @Override
            public void run() {
                if (timer != null) {
                    timer.cancel();
                }
                final String name = getPartName(part);
                // Records the download only when the named file exists and the provider can still
                // open the body. The stored path comes from getAttachFile.
                if (MXMail.getAttachFile(mSourceMessage, name) != null && dbFileExist(part)) {
                    FilePO po = new FilePO();
                    po.setName(name);
                    po.setSize(getPartSize(part));
                    String mineType = null;
                    try {
                        mineType = part.getMimeType();
                    } catch (MessagingException e) {
                        MXLog.e("mx_app_warning", e);
                    }
                    po.setContent_type(MimeUtility.getMimeTypeForViewing(mineType, getPartName(part)));
                    // The original type is stored as the string form of 6.
                    po.setOriginal_type(String.valueOf(6));
                    po.setDownload_at(System.currentTimeMillis());
                    File file = MXMail.getAttachFile(mSourceMessage, name);
                    po.setLocal_file_path(file.getAbsolutePath());
                    po.setDownload_url(downloadUrl);
                    FileDBService.getInstance(mContext).saveDownloadedFile(po);
                }
            }
        });
    }

    private int getAttachmentSize(LocalStore.LocalAttachmentBodyPart part) {
        int size = 0;

        try {
            // Same rule as getPartSize: the declared "size" parameter, or 0 when missing,
            // unparsable or unreadable.
            String sizeParam = MimeUtility.getHeaderParameter(MimeUtility.unfoldAndDecode(part.getDisposition()), "size");
            if (sizeParam != null) {
                size = Integer.parseInt(sizeParam);
            }
        } catch (MessagingException e) {
            MXLog.e("mx_app_warning", e);
        } catch (NumberFormatException e) {
            // The message was invalid, we'll return 0
        }
        return size;
    }


    public void attachmentSaved(final LocalStore.LocalAttachmentBodyPart part) {
        final Handler handler = new Handler(mContext.getMainLooper());
        // Records the part without any presence check, also on the main looper.
        handler.post(new Runnable() {

            @Override
            public void run() {
                if (timer != null) {
                    timer.cancel();
                }
                final String name = getPartName(part);
                FilePO po = new FilePO();
                po.setName(name);
                po.setSize(getPartSize(part));
                String mineType = null;
                try {
                    mineType = part.getMimeType();
                } catch (MessagingException e) {
                    e.printStackTrace();
                }
                po.setContent_type(MimeUtility.getMimeTypeForViewing(mineType, getPartName(part)));
                po.setOriginal_type(String.valueOf(6));
                po.setDownload_at(System.currentTimeMillis());
                Body body = part.getBody();
                // The local path is the body's content URI string, and only when the body is a
                // LocalAttachmentBody. Otherwise no path is stored.
                if (body != null && (body instanceof LocalStore.LocalAttachmentBody)) {
                    Uri uri = ((LocalStore.LocalAttachmentBody) body).getContentUri();
                    MXLog.log("mxmail", "[DownloadAttachmentAdapter][attachmentSaved] local file path {} ", uri.toString());
                    po.setLocal_file_path(uri.toString());
                }
                FileDBService.getInstance(mContext).saveDownloadedFile(po);
            }
        });
    }


    public void attachmentNotSaved() {
        ToastUtils.toast(mContext.getString(R.string.mx_mail_message_view_status_attachment_loading), ToastUtils.ToastType.WARNING);
    }

    /**
     * @throws MessagingException
     */
    public void showFile(LocalStore.LocalAttachmentBodyPart part, Context context) throws MessagingException {
        MXLog.log("mxmail", "[DownloadAttachmentAdapter][showFile] !!!!!!!!!!!");
        // Uses the provider's viewing URI rather than the copied file.
        Uri uri = AttachmentProvider.getAttachmentUriForViewing(mAccount, part.getAttachmentId());
        //先取到文件名，再通过工具方法得到文件的ContentType
        String name = getPartName(part);
        MXLog.log("mxmail", "[DownloadAttachmentAdapter][showFile]  getPartName {}", name);
        String newContentType = null;
        // When the part has no usable name, the name is taken from the URI through
        // AttachmentInfoLoader.
        if (TextUtils.isEmpty(name)) {
            name = AttachmentInfoLoader.getFileNameByUri(context, uri);
            MXLog.log("mxmail", "[DownloadAttachmentAdapter][showFile] getFileNameByUri {}", name);
        }
        if (!TextUtils.isEmpty(name)) {
            newContentType = MimeUtility.getQualityContentType(mContext, uri, MimeUtility.canonicalizeMimeType(part.getMimeType()), name);
            MXLog.log("mxmail", "[DownloadAttachmentAdapter][showFile] getQualityContentType {}", newContentType);
        }
        // With no refined type, the canonical part type is used.
        if (TextUtils.isEmpty(newContentType)) {
            newContentType = MimeUtility.canonicalizeMimeType(part.getMimeType());
            MXLog.log("mxmail", "[DownloadAttachmentAdapter][showFile] canonicalizeMimeType {}", newContentType);
        }
        // When the URI host equals the given provider authority, FileViewTool opens it first. Any
        // exception falls through to the generic intent below.
        if ("com.fsck.k9.mx.attachmentprovider".equalsIgnoreCase(uri.getHost())) {
            try {
                FileViewTool fileViewer = new FileViewTool(context);
                fileViewer.tryToOpenMailAattachment(context, uri, newContentType);
                return;
            } catch (Exception e) {
                MXLog.log("mxmail", "[FileViewTool][showMailAttachment] tryToOpenMailAattachment fail {}", e);
                e.printStackTrace();
            }
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            // The generic intent always uses the viewing type from the part's type and name,
            // replacing the refined type unless this throws.
            newContentType = MimeUtility.getMimeTypeForViewing(part.getMimeType(), getPartName(part));
        } catch (MessagingException e) {
            MXLog.e("mx_app_warning", e);
        }

        intent.setDataAndType(uri, newContentType);

        // We explicitly set the flag to give permission to the data uri, as the
        // intent used in the chooser will have the gained permissions ripped out
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        // NEW_TASK is needed because the given context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            // A missing handler, or any other failure to start, is logged and reported with a
            // toast.
            context.startActivity(intent);
        } catch (Exception e) {
            MXLog.e("MXMail", "Could not display attachment of type " + contentType, e);
            ToastUtils.toast(mContext.getString(R.string.mx_toast_can_not_open_this_file), ToastUtils.ToastType.ERROR);
        }
    }


    /**
     * 缩略图展示处理
     *
     * @param part part
     * @param view view
     */
    private void showVideoThumbnail(LocalStore.LocalAttachmentBodyPart part, ImageView view, String fileName) {
        // storyBoard is the kind argument passed to every createVideoThumbnail call here.
        Uri uri = AttachmentProvider.getAttachmentUri(mAccount, part.getAttachmentId());
        int storyBoard = 1;
        // A null URI returns at once, leaving the view's previous image.
        if (uri == null) {
            return;
        }
        boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        String filePath = null;

        // DocumentProvider
        if (isKitKat && DocumentsContract.isDocumentUri(mContext, uri)) {
            // ExternalStorageProvider
            if ("com.android.externalstorage.documents".equals(uri
                    .getAuthority())) {
                // External-storage document ids look like "primary:DCIM/a.mp4", which maps to the
                // configured SD card folder plus "/DCIM/a.mp4". Other volumes leave the path null.
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                final String type = split[0];
                if ("primary".equalsIgnoreCase(type)) {
                    filePath = MXKit.getInstance().getKitConfiguration().getSdCardFolder() +
                            "/" + split[1];
                }
            }
            // DownloadsProvider
            else if ("com.android.providers.downloads.documents".equals(uri
                    .getAuthority())) {
                final String id = DocumentsContract.getDocumentId(uri);
                // Downloads document ids are parsed as numbers and appended to the public
                // downloads URI before the _data column is queried.
                final Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"),
                        Long.valueOf(id));
                filePath = getDataColumn(mContext, contentUri, null, null);
            }
            // MediaProvider
            else if ("com.android.providers.media.documents".equals(uri
                    .getAuthority())) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // Media document ids like "video:42" become the query _id=42 against the external
                // video table.
                final String[] split = docId.split(":");
                final String selection = MediaStore.Video.Media._ID + "=?";
                final String[] selectionArgs = new String[]{split[1]};
                filePath = getDataColumn(mContext, MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        selection, selectionArgs);
            }
        }
        // MediaStore (and general)
        else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Other content URIs are queried directly for their _data column.
            filePath = getDataColumn(mContext, uri, null, null);
        }
        // File
        else if ("file".equalsIgnoreCase(uri.getScheme())) {
            filePath = uri.getPath();
        }

        Bitmap bitmap = null;
        // A thumbnail is attempted only for a non-null, non-empty path. createVideoThumbnail
        // returns null when it cannot read a frame.
        if (filePath != null && !"".equals(filePath)) {
            //createVideoThumbnail(String filePath, int kind)方法中第二个参数为返回图片种类，此处使用 MINI_KIND
            bitmap = ThumbnailUtils.createVideoThumbnail(filePath, storyBoard);
        }

        // 取不到路径时，把uri的内容复制到缓存目录，再从中获取
        if (bitmap == null) {
            ContentResolver cr = mContext.getContentResolver();
            InputStream in = null;
            try {

                in = cr.openInputStream(uri);
                //初始化图片的名：根据时间
                String mPath = System.currentTimeMillis() + ".jpg";
                // Fallback: the URI content is copied to the conversation picture temp directory
                // under a name made from the current time plus ".jpg", and the thumbnail is taken
                // from that copy.
                File fp = new File(ConversationCacheUtil.getConversationPictureTemp(), mPath);
                FileOutputStream out = new FileOutputStream(fp);
                try {
                    IOUtils.copy(in, out);
                    out.flush();
                } finally {
                    out.close();
                }
                bitmap = ThumbnailUtils.createVideoThumbnail(fp.getAbsolutePath(), storyBoard);
            } catch (Exception e) {
                MXLog.e("mx_app_warning", e);
            } finally {
                IOUtils.closeQuietly(in);
            }
        }

        // 如果还是获取不到，则从附件目录中的文件获取缩略图
        if (bitmap == null && part.getAttachmentId() != -1) {
            // Last resort: the file of this name in the message's attachment directory, tried only
            // when the attachment id is not -1.
            bitmap = getPreviewIcon(fileName);
        }


        if (bitmap == null) {
            //视频截取失败，以附件形式展示;
            view.setImageResource(R.drawable.mx_file_attach_90x90);
        } else {
            view.setImageBitmap(bitmap);
        }
    }

    private Bitmap getPreviewIcon(String fileName) {
        // Without a source message there is no attachment directory, so the result is null.
        if (mSourceMessage == null) {
            return null;
        }
        Bitmap bitmap = null;
        int storyBoard = 1;
        try {
            File dir = new File(MXMail.getAttachFilePath(mSourceMessage));
            //附件元素，未下载到本地。就无法获取本地文件
            File thumbnail = new File(dir, fileName);
            String filePath = thumbnail.getAbsolutePath();
            bitmap = ThumbnailUtils.createVideoThumbnail(filePath, storyBoard);
        } catch (MessagingException e) {
            MXLog.e("mx_app_warning", e);
        }

        return bitmap;
    }

    /**
     * Get the value of the data column for this Uri. This is useful for
     * MediaStore Uris, and other file-based ContentProviders.
     *
     * @param context       The context.
     * @param uri           The Uri to query.
     * @param selection     (Optional) Filter used in the query.
     * @param selectionArgs (Optional) Selection arguments used in the query.
     * @return The value of the _data column, which is typically a file path.
     */
    private String getDataColumn(Context context, Uri uri, String selection,
                                 String[] selectionArgs) {

        Cursor cursor = null;
        final String column = "_data";
        final String[] projection = {column};

        try {
            // Only the first row is read. A null cursor or no rows gives null, and the cursor is
            // closed in every case.
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                // A provider without a _data column throws IllegalArgumentException here, and
                // callers do not catch it.
                final int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }
}

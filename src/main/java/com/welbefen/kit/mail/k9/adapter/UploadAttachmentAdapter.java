/*
 * Backs the attachment area of a mail compose screen with a BaseAdapter over a displayed list of
 * Attachment objects, while deletes are also applied to a second backing list held by the caller.
 * getItemViewType sorts each entry into a picture or video tile (type 0) or a generic file row
 * (type 1), and getView inflates and fills the matching layout. An entry whose loaderId is -1 is
 * drawn as an add placeholder: tapping it asks the hosting MessageCompose to pick a file, while
 * tapping any other entry opens it through FileViewTool. Deleting an entry removes it from both
 * lists, refreshes the views and then calls the registered OnRefreshAttachmentSizeListener.
 * Helpers format the size text and build video thumbnails off the main thread.
 */
package com.welbefen.kit.mail.k9.adapter;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.Constant;
import com.welbefen.kit.internal.common.assist.FileViewTool;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.im.util.ConversationCacheUtil;
import com.welbefen.kit.mail.MXMail;
import com.welbefen.kit.mail.k9.Account;
import com.welbefen.kit.mail.k9.Preferences;
import com.welbefen.kit.mail.k9.activity.MessageCompose;
import com.welbefen.kit.mail.k9.activity.misc.Attachment;
import com.welbefen.kit.mail.k9.mail.Message;
import com.welbefen.kit.mail.k9.mail.MessagingException;
import com.welbefen.kit.mail.k9.mail.internet.MimeUtility;
import com.welbefen.kit.mail.k9.provider.AttachmentProvider;
import com.welbefen.kit.utils.logutils.MXLog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;

import org.apache.commons.io.IOUtils;

public class UploadAttachmentAdapter extends BaseAdapter {
    /**
     * Request codes carried by attachments that were recorded as video or picked as video. Entries
     * with either code are treated as video for the camera badge and the size text, whatever their
     * content type.
     */
    private static final int SELECT_VEDIO_FROM_CAMERA = 22;
    private static final int SELECT_VEDIO_FROM_ALBUM = 23;
    private Context mContext;
    /**
     * Backing list the compose screen sends from. Here only the delete handlers change it, by
     * removing the first entry equal to the deleted one. The constructor keeps the caller's list
     * itself, so the caller sees those removals.
     */
    private List<Attachment> mAttachmentLists;
    /**
     * List the adapter draws, indexed by position. It may hold a placeholder whose loaderId is -1,
     * and it is emptied completely once that placeholder is the only entry left.
     */
    private List<Attachment> mShowAttachmentLists;
    /**
     * Used to look up the Account whose attachment provider builds viewing URIs for stored
     * attachments.
     */
    private String mAccountUuid;
    /**
     * Message whose stored attachments supply fallback video previews; when it is null,
     * getPreviewIcon returns null.
     */
    private Message mSourceMessage;
    LayoutInflater layoutInflater;

    public List<Attachment> getmShowAttachmentLists() {
        return mShowAttachmentLists;
    }

    public void setmShowAttachmentLists(List<Attachment> mShowAttachmentLists) {
        this.mShowAttachmentLists = mShowAttachmentLists;
    }
    /**
     * Notified after every delete, once the adapter has already reported its data change. It must
     * be set before any delete button is tapped, because it is called without a null check.
     */
    private OnRefreshAttachmentSizeListener onRefreshAttachmentSizeListener;

    public OnRefreshAttachmentSizeListener getOnRefreshAttachmentSizeListener() {
        return onRefreshAttachmentSizeListener;
    }

    public void setOnRefreshAttachmentSizeListener(OnRefreshAttachmentSizeListener onRefreshAttachmentSizeListener) {
        this.onRefreshAttachmentSizeListener = onRefreshAttachmentSizeListener;
    }
    /**
     * Keeps references to both lists without copying them and builds the inflater from the
     * context. The context is later cast to MessageCompose when the placeholder is tapped, so it
     * has to be that activity.
     */
    public  UploadAttachmentAdapter(Context context, Message message, String AccountUuid, List<Attachment> mAttachmentLists, List<Attachment>mShowAttachmentLists) {

        this.mContext = context;
        this.mAttachmentLists = mAttachmentLists;
        this.mSourceMessage = message;
        this.mAccountUuid = AccountUuid;
        this.mShowAttachmentLists = mShowAttachmentLists;
        layoutInflater = LayoutInflater.from(this.mContext);

    }
    @Override
    public int getCount() {
        return mShowAttachmentLists.size();
    }

    /**
     * Two layouts are used, matching the 0 and 1 values of getItemViewType, so the list recycles
     * tiles only as tiles and file rows only as file rows.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }
    @Override
    public int getItemViewType(int position) {
        Attachment attachment = mShowAttachmentLists.get(position);
        //文件
        String  mimeType = MimeUtility.getMimeTypeForViewing("application/octet-stream", attachment.getName());
        // An entry counts as viewable media if either its declared content type or the type
        // guessed from its file name is a picture or video. For example, a name ending in .mp4
        // with a null content type can still reach type 0 through the name-based guess.
        boolean allowMessageViewers = FileUtils.isPicture(attachment.contentType) ||
                FileUtils.isVideo(attachment.contentType) ||
                FileUtils.isPicture(mimeType) ||
                FileUtils.isVideo(mimeType);
        if (allowMessageViewers) {
            return 0;
        }
        // 当没有权限打开或查看的文件，使用文件
        int attachmentOpeningType = 1;
        // 加号处理
        if (attachment.requestCode == 15){
            if (null == attachment.contentType) {
                attachmentOpeningType = 1;
            }
        }
        // Every entry that is not a picture or video ends up as type 1, including one with request
        // code 15 and no content type.
        return attachmentOpeningType;
    }

    @Override
    public Object getItem(int position) {
        return mShowAttachmentLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Opens the attachment at the given position in a viewer. An attachment with attachmentId -1
     * is opened from its own URI, while a stored one gets a viewing URI from AttachmentProvider
     * for the account. Nothing happens when the attachment has no URI, and any failure is logged
     * rather than thrown.
     */
    private void showMailAttachment(final int position) {
        Account account = Preferences.getPreferences(mContext).getAccount(mAccountUuid);
        Attachment attachment = mShowAttachmentLists.get(position);

        if (attachment.uri != null) {
            try {

                Uri uri;
                if (attachment.attachmentId == -1) {
                    uri = attachment.uri;
                } else {

                    uri = AttachmentProvider.getAttachmentUriForViewing(
                            account, attachment.attachmentId);
                }

                if (uri != null) {
                    FileViewTool fileViewTool = new FileViewTool(mContext);
                    fileViewTool.showMailAttachment(uri, attachment, mContext);
                }
            } catch (Exception e) {
                MXLog.e("mx_app_warning", e);
            }
        }
    }

    /**
     * Binds one entry. A new view is inflated only when no recycled view is offered; otherwise the
     * ViewHolder stored as its tag is reused. The holder's fields are looked up again on every
     * call, so a recycled view always gets fresh references for its own layout.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        if (convertView == null) {
            viewHolder = new ViewHolder();
            int type=getItemViewType(position);
            switch (type) {
                case 0:
                    convertView = layoutInflater.inflate(R.layout.mx_mail_message_compose_attachment, null);
                    break;
                case 1:

                    convertView = layoutInflater.inflate(R.layout.mx_mail_message_compose_file_attachment, null);
                    break;

            }
            // The tag carries the holder so that the else branch can get it back when this view
            // returns as convertView.
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TextView nameView;
        final View progressBar;
        Attachment attachment = mShowAttachmentLists.get(position);
        // The type is worked out again here because a recycled view skips the inflation branch.
        // getViewTypeCount ensures that a recycled view already has the layout for this type.
        int type=getItemViewType(position);
        switch (type) {
            case 0: {
                viewHolder.attachment_thumbnail = (ImageView) convertView.findViewById(R.id.attachment_thumbnail);
                ImageView attachment_thumbnail_normal = (ImageView) convertView.findViewById(R.id.attachment_thumbnail_normal);
                ImageView mx_mail_camera = (ImageView) convertView.findViewById(R.id.mx_mail_camera);
                nameView = (TextView) convertView.findViewById(R.id.attachment_size);
                viewHolder.attachment_delete = (ImageButton) convertView.findViewById(R.id.attachment_delete);
                viewHolder.attachment_thumbnail_normal = attachment_thumbnail_normal;
                viewHolder.mx_mail_camera = mx_mail_camera;
                viewHolder.nameView = nameView;
                progressBar = convertView.findViewById(R.id.progressBar);
                // The decoded name only refines a declared content type. When the attachment has
                // no content type, the string stays empty and no name-based guess is made at this
                // point.
                String name = MimeUtility.unfoldAndDecode(attachment.getName());
                String contentType = "";
                if (null != attachment.contentType) {
                    contentType = MimeUtility.getMimeTypeForViewing(attachment.contentType, name);
                }
                String sizeText = getAttachmentSizeText(attachment);
                // Visibilities are reset first because a recycled tile may still have them hidden
                // from when it showed the placeholder.
                viewHolder.attachment_thumbnail.setVisibility(View.VISIBLE);
                viewHolder.attachment_thumbnail_normal.setVisibility(View.GONE);
                viewHolder.attachment_delete.setVisibility(View.VISIBLE);
                viewHolder.nameView.setVisibility(View.VISIBLE);
                // 视频
                if (attachment.requestCode == SELECT_VEDIO_FROM_CAMERA || attachment.requestCode == SELECT_VEDIO_FROM_ALBUM) {
                    // Video request codes are checked before the content type, so captured or
                    // picked videos always get the camera badge.
                    mx_mail_camera.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().displayImage(attachment.uri, viewHolder.attachment_thumbnail, Constant.GRAPH_IMAGE_OPTION);

                } else if (FileUtils.isVideo(contentType)) {
                    mx_mail_camera.setVisibility(View.VISIBLE);
                    //显示视频缩率图
                    ImageLoader.getInstance().displayImage(attachment.uri, viewHolder.attachment_thumbnail, Constant.GRAPH_IMAGE_OPTION);
                } else if (FileUtils.isPicture(contentType)) {
                    mx_mail_camera.setVisibility(View.GONE);
                    ImageLoader.getInstance().displayImage(attachment.uri.toString(), viewHolder.attachment_thumbnail, Constant.GRAPH_IMAGE_OPTION);

                } else {
                    // Any other type in a tile shows a generic icon chosen from the content type
                    // instead of a loaded image.
                    mx_mail_camera.setVisibility(View.GONE);
                    name = MimeUtility.unfoldAndDecode(attachment.getName());
                    int resId = FileUtils.getFileIconByContentType(contentType);

                    viewHolder.attachment_thumbnail.setVisibility(View.GONE);
                    viewHolder.attachment_thumbnail_normal.setVisibility(View.VISIBLE);
                    viewHolder.attachment_thumbnail_normal.setBackgroundResource(resId);

                }
                viewHolder.nameView.setText(sizeText);
                // The handler captures the position at bind time. After a removal,
                // notifyDataSetChanged rebinds every visible tile, so each handler then holds the
                // updated index.
                viewHolder.attachment_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Attachment attachment = mShowAttachmentLists.get(position);

                        // Only the first entry equal to the deleted one, as judged by
                        // Attachment.equals, is removed before the loop stops, so later duplicates
                        // stay.
                        for(int i=0;i<mAttachmentLists.size();i++){

                            if(Objects.equals(mAttachmentLists.get(i),attachment)){
                                mAttachmentLists.remove(i);
                                break;
                            }
                        }
                        int j=0;
                        mShowAttachmentLists.remove(position);

                        int size = mShowAttachmentLists.size();
                        // If only the placeholder remains, the displayed list is emptied so that
                        // getCount returns 0. For example, deleting a from [a, b, add] leaves [b,
                        // add], which stays; deleting b next leaves [add], which is cleared.
                        if (size == 1 && mShowAttachmentLists.get(j).loaderId == -1) {

                            mShowAttachmentLists.clear();
                        }
                        notifyDataSetChanged();
                        // Called after notifyDataSetChanged, so the listener sees both lists
                        // already shortened.
                        onRefreshAttachmentSizeListener.onRefresh();

                    }
                });
                // A placeholder tile hides its delete button, thumbnail and size text.
                if (attachment.loaderId == -1) {
                    viewHolder.attachment_thumbnail.setBackgroundResource(R.drawable.mx_mail_message_compose_add);
                    viewHolder.attachment_delete.setVisibility(View.GONE);
                    viewHolder.attachment_thumbnail.setVisibility(View.GONE);
                    viewHolder.nameView.setVisibility(View.GONE);
                }

                // Tapping the thumbnail either opens the attachment or, for the placeholder,
                // starts picking a file.
                viewHolder.attachment_thumbnail.setOnClickListener(new ShowPreviewClickListener(position, attachment.loaderId));

                // No loading state is kept while binding, so the progress bar is always hidden.
                progressBar.setVisibility(View.GONE);
                break;
            }
            case 1: {

                viewHolder.mIvAttachmentSize = (TextView) convertView.findViewById(R.id.attachment_size);
                viewHolder.attachmentInfo = (TextView) convertView.findViewById(R.id.attachment_info);
                viewHolder.mIvAttachmentIcon = (ImageView) convertView.findViewById(R.id.attachment_icon);
                viewHolder.attachment_delete = (ImageButton) convertView.findViewById(R.id.attachment_delete);

                viewHolder.nameView = (TextView) convertView.findViewById(R.id.attachment_size);

                viewHolder.mRlFileBg = (RelativeLayout) convertView.findViewById(R.id.rl_mx_mail_compose_file_bg);
                progressBar = convertView.findViewById(R.id.progressBar);
                // A missing or generic octet-stream type is replaced on the Attachment object
                // itself by the type guessed from the name, so the icon and any later
                // classification use the guessed type.
                if(attachment.contentType==null||attachment.contentType.equalsIgnoreCase("application/octet-stream")){
                    attachment.contentType= MimeUtility.getMimeTypeForViewing("application/octet-stream",attachment.getName());
                }
                int resId = FileUtils.getFileIconByContentType(attachment.contentType);
                String name = MimeUtility.unfoldAndDecode(attachment.getName());
                String sizeText = getAttachmentSizeText(attachment);
                if (attachment.loaderId == -1) {
                    viewHolder.mRlFileBg.setBackgroundResource(R.drawable.mx_mail_message_compose_add);
                    viewHolder.attachment_delete.setVisibility(View.GONE);
                    viewHolder.mIvAttachmentIcon.setVisibility(View.GONE);
                    viewHolder.nameView.setVisibility(View.GONE);
                    viewHolder.attachmentInfo.setVisibility(View.GONE);
                } else {
                    // Clearing the background first removes the add drawable that a recycled row
                    // may still carry from showing the placeholder; the normal colour is applied
                    // after that.
                    viewHolder.mRlFileBg.setBackground(null);
                    viewHolder.mRlFileBg.setBackgroundColor(mContext.getResources().getColor(R.color.mx_mail_mail_attachment_file_bg));
                    viewHolder.mIvAttachmentIcon.setVisibility(View.VISIBLE);
                    viewHolder.attachment_delete.setVisibility(View.VISIBLE);
                    viewHolder.nameView.setVisibility(View.VISIBLE);
                    viewHolder.attachmentInfo.setVisibility(View.VISIBLE);
                    viewHolder.mIvAttachmentSize.setText(sizeText);
                    viewHolder.mIvAttachmentIcon.setImageResource(resId);
                    viewHolder.attachmentInfo.setText(name);
                }

                viewHolder.attachment_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Attachment attachment = mShowAttachmentLists.get(position);
                        for(int i=0;i<mAttachmentLists.size();i++){

                            // Like the tile row, this row removes the first equal entry in the
                            // backing list, as decided by Attachment.equals.
                            if(Objects.equals(mAttachmentLists.get(i),attachment)){
                                mAttachmentLists.remove(i);
                                break;
                            }
                        }

                        // Uses the same emptying rule as the tiles: a lone remaining placeholder
                        // at index 0 is cleared.
                        mShowAttachmentLists.remove(position);
                        int size = mShowAttachmentLists.size();
                        if (size == 1 && mShowAttachmentLists.get(0).loaderId == -1) {

                            mShowAttachmentLists.clear();
                        }

                        notifyDataSetChanged();
                        onRefreshAttachmentSizeListener.onRefresh();
                    }
                });

                // The whole row background is the tap target for opening the attachment or adding
                // one.
                viewHolder.mRlFileBg.setOnClickListener(new ShowPreviewClickListener(position, attachment.loaderId));

                progressBar.setVisibility(View.GONE);
                break;
            }
        }


        return convertView;

    }

    /**
     * Returns human-readable size text. Videos (by request code or content type) and pictures get
     * text only when their size is positive, so a picture of size 0 shows an empty string. Every
     * other file is always passed to bytesToHuman, size 0 included.
     */
    private String getAttachmentSizeText(Attachment attachment) {

        String mailAttachmentSize = "";
        if (attachment.requestCode == SELECT_VEDIO_FROM_CAMERA || attachment.requestCode == SELECT_VEDIO_FROM_ALBUM) {
            if (attachment.size > 0) {
                mailAttachmentSize = FileUtils.bytesToHuman(attachment.size);
            }
        } else {

            if (FileUtils.isVideo(attachment.contentType)) {
                if (attachment.size > 0) {
                    mailAttachmentSize = FileUtils.bytesToHuman(attachment.size);
                }
            } else {
                if (FileUtils.isPicture(attachment.contentType)) {
                    if ((attachment.size) > 0) {
                        mailAttachmentSize = FileUtils.bytesToHuman(attachment.size);
                    }
                } else {
                    mailAttachmentSize = FileUtils.bytesToHuman(attachment.size);
                }
            }
        }


        return mailAttachmentSize;
    }


    /**
     * Builds a video thumbnail on an IO thread and sets it on the image view on the main thread;
     * it does nothing when the attachment has no URI. It first resolves a file path from the URI,
     * then falls back to copying the content into a temp file, and last to a stored preview from
     * the source message.
     */
    private  void  showVideoThumbnail(final Attachment attachment,final ImageView attachment_thumbnail)
    {
        final Uri uri = attachment.uri;

        if(uri!=null) {
            Observable.create(new ObservableOnSubscribe<Bitmap>() {
                @Override
                public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                    // These flags were added in Kitkat
                    boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
                    // DocumentProvider
                    String path = null;
                    // Document URIs from the storage access framework are resolved by provider
                    // authority, and only KitKat and later can produce them.
                    if (isKitKat && DocumentsContract.isDocumentUri(mContext, uri)) {
                        if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                            final String docId = DocumentsContract.getDocumentId(uri);
                            // Document ids have the form volume:relativePath. For example,
                            // primary:DCIM/a.mp4 maps to the configured SD card folder plus
                            // /DCIM/a.mp4, while any other volume leaves the path null.
                            final String[] split = docId.split(":");
                            final String type = split[0];
                            if ("primary".equalsIgnoreCase(type)) {
                                path = MXKit.getInstance().getKitConfiguration().getSdCardFolder() + "/" + split[1];
                            }

                        } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                            // The downloads document id is parsed as a number and appended to the
                            // public downloads URI, whose data column is then queried.
                            final String id = DocumentsContract.getDocumentId(uri);
                            final Uri contentUri = ContentUris.withAppendedId(
                                    Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));

                            path = getDataColumn(mContext, contentUri, null, null);

                        } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                            // Media documents are looked up in the external video table by the id
                            // that follows the colon.
                            final String docId = DocumentsContract.getDocumentId(uri);
                            final String[] split = docId.split(":");
                            Uri uris = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                            final String selection = "_id=?";
                            final String[] selectionArgs = new String[]{
                                    split[1]
                            };
                            path = getDataColumn(mContext, uris, selection, selectionArgs);

                        }
                    } else if ("content".equalsIgnoreCase(uri.getScheme())) {

                        // Plain content URIs are queried directly for their data column.
                        path = getDataColumn(mContext, uri, null, null);

                    } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                        path = uri.getPath();
                    }

                    Bitmap bitmap = null;
                    // A thumbnail is tried from the path only when a non-empty path was resolved.
                    if (path != null && !"".equals(path)) {
                        bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
                    }
                    // When the path gives no thumbnail, the content is copied into a file in the
                    // conversation picture temp folder, named after the current time in
                    // milliseconds, and the thumbnail is made from that copy. Failures are printed
                    // and leave the bitmap null.
                    if (bitmap == null) {
                        ContentResolver contentResolver = mContext.getContentResolver();
                        InputStream inputStream = null;
                        try
                        {
                            inputStream = contentResolver.openInputStream(attachment.uri);

                            String imageName = System.currentTimeMillis() + ".jpg";
                            File file = new File(ConversationCacheUtil.getConversationPictureTemp(), imageName);
                            FileOutputStream os = new FileOutputStream(file);
                            try {
                                IOUtils.copy(inputStream, os);
                                os.flush();
                            }finally {
                                // Closing in finally releases the output file even when the copy
                                // throws.
                                os.close();
                            }
                            bitmap = ThumbnailUtils.createVideoThumbnail(file.getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                    }
                    if (bitmap == null) {
                        // Stored attachments, whose attachmentId is not -1, can still fall back to
                        // a preview built from the source message.
                        if(attachment.attachmentId != -1 ) {
                            bitmap = MXMail.getPreviewIcon(attachment, mSourceMessage);
                        }
                    }
                    // A bitmap is emitted only when one was produced, and the stream completes
                    // either way.
                    if (bitmap!=null){
                        e.onNext(bitmap);
                    }
                    e.onComplete();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Bitmap>() {
                        @Override
                        public void accept(Bitmap bitmap) throws Exception {
                            if(bitmap!=null) {
                                attachment_thumbnail.setImageBitmap(bitmap);
                            }else {
                                attachment_thumbnail.setImageResource(R.drawable.mx_file_attach_90x90);
                            }

                        }
                    });
        }

    }

    /**
     * Get the value of the data column for this Uri.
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
        final String[] projection = {
                column
        };
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            // Only the first row is read. When the query returns no cursor or no rows, the method
            // falls through to null.
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } finally {
            // The cursor is closed on every path, including the early return.
            if (cursor != null)
                cursor.close();
        }
        return null;
    }


    /**
     * Looks for the attachment by name in the source message's attachment folder and makes a video
     * thumbnail from that file. Returns null when there is no source message, or when the folder
     * lookup throws MessagingException, which is logged.
     */
    private Bitmap getPreviewIcon(Attachment attachment) {
        Bitmap bitmap = null;
        if (mSourceMessage == null) {
            return bitmap;
        }
        File f = null;
        try {
            f = new File(MXMail.getAttachFilePath(mSourceMessage));
            String fileName = attachment.getName();
            File tempFile = new File(f, fileName);
            bitmap = ThumbnailUtils.createVideoThumbnail(tempFile.getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);
        } catch (MessagingException e) {
            MXLog.e("mx_app_warning", e);
        }

        return bitmap;
    }

    /**
     * Click handler that fixes the position and loaderId at bind time, and uses them to choose
     * between adding a file and opening the attachment.
     */
    class ShowPreviewClickListener implements View.OnClickListener {
        private int mPosition;
        private int mLoaderId;

        public ShowPreviewClickListener(int position, int mLoaderId) {
            this.mPosition = position;
            this.mLoaderId = mLoaderId;
        }

        @Override
        public void onClick(View v) {
            // loaderId -1 marks the placeholder. The context cast requires the adapter to be
            // hosted by MessageCompose.
            if (mLoaderId == -1) {
                ((MessageCompose) mContext).addFileToSend();
            } else {
                showMailAttachment(mPosition);
            }
        }
    }

    /**
     * Holds the views of one row. Tiles fill the thumbnail and camera fields, and file rows fill
     * the background, icon and info fields. Both fill attachment_delete and nameView; in file
     * rows, nameView is the same view as mIvAttachmentSize.
     */
    static class ViewHolder {
        // 图片类
        public ImageView mx_mail_camera;
        public RelativeLayout mRlFileBg;
        public ImageView attachment_thumbnail;
        public ImageView attachment_thumbnail_normal;
        //普通文件
        public TextView mIvAttachmentSize;
        public TextView attachmentInfo;
        public ImageView mIvAttachmentIcon;

        public ImageButton attachment_delete;
        public TextView nameView;
    }
    /**
     * Implemented by the compose screen to react after an attachment is deleted.
     */
    public interface  OnRefreshAttachmentSizeListener{
        public  void onRefresh();
    }

}

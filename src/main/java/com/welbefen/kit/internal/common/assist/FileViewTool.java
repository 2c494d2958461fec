/*
 * Opens local files and mail attachments in a viewer chosen by kind: images go to
 * ImageDetailsActivity, video and audio to any ACTION_VIEW handler with a wildcard MIME type, and
 * everything else through showAttachmentFile. Each public show overload only decides the kind from
 * its own input, such as a type string, an attachment's file type or a type guessed from the name,
 * and routes to the private openers. From Android N on the openers wrap paths in FileProvider URIs
 * under packageName + ".provider" and grant read permission; earlier releases use file URIs.
 * Attachments served by the mail attachment provider are first copied to a temporary file and
 * opened from there.
 */
package com.welbefen.kit.internal.common.assist;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.ImageDetailsActivity;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.ImageUrl;
import com.welbefen.kit.internal.common.bean.circle.WBNormalMessageAttachmentPO;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.mail.MXMail;
import com.welbefen.kit.mail.k9.Account;
import com.welbefen.kit.mail.k9.Preferences;
import com.welbefen.kit.mail.k9.activity.misc.Attachment;
import com.welbefen.kit.mail.k9.mail.store.StorageManager;
import com.welbefen.kit.mail.k9.provider.AttachmentProvider;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

/**
 * 负责查看文件
 * 如果文件是图片，则打开图片浏览页面 ImageDetailsActivity
 * 如果文件为音频、视频或其他格式的文件，则通过本地程序打开
 */
@SuppressWarnings("ALL")
public class FileViewTool {
    /**
     * Used by the video and audio openers; the other paths use the Context passed into each call.
     */
    private Context context;

    public FileViewTool(Context context) {
        this.context = context;
    }

    /**
     * filetype picks the viewer; any value other than video, audio or image, null included, falls
     * through to showAttachmentFile.
     */
    public void show(String localPath, String filetype, String content_type, int position, String url, Context context) {
        MXLog.d("FileViewTool", "filePath=" + localPath);
        if ("video".equals(filetype)) {
            showVIDEO(localPath, content_type);
        }
        else if ("audio".equals(filetype)) {
            showAUDIO(localPath, content_type);
        }
        else if ("image".equals(filetype)) {
            showImageDetail(context, localPath, position);
        }
        else {
            showAttachmentFile(localPath, content_type, context);
        }
    }

    private void showImageDetail(Context context, String imgUrl, int position) {
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }
        if (!(imgUrl.startsWith("file://") || imgUrl.startsWith("http"))) {
            imgUrl = "file://" + imgUrl;
        }
        List<ImageUrl> imageUrls = new ArrayList<>();
        ImageUrl image = new ImageUrl();
        image.setThumbnailUrl(imgUrl);
        image.setOrignalUrl(imgUrl);
        image.setNormalUrl(imgUrl);
        imageUrls.add(image);
        Intent intent = new Intent(context, ImageDetailsActivity.class);
        // NEW_TASK lets this start from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("image_position", 0);
        intent.putExtra("image_urls", (Serializable) imageUrls);
        intent.putExtra("activity_start_anim", MXConstants.MXActivityStartAnim.ACTIVITY_START_ALPHA);
        context.startActivity(intent);
    }

    /**
     * Images are not special-cased here and reach showAttachmentFile with the attachment's content
     * type.
     */
    public void show(String localPath, WBNormalMessageAttachmentPO file, Context context) {
        MXLog.d("FileViewTool", "filePath=" + localPath);
        switch (file.getFileType()) {
            case AUDIO:
                showAUDIO(localPath, file.getContent_type());
                break;
            case VIDEO:
                showVIDEO(localPath, file.getContent_type());
                break;
            default:
                showAttachmentFile(localPath, file.getContent_type(), context);
                break;
        }
    }

    /**
     * For URIs whose host is the mail attachment provider, the attachment is first opened from a
     * local copy; if that throws, control falls through to handing the content URI itself to
     * ACTION_VIEW with read permission. Failing to start a viewer shows a toast instead of
     * throwing.
     */
    public void showMailAttachment(Uri uri, Attachment file, Context context) {
        MXLog.log("mxmail", "[FileViewTool][showMailAttachment] uri{}", uri);
        String contentType = file.contentType;
        if ("com.fsck.k9.mx.attachmentprovider".equalsIgnoreCase(uri.getHost())) {
            try {
                tryToOpenMailAattachment(context, uri, file.contentType);
                return;
            } catch (Exception e) {
                MXLog.log("mxmail", "[FileViewTool][showMailAttachment] tryToOpenMailAattachment fail {}", e);
                e.printStackTrace();
            }
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, contentType);
        try {
            context.startActivity(intent);
        }catch(Exception e){
            MXLog.log("mxmail", "[FileViewTool][showMailAttachment] ActivityNotFoundException{}", e);
            ToastUtils.toast(context.getResources().getString(R.string.mx_toast_can_not_open_this_file), ToastUtils.ToastType.ERROR);
        }
    }

    /**
     * The URI path is read as account id then attachment id, so it needs at least two segments. An
     * existing temporary copy is opened directly; otherwise the stored file is copied into the
     * temp directory and opened. A missing stored file throws FileNotFoundException, which
     * showMailAttachment catches.
     */
    public void tryToOpenMailAattachment(Context context, Uri uri, String contentType) throws IOException {
        MXLog.log("mxmail", "[FileViewTool][tryToOpenMailAattachment] uri {}" + "contentType {}", uri.toString(), contentType);
        List<String> segments = uri.getPathSegments();
        String accountId = segments.get(0);
        String attachmentId = segments.get(1);
        Account account = Preferences.getPreferences(context).getAccount(accountId);

        File tmpDirectory = new File(AttachmentProvider.getAttachTmpFilePath(accountId,attachmentId));
        File tmpAttachmentFile = new File(tmpDirectory, attachmentId);
        if(tmpAttachmentFile.exists()){
            showAttachmentFile(tmpAttachmentFile,contentType,context);
            return;
        }
        File attachmentDirectory = StorageManager.getInstance(MXMail.app)
                .getAttachmentDirectory(accountId, account.getLocalStorageProviderId());
        File attachmentFile = new File(attachmentDirectory, attachmentId);
        if (!attachmentFile.exists()) {
            throw new FileNotFoundException(attachmentFile.getAbsolutePath());
        } else {
            // Copy the stored attachment into the temporary directory before opening it
            InputStream in = new BufferedInputStream(new FileInputStream(
                    attachmentFile));
            File tmpFile;
            try {
                // The copy goes into a uniquely named temp file and is renamed to the attachment
                // id only after it finishes, so the exists() check above never sees a half-written
                // file under that name.
                tmpFile = File.createTempFile("att", null, tmpDirectory);
                FileOutputStream out = new FileOutputStream(tmpFile);
                try {
                    IOUtils.copy(in, out);
                } finally {
                    out.close();
                }
            } finally {
                // Errors while closing the input are swallowed so they cannot replace an exception
                // thrown by the copy.
                try{in.close();}catch(Throwable e){}
            }
            tmpFile.renameTo(tmpAttachmentFile);
            MXLog.log("mxmail", "[FileViewTool][retryToOpenMailAattachment] attachmentFile{}", tmpAttachmentFile.getAbsolutePath());
            showAttachmentFile(tmpAttachmentFile, contentType, context);
        }
    }

    /**
     * Takes a file that is already local and routes by content type alone to the video, audio or
     * generic opener.
     */
    public void showMailAttachment(File file, String contentType, Context context) {
        MXLog.log("mxmail", "[FileViewTool][showMailAttachment]1 file {}" + "contentType {}", file.getPath(), contentType);
        if (FileUtils.isVideo(contentType))
            showVIDEO(file.getPath(), contentType);
        else if (FileUtils.isAudio(contentType))
            showAUDIO(file.getPath(), contentType);
        else
            showAttachmentFile(file, contentType, context);
    }

    /**
     * The video check uses a content type guessed from the file name, while the generic opener
     * gets the message's stored content type; audio is not special-cased here.
     */
    public void show(String localPath, ConversationMessage message, Context context) {
        MXLog.d("FileViewTool", "filePath=" + localPath);
        String contentType = FileUtils.guessContentTypeFromName(localPath);
        if (FileUtils.isVideo(contentType))
            showVIDEO(localPath, contentType);
        else
            showAttachmentFile(localPath, message.getContent_type(), context);
    }

    public void show(String localPath, FilePO file, Context context) {
        MXLog.d("FileViewTool", "filePath=" + localPath);
        showAttachmentFile(localPath, file.getContent_type(), context);
    }

    public void show(String localPath, String contentType, Context context) {
        MXLog.d("FileViewTool", "filePath=" + localPath);
        showAttachmentFile(localPath, contentType, context);
    }

    private void showVIDEO(String path, String content_type) {
        MXLog.e("FileViewTool", "[showVIDEO]");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = null;
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            MXLog.e("FileViewTool", "[showVIDEO]Build.VERSION.SDK_INT >= Build.VERSION_CODES.N");
            uri = FileProvider.getUriForFile(context, context.getPackageName()+".provider", new File(path));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        else {
            uri = Uri.parse("file://" + path);
        }
        intent.setDataAndType(uri, "video/*");
        context.startActivity(intent);
    }

    private void showAUDIO(String path, String content_type) {
        MXLog.e("FileViewTool", "[showAUDIO]");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            MXLog.e("FileViewTool", "[showAUDIO]Build.VERSION.SDK_INT >= Build.VERSION_CODES.N");
            uri = FileProvider.getUriForFile(context, context.getPackageName()+".provider", new File(path));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        else {
            uri = Uri.fromFile(new File(path));
        }
        intent.setDataAndType(uri, "audio/*");
        context
                .startActivity(intent);
    }

    private void showAttachmentFile(String filePath, String contentType,
                                    Context context) {
        File file = new File(filePath);
        showAttachmentFile(file, contentType, context);
    }

    /**
     * When the kit reports the office library present and the file counts as text, Word, Excel,
     * PowerPoint or PDF by path or content type, the intent uses the in-app view action, is
     * limited to this package and carries the path in the FILE extra. Otherwise any ACTION_VIEW
     * handler may answer. A missing handler shows a toast.
     */
    private void showAttachmentFile(File file, String contentType,
                                    Context context) {
        MXLog.log("mxmail", "[showAttachmentFile]");
        MXLog.log("mxmail", "[FileViewTool][showAttachmentFile] contentType {}", contentType);
        boolean isOfficeAppEnable = MXKit.getInstance().isOfficeLibraryExits();
        MXLog.log("mxmail", "[FileViewTool][showAttachmentFile]" + "isOfficeAppEnable:" + isOfficeAppEnable);
        String filePath = file.getPath();
        MXLog.log("mxmail", "[FileViewTool][showAttachmentFile]" + "filePath:" + filePath);
        Intent intent;
        if (isOfficeAppEnable && ((FileUtils.isTxt(filePath, contentType)
                || FileUtils.isMsWord(filePath, contentType)
                || FileUtils.isMsExcel(filePath, contentType)
                || FileUtils.isMsPPT(filePath, contentType) || FileUtils.isPDF(filePath, contentType)))) {
            MXLog.log("mxmail", "[FileViewTool][showAttachmentFile]" + "append OfficeApp param");
            intent = new Intent("mx.intent.action.VIEW");
            intent.setPackage(context.getPackageName());
            intent.putExtra("FILE", filePath);
        }
        else {
            intent = new Intent(Intent.ACTION_VIEW);
        }
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri fileURI = null;
        // FileProvider.getUriForFile throws IllegalArgumentException for a file outside the
        // provider's configured paths; that exception is not caught here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            MXLog.log("mxmail", "[FileViewTool][showAttachmentFile]Build.VERSION.SDK_INT >= Build.VERSION_CODES.N");
            fileURI = FileProvider.getUriForFile(context, context.getPackageName()+".provider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        else {
            fileURI = Uri.fromFile(file);
        }
        MXLog.log("mxmail", "[FileViewTool][showAttachmentFile]" + "contentType:{} fileURI:", contentType,fileURI.toString());
        intent.setDataAndType(fileURI, contentType);
        try {
            context.startActivity(intent);
        }
        catch (ActivityNotFoundException e) {
            MXLog.log("mxmail", "[FileViewTool][showAttachmentFile]" + "ActivityNotFoundException!!");
            ToastUtils.toast(context.getResources().getString(R.string.mx_toast_can_not_open_this_file), ToastUtils.ToastType.ERROR);
        }
    }
}

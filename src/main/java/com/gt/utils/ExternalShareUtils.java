package com.gt.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.entites.chat.ExternalEntity;
import com.gt.viewmodel.external.FileEntity;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.util.CommonUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.filepicker.FilePickerParcelObject;
import com.welbefen.kit.internal.person.upgrade.FileUtils;
import com.welbefen.kit.mail.k9.mail.internet.MimeUtility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ExternalShareUtils {
    /**
     * Receives results of the getFileFromUri chain: onCallBackFileInfo only after
     * createTemporalFileFrom has finished writing a copy, and onError for failures while querying,
     * opening or copying a content URI.
     */
    public interface CallBackShare{
        void onCallBackFileInfo(FileEntity fileEntity);
        void onError(Exception e);
    }

    /**
     * Reads the stream extra of a send intent and always returns an entity. Path and type 7 are
     * set only when the URI maps to a file that exists on disk. Any exception, including a missing
     * DATA column, is printed and leaves the entity empty.
     */
    public static ExternalEntity handleUnKnow(Intent intent, Activity activity){
        Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        ExternalEntity entity = new ExternalEntity();
        if (uri != null) {
            try {
                if (uri.toString().startsWith("content://")) {
                    // From API 24 on, the second FileUtils lookup is used only when the first
                    // gives null or a path that does not exist.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        String filePath = FileUtils.getFilePathForUri(activity, uri);
                        if (filePath == null || !new File(filePath).exists()) {
                            filePath = FileUtils.getFilePathFromUri(activity, uri);
                        }
                        if(filePath!=null && new File(filePath).exists()){
                            entity.setExternalPath(filePath);
                            entity.setType(7);
                        }
                    } else {
                        // Below API 24 the DATA column is read directly, and finally closes the
                        // cursor even when the column lookup throws.
                        Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                        try {
                        if (cursor != null && cursor.moveToFirst()) {
                            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                            if (columnIndex > -1) {
                                String data = cursor.getString(columnIndex);
                                if (new File(data).exists()) {
                                    entity.setExternalPath(data);
                                    entity.setType(7);
                                }
                            }
                        }
                        } finally {
                            if (cursor != null) cursor.close();
                        }
                    }
                } else if (uri.toString().startsWith("file://")) {
                    String url = URLDecoder.decode(uri.toString().replaceAll("file://", ""), "UTF-8");
                    File file = new File(url);
                    if (file.exists()) {
                        entity.setExternalPath(url);
                        entity.setType(7);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return  entity;
    }

    private static String TAG=ExternalShareUtils.class.getSimpleName();
    /**
     * Returns whatever prepareSmallBitmap gives for the file behind an image URI. It returns null
     * when the scheme is neither file nor content, or when no path is found. A file URI only loses
     * its prefix and is not decoded.
     */
    public static String getImageUriForPath(Uri imageUri, Activity activity){
        String finalSharePath=null;
        if(imageUri.toString().startsWith("file://")){
            finalSharePath = WBSysUtils.prepareSmallBitmap(imageUri.toString().replace("file://",""));
        }else if(imageUri.toString().startsWith("content://")){
            boolean canHandlerAction=false;
            String filePath=null;
            Uri intentUri = Uri.parse(imageUri.toString());
            Cursor imageCursor =null;
            try {
                String[] projection = {MediaStore.Images.Media.DATA};
                // A throwing query, including a null cursor failing at moveToFirst, falls back to
                // the decoded URI path. An empty cursor instead leaves canHandlerAction false, and
                // the method returns null.
                imageCursor = activity.getContentResolver().query(intentUri, projection, null, null, null);
                if(imageCursor.moveToFirst()){
                    int columnIndex=imageCursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
                    filePath = imageCursor.getString(columnIndex);
                    canHandlerAction=true;
                }
            }catch (Exception e){
                Uri parse = Uri.parse(Uri.decode(imageUri.toString()));
                filePath=parse.getPath();
                // Drops everything through the character after raw: in
                // /raw//storage/emulated/0/a.jpg, raw is at index 1, so substring(5) yields
                // /storage/emulated/0/a.jpg.
                if(filePath!=null&&filePath.startsWith("/")&&filePath.indexOf("raw")>-1){
                    filePath=filePath.substring(filePath.indexOf("raw")+4,filePath.length());
                }
                canHandlerAction=true;
            }finally {
                if(imageCursor!=null)imageCursor.close();
            }
            if(canHandlerAction){
                if(filePath!=null && !"".equals(filePath)){
                    finalSharePath = WBSysUtils.prepareSmallBitmap(filePath);
                }
            }
        }
        return finalSharePath;
    }

    public static ConversationMessage handleSharedTextFromOuterApp(String sharedText){
        ShareLink shareLink=new ShareLink();
        String url=CommonUtils.getFirstURLFromTextContent(sharedText);
        shareLink.setUrl(url);
        shareLink.setTitle(url!=null?sharedText.replace(url,"").trim():sharedText.trim());
        if(url!=null&&url.length()>250){
            shareLink.setDesc(url.substring(0,250));
        }else if(url!=null){
            shareLink.setDesc(url);
        }else{
            shareLink.setDesc(sharedText);
        }
        // The thumbnail is a fixed link icon on the configured server host, with the app version
        // name as a vc query parameter.
        shareLink.setThumbnail(MXKit.getInstance().getKitConfiguration().getServerHost()+"/images/link.png"+"?vc="+ MXKit.getInstance().getAppVersionName());
        ConversationMessage conversationMessage=new ConversationMessage();
        conversationMessage.setShareLink(shareLink);
        conversationMessage.convertShareGraphJson();
        conversationMessage.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15));
        conversationMessage.setMessage_type("share_link");
        return conversationMessage;
    }

    /**
     * Keeps each URI that resolves and drops the rest. The type is 2 when every kept item counts
     * as an image and 12 otherwise. An empty result leaves the type unset but still stores the
     * empty list.
     */
    public static ExternalEntity handleSendMultipleFiles(ArrayList<Uri> imageUris, Activity activity){
        ArrayList<Uri> uriArrayList=new ArrayList<Uri>();
        ExternalEntity entity = new ExternalEntity();
        boolean isImageList=true;
        for (Uri imageUri2 : imageUris) {
            if(imageUri2.toString().startsWith("content://")){
                Uri intentUri2 = Uri.parse(imageUri2.toString());
                if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.N){

                    String filePath2 = FileUtils.getFilePathForUri(activity, intentUri2);
                    if (TextUtils.isEmpty(filePath2) || !new File(filePath2).exists()) {
                        filePath2 = FileUtils.getFilePathFromUri(activity, intentUri2);
                    }
                    if(filePath2!=null && new File(filePath2).exists()){
                        // Only a match on one of the five document checks clears the image flag.
                        // The kept URI is rebuilt as a file URI from the resolved path.
                        if(FileUtils.isTxt(filePath2,null) || FileUtils.isMsExcel(filePath2,null)||FileUtils.isMsPPT(filePath2,null)||FileUtils.isMsWord(filePath2,null)||FileUtils.isPDF(filePath2,null))isImageList=false;
                        uriArrayList.add(Uri.parse("file://"+filePath2));
                    }
                }else{
                    // Below API 24 only the MIME type is queried. Items whose type starts with
                    // image/ are kept under their original content URI, and all others are
                    // skipped.
                    String[] projection = {MediaStore.Images.Media.MIME_TYPE};
                    Cursor imageCursor = activity.getContentResolver().query(intentUri2, projection, null, null, null);
                    if(imageCursor!=null&&imageCursor.moveToFirst()){
                        int columnIndex=imageCursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.MIME_TYPE);
                        String filePath = imageCursor.getString(columnIndex);
                        if(filePath.startsWith("image/")){
                            uriArrayList.add(imageUri2);
                        }
                    }
                    if(imageCursor!=null)imageCursor.close();

                }

            }else if(imageUri2.toString().startsWith("file://")){
                try{
                    String filePath=URLDecoder.decode(imageUri2.toString().replaceAll("file://",""),"UTF-8");
                    File file = new File(filePath);
                    if(file.exists()){
                        uriArrayList.add(imageUri2);
                        // a plain file uri makes the share a file list
                        isImageList=false;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        // Example: two gallery photos resolved on API 24 keep the flag true and give type 2;
        // adding one PDF gives 12.
        if(!uriArrayList.isEmpty()){
            if(isImageList)entity.setType(2);
            else  entity.setType(12);
        }
        entity.setUriList(uriArrayList);
        return entity;
    }

    /**
     * Handles only content URIs on API 24 or later, giving type 9 when isVideo is true and 10
     * otherwise. Any other case returns the entity with nothing set.
     */
    public static ExternalEntity handleSendVideoOrAudio(Uri originURI,Activity activity,boolean isVideo){
        ExternalEntity entity = new ExternalEntity();
        if(originURI.toString().startsWith("content://")){
            Uri contentUri= Uri.parse(originURI.toString());
                if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.N){
                    String filePath = FileUtils.getFilePathForUri(activity, contentUri);
                    if (TextUtils.isEmpty(filePath) || !new File(filePath).exists()) {
                        filePath = FileUtils.getFilePathFromUri(activity, contentUri);
                    }
                    // After the fallback lookup only a null path is rejected; the file's existence
                    // is not checked again.
                    if(filePath==null)return entity;
                    entity.setExternalPath(filePath);
                    entity.setUri(Uri.parse("file://".concat(filePath)));
                    if(isVideo)entity.setType(9);
                    else entity.setType(10);
                }
        }
        return entity;
    }

    /**
     * Copies a content URI into the download root on a new thread and returns at once. The caller
     * gets no result, and every exception, including a null URI path, is only printed. Because
     * this is an instance method, it needs an ExternalShareUtils object.
     */
    public void uriToFile(Context context, Uri pathUri) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                FileEntity fileEntity = new FileEntity();
                InputStream inputStream = null;
                FileOutputStream fileOutputStream= null;
                try {
                    KLog.e("uriToFile"+pathUri+"---");
                    inputStream = context.getContentResolver().openInputStream(pathUri);
                    KLog.e("uriToFile"+inputStream+"---");
                    String normalizedPath = pathUri.getPath();
                    KLog.e("uriToFile"+normalizedPath+"---");
                    KLog.e("uriToFile"+normalizedPath.substring(normalizedPath.lastIndexOf("/")+1)+"=====");
                    // The name is the last segment of the URI path:
                    // /document/primary:Download/report.pdf gives report.pdf, while a path ending
                    // in a slash makes baseFileName throw and aborts the copy.
                    String fileName = baseFileName(normalizedPath.substring(normalizedPath.lastIndexOf("/") + 1));
                    KLog.e("uriToFile"+fileName+"0000");
                    String savePath= MXKit.getInstance().getKitConfiguration().getDownloadFileRoot();
                    KLog.e("uriToFile savePath==="+savePath);
                    File mXFileDir=new File(savePath);
                    if(!mXFileDir.exists()){
                        KLog.e("uriToFile"+mXFileDir.exists()+"1111");
                        mXFileDir.mkdir();
                    }
                    //create target file in the download directory.
                    File targetFile = new File(savePath, fileName);
                    // If deleting an existing file fails, this is only logged. createNewFile then
                    // returns false, and the stream below overwrites the old contents anyway.
                    if(targetFile.exists()){
                        boolean flag=targetFile.delete();
                        if (!flag) {
                            KLog.e("already exist","====");
                        }
                    }
                    targetFile.createNewFile();
                    fileOutputStream = new FileOutputStream(targetFile);
                    int read=0;
                    byte[] bytes=new byte[2048];
                    while((read=inputStream.read(bytes))!=-1){
                        fileOutputStream.write(bytes,0,read);
                    }
                    inputStream.close();
                    fileOutputStream.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (inputStream != null) inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (fileOutputStream != null) fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        thread.start();
    }

    /**
     * Packs one local path into the intent as a single-entry FilePickerParcelObject, keyed by that
     * class's canonical name, and sets from_docview to true. The path fills the path, URI and type
     * lists, and the name is the text after the last slash.
     */
    public static void handlerVideoOrFileOnlyOne(Intent intent,String shareVideoPath){
        String[] videoPostFix = {"avi", "mp4", "3gp","mov"};
        String[] imagePostFix = {"jpeg", "jpg", "png","gif","bmp","wbmp"};
        List<String> imagePathList=new ArrayList<String>();
        List<String> imageNameList=new ArrayList<String>();
        List<String> imageURIList=new ArrayList<String>();
        List<String> imageTypeList=new ArrayList<String>();
        ArrayList<String> allFilePath=new ArrayList<String>();
        allFilePath.add(shareVideoPath);
        imagePathList.add(shareVideoPath);
        String fileName=shareVideoPath.substring(shareVideoPath.lastIndexOf("/") + 1);
        imageNameList.add(fileName);
        imageURIList.add(shareVideoPath);
        imageTypeList.add(shareVideoPath);
        boolean[] isImageList=new boolean[allFilePath.size()];
        boolean[] isVideoList=new boolean[allFilePath.size()];
        // Example: /sdcard/DCIM/clip.MP4 gives mp4 and is marked as video; an extension found in
        // neither list leaves both flags false.
        for(int i=0;i<allFilePath.size();i++){
            String imgPath=allFilePath.get(i);
            if (Arrays.asList(videoPostFix).contains(getFileExtension(imgPath))) {
                isVideoList[i]=true;
            }else if (Arrays.asList(imagePostFix).contains(getFileExtension(imgPath))) {
                isImageList[i]=true;
            }
        }
        intent.putExtra("from_docview",true);
        FilePickerParcelObject object = new FilePickerParcelObject(imagePathList, imageNameList, imageURIList, imageTypeList, isImageList, isVideoList, allFilePath.size(), null, 0);
        intent.putExtra(FilePickerParcelObject.class.getCanonicalName(), object);
    }

    /**
     * Takes the text after the last dot of the whole string, so /a.b/file yields b/file, and
     * returns an empty string when there is no dot.
     */
    private static String getFileExtension(String f) {
        String ext = "";
        int i = f.lastIndexOf(".");
        if (i == -1) {
            return ext;
        }
        ext = f.substring(i + 1, f.length());
        ext = ext.toLowerCase(Locale.getDefault());
        return ext;
    }

    /**
     * Grants read permission on the URI, through the application context, to one of three
     * hard-coded packages, chosen by the package name the URI string contains. The checks run in
     * order and the first match wins. A URI that matches none gets no grant.
     */
    public static void requestPermission(Uri uri) {
        if (uri != null) {
            if (uri.toString() != null) {
                if (uri.toString().contains("com.tencent.mm")) {
                    APP.INSTANCE.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else if (uri.toString().contains("com.tencent.mobileqq")) {
                    APP.INSTANCE.grantUriPermission("com.tencent.mobileqq", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else if (uri.toString().contains("cn.wps.moffice_eng")) {
                    APP.INSTANCE.grantUriPermission("cn.wps.moffice_eng", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
            }
        }
    }

    /**
     * Returns null for a null URI and delegates content URIs. Any other or missing scheme treats
     * the URI path as a file and returns its original absolute path, whether or not the file
     * exists. When the file exists, it is also copied to the download root and reported through
     * the callback.
     */
    public static String getFileFromUri(Context context, Uri uri,CallBackShare share){
        if (uri == null) {
            return null;
        }
        String uriScheme = uri.getScheme() == null ? "" : uri.getScheme();
        switch (uriScheme){
            case ContentResolver.SCHEME_CONTENT:
                return getFilePathFromContentUri(context, uri,share);
            case ContentResolver.SCHEME_FILE:
            default:
                File file = new File(uri.getPath());
                String pathFile = file.getAbsolutePath();
                if (file.exists()) {
                    try {
                        InputStream streamFile = new FileInputStream(file);
                        createTemporalFileFrom(context, streamFile,file.getName(),share);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return pathFile;
        }
    }

    /**
     * When the DATA column exists, its value is returned with no copy and no callback; otherwise
     * the content is copied under DISPLAY_NAME. A null or empty cursor gives null. Exceptions go
     * to onError and return whatever path was set so far.
     */
    private static String getFilePathFromContentUri(Context context, Uri uri,CallBackShare share) {
        if (uri == null) {
            return null;
        }
        String selectedPath=null;
        try {
            String[] filePathColumn = {
                    MediaStore.MediaColumns.DATA,
                    MediaStore.MediaColumns.DISPLAY_NAME
            };
            Cursor metaCursor = context.getContentResolver().query(uri, filePathColumn, null, null, null);
            if (metaCursor == null) {
                return null;
            }
            try {
            if (metaCursor.moveToFirst()) {
                int index = metaCursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index > -1) {
                    selectedPath = metaCursor.getString(index);
                } else {
                    String DISPLAY_NAME = metaCursor.getString(metaCursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
                    selectedPath =  getPathFromInputStreamUri(context, uri, DISPLAY_NAME,share);
                }
            }
            } finally {
                metaCursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            share.onError(e);
        }
        return selectedPath;
    }

    /**
     * Without an authority it returns null and does nothing. Otherwise failures are sent to
     * onError and the result stays null.
     */
    private static String getPathFromInputStreamUri(Context context, Uri uri,String DISPLAY_NAME,CallBackShare share) {
        InputStream inputStream = null;
        String filePath = null;
        if (uri.getAuthority() != null) {
            try {
                inputStream = context.getContentResolver().openInputStream(uri);
                File photoFile = createTemporalFileFrom(context, inputStream,DISPLAY_NAME,share);
                filePath = photoFile.getPath();
            } catch (Exception e) {
                share.onError(e);
            } finally {
                try {
                    if (inputStream != null) inputStream.close();
                } catch (Exception e) {
                    share.onError(e);
                }
            }
        }
        return filePath;
    }

    /**
     * Returns the target even when writing failed. A null stream returns null with no callback,
     * and the stream is closed here in every other case.
     */
    private static File createTemporalFileFrom(Context context, InputStream inputStream,String displayName,CallBackShare share) throws IOException {
        File targetFile = null;
        FileEntity fileEntity = new FileEntity();
        if (inputStream != null) {
            int read;
            byte[] buffer = new byte[8 * 1024];
            String savePath= MXKit.getInstance().getKitConfiguration().getDownloadFileRoot();
            KLog.e("uriToFile savePath==="+savePath);
            File mXFileDir=new File(savePath);
            if(!mXFileDir.exists()){
                KLog.e("uriToFile"+mXFileDir.exists()+"1111");
                mXFileDir.mkdir();
            }
            //create target file in the download directory.
            targetFile = new File(savePath, baseFileName(displayName));
            if(targetFile.exists()){
                targetFile.delete();
            }

            fileEntity.fileName=displayName;
            fileEntity.filePath=targetFile.getAbsolutePath();
            if (!TextUtils.isEmpty(displayName)) {
                String contentType = MimeUtility.getMimeTypeByExtension(displayName);
                int iconID = com.welbefen.kit.internal.common.util.FileUtils.getFileIconByContentType(contentType);
                fileEntity.icon=iconID;
            } else {
                fileEntity.icon=R.drawable.mx_file_file_90x90;
            }

            OutputStream outStream = null;
            try {
                outStream = new FileOutputStream(targetFile);
                while ((read = inputStream.read(buffer)) != -1) {
                    outStream.write(buffer, 0, read);
                }
                outStream.flush();
                outStream.close();
                share.onCallBackFileInfo(fileEntity);
            } catch (IOException e) {
                e.printStackTrace();
                share.onError(e);
            } finally {
                if (outStream != null){
                    try {
                        outStream.close();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                if (inputStream != null){
                    try {
                        inputStream.close();
                    }catch (Exception e){
                        share.onError(e);
                    }

                }
            }
        }
        return targetFile;
    }

    /**
     * Keeps only the text after the last forward or back slash. A null name is returned as null,
     * and a result that is empty, . or .. throws. For example a/b\c.txt gives c.txt and ../x gives
     * x.
     */
    private static String baseFileName(String name) throws IOException {
        if (name == null) {
            return null;
        }
        String base = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        if (base.isEmpty() || ".".equals(base) || "..".equals(base)) {
            throw new IOException("Invalid file name: " + name);
        }
        return base;
    }

}

/*
 * Cordova plugin that lets a web page pick photos, recordings, gallery images, files or
 * cloud-drive items, and upload a file it picked earlier. For "choose", execute parses the
 * requested types and stores the JS callback in a listener it builds on first use. It then opens a
 * source on the UI thread, either directly or through a dialog, starting each one for result with
 * a request code that onActivityResult switches on. Returned paths are rotated or size-checked,
 * Base64-encoded into mxLocalResources ids, recorded in localResMap and mediaMap, and sent to JS
 * as JSON. For "upload", execute turns such an id back into a path through those maps and uploads
 * it, sending progress to the same callback.
 */
package com.welbefen.kit.plugin.web.common;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.gt.xutil.tip.ToastUtils;
import com.gt.xutil.tip.ToastUtils.ToastType;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.GalleryActivity;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.LocalResource;
import com.welbefen.kit.internal.common.bean.UploadFile;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.common.util.Luban.Luban;
import com.welbefen.kit.internal.common.util.Luban.OnCompressListener;
import com.welbefen.kit.internal.common.util.MXBase64Util;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.util.rubberStamp.RubberUtils;
import com.welbefen.kit.internal.core.service.WBMessageService;
import com.welbefen.kit.internal.filepicker.FilePickerActivity;
import com.welbefen.kit.internal.filepicker.FilePickerParcelObject;
import com.welbefen.kit.internal.im.ConversationMessageCameraActivity;
import com.welbefen.kit.internal.pan.activity.PanMainActivity;
import com.welbefen.kit.internal.upload.HttpFileUploader;
import com.welbefen.kit.internal.upload.UploadFileWrapper;
import com.welbefen.kit.mail.k9.mail.internet.MimeUtility;
import com.welbefen.kit.runtimepermission.PermissionListener;
import com.welbefen.kit.runtimepermission.PermissionRequest;
import com.welbefen.kit.ui.appcenter.internal.AppcenterUtils;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;
import com.umeng.socialize.utils.Log;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件选择
 */
public class MXFile extends CordovaPlugin {

  /**
   *  使用后置摄像头
   */
  private static final String BACKGROUND_CAMERA = "camera";
  /**
   *  使用前置摄像头
   */
  private static final String FRONT_CAMERA = "front_camera";

  /**
   * Request code for the recording activity. onActivityResult reads the send_file_path and
   * send_file_name extras from its result and reports them as a non-image file (type 1).
   */
  public static final int INTENT_KEY_SELECT_VIDEO = 202;

  /**
   * Byte limit taken from the "maxSize" of each type object in collectRubberStampParameter, so the
   * last entry parsed wins. lubanCompressFile treats 0 as "no compression" and otherwise divides
   * it by 1024 to get the Luban limit in Kb.
   */
  private int maxSize;
  /**
   * Set only when the choose arguments contain "private", so the value from an earlier call
   * carries over when the key is absent. When true, copyChooseFileCacheToLocal copies every chosen
   * file into the app's resource directory.
   */
  private boolean exclusiveRes = false;
  /**
   * Upper bound on items the user may pick, read from "count" or from the first positional
   * argument. It is handed to the gallery and the file picker, and like exclusiveRes it keeps the
   * last value set.
   */
  private int chooseFileCount = Integer.MAX_VALUE;
  /**
   * When true, a camera result under request 7 takes the watermark, compress and encrypt path
   * instead of the small-bitmap path. In a two-row dialog it also sends both rows through
   * openByChooseType.
   */
  private Boolean chooseFile = false;
  /**
   * Watermark definitions of the camera entry, collected before the chooser opens and applied by
   * makeRummberStamps to the captured photo.
   */
  private JSONArray rubberStampArray = null;
  /**
   * Capture target created by ready() before the system camera starts. Request codes 7 and 16 read
   * the photo from it instead of from the result intent, and deleteOriginalFile removes it
   * afterwards.
   */
  private File targetFile = null;
  /**
   * Output path of the last encrypted camera photo, written by encryptCameraPhoto and read
   * immediately afterwards by doEncryptedResult.
   */
  private String encryptImageOutPath = null;
  /**
   *  本地路径到本地资源信息的映射
   */
  HashMap<String, LocalResource> localResMap = new HashMap<>();
  /**
   *  编码后的路径到本地路径的映射
   */
  HashMap<String, String> mediaMap = new HashMap<>();

  /**
   *  混合上传时已完成的附件
   */
  private List<UploadFileWrapper> finalAttachments = new ArrayList<>();

  public static final String localResSchem      = "mxlocalresources";
  public static final String localResSchemPub      = "mxLocalResources";
  /**
   * Returns false for an empty or unknown action, and for "choose" without any types after sending
   * an error. "choose" and "upload" return true at once, and their results reach JS later through
   * callbackContext from the listener or the upload callbacks.
   */
  @Override
  public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
    if (TextUtils.isEmpty(action)) return false;
    // The listener is built once per plugin instance and reused. Each "choose" call replaces the
    // callback context it holds, so only the most recent call receives a picked result.
    if (onImageSelectListener == null) {
      /**
       *  这个listener监听相机拍照、录像、选择文件、选择图片的结果
       *  然后把结果返回给JS
       */
      onImageSelectListener = new OnImageSelectListener() {

        // Callback of the latest choose call; every result and failure below is sent through it,
        // and nothing is sent while it is null.
        private CallbackContext asyncCallbackContext;

        @Override
        public void setAsyncCallbackContext(CallbackContext asyncCallbackContext) {
          this.asyncCallbackContext = asyncCallbackContext;
        }

        @Override
        public void onImageSelect(String[] paths) throws JSONException {
          JSONObject result = new JSONObject();
          JSONArray localResArr = new JSONArray();
          JSONArray localUrlResArr = new JSONArray();
          String[] encodePaths = new String[paths.length];
          if (paths != null && paths.length > 0) {
            for (int i = 0; i < paths.length; i++) {
              /**
               *  私有资源时把文件拷贝到应用的resource目录
               */
              String path = paths[i];
              // Only queues a background copy, and only when exclusiveRes is set; the steps below
              // do not wait for it.
              copyChooseFileCacheToLocal(path);
              int degree = ImageUtil.getBitmapDegree(path);

              // The image is rewritten upright in place when its EXIF rotation is non-zero, so the
              // file handed to JS needs no further rotation.
              if(degree != 0){
                Bitmap roundedCornerBitmap= BitmapFactory.decodeFile(path);
                roundedCornerBitmap=ImageUtil.rotateBitmapByDegree(roundedCornerBitmap,degree);
                ImageUtil.compressBmpToFile(roundedCornerBitmap,path);
              }
              if(!TextUtils.isEmpty(path)){
                try {
                  String modifyPath = MXBase64Util.encodeUrl(path);
                  LocalResource localResource = new LocalResource();
                  localResource.setContentType("");
                  localResource.setName("");
                  localResource.setUrl(modifyPath);
                  // Both maps are needed for the reverse lookup: mediaMap resolves an encoded id
                  // directly, and localResMap confirms that a decoded path was picked in this
                  // plugin instance.
                  localResMap.put(path,localResource);
                  mediaMap.put(modifyPath,path);
                  encodePaths[i] = modifyPath;
                  localResArr.put(localResSchemPub+"://"+ modifyPath);
                  localUrlResArr.put(path);
                } catch (UnsupportedEncodingException e) {
                  e.printStackTrace();
                }
              }
            }
            result.put("localIds",localResArr);
            result.put("localUrls",localUrlResArr);
            // No reply is sent when paths is empty.
            if (asyncCallbackContext != null)
              asyncCallbackContext.success(result.toString());
          }
        }

        // Answers with {"localRes": [...]}, where each element holds url, thumbnailUrl, localUrl,
        // name, contentType, size and timestamp. chooseFileType 0 marks images, which are rotated
        // upright and stored with an empty content type in LocalResource; 1 marks other files.
        @Override
        public void onFileSelect(String[] paths,String[] names,int chooseFileType) throws JSONException {
          JSONObject result = new JSONObject();
          JSONArray urlResArr = new JSONArray();
          String[] encodePaths = new String[paths.length];

          if (paths != null && paths.length > 0) {
            for (int i = 0; i < paths.length; i++) {
              String path = paths[i];
              MXLog.log("web_error","[MXCommon] [onFileSelect] url {} ",path);
              copyChooseFileCacheToLocal(path);
              if(chooseFileType == 0) {
                int degree = ImageUtil.getBitmapDegree(path);
                if (degree != 0) {
                  Bitmap roundedCornerBitmap = BitmapFactory.decodeFile(path);
                  roundedCornerBitmap = ImageUtil.rotateBitmapByDegree(roundedCornerBitmap, degree);
                  ImageUtil.compressBmpToFile(roundedCornerBitmap, path);
                }
              }
              String name = names[i];
              if(!TextUtils.isEmpty(path)){
                try {
                  File file = new File(path);
                  if(!file.exists()) {
                    file.mkdir();
                  }
                  // Size comes from File.length, so a path that does not exist reports 0.
                  long fileSize = file.length();
                  String modifyPath = MXBase64Util.encodeUrl(path);
                  String contentType = null;
                  // Content type is guessed from the extension of the name. A null type is dropped
                  // by JSONObject.put, so that attachment has no contentType key.
                  if(name != null && !TextUtils.isEmpty(name)){
                    contentType = MimeUtility.getMimeTypeByExtension(name);
                  }
                  LocalResource localResource = new LocalResource();
                  if(chooseFileType == 0){
                    localResource.setContentType("");
                  } else {
                    localResource.setContentType(contentType);
                  }
                  localResource.setName(name);
                  localResource.setUrl(modifyPath);
                  localResMap.put(path,localResource);
                  mediaMap.put(modifyPath,path);
                  encodePaths[i] = modifyPath;
                  JSONObject attachment = new JSONObject();
                  attachment.put("url",localResSchemPub+"://"+ modifyPath);
                  attachment.put("thumbnailUrl",localResSchemPub+"://"+ modifyPath);
                  attachment.put("localUrl",path);
                  attachment.put("name",name);
                  attachment.put("contentType",contentType);
                  attachment.put("size",String.valueOf(fileSize));
                  attachment.put("timestamp",System.currentTimeMillis());
                  // Indexed put keeps each attachment at its input index; an index that was
                  // skipped earlier is padded with null. For paths ["a", null, "c"] the result is
                  // [objA, null, objC].
                  urlResArr.put(i,attachment);
                } catch (UnsupportedEncodingException e) {
                  e.printStackTrace();
                }
              }
            }
            result.put("localRes",urlResArr);
            if (asyncCallbackContext != null) {
              MXLog.log("web_error","[MXCommon] [onFileSelect] native2Js callback details {} ",result.toString());
              asyncCallbackContext.success(result.toString());
            }
          }
        }

        // Same shape as onFileSelect. A null path falls back to downloadUrl, so the encoded id
        // then maps to the URL, and the single size from the picker is written into every entry.
        @Override
        public void onCloudDriveSelect(String[] paths,String[] names,String downloadUrl,long size) throws JSONException {
          JSONObject result = new JSONObject();
          JSONArray urlResArr = new JSONArray();
          String[] encodePaths = new String[paths.length];
          if (paths != null && paths.length > 0) {
            for (int i = 0; i < paths.length; i++) {
              String path = paths[i];
              // Using downloadUrl in place of a missing path gives cloud items without a local
              // copy an id that can still be resolved later.
              if(null == path){
                path = downloadUrl;
              }
              String name = names[i];
              if(!TextUtils.isEmpty(path)){
                try {
                  File file = new File(path);
                  if(!file.exists())
                    file.mkdir();
                  String modifyPath = MXBase64Util.encodeUrl(path);
                  String contentType = null;
                  if(name != null && !TextUtils.isEmpty(name))
                    contentType = MimeUtility.getMimeTypeByExtension(name);
                  LocalResource localResource = new LocalResource();
                  localResource.setContentType(contentType);
                  localResource.setName(name);
                  localResource.setUrl(modifyPath);
                  localResource.setDownloadUrl(downloadUrl);
                  localResource.setSize(size);
                  localResMap.put(path,localResource);
                  mediaMap.put(modifyPath,path);
                  encodePaths[i] = modifyPath;
                  JSONObject attachment = new JSONObject();
                  attachment.put("url",localResSchemPub+"://"+ modifyPath);
                  attachment.put("thumbnailUrl",localResSchemPub+"://"+ modifyPath);
                  attachment.put("localUrl",path);
                  attachment.put("name",name);
                  attachment.put("contentType",contentType);
                  attachment.put("size",String.valueOf(size));
                  attachment.put("timestamp",System.currentTimeMillis());
                  urlResArr.put(i,attachment);
                } catch (UnsupportedEncodingException e) {
                  e.printStackTrace();
                }
              }
            }
            result.put("localRes",urlResArr);
            if (asyncCallbackContext != null)
              asyncCallbackContext.success(result.toString());
          }
        }

        @Override
        public void onFail() {
          if (asyncCallbackContext != null)
            asyncCallbackContext.error("Image Select Fail!");
        }
      };
    }
    //选择文件
    if (action.equals("choose")) {
      //{"data":[["camera"]],"status":"choose","hasCredentials":false}
      MXLog.log("web_error","[chooseFile] args {} ",args.toString());
      // Two argument shapes are accepted: an object {"private", "types", "count"}, or positional
      // [count, types] when the first element is not an object. An object without "types" leaves
      // jsonArray null and ends in the error below.
      JSONArray jsonArray = null;

      try {
        JSONObject jsonObject = args.getJSONObject(0);
        if(jsonObject.has("private")){
          exclusiveRes = jsonObject.getBoolean("private");
        }
        if(jsonObject.has("types")){
          jsonArray = jsonObject.getJSONArray("types");
        }
        if(jsonObject.has("count")){
          chooseFileCount = jsonObject.getInt("count");
        }
      } catch (JSONException exception) {
        // Reached only when args[0] is not a JSON object; the count is then read as an int from
        // position 0 and the types array from position 1.
        chooseFileCount = args.getInt(0);
        jsonArray = args.getJSONArray(1);
      }
      if (jsonArray == null || jsonArray.length() < 1) {

        callbackContext.error("Wrong SourceType!");

        return false;
      }

      // Each entry is kept as a string: either JSON text such as
      // {"type":"camera","maxSize":...,"watermark":[...]} or a bare name such as "album".
      String[] typeStr = new String[jsonArray.length()];
      for(int i = 0; i < jsonArray.length(); i++){
        typeStr[i] = jsonArray.getString(i);
      }
      PluginResult pluginResult = new PluginResult(PluginResult.Status.OK);
      pluginResult.setKeepCallback(true);

      if (onImageSelectListener != null) {
        // Binds this call's callback before any source opens, so the activity result is answered
        // to this caller.
        onImageSelectListener.setAsyncCallbackContext(callbackContext);
      }
      // Must run before a source opens, because the camera result path reads rubberStampArray and
      // maxSize, both set by this call.
      rubberStampArray = collectRubberStampParameter(typeStr);
      // Dialogs and activity launches need the UI thread, and Cordova does not call execute on it.
      cordova.getActivity().runOnUiThread(new Runnable() {

        @Override
        public void run() {
          showSelectFileOption(typeStr,chooseFileCount,chooseFile);
        }
      });
      return true;
    }else if("upload".equals(action)){//云贝上传

      // Resolves the id to a local file and uploads it alone. The size passed is 0, so the
      // no-Wi-Fi confirmation appears only if the configured limit is below zero.
      List<UploadFileWrapper> attachments = new ArrayList<UploadFileWrapper>();

      JSONObject arjg = args.getJSONObject(0);
      String aurl = trimPublicLocalResUrl(arjg.getString("url"));
      aurl = getLocalUrlByLocalId(aurl);
      // An unknown id or a missing file returns true without any callback, so JS gets no reply.
      if(aurl == null){
        return true;
      }
      File tmpFile = new File(aurl);
      if(!tmpFile.exists()){
        return true;
      }
      UploadFile uploadFile = new UploadFile(tmpFile);
      UploadFileWrapper wrapper = new UploadFileWrapper(uploadFile);
      attachments.add(wrapper);

      // The non-mix flag makes onComplete send one success result per uploaded file instead of one
      // combined array.
      uploadRes(attachments,0,false,callbackContext);

      PluginResult pluginResult = new PluginResult(PluginResult.Status.OK);
      pluginResult.setKeepCallback(true);

      return true;
    }
    return false;
  }

  /**
   * Scans the type entries for the watermark array of the "camera" entry. Each parsed entry also
   * overwrites maxSize. For
   * ['{"type":"album","maxSize":0}','{"type":"camera","maxSize":2048,"watermark":[...]}'] it sets
   * maxSize to 2048 and returns that watermark array.
   */
  private JSONArray collectRubberStampParameter(String[] typeStr){
    if(typeStr == null) return null;
    JSONArray backGroundCamera = null;
    for(int i = 0 ; i < typeStr.length; i++){
      JSONObject typeJSON = null;
      String type = null;
      try {
        typeJSON = new JSONObject(typeStr[i]);
        type = typeJSON.getString("type");
        maxSize = typeJSON.getInt("maxSize");
      } catch (JSONException e) {
        e.printStackTrace();
      }
      // A bare name such as "camera" is not JSON, so the scan stops there and later entries are
      // not examined.
      if(typeJSON == null) break;
      // "front_camera" and every other type are skipped, so only the rear camera entry can carry a
      // watermark.
      if(type != null && !BACKGROUND_CAMERA.equals(type)) continue;
      try {
        backGroundCamera = typeJSON.getJSONArray("watermark");
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    return backGroundCamera;
  }

  /**
   * One type opens its source directly (camera) or through a one-row dialog, using request codes
   * 7, 3, 15, 20 or INTENT_KEY_SELECT_VIDEO. Several types share one dialog whose rows go through
   * ShowChooseFileOptionClickListener. The album opened here replies through onImageSelect
   * (localIds), while request 17 replies through onFileSelect (localRes).
   */
  private void showSelectFileOption(final String[] typeStr,final int chooseFileCount,Boolean chooseFile){
    if(typeStr.length == 1){
      String type = null;
      try {
        // The entry is read as JSON first and used as a bare name when parsing fails.
        type = new JSONObject(typeStr[0]).getString("type");
      } catch (JSONException e) {
        type = typeStr[0];
      }
      if (BACKGROUND_CAMERA.equalsIgnoreCase(type) || FRONT_CAMERA.equalsIgnoreCase(type)) {
        MXLog.log("web_error","[MXCommon] [showSelectFileOption] open camera");
        // Request 7 sends the capture through the chooseFile or small-bitmap branch of
        // onActivityResult.
        openCamera(typeStr,7);
      }else if("album".equalsIgnoreCase(type)) {
        new MXDialog.Builder(cordova.getActivity())
                .setTitle(cordova.getActivity().getString(R.string.mx_dialog_title_please_select_pic_src))
                .setItems(new String[]{cordova.getActivity().getString(R.string.mx_dialog_option_from_media_library)}, new DialogInterface.OnClickListener() {

                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    openAlbum(chooseFileCount,3);
                  }
                }).show();
      }else if ("file".equalsIgnoreCase(type)) {
        new MXDialog.Builder(cordova.getActivity())
                .setTitle(cordova.getActivity().getString(R.string.mx_dialog_title_please_select_file_src))
                .setItems(new String[]{cordova.getActivity().getString(R.string.mx_dialog_option_from_file)}, new DialogInterface.OnClickListener() {

                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    FilePickerActivity.cordovaStartFilePickActivityForResult(MXFile.this,cordova.getActivity(),cordova,chooseFileCount,15);
                  }
                }).show();
      }else if("cloudDrive".equalsIgnoreCase(type)) {
        // 展示云贝
        new MXDialog.Builder(cordova.getActivity())
                .setTitle(cordova.getActivity().getString(R.string.mx_dialog_title_please_select_file_src))
                .setItems(new String[]{cordova.getActivity().getString(R.string.mx_dialog_option_from_cloud_drive)}, new DialogInterface.OnClickListener() {

                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    if (!WBSysUtils.isDisplaySaveToCloudDiskOption(cordova.getActivity())) {
                      ToastUtils.toast(cordova.getActivity().getString(R.string.mx_app_store_app_install_alert), ToastType.ERROR);
                      return;
                    }

                    PanMainActivity.cordovaStartPanMainActivityForResult(MXFile.this,cordova.getActivity(),cordova,20);
                  }
                }).show();
      }else if ("record_video".equalsIgnoreCase(type)) {
        new MXDialog.Builder(cordova.getActivity())
                .setTitle(cordova.getActivity().getString(R.string.mx_dialog_title_please_select_pic_src))
                .setItems(new String[]{cordova.getActivity().getString(R.string.mx_dialog_option_from_record)}, new DialogInterface.OnClickListener() {

                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    openRecord("");
                  }
                }).show();
      }
    }else if(typeStr.length > 1){
      // Rewrites typeStr in place to bare names. The same array goes to the click listener and to
      // openCamera, whose useFrontCamera compares whole entries.
      for(int i = 0; i < typeStr.length; i++){
        try {
          JSONObject typeJSON = new JSONObject(typeStr[i]);
          typeStr[i] = typeJSON.getString("type");
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
      // Rows appear in typeStr order, one per recognised type; both camera names produce the same
      // camera label.
      new MXDialog.Builder(cordova.getActivity())
              .setTitle(cordova.getActivity().getString(R.string.mx_dialog_title_please_select_pic_src))
              .setItems(createShowChooseFileDialogItem(typeStr), new ShowChooseFileOptionClickListener(typeStr,chooseFileCount,chooseFile)).show();
    }
  }

  /**
   * Asks for CAMERA permission. Once it is granted, ready() prepares targetFile and the system
   * capture activity is started with request as its request code. Denial does nothing, and the
   * rationale case shows the permission dialog.
   */
  private void openCamera(String[] typeStr, final int request){
    new PermissionRequest(cordova.getActivity()).requestPermissions(new String[]{Manifest.permission.CAMERA},
            new PermissionListener() {
              @Override
              public void onGranted() {
                MXKit.getInstance().refreshInitTimestamp();
                // ready() returns early without creating a file when external storage is not
                // mounted, so no capture is started then.
                if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                  return;
                }
                ready("jpg");
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);         //调用系统相机
                if (useFrontCamera(typeStr)) { //使用前置摄像头
                  // Added only when useFrontCamera finds "front_camera" and no "camera" among the
                  // entries.
                  intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                }
                // With EXTRA_OUTPUT the photo is written into targetFile, which is why
                // onActivityResult reads targetFile rather than the result intent.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(targetFile));  //将拍取的照片保存到指定URI
                cordova.startActivityForResult(MXFile.this, intent, request);
              }

              @Override
              public void onDenied(List<String> deniedPermissions) {

              }

              @Override
              public void onShouldShowRationale(List<String> deniedPermissions) {
                PermissionRequest.showDialog(cordova.getActivity(), PermissionRequest.deniedPermissionToMsg(deniedPermissions));
              }
            });
  }


  /**
   * Creates an empty file named "<millis>TEMP.<suffix>" in the image engine directory, creating
   * the directory if needed, and stores it in targetFile. If storage is not mounted it returns
   * first and targetFile keeps its previous value. A failed createNewFile is only logged, and
   * targetFile still points at the intended path.
   */
  public void ready(String suffix) {

    String fileName = System.currentTimeMillis() + "TEMP." + suffix;

    if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
      return;
    }
    // 拍照
    MXLog.log("web_error","[MXCommon] [ready] create temp target path {} ",MXKit.getInstance().getKitConfiguration().getImageEnginePath());
    File file = new File(MXKit.getInstance().getKitConfiguration().getImageEnginePath());
    if (!file.exists()) {
      file.mkdirs();
    }
    targetFile = new File(MXKit.getInstance().getKitConfiguration().getImageEnginePath() + File.separator + fileName);
    try {
      targetFile.createNewFile();
    } catch (IOException e) {
      MXLog.log("web_error","[MXCommon] [ready] create temp file error {} ",e);
    }
    MXLog.log("web_error","[MXCommon] [ready] create temp file path {} ",targetFile.getAbsolutePath());
  }

  /**
   * Matches whole entries exactly and case-sensitively. ["front_camera"] gives true and
   * ["camera","front_camera"] gives false, and entries still in JSON text form never match.
   */
  private boolean useFrontCamera(String[] cameraStrs) {
    List<String> cameraList = Arrays.asList(cameraStrs);
    return !cameraList.contains(BACKGROUND_CAMERA) && cameraList.contains(FRONT_CAMERA);
  }

  /**
   * Asks for storage permission and then opens GalleryActivity, capped at chooseFileCount items.
   * id is the request code, 3 or 17, and it decides which listener method receives the paths.
   */
  private void openAlbum(final int chooseFileCount, final int id){
    new PermissionRequest(cordova.getActivity()).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
            new PermissionListener() {
              @Override
              public void onGranted() {
                Intent intent = new Intent(cordova.getActivity(), GalleryActivity.class);
                intent.putExtra("INTENT_KEY_IMAGE_MAX_SIZE", chooseFileCount);
                intent.putExtra("IS_MAX_SIZE_ENABLE", true);
                cordova.startActivityForResult(MXFile.this, intent, id);
              }

              @Override
              public void onDenied(List<String> deniedPermissions) {

              }

              @Override
              public void onShouldShowRationale(List<String> deniedPermissions) {
                PermissionRequest.showDialog(cordova.getActivity(),
                        PermissionRequest.deniedPermissionToMsg(deniedPermissions));
              }
            });
  }

  /**
   * Builds dialog labels in typeStr order, accepting JSON entries or bare names. Unrecognised
   * types add no row, so the result can be shorter than typeStr.
   */
  private CharSequence[] createShowChooseFileDialogItem(String[] typeStr) {
    String type = null;
    List<CharSequence> optionsList = new ArrayList<>();
    for(int i = 0; i < typeStr.length; i++){
      try {
        JSONObject typeJSON = new JSONObject(typeStr[i]);
        type = typeJSON.getString("type");
      } catch (JSONException e) {
        type = typeStr[i];
      }
      if (BACKGROUND_CAMERA.equalsIgnoreCase(type) || FRONT_CAMERA.equalsIgnoreCase(type)) {
        optionsList.add(cordova.getActivity().getString(R.string.mx_dialog_option_from_camera));
      }
      if ("record_video".equalsIgnoreCase(type)) {
        optionsList.add(cordova.getActivity().getString(R.string.mx_dialog_option_from_record));
      }
      if ("album".equalsIgnoreCase(type)) {
        optionsList.add(cordova.getActivity().getString(R.string.mx_dialog_option_from_media_library));
      }
      if ("file".equalsIgnoreCase(type)) {
        optionsList.add(cordova.getActivity().getString(R.string.mx_dialog_option_from_file));
      }
      if ("cloudDrive".equalsIgnoreCase(type)){
        optionsList.add(cordova.getActivity().getString(R.string.mx_dialog_option_from_cloud_drive));
      }
    }
    // Copies the list into a CharSequence array, the type MXDialog.setItems takes.
    CharSequence[] f = new CharSequence[optionsList.size()];
    for(int j = 0; j < optionsList.size(); j++){
      f[j] = optionsList.get(j);
    }

    return f;
  }
  /**
   * Maps the tapped dialog row back to an action. With exactly two rows and the flag off, a camera
   * row opens the camera (request 7), an album row the album (request 3) and any other row its own
   * source. Otherwise the row index is used directly as an index into the type names.
   */
  class ShowChooseFileOptionClickListener implements DialogInterface.OnClickListener{
    private String[] type;
    private int count;
    private Boolean chooseFileFlag;
    public ShowChooseFileOptionClickListener(String[] type,int count,Boolean chooseFileFlag){
      this.type = type;
      this.count = count;
      this.chooseFileFlag = chooseFileFlag;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
      // The tapped row index is used as an index into type, which relies on every entry having
      // produced exactly one row.
      if(type.length == 2){
        if(chooseFileFlag){
          if(which == 0){
            openByChooseType(type,type[0],count,null);
          }else if(which == 1){
            String quality = null;
            String typeStr = null;
            try {
              JSONObject jsonObject = new JSONObject(type[1]);
              typeStr = jsonObject.getString("type");
              quality = jsonObject.getString("quality");
            } catch (JSONException e) {
              typeStr = type[1];
            }
            openByChooseType(type,typeStr,count,quality);
          }
        }else{
          if(BACKGROUND_CAMERA.equalsIgnoreCase(type[which]) || FRONT_CAMERA.equalsIgnoreCase(type[which])){
            // Uses the single-type request codes 7 and 3, so these results come back through
            // onImageSelect, not onFileSelect.
            openCamera(type,7);
          }else if("album".equalsIgnoreCase(type[which])){
            openAlbum(count,3);
          }else {
            openByChooseType(type, type[which],count,null);
          }
        }
      }else {
        openByChooseType(type, type[which],count,null);
      }
    }
  }
  /**
   * Each branch checks type independently, and at most one matches. Camera uses request 16 and
   * album 17, so both reply through onFileSelect; file uses 15 and cloud drive 20. An empty type
   * does nothing.
   */
  private void openByChooseType(String[] typeStr, String type, int count, String quality){
    if(TextUtils.isEmpty(type)) return;
    if (BACKGROUND_CAMERA.equalsIgnoreCase(type) || FRONT_CAMERA.equalsIgnoreCase(type)) {
      openCamera(typeStr,16);
    }
    if ("record_video".equalsIgnoreCase(type)) {
      openRecord(quality);
    }
    if ("album".equalsIgnoreCase(type)) {
      openAlbum(count,17);
    }
    if ("file".equalsIgnoreCase(type)) {
      openFile(count);
    }
    if ("cloudDrive".equalsIgnoreCase(type)) {
      openCloudDrive();
    }
  }
  /**
   * Needs both CAMERA and RECORD_AUDIO. quality, which may be null or empty, goes to the recorder
   * as an extra, and the result returns under INTENT_KEY_SELECT_VIDEO.
   */
  private void openRecord(final String quality) {
    new PermissionRequest(cordova.getActivity()).requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
            new PermissionListener() {
              @Override
              public void onGranted() {
                Intent intent = new Intent(cordova.getActivity(), ConversationMessageCameraActivity.class);
                intent.putExtra("js_record_quality", quality);
                intent.putExtra("js_record_quality_user_same_name", true);
                cordova.startActivityForResult(MXFile.this, intent, INTENT_KEY_SELECT_VIDEO);
              }

              @Override
              public void onDenied(List<String> deniedPermissions) {

              }

              @Override
              public void onShouldShowRationale(List<String> deniedPermissions) {
                PermissionRequest.showDialog(cordova.getActivity(), PermissionRequest.deniedPermissionToMsg(deniedPermissions));
              }
            });
  }

  /**
   * Request 15 routes the picker result to the file branch of onActivityResult.
   */
  private void openFile(final int count){
    FilePickerActivity.cordovaStartFilePickActivityForResult(MXFile.this,cordova.getActivity(),cordova,count,15);
  }

  /**
   * When the cloud-disk option is not to be shown, only an error toast appears and no JS callback
   * is sent. Otherwise request 20 routes the result to onCloudDriveSelect.
   */
  private void openCloudDrive(){
    if(!WBSysUtils.isDisplaySaveToCloudDiskOption(cordova.getActivity())){
      ToastUtils.toast(cordova.getActivity().getString(R.string.mx_app_store_app_install_alert),ToastType.ERROR);
      return;
    }

    PanMainActivity.cordovaStartPanMainActivityForResult(MXFile.this,cordova.getActivity(),cordova,20);
  }
  /**
   * When exclusiveRes is set, copies the file on Cordova's thread pool into a "resource" folder
   * beside the current app's home path. For a home path "/x/apps/demo/home", a chosen "/s/a.jpg"
   * is copied to "/x/apps/demo/resource/a.jpg". A null app path or a missing source file copies
   * nothing.
   */
  private void copyChooseFileCacheToLocal(String filePath){
    if(filePath == null) return;
    if(!exclusiveRes) return;
    cordova.getThreadPool().execute(new Runnable() {
      @Override
      public void run() {
        String homePath = AppcenterUtils.getAppPath(MXUIEngine.getInstance().getWebManager().getCurrentAppId());
        if (homePath == null)
          return;
        if(homePath.lastIndexOf(File.separator) > homePath.length()){
          throw new StringIndexOutOfBoundsException(homePath.lastIndexOf(File.separator));
        }
        // rootPath is the home path without its last segment.
        String rootPath = homePath.substring(0, homePath.lastIndexOf(File.separator));
        File cacheFile = new File(filePath);
        if(cacheFile.exists()){
          FileUtils.makeDir(rootPath + File.separator + "resource");
          FileUtils.copyFileOrDir(cacheFile,new File(rootPath + File.separator + "resource" + File.separator + cacheFile.getName()));
        }
      }
    });
  }
  /**
   * Dispatches on the request code set when the source was launched; resultCode is not consulted,
   * and each case checks its own inputs (targetFile, intent, path extras). Any exception thrown
   * inside is turned into the listener's error callback.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    try {
      File file = null;
      switch (requestCode) {
        // Front or multi-choice camera capture. The photo is downsized by prepareSmallBitmap,
        // rotated upright, rewritten, and reported as one image file (type 0) named after its last
        // path segment. A null result from prepareSmallBitmap ends here without a reply.
        case 16:
          if(targetFile == null)
            return;
          file = targetFile;
          String path16 = file.getAbsolutePath();
          String path = WBSysUtils.prepareSmallBitmap(path16);
          if(path == null) return;
          int degree16 = ImageUtil.getBitmapDegree(path);
          Bitmap roundedCornerBitmap16= BitmapFactory.decodeFile(path);
          roundedCornerBitmap16=ImageUtil.rotateBitmapByDegree(roundedCornerBitmap16,degree16);
          ImageUtil.compressBmpToFile(roundedCornerBitmap16,path);
          String name16 = getFileNameByPath(path);
          onImageSelectListener.onFileSelect(new String[]{path},new String[]{name16},0);
          break;
        // A recording without a file path returns without any reply.
        case INTENT_KEY_SELECT_VIDEO:
          String videoFile = intent.getStringExtra("send_file_path");
          String videoName = intent.getStringExtra("send_file_name");
          intent.getStringExtra("thumbail_path");
          if(videoFile == null) return;
          String[] paths505 = new String[]{videoFile};
          String[] names505 = new String[]{videoName};
          onImageSelectListener.onFileSelect(paths505,names505,1);
          break;
        // Gallery opened from the single-type dialog; the chosen paths go to onImageSelect, which
        // answers with the localIds and localUrls shape.
        case 3:
          if(intent == null) return;
          String[] mAllPath = null;
          mAllPath = intent.getStringArrayExtra("all_path");
          onImageSelectListener.onImageSelect(mAllPath);
          break;
        // Gallery opened through openByChooseType; each name is the last path segment, and the
        // paths are reported as image files (type 0).
        case 17:
          if(intent == null) return;
          String[] fileNames = null;
          mAllPath = intent.getStringArrayExtra("all_path");
          fileNames = new String[mAllPath.length];
          for(int i = 0; i < mAllPath.length; i++){
            fileNames[i] = getFileNameByPath(mAllPath[i]);
          }
          onImageSelectListener.onFileSelect(mAllPath,fileNames,0);
          break;
        // Camera opened directly or from a two-row dialog. The chooseFile branch finishes
        // asynchronously through doEncryptedResult, and the other branch mirrors request 16 but
        // replies through onImageSelect.
        case 7:
          MXLog.log("web_error","[MXCommon] [onActivityResult] request code is AUDIO_PIC");
          if (targetFile == null){
            MXLog.log("web_error","[MXCommon] [onActivityResult] targetFile is not exsit!");
            return;
          }
          MXLog.log("web_error","[MXCommon] [onActivityResult] targetFile path {} ",targetFile.getAbsolutePath());
          String path7 = targetFile.getAbsolutePath();
          // Watermark and rotation are written into the capture before compression so the
          // compressed and encrypted copy contains them. The return stops the small-bitmap steps
          // below.
          if(chooseFile){
            try {
              int degree = ImageUtil.getBitmapDegree(path7);
              Bitmap bitmap = BitmapFactory.decodeFile(path7);
              makeRummberStamps(bitmap,degree,path7);
              lubanCompressFile(path7);
            } catch (Exception e) {
              MXLog.log("web_error","[MXCommon] [onActivityResult] make rummberstamp error {} ",e);
            }
            return;
          }
          path = WBSysUtils.prepareSmallBitmap(path7);
          MXLog.log("web_error","[MXCommon] [onActivityResult] prepare small file path {} ",path);
          if(path == null) return;
          int degree7 = ImageUtil.getBitmapDegree(path);
          Bitmap roundedCornerBitmap= BitmapFactory.decodeFile(path);
          roundedCornerBitmap=ImageUtil.rotateBitmapByDegree(roundedCornerBitmap,degree7);
          ImageUtil.compressBmpToFile(roundedCornerBitmap,path);
          onImageSelectListener.onImageSelect(new String[]{path});

          break;
        // File picker result. Oversized files and videos without a readable thumbnail show a toast
        // and are skipped, leaving null at their index. onFileSelect skips null paths but keeps
        // positions, so for three files with the second too large, localRes becomes [objA, null,
        // objC].
        case 15:
          if(intent == null) return;
          FilePickerParcelObject parcelablePathObject = (FilePickerParcelObject)intent.getParcelableExtra(FilePickerParcelObject.class.getCanonicalName());
          if(parcelablePathObject == null) break;
          if(parcelablePathObject.count > 0) {
            boolean[] image = parcelablePathObject.image;
            boolean[] video = parcelablePathObject.video;
            List<String> pathLst = parcelablePathObject.filePaths;
            List<String> nameLst = parcelablePathObject.fileNames;
            String[] paths15 = new String[pathLst.size()];
            String[] names15 = new String[nameLst.size()];
            for (int i = 0; i < pathLst.size(); i++) {
              String filePath = null;
              String fileName = null;
              Bitmap bitmap = null;
              if (image[i]) {
                filePath = pathLst.get(i);
                fileName = nameLst.get(i);
                if (filePath != null) {
                  if (WBSysUtils.checkAttachementSize(cordova.getActivity(), filePath) != 0) {
                    int maxSize = WBSysUtils.uploadFileMaxSize();
                    ToastUtils.toast(String.format(cordova.getActivity().getString(R.string.mx_attachement_oversize), maxSize), ToastType.ERROR);
                    continue;
                  }
                }
              } else if (video[i]) {
                filePath = pathLst.get(i);
                fileName = nameLst.get(i);
                if (filePath != null && !"".equals(filePath)) {
                  if (WBSysUtils.checkAttachementSize(cordova.getActivity(), filePath) != 0) {
                    int maxSize = WBSysUtils.uploadFileMaxSize();
                    ToastUtils.toast(String.format(cordova.getActivity().getString(R.string.mx_attachement_oversize), maxSize), ToastType.ERROR);
                    continue;
                  }
                  // Building a thumbnail serves as a readability check; a null bitmap rejects the
                  // video below.
                  bitmap = ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Video.Thumbnails.MINI_KIND);
                }
                if (bitmap == null) {
                  ToastUtils.toast(R.string.mx_toast_video_read_fail_can_not_send, ToastType.ERROR);
                  continue;
                }
              } else {
                filePath = pathLst.get(i);
                fileName = nameLst.get(i);
                if (WBSysUtils.checkAttachementSize(cordova.getActivity(), filePath) != 0) {
                  int maxSize = WBSysUtils.uploadFileMaxSize();
                  ToastUtils.toast(String.format(cordova.getActivity().getString(R.string.mx_attachement_oversize), maxSize), ToastType.ERROR);
                  continue;
                }
              }
              paths15[i] = filePath;
              names15[i] = fileName;
            }
            onImageSelectListener.onFileSelect(paths15,names15,1);
          }
          break;
        // Cloud-drive result: the same per-item checks as the file picker, but reported through
        // onCloudDriveSelect with the one downloadUrl and size carried by the result object.
        case 20:
          if(intent == null) return;
          FilePickerParcelObject parcelablenObject = (FilePickerParcelObject)intent.getParcelableExtra(FilePickerParcelObject.class.getCanonicalName());
          if(parcelablenObject == null) break;
          if(parcelablenObject.count > 0) {
            boolean[] image = parcelablenObject.image;
            boolean[] video = parcelablenObject.video;
            String downloadUrl = parcelablenObject.downloadUrl;
            long size = parcelablenObject.size;
            List<String> pathLst = parcelablenObject.filePaths;
            List<String> nameLst = parcelablenObject.fileNames;
            String[] paths14 = new String[pathLst.size()];
            String[] names14 = new String[nameLst.size()];
            for (int i = 0; i < pathLst.size(); i++) {
              String filePath = null;
              String fileName = null;
              Bitmap bitmap = null;
              if (image[i]) {
                filePath = pathLst.get(i);
                fileName = nameLst.get(i);
                if (filePath != null) {
                  if (WBSysUtils.checkAttachementSize(cordova.getActivity(), filePath) != 0) {
                    int maxSize = WBSysUtils.uploadFileMaxSize();
                    ToastUtils.toast(String.format(cordova.getActivity().getString(R.string.mx_attachement_oversize), maxSize), ToastType.ERROR);
                    continue;
                  }
                }
              } else if (video[i]) {
                filePath = pathLst.get(i);
                fileName = nameLst.get(i);
                if (filePath != null && !"".equals(filePath)) {
                  if (WBSysUtils.checkAttachementSize(cordova.getActivity(), filePath) != 0) {
                    int maxSize = WBSysUtils.uploadFileMaxSize();
                    ToastUtils.toast(String.format(cordova.getActivity().getString(R.string.mx_attachement_oversize), maxSize), ToastType.ERROR);
                    continue;
                  }
                  bitmap = ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Video.Thumbnails.MINI_KIND);
                }
                if (bitmap == null) {
                  ToastUtils.toast(cordova.getActivity().getString(R.string.mx_toast_video_read_fail_can_not_send), ToastType.ERROR);
                  continue;
                }
              } else {
                filePath = pathLst.get(i);
                fileName = nameLst.get(i);
                if (WBSysUtils.checkAttachementSize(cordova.getActivity(), filePath) != 0) {
                  int maxSize = WBSysUtils.uploadFileMaxSize();
                  ToastUtils.toast(String.format(cordova.getActivity().getString(R.string.mx_attachement_oversize), maxSize), ToastType.ERROR);
                  continue;
                }
              }
              paths14[i] = filePath;
              names14[i] = fileName;
            }
            onImageSelectListener.onCloudDriveSelect(paths14,names14,downloadUrl,size);
          }
          break;
      }
    } catch (Exception e) {
      e.printStackTrace();
      // Failures of any case reach JS as the "Image Select Fail!" error.
      onImageSelectListener.onFail();
    }
  }

  /**
   * Rotates first so the stamp lands on the upright image, applies the watermarks only when some
   * exist, and writes the bitmap back over path. mediaMap and a fresh temp file go to RubberUtils.
   */
  private void makeRummberStamps(Bitmap bitmap, int degree, String path) {
    bitmap = ImageUtil.rotateBitmapByDegree(bitmap,degree);
    if(rubberStampArray != null && rubberStampArray.length() > 0){
      bitmap = new RubberUtils().makeRubberStamp(cordova.getActivity(),rubberStampArray,bitmap,mediaMap, encryptedTempFile());
    }
    ImageUtil.compressBmpToFile(bitmap,path);
  }

  /**
   * Only the encryptedTempDir directory is created; the returned "<millis>decrypt_TEMP.jpg" file
   * is just a path.
   */
  private File encryptedTempFile(){
    File encryptTempFile = new File(MXKit.getInstance().getKitConfiguration().getCacheRoot() + File.separator + "encryptedTempDir");
    if(!encryptTempFile.exists()){
      encryptTempFile.mkdirs();
    }
    return new File(encryptTempFile.getAbsolutePath() + File.separator + System.currentTimeMillis() + "decrypt_TEMP.jpg");
  }
  /**
   * Only an id that starts with the public scheme is rewritten, and the match is case-sensitive;
   * anything else is returned unchanged.
   */
  public static String trimPublicLocalResUrl(String urlShow) {
    if (urlShow.startsWith(localResSchemPub)) {
      return urlShow.replace(localResSchemPub, localResSchem);
    }
    return urlShow;
  }
  /**
   * luban lib压缩文件
   *
   * @param path file path
   */
  private void lubanCompressFile(String path) {
    File targetFile = new File(path);
    if (!targetFile.exists()) return;
    // maxSize is in bytes and Luban takes Kb, so 2048000 becomes 2000. Integer division turns any
    // value below 1024 into 0.
    if(maxSize == 0){ // vaule of zero means 'no compress'
      doEncryptedResult(path);
    }else{
      Luban.compress(cordova.getActivity(), targetFile)
              .setMaxSize(maxSize / 1024)                // limit the final image size（unit：Kb）
              .setMaxHeight(1920)                         // limit image height
              .setMaxWidth(1080)                          // limit image width
              .setCompressFormat(Bitmap.CompressFormat.JPEG)// set the format of the compressed image
              .putGear(4)                  // set the compression mode
              .launch(new OnCompressListener() {

                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                  doEncryptedResult(file.getAbsolutePath());
                }

                @Override
                public void onError(Throwable e) {
                }
              });
    }
  }

  /**
   * Encrypts the photo into a new CameraCache file, then deletes the capture and the compressed
   * copy. The encrypted file is reported as one image (type 0). Encryption must come first because
   * the deletion removes its source.
   */
  private void doEncryptedResult(String compressedPath){
    encryptCameraPhoto(compressedPath);
    deleteOriginalFile(compressedPath);
    String[] paths15 = new String[1];
    // Single-element loops; paths15 and names15 each hold exactly one entry.
    for(int i = 0; i < 1; i++){
      paths15[i] = encryptImageOutPath;
    }
    String[] names15 = new String[1];
    for(int i = 0; i < 1; i++){
      names15[i] = getFileNameByPath(paths15[i]);
    }
    try {
      onImageSelectListener.onFileSelect(paths15,names15,0);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * Sets encryptImageOutPath to "<cache root>/CameraCache/<millis>.jpg", creating the directory if
   * needed, and lets FileUtils.cameraFileAesEncrypt write the encrypted copy of originPath there.
   */
  private void encryptCameraPhoto(String originPath){
    String fileName = System.currentTimeMillis() + ".jpg";
    File decryptFile = new File(MXKit.getInstance().getKitConfiguration().getCacheRoot() + File.separator + "CameraCache");
    if(!decryptFile.exists()){
      decryptFile.mkdirs();
    }
    MXLog.log("web_error","[MXCommon] [encryptCameraPhoto] decryptFile path {} ",decryptFile.getAbsolutePath());
    encryptImageOutPath = decryptFile.getAbsolutePath() + File.separator + fileName;
    MXLog.log("web_error","[MXCommon] [encryptCameraPhoto] encryptImageOutPath path {} ",encryptImageOutPath);
    FileUtils.cameraFileAesEncrypt(originPath,encryptImageOutPath);
  }

  /**
   * With maxSize 0 the compressed path is the capture itself, so the second existence check fails
   * after the first delete and nothing is deleted twice.
   */
  private void deleteOriginalFile(String compressedPath){
    if(targetFile != null && targetFile.exists()){
      MXLog.log("web_error","[MXCommon] [deleteOriginalFile] delete temp file");
      targetFile.delete();
    }
    File compressedFile = new File(compressedPath);
    if(compressedFile.exists()){
      MXLog.log("web_error","[MXCommon] [deleteOriginalFile] delete compress file");
      compressedFile.delete();
    }
  }
  /**
   * Bridge from onActivityResult back to the JS caller. setAsyncCallbackContext must be called
   * before a result arrives, otherwise every method except the bookkeeping stays silent.
   */
  public interface OnImageSelectListener {
    void onImageSelect(String[] paths) throws JSONException;
    void onFileSelect(String[] paths,String[] names,int chooseFileType) throws JSONException;
    void onCloudDriveSelect(String[] paths,String[] names,String downloadUrl,long size) throws JSONException;
    void onFail();
    void setAsyncCallbackContext(CallbackContext callbackContext);
  }

  /**
   * Built on demand in execute; onActivityResult and doEncryptedResult call it directly and rely
   * on execute having run first.
   */
  private OnImageSelectListener onImageSelectListener;

  /**
   * Returns the text after the last '/', or the whole string when there is no slash, because
   * lastIndexOf gives -1 and the start becomes 0. "/a/b/c.jpg" gives "c.jpg".
   */
  private String getFileNameByPath(String filePath){
    if(filePath == null || TextUtils.isEmpty(filePath)) return null;
    return filePath.substring(filePath.lastIndexOf('/') + 1, filePath.length());
  }

  private String getLocalUrlByLocalId(String url){
    String[] localIds = url.split(localResSchem+"://");
    String path = "";
    if (localIds.length > 1) {
      path = localIds[1];
    }
    String localUrl = mediaMap.get(path);
    if(TextUtils.isEmpty(localUrl)){
      try {
        localUrl = MXBase64Util.decodeUrl(path);
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      }
      if(localUrl == null || !localResMap.containsKey(localUrl)){
        return null;
      }
    }

    return localUrl;
  }

  /**
   * Wrappers that need no upload go straight into finalAttachments, and the rest are uploaded in
   * mix mode so onComplete merges them. With nothing to upload, the combined result is sent at
   * once.
   */
  private void uploadMixAttachment(final List<UploadFileWrapper> attachments, final long size, final CallbackContext callbackContext){
    List<UploadFileWrapper> needUploadFiles = new ArrayList<>();

    for(int i = 0; i < attachments.size(); i++){
      UploadFileWrapper wrapper = attachments.get(i);
      if(wrapper.isNeedUpload()){
        needUploadFiles.add(wrapper);
      }else{
        finalAttachments.add(wrapper);
      }
    }
    if(needUploadFiles.size() > 0){
      uploadRes(needUploadFiles,size,true,callbackContext);
    }else{
      uploadMixSourceTypeComplete(finalAttachments,callbackContext);
    }
  }

  /**
   * On a connected non-Wi-Fi network, a total size above the mx_down_file_size_limit value, e.g.
   * 20000000 against 10485760, needs a confirmation dialog before upload. Wi-Fi or a smaller size
   * uploads at once, and with no network only a toast is shown and JS gets no reply.
   */
  private void uploadRes(final List<UploadFileWrapper> attachments, final long size, final boolean isUploadMixSourceType, final CallbackContext callbackContext){
    ConnectivityManager conMan = (ConnectivityManager) cordova.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo mWifi = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
    boolean isWifi = WBSysUtils.isNetworkConnected(cordova.getActivity()) && mWifi.isAvailable() && mWifi.getDetailedState() == NetworkInfo.DetailedState.CONNECTED;

    String config = ResourceUtil.getConfString(cordova.getActivity(), "mx_down_file_size_limit");
    long uploadNoWifiLimitSize = 0;
    // A missing config value leaves the limit at 0, so any non-zero size on mobile data asks
    // first.
    if (!TextUtils.isEmpty(config)) {
      uploadNoWifiLimitSize = Integer.parseInt(config);
    } else {
      uploadNoWifiLimitSize = 0;
    }
    if (WBSysUtils.isNetworkConnected(cordova.getActivity())) {
      //有网
      if (!isWifi && size > uploadNoWifiLimitSize) {
        //不是wifi并，且上传文件总大小大于限制
        Resources resources = cordova.getActivity().getResources();
        WBSysUtils.showSystemDialog(cordova.getActivity(), resources.getString(R.string.mx_system_tip), resources.getString(R.string.mx_file_to_server_no_wifi_confirm), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            MXFile.this.upload(attachments,isUploadMixSourceType,callbackContext);
          }
        }, null, true);
      } else {
        //wifi or 文件没超过预设值
        upload(attachments, isUploadMixSourceType,callbackContext);
      }
    } else {
      //网络异常
      ToastUtils.toast(R.string.mx_error_no_network, ToastType.NO_NET);
    }
  }
  /**
   * Sends every finished wrapper to JS as one array. serverId has "uploaded_file:" removed, size
   * falls back to the cloud-drive size when the file length is 0, and content type tries the
   * server value, then the wrapper MIME type, then the extension, and finally image/jpeg. A cloud
   * download URL overrides contentType without the jpeg default.
   */
  private void uploadMixSourceTypeComplete(List<UploadFileWrapper> attachments, CallbackContext callbackContext){
    JSONArray arr = new JSONArray();
    JSONObject jo = null;
    try {
      for(UploadFileWrapper wrapper : attachments){
        jo = new JSONObject();
         File file = wrapper.getUploadFile().getFile();
        String modifyPath = MXBase64Util.encodeUrl(file.getAbsolutePath());
        if(wrapper.getUploadedFileId() != null){
          jo.put("serverId",wrapper.getUploadedFileId().replace("uploaded_file:",""));
        }
        jo.put("localId",localResSchemPub+"://"+ modifyPath);
        jo.put("url",localResSchemPub+"://"+ modifyPath);
        if(wrapper.getUploadFile() != null){
          jo.put("name",wrapper.getUploadFile().getFileName());
          if(wrapper.getFileLength() != 0)
            jo.put("size",wrapper.getFileLength());
          else
            jo.put("size",wrapper.getPanFileSize());
          FilePO filePO = wrapper.getDownloadFile();
          if(filePO != null){
            String contentType = null;
            contentType = filePO.getContent_type();
            if(TextUtils.isEmpty(contentType))
              contentType = wrapper.getMimeType();
            if(TextUtils.isEmpty(contentType))
              contentType = MimeUtility.getMimeTypeByExtension(file.getName());
            if(TextUtils.isEmpty(contentType))
              contentType = "image/jpeg";
            jo.put("contentType",contentType);
            jo.put("fingerprint",filePO.getFingerprint());
            jo.put("file_pointer",filePO.getFile_pointer());
          }
        }
        if(!TextUtils.isEmpty(wrapper.getPanDownloadUrl())){
          jo.put("downloadUrl",wrapper.getPanDownloadUrl());
          String contentType = wrapper.getMimeType();
          if(TextUtils.isEmpty(contentType))
            contentType = MimeUtility.getMimeTypeByExtension(file.getName());
          jo.put("contentType",contentType);
        }
        if(wrapper.getFileId() != null){
          jo.put("file_id",wrapper.getFileId());
        }
        arr.put(jo);
      }
      callbackContext.success(arr.toString());
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      // Runs even after an exception, so the next mixed batch always starts empty.
      finalAttachments.clear();
    }
  }

  /**
   * Uploads through WBMessageService and relays progress, failures and completion. Progress
   * results keep the callback open; completion sends the final success.
   */
  private void upload(final List<UploadFileWrapper> attachments, final boolean isUploadMixSourceType, final CallbackContext callbackContext){
    WBMessageService messageService = new WBMessageService();
    messageService.uploadAttachments(cordova.getActivity(), attachments, new HttpFileUploader.UploadUiCallback() {
      @Override
      public void onProgress(UploadFileWrapper wrapper, int progress, String s){
        try {
          JSONObject result = new JSONObject();
          result.put("status", "progress");

          JSONObject percent = new JSONObject();
          percent.put("total", wrapper.getUploadFile().getFile().length());
          // Estimated from the percentage: a 2000-byte file at 37 percent reports 740 uploaded.
          percent.put("uploaded", wrapper.getUploadFile().getFile().length() * progress / 100);
          percent.put("localId", MXBase64Util.encodeUrl(wrapper.getUploadFile().getFile().getAbsolutePath()));
          result.put("data",percent);
          PluginResult pluginResult = new PluginResult(PluginResult.Status.OK,result);
          pluginResult.setKeepCallback(true);
          callbackContext.sendPluginResult(pluginResult);
        } catch (JSONException e) {
          e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onFail(UploadFileWrapper wrapper,MXError error) {
        // The error toast is posted to the UI thread; JS receives no failure result here.
        cordova.getActivity().runOnUiThread(new Runnable() {
          @Override
          public void run() {
            ToastUtils.toast(error.getMessage(), ToastType.ERROR);
          }
        });
      }

      @Override
      public void onComplete(ArrayList<String> currentUploadedAttachmentIds, final List<UploadFileWrapper> currentUploadedAttachments){
        Log.i("MXCommon","[onComplete]");
        // In mix mode the newly uploaded wrappers join those already finished, and one combined
        // array is sent.
        if(isUploadMixSourceType){
          finalAttachments.addAll(currentUploadedAttachments);
          uploadMixSourceTypeComplete(finalAttachments,callbackContext);
          return;
        }
        try {

          for(UploadFileWrapper wrapper : currentUploadedAttachments){
            JSONObject jo = new JSONObject();

            UploadFile file = wrapper.getUploadFile();
            File fileTmp = file.getFile();
            String modifyPath = MXBase64Util.encodeUrl(fileTmp.getAbsolutePath());
            String url = file.getResUrl();

            // "uploaded_file:123" is sent as serverId "123".
            jo.put("serverId",wrapper.getUploadedFileId().replace("uploaded_file:", ""));
            jo.put("localId",localResSchemPub+"://"+ modifyPath);
            jo.put("url",localResSchemPub+"://"+ modifyPath);
            if(wrapper.getUploadFile() != null){
              jo.put("name",wrapper.getUploadFile().getFileName());
              jo.put("size",wrapper.getFileLength());
              FilePO filePO = wrapper.getDownloadFile();
              if(filePO != null){
                String contentType = null;
                contentType = filePO.getContent_type();
                if(TextUtils.isEmpty(contentType))
                  contentType = wrapper.getMimeType();
                if(TextUtils.isEmpty(contentType))
                  contentType = MimeUtility.getMimeTypeByExtension(fileTmp.getName());
                if(TextUtils.isEmpty(contentType))
                  contentType = "image/jpeg";
                jo.put("contentType",contentType);
                jo.put("fingerprint",filePO.getFingerprint());
                jo.put("file_pointer",filePO.getFile_pointer());
              }
            }
            JSONObject resultJson = new JSONObject();
            resultJson.put("status", "success");
            resultJson.put("data",jo);
            // Each uploaded file is reported as {"status":"success","data":{...}} through the same
            // callback.
            callbackContext.success(resultJson);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }

      }
    });
  }
}

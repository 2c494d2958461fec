/*
 * An abstract activity on top of the photo-taking base that gathers message attachments and
 * uploads them. Attachments arrive from a captured photo or from other activities' results; each
 * becomes an UploadFileWrapper at the end of the shared attachments list, plus an inflated
 * thumbnail item handed to the subclass through onSelectedFile. Delete buttons and preview results
 * remove a wrapper and report its former index through onUnSelectedFile, so the subclass's item
 * views must stay in the same order as attachments. Video lengths are summed so uploadAttach can
 * ask for confirmation off Wi-Fi before the service uploads everything and uploadAttachSuccess
 * collects the resulting ids. handleAtPersons inserts mention spans into an EditText.
 */
package com.welbefen.kit.internal.circle;

import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.helper.LogHelper;
import com.welbefen.kit.helper.ThreadHelper;
import com.welbefen.kit.internal.Constant;
import com.welbefen.kit.internal.common.ImageDetailsActivity;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.ImageUrl;
import com.welbefen.kit.internal.common.bean.UploadFile;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.contact.ContactsResult;
import com.welbefen.kit.internal.common.util.FileType;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.NewMessageBottomBar;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.core.service.WBMessageService;
import com.welbefen.kit.internal.im.ConversationMessageRecordPreviewActivity;
import com.welbefen.kit.internal.takephoto.app.TakePhotoActivity;
import com.welbefen.kit.internal.takephoto.model.TImage;
import com.welbefen.kit.internal.takephoto.model.TResult;
import com.welbefen.kit.internal.upload.HttpFileUploader;
import com.welbefen.kit.internal.upload.UploadFileWrapper;
import com.welbefen.kit.ui.widget.FullScreenProgressDialog;
import com.welbefen.kit.utils.CustomAtSpan;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.layoutdetector.MXDetectorManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class NewMessageBottomBarActivity
  extends TakePhotoActivity
  implements NewMessageBottomBarListener
{
  /**
   * Created in onCreate; used to start the upload in uploadAttach and to stop it when the progress
   * dialog is cancelled.
   */
  private WBMessageService service;
  protected NewMessageBottomBar newMessageBottomBar;
  public static final String INTENT_KEY_CANCELABLE = "INTENT_KEY_CANCELABLE";
  /**
   * Ordered list of pending attachments. Its indices are the positions passed to onUnSelectedFile
   * and sent as INTENT_KEY_FILE_INDEX, so they must line up with the order in which item views
   * were given to onSelectedFile.
   */
  protected List<UploadFileWrapper> attachments = new ArrayList<UploadFileWrapper>();
  public static final String IMAGE_REMOVE_POSITION = "IMAGE_REMOVE_POSITION";
  public static final String INTENT_KEY_FILE_INDEX = "INTENT_KEY_FILE_INDEX";
  /**
   * Image-only view of attachments, rebuilt each time an image preview is opened; the request-11
   * result removes by an index into this list, not into attachments.
   */
  protected List<UploadFileWrapper> imageAttachments = new ArrayList<UploadFileWrapper>();;
  /**
   * Each entry adds an "uploaded_file:" id to the id list in uploadAttachSuccess.
   */
  private ArrayList<FilePO> selectedFiles = new ArrayList<FilePO>();
  /**
   * A new dialog is created for each upload run and dismissed on completion, failure or cancel.
   */
  private FullScreenProgressDialog progressDialog;
  /**
   * Built after content is set in each setContentView overload and released in onDestroy.
   */
  private MXDetectorManager mDetectorManager;
  
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    
    this.service = new WBMessageService();
  }
  
  /**
   * Running total of getFileLength over video attachments only. Request codes 4 and 5 add to it;
   * the delete listener and the request-12 result subtract it for VIDEO files. uploadAttach
   * compares it with the configured limit.
   */
  private long upLoadFileLimitSize=0;
  
  /**
   * The detector is set up only after super.setContentView, so the content view exists when the
   * builder is applied.
   */
  @Override
  public void setContentView(View view)
  {
    super.setContentView(view);
    mDetectorManager = new MXDetectorManager.Builder(this).setupLayoutDetector().apply();
  }

  @Override
  public void setContentView(int layoutResID){
    super.setContentView(layoutResID);
    mDetectorManager = new MXDetectorManager.Builder(this).setupLayoutDetector().apply();
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    mDetectorManager = new MXDetectorManager.Builder(this).setupLayoutDetector().apply();
  }

  @Override 
	protected void onDestroy() {
		// The null check skips destroy when no content view was ever set. Clearing the field keeps
		// destroy from running twice.
		if(mDetectorManager != null) {
			mDetectorManager.destroy();
			mDetectorManager = null;
		}
		super.onDestroy();
	}
  
  /**
   * Only the first image in the result is used; any further images are ignored.
   */
  public void takeSuccess(TResult result)
  {
    super.takeSuccess(result);
    ArrayList<TImage> images = result.getImages();
    if ((images != null) && (!(images.isEmpty()))) {
      TImage image = images.get(0);
      handleCapture(image.getOriginalPath());
    }
  }
  
  /**
   * Validates a captured photo and rotates it upright by its stored degree, rewriting the file in
   * place. It then wraps the file as an IMAGE attachment with a timestamp-based name and adds its
   * thumbnail item. Example: "/x/IMG_9.jpg" taken at millis 1234567890123 is uploaded as
   * "1234567890123.jpg".
   */
  private void handleCapture(String selectedFilePath)
  {
   
    // A negative result means the file is too large and shows the maximum size; 1 means the file
    // is missing. Any other value lets the capture proceed.
    int isAllow = WBSysUtils.checkAttachementSize(this, selectedFilePath);
    if(isAllow < 0){  
      //提示
      int size = WBSysUtils.uploadFileMaxSize();
      ToastUtils.toast(String.format(
          getResources().getString(R.string.mx_attachement_oversize),
          size),ToastUtils.ToastType.ERROR);
      return;
    }else if(isAllow == 1){
      ToastUtils.toast(getResources().getString(R.string.mx_file_not_exist),
          ToastUtils.ToastType.ERROR);
      return;
    }
    
    // The rotated bitmap is compressed back over the same path, so the upload reads the corrected
    // pixels.
    int angle = ImageUtil.getBitmapDegree(selectedFilePath);
    Bitmap bitmap = ImageUtil.rotateBitmapByDegree(BitmapFactory.decodeFile(selectedFilePath), angle);
    ImageUtil.compressBmpToFile(bitmap,selectedFilePath);
    UploadFile file = new UploadFile(new File(selectedFilePath));
    file.setFileName(System.currentTimeMillis() + selectedFilePath.substring(selectedFilePath.lastIndexOf(".")));
    file.setFileType(FileType.IMAGE);
    file.setImageUris("file://" + selectedFilePath);
    file.setImageThumbnailUris("file://" + selectedFilePath);
    
    final UploadFileWrapper fileInfo = new UploadFileWrapper(file);
    
    
    // Appended before the view is passed on, so the new wrapper is the last element when
    // onSelectedFile receives its item.
    attachments.add(fileInfo);
    
    RelativeLayout itemView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.mx_comm_draft_attach_icon,
        null);
    ImageView iconImageView = (ImageView) itemView.findViewById(R.id.attach_icon);
    iconImageView.setOnClickListener(new View.OnClickListener(){

      @Override
      public void onClick(View arg0)
      {
        
        Intent intent = new Intent(NewMessageBottomBarActivity.this, ImageDetailsActivity.class);
        // The image list is rebuilt at click time so it reflects attachments added or removed
        // since this item was created. Request code 11 routes the preview's delete result back to
        // onActivityResult.
        imageAttachments = getImageAttachments(attachments);
        ArrayList<ImageUrl> imageUrls = new ArrayList<ImageUrl>();
        int position = generateImageUrlsForWorkMessage(imageAttachments, "file://" + selectedFilePath, imageUrls);
        intent.putExtra("image_position", position);
        intent.putExtra("activity_start_anim",
            MXConstants.MXActivityStartAnim.ACTIVITY_START_ALPHA);
        intent.putExtra("image_urls", imageUrls);
        intent.putExtra(INTENT_KEY_CANCELABLE, true);
        startActivityForResult(intent,11);
        
        
      }
      
    });
    ImageView removeBtn = (ImageView) itemView.findViewById(R.id.del_btn);
    removeBtn.setOnClickListener(new OnAttachementDeleteClickListener(fileInfo));
    
    // inSampleSize 8 decodes at one eighth of each dimension, so a 4000x3000 photo becomes a
    // 500x375 bitmap for the small icon.
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inSampleSize = 8;
    
    Bitmap selectedBitmap = BitmapFactory.decodeFile(selectedFilePath, options);
    iconImageView.setImageBitmap(selectedBitmap);
    
    onSelectedFile(itemView);
  }
  
  /**
   * Dispatches on the request code that started the child activity. A null data intent returns at
   * once, so results without extras change nothing.
   */
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    if (data == null) {
      return;
    }
    
    final ImageLoader imageLoader = ImageLoader.getInstance();
    String[] all_path = null;
    boolean isOriginalSend = false;
    String selectedFilePath;
    switch (requestCode)
    {
      // Images arrive as an "all_path" array plus a flag for sending originals. Without that flag,
      // each path is first replaced by the path WBSysUtils.prepareSmallBitmap returns. A null
      // result skips that image.
      case 3:
        all_path = data.getStringArrayExtra("all_path");
        isOriginalSend = data.getBooleanExtra(
            "IS_ORIGN_IMAGE_ENABLE", false);
        
          for (int i = 0; i < all_path.length; ++i)
          {
            final String selectedFile = all_path[i];
            if ((selectedFile != null) && (!("".equals(selectedFile.trim()))))
            {
              if (!(isOriginalSend))
              {
                selectedFilePath = WBSysUtils.prepareSmallBitmap(selectedFile);
                
              }
              else
              {
                selectedFilePath = selectedFile;
              }
              
              if (selectedFilePath == null) {
                continue;
              }
              
              // Any nonzero result rejects just this image with the oversize toast; the loop goes
              // on with the rest.
              int isAllow = WBSysUtils.checkAttachementSize(this, selectedFilePath);
              if(isAllow != 0){
                //提示
                int size = WBSysUtils.uploadFileMaxSize();
                ToastUtils.toast(String.format(
                    getResources().getString(R.string.mx_attachement_oversize),
                    size),ToastUtils.ToastType.ERROR);
                continue;
              }
              
              
              // Rotation and recompression happen only for the prepared copy, so originals are
              // uploaded byte for byte.
              if(!isOriginalSend){
                //压缩大图
                int angle = ImageUtil.getBitmapDegree(selectedFilePath);
                Bitmap bitmap = ImageUtil.rotateBitmapByDegree(BitmapFactory.decodeFile(selectedFilePath), angle);
                ImageUtil.compressBmpToFile(bitmap,selectedFilePath);
              }
              
              File originFile = new File(selectedFilePath);
              final UploadFile file = new UploadFile(originFile);
              file.setOriginal_image(isOriginalSend);
              // The extension comes from the path that was picked, not the prepared one. A name
              // without a dot gets a bare timestamp, e.g. "IMG_1" becomes "1234567890123".
              int index = selectedFile.lastIndexOf(".");
              if(index == -1){
                file.setFileName(String.valueOf(System.currentTimeMillis()));
              }else{
                file.setFileName(System.currentTimeMillis() + selectedFile.substring(index));
              }
              file.setFileType(FileType.IMAGE);
              file.setImageUris("file://" + all_path[i]);
              file.setImageThumbnailUris("file://" + all_path[i]);
              
              final UploadFileWrapper fileInfo = new UploadFileWrapper(file);
              
              
              attachments.add(fileInfo);
              
              RelativeLayout itemView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.mx_comm_draft_attach_icon,
                  null);
              ImageView attach_icon = (ImageView) itemView.findViewById(R.id.attach_icon);
              // The icon loads asynchronously through the shared ImageLoader rather than by a
              // direct decode.
              imageLoader.displayImage("file://" + selectedFile, attach_icon, Constant.GALLERY_OPTIONS);
              attach_icon.setOnClickListener(new View.OnClickListener()
              {
                
                @Override
                public void onClick(View v)
                {
                  Intent intent = new Intent(NewMessageBottomBarActivity.this, ImageDetailsActivity.class);
                  imageAttachments = getImageAttachments(attachments);
                  ArrayList<ImageUrl> imageUrls = new ArrayList<ImageUrl>();
                  int position = generateImageUrlsForWorkMessage(imageAttachments, "file://" + selectedFile, imageUrls);
                  intent.putExtra("image_position", position);
                  intent.putExtra("activity_start_anim",
                      MXConstants.MXActivityStartAnim.ACTIVITY_START_ALPHA);
                  intent.putExtra("image_urls", imageUrls);
                  intent.putExtra(INTENT_KEY_CANCELABLE, true);
                  startActivityForResult(intent,11);
                }
              });
              
              
              
              ImageView removeBtn = (ImageView) itemView.findViewById(R.id.del_btn);
              removeBtn.setOnClickListener(new OnAttachementDeleteClickListener(fileInfo));

              onSelectedFile(itemView);
            }
          }
        break;
      
      // Both codes yield a single Uri that is resolved to a local path, checked and added as an
      // AUDIO attachment. It shows a fixed icon and has no preview.
      case 6:
      case 7:
        Uri uri = data.getData();
        if (uri != null)
        {
          String path = uri.toString();
          
          // For content URIs the path is read from the "_data" column of the provider's default
          // projection. Without a row or that column the URI string stays as the path and the
          // exists check below stops it.
          if ((path.startsWith("content:")))
          {
            Cursor cursor = null;
            try
            {
              cursor = getContentResolver().query(uri, null, null, null, null);
              if (cursor != null && cursor.moveToFirst())
              {
                // 获取文件的全路径
                int columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // getColumnIndex returns -1 when the provider has no such column, so the guard
                // keeps getString from being called with a bad index.
                String columnData = columnIndex >= 0 ? cursor.getString(columnIndex) : null;
                if (columnData != null) {
                  path = columnData;
                }
              }
              
            }
            finally
            {
              // Closing in finally releases the cursor even if reading the row throws.
              if (cursor != null)
              {
                cursor.close();
              }
            }
          }
          else if (uri.toString().startsWith("file://"))
          {
            String sdcardPath = path.replace("file://", "");
            sdcardPath = Uri.decode(sdcardPath);
            path = sdcardPath;
          }
          
          File file = new File(path);
          if (!file.exists())
          {
            return;
          }
          //如果超出指定大小
          int isAllow = WBSysUtils.checkAttachementSize(this, path);
          // Here any nonzero size result ends handling of this result.
          if(isAllow != 0){
            //提示
            int size = WBSysUtils.uploadFileMaxSize();
            ToastUtils.toast(String.format(
                getResources().getString(R.string.mx_attachement_oversize),
                size),ToastUtils.ToastType.ERROR);
            return;
          }
          
          UploadFile uploadFile = new UploadFile(file);
          uploadFile.setFileName(System.currentTimeMillis() + path.substring(path.lastIndexOf(".")));
          // Audio files are not added to upLoadFileLimitSize, so they never trigger the non-Wi-Fi
          // confirmation.
          uploadFile.setFileType(FileType.AUDIO);
          final UploadFileWrapper fileInfo = new UploadFileWrapper(uploadFile);
          attachments.add(fileInfo);
          
          // to add view
          RelativeLayout itemView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.mx_comm_draft_attach_icon,
              null);
          ImageView attach_icon = (ImageView) itemView.findViewById(R.id.attach_icon);
          attach_icon.setImageResource(R.drawable.mx_audio_icon);
          ImageView removeBtn = (ImageView) itemView.findViewById(R.id.del_btn);
          removeBtn.setOnClickListener(new OnAttachementDeleteClickListener(fileInfo));
          
          onSelectedFile(itemView);
        }
        break;
      // A single video arrives as "send_file_path" with a separate "thumbail_path" image. The
      // thumbnail is used for both the icon and the thumbnail URI, and the video itself for the
      // full URI.
      case 4:
        selectedFilePath = data.getStringExtra("send_file_path");
        if (selectedFilePath != null)
        {
          int isAllow = WBSysUtils.checkAttachementSize(this, selectedFilePath);
          if(isAllow != 0){
            //提示
            int size = WBSysUtils.uploadFileMaxSize();
            ToastUtils.toast(String.format(
                getResources().getString(R.string.mx_attachement_oversize),
                size),ToastUtils.ToastType.ERROR);
            return;
          }
          
          String thumbPath = data.getStringExtra("thumbail_path");
          final UploadFile file = new UploadFile(new File(selectedFilePath));
          file.setFileName(System.currentTimeMillis() + selectedFilePath.substring(selectedFilePath.lastIndexOf(".")));
          file.setFileType(FileType.VIDEO);
          file.setImageUris("file://" + selectedFilePath);
          file.setImageThumbnailUris("file://" + thumbPath);
          final UploadFileWrapper fileInfo = new UploadFileWrapper(file);
          // Counted toward the video total that uploadAttach compares against the configured
          // limit.
          upLoadFileLimitSize +=fileInfo.getFileLength();
          attachments.add(fileInfo);
          RelativeLayout itemView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.mx_comm_draft_attach_icon,
              null);
          ImageView attach_icon = (ImageView) itemView.findViewById(R.id.attach_icon);
          imageLoader.displayImage("file://" + thumbPath, attach_icon);
          final String previewFilePath = selectedFilePath;
          attach_icon.setOnClickListener(new View.OnClickListener()
          {
            
            @Override
            public void onClick(View v)
            {
              Intent intent = new Intent(NewMessageBottomBarActivity.this, ConversationMessageRecordPreviewActivity.class);
              intent.putExtra("previewFilePath", previewFilePath);
              intent.putExtra(INTENT_KEY_CANCELABLE,true);
              // The index is looked up at click time, so earlier deletions don't leave it stale.
              // Request code 12 sends the preview's delete result back, and that result is used as
              // an index into attachments.
              intent.putExtra(INTENT_KEY_FILE_INDEX, attachments.indexOf(fileInfo));
              startActivityForResult(intent,12);
            }
          });
          
          ImageView removeBtn = (ImageView) itemView.findViewById(R.id.del_btn);
          removeBtn.setOnClickListener(new OnAttachementDeleteClickListener(fileInfo));
          onSelectedFile(itemView);
        }
        break;
      // The picked contacts arrive as a serialized ContactsResult, and their person list goes
      // straight to the subclass.
      case 9:
        ContactsResult choice = (ContactsResult) data
            .getSerializableExtra("result_for_choice");
        onSelectedContact(choice.getPersonResult());
        break;
      // Each entry in "all_path" is wrapped in a Uri and resolved to a filesystem path by URI
      // kind: document URIs by their provider authority, content URIs through the "_data" column,
      // and file URIs through getPath.
      case 5:
        String[] select_path_videos = data.getStringArrayExtra("all_path");
        
        for (int i = 0; i < select_path_videos.length; i++)
        {
          String path = null;
          File selectedVideoFile = new File(select_path_videos[i]);
          Uri uri1 = Uri.fromFile(selectedVideoFile);
          if (uri1 != null)
          {
            final int sdk = Build.VERSION.SDK_INT;
            if ((sdk >= 19) && (DocumentsContract.isDocumentUri(this, uri1)))
            {
              if ("com.android.externalstorage.documents".equals(uri1.getAuthority()))
              {
                final String docId = DocumentsContract.getDocumentId(uri1);
                final String[] split = docId.split(":");
                // The document id is split on ':'; e.g. "primary:Movies/a.mp4" gives type
                // "primary" and the path sdcard folder + "/Movies/a.mp4". Other volume types leave
                // path null.
                final String type = split[0];
                if ("primary".equalsIgnoreCase(type))
                {
                  path = MXKit.getInstance().getKitConfiguration().getSdCardFolder() + "/" + split[1];
                }

              }
              else if ("com.android.providers.downloads.documents".equals(uri1.getAuthority()))
              {
                final String id = DocumentsContract.getDocumentId(uri1);
                // The downloads document id is parsed as a long and appended to the public
                // downloads URI, whose "_data" column is then read.
                uri1 = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                path = getDataColumn(this, uri1, null, null);
              }
              else if ("com.android.providers.media.documents".equals(uri1.getAuthority()))
              {
                final String docId = DocumentsContract.getDocumentId(uri1);
                final String[] split = docId.split(":");
                // A media id such as "video:42" is looked up as _id = "42" in the external video
                // table.
                uri1 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                final String selection = "_id=?";
                final String[] selectionArgs = new String[] { split[1] };
                path = getDataColumn(this, uri1, selection, selectionArgs);
              }
            }
            else if ("content".equalsIgnoreCase(uri1.getScheme()))
            {
              path = getDataColumn(this, uri1, null, null);
            }
            else if ("file".equalsIgnoreCase(uri1.getScheme()))
            {
              path = uri1.getPath();
            }
          }
          
          Bitmap bitmap = null;
          // A null or empty path skips the size check and leaves bitmap null, which shows the
          // read-failure toast. An oversize video returns from onActivityResult, so the later
          // entries in this result are not added.
          if(path!=null && !"".equals(path)){
            int isAllow = WBSysUtils.checkAttachementSize(this, path);
            if(isAllow != 0){
              //提示
              int size = WBSysUtils.uploadFileMaxSize();
              ToastUtils.toast(String.format(
                  getResources().getString(R.string.mx_attachement_oversize),
                  size),ToastUtils.ToastType.ERROR);
              return;
            }
            
            // Also serves as the readability check: if no MINI_KIND thumbnail can be made, the
            // video is rejected below.
            bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND);
          }
          if (bitmap == null)
          {
            ToastUtils.toast(
                getString(R.string.mx_toast_video_read_fail_send_fail),
                ToastUtils.ToastType.ERROR);
            return;
          }
          
          final UploadFile file1 = new UploadFile(new File(path));
          file1.setFileName(System.currentTimeMillis() + path.substring(path.lastIndexOf(".")));
          file1.setFileType(FileType.VIDEO);
          final UploadFileWrapper fileInfo = new UploadFileWrapper(file1);
          upLoadFileLimitSize +=fileInfo.getFileLength();
          attachments.add(fileInfo);
          
          // Copied into a final local so the click listener can capture it.
          final String send_file_path = path;
          RelativeLayout itemView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.mx_comm_draft_attach_icon,
              null);
          ImageView attach_icon = (ImageView) itemView.findViewById(R.id.attach_icon);
          attach_icon.setImageBitmap(bitmap);
          attach_icon.setOnClickListener(new View.OnClickListener()
          {
            
            @Override
            public void onClick(View v)
            {
              Intent intent = new Intent(NewMessageBottomBarActivity.this, ConversationMessageRecordPreviewActivity.class);
              intent.putExtra("previewFilePath", send_file_path);
              intent.putExtra(INTENT_KEY_CANCELABLE, true);
              intent.putExtra(INTENT_KEY_FILE_INDEX, attachments.indexOf(fileInfo));
              startActivityForResult(intent,12);
              
            }
            
          });
          
          ImageView removeBtn = (ImageView) itemView.findViewById(R.id.del_btn);
          removeBtn.setOnClickListener(new OnAttachementDeleteClickListener(fileInfo));
          
          onSelectedFile(itemView);
        }
        
        break;
      // removePosition indexes the image-only list built when the preview opened. It is mapped to
      // the full attachments index before removal, because onUnSelectedFile expects that index.
      // Example: attachments [video, imgA, imgB] with removePosition 1 gives imgB, reported as
      // index 2.
      case 11://远程对照大图 删除功能
        int removePosition = data.getIntExtra(IMAGE_REMOVE_POSITION, -1);
        if(removePosition!=-1){
          UploadFileWrapper fileInfo = imageAttachments.get(removePosition);
          int index = attachments.indexOf(fileInfo);
          attachments.remove(fileInfo);
          imageAttachments.remove(fileInfo);
          onUnSelectedFile(index);
        }
        break;
      // Here the returned position indexes attachments directly, matching the
      // INTENT_KEY_FILE_INDEX sent when the video preview was opened. A removed video's length is
      // subtracted from the running total.
      case 12://远程视频对照  删除功能
        int position = data.getIntExtra(IMAGE_REMOVE_POSITION, -1);
        if(position!=-1){
          UploadFileWrapper removedFile = attachments.remove(position);
          onUnSelectedFile(position);
          if ((removedFile.getUploadFile() != null) &&
              (removedFile.getUploadFile().getFileType() == FileType.VIDEO)){
            upLoadFileLimitSize = upLoadFileLimitSize - removedFile.getFileLength();
          }
        }
        break;
    }
  }
  /**
   * access the file data from the content provider
   *
   * @param context
   * @param uri
   * @param selection
   * @param selectionArgs
   * @return String
   */
  private String getDataColumn(Context context, Uri uri, String selection,
                               String[] selectionArgs) {
    Cursor cursor = null;
    final String column = "_data";
    String[] projection = {column};
    try {
      cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
          null);
      if (cursor != null && cursor.moveToFirst()) {
        final int column_index = cursor.getColumnIndexOrThrow(column);
        return cursor.getString(column_index);
      }
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }

    return null;
  }
  
  protected ArrayList<String> addPrefixForImage(ArrayList<String> paths){
    ArrayList<String> paramers = new ArrayList<String>();
    for(String path : paths){
      paramers.add("file://"+path);
    }
    return paramers;
  }

  
  /**
   * Receives each new item view right after its wrapper is appended to attachments, so
   * implementations should append it at the end.
   */
  public abstract void onSelectedFile(View paramView);
  /**
   * Receives the index the removed wrapper had in attachments just before it was removed.
   */
  public abstract void onUnSelectedFile(int postion);

  @Override
  public abstract void onSelectedContact(List<WBPersonPO> paramList);



  /**
   * Called on the main thread from the upload progress callback, before the dialog's overall
   * progress is updated.
   */
  public abstract void updateFileProgress(final UploadFileWrapper paramUploadFileWrapper);



  public abstract void updateFileComplete();
  
  /**
   * Keeps only IMAGE wrappers, in their original order, in a new list on each call.
   */
  protected List<UploadFileWrapper> getImageAttachments(List<UploadFileWrapper> attachments){
    List<UploadFileWrapper> imageFileWrapper = new ArrayList<UploadFileWrapper>();
    for(UploadFileWrapper wrapper : attachments){
      if(wrapper.getUploadFile().getFileType() == FileType.IMAGE){
        imageFileWrapper.add(wrapper);
      }
    }
    return imageFileWrapper;
  } 
  
  /**
   * Builds one ImageUrl per image. The thumbnail URL takes getImageUris, while the normal URL
   * takes getImageThumbnailUris, or getImageUris when that is empty. It returns the index of the
   * last entry whose thumbnail URI equals selectedImagePath, or 0 when nothing matches or the list
   * is empty or null. Example: three images, with the second matching, give 1. Callers pass
   * image-only lists, so i equals the index in imageUrls.
   */
  protected int generateImageUrlsForWorkMessage(List<UploadFileWrapper> imageFileWrapper,String selectedImagePath,ArrayList<ImageUrl> imageUrls){
    if(imageFileWrapper==null||imageFileWrapper.isEmpty()){
      return 0;
    }
    int position = 0;
    for(int i=0;i<imageFileWrapper.size();i++){
      UploadFile file = imageFileWrapper.get(i).getUploadFile();
      if(file.getFileType()!=FileType.IMAGE){
        continue;
      }
      ImageUrl imageUrl = new ImageUrl();
      String imageUrlPath= file.getImageThumbnailUris();
      String thumbUrl = file.getImageUris();
      imageUrl.setThumbnailUrl(thumbUrl);
      if(imageUrlPath==null||"".equals(imageUrlPath)){
        imageUrl.setNormalUrl(thumbUrl);
      }else{
        imageUrl.setNormalUrl(imageUrlPath);
        if(imageUrlPath.equals(selectedImagePath)){
          position = i;
        }
      }
      imageUrls.add(imageUrl);
    }
    return position;
  }

  /**
   * Returns the live list the activity itself changes, not a copy.
   */
  public List<UploadFileWrapper> getAttachments(){
    return this.attachments;
  }
  
  /**
   * Holds the wrapper rather than a position, so a delete still finds the right entry after other
   * attachments have been removed.
   */
  public class OnAttachementDeleteClickListener implements View.OnClickListener
  {
    private UploadFileWrapper fileInfo;
    
    public OnAttachementDeleteClickListener(UploadFileWrapper fileInfo)
    {
      this.fileInfo = fileInfo;
    }
    
    @Override
    public void onClick(View v)
    {
      // The index is read before removal because onUnSelectedFile needs the position the item had.
      int position = attachments.indexOf(fileInfo);
      attachments.remove(fileInfo);
      onUnSelectedFile(position);
      if ((fileInfo.getUploadFile() != null) &&
          (fileInfo.getUploadFile().getFileType() == FileType.VIDEO)){
        upLoadFileLimitSize = upLoadFileLimitSize - fileInfo.getFileLength();
      }
    }
  }
    
  /**
   * @param isConfirmed
   *            whether the network prompt has been confirmed.
   */
  public void uploadAttach(final boolean isConfirmed) {
    // Shared with the dialog and upload callbacks. It is filled with uploaded ids, then with ids
    // from selectedFiles.
    final ArrayList<String> filesIds = new ArrayList<String>();
    if (!isConfirmed
        && (attachments != null && attachments.size() > 0)) {
      ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);  
      NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);  
      final boolean isWifiConnected;
      if (!WBSysUtils.isNetworkConnected(this)) {
        ToastUtils.toast(R.string.mx_error_no_network, ToastUtils.ToastType.NO_NET);
        return;
      } else {
        // Wi-Fi counts only when it is available and its detailed state is CONNECTED.
        if (networkInfo.isAvailable() && networkInfo.getDetailedState() == NetworkInfo.DetailedState.CONNECTED) {
          isWifiConnected = true;
        } else {
          isWifiConnected = false;
        }
      }
      // An empty or missing config value leaves the limit at 0. Non-numeric text makes
      // Integer.parseInt throw NumberFormatException.
      String filelimitSize = ResourceUtil.getConfString(this, "mx_down_file_size_limit");
      int mbPath = 0;
      if (!TextUtils.isEmpty(filelimitSize)) {
        mbPath = Integer.parseInt(filelimitSize);
      }
      // Example: with a limit of 20 and a video total of 30 on mobile data, the dialog appears and
      // its positive button starts the upload. On Wi-Fi the upload starts at once.
      if (isWifiConnected == false && upLoadFileLimitSize > mbPath) {
        Resources r = getResources();
        WBSysUtils.showSystemDialog(
            this,
            r.getString(R.string.mx_system_tip),
            r.getString(R.string.mx_file_to_server_no_wifi_confirm),
            new DialogInterface.OnClickListener() {               
               @Override
               public void onClick(DialogInterface dialog, int which) {
                 uploadAttach(filesIds);
               }
            }, null,true);
        return;
      }
      uploadAttach(filesIds);
      return;
    } 
    uploadAttachSuccess(filesIds);
 } 
  
  /**
   * Shows a non-cancelable progress dialog scaled to 100. Its own upload-cancel action dismisses
   * it and stops the service.
   */
  private void uploadAttach(final ArrayList<String> filesIds){    
    progressDialog = new FullScreenProgressDialog(this, R.style.dialog);
    progressDialog.setMax(100);
    progressDialog.setCancelable(false);
    progressDialog.show();
    progressDialog.setOnUploadCancelListener(new FullScreenProgressDialog.OnUploadCancelListener() {              
		@Override
		public void onCancel() {
			progressDialog.dismiss();
			service.stopUpload();
		}
    });

    // A wrapper with startIndex 0 is marked not started. One partly sent, e.g. 400 of 1000, is
    // marked uploading so the service can continue it. One already at its full length keeps its
    // status.
    for (int i = 0; i < attachments.size(); i++) {
      if (attachments.get(i).getStartIndex() == 0) {
        attachments.get(i).updateStatus(UploadFileWrapper.UPLOAD_STATUS_NOT_START);
      } else if (attachments.get(i).getStartIndex() < attachments.get(i).getFileLength()) {
        attachments.get(i).updateStatus(UploadFileWrapper.UPLOAD_STATUS_UPLOADING);
      }
    }

    // Failure and progress callbacks post their UI work to the main looper. onComplete touches the
    // dialog and the ids directly on whichever thread calls it.
    this.service.uploadAttachments(this, attachments, new HttpFileUploader.UploadUiCallback() {      
      @Override
      public void onFail(UploadFileWrapper file, final MXError error) {
        Handler handler = new Handler(getMainLooper());
        handler.post(new Runnable() {
          public void run() {
            ToastUtils.toast(error.getMessage(), ToastUtils.ToastType.ERROR);
            // On failure only the error toast shows and the dialog closes; uploadAttachSuccess is
            // not called.
            progressDialog.dismiss();
          }
        });
      }
      
      @Override
      public void onComplete(ArrayList<String> cloubFiles, List<UploadFileWrapper> uploadFiles) {
        // Uploaded ids come first in the list, followed by the "uploaded_file:" ids that
        // uploadAttachSuccess appends.
        filesIds.addAll(cloubFiles);
        progressDialog.dismiss();
        uploadAttachSuccess(filesIds);
      }
      
      @Override
      public void onProgress(final UploadFileWrapper file, final int globalProgress, final String indicator){
        Handler handler = new Handler(getMainLooper());
        handler.post(new Runnable() {
          public void run() {
            updateFileProgress(file);
            progressDialog.setProgress(globalProgress);
            progressDialog.setIndicator(indicator);
          }
        });
      }
    });        
  }
  
  /**
   * Adds one "uploaded_file:" id per entry of selectedFiles to the caller's list, e.g. id 57 gives
   * "uploaded_file:57".
   */
  public void uploadAttachSuccess(ArrayList<String> filesIds) {
    Iterator<FilePO> iterable = selectedFiles.iterator();
    while (iterable.hasNext()) {
      FilePO position = iterable.next();
      filesIds.add("uploaded_file:" + String.valueOf(position.getId()));
    }
  }

  /**
   * Builds "@" + name + the mention suffix for each person and marks each such run with a
   * CustomAtSpan. It inserts the text at the cursor, or appends it at the end, then hides the soft
   * keyboard 200 ms later on the main thread.
   */
  protected void handleAtPersons(final EditText editText,
      final List<WBPersonPO> personPOList) {
    StringBuilder sb = new StringBuilder();
    String extraText = getString(R.string.mx_conversation_person_at_me);
    // Two offsets per person: the start of the "@" and the end after the suffix. With a
    // one-character suffix, "Ann" then "Bo" give pos = [0, 5, 5, 9].
    int[] pos = new int[personPOList.size() * 2];
    int i = 0;
    for (WBPersonPO person : personPOList) {
      sb.append("@");
      pos[2 * i] = sb.length() - 1;
      sb.append(person.getName());
      sb.append(extraText);
      pos[2 * i + 1] = sb.length();
      i++;
    }
    LogHelper.debug("handleAtPersons", "sb: " + sb + ", pos: " + Arrays.toString(pos));
    SpannableString ss = SpannableString.valueOf(sb);
    for (int k = 0; k < personPOList.size(); k++) {
      int start = pos[k * 2];
      int end = pos[k * 2 + 1];
      // Exclusive-exclusive spans don't grow when text is typed right at their start or end.
      ss.setSpan(new CustomAtSpan(sb.subSequence(start, end)), start, end,
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    int curPosition = editText.getSelectionStart();
    Editable edit = editText.getEditableText();
    // A cursor at -1, or at or past the end, falls through to append, so typing at the end of the
    // text gives the same result.
    if (curPosition >= 0 && curPosition < edit.length()) {
      edit.insert(curPosition, ss);
    } else {
      edit.append(ss);
    }
    ThreadHelper.runOnMain(() -> WBSysUtils.hideSoftInput(getApplication(), editText), 200);
  }

}

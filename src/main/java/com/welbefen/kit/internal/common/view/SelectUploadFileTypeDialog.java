/*
 * Presents three upload choices, camera, audio and video, and closes as soon as any of them is
 * tapped. The camera choice opens a second MXDialog to choose between taking a photo and picking
 * from the album. A photo is written to a temporary file prepared by ready and started with
 * request code 2; the album uses request code 3, so the hosting Activity gets both results. Audio
 * and video are handed to WBSysUtils. The context must be an Activity because it is cast for
 * startActivityForResult.
 */
package com.welbefen.kit.internal.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.io.IOException;

/**
 * Dialog for the user to select the type of file uploaded.
 */
public class SelectUploadFileTypeDialog extends Dialog {


    final int    IMAGE_CAPTURE   = 77777;
    final int    IMAGE_PIC       = 99999;
    final int    IMAGE_CROP      = 8888;
    ImageView    camera;
    ImageView    audio;
    ImageView    video;
    TextView     dialog_title;
    final int    REQUEST_CODE_TAKE_PICTURE = 12;
    /**
     * Holds the capture destination set by ready, or null when storage is not mounted; each camera
     * launch overwrites it.
     */
    public File  targetFile;// 最终上传的临时文件
    Context      mContext;
    String       IMAGE_CAPTURE_NAME;

    public SelectUploadFileTypeDialog(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_select_uploadfile_type_dialog);
        camera = (ImageView) findViewById(R.id.camera);
        audio = (ImageView) findViewById(R.id.audio);
        video = (ImageView) findViewById(R.id.video);
        camera.setOnClickListener(listener);
        audio.setOnClickListener(listener);
        video.setOnClickListener(listener);
    }

    /**
     * The file name is the current millis plus "TEMP." plus the suffix, e.g. "jpg" gives
     * "<millis>TEMP.jpg". If external storage is not mounted, this returns early and targetFile
     * is set to null. A failed createNewFile is only
     * logged.
     */
    public void ready(String fileSuffix) {
        IMAGE_CAPTURE_NAME = System.currentTimeMillis() + "TEMP." + fileSuffix;
        String sdState = Environment.getExternalStorageState(); // 取得SD卡状态
        if(!sdState.equals(Environment.MEDIA_MOUNTED)) { // 如果SD卡不存在或无法使用
            targetFile = null;
            return;
        }
        // The file is placed in the image engine directory and created empty in advance; it is
        // still used as the camera output even if createNewFile fails.
        targetFile = new File(MXKit.getInstance().getKitConfiguration().getImageEnginePath(), IMAGE_CAPTURE_NAME);// 创建文件
        try {
            targetFile.createNewFile();
        } catch(IOException e) {
            MXLog.e("mx_app_warning", e);
        }
    }

    /**
     * 从相册中取图片
     */
    public void selectImageFromAlbum() {
        // This custom multiple-pick action carries no extras, and its result returns under request
        // code 3.
        Intent intent = new Intent("luminous.ACTION_MULTIPLE_PICK");
        // 限定由本应用处理该Intent
        intent.setPackage(mContext.getPackageName());
        ((Activity) mContext).startActivityForResult(intent, 3);
    }


    /**
     * 照相获取图片
     */
    public void selectImageFromCamera() {
        ready("jpg");
        // ready leaves targetFile null when external storage is not mounted; in that case no
        // camera is opened and nothing is reported.
        if(targetFile == null) {
            return;
        }
        // EXTRA_OUTPUT with a file Uri asks the camera app to write the full image into
        // targetFile.
        Intent getImageByCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(targetFile));
        ((Activity) mContext).startActivityForResult(getImageByCamera, 2);
    }

    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            int id = v.getId();
            if(id == R.id.camera) {
                new MXDialog.Builder(mContext).setTitle(mContext.getString(R.string.mx_dialog_title_please_select_pic_src)).setItems(new String[]{
                        mContext.getString(R.string.mx_dialog_option_from_camera), mContext.getString(R.string.mx_dialog_option_from_media_library)}, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which follows the item order: 0 is the camera option and any other index
                        // is the album. Only the camera path refreshes the kit init timestamp
                        // first.
                        if(which == 0) {
                            MXKit.getInstance().refreshInitTimestamp();
                            selectImageFromCamera();
                        } else {
                            selectImageFromAlbum();
                        }
                    }
                }).show();
            } else if(id == R.id.audio) {
                WBSysUtils.addAudio(mContext);
            } else if(id == R.id.video) {
                WBSysUtils.addVideo(mContext, 0);
            }

            // This runs for every click, right after the source picker is shown for the camera, so
            // the picker stays on screen after this dialog closes.
            SelectUploadFileTypeDialog.this.dismiss();

        }
    };

}

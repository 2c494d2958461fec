package com.welbefen.kit.plugin.web.common;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.GalleryActivity;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.filepicker.FilePickerActivity;
import com.welbefen.kit.internal.pan.activity.PanMainActivity;
import com.welbefen.kit.runtimepermission.PermissionListener;
import com.welbefen.kit.runtimepermission.PermissionRequest;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.logutils.MXLog;
import java.io.File;
import java.io.IOException;
import java.util.List;
import org.apache.cordova.CordovaPlugin;

/**
 * MXCommon Class. Implement some common functions.
 */

public class MXCommon extends CordovaPlugin {

  /**
   * Shared between ready() and every camera launch: ready() assigns it, and the capture intents
   * pass it as the output location. It is not reset between calls, so if ready() skips the
   * assignment, the earlier path (or null on first use) is what the camera receives.
   */
  File targetFile = null;

  /**
   * The length of type picks the menu. 2 offers camera/album, 3 adds file, and 4 adds cloud drive.
   * Any other length, including 1 and more than 4, looks only at type[0], and an empty array
   * throws ArrayIndexOutOfBoundsException there. original is read only when the length is 2; a
   * null original then throws NullPointerException on unboxing. count is the selection limit
   * passed to the gallery and the file picker.
   */
  public void selectPhoto(final String[] type, final int count, Boolean original) {
    // Built once per call for the current activity and shared by every listener below, so
    // permission prompts belong to the activity that was showing when selectPhoto ran.
    final PermissionRequest permissionRequest = new PermissionRequest(cordova.getActivity());

    // Only this two-option menu switches request codes on original. Camera uses 0x07 and gallery
    // 0x3 when not original, 0x10 and 0x11 when original. The three- and four-option menus always
    // use 0x10 and 0x11.
    if (type.length == 2) {// "camera","album"
      if (!original) {// 非原图

        // 弹出从相机选择或者从媒体库选择的菜单
        new MXDialog.Builder(cordova.getActivity()).setTitle(cordova.getActivity().getString(
            R.string.mx_dialog_title_please_select_pic_src)).setItems(
            new String[] { cordova.getActivity().getString (R.string.mx_dialog_option_from_camera),
                cordova.getActivity().getString(R.string.mx_dialog_option_from_media_library) },
            new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int which) {
                // The 'which' argument contains the index position of the
                // selected item
                if (which == 0) {
                  // 选择相机拍摄
                  permissionRequest.requestPermissions(new String[] { Manifest.permission.CAMERA }, new PermissionListener() {
                    @Override
                    public void onGranted() {
                      MXKit.getInstance().refreshInitTimestamp();
                      // The file must exist before the intent is built, because its Uri becomes
                      // the capture output.
                      ready("jpg");
                      Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                      if (useFrontCamera(type)) {
                        // CAMERA_FACING is not a platform extra. A camera app may honour it or
                        // ignore it.
                        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                      }
                      // "output" is the value of MediaStore.EXTRA_OUTPUT and
                      // "android.media.action.IMAGE_CAPTURE" that of
                      // MediaStore.ACTION_IMAGE_CAPTURE. The photo is written to targetFile, not
                      // returned in the result intent.
                      intent.putExtra("output", Uri.fromFile(targetFile));
                      // 0x07 is the non-original camera code, shared with the single
                      // "camera"/"front_camera" path.
                      MXCommon.this.cordova.startActivityForResult((CordovaPlugin) MXCommon.this, intent, 0x07);
                    }

                    // A denied permission does nothing here: no activity starts and no result is
                    // sent back.
                    @Override
                    public void onDenied(List<String> deniedPermissions) {

                    }

                    @Override
                    public void onShouldShowRationale(List<String> nerverAskAgainPermisions) {
                      // Shown only for permissions the user asked never to be prompted for again.
                      // The dialog lists them.
                      PermissionRequest.showDialog(MXCommon.this.cordova.getActivity(), PermissionRequest.deniedPermissionToMsg(nerverAskAgainPermisions));
                    }
                  });
                } else  {
                  // 选择图库
                  permissionRequest.requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, new PermissionListener() {
                    @Override
                    public void onGranted() {
                      Intent intent = new Intent(MXCommon.this.cordova.getActivity(), GalleryActivity.class);
                      // count caps how many images the gallery lets the user pick.
                      // IS_MAX_SIZE_ENABLE turns that cap on.
                      intent.putExtra("INTENT_KEY_IMAGE_MAX_SIZE", count);
                      intent.putExtra("IS_MAX_SIZE_ENABLE", true);
                      // 0x3 is the non-original gallery code, shared with the single "album" path.
                      MXCommon.this.cordova.startActivityForResult((CordovaPlugin) MXCommon.this, intent, 0x3);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {

                    }

                    @Override
                    public void onShouldShowRationale(List<String> nerverAskAgainPermisions) {
                      PermissionRequest.showDialog(MXCommon.this.cordova.getActivity(), PermissionRequest.deniedPermissionToMsg(nerverAskAgainPermisions));
                    }
                  });
                }
              }
            }).show();
      } else {// 原图
        new MXDialog.Builder(cordova.getActivity()).setTitle(cordova.getActivity().getString(
            R.string.mx_dialog_title_please_select_pic_src)).setItems(
            new String[] { cordova.getActivity().getString(R.string.mx_dialog_option_from_camera),
                cordova.getActivity().getString(R.string.mx_dialog_option_from_media_library) },
            new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int which) {
                // The 'which' argument contains the index position of the
                // selected item
                if (which == 0) {
                  // 选择相机拍摄
                  permissionRequest.requestPermissions(new String[] { Manifest.permission.CAMERA }, new PermissionListener() {
                    @Override
                    public void onGranted() {
                      MXKit.getInstance().refreshInitTimestamp();
                      ready("jpg");
                      Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                      if (useFrontCamera(type)) {
                        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                      }
                      intent.putExtra("output", Uri.fromFile(targetFile));
                      MXCommon.this.cordova.startActivityForResult((CordovaPlugin) MXCommon.this, intent, 0x10);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {

                    }

                    @Override
                    public void onShouldShowRationale(List<String> nerverAskAgainPermisions) {
                      PermissionRequest.showDialog(MXCommon.this.cordova.getActivity(), PermissionRequest.deniedPermissionToMsg(nerverAskAgainPermisions));
                    }
                  });
                } else if (which == 1) {
                  permissionRequest.requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, new PermissionListener() {
                    @Override
                    public void onGranted() {
                      Intent intent = new Intent(MXCommon.this.cordova.getActivity(), GalleryActivity.class);
                      intent.putExtra("INTENT_KEY_IMAGE_MAX_SIZE", count);
                      intent.putExtra("IS_MAX_SIZE_ENABLE", true);
                      // 0x10 + 0x1 is 17 (0x11), the gallery code used by the original-image flow.
                      // The camera uses 16 (0x10), the file picker 15 and the cloud drive 20.
                      MXCommon.this.cordova.startActivityForResult((CordovaPlugin) MXCommon.this, intent, 0x10 + 0x1);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {

                    }

                    @Override
                    public void onShouldShowRationale(List<String> nerverAskAgainPermisions) {
                      PermissionRequest.showDialog(MXCommon.this.cordova.getActivity(), PermissionRequest.deniedPermissionToMsg(nerverAskAgainPermisions));
                    }
                  });
                } else {
                  FilePickerActivity.cordovaStartFilePickActivityForResult(MXCommon.this, MXCommon.this.cordova.getActivity(), MXCommon.this.cordova, count, 15);// fileactivity
                }
              }
            }).show();
      }
    } else if (type.length == 3) {// "camera","album","file"
      // 弹出从相机选择从媒体库选择，从文件选择的菜单
      new MXDialog.Builder(cordova.getActivity()).setTitle(cordova.getActivity().getString(
          R.string.mx_dialog_title_please_select_pic_src)).setItems(
          new String[] { cordova.getActivity().getString(R.string.mx_dialog_option_from_camera),
              cordova.getActivity().getString(R.string.mx_dialog_option_from_media_library), cordova.getActivity().getString(R.string.mx_dialog_option_from_file) },
          new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
              // The 'which' argument contains the index position of the
              // selected item
              if (which == 0) {
                // 选择相机拍摄
                permissionRequest.requestPermissions(new String[] { Manifest.permission.CAMERA }, new PermissionListener() {
                  @Override
                  public void onGranted() {
                    MXKit.getInstance().refreshInitTimestamp();
                    ready("jpg");
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    if (useFrontCamera(type)) {
                      intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                    }
                    intent.putExtra("output", Uri.fromFile(targetFile));
                    // The three- and four-option menus report camera results under the
                    // original-image code 0x10, whatever original is.
                    MXCommon.this.cordova.startActivityForResult((CordovaPlugin) MXCommon.this, intent, 0x10);
                  }

                  @Override
                  public void onDenied(List<String> deniedPermissions) {

                  }

                  @Override
                  public void onShouldShowRationale(List<String> nerverAskAgainPermisions) {
                    PermissionRequest.showDialog(MXCommon.this.cordova.getActivity(), PermissionRequest.deniedPermissionToMsg(nerverAskAgainPermisions));
                  }
                });
              } else if (which == 1) {
                // 选择图库
                permissionRequest.requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, new PermissionListener() {
                  @Override
                  public void onGranted() {
                    Intent intent = new Intent(MXCommon.this.cordova.getActivity(), GalleryActivity.class);
                    intent.putExtra("INTENT_KEY_IMAGE_MAX_SIZE", count);
                    intent.putExtra("IS_MAX_SIZE_ENABLE", true);
                    MXCommon.this.cordova.startActivityForResult((CordovaPlugin) MXCommon.this, intent, 0x10 + 0x1);
                  }

                  @Override
                  public void onDenied(List<String> deniedPermissions) {

                  }

                  @Override
                  public void onShouldShowRationale(List<String> nerverAskAgainPermisions) {
                    PermissionRequest.showDialog(MXCommon.this.cordova.getActivity(), PermissionRequest.deniedPermissionToMsg(nerverAskAgainPermisions));
                  }
                });
              } else {
                // 选择文件
                FilePickerActivity.cordovaStartFilePickActivityForResult(MXCommon.this, MXCommon.this.cordova.getActivity(), MXCommon.this.cordova, count, 15);// fileactivity
              }
            }
          }).show();
    } else if (type.length == 4) {// "camera","album","file","cloudDrive"
      // 弹出从相机选择从媒体库选择，从文件选择，从云盘选择的菜单
      new MXDialog.Builder(cordova.getActivity()).setTitle(cordova.getActivity().getString(
          R.string.mx_dialog_title_please_select_pic_src)).setItems(
          new String[] { cordova.getActivity().getString(R.string.mx_dialog_option_from_camera),
              cordova.getActivity().getString(R.string.mx_dialog_option_from_media_library), cordova.getActivity().getString(R.string.mx_dialog_option_from_file),
              cordova.getActivity().getString(R.string.mx_dialog_option_from_cloud_drive) }, new DialogInterface.OnClickListener() {
            // which is the position in the four-item array above: 0 camera, 1 album, 2 file, 3
            // cloud drive.
            public void onClick(DialogInterface dialog, int which) {
              // The 'which' argument contains the index position of the
              // selected item
              if (which == 0) {
                // 选择相机拍摄
                permissionRequest.requestPermissions(new String[] { Manifest.permission.CAMERA }, new PermissionListener() {
                  @Override
                  public void onGranted() {
                    MXKit.getInstance().refreshInitTimestamp();
                    ready("jpg");
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    if (useFrontCamera(type)) {
                      intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                    }
                    intent.putExtra("output", Uri.fromFile(targetFile));
                    MXCommon.this.cordova.startActivityForResult((CordovaPlugin) MXCommon.this, intent, 0x10);

                  }

                  @Override
                  public void onDenied(List<String> deniedPermissions) {

                  }

                  @Override
                  public void onShouldShowRationale(List<String> nerverAskAgainPermisions) {
                    PermissionRequest.showDialog(MXCommon.this.cordova.getActivity(), PermissionRequest.deniedPermissionToMsg(nerverAskAgainPermisions));
                  }
                });
              } else if (which == 1) {
                // 选择图库
                permissionRequest.requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, new PermissionListener() {
                  @Override
                  public void onGranted() {
                    Intent intent = new Intent(MXCommon.this.cordova.getActivity(), GalleryActivity.class);
                    intent.putExtra("INTENT_KEY_IMAGE_MAX_SIZE", count);
                    intent.putExtra("IS_MAX_SIZE_ENABLE", true);
                    MXCommon.this.cordova.startActivityForResult((CordovaPlugin) MXCommon.this, intent, 0x10 + 0x1);
                  }

                  @Override
                  public void onDenied(List<String> deniedPermissions) {

                  }

                  @Override
                  public void onShouldShowRationale(List<String> nerverAskAgainPermisions) {
                    PermissionRequest.showDialog(MXCommon.this.cordova.getActivity(), PermissionRequest.deniedPermissionToMsg(nerverAskAgainPermisions));
                  }
                });
              } else if (which == 2) {
                // 选择文件
                FilePickerActivity.cordovaStartFilePickActivityForResult(MXCommon.this, MXCommon.this.cordova.getActivity(), MXCommon.this.cordova, count, 15);// fileactivity
              } else {

                // 判断是否安装云盘
                if (WBSysUtils.isDisplaySaveToCloudDiskOption(cordova.getActivity())) {
                  // 选择从云盘
                  PanMainActivity.cordovaStartPanMainActivityForResult(MXCommon.this, MXCommon.this.cordova.getActivity(), MXCommon.this.cordova, 20);
                } else {
                  // 未安装弹出提示框
                  ToastUtils.toast(cordova.getActivity().getString(R.string.mx_app_store_app_install_alert), ToastUtils.ToastType.ERROR);
                }
              }
            }
          }).show();
    } else {
      // Matching is case-insensitive. A value matching none of the names shows nothing and starts
      // nothing.
      if ("album".equalsIgnoreCase(type[0])) {// 1.从图库中选图片
        // 弹出从媒体库选择的菜单
        new MXDialog.Builder(cordova.getActivity())
            .setTitle(cordova.getActivity().getString(R.string.mx_dialog_title_please_select_pic_src))
            .setItems(new String[] { cordova.getActivity().getString(R.string.mx_dialog_option_from_media_library) }, new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int which) {
                // The 'which' argument contains the index position of the
                // selected item
                // 选择图库
                permissionRequest.requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, new PermissionListener() {
                  @Override
                  public void onGranted() {
                    Intent intent = new Intent(MXCommon.this.cordova.getActivity(), GalleryActivity.class);
                    intent.putExtra("INTENT_KEY_IMAGE_MAX_SIZE", count);
                    intent.putExtra("IS_MAX_SIZE_ENABLE", true);
                    MXCommon.this.cordova.startActivityForResult((CordovaPlugin) MXCommon.this, intent, 0x3);
                  }

                  @Override
                  public void onDenied(List<String> deniedPermissions) {

                  }

                  @Override
                  public void onShouldShowRationale(List<String> nerverAskAgainPermisions) {
                    PermissionRequest.showDialog(MXCommon.this.cordova.getActivity(), PermissionRequest.deniedPermissionToMsg(nerverAskAgainPermisions));
                  }
                });
              }
            }).show();
      } else if ("camera".equalsIgnoreCase(type[0]) || "front_camera".equalsIgnoreCase(type[0])) {// 2.调用照相机
        // A single "camera" or "front_camera" skips the menu and goes straight to the permission
        // request.
        final String cameraType = type[0];
        // 选择相机拍摄
        permissionRequest.requestPermissions(new String[] { Manifest.permission.CAMERA }, new PermissionListener() {
          @Override
          public void onGranted() {
            MXKit.getInstance().refreshInitTimestamp();
            ready("jpg");
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // Here the front camera is chosen by the string itself rather than by
            // useFrontCamera().
            if ("front_camera".equalsIgnoreCase(cameraType)) {
              intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            }
            intent.putExtra("output", Uri.fromFile(targetFile));
            MXCommon.this.cordova.startActivityForResult((CordovaPlugin) MXCommon.this, intent, 0x07);
          }

          @Override
          public void onDenied(List<String> deniedPermissions) {

          }

          @Override
          public void onShouldShowRationale(List<String> nerverAskAgainPermisions) {
            PermissionRequest.showDialog(MXCommon.this.cordova.getActivity(), PermissionRequest.deniedPermissionToMsg(nerverAskAgainPermisions));
          }
        });
      }
      // 3.从文件中选择
      else if ("file".equalsIgnoreCase(type[0])) {
        // A single "file" still shows a one-item menu, so the user confirms before the picker
        // opens.
        new MXDialog.Builder(cordova.getActivity())
            .setTitle(cordova.getActivity().getString(R.string.mx_dialog_title_please_select_file_src))
            .setItems(new String[] { cordova.getActivity().getString(R.string.mx_dialog_option_from_file) }, new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int which) {
                // The 'which' argument contains the index position of the
                // selected item
                // 选择文件
                FilePickerActivity.cordovaStartFilePickActivityForResult(MXCommon.this, MXCommon.this.cordova.getActivity(), MXCommon.this.cordova, count, 15);// fileactivity
              }
            }).show();
      }// 4.从云盘中选择
      // This is a plain if, not else-if. The names cannot overlap, so at most one branch runs for
      // type[0].
      if ("cloudDrive".equalsIgnoreCase(type[0])) {
        new MXDialog.Builder(cordova.getActivity())
            .setTitle(cordova.getActivity().getString(R.string.mx_dialog_title_please_select_file_src))
            .setItems(new String[] { cordova.getActivity().getString(R.string.mx_dialog_option_from_cloud_drive) }, new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int which) {
                // 判断是否安装云盘
                if (WBSysUtils.isDisplaySaveToCloudDiskOption(cordova.getActivity())) {
                  // 选择从云盘
                  PanMainActivity.cordovaStartPanMainActivityForResult(MXCommon.this, MXCommon.this.cordova.getActivity(), MXCommon.this.cordova, 20);
                } else {
                  // 未安装弹出提示框
                  ToastUtils.toast(cordova.getActivity().getString(R.string.mx_app_store_app_install_alert), ToastUtils.ToastType.ERROR);
                }
              }
            }).show();
      }
    }
  }

  public void ready(String imgType) {
    // The name is the current time in milliseconds plus "TEMP." and the type, e.g. 1234 and "jpg"
    // give "1234TEMP.jpg". Two calls in the same millisecond produce the same name.
    // createNewFile() then returns false and the existing file is reused.
    String tempName = System.currentTimeMillis() + "TEMP." + imgType;
    {
      // When external storage is not mounted, nothing is created and targetFile keeps its previous
      // value.
      if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
        MXLog.log("web_error", "[MXCommon] [ready] create temp target path {} ", MXKit.getInstance().getKitConfiguration().getImageEnginePath());
        File dirFile = new File(MXKit.getInstance().getKitConfiguration().getImageEnginePath());
        if (!dirFile.exists()) {
          dirFile.mkdirs();
        }
        // Assigned even when createNewFile() below fails. Callers get this path whether or not the
        // file exists on disk.
        targetFile = new File(MXKit.getInstance().getKitConfiguration().getImageEnginePath() + File.separator + tempName);
        try {
          // The boolean result is ignored. An IOException, for instance when mkdirs() above could
          // not create the directory, is only logged.
          targetFile.createNewFile();
        } catch (IOException e) {
          MXLog.e("mx_app_warning", e);
        }
      }
    }
  }

  /**
   * This method never calls ready(), so ready() must already have set targetFile. Otherwise the
   * camera writes to a stale path or gets null. The result comes back to this plugin under reqId.
   */
  public void takePhotoWithRequestCode(boolean useFrontCamera,int reqId){
    Intent intent;
    if(useFrontCamera){
      // Front-camera requests use the still-image camera action. The three extras below are
      // different keys for the same request, and a camera app may read any, all or none of them.
      intent = new Intent(MediaStore.ACTION_STILL_IMAGE_CAMERA);
      intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
      intent.putExtra("android.intent.extras.LENS_FACING_FRONT",1);
      intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
    }else {
      // The rear camera uses the capture action, which writes to the "output" Uri set below.
      intent = new Intent("android.media.action.IMAGE_CAPTURE");
    }
    intent.putExtra("output", Uri.fromFile(targetFile));
    cordova.startActivityForResult((CordovaPlugin) MXCommon.this, intent, reqId);
  }
}

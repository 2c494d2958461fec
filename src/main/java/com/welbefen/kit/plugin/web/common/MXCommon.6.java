package com.welbefen.kit.plugin.web.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import com.android.tu.loadingdialog.LoadingDailog;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.NetworkUtil;
import com.gt.listenter.OnFaceRecognitionListener;
import com.gt.utils.face.GTCommonConfigUtils;
import com.gt.xutil.file.FileUtils;
import com.gt.xutil.tip.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.filepicker.FilePickerParcelObject;
import com.welbefen.kit.utils.logutils.MXLog;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONObject;

/**
 * Cordova plugin that receives activity results and sends each one to the listener for its request
 * code.
 */
public class MXCommon extends CordovaPlugin {
	private CallbackContext mCallbackHolder;

	/**
	 * Holds the app id and callback context for face recognition. Request code 18 reads both when
	 * the capture result comes back.
	 */
	public interface onFaceRecognitionListener {
		void setGTMobileFaceAppid(String appId);

		String getGTMobileFaceAppid();

		void setFaceCallBackContext(CallbackContext mCallbackContext);

		CallbackContext getFaceRecognitionBackContext();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Any exception from a branch ends here and is reported through
		// onImageSelectListener.onFail(), whichever listener started the request.
		try {
			switch (requestCode) {
				case 3:
					if (intent == null)
						return;
					String[] allPaths = intent.getStringArrayExtra("all_path");
					this.onImageSelectListener.onImageSelect(allPaths);
					break;
				case 7:
					// Without a target file there is nothing to read, so no callback fires.
					if (targetFile == null)
						return;
					MXLog.log("web_error", "[MXCommon] [onActivityResult] targetFile path {} ", targetFile.getAbsolutePath());
					final String targetPath = targetFile.getAbsolutePath();
					// In this mode the original file is stamped and compressed in place, and the
					// listener is not called. Errors are only logged.
					if (chooseFile) {
						try {
							Bitmap bitmap1 = BitmapFactory.decodeFile(targetPath);
							int degree = ImageUtil.getBitmapDegree(targetPath);
							makeRummberStamps(bitmap1, degree, targetPath);
							lubanCompressFile(targetPath);
						} catch (Exception e) {
							MXLog.log("web_error", "[MXCommon] [onActivityResult] make rummberstamp error {} ", e);
						}
					} else {
						String filePath = WBSysUtils.prepareSmallBitmap(targetPath);
						MXLog.log("web_error", "[MXCommon] [onActivityResult] prepare small file path {} ", filePath);
						if (filePath == null)
							return;
						// BitmapFactory ignores EXIF orientation, so the degree is read from the
						// file first and applied to the decoded bitmap before it is written back.
						int degree = ImageUtil.getBitmapDegree(filePath);
						Bitmap bitmap = BitmapFactory.decodeFile(filePath);
						bitmap = ImageUtil.rotateBitmapByDegree(bitmap, degree);
						ImageUtil.compressBmpToFile(bitmap, filePath);
						this.onImageSelectListener.onImageSelect(new String[] { filePath });
					}
					break;
				case 15:
					if (intent == null)
						return;

					FilePickerParcelObject parcel1 = intent
							.getParcelableExtra(FilePickerParcelObject.class.getCanonicalName());

					if (parcel1 != null && parcel1.count > 0) {
						boolean[] isImages1 = parcel1.image;
						boolean[] isVideos = parcel1.video;
						List<String> filePaths = parcel1.filePaths;
						List<String> fileNames = parcel1.fileNames;
						// Rejected entries leave null slots, so both arrays keep the input length
						// and index. Receivers must tolerate nulls.
						String[] resultPaths = new String[filePaths.size()];
						String[] resultNames = new String[fileNames.size()];
						for (int i = 0; i < filePaths.size(); i++) {
							String path = null;
							String fileName = null;
							// Indexing the image and video flags by i assumes both flag arrays are
							// at least as long as filePaths.
							if (isImages1[i]) {
								path = filePaths.get(i);
								fileName = fileNames.get(i);
								if (path != null && 0 != WBSysUtils.checkAttachementSize(cordova.getActivity(), path)) {
									int msgId = WBSysUtils.uploadFileMaxSize();
									ToastUtils.toast(String.format(
											cordova.getActivity().getString(R.string.mx_attachement_oversize), msgId),
											ToastUtils.ToastType.ERROR);
									continue;
								}
							} else if (isVideos[i]) {
								path = filePaths.get(i);
								fileName = fileNames.get(i);
								// An empty video path skips the size check, then yields no
								// thumbnail and is rejected below.
								if (path != null && !"".equals(path)) {
									if (0 != WBSysUtils.checkAttachementSize(cordova.getActivity(), path)) {
										int msgId = WBSysUtils.uploadFileMaxSize();
										ToastUtils.toast(String.format(
												cordova.getActivity().getString(R.string.mx_attachement_oversize),
												msgId), ToastUtils.ToastType.ERROR);
										continue;
									}
								}
								Bitmap bitmap = null;
								if (path != null
										&& !"".equals(path)) {
									// The thumbnail is only a readability check and is then
									// discarded; an unreadable video is skipped with a toast.
									bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND);
								}
								if (bitmap == null) {
									ToastUtils.toast(R.string.mx_toast_video_read_fail_can_not_send,
											ToastUtils.ToastType.ERROR);
									continue;
								}
							} else {
								path = filePaths.get(i);
								fileName = fileNames.get(i);
								if (0 != WBSysUtils.checkAttachementSize(cordova.getActivity(), path)) {
									int msgId = WBSysUtils.uploadFileMaxSize();
									ToastUtils.toast(String.format(
											cordova.getActivity().getString(R.string.mx_attachement_oversize), msgId),
											ToastUtils.ToastType.ERROR);
									continue;
								}
							}
							resultPaths[i] = path;
							resultNames[i] = fileName;
						}
						// File-picker results pass mode 1, while camera and path-list results pass
						// 0.
						this.onImageSelectListener.onFileSelect(resultPaths, resultNames, 1);
					}
					break;
				case 17:
					if (intent == null)
						return;
					String[] pahts1 = intent.getStringArrayExtra("all_path");
					// Names come from the paths, so the two arrays always match in length.
					String[] names = new String[pahts1.length];
					for (int i = 0; i < pahts1.length; i++) {
						names[i] = getFileNameByPath(pahts1[i]);
					}
					this.onImageSelectListener.onFileSelect(pahts1, names, 0);
					break;
				case 16: {
					if (targetFile == null)
						return;
					String filePath = WBSysUtils.prepareSmallBitmap(targetFile.getAbsolutePath());
					if (filePath == null)
						return;
					int degree = ImageUtil.getBitmapDegree(filePath);
					Bitmap bitmap = BitmapFactory.decodeFile(filePath);
					bitmap = ImageUtil.rotateBitmapByDegree(bitmap, degree);
					ImageUtil.compressBmpToFile(bitmap, filePath);
					this.onImageSelectListener.onFileSelect(new String[] { filePath },
							new String[] { getFileNameByPath(filePath) }, 0);
					break;
				}
				case 18:
					if (resultCode == Activity.RESULT_OK) {
						Bundle bundle = intent.getBundleExtra("result");
						if (null != bundle) {
							int errorCode = bundle.getInt("errorCode");
							String errorMessage = bundle.getString("errorMessage");
							// Error codes 4 through 8 count as a failed capture and their message
							// is forwarded as is. Any other code, including 0 when the key is
							// absent from the bundle, goes on to face comparison.
							if (errorCode != 8 && errorCode != 5 && errorCode != 4 && errorCode != 6
									&& errorCode != 7) {
								byte[] jpegData = bundle.getByteArray("liveImage");
								RectF faceRect = (RectF) bundle.getParcelable("faceRect");
								// An empty image skips comparison and reports a plain 4001
								// failure.
								if (jpegData.length > 0) {//有照片数据  进行人脸比对
									Activity activity = cordova.getActivity();
									// The loading dialog must be built and shown on the UI thread,
									// so the whole comparison request starts from here.
									activity.runOnUiThread(new Runnable() {
										@Override
										public void run() {
											LoadingDailog dialog = new LoadingDailog.Builder(activity)
													.setShowMessage(false)//显示进度条旁边的加载提示语
													.setCancelable(true)//按返回键是否能取消
													.setCancelOutside(true)//点击外部是否能取消
													.create(com.android.tu.loadingdialog.R.style.MyDialogStyle2);
											dialog.show();
											Base64.encodeToString(jpegData, Base64.DEFAULT);
											// Below Android O no request is sent and the caller
											// gets a 4001 failure at once.
											if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
												if (NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {//判断如果有网络
													// With no listener an empty app id is sent, and the
													// result is then dropped because there is no context
													// to answer.
													GTCommonConfigUtils.sendHttpFace(onFaceRecognitionListener!=null?onFaceRecognitionListener.getGTMobileFaceAppid():"", Base64.encodeToString(jpegData, Base64.DEFAULT), new OnFaceRecognitionListener() {
														@Override
														public void onFaceRecognitionSuccess(String success) {
															// Success and failure both dismiss the dialog and
															// answer through success(), so the JavaScript side
															// must inspect the payload to tell them apart.
															if (dialog.isShowing()) {
																dialog.dismiss();
															}
															if(MXCommon.this.onFaceRecognitionListener!=null){
																MXCommon.this.onFaceRecognitionListener.getFaceRecognitionBackContext().success(success);
															}
														}

														@Override
														public void onFaceRecognitionFail(String success) {
															if (dialog.isShowing()) {
																dialog.dismiss();
															}
															if(MXCommon.this.onFaceRecognitionListener!=null){
																MXCommon.this.onFaceRecognitionListener.getFaceRecognitionBackContext().success(success);
															}
														}
													});
												} else {
													if (dialog.isShowing()) {
														dialog.dismiss();
													}
													if(onFaceRecognitionListener!=null){
														// When offline the caller gets code 4001 with a
														// network message instead of a comparison result.
														onFaceRecognitionListener.getFaceRecognitionBackContext().success(GTCommonConfigUtils.setJsonObjectFace("4001","加密公钥获取失败，请检查网络后重试。","").toString());
													}
												}
											} else {
												if (dialog.isShowing()) {
													dialog.dismiss();
												}
												if(onFaceRecognitionListener!=null){
													onFaceRecognitionListener.getFaceRecognitionBackContext().success(GTCommonConfigUtils.setJsonObjectFace("4001","人脸识别失败","").toString());
												}
											}
										}
									});
								} else {
									if(onFaceRecognitionListener!=null){
										onFaceRecognitionListener.getFaceRecognitionBackContext().success(GTCommonConfigUtils.setJsonObjectFace("4001","人脸识别失败","").toString());
									}
								}
							} else {
								if(onFaceRecognitionListener!=null){
									KLog.esLog("faceError", errorMessage);
									onFaceRecognitionListener.getFaceRecognitionBackContext().success(GTCommonConfigUtils.setJsonObjectFace("4001",errorMessage, "").toString());
								}
							}
						} else {
							if(onFaceRecognitionListener!=null){
								onFaceRecognitionListener.getFaceRecognitionBackContext().success(GTCommonConfigUtils.setJsonObjectFace("4001","人脸识别失败","").toString());
							}
						}
					}
					break;
				case 202: {
					// Only the file path is required; a null name is passed through unchanged.
					String filePath1 = intent.getStringExtra("send_file_path");
					String sendFileName = intent.getStringExtra("send_file_name");
					intent.getStringExtra("thumbail_path");
					if (filePath1 == null) {
						return;
					}
					String[] filePathArray = new String[] { filePath1 };
					String[] fileName = new String[] { sendFileName };
					onImageSelectListener.onFileSelect(filePathArray, fileName, 1);
					break;
				}
				case 20:
					int j;
					if (intent == null)
						return;
					FilePickerParcelObject parcel = intent
							.getParcelableExtra(FilePickerParcelObject.class.getCanonicalName());

					if (parcel != null && parcel.count > 0) {
						boolean[] isImages = parcel.image;
						boolean[] isVideos = parcel.video;
						String downurl = parcel.downloadUrl;
						long fileSize = parcel.size;
						List<String> filePaths = parcel.filePaths;
						List<String> fileNames = parcel.fileNames;
						String[] resultPaths = new String[filePaths.size()];
						String[] resultNames = new String[fileNames.size()];
						// Same filtering as case 15. The download url and size belong to the whole
						// parcel, not to each entry.
						for (j = 0; j < filePaths.size(); j++) {
							String path = null;
							String fileName = null;
							if (isImages[j]) {
								path = filePaths.get(j);
								fileName = fileNames.get(j);
								if (path != null && 0 != WBSysUtils.checkAttachementSize(cordova.getActivity(), path)) {
									int msgId = WBSysUtils.uploadFileMaxSize();
									ToastUtils.toast(String.format(
											cordova.getActivity().getString(R.string.mx_attachement_oversize), msgId),
											ToastUtils.ToastType.ERROR);
									continue;
								}
							} else if (isVideos[j]) {
								path = filePaths.get(j);
								fileName = fileNames.get(j);
								Bitmap bitmap = null;
								if (path != null && !"".equals(path)) {
									if (0 != WBSysUtils.checkAttachementSize(cordova.getActivity(), path)) {
										int msgId = WBSysUtils.uploadFileMaxSize();
										ToastUtils.toast(String.format(
												cordova.getActivity().getString(R.string.mx_attachement_oversize),
												msgId), ToastUtils.ToastType.ERROR);
										continue;
									}
									bitmap = ThumbnailUtils.createVideoThumbnail(path,
											MediaStore.Video.Thumbnails.MINI_KIND);
								}
								if (bitmap == null) {
									ToastUtils.toast(R.string.mx_toast_video_read_fail_can_not_send,
											ToastUtils.ToastType.ERROR);
									continue;
								}
							} else {
								path = filePaths.get(j);
								fileName = fileNames.get(j);
								if (0 != WBSysUtils.checkAttachementSize(cordova.getActivity(), path)) {
									int msgId = WBSysUtils.uploadFileMaxSize();
									ToastUtils.toast(String.format(
											cordova.getActivity().getString(R.string.mx_attachement_oversize), msgId),
											ToastUtils.ToastType.ERROR);
									continue;
								}
							}
							resultPaths[j] = path;
							resultNames[j] = fileName;
						}
						this.onImageSelectListener.onCloudDriveSelect(resultPaths, resultNames, downurl, fileSize);
					}
					break;
				case 188:
                case 909:
                    try {
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
                        if (selectList == null) {
                            return;
                        }
                        int format = selectList.size();
                        String[] imagePathArray = new String[format];
                        for (int i = 0; i < format; i++) {
                            LocalMedia localMedia = selectList.get(i);
                            // Falls back to getPath when no real path is available.
                            imagePathArray[i] = localMedia.getRealPath();
                            if(TextUtils.isEmpty(imagePathArray[i])){
                                imagePathArray[i] = localMedia.getPath();
                            }
                        }
                        // 0: file paths, 1: base64 content
                        if (onPictureSelectListener.getCallBackType() == 0) {
                            onPictureSelectListener.onImageSelect(imagePathArray);
                        } else if (onPictureSelectListener.getCallBackType() == 1) {
                            onPictureSelectListener.onImageSelectBase64(imagePathArray);
                        }
                    } catch (Exception e) {
                        MXLog.e("mx_app_warning", e);
                        onImageSelectListener.onFail();
                    }
                    break;
				case 624:
					// 播放视频，统计相关数据.
					try {
						// Without a held callback nothing is reported; without an intent the
						// callback gets an error.
						if (mCallbackHolder != null && intent != null) {
							int totalTime = intent.getIntExtra("totalTime", -1);
							int playingTime = intent.getIntExtra("playingTime", -1);
							JSONObject json = new JSONObject();
							// Converts milliseconds to whole seconds with half-up rounding; 90500
							// ms gives 91. A missing extra of -1 rounds to 0.
							json.put("playVideoTime", Math.round(playingTime * 1.0f / 1000));
							json.put("totalVideoTime", Math.round(totalTime * 1.0f / 1000));
							mCallbackHolder.success(json);
						} else if (mCallbackHolder != null) {
							mCallbackHolder.error("playVideo callback error: no data return.");
						}
					} catch (Exception e) {
						MXLog.e("mx_app_warning", e);
						onImageSelectListener.onFail();
					}
					break;
				case 32:
					// result codes: 0 success, 1 error, 2 canceled
					if (resultCode == 0) {
						if (intent == null) {
							return;
						}
						try {
							ArrayList<String> resultList = intent.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS");
							// Only a single scan result is answered; an empty or multi-item list
							// produces no callback.
							if (resultList.size() == 1) {
								com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
								jsonObject.put("code","0");
								jsonObject.put("result",resultList.get(0));
								onScannerListener.getScannerBackContext().success(jsonObject.toString());
							}
						} catch (Exception e) {
							MXLog.e("mx_app_warning", e);
							onImageSelectListener.onFail();
						}
					} else if (resultCode == 1) {
							try {
								String errorInfo = intent.getStringExtra("INTENT_KEY_RESULT_ERROR");
								com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
								jsonObject.put("code","4001");
								jsonObject.put("msg",errorInfo);
								// Scanner errors also go through success(), carrying code 4001 and
								// the error text.
								onScannerListener.getScannerBackContext().success(jsonObject.toString());
							} catch (Exception e) {
								MXLog.e("mx_app_warning", e);
								onImageSelectListener.onFail();
							}
					} else if (resultCode == 2) {
							// Cancel is reported on mCallbackHolder, not on the scanner's own
							// callback context.
							this.mCallbackHolder.error("取消");
					}
					break;

				case 625:
					try {
						if (resultCode == Activity.RESULT_OK) {
							// On OK the edited image at originSaveImgPath is returned as Base64.
							// On cancel the literal "1" is returned, and other result codes give
							// no answer.
							if (!TextUtils.isEmpty(originSaveImgPath))
								onEditImgListener.onEditImgSelect(FileUtils.encodeBase64File(new File(originSaveImgPath)));
						}
						else if (resultCode == Activity.RESULT_CANCELED) {
							onEditImgListener.onEditImgSelect("1");
						}
					} catch (Exception e) {
						MXLog.e("mx_app_warning", e);
						onImageSelectListener.onFail();
					}
					break;
			}
		} catch (Exception e) {
			MXLog.e("mx_app_warning", e);
			onImageSelectListener.onFail();
		}
	}

	private String originSaveImgPath;
	File targetFile = null;
	private Boolean chooseFile = false;

	private OnImageSelectListener onImageSelectListener;
	private onFaceRecognitionListener onFaceRecognitionListener;
	private OnScannerListener onScannerListener;
	private OnEditImgListener onEditImgListener;
	private OnPictureSelectListener onPictureSelectListener;
}

/*
 * Runs file uploads on a five-thread pool and tracks their progress in a static map keyed by the
 * preview URL string, which is also handed to the upload service as the file id. startUpload must
 * put a 0 entry in that map before the worker runs, because every upload callback acts only on
 * keys already present. Progress overwrites the value, failure stores -1, and completion removes
 * the entry and copies the source file into a panfiles folder that mirrors the parent folder chain
 * read through the pan store provider. Status and progress queries read the same map, and finish
 * listeners are kept in a list and called in order by callUploadFinish.
 */
package com.welbefen.kit.internal.pan;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.core.service.PanService;
import com.welbefen.kit.internal.pan.db.PanStoreContract;
import com.welbefen.kit.internal.pan.inter.PanUploadFileFinishListener;
import com.welbefen.kit.internal.pan.object.PanUploadFinishInfo;
import com.welbefen.kit.internal.pan.utils.PanUtils;
import com.welbefen.kit.internal.upload.HttpFileUploader;
import com.welbefen.kit.internal.upload.UploadFileWrapper;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PanUploadQueue {

	/**
	 * These four strings are the values kept in the file_upload_status column, and upload_complete
	 * matches that column's default in the table schema.
	 */
	public static final String PAN_UPLOAD_STOP = "upload_stop";

	public static final String PAN_UPLOAD_LOADING = "uploading";

	public static final String PAN_UPLOAD_ERROR = "upload_error";

	public static final String PAN_UPLOAD_COMPLETE = "upload_complete";

	private static PanUploadQueue instance;

	/**
	 * 存放队列
	 */
	private static Map<String, Integer> uploadQueue = Collections.synchronizedMap(new HashMap<String, Integer>());

	/**
	 * Holds uploader objects keyed by the same preview URL string; this class only stores, returns
	 * and removes them on request and never creates one itself.
	 */
	private static Map<String, HttpFileUploader> httpFileUploaderMap = new HashMap<String, HttpFileUploader>();

	private PanUploadQueue() {

	}

	/**
	 * At most five uploads run at once; further startUpload calls wait in the pool's queue while
	 * their map entry already reads 0.
	 */
	ExecutorService fixedThreadPool = Executors.newFixedThreadPool(5);

	private List<PanUploadFileFinishListener> uploadFileFinishListeners = new ArrayList<PanUploadFileFinishListener>();

	/**
	 * Creates the single shared queue on the first call, taking the class lock only while instance
	 * is still null.
	 */
	public static PanUploadQueue getInstance() {
		if (instance == null) {
			synchronized (PanUploadQueue.class) {
				if (instance == null) {
					instance = new PanUploadQueue();
				}
			}
		}
		return instance;
	}

	public void startUpload(Context context, String file_preview_url, long parent_id, String name, String filePath) {
		startUpload(context, file_preview_url, parent_id, name, filePath, null);
	}

	/**
	 * The map entry is put before execute so the worker's callbacks find the key; uniqueness goes
	 * to the upload service unchanged, and the five-argument overload passes null.
	 */
	public void startUpload(Context context, String file_preview_url, long parent_id, String name, String filePath, String uniqueness) {
		uploadQueue.put(file_preview_url, 0);
		fixedThreadPool.execute(new UploadRunnable(context, file_preview_url, parent_id, name, filePath, uniqueness));
	}

	/**
	 * Only an uploading status is checked against the map: a missing entry or -1 turns it into
	 * upload_error, so a row saved as uploading whose entry was removed on completion, or never
	 * added in this process, reports an error; the other status strings come back unchanged.
	 */
	public String getFileUploadStatus(String file_preview_url, String uploadStatus) {
		if (TextUtils.equals(uploadStatus, PAN_UPLOAD_LOADING)) {
			Integer progress = uploadQueue.get(file_preview_url);
			if (progress == null || progress == -1) {
				return PAN_UPLOAD_ERROR;
			}
			return PAN_UPLOAD_LOADING;
		}
		return uploadStatus;
	}

	/**
	 * Returns -1 both after a failure and when there is no entry, for example after completion
	 * removed it, so this value alone cannot tell those cases apart.
	 */
	public int getUploadProgress(String file_preview_url) {
		Integer progress = uploadQueue.get(file_preview_url);
		if (progress != null) return progress;
		return -1;
	}

	public void setHttpFileUploaderMap(String file_preview_url, HttpFileUploader httpFileUploader) {
		httpFileUploaderMap.put(file_preview_url, httpFileUploader);
	}
	
	public HttpFileUploader getHttpFileUploader(String file_preview_url){
		return httpFileUploaderMap.get(file_preview_url);
	}
	
	public void removeHttpFileUploader(String file_preview_url){
		httpFileUploaderMap.remove(file_preview_url);
	}

	/**
	 * Carries one upload's arguments to a pool thread; the preview URL is stored as fileId, but
	 * the callbacks key the map by the id the wrapper reports, so they act only when that id
	 * equals a key put by startUpload.
	 */
	static class UploadRunnable implements Runnable {

		Context context;

		long parent_id;

		String fileName;

		String filePath;

		String fileId;

		String uniqueness;

		public UploadRunnable(Context context, String fileId, long parent_id, String fileName, String filePath, String uniqueness) {
			this.context = context;
			this.parent_id = parent_id;
			this.fileName = fileName;
			this.filePath = filePath;
			this.fileId = fileId;
			this.uniqueness = uniqueness;
		}

		@Override
		public void run() {

			PanService panService = new PanService();
			panService.uploadFile(context, fileId, parent_id, fileName, filePath, uniqueness, new HttpFileUploader.UploadCallback() {

				@Override
				public void onSingleComplete(UploadFileWrapper wrapper, String url) {
				}

				@Override
				public void onProgress(UploadFileWrapper wrapper) {
					// Progress is written only for known keys, so a callback for an id never
					// added, or already removed by completion, changes nothing.
					String fileId =wrapper.getUploadedFileId();
					if(TextUtils.isEmpty(fileId)) return;
					if (uploadQueue.containsKey(fileId)) {
						uploadQueue.put(fileId, Integer.valueOf(wrapper.getProgress()));
						PanUploadProgressUpdateHelper.getInstance().update(context,fileId,  wrapper.getProgress());
					}
				}

				@Override
				public void onFail(UploadFileWrapper wrapper, MXError e) {
					String fileId =wrapper.getUploadedFileId();
					if(TextUtils.isEmpty(fileId)) return;
					if (uploadQueue.containsKey(fileId)) {
						// The failed entry is kept as -1, so getFileUploadStatus reports
						// upload_error and getUploadProgress returns -1 until a new startUpload
						// resets it to 0.
						uploadQueue.put(fileId, Integer.valueOf(-1));
						PanUploadProgressUpdateHelper.getInstance().stop(fileId);
						PanUtils.PanUiChangeListener panUiChangeListener = PanUtils.getInstance().getPanUiChangeListener();
						if (panUiChangeListener != null) panUiChangeListener.refreshData();
					}
				}

				@Override
				public void onComplete(UploadFileWrapper wrapper) {
					String fileId =wrapper.getUploadedFileId();
					if(TextUtils.isEmpty(fileId)) return;
					if (uploadQueue.containsKey(fileId)) {
						// The entry is removed before the copy, so from here on getUploadProgress
						// returns -1 for this key; the copy uses the runnable's own fields, not
						// data from the wrapper.
						uploadQueue.remove(fileId);
						copyFileToPanDir(context, fileId, parent_id, fileName, filePath);

						PanUploadProgressUpdateHelper.getInstance().stop(fileId);
						PanUtils.PanUiChangeListener panUiChangeListener = PanUtils.getInstance().getPanUiChangeListener();
						if (panUiChangeListener != null) panUiChangeListener.refreshData();
					}
				}

				@Override
				public void onReupload(UploadFileWrapper wrapper) {
				}
			});
		}
	}

	/**
	 * 在上传完成之后，将文件拷贝至panfiles目录
	 * 1. 拷贝到panfiles文件夹，保存目录结构
	 * 2. 更新pan_store状态，更新file_pan_local_path字段
	 */
	public static void copyFileToPanDir(Context context, String file_preview_url, long parent_id, String name, String filePath) {
		// 1. 拷贝目录结构至panfiles/
		String rootFolder = MXKit.getInstance().getKitConfiguration().getSdCardFolder() + "/panfiles/";
		// targetPath starts as the root and gains each parent folder's name just after the root
		// prefix, so the root always stays at the front.
		String targetPath = rootFolder;
		// Without a current user that has an identity, nothing is copied and no row is updated.
		UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
		if (userAccount != null && userAccount.getCurrentIdentity() != null) {
			// Climbs the parent chain and prepends each folder name as it is found. The loop ends
			// at parent 0 or at the first folder row that is missing or has an exist_status other
			// than "Y".
			while (parent_id != 0) {
				String[] selectionArgs = new String[] { String.valueOf(userAccount.getCurrentIdentity().getId()), String.valueOf(parent_id), "Y" };
				Cursor cursor = null;
				try {
					cursor = context.getContentResolver().query(PanStoreContract.PanEntry.getPanStoreUri(context), null,
							"current_user_id = ? and fid = ? and exist_status = ? ", selectionArgs, null);
					if (cursor != null && cursor.moveToFirst()) {
						String name1 = cursor.getString(cursor.getColumnIndex("name"));
						parent_id = cursor.getLong(cursor.getColumnIndex("parent"));
						// Example: parent_id 7 finds folder B whose parent is 3, which finds
						// folder A whose parent is 0; targetPath goes from root to root/B/ to
						// root/A/B/, and the loop stops at 0.
						targetPath = rootFolder + name1 + File.separator + targetPath.substring(rootFolder.length());
					} else {
						// 找不到父目录时停止向上查找
						break;
					}
				} finally {
					if (cursor != null) cursor.close();
				}
			}
			File targetPanPath = new File(targetPath);
			File panFile = new File(targetPath + name);
			File rootDir = new File(rootFolder);
			// Folder names come from stored rows and the file name from the caller, so a name
			// containing .. could resolve outside panfiles; the folder and the final file are both
			// checked, and the method returns before any write if either lies outside the root.
			if (!isWithinFolder(rootDir, targetPanPath) || !isWithinFolder(rootDir, panFile)) {
				MXLog.log("mx_app_warning", "pan file path is outside of panfiles folder");
				return;
			}
			// mkdirs creates every missing level of the mirrored chain; a copy failure is only
			// logged, and the local path column below is updated either way.
			if (!targetPanPath.exists()) targetPanPath.mkdirs();
			File sourceFile = new File(filePath);
			try {
				FileUtils.copyFile(sourceFile, panFile);
			} catch (Exception e) {
				MXLog.e("mx_app_warning", e);
			}

			// The row id is the last slash-separated part of the preview URL; for example, a URL
			// ending in /files/42 updates this user's row with _id 42, and only while its
			// exist_status is Y.
			String[] fidSplit = file_preview_url.split("/");
			if(fidSplit.length>0){
				String fid = fidSplit[fidSplit.length-1];
				// 更新数据库中的字段file_pan_local_path字段
				String[] selectionArgs = new String[] { String.valueOf(userAccount.getCurrentIdentity().getId()), fid, "Y" };
				ContentValues contentValues = new ContentValues();
				contentValues.put("file_pan_local_path", panFile.getAbsolutePath());
				context.getContentResolver().update(PanStoreContract.PanEntry.getPanStoreUri(context), contentValues,
						"current_user_id = ? and _id = ? and exist_status = ? ", selectionArgs);
			}
		}
	}

	/**
	 * Both paths are made canonical, which resolves .. and symbolic links, and the base gets a
	 * trailing separator before the prefix test. So for base /sd/panfiles, /sd/panfiles2/x is
	 * rejected while /sd/panfiles/a/x passes, and an IOException counts as outside.
	 */
	private static boolean isWithinFolder(File folder, File file) {
		try {
			String base = folder.getCanonicalPath();
			String path = file.getCanonicalPath();
			return path.equals(base) || path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
		} catch (IOException e) {
			MXLog.e("mx_app_warning", e);
			return false;
		}
	}

	/**
	 * Null listeners are ignored; the same listener can be added twice and is then called twice.
	 */
	public void addUploadFinishListener(PanUploadFileFinishListener uploadFileFinishListener) {
		if (uploadFileFinishListener == null) return;
		uploadFileFinishListeners.add(uploadFileFinishListener);
	}

	/**
	 * Calls listeners on the caller's thread in the order they were added; an exception from one
	 * listener stops the ones after it.
	 */
	public void callUploadFinish(PanUploadFinishInfo panUploadFinishInfo) {
		Iterator<PanUploadFileFinishListener> iterator = uploadFileFinishListeners.iterator();
		while (iterator.hasNext()) {
			PanUploadFileFinishListener next = iterator.next();
			next.onUploadFinish(panUploadFinishInfo);
		}
	}

}

package com.welbefen.kit.internal.core.service;

import android.content.Context;
import android.database.Cursor;

import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UploadFile;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;
import com.welbefen.kit.internal.pan.db.PanStoreService;
import com.welbefen.kit.internal.upload.HttpFileUploader;
import com.welbefen.kit.internal.upload.UploadFileWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 网盘 (the cloud drive) on the server: folders, moves, download and preview links, uploads from
 * the device or from the user's files, and sending a drive file into a chat. Answers reach the
 * callback as the server's JSON.
 */
public class PanService {

	public void getDownloadUrl(String fid, WBViewCallBack callBack) {
		post(MXInterface.PAN_GET_DOWNLOAD_URL, params("fid", fid), callBack);
	}

	public void preview(String fid, WBViewCallBack callBack) {
		post(MXInterface.PAN_PREVIEW, params("fid", fid), callBack);
	}

	/** Creates folder name in parentId; the answer is the new folder. */
	public void createDir(String parentId, String name, WBViewCallBack callBack) {
		List<NameValuePair> params = params("parent", parentId);
		params.add(new BasicNameValuePair("name", name));
		post(MXInterface.PAN_CREATE_DIR, params, callBack);
	}

	/** Moves the files fids (joined with commas) from fromParent (empty: wherever they are) into parentId. */
	public void move(String fromParent, String fids, String parentId, boolean overwrite, WBViewCallBack callBack) {
		List<NameValuePair> params = params("fids", fids);
		params.add(new BasicNameValuePair("parent", parentId));
		if (fromParent != null && !fromParent.isEmpty()) {
			params.add(new BasicNameValuePair("from", fromParent));
		}
		params.add(new BasicNameValuePair("overwrite", String.valueOf(overwrite)));
		post(MXInterface.PAN_MOVE, params, callBack);
	}

	/** Copies one of the user's uploaded files (mxFileId) into the drive folder. */
	public void mxUploadToPan(int mxFileId, long folderId, WBViewCallBack callBack) {
		List<NameValuePair> params = params("fileId", String.valueOf(mxFileId));
		params.add(new BasicNameValuePair("parent", String.valueOf(folderId)));
		post(MXInterface.PAN_MX_UPLOAD, params, callBack);
	}

	/**
	 * Sends drive file fid to users (sendToUser: targetId holds their ids; the answer is the
	 * conversation and its messages) or into conversation targetId (the answer is the message).
	 */
	public void sendToChat(long fid, String targetId, boolean sendToUser, WBViewCallBack callBack) {
		List<NameValuePair> params = params("fid", String.valueOf(fid));
		params.add(new BasicNameValuePair(sendToUser ? "user_ids" : "conversation_id", targetId));
		post(sendToUser ? MXInterface.PAN_FORWARD_TO_SINGLE_CHAT : MXInterface.PAN_FORWARD_TO_MUTIL_CHAT, params, callBack);
	}

	/** Uploads the file at filePath into folder parentId; the wrapper carries fileId as its uploaded file id. */
	public void uploadFile(Context context, String fileId, long parentId, String fileName, String filePath, String uniqueness,
						   HttpFileUploader.UploadCallback callBack) {
		UploadFileWrapper wrapper = new UploadFileWrapper(new UploadFile(fileName, new File(filePath)));
		wrapper.setUploadedFileId(fileId);
		List<UploadFileWrapper> wrappers = new ArrayList<UploadFileWrapper>();
		wrappers.add(wrapper);
		upload(context, wrappers, parentId, fileName, uniqueness, callBack);
	}

	public void uploadFile(Context context, List<UploadFileWrapper> wrappers, long parentId, String fileName,
						   HttpFileUploader.UploadCallback callBack) {
		upload(context, wrappers, parentId, fileName, null, callBack);
	}

	private void upload(Context context, List<UploadFileWrapper> wrappers, long parentId, String fileName, String uniqueness,
						HttpFileUploader.UploadCallback callBack) {
		List<NameValuePair> params = params("parent", String.valueOf(parentId));
		params.add(new BasicNameValuePair("name", fileName));
		if (uniqueness != null) {
			params.add(new BasicNameValuePair("uniqueness", uniqueness));
		}
		RequestParams requestParams = new RequestParams();
		requestParams.setRequestType(MXMethod.POST);
		requestParams.setWbinterface(MXInterface.PAN_UPLOAD);
		requestParams.setParams(params);
		new HttpFileUploader().upload(context, wrappers, requestParams, callBack);
	}

	/**
	 * Where a drive folder's files are kept on the device, under the drive folder: the folder ids
	 * from the top down to folderId joined with "/" ("" for the top folder, "12/34" for folder 34
	 * in folder 12), from the drive store.
	 */
	public String getSDPath(Context context, String folderId) {
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account == null || account.getCurrentIdentity() == null) {
			return "";
		}
		String userId = String.valueOf(account.getCurrentIdentity().getId());
		StringBuilder path = new StringBuilder();
		String current = folderId;
		int depth = 0;
		while (current != null && !"0".equals(current) && !current.isEmpty() && depth++ < 64) {
			path.insert(0, path.length() == 0 ? current : current + File.separator);
			Cursor cursor = null;
			try {
				cursor = PanStoreService.getInstance(context).query(
						"SELECT parent FROM pan_store WHERE current_user_id = ? and fid = ?", new String[]{userId, current});
				current = cursor != null && cursor.moveToFirst() ? String.valueOf(cursor.getLong(0)) : null;
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		return path.toString();
	}

	private static List<NameValuePair> params(String name, String value) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair(name, value));
		return params;
	}

	private static void post(MXInterface face, List<NameValuePair> params, WBViewCallBack callBack) {
		MXHttpCallBack httpCallBack = new MXHttpCallBack() {
			@Override
			public void success(Object result) {
				mCallBack.success(result);
			}

			@Override
			public void failure(MXError error) {
				mCallBack.failure(error);
			}
		};
		httpCallBack.setViewCallBack(callBack);
		RequestParams requestParams = new RequestParams();
		requestParams.setRequestType(MXMethod.POST);
		requestParams.setWbinterface(face);
		requestParams.setHeaders(null);
		requestParams.setFiles(null);
		requestParams.setParams(params);
		new MXHttpClientAsync(httpCallBack).execute(requestParams);
	}
}

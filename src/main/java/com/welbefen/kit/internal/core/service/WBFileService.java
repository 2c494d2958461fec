package com.welbefen.kit.internal.core.service;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.DecorateFilePO;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.UploadFile;
import com.welbefen.kit.internal.common.util.FileQueryType;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;
import com.welbefen.kit.internal.core.downloader.DownloaderManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The files of the network on the server (mine, followed, of a group, a person or a topic):
 * listing, searching, following, uploading and deleting them; and the files downloaded to this
 * device. Lists reach the callback as ArrayList&lt;FilePO&gt;.
 */
public class WBFileService {

	public void getFileList(FileQueryType type, int groupId, int personId, int topicId, int page, WBViewCallBack callBack) {
		MXInterface face;
		if (type == FileQueryType.FILE_GROUP) {
			face = MXInterface.GET_GROUP_FILE_LIST.insertParam(groupId);
		} else if (type == FileQueryType.FILE_OWN_BY_USERS) {
			face = MXInterface.GET_USER_FILE_LIST.insertParam(personId);
		} else if (type == FileQueryType.FILE_ABOUT_TOPIC) {
			face = MXInterface.GET_TOPIC_FILE_LIST.insertParam(topicId);
		} else if (type == FileQueryType.FILE_FOLLOW_BY_ME) {
			face = MXInterface.GET_FOLLOWED_FILE_LIST;
		} else {
			face = MXInterface.GET_UPLOADED_FILE_LIST;
		}
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("page", String.valueOf(page)));
		request(MXMethod.GET, face, params, null, fileListCallBack(callBack));
	}

	/** The files I uploaded whose names contain condition. */
	public void searchUploadedFiles(String condition, WBViewCallBack callBack) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("q", condition));
		request(MXMethod.GET, MXInterface.GET_UPLOADED_FILE_LIST, params, null, fileListCallBack(callBack));
	}

	/** Follows the file, or stops following it. */
	public void followFile(int fileId, boolean follow, WBViewCallBack callBack) {
		request(follow ? MXMethod.POST : MXMethod.DELETE, MXInterface.FOLLOW_FILE.insertParam(fileId),
				new ArrayList<NameValuePair>(), null, plainCallBack(callBack));
	}

	public void deleteUploadedFile(int fileId, WBViewCallBack callBack) {
		request(MXMethod.DELETE, MXInterface.DELETE_UPLOAD_FILE.insertParam(fileId), null, null, plainCallBack(callBack));
	}

	/** fileIds: the ids joined with commas. */
	public void deleteUploadedFiles(String fileIds, WBViewCallBack callBack) {
		request(MXMethod.DELETE, MXInterface.DELETE_UPLOAD_FILES.insertParam(fileIds), null, null, plainCallBack(callBack));
	}

	/** Uploads the file at path as one of my files; the callback gets the uploaded files. */
	public void uploadSingleAttachment(String path, WBViewCallBack callBack) {
		List<UploadFile> files = new ArrayList<UploadFile>();
		files.add(new UploadFile(new File(path)));
		request(MXMethod.POST, MXInterface.UPLOAD_FILE, new ArrayList<NameValuePair>(), files, fileListCallBack(callBack));
	}

	/** The files the user downloaded to this device, as rows of a file list. */
	public ArrayList<DecorateFilePO> getDownLoadFile(Context context, int currentUserId) {
		return asListRows(context, FileDBService.getInstance(context).getDownloadedFileByUser(currentUserId));
	}

	/** The user's downloaded files whose names contain name, as rows of a file list. */
	public List<DecorateFilePO> fuzzyQueryFileByName(Context context, int currentUserId, String name) {
		return asListRows(context, FileDBService.getInstance(context).fuzzyQueryFileByName(currentUserId, name));
	}

	/** FileDBService reads a user's downloaded files as DecorateFilePO rows; each gets its download status. */
	private static ArrayList<DecorateFilePO> asListRows(Context context, List<FilePO> files) {
		ArrayList<DecorateFilePO> rows = new ArrayList<DecorateFilePO>();
		for (FilePO file : files) {
			file.setStatus(DownloaderManager.getInstance(context).getFileStauts(file));
			rows.add((DecorateFilePO) file);
		}
		return rows;
	}

	private static void request(MXMethod method, MXInterface face, List<NameValuePair> params, List<UploadFile> files,
								MXHttpCallBack httpCallBack) {
		RequestParams requestParams = new RequestParams();
		requestParams.setRequestType(method);
		requestParams.setWbinterface(face);
		requestParams.setHeaders(null);
		requestParams.setFiles(files);
		requestParams.setParams(params);
		new MXHttpClientAsync(httpCallBack).execute(requestParams);
	}

	/** Answers with "items" (or a bare array) become an ArrayList of file-list rows (DecorateFilePO). */
	private static MXHttpCallBack fileListCallBack(WBViewCallBack callBack) {
		MXHttpCallBack httpCallBack = new MXHttpCallBack() {
			@Override
			public void success(Object result) {
				// The file-list interfaces are declared with HashMap.class, so the answer arrives as a Map.
				Object items = result instanceof Map ? ((Map<?, ?>) result).get("items") : result;
				if (items == null) {
					items = new JSONArray();
				}
				mCallBack.success(new FilePO().collectionConvert(items, DecorateFilePO.class));
			}

			@Override
			public void failure(MXError error) {
				mCallBack.failure(error);
			}
		};
		httpCallBack.setViewCallBack(callBack);
		return httpCallBack;
	}

	private static MXHttpCallBack plainCallBack(WBViewCallBack callBack) {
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
		return httpCallBack;
	}
}

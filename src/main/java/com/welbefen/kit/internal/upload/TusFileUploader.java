package com.welbefen.kit.internal.upload;

import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.core.BaseCallBack;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Tus upload of a chat or circle file: the server first registers the file (pre_upload_file,
 * answering the file it will hold), the bytes then go over tus, and post_upload_file tells the
 * server the tus upload (its fingerprint) is complete.
 */
public class TusFileUploader extends BaseTusFileUploader {

	@Override
	protected boolean onPreTusUploadFile(final UploadFileWrapper fileInfo, final BaseCallBack callBack) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("name", fileInfo.getUploadFile().getFile().getName()));
		params.add(new BasicNameValuePair("size", String.valueOf(fileInfo.getFileLength())));
		MXHttpCallBack httpCallBack = new MXHttpCallBack() {
			@Override
			public void success(Object result) {
				if (result == null) {
					callBack.success(null);
					return;
				}
				callBack.success(new FilePO().collectionConvert(result, FilePO.class));
			}

			@Override
			public void failure(MXError error) {
				callBack.failure(error);
			}
		};
		post(MXInterface.UPLOAD_FILE_PRE_UPLOAD, params, httpCallBack);
		return true;
	}

	@Override
	protected boolean onPostTusUploadFile(UploadFileWrapper fileInfo, final WBViewCallBack callBack) {
		FilePO file = fileInfo.getDownloadFile();
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("file_id", String.valueOf(file.getId() != 0 ? file.getId() : file.getFile_id())));
		params.add(new BasicNameValuePair("fingerprint", file.getFingerprint()));
		MXHttpCallBack httpCallBack = new MXHttpCallBack() {
			@Override
			public void success(Object result) {
				callBack.success(result);
			}

			@Override
			public void failure(MXError error) {
				callBack.failure(error);
			}
		};
		post(MXInterface.UPLOAD_FILE_UPLOADED, params, httpCallBack);
		return true;
	}

	private void post(MXInterface face, List<NameValuePair> params, MXHttpCallBack httpCallBack) {
		RequestParams requestParams = new RequestParams();
		requestParams.setRequestType(MXMethod.POST);
		requestParams.setWbinterface(face);
		requestParams.setHeaders(this.requestParams.getHeaders());
		requestParams.setFiles(null);
		requestParams.setParams(params);
		new MXHttpClientAsync(httpCallBack).execute(requestParams);
	}
}

/*
 * Uploads a list of files one at a time over the tus resumable-upload protocol and reports
 * progress and results through an UploadCallback. upload stores the list and callback, then calls
 * uploadNext. uploadNext picks the first file that is not complete, failed or canceled and passes
 * it to continueUpload, which starts an UploadThread whose background step calls uploadToServer.
 * uploadToServer may run a subclass pre-step, then starts a thread for tusUpload, which sends the
 * chunks; on success it may run a post-step before marking the file complete and calling
 * uploadNext again. stopFlag is shared across these threads and halts the chain wherever it is
 * checked.
 */
package com.welbefen.kit.internal.upload;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.BaseCallBack;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.KeyStoreUtils;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.utils.logutils.MXLog;

import io.tus.android.client.TusAndroidUpload;
import io.tus.android.client.TusPreferencesURLStore;
import io.tus.java.client.ProtocolException;
import io.tus.java.client.TusClient;
import io.tus.java.client.TusUpload;
import io.tus.java.client.TusUploader;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseTusFileUploader {
	protected String LOGTAG = "TusFileUploader";
	protected List<UploadFileWrapper> uploadFileInfos;
	protected RequestParams requestParams;
	protected UploadThread uploadingThread;
	protected Context mContext;
	protected HttpFileUploader.UploadCallback callBack;
	/**
	 * Set by stopUpload and cleared only by upload; it is checked in uploadNext, in
	 * continueUpload, before tusUpload starts and between chunks.
	 */
	protected boolean stopFlag = false;
	/**
	 * When true, tusUpload disables resuming and overwrites the authorization header with a fixed
	 * bearer value.
	 */
	private boolean isDiagnosis = false;

	public void upload(Context mContext, List<UploadFileWrapper> fileInfos,
			RequestParams requestParams, HttpFileUploader.UploadCallback callBack) {
		MXLog.i(LOGTAG, "[upload]");
		this.mContext = mContext;
		this.stopFlag = false;
		this.callBack = callBack;
		this.requestParams = requestParams;
		this.uploadFileInfos = fileInfos;
		uploadNext();
	}

	/**
	 * Returns false by default, so uploadToServer attaches an empty FilePO and uploads at once. A
	 * subclass that returns true must later call success with a list whose first element is a
	 * FilePO, or call failure.
	 */
	protected boolean onPreTusUploadFile(UploadFileWrapper fileInfo, final BaseCallBack callBack) {
		return false;
	}

	/**
	 * Returns false by default, and then the tus success path completes the file itself. Returning
	 * true means the subclass reports through the given callback, which completes the file or
	 * marks it failed.
	 */
	protected boolean onPostTusUploadFile(UploadFileWrapper fileInfo, final WBViewCallBack callBack) {
		return false;
	}

	/**
	 * Counts canceled files as done, so a list of only complete and canceled files, or an empty
	 * list, gives true; any failed or pending file gives false.
	 */
	protected boolean isComplete() {
		for (UploadFileWrapper fileInfo : this.uploadFileInfos) {
			if (fileInfo.getUpluadStatus() != UploadFileWrapper.UPLOAD_STATUS_COMPLETE && fileInfo.getUpluadStatus() != UploadFileWrapper.UPLOAD_STATUS_CANCEL) {
				return false;
			}
		}
		return true;
	}

	/**
	 * The returned file, or null, is passed to onComplete so the caller can see whether a file was
	 * canceled.
	 */
	protected UploadFileWrapper getCanceledFileWrapper() {
		for (UploadFileWrapper fileInfo : this.uploadFileInfos) {
			if (fileInfo.getUpluadStatus() == UploadFileWrapper.UPLOAD_STATUS_CANCEL) {
				return fileInfo;
			}
		}
		return null;
	}

	/**
	 * Complete files are skipped; every other file gets ready(), and any that turns out finished
	 * is marked complete. The loop returns on the first file that is neither failed nor canceled,
	 * so only one upload runs at a time. For example, with statuses [COMPLETE, FAIL, pending] the
	 * third file is uploaded.
	 */
	protected void uploadNext() {
		MXLog.i(LOGTAG, "[uploadNext]");
		if (this.stopFlag) {
			return;
		}
		if (isComplete()) {
			this.callBack.onComplete(getCanceledFileWrapper());
		} else {
			for (UploadFileWrapper fileInfo : this.uploadFileInfos) {
				if (fileInfo.getUpluadStatus() != UploadFileWrapper.UPLOAD_STATUS_COMPLETE) {
					fileInfo.ready();
					if (fileInfo.isComplete() || fileInfo.getUpluadStatus() == UploadFileWrapper.UPLOAD_STATUS_COMPLETE) {
						MXLog.i(LOGTAG, "[uploadNext]fileInfo.isComplete():" + fileInfo.isComplete());
						fileInfo.updateStatus(UploadFileWrapper.UPLOAD_STATUS_COMPLETE);
						// This can fire onComplete partway through the loop, when marking this
						// file finishes the whole list.
						if (isComplete()) {
							this.callBack.onComplete(fileInfo);
						}
					} else if (!(fileInfo.getUpluadStatus() == UploadFileWrapper.UPLOAD_STATUS_FAIL || fileInfo.getUpluadStatus() == UploadFileWrapper.UPLOAD_STATUS_CANCEL)) {
						continueUpload(fileInfo);
						return;
					}
				}
			}
		}
	}

	protected void continueUpload(UploadFileWrapper fileInfo) {
		MXLog.i(LOGTAG, "[continueUpload]");
		if (!this.stopFlag) {
			// A previous task is canceled before the new one starts, so this class holds only one
			// UploadThread at a time.
			if (this.uploadingThread != null) {
				this.uploadingThread.cancel(true);
				this.uploadingThread = null;
			}
			this.callBack.onProgress(fileInfo);
			this.uploadingThread = new UploadThread();
			this.uploadingThread.execute(new UploadFileWrapper[] { fileInfo });
		}
	}

	public void uploadToServer(final UploadFileWrapper fileInfo) {
		MXLog.i(LOGTAG, "[uploadToServer]");
		// The network check runs only when a context is set. When offline, the failure goes
		// straight to the callback with code -1, and the file's status is left unchanged.
		if (this.mContext != null && !WBSysUtils.isNetworkConnected(this.mContext)) {
			MXError error = new MXError();
			error.setErrorCode(-1);
			error.setMessage(WBSysUtils.getNetWorkErrorMessage(this.mContext));
			MXLog.i(LOGTAG, "[uploadToServer]network not Connect!!!!!!!!!!");
			this.callBack.onFail(fileInfo, error);
			return;
		}
		// Given only to onPostTusUploadFile. Its success completes the file and advances the
		// queue, while its failure marks the file failed.
		final WBViewCallBack postFileWBViewCallBack = new WBViewCallBack(BaseTusFileUploader.this.mContext) {
			@Override
			public void failure(MXError error) {
				super.failure(error);
				BaseTusFileUploader.this.onFail(fileInfo, error);
			}

			@Override
			public void success(Object object) {
				super.success(object);
				fileInfo.updateStatus(UploadFileWrapper.UPLOAD_STATUS_COMPLETE);
				BaseTusFileUploader.this.callBack.onSingleComplete(fileInfo, null);
				if (isComplete()) {
					BaseTusFileUploader.this.callBack.onComplete(fileInfo);
				} else {
					uploadNext();
				}
			}
		};
		final WBViewCallBack tusUploadWBViewCallBack = new WBViewCallBack(this.mContext) {
			@Override
			public void failure(MXError error) {
				BaseTusFileUploader.this.onFail(fileInfo, error);
			}

			@Override
			public void success(Object object) {
				if (!onPostTusUploadFile(fileInfo, postFileWBViewCallBack)) {
					fileInfo.updateStatus(UploadFileWrapper.UPLOAD_STATUS_COMPLETE);
					BaseTusFileUploader.this.callBack.onSingleComplete(fileInfo, null);
					if (isComplete()) {
						BaseTusFileUploader.this.callBack.onComplete(fileInfo);
					} else {
						uploadNext();
					}
				}
			}
		};
		if (!onPreTusUploadFile(fileInfo, new WBViewCallBack(BaseTusFileUploader.this.mContext) {
			@Override
			public void failure(MXError error) {
				BaseTusFileUploader.this.onFail(fileInfo, error);
			}

			@Override
			public void success(Object object) {
				// The pre-step result must be a non-empty ArrayList whose first item is a FilePO;
				// a null result fails the file.
				if (object == null) {
					BaseTusFileUploader.this.onFail(fileInfo, null);
					return;
				}
				ArrayList fileList = (ArrayList) object;
				// An empty list starts no upload and is reported as a failure.
				if (!fileList.isEmpty()) {
					fileInfo.setDownloadFile((FilePO) fileList.get(0));
					new Thread() {
						@Override
						public void run() {
							if (!BaseTusFileUploader.this.stopFlag) {
								BaseTusFileUploader.this.tusUpload(fileInfo, tusUploadWBViewCallBack);
							}
						}
					}.start();
				} else {
					BaseTusFileUploader.this.onFail(fileInfo, null);
				}
			}
		})) {
			// Default path when no pre-step takes over: the upload starts with an empty FilePO.
			fileInfo.setDownloadFile(new FilePO());
			new Thread() {
				@Override
				public void run() {
					if (!BaseTusFileUploader.this.stopFlag) {
						BaseTusFileUploader.this.tusUpload(fileInfo, tusUploadWBViewCallBack);
					}
				}
			}.start();
		}
	}

	/**
	 * Runs on a plain thread. If reading the token fails, the failure is logged and the upload
	 * goes on without authorization headers.
	 */
	private void tusUpload(UploadFileWrapper fileInfo, WBViewCallBack postFileWBViewCallBack) {
		Exception e;
		UserToken ut = null;
		try {
			ut = MXPreferenceEngine.getInstance(this.mContext).getUserToken();
		} catch (Exception e1) {
			MXLog.e("mx_app_warning", e1);
		}
		try {
			VpnTusClient client = new VpnTusClient();
			client.setVpnEnable(MXKit.getInstance().getKitConfiguration().isVpnEnable(this.mContext));
			try {
				// A trust store that cannot be loaded is logged, and the upload still proceeds.
				VpnTusClient.setTrustKeystore(KeyStoreUtils.getTrustStore(this.mContext));
			} catch (Exception e12) {
				MXLog.e("mx_app_warning", e12);
			}
			client.setUploadCreationURL(getUrl());
			// Upload URLs are stored in the "tus" shared preferences, so a file that was
			// interrupted before can resume from the server's offset.
			client.enableResuming(new TusPreferencesURLStore(this.mContext.getSharedPreferences("tus", 0)));
			Map<String, String> headers = new HashMap<String, String>();
			// All headers, including any custom ones for the upload URL, are set only when a token
			// exists.
			if (ut != null) {
				headers.put("AUTHORIZATION", "Bearer " + ut.getAccess_token());
				if (getUrl() != null) {
					HashMap<String, String> cookie = MXKit.getInstance().getCustomHeaders(getUrl().toString());
					if (cookie != null && cookie.size() > 0) {
						for (Map.Entry<String, String> entry : cookie.entrySet()) {
							headers.put(entry.getKey(), entry.getValue());
						}
					}
				}
				client.setHeaders(headers);
			}
			if (this.isDiagnosis) {
				headers.put("AUTHORIZATION", "Bearer 1111111111111111");
				client.disableResuming();
				client.setHeaders(headers);
			}
			TusUpload upload = new TusAndroidUpload(fileInfo.getUploadFile().getFile(), this.mContext);
			try {
				TusUploader uploader = client.resumeOrCreateUpload(upload);
				long totalBytes = upload.getSize();
				int chunkSize = MXKit.getInstance().getKitConfiguration().getUploadChunkSize(this.mContext);
				// Each uploadChunk call writes 20480 bytes at most, while the configured size
				// limits how much one HTTP request carries.
				uploader.setChunkSize(20480);
				uploader.setRequestPayloadSize(chunkSize);
				long totalUploadBytes = 0;
				// Stays true only if uploadChunk throws, so the finally block closes the uploader
				// before the exception reaches the catch blocks below.
				boolean chunkFailed = true;
				try {
					while (true) {
						if (this.stopFlag) {
							break;
						} else if (uploader.uploadChunk() <= 0) {
							break;
						} else {
							totalUploadBytes = uploader.getOffset();
							// Rounds up, so 20480 of 100000 bytes gives 20.48, which becomes 21.
							int percent = (int) Math.ceil((((double) totalUploadBytes) / ((double) totalBytes)) * 100.0d);
							fileInfo.updateStatus(UploadFileWrapper.UPLOAD_STATUS_UPLOADING);
							fileInfo.updateProgress(percent);
							fileInfo.setEndIndex(totalUploadBytes);
							this.callBack.onProgress(fileInfo);
						}
					}
					chunkFailed = false;
				} finally {
					if (chunkFailed) {
						finishQuietly(uploader);
					}
				}
				// After a stop, the uploader is closed but no callback fires, so the file
				// keeps its current status.
				if (!this.stopFlag) {
					// The last path segment of the upload URL becomes the fingerprint, so
					// "/files/abc123" gives "abc123".
					String path = uploader.getUploadURL().getPath();
					if (!TextUtils.isEmpty(path)) {
						String[] arrays = path.split("/");
						if (arrays.length > 0) {
							fileInfo.getDownloadFile().setFingerprint(arrays[arrays.length - 1]);
						}
					}
					uploader.finish();
					postFileWBViewCallBack.success(fileInfo);
				} else {
					finishQuietly(uploader);
				}
			} catch (ProtocolException e2) {
				MXError error = new MXError();
				error.setMessage(e2.getMessage());
				error.setErrorCode(1004);
				this.callBack.onFail(fileInfo, error);
				MXLog.log("tus", "UNSUPPORT TUS ERROR {}", e2);
			}
		} catch (Exception e3) {
			// Other exceptions cancel the current task and go through the given callback's
			// failure, which marks the file failed.
			e = e3;
			MXLog.log("tus", "tus upload error is {}", e);
			this.uploadingThread.cancel(true);
			MXError error = new MXError();
			error.setMessage(e.toString());
			postFileWBViewCallBack.failure(error);
		}
	}

	/**
	 * Uses getHttpUrl when it is non-empty. Otherwise, if an interface and a format face are set,
	 * a face starting with "http" is used as it is and any other face is appended to the server
	 * host, so host H with "/upload" gives H + "/upload". A URL that cannot be built is logged,
	 * and null is returned.
	 */
	private URL getUrl() {
		URL url = null;
		MXInterface MXInterface = this.requestParams.getWbinterface();
		String templateUrl = this.requestParams.getHttpUrl(),
				formatedUrl = null;//根据逻辑获取已经格式化过的完整地址
		if (!TextUtils.isEmpty(templateUrl)) {
			formatedUrl = this.requestParams.getHttpUrl();
		}
		if (formatedUrl == null && MXInterface != null && this.requestParams.getFormatFace() != null) {
			String baseUrl = MXKit.getInstance().getKitConfiguration().getServerHost();
			String formatFace = this.requestParams.getFormatFace();
			if (TextUtils.isEmpty(formatFace) || formatFace.startsWith("http")) {
				formatedUrl = formatFace;
			} else {
				formatedUrl = baseUrl + formatFace;
			}
		}
		try {
			url = new URL(formatedUrl);
		} catch (Exception e) {
			MXLog.e("mx_app_warning", e);
		}
		return url;
	}

	/**
	 * The share of bytes sent across all files, truncated: 30 of 200 bytes gives 15. It returns 0
	 * before any byte is counted.
	 */
	public int getGlobalProgress() {
		long tmp = 0;
		long total = 0;
		for (UploadFileWrapper fileInfo : this.uploadFileInfos) {
			tmp += fileInfo.getEndIndex();
			total += fileInfo.getFileLength();
		}
		if (tmp == 0) {
			return 0;
		}
		return (int) ((100 * tmp) / total);
	}

	/**
	 * Returns "done/total", for example "2/5", counting files marked complete or reporting
	 * isComplete; the count is capped so the result never exceeds total/total.
	 */
	public String getIndicator() {
		int completeCount = 0;
		for (UploadFileWrapper fileInfo : this.uploadFileInfos) {
			if (fileInfo.getUpluadStatus() == UploadFileWrapper.UPLOAD_STATUS_COMPLETE || fileInfo.isComplete()) {
				completeCount++;
			}
		}
		if (completeCount < this.uploadFileInfos.size()) {
			return completeCount + "/" + this.uploadFileInfos.size();
		} else {
			return this.uploadFileInfos.size() + "/" + this.uploadFileInfos.size();
		}
	}

	/**
	 * Sets the flag and nothing else. A running chunk loop ends after its current chunk, the
	 * uploader is closed, and no callback fires.
	 */
	public void stopUpload() {
		MXLog.i(LOGTAG, "[stopUpload]");
		this.stopFlag = true;
	}

	/**
	 * The callback runs before FAIL is set, so inside the callback the file still has its earlier
	 * status.
	 */
	private void onFail(UploadFileWrapper fileInfo, MXError error) {
		MXLog.i(LOGTAG, "[onFail]");
		this.callBack.onFail(fileInfo, error);
		fileInfo.updateStatus(UploadFileWrapper.UPLOAD_STATUS_FAIL);
	}

	public void setDiagnosis(boolean isDiagnosis) {
		this.isDiagnosis = isDiagnosis;
	}

	/**
	 * Closes the uploader and logs any exception, so cleanup never throws.
	 */
	private void finishQuietly(TusUploader uploader) {
		try {
			uploader.finish();
		} catch (Exception e) {
			MXLog.e("mx_app_warning", e);
		}
	}

	/**
	 * The background step only calls uploadToServer, which starts its own Thread for the transfer,
	 * so this task ends long before the upload does.
	 */
	private class UploadThread extends AsyncTask<UploadFileWrapper, Void, UploadFileWrapper> {
		public UploadThread() {
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected UploadFileWrapper doInBackground(UploadFileWrapper... fileInfos) {
			MXLog.i(LOGTAG, "[doInBackground]");
			UploadFileWrapper fileInfo = fileInfos[0];
			uploadToServer(fileInfo);
			return null;
		}

		@Override
		protected void onPostExecute(UploadFileWrapper fileInfo) {
		}
	}
}

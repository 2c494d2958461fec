/*
 * Holds one local file queued for upload and serves it in fixed-size chunks read by random access.
 * The constructor reads the first chunk. Each seek() then moves startIndex past the last chunk's
 * endIndex, reads the next chunk into data and recomputes progress, until isLastSegment() and then
 * isComplete() become true. Callers set status and progress through updateStatus() and
 * updateProgress(), and the latter also notifies a ProgressListener. equals() and hashCode() use a
 * session id hashed from the file path, its name and a context id, so changing the context id
 * changes how wrappers compare.
 */
package com.welbefen.kit.internal.upload;

import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.UploadFile;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class UploadFileWrapper {

	private UploadFile uploadFile;
	private String mimeType;
	/**
	 * Chunk size in bytes, 20 KiB by default; a new value only applies to the next chunk read.
	 */
	private int segmentLength = 20 * 1024;
	private long startIndex;
	private long endIndex;
	private long fileLength;
	private byte[] data;
	private int upluadStatus = UPLOAD_STATUS_NOT_START;
	public static int UPLOAD_STATUS_NOT_START = 0;
	public static int UPLOAD_STATUS_UPLOADING = 1;
	public static int UPLOAD_STATUS_CANCEL = 8;
	public static int UPLOAD_STATUS_FAIL = 9;
	public static int UPLOAD_STATUS_COMPLETE = 10;
	private int progress = 0;
	/**
	 * Part of the session id; while null, the next session id request fills it with the current
	 * time in milliseconds.
	 */
	private String contextID = null;
	String uploadedFileId;
	private FilePO downloadFile;
	private boolean needUpload = true;
	private String fileId;
	private String panDownloadUrl;
	private String panFileSize;
	private boolean sync_transform = false;

	private ProgressListener progressListener;

	public UploadFileWrapper(UploadFile file) {
		this.uploadFile = file;
		mimeType = generateMimeType(file.getFile());
		// fileLength is captured once here, so all chunk arithmetic uses the size the file had at
		// construction.
		fileLength = file.getFile().length();
		// Reads the first chunk from startIndex 0; a zero-length file gives an empty chunk and
		// endIndex -1, so isComplete() is already true.
		ready();
	}

	public void setProgressListener(ProgressListener listener) {
		progressListener = listener;
	}

	public void ready() {
		data = getUploadDate();
	}

	private int generateSessionId(UploadFile file) {
		File f = file.getFile();
		String key = f.getAbsolutePath();
		if (contextID == null) {
			contextID = System.currentTimeMillis() + "";
		}
		key += f.getName() + contextID;
		return key.hashCode();
	}

	public UploadFile getUploadFile() {
		return uploadFile;
	}

	public int getSessionId() {
		return generateSessionId(uploadFile);
	}

	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	public String getMimeType() {
		return mimeType;
	}

	public long getStartIndex() {
		return startIndex;
	}

	/**
	 * The chunk read inside is discarded, so data keeps the previous chunk until ready() or seek()
	 * reloads it.
	 */
	public void setStartIndex(long startIndex) {
		this.startIndex = startIndex;
		// recomputes endIndex for the new start position
		getUploadDate();
	}

	public long getEndIndex() {
		return endIndex;
	}

	public long getFileLength() {
		return fileLength;
	}

	public boolean isComplete() {
		// A file that could not be read is never complete, e.g. one deleted before its upload.
		return data != null && startIndex >= fileLength;
	}

	private byte[] getUploadDate() {
		// Bytes left from startIndex; the chunk is the smaller of this and segmentLength, so the
		// cast to int only happens once the value is known to fit.
		long readOffset = fileLength - startIndex;
		int readSegmentLength = segmentLength < readOffset ? segmentLength
				: (int) readOffset;
		RandomAccessFile raf = null;
		byte[] buffer = null;

		try {
			// If startIndex is past fileLength, the length is negative and this throws
			// NegativeArraySizeException, which is caught below and yields null.
			buffer = new byte[readSegmentLength];

			raf = new RandomAccessFile(uploadFile.getFile(), "r");
			raf.seek(startIndex);
			int read;
			// read() may return fewer bytes than asked, so the loop keeps filling from offset i
			// until the chunk is full or end of file; a file that shrank leaves the rest of the
			// buffer as zeros.
			for (int i = 0; i < readSegmentLength; i += read) {
				read = raf.read(buffer, i, readSegmentLength - i);
				if (read == -1) {
					break;
				}
			}
			// Inclusive index of the chunk's last byte, e.g. fileLength 50000 and startIndex 40960
			// give a 9040-byte chunk and endIndex 49999.
			endIndex = startIndex + readSegmentLength - 1;
			return buffer;
		} catch (FileNotFoundException e) {
			MXLog.e("mx_app_warning", e);
		} catch (IOException e) {
			MXLog.e("mx_app_warning", e);
		} catch (NegativeArraySizeException e) {
			MXLog.e("mx_app_warning", e);
		} catch (Exception e) {
			MXLog.e("mx_app_warning", e);
		} finally {
			if (raf != null) {
				try {
					raf.close();
				} catch (IOException e) {
					MXLog.e("mx_app_warning", e);
				}
			}
		}

		// A file that is gone or cannot be read gives no chunk, and endIndex is left as it was.
		return null;
	}

	public byte[] getData() {
		return data;
	}

	public void seek() {
		// With fileLength 50000 and 20480-byte chunks, the first chunk ends at 20479, so this
		// reads 20480 to 40959 and progress becomes 40959*100/50000 = 81 by integer division; the
		// next call reaches 49999 and progress 99.
		startIndex = endIndex + 1;
		data = getUploadDate();
		progress = (int) (endIndex * 100 / fileLength);
	}

	public int getProgress() {
		return progress;
	}

	public void updateProgress(int progress) {
		this.progress = progress;
		if (progressListener != null) {
			progressListener.upgradeProgress(progress);
		}

	}

	public void updateStatus(int status) {
		this.upluadStatus = status;
		// Completion forces progress to 100 and startIndex to the end, so isComplete() holds as
		// long as a chunk was read.
		if (status == UploadFileWrapper.UPLOAD_STATUS_COMPLETE) {
			this.progress = 100;
			this.startIndex = this.fileLength;
		}
	}

	public int getUpluadStatus() {
		return this.upluadStatus;
	}

	public boolean equals(Object other) {
		// Two wrappers are equal when their session ids match. An argument that is not an
		// UploadFileWrapper is never equal.
		if (!(other instanceof UploadFileWrapper)) {
			return false;
		}
		int otherSessionID = ((UploadFileWrapper) other).getSessionId();
		int sessionID = getSessionId();
		return otherSessionID == sessionID;

	}

	@Override
	public int hashCode() {
		return getSessionId();
	}

	/**
	 * Set attachment context id.
	 */
	public void setContextID(String contextId) {
		// Changes the session id and so hashCode(); set it before storing the wrapper in a
		// hash-based collection.
		this.contextID = contextId;
	}

	public interface ProgressListener {
		public void upgradeProgress(int progress);
	}

	/**
	 * @return file id after upload
	 */
	public String getUploadedFileId() {
		return uploadedFileId;
	}

	/**
	 * @param uploadedFileId
	 *            file id after upload
	 */
	public void setUploadedFileId(String uploadedFileId) {
		this.uploadedFileId = uploadedFileId;
	}

	public boolean isLastSegment() {
		// True once the current chunk ends at or past the last byte; a chunk read after that has
		// length zero.
		return (endIndex + 1) >= fileLength;
	}

	public void reset() {
		startIndex = 0;
		upluadStatus = UPLOAD_STATUS_NOT_START;
		// Clearing the context id gives the wrapper a new session id, so equals() and hashCode()
		// results change.
		contextID = null;
		// Called only for its effect of filling contextID with the current time; the returned id
		// is not kept.
		generateSessionId(uploadFile);
	}

	public FilePO getDownloadFile() {
		return downloadFile;
	}

	public void setDownloadFile(FilePO downloadFile) {
		this.downloadFile = downloadFile;
	}

	public void setEndIndex(long endIndex) {
		this.endIndex = endIndex;
	}

	public boolean isNeedUpload() {
		return needUpload;
	}

	public void setNeedUpload(boolean needUpload) {
		this.needUpload = needUpload;
	}

	public String getFileId() {
		return fileId;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	public String getPanDownloadUrl() {
		return panDownloadUrl;
	}

	public void setPanDownloadUrl(String panDownloadUrl) {
		this.panDownloadUrl = panDownloadUrl;
	}

	public String getPanFileSize() {
		return panFileSize;
	}

	public void setPanFileSize(String panFileSize) {
		this.panFileSize = panFileSize;
	}

	public boolean isSync_transform() {
		return sync_transform;
	}

	public void setSync_transform(boolean sync_transform) {
		this.sync_transform = sync_transform;
	}

	public int getSegmentLength() {
		return segmentLength;
	}

	public void setSegmentLength(int segmentLength) {
		this.segmentLength = segmentLength;
	}

	private String generateMimeType(File file) {
		String mimeType = "application/octet-stream";
		return mimeType;
	}

}

/*
 * Holds the settings of one HTTP request: URL, method, interface, headers, form parameters, files,
 * and flags for gzip, ajax, token refresh, silence and checks. Callers fill it through setters and
 * read it back through getters, with no validation. Most getters hand back the stored objects
 * themselves. The only derived value is formatFace, copied from the interface when it is set.
 */
package com.welbefen.kit.internal.core;

import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.internal.common.bean.UploadFile;

import java.util.List;
import java.util.TreeMap;

/**
 * Collection getters return the stored references, so changes made through them change this
 * request.
 */
public class RequestParams {

	private           String             httpUrl;

	/**
	 * Starts at -999 until a caller sets an id.
	 */
	private           int                requestNetWorkID     = -999;

	/**
	 * A TreeMap, so headers iterate in key order.
	 */
	private           TreeMap<String, String>    headers;

	private           List<NameValuePair>        params;

	private           List<UploadFile>           files;

	/**
	 * Boolean flags all start false; ignoreCheck and silent get that from the field default.
	 */
	private           boolean                    resetRefreshToken = false;

	private           boolean                    gzipEnable        = false;

	private           boolean                    isAjax            = false;

	private           boolean                    isAjaxNew         = false;

    private           boolean                    ignoreCheck;

	private           MXMethod requestType;

	private           MXInterface wbinterface;

	/**
	 * The interface's path as insertParam had formatted it when it was set here; the constant's own
	 * formatFace is shared and replaced by the next insertParam on it.
	 */
	private           String             formatFace;

	/**
	 * Zero until set.
	 */
	private           long readTimeout;

	private           String             contentType;

	private           String             boundary;

	private           boolean            silent;

	/**
	 * Kept apart from params; the two are not synchronized here.
	 */
	private           String             parameters;

	public boolean isAjaxNew() {
		return isAjaxNew;
	}

	public void setAjaxNew(boolean isAjaxNew) {
		this.isAjaxNew = isAjaxNew;
	}

	public long getReadTimeout() {
		return readTimeout;
	}

	public void setReadTimeout(long readTimeout) {
		this.readTimeout = readTimeout;
	}

	public MXMethod getRequestType() {
		return requestType;
	}

	public void setRequestType(MXMethod requestType) {
		this.requestType = requestType;
	}

	public MXInterface getWbinterface() {
		return wbinterface;
	}

	/**
	 * The path is copied now, so insertParam must already have run on the constant, and later
	 * calls to it do not affect this request. Passing null clears formatFace as well.
	 */
	public void setWbinterface(MXInterface wbinterface) {
		this.wbinterface = wbinterface;
		this.formatFace = wbinterface == null ? null : wbinterface.getFormatFace();
	}

	/**
	 * Value captured by setWbinterface, not read live from the interface.
	 */
	public String getFormatFace() {
		return formatFace;
	}

	public TreeMap<String, String> getHeaders() {
		return headers;
	}

	/**
	 * Stores the caller's map; nothing is copied.
	 */
	public void setHeaders(TreeMap<String, String> headers) {
		this.headers = headers;
	}

	public List<NameValuePair> getParams() {
		return params;
	}

	public void setParams(List<NameValuePair> params) {
		this.params = params;
	}

	public List<UploadFile> getFiles() {
		return files;
	}

	public void setFiles(List<UploadFile> files) {
		this.files = files;
	}

	public int getRequestNetWorkID() {
		return requestNetWorkID;
	}

	public void setRequestNetWorkID(int requestNetWorkID) {
		this.requestNetWorkID = requestNetWorkID;
	}

	public boolean isGzipEnable() {
		return gzipEnable;
	}

	public void setGzipEnable(boolean gzipEnable) {
		this.gzipEnable = gzipEnable;
	}

	public void setHttpUrl(String httpUrl) {
		this.httpUrl = httpUrl;
	}

	public String getHttpUrl() {
		return httpUrl;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public String getBoundary() {
		return boundary;
	}

	public void setBoundary(String boundary) {
		this.boundary = boundary;
	}

	public boolean isAjax() {
		return isAjax;
	}

	public void setAjax(boolean isAjax) {
		this.isAjax = isAjax;
	}

	public boolean isSilent() {
		return silent;
	}

	public void setSilent(boolean silent) {
		this.silent = silent;
	}

	public String getParameters() {
		return parameters;
	}

	public void setParameters(String parameters) {
		this.parameters = parameters;
	}

	public boolean isIgnoreCheck() {
		return ignoreCheck;
	}

	public void setIgnoreCheck(boolean ignoreCheck) {
		this.ignoreCheck = ignoreCheck;
	}

	public boolean isResetRefreshToken() {
		return resetRefreshToken;
	}

	public void setResetRefreshToken(boolean resetRefreshToken) {
		this.resetRefreshToken = resetRefreshToken;
	}
}

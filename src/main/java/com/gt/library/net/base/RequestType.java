package com.gt.library.net.base;

/**
 * DELTE keeps this spelling. Renaming it breaks every caller and any valueOf lookup by name.
 */
public enum RequestType {
	GET, //get请求
	POST, //post 提交json数据
	DELTE, //delte 请求
	PUT, //put 请求
	POST_URLENCODE,  //post表单数据
	DOWNLOAD, //下载
	UPLOAD, //上传
	UPLOADFILE, //文件上传
	UPLOAD_MX, //文件多文件上传
	STREAM_SOURCE_GET,// Okhttp底层流资源GET请求
	STREAM_SOURCE_POST// Okhttp底层流资源POST请求
}

/*
 * File manager pick callback: the picked files arrive as a list of CommonFile objects with an int
 * toStageSpace value, and a setter supplies the response handler.
 */
package com.gt.module.webview.listener;

import com.gt.library_file_select.content.CommonFile;
import com.gt.module.webview.jsbridge.ResponseHandler;

import java.util.List;

/**
 * 获取选择文件 监听
 */
public interface OnGtFileManagerSelectListener {
    void onFileSelect(List<CommonFile> commonFiles, int toStageSpace);

    void setAsyncCallbackContext(ResponseHandler<String> asyncCallbackContext);
}

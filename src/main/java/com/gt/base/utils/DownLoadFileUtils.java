/*
 * Starts an OkGo GET download of the URL, tagged with the URL itself, and delivers the file
 * through the given callback.
 */
package com.gt.base.utils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.GetRequest;

import java.io.File;

public class DownLoadFileUtils {

    public static void downloadFile(String downloadUrl, FileCallback callback) {
        GetRequest<File> request = OkGo.<File>get(downloadUrl).tag(downloadUrl);
        request.getHeaders();
        request.execute(callback);

    }
}

package com.gt.intelligent.utils;

import com.gt.xutil.tip.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import java.io.File;

/** Downloads a document of the AI service into a folder of the device. */
public class DownloadUtil {

    /**
     * Saves url as dir/fileName; with tell, the user hears when it is there. A failure is always
     * told.
     */
    public static void downFile(String url, String dir, String fileName, boolean tell) {
        OkGo.<File>get(url).execute(new FileCallback(dir, fileName) {
            @Override
            public void onSuccess(Response<File> response) {
                if (tell) {
                    ToastUtils.showControlToast("文档已下载：" + fileName, ToastUtils.ToastType.SUCCESS);
                }
            }

            @Override
            public void onError(Response<File> response) {
                ToastUtils.showControlToast("文档下载失败", ToastUtils.ToastType.ERROR);
            }
        });
    }
}

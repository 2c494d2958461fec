package com.welbefen.client.util;

import com.gt.base.utils.FileDownLoadUtils;
import com.welbefen.kit.MXKit;

import java.io.File;

/**
 * Clears what an earlier install left behind.
 */
public class ClearUtils {

    /**
     * Deletes the files downloaded by an earlier install: the app's download folder on the storage
     * (FileDownLoadUtils) and the kit's download root when one is configured.
     */
    public static void cleanDownloadFiles() {
        FileDownLoadUtils.deleteDirWithFile(new File(FileDownLoadUtils.getFilePath("")));
        String kitRoot = MXKit.getInstance().getKitConfiguration() == null ? null
                : MXKit.getInstance().getKitConfiguration().getDownloadFileRoot();
        if (kitRoot != null) {
            FileDownLoadUtils.deleteDirWithFile(new File(kitRoot));
        }
    }
}

// Stand-in for OkGo (com.lzy.okgo), which no registry here serves: saves the body into a file.
package com.lzy.okgo.convert;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class FileConvert implements Converter<File> {
    private final String folder;
    private final String fileName;

    public FileConvert(String folder, String fileName) {
        this.folder = folder;
        this.fileName = fileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        String dir = TextUtils.isEmpty(folder)
                ? Environment.getExternalStorageDirectory() + File.separator + "download" : folder;
        String name = fileName;
        if (TextUtils.isEmpty(name)) {
            name = response.request().url().pathSegments().get(response.request().url().pathSize() - 1);
            if (TextUtils.isEmpty(name)) name = "download_" + System.currentTimeMillis();
        }
        File target = new File(dir, name);
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        ResponseBody body = response.body();
        if (body == null) return null;
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) out.write(buffer, 0, len);
        } finally {
            response.close();
        }
        return target;
    }
}

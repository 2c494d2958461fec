package cn.gt.igt.compress;

import java.io.File;

public interface OnNewCompressListener {

    void onStart();

    void onSuccess(String source, File compressFile);

    void onError(String source, Throwable e);
}

package com.welbefen.kit.internal.common.util.speech;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.callback.LibraryBaseCallBack;

import java.io.File;

/**
 * GTAudioDecode for one voice message: prepare(messageId, callBack) reports a missing source
 * file to the callback as mxError {"messageId": id} instead of decoding, and startAsync prepares
 * first when that was not done.
 */
public class AudioDecode extends GTAudioDecode {

    private String path;

    private boolean prepared;

    private boolean failed;

    public static AudioDecode newInstance() {
        return new AudioDecode();
    }

    @Override
    public void setFilePath(String path) {
        super.setFilePath(path);
        this.path = path;
    }

    @Override
    public void prepare() {
        super.prepare();
        prepared = true;
    }

    public void prepare(int messageId, LibraryBaseCallBack callBack) {
        if (path == null || !new File(path).isFile()) {
            failed = true;
            if (callBack != null) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("messageId", messageId);
                callBack.mxError(jsonObject.toJSONString());
            }
            return;
        }
        prepare();
    }

    @Override
    public void startAsync() {
        if (failed) {
            return;
        }
        if (!prepared) {
            prepare();
        }
        super.startAsync();
    }
}

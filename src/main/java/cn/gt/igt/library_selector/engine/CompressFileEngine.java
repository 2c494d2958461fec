package cn.gt.igt.library_selector.engine;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;

import cn.gt.igt.library_selector.interfaces.OnKeyValueResultCallbackListener;

/**
 * Compresses the chosen images; reports each source with its compressed path (null on failure).
 */
public interface CompressFileEngine {
    void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call);
}

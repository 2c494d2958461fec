package com.welbefen.kit;

import android.content.Context;

import com.welbefen.kit.api.bean.ShareLink;

/**
 * Hooks the host app can register on the kit's data: a listener that gets the first chance at a
 * clicked share link.
 */
public class MXDataPlugin {

    private static final MXDataPlugin INSTANCE = new MXDataPlugin();

    private MXShareLinkListener mxShareLinkListener;

    private MXDataPlugin() {
    }

    public static MXDataPlugin getInstance() {
        return INSTANCE;
    }

    public MXShareLinkListener getMXShareLinkListener() {
        return mxShareLinkListener;
    }

    public void setMXShareLinkListener(MXShareLinkListener listener) {
        this.mxShareLinkListener = listener;
    }

    /**
     * A clicked share link: return true when the listener has handled it, false to let the kit open it.
     */
    public interface MXShareLinkListener {
        boolean onLinkClicked(Context context, ShareLink link);
    }
}

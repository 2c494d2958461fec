/*
 * Handles reply messages (func 0) and ignores every other func. Each message passes synchronously
 * through the ReplyMsgExtractor built at construction. Then onReply is posted to the handler, so
 * the listener runs later on the handler's thread, after extraction. The same handler is shared
 * with the extractor.
 */
package com.dalvidor.sdklib.model;

import android.os.Handler;

import com.dalvidor.SdkInterface.BizSDKListener;
import com.dalvidor.sdklib.AVSdkImpl;

import java.util.ArrayList;

public class ReplyDispatcher implements Dispatcher {

    private Handler mHandler;

    private ArrayList<MessageExtractor> mExtractorList = new ArrayList<>();

    private BizSDKListener mSDKListener;

    private AVSdkImpl mAVSdk = null;

    ReplyDispatcher(Handler h, BizSDKListener l, AVSdkImpl avSdk) {
        mHandler = h;
        mSDKListener = l;
        mAVSdk = avSdk;

        loadExtractorList();
    }

    /**
     * Clears first so that a second call does not add a second extractor.
     */
    protected void loadExtractorList() {
        mExtractorList.clear();

        mExtractorList.add(new ReplyMsgExtractor(mSDKListener, mAVSdk, mHandler));
    }

    private void extractMsg(final String group, final String type, final String data) {
        for (MessageExtractor extractor : mExtractorList) {
            if (extractor != null) {
                extractor.extract(group, type, data);
            }
        }
    }

    public void dispatch(int func, final String group, final String type, final String data) {
        /* only reply messages are handled here */
        if (func != 0) {
            return;
        }

        extractMsg(group, type, data);

        // With a null handler, extraction still happens but the listener never receives onReply.
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mSDKListener.onReply(group, type, data);
                }
            });
        }
    }

}

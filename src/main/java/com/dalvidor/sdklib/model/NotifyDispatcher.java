/*
 * Handles notify messages (func 1) and ignores every other func. A message of the internal-task
 * type is only posted to the handler, to run SDKCore's scheduled internal task, and is not
 * forwarded. Any other message first goes through every non-null extractor on the calling thread.
 * Then TRANSFER messages may be blocked by the NotifyFilter, and CONF messages have a JWT
 * extracted. Whatever remains reaches the listener's onNotify synchronously.
 */
package com.dalvidor.sdklib.model;

import android.os.Handler;

import com.dalvidor.SdkInterface.BizSDKListener;
import com.dalvidor.sdklib.NotifyFilter;
import com.dalvidor.sdklib.SDKCore;
import com.dalvidor.sdklib.SdkLog;

import java.util.ArrayList;

public class NotifyDispatcher implements Dispatcher {

    private static final String TAG = "NotifyDispatcher";

    private Handler mHandler;

    private ArrayList<MessageExtractor> mExtractorList = new ArrayList<>();

    private NotifyFilter mNotifyFilter;

    private BizSDKListener mSDKListener;

    NotifyDispatcher(Handler h, BizSDKListener listener, NotifyFilter nf) {
        mHandler = h;
        mSDKListener = listener;
        mNotifyFilter = nf;

        loadExtractorList();
    }

    /**
     * Clearing first keeps repeated calls from stacking duplicate extractors, and extractors run
     * in this order. SDKCore must already provide its looper thread when this runs from the
     * constructor.
     */
    protected void loadExtractorList() {

        mExtractorList.clear();

        mExtractorList.add(new ConfMsgExtractor(SDKCore.getInstance().getLooperThread(), mSDKListener));

        mExtractorList.add(new ConfMsgTrigger());
    }

    public void dispatch(int func, final String group, final String type, final String data) {
        /* only notify messages are handled here */
        if (func != 1) {
            return;
        }

        // The constant comes first in equals, so a null type does not throw here.
        if ("confsdknotify_do_internal_task_must_in_ui_thread".equals(type)) {
            SdkLog.instance().logWarning(TAG,  String.format("---onNotify : group %s, type %s, data %s----", group, type, data));
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    SDKCore.getInstance().schedule_internal_task();
                }
            });
        } else {
            // Extraction runs before filtering, so extractors also see TRANSFER messages that are
            // then blocked.
            extractMsg(group, type, data);

            if (group.equals("TRANSFER")) {
                if (mNotifyFilter.filter(type, data)) {
                    SdkLog.instance().logWarning(TAG, String.format("---onNotify : group %s, type %s, data %s, this message has been blocked, don't forward it!----", group, type, data));
                    return;
                }
            } else if (group.equals("CONF")) {
                /*Extract JWT string */
                mNotifyFilter.extractJWT(group, type, data);
            }

            SdkLog.instance().logInfo(TAG, String.format("-----Dispatch Notify : group %s, type %s----", group, type));

            mSDKListener.onNotify(group, type, data);
        }
    }

    private void extractMsg(final String group, final String type, final String data) {
        // An empty list is logged as an error; null entries are skipped.
        if (mExtractorList.size() > 0) {
            for (MessageExtractor extractor : mExtractorList) {
                if (extractor != null) {
                    extractor.extract(group, type, data);
                }
            }
        } else {
            SdkLog.instance().logError(TAG, "------Message extractor list is empty!------");
        }
    }
}

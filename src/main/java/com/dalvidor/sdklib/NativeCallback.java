/*
 * Polls the native SDK for queued messages on a timer thread, parses each into flag, group, type
 * and data, and posts the parts to every registered dispatcher on the main thread. Polling starts
 * only when setSDKListener() runs after setAVSdk() has supplied the AV object; setAVSdk() by
 * itself never starts the timer. onReply and onNotify only log their arguments.
 */
package com.dalvidor.sdklib;

import android.os.Handler;
import android.os.Looper;

import com.dalvidor.SdkInterface.BizSDKListener;
import com.dalvidor.avlibrary.util.JsonUtil;
import com.dalvidor.sdklib.model.Dispatcher;
import com.dalvidor.sdklib.model.DispatcherFactory;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

class NativeCallback {
    // Property
    private static final String TAG = "NativeCallback";
    // Dispatcher list
    private volatile ArrayList<Dispatcher> mDispatcherList = new ArrayList<Dispatcher>();
    // SDK listener
    private BizSDKListener mSDKListener = null;
    private ScheduleTaskListener mInternalEvtListener = null;
    // Message timer
    private Timer mMessageTimer = new Timer();
    // Message filter
    private NotifyFilter mNotifyFilter = new NotifyFilter();
    private final Object mLock = new Object();
    private TimerTask mTimerTask = null;

    private AVSdkImpl mAVSdk = null;

    private final Handler mHandler;

    // Constructor
    public NativeCallback(ScheduleTaskListener listener){
        // Dispatch runs on the main looper, so listener callbacks reach the app on the UI thread.
        mHandler = new Handler(Looper.getMainLooper());
        this.mInternalEvtListener = listener;
    }

    public void setAVSdk(AVSdkImpl av){
        mAVSdk = av;
    };

    public void resetNotifyFilter(){
        if(mNotifyFilter != null){ mNotifyFilter.logoutFilter(); }
    }

    public void resetLoginWatcher(){
        if(mNotifyFilter != null){ mNotifyFilter.resetLoginWatcher(); }
    }

    /**
     * Replacing the list keeps repeated setSDKListener calls from stacking duplicate dispatchers.
     * Posting follows list order, so reply runs before notify, and notify before AV.
     */
    private void registerDispatcher(){
        ArrayList<Dispatcher> list = new ArrayList<Dispatcher>();
        list.add(DispatcherFactory.createReplyDispatcher(mHandler, mSDKListener, mAVSdk));
        list.add(DispatcherFactory.createNtfDispatcher(mHandler, mSDKListener, mNotifyFilter));
        list.add(DispatcherFactory.createAVDispatcher());
        mDispatcherList = list;
    }

    private void initTimerTask(){
        // If any collaborator is missing, this returns without touching an already running task.
        if(mAVSdk == null || mSDKListener == null || mInternalEvtListener == null){return;}
        registerDispatcher();
        // Cancelling first keeps a repeated setSDKListener() from leaving two tasks polling at
        // once.
        if(mTimerTask != null){ mTimerTask.cancel(); }

        mTimerTask = new TimerTask() {
            public void run() {
                String msg = SDKCore.getInstance().getMessage();
                if(msg != null && msg.length() > 0)
                {
                    MessagePump msgMnger = new MessagePump(msg).invoke();
                    final int msg_flag_type = msgMnger.getMsg_flag_type();
                    final String groupVal = msgMnger.getGroupVal();
                    final String typeVal = msgMnger.getTypeVal();
                    final String dataVal = msgMnger.getDataVal();

                    // Reading the reference once sends this message to one consistent list even if
                    // registerDispatcher() swaps it meanwhile.
                    final ArrayList<Dispatcher> dispatchers = mDispatcherList;
                    if(dispatchers.size() > 0){
                        for (final Dispatcher dispatcher : dispatchers) {
                            if(dispatcher != null){
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        dispatcher.dispatch(msg_flag_type,groupVal,typeVal,dataVal);
                                    }
                                });
                            }
                        }
                    }
                    else{
                        SdkLog.instance().logError(TAG,"----- Dispatcher list is empty! -----");
                    }
                }
            }
        };
        // The first poll comes after 1000 ms, then every 50 ms; each tick handles at most one
        // message.
        mMessageTimer.schedule(mTimerTask, 1000, 50);
        SdkLog.instance().logInfo(TAG,"***** Start message queue timer! ******");
    }

    public void setSDKListener(final BizSDKListener listener){
        // Serializes listener replacement and task setup; the timer thread itself never takes this
        // lock.
        synchronized(mLock){
            mSDKListener = listener;
            initTimerTask();
        }
    }

    public void setLogoutListener(LogoutListener listener){
        if(mNotifyFilter != null){
            mNotifyFilter.setLogoutListener(listener);
        }
    }

    public void onReply(final String group, final String type, final String data) {
        //Don't process reply data.
        SdkLog.instance().logWarning(TAG, String.format("---onReply : group %s, type %s, data %s----",
                group, type, data));
    }

    public void onNotify(final String group, final String type, final String data) {
         //Don't process notify data.
        SdkLog.instance().logWarning(TAG, String.format("---onNotify : group %s, type %s, data %s----",
                group, type, data));
    }

    public String onAVMessage(final String objName, final String parameter) {
        // Returns the same fixed result of 0 whatever object name and parameter are passed.
        return JsonUtil.toJson("result", 0);
    }

    //MessagePump类对于来自SDK的消息进行解析
    private class MessagePump {
        private String messge;
        private int msg_flag_type;
        private String groupVal;
        private String typeVal;
        private String dataVal;

        public MessagePump(String msg) {
            this.messge = msg;
            this.msg_flag_type = -1;
            this.groupVal = "";
            this.typeVal = "";
            this.dataVal = "";
        }

        public int getMsg_flag_type() {
            return msg_flag_type;
        }

        public String getGroupVal() {
            return groupVal;
        }

        public String getTypeVal() {
            return typeVal;
        }

        public String getDataVal() {
            return dataVal;
        }

        public MessagePump invoke() {
            // Splits on the literal ^^^ separator and matches segments by prefix. The value is
            // everything after the first colon, so colons inside data survive. For example,
            // msg_flag:1^^^group:g^^^type:t^^^data:{"a":1} gives flag 1, group g, type t and data
            // {"a":1}.
            String[] messages = messge.split("\\^\\^\\^");
            for(String tmpMessage : messages){
                if(tmpMessage.startsWith("msg_flag")){
                    // Non-numeric text after the colon throws NumberFormatException out of the
                    // timer task.
                    this.msg_flag_type = Integer.valueOf(tmpMessage.substring(tmpMessage.indexOf(':')+1));
                }
                else if(tmpMessage.startsWith("group")){
                    this.groupVal = tmpMessage.substring(tmpMessage.indexOf(':')+1);
                }
                else if(tmpMessage.startsWith("type")) {
                    // This tests the flag parsed so far, so type is skipped for flag 2 only when
                    // the msg_flag segment comes first; skipped or missing parts keep the
                    // constructor's -1 and empty defaults.
                    if (msg_flag_type != 2) {
                        this.typeVal = tmpMessage.substring(tmpMessage.indexOf(':')+1);
                    }
                }
                else if(tmpMessage.startsWith("data")){
                    if(tmpMessage.indexOf(':') < tmpMessage.length()){
                        // Without a colon, indexOf gives -1, so the whole segment, prefix
                        // included, becomes the data.
                        this.dataVal = tmpMessage.substring(tmpMessage.indexOf(':')+1);
                    }
                }
            }
            return this;
        }
    }
}

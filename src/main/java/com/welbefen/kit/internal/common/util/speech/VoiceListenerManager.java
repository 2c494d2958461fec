/*
 * Process-wide registry that maps a messageId to a CallBackVoice listener. getInstance returns one
 * lazily created instance. A registration for an id replaces the earlier one, and updateCallball
 * forwards a result only to a listener registered for that id. Listeners stay registered after
 * being called until clearVoiceCallBack removes all of them.
 */
package com.welbefen.kit.internal.common.util.speech;

import java.util.HashMap;

/**
 * description：语音转写回调管理类
 */
public class VoiceListenerManager {
    private HashMap<Integer, CallBackVoice> callBackVoiceHashMap = new HashMap<>();

    private VoiceListenerManager() {
    }

    /**
     * A later registration for the same messageId replaces the earlier listener.
     */
    public void setCallBackVoice(int messageId, CallBackVoice callBackVoice) {
        callBackVoiceHashMap.put(messageId, callBackVoice);
    }

    public boolean isHasCallBack(int messageId) {
        return callBackVoiceHashMap.containsKey(messageId);
    }

    public static final VoiceListenerManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The instance is created when Holder is first loaded, i.e. on the first getInstance call.
     */
    private static class Holder {
        private static final VoiceListenerManager INSTANCE = new VoiceListenerManager();
    }

    /**
     * Unknown ids are ignored, and the listener is not removed after it is called.
     */
    public void updateCallball(int messageId, boolean isSuccess) {
        if (!callBackVoiceHashMap.isEmpty()) {
            CallBackVoice callBackVoice = callBackVoiceHashMap.get(messageId);
            if (callBackVoice != null) {
                callBackVoice.updateCallball(messageId, isSuccess);

            }
        }
    }

    public interface CallBackVoice {
        void updateCallball(int messageId, boolean isSuccess);
    }

    /**
     * 清除缓存的回调
     */
    public void clearVoiceCallBack(){
        // Removes every registered listener, not only finished ones.
        if(!callBackVoiceHashMap.isEmpty()){
            callBackVoiceHashMap.clear();
        }
    }
}

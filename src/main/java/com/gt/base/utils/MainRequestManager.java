/*
 * A process-wide registry that maps request keys to LiveData holders, reached through one shared
 * instance. The getters below supply fixed key strings for callers to use with putRequest and
 * getValue.
 */
package com.gt.base.utils;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

public class MainRequestManager<T> {
    private HashMap<String, MutableLiveData<T>> hashMap = new HashMap<>();

    public static class ViewHolder {
        /**
         * Held in a nested class, so the instance is created the first time getInstance reads this
         * field.
         */
        private static MainRequestManager manager = new MainRequestManager();
    }

    private MainRequestManager() {

    }


    public static final MainRequestManager getInstance() {
        return ViewHolder.manager;
    }

    public void putRequest(String uri, MutableLiveData<T> value) {
        // A repeated key replaces the earlier holder, and getValue returns null for a key that was
        // never stored.
        hashMap.put(uri, value);
    }

    public MutableLiveData<T> getValue(String uri) {
        return hashMap.get(uri);
    }


    public String getConfigApiUri() {
        return "API_CODE_GET_FUNCTION_LIST";
    }

    /**
     * 获取消息总数
     */
    public String getMsgCountApiUrl() {
        return "API_CODE_USERMESSAGESET_COUNT";
    }

    /**
     * 获取弹框信息
     */
    public String getNoticeMailApiUrl() {
        return "API_CODE_GET_MOBILE_POPOU_BY_NOW";
    }

    /**
     * 同步群信信息
     */
    public String synImMsg() {
        return "synIMMsg";
    }


}

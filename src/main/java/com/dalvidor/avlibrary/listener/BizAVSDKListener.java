/*
 * Receives SDK notifications as three strings and returns an int result to the notifier.
 */
package com.dalvidor.avlibrary.listener;

public interface BizAVSDKListener {
    int onAVSDKNotify(String eventType, String tag, String content);
}

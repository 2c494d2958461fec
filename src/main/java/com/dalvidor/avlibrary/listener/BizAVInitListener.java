/*
 * Receives the initialization result as two int codes, and a notice when identity expires.
 */
package com.dalvidor.avlibrary.listener;

public interface BizAVInitListener {
    void onbvSDKInitializeResult(int errorCode, int internalErrorCode);
    void onbvAuthIdentityExpired();
}

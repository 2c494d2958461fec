/*
 * Receives share events, each identifying the user by a long id.
 */
package com.dalvidor.avlibrary.listener;

public interface BizAVShareListener {
    void onShareUserReceivingStatus(long userId);
    void onShareActiveUser(long userId);
}

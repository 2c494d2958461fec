/*
 * Declares screen and view sharing: starting, stopping and locking a share, checking who is
 * sharing, and registering share listeners. Screen sharing is split into a session call taking an
 * Android Intent and a content call, and view sharing likewise into a session call and a content
 * call taking a BizAVShareView.
 */
package com.dalvidor.avlibrary.controller;

import android.content.Intent;

import com.dalvidor.avlibrary.BizAVSDKError;
import com.dalvidor.avlibrary.BizAVShareView;
import com.dalvidor.avlibrary.listener.BizAVShareListener;

public interface BizAVShareController {

    BizAVSDKError startShare();
    boolean isShareLocked();
    BizAVSDKError lockShare(boolean isLock);

    boolean isSenderSupportAnnotation(long suerId);
    boolean   isOtherSharing();
    boolean isSharingOut();
    BizAVSDKError  stopShare();


    boolean   isSharingScreen();
    BizAVSDKError startShareScreenSession(Intent intent);
    BizAVSDKError startShareScreenContent();

    BizAVSDKError startShareViewSession();
    BizAVSDKError startShareViewContent(BizAVShareView sharVideo);
    BizAVSDKError stopShareView();

    void addListener(BizAVShareListener l);
    void removeListener(BizAVShareListener l);
}

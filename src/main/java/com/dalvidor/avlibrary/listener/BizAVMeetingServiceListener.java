package com.dalvidor.avlibrary.listener;

import com.dalvidor.avlibrary.AVMeetingStatus;

/**
 * Receives meeting status changes as an AVMeetingStatus with two int error codes.
 */
public interface BizAVMeetingServiceListener {

    void onMeetingStatusChanged(AVMeetingStatus status, int errorCode, int internalErrorCode);
}

/*
 * Callback contract that hands a PanUploadFinishInfo result to a listener.
 */
package com.welbefen.kit.internal.pan.inter;

import com.welbefen.kit.internal.pan.object.PanUploadFinishInfo;

public interface PanUploadFileFinishListener {

    void onUploadFinish(PanUploadFinishInfo info);
}

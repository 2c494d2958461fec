package com.gt.listenter;

/**
 * @Description: 人脸识别回调
 */
public interface OnFaceRecognitionListener {
    /**
     * 识别成功
     */
    void onFaceRecognitionSuccess(String data);

    /**
     * 识别失败
     */
    void onFaceRecognitionFail(String messag);
}

package com.dravelin.ivs.alg;

import android.graphics.Bitmap;

/**
 * What the detector saw in one frame: the face verdict, the face box, the face image and the
 * liveness score.
 */
public class FaceQuality {
    public FaceType faceType = FaceType.HS_FACE_TYPE_NULL;
    public int faceNum;
    public int x;
    public int y;
    public int width;
    public int height;
    public Bitmap faceImage;
    public float score;
}

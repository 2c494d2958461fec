package com.dravelin.ivs.alg;

/**
 * The one camera frame waiting for the detect thread. The data array is reused while the frame
 * size stays the same.
 */
class FrameBuffer {
    byte[] data;
    int width;
    int height;
    /** 0: YUV camera data, otherwise packed RGB. */
    int format;
    int rotation;
    /** ImageTranslator.YUV_NV21 or ImageTranslator.YUV_420P. */
    int yuvType;

    void fill(byte[] src, int width, int height, int format, int rotation, boolean yuv420pOrder) {
        if (data == null || data.length != src.length) {
            data = new byte[src.length];
        }
        System.arraycopy(src, 0, data, 0, src.length);
        this.width = width;
        this.height = height;
        this.format = format;
        this.rotation = rotation;
        this.yuvType = yuv420pOrder ? ImageTranslator.YUV_420P : ImageTranslator.YUV_NV21;
    }
}

package com.dravelin.ivs.alg;

/**
 * Converts camera YUV frames to packed RGB, turned upright by the given clockwise rotation.
 */
class ImageTranslator {
    static final int YUV_NV21 = 0;
    static final int YUV_420P = 1;

    /**
     * yuv holds width*height luma bytes then the chroma planes (NV21: interleaved V,U; 420P: U
     * plane then V plane). rgb receives width*height*3 bytes; for 90 and 270 the output is
     * height pixels wide.
     */
    static void yuv2rgb(byte[] yuv, byte[] rgb, int width, int height, int rotation, int yuvType) {
        int frameSize = width * height;
        int outWidth = (rotation == 90 || rotation == 270) ? height : width;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int lum = (yuv[y * width + x] & 0xff) - 16;
                int u;
                int v;
                if (yuvType == YUV_420P) {
                    int c = (y / 2) * (width / 2) + x / 2;
                    u = (yuv[frameSize + c] & 0xff) - 128;
                    v = (yuv[frameSize + frameSize / 4 + c] & 0xff) - 128;
                } else {
                    int c = frameSize + (y / 2) * width + (x & ~1);
                    v = (yuv[c] & 0xff) - 128;
                    u = (yuv[c + 1] & 0xff) - 128;
                }
                int l = 1192 * Math.max(lum, 0);
                int r = clamp((l + 1634 * v) >> 10);
                int g = clamp((l - 833 * v - 400 * u) >> 10);
                int b = clamp((l + 2066 * u) >> 10);

                int ox;
                int oy;
                if (rotation == 90) {
                    ox = height - 1 - y;
                    oy = x;
                } else if (rotation == 180) {
                    ox = width - 1 - x;
                    oy = height - 1 - y;
                } else if (rotation == 270) {
                    ox = y;
                    oy = width - 1 - x;
                } else {
                    ox = x;
                    oy = y;
                }
                int o = (oy * outWidth + ox) * 3;
                rgb[o] = (byte) r;
                rgb[o + 1] = (byte) g;
                rgb[o + 2] = (byte) b;
            }
        }
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : (value > 255 ? 255 : value);
    }
}

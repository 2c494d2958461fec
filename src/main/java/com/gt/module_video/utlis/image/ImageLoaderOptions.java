package com.gt.module_video.utlis.image;

/** How a picture is loaded: as a bitmap, its placeholder and error pictures and thumbnail size. */
public class ImageLoaderOptions {
    final boolean asBitmap;
    final int placeholder;
    final int error;
    final float thumbnail;

    private ImageLoaderOptions(Builder builder) {
        asBitmap = builder.asBitmap;
        placeholder = builder.placeholder;
        error = builder.error;
        thumbnail = builder.thumbnail;
    }

    public static class Builder {
        private boolean asBitmap;
        private int placeholder;
        private int error;
        private float thumbnail;

        public Builder asBitmap() {
            asBitmap = true;
            return this;
        }

        public Builder placeholder(int resId) {
            placeholder = resId;
            return this;
        }

        public Builder error(int resId) {
            error = resId;
            return this;
        }

        public Builder thumbnail(float sizeMultiplier) {
            thumbnail = sizeMultiplier;
            return this;
        }

        public ImageLoaderOptions build() {
            return new ImageLoaderOptions(this);
        }
    }
}

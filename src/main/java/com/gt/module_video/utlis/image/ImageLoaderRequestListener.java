package com.gt.module_video.utlis.image;

/** Hears how loading a picture ended; true means the listener showed it itself. */
public interface ImageLoaderRequestListener<R> {
    boolean onResourceReady(R resource, boolean isFirstResource);

    boolean onLoadFailed(String model, boolean isFirstResource);
}

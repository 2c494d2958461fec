package com.welbefen.kit.internal.core.imageloader.listener;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.welbefen.kit.utils.logutils.MXLog;

/**
 * Glide listener that logs a failed or finished load under a tag. It never consumes the event
 * (both callbacks return false), so Glide still sets the resource or the error drawable; a
 * subclass reacts to a failure in maybeSomethingElse. Quiet listeners log only failures.
 */
public class LoggerRequestListener<R> implements RequestListener<R> {
    private final String tag;
    private final boolean quiet;

    public LoggerRequestListener(String tag) {
        this(tag, false);
    }

    public LoggerRequestListener(String tag, boolean quiet) {
        this.tag = tag;
        this.quiet = quiet;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        MXLog.log("mximage", "[{}] load failed, model is {} and error is {}", tag, model, e);
        maybeSomethingElse(e, model, target, isFirstResource);
        return false;
    }

    @Override
    public boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        if (!quiet) {
            MXLog.log("mximage", "[{}] loaded {} from {}", tag, model, dataSource);
        }
        return false;
    }

    /** Called after a failed load; nothing by default. */
    protected void maybeSomethingElse(GlideException error, Object model, Target<R> target, boolean isFirstResource) {
    }
}

/*
 * Adapts Android's long-click callback to a shared Listener, passing along the view and the fixed
 * source id given at construction so one listener can serve several views.
 */
package com.gt.module.address_book.generated.callback;

public final class OnLongClickListener implements android.view.View.OnLongClickListener{
    final Listener mListener;
    final int mSourceId;
    public OnLongClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(android.view.View callbackArg_0) {
        // The listener's boolean is returned as Android's consumed flag.
        return mListener._internalCallbackOnLongClick(mSourceId, callbackArg_0 );
    }

    public static interface Listener {
        boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0);
    }
}

/*
 * Adapts a view click into one call on a shared Listener, tagging it with the sourceId fixed at
 * construction so one listener can tell many click sources apart.
 */
package com.gt.card.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final int mSourceId;
    final Listener mListener;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}

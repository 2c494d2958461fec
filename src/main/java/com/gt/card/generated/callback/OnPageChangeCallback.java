/*
 * Adapts the adapter package's page-change callback into a call on a shared Listener, passing the
 * sourceId fixed at construction with the new position so one listener can serve many sources.
 */
package com.gt.card.generated.callback;

public final class OnPageChangeCallback implements com.gt.card.adapter.OnPageChangeCallback {
    final int mSourceId;
    final Listener mListener;
    public OnPageChangeCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onPageChanged(int position) {
        mListener._internalCallbackOnPageChanged(mSourceId, position);
    }

    public interface Listener {
        void _internalCallbackOnPageChanged(int sourceId , int position);
    }
}

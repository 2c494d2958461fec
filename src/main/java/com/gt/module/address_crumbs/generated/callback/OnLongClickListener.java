/*
 * Adapts Android's long-click callback to a shared listener. Each instance keeps a source id and,
 * on a long click, passes that id and the clicked view to the listener. The listener's boolean
 * result tells Android whether the click was consumed.
 */
package com.gt.module.address_crumbs.generated.callback;

public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    final Listener mListener;

    final int mSourceId;
    public OnLongClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(android.view.View callbackArg_0) {

        return mListener._internalCallbackOnLongClick(
            mSourceId , callbackArg_0);
    }
    public interface Listener {

        boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0);
    }
}

/*
 * Pushes the view model's emptyImageWidth and emptyImageHeigth into the EmptyTipView of
 * fragment_meeting_webview. setWebviewModel and invalidateAll set bits in mDirtyFlags while
 * holding the instance lock, then request a rebind. executeBindings later takes and clears those
 * bits, reads the model and calls EmptyTipView.bindEmptyImgSize. No observable fields are tracked,
 * so only a new model or a full invalidation causes an update.
 */
package com.gt.module_smart_screen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.BR;
import com.gt.module_smart_screen.R;

public class FragmentMeetingWebviewBindingImpl extends FragmentMeetingWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the webview is looked up by id, landing in slot 2 of the bindings array; slots 0
        // and 1, the root RelativeLayout and emptyTip, are found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMeetingWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 3-slot array, which the private constructor then
        // casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.gt.library.widget.emptyview.EmptyTipView) bindings[1]
            , (com.gt.lx5webviewlib.view.X5WebView) bindings[2]
            );
        // Clears the tags used to find the bound views once mapping is done; setRootTag then
        // records this binding on the root view.
        this.emptyTip.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the tip is sized even before any model is set, with width and
        // height both 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the flag mapping's null entry, a full refresh; plain assignment is
                // enough because executeBindings tests 0x3, which covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.webviewModel, telling the caller the variable does
     * not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.webviewModel == variableId) {
            setWebviewModel((com.gt.module_smart_screen.viewmodel.MeeTWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWebviewModel(@Nullable com.gt.module_smart_screen.viewmodel.MeeTWebViewModel Model) {
        this.mWebviewModel = Model;
        synchronized(this) {
            // Bit 0x1 marks a model change; OR-ing keeps any full refresh that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.webviewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observed field exists and no field
        // change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: bits a setter sets while this pass runs survive
            // and cause a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int webviewModelEmptyImageWidth = 0;
        int webviewModelEmptyImageHeigth = 0;
        com.gt.module_smart_screen.viewmodel.MeeTWebViewModel webviewModel = mWebviewModel;

        // Either bit triggers the read; with a null model both sizes stay 0, so after
        // setWebviewModel(null) the tip is sized 0 by 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (webviewModel != null) {
                    // read webviewModel.emptyImageWidth
                    webviewModelEmptyImageWidth = webviewModel.emptyImageWidth;
                    // read webviewModel.emptyImageHeigth
                    webviewModelEmptyImageHeigth = webviewModel.emptyImageHeigth;
                }
        }
        // Same 0x3 test as above, so the size is applied whenever it was re-read, including the 0
        // by 0 case.
        if ((dirtyFlags & 0x3L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.bindEmptyImgSize(this.emptyTip, webviewModelEmptyImageWidth, webviewModelEmptyImageHeigth);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webviewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

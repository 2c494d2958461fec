/*
 * Maps the layout's views into the binding and pushes two Boolean fields of the view model onto
 * the title bar: obsShowRightClose drives bindRightImageVisible, and obsIsShowLine drives
 * bindViewShowLine. Changes are tracked as bits in mDirtyFlags. The model setter and the
 * observable callbacks set bits and request a rebind. executeBindings later takes and clears the
 * mask under a lock, re-registers listeners and runs only the updates whose bits are set. The
 * constructor calls invalidateAll, so the first pass applies both updates.
 */
package com.gt.module.webview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.webview.BR;
import com.gt.module.webview.R;

public class ActivityGtcommonWebBindingImpl extends ActivityGtcommonWebBinding {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 and 1, the root and the title bar, are
     * absent here and are found by tag instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status, 2);
        sViewsWithIds.put(R.id.voice_play_header, 3);
        sViewsWithIds.put(R.id.fl_video, 4);
        sViewsWithIds.put(R.id.webview, 5);
        sViewsWithIds.put(R.id.empty_tip, 6);
    }

    public ActivityGtcommonWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots match indexes 0 to 6 used by the private constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGtcommonWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observable slots, 0 and 1, used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.gt.library.widget.view.AppWebTitleBar) bindings[1]
            , (com.gt.library.widget.emptyview.EmptyTipView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (com.welbefen.kit.ui.widget.VoicePlayHeader) bindings[3]
            , (com.gt.lx5webviewlib.view.GTWebview) bindings[5]
            );
        // Clears the tags used to locate these two views during mapping, leaving them free for
        // other use.
        this.appTitlebar.setTag(null);
        this.rcArticleRoot.setTag(null);
        setRootTag(root);
        // Must run after the fields are assigned, because it schedules executeBindings, which
        // reads appTitlebar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3, 0x8. Both update masks include it (0xd = 1101 and 0xe = 1110
                // in binary), so the next pass runs both title bar updates.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means an update has been recorded but not yet applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the commonWebViewModel id is accepted. Any other id returns false, and a value of
        // the wrong type fails at the cast.
        if (BR.commonWebViewModel == variableId) {
            setCommonWebViewModel((com.gt.module.webview.viewmodel.CommonWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonWebViewModel(@Nullable com.gt.module.webview.viewmodel.CommonWebViewModel CommonWebViewModel) {
        // Flag 2, 0x4, lies in both masks, so the rebind moves both listeners to the new model's
        // fields and reapplies both title bar values.
        this.mCommonWebViewModel = CommonWebViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.commonWebViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the slots passed to updateRegistration: 0 for obsShowRightClose and 1 for
        // obsIsShowLine. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonWebViewModelObsShowRightClose((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCommonWebViewModelObsIsShowLine((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonWebViewModelObsShowRightClose(androidx.databinding.ObservableField<java.lang.Boolean> CommonWebViewModelObsShowRightClose, int fieldId) {
        // Only a whole-field notification, BR._all, sets flag 0. Other property ids return false
        // and schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonWebViewModelObsIsShowLine(androidx.databinding.ObservableField<java.lang.Boolean> CommonWebViewModelObsIsShowLine, int fieldId) {
        // Same as above, but for obsIsShowLine, setting flag 1, 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask inside the lock, so a change made while the views update sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.module.webview.viewmodel.CommonWebViewModel commonWebViewModel = mCommonWebViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> commonWebViewModelObsShowRightClose = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCommonWebViewModelObsShowRightCloseGet = false;
        boolean commonWebViewModelObsIsShowLineGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> commonWebViewModelObsIsShowLine = null;
        java.lang.Boolean commonWebViewModelObsShowRightCloseGet1 = null;

        // 0xf covers all four flags, so nothing is read when the mask is empty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is flags 0, 2 and 3. For example, a change to obsIsShowLine alone sets 0x2; 0x2
            // & 0xd is 0, so this block is skipped, while 0x2 & 0xe is 2, so the next block runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (commonWebViewModel != null) {
                        // read CommonWebViewModel.obsShowRightClose
                        commonWebViewModelObsShowRightClose = commonWebViewModel.obsShowRightClose;
                    }
                    // Re-points slot 0's listener at the current field, or clears it when the
                    // model or field is null, so later changes reach onFieldChange case 0.
                    updateRegistration(0, commonWebViewModelObsShowRightClose);


                    if (commonWebViewModelObsShowRightClose != null) {
                        // read CommonWebViewModel.obsShowRightClose.get()
                        commonWebViewModelObsShowRightCloseGet1 = commonWebViewModelObsShowRightClose.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(CommonWebViewModel.obsShowRightClose.get())
                    androidxDatabindingViewDataBindingSafeUnboxCommonWebViewModelObsShowRightCloseGet = androidx.databinding.ViewDataBinding.safeUnbox(commonWebViewModelObsShowRightCloseGet1);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (commonWebViewModel != null) {
                        // read CommonWebViewModel.obsIsShowLine
                        commonWebViewModelObsIsShowLine = commonWebViewModel.obsIsShowLine;
                    }
                    // Same re-registration as above, for slot 1 and obsIsShowLine.
                    updateRegistration(1, commonWebViewModelObsIsShowLine);


                    // When the field is null the value keeps its default of false.
                    if (commonWebViewModelObsIsShowLine != null) {
                        // read CommonWebViewModel.obsIsShowLine.get()
                        commonWebViewModelObsIsShowLineGet = androidx.databinding.ViewDataBinding.safeUnbox(commonWebViewModelObsIsShowLine.get());
                    }
            }
        }
        // Uses the same mask as the read block, so the value passed here was computed in this
        // pass.
        if ((dirtyFlags & 0xdL) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindRightImageVisible(this.appTitlebar, androidxDatabindingViewDataBindingSafeUnboxCommonWebViewModelObsShowRightCloseGet);
        }
        // Runs for flags 1, 2 or 3, and passes false when the model, field or value is missing.
        if ((dirtyFlags & 0xeL) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindViewShowLine(this.appTitlebar, commonWebViewModelObsIsShowLineGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonWebViewModel.obsShowRightClose
        flag 1 (0x2L): commonWebViewModel.obsIsShowLine
        flag 2 (0x4L): commonWebViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

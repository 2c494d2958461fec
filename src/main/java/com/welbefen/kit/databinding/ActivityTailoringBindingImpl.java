/*
 * Concrete binding for the tailoring layout that wires five click targets to command fields of
 * TailoringViewModel. Construction maps the layout's views into an 11-slot array, casts them into
 * the parent's fields, clears their binding tags and starts a first pass through invalidateAll.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock, reads the commands and hands each to
 * ViewAdapter.onClickCommand. No observable fields are tracked, so only a new model or a full
 * invalidation causes rebinding.
 */
package com.welbefen.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ActivityTailoringBindingImpl extends ActivityTailoringBinding {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of the five views that have no binding expressions to slots 6 to 10. Slots
        // 0 to 5, including the root at 0, are located by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.likeview, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.ll_layout_bottom, 8);
        sViewsWithIds.put(R.id.iv_left_rotating, 9);
        sViewsWithIds.put(R.id.iv_right_rotating, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    public ActivityTailoringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, one more than the highest index used (10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 9 becomes the left rotating image and slot 10 the right one, slot 6 the crop view and
     * slot 8 the bottom bar. Slots 1, 5 and 3 are the cancel, complete and reduction texts, and
     * slot 7 is the plain view. The field count is 0 because nothing observable is watched.
     */
    private ActivityTailoringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.gt.utils.LikeQQCropView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags, which were only needed to find these views during mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCancel.setTag(null);
        this.tvComplete.setTag(null);
        this.tvReduction.setTag(null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // that view returns it.
        setRootTag(root);
        // Forces a first pass, so the click commands are wired even before setViewModel is called.
        // With no model yet, they are wired as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone already passes the 0x3 test in
                // executeBindings, so a pending 0x1 adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.viewModel, and the cast throws ClassCastException for any other
        // object type. Any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.gt.viewmodel.TailoringViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gt.viewmodel.TailoringViewModel ViewModel) {
        // Setting bit 0x1 makes the next executeBindings reread every command from this model.
        // Passing null rebinds all five views with null commands.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's viewModel property, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields, no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock. A flag set concurrently is
        // therefore either handled in this pass or left for the next one, and never dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.viewmodel.TailoringViewModel viewModel = mViewModel;
        com.gt.base.binding.command.BindingCommand viewModelOnRigthRotatingGetValue = null;
        com.gt.base.binding.command.BindingCommand viewModelOnCompleteGetValue = null;
        com.gt.base.binding.command.BindingCommand viewModelOnLeftRotatingGetValue = null;
        com.gt.base.binding.command.BindingCommand viewModelOnReductionGetValue = null;
        com.gt.base.binding.command.BindingCommand viewModelOnCancelGetValue = null;

        // 0x3 covers the model bit and the invalidate bit. For example, after setViewModel the
        // flags are 0x1, and 0x1 & 0x3 = 1, so the commands are reread; with a null model all five
        // stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onRigthRotating
                    viewModelOnRigthRotatingGetValue = viewModel.onRigthRotating;
                    // read viewModel.onComplete
                    viewModelOnCompleteGetValue = viewModel.onComplete;
                    // read viewModel.onLeftRotating
                    viewModelOnLeftRotatingGetValue = viewModel.onLeftRotating;
                    // read viewModel.onReduction
                    viewModelOnReductionGetValue = viewModel.onReduction;
                    // read viewModel.onCancel
                    viewModelOnCancelGetValue = viewModel.onCancel;
                }
        }
        // Uses the same mask, so the commands are reapplied exactly when they were reread. Left
        // rotation is bound on mboundView2 and right rotation on mboundView4, not on the image
        // views themselves.
        if ((dirtyFlags & 0x3L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnLeftRotatingGetValue, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnRigthRotatingGetValue, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCancel, viewModelOnCancelGetValue, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvComplete, viewModelOnCompleteGetValue, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvReduction, viewModelOnReductionGetValue, false, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

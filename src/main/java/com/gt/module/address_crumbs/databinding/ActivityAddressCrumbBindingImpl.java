/*
 * Implements the crumb-screen binding with a bit set of dirty flags: setting the view model, a
 * full invalidation, or a change in one of three watched observable fields (title bar color,
 * right-side color, title text) each sets a bit and requests a rebind. executeBindings then takes
 * and clears the bits under the lock, reads only the view-model values whose masks intersect them,
 * re-registers listeners on the observables it read, and pushes the results to the title bar and
 * search row. The flag table at the end of the class names each bit.
 */
package com.gt.module.address_crumbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.module.address_crumbs.BR;
import com.gt.module.address_crumbs.R;

public class ActivityAddressCrumbBindingImpl extends ActivityAddressCrumbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps views found only by id to their slots in the bindings array; slots 0 to 2 (root,
        // title bar, search row) are located through binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.breadCrumbs, 4);
        sViewsWithIds.put(R.id.container, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts all-ones so hasPendingBindings reports true until the constructor's invalidateAll
     * narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddressCrumbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 6 view slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAddressCrumbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 observable slots, matching the three cases of onFieldChange; the array indices
        // used here must agree with the id map above and the tags in the layout.
        super(bindingComponent, root, 3
            , (com.gt.library.widget.view.AppTitleBar) bindings[1]
            , (com.gt.library.widget.view.BreadCrumbsView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // The lookup tags are cleared after mapping; the root instead gets the binding's own tag
        // through setRootTag, which lets bind and getBinding find this object from the view.
        this.appTitle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlSearch.setTag(null);
        setRootTag(root);
        // Schedules the first pass so every binding expression runs once, including the constant
        // one under the 0x10 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is contained in every mask in executeBindings, so
                // this bit alone forces every branch to run.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than crumbViewModel so a caller can tell the variable
        // does not belong to this layout.
        if (BR.crumbViewModel == variableId) {
            setCrumbViewModel((com.gt.module.address_crumbs.viewmodel.AddressCrumbViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCrumbViewModel(@Nullable com.gt.module.address_crumbs.viewmodel.AddressCrumbViewModel crumbViewModel) {
        this.mCrumbViewModel = crumbViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask except the lone 0x10, so a new view model refreshes all of
            // its values but not the constant right-image visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.crumbViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the title bar color, 1 the
        // right-side color, 2 the title.
        switch (localFieldId) {
            case 0 :
                return onChangeCrumbViewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeCrumbViewModelObsTitleBarRightColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeCrumbViewModelObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCrumbViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> crumbViewModelObsTitleBarColor, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks the bit; any other property id returns false and
            // causes no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCrumbViewModelObsTitleBarRightColor(androidx.databinding.ObservableField<java.lang.Integer> crumbViewModelObsTitleBarRightColor, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCrumbViewModelObsTitle(androidx.databinding.ObservableField<java.lang.String> crumbViewModelObsTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so a change arriving during this pass
            // sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer crumbViewModelObsTitleBarColorJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.Integer> crumbViewModelObsTitleBarColor = null;
        int crumbViewModelObsTitleBarColorGetValue = 0;
        com.gt.base.binding.command.BindingCommand crumbViewModelItemSearchClickAndroi = null;
        java.lang.Integer crumbViewModelObsTitleBarRightColorJavaLangObjectNull = null;
        int crumbViewModelObsTitleBarRightColorGetValue = 0;
        androidx.databinding.ObservableField<java.lang.Integer> crumbViewModelObsTitleBarRightColor = null;
        androidx.databinding.ObservableField<java.lang.String> crumbViewModelObsTitle = null;
        java.lang.String crumbViewModelObsTitleGet = null;
        com.gt.module.address_crumbs.viewmodel.AddressCrumbViewModel crumbViewModel = mCrumbViewModel;

        // 0x1c covers the title, the view model and a full rebind. Example: a new value set on
        // obsTitle raises 0x4; 0x4 & 0x1c is nonzero so the title is re-read, while 0x4 & 0x19 and
        // 0x4 & 0x1a are zero, so both colors are skipped.
        if ((dirtyFlags & 0x1cL) != 0) {
                if (crumbViewModel != null) {
                    // read crumbViewModel.obsTitle
                    crumbViewModelObsTitle = crumbViewModel.obsTitle;
                }
                // Moves slot 2's listener to the current observable and drops it from any previous
                // one; with a null view model it registers null and stops watching.
                updateRegistration(2, crumbViewModelObsTitle);


                if (crumbViewModelObsTitle != null) {
                    // read crumbViewModel.obsTitle.get()
                    crumbViewModelObsTitleGet = crumbViewModelObsTitle.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
                if (crumbViewModel != null) {
                    // read crumbViewModel.obsTitleBarColor
                    crumbViewModelObsTitleBarColor = crumbViewModel.obsTitleBarColor;
                }
                updateRegistration(0, crumbViewModelObsTitleBarColor);


                // read ((crumbViewModel.obsTitleBarColor) != null) ? (crumbViewModel.obsTitleBarColor.get()) : (null)
                crumbViewModelObsTitleBarColorJavaLangObjectNull = ((crumbViewModelObsTitleBarColor) != null) ? (crumbViewModelObsTitleBarColor.get()) : (null);
                // read ((crumbViewModel.obsTitleBarColor) != null) ? (crumbViewModel.obsTitleBarColor.get()) : (null)
                crumbViewModelObsTitleBarColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(crumbViewModelObsTitleBarColorJavaLangObjectNull);
        }
        // The click command is a plain field, not an observable, so only a new view model or a
        // full rebind refreshes it.
        if ((dirtyFlags & 0x18L) != 0) {
                if (crumbViewModel != null) {
                    // read crumbViewModel.itemSearchClick
                    crumbViewModelItemSearchClickAndroi = crumbViewModel.itemSearchClick;
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                if (crumbViewModel != null) {
                    // read crumbViewModel.obsTitleBarRightColor
                    crumbViewModelObsTitleBarRightColor = crumbViewModel.obsTitleBarRightColor;
                }
                updateRegistration(1, crumbViewModelObsTitleBarRightColor);


                // read ((crumbViewModel.obsTitleBarRightColor) != null) ? (crumbViewModel.obsTitleBarRightColor.get()) : (null)
                crumbViewModelObsTitleBarRightColorJavaLangObjectNull = ((crumbViewModelObsTitleBarRightColor) != null) ? (crumbViewModelObsTitleBarRightColor.get()) : (null);
                // read ((crumbViewModel.obsTitleBarRightColor) != null) ? (crumbViewModel.obsTitleBarRightColor.get()) : (null)
                crumbViewModelObsTitleBarRightColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(crumbViewModelObsTitleBarRightColorJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightTextColorForInt(this.appTitle, crumbViewModelObsTitleBarRightColorGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.appTitle, crumbViewModelObsTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.appTitle, crumbViewModelObsTitleBarColorGetValue);
        }
        // Only a full rebind sets 0x10, so the right image is made visible after construction or
        // invalidateAll and is not touched by later changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindRightImageVisible(this.appTitle, true);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Rebinds the search row's click handler to the view model's command, which is null
            // when no view model is set.
            ViewAdapter.onClickCommand(this.rlSearch, crumbViewModelItemSearchClickAndroi, false, null, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): crumbViewModel.obsTitleBarColor
        flag 1 (0x2L): crumbViewModel.obsTitleBarRightColor
        flag 2 (0x4L): crumbViewModel.obsTitle
        flag 3 (0x8L): crumbViewModel
        flag 4 (0x10L): full rebind (invalidateAll)
    flag mapping end*/
}

/*
 * Concrete binding for activity_ad that keeps the root RelativeLayout, ivAd and a TextView, and
 * copies AdViewModel values into them. Shared state is the bit mask mDirtyFlags, always changed
 * under synchronized(this). Setters and observable callbacks set bits and request a rebind.
 * executeBindings then takes and clears the mask and updates only the views whose inputs changed.
 * The bits are 0x1 for obsShowtime, 0x2 for obsImgUrl, 0x4 for the view model itself and 0x8 for a
 * full refresh.
 */
package com.gt.module.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module.ad.BR;

public class ActivityAdBindingImpl extends ActivityAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of view slots mapBindings fills: 0 is the root, 1 is the image and 2 is
        // the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches the two observable slots handled in onFieldChange and registered in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        // The binding tags are cleared once the views are mapped; setRootTag then marks the root
        // with this binding.
        this.ivAd.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the views get default values even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside each of the masks 0xc, 0xd and 0xe; for example 0x8 & 0xc =
                // 0x8, which is nonzero, so every branch of executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.adViewModel leaves the state unchanged and returns false.
        boolean variableSet = true;
        if (BR.adViewModel == variableId) {
            setAdViewModel((com.gt.module.ad.viewmodel.AdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdViewModel(@Nullable com.gt.module.ad.viewmodel.AdViewModel AdViewModel) {
        this.mAdViewModel = AdViewModel;
        synchronized(this) {
            // 0x4 is inside all three masks 0xc, 0xd and 0xe, so a new view model refreshes every
            // view and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the indices passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeAdViewModelObsShowtime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAdViewModelObsImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdViewModelObsShowtime(androidx.databinding.ObservableField<java.lang.String> AdViewModelObsShowtime, int fieldId) {
        // Only a whole-value change, BR._all, marks the field dirty; any other field id is ignored
        // and returns false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeAdViewModelObsImgUrl(androidx.databinding.ObservableField<java.lang.String> AdViewModelObsImgUrl, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model, the adapters receive the defaults set below: a null command, a
        // minimum height of 0 and null strings.
        com.gt.module.ad.viewmodel.AdViewModel adViewModel = mAdViewModel;
        com.gt.base.binding.command.BindingCommand revisedAndroidxBindingsViewAdapterClickBindingCommand = null;
        int androidxDatabindingViewAdaptersViewMinHeight = 0;
        androidx.databinding.ObservableField<java.lang.String> adViewModelObsShowtime = null;
        java.lang.String adViewModelObsShowtimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> adViewModelObsImgUrl = null;
        java.lang.String adViewModelObsImgUrlGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means a new view model or a full refresh. The click command and minimum height
            // are plain fields with no observer, so they are read again only when the view model
            // is replaced.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (adViewModel != null) {
                        // read adViewModel.onClickJumpCommand
                        revisedAndroidxBindingsViewAdapterClickBindingCommand = adViewModel.onClickJumpCommand;
                        // read adViewModel.minHeightAd
                        androidxDatabindingViewAdaptersViewMinHeight = adViewModel.minHeightAd;
                    }
            }
            // 0xd covers a change to obsShowtime plus the view-model and full-refresh bits.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (adViewModel != null) {
                        // read adViewModel.obsShowtime
                        adViewModelObsShowtime = adViewModel.obsShowtime;
                    }
                    // Moves slot 0 onto the current field, or clears it when that field is null,
                    // so later changes call onFieldChange with 0.
                    updateRegistration(0, adViewModelObsShowtime);


                    if (adViewModelObsShowtime != null) {
                        // read adViewModel.obsShowtime.get()
                        adViewModelObsShowtimeGet = adViewModelObsShowtime.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (adViewModel != null) {
                        // read adViewModel.obsImgUrl
                        adViewModelObsImgUrl = adViewModel.obsImgUrl;
                    }
                    // Slot 1 follows obsImgUrl in the same way, so its changes set bit 0x2.
                    updateRegistration(1, adViewModelObsImgUrl);


                    if (adViewModelObsImgUrl != null) {
                        // read adViewModel.obsImgUrl.get()
                        adViewModelObsImgUrlGet = adViewModelObsImgUrl.get();
                    }
            }
        }
        // Each adapter group runs only when one of its bits is set, so an image URL change alone,
        // 0x2, touches only setLocalImageUri.
        if ((dirtyFlags & 0xcL) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindImageMinHeight(this.ivAd, androidxDatabindingViewAdaptersViewMinHeight);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, revisedAndroidxBindingsViewAdapterClickBindingCommand, false, null, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setLocalImageUri(this.ivAd, adViewModelObsImgUrlGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView2, adViewModelObsShowtimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adViewModel.obsShowtime
        flag 1 (0x2L): adViewModel.obsImgUrl
        flag 2 (0x4L): adViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

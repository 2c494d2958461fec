/*
 * Binds a MediaCardViewModel and an ImageNetAdapter to a banner layout: a ConstraintLayout holding
 * a Banner, a FrameLayout and a counter TextView. Setters and change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose mask matches. The view model is observed as local field 0
 * and its ObservableField list as local field 1, and the list is re-registered whenever a pass
 * runs with any bit set. Banner page changes come back through mCallback12 into
 * vm.updateCurrentPosition.
 */
package com.gt.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.card.BR;
import com.gt.card.R;

/**
 * Acts as the page-change listener itself, so the banner's page events arrive in
 * _internalCallbackOnPageChanged carrying source id 1.
 */
public class CardBannerTypeLayoutBindingImpl extends CardBannerTypeLayoutBinding implements com.gt.card.generated.callback.OnPageChangeCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final com.gt.card.adapter.OnPageChangeCallback mCallback12;

    public CardBannerTypeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 the container, 1 the banner, 2 the FrameLayout and 3 the
        // counter text, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardBannerTypeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 for the view model and 1 for its list.
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.banner.setTag(null);
        this.bannerContainer.setTag(null);
        this.bannerNum.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.gt.card.generated.callback.OnPageChangeCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 instead of ORing it in. Every mask tested in executeBindings
                // contains 0x10, so this single bit reruns all bindings, including the one-time
                // page-change hookup.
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
        if (BR.vm == variableId) {
            setVm((com.gt.card.viewmodel.MediaCardViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.gt.card.adapter.ImageNetAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.gt.card.viewmodel.MediaCardViewModel Vm) {
        // Registering as local field 0 routes the model's property events to onChangeVm. Bit 0x1
        // is in every mask except the page-change hookup, so a new model refreshes all data-driven
        // views.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.gt.card.adapter.ImageNetAdapter Adapter) {
        // The adapter is held but not observed. Bit 0x4 appears only in mask 0x17 among the view
        // updates, so setting it reruns setBannerConfig alone.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.gt.card.viewmodel.MediaCardViewModel) object, fieldId);
            case 1 :
                return onChangeVmList((androidx.databinding.ObservableField<java.util.List<com.gt.card.entites.CardItemEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.gt.card.viewmodel.MediaCardViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.currentPosition) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmList(androidx.databinding.ObservableField<java.util.List<com.gt.card.entites.CardItemEntity>> VmList, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorLoadingColorLoadingFinished=0;
        int currentPosition=0;
        java.util.List<com.gt.card.entites.CardItemEntity> vmListGet=null;
        boolean vmListGetIsNull;
        com.gt.card.viewmodel.MediaCardViewModel vm = mVm;
        com.gt.card.adapter.ImageNetAdapter adapter = mAdapter;
        androidx.databinding.ObservableField<java.util.List<com.gt.card.entites.CardItemEntity>> vmList = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                // Mask 0x1b leaves out the adapter bit 0x4, so a lone setAdapter keeps
                // currentPosition at 0 here. The value is unused then, because bannerNumText's
                // mask matches this one.
                if ((dirtyFlags & 0x1bL) != 0) {
                    if (vm != null) {
                        // read vm.currentPosition
                        currentPosition = vm.getCurrentPosition();
                    }
                }
                if (vm != null) {
                    // read vm.list
                    vmList = vm.list;
                }
            // Re-points the field-1 listener at the current list, or at nothing when vm is null,
            // so later set() calls on that list reach onChangeVmList as bit 0x2.
            updateRegistration(1, vmList);


            if (vmList != null) {
                // read vm.list.get()
                vmListGet = vmList.get();
            }

            // The background is @color/loading while the list value is null, and
            // @color/loading_finished once it holds a list, even an empty one.
            if ((dirtyFlags & 0x13L) != 0) {
                // read vmList.get() == null
                vmListGetIsNull = (vmListGet) == (null);
                if(vmListGetIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // read (vmList.get() == null) ? @color/loading : @color/loading_finished
                colorLoadingColorLoadingFinished = ((vmListGetIsNull) ? (getColorFromResource(banner, R.color.loading)) : (getColorFromResource(banner, R.color.loading_finished)));
            }
        }

        // Only a full invalidation carries 0x10, so the page-change listener is attached then and
        // not on ordinary data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.gt.card.bdadapter.BannerAdapter.bindOnPageChange(this.banner, this.mCallback12);
        }
        if ((dirtyFlags & 0x13L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.banner, androidx.databinding.adapters.Converters.convertColorToDrawable(colorLoadingColorLoadingFinished));

                com.gt.card.bdadapter.BannerAdapter.setBannerNum(this.mboundView2, vmListGet);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            com.gt.card.bdadapter.BannerAdapter.setBannerConfig(this.banner, adapter, vmListGet);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            com.gt.card.bdadapter.BannerAdapter.bannerNumText(this.bannerNum, vmListGet, currentPosition);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnPageChanged(int sourceId , int position) {
        // localize variables for thread safety
        // vm
        com.gt.card.viewmodel.MediaCardViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        // With no view model set, the new position is dropped rather than stored.
        if (vmJavaLangObjectNull) {



            vm.updateCurrentPosition(position);
        }
    }
}

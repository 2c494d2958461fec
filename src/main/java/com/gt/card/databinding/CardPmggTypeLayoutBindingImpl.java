/*
 * Binds the card type layout. A RecyclerView is fed from the view model's observable list through
 * a given adapter, its layout manager and decoration come from the LayoutOriginManager, and a
 * LinearLayout handles clicks. Setters OR one bit each into mDirtyFlags (vm 0x1, origin 0x4, card
 * entity 0x8, adapter 0x10), and vm.list changes add 0x2. executeBindings takes and clears the
 * flags and runs only the steps whose masks match. The card entity feeds no binding step and is
 * read only on click, together with the first item of the list.
 */
package com.gt.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.card.BR;
import com.gt.card.R;

public class CardPmggTypeLayoutBindingImpl extends CardPmggTypeLayoutBinding implements com.gt.card.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // top_img gets index 3, after the root, the LinearLayout and the list view at indexes 0 to
        // 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_img, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.gt.library.widget.view.RecyclerViewAtViewPager mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public CardPmggTypeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardPmggTypeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the view model and 1 for its list field.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.gt.library.widget.view.RecyclerViewAtViewPager) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.gt.card.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. It passes the 0x24, 0x33 and 0x20 tests, so the
                // first pass runs every step.
                mDirtyFlags = 0x20L;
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
        // Ids are checked in order and the first match wins; unknown ids return false.
        if (BR.origin == variableId) {
            setOrigin((com.gt.card.lm.LayoutOriginManager) variable);
        }
        else if (BR.cardEntity == variableId) {
            setCardEntity((com.gt.card.entites.CardEntity) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.gt.card.viewmodel.MediaCardViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrigin(@Nullable com.gt.card.lm.LayoutOriginManager Origin) {
        this.mOrigin = Origin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.origin);
        super.requestRebind();
    }
    @Override
    public void setCardEntity(@Nullable com.gt.card.entites.CardEntity CardEntity) {
        this.mCardEntity = CardEntity;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x8, so this rebind updates no view. The new
            // entity takes effect on the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cardEntity);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.gt.card.viewmodel.MediaCardViewModel Vm) {
        // Moves the slot-0 observer to the new view model and unregisters it from the previous
        // one.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.ListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids mirror the updateRegistration calls: 0 in setVm and 1 in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.gt.card.viewmodel.MediaCardViewModel) object, fieldId);
            case 1 :
                return onChangeVmList((androidx.databinding.ObservableField<java.util.List<com.gt.card.entites.CardItemEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.gt.card.viewmodel.MediaCardViewModel VmObj, int fieldId) {
        // Only BR._all notifications count as a change; other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmList(androidx.databinding.ObservableField<java.util.List<com.gt.card.entites.CardItemEntity>> Vm_list, int fieldId) {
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
        // Snapshot and clear happen under the lock, so bits set by a concurrent setter survive for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.card.lm.LayoutOriginManager origin = mOrigin;
        com.gt.card.entites.CardEntity cardEntity = mCardEntity;
        com.gt.card.viewmodel.MediaCardViewModel vm = mVm;
        androidx.recyclerview.widget.ListAdapter adapter = mAdapter;
        androidx.databinding.ObservableField<java.util.List<com.gt.card.entites.CardItemEntity>> vmList = null;
        java.util.List<com.gt.card.entites.CardItemEntity> vmListGet = null;
        int originItemDecoration = 0;
        int originOriginViewModel = 0;

        // 0x24 is origin plus full refresh. With a null origin both values stay 0 and are still
        // applied.
        if ((dirtyFlags & 0x24L) != 0) {



                if (origin != null) {
                    // read origin.itemDecoration
                    originItemDecoration = origin.itemDecoration;
                    // read origin.originViewModel
                    originOriginViewModel = origin.originViewModel;
                }
        }
        // 0x33 is vm, vm.list, adapter and full refresh. For example, setAdapter sets 0x10; 0x10 &
        // 0x33 = 0x10 rebinds the list with the new adapter, while 0x10 & 0x24 = 0 leaves the
        // layout manager alone.
        if ((dirtyFlags & 0x33L) != 0) {


            if (vm != null) {
                // read vm.list
                vmList = vm.list;
            }
            // Registering null when vm or vm.list is null drops the observer of any earlier list
            // object.
            updateRegistration(1, vmList);

            if (vmList != null) {
                // read vm.list.get()
                vmListGet = vmList.get();
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // A null view model is passed, so only the adapter and the current list value reach
            // bindList.
            com.gt.card.bdadapter.RecyclerViewBindingAdapter.bindList(this.mboundView2, adapter, vmListGet, false, false, (com.gt.card.viewmodel.MediaCardViewModel) null);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // When both masks match, as on a full refresh, this runs after bindList.
            com.gt.card.bdadapter.RecyclerViewBindingAdapter.setLayoutManagerAndDecoration(this.mboundView2, originOriginViewModel, originItemDecoration);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cardEntity
        com.gt.card.entites.CardEntity cardEntity = mCardEntity;
        // vm
        com.gt.card.viewmodel.MediaCardViewModel vm = mVm;
        // vm.list
        androidx.databinding.ObservableField<java.util.List<com.gt.card.entites.CardItemEntity>> vmList = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.list != null
        boolean vmListJavaLangObjectNullBoolean = false;
        // vm.list.get()
        java.util.List<com.gt.card.entites.CardItemEntity> vmListGet = null;
        // vm.list.get() != null && !vm.list.get().isEmpty()
        boolean vmListGetJavaLangObjectNull = false;
        // vm.list.get().get(0)
        com.gt.card.entites.CardItemEntity vmListGetGet0 = null;



        // The click does nothing unless vm, vm.list and its value are all non-null and the value
        // is non-empty. It then sends
        // the first list item together with cardEntity and action_more.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vmList = vm.list;

            vmListJavaLangObjectNullBoolean = (vmList) != (null);
            if (vmListJavaLangObjectNullBoolean) {
                vmListGet = vmList.get();

                vmListGetJavaLangObjectNull = (vmListGet) != (null) && !vmListGet.isEmpty();
                if (vmListGetJavaLangObjectNull) {
                    // get(0) is reached only after the isEmpty check, so the index cannot be out
                    // of range.
                    vmListGetGet0 = vmListGet.get(0);

                    // sourceId is not checked because mCallback26, with id 1, is the only
                    // listener. The action string comes from the LinearLayout's resources.
                    com.gt.card.event.CardItemClickActionAdapter.cardItemOnClick(callbackArg_0, cardEntity, mboundView1.getResources().getString(R.string.action_more), vmListGetGet0);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.list
        flag 2 (0x4L): origin
        flag 3 (0x8L): cardEntity
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
    flag mapping end*/
}

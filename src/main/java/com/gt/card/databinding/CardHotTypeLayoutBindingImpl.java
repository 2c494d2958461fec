/*
 * Binds a card layout made of a title, a clickable row and a recycler view to four variables: a
 * layout origin manager, a card entity, a media card view model and a list adapter. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits and refreshes only the views whose bits are set. The view model
 * and its list field are observed, so a change to either, reported through onFieldChange, also
 * marks bits for the next pass. A click on the row reaches _internalCallbackOnClick, which hands
 * the card entity and the first list item to the card click handler.
 */
package com.gt.card.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.card.BR;
import com.gt.card.R;

public class CardHotTypeLayoutBindingImpl extends CardHotTypeLayoutBinding implements com.gt.card.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listener
    private final android.view.View.OnClickListener mCallback15;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CardHotTypeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings collects 4 views: the root at index 0, the row at 1, the title at 2 and the
        // recycler view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardHotTypeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 holds vm and slot 1 holds vm.list,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.gt.library.widget.view.RecyclerViewAtViewPager) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.gt.card.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback15 is created, because the first binding pass attaches that
        // listener to the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, but every mask tested in executeBindings includes 0x20, so a
                // full refresh updates every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or observed change until executeBindings has cleared the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not declare leaves variableSet false, so the caller can tell the
        // variable was not taken.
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
            // After setOrigin alone the flags are 0x4: 0x4 & 0x24 is non-zero, so the layout
            // manager and decoration are reapplied, while 0x4 & 0x33 and 0x4 & 0x21 are zero, so
            // the list and title are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.origin);
        super.requestRebind();
    }
    @Override
    public void setCardEntity(@Nullable com.gt.card.entites.CardEntity CardEntity) {
        this.mCardEntity = CardEntity;
        synchronized(this) {
            // No block in executeBindings tests 0x8, so a new card entity changes no view; it is
            // only read when the row is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cardEntity);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.gt.card.viewmodel.MediaCardViewModel Vm) {
        // Slot 0 is registered on the new view model before it is stored, so its later changes
        // reach onChangeVm.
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
            // 0x10 is inside the 0x33 mask, so a new adapter rebinds the list with the current
            // items.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.gt.card.viewmodel.MediaCardViewModel) object, fieldId);
            case 1 :
                return onChangeVmList((androidx.databinding.ObservableField<java.util.List<com.gt.card.entites.CardItemEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.gt.card.viewmodel.MediaCardViewModel Vm, int fieldId) {
        // Only a whole-object change (BR._all) marks a bit; a change to a single property returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmList(androidx.databinding.ObservableField<java.util.List<com.gt.card.entites.CardItemEntity>> VmList, int fieldId) {
        // ObservableField.set notifies with BR._all, so assigning vm.list marks 0x2 and the list
        // is rebound on the next pass.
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
            // Flags are copied and cleared under the lock, so a setter called during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.card.lm.LayoutOriginManager origin = mOrigin;
        com.gt.card.entites.CardEntity cardEntity = mCardEntity;
        com.gt.card.viewmodel.MediaCardViewModel vm = mVm;
        androidx.recyclerview.widget.ListAdapter adapter = mAdapter;
        java.util.List<com.gt.card.entites.CardItemEntity> vmListGet = null;
        androidx.databinding.ObservableField<java.util.List<com.gt.card.entites.CardItemEntity>> vmList = null;
        int originItemDecoration = 0;
        int originOriginViewModel = 0;

        // Runs when origin changed or on a full refresh; a null origin leaves both values at 0,
        // and those zeros are still passed to the layout manager call.
        if ((dirtyFlags & 0x24L) != 0) {



                if (origin != null) {
                    // read origin.itemDecoration
                    originItemDecoration = origin.itemDecoration;
                    // read origin.originViewModel
                    originOriginViewModel = origin.originViewModel;
                }
        }
        // 0x33 covers vm, vm.list, adapter and full refresh, the inputs of the list binding below.
        if ((dirtyFlags & 0x33L) != 0) {


                if (vm != null) {
                    // read vm.list
                    vmList = vm.list;
                }
                // Moves slot 1 to the current list field, or to null when vm or its list is null,
                // so a replaced view model's old list no longer triggers rebinds.
                updateRegistration(1, vmList);


                if (vmList != null) {
                    // read vm.list.get()
                    vmListGet = vmList.get();
                }
        }
        // The listener is attached only on a full refresh and stays on the row after that.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            com.gt.card.bdadapter.RecyclerViewBindingAdapter.bindList(this.recyclerView, adapter, vmListGet, false, false, (com.gt.card.viewmodel.MediaCardViewModel)null);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.gt.card.bdadapter.RecyclerViewBindingAdapter.setLayoutManagerAndDecoration(this.recyclerView, originOriginViewModel, originItemDecoration);
        }
        // The title is refreshed when vm is replaced or on a full refresh, not when only vm.list
        // changes.
        if ((dirtyFlags & 0x21L) != 0) {

            com.gt.card.bdadapter.TextViewAdapter.changeSpannable(this.title, vm);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.gt.card.entites.CardEntity cardEntity = mCardEntity;
        // sourceId is not checked because the only callback uses id 1; fields are read once into
        // locals so a setter running meanwhile cannot swap them mid-click.
        com.gt.card.viewmodel.MediaCardViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.list != null
        boolean vmListJavaLangObjectNull = false;
        // vm.list.get() != null
        boolean vmListGetJavaLangObjectNull = false;
        // vm.list.get()[0]
        com.gt.card.entites.CardItemEntity vmListGetGet0 = null;
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        // The click does nothing unless vm, vm.list and its current value are all non-null and
        // the list is not empty.
        if (vmJavaLangObjectNull) {
            androidx.databinding.ObservableField<java.util.List<com.gt.card.entites.CardItemEntity>> vmList = vm.list;

            vmListJavaLangObjectNull = (vmList) != (null);
            if (vmListJavaLangObjectNull) {
                java.util.List<com.gt.card.entites.CardItemEntity> vmListGet = vmList.get();

                vmListGetJavaLangObjectNull = (vmListGet) != (null) && !vmListGet.isEmpty();
                if (vmListGetJavaLangObjectNull) {

                    vmListGetGet0 = vmListGet.get(0);


                    // Sends the action_more string with the card entity, which may be null, and
                    // the first item of the list.
                    com.gt.card.event.CardItemClickActionAdapter.cardItemOnClick(callbackArg_0, cardEntity, mboundView1.getResources().getString(R.string.action_more), vmListGetGet0);
                }
            }
        }
    }
}

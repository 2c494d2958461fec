/*
 * Binds a pad card layout's views to a MediaCardViewModel, a ListAdapter and a
 * LayoutOriginManager, driving a RecyclerView and a set of placeholder views. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later
 * snapshots those bits and applies just the view updates whose inputs changed. Bit 0x1 is vm, 0x2
 * is vm.list, 0x4 the adapter, 0x10 the origin and 0x20 a full refresh. While vm.list holds null
 * the placeholders show the loading color and two views are visible; once a list arrives they
 * switch to the finished color and those views are hidden.
 */
package com.gt.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.gt.card.BR;
import com.gt.card.R;

/**
 * Suppresses the warning from the unchecked cast to an ObservableField of a list in onFieldChange.
 */
@SuppressWarnings("unchecked")
public class CardHorScoTwoTypePadLayoutBindingImpl extends CardHorScoTwoTypePadLayoutBinding {

    /**
     * No included layouts carry bindings, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, mapped to their slot in the 15-entry
     * bindings array: v1 to 13 and v3 to 14, which the constructor then hands to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v1, 13);
        sViewsWithIds.put(R.id.v3, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * These bound views have no id, so they are kept as private fields, each cast from a fixed
     * slot of the bindings array and updated with backgrounds or visibility in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated tree and fills a 15-slot array, one slot per tagged or
     * id-mapped view, which the private constructor then casts by index.
     */
    public CardHorScoTwoTypePadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CardHorScoTwoTypePadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for vm and slot 1 for vm.list,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (View) bindings[3]
            , (View) bindings[7]
            , (View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        // Clearing each bound view's tag removes the binding tag that mapBindings used to find it.
        this.centerPh.setTag(null);
        this.centerPh2.setTag(null);
        this.centerPh3.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        this.topPh.setTag(null);
        this.topPh2.setTag(null);
        this.topPh3.setTag(null);
        this.v2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings runs every branch.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x20, which lies inside every mask tested in executeBindings
     * (0x27, 0x23 and 0x30), so the next pass rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, which includes the 0x20 set by the constructor until the
     * first pass clears it.
     */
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
     * Routes a variable by its BR id to the matching setter; returns false for ids this layout
     * does not declare, so the caller can tell the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.gt.card.viewmodel.MediaCardViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else if (BR.cardEntity == variableId) {
            setCardEntity((com.gt.card.entites.CardEntity) variable);
        }
        else if (BR.origin == variableId) {
            setOrigin((com.gt.card.lm.LayoutOriginManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new model as observed local field 0 before storing it, so its property changes
     * reach onFieldChange and the previous model is no longer observed.
     */
    public void setVm(@Nullable com.gt.card.viewmodel.MediaCardViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * The adapter itself is not observed; setting it marks bit 0x4, which triggers the list
     * binding on the next pass.
     */
    public void setAdapter(@Nullable androidx.recyclerview.widget.ListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * Only stores the entity: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setCardEntity(@Nullable com.gt.card.entites.CardEntity CardEntity) {
        this.mCardEntity = CardEntity;
    }
    /**
     * Bit 0x10 makes the next pass re-read itemDecoration and originViewModel and reapply the
     * layout manager and decoration.
     */
    public void setOrigin(@Nullable com.gt.card.lm.LayoutOriginManager Origin) {
        this.mOrigin = Origin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.origin);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, 0 for vm and 1 for vm.list; any other
     * id yields false and no rebind follows.
     */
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
    /**
     * Only a whole-object change (BR._all) marks vm dirty; a change to any single property returns
     * false and leaves the views as they are.
     */
    private boolean onChangeVm(com.gt.card.viewmodel.MediaCardViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableField.set notifies with BR._all, so replacing the list value marks bit 0x2 and the
     * list and loading state are re-read.
     */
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
        // Copies and clears the pending bits under the lock, so a change arriving while the views
        // update sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals so every step of this pass sees one consistent set of
        // inputs.
        com.gt.card.viewmodel.MediaCardViewModel vm = mVm;
        androidx.recyclerview.widget.ListAdapter adapter = mAdapter;
        com.gt.card.lm.LayoutOriginManager origin = mOrigin;
        // These defaults stand when a branch is skipped or an input is null; for example a null
        // origin passes 0 and 0 to the layout manager call.
        java.util.List<com.gt.card.entites.CardItemEntity> vmListGet = null;
        boolean vmListGetInt1 = false;
        int vmListGetInt1Int1 = 0;
        androidx.databinding.ObservableField<java.util.List<com.gt.card.entites.CardItemEntity>> vmList = null;
        int originItemDecoration = 0;
        int centerPhColor = 0;
        int centerPh2Color = 0;
        int centerPh3Color = 0;
        int mboundView12Color = 0;
        int mboundView5Color = 0;
        int mboundView9Color = 0;
        int topPhColor = 0;
        int topPh2Color = 0;
        int topPh3Color = 0;
        int originOriginViewModel = 0;

        // Mask 0x27 covers vm, vm.list, the adapter and full refresh, each of which changes what
        // is handed to the RecyclerView.
        if ((dirtyFlags & 0x27L) != 0) {

                if (vm != null) {
                    // read vm.list
                    vmList = vm.list;
                }
                // Re-registers slot 1 on the current vm.list each pass, so a new vm moves the
                // observer to its list; a null vm leaves vmList null and drops the observation.
                updateRegistration(1, vmList);

                if (vmList != null) {
                    // read vm.list.get()
                    vmListGet = vmList.get();
                }

            // Mask 0x23 leaves out the adapter bit because only vm or its list decide the loading
            // state. Example: setAdapter alone gives 0x4, which passes 0x27 but not 0x23, so
            // colors and visibility stay untouched.
            if((dirtyFlags & 0x23L) != 0) {
                // read vm.list.get() == null
                vmListGetInt1 = (vmListGet==null);
                // A null list, including the case where vm itself is null, selects VISIBLE and the
                // loading color; any non-null list, even an empty one, selects GONE and
                // loading_finished. These bits go only into the local copy of the flags.
                if(vmListGetInt1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                }
                // read vm.list.get() == null ? View.VISIBLE : View.GONE
                vmListGetInt1Int1 = ((vmListGetInt1) ? (View.VISIBLE) : (View.GONE));
                // read vm.list.get() == null ? @color/loading : @color/loading_finished
                centerPhColor = getColorFromResource(this.centerPh, (vmListGetInt1) ? R.color.loading : R.color.loading_finished);
                // Each placeholder resolves the same color choice against its own view's
                // resources.
                centerPh2Color = getColorFromResource(this.centerPh2, (vmListGetInt1) ? R.color.loading : R.color.loading_finished);
                centerPh3Color = getColorFromResource(this.centerPh3, (vmListGetInt1) ? R.color.loading : R.color.loading_finished);
                mboundView12Color = getColorFromResource(this.mboundView12, (vmListGetInt1) ? R.color.loading : R.color.loading_finished);
                mboundView5Color = getColorFromResource(this.mboundView5, (vmListGetInt1) ? R.color.loading : R.color.loading_finished);
                mboundView9Color = getColorFromResource(this.mboundView9, (vmListGetInt1) ? R.color.loading : R.color.loading_finished);
                topPhColor = getColorFromResource(this.topPh, (vmListGetInt1) ? R.color.loading : R.color.loading_finished);
                topPh2Color = getColorFromResource(this.topPh2, (vmListGetInt1) ? R.color.loading : R.color.loading_finished);
                topPh3Color = getColorFromResource(this.topPh3, (vmListGetInt1) ? R.color.loading : R.color.loading_finished);
            }
        }
        // Mask 0x30 is origin or full refresh; with a null origin both values stay 0 and are still
        // passed on.
        if ((dirtyFlags & 0x30L) != 0) {

                if (origin != null) {
                    // read origin.itemDecoration
                    originItemDecoration = origin.itemDecoration;
                    // read origin.originViewModel
                    originOriginViewModel = origin.originViewModel;
                }
        }
        // convertColorToDrawable wraps each resolved color in a ColorDrawable for use as a
        // background; mboundView2 and v2 share the same visibility value.
        if ((dirtyFlags & 0x23L) != 0) {
            ViewBindingAdapter.setBackground(this.centerPh, Converters.convertColorToDrawable(centerPhColor));
            ViewBindingAdapter.setBackground(this.centerPh2, Converters.convertColorToDrawable(centerPh2Color));
            ViewBindingAdapter.setBackground(this.centerPh3, Converters.convertColorToDrawable(centerPh3Color));
            ViewBindingAdapter.setBackground(this.mboundView12, Converters.convertColorToDrawable(mboundView12Color));
            this.mboundView2.setVisibility(vmListGetInt1Int1);
            ViewBindingAdapter.setBackground(this.mboundView5, Converters.convertColorToDrawable(mboundView5Color));
            ViewBindingAdapter.setBackground(this.mboundView9, Converters.convertColorToDrawable(mboundView9Color));
            ViewBindingAdapter.setBackground(this.topPh, Converters.convertColorToDrawable(topPhColor));
            ViewBindingAdapter.setBackground(this.topPh2, Converters.convertColorToDrawable(topPh2Color));
            ViewBindingAdapter.setBackground(this.topPh3, Converters.convertColorToDrawable(topPh3Color));
            this.v2.setVisibility(vmListGetInt1Int1);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            // Passes the adapter, the current list (null while loading) and the fixed value 3
            // whenever vm, its list or the adapter changes.
            com.gt.card.bdadapter.RecyclerViewBindingAdapter.bindRandomList(this.recyclerView, adapter, vmListGet, 3);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Reapplied only when origin changes or on full refresh, so a list update does not
            // reset the layout manager and decoration.
            com.gt.card.bdadapter.RecyclerViewBindingAdapter.setLayoutManagerAndDecoration(this.recyclerView, originOriginViewModel, originItemDecoration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

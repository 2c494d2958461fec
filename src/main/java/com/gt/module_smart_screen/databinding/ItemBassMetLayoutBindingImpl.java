/*
 * Binds one list row to an ItemHistoryViewModel, where each of six observables on the view model
 * drives one part of the row: the root background, the text of two labels, whether two sections
 * are shown, and the contents of a nested RecyclerView. Setting the view model, or a change
 * reported by one of those observables, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits, re-reads only the affected observables,
 * moves its listeners onto whatever instances the view model now holds, and writes the values into
 * the views. Bits 0 to 5 stand for the observables, bit 6 for the view model reference and bit 7
 * for a full invalidation.
 */
package com.gt.module_smart_screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.BR;
import com.gt.module_smart_screen.R;

public class ItemBassMetLayoutBindingImpl extends ItemBassMetLayoutBinding  {

    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no binding expressions to their slots in the bindings array, so
     * mapBindings can still find them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 6 to 8 follow the bound views in slots 0 to 5, which is why mapBindings is asked
        // for 9 entries.
        sViewsWithIds.put(R.id.tv_item_type, 6);
        sViewsWithIds.put(R.id.tv_item_meeting_personnel, 7);
        sViewsWithIds.put(R.id.tv_item_matter, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Label whose text follows obsMetType.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Section shown or hidden by obsMetTitle.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Section shown or hidden by obsMetTitleMatter.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * List whose items come from mergeObservable, rendered with the view model's itemBinding and
     * adapterCompany.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;

    public ItemBassMetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must cover the highest slot index, 8; a smaller count would leave no room for the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemBassMetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding can watch, matching localFieldIds 0
        // to 5 in onFieldChange and updateRegistration. The casts are positional: if the layout
        // puts a different view type in a slot, construction throws ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, leaving the view's tag free
        // once the binding owns it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvItemEndTime.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules the first bind with every expression dirty; without it the views would keep
        // their layout defaults until something changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 is part of every mask in executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0,
                // 0xe0), so this single bit forces every read and every view write. For example,
                // 0x80 & 0xc1 = 0x80, which is not zero. Assigning instead of OR-ing is enough
                // because this bit already covers all the others.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits stay set until executeBindings copies them and resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.historyViewModel == variableId) {
            setHistoryViewModel((com.gt.module_smart_screen.viewmodel.ItemHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistoryViewModel(@Nullable com.gt.module_smart_screen.viewmodel.ItemHistoryViewModel HistoryViewModel) {
        // Only the reference is stored; the observables inside it are read and registered on the
        // next executeBindings.
        this.mHistoryViewModel = HistoryViewModel;
        synchronized(this) {
            // Bit 6 (0x40) is part of every mask, so replacing the view model re-reads all six
            // observables and moves each listener to the new instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.historyViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, and
        // these cases must keep the same numbering. For example, slot 4 is obsMetType, which sets
        // bit 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeHistoryViewModelObsMettingBG((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeHistoryViewModelMergeObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object, fieldId);
            case 2 :
                return onChangeHistoryViewModelObsMetTitleMatter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeHistoryViewModelObsMetEndName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHistoryViewModelObsMetType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeHistoryViewModelObsMetTitle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot marks nothing dirty and, by returning false, asks for no rebind.
        return false;
    }
    private boolean onChangeHistoryViewModelObsMettingBG(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> HistoryViewModelObsMettingBG, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. Returning true tells the base
        // class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistoryViewModelMergeObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList HistoryViewModelMergeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 also makes executeBindings re-read adapterCompany and itemBinding,
                    // because they are read together with the list.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistoryViewModelObsMetTitleMatter(androidx.databinding.ObservableField<java.lang.Boolean> HistoryViewModelObsMetTitleMatter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistoryViewModelObsMetEndName(androidx.databinding.ObservableField<java.lang.String> HistoryViewModelObsMetEndName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistoryViewModelObsMetType(androidx.databinding.ObservableField<java.lang.String> HistoryViewModelObsMetType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistoryViewModelObsMetTitle(androidx.databinding.ObservableField<java.lang.Boolean> HistoryViewModelObsMetTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while the views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> historyViewModelObsMettingBG = null;
        android.graphics.drawable.Drawable historyViewModelObsMettingBGGet = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList historyViewModelMergeObservable = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding historyViewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> historyViewModelObsMetTitleMatter = null;
        com.gt.module_smart_screen.viewmodel.ItemHistoryViewModel historyViewModel = mHistoryViewModel;
        androidx.databinding.ObservableField<java.lang.String> historyViewModelObsMetEndName = null;
        java.lang.String historyViewModelObsMetTypeGet = null;
        java.lang.String historyViewModelObsMetEndNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> historyViewModelObsMetTitle = null;
        com.gt.base.adapter.CommonReclerviewAdapter historyViewModelAdapterCompany = null;
        androidx.databinding.ObservableField<java.lang.String> historyViewModelObsMetType = null;
        java.lang.Boolean historyViewModelObsMetTitleGet = null;
        java.lang.Boolean historyViewModelObsMetTitleMatterGet = null;

        // 0xff covers all eight bits, so the whole read phase is skipped when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is bit 0 plus bits 6 and 7. The background is re-read when its own observable
            // fired, the view model was replaced, or everything was invalidated. For example, if
            // only obsMetType fired, the flags are 0x10; 0x10 & 0xc1 = 0, so this block is
            // skipped, while 0x10 & 0xd0 = 0x10 runs the type block.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (historyViewModel != null) {
                    // read historyViewModel.obsMettingBG
                    historyViewModelObsMettingBG = historyViewModel.obsMettingBG;
                }
                // Called even when the value is null: a null argument drops the listener from an
                // earlier instance, and a new instance gets the listener. With a null view model
                // every value stays null and that null is what reaches the views.
                updateRegistration(0, historyViewModelObsMettingBG);
                if (historyViewModelObsMettingBG != null) {
                    // read historyViewModel.obsMettingBG.get()
                    historyViewModelObsMettingBGGet = historyViewModelObsMettingBG.get();
                }
            }
            // adapterCompany and itemBinding are not observed themselves. Replacing only them on
            // the same view model is picked up only when bit 1, 6 or 7 is next set.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (historyViewModel != null) {
                    // read historyViewModel.mergeObservable
                    historyViewModelMergeObservable = historyViewModel.mergeObservable;
                    // read historyViewModel.adapterCompany
                    historyViewModelAdapterCompany = historyViewModel.adapterCompany;
                    // read historyViewModel.itemBinding
                    historyViewModelItemBinding = historyViewModel.itemBinding;
                }
                updateRegistration(1, historyViewModelMergeObservable);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (historyViewModel != null) {
                    // read historyViewModel.obsMetTitleMatter
                    historyViewModelObsMetTitleMatter = historyViewModel.obsMetTitleMatter;
                }
                updateRegistration(2, historyViewModelObsMetTitleMatter);
                if (historyViewModelObsMetTitleMatter != null) {
                    // read historyViewModel.obsMetTitleMatter.get()
                    historyViewModelObsMetTitleMatterGet = historyViewModelObsMetTitleMatter.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (historyViewModel != null) {
                    // read historyViewModel.obsMetEndName
                    historyViewModelObsMetEndName = historyViewModel.obsMetEndName;
                }
                updateRegistration(3, historyViewModelObsMetEndName);
                if (historyViewModelObsMetEndName != null) {
                    // read historyViewModel.obsMetEndName.get()
                    historyViewModelObsMetEndNameGet = historyViewModelObsMetEndName.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (historyViewModel != null) {
                    // read historyViewModel.obsMetType
                    historyViewModelObsMetType = historyViewModel.obsMetType;
                }
                updateRegistration(4, historyViewModelObsMetType);
                if (historyViewModelObsMetType != null) {
                    // read historyViewModel.obsMetType.get()
                    historyViewModelObsMetTypeGet = historyViewModelObsMetType.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (historyViewModel != null) {
                    // read historyViewModel.obsMetTitle
                    historyViewModelObsMetTitle = historyViewModel.obsMetTitle;
                }
                updateRegistration(5, historyViewModelObsMetTitle);
                if (historyViewModelObsMetTitle != null) {
                    // read historyViewModel.obsMetTitle.get()
                    historyViewModelObsMetTitleGet = historyViewModelObsMetTitle.get();
                }
            }
        }
        // The write phase reuses the read-phase masks, so a view is touched only when one of its
        // inputs may have changed.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, historyViewModelObsMettingBGGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView1, historyViewModelObsMetTypeGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, historyViewModelObsMetTitleGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, historyViewModelObsMetTitleMatterGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Passes no item-id provider, view-holder factory or async diff config.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView5, historyViewModelItemBinding, historyViewModelMergeObservable, historyViewModelAdapterCompany, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvItemEndTime, historyViewModelObsMetEndNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): historyViewModel.obsMettingBG
        flag 1 (0x2L): historyViewModel.mergeObservable
        flag 2 (0x4L): historyViewModel.obsMetTitleMatter
        flag 3 (0x8L): historyViewModel.obsMetEndName
        flag 4 (0x10L): historyViewModel.obsMetType
        flag 5 (0x20L): historyViewModel.obsMetTitle
        flag 6 (0x40L): historyViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}

/*
 * Binds a layout made of a title bar and a RecyclerView to a view model that supplies the list
 * data, the item layout binding, the adapter and the title-bar click listener. Setting the view
 * model, or a change in its list or its listener field, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes a snapshot of those bits and refreshes only the views whose
 * bits are set. onFieldChange is called back with the slot ids 0 and 1, which executeBindings
 * assigns through updateRegistration.
 */
package com.welbefen.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;

public class ActivityConversationSettingCheckAdminsBindingImpl extends ActivityConversationSettingCheckAdminsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no included layouts and no views that are
        // known only by id; mapBindings finds the three views through their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * Dirty bits: 0x1 means the list changed, 0x2 means the listener field changed, 0x4 means a
     * new view model was set, and 0x8 means a full invalidation that also applies the constant
     * title-bar settings.
     */
    private long mDirtyFlags = -1L;
    
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityConversationSettingCheckAdminsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array: slot 0 is the root LinearLayout, slot 1 is the
        // title bar and slot 2 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityConversationSettingCheckAdminsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding watches, one for the list and one
        // for the listener field.
        super(bindingComponent, root, 2
            , (com.gt.library.widget.view.AppTitleBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.appTitlebar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Queues the first pass so that the constant title-bar settings are applied even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is needed here, because the masks 0xd and 0xe both contain it, so a
                // full invalidation also reloads every value taken from the view model.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than checkPersonViewModel, which tells the caller that
        // this layout does not use that variable.
        boolean variableSet = true;
        if (BR.checkPersonViewModel == variableId) {
            setCheckPersonViewModel((com.gt.viewmodel.chat.setting.ConversationSettingCheckPersonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckPersonViewModel(@Nullable com.gt.viewmodel.chat.setting.ConversationSettingCheckPersonViewModel CheckPersonViewModel) {
        this.mCheckPersonViewModel = CheckPersonViewModel;
        synchronized(this) {
            // For example, after a model is set the flags hold 0x4; 0x4 & 0xd and 0x4 & 0xe are
            // both nonzero, so the list and the listener are both reloaded, while the 0x8 branch
            // stays skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.checkPersonViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. Returning true marks the
        // binding as needing another pass.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckPersonViewModelObservableListData((androidx.databinding.ObservableList) object, fieldId);
            case 1 :
                return onChangeCheckPersonViewModelObsOnTitleBarClick((androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckPersonViewModelObservableListData(androidx.databinding.ObservableList CheckPersonViewModelObservableListData, int fieldId) {
        // A notification for a single property is ignored; only BR._all sets the list bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckPersonViewModelObsOnTitleBarClick(androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> CheckPersonViewModelObsOnTitleBarClick, int fieldId) {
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
        // Reads and clears the bits under the lock, so a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.viewmodel.chat.setting.ConversationSettingCheckPersonViewModel checkPersonViewModel = mCheckPersonViewModel;
        com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener checkPersonViewModelObsOnTitleBarClickGetValue = null;
        com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener checkPersonViewModelObsOnTitleBarClick = null;
        com.gt.base.adapter.CommonReclerviewAdapter checkPersonViewModelAdapterCheckPerson = null;
        androidx.databinding.ObservableList checkPersonViewModelObservableListData = null;
        androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> checkPersonViewModelObsOnTitleBarClick1 = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding checkPersonViewModelItemBinding = null;

        // Worked case: if only the list changed, the flags hold 0x1, so 0x1 & 0xd is nonzero and
        // the adapter is rebound, while 0x1 & 0xe is zero and the title listener is left alone.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (checkPersonViewModel != null) {
                    // read checkPersonViewModel.adapterCheckPerson
                    checkPersonViewModelAdapterCheckPerson = checkPersonViewModel.getAdapterCheckPerson();
                    // read checkPersonViewModel.observableListData
                    checkPersonViewModelObservableListData = checkPersonViewModel.getObservableListData();
                    // read checkPersonViewModel.itemBinding
                    checkPersonViewModelItemBinding = checkPersonViewModel.getItemBinding();
                }
                // Slot 0 is pointed at the current list, which is null when there is no model, so
                // later changes to that list arrive as localFieldId 0.
                updateRegistration(0, checkPersonViewModelObservableListData);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (checkPersonViewModel != null) {
                    // read checkPersonViewModel.obsOnTitleBarClick
                    checkPersonViewModelObsOnTitleBarClick1 = checkPersonViewModel.getObsOnTitleBarClick();
                }
                updateRegistration(1, checkPersonViewModelObsOnTitleBarClick1);


                // The field may be absent, and so may its value; in either case null is passed on
                // to the title bar.
                if (checkPersonViewModelObsOnTitleBarClick1 != null) {
                    // read checkPersonViewModel.obsOnTitleBarClick.get()
                    checkPersonViewModelObsOnTitleBarClickGetValue = checkPersonViewModelObsOnTitleBarClick1.get();
                }

                checkPersonViewModelObsOnTitleBarClick = checkPersonViewModelObsOnTitleBarClickGetValue;
            }
        }
        // These fixed right-button text and visibility settings run only after invalidateAll,
        // because no model value feeds them.
        if ((dirtyFlags & 0x8L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightText(this.appTitlebar, "保存");
            com.gt.library.widget.view.AppTitleBar.bindAppbarRightVisible(this.appTitlebar, true);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarTitleListener(this.appTitlebar, checkPersonViewModelObsOnTitleBarClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // No item ids, view-holder factory or diff config are passed, so the library uses its
            // own defaults for them.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, checkPersonViewModelItemBinding, checkPersonViewModelObservableListData, checkPersonViewModelAdapterCheckPerson, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
}

/*
 * Drives the group manager screen from a ConversationSettingGroupManagerViewModel. It binds the
 * title bar's right image click and visibility, a RecyclerView fed by the view model's list,
 * adapter and item binding, and an EmptyTipView's text, button visibility, click listener and
 * visibility. Six observable fields of the view model are registered at local slots 0 to 5, and a
 * change in one sets its own bit in mDirtyFlags. Setting the view model sets 0x40, and
 * invalidateAll sets 0x80. executeBindings snapshots and clears the flags under the lock, re-reads
 * only the groups whose mask matches, then applies the matching view adapters.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;

public class ActivityConversationGroupManagerBindingImpl extends ActivityConversationGroupManagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by resource id. All four are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The empty-state view at slot 3. It has no public field and is written only from
     * executeBindings.
     */
    @NonNull
    private final com.gt.library.widget.emptyview.EmptyTipView mboundView3;

    public ActivityConversationGroupManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size: root LinearLayout at 0, title bar at 1, recycler view at
        // 2, empty view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityConversationGroupManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable slots, one for each case in onFieldChange.
        super(bindingComponent, root, 6
            , (com.gt.library.widget.view.AppTitleBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Each captured view's locating tag is cleared before the first pass.
        this.appTitlebar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.gt.library.widget.emptyview.EmptyTipView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is set in every group mask (0xc1, 0xc2, 0xc4, 0xe8, 0xd0), and it alone
                // triggers bindRightImageVisible. So a full invalidate reruns every binding.
                // Nothing else sets 0x80, so the title bar image is made visible only on these
                // passes.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the groupManagerViewModel id and reports false for all others.
        if (BR.groupManagerViewModel == variableId) {
            setGroupManagerViewModel((com.gt.viewmodel.chat.setting.ConversationSettingGroupManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupManagerViewModel(@Nullable com.gt.viewmodel.chat.setting.ConversationSettingGroupManagerViewModel GroupManagerViewModel) {
        this.mGroupManagerViewModel = GroupManagerViewModel;
        synchronized(this) {
            // 0x40 is also in every group mask, so a new view model re-reads and re-registers all
            // six fields. It leaves out the 0x80-only call to bindRightImageVisible.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.groupManagerViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. The handler for slot
        // n sets bit 1 << n: for example, slot 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeGroupManagerViewModelObsOnTitleBarOnclick((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeGroupManagerViewModelObservableManagerListData((androidx.databinding.ObservableList) object, fieldId);
            case 2 :
                return onChangeGroupManagerViewModelObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeGroupManagerViewModelObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeGroupManagerViewModelObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeGroupManagerViewModelObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroupManagerViewModelObsOnTitleBarOnclick(androidx.databinding.ObservableField<android.view.View.OnClickListener> GroupManagerViewModelObsOnTitleBarOnclick, int fieldId) {
        // Only BR._all counts as a change. Any other id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupManagerViewModelObservableManagerListData(androidx.databinding.ObservableList GroupManagerViewModelObservableManagerListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 re-runs only the recycler adapter binding, re-reading the list,
                    // adapter and item binding together.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupManagerViewModelObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> GroupManagerViewModelObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupManagerViewModelObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> GroupManagerViewModelObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 and 0x20 share the 0xe8 group because onBindEmpty takes both the
                    // listener and the visibility. A change to either one re-reads and re-applies
                    // both.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupManagerViewModelObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> GroupManagerViewModelObservableButtonVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x10 has its own group (0xd0), so the button visibility updates without
                    // touching the empty text or listener.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupManagerViewModelObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> GroupManagerViewModelObservableEmptyClickListener, int fieldId) {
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
        // Copying then zeroing under the lock lets changes that arrive mid-pass set new bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener groupManagerViewModelObsOnTitleBarOnclickGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> groupManagerViewModelObsOnTitleBarOnclick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> groupManagerViewModelObservableButtonVisibleEmpty = null;
        androidx.databinding.ObservableField<java.lang.Boolean> groupManagerViewModelObservableVisibleEmpty = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding groupManagerViewModelItemBinding = null;
        com.gt.viewmodel.chat.setting.ConversationSettingGroupManagerViewModel groupManagerViewModel = mGroupManagerViewModel;
        com.gt.base.adapter.CommonReclerviewAdapter groupManagerViewModelAdapter = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> groupManagerViewModelObservableEmptyClickListener = null;
        boolean groupManagerViewModelObservableButtonVisibleEmptyGet = false;
        androidx.databinding.ObservableField<java.lang.String> groupManagerViewModelObservableEmptyString = null;
        androidx.databinding.ObservableList groupManagerViewModelObservableManagerListData = null;
        boolean groupManagerViewModelObservableVisibleEmptyGet = false;
        android.view.View.OnClickListener groupManagerViewModelObservableEmptyClickListenerGet = null;
        java.lang.String groupManagerViewModelObservableEmptyStringGet = null;

        // 0xff covers all eight bits, so an empty snapshot skips every read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: flags 0x1 match 0xc1 but none of 0xc2, 0xc4, 0xe8 or 0xd0, so only the
            // title bar listener is re-read and re-applied.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (groupManagerViewModel != null) {
                        // read groupManagerViewModel.obsOnTitleBarOnclick
                        groupManagerViewModelObsOnTitleBarOnclick = groupManagerViewModel.getObsOnTitleBarOnclick();
                    }
                    // Always called, so a null field or a null view model removes the listener
                    // from the previously registered field.
                    updateRegistration(0, groupManagerViewModelObsOnTitleBarOnclick);


                    if (groupManagerViewModelObsOnTitleBarOnclick != null) {
                        // read groupManagerViewModel.obsOnTitleBarOnclick.get()
                        groupManagerViewModelObsOnTitleBarOnclickGet = groupManagerViewModelObsOnTitleBarOnclick.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (groupManagerViewModel != null) {
                        // read groupManagerViewModel.observableManagerListData
                        groupManagerViewModelObservableManagerListData = groupManagerViewModel.getObservableManagerListData();
                        // read groupManagerViewModel.adapter
                        groupManagerViewModelAdapter = groupManagerViewModel.adapter;
                        // read groupManagerViewModel.getItemBinding()
                        groupManagerViewModelItemBinding = groupManagerViewModel.getItemBinding();
                    }
                    // Registers slot 1 on the list, so its notifications reach onFieldChange case
                    // 1 and set 0x2.
                    updateRegistration(1, groupManagerViewModelObservableManagerListData);


            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (groupManagerViewModel != null) {
                        // read groupManagerViewModel.observableEmptyString
                        groupManagerViewModelObservableEmptyString = groupManagerViewModel.observableEmptyString;
                    }
                    updateRegistration(2, groupManagerViewModelObservableEmptyString);


                    // With no field, the text stays null when passed to onBindEmptyView.
                    if (groupManagerViewModelObservableEmptyString != null) {
                        // read groupManagerViewModel.observableEmptyString.get()
                        groupManagerViewModelObservableEmptyStringGet = groupManagerViewModelObservableEmptyString.get();
                    }
            }
            if ((dirtyFlags & 0xe8L) != 0) {

                    if (groupManagerViewModel != null) {
                        // read groupManagerViewModel.observableVisibleEmpty
                        groupManagerViewModelObservableVisibleEmpty = groupManagerViewModel.observableVisibleEmpty;
                        // read groupManagerViewModel.observableEmptyClickListener
                        groupManagerViewModelObservableEmptyClickListener = groupManagerViewModel.observableEmptyClickListener;
                    }
                    // Both slots are re-registered together because they share the 0xe8 group.
                    updateRegistration(3, groupManagerViewModelObservableVisibleEmpty);
                    updateRegistration(5, groupManagerViewModelObservableEmptyClickListener);


                    // safeUnbox turns a missing or null Boolean into false.
                    if (groupManagerViewModelObservableVisibleEmpty != null) {
                        // read groupManagerViewModel.observableVisibleEmpty.get()
                        groupManagerViewModelObservableVisibleEmptyGet = ViewDataBinding.safeUnbox(groupManagerViewModelObservableVisibleEmpty.get());
                    }
                    if (groupManagerViewModelObservableEmptyClickListener != null) {
                        // read groupManagerViewModel.observableEmptyClickListener.get()
                        groupManagerViewModelObservableEmptyClickListenerGet = groupManagerViewModelObservableEmptyClickListener.get();
                    }
            }
            // 0xd0 is bit 4 plus the view model and full-invalidate bits.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (groupManagerViewModel != null) {
                        // read groupManagerViewModel.observableButtonVisibleEmpty
                        groupManagerViewModelObservableButtonVisibleEmpty = groupManagerViewModel.observableButtonVisibleEmpty;
                    }
                    updateRegistration(4, groupManagerViewModelObservableButtonVisibleEmpty);


                    if (groupManagerViewModelObservableButtonVisibleEmpty != null) {
                        // read groupManagerViewModel.observableButtonVisibleEmpty.get()
                        groupManagerViewModelObservableButtonVisibleEmptyGet = ViewDataBinding.safeUnbox(groupManagerViewModelObservableButtonVisibleEmpty.get());
                    }
            }
        }
        // Each apply step below uses the same mask as its read group, so a value is written only
        // in a pass that refreshed it. A null view model leaves these values null or false.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindRightImageListener(this.appTitlebar, groupManagerViewModelObsOnTitleBarOnclickGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The constant true is applied only on a full invalidate, which in the shown code
            // happens in the constructor.
            com.gt.library.widget.view.AppTitleBar.bindRightImageVisible(this.appTitlebar, true);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Gets the text read under 0xc4, which is null when the view model or field is
            // missing.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.mboundView3, groupManagerViewModelObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Gets the button visibility read under 0xd0, which is false when the field or its
            // value is missing.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyButtonIsVisible(this.mboundView3, groupManagerViewModelObservableButtonVisibleEmptyGet);
        }
        if ((dirtyFlags & 0xe8L) != 0) {

            // The listener and visibility flag are passed in one call, which is why their two bits
            // share the 0xe8 group.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.mboundView3, groupManagerViewModelObservableEmptyClickListenerGet, groupManagerViewModelObservableVisibleEmptyGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Connects the list, item binding and adapter to the recycler view. Item ids, a view
            // holder factory and a diff config are all passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, groupManagerViewModelItemBinding, groupManagerViewModelObservableManagerListData, groupManagerViewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupManagerViewModel.obsOnTitleBarOnclick
        flag 1 (0x2L): groupManagerViewModel.observableManagerListData
        flag 2 (0x4L): groupManagerViewModel.observableEmptyString
        flag 3 (0x8L): groupManagerViewModel.observableVisibleEmpty
        flag 4 (0x10L): groupManagerViewModel.observableButtonVisibleEmpty
        flag 5 (0x20L): groupManagerViewModel.observableEmptyClickListener
        flag 6 (0x40L): groupManagerViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}

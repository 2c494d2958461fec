/*
 * Binds a MyEditorViewModel to the activity_my_editor views. Four observable fields drive the
 * AppTitleBar's title, right text, right-text visibility and click listener, and an observable
 * list with its adapter and item binding feeds the recycler view. Each input owns one bit of
 * mDirtyFlags. setItemViewModel, the field callbacks and invalidateAll set bits and request a
 * rebind. executeBindings then takes and clears the bits and pushes only the values those bits
 * cover. Registration slots 0 to 4 keep listeners on whichever observables the current view model
 * holds, so onFieldChange can map a change back to its bit.
 */
package com.gt.module.address_book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.address_book.BR;

public class ActivityMyEditorBindingImpl extends ActivityMyEditorBinding  {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id.
     * mapBindings therefore finds all three views through their binding tags alone.
     */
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

    public ActivityMyEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views into the array: index 0 is the root layout, 1 the title bar
        // and 2 the recycler view, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMyEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed fields, one for each updateRegistration slot used in
        // executeBindings.
        super(bindingComponent, root, 5
            , (com.gt.library.widget.view.AppTitleBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.appTitlebar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlInformationRecyclerview.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns it instead of
        // mapping the views again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every block in executeBindings tests a mask that
                // contains it, so all values are read and bound again.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read uses the same lock that guards every write to the flags. Any set bit means
            // values are still waiting to be pushed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than itemViewModel and leaves state untouched. A
        // value of another type under this id fails the cast.
        boolean variableSet = true;
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.gt.module.address_book.viewmodel.MyEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.gt.module.address_book.viewmodel.MyEditorViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x20 marks the view model itself as replaced. Every read mask includes 0x20, so
            // a new view model, or null, refreshes all five inputs.
            mDirtyFlags |= 0x20L;
        }
        // Announces the change under BR.itemViewModel before the rebind is queued. The rebind only
        // schedules work, so the views change later, when executeBindings runs.
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so these cases must stay
        // aligned with slots 0 to 4 in executeBindings. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelObsShowTitleRightText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemViewModelInformationListData((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
            case 2 :
                return onChangeItemViewModelObsRightTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemViewModelObsOnTitleBarclick((androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelObsShowTitleRightText(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsShowTitleRightText, int fieldId) {
        // Only a whole-object change, BR._all, sets the bit: 0x1 here, and 0x2, 0x4, 0x8 and 0x10
        // in the handlers below. Any other property id returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelInformationListData(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> ItemViewModelInformationListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsRightTitle(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsRightTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsTitle(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsOnTitleBarclick(androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> ItemViewModelObsOnTitleBarclick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. Changes that arrive while the views are being
        // updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemViewModelObsShowTitleRightTextGet = null;
        com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener itemViewModelObsOnTitleBarclickGet = null;
        androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> itemViewModelInformationListData = null;
        java.lang.String itemViewModelObsTitleGet = null;
        java.lang.String itemViewModelObsRightTitleGet = null;
        // Read once into a local, so the whole pass works with one view model even if the field is
        // replaced meanwhile.
        com.gt.module.address_book.viewmodel.MyEditorViewModel itemViewModel = mItemViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObsShowTitleRightText = null;
        boolean itemViewModelObsShowTitleRightTextAndroidxDatabindingViewDataBindingSafeUnboxItemViewModelObsShowTitleRightTextGet = false;
        androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> itemViewModelObsOnTitleBarclick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.gt.base.base.MultiItemViewModel> itemViewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsRightTitle = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsTitle = null;
        com.gt.base.adapter.CommonReclerviewAdapter itemViewModelAdapterInformation = null;

        // 0x7f covers every bit. When none is set there is nothing to read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the visibility bit 0x1 plus the view model bit 0x20 and the full-refresh bit
            // 0x40. The masks 0x62, 0x64, 0x68 and 0x70 follow the same pattern for the other
            // inputs. For example, obsTitle.set fires slot 3, the flags become 0x8, and only the
            // 0x68 blocks match, so only the title is read and bound.
            if ((dirtyFlags & 0x61L) != 0) {

                    // With a null view model the observable stays null, the registration below
                    // drops its listener, and the views receive null or false.
                    if (itemViewModel != null) {
                        // read itemViewModel.obsShowTitleRightText
                        itemViewModelObsShowTitleRightText = itemViewModel.obsShowTitleRightText;
                    }
                    // Moves the slot 0 listener to the current observable, so changes to an
                    // observable that an earlier view model held no longer mark this binding.
                    updateRegistration(0, itemViewModelObsShowTitleRightText);


                    // A null observable or a null value leaves the Boolean null, and safeUnbox
                    // then turns it into false instead of failing on unboxing.
                    if (itemViewModelObsShowTitleRightText != null) {
                        // read itemViewModel.obsShowTitleRightText.get()
                        itemViewModelObsShowTitleRightTextGet = itemViewModelObsShowTitleRightText.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemViewModel.obsShowTitleRightText.get())
                    itemViewModelObsShowTitleRightTextAndroidxDatabindingViewDataBindingSafeUnboxItemViewModelObsShowTitleRightTextGet = androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelObsShowTitleRightTextGet);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // The list, adapter and item binding are always read together under mask 0x62.
                    // Only the list is registered, so replacing the adapter or item binding field
                    // alone does not trigger a rebind.
                    if (itemViewModel != null) {
                        // read itemViewModel.informationListData
                        itemViewModelInformationListData = itemViewModel.informationListData;
                        // read itemViewModel.adapterInformation
                        itemViewModelAdapterInformation = itemViewModel.adapterInformation;
                        // read itemViewModel.itemBinding
                        itemViewModelItemBinding = itemViewModel.itemBinding;
                    }
                    updateRegistration(1, itemViewModelInformationListData);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsRightTitle
                        itemViewModelObsRightTitle = itemViewModel.obsRightTitle;
                    }
                    updateRegistration(2, itemViewModelObsRightTitle);


                    if (itemViewModelObsRightTitle != null) {
                        // read itemViewModel.obsRightTitle.get()
                        itemViewModelObsRightTitleGet = itemViewModelObsRightTitle.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsTitle
                        itemViewModelObsTitle = itemViewModel.obsTitle;
                    }
                    updateRegistration(3, itemViewModelObsTitle);


                    if (itemViewModelObsTitle != null) {
                        // read itemViewModel.obsTitle.get()
                        itemViewModelObsTitleGet = itemViewModelObsTitle.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsOnTitleBarclick
                        itemViewModelObsOnTitleBarclick = itemViewModel.obsOnTitleBarclick;
                    }
                    updateRegistration(4, itemViewModelObsOnTitleBarclick);


                    if (itemViewModelObsOnTitleBarclick != null) {
                        // read itemViewModel.obsOnTitleBarclick.get()
                        itemViewModelObsOnTitleBarclickGet = itemViewModelObsOnTitleBarclick.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // The writes use the same masks as the reads, so a view setter runs only when its
            // input was dirty.
            com.gt.library.widget.view.AppTitleBar.bindAppbarRightText(this.appTitlebar, itemViewModelObsRightTitleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightVisible(this.appTitlebar, itemViewModelObsShowTitleRightTextAndroidxDatabindingViewDataBindingSafeUnboxItemViewModelObsShowTitleRightTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.appTitlebar, itemViewModelObsTitleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarTitleListener(this.appTitlebar, itemViewModelObsOnTitleBarclickGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Hands the item binding, list and adapter to the recycler view. The null item ids,
            // view holder factory and diff config leave those choices to the library's defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rlInformationRecyclerview, itemViewModelItemBinding, itemViewModelInformationListData, itemViewModelAdapterInformation, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}

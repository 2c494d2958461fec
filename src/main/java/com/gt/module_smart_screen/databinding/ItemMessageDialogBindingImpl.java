/*
 * Binds a MainViewModel to the item_message_dialog views: a back click command on
 * ivFinshPopupwindow, a delete click command on an unnamed LinearLayout, and a list, item binding
 * and adapter on the RecyclerView. Changes are tracked as bits in mDirtyFlags. Those bits are set
 * by setMainViewModel, by invalidateAll and by change events from the observed company list.
 * executeBindings later takes and clears the bits under the object lock and reapplies only the
 * parts those bits affect.
 */
package com.gt.module_smart_screen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.BR;

public class ItemMessageDialogBindingImpl extends ItemMessageDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * The fourth mapped view, bindings[3]; it has no public field and only receives the delete
   * command.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView3;

  public ItemMessageDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for 4 views; the indices 0 to 3 used by the private constructor must stay
    // within that count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemMessageDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 here is the number of observed local fields: field id 0, the company list registered
    // in executeBindings and handled in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.dialogLayout.setTag(null);
    this.ivFinshPopupwindow.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.rlQuickCommon.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings applies all views even though no view
    // model is set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x4 alone forces a full pass, because both masks in executeBindings, 0x7 and 0x6,
        // include it.
        mDirtyFlags = 0x4L;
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
    if (BR.mainViewModel == variableId) {
      setMainViewModel((com.gt.module_smart_screen.viewmodel.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMainViewModel(@Nullable com.gt.module_smart_screen.viewmodel.MainViewModel MainViewModel) {
    this.mMainViewModel = MainViewModel;
    synchronized(this) {
      // Sets flag 0x2 and requests a rebind, so replacing the model refreshes both the click
      // commands and the list adapter.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.mainViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMainViewModelObservableListCompany((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMainViewModelObservableListCompany(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> MainViewModelObservableListCompany, int fieldId) {
    // Only BR._all marks the list dirty; any other field id is ignored and false is returned.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a change that arrives during this pass
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.gt.module_smart_screen.viewmodel.MainViewModel mainViewModel = mMainViewModel;
    androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> mainViewModelObservableListCompany = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.gt.base.base.MultiItemViewModel> mainViewModelItemBinding = null;
    com.gt.base.binding.command.BindingCommand mainViewModelOnDeleteDataCommand = null;
    com.gt.base.binding.command.BindingCommand mainViewModelOngoBackCommand = null;
    com.gt.base.adapter.CommonReclerviewAdapter mainViewModelAdapterCompany = null;

    if ((dirtyFlags & 0x7L) != 0) {



            // With a null view model every local stays null, so the commands and the adapter are
            // bound with null values.
            if (mainViewModel != null) {
                // read mainViewModel.observableListCompany
                mainViewModelObservableListCompany = mainViewModel.observableListCompany;
                // read mainViewModel.itemBinding
                mainViewModelItemBinding = mainViewModel.itemBinding;
                // read mainViewModel.onDeleteDataCommand
                mainViewModelOnDeleteDataCommand = mainViewModel.onDeleteDataCommand;
                // read mainViewModel.ongoBackCommand
                mainViewModelOngoBackCommand = mainViewModel.ongoBackCommand;
                // read mainViewModel.adapterCompany
                mainViewModelAdapterCompany = mainViewModel.adapterCompany;
            }
        // Moves the listener for local field 0 onto whatever list the model holds now, so a list
        // from a replaced model stops being observed.
        updateRegistration(0, mainViewModelObservableListCompany);
    }
    // Example: a list change sets only 0x1, and 0x1 & 0x6 is 0, so the click commands are left
    // alone while the 0x7 test below still rebinds the RecyclerView.
    if ((dirtyFlags & 0x6L) != 0) {

        com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivFinshPopupwindow, mainViewModelOngoBackCommand, false, null, false);
        com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, mainViewModelOnDeleteDataCommand, false, null, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rlQuickCommon, mainViewModelItemBinding, mainViewModelObservableListCompany, mainViewModelAdapterCompany, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
   * pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mainViewModel.observableListCompany
      flag 1 (0x2L): mainViewModel
      flag 2 (0x4L): null
  flag mapping end*/
}

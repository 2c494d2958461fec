/*
 * Binds one administrators-list row: it shows the avatar URL and the name of the CachePerson held
 * in the view model's observable field, in the image view and the text view. A synchronized long
 * of dirty bits records what changed: the view-model reference, the field's content, or a full
 * invalidation. Setters and field callbacks set bits and request a rebind. executeBindings then
 * takes and clears the bits under the lock, rereads the chain from view model to field to person,
 * re-registers the field listener and pushes both values to the views.
 */
package com.welbefen.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;

public class ItemAdministratorsManagerBindingImpl extends ItemAdministratorsManagerBinding {

  /**
   * Both static tables are null because the layout has no included layouts and no views looked up
   * by id, so mapBindings finds every view through its binding tag.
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
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemAdministratorsManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 3 views into an array indexed by binding slot: 0 is the LinearLayout
    // root, 1 the avatar, 2 the name text, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemAdministratorsManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves one local observable slot, used as id 0 for the person field registered in
    // executeBindings.
    super(bindingComponent, root, 1
        , (com.gt.library.widget.mycardview.RCImageView) bindings[1]
        );
    // The binding tags used to locate each view are cleared once the view is captured.
    this.avatar.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Starting with a full invalidation makes the first pass read and bind everything, even before
    // a view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs; 0x4 alone is enough because every block in executeBindings tests
      // a mask that contains it.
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
    // Any other variable id returns false so the caller can tell the variable does not belong to
    // this layout.
    if (BR.itemGroupManagerViewModel == variableId) {
      setItemGroupManagerViewModel((com.gt.viewmodel.chat.setting.ItemAdminGroupManagerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemGroupManagerViewModel(@Nullable com.gt.viewmodel.chat.setting.ItemAdminGroupManagerViewModel ItemGroupManagerViewModel) {
    this.mItemGroupManagerViewModel = ItemGroupManagerViewModel;
    synchronized(this) {
      // The bit is set before notifying and requesting a rebind, so any pass either call triggers
      // already sees the new view model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.itemGroupManagerViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemGroupManagerViewModelObsCachePerson((androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.cache.CachePerson>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemGroupManagerViewModelObsCachePerson(androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.cache.CachePerson> ItemGroupManagerViewModelObsCachePerson, int fieldId) {
    // Only whole-value changes (BR._all, which ObservableField.set reports) mark the field dirty;
    // any other property id is ignored and returns false.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the bits under the lock means changes that arrive while binding set
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.gt.viewmodel.chat.setting.ItemAdminGroupManagerViewModel itemGroupManagerViewModel = mItemGroupManagerViewModel;
    java.lang.String itemGroupManagerViewModelObsCachePersonAvatarUrl = null;
    androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.cache.CachePerson> itemGroupManagerViewModelObsCachePerson = null;
    com.welbefen.kit.internal.common.bean.cache.CachePerson itemGroupManagerViewModelObsCachePersonGet = null;
    java.lang.String itemGroupManagerViewModelObsCachePersonName = null;

    // 0x7 covers all three bits, so any change rereads the whole chain: a new person in the field
    // sets 0x1, and 0x1 & 0x7 is nonzero.
    if ((dirtyFlags & 0x7L) != 0) {



        if (itemGroupManagerViewModel != null) {
          // read itemGroupManagerViewModel.obsCachePerson
          itemGroupManagerViewModelObsCachePerson = itemGroupManagerViewModel.getObsCachePerson();
        }
        // Registering on every pass moves the listener to whichever field is current, or drops it
        // when the chain yields null, so the field of a replaced view model stops triggering
        // rebinds.
        updateRegistration(0, itemGroupManagerViewModelObsCachePerson);


        if (itemGroupManagerViewModelObsCachePerson != null) {
          // read itemGroupManagerViewModel.obsCachePerson.get()
          itemGroupManagerViewModelObsCachePersonGet = itemGroupManagerViewModelObsCachePerson.get();
        }


        // A null view model, field or person leaves both values null, and the views are still
        // bound with null rather than skipped.
        if (itemGroupManagerViewModelObsCachePersonGet != null) {
          // read itemGroupManagerViewModel.obsCachePerson.get().avatar_url
          itemGroupManagerViewModelObsCachePersonAvatarUrl = itemGroupManagerViewModelObsCachePersonGet.getAvatar_url();
          // read itemGroupManagerViewModel.obsCachePerson.get().name
          itemGroupManagerViewModelObsCachePersonName = itemGroupManagerViewModelObsCachePersonGet.getName();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

      com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.avatar, itemGroupManagerViewModelObsCachePersonAvatarUrl, 0, 0, 0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemGroupManagerViewModelObsCachePersonName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemGroupManagerViewModel.obsCachePerson
      flag 1 (0x2L): itemGroupManagerViewModel
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}

/*
 * Concrete binding for fragment_my_top_contacts. A static id table tells mapBindings which slot of
 * a five-slot array each named view goes into, and the constructor passes slots 1 to 4 to the
 * parent's fields. Slot 0 holds the root RelativeLayout. The contacts view model is only stored.
 * executeBindings just clears the dirty flags and writes no view values.
 */
package com.gt.module.address_book.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.emptyview.EmptyTipView;
import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;
import com.gt.module.address_book.viewmodel.MyTopContactsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class FragmentMyTopContactsBindingImpl extends FragmentMyTopContactsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to its view's array slot. Slot 0 is reserved for the root, so these run from 1
    // to 4 and match the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.local_fav_contact_person_list, 2);
    sViewsWithIds.put(R.id.fav_local_person_loading_view, 3);
    sViewsWithIds.put(R.id.empt_view, 4);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentMyTopContactsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the root plus the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentMyTopContactsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No local fields are tracked, which is why onFieldChange has no cases and always returns
    // false.
    super(bindingComponent, root, 0
        , (EmptyTipView) bindings[4]
        , (ProgressBar) bindings[3]
        , (SwipeRecyclerView) bindings[2]
        , (SmartRefreshLayout) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the single flag in the mapping comment below and marks a full rebind as pending.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.contactsViewModel == variableId) {
      setContactsViewModel((MyTopContactsViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setContactsViewModel(@Nullable MyTopContactsViewModel ContactsViewModel) {
    // Stores the model without setting a dirty bit or requesting a rebind, because no binding
    // expression reads it.
    this.mContactsViewModel = ContactsViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): null
    flag mapping end*/
}

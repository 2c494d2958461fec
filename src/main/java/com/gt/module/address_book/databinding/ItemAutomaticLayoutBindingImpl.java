/*
 * Connects an ItemAutomaticCradViewModel to the RecyclerView of item_automatic_layout. Setting the
 * model raises dirty bit 0x2 and requests a rebind. A change reported by the model's
 * MergeObservableList raises bit 0x1 through onFieldChange. executeBindings reads the item
 * binding, adapter and list from the model, re-registers the list as local field 0 and passes all
 * three to BindingRecyclerViewAdapters.setAdapter. Setters, invalidation and executeBindings share
 * mDirtyFlags under the object's lock.
 */
package com.gt.module.address_book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.module.address_book.BR;
import com.gt.module.address_book.viewmodel.ItemAutomaticCradViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class ItemAutomaticLayoutBindingImpl extends ItemAutomaticLayoutBinding  {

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
  private final PercentRelativeLayout mboundView0;

  public ItemAutomaticLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemAutomaticLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The single local field (slot 0) is the model's mergeObservable, tracked through
    // updateRegistration.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (PercentRelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rlItemRectckerview.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit. executeBindings tests the mask 0x7, so any of the three
        // bits triggers the full pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.itemModel == variableId) {
      setItemModel((ItemAutomaticCradViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItemModel(@Nullable ItemAutomaticCradViewModel ItemModel) {
    this.mItemModel = ItemModel;
    synchronized(this) {
        // Bit 0x2 marks the model itself as replaced. notifyPropertyChanged lets observers of this
        // binding see the new model as well.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.itemModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is only ever registered with a MergeObservableList in executeBindings,
        // which is what makes this cast hold.
        return onChangeItemModelMergeObservable((MergeObservableList<Object>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemModelMergeObservable(MergeObservableList<Object> ItemModelMergeObservable, int fieldId) {
    // Only a whole-object change (BR._all) counts. Returning true schedules a rebind, and other
    // field ids are ignored.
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
    synchronized(this) {
      // Copying and clearing under the lock means changes that arrive during the pass set fresh
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemAutomaticCradViewModel itemModel = mItemModel;
    ItemBinding<java.lang.Object> itemModelItemBinding = null;
    CommonReclerviewAdapter itemModelAdapterCompany = null;
    MergeObservableList<java.lang.Object> itemModelMergeObservable = null;

    // 0x7 covers all three flags, so any dirty state rereads the model. For example, a list change
    // alone (0x1) still refetches itemBinding and adapterCompany.
    if ((dirtyFlags & 0x7L) != 0) {



                // With a null model all three stay null, and the registration below then drops any
                // list watched before.
                if (itemModel != null) {
                    // read itemModel.itemBinding
                    itemModelItemBinding = (ItemBinding) itemModel.itemBinding;
                    // read itemModel.adapterCompany
                    itemModelAdapterCompany = itemModel.adapterCompany;
                    // read itemModel.mergeObservable
                    itemModelMergeObservable = itemModel.mergeObservable;
                }
                updateRegistration(0, itemModelMergeObservable);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Null item ids, view holder factory and differ config leave those choices to the
        // library's defaults.
        BindingRecyclerViewAdapters.setAdapter(this.rlItemRectckerview, itemModelItemBinding, itemModelMergeObservable, itemModelAdapterCompany, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, (AsyncDifferConfig<java.lang.Object>)null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemModel.mergeObservable
      flag 1 (0x2L): itemModel
      flag 2 (0x4L): null
    flag mapping end*/
}

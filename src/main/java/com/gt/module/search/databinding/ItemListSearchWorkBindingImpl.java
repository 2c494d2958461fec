/*
 * Keeps a search-result item's title, content text and click command in step with an
 * ItemSearchWorkViewModel. Setting the view model or changing one of its three ObservableFields
 * raises a bit in mDirtyFlags. onFieldChange maps each registered field to its bit.
 * executeBindings then takes the bits, re-reads only the values whose masks match, re-registers
 * listeners on the current fields and applies the results through the binding adapters. The bits
 * are the only state shared between the change callbacks and the binding pass, and every access to
 * them is synchronized on this.
 */
package com.gt.module.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module.search.BR;
import com.gt.module.search.viewmodel.searchlist.ItemSearchWorkViewModel;

public class ItemListSearchWorkBindingImpl extends ItemListSearchWorkBinding {

  /**
   * With no included layouts and no id-only views, every bound view is found through its binding
   * tag.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Slot 0 is the root ConstraintLayout, which receives the item click command.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemListSearchWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are three slots: 0 is the root, 1 the title and 2 the content text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemListSearchWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observable fields watched, matching onFieldChange cases 0 to 2 and
    // the indexes given to updateRegistration.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[2]
        , (com.gt.library.widget.text.SpannableTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding markers once the views have been mapped to fields.
    this.mboundView0.setTag(null);
    this.tvContent.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Queues a first full bind, so the views show the view model's state without waiting for a
    // change.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 4 (0x10) is inside every mask that executeBindings tests, so the next pass
        // recomputes the title, the content and the click command.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the all-ones starting value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // For an unknown id it returns false and leaves the view model untouched.
    if (BR.itemSearchWorkViewModel == variableId) {
      setItemSearchWorkViewModel((ItemSearchWorkViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemSearchWorkViewModel(@Nullable ItemSearchWorkViewModel ItemSearchWorkViewModel) {
    this.mItemSearchWorkViewModel = ItemSearchWorkViewModel;
    synchronized(this) {
      // Flag 3 (0x8) is part of the masks 0x1d, 0x1a and 0x18, so a new or null view model rebinds
      // all three views and moves the listeners to its fields.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.itemSearchWorkViewModel);
    // This only schedules executeBindings; the views keep their old values until that pass runs.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index passed to updateRegistration: 0 is keyWord, 1 typeString and 2
    // obsDataItem. Returning true lets the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeItemSearchWorkViewModelKeyWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeItemSearchWorkViewModelTypeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeItemSearchWorkViewModelObsDataItem((androidx.databinding.ObservableField<com.gt.module.search.entites.item.SearchWorkItemEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemSearchWorkViewModelKeyWord(androidx.databinding.ObservableField<java.lang.String> ItemSearchWorkViewModelKeyWord, int fieldId) {
    // ObservableField reports a set under BR._all, so any other id is ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemSearchWorkViewModelTypeString(androidx.databinding.ObservableField<java.lang.String> ItemSearchWorkViewModelTypeString, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemSearchWorkViewModelObsDataItem(androidx.databinding.ObservableField<com.gt.module.search.entites.item.SearchWorkItemEntity> ItemSearchWorkViewModelObsDataItem, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags under the lock means a change that arrives while views are
      // being set raises fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemSearchWorkViewModelKeyWordGet = null;
    java.lang.String itemSearchWorkViewModelTypeStringGet = null;
    com.gt.base.binding.command.BindingCommand itemSearchWorkViewModelOnClickItem = null;
    androidx.databinding.ObservableField<java.lang.String> itemSearchWorkViewModelKeyWord = null;
    androidx.databinding.ObservableField<java.lang.String> itemSearchWorkViewModelTypeString = null;
    com.gt.module.search.viewmodel.searchlist.ItemSearchWorkViewModel itemSearchWorkViewModel = mItemSearchWorkViewModel;
    androidx.databinding.ObservableField<com.gt.module.search.entites.item.SearchWorkItemEntity> itemSearchWorkViewModelObsDataItem = null;
    java.lang.String itemSearchWorkViewModelObsDataItemGetSubject = null;
    com.gt.module.search.entites.item.SearchWorkItemEntity itemSearchWorkViewModelObsDataItemGet = null;

    // 0x1f covers all five flags, so nothing is read when no bit is set.
    if ((dirtyFlags & 0x1fL) != 0) {



        // 0x1d joins keyWord (0x1), obsDataItem (0x4), the view model (0x8) and the full bit
        // (0x10). For example, a keyWord set gives 0x01, which passes here but fails 0x1a and
        // 0x18, so only the title is rebound.
        if ((dirtyFlags & 0x1dL) != 0) {

                if (itemSearchWorkViewModel != null) {
                    // read itemSearchWorkViewModel.keyWord
                    itemSearchWorkViewModelKeyWord = itemSearchWorkViewModel.keyWord;
                    // read itemSearchWorkViewModel.obsDataItem
                    itemSearchWorkViewModelObsDataItem = itemSearchWorkViewModel.obsDataItem;
                }
                // This runs even when the fields are null, so the listeners left on a previous
                // view model's fields are dropped.
                updateRegistration(0, itemSearchWorkViewModelKeyWord);
                updateRegistration(2, itemSearchWorkViewModelObsDataItem);


                if (itemSearchWorkViewModelKeyWord != null) {
                    // read itemSearchWorkViewModel.keyWord.get()
                    itemSearchWorkViewModelKeyWordGet = itemSearchWorkViewModelKeyWord.get();
                }
                if (itemSearchWorkViewModelObsDataItem != null) {
                    // read itemSearchWorkViewModel.obsDataItem.get()
                    itemSearchWorkViewModelObsDataItemGet = itemSearchWorkViewModelObsDataItem.get();
                }


                // When there is no item, the subject passed to the title stays null.
                if (itemSearchWorkViewModelObsDataItemGet != null) {
                    // read itemSearchWorkViewModel.obsDataItem.get().getSubject()
                    itemSearchWorkViewModelObsDataItemGetSubject = itemSearchWorkViewModelObsDataItemGet.getSubject();
                }
        }
        // 0x1a adds typeString (0x2) to the view-model and full bits; only tvContent depends on
        // it.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (itemSearchWorkViewModel != null) {
                    // read itemSearchWorkViewModel.typeString
                    itemSearchWorkViewModelTypeString = itemSearchWorkViewModel.typeString;
                }
                updateRegistration(1, itemSearchWorkViewModelTypeString);


                if (itemSearchWorkViewModelTypeString != null) {
                    // read itemSearchWorkViewModel.typeString.get()
                    itemSearchWorkViewModelTypeStringGet = itemSearchWorkViewModelTypeString.get();
                }
        }
        // onClickItem is a plain field, not an observable, so it is re-read only when the view
        // model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {



                if (itemSearchWorkViewModel != null) {
                    // read itemSearchWorkViewModel.onClickItem
                    itemSearchWorkViewModelOnClickItem = itemSearchWorkViewModel.onClickItem;
                }

        }
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // Setting the click only under 0x18 keeps text-only changes from re-installing the
        // listener on the root.
        com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemSearchWorkViewModelOnClickItem, false, null, false);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvContent, itemSearchWorkViewModelTypeStringGet);
    }
    if ((dirtyFlags & 0x1dL) != 0) {

        // The keyword and the subject go into one call, which is why a change to either keyWord or
        // obsDataItem shares the mask 0x1d.
        com.gt.library.widget.text.SpannableTextView.bindKeyWord(this.tvTitle, itemSearchWorkViewModelKeyWordGet, itemSearchWorkViewModelObsDataItemGetSubject);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): itemSearchWorkViewModel.keyWord
        flag 1 (0x2L): itemSearchWorkViewModel.typeString
        flag 2 (0x4L): itemSearchWorkViewModel.obsDataItem
        flag 3 (0x8L): itemSearchWorkViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Binds a HistoryRecordContentViewModel to a history label row. Two RelativeLayouts, a
 * RoundImageView and three TextViews are fed from four observable fields plus a plain itemClick
 * command. Each observable has its own observer slot and dirty bit: 0x1 isVisiblePhoto, 0x2
 * obsStrName, 0x4 isAddressbook, 0x8 obsHistoryItem. 0x10 marks a replaced model and 0x20 a full
 * invalidation. executeBindings swaps out the mask under the lock and runs only the branches whose
 * mask intersects it. Each branch includes 0x30, so a new model or invalidateAll rebinds every
 * view, while a single field change touches only its own views.
 */
package com.gt.module.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.module.search.BR;
import com.gt.module.search.viewmodel.defaultpage.secondviewmodel.HistoryRecordContentViewModel;
import com.welbefen.client.widget.RoundImageView;

public class ItemHistoryRecordContentLabelBindingImpl extends ItemHistoryRecordContentLabelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final RelativeLayout mboundView1;

  @NonNull
  private final RoundImageView mboundView2;

  @NonNull
  private final TextView mboundView3;

  public ItemHistoryRecordContentLabelBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six views are collected. sIncludes and sViewsWithIds being null means all of them are found
    // by binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemHistoryRecordContentLabelBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four observer slots: 0 isVisiblePhoto, 1 obsStrName, 2 isAddressbook, 3 obsHistoryItem.
    // bindings[5] becomes tvLabel and bindings[4] becomes tvLabelName, following the superclass
    // parameter order.
    super(bindingComponent, root, 4
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.welbefen.client.widget.RoundImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    // The two public TextViews are untagged after the superclass has stored them.
    this.tvLabel.setTag(null);
    this.tvLabelName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 sits inside every branch mask, so this single bit makes the next pass rebind each
      // view.
      mDirtyFlags = 0x20L;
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
    // Any other id returns false; a matching id with a wrong type fails at the cast.
    if (BR.lableViewModel == variableId) {
      setLableViewModel((HistoryRecordContentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLableViewModel(@Nullable HistoryRecordContentViewModel LableViewModel) {
    this.mLableViewModel = LableViewModel;
    synchronized(this) {
      // Like 0x20, 0x10 is part of every branch mask, because each value is read through the
      // model.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.lableViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot ids match the updateRegistration calls in executeBindings. Each handler sets only its
    // own bit, 0x1, 0x2, 0x4 or 0x8.
    switch (localFieldId) {
      case 0 :
      return onChangeLableViewModelIsVisiblePhoto((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
      return onChangeLableViewModelObsStrName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
      return onChangeLableViewModelIsAddressbook((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 3 :
      return onChangeLableViewModelObsHistoryItem((androidx.databinding.ObservableField<com.gt.realmlib.search.entites.SearchHistoryEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLableViewModelIsVisiblePhoto(
      androidx.databinding.ObservableField<java.lang.Boolean> LableViewModelIsVisiblePhoto,
      int fieldId) {
    // Only a BR._all change sets the bit; other ids return false and schedule nothing. The three
    // handlers below follow the same rule.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLableViewModelObsStrName(
      androidx.databinding.ObservableField<java.lang.String> LableViewModelObsStrName,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLableViewModelIsAddressbook(
      androidx.databinding.ObservableField<java.lang.Boolean> LableViewModelIsAddressbook,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLableViewModelObsHistoryItem(
      androidx.databinding.ObservableField<com.gt.realmlib.search.entites.SearchHistoryEntity> LableViewModelObsHistoryItem,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swapping the mask to zero under the lock keeps any change that arrives during binding for
      // a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HistoryRecordContentViewModel lableViewModel = mLableViewModel;
    androidx.databinding.ObservableField<java.lang.Boolean> lableViewModelIsVisiblePhoto = null;
    java.lang.String lableViewModelObsStrNameGet = null;
    com.gt.base.binding.command.BindingCommand lableViewModelItemClick = null;
    androidx.databinding.ObservableField<com.gt.realmlib.search.entites.SearchHistoryEntity> lableViewModelObsHistoryItem = null;
    java.lang.Boolean lableViewModelIsAddressbookGet = null;
    com.gt.realmlib.search.entites.SearchHistoryEntity lableViewModelObsHistoryItemGet = null;
    java.lang.Boolean lableViewModelIsVisiblePhotoGet = null;
    androidx.databinding.ObservableField<java.lang.String> lableViewModelObsStrName = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxLableViewModelIsAddressbookGet = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxLableViewModelIsAddressbookGetJavaLangObjectNull = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxLableViewModelIsVisiblePhotoGet = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxLableViewModelIsVisiblePhotoGetJavaLangObjectNull = false;
    androidx.databinding.ObservableField<java.lang.Boolean> lableViewModelIsAddressbook = null;
    java.lang.String lableViewModelObsHistoryItemGetRecord = null;
    java.lang.String lableViewModelObsHistoryItemGetImageUrl = null;

    // 0x31 means isVisiblePhoto changed, the model was replaced, or everything was invalidated.
    if ((dirtyFlags & 0x31L) != 0) {

        if (lableViewModel != null) {
          // read LableViewModel.isVisiblePhoto
          lableViewModelIsVisiblePhoto = lableViewModel.isVisiblePhoto;
        }
        // Re-registering on each pass moves slot 0 to the current model's field, or clears it when
        // there is none.
        updateRegistration(0, lableViewModelIsVisiblePhoto);


        // A null model or field leaves the Boolean null. safeUnbox then gives false, and the
        // negation computed below is true.
        if (lableViewModelIsVisiblePhoto != null) {
          // read LableViewModel.isVisiblePhoto.get()
          lableViewModelIsVisiblePhotoGet = lableViewModelIsVisiblePhoto.get();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(LableViewModel.isVisiblePhoto.get())
        androidxDatabindingViewDataBindingSafeUnboxLableViewModelIsVisiblePhotoGet = androidx.databinding.ViewDataBinding.safeUnbox(lableViewModelIsVisiblePhotoGet);
        // read !androidx.databinding.ViewDataBinding.safeUnbox(LableViewModel.isVisiblePhoto.get())
        androidxDatabindingViewDataBindingSafeUnboxLableViewModelIsVisiblePhotoGetJavaLangObjectNull = !androidxDatabindingViewDataBindingSafeUnboxLableViewModelIsVisiblePhotoGet;
    }
    if ((dirtyFlags & 0x32L) != 0) {

        if (lableViewModel != null) {
          // read LableViewModel.obsStrName
          lableViewModelObsStrName = lableViewModel.obsStrName;
        }
        updateRegistration(1, lableViewModelObsStrName);


        if (lableViewModelObsStrName != null) {
          // read LableViewModel.obsStrName.get()
          lableViewModelObsStrNameGet = lableViewModelObsStrName.get();
        }
    }
    // itemClick has no observer slot, so only a replaced model or full invalidation (0x30) rereads
    // it.
    if ((dirtyFlags & 0x30L) != 0) {

        if (lableViewModel != null) {
          // read LableViewModel.itemClick
          lableViewModelItemClick = lableViewModel.itemClick;
        }
    }
    // 0x34 adds the isAddressbook bit; its flag and negation are computed the same way as
    // isVisiblePhoto.
    if ((dirtyFlags & 0x34L) != 0) {

        if (lableViewModel != null) {
          // read LableViewModel.isAddressbook
          lableViewModelIsAddressbook = lableViewModel.isAddressbook;
        }
        updateRegistration(2, lableViewModelIsAddressbook);


        if (lableViewModelIsAddressbook != null) {
          // read LableViewModel.isAddressbook.get()
          lableViewModelIsAddressbookGet = lableViewModelIsAddressbook.get();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(LableViewModel.isAddressbook.get())
        androidxDatabindingViewDataBindingSafeUnboxLableViewModelIsAddressbookGet = androidx.databinding.ViewDataBinding.safeUnbox(lableViewModelIsAddressbookGet);
        // read !androidx.databinding.ViewDataBinding.safeUnbox(LableViewModel.isAddressbook.get())
        androidxDatabindingViewDataBindingSafeUnboxLableViewModelIsAddressbookGetJavaLangObjectNull = !androidxDatabindingViewDataBindingSafeUnboxLableViewModelIsAddressbookGet;
    }
    // 0x38 covers obsHistoryItem. A null model, field or entity leaves the record and image URL
    // null, and those nulls are passed on to the views.
    if ((dirtyFlags & 0x38L) != 0) {

        if (lableViewModel != null) {
          // read LableViewModel.obsHistoryItem
          lableViewModelObsHistoryItem = lableViewModel.obsHistoryItem;
        }
        updateRegistration(3, lableViewModelObsHistoryItem);


        if (lableViewModelObsHistoryItem != null) {
          // read LableViewModel.obsHistoryItem.get()
          lableViewModelObsHistoryItemGet = lableViewModelObsHistoryItem.get();
        }


        if (lableViewModelObsHistoryItemGet != null) {
          // read LableViewModel.obsHistoryItem.get().getRecord()
          lableViewModelObsHistoryItemGetRecord = lableViewModelObsHistoryItemGet.getRecord();
          // read LableViewModel.obsHistoryItem.get().getImageUrl()
          lableViewModelObsHistoryItemGetImageUrl = lableViewModelObsHistoryItemGet.getImageUrl();
        }
    }
    if ((dirtyFlags & 0x34L) != 0) {

      // mboundView1 gets isAddressbook and tvLabel gets its negation, so exactly one of them
      // receives true. Example: isAddressbook null gives false to mboundView1 and true to tvLabel.
      CommonBindAdapter.bindJustVisible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxLableViewModelIsAddressbookGet);
      CommonBindAdapter.bindJustVisible(this.tvLabel, androidxDatabindingViewDataBindingSafeUnboxLableViewModelIsAddressbookGetJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      // Same pairing for the photo: the round image gets isVisiblePhoto, and mboundView3 gets its
      // negation.
      CommonBindAdapter.bindJustVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxLableViewModelIsVisiblePhotoGet);
      CommonBindAdapter.bindJustVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxLableViewModelIsVisiblePhotoGetJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      // Example: setting obsHistoryItem to a new entity marks only 0x8, so this branch alone runs.
      // The image URL goes to the round image and the record text goes to both TextViews, while
      // visibility and clicks stay as they were.
      CommonBindAdapter.onBindRoundImage(this.mboundView2, lableViewModelObsHistoryItemGetImageUrl, 0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, lableViewModelObsHistoryItemGetRecord);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelName, lableViewModelObsHistoryItemGetRecord);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      // mboundView3's text comes from obsStrName, independent of the history entity.
      CommonBindAdapter.onBindData(this.mboundView3, lableViewModelObsStrNameGet);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      // Both label TextViews share the model's single itemClick command.
      com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLabel, lableViewModelItemClick, false, null, false);
      com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLabelName, lableViewModelItemClick, false, null, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Keeps a message-record row in step with an ItemSecondMessageRecordViewModel: the conversation
 * name, the result text, the person-size text, the avatar image, the avatar background and the row
 * click. Each of the five ObservableFields it listens to, plus the view model itself and a
 * full-refresh marker, owns one bit of mDirtyFlags. Changes only set bits and schedule a pass.
 * executeBindings then snapshots the bits, re-reads each value whose mask matches, re-registers
 * listeners under fixed indexes and applies the values through the binding adapters. The indexes
 * given to updateRegistration must match the cases in onFieldChange.
 */
package com.gt.module.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module.search.BR;
import com.gt.module.search.R;
import com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondMessageRecordViewModel;

public class ItemListsSearchMessageRecordBindingImpl extends ItemListsSearchMessageRecordBinding {

  /**
   * No included layouts are bound into this row.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with no bound expression are found by id into slots 6 to 11, while the bound views in
    // slots 0 to 5 are found through binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relativeLayout1, 6);
    sViewsWithIds.put(R.id.row1, 7);
    sViewsWithIds.put(R.id.search_message_time, 8);
    sViewsWithIds.put(R.id.row2, 9);
    sViewsWithIds.put(R.id.mx_message_send_fail_img, 10);
    sViewsWithIds.put(R.id.image_mute, 11);
  }
  /**
   * The slot 4 TextView has no public field and shows the person-size text.
   */
  @NonNull
  private final TextView mboundView4;

  public ItemListsSearchMessageRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are 12 slots: 0 messageRoot (the root), 1 rlAvatar, 2 avatar, 3 conversationName, 4
    // the unnamed TextView, 5 searchResult, and 6 to 11 the views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemListsSearchMessageRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 5 is the number of observable fields watched. The casts follow the base constructor's
    // parameter order, not slot order; for example, imageMute is slot 11 yet the third view
    // argument.
    super(bindingComponent, root, 5
        , (android.widget.ImageView) bindings[2]
        , (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[3]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[9]
        , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[8]
        , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[5]
        );
    // Only the tag-found views have their tags cleared; the views mapped by id keep their tags as
    // inflated.
    this.avatar.setTag(null);
    this.conversationName.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.messageRoot.setTag(null);
    this.rlAvatar.setTag(null);
    this.searchResult.setTag(null);
    setRootTag(root);
    // Schedules the first full bind so the row shows the view model's current state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 6 (0x40) sits in every mask that executeBindings tests, so the next pass recomputes
        // all six bound views.
        mDirtyFlags = 0x40L;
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
    // An unknown id returns false and leaves the view model as it was.
    if (BR.recordMessageViewModel == variableId) {
      setRecordMessageViewModel((ItemSecondMessageRecordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRecordMessageViewModel(
      @Nullable ItemSecondMessageRecordViewModel recordMessageViewModel) {
    this.mRecordMessageViewModel = recordMessageViewModel;
    synchronized(this) {
      // Flag 5 (0x20) is in every section mask. Replacing the view model, even with null, rebinds
      // every view and moves the listeners to the new fields.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.recordMessageViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The cases follow the updateRegistration indexes: 0 recordConversationName, 1 obsAvatarbg, 2
    // obsSpannable, 3 obsConversationPersonSize, 4 searchResultObservableField.
    switch (localFieldId) {
      case 0 :
        return onChangeRecordMessageViewModelRecordConversationName((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
      case 1 :
        return onChangeRecordMessageViewModelObsAvatarbg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
      case 2 :
        return onChangeRecordMessageViewModelObsSpannable((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
      case 3 :
        return onChangeRecordMessageViewModelObsConversationPersonSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeRecordMessageViewModelSearchResultObservableField((androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.Conversation>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRecordMessageViewModelRecordConversationName(
      androidx.databinding.ObservableField<android.text.Spanned> RecordMessageViewModelRecordConversationName,
      int fieldId) {
    // Only ObservableField's whole-value notice counts; flag 0 drives conversationName.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRecordMessageViewModelObsAvatarbg(
      androidx.databinding.ObservableField<android.graphics.drawable.Drawable> RecordMessageViewModelObsAvatarbg,
      int fieldId) {
    // Flag 1 drives the avatar background.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRecordMessageViewModelObsSpannable(
      androidx.databinding.ObservableField<android.text.Spanned> RecordMessageViewModelObsSpannable,
      int fieldId) {
    // Flag 2 drives the searchResult text.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRecordMessageViewModelObsConversationPersonSize(
      androidx.databinding.ObservableField<java.lang.String> RecordMessageViewModelObsConversationPersonSize,
      int fieldId) {
    // Flag 3 drives the person-size TextView.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRecordMessageViewModelSearchResultObservableField(
      androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.Conversation> RecordMessageViewModelSearchResultObservableField,
      int fieldId) {
    // Flag 4 drives the avatar image.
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
    // Reading and clearing the bits under the lock keeps changes that arrive during this pass for
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String recordMessageViewModelObsConversationPersonSizeGet = null;
    android.text.Spanned recordMessageViewModelObsSpannableGet = null;
    androidx.databinding.ObservableField<java.lang.String> recordMessageViewModelObsConversationPersonSize = null;
    android.text.Spanned recordMessageViewModelRecordConversationNameGet = null;
    java.lang.String searchResultGetAvatarUrl = null;
    androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.Conversation> recordMessageViewModelSearchResultObservableField = null;
    com.gt.base.binding.command.BindingCommand recordMessageViewModelOnClickItem = null;
    android.graphics.drawable.Drawable recordMessageViewModelObsAvatarbgGet = null;
    androidx.databinding.ObservableField<android.text.Spanned> recordMessageViewModelObsSpannable = null;
    androidx.databinding.ObservableField<android.text.Spanned> recordMessageViewModelRecordConversationName = null;
    com.welbefen.kit.internal.common.bean.im.Conversation searchResultGet = null;
    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> recordMessageViewModelObsAvatarbg = null;
    com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondMessageRecordViewModel recordMessageViewModel = mRecordMessageViewModel;

    // 0x7f is any of the seven flags.
    if ((dirtyFlags & 0x7fL) != 0) {
        // 0x61 is the name field (0x1), the view model (0x20) or the full bit (0x40). For example,
        // a name set gives 0x01, which matches only this mask, so conversationName is the only
        // view touched.
        if ((dirtyFlags & 0x61L) != 0) {

                if (recordMessageViewModel != null) {
                    // read recordMessageViewModel.recordConversationName
                    recordMessageViewModelRecordConversationName = recordMessageViewModel.recordConversationName;
                }
                // Registering even a null field removes the listener left on the previous view
                // model's field.
                updateRegistration(0, recordMessageViewModelRecordConversationName);


                if (recordMessageViewModelRecordConversationName != null) {
                    // read recordMessageViewModel.recordConversationName.get()
                    recordMessageViewModelRecordConversationNameGet = recordMessageViewModelRecordConversationName.get();
                }
        }
        // onClickItem is not observable, so only the view-model and full bits (0x60) reload it.
        if ((dirtyFlags & 0x60L) != 0) {



                if (recordMessageViewModel != null) {
                    // read recordMessageViewModel.onClickItem
                    recordMessageViewModelOnClickItem = recordMessageViewModel.onClickItem;
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (recordMessageViewModel != null) {
                    // read recordMessageViewModel.obsAvatarbg
                    recordMessageViewModelObsAvatarbg = recordMessageViewModel.obsAvatarbg;
                }
                updateRegistration(1, recordMessageViewModelObsAvatarbg);


                if (recordMessageViewModelObsAvatarbg != null) {
                    // read recordMessageViewModel.obsAvatarbg.get()
                    recordMessageViewModelObsAvatarbgGet = recordMessageViewModelObsAvatarbg.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (recordMessageViewModel != null) {
                    // read recordMessageViewModel.obsSpannable
                    recordMessageViewModelObsSpannable = recordMessageViewModel.obsSpannable;
                }
                // A set on obsSpannable gives 0x04, which only the 0x64 mask accepts.
                updateRegistration(2, recordMessageViewModelObsSpannable);


                if (recordMessageViewModelObsSpannable != null) {
                    // read recordMessageViewModel.obsSpannable.get()
                    recordMessageViewModelObsSpannableGet = recordMessageViewModelObsSpannable.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (recordMessageViewModel != null) {
                    // read recordMessageViewModel.obsConversationPersonSize
                    recordMessageViewModelObsConversationPersonSize = recordMessageViewModel.obsConversationPersonSize;
                }
                // A set on obsConversationPersonSize gives 0x08, which only the 0x68 mask accepts.
                updateRegistration(3, recordMessageViewModelObsConversationPersonSize);


                if (recordMessageViewModelObsConversationPersonSize != null) {
                    // read recordMessageViewModel.obsConversationPersonSize.get()
                    recordMessageViewModelObsConversationPersonSizeGet = recordMessageViewModelObsConversationPersonSize.get();
                }
        }
        // 0x70 adds the conversation field (0x10); the avatar URL stays null when either the field
        // or the Conversation it holds is null.
        if ((dirtyFlags & 0x70L) != 0) {

                if (recordMessageViewModel != null) {
                    // read recordMessageViewModel.searchResultObservableField
                    recordMessageViewModelSearchResultObservableField = recordMessageViewModel.searchResultObservableField;
                }
                updateRegistration(4, recordMessageViewModelSearchResultObservableField);


                if (recordMessageViewModelSearchResultObservableField != null) {
                    // read recordMessageViewModel.searchResultObservableField.get()
                    searchResultGet = recordMessageViewModelSearchResultObservableField.get();
                }


                if (searchResultGet != null) {
                    // read recordMessageViewModel.searchResultObservableField.get().getAvatar_url()
                    searchResultGetAvatarUrl = searchResultGet.getAvatar_url();
                }
        }
    }
    if ((dirtyFlags & 0x70L) != 0) {

        // The call also runs with a null URL, so the adapter handles the case of no conversation
        // itself.
        com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.avatar, searchResultGetAvatarUrl, 0, 0, 0);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        // TextViewBindingAdapter.setText leaves the view alone when the new text matches what it
        // already shows.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conversationName, recordMessageViewModelRecordConversationNameGet);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        // The unnamed slot 4 TextView gets the person-size string, which is null when there is no
        // view model.
        com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView4, recordMessageViewModelObsConversationPersonSizeGet);
    }
    if ((dirtyFlags & 0x60L) != 0) {

        // The click is installed on the root row only after a view-model change or a full bind.
        com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.messageRoot, recordMessageViewModelOnClickItem, false, null, false);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        // The background is taken from obsAvatarbg and applied to the avatar container, not to the
        // image itself.
        com.gt.base.binding.viewadapter.CommonBindAdapter.bindBackgroundDrawable(this.rlAvatar, recordMessageViewModelObsAvatarbgGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        // The result text keeps any spans carried by the Spanned value.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchResult, recordMessageViewModelObsSpannableGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): recordMessageViewModel.recordConversationName
        flag 1 (0x2L): recordMessageViewModel.obsAvatarbg
        flag 2 (0x4L): recordMessageViewModel.obsSpannable
        flag 3 (0x8L): recordMessageViewModel.obsConversationPersonSize
        flag 4 (0x10L): recordMessageViewModel.searchResultObservableField
        flag 5 (0x20L): recordMessageViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}

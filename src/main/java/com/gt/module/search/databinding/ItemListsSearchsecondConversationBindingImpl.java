/*
 * Concrete binding for the conversation search row. It finds the row's views, listens to three
 * observable fields of ItemSecondConversationViewModel, and copies their values into the avatar,
 * title, avatar background, result text and click handler. Setting the model, or a change in one
 * of those observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock and refreshes only the views whose masks
 * match. Listener slots 0 to 2, bits 0x1 to 0x4 and the onFieldChange cases are tied by index, so
 * they must change together.
 */
package com.gt.module.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module.search.BR;
import com.gt.module.search.R;
import com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondConversationViewModel;

public class ItemListsSearchsecondConversationBindingImpl extends ItemListsSearchsecondConversationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with no binding expression are found by id and stored at array slots 5 to 10. The five
    // views that do have expressions take slots 0 to 4 through layout tags instead; for example,
    // messageRoot is at 0 and searchResult at 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relativeLayout1, 5);
    sViewsWithIds.put(R.id.row1, 6);
    sViewsWithIds.put(R.id.search_message_time, 7);
    sViewsWithIds.put(R.id.row2, 8);
    sViewsWithIds.put(R.id.mx_message_send_fail_img, 9);
    sViewsWithIds.put(R.id.image_mute, 10);
  }

  public ItemListsSearchsecondConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills an 11-slot array, one slot per view index used
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemListsSearchsecondConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the count of observable slots used by updateRegistration. The array indexes must agree
    // with sViewsWithIds and the layout tags, or a cast throws or the wrong view is wired.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[2]
        , (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[3]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[7]
        , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[4]
        );
    // Clears the mapping tags left on the five views with expressions; views located by id through
    // sViewsWithIds carry none.
    this.avatar.setTag(null);
    this.conversationName.setTag(null);
    this.messageRoot.setTag(null);
    this.rlAvatar.setTag(null);
    this.searchResult.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every mask tested in executeBindings (0x19, 0x18, 0x1a, 0x1c), so this
        // single bit makes the next pass refresh all views.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Starts out true, because mDirtyFlags begins with every bit set, and stays true until
        // executeBindings clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.conversationViewModel is handled here. Any other id returns false without touching
    // state, and a non-null value of the wrong type throws ClassCastException.
    if (BR.conversationViewModel == variableId) {
      setConversationViewModel((ItemSecondConversationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConversationViewModel(@Nullable ItemSecondConversationViewModel ConversationViewModel) {
    this.mConversationViewModel = ConversationViewModel;
    synchronized(this) {
      // Bit 0x8 is in all four masks; for example, 0x8 & 0x19 = 0x8, which is non-zero. Replacing
      // the model therefore rebinds every view and moves the listeners to the new model's
      // observables.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.conversationViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that executeBindings gave to updateRegistration: 0 is the search
    // result, 1 the avatar background, 2 the result text. A true return makes the base class
    // request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeConversationViewModelSearchResultObservableField((androidx.databinding.ObservableField<com.welbefen.kit.internal.common.search.bean.CommonSearchResult>) object, fieldId);
      case 1 :
        return onChangeConversationViewModelObsAvatarbg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
      case 2 :
        return onChangeConversationViewModelObsSpannable((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeConversationViewModelSearchResultObservableField(androidx.databinding.ObservableField<com.welbefen.kit.internal.common.search.bean.CommonSearchResult> ConversationViewModelSearchResultObservableField, int fieldId) {
    // Only a whole-object change (BR._all, the id ObservableField reports on set) marks the field
    // dirty; any other property id is ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          // 0x1 matches only mask 0x19, so a new search result refreshes the avatar image and
          // title but not the click command.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeConversationViewModelObsAvatarbg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ConversationViewModelObsAvatarbg, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // 0x2 matches only mask 0x1a, which rebinds just the avatar container background.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeConversationViewModelObsSpannable(androidx.databinding.ObservableField<android.text.Spannable> ConversationViewModelObsSpannable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // 0x4 matches only mask 0x1c, which rebinds just the search result text.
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
      // Flags are copied and cleared under the lock, so a change arriving while views are being
      // updated sets new bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String conversationViewModelSearchResultGetTitle = null;
    android.graphics.drawable.Drawable conversationViewModelObsAvatarbgGet = null;
    android.text.Spannable conversationViewModelObsSpannableGet = null;
    com.gt.base.binding.command.BindingCommand conversationViewModelOnClickItem = null;
    com.welbefen.kit.internal.common.search.bean.CommonSearchResult conversationViewModelSearchResultGet = null;
    int avatarPlaceholderResource = 0;
    androidx.databinding.ObservableField<com.welbefen.kit.internal.common.search.bean.CommonSearchResult> conversationViewModelSearchResultObservableField = null;
    java.lang.String conversationViewModelSearchResultGetAvatarUrl = null;
    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> conversationViewModelObsAvatarbg = null;
    androidx.databinding.ObservableField<android.text.Spannable> conversationViewModelObsSpannable = null;
    com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondConversationViewModel conversationViewModel = mConversationViewModel;

    if ((dirtyFlags & 0x19L) != 0) {
            // placeholder shown until the avatar image is loaded
            avatarPlaceholderResource = R.drawable.mx_default_icon_avatar;

            if (conversationViewModel != null) {
              // read conversationViewModel.searchResultObservableField
              conversationViewModelSearchResultObservableField = conversationViewModel.searchResultObservableField;
            }
            // Registering even when the field is null detaches the listener from whatever
            // observable slot 0 held before.
            updateRegistration(0, conversationViewModelSearchResultObservableField);


            if (conversationViewModelSearchResultObservableField != null) {
              // read conversationViewModel.searchResultObservableField.get()
              conversationViewModelSearchResultGet = conversationViewModelSearchResultObservableField.get();
            }
            // With a null model, field or result, the title and URL stay null and are still pushed
            // to the views below, alongside the placeholder id.
            if (conversationViewModelSearchResultGet != null) {
              // read conversationViewModel.searchResultObservableField.get().getTitle()
              conversationViewModelSearchResultGetTitle = conversationViewModelSearchResultGet.getTitle();
              // read conversationViewModel.searchResultObservableField.get().getAvatarUrl()
              conversationViewModelSearchResultGetAvatarUrl = conversationViewModelSearchResultGet.getAvatarUrl();
            }
    }
    // onClickItem is a plain field with no listener, so it is re-read only when the model is
    // replaced or all bindings are invalidated.
    if ((dirtyFlags & 0x18L) != 0) {



            if (conversationViewModel != null) {
              // read conversationViewModel.onClickItem
              conversationViewModelOnClickItem = conversationViewModel.onClickItem;
            }
    }
    if ((dirtyFlags & 0x1aL) != 0) {



            if (conversationViewModel != null) {
              // read conversationViewModel.obsAvatarbg
              conversationViewModelObsAvatarbg = conversationViewModel.obsAvatarbg;
            }
            updateRegistration(1, conversationViewModelObsAvatarbg);


            if (conversationViewModelObsAvatarbg != null) {
              // read conversationViewModel.obsAvatarbg.get()
              conversationViewModelObsAvatarbgGet = conversationViewModelObsAvatarbg.get();
            }
    }
    if ((dirtyFlags & 0x1cL) != 0) {



            if (conversationViewModel != null) {
              // read conversationViewModel.obsSpannable
              conversationViewModelObsSpannable = conversationViewModel.obsSpannable;
            }
            updateRegistration(2, conversationViewModelObsSpannable);


            if (conversationViewModelObsSpannable != null) {
              // read conversationViewModel.obsSpannable.get()
              conversationViewModelObsSpannableGet = conversationViewModelObsSpannable.get();
            }
    }
    // Values are applied only after all reads are done, and each apply block reuses the mask of
    // its matching read block.
    if ((dirtyFlags & 0x19L) != 0) {

      com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.avatar, conversationViewModelSearchResultGetAvatarUrl, avatarPlaceholderResource, 0, 0);
      this.conversationName.setText(conversationViewModelSearchResultGetTitle);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.messageRoot, conversationViewModelOnClickItem, false, null, false);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      com.gt.base.binding.viewadapter.CommonBindAdapter.bindBackgroundDrawable(this.rlAvatar, conversationViewModelObsAvatarbgGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // setText receives the Spannable itself, so spans built by the view model are kept in the
      // result text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchResult, conversationViewModelObsSpannableGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): conversationViewModel.searchResultObservableField
      flag 1 (0x2L): conversationViewModel.obsAvatarbg
      flag 2 (0x4L): conversationViewModel.obsSpannable
      flag 3 (0x8L): conversationViewModel
      flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Concrete binding for the file-helper search row. It observes the model's cachePersonName and
 * cachePersonAvatarUrl fields and reads its onClickItem command, writing them to the name text,
 * the avatar image and the row click handler. Changes set bits in mDirtyFlags (0x1 name, 0x2
 * avatar URL, 0x4 model, 0x8 full refresh) and request a rebind. executeBindings takes and clears
 * the bits under the lock and reapplies only the views whose mask matches. The listener slot
 * numbers used in executeBindings must match the cases in onFieldChange.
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
import com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondFileHelperViewModel;

public class ItemListsSearchsecondFilehelperBindingImpl extends ItemListsSearchsecondFilehelperBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // rlAvatar, relativeLayout1, row1 and searchMessageTime have no expressions and are found by
    // id at slots 3 to 6. messageRoot, avatar and conversationName come from layout tags at slots
    // 0 to 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_avatar, 3);
    sViewsWithIds.put(R.id.relativeLayout1, 4);
    sViewsWithIds.put(R.id.row1, 5);
    sViewsWithIds.put(R.id.search_message_time, 6);
  }

  public ItemListsSearchsecondFilehelperBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the array size, one slot for each view index from 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemListsSearchsecondFilehelperBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 2 is the number of observable slots registered through updateRegistration.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[6]
        );
    // Only the three tagged views carry a mapping tag to clear.
    this.avatar.setTag(null);
    this.conversationName.setTag(null);
    this.messageRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is in masks 0xc, 0xd and 0xe, so a full invalidate refreshes the click handler, name
        // and avatar together.
        mDirtyFlags = 0x8L;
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
    // Any id other than BR.fileHelper returns false and leaves state unchanged.
    if (BR.fileHelper == variableId) {
      setFileHelper((ItemSecondFileHelperViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFileHelper(@Nullable ItemSecondFileHelperViewModel FileHelper) {
    this.mFileHelper = FileHelper;
    synchronized(this) {
      // 0x4 is also in every mask: 0x4 & 0xc, 0x4 & 0xd and 0x4 & 0xe are all non-zero. A new
      // model therefore rebinds all three views and moves the listeners to its fields.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.fileHelper);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Case 0 is cachePersonName and case 1 is cachePersonAvatarUrl, matching the slots passed to
    // updateRegistration.
    switch (localFieldId) {
      case 0 :
        return onChangeFileHelperCachePersonName((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
      case 1 :
        return onChangeFileHelperCachePersonAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFileHelperCachePersonName(androidx.databinding.ObservableField<android.text.Spanned> FileHelperCachePersonName, int fieldId) {
    // Only BR._all, the id ObservableField reports on set, marks the name dirty. 0x1 matches mask
    // 0xd alone, so just the name text is reapplied.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFileHelperCachePersonAvatarUrl(androidx.databinding.ObservableField<java.lang.String> FileHelperCachePersonAvatarUrl, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // 0x2 matches only mask 0xe, so only the avatar image is reloaded.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing while holding the lock means changes made during this pass set fresh bits for the
      // next one.
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<android.text.Spanned> fileHelperCachePersonName = null;
    com.gt.base.binding.command.BindingCommand fileHelperOnClickItem = null;
    androidx.databinding.ObservableField<java.lang.String> fileHelperCachePersonAvatarUrl = null;
    com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondFileHelperViewModel fileHelper = mFileHelper;
    int avatarPlaceholderResource = 0;
    java.lang.String fileHelperCachePersonAvatarUrlGet = null;
    android.text.Spanned fileHelperCachePersonNameGet = null;

    if ((dirtyFlags & 0xcL) != 0) {



            if (fileHelper != null) {
              // read fileHelper.onClickItem
              fileHelperOnClickItem = fileHelper.onClickItem;
            }
    }
    if ((dirtyFlags & 0xdL) != 0) {

            if (fileHelper != null) {
              // read fileHelper.cachePersonName
              fileHelperCachePersonName = fileHelper.cachePersonName;
            }
            // Registering a null field drops the listener that slot 0 held for a previous model.
            updateRegistration(0, fileHelperCachePersonName);

            if (fileHelperCachePersonName != null) {
              // read fileHelper.cachePersonName.get()
              fileHelperCachePersonNameGet = fileHelperCachePersonName.get();
            }
    }
    if ((dirtyFlags & 0xeL) != 0) {
            // placeholder shown until the avatar image is loaded
            avatarPlaceholderResource = R.drawable.mx_default_icon_avatar;

            if (fileHelper != null) {
              // read fileHelper.cachePersonAvatarUrl
              fileHelperCachePersonAvatarUrl = fileHelper.cachePersonAvatarUrl;
            }
            updateRegistration(1, fileHelperCachePersonAvatarUrl);

            if (fileHelperCachePersonAvatarUrl != null) {
              // read fileHelper.cachePersonAvatarUrl.get()
              fileHelperCachePersonAvatarUrlGet = fileHelperCachePersonAvatarUrl.get();
            }
    }
    // The avatar gets the placeholder id set in the 0xe read block. With no model the URL is null
    // and only the placeholder id is meaningful.
    if ((dirtyFlags & 0xeL) != 0) {

      com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.avatar, fileHelperCachePersonAvatarUrlGet, avatarPlaceholderResource, 0, 0);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // setText keeps any spans carried by the Spanned name.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conversationName, fileHelperCachePersonNameGet);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.messageRoot, fileHelperOnClickItem, false, null, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): fileHelper.cachePersonName
      flag 1 (0x2L): fileHelper.cachePersonAvatarUrl
      flag 2 (0x4L): fileHelper
      flag 3 (0x8L): null
    flag mapping end*/
}

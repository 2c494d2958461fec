/*
 * Binds one selectable-administrator row: it shows the person's avatar URL and name from the view
 * model's observable CachePerson field, sets a fixed remove icon on the delete view and wires its
 * click to the view model's delete command. Dirty bits in a synchronized long say what changed,
 * and each output is refreshed only for the bits it depends on. The avatar and name follow any
 * change, the click command follows a new view model or full invalidation, and the icon follows
 * only a full invalidation. Setters and field callbacks set bits, and executeBindings consumes
 * them.
 */
package com.welbefen.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ItemCheckAdministratorsLayoutBindingImpl extends ItemCheckAdministratorsLayoutBinding {

  /**
   * Both tables are null because the layout has no included layouts and no id-only views; every
   * view is found by its binding tag.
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

  public ItemCheckAdministratorsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers 4 views by binding slot: 0 the LinearLayout root, 1 the avatar, 2 the
    // name text, 3 the delete image, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemCheckAdministratorsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable slot is reserved, used as id 0 for the person field.
    super(bindingComponent, root, 1
        , (com.gt.library.widget.mycardview.RCImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        );
    // Binding tags are cleared from each captured view so they are not mistaken for data later.
    this.avatar.setTag(null);
    this.delete.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Begins with a full invalidation so the first pass binds the icon, the click command and the
    // text even before any view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 0x4 alone is enough, since every block in executeBindings tests a mask that
      // includes it.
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
    // Any other variable id returns false, telling the caller this layout has no such variable.
    if (BR.checkPersonViewModel == variableId) {
      setCheckPersonViewModel((com.gt.viewmodel.chat.setting.ItemCheckPersonViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCheckPersonViewModel(@Nullable com.gt.viewmodel.chat.setting.ItemCheckPersonViewModel CheckPersonViewModel) {
    this.mCheckPersonViewModel = CheckPersonViewModel;
    synchronized(this) {
      // The bit is set before notifying and requesting a rebind, so the pass they trigger sees the
      // new view model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.checkPersonViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCheckPersonViewModelObsCachePerson((androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.cache.CachePerson>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCheckPersonViewModelObsCachePerson(androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.cache.CachePerson> CheckPersonViewModelObsCachePerson, int fieldId) {
    // Only whole-value changes (BR._all, as ObservableField.set reports) mark the field dirty;
    // other property ids return false and change nothing.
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
      // Taking and clearing the bits under the lock lets changes made during this pass set bits
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.gt.viewmodel.chat.setting.ItemCheckPersonViewModel checkPersonViewModel = mCheckPersonViewModel;
    java.lang.String checkPersonViewModelObsCachePersonAvatarUrl = null;
    int anyintegerMipmapIconCloudVideoRemoveParticipants = 0;
    com.welbefen.kit.internal.common.bean.cache.CachePerson checkPersonViewModelObsCachePersonGet = null;
    java.lang.String checkPersonViewModelObsCachePersonName = null;
    androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.cache.CachePerson> checkPersonViewModelObsCachePerson = null;
    com.gt.base.binding.command.BindingCommand checkPersonViewModelItemDeleteOnclickPerson = null;

    // 0x6 means a new view model or full invalidation; a change to the person field alone (0x1)
    // leaves the click command untouched.
    if (((dirtyFlags & 0x6L) != 0)) {

        if (checkPersonViewModel != null) {
          // read checkPersonViewModel.itemDeleteOnclickPerson
          checkPersonViewModelItemDeleteOnclickPerson = checkPersonViewModel.getItemDeleteOnclickPerson();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {



        if (checkPersonViewModel != null) {
          // read checkPersonViewModel.obsCachePerson
          checkPersonViewModelObsCachePerson = checkPersonViewModel.getObsCachePerson();
        }
        // Re-registering every pass keeps the listener on the current view model's field and drops
        // it when that field is null, so an old field stops triggering rebinds.
        updateRegistration(0, checkPersonViewModelObsCachePerson);


        if (checkPersonViewModelObsCachePerson != null) {
          // read checkPersonViewModel.obsCachePerson.get()
          checkPersonViewModelObsCachePersonGet = checkPersonViewModelObsCachePerson.get();
        }


        // If the view model, field or person is null, the name and avatar URL stay null and are
        // still pushed to the views.
        if (checkPersonViewModelObsCachePersonGet != null) {
          // read checkPersonViewModel.obsCachePerson.get().avatar_url
          checkPersonViewModelObsCachePersonAvatarUrl = checkPersonViewModelObsCachePersonGet.getAvatar_url();
          // read checkPersonViewModel.obsCachePerson.get().name
          checkPersonViewModelObsCachePersonName = checkPersonViewModelObsCachePersonGet.getName();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // the delete icon is only bound on a full invalidation
        anyintegerMipmapIconCloudVideoRemoveParticipants = ((dirtyFlags & 0x4L) != 0) ? R.mipmap.icon_cloud_video_remove_participants : 0;
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

      com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.avatar, checkPersonViewModelObsCachePersonAvatarUrl, 0, 0, 0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, checkPersonViewModelObsCachePersonName);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.delete, anyintegerMipmapIconCloudVideoRemoveParticipants);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // With a null view model the command passed is null.
      com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.delete, checkPersonViewModelItemDeleteOnclickPerson, false, null, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): checkPersonViewModel.obsCachePerson
      flag 1 (0x2L): checkPersonViewModel
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}

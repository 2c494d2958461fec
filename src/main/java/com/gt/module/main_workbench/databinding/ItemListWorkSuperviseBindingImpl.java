/*
 * Concrete binding for the supervise item. It maps three views from the layout, watches three
 * string ObservableFields on the ItemWorkSuperViseViewModel and hands their values to
 * image-loading adapters. It also wires the model's itemClick onto all three views. Changes only
 * set bits in mDirtyFlags and request a rebind; executeBindings then takes and clears the bits
 * under the lock and touches just the views whose masks match. Each pass re-registers the fields
 * it reads, so a new model or a replaced field moves the listeners along.
 */
package com.gt.module.main_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.BR;

public class ItemListWorkSuperviseBindingImpl extends ItemListWorkSuperviseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id-only views, every view is found through its binding tag.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemListWorkSuperviseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root 0, ivIcon 1, ivContent 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemListWorkSuperviseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 matches observable slots 0 to 2: obsBgImg, obsIconImg and obsContentImg.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    this.ivContent.setTag(null);
    this.ivIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links this binding to the root, then invalidateAll swaps the all-ones start value of
    // mDirtyFlags for 0x10, so the first pass fills everything.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 sits inside every tested mask (0x19, 0x1a, 0x1c, 0x18), so all images and click
        // handlers are rebound.
        mDirtyFlags = 0x10L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.superviseViewModel == variableId) {
      setSuperviseViewModel((com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkSuperViseViewModel) variable);
    }
    else {
      // Ids other than superviseViewModel are not consumed by this layout.
      variableSet = false;
    }
    return variableSet;
  }

  public void setSuperviseViewModel(@Nullable com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkSuperViseViewModel SuperviseViewModel) {
    this.mSuperviseViewModel = SuperviseViewModel;
    synchronized(this) {
      // 0x8 is in all four masks too, so assigning a model, or null, reloads every image and
      // handler.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.superviseViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers follow the updateRegistration calls in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeSuperviseViewModelObsBgImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeSuperviseViewModelObsIconImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeSuperviseViewModelObsContentImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSuperviseViewModelObsBgImg(androidx.databinding.ObservableField<java.lang.String> SuperviseViewModelObsBgImg, int fieldId) {
    // Only whole-value changes count; returning true has the base class request a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSuperviseViewModelObsIconImg(androidx.databinding.ObservableField<java.lang.String> SuperviseViewModelObsIconImg, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSuperviseViewModelObsContentImg(androidx.databinding.ObservableField<java.lang.String> SuperviseViewModelObsContentImg, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock keeps a change made during this pass for the next one.
      mDirtyFlags = 0;
    }
    java.lang.String superviseViewModelObsIconImgGet = null;
    java.lang.String superviseViewModelObsBgImgGet = null;
    com.gt.base.binding.command.BindingCommand superviseViewModelItemClick = null;
    java.lang.String superviseViewModelObsContentImgGet = null;
    com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkSuperViseViewModel superviseViewModel = mSuperviseViewModel;
    androidx.databinding.ObservableField<java.lang.String> superviseViewModelObsIconImg = null;
    androidx.databinding.ObservableField<java.lang.String> superviseViewModelObsBgImg = null;
    androidx.databinding.ObservableField<java.lang.String> superviseViewModelObsContentImg = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 means obsBgImg, the model or a full refresh. Example: setting obsIconImg gives 0x2,
      // which matches only 0x1a, so ivIcon alone reloads and the background and content stay as
      // they were.
      if ((dirtyFlags & 0x19L) != 0) {
            if (superviseViewModel != null) {
                // read superviseViewModel.obsBgImg
                superviseViewModelObsBgImg = superviseViewModel.obsBgImg;
            }
            // Registering null drops the listener on a previous obsBgImg once the model is gone.
            updateRegistration(0, superviseViewModelObsBgImg);


            if (superviseViewModelObsBgImg != null) {
                // read superviseViewModel.obsBgImg.get()
                superviseViewModelObsBgImgGet = superviseViewModelObsBgImg.get();
            }
      }
      if ((dirtyFlags & 0x1aL) != 0) {



                if (superviseViewModel != null) {
                    // read superviseViewModel.obsIconImg
                    superviseViewModelObsIconImg = superviseViewModel.obsIconImg;
                }
                updateRegistration(1, superviseViewModelObsIconImg);


                if (superviseViewModelObsIconImg != null) {
                    // read superviseViewModel.obsIconImg.get()
                    superviseViewModelObsIconImgGet = superviseViewModelObsIconImg.get();
                }
      }
      if ((dirtyFlags & 0x1cL) != 0) {



                if (superviseViewModel != null) {
                    // read superviseViewModel.obsContentImg
                    superviseViewModelObsContentImg = superviseViewModel.obsContentImg;
                }
                updateRegistration(2, superviseViewModelObsContentImg);


                if (superviseViewModelObsContentImg != null) {
                    // read superviseViewModel.obsContentImg.get()
                    superviseViewModelObsContentImgGet = superviseViewModelObsContentImg.get();
                }
      }
      // itemClick is not observable, so it is reread only on a new model or a full refresh.
      if ((dirtyFlags & 0x18L) != 0) {



                if (superviseViewModel != null) {
                    // read superviseViewModel.itemClick
                    superviseViewModelItemClick = superviseViewModel.itemClick;
                }
      }
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // A null string from a missing model or field is passed through as is; the three zeros are
      // fixed arguments to the adapter.
      com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivContent, superviseViewModelObsContentImgGet, 0, 0, 0);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      // The same itemClick command is attached to the content image, the icon and the root view.
      com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivContent, superviseViewModelItemClick, false, null, false);
      com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivIcon, superviseViewModelItemClick, false, null, false);
      com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, superviseViewModelItemClick, false, null, false);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivIcon, superviseViewModelObsIconImgGet, 0, 0, 0);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // The background value goes to the root layout through bindTargetViewImageUrl rather than to
      // an ImageView.
      com.gt.base.binding.viewadapter.CommonBindAdapter.bindTargetViewImageUrl(this.mboundView0, superviseViewModelObsBgImgGet, 0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): superviseViewModel.obsBgImg
      flag 1 (0x2L): superviseViewModel.obsIconImg
      flag 2 (0x4L): superviseViewModel.obsContentImg
      flag 3 (0x8L): superviseViewModel
      flag 4 (0x10L): null
    flag mapping end*/
}

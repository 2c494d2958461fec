/*
 * Keeps the title bar and RecyclerView of activity_cloud_video_mobel in step with seven observable
 * fields of CloudVideoMobelViewModel. setViewModel, or a change in any watched observable, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock and re-reads only the groups whose masks match. For each of those groups
 * it re-registers listeners and passes the values to the title bar binding adapters and the list
 * adapter. onFieldChange links each registration slot, 0 to 6, to its own bit.
 */
package com.gt.module_cloud_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.BR;

public class ActivityCloudVideoMobelBindingImpl extends ActivityCloudVideoMobelBinding {

  /**
   * Both stay null, so mapBindings gets no included-layout table and no id-based view table.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * mapBindings collects three views into an array, in the order the private constructor reads
   * them: index 0 is the root LinearLayout, 1 the title bar and 2 the RecyclerView.
   */
  public ActivityCloudVideoMobelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityCloudVideoMobelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 7 is the number of observable slots, matching the ids 0 to 6 handled in onFieldChange.
    super(bindingComponent, root, 7
        , (com.gt.library.widget.view.AppTitleBar) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // Clears the view tags once the views are collected. setRootTag then stores this binding on
    // the root, so a later lookup of the root finds it.
    this.appTitlebar.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Forces the first full binding pass; this replaces the all-ones start value of mDirtyFlags
    // with 0x100.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 lies outside the seven field flags and the view-model flag. Every mask in
        // executeBindings includes 0x180, so this single bit makes the next pass refresh every
        // group.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as pending work, including bits set by invalidateAll or setViewModel.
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
    // Only BR.viewModel is accepted. Any other id returns false and changes nothing, so a caller
    // setting variables by id can tell the variable does not belong to this layout.
    if (BR.viewModel == variableId) {
      setViewModel((com.gt.module_cloud_video.viewmodel.CloudVideoMobelViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.gt.module_cloud_video.viewmodel.CloudVideoMobelViewModel ViewModel) {
    // Bit 0x80 is in every group mask, so a new model, or null, causes all seven observables to be
    // re-read and their listeners re-registered or dropped.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    // notifyPropertyChanged informs observers of the bindable viewModel property. requestRebind
    // schedules executeBindings instead of running it immediately.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings, so slot 2 carries
    // the ObservableList and the others carry ObservableFields. An unknown slot returns false and
    // triggers nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelObsRightTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelObservableListCompany((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
      case 3 :
        return onChangeViewModelObsTitleBarRightTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 4 :
        return onChangeViewModelObsOnTitleBarclick((androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener>) object, fieldId);
      case 5 :
        return onChangeViewModelObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeViewModelObsShowTitleRightText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelObsRightTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelObsRightTitle, int fieldId) {
    // Only a whole-object notification (BR._all) marks the flag; returning true asks the base
    // class for a rebind, while false ignores the event. Example: when obsRightTitle changes, bit
    // 0x1 is set, and in the next pass 0x1 & 0x181 is nonzero, so the right-title group reruns.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * The list follows the same rule. An event with BR._all sets 0x4, and the next pass re-reads the
   * list, the adapter and the item binding together and calls setAdapter again.
   */
  private boolean onChangeViewModelObservableListCompany(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> ViewModelObservableListCompany, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelObsTitleBarRightTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarRightTextColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * A new listener in obsOnTitleBarclick sets 0x10, so the next pass hands the title bar the
   * current listener.
   */
  private boolean onChangeViewModelObsOnTitleBarclick(androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> ViewModelObsOnTitleBarclick, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelObsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelObsTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets 0x40. In the next pass the Boolean is read through safeUnbox, so a null value reaches the
   * title bar as false.
   */
  private boolean onChangeViewModelObsShowTitleRightText(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObsShowTitleRightText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed under the lock, so a change signalled while this method runs
    // sets fresh bits and gets its own later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelObsRightTitleGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelObsRightTitle = null;
    java.lang.String viewModelObsTitleGet = null;
    androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> viewModelObservableListCompany = null;
    int viewModelObsTitleBarColorGet = 0;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelObsTitleBarRightTextColor = null;
    int viewModelObsTitleBarRightTextColorGet = 0;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelObsTitleBarColor = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelObsTitle = null;
    androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> viewModelObsOnTitleBarclick = null;
    com.gt.base.adapter.CommonReclerviewAdapter viewModelAdapterCompany = null;
    com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener viewModelObsOnTitleBarclickGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelObsShowTitleRightText = null;
    boolean viewModelObsShowTitleRightTextGet = false;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.gt.base.base.MultiItemViewModel> viewModelItemBinding = null;
    // mViewModel is read once, so the whole pass uses a single model even if setViewModel is
    // called meanwhile.
    com.gt.module_cloud_video.viewmodel.CloudVideoMobelViewModel viewModel = mViewModel;

    // 0x1ff covers bits 0 to 8. If none are set, the reads are skipped, and so are the writes
    // below, since each write mask lies inside 0x1ff.
    if ((dirtyFlags & 0x1ffL) != 0) {


        // Each group mask combines the field's own bit with 0x180, so a group reruns when its
        // field changes, when the model is replaced or on a full invalidate. Example: with flags
        // 0x20, 0x20 & 0x1a0 is nonzero and 0x20 & 0x181 is zero, so only the title is re-read.
        if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsRightTitle
                    viewModelObsRightTitle = viewModel.obsRightTitle;
                }
                // Registering even when the field is null drops any listener held in this slot, so
                // a removed model stops triggering rebinds.
                updateRegistration(0, viewModelObsRightTitle);


                if (viewModelObsRightTitle != null) {
                    // read viewModel.obsRightTitle.get()
                    viewModelObsRightTitleGet = viewModelObsRightTitle.get();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsTitleBarColor
                    viewModelObsTitleBarColor = viewModel.obsTitleBarColor;
                }
                updateRegistration(1, viewModelObsTitleBarColor);


                if (viewModelObsTitleBarColor != null) {
                    // read viewModel.obsTitleBarColor.get()
                    viewModelObsTitleBarColorGet = ViewDataBinding.safeUnbox(viewModelObsTitleBarColor.get());
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableListCompany
                    viewModelObservableListCompany = viewModel.observableListCompany;
                    // read viewModel.adapterCompany
                    viewModelAdapterCompany = viewModel.adapterCompany;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Only the list is observed. adapterCompany and itemBinding are plain fields read
                // alongside it, so replacing them alone triggers no rebind until the list, the
                // model or a full invalidate sets a matching bit.
                updateRegistration(2, viewModelObservableListCompany);
        }
        if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsTitleBarRightTextColor
                    viewModelObsTitleBarRightTextColor = viewModel.obsTitleBarRightTextColor;
                }
                updateRegistration(3, viewModelObsTitleBarRightTextColor);


                if (viewModelObsTitleBarRightTextColor != null) {
                    // read viewModel.obsTitleBarRightTextColor.get()
                    viewModelObsTitleBarRightTextColorGet = ViewDataBinding.safeUnbox(viewModelObsTitleBarRightTextColor.get());
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsOnTitleBarclick
                    viewModelObsOnTitleBarclick = viewModel.obsOnTitleBarclick;
                }
                updateRegistration(4, viewModelObsOnTitleBarclick);


                if (viewModelObsOnTitleBarclick != null) {
                    // read viewModel.obsOnTitleBarclick.get()
                    viewModelObsOnTitleBarclickGet = viewModelObsOnTitleBarclick.get();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsTitle
                    viewModelObsTitle = viewModel.obsTitle;
                }
                updateRegistration(5, viewModelObsTitle);


                if (viewModelObsTitle != null) {
                    // read viewModel.obsTitle.get()
                    viewModelObsTitleGet = viewModelObsTitle.get();
                }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsShowTitleRightText
                    viewModelObsShowTitleRightText = viewModel.obsShowTitleRightText;
                }
                updateRegistration(6, viewModelObsShowTitleRightText);


                if (viewModelObsShowTitleRightText != null) {
                    // read viewModel.obsShowTitleRightText.get()
                    viewModelObsShowTitleRightTextGet = ViewDataBinding.safeUnbox(viewModelObsShowTitleRightText.get());
                }
        }
    }
    // The writes use the same masks as the reads, so each adapter gets only values read in this
    // pass. With a null model, those values are null, 0 or false.
    if ((dirtyFlags & 0x181L) != 0) {

        com.gt.library.widget.view.AppTitleBar.bindAppbarRightText(this.appTitlebar, viewModelObsRightTitleGet);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {

        com.gt.library.widget.view.AppTitleBar.bindAppbarRightVisible(this.appTitlebar, viewModelObsShowTitleRightTextGet);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

        com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.appTitlebar, viewModelObsTitleGet);
    }
    if ((dirtyFlags & 0x182L) != 0) {

        com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.appTitlebar, viewModelObsTitleBarColorGet);
    }
    if ((dirtyFlags & 0x188L) != 0) {

        com.gt.library.widget.view.AppTitleBar.bindAppbarRightTextColorForInt(this.appTitlebar, viewModelObsTitleBarRightTextColorGet);
    }
    if ((dirtyFlags & 0x190L) != 0) {

        com.gt.library.widget.view.AppTitleBar.bindAppbarTitleListener(this.appTitlebar, viewModelObsOnTitleBarclickGet);
    }
    if ((dirtyFlags & 0x184L) != 0) {

        // Hands the item binding, observed list and adapter to the collection-adapter library,
        // passing null for item ids, the view holder factory and the async diff config.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableListCompany, viewModelAdapterCompany, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.obsRightTitle
      flag 1 (0x2L): viewModel.obsTitleBarColor
      flag 2 (0x4L): viewModel.observableListCompany
      flag 3 (0x8L): viewModel.obsTitleBarRightTextColor
      flag 4 (0x10L): viewModel.obsOnTitleBarclick
      flag 5 (0x20L): viewModel.obsTitle
      flag 6 (0x40L): viewModel.obsShowTitleRightText
      flag 7 (0x80L): viewModel
    flag mapping end*/
}

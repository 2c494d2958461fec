/*
 * Binds a recent-documents view model to a pull-to-refresh root layout, an empty-tip view and a
 * RecyclerView. Ten observable fields of the view model are watched under local ids 0 to 9, and
 * each owns one dirty bit from 0x1 to 0x200; setting the view model sets 0x400, and invalidateAll
 * sets 0x800. Field callbacks and the setter only mark bits and ask for a rebind. executeBindings
 * later takes the bits and clears them under the lock, re-reads only the fields whose masks match,
 * re-registers their listeners and pushes the values to the views. Any mask that includes 0xc00
 * means a new view model or a full invalidation refreshes that part.
 */
package com.gt.module_document.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module_document.BR;

public class FragmentListDocumentRecentlyBindingImpl extends FragmentListDocumentRecentlyBinding {

  /**
   * Both are passed to mapBindings as null, so no included layouts and no id-only views are
   * mapped.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Root of the layout and slot 0 of the mapped array; it receives the finish, enable and
   * refresh/load-more command bindings.
   */
  @NonNull
  private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView0;

  /**
   * Slot 2 of the mapped array; it receives the empty text, the button visibility, and the click
   * listener with visibility.
   */
  @NonNull
  private final com.gt.library.widget.emptyview.EmptyTipView mboundView2;
  /**
   * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x800;
   * both values make hasPendingBindings return true.
   */
  private long mDirtyFlags = -1L;

  public FragmentListDocumentRecentlyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps three views from the root: index 0 is the refresh layout, 1 the RecyclerView and 2 the
    // empty-tip view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentListDocumentRecentlyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 10 is the number of observable slots this binding can register, matching local ids 0 to 9 in
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 10
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
    // Clears the tags that marked the views for mapping, so the markers are not left on the views.
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.gt.library.widget.emptyview.EmptyTipView) bindings[2];
    this.mboundView2.setTag(null);
    this.recyclerView.setTag(null);
    // Tags the root with this binding, so a later lookup on the same view can find it.
    setRootTag(root);
    // Schedules the first pass; 0x800 falls inside every mask, so all views get initial values
    // even before a view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x800 alone already matches every mask in executeBindings
      // and any other pending bits would add nothing.
      mDirtyFlags = 2048L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending work, including a single field bit such as 0x40.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the view-model id is handled; any other id returns false and leaves the binding
    // unchanged. A value of the wrong type fails the cast with ClassCastException.
    if (BR.viewModelFragment == variableId) {
      setViewModelFragment((com.gt.module_document.viewmodel.DocumentRecentlyFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModelFragment(@Nullable com.gt.module_document.viewmodel.DocumentRecentlyFragmentViewModel ViewModelFragment) {
    this.mViewModelFragment = ViewModelFragment;
    synchronized(this) {
      // 0x400 is in every mask, so a new view model makes the next pass re-read and re-register
      // all ten fields. With null, every read stays null and every Boolean falls back to false.
      mDirtyFlags |= 0x400L;
    }
    // Tells observers of this binding's own bindable property before the rebind is queued.
    notifyPropertyChanged(BR.viewModelFragment);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Sends each local id back to the field registered under it in executeBindings; an unknown id
    // returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelFragmentObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
      case 1 :
        return onChangeViewModelFragmentMergeObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
      case 2 :
        return onChangeViewModelFragmentObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelFragmentObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelFragmentObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelFragmentObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 6 :
        return onChangeViewModelFragmentObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 7 :
        return onChangeViewModelFragmentObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 8 :
        return onChangeViewModelFragmentObservableFieldIsEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 9 :
        return onChangeViewModelFragmentObservableFieldIsEnableMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelFragmentObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelFragmentObservableEmptyClickListener, int fieldId) {
    // Only a whole-object notice (BR._all, which ObservableField sends on set) marks bit 0x1;
    // returning true tells the base class that the change matters.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFragmentMergeObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ViewModelFragmentMergeObservable, int fieldId) {
    // The same rule applies to the merged list: a BR._all notice sets 0x2, and the next pass runs
    // setAdapter again with the current item binding, list and adapter.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFragmentObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFragmentObservableButtonVisibleEmpty, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFragmentObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFragmentObservableFinishDelayed, int fieldId) {
    // Bit 0x8 reaches onFinishDelayed through mask 0xc08 and nothing else.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFragmentObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> ViewModelFragmentObservableEmptyString, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFragmentObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFragmentObservableRefreshStatus, int fieldId) {
    // Bit 0x20 alone re-reads observableRefreshStatus and runs onFinishRefresh again on the root
    // layout.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFragmentObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFragmentObservableVisibleEmpty, int fieldId) {
    // Bit 0x40 feeds two outputs: onBindEmpty on the empty view through mask 0xc41, and
    // RecyclerView visibility through mask 0xc40.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFragmentObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFragmentObservableFinishMoreDelayed, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFragmentObservableFieldIsEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFragmentObservableFieldIsEnableRefresh, int fieldId) {
    // Bit 0x100 is the only field bit in mask 0xd00, which drives enableLoadRefresh.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFragmentObservableFieldIsEnableMore(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFragmentObservableFieldIsEnableMore, int fieldId) {
    // Bit 0x200 is the only field bit in mask 0xe00, which drives enableLoadMore.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step, so a field change that arrives during this
    // pass sets fresh bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Locals start as null or false and keep those defaults when their source is null. They reach
    // a view only inside the apply block whose mask matches the read block that set them.
    android.view.View.OnClickListener viewModelFragmentObservableEmptyClickListenerGet = null;
    androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelFragmentObservableEmptyClickListener = null;
    com.gt.base.binding.command.BindingCommand viewModelFragmentObservableMoreListener = null;
    com.gt.base.binding.command.BindingCommand viewModelFragmentObservableRefreshListener = null;
    java.lang.String viewModelFragmentObservableEmptyStringGet = null;
    me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelFragmentMergeObservable = null;
    // Read once, so every group in this pass sees the same view model even if the setter runs
    // meanwhile.
    com.gt.module_document.viewmodel.DocumentRecentlyFragmentViewModel viewModelFragment = mViewModelFragment;
    boolean viewModelFragmentObservableFinishMoreDelayedGet = false;
    boolean viewModelFragmentObservableVisibleEmptyGet = false;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelFragmentObservableFinishMoreDelayed = null;
    boolean viewModelFragmentObservableButtonVisibleEmptyGet = false;
    me.tatarka.bindingcollectionadapter2.ItemBinding viewModelFragmentItemBinding = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelFragmentObservableFieldIsEnableRefresh = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelFragmentObservableRefreshStatus = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelFragmentObservableButtonVisibleEmpty = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelFragmentObservableFinishDelayed = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelFragmentObservableEmptyString = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelFragmentObservableVisibleEmpty = null;
    boolean viewModelFragmentObservableVisibleEmptyViewVISIBLERecyclerViewGONE = false;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelFragmentObservableFieldIsEnableMore = null;
    boolean viewModelFragmentObservableFinishDelayedGet1 = false;
    com.gt.base.adapter.CommonReclerviewAdapter viewModelFragmentAdapter = null;
    boolean viewModelFragmentObservableRefreshStatusGet1 = false;
    boolean viewModelFragmentObservableFieldIsEnableMoreGet = false;
    boolean viewModelFragmentObservableFieldIsEnableRefreshGet = false;

    // 0xfff covers all twelve bits; when no bit is set, nothing is read and every apply block
    // below is skipped.
    if ((dirtyFlags & 0xfffL) != 0) {



        // 0xc41 joins the click listener (0x1), the empty-visibility flag (0x40) and the two
        // whole-binding bits; both fields are read together because onBindEmpty takes both.
        // Example: a change to the listener alone gives 0x1, which matches 0xc41 but not 0xc40, so
        // only onBindEmpty runs.
        if ((dirtyFlags & 0xc41L) != 0) {
                if (viewModelFragment != null) {
                    // read viewModelFragment.observableEmptyClickListener
                    viewModelFragmentObservableEmptyClickListener = viewModelFragment.observableEmptyClickListener;
                    // read viewModelFragment.observableVisibleEmpty
                    viewModelFragmentObservableVisibleEmpty = viewModelFragment.observableVisibleEmpty;
                }
                // Re-registering on each matching pass moves observation to whichever
                // ObservableField the current view model holds; passing null, as with no view
                // model, stops observing the old one.
                updateRegistration(0, viewModelFragmentObservableEmptyClickListener);
                updateRegistration(6, viewModelFragmentObservableVisibleEmpty);


                if (viewModelFragmentObservableEmptyClickListener != null) {
                    // read viewModelFragment.observableEmptyClickListener.get()
                    viewModelFragmentObservableEmptyClickListenerGet = viewModelFragmentObservableEmptyClickListener.get();
                }
                if (viewModelFragmentObservableVisibleEmpty != null) {
                    // read viewModelFragment.observableVisibleEmpty.get()
                    viewModelFragmentObservableVisibleEmptyGet = ViewDataBinding.safeUnbox(viewModelFragmentObservableVisibleEmpty.get());
                }

            // Nested because it depends on the Boolean just read; 0xc40 leaves out the listener
            // bit, so a listener change does not touch the list's visibility. Example:
            // observableVisibleEmpty true gives false here, and the RecyclerView is bound as not
            // visible.
            if ((dirtyFlags & 0xc40L) != 0) {

                // read !viewModelFragmentObservableVisibleEmptyGet
                viewModelFragmentObservableVisibleEmptyViewVISIBLERecyclerViewGONE = !viewModelFragmentObservableVisibleEmptyGet;
            }
        }
        // 0xc02 ties list, adapter and item binding together: a merged-list change (0x2) or a new
        // view model re-reads all three, because setAdapter takes them in one call.
        if ((dirtyFlags & 0xc02L) != 0) {



                if (viewModelFragment != null) {
                    // read viewModelFragment.mergeObservable
                    viewModelFragmentMergeObservable = viewModelFragment.mergeObservable;
                    // read viewModelFragment.adapter
                    viewModelFragmentAdapter = viewModelFragment.adapter;
                    // read viewModelFragment.getItemBinding()
                    viewModelFragmentItemBinding = viewModelFragment.getItemBinding();
                }
                // Only the merged list is observed; the adapter and item binding are plain reads,
                // so replacing them on the same view model is picked up only when 0x400 or 0x800
                // is set.
                updateRegistration(1, viewModelFragmentMergeObservable);
        }
        // The two BindingCommand listeners are not observed, so they are re-read only for a new
        // view model or a full invalidation.
        if ((dirtyFlags & 0xc00L) != 0) {



                if (viewModelFragment != null) {
                    // read viewModelFragment.observableMoreListener
                    viewModelFragmentObservableMoreListener = viewModelFragment.observableMoreListener;
                    // read viewModelFragment.observableRefreshListener
                    viewModelFragmentObservableRefreshListener = viewModelFragment.observableRefreshListener;
                }
        }
        if ((dirtyFlags & 0xc04L) != 0) {



                if (viewModelFragment != null) {
                    // read viewModelFragment.observableButtonVisibleEmpty
                    viewModelFragmentObservableButtonVisibleEmpty = viewModelFragment.observableButtonVisibleEmpty;
                }
                updateRegistration(2, viewModelFragmentObservableButtonVisibleEmpty);


                if (viewModelFragmentObservableButtonVisibleEmpty != null) {
                    // read viewModelFragment.observableButtonVisibleEmpty.get()
                    viewModelFragmentObservableButtonVisibleEmptyGet = ViewDataBinding.safeUnbox(viewModelFragmentObservableButtonVisibleEmpty.get());
                }
        }
        if ((dirtyFlags & 0xc08L) != 0) {



                if (viewModelFragment != null) {
                    // read viewModelFragment.observableFinishDelayed
                    viewModelFragmentObservableFinishDelayed = viewModelFragment.observableFinishDelayed;
                }
                updateRegistration(3, viewModelFragmentObservableFinishDelayed);


                if (viewModelFragmentObservableFinishDelayed != null) {
                    // read viewModelFragment.observableFinishDelayed.get()
                    viewModelFragmentObservableFinishDelayedGet1 = ViewDataBinding.safeUnbox(viewModelFragmentObservableFinishDelayed.get());
                }
        }
        if ((dirtyFlags & 0xc10L) != 0) {



                if (viewModelFragment != null) {
                    // read viewModelFragment.observableEmptyString
                    viewModelFragmentObservableEmptyString = viewModelFragment.observableEmptyString;
                }
                updateRegistration(4, viewModelFragmentObservableEmptyString);


                if (viewModelFragmentObservableEmptyString != null) {
                    // read viewModelFragment.observableEmptyString.get()
                    viewModelFragmentObservableEmptyStringGet = viewModelFragmentObservableEmptyString.get();
                }
        }
        if ((dirtyFlags & 0xc20L) != 0) {



                if (viewModelFragment != null) {
                    // read viewModelFragment.observableRefreshStatus
                    viewModelFragmentObservableRefreshStatus = viewModelFragment.observableRefreshStatus;
                }
                updateRegistration(5, viewModelFragmentObservableRefreshStatus);


                if (viewModelFragmentObservableRefreshStatus != null) {
                    // read viewModelFragment.observableRefreshStatus.get()
                    viewModelFragmentObservableRefreshStatusGet1 = ViewDataBinding.safeUnbox(viewModelFragmentObservableRefreshStatus.get());
                }
        }
        if ((dirtyFlags & 0xc80L) != 0) {



                if (viewModelFragment != null) {
                    // read viewModelFragment.observableFinishMoreDelayed
                    viewModelFragmentObservableFinishMoreDelayed = viewModelFragment.observableFinishMoreDelayed;
                }
                updateRegistration(7, viewModelFragmentObservableFinishMoreDelayed);


                if (viewModelFragmentObservableFinishMoreDelayed != null) {
                    // read viewModelFragment.observableFinishMoreDelayed.get()
                    viewModelFragmentObservableFinishMoreDelayedGet = ViewDataBinding.safeUnbox(viewModelFragmentObservableFinishMoreDelayed.get());
                }
        }
        // 0xd00 and 0xe00 each add one field bit (0x100, 0x200) to the whole-binding bits, so
        // enabling refresh and enabling load-more update independently.
        if ((dirtyFlags & 0xd00L) != 0) {



                if (viewModelFragment != null) {
                    // read viewModelFragment.observableFieldIsEnableRefresh
                    viewModelFragmentObservableFieldIsEnableRefresh = viewModelFragment.observableFieldIsEnableRefresh;
                }
                updateRegistration(8, viewModelFragmentObservableFieldIsEnableRefresh);


                if (viewModelFragmentObservableFieldIsEnableRefresh != null) {
                    // read viewModelFragment.observableFieldIsEnableRefresh.get()
                    viewModelFragmentObservableFieldIsEnableRefreshGet = ViewDataBinding.safeUnbox(viewModelFragmentObservableFieldIsEnableRefresh.get());
                }
        }
        if ((dirtyFlags & 0xe00L) != 0) {



                if (viewModelFragment != null) {
                    // read viewModelFragment.observableFieldIsEnableMore
                    viewModelFragmentObservableFieldIsEnableMore = viewModelFragment.observableFieldIsEnableMore;
                }
                updateRegistration(9, viewModelFragmentObservableFieldIsEnableMore);


                if (viewModelFragmentObservableFieldIsEnableMore != null) {
                    // read viewModelFragment.observableFieldIsEnableMore.get()
                    viewModelFragmentObservableFieldIsEnableMoreGet = ViewDataBinding.safeUnbox(viewModelFragmentObservableFieldIsEnableMore.get());
                }
        }
    }
    // Each apply block from here on reuses the mask of its read block, so a view adapter runs only
    // with values read in this same pass.
    if ((dirtyFlags & 0xc08L) != 0) {

        com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishDelayed(this.mboundView0, viewModelFragmentObservableFinishDelayedGet1);
    }
    if ((dirtyFlags & 0xc80L) != 0) {

        com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishLoadMore(this.mboundView0, viewModelFragmentObservableFinishMoreDelayedGet);
    }
    if ((dirtyFlags & 0xc20L) != 0) {

        com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishRefresh(this.mboundView0, viewModelFragmentObservableRefreshStatusGet1);
    }
    if ((dirtyFlags & 0xe00L) != 0) {

        com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadMore(this.mboundView0, viewModelFragmentObservableFieldIsEnableMoreGet);
    }
    if ((dirtyFlags & 0xd00L) != 0) {

        com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadRefresh(this.mboundView0, viewModelFragmentObservableFieldIsEnableRefreshGet);
    }
    if ((dirtyFlags & 0xc00L) != 0) {

        // Both commands go in one call; with a null view model both arrive as null.
        com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView0, viewModelFragmentObservableRefreshListener, viewModelFragmentObservableMoreListener);
    }
    if ((dirtyFlags & 0xc10L) != 0) {

        // Receives null text when either the view model or its string is null.
        com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.mboundView2, viewModelFragmentObservableEmptyStringGet);
    }
    if ((dirtyFlags & 0xc04L) != 0) {

        com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyButtonIsVisible(this.mboundView2, viewModelFragmentObservableButtonVisibleEmptyGet);
    }
    if ((dirtyFlags & 0xc41L) != 0) {

        com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.mboundView2, viewModelFragmentObservableEmptyClickListenerGet, viewModelFragmentObservableVisibleEmptyGet);
    }
    if ((dirtyFlags & 0xc40L) != 0) {

        // Receives the negation of observableVisibleEmpty, so the list is shown exactly when that
        // flag is false.
        com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.recyclerView, viewModelFragmentObservableVisibleEmptyViewVISIBLERecyclerViewGONE);
    }
    if ((dirtyFlags & 0xc02L) != 0) {

        // Only the item binding, list and adapter come from the view model; item ids, the
        // view-holder factory and the diff config are always null here.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelFragmentItemBinding, viewModelFragmentMergeObservable, viewModelFragmentAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
    }
  }
}

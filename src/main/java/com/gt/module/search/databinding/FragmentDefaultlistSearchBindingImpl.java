/*
 * Keeps a SmartRefreshLayout, a RecyclerView and an EmptyTipView in step with the observable
 * fields of a SearchDefaultListViewModel for the fragment_defaultlist_search layout. All state
 * lives in one bit mask, mDirtyFlags, guarded by synchronized(this). Bits 0x1 to 0x100 mark the
 * observables held in listener slots 0 to 8, 0x200 marks a new view model and 0x400 marks a full
 * invalidation. The setter, invalidateAll and the onChange handlers only set bits and schedule
 * work. executeBindings later takes and clears the mask, re-reads only the dirty values,
 * re-registers their listeners and pushes the values into the views through binding adapters.
 */
package com.gt.module.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.search.BR;
import com.gt.module.search.viewmodel.searchlist.SearchDefaultListViewModel;

public class FragmentDefaultlistSearchBindingImpl extends FragmentDefaultlistSearchBinding  {

  /**
   * Both are null, so mapBindings gets no included layouts and no extra views picked out by id.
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
  private final FrameLayout mboundView0;
  /**
   * The refresh layout at index 1, which receives every refresh and load-more value in
   * executeBindings.
   */
  @NonNull
  private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
  /**
   * The view at index 3, which receives the empty text, the empty click listener and the
   * empty-visibility flag.
   */
  @NonNull
  private final com.gt.library.widget.emptyview.EmptyTipView mboundView3;

  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows the mask to 0x400.
   */
  private long mDirtyFlags = -1L;

  /**
   * Maps the four tagged views under root into an array indexed 0 to 3, then hands it to the
   * private constructor.
   */
  public FragmentDefaultlistSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentDefaultlistSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 9 is the number of listener slots and matches cases 0 to 8 in onFieldChange; bindings[2]
    // is the RecyclerView kept by the base class.
    super(bindingComponent, root, 9
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Each bound view's tag is reset to null once the view is held in a field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (com.gt.library.widget.emptyview.EmptyTipView) bindings[3];
    this.mboundView3.setTag(null);
    this.recyclerView.setTag(null);
    // Tags the root view with this binding so the binding can be found from the view later.
    setRootTag(root);
    // Schedules the first executeBindings; if no model has been set by then, every view receives
    // null or false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only 0x400 is enough, because every branch mask in executeBindings includes it,
        // so this one bit forces every value to be re-read and applied.
        mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, whether it came from the setter, an observable change or
      // invalidation.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only the viewModelSearchList id is accepted; any other id returns false and leaves the
      // binding untouched. A value of the wrong type fails the cast with ClassCastException.
      if (BR.viewModelSearchList == variableId) {
        setViewModelSearchList((SearchDefaultListViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModelSearchList(@Nullable SearchDefaultListViewModel ViewModelSearchList) {
    this.mViewModelSearchList = ViewModelSearchList;
    synchronized(this) {
      // 0x200 appears in every branch mask, so a new model re-reads all nine observables and both
      // commands and moves every listener slot onto the new model's objects.
      mDirtyFlags |= 0x200L;
    }
    // Notifies observers of this binding's bindable property, then schedules the rebind.
    notifyPropertyChanged(BR.viewModelSearchList);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateRegistration in executeBindings, and each
    // case casts to the type registered in that slot. An unknown slot returns false, so no rebind
    // follows.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelSearchListObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModelSearchListObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeViewModelSearchListObservableFieldIsEnableMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 3 :
            return onChangeViewModelSearchListObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 4 :
            return onChangeViewModelSearchListMergeObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
        case 5 :
            return onChangeViewModelSearchListObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 6 :
            return onChangeViewModelSearchListObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        case 7 :
            return onChangeViewModelSearchListObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 8 :
            return onChangeViewModelSearchListObservableFieldIsEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSearchListObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchListObservableEmptyString, int fieldId) {
    // Only a whole-object notification (BR._all, the id an ObservableField sends on set) marks bit
    // 0x1 and returns true, which lets the caller schedule a rebind. Any other property id is
    // ignored. The handlers below follow the same rule with bits 0x2 through 0x100.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSearchListObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSearchListObservableFinishMoreDelayed, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSearchListObservableFieldIsEnableMore(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSearchListObservableFieldIsEnableMore, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSearchListObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSearchListObservableRefreshStatus, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * A change to the merged list sets 0x10, which reruns setAdapter on the RecyclerView with the
   * current list.
   */
  private boolean onChangeViewModelSearchListMergeObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ViewModelSearchListMergeObservable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSearchListObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSearchListObservableFinishDelayed, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSearchListObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelSearchListObservableEmptyClickListener, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x80 drives both the empty view and the RecyclerView's visibility.
   */
  private boolean onChangeViewModelSearchListObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSearchListObservableVisibleEmpty, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSearchListObservableFieldIsEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSearchListObservableFieldIsEnableRefresh, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the mask under the lock, so a change that arrives during this pass sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults of null and false are what the views receive when the model or one of its
    // fields is null.
    java.lang.String viewModelSearchListObservableEmptyStringGet = null;
    java.lang.Boolean viewModelSearchListObservableFinishMoreDelayedGet = null;
    me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> viewModelSearchListMergeObservable = null;
    com.gt.base.adapter.CommonReclerviewAdapter viewModelSearchListMultiAdapter = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.Object> viewModelSearchListItemBinding = null;
    boolean viewModelSearchListObservableFieldIsEnableMoreGet = false;
    com.gt.base.binding.command.BindingCommand viewModelSearchListObservableMoreListener = null;
    com.gt.base.binding.command.BindingCommand viewModelSearchListObservableRefreshListener = null;
    boolean viewModelSearchListObservableRefreshStatusGet = false;
    boolean viewModelSearchListObservableFinishDelayedGet = false;
    android.view.View.OnClickListener viewModelSearchListObservableEmptyClickListenerGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelSearchListObservableEmptyString = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelSearchListObservableFinishMoreDelayed = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelSearchListObservableVisibleEmpty = null;
    com.gt.module.search.viewmodel.searchlist.SearchDefaultListViewModel viewModelSearchList = mViewModelSearchList;
    androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelSearchListObservableEmptyClickListener = null;
    boolean viewModelSearchListObservableVisibleEmptyGet = false;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelSearchListObservableFieldIsEnableMore = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelSearchListObservableRefreshStatus = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelSearchListObservableFinishDelayed = null;
    boolean viewModelSearchListObservableFinishMoreDelayedGet1 = false;
    boolean viewModelSearchListObservableRecyclerVisible = false;
    boolean viewModelSearchListObservableFieldIsEnableRefreshGet = false;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelSearchListObservableFieldIsEnableRefresh = null;

    // 0x7ff covers all eleven bits. Every mask below is a subset of it, so a clean mask reads and
    // applies nothing.
    if ((dirtyFlags & 0x7ffL) != 0) {
        // Item binding, merged list and adapter are read together because setAdapter needs all
        // three. Only the list is observable, so only slot 4 is re-registered.
        if ((dirtyFlags & 0x610L) != 0) {



                // read viewModelSearchList == null ? null : viewModelSearchList.itemBinding
                viewModelSearchListItemBinding = ((viewModelSearchList) == (null)) ? (null) : ((me.tatarka.bindingcollectionadapter2.ItemBinding) viewModelSearchList.itemBinding);
                // read viewModelSearchList == null ? null : viewModelSearchList.mergeObservable
                viewModelSearchListMergeObservable = ((viewModelSearchList) == (null)) ? (null) : (viewModelSearchList.mergeObservable);
                // read viewModelSearchList == null ? null : viewModelSearchList.adapter
                viewModelSearchListMultiAdapter = ((viewModelSearchList) == (null)) ? (null) : (viewModelSearchList.adapter);
            // Moves slot 4's listener onto the current list. With a null model the argument is
            // null, which drops the listener, so an old list stops triggering rebinds.
            updateRegistration(4, viewModelSearchListMergeObservable);
        }
        if ((dirtyFlags & 0x601L) != 0) {


                // read viewModelSearchList == null ? null : viewModelSearchList.observableEmptyString
                viewModelSearchListObservableEmptyString = ((viewModelSearchList) == (null)) ? (null) : (viewModelSearchList.observableEmptyString);
            updateRegistration(0, viewModelSearchListObservableEmptyString);


            // A null field leaves the text null, and that null is passed as is to onBindEmptyView.
            if (viewModelSearchListObservableEmptyString != null) {
                // read viewModelSearchList.observableEmptyString.get()
                viewModelSearchListObservableEmptyStringGet = viewModelSearchListObservableEmptyString.get();
            }
        }
        if ((dirtyFlags & 0x602L) != 0) {


                // read viewModelSearchList == null ? null : viewModelSearchList.observableFinishMoreDelayed
                viewModelSearchListObservableFinishMoreDelayed = ((viewModelSearchList) == (null)) ? (null) : (viewModelSearchList.observableFinishMoreDelayed);
            updateRegistration(1, viewModelSearchListObservableFinishMoreDelayed);


            // get() may return null; safeUnbox below turns that into false. For example, a field
            // holding null gives viewModelSearchListObservableFinishMoreDelayedGet1 = false.
            if (viewModelSearchListObservableFinishMoreDelayed != null) {
                // read viewModelSearchList.observableFinishMoreDelayed.get()
                viewModelSearchListObservableFinishMoreDelayedGet = viewModelSearchListObservableFinishMoreDelayed.get();
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchList.observableFinishMoreDelayed.get())
                viewModelSearchListObservableFinishMoreDelayedGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchListObservableFinishMoreDelayedGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {



                // The two commands are plain fields with no listener slot, so they are re-read
                // only on a new model or full invalidation (0x600). Replacing them inside the
                // model alone does not reach the refresh layout.
                if (viewModelSearchList != null) {
                    // read viewModelSearchList.observableMoreListener
                    viewModelSearchListObservableMoreListener = viewModelSearchList.observableMoreListener;
                    // read viewModelSearchList.observableRefreshListener
                    viewModelSearchListObservableRefreshListener = viewModelSearchList.observableRefreshListener;
                }
        }
        if ((dirtyFlags & 0x604L) != 0) {


                // read viewModelSearchList == null ? null : viewModelSearchList.observableFieldIsEnableMore
                viewModelSearchListObservableFieldIsEnableMore = ((viewModelSearchList) == (null)) ? (null) : (viewModelSearchList.observableFieldIsEnableMore);
            updateRegistration(2, viewModelSearchListObservableFieldIsEnableMore);


            if (viewModelSearchListObservableFieldIsEnableMore != null) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchList.observableFieldIsEnableMore.get())
                viewModelSearchListObservableFieldIsEnableMoreGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchListObservableFieldIsEnableMore.get());
            }
        }
        if ((dirtyFlags & 0x608L) != 0) {


                // read viewModelSearchList == null ? null : viewModelSearchList.observableRefreshStatus
                viewModelSearchListObservableRefreshStatus = ((viewModelSearchList) == (null)) ? (null) : (viewModelSearchList.observableRefreshStatus);
            updateRegistration(3, viewModelSearchListObservableRefreshStatus);


            if (viewModelSearchListObservableRefreshStatus != null) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchList.observableRefreshStatus.get())
                viewModelSearchListObservableRefreshStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchListObservableRefreshStatus.get());
            }
        }
        if ((dirtyFlags & 0x620L) != 0) {


                // read viewModelSearchList == null ? null : viewModelSearchList.observableFinishDelayed
                viewModelSearchListObservableFinishDelayed = ((viewModelSearchList) == (null)) ? (null) : (viewModelSearchList.observableFinishDelayed);
            updateRegistration(5, viewModelSearchListObservableFinishDelayed);


            if (viewModelSearchListObservableFinishDelayed != null) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchList.observableFinishDelayed.get())
                viewModelSearchListObservableFinishDelayedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchListObservableFinishDelayed.get());
            }
        }
        // The click listener and the empty flag are read together because onBindEmpty takes both,
        // so a change in either slot (0x40 or 0x80) re-reads both.
        if ((dirtyFlags & 0x6c0L) != 0) {


                // read viewModelSearchList == null ? null : viewModelSearchList.observableEmptyClickListener
                viewModelSearchListObservableEmptyClickListener = ((viewModelSearchList) == (null)) ? (null) : (viewModelSearchList.observableEmptyClickListener);
                // read viewModelSearchList == null ? null : viewModelSearchList.observableVisibleEmpty
                viewModelSearchListObservableVisibleEmpty = ((viewModelSearchList) == (null)) ? (null) : (viewModelSearchList.observableVisibleEmpty);
            updateRegistration(6, viewModelSearchListObservableEmptyClickListener);
            updateRegistration(7, viewModelSearchListObservableVisibleEmpty);


            if (viewModelSearchListObservableEmptyClickListener != null) {
                // read viewModelSearchList.observableEmptyClickListener.get()
                viewModelSearchListObservableEmptyClickListenerGet = viewModelSearchListObservableEmptyClickListener.get();
            }
            // The RecyclerView visibility is the negation of this flag. If observableVisibleEmpty
            // holds true, the empty view gets true and the RecyclerView false; if it holds null,
            // they get false and true.
            if (viewModelSearchListObservableVisibleEmpty != null) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchList.observableVisibleEmpty.get())
                viewModelSearchListObservableVisibleEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchListObservableVisibleEmpty.get());
            }


                // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchList.observableVisibleEmpty.get()))
                viewModelSearchListObservableRecyclerVisible = !viewModelSearchListObservableVisibleEmptyGet;
        }
        // 0x700 is the enable-refresh bit 0x100 plus the two bits shared by every branch.
        if ((dirtyFlags & 0x700L) != 0) {


                // read viewModelSearchList == null ? null : viewModelSearchList.observableFieldIsEnableRefresh
                viewModelSearchListObservableFieldIsEnableRefresh = ((viewModelSearchList) == (null)) ? (null) : (viewModelSearchList.observableFieldIsEnableRefresh);
            updateRegistration(8, viewModelSearchListObservableFieldIsEnableRefresh);


            if (viewModelSearchListObservableFieldIsEnableRefresh != null) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchList.observableFieldIsEnableRefresh.get())
                viewModelSearchListObservableFieldIsEnableRefreshGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchListObservableFieldIsEnableRefresh.get());
            }
        }
    }
    // Each apply block reuses the mask of the read block that produced its value, so a view is
    // only touched when its inputs were re-read.
    if ((dirtyFlags & 0x620L) != 0) {

        com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishDelayed(this.mboundView1, viewModelSearchListObservableFinishDelayedGet);
    }
    if ((dirtyFlags & 0x602L) != 0) {

        com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishLoadMore(this.mboundView1, viewModelSearchListObservableFinishMoreDelayedGet1);
    }
    if ((dirtyFlags & 0x608L) != 0) {

        com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishRefresh(this.mboundView1, viewModelSearchListObservableRefreshStatusGet);
    }
    if ((dirtyFlags & 0x604L) != 0) {

        com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadMore(this.mboundView1, viewModelSearchListObservableFieldIsEnableMoreGet);
    }
    if ((dirtyFlags & 0x700L) != 0) {

        com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadRefresh(this.mboundView1, viewModelSearchListObservableFieldIsEnableRefreshGet);
    }
    if ((dirtyFlags & 0x600L) != 0) {

        // The refresh and load-more commands are passed together in one call, so both are
        // re-applied whenever either might have changed.
        com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView1, viewModelSearchListObservableRefreshListener, viewModelSearchListObservableMoreListener);
    }
    if ((dirtyFlags & 0x601L) != 0) {

        com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.mboundView3, viewModelSearchListObservableEmptyStringGet);
    }
    if ((dirtyFlags & 0x6c0L) != 0) {

        com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.mboundView3, viewModelSearchListObservableEmptyClickListenerGet, viewModelSearchListObservableVisibleEmptyGet);
    }
    // 0x680 leaves out the click-listener bit 0x40, so a new click listener alone does not
    // re-apply the RecyclerView visibility.
    if ((dirtyFlags & 0x680L) != 0) {

        com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.recyclerView, viewModelSearchListObservableRecyclerVisible);
    }
    if ((dirtyFlags & 0x610L) != 0) {

        // Item ids, view holder factory and diff config are passed as null; only the item binding,
        // list and adapter come from the model.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelSearchListItemBinding, viewModelSearchListMergeObservable, viewModelSearchListMultiAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super java.lang.Object>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<java.lang.Object>)null);
    }
  }
}

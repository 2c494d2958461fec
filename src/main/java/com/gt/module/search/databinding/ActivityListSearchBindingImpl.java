/*
 * Concrete binding that pushes values from SearchListActivityViewModel into the RecyclerView,
 * SearchLayout and FrameLayout under a root LinearLayout. Its only mutable state is one dirty
 * bitmask: bits 0 to 8 each mark one observable field of the view model as changed, bit 9 marks a
 * new view model, and bit 10 marks a full invalidation. setViewmodelSearch, invalidateAll and the
 * onChange handlers only set bits and request a rebind. executeBindings later takes and clears the
 * mask, re-reads and re-registers each affected field, then calls the matching static binding
 * adapters. Each field's mask is its own bit plus 0x600, so a new view model or a full
 * invalidation refreshes everything.
 */
package com.gt.module.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.library.widget.edittext.ClearableEditText;
import com.gt.library.widget.search.SearchLayout;
import com.gt.module.search.BR;

import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class ActivityListSearchBindingImpl extends ActivityListSearchBinding {

  /**
   * Both are null because this layout has no included layouts and no extra id-only views for
   * mapBindings to collect.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Root LinearLayout, which occupies slot 0 of the mapped views.
   */
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Pending-update bitmask; the bit meanings are listed at the end of the class. It starts with
   * every bit set and is reset to 0x400 by the invalidateAll call in the constructor. All access
   * is guarded by synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public ActivityListSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and returns 4 views indexed by binding tag: 0 is the root
    // LinearLayout, 1 the SearchLayout, 2 the RecyclerView and 3 the FrameLayout, matching the
    // casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityListSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 9 is the number of observable fields that can be registered. It matches local field ids 0 to
    // 8 used by updateRegistration and onFieldChange.
    super(bindingComponent, root, 9
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.gt.library.widget.search.SearchLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tags served only to locate views during mapBindings, so they are cleared once the
    // references are stored. setRootTag then links the root view back to this binding.
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    this.search.setTag(null);
    this.searchContainer.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings, so the views receive values even if the view model is
    // never set (all null or false in that case).
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces any pending bits. Bit 10 alone still satisfies every mask in
        // executeBindings, because each mask contains 0x400.
        mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial all-ones value, means executeBindings still has work
      // pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only viewmodelSearch is accepted. Any other id returns false so the caller knows the
    // variable was not applied here, and a wrong object type for this id fails the cast.
    if (BR.viewmodelSearch == variableId) {
      setViewmodelSearch((com.gt.module.search.viewmodel.searchlist.SearchListActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodelSearch(@Nullable com.gt.module.search.viewmodel.searchlist.SearchListActivityViewModel viewmodelSearch) {
    this.mViewmodelSearch = viewmodelSearch;
    synchronized(this) {
      // Bit 9 makes every field block in executeBindings run again. That re-reads the fields from
      // the new view model, or null, and moves each listener registration to them.
      mDirtyFlags |= 0x200L;
    }
    // Notifies observers of the @Bindable property; the views themselves change only when the
    // requested rebind runs.
    notifyPropertyChanged(BR.viewmodelSearch);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings, so slot n maps to
    // dirty bit 1 << n. Returning true tells ViewDataBinding to schedule a rebind, and unknown
    // slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelSearchOnEnterContentListener((ObservableField<ClearableEditText.OnEnterContentListener>) object, fieldId);
      case 1 :
        return onChangeViewmodelSearchIsVisibleSearchListView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewmodelSearchWordHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewmodelSearchMergeObservable((MergeObservableList) object, fieldId);
      case 4 :
        return onChangeViewmodelSearchIsShowWindowInput((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeViewmodelSearchKeyWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeViewmodelSearchOnClearContentListener((ObservableField<ClearableEditText.ClickClearTextContentListener>) object, fieldId);
      case 7 :
        return onChangeViewmodelSearchOnEditTextContentListenerObservableField((ObservableField<ClearableEditText.OnEditTextContentListener>) object, fieldId);
      case 8 :
        return onChangeViewmodelSearchOnSearchLintener((ObservableField<SearchLayout.OnSearchListener>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelSearchOnEnterContentListener(ObservableField<ClearableEditText.OnEnterContentListener> ViewmodelSearchOnEnterContentListener, int fieldId) {
    // Only a whole-object change (BR._all) counts. ObservableField.set and list changes report
    // that id, and any other property id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 1 drives both the RecyclerView and the FrameLayout visibility in executeBindings.
   */
  private boolean onChangeViewmodelSearchIsVisibleSearchListView(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelSearchIsVisibleSearchListView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 2 refreshes only the hint text on the SearchLayout.
   */
  private boolean onChangeViewmodelSearchWordHint(androidx.databinding.ObservableField<java.lang.String> ViewmodelSearchWordHint, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 3 re-runs setAdapter with the list, adapter and itemBinding, so every change reported by
   * the merged list rebinds the adapter call.
   */
  private boolean onChangeViewmodelSearchMergeObservable(MergeObservableList ViewmodelSearchMergeObservable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 4 feeds bindShowInputFromWindow.
   */
  private boolean onChangeViewmodelSearchIsShowWindowInput(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelSearchIsShowWindowInput, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 5 feeds bindSearchContent with the keyWord text.
   */
  private boolean onChangeViewmodelSearchKeyWord(androidx.databinding.ObservableField<java.lang.String> ViewmodelSearchKeyWord, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 6 re-sends the clear-content listener to the SearchLayout.
   */
  private boolean onChangeViewmodelSearchOnClearContentListener(ObservableField<ClearableEditText.ClickClearTextContentListener> ViewmodelSearchOnClearContentListener, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 7 re-sends the text-change listener to the SearchLayout.
   */
  private boolean onChangeViewmodelSearchOnEditTextContentListenerObservableField(ObservableField<ClearableEditText.OnEditTextContentListener> ViewmodelSearchOnEditTextContentListenerObservableField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 8 re-sends the search listener to the SearchLayout.
   */
  private boolean onChangeViewmodelSearchOnSearchLintener(ObservableField<SearchLayout.OnSearchListener> ViewmodelSearchOnSearchLintener, int fieldId) {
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
    // The flags are copied and cleared under the lock, so changes arriving during this pass set
    // fresh bits and trigger another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so a concurrent setViewmodelSearch cannot swap the view model
    // partway through this pass.
    com.gt.module.search.viewmodel.searchlist.SearchListActivityViewModel viewmodelSearch = mViewmodelSearch;
    me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewmodelSearchMergeObservable = null;
    java.lang.Boolean viewmodelSearchIsVisibleSearchListViewGet = null;
    ClearableEditText.OnEnterContentListener onEnterContentListener = null;
    ObservableField<ClearableEditText.ClickClearTextContentListener> viewmodelSearchOnClearContentListener = null;
    boolean viewmodelSearchIsVisibleSearchListViewBooleanFalse = false;
    CommonReclerviewAdapter viewmodelSearchAdapter = null;
    java.lang.String viewmodelSearchKeyWordGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewmodelSearchWordHint = null;
    ObservableField<ClearableEditText.OnEnterContentListener> viewmodelSearchOnEnterContentListener = null;
    androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener> viewmodelSearchOnSearchLintener = null;
    java.lang.String viewmodelSearchWordHintGet = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding viewmodelSearchItemBinding = null;
    androidx.databinding.ObservableField<java.lang.String> viewmodelSearchKeyWord1 = null;
    com.gt.library.widget.search.SearchLayout.OnSearchListener viewmodelSearchOnSearchLintenerGet = null;
    boolean viewmodelSearchIsShowWindowInputBoolean = false;
    java.lang.Boolean viewmodelSearchIsShowWindowInputGet = null;
    ClearableEditText.OnEditTextContentListener onEditTextContentListener = null;
    ClearableEditText.ClickClearTextContentListener onClearContentListener = null;
    ObservableField<ClearableEditText.OnEditTextContentListener> viewmodelSearchOnEditTextContentListenerObservableField = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewmodelSearchIsVisibleSearchListView = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewmodelSearchIsShowWindowInput = null;

    // 0x7ff covers bits 0 to 10. When none is set, every local keeps its null or false default.
    if ((dirtyFlags & 0x7ffL) != 0) {


      // Example: right after setViewmodelSearch the flags are 0x200, and 0x200 & 0x601 is
      // non-zero, so this block and every other field block run.
      if ((dirtyFlags & 0x601L) != 0) {

          if (viewmodelSearch != null) {
            // read viewmodelSearch.onEnterContentListener
            viewmodelSearchOnEnterContentListener = viewmodelSearch.onEnterContentListener;
          }
          // Registration happens even when the field is null. It drops the listener on slot 0's
          // previous ObservableField and attaches one to the current field, so its later set calls
          // reach onFieldChange.
          updateRegistration(0, viewmodelSearchOnEnterContentListener);


          if (viewmodelSearchOnEnterContentListener != null) {
            // read viewmodelSearch.onEnterContentListener.get()
            onEnterContentListener = viewmodelSearchOnEnterContentListener.get();
          }
      }
      if ((dirtyFlags & 0x602L) != 0) {

          if (viewmodelSearch != null) {
            // read viewmodelSearch.isVisibleSearchListView
            viewmodelSearchIsVisibleSearchListView = viewmodelSearch.isVisibleSearchListView;
          }
          updateRegistration(1, viewmodelSearchIsVisibleSearchListView);


          // A null field or null value unboxes to false through safeUnbox, so the RecyclerView
          // argument becomes true while searchContainer receives the raw Boolean, which may be
          // null.
          if (viewmodelSearchIsVisibleSearchListView != null) {
            // read viewmodelSearch.isVisibleSearchListView.get()
            viewmodelSearchIsVisibleSearchListViewGet = viewmodelSearchIsVisibleSearchListView.get();
          }


          // read !viewmodelSearch.isVisibleSearchListView.get()
          viewmodelSearchIsVisibleSearchListViewBooleanFalse = !androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSearchIsVisibleSearchListViewGet);
      }
      if ((dirtyFlags & 0x604L) != 0) {

          if (viewmodelSearch != null) {
            // read viewmodelSearch.wordHint
            viewmodelSearchWordHint = viewmodelSearch.wordHint;
          }
          updateRegistration(2, viewmodelSearchWordHint);


          if (viewmodelSearchWordHint != null) {
            // read viewmodelSearch.wordHint.get()
            viewmodelSearchWordHintGet = viewmodelSearchWordHint.get();
          }
      }
      // Adapter and itemBinding are plain fields read under the list's bit. Replacing them on the
      // same view model is seen only after the list changes or the view model is set again.
      if ((dirtyFlags & 0x608L) != 0) {

          if (viewmodelSearch != null) {
            // read viewmodelSearch.mergeObservable
            viewmodelSearchMergeObservable = viewmodelSearch.mergeObservable;
            // read viewmodelSearch.adapter
            viewmodelSearchAdapter = viewmodelSearch.adapter;
            // read viewmodelSearch.itemBinding
            viewmodelSearchItemBinding = viewmodelSearch.itemBinding;
          }
          updateRegistration(3, viewmodelSearchMergeObservable);
      }
      if ((dirtyFlags & 0x610L) != 0) {

          if (viewmodelSearch != null) {
            // read viewmodelSearch.isShowWindowInput
            viewmodelSearchIsShowWindowInput = viewmodelSearch.isShowWindowInput;
          }
          updateRegistration(4, viewmodelSearchIsShowWindowInput);


          // A missing isShowWindowInput value unboxes to false before reaching
          // bindShowInputFromWindow.
          if (viewmodelSearchIsShowWindowInput != null) {
            // read viewmodelSearch.isShowWindowInput.get()
            viewmodelSearchIsShowWindowInputGet = viewmodelSearchIsShowWindowInput.get();
          }


          // unbox viewmodelSearch.isShowWindowInput.get()
          viewmodelSearchIsShowWindowInputBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSearchIsShowWindowInputGet);
      }
      if ((dirtyFlags & 0x620L) != 0) {

          if (viewmodelSearch != null) {
            // read viewmodelSearch.keyWord
            viewmodelSearchKeyWord1 = viewmodelSearch.keyWord;
          }
          updateRegistration(5, viewmodelSearchKeyWord1);


          if (viewmodelSearchKeyWord1 != null) {
            // read viewmodelSearch.keyWord.get()
            viewmodelSearchKeyWordGet = viewmodelSearchKeyWord1.get();
          }
      }
      if ((dirtyFlags & 0x640L) != 0) {

          if (viewmodelSearch != null) {
            // read viewmodelSearch.onClearContentListener
            viewmodelSearchOnClearContentListener = viewmodelSearch.onClearContentListener;
          }
          updateRegistration(6, viewmodelSearchOnClearContentListener);


          if (viewmodelSearchOnClearContentListener != null) {
            // read viewmodelSearch.onClearContentListener.get()
            onClearContentListener = viewmodelSearchOnClearContentListener.get();
          }
      }
      if ((dirtyFlags & 0x680L) != 0) {

          if (viewmodelSearch != null) {
            // read viewmodelSearch.onEditTextContentListenerObservableField
            viewmodelSearchOnEditTextContentListenerObservableField = viewmodelSearch.onEditTextContentListenerObservableField;
          }
          updateRegistration(7, viewmodelSearchOnEditTextContentListenerObservableField);


          if (viewmodelSearchOnEditTextContentListenerObservableField != null) {
            // read viewmodelSearch.onEditTextContentListenerObservableField.get()
            onEditTextContentListener = viewmodelSearchOnEditTextContentListenerObservableField.get();
          }
      }
      if ((dirtyFlags & 0x700L) != 0) {

          if (viewmodelSearch != null) {
            // read viewmodelSearch.onSearchLintener
            viewmodelSearchOnSearchLintener = viewmodelSearch.onSearchLintener;
          }
          updateRegistration(8, viewmodelSearchOnSearchLintener);


          if (viewmodelSearchOnSearchLintener != null) {
            // read viewmodelSearch.onSearchLintener.get()
            viewmodelSearchOnSearchLintenerGet = viewmodelSearchOnSearchLintener.get();
          }
      }
    }
    // The apply phase reuses the read-phase masks, so each adapter receives exactly the values
    // computed above for the same bits.
    if ((dirtyFlags & 0x602L) != 0) {

      // recyclerView gets the negated, unboxed flag and searchContainer the flag itself, so the
      // two always receive opposite requests when the flag is non-null.
      com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.recyclerView, viewmodelSearchIsVisibleSearchListViewBooleanFalse);
      com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.searchContainer, viewmodelSearchIsVisibleSearchListViewGet);
    }
    if ((dirtyFlags & 0x608L) != 0) {

      // Item ids, view holder factory and diff config are passed as null. The list, item binding
      // and adapter come from the view model and are all null when it is.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewmodelSearchItemBinding, viewmodelSearchMergeObservable, viewmodelSearchAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
    }
    if ((dirtyFlags & 0x640L) != 0) {

      // Listener values are null whenever the view model, its field or the field's content is
      // null, and they are passed to SearchLayout as is.
      com.gt.library.widget.search.SearchLayout.addSearchClearListener(this.search, onClearContentListener);
    }
    if ((dirtyFlags & 0x601L) != 0) {

      com.gt.library.widget.search.SearchLayout.addSearchEnterContentListener(this.search, onEnterContentListener);
    }
    if ((dirtyFlags & 0x700L) != 0) {

      com.gt.library.widget.search.SearchLayout.addSearchListener(this.search, viewmodelSearchOnSearchLintenerGet);
    }
    if ((dirtyFlags & 0x680L) != 0) {

      com.gt.library.widget.search.SearchLayout.bindOnTextChangeListenerContent(this.search, onEditTextContentListener);
    }
    if ((dirtyFlags & 0x610L) != 0) {

      com.gt.library.widget.search.SearchLayout.bindShowInputFromWindow(this.search, viewmodelSearchIsShowWindowInputBoolean);
    }
    if ((dirtyFlags & 0x620L) != 0) {

      // keyWord text is null when the field is unset or the view model is null.
      com.gt.library.widget.search.SearchLayout.bindSearchContent(this.search, viewmodelSearchKeyWordGet);
    }
    if ((dirtyFlags & 0x604L) != 0) {

      com.gt.library.widget.search.SearchLayout.bindSearchHintContent(this.search, viewmodelSearchWordHintGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewmodelSearch.onEnterContentListener
      flag 1 (0x2L): viewmodelSearch.isVisibleSearchListView
      flag 2 (0x4L): viewmodelSearch.wordHint
      flag 3 (0x8L): viewmodelSearch.mergeObservable
      flag 4 (0x10L): viewmodelSearch.isShowWindowInput
      flag 5 (0x20L): viewmodelSearch.keyWord
      flag 6 (0x40L): viewmodelSearch.onClearContentListener
      flag 7 (0x80L): viewmodelSearch.onEditTextContentListenerObservableField
      flag 8 (0x100L): viewmodelSearch.onSearchLintener
      flag 9 (0x200L): viewmodelSearch
      flag 10 (0x400L): invalidateAll
    flag mapping end*/
}

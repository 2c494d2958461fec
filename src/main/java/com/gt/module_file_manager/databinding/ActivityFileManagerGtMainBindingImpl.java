/*
 * Keeps a file-manager screen's views in step with a FileManagerViewModel: ten observable values
 * on the view model are watched, and each change sets one bit in a shared dirty mask guarded by
 * this object's lock. A later rebind pass, executeBindings, copies and clears that mask, re-reads
 * only the values whose bit (or the view-model or invalidate-all bit) is set, and pushes them into
 * the views through static binding adapters. The constructor maps the inflated layout into a
 * nine-slot array, hands seven views to the superclass and ends with invalidateAll, so the first
 * pass writes every view. Replacing the view model forces a full re-read and moves every listener
 * registration to the new model's observables.
 */
package com.gt.module_file_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_file_manager.BR;
import com.gt.module_file_manager.R;

public class ActivityFileManagerGtMainBindingImpl extends ActivityFileManagerGtMainBinding {

    /**
     * Null because the layout has no included sub-layouts, so no child bindings exist and
     * hasPendingBindings only needs to check this binding's own flags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 8 of the bindings array; these views are reachable through
        // the superclass but receive no binding expressions, while slots 0 to 4 hold the views
        // that do.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.collapsing, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }
    // views
    @NonNull
    private final com.gt.module_file_manager.FileDocumentLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * mapBindings walks the view tree under root and fills a nine-element array, using this id map
     * plus the layout's tags to decide each view's slot.
     */
    public ActivityFileManagerGtMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFileManagerGtMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 10 is the number of observable slots, matching localFieldId 0 to 9 in
        // onFieldChange and the updateRegistration calls. The casts pick slots by index, and their
        // order must match the superclass constructor's parameter order or views will be cast to
        // the wrong type.
        super(bindingComponent, root, 10
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.gt.library.widget.search.CustomSearchLayout) bindings[2]
            , (com.gt.tablayoutlib.SlidingNormalTabLayout) bindings[7]
            , (com.gt.library.widget.view.AppFileManagerTitleBar) bindings[1]
            , (com.gt.library.widget.view.NoScrollViewPager) bindings[8]
            );
        this.mboundView0 = (com.gt.module_file_manager.FileDocumentLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so no binding marker is left
        // on it once the mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.search.setTag(null);
        this.titleBar.setTag(null);
        // Stores this binding on the root view so that a later bind or lookup on the same view
        // returns this instance.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the first rebind pass reads all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x800 is part of every branch mask in executeBindings (all of them start
                // with 0xc), so this one bit makes the next pass re-read and rewrite everything.
                // Assigning instead of OR-ing loses nothing, because 0x800 already covers every
                // branch.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations before
        // the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; the read sits under the same lock as the
            // writers so it sees their latest flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, telling the caller this layout declares no such
        // variable.
        if (BR.viewModelFileManager == variableId) {
            setViewModelFileManager((com.gt.module_file_manager.viewmodel.FileManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelFileManager(@Nullable com.gt.module_file_manager.viewmodel.FileManagerViewModel ViewModelFileManager) {
        // Bit 0x400 is in every branch mask, so a new view model, or null, makes every value be
        // re-read and every registration be moved. With null, all reads fall back to null, false
        // or 0 and the views are written with those defaults.
        this.mViewModelFileManager = ViewModelFileManager;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModelFileManager);
        // Schedules a rebind; the new model's values reach the views only on the next
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration, and slots 0 to 9 line up
        // with dirty bits 0x1 to 0x200. Returning true tells the base class the binding is now
        // dirty so it schedules a rebind; an unknown slot returns false and nothing reruns.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFileManagerShowCollapsingToolbar((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFileManagerObservableListData((androidx.databinding.ObservableList) object, fieldId);
            case 2 :
                return onChangeViewModelFileManagerShowFileFloat((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFileManagerOnTitleBarListener((androidx.databinding.ObservableField<com.gt.library.widget.view.AppFileManagerTitleBar.OnTitleBarMainButtonClickListener>) object, fieldId);
            case 4 :
                return onChangeViewModelFileManagerOnSearchclickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 5 :
                return onChangeViewModelFileManagerIsShowWindowInput((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelFileManagerShowSearchbar((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelFileManagerObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFileManagerObsSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelFileManagerOnClickDocumentFloatListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFileManagerShowCollapsingToolbar(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFileManagerShowCollapsingToolbar, int fieldId) {
        // Only a whole-object notification marks the value dirty; any other field id is ignored
        // and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fired by changes to the registered list; bit 0x2 reruns only the adapter branch, which hands
     * the current list, item binding and adapter to the RecyclerView again.
     */
    private boolean onChangeViewModelFileManagerObservableListData(androidx.databinding.ObservableList ViewModelFileManagerObservableListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileManagerShowFileFloat(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFileManagerShowFileFloat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 covers only the title-bar listener; the title text has its own bit, 0x80, so
     * changing one never rewrites the other.
     */
    private boolean onChangeViewModelFileManagerOnTitleBarListener(androidx.databinding.ObservableField<com.gt.library.widget.view.AppFileManagerTitleBar.OnTitleBarMainButtonClickListener> ViewModelFileManagerOnTitleBarListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileManagerOnSearchclickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelFileManagerOnSearchclickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileManagerIsShowWindowInput(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFileManagerIsShowWindowInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileManagerShowSearchbar(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFileManagerShowSearchbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileManagerObsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelFileManagerObsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 shares its branch mask, 0xd00, with no other value, so a size change only reruns
     * the file-size adapter on the root layout.
     */
    private boolean onChangeViewModelFileManagerObsSize(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFileManagerObsSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileManagerOnClickDocumentFloatListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelFileManagerOnClickDocumentFloatListener, int fieldId) {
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
        // Copies and clears the mask under the lock, so a change that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so a concurrent setter cannot change which
        // model this pass reads from; the setter's own 0x400 bit schedules a follow-up pass.
        com.gt.module_file_manager.viewmodel.FileManagerViewModel viewModelFileManager = mViewModelFileManager;
        com.gt.base.adapter.CommonReclerviewAdapter viewModelFileManagerFileAdapter = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelFileManagerItemBinding = null;
        androidx.databinding.ObservableList viewModelFileManagerObservableListData = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFileManagerShowCollapsingToolbar = null;
        java.lang.Boolean viewModelFileManagerShowCollapsingToolbarGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFileManagerShowCollapsingToolbarGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFileManagerShowFileFloat = null;
        java.lang.Boolean viewModelFileManagerShowFileFloatGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFileManagerShowFileFloatGet = false;
        androidx.databinding.ObservableField<com.gt.library.widget.view.AppFileManagerTitleBar.OnTitleBarMainButtonClickListener> viewModelFileManagerOnTitleBarListener = null;
        com.gt.library.widget.view.AppFileManagerTitleBar.OnTitleBarMainButtonClickListener viewModelFileManagerOnTitleBarListenerGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelFileManagerOnSearchclickListener = null;
        android.view.View.OnClickListener viewModelFileManagerOnSearchclickListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFileManagerIsShowWindowInput = null;
        java.lang.Boolean viewModelFileManagerIsShowWindowInputGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFileManagerIsShowWindowInputGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFileManagerShowSearchbar = null;
        java.lang.Boolean viewModelFileManagerShowSearchbarGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFileManagerShowSearchbarGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelFileManagerObsTitle = null;
        java.lang.String viewModelFileManagerObsTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelFileManagerObsSize = null;
        java.lang.Integer viewModelFileManagerObsSizeGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFileManagerObsSizeGet = 0;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelFileManagerOnClickDocumentFloatListener = null;
        android.view.View.OnClickListener viewModelFileManagerOnClickDocumentFloatListenerGet = null;

        // 0xfff covers all twelve flag bits; if none are set, no value is read and the apply phase
        // below finds no matching bit either.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is 0xc00 (view model replaced or invalidate all) plus one value's own bit.
            // Example: setting obsTitle sets 0x80, and 0x80 & 0xc80 is nonzero while every other
            // mask gives zero, so only the title is re-read and only bindAppbarTitle runs.
            if ((dirtyFlags & 0xc02L) != 0) {

                    // The adapter, item binding and list are read together because setAdapter
                    // takes all three. Only the list is observed, so a new adapter or item binding
                    // on the same model is picked up only when the model is replaced or everything
                    // is invalidated.
                    if (viewModelFileManager != null) {
                        // read viewModelFileManager.fileAdapter
                        viewModelFileManagerFileAdapter = viewModelFileManager.getFileAdapter();
                        // read viewModelFileManager.itemBinding
                        viewModelFileManagerItemBinding = viewModelFileManager.getItemBinding();
                        // read viewModelFileManager.observableListData
                        viewModelFileManagerObservableListData = viewModelFileManager.getObservableListData();
                    }
                    // Moves the slot-1 listener from the previously registered list to this one;
                    // passing null drops the old listener without adding one.
                    updateRegistration(1, viewModelFileManagerObservableListData);
            }
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModelFileManager != null) {
                        // read viewModelFileManager.showCollapsingToolbar
                        viewModelFileManagerShowCollapsingToolbar = viewModelFileManager.getShowCollapsingToolbar();
                    }
                    // Registers before reading, so a change made right after the read still sets
                    // bit 0x1 and is not missed.
                    updateRegistration(0, viewModelFileManagerShowCollapsingToolbar);


                    // read viewModelFileManager.showCollapsingToolbar.get()
                    viewModelFileManagerShowCollapsingToolbarGet = (viewModelFileManagerShowCollapsingToolbar != null) ? viewModelFileManagerShowCollapsingToolbar.get() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelFileManager.showCollapsingToolbar.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFileManagerShowCollapsingToolbarGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFileManagerShowCollapsingToolbarGet);
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModelFileManager != null) {
                        // read viewModelFileManager.showFileFloat
                        viewModelFileManagerShowFileFloat = viewModelFileManager.getShowFileFloat();
                    }
                    updateRegistration(2, viewModelFileManagerShowFileFloat);


                    // read viewModelFileManager.showFileFloat.get()
                    viewModelFileManagerShowFileFloatGet = (viewModelFileManagerShowFileFloat != null) ? viewModelFileManagerShowFileFloat.get() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelFileManager.showFileFloat.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFileManagerShowFileFloatGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFileManagerShowFileFloatGet);
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModelFileManager != null) {
                        // read viewModelFileManager.onTitleBarListener
                        viewModelFileManagerOnTitleBarListener = viewModelFileManager.getOnTitleBarListener();
                    }
                    // Listener fields are not unboxed; a null listener is passed through as is to
                    // the title-bar adapter.
                    updateRegistration(3, viewModelFileManagerOnTitleBarListener);


                    // read viewModelFileManager.onTitleBarListener.get()
                    viewModelFileManagerOnTitleBarListenerGet = (viewModelFileManagerOnTitleBarListener != null) ? viewModelFileManagerOnTitleBarListener.get() : null;
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModelFileManager != null) {
                        // read viewModelFileManager.onSearchclickListener
                        viewModelFileManagerOnSearchclickListener = viewModelFileManager.getOnSearchclickListener();
                    }
                    updateRegistration(4, viewModelFileManagerOnSearchclickListener);


                    // read viewModelFileManager.onSearchclickListener.get()
                    viewModelFileManagerOnSearchclickListenerGet = (viewModelFileManagerOnSearchclickListener != null) ? viewModelFileManagerOnSearchclickListener.get() : null;
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModelFileManager != null) {
                        // read viewModelFileManager.isShowWindowInput
                        viewModelFileManagerIsShowWindowInput = viewModelFileManager.isShowWindowInput();
                    }
                    updateRegistration(5, viewModelFileManagerIsShowWindowInput);


                    // read viewModelFileManager.isShowWindowInput.get()
                    viewModelFileManagerIsShowWindowInputGet = (viewModelFileManagerIsShowWindowInput != null) ? viewModelFileManagerIsShowWindowInput.get() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelFileManager.isShowWindowInput.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFileManagerIsShowWindowInputGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFileManagerIsShowWindowInputGet);
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModelFileManager != null) {
                        // read viewModelFileManager.showSearchbar
                        viewModelFileManagerShowSearchbar = viewModelFileManager.getShowSearchbar();
                    }
                    updateRegistration(6, viewModelFileManagerShowSearchbar);


                    // read viewModelFileManager.showSearchbar.get()
                    viewModelFileManagerShowSearchbarGet = (viewModelFileManagerShowSearchbar != null) ? viewModelFileManagerShowSearchbar.get() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelFileManager.showSearchbar.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFileManagerShowSearchbarGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFileManagerShowSearchbarGet);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModelFileManager != null) {
                        // read viewModelFileManager.obsTitle
                        viewModelFileManagerObsTitle = viewModelFileManager.getObsTitle();
                    }
                    updateRegistration(7, viewModelFileManagerObsTitle);


                    // read viewModelFileManager.obsTitle.get()
                    viewModelFileManagerObsTitleGet = (viewModelFileManagerObsTitle != null) ? viewModelFileManagerObsTitle.get() : null;
            }
            // 0xd00 is 0xc00 plus 0x100, the obsSize bit; a null Integer unboxes to 0 below.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModelFileManager != null) {
                        // read viewModelFileManager.obsSize
                        viewModelFileManagerObsSize = viewModelFileManager.getObsSize();
                    }
                    updateRegistration(8, viewModelFileManagerObsSize);


                    // read viewModelFileManager.obsSize.get()
                    viewModelFileManagerObsSizeGet = (viewModelFileManagerObsSize != null) ? viewModelFileManagerObsSize.get() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelFileManager.obsSize.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFileManagerObsSizeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFileManagerObsSizeGet);
            }
            // 0xe00 is 0xc00 plus 0x200, the document-float listener bit.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModelFileManager != null) {
                        // read viewModelFileManager.onClickDocumentFloatListener
                        viewModelFileManagerOnClickDocumentFloatListener = viewModelFileManager.getOnClickDocumentFloatListener();
                    }
                    updateRegistration(9, viewModelFileManagerOnClickDocumentFloatListener);


                    // read viewModelFileManager.onClickDocumentFloatListener.get()
                    viewModelFileManagerOnClickDocumentFloatListenerGet = (viewModelFileManagerOnClickDocumentFloatListener != null) ? viewModelFileManagerOnClickDocumentFloatListener.get() : null;
            }
        }

        // The apply phase reuses each read branch's mask, so a view is written only with a value
        // computed in this pass, never with a leftover default.
        if ((dirtyFlags & 0xd00L) != 0) {

            // Receives 0 when the view model or its obsSize field is null, or the field holds
            // null.
            com.gt.module_file_manager.FileDocumentLayout.bindCheckFileSize(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelFileManagerObsSizeGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The root layout's float visibility follows showFileFloat; null or missing means
            // false.
            com.gt.module_file_manager.FileDocumentLayout.bindDocumentFloatIsVisible(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelFileManagerShowFileFloatGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Its listener comes from a separate observable, so it is replaced independently of
            // the visibility value above.
            com.gt.module_file_manager.FileDocumentLayout.bindDocumentFloatListener(this.mboundView0, viewModelFileManagerOnClickDocumentFloatListenerGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The LinearLayout in slot 3 is shown or hidden by showCollapsingToolbar; a null value
            // counts as hidden.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelFileManagerShowCollapsingToolbarGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Item ids, view-holder factory and diff config are all passed as null; only the item
            // binding, list and adapter come from the view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelFileManagerItemBinding, viewModelFileManagerObservableListData, viewModelFileManagerFileAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The search view's visibility follows showSearchbar, with null treated as false.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.search, androidxDatabindingViewDataBindingSafeUnboxViewModelFileManagerShowSearchbarGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // Passes null through when the view model or its field is null.
            com.gt.library.widget.search.SearchLayout.bindSearchOnClickListener(this.search, viewModelFileManagerOnSearchclickListenerGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Receives false when isShowWindowInput is null or absent.
            com.gt.library.widget.search.SearchLayout.bindShowInputFromWindow(this.search, androidxDatabindingViewDataBindingSafeUnboxViewModelFileManagerIsShowWindowInputGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // Receives null when no listener is set.
            com.gt.library.widget.view.AppFileManagerTitleBar.bindTtileBarClickListener(this.titleBar, viewModelFileManagerOnTitleBarListenerGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Receives the title string as is, including null.
            com.gt.library.widget.view.AppFileManagerTitleBar.bindAppbarTitle(this.titleBar, viewModelFileManagerObsTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelFileManager.showCollapsingToolbar
        flag 1 (0x2L): viewModelFileManager.observableListData
        flag 2 (0x4L): viewModelFileManager.showFileFloat
        flag 3 (0x8L): viewModelFileManager.onTitleBarListener
        flag 4 (0x10L): viewModelFileManager.onSearchclickListener
        flag 5 (0x20L): viewModelFileManager.isShowWindowInput
        flag 6 (0x40L): viewModelFileManager.showSearchbar
        flag 7 (0x80L): viewModelFileManager.obsTitle
        flag 8 (0x100L): viewModelFileManager.obsSize
        flag 9 (0x200L): viewModelFileManager.onClickDocumentFloatListener
        flag 10 (0x400L): viewModelFileManager
        flag 11 (0x800L): invalidate all
    flag mapping end*/
}

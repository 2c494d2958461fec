/*
 * Binds a news screen's view model to its layout: a title bar, a pull-to-refresh container, a list
 * and an empty-state view, all under a root LinearLayout. Each of fourteen observable members of
 * the view model owns one bit of mDirtyFlags, from 0x1 to 0x2000. The view model variable itself
 * owns 0x4000 and a full invalidation owns 0x8000. Setters and change callbacks only set bits
 * under the object's lock and request a rebind. executeBindings later takes and clears the bits,
 * re-reads just the matching members, moves listeners to them and pushes the values into the
 * views.
 */
package com.gt.command_room_mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.command_room_mobile.BR;

/**
 * Concrete binding whose only settable variable is viewModelNews; the empty tip view and the list
 * are handed to the superclass, while the root, title bar and refresh layout are kept here.
 */
public class FragmentCommandRoomMobileNewsBindingImpl extends FragmentCommandRoomMobileNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings has no included layouts and no id-only views to
        // resolve; it returns just the five views located in the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final com.gt.library.widget.view.AppTitleBar titleBar;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8000
     * before any pass runs; every read and write of it happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentCommandRoomMobileNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the length of the view array; judging by the casts that follow, index 0 is the
        // root LinearLayout, 1 the title bar, 2 the refresh layout, 3 the list and 4 the empty tip
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCommandRoomMobileNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of local observable slots, matching ids 0 to 13 used by
        // updateRegistration and onFieldChange; adding another observed member would need a larger
        // count and a new bit below 0x4000.
        super(bindingComponent, root, 14
            , (com.gt.library.widget.emptyview.EmptyTipView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Each view's tag is cleared once the view has been located through mapBindings.
        this.emptyTipview.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.titleBar = (com.gt.library.widget.view.AppTitleBar) bindings[1];
        this.titleBar.setTag(null);
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so the binding can later be found again from that
        // view.
        setRootTag(root);
        // Schedules a first full pass, so the views receive null, 0 or false defaults even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x8000 is part of every mask executeBindings
                // tests; this one bit alone runs every read and every view update.
                mDirtyFlags = 0x8000L;
        }
        // Only schedules executeBindings; the views change when that pass runs, not during this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for a pass; executeBindings zeroes the field as its first
            // step.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModelNews is accepted; any other id returns false so the caller knows the
        // variable was not applied, and a non-null value of the wrong type fails at the cast with
        // ClassCastException.
        if (BR.viewModelNews == variableId) {
            setViewModelNews((com.gt.command_room_mobile.news.viewmodel.CommandRoomMobileNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelNews(@Nullable com.gt.command_room_mobile.news.viewmodel.CommandRoomMobileNewsViewModel ViewModelNews) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mViewModelNews = ViewModelNews;
        synchronized(this) {
            // Bit 0x4000 is part of every mask, so a new view model makes the next pass re-read
            // all fourteen observables and move each listener from the old objects to the new
            // ones; a null view model removes them.
            mDirtyFlags |= 0x4000L;
        }
        // Notifies listeners of the bindable variable first, then schedules the pass that updates
        // the views.
        notifyPropertyChanged(BR.viewModelNews);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each case
        // casts to the type registered in that slot. Returning true lets ViewDataBinding request a
        // rebind. An unknown slot returns false, so nothing is refreshed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewsMergeObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelNewsObsTitleBarRightTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelNewsObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelNewsObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelNewsObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelNewsObsShowTitleRightText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelNewsObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelNewsObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelNewsObsOnTitleBarclick((androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener>) object, fieldId);
            case 9 :
                return onChangeViewModelNewsObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 10 :
                return onChangeViewModelNewsObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelNewsObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelNewsObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelNewsObsTitleRight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all sets the bit; any other field id returns false and leaves
     * the views alone. Every handler below works the same way, and its bit is 1 shifted left by
     * its slot, so slot 11 gives 0x800.
     */
    private boolean onChangeViewModelNewsMergeObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ViewModelNewsMergeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsObsTitleBarRightTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNewsObsTitleBarRightTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNewsObservableFinishDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNewsObservableButtonVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNewsObservableFinishMoreDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsObsShowTitleRightText(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNewsObsShowTitleRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsObsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelNewsObsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNewsObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsObsOnTitleBarclick(androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> ViewModelNewsObsOnTitleBarclick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelNewsObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNewsObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> ViewModelNewsObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNewsObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsObsTitleRight(androidx.databinding.ObservableField<java.lang.String> ViewModelNewsObsTitleRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives while the
        // views are being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so a setViewModelNews call during the pass
        // cannot mix members of two view models.
        com.gt.command_room_mobile.news.viewmodel.CommandRoomMobileNewsViewModel viewModelNews = mViewModelNews;
        // Every local starts at null, 0 or false; when the view model or one of its observables is
        // null, these defaults are what the views receive.
        int viewModelNewsEmptyImageWidth = 0;
        int viewModelNewsEmptyImageHeigth = 0;
        com.gt.base.binding.command.BindingCommand viewModelNewsObservableMoreListener = null;
        com.gt.base.binding.command.BindingCommand viewModelNewsObservableRefreshListener = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelNewsItemBinding = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelNewsMergeObservable = null;
        com.gt.base.adapter.CommonReclerviewAdapter viewModelNewsAdapter = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNewsObsTitleBarRightTextColor = null;
        java.lang.Integer viewModelNewsObsTitleBarRightTextColorGet = null;
        int viewModelNewsObsTitleBarRightTextColorGetValue = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNewsObservableFinishDelayed = null;
        java.lang.Boolean viewModelNewsObservableFinishDelayedGet = null;
        boolean viewModelNewsObservableFinishDelayedGetValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNewsObservableButtonVisibleEmpty = null;
        java.lang.Boolean viewModelNewsObservableButtonVisibleEmptyGet = null;
        boolean viewModelNewsObservableButtonVisibleEmptyGetValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNewsObservableFinishMoreDelayed = null;
        java.lang.Boolean viewModelNewsObservableFinishMoreDelayedGet = null;
        boolean viewModelNewsObservableFinishMoreDelayedGetValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNewsObsShowTitleRightText = null;
        java.lang.Boolean viewModelNewsObsShowTitleRightTextGet = null;
        boolean viewModelNewsObsShowTitleRightTextGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewsObsTitle = null;
        java.lang.String viewModelNewsObsTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNewsObsTitleBarColor = null;
        java.lang.Integer viewModelNewsObsTitleBarColorGet = null;
        int viewModelNewsObsTitleBarColorGetValue = 0;
        androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> viewModelNewsObsOnTitleBarclick = null;
        com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener viewModelNewsObsOnTitleBarclickGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelNewsObservableEmptyClickListener = null;
        android.view.View.OnClickListener viewModelNewsObservableEmptyClickListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNewsObservableVisibleEmpty = null;
        java.lang.Boolean viewModelNewsObservableVisibleEmptyGet = null;
        boolean viewModelNewsObservableVisibleEmptyGetValue = false;
        boolean notViewModelNewsObservableVisibleEmptyGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewsObservableEmptyString = null;
        java.lang.String viewModelNewsObservableEmptyStringGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNewsObservableRefreshStatus = null;
        java.lang.Boolean viewModelNewsObservableRefreshStatusGet = null;
        boolean viewModelNewsObservableRefreshStatusGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewsObsTitleRight = null;
        java.lang.String viewModelNewsObsTitleRightGet = null;

        // 0xffff spans all sixteen bits; with none set, every read below is skipped and every
        // update test after this block also fails.
        if ((dirtyFlags & 0xffffL) != 0) {


            // 0xc001 means the merge list changed, the view model was replaced, or everything was
            // invalidated; itemBinding and adapter are plain fields, read together with the list
            // so setAdapter gets a consistent set.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModelNews != null) {
                        // read ViewModelNews.itemBinding
                        viewModelNewsItemBinding = viewModelNews.itemBinding;
                        // read ViewModelNews.mergeObservable
                        viewModelNewsMergeObservable = viewModelNews.mergeObservable;
                        // read ViewModelNews.adapter
                        viewModelNewsAdapter = viewModelNews.adapter;
                    }
                    // Called even when the view model is null, in which case null is passed and
                    // the listener on the previous list is dropped.
                    updateRegistration(0, viewModelNewsMergeObservable);
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModelNews != null) {
                        // read ViewModelNews.obsTitleBarRightTextColor
                        viewModelNewsObsTitleBarRightTextColor = viewModelNews.obsTitleBarRightTextColor;
                    }
                    updateRegistration(1, viewModelNewsObsTitleBarRightTextColor);


                    // A null ObservableField leaves the value null, and safeUnbox then yields 0,
                    // so the right text color falls back to 0.
                    if (viewModelNewsObsTitleBarRightTextColor != null) {
                        // read ViewModelNews.obsTitleBarRightTextColor.get()
                        viewModelNewsObsTitleBarRightTextColorGet = viewModelNewsObsTitleBarRightTextColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModelNews.obsTitleBarRightTextColor.get())
                    viewModelNewsObsTitleBarRightTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewsObsTitleBarRightTextColorGet);
            }
            // Same pattern for each observable below: test its bit plus 0xc000, read it,
            // re-register its slot, then unbox a null Boolean to false.
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModelNews != null) {
                        // read ViewModelNews.observableFinishDelayed
                        viewModelNewsObservableFinishDelayed = viewModelNews.observableFinishDelayed;
                    }
                    updateRegistration(2, viewModelNewsObservableFinishDelayed);


                    if (viewModelNewsObservableFinishDelayed != null) {
                        // read ViewModelNews.observableFinishDelayed.get()
                        viewModelNewsObservableFinishDelayedGet = viewModelNewsObservableFinishDelayed.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModelNews.observableFinishDelayed.get())
                    viewModelNewsObservableFinishDelayedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewsObservableFinishDelayedGet);
            }
            // These four members are plain fields with no listener, so later changes to them reach
            // the views only when the view model is set again or everything is invalidated.
            if ((dirtyFlags & 0xc000L) != 0) {

                    if (viewModelNews != null) {
                        // read ViewModelNews.emptyImageWidth
                        viewModelNewsEmptyImageWidth = viewModelNews.emptyImageWidth;
                        // read ViewModelNews.observableMoreListener
                        viewModelNewsObservableMoreListener = viewModelNews.observableMoreListener;
                        // read ViewModelNews.emptyImageHeigth
                        viewModelNewsEmptyImageHeigth = viewModelNews.emptyImageHeigth;
                        // read ViewModelNews.observableRefreshListener
                        viewModelNewsObservableRefreshListener = viewModelNews.observableRefreshListener;
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModelNews != null) {
                        // read ViewModelNews.observableButtonVisibleEmpty
                        viewModelNewsObservableButtonVisibleEmpty = viewModelNews.observableButtonVisibleEmpty;
                    }
                    updateRegistration(3, viewModelNewsObservableButtonVisibleEmpty);


                    if (viewModelNewsObservableButtonVisibleEmpty != null) {
                        // read ViewModelNews.observableButtonVisibleEmpty.get()
                        viewModelNewsObservableButtonVisibleEmptyGet = viewModelNewsObservableButtonVisibleEmpty.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModelNews.observableButtonVisibleEmpty.get())
                    viewModelNewsObservableButtonVisibleEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewsObservableButtonVisibleEmptyGet);
            }
            // Slot 4 / bit 0x10: the load-more finish flag, applied to the refresh layout further
            // down.
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModelNews != null) {
                        // read ViewModelNews.observableFinishMoreDelayed
                        viewModelNewsObservableFinishMoreDelayed = viewModelNews.observableFinishMoreDelayed;
                    }
                    updateRegistration(4, viewModelNewsObservableFinishMoreDelayed);


                    if (viewModelNewsObservableFinishMoreDelayed != null) {
                        // read ViewModelNews.observableFinishMoreDelayed.get()
                        viewModelNewsObservableFinishMoreDelayedGet = viewModelNewsObservableFinishMoreDelayed.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModelNews.observableFinishMoreDelayed.get())
                    viewModelNewsObservableFinishMoreDelayedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewsObservableFinishMoreDelayedGet);
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModelNews != null) {
                        // read ViewModelNews.obsShowTitleRightText
                        viewModelNewsObsShowTitleRightText = viewModelNews.obsShowTitleRightText;
                    }
                    updateRegistration(5, viewModelNewsObsShowTitleRightText);


                    if (viewModelNewsObsShowTitleRightText != null) {
                        // read ViewModelNews.obsShowTitleRightText.get()
                        viewModelNewsObsShowTitleRightTextGet = viewModelNewsObsShowTitleRightText.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModelNews.obsShowTitleRightText.get())
                    viewModelNewsObsShowTitleRightTextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewsObsShowTitleRightTextGet);
            }
            // Strings are passed on as read, so a null title reaches bindAppbarTitle as null.
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModelNews != null) {
                        // read ViewModelNews.obsTitle
                        viewModelNewsObsTitle = viewModelNews.obsTitle;
                    }
                    updateRegistration(6, viewModelNewsObsTitle);


                    if (viewModelNewsObsTitle != null) {
                        // read ViewModelNews.obsTitle.get()
                        viewModelNewsObsTitleGet = viewModelNewsObsTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModelNews != null) {
                        // read ViewModelNews.obsTitleBarColor
                        viewModelNewsObsTitleBarColor = viewModelNews.obsTitleBarColor;
                    }
                    updateRegistration(7, viewModelNewsObsTitleBarColor);


                    if (viewModelNewsObsTitleBarColor != null) {
                        // read ViewModelNews.obsTitleBarColor.get()
                        viewModelNewsObsTitleBarColorGet = viewModelNewsObsTitleBarColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModelNews.obsTitleBarColor.get())
                    viewModelNewsObsTitleBarColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewsObsTitleBarColorGet);
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModelNews != null) {
                        // read ViewModelNews.obsOnTitleBarclick
                        viewModelNewsObsOnTitleBarclick = viewModelNews.obsOnTitleBarclick;
                    }
                    updateRegistration(8, viewModelNewsObsOnTitleBarclick);


                    if (viewModelNewsObsOnTitleBarclick != null) {
                        // read ViewModelNews.obsOnTitleBarclick.get()
                        viewModelNewsObsOnTitleBarclickGet = viewModelNewsObsOnTitleBarclick.get();
                    }
            }
            // The click listener (0x200) and the visibility flag (0x400) share one branch because
            // onBindEmpty takes both, so a change to either re-reads both.
            if ((dirtyFlags & 0xc600L) != 0) {

                    if (viewModelNews != null) {
                        // read ViewModelNews.observableEmptyClickListener
                        viewModelNewsObservableEmptyClickListener = viewModelNews.observableEmptyClickListener;
                        // read ViewModelNews.observableVisibleEmpty
                        viewModelNewsObservableVisibleEmpty = viewModelNews.observableVisibleEmpty;
                    }
                    updateRegistration(9, viewModelNewsObservableEmptyClickListener);
                    updateRegistration(10, viewModelNewsObservableVisibleEmpty);


                    if (viewModelNewsObservableEmptyClickListener != null) {
                        // read ViewModelNews.observableEmptyClickListener.get()
                        viewModelNewsObservableEmptyClickListenerGet = viewModelNewsObservableEmptyClickListener.get();
                    }

                    if (viewModelNewsObservableVisibleEmpty != null) {
                        // read ViewModelNews.observableVisibleEmpty.get()
                        viewModelNewsObservableVisibleEmptyGet = viewModelNewsObservableVisibleEmpty.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModelNews.observableVisibleEmpty.get())
                    viewModelNewsObservableVisibleEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewsObservableVisibleEmptyGet);
                // The negated flag is computed only when the visibility flag itself or the view
                // model changed, matching the list-visibility update that uses the same 0xc400
                // mask; a change to only the click listener leaves the list alone.
                if ((dirtyFlags & 0xc400L) != 0) {
                    // read !ViewModelNews.observableVisibleEmpty.get()
                    notViewModelNewsObservableVisibleEmptyGetValue = !viewModelNewsObservableVisibleEmptyGetValue;
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModelNews != null) {
                        // read ViewModelNews.observableEmptyString
                        viewModelNewsObservableEmptyString = viewModelNews.observableEmptyString;
                    }
                    updateRegistration(11, viewModelNewsObservableEmptyString);


                    if (viewModelNewsObservableEmptyString != null) {
                        // read ViewModelNews.observableEmptyString.get()
                        viewModelNewsObservableEmptyStringGet = viewModelNewsObservableEmptyString.get();
                    }
            }
            // 0xd000 is 0x8000, 0x4000 and the refresh-status bit 0x1000.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModelNews != null) {
                        // read ViewModelNews.observableRefreshStatus
                        viewModelNewsObservableRefreshStatus = viewModelNews.observableRefreshStatus;
                    }
                    updateRegistration(12, viewModelNewsObservableRefreshStatus);


                    if (viewModelNewsObservableRefreshStatus != null) {
                        // read ViewModelNews.observableRefreshStatus.get()
                        viewModelNewsObservableRefreshStatusGet = viewModelNewsObservableRefreshStatus.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModelNews.observableRefreshStatus.get())
                    viewModelNewsObservableRefreshStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewsObservableRefreshStatusGet);
            }
            // 0xe000 is 0x8000, 0x4000 and the right-title bit 0x2000.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModelNews != null) {
                        // read ViewModelNews.obsTitleRight
                        viewModelNewsObsTitleRight = viewModelNews.obsTitleRight;
                    }
                    updateRegistration(13, viewModelNewsObsTitleRight);


                    if (viewModelNewsObsTitleRight != null) {
                        // read ViewModelNews.obsTitleRight.get()
                        viewModelNewsObsTitleRightGet = viewModelNewsObsTitleRight.get();
                    }
            }

        }
        // Each view update uses the same mask as the read that feeds it, so a setter runs only
        // when its value was just read; for example, a change to obsTitle gives dirtyFlags 0x40,
        // and of all the updates only bindAppbarTitle runs.
        if ((dirtyFlags & 0xc800L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.emptyTipview, viewModelNewsObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyButtonIsVisible(this.emptyTipview, viewModelNewsObservableButtonVisibleEmptyGetValue);
        }
        // Image size and the refresh and load-more commands come from plain fields, so they are
        // reapplied only on a new view model or a full invalidation.
        if ((dirtyFlags & 0xc000L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.bindEmptyImgSize(this.emptyTipview, viewModelNewsEmptyImageWidth, viewModelNewsEmptyImageHeigth);
            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelNewsObservableRefreshListener, viewModelNewsObservableMoreListener);
        }
        if ((dirtyFlags & 0xc600L) != 0) {

            // The empty view receives its click listener and its visibility in one call.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.emptyTipview, viewModelNewsObservableEmptyClickListenerGet, viewModelNewsObservableVisibleEmptyGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightTextColorForInt(this.titleBar, viewModelNewsObsTitleBarRightTextColorGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // The title color is applied through AppMainTitleBar's adapter, while the other title
            // bar values go through AppTitleBar.
            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.titleBar, viewModelNewsObsTitleBarColorGetValue);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightText(this.titleBar, viewModelNewsObsTitleRightGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightVisible(this.titleBar, viewModelNewsObsShowTitleRightTextGetValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.titleBar, viewModelNewsObsTitleGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarTitleListener(this.titleBar, viewModelNewsObsOnTitleBarclickGet);
        }
        // The three finish calls each use their own bit, so setting observableRefreshStatus, for
        // instance, calls only onFinishRefresh and not the delayed or load-more variants.
        if ((dirtyFlags & 0xc004L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishDelayed(this.refreshLayout, viewModelNewsObservableFinishDelayedGetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishLoadMore(this.refreshLayout, viewModelNewsObservableFinishMoreDelayedGetValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishRefresh(this.refreshLayout, viewModelNewsObservableRefreshStatusGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // The list is given the opposite of the empty-view flag: with observableVisibleEmpty
            // true, isVisible receives false.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.recyclerView, notViewModelNewsObservableVisibleEmptyGetValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // Item binding, merged list and the view model's own adapter go to the list; item ids,
            // view holder factory and differ config are passed as null. This also runs after a
            // BR._all notice from the merged list, because bit 0x1 is in the mask.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelNewsItemBinding, viewModelNewsMergeObservable, viewModelNewsAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
}

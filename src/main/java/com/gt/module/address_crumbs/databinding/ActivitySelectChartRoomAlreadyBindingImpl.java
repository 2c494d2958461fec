/*
 * Keeps an activity layout, made of a title bar, a pull-to-refresh container holding a list, and
 * an empty-state view, in step with a SelectChartRoomAlreadyViewModel. Setting the model, or a
 * change to any of its 17 registered observables, ORs a bit into one shared dirty mask under the
 * object lock and asks for a rebind. executeBindings then takes and clears that mask, re-reads
 * only the model values whose bits are set, moves the change listeners onto the current
 * observables, and pushes the values to the views through static binding adapters. Bits 0 to 16
 * stand for the observables, bit 17 for the model reference and bit 18 for a full invalidation, as
 * the mapping at the end lists.
 */
package com.gt.module.address_crumbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter;
import com.gt.library.widget.emptyview.EmptyTipView;
import com.gt.library.widget.view.AppChartTitleBar;
import com.gt.library.widget.view.AppMainTitleBar;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.module.address_crumbs.BR;
import com.gt.module.address_crumbs.viewmodel.SelectChartRoomAlreadyViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds four view references: three it gets from the superclass constructor (recyclerView,
 * smAddress, titleBar) and two it keeps itself (the root LinearLayout and the EmptyTipView). Every
 * view update is guarded by a mask that ORs that view's own field bits with 0x60000, so a new
 * model or invalidateAll refreshes every view. A single field change refreshes only the views that
 * read that field.
 */
public class ActivitySelectChartRoomAlreadyBindingImpl extends ActivitySelectChartRoomAlreadyBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing to inflate or
     * attach as a nested binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no views are looked up by plain id; all five bound views are found through
     * their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables stay null for the whole life of the class; they are only passed through to
        // mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The empty-state view at binding index 4. It receives the empty text, the button visibility,
     * the click listener and the visible flag from the model.
     */
    @NonNull
    private final com.gt.library.widget.emptyview.EmptyTipView mboundView4;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point used when the layout is inflated. The value 5 is the size of the bindings
     * array, covering indices 0 to 4, which the private constructor then casts to concrete view
     * types.
     */
    public ActivitySelectChartRoomAlreadyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The cast order must match the binding indices in the layout: 3 is the RecyclerView, 2 is the
     * SmartRefreshLayout and 1 is the chart title bar. A mismatch would fail with a
     * ClassCastException at construction.
     */
    private ActivitySelectChartRoomAlreadyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 tells the base class how many local observable slots to keep. It matches
        // localFieldId values 0 to 16 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 17
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.gt.library.widget.view.AppChartTitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate the view, so the tag does not
        // stay on the view after binding.
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.gt.library.widget.emptyview.EmptyTipView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.smAddress.setTag(null);
        this.titleBar.setTag(null);
        // Links the root view to this binding object, so the binding can later be retrieved from
        // the view.
        setRootTag(root);
        // Overwrites the all-ones field initializer with just the full-invalidation bit and
        // schedules the first pass. Because every update mask includes 0x40000, that first pass
        // reads and binds every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is written from listener callbacks and read in executeBindings, so each access
        // to it takes the same monitor.
        synchronized(this) {
                // Replaces the mask rather than ORing into it. This is harmless because bit 18
                // alone already satisfies every update guard in executeBindings.
                mDirtyFlags = 0x40000L;
        }
        // Only schedules the pass; the views change when executeBindings runs later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means some view still shows a stale value; zero is reported only
            // after executeBindings has cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the framework with BR ids. Only alreadyViewModel is recognised.
     * Passing an object of another type under that id throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.alreadyViewModel == variableId) {
            setAlreadyViewModel((SelectChartRoomAlreadyViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout does not declare the variable, so
            // the value is not stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlreadyViewModel(@Nullable SelectChartRoomAlreadyViewModel AlreadyViewModel) {
        // The field is assigned before the bit is set, so a pass triggered by the flag already
        // sees the new model, or null, which makes every view fall back to its default value.
        this.mAlreadyViewModel = AlreadyViewModel;
        synchronized(this) {
            // Bit 17 is part of every update mask, so a new model causes all values to be re-read
            // and all listeners to be moved to the new model's observables.
            mDirtyFlags |= 0x20000L;
        }
        // Tells listeners on this binding, not the views, that the variable changed.
        notifyPropertyChanged(BR.alreadyViewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable fires. localFieldId is the slot passed
     * to updateRegistration, and a true return makes the base class request a rebind. For example,
     * slot 3 (observableVisibleEmpty) ORs 0x8 into the mask.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAlreadyViewModelObsTitleBarCheckBottomColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeAlreadyViewModelRight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAlreadyViewModelObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 3 :
                return onChangeAlreadyViewModelObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeAlreadyViewModelObservableFieldIsEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeAlreadyViewModelSubText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeAlreadyViewModelObsOnTitleBarclick((androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener>) object, fieldId);
            case 7 :
                return onChangeAlreadyViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeAlreadyViewModelObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeAlreadyViewModelObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeAlreadyViewModelObsTitleBarRightColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeAlreadyViewModelObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeAlreadyViewModelObservableListCompany((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
            case 13 :
                return onChangeAlreadyViewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeAlreadyViewModelObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeAlreadyViewModelObservableFieldIsEnableMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeAlreadyViewModelObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots return false, so no rebind is requested for them.
        return false;
    }
    private boolean onChangeAlreadyViewModelObsTitleBarCheckBottomColor(androidx.databinding.ObservableField<java.lang.Integer> AlreadyViewModelObsTitleBarCheckBottomColor, int fieldId) {
        // Only a whole-value notification counts. Notifications for any other property id leave
        // the mask unchanged and return false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0; it shares the 0x60021 guard with subText because both feed the same
                    // title-bar adapter call.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlreadyViewModelRight(androidx.databinding.ObservableField<java.lang.String> AlreadyViewModelRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlreadyViewModelObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> AlreadyViewModelObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlreadyViewModelObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> AlreadyViewModelObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 3 drives two guards: 0x6000c for the empty view and 0x60008 for the
                    // inverse visibility of the list.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlreadyViewModelObservableFieldIsEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> AlreadyViewModelObservableFieldIsEnableRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlreadyViewModelSubText(androidx.databinding.ObservableField<java.lang.String> AlreadyViewModelSubText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlreadyViewModelObsOnTitleBarclick(androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> AlreadyViewModelObsOnTitleBarclick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlreadyViewModelTitle(androidx.databinding.ObservableField<java.lang.String> AlreadyViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlreadyViewModelObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> AlreadyViewModelObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlreadyViewModelObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> AlreadyViewModelObservableFinishDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlreadyViewModelObsTitleBarRightColor(androidx.databinding.ObservableField<java.lang.Integer> AlreadyViewModelObsTitleBarRightColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlreadyViewModelObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> AlreadyViewModelObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlreadyViewModelObservableListCompany(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> AlreadyViewModelObservableListCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 12 re-reads the list together with its item binding and adapter, and
                    // re-applies all three to the RecyclerView.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlreadyViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> AlreadyViewModelObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlreadyViewModelObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> AlreadyViewModelObservableButtonVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlreadyViewModelObservableFieldIsEnableMore(androidx.databinding.ObservableField<java.lang.Boolean> AlreadyViewModelObservableFieldIsEnableMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlreadyViewModelObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> AlreadyViewModelObservableFinishMoreDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the mask, so flags set by other threads while the views are
        // being updated are not lost; they start another pass instead.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask while still holding the lock is what makes hasPendingBindings
            // report false after this point.
            mDirtyFlags = 0;
        }
        // Reads the model field once, so the whole pass uses one consistent reference even if
        // setAlreadyViewModel runs at the same time.
        SelectChartRoomAlreadyViewModel alreadyViewModel = mAlreadyViewModel;
        // Defaults of null, false and 0 are what the views receive when the model, or one of its
        // fields, is null.
        int alreadyViewModelObsTitleBarCheckBottomColorGet = 0;
        String alreadyViewModelSubTextGet = null;
        String alreadyViewModelRightGet = null;
        View.OnClickListener alreadyViewModelObservableEmptyClickListenerGet = null;
        boolean alreadyViewModelObservableVisibleEmptyGet = false;
        boolean alreadyViewModelObservableVisibleEmptyGetInverse = false;
        boolean alreadyViewModelObservableFieldIsEnableRefreshGet = false;
        AppTitleBar.OnTitleBarButtonClickListener alreadyViewModelObsOnTitleBarclickGet = null;
        String alreadyViewModelTitleGet = null;
        BindingCommand alreadyViewModelObservableRefreshListener = null;
        BindingCommand alreadyViewModelObservableMoreListener = null;
        ItemBinding alreadyViewModelItemBinding = null;
        CommonReclerviewAdapter alreadyViewModelAdapterCompany = null;
        ObservableList alreadyViewModelObservableListCompany = null;
        String alreadyViewModelObservableEmptyStringGet = null;
        boolean alreadyViewModelObservableFinishDelayedGet = false;
        int alreadyViewModelObsTitleBarRightColorGet = 0;
        boolean alreadyViewModelObservableRefreshStatusGet = false;
        int alreadyViewModelObsTitleBarColorGet = 0;
        boolean alreadyViewModelObservableButtonVisibleEmptyGet = false;
        boolean alreadyViewModelObservableFieldIsEnableMoreGet = false;
        boolean alreadyViewModelObservableFinishMoreDelayedGet = false;

        // 0x7ffff covers bits 0 to 18, so the whole read phase is skipped when nothing is dirty.
        if ((dirtyFlags & 0x7ffffL) != 0) {
            // Example: a change to subText sets 0x20, and 0x20 & 0x60021 is nonzero, so both
            // subText and the bottom colour are re-read even if the colour did not change.
            if ((dirtyFlags & 0x60021L) != 0) {
                ObservableField<Integer> alreadyViewModelObsTitleBarCheckBottomColor = null;
                ObservableField<String> alreadyViewModelSubText = null;
                if (alreadyViewModel != null) {
                    // read alreadyViewModel.obsTitleBarCheckBottomColor
                    alreadyViewModelObsTitleBarCheckBottomColor = alreadyViewModel.obsTitleBarCheckBottomColor;
                    // read alreadyViewModel.subText
                    alreadyViewModelSubText = alreadyViewModel.subText;
                }
                // Registering under slot 0 moves the change listener to the current observable, or
                // removes it when the reference is null, so changes from a replaced model no
                // longer mark this binding dirty.
                updateRegistration(0, alreadyViewModelObsTitleBarCheckBottomColor);
                updateRegistration(5, alreadyViewModelSubText);
                Integer alreadyViewModelObsTitleBarCheckBottomColorValue = alreadyViewModelObsTitleBarCheckBottomColor != null ? alreadyViewModelObsTitleBarCheckBottomColor.get() : null;
                if (alreadyViewModelSubText != null) {
                    // read alreadyViewModel.subText.get()
                    alreadyViewModelSubTextGet = alreadyViewModelSubText.get();
                }
                // safeUnbox turns a null Integer into 0, so a colour that has not been set is
                // bound as 0 rather than causing a NullPointerException.
                alreadyViewModelObsTitleBarCheckBottomColorGet = ViewDataBinding.safeUnbox(alreadyViewModelObsTitleBarCheckBottomColorValue);
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                ObservableField<String> alreadyViewModelRight = null;
                if (alreadyViewModel != null) {
                    // read alreadyViewModel.right
                    alreadyViewModelRight = alreadyViewModel.right;
                }
                updateRegistration(1, alreadyViewModelRight);
                if (alreadyViewModelRight != null) {
                    // read alreadyViewModel.right.get()
                    alreadyViewModelRightGet = alreadyViewModelRight.get();
                }
            }
            // The click listener (bit 2) and the visibility flag (bit 3) are read together because
            // the empty view takes both in a single adapter call.
            if ((dirtyFlags & 0x6000cL) != 0) {
                ObservableField<View.OnClickListener> alreadyViewModelObservableEmptyClickListener = null;
                ObservableField<Boolean> alreadyViewModelObservableVisibleEmpty = null;
                if (alreadyViewModel != null) {
                    // read alreadyViewModel.observableEmptyClickListener
                    alreadyViewModelObservableEmptyClickListener = alreadyViewModel.observableEmptyClickListener;
                    // read alreadyViewModel.observableVisibleEmpty
                    alreadyViewModelObservableVisibleEmpty = alreadyViewModel.observableVisibleEmpty;
                }
                updateRegistration(2, alreadyViewModelObservableEmptyClickListener);
                updateRegistration(3, alreadyViewModelObservableVisibleEmpty);
                alreadyViewModelObservableEmptyClickListenerGet = alreadyViewModelObservableEmptyClickListener != null ? alreadyViewModelObservableEmptyClickListener.get() : null;
                // A null field or a null Boolean unboxes to false, so the empty view counts as not
                // visible.
                alreadyViewModelObservableVisibleEmptyGet = ViewDataBinding.safeUnbox(alreadyViewModelObservableVisibleEmpty != null ? alreadyViewModelObservableVisibleEmpty.get() : null);
                // The inverse is computed only when bit 3, 17 or 18 is set; a change to the click
                // listener alone leaves the visibility of the list untouched.
                if ((dirtyFlags & 0x60008L) != 0) {
                    // the list is shown only while the empty view is hidden
                    alreadyViewModelObservableVisibleEmptyGetInverse = ViewDataBinding.safeUnbox(Boolean.valueOf(!alreadyViewModelObservableVisibleEmptyGet));
                }
            }
            // Bit 4 read; its value is passed to the refresh layout further down.
            if ((dirtyFlags & 0x60010L) != 0) {
                ObservableField<Boolean> alreadyViewModelObservableFieldIsEnableRefresh = null;
                if (alreadyViewModel != null) {
                    // read alreadyViewModel.observableFieldIsEnableRefresh
                    alreadyViewModelObservableFieldIsEnableRefresh = alreadyViewModel.observableFieldIsEnableRefresh;
                }
                updateRegistration(4, alreadyViewModelObservableFieldIsEnableRefresh);
                alreadyViewModelObservableFieldIsEnableRefreshGet = ViewDataBinding.safeUnbox(alreadyViewModelObservableFieldIsEnableRefresh != null ? alreadyViewModelObservableFieldIsEnableRefresh.get() : null);
            }
            // The title-bar click listener is read only under its own bit or a full refresh; a
            // null value is passed on to the title bar unchanged.
            if ((dirtyFlags & 0x60040L) != 0) {
                ObservableField<AppTitleBar.OnTitleBarButtonClickListener> alreadyViewModelObsOnTitleBarclick = null;
                if (alreadyViewModel != null) {
                    // read alreadyViewModel.obsOnTitleBarclick
                    alreadyViewModelObsOnTitleBarclick = alreadyViewModel.obsOnTitleBarclick;
                }
                updateRegistration(6, alreadyViewModelObsOnTitleBarclick);
                if (alreadyViewModelObsOnTitleBarclick != null) {
                    // read alreadyViewModel.obsOnTitleBarclick.get()
                    alreadyViewModelObsOnTitleBarclickGet = alreadyViewModelObsOnTitleBarclick.get();
                }
            }
            // The title text is read only under its own bit or a full refresh.
            if ((dirtyFlags & 0x60080L) != 0) {
                ObservableField<String> alreadyViewModelTitle = null;
                if (alreadyViewModel != null) {
                    // read alreadyViewModel.title
                    alreadyViewModelTitle = alreadyViewModel.title;
                }
                updateRegistration(7, alreadyViewModelTitle);
                if (alreadyViewModelTitle != null) {
                    // read alreadyViewModel.title.get()
                    alreadyViewModelTitleGet = alreadyViewModelTitle.get();
                }
            }
            // These two commands are plain fields, not observables, so no registration is made;
            // they are re-read only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60000L) != 0) {

                if (alreadyViewModel != null) {
                    // read alreadyViewModel.observableRefreshListener
                    alreadyViewModelObservableRefreshListener = alreadyViewModel.observableRefreshListener;
                    // read alreadyViewModel.observableMoreListener
                    alreadyViewModelObservableMoreListener = alreadyViewModel.observableMoreListener;
                }
            }
            // Only the list is observable (slot 12). The item binding and adapter are plain fields
            // taken from the same model at the same time, so all three always come from one model.
            if ((dirtyFlags & 0x61000L) != 0) {

                if (alreadyViewModel != null) {
                    // read alreadyViewModel.itemBinding
                    alreadyViewModelItemBinding = alreadyViewModel.itemBinding;
                    // read alreadyViewModel.adapterCompany
                    alreadyViewModelAdapterCompany = alreadyViewModel.adapterCompany;
                    // read alreadyViewModel.observableListCompany
                    alreadyViewModelObservableListCompany = alreadyViewModel.observableListCompany;
                }
                // Re-registering the list here ties the next list notification to the list the
                // RecyclerView is now bound to.
                updateRegistration(12, alreadyViewModelObservableListCompany);
            }
            // Bit 8: the text shown by the empty view.
            if ((dirtyFlags & 0x60100L) != 0) {
                ObservableField<String> alreadyViewModelObservableEmptyString = null;
                if (alreadyViewModel != null) {
                    // read alreadyViewModel.observableEmptyString
                    alreadyViewModelObservableEmptyString = alreadyViewModel.observableEmptyString;
                }
                updateRegistration(8, alreadyViewModelObservableEmptyString);
                if (alreadyViewModelObservableEmptyString != null) {
                    // read alreadyViewModel.observableEmptyString.get()
                    alreadyViewModelObservableEmptyStringGet = alreadyViewModelObservableEmptyString.get();
                }
            }
            // Bit 9: a flag for the refresh layout, unboxed so that null becomes false.
            if ((dirtyFlags & 0x60200L) != 0) {
                ObservableField<Boolean> alreadyViewModelObservableFinishDelayed = null;
                if (alreadyViewModel != null) {
                    // read alreadyViewModel.observableFinishDelayed
                    alreadyViewModelObservableFinishDelayed = alreadyViewModel.observableFinishDelayed;
                }
                updateRegistration(9, alreadyViewModelObservableFinishDelayed);
                alreadyViewModelObservableFinishDelayedGet = ViewDataBinding.safeUnbox(alreadyViewModelObservableFinishDelayed != null ? alreadyViewModelObservableFinishDelayed.get() : null);
            }
            // Bit 10: the colour of the right-hand title text, unboxed so that null becomes 0.
            if ((dirtyFlags & 0x60400L) != 0) {
                ObservableField<Integer> alreadyViewModelObsTitleBarRightColor = null;
                if (alreadyViewModel != null) {
                    // read alreadyViewModel.obsTitleBarRightColor
                    alreadyViewModelObsTitleBarRightColor = alreadyViewModel.obsTitleBarRightColor;
                }
                updateRegistration(10, alreadyViewModelObsTitleBarRightColor);
                alreadyViewModelObsTitleBarRightColorGet = ViewDataBinding.safeUnbox(alreadyViewModelObsTitleBarRightColor != null ? alreadyViewModelObsTitleBarRightColor.get() : null);
            }
            // Bit 11: the refresh status handed to the refresh layout; null becomes false.
            if ((dirtyFlags & 0x60800L) != 0) {
                ObservableField<Boolean> alreadyViewModelObservableRefreshStatus = null;
                if (alreadyViewModel != null) {
                    // read alreadyViewModel.observableRefreshStatus
                    alreadyViewModelObservableRefreshStatus = alreadyViewModel.observableRefreshStatus;
                }
                updateRegistration(11, alreadyViewModelObservableRefreshStatus);
                alreadyViewModelObservableRefreshStatusGet = ViewDataBinding.safeUnbox(alreadyViewModelObservableRefreshStatus != null ? alreadyViewModelObservableRefreshStatus.get() : null);
            }
            // Bit 13: the title colour; null becomes 0.
            if ((dirtyFlags & 0x62000L) != 0) {
                ObservableField<Integer> alreadyViewModelObsTitleBarColor = null;
                if (alreadyViewModel != null) {
                    // read alreadyViewModel.obsTitleBarColor
                    alreadyViewModelObsTitleBarColor = alreadyViewModel.obsTitleBarColor;
                }
                updateRegistration(13, alreadyViewModelObsTitleBarColor);
                alreadyViewModelObsTitleBarColorGet = ViewDataBinding.safeUnbox(alreadyViewModelObsTitleBarColor != null ? alreadyViewModelObsTitleBarColor.get() : null);
            }
            // Bit 14: whether the empty view's button is shown; null becomes false.
            if ((dirtyFlags & 0x64000L) != 0) {
                ObservableField<Boolean> alreadyViewModelObservableButtonVisibleEmpty = null;
                if (alreadyViewModel != null) {
                    // read alreadyViewModel.observableButtonVisibleEmpty
                    alreadyViewModelObservableButtonVisibleEmpty = alreadyViewModel.observableButtonVisibleEmpty;
                }
                updateRegistration(14, alreadyViewModelObservableButtonVisibleEmpty);
                alreadyViewModelObservableButtonVisibleEmptyGet = ViewDataBinding.safeUnbox(alreadyViewModelObservableButtonVisibleEmpty != null ? alreadyViewModelObservableButtonVisibleEmpty.get() : null);
            }
            // Bit 15: a boolean read for the refresh layout; null becomes false.
            if ((dirtyFlags & 0x68000L) != 0) {
                ObservableField<Boolean> alreadyViewModelObservableFieldIsEnableMore = null;
                if (alreadyViewModel != null) {
                    // read alreadyViewModel.observableFieldIsEnableMore
                    alreadyViewModelObservableFieldIsEnableMore = alreadyViewModel.observableFieldIsEnableMore;
                }
                updateRegistration(15, alreadyViewModelObservableFieldIsEnableMore);
                alreadyViewModelObservableFieldIsEnableMoreGet = ViewDataBinding.safeUnbox(alreadyViewModelObservableFieldIsEnableMore != null ? alreadyViewModelObservableFieldIsEnableMore.get() : null);
            }
            // Bit 16: the load-more status; null becomes false.
            if ((dirtyFlags & 0x70000L) != 0) {
                ObservableField<Boolean> alreadyViewModelObservableFinishMoreDelayed = null;
                if (alreadyViewModel != null) {
                    // read alreadyViewModel.observableFinishMoreDelayed
                    alreadyViewModelObservableFinishMoreDelayed = alreadyViewModel.observableFinishMoreDelayed;
                }
                updateRegistration(16, alreadyViewModelObservableFinishMoreDelayed);
                alreadyViewModelObservableFinishMoreDelayedGet = ViewDataBinding.safeUnbox(alreadyViewModelObservableFinishMoreDelayed != null ? alreadyViewModelObservableFinishMoreDelayed.get() : null);
            }
        }
        // From here on each view call uses the same mask as the read block that produced its
        // value, so a view is updated only when one of its inputs was re-read in this pass.
        if ((dirtyFlags & 0x60100L) != 0) {
            EmptyTipView.onBindEmptyView(this.mboundView4, alreadyViewModelObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            EmptyTipView.onBindEmptyButtonIsVisible(this.mboundView4, alreadyViewModelObservableButtonVisibleEmptyGet);
        }
        if ((dirtyFlags & 0x6000cL) != 0) {
            // Visibility and click listener go to the empty view in one call; when either bit is
            // set, both current values are passed together.
            EmptyTipView.onBindEmpty(this.mboundView4, alreadyViewModelObservableEmptyClickListenerGet, alreadyViewModelObservableVisibleEmptyGet);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            // The list gets the opposite of the empty view's flag, so a null model (false) leaves
            // the list visible.
            CommonBindAdapter.bindJustVisible(this.recyclerView, alreadyViewModelObservableVisibleEmptyGetInverse);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            // Binds the item binding, list and adapter together. It passes no item ids,
            // view-holder factory or async differ configuration, and the null arguments are handed
            // through as given.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, alreadyViewModelItemBinding, alreadyViewModelObservableListCompany, alreadyViewModelAdapterCompany, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, (AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            // Passes the unboxed flag to the refresh layout.
            CommonBindAdapter.onFinishDelayed(this.smAddress, alreadyViewModelObservableFinishDelayedGet);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            // Passes the load-more status to the refresh layout.
            CommonBindAdapter.onFinishLoadMore(this.smAddress, alreadyViewModelObservableFinishMoreDelayedGet);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            // Passes the refresh status to the refresh layout; when the model is null this is
            // false.
            CommonBindAdapter.onFinishRefresh(this.smAddress, alreadyViewModelObservableRefreshStatusGet);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            CommonBindAdapter.enableLoadMore(this.smAddress, alreadyViewModelObservableFieldIsEnableRefreshGet);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            CommonBindAdapter.enableLoadRefresh(this.smAddress, alreadyViewModelObservableFieldIsEnableMoreGet);
        }
        if ((dirtyFlags & 0x60000L) != 0) {
            // Both commands are set in one call and only when the model is replaced or everything
            // is invalidated, matching the plain-field read above.
            ViewAdapter.onRefreshAndLoadMoreCommand(this.smAddress, alreadyViewModelObservableRefreshListener, alreadyViewModelObservableMoreListener);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            // Null right text from a missing model or field is passed to the title bar as is.
            AppTitleBar.bindAppbarRightText(this.titleBar, alreadyViewModelRightGet);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            // Null title from a missing model or field is passed to the title bar as is.
            AppTitleBar.bindAppbarTitle(this.titleBar, alreadyViewModelTitleGet);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            AppTitleBar.bindAppbarTitleListener(this.titleBar, alreadyViewModelObsOnTitleBarclickGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            // Colour value 0 is passed when the field or model is null.
            AppTitleBar.bindAppbarRightTextColorForInt(this.titleBar, alreadyViewModelObsTitleBarRightColorGet);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            // Title colour goes through the AppMainTitleBar adapter, with 0 when the value is
            // unset.
            AppMainTitleBar.bindAppbarTitleColorID(this.titleBar, alreadyViewModelObsTitleBarColorGet);
        }
        if ((dirtyFlags & 0x60021L) != 0) {
            // Subtitle text and bottom colour are applied together; a change to either bit 0 or
            // bit 5 re-sends both values.
            AppChartTitleBar.bindAppbaSubText(this.titleBar, alreadyViewModelSubTextGet, alreadyViewModelObsTitleBarCheckBottomColorGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): alreadyViewModel.obsTitleBarCheckBottomColor
        flag 1 (0x2L): alreadyViewModel.right
        flag 2 (0x4L): alreadyViewModel.observableEmptyClickListener
        flag 3 (0x8L): alreadyViewModel.observableVisibleEmpty
        flag 4 (0x10L): alreadyViewModel.observableFieldIsEnableRefresh
        flag 5 (0x20L): alreadyViewModel.subText
        flag 6 (0x40L): alreadyViewModel.obsOnTitleBarclick
        flag 7 (0x80L): alreadyViewModel.title
        flag 8 (0x100L): alreadyViewModel.observableEmptyString
        flag 9 (0x200L): alreadyViewModel.observableFinishDelayed
        flag 10 (0x400L): alreadyViewModel.obsTitleBarRightColor
        flag 11 (0x800L): alreadyViewModel.observableRefreshStatus
        flag 12 (0x1000L): alreadyViewModel.observableListCompany
        flag 13 (0x2000L): alreadyViewModel.obsTitleBarColor
        flag 14 (0x4000L): alreadyViewModel.observableButtonVisibleEmpty
        flag 15 (0x8000L): alreadyViewModel.observableFieldIsEnableMore
        flag 16 (0x10000L): alreadyViewModel.observableFinishMoreDelayed
        flag 17 (0x20000L): alreadyViewModel
        flag 18 (0x40000L): null
    flag mapping end*/
}

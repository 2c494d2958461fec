/*
 * Binds the app-center fragment's views to an AppViewModel, passing its observable values to the
 * banner, the refresh layout, the tab layout, the title bar and three included header bindings.
 * Each observable field of the view model is registered under a local id from 0 to 22. When one of
 * them reports a change, onFieldChange sets the matching bit in mDirtyFlags and a rebind follows.
 * executeBindings then takes and clears those bits, rereads only the fields whose bits are set,
 * and passes the values to static binding adapters. invalidateAll sets bit 24, which is in every
 * mask, and setAppViewModel sets bit 23, which is in every mask except the one-time block, so
 * either call reruns nearly everything; the included headers are invalidated, given the lifecycle
 * owner and executed in step with this binding.
 */
package com.gt.module_appcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_appcenter.BR;
import com.gt.module_appcenter.R;

/**
 * Holds the view-model reference and a 64-bit dirty mask. All reads and writes of the mask happen
 * inside synchronized(this), so a change reported on another thread is never lost between the
 * snapshot and the reset in executeBindings.
 */
public class FragmentMxNewAppCenterBindingImpl extends FragmentMxNewAppCenterBinding  {

    /**
     * Describes which included layouts sit inside which parent views, so that mapBindings can
     * build their child bindings and place them in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array. The views in slots 11 to 21 are found
     * by id, and the remaining slots are filled from tags or from included layouts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 22 must equal the bindings array size passed to mapBindings in the
        // public constructor, because slots 0 to 21 are all indexed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The header layout included inside the parent view in slot 4 gets its binding in slot 15.
        // The next two calls do the same for parents 7 and 8, with bindings in slots 13 and 14.
        sIncludes.setIncludes(4, 
            new String[] {"mx_layout_app_view_header"},
            new int[] {15},
            new int[] {R.layout.mx_layout_app_view_header});
        sIncludes.setIncludes(7, 
            new String[] {"mx_layout_app_view_header"},
            new int[] {13},
            new int[] {R.layout.mx_layout_app_view_header});
        sIncludes.setIncludes(8, 
            new String[] {"mx_layout_app_view_header"},
            new int[] {14},
            new int[] {R.layout.mx_layout_app_view_header});
        // Only views that expressions or fields refer to are listed here; a view missing from this
        // table or from a tag would leave its slot null and make the cast in the private
        // constructor hand back null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mx_app_center_refresh, 11);
        sViewsWithIds.put(R.id.mx_my_recent_use_app, 12);
        sViewsWithIds.put(R.id.appbar, 16);
        sViewsWithIds.put(R.id.collapsing, 17);
        sViewsWithIds.put(R.id.app_center_header_layout, 18);
        sViewsWithIds.put(R.id.divider, 19);
        sViewsWithIds.put(R.id.tv_tab_indicator_line, 20);
        sViewsWithIds.put(R.id.viewpager_message_receipt_content, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The SmartRefreshLayout in slot 2 receives every refresh-related adapter call in
     * executeBindings: finish refresh, finish delayed, enable refresh, disable load more, and the
     * refresh command.
     */
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    /**
     * Walks the inflated root once via mapBindings to fill a 22-slot array of views and included
     * bindings, then hands it to the private constructor, which casts each slot to its field.
     */
    public FragmentMxNewAppCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order here must match the slots used in sIncludes and sViewsWithIds; moving a view in
     * the layout without updating these indexes would cast the wrong object and throw
     * ClassCastException.
     */
    private FragmentMxNewAppCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 23 passed to the base class is the number of local observable ids, 0 through 22, the
        // same range that onFieldChange switches over and updateRegistration uses.
        super(bindingComponent, root, 23
            , (android.widget.LinearLayout) bindings[18]
            , (com.welbefen.kit.ui.appcenter.MXAppCenterView) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (com.youth.banner.Banner) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[17]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[11]
            , (com.gt.module_appcenter.databinding.MxLayoutAppViewHeaderBinding) bindings[15]
            , (com.gt.module_appcenter.databinding.MxLayoutAppViewHeaderBinding) bindings[14]
            , (android.view.View) bindings[12]
            , (com.gt.module_appcenter.databinding.MxLayoutAppViewHeaderBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (com.welbefen.kit.ui.widget.MyTabLayout) bindings[10]
            , (com.welbefen.kit.ui.widget.skin.MXThemeTitleBarDivideView) bindings[20]
            , (com.gt.library.widget.view.AppMainTitleBar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[21]
            );
        // Views reached through tags have their tag reset to null after lookup, so the tag values
        // are not left on the live views.
        this.appCenterView.setTag(null);
        this.banner.setTag(null);
        this.ivBannerDefault.setTag(null);
        // The root LinearLayout is kept only as a bound field. Nothing below reads it after its
        // tag is cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mxAppCenterContent.setTag(null);
        this.mxMyRecentUseAppParent.setTag(null);
        this.tlAppStore.setTag(null);
        this.viewHeader.setTag(null);
        // Records this binding on the root view so that later lookups of the root can return this
        // instance.
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones initial mask with just
        // bit 24. That one bit is in every mask in executeBindings, so the first pass binds
        // everything, including the one-time constants.
        invalidateAll();
    }

    /**
     * Schedules a complete rebind of this layout and of the three included headers. Any view-model
     * value that is null at that point falls through to the null or zero defaults that
     * executeBindings starts with.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending individual bits. This is harmless
                // because bit 24 by itself satisfies every check in executeBindings.
                mDirtyFlags = 0x1000000L;
        }
        // Included headers keep their own dirty state, so they must be invalidated separately or
        // they would keep stale values after a full refresh of this binding.
        mxMyRecentUseAppHeader.invalidateAll();
        mxMyCommonUseAppHeader.invalidateAll();
        mxMyAllappHeader.invalidateAll();
        // Only schedules the work; the views are updated when executeBindings runs on the next
        // frame or on an explicit executePendingBindings.
        requestRebind();
    }

    /**
     * Reports pending work when this binding's own mask is nonzero or any of the three headers
     * still has work, checking the headers in the same order they are executed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The lock is released before the headers are queried, since each header guards its own
        // state and holding this lock is not needed for that.
        if (mxMyRecentUseAppHeader.hasPendingBindings()) {
            return true;
        }
        if (mxMyCommonUseAppHeader.hasPendingBindings()) {
            return true;
        }
        if (mxMyAllappHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes the generic setter by BR id. Only BR.appViewModel is accepted, and the return value
     * tells the caller whether the id belonged to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.appViewModel == variableId) {
            setAppViewModel((com.gt.module_appcenter.viewmodel.AppViewModel) variable);
        }
        else {
            // An unknown id leaves all state untouched and is reported with false instead of
            // throwing an exception.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model sets bit 23, which appears in every per-field mask, so the next
     * pass rereads every field of the new model and moves each updateRegistration over to the new
     * observables.
     */
    @Override
    public void setAppViewModel(@Nullable com.gt.module_appcenter.viewmodel.AppViewModel AppViewModel) {
        this.mAppViewModel = AppViewModel;
        synchronized(this) {
            // Passing null is allowed. The next pass then reads no fields, registers null
            // observables, and binds the defaults: null objects, 0 for numbers and false for
            // flags.
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.appViewModel);
        // notifyPropertyChanged lets anything observing this binding's own properties see the new
        // view model before the views are rebound.
        super.requestRebind();
    }

    /**
     * The lifecycle owner is also forwarded to each included header so they can follow it in the
     * same way as this binding does.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mxMyRecentUseAppHeader.setLifecycleOwner(lifecycleOwner);
        mxMyCommonUseAppHeader.setLifecycleOwner(lifecycleOwner);
        mxMyAllappHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable notifies. localFieldId is the id it was registered under
     * with updateRegistration, and the result says whether a rebind is needed. For example, a
     * change to obsBanners arrives as id 18, sets bit 0x40000, and returns true.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The cases are indexed by registration id, not by flag order in the mapping comment.
            // Each case casts the object to the type that was registered under that id.
            case 0 :
                return onChangeAppViewModelObsBannerListener((androidx.databinding.ObservableField<com.youth.banner.listener.OnBannerListener>) object, fieldId);
            case 1 :
                return onChangeAppViewModelObsImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAppViewModelObsShowRightBtn((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeAppViewModelObsTabSelectedListener((androidx.databinding.ObservableField<com.google.android.material.tabs.TabLayout.OnTabSelectedListener>) object, fieldId);
            case 4 :
                return onChangeAppViewModelObsIsHasMsg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeAppViewModelObsCategoryChangeListener((androidx.databinding.ObservableField<com.welbefen.kit.ui.appcenter.AppCenterCategoryActivity.CategoryChangeListener>) object, fieldId);
            case 6 :
                return onChangeAppViewModelObsDefaultBannerVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeAppViewModelObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            // Ids 8, 9 and 20 belong to the included header bindings rather than to view-model
            // fields. Their bits are excluded from the outer mask in executeBindings, so the only
            // work they lead to is the executeBindingsOn calls at the end.
            case 8 :
                return onChangeMxMyRecentUseAppHeader((com.gt.module_appcenter.databinding.MxLayoutAppViewHeaderBinding) object, fieldId);
            case 9 :
                return onChangeMxMyCommonUseAppHeader((com.gt.module_appcenter.databinding.MxLayoutAppViewHeaderBinding) object, fieldId);
            case 10 :
                return onChangeAppViewModelObsUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeAppViewModelObsShowPopUpNotice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeAppViewModelObsTopImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeAppViewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeAppViewModelObsPost((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeAppViewModelObservableFieldIsEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeAppViewModelObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeAppViewModelObsIconMessageTong((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeAppViewModelObsBanners((androidx.databinding.ObservableField<java.util.List<com.gt.entites.appstore.BannerEntity>>) object, fieldId);
            case 19 :
                return onChangeAppViewModelObsShowBanner((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeMxMyAllappHeader((com.gt.module_appcenter.databinding.MxLayoutAppViewHeaderBinding) object, fieldId);
            case 21 :
                return onChangeAppViewModelObsWorkState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeAppViewModelObsOnclick((androidx.databinding.ObservableField<com.gt.library.widget.view.AppMainTitleBar.OnTitleBarMainButtonClickListener>) object, fieldId);
        }
        // Ids outside 0 to 22 mark nothing and ask for no rebind.
        return false;
    }
    /**
     * Every onChange handler below follows the same pattern. Only a whole-object notification,
     * BR._all, sets the field's bit; notifications for any other property id are ignored and
     * return false.
     */
    private boolean onChangeAppViewModelObsBannerListener(androidx.databinding.ObservableField<com.youth.banner.listener.OnBannerListener> AppViewModelObsBannerListener, int fieldId) {
        // ObservableField.set notifies with BR._all, so a plain set on the field always reaches
        // this branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppViewModelObsImage(androidx.databinding.ObservableField<java.lang.String> AppViewModelObsImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppViewModelObsShowRightBtn(androidx.databinding.ObservableField<java.lang.Integer> AppViewModelObsShowRightBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppViewModelObsTabSelectedListener(androidx.databinding.ObservableField<com.google.android.material.tabs.TabLayout.OnTabSelectedListener> AppViewModelObsTabSelectedListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppViewModelObsIsHasMsg(androidx.databinding.ObservableField<java.lang.Boolean> AppViewModelObsIsHasMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppViewModelObsCategoryChangeListener(androidx.databinding.ObservableField<com.welbefen.kit.ui.appcenter.AppCenterCategoryActivity.CategoryChangeListener> AppViewModelObsCategoryChangeListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppViewModelObsDefaultBannerVisible(androidx.databinding.ObservableField<java.lang.Integer> AppViewModelObsDefaultBannerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppViewModelObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> AppViewModelObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) is set for the common-use header, which is registered under id 9 and so placed
     * after the recent-use header handler, id 8, in the switch order.
     */
    private boolean onChangeMxMyCommonUseAppHeader(com.gt.module_appcenter.databinding.MxLayoutAppViewHeaderBinding MxMyCommonUseAppHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) is set here; no view-model read in executeBindings tests it.
     */
    private boolean onChangeMxMyRecentUseAppHeader(com.gt.module_appcenter.databinding.MxLayoutAppViewHeaderBinding MxMyRecentUseAppHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppViewModelObsUserName(androidx.databinding.ObservableField<java.lang.String> AppViewModelObsUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppViewModelObsShowPopUpNotice(androidx.databinding.ObservableField<java.lang.Boolean> AppViewModelObsShowPopUpNotice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppViewModelObsTopImg(androidx.databinding.ObservableField<java.lang.String> AppViewModelObsTopImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> AppViewModelObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppViewModelObsPost(androidx.databinding.ObservableField<java.lang.String> AppViewModelObsPost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppViewModelObservableFieldIsEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> AppViewModelObservableFieldIsEnableRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppViewModelObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> AppViewModelObservableFinishDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppViewModelObsIconMessageTong(androidx.databinding.ObservableField<java.lang.Integer> AppViewModelObsIconMessageTong, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppViewModelObsBanners(androidx.databinding.ObservableField<java.util.List<com.gt.entites.appstore.BannerEntity>> AppViewModelObsBanners, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppViewModelObsShowBanner(androidx.databinding.ObservableField<java.lang.Boolean> AppViewModelObsShowBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000), like bits 8 and 9, lies outside the 0x1effcff mask, so the only work left
     * for it is executing the headers.
     */
    private boolean onChangeMxMyAllappHeader(com.gt.module_appcenter.databinding.MxLayoutAppViewHeaderBinding MxMyAllappHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppViewModelObsWorkState(androidx.databinding.ObservableField<java.lang.String> AppViewModelObsWorkState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppViewModelObsOnclick(androidx.databinding.ObservableField<com.gt.library.widget.view.AppMainTitleBar.OnTitleBarMainButtonClickListener> AppViewModelObsOnclick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits, rereads only the view-model fields whose bits are set,
     * and then pushes the values to views in a second group of bit tests. Reading first and
     * writing second lets one field, such as the banner adapter, feed an adapter call that also
     * needs other fields.
     */
    @Override
    protected void executeBindings() {
        // Every local below starts at null, 0 or false. A view model or observable that is null
        // therefore binds these defaults rather than throwing.
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change reported while the views are
        // being written sets fresh bits and triggers another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of the view model keeps the whole pass consistent even if setAppViewModel
        // runs on another thread in the middle of it.
        com.gt.module_appcenter.viewmodel.AppViewModel appViewModel = mAppViewModel;
        int viewHeaderAndroidMipmapIconDefaultTitlePhoto = 0;
        androidx.databinding.ObservableField<com.youth.banner.listener.OnBannerListener> appViewModelObsBannerListener = null;
        com.youth.banner.listener.OnBannerListener appViewModelObsBannerListenerGet = null;
        androidx.databinding.ObservableField<java.util.List<com.gt.entites.appstore.BannerEntity>> appViewModelObsBanners = null;
        java.util.List<com.gt.entites.appstore.BannerEntity> appViewModelObsBannersGet = null;
        com.gt.module_appcenter.adapter.ApplicationBannerAdapter appViewModelBannerAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> appViewModelObsImage = null;
        java.lang.String appViewModelObsImageGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> appViewModelObsShowRightBtn = null;
        java.lang.Integer appViewModelObsShowRightBtnGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxObsShowRightBtnGet = 0;
        androidx.databinding.ObservableField<com.google.android.material.tabs.TabLayout.OnTabSelectedListener> appViewModelObsTabSelectedListener = null;
        com.google.android.material.tabs.TabLayout.OnTabSelectedListener appViewModelObsTabSelectedListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> appViewModelObsIsHasMsg = null;
        java.lang.Boolean appViewModelObsIsHasMsgGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxObsIsHasMsgGet = false;
        androidx.databinding.ObservableField<com.welbefen.kit.ui.appcenter.AppCenterCategoryActivity.CategoryChangeListener> appViewModelObsCategoryChangeListener = null;
        com.welbefen.kit.ui.appcenter.AppCenterCategoryActivity.CategoryChangeListener appViewModelObsCategoryChangeListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> appViewModelObsDefaultBannerVisible = null;
        java.lang.Integer appViewModelObsDefaultBannerVisibleGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxObsDefaultBannerVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> appViewModelObservableRefreshStatus = null;
        java.lang.Boolean appViewModelObservableRefreshStatusGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxObservableRefreshStatusGet = false;
        androidx.databinding.ObservableField<java.lang.String> appViewModelObsUserName = null;
        java.lang.String appViewModelObsUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> appViewModelObsShowPopUpNotice = null;
        java.lang.Boolean appViewModelObsShowPopUpNoticeGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxObsShowPopUpNoticeGet = false;
        androidx.databinding.ObservableField<java.lang.String> appViewModelObsTopImg = null;
        java.lang.String appViewModelObsTopImgGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> appViewModelObsTitleBarColor = null;
        java.lang.Integer appViewModelObsTitleBarColorGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxObsTitleBarColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> appViewModelObsPost = null;
        java.lang.String appViewModelObsPostGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> appViewModelObservableFieldIsEnableRefresh = null;
        java.lang.Boolean appViewModelObservableFieldIsEnableRefreshGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxObservableFieldIsEnableRefreshGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> appViewModelObservableFinishDelayed = null;
        java.lang.Boolean appViewModelObservableFinishDelayedGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxObservableFinishDelayedGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> appViewModelObsIconMessageTong = null;
        java.lang.Integer appViewModelObsIconMessageTongGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxObsIconMessageTongGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> appViewModelObsShowBanner = null;
        java.lang.Boolean appViewModelObsShowBannerGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxObsShowBannerGet = false;
        androidx.databinding.ObservableField<java.lang.String> appViewModelObsWorkState = null;
        java.lang.String appViewModelObsWorkStateGet = null;
        com.gt.base.binding.command.BindingCommand appViewModelObservableRefreshListener = null;
        androidx.databinding.ObservableField<com.gt.library.widget.view.AppMainTitleBar.OnTitleBarMainButtonClickListener> appViewModelObsOnclick = null;
        com.gt.library.widget.view.AppMainTitleBar.OnTitleBarMainButtonClickListener appViewModelObsOnclickGet = null;

        // The default photo resource only matters alongside obsImage, so it uses the same mask,
        // bit 1 plus bits 23 and 24, as the bindAppbarphoto call it feeds.
        if ((dirtyFlags & 0x1800002L) != 0) {
            viewHeaderAndroidMipmapIconDefaultTitlePhoto = R.mipmap.icon_default_title_photo;
        }

        // 0x1effcff covers bits 0 to 7, 10 to 19 and 21 to 24, leaving out 8, 9 and 20. A pass
        // triggered only by a header change therefore skips every view-model read.
        if ((dirtyFlags & 0x1effcffL) != 0) {

            // Mask 0x1840001 covers bits 0 and 18, which are the listener and banner list, plus 23
            // and 24. Both observables and the plain bannerAdapter field are read together because
            // the single banner adapter call needs all three.
            if ((dirtyFlags & 0x1840001L) != 0) {

                if (appViewModel != null) {
                    // read appViewModel.obsBannerListener
                    appViewModelObsBannerListener = appViewModel.obsBannerListener;
                    // read appViewModel.obsBanners
                    appViewModelObsBanners = appViewModel.obsBanners;
                    // read appViewModel.bannerAdapter
                    appViewModelBannerAdapter = appViewModel.bannerAdapter;
                }
                // updateRegistration attaches a listener to the observable under this id and drops
                // the one on any previous observable. Passing null, when the view model is null,
                // just removes the old listener.
                updateRegistration(0, appViewModelObsBannerListener);
                updateRegistration(18, appViewModelObsBanners);

                // The value is read only after registering, so a change that comes in between
                // still sets the bit and causes another pass.
                if (appViewModelObsBannerListener != null) {
                    // read appViewModel.obsBannerListener.get()
                    appViewModelObsBannerListenerGet = appViewModelObsBannerListener.get();
                }
                if (appViewModelObsBanners != null) {
                    // read appViewModel.obsBanners.get()
                    appViewModelObsBannersGet = appViewModelObsBanners.get();
                }
            }
            // Reads obsImage under bit 1 and registers it as id 1. A null string is passed on
            // unchanged to bindAppbarphoto together with the default photo resource.
            if ((dirtyFlags & 0x1800002L) != 0) {

                if (appViewModel != null) {
                    // read appViewModel.obsImage
                    appViewModelObsImage = appViewModel.obsImage;
                }
                updateRegistration(1, appViewModelObsImage);

                if (appViewModelObsImage != null) {
                    // read appViewModel.obsImage.get()
                    appViewModelObsImageGet = appViewModelObsImage.get();
                }
            }
            // Integer values are passed through safeUnbox, which turns a null Integer into 0 and a
            // null Boolean into false. For example, an unset obsShowRightBtn binds 0.
            if ((dirtyFlags & 0x1800004L) != 0) {

                if (appViewModel != null) {
                    // read appViewModel.obsShowRightBtn
                    appViewModelObsShowRightBtn = appViewModel.obsShowRightBtn;
                }
                updateRegistration(2, appViewModelObsShowRightBtn);

                if (appViewModelObsShowRightBtn != null) {
                    // read appViewModel.obsShowRightBtn.get()
                    appViewModelObsShowRightBtnGet = appViewModelObsShowRightBtn.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(appViewModel.obsShowRightBtn.get())
                androidxDatabindingViewDataBindingSafeUnboxObsShowRightBtnGet = androidx.databinding.ViewDataBinding.safeUnbox(appViewModelObsShowRightBtnGet);
            }
            if ((dirtyFlags & 0x1800008L) != 0) {

                if (appViewModel != null) {
                    // read appViewModel.obsTabSelectedListener
                    appViewModelObsTabSelectedListener = appViewModel.obsTabSelectedListener;
                }
                updateRegistration(3, appViewModelObsTabSelectedListener);

                if (appViewModelObsTabSelectedListener != null) {
                    // read appViewModel.obsTabSelectedListener.get()
                    appViewModelObsTabSelectedListenerGet = appViewModelObsTabSelectedListener.get();
                }
            }
            // obsIsHasMsg is unboxed to a primitive boolean, so both an empty observable and a
            // missing view model bind false.
            if ((dirtyFlags & 0x1800010L) != 0) {

                if (appViewModel != null) {
                    // read appViewModel.obsIsHasMsg
                    appViewModelObsIsHasMsg = appViewModel.obsIsHasMsg;
                }
                updateRegistration(4, appViewModelObsIsHasMsg);

                if (appViewModelObsIsHasMsg != null) {
                    // read appViewModel.obsIsHasMsg.get()
                    appViewModelObsIsHasMsgGet = appViewModelObsIsHasMsg.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(appViewModel.obsIsHasMsg.get())
                androidxDatabindingViewDataBindingSafeUnboxObsIsHasMsgGet = androidx.databinding.ViewDataBinding.safeUnbox(appViewModelObsIsHasMsgGet);
            }
            if ((dirtyFlags & 0x1800020L) != 0) {

                if (appViewModel != null) {
                    // read appViewModel.obsCategoryChangeListener
                    appViewModelObsCategoryChangeListener = appViewModel.obsCategoryChangeListener;
                }
                updateRegistration(5, appViewModelObsCategoryChangeListener);

                if (appViewModelObsCategoryChangeListener != null) {
                    // read appViewModel.obsCategoryChangeListener.get()
                    appViewModelObsCategoryChangeListenerGet = appViewModelObsCategoryChangeListener.get();
                }
            }
            if ((dirtyFlags & 0x1800040L) != 0) {

                if (appViewModel != null) {
                    // read appViewModel.obsDefaultBannerVisible
                    appViewModelObsDefaultBannerVisible = appViewModel.obsDefaultBannerVisible;
                }
                updateRegistration(6, appViewModelObsDefaultBannerVisible);

                if (appViewModelObsDefaultBannerVisible != null) {
                    // read appViewModel.obsDefaultBannerVisible.get()
                    appViewModelObsDefaultBannerVisibleGet = appViewModelObsDefaultBannerVisible.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(appViewModel.obsDefaultBannerVisible.get())
                androidxDatabindingViewDataBindingSafeUnboxObsDefaultBannerVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(appViewModelObsDefaultBannerVisibleGet);
            }
            // The refresh status is read again on every pass that includes bit 7. Passing false to
            // onFinishRefresh is therefore what an unset or null status produces.
            if ((dirtyFlags & 0x1800080L) != 0) {

                if (appViewModel != null) {
                    // read appViewModel.observableRefreshStatus
                    appViewModelObservableRefreshStatus = appViewModel.observableRefreshStatus;
                }
                updateRegistration(7, appViewModelObservableRefreshStatus);

                if (appViewModelObservableRefreshStatus != null) {
                    // read appViewModel.observableRefreshStatus.get()
                    appViewModelObservableRefreshStatusGet = appViewModelObservableRefreshStatus.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(appViewModel.observableRefreshStatus.get())
                androidxDatabindingViewDataBindingSafeUnboxObservableRefreshStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(appViewModelObservableRefreshStatusGet);
            }
            // Bit 10, id 10: the user name string goes to the title bar as it is, null included.
            if ((dirtyFlags & 0x1800400L) != 0) {

                if (appViewModel != null) {
                    // read appViewModel.obsUserName
                    appViewModelObsUserName = appViewModel.obsUserName;
                }
                updateRegistration(10, appViewModelObsUserName);

                if (appViewModelObsUserName != null) {
                    // read appViewModel.obsUserName.get()
                    appViewModelObsUserNameGet = appViewModelObsUserName.get();
                }
            }
            if ((dirtyFlags & 0x1800800L) != 0) {

                if (appViewModel != null) {
                    // read appViewModel.obsShowPopUpNotice
                    appViewModelObsShowPopUpNotice = appViewModel.obsShowPopUpNotice;
                }
                updateRegistration(11, appViewModelObsShowPopUpNotice);

                if (appViewModelObsShowPopUpNotice != null) {
                    // read appViewModel.obsShowPopUpNotice.get()
                    appViewModelObsShowPopUpNoticeGet = appViewModelObsShowPopUpNotice.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(appViewModel.obsShowPopUpNotice.get())
                androidxDatabindingViewDataBindingSafeUnboxObsShowPopUpNoticeGet = androidx.databinding.ViewDataBinding.safeUnbox(appViewModelObsShowPopUpNoticeGet);
            }
            if ((dirtyFlags & 0x1801000L) != 0) {

                if (appViewModel != null) {
                    // read appViewModel.obsTopImg
                    appViewModelObsTopImg = appViewModel.obsTopImg;
                }
                updateRegistration(12, appViewModelObsTopImg);

                if (appViewModelObsTopImg != null) {
                    // read appViewModel.obsTopImg.get()
                    appViewModelObsTopImgGet = appViewModelObsTopImg.get();
                }
            }
            if ((dirtyFlags & 0x1802000L) != 0) {

                if (appViewModel != null) {
                    // read appViewModel.obsTitleBarColor
                    appViewModelObsTitleBarColor = appViewModel.obsTitleBarColor;
                }
                updateRegistration(13, appViewModelObsTitleBarColor);

                if (appViewModelObsTitleBarColor != null) {
                    // read appViewModel.obsTitleBarColor.get()
                    appViewModelObsTitleBarColorGet = appViewModelObsTitleBarColor.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(appViewModel.obsTitleBarColor.get())
                androidxDatabindingViewDataBindingSafeUnboxObsTitleBarColorGet = androidx.databinding.ViewDataBinding.safeUnbox(appViewModelObsTitleBarColorGet);
            }
            if ((dirtyFlags & 0x1804000L) != 0) {

                if (appViewModel != null) {
                    // read appViewModel.obsPost
                    appViewModelObsPost = appViewModel.obsPost;
                }
                updateRegistration(14, appViewModelObsPost);

                if (appViewModelObsPost != null) {
                    // read appViewModel.obsPost.get()
                    appViewModelObsPostGet = appViewModelObsPost.get();
                }
            }
            // Whether pull-to-refresh is enabled is read under bit 15. A missing value unboxes to
            // false, so it feeds enableLoadRefresh as false.
            if ((dirtyFlags & 0x1808000L) != 0) {

                if (appViewModel != null) {
                    // read appViewModel.observableFieldIsEnableRefresh
                    appViewModelObservableFieldIsEnableRefresh = appViewModel.observableFieldIsEnableRefresh;
                }
                updateRegistration(15, appViewModelObservableFieldIsEnableRefresh);

                if (appViewModelObservableFieldIsEnableRefresh != null) {
                    // read appViewModel.observableFieldIsEnableRefresh.get()
                    appViewModelObservableFieldIsEnableRefreshGet = appViewModelObservableFieldIsEnableRefresh.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(appViewModel.observableFieldIsEnableRefresh.get())
                androidxDatabindingViewDataBindingSafeUnboxObservableFieldIsEnableRefreshGet = androidx.databinding.ViewDataBinding.safeUnbox(appViewModelObservableFieldIsEnableRefreshGet);
            }
            // Bit 16 covers the delayed-finish flag, which goes to onFinishDelayed on the same
            // refresh layout as the refresh status.
            if ((dirtyFlags & 0x1810000L) != 0) {

                if (appViewModel != null) {
                    // read appViewModel.observableFinishDelayed
                    appViewModelObservableFinishDelayed = appViewModel.observableFinishDelayed;
                }
                updateRegistration(16, appViewModelObservableFinishDelayed);

                if (appViewModelObservableFinishDelayed != null) {
                    // read appViewModel.observableFinishDelayed.get()
                    appViewModelObservableFinishDelayedGet = appViewModelObservableFinishDelayed.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(appViewModel.observableFinishDelayed.get())
                androidxDatabindingViewDataBindingSafeUnboxObservableFinishDelayedGet = androidx.databinding.ViewDataBinding.safeUnbox(appViewModelObservableFinishDelayedGet);
            }
            if ((dirtyFlags & 0x1820000L) != 0) {

                if (appViewModel != null) {
                    // read appViewModel.obsIconMessageTong
                    appViewModelObsIconMessageTong = appViewModel.obsIconMessageTong;
                }
                updateRegistration(17, appViewModelObsIconMessageTong);

                if (appViewModelObsIconMessageTong != null) {
                    // read appViewModel.obsIconMessageTong.get()
                    appViewModelObsIconMessageTongGet = appViewModelObsIconMessageTong.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(appViewModel.obsIconMessageTong.get())
                androidxDatabindingViewDataBindingSafeUnboxObsIconMessageTongGet = androidx.databinding.ViewDataBinding.safeUnbox(appViewModelObsIconMessageTongGet);
            }
            if ((dirtyFlags & 0x1880000L) != 0) {

                if (appViewModel != null) {
                    // read appViewModel.obsShowBanner
                    appViewModelObsShowBanner = appViewModel.obsShowBanner;
                }
                updateRegistration(19, appViewModelObsShowBanner);

                if (appViewModelObsShowBanner != null) {
                    // read appViewModel.obsShowBanner.get()
                    appViewModelObsShowBannerGet = appViewModelObsShowBanner.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(appViewModel.obsShowBanner.get())
                androidxDatabindingViewDataBindingSafeUnboxObsShowBannerGet = androidx.databinding.ViewDataBinding.safeUnbox(appViewModelObsShowBannerGet);
            }
            // Mask 0x1a00000 is bit 21 for obsWorkState plus 23 and 24.
            if ((dirtyFlags & 0x1a00000L) != 0) {

                if (appViewModel != null) {
                    // read appViewModel.obsWorkState
                    appViewModelObsWorkState = appViewModel.obsWorkState;
                }
                updateRegistration(21, appViewModelObsWorkState);

                if (appViewModelObsWorkState != null) {
                    // read appViewModel.obsWorkState.get()
                    appViewModelObsWorkStateGet = appViewModelObsWorkState.get();
                }
            }
            // observableRefreshListener is read as a plain field, not an observable. It has no
            // registration id and is only reread when the view model is replaced or everything is
            // invalidated, with mask 0x1800000.
            if ((dirtyFlags & 0x1800000L) != 0) {

                if (appViewModel != null) {
                    // read appViewModel.observableRefreshListener
                    appViewModelObservableRefreshListener = appViewModel.observableRefreshListener;
                }
            }
            // Mask 0x1c00000 is bit 22 for obsOnclick plus 23 and 24. The click listener object
            // taken from it is passed to the title bar.
            if ((dirtyFlags & 0x1c00000L) != 0) {

                if (appViewModel != null) {
                    // read appViewModel.obsOnclick
                    appViewModelObsOnclick = appViewModel.obsOnclick;
                }
                updateRegistration(22, appViewModelObsOnclick);

                if (appViewModelObsOnclick != null) {
                    // read appViewModel.obsOnclick.get()
                    appViewModelObsOnclickGet = appViewModelObsOnclick.get();
                }
            }
        }

        // View writes begin here. Each test repeats the mask used for reading, so a view is only
        // touched when the value it shows may have changed.
        if ((dirtyFlags & 0x1800020L) != 0) {

            com.gt.module_appcenter.adapter.AppCenterBindAdapter.bindAppCenterCategoryChangeListener(this.appCenterView, appViewModelObsCategoryChangeListenerGet);
        }
        // Banner visibility and banner content are separate calls with separate masks. A change to
        // obsShowBanner alone, bit 19, does not rebuild the banner adapter.
        if ((dirtyFlags & 0x1880000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.banner, androidxDatabindingViewDataBindingSafeUnboxObsShowBannerGet);
        }
        // The adapter, list and click listener are passed together. A change to either the list or
        // the listener calls this again with all three current values.
        if ((dirtyFlags & 0x1840001L) != 0) {

            com.gt.module_appcenter.adapter.AppCenterBindAdapter.bindAppCenterBannerAdapter(this.banner, appViewModelBannerAdapter, appViewModelObsBannersGet, appViewModelObsBannerListenerGet);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindViewVisible(this.ivBannerDefault, androidxDatabindingViewDataBindingSafeUnboxObsDefaultBannerVisibleGet);
        }
        // The delayed-finish and finish-refresh calls go to the same layout and run in this order
        // when both bits are set in one pass.
        if ((dirtyFlags & 0x1810000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishDelayed(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxObservableFinishDelayedGet);
        }
        if ((dirtyFlags & 0x1800080L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishRefresh(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxObservableRefreshStatusGet);
        }
        // Bit 24 is only set by invalidateAll, so these constant bindings run on the first pass
        // and after full invalidations, never after individual field changes or setAppViewModel.
        if ((dirtyFlags & 0x1000000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadMore(this.mboundView2, false);
            // The header types are set on the included bindings here and take effect when those
            // bindings are executed at the end of this method. The all-apps header gets no type
            // from this layout.
            this.mxMyCommonUseAppHeader.setType(1);
            this.mxMyRecentUseAppHeader.setType(2);
            com.gt.library.widget.view.AppTitleBar.bindRightImageVisible(this.viewHeader, true);
            com.gt.library.widget.view.AppMainTitleBar.bindCompanyTriangleVisible(this.viewHeader, false);
        }
        if ((dirtyFlags & 0x1808000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadRefresh(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxObservableFieldIsEnableRefreshGet);
        }
        // Runs when the view model is replaced or on a full pass. It passes the refresh command
        // with no load-more command, and gives each header the same view model so they can bind
        // their own fields from it.
        if ((dirtyFlags & 0x1800000L) != 0) {

            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView2, appViewModelObservableRefreshListener, (com.gt.base.binding.command.BindingCommand)null);
            // The headers hold their own reference to the view model. A header change by itself
            // sets bits 8, 9 or 20 and never reaches this line, so the headers keep the model last
            // set on them here.
            this.mxMyAllappHeader.setAppViewModel(appViewModel);
            this.mxMyCommonUseAppHeader.setAppViewModel(appViewModel);
            this.mxMyRecentUseAppHeader.setAppViewModel(appViewModel);
        }
        // Bit 3 maps to the tab-selected listener. A null listener from an empty observable is
        // still passed to the adapter.
        if ((dirtyFlags & 0x1800008L) != 0) {

            com.gt.module_appcenter.adapter.AppCenterBindAdapter.bindOnTabSelectedListener(this.tlAppStore, appViewModelObsTabSelectedListenerGet);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {

            com.gt.library.widget.view.AppMainTitleBar.bindAppMainTitleBarColorID(this.viewHeader, androidxDatabindingViewDataBindingSafeUnboxObsTitleBarColorGet);
        }
        if ((dirtyFlags & 0x1800400L) != 0) {

            com.gt.library.widget.view.AppMainTitleBar.bindAppBarMainUserName(this.viewHeader, appViewModelObsUserNameGet);
        }
        if ((dirtyFlags & 0x1c00000L) != 0) {

            com.gt.library.widget.view.AppMainTitleBar.bindTtileBarClickListener(this.viewHeader, appViewModelObsOnclickGet);
        }
        if ((dirtyFlags & 0x1800010L) != 0) {

            com.gt.library.widget.view.AppMainTitleBar.bindAppbarIsHasMsg(this.viewHeader, androidxDatabindingViewDataBindingSafeUnboxObsIsHasMsgGet);
        }
        if ((dirtyFlags & 0x1804000L) != 0) {

            com.gt.library.widget.view.AppMainTitleBar.bindAppbarMainPost(this.viewHeader, appViewModelObsPostGet);
        }
        if ((dirtyFlags & 0x1a00000L) != 0) {

            com.gt.library.widget.view.AppMainTitleBar.bindAppbarWorkState(this.viewHeader, appViewModelObsWorkStateGet);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindThirdImageViewVisible(this.viewHeader, androidxDatabindingViewDataBindingSafeUnboxObsShowPopUpNoticeGet);
        }
        if ((dirtyFlags & 0x1800004L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightBtn(this.viewHeader, androidxDatabindingViewDataBindingSafeUnboxObsShowRightBtnGet);
        }
        // Uses the resource id computed under the same mask at the start, so the photo and its
        // default always change together.
        if ((dirtyFlags & 0x1800002L) != 0) {

            com.gt.library.widget.view.AppMainTitleBar.bindAppbarphoto(this.viewHeader, appViewModelObsImageGet, viewHeaderAndroidMipmapIconDefaultTitlePhoto);
        }
        // Passes the unboxed message icon value, 0 when unset, along with a null string argument.
        if ((dirtyFlags & 0x1820000L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindRightImageViewDefault(this.viewHeader, androidxDatabindingViewDataBindingSafeUnboxObsIconMessageTongGet, (java.lang.String) null);
        }
        // Passes 0 together with the top image string, which may be null.
        if ((dirtyFlags & 0x1801000L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindThirdImageView(this.viewHeader, 0, appViewModelObsTopImgGet);
        }
        // Each included header runs its own pending bindings after this layout's writes, so the
        // view model and types set above reach the header views in the same pass.
        executeBindingsOn(mxMyRecentUseAppHeader);
        executeBindingsOn(mxMyCommonUseAppHeader);
        executeBindingsOn(mxMyAllappHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appViewModel.obsBannerListener
        flag 1 (0x2L): appViewModel.obsImage
        flag 2 (0x4L): appViewModel.obsShowRightBtn
        flag 3 (0x8L): appViewModel.obsTabSelectedListener
        flag 4 (0x10L): appViewModel.obsIsHasMsg
        flag 5 (0x20L): appViewModel.obsCategoryChangeListener
        flag 6 (0x40L): appViewModel.obsDefaultBannerVisible
        flag 7 (0x80L): appViewModel.observableRefreshStatus
        flag 8 (0x100L): MxMyRecentUseAppHeader
        flag 9 (0x200L): MxMyCommonUseAppHeader
        flag 10 (0x400L): appViewModel.obsUserName
        flag 11 (0x800L): appViewModel.obsShowPopUpNotice
        flag 12 (0x1000L): appViewModel.obsTopImg
        flag 13 (0x2000L): appViewModel.obsTitleBarColor
        flag 14 (0x4000L): appViewModel.obsPost
        flag 15 (0x8000L): appViewModel.observableFieldIsEnableRefresh
        flag 16 (0x10000L): appViewModel.observableFinishDelayed
        flag 17 (0x20000L): appViewModel.obsIconMessageTong
        flag 18 (0x40000L): appViewModel.obsBanners
        flag 19 (0x80000L): appViewModel.obsShowBanner
        flag 20 (0x100000L): MxMyAllappHeader
        flag 21 (0x200000L): appViewModel.obsWorkState
        flag 22 (0x400000L): appViewModel.obsOnclick
        flag 23 (0x800000L): appViewModel
        flag 24 (0x1000000L): null
    flag mapping end*/
}

package com.gt.module.main_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;

/**
 * Binds workbench_fragment: the work apps in rvWorkapp, the add-schedule and search buttons, and the title bar
 * (mboundView10) as the address book's tab binds its own: the user's name, photo, post and work state, the notice
 * and the message entry, and the view model's clicks (the post pop-up, the notice, the news centre).
 * Every observable it reads is registered; any change rebinds the whole layout.
 */
public class WorkbenchFragmentBindingImpl extends WorkbenchFragmentBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.collapsing, 2);
        sViewsWithIds.put(R.id.iv_add_schedule, 3);
        sViewsWithIds.put(R.id.iv_right_second, 4);
        sViewsWithIds.put(R.id.rl_content, 5);
        sViewsWithIds.put(R.id.rv_workapp, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
    }
    private boolean mDirty = true;
    private final com.gt.library.widget.view.AppMainTitleBar mboundView10;

    public WorkbenchFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private WorkbenchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.gt.tablayoutlib.SlidingTabLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.gt.module.main_workbench.widget.NoScrollViewPager) bindings[9]);
        ((View) bindings[0]).setTag(null);
        this.mboundView10 = (com.gt.library.widget.view.AppMainTitleBar) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((com.gt.module.main_workbench.viewmodel.WorkbenchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.gt.module.main_workbench.viewmodel.WorkbenchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirty = true;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirty = true;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        com.gt.module.main_workbench.viewmodel.WorkbenchViewModel viewModel = mViewModel;
        if (viewModel != null) {
            updateRegistration(0, viewModel.observableListDataTopApp);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvWorkapp, viewModel.itemBindingTopApp, viewModel.observableListDataTopApp, viewModel.adapterTopApp, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
            updateRegistration(11, viewModel.obsLaunchAppSelectListener);
            this.tabLayout.setOnLaunchAppSelectListener(viewModel.obsLaunchAppSelectListener == null ? null : viewModel.obsLaunchAppSelectListener.get());
            final com.gt.module.main_workbench.viewmodel.WorkbenchViewModel vm = viewModel;
            this.ivAddSchedule.setOnClickListener(v -> vm.onJumpAddScheduleEvent.call());
            updateRegistration(1, viewModel.obsOnclick);
            updateRegistration(2, viewModel.obsUserName);
            updateRegistration(3, viewModel.obsPost);
            updateRegistration(4, viewModel.obsWorkState);
            updateRegistration(5, viewModel.obsImage);
            updateRegistration(6, viewModel.obsTitleBarColor);
            updateRegistration(7, viewModel.obsIsHasMsg);
            updateRegistration(8, viewModel.obsIconMessageTong);
            updateRegistration(9, viewModel.obsShowPopUpNotice);
            updateRegistration(10, viewModel.obsTopImg);
            com.gt.library.widget.view.AppMainTitleBar bar = this.mboundView10;
            com.gt.library.widget.view.AppMainTitleBar.bindTtileBarClickListener(bar, viewModel.obsOnclick.get());
            com.gt.library.widget.view.AppMainTitleBar.bindAppBarMainUserName(bar, viewModel.obsUserName.get());
            com.gt.library.widget.view.AppMainTitleBar.bindAppbarMainPost(bar, viewModel.obsPost.get());
            com.gt.library.widget.view.AppMainTitleBar.bindAppbarWorkState(bar, viewModel.obsWorkState.get());
            com.gt.library.widget.view.AppMainTitleBar.bindAppbarphoto(bar, viewModel.obsImage.get(), viewModel.avatarDefaultRId);
            com.gt.library.widget.view.AppMainTitleBar.bindAppMainTitleBarColorID(bar, viewModel.obsTitleBarColor.get());
            com.gt.library.widget.view.AppMainTitleBar.bindAppbarIsHasMsg(bar, safeUnbox(viewModel.obsIsHasMsg.get()));
            com.gt.library.widget.view.AppMainTitleBar.bindCompanyTriangleVisible(bar, false);
            com.gt.library.widget.view.AppTitleBar.bindRightImageVisible(bar, true);
            com.gt.library.widget.view.AppTitleBar.bindRightImageViewDefault(bar, safeUnbox(viewModel.obsIconMessageTong.get()), (java.lang.String) null);
            com.gt.library.widget.view.AppTitleBar.bindThirdImageViewVisible(bar, safeUnbox(viewModel.obsShowPopUpNotice.get()));
            com.gt.library.widget.view.AppTitleBar.bindThirdImageView(bar, 0, viewModel.obsTopImg.get());
            this.ivRightSecond.setOnClickListener(v -> {
                if (vm.obsOnclick.get() != null) vm.obsOnclick.get().onSearchClick(v);
            });
        }
    }
}

/*
 * Shows one workbench affair list filtered by a type held in the ViewModel's obsType, with the
 * data loaded through requestWorkbenchApi. getInstance stores the type in the arguments, and
 * initData reads it back and makes the first request. initViewObservable connects ViewModel events
 * to the UI: a row click opens the linked application behind a loading dialog. A filter click
 * opens a type popup, and the chosen type rewrites obsType and obsTypeTitle and triggers a new
 * request, while isShowFilter tracks whether the popup is open.
 */
package com.gt.module.main_workbench.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.android.tu.loadingdialog.LoadingDailog;
import com.gt.base.base.BaseFragment;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.databinding.WorkbenchWorkListAffairFragmentBinding;
import com.gt.module.main_workbench.entites.WorkReviewTypeEntity;
import com.gt.module.main_workbench.view.workreview_attach_popupview.WorkReviewTypePopupView;
import com.gt.module.main_workbench.viewmodel.WorkbenchWorkListAffairViewModel;
import com.gt.module.search.utils.SearchApplicationUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;

/**************************
 *
 *  工作台事务列表
 *
 ***************************/
public class WorkbenchWorkListAffairFragment extends BaseFragment<WorkbenchWorkListAffairFragmentBinding, WorkbenchWorkListAffairViewModel> {

    /**
     * Title passed to getInstance; it is held only on this instance and is not put into the
     * arguments Bundle.
     */
    private String mTitle;

    /**
     * Factory for this fragment; the type goes into the arguments under "type" so initData can
     * read it, e.g. getInstance(t, "pending") makes initData set obsType to "pending".
     */
    public static WorkbenchWorkListAffairFragment getInstance(String title, String type) {
        WorkbenchWorkListAffairFragment fragment = new WorkbenchWorkListAffairFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        fragment.mTitle = title;
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.workbench_work_list_affair_fragment;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //点击某一条列表跳转对应的应用
        viewModel.onClickToApplication.observe(this, new Observer<AppInfo>() {
            @Override
            public void onChanged(AppInfo appInfo) {
                // A new dialog is built on each click, with no message and closable by back or an
                // outside tap; it is shown first and then handed to launch together with the
                // clicked AppInfo.
                LoadingDailog dailog = new LoadingDailog.Builder(getContext())
                        .setShowMessage(false)
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .create(com.android.tu.loadingdialog.R.style.MyDialogStyle2);
                dailog.show(); //显示loading动画
                SearchApplicationUtil.getInstance().launch(getActivity(), appInfo, dailog, null);
            }
        });

        //点击筛选事件
        viewModel.onClickToFilterEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Raised before the popup is built so the filter control shows the open state at
                // once; onShow sets it again, and dismiss, complete and cancel each clear it.
                viewModel.isShowFilter.set(true);
                //判断当前选中的类型
                for (WorkReviewTypeEntity workReviewTypeEntity : viewModel.mWorkReviewTypeEntitys) {
                    // Marks the entry whose id equals the current obsType, e.g. obsType "pending"
                    // checks the entity with id "pending"; an empty id or an empty obsType leaves
                    // that entry's flag as it was.
                    if (!TextUtils.isEmpty(workReviewTypeEntity.id) && !TextUtils.isEmpty(viewModel.obsType.get()) && workReviewTypeEntity.id.equals(viewModel.obsType.get())) {
                        workReviewTypeEntity.checked = true;
                    }
                }
                //弹出类型筛选弹框
                WorkReviewTypePopupView workReviewTypePopupView = new WorkReviewTypePopupView(getActivity(), viewModel.mWorkReviewTypeEntitys);
                // Anchors the popup to rllayoutFilter, shifted 8 to the left and 40 up, with no
                // dimmed background and no show animation.
                new XPopup.Builder(getContext())
                        .atView(binding.rllayoutFilter)
                        .offsetX(-8)
                        .offsetY(-40)
                        .hasShadowBg(false)
                        .popupAnimation(null)
                        .setPopupCallback(new XPopupCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {
                                viewModel.isShowFilter.set(true);
                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                // Runs for every way the popup closes, so the open flag is cleared
                                // even when no type was chosen.
                                viewModel.isShowFilter.set(false);
                            }

                            @Override
                            public void beforeShow(BasePopupView popupView) {
                            }

                            @Override
                            public boolean onBackPressed(BasePopupView popupView) {
                                // Returning false leaves back-key handling to the popup itself.
                                return false;
                            }

                            @Override
                            public void beforeDismiss(BasePopupView popupView) {
                            }

                            @Override
                            public void onCreated(BasePopupView popupView) {
                            }


                            @Override
                            public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                            }

                            @Override
                            public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                            }
                        })
                        .asCustom(workReviewTypePopupView)
                        .show();

                // The listener is attached after show(); the popup holds the ViewModel's own
                // entity list, so the checked flags set above are the ones it displays.
                workReviewTypePopupView.setOnClickListener(new WorkReviewTypePopupView.OnClickListener() {
                    @Override
                    public void onComplete(WorkReviewTypeEntity workReviewTypeEntity) {
                        viewModel.isShowFilter.set(false);
                        //切换类型
                        viewModel.obsType.set(workReviewTypeEntity.id);
                        // obsType above takes the entity's id and obsTypeTitle takes its type
                        // text; the popup is dismissed, and the reload is requested only after
                        // both fields hold the new choice.
                        viewModel.obsTypeTitle.set(workReviewTypeEntity.type);
                        workReviewTypePopupView.dismiss();
                        viewModel.requestWorkbenchApi(false);
                    }

                    @Override
                    public void onCancel(View view) {
                        // Cancel only clears the open flag; obsType, the title and the loaded list
                        // stay unchanged.
                        viewModel.isShowFilter.set(false);
                    }
                });

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Falls back to "pending" when no type was stored; getArguments() must not be null, which
        // holds when the fragment comes from getInstance.
        String type = getArguments().getString("type", "pending");
        viewModel.obsType.set(type);
        viewModel.requestWorkbenchApi(false);

        // The item animator is removed, so list updates redraw rows without change animations.
        binding.recyclerView.setItemAnimator(null);

        //调整内容的上边距
        binding.emptyTipview.setContentHolderTopMargin(0);
    }

    @Override
    public int initVariableId() {
        // Returns the generated binding id listAffairViewmodel, which names the layout variable
        // that holds this ViewModel.
        return BR.listAffairViewmodel;
    }
}

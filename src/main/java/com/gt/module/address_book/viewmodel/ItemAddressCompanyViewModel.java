/*
 * Row model for a CompanyListEntity company entry in the MyCompanyViewModel list, marked
 * @Deprecated. It keeps the entity in an observable field for the layout. A tap opens one of two
 * crumbs routes depending on whether the parent is on the group-creation page, and a long press
 * shows the full company name with its logo in a popup when the name is wider than 230dp. Unlike
 * ItemAddressCompanyTogetHerViewModel, it has no selection state, icon choice or cloud video name.
 */
package com.gt.module.address_book.viewmodel;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.image.glide.ImageEngine;
import com.gt.module.address_book.R;
import com.gt.module.address_book.entites.CompanyListEntity;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.ui.contacts.FullCompanyNamePopuWindow;

@Deprecated
public class ItemAddressCompanyViewModel extends MultiItemViewModel<MyCompanyViewModel> {

    /**
     * Set once in the constructor and read by both handlers.
     */
    public ObservableField<CompanyListEntity.GtCompanyBean.ChildrenBean> obsCompany = new ObservableField<>(); //公司实体类
    private Context mContext;

    public ItemAddressCompanyViewModel(Context context, MyCompanyViewModel viewModel, CompanyListEntity.GtCompanyBean.ChildrenBean childrenBean) {
        super(viewModel);
        this.mContext = context;
        obsCompany.set(childrenBean);
    }

    public BindingCommand itemCompanyClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Finds this row's position in the parent's list and reads the bean from the item at
            // that position.
            int position = viewModel.observableListCompany.indexOf(ItemAddressCompanyViewModel.this);
            ItemAddressCompanyViewModel itemViewModel = (ItemAddressCompanyViewModel) viewModel.observableListCompany.get(position);
            CompanyListEntity.GtCompanyBean.ChildrenBean bean = itemViewModel.obsCompany.get();

            // The selection route carries searchType and conversationId in addition to the name,
            // id and creation flag.
            if (viewModel.isCreateChartPage){
                ARouter.getInstance()
                        .build("/addressCrumbCheck/address_crumbs")
                        .withString("orgName", bean.getOrgName())
                        .withBoolean("isCreateChartGroup", viewModel.isCreateChartPage)
                        .withString("orgId", bean.getOrgId())
                        .withInt("searchType",viewModel.searchDataType)
                        .withInt("conversationId", viewModel.conversationId)
                        .navigation();
            }else {
                // In this branch isCreateChartPage is false, so the address-book route receives
                // only name, id and a false flag.
                ARouter.getInstance()
                        .build("/addressCrumb/address_crumbs")
                        .withString("orgName", bean.getOrgName())
                        .withBoolean("isCreateChartGroup", viewModel.isCreateChartPage)
                        .withString("orgId", bean.getOrgId())
                        .navigation();
            }
        }
    });

    //长按公司名称，名称过长时弹窗显示全称
    public boolean onLongClickChecked(View headView) {
        TextView companyNameTV = headView.findViewById(R.id.company_name_view);
        int position = viewModel.observableListCompany.indexOf(this);
        ItemAddressCompanyViewModel itemViewModel = (ItemAddressCompanyViewModel) viewModel.observableListCompany.get(position);
        CompanyListEntity.GtCompanyBean.ChildrenBean bean = itemViewModel.obsCompany.get();
        // The name is measured with the row TextView's paint against 230dp in pixels; only a wider
        // name opens the popup.
        float measureWidth = companyNameTV.getPaint().measureText(bean.getOrgName());
        int nameWidth = WindowUtils.dip2px(mContext, 230);//宽度
        if (measureWidth > nameWidth) {
            int[] location = new int[2];
            headView.getLocationOnScreen(location);//这个控件的位置
            showFullPopuWindow(bean.getOrgName(), headView, location,bean.getLogo());
        }
        // The long press is consumed whether or not the popup appears.
        return true;
    }

    /**
     * 显示公司名称
     */
    private void showFullPopuWindow(String companyName, View view, int[] location,String logo) {
        View headView = View.inflate(mContext, R.layout.address_company_popup, null);
        TextView companyNameTV = headView.findViewById(com.welbefen.kit.R.id.full_name);
        ImageView imageCompanyIcon = headView.findViewById(R.id.company_logo);
        ImageEngine.loadImageUrlGlide(imageCompanyIcon,logo,R.drawable.genertec_company_default_icon);
        FullCompanyNamePopuWindow fullCompanyNamePopuWindow = new FullCompanyNamePopuWindow(mContext, headView);
        companyNameTV.setText(companyName);
        // Measuring with UNSPECIFIED specs gives the popup's natural height, so its bottom edge
        // can sit on the row's screen top at the left edge.
        headView.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));
        int popHeight = headView.getMeasuredHeight();
        fullCompanyNamePopuWindow.showAtLocation(view, Gravity.START |
                Gravity.TOP, 0, location[1] - popHeight);
    }

}

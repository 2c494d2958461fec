/*
 * Backs one company or department row in the organization list held by MyCompanyViewModel,
 * exposing observable fields that a data-binding layout reads for the row icon, the checkbox image
 * and its visibility. Both constructors store the entity and then call setCheckTypeItem, which
 * picks the icon and, on the group-creation page, starts the row checked if
 * SelectPeopleChartHelper already holds the department. A tap opens a crumbs page for the
 * organization unless the row is checked, and the checkbox command moves the row between
 * NO_CHECKED and ALREADY_CHECKED while adding it to or removing it from the shared helper. A long
 * press shows the full name in a popup when the name is too wide for the row.
 */
package com.gt.module.address_book.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.config.net.personal.PersonalConfig;
import com.gt.image.glide.ImageEngine;
import com.gt.module.address_crumbs.R;
import com.gt.module.search.helper.SelectPeopleChartHelper;
import com.gt.module.search.inter.SelectStatus;
import com.gt.xutil.common.MMKVUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.ui.contacts.FullCompanyNamePopuWindow;

public class ItemAddressCompanyTogetHerViewModel extends MultiItemViewModel<MyCompanyViewModel> {

    /**
     * Entity for this row; the click and long-press handlers read the name, id and logo from the
     * entity of the matching item in the parent list.
     */
    public ObservableField<OrganizationInformationItemEntity> obsCompany = new ObservableField<>(); //公司实体类
    /**
     * Forwarded to the next page only when the parent's searchDataType is 5.
     */
    public ObservableField<String> obsCloudVideoName = new ObservableField("");
    public ObservableField<Boolean> isBoolViewLayout = new ObservableField<>(false);
    /**
     * Drawable resource id of the checkbox image, kept in step with checkType by setCheckType and
     * by onClickCheckPeople.
     */
    public ObservableField<Integer> checkButtonStatus = new ObservableField<>(R.mipmap.ic_no_checked_chart_group);
    public ObservableField<Boolean> isVisibleCheckButton = new ObservableField<>();//是否显示复选框
    /**
     * Selection state; ALREADY_CHECKED also blocks opening the department in itemCompanyClick.
     */
    public ObservableField<SelectStatus> checkType = new ObservableField<>(SelectStatus.NO_CHECKED);//默认是未选中
    private int searchDataType = 0;
    private Context mContext;
    /**
     * Icon resource id chosen in setCheckTypeItem; it stays null when the entity is null.
     */
    public ObservableField<Integer> observableCompanyDepartment = new ObservableField<>(); //公司或部门图标

    /**
     * Used when a cloud video name and search type are known; isBoolViewLayout keeps its default
     * false here.
     */
    public ItemAddressCompanyTogetHerViewModel(Context context, MyCompanyViewModel viewModel, OrganizationInformationItemEntity childrenBean, String obsCloudVideoName, int searchDataType) {
        super(viewModel);
        this.mContext = context;
        this.searchDataType = searchDataType;
        obsCompany.set(childrenBean);
        this.obsCloudVideoName.set(obsCloudVideoName);
        setCheckTypeItem(viewModel,childrenBean);
    }

    public ItemAddressCompanyTogetHerViewModel(Context context, MyCompanyViewModel viewModel, OrganizationInformationItemEntity childrenBean, boolean isBoolViewLayout) {
        super(viewModel);
        this.mContext = context;
        obsCompany.set(childrenBean);
        //从AI助理通讯录入口进入时才显示
        if (!isBoolViewLayout || (int) MMKVUtils.decode(PersonalConfig.AIASSISTANT_ADDRESSBOOKENTER, 0) == 1) {
            // Reached when the flag is false, or when the stored AI-assistant entry value decodes
            // to 1; a true flag with any other stored value leaves the field at false.
            this.isBoolViewLayout.set(isBoolViewLayout);
        }
        setCheckTypeItem(viewModel,childrenBean);
    }

    /**
     * Runs once from each constructor, after obsCompany is set, to derive the icon, the initial
     * checkbox image and checkbox visibility.
     */
    private void setCheckTypeItem(MyCompanyViewModel viewModel,OrganizationInformationItemEntity entity){
        if (null!=entity){
            String companyType = entity.getDept_type();//获取公司类型
            if (!TextUtils.isEmpty(companyType)){
                // A non-empty dept_type of "company" gives the company icon and any other value
                // gives the tree icon; only an empty dept_type falls back to ucType, where "Y"
                // gives the company icon.
                observableCompanyDepartment.set(companyType.equals("company")?R.mipmap.genertec_company_default_icon:R.mipmap.address_tree);
            }else {
                String ucType = entity.getUcType();//获取公司类型
                observableCompanyDepartment.set(ucType.equals("Y")?R.mipmap.genertec_company_default_icon:R.mipmap.address_tree);
            }
        }
        //展示创建群组逻辑
        if (viewModel.isCreateChartPage) {
            // The row starts checked only when the helper already holds this department; otherwise
            // checkType keeps NO_CHECKED, and setCheckType then syncs the image in either case.
            if (SelectPeopleChartHelper.getInstance().isAlreadyCheckedDepart(entity)) {
                checkType.set(SelectStatus.ALREADY_CHECKED);
            }
            setCheckType(checkType.get());
        }
        // Search types 5 and 6 hide the checkbox even on the creation page; any other type shows
        // it exactly when the parent is on the creation page.
        if (viewModel.searchDataType==5||viewModel.searchDataType==6){
            isVisibleCheckButton.set(false);
        }else {
            isVisibleCheckButton.set(viewModel.isCreateChartPage);
        }
    }

    public BindingCommand itemCompanyClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //被选中禁止跳转
            if (checkType.get() == SelectStatus.ALREADY_CHECKED) {
                // A checked department cannot be opened: a dialog with only an OK button explains
                // why and the click ends here.
                WBSysUtils.showSystemOnlyOkDialog(mContext, mContext.getString(com.welbefen.kit.R.string.mx_contact_select_not_allow_into_dept_title),
                        mContext.getString(com.welbefen.kit.R.string.mx_contact_select_not_allow_into_dept_tip),
                        null, false);
                return;
            }
            // Finds this row's position in the parent's list and reads the entity back from the
            // item at that position.
            int position = viewModel.observableListCompany.indexOf(ItemAddressCompanyTogetHerViewModel.this);
            ItemAddressCompanyTogetHerViewModel itemViewModel = (ItemAddressCompanyTogetHerViewModel) viewModel.observableListCompany.get(position);
            OrganizationInformationItemEntity bean = itemViewModel.obsCompany.get();
            if (viewModel.isCreateChartPage) {//创建讨论组跳转
                // The selection route also carries searchType and conversationId from the parent;
                // the plain address-book route below does not.
                Postcard arouter = ARouter.getInstance()
                        .build("/addressCrumbCheck/address_crumbs")
                        .withString("orgName", bean.getOrgName())
                        .withBoolean("isCreateChartGroup", viewModel.isCreateChartPage)
                        .withString("orgId", bean.getOrgId())
                        .withInt("searchType", viewModel.searchDataType)
                        .withInt("conversationId", viewModel.conversationId);
                // Only search type 5 forwards the cloud video name, which is why the Postcard is
                // held in a variable before navigation.
                if (viewModel.searchDataType==5) {
                    arouter.withString("obsCloudVideoName", obsCloudVideoName.get());
                }
                arouter.navigation();
            } else {//通讯录跳转
                Postcard arouter = ARouter.getInstance()
                        .build("/addressCrumb/address_crumbs")
                        .withString("orgName", bean.getOrgName())
                        .withBoolean("isCreateChartGroup", viewModel.isCreateChartPage)
                        .withString("orgId", bean.getOrgId());
                if (viewModel.searchDataType==5) {
                    arouter.withString("obsCloudVideoName", obsCloudVideoName.get());
                }
                arouter.navigation();
            }
        }
    });

    //添加到选择群组
    public BindingCommand onClickCheckPeople = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // NO_CHECKED becomes ALREADY_CHECKED only when the helper accepts the add; if
            // addDataCompanyDepart returns false, both the state and the image stay unchecked.
            OrganizationInformationItemEntity checkData = obsCompany.get();//获取点击value;
            SelectStatus type = checkType.get();
            switch (type) {
                case NO_CHECKED:
                    boolean isAdd = SelectPeopleChartHelper.getInstance().addDataCompanyDepart(checkData);
                    if (isAdd) {
                        checkButtonStatus.set(R.mipmap.ic_checked_chart_goup);
                        checkType.set(SelectStatus.ALREADY_CHECKED);
                    }
                    break;
                case ALREADY_CHECKED:
                    // Removal is unconditional, and state and image return to unchecked.
                    SelectPeopleChartHelper.getInstance().removeDataCompanyDepart(checkData);//移除数据
                    checkButtonStatus.set(R.mipmap.ic_no_checked_chart_group);
                    checkType.set(SelectStatus.NO_CHECKED);
                    break;
                // ALREADY_IN_CHAT and NO_PERMISSION_CHECKED only refresh the image; checkType does
                // not change, so repeated taps change nothing.
                case ALREADY_IN_CHAT:
                    checkButtonStatus.set(R.mipmap.ic_already_checked_chart);
                    break;
                case NO_PERMISSION_CHECKED:
                    checkButtonStatus.set(R.mipmap.ic_no_permission_checked_chart_group);
                    break;
            }

        }

    });

    //长按公司名称，名称过长时弹窗显示全称
    public boolean onLongClickChecked(View headView) {
        TextView companyNameTV = headView.findViewById(com.gt.module.address_book.R.id.company_name_view);
        int position = viewModel.observableListCompany.indexOf(this);
        ItemAddressCompanyTogetHerViewModel itemViewModel = (ItemAddressCompanyTogetHerViewModel) viewModel.observableListCompany.get(position);
        OrganizationInformationItemEntity bean = itemViewModel.obsCompany.get();
        // The name is measured with the row TextView's own paint and compared with 230dp in
        // pixels; on a density-3 screen the limit is about 690 px, so a 700 px name opens the
        // popup and a 600 px name does nothing.
        float measureWidth = companyNameTV.getPaint().measureText(bean.getOrgName());
        int nameWidth = WindowUtils.dip2px(mContext, 230);//宽度
        if (measureWidth > nameWidth) {
            int[] location = new int[2];
            headView.getLocationOnScreen(location);//这个控件的位置
            showFullPopuWindow(bean.getOrgName(), headView, location, bean.getLogo());
        }
        // True in both cases, so the long press is consumed even when no popup appears.
        return true;
    }

    /**
     * 显示公司名称
     */
    private void showFullPopuWindow(String companyName, View view, int[] location, String logo) {
        View headView = View.inflate(mContext, com.gt.module.address_book.R.layout.address_company_popup, null);
        TextView companyNameTV = headView.findViewById(com.welbefen.kit.R.id.full_name);
        ImageView imageCompanyIcon = headView.findViewById(com.gt.module.address_book.R.id.company_logo);
        // The default company drawable is passed so the popup has an icon when the logo URL cannot
        // be shown.
        ImageEngine.loadImageUrlGlide(imageCompanyIcon,logo,com.gt.module.address_book.R.drawable.genertec_company_default_icon);
        FullCompanyNamePopuWindow fullCompanyNamePopuWindow = new FullCompanyNamePopuWindow(mContext, headView);
        companyNameTV.setText(companyName);
        // Measured with UNSPECIFIED specs before showing so its natural height is known for
        // placement.
        headView.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));
        int popHeight = headView.getMeasuredHeight();
        // Places the popup at the left edge with its bottom on the row's top; a row at y=800 with
        // a 120 px popup gives y=680.
        fullCompanyNamePopuWindow.showAtLocation(view, Gravity.START |
                Gravity.TOP, 0, location[1] - popHeight);
    }

    /**
     * 同步复选框
     */
    public void setCheckTypeSyn(SelectStatus type) {
        // Sets the state and refreshes the image in one step so the two fields cannot drift apart.
        checkType.set(type);
        setCheckType(checkType.get());
    }

    /**
     * Maps each of the four states to the same image used by onClickCheckPeople.
     */
    private void setCheckType(SelectStatus type){
        switch (type) {
            case NO_CHECKED:
                checkButtonStatus.set(R.mipmap.ic_no_checked_chart_group);
                break;
            case ALREADY_CHECKED:
                checkButtonStatus.set(R.mipmap.ic_checked_chart_goup);
                break;
            case ALREADY_IN_CHAT:
                checkButtonStatus.set(R.mipmap.ic_already_checked_chart);
                break;
            case NO_PERMISSION_CHECKED:
                checkButtonStatus.set(R.mipmap.ic_no_permission_checked_chart_group);
                break;
        }
    }


}

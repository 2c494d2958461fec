/*
 * Builds one contacts-list row for a company or department entity and picks its icon from ucType,
 * or from dept_type when ucType is empty. When the parent view model is creating a chat group, the
 * row shows a check button whose image follows checkType and is seeded from the shared
 * SelectPeopleChartHelper selection. Tapping the row posts the org's name and id as JSON on the
 * ADDRESS_CRUMB_COMPANY bus key, unless the row is already checked. Tapping the check button adds
 * the entity to the shared selection or removes it, and a long press shows the full name in a
 * popup above the row when it is too wide.
 */
package com.gt.module.address_crumbs.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.image.glide.ImageEngine;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.address_crumbs.R;
import com.gt.module.search.helper.SelectPeopleChartHelper;
import com.gt.module.search.inter.SelectStatus;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.ui.contacts.FullCompanyNamePopuWindow;

public class ItemCrumbCompanyNewsViewModel extends MultiItemViewModel<BlankFragmentViewModel> {

    /**
     * Holds the entity this row shows; the click, check and long-press handlers all read it back
     * from here.
     */
    public ObservableField<OrganizationInformationItemEntity> obsCompany = new ObservableField<>();
    public ObservableField<Boolean> isVisibleCheckButton = new ObservableField<>();

    /**
     * Holds a drawable id that must stay in step with checkType; setCheckType and the check-button
     * command both write the two fields together.
     */
    public ObservableField<Integer> checkButtonStatus = new ObservableField<>(R.mipmap.ic_no_checked_chart_group);
    public ObservableField<SelectStatus> checkType = new ObservableField<>(SelectStatus.NO_CHECKED);
    /**
     * Holds the type passed to the constructor; the constructor's visibility decision uses the
     * parameter itself rather than this field.
     */
    private ObservableField<Integer> obsType = new ObservableField<>(0);
    /**
     * Holds the icon drawable id chosen in the constructor; it stays null when the entity is null.
     */
    public ObservableField<Integer> observableCompanyDepartment = new ObservableField<>();
    private Context mContext;

    public ItemCrumbCompanyNewsViewModel(Context context, BlankFragmentViewModel viewModel, OrganizationInformationItemEntity dataBean,
                                         int dataCreateType, int type) {
        super(viewModel);
        mContext = context;
        this.obsType.set(type);
        obsCompany.set(dataBean);
        if (dataBean != null) {
            String ucType = dataBean.getUcType();
            if (!TextUtils.isEmpty(ucType)) {
                // Only the exact string "Y" marks a company, so any other non-empty ucType such as
                // "N" falls to the tree icon, and dept_type is never consulted in that case.
                boolean isCompany = ucType.equals("Y");
                if (isCompany) {
                    observableCompanyDepartment.set(R.mipmap.genertec_company_default_icon);
                } else {
                    observableCompanyDepartment.set(R.mipmap.address_tree);
                }
            } else {
                // Used only when ucType is null or empty: the value "company" gives the company
                // icon, and anything else, including empty, gives the tree icon.
                String dept_type = dataBean.getDept_type();
                if (!TextUtils.isEmpty(dept_type) && dept_type.equals("company")) {
                    observableCompanyDepartment.set(R.mipmap.genertec_company_default_icon);
                } else {
                    observableCompanyDepartment.set(R.mipmap.address_tree);
                }
            }
        }

        if (viewModel.isCreateChartGroup) {
            // Seeds the row from the shared selection, so a department picked earlier still shows
            // as checked when the list is rebuilt.
            boolean isAlreadyChecked = SelectPeopleChartHelper.getInstance().isAlreadyCheckedDepart(dataBean);
            if (isAlreadyChecked) {
                checkType.set(SelectStatus.ALREADY_CHECKED);
            }
            // Needed because checkButtonStatus starts with the unchecked icon and would not match
            // an ALREADY_CHECKED status without this call.
            setCheckType(checkType.get());
        }
        // 类型 5、6 不显示选择按钮
        if (type == 5 || type == 6) {
            isVisibleCheckButton.set(false);
        } else {
            // For every other type, the button is visible only in chat-group creation mode.
            isVisibleCheckButton.set(viewModel.isCreateChartGroup);
        }
    }


    /**
     * 同步选择状态并更新button
     */
    public void setCheckTypeSyn(SelectStatus selectStatus) {
        // Sets the status first and then derives the icon from it, so the two fields cannot
        // disagree after this call.
        this.checkType.set(selectStatus);
        setCheckType(checkType.get());
    }

    private void setCheckType(SelectStatus selectType) {
        // Maps each SelectStatus to its button drawable; a status that is not listed leaves the
        // icon unchanged.
        switch (selectType) {
            case ALREADY_CHECKED:
                checkButtonStatus.set(R.mipmap.ic_checked_chart_goup);
                break;
            case NO_PERMISSION_CHECKED:
                checkButtonStatus.set(R.mipmap.ic_no_permission_checked_chart_group);
                break;
            case ALREADY_IN_CHAT:
                checkButtonStatus.set(R.mipmap.ic_already_checked_chart);
                break;
            case NO_CHECKED:
                checkButtonStatus.set(R.mipmap.ic_no_checked_chart_group);
                break;
        }
    }


    /**
     * 通讯录适配器条目点事件
     */
    public BindingCommand itemCompanyClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A checked department cannot be opened: the user gets an OK-only dialog and nothing
            // is posted.
            if (checkType.get() == SelectStatus.ALREADY_CHECKED) {
                WBSysUtils.showSystemOnlyOkDialog(mContext, mContext.getString(com.welbefen.kit.R.string.mx_contact_select_not_allow_into_dept_title), mContext.getString(com.welbefen.kit.R.string.mx_contact_select_not_allow_into_dept_tip), null, false);
                return;
            }
            OrganizationInformationItemEntity entity = obsCompany.get();
            String orgId = entity.getOrgId();
            String orgName = entity.getOrgName();
            // With orgName "A" and orgId "1", listeners on the key receive the string
            // {"orgName":"A","orgId":"1","isMore":false}; isMore is always false from this row.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("orgName", orgName);
            jsonObject.put("orgId", orgId);
            jsonObject.put("isMore", false);
            GTEventBus.post("ADDRESS_CRUMB_COMPANY", jsonObject.toString());

        }
    });

    /**
     * 通讯录 选择
     */
    public BindingCommand onClickCheckPeople = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            OrganizationInformationItemEntity entity = obsCompany.get();
            SelectStatus oldCheckType = checkType.get();
            // Only NO_CHECKED and ALREADY_CHECKED change state; ALREADY_IN_CHAT and
            // NO_PERMISSION_CHECKED just reapply their own icon and keep their status.
            switch (oldCheckType) {
                case ALREADY_CHECKED: {
                    SelectPeopleChartHelper.getInstance().removeDataCompanyDepart(entity);

                    checkButtonStatus.set(R.mipmap.ic_no_checked_chart_group);
                    checkType.set(SelectStatus.NO_CHECKED);
                    return;
                }
                case ALREADY_IN_CHAT: {
                    checkButtonStatus.set(R.mipmap.ic_already_checked_chart);
                    return;
                }
                case NO_CHECKED: {
                    // The row flips to checked only when the helper reports success; on false,
                    // both the icon and the status stay as they were.
                    boolean isSuccess = SelectPeopleChartHelper.getInstance().addDataCompanyDepart(entity);
                    if (isSuccess) {
                        checkButtonStatus.set(R.mipmap.ic_checked_chart_goup);
                        checkType.set(SelectStatus.ALREADY_CHECKED);
                    } else {
                        return;
                    }
                    return;
                }
                case NO_PERMISSION_CHECKED: {
                    checkButtonStatus.set(R.mipmap.ic_no_permission_checked_chart_group);
                    return;
                }
            }

        }
    });

    /**
     * 长按时名称过长则弹框显示公司全称
     */
    public boolean onLongClickChecked(View view) {
        TextView mTitle = view.findViewById(R.id.company_name_view);
        OrganizationInformationItemEntity entity = obsCompany.get();
        String names = entity.getOrgName();
        // The name's pixel width at the title's current paint is compared with the value
        // WindowUtils.dip2px gives for 230. If that value is 690 and the name measures 700, the
        // popup opens; a 600-wide name opens nothing.
        float length = mTitle.getPaint().measureText(names);
        if (length > WindowUtils.dip2px(mContext, 230)) { //文本超出一行
            int[] position = new int[2];
            view.getLocationOnScreen(position);
            showFullPopuWindow(entity.getOrgName(), view, position, entity.getLogo(), this);
        }
        // Returns true even when no popup is shown, so the long press is always consumed.
        return true;
    }

    /**
     * 长按公司名称弹框
     *
     * @param fullName 公司全称
     * @param view     view
     * @param position view 在屏幕上的位置
     */
    private void showFullPopuWindow(String fullName, View view, int[] position, String orgLogo, ItemCrumbCompanyNewsViewModel model) {

        View popupView = View.inflate(mContext, R.layout.address_company_popup, null);
        TextView full_name = popupView.findViewById(R.id.full_name);
        ImageView company_logo = popupView.findViewById(R.id.company_logo);
        //如果是多个层级的公司和部门就是特殊处理
        if (model.multiType.equals("BLANK_COMPANY")) {
            ImageEngine.loadImageUrlGlide(company_logo, orgLogo, R.drawable.genertec_company_default_icon);
        } else if (model.multiType.equals("BLANK_COMPANY_DEPT")) {
            ImageEngine.loadImageUrlGlide(company_logo, "", R.mipmap.address_tree);
        }

        FullCompanyNamePopuWindow popupWindow = new FullCompanyNamePopuWindow(mContext, popupView);
        full_name.setText(fullName);
        // Measuring with UNSPECIFIED specs gives the popup's natural height before it is shown;
        // without this, getMeasuredHeight would return 0 and the popup would open over the row
        // instead of above it.
        popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = popupView.getMeasuredHeight();
        //x坐标为0，y坐标为view上方弹框高度处
        int x = 0;
        // If the row's top is at screen y 800 and the popup is 120 tall, y is 680, so the popup's
        // bottom edge meets the row's top; x 0 with START|TOP puts it at the left edge.
        int y = position[1] - height;
        if (TextUtils.isEmpty(orgLogo)) {
        }
        popupWindow.showAtLocation(view, Gravity.START | Gravity.TOP, x, y);
    }
}

/*
 * Provides row behaviour like the newer company row, but for an AddressDeptCrumbEntity. Check
 * state changes only through setCheckTypeSyn, which also updates the button icon. The row-tap and
 * long-press handlers locate this row in the parent's observableListData, read the entity from the
 * item found there, and then either post its name and id on the ADDRESS_CRUMB_COMPANY bus key or
 * show the full name in a popup above the row.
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
import com.gt.base.been.addressbook.entity.AddressDeptCrumbEntity;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.image.glide.ImageEngine;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.address_crumbs.R;
import com.gt.module.search.inter.SelectStatus;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.ui.contacts.FullCompanyNamePopuWindow;

/**
 * Row model for an AddressDeptCrumbEntity. The constructor stores the context and the entity;
 * every other field keeps its initial value until set from outside.
 */
@Deprecated
public class ItemCrumbCompanyViewModel extends MultiItemViewModel<BlankFragmentViewModel> {

    /**
     * Holds the entity this row shows; the handlers reach it through the list item found by
     * indexOf.
     */
    public ObservableField<AddressDeptCrumbEntity> obsCompany = new ObservableField<>();
    public ObservableField<Boolean> isVisibleCheckButton = new ObservableField<>();

    /**
     * Holds a drawable id that setCheckType keeps in step with checkType; it starts as the
     * unchecked icon to match NO_CHECKED.
     */
    public ObservableField<Integer> checkButtonStatus = new ObservableField<>(R.mipmap.ic_no_checked_chart_group);
    public ObservableField<SelectStatus> checkType = new ObservableField<>(SelectStatus.NO_CHECKED);

    private Context mContext;

    public ItemCrumbCompanyViewModel(Context context, BlankFragmentViewModel viewModel, AddressDeptCrumbEntity dataBean
    ) {
        super(viewModel);
        mContext = context;
        obsCompany.set(dataBean);
    }


    /**
     * 同步选择状态并更新button
     */
    public void setCheckTypeSyn(SelectStatus selectStatus) {
        // Sets the status first and then derives the icon from it, so the two fields stay
        // consistent after the call.
        this.checkType.set(selectStatus);
        setCheckType(checkType.get());
    }

    private void setCheckType(SelectStatus selectType) {
        // Maps each SelectStatus to its drawable; a status that is not listed leaves the icon as
        // it was.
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
            // A checked row cannot be opened: an OK-only dialog is shown and nothing is posted on
            // the bus.
            if (checkType.get() == SelectStatus.ALREADY_CHECKED) {
                WBSysUtils.showSystemOnlyOkDialog(mContext, mContext.getString(com.welbefen.kit.R.string.mx_contact_select_not_allow_into_dept_title), mContext.getString(com.welbefen.kit.R.string.mx_contact_select_not_allow_into_dept_tip), null, false);
                return;
            }
            // This row must be present in the parent's observableListData, because an indexOf
            // result of -1 would make get throw; when it is present, the lookup yields this same
            // row.
            int position = viewModel.observableListData.indexOf(ItemCrumbCompanyViewModel.this);
            ItemCrumbCompanyViewModel data = (ItemCrumbCompanyViewModel) viewModel.observableListData.get(position);
            AddressDeptCrumbEntity entity = data.obsCompany.get();
            String orgId = entity.getOrgId();
            String orgName = entity.getOrgName();
            // The message carries orgName, orgId and isMore as false, so with id "7" and name "B"
            // the bus receives {"orgName":"B","orgId":"7","isMore":false}.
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
        }
    });

    /**
     * 长按时名称过长则弹框显示公司全称
     */
    public boolean onLongClickChecked(View view) {
        TextView mTitle = view.findViewById(R.id.company_name_view);
        // Uses the same list lookup as the row tap, so the row must be in observableListData
        // before a long press.
        int position = viewModel.observableListData.indexOf(this);
        ItemCrumbCompanyViewModel data = (ItemCrumbCompanyViewModel) viewModel.observableListData.get(position);
        AddressDeptCrumbEntity entity = data.obsCompany.get();
        String names = entity.getOrgName();
        // The name's pixel width is compared with WindowUtils.dip2px of 230; only a wider name
        // opens the full-name popup, and the method returns true either way.
        float length = mTitle.getPaint().measureText(names);
        if (length > WindowUtils.dip2px(mContext, 230)) { //文本超出一行
            int[] position1 = new int[2];
            view.getLocationOnScreen(position1);
            showFullPopuWindow(entity.getOrgName(), view, position1, entity.getLogo(), data);
        }
        return true;
    }

    /**
     * 长按公司名称弹框
     *
     * @param fullName 公司全称
     * @param view     view
     * @param position view 在屏幕上的位置
     */
    private void showFullPopuWindow(String fullName, View view, int[] position, String orgLogo, ItemCrumbCompanyViewModel model) {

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
        // Unconstrained measuring yields the popup's natural height, which is needed before
        // showing to place it above the row.
        popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = popupView.getMeasuredHeight();
        //x坐标为0，y坐标为view上方弹框高度处
        int x = 0;
        // A row whose top is at y 500 with a popup 100 tall gives y 400, so the popup sits
        // directly above the row at the left edge.
        int y = position[1] - height;
        if (TextUtils.isEmpty(orgLogo)) {
        }
        popupWindow.showAtLocation(view, Gravity.START | Gravity.TOP, x, y);
    }
}

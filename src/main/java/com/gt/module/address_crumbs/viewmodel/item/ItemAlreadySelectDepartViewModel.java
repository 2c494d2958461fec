/*
 * Item view model for one department in the already-selected list under
 * SelectChartRoomAlreadyViewModel. The constructor stores the entity in obsItem so the layout can
 * bind it, and a tap passes that same entity back to the shared SelectPeopleChartHelper instance.
 */
package com.gt.module.address_crumbs.viewmodel.item;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.module.address_crumbs.viewmodel.SelectChartRoomAlreadyViewModel;
import com.gt.module.search.helper.SelectPeopleChartHelper;

public class ItemAlreadySelectDepartViewModel extends MultiItemViewModel<SelectChartRoomAlreadyViewModel> {

    public ObservableField<OrganizationInformationItemEntity> obsItem = new ObservableField<>();

    public ItemAlreadySelectDepartViewModel(SelectChartRoomAlreadyViewModel viewModel, OrganizationInformationItemEntity item) {
        super(viewModel);
        obsItem.set(item);
    }

    /**
     * Reads obsItem when the tap happens, so the entity the field holds at that moment is the one
     * passed to removeDataCompanyDepart.
     */
    public BindingCommand itemCompanyClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //移除选中部门
            SelectPeopleChartHelper.getInstance().removeDataCompanyDepart(obsItem.get());
        }
    });
}

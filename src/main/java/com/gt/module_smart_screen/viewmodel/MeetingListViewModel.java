/*
 * List view model for meetings: it creates a MeeTingListModel, leaves both refresh handlers empty,
 * and binds every list item to the item_meeting_list layout through the itemViewModel binding
 * variable.
 */
package com.gt.module_smart_screen.viewmodel;

import android.app.Application;

import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.module_smart_screen.BR;
import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.model.MeeTingListModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MeetingListViewModel extends BaseListViewModel<MeeTingListModel> {


    public MeetingListViewModel(Application application) {
        super(application);
    }

    public MeetingListViewModel(Application application, MeeTingListModel model) {
        super(application, model);
    }


    @Override
    protected void initRequest() {
        // Only runs the base request setup and adds no state of its own.
        super.initRequest();
    }

    @Override
    public MeeTingListModel initModel() {
        return new MeeTingListModel();
    }

    @Override
    public void refreshHeader() {

    }

    @Override
    public void refreshMore() {

    }

    /**
     * Every position and item type maps to the same layout and variable, so items render alike
     * whatever their multiItemType.
     */
    public ItemBinding<MultiItemViewModel> meetingListBingding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding,int position, MultiItemViewModel model) {
            itemBinding.set(BR.itemViewModel, R.layout.item_meeting_list);
        }
    });
}

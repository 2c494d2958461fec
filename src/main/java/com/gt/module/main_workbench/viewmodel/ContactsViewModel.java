/*
 * Holds a list of contact rows for a contacts-picking screen. initRequest fills
 * observableListContacts with five ItemContactsViewModel rows named 测试成员0 to 测试成员4, each tagged
 * CONTACTS_LEADER. The item binding reads that tag to give every row the item_list_select_contacts
 * layout and the itemviewmodel variable. The paging hooks refreshHeader and refreshMore do
 * nothing, so the list changes only when initRequest runs.
 */
package com.gt.module.main_workbench.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.entites.ContactsEntity;
import com.gt.module.main_workbench.model.ContactsModel;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemContactsViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ContactsViewModel extends BaseListViewModel<ContactsModel> {

    /**
     * Type tag written on each row in initRequest and read back in the item binding.
     */
    private static final String CONTACTS_LEADER = "CONTACTS_LEADER";//通讯录组件
    //项
    public ObservableList<MultiItemViewModel> observableListContacts = new ObservableArrayList<>();
    //项适配
    public CommonReclerviewAdapter adapterContacts = new CommonReclerviewAdapter();
    /**
     * Each item's type must be a non-null String: the cast and the switch fail otherwise, and an
     * unmatched type gets no layout set.
     */
    public ItemBinding<MultiItemViewModel> itemBindingContacts = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            String itemType = (String) item.getItemType();
            switch (itemType) {
                case CONTACTS_LEADER:
                    itemBinding.set(BR.itemviewmodel, R.layout.item_list_select_contacts);
                    break;
            }
        }
    });

    public ContactsViewModel(Application application) {
        super(application);
    }

    public ContactsViewModel(Application application, final ContactsModel model) {
        super(application, model);
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        // Runs for i from 0 to 4, giving five rows.
        for (int i = 0; i < 5; i++) {
            ContactsEntity contactsEntity = new ContactsEntity();
            contactsEntity.setName("测试成员"+i);
            MultiItemViewModel<ContactsViewModel> contactsLeader = new ItemContactsViewModel(this,contactsEntity);
            // Without this tag the binding would find no matching case for the row.
            contactsLeader.multiItemType(CONTACTS_LEADER);
            // Adding to an ObservableList notifies the bound RecyclerView, so rows appear as they
            // are added.
            observableListContacts.add(contactsLeader);
        }


    }

    @Override
    public ContactsModel initModel() {
        return new ContactsModel();
    }

    /**
     * Both paging hooks are empty, so pull-to-refresh and load-more leave the list as it is.
     */
    @Override
    public void refreshHeader() {
    }

    @Override
    public void refreshMore() {
    }
}

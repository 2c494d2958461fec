/*
 * Shows address-book entries in a second-level list: the base adapter inflates one
 * item_lists_searchsecond_addressbook row per item, and each bind finds that row's data binding
 * and hands it the item's view model, after which the layout's expressions fill the row's views.
 */
package com.gt.module.address_crumbs.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.base.adapter.BaseBindingAdapter;
import com.gt.module.search.R;
import com.gt.module.search.databinding.ItemListsSearchsecondAddressbookBinding;
import com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondAddressBookViewModel;

/*
 * Description:
 * 2级列表页的通讯录适配器
 */
public class AddressSelectBookAdapter extends BaseBindingAdapter<ItemSecondAddressBookViewModel, ItemListsSearchsecondAddressbookBinding> {
    public AddressSelectBookAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_lists_searchsecond_addressbook;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The binding is looked up from the addressbook_item view rather than kept in the holder;
        // getBinding returns null when that view has no binding, and onBindItem then does nothing.
        View view = viewHolder.itemView.findViewById(R.id.addressbook_item);
        ItemListsSearchsecondAddressbookBinding binding = DataBindingUtil.getBinding(view);
        onBindItem(binding, items.get(position));
    }

    @Override
    protected void onBindItem(ItemListsSearchsecondAddressbookBinding binding, ItemSecondAddressBookViewModel item) {
        if (binding != null) {
            binding.setSecondAddressViewModel(item);
        }
    }
}

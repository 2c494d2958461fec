/*
 * Binds address-book search results to rows of a RecyclerView through data binding. The base
 * adapter inflates the layout that getLayoutResId names. onBindViewHolder then fetches that row's
 * binding and passes it, with the item at the same position, to onBindItem, which sets the row's
 * view model.
 */
package com.gt.module.search.viewmodel.searchlist.adapter;

import android.content.Context;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.base.adapter.BaseBindingAdapter;
import com.gt.module.search.R;
import com.gt.module.search.databinding.ItemListsSearchsecondAddressbookBinding;
import com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondAddressBookViewModel;

public class AddressBookAdapter extends BaseBindingAdapter<ItemSecondAddressBookViewModel, ItemListsSearchsecondAddressbookBinding> {
    public AddressBookAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_lists_searchsecond_addressbook;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The binding is looked up on the child view with id addressbook_item, not on the holder
        // itself. DataBindingUtil.getBinding returns null when that view is not the root of a
        // binding, which is why onBindItem checks for null.
        ViewDataBinding bind = DataBindingUtil.getBinding(holder.itemView.findViewById(R.id.addressbook_item));
        ItemListsSearchsecondAddressbookBinding binding = (ItemListsSearchsecondAddressbookBinding) bind;
        ItemSecondAddressBookViewModel item = items.get(position);
        onBindItem(binding, item);
    }

    @Override
    protected void onBindItem(ItemListsSearchsecondAddressbookBinding binding, ItemSecondAddressBookViewModel item) {
        if (binding != null) {
            binding.setSecondAddressViewModel(item);
        }
    }
}

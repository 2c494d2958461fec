/*
 * Shows the same address-book item view models as the plain result adapter, but in the selectable
 * person row layout, so the row can show the view model's check button. Binding follows the same
 * path: fetch the row binding, take the item at the position and set it as the row's view model.
 */
package com.gt.module.search.viewmodel.searchlist.adapter;

import android.content.Context;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.base.adapter.BaseBindingAdapter;
import com.gt.module.search.R;
import com.gt.module.search.databinding.PersonItemSelectLayoutBinding;
import com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondAddressBookViewModel;

public class AddressSelectBookAdapter extends BaseBindingAdapter<ItemSecondAddressBookViewModel, PersonItemSelectLayoutBinding> {
    public AddressSelectBookAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.person_item_select_layout;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The selectable layout must also contain the addressbook_item view; otherwise the lookup
        // yields no binding and onBindItem leaves the row unbound.
        ViewDataBinding bind = DataBindingUtil.getBinding(holder.itemView.findViewById(R.id.addressbook_item));
        PersonItemSelectLayoutBinding binding = (PersonItemSelectLayoutBinding) bind;
        ItemSecondAddressBookViewModel item = items.get(position);
        onBindItem(binding, item);
    }

    @Override
    protected void onBindItem(PersonItemSelectLayoutBinding binding, ItemSecondAddressBookViewModel item) {
        if (binding != null) {
            binding.setSecondAddressViewModel(item);
        }
    }
}

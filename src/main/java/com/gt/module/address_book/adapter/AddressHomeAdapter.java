/*
 * Supplies the pages of a fragment pager. An address-book container page always comes first, and a
 * business-card page is added second only when the persisted MMKV flag "function_address" is true.
 * The page list is built once in the constructor, so the page count stays fixed for the adapter's
 * life.
 */
package com.gt.module.address_book.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.gt.module.address_book.ui.AddressBookContainerFragment;
import com.gt.module.address_book.ui.BusinessCardFragment;
import com.gt.xutil.common.MMKVUtils;

import java.util.ArrayList;
import java.util.List;

public class AddressHomeAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> list = new ArrayList<>();

    public AddressHomeAdapter(FragmentManager fm) {
        super(fm);
        init();
    }

    public AddressHomeAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
        init();
    }

    private void init() {
        list.add(AddressBookContainerFragment.getInstance());
        if ((Boolean) MMKVUtils.decode("function_address", false)) {
            list.add(BusinessCardFragment.getInstance());
        }
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

}

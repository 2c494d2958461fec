/*
 * Contacts home screen: a radio group of five tabs, each mapped by `getPrimaryFragmentClass` to a
 * child fragment that the base group fragment shows in `fl_container`. `mCheckId` holds the
 * selected tab. It is saved in `onSaveInstanceState`, restored in `onViewCreated` and used by
 * `initPrimaryFragment` for the first child. While the view model's `isBoolLayout` flag is on, a
 * tab tap only clears the flags and re-checks the previous tab. The "function_address" bus event
 * clears those same flags.
 */
package com.gt.module.address_book.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.gt.base.base.BaseGroupFragment;
import com.gt.base.utils.KLog;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;
import com.gt.module.address_book.databinding.FragmentAddressBookContainerBinding;
import com.gt.module.address_book.viewmodel.AddressBookContainerViewModel;
import com.welbefen.kit.ui.contacts.fragment.GenertecFavContactFragment;

/**
 * @Description: 通讯录主页
 */
public  class AddressBookContainerFragment extends BaseGroupFragment<FragmentAddressBookContainerBinding, AddressBookContainerViewModel> {
    /**
     * Id of the selected tab button; the group address book tab is the default.
     */
    int mCheckId = R.id.rbt_addressbook_group;

    public AddressBookContainerFragment() {
    }

    /**
     * Returns a new instance each time, with no arguments set.
     */
    public static AddressBookContainerFragment getInstance() {
        AddressBookContainerFragment fg = new AddressBookContainerFragment();
        return fg;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_address_book_container;
    }

    @Override
    public int initVariableId() {
        return BR.mAddressBookContainerViewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The "function_address" bus event turns off both view model layout flags, which lets the
        // next tab tap switch fragments again.
        GTEventBus.observeBase(AddressBookContainerFragment.this, Boolean.class, "function_address", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (viewModel != null) {
                    viewModel.isBoolLayout.set(false);
                    viewModel.isVoiceStartBoolLayout.set(false);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        initialization();
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                if (viewModel != null) {
                    // While this flag is on, the tap does not switch. The flags are cleared first
                    // and `initialization` re-checks the previous tab, so `mCheckId` is not
                    // updated.
                    if (viewModel.isBoolLayout.get()){
                        viewModel.isBoolLayout.set(false);
                        viewModel.isVoiceStartBoolLayout.set(false);
                        initialization();
                    }else {
                        switchAddPrimaryFragment(i);
                        mCheckId = i;
                    }
                }else {
                    switchAddPrimaryFragment(i);
                    mCheckId = i;
                }
            }
        });
        // Runs after the listener is attached, so the view model is set up with the hosting
        // activity once the tabs are ready.
        viewModel.initialization(getActivity());
    }

    /**
     * 为栏目滑动状态进行默认值设置
     */
    private void initialization() {
        if (mCheckId == R.id.rbt_contacts) {
            binding.rbtContacts.setChecked(true);
        } else if (mCheckId == R.id.rbt_my_chat_group) {
            binding.rbtMyChatGroup.setChecked(true);
        } else if (mCheckId == R.id.rbt_department) {
            binding.rbtDepartment.setChecked(true);
        } else if (mCheckId == R.id.rbt_company) {
            binding.rbtCompany.setChecked(true);
        } else if (mCheckId == R.id.rbt_addressbook_group){
            binding.rbtAddressbookGroup.setChecked(true);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Restored before `super.onViewCreated` runs, so the saved tab is in place when the base
        // class sets up its children; without a saved state the current value is kept.
        if (savedInstanceState != null) {
            mCheckId = savedInstanceState.getInt("checkId", mCheckId);
        }
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    protected void initPrimaryFragment() {
        // Shows the child for the current tab, which is the default or the id restored in
        // `onViewCreated`.
        switchAddPrimaryFragment(mCheckId);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("checkId", mCheckId);
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        KLog.e("onDestroy>>container>>>>>>>");
    }

    @Override
    protected Class<? extends Fragment> getPrimaryFragmentClass(int viewId) {
        // Any id other than these five falls back to `GroupAddressBookFragment`, the same class as
        // the group address book tab.
        if (viewId == R.id.rbt_contacts) {
            return GenertecFavContactFragment.class;
        } else if (viewId == R.id.rbt_my_chat_group) {
            return MyChatGroupFragment.class;
        } else if (viewId == R.id.rbt_department) {
            return MyDepartMentFragment.class;
        } else if (viewId == R.id.rbt_company) {
            return AffiliatedCompanyFragment.class;
        } else if (viewId == R.id.rbt_addressbook_group){
            return GroupAddressBookFragment.class;
        }else {
            return GroupAddressBookFragment.class;
        }
    }

    @Override
    protected Bundle getPrimaryFragmentArguments(int viewId) {
        // Every tab gets a new empty bundle, so the children receive no arguments from here.
        Bundle bundle = new Bundle();
        return bundle;
    }

    @Override
    protected int getPrimaryFragmentStubId() {
        return R.id.fl_container;
    }
}

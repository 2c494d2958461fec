/*
 * Shows one job's contact card for a person. initData takes the PersonDetailModelBean that
 * PersonnelDetailsActivity's pager adapter stored under the "personDetailModelBean" argument. It
 * hides the add-friend row when the card belongs to the logged-in user, then passes the bean to
 * the view model.
 */
package com.gt.module.personnel_details.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.gt.base.base.BaseFragment;
import com.gt.module.personnel_details.BR;
import com.gt.module.personnel_details.R;
import com.gt.module.personnel_details.databinding.FragmentContactCardBinding;
import com.gt.module.personnel_details.entites.PersonDetailModelBean;
import com.gt.module.personnel_details.viewmodel.ContactCardViewModel;

public class ContactCardFragment extends BaseFragment<FragmentContactCardBinding, ContactCardViewModel> {



    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_contact_card;
    }

    @Override
    public int initVariableId() {
        return BR.contactCard;
    }

    @Override
    public void initParam() {
        super.initParam();
    }


    @Override
    public void initData() {
        super.initData();
        // The key must match the one the activity's adapter writes. A missing entry yields null,
        // and the card is then left unpopulated.
        PersonDetailModelBean personDetailModelBean =   (PersonDetailModelBean) getArguments().getSerializable("personDetailModelBean");
        if (personDetailModelBean!=null){
            // isMyself was set by the activity when the logged-in user's login name equals this
            // person's user name.
            if (personDetailModelBean.isMyself()) {
                binding.personAddFriendLayout.setVisibility(View.GONE);
            }
            viewModel.conveyParam(personDetailModelBean);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.SingleLiveEventWorkState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean object) {
            }
        });
    }
}

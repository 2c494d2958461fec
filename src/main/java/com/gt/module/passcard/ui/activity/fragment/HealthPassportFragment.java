/*
 * Shows the health pass card page, with the layout bound to HealthPassPortViewModel under the
 * healthViewModel variable. The view model receives the binding in initData. An avatar event from
 * the view model then loads the image URL it holds into the avatar view, with the app placeholder
 * as fallback.
 */
package com.gt.module.passcard.ui.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.gt.base.base.BaseFragment;
import com.gt.image.glide.ImageEngine;
import com.gt.module.passcard.BR;
import com.gt.module.passcard.R;
import com.gt.module.passcard.databinding.FragmentHealthPassportBinding;
import com.gt.module.passcard.viewmodel.HealthPassPortViewModel;

public class HealthPassportFragment extends BaseFragment<FragmentHealthPassportBinding, HealthPassPortViewModel> {

    public static HealthPassportFragment getInstance() {

        return new HealthPassportFragment();

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_health_passport;
    }

    @Override
    public int initVariableId() {
        return BR.healthViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Hands the generated binding to the view model, which keeps it in a field.
        viewModel.conveyParam(binding);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.onShowAvatarEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The event's Boolean is ignored; the URL is read from obsLeadingIconUrl at the
                // moment the event fires.
                ImageEngine.loadImageUrlGlide(binding.ivAvatar, viewModel.obsLeadingIconUrl.get(), R.mipmap.icon_app_placeholder);
            }
        });

    }
}

/*
 * Hosts the health pass card inside a web view fragment. The factory stores the web parameters in
 * the arguments, and the base class asks for a custom default view, which is inflated once and
 * cached. When that view's data is initialised, a HealthPassportFragment is placed in fl_container
 * through the child fragment manager.
 */
package com.gt.module.passcard.ui.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gt.module.passcard.R;
import com.gt.view.GTFragmentWebview;
import com.gt.view.GTWebParam;

public class OneCardWebViewFragment extends GTFragmentWebview {

    /**
     * 获取fragment 的实例
     *                  一卡通的实例
     */
    public static OneCardWebViewFragment instance(GTWebParam gtWebParam) {
        OneCardWebViewFragment oneCardWebViewFragment = new OneCardWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("WEB_KEY",gtWebParam);
        oneCardWebViewFragment.setArguments(bundle);
        return oneCardWebViewFragment;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    private View view;


    @Override
    protected View getCustomViewDefault() {
        if (null == view) {
            // Inflated lazily with a null parent, so repeated calls return the same view instead
            // of inflating a new one.
            view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_health_passport_container, null);
        }
        return view;
    }


    public void addFragment() {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        HealthPassportFragment healthPassportFragment = HealthPassportFragment.getInstance();
        // replace removes any fragment already in fl_container, so calling this again swaps in a
        // fresh instance. addToBackStack lets a back press undo the transaction.
        transaction.replace(R.id.fl_container, healthPassportFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    protected void initCustomDefaultViewData(View view) {
        addFragment();
    }


}

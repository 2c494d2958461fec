/*
 * Web view fragment built on GTFragmentWebview, with a custom default view that hosts a
 * WorkbenchDefaultFragment. The factory stores the GTWebParam under "WEB_KEY". When the base class
 * asks for the default view, it is inflated once and cached, and initCustomDefaultViewData then
 * puts the default fragment into fl_container through the child fragment manager.
 */
package com.gt.module.main_workbench.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.gt.module.main_workbench.R;
import com.gt.view.GTFragmentWebview;
import com.gt.view.GTWebParam;

public class WorkbenchWebViewFragment extends GTFragmentWebview {

    private View view;

    public static WorkbenchWebViewFragment instance(GTWebParam webParam) {
        WorkbenchWebViewFragment fragment = new WorkbenchWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("WEB_KEY", webParam);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initParam() {
        super.initParam();
    }

    @Override
    protected void initdata() {
        super.initdata();
    }


    //自定义默认页面视图（懒加载一次）
    @Override
    protected View getCustomViewDefault() {
        if (view == null)
            view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_webview_container, null);
        return view;
    }

    public void addFragment() {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // Replaces whatever fl_container holds; because of the back-stack entry, Back pops back to
        // the earlier content. commit runs asynchronously.
        fragmentTransaction.replace(R.id.fl_container, WorkbenchDefaultFragment.instance());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    protected void initCustomDefaultViewData(View customDefaultView) {
        addFragment();
    }
}

package com.gt.base.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.tu.loadingdialog.LoadingDailog;
import com.android.tu.loadingdialog.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * MVVM screen: initParam runs first; then the layout named by initContentView is inflated with
 * data binding and the view model (initViewModel, else the VM type argument through
 * ViewModelProvider) is bound under initVariableId and follows this screen's lifecycle; then
 * initOtherViewModel, initData and initViewObservable run, in that order.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends GTRootActivity implements IBaseView {
    protected V binding;
    protected VM viewModel;
    /** This screen, as a Context. */
    protected Context context;
    private int viewModelId;
    private LoadingDailog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Route extras reach the screen's @Autowired fields before initParam reads them.
        ARouter.getInstance().inject(this);
        initParam();
        initViewDataBinding(savedInstanceState);
        initOtherViewModel();
        initData();
        initViewObservable();
        viewModel.registerRxBus();
    }

    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = (VM) createViewModel(this, viewModelClass());
        }
        viewModel.injectActivity(this);
        binding.setVariable(viewModelId, viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
    }

    /** The VM type argument of the nearest generic superclass; BaseViewModel when none is given. */
    private Class<? extends ViewModel> viewModelClass() {
        Type type = getClass().getGenericSuperclass();
        Class<?> c = getClass();
        while (!(type instanceof ParameterizedType) && c.getSuperclass() != null) {
            c = c.getSuperclass();
            type = c.getGenericSuperclass();
        }
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (args.length > 1 && args[1] instanceof Class) {
                return (Class<? extends ViewModel>) args[1];
            }
        }
        return BaseViewModel.class;
    }

    /** Re-binds the view model, e.g. after the variable id's content changed. */
    public void refreshLayout() {
        if (viewModel != null) {
            binding.setVariable(viewModelId, viewModel);
        }
    }

    public void showDialog(String title) {
        if (dialog == null) {
            LoadingDailog.Builder builder = new LoadingDailog.Builder(this);
            builder.setShowMessage(!TextUtils.isEmpty(title));
            builder.setMessage(title);
            builder.setCancelable(true);
            builder.setCancelOutside(false);
            dialog = builder.create(R.style.MyDialogStyle2);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        if (binding != null) {
            binding.unbind();
        }
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        super.onDestroy();
    }

    /** The layout id of this screen. */
    public abstract int initContentView(Bundle savedInstanceState);

    /** The binding variable id (BR) of the view model. */
    public abstract int initVariableId();

    /** A view model made by the screen itself; null lets the base create one by its type. */
    public VM initViewModel() {
        return null;
    }

    /** Where a screen with more than one view model creates and binds the others. */
    protected void initOtherViewModel() {
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {
    }

    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        return new ViewModelProvider(activity).get(cls);
    }
}

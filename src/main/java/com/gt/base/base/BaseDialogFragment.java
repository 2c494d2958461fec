package com.gt.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * MVVM dialog fragment, like BaseFragment: the view is inflated with data binding from initContentView; once it
 * exists the view model (initViewModel, else the VM type argument) is bound under initVariableId, handed to
 * onViewModelCallBack, and initParam (which reads the binding), initData and initViewObservable run.
 */
public abstract class BaseDialogFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends DialogFragment implements IBaseView {
    protected V binding;
    protected VM viewModel;
    private int viewModelId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewDataBinding b = bindContentView(inflater, container, savedInstanceState);
        binding = (V) b;
        return b.getRoot();
    }

    public ViewDataBinding bindContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewDataBinding();
        initParam();
        initData();
        initViewObservable();
        viewModel.registerRxBus();
    }

    private void initViewDataBinding() {
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = (VM) createViewModel(this, viewModelClass());
        }
        viewModel.injectFragment(this);
        if (viewModel instanceof BaseNetViewModel) {
            onViewModelCallBack((BaseNetViewModel) viewModel);
        }
        binding.setVariable(viewModelId, viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        getLifecycle().addObserver(viewModel);
    }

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

    /** Called with the view model once it is created and injected. */
    public void onViewModelCallBack(BaseNetViewModel vm) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewModel != null) {
            getLifecycle().removeObserver(viewModel);
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    public void showDialog(String title) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?, ?>) getActivity()).showDialog(title);
        }
    }

    public void dismissDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?, ?>) getActivity()).dismissDialog();
        }
    }

    public boolean isBackPressed() {
        return false;
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    public VM initViewModel() {
        return null;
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

    public <T extends ViewModel> T createViewModel(ViewModelStoreOwner owner, Class<T> cls) {
        return new ViewModelProvider(owner).get(cls);
    }
}

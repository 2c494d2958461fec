package com.gt.base.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.gt.xutil.tip.ToastUtils;

/**
 * Base of every view model. The hosting BaseActivity / BaseFragment hands itself in through
 * injectActivity / injectFragment and registers the view model as an observer of its lifecycle,
 * so the no-argument onCreate / onStart / onResume / onPause / onStop / onDestroy hooks run with it.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements DefaultLifecycleObserver {
    protected M model;
    /** The hosting screen; until one is injected this is the application. */
    public Context context;
    public Activity activity;
    public Fragment fragment;
    /** The screen (activity or fragment) whose lifecycle this view model follows. */
    public LifecycleOwner owner;

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
        this.context = application;
    }

    /** Binds the view model to its activity; the event bus observers are registered for it. */
    public void injectActivity(Activity activity) {
        this.activity = activity;
        this.context = activity;
        if (activity instanceof LifecycleOwner && fragment == null) {
            bindOwner((LifecycleOwner) activity);
        }
    }

    /** Binds a view model that a screen creates beside its own to that screen, as injectActivity does. */
    public void setBindingData(Context context, Activity activity) {
        injectActivity(activity);
    }

    /** Binds the view model to its fragment; the event bus observers are registered for it. */
    public void injectFragment(Fragment fragment) {
        this.fragment = fragment;
        this.activity = fragment.requireActivity();
        this.context = activity;
        bindOwner(fragment);
    }

    private void bindOwner(LifecycleOwner owner) {
        if (this.owner != owner) {
            this.owner = owner;
            initLiveDataBus(owner);
        }
    }

    /** Where a subclass repeats the requests that failed, when the network is back (active). */
    protected void netWorkStateCallBack(boolean active) {
    }

    /** Where subclasses observe the event bus (GTEventBus) for as long as owner lives. */
    protected void initLiveDataBus(LifecycleOwner owner) {
    }

    /** Shows msg as a short toast. */
    public void showMsg(String msg) {
        ToastUtils.toast(msg);
    }

    public void showDialog() {
        showDialog("");
    }

    public void showDialog(String title) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity<?, ?>) activity).showDialog(title);
        }
    }

    public void dismissDialog() {
        if (activity instanceof BaseActivity) {
            ((BaseActivity<?, ?>) activity).dismissDialog();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(context, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivity(Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Closes the hosting screen. */
    public void finish() {
        if (activity != null) {
            activity.finish();
        }
    }

    public void onBackPressed() {
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    public void registerRxBus() {
    }

    public void removeRxBus() {
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        onCreate();
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        onStart();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        onResume();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        onPause();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        onStop();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        onDestroy();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (model != null) {
            model.onCleared();
        }
        activity = null;
        fragment = null;
        owner = null;
        context = getApplication();
    }
}

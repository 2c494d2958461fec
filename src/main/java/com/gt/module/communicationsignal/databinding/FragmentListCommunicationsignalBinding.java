package com.gt.module.communicationsignal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.module.communicationsignal.R;
import com.gt.module.communicationsignal.viewmodel.CommunicationSignalListViewModel;

/**
 * Base binding for R.layout.fragment_list_communicationsignal. It exposes the RecyclerView and the
 * CommunicationSignalListViewModel variable.
 */
public abstract class FragmentListCommunicationsignalBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected CommunicationSignalListViewModel mViewmodelCommunicationsignal;

  /**
   * _localFieldCount is the number of observables the subclass tracks through updateRegistration.
   */
  protected FragmentListCommunicationsignalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the model and schedule a rebind. Passing null clears the bound values.
   */
  public abstract void setViewmodelCommunicationsignal(
      @Nullable CommunicationSignalListViewModel viewmodelCommunicationsignal);

  @Nullable
  public CommunicationSignalListViewModel getViewmodelCommunicationsignal() {
    return mViewmodelCommunicationsignal;
  }

  @NonNull
  public static FragmentListCommunicationsignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentListCommunicationsignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules. With attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentListCommunicationsignalBinding>inflateInternal(inflater, R.layout.fragment_list_communicationsignal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListCommunicationsignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentListCommunicationsignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout parameters are not resolved against any container.
    return ViewDataBinding.<FragmentListCommunicationsignalBinding>inflateInternal(inflater, R.layout.fragment_list_communicationsignal, null, false, component);
  }

  @NonNull
  public static FragmentListCommunicationsignalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentListCommunicationsignalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a view inflated from fragment_list_communicationsignal.
    return (FragmentListCommunicationsignalBinding)bind(component, view, R.layout.fragment_list_communicationsignal);
  }
}

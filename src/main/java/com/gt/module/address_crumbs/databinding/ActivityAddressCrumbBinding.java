/*
 * Declares the binding for the activity_address_crumb layout: the title bar, breadcrumb trail,
 * content container, search icon and search row are exposed as final fields filled through the
 * constructor, and one crumb view model is held for the layout's expressions. Every static factory
 * resolves to either inflateInternal or bind with that layout id, using the default binding
 * component when none is given, so callers get the concrete subclass without naming it.
 */
package com.gt.module.address_crumbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.view.AppTitleBar;
import com.gt.library.widget.view.BreadCrumbsView;
import com.gt.module.address_crumbs.R;
import com.gt.module.address_crumbs.viewmodel.AddressCrumbViewModel;

public abstract class ActivityAddressCrumbBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBar appTitle;

  @NonNull
  public final BreadCrumbsView breadCrumbs;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * Written only by the subclass setter, which also raises a rebind; changing this field directly
   * would leave the views stale.
   */
  @Bindable
  protected AddressCrumbViewModel mCrumbViewModel;

  /**
   * _localFieldCount sizes the table of observable slots the subclass watches; the crumb screen's
   * implementation passes 3.
   */
  protected ActivityAddressCrumbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTitleBar appTitle, BreadCrumbsView breadCrumbs, FrameLayout container, ImageView ivSearch,
      RelativeLayout rlSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitle = appTitle;
    this.breadCrumbs = breadCrumbs;
    this.container = container;
    this.ivSearch = ivSearch;
    this.rlSearch = rlSearch;
  }

  public abstract void setCrumbViewModel(@Nullable AddressCrumbViewModel crumbViewModel);

  @Nullable
  public AddressCrumbViewModel getCrumbViewModel() {
    return mCrumbViewModel;
  }

  @NonNull
  public static ActivityAddressCrumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated tree to root,
    // while false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressCrumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressCrumbBinding>inflateInternal(inflater, R.layout.activity_address_crumb, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressCrumbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters from a parent are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressCrumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressCrumbBinding>inflateInternal(inflater, R.layout.activity_address_crumb, null, false, component);
  }

  public static ActivityAddressCrumbBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_address_crumb instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressCrumbBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddressCrumbBinding)bind(component, view, R.layout.activity_address_crumb);
  }
}

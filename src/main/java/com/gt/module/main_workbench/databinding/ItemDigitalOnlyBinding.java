/*
 * Binds the item_digital_only layout to typed view references and an ItemDigitalOnlyViewModel
 * variable. Callers get an instance from an inflate overload, which builds the view tree, or from
 * bind, which wraps a view that is already inflated. Both paths end in ViewDataBinding helpers
 * keyed by R.layout.item_digital_only. A subclass must implement setDigitalOnlyViewModel, and the
 * getter reads back mDigitalOnlyViewModel.
 */
package com.gt.module.main_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.mycardview.RCImageView;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemDigitalOnlyViewModel;

public abstract class ItemDigitalOnlyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final RCImageView avatar1;

  @NonNull
  public final RCImageView avatar2;

  @NonNull
  public final RCImageView avatar3;

  @NonNull
  public final FrameLayout flPerson;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView personMore;

  @NonNull
  public final TextView personNumber;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView tvNumber;

  @Bindable
  protected ItemDigitalOnlyViewModel mDigitalOnlyViewModel;

  protected ItemDigitalOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, RCImageView avatar1, RCImageView avatar2, RCImageView avatar3,
      FrameLayout flPerson, ImageView ivRight, ImageView personMore, TextView personNumber,
      TextView textContent, TextView tvNumber) {
    // The superclass gets the root view and the local field count first, and then each view
    // argument is kept as a final reference.
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.flPerson = flPerson;
    this.ivRight = ivRight;
    this.personMore = personMore;
    this.personNumber = personNumber;
    this.textContent = textContent;
    this.tvNumber = tvNumber;
  }

  /**
   * Abstract, so the binding class made for this layout decides how the model is stored and
   * applied to the views; a null model is accepted.
   */
  public abstract void setDigitalOnlyViewModel(@Nullable ItemDigitalOnlyViewModel digitalOnlyViewModel);

  @Nullable
  public ItemDigitalOnlyViewModel getDigitalOnlyViewModel() {
    return mDigitalOnlyViewModel;
  }

  @NonNull
  public static ItemDigitalOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only supplies layout
    // params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDigitalOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDigitalOnlyBinding>inflateInternal(inflater, R.layout.item_digital_only, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDigitalOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from a container and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDigitalOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDigitalOnlyBinding>inflateInternal(inflater, R.layout.item_digital_only, null, false, component);
  }

  public static ItemDigitalOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDigitalOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_digital_only, because the lookup uses that layout id
    // before the cast.
    return (ItemDigitalOnlyBinding)bind(component, view, R.layout.item_digital_only);
  }
}

/*
 * Declares typed handles for the views of the fragment_business_card layout and holds one bindable
 * BusinessCardHolderViewModel. It also provides static factories that either inflate that layout
 * or attach to a root that is already inflated. Every inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.fragment_business_card. The concrete subclass passes the
 * views in through the constructor and implements the model setter.
 */
package com.gt.module.address_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gt.library.widget.view.LetterIndexView;
import com.gt.module.address_book.R;
import com.gt.module.address_book.viewmodel.BusinessCardHolderViewModel;

public abstract class FragmentBusinessCardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final ImageView ivBusinessEdi;

  @NonNull
  public final ImageView ivRow;

  @NonNull
  public final ImageView ivRow2;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final RecyclerView rlRecyclerview;

  @NonNull
  public final LetterIndexView vLetterIndex;

  /**
   * Backing value for getItemViewModel. Only the subclass setter writes it, so it stays null until
   * a model is set.
   */
  @Bindable
  protected BusinessCardHolderViewModel mItemViewModel;

  /**
   * The eight view arguments are stored unchanged after super. The subclass casts them out of its
   * mapped bindings array, so each view in the layout must have the matching type.
   */
  protected FragmentBusinessCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsing, ImageView ivBusinessEdi,
      ImageView ivRow, ImageView ivRow2, ImageView ivScan, RecyclerView rlRecyclerview,
      LetterIndexView vLetterIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsing = collapsing;
    this.ivBusinessEdi = ivBusinessEdi;
    this.ivRow = ivRow;
    this.ivRow2 = ivRow2;
    this.ivScan = ivScan;
    this.rlRecyclerview = rlRecyclerview;
    this.vLetterIndex = vLetterIndex;
  }

  /**
   * The subclass implementation also marks the binding dirty and requests a rebind, which is how a
   * new model reaches the views.
   */
  public abstract void setItemViewModel(@Nullable BusinessCardHolderViewModel itemViewModel);

  @Nullable
  public BusinessCardHolderViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static FragmentBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBusinessCardBinding>inflateInternal(inflater, R.layout.fragment_business_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a container.
    return ViewDataBinding.<FragmentBusinessCardBinding>inflateInternal(inflater, R.layout.fragment_business_card, null, false, component);
  }

  @NonNull
  public static FragmentBusinessCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_business_card layout. The base bind result is cast
    // to this type.
    return (FragmentBusinessCardBinding)bind(component, view, R.layout.fragment_business_card);
  }
}

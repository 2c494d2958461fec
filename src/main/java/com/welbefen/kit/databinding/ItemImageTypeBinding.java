package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.view.SwipeMenuLayout;
import com.gt.viewmodel.person.collection.ItemCollectionImageViewModel;
import com.welbefen.kit.R;

/**
 * Base for the image row of item_image_type. It also exposes swipeMenulayout, the row's
 * SwipeMenuLayout, and holds the bound ItemCollectionImageViewModel.
 */
public abstract class ItemImageTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;
  @NonNull
  public final ImageView imageContent;
  @NonNull
  public final TextView safeboxUserName;
  @NonNull
  public final SwipeMenuLayout swipeMenulayout;
  @Bindable
  protected ItemCollectionImageViewModel mItemImageViewModel;

  /**
   * _localFieldCount is how many observed fields the subclass registers. The views must belong to
   * the hierarchy under _root.
   */
  protected ItemImageTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView delete
      , ImageView imageContent
      , TextView safeboxUserName
      , SwipeMenuLayout swipeMenulayout
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.imageContent = imageContent;
    this.safeboxUserName = safeboxUserName;
    this.swipeMenulayout = swipeMenulayout;
  }

  /**
   * Null is accepted, and getItemImageViewModel returns the value stored here.
   */
  public abstract void setItemImageViewModel(
      @Nullable ItemCollectionImageViewModel ItemImageViewModel);

  /**
   * Get the @Bindable com.gt.viewmodel.person.collection.ItemCollectionImageViewModel itemImageViewModel that was passed into {@link #setItemImageViewModel}.
   *
   * @return com.gt.viewmodel.person.collection.ItemCollectionImageViewModel itemImageViewModel
   */
  @Nullable
  public ItemCollectionImageViewModel getItemImageViewModel() {
    // Returns the last value set, or null if none was set.
    return mItemImageViewModel;
  }

  /**
   * Inflates the view hierarchy represented by this binding into {@code root} and returns new instance.
   *
   * @param inflater  The LayoutInflater that will be used to inflate the view hierarchy
   * @param root      The viewgroup used to generate the LayoutParams when inflating.
   * @return instance of {@link ItemImageTypeBinding}
   */
  @NonNull
  public static ItemImageTypeBinding inflate(@NonNull LayoutInflater inflater
      , @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy represented by this binding into {@code root} and returns new instance.
   *
   * @param inflater  The LayoutInflater that will be used to inflate the view hierarchy
   * @param root      The viewgroup used to generate the LayoutParams when inflating.
   * @return instance of {@link ItemImageTypeBinding}
   */
  @Deprecated
  @NonNull
  public static ItemImageTypeBinding inflate(@NonNull LayoutInflater inflater
                                             , @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // root supplies the LayoutParams. With attachToRoot true, the row is also added to root.
    return (ItemImageTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_image_type, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates the view hierarchy represented by this binding and returns new instance
   *
   * @param inflater The LayoutInflater that will be used to inflate the view hierarchy
   * @return instance of {@link ItemImageTypeBinding}
   */
  @NonNull
  public static ItemImageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy represented by this binding and returns new instance
   *
   * @param inflater The LayoutInflater that will be used to inflate the view hierarchy
   * @return instance of {@link ItemImageTypeBinding}
   */
  @Deprecated
  @NonNull
  public static ItemImageTypeBinding inflate(@NonNull LayoutInflater inflater,
                                             Object bindingComponent) {
    // With no parent, the root element's layout_ attributes get no LayoutParams until the row is
    // added to one.
    return (ItemImageTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_image_type, null, false, bindingComponent);
  }

  /**
   * Binds the given root view.
   *
   * @param root The view to bind.
   * @return instance of {@link ItemImageTypeBinding}
   */
  @NonNull
  public static ItemImageTypeBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given root view.
   *
   * @param root The view to bind.
   * @return instance of {@link ItemImageTypeBinding}
   */
  @Deprecated
  @NonNull
  public static ItemImageTypeBinding bind(@NonNull View root, Object bindingComponent) {
    // The cast assumes root was inflated from item_image_type.
    return (ItemImageTypeBinding)bind(bindingComponent, root, R.layout.item_image_type);
  }
}

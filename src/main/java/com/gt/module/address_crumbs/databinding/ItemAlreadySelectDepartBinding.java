/*
 * Binds the item_already_select_depart layout to an ItemAlreadySelectDepartViewModel. It exposes
 * four views as fields: the item's ConstraintLayout, two ImageViews and a SpannableTextView. It
 * also holds the model in an observable variable whose setter the concrete subclass supplies.
 * Every inflate overload ends in inflateInternal with this layout's id; those without a component
 * use DataBindingUtil's default. bind attaches to a view that was already inflated.
 */
package com.gt.module.address_crumbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.text.SpannableTextView;
import com.gt.module.address_crumbs.R;
import com.gt.module.address_crumbs.viewmodel.item.ItemAlreadySelectDepartViewModel;

public abstract class ItemAlreadySelectDepartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addressbookItem;

  @NonNull
  public final ImageView del;

  @NonNull
  public final ImageView rlPhoto;

  @NonNull
  public final SpannableTextView tvAddressbookName;

  /**
   * Read by getItemDepartViewModel and written only through the subclass setter, which is expected
   * to schedule the views to refresh from it.
   */
  @Bindable
  protected ItemAlreadySelectDepartViewModel mItemDepartViewModel;

  /**
   * The four views arrive already located from the inflated item layout, and _localFieldCount
   * tells the base class how many observables the subclass may track.
   */
  protected ItemAlreadySelectDepartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout addressbookItem, ImageView del, ImageView rlPhoto,
      SpannableTextView tvAddressbookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressbookItem = addressbookItem;
    this.del = del;
    this.rlPhoto = rlPhoto;
    this.tvAddressbookName = tvAddressbookName;
  }

  public abstract void setItemDepartViewModel(
      @Nullable ItemAlreadySelectDepartViewModel itemDepartViewModel);

  @Nullable
  public ItemAlreadySelectDepartViewModel getItemDepartViewModel() {
    return mItemDepartViewModel;
  }

  @NonNull
  public static ItemAlreadySelectDepartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, which suits RecyclerView
    // items that the list attaches itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlreadySelectDepartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlreadySelectDepartBinding>inflateInternal(inflater, R.layout.item_already_select_depart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlreadySelectDepartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlreadySelectDepartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item root is inflated without layout parameters from a container.
    return ViewDataBinding.<ItemAlreadySelectDepartBinding>inflateInternal(inflater, R.layout.item_already_select_depart, null, false, component);
  }

  public static ItemAlreadySelectDepartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlreadySelectDepartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from item_already_select_depart, because the layout id
    // passed here selects the binding class.
    return (ItemAlreadySelectDepartBinding)bind(component, view, R.layout.item_already_select_depart);
  }
}

/*
 * Declares the typed binding for person_item_layout. It gives direct final references to six views
 * and holds the bound ItemCrumbPersonViewModel. setItemPerson is left to a subclass, and
 * getItemPerson reflects a model only once that subclass stores it in mItemPerson. The inflate and
 * bind overloads mirror each other: the short forms pass DataBindingUtil.getDefaultComponent(),
 * and every path inflates or binds against person_item_layout.
 */
package com.gt.module.address_crumbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.mycardview.RCImageView;
import com.gt.library.widget.view.SwipeMenuLayout;
import com.gt.module.address_crumbs.R;
import com.gt.module.address_crumbs.viewmodel.ItemCrumbPersonViewModel;

public abstract class PersonItemLayoutBinding extends ViewDataBinding {
  /**
   * The field is null until the subclass's setItemPerson stores a model; getItemPerson returns it
   * unchanged.
   */
  @Bindable
  protected ItemCrumbPersonViewModel mItemPerson;

  public final View companyItemView;

  public final ImageView ivCheck;

  public final LinearLayout llLayoutAvatar;

  public final RCImageView personAvatarIcon;

  public final SwipeMenuLayout swItem;

  public final TextView tvPersonAvatar;

  /**
   * The subclass passes in views it has already found; because the fields are final, each one
   * refers to the same inflated row for the binding's whole lifetime.
   */
  protected PersonItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View companyItemView, ImageView ivCheck, LinearLayout llLayoutAvatar, RCImageView personAvatarIcon,
      SwipeMenuLayout swItem, TextView tvPersonAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyItemView = companyItemView;
    this.ivCheck = ivCheck;
    this.llLayoutAvatar = llLayoutAvatar;
    this.personAvatarIcon = personAvatarIcon;
    this.swItem = swItem;
    this.tvPersonAvatar = tvPersonAvatar;
  }

  public abstract void setItemPerson(ItemCrumbPersonViewModel itemPerson);

  public ItemCrumbPersonViewModel getItemPerson() {
    return mItemPerson;
  }

  /**
   * attachToRoot decides whether the row is added to root; with false, root only supplies layout
   * parameters.
   */
  public static PersonItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    return ViewDataBinding.<PersonItemLayoutBinding>inflateInternal(inflater, R.layout.person_item_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place the returned root
   * view itself.
   */
  public static PersonItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonItemLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return ViewDataBinding.<PersonItemLayoutBinding>inflateInternal(inflater, R.layout.person_item_layout, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view; the cast in the two-argument form assumes the view was inflated from
   * person_item_layout.
   */
  public static PersonItemLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonItemLayoutBinding bind(View view, Object bindingComponent) {
    return (PersonItemLayoutBinding)bind(bindingComponent, view, R.layout.person_item_layout);
  }
}

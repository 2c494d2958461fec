/*
 * Declares the typed binding for the item_select_horizontal_people layout. It exposes the
 * personAvatarView text view and holds the bound ItemHorizontalSelectPeopleViewModel, while a
 * subclass implements setHorizontalViewModel and pushes the model's values into the views. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.gt.module.address_crumbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.address_crumbs.R;
import com.gt.module.address_crumbs.viewmodel.item.ItemHorizontalSelectPeopleViewModel;

public abstract class ItemSelectHorizontalPeopleBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setHorizontalViewModel; the getter returns it as is, so it is
   * null until a model is set.
   */
  @Bindable
  protected ItemHorizontalSelectPeopleViewModel mHorizontalViewModel;

  public final TextView personAvatarView;

  protected ItemSelectHorizontalPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView personAvatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personAvatarView = personAvatarView;
  }

  public abstract void setHorizontalViewModel(ItemHorizontalSelectPeopleViewModel horizontalViewModel);

  public ItemHorizontalSelectPeopleViewModel getHorizontalViewModel() {
    return mHorizontalViewModel;
  }

  /**
   * attachToRoot decides whether the inflated row is added to root; with false, root only supplies
   * layout parameters.
   */
  public static ItemSelectHorizontalPeopleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectHorizontalPeopleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ItemSelectHorizontalPeopleBinding>inflateInternal(inflater, R.layout.item_select_horizontal_people, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  public static ItemSelectHorizontalPeopleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectHorizontalPeopleBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return ViewDataBinding.<ItemSelectHorizontalPeopleBinding>inflateInternal(inflater, R.layout.item_select_horizontal_people, null, false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated; the cast in the two-argument form assumes the view came
   * from item_select_horizontal_people.
   */
  public static ItemSelectHorizontalPeopleBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectHorizontalPeopleBinding bind(View view, Object bindingComponent) {
    return (ItemSelectHorizontalPeopleBinding)bind(bindingComponent, view, R.layout.item_select_horizontal_people);
  }
}

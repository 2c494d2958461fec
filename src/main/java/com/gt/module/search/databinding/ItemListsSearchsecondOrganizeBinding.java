/*
 * Holds typed references to the four views of the item_lists_searchsecond_organize layout and the
 * ItemSecondOrganizeViewModel shown in them. Static factories inflate the layout or attach to an
 * inflated view through ViewDataBinding, which chooses the concrete binding by layout id. That
 * subclass fills the fields via the protected constructor and implements the setter.
 */
package com.gt.module.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.mycardview.RCImageView;
import com.gt.module.search.R;
import com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondOrganizeViewModel;

public abstract class ItemListsSearchsecondOrganizeBinding extends ViewDataBinding {
  @NonNull
  public final RCImageView rciImageview;

  @NonNull
  public final LinearLayout rightContent;

  @NonNull
  public final TextView tvDisplaypath;

  @NonNull
  public final TextView tvOrgName;

  /**
   * Written by the subclass setter, which is the path that also schedules a rebind; it may be
   * null.
   */
  @Bindable
  protected ItemSecondOrganizeViewModel mSecondOrganizeViewModel;

  /**
   * The subclass chooses _localFieldCount as the number of observables it listens to; all four
   * views are expected to be non-null.
   */
  protected ItemListsSearchsecondOrganizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RCImageView rciImageview, LinearLayout rightContent,
      TextView tvDisplaypath, TextView tvOrgName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rciImageview = rciImageview;
    this.rightContent = rightContent;
    this.tvDisplaypath = tvDisplaypath;
    this.tvOrgName = tvOrgName;
  }

  /**
   * Implementations store the model and request a rebind; null is accepted.
   */
  public abstract void setSecondOrganizeViewModel(@Nullable ItemSecondOrganizeViewModel secondOrganizeViewModel);

  @Nullable
  public ItemSecondOrganizeViewModel getSecondOrganizeViewModel() {
    return mSecondOrganizeViewModel;
  }

  /**
   * Uses the default binding component; root supplies layout parameters and receives the row only
   * when attachToRoot is true.
   */
  @NonNull
  public static ItemListsSearchsecondOrganizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListsSearchsecondOrganizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListsSearchsecondOrganizeBinding>inflateInternal(inflater, R.layout.item_lists_searchsecond_organize, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row's root layout parameters are not resolved against a container.
   */
  @NonNull
  public static ItemListsSearchsecondOrganizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListsSearchsecondOrganizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListsSearchsecondOrganizeBinding>inflateInternal(inflater, R.layout.item_lists_searchsecond_organize, null, false, component);
  }

  @NonNull
  public static ItemListsSearchsecondOrganizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListsSearchsecondOrganizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class, so the view passed in must come from this layout.
    return (ItemListsSearchsecondOrganizeBinding)bind(component, view, R.layout.item_lists_searchsecond_organize);
  }
}

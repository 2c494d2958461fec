/*
 * Declares the views and the NewsItemViewModel variable of the item_news_list layout, with static
 * helpers that inflate it or bind an existing view. A concrete subclass passes in the views
 * ivTime, rlCotent, tvContent and tvTime, and implements setViewNewsItemViewModel. Overloads
 * without a component argument forward DataBindingUtil's default component to their counterparts.
 */
package com.gt.command_room_mobile.databinding;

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

import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.news.viewmodel.itemviewmodel.NewsItemViewModel;

public abstract class ItemNewsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final com.gt.library.widget.mycardview.RCRelativeLayout rlCotent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected NewsItemViewModel mViewNewsItemViewModel;

  /**
   * The parameter order must match the slots the subclass reads from its bindings array.
   */
  protected ItemNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTime, com.gt.library.widget.mycardview.RCRelativeLayout rlCotent,
      TextView tvContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTime = ivTime;
    this.rlCotent = rlCotent;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  /**
   * Null is accepted; implementations store the value and schedule a rebind.
   */
  public abstract void setViewNewsItemViewModel(
      @Nullable NewsItemViewModel viewNewsItemViewModel);

  @Nullable
  public NewsItemViewModel getViewNewsItemViewModel() {
    return mViewNewsItemViewModel;
  }

  @NonNull
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether the inflated row joins root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsListBinding>inflateInternal(inflater, R.layout.item_news_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the row unattached.
    return ViewDataBinding.<ItemNewsListBinding>inflateInternal(inflater, R.layout.item_news_list, null, false, component);
  }

  public static ItemNewsListBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_news_list instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewsListBinding)bind(component, view, R.layout.item_news_list);
  }
}

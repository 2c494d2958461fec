/*
 * Abstract binding for the item_lists_searchsecond_schedule layout: it holds the four public views
 * and the @Bindable ItemSecondScheduleViewModel, and it offers static factories that inflate the
 * layout or bind an already-inflated view. Concrete setting of the model and the actual view
 * updates happen in a subclass passed through the ViewDataBinding machinery. The non-deprecated
 * factories all route to the deprecated ones with DataBindingUtil's default component.
 */
package com.gt.module.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.text.SpannableTextView;
import com.gt.module.search.R;
import com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondScheduleViewModel;

public abstract class ItemListsSearchsecondScheduleBinding extends ViewDataBinding {
  /**
   * These four view references are final and supplied once by the subclass constructor from the
   * mapped views.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlScheduleLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final SpannableTextView tvTitle;

  /**
   * Written by the subclass's setSecondScheduleViewModel and returned by the getter; it may be
   * null.
   */
  @Bindable
  protected ItemSecondScheduleViewModel mSecondScheduleViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass can register
   * listeners for.
   */
  protected ItemListsSearchsecondScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, RelativeLayout rlScheduleLayout, TextView tvDate,
      SpannableTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.rlScheduleLayout = rlScheduleLayout;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  public abstract void setSecondScheduleViewModel(
      @Nullable ItemSecondScheduleViewModel secondScheduleViewModel);

  @Nullable
  public ItemSecondScheduleViewModel getSecondScheduleViewModel() {
    return mSecondScheduleViewModel;
  }

  @NonNull
  public static ItemListsSearchsecondScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and builds its binding with the given component; attachToRoot decides
   * whether the result is added to root.
   */
  @NonNull
  @Deprecated
  public static ItemListsSearchsecondScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListsSearchsecondScheduleBinding>inflateInternal(inflater, R.layout.item_lists_searchsecond_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListsSearchsecondScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root
   * itself.
   */
  @NonNull
  @Deprecated
  public static ItemListsSearchsecondScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListsSearchsecondScheduleBinding>inflateInternal(inflater, R.layout.item_lists_searchsecond_schedule, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ItemListsSearchsecondScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListsSearchsecondScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class to create for the view; the result
    // is cast to this type.
    return (ItemListsSearchsecondScheduleBinding)bind(component, view, R.layout.item_lists_searchsecond_schedule);
  }
}

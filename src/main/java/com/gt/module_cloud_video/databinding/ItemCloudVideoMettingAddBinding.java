/*
 * Abstract binding for the item_cloud_video_metting_add row, exposing the row's image button and
 * name text as fields and holding the bound ItemMeetingPersonAddViewModel. The subclass supplies
 * the setter that schedules a rebind. Every inflate and bind overload ends in the data binding
 * library's inflateInternal or bind with this one layout resource. Overloads that take no
 * component pass the default component from DataBindingUtil.
 */
package com.gt.module_cloud_video.databinding;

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

import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.viewmodel.ItemMeetingPersonAddViewModel;

public abstract class ItemCloudVideoMettingAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView personAddBtn;

  @NonNull
  public final TextView personName;

  @Bindable
  protected ItemMeetingPersonAddViewModel mItemCloudVideoPersonAdd;

  /**
   * The subclass locates the views and passes them in; _localFieldCount is how many observable
   * slots it watches, 0 for this row.
   */
  protected ItemCloudVideoMettingAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView personAddBtn, TextView personName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personAddBtn = personAddBtn;
    this.personName = personName;
  }

  /**
   * The subclass stores the model and requests a rebind; null is accepted and results in a null
   * click command being bound.
   */
  public abstract void setItemCloudVideoPersonAdd(@Nullable ItemMeetingPersonAddViewModel itemCloudVideoPersonAdd);

  @Nullable
  public ItemMeetingPersonAddViewModel getItemCloudVideoPersonAdd() {
    return mItemCloudVideoPersonAdd;
  }

  @NonNull
  public static ItemCloudVideoMettingAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to whatever default component DataBindingUtil holds, which is null when none was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloudVideoMettingAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; the component travels as an
    // untyped Object.
    return ViewDataBinding.<ItemCloudVideoMettingAddBinding>inflateInternal(inflater, R.layout.item_cloud_video_metting_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCloudVideoMettingAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloudVideoMettingAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemCloudVideoMettingAddBinding>inflateInternal(inflater, R.layout.item_cloud_video_metting_add, null, false, component);
  }

  public static ItemCloudVideoMettingAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCloudVideoMettingAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by item_cloud_video_metting_add, and the result is cast to this type.
    return (ItemCloudVideoMettingAddBinding)bind(component, view, R.layout.item_cloud_video_metting_add);
  }
}

/*
 * Abstract binding for the item_cloud_video_metting_remove row, with the same two view fields as
 * the add row and a bound ItemMeetingRemoveViewModel. The concrete subclass implements
 * setItemCloudVideoPersonDelete. The inflate overloads without a component pass DataBindingUtil's
 * default component to the ones that call inflateInternal with this layout id. The bind overloads
 * route through the library's bind call and cast the result.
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
import com.gt.module_cloud_video.viewmodel.ItemMeetingRemoveViewModel;

public abstract class ItemCloudVideoMettingRemoveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView personAddBtn;

  @NonNull
  public final TextView personName;

  @Bindable
  protected ItemMeetingRemoveViewModel mItemCloudVideoPersonDelete;

  /**
   * Receives views the subclass has already located; the local field count it passes is 0 because
   * no observable fields are watched.
   */
  protected ItemCloudVideoMettingRemoveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView personAddBtn, TextView personName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personAddBtn = personAddBtn;
    this.personName = personName;
  }

  /**
   * The subclass stores the model, sets its dirty bit and requests a rebind; a null model leads to
   * a null click command on the root.
   */
  public abstract void setItemCloudVideoPersonDelete(@Nullable ItemMeetingRemoveViewModel itemCloudVideoPersonDelete);

  @Nullable
  public ItemMeetingRemoveViewModel getItemCloudVideoPersonDelete() {
    return mItemCloudVideoPersonDelete;
  }

  @NonNull
  public static ItemCloudVideoMettingRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been installed in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloudVideoMettingRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root, and false only uses root as a parent
    // reference.
    return ViewDataBinding.<ItemCloudVideoMettingRemoveBinding>inflateInternal(inflater, R.layout.item_cloud_video_metting_remove, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCloudVideoMettingRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloudVideoMettingRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned view.
    return ViewDataBinding.<ItemCloudVideoMettingRemoveBinding>inflateInternal(inflater, R.layout.item_cloud_video_metting_remove, null, false, component);
  }

  public static ItemCloudVideoMettingRemoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCloudVideoMettingRemoveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for view using the item_cloud_video_metting_remove layout id, then
    // casts it.
    return (ItemCloudVideoMettingRemoveBinding)bind(component, view, R.layout.item_cloud_video_metting_remove);
  }
}

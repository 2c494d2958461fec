/*
 * Exposes the views of the item_selecte_participant_more layout, a RelativeLayout root and a title
 * TextView, plus one bindable ItemMoreViewModel. Static inflate and bind factories build or attach
 * to that layout. The overloads without a component fetch the default DataBindingUtil component
 * and delegate to deprecated twins, which pass the layout id to ViewDataBinding. The concrete
 * subclass fills the view fields and implements the setter.
 */
package com.gt.command_room_mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.interview.viewmodel.itemviewmodel.ItemMoreViewModel;

public abstract class ItemSelecteParticipantMoreBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final TextView tvArticleTitle;

  /**
   * Set only through the subclass setter; reads null until a model is assigned.
   */
  @Bindable
  protected ItemMoreViewModel mItemMore;

  protected ItemSelecteParticipantMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout item, TextView tvArticleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvArticleTitle = tvArticleTitle;
  }

  /**
   * The implementation marks the model dirty and requests a rebind, so the click command is
   * applied on the next binding pass.
   */
  public abstract void setItemMore(@Nullable ItemMoreViewModel itemMore);

  @Nullable
  public ItemMoreViewModel getItemMore() {
    return mItemMore;
  }

  @NonNull
  public static ItemSelecteParticipantMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelecteParticipantMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller must add the returned root to a container.
    return ViewDataBinding.<ItemSelecteParticipantMoreBinding>inflateInternal(inflater, R.layout.item_selecte_participant_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelecteParticipantMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelecteParticipantMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is left unattached and without container layout params.
    return ViewDataBinding.<ItemSelecteParticipantMoreBinding>inflateInternal(inflater, R.layout.item_selecte_participant_more, null, false, component);
  }

  @NonNull
  public static ItemSelecteParticipantMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelecteParticipantMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from item_selecte_participant_more.
    return (ItemSelecteParticipantMoreBinding)bind(component, view, R.layout.item_selecte_participant_more);
  }
}

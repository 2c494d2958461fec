/*
 * Abstract data binding for R.layout.conbine_forward_list_item_type_gt_message_bigpic that
 * declares no variables. It exposes eleven views of that layout as final fields: userAvatar,
 * userName and createTime, a click area with bigPic and title, a link container, a source row with
 * ivSource and tvSource, and bottomDivider. The static inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view already inflated from
 * it. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.mycardview.RCImageView;
import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class ConbineForwardListItemTypeGtMessageBigpicBinding extends ViewDataBinding {
  @NonNull
  public final RCImageView bigPic;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final MXVariableTextView createTime;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final LinearLayout mxClickArea;

  @NonNull
  public final RelativeLayout rlLinkContainer;

  @NonNull
  public final RelativeLayout rlSourceRoot;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final MXVariableTextView userName;

  /**
   * Parameters follow the field names alphabetically, and the subclass must pass its slots in
   * exactly this order. The fields are assigned once, so a caller that keeps this binding always
   * reaches the same view objects.
   */
  protected ConbineForwardListItemTypeGtMessageBigpicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RCImageView bigPic, View bottomDivider, MXVariableTextView createTime,
      ImageView ivSource, LinearLayout mxClickArea, RelativeLayout rlLinkContainer,
      RelativeLayout rlSourceRoot, TextView title, TextView tvSource, ImageView userAvatar,
      MXVariableTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigPic = bigPic;
    this.bottomDivider = bottomDivider;
    this.createTime = createTime;
    this.ivSource = ivSource;
    this.mxClickArea = mxClickArea;
    this.rlLinkContainer = rlLinkContainer;
    this.rlSourceRoot = rlSourceRoot;
    this.title = title;
    this.tvSource = tvSource;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @NonNull
  public static ConbineForwardListItemTypeGtMessageBigpicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConbineForwardListItemTypeGtMessageBigpicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ConbineForwardListItemTypeGtMessageBigpicBinding>inflateInternal(inflater, R.layout.conbine_forward_list_item_type_gt_message_bigpic, root, attachToRoot, component);
  }

  @NonNull
  public static ConbineForwardListItemTypeGtMessageBigpicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConbineForwardListItemTypeGtMessageBigpicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConbineForwardListItemTypeGtMessageBigpicBinding>inflateInternal(inflater, R.layout.conbine_forward_list_item_type_gt_message_bigpic, null, false, component);
  }

  /**
   * Binds a view inflated from this layout and returns its existing binding or a new one built by
   * the base bind.
   */
  public static ConbineForwardListItemTypeGtMessageBigpicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConbineForwardListItemTypeGtMessageBigpicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id matching this binding class.
    return (ConbineForwardListItemTypeGtMessageBigpicBinding)bind(component, view, R.layout.conbine_forward_list_item_type_gt_message_bigpic);
  }
}

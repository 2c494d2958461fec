/*
 * Holds typed references to the views of the layout
 * R.layout.conbine_forward_list_item_type_gt_message_video and provides static factories that
 * either inflate that layout or attach to a view already inflated from it. Every inflate overload
 * without a component argument adds DataBindingUtil's default component and calls the overload
 * that takes one. That overload hands the layout id to ViewDataBinding.inflateInternal, and the
 * bind overloads end in ViewDataBinding.bind with the same id. The view fields are final and are
 * set once by the protected constructor, which a concrete subclass calls after it has located each
 * view.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class ConbineForwardListItemTypeGtMessageVideoBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor, and no code here reassigns it, so the
   * same view instance is returned for the life of the binding.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final MXVariableTextView createTime;

  @NonNull
  public final RCImageView imgCard;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final FrameLayout llVideo;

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
   * The view arguments are positional, and several share a type (two RelativeLayouts, two
   * TextViews, two ImageViews, two MXVariableTextViews). A subclass that passes two of these in
   * the wrong order still compiles but wires each field to the other view. _localFieldCount goes
   * to ViewDataBinding unchanged; the concrete subclass passes 0 because this binding observes
   * nothing.
   */
  protected ConbineForwardListItemTypeGtMessageVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, MXVariableTextView createTime, RCImageView imgCard,
      ImageView ivSource, FrameLayout llVideo, LinearLayout mxClickArea,
      RelativeLayout rlLinkContainer, RelativeLayout rlSourceRoot, TextView title, TextView tvSource,
      ImageView userAvatar, MXVariableTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.createTime = createTime;
    this.imgCard = imgCard;
    this.ivSource = ivSource;
    this.llVideo = llVideo;
    this.mxClickArea = mxClickArea;
    this.rlLinkContainer = rlLinkContainer;
    this.rlSourceRoot = rlSourceRoot;
    this.title = title;
    this.tvSource = tvSource;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @NonNull
  public static ConbineForwardListItemTypeGtMessageVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component: the new root has no
    // parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.conbine_forward_list_item_type_gt_message_video, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ConbineForwardListItemTypeGtMessageVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ConbineForwardListItemTypeGtMessageVideoBinding>inflateInternal(inflater, R.layout.conbine_forward_list_item_type_gt_message_video, null, false, component);
  }

  @NonNull
  public static ConbineForwardListItemTypeGtMessageVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root is
    // used only during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.conbine_forward_list_item_type_gt_message_video, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ConbineForwardListItemTypeGtMessageVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ConbineForwardListItemTypeGtMessageVideoBinding>inflateInternal(inflater, R.layout.conbine_forward_list_item_type_gt_message_video, root, attachToRoot, component);
  }

  public static ConbineForwardListItemTypeGtMessageVideoBinding bind(@NonNull View view) {
    // Uses the default component, the same one the short inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ConbineForwardListItemTypeGtMessageVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, so the view must
    // be the root of this layout. The result is cast down to this abstract type.
    return (ConbineForwardListItemTypeGtMessageVideoBinding)bind(component, view, R.layout.conbine_forward_list_item_type_gt_message_video);
  }
}

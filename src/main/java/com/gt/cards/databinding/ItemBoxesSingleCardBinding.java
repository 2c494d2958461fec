/*
 * Gives typed access to the views of item_boxes_single_card: the same title row, line views, box
 * container and bottom button view as item_boxes, but with one RelativeLayout, singleCard, where
 * item_boxes has tabs, a pager and a "more" text view. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.item_boxes_single_card, and the default
 * component is filled in when none is given. The protected constructor sets each final field once.
 */
package com.gt.cards.databinding;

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

import com.gt.cards.R;
import com.gt.cards.ui.view.BottomButtonView;
import com.gt.cards.ui.view.TopButtonView;

public abstract class ItemBoxesSingleCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBoxesTitle;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout llBoxes;

  @NonNull
  public final BottomButtonView llBoxesBottom;

  @NonNull
  public final RelativeLayout llBoxesTitle;

  @NonNull
  public final TopButtonView llBoxesTitlebutton;

  @NonNull
  public final RelativeLayout singleCard;

  @NonNull
  public final TextView tvBoxesTitle;

  /**
   * Arguments are stored in the like-named fields without checks, so the order of the subclass's
   * casts must match the order of these parameters.
   */
  protected ItemBoxesSingleCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBoxesTitle, View lineBottom, View lineTop, LinearLayout llBoxes,
      BottomButtonView llBoxesBottom, RelativeLayout llBoxesTitle, TopButtonView llBoxesTitlebutton,
      RelativeLayout singleCard, TextView tvBoxesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBoxesTitle = imgBoxesTitle;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.llBoxes = llBoxes;
    this.llBoxesBottom = llBoxesBottom;
    this.llBoxesTitle = llBoxesTitle;
    this.llBoxesTitlebutton = llBoxesTitlebutton;
    this.singleCard = singleCard;
    this.tvBoxesTitle = tvBoxesTitle;
  }

  /**
   * With attachToRoot true, the new tree is added to root; with a null root, nothing is attached.
   */
  @NonNull
  public static ItemBoxesSingleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxesSingleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the single-card layout and returns its binding, cast to this type.
    return ViewDataBinding.<ItemBoxesSingleCardBinding>inflateInternal(inflater, R.layout.item_boxes_single_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoxesSingleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxesSingleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attach, matching the overload above.
    return ViewDataBinding.<ItemBoxesSingleCardBinding>inflateInternal(inflater, R.layout.item_boxes_single_card, null, false, component);
  }

  public static ItemBoxesSingleCardBinding bind(@NonNull View view) {
    // Wraps a tree that was already inflated from item_boxes_single_card, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxesSingleCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind is keyed by the layout id, and the result is cast to this type.
    return (ItemBoxesSingleCardBinding)bind(component, view, R.layout.item_boxes_single_card);
  }
}

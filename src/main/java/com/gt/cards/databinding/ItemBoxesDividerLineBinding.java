/*
 * Exposes the item_boxes_divider_line layout, whose only member, lineBottom, is the binding of an
 * included layout from the com.gt.card module rather than a plain view. The inflate and bind
 * overloads pass R.layout.item_boxes_divider_line to the library, filling in the default component
 * when none is given.
 */
package com.gt.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.card.databinding.CardLineItemOneStyleDecorationBinding;
import com.gt.cards.R;

public abstract class ItemBoxesDividerLineBinding extends ViewDataBinding {
  @NonNull
  public final CardLineItemOneStyleDecorationBinding lineBottom;

  protected ItemBoxesDividerLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardLineItemOneStyleDecorationBinding lineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineBottom = lineBottom;
    // Registers lineBottom as contained in this binding, so its rebind requests go through this
    // parent instead of being scheduled separately.
    setContainedBinding(this.lineBottom);
  }

  @NonNull
  public static ItemBoxesDividerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxesDividerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the divider layout, builds the binding with its included child, and
    // casts the result to this type.
    return ViewDataBinding.<ItemBoxesDividerLineBinding>inflateInternal(inflater, R.layout.item_boxes_divider_line, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoxesDividerLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxesDividerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the root to a hierarchy itself.
    return ViewDataBinding.<ItemBoxesDividerLineBinding>inflateInternal(inflater, R.layout.item_boxes_divider_line, null, false, component);
  }

  public static ItemBoxesDividerLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxesDividerLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree that was already inflated from item_boxes_divider_line.
    return (ItemBoxesDividerLineBinding)bind(component, view, R.layout.item_boxes_divider_line);
  }
}

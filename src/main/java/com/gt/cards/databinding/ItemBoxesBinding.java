/*
 * Gives typed access to the views of the item_boxes layout: a title row with text, image and
 * button views, a tab strip, a pager, a "more" text view, top and bottom line views, a box
 * container and a bottom button view. Every inflate and bind overload ends in the data binding
 * library's inflateInternal or bind, called with R.layout.item_boxes. The overloads without a
 * component fill in DataBindingUtil's default component. The protected constructor sets each final
 * field once, so the set of views a binding refers to never changes afterwards.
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
import com.gt.cards.ui.CardsViewPage;
import com.gt.cards.ui.view.BottomButtonView;
import com.gt.cards.ui.view.TabView;
import com.gt.cards.ui.view.TopButtonView;

public abstract class ItemBoxesBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMore;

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
  public final CardsViewPage pager;

  @NonNull
  public final TabView tabs;

  @NonNull
  public final TextView tvBoxesTitle;

  /**
   * A subclass passes the views it found in the inflated tree. Each argument is stored in the
   * field of the same name without any check, so its position must match the caller's cast order.
   */
  protected ItemBoxesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMore, ImageView imgBoxesTitle, View lineBottom, View lineTop,
      LinearLayout llBoxes, BottomButtonView llBoxesBottom, RelativeLayout llBoxesTitle,
      TopButtonView llBoxesTitlebutton, CardsViewPage pager, TabView tabs,
      TextView tvBoxesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.imgBoxesTitle = imgBoxesTitle;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.llBoxes = llBoxes;
    this.llBoxesBottom = llBoxesBottom;
    this.llBoxesTitle = llBoxesTitle;
    this.llBoxesTitlebutton = llBoxesTitlebutton;
    this.pager = pager;
    this.tabs = tabs;
    this.tvBoxesTitle = tvBoxesTitle;
  }

  /**
   * Follows LayoutInflater rules: when attachToRoot is true, the inflated tree is added to root;
   * when root is null, nothing is attached.
   */
  @NonNull
  public static ItemBoxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_boxes and returns the binding tied to the new tree,
    // cast to this type.
    return ViewDataBinding.<ItemBoxesBinding>inflateInternal(inflater, R.layout.item_boxes, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static ItemBoxesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attach, matching the overload above.
    return ViewDataBinding.<ItemBoxesBinding>inflateInternal(inflater, R.layout.item_boxes, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from item_boxes instead of inflating a new one.
   */
  public static ItemBoxesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxesBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind is keyed by the layout id, and the result is cast back to this type.
    return (ItemBoxesBinding)bind(component, view, R.layout.item_boxes);
  }
}

/*
 * Typed binding for the item_boxes2 layout, holding its bottom button bar, title row, title text
 * and CardsViewPage pager, plus a BoxesViewModel variable. The static inflate and bind overloads
 * all reach ViewDataBinding with R.layout.item_boxes2, and the shorter overloads pass
 * DataBindingUtil's default component. The concrete binding implements setBoxesViewModel.
 */
package com.gt.cards.databinding;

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

import com.gt.cards.R;
import com.gt.cards.ui.CardsViewPage;
import com.gt.cards.ui.view.BottomButtonView;
import com.gt.cards.viewmodel.BoxesViewModel;

public abstract class ItemBoxes2Binding extends ViewDataBinding {
  @NonNull
  public final BottomButtonView llBoxesBottom;

  @NonNull
  public final RelativeLayout llBoxesTitle;

  /**
   * No binding expression writes to the pager. It is exposed for code that sets it up directly.
   */
  @NonNull
  public final CardsViewPage pager;

  @NonNull
  public final TextView tvBoxesTitle;

  /**
   * Set by the concrete binding's setBoxesViewModel and returned by getBoxesViewModel; it stays
   * null until set.
   */
  @Bindable
  protected BoxesViewModel mBoxesViewModel;

  protected ItemBoxes2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomButtonView llBoxesBottom, RelativeLayout llBoxesTitle, CardsViewPage pager,
      TextView tvBoxesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBoxesBottom = llBoxesBottom;
    this.llBoxesTitle = llBoxesTitle;
    this.pager = pager;
    this.tvBoxesTitle = tvBoxesTitle;
  }

  public abstract void setBoxesViewModel(@Nullable BoxesViewModel boxesViewModel);

  @Nullable
  public BoxesViewModel getBoxesViewModel() {
    return mBoxesViewModel;
  }

  @NonNull
  public static ItemBoxes2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxes2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_boxes2 and returns the binding for its root. With attachToRoot true, the root
    // view is also added to root.
    return ViewDataBinding.<ItemBoxes2Binding>inflateInternal(inflater, R.layout.item_boxes2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoxes2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxes2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against a parent during
    // inflation.
    return ViewDataBinding.<ItemBoxes2Binding>inflateInternal(inflater, R.layout.item_boxes2, null, false, component);
  }

  public static ItemBoxes2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxes2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_boxes2.
    return (ItemBoxes2Binding)bind(component, view, R.layout.item_boxes2);
  }
}

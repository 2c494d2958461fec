/*
 * Exposes the views of the item_second_fast_commonwords layout and holds one bindable view model.
 * Static factories either inflate that layout or attach to a view that is already inflated. The
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and pass it to their
 * deprecated twins. Those twins hand the layout id to ViewDataBinding and return the concrete
 * subclass. That subclass fills the final view fields once in its constructor and implements the
 * setter that triggers rebinding.
 */
package com.gt.command_room_mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.commonwords.viewmodel.ItemSecondFastWordsViewModel;
import com.gt.library.widget.mycardview.RCRelativeLayout;

public abstract class ItemSecondFastCommonwordsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWordsDel;

  @NonNull
  public final ImageView ivWordsEdit;

  @NonNull
  public final RCRelativeLayout rclSort;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvWords;

  @NonNull
  public final ConstraintLayout wordsItem;

  /**
   * Only the subclass setter writes this field, and the getter returns it unchanged, so it reads
   * null until a model is set.
   */
  @Bindable
  protected ItemSecondFastWordsViewModel mSecondFastWordsViewModel;

  protected ItemSecondFastCommonwordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivWordsDel, ImageView ivWordsEdit, RCRelativeLayout rclSort,
      TextView tvSort, TextView tvWords, ConstraintLayout wordsItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWordsDel = ivWordsDel;
    this.ivWordsEdit = ivWordsEdit;
    this.rclSort = rclSort;
    this.tvSort = tvSort;
    this.tvWords = tvWords;
    this.wordsItem = wordsItem;
  }

  /**
   * The implementation marks the model bit dirty and requests a rebind, so callers only set the
   * model and the views update on the next binding pass.
   */
  public abstract void setSecondFastWordsViewModel(
      @Nullable ItemSecondFastWordsViewModel secondFastWordsViewModel);

  @Nullable
  public ItemSecondFastWordsViewModel getSecondFastWordsViewModel() {
    return mSecondFastWordsViewModel;
  }

  @NonNull
  public static ItemSecondFastCommonwordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params; with attachToRoot false the caller still has to add the
    // returned root to a container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondFastCommonwordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSecondFastCommonwordsBinding>inflateInternal(inflater, R.layout.item_second_fast_commonwords, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSecondFastCommonwordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondFastCommonwordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor sized by a container's layout
    // params.
    return ViewDataBinding.<ItemSecondFastCommonwordsBinding>inflateInternal(inflater, R.layout.item_second_fast_commonwords, null, false, component);
  }

  @NonNull
  public static ItemSecondFastCommonwordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondFastCommonwordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_second_fast_commonwords.
    return (ItemSecondFastCommonwordsBinding)bind(component, view, R.layout.item_second_fast_commonwords);
  }
}

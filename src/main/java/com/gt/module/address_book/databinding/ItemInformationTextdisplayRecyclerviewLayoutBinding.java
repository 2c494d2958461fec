/*
 * Typed access to the views of the item_information_textdisplay_recyclerview_layout layout, plus
 * one bindable ItemEditorViewModel variable whose setter is left to a subclass. Callers obtain
 * instances only through the static inflate and bind factories, because the constructor is
 * protected. Each factory passes the layout id to ViewDataBinding.inflateInternal or bind. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.gt.module.address_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.gt.module.address_book.R;
import com.gt.module.address_book.viewmodel.ItemEditorViewModel;

public abstract class ItemInformationTextdisplayRecyclerviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView acedTypeValue;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView ivEditorImg;

  @NonNull
  public final PercentRelativeLayout prlItemlayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final View vBottomLineView;

  @NonNull
  public final View vBottomView;

  @NonNull
  public final View vTopLineView;

  @NonNull
  public final View vTopView;

  @Bindable
  protected ItemEditorViewModel mItemModel;

  /**
   * The views arrive already found in the inflated tree. _localFieldCount is how many observable
   * slots the subclass may register; the implementation passes 8.
   */
  protected ItemInformationTextdisplayRecyclerviewLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView acedTypeValue, LinearLayout bottomLayout,
      ImageView ivEditorImg, PercentRelativeLayout prlItemlayout, LinearLayout topLayout,
      TextView tvTypeName, View vBottomLineView, View vBottomView, View vTopLineView,
      View vTopView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acedTypeValue = acedTypeValue;
    this.bottomLayout = bottomLayout;
    this.ivEditorImg = ivEditorImg;
    this.prlItemlayout = prlItemlayout;
    this.topLayout = topLayout;
    this.tvTypeName = tvTypeName;
    this.vBottomLineView = vBottomLineView;
    this.vBottomView = vBottomView;
    this.vTopLineView = vTopLineView;
    this.vTopView = vTopView;
  }

  /**
   * Besides storing the model, the implementation marks every binding dirty and schedules a
   * rebind. Setting a new model is therefore enough to refresh the whole row.
   */
  public abstract void setItemModel(@Nullable ItemEditorViewModel itemModel);

  @Nullable
  public ItemEditorViewModel getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ItemInformationTextdisplayRecyclerviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root. With false, root only informs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInformationTextdisplayRecyclerviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // This is the single path that actually inflates when a parent is given. A custom binding
    // component can be supplied here in place of the default one.
    return ViewDataBinding.<ItemInformationTextdisplayRecyclerviewLayoutBinding>inflateInternal(inflater, R.layout.item_information_textdisplay_recyclerview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInformationTextdisplayRecyclerviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInformationTextdisplayRecyclerviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ItemInformationTextdisplayRecyclerviewLayoutBinding>inflateInternal(inflater, R.layout.item_information_textdisplay_recyclerview_layout, null, false, component);
  }

  @NonNull
  public static ItemInformationTextdisplayRecyclerviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInformationTextdisplayRecyclerviewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout. The cast relies on the layout id
    // resolving to this binding type.
    return (ItemInformationTextdisplayRecyclerviewLayoutBinding)bind(component, view, R.layout.item_information_textdisplay_recyclerview_layout);
  }
}

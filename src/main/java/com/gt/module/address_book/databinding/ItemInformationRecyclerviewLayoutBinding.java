/*
 * Declares the typed binding for the item information row layout: ten non-null view references
 * fixed at construction, one bindable item model, and static factories that either inflate the
 * layout resource or wrap an already inflated view. The overloads that take no component fall
 * through to the ones given DataBindingUtil's default component, and those pass the same layout id
 * to ViewDataBinding's inflation or binding. Writing the model is left to the concrete subclass
 * through setItemModel, while getItemModel reads the protected field that the subclass fills.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.gt.module.address_book.R;
import com.gt.module.address_book.viewmodel.ItemEditorViewModel;

public abstract class ItemInformationRecyclerviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText acedTypeValue;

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

  /**
   * Shared with the subclass, which stores into it in setItemModel and reads it on each binding
   * pass; null is allowed and leaves the views with null, false or zero values.
   */
  @Bindable
  protected ItemEditorViewModel mItemModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, handed unchanged to
   * ViewDataBinding; the view arguments come from the subclass's mapped bindings array and are
   * stored as given.
   */
  protected ItemInformationRecyclerviewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText acedTypeValue, LinearLayout bottomLayout,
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

  public abstract void setItemModel(@Nullable ItemEditorViewModel itemModel);

  @Nullable
  public ItemEditorViewModel getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ItemInformationRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and with attachToRoot true the inflated row is also added
    // to it, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInformationRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInformationRecyclerviewLayoutBinding>inflateInternal(inflater, R.layout.item_information_recyclerview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInformationRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInformationRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemInformationRecyclerviewLayoutBinding>inflateInternal(inflater, R.layout.item_information_recyclerview_layout, null, false, component);
  }

  public static ItemInformationRecyclerviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInformationRecyclerviewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this same layout, because the binding found or created for that
    // layout id is cast to this type.
    return (ItemInformationRecyclerviewLayoutBinding)bind(component, view, R.layout.item_information_recyclerview_layout);
  }
}

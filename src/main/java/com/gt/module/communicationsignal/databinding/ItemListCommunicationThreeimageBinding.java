/*
 * Abstract binding for the item layout item_list_communication_threeimage, with three RCImageView
 * and seven TextView fields and two bindable variables: an
 * ItemCommunicationArticleThreeImageViewModel and a View. The inflate methods inflate that layout,
 * and the bind methods wrap a view that is already inflated. Both paths end in ViewDataBinding
 * calls that return a subclass, which implements the two abstract setters.
 */
package com.gt.module.communicationsignal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.mycardview.RCImageView;
import com.gt.module.communicationsignal.R;
import com.gt.module.communicationsignal.viewmodel.ItemCommunicationArticleThreeImageViewModel;

public abstract class ItemListCommunicationThreeimageBinding extends ViewDataBinding {
  @NonNull
  public final RCImageView centerImg;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView dyNew;

  @NonNull
  public final RCImageView leftImg;

  @NonNull
  public final TextView origin;

  @NonNull
  public final RCImageView rightImg;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Written only by the abstract setters in a subclass; the getters below just return these
   * fields.
   */
  @Bindable
  protected ItemCommunicationArticleThreeImageViewModel mThreeImageImageArticleViewModel;

  @Bindable
  protected View mView;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, where it sizes the observer slots.
   */
  protected ItemListCommunicationThreeimageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RCImageView centerImg, TextView desc, TextView dyNew,
      RCImageView leftImg, TextView origin, RCImageView rightImg, TextView tag1, TextView tag2,
      TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerImg = centerImg;
    this.desc = desc;
    this.dyNew = dyNew;
    this.leftImg = leftImg;
    this.origin = origin;
    this.rightImg = rightImg;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.time = time;
    this.title = title;
  }

  public abstract void setThreeImageImageArticleViewModel(
      @Nullable ItemCommunicationArticleThreeImageViewModel threeImageImageArticleViewModel);

  @Nullable
  public ItemCommunicationArticleThreeImageViewModel getThreeImageImageArticleViewModel() {
    return mThreeImageImageArticleViewModel;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ItemListCommunicationThreeimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil; the deprecated overload below
    // takes it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListCommunicationThreeimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListCommunicationThreeimageBinding>inflateInternal(inflater, R.layout.item_list_communication_threeimage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListCommunicationThreeimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListCommunicationThreeimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemListCommunicationThreeimageBinding>inflateInternal(inflater, R.layout.item_list_communication_threeimage, null, false, component);
  }

  public static ItemListCommunicationThreeimageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListCommunicationThreeimageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts ViewDataBinding.bind's result for this layout id to this binding type.
    return (ItemListCommunicationThreeimageBinding)bind(component, view, R.layout.item_list_communication_threeimage);
  }
}

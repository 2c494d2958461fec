/*
 * Declares the abstract data-binding class for the one-image article list row: it holds final
 * references to seventeen child views of R.layout.item_list_communicationsignal_article_oneimage
 * and two bindable variables, an article view model and a View. Callers get an instance from one
 * of the static inflate or bind factories, then hand it a view model. The concrete subclass
 * implements the setters and copies the model's values into these views on its next rebind. The
 * base class only stores and returns the variables.
 */
package com.gt.module.communicationsignal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.mycardview.RCImageView;
import com.gt.library.widget.text.SpannableTextView;
import com.gt.module.communicationsignal.R;
import com.gt.module.communicationsignal.viewmodel.ItemArticleOneImgeViewModel;

/**
 * The view fields are final and set once in the constructor, so each binding instance stays tied
 * to the single view tree it was created for.
 */
public abstract class ItemListCommunicationsignalArticleOneimageBinding extends ViewDataBinding {
  @NonNull
  public final RCImageView dyImg;

  @NonNull
  public final TextView dyNew;

  @NonNull
  public final SpannableTextView dyTitle;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final TextView origin;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tagBottom1;

  @NonNull
  public final TextView tagBottomOrigin;

  @NonNull
  public final TextView tagBottomTag2;

  @NonNull
  public final TextView tagBottomTime;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView watchCount;

  @NonNull
  public final ImageView watchCountImg;

  @NonNull
  public final ImageView watchCountImgtop;

  @NonNull
  public final TextView watchCountTop;

  /**
   * Read by the subclass's binding pass; null is allowed, and the subclass then binds null or
   * false values into the views.
   */
  @Bindable
  protected ItemArticleOneImgeViewModel mArticleViewModel;

  /**
   * Only stored and returned here; the subclass setter records it without marking anything dirty,
   * so changing it does not refresh any view.
   */
  @Bindable
  protected View mView;

  /**
   * _localFieldCount is how many observable fields the subclass can watch at once. The views must
   * arrive in exactly this parameter order, because the subclass passes casts from its lookup
   * array in the same order.
   */
  protected ItemListCommunicationsignalArticleOneimageBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RCImageView dyImg, TextView dyNew, SpannableTextView dyTitle,
      RelativeLayout llBottom, TextView origin, RelativeLayout rlBottom, TextView tag1,
      TextView tag2, TextView tagBottom1, TextView tagBottomOrigin, TextView tagBottomTag2,
      TextView tagBottomTime, TextView time, TextView watchCount, ImageView watchCountImg,
      ImageView watchCountImgtop, TextView watchCountTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dyImg = dyImg;
    this.dyNew = dyNew;
    this.dyTitle = dyTitle;
    this.llBottom = llBottom;
    this.origin = origin;
    this.rlBottom = rlBottom;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tagBottom1 = tagBottom1;
    this.tagBottomOrigin = tagBottomOrigin;
    this.tagBottomTag2 = tagBottomTag2;
    this.tagBottomTime = tagBottomTime;
    this.time = time;
    this.watchCount = watchCount;
    this.watchCountImg = watchCountImg;
    this.watchCountImgtop = watchCountImgtop;
    this.watchCountTop = watchCountTop;
  }

  /**
   * The subclass setter also marks the binding dirty and schedules a rebind, so the views update
   * after this call returns rather than during it.
   */
  public abstract void setArticleViewModel(@Nullable ItemArticleOneImgeViewModel articleViewModel);

  @Nullable
  public ItemArticleOneImgeViewModel getArticleViewModel() {
    return mArticleViewModel;
  }

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setView(@Nullable View view);

  /**
   * Delegates with the default binding component. The parent supplies layout parameters for the
   * row's root; attachToParent decides whether the row is also added to it.
   */
  @NonNull
  public static ItemListCommunicationsignalArticleOneimageBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared path for both parent-taking overloads: the library inflates the layout and wraps the
   * resulting view in this binding type.
   */
  @NonNull
  @Deprecated
  public static ItemListCommunicationsignalArticleOneimageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListCommunicationsignalArticleOneimageBinding>inflateInternal(inflater, R.layout.item_list_communicationsignal_article_oneimage, parent, attachToParent, component);
  }

  /**
   * With no parent, the root view's layout parameters are not resolved against any container, and
   * the row is not attached anywhere.
   */
  @NonNull
  public static ItemListCommunicationsignalArticleOneimageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListCommunicationsignalArticleOneimageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemListCommunicationsignalArticleOneimageBinding>inflateInternal(inflater, R.layout.item_list_communicationsignal_article_oneimage, null, false, component);
  }

  /**
   * For a view already inflated from this same layout; the cast relies on the library returning
   * this binding type for that layout id.
   */
  public static ItemListCommunicationsignalArticleOneimageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListCommunicationsignalArticleOneimageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemListCommunicationsignalArticleOneimageBinding)bind(component, view, R.layout.item_list_communicationsignal_article_oneimage);
  }
}

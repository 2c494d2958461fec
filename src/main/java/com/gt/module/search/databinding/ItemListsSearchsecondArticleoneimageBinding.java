/*
 * Declares the binding type for the one-image article row of the search results. It exposes every
 * view of the item_lists_searchsecond_articleoneimage layout as a public final field and holds two
 * bindable variables, an ItemSecondArticleOneImgeViewModel and a View, whose setters a subclass
 * supplies. Each static inflate and bind method goes through ViewDataBinding with that layout, and
 * the overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.gt.module.search.databinding;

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
import com.gt.module.search.R;
import com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondArticleOneImgeViewModel;

/**
 * Abstract, so callers get instances only through the static inflate and bind factories below.
 */
public abstract class ItemListsSearchsecondArticleoneimageBinding extends ViewDataBinding {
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
   * Read by getOneImageArticleViewModel; nothing in this type writes it, so it stays null until a
   * subclass setter stores a model.
   */
  @Bindable
  protected ItemSecondArticleOneImgeViewModel mOneImageArticleViewModel;

  /**
   * The bound View variable; getView returns this variable, not the layout root, which
   * ViewDataBinding exposes through getRoot.
   */
  @Bindable
  protected View mView;

  /**
   * Receives the views already resolved from the layout; _localFieldCount is the number of
   * observable slots a subclass watches, passed unchanged to ViewDataBinding.
   */
  protected ItemListsSearchsecondArticleoneimageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RCImageView dyImg, TextView dyNew, SpannableTextView dyTitle,
      RelativeLayout llBottom, TextView origin, RelativeLayout rlBottom, TextView tag1, TextView tag2,
      TextView tagBottom1, TextView tagBottomOrigin, TextView tagBottomTag2, TextView tagBottomTime,
      TextView time, TextView watchCount, ImageView watchCountImg, ImageView watchCountImgtop,
      TextView watchCountTop) {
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
   * Abstract: the subclass decides how storing a new model affects the views.
   */
  public abstract void setOneImageArticleViewModel(
      @Nullable ItemSecondArticleOneImgeViewModel oneImageArticleViewModel);

  @Nullable
  public ItemSecondArticleOneImgeViewModel getOneImageArticleViewModel() {
    return mOneImageArticleViewModel;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * attachToRoot has LayoutInflater's meaning: when true, the inflated row is added to root.
   */
  @NonNull
  public static ItemListsSearchsecondArticleoneimageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component; the other overloads call into this
   * one with the default component.
   */
  @NonNull
  @Deprecated
  public static ItemListsSearchsecondArticleoneimageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListsSearchsecondArticleoneimageBinding>inflateInternal(inflater, R.layout.item_lists_searchsecond_articleoneimage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, as the overload below passes null and false.
   */
  @NonNull
  public static ItemListsSearchsecondArticleoneimageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListsSearchsecondArticleoneimageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemListsSearchsecondArticleoneimageBinding>inflateInternal(inflater, R.layout.item_lists_searchsecond_articleoneimage, null, false, component);
  }

  /**
   * Binds to a view that is already inflated; the cast below holds only if the view came from the
   * item_lists_searchsecond_articleoneimage layout.
   */
  public static ItemListsSearchsecondArticleoneimageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component and hands it to ViewDataBinding's bind
   * for this layout.
   */
  @Deprecated
  public static ItemListsSearchsecondArticleoneimageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemListsSearchsecondArticleoneimageBinding)bind(component, view, R.layout.item_lists_searchsecond_articleoneimage);
  }
}

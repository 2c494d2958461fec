/*
 * Declares the typed binding for the three-image search article item layout. It holds the nine
 * views the layout exposes and a bindable ItemSearchArticleThreeImageViewModel. Static inflate and
 * bind methods create or attach the binding, and a generated subclass implements
 * setThreeImageImageArticleViewModel.
 */
package com.gt.module.search.databinding;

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
import com.gt.library.widget.text.SpannableTextView;
import com.gt.module.search.R;
import com.gt.module.search.viewmodel.searchlist.ItemSearchArticleThreeImageViewModel;

public abstract class ItemListSearchArticleThreeimageBinding extends ViewDataBinding {
  @NonNull
  public final RCImageView centerImg;

  @NonNull
  public final TextView desc;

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
  public final SpannableTextView title;

  @Bindable
  protected ItemSearchArticleThreeImageViewModel mThreeImageImageArticleViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass can register
   * listeners on. The view arguments are kept exactly as passed.
   */
  protected ItemListSearchArticleThreeimageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RCImageView centerImg, TextView desc, RCImageView leftImg,
      TextView origin, RCImageView rightImg, TextView tag1, TextView tag2, TextView time,
      SpannableTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerImg = centerImg;
    this.desc = desc;
    this.leftImg = leftImg;
    this.origin = origin;
    this.rightImg = rightImg;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.time = time;
    this.title = title;
  }

  /**
   * The subclass sets mThreeImageImageArticleViewModel and requests a rebind.
   */
  public abstract void setThreeImageImageArticleViewModel(
      @Nullable ItemSearchArticleThreeImageViewModel threeImageArticleViewModel);

  @Nullable
  public ItemSearchArticleThreeImageViewModel getThreeImageImageArticleViewModel() {
    return mThreeImageImageArticleViewModel;
  }

  /**
   * Uses the app-wide default binding component; attachToRoot decides whether the new view is
   * added to root or root only supplies layout parameters.
   */
  @NonNull
  public static ItemListSearchArticleThreeimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSearchArticleThreeimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_list_search_article_threeimage and returns the binding built for the new view
    // hierarchy.
    return ViewDataBinding.<ItemListSearchArticleThreeimageBinding>inflateInternal(inflater, R.layout.item_list_search_article_threeimage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListSearchArticleThreeimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSearchArticleThreeimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the new view is returned unattached.
    return ViewDataBinding.<ItemListSearchArticleThreeimageBinding>inflateInternal(inflater, R.layout.item_list_search_article_threeimage, null, false, component);
  }

  public static ItemListSearchArticleThreeimageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListSearchArticleThreeimageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already tied to view if there is one; otherwise one is created for the
    // item_list_search_article_threeimage layout.
    return (ItemListSearchArticleThreeimageBinding)bind(component, view, R.layout.item_list_search_article_threeimage);
  }
}

/*
 * Declares the binding type for the three-image article row: nine public view references (three
 * RCImageView images, title, description, source, two tags and time), the bindable view-model
 * slot, and static factories that inflate or bind the item_lists_searchsecond_articlethreeimage
 * layout. A concrete subclass passes the views to the protected constructor and implements the
 * view-model setter. The factories return the binding that ViewDataBinding creates for that layout
 * id.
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

import com.gt.module.search.R;
import com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondArticleThreeImageViewModel;

public abstract class ItemListsSearchsecondArticlethreeimageBinding extends ViewDataBinding {
  @NonNull
  public final com.gt.library.widget.mycardview.RCImageView centerImg;

  @NonNull
  public final TextView desc;

  @NonNull
  public final com.gt.library.widget.mycardview.RCImageView leftImg;

  @NonNull
  public final TextView origin;

  @NonNull
  public final com.gt.library.widget.mycardview.RCImageView rightImg;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView time;

  @NonNull
  public final com.gt.library.widget.text.SpannableTextView title;

  @Bindable
  protected ItemSecondArticleThreeImageViewModel mThreeImageImageArticleViewModel;

  /**
   * _localFieldCount sizes the table of observables the subclass may register; each view argument
   * is stored once, which is why every view field is final.
   */
  protected ItemListsSearchsecondArticlethreeimageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.gt.library.widget.mycardview.RCImageView centerImg, TextView desc,
      com.gt.library.widget.mycardview.RCImageView leftImg, TextView origin,
      com.gt.library.widget.mycardview.RCImageView rightImg, TextView tag1, TextView tag2,
      TextView time, com.gt.library.widget.text.SpannableTextView title) {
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
   * The implementation stores the model, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setThreeImageImageArticleViewModel(@Nullable
      ItemSecondArticleThreeImageViewModel threeImageImageArticleViewModel);

  @Nullable
  public ItemSecondArticleThreeImageViewModel getThreeImageImageArticleViewModel() {
    return mThreeImageImageArticleViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot follows the LayoutInflater rule and adds the
   * row to root only when true.
   */
  @NonNull
  public static ItemListsSearchsecondArticlethreeimageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component straight to inflateInternal with the row's layout id.
   */
  @NonNull
  @Deprecated
  public static ItemListsSearchsecondArticlethreeimageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListsSearchsecondArticlethreeimageBinding>inflateInternal(inflater, R.layout.item_lists_searchsecond_articlethreeimage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (null root, attachToRoot false), so no parent layout params are
   * applied.
   */
  @NonNull
  public static ItemListsSearchsecondArticlethreeimageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListsSearchsecondArticlethreeimageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemListsSearchsecondArticlethreeimageBinding>inflateInternal(inflater, R.layout.item_lists_searchsecond_articlethreeimage, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast expects the view to come from the three-image
   * row layout.
   */
  public static ItemListsSearchsecondArticlethreeimageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListsSearchsecondArticlethreeimageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemListsSearchsecondArticlethreeimageBinding)bind(component, view, R.layout.item_lists_searchsecond_articlethreeimage);
  }
}

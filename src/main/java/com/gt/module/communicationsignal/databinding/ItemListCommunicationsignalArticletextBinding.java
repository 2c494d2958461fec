/*
 * Declares the abstract data-binding class for the text-only article list row: final references to
 * eight child views of R.layout.item_list_communicationsignal_articletext, plus two bindable
 * variables, a text article view model and a View. Callers inflate or bind through the static
 * factories, then set the view model. A subclass implements the setters and the binding pass that
 * copies model values into the views.
 */
package com.gt.module.communicationsignal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.text.SpannableTextView;
import com.gt.module.communicationsignal.R;
import com.gt.module.communicationsignal.viewmodel.ItemArticleTextViewModel;

/**
 * The view fields are final and assigned once, so each binding instance stays tied to one inflated
 * view tree.
 */
public abstract class ItemListCommunicationsignalArticletextBinding extends ViewDataBinding {
  @NonNull
  public final TextView dyNew;

  @NonNull
  public final SpannableTextView dyTitle;

  @NonNull
  public final TextView origin;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView watchCount;

  @NonNull
  public final ImageView watchCountImg;

  /**
   * Null is allowed here; the subclass is responsible for binding whatever values follow from a
   * missing model.
   */
  @Bindable
  protected ItemArticleTextViewModel mTextArticleViewModel;

  @Bindable
  protected View mView;

  /**
   * The view arguments must follow this exact order, since the subclass supplies them
   * positionally; _localFieldCount is how many observable fields the subclass can watch.
   */
  protected ItemListCommunicationsignalArticletextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dyNew, SpannableTextView dyTitle, TextView origin,
      TextView tag1, TextView tag2, TextView time, TextView watchCount, ImageView watchCountImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dyNew = dyNew;
    this.dyTitle = dyTitle;
    this.origin = origin;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.time = time;
    this.watchCount = watchCount;
    this.watchCountImg = watchCountImg;
  }

  public abstract void setTextArticleViewModel(@Nullable ItemArticleTextViewModel textArticleViewModel);

  @Nullable
  public ItemArticleTextViewModel getTextArticleViewModel() {
    return mTextArticleViewModel;
  }

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setView(@Nullable View view);

  /**
   * Uses the default binding component. The parent provides layout parameters; attachToParent
   * decides whether the inflated row is also added to it.
   */
  @NonNull
  public static ItemListCommunicationsignalArticletextBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListCommunicationsignalArticletextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListCommunicationsignalArticletextBinding>inflateInternal(inflater, R.layout.item_list_communicationsignal_articletext, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container and the row is not attached.
   */
  @NonNull
  public static ItemListCommunicationsignalArticletextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListCommunicationsignalArticletextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemListCommunicationsignalArticletextBinding>inflateInternal(inflater, R.layout.item_list_communicationsignal_articletext, null, false, component);
  }

  /**
   * For a view that was inflated from this same layout; the cast depends on the library returning
   * this binding type for it.
   */
  public static ItemListCommunicationsignalArticletextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListCommunicationsignalArticletextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemListCommunicationsignalArticletextBinding)bind(component, view, R.layout.item_list_communicationsignal_articletext);
  }
}

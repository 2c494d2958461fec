/*
 * Declares the bound views and bindable variables for the text-only article search row, along with
 * static entry points that inflate or bind the item_list_search_articletext layout. The inflate
 * and bind overloads that take no component use DataBindingUtil's default component. Concrete
 * setters and the binding logic live in a subclass.
 */
package com.gt.module.search.databinding;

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
import com.gt.module.search.R;
import com.gt.module.search.viewmodel.searchlist.ItemSearchArticleTextViewModel;

public abstract class ItemListSearchArticletextBinding extends ViewDataBinding {
    /**
     * Views are passed in by the subclass constructor from its mapped bindings array and never
     * change afterwards.
     */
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
   * Holds whatever the subclass setter stores; getView returns it unchanged.
   */
  @Bindable
  protected View mView;
  /**
   * The row's view model, which the subclass reads in its binding pass.
   */
  @Bindable
  protected ItemSearchArticleTextViewModel mTextArticleViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class reserves for change listeners.
   */
  protected ItemListSearchArticletextBinding(Object _bindingComponent, View _root,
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

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setTextArticleViewModel(
      @Nullable ItemSearchArticleTextViewModel textArticleViewModel);

  @Nullable
  public ItemSearchArticleTextViewModel getTextArticleViewModel() {
    return mTextArticleViewModel;
  }

  /**
   * With attachToRoot false, root is only used for layout parameters and the new view is not added
   * to it.
   */
  @NonNull
  public static ItemListSearchArticletextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSearchArticletextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListSearchArticletextBinding>inflateInternal(inflater, R.layout.item_list_search_articletext, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListSearchArticletextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSearchArticletextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the row is created detached, with no parent layout parameters.
    return ViewDataBinding.<ItemListSearchArticletextBinding>inflateInternal(inflater, R.layout.item_list_search_articletext, null, false, component);
  }

  /**
   * Wraps an already inflated view; the base bind call looks up the binding by the layout id.
   */
  public static ItemListSearchArticletextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListSearchArticletextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemListSearchArticletextBinding)bind(component, view, R.layout.item_list_search_articletext);
  }
}

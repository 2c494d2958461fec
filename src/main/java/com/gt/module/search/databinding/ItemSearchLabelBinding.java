/*
 * Binds the item_search_label_ layout to an ItemSearchLabelViewModel and exposes its label
 * TextView as tvLabel. The inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component on. The variants that take one resolve the layout by
 * R.layout.item_search_label_ through ViewDataBinding.inflateInternal or bind. The subclass sets
 * tvLabel once through the constructor and implements setLableViewModel.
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
import com.gt.module.search.viewmodel.searchlist.ItemSearchLabelViewModel;

/**
 * Abstract: it holds only the view reference and the bound model, and the rebinding lives in the
 * implementing subclass.
 */
public abstract class ItemSearchLabelBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; annotated non-null, so callers can use it without a
   * check.
   */
  @NonNull
  public final TextView tvLabel;

  /**
   * Null until setLableViewModel runs; the getter returns it unchanged.
   */
  @Bindable
  protected ItemSearchLabelViewModel mLableViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; tvLabel is the view
   * it found in the layout.
   */
  protected ItemSearchLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed by the annotation.
   */
  public abstract void setLableViewModel(@Nullable ItemSearchLabelViewModel lableViewModel);

  @Nullable
  public ItemSearchLabelViewModel getLableViewModel() {
    return mLableViewModel;
  }

  @NonNull
  public static ItemSearchLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is resolved by this id; root and attachToRoot follow LayoutInflater's meaning.
    return ViewDataBinding.<ItemSearchLabelBinding>inflateInternal(inflater, R.layout.item_search_label_, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchLabelBinding>inflateInternal(inflater, R.layout.item_search_label_, null, false, component);
  }

  /**
   * For a view already inflated from item_search_label_, for example when reusing a row.
   */
  public static ItemSearchLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the base binding type for this layout id, hence the cast.
    return (ItemSearchLabelBinding)bind(component, view, R.layout.item_search_label_);
  }
}

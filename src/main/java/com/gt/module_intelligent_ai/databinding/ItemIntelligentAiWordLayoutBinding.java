/*
 * Abstract binding for the word-document item layout: it holds typed references to the layout's
 * views plus the bound receive view model, and leaves it to a subclass to set that model and push
 * values into the views. Every static inflate overload ends in inflateInternal with this layout
 * resource, while bind wraps a view that is already inflated. Callers obtain an instance through
 * these factories and then call setWordViewModel.
 */
package com.gt.module_intelligent_ai.databinding;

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

import com.gt.intelligent.view.AdaptiveLinearLayout;
import com.gt.intelligent.viewmodel.ItemIntelligentAIReceiveViewModel;
import com.gt.module_intelligent_ai.R;
import com.lihang.ShadowLayout;

public abstract class ItemIntelligentAiWordLayoutBinding extends ViewDataBinding {
  public final ImageView ivTopTriangle;

  public final AdaptiveLinearLayout llRoot;

  public final RelativeLayout rlShowExtendLayout;

  public final ShadowLayout slLayout;

  public final TextView tvDownloadWord;

  public final TextView tvPreviewWord;

  public final TextView tvShareWord;

  /**
   * Protected so the concrete subclass can assign it inside setWordViewModel; the getter returns
   * whatever was last set, or null before any model is set.
   */
  @Bindable
  protected ItemIntelligentAIReceiveViewModel mWordViewModel;

  /**
   * The subclass passes in views it has already located; _localFieldCount is the number of
   * observable slots the subclass watches, and the concrete binding passes 2.
   */
  protected ItemIntelligentAiWordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTopTriangle, AdaptiveLinearLayout llRoot,
      RelativeLayout rlShowExtendLayout, ShadowLayout slLayout, TextView tvDownloadWord,
      TextView tvPreviewWord, TextView tvShareWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopTriangle = ivTopTriangle;
    this.llRoot = llRoot;
    this.rlShowExtendLayout = rlShowExtendLayout;
    this.slLayout = slLayout;
    this.tvDownloadWord = tvDownloadWord;
    this.tvPreviewWord = tvPreviewWord;
    this.tvShareWord = tvShareWord;
  }

  public abstract void setWordViewModel(@Nullable ItemIntelligentAIReceiveViewModel wordViewModel);

  @Nullable
  public ItemIntelligentAIReceiveViewModel getWordViewModel() {
    return mWordViewModel;
  }

  @NonNull
  public static ItemIntelligentAiWordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers never need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntelligentAiWordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding attached to the new root view.
    return ViewDataBinding.<ItemIntelligentAiWordLayoutBinding>inflateInternal(inflater, R.layout.item_intelligent_ai_word_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntelligentAiWordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntelligentAiWordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflater cannot build layout params from a parent, so the root gets
    // none until it is added somewhere.
    return ViewDataBinding.<ItemIntelligentAiWordLayoutBinding>inflateInternal(inflater, R.layout.item_intelligent_ai_word_layout, null, false, component);
  }

  public static ItemIntelligentAiWordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntelligentAiWordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view being the root of this exact layout, because the lookup is
    // keyed by that layout id.
    return (ItemIntelligentAiWordLayoutBinding)bind(component, view, R.layout.item_intelligent_ai_word_layout);
  }
}

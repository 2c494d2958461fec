/*
 * Wraps the activity_richtext_info layout, which exposes a single WebView, together with one
 * bindable RichTextInfoViewModel. The static factories inflate or bind the layout through
 * ViewDataBinding, and the concrete subclass supplies the WebView to the constructor. The model is
 * set with setRichTextInfoViewModel and read back through the getter.
 */
package com.gt.module.main_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.viewmodel.RichTextInfoViewModel;

public abstract class ActivityRichtextInfoBinding extends ViewDataBinding {
  /**
   * The only view this binding exposes; loading content into it is left to callers holding this
   * reference.
   */
  @NonNull
  public final WebView webview;

  /**
   * Null until the setter is called; protected so the concrete subclass can store into it.
   */
  @Bindable
  protected RichTextInfoViewModel mRichTextInfoViewModel;

  protected ActivityRichtextInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  /**
   * Implemented by the concrete subclass; the parameter is Nullable.
   */
  public abstract void setRichTextInfoViewModel(@Nullable RichTextInfoViewModel richTextInfoViewModel);

  @Nullable
  public RichTextInfoViewModel getRichTextInfoViewModel() {
    return mRichTextInfoViewModel;
  }

  @NonNull
  public static ActivityRichtextInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRichtextInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRichtextInfoBinding>inflateInternal(inflater, R.layout.activity_richtext_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRichtextInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRichtextInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityRichtextInfoBinding>inflateInternal(inflater, R.layout.activity_richtext_info, null, false, component);
  }

  public static ActivityRichtextInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRichtextInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_richtext_info.
    return (ActivityRichtextInfoBinding)bind(component, view, R.layout.activity_richtext_info);
  }
}

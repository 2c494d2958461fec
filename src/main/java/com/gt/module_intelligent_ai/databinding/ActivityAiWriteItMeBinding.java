/*
 * Holds typed references to the views of the activity_ai_write_it_me layout and to the
 * AIWriteItForMeViewModel they display, and offers static factories that inflate or bind that
 * layout through the Android data binding library. A subclass finds the views and hands them to
 * the constructor, which only stores them. setViewModel is abstract, so the subclass decides how a
 * new view model leads to a rebind. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component on to the deprecated overloads, and those call
 * ViewDataBinding.inflateInternal or bind with this layout's resource id.
 */
package com.gt.module_intelligent_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.intelligent.viewmodel.AIWriteItForMeViewModel;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.module_intelligent_ai.R;

public abstract class ActivityAiWriteItMeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText acedInput;

  @NonNull
  public final AppTitleBar appTitlebar;

  @NonNull
  public final ImageView ivDocument;

  @NonNull
  public final ImageView ivMoreImage;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivNotices;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final ImageView ivRequest;

  @NonNull
  public final LinearLayout llDocument;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llNew;

  @NonNull
  public final LinearLayout llNotices;

  @NonNull
  public final LinearLayout llOfficial;

  @NonNull
  public final LinearLayout llRequest;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvMoreText;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvNotices;

  @NonNull
  public final TextView tvOfficial;

  @NonNull
  public final TextView tvRequest;

  @Bindable
  protected AIWriteItForMeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks with
   * updateRegistration; the view arguments must already be cast to their types and must not be
   * null.
   */
  protected ActivityAiWriteItMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText acedInput, AppTitleBar appTitlebar, ImageView ivDocument,
      ImageView ivMoreImage, ImageView ivNews, ImageView ivNotices, ImageView ivOfficial,
      ImageView ivRequest, LinearLayout llDocument, LinearLayout llMore, LinearLayout llNew,
      LinearLayout llNotices, LinearLayout llOfficial, LinearLayout llRequest, TextView tvDocument,
      TextView tvMoreText, TextView tvNews, TextView tvNotices, TextView tvOfficial,
      TextView tvRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acedInput = acedInput;
    this.appTitlebar = appTitlebar;
    this.ivDocument = ivDocument;
    this.ivMoreImage = ivMoreImage;
    this.ivNews = ivNews;
    this.ivNotices = ivNotices;
    this.ivOfficial = ivOfficial;
    this.ivRequest = ivRequest;
    this.llDocument = llDocument;
    this.llMore = llMore;
    this.llNew = llNew;
    this.llNotices = llNotices;
    this.llOfficial = llOfficial;
    this.llRequest = llRequest;
    this.tvDocument = tvDocument;
    this.tvMoreText = tvMoreText;
    this.tvNews = tvNews;
    this.tvNotices = tvNotices;
    this.tvOfficial = tvOfficial;
    this.tvRequest = tvRequest;
  }

  public abstract void setViewModel(@Nullable AIWriteItForMeViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it has not been called yet.
   */
  @Nullable
  public AIWriteItForMeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAiWriteItMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiWriteItMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiWriteItMeBinding>inflateInternal(inflater, R.layout.activity_ai_write_it_me, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiWriteItMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiWriteItMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new tree is not attached to any parent and gets no
    // parent layout parameters.
    return ViewDataBinding.<ActivityAiWriteItMeBinding>inflateInternal(inflater, R.layout.activity_ai_write_it_me, null, false, component);
  }

  @NonNull
  public static ActivityAiWriteItMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiWriteItMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_ai_write_it_me layout; the result of the
    // library's bind is cast to this type.
    return (ActivityAiWriteItMeBinding)bind(component, view, R.layout.activity_ai_write_it_me);
  }
}

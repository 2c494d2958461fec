/*
 * Abstract binding for the main document layout R.layout.activity_document_gt_main. It exposes the
 * app bar, collapsing toolbar, search box, title bar, tab strip, view pager and six container/icon
 * pairs, along with a DocumentViewModel variable. Its inflate and bind factories match those of
 * the category binding but point at this layout id.
 */
package com.gt.module_document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gt.library.widget.mycardview.RCRelativeLayout;
import com.gt.library.widget.search.CustomSearchLayout;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.module_document.R;
import com.gt.module_document.viewmodel.DocumentViewModel;
import com.gt.tablayoutlib.SlidingNormalTabLayout;

public abstract class ActivityDocumentGtMainBinding extends ViewDataBinding {
  /**
   * Bound variable stored as is. It is null until the subclass's setViewModelDocument is called,
   * and getViewModelDocument returns it unchanged.
   */
  @Bindable
  protected DocumentViewModel mViewModelDocument;

  public final AppBarLayout appbar;

  public final CollapsingToolbarLayout collapsing;

  public final ImageView ivDoc;

  public final ImageView ivMobile;

  public final ImageView ivOther;

  public final ImageView ivPdf;

  public final ImageView ivPpt;

  public final ImageView ivXls;

  /**
   * These six RCRelativeLayout fields share their suffixes with the six ImageView fields above:
   * doc, mobile, other, pdf, ppt and xls.
   */
  public final RCRelativeLayout rlDoc;

  public final RCRelativeLayout rlMobile;

  public final RCRelativeLayout rlOther;

  public final RCRelativeLayout rlPdf;

  public final RCRelativeLayout rlPpt;

  public final RCRelativeLayout rlXls;

  public final CustomSearchLayout search;

  public final SlidingNormalTabLayout tabLayout;

  public final AppTitleBar titleBar;

  public final ViewPager viewPager;

  /**
   * Views arrive in the same order as the fields and are stored unchanged. _localFieldCount goes
   * to ViewDataBinding as the number of observables the subclass may watch.
   */
  protected ActivityDocumentGtMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsing, ImageView ivDoc, ImageView ivMobile,
      ImageView ivOther, ImageView ivPdf, ImageView ivPpt, ImageView ivXls, RCRelativeLayout rlDoc,
      RCRelativeLayout rlMobile, RCRelativeLayout rlOther, RCRelativeLayout rlPdf,
      RCRelativeLayout rlPpt, RCRelativeLayout rlXls, CustomSearchLayout search,
      SlidingNormalTabLayout tabLayout, AppTitleBar titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsing = collapsing;
    this.ivDoc = ivDoc;
    this.ivMobile = ivMobile;
    this.ivOther = ivOther;
    this.ivPdf = ivPdf;
    this.ivPpt = ivPpt;
    this.ivXls = ivXls;
    this.rlDoc = rlDoc;
    this.rlMobile = rlMobile;
    this.rlOther = rlOther;
    this.rlPdf = rlPdf;
    this.rlPpt = rlPpt;
    this.rlXls = rlXls;
    this.search = search;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the concrete binding can mark itself dirty and rebind when the model changes.
   */
  public abstract void setViewModelDocument(@Nullable DocumentViewModel viewModelDocument);

  @Nullable
  public DocumentViewModel getViewModelDocument() {
    return mViewModelDocument;
  }

  /**
   * root supplies layout parameters and becomes the parent when attachToRoot is true. It may be
   * null.
   */
  @NonNull
  public static ActivityDocumentGtMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentGtMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocumentGtMainBinding>inflateInternal(inflater, R.layout.activity_document_gt_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityDocumentGtMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentGtMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDocumentGtMainBinding>inflateInternal(inflater, R.layout.activity_document_gt_main, null, false, component);
  }

  /**
   * Binds a view tree that already exists instead of inflating. The layout id is fixed to
   * activity_document_gt_main.
   */
  public static ActivityDocumentGtMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. The cast assumes the view belongs to
   * this layout.
   */
  @Deprecated
  public static ActivityDocumentGtMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDocumentGtMainBinding)bind(component, view, R.layout.activity_document_gt_main);
  }
}

/*
 * Holds typed references to the views of the communication-signal activity layout and to its two
 * binding variables, a CommunicationSignalViewModel and a View. How a variable change reaches the
 * views is left to a concrete subclass. The static inflate methods inflate
 * R.layout.activity_communication_signal. The static bind methods attach to a view that is already
 * inflated. Both return the binding instance that ViewDataBinding creates for that layout id. The
 * getters only return what the setters last stored.
 */
package com.gt.module.communicationsignal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gt.library.widget.text.SpannableTextView;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.library.widget.view.CustomViewPager;
import com.gt.module.communicationsignal.R;
import com.gt.module.communicationsignal.viewmodel.CommunicationSignalViewModel;
import com.gt.tablayoutlib.SlidingNormalTabLayout;

/**
 * Abstract so that the subclass for this layout decides how setting a variable marks views for
 * refresh. Callers get an instance through inflate or bind.
 */
public abstract class ActivityCommunicationSignalBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final ImageView companyLogoBg;

  @NonNull
  public final SlidingNormalTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topCoverIv;

  @NonNull
  public final SpannableTextView tvIntroduction;

  @NonNull
  public final TextView tvTitleArticle;

  @NonNull
  public final TextView tvTitleCompany;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Read through getViewModelCommunication. The subclass setter writes it and also schedules a
   * rebind.
   */
  @Bindable
  protected CommunicationSignalViewModel mViewModelCommunication;

  @Bindable
  protected View mView;

  /**
   * Each view argument is stored as given in a final field. _localFieldCount tells the base class
   * how many observable fields it may track for change callbacks.
   */
  protected ActivityCommunicationSignalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTitleBar appTitleBar, AppBarLayout appbar,
      CollapsingToolbarLayout collapsing, ImageView companyLogo, ImageView companyLogoBg,
      SlidingNormalTabLayout tabLayout, Toolbar toolbar, ImageView topCoverIv,
      SpannableTextView tvIntroduction, TextView tvTitleArticle, TextView tvTitleCompany,
      CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitleBar = appTitleBar;
    this.appbar = appbar;
    this.collapsing = collapsing;
    this.companyLogo = companyLogo;
    this.companyLogoBg = companyLogoBg;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.topCoverIv = topCoverIv;
    this.tvIntroduction = tvIntroduction;
    this.tvTitleArticle = tvTitleArticle;
    this.tvTitleCompany = tvTitleCompany;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model and schedule the views to be refreshed from it. Null is
   * allowed.
   */
  public abstract void setViewModelCommunication(
      @Nullable CommunicationSignalViewModel viewModelCommunication);

  @Nullable
  public CommunicationSignalViewModel getViewModelCommunication() {
    return mViewModelCommunication;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Passes DataBindingUtil's default component, which stays null unless one was set through
   * setDefaultComponent.
   */
  @NonNull
  public static ActivityCommunicationSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunicationSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding. With attachToRoot false,
    // root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ActivityCommunicationSignalBinding>inflateInternal(inflater, R.layout.activity_communication_signal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunicationSignalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunicationSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunicationSignalBinding>inflateInternal(inflater, R.layout.activity_communication_signal, null, false, component);
  }

  /**
   * Use this when the layout is already inflated. The view must be the root of
   * activity_communication_signal.
   */
  public static ActivityCommunicationSignalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunicationSignalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds or creates the binding for this layout id and returns the general
    // ViewDataBinding type, hence the cast.
    return (ActivityCommunicationSignalBinding)bind(component, view, R.layout.activity_communication_signal);
  }
}

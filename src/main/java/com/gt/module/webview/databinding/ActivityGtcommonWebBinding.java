/*
 * Binds the activity_gtcommon_web layout: it keeps final references to its title bar, empty tip,
 * video frame, root layout, status view, voice header and web view, plus a bindable
 * CommonWebViewModel. The static inflate methods create the view tree through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view that has already been
 * inflated. A subclass implements setCommonWebViewModel and applies the model to the views.
 * Callers inflate or bind first, then set the model.
 */
package com.gt.module.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.emptyview.EmptyTipView;
import com.gt.library.widget.view.AppWebTitleBar;
import com.gt.lx5webviewlib.view.GTWebview;
import com.gt.module.webview.R;
import com.gt.module.webview.viewmodel.CommonWebViewModel;
import com.welbefen.kit.ui.widget.VoicePlayHeader;

public abstract class ActivityGtcommonWebBinding extends ViewDataBinding {
  @NonNull
  public final AppWebTitleBar appTitlebar;

  @NonNull
  public final EmptyTipView emptyTip;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final RelativeLayout rcArticleRoot;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final VoicePlayHeader voicePlayHeader;

  @NonNull
  public final GTWebview webview;

  /**
   * Holds the current view model for the getter. It is null until a subclass setter stores a
   * value.
   */
  @Bindable
  protected CommonWebViewModel mCommonWebViewModel;

  /**
   * The _localFieldCount argument tells ViewDataBinding how many observable slots the subclass
   * will watch. The views arrive already located in the inflated tree, and this constructor only
   * stores them.
   */
  protected ActivityGtcommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppWebTitleBar appTitlebar, EmptyTipView emptyTip, FrameLayout flVideo,
      RelativeLayout rcArticleRoot, View viewStatus, VoicePlayHeader voicePlayHeader,
      GTWebview webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitlebar = appTitlebar;
    this.emptyTip = emptyTip;
    this.flVideo = flVideo;
    this.rcArticleRoot = rcArticleRoot;
    this.viewStatus = viewStatus;
    this.voicePlayHeader = voicePlayHeader;
    this.webview = webview;
  }

  /**
   * Each subclass must store the model, mark it changed and schedule a rebind so the views reflect
   * it.
   */
  public abstract void setCommonWebViewModel(@Nullable CommonWebViewModel commonWebViewModel);

  @Nullable
  public CommonWebViewModel getCommonWebViewModel() {
    return mCommonWebViewModel;
  }

  @NonNull
  public static ActivityGtcommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component set in DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityGtcommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater rules, root supplies layout params, and it becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityGtcommonWebBinding>inflateInternal(inflater, R.layout.activity_gtcommon_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGtcommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityGtcommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no layout params from a
    // container.
    return ViewDataBinding.<ActivityGtcommonWebBinding>inflateInternal(inflater, R.layout.activity_gtcommon_web, null, false, component);
  }

  public static ActivityGtcommonWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityGtcommonWebBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id on the given view, and the cast
    // narrows it to this type.
    return (ActivityGtcommonWebBinding)bind(component, view, R.layout.activity_gtcommon_web);
  }
}

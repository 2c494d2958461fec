/*
 * Declares the typed view holder for the activity_htmlvideoactivity layout. It keeps final
 * references to thirteen views of that layout and to the bound HtmlVideoDetailsViewModel, and a
 * subclass supplies setItemModel and the binding logic. Callers get an instance from an inflate
 * overload, which builds the view tree from R.layout.activity_htmlvideoactivity, or from bind,
 * which wraps a view already inflated from that layout. The overloads without a component fall
 * through to the ones that take one, passing DataBindingUtil's default component. After that,
 * setItemModel hands over the model whose observable fields feed the views.
 */
package com.gt.module_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_video.R;
import com.gt.module_video.view.JzvdStdHydrogen;
import com.gt.module_video.viewmodel.HtmlVideoDetailsViewModel;

public abstract class ActivityHtmlvideoactivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout flip;

  @NonNull
  public final ImageView ivFabulousImage;

  @NonNull
  public final LinearLayout llHydrogenFabulousLayout;

  @NonNull
  public final LinearLayout llHydrogenIntroduceLayout;

  @NonNull
  public final RelativeLayout rlBackItemlayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvFabulousSize;

  @NonNull
  public final TextView tvVideoAbteilungVerlag;

  @NonNull
  public final TextView tvVideoPlaysize;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final JzvdStdHydrogen videoplayer;

  @Bindable
  protected HtmlVideoDetailsViewModel mItemModel;

  /**
   * Receives views that the subclass has already looked up and keeps them as final fields.
   * _localFieldCount tells the base class how many observable fields it may watch, one listener
   * slot per field.
   */
  protected ActivityHtmlvideoactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, FrameLayout flip, ImageView ivFabulousImage,
      LinearLayout llHydrogenFabulousLayout, LinearLayout llHydrogenIntroduceLayout,
      RelativeLayout rlBackItemlayout, TextView title, TextView tvFabulousSize,
      TextView tvVideoAbteilungVerlag, TextView tvVideoPlaysize, TextView tvVideoTime,
      TextView tvVideoTitle, JzvdStdHydrogen videoplayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.flip = flip;
    this.ivFabulousImage = ivFabulousImage;
    this.llHydrogenFabulousLayout = llHydrogenFabulousLayout;
    this.llHydrogenIntroduceLayout = llHydrogenIntroduceLayout;
    this.rlBackItemlayout = rlBackItemlayout;
    this.title = title;
    this.tvFabulousSize = tvFabulousSize;
    this.tvVideoAbteilungVerlag = tvVideoAbteilungVerlag;
    this.tvVideoPlaysize = tvVideoPlaysize;
    this.tvVideoTime = tvVideoTime;
    this.tvVideoTitle = tvVideoTitle;
    this.videoplayer = videoplayer;
  }

  /**
   * The implementation stores the model and schedules a rebind. Passing null clears the model, so
   * every dirty view receives null at the next pass.
   */
  public abstract void setItemModel(@Nullable HtmlVideoDetailsViewModel itemModel);

  @Nullable
  public HtmlVideoDetailsViewModel getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ActivityHtmlvideoactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the inflated root is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHtmlvideoactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHtmlvideoactivityBinding>inflateInternal(inflater, R.layout.activity_htmlvideoactivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHtmlvideoactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHtmlvideoactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root view is detached and gets no parent-supplied layout
    // parameters.
    return ViewDataBinding.<ActivityHtmlvideoactivityBinding>inflateInternal(inflater, R.layout.activity_htmlvideoactivity, null, false, component);
  }

  public static ActivityHtmlvideoactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHtmlvideoactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_htmlvideoactivity layout. The base bind resolves
    // the binding by that layout id, so the cast holds only for this layout.
    return (ActivityHtmlvideoactivityBinding)bind(component, view, R.layout.activity_htmlvideoactivity);
  }
}

/*
 * Declares the typed view holder for the activity_hydrogen layout. It keeps final references to
 * six of its views, including a RecyclerView, a SmartRefreshLayout and an EmptyTipView, plus the
 * bound HydrogenViewModel. Instances come from inflate, which builds the tree from
 * R.layout.activity_hydrogen, or from bind, which wraps a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default one, and a subclass provides
 * setHydrogenViewModel.
 */
package com.gt.module_video.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.gt.library.widget.emptyview.EmptyTipView;
import com.gt.module_video.R;
import com.gt.module_video.viewmodel.HydrogenViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityHydrogenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EmptyTipView emptyTipview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBackItemlayout;

  @NonNull
  public final SmartRefreshLayout slLayout;

  @NonNull
  public final TextView title;

  @Bindable
  protected HydrogenViewModel mHydrogenViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The views arrive already
   * resolved by the subclass.
   */
  protected ActivityHydrogenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, EmptyTipView emptyTipview, RecyclerView recyclerView,
      RelativeLayout rlBackItemlayout, SmartRefreshLayout slLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.emptyTipview = emptyTipview;
    this.recyclerView = recyclerView;
    this.rlBackItemlayout = rlBackItemlayout;
    this.slLayout = slLayout;
    this.title = title;
  }

  public abstract void setHydrogenViewModel(@Nullable HydrogenViewModel hydrogenViewModel);

  @Nullable
  public HydrogenViewModel getHydrogenViewModel() {
    return mHydrogenViewModel;
  }

  @NonNull
  public static ActivityHydrogenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHydrogenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root, if given, only supplies layout parameters for the inflated
    // root.
    return ViewDataBinding.<ActivityHydrogenBinding>inflateInternal(inflater, R.layout.activity_hydrogen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHydrogenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHydrogenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and gets no parent-supplied layout parameters.
    return ViewDataBinding.<ActivityHydrogenBinding>inflateInternal(inflater, R.layout.activity_hydrogen, null, false, component);
  }

  public static ActivityHydrogenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHydrogenBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of an activity_hydrogen layout, since the base bind resolves the
    // binding by that layout id before the cast.
    return (ActivityHydrogenBinding)bind(component, view, R.layout.activity_hydrogen);
  }
}

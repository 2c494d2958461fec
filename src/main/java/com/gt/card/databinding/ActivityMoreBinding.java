/*
 * Binds the views and variables of the activity_more layout: a concrete subclass passes ten view
 * references into the constructor, which stores them as public final fields. Four bindable
 * variables, a view model and three adapters, have abstract setters left to that subclass, while
 * the getters here just return the protected fields, which are null until assigned. The static
 * inflate and bind factories hand R.layout.activity_more to ViewDataBinding and substitute
 * DataBindingUtil's default component when none is given, so callers create the binding first and
 * then set the variables.
 */
package com.gt.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gt.card.R;
import com.gt.card.adapter.HorScoTypeThreeAdapter;
import com.gt.card.adapter.MultiLayoutAdapter;
import com.gt.card.adapter.TopicAdapter;
import com.gt.card.viewmodel.MoreViewModel;
import com.gt.library.widget.view.AppTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMoreBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * A second AppTitleBar held apart from appTitleBar, so each maps to its own view in the layout.
   */
  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtMore;

  /**
   * The four bindable fields are only read here; assigning them is the job of the subclass's
   * setter implementations.
   */
  @Bindable
  protected MoreViewModel mVm;

  @Bindable
  protected MultiLayoutAdapter mMoreAdapter;

  @Bindable
  protected HorScoTypeThreeAdapter mMatrixAdapter;

  @Bindable
  protected TopicAdapter mTopicAdapter;

  protected ActivityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTitleBar appTitleBar, AppBarLayout appbar, ConstraintLayout clMore,
      CollapsingToolbarLayout collapsing, ImageView imgMore, RecyclerView recyclerView,
      SmartRefreshLayout refresh, AppTitleBar titleBar, Toolbar toolbar, TextView txtMore) {
    // The superclass takes the binding component, root view and local field count; the view fields
    // are set afterwards and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitleBar = appTitleBar;
    this.appbar = appbar;
    this.clMore = clMore;
    this.collapsing = collapsing;
    this.imgMore = imgMore;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.txtMore = txtMore;
  }

  public abstract void setVm(@Nullable MoreViewModel vm);

  @Nullable
  public MoreViewModel getVm() {
    return mVm;
  }

  public abstract void setMoreAdapter(@Nullable MultiLayoutAdapter moreAdapter);

  @Nullable
  public MultiLayoutAdapter getMoreAdapter() {
    return mMoreAdapter;
  }

  public abstract void setMatrixAdapter(@Nullable HorScoTypeThreeAdapter matrixAdapter);

  @Nullable
  public HorScoTypeThreeAdapter getMatrixAdapter() {
    return mMatrixAdapter;
  }

  public abstract void setTopicAdapter(@Nullable TopicAdapter topicAdapter);

  @Nullable
  public TopicAdapter getTopicAdapter() {
    return mTopicAdapter;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; when attachToRoot is
    // true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate overload produces this one layout and casts the
    // result to this binding type.
    return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, null, false, component);
  }

  public static ActivityMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of an activity_more layout, because the result is cast
    // to this binding type.
    return (ActivityMoreBinding)bind(component, view, R.layout.activity_more);
  }
}

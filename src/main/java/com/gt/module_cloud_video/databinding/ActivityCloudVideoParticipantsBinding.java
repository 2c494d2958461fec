/*
 * Holds typed references to the title bar, empty-state view, search views, letter index and list
 * of activity_cloud_video_participants, together with the bound CloudVideoParticipantsViewModel.
 * It also provides static factories that inflate that layout or attach to an existing view of it.
 * Callers use only this abstract type; a concrete subclass implements setViewModel and writes
 * mViewModel, which getViewModel merely reads back.
 */
package com.gt.module_cloud_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.library.widget.emptyview.EmptyTipView;
import com.gt.library.widget.search.ChartSearchLayout;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.library.widget.view.LetterIndexView;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.viewmodel.CloudVideoParticipantsViewModel;

/**
 * Every view field is final and non-null and is assigned once in the constructor from views found
 * in the inflated layout.
 */
public abstract class ActivityCloudVideoParticipantsBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBar appTitle;

  @NonNull
  public final EmptyTipView emptyTipview;

  @NonNull
  public final ImageView ivSearchClick;

  @NonNull
  public final LinearLayout llVideoParticipantsLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final ChartSearchLayout search;

  @NonNull
  public final LetterIndexView vLetterIndex;

  /**
   * Null until the subclass's setViewModel runs, so getViewModel may return null.
   */
  @Bindable
  protected CloudVideoParticipantsViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class, which sizes its observable slots from it; the views
   * follow in the order the subclass supplies them.
   */
  protected ActivityCloudVideoParticipantsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTitleBar appTitle, EmptyTipView emptyTipview,
      ImageView ivSearchClick, LinearLayout llVideoParticipantsLayout, RecyclerView recyclerView,
      RelativeLayout rlSearch, ChartSearchLayout search, LetterIndexView vLetterIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitle = appTitle;
    this.emptyTipview = emptyTipview;
    this.ivSearchClick = ivSearchClick;
    this.llVideoParticipantsLayout = llVideoParticipantsLayout;
    this.recyclerView = recyclerView;
    this.rlSearch = rlSearch;
    this.search = search;
    this.vLetterIndex = vLetterIndex;
  }

  /**
   * Accepts null, as the annotation shows; how the views treat a missing model is up to the
   * concrete subclass.
   */
  public abstract void setViewModel(@Nullable CloudVideoParticipantsViewModel viewModel);

  @Nullable
  public CloudVideoParticipantsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCloudVideoParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root and attachToRoot follow LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCloudVideoParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the binding for R.layout.activity_cloud_video_participants; the component is
    // forwarded as an Object without a check here.
    return ViewDataBinding.<ActivityCloudVideoParticipantsBinding>inflateInternal(inflater, R.layout.activity_cloud_video_participants, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCloudVideoParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view tree detached from any parent, leaving the caller to add binding.getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCloudVideoParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCloudVideoParticipantsBinding>inflateInternal(inflater, R.layout.activity_cloud_video_participants, null, false, component);
  }

  /**
   * For a view that is already the root of this layout's inflated tree.
   */
  public static ActivityCloudVideoParticipantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCloudVideoParticipantsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this type.
    return (ActivityCloudVideoParticipantsBinding)bind(component, view, R.layout.activity_cloud_video_participants);
  }
}

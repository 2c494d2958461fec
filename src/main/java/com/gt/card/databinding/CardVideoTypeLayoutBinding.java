/*
 * Declares the views and three bindable variables of the video type card layout: a
 * MediaCardViewModel, a RecyclerView ListAdapter and a LayoutOriginManager. It also holds static
 * methods that inflate the layout or bind an existing view and return this binding type.
 * Subclasses implement the three setters, and each getter returns the field its setter last
 * stored.
 */
package com.gt.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;

import com.gt.card.R;
import com.gt.card.lm.LayoutOriginManager;
import com.gt.card.viewmodel.MediaCardViewModel;
import com.gt.library.widget.view.RecyclerViewAtViewPager;

public abstract class CardVideoTypeLayoutBinding extends ViewDataBinding {
  @Bindable
  protected MediaCardViewModel mVm;

  /**
   * Getter and setter pair with the same name as this field's property, so the layout can
   * reference it as adapter.
   */
  @Bindable
  protected ListAdapter mAdapter;

  @Bindable
  protected LayoutOriginManager mOrigin;

  public final RecyclerViewAtViewPager recyclerView1;

  public final View view1;

  public final View view2;

  /**
   * Stores the three views handed over after mapping; they are final and fixed for the binding's
   * life.
   */
  protected CardVideoTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewAtViewPager recyclerView1, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView1 = recyclerView1;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Implementations store the value and schedule a rebind rather than updating views directly.
   */
  public abstract void setVm(@Nullable MediaCardViewModel vm);

  @Nullable
  public MediaCardViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable ListAdapter adapter);

  @Nullable
  public ListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setOrigin(@Nullable LayoutOriginManager origin);

  @Nullable
  public LayoutOriginManager getOrigin() {
    return mOrigin;
  }

  @NonNull
  public static CardVideoTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardVideoTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the usual LayoutInflater meaning: when true the inflated view is added to
    // root.
    return ViewDataBinding.<CardVideoTypeLayoutBinding>inflateInternal(inflater, R.layout.card_video_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CardVideoTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardVideoTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new view is not attached anywhere.
    return ViewDataBinding.<CardVideoTypeLayoutBinding>inflateInternal(inflater, R.layout.card_video_type_layout, null, false, component);
  }

  public static CardVideoTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardVideoTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against card_video_type_layout and casts it to this type.
    return (CardVideoTypeLayoutBinding)bind(component, view, R.layout.card_video_type_layout);
  }
}

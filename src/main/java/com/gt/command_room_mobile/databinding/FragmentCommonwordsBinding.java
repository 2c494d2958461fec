/*
 * Declares the binding for the common-words layout: it exposes that layout's RecyclerView and a
 * bindable CommandRoomMobileWordsViewModel. All of its static inflate and bind overloads end in
 * ViewDataBinding calls with R.layout.fragment_commonwords, and subclasses must supply
 * setViewmodelWords.
 */
package com.gt.command_room_mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.commonwords.viewmodel.CommandRoomMobileWordsViewModel;

public abstract class FragmentCommonwordsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected CommandRoomMobileWordsViewModel mViewmodelWords;

  protected FragmentCommonwordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract; mViewmodelWords is protected, and getViewmodelWords returns it as it stands.
   */
  public abstract void setViewmodelWords(@Nullable CommandRoomMobileWordsViewModel viewmodelWords);

  @Nullable
  public CommandRoomMobileWordsViewModel getViewmodelWords() {
    return mViewmodelWords;
  }

  @NonNull
  public static FragmentCommonwordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, then follows the same path
    // as the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonwordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonwordsBinding>inflateInternal(inflater, R.layout.fragment_commonwords, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonwordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonwordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated layout is left unattached for the
    // caller to add.
    return ViewDataBinding.<FragmentCommonwordsBinding>inflateInternal(inflater, R.layout.fragment_commonwords, null, false, component);
  }

  public static FragmentCommonwordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonwordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_commonwords layout for the result to be this binding
    // type; the cast is applied to whatever ViewDataBinding.bind returns.
    return (FragmentCommonwordsBinding)bind(component, view, R.layout.fragment_commonwords);
  }
}

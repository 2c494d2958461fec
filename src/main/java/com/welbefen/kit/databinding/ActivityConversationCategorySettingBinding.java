/*
 * Typed binding for the activity_conversation_category_setting layout: it exposes the
 * MXThemeSwitch and the RelativeLayout that have ids, and holds the
 * ConversationCategorySettingViewModel variable that a concrete subclass binds into them. The
 * inflate overloads create the view tree and binding together, while bind wraps a tree that is
 * already inflated. Each overload without a component argument forwards to the matching one with
 * DataBindingUtil's default component.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.viewmodel.chat.ConversationCategorySettingViewModel;
import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.skin.MXThemeSwitch;

public abstract class ActivityConversationCategorySettingBinding extends ViewDataBinding {
  @NonNull
  public final MXThemeSwitch conversatinNotifyCheck;

  @NonNull
  public final RelativeLayout conversatinNotifyLayout;

  /**
   * Set only through the abstract setter, so the subclass can flag the change and rebind; the
   * getter returns the stored field.
   */
  @Bindable
  protected ConversationCategorySettingViewModel mSettingCategoryViewModel;

  /**
   * The caller supplies both views already resolved from the layout, plus the count of observable
   * fields the subclass listens to.
   */
  protected ActivityConversationCategorySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MXThemeSwitch conversatinNotifyCheck,
      RelativeLayout conversatinNotifyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversatinNotifyCheck = conversatinNotifyCheck;
    this.conversatinNotifyLayout = conversatinNotifyLayout;
  }

  public abstract void setSettingCategoryViewModel(
      @Nullable ConversationCategorySettingViewModel settingCategoryViewModel);

  @Nullable
  public ConversationCategorySettingViewModel getSettingCategoryViewModel() {
    return mSettingCategoryViewModel;
  }

  @NonNull
  public static ActivityConversationCategorySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationCategorySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must be this class's own layout, since the binding is looked up by it.
    return ViewDataBinding.<ActivityConversationCategorySettingBinding>inflateInternal(inflater, R.layout.activity_conversation_category_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConversationCategorySettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationCategorySettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view in a
    // hierarchy.
    return ViewDataBinding.<ActivityConversationCategorySettingBinding>inflateInternal(inflater, R.layout.activity_conversation_category_setting, null, false, component);
  }

  public static ActivityConversationCategorySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversationCategorySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from this class's layout.
    return (ActivityConversationCategorySettingBinding)bind(component, view, R.layout.activity_conversation_category_setting);
  }
}

package com.gt.module_intelligent_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.intelligent.view.AdaptiveLinearLayout;
import com.gt.intelligent.viewmodel.ItemAIReminderViewModel;
import com.gt.module_intelligent_ai.R;

/**
 * Exposes only llRoot. The text view bound to obsData is held privately by the implementation.
 */
public abstract class ItemAiReminderTextBinding extends ViewDataBinding {
  @NonNull
  public final AdaptiveLinearLayout llRoot;

  @Bindable
  protected ItemAIReminderViewModel mItemAiReminderViewModel;

  protected ItemAiReminderTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdaptiveLinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }

  public abstract void setItemAiReminderViewModel(@Nullable ItemAIReminderViewModel itemAiReminderViewModel);

  @Nullable
  public ItemAIReminderViewModel getItemAiReminderViewModel() {
    return mItemAiReminderViewModel;
  }

  @NonNull
  public static ItemAiReminderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method should only be used when the parent View is null, i.e. when adding a new View to
   * the view hierarchy (recycler view, view pager, etc). If the View has already been added to
   * the view hierarchy (i.e. is not null), use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   */
  @NonNull
  @Deprecated
  public static ItemAiReminderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiReminderTextBinding>inflateInternal(inflater, R.layout.item_ai_reminder_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiReminderTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method should only be used when the parent View is null, i.e. when adding a new View to
   * the view hierarchy (recycler view, view pager, etc). If the View has already been added to
   * the view hierarchy (i.e. is not null), use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemAiReminderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached to any parent.
    return ViewDataBinding.<ItemAiReminderTextBinding>inflateInternal(inflater, R.layout.item_ai_reminder_text, null, false, component);
  }

  @NonNull
  public static ItemAiReminderTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method was deprecated in favor of {@link #bind(View)} as the default binding
   * behavior when views are attached is to use the {@link androidx.databinding.DataBindingComponent}
   * set in {@link DataBindingUtil#setDefaultComponent(DataBindingComponent)}
   */
  @Deprecated
  public static ItemAiReminderTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here is item_ai_reminder_text, so a view from another layout will not
    // yield this type.
    return (ItemAiReminderTextBinding)bind(component, view, R.layout.item_ai_reminder_text);
  }
}

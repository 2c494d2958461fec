package com.gt.module_intelligent_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.intelligent.viewmodel.AIWriteItDialogViewModel;
import com.gt.module_intelligent_ai.R;

/**
 * Typed access to every view with an id in ai_write_it_dialog. The fields are final and non-null,
 * each assigned once in the constructor. The subclass supplies the view model setter.
 */
public abstract class AiWriteItDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText acedInput;

  @NonNull
  public final TextView aiCancel;

  @NonNull
  public final ProgressBar cloudProgressbar;

  @NonNull
  public final ImageView ivAiStart;

  @NonNull
  public final ImageView ivAiStop;

  @NonNull
  public final LinearLayout llAiGeneratedContentLayout;

  @NonNull
  public final LinearLayout llAiKeepWritingLayout;

  @NonNull
  public final LinearLayout llAiRegenerateLayout;

  @NonNull
  public final LinearLayout llAiStartLayout;

  @NonNull
  public final RelativeLayout rlAiOptionsLayout;

  @NonNull
  public final RecyclerView rlAiOptionsRecyclerview;

  @NonNull
  public final RelativeLayout rlAiResumeLayout;

  @NonNull
  public final RelativeLayout rlAiWritingLayout;

  @NonNull
  public final ScrollView slvLayout;

  @NonNull
  public final TextView tvAiGeneratedContent;

  @NonNull
  public final TextView tvAiOk;

  @NonNull
  public final TextView tvAiOptions;

  @NonNull
  public final TextView tvKeepWriting;

  @NonNull
  public final TextView tvRegenerate;

  @NonNull
  public final TextView tvRestrictSize;

  @Bindable
  protected AIWriteItDialogViewModel mAiWriteDialogViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers. The view arguments
   * are assigned by name, so their order must match the subclass's super call.
   */
  protected AiWriteItDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText acedInput, TextView aiCancel, ProgressBar cloudProgressbar,
      ImageView ivAiStart, ImageView ivAiStop, LinearLayout llAiGeneratedContentLayout,
      LinearLayout llAiKeepWritingLayout, LinearLayout llAiRegenerateLayout,
      LinearLayout llAiStartLayout, RelativeLayout rlAiOptionsLayout,
      RecyclerView rlAiOptionsRecyclerview, RelativeLayout rlAiResumeLayout,
      RelativeLayout rlAiWritingLayout, ScrollView slvLayout, TextView tvAiGeneratedContent,
      TextView tvAiOk, TextView tvAiOptions, TextView tvKeepWriting, TextView tvRegenerate,
      TextView tvRestrictSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acedInput = acedInput;
    this.aiCancel = aiCancel;
    this.cloudProgressbar = cloudProgressbar;
    this.ivAiStart = ivAiStart;
    this.ivAiStop = ivAiStop;
    this.llAiGeneratedContentLayout = llAiGeneratedContentLayout;
    this.llAiKeepWritingLayout = llAiKeepWritingLayout;
    this.llAiRegenerateLayout = llAiRegenerateLayout;
    this.llAiStartLayout = llAiStartLayout;
    this.rlAiOptionsLayout = rlAiOptionsLayout;
    this.rlAiOptionsRecyclerview = rlAiOptionsRecyclerview;
    this.rlAiResumeLayout = rlAiResumeLayout;
    this.rlAiWritingLayout = rlAiWritingLayout;
    this.slvLayout = slvLayout;
    this.tvAiGeneratedContent = tvAiGeneratedContent;
    this.tvAiOk = tvAiOk;
    this.tvAiOptions = tvAiOptions;
    this.tvKeepWriting = tvKeepWriting;
    this.tvRegenerate = tvRegenerate;
    this.tvRestrictSize = tvRestrictSize;
  }

  public abstract void setAiWriteDialogViewModel(@Nullable AIWriteItDialogViewModel aiWriteDialogViewModel);

  @Nullable
  public AIWriteItDialogViewModel getAiWriteDialogViewModel() {
    return mAiWriteDialogViewModel;
  }

  /**
   * Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
   */
  @NonNull
  public static AiWriteItDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static AiWriteItDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiWriteItDialogBinding>inflateInternal(inflater, R.layout.ai_write_it_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AiWriteItDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method should only be used when the parent View is null, i.e. when adding a new View to
   * the view hierarchy (recycler view, view pager, etc). If the View has already been added to
   * the view hierarchy (i.e. is not null), use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static AiWriteItDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached to any parent.
    return ViewDataBinding.<AiWriteItDialogBinding>inflateInternal(inflater, R.layout.ai_write_it_dialog, null, false, component);
  }

  @NonNull
  public static AiWriteItDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method was deprecated in favor of {@link #bind(View)} as the default binding
   * behavior when views are attached is to use the {@link androidx.databinding.DataBindingComponent}
   * set in {@link DataBindingUtil#setDefaultComponent(DataBindingComponent)}
   */
  @Deprecated
  public static AiWriteItDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here is ai_write_it_dialog, so a view inflated from any other layout
    // will not yield this type.
    return (AiWriteItDialogBinding)bind(component, view, R.layout.ai_write_it_dialog);
  }
}

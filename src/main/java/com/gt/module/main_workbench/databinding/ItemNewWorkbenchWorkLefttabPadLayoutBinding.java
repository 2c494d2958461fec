/*
 * Abstract binding for the pad variant of the left-tab item. It holds the views found by id and
 * the bound view model, and its static inflate and bind helpers produce the binding for the
 * item_new_workbench_work_lefttab_pad_layout resource. Subclasses supply setWorkMenuviewModel.
 */
package com.gt.module.main_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.viewmodel.WorkBenchWorkLeftTabViewModel;

public abstract class ItemNewWorkbenchWorkLefttabPadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View ivRedRemind;

  @NonNull
  public final LinearLayout ivTabTextButton;

  @NonNull
  public final LinearLayout ivTabTextTop;

  @NonNull
  public final TextView tvPadSelected;

  @NonNull
  public final LinearLayout tvTabTextContent;

  @NonNull
  public final View vTabLeftLine;

  /**
   * Set through a subclass's setWorkMenuviewModel. getWorkMenuviewModel returns it, or null before
   * a model is set.
   */
  @Bindable
  protected WorkBenchWorkLeftTabViewModel mWorkMenuviewModel;

  /**
   * _localFieldCount is the number of observable-field listener slots the subclass may register.
   */
  protected ItemNewWorkbenchWorkLefttabPadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View ivRedRemind, LinearLayout ivTabTextButton,
      LinearLayout ivTabTextTop, TextView tvPadSelected, LinearLayout tvTabTextContent,
      View vTabLeftLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRedRemind = ivRedRemind;
    this.ivTabTextButton = ivTabTextButton;
    this.ivTabTextTop = ivTabTextTop;
    this.tvPadSelected = tvPadSelected;
    this.tvTabTextContent = tvTabTextContent;
    this.vTabLeftLine = vTabLeftLine;
  }

  public abstract void setWorkMenuviewModel(
      @Nullable WorkBenchWorkLeftTabViewModel workMenuviewModel);

  @Nullable
  public WorkBenchWorkLeftTabViewModel getWorkMenuviewModel() {
    return mWorkMenuviewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemNewWorkbenchWorkLefttabPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewWorkbenchWorkLefttabPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemNewWorkbenchWorkLefttabPadLayoutBinding>inflateInternal(inflater, R.layout.item_new_workbench_work_lefttab_pad_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the new view is not attached anywhere.
   */
  @NonNull
  public static ItemNewWorkbenchWorkLefttabPadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewWorkbenchWorkLefttabPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemNewWorkbenchWorkLefttabPadLayoutBinding>inflateInternal(inflater, R.layout.item_new_workbench_work_lefttab_pad_layout, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from the pad layout, using the default component.
   */
  public static ItemNewWorkbenchWorkLefttabPadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewWorkbenchWorkLefttabPadLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemNewWorkbenchWorkLefttabPadLayoutBinding)bind(bindingComponent, view, R.layout.item_new_workbench_work_lefttab_pad_layout);
  }
}

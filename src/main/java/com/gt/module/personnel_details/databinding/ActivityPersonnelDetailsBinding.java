/*
 * Abstract binding for activity_personnel_details that exposes four views, a MagicIndicator, a
 * LinearLayout, an AppTitleBar and a ViewPager, plus one bindable PersonnelDetailsViewModel. The
 * inflate and bind overloads follow the same path as the avatar binding, resolving against
 * R.layout.activity_personnel_details. The overloads without a component pass DataBindingUtil's
 * default one to the deprecated overloads that take it.
 */
package com.gt.module.personnel_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.gt.library.widget.view.AppTitleBar;
import com.gt.module.personnel_details.R;
import com.gt.module.personnel_details.viewmodel.PersonnelDetailsViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityPersonnelDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout personnalLayout;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Stored by the subclass's setPersonDetails; getPersonDetails returns it unchanged, and it may
   * be null.
   */
  @Bindable
  protected PersonnelDetailsViewModel mPersonDetails;

  /**
   * The four views are handed in by a subclass constructor and fixed for the binding's lifetime,
   * since the fields are final.
   */
  protected ActivityPersonnelDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator magicIndicator, LinearLayout personnalLayout,
      AppTitleBar titleBar, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.personnalLayout = personnalLayout;
    this.titleBar = titleBar;
    this.viewpager = viewpager;
  }

  /**
   * Abstract here, so every concrete binding of this layout decides how a new model is stored and
   * applied.
   */
  public abstract void setPersonDetails(@Nullable PersonnelDetailsViewModel personDetails);

  @Nullable
  public PersonnelDetailsViewModel getPersonDetails() {
    return mPersonDetails;
  }

  @NonNull
  public static ActivityPersonnelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonnelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's root is attached to root only when root is non-null and attachToRoot
    // is true.
    return ViewDataBinding.<ActivityPersonnelDetailsBinding>inflateInternal(inflater, R.layout.activity_personnel_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonnelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonnelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters from a container are not applied and nothing
    // is attached.
    return ViewDataBinding.<ActivityPersonnelDetailsBinding>inflateInternal(inflater, R.layout.activity_personnel_details, null, false, component);
  }

  public static ActivityPersonnelDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonnelDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding for a view tagged with this
    // layout; a wrongly tagged view fails in the mapper first.
    return (ActivityPersonnelDetailsBinding)bind(component, view, R.layout.activity_personnel_details);
  }
}

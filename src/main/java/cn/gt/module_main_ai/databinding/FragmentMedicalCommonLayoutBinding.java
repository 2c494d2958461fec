/*
 * Abstract data-binding class for the fragment_medical_common_layout layout. It holds final
 * references to six views found in that layout and a bindable MedicalTabFragmentViewModel, which a
 * concrete subclass stores through setViewModel. Every inflate or bind overload that takes no
 * component passes DataBindingUtil's default component to its sibling. That sibling hands
 * R.layout.fragment_medical_common_layout to ViewDataBinding's inflateInternal or bind, which
 * creates the concrete binding.
 */
package cn.gt.module_main_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gt.module_main_ai.R;
import cn.gt.module_main_ai.viewmodel.MedicalTabFragmentViewModel;

import com.lihang.ShadowLayout;

public abstract class FragmentMedicalCommonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShadowLayout rlHistoryMedicalLayout;

  @NonNull
  public final TextView tvPatientSize;

  @NonNull
  public final TextView tvPatientTextview;

  @NonNull
  public final TextView tvRefreshTextview;

  @NonNull
  public final ImageView vImageView;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; stays null until a model
   * is set.
   */
  @Bindable
  protected MedicalTabFragmentViewModel mViewModel;

  /**
   * The views arrive already located in the inflated hierarchy. _localFieldCount is the number of
   * observable slots the subclass listens to, for example 8 in the Impl.
   */
  protected FragmentMedicalCommonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ShadowLayout rlHistoryMedicalLayout, TextView tvPatientSize,
      TextView tvPatientTextview, TextView tvRefreshTextview, ImageView vImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rlHistoryMedicalLayout = rlHistoryMedicalLayout;
    this.tvPatientSize = tvPatientSize;
    this.tvPatientTextview = tvPatientTextview;
    this.tvRefreshTextview = tvRefreshTextview;
    this.vImageView = vImageView;
  }

  /**
   * Implementations store the model, mark the binding dirty and schedule a rebind. A null model is
   * accepted and binds default values.
   */
  public abstract void setViewModel(@Nullable MedicalTabFragmentViewModel viewModel);

  @Nullable
  public MedicalTabFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMedicalCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; root may be null, in which
    // case nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicalCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed straight through, and inflateInternal returns the binding created
    // for this layout id.
    return ViewDataBinding.<FragmentMedicalCommonLayoutBinding>inflateInternal(inflater, R.layout.fragment_medical_common_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMedicalCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicalCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without layout params from a
    // parent.
    return ViewDataBinding.<FragmentMedicalCommonLayoutBinding>inflateInternal(inflater, R.layout.fragment_medical_common_layout, null, false, component);
  }

  public static FragmentMedicalCommonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMedicalCommonLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the result of ViewDataBinding.bind is cast to this
    // type.
    return (FragmentMedicalCommonLayoutBinding)bind(component, view, R.layout.fragment_medical_common_layout);
  }
}

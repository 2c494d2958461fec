/*
 * Abstract data-binding class for the activity_ai_details_medical layout. The constructor stores
 * each view from the layout that has an id in a final public field, once. It also holds the view
 * model in a @Bindable field that getViewModel reads; setViewModel, which writes it, is left to a
 * concrete subclass. The static inflate overloads create the view tree and its binding, and the
 * bind overloads wrap a view that is already inflated. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads or to the base class.
 */
package cn.gt.module_main_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gt.module_main_ai.R;
import cn.gt.module_main_ai.viewmodel.AIDetailsMedicalViewModel;

import com.gt.library.widget.view.AIMedicalTitleBar;

public abstract class ActivityAiDetailsMedicalBinding extends ViewDataBinding {
  @NonNull
  public final AIMedicalTitleBar appTitlebar;

  @NonNull
  public final ImageView ivMedicalCopyImage;

  @NonNull
  public final ImageView ivMedicalRegenerateImage;

  @NonNull
  public final ImageView ivMedicalUploadImage;

  @NonNull
  public final RelativeLayout rlMedicalVersionLayout;

  @NonNull
  public final TextView tvMedicalHistoryTitle;

  @NonNull
  public final TextView tvMedicalRecordsTitle;

  @NonNull
  public final TextView tvMedicalVersionText;

  /**
   * Binding expressions read the view model from this field; the subclass's setViewModel stores
   * into it.
   */
  @Bindable
  protected AIDetailsMedicalViewModel mViewModel;

  protected ActivityAiDetailsMedicalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AIMedicalTitleBar appTitlebar, ImageView ivMedicalCopyImage, ImageView ivMedicalRegenerateImage,
      ImageView ivMedicalUploadImage, RelativeLayout rlMedicalVersionLayout,
      TextView tvMedicalHistoryTitle, TextView tvMedicalRecordsTitle, TextView tvMedicalVersionText) {
    // The base class receives the binding component, the root view and the count of observable
    // local fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitlebar = appTitlebar;
    this.ivMedicalCopyImage = ivMedicalCopyImage;
    this.ivMedicalRegenerateImage = ivMedicalRegenerateImage;
    this.ivMedicalUploadImage = ivMedicalUploadImage;
    this.rlMedicalVersionLayout = rlMedicalVersionLayout;
    this.tvMedicalHistoryTitle = tvMedicalHistoryTitle;
    this.tvMedicalRecordsTitle = tvMedicalRecordsTitle;
    this.tvMedicalVersionText = tvMedicalVersionText;
  }

  public abstract void setViewModel(@Nullable AIDetailsMedicalViewModel viewModel);

  @Nullable
  public AIDetailsMedicalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAiDetailsMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiDetailsMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this class's layout id to the base class, which inflates the layout and returns the
    // binding created for it.
    return ViewDataBinding.<ActivityAiDetailsMedicalBinding>inflateInternal(inflater, R.layout.activity_ai_details_medical, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiDetailsMedicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiDetailsMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result, so the caller adds the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityAiDetailsMedicalBinding>inflateInternal(inflater, R.layout.activity_ai_details_medical, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_ai_details_medical, for example an
   * activity's content view.
   */
  public static ActivityAiDetailsMedicalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiDetailsMedicalBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's bind with this layout id and casts its result to this type.
    return (ActivityAiDetailsMedicalBinding)bind(component, view, R.layout.activity_ai_details_medical);
  }
}

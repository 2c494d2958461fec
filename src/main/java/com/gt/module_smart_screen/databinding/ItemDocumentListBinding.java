/*
 * Gives typed access to eleven views of the item_document_list layout and holds one bindable
 * ItemDocumentViewModel. The static inflate and bind factories resolve that layout and delegate to
 * ViewDataBinding. View references are set once in the constructor. The view model setter is left
 * abstract, so how the views are filled from the model is decided by a concrete subclass.
 */
package com.gt.module_smart_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.viewmodel.itemviewmodel.ItemDocumentViewModel;

public abstract class ItemDocumentListBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivMeetingStatus;

  @NonNull
  public final LinearLayout llInterviewees;

  @NonNull
  public final LinearLayout llMeetingType;

  @NonNull
  public final LinearLayout llUrgent;

  @NonNull
  public final RelativeLayout rlMeetingBackgroud;

  @NonNull
  public final LinearLayout rlRigthLayout;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyTwo;

  @NonNull
  public final TextView tvMeetingName;

  @NonNull
  public final TextView tvMeetingNameTwo;

  @NonNull
  public final TextView tvUrgentText;

  /**
   * Returned by getViewModel; it stays null until a subclass setter stores a model.
   */
  @Bindable
  protected ItemDocumentViewModel mViewModel;

  /**
   * _localFieldCount sizes ViewDataBinding's listener slots for observed fields. The view
   * arguments are stored as given and cannot be reassigned, since the fields are final.
   */
  protected ItemDocumentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivMeetingStatus, LinearLayout llInterviewees, LinearLayout llMeetingType,
      LinearLayout llUrgent, RelativeLayout rlMeetingBackgroud, LinearLayout rlRigthLayout,
      TextView tvCompany, TextView tvCompanyTwo, TextView tvMeetingName,
      TextView tvMeetingNameTwo, TextView tvUrgentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMeetingStatus = ivMeetingStatus;
    this.llInterviewees = llInterviewees;
    this.llMeetingType = llMeetingType;
    this.llUrgent = llUrgent;
    this.rlMeetingBackgroud = rlMeetingBackgroud;
    this.rlRigthLayout = rlRigthLayout;
    this.tvCompany = tvCompany;
    this.tvCompanyTwo = tvCompanyTwo;
    this.tvMeetingName = tvMeetingName;
    this.tvMeetingNameTwo = tvMeetingNameTwo;
    this.tvUrgentText = tvUrgentText;
  }

  /**
   * Declared abstract here, so the concrete subclass decides how storing a model leads to a view
   * refresh.
   */
  public abstract void setViewModel(@Nullable ItemDocumentViewModel viewModel);

  @Nullable
  public ItemDocumentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root, while false only borrows root's layout parameters.
    return ViewDataBinding.<ItemDocumentListBinding>inflateInternal(inflater, R.layout.item_document_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemDocumentListBinding>inflateInternal(inflater, R.layout.item_document_list, null, false, component);
  }

  @NonNull
  public static ItemDocumentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocumentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_document_list instead of inflating a new one.
    return (ItemDocumentListBinding)bind(component, view, R.layout.item_document_list);
  }
}

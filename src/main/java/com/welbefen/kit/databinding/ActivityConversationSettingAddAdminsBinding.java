/*
 * Declares the typed view fields and the view-model slot of the add-administrators settings
 * layout. Every inflate and bind factory resolves to ViewDataBinding with
 * R.layout.activity_conversation_setting_add_admins and casts the result to this type. Subclasses
 * find the views, pass them in through the constructor and implement
 * setAddAdministratorsViewModel.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.gt.viewmodel.chat.setting.ConversationSettingAddAdministratorsViewModel;
import com.welbefen.kit.R;

public abstract class ActivityConversationSettingAddAdminsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.gt.library.widget.view.AppTitleBar appTitlebar;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llSelected;

  @NonNull
  public final RelativeLayout prlCloudVideoSelect;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.gt.library.widget.search.ChartSearchLayout search;

  @NonNull
  public final TextView tvCheckSize;

  @NonNull
  public final TextView tvSelected;

  /**
   * Set by the subclass's setter and read by the getter below; it is null until a view model is
   * set.
   */
  @Bindable
  protected ConversationSettingAddAdministratorsViewModel mAddAdministratorsViewModel;

  /**
   * The views arrive already found in the inflated layout; _localFieldCount is the number of
   * observable slots the subclass will register.
   */
  protected ActivityConversationSettingAddAdminsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.gt.library.widget.view.AppTitleBar appTitlebar, TextView confirm,
      LinearLayout llConfirm, LinearLayout llSelected, RelativeLayout prlCloudVideoSelect,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.gt.library.widget.search.ChartSearchLayout search, TextView tvCheckSize,
      TextView tvSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitlebar = appTitlebar;
    this.confirm = confirm;
    this.llConfirm = llConfirm;
    this.llSelected = llSelected;
    this.prlCloudVideoSelect = prlCloudVideoSelect;
    this.recyclerView = recyclerView;
    this.search = search;
    this.tvCheckSize = tvCheckSize;
    this.tvSelected = tvSelected;
  }

  public abstract void setAddAdministratorsViewModel(
      @Nullable ConversationSettingAddAdministratorsViewModel addAdministratorsViewModel);

  @Nullable
  public ConversationSettingAddAdministratorsViewModel getAddAdministratorsViewModel() {
    return mAddAdministratorsViewModel;
  }

  @NonNull
  public static ActivityConversationSettingAddAdminsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, if one has been set, so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationSettingAddAdminsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return (ActivityConversationSettingAddAdminsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_conversation_setting_add_admins, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityConversationSettingAddAdminsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationSettingAddAdminsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so no parent layout parameters are applied and the view is not
    // attached.
    return (ActivityConversationSettingAddAdminsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_conversation_setting_add_admins, null, false, bindingComponent);
  }

  public static ActivityConversationSettingAddAdminsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversationSettingAddAdminsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that is already inflated from this layout instead of inflating a new one.
    return (ActivityConversationSettingAddAdminsBinding)bind(bindingComponent, view, R.layout.activity_conversation_setting_add_admins);
  }
}

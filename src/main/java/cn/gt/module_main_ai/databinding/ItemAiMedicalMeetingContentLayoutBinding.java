/*
 * Abstract data-binding class for the item_ai_medical_meeting_content_layout layout. It exposes
 * one TextView and a bindable ItemAiMedicalMeetingContentViewModel named itemModel, which a
 * concrete subclass stores via setItemModel. Overloads without a component pass DataBindingUtil's
 * default component to their sibling. That sibling gives the layout id to ViewDataBinding's
 * inflateInternal or bind.
 */
package cn.gt.module_main_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gt.module_main_ai.R;
import cn.gt.module_main_ai.viewmodel.ItemAiMedicalMeetingContentViewModel;

public abstract class ItemAiMedicalMeetingContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMedicalMeetingUsername;

  /**
   * Stays null until setItemModel stores a model; getItemModel returns it unchanged.
   */
  @Bindable
  protected ItemAiMedicalMeetingContentViewModel mItemModel;

  /**
   * The text view arrives already located in the inflated hierarchy; _localFieldCount is the
   * number of observable slots the subclass listens to.
   */
  protected ItemAiMedicalMeetingContentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMedicalMeetingUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMedicalMeetingUsername = tvMedicalMeetingUsername;
  }

  /**
   * Implementations store the item model and schedule a rebind of the text view.
   */
  public abstract void setItemModel(@Nullable ItemAiMedicalMeetingContentViewModel itemModel);

  @Nullable
  public ItemAiMedicalMeetingContentViewModel getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ItemAiMedicalMeetingContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; a null root attaches nothing.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiMedicalMeetingContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed straight through, and inflateInternal returns the binding for this
    // item layout.
    return ViewDataBinding.<ItemAiMedicalMeetingContentLayoutBinding>inflateInternal(inflater, R.layout.item_ai_medical_meeting_content_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiMedicalMeetingContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiMedicalMeetingContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and gets no layout params from a parent.
    return ViewDataBinding.<ItemAiMedicalMeetingContentLayoutBinding>inflateInternal(inflater, R.layout.item_ai_medical_meeting_content_layout, null, false, component);
  }

  public static ItemAiMedicalMeetingContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiMedicalMeetingContentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this item layout; the base bind result is cast to this type.
    return (ItemAiMedicalMeetingContentLayoutBinding)bind(component, view, R.layout.item_ai_medical_meeting_content_layout);
  }
}

/*
 * Declares the typed binding for the layout item_new_record_sharelink_result. It holds fourteen
 * non-null view references and one bindable view model that a concrete subclass fills in and
 * binds. All the static inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that same layout resource. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). Setting the model goes through the abstract setter,
 * so the subclass can mark the views for re-binding.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.mycardview.RCImageView;
import com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel;
import com.lihang.ShadowLayout;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.view.SpannableTextView;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class ItemNewRecordSharelinkResultBinding extends ViewDataBinding {
  @NonNull
  public final SpannableTextView conversationName;

  @NonNull
  public final LinearLayout graphContent;

  @NonNull
  public final TextView graphDesc;

  @NonNull
  public final ImageView graphMediaIcon;

  @NonNull
  public final ImageView graphThumb;

  @NonNull
  public final RelativeLayout graphThumbArea;

  @NonNull
  public final MXVariableTextView graphTopTitle;

  @NonNull
  public final LinearLayout messageRoot;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final RCImageView userAvatar;

  /**
   * Model whose observable fields drive the views. It stays null until the setter runs, so the
   * getter returns null before then.
   */
  @Bindable
  protected ItemNewRecordResultViewModel mRecordShareLinkModel;

  /**
   * Views arrive already resolved by the subclass. _localFieldCount is the number of observable
   * slots the base class tracks for change listeners; the concrete binding passes 5.
   */
  protected ItemNewRecordSharelinkResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpannableTextView conversationName, LinearLayout graphContent,
      TextView graphDesc, ImageView graphMediaIcon, ImageView graphThumb,
      RelativeLayout graphThumbArea, MXVariableTextView graphTopTitle, LinearLayout messageRoot,
      RelativeLayout relativeLayout1, RelativeLayout rlAvatar, LinearLayout row1,
      LinearLayout row2, ShadowLayout shadowLayout, RCImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationName = conversationName;
    this.graphContent = graphContent;
    this.graphDesc = graphDesc;
    this.graphMediaIcon = graphMediaIcon;
    this.graphThumb = graphThumb;
    this.graphThumbArea = graphThumbArea;
    this.graphTopTitle = graphTopTitle;
    this.messageRoot = messageRoot;
    this.relativeLayout1 = relativeLayout1;
    this.rlAvatar = rlAvatar;
    this.row1 = row1;
    this.row2 = row2;
    this.shadowLayout = shadowLayout;
    this.userAvatar = userAvatar;
  }

  /**
   * Implementations must store the model and schedule a rebind. A null model leaves every bound
   * view with null values.
   */
  public abstract void setRecordShareLinkModel(
      @Nullable ItemNewRecordResultViewModel recordShareLinkModel);

  @Nullable
  public ItemNewRecordResultViewModel getRecordShareLinkModel() {
    return mRecordShareLinkModel;
  }

  @NonNull
  public static ItemNewRecordSharelinkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewRecordSharelinkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view stays
    // detached, which suits recycled list items.
    return ViewDataBinding.<ItemNewRecordSharelinkResultBinding>inflateInternal(inflater, R.layout.item_new_record_sharelink_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewRecordSharelinkResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewRecordSharelinkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent or parent layout
    // parameters.
    return ViewDataBinding.<ItemNewRecordSharelinkResultBinding>inflateInternal(inflater, R.layout.item_new_record_sharelink_result, null, false, component);
  }

  public static ItemNewRecordSharelinkResultBinding bind(@NonNull View view) {
    // Expects the root view of this layout, bound with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewRecordSharelinkResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_new_record_sharelink_result.
    return (ItemNewRecordSharelinkResultBinding)bind(component, view, R.layout.item_new_record_sharelink_result);
  }
}

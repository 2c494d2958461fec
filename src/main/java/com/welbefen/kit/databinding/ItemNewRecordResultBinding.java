/*
 * Declares the views and the @Bindable model field for the item_new_record_result layout, plus the
 * static ways to create that binding; ItemNewRecordResultBindingImpl supplies the binding logic
 * through setRecordResultModel. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. Those inflate the layout by id
 * through inflateInternal, or wrap a view already inflated from it.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.mycardview.RCImageView;
import com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.view.SpannableTextView;

public abstract class ItemNewRecordResultBinding extends ViewDataBinding {
  @NonNull
  public final SpannableTextView conversationName;

  @NonNull
  public final LinearLayout messageRoot;

  @NonNull
  public final ImageView mxMessageSendFailImg;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final SpannableTextView searchResult;

  @NonNull
  public final RCImageView userAvatar;

  /**
   * Set by the subclass in setRecordResultModel; getRecordResultModel returns it as is, so it is
   * null until a model has been set.
   */
  @Bindable
  protected ItemNewRecordResultViewModel mRecordResultModel;

  /**
   * The subclass passes the views it found in the layout and its number of observable slots; each
   * view is stored as given, in parameter order.
   */
  protected ItemNewRecordResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpannableTextView conversationName, LinearLayout messageRoot, ImageView mxMessageSendFailImg,
      RelativeLayout relativeLayout1, RelativeLayout rlAvatar, LinearLayout row1, LinearLayout row2,
      SpannableTextView searchResult, RCImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationName = conversationName;
    this.messageRoot = messageRoot;
    this.mxMessageSendFailImg = mxMessageSendFailImg;
    this.relativeLayout1 = relativeLayout1;
    this.rlAvatar = rlAvatar;
    this.row1 = row1;
    this.row2 = row2;
    this.searchResult = searchResult;
    this.userAvatar = userAvatar;
  }

  /**
   * ItemNewRecordResultBindingImpl stores the model here, marks its dirty bit and requests a
   * rebind.
   */
  public abstract void setRecordResultModel(@Nullable ItemNewRecordResultViewModel recordResultModel);

  @Nullable
  public ItemNewRecordResultViewModel getRecordResultModel() {
    return mRecordResultModel;
  }

  @NonNull
  public static ItemNewRecordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewRecordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewRecordResultBinding>inflateInternal(inflater, R.layout.item_new_record_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewRecordResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewRecordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false: the row is attached nowhere and gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemNewRecordResultBinding>inflateInternal(inflater, R.layout.item_new_record_result, null, false, component);
  }

  public static ItemNewRecordResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewRecordResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_new_record_result.
    return (ItemNewRecordResultBinding)bind(component, view, R.layout.item_new_record_result);
  }
}

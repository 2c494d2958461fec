/*
 * Declares the typed view handles and bindable variables of the
 * card_left_text_right_img_bot_style_layout layout, plus the static factories that inflate or bind
 * it. The constructor only stores the views passed in; a concrete subclass supplies them in order
 * and implements the three setters. The getters return whatever the protected fields currently
 * hold. Every factory ends in the data binding library's inflateInternal or bind with this
 * layout's resource id.
 */
package com.gt.card.databinding;

import android.text.TextUtils;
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

import com.gt.card.R;
import com.gt.card.entites.CardItemEntity;
import com.gt.library.widget.mycardview.RCImageView;

public abstract class CardLeftTextRightImgBotStyleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout botContainer;

  @NonNull
  public final RCImageView dyImg;

  @NonNull
  public final TextView dyTitle;

  @NonNull
  public final TextView origin;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView tvVoice;

  @NonNull
  public final TextView watchCount;

  @NonNull
  public final TextView watchCountImg;

  /**
   * Null until setData is called; the getter returns it unchanged.
   */
  @Bindable
  protected CardItemEntity mData;

  @Bindable
  protected TextUtils mTextUtils;

  @Bindable
  protected View mView;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks; the views must arrive in
   * the declared order because each is assigned to a final field exactly once.
   */
  protected CardLeftTextRightImgBotStyleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout botContainer, RCImageView dyImg, TextView dyTitle,
      TextView origin, TextView tag1, TextView tag2, TextView time, ImageView tvVoice,
      TextView watchCount, TextView watchCountImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.botContainer = botContainer;
    this.dyImg = dyImg;
    this.dyTitle = dyTitle;
    this.origin = origin;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.time = time;
    this.tvVoice = tvVoice;
    this.watchCount = watchCount;
    this.watchCountImg = watchCountImg;
  }

  public abstract void setData(@Nullable CardItemEntity data);

  @Nullable
  public CardItemEntity getData() {
    return mData;
  }

  public abstract void setTextUtils(@Nullable TextUtils TextUtils);

  @Nullable
  public TextUtils getTextUtils() {
    return mTextUtils;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static CardLeftTextRightImgBotStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overload without a component passes DataBindingUtil.getDefaultComponent() to the
    // deprecated one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardLeftTextRightImgBotStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return (CardLeftTextRightImgBotStyleLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_left_text_right_img_bot_style_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CardLeftTextRightImgBotStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardLeftTextRightImgBotStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // parent layout parameters.
    return (CardLeftTextRightImgBotStyleLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_left_text_right_img_bot_style_layout, null, false, component);
  }

  public static CardLeftTextRightImgBotStyleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardLeftTextRightImgBotStyleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; the cast relies on bind producing a binding for this
    // layout id.
    return (CardLeftTextRightImgBotStyleLayoutBinding)bind(component, view, R.layout.card_left_text_right_img_bot_style_layout);
  }
}

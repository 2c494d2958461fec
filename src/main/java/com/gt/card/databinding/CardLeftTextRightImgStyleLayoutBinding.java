/*
 * Declares the typed view handles and bindable variables of the
 * card_left_text_right_img_style_layout layout and the static factories that inflate or bind it.
 * Beyond the item, TextUtils and View variables, it also carries a LineCountsViewModel. The
 * constructor only stores the views a concrete subclass passes in, in the declared order, and the
 * subclass implements the four setters. The getters return whatever the protected fields currently
 * hold. Every factory ends in the data binding library's inflateInternal or bind with this
 * layout's resource id.
 */
package com.gt.card.databinding;

import android.text.TextUtils;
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

import com.gt.card.R;
import com.gt.card.entites.CardItemEntity;
import com.gt.card.viewmodel.LineCountsViewModel;
import com.gt.library.widget.mycardview.RCImageView;
import com.gt.library.widget.text.SpannableTextView;

public abstract class CardLeftTextRightImgStyleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout botContainer;

  @NonNull
  public final RelativeLayout botContainer1;

  @NonNull
  public final RCImageView dyImg;

  @NonNull
  public final TextView dyNew;

  /**
   * Typed as SpannableTextView rather than a plain TextView, so the subclass can call its span
   * methods directly.
   */
  @NonNull
  public final SpannableTextView dyTitle;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final TextView origin;

  @NonNull
  public final TextView origin1;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tagBottom1;

  @NonNull
  public final TextView tagBottom2;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView watchCount;

  @NonNull
  public final TextView watchCount1;

  @NonNull
  public final TextView watchCountImg;

  @NonNull
  public final TextView watchCountImg1;

  @Bindable
  protected CardItemEntity mData;

  @Bindable
  protected TextUtils mTextUtils;

  @Bindable
  protected View mView;

  /**
   * Null until setLineCountObservable is called; the getter returns the stored value as is.
   */
  @Bindable
  protected LineCountsViewModel mLineCountObservable;

  /**
   * _localFieldCount is the number of observed slots in the subclass; each view is assigned once
   * to a final field, so the argument order must match the field order.
   */
  protected CardLeftTextRightImgStyleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout botContainer, RelativeLayout botContainer1,
      RCImageView dyImg, TextView dyNew, SpannableTextView dyTitle, LinearLayout llVoice,
      TextView origin, TextView origin1, TextView tag1, TextView tag2,
      TextView tagBottom1, TextView tagBottom2, TextView time, TextView time1, TextView watchCount,
      TextView watchCount1, TextView watchCountImg, TextView watchCountImg1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.botContainer = botContainer;
    this.botContainer1 = botContainer1;
    this.dyImg = dyImg;
    this.dyNew = dyNew;
    this.dyTitle = dyTitle;
    this.llVoice = llVoice;
    this.origin = origin;
    this.origin1 = origin1;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tagBottom1 = tagBottom1;
    this.tagBottom2 = tagBottom2;
    this.time = time;
    this.time1 = time1;
    this.watchCount = watchCount;
    this.watchCount1 = watchCount1;
    this.watchCountImg = watchCountImg;
    this.watchCountImg1 = watchCountImg1;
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

  public abstract void setLineCountObservable(@Nullable LineCountsViewModel lineCountObservable);

  @Nullable
  public LineCountsViewModel getLineCountObservable() {
    return mLineCountObservable;
  }

  @NonNull
  public static CardLeftTextRightImgStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardLeftTextRightImgStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return (CardLeftTextRightImgStyleLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_left_text_right_img_style_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CardLeftTextRightImgStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardLeftTextRightImgStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return (CardLeftTextRightImgStyleLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_left_text_right_img_style_layout, null, false, component);
  }

  public static CardLeftTextRightImgStyleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardLeftTextRightImgStyleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; the cast relies on bind producing a binding for this
    // layout id.
    return (CardLeftTextRightImgStyleLayoutBinding)bind(component, view, R.layout.card_left_text_right_img_style_layout);
  }
}

/*
 * Declares the typed view references and the bindable CardItemEntity for the bottom-widget card
 * layout, leaving setData and the binding work to a subclass. The static inflate and bind helpers
 * all end in ViewDataBinding.inflateInternal or bind with this layout's resource id. They use
 * DataBindingUtil's default component when none is given.
 */
package com.gt.card.databinding;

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

import com.gt.card.R;
import com.gt.card.entites.CardItemEntity;

public abstract class CardCommonBotWidgetOntStyleLayoutBinding extends ViewDataBinding {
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
   * Protected so the subclass's setData can write it; getData returns whatever was last set, which
   * may be null.
   */
  @Bindable
  protected CardItemEntity mData;

  protected CardCommonBotWidgetOntStyleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView origin, TextView tag1, TextView tag2, TextView time,
      ImageView tvVoice, TextView watchCount, TextView watchCountImg) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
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

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static CardCommonBotWidgetOntStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardCommonBotWidgetOntStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardCommonBotWidgetOntStyleLayoutBinding>inflateInternal(inflater, R.layout.card_common_bot_widget_ont_style_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CardCommonBotWidgetOntStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardCommonBotWidgetOntStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated view is detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<CardCommonBotWidgetOntStyleLayoutBinding>inflateInternal(inflater, R.layout.card_common_bot_widget_ont_style_layout, null, false, component);
  }

  /**
   * For a view already inflated from card_common_bot_widget_ont_style_layout; the base result is
   * cast to this type.
   */
  public static CardCommonBotWidgetOntStyleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardCommonBotWidgetOntStyleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CardCommonBotWidgetOntStyleLayoutBinding)bind(component, view, R.layout.card_common_bot_widget_ont_style_layout);
  }
}

/*
 * Declares the four views and the single entity variable of the video item card layout. It also
 * holds the static entry points that either inflate that layout or attach to an existing view, and
 * each returns this binding type. Subclasses implement setData, and getData returns whatever was
 * last stored in mData.
 */
package com.gt.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.card.R;
import com.gt.card.entites.CardItemEntity;
import com.gt.library.widget.mycardview.RCImageView;
import com.gt.library.widget.view.AutoTextView;

public abstract class CardVideoItemLayoutBinding extends ViewDataBinding {
  /**
   * The entity last given to setData; the subclass reads it when binding and when clicked.
   */
  @Bindable
  protected CardItemEntity mData;

  public final AutoTextView content;

  public final RCImageView img;

  public final TextView tvFromContent;

  public final TextView tvOriginal;

  /**
   * Receives the four views already found in the inflated layout; the local field count tells the
   * base class how many observable fields the subclass watches.
   */
  protected CardVideoItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoTextView content, RCImageView img, TextView tvFromContent, TextView tvOriginal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.img = img;
    this.tvFromContent = tvFromContent;
    this.tvOriginal = tvOriginal;
  }

  /**
   * Implementations store the entity and schedule a rebind rather than updating views at once.
   */
  public abstract void setData(@Nullable CardItemEntity data);

  @Nullable
  public CardItemEntity getData() {
    return mData;
  }

  @NonNull
  public static CardVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the usual LayoutInflater meaning: when true the inflated view is added to
    // root.
    return ViewDataBinding.<CardVideoItemLayoutBinding>inflateInternal(inflater, R.layout.card_video_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CardVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new view is not attached anywhere.
    return ViewDataBinding.<CardVideoItemLayoutBinding>inflateInternal(inflater, R.layout.card_video_item_layout, null, false, component);
  }

  public static CardVideoItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardVideoItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against card_video_item_layout and casts it to this type.
    return (CardVideoItemLayoutBinding)bind(component, view, R.layout.card_video_item_layout);
  }
}

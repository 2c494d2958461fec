/*
 * Declares the binding for the item_second_communicationsignal layout: an avatar image, two text
 * views and a bindable ItemSecondCommunicationSignalViewModel. The static inflate and bind methods
 * pass the layout id and a binding component to ViewDataBinding, which returns a binding of this
 * type; the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.gt.module.communicationsignal.databinding;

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

import com.gt.module.communicationsignal.R;
import com.gt.module.communicationsignal.viewmodel.secondviewmode.ItemSecondCommunicationSignalViewModel;

public abstract class ItemSecondCommunicationsignalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView personAvatarIcon;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvZuopin;

  @Bindable
  protected ItemSecondCommunicationSignalViewModel mSecondItemCommunicationSignalViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the three views are
   * found in the layout and passed in by the subclass.
   */
  protected ItemSecondCommunicationsignalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView personAvatarIcon, TextView tvNewsTitle, TextView tvZuopin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personAvatarIcon = personAvatarIcon;
    this.tvNewsTitle = tvNewsTitle;
    this.tvZuopin = tvZuopin;
  }

  /**
   * An implementation has to store the model and also mark the binding dirty, or the views will
   * not refresh.
   */
  public abstract void setSecondItemCommunicationSignalViewModel(
      @Nullable ItemSecondCommunicationSignalViewModel secondItemCommunicationSignalViewModel);

  @Nullable
  public ItemSecondCommunicationSignalViewModel getSecondItemCommunicationSignalViewModel() {
    return mSecondItemCommunicationSignalViewModel;
  }

  @NonNull
  public static ItemSecondCommunicationsignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondCommunicationsignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root; with false, root is only used for
    // layout parameters.
    return ViewDataBinding.<ItemSecondCommunicationsignalBinding>inflateInternal(inflater, R.layout.item_second_communicationsignal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSecondCommunicationsignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondCommunicationsignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is not attached to anything.
    return ViewDataBinding.<ItemSecondCommunicationsignalBinding>inflateInternal(inflater, R.layout.item_second_communicationsignal, null, false, component);
  }

  public static ItemSecondCommunicationsignalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecondCommunicationsignalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of an item_second_communicationsignal layout.
    return (ItemSecondCommunicationsignalBinding)bind(component, view, R.layout.item_second_communicationsignal);
  }
}

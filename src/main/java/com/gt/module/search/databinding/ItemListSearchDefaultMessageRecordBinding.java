/*
 * Abstract data binding class for the item_list_search_default_message_record layout. It holds
 * non-null references to the layout's nested RecyclerView, "look more" row and text, title and
 * sign image, plus one bindable view model field. Every static inflate and bind overload passes
 * this layout's resource id to ViewDataBinding, and the overloads without a component argument
 * supply DataBindingUtil's default component. The view model goes in through the abstract setter,
 * which the Impl subclass implements by storing it in the protected field that the getter returns
 * and scheduling a rebind.
 */
package com.gt.module.search.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.gt.module.search.R;
import com.gt.module.search.viewmodel.searchlist.ItemSearchDefauleMessageRecordViewModel;

public abstract class ItemListSearchDefaultMessageRecordBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RecyclerView swrListview;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final ImageView viewSignOne;

  /**
   * Null until the setter runs. The Impl subclass copies it into a local at the start of each
   * binding pass, so one pass sees a single view model.
   */
  @Bindable
  protected ItemSearchDefauleMessageRecordViewModel mItemMessageRecordViewModel;

  /**
   * Views arrive already resolved from the subclass's binding array. _localFieldCount is the
   * number of observable slots the subclass may register, which is three for the message-record
   * Impl.
   */
  protected ItemListSearchDefaultMessageRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlMore, RecyclerView swrListview, TextView tvLookMore,
      TextView tvRecordTitle, ImageView viewSignOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMore = rlMore;
    this.swrListview = swrListview;
    this.tvLookMore = tvLookMore;
    this.tvRecordTitle = tvRecordTitle;
    this.viewSignOne = viewSignOne;
  }

  public abstract void setItemMessageRecordViewModel(
      @Nullable ItemSearchDefauleMessageRecordViewModel itemMessageRecordViewModel);

  @Nullable
  public ItemSearchDefauleMessageRecordViewModel getItemMessageRecordViewModel() {
    return mItemMessageRecordViewModel;
  }

  /**
   * Uses the default binding component. attachToRoot follows LayoutInflater rules: when true, the
   * inflated view is added to root.
   */
  @NonNull
  public static ItemListSearchDefaultMessageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSearchDefaultMessageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListSearchDefaultMessageRecordBinding>inflateInternal(inflater, R.layout.item_list_search_default_message_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListSearchDefaultMessageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSearchDefaultMessageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListSearchDefaultMessageRecordBinding>inflateInternal(inflater, R.layout.item_list_search_default_message_record, null, false, component);
  }

  /**
   * Binds an already inflated view rather than inflating a new one, using the default component.
   */
  public static ItemListSearchDefaultMessageRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListSearchDefaultMessageRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from item_list_search_default_message_record,
    // because that layout id selects the binding class.
    return (ItemListSearchDefaultMessageRecordBinding)bind(component, view, R.layout.item_list_search_default_message_record);
  }
}

/*
 * Holds typed references to the views of the item_lists_searchsecond_filehelper layout and the
 * ItemSecondFileHelperViewModel shown in them. Static factories inflate the layout or attach to an
 * already inflated view. The factories go through ViewDataBinding, which builds the concrete
 * binding for the layout id. That subclass supplies the views through the protected constructor
 * and implements setFileHelper.
 */
package com.gt.module.search.databinding;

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

import com.gt.module.search.R;
import com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondFileHelperViewModel;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class ItemListsSearchsecondFilehelperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView conversationName;

  @NonNull
  public final RelativeLayout messageRoot;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final MXVariableTextView searchMessageTime;

  /**
   * Bound model, possibly null. The subclass setter writes it together with a dirty bit, so a
   * direct write would not refresh the views.
   */
  @Bindable
  protected ItemSecondFileHelperViewModel mFileHelper;

  /**
   * The file-helper subclass passes 2 for _localFieldCount, one slot per observed field of the
   * model.
   */
  protected ItemListsSearchsecondFilehelperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, TextView conversationName,
      RelativeLayout messageRoot, RelativeLayout relativeLayout1, RelativeLayout rlAvatar,
      LinearLayout row1, MXVariableTextView searchMessageTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.conversationName = conversationName;
    this.messageRoot = messageRoot;
    this.relativeLayout1 = relativeLayout1;
    this.rlAvatar = rlAvatar;
    this.row1 = row1;
    this.searchMessageTime = searchMessageTime;
  }

  /**
   * Implementations store the model and request a rebind; null is allowed and leads to a null
   * name, avatar URL and click command being bound.
   */
  public abstract void setFileHelper(@Nullable ItemSecondFileHelperViewModel fileHelper);

  @Nullable
  public ItemSecondFileHelperViewModel getFileHelper() {
    return mFileHelper;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is not added to it.
   */
  @NonNull
  public static ItemListsSearchsecondFilehelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListsSearchsecondFilehelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal creates, so it must stay in step with
    // the cast type.
    return ViewDataBinding.<ItemListsSearchsecondFilehelperBinding>inflateInternal(inflater, R.layout.item_lists_searchsecond_filehelper, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListsSearchsecondFilehelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListsSearchsecondFilehelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListsSearchsecondFilehelperBinding>inflateInternal(inflater, R.layout.item_lists_searchsecond_filehelper, null, false, component);
  }

  /**
   * The view must have been inflated from this layout, since the id passed on below selects the
   * binding class.
   */
  @NonNull
  public static ItemListsSearchsecondFilehelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListsSearchsecondFilehelperBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemListsSearchsecondFilehelperBinding)bind(component, view, R.layout.item_lists_searchsecond_filehelper);
  }
}

/*
 * Binding for the view_join_group_confirm_dialog layout. It holds final references to the layout's
 * views that have ids, plus one bindable ChatJoinGroupConfirmDialog variable. The static inflate
 * and bind methods create or attach a binding through ViewDataBinding, using DataBindingUtil's
 * default component unless one is passed. The returned object is the concrete subclass, which
 * locates the views and implements setConfirmDialog. Callers read views straight from the public
 * fields instead of calling findViewById.
 */
package com.gt.library.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.R;
import com.gt.library.widget.dialog.ChatJoinGroupConfirmDialog;
import com.gt.library.widget.mycardview.RCImageView;

public abstract class ViewJoinGroupConfirmDialogBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, from views the subclass has
   * already located.
   */
  @NonNull
  public final Button btnNeg;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final RCImageView notificationAvatar;

  @NonNull
  public final TextView tvConversationName;

  @NonNull
  public final TextView tvPostscript;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  /**
   * Written only through the subclass setter. getConfirmDialog returns the last value set, or null
   * before any set.
   */
  @Bindable
  protected ChatJoinGroupConfirmDialog mConfirmDialog;

  /**
   * _localFieldCount is how many observable objects this binding tracks. The views arrive already
   * resolved and are stored in the order listed.
   */
  protected ViewJoinGroupConfirmDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNeg, Button btnPos, ImageView imgLine, ImageView ivClose,
      LinearLayout lLayoutBg, LinearLayout llAvatar, RCImageView notificationAvatar,
      TextView tvConversationName, TextView tvPostscript, TextView txtMsg, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.imgLine = imgLine;
    this.ivClose = ivClose;
    this.lLayoutBg = lLayoutBg;
    this.llAvatar = llAvatar;
    this.notificationAvatar = notificationAvatar;
    this.tvConversationName = tvConversationName;
    this.tvPostscript = tvPostscript;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  public abstract void setConfirmDialog(@Nullable ChatJoinGroupConfirmDialog confirmDialog);

  @Nullable
  public ChatJoinGroupConfirmDialog getConfirmDialog() {
    return mConfirmDialog;
  }

  @NonNull
  public static ViewJoinGroupConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot true, the inflated view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewJoinGroupConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its id and returns the binding created for it, typed as this class.
    return ViewDataBinding.<ViewJoinGroupConfirmDialogBinding>inflateInternal(inflater, R.layout.view_join_group_confirm_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewJoinGroupConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewJoinGroupConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewJoinGroupConfirmDialogBinding>inflateInternal(inflater, R.layout.view_join_group_confirm_dialog, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout. The view passed must be that
   * layout's root.
   */
  public static ViewJoinGroupConfirmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewJoinGroupConfirmDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewJoinGroupConfirmDialogBinding)bind(component, view, R.layout.view_join_group_confirm_dialog);
  }
}

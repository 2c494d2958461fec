/*
 * Declares the views of the notification row and the static inflate and bind entry points for its
 * layout. The bound DefaultNotificationMessageViewHolder is held in mNotificationMessage. A
 * concrete subclass supplies the views found in the inflated layout and implements
 * setNotificationMessage. The static methods go through ViewDataBinding, which looks up the
 * binding for the layout resource. Each view field is final and set once in the constructor, so
 * the references stay fixed for the binding's lifetime.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.mycardview.RCImageView;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultNotificationMessageViewHolder;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class MxConversationMessageItemNotificationBinding extends ViewDataBinding {
    /**
     * View references are non-null once constructed; each field takes its name from the layout id
     * it is mapped from.
     */
    @NonNull
    public final LinearLayout llNotificationAvatar;
    @NonNull
    public final MXVariableTextView notificationActionBtn;
    @NonNull
    public final RelativeLayout notificationActionLayout;
    @NonNull
    public final MXVariableTextView notificationActionResult;
    @NonNull
    public final com.gt.library.widget.mycardview.RCImageView notificationAvatar;
    @NonNull
    public final RelativeLayout notificationContent;
    @NonNull
    public final MXVariableTextView notificationMessage;
    @NonNull
    public final LinearLayout notificationNewsMark;
    @NonNull
    public final MXVariableTextView notificationTime;
    @NonNull
    public final MXVariableTextView notificationTitle;
    @Bindable
    protected DefaultNotificationMessageViewHolder mNotificationMessage;

    /**
     * _localFieldCount is the number of observables the subclass can watch; the base class sizes
     * its listener slots from it.
     */
    protected MxConversationMessageItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llNotificationAvatar, MXVariableTextView notificationActionBtn,
        RelativeLayout notificationActionLayout, MXVariableTextView notificationActionResult,
        RCImageView notificationAvatar, RelativeLayout notificationContent, MXVariableTextView notificationMessage,
        LinearLayout notificationNewsMark, MXVariableTextView notificationTime, MXVariableTextView notificationTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNotificationAvatar = llNotificationAvatar;
        this.notificationActionBtn = notificationActionBtn;
        this.notificationActionLayout = notificationActionLayout;
        this.notificationActionResult = notificationActionResult;
        this.notificationAvatar = notificationAvatar;
        this.notificationContent = notificationContent;
        this.notificationMessage = notificationMessage;
        this.notificationNewsMark = notificationNewsMark;
        this.notificationTime = notificationTime;
        this.notificationTitle = notificationTitle;
    }

    /**
     * Null is accepted; implementations store the holder and schedule a rebind.
     */
    public abstract void setNotificationMessage(@Nullable DefaultNotificationMessageViewHolder notificationMessage);

    @Nullable
    public DefaultNotificationMessageViewHolder getNotificationMessage() {
        return mNotificationMessage;
    }

    @NonNull
    public static MxConversationMessageItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MxConversationMessageItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching it only when attachToRoot is true, and returns
        // the binding for it.
        return ViewDataBinding.<MxConversationMessageItemNotificationBinding>inflateInternal(inflater, R.layout.mx_conversation_message_item_notification, root, attachToRoot, component);
    }
    @NonNull
    public static MxConversationMessageItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MxConversationMessageItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MxConversationMessageItemNotificationBinding>inflateInternal(inflater, R.layout.mx_conversation_message_item_notification, null, false, component);
    }
    /**
     * For a view already inflated from this layout; nothing is inflated here.
     */
    public static MxConversationMessageItemNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MxConversationMessageItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        return (MxConversationMessageItemNotificationBinding)bind(component, view, R.layout.mx_conversation_message_item_notification);
    }
}

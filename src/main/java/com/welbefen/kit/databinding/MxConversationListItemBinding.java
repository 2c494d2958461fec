/*
 * Holds the views of one conversation list row and the static ways to create them. The row
 * includes the avatar, its origin and cover images, the name and last-message texts, the unread
 * indicators, the time, the mute icon and a divider. The inflate and bind overloads that lack a
 * component argument use DataBindingUtil's default component. They delegate to deprecated
 * overloads that call the library with R.layout.mx_conversation_list_item. A row binding is built
 * once per inflated view, and its nineteen final fields keep pointing at the same views. This lets
 * a list adapter reuse the binding instead of searching the row again. rlRoot is one of these
 * fields, but it is not the row's outermost view; that view is handled by the subclass.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.MXScaleImageView;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class MxConversationListItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout avatar;
    @NonNull
    public final ImageView conversationAvatar;
    @NonNull
    public final MXScaleImageView conversationAvatarCover;
    @NonNull
    public final MXScaleImageView conversationAvatarOrigin;
    @NonNull
    public final TextView conversationFromName;
    @NonNull
    public final TextView conversationFromUnreadCount;
    @NonNull
    public final TextView conversationLastmsg;
    @NonNull
    public final ImageView conversationMessageFailIcon;
    @NonNull
    public final TextView conversationName;
    @NonNull
    public final FrameLayout flConversationSecret;
    @NonNull
    public final ImageView imageMute;
    @NonNull
    public final TextView lastmsgTime;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final MXVariableTextView smsNum;
    @NonNull
    public final MXScaleImageView smsUnreadImage;
    @NonNull
    public final TextView tvImportant;
    @NonNull
    public final ImageView unreadNum;
    @NonNull
    public final View viewLine;
    /**
     * The nineteen view arguments are ordered by field name. A subclass must cast its bindings
     * slots into this order, so smsNum must be an MXVariableTextView and the three scale-image
     * fields must be MXScaleImageView. viewLine accepts any View.
     */
    protected MxConversationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout avatar
        , ImageView conversationAvatar
        , MXScaleImageView conversationAvatarCover
        , MXScaleImageView conversationAvatarOrigin
        , TextView conversationFromName
        , TextView conversationFromUnreadCount
        , TextView conversationLastmsg
        , ImageView conversationMessageFailIcon
        , TextView conversationName
        , FrameLayout flConversationSecret
        , ImageView imageMute
        , TextView lastmsgTime
        , RelativeLayout rlRoot
        , ShadowLayout shadowLayout
        , MXVariableTextView smsNum
        , MXScaleImageView smsUnreadImage
        , TextView tvImportant
        , ImageView unreadNum
        , View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.conversationAvatar = conversationAvatar;
        this.conversationAvatarCover = conversationAvatarCover;
        this.conversationAvatarOrigin = conversationAvatarOrigin;
        this.conversationFromName = conversationFromName;
        this.conversationFromUnreadCount = conversationFromUnreadCount;
        this.conversationLastmsg = conversationLastmsg;
        this.conversationMessageFailIcon = conversationMessageFailIcon;
        this.conversationName = conversationName;
        this.flConversationSecret = flConversationSecret;
        this.imageMute = imageMute;
        this.lastmsgTime = lastmsgTime;
        this.rlRoot = rlRoot;
        this.shadowLayout = shadowLayout;
        this.smsNum = smsNum;
        this.smsUnreadImage = smsUnreadImage;
        this.tvImportant = tvImportant;
        this.unreadNum = unreadNum;
        this.viewLine = viewLine;
    }
    @NonNull
    public static MxConversationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component and delegates. For list rows, passing the parent with
        // attachToRoot false is the form that keeps the parent's layout parameters without adding
        // the view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MxConversationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the row layout under root, attaching it only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<MxConversationListItemBinding>inflateInternal(inflater, R.layout.mx_conversation_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static MxConversationListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout parameters apply to the returned row.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MxConversationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<MxConversationListItemBinding>inflateInternal(inflater, R.layout.mx_conversation_list_item, null, false, component);
    }
    public static MxConversationListItemBinding bind(@NonNull View view) {
        // Binds a row view that already exists, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MxConversationListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The library result is cast to this class; the layout id ties the lookup to the
        // conversation row layout.
        return (MxConversationListItemBinding)bind(component, view, R.layout.mx_conversation_list_item);
    }
}

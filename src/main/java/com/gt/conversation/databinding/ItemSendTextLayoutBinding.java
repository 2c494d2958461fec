/*
 * Declares the typed view fields and the sendTextViewModel variable for
 * R.layout.item_send_text_layout, together with static factories that inflate or bind that layout.
 * A concrete subclass supplies setSendTextViewModel and the work of pushing values into the views.
 * The inflate and bind overloads without a component delegate to the versions that take
 * DataBindingUtil's default component. bind wraps a view that was already inflated from this
 * layout rather than inflating a new one.
 */
package com.gt.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.conversation.R;
import com.gt.conversation.viewmodel.message.ItemSendMessageViewModel;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.ui.widget.skin.MXThemeChatBubbleLinearLayout;
import com.welbefen.kit.ui.widget.skin.MXThemeSpannableTextView;

public abstract class ItemSendTextLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView conversationAvatarCover;
    @NonNull
    public final ImageView conversationAvatarOrigin;
    @NonNull
    public final FrameLayout flConversationSecret;
    @NonNull
    public final View forwardClickView;
    @NonNull
    public final ImageView ivTopTriangle;
    @NonNull
    public final ImageButton messageForwardSelected;
    @NonNull
    public final ImageView messageState;
    @NonNull
    public final MXThemeSpannableTextView messageText;
    @NonNull
    public final MXThemeChatBubbleLinearLayout messageTextContainer;
    @NonNull
    public final MXVariableTextView messageTime;
    @NonNull
    public final LinearLayout mxMessageDescriptHeader;
    @NonNull
    public final RelativeLayout mxMessageItemsNewReminder;
    @NonNull
    public final MXVariableTextView mxMessageReadMarker;
    @NonNull
    public final MXVariableTextView mxMessageToReadMarkerCountDownTime;
    @NonNull
    public final MXVariableTextView senderName;
    @NonNull
    public final ProgressBar uploadingPb;
    @NonNull
    public final ImageView userAvatar;
    @Bindable
    protected ItemSendMessageViewModel mSendTextViewModel;

    /**
     * The subclass passes the views it resolved from the inflated tree, in exactly this parameter
     * order. _localFieldCount is the number of observables it tracks.
     */
    protected ItemSendTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView conversationAvatarCover, ImageView conversationAvatarOrigin, FrameLayout flConversationSecret,
            View forwardClickView, ImageView ivTopTriangle, ImageButton messageForwardSelected,
            ImageView messageState, MXThemeSpannableTextView messageText,
            MXThemeChatBubbleLinearLayout messageTextContainer, MXVariableTextView messageTime,
            LinearLayout mxMessageDescriptHeader, RelativeLayout mxMessageItemsNewReminder,
            MXVariableTextView mxMessageReadMarker, MXVariableTextView mxMessageToReadMarkerCountDownTime,
            MXVariableTextView senderName, ProgressBar uploadingPb, ImageView userAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conversationAvatarCover = conversationAvatarCover;
        this.conversationAvatarOrigin = conversationAvatarOrigin;
        this.flConversationSecret = flConversationSecret;
        this.forwardClickView = forwardClickView;
        this.ivTopTriangle = ivTopTriangle;
        this.messageForwardSelected = messageForwardSelected;
        this.messageState = messageState;
        this.messageText = messageText;
        this.messageTextContainer = messageTextContainer;
        this.messageTime = messageTime;
        this.mxMessageDescriptHeader = mxMessageDescriptHeader;
        this.mxMessageItemsNewReminder = mxMessageItemsNewReminder;
        this.mxMessageReadMarker = mxMessageReadMarker;
        this.mxMessageToReadMarkerCountDownTime = mxMessageToReadMarkerCountDownTime;
        this.senderName = senderName;
        this.uploadingPb = uploadingPb;
        this.userAvatar = userAvatar;
    }

    @Nullable
    public ItemSendMessageViewModel getSendTextViewModel() {
        return mSendTextViewModel;
    }

    /**
     * Abstract so that the subclass decides how a new model reaches the views. Null is allowed by
     * the annotation.
     */
    public abstract void setSendTextViewModel(@Nullable ItemSendMessageViewModel sendTextViewModel);

    @NonNull
    public static ItemSendTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Follows standard LayoutInflater rules. With a non-null root and attachToRoot true, the
        // inflated root is added to root. With root null, nothing is attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSendTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_send_text_layout and returns the binding for its root. The
        // cast holds only because that layout maps to this binding class.
        return ViewDataBinding.<ItemSendTextLayoutBinding>inflateInternal(inflater, R.layout.item_send_text_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSendTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSendTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must add getRoot() to a view
        // hierarchy.
        return ViewDataBinding.<ItemSendTextLayoutBinding>inflateInternal(inflater, R.layout.item_send_text_layout, null, false, component);
    }

    /**
     * Expects a view inflated from item_send_text_layout. Binding a view from another layout
     * fails.
     */
    public static ItemSendTextLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSendTextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind, which looks the binding up by layout id.
        return (ItemSendTextLayoutBinding)bind(component, view, R.layout.item_send_text_layout);
    }
}

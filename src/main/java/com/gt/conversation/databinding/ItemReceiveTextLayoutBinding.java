package com.gt.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.conversation.R;
import com.gt.conversation.utils.ConversationUtils;
import com.gt.conversation.viewmodel.message.ItemReceiveTextViewModel;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.ui.widget.skin.MXThemeChatBubbleLinearLayout;
import com.welbefen.kit.ui.widget.skin.MXThemeSpannableTextView;

/**
 * Base type for item_receive_text_layout bindings. It holds the layout's views and the two
 * bindable variables, while a subclass supplies the setters and the update logic.
 */
abstract public class ItemReceiveTextLayoutBinding extends ViewDataBinding {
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
    public final MXThemeSpannableTextView messageText;
    @NonNull
    public final MXThemeChatBubbleLinearLayout messageTextContainer;
    @NonNull
    public final MXVariableTextView messageTime;
    @NonNull
    public final LinearLayout mxMessageDescriptHeader;
    @NonNull
    public final MXVariableTextView mxMessageFromReadMarkerCountDownTime;
    @NonNull
    public final RelativeLayout mxMessageItemsNewReminder;
    @NonNull
    public final MXVariableTextView mxMessageReadMarker;
    @NonNull
    public final MXVariableTextView senderName;
    @NonNull
    public final ImageView userAvatar;
    /**
     * Protected so a subclass setter can store the value. The getter returns whatever was last
     * stored, which is null until a setter runs.
     */
    @Bindable
    protected ItemReceiveTextViewModel mReceiveViewModel;
    @Bindable
    protected ConversationUtils mConversationUtils;
    protected ItemReceiveTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView conversationAvatarCover, ImageView conversationAvatarOrigin,
        FrameLayout flConversationSecret, View forwardClickView, ImageView ivTopTriangle,
        ImageButton messageForwardSelected, MXThemeSpannableTextView messageText,
        MXThemeChatBubbleLinearLayout messageTextContainer, MXVariableTextView messageTime,
        LinearLayout mxMessageDescriptHeader,
        MXVariableTextView mxMessageFromReadMarkerCountDownTime,
        RelativeLayout mxMessageItemsNewReminder, MXVariableTextView mxMessageReadMarker,
        MXVariableTextView senderName, ImageView userAvatar) {
        // _localFieldCount is passed on unchanged. It sets how many observable fields a subclass
        // can register listeners for.
        super(_bindingComponent, _root, _localFieldCount);
        this.conversationAvatarCover = conversationAvatarCover;
        this.conversationAvatarOrigin = conversationAvatarOrigin;
        this.flConversationSecret = flConversationSecret;
        this.forwardClickView = forwardClickView;
        this.ivTopTriangle = ivTopTriangle;
        this.messageForwardSelected = messageForwardSelected;
        this.messageText = messageText;
        this.messageTextContainer = messageTextContainer;
        this.messageTime = messageTime;
        this.mxMessageDescriptHeader = mxMessageDescriptHeader;
        this.mxMessageFromReadMarkerCountDownTime = mxMessageFromReadMarkerCountDownTime;
        this.mxMessageItemsNewReminder = mxMessageItemsNewReminder;
        this.mxMessageReadMarker = mxMessageReadMarker;
        this.senderName = senderName;
        this.userAvatar = userAvatar;
    }

    public abstract void setReceiveViewModel(@Nullable ItemReceiveTextViewModel receiveViewModel);

    @Nullable
    public ItemReceiveTextViewModel getReceiveViewModel() {
        return mReceiveViewModel;
    }

    public abstract void setConversationUtils(@Nullable ConversationUtils conversationUtils);

    @Nullable
    public ConversationUtils getConversationUtils() {
        return mConversationUtils;
    }

    @NonNull
    public static ItemReceiveTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new root takes no layout params from a container and is
        // not attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReceiveTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The null root and false attachToRoot leave the inflated view detached. The caller must
        // add it to a parent itself.
        return ViewDataBinding.<ItemReceiveTextLayoutBinding>inflateInternal(inflater, R.layout.item_receive_text_layout, null, false, component);
    }

    @NonNull
    public static ItemReceiveTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReceiveTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root.
        return ViewDataBinding.<ItemReceiveTextLayoutBinding>inflateInternal(inflater, R.layout.item_receive_text_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemReceiveTextLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReceiveTextLayoutBinding bind(@NonNull View view,
        @Nullable java.lang.Object component) {
        // The layout id ties this binding to item_receive_text_layout. The view passed in should
        // be the root of that layout.
        return (ItemReceiveTextLayoutBinding) bind(component, view, R.layout.item_receive_text_layout);
    }
}

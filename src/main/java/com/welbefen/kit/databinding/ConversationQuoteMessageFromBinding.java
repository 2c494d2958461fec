/*
 * Declares the views of the conversation_quote_message_from layout, including a quote view,
 * thumbnails, read markers, a sender name and avatars. It also holds one bindable
 * MessageBindEntity, whose setter a concrete subclass supplies. The protected constructor only
 * stores the 23 views it is given, and the getter returns whatever the subclass setter last
 * stored. Every inflate and bind overload resolves to the same layout id, and the short ones pass
 * DataBindingUtil's default component.
 */
package com.welbefen.kit.databinding;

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

import com.gt.library.widget.mycardview.RCImageView;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.im.bean.MessageBindEntity;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.ui.widget.skin.MXThemeChatBubbleLinearLayout;
import com.welbefen.kit.ui.widget.skin.MXThemeSpannableTextView;

public abstract class ConversationQuoteMessageFromBinding extends ViewDataBinding {

    /**
     * Each public view reference is set once in the constructor and never reassigned, so callers
     * can keep it for the life of the binding.
     */
    @NonNull
    public final ImageView conversationAvatarCover;
    @NonNull
    public final ImageView conversationAvatarOrigin;
    @NonNull
    public final FrameLayout fileQuote;
    @NonNull
    public final ImageView fileThumb;
    @NonNull
    public final FrameLayout flConversationSecret;
    @NonNull
    public final FrameLayout flThumb;
    @NonNull
    public final View forwardClickView;
    @NonNull
    public final RCImageView imageThumb;
    @NonNull
    public final ImageView ivTopTriangle;
    @NonNull
    public final LinearLayout llQuoteView;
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
    public final MXThemeSpannableTextView tvQuote;
    @NonNull
    public final MXVariableTextView uploadProgress;
    @NonNull
    public final RCImageView userAvatar;
    @NonNull
    public final ImageView videoMask;
    @Bindable
    protected MessageBindEntity mMessageBindEntity;

    /**
     * Parameters are matched by position only. Many share a type: five ImageViews, five
     * MXVariableTextViews and three FrameLayouts. A subclass that passes two of them in the wrong
     * order still compiles but wires the wrong view to a field.
     */
    protected ConversationQuoteMessageFromBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView conversationAvatarCover, ImageView conversationAvatarOrigin, FrameLayout fileQuote, ImageView fileThumb, FrameLayout flConversationSecret, FrameLayout flThumb, View forwardClickView, RCImageView imageThumb, ImageView ivTopTriangle, LinearLayout llQuoteView, ImageButton messageForwardSelected, MXThemeSpannableTextView messageText, MXThemeChatBubbleLinearLayout messageTextContainer, MXVariableTextView messageTime, LinearLayout mxMessageDescriptHeader, MXVariableTextView mxMessageFromReadMarkerCountDownTime, RelativeLayout mxMessageItemsNewReminder, MXVariableTextView mxMessageReadMarker, MXVariableTextView senderName, MXThemeSpannableTextView tvQuote, MXVariableTextView uploadProgress, RCImageView userAvatar, ImageView videoMask) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.conversationAvatarCover = conversationAvatarCover;
        this.conversationAvatarOrigin = conversationAvatarOrigin;
        this.fileQuote = fileQuote;
        this.fileThumb = fileThumb;
        this.flConversationSecret = flConversationSecret;
        this.flThumb = flThumb;
        this.forwardClickView = forwardClickView;
        this.imageThumb = imageThumb;
        this.ivTopTriangle = ivTopTriangle;
        this.llQuoteView = llQuoteView;
        this.messageForwardSelected = messageForwardSelected;
        this.messageText = messageText;
        this.messageTextContainer = messageTextContainer;
        this.messageTime = messageTime;
        this.mxMessageDescriptHeader = mxMessageDescriptHeader;
        this.mxMessageFromReadMarkerCountDownTime = mxMessageFromReadMarkerCountDownTime;
        this.mxMessageItemsNewReminder = mxMessageItemsNewReminder;
        this.mxMessageReadMarker = mxMessageReadMarker;
        this.senderName = senderName;
        this.tvQuote = tvQuote;
        this.uploadProgress = uploadProgress;
        this.userAvatar = userAvatar;
        this.videoMask = videoMask;
    }

    /**
     * Declared here so callers can set the entity through this type without knowing the subclass.
     */
    public abstract void setMessageBindEntity(@Nullable MessageBindEntity messageBindEntity);

    /**
     * Returns the last stored entity, or null if none has been set. It does not wait for a pending
     * rebind.
     */
    @Nullable
    public MessageBindEntity getMessageBindEntity() {
        return mMessageBindEntity;
    }

    /**
     * Uses the default component. The inflate overloads differ only in whether a parent, an attach
     * flag and a component are passed.
     */
    @NonNull
    public static ConversationQuoteMessageFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConversationQuoteMessageFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ConversationQuoteMessageFromBinding>inflateInternal(inflater, R.layout.conversation_quote_message_from, root, attachToRoot, component);
    }

    @NonNull
    public static ConversationQuoteMessageFromBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent and attach false, the layout's root gets no layout parameters from a
     * parent.
     */
    @NonNull
    @Deprecated
    public static ConversationQuoteMessageFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ConversationQuoteMessageFromBinding>inflateInternal(inflater, R.layout.conversation_quote_message_from, null, false, component);
    }

    /**
     * Wraps an existing view instead of inflating anew. The cast expects the view to come from
     * conversation_quote_message_from.
     */
    public static ConversationQuoteMessageFromBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConversationQuoteMessageFromBinding bind(@NonNull View view, @Nullable Object component) {
        return (ConversationQuoteMessageFromBinding)bind(component, view, R.layout.conversation_quote_message_from);
    }
}

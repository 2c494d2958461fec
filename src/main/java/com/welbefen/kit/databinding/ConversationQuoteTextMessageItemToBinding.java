/*
 * Declares the view fields and factory methods for the conversation_quote_text_message_item_to
 * layout, whose one bindable variable is a MessageBindEntity. Each inflate overload passes that
 * layout id to inflateInternal, and each bind overload attaches to an already inflated view of
 * that layout; all of them cast the result to this type. The constructor only stores the view
 * references it is handed. Storing the entity and pushing it into the views is left to the
 * concrete subclass through setMessageBindEntity.
 */
package com.welbefen.kit.databinding;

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

import com.gt.library.widget.mycardview.RCImageView;
import com.gt.library.widget.view.AutoTextView;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.im.bean.MessageBindEntity;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.ui.widget.skin.MXThemeChatBubbleLinearLayout;
import com.welbefen.kit.ui.widget.skin.MXThemeSpannableTextView;

public abstract class ConversationQuoteTextMessageItemToBinding extends ViewDataBinding {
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
    public final MXThemeSpannableTextView tvQuote;
    @NonNull
    public final AutoTextView tvQuoteFile;
    @NonNull
    public final MXVariableTextView uploadProgress;
    @NonNull
    public final ProgressBar uploadingPb;
    @NonNull
    public final RCImageView userAvatar;
    @NonNull
    public final ImageView videoMask;
    @Bindable
    protected MessageBindEntity mMessageBindEntity;

    /**
     * _localFieldCount goes to the base class, which sizes its table of observed fields from it.
     * The view arguments are stored exactly as given, with no null checks.
     */
    protected ConversationQuoteTextMessageItemToBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView conversationAvatarCover, ImageView conversationAvatarOrigin, FrameLayout fileQuote,
        ImageView fileThumb, FrameLayout flConversationSecret, FrameLayout flThumb, View forwardClickView,
        RCImageView imageThumb, ImageView ivTopTriangle, LinearLayout llQuoteView, ImageButton messageForwardSelected,
        ImageView messageState, MXThemeSpannableTextView messageText,
        MXThemeChatBubbleLinearLayout messageTextContainer, MXVariableTextView messageTime,
        LinearLayout mxMessageDescriptHeader, RelativeLayout mxMessageItemsNewReminder,
        MXVariableTextView mxMessageReadMarker, MXVariableTextView mxMessageToReadMarkerCountDownTime,
        MXVariableTextView senderName, MXThemeSpannableTextView tvQuote, AutoTextView tvQuoteFile,
        MXVariableTextView uploadProgress, ProgressBar uploadingPb, RCImageView userAvatar, ImageView videoMask) {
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
        this.messageState = messageState;
        this.messageText = messageText;
        this.messageTextContainer = messageTextContainer;
        this.messageTime = messageTime;
        this.mxMessageDescriptHeader = mxMessageDescriptHeader;
        this.mxMessageItemsNewReminder = mxMessageItemsNewReminder;
        this.mxMessageReadMarker = mxMessageReadMarker;
        this.mxMessageToReadMarkerCountDownTime = mxMessageToReadMarkerCountDownTime;
        this.senderName = senderName;
        this.tvQuote = tvQuote;
        this.tvQuoteFile = tvQuoteFile;
        this.uploadProgress = uploadProgress;
        this.uploadingPb = uploadingPb;
        this.userAvatar = userAvatar;
        this.videoMask = videoMask;
    }

    public abstract void setMessageBindEntity(@Nullable MessageBindEntity MessageBindEntity);

    @Nullable
    public MessageBindEntity getMessageBindEntity() {
        return mMessageBindEntity;
    }

    @NonNull
    public static ConversationQuoteTextMessageItemToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConversationQuoteTextMessageItemToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ConversationQuoteTextMessageItemToBinding)inflateInternal(inflater, R.layout.conversation_quote_text_message_item_to, root, attachToRoot, component));
    }
    @NonNull
    public static ConversationQuoteTextMessageItemToBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConversationQuoteTextMessageItemToBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ConversationQuoteTextMessageItemToBinding)inflateInternal(inflater, R.layout.conversation_quote_text_message_item_to, null, false, component));
    }
    @NonNull
    public static ConversationQuoteTextMessageItemToBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ConversationQuoteTextMessageItemToBinding bind(@NonNull View view, @Nullable Object component) {
        return (ConversationQuoteTextMessageItemToBinding)bind(component, view, R.layout.conversation_quote_text_message_item_to);
    }
}

/*
 * Declares the view fields, the two bindable variables and the factory methods for the received
 * voice message item layout, leaving change tracking to a subclass. The constructor stores each
 * view reference once. The abstract setters are where a subclass records new variable values, and
 * the getters return the protected fields. Each inflate and bind overload ends in the library's
 * inflateInternal or bind with item_receive_voice_layout, and casts the result to this type. The
 * non-deprecated overloads supply DataBindingUtil's default component.
 */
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

import com.gt.conversation.utils.ConversationUtils;
import com.gt.conversation.viewmodel.message.ItemReceiveVoiceViewModel;
import com.welbefen.kit.ui.widget.MXVariableTextView;

/**
 * Views are public final fields fixed at construction, so callers can reach them directly but
 * cannot replace them.
 */
public abstract class ItemReceiveVoiceLayoutBinding extends ViewDataBinding {

    /**
     * Returned by getVoiceViewModel and written only through the subclass's setVoiceViewModel. It
     * holds whatever was last set, including null.
     */
    @Bindable
    protected ItemReceiveVoiceViewModel mVoiceViewModel;

    /**
     * Returned by getConversationUtils and written through the subclass's setConversationUtils.
     */
    @Bindable
    protected ConversationUtils mConversationUtils;

    public final android.widget.ImageView conversationAvatarCover;

    public final android.widget.ImageView conversationAvatarOrigin;

    public final android.widget.FrameLayout flConversationSecret;

    public final android.view.View forwardClickView;

    public final android.widget.ImageView ivTopTriangle;

    public final android.widget.ImageButton messageForwardSelected;

    public final android.widget.ImageView messageState;

    public final com.welbefen.kit.ui.widget.MXVariableTextView messageTime;

    public final android.widget.LinearLayout messageVoiceContent;

    public final com.welbefen.kit.ui.widget.MXVariableTextView messageVoiceLength;

    public final com.welbefen.kit.ui.widget.MXVariableTextView messageVoicePlayAnimTv;

    public final android.widget.LinearLayout messageVoicePlayContent;

    public final android.widget.LinearLayout mxMessageDescriptHeader;

    public final com.welbefen.kit.ui.widget.MXVariableTextView mxMessageFromReadMarkerCountDownTime;

    public final android.widget.RelativeLayout mxMessageItemsNewReminder;

    public final com.welbefen.kit.ui.widget.MXVariableTextView mxMessageReadMarker;

    public final android.widget.LinearLayout mxMessageVoiceConvertDoneTv;

    public final android.widget.RelativeLayout mxMessageVoiceConvertLayout;

    public final com.welbefen.kit.ui.widget.MXVariableTextView mxMessageVoiceConvertWordTv;

    public final android.widget.LinearLayout selecedArea;

    public final com.welbefen.kit.ui.widget.MXVariableTextView senderName;

    public final android.widget.RelativeLayout uploadingWordsPb;

    public final android.widget.ImageView userAvatar;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass will
     * register. The views arrive in alphabetical field order and are stored one to one. Several
     * parameters share a type, so passing two of them in swapped order would still compile.
     */
    protected ItemReceiveVoiceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView conversationAvatarCover, ImageView conversationAvatarOrigin
        , FrameLayout flConversationSecret, View forwardClickView, ImageView ivTopTriangle
        , ImageButton messageForwardSelected, ImageView messageState
        , MXVariableTextView messageTime, LinearLayout messageVoiceContent
        , MXVariableTextView messageVoiceLength, MXVariableTextView messageVoicePlayAnimTv
        , LinearLayout messageVoicePlayContent, LinearLayout mxMessageDescriptHeader
        , MXVariableTextView mxMessageFromReadMarkerCountDownTime
        , RelativeLayout mxMessageItemsNewReminder, MXVariableTextView mxMessageReadMarker
        , LinearLayout mxMessageVoiceConvertDoneTv
        , RelativeLayout mxMessageVoiceConvertLayout
        , MXVariableTextView mxMessageVoiceConvertWordTv, LinearLayout selecedArea
        , MXVariableTextView senderName, RelativeLayout uploadingWordsPb, ImageView userAvatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conversationAvatarCover = conversationAvatarCover;
        this.conversationAvatarOrigin = conversationAvatarOrigin;
        this.flConversationSecret = flConversationSecret;
        this.forwardClickView = forwardClickView;
        this.ivTopTriangle = ivTopTriangle;
        this.messageForwardSelected = messageForwardSelected;
        this.messageState = messageState;
        this.messageTime = messageTime;
        this.messageVoiceContent = messageVoiceContent;
        this.messageVoiceLength = messageVoiceLength;
        this.messageVoicePlayAnimTv = messageVoicePlayAnimTv;
        this.messageVoicePlayContent = messageVoicePlayContent;
        this.mxMessageDescriptHeader = mxMessageDescriptHeader;
        this.mxMessageFromReadMarkerCountDownTime = mxMessageFromReadMarkerCountDownTime;
        this.mxMessageItemsNewReminder = mxMessageItemsNewReminder;
        this.mxMessageReadMarker = mxMessageReadMarker;
        this.mxMessageVoiceConvertDoneTv = mxMessageVoiceConvertDoneTv;
        this.mxMessageVoiceConvertLayout = mxMessageVoiceConvertLayout;
        this.mxMessageVoiceConvertWordTv = mxMessageVoiceConvertWordTv;
        this.selecedArea = selecedArea;
        this.senderName = senderName;
        this.uploadingWordsPb = uploadingWordsPb;
        this.userAvatar = userAvatar;
    }

    /**
     * A subclass must store the value in mVoiceViewModel, or getVoiceViewModel will not return it.
     */
    public abstract void setVoiceViewModel(@Nullable ItemReceiveVoiceViewModel voiceViewModel);
    @Nullable
    public ItemReceiveVoiceViewModel getVoiceViewModel() {
        return mVoiceViewModel;
    }

    public abstract void setConversationUtils(@Nullable ConversationUtils conversationUtils);
    @Nullable
    public ConversationUtils getConversationUtils() {
        return mConversationUtils;
    }

    /**
     * Inflates the layout with the default binding component. When attachToRoot is true, the new
     * views are added to root.
     */
    @NonNull
    public static ItemReceiveVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ItemReceiveVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemReceiveVoiceLayoutBinding)inflateInternal(inflater, com.gt.conversation.R.layout.item_receive_voice_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    @NonNull
    public static ItemReceiveVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ItemReceiveVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemReceiveVoiceLayoutBinding)inflateInternal(inflater, com.gt.conversation.R.layout.item_receive_voice_layout, null, false, bindingComponent);
    }

    /**
     * Binds a view that was already inflated from item_receive_voice_layout, using the default
     * component.
     */
    public static ItemReceiveVoiceLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemReceiveVoiceLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so that the library can pick the binding class for this view before
        // the cast.
        return (ItemReceiveVoiceLayoutBinding)bind(bindingComponent, view, com.gt.conversation.R.layout.item_receive_voice_layout);
    }
}

/*
 * Declares the public view handles and the bean slot for the
 * conversation_message_gt_forward_big_video_default_to layout, plus static factories that inflate
 * that layout or wrap an already inflated view. A subclass passes the view instances to the
 * constructor and implements setMessageForwardBean. The factories go through
 * ViewDataBinding.inflateInternal or bind, which choose the concrete binding from the layout id.
 * Callers keep the returned object, set a bean, and reach the views through the final fields.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.R;

/**
 * Every view field is final and fixed by the constructor; only mMessageForwardBean changes over
 * the binding's life.
 */
public abstract class ConversationMessageGtForwardBigVideoDefaultToBinding extends ViewDataBinding {

    @NonNull
    public final View forwardClickView;
    @NonNull
    public final com.gt.library.widget.mycardview.RCImageView ivSource;
    @NonNull
    public final ImageView ivTopTriangle;
    @NonNull
    public final com.gt.library.widget.mycardview.RCImageView jsVideo;
    @NonNull
    public final LinearLayout llMessageRoot;
    @NonNull
    public final ImageButton messageForwardSelected;
    @NonNull
    public final ImageView messageState;
    @NonNull
    public final com.welbefen.kit.ui.widget.MXVariableTextView messageTime;
    @NonNull
    public final LinearLayout mxClickArea;
    @NonNull
    public final LinearLayout mxMessageDescriptHeader;
    @NonNull
    public final RelativeLayout mxMessageItemsNewReminder;
    @NonNull
    public final com.welbefen.kit.ui.widget.MXVariableTextView mxMessageReadMarker;
    @NonNull
    public final RelativeLayout rlSourceRoot;
    @NonNull
    public final TextView tvSource;
    @NonNull
    public final ProgressBar uploadingPb;
    @NonNull
    public final com.gt.library.widget.mycardview.RCImageView userAvatar;
    @Bindable
    protected com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean mMessageForwardBean;

    /**
     * _localFieldCount tells ViewDataBinding how many observable objects the subclass will
     * register. The views are stored in parameter order, so a subclass must pass them in exactly
     * this order.
     */
    protected ConversationMessageGtForwardBigVideoDefaultToBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View forwardClickView
        , com.gt.library.widget.mycardview.RCImageView ivSource
        , ImageView ivTopTriangle
        , com.gt.library.widget.mycardview.RCImageView jsVideo
        , LinearLayout llMessageRoot
        , ImageButton messageForwardSelected
        , ImageView messageState
        , com.welbefen.kit.ui.widget.MXVariableTextView messageTime
        , LinearLayout mxClickArea
        , LinearLayout mxMessageDescriptHeader
        , RelativeLayout mxMessageItemsNewReminder
        , com.welbefen.kit.ui.widget.MXVariableTextView mxMessageReadMarker
        , RelativeLayout rlSourceRoot
        , TextView tvSource
        , ProgressBar uploadingPb
        , com.gt.library.widget.mycardview.RCImageView userAvatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forwardClickView = forwardClickView;
        this.ivSource = ivSource;
        this.ivTopTriangle = ivTopTriangle;
        this.jsVideo = jsVideo;
        this.llMessageRoot = llMessageRoot;
        this.messageForwardSelected = messageForwardSelected;
        this.messageState = messageState;
        this.messageTime = messageTime;
        this.mxClickArea = mxClickArea;
        this.mxMessageDescriptHeader = mxMessageDescriptHeader;
        this.mxMessageItemsNewReminder = mxMessageItemsNewReminder;
        this.mxMessageReadMarker = mxMessageReadMarker;
        this.rlSourceRoot = rlSourceRoot;
        this.tvSource = tvSource;
        this.uploadingPb = uploadingPb;
        this.userAvatar = userAvatar;
    }
    /**
     * Implementations store the bean, observe it and schedule a rebind.
     */
    public abstract void setMessageForwardBean(@Nullable com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean MessageForwardBean);
    @Nullable
    public com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean getMessageForwardBean() {
        return mMessageForwardBean;
    }
    @NonNull
    public static ConversationMessageGtForwardBigVideoDefaultToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. attachToRoot works as in
        // LayoutInflater: when true, the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConversationMessageGtForwardBigVideoDefaultToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so this always produces a binding for
        // conversation_message_gt_forward_big_video_default_to.
        return ViewDataBinding.<ConversationMessageGtForwardBigVideoDefaultToBinding>inflateInternal(inflater, R.layout.conversation_message_gt_forward_big_video_default_to, root, attachToRoot, component);
    }
    @NonNull
    public static ConversationMessageGtForwardBigVideoDefaultToBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConversationMessageGtForwardBigVideoDefaultToBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is not attached and gets no layout
        // params from a parent.
        return ViewDataBinding.<ConversationMessageGtForwardBigVideoDefaultToBinding>inflateInternal(inflater, R.layout.conversation_message_gt_forward_big_video_default_to, null, false, component);
    }
    public static ConversationMessageGtForwardBigVideoDefaultToBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConversationMessageGtForwardBigVideoDefaultToBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the shared ViewDataBinding.bind result to this type; the layout id selects which
        // binding is created for the view.
        return (ConversationMessageGtForwardBigVideoDefaultToBinding)bind(component, view, R.layout.conversation_message_gt_forward_big_video_default_to);
    }
}

/*
 * Declares the binding for the conversation_message_gt_message_smallpic_two_form layout. It holds
 * twelve final view references and the bindable GtAppMessageEntity, and offers static inflate and
 * bind methods. Each overload without a component argument fetches DataBindingUtil's default
 * component and delegates to its deprecated counterpart, which passes this layout's id to
 * ViewDataBinding. A subclass supplies the views and implements setGtAppMessageEntity.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gt.base.been.chat.GtAppMessageEntity;
import com.gt.library.widget.mycardview.RCImageView;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class ConversationMessageGtMessageSmallpicTwoFormBinding extends ViewDataBinding {
    @NonNull
    public final View forwardClickView;
    @NonNull
    public final RCImageView ivSource;
    @NonNull
    public final ImageView ivTopTriangle;
    @NonNull
    public final ImageButton messageForwardSelected;
    @NonNull
    public final MXVariableTextView messageTime;
    @NonNull
    public final LinearLayout mxClickArea;
    @NonNull
    public final LinearLayout mxMessageDescriptHeader;
    @NonNull
    public final RelativeLayout mxMessageItemsNewReminder;
    @NonNull
    public final MXVariableTextView mxMessageReadMarker;
    @NonNull
    public final MXVariableTextView senderName;
    @NonNull
    public final TextView tvSource;
    @NonNull
    public final RCImageView userAvatar;
    @Bindable
    protected GtAppMessageEntity mGtAppMessageEntity;

    /**
     * Stores each view exactly as given; the subclass supplies them from its mapped bindings array
     * in this parameter order. _localFieldCount is passed on to ViewDataBinding, and the subclass
     * passes 0.
     */
    protected ConversationMessageGtMessageSmallpicTwoFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View forwardClickView
        , RCImageView ivSource
        , ImageView ivTopTriangle
        , ImageButton messageForwardSelected
        , MXVariableTextView messageTime
        , LinearLayout mxClickArea
        , LinearLayout mxMessageDescriptHeader
        , RelativeLayout mxMessageItemsNewReminder
        , MXVariableTextView mxMessageReadMarker
        , MXVariableTextView senderName
        , TextView tvSource
        , RCImageView userAvatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forwardClickView = forwardClickView;
        this.ivSource = ivSource;
        this.ivTopTriangle = ivTopTriangle;
        this.messageForwardSelected = messageForwardSelected;
        this.messageTime = messageTime;
        this.mxClickArea = mxClickArea;
        this.mxMessageDescriptHeader = mxMessageDescriptHeader;
        this.mxMessageItemsNewReminder = mxMessageItemsNewReminder;
        this.mxMessageReadMarker = mxMessageReadMarker;
        this.senderName = senderName;
        this.tvSource = tvSource;
        this.userAvatar = userAvatar;
    }

    /**
     * The subclass implementation also raises its dirty bit and requests a rebind.
     */
    public abstract void setGtAppMessageEntity(@Nullable GtAppMessageEntity GtAppMessageEntity);

    /**
     * Returns null until an entity is set, or after null was set.
     */
    @Nullable
    public GtAppMessageEntity getGtAppMessageEntity() {
        return mGtAppMessageEntity;
    }

    /**
     * attachToRoot follows LayoutInflater: when true, the inflated layout is added to root.
     */
    public static ConversationMessageGtMessageSmallpicTwoFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConversationMessageGtMessageSmallpicTwoFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes this layout's id so the library creates the matching binding with the given
        // component.
        return ViewDataBinding.inflateInternal(inflater, com.welbefen.kit.R.layout.conversation_message_gt_message_smallpic_two_form, root, attachToRoot, component);
    }

    @NonNull
    public static ConversationMessageGtMessageSmallpicTwoFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConversationMessageGtMessageSmallpicTwoFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the layout is inflated detached from any container.
        return ViewDataBinding.<ConversationMessageGtMessageSmallpicTwoFormBinding>inflateInternal(inflater, com.welbefen.kit.R.layout.conversation_message_gt_message_smallpic_two_form, null, false, component);
    }

    public static ConversationMessageGtMessageSmallpicTwoFormBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, wraps it instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConversationMessageGtMessageSmallpicTwoFormBinding bind(@NonNull View view, @Nullable Object component) {
        return (ConversationMessageGtMessageSmallpicTwoFormBinding)bind(component, view, com.welbefen.kit.R.layout.conversation_message_gt_message_smallpic_two_form);
    }
}

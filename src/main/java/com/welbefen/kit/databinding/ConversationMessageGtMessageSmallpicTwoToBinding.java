/*
 * Declares the binding for the conversation_message_gt_message_smallpic_two_to layout. It holds
 * fourteen final view references, including a ProgressBar and an ImageView for message state, plus
 * the bindable GtAppMessageEntity. Static inflate and bind methods obtain instances through
 * ViewDataBinding, and the overloads that lack a component fill in DataBindingUtil's default.
 * Subclasses implement setGtAppMessageEntity and update the views.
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
import androidx.databinding.ViewDataBinding;

import com.gt.base.been.chat.GtAppMessageEntity;
import com.gt.library.widget.mycardview.RCImageView;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class ConversationMessageGtMessageSmallpicTwoToBinding extends ViewDataBinding {
    @NonNull
    public final View forwardClickView;
    @NonNull
    public final RCImageView ivSource;
    @NonNull
    public final ImageView ivTopTriangle;
    @NonNull
    public final LinearLayout llMessageRoot;
    @NonNull
    public final ImageButton messageForwardSelected;
    @NonNull
    public final ImageView messageState;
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
    public final TextView tvSource;
    @NonNull
    public final ProgressBar uploadingPb;
    @NonNull
    public final RCImageView userAvatar;
    @Bindable
    protected GtAppMessageEntity mGtAppMessageEntity;

    /**
     * Each argument is stored unchanged in its matching final field. The caller must pass the
     * views in exactly this order, because several share a type, such as the four LinearLayout and
     * ImageView parameters, and a swap would still compile.
     */
    protected ConversationMessageGtMessageSmallpicTwoToBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View forwardClickView
        , RCImageView ivSource
        , ImageView ivTopTriangle
        , LinearLayout llMessageRoot
        , ImageButton messageForwardSelected
        , ImageView messageState
        , MXVariableTextView messageTime
        , LinearLayout mxClickArea
        , LinearLayout mxMessageDescriptHeader
        , RelativeLayout mxMessageItemsNewReminder
        , MXVariableTextView mxMessageReadMarker
        , TextView tvSource
        , ProgressBar uploadingPb
        , RCImageView userAvatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forwardClickView = forwardClickView;
        this.ivSource = ivSource;
        this.ivTopTriangle = ivTopTriangle;
        this.llMessageRoot = llMessageRoot;
        this.messageForwardSelected = messageForwardSelected;
        this.messageState = messageState;
        this.messageTime = messageTime;
        this.mxClickArea = mxClickArea;
        this.mxMessageDescriptHeader = mxMessageDescriptHeader;
        this.mxMessageItemsNewReminder = mxMessageItemsNewReminder;
        this.mxMessageReadMarker = mxMessageReadMarker;
        this.tvSource = tvSource;
        this.uploadingPb = uploadingPb;
        this.userAvatar = userAvatar;
    }

    /**
     * The implementation is expected to store the entity and request a rebind; it accepts null.
     */
    public abstract void setGtAppMessageEntity(@Nullable GtAppMessageEntity GtAppMessageEntity);

    /**
     * Returns the last entity set, or null if none was set.
     */
    @Nullable
    public GtAppMessageEntity getGtAppMessageEntity() {
        return mGtAppMessageEntity;
    }

    /**
     * When attachToRoot is true, LayoutInflater adds the inflated layout to root.
     */
    public static ConversationMessageGtMessageSmallpicTwoToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConversationMessageGtMessageSmallpicTwoToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding the library builds for the given component.
        return ViewDataBinding.inflateInternal(inflater, com.welbefen.kit.R.layout.conversation_message_gt_message_smallpic_two_to, root, attachToRoot, component);
    }

    @NonNull
    public static ConversationMessageGtMessageSmallpicTwoToBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConversationMessageGtMessageSmallpicTwoToBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false leaves the inflated layout unattached.
        return ViewDataBinding.<ConversationMessageGtMessageSmallpicTwoToBinding>inflateInternal(inflater, com.welbefen.kit.R.layout.conversation_message_gt_message_smallpic_two_to, null, false, component);
    }

    public static ConversationMessageGtMessageSmallpicTwoToBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConversationMessageGtMessageSmallpicTwoToBinding bind(@NonNull View view, @Nullable Object component) {
        return (ConversationMessageGtMessageSmallpicTwoToBinding)bind(component, view, com.welbefen.kit.R.layout.conversation_message_gt_message_smallpic_two_to);
    }
}

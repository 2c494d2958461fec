/*
 * Declares the binding for the conversation_message_gt_message_video_meeting_form layout. It holds
 * public references to the layout's views, two bindable variables (a
 * DefaultReceiveGtVideoMeetingViewHolder and a GtAppMessageEntity) and static factories. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones that take
 * one. Those call ViewDataBinding.inflateInternal or bind with this layout id and cast the result
 * to this type. A subclass supplies the views through the protected constructor and implements the
 * two setters that update the protected fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.internal.im.adapter.vh.impl.app.DefaultReceiveGtVideoMeetingViewHolder;

public abstract class ConversationMessageGtMessageVideoMeetingFormBinding extends ViewDataBinding {

    /**
     * Each view field is set once from the constructor arguments and never reassigned.
     */
    @NonNull
    public final View forwardClickView;
    @NonNull
    public final com.gt.library.widget.mycardview.RCImageView ivSource;
    @NonNull
    public final ImageView ivTopTriangle;
    @NonNull
    public final ImageButton messageForwardSelected;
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
    public final com.welbefen.kit.ui.widget.MXVariableTextView senderName;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvSource;
    @NonNull
    public final com.gt.library.widget.mycardview.RCImageView userAvatar;
    /**
     * Null until setReceiveVideoMeeting is called on the concrete subclass; getReceiveVideoMeeting
     * returns it as it is.
     */
    @Bindable
    protected DefaultReceiveGtVideoMeetingViewHolder mReceiveVideoMeeting;
    /**
     * Set by setGtAppMessageEntity in the subclass; executeBindings there reads it for the icon,
     * title and app name.
     */
    @Bindable
    protected com.gt.base.been.chat.GtAppMessageEntity mGtAppMessageEntity;

    /**
     * Each view is stored by its argument position, so callers must pass the views in exactly this
     * order. _localFieldCount tells ViewDataBinding how many observable fields the subclass will
     * watch.
     */
    protected ConversationMessageGtMessageVideoMeetingFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View forwardClickView, com.gt.library.widget.mycardview.RCImageView ivSource, ImageView ivTopTriangle, ImageButton messageForwardSelected, com.welbefen.kit.ui.widget.MXVariableTextView messageTime, LinearLayout mxClickArea, LinearLayout mxMessageDescriptHeader, RelativeLayout mxMessageItemsNewReminder, com.welbefen.kit.ui.widget.MXVariableTextView mxMessageReadMarker, com.welbefen.kit.ui.widget.MXVariableTextView senderName, TextView tvDetail, TextView tvSource, com.gt.library.widget.mycardview.RCImageView userAvatar) {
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
        this.tvDetail = tvDetail;
        this.tvSource = tvSource;
        this.userAvatar = userAvatar;
    }
    /**
     * Implemented by the subclass, which stores the holder, sets its own dirty bit and requests a
     * rebind.
     */
    public abstract void setReceiveVideoMeeting(@Nullable DefaultReceiveGtVideoMeetingViewHolder ReceiveVideoMeeting);
    @Nullable
    public DefaultReceiveGtVideoMeetingViewHolder getReceiveVideoMeeting() {
        return mReceiveVideoMeeting;
    }
    public abstract void setGtAppMessageEntity(@Nullable com.gt.base.been.chat.GtAppMessageEntity GtAppMessageEntity);
    @Nullable
    public com.gt.base.been.chat.GtAppMessageEntity getGtAppMessageEntity() {
        return mGtAppMessageEntity;
    }

    @NonNull
    public static ConversationMessageGtMessageVideoMeetingFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConversationMessageGtMessageVideoMeetingFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when inflateInternal creates this layout's binding class. The
        // component is passed through untyped.
        return (ConversationMessageGtMessageVideoMeetingFormBinding)ViewDataBinding.inflateInternal(inflater, com.welbefen.kit.R.layout.conversation_message_gt_message_video_meeting_form, root, attachToRoot, component);
    }
    @NonNull
    public static ConversationMessageGtMessageVideoMeetingFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout parameters are applied and nothing is
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConversationMessageGtMessageVideoMeetingFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ConversationMessageGtMessageVideoMeetingFormBinding)ViewDataBinding.inflateInternal(inflater, com.welbefen.kit.R.layout.conversation_message_gt_message_video_meeting_form, null, false, component);
    }
    /**
     * The view must be the root of an already inflated instance of this layout for the cast below
     * to hold.
     */
    public static ConversationMessageGtMessageVideoMeetingFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConversationMessageGtMessageVideoMeetingFormBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the view by layout id, then casts it to this type.
        return (ConversationMessageGtMessageVideoMeetingFormBinding)bind(component, view, com.welbefen.kit.R.layout.conversation_message_gt_message_video_meeting_form);
    }
}

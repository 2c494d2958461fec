/*
 * Declares the binding for the conversation_message_gt_message_video_meeting_to layout. It holds
 * public references to the layout's views, including a root LinearLayout, a state image and an
 * upload ProgressBar. It also declares two bindable variables (a
 * DefaultSendGtVideoMeetingTypeViewHolder and a GtAppMessageEntity) and static factories. Inflate
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads that
 * call ViewDataBinding.inflateInternal with this layout id. bind does the same lookup for a view
 * that is already inflated. A subclass hands in the views through the protected constructor and
 * implements both setters.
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

import com.welbefen.kit.internal.im.adapter.vh.impl.app.DefaultSendGtVideoMeetingTypeViewHolder;

public abstract class ConversationMessageGtMessageVideoMeetingToBinding extends ViewDataBinding {

    /**
     * Each view field is set once from the constructor arguments and never reassigned.
     */
    @NonNull
    public final View forwardClickView;
    @NonNull
    public final ImageView ivTopTriangle;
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
    public final TextView tvDetail;
    @NonNull
    public final TextView tvSource;
    @NonNull
    public final ProgressBar uploadingPb;
    @NonNull
    public final com.gt.library.widget.mycardview.RCImageView userAvatar;
    /**
     * Null until setSendVideoMeeting is called on the concrete subclass; getSendVideoMeeting
     * returns it as it is.
     */
    @Bindable
    protected DefaultSendGtVideoMeetingTypeViewHolder mSendVideoMeeting;
    /**
     * Null until setGtAppMessageEntity is called; getGtAppMessageEntity returns it unchanged.
     */
    @Bindable
    protected com.gt.base.been.chat.GtAppMessageEntity mGtAppMessageEntity;

    /**
     * Each view is stored by its argument position, so callers must pass the views in exactly this
     * order. _localFieldCount sizes the base class's table of watched observables.
     */
    protected ConversationMessageGtMessageVideoMeetingToBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View forwardClickView, ImageView ivTopTriangle, LinearLayout llMessageRoot, ImageButton messageForwardSelected, ImageView messageState, com.welbefen.kit.ui.widget.MXVariableTextView messageTime, LinearLayout mxClickArea, LinearLayout mxMessageDescriptHeader, RelativeLayout mxMessageItemsNewReminder, com.welbefen.kit.ui.widget.MXVariableTextView mxMessageReadMarker, TextView tvDetail, TextView tvSource, ProgressBar uploadingPb, com.gt.library.widget.mycardview.RCImageView userAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forwardClickView = forwardClickView;
        this.ivTopTriangle = ivTopTriangle;
        this.llMessageRoot = llMessageRoot;
        this.messageForwardSelected = messageForwardSelected;
        this.messageState = messageState;
        this.messageTime = messageTime;
        this.mxClickArea = mxClickArea;
        this.mxMessageDescriptHeader = mxMessageDescriptHeader;
        this.mxMessageItemsNewReminder = mxMessageItemsNewReminder;
        this.mxMessageReadMarker = mxMessageReadMarker;
        this.tvDetail = tvDetail;
        this.tvSource = tvSource;
        this.uploadingPb = uploadingPb;
        this.userAvatar = userAvatar;
    }
    /**
     * Abstract; the concrete binding decides which dirty bits a new holder sets and when to
     * rebind.
     */
    public abstract void setSendVideoMeeting(@Nullable DefaultSendGtVideoMeetingTypeViewHolder SendVideoMeeting);
    @Nullable
    public DefaultSendGtVideoMeetingTypeViewHolder getSendVideoMeeting() {
        return mSendVideoMeeting;
    }
    public abstract void setGtAppMessageEntity(@Nullable com.gt.base.been.chat.GtAppMessageEntity GtAppMessageEntity);
    @Nullable
    public com.gt.base.been.chat.GtAppMessageEntity getGtAppMessageEntity() {
        return mGtAppMessageEntity;
    }

    @NonNull
    public static ConversationMessageGtMessageVideoMeetingToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConversationMessageGtMessageVideoMeetingToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when inflateInternal creates this layout's binding class. The
        // component is passed through untyped.
        return (ConversationMessageGtMessageVideoMeetingToBinding)ViewDataBinding.inflateInternal(inflater, com.welbefen.kit.R.layout.conversation_message_gt_message_video_meeting_to, root, attachToRoot, component);
    }
    @NonNull
    public static ConversationMessageGtMessageVideoMeetingToBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout parameters are applied and nothing is
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConversationMessageGtMessageVideoMeetingToBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ConversationMessageGtMessageVideoMeetingToBinding)ViewDataBinding.inflateInternal(inflater, com.welbefen.kit.R.layout.conversation_message_gt_message_video_meeting_to, null, false, component);
    }
    /**
     * The view must be the root of an inflated conversation_message_gt_message_video_meeting_to
     * layout for the cast in the overload below to hold.
     */
    public static ConversationMessageGtMessageVideoMeetingToBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConversationMessageGtMessageVideoMeetingToBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the view by layout id, then casts it to this type.
        return (ConversationMessageGtMessageVideoMeetingToBinding)bind(component, view, com.welbefen.kit.R.layout.conversation_message_gt_message_video_meeting_to);
    }
}

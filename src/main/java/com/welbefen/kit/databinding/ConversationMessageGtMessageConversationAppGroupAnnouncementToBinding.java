/*
 * Holds typed references to the views of the sent group-announcement layout, plus a send view
 * holder and a GtAppMessageEntity as its two bindable variables. Unlike the received form, it
 * exposes a message root container, a send-state image and an upload progress bar, and it has no
 * sender-name view. Instances come from inflate, which builds the _to layout, or from bind, which
 * wraps an existing view of it. Subclasses implement the two setters; the getters return the last
 * stored value.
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

import com.gt.base.been.chat.GtAppMessageEntity;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.im.adapter.vh.impl.app.DefaultSendGtConversationAppGroupAnnouncementTypeViewHolder;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class ConversationMessageGtMessageConversationAppGroupAnnouncementToBinding extends ViewDataBinding {
	/**
	 * Every view field is final and non-null, set once by the constructor, so each one refers to
	 * the same view for the binding's lifetime.
	 */
	@NonNull
	public final View forwardClickView;
	@NonNull
	public final ImageView ivGroupImage;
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
	public final TextView tvDetail;
	@NonNull
	public final TextView tvGroupAnnouncement;
	@NonNull
	public final TextView tvSource;
	@NonNull
	public final ProgressBar uploadingPb;
	@NonNull
	public final com.gt.library.widget.mycardview.RCImageView userAvatar;
	/**
	 * Stored by the subclass setter; it stays null until set.
	 */
	@Bindable
	protected DefaultSendGtConversationAppGroupAnnouncementTypeViewHolder mSendConversationApp;
	/**
	 * Source of the message data shown in this layout; it stays null until set.
	 */
	@Bindable
	protected GtAppMessageEntity mGtAppMessageEntity;

	/**
	 * _localFieldCount is the number of observable fields the binding may register listeners on;
	 * the remaining arguments are assigned one-to-one to the view fields.
	 */
	protected ConversationMessageGtMessageConversationAppGroupAnnouncementToBinding(Object _bindingComponent,
			View _root, int _localFieldCount,

			View forwardClickView, ImageView ivGroupImage, ImageView ivTopTriangle, LinearLayout llMessageRoot,
			ImageButton messageForwardSelected, ImageView messageState, MXVariableTextView messageTime,
			LinearLayout mxClickArea, LinearLayout mxMessageDescriptHeader, RelativeLayout mxMessageItemsNewReminder,
			MXVariableTextView mxMessageReadMarker, TextView tvDetail, TextView tvGroupAnnouncement, TextView tvSource,
			ProgressBar uploadingPb, com.gt.library.widget.mycardview.RCImageView userAvatar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.forwardClickView = forwardClickView;
		this.ivGroupImage = ivGroupImage;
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
		this.tvGroupAnnouncement = tvGroupAnnouncement;
		this.tvSource = tvSource;
		this.uploadingPb = uploadingPb;
		this.userAvatar = userAvatar;
	}

	/**
	 * Implementations store the holder and schedule a rebind; null is accepted.
	 */
	public abstract void setSendConversationApp(
			@Nullable DefaultSendGtConversationAppGroupAnnouncementTypeViewHolder sendConversationApp);

	@Nullable
	public DefaultSendGtConversationAppGroupAnnouncementTypeViewHolder getSendConversationApp() {
		return mSendConversationApp;
	}

	/**
	 * Implementations store the entity and schedule a rebind; null is accepted.
	 */
	public abstract void setGtAppMessageEntity(@Nullable GtAppMessageEntity gtAppMessageEntity);

	@Nullable
	public GtAppMessageEntity getGtAppMessageEntity() {
		return mGtAppMessageEntity;
	}

	/**
	 * Uses the default DataBindingComponent.
	 */
	@NonNull
	public static ConversationMessageGtMessageConversationAppGroupAnnouncementToBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * If attachToRoot is false, root only supplies layout params and the new views are not added
	 * to it.
	 */
	@SuppressWarnings("deprecation")
	@NonNull
	@Deprecated
	public static ConversationMessageGtMessageConversationAppGroupAnnouncementToBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object bindingComponent) {
		return (ConversationMessageGtMessageConversationAppGroupAnnouncementToBinding) ViewDataBinding.inflateInternal(
				inflater, R.layout.conversation_message_gt_message_conversation_app_group_announcement_to, root,
				attachToRoot, bindingComponent);
	}

	/**
	 * Inflates with no parent, so the root gets no container layout params.
	 */
	@NonNull
	public static ConversationMessageGtMessageConversationAppGroupAnnouncementToBinding inflate(
			@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@SuppressWarnings("deprecation")
	@NonNull
	@Deprecated
	public static ConversationMessageGtMessageConversationAppGroupAnnouncementToBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (ConversationMessageGtMessageConversationAppGroupAnnouncementToBinding) ViewDataBinding.inflateInternal(
				inflater, R.layout.conversation_message_gt_message_conversation_app_group_announcement_to, null, false,
				bindingComponent);
	}

	/**
	 * Wraps a view already inflated from the _to layout.
	 */
	public static ConversationMessageGtMessageConversationAppGroupAnnouncementToBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@SuppressWarnings("deprecation")
	@Deprecated
	public static ConversationMessageGtMessageConversationAppGroupAnnouncementToBinding bind(@NonNull View view,
			@Nullable Object bindingComponent) {
		// The layout id selects which binding class is built for the view.
		return (ConversationMessageGtMessageConversationAppGroupAnnouncementToBinding) bind(bindingComponent, view,
				R.layout.conversation_message_gt_message_conversation_app_group_announcement_to);
	}
}

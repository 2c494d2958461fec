/*
 * Holds typed references to every view of the received group-announcement message layout, plus two
 * bindable variables that drive its content: a receive view holder and a GtAppMessageEntity.
 * Instances come from inflate, which inflates the form layout and returns the concrete binding, or
 * from bind, which wraps a view already inflated from that layout. The view fields are filled once
 * by the constructor and never change afterwards. The two variables are written only through the
 * abstract setters, which the Impl subclass implements to store the value and schedule a rebind,
 * while the getters return whatever was stored last.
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

import com.gt.base.been.chat.GtAppMessageEntity;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.im.adapter.vh.impl.app.DefaultReceiveGtConversationAppGroupAnnouncementViewHolder;
import com.welbefen.kit.ui.widget.MXVariableTextView;

/**
 * 接受群公告新数据类型
 */
public abstract class ConversationMessageGtMessageConversationAppGroupAnnouncementFormBinding extends ViewDataBinding {
	/**
	 * Every view field below is final and non-null, assigned once by the constructor from the
	 * nodes found in the inflated layout, so each one refers to the same view for the binding's
	 * whole life.
	 */
	@NonNull
	public final View forwardClickView;
	@NonNull
	public final ImageView ivGroupImage;
	@NonNull
	public final com.gt.library.widget.mycardview.RCImageView ivSource;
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
	public final TextView tvDetail;
	@NonNull
	public final TextView tvGroupAnnouncement;
	@NonNull
	public final TextView tvSource;
	@NonNull
	public final com.gt.library.widget.mycardview.RCImageView userAvatar;
	/**
	 * Protected so the Impl setter can store it and executeBindings can read the holder's
	 * groupName from it; it stays null until a setter call.
	 */
	@Bindable
	protected DefaultReceiveGtConversationAppGroupAnnouncementViewHolder mReceiveConversationApp;
	/**
	 * Source of the icon, title and source-name text; a null entity makes those three values null
	 * on the next rebind.
	 */
	@Bindable
	protected GtAppMessageEntity mGtAppMessageEntity;

	/**
	 * _localFieldCount tells ViewDataBinding how many observable fields this binding can keep
	 * listeners on; the Impl passes 1, for the holder's groupName field.
	 */
	protected ConversationMessageGtMessageConversationAppGroupAnnouncementFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                                                                                  View forwardClickView, ImageView ivGroupImage, com.gt.library.widget.mycardview.RCImageView ivSource,
	                                                                                  ImageView ivTopTriangle, ImageButton messageForwardSelected, MXVariableTextView messageTime,
	                                                                                  LinearLayout mxClickArea, LinearLayout mxMessageDescriptHeader,
	                                                                                  RelativeLayout mxMessageItemsNewReminder, MXVariableTextView mxMessageReadMarker,
	                                                                                  MXVariableTextView senderName, TextView tvDetail, TextView tvGroupAnnouncement, TextView tvSource,
	                                                                                  com.gt.library.widget.mycardview.RCImageView userAvatar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.forwardClickView = forwardClickView;
		this.ivGroupImage = ivGroupImage;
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
		this.tvGroupAnnouncement = tvGroupAnnouncement;
		this.tvSource = tvSource;
		this.userAvatar = userAvatar;
	}

	/**
	 * Implementations store the holder and mark it dirty so the next rebind reads its group name;
	 * null is accepted and results in a null announcement text.
	 */
	public abstract void setReceiveConversationApp(@Nullable DefaultReceiveGtConversationAppGroupAnnouncementViewHolder receiveConversationApp);

	@Nullable
	public DefaultReceiveGtConversationAppGroupAnnouncementViewHolder getReceiveConversationApp() {
		return mReceiveConversationApp;
	}

	/**
	 * Implementations store the entity and mark it dirty so the next rebind refreshes the source
	 * icon, title and source name.
	 */
	public abstract void setGtAppMessageEntity(@Nullable GtAppMessageEntity gtAppMessageEntity);

	@Nullable
	public GtAppMessageEntity getGtAppMessageEntity() {
		return mGtAppMessageEntity;
	}

	/**
	 * Uses the application-wide default DataBindingComponent, so callers need not supply one.
	 */
	@NonNull
	public static ConversationMessageGtMessageConversationAppGroupAnnouncementFormBinding inflate
			(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * When attachToRoot is true the inflated views are added to root; otherwise root only supplies
	 * layout params. The cast holds because this layout's binding class is this type.
	 */
	@NonNull
	@Deprecated
	public static ConversationMessageGtMessageConversationAppGroupAnnouncementFormBinding inflate
			(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			 @Nullable Object bindingComponent) {
		return (ConversationMessageGtMessageConversationAppGroupAnnouncementFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.conversation_message_gt_message_conversation_app_group_announcement_form, root, attachToRoot, bindingComponent);
	}

	/**
	 * Inflates with no parent, so the new root is neither attached nor given layout params from a
	 * container.
	 */
	@NonNull
	public static ConversationMessageGtMessageConversationAppGroupAnnouncementFormBinding inflate
			(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ConversationMessageGtMessageConversationAppGroupAnnouncementFormBinding inflate
			(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (ConversationMessageGtMessageConversationAppGroupAnnouncementFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.conversation_message_gt_message_conversation_app_group_announcement_form, null, false, bindingComponent);
	}

	/**
	 * Wraps an existing view of the form layout instead of inflating a new one.
	 */
	public static ConversationMessageGtMessageConversationAppGroupAnnouncementFormBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ConversationMessageGtMessageConversationAppGroupAnnouncementFormBinding bind(@NonNull View view,
	                                                                                           @Nullable
			                                                                                           Object bindingComponent) {
		// The layout id selects which binding class the library builds for the given view.
		return (ConversationMessageGtMessageConversationAppGroupAnnouncementFormBinding) bind(bindingComponent, view, R.layout.conversation_message_gt_message_conversation_app_group_announcement_form);
	}
}

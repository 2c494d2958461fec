/*
 * Base binding for one conversation-category list row. It holds final references to the row's
 * seventeen views and the bindable item view model. Its static inflate and bind factories tie the
 * item_conversation_category layout to this type, and a concrete subclass supplies the model
 * setter and the binding logic. Callers create a binding through a factory and then reach the
 * views through these fields.
 */
package com.gt.conversation_category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gt.conversation_category.R;

public abstract class ItemConversationCategoryBinding extends ViewDataBinding {
	// 属性变量
	@NonNull
	public final android.widget.RelativeLayout avatar;
	@NonNull
	public final android.widget.ImageView conversationAvatar;
	@NonNull
	public final com.welbefen.kit.ui.widget.MXScaleImageView conversationAvatarCover;
	@NonNull
	public final com.welbefen.kit.ui.widget.MXScaleImageView conversationAvatarOrigin;
	@NonNull
	public final android.widget.TextView conversationFromName;
	@NonNull
	public final android.widget.TextView conversationFromUnreadCount;
	@NonNull
	public final android.widget.TextView conversationLastmsg;
	@NonNull
	public final android.widget.ImageView conversationMessageFailIcon;
	@NonNull
	public final android.widget.TextView conversationName;
	@NonNull
	public final android.widget.FrameLayout flConversationSecret;
	@NonNull
	public final android.widget.ImageView imageMute;
	@NonNull
	public final android.widget.TextView lastmsgTime;
	@NonNull
	public final android.widget.RelativeLayout rlRoot;
	@NonNull
	public final com.welbefen.kit.ui.widget.MXVariableTextView smsNum;
	@NonNull
	public final com.welbefen.kit.ui.widget.MXScaleImageView smsUnreadImage;
	@NonNull
	public final android.widget.ImageView unreadNum;
	@NonNull
	public final android.view.View viewLine;
	@Nullable
	@Bindable
	protected com.gt.conversation_category.viewmodel.ItemConversationCategoryViewModel mItemConversationCategoryViewModel;

	/**
	 * _localFieldCount is the number of observable slots the subclass registers; the subclass
	 * supplies the views after it has mapped the inflated tree.
	 */
	protected ItemConversationCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.RelativeLayout avatar
		, android.widget.ImageView conversationAvatar
		, com.welbefen.kit.ui.widget.MXScaleImageView conversationAvatarCover
		, com.welbefen.kit.ui.widget.MXScaleImageView conversationAvatarOrigin
		, android.widget.TextView conversationFromName
		, android.widget.TextView conversationFromUnreadCount
		, android.widget.TextView conversationLastmsg
		, android.widget.ImageView conversationMessageFailIcon
		, android.widget.TextView conversationName
		, android.widget.FrameLayout flConversationSecret
		, android.widget.ImageView imageMute
		, android.widget.TextView lastmsgTime
		, android.widget.RelativeLayout rlRoot
		, com.welbefen.kit.ui.widget.MXVariableTextView smsNum
		, com.welbefen.kit.ui.widget.MXScaleImageView smsUnreadImage
		, android.widget.ImageView unreadNum
		, android.view.View viewLine
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.avatar = avatar;
		this.conversationAvatar = conversationAvatar;
		this.conversationAvatarCover = conversationAvatarCover;
		this.conversationAvatarOrigin = conversationAvatarOrigin;
		this.conversationFromName = conversationFromName;
		this.conversationFromUnreadCount = conversationFromUnreadCount;
		this.conversationLastmsg = conversationLastmsg;
		this.conversationMessageFailIcon = conversationMessageFailIcon;
		this.conversationName = conversationName;
		this.flConversationSecret = flConversationSecret;
		this.imageMute = imageMute;
		this.lastmsgTime = lastmsgTime;
		this.rlRoot = rlRoot;
		this.smsNum = smsNum;
		this.smsUnreadImage = smsUnreadImage;
		this.unreadNum = unreadNum;
		this.viewLine = viewLine;
	}

	//   设置和获取绑定的ViewModel
    @Nullable
    public com.gt.conversation_category.viewmodel.ItemConversationCategoryViewModel getItemConversationCategoryViewModel() {
        // Returns whatever model was last stored, which may be null.
        return mItemConversationCategoryViewModel;
    }

    public abstract void setItemConversationCategoryViewModel(@Nullable com.gt.conversation_category.viewmodel.ItemConversationCategoryViewModel ItemConversationCategoryViewModel);

	/**
	 * Uses the default DataBindingComponent. With attachToRoot true the row is added to root; with
	 * false, root only supplies the layout parameters.
	 */
	public static ItemConversationCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ItemConversationCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return androidx.databinding.ViewDataBinding.<ItemConversationCategoryBinding>inflateInternal(inflater, R.layout.item_conversation_category, root, attachToRoot, bindingComponent);
	}
	/**
	 * Inflates without a parent, so no container layout parameters are applied to the row.
	 */
	public static ItemConversationCategoryBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ItemConversationCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return androidx.databinding.ViewDataBinding.<ItemConversationCategoryBinding>inflateInternal(inflater, R.layout.item_conversation_category, null, false, bindingComponent);
	}
	/**
	 * Binds a view that is already inflated from item_conversation_category, using the default
	 * component.
	 */
	public static ItemConversationCategoryBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ItemConversationCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The cast assumes that the binding created for this layout id is of this type.
		return (ItemConversationCategoryBinding)bind(bindingComponent, view, R.layout.item_conversation_category);
	}
}

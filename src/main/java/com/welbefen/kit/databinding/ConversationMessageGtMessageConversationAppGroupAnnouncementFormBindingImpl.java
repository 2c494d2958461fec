/*
 * Concrete binding for the received announcement layout: it maps the layout's 17 nodes into the
 * view fields and writes data into four views. mDirtyFlags is a bit mask of what changed: bit 0
 * the observed groupName field, bit 1 the view holder, bit 2 the message entity, bit 3 a full
 * refresh. Setters and the groupName listener set bits and request a rebind. executeBindings then
 * snapshots and clears the mask under the lock and updates only the views whose inputs are dirty:
 * the announcement text comes from the holder, and the icon, title and source name come from the
 * entity.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ConversationMessageGtMessageConversationAppGroupAnnouncementFormBindingImpl extends ConversationMessageGtMessageConversationAppGroupAnnouncementFormBinding {

	/**
	 * Null tells mapBindings there are no included layouts to resolve.
	 */
	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps each listed view id to its slot in the bindings array; slots 0 to 4 are not listed, and
	 * the constructor reads them as the root and the four views the bindings write to.
	 */
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.mx_message_descript_header, 5);
		sViewsWithIds.put(R.id.mx_message_items_new_reminder, 6);
		sViewsWithIds.put(R.id.message_time, 7);
		sViewsWithIds.put(R.id.message_forward_selected, 8);
		sViewsWithIds.put(R.id.user_avatar, 9);
		sViewsWithIds.put(R.id.sender_name, 10);
		sViewsWithIds.put(R.id.iv_top_triangle, 11);
		sViewsWithIds.put(R.id.mxClickArea, 12);
		sViewsWithIds.put(R.id.iv_group_image, 13);
		sViewsWithIds.put(R.id.tv_detail, 14);
		sViewsWithIds.put(R.id.mx_message_read_marker, 15);
		sViewsWithIds.put(R.id.forward_click_view, 16);
	}

	// views
	@NonNull
	private final android.widget.FrameLayout rootView;
	/**
	 * Has no public field; it is kept privately so executeBindings can write the entity title into
	 * it.
	 */
	@NonNull
	private final android.widget.TextView titleText;

	/**
	 * Starts with every bit set, and the constructor's invalidateAll immediately replaces it with
	 * 0x8.
	 */
	private long mDirtyFlags = -1L;

	public ConversationMessageGtMessageConversationAppGroupAnnouncementFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 17 is the size of the bindings array, slots 0 to 16, matching the highest slot 16 used
		// for forward_click_view.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
	}

	/**
	 * Each slot is cast to the type its field expects; for example slot 13 is iv_group_image per
	 * sViewsWithIds, and slot 1 is the announcement TextView. The 1 is the observable-field count.
	 */
	private ConversationMessageGtMessageConversationAppGroupAnnouncementFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
				, (android.view.View) bindings[16]
				, (android.widget.ImageView) bindings[13]
				, (com.gt.library.widget.mycardview.RCImageView) bindings[3]
				, (android.widget.ImageView) bindings[11]
				, (android.widget.ImageButton) bindings[8]
				, (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[7]
				, (android.widget.LinearLayout) bindings[12]
				, (android.widget.LinearLayout) bindings[5]
				, (android.widget.RelativeLayout) bindings[6]
				, (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[15]
				, (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[10]
				, (android.widget.TextView) bindings[14]
				, (android.widget.TextView) bindings[1]
				, (android.widget.TextView) bindings[4]
				, (com.gt.library.widget.mycardview.RCImageView) bindings[9]
		);
		// The views that receive bound values have their tags cleared once they are located.
		this.ivSource.setTag(null);
		this.rootView = (android.widget.FrameLayout) bindings[0];
		this.rootView.setTag(null);
		this.titleText = (android.widget.TextView) bindings[2];
		this.titleText.setTag(null);
		this.tvGroupAnnouncement.setTag(null);
		this.tvSource.setTag(null);
		// Associates this binding with root so it can later be looked up from the view.
		setRootTag(root);
		// Queues the first bind, so every bound view is filled before first display.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x8 alone is enough, because both read masks 0xb and 0xc include bit 3, so the next
			// executeBindings refreshes all five writes.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Any nonzero bit means executeBindings still has work; the lock makes bits set by another
		// thread visible here.
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Lets generic code set either variable by its BR id; any other id returns false and
		// changes nothing.
		boolean variableSet = true;
		if (BR.receiveConversationApp == variableId) {
			setReceiveConversationApp((com.welbefen.kit.internal.im.adapter.vh.impl.app.DefaultReceiveGtConversationAppGroupAnnouncementViewHolder) variable);
		} else if (BR.gtAppMessageEntity == variableId) {
			setGtAppMessageEntity((com.gt.base.been.chat.GtAppMessageEntity) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Stores the holder and sets bit 1. A new holder can carry a different groupName field, which
	 * executeBindings then registers in place of the old one.
	 */
	public void setReceiveConversationApp(@Nullable com.welbefen.kit.internal.im.adapter.vh.impl.app.DefaultReceiveGtConversationAppGroupAnnouncementViewHolder ReceiveConversationApp) {
		this.mReceiveConversationApp = ReceiveConversationApp;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.receiveConversationApp);
		super.requestRebind();
	}

	/**
	 * Stores the entity and sets bit 2, so only the icon, title and source-name views are
	 * refreshed unless other bits are also set.
	 */
	public void setGtAppMessageEntity(@Nullable com.gt.base.been.chat.GtAppMessageEntity GtAppMessageEntity) {
		this.mGtAppMessageEntity = GtAppMessageEntity;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.gtAppMessageEntity);
		super.requestRebind();
	}

	/**
	 * Called when a registered observable changes; local field 0 is the groupName field registered
	 * in executeBindings. Returning true makes the base class schedule a rebind.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeReceiveConversationAppGroupName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
		}

		return false;
	}

	/**
	 * Only a whole-object notification (BR._all, which ObservableField.set sends) sets bit 0; any
	 * other fieldId returns false and triggers no rebind.
	 */
	private boolean onChangeReceiveConversationAppGroupName(androidx.databinding.ObservableField<java.lang.String> receiveConversationAppGroupName, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// The mask is copied and cleared inside the lock, so changes that arrive during this pass
		// stay marked for the next one.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.welbefen.kit.internal.im.adapter.vh.impl.app.DefaultReceiveGtConversationAppGroupAnnouncementViewHolder receiveConversationApp = mReceiveConversationApp;
		java.lang.String app_icon = null;
		java.lang.String title = null;
		java.lang.String receiveConversationAppGroupNameGet = null;
		java.lang.String app_name = null;
		com.gt.base.been.chat.GtAppMessageEntity gtAppMessageEntity = mGtAppMessageEntity;

		// 0xb covers bits 0, 1 and 3. Example: after only setReceiveConversationApp, dirtyFlags is
		// 0x2; 0x2 & 0xb = 0x2, so this block runs, while 0x2 & 0xc = 0, so the entity views are
		// left alone.
		if ((dirtyFlags & 0xbL) != 0) {
			androidx.databinding.ObservableField<java.lang.String> receiveConversationAppGroupName = null;

			// With a null holder the field stays null, and updateRegistration(0, null) drops the
			// listener on any earlier holder's field.
			if (receiveConversationApp != null) {
				// read receiveConversationApp.groupName
				receiveConversationAppGroupName = receiveConversationApp.groupName;
			}
			// observe groupName so later changes trigger a rebind
			updateRegistration(0, receiveConversationAppGroupName);

			// A null field leaves the announcement text null.
			if (receiveConversationAppGroupName != null) {
				// read receiveConversationApp.groupName.get()
				receiveConversationAppGroupNameGet = receiveConversationAppGroupName.get();
			}
		}
		// 0xc covers bits 2 and 3: a new entity or a full refresh.
		if ((dirtyFlags & 0xcL) != 0) {

			// A null entity leaves icon, title and source name null, and those nulls are passed on
			// to the adapters.
			if (gtAppMessageEntity != null) {
				// read gtAppMessageEntity.getApp_icon()
				app_icon = gtAppMessageEntity.getApp_icon();
				// read gtAppMessageEntity.getTitle()
				title = gtAppMessageEntity.getTitle();
				// read gtAppMessageEntity.getApp_name()
				app_name = gtAppMessageEntity.getApp_name();
			}
		}
		// Uses the same mask as the read above, so views are written only when their values were
		// just read; otherwise the null locals would wipe the views.
		if ((dirtyFlags & 0xcL) != 0) {
			// The icon, title and source name are written through the project's CommonBindAdapter,
			// and the title goes to the private titleText view.
			com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivSource, app_icon, 0, 0, 0);
			com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.titleText, title);
			com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvSource, app_name);
		}
		if ((dirtyFlags & 0xbL) != 0) {
			// TextViewBindingAdapter.setText skips the write when the text is unchanged.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupAnnouncement, receiveConversationAppGroupNameGet);
		}
	}
	/* flag mapping
        flag 0 (0x1L): receiveConversationApp.groupName
        flag 1 (0x2L): receiveConversationApp
        flag 2 (0x4L): gtAppMessageEntity
        flag 3 (0x8L): null
    flag mapping end*/
}

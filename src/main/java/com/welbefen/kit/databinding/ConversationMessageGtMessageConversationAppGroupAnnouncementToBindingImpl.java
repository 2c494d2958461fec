/*
 * Binds a group-announcement message row to two inputs: a GtAppMessageEntity, and a
 * DefaultSendGtConversationAppGroupAnnouncementTypeViewHolder whose observable groupName field is
 * also watched. Setters and the field-change callback only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, then writes only to
 * the views whose bits are set. The entity feeds the title text, the icon image and tvSource,
 * while groupName feeds tvGroupAnnouncement. Bit 0x8, set by invalidateAll, refreshes both groups.
 */
package com.welbefen.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ConversationMessageGtMessageConversationAppGroupAnnouncementToBindingImpl extends ConversationMessageGtMessageConversationAppGroupAnnouncementToBinding {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 1 to 4 have no entry here, so
        // mapBindings finds those views by their binding tags; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mx_message_descript_header, 5);
        sViewsWithIds.put(R.id.mx_message_items_new_reminder, 6);
        sViewsWithIds.put(R.id.message_time, 7);
        sViewsWithIds.put(R.id.message_forward_selected, 8);
        sViewsWithIds.put(R.id.uploading_pb, 9);
        sViewsWithIds.put(R.id.message_state, 10);
        sViewsWithIds.put(R.id.ll_message_root, 11);
        sViewsWithIds.put(R.id.mxClickArea, 12);
        sViewsWithIds.put(R.id.iv_group_image, 13);
        sViewsWithIds.put(R.id.tv_detail, 14);
        sViewsWithIds.put(R.id.mx_message_read_marker, 15);
        sViewsWithIds.put(R.id.iv_top_triangle, 16);
        sViewsWithIds.put(R.id.user_avatar, 17);
        sViewsWithIds.put(R.id.forward_click_view, 18);
    }
    /**
     * The root and slots 2 and 3 have no id, so the base class has no field for them and they are
     * kept privately here.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.gt.library.widget.mycardview.RCImageView mboundView3;

    public ConversationMessageGtMessageConversationAppGroupAnnouncementToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 19-entry array, slots 0 to 18; the size must
        // cover the highest slot, 18, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ConversationMessageGtMessageConversationAppGroupAnnouncementToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single slot 0 used for
        // groupName in updateRegistration and onFieldChange. The casts must follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[9]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[17]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find each tagged view, so the tag no longer
        // holds that marker.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.gt.library.widget.mycardview.RCImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvGroupAnnouncement.setTag(null);
        this.tvSource.setTag(null);
        // Records this binding on the root view so a later bind or lookup on that view can find
        // it.
        setRootTag(root);
        // Queues the first bind. mDirtyFlags starts as all ones, so every mask in executeBindings
        // matches anyway.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than OR-ing them in: 0x8 is part of both masks used in
                // executeBindings (0xa and 0xd), so it alone refreshes every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id and returns false for any id this layout does not declare, telling
        // the caller the value was not used.
        if (BR.gtAppMessageEntity == variableId) {
            setGtAppMessageEntity((com.gt.base.been.chat.GtAppMessageEntity) variable);
        }
        else if (BR.sendConversationApp == variableId) {
            setSendConversationApp((com.welbefen.kit.internal.im.adapter.vh.impl.app.DefaultSendGtConversationAppGroupAnnouncementTypeViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGtAppMessageEntity(@Nullable com.gt.base.been.chat.GtAppMessageEntity GtAppMessageEntity) {
        // The field is stored before the bit is set, so a pass that sees 0x2 also reads the new
        // entity.
        this.mGtAppMessageEntity = GtAppMessageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.gtAppMessageEntity);
        super.requestRebind();
    }
    @Override
    public void setSendConversationApp(@Nullable com.welbefen.kit.internal.im.adapter.vh.impl.app.DefaultSendGtConversationAppGroupAnnouncementTypeViewHolder SendConversationApp) {
        this.mSendConversationApp = SendConversationApp;
        synchronized(this) {
            // A new view holder flags 0x4 so its groupName field is looked up again and
            // re-registered on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.sendConversationApp);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the groupName field registered in executeBindings; any other slot id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSendConversationAppGroupName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSendConversationAppGroupName(androidx.databinding.ObservableField<java.lang.String> SendConversationAppGroupName, int fieldId) {
        // Only BR._all is handled, the id sent when an ObservableField's value is set. Returning
        // true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxSendConversationAppGroupNameGet = null;
        com.gt.base.been.chat.GtAppMessageEntity gtAppMessageEntity = mGtAppMessageEntity;
        java.lang.String gtAppMessageEntityAppName = null;
        java.lang.String gtAppMessageEntityAppIcon = null;
        com.welbefen.kit.internal.im.adapter.vh.impl.app.DefaultSendGtConversationAppGroupAnnouncementTypeViewHolder sendConversationApp = mSendConversationApp;
        java.lang.String gtAppMessageEntityTitle = null;
        androidx.databinding.ObservableField<java.lang.String> sendConversationAppGroupName = null;

        // 0xa is the entity bit 0x2 plus the full-refresh bit 0x8. Example: if only groupName
        // changed, dirtyFlags is 0x1; 0x1 & 0xa is 0, so the entity is skipped, while 0x1 & 0xd is
        // 1, so the announcement text is refreshed.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null entity all three strings stay null and are still written below,
                // which clears those views.
                if (gtAppMessageEntity != null) {
                    // read gtAppMessageEntity.appName
                    gtAppMessageEntityAppName = gtAppMessageEntity.getApp_name();
                    // read gtAppMessageEntity.title
                    gtAppMessageEntityTitle = gtAppMessageEntity.getTitle();
                    // read gtAppMessageEntity.appIcon
                    gtAppMessageEntityAppIcon = gtAppMessageEntity.getApp_icon();
                }
        }
        // 0xd is groupName 0x1, holder 0x4 and full refresh 0x8.
        if ((dirtyFlags & 0xdL) != 0) {



                if (sendConversationApp != null) {
                    // read sendConversationApp.groupName
                    sendConversationAppGroupName = sendConversationApp.groupName;
                }
                // Runs even when the field is null, so the listener on a previous holder's
                // groupName is dropped and slot 0 watches only the current one.
                updateRegistration(0, sendConversationAppGroupName);


                if (sendConversationAppGroupName != null) {
                    // read sendConversationApp.groupName.get()
                    androidXDatabindingViewDataBindingSafeUnboxSendConversationAppGroupNameGet = sendConversationAppGroupName.get();
                }
        }
        // The view writes come after all reads, under the same mask as the entity read above.
        if ((dirtyFlags & 0xaL) != 0) {

            CommonBindAdapter.onBindData(this.mboundView2, gtAppMessageEntityTitle);
            CommonBindAdapter.setImageUri(this.mboundView3, gtAppMessageEntityAppIcon, 0, 0, 0);
            CommonBindAdapter.onBindData(this.tvSource, gtAppMessageEntityAppName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Gets null when the holder or its groupName field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupAnnouncement, androidXDatabindingViewDataBindingSafeUnboxSendConversationAppGroupNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sendConversationApp.groupName
        flag 1 (0x2L): gtAppMessageEntity
        flag 2 (0x4L): sendConversationApp
        flag 3 (0x8L): null
    flag mapping end*/
}

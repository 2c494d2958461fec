/*
 * Shows a GtAppMessageEntity's title, app name and app icon, plus a meeting end time and a meeting
 * ID read from ObservableField<String> fields of a DefaultReceiveGtVideoMeetingViewHolder. Five
 * bits in mDirtyFlags record what changed: 0x1 end time value, 0x2 meeting ID value, 0x4 holder
 * replaced, 0x8 entity replaced and 0x10 full invalidate. The setters and the onFieldChange
 * callbacks only set bits and request a rebind. executeBindings takes and clears the bits,
 * re-registers the two observable fields in local slots 0 and 1, and updates only the views whose
 * mask matches. All flag access is synchronized on this.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.im.adapter.vh.impl.app.DefaultReceiveGtVideoMeetingViewHolder;

public class ConversationMessageGtMessageVideoMeetingFormBindingImpl extends ConversationMessageGtMessageVideoMeetingFormBinding  {

    /**
     * No included layouts, so mapBindings has nothing extra to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 16 are views reached by id alone; slots 0 to 5 are the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mx_message_descript_header, 6);
        sViewsWithIds.put(R.id.mx_message_items_new_reminder, 7);
        sViewsWithIds.put(R.id.message_time, 8);
        sViewsWithIds.put(R.id.message_forward_selected, 9);
        sViewsWithIds.put(R.id.user_avatar, 10);
        sViewsWithIds.put(R.id.sender_name, 11);
        sViewsWithIds.put(R.id.iv_top_triangle, 12);
        sViewsWithIds.put(R.id.mxClickArea, 13);
        sViewsWithIds.put(R.id.tv_detail, 14);
        sViewsWithIds.put(R.id.mx_message_read_marker, 15);
        sViewsWithIds.put(R.id.forward_click_view, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ConversationMessageGtMessageVideoMeetingFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length, covering slots 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ConversationMessageGtMessageVideoMeetingFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched. Slot 0 watches endTime and slot 1 watches meetingID,
        // matching the indices given to updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[16]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageButton) bindings[9]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[15]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[10]
            );
        this.ivSource.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSource.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask executeBindings tests (0x17, 0x15, 0x16, 0x18), so
                // this one bit forces all reads, registrations and view updates.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are accepted. Any other id returns false and leaves the binding unchanged, and a
        // value of the wrong type fails at its cast.
        if (BR.receiveVideoMeeting == variableId) {
            setReceiveVideoMeeting((DefaultReceiveGtVideoMeetingViewHolder) variable);
        }
        else if (BR.gtAppMessageEntity == variableId) {
            setGtAppMessageEntity((com.gt.base.been.chat.GtAppMessageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReceiveVideoMeeting(@Nullable DefaultReceiveGtVideoMeetingViewHolder ReceiveVideoMeeting) {
        this.mReceiveVideoMeeting = ReceiveVideoMeeting;
        synchronized(this) {
            // 0x4 lies in both the 0x15 and 0x16 masks. A new holder therefore re-reads both
            // observable fields and moves their listeners to its own fields, without touching the
            // entity views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.receiveVideoMeeting);
        super.requestRebind();
    }
    public void setGtAppMessageEntity(@Nullable com.gt.base.been.chat.GtAppMessageEntity GtAppMessageEntity) {
        this.mGtAppMessageEntity = GtAppMessageEntity;
        synchronized(this) {
            // 0x8 lies only in the 0x18 mask, so a new entity updates the icon, title and app name
            // but not the meeting text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.gtAppMessageEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. The casts are unchecked
        // and rely on those slots holding ObservableField<String>.
        switch (localFieldId) {
            case 0 :
                return onChangeReceiveVideoMeetingEndTime((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeReceiveVideoMeetingMeetingID((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReceiveVideoMeetingEndTime(ObservableField<java.lang.String> ReceiveVideoMeetingEndTime, int fieldId) {
        // Only the whole-object notification, which ObservableField sends when its value is set,
        // marks the end time dirty. Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiveVideoMeetingMeetingID(ObservableField<java.lang.String> ReceiveVideoMeetingMeetingID, int fieldId) {
        // Applies the same rule to the meeting ID and marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> receiveVideoMeetingEndTime = null;
        java.lang.String gtAppMessageEntityAppName = null;
        java.lang.String receiveVideoMeetingMeetingIDGet = null;
        com.gt.base.been.chat.GtAppMessageEntity gtAppMessageEntity = mGtAppMessageEntity;
        DefaultReceiveGtVideoMeetingViewHolder receiveVideoMeeting = mReceiveVideoMeeting;
        ObservableField<java.lang.String> receiveVideoMeetingMeetingID = null;
        java.lang.String receiveVideoMeetingEndTimeGet = null;
        java.lang.String gtAppMessageEntityAppIcon = null;
        java.lang.String gtAppMessageEntityTitle = null;

        // 0x17 is every bit except 0x8. An entity-only change (flags 0x8) therefore skips the
        // holder reads entirely.
        if ((dirtyFlags & 0x17L) != 0) {
            // 0x15 covers end time, holder and invalidate. For example, flags of 0x2 from a
            // meeting ID change give 0x2 & 0x15 = 0, so the end time is neither re-read nor
            // re-registered.
            if ((dirtyFlags & 0x15L) != 0) {
                if (receiveVideoMeeting != null) {
                    // read receiveVideoMeeting.endTime
                    receiveVideoMeetingEndTime = receiveVideoMeeting.endTime;
                }
                // Runs even when the field is null, which drops any listener still attached to a
                // field of an earlier holder; a non-null field gets slot 0's listener.
                updateRegistration(0, receiveVideoMeetingEndTime);

                // A null field leaves the text null, and that null is what the view receives.
                if (receiveVideoMeetingEndTime != null) {
                    // read receiveVideoMeeting.endTime.get()
                    receiveVideoMeetingEndTimeGet = receiveVideoMeetingEndTime.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (receiveVideoMeeting != null) {
                    // read receiveVideoMeeting.meetingID
                    receiveVideoMeetingMeetingID = receiveVideoMeeting.meetingID;
                }
                // Re-registers slot 1 the same way for the meeting ID field.
                updateRegistration(1, receiveVideoMeetingMeetingID);

                if (receiveVideoMeetingMeetingID != null) {
                    // read receiveVideoMeeting.meetingID.get()
                    receiveVideoMeetingMeetingIDGet = receiveVideoMeetingMeetingID.get();
                }
            }
        }
        // 0x18 covers an entity change or a full invalidate. A null entity leaves all three
        // strings null.
        if ((dirtyFlags & 0x18L) != 0) {
                if (gtAppMessageEntity != null) {
                    // read gtAppMessageEntity.appName
                    gtAppMessageEntityAppName = gtAppMessageEntity.getApp_name();
                    // read gtAppMessageEntity.title
                    gtAppMessageEntityTitle = gtAppMessageEntity.getTitle();
                    // read gtAppMessageEntity.appIcon
                    gtAppMessageEntityAppIcon = gtAppMessageEntity.getApp_icon();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The icon is bound without a placeholder (0).
            CommonBindAdapter.setImageUri(this.ivSource, gtAppMessageEntityAppIcon, 0, 0, 0);
            CommonBindAdapter.onBindData(this.mboundView1, gtAppMessageEntityTitle);
            CommonBindAdapter.onBindData(this.tvSource, gtAppMessageEntityAppName);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Reached for the end time, holder or invalidate bits. For example, endTime.set on the
            // current holder sets only 0x1, so this view is updated and no other view is.
            CommonBindAdapter.onBindData(this.mboundView2, receiveVideoMeetingEndTimeGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Updates the meeting ID text for bits 0x2, 0x4 or 0x10.
            CommonBindAdapter.onBindData(this.mboundView3, receiveVideoMeetingMeetingIDGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): receiveVideoMeeting.endTime
        flag 1 (0x2L): receiveVideoMeeting.meetingID
        flag 2 (0x4L): receiveVideoMeeting
        flag 3 (0x8L): gtAppMessageEntity
        flag 4 (0x10L): null
    flag mapping end*/
}

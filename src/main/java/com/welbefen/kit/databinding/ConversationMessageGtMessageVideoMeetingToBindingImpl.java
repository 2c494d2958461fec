/*
 * Binds a video-meeting card to two inputs. A DefaultSendGtVideoMeetingTypeViewHolder supplies
 * observable meetingID and endTime fields for two text views. A GtAppMessageEntity supplies the
 * title, app icon and app name for a title view, an image view and tvSource. Setters and field
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and refreshes only the views whose masks the bits hit.
 * The constructor ends with invalidateAll, so the first pass binds every view.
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

public class ConversationMessageGtMessageVideoMeetingToBindingImpl extends ConversationMessageGtMessageVideoMeetingToBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 18 of the 19-slot array that mapBindings fills. Slots 0 to 5
        // hold the root FrameLayout and the five views that executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mx_message_descript_header, 6);
        sViewsWithIds.put(R.id.mx_message_items_new_reminder, 7);
        sViewsWithIds.put(R.id.message_time, 8);
        sViewsWithIds.put(R.id.message_forward_selected, 9);
        sViewsWithIds.put(R.id.uploading_pb, 10);
        sViewsWithIds.put(R.id.message_state, 11);
        sViewsWithIds.put(R.id.ll_message_root, 12);
        sViewsWithIds.put(R.id.mxClickArea, 13);
        sViewsWithIds.put(R.id.tv_detail, 14);
        sViewsWithIds.put(R.id.mx_message_read_marker, 15);
        sViewsWithIds.put(R.id.iv_top_triangle, 16);
        sViewsWithIds.put(R.id.user_avatar, 17);
        sViewsWithIds.put(R.id.forward_click_view, 18);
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
    @NonNull
    private final com.gt.library.widget.mycardview.RCImageView mboundView4;

    public ConversationMessageGtMessageVideoMeetingToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 is the highest slot used, 18 for forward_click_view, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ConversationMessageGtMessageVideoMeetingToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, slots 0 and 1 in onFieldChange. The
        // remaining arguments are positional, so each index must match the id table above; for
        // example, 18 is forward_click_view and 16 is iv_top_triangle.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[17]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each captured view has its tag cleared, so its tag starts empty.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.gt.library.widget.mycardview.RCImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvSource.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x10 alone is the everything bit, and every
                // mask in executeBindings (0x17, 0x15, 0x16, 0x18) includes it, so dropping
                // earlier bits loses nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids this layout does not declare return false. A value of the wrong class fails the cast
        // with ClassCastException. Null is accepted and clears the variable.
        if (BR.sendVideoMeeting == variableId) {
            setSendVideoMeeting((com.welbefen.kit.internal.im.adapter.vh.impl.app.DefaultSendGtVideoMeetingTypeViewHolder) variable);
        }
        else if (BR.gtAppMessageEntity == variableId) {
            setGtAppMessageEntity((com.gt.base.been.chat.GtAppMessageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSendVideoMeeting(@Nullable com.welbefen.kit.internal.im.adapter.vh.impl.app.DefaultSendGtVideoMeetingTypeViewHolder SendVideoMeeting) {
        // Bit 0x4 falls inside masks 0x15 and 0x16, so the next pass re-reads meetingID and
        // endTime from the new holder and moves the field listeners onto its fields.
        this.mSendVideoMeeting = SendVideoMeeting;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.sendVideoMeeting);
        super.requestRebind();
    }
    @Override
    public void setGtAppMessageEntity(@Nullable com.gt.base.been.chat.GtAppMessageEntity GtAppMessageEntity) {
        // Bit 0x8 hits only mask 0x18, so a new entity refreshes the title, icon and app name
        // while the meeting texts keep their values.
        this.mGtAppMessageEntity = GtAppMessageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.gtAppMessageEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for meetingID, 1 for endTime.
        // Other slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSendVideoMeetingMeetingID((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSendVideoMeetingEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSendVideoMeetingMeetingID(androidx.databinding.ObservableField<java.lang.String> SendVideoMeetingMeetingID, int fieldId) {
        // Only the whole-field id BR._all sets the bit. Any other id returns false, so no rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSendVideoMeetingEndTime(androidx.databinding.ObservableField<java.lang.String> SendVideoMeetingEndTime, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sendVideoMeetingMeetingID = null;
        com.welbefen.kit.internal.im.adapter.vh.impl.app.DefaultSendGtVideoMeetingTypeViewHolder sendVideoMeeting = mSendVideoMeeting;
        java.lang.String sendVideoMeetingEndTime = null;
        java.lang.String gtAppMessageEntityTitle = null;
        com.gt.base.been.chat.GtAppMessageEntity gtAppMessageEntity = mGtAppMessageEntity;
        java.lang.String gtAppMessageEntityApp_name = null;
        java.lang.String gtAppMessageEntityApp_icon = null;
        androidx.databinding.ObservableField<java.lang.String> sendVideoMeetingMeetingIDGet = null;
        androidx.databinding.ObservableField<java.lang.String> sendVideoMeetingEndTimeGet = null;

        // 0x17 joins the meetingID, endTime, holder and everything bits. A change to the entity
        // alone (0x8) skips the holder reads.
        if ((dirtyFlags & 0x17L) != 0) {

                if ((dirtyFlags & 0x15L) != 0) {
                        if (sendVideoMeeting != null) {
                            // read sendVideoMeeting.meetingID
                            sendVideoMeetingMeetingIDGet = sendVideoMeeting.meetingID;
                        }
                        // This runs even when the holder is null, so slot 0 follows whatever field
                        // is current. A later change to that field returns through onFieldChange
                        // as slot 0 and sets bit 0x1.
                        updateRegistration(0, sendVideoMeetingMeetingIDGet);

                        if (sendVideoMeetingMeetingIDGet != null) {
                            // read sendVideoMeeting.meetingID.get()
                            sendVideoMeetingMeetingID = sendVideoMeetingMeetingIDGet.get();
                        }
                }
                // Example: an endTime change sets 0x2. Since 0x2 & 0x15 is 0 and 0x2 & 0x16 is 2,
                // only endTime is re-read and only mboundView2 is rewritten.
                if ((dirtyFlags & 0x16L) != 0) {
                        if (sendVideoMeeting != null) {
                            // read sendVideoMeeting.endTime
                            sendVideoMeetingEndTimeGet = sendVideoMeeting.endTime;
                        }
                        updateRegistration(1, sendVideoMeetingEndTimeGet);

                        if (sendVideoMeetingEndTimeGet != null) {
                            // read sendVideoMeeting.endTime.get()
                            sendVideoMeetingEndTime = sendVideoMeetingEndTimeGet.get();
                        }
                }
        }
        // With a null entity, the three strings stay null and are still passed to the adapters
        // below.
        if ((dirtyFlags & 0x18L) != 0) {

                if (gtAppMessageEntity != null) {
                    // read gtAppMessageEntity.app_name
                    gtAppMessageEntityApp_name = gtAppMessageEntity.getApp_name();
                    // read gtAppMessageEntity.title
                    gtAppMessageEntityTitle = gtAppMessageEntity.getTitle();
                    // read gtAppMessageEntity.app_icon
                    gtAppMessageEntityApp_icon = gtAppMessageEntity.getApp_icon();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            CommonBindAdapter.onBindData(this.mboundView1, gtAppMessageEntityTitle);
            CommonBindAdapter.setImageUri(this.mboundView4, gtAppMessageEntityApp_icon, 0, 0, 0);
            CommonBindAdapter.onBindData(this.tvSource, gtAppMessageEntityApp_name);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            CommonBindAdapter.onBindData(this.mboundView2, sendVideoMeetingEndTime);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            CommonBindAdapter.onBindData(this.mboundView3, sendVideoMeetingMeetingID);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sendVideoMeeting.meetingID
        flag 1 (0x2L): sendVideoMeeting.endTime
        flag 2 (0x4L): sendVideoMeeting
        flag 3 (0x8L): gtAppMessageEntity
        flag 4 (0x10L): null
    flag mapping end*/
}

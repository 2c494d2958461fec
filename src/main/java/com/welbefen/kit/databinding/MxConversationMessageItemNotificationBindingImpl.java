/*
 * Binds a notification row to a DefaultNotificationMessageViewHolder. Of its contents, only the
 * avatarUrl observable field reaches a view: its string is loaded into the avatar image. Setting
 * the holder sets bit 0x2, a change of the watched avatarUrl field sets 0x1, and invalidateAll
 * sets 0x4. Any of these triggers the single read-and-write block in executeBindings. The other
 * mapped views get no bound values here.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class MxConversationMessageItemNotificationBindingImpl extends MxConversationMessageItemNotificationBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 10 come from view ids; slot 0 is the root and slot 1 the avatar, both found
     * through binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notification_news_mark, 2);
        sViewsWithIds.put(R.id.notification_action_layout, 3);
        sViewsWithIds.put(R.id.notification_action_result, 4);
        sViewsWithIds.put(R.id.notification_action_btn, 5);
        sViewsWithIds.put(R.id.notification_content, 6);
        sViewsWithIds.put(R.id.ll_notification_avatar, 7);
        sViewsWithIds.put(R.id.notification_title, 8);
        sViewsWithIds.put(R.id.notification_message, 9);
        sViewsWithIds.put(R.id.notification_time, 10);
    }
    private final android.widget.LinearLayout mboundView0;

    public MxConversationMessageItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MxConversationMessageItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable local field, id 0, which is the holder's avatarUrl.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[4]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[10]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used, so they are not read as binding tags again.
        this.mboundView0.setTag(null);
        this.notificationAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and mask 0x7 in executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings consumes the pending bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the notificationMessage id is handled; others return false.
        if (BR.notificationMessage == variableId) {
            setNotificationMessage((com.welbefen.kit.internal.im.adapter.vh.impl.DefaultNotificationMessageViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationMessage(@Nullable com.welbefen.kit.internal.im.adapter.vh.impl.DefaultNotificationMessageViewHolder NotificationMessage) {
        // The holder itself is not registered as an observable; only its avatarUrl field is
        // watched, and executeBindings registers it.
        this.mNotificationMessage = NotificationMessage;
        synchronized(this) {
            // 0x2 falls in mask 0x7, so the avatar is read again and reloaded on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.notificationMessage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationMessageAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotificationMessageAvatarUrl(androidx.databinding.ObservableField<java.lang.String> NotificationMessageAvatarUrl, int fieldId) {
        // ObservableField.set reports BR._all, so each new URL sets 0x1 and leads to a rebind.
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
        // Taking and zeroing the flags under the lock keeps bits set during the pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbefen.kit.internal.im.adapter.vh.impl.DefaultNotificationMessageViewHolder NotificationMessage = mNotificationMessage;
        androidx.databinding.ObservableField<java.lang.String> NotificationMessageAvatarUrl = null;
        java.lang.String NotificationMessageAvatarUrlGet = null;

        // 0x7 is the avatar field change 0x1, plus a new holder 0x2, plus the full refresh 0x4.
        // For example, holder.avatarUrl.set(url) sets only 0x1, and this block still runs.
        if ((dirtyFlags & 0x7L) != 0) {


                // read NotificationMessage.avatarUrl
                NotificationMessageAvatarUrl = null;
            if (NotificationMessage != null) {
                // read NotificationMessage.avatarUrl
                NotificationMessageAvatarUrl = NotificationMessage.avatarUrl;
            }
            // Points local field 0 at the current avatarUrl field, or removes the listener when
            // the holder or field is null, so a replaced holder's old field stops causing rebinds.
            updateRegistration(0, NotificationMessageAvatarUrl);

            if (NotificationMessageAvatarUrl != null) {
                // read NotificationMessage.avatarUrl.get()
                NotificationMessageAvatarUrlGet = NotificationMessageAvatarUrl.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The URL is null when the holder or field is null. The third argument, which the
            // incoming-row binding fills with its default avatar drawable, is 0 here.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.notificationAvatar, NotificationMessageAvatarUrlGet, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

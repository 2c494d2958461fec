/*
 * Binds one incoming-message row of a conversation list to a MessageBindEntity, keeping the sender
 * name's text and visibility and the avatar's image and visibility in step with it. Setting the
 * entity sets a bit in mDirtyFlags and asks for a rebind; so does a change reported by the entity
 * or by either of its two observable fields. executeBindings later takes and clears those bits
 * under the lock, then reads and writes only the values the set bits touch. Bit 0x1 is the
 * avatar-show field, 0x2 the avatar URL field, 0x4 the entity itself, 0x8 its sender name, 0x10
 * its sender-name flag and 0x20 a full refresh.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class MxConversationMessageItemFromBindingImpl extends MxConversationMessageItemFromBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array that mapBindings fills. Slots 0 to 2 are
     * left out because those views are found through their binding tags instead: the root and the
     * two views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mx_message_descript_header, 3);
        sViewsWithIds.put(R.id.mx_message_items_new_reminder, 4);
        sViewsWithIds.put(R.id.message_time, 5);
        sViewsWithIds.put(R.id.message_forward_selected, 6);
        sViewsWithIds.put(R.id.fl_conversation_secret, 7);
        sViewsWithIds.put(R.id.conversation_avatar_origin, 8);
        sViewsWithIds.put(R.id.conversation_avatar_cover, 9);
        sViewsWithIds.put(R.id.iv_top_triangle, 10);
        sViewsWithIds.put(R.id.message_text_container, 11);
        sViewsWithIds.put(R.id.message_text, 12);
        sViewsWithIds.put(R.id.tv_quote, 13);
        sViewsWithIds.put(R.id.mx_message_read_marker, 14);
        sViewsWithIds.put(R.id.mx_message_from_read_marker_count_down_time, 15);
        sViewsWithIds.put(R.id.forward_click_view, 16);
    }
    private final android.widget.FrameLayout mboundView0;

    public MxConversationMessageItemFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 is the size of the bindings array, one slot for each index from 0 to 16 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MxConversationMessageItemFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields this binding can watch, ids 0 to 2 as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageButton) bindings[6]
            , (com.welbefen.kit.ui.widget.skin.MXThemeSpannableTextView) bindings[12]
            , (com.welbefen.kit.ui.widget.skin.MXThemeChatBubbleLinearLayout) bindings[11]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[14]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[2]
            , (com.welbefen.kit.ui.widget.skin.MXThemeSpannableTextView) bindings[13]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[1]
            );
        // The root is kept only so its binding tag can be cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to find the bound views, so they are not read as
        // binding tags again.
        this.mboundView0.setTag(null);
        this.senderName.setTag(null);
        this.userAvatar.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a full first bind, because bit 0x20 matches every mask tested in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them: 0x20 is part of every mask in
                // executeBindings (0x2c, 0x25, 0x26 and 0x34), so all four view updates run on the
                // next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the messageBindEntity id is handled; any other id returns false so the caller knows
        // it was not applied.
        if (BR.messageBindEntity == variableId) {
            setMessageBindEntity((com.welbefen.kit.internal.im.bean.MessageBindEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageBindEntity(@Nullable com.welbefen.kit.internal.im.bean.MessageBindEntity MessageBindEntity) {
        // Watches the new entity as local field 2 so its property changes come back through
        // onFieldChange; a null entity just drops the previous listener.
        updateRegistration(2, MessageBindEntity);
        this.mMessageBindEntity = MessageBindEntity;
        synchronized(this) {
            // Bit 0x4 alone hits every mask in executeBindings, so a new entity redraws the name,
            // its visibility, the avatar and its visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.messageBindEntity);
        // Schedules executeBindings instead of running it here, so several changes in a row
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the handler for the id the observable was registered under: 0 for
        // avatar-show, 1 for avatar URL and 2 for the entity. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageBindEntityIsUserAvatarShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMessageBindEntityUserAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMessageBindEntity((com.welbefen.kit.internal.im.bean.MessageBindEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageBindEntityIsUserAvatarShow(androidx.databinding.ObservableField<java.lang.Boolean> MessageBindEntityIsUserAvatarShow, int fieldId) {
        // An ObservableField reports set() with BR._all, so each new avatar-show value sets 0x1,
        // which only the avatar visibility mask 0x25 picks up.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageBindEntityUserAvatarUrl(androidx.databinding.ObservableField<java.lang.String> MessageBindEntityUserAvatarUrl, int fieldId) {
        // Same for the avatar URL field: bit 0x2 is picked up only by mask 0x26, which reloads the
        // image.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageBindEntity(com.welbefen.kit.internal.im.bean.MessageBindEntity MessageBindEntity, int fieldId) {
        // A whole-entity change sets 0x4 and refreshes everything. A senderName change sets 0x8
        // (mask 0x2c, the name text) and a senderNameShow change sets 0x10 (mask 0x34, the name
        // visibility). Other property ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.senderName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.senderNameShow) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbefen.kit.internal.im.bean.MessageBindEntity MessageBindEntity = mMessageBindEntity;
        // These defaults stay when the entity or a field is null: no name, name flag false, and a
        // null avatar-show value and URL.
        java.lang.String messageBindEntityUserAvatarUrlGet = null;
        java.lang.String messageBindEntityGetSenderName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> MessageBindEntityIsUserAvatarShow = null;
        int userAvatarAndroidDrawableMxDefaultIconAvatar = 0;
        java.lang.Boolean messageBindEntityIsUserAvatarShowGet = null;
        boolean messageBindEntityIsSenderNameShow = false;
        androidx.databinding.ObservableField<java.lang.String> MessageBindEntityUserAvatarUrl = null;

        // 0x3f covers all six bits, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x2c is the full refresh 0x20, plus the entity 0x4, plus the sender name 0x8.
                if ((dirtyFlags & 0x2cL) != 0) {

                        if (MessageBindEntity != null) {
                            // read MessageBindEntity.senderName
                            messageBindEntityGetSenderName = MessageBindEntity.getSenderName();
                        }
                }
                // 0x25 is 0x20 + 0x4 + the avatar-show field 0x1. A new entity may hold a
                // different field object, so the field is read again and registered again here.
                if ((dirtyFlags & 0x25L) != 0) {


                        // read MessageBindEntity.isUserAvatarShow
                        MessageBindEntityIsUserAvatarShow = null;
                    if (MessageBindEntity != null) {
                        // read MessageBindEntity.isUserAvatarShow
                        MessageBindEntityIsUserAvatarShow = MessageBindEntity.isUserAvatarShow;
                    }
                    // Moves the listener for local field 0 to the current field object, or removes
                    // it when that is null.
                    updateRegistration(0, MessageBindEntityIsUserAvatarShow);

                    if (MessageBindEntityIsUserAvatarShow != null) {
                        // read MessageBindEntity.isUserAvatarShow.get()
                        messageBindEntityIsUserAvatarShowGet = MessageBindEntityIsUserAvatarShow.get();
                    }
                }
                // 0x26 is 0x20 + 0x4 + the avatar URL field 0x2.
                if ((dirtyFlags & 0x26L) != 0) {

                    // A drawable id handed to setImageUri along with the URL.
                    userAvatarAndroidDrawableMxDefaultIconAvatar = R.drawable.mx_default_icon_avatar;
                    if (MessageBindEntity != null) {
                        // read MessageBindEntity.userAvatarUrl
                        MessageBindEntityUserAvatarUrl = MessageBindEntity.userAvatarUrl;
                    }
                    // Like field 0, local field 1 is re-pointed at the entity's current URL field.
                    updateRegistration(1, MessageBindEntityUserAvatarUrl);

                    if (MessageBindEntityUserAvatarUrl != null) {
                        // read MessageBindEntity.userAvatarUrl.get()
                        messageBindEntityUserAvatarUrlGet = MessageBindEntityUserAvatarUrl.get();
                    }
                }
                // 0x34 is 0x20 + 0x4 + the sender-name flag 0x10. For example, a senderNameShow
                // change sets only 0x10, so only this read and the visibility write below run.
                if ((dirtyFlags & 0x34L) != 0) {


                        if (MessageBindEntity != null) {
                            // read MessageBindEntity.isSenderNameShow()
                            messageBindEntityIsSenderNameShow = MessageBindEntity.isSenderNameShow();
                        }
                }
        }
        // Writes come after all reads, each guarded by the same mask as its read, so a view is
        // touched only when its input may have changed.
        if ((dirtyFlags & 0x2cL) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.senderName, messageBindEntityGetSenderName);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setIsVisible(this.senderName, messageBindEntityIsSenderNameShow);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The Boolean is null when the entity or its field is null, and it is passed on as is.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.userAvatar, messageBindEntityIsUserAvatarShowGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.userAvatar, messageBindEntityUserAvatarUrlGet, userAvatarAndroidDrawableMxDefaultIconAvatar, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the row's views to a MessageBindEntity and keeps the user avatar's visibility and image
 * in step with two observable fields inside that entity. Construction maps the row's views into a
 * 19-slot array, hands them to the base class and marks everything dirty. The setter and the
 * change callbacks each set one bit in mDirtyFlags and ask for a rebind. executeBindings then
 * takes and clears those bits under the lock, re-registers listeners on the fields of the current
 * entity and calls only the adapters whose inputs changed. Only userAvatar receives bound values;
 * the other views are just located.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class MxConversationMessageItemToBindingImpl extends MxConversationMessageItemToBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to their slot in the bindings array. Slots 0 and 1, the root
     * FrameLayout and userAvatar, are absent here because mapBindings finds those two through
     * their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mx_message_descript_header, 2);
        sViewsWithIds.put(R.id.mx_message_items_new_reminder, 3);
        sViewsWithIds.put(R.id.message_time, 4);
        sViewsWithIds.put(R.id.message_forward_selected, 5);
        sViewsWithIds.put(R.id.sender_name, 6);
        sViewsWithIds.put(R.id.message_state, 7);
        sViewsWithIds.put(R.id.uploading_pb, 8);
        sViewsWithIds.put(R.id.message_text_container, 9);
        sViewsWithIds.put(R.id.message_text, 10);
        sViewsWithIds.put(R.id.tv_quote, 11);
        sViewsWithIds.put(R.id.mx_message_read_marker, 12);
        sViewsWithIds.put(R.id.mx_message_to_read_marker_count_down_time, 13);
        sViewsWithIds.put(R.id.iv_top_triangle, 14);
        sViewsWithIds.put(R.id.fl_conversation_secret, 15);
        sViewsWithIds.put(R.id.conversation_avatar_origin, 16);
        sViewsWithIds.put(R.id.conversation_avatar_cover, 17);
        sViewsWithIds.put(R.id.forward_click_view, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks the tree under root and fills an array of 19 slots, one more than the
     * highest index, 18, listed above.
     */
    public MxConversationMessageItemToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MxConversationMessageItemToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 local field slots, matching registration ids 0 to 2. Each cast reads the slot
        // given in sViewsWithIds; for example, messageText comes from slot 10.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.welbefen.kit.ui.widget.skin.MXThemeSpannableTextView) bindings[10]
            , (com.welbefen.kit.ui.widget.skin.MXThemeChatBubbleLinearLayout) bindings[9]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[12]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[13]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[6]
            , (com.welbefen.kit.ui.widget.skin.MXThemeSpannableTextView) bindings[11]
            , (android.widget.ProgressBar) bindings[8]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // These tags were only needed to locate the two views, so they are cleared once mapping is
        // done.
        this.mboundView0.setTag(null);
        this.userAvatar.setTag(null);
        // Tags root with this binding, so a later bind or getBinding on the same view returns this
        // binding.
        setRootTag(root);
        // Makes sure the first executeBindings applies the avatar values even if no entity is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x8 alone is enough because 0x8 & 0xd and 0x8 & 0xe
                // are both non-zero, so both avatar blocks run.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.messageBindEntity is known here. Any other id returns false and leaves state
        // unchanged, and a value of the wrong type for the known id fails the cast.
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
        // Moves the slot 2 listener from the previous entity to this one, or drops it for null, so
        // a notifyChange on the entity reaches onChangeMessageBindEntity.
        updateRegistration(2, MessageBindEntity);
        this.mMessageBindEntity = MessageBindEntity;
        synchronized(this) {
            // Flag 2 lies in both masks, 0xd and 0xe, so a new entity refreshes visibility and
            // image together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.messageBindEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true makes the base
        // class schedule a rebind; unknown slots return false.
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
        // Only BR._all, which ObservableField.set and notifyChange send, marks the flag dirty. A
        // change reported for a specific property id returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageBindEntityUserAvatarUrl(androidx.databinding.ObservableField<java.lang.String> MessageBindEntityUserAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageBindEntity(com.welbefen.kit.internal.im.bean.MessageBindEntity MessageBindEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means that changes arriving while the
        // bindings run set fresh bits and get their own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean messageBindEntityIsUserAvatarShowGet = null;
        com.welbefen.kit.internal.im.bean.MessageBindEntity messageBindEntity = mMessageBindEntity;
        java.lang.String messageBindEntityUserAvatarUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> messageBindEntityUserAvatarUrl = null;
        androidx.databinding.ObservableField<java.lang.Boolean> messageBindEntityIsUserAvatarShow = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd covers flags 0, 2 and 3. A URL-only change (0x2) gives 0x2 & 0xd = 0 and
                // skips this block.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (messageBindEntity != null) {
                        // read messageBindEntity.isUserAvatarShow
                        messageBindEntityIsUserAvatarShow = messageBindEntity.isUserAvatarShow;
                    }
                    // Re-registers slot 0 on the field of the current entity, or on null when
                    // there is none, so the listener follows whichever entity is current.
                    updateRegistration(0, messageBindEntityIsUserAvatarShow);

                    if (messageBindEntityIsUserAvatarShow != null) {
                        // read messageBindEntity.isUserAvatarShow.get()
                        messageBindEntityIsUserAvatarShowGet = messageBindEntityIsUserAvatarShow.get();
                    }
                }
                // 0xe covers flags 1, 2 and 3. A visibility-only change (0x1) gives 0x1 & 0xe = 0
                // and skips this block.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (messageBindEntity != null) {
                        // read messageBindEntity.userAvatarUrl
                        messageBindEntityUserAvatarUrl = messageBindEntity.userAvatarUrl;
                    }
                    updateRegistration(1, messageBindEntityUserAvatarUrl);

                    if (messageBindEntityUserAvatarUrl != null) {
                        // read messageBindEntity.userAvatarUrl.get()
                        messageBindEntityUserAvatarUrlGet = messageBindEntityUserAvatarUrl.get();
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The value is null when the entity or its field is missing, and it is passed on as
            // is.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.userAvatar, messageBindEntityIsUserAvatarShowGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The URL can be null for the same reasons; the three int arguments are fixed at 0.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.userAvatar, messageBindEntityUserAvatarUrlGet, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageBindEntity.isUserAvatarShow
        flag 1 (0x2L): messageBindEntity.userAvatarUrl
        flag 2 (0x4L): messageBindEntity
        flag 3 (0x8L): null
    flag mapping end*/
}

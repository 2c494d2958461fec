/*
 * Binds a MessageBindEntity to the file-message views and updates only what changed. Every source
 * of change sets a bit in the shared mDirtyFlags mask, always under the instance lock. These
 * sources are replacing the entity, a set() on its fileIcon, fileName or userAvatarUrl fields, a
 * fileSize notification from the entity, and invalidateAll. The base class later calls
 * executeBindings. It takes and clears the mask, re-reads only the values whose bits are set, and
 * pushes them to the views through CommonBindAdapter. Each updateRegistration slot number (0–3) is
 * also the localFieldId that onFieldChange switches on, so the two must stay in step.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class MxConversationMessageFileToBindingImpl extends MxConversationMessageFileToBinding {

    /**
     * The layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slots in the bindings array for views found by id. Slots 0–4 (root
     * frame, thumbnail, name, size, avatar) are not listed here, because mapBindings finds them by
     * their layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welbefen.kit.R.id.mx_message_descript_header, 5);
        sViewsWithIds.put(com.welbefen.kit.R.id.mx_message_items_new_reminder, 6);
        sViewsWithIds.put(com.welbefen.kit.R.id.message_time, 7);
        sViewsWithIds.put(com.welbefen.kit.R.id.message_forward_selected, 8);
        sViewsWithIds.put(com.welbefen.kit.R.id.uploading_pb, 9);
        sViewsWithIds.put(com.welbefen.kit.R.id.message_state, 10);
        sViewsWithIds.put(com.welbefen.kit.R.id.ll_file_root, 11);
        sViewsWithIds.put(com.welbefen.kit.R.id.file_click_area, 12);
        sViewsWithIds.put(com.welbefen.kit.R.id.upload_progress, 13);
        sViewsWithIds.put(com.welbefen.kit.R.id.no_file_name, 14);
        sViewsWithIds.put(com.welbefen.kit.R.id.mx_message_read_marker, 15);
        sViewsWithIds.put(com.welbefen.kit.R.id.iv_top_triangle, 16);
        sViewsWithIds.put(com.welbefen.kit.R.id.forward_click_view, 17);
    }

    /**
     * mapBindings walks the tree under root and fills an array of 18 slots, indices 0–17.
     */
    public MxConversationMessageFileToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index is cast to its constructor parameter's type, so a change in the layout's
     * view order or types must be matched here or the cast fails.
     */
    private MxConversationMessageFileToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[12]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[2]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[15]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[14]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[13]
            , (android.widget.ProgressBar) bindings[9]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[4]
            );
        // These five views were found through their layout tags; their tags are reset to null once
        // the references are held.
        this.fileName.setTag(null);
        this.fileSize.setTag(null);
        this.fileThumb.setTag(null);
        this.llParent.setTag(null);
        this.userAvatar.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Sets flag 5 (0x20), which appears in every mask tested in executeBindings, so the first
        // pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x20 alone already selects every branch, so any
                // other pending bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings to check, so any set bit is the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the messagebindEntity id is accepted. Any other id returns false and changes
        // nothing, and an object of the wrong type raises ClassCastException.
        if (BR.messagebindEntity == variableId) {
            setMessagebindEntity((com.welbefen.kit.internal.im.bean.MessageBindEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessagebindEntity(@Nullable com.welbefen.kit.internal.im.bean.MessageBindEntity Messagebind_entity) {
        // Moves the slot-3 listener from the previous entity to this one, so later changes on the
        // old entity no longer dirty this binding; null simply unregisters.
        updateRegistration(3, Messagebind_entity);
        this.mMessagebindEntity = Messagebind_entity;
        synchronized(this) {
            // Bit 0x8 is part of the masks 0x29, 0x2a, 0x2c and 0x38, so replacing the entity
            // re-reads and rebinds all four values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.messagebindEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true return means a bit was set,
        // which the base class takes as a reason to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMessagebindEntityFileIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeMessagebindEntityFileName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMessagebindEntityUserAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMessagebindEntity((com.welbefen.kit.internal.im.bean.MessageBindEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessagebindEntityFileIcon(androidx.databinding.ObservableField<java.lang.Integer> MessagebindEntityFileIcon, int fieldId) {
        // ObservableField.set reports its change with BR._all, so every set() on fileIcon lands
        // here. Example: the dirty mask becomes 0x1, which only the thumbnail's 0x29 branch
        // selects.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessagebindEntityFileName(androidx.databinding.ObservableField<java.lang.String> MessagebindEntityFileName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessagebindEntityUserAvatarUrl(androidx.databinding.ObservableField<java.lang.String> MessagebindEntityUserAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessagebindEntity(com.welbefen.kit.internal.im.bean.MessageBindEntity MessagebindEntity, int fieldId) {
        // BR._all re-reads everything, as a new entity does. BR.fileSize sets 0x10, which only the
        // 0x38 masks contain, so only getFileSize is called again and only the size view is
        // rewritten. Any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.fileSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is taken and cleared under the lock, so a change that arrives while views are
        // being written sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the entity or one of its fields is null:
        // null strings, and 0 for the icon.
        int MessagebindEntityFileIconGet = 0;
        com.welbefen.kit.internal.im.bean.MessageBindEntity messagebindEntity = mMessagebindEntity;
        java.lang.String messagebindEntityFileSize = null;
        androidx.databinding.ObservableField<java.lang.String> messagebindEntityFileName = null;
        java.lang.String messagebindEntityFileNameGet = null;
        java.lang.String messagebindEntityUserAvatarUrlGet = null;
        int dataBindingInt = 0;
        androidx.databinding.ObservableField<java.lang.String> messagebindEntityUserAvatarUrl = null;
        androidx.databinding.ObservableField<java.lang.Integer> messagebindEntityFileIcon = null;

        // The placeholder is needed only when the avatar is rebound, which uses the same 0x2c
        // mask.
        if ((dirtyFlags & 0x2cL) != 0) {
            // placeholder drawable for the avatar
            dataBindingInt = R.drawable.mx_default_icon_avatar;
        }
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 combines fileIcon (0x1), entity (0x8) and invalidateAll (0x20).
            if ((dirtyFlags & 0x29L) != 0) {
                    // read messagebindEntity.fileIcon
                    messagebindEntityFileIcon = (messagebindEntity != null) ? messagebindEntity.fileIcon : null;
                    // The slot is registered again on every read so the listener follows whichever
                    // ObservableField the current entity holds; a null field drops it.
                    updateRegistration(0, messagebindEntityFileIcon);


                    if (messagebindEntityFileIcon != null) {
                        // read messagebindEntity.fileIcon.get()
                        MessagebindEntityFileIconGet = ViewDataBinding.safeUnbox(messagebindEntityFileIcon.get());
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                    // read messagebindEntity.fileName
                    messagebindEntityFileName = (messagebindEntity != null) ? messagebindEntity.fileName : null;
                    updateRegistration(1, messagebindEntityFileName);


                    if (messagebindEntityFileName != null) {
                        // read messagebindEntity.fileName.get()
                        messagebindEntityFileNameGet = messagebindEntityFileName.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                    // read messagebindEntity.userAvatarUrl
                    messagebindEntityUserAvatarUrl = (messagebindEntity != null) ? messagebindEntity.userAvatarUrl : null;
                    updateRegistration(2, messagebindEntityUserAvatarUrl);


                    if (messagebindEntityUserAvatarUrl != null) {
                        // read messagebindEntity.userAvatarUrl.get()
                        messagebindEntityUserAvatarUrlGet = messagebindEntityUserAvatarUrl.get();
                    }
            }
            // getFileSize is a plain getter with no observable field, so it is re-read only for a
            // new entity (0x8), a fileSize notification (0x10) or invalidateAll (0x20).
            if ((dirtyFlags & 0x38L) != 0) {


                    if (messagebindEntity != null) {
                        // read messagebindEntity.getFileSize()
                        messagebindEntityFileSize = messagebindEntity.getFileSize();
                    }
            }
        }
        // View writes come after all reads, and each is gated by the same mask as the read that
        // feeds it.
        if ((dirtyFlags & 0x2aL) != 0) {

            CommonBindAdapter.onBindData(this.fileName, messagebindEntityFileNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            CommonBindAdapter.onBindData(this.fileSize, messagebindEntityFileSize);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            CommonBindAdapter.setImageUri(this.fileThumb, MessagebindEntityFileIconGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The avatar gets the URL together with the placeholder drawable, and the last two
            // arguments are 0 on every call.
            CommonBindAdapter.setImageUri(this.userAvatar, messagebindEntityUserAvatarUrlGet, dataBindingInt, 0, 0);
        }
    }
    /**
     * The field starts with every bit set, but the constructor's invalidateAll replaces it with
     * 0x20 before any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messagebindEntity.fileIcon
        flag 1 (0x2L): messagebindEntity.fileName
        flag 2 (0x4L): messagebindEntity.userAvatarUrl
        flag 3 (0x8L): messagebindEntity
        flag 4 (0x10L): messagebindEntity.fileSize
        flag 5 (0x20L): null
    flag mapping end*/
}

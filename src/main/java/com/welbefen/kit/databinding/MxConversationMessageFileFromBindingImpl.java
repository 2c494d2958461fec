/*
 * Implements the file-message row binding. It resolves the row's views once and then keeps five of
 * them in step with a MessageBindEntity through a bit set of dirty flags. Three sources each OR a
 * bit into mDirtyFlags and request a rebind: setMessagebindEntity, property notifications from the
 * entity, and set() calls on its three ObservableFields (fileIcon, fileName, userAvatarUrl).
 * executeBindings later takes the flags under the lock, reads only the entity members whose bits
 * are set and pushes them into the views through CommonBindAdapter. Bit 0x80 is the full-rebind
 * bit set by invalidateAll, and every mask contains it, so an invalidate refreshes all views.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class MxConversationMessageFileFromBindingImpl extends MxConversationMessageFileFromBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids listed here take slots 6 to 15. Slots 1 to 5 are the views that carry binding
        // expressions and are found by their tags instead, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mx_message_descript_header, 6);
        sViewsWithIds.put(R.id.mx_message_items_new_reminder, 7);
        sViewsWithIds.put(R.id.message_time, 8);
        sViewsWithIds.put(R.id.message_forward_selected, 9);
        sViewsWithIds.put(R.id.ll_file_root, 10);
        sViewsWithIds.put(R.id.iv_top_triangle, 11);
        sViewsWithIds.put(R.id.file_click_area, 12);
        sViewsWithIds.put(R.id.no_file_name, 13);
        sViewsWithIds.put(R.id.mx_message_read_marker, 14);
        sViewsWithIds.put(R.id.forward_click_view, 15);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MxConversationMessageFileFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots hold the root, five expression views and ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MxConversationMessageFileFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observed slots, matching the registration ids 0 to 3 used
        // with updateRegistration and the cases in onFieldChange. The casts follow the parent
        // constructor order; for example, fileName comes from slot 4 and userAvatar from slot 1.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[12]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[4]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageButton) bindings[9]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[14]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[13]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[2]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[1]
            );
        // mapBindings found these views by their binding tags, which are cleared once the views
        // are held in fields.
        this.fileName.setTag(null);
        this.fileSize.setTag(null);
        this.fileThumb.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.senderName.setTag(null);
        this.userAvatar.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even when no
        // entity has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is needed, because every mask in executeBindings
                // includes 0x80 and the per-member bits it overwrites would add nothing.
                mDirtyFlags = 0x80L;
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
        // Routes a variable by its BR id. Any other id returns false, so the caller can tell the
        // variable was not taken.
        if (BR.messagebindEntity == variableId) {
            setMessagebindEntity((com.welbefen.kit.internal.im.bean.MessageBindEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessagebindEntity(@Nullable com.welbefen.kit.internal.im.bean.MessageBindEntity Messagebind_Entity) {
        // Registers the new entity under local id 3, which drops the listener on any previous
        // entity, so the new entity's property notifications reach onChangeMessagebindEntity.
        updateRegistration(3, Messagebind_Entity);
        this.mMessagebindEntity = Messagebind_Entity;
        synchronized(this) {
            // Bit 0x8 is part of every read mask, so a new entity refreshes all six view updates.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the variable itself changed, separately from the
        // view rebind requested next.
        notifyPropertyChanged(BR.messagebindEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 to 2 are the entity's
        // ObservableFields and 3 is the entity itself. The return value reports whether a rebind
        // is needed.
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
        // ObservableField reports a set() as a whole-object change, so only BR._all marks bit 0x1
        // and any other id is ignored.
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
    /**
     * Maps each entity property id to its own bit, so a change redraws only the views that read
     * that property. For example, a BR.fileSize notification sets 0x40, which matches only the
     * 0xc8 mask and rebinds fileSize alone. BR._all sets 0x8, which every mask contains.
     */
    private boolean onChangeMessagebindEntity(com.welbefen.kit.internal.im.bean.MessageBindEntity MessagebindEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.senderName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.senderNameShow) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.fileSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // These defaults are what the views receive when the entity or one of its fields is null:
        // null text, icon 0 and a false sender-name visibility.
        long dirtyFlags = 0;
        int messagebindEntityFileIconGet = 0;
        boolean messagebindEntitySenderNameShowGet = false;
        java.lang.String messagebindEntityUserAvatarUrlGet = null;
        java.lang.String messagebindEntityFileNameGet = null;
        com.welbefen.kit.internal.im.bean.MessageBindEntity messagebindEntity = mMessagebindEntity;
        androidx.databinding.ObservableField<java.lang.String> messagebindEntityUserAvatarUrl = null;
        androidx.databinding.ObservableField<java.lang.String> messagebindEntityFileName = null;
        java.lang.Integer messagebindEntityFileIconGet1 = null;
        java.lang.String messagebindEntityFileSize = null;
        androidx.databinding.ObservableField<java.lang.Integer> messagebindEntityFileIcon = null;
        int userAvatarUrlDefaultUrl = 0;
        java.lang.String messagebindEntitySenderNameGet = null;

        // Takes and clears the flags under the lock, so changes that arrive while the views are
        // being updated set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xff covers all eight flags. Each mask below combines one member's own bit with 0x8 (new
        // entity) and 0x80 (invalidate).
        if ((dirtyFlags & 0xffL) != 0) {



                // 0xa8 = 0x80 | 0x20 | 0x08, so senderNameShow is re-read on an invalidate, on a
                // new entity, or when that property alone changed.
                if (((dirtyFlags & 0xa8L) != 0)) {
                        if (messagebindEntity != null) {
                            // read messagebindEntity.senderNameShow
                            messagebindEntitySenderNameShowGet = messagebindEntity.isSenderNameShow();
                        }
                }
                if (((dirtyFlags & 0x89L) != 0)) {

                        if (messagebindEntity != null) {
                            // read messagebindEntity.fileIcon
                            messagebindEntityFileIcon = messagebindEntity.fileIcon;
                        }
                        // Runs even when the field is null, so a registration left on a previous
                        // entity's fileIcon is removed.
                        updateRegistration(0, messagebindEntityFileIcon);


                        if (messagebindEntityFileIcon != null) {
                            // read messagebindEntity.fileIcon.get()
                            messagebindEntityFileIconGet1 = messagebindEntityFileIcon.get();
                        }
                        // Guards the unboxing: a null Integer leaves the icon at 0 instead of
                        // throwing.
                        if (messagebindEntityFileIconGet1!= null) {
                            // read messagebindEntity.fileIcon.get()
                            messagebindEntityFileIconGet = messagebindEntityFileIconGet1;
                        }
                }
                if (((dirtyFlags & 0x8aL) != 0)) {

                        if (messagebindEntity != null) {
                            // read messagebindEntity.fileName
                            messagebindEntityFileName = messagebindEntity.fileName;
                        }
                        // Re-registering the current fileName field means a later set() on it
                        // reaches onChangeMessagebindEntityFileName and sets bit 0x2.
                        updateRegistration(1, messagebindEntityFileName);


                        if (messagebindEntityFileName != null) {
                            // read messagebindEntity.fileName.get()
                            messagebindEntityFileNameGet = messagebindEntityFileName.get();
                        }
                }
            if ((dirtyFlags & 0x8cL) != 0) {

                    if (messagebindEntity != null) {
                        // read messagebindEntity.userAvatarUrl
                        messagebindEntityUserAvatarUrl = messagebindEntity.userAvatarUrl;
                    }
                    updateRegistration(2, messagebindEntityUserAvatarUrl);


                    if (messagebindEntityUserAvatarUrl != null) {
                        // read messagebindEntity.userAvatarUrl.get()
                        messagebindEntityUserAvatarUrlGet = messagebindEntityUserAvatarUrl.get();
                    }

                // The fallback drawable is assigned only when the avatar is being rebound, and
                // that is also the only place it is passed on.
                userAvatarUrlDefaultUrl = R.drawable.mx_default_icon_avatar;
            }
                // fileSize and senderName are read through plain getters rather than
                // ObservableFields, so their changes arrive only through the entity's own
                // notifications on bits 0x40 and 0x10.
                if (((dirtyFlags & 0xc8L) != 0)) {

                        if (messagebindEntity != null) {
                            // read messagebindEntity.fileSize
                            messagebindEntityFileSize = messagebindEntity.getFileSize();
                        }
                }
                if (((dirtyFlags & 0x98L) != 0)) {

                        if (messagebindEntity != null) {
                            // read messagebindEntity.senderName
                            messagebindEntitySenderNameGet = messagebindEntity.getSenderName();
                        }
                }
        }
        // View writes happen after all reads, and each is gated by the same mask as its read, so a
        // view is touched only when its inputs may have changed. For example, dirtyFlags 0x2 from
        // a fileName set() passes only the 0x8a test and updates just the fileName view.
        if ((dirtyFlags & 0x8aL) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.fileName, messagebindEntityFileNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.fileSize, messagebindEntityFileSize);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // fileThumb receives the resource int, which is 0 when the entity or its icon is null.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.fileThumb, messagebindEntityFileIconGet);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.senderName, messagebindEntitySenderNameGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setIsVisible(this.senderName, messagebindEntitySenderNameShowGet);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.userAvatar, messagebindEntityUserAvatarUrlGet, userAvatarUrlDefaultUrl, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messagebindEntity.fileIcon
        flag 1 (0x2L): messagebindEntity.fileName
        flag 2 (0x4L): messagebindEntity.userAvatarUrl
        flag 3 (0x8L): messagebindEntity
        flag 4 (0x10L): messagebindEntity.senderName
        flag 5 (0x20L): messagebindEntity.senderNameShow
        flag 6 (0x40L): messagebindEntity.fileSize
        flag 7 (0x80L): null
    flag mapping end*/
}

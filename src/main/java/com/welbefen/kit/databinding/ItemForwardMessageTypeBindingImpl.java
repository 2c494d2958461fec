/*
 * Keeps a swipeable forwarded-message row in step with an ItemCollectionChatViewModel. Setting the
 * view model, or a change in one of its four ObservableFields, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings rereads just the values whose bits are set and writes them to
 * the title, content, user name and time views. It also re-registers listeners on the fields it
 * rereads. A delete command and a detail command are attached to click targets only when the view
 * model is replaced or everything is invalidated.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;

public class ItemForwardMessageTypeBindingImpl extends ItemForwardMessageTypeBinding {

    /**
     * Both tables are null: the layout has no included layouts and no views known only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.gt.library.widget.view.SwipeMenuLayout mboundView0;
    /**
     * mboundView1 is a detail click target and mboundView6 shows the create time. Neither is
     * exposed on the superclass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Bits 0x1 to 0x8 stand for slots 0 to 3 (title, context, user name, create time), 0x10 for
     * the variable and 0x20 for invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemForwardMessageTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are mapped, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemForwardMessageTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the slot count, so ids 0 to 3 are valid in onFieldChange. Indexes 7, 2, 5, 4
        // and 3 go to the superclass in its parameter order.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // Tags are cleared once views are held in fields, then the binding is attached to the
        // root. invalidateAll schedules the first full pass.
        this.delete.setTag(null);
        this.fileClickArea.setTag(null);
        this.mboundView0 = (com.gt.library.widget.view.SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.safeboxUserName.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is inside every mask below, so this reaches every read and write in the next
            // pass.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means some view may still show an old value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only itemForwardMessage is accepted. Other ids return false.
        boolean variableSet = true;
        if (BR.itemForwardMessage == variableId) {
            setItemForwardMessage((com.gt.viewmodel.person.collection.ItemCollectionChatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemForwardMessage(@Nullable com.gt.viewmodel.person.collection.ItemCollectionChatViewModel ItemForwardMessage) {
        this.mItemForwardMessage = ItemForwardMessage;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.itemForwardMessage);
        super.requestRebind();
    }


    /**
     * The slot ids match the updateRegistration calls. Slot 2 is the user name and slot 3 the
     * create time, which is not the order they are registered below.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemForwardMessageObsTitle((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);

            case 1:
                return onChangeItemForwardMessageObsContext((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);

            case 2:
                return onChangeItemForwardMessageObsUserName((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);

            case 3:
                return onChangeItemForwardMessageObsCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);

        }
        return false;
    }

    /**
     * Marks only on BR._all, the id ObservableField.set reports. Other ids return false.
     */
    private boolean onChangeItemForwardMessageObsTitle(androidx.databinding.ObservableField<android.text.Spanned> ItemForwardMessageObsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemForwardMessageObsContext(androidx.databinding.ObservableField<java.lang.String> ItemForwardMessageObsContext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemForwardMessageObsUserName(androidx.databinding.ObservableField<android.text.Spanned> ItemForwardMessageObsUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemForwardMessageObsCreateTime(androidx.databinding.ObservableField<java.lang.String> ItemForwardMessageObsCreateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Values are read first, then written, each guarded by the same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock lets a change that arrives mid-pass trigger another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // --- variables ---
        com.gt.viewmodel.person.collection.ItemCollectionChatViewModel ItemForwardMessage = mItemForwardMessage;
        com.gt.base.binding.command.BindingCommand ItemForwardMessageItemClickDetailChatMessage = null;
        com.gt.base.binding.command.BindingCommand ItemForwardMessageItemClickDeleteChatMessage = null;
        android.text.Spanned ItemForwardMessageObsTitleGet = null;
        java.lang.String ItemForwardMessageObsContextGet = null;
        android.text.Spanned ItemForwardMessageObsUserNameGet = null;
        java.lang.String ItemForwardMessageObsCreateTimeGet = null;
        // --- fields ---
        androidx.databinding.ObservableField<android.text.Spanned> ItemForwardMessageObsTitle = null;
        androidx.databinding.ObservableField<java.lang.String> ItemForwardMessageObsContext = null;
        androidx.databinding.ObservableField<android.text.Spanned> ItemForwardMessageObsUserName = null;
        androidx.databinding.ObservableField<java.lang.String> ItemForwardMessageObsCreateTime = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is the title slot, the variable and invalidateAll. A null model clears the
            // title.
            if ((dirtyFlags & 0x31L) != 0) {
                // read itemForwardMessage != null ? itemForwardMessage.obsTitle : null
                ItemForwardMessageObsTitle = (ItemForwardMessage != null) ? ItemForwardMessage.obsTitle : null;
                updateRegistration(0, ItemForwardMessageObsTitle);
                // read itemForwardMessage.obsTitle.get()
                ItemForwardMessageObsTitleGet = (ItemForwardMessageObsTitle != null) ? ItemForwardMessageObsTitle.get() : null;
            }
            // The commands are plain fields without listeners, so only a view model change or
            // invalidateAll refreshes them.
            if ((dirtyFlags & 0x30L) != 0) {
                // read itemForwardMessage != null ? itemForwardMessage.itemClickDetailChatMessage : null
                ItemForwardMessageItemClickDetailChatMessage = (ItemForwardMessage != null) ? ItemForwardMessage.itemClickDetailChatMessage : null;
                // read itemForwardMessage != null ? itemForwardMessage.itemClickDeleteChatMessage : null
                ItemForwardMessageItemClickDeleteChatMessage = (ItemForwardMessage != null) ? ItemForwardMessage.itemClickDeleteChatMessage : null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read itemForwardMessage != null ? itemForwardMessage.obsContext : null
                ItemForwardMessageObsContext = (ItemForwardMessage != null) ? ItemForwardMessage.obsContext : null;
                updateRegistration(1, ItemForwardMessageObsContext);
                // read itemForwardMessage.obsContext.get()
                ItemForwardMessageObsContextGet = (ItemForwardMessageObsContext != null) ? ItemForwardMessageObsContext.get() : null;
            }
            // Registration order does not matter, because each slot id is fixed. A null field
            // unregisters that slot's old listener.
            if ((dirtyFlags & 0x38L) != 0) {
                // read itemForwardMessage != null ? itemForwardMessage.obsCreateTime : null
                ItemForwardMessageObsCreateTime = (ItemForwardMessage != null) ? ItemForwardMessage.obsCreateTime : null;
                updateRegistration(3, ItemForwardMessageObsCreateTime);
                // read itemForwardMessage.obsCreateTime.get()
                ItemForwardMessageObsCreateTimeGet = (ItemForwardMessageObsCreateTime != null) ? ItemForwardMessageObsCreateTime.get() : null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read itemForwardMessage != null ? itemForwardMessage.obsUserName : null
                ItemForwardMessageObsUserName = (ItemForwardMessage != null) ? ItemForwardMessage.obsUserName : null;
                updateRegistration(2, ItemForwardMessageObsUserName);
                // read itemForwardMessage.obsUserName.get()
                ItemForwardMessageObsUserNameGet = (ItemForwardMessageObsUserName != null) ? ItemForwardMessageObsUserName.get() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // Delete gets the delete command. The detail command goes to the four views below, so
            // a tap on the title, content, click area or row body opens the same detail.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.delete, ItemForwardMessageItemClickDeleteChatMessage, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fileClickArea, ItemForwardMessageItemClickDetailChatMessage, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, ItemForwardMessageItemClickDetailChatMessage, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvContent, ItemForwardMessageItemClickDetailChatMessage, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTitle, ItemForwardMessageItemClickDetailChatMessage, false, null, false);
        }
        // For example, only obsCreateTime firing gives 0x8. Only the 0x38 read and this write
        // match, so only the time text changes.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ItemForwardMessageObsCreateTimeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.safeboxUserName, ItemForwardMessageObsUserNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The content goes through SpannableTextView's own setText, unlike the other texts,
            // which use TextViewBindingAdapter.
            this.tvContent.setText(ItemForwardMessageObsContextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null model or field writes null, which clears the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ItemForwardMessageObsTitleGet);
        }
    }
}

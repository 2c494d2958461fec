/*
 * Binds a voice-type collection item row to an ItemCollectionChatViewModel. Three ObservableField
 * properties drive the creation-time, voice-duration and user-name texts. Two commands from the
 * model become click handlers: one on the delete view, one on the voice play layout. Setting the
 * model, or a change in a registered observable, sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings snapshots the bits and updates only the views whose mask matches. The slots 0 to
 * 2 passed to updateRegistration must agree with the cases in onFieldChange and with the flag
 * mapping at the end.
 */
package com.welbefen.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.gt.viewmodel.person.collection.ItemCollectionChatViewModel;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ItemCollectionVoiceTypeBindingImpl extends ItemCollectionVoiceTypeBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The play-animation image has an id but no binding tag, so mapBindings finds it by id and
        // stores it at index 6, after the tagged indices 0 to 5; that is why 7 views are
        // requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_voice_play_anim_tv, 6);
    }
    /**
     * The root swipe layout is kept only so its tag can be cleared; no value is bound to it.
     */
    @NonNull
    private final com.gt.library.widget.view.SwipeMenuLayout mboundView0;
    /**
     * Shows the value of obsCreateTime.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Holds one bit per source, as in the flag mapping, guarded by synchronized(this); the
     * constructor's invalidateAll replaces the initial all-bits value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemCollectionVoiceTypeBindingImpl(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCollectionVoiceTypeBindingImpl(DataBindingComponent _bindingComponent, View _root
        , Object[] _bindings) {
        // 3 is the number of observable slots. The image at index 6 is only exposed as a field: it
        // is never bound and its tag is never cleared.
        super(_bindingComponent, _root, 3
            , (android.widget.TextView) _bindings[5]
            , (android.widget.TextView) _bindings[2]
            , (android.widget.LinearLayout) _bindings[1]
            , (android.widget.ImageView) _bindings[6]
            , (android.widget.TextView) _bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate the views.
        this.delete.setTag(null);
        this.mboundView0 = (com.gt.library.widget.view.SwipeMenuLayout) _bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) _bindings[4];
        this.mboundView4.setTag(null);
        this.messageVoiceDuration.setTag(null);
        this.messageVoicePlayAnimLayout.setTag(null);
        this.safeboxUserName.setTag(null);
        // Tags the root so the binding can be found again from its view.
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, present in every mask (0x19, 0x1a, 0x18, 0x1c), so a full
                // invalidation refreshes every view and both click handlers.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the itemVoiceMessage id is accepted; any other id returns false.
        if (BR.itemVoiceMessage == variableId) {
            setItemVoiceMessage((ItemCollectionChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemVoiceMessage(@Nullable ItemCollectionChatViewModel ItemVoiceMessage) {
        this.mItemVoiceMessage = ItemVoiceMessage;
        synchronized(this) {
            // 0x8 is in every mask, so a new model refreshes everything; for example 0x8 & 0x1a is
            // nonzero.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemVoiceMessage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemVoiceMessageObsCreateTime((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemVoiceMessageObsVoiceDuration((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemVoiceMessageObsUserName((ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemVoiceMessageObsCreateTime(ObservableField<java.lang.String> ItemVoiceMessageObsCreateTime, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks the field dirty; any
        // other id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 matches only mask 0x19, which re-sets the creation-time text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVoiceMessageObsVoiceDuration(ObservableField<java.lang.String> ItemVoiceMessageObsVoiceDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 matches only mask 0x1a, which re-sets the duration text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVoiceMessageObsUserName(ObservableField<android.text.Spanned> ItemVoiceMessageObsUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 matches only mask 0x1c, which re-sets the user-name text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the setters' lock, so a change arriving mid-pass stays pending
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemVoiceMessageObsCreateTimeGet = null;
        java.lang.String itemVoiceMessageObsVoiceDurationGet = null;
        com.gt.base.binding.command.BindingCommand itemVoiceMessageItemClickDetailChatMessage = null;
        android.text.Spanned itemVoiceMessageObsUserNameGet = null;
        com.gt.base.binding.command.BindingCommand itemVoiceMessageItemClickDeleteChatMessage = null;
        com.gt.viewmodel.person.collection.ItemCollectionChatViewModel itemVoiceMessage = mItemVoiceMessage;
        ObservableField<java.lang.String> itemVoiceMessageObsCreateTime = null;
        ObservableField<java.lang.String> itemVoiceMessageObsVoiceDuration = null;
        ObservableField<android.text.Spanned> itemVoiceMessageObsUserName = null;

        // 0x1f covers all five flag bits; with an empty snapshot the pass does nothing.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read itemVoiceMessage.obsCreateTime
                    itemVoiceMessageObsCreateTime = null;
                if (itemVoiceMessage != null) {
                    // read itemVoiceMessage.obsCreateTime
                    itemVoiceMessageObsCreateTime = itemVoiceMessage.obsCreateTime;
                }
                // Listens to the current observable in slot 0 and drops any earlier listener in
                // that slot; with null it only drops.
                updateRegistration(0, itemVoiceMessageObsCreateTime);


                if (itemVoiceMessageObsCreateTime != null) {
                    // read itemVoiceMessage.obsCreateTime.get()
                    itemVoiceMessageObsCreateTimeGet = itemVoiceMessageObsCreateTime.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                    // read itemVoiceMessage.obsVoiceDuration
                    itemVoiceMessageObsVoiceDuration = null;
                if (itemVoiceMessage != null) {
                    // read itemVoiceMessage.obsVoiceDuration
                    itemVoiceMessageObsVoiceDuration = itemVoiceMessage.obsVoiceDuration;
                }
                updateRegistration(1, itemVoiceMessageObsVoiceDuration);


                if (itemVoiceMessageObsVoiceDuration != null) {
                    // read itemVoiceMessage.obsVoiceDuration.get()
                    itemVoiceMessageObsVoiceDurationGet = itemVoiceMessageObsVoiceDuration.get();
                }
            }
            // Both commands are plain fields sharing mask 0x18, so they are re-read only for a new
            // model or a full invalidation; with a null model both stay null.
            if ((dirtyFlags & 0x18L) != 0) {

                if (itemVoiceMessage != null) {
                    // read itemVoiceMessage.itemClickDetailChatMessage
                    itemVoiceMessageItemClickDetailChatMessage = itemVoiceMessage.itemClickDetailChatMessage;
                    // read itemVoiceMessage.itemClickDeleteChatMessage
                    itemVoiceMessageItemClickDeleteChatMessage = itemVoiceMessage.itemClickDeleteChatMessage;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                    // read itemVoiceMessage.obsUserName
                    itemVoiceMessageObsUserName = null;
                if (itemVoiceMessage != null) {
                    // read itemVoiceMessage.obsUserName
                    itemVoiceMessageObsUserName = itemVoiceMessage.obsUserName;
                }
                // Slot 2 must match case 2 in onFieldChange and flag 0x4.
                updateRegistration(2, itemVoiceMessageObsUserName);


                if (itemVoiceMessageObsUserName != null) {
                    // read itemVoiceMessage.obsUserName.get()
                    itemVoiceMessageObsUserNameGet = itemVoiceMessageObsUserName.get();
                }
            }
        }
        // Both click handlers are re-attached together. The delete command goes to the delete view
        // and the detail command goes to the voice play layout.
        if ((dirtyFlags & 0x18L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.delete, itemVoiceMessageItemClickDeleteChatMessage, false, (java.lang.Boolean) null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.messageVoicePlayAnimLayout, itemVoiceMessageItemClickDetailChatMessage, false, (java.lang.Boolean) null, false);
        }
        // Only a change in obsCreateTime, a new model or a full invalidation reaches this line.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemVoiceMessageObsCreateTimeGet);
        }
        // Only a change in obsVoiceDuration, a new model or a full invalidation reaches this line.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageVoiceDuration, itemVoiceMessageObsVoiceDurationGet);
        }
        // With no model or observable the user name is set to null.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.safeboxUserName, itemVoiceMessageObsUserNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemVoiceMessage.obsCreateTime
        flag 1 (0x2L): itemVoiceMessage.obsVoiceDuration
        flag 2 (0x4L): itemVoiceMessage.obsUserName
        flag 3 (0x8L): itemVoiceMessage
        flag 4 (0x10L): null
    flag mapping end*/
}

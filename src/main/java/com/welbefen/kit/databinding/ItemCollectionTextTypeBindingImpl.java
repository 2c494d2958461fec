/*
 * Binds a text-type collection item row to an ItemCollectionChatViewModel. Six ObservableField
 * properties of the view model drive the visibility and text of the collection message view, the
 * visibility and text of a spannable text view, the creation-time text and the user-name text, and
 * the model's delete command is attached to the delete view. Setting the model, or a change in any
 * registered observable, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes a snapshot of those bits and refreshes only the views whose mask matches. The slot numbers
 * 0 to 5 passed to updateRegistration must agree with the cases in onFieldChange and with the flag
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

public class ItemCollectionTextTypeBindingImpl extends ItemCollectionTextTypeBinding {

    /**
     * Both are null because the layout has no included layouts and every bound view carries a
     * binding tag, so mapBindings needs no id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root swipe layout is kept only so its tag can be cleared; executeBindings never sets a
     * value on it.
     */
    @NonNull
    private final com.gt.library.widget.view.SwipeMenuLayout mboundView0;
    /**
     * Gets its visibility from obsSpannableTextVisibility and its text from obsSpannableTextView,
     * through its own setText rather than TextViewBindingAdapter.
     */
    @NonNull
    private final com.welbefen.kit.internal.common.view.SpannableTextView mboundView2;
    /**
     * Shows the value of obsCreateTime.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Holds one bit per source, as listed in the flag mapping, and is guarded by
     * synchronized(this). It starts at all bits set, but the constructor's invalidateAll replaces
     * it with 0x80 at once.
     */
    private long mDirtyFlags = -1L;

    public ItemCollectionTextTypeBindingImpl(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        // mapBindings walks the inflated tree and returns 6 views by binding index: 0 root, 1
        // collection message, 2 spannable text, 3 user name, 4 creation time, 5 delete.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCollectionTextTypeBindingImpl(DataBindingComponent _bindingComponent, View _root
        , Object[] _bindings) {
        // The 6 passed to super is the number of observable slots (0 to 5), not the number of
        // views; the array indices cast here must match the layout's binding tags.
        super(_bindingComponent, _root, 6
            , (com.welbefen.kit.ui.widget.MXVariableTextView) _bindings[1]
            , (android.widget.TextView) _bindings[5]
            , (android.widget.TextView) _bindings[3]
            );
        // Clearing the tags that mapBindings used to find each view leaves the views' tags free
        // for other use.
        this.collectionMessage.setTag(null);
        this.delete.setTag(null);
        this.mboundView0 = (com.gt.library.widget.view.SwipeMenuLayout) _bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.welbefen.kit.internal.common.view.SpannableTextView) _bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) _bindings[4];
        this.mboundView4.setTag(null);
        this.safeboxUserName.setTag(null);
        // Tags the root so the binding can be found again from its view.
        setRootTag(_root);
        // Forces the first full bind, so every view is filled before the row is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and every mask in executeBindings includes it (0xc1, 0xc0, 0xc2,
                // 0xc4, 0xc8, 0xd0, 0xe0). A full invalidation therefore re-reads every observable
                // and sets every view, which is why plain assignment is enough here.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes in
        // a row collapse into one pass.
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
        // Only the itemTextViewModel id is accepted; any other id returns false, so the caller can
        // tell the variable does not belong to this layout.
        if (BR.itemTextViewModel == variableId) {
            // A value of the wrong type fails here with a ClassCastException.
            setItemTextViewModel((ItemCollectionChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemTextViewModel(@Nullable ItemCollectionChatViewModel ItemTextViewModel) {
        // The field is written before the flag is set, so the scheduled pass reads the new model.
        this.mItemTextViewModel = ItemTextViewModel;
        synchronized(this) {
            // 0x40 is in every mask, so a new model, or null, refreshes all six registrations and
            // all views; for example 0x40 & 0xd0 is nonzero.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners of this binding's own @Bindable property that it changed.
        notifyPropertyChanged(BR.itemTextViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes the base
        // class schedule a rebind, and false drops the event.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTextViewModelObsCollectionMsgVisibility((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemTextViewModelObsCollectionMsg((ObservableField<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeItemTextViewModelObsSpannableTextVisibility((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemTextViewModelObsSpannableTextView((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemTextViewModelObsCreateTime((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemTextViewModelObsUserName((ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTextViewModelObsCollectionMsgVisibility(ObservableField<java.lang.Boolean> ItemTextViewModelObsCollectionMsgVisibility, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id counts; any other field id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 matches only mask 0xc1, so only the collection message visibility is
                    // re-applied.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTextViewModelObsCollectionMsg(ObservableField<android.text.Spanned> ItemTextViewModelObsCollectionMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 matches only mask 0xc2, which re-sets the collection message text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTextViewModelObsSpannableTextVisibility(ObservableField<java.lang.Boolean> ItemTextViewModelObsSpannableTextVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 matches only mask 0xc4, which re-applies the spannable view's
                    // visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTextViewModelObsSpannableTextView(ObservableField<java.lang.String> ItemTextViewModelObsSpannableTextView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 matches only mask 0xc8, which re-sets the spannable view's text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTextViewModelObsCreateTime(ObservableField<java.lang.String> ItemTextViewModelObsCreateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x10 matches only mask 0xd0, which re-sets the creation-time text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTextViewModelObsUserName(ObservableField<android.text.Spanned> ItemTextViewModelObsUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x20 matches only mask 0xe0, which re-sets the user-name text.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the same lock the setters use, so a change that arrives
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTextViewModelObsSpannableTextViewGet = null;
        java.lang.Boolean itemTextViewModelObsCollectionMsgVisibilityGet = null;
        com.gt.base.binding.command.BindingCommand itemTextViewModelItemClickDeleteChatMessage = null;
        android.text.Spanned itemTextViewModelObsCollectionMsgGet = null;
        // The model is read once into a local, so the whole pass works on one instance even if the
        // setter runs meanwhile.
        com.gt.viewmodel.person.collection.ItemCollectionChatViewModel itemTextViewModel = mItemTextViewModel;
        android.text.Spanned itemTextViewModelObsUserNameGet = null;
        java.lang.String itemTextViewModelObsCreateTimeGet = null;
        java.lang.Boolean itemTextViewModelObsSpannableTextVisibilityGet = null;
        ObservableField<java.lang.Boolean> itemTextViewModelObsCollectionMsgVisibility = null;
        ObservableField<android.text.Spanned> itemTextViewModelObsCollectionMsg = null;
        ObservableField<java.lang.Boolean> itemTextViewModelObsSpannableTextVisibility = null;
        ObservableField<java.lang.String> itemTextViewModelObsSpannableTextView = null;
        ObservableField<java.lang.String> itemTextViewModelObsCreateTime = null;
        ObservableField<android.text.Spanned> itemTextViewModelObsUserName = null;

        // 0xff covers all eight flag bits; with an empty snapshot nothing is read or set.
        if ((dirtyFlags & 0xffL) != 0) {


            // For example, a change to obsCollectionMsgVisibility alone (0x1) enters here, while a
            // change to obsCreateTime alone (0x10) does not.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read itemTextViewModel.obsCollectionMsgVisibility
                    itemTextViewModelObsCollectionMsgVisibility = null;
                // With a null model the observable stays null, and later the view receives a null
                // value.
                if (itemTextViewModel != null) {
                    // read itemTextViewModel.obsCollectionMsgVisibility
                    itemTextViewModelObsCollectionMsgVisibility = itemTextViewModel.obsCollectionMsgVisibility;
                }
                // Listens to the current observable in slot 0 and drops the listener on any
                // previous one in that slot; with null it only drops, so a cleared model stops
                // sending updates.
                updateRegistration(0, itemTextViewModelObsCollectionMsgVisibility);


                if (itemTextViewModelObsCollectionMsgVisibility != null) {
                    // read itemTextViewModel.obsCollectionMsgVisibility.get()
                    itemTextViewModelObsCollectionMsgVisibilityGet = itemTextViewModelObsCollectionMsgVisibility.get();
                }
            }
            // The delete command is a plain field, not an observable, so it is not registered and
            // is re-read only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {



                    // read itemTextViewModel.itemClickDeleteChatMessage
                    itemTextViewModelItemClickDeleteChatMessage = null;
                if (itemTextViewModel != null) {
                    // read itemTextViewModel.itemClickDeleteChatMessage
                    itemTextViewModelItemClickDeleteChatMessage = itemTextViewModel.itemClickDeleteChatMessage;
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    // read itemTextViewModel.obsCollectionMsg
                    itemTextViewModelObsCollectionMsg = null;
                if (itemTextViewModel != null) {
                    // read itemTextViewModel.obsCollectionMsg
                    itemTextViewModelObsCollectionMsg = itemTextViewModel.obsCollectionMsg;
                }
                // Slot 1 must match case 1 in onFieldChange and flag 0x2.
                updateRegistration(1, itemTextViewModelObsCollectionMsg);


                if (itemTextViewModelObsCollectionMsg != null) {
                    // read itemTextViewModel.obsCollectionMsg.get()
                    itemTextViewModelObsCollectionMsgGet = itemTextViewModelObsCollectionMsg.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {



                    // read itemTextViewModel.obsSpannableTextVisibility
                    itemTextViewModelObsSpannableTextVisibility = null;
                if (itemTextViewModel != null) {
                    // read itemTextViewModel.obsSpannableTextVisibility
                    itemTextViewModelObsSpannableTextVisibility = itemTextViewModel.obsSpannableTextVisibility;
                }
                // Slot 2 must match case 2 in onFieldChange and flag 0x4.
                updateRegistration(2, itemTextViewModelObsSpannableTextVisibility);


                if (itemTextViewModelObsSpannableTextVisibility != null) {
                    // read itemTextViewModel.obsSpannableTextVisibility.get()
                    itemTextViewModelObsSpannableTextVisibilityGet = itemTextViewModelObsSpannableTextVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {



                    // read itemTextViewModel.obsSpannableTextView
                    itemTextViewModelObsSpannableTextView = null;
                if (itemTextViewModel != null) {
                    // read itemTextViewModel.obsSpannableTextView
                    itemTextViewModelObsSpannableTextView = itemTextViewModel.obsSpannableTextView;
                }
                // Slot 3 must match case 3 in onFieldChange and flag 0x8.
                updateRegistration(3, itemTextViewModelObsSpannableTextView);


                if (itemTextViewModelObsSpannableTextView != null) {
                    // read itemTextViewModel.obsSpannableTextView.get()
                    itemTextViewModelObsSpannableTextViewGet = itemTextViewModelObsSpannableTextView.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {



                    // read itemTextViewModel.obsCreateTime
                    itemTextViewModelObsCreateTime = null;
                if (itemTextViewModel != null) {
                    // read itemTextViewModel.obsCreateTime
                    itemTextViewModelObsCreateTime = itemTextViewModel.obsCreateTime;
                }
                // Slot 4 must match case 4 in onFieldChange and flag 0x10.
                updateRegistration(4, itemTextViewModelObsCreateTime);


                if (itemTextViewModelObsCreateTime != null) {
                    // read itemTextViewModel.obsCreateTime.get()
                    itemTextViewModelObsCreateTimeGet = itemTextViewModelObsCreateTime.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {



                    // read itemTextViewModel.obsUserName
                    itemTextViewModelObsUserName = null;
                if (itemTextViewModel != null) {
                    // read itemTextViewModel.obsUserName
                    itemTextViewModelObsUserName = itemTextViewModel.obsUserName;
                }
                // Slot 5 must match case 5 in onFieldChange and flag 0x20.
                updateRegistration(5, itemTextViewModelObsUserName);


                if (itemTextViewModelObsUserName != null) {
                    // read itemTextViewModel.obsUserName.get()
                    itemTextViewModelObsUserNameGet = itemTextViewModelObsUserName.get();
                }
            }
        }
        // Views are updated only after all reads. A null model or observable passes a null Boolean
        // to isVisible.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.collectionMessage, itemTextViewModelObsCollectionMsgVisibilityGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // With no model the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectionMessage, itemTextViewModelObsCollectionMsgGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Attaches the model's delete command to the delete view. It is re-attached only under
            // mask 0xc0, and a null command is passed when there is no model.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.delete, itemTextViewModelItemClickDeleteChatMessage, false, (java.lang.Boolean) null, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, itemTextViewModelObsSpannableTextVisibilityGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Uses the spannable view's own setText with the plain string.
            this.mboundView2.setText(itemTextViewModelObsSpannableTextViewGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Only a change in obsCreateTime, a new model or a full invalidation reaches this
            // line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTextViewModelObsCreateTimeGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Only a change in obsUserName, a new model or a full invalidation reaches this line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.safeboxUserName, itemTextViewModelObsUserNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemTextViewModel.obsCollectionMsgVisibility
        flag 1 (0x2L): itemTextViewModel.obsCollectionMsg
        flag 2 (0x4L): itemTextViewModel.obsSpannableTextVisibility
        flag 3 (0x8L): itemTextViewModel.obsSpannableTextView
        flag 4 (0x10L): itemTextViewModel.obsCreateTime
        flag 5 (0x20L): itemTextViewModel.obsUserName
        flag 6 (0x40L): itemTextViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}

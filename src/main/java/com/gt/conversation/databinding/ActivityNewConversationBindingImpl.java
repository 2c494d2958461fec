/*
 * Pushes view-model data into two views: the chat list and its adapter go into the RecyclerView,
 * and the title string goes into the AppTitleBar. One long, mDirtyFlags, records what changed. Bit
 * 0x1 is the chat list, 0x2 the title field, 0x4 the view model itself and 0x8 a full rebind.
 * Setters and observable callbacks only set bits and request a rebind. executeBindings later takes
 * and clears the bits under the lock, redoes just the work those bits select and re-registers the
 * two observables, so callbacks follow the current model's objects.
 */
package com.gt.conversation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.conversation.BR;
import com.gt.conversation.R;

public class ActivityNewConversationBindingImpl extends ActivityNewConversationBinding {

    /**
     * No included layouts, so mapBindings has nothing to expand inside this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the ids of views found by id to slots 3 to 10 of the bindings array. Slots 0 to 2
        // (root, title bar, recycler view) are located by binding tags rather than by this map,
        // hence their setTag(null) calls in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all_bottom, 3);
        sViewsWithIds.put(R.id.message_mode_switch_btn, 4);
        sViewsWithIds.put(R.id.text_panel, 5);
        sViewsWithIds.put(R.id.message_content_et, 6);
        sViewsWithIds.put(R.id.voice_record_bt, 7);
        sViewsWithIds.put(R.id.message_smile_btn, 8);
        sViewsWithIds.put(R.id.message_send_btn, 9);
        sViewsWithIds.put(R.id.message_attach_btn, 10);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces this with 0x8.
     */
    private long mDirtyFlags = -1;

    public ActivityNewConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are the highest index used below (10) plus one; the private constructor
        // casts each slot's view to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityNewConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable registration slots: slot 0 for the chat list and slot 1
        // for the title field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (com.gt.library.widget.view.AppTitleBar) bindings[1]
            , (android.widget.ImageButton) bindings[10]
            , (com.welbefen.kit.internal.common.view.ConversationEditText) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.welbefen.kit.ui.widget.MXButton) bindings[7]
            );
        // Clears the tags mapBindings used to find these three views so they no longer carry
        // binding markers.
        this.appTitlebar.setTag(null);
        this.mxConversationParentLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Records this binding on the root view so a later lookup on the same view can find it.
        setRootTag(root);
        // Schedules the first executeBindings with bit 0x8. That bit matches both masks 0xd and
        // 0xe, so the title and the adapter are each bound once, even with no view model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x8 already selects every branch, so leftover bits
                // would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the conversationViewModel id is accepted; any other id leaves state untouched and
        // returns false.
        if (BR.conversationViewModel == variableId) {
            setConversationViewModel((com.gt.conversation.viewmodel.NewConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConversationViewModel(@Nullable com.gt.conversation.viewmodel.NewConversationViewModel ConversationViewModel) {
        this.mConversationViewModel = ConversationViewModel;
        synchronized(this) {
            // 0x4 is in both masks 0xd and 0xe, so a new model (or null) rebinds the title and the
            // list together.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding's own @Bindable property; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.conversationViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; any other slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeConversationViewModelObservableListChat((androidx.databinding.ObservableList) object, fieldId);
            case 1 :
                return onChangeConversationViewModelObsUserTitleBarName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConversationViewModelObservableListChat(androidx.databinding.ObservableList ConversationViewModelObservableListChat, int fieldId) {
        // Only a change reported with BR._all sets a bit; any other fieldId is ignored and returns
        // false. Returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationViewModelObsUserTitleBarName(androidx.databinding.ObservableField<java.lang.String> ConversationViewModelObsUserTitleBarName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Same rule as the list handler, but sets 0x2 so only the title branch reruns.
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
            // Copying and clearing happen in one locked step. A change that arrives while bindings
            // run therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.conversation.viewmodel.NewConversationViewModel conversationViewModel = mConversationViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding conversationViewModelItemBinding = null;
        java.lang.String conversationViewModelObsUserTitleBarNameGet = null;
        androidx.databinding.ObservableList conversationViewModelObservableListChat = null;
        com.gt.base.adapter.CommonReclerviewAdapter conversationViewModelAdapterCollection = null;
        androidx.databinding.ObservableField<java.lang.String> conversationViewModelObsUserTitleBarName = null;

        // 0xf covers all four bits; when none is set, every branch below is skipped.
        if ((dirtyFlags & 0xfL) != 0) {

            // list, item binding and adapter depend on the view model and the chat list
            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null model, the three locals stay null and are still passed on to
                    // setAdapter below.
                    if (conversationViewModel != null) {
                        // read conversationViewModel.itemBinding
                        conversationViewModelItemBinding = conversationViewModel.getItemBinding();
                        // read conversationViewModel.observableListChat
                        conversationViewModelObservableListChat = conversationViewModel.getObservableListChat();
                        // read conversationViewModel.adapterCollection
                        conversationViewModelAdapterCollection = conversationViewModel.getAdapterCollection();
                    }
                    // Registering slot 0 to the current list (or to null) drops the listener on
                    // any list from a previous model.
                    updateRegistration(0, conversationViewModelObservableListChat);
            }
            // title depends on the view model and its title field
            if ((dirtyFlags & 0xeL) != 0) {

                    if (conversationViewModel != null) {
                        // read conversationViewModel.obsUserTitleBarName
                        conversationViewModelObsUserTitleBarName = conversationViewModel.getObsUserTitleBarName();
                    }
                    // Same for slot 1 and the title field object itself, before its value is read.
                    updateRegistration(1, conversationViewModelObsUserTitleBarName);

                    if (conversationViewModelObsUserTitleBarName != null) {
                        // read conversationViewModel.obsUserTitleBarName.get()
                        conversationViewModelObsUserTitleBarNameGet = conversationViewModelObsUserTitleBarName.get();
                    }
            }
        }
        // Example: if only the title field fires, dirtyFlags is 0x2. Then 0x2 & 0xe is nonzero but
        // 0x2 & 0xd is 0, so the title is rebound and the adapter is left alone.
        if ((dirtyFlags & 0xeL) != 0) {

            // A null title is passed as is when the model or its field is missing.
            com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.appTitlebar, conversationViewModelObsUserTitleBarNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The three trailing nulls leave item ids, view holder factory and async diff config
            // unset. The adapter from adapterCollection goes to the library together with the item
            // binding and the list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, conversationViewModelItemBinding, conversationViewModelObservableListChat, conversationViewModelAdapterCollection, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
}

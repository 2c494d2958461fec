/*
 * Keeps the conversation search row in step with its view model by tracking, in one long of dirty
 * bits, which inputs changed since the last pass. Setting the view model, calling invalidateAll,
 * or a change from any of four observed ObservableFields sets bits and schedules a rebind.
 * executeBindings then takes and clears those bits and re-reads and re-applies only the values
 * whose mask overlaps them. mDirtyFlags is shared between those callers and the binding pass, and
 * every read or write of it is done under synchronized(this).
 */
package com.gt.module.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.search.BR;
import com.gt.module.search.R;
import com.gt.module.search.viewmodel.chat.ItemSearchRecordConvesationViewModel;

public class ItemSearchConversationBindingImpl extends ItemSearchConversationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id. Their values (5 to 10)
        // are their positions in the bindings array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout1, 5);
        sViewsWithIds.put(R.id.row1, 6);
        sViewsWithIds.put(R.id.search_message_time, 7);
        sViewsWithIds.put(R.id.row2, 8);
        sViewsWithIds.put(R.id.mx_message_send_fail_img, 9);
        sViewsWithIds.put(R.id.image_mute, 10);
    }

    public ItemSearchConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 to 10. Slots 0 to 4 are found
        // through the views' binding tags, and slots 5 to 10 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSearchConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, matching the observable slots 0 to 3 used by
        // updateRegistration and onFieldChange. The array indices map slots to fields, for example
        // bindings[0] to messageRoot and bindings[4] to searchResult.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[7]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these five views, so the tag is left
        // free once the lookup is done.
        this.avatar.setTag(null);
        this.conversationName.setTag(null);
        this.messageRoot.setTag(null);
        this.rlAvatar.setTag(null);
        this.searchResult.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views get their initial values without anyone
        // setting a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and only bit 0x20. Every mask used in executeBindings
                // includes 0x20, for example 0x20 & 0x31 = 0x20, so the next pass refreshes all
                // five bound views.
                mDirtyFlags = 0x20L;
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
        if (BR.itemConversationViewModel == variableId) {
            setItemConversationViewModel((ItemSearchRecordConvesationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemConversationViewModel(@Nullable ItemSearchRecordConvesationViewModel ItemConversationViewModel) {
        this.mItemConversationViewModel = ItemConversationViewModel;
        synchronized(this) {
            // Bit 0x10 lies in every mask (0x31, 0x32, 0x30, 0x34, 0x38). Swapping the view model
            // therefore re-reads and re-binds every view and moves all four listener registrations
            // to the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of the @Bindable property see the new model. requestRebind then schedules
        // the pass itself.
        notifyPropertyChanged(BR.itemConversationViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemConversationViewModelObsAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemConversationViewModelObsConversationName((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeItemConversationViewModelObsAvatarbg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeItemConversationViewModelObsConversationContext((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id a whole-value ObservableField change reports, marks bit 0x1. Any other
     * fieldId is ignored and causes no rebind.
     */
    private boolean onChangeItemConversationViewModelObsAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ItemConversationViewModelObsAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 overlaps only mask 0x32, so a name change re-sets conversationName and leaves the
     * other views untouched.
     */
    private boolean onChangeItemConversationViewModelObsConversationName(androidx.databinding.ObservableField<android.text.Spanned> ItemConversationViewModelObsConversationName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 overlaps only mask 0x34, so a new drawable reaches rlAvatar's background alone.
     */
    private boolean onChangeItemConversationViewModelObsAvatarbg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemConversationViewModelObsAvatarbg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 overlaps only mask 0x38, so only searchResult's text is refreshed.
     */
    private boolean onChangeItemConversationViewModelObsConversationContext(androidx.databinding.ObservableField<android.text.Spanned> ItemConversationViewModelObsConversationContext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock. A change that arrives while the views are
        // being updated sets fresh bits for the next pass instead of being wiped out by the clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxItemConversationViewModelObsAvatarbg = null;
        com.gt.base.binding.command.BindingCommand itemConversationViewModelOnClickItem = null;
        androidx.databinding.ObservableField<java.lang.String> itemConversationViewModelObsAvatarUrl = null;
        androidx.databinding.ObservableField<android.text.Spanned> itemConversationViewModelObsConversationName = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemConversationViewModelObsAvatarbg = null;
        int defaultAvatarDrawableId = 0;
        java.lang.String itemConversationViewModelObsAvatarUrlGet = null;
        android.text.Spanned itemConversationViewModelObsConversationNameGet = null;
        androidx.databinding.ObservableField<android.text.Spanned> itemConversationViewModelObsConversationContext = null;
        android.text.Spanned itemConversationViewModelObsConversationContextGet = null;

        // Read once into a local, so the whole pass works on one model even if the setter runs
        // concurrently.
        ItemSearchRecordConvesationViewModel itemConversationViewModel = mItemConversationViewModel;

        if ((dirtyFlags & 0x31L) != 0) {
            // placeholder for the avatar image
            defaultAvatarDrawableId = R.drawable.mx_default_icon_avatar;
        }
        // 0x3f covers all six bits, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (itemConversationViewModel != null) {
                        // read itemConversationViewModel.obsAvatarUrl
                        itemConversationViewModelObsAvatarUrl = itemConversationViewModel.obsAvatarUrl;
                    }
                    // Attaches the listener for slot 0 to the current field and drops the one on
                    // any earlier field. With a null model it only unregisters, so a discarded
                    // model's changes no longer trigger rebinds.
                    updateRegistration(0, itemConversationViewModelObsAvatarUrl);


                    // A missing model or field leaves the URL null rather than throwing. Example:
                    // if only the URL changed, dirtyFlags is 0x1, so 0x1 & 0x31 re-reads it here,
                    // while 0x1 & 0x32 is 0 and the name is not re-read.
                    if (itemConversationViewModelObsAvatarUrl != null) {
                        // read itemConversationViewModel.obsAvatarUrl.get()
                        itemConversationViewModelObsAvatarUrlGet = itemConversationViewModelObsAvatarUrl.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (itemConversationViewModel != null) {
                        // read itemConversationViewModel.obsConversationName
                        itemConversationViewModelObsConversationName = itemConversationViewModel.obsConversationName;
                    }
                    updateRegistration(1, itemConversationViewModelObsConversationName);


                    if (itemConversationViewModelObsConversationName != null) {
                        // read itemConversationViewModel.obsConversationName.get()
                        itemConversationViewModelObsConversationNameGet = itemConversationViewModelObsConversationName.get();
                    }
            }
            // onClickItem is a plain field with no registration, so it is re-read only when the
            // model is replaced or everything is invalidated (0x30), never on an observable
            // change.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (itemConversationViewModel != null) {
                        // read itemConversationViewModel.onClickItem
                        itemConversationViewModelOnClickItem = itemConversationViewModel.onClickItem;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (itemConversationViewModel != null) {
                        // read itemConversationViewModel.obsAvatarbg
                        itemConversationViewModelObsAvatarbg = itemConversationViewModel.obsAvatarbg;
                    }
                    updateRegistration(2, itemConversationViewModelObsAvatarbg);


                    // The background drawable may still be null here when either the model or its
                    // field is absent.
                    if (itemConversationViewModelObsAvatarbg != null) {
                        // read itemConversationViewModel.obsAvatarbg.get()
                        androidxDatabindingViewDataBindingSafeUnboxItemConversationViewModelObsAvatarbg = itemConversationViewModelObsAvatarbg.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (itemConversationViewModel != null) {
                        // read itemConversationViewModel.obsConversationContext
                        itemConversationViewModelObsConversationContext = itemConversationViewModel.obsConversationContext;
                    }
                    updateRegistration(3, itemConversationViewModelObsConversationContext);


                    if (itemConversationViewModelObsConversationContext != null) {
                        // read itemConversationViewModel.obsConversationContext.get()
                        itemConversationViewModelObsConversationContextGet = itemConversationViewModelObsConversationContext.get();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The placeholder id is passed together with the URL, which may be null, and the two
            // trailing arguments are 0.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.avatar, itemConversationViewModelObsAvatarUrlGet, defaultAvatarDrawableId, 0, 0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conversationName, itemConversationViewModelObsConversationNameGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Re-attaches the click command to the whole row. A null command is passed through
            // when the model is null.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.messageRoot, itemConversationViewModelOnClickItem, false, null, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The drawable is applied to the avatar container rlAvatar, not to the avatar
            // ImageView.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindBackgroundDrawable(this.rlAvatar, androidxDatabindingViewDataBindingSafeUnboxItemConversationViewModelObsAvatarbg);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchResult, itemConversationViewModelObsConversationContextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemConversationViewModel.obsAvatarUrl
        flag 1 (0x2L): itemConversationViewModel.obsConversationName
        flag 2 (0x4L): itemConversationViewModel.obsAvatarbg
        flag 3 (0x8L): itemConversationViewModel.obsConversationContext
        flag 4 (0x10L): itemConversationViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

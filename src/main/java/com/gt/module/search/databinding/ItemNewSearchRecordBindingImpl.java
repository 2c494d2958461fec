/*
 * Binds an ItemNewSearchRecordViewModel to a search-record row: the conversation name and the
 * number-or-context Spanned go to two SpannableTextViews, a time string goes to a third, the
 * avatar URL goes to the RCImageView, and a click command goes to the root LinearLayout. The view
 * model and each of its four observable fields own one bit in mDirtyFlags. Setters and field
 * listeners set bits and request a rebind. executeBindings takes the bits under a lock, re-reads
 * only the inputs whose mask matches, registers listeners on the current fields again, and pushes
 * the values through the binding adapters.
 */
package com.gt.module.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.search.BR;
import com.gt.module.search.R;

public class ItemNewSearchRecordBindingImpl extends ItemNewSearchRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five views that bind nothing are found by id and placed at indices 5 to 9 of the
        // bindings array; indices 0 to 4 hold the views that get values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_avatar, 5);
        sViewsWithIds.put(R.id.relativeLayout1, 6);
        sViewsWithIds.put(R.id.row1, 7);
        sViewsWithIds.put(R.id.row2, 8);
        sViewsWithIds.put(R.id.mx_message_send_fail_img, 9);
    }
    /**
     * Time text view at bindings index 3; the base class has no public field for it.
     */
    @NonNull
    private final com.welbefen.kit.internal.common.view.SpannableTextView mboundView3;

    public ItemNewSearchRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the total number of mapped views, at indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemNewSearchRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 4 counts the observable slots (0 obsTime, 1 recordConversationName, 2
        // recordAvatarUrl, 3 recordNumberOrContext) and is separate from the 10 mapped views; each
        // cast takes its field's index, for example messageRoot from 0 and userAvatar from 1.
        super(bindingComponent, root, 4
            , (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[4]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[1]
            );
        // Only the five views located by binding index have their tags cleared.
        this.conversationName.setTag(null);
        this.mboundView3 = (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.messageRoot.setTag(null);
        this.searchResult.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        // Starts with the 0x20 bit so that the first pass writes every bound view, even with no
        // view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone matches each mask used in executeBindings (0x30, 0x31, 0x32, 0x34,
                // 0x38), so everything is rebound.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's flags are checked, because there are no included child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the state unchanged.
        if (BR.newItemSearchRecordViewModel == variableId) {
            setNewItemSearchRecordViewModel((com.gt.module.search.viewmodel.chat.ItemNewSearchRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewItemSearchRecordViewModel(@Nullable com.gt.module.search.viewmodel.chat.ItemNewSearchRecordViewModel NewItemSearchRecordViewModel) {
        this.mNewItemSearchRecordViewModel = NewItemSearchRecordViewModel;
        synchronized(this) {
            // 0x10 appears in every refresh mask, so swapping the view model, including to null,
            // updates all five outputs.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.newItemSearchRecordViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNewItemSearchRecordViewModelObsTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNewItemSearchRecordViewModelRecordConversationName((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeNewItemSearchRecordViewModelRecordAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeNewItemSearchRecordViewModelRecordNumberOrContext((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewItemSearchRecordViewModelObsTime(androidx.databinding.ObservableField<java.lang.String> NewItemSearchRecordViewModelObsTime, int fieldId) {
        // A change counts only when it is reported as BR._all, which ObservableField.set sends;
        // any other id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewItemSearchRecordViewModelRecordConversationName(androidx.databinding.ObservableField<android.text.Spanned> NewItemSearchRecordViewModelRecordConversationName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewItemSearchRecordViewModelRecordAvatarUrl(androidx.databinding.ObservableField<java.lang.String> NewItemSearchRecordViewModelRecordAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewItemSearchRecordViewModelRecordNumberOrContext(androidx.databinding.ObservableField<android.text.Spanned> NewItemSearchRecordViewModelRecordNumberOrContext, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set by a change during this
            // pass trigger a later pass instead of vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> newItemSearchRecordViewModelObsTime = null;
        androidx.databinding.ObservableField<android.text.Spanned> newItemSearchRecordViewModelRecordConversationName = null;
        androidx.databinding.ObservableField<android.text.Spanned> newItemSearchRecordViewModelRecordNumberOrContext = null;
        int newItemSearchRecordViewModelAvatarRes = 0;
        com.gt.base.binding.command.BindingCommand newItemSearchRecordViewModelOnClickItem = null;
        androidx.databinding.ObservableField<java.lang.String> newItemSearchRecordViewModelRecordAvatarUrl = null;
        java.lang.String newItemSearchRecordViewModelObsTimeGet = null;
        android.text.Spanned newItemSearchRecordViewModelRecordConversationNameGet = null;
        android.text.Spanned newItemSearchRecordViewModelRecordNumberOrContextGet = null;
        com.gt.module.search.viewmodel.chat.ItemNewSearchRecordViewModel newItemSearchRecordViewModel = mNewItemSearchRecordViewModel;
        java.lang.String newItemSearchRecordViewModelRecordAvatarUrlGet = null;

        // The placeholder id is needed whenever the avatar is rebound, so it uses the same 0x34
        // mask as the URL read below; otherwise it stays 0 and is not used.
        if ((dirtyFlags & 0x34L) != 0) {
            // default avatar placeholder
            newItemSearchRecordViewModelAvatarRes = R.drawable.mx_default_icon_avatar;
        }

        // 0x3f is the union of all six bits; if none is set, no input is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the obsTime bit plus the view-model and invalidate bits; an obsTime change
            // (0x1) matches only 0x31, so only the time view is updated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (newItemSearchRecordViewModel != null) {
                        // read NewItemSearchRecordViewModel.obsTime
                        newItemSearchRecordViewModelObsTime = newItemSearchRecordViewModel.obsTime;
                    }
                    // Registering a null field when there is no view model removes the listener
                    // left on the previous model's field.
                    updateRegistration(0, newItemSearchRecordViewModelObsTime);


                    if (newItemSearchRecordViewModelObsTime != null) {
                        // read NewItemSearchRecordViewModel.obsTime.get()
                        newItemSearchRecordViewModelObsTimeGet = newItemSearchRecordViewModelObsTime.get();
                    }
            }
            // onClickItem is not observable, so it is read again only for a new view model or a
            // full invalidate (0x30).
            if ((dirtyFlags & 0x30L) != 0) {



                    if (newItemSearchRecordViewModel != null) {
                        // read NewItemSearchRecordViewModel.onClickItem
                        newItemSearchRecordViewModelOnClickItem = newItemSearchRecordViewModel.onClickItem;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (newItemSearchRecordViewModel != null) {
                        // read NewItemSearchRecordViewModel.recordAvatarUrl
                        newItemSearchRecordViewModelRecordAvatarUrl = newItemSearchRecordViewModel.recordAvatarUrl;
                    }
                    // Slot 2 must stay paired with case 2 in onFieldChange so that URL changes set
                    // bit 0x4.
                    updateRegistration(2, newItemSearchRecordViewModelRecordAvatarUrl);


                    if (newItemSearchRecordViewModelRecordAvatarUrl != null) {
                        // read NewItemSearchRecordViewModel.recordAvatarUrl.get()
                        newItemSearchRecordViewModelRecordAvatarUrlGet = newItemSearchRecordViewModelRecordAvatarUrl.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (newItemSearchRecordViewModel != null) {
                        // read NewItemSearchRecordViewModel.recordConversationName
                        newItemSearchRecordViewModelRecordConversationName = newItemSearchRecordViewModel.recordConversationName;
                    }
                    // The slot number, not the order of the reads, ties this field to case 1 and
                    // bit 0x2.
                    updateRegistration(1, newItemSearchRecordViewModelRecordConversationName);


                    if (newItemSearchRecordViewModelRecordConversationName != null) {
                        // read NewItemSearchRecordViewModel.recordConversationName.get()
                        newItemSearchRecordViewModelRecordConversationNameGet = newItemSearchRecordViewModelRecordConversationName.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (newItemSearchRecordViewModel != null) {
                        // read NewItemSearchRecordViewModel.recordNumberOrContext
                        newItemSearchRecordViewModelRecordNumberOrContext = newItemSearchRecordViewModel.recordNumberOrContext;
                    }
                    // Slot 3 pairs with case 3, so a recordNumberOrContext change sets 0x8 and
                    // matches only the 0x38 mask.
                    updateRegistration(3, newItemSearchRecordViewModelRecordNumberOrContext);


                    if (newItemSearchRecordViewModelRecordNumberOrContext != null) {
                        // read NewItemSearchRecordViewModel.recordNumberOrContext.get()
                        newItemSearchRecordViewModelRecordNumberOrContextGet = newItemSearchRecordViewModelRecordNumberOrContext.get();
                    }
            }
        }
        // Each write block uses the same mask as its read block, so a view is written only when
        // its input was just read again.
        if ((dirtyFlags & 0x32L) != 0) {

            // With a null view model or field, null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conversationName, newItemSearchRecordViewModelRecordConversationNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The time string goes through the CommonBindAdapter.onBindData adapter, not through
            // setText.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView3, newItemSearchRecordViewModelObsTimeGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With no view model, a null command is passed to the click adapter.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.messageRoot, newItemSearchRecordViewModelOnClickItem, false, null, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchResult, newItemSearchRecordViewModelRecordNumberOrContextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The URL, which may be null, is passed together with the placeholder id set under the
            // same 0x34 mask, followed by two zero arguments.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.userAvatar, newItemSearchRecordViewModelRecordAvatarUrlGet, newItemSearchRecordViewModelAvatarRes, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newItemSearchRecordViewModel.obsTime
        flag 1 (0x2L): newItemSearchRecordViewModel.recordConversationName
        flag 2 (0x4L): newItemSearchRecordViewModel.recordAvatarUrl
        flag 3 (0x8L): newItemSearchRecordViewModel.recordNumberOrContext
        flag 4 (0x10L): newItemSearchRecordViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

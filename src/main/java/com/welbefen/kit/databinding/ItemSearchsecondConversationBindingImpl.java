/*
 * Binds a second-level conversation search row to an ItemSecondConversationViewModel. It tracks
 * four observable fields. The check-image resource fills the check icon, and the search result
 * supplies a title and avatar URL for the name and avatar. A check flag drives the checkbox area,
 * and a spannable holds the matched text. itemDetailSendClick handles taps on the row and on the
 * name. Listeners set bits in mDirtyFlags, and executeBindings takes those bits under the lock and
 * rewrites only the views whose masks match. The constructor ends with invalidateAll so that the
 * first pass fills every view.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.viewmodel.search.ItemSecondConversationViewModel;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ItemSearchsecondConversationBindingImpl extends ItemSearchsecondConversationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 11 are views found by id that no binding writes. Slots 0 to 5 hold the bound
     * views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.relativeLayout1, 6);
        sViewsWithIds.put(R.id.row1, 7);
        sViewsWithIds.put(R.id.search_message_time, 8);
        sViewsWithIds.put(R.id.row2, 9);
        sViewsWithIds.put(R.id.mx_message_send_fail_img, 10);
        sViewsWithIds.put(R.id.image_mute, 11);
    }

    public ItemSearchsecondConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover every index the casts below use, from 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSearchsecondConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the tracked-field count, and it matches local ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[8]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[5]
            );
        this.avatar.setTag(null);
        this.checkbox.setTag(null);
        this.conversationName.setTag(null);
        this.ivCheckBox.setTag(null);
        this.messageRoot.setTag(null);
        this.searchResult.setTag(null);
        // Registers this binding on the root view, then schedules the first full pass. No
        // view-model value reaches the views until that pass runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough, because it is part of every mask in executeBindings,
                // so all views are rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit means executeBindings still owes the views an update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.conversationViewModel is accepted. Any other id returns false.
        if (BR.conversationViewModel == variableId) {
            setConversationViewModel((ItemSecondConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConversationViewModel(@Nullable ItemSecondConversationViewModel ConversationViewModel) {
        // Bit 0x10 makes the next pass reread and re-register every field from the new model, and
        // rebind the click command.
        this.mConversationViewModel = ConversationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.conversationViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 are the listener slots from updateRegistration. A true return makes the
        // framework request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeConversationViewModelOnCheckImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeConversationViewModelSearchResultObservableField((androidx.databinding.ObservableField<com.welbefen.kit.internal.common.search.bean.CommonSearchResult>) object, fieldId);
            case 2 :
                return onChangeConversationViewModelObsIsCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeConversationViewModelObsSpannable((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts here, which is the id an ObservableField sends on set. It adds 0x1 for
     * the check image. The other three handlers add 0x2, 0x4 and 0x8 in the same way.
     */
    private boolean onChangeConversationViewModelOnCheckImage(androidx.databinding.ObservableField<java.lang.Integer> ConversationViewModelOnCheckImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationViewModelSearchResultObservableField(androidx.databinding.ObservableField<com.welbefen.kit.internal.common.search.bean.CommonSearchResult> ConversationViewModelSearchResultObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationViewModelObsIsCheck(androidx.databinding.ObservableField<java.lang.Boolean> ConversationViewModelObsIsCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationViewModelObsSpannable(androidx.databinding.ObservableField<android.text.Spannable> ConversationViewModelObsSpannable, int fieldId) {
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
        // The bits are snapshotted and cleared under the lock, so changes made during binding set
        // new bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spannable conversationViewModelObsSpannableGet = null;
        com.gt.base.binding.command.BindingCommand conversationViewModelItemDetailSendClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> conversationViewModelOnCheckImage = null;
        // These defaults of false and 0 are what the views receive when the view model or a field
        // is null.
        boolean conversationViewModelObsIsCheckGet = false;
        androidx.databinding.ObservableField<com.welbefen.kit.internal.common.search.bean.CommonSearchResult> conversationViewModelSearchResultObservableField = null;
        int conversationViewModelOnCheckImageGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> conversationViewModelObsIsCheck = null;
        com.gt.viewmodel.search.ItemSecondConversationViewModel conversationViewModel = mConversationViewModel;
        java.lang.String conversationViewModelSearchResultObservableFieldGetTitle = null;
        java.lang.String conversationViewModelSearchResultObservableFieldGetAvatarUrl = null;
        androidx.databinding.ObservableField<android.text.Spannable> conversationViewModelObsSpannable = null;
        com.welbefen.kit.internal.common.search.bean.CommonSearchResult conversationViewModelSearchResultObservableFieldGet = null;

        // Each inner mask is one field bit plus 0x10 and 0x20. For example, obsIsCheck.set(true)
        // leaves 0x4, so only the 0x34 branch reads and only the checkbox is updated.
        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {
                    if (conversationViewModel != null) {
                        // read conversationViewModel.onCheckImage
                        conversationViewModelOnCheckImage = conversationViewModel.onCheckImage;
                    }
                    // safeUnbox turns a null Integer into 0, so a missing field or an empty value
                    // passes resource 0 to the check icon instead of throwing.
                    updateRegistration(0, conversationViewModelOnCheckImage);
                    // read conversationViewModel.onCheckImage.get()
                    conversationViewModelOnCheckImageGet = androidx.databinding.ViewDataBinding.safeUnbox(conversationViewModelOnCheckImage != null ? conversationViewModelOnCheckImage.get() : null);
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (conversationViewModel != null) {
                        // read conversationViewModel.searchResultObservableField
                        conversationViewModelSearchResultObservableField = conversationViewModel.searchResultObservableField;
                    }
                    // Points listener slot 1 at this model's field. A null field leaves the slot
                    // unwatched.
                    updateRegistration(1, conversationViewModelSearchResultObservableField);
                    if (conversationViewModelSearchResultObservableField != null) {
                        // read conversationViewModel.searchResultObservableField.get()
                        conversationViewModelSearchResultObservableFieldGet = conversationViewModelSearchResultObservableField.get();
                    }
                    // The title and avatar URL come from one result object, so replacing that
                    // result rewrites both the avatar and the name. A null result gives null for
                    // both.
                    if (conversationViewModelSearchResultObservableFieldGet != null) {
                        // read conversationViewModel.searchResultObservableField.get().getTitle()
                        conversationViewModelSearchResultObservableFieldGetTitle = conversationViewModelSearchResultObservableFieldGet.getTitle();
                        // read conversationViewModel.searchResultObservableField.get().getAvatarUrl()
                        conversationViewModelSearchResultObservableFieldGetAvatarUrl = conversationViewModelSearchResultObservableFieldGet.getAvatarUrl();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (conversationViewModel != null) {
                        // read conversationViewModel.obsIsCheck
                        conversationViewModelObsIsCheck = conversationViewModel.obsIsCheck;
                    }
                    // Slot 2 follows obsIsCheck. Its value is unboxed, with null read as false,
                    // before it reaches bindJustVisible.
                    updateRegistration(2, conversationViewModelObsIsCheck);
                    // read conversationViewModel.obsIsCheck.get()
                    conversationViewModelObsIsCheckGet = androidx.databinding.ViewDataBinding.safeUnbox(conversationViewModelObsIsCheck != null ? conversationViewModelObsIsCheck.get() : null);
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (conversationViewModel != null) {
                        // read conversationViewModel.obsSpannable
                        conversationViewModelObsSpannable = conversationViewModel.obsSpannable;
                    }
                    updateRegistration(3, conversationViewModelObsSpannable);
                    if (conversationViewModelObsSpannable != null) {
                        // read conversationViewModel.obsSpannable.get()
                        conversationViewModelObsSpannableGet = conversationViewModelObsSpannable.get();
                    }
                }
                // itemDetailSendClick is a plain field, so it is reread only when the model is
                // replaced or everything is invalidated.
                if ((dirtyFlags & 0x30L) != 0) {
                    if (conversationViewModel != null) {
                        // read conversationViewModel.itemDetailSendClick
                        conversationViewModelItemDetailSendClick = conversationViewModel.itemDetailSendClick;
                    }
                }
        }
        // The avatar and the name share bit 0x2, so they are always written in the same pass.
        if ((dirtyFlags & 0x32L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.avatar, conversationViewModelSearchResultObservableFieldGetAvatarUrl, 0, 0, 0);
            this.conversationName.setText(conversationViewModelSearchResultObservableFieldGetTitle);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.checkbox, conversationViewModelObsIsCheckGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Uses the two-argument overload, which takes the int resource read from onCheckImage
            // rather than a URL.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivCheckBox, conversationViewModelOnCheckImageGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.messageRoot, conversationViewModelItemDetailSendClick, false, null, false);
            // the name takes the touches on it (its links), and hands a tap outside them to its listener: the row's pick
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.conversationName, conversationViewModelItemDetailSendClick, false, null, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Sends the matched-text span to searchResult. When no span was read, null is passed
            // through.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchResult, conversationViewModelObsSpannableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): conversationViewModel.onCheckImage
        flag 1 (0x2L): conversationViewModel.searchResultObservableField
        flag 2 (0x4L): conversationViewModel.obsIsCheck
        flag 3 (0x8L): conversationViewModel.obsSpannable
        flag 4 (0x10L): conversationViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

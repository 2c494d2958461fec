/*
 * Binds one search-record row to an ItemSearchRecordViewModel. Four observable fields of the view
 * model feed the avatar, conversation name, send time and matched text, and its onClickItem
 * command handles taps on the row. Changes arrive as bits in mDirtyFlags, set by the view-model
 * setter, by invalidateAll and by the per-field handlers behind onFieldChange. executeBindings
 * later takes and clears those bits under the object lock, rewrites only the views whose masks
 * match, and re-registers a listener for each field it rereads. The constructor ends with
 * invalidateAll so that the first pass fills every view.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.viewmodel.chat.ItemSearchRecordViewModel;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ItemSearchRecordBindingImpl extends ItemSearchRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to binding slots 5 to 9 for views that are found by id and never written by
     * a binding. Slots 0 to 4 hold the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_avatar, 5);
        sViewsWithIds.put(R.id.relativeLayout1, 6);
        sViewsWithIds.put(R.id.row1, 7);
        sViewsWithIds.put(R.id.row2, 8);
        sViewsWithIds.put(R.id.mx_message_send_fail_img, 9);
    }
    /**
     * The send-time view at slot 3 is held here rather than in the parent class. It receives the
     * obsSendTime text.
     */
    @NonNull
    private final com.welbefen.kit.internal.common.view.SpannableTextView sendTime;

    public ItemSearchRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The lookup array has ten slots, so it covers every index the casts below use, from 0 to
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSearchRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding tracks, and it matches local ids 0
        // to 3 in onFieldChange. The casts fix which slot feeds which parent field.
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
        this.conversationName.setTag(null);
        this.sendTime = (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[3];
        this.sendTime.setTag(null);
        this.messageRoot.setTag(null);
        this.searchResult.setTag(null);
        this.userAvatar.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first full pass, because no view-model value reaches the views until executeBindings
        // runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every mask in executeBindings includes 0x20, so
                // this bit alone rewrites all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any change bit is still waiting for executeBindings.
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
        // Only the itemRecordViewModel variable is recognised. Any other id returns false and
        // leaves the binding unchanged.
        if (BR.itemRecordViewModel == variableId) {
            setItemRecordViewModel((ItemSearchRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemRecordViewModel(@Nullable ItemSearchRecordViewModel ItemRecordViewModel) {
        // The field is written before the lock is taken. Bit 0x10 means every view-model read must
        // be redone, including onClickItem, which has no listener of its own.
        this.mItemRecordViewModel = ItemRecordViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the variable changed, then asks for a rebind.
        notifyPropertyChanged(BR.itemRecordViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 are the slots passed to updateRegistration in executeBindings.
        // Returning true makes the framework request a rebind, while false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeItemRecordViewModelObsAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemRecordViewModelObsConversationName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemRecordViewModelObsSendTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemRecordViewModelObSearchResult((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts here, which is the id an ObservableField reports on set. It adds bit
     * 0x1, so only the avatar branch runs again. The three handlers below follow the same pattern
     * with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeItemRecordViewModelObsAvatar(androidx.databinding.ObservableField<java.lang.String> ItemRecordViewModelObsAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRecordViewModelObsConversationName(androidx.databinding.ObservableField<java.lang.String> ItemRecordViewModelObsConversationName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRecordViewModelObsSendTime(androidx.databinding.ObservableField<java.lang.String> ItemRecordViewModelObsSendTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRecordViewModelObSearchResult(androidx.databinding.ObservableField<android.text.Spannable> ItemRecordViewModelObSearchResult, int fieldId) {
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
        // The bits are copied and zeroed under the lock. A change that lands while the views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or 0, so a null view model or a null field clears the
        // matching view rather than leaving stale content.
        java.lang.String itemRecordViewModelObsAvatarGet = null;
        android.text.Spannable itemRecordViewModelObSearchResultGet = null;
        com.gt.base.binding.command.BindingCommand itemRecordViewModelOnClickItem = null;
        int userAvatarDefaultDrawable = 0;
        androidx.databinding.ObservableField<java.lang.String> itemRecordViewModelObsConversationName = null;
        java.lang.String itemRecordViewModelObsSendTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemRecordViewModelObsAvatar = null;
        ItemSearchRecordViewModel itemRecordViewModel = mItemRecordViewModel;
        java.lang.String itemRecordViewModelObsConversationNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemRecordViewModelObsSendTime = null;
        androidx.databinding.ObservableField<android.text.Spannable> itemRecordViewModelObSearchResult = null;

        // 0x3f covers all six bits. Each inner mask is one field bit plus 0x10 and 0x20, so a
        // field is reread when it changed, when the view model was replaced, or when everything
        // was invalidated. For example, obsSendTime.set leaves 0x4, and among the inner masks only
        // 0x34 matches.
        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {
                    if (itemRecordViewModel != null) {
                        // read itemRecordViewModel.obsAvatar
                        itemRecordViewModelObsAvatar = itemRecordViewModel.obsAvatar;
                    }
                    // Points listener slot 0 at the current obsAvatar, so a replaced view model
                    // stops feeding this row through its old field. A null field leaves the slot
                    // unwatched.
                    updateRegistration(0, itemRecordViewModelObsAvatar);
                    if (itemRecordViewModelObsAvatar != null) {
                        // read itemRecordViewModel.obsAvatar.get()
                        itemRecordViewModelObsAvatarGet = itemRecordViewModelObsAvatar.get();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (itemRecordViewModel != null) {
                        // read itemRecordViewModel.obsConversationName
                        itemRecordViewModelObsConversationName = itemRecordViewModel.obsConversationName;
                    }
                    updateRegistration(1, itemRecordViewModelObsConversationName);
                    if (itemRecordViewModelObsConversationName != null) {
                        // read itemRecordViewModel.obsConversationName.get()
                        itemRecordViewModelObsConversationNameGet = itemRecordViewModelObsConversationName.get();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (itemRecordViewModel != null) {
                        // read itemRecordViewModel.obsSendTime
                        itemRecordViewModelObsSendTime = itemRecordViewModel.obsSendTime;
                    }
                    updateRegistration(2, itemRecordViewModelObsSendTime);
                    if (itemRecordViewModelObsSendTime != null) {
                        // read itemRecordViewModel.obsSendTime.get()
                        itemRecordViewModelObsSendTimeGet = itemRecordViewModelObsSendTime.get();
                    }
                }
                // onClickItem is a plain field, so it is reread only on bit 0x10 or 0x20 and not
                // when an observable field changes.
                if ((dirtyFlags & 0x30L) != 0) {
                    if (itemRecordViewModel != null) {
                        // read itemRecordViewModel.onClickItem
                        itemRecordViewModelOnClickItem = itemRecordViewModel.onClickItem;
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (itemRecordViewModel != null) {
                        // read itemRecordViewModel.obSearchResult
                        itemRecordViewModelObSearchResult = itemRecordViewModel.obSearchResult;
                    }
                    updateRegistration(3, itemRecordViewModelObSearchResult);
                    if (itemRecordViewModelObSearchResult != null) {
                        // read itemRecordViewModel.obSearchResult.get()
                        itemRecordViewModelObSearchResultGet = itemRecordViewModelObSearchResult.get();
                    }
                }

                // default avatar drawable, only needed when the avatar is rebound
                userAvatarDefaultDrawable = ((dirtyFlags & 0x31L) != 0) ? R.drawable.mx_default_icon_avatar : 0;
        }
        // The view writes reuse the same masks as the reads above, so a view is touched only in a
        // pass that just read its value.
        if ((dirtyFlags & 0x32L) != 0) {
            this.conversationName.setText(itemRecordViewModelObsConversationNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.sendTime, itemRecordViewModelObsSendTimeGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The command may be null, and it is handed to the click adapter together with fixed
            // values for the other three arguments.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.messageRoot, itemRecordViewModelOnClickItem, false, null, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchResult, itemRecordViewModelObSearchResultGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The avatar URL is passed with the default drawable chosen above, which is nonzero
            // here because this branch shares the 0x31 mask.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.userAvatar, itemRecordViewModelObsAvatarGet, userAvatarDefaultDrawable, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemRecordViewModel.obsAvatar
        flag 1 (0x2L): itemRecordViewModel.obsConversationName
        flag 2 (0x4L): itemRecordViewModel.obsSendTime
        flag 3 (0x8L): itemRecordViewModel.obSearchResult
        flag 4 (0x10L): itemRecordViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

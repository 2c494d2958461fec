/*
 * Keeps one conversation-list row in step with an ItemConversationCategoryViewModel: ten
 * observable fields of the model feed the text, visibility, image and click bindings on the row's
 * views. A change to a field sets one bit in mDirtyFlags through onFieldChange, setting a new
 * model sets bit 0x400, and invalidateAll sets bit 0x800. executeBindings later takes and clears
 * those bits under the object lock and refreshes only the views whose mask shares a bit with them.
 * It also re-registers a listener on each field it reads, so a field object swapped inside the
 * model is watched from the next pass on.
 */
package com.gt.conversation_category.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.conversation_category.BR;
import com.gt.conversation_category.R;

/**
 * Concrete binding for the row layout: the parent class holds the named view fields and the model
 * field, and this class fills them and decides which views to redraw.
 */
public class ItemConversationCategoryBindingImpl extends ItemConversationCategoryBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that take no bound value to slots 11 to 18 of the bindings array. Slots 0
     * to 10 hold the views that do take bound values; their tags are cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The class is loaded once, so the table is built once and shared by every row instance.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_root, 11);
        sViewsWithIds.put(R.id.avatar, 12);
        sViewsWithIds.put(R.id.fl_conversation_secret, 13);
        sViewsWithIds.put(R.id.conversation_avatar_origin, 14);
        sViewsWithIds.put(R.id.conversation_avatar_cover, 15);
        sViewsWithIds.put(R.id.conversation_from_unread_count, 16);
        sViewsWithIds.put(R.id.conversation_message_fail_icon, 17);
        sViewsWithIds.put(R.id.view_line, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Inner layout of the row, taken from slot 1. executeBindings attaches the model's item click
     * command to it. mboundView0, the outer layout, only has its tag cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings walks the inflated tree into an array of 19 slots, indices 0 to 18, the highest
     * slot in use. The private constructor then casts those slots into the typed view fields.
     */
    public ItemConversationCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemConversationCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 10 as the local field count, one listener slot for each observable field id 0 to
        // 9 used by updateRegistration and onFieldChange. The array slots that follow must match
        // the parent constructor's parameters in order, so if a view moves to another index, both
        // sides change.
        super(bindingComponent, root, 10
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (com.welbefen.kit.ui.widget.MXScaleImageView) bindings[15]
            , (com.welbefen.kit.ui.widget.MXScaleImageView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[3]
            , (com.welbefen.kit.ui.widget.MXScaleImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[18]
            );
        // Clears the tags of the views that take bound values, now that mapBindings has placed
        // them in the array.
        this.conversationAvatar.setTag(null);
        this.conversationFromName.setTag(null);
        this.conversationLastmsg.setTag(null);
        this.conversationName.setTag(null);
        this.imageMute.setTag(null);
        this.lastmsgTime.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.smsNum.setTag(null);
        this.smsUnreadImage.setTag(null);
        this.unreadNum.setTag(null);
        // Links the root view back to this binding; invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: bit 0x800 alone is enough because every mask tested in
        // executeBindings contains it, so the next pass refreshes every view. It also replaces the
        // all-ones starting value of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings rather than running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work, whether it came from a field change, a
        // new model or invalidateAll.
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
        // This layout knows only one variable; any other id changes nothing and returns false, so
        // the caller can tell the variable is not part of this layout. A value of another type
        // makes the cast throw ClassCastException.
        if (BR.ItemConversationCategoryViewModel == variableId) {
            setItemConversationCategoryViewModel((com.gt.conversation_category.viewmodel.ItemConversationCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemConversationCategoryViewModel(@Nullable com.gt.conversation_category.viewmodel.ItemConversationCategoryViewModel ItemConversationCategoryViewModel) {
        // The field is written before the flag is set, so the pass that the flag triggers reads
        // the new model. Null is accepted; the next pass then unregisters every field listener,
        // binds nulls, and passes a count of zero.
        this.mItemConversationCategoryViewModel = ItemConversationCategoryViewModel;
        synchronized(this) {
            // Bit 0x400 is in every mask, so a new model refreshes all views, the click command
            // included.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding that the variable changed, then schedules a pass.
        notifyPropertyChanged(BR.ItemConversationCategoryViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so case n here
        // must stay paired with slot n there. Example: setting the model's obsSmsNum, registered
        // at slot 3, arrives as case 3 and sets bit 0x8. A true result marks the row for
        // rebinding; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemConversationCategoryViewModelObsLastMessage((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeItemConversationCategoryViewModelUnreadNum((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemConversationCategoryViewModelObsConversationCategory((androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.Conversation>) object, fieldId);
            case 3 :
                return onChangeItemConversationCategoryViewModelObsSmsNum((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemConversationCategoryViewModelObsFromNameBool((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeItemConversationCategoryViewModelSmsUnreadCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeItemConversationCategoryViewModelObsFromName((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 7 :
                return onChangeItemConversationCategoryViewModelObsImageMute((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeItemConversationCategoryViewModelSmsUnreadImage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeItemConversationCategoryViewModelObsAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemConversationCategoryViewModelObsLastMessage(androidx.databinding.ObservableField<android.text.SpannableString> ItemConversationCategoryViewModelObsLastMessage, int fieldId) {
        // Only a whole-value change, fieldId BR._all, which an ObservableField reports when its
        // value is set, marks bit 0x1. Any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemConversationCategoryViewModelUnreadNum(androidx.databinding.ObservableField<java.lang.Boolean> ItemConversationCategoryViewModelUnreadNum, int fieldId) {
        // Same rule for slot 1: a whole-value change sets bit 0x2, which drives the visibility of
        // unreadNum.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemConversationCategoryViewModelObsConversationCategory(androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.Conversation> ItemConversationCategoryViewModelObsConversationCategory, int fieldId) {
        // Slot 2 sets bit 0x4, which redraws both conversationName and lastmsgTime.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemConversationCategoryViewModelObsSmsNum(androidx.databinding.ObservableField<java.lang.Boolean> ItemConversationCategoryViewModelObsSmsNum, int fieldId) {
        // Slot 3 sets bit 0x8, the visibility of smsNum.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemConversationCategoryViewModelObsFromNameBool(androidx.databinding.ObservableField<java.lang.Boolean> ItemConversationCategoryViewModelObsFromNameBool, int fieldId) {
        // Slot 4 sets bit 0x10, the visibility of conversationFromName.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemConversationCategoryViewModelSmsUnreadCount(androidx.databinding.ObservableField<java.lang.Integer> ItemConversationCategoryViewModelSmsUnreadCount, int fieldId) {
        // Slot 5 sets bit 0x20, the count text of smsNum.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemConversationCategoryViewModelObsFromName(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ItemConversationCategoryViewModelObsFromName, int fieldId) {
        // Slot 6 sets bit 0x40, the text of conversationFromName.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemConversationCategoryViewModelObsImageMute(androidx.databinding.ObservableField<java.lang.Boolean> ItemConversationCategoryViewModelObsImageMute, int fieldId) {
        // Slot 7 sets bit 0x80, the visibility of imageMute.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemConversationCategoryViewModelSmsUnreadImage(androidx.databinding.ObservableField<java.lang.Boolean> ItemConversationCategoryViewModelSmsUnreadImage, int fieldId) {
        // Slot 8 sets bit 0x100, the visibility of smsUnreadImage.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemConversationCategoryViewModelObsAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ItemConversationCategoryViewModelObsAvatarUrl, int fieldId) {
        // Slot 9 sets bit 0x200, the avatar image URL.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags inside the lock. A field change that arrives while the
        // views are being set marks the binding dirty again and gets its own pass, so it is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local stays null, or 0 for the count, when the model or its field is null, and the
        // views receive that value.
        android.text.SpannableString itemConversationCategoryViewModelObsLastMessageGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> itemConversationCategoryViewModelObsLastMessage = null;
        java.lang.Boolean itemConversationCategoryViewModelUnreadNumGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemConversationCategoryViewModelUnreadNum = null;
        // Reads the model field once, so every block in this pass uses the same model even if the
        // setter runs meanwhile.
        com.gt.conversation_category.viewmodel.ItemConversationCategoryViewModel itemConversationCategoryViewModel = mItemConversationCategoryViewModel;
        com.welbefen.kit.internal.common.bean.im.Conversation itemConversationCategoryViewModelObsConversationCategoryGet = null;
        java.lang.Boolean itemConversationCategoryViewModelObsSmsNumGet = null;
        androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.Conversation> itemConversationCategoryViewModelObsConversationCategory = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemConversationCategoryViewModelObsSmsNum = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemConversationCategoryViewModelObsFromNameBool = null;
        java.lang.Boolean itemConversationCategoryViewModelObsFromNameBoolGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemConversationCategoryViewModelSmsUnreadCount = null;
        int itemConversationCategoryViewModelSmsUnreadCountGet = 0;
        android.text.SpannableStringBuilder itemConversationCategoryViewModelObsFromNameGet = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> itemConversationCategoryViewModelObsFromName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemConversationCategoryViewModelObsImageMute = null;
        java.lang.Boolean itemConversationCategoryViewModelObsImageMuteGet = null;
        java.lang.Boolean itemConversationCategoryViewModelSmsUnreadImageGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemConversationCategoryViewModelSmsUnreadImage = null;
        androidx.databinding.ObservableField<java.lang.String> itemConversationCategoryViewModelObsAvatarUrl = null;
        java.lang.String itemConversationCategoryViewModelObsAvatarUrlGet = null;
        com.gt.base.binding.command.BindingCommand itemClickConversationDetail = null;

        // 0xfff covers all twelve bits. Each block below reads its field only when its own bit,
        // 0x400 (new model) or 0x800 (full refresh) is set.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Example: a change to obsLastMessage alone leaves dirtyFlags at 0x1. Since 0x1 &
            // 0xc01 is non-zero, this block runs; 0x1 & 0xc02 is zero, so the unreadNum block is
            // skipped.
            if ((dirtyFlags & 0xc01L) != 0) {

                if (itemConversationCategoryViewModel != null) {
                    // read itemConversationCategoryViewModel.obsLastMessage
                    itemConversationCategoryViewModelObsLastMessage = itemConversationCategoryViewModel.getObsLastMessage();
                }
                // Registering before the read puts the listener on whatever field object the model
                // holds now. A null field drops the old listener in slot 0, and a different object
                // replaces it, so later sets reach onFieldChange as slot 0.
                updateRegistration(0, itemConversationCategoryViewModelObsLastMessage);


                if (itemConversationCategoryViewModelObsLastMessage != null) {
                    // read itemConversationCategoryViewModel.obsLastMessage.get()
                    itemConversationCategoryViewModelObsLastMessageGet = itemConversationCategoryViewModelObsLastMessage.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                if (itemConversationCategoryViewModel != null) {
                    // read itemConversationCategoryViewModel.unreadNum
                    itemConversationCategoryViewModelUnreadNum = itemConversationCategoryViewModel.getUnreadNum();
                }
                // Slot 1 must stay paired with case 1 in onFieldChange.
                updateRegistration(1, itemConversationCategoryViewModelUnreadNum);


                if (itemConversationCategoryViewModelUnreadNum != null) {
                    // read itemConversationCategoryViewModel.unreadNum.get()
                    itemConversationCategoryViewModelUnreadNumGet = itemConversationCategoryViewModelUnreadNum.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                if (itemConversationCategoryViewModel != null) {
                    // read itemConversationCategoryViewModel.obsConversationCategory
                    itemConversationCategoryViewModelObsConversationCategory = itemConversationCategoryViewModel.getObsConversationCategory();
                }
                // One Conversation object feeds both the name view and the last-time view below,
                // so both redraw together whenever bit 0x4 is set.
                updateRegistration(2, itemConversationCategoryViewModelObsConversationCategory);


                if (itemConversationCategoryViewModelObsConversationCategory != null) {
                    // read itemConversationCategoryViewModel.obsConversationCategory.get()
                    itemConversationCategoryViewModelObsConversationCategoryGet = itemConversationCategoryViewModelObsConversationCategory.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                if (itemConversationCategoryViewModel != null) {
                    // read itemConversationCategoryViewModel.obsSmsNum
                    itemConversationCategoryViewModelObsSmsNum = itemConversationCategoryViewModel.getObsSmsNum();
                }
                updateRegistration(3, itemConversationCategoryViewModelObsSmsNum);


                if (itemConversationCategoryViewModelObsSmsNum != null) {
                    // read itemConversationCategoryViewModel.obsSmsNum.get()
                    itemConversationCategoryViewModelObsSmsNumGet = itemConversationCategoryViewModelObsSmsNum.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                if (itemConversationCategoryViewModel != null) {
                    // read itemConversationCategoryViewModel.obsFromNameBool
                    itemConversationCategoryViewModelObsFromNameBool = itemConversationCategoryViewModel.getObsFromNameBool();
                }
                updateRegistration(4, itemConversationCategoryViewModelObsFromNameBool);


                if (itemConversationCategoryViewModelObsFromNameBool != null) {
                    // read itemConversationCategoryViewModel.obsFromNameBool.get()
                    itemConversationCategoryViewModelObsFromNameBoolGet = itemConversationCategoryViewModelObsFromNameBool.get();
                }
            }
        // The click command is read without any registration, so the row picks up a new command
        // only when a new model is set or everything is invalidated. Replacing the command inside
        // the same model has no effect until then.
        if ((dirtyFlags & 0xc00L) != 0) {



                if (itemConversationCategoryViewModel != null) {
                    // read itemConversationCategoryViewModel.itemClickConversationDetail
                    itemClickConversationDetail = itemConversationCategoryViewModel.getItemClickConversationDetail();
                }
        }
            if ((dirtyFlags & 0xc20L) != 0) {

                if (itemConversationCategoryViewModel != null) {
                    // read itemConversationCategoryViewModel.smsUnreadCount
                    itemConversationCategoryViewModelSmsUnreadCount = itemConversationCategoryViewModel.getSmsUnreadCount();
                }
                updateRegistration(5, itemConversationCategoryViewModelSmsUnreadCount);


                if (itemConversationCategoryViewModelSmsUnreadCount != null) {
                    // read itemConversationCategoryViewModel.smsUnreadCount.get()
                    itemConversationCategoryViewModelSmsUnreadCountGet = androidx.databinding.ViewDataBinding.safeUnbox(itemConversationCategoryViewModelSmsUnreadCount.get());
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                if (itemConversationCategoryViewModel != null) {
                    // read itemConversationCategoryViewModel.obsFromName
                    itemConversationCategoryViewModelObsFromName = itemConversationCategoryViewModel.getObsFromName();
                }
                updateRegistration(6, itemConversationCategoryViewModelObsFromName);


                if (itemConversationCategoryViewModelObsFromName != null) {
                    // read itemConversationCategoryViewModel.obsFromName.get()
                    itemConversationCategoryViewModelObsFromNameGet = itemConversationCategoryViewModelObsFromName.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                if (itemConversationCategoryViewModel != null) {
                    // read itemConversationCategoryViewModel.obsImageMute
                    itemConversationCategoryViewModelObsImageMute = itemConversationCategoryViewModel.getObsImageMute();
                }
                updateRegistration(7, itemConversationCategoryViewModelObsImageMute);


                if (itemConversationCategoryViewModelObsImageMute != null) {
                    // read itemConversationCategoryViewModel.obsImageMute.get()
                    itemConversationCategoryViewModelObsImageMuteGet = itemConversationCategoryViewModelObsImageMute.get();
                }
            }
            // Mask 0xd00 is bit 0x100 joined with the model bit 0x400 and the full-refresh bit
            // 0x800.
            if ((dirtyFlags & 0xd00L) != 0) {

                if (itemConversationCategoryViewModel != null) {
                    // read itemConversationCategoryViewModel.smsUnreadImage
                    itemConversationCategoryViewModelSmsUnreadImage = itemConversationCategoryViewModel.getSmsUnreadImage();
                }
                updateRegistration(8, itemConversationCategoryViewModelSmsUnreadImage);


                if (itemConversationCategoryViewModelSmsUnreadImage != null) {
                    // read itemConversationCategoryViewModel.smsUnreadImage.get()
                    itemConversationCategoryViewModelSmsUnreadImageGet = itemConversationCategoryViewModelSmsUnreadImage.get();
                }
            }
            // Mask 0xe00 is bit 0x200 joined with the model and full-refresh bits; the avatar
            // write below uses the same mask.
            if ((dirtyFlags & 0xe00L) != 0) {

                if (itemConversationCategoryViewModel != null) {
                    // read itemConversationCategoryViewModel.obsAvatarUrl
                    itemConversationCategoryViewModelObsAvatarUrl = itemConversationCategoryViewModel.getObsAvatarUrl();
                }
                updateRegistration(9, itemConversationCategoryViewModelObsAvatarUrl);


                if (itemConversationCategoryViewModelObsAvatarUrl != null) {
                    // read itemConversationCategoryViewModel.obsAvatarUrl.get()
                    itemConversationCategoryViewModelObsAvatarUrlGet = itemConversationCategoryViewModelObsAvatarUrl.get();
                }
            }
        }
        // View writes follow all the reads and use the same masks, so a view is touched only when
        // the field it shows changed, the model was replaced or the whole row was invalidated.
        if ((dirtyFlags & 0xe00L) != 0) {

            // The avatar receives the URL string, which is null when the model or the field is
            // null; the three trailing zeros are passed unchanged.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.conversationAvatar, itemConversationCategoryViewModelObsAvatarUrlGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // conversationFromName takes its text from obsFromName under bit 0x40 and its
            // visibility from obsFromNameBool under bit 0x10, so the two can update on separate
            // passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conversationFromName, itemConversationCategoryViewModelObsFromNameGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.conversationFromName, itemConversationCategoryViewModelObsFromNameBoolGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conversationLastmsg, itemConversationCategoryViewModelObsLastMessageGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Both calls receive the same Conversation, which may be null when the model or the
            // field is null.
            com.gt.conversation_category.utils.CommonBindUtils.bindCommonConversationName(this.conversationName, itemConversationCategoryViewModelObsConversationCategoryGet);
            com.gt.conversation_category.utils.CommonBindUtils.bindCommonCoversationLastTime(this.lastmsgTime, itemConversationCategoryViewModelObsConversationCategoryGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.imageMute, itemConversationCategoryViewModelObsImageMuteGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // The click command goes on mboundView1 under mask 0xc00 only, matching the read
            // above.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, itemClickConversationDetail, false, null, false);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // smsNum has two sources: its count text comes from smsUnreadCount under bit 0x20, and
            // its visibility comes from obsSmsNum under bit 0x8.
            com.gt.conversation_category.utils.CommonBindUtils.bindCommonUnreadCount(this.smsNum, itemConversationCategoryViewModelSmsUnreadCountGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.smsNum, itemConversationCategoryViewModelObsSmsNumGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // The Boolean passed here may be null when the model or the field is null.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.smsUnreadImage, itemConversationCategoryViewModelSmsUnreadImageGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // unreadNum shows only through visibility here; no text is bound to it in this pass.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.unreadNum, itemConversationCategoryViewModelUnreadNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemConversationCategoryViewModel.obsLastMessage
        flag 1 (0x2L): itemConversationCategoryViewModel.unreadNum
        flag 2 (0x4L): itemConversationCategoryViewModel.obsConversationCategory
        flag 3 (0x8L): itemConversationCategoryViewModel.obsSmsNum
        flag 4 (0x10L): itemConversationCategoryViewModel.obsFromNameBool
        flag 5 (0x20L): itemConversationCategoryViewModel.smsUnreadCount
        flag 6 (0x40L): itemConversationCategoryViewModel.obsFromName
        flag 7 (0x80L): itemConversationCategoryViewModel.obsImageMute
        flag 8 (0x100L): itemConversationCategoryViewModel.smsUnreadImage
        flag 9 (0x200L): itemConversationCategoryViewModel.obsAvatarUrl
        flag 10 (0x400L): itemConversationCategoryViewModel
        flag 11 (0x800L): null
    flag mapping end*/
}

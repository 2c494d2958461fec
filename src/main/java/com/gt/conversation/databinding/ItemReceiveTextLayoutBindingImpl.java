/*
 * Keeps the views of a received text message item in step with an ItemReceiveTextViewModel and a
 * ConversationUtils, using one bitmask of pending changes. The setters and the change handlers
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes the whole mask
 * under the lock, clears it, and rereads only the values whose bits are set. Bits 0–10 are the
 * eleven observable fields, bits 11–12 the two variables, and bit 13 a full refresh. Each view
 * update is guarded by its field bit, its owner's bit and bit 13 together.
 */
package com.gt.conversation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.conversation.BR;
import com.gt.conversation.R;

/**
 * Concrete binding for the received text layout. It adds the root FrameLayout and the dirty-flag
 * logic to the view fields that the superclass constructor receives.
 */
public class ItemReceiveTextLayoutBindingImpl extends ItemReceiveTextLayoutBinding {

    /**
     * This layout has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places views found by id at slots 10–15 of the array that mapBindings returns. The private
     * constructor reads those slots back with matching casts, so a slot number changed here must
     * also change there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mx_message_descript_header, 10);
        sViewsWithIds.put(R.id.fl_conversation_secret, 11);
        sViewsWithIds.put(R.id.conversation_avatar_cover, 12);
        sViewsWithIds.put(R.id.iv_top_triangle, 13);
        sViewsWithIds.put(R.id.message_text_container, 14);
        sViewsWithIds.put(R.id.mx_message_from_read_marker_count_down_time, 15);
    }
    /**
     * The root view, slot 0. It is kept so that its tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Resolves all 16 slots of the layout into one array, then delegates to the private
     * constructor.
     */
    public ItemReceiveTextLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 11 as the local field count, one listener slot for each case in onFieldChange. The
     * views go to the superclass in its parameter order, not slot order; for example, slot 12
     * comes first and slot 1 comes twelfth.
     */
    private ItemReceiveTextLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageButton) bindings[3]
            , (com.welbefen.kit.ui.widget.skin.MXThemeSpannableTextView) bindings[7]
            , (com.welbefen.kit.ui.widget.skin.MXThemeChatBubbleLinearLayout) bindings[14]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[8]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        // Resets each bound view's tag to null once the views have been mapped.
        this.conversationAvatarOrigin.setTag(null);
        this.forwardClickView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageForwardSelected.setTag(null);
        this.messageText.setTag(null);
        this.messageTime.setTag(null);
        this.mxMessageItemsNewReminder.setTag(null);
        this.mxMessageReadMarker.setTag(null);
        this.senderName.setTag(null);
        this.userAvatar.setTag(null);
        // Records this binding on the root view, so that it can be looked up from that view later.
        setRootTag(root);
        // Must run last. It replaces the all-ones field initializer with bit 13 and requests a
        // rebind, so the first executeBindings sets every view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, leaving only bit 13 set. Every guard in executeBindings includes
     * 0x2000, so this single bit forces every value to be reread and every view to be set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Returns true from a setter call or a field change until the next executeBindings zeroes the
     * mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id to the typed setters. An unknown id changes nothing and returns
     * false. A known id paired with an object of the wrong type throws ClassCastException at the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.receiveViewModel == variableId) {
            setReceiveViewModel((com.gt.conversation.viewmodel.message.ItemReceiveTextViewModel) variable);
        }
        else if (BR.conversationUtils == variableId) {
            setConversationUtils((com.gt.conversation.utils.ConversationUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before setting bit 11, so the next executeBindings copies the new
     * object into its local. Bit 11 appears in all eight receiveViewModel guards, so every field
     * of the old object loses its listener and every field of the new object is read.
     */
    public void setReceiveViewModel(@Nullable com.gt.conversation.viewmodel.message.ItemReceiveTextViewModel ReceiveViewModel) {
        this.mReceiveViewModel = ReceiveViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.receiveViewModel);
        super.requestRebind();
    }
    /**
     * Follows the same pattern as setReceiveViewModel, using bit 12. That bit appears in all three
     * conversationUtils guards: 0x3010, 0x3100 and 0x3400.
     */
    public void setConversationUtils(@Nullable com.gt.conversation.utils.ConversationUtils ConversationUtils) {
        this.mConversationUtils = ConversationUtils;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.conversationUtils);
        super.requestRebind();
    }

    /**
     * Receives the slot number that was given to updateRegistration. Slots 0–10 map one-to-one to
     * the handlers below, and any other slot returns false, so no rebind follows. The unchecked
     * casts hold because each slot is only registered with the observable type used here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReceiveViewModelObsTimeTvView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeReceiveViewModelObsUserAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeReceiveViewModelObsCachePersonName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeReceiveViewModelObsConversationAvatarSecretbg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeConversationUtilsObsCheckedShowView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeReceiveViewModelObsCharSequence((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeReceiveViewModelObsTimeTvData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeReceiveViewModelObsHeaderView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeConversationUtilsObsCheckedDrawable((androidx.databinding.ObservableField<android.graphics.drawable.StateListDrawable>) object, fieldId);
            case 9 :
                return onChangeReceiveViewModelObsUnreadView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeConversationUtilsObsCheckedClickView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0 only when fieldId equals the _all id, meaning the whole field changed. Any other
     * property id returns false. The handlers below repeat this pattern, with the bit matching the
     * slot number.
     */
    private boolean onChangeReceiveViewModelObsTimeTvView(androidx.databinding.ObservableField<java.lang.Boolean> ReceiveViewModelObsTimeTvView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiveViewModelObsUserAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ReceiveViewModelObsUserAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiveViewModelObsCachePersonName(androidx.databinding.ObservableField<java.lang.String> ReceiveViewModelObsCachePersonName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiveViewModelObsConversationAvatarSecretbg(androidx.databinding.ObservableField<java.lang.Integer> ReceiveViewModelObsConversationAvatarSecretbg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 belongs to conversationUtils even though it sits between view-model slots. Its bit
     * 0x10 is therefore tested only in the conversationUtils block of executeBindings.
     */
    private boolean onChangeConversationUtilsObsCheckedShowView(androidx.databinding.ObservableField<java.lang.Boolean> ConversationUtilsObsCheckedShowView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiveViewModelObsCharSequence(androidx.databinding.ObservableField<java.lang.CharSequence> ReceiveViewModelObsCharSequence, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiveViewModelObsTimeTvData(androidx.databinding.ObservableField<java.lang.String> ReceiveViewModelObsTimeTvData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiveViewModelObsHeaderView(androidx.databinding.ObservableField<java.lang.Boolean> ReceiveViewModelObsHeaderView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationUtilsObsCheckedDrawable(androidx.databinding.ObservableField<android.graphics.drawable.StateListDrawable> ConversationUtilsObsCheckedDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives only the read marker's invisibility.
     */
    private boolean onChangeReceiveViewModelObsUnreadView(androidx.databinding.ObservableField<java.lang.Boolean> ReceiveViewModelObsUnreadView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives only the visibility of forwardClickView.
     */
    private boolean onChangeConversationUtilsObsCheckedClickView(androidx.databinding.ObservableField<java.lang.Boolean> ConversationUtilsObsCheckedClickView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads each dirty observable and renews its listener; then it
     * pushes those values into the views under the same masks. Locals start as null, false or 0,
     * so a null variable or field sends those defaults to its views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing the mask under the lock means that a change arriving
        // during view updates sets fresh bits for another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Holds the color after safeUnbox. It stays 0 when the Integer is null.
        int receiveViewModelObsConversationAvatarSecretbgGetColorObsConversationAvatarSecretbg = 0;
        boolean receiveViewModelObsUnreadViewSafeUnbox = false;
        boolean conversationUtilsObsCheckedShowViewSafeUnbox = false;
        com.gt.conversation.viewmodel.message.ItemReceiveTextViewModel receiveViewModel = mReceiveViewModel;
        java.lang.Boolean conversationUtilsObsCheckedShowViewGet = null;
        androidx.databinding.ObservableField<java.lang.String> receiveViewModelObsUserAvatarUrl = null;
        androidx.databinding.ObservableField<android.graphics.drawable.StateListDrawable> conversationUtilsObsCheckedDrawable = null;
        java.lang.Boolean receiveViewModelObsHeaderViewGet = null;
        java.lang.CharSequence receiveViewModelObsCharSequenceGet = null;
        java.lang.Integer receiveViewModelObsConversationAvatarSecretbgGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> receiveViewModelObsHeaderView = null;
        androidx.databinding.ObservableField<java.lang.Boolean> receiveViewModelObsUnreadView = null;
        com.gt.conversation.utils.ConversationUtils conversationUtils = mConversationUtils;
        androidx.databinding.ObservableField<java.lang.String> receiveViewModelObsTimeTvData = null;
        androidx.databinding.ObservableField<java.lang.Boolean> conversationUtilsObsCheckedClickView = null;
        java.lang.Boolean receiveViewModelObsUnreadViewGet = null;
        java.lang.String receiveViewModelObsUserAvatarUrlGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> receiveViewModelObsCharSequence = null;
        java.lang.Boolean receiveViewModelObsTimeTvViewGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> receiveViewModelObsConversationAvatarSecretbg = null;
        java.lang.String receiveViewModelObsTimeTvDataGet = null;
        java.lang.Boolean conversationUtilsObsCheckedClickViewGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> conversationUtilsObsCheckedShowView = null;
        android.graphics.drawable.StateListDrawable conversationUtilsObsCheckedDrawableGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> receiveViewModelObsTimeTvView = null;
        androidx.databinding.ObservableField<java.lang.String> receiveViewModelObsCachePersonName = null;
        java.lang.String receiveViewModelObsCachePersonNameGet = null;

        // 0x2aef combines bit 13, bit 11 and the eight receiveViewModel field bits (0x1, 0x2, 0x4,
        // 0x8, 0x20, 0x40, 0x80, 0x200). The whole block is skipped when only conversationUtils
        // bits are set.
        if ((dirtyFlags & 0x2aefL) != 0) {


            // 0x2801 combines a full refresh, a replaced view model and a change to obsTimeTvView.
            // For example, a lone obsTimeTvView change sets 0x1, and 0x1 & 0x2801 is nonzero, so
            // only this branch and the messageTime visibility update run.
            if ((dirtyFlags & 0x2801L) != 0) {

                    if (receiveViewModel != null) {
                        // read receiveViewModel.obsTimeTvView
                        receiveViewModelObsTimeTvView = receiveViewModel.getObsTimeTvView();
                    }
                    // Registers slot 0 on the current observable. With a null view model it passes
                    // null, which drops the listener on the previous object.
                    updateRegistration(0, receiveViewModelObsTimeTvView);


                    if (receiveViewModelObsTimeTvView != null) {
                        // read receiveViewModel.obsTimeTvView.get()
                        receiveViewModelObsTimeTvViewGet = receiveViewModelObsTimeTvView.get();
                    }
            }
            if ((dirtyFlags & 0x2802L) != 0) {

                    if (receiveViewModel != null) {
                        // read receiveViewModel.obsUserAvatarUrl
                        receiveViewModelObsUserAvatarUrl = receiveViewModel.getObsUserAvatarUrl();
                    }
                    updateRegistration(1, receiveViewModelObsUserAvatarUrl);


                    if (receiveViewModelObsUserAvatarUrl != null) {
                        // read receiveViewModel.obsUserAvatarUrl.get()
                        receiveViewModelObsUserAvatarUrlGet = receiveViewModelObsUserAvatarUrl.get();
                    }
            }
            if ((dirtyFlags & 0x2804L) != 0) {

                    if (receiveViewModel != null) {
                        // read receiveViewModel.obsCachePersonName
                        receiveViewModelObsCachePersonName = receiveViewModel.getObsCachePersonName();
                    }
                    updateRegistration(2, receiveViewModelObsCachePersonName);


                    if (receiveViewModelObsCachePersonName != null) {
                        // read receiveViewModel.obsCachePersonName.get()
                        receiveViewModelObsCachePersonNameGet = receiveViewModelObsCachePersonName.get();
                    }
            }
            if ((dirtyFlags & 0x2808L) != 0) {

                    if (receiveViewModel != null) {
                        // read receiveViewModel.obsConversationAvatarSecretbg
                        receiveViewModelObsConversationAvatarSecretbg = receiveViewModel.getObsConversationAvatarSecretbg();
                    }
                    updateRegistration(3, receiveViewModelObsConversationAvatarSecretbg);


                    if (receiveViewModelObsConversationAvatarSecretbg != null) {
                        // read receiveViewModel.obsConversationAvatarSecretbg.get()
                        receiveViewModelObsConversationAvatarSecretbgGet = receiveViewModelObsConversationAvatarSecretbg.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(receiveViewModel.obsConversationAvatarSecretbg.get())
                    receiveViewModelObsConversationAvatarSecretbgGetColorObsConversationAvatarSecretbg = androidx.databinding.ViewDataBinding.safeUnbox(receiveViewModelObsConversationAvatarSecretbgGet);
            }
            if ((dirtyFlags & 0x2820L) != 0) {

                    if (receiveViewModel != null) {
                        // read receiveViewModel.obsCharSequence
                        receiveViewModelObsCharSequence = receiveViewModel.getObsCharSequence();
                    }
                    updateRegistration(5, receiveViewModelObsCharSequence);


                    if (receiveViewModelObsCharSequence != null) {
                        // read receiveViewModel.obsCharSequence.get()
                        receiveViewModelObsCharSequenceGet = receiveViewModelObsCharSequence.get();
                    }
            }
            if ((dirtyFlags & 0x2840L) != 0) {

                    if (receiveViewModel != null) {
                        // read receiveViewModel.obsTimeTvData
                        receiveViewModelObsTimeTvData = receiveViewModel.getObsTimeTvData();
                    }
                    updateRegistration(6, receiveViewModelObsTimeTvData);


                    if (receiveViewModelObsTimeTvData != null) {
                        // read receiveViewModel.obsTimeTvData.get()
                        receiveViewModelObsTimeTvDataGet = receiveViewModelObsTimeTvData.get();
                    }
            }
            if ((dirtyFlags & 0x2880L) != 0) {

                    if (receiveViewModel != null) {
                        // read receiveViewModel.obsHeaderView
                        receiveViewModelObsHeaderView = receiveViewModel.getObsHeaderView();
                    }
                    updateRegistration(7, receiveViewModelObsHeaderView);


                    if (receiveViewModelObsHeaderView != null) {
                        // read receiveViewModel.obsHeaderView.get()
                        receiveViewModelObsHeaderViewGet = receiveViewModelObsHeaderView.get();
                    }
            }
            // 0x2a00 combines bit 13, bit 11 and bit 9. The Boolean read here becomes false after
            // unboxing when it is null.
            if ((dirtyFlags & 0x2a00L) != 0) {

                    if (receiveViewModel != null) {
                        // read receiveViewModel.obsUnreadView
                        receiveViewModelObsUnreadView = receiveViewModel.getObsUnreadView();
                    }
                    updateRegistration(9, receiveViewModelObsUnreadView);


                    if (receiveViewModelObsUnreadView != null) {
                        // read receiveViewModel.obsUnreadView.get()
                        receiveViewModelObsUnreadViewGet = receiveViewModelObsUnreadView.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(receiveViewModel.obsUnreadView.get())
                    receiveViewModelObsUnreadViewSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(receiveViewModelObsUnreadViewGet);
            }
        }
        // 0x3510 combines bit 13, bit 12 and the three conversationUtils field bits 0x10, 0x100
        // and 0x400.
        if ((dirtyFlags & 0x3510L) != 0) {


            if ((dirtyFlags & 0x3010L) != 0) {

                    if (conversationUtils != null) {
                        // read conversationUtils.obsCheckedShowView
                        conversationUtilsObsCheckedShowView = conversationUtils.getObsCheckedShowView();
                    }
                    updateRegistration(4, conversationUtilsObsCheckedShowView);


                    if (conversationUtilsObsCheckedShowView != null) {
                        // read conversationUtils.obsCheckedShowView.get()
                        conversationUtilsObsCheckedShowViewGet = conversationUtilsObsCheckedShowView.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(conversationUtils.obsCheckedShowView.get())
                    conversationUtilsObsCheckedShowViewSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(conversationUtilsObsCheckedShowViewGet);
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (conversationUtils != null) {
                        // read conversationUtils.obsCheckedDrawable
                        conversationUtilsObsCheckedDrawable = conversationUtils.getObsCheckedDrawable();
                    }
                    updateRegistration(8, conversationUtilsObsCheckedDrawable);


                    if (conversationUtilsObsCheckedDrawable != null) {
                        // read conversationUtils.obsCheckedDrawable.get()
                        conversationUtilsObsCheckedDrawableGet = conversationUtilsObsCheckedDrawable.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (conversationUtils != null) {
                        // read conversationUtils.obsCheckedClickView
                        conversationUtilsObsCheckedClickView = conversationUtils.getObsCheckedClickView();
                    }
                    updateRegistration(10, conversationUtilsObsCheckedClickView);


                    if (conversationUtilsObsCheckedClickView != null) {
                        // read conversationUtils.obsCheckedClickView.get()
                        conversationUtilsObsCheckedClickViewGet = conversationUtilsObsCheckedClickView.get();
                    }
            }
        }
        // The view updates reuse the read masks. A view is set only in a pass that has just read
        // its source, so clean views keep their current state instead of receiving a default.
        if ((dirtyFlags & 0x2808L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindViewBackgroundColor(this.conversationAvatarOrigin, receiveViewModelObsConversationAvatarSecretbgGetColorObsConversationAvatarSecretbg);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.forwardClickView, conversationUtilsObsCheckedClickViewGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // messageForwardSelected takes its visibility from bit 0x10 and its drawable from bit
            // 0x100, so either can change without touching the other.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.messageForwardSelected, conversationUtilsObsCheckedShowViewSafeUnbox);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindImageButtonDrawable(this.messageForwardSelected, conversationUtilsObsCheckedDrawableGet);
        }
        if ((dirtyFlags & 0x2820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, receiveViewModelObsCharSequenceGet);
        }
        // messageTime likewise takes its visibility from bit 0x1 and its text from bit 0x40.
        if ((dirtyFlags & 0x2801L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.messageTime, receiveViewModelObsTimeTvViewGet);
        }
        if ((dirtyFlags & 0x2840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTime, receiveViewModelObsTimeTvDataGet);
        }
        if ((dirtyFlags & 0x2880L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mxMessageItemsNewReminder, receiveViewModelObsHeaderViewGet);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {

            // Passes the unboxed primitive. The isVisible calls, by contrast, pass the Boolean
            // object as read, which may be null.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindIsInvisible(this.mxMessageReadMarker, receiveViewModelObsUnreadViewSafeUnbox);
        }
        if ((dirtyFlags & 0x2804L) != 0) {

            com.gt.conversation.utils.CommonBindUtils.bindCommonUserName(this.senderName, receiveViewModelObsCachePersonNameGet);
        }
        if ((dirtyFlags & 0x2802L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.userAvatar, receiveViewModelObsUserAvatarUrlGet, 0, 0, 0);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2000
     * before any binding runs. Every later read or write happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): receiveViewModel.obsTimeTvView
        flag 1 (0x2L): receiveViewModel.obsUserAvatarUrl
        flag 2 (0x4L): receiveViewModel.obsCachePersonName
        flag 3 (0x8L): receiveViewModel.obsConversationAvatarSecretbg
        flag 4 (0x10L): conversationUtils.obsCheckedShowView
        flag 5 (0x20L): receiveViewModel.obsCharSequence
        flag 6 (0x40L): receiveViewModel.obsTimeTvData
        flag 7 (0x80L): receiveViewModel.obsHeaderView
        flag 8 (0x100L): conversationUtils.obsCheckedDrawable
        flag 9 (0x200L): receiveViewModel.obsUnreadView
        flag 10 (0x400L): conversationUtils.obsCheckedClickView
        flag 11 (0x800L): receiveViewModel
        flag 12 (0x1000L): conversationUtils
        flag 13 (0x2000L): null
    flag mapping end*/
}

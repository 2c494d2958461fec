/*
 * Binds one received-voice-message list item to two variables, a voice view model and a
 * conversation-utilities object. Setters and observable-change callbacks only set bits in the
 * shared mDirtyFlags mask, under the lock on this object, and then request a rebind.
 * executeBindings later takes and clears that mask, re-reads only the observables whose bits are
 * set, and moves its listener registrations to them. It then pushes the values into the views
 * through static adapter helpers. The constructor maps the inflated view tree into a slot array
 * and invalidates everything, so the first pass writes every bound view.
 */
package com.gt.conversation.databinding;

import android.graphics.drawable.StateListDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.conversation.BR;
import com.gt.conversation.R;
import com.gt.conversation.utils.CommonBindUtils;
import com.gt.conversation.utils.ConversationUtils;
import com.gt.conversation.viewmodel.message.ItemReceiveVoiceViewModel;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;

public class ItemReceiveVoiceLayoutBindingImpl extends ItemReceiveVoiceLayoutBinding {

    /**
     * The layout declares no included bound layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry an id but no binding expression to fixed slots 9 through 23 of the
        // bindings array. Slot 0 is the root and slots 1 through 8 are the expression-bound views
        // located by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mx_message_descript_header, 9);
        sViewsWithIds.put(R.id.mx_message_items_new_reminder, 10);
        sViewsWithIds.put(R.id.message_time, 11);
        sViewsWithIds.put(R.id.seleced_area, 12);
        sViewsWithIds.put(R.id.fl_conversation_secret, 13);
        sViewsWithIds.put(R.id.conversation_avatar_origin, 14);
        sViewsWithIds.put(R.id.conversation_avatar_cover, 15);
        sViewsWithIds.put(R.id.message_voice_play_content, 16);
        sViewsWithIds.put(R.id.message_voice_content, 17);
        sViewsWithIds.put(R.id.iv_top_triangle, 18);
        sViewsWithIds.put(R.id.message_voice_play_anim_tv, 19);
        sViewsWithIds.put(R.id.mx_message_voice_convert_layout, 20);
        sViewsWithIds.put(R.id.uploading_words_pb, 21);
        sViewsWithIds.put(R.id.mx_message_voice_convert_done_tv, 22);
        sViewsWithIds.put(R.id.mx_message_voice_convert_word_tv, 23);
    }
    /**
     * The root FrameLayout from slot 0; it is kept only here and is not passed to the superclass
     * constructor.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemReceiveVoiceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 24 slots, indices 0 to 23, which matches the highest slot
        // (23) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemReceiveVoiceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, which matches cases 0 to 7 in onFieldChange and
        // dirty bits 0x1 to 0x80. The casts must follow the superclass constructor's parameter
        // order exactly, or views land in the wrong fields or the cast fails.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[4]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags used to locate each expression-bound view while mapping, so those views
        // no longer hold the lookup markers.
        this.forwardClickView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageForwardSelected.setTag(null);
        this.messageState.setTag(null);
        this.messageVoiceLength.setTag(null);
        this.mxMessageFromReadMarkerCountDownTime.setTag(null);
        this.mxMessageReadMarker.setTag(null);
        this.senderName.setTag(null);
        this.userAvatar.setTag(null);
        // Links this binding to the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 is part of every mask tested in executeBindings, so this one bit
                // forces every branch to run. Assigning it, rather than OR-ing, loses nothing
                // because the full pass covers any bits already pending.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the writers use, so a bit set on another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id and returns false for any id this layout does not declare, so
        // generic callers can tell that the variable was ignored.
        boolean variableSet = true;
        if (BR.voiceViewModel == variableId) {
            setVoiceViewModel((com.gt.conversation.viewmodel.message.ItemReceiveVoiceViewModel) variable);
        }
        else if (BR.conversationUtils == variableId) {
            setConversationUtils((com.gt.conversation.utils.ConversationUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoiceViewModel(@Nullable com.gt.conversation.viewmodel.message.ItemReceiveVoiceViewModel VoiceViewModel) {
        // The field is assigned before the bit is set, so the pass triggered below reads the new
        // model. Bit 0x100 is in masks 0x501, 0x504, 0x510, 0x520 and 0x540, so a new model
        // refreshes all five of its observables and moves their listeners off the old model.
        this.mVoiceViewModel = VoiceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.voiceViewModel);
        super.requestRebind();
    }
    @Override
    public void setConversationUtils(@Nullable com.gt.conversation.utils.ConversationUtils ConversationUtils) {
        // Bit 0x200 appears in masks 0x602, 0x608 and 0x680, so replacing the utilities object
        // refreshes the three forward-selection bindings.
        this.mConversationUtils = ConversationUtils;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.conversationUtils);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and slot n maps to dirty
        // bit 1<<n. For example, a change to obsMessage arrives as slot 4, sets 0x10, and re-runs
        // the three message adapters under mask 0x510. A return of true asks the framework for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVoiceViewModelObsUserAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeConversationUtilsObsCheckedShowView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVoiceViewModelObsMessageNewVoice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeConversationUtilsObsCheckedDrawable((androidx.databinding.ObservableField<android.graphics.drawable.StateListDrawable>) object, fieldId);
            case 4 :
                return onChangeVoiceViewModelObsMessage((androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.ConversationMessage>) object, fieldId);
            case 5 :
                return onChangeVoiceViewModelObsUserAvatarView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVoiceViewModelObsCachePersonName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeConversationUtilsObsCheckedClickView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoiceViewModelObsUserAvatarUrl(androidx.databinding.ObservableField<java.lang.String> VoiceViewModelObsUserAvatarUrl, int fieldId) {
        // Only BR._all, the whole-value change an ObservableField reports on set, marks the field
        // dirty. Any other property id returns false and triggers no rebind. The seven handlers
        // below follow the same rule for their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationUtilsObsCheckedShowView(androidx.databinding.ObservableField<java.lang.Boolean> ConversationUtilsObsCheckedShowView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoiceViewModelObsMessageNewVoice(androidx.databinding.ObservableField<java.lang.Boolean> VoiceViewModelObsMessageNewVoice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationUtilsObsCheckedDrawable(androidx.databinding.ObservableField<android.graphics.drawable.StateListDrawable> ConversationUtilsObsCheckedDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoiceViewModelObsMessage(androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.ConversationMessage> VoiceViewModelObsMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoiceViewModelObsUserAvatarView(androidx.databinding.ObservableField<java.lang.Boolean> VoiceViewModelObsUserAvatarView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoiceViewModelObsCachePersonName(androidx.databinding.ObservableField<java.lang.String> VoiceViewModelObsCachePersonName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationUtilsObsCheckedClickView(androidx.databinding.ObservableField<java.lang.Boolean> ConversationUtilsObsCheckedClickView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared atomically, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals so the whole pass works with one consistent pair,
        // even if a setter runs during it.
        ItemReceiveVoiceViewModel voiceViewModel = mVoiceViewModel;
        ConversationUtils conversationUtils = mConversationUtils;
        String voiceViewModelObsUserAvatarUrlGet = null;
        boolean voiceViewModelObsMessageNewVoiceGet = false;
        ConversationMessage voiceViewModelObsMessageGet = null;
        boolean voiceViewModelObsUserAvatarViewGet = false;
        String voiceViewModelObsCachePersonNameGet = null;
        boolean conversationUtilsObsCheckedShowViewGet = false;
        StateListDrawable conversationUtilsObsCheckedDrawableGet = null;
        boolean conversationUtilsObsCheckedClickViewGet = false;

        // 0x575 is the union of every view-model mask: 0x1, 0x4, 0x10, 0x20, 0x40, plus 0x100 for
        // the model and 0x400 for a full refresh. If none of these bits is set, all view-model
        // reads are skipped.
        if ((dirtyFlags & 0x575L) != 0) {
            // Each inner mask combines the field's own bit with the owner bit 0x100 and the
            // full-refresh bit 0x400; here that gives 0x1 | 0x100 | 0x400 = 0x501.
            if ((dirtyFlags & 0x501L) != 0) {
                ObservableField<String> voiceViewModelObsUserAvatarUrl = null;
                if (voiceViewModel != null) {
                    // read voiceViewModel.obsUserAvatarUrl
                    voiceViewModelObsUserAvatarUrl = voiceViewModel.getObsUserAvatarUrl();
                }
                // Registering null drops the listener in slot 0. Registering a different field
                // moves the listener, so an old model's avatar URL stops triggering rebinds.
                updateRegistration(0, voiceViewModelObsUserAvatarUrl);

                if (voiceViewModelObsUserAvatarUrl != null) {
                    // read voiceViewModel.obsUserAvatarUrl.get()
                    voiceViewModelObsUserAvatarUrlGet = voiceViewModelObsUserAvatarUrl.get();
                }
            }
            // The Boolean is unboxed with null treated as false, so a missing model, a missing
            // field or an unset value all produce false.
            if ((dirtyFlags & 0x504L) != 0) {
                ObservableField<Boolean> voiceViewModelObsMessageNewVoice = null;
                if (voiceViewModel != null) {
                    // read voiceViewModel.obsMessageNewVoice
                    voiceViewModelObsMessageNewVoice = voiceViewModel.getObsMessageNewVoice();
                }
                updateRegistration(2, voiceViewModelObsMessageNewVoice);

                // read voiceViewModel.obsMessageNewVoice.get()
                voiceViewModelObsMessageNewVoiceGet = ViewDataBinding.safeUnbox(voiceViewModelObsMessageNewVoice != null ? voiceViewModelObsMessageNewVoice.get() : null);
            }
            // One message snapshot feeds the three message adapters further down, so they always
            // see the same message.
            if ((dirtyFlags & 0x510L) != 0) {
                ObservableField<ConversationMessage> voiceViewModelObsMessage = null;
                if (voiceViewModel != null) {
                    // read voiceViewModel.obsMessage
                    voiceViewModelObsMessage = voiceViewModel.getObsMessage();
                }
                updateRegistration(4, voiceViewModelObsMessage);

                if (voiceViewModelObsMessage != null) {
                    // read voiceViewModel.obsMessage.get()
                    voiceViewModelObsMessageGet = voiceViewModelObsMessage.get();
                }
            }
            if ((dirtyFlags & 0x520L) != 0) {
                ObservableField<Boolean> voiceViewModelObsUserAvatarView = null;
                if (voiceViewModel != null) {
                    // read voiceViewModel.obsUserAvatarView
                    voiceViewModelObsUserAvatarView = voiceViewModel.getObsUserAvatarView();
                }
                updateRegistration(5, voiceViewModelObsUserAvatarView);

                // read voiceViewModel.obsUserAvatarView.get()
                voiceViewModelObsUserAvatarViewGet = ViewDataBinding.safeUnbox(voiceViewModelObsUserAvatarView != null ? voiceViewModelObsUserAvatarView.get() : null);
            }
            if ((dirtyFlags & 0x540L) != 0) {
                ObservableField<String> voiceViewModelObsCachePersonName = null;
                if (voiceViewModel != null) {
                    // read voiceViewModel.obsCachePersonName
                    voiceViewModelObsCachePersonName = voiceViewModel.getObsCachePersonName();
                }
                updateRegistration(6, voiceViewModelObsCachePersonName);

                if (voiceViewModelObsCachePersonName != null) {
                    // read voiceViewModel.obsCachePersonName.get()
                    voiceViewModelObsCachePersonNameGet = voiceViewModelObsCachePersonName.get();
                }
            }
        }
        // 0x68a is the union of the utilities masks: 0x2, 0x8 and 0x80, plus 0x200 for the object
        // and 0x400 for a full refresh.
        if ((dirtyFlags & 0x68aL) != 0) {
            // A null utilities object or an unset field unboxes to false, which is what the
            // visibility adapter then receives.
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<Boolean> conversationUtilsObsCheckedShowView = null;
                if (conversationUtils != null) {
                    // read conversationUtils.obsCheckedShowView
                    conversationUtilsObsCheckedShowView = conversationUtils.getObsCheckedShowView();
                }
                updateRegistration(1, conversationUtilsObsCheckedShowView);

                // read conversationUtils.obsCheckedShowView.get()
                conversationUtilsObsCheckedShowViewGet = ViewDataBinding.safeUnbox(conversationUtilsObsCheckedShowView != null ? conversationUtilsObsCheckedShowView.get() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<StateListDrawable> conversationUtilsObsCheckedDrawable = null;
                if (conversationUtils != null) {
                    // read conversationUtils.obsCheckedDrawable
                    conversationUtilsObsCheckedDrawable = conversationUtils.getObsCheckedDrawable();
                }
                updateRegistration(3, conversationUtilsObsCheckedDrawable);

                if (conversationUtilsObsCheckedDrawable != null) {
                    // read conversationUtils.obsCheckedDrawable.get()
                    conversationUtilsObsCheckedDrawableGet = conversationUtilsObsCheckedDrawable.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<Boolean> conversationUtilsObsCheckedClickView = null;
                if (conversationUtils != null) {
                    // read conversationUtils.obsCheckedClickView
                    conversationUtilsObsCheckedClickView = conversationUtils.getObsCheckedClickView();
                }
                updateRegistration(7, conversationUtilsObsCheckedClickView);

                // read conversationUtils.obsCheckedClickView.get()
                conversationUtilsObsCheckedClickViewGet = ViewDataBinding.safeUnbox(conversationUtilsObsCheckedClickView != null ? conversationUtilsObsCheckedClickView.get() : null);
            }
        }
        // batch finished
        if ((0x680L & dirtyFlags) != 0) {
            // Adapters run only for dirty groups; a group left clean keeps whatever its views last
            // showed. Values not read in this pass stay at their defaults of null or false.
            CommonBindAdapter.bindJustVisible(this.forwardClickView, conversationUtilsObsCheckedClickViewGet);
        }
        if ((0x608L & dirtyFlags) != 0) {
            // The button's drawable and its visibility come from separate bits, 0x8 and 0x2, so
            // either one can update without the other.
            CommonBindAdapter.bindImageButtonDrawable(this.messageForwardSelected, conversationUtilsObsCheckedDrawableGet);
        }
        if ((0x602L & dirtyFlags) != 0) {
            CommonBindAdapter.bindJustVisible(this.messageForwardSelected, conversationUtilsObsCheckedShowViewGet);
        }
        if ((0x504L & dirtyFlags) != 0) {
            CommonBindAdapter.bindIsInvisible(this.messageState, voiceViewModelObsMessageNewVoiceGet);
        }
        if ((0x510L & dirtyFlags) != 0) {
            // All three adapters re-run together whenever obsMessage or the model changes, and
            // each receives null when no message is available.
            CommonBindUtils.bindCommonVoiceDuration(this.messageVoiceLength, voiceViewModelObsMessageGet);
            CommonBindUtils.bindCommonSecretChatForRead(this.mxMessageFromReadMarkerCountDownTime, voiceViewModelObsMessageGet);
            CommonBindUtils.bindCommonUnreadConversationMessage(this.mxMessageReadMarker, voiceViewModelObsMessageGet);
        }
        if ((0x540L & dirtyFlags) != 0) {
            CommonBindUtils.bindCommonUserName(this.senderName, voiceViewModelObsCachePersonNameGet);
        }
        // Avatar visibility (0x20) and avatar URL (0x1) are tracked separately, so toggling
        // visibility does not reload the image.
        if ((0x520L & dirtyFlags) != 0) {
            CommonBindAdapter.bindJustVisible(this.userAvatar, voiceViewModelObsUserAvatarViewGet);
        }
        if ((0x501L & dirtyFlags) != 0) {
            CommonBindAdapter.setImageUri(this.userAvatar, voiceViewModelObsUserAvatarUrlGet, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voiceViewModel.obsUserAvatarUrl
        flag 1 (0x2L): conversationUtils.obsCheckedShowView
        flag 2 (0x4L): voiceViewModel.obsMessageNewVoice
        flag 3 (0x8L): conversationUtils.obsCheckedDrawable
        flag 4 (0x10L): voiceViewModel.obsMessage
        flag 5 (0x20L): voiceViewModel.obsUserAvatarView
        flag 6 (0x40L): voiceViewModel.obsCachePersonName
        flag 7 (0x80L): conversationUtils.obsCheckedClickView
        flag 8 (0x100L): voiceViewModel
        flag 9 (0x200L): conversationUtils
        flag 10 (0x400L): null
    flag mapping end*/
}

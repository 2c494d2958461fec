/*
 * Keeps the message-notice screen in step with a MessageNoticeViewModel. Six ObservableField
 * values drive switch states, the title bar colour and an audio-mode row, and six BindingCommand
 * fields are attached to the switches. A model change or a field change only sets bits in
 * mDirtyFlags and requests a rebind; executeBindings later takes a snapshot of the bits and
 * reapplies only the groups whose masks they hit. Bits 0–5 stand for the observable fields, bit 6
 * for the model reference and bit 7 for a full invalidation, and every mask includes 0xc0, so a
 * new model or invalidateAll refreshes everything. The updateRegistration slot numbers in
 * executeBindings must match the case numbers in onFieldChange.
 */
package com.welbefen.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.mswitch.ViewAdapter;
import com.gt.library.widget.view.AppMainTitleBar;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.viewmodel.person.MessageNoticeViewModel;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.ui.widget.skin.MXThemeSwitch;

public class ActivityMessageNoticeBindingImpl extends ActivityMessageNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views without bound expressions are found by id and take slots 7 through 14 of the
        // mapped array. Slots 1 to 6 hold the views that carry expressions and are found by their
        // layout tags instead, and slot 0 is the root.
        sViewsWithIds.put(R.id.rl_notification_detail, 7);
        sViewsWithIds.put(R.id.notification_detail_textview, 8);
        sViewsWithIds.put(R.id.audio_mode_in_all, 9);
        sViewsWithIds.put(R.id.audio_mode_in_all_title, 10);
        sViewsWithIds.put(R.id.notification_sound, 11);
        sViewsWithIds.put(R.id.notification_sound_check, 12);
        sViewsWithIds.put(R.id.notification_shake, 13);
        sViewsWithIds.put(R.id.notification_shake_check, 14);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout audioModeLayout;

    public ActivityMessageNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indices 0 to 14, which the constructor casts use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMessageNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots and matches ids 0 to 5 in updateRegistration and
        // onFieldChange. The casts must follow the superclass parameter order; for example, slot 6
        // goes to the shake switch and slot 5 to the sound switch.
        super(bindingComponent, root, 6
            , (AppTitleBar) bindings[1]
            , (RelativeLayout) bindings[9]
            , (MXVariableTextView) bindings[10]
            , (MXThemeSwitch) bindings[6]
            , (MXThemeSwitch) bindings[5]
            , (MXThemeSwitch) bindings[2]
            , (MXVariableTextView) bindings[8]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[14]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[7]
            , (MXThemeSwitch) bindings[3]
            );
        // Clears the tags that located the views carrying expressions, once those views have been
        // captured.
        this.apBar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // audioModeLayout has no field in the superclass, so it is kept here for its boolLayout
        // binding.
        this.audioModeLayout = (LinearLayout) bindings[4];
        this.audioModeLayout.setTag(null);
        this.mxSystemSettingShakeNotify.setTag(null);
        this.mxSystemSettingSoundNotify.setTag(null);
        this.notificationDetailSwitch.setTag(null);
        this.switchSettingAudioModeInAll.setTag(null);
        // Attaches this binding to the root view; invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x80 is enough, because every mask in executeBindings includes
                // it: all values are reread and all views rewritten on the next pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.messageViewModel is accepted; any other id leaves the state untouched and
        // returns false.
        if (BR.messageViewModel == variableId) {
            setMessageViewModel((MessageNoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x40, which every mask includes, so the next executeBindings
     * rereads all fields and commands from it and moves the listener registrations to its
     * observables. With null, every boolean input becomes false, the colour becomes 0 and the
     * commands become null.
     */
    public void setMessageViewModel(@Nullable MessageNoticeViewModel messageViewModel) {
        this.mMessageViewModel = messageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells this binding's observers that its messageViewModel property changed, then
        // schedules the rebind.
        notifyPropertyChanged(BR.messageViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration for that observable, e.g. 0 for
        // boolSettingShake; an unknown slot marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageViewModelBoolSettingShake((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeMessageViewModelBoolNewNotication((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeMessageViewModelObsTitleBarColor((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeMessageViewModelBoolSettingSound((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeMessageViewModelBoolLayout((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeMessageViewModelBoolNotificationDetail((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here sets one bit when fieldId is BR._all, the id an ObservableField reports
     * when its value changes; returning true makes the base binding request a rebind. This slot
     * sets 0x1, which feeds the shake switch's checked state.
     */
    private boolean onChangeMessageViewModelBoolSettingShake(ObservableField<Boolean> MessageViewModelBoolSettingShake, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which feeds the checked state of switchSettingAudioModeInAll.
     */
    private boolean onChangeMessageViewModelBoolNewNotication(ObservableField<Boolean> MessageViewModelBoolNewNotication, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which feeds the title bar colour id.
     */
    private boolean onChangeMessageViewModelObsTitleBarColor(ObservableField<Integer> MessageViewModelObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which feeds the sound switch's checked state.
     */
    private boolean onChangeMessageViewModelBoolSettingSound(ObservableField<Boolean> MessageViewModelBoolSettingSound, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which feeds audioModeLayout.
     */
    private boolean onChangeMessageViewModelBoolLayout(ObservableField<Boolean> MessageViewModelBoolLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which feeds the state of the notification detail switch.
     */
    private boolean onChangeMessageViewModelBoolNotificationDetail(ObservableField<Boolean> MessageViewModelBoolNotificationDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being written sets fresh bits and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain whenever the model or a field is null: false for the booleans, 0
        // for the colour and null for the commands.
        boolean messageViewModelBoolNewNoticationGet = false;
        int messageViewModelObsTitleBarColorGet = 0;
        boolean messageViewModelBoolLayoutGet = false;
        BindingCommand<Boolean> messageViewModelMessageNoticationChange = null;
        BindingCommand<Boolean> messageViewModelSoundChange = null;
        BindingCommand messageViewModelMessageNotication = null;
        BindingCommand<Boolean> messageViewModelMessageNotificationDetailChange = null;
        BindingCommand messageViewModelMessageNotificationDetail = null;
        boolean messageViewModelBoolNotificationDetailGet = false;
        BindingCommand<Boolean> messageViewModelShakeChange = null;
        ObservableField<Boolean> messageViewModelBoolSettingShake = null;
        MessageNoticeViewModel messageViewModel = mMessageViewModel;
        ObservableField<Boolean> messageViewModelBoolNewNotication = null;
        ObservableField<Integer> messageViewModelObsTitleBarColor = null;
        ObservableField<Boolean> messageViewModelBoolSettingSound = null;
        ObservableField<Boolean> messageViewModelBoolLayout = null;
        ObservableField<Boolean> messageViewModelBoolNotificationDetail = null;
        Boolean messageViewModelBoolSettingShakeJavaLangObject = null;
        Boolean messageViewModelBoolNewNoticationJavaLangObject = null;
        Integer messageViewModelObsTitleBarColorJavaLangObject = null;
        Boolean messageViewModelBoolNotificationDetailJavaLangObject = null;
        Boolean messageViewModelBoolLayoutJavaLangObject = null;
        Boolean messageViewModelBoolSettingSoundJavaLangObject = null;
        boolean messageViewModelBoolSettingShakeJavaLangObjectReadTrue = false;
        boolean messageViewModelBoolSettingSoundEnter = false;

        // 0xff covers all eight bits; if none is set, all reading is skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // The commands are plain fields, not observables, so they are reread only when the
            // model changes (0x40) or on a full invalidation (0x80).
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (messageViewModel != null) {
                        // read MessageViewModel.messageNoticationChange
                        messageViewModelMessageNoticationChange = messageViewModel.messageNoticationChange;
                        // read MessageViewModel.soundChange
                        messageViewModelSoundChange = messageViewModel.soundChange;
                        // read MessageViewModel.messageNotication
                        messageViewModelMessageNotication = messageViewModel.messageNotication;
                        // read MessageViewModel.messageNotificationDetailChange
                        messageViewModelMessageNotificationDetailChange = messageViewModel.messageNotificationDetailChange;
                        // read MessageViewModel.messageNotificationDetail
                        messageViewModelMessageNotificationDetail = messageViewModel.messageNotificationDetail;
                        // read MessageViewModel.shakeChange
                        messageViewModelShakeChange = messageViewModel.shakeChange;
                    }
            }
            // Example: setting boolSettingShake gives dirtyFlags 0x1; 0x1 & 0xc1 is nonzero, so
            // this block reruns, while 0x1 & 0xc0 is 0, so the commands are left alone.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (messageViewModel != null) {
                        // read MessageViewModel.boolSettingShake
                        messageViewModelBoolSettingShake = messageViewModel.boolSettingShake;
                    }
                    // Points slot 0's listener at the current observable in place of any earlier
                    // one, so after a model swap the old model's field no longer marks this
                    // binding dirty; null unregisters the slot.
                    updateRegistration(0, messageViewModelBoolSettingShake);


                    if (messageViewModelBoolSettingShake != null) {
                        // read MessageViewModel.boolSettingShake.get()
                        messageViewModelBoolSettingShakeJavaLangObject = messageViewModelBoolSettingShake.get();
                    }


                    // read safeUnbox(MessageViewModel.boolSettingShake.get())
                    messageViewModelBoolSettingShakeJavaLangObjectReadTrue = ViewDataBinding.safeUnbox(messageViewModelBoolSettingShakeJavaLangObject);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (messageViewModel != null) {
                        // read MessageViewModel.boolNewNotication
                        messageViewModelBoolNewNotication = messageViewModel.boolNewNotication;
                    }
                    // Slot 1 follows the same pattern, for boolNewNotication.
                    updateRegistration(1, messageViewModelBoolNewNotication);


                    if (messageViewModelBoolNewNotication != null) {
                        // read MessageViewModel.boolNewNotication.get()
                        messageViewModelBoolNewNoticationJavaLangObject = messageViewModelBoolNewNotication.get();
                    }


                    // read safeUnbox(MessageViewModel.boolNewNotication.get())
                    messageViewModelBoolNewNoticationGet = ViewDataBinding.safeUnbox(messageViewModelBoolNewNoticationJavaLangObject);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (messageViewModel != null) {
                        // read MessageViewModel.obsTitleBarColor
                        messageViewModelObsTitleBarColor = messageViewModel.obsTitleBarColor;
                    }
                    // Slot 2 follows the same pattern, for the colour field.
                    updateRegistration(2, messageViewModelObsTitleBarColor);


                    if (messageViewModelObsTitleBarColor != null) {
                        // read MessageViewModel.obsTitleBarColor.get()
                        messageViewModelObsTitleBarColorJavaLangObject = messageViewModelObsTitleBarColor.get();
                    }


                    // read safeUnbox(MessageViewModel.obsTitleBarColor.get())
                    messageViewModelObsTitleBarColorGet = ViewDataBinding.safeUnbox(messageViewModelObsTitleBarColorJavaLangObject);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (messageViewModel != null) {
                        // read MessageViewModel.boolSettingSound
                        messageViewModelBoolSettingSound = messageViewModel.boolSettingSound;
                    }
                    // Slot 3 follows the same pattern, for boolSettingSound.
                    updateRegistration(3, messageViewModelBoolSettingSound);


                    if (messageViewModelBoolSettingSound != null) {
                        // read MessageViewModel.boolSettingSound.get()
                        messageViewModelBoolSettingSoundJavaLangObject = messageViewModelBoolSettingSound.get();
                    }


                    // read safeUnbox(MessageViewModel.boolSettingSound.get())
                    messageViewModelBoolSettingSoundEnter = ViewDataBinding.safeUnbox(messageViewModelBoolSettingSoundJavaLangObject);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (messageViewModel != null) {
                        // read MessageViewModel.boolLayout
                        messageViewModelBoolLayout = messageViewModel.boolLayout;
                    }
                    // Slot 4 follows the same pattern, for boolLayout.
                    updateRegistration(4, messageViewModelBoolLayout);


                    if (messageViewModelBoolLayout != null) {
                        // read MessageViewModel.boolLayout.get()
                        messageViewModelBoolLayoutJavaLangObject = messageViewModelBoolLayout.get();
                    }


                    // read safeUnbox(MessageViewModel.boolLayout.get())
                    messageViewModelBoolLayoutGet = ViewDataBinding.safeUnbox(messageViewModelBoolLayoutJavaLangObject);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (messageViewModel != null) {
                        // read MessageViewModel.boolNotificationDetail
                        messageViewModelBoolNotificationDetail = messageViewModel.boolNotificationDetail;
                    }
                    // Slot 5 follows the same pattern, for boolNotificationDetail.
                    updateRegistration(5, messageViewModelBoolNotificationDetail);


                    if (messageViewModelBoolNotificationDetail != null) {
                        // read MessageViewModel.boolNotificationDetail.get()
                        messageViewModelBoolNotificationDetailJavaLangObject = messageViewModelBoolNotificationDetail.get();
                    }


                    // read safeUnbox(MessageViewModel.boolNotificationDetail.get())
                    messageViewModelBoolNotificationDetailGet = ViewDataBinding.safeUnbox(messageViewModelBoolNotificationDetailJavaLangObject);
            }
        }
        // The view writes come after all the reads and reuse the same masks, so a view is touched
        // only when one of its inputs was marked dirty.
        if ((dirtyFlags & 0xc4L) != 0) {

            AppMainTitleBar.bindAppbarTitleColorID(this.apBar, messageViewModelObsTitleBarColorGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            CommonBindAdapter.bindJustVisible(this.audioModeLayout, messageViewModelBoolLayoutGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The detail switch and the audio-mode-in-all switch each get a checked-change command
            // and a click command; the shake and sound switches get only a checked-change command.
            ViewAdapter.onCheckedChangeCommand(this.mxSystemSettingShakeNotify, messageViewModelShakeChange);
            ViewAdapter.onCheckedChangeCommand(this.mxSystemSettingSoundNotify, messageViewModelSoundChange);
            ViewAdapter.onCheckedChangeCommand(this.notificationDetailSwitch, messageViewModelMessageNotificationDetailChange);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.notificationDetailSwitch, messageViewModelMessageNotificationDetail, false, null, false);
            ViewAdapter.onCheckedChangeCommand(this.switchSettingAudioModeInAll, messageViewModelMessageNoticationChange);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.switchSettingAudioModeInAll, messageViewModelMessageNotication, false, null, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The shake switch takes its checked state from boolSettingShake, and the sound switch
            // below takes its state from boolSettingSound.
            CompoundButtonBindingAdapter.setChecked(this.mxSystemSettingShakeNotify, messageViewModelBoolSettingShakeJavaLangObjectReadTrue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mxSystemSettingSoundNotify, messageViewModelBoolSettingSoundEnter);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The detail switch's state goes through the mswitch adapter, not the
            // CompoundButtonBindingAdapter.setChecked used for the other three switches.
            com.gt.base.binding.viewadapter.mswitch.ViewAdapter.MXThemeSwitch(this.notificationDetailSwitch, messageViewModelBoolNotificationDetailGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // boolNewNotication, not a field named after audio mode, drives the checked state of
            // switchSettingAudioModeInAll.
            CompoundButtonBindingAdapter.setChecked(this.switchSettingAudioModeInAll, messageViewModelBoolNewNoticationGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageViewModel.boolSettingShake
        flag 1 (0x2L): messageViewModel.boolNewNotication
        flag 2 (0x4L): messageViewModel.obsTitleBarColor
        flag 3 (0x8L): messageViewModel.boolSettingSound
        flag 4 (0x10L): messageViewModel.boolLayout
        flag 5 (0x20L): messageViewModel.boolNotificationDetail
        flag 6 (0x40L): messageViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}

/*
 * Connects a PersonSettingViewModel to the settings screen: four click or check-change commands, a
 * title bar color and a switch checked state. A change in either registered observable, a new view
 * model, or a full invalidation sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * snapshots and clears the flags, rereads only what the set bits cover, and calls the matching
 * adapters. Bits 0x1 and 0x2 are observable slots 0 and 1, 0x4 is the view model and 0x8 a full
 * invalidation.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ActivityPersonSettingBindingImpl extends ActivityPersonSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These two rows carry ids but no bound expressions, so they take slots 6 and 7, after the
        // root and the five bound views in slots 0 to 5.
        sViewsWithIds.put(R.id.audio_mode_in_all, 6);
        sViewsWithIds.put(R.id.audio_mode_in_all_title, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPersonSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 matches slots 0 to 7 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityPersonSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: boolAudioMode in slot 0 and obsTitleBarColor in slot 1; the bindings
        // indexes follow the order of the superclass constructor parameters.
        super(bindingComponent, root, 2
                , (android.widget.RelativeLayout) bindings[2]
                , (com.gt.library.widget.view.AppTitleBar) bindings[1]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.welbefen.kit.ui.widget.skin.MXThemeSwitch) bindings[4]
        );
        // Clearing tags removes the markers used while mapping, for each view that bindings reach.
        this.accountSafe.setTag(null);
        this.apBar.setTag(null);
        this.clearCache.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newNotifaction.setTag(null);
        this.switchSettingAudioModeInAll.setTag(null);
        setRootTag(root);
        // Schedules a first full binding pass so every view gets an initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is included in every mask (0xc, 0xd, 0xe), so this single bit forces a full
            // pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the personSettingViewModel id is handled; any other id returns false.
        if (BR.personSettingViewModel == variableId) {
            setPersonSettingViewModel((com.gt.viewmodel.person.PersonSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPersonSettingViewModel(@Nullable com.gt.viewmodel.person.PersonSettingViewModel PersonSettingViewModel) {
        this.mPersonSettingViewModel = PersonSettingViewModel;
        synchronized (this) {
            // 0x4 is also in every mask, so a new view model refreshes the commands and both
            // observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.personSettingViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangePersonSettingViewModelBoolAudioMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangePersonSettingViewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePersonSettingViewModelBoolAudioMode(androidx.databinding.ObservableField<java.lang.Boolean> PersonSettingViewModelBoolAudioMode, int fieldId) {
        // Only a BR._all notification marks bit 0x1 and asks for a rebind; other ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePersonSettingViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> PersonSettingViewModelObsTitleBarColor, int fieldId) {
        // Same rule for the title color in slot 1, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps changes that arrive during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> personSettingViewModelBoolAudioMode = null;
        boolean personSettingViewModelBoolAudioModeGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> personSettingViewModelObsTitleBarColor = null;
        com.gt.base.binding.command.BindingCommand accountSafeP = null;
        com.gt.base.binding.command.BindingCommand newNofiction = null;
        com.gt.base.binding.command.BindingCommand<java.lang.Boolean> audioSwitchChange = null;
        int personSettingViewModelObsTitleBarColorGet = 0;
        com.gt.base.binding.command.BindingCommand clearCache = null;

        com.gt.viewmodel.person.PersonSettingViewModel personSettingViewModel = mPersonSettingViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc is view model plus full invalidation; the commands are plain fields with no
            // registration, so they are reread only when the view model is set or everything is
            // invalidated, not when they change on the same model.
            if ((dirtyFlags & 0xcL) != 0) {

                        if (personSettingViewModel != null) {
                            // read personSettingViewModel.clearCache
                            clearCache = personSettingViewModel.clearCache;
                        }

                        if (personSettingViewModel != null) {
                            // read personSettingViewModel.accountSafe
                            accountSafeP = personSettingViewModel.accountSafe;
                        }

                        if (personSettingViewModel != null) {
                            // read personSettingViewModel.newNofication
                            newNofiction = personSettingViewModel.newNofication;
                        }

                        if (personSettingViewModel != null) {
                            // read personSettingViewModel.audioSwitchChange
                            audioSwitchChange = personSettingViewModel.audioSwitchChange;
                        }
            }
            // 0xd is 0x1 plus 0xc; for example, an audio mode change gives flags 0x1, which passes
            // here but fails 0xc and 0xe.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (personSettingViewModel != null) {
                        // read personSettingViewModel.boolAudioMode
                        personSettingViewModelBoolAudioMode = personSettingViewModel.boolAudioMode;
                    }
                    // Registering in slot 0, even with null, replaces the observer left from any
                    // earlier view model.
                    updateRegistration(0, personSettingViewModelBoolAudioMode);


                    if (personSettingViewModelBoolAudioMode != null) {
                        // read personSettingViewModel.boolAudioMode.get()
                        personSettingViewModelBoolAudioModeGet = androidx.databinding.ViewDataBinding.safeUnbox(personSettingViewModelBoolAudioMode.get());
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (personSettingViewModel != null) {
                        // read personSettingViewModel.obsTitleBarColor
                        personSettingViewModelObsTitleBarColor = personSettingViewModel.obsTitleBarColor;
                    }
                    updateRegistration(1, personSettingViewModelObsTitleBarColor);


                    if (personSettingViewModelObsTitleBarColor != null) {
                        // read personSettingViewModel.obsTitleBarColor.get()
                        personSettingViewModelObsTitleBarColorGet = androidx.databinding.ViewDataBinding.safeUnbox(personSettingViewModelObsTitleBarColor.get());
                    }
            }
        }
        // The commands go to three rows and the switch only under the same mask that reread them.
        if ((dirtyFlags & 0xcL) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.accountSafe, accountSafeP, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clearCache, clearCache, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.newNotifaction, newNofiction, false, null, false);
            com.gt.base.binding.viewadapter.mswitch.ViewAdapter.onCheckedChangeCommand(this.switchSettingAudioModeInAll, audioSwitchChange);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Applies the title bar color, 0 when the field or value is missing.
            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.apBar, personSettingViewModelObsTitleBarColorGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Sets the switch state, false when the field or value is missing.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSettingAudioModeInAll, personSettingViewModelBoolAudioModeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

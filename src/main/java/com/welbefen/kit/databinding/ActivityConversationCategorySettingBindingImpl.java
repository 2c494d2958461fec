/*
 * Connects a settings layout to a ConversationCategorySettingViewModel: one toggle switch shows
 * the view model's boolNewNotication value and sends check changes to its messageNoticationChange
 * command. Setting the view model, or a change in the observed boolean, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock and
 * applies only the affected values to the switch. The constructor captures the three views, clears
 * their tags and calls invalidateAll, so the first pass writes everything.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ActivityConversationCategorySettingBindingImpl extends ActivityConversationCategorySettingBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the notify row is found by resource id, at slot 2 of the bindings array. Slots 0
        // and 1 are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.conversatin_notify_layout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConversationCategorySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size: root LinearLayout at 0, switch at 1, notify row at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityConversationCategorySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots this binding can listen on. Only slot 0, the view
        // model's boolNewNotication field, is ever registered.
        super(bindingComponent, root, 1
            , (com.welbefen.kit.ui.widget.skin.MXThemeSwitch) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // The tag mapBindings used to locate this view is cleared once the view is captured.
        this.conversatinNotifyCheck.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first full pass. Without this call, the switch would stay unbound until a
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x4 alone. 0x4 has no source of
                // its own but falls inside both the 0x7 and 0x6 masks, so both the checked state
                // and the command are written.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is left. executeBindings resets the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the settingCategoryViewModel id is accepted. Any other id returns false, so the
        // caller knows the variable does not belong to this layout. A value of the wrong type
        // fails the cast.
        if (BR.settingCategoryViewModel == variableId) {
            setSettingCategoryViewModel((com.gt.viewmodel.chat.ConversationCategorySettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingCategoryViewModel(@Nullable com.gt.viewmodel.chat.ConversationCategorySettingViewModel SettingCategoryViewModel) {
        this.mSettingCategoryViewModel = SettingCategoryViewModel;
        synchronized(this) {
            // 0x2 lies in both the 0x6 and 0x7 masks, so a new view model re-reads both the
            // command and the boolean and re-registers slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.settingCategoryViewModel);
        // notifyPropertyChanged tells observers of this binding that the variable changed.
        // requestRebind then schedules executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ObservableField registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeSettingCategoryViewModelBoolNewNotication((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingCategoryViewModelBoolNewNotication(androidx.databinding.ObservableField<java.lang.Boolean> SettingCategoryViewModelBoolNewNotication, int fieldId) {
        // Only a BR._all notification marks the field dirty. Other field ids return false and
        // cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is inside 0x7 but not 0x6, so a toggle of the boolean only re-applies
                    // setChecked and leaves the command listener alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> settingCategoryViewModelBoolNewNotication = null;
        com.gt.viewmodel.chat.ConversationCategorySettingViewModel settingCategoryViewModel = mSettingCategoryViewModel;
        boolean settingCategoryViewModelBoolNewNoticationGet = false;
        com.gt.base.binding.command.BindingCommand settingCategoryViewModelMessageNoticationChange = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Example: flags 0x1 skip this read, leaving the command null. The 0x6 check
                // before onCheckedChangeCommand also fails, so that null is never applied.
                if ((dirtyFlags & 0x6L) != 0 && settingCategoryViewModel != null) {
                    // read settingCategoryViewModel.messageNoticationChange
                    settingCategoryViewModelMessageNoticationChange = settingCategoryViewModel.getMessageNoticationChange();
                }


                if (settingCategoryViewModel != null) {
                    // read settingCategoryViewModel.boolNewNotication
                    settingCategoryViewModelBoolNewNotication = settingCategoryViewModel.getBoolNewNotication();
                }
                // Runs even when the field is null, so replacing or clearing the view model moves
                // slot 0's listener off the old field.
                updateRegistration(0, settingCategoryViewModelBoolNewNotication);


                // With no view model or no field, the value stays false, and safeUnbox also turns
                // a null Boolean into false.
                if (settingCategoryViewModelBoolNewNotication != null) {
                    // read settingCategoryViewModel.boolNewNotication.get()
                    settingCategoryViewModelBoolNewNoticationGet = ViewDataBinding.safeUnbox(settingCategoryViewModelBoolNewNotication.get());
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, so the switch tracks both a new view model and
            // changes to the field.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.conversatinNotifyCheck, settingCategoryViewModelBoolNewNoticationGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Bit 0 is excluded here, so a boolean change does not re-attach the command.
            com.gt.base.binding.viewadapter.mswitch.ViewAdapter.onCheckedChangeCommand(this.conversatinNotifyCheck, settingCategoryViewModelMessageNoticationChange);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingCategoryViewModel.boolNewNotication
        flag 1 (0x2L): settingCategoryViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

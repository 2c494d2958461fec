/*
 * Connects the join-meeting screen's views to the view model's observable fields and commands, and
 * links the two edit texts back to the model as well. Every change is recorded as a bit in
 * mDirtyFlags: each observed field's callback sets its own bit from 0x1 to 0x400, setViewModel
 * sets 0x800, and invalidateAll sets 0x1000. After a change, a rebind is requested, which
 * schedules executeBindings. executeBindings takes and clears the flags, re-registers and rereads
 * only the fields whose bits are set, and writes the values to the views through binding adapters.
 * Text typed into the two edit texts returns through two InverseBindingListener fields that write
 * into obsMeetingNumber and obsWhatsyour_name.
 */
package com.gt.module_cloud_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;

public class ActivityCloudVideoJoinmeetingBindingImpl extends ActivityCloudVideoJoinmeetingBinding  {

    /**
     * Null because mapBindings is given no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the four label text views that have ids into array slots 8 to 11; slots 0 to 7 are
        // located through the view tags, which the constructor clears afterward.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_joinmeeting_number, 8);
        sViewsWithIds.put(R.id.tv_whatsyourname, 9);
        sViewsWithIds.put(R.id.tv_microphone_silence, 10);
        sViewsWithIds.put(R.id.tv_keep_camera, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The text view at slot 7 has no public field; its only binding is the add-meeting click
     * command.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener aetJoinmeetingEdittextNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the meeting-number text changes: it reads the text as a String and writes it
        // into viewModel.obsMeetingNumber. Nothing is written if the view model or that field is
        // null. The set fires onChangeViewModelObsMeetingNumber, which marks bit 0x1, so the text
        // is pushed back to the same view. TextViewBindingAdapter.setText compares contents before
        // writing, so this does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.obsMeetingNumber.get()
            //         is viewModel.obsMeetingNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(aetJoinmeetingEdittextNumber);
            // localize variables for thread safety
            // viewModel
            com.gt.module_cloud_video.viewmodel.CloudVideoJoinMeetingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.obsMeetingNumber != null
            boolean viewModelJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelJavaLangObjectNull1 = (viewModel.obsMeetingNumber) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel.obsMeetingNumber.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener aetJoinmeetingEdittextWhatsyournameandroidTextAttrChanged = new InverseBindingListener() {
        // Same path for the name field: its text goes into viewModel.obsWhatsyour_name, and
        // nothing is written when the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.obsWhatsyour_name.get()
            //         is viewModel.obsWhatsyour_name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(aetJoinmeetingEdittextWhatsyourname);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.obsWhatsyour_name != null
            boolean viewModelJavaLangObjectNull1 = false;
            // viewModel
            com.gt.module_cloud_video.viewmodel.CloudVideoJoinMeetingViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelJavaLangObjectNull1 = (viewModel.obsWhatsyour_name) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel.obsWhatsyour_name.set(callbackArg_0);
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 12-slot array, indices 0 to 11, using the view
     * tags and sViewsWithIds.
     */
    public ActivityCloudVideoJoinmeetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCloudVideoJoinmeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots map to the super fields as follows: 1 title bar, 2 and 4 the edit texts,
        // 3 the icon, 5 the microphone switch, 6 the camera switch, and 8 to 11 the labels. The 11
        // is the number of observed field slots, 0 to 10, used in onFieldChange.
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.gt.library.widget.view.AppTitleBar) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that were used to find these views during mapping. setRootTag then
        // attaches this binding to the root so a later bind on that view can find it.
        this.aetJoinmeetingEdittextNumber.setTag(null);
        this.aetJoinmeetingEdittextWhatsyourname.setTag(null);
        this.appTitlebar.setTag(null);
        this.ivJoinmeetingIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.shKeepCameraSwitch.setTag(null);
        this.shMicrophoneSilenceSwitch.setTag(null);
        setRootTag(root);
        // The first pass must fill every view, so all work is marked before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1000 instead of OR-ing it in is enough, because every mask tested in
                // executeBindings includes 0x1000. This one bit also triggers the text-watcher
                // setup, which no other bit triggers.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still waits for an update. This layout has no child
            // bindings to ask, so the flags alone decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. For any other id nothing is stored, and the false result
        // tells the caller that the variable does not belong to this layout. A value of another
        // type fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.gt.module_cloud_video.viewmodel.CloudVideoJoinMeetingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gt.module_cloud_video.viewmodel.CloudVideoJoinMeetingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 appears in every mask, so the next pass rereads all fields from the new
            // model. Its updateRegistration calls also move the listeners from the old model's
            // fields to the new ones.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding itself that its viewModel property changed;
        // requestRebind then schedules the view update instead of running it immediately.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so the
        // two numberings must agree: slot 0 is obsMeetingNumber and slot 10 is isEnabled. A true
        // result makes the base class request a rebind. Unknown slots return false, and then
        // nothing happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsMeetingNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObsTitleBarRightTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelObsShowTitleRightText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelIsMicrophoneSwipeEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsHintColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelIsCameraSwipeEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsEnabledNumber((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelObsWhatsyourName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsMeetingNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelObsMeetingNumber, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks the bit and returns
        // true. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits follow the rule bit = 1 << slot: slot 1 gives 0x2, and slot 9 (obsWhatsyour_name) gives
     * 0x200.
     */
    private boolean onChangeViewModelObsTitleBarRightTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarRightTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelObsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsShowTitleRightText(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObsShowTitleRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMicrophoneSwipeEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMicrophoneSwipeEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHintColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsHintColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCameraSwipeEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCameraSwipeEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabledNumber(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEnabledNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsWhatsyourName(androidx.databinding.ObservableField<java.lang.String> ViewModelObsWhatsyourName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 gives 0x400, the highest field bit, so field bits never overlap 0x800 (new view
     * model) or 0x1000 (full invalidation).
     */
    private boolean onChangeViewModelIsEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing mDirtyFlags under the lock means a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.gt.module_cloud_video.viewmodel.CloudVideoJoinMeetingViewModel viewModel = mViewModel;
        // viewModel.obsMeetingNumber
        androidx.databinding.ObservableField<java.lang.String> viewModelObsMeetingNumber = null;
        // viewModel.obsMeetingNumber.get()
        java.lang.String viewModelObsMeetingNumberGet = null;
        // viewModel.obsTitleBarRightTextColor
        androidx.databinding.ObservableField<java.lang.Integer> viewModelObsTitleBarRightTextColor = null;
        // viewModel.obsTitleBarRightTextColor.get()
        int viewModelObsTitleBarRightTextColorGetUnboxed = 0;
        // viewModel.obsTitle
        androidx.databinding.ObservableField<java.lang.String> viewModelObsTitle = null;
        // viewModel.obsTitle.get()
        java.lang.String viewModelObsTitleGet = null;
        // viewModel.obsShowTitleRightText
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObsShowTitleRightText = null;
        // viewModel.obsShowTitleRightText.get()
        boolean viewModelObsShowTitleRightTextGetUnboxed = false;
        // viewModel.obsTitleBarColor
        androidx.databinding.ObservableField<java.lang.Integer> viewModelObsTitleBarColor = null;
        // viewModel.obsTitleBarColor.get()
        int viewModelObsTitleBarColorGetUnboxed = 0;
        // viewModel.isMicrophoneSwipeEnable
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMicrophoneSwipeEnable = null;
        // viewModel.isMicrophoneSwipeEnable.get()
        java.lang.Boolean viewModelIsMicrophoneSwipeEnableGet = null;
        // viewModel.isHintColor
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsHintColor = null;
        // viewModel.isHintColor.get()
        int viewModelIsHintColorGetUnboxed = 0;
        // viewModel.isCameraSwipeEnable
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCameraSwipeEnable = null;
        // viewModel.isCameraSwipeEnable.get()
        java.lang.Boolean viewModelIsCameraSwipeEnableGet = null;
        // viewModel.onAddMeetingCommand
        com.gt.base.binding.command.BindingCommand viewModelOnAddMeetingCommand = null;
        // viewModel.onMicrophoneSwitchCommand
        com.gt.base.binding.command.BindingCommand viewModelOnMicrophoneSwitchCommand = null;
        // viewModel.onHistoricMeetingCommand
        com.gt.base.binding.command.BindingCommand viewModelOnHistoricMeetingCommand = null;
        // viewModel.onCameraSwitchCommand
        com.gt.base.binding.command.BindingCommand viewModelOnCameraSwitchCommand = null;
        // viewModel.isEnabledNumber
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEnabledNumber = null;
        // viewModel.isEnabledNumber.get()
        boolean viewModelIsEnabledNumberGetUnboxed = false;
        // viewModel.obsWhatsyour_name
        androidx.databinding.ObservableField<java.lang.String> viewModelObsWhatsyourName = null;
        // viewModel.obsWhatsyour_name.get()
        java.lang.String viewModelObsWhatsyourNameGet = null;
        // viewModel.isEnabled
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEnabled = null;
        // viewModel.isEnabled.get()
        boolean viewModelIsEnabledGetUnboxed = false;

        // 0x1fff covers all 13 bits, 0x1 to 0x1000. If none are set, nothing is read and no view
        // below is touched.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask ORs 0x1800 with one field bit, so its block runs when that field changed,
            // the model was replaced, or everything was invalidated. For example, when obsTitle
            // changes it sets 0x4, and 0x4 & 0x1804 is nonzero, so only the title block rereads.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsMeetingNumber
                        viewModelObsMeetingNumber = viewModel.obsMeetingNumber;
                    }
                    // updateRegistration runs even with null, which detaches the listener from a
                    // previous model's field. Registering slot 0 is what routes later set calls to
                    // onChangeViewModelObsMeetingNumber.
                    updateRegistration(0, viewModelObsMeetingNumber);


                    if (viewModelObsMeetingNumber != null) {
                        // read viewModel.obsMeetingNumber.get()
                        viewModelObsMeetingNumberGet = viewModelObsMeetingNumber.get();
                    }
            }
            // safeUnbox turns a missing field or a null value into 0, so the title bar gets color
            // 0 instead of a NullPointerException; for the boolean fields below it gives false.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsTitleBarRightTextColor
                        viewModelObsTitleBarRightTextColor = viewModel.obsTitleBarRightTextColor;
                    }
                    updateRegistration(1, viewModelObsTitleBarRightTextColor);


                    // read viewModel.obsTitleBarRightTextColor.get()
                    viewModelObsTitleBarRightTextColorGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsTitleBarRightTextColor != null ? viewModelObsTitleBarRightTextColor.get() : null);
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsTitle
                        viewModelObsTitle = viewModel.obsTitle;
                    }
                    updateRegistration(2, viewModelObsTitle);


                    if (viewModelObsTitle != null) {
                        // read viewModel.obsTitle.get()
                        viewModelObsTitleGet = viewModelObsTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsShowTitleRightText
                        viewModelObsShowTitleRightText = viewModel.obsShowTitleRightText;
                    }
                    updateRegistration(3, viewModelObsShowTitleRightText);


                    // read viewModel.obsShowTitleRightText.get()
                    viewModelObsShowTitleRightTextGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsShowTitleRightText != null ? viewModelObsShowTitleRightText.get() : null);
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsTitleBarColor
                        viewModelObsTitleBarColor = viewModel.obsTitleBarColor;
                    }
                    updateRegistration(4, viewModelObsTitleBarColor);


                    // read viewModel.obsTitleBarColor.get()
                    viewModelObsTitleBarColorGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsTitleBarColor != null ? viewModelObsTitleBarColor.get() : null);
            }
            // This value is kept boxed, unlike the other booleans, so a missing field or a null
            // value reaches bindSwitchEnable as null rather than false.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMicrophoneSwipeEnable
                        viewModelIsMicrophoneSwipeEnable = viewModel.isMicrophoneSwipeEnable;
                    }
                    updateRegistration(5, viewModelIsMicrophoneSwipeEnable);


                    if (viewModelIsMicrophoneSwipeEnable != null) {
                        // read viewModel.isMicrophoneSwipeEnable.get()
                        viewModelIsMicrophoneSwipeEnableGet = viewModelIsMicrophoneSwipeEnable.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHintColor
                        viewModelIsHintColor = viewModel.isHintColor;
                    }
                    updateRegistration(6, viewModelIsHintColor);


                    // read viewModel.isHintColor.get()
                    viewModelIsHintColorGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHintColor != null ? viewModelIsHintColor.get() : null);
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCameraSwipeEnable
                        viewModelIsCameraSwipeEnable = viewModel.isCameraSwipeEnable;
                    }
                    updateRegistration(7, viewModelIsCameraSwipeEnable);


                    if (viewModelIsCameraSwipeEnable != null) {
                        // read viewModel.isCameraSwipeEnable.get()
                        viewModelIsCameraSwipeEnableGet = viewModelIsCameraSwipeEnable.get();
                    }
            }
            // The four commands are plain fields, not observables, so nothing is registered for
            // them. They are reread only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onAddMeetingCommand
                        viewModelOnAddMeetingCommand = viewModel.onAddMeetingCommand;
                        // read viewModel.onMicrophoneSwitchCommand
                        viewModelOnMicrophoneSwitchCommand = viewModel.onMicrophoneSwitchCommand;
                        // read viewModel.onHistoricMeetingCommand
                        viewModelOnHistoricMeetingCommand = viewModel.onHistoricMeetingCommand;
                        // read viewModel.onCameraSwitchCommand
                        viewModelOnCameraSwitchCommand = viewModel.onCameraSwitchCommand;
                    }
            }
            // isEnabledNumber is slot 8, so its mask is 0x1000 | 0x800 | 0x100 = 0x1900.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnabledNumber
                        viewModelIsEnabledNumber = viewModel.isEnabledNumber;
                    }
                    updateRegistration(8, viewModelIsEnabledNumber);


                    // read viewModel.isEnabledNumber.get()
                    viewModelIsEnabledNumberGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnabledNumber != null ? viewModelIsEnabledNumber.get() : null);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsWhatsyour_name
                        viewModelObsWhatsyourName = viewModel.obsWhatsyour_name;
                    }
                    updateRegistration(9, viewModelObsWhatsyourName);


                    if (viewModelObsWhatsyourName != null) {
                        // read viewModel.obsWhatsyour_name.get()
                        viewModelObsWhatsyourNameGet = viewModelObsWhatsyourName.get();
                    }
            }
            // isEnabled is slot 10, so its mask is 0x1000 | 0x800 | 0x400 = 0x1c00.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnabled
                        viewModelIsEnabled = viewModel.isEnabled;
                    }
                    updateRegistration(10, viewModelIsEnabled);


                    // read viewModel.isEnabled.get()
                    viewModelIsEnabledGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnabled != null ? viewModelIsEnabled.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1801L) != 0) {

            // With no view model the value stays null, and that null is what setText receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aetJoinmeetingEdittextNumber, viewModelObsMeetingNumberGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // One hint color goes to both edit texts, so a single change in isHintColor (bit 0x40)
            // recolors both hints.
            com.gt.module_cloud_video.bingding.BindAdapter.bindHintTextColor(this.aetJoinmeetingEdittextNumber, viewModelIsHintColorGetUnboxed);
            com.gt.module_cloud_video.bingding.BindAdapter.bindHintTextColor(this.aetJoinmeetingEdittextWhatsyourname, viewModelIsHintColorGetUnboxed);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // isEnabledNumber controls only the number field; the name field follows isEnabled in
            // a separate block below.
            com.gt.module_cloud_video.bingding.BindAdapter.bindsetEnabled(this.aetJoinmeetingEdittextNumber, viewModelIsEnabledNumberGetUnboxed);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // Watchers are installed only on full invalidation, because the two listener fields
            // never change. Replacing the model does not require reinstalling them, since each
            // listener reads mViewModel when it runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.aetJoinmeetingEdittextNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, aetJoinmeetingEdittextNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.aetJoinmeetingEdittextWhatsyourname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, aetJoinmeetingEdittextWhatsyournameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aetJoinmeetingEdittextWhatsyourname, viewModelObsWhatsyourNameGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            com.gt.module_cloud_video.bingding.BindAdapter.bindsetEnabled(this.aetJoinmeetingEdittextWhatsyourname, viewModelIsEnabledGetUnboxed);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // Each title bar property has its own bit, so a change to the right text color (0x2)
            // leaves the title text, visibility and bar color untouched.
            com.gt.library.widget.view.AppTitleBar.bindAppbarRightTextColorForInt(this.appTitlebar, viewModelObsTitleBarRightTextColorGetUnboxed);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightVisible(this.appTitlebar, viewModelObsShowTitleRightTextGetUnboxed);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.appTitlebar, viewModelObsTitleGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.appTitlebar, viewModelObsTitleBarColorGetUnboxed);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // Click handlers and switch listeners are attached together under 0x1800. With no view
            // model the commands are null.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivJoinmeetingIcon, viewModelOnHistoricMeetingCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelOnAddMeetingCommand, false, null, false);
            com.gt.module_cloud_video.bingding.BindAdapter.bindSwitchChecked(this.shKeepCameraSwitch, viewModelOnCameraSwitchCommand);
            com.gt.module_cloud_video.bingding.BindAdapter.bindSwitchChecked(this.shMicrophoneSilenceSwitch, viewModelOnMicrophoneSwitchCommand);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // Enable state for the camera switch follows isCameraSwipeEnable (bit 0x80), apart
            // from the command bound above.
            com.gt.module_cloud_video.bingding.BindAdapter.bindSwitchEnable(this.shKeepCameraSwitch, viewModelIsCameraSwipeEnableGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // The microphone switch uses bit 0x20 in the same way, so each switch's enabled state
            // updates on its own.
            com.gt.module_cloud_video.bingding.BindAdapter.bindSwitchEnable(this.shMicrophoneSilenceSwitch, viewModelIsMicrophoneSwipeEnableGet);
        }
    }
}

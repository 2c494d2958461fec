/*
 * Binds the views of a meeting-setup screen to a CloudVideoMakeMeetingViewModel, using one dirty
 * bit per value. Each of the sixteen observables on the view model owns one bit of a mask, bit
 * 0x10000 stands for the view model reference and bit 0x20000 for a full refresh. Observable
 * changes arrive through onFieldChange, which sets the matching bit. setViewModel and
 * invalidateAll set the high bits and request a rebind. executeBindings then takes and clears the
 * mask, reads only the values whose bits are set, re-registers listeners on those observables, and
 * pushes the values into the title bar, text views, switch, recycler view and click handlers. The
 * single two-way path runs back from the name edit text, through a text watcher, into
 * obsMeetings_Name.
 */
package com.gt.module_cloud_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;

/**
 * Holds the view references taken from the inflated layout together with the dirty mask. Every
 * read of the view model and every write to a view happens inside executeBindings, gated by the
 * bits that the other methods set.
 */
public class ActivityCloudVideoMakeMeetingBindingImpl extends ActivityCloudVideoMakeMeetingBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for includes and creates no
     * nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array, so
     * mapBindings still finds them by id. Slots 15 to 19 come after slots 0 to 14, which hold the
     * bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_make_name, 15);
        sViewsWithIds.put(R.id.iv_make_attendees, 16);
        sViewsWithIds.put(R.id.iv_make_start_time_right_img, 17);
        sViewsWithIds.put(R.id.iv_make_meeting_time_right_img, 18);
        sViewsWithIds.put(R.id.iv_make_model_right_img, 19);
    }
    /**
     * Root RelativeLayout from slot 0. The unnamed views below are not passed to the super
     * constructor, so this class keeps them itself, each named after its slot in the bindings
     * array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 10: gets the click command onMeetingTimeLengthCommand.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    /**
     * Slot 11: shows the text of obsPickerTimeDuration.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Slot 12: gets the click command onMeetingModelClick.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    /**
     * Slot 13: shows the text of obsMeetingModelName.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Slot 14: its visibility follows isEditorMakeMeetingBoolean, and its click runs
     * onDeteleMeetingCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Slot 5: shows the text of obsMeetingNumberOf.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Slot 7: its enabled state comes from isSwipeMeetingsEnable, and onSwitchMeetingsCommand is
     * attached through bindSwitchChecked.
     */
    @NonNull
    private final android.widget.Switch mboundView7;
    /**
     * Slot 8: gets the click command onStartTimeCommand.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    /**
     * Slot 9: shows the text of obsPickerTime.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener aetMakeMeetingsNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher that executeBindings installs on the name edit text, copying
        // the current text into obsMeetings_Name. The view model and the field are both checked
        // for null, so text typed before setViewModel, or while the field is null, is dropped
        // without error. Setting the field fires its change callback, which sets bit 0x1000 and
        // schedules a rebind that writes the same text back. The androidx setText adapter compares
        // texts before writing, which stops this from looping.
        @Override
        public void onChange() {
            // Inverse of viewModel.obsMeetings_Name.get()
            //         is viewModel.obsMeetings_Name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(aetMakeMeetingsName);
            // localize variables for thread safety
            // viewModel
            com.gt.module_cloud_video.viewmodel.CloudVideoMakeMeetingViewModel viewModel = mViewModel;
            // viewModel.obsMeetings_Name
            androidx.databinding.ObservableField<java.lang.String> viewModelObsMeetingsName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.obsMeetings_Name != null
            boolean viewModelObsMeetingsNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelObsMeetingsName = viewModel.obsMeetings_Name;

                viewModelObsMeetingsNameJavaLangObjectNull = (viewModelObsMeetingsName) != (null);
                if (viewModelObsMeetingsNameJavaLangObjectNull) {
                    viewModelObsMeetingsName.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Bit mask of pending work, one bit per entry in the flag mapping at the end of the class.
     * Bits 0 to 15 follow the observables, 0x10000 the view model reference and 0x20000 a full
     * refresh. It starts at -1, but the constructor's invalidateAll overwrites it with 0x20000.
     * Every read and write of it sits inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the inflated root and fills a 20-slot array, finding
     * bound views by their layout tags and id-only views through sViewsWithIds. The private
     * constructor then takes its views from that array.
     */
    public ActivityCloudVideoMakeMeetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes its slot holds the view type given here. If a layout change moves or
     * retypes a view, the matching cast throws ClassCastException.
     */
    private ActivityCloudVideoMakeMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of local observer slots. It matches ids 0 to 15 used by
        // updateRegistration in executeBindings and the cases in onFieldChange, so adding an
        // observable means raising this count and adding a flag bit.
        super(bindingComponent, root, 16
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.gt.library.widget.view.AppTitleBar) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // The bound views were located through their tags, so the tags are cleared here and left
        // free for other uses. setRootTag below then ties the root view to this binding.
        this.aetMakeMeetingsName.setTag(null);
        this.appTitlebar.setTag(null);
        this.ivMakeDeleteImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.Switch) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        this.rlMakeAttendees.setTag(null);
        setRootTag(root);
        // Marks a full refresh, so the first executeBindings writes every view even if no view
        // model has been set yet.
        invalidateAll();
    }

    /**
     * Replaces the mask with the full-refresh bit 0x20000 rather than OR-ing it in. Every
     * view-writing block in executeBindings tests a mask that includes 0x20000, so this one bit
     * makes all of them run. It is also the only bit that installs the name text watcher.
     * requestRebind then asks the base binding to run executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, while executeBindings has not yet consumed
     * a change. The read is synchronized so that bits set from other threads are seen.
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
     * Only BR.viewModel is accepted; any other id changes nothing and returns false, so callers of
     * the generic setter can detect an unknown variable. A non-null value of the wrong type fails
     * at the cast with ClassCastException, while null is passed on.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.gt.module_cloud_video.viewmodel.CloudVideoMakeMeetingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference first, then sets bit 0x10000, which every mask in executeBindings
     * includes except the text-watcher one. All view model reads and registrations are therefore
     * redone against the new object. For example, swapping model A for B re-runs
     * updateRegistration for slots 0 to 15 with B's fields, which moves each listener off A's
     * fields. notifyPropertyChanged tells observers of this binding's own viewModel property about
     * the swap.
     */
    @Override
    public void setViewModel(@Nullable com.gt.module_cloud_video.viewmodel.CloudVideoMakeMeetingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches a change callback by local observer id, the same ids passed to
     * updateRegistration, to the handler that owns the matching dirty bit. Ids outside 0 to 15
     * return false. Each cast relies on that id having been registered with the type it is cast to
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableListCompany((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelObsTitleBarRightTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelObsOnTitleBarclick((androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener>) object, fieldId);
            case 3 :
                return onChangeViewModelObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelObsShowTitleRightText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelObsPickerTimeDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelIsEditorMakeMeetingBoolean((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelObsMeetingNumberOf((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsSwipeMeetingsEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelObsMeetingModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelObsRightTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelObsMeetingsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelObsPickerTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelIsMakeDeleteImage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelIsEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and returns true, which tells the base
     * binding that a rebind is needed. Any other property id is ignored and returns false. The
     * handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelObservableListCompany(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> ViewModelObservableListCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2. A new right-text color marks only this bit, so the next pass re-runs
     * the 0x30002 read block and the right-text-color write and nothing else.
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
    private boolean onChangeViewModelObsOnTitleBarclick(androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> ViewModelObsOnTitleBarclick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which gates only the title read and the bindAppbarTitle call.
     */
    private boolean onChangeViewModelObsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelObsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsShowTitleRightText(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObsShowTitleRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsPickerTimeDuration(androidx.databinding.ObservableField<java.lang.String> ViewModelObsPickerTimeDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditorMakeMeetingBoolean(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEditorMakeMeetingBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsMeetingNumberOf(androidx.databinding.ObservableField<java.lang.String> ViewModelObsMeetingNumberOf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSwipeMeetingsEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSwipeMeetingsEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsMeetingModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelObsMeetingModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsRightTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelObsRightTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets bit 0x1000. This is also the path a keystroke takes after the inverse listener
     * has set obsMeetings_Name.
     */
    private boolean onChangeViewModelObsMeetingsName(androidx.databinding.ObservableField<java.lang.String> ViewModelObsMeetingsName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsPickerTime(androidx.databinding.ObservableField<java.lang.String> ViewModelObsPickerTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMakeDeleteImage(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMakeDeleteImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets bit 0x8000, which re-runs only the enabled-state write on the name edit text.
     */
    private boolean onChangeViewModelIsEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads each value whose bit is set and calls updateRegistration
     * for its observable, so listeners track the view model's current objects. Then it writes
     * those values to the views. Both phases test the same masks, so a view is only written with a
     * value read in this same pass.
     */
    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock. A change that lands while the views are being
        // written sets a fresh bit and gets its own pass, instead of being wiped at the end of
        // this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String viewModelObsRightTitleGet = null;
            int androidxDatabindingViewDataBindingSafeUnboxViewModelObsTitleBarRightTextColorGet = 0;
            boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsMakeDeleteImageGet = false;
            com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener viewModelObsOnTitleBarclickGet = null;
            java.lang.String viewModelObsMeetingNumberOfGet = null;
            com.gt.base.binding.command.BindingCommand viewModelOnDeteleMeetingCommand = null;
            androidx.databinding.ObservableList viewModelObservableListCompany = null;
            com.gt.base.adapter.CommonReclerviewAdapter viewModelAdapterCompany = null;
            boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnabledGet = false;
            boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowTitleRightText = false;
            int androidxDatabindingViewDataBindingSafeUnboxViewModelObsTitleBarColorGet = 0;
            java.lang.String viewModelObsPickerTimeDurationGet = null;
            java.lang.String viewModelObsMeetingsNameGet = null;
            com.gt.base.binding.command.BindingCommand viewModelOnDeteleTitleCommand = null;
            java.lang.String viewModelObsMeetingModelNameGet = null;
            com.gt.base.binding.command.BindingCommand viewModelOnMeetingModelClick = null;
            com.gt.base.binding.command.BindingCommand viewModelOnStartTimeCommand = null;
            me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
            com.gt.base.binding.command.BindingCommand viewModelOnSeeMoreGroupMembersCommand = null;
            java.lang.String viewModelObsTitleGet = null;
            java.lang.String viewModelObsPickerTimeGet = null;
            boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditorMakeMeetingBoolean = false;
            // Read once, so the whole pass uses one view model even if setViewModel runs in the
            // meantime.
            com.gt.module_cloud_video.viewmodel.CloudVideoMakeMeetingViewModel viewModel = mViewModel;
            com.gt.base.binding.command.BindingCommand viewModelOnSwitchMeetingsCommand = null;
            java.lang.Boolean viewModelIsSwipeMeetingsEnableGet = null;
            com.gt.base.binding.command.BindingCommand viewModelOnMeetingTimeLengthCommand = null;
            androidx.databinding.ObservableField<java.lang.Integer> viewModelObsTitleBarRightTextColor = null;
            androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> viewModelObsOnTitleBarclick = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelObsTitle = null;
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelObsShowTitleRightText = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelObsPickerTimeDuration = null;
            androidx.databinding.ObservableField<java.lang.Integer> viewModelObsTitleBarColor = null;
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEditorMakeMeetingBoolean = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelObsMeetingNumberOf = null;
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSwipeMeetingsEnable = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelObsMeetingModelName = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelObsRightTitle = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelObsMeetingsName = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelObsPickerTime = null;
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMakeDeleteImage = null;
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEnabled = null;

        // 0x3ffff covers all eighteen flag bits. The write blocks further down sit outside this
        // if, but they test subsets of the same bits, so a zero mask skips them too.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each mask here is 0x30000 plus one observable bit. The block re-runs when that
            // observable changed, when the view model was replaced (0x10000) or on a full refresh
            // (0x20000). Example: if only obsTitle changed, dirtyFlags is 0x8, and 0x8 & 0x30001
            // is 0, so this list block is skipped while the 0x30008 title block runs.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableListCompany
                        viewModelObservableListCompany = viewModel.observableListCompany;
                        // read viewModel.adapterCompany
                        viewModelAdapterCompany = viewModel.adapterCompany;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Registration happens even when the list is null. Registering null for slot 0
                    // drops the old listener, so a replaced view model's list no longer marks this
                    // binding dirty.
                    updateRegistration(0, viewModelObservableListCompany);
            }
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsTitleBarRightTextColor
                        viewModelObsTitleBarRightTextColor = viewModel.obsTitleBarRightTextColor;
                    }
                    // With a null view model, field or value, safeUnbox turns the missing Integer
                    // into 0, so the title bar gets color 0 rather than null.
                    updateRegistration(1, viewModelObsTitleBarRightTextColor);


                    // read viewModel.obsTitleBarRightTextColor.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelObsTitleBarRightTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsTitleBarRightTextColor != null ? viewModelObsTitleBarRightTextColor.get() : null);
            }
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsOnTitleBarclick
                        viewModelObsOnTitleBarclick = viewModel.obsOnTitleBarclick;
                    }
                    updateRegistration(2, viewModelObsOnTitleBarclick);


                    // A null field leaves the listener null, and it is passed to
                    // bindAppbarTitleListener as null.
                    if (viewModelObsOnTitleBarclick != null) {
                        // read viewModel.obsOnTitleBarclick.get()
                        viewModelObsOnTitleBarclickGet = viewModelObsOnTitleBarclick.get();
                    }
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsTitle
                        viewModelObsTitle = viewModel.obsTitle;
                    }
                    updateRegistration(3, viewModelObsTitle);


                    if (viewModelObsTitle != null) {
                        // read viewModel.obsTitle.get()
                        viewModelObsTitleGet = viewModelObsTitle.get();
                    }
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsShowTitleRightText
                        viewModelObsShowTitleRightText = viewModel.obsShowTitleRightText;
                    }
                    // A missing Boolean becomes false, so bindAppbarRightVisible gets false.
                    updateRegistration(4, viewModelObsShowTitleRightText);


                    // read viewModel.obsShowTitleRightText.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowTitleRightText = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsShowTitleRightText != null ? viewModelObsShowTitleRightText.get() : null);
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsPickerTimeDuration
                        viewModelObsPickerTimeDuration = viewModel.obsPickerTimeDuration;
                    }
                    updateRegistration(5, viewModelObsPickerTimeDuration);


                    if (viewModelObsPickerTimeDuration != null) {
                        // read viewModel.obsPickerTimeDuration.get()
                        viewModelObsPickerTimeDurationGet = viewModelObsPickerTimeDuration.get();
                    }
            }
            // The seven commands are plain fields, not observables, so they have no bit of their
            // own. They are read again only when the view model is replaced or on a full refresh.
            if ((dirtyFlags & 0x30000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onDeteleMeetingCommand
                    viewModelOnDeteleMeetingCommand = viewModel.onDeteleMeetingCommand;
                    // read viewModel.onMeetingModelClick
                    viewModelOnMeetingModelClick = viewModel.onMeetingModelClick;
                    // read viewModel.onStartTimeCommand
                    viewModelOnStartTimeCommand = viewModel.onStartTimeCommand;
                    // read viewModel.onSeeMoreGroupMembersCommand
                    viewModelOnSeeMoreGroupMembersCommand = viewModel.onSeeMoreGroupMembersCommand;
                    // read viewModel.onMeetingTimeLengthCommand
                    viewModelOnMeetingTimeLengthCommand = viewModel.onMeetingTimeLengthCommand;
                    // read viewModel.onSwitchMeetingsCommand
                    viewModelOnSwitchMeetingsCommand = viewModel.onSwitchMeetingsCommand;
                    // read viewModel.onDeteleTitleCommand
                    viewModelOnDeteleTitleCommand = viewModel.onDeteleTitleCommand;
                }
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsTitleBarColor
                        viewModelObsTitleBarColor = viewModel.obsTitleBarColor;
                    }
                    // Same default as the right-text color: a missing obsTitleBarColor becomes 0.
                    updateRegistration(6, viewModelObsTitleBarColor);


                    // read viewModel.obsTitleBarColor.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelObsTitleBarColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsTitleBarColor != null ? viewModelObsTitleBarColor.get() : null);
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditorMakeMeetingBoolean
                        viewModelIsEditorMakeMeetingBoolean = viewModel.isEditorMakeMeetingBoolean;
                    }
                    // A missing value becomes false, and mboundView14 gets false for
                    // bindJustVisible.
                    updateRegistration(7, viewModelIsEditorMakeMeetingBoolean);


                    // read viewModel.isEditorMakeMeetingBoolean.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditorMakeMeetingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditorMakeMeetingBoolean != null ? viewModelIsEditorMakeMeetingBoolean.get() : null);
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsMeetingNumberOf
                        viewModelObsMeetingNumberOf = viewModel.obsMeetingNumberOf;
                    }
                    updateRegistration(8, viewModelObsMeetingNumberOf);


                    if (viewModelObsMeetingNumberOf != null) {
                        // read viewModel.obsMeetingNumberOf.get()
                        viewModelObsMeetingNumberOfGet = viewModelObsMeetingNumberOf.get();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSwipeMeetingsEnable
                        viewModelIsSwipeMeetingsEnable = viewModel.isSwipeMeetingsEnable;
                    }
                    updateRegistration(9, viewModelIsSwipeMeetingsEnable);


                    // Unlike the other Boolean fields, this value is not unboxed, so a null field
                    // or null value reaches bindSwitchEnable as null.
                    if (viewModelIsSwipeMeetingsEnable != null) {
                        // read viewModel.isSwipeMeetingsEnable.get()
                        viewModelIsSwipeMeetingsEnableGet = viewModelIsSwipeMeetingsEnable.get();
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsMeetingModelName
                        viewModelObsMeetingModelName = viewModel.obsMeetingModelName;
                    }
                    updateRegistration(10, viewModelObsMeetingModelName);


                    if (viewModelObsMeetingModelName != null) {
                        // read viewModel.obsMeetingModelName.get()
                        viewModelObsMeetingModelNameGet = viewModelObsMeetingModelName.get();
                    }
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsRightTitle
                        viewModelObsRightTitle = viewModel.obsRightTitle;
                    }
                    updateRegistration(11, viewModelObsRightTitle);


                    if (viewModelObsRightTitle != null) {
                        // read viewModel.obsRightTitle.get()
                        viewModelObsRightTitleGet = viewModelObsRightTitle.get();
                    }
            }
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsMeetings_Name
                        viewModelObsMeetingsName = viewModel.obsMeetings_Name;
                    }
                    // Registering slot 12 here keeps the inverse path working: once the listener
                    // has set the field, the field's callback marks bit 0x1000 through this
                    // registration.
                    updateRegistration(12, viewModelObsMeetingsName);


                    if (viewModelObsMeetingsName != null) {
                        // read viewModel.obsMeetings_Name.get()
                        viewModelObsMeetingsNameGet = viewModelObsMeetingsName.get();
                    }
            }
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsPickerTime
                        viewModelObsPickerTime = viewModel.obsPickerTime;
                    }
                    updateRegistration(13, viewModelObsPickerTime);


                    if (viewModelObsPickerTime != null) {
                        // read viewModel.obsPickerTime.get()
                        viewModelObsPickerTimeGet = viewModelObsPickerTime.get();
                    }
            }
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMakeDeleteImage
                        viewModelIsMakeDeleteImage = viewModel.isMakeDeleteImage;
                    }
                    // A missing value becomes false for bindJustVisible on the delete image.
                    updateRegistration(14, viewModelIsMakeDeleteImage);


                    // read viewModel.isMakeDeleteImage.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsMakeDeleteImageGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMakeDeleteImage != null ? viewModelIsMakeDeleteImage.get() : null);
            }
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnabled
                        viewModelIsEnabled = viewModel.isEnabled;
                    }
                    // A missing value becomes false, so bindsetEnabled receives false for the name
                    // edit text.
                    updateRegistration(15, viewModelIsEnabled);


                    // read viewModel.isEnabled.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnabled != null ? viewModelIsEnabled.get() : null);
            }
        }
        // Write phase: each block re-tests the mask under which its value was read above, so a
        // value never read in this pass never reaches a view.
        if ((dirtyFlags & 0x34000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.ivMakeDeleteImage, androidxDatabindingViewDataBindingSafeUnboxViewModelIsMakeDeleteImageGet);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            com.gt.module_cloud_video.bingding.BindAdapter.bindsetEnabled(this.aetMakeMeetingsName, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnabledGet);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            // Writes obsPickerTime into slot 9. When the view model or field is null, the local
            // stays null and null is written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelObsPickerTimeGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            // The items, itemBinding and adapterCompany are passed together under one bit, so a
            // replaced view model hands the RecyclerView all three from the same object. Item ids,
            // view holder factory and diff config are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableListCompany, viewModelAdapterCompany, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            com.gt.module_cloud_video.bingding.BindAdapter.bindSwitchEnable(this.mboundView7, viewModelIsSwipeMeetingsEnableGet);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            // Writes obsMeetings_Name into the edit text. After a keystroke, this runs with the
            // text the inverse listener has just copied out.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aetMakeMeetingsName, viewModelObsMeetingsNameGet);
        }
        // The click and switch commands are rebound together, only on a new view model or a full
        // refresh. A change to an observable never rebinds them.
        if ((dirtyFlags & 0x30000L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelOnMeetingTimeLengthCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelOnMeetingModelClick, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelOnDeteleMeetingCommand, false, null, false);
            com.gt.module_cloud_video.bingding.BindAdapter.bindSwitchChecked(this.mboundView7, viewModelOnSwitchMeetingsCommand);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelOnStartTimeCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlMakeAttendees, viewModelOnSeeMoreGroupMembersCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivMakeDeleteImage, viewModelOnDeteleTitleCommand, false, null, false);
        }
        // Only the full-refresh bit installs the watcher, so it is attached after invalidateAll
        // and not again when the view model changes. The listener reads mViewModel on each change,
        // so it follows later view model swaps without being reinstalled.
        if ((dirtyFlags & 0x20000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.aetMakeMeetingsName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, aetMakeMeetingsNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            // Writes obsPickerTimeDuration into slot 11 under bit 0x20.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelObsPickerTimeDurationGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelObsMeetingModelNameGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            // Visibility of mboundView14, the view that also carries onDeteleMeetingCommand,
            // follows isEditorMakeMeetingBoolean, with null treated as false.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView14, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditorMakeMeetingBoolean);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelObsMeetingNumberOfGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            // The title bar takes six values from six observables, each under its own bit. A title
            // change rewrites only the title, not the colors, the right text or the listener.
            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.appTitlebar, androidxDatabindingViewDataBindingSafeUnboxViewModelObsTitleBarColorGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightText(this.appTitlebar, viewModelObsRightTitleGet);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightTextColorForInt(this.appTitlebar, androidxDatabindingViewDataBindingSafeUnboxViewModelObsTitleBarRightTextColorGet);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightVisible(this.appTitlebar, androidxDatabindingViewDataBindingSafeUnboxViewModelShowTitleRightText);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.appTitlebar, viewModelObsTitleGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarTitleListener(this.appTitlebar, viewModelObsOnTitleBarclickGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.observableListCompany
        flag 1 (0x2L): viewModel.obsTitleBarRightTextColor
        flag 2 (0x4L): viewModel.obsOnTitleBarclick
        flag 3 (0x8L): viewModel.obsTitle
        flag 4 (0x10L): viewModel.obsShowTitleRightText
        flag 5 (0x20L): viewModel.obsPickerTimeDuration
        flag 6 (0x40L): viewModel.obsTitleBarColor
        flag 7 (0x80L): viewModel.isEditorMakeMeetingBoolean
        flag 8 (0x100L): viewModel.obsMeetingNumberOf
        flag 9 (0x200L): viewModel.isSwipeMeetingsEnable
        flag 10 (0x400L): viewModel.obsMeetingModelName
        flag 11 (0x800L): viewModel.obsRightTitle
        flag 12 (0x1000L): viewModel.obsMeetings_Name
        flag 13 (0x2000L): viewModel.obsPickerTime
        flag 14 (0x4000L): viewModel.isMakeDeleteImage
        flag 15 (0x8000L): viewModel.isEnabled
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
    flag mapping end*/
}

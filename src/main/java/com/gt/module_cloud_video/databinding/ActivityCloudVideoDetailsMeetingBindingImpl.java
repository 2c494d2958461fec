/*
 * Binds the meeting-details screen layout to a CloudVideoDetailsMeetingViewModel. It caches the
 * layout's views and watches twenty-two observable members of the view model, then copies their
 * values into text, visibility, enabled state, title-bar settings, click commands and a
 * RecyclerView adapter. Setting the view model, or a change in any watched member, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, re-reads
 * only the affected members, re-registers listeners on them and pushes the values to the views.
 * The meeting-name edit box also writes typed text back into obsMeetings_Name, so slot numbers,
 * bit positions and onFieldChange cases must stay in step.
 */
package com.gt.module_cloud_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.viewmodel.CloudVideoDetailsMeetingViewModel;

/**
 * Keeps the views taken from the inflated layout plus the dirty-bit bookkeeping. Every method that
 * reads or writes mDirtyFlags does so inside synchronized(this). Bits are ORed in under the lock
 * and the binding pass snapshots and clears them under the same lock, so a change that arrives
 * mid-pass leaves its bit set for the next pass.
 */
public class ActivityCloudVideoDetailsMeetingBindingImpl extends ActivityCloudVideoDetailsMeetingBinding  {

    /**
     * Null because this layout pulls in no included layouts, so mapBindings has no nested bindings
     * to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression, so mapBindings can still find them. Here they fill slots 18, 19 and 20, after
     * the views that carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 18 to 20 are read in the private constructor as llMakeName, ivMakeAttendees and
        // llMeetingsDateils (bindings[18], [19], [20]); changing a number here moves which view
        // each field receives.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_make_name, 18);
        sViewsWithIds.put(R.id.iv_make_attendees, 19);
        sViewsWithIds.put(R.id.ll_meetings_dateils, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN holds the view at index N of the bindings array, for views that carry
     * expressions but have no id of their own. The private constructor must cast every one to
     * exactly the type declared here.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener aetMakeMeetingsNameandroidTextAttrChanged = new InverseBindingListener() {
        // Invoked through the text watcher that executeBindings installs on aetMakeMeetingsName
        // during a full invalidation, so it runs for each text edit from then on.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.obsMeetings_Name
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(aetMakeMeetingsName);
            // Reads mViewModel at the moment of the edit rather than caching it. If no view model
            // is set yet, or its obsMeetings_Name is null, the typed text is simply not stored
            // anywhere.
            CloudVideoDetailsMeetingViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelObsMeetingsName = viewModel.obsMeetings_Name;
                if (viewModelObsMeetingsName != null) {
                    // Setting the field fires onChangeViewModelObsMeetingsName, which sets bit
                    // 0x40000 and leads to a pass that calls TextViewBindingAdapter.setText with
                    // this same string. That adapter leaves the view alone when the text is
                    // unchanged, which keeps the echo from resetting the cursor or looping.
                    viewModelObsMeetingsName.set(textValue);
                }
            }
        }
    };

    /**
     * The 21 passed to mapBindings is the size of the bindings array (indices 0 to 20). It must
     * cover the highest index used in the private constructor, bindings[20].
     */
    public ActivityCloudVideoDetailsMeetingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityCloudVideoDetailsMeetingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 22 is the number of observable listener slots (0 to 21). It matches the local field
        // ids used in updateRegistration and the cases handled in onFieldChange.
        super(bindingComponent, root, 22
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.gt.library.widget.view.AppTitleBar) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it in the
        // layout, so the tag is free for other use.
        this.aetMakeMeetingsName.setTag(null);
        this.appTitlebar.setTag(null);
        this.ivCopyMeetingNumber.setTag(null);
        this.llMeetingPersonnelListLayout.setTag(null);
        // The root RelativeLayout at index 0 is stored like the other untagged bound views. The
        // same pattern repeats for indices 2, 6, 8, 10 and 12 to 17.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        this.rlMakeAttendees.setTag(null);
        this.tvHmTime.setTag(null);
        // Links the root view back to this binding object so it can later be found from the view.
        setRootTag(root);
        // Sets only bit 0x800000, which replaces the all-ones initial value of mDirtyFlags. The
        // first pass therefore reads every member and also installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        // Only schedules the binding pass; the views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, for example after setViewModel and before the
        // scheduled pass clears the flags. This layout has no nested bindings whose pending state
        // would also need checking.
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
        // viewModel is the only variable in this layout; any other id is reported back as false
        // and nothing changes.
        if (BR.viewModel == variableId) {
            setViewModel((CloudVideoDetailsMeetingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CloudVideoDetailsMeetingViewModel ViewModel) {
        // Assigned outside the lock; executeBindings copies mViewModel into a local once per pass,
        // so each pass works with a single view model instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        // Tells any observer of this binding that its viewModel property changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsYMDTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableListCompany((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelObsLeftSecondText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelObsMeetingNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelObsTitleBarRightTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelObsOnTitleBarclick((androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener>) object, fieldId);
            case 6 :
                return onChangeViewModelObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelObsShowTitleRightText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelObsMeetingPasswordState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsShowDetails((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelObsHMTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsEditorMakeMeetingBoolean((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelObsMeetingNumberOf((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelObsMeetingModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelObsOnclickLeftSecondListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 16 :
                return onChangeViewModelObsRightTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelIsMeetingPersonnelListBool((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelObsMeetingsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelIsMeetingPasswordBoolean((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelObsTitleBarSecondTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeViewModelIsEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // A slot outside 0 to 21 is not one this binding registered, so the change is ignored and
        // no rebind follows.
        return false;
    }
    /**
     * Every handler below follows one rule: the dirty bit is 1L shifted left by the slot number,
     * here slot 0 giving 0x1. A change counts only when fieldId is BR._all, which is what
     * ObservableField.set reports. Returning true tells the base class that the binding must be
     * refreshed.
     */
    private boolean onChangeViewModelObsYMDTime(androidx.databinding.ObservableField<java.lang.String> ViewModelObsYMDTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 watches the list object itself, so list content changes set bit 0x2 and lead to a
     * fresh setAdapter call on the RecyclerView.
     */
    private boolean onChangeViewModelObservableListCompany(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> ViewModelObservableListCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsLeftSecondText(androidx.databinding.ObservableField<java.lang.String> ViewModelObsLeftSecondText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsMeetingNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelObsMeetingNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 gives bit 0x10; its value arrives as an Integer and is unboxed in executeBindings,
     * where a null becomes 0.
     */
    private boolean onChangeViewModelObsTitleBarRightTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarRightTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsOnTitleBarclick(androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> ViewModelObsOnTitleBarclick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelObsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsShowTitleRightText(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObsShowTitleRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsMeetingPasswordState(androidx.databinding.ObservableField<java.lang.String> ViewModelObsMeetingPasswordState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, drives the visibility of mboundView2 through bindJustVisible.
     */
    private boolean onChangeViewModelIsShowDetails(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsHMTime(androidx.databinding.ObservableField<java.lang.String> ViewModelObsHMTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000, controls only the visibility of mboundView17. The click command on that
     * same view comes from a separate block that is refreshed only on view-model change or full
     * invalidation.
     */
    private boolean onChangeViewModelIsEditorMakeMeetingBoolean(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEditorMakeMeetingBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsMeetingNumberOf(androidx.databinding.ObservableField<java.lang.String> ViewModelObsMeetingNumberOf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsMeetingModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelObsMeetingModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsOnclickLeftSecondListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelObsOnclickLeftSecondListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsRightTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelObsRightTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMeetingPersonnelListBool(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMeetingPersonnelListBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000, is also hit by the inverse listener's own write, so each keystroke in
     * the name box marks this bit once.
     */
    private boolean onChangeViewModelObsMeetingsName(androidx.databinding.ObservableField<java.lang.String> ViewModelObsMeetingsName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMeetingPasswordBoolean(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMeetingPasswordBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 gives 0x100000. Combined with bits 22 and 23 it forms the mask 0xd00000 (0x800000 +
     * 0x400000 + 0x100000) tested in executeBindings.
     */
    private boolean onChangeViewModelObsTitleBarSecondTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarSecondTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 gives 0x200000, and with bits 22 and 23 the mask becomes 0xe00000. It decides
     * whether the name edit box is enabled.
     */
    private boolean onChangeViewModelIsEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock. Bits set by a change during the
        // rest of this pass are kept for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One local copy of the view model is used for the whole pass, so a setViewModel call
        // mid-pass can't mix values from two instances.
        CloudVideoDetailsMeetingViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEnabled = null;
        java.lang.Boolean viewModelIsEnabledGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelObsTitleBarSecondTextColor = null;
        java.lang.Integer viewModelObsTitleBarSecondTextColorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsMeetingsName = null;
        java.lang.String viewModelObsMeetingsNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowDetails = null;
        java.lang.Boolean viewModelIsShowDetailsGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMeetingPasswordBoolean = null;
        java.lang.Boolean isMeetingPasswordBooleanGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelObsOnclickLeftSecondListener = null;
        android.view.View.OnClickListener obsOnclickLeftSecondListenerGet = null;
        com.gt.base.binding.command.BindingCommand onSeeMoreGroupMembersCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsRightTitle = null;
        java.lang.String viewModelObsRightTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsMeetingNumberOf = null;
        java.lang.String viewModelObsMeetingNumberOfGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelObsTitleBarColor = null;
        java.lang.Integer viewModelObsTitleBarColorGet = null;
        androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> viewModelObsOnTitleBarclick = null;
        com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener viewModelObsOnTitleBarclickGet = null;
        com.gt.base.binding.command.BindingCommand onShareMeetingCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsLeftSecondText = null;
        java.lang.String viewModelObsLeftSecondTextGet = null;
        androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> viewModelObservableListCompany = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsTitle = null;
        java.lang.String viewModelObsTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsHMTime = null;
        java.lang.String viewModelObsHMTimeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelObsTitleBarRightTextColor = null;
        java.lang.Integer viewModelObsTitleBarRightTextColorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsMeetingNumber = null;
        java.lang.String viewModelObsMeetingNumberGet = null;
        com.gt.base.binding.command.BindingCommand onAddMeetingCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsMeetingPasswordState = null;
        java.lang.String viewModelObsMeetingPasswordStateGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObsShowTitleRightText = null;
        java.lang.Boolean viewModelObsShowTitleRightTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMeetingPersonnelListBool = null;
        java.lang.Boolean meetingPersonnelListBool = null;
        com.gt.base.binding.command.BindingCommand onDeteleMeetingCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsMeetingModelName = null;
        java.lang.String viewModelObsMeetingModelNameGet = null;
        com.gt.base.binding.command.BindingCommand onCopyMeetingNumberCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEditorMakeMeetingBoolean = null;
        java.lang.Boolean viewModelIsEditorMakeMeetingBooleanGet = null;
        com.gt.base.adapter.CommonReclerviewAdapter viewModelAdapterCompany = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsYMDTime = null;
        java.lang.String viewModelObsYMDTimeGet = null;

        // Each read block tests its own bit plus bits 22 and 23. For example 0xc00001 = 0x800000 +
        // 0x400000 + 0x1 runs when obsYMDTime changed, the view model was replaced, or everything
        // was invalidated.
        if ((dirtyFlags & 0xc00001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsYMDTime
                    viewModelObsYMDTime = viewModel.obsYMDTime;
                }
                // Registers this binding as listener on the current field in slot 0, dropping any
                // listener on a previous field. When the member or view model is null, the slot is
                // simply unregistered, so the later get() is skipped and the text is set to null.
                updateRegistration(0, viewModelObsYMDTime);


                if (viewModelObsYMDTime != null) {
                    // read viewModel.obsYMDTime.get()
                    viewModelObsYMDTimeGet = viewModelObsYMDTime.get();
                }
        }
        // Reads the adapter and item binding together with the list, but only the list is
        // registered for change events. Swapping adapterCompany or itemBinding on the view model
        // is picked up only after a view-model change or full invalidation.
        if ((dirtyFlags & 0xc00002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableListCompany
                    viewModelObservableListCompany = viewModel.observableListCompany;
                    // read viewModel.adapterCompany
                    viewModelAdapterCompany = viewModel.adapterCompany;
                    // read viewModel.itemBinding
                    itemBinding = viewModel.itemBinding;
                }
                updateRegistration(1, viewModelObservableListCompany);


        }
        // Same read-register-get sequence as slot 0, for the title bar's second left text in slot
        // 2; it is repeated below for each watched member.
        if ((dirtyFlags & 0xc00004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsLeftSecondText
                    viewModelObsLeftSecondText = viewModel.obsLeftSecondText;
                }
                updateRegistration(2, viewModelObsLeftSecondText);


                if (viewModelObsLeftSecondText != null) {
                    // read viewModel.obsLeftSecondText.get()
                    viewModelObsLeftSecondTextGet = viewModelObsLeftSecondText.get();
                }
        }
        if ((dirtyFlags & 0xc00008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsMeetingNumber
                    viewModelObsMeetingNumber = viewModel.obsMeetingNumber;
                }
                updateRegistration(3, viewModelObsMeetingNumber);


                if (viewModelObsMeetingNumber != null) {
                    // read viewModel.obsMeetingNumber.get()
                    viewModelObsMeetingNumberGet = viewModelObsMeetingNumber.get();
                }
        }
        if ((dirtyFlags & 0xc00010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsTitleBarRightTextColor
                    viewModelObsTitleBarRightTextColor = viewModel.obsTitleBarRightTextColor;
                }
                updateRegistration(4, viewModelObsTitleBarRightTextColor);


                if (viewModelObsTitleBarRightTextColor != null) {
                    // read viewModel.obsTitleBarRightTextColor.get()
                    viewModelObsTitleBarRightTextColorGet = viewModelObsTitleBarRightTextColor.get();
                }
        }
        if ((dirtyFlags & 0xc00020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsOnTitleBarclick
                    viewModelObsOnTitleBarclick = viewModel.obsOnTitleBarclick;
                }
                updateRegistration(5, viewModelObsOnTitleBarclick);


                if (viewModelObsOnTitleBarclick != null) {
                    // read viewModel.obsOnTitleBarclick.get()
                    viewModelObsOnTitleBarclickGet = viewModelObsOnTitleBarclick.get();
                }
        }
        // Title text, slot 6. Its apply step passes the value to bindAppbarTitle even when it is
        // null.
        if ((dirtyFlags & 0xc00040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsTitle
                    viewModelObsTitle = viewModel.obsTitle;
                }
                updateRegistration(6, viewModelObsTitle);


                if (viewModelObsTitle != null) {
                    // read viewModel.obsTitle.get()
                    viewModelObsTitleGet = viewModelObsTitle.get();
                }
        }
        if ((dirtyFlags & 0xc00080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsShowTitleRightText
                    viewModelObsShowTitleRightText = viewModel.obsShowTitleRightText;
                }
                updateRegistration(7, viewModelObsShowTitleRightText);


                if (viewModelObsShowTitleRightText != null) {
                    // read viewModel.obsShowTitleRightText.get()
                    viewModelObsShowTitleRightTextGet = viewModelObsShowTitleRightText.get();
                }
        }
        if ((dirtyFlags & 0xc00100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsMeetingPasswordState
                    viewModelObsMeetingPasswordState = viewModel.obsMeetingPasswordState;
                }
                updateRegistration(8, viewModelObsMeetingPasswordState);


                if (viewModelObsMeetingPasswordState != null) {
                    // read viewModel.obsMeetingPasswordState.get()
                    viewModelObsMeetingPasswordStateGet = viewModelObsMeetingPasswordState.get();
                }
        }
        if ((dirtyFlags & 0xc00200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowDetails
                    viewModelIsShowDetails = viewModel.isShowDetails;
                }
                updateRegistration(9, viewModelIsShowDetails);


                if (viewModelIsShowDetails != null) {
                    // read viewModel.isShowDetails.get()
                    viewModelIsShowDetailsGet = viewModelIsShowDetails.get();
                }
        }
        // The five commands have no dirty bit of their own because they are plain fields, not
        // observables. They are re-read only when the view model is replaced or everything is
        // invalidated, so reassigning one on the same view model does not rewire the clicks.
        if ((dirtyFlags & 0xc00000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onDeteleMeetingCommand
                    onDeteleMeetingCommand = viewModel.onDeteleMeetingCommand;
                    // read viewModel.onAddMeetingCommand
                    onAddMeetingCommand = viewModel.onAddMeetingCommand;
                    // read viewModel.onCopyMeetingNumberCommand
                    onCopyMeetingNumberCommand = viewModel.onCopyMeetingNumberCommand;
                    // read viewModel.onSeeMoreGroupMembersCommand
                    onSeeMoreGroupMembersCommand = viewModel.onSeeMoreGroupMembersCommand;
                    // read viewModel.onShareMeetingCommand
                    onShareMeetingCommand = viewModel.onShareMeetingCommand;
                }
        }
        // Title bar colour, slot 10. A null Integer reaches the title bar as 0 after safeUnbox.
        if ((dirtyFlags & 0xc00400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsTitleBarColor
                    viewModelObsTitleBarColor = viewModel.obsTitleBarColor;
                }
                updateRegistration(10, viewModelObsTitleBarColor);


                if (viewModelObsTitleBarColor != null) {
                    // read viewModel.obsTitleBarColor.get()
                    viewModelObsTitleBarColorGet = viewModelObsTitleBarColor.get();
                }
        }
        if ((dirtyFlags & 0xc00800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsHMTime
                    viewModelObsHMTime = viewModel.obsHMTime;
                }
                updateRegistration(11, viewModelObsHMTime);


                if (viewModelObsHMTime != null) {
                    // read viewModel.obsHMTime.get()
                    viewModelObsHMTimeGet = viewModelObsHMTime.get();
                }
        }
        if ((dirtyFlags & 0xc01000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEditorMakeMeetingBoolean
                    viewModelIsEditorMakeMeetingBoolean = viewModel.isEditorMakeMeetingBoolean;
                }
                updateRegistration(12, viewModelIsEditorMakeMeetingBoolean);


                if (viewModelIsEditorMakeMeetingBoolean != null) {
                    // read viewModel.isEditorMakeMeetingBoolean.get()
                    viewModelIsEditorMakeMeetingBooleanGet = viewModelIsEditorMakeMeetingBoolean.get();
                }
        }
        if ((dirtyFlags & 0xc02000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsMeetingNumberOf
                    viewModelObsMeetingNumberOf = viewModel.obsMeetingNumberOf;
                }
                updateRegistration(13, viewModelObsMeetingNumberOf);


                if (viewModelObsMeetingNumberOf != null) {
                    // read viewModel.obsMeetingNumberOf.get()
                    viewModelObsMeetingNumberOfGet = viewModelObsMeetingNumberOf.get();
                }
        }
        if ((dirtyFlags & 0xc04000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsMeetingModelName
                    viewModelObsMeetingModelName = viewModel.obsMeetingModelName;
                }
                updateRegistration(14, viewModelObsMeetingModelName);


                if (viewModelObsMeetingModelName != null) {
                    // read viewModel.obsMeetingModelName.get()
                    viewModelObsMeetingModelNameGet = viewModelObsMeetingModelName.get();
                }
        }
        // Reads the click listener for the title bar's second left text, slot 15. A null field or
        // value passes null to bindSecondTextViewListener.
        if ((dirtyFlags & 0xc08000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsOnclickLeftSecondListener
                    viewModelObsOnclickLeftSecondListener = viewModel.obsOnclickLeftSecondListener;
                }
                updateRegistration(15, viewModelObsOnclickLeftSecondListener);


                if (viewModelObsOnclickLeftSecondListener != null) {
                    // read viewModel.obsOnclickLeftSecondListener.get()
                    obsOnclickLeftSecondListenerGet = viewModelObsOnclickLeftSecondListener.get();
                }
        }
        if ((dirtyFlags & 0xc10000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsRightTitle
                    viewModelObsRightTitle = viewModel.obsRightTitle;
                }
                updateRegistration(16, viewModelObsRightTitle);


                if (viewModelObsRightTitle != null) {
                    // read viewModel.obsRightTitle.get()
                    viewModelObsRightTitleGet = viewModelObsRightTitle.get();
                }
        }
        if ((dirtyFlags & 0xc20000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMeetingPersonnelListBool
                    viewModelIsMeetingPersonnelListBool = viewModel.isMeetingPersonnelListBool;
                }
                updateRegistration(17, viewModelIsMeetingPersonnelListBool);


                if (viewModelIsMeetingPersonnelListBool != null) {
                    // read viewModel.isMeetingPersonnelListBool.get()
                    meetingPersonnelListBool = viewModelIsMeetingPersonnelListBool.get();
                }
        }
        // Name box text, slot 18. This is the member that the inverse listener also writes, so
        // reads here may just echo what the user typed.
        if ((dirtyFlags & 0xc40000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsMeetings_Name
                    viewModelObsMeetingsName = viewModel.obsMeetings_Name;
                }
                updateRegistration(18, viewModelObsMeetingsName);


                if (viewModelObsMeetingsName != null) {
                    // read viewModel.obsMeetings_Name.get()
                    viewModelObsMeetingsNameGet = viewModelObsMeetingsName.get();
                }
        }
        if ((dirtyFlags & 0xc80000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMeetingPasswordBoolean
                    viewModelIsMeetingPasswordBoolean = viewModel.isMeetingPasswordBoolean;
                }
                updateRegistration(19, viewModelIsMeetingPasswordBoolean);


                if (viewModelIsMeetingPasswordBoolean != null) {
                    // read viewModel.isMeetingPasswordBoolean.get()
                    isMeetingPasswordBooleanGet = viewModelIsMeetingPasswordBoolean.get();
                }
        }
        // Mask 0xd00000 covers bit 20 plus bits 22 and 23, the same pattern as the lower slots but
        // with the member bit in the upper nibble.
        if ((dirtyFlags & 0xd00000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsTitleBarSecondTextColor
                    viewModelObsTitleBarSecondTextColor = viewModel.obsTitleBarSecondTextColor;
                }
                updateRegistration(20, viewModelObsTitleBarSecondTextColor);


                if (viewModelObsTitleBarSecondTextColor != null) {
                    // read viewModel.obsTitleBarSecondTextColor.get()
                    viewModelObsTitleBarSecondTextColorGet = viewModelObsTitleBarSecondTextColor.get();
                }
        }
        // Mask 0xe00000 covers bit 21 plus bits 22 and 23; it is the last member read before the
        // apply phase.
        if ((dirtyFlags & 0xe00000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEnabled
                    viewModelIsEnabled = viewModel.isEnabled;
                }
                updateRegistration(21, viewModelIsEnabled);


                if (viewModelIsEnabled != null) {
                    // read viewModel.isEnabled.get()
                    viewModelIsEnabledGet = viewModelIsEnabled.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc40000L) != 0) {
            // Shows obsMeetings_Name in the edit box. If the text is unchanged the adapter leaves
            // the view untouched, which matters because typing itself sets this bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aetMakeMeetingsName, viewModelObsMeetingsNameGet);
        }
        if ((dirtyFlags & 0xe00000L) != 0) {
            // safeUnbox turns a missing or null isEnabled into false, so the name box is disabled
            // until the view model provides true.
            com.gt.module_cloud_video.bingding.BindAdapter.bindsetEnabled(this.aetMakeMeetingsName, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnabledGet));
        }
        // Tests only bit 23, so the watcher is installed on full invalidation and not again when
        // the view model is swapped. The inverse listener reads mViewModel at edit time and so
        // keeps working after a swap. The before, on and after text callbacks are null; only the
        // inverse-binding listener is attached.
        if ((dirtyFlags & 0x800000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.aetMakeMeetingsName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, aetMakeMeetingsNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {
            // The title-bar block sends each title setting through its own static binder. Each
            // call is guarded by the mask that read its value.
            com.gt.library.widget.view.AppTitleBar.bindAppbarLeftSecondText(this.appTitlebar, viewModelObsLeftSecondTextGet);
        }
        if ((dirtyFlags & 0xd00000L) != 0) {
            // Second-text colour; a null value arrives as 0 after safeUnbox.
            com.gt.library.widget.view.AppTitleBar.bindAppbarLeftSecondTextColorForID(this.appTitlebar, androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsTitleBarSecondTextColorGet));
        }
        if ((dirtyFlags & 0xc10000L) != 0) {
            com.gt.library.widget.view.AppTitleBar.bindAppbarRightText(this.appTitlebar, viewModelObsRightTitleGet);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
            com.gt.library.widget.view.AppTitleBar.bindAppbarRightTextColorForInt(this.appTitlebar, androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsTitleBarRightTextColorGet));
        }
        if ((dirtyFlags & 0xc00080L) != 0) {
            // Visibility of the right text; a null Boolean becomes false after safeUnbox.
            com.gt.library.widget.view.AppTitleBar.bindAppbarRightVisible(this.appTitlebar, androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsShowTitleRightTextGet));
        }
        if ((dirtyFlags & 0xc00040L) != 0) {
            com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.appTitlebar, viewModelObsTitleGet);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {
            // The title colour is applied through AppMainTitleBar's static binder on the same
            // appTitlebar view. A null colour becomes 0.
            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.appTitlebar, androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsTitleBarColorGet));
        }
        if ((dirtyFlags & 0xc00020L) != 0) {
            // Passes the current title-bar click listener, or null when the member or its value is
            // null.
            com.gt.library.widget.view.AppTitleBar.bindAppbarTitleListener(this.appTitlebar, viewModelObsOnTitleBarclickGet);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {
            com.gt.library.widget.view.AppTitleBar.bindSecondTextViewListener(this.appTitlebar, obsOnclickLeftSecondListenerGet);
        }
        if ((dirtyFlags & 0xc00000L) != 0) {
            // Wires five views to commands with the same trailing arguments: the copy icon,
            // mboundView15 to mboundView17, and the attendees row. All five share one mask, so
            // they are rebound together.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCopyMeetingNumber, onCopyMeetingNumberCommand, false, (com.gt.base.binding.command.BindingCommand)null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, onAddMeetingCommand, false, (com.gt.base.binding.command.BindingCommand)null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView16, onShareMeetingCommand, false, (com.gt.base.binding.command.BindingCommand)null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView17, onDeteleMeetingCommand, false, (com.gt.base.binding.command.BindingCommand)null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlMakeAttendees, onSeeMoreGroupMembersCommand, false, (com.gt.base.binding.command.BindingCommand)null, false);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {
            // bindJustVisible receives false for a null Boolean, so the personnel list layout
            // takes the false path until the view model sets the flag.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.llMeetingPersonnelListLayout, androidx.databinding.ViewDataBinding.safeUnbox(meetingPersonnelListBool));
        }
        if ((dirtyFlags & 0xc00001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelObsYMDTimeGet);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {
            // Shows mboundView12 according to isMeetingPasswordBoolean, with null treated as
            // false.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView12, androidx.databinding.ViewDataBinding.safeUnbox(isMeetingPasswordBooleanGet));
        }
        if ((dirtyFlags & 0xc00100L) != 0) {
            // Text of mboundView13 comes from obsMeetingPasswordState and is shown inside the
            // mboundView12 row that the block above shows or hides.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelObsMeetingPasswordStateGet);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelObsMeetingModelNameGet);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {
            // mboundView17 receives both a click command and this visibility binding from two
            // independent masks. Either one can change without the other being re-applied.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView17, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditorMakeMeetingBooleanGet));
        }
        if ((dirtyFlags & 0xc00200L) != 0) {
            // mboundView2's visibility follows isShowDetails; a null value is passed as false.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView2, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowDetailsGet));
        }
        if ((dirtyFlags & 0xc02000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelObsMeetingNumberOfGet);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelObsMeetingNumberGet);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {
            // Rebuilds the RecyclerView adapter from the item binding, the observable list and the
            // view model's adapter instance. Item ids, view-holder factory and async differ config
            // are passed as null. Any change signalled on the list leads back here through slot 1.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, viewModelObservableListCompany, viewModelAdapterCompany, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {
            // The last apply step writes obsHMTime into tvHmTime. Like the other text targets, a
            // null value is handed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHmTime, viewModelObsHMTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsYMDTime
        flag 1 (0x2L): viewModel.observableListCompany
        flag 2 (0x4L): viewModel.obsLeftSecondText
        flag 3 (0x8L): viewModel.obsMeetingNumber
        flag 4 (0x10L): viewModel.obsTitleBarRightTextColor
        flag 5 (0x20L): viewModel.obsOnTitleBarclick
        flag 6 (0x40L): viewModel.obsTitle
        flag 7 (0x80L): viewModel.obsShowTitleRightText
        flag 8 (0x100L): viewModel.obsMeetingPasswordState
        flag 9 (0x200L): viewModel.isShowDetails
        flag 10 (0x400L): viewModel.obsTitleBarColor
        flag 11 (0x800L): viewModel.obsHMTime
        flag 12 (0x1000L): viewModel.isEditorMakeMeetingBoolean
        flag 13 (0x2000L): viewModel.obsMeetingNumberOf
        flag 14 (0x4000L): viewModel.obsMeetingModelName
        flag 15 (0x8000L): viewModel.obsOnclickLeftSecondListener
        flag 16 (0x10000L): viewModel.obsRightTitle
        flag 17 (0x20000L): viewModel.isMeetingPersonnelListBool
        flag 18 (0x40000L): viewModel.obsMeetings_Name
        flag 19 (0x80000L): viewModel.isMeetingPasswordBoolean
        flag 20 (0x100000L): viewModel.obsTitleBarSecondTextColor
        flag 21 (0x200000L): viewModel.isEnabled
        flag 22 (0x400000L): viewModel
        flag 23 (0x800000L): null
    flag mapping end*/
}

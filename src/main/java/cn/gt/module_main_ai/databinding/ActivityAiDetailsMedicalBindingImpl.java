/*
 * Connects an AIDetailsMedicalViewModel to the medical details screen and keeps the views in step
 * with it. Each of eight observable fields on the view model owns one bit of mDirtyFlags, and a
 * change to any of them sets its bit and schedules a rebind. executeBindings then takes the mask,
 * re-reads only the fields whose bits are set, and pushes the values into the title bar, two text
 * views, three visibility toggles and three click commands. Setting the view model sets bit 0x100,
 * and invalidateAll sets bit 0x200. Every group mask includes 0x300, so either bit refreshes
 * everything. mDirtyFlags is shared between threads and is only touched under the instance lock.
 */
package cn.gt.module_main_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gt.module_main_ai.BR;
import cn.gt.module_main_ai.R;

/**
 * Holds the eight container and text views that have bindings but are not exposed by the base
 * class, plus the dirty-bit bookkeeping.
 */
public class ActivityAiDetailsMedicalBindingImpl extends ActivityAiDetailsMedicalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings does not resolve nested bindings.
        sIncludes = null;
        // These views have ids but no binding expressions, and they take slots 9 to 15 in the
        // bindings array. Slots 0 to 8 hold the tagged views that do have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_medical_records_title, 9);
        sViewsWithIds.put(R.id.rl_medical_version_layout, 10);
        sViewsWithIds.put(R.id.tv_medical_version_text, 11);
        sViewsWithIds.put(R.id.tv_medical_history_title, 12);
        sViewsWithIds.put(R.id.iv_medical_regenerate_image, 13);
        sViewsWithIds.put(R.id.iv_medical_upload_image, 14);
        sViewsWithIds.put(R.id.iv_medical_copy_image, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;

    public ActivityAiDetailsMedicalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array: slots 0 through 15, matching the highest slot, 15,
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAiDetailsMedicalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observed fields. It matches localFieldId 0 to 7 in onFieldChange and
        // in the updateRegistration calls. The remaining casts hand the id-only views to the base
        // class.
        super(bindingComponent, root, 8
            , (com.gt.library.widget.view.AIMedicalTitleBar) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag through which mapBindings located each bound view, so the tag is free
        // again once the binding exists.
        this.appTitlebar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        // Called last, once every view field is assigned, so the first executeBindings pass can
        // safely touch all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the initial all-ones value with the
                // single bit 0x200. Every update block tests a mask containing 0x300, so this one
                // bit still re-runs all bindings.
                mDirtyFlags = 0x200L;
        }
        // Only schedules executeBindings; views change on the later pass, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false so the caller knows
        // nothing was set. A value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((cn.gt.module_main_ai.viewmodel.AIDetailsMedicalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.gt.module_main_ai.viewmodel.AIDetailsMedicalViewModel ViewModel) {
        // Null is allowed. The next pass then sees viewModel as null, unregisters all eight
        // observers and pushes null or false into every view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 stands for the view model itself. Since every update mask includes it, all
            // bindings and observer registrations are redone.
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners of this binding's own viewModel property about the change, separately
        // from the view refresh.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and slot n
        // maps to bit 1 << n. For example, a change in slot 5 (obsMedicalDetailsPageIsVisible)
        // leads to bit 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsMedicalAddToDesktopIsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObsOnTitleBarclick((androidx.databinding.ObservableField<com.gt.library.widget.view.AIMedicalTitleBar.OnTitleBarButtonClickListener>) object, fieldId);
            case 2 :
                return onChangeViewModelObsMedicalHistoryContent((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 3 :
                return onChangeViewModelObsMedicalPatientName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelObsMedicalRecordsContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelObsMedicalDetailsPageIsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelObsRightMedicalSecondText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelObsMedicalQuitImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelObsMedicalAddToDesktopIsVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObsMedicalAddToDesktopIsVisible, int fieldId) {
        // Only the whole-object notification (BR._all), which ObservableField sends on set, marks
        // the bit. Returning true makes the base class request a rebind. Notifications for any
        // other property id are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: the title bar click listener. Same pattern as slot 0.
     */
    private boolean onChangeViewModelObsOnTitleBarclick(androidx.databinding.ObservableField<com.gt.library.widget.view.AIMedicalTitleBar.OnTitleBarButtonClickListener> ViewModelObsOnTitleBarclick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: the styled history text.
     */
    private boolean onChangeViewModelObsMedicalHistoryContent(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelObsMedicalHistoryContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: the patient name shown in the title bar.
     */
    private boolean onChangeViewModelObsMedicalPatientName(androidx.databinding.ObservableField<java.lang.String> ViewModelObsMedicalPatientName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: the records text.
     */
    private boolean onChangeViewModelObsMedicalRecordsContent(androidx.databinding.ObservableField<java.lang.String> ViewModelObsMedicalRecordsContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: the visibility flag shared by three containers.
     */
    private boolean onChangeViewModelObsMedicalDetailsPageIsVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObsMedicalDetailsPageIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: the title bar's right-hand second text.
     */
    private boolean onChangeViewModelObsRightMedicalSecondText(androidx.databinding.ObservableField<java.lang.String> ViewModelObsRightMedicalSecondText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: the title bar quit image.
     */
    private boolean onChangeViewModelObsMedicalQuitImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelObsMedicalQuitImage, int fieldId) {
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
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // then sets a fresh bit and schedules another pass, instead of being wiped out when the
        // pass ends.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelObsMedicalAddToDesktopIsVisibleGet = null;
        com.gt.base.binding.command.BindingCommand viewModelUploadReportBinding = null;
        java.lang.String viewModelObsRightMedicalSecondTextGet = null;
        com.gt.base.binding.command.BindingCommand viewModelRegenerateBinding = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelObsMedicalQuitImage = null;
        android.text.SpannableStringBuilder viewModelObsMedicalHistoryContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsMedicalPatientName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObsMedicalDetailsPageIsVisible = null;
        boolean viewModelObsMedicalAddToDesktopIsVisibleBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsMedicalRecordsContent = null;
        androidx.databinding.ObservableField<com.gt.library.widget.view.AIMedicalTitleBar.OnTitleBarButtonClickListener> viewModelObsOnTitleBarclick = null;
        java.lang.Boolean viewModelObsMedicalDetailsPageIsVisibleGet = null;
        boolean viewModelObsMedicalDetailsPageIsVisibleBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsRightMedicalSecondText = null;
        android.graphics.drawable.Drawable viewModelObsMedicalQuitImageGet = null;
        com.gt.base.binding.command.BindingCommand viewModelCopyBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObsMedicalAddToDesktopIsVisible = null;
        com.gt.library.widget.view.AIMedicalTitleBar.OnTitleBarButtonClickListener viewModelObsOnTitleBarclickGet = null;
        // The view model is read once into a local, so the whole pass uses one instance even if
        // setViewModel runs meanwhile.
        cn.gt.module_main_ai.viewmodel.AIDetailsMedicalViewModel viewModel = mViewModel;
        java.lang.String viewModelObsMedicalPatientNameGet = null;
        java.lang.String viewModelObsMedicalRecordsContentGet = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelObsMedicalHistoryContent1 = null;

        // 0x3ff covers all ten bits, 0x1 through 0x200, so a zero mask skips every read.
        if ((dirtyFlags & 0x3ffL) != 0) {



            // The three commands are plain fields, not observables. They are re-read only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                if (viewModel != null) {
                    // read viewModel.uploadReportBinding
                    viewModelUploadReportBinding = viewModel.uploadReportBinding;
                    // read viewModel.regenerateBinding
                    viewModelRegenerateBinding = viewModel.regenerateBinding;
                    // read viewModel.copyBinding
                    viewModelCopyBinding = viewModel.copyBinding;
                }
            }


                // read viewModel.obsMedicalAddToDesktopIsVisible
                viewModelObsMedicalAddToDesktopIsVisible = null;
                // 0x301 is bit 0 plus 0x300. For example, a set on obsMedicalAddToDesktopIsVisible
                // raises 0x1 and matches, and setViewModel raises 0x100 and also matches.
                if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        viewModelObsMedicalAddToDesktopIsVisible = viewModel.obsMedicalAddToDesktopIsVisible;
                    }
                    // Moves the slot-0 listener onto the current observable, or removes it when
                    // that observable is null, so later sets reach onFieldChange.
                    updateRegistration(0, viewModelObsMedicalAddToDesktopIsVisible);


                    // With a null observable the boxed value stays null, and safeUnbox turns that
                    // null into false, so the toggle is hidden rather than throwing.
                    if (viewModelObsMedicalAddToDesktopIsVisible != null) {
                        // read viewModel.obsMedicalAddToDesktopIsVisible.get()
                        viewModelObsMedicalAddToDesktopIsVisibleGet = viewModelObsMedicalAddToDesktopIsVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.obsMedicalAddToDesktopIsVisible.get())
                    viewModelObsMedicalAddToDesktopIsVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsMedicalAddToDesktopIsVisibleGet);
                }
                // read viewModel.obsOnTitleBarclick
                viewModelObsOnTitleBarclick = null;
                if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        viewModelObsOnTitleBarclick = viewModel.obsOnTitleBarclick;
                    }
                    // Re-registers slot 1. A null observable leaves a null listener, which is what
                    // the title bar then receives.
                    updateRegistration(1, viewModelObsOnTitleBarclick);


                    if (viewModelObsOnTitleBarclick != null) {
                        // read viewModel.obsOnTitleBarclick.get()
                        viewModelObsOnTitleBarclickGet = viewModelObsOnTitleBarclick.get();
                    }
                }
                // read viewModel.obsMedicalHistoryContent
                viewModelObsMedicalHistoryContent1 = null;
                // The history is read as a SpannableStringBuilder, so any spans it carries reach
                // the TextView.
                if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        viewModelObsMedicalHistoryContent1 = viewModel.obsMedicalHistoryContent;
                    }
                    updateRegistration(2, viewModelObsMedicalHistoryContent1);


                    if (viewModelObsMedicalHistoryContent1 != null) {
                        // read viewModel.obsMedicalHistoryContent.get()
                        viewModelObsMedicalHistoryContent = viewModelObsMedicalHistoryContent1.get();
                    }
                }
                // read viewModel.obsMedicalPatientName
                viewModelObsMedicalPatientName = null;
                // Same read-and-register step for slot 3, the patient name.
                if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        viewModelObsMedicalPatientName = viewModel.obsMedicalPatientName;
                    }
                    updateRegistration(3, viewModelObsMedicalPatientName);


                    if (viewModelObsMedicalPatientName != null) {
                        // read viewModel.obsMedicalPatientName.get()
                        viewModelObsMedicalPatientNameGet = viewModelObsMedicalPatientName.get();
                    }
                }
                // read viewModel.obsMedicalRecordsContent
                viewModelObsMedicalRecordsContent = null;
                // Same step for slot 4, the records text.
                if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        viewModelObsMedicalRecordsContent = viewModel.obsMedicalRecordsContent;
                    }
                    updateRegistration(4, viewModelObsMedicalRecordsContent);


                    if (viewModelObsMedicalRecordsContent != null) {
                        // read viewModel.obsMedicalRecordsContent.get()
                        viewModelObsMedicalRecordsContentGet = viewModelObsMedicalRecordsContent.get();
                    }
                }
                // read viewModel.obsMedicalDetailsPageIsVisible
                viewModelObsMedicalDetailsPageIsVisible = null;
                // The visibility boolean is unboxed like slot 0, so a null value also means false.
                if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        viewModelObsMedicalDetailsPageIsVisible = viewModel.obsMedicalDetailsPageIsVisible;
                    }
                    updateRegistration(5, viewModelObsMedicalDetailsPageIsVisible);


                    if (viewModelObsMedicalDetailsPageIsVisible != null) {
                        // read viewModel.obsMedicalDetailsPageIsVisible.get()
                        viewModelObsMedicalDetailsPageIsVisibleGet = viewModelObsMedicalDetailsPageIsVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.obsMedicalDetailsPageIsVisible.get())
                    viewModelObsMedicalDetailsPageIsVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsMedicalDetailsPageIsVisibleGet);
                }
                // read viewModel.obsRightMedicalSecondText
                viewModelObsRightMedicalSecondText = null;
                // Same step for slot 6, the right-hand second text.
                if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        viewModelObsRightMedicalSecondText = viewModel.obsRightMedicalSecondText;
                    }
                    updateRegistration(6, viewModelObsRightMedicalSecondText);


                    if (viewModelObsRightMedicalSecondText != null) {
                        // read viewModel.obsRightMedicalSecondText.get()
                        viewModelObsRightMedicalSecondTextGet = viewModelObsRightMedicalSecondText.get();
                    }
                }
                // read viewModel.obsMedicalQuitImage
                viewModelObsMedicalQuitImage = null;
                // Same step for slot 7, the quit image. A null drawable is passed through as is.
                if ((dirtyFlags & 0x380L) != 0) {
                    if (viewModel != null) {
                        viewModelObsMedicalQuitImage = viewModel.obsMedicalQuitImage;
                    }
                    updateRegistration(7, viewModelObsMedicalQuitImage);


                    if (viewModelObsMedicalQuitImage != null) {
                        // read viewModel.obsMedicalQuitImage.get()
                        viewModelObsMedicalQuitImageGet = viewModelObsMedicalQuitImage.get();
                    }
                }
        }
        // batch finished

        if ((dirtyFlags & 0x301L) != 0) {

            // Each view update uses the same mask as its read. Locals that were not read this
            // pass, still null or false, are therefore never pushed over current view state.
            com.gt.library.widget.view.AIMedicalTitleBar.bindAppbarMedicalAddToDesktopVisible(this.appTitlebar, viewModelObsMedicalAddToDesktopIsVisibleBoolean);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.gt.library.widget.view.AIMedicalTitleBar.bindAppbarMedicalQuitImage(this.appTitlebar, viewModelObsMedicalQuitImageGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.gt.library.widget.view.AIMedicalTitleBar.bindAppbarRightMedicalSecondText(this.appTitlebar, viewModelObsRightMedicalSecondTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.gt.library.widget.view.AIMedicalTitleBar.bindAppbarMedicalPatientNameText(this.appTitlebar, viewModelObsMedicalPatientNameGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.gt.library.widget.view.AIMedicalTitleBar.bindAppbarTitleListener(this.appTitlebar, viewModelObsOnTitleBarclickGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // One boolean drives three containers at once: mboundView2, mboundView4 and
            // mboundView8.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView2, viewModelObsMedicalDetailsPageIsVisibleBoolean);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView4, viewModelObsMedicalDetailsPageIsVisibleBoolean);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView8, viewModelObsMedicalDetailsPageIsVisibleBoolean);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The androidx adapter sets the text only when it differs from what the view already
            // shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelObsMedicalRecordsContentGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // mboundView5 receives the spannable history built above, not a plain string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelObsMedicalHistoryContent);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // When the view model is null, each command is null. mboundView8 gets both a click
            // command here and the visibility toggle above.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelRegenerateBinding, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelUploadReportBinding, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelCopyBinding, false, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsMedicalAddToDesktopIsVisible
        flag 1 (0x2L): viewModel.obsOnTitleBarclick
        flag 2 (0x4L): viewModel.obsMedicalHistoryContent
        flag 3 (0x8L): viewModel.obsMedicalPatientName
        flag 4 (0x10L): viewModel.obsMedicalRecordsContent
        flag 5 (0x20L): viewModel.obsMedicalDetailsPageIsVisible
        flag 6 (0x40L): viewModel.obsRightMedicalSecondText
        flag 7 (0x80L): viewModel.obsMedicalQuitImage
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}

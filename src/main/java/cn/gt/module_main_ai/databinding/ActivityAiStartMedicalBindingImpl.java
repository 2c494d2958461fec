/*
 * Keeps the views of an AI medical-record start screen in step with an AIStartMedicalViewModel
 * through Android data binding. The constructor locates fourteen views and marks everything dirty.
 * Afterwards, setViewModel or any watched observable sets a bit in the shared mDirtyFlags mask
 * under a lock. executeBindings later takes and clears that mask and pushes only the affected
 * values into the views. Bits 0x1 to 0x1000 belong to the thirteen observables registered as local
 * fields 0 to 12, 0x2000 to a new view model and 0x4000 to invalidateAll, so either of the last
 * two refreshes every view.
 */
package cn.gt.module_main_ai.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import cn.gt.module_main_ai.BR;
import cn.gt.module_main_ai.R;
import cn.gt.module_main_ai.viewmodel.AIStartMedicalViewModel;

import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.library.widget.view.AIMedicalTitleBar;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binding for the start-medical layout. Views passed to the superclass call, such as appTitlebar
 * and rlStartLayout, are held by ActivityAiStartMedicalBinding, and the remaining bound views are
 * kept privately here.
 */
public class ActivityAiStartMedicalBindingImpl extends ActivityAiStartMedicalBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views found by resource id rather than by a binding tag; the only entry puts
        // the upload image in slot 13 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_medical_upload_image, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Plain View whose background follows obsMedicalDotsDrawable.
     */
    @NonNull
    private final View mboundView10;
    /**
     * Container shown while obsContinueIsVisible is true; clicking it runs continueBinding.
     */
    @NonNull
    private final RelativeLayout mboundView12;
    /**
     * Container shown when obsMedicalRecordLayoutIsVisible is true; clicking it runs
     * uploadReportBinding.
     */
    @NonNull
    private final RelativeLayout mboundView3;
    /**
     * Shown exactly when mboundView3 is hidden, since it is bound to the negated record-layout
     * flag.
     */
    @NonNull
    private final RelativeLayout mboundView4;
    /**
     * Shown with the continue flag; clicking it runs resetRecordingBinding.
     */
    @NonNull
    private final RelativeLayout mboundView5;
    /**
     * Shows obsMedicalButtonText.
     */
    @NonNull
    private final TextView mboundView7;
    /**
     * Shows obsRecordDuration and is visible only with the continue flag.
     */
    @NonNull
    private final TextView mboundView8;
    /**
     * Visible only with the continue flag, with no click or text binding.
     */
    @NonNull
    private final RelativeLayout mboundView9;

    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * Scans the inflated root for 14 view slots (indexes 0 to 13), using the layout's tags and
     * sViewsWithIds, then hands the resulting array to the private constructor.
     */
    public ActivityAiStartMedicalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAiStartMedicalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the count of observable slots the base class tracks, matching the local field ids
        // 0 to 12 used by updateRegistration and onFieldChange. Slot 13, the upload image, is
        // passed on but gets no tag reset below because it is found by id and has no bound
        // expressions.
        super(bindingComponent, root, 13
            , (AIMedicalTitleBar) bindings[1]
            , (ImageView) bindings[13]
            , (RecyclerView) bindings[2]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[11]
            );
        // Each bound view has its layout tag cleared after lookup so the tag text does not stay on
        // the view.
        this.appTitlebar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlMedicalRecordsRecyclerView.setTag(null);
        this.rlStartLayout.setTag(null);
        this.tvTipRecordText.setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        // Forces the first pass to bind every view; until here mDirtyFlags holds -1L, all bits
        // set.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with the 0x4000 bit only. Every mask tested in executeBindings
     * includes 0x4000 (0x6001, 0x6000, 0x7000 and so on), so the next pass refreshes all views and
     * re-registers all observables.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Called outside the lock; the base class schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    /**
     * Reports work pending whenever any dirty bit is set; the mask is read under the same lock
     * that writers use.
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
     * Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns false.
     * A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AIStartMedicalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AIStartMedicalViewModel ViewModel) {
        // The field is written before the bit is set, so a pass triggered by the bit sees the new
        // model. Null is accepted: the next pass then unregisters every observable, clears texts
        // and drawables, and treats all visibility flags as false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 is part of every mask, so a new model rebinds all views, the click
            // commands included.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding's own viewModel property before scheduling the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches an observable's change callback by the slot it was registered under in
     * executeBindings. The switch cases must stay aligned with the updateRegistration indexes 0 to
     * 12. Any other id returns false, meaning nothing needs rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsMedicalRecordingStatusDrawable((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableListCompany((ObservableList<MultiItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelObsMedicalDotsDrawable((ObservableField<Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelObsOnTitleBarclick((ObservableField<AIMedicalTitleBar.OnTitleBarButtonClickListener>) object, fieldId);
            case 4 :
                return onChangeViewModelObsRecordDuration((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelObsMedicalPatientName((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelObsMedicalButtonText((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelObsMedicalAddToDesktopIsVisible((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelObsMedicalRecordContentTip((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelObsMedicalRecordLayoutIsVisible((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelObsRightMedicalSecondText((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelObsContinueIsVisible((ObservableField<Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelObsMedicalQuitImage((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below has the same shape: only a BR._all notification, the id sent for a
     * whole-value change, sets its bit (here 0x1 for slot 0) and returns true. Any other property
     * id is ignored and returns false.
     */
    private boolean onChangeViewModelObsMedicalRecordingStatusDrawable(ObservableField<Drawable> ViewModelObsMedicalRecordingStatusDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: any list notification that arrives as BR._all sets 0x2, which makes the next pass
     * call setAdapter again for the records list.
     */
    private boolean onChangeViewModelObservableListCompany(ObservableList<MultiItemViewModel> ViewModelObservableListCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsMedicalDotsDrawable(ObservableField<Drawable> ViewModelObsMedicalDotsDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsOnTitleBarclick(ObservableField<AIMedicalTitleBar.OnTitleBarButtonClickListener> ViewModelObsOnTitleBarclick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsRecordDuration(ObservableField<String> ViewModelObsRecordDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsMedicalPatientName(ObservableField<String> ViewModelObsMedicalPatientName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsMedicalButtonText(ObservableField<String> ViewModelObsMedicalButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsMedicalAddToDesktopIsVisible(ObservableField<Boolean> ViewModelObsMedicalAddToDesktopIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsMedicalRecordContentTip(ObservableField<String> ViewModelObsMedicalRecordContentTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsMedicalRecordLayoutIsVisible(ObservableField<Boolean> ViewModelObsMedicalRecordLayoutIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsRightMedicalSecondText(ObservableField<String> ViewModelObsRightMedicalSecondText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsContinueIsVisible(ObservableField<Boolean> ViewModelObsContinueIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 uses 0x1000, the highest per-field bit; 0x2000 and 0x4000 above it are reserved for
     * the view model and invalidateAll.
     */
    private boolean onChangeViewModelObsMedicalQuitImage(ObservableField<Drawable> ViewModelObsMedicalQuitImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: it first reads values from the view model for each
     * dirty group, then writes them into views. A group's mask is its own field bit plus 0x6000,
     * so it runs when that field changed, when the view model was replaced, or after
     * invalidateAll. Example: obsMedicalDotsDrawable changes, giving mask 0x4. Only the 0x6004
     * groups run, re-reading that drawable and setting mboundView10's background, while every
     * other view is left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the mask under the lock. A change arriving while views are
        // being written sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so a null view model or null observable leaves
        // views with null text or drawable and hidden flags.
        String viewModelObsRecordDurationGet = null;
        ObservableField<Drawable> viewModelObsMedicalDotsDrawable = null;
        boolean viewModelObsMedicalAddToDesktopIsVisibleBoolea = false;
        Boolean viewModelObsMedicalAddToDesktopIsVisibleGet = null;
        ObservableField<Boolean> viewModelObsMedicalAddToDesktopIsVisible = null;
        AIStartMedicalViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelObsMedicalRecordLayoutIsVisible = null;
        Drawable viewModelObsMedicalRecordingStatusDrawableGet = null;
        BindingCommand viewModelContinueBinding = null;
        boolean viewModelObsMedicalRecordLayoutIsVisibleGetBoolea = false;
        boolean viewModelObsContinueIsVisibleGetBoolea = false;
        String viewModelObsMedicalButtonTextGet = null;
        Boolean viewModelObsContinueIsVisibleGet = null;
        String viewModelObsMedicalRecordContentTipGet = null;
        Drawable viewModelObsMedicalDotsDrawableGet = null;
        String viewModelObsMedicalPatientNameGet = null;
        BindingCommand viewModelResetRecordingBinding = null;
        Drawable viewModelObsMedicalQuitImageGet = null;
        ObservableField<Drawable> viewModelObsMedicalRecordingStatusDrawable = null;
        ItemBinding viewModelItemBinding = null;
        AIMedicalTitleBar.OnTitleBarButtonClickListener viewModelObsOnTitleBarclickGet = null;
        ObservableField<String> viewModelObsMedicalRecordContentTip = null;
        ObservableField<String> viewModelObsRightMedicalSecondText = null;
        BindingCommand viewModelStartBinding = null;
        String viewModelObsRightMedicalSecondTextGet = null;
        BindingCommand viewModelUploadReportBinding = null;
        ObservableField<AIMedicalTitleBar.OnTitleBarButtonClickListener> viewModelObsOnTitleBarclick = null;
        Boolean viewModelObsMedicalRecordLayoutIsVisibleGet = null;
        ObservableField<String> viewModelObsRecordDuration = null;
        ObservableField<String> viewModelObsMedicalButtonText = null;
        ObservableList viewModelObservableListCompany = null;
        CommonReclerviewAdapter viewModelAdapter = null;
        ObservableField<String> viewModelObsMedicalPatientName = null;
        ObservableField<Boolean> viewModelObsContinueIsVisible = null;
        boolean viewModelObsMedicalRecordLayoutIsVisibleGetBoolea1 = false;
        ObservableField<Drawable> viewModelObsMedicalQuitImage = null;

        // 0x7fff covers all fifteen bits, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each group reads the observable from the view model only when the model is non-null,
            // and reads its value only when the observable is non-null. Null at either level
            // leaves the local at its default.
            if ((dirtyFlags & 0x6001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsMedicalRecordingStatusDrawable
                            viewModelObsMedicalRecordingStatusDrawable = viewModel.obsMedicalRecordingStatusDrawable;
                        }
                        // Registering in slot 0 replaces whatever observable that slot watched
                        // before; passing null drops the old listener. This runs even when the
                        // view model is null, so a discarded model's observable stops triggering
                        // rebinds.
                        updateRegistration(0, viewModelObsMedicalRecordingStatusDrawable);


                        if (viewModelObsMedicalRecordingStatusDrawable != null) {
                            // read viewModel.obsMedicalRecordingStatusDrawable.get()
                            viewModelObsMedicalRecordingStatusDrawableGet = viewModelObsMedicalRecordingStatusDrawable.get();
                        }
            }
            // The list, its item binding and its adapter are read together because they are handed
            // together to setAdapter. Only the list is observed, so swapping itemBinding or
            // adapter alone is picked up only with a new view model or invalidateAll.
            if ((dirtyFlags & 0x6002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.observableListCompany
                            viewModelObservableListCompany = viewModel.observableListCompany;
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.adapter;
                        }
                        updateRegistration(1, viewModelObservableListCompany);
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsMedicalDotsDrawable
                            viewModelObsMedicalDotsDrawable = viewModel.obsMedicalDotsDrawable;
                        }
                        updateRegistration(2, viewModelObsMedicalDotsDrawable);


                        if (viewModelObsMedicalDotsDrawable != null) {
                            // read viewModel.obsMedicalDotsDrawable.get()
                            viewModelObsMedicalDotsDrawableGet = viewModelObsMedicalDotsDrawable.get();
                        }
            }
            // The four click commands are plain fields, not observables, so they are read only
            // under 0x6000, that is, after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x6000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.uploadReportBinding
                            viewModelUploadReportBinding = viewModel.uploadReportBinding;
                            // read viewModel.resetRecordingBinding
                            viewModelResetRecordingBinding = viewModel.resetRecordingBinding;
                            // read viewModel.continueBinding
                            viewModelContinueBinding = viewModel.continueBinding;
                            // read viewModel.startBinding
                            viewModelStartBinding = viewModel.startBinding;
                        }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsOnTitleBarclick
                            viewModelObsOnTitleBarclick = viewModel.obsOnTitleBarclick;
                        }
                        updateRegistration(3, viewModelObsOnTitleBarclick);


                        if (viewModelObsOnTitleBarclick != null) {
                            // read viewModel.obsOnTitleBarclick.get()
                            viewModelObsOnTitleBarclickGet = viewModelObsOnTitleBarclick.get();
                        }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsRecordDuration
                            viewModelObsRecordDuration = viewModel.obsRecordDuration;
                        }
                        updateRegistration(4, viewModelObsRecordDuration);


                        if (viewModelObsRecordDuration != null) {
                            // read viewModel.obsRecordDuration.get()
                            viewModelObsRecordDurationGet = viewModelObsRecordDuration.get();
                        }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsMedicalPatientName
                            viewModelObsMedicalPatientName = viewModel.obsMedicalPatientName;
                        }
                        updateRegistration(5, viewModelObsMedicalPatientName);


                        if (viewModelObsMedicalPatientName != null) {
                            // read viewModel.obsMedicalPatientName.get()
                            viewModelObsMedicalPatientNameGet = viewModelObsMedicalPatientName.get();
                        }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsMedicalButtonText
                            viewModelObsMedicalButtonText = viewModel.obsMedicalButtonText;
                        }
                        updateRegistration(6, viewModelObsMedicalButtonText);


                        if (viewModelObsMedicalButtonText != null) {
                            // read viewModel.obsMedicalButtonText.get()
                            viewModelObsMedicalButtonTextGet = viewModelObsMedicalButtonText.get();
                        }
            }
            // safeUnbox in the Boolean groups turns a missing value into false, so a null
            // observable or null content hides the bound views rather than failing.
            if ((dirtyFlags & 0x6080L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsMedicalAddToDesktopIsVisible
                            viewModelObsMedicalAddToDesktopIsVisible = viewModel.obsMedicalAddToDesktopIsVisible;
                        }
                        updateRegistration(7, viewModelObsMedicalAddToDesktopIsVisible);


                        if (viewModelObsMedicalAddToDesktopIsVisible != null) {
                            // read viewModel.obsMedicalAddToDesktopIsVisible.get()
                            viewModelObsMedicalAddToDesktopIsVisibleGet = viewModelObsMedicalAddToDesktopIsVisible.get();
                        }
                        // read safeUnbox(viewModel.obsMedicalAddToDesktopIsVisible.get())
                        viewModelObsMedicalAddToDesktopIsVisibleBoolea = ViewDataBinding.safeUnbox(viewModelObsMedicalAddToDesktopIsVisibleGet);
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsMedicalRecordContentTip
                            viewModelObsMedicalRecordContentTip = viewModel.obsMedicalRecordContentTip;
                        }
                        updateRegistration(8, viewModelObsMedicalRecordContentTip);


                        if (viewModelObsMedicalRecordContentTip != null) {
                            // read viewModel.obsMedicalRecordContentTip.get()
                            viewModelObsMedicalRecordContentTipGet = viewModelObsMedicalRecordContentTip.get();
                        }
            }
            // The record-layout flag feeds two opposite values. For example, a null or false flag
            // gives false and its negation true, so mboundView3 is hidden and mboundView4 is
            // shown.
            if ((dirtyFlags & 0x6200L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsMedicalRecordLayoutIsVisible
                            viewModelObsMedicalRecordLayoutIsVisible = viewModel.obsMedicalRecordLayoutIsVisible;
                        }
                        updateRegistration(9, viewModelObsMedicalRecordLayoutIsVisible);


                        if (viewModelObsMedicalRecordLayoutIsVisible != null) {
                            // read viewModel.obsMedicalRecordLayoutIsVisible.get()
                            viewModelObsMedicalRecordLayoutIsVisibleGet = viewModelObsMedicalRecordLayoutIsVisible.get();
                        }
                        // read safeUnbox(viewModel.obsMedicalRecordLayoutIsVisible.get())
                        viewModelObsMedicalRecordLayoutIsVisibleGetBoolea = ViewDataBinding.safeUnbox(viewModelObsMedicalRecordLayoutIsVisibleGet);
                    // read !(safeUnbox(viewModel.obsMedicalRecordLayoutIsVisible.get()))
                    viewModelObsMedicalRecordLayoutIsVisibleGetBoolea1 = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelObsMedicalRecordLayoutIsVisibleGetBoolea));
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsRightMedicalSecondText
                            viewModelObsRightMedicalSecondText = viewModel.obsRightMedicalSecondText;
                        }
                        updateRegistration(10, viewModelObsRightMedicalSecondText);


                        if (viewModelObsRightMedicalSecondText != null) {
                            // read viewModel.obsRightMedicalSecondText.get()
                            viewModelObsRightMedicalSecondTextGet = viewModelObsRightMedicalSecondText.get();
                        }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsContinueIsVisible
                            viewModelObsContinueIsVisible = viewModel.obsContinueIsVisible;
                        }
                        updateRegistration(11, viewModelObsContinueIsVisible);


                        if (viewModelObsContinueIsVisible != null) {
                            // read viewModel.obsContinueIsVisible.get()
                            viewModelObsContinueIsVisibleGet = viewModelObsContinueIsVisible.get();
                        }
                        // read safeUnbox(viewModel.obsContinueIsVisible.get())
                        viewModelObsContinueIsVisibleGetBoolea = ViewDataBinding.safeUnbox(viewModelObsContinueIsVisibleGet);
            }
            // 0x7000 is 0x1000 for obsMedicalQuitImage plus the shared 0x6000 bits.
            if ((dirtyFlags & 0x7000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsMedicalQuitImage
                            viewModelObsMedicalQuitImage = viewModel.obsMedicalQuitImage;
                        }
                        updateRegistration(12, viewModelObsMedicalQuitImage);


                        if (viewModelObsMedicalQuitImage != null) {
                            // read viewModel.obsMedicalQuitImage.get()
                            viewModelObsMedicalQuitImageGet = viewModelObsMedicalQuitImage.get();
                        }
            }
        }
        // The write phase uses the same masks as the read phase, so each view is only touched with
        // a value just computed. The title bar gets five separate values through static
        // AIMedicalTitleBar setters.
        if ((dirtyFlags & 0x6080L) != 0) {

            AIMedicalTitleBar.bindAppbarMedicalAddToDesktopVisible(this.appTitlebar, viewModelObsMedicalAddToDesktopIsVisibleBoolea);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            AIMedicalTitleBar.bindAppbarMedicalQuitImage(this.appTitlebar, viewModelObsMedicalQuitImageGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            AIMedicalTitleBar.bindAppbarRightMedicalSecondText(this.appTitlebar, viewModelObsRightMedicalSecondTextGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            AIMedicalTitleBar.bindAppbarMedicalPatientNameText(this.appTitlebar, viewModelObsMedicalPatientNameGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            AIMedicalTitleBar.bindAppbarTitleListener(this.appTitlebar, viewModelObsOnTitleBarclickGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView10, viewModelObsMedicalDotsDrawableGet);
        }
        // One flag drives four views at once: mboundView12, mboundView5, mboundView8 and
        // mboundView9 all show or hide together.
        if ((dirtyFlags & 0x6800L) != 0) {

            CommonBindAdapter.bindJustVisible(this.mboundView12, viewModelObsContinueIsVisibleGetBoolea);
            CommonBindAdapter.bindJustVisible(this.mboundView5, viewModelObsContinueIsVisibleGetBoolea);
            CommonBindAdapter.bindJustVisible(this.mboundView8, viewModelObsContinueIsVisibleGetBoolea);
            CommonBindAdapter.bindJustVisible(this.mboundView9, viewModelObsContinueIsVisibleGetBoolea);
        }
        // Click handlers are attached only for the view-model and invalidate bits, matching when
        // the commands were read.
        if ((dirtyFlags & 0x6000L) != 0) {

            // The same three trailing arguments are passed for every click binding here; each
            // view's handler is replaced whenever the model is.
            ViewAdapter.onClickCommand(this.mboundView12, viewModelContinueBinding, false, null, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelUploadReportBinding, false, null, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelResetRecordingBinding, false, null, false);
            ViewAdapter.onClickCommand(this.rlStartLayout, viewModelStartBinding, false, null, false);
        }
        // mboundView3 and mboundView4 receive opposite flags, so exactly one of them is visible
        // after each pass.
        if ((dirtyFlags & 0x6200L) != 0) {

            CommonBindAdapter.bindJustVisible(this.mboundView3, viewModelObsMedicalRecordLayoutIsVisibleGetBoolea);
            CommonBindAdapter.bindJustVisible(this.mboundView4, viewModelObsMedicalRecordLayoutIsVisibleGetBoolea1);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelObsMedicalButtonTextGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelObsRecordDurationGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // Passes the view model's item binding, list and adapter, with null for item ids, view
            // holder factory and differ config.
            BindingRecyclerViewAdapters.setAdapter(this.rlMedicalRecordsRecyclerView, viewModelItemBinding, viewModelObservableListCompany, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, (AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // rlStartLayout takes its background from the recording-status drawable, independent
            // of its click binding above.
            ViewBindingAdapter.setBackground(this.rlStartLayout, viewModelObsMedicalRecordingStatusDrawableGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // The tip text view shows obsMedicalRecordContentTip, or is cleared when that value or
            // the view model is null.
            TextViewBindingAdapter.setText(this.tvTipRecordText, viewModelObsMedicalRecordContentTipGet);
        }
    }
}

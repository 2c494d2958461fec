/*
 * Keeps one patient-tab row in step with an ItemMedicalTabViewModel. Five ObservableFields (name,
 * chart visibility, visit id, gender and patient number) each own a dirty bit, the model reference
 * owns 0x20, and a full refresh owns 0x40. Setters and field-change callbacks only set bits and
 * request a rebind. executeBindings takes and clears the bits under a lock, re-reads and
 * re-registers only the dirty fields, and writes them into four TextViews, one ImageView's
 * visibility and the root's click command. The click command is read but not observed, so it
 * follows only model swaps and full refreshes.
 */
package cn.gt.module_main_ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.gt.module_main_ai.BR;
import cn.gt.module_main_ai.R;

/**
 * Beyond the id'd views held by the superclass, keeps private handles to the root LinearLayout and
 * to the slot 1, 3, 4 and 5 views, which only receive bound values.
 */
public class ItemAiMedicalTabLayoutBindingImpl extends ItemAiMedicalTabLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four id-only views take slots 6 to 9, after the tag-found slots 0 to 5, which is why
        // mapBindings below is sized 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_medical_blue_image, 6);
        sViewsWithIds.put(R.id.iv_medical_people_image, 7);
        sViewsWithIds.put(R.id.rl_patient_internal_layout, 8);
        sViewsWithIds.put(R.id.v_view, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ItemAiMedicalTabLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the tagged views 0 to 5 and the id-mapped views 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAiMedicalTabLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable local fields (ids 0 to 4, the cases in onFieldChange). The superclass
        // takes slots 6, 7 and 8, then slot 2 for tvPatientInternalGender, then slot 9, in the
        // order of its constructor parameters.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Only views that receive values clear their binding tags; the id-only views in slots 6 to
        // 9 are left as they are.
        this.tvPatientInternalGender.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set; this call narrows it to 0x40 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and appears in every mask in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit raised by a callback whose pass has not run yet still counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only itemModel is recognised; other ids return false, and a value of another type fails
        // the cast.
        if (BR.itemModel == variableId) {
            setItemModel((cn.gt.module_main_ai.viewmodel.ItemMedicalTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable cn.gt.module_main_ai.viewmodel.ItemMedicalTabViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // 0x20 is in every mask below (0x60 through 0x70), so a new or null model refreshes
            // all five fields and the click command, and moves the listeners to the new model's
            // fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids are the ones executeBindings gives to updateRegistration; any other id returns false
        // and needs no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelPatientName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemModelChartGoupIsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemModelVisitId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemModelGender((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemModelPatientNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelPatientName(androidx.databinding.ObservableField<java.lang.String> ItemModelPatientName, int fieldId) {
        // Only a BR._all change, which is how ObservableField.set reports, marks the name dirty;
        // other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelChartGoupIsVisible(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelChartGoupIsVisible, int fieldId) {
        // Bit 0x2 drives only the visibility of the slot-5 ImageView.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelVisitId(androidx.databinding.ObservableField<java.lang.String> ItemModelVisitId, int fieldId) {
        // Bit 0x4 feeds only the visit-id text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelGender(androidx.databinding.ObservableField<java.lang.String> ItemModelGender, int fieldId) {
        // Bit 0x8 feeds only the gender text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelPatientNumber(androidx.databinding.ObservableField<java.lang.String> ItemModelPatientNumber, int fieldId) {
        // Bit 0x10 feeds only the patient-number text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits under one lock leaves changes that arrive mid-pass as
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemModelPatientNameGet = null;
        java.lang.String itemModelPatientNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelPatientName = null;
        java.lang.Boolean itemModelChartGoupIsVisibleGet = null;
        boolean safeUnboxItemModelChartGoupIsVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> itemModelVisitId = null;
        com.gt.base.binding.command.BindingCommand itemModelOnClickBinding = null;
        java.lang.String itemModelGenderGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelChartGoupIsVisible = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelGender = null;
        java.lang.String itemModelVisitIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelPatientNumber = null;
        // A single read of mItemModel keeps the whole pass on one model.
        cn.gt.module_main_ai.viewmodel.ItemMedicalTabViewModel itemModel = mItemModel;

        // 0x7f covers bits 0 to 6.
        if ((dirtyFlags & 0x7fL) != 0) {


            // For example, after patientName.set(...) only 0x1 is set: 0x61 matches, 0x62 through
            // 0x70 do not, so only the slot-1 TextView is rewritten.
            if ((dirtyFlags & 0x61L) != 0) {
                if (itemModel != null) {
                    // read ItemModel.patientName
                    itemModelPatientName = itemModel.patientName;
                }
                // Listens to the current field under id 0 and drops the listener on a previous
                // model's field; with a null model it only unregisters.
                updateRegistration(0, itemModelPatientName);


                if (itemModelPatientName != null) {
                    // read ItemModel.patientName.get()
                    itemModelPatientNameGet = itemModelPatientName.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (itemModel != null) {
                    // read ItemModel.chartGoupIsVisible
                    itemModelChartGoupIsVisible = itemModel.chartGoupIsVisible;
                }
                updateRegistration(1, itemModelChartGoupIsVisible);


                // A null model, field or value leaves the Boolean null, which safeUnbox turns into
                // false.
                if (itemModelChartGoupIsVisible != null) {
                    // read ItemModel.chartGoupIsVisible.get()
                    itemModelChartGoupIsVisibleGet = itemModelChartGoupIsVisible.get();
                }


                // read ViewDataBinding.safeUnbox(ItemModel.chartGoupIsVisible.get())
                safeUnboxItemModelChartGoupIsVisibleGet = ViewDataBinding.safeUnbox(itemModelChartGoupIsVisibleGet);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (itemModel != null) {
                    // read ItemModel.visitId
                    itemModelVisitId = itemModel.visitId;
                }
                updateRegistration(2, itemModelVisitId);


                if (itemModelVisitId != null) {
                    // read ItemModel.visitId.get()
                    itemModelVisitIdGet = itemModelVisitId.get();
                }
            }
            // onClickBinding is a plain field with no registration and no bit of its own, so only
            // 0x20 or 0x40 re-reads it; with a null model, null is passed to onClickCommand on the
            // root.
            if ((dirtyFlags & 0x60L) != 0) {
                if (itemModel != null) {
                    // read ItemModel.onClickBinding
                    itemModelOnClickBinding = itemModel.onClickBinding;
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (itemModel != null) {
                    // read ItemModel.gender
                    itemModelGender = itemModel.gender;
                }
                updateRegistration(3, itemModelGender);


                if (itemModelGender != null) {
                    // read ItemModel.gender.get()
                    itemModelGenderGet = itemModelGender.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (itemModel != null) {
                    // read ItemModel.patientNumber
                    itemModelPatientNumber = itemModel.patientNumber;
                }
                updateRegistration(4, itemModelPatientNumber);


                if (itemModelPatientNumber != null) {
                    // read ItemModel.patientNumber.get()
                    itemModelPatientNumberGet = itemModelPatientNumber.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemModelOnClickBinding, false, null, false);
        }
        // Mask 0x61 writes the patient name into slot 1.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemModelPatientNameGet);
        }
        // Mask 0x70 writes the patient number into slot 3.
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemModelPatientNumberGet);
        }
        // Mask 0x64 writes the visit id into slot 4.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemModelVisitIdGet);
        }
        // The unboxed flag, false when the model, field or value is null, goes to bindJustVisible
        // for the slot-5 ImageView.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView5, safeUnboxItemModelChartGoupIsVisibleGet);
        }
        // Gender text goes to the superclass's tvPatientInternalGender, the view bound from slot
        // 2.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPatientInternalGender, itemModelGenderGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.patientName
        flag 1 (0x2L): itemModel.chartGoupIsVisible
        flag 2 (0x4L): itemModel.visitId
        flag 3 (0x8L): itemModel.gender
        flag 4 (0x10L): itemModel.patientNumber
        flag 5 (0x20L): itemModel
        flag 6 (0x40L): null
    flag mapping end*/
}

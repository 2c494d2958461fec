/*
 * Keeps the views of one meeting-content row in step with an ItemAiMedicalMeetingContentViewModel.
 * Each of the model's six ObservableFields owns one bit in mDirtyFlags. The model reference owns
 * 0x40 and a full refresh owns 0x80. Setters and change callbacks only set bits and ask for a
 * rebind. executeBindings later takes and clears the bits in one locked step, re-reads and
 * re-registers only the dirty fields, and pushes their values into text, alpha, background and
 * text-color setters. Local field ids 0 to 5 must agree between updateRegistration, onFieldChange
 * and this bit layout.
 */
package cn.gt.module_main_ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.gt.module_main_ai.BR;

/**
 * Besides the username TextView handed to the superclass, keeps private handles to the root
 * LinearLayout and to the views in binding slots 2, 3 and 4, which only receive bound values.
 */
public class ItemAiMedicalMeetingContentLayoutBindingImpl extends ItemAiMedicalMeetingContentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings has to find each of the five views through its binding tag
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemAiMedicalMeetingContentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree into a five-slot array (slots 0 to 4) before the
        // private constructor casts each slot; a layout whose tagged views differ in type would
        // fail those casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAiMedicalMeetingContentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields this binding may register (ids 0 to 5,
        // the cases in onFieldChange); slot 1 is the username TextView.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvMedicalMeetingUsername.setTag(null);
        // Ties the root view to this binding, so looking up the binding for that root later
        // returns this instance.
        setRootTag(root);
        // mDirtyFlags starts with every bit set; this call narrows it to the full-refresh bit and
        // schedules the first pass, so all views are written even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit, and every mask tested in executeBindings contains
                // it, so the next pass rewrites each view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit set by a change callback whose pass has not run yet also counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the itemModel variable is recognised; any other id returns false and changes
        // nothing, and a value that is not an ItemAiMedicalMeetingContentViewModel fails the cast.
        if (BR.itemModel == variableId) {
            setItemModel((cn.gt.module_main_ai.viewmodel.ItemAiMedicalMeetingContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable cn.gt.module_main_ai.viewmodel.ItemAiMedicalMeetingContentViewModel ItemModel) {
        // The reference is stored before the bit is raised, so the scheduled pass reads the new
        // model.
        this.mItemModel = ItemModel;
        synchronized(this) {
            // 0x40 is part of every mask in executeBindings, so a new or null model refreshes all
            // six fields and moves the listener registrations from the old model's fields to the
            // new ones.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings gave to updateRegistration; an unknown id
        // returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelPatientName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemModelIsSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemModelMeetingTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemModelPatientNameColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemModelObsMedicalMeetingContentDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeItemModelMeetingContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelPatientName(androidx.databinding.ObservableField<java.lang.String> ItemModelPatientName, int fieldId) {
        // Only a change reported as BR._all marks patientName dirty, and ObservableField.set
        // reports its change that way; any other id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelIsSelected(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsSelected, int fieldId) {
        // Same rule as patientName; bit 0x2 later drives only the alpha of the card layout.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelMeetingTime(androidx.databinding.ObservableField<java.lang.String> ItemModelMeetingTime, int fieldId) {
        // Bit 0x4 feeds only the meeting-time text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelPatientNameColor(androidx.databinding.ObservableField<java.lang.String> ItemModelPatientNameColor, int fieldId) {
        // Bit 0x8 feeds only the username text color.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsMedicalMeetingContentDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemModelObsMedicalMeetingContentDrawable, int fieldId) {
        // Bit 0x10 feeds only the card background.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelMeetingContent(androidx.databinding.ObservableField<java.lang.String> ItemModelMeetingContent, int fieldId) {
        // Bit 0x20 feeds only the content text.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits under one lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemModelPatientNameGet = null;
        float mboundView3Float08Float09 = 0f;
        java.lang.String itemModelPatientNameColorGet = null;
        java.lang.String itemModelMeetingTimeGet = null;
        android.graphics.drawable.Drawable ItemModelObsMedicalMeetingContentDrawableGetValue = null;
        java.lang.String itemModelMeetingContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelPatientName = null;
        java.lang.Boolean itemModelIsSelectedGet = null;
        boolean safeUnboxItemModelIsSelectedGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsSelected = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelMeetingTime = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelPatientNameColor = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemModelObsMedicalMeetingContentDrawable = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelMeetingContent = null;
        // mItemModel is read once, so the whole pass uses one model even if setItemModel runs
        // meanwhile.
        cn.gt.module_main_ai.viewmodel.ItemAiMedicalMeetingContentViewModel itemModel = mItemModel;

        // 0xff covers bits 0 to 7; each view write below is still guarded by its own mask.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the patientName bit plus the model and full-refresh bits. For example, after
            // patientName.set(...) only 0x1 is set, so only this block and the username setText
            // run, and the other five fields are neither read nor written.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (itemModel != null) {
                    // read ItemModel.patientName
                    itemModelPatientName = itemModel.patientName;
                }
                // Listens to the current field under id 0 and drops any listener left on a
                // previous model's field; with a null model it only unregisters, and the name
                // stays null.
                updateRegistration(0, itemModelPatientName);


                if (itemModelPatientName != null) {
                    // read ItemModel.patientName.get()
                    itemModelPatientNameGet = itemModelPatientName.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (itemModel != null) {
                    // read ItemModel.isSelected
                    itemModelIsSelected = itemModel.isSelected;
                }
                updateRegistration(1, itemModelIsSelected);


                // A null model, null field or null value all leave the Boolean null, and safeUnbox
                // turns that into false.
                if (itemModelIsSelected != null) {
                    // read ItemModel.isSelected.get()
                    itemModelIsSelectedGet = itemModelIsSelected.get();
                }


                // read ViewDataBinding.safeUnbox(ItemModel.isSelected.get())
                safeUnboxItemModelIsSelectedGet = ViewDataBinding.safeUnbox(itemModelIsSelectedGet);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(safeUnboxItemModelIsSelectedGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read ItemModel.isSelected.get() ? 0.9f : 0.8f
                    mboundView3Float08Float09 = ((safeUnboxItemModelIsSelectedGet) ? (0.9f) : (0.8f));
            }
            // The meeting time is read only when bit 0x4, the model bit or the refresh bit is set.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (itemModel != null) {
                    // read ItemModel.meetingTime
                    itemModelMeetingTime = itemModel.meetingTime;
                }
                updateRegistration(2, itemModelMeetingTime);


                if (itemModelMeetingTime != null) {
                    // read ItemModel.meetingTime.get()
                    itemModelMeetingTimeGet = itemModelMeetingTime.get();
                }
            }
            // Mask 0xc8 covers the color string for the username.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (itemModel != null) {
                    // read ItemModel.patientNameColor
                    itemModelPatientNameColor = itemModel.patientNameColor;
                }
                updateRegistration(3, itemModelPatientNameColor);


                if (itemModelPatientNameColor != null) {
                    // read ItemModel.patientNameColor.get()
                    itemModelPatientNameColorGet = itemModelPatientNameColor.get();
                }
            }
            // Mask 0xd0 covers the card drawable; with a null model or field it stays null.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (itemModel != null) {
                    // read ItemModel.obsMedicalMeetingContentDrawable
                    itemModelObsMedicalMeetingContentDrawable = itemModel.obsMedicalMeetingContentDrawable;
                }
                updateRegistration(4, itemModelObsMedicalMeetingContentDrawable);


                if (itemModelObsMedicalMeetingContentDrawable != null) {
                    // read ItemModel.obsMedicalMeetingContentDrawable.get()
                    ItemModelObsMedicalMeetingContentDrawableGetValue = itemModelObsMedicalMeetingContentDrawable.get();
                }
            }
            // Mask 0xe0 covers the content text.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (itemModel != null) {
                    // read ItemModel.meetingContent
                    itemModelMeetingContent = itemModel.meetingContent;
                }
                updateRegistration(5, itemModelMeetingContent);


                if (itemModelMeetingContent != null) {
                    // read ItemModel.meetingContent.get()
                    itemModelMeetingContentGet = itemModelMeetingContent.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemModelMeetingTimeGet);
        }
        // For example, isSelected true gives alpha 0.9, while false or null gives 0.8.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                // The alpha is applied only on builds at API 11 or above.
                this.mboundView3.setAlpha(mboundView3Float08Float09);
            }
        }
        // A null drawable is passed straight to setBackground.
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, ItemModelObsMedicalMeetingContentDrawableGetValue);
        }
        // Content text goes to the TextView in slot 4.
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemModelMeetingContentGet);
        }
        // The name lands in the superclass's username view; it is null when the model, field or
        // value is null.
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedicalMeetingUsername, itemModelPatientNameGet);
        }
        // The color string goes to the module's medicalTextColor adapter as read, null included.
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            cn.gt.module_main_ai.binding.BindAdapter.medicalTextColor(this.tvMedicalMeetingUsername, itemModelPatientNameColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.patientName
        flag 1 (0x2L): itemModel.isSelected
        flag 2 (0x4L): itemModel.meetingTime
        flag 3 (0x8L): itemModel.patientNameColor
        flag 4 (0x10L): itemModel.obsMedicalMeetingContentDrawable
        flag 5 (0x20L): itemModel.meetingContent
        flag 6 (0x40L): itemModel
        flag 7 (0x80L): null
    flag mapping end*/
}

/*
 * Binds one work-review list item's views to an ItemDocumentViewModel. Setting the view model, or
 * a change in one of its nine observed fields, sets a bit in the shared mDirtyFlags mask and asks
 * for a rebind. executeBindings then takes and clears the mask, re-reads only the fields whose
 * bits are set, re-registers listeners on them, and pushes the values into the views through
 * binding adapters. Bits 0–8 stand for the observed fields, bit 9 for the view model itself and
 * bit 10 for a full invalidate. Every read and write of the mask happens inside
 * synchronized(this).
 */
package com.gt.module_smart_screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module_smart_screen.BR;

public class ItemListWorkreviewTrialSmartScreenBindingImpl extends ItemListWorkreviewTrialSmartScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null: the layout has no included layouts and no id-only views to map, so
        // mapBindings finds every view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the mask and the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemListWorkreviewTrialSmartScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-slot array. Indices 0–9 must match the casts
        // in the private constructor, or the casts fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemListWorkreviewTrialSmartScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed fields, matching the localFieldIds 0–8 used by
        // updateRegistration and onFieldChange. bindings[2] and bindings[3] go to the superclass
        // constructor.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view was found by its tag. Once the view is cast and stored, the tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvWorkTitle.setTag(null);
        this.tvWorkType.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns it instead of
        // building a new one.
        setRootTag(root);
        // Schedules the first full bind, so the views show view-model values even before anything
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x400 (flag 10) rather than OR-ing it in. Every mask tested in
                // executeBindings contains 0x400 (0x601, 0x602 … 0x700), so this single bit forces
                // every field to be re-read and every view to be updated, and the discarded bits
                // are not needed.
                mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits remain set from the moment a change is recorded until executeBindings copies
            // and zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false, telling the caller
        // the layout does not declare it. A value of the wrong type for viewModel throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.gt.module_smart_screen.viewmodel.itemviewmodel.ItemDocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gt.module_smart_screen.viewmodel.itemviewmodel.ItemDocumentViewModel ViewModel) {
        // Bit 0x200 (flag 9) is part of every field mask, so swapping the model makes
        // executeBindings re-read all fields from it. That includes itemClick, which has no bit of
        // its own. notifyPropertyChanged then tells listeners on this binding that viewModel
        // changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each case
        // leads to the matching flag bit. For example, slot 3 reaches the entityObservableField
        // handler, which sets 0x8. A true return makes the base class schedule a rebind. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsHandling((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOverTime((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsRead((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEntityObservableField((androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.WorkReviewEntity>) object, fieldId);
            case 4 :
                return onChangeViewModelTypeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsWorry((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPreHandlerMan((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsShowDone((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts as a change, which is the id an ObservableField reports when set. Any
     * other property id is ignored and returns false, so no rebind follows.
     */
    private boolean onChangeViewModelIsHandling(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsHandling, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1, setting bit 0x2.
     */
    private boolean onChangeViewModelIsOverTime(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsOverTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRead(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsRead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 listens to the field holding the whole entity, so replacing the entity object sets
     * 0x8. Changes inside the entity, such as a new subject, are not observed here.
     */
    private boolean onChangeViewModelEntityObservableField(androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.WorkReviewEntity> ViewModelEntityObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeString(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWorry(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsWorry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreHandlerMan(androidx.databinding.ObservableField<java.lang.String> ViewModelPreHandlerMan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowDone(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowDone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of false and null are what the adapters receive when viewModel or one of its
        // fields is null.
        boolean viewModelIsHandlingGet = false;
        boolean viewModelIsOverTimeGet = false;
        java.lang.String viewModelEntitySubject = null;
        boolean viewModelIsShowDoneGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsHandling = null;
        java.lang.String viewModelPreHandlerManGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsWorry = null;
        boolean viewModelIsWorryGet = false;
        com.gt.base.binding.command.BindingCommand viewModelItemClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTypeString = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsOverTime = null;
        java.lang.String viewModelTypeStringGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsRead = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        com.gt.module.main_workbench.entites.WorkReviewEntity viewModelEntityObservableFieldGet = null;
        androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.WorkReviewEntity> viewModelEntityObservableField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowDone = null;
        java.lang.String viewModelDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPreHandlerMan = null;
        boolean viewModelIsReadGet = false;

        // mViewModel is read once into a local, so the whole pass uses one model even if
        // setViewModel runs meanwhile.
        com.gt.module_smart_screen.viewmodel.itemviewmodel.ItemDocumentViewModel viewModel = mViewModel;

        // 0x7ff covers all eleven flags, so the reads are skipped only when nothing at all is
        // dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each block runs when its own bit, the model bit 0x200 or the invalidate bit 0x400 is
            // set. Example: isHandling fires and sets 0x1. Then 0x1 & 0x601 is nonzero, so
            // isHandling is re-read, while 0x1 & 0x602 is zero and isOverTime is left alone.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHandling
                        viewModelIsHandling = viewModel.isHandling;
                    }
                    // Moves the slot-0 listener to the field now held by the model. It runs even
                    // when viewModel is null, so a null model stops listening to the old field.
                    updateRegistration(0, viewModelIsHandling);


                    if (viewModelIsHandling != null) {
                        // read viewModel.isHandling.get()
                        viewModelIsHandlingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHandling.get());
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOverTime
                        viewModelIsOverTime = viewModel.isOverTime;
                    }
                    updateRegistration(1, viewModelIsOverTime);


                    if (viewModelIsOverTime != null) {
                        // read viewModel.isOverTime.get()
                        viewModelIsOverTimeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOverTime.get());
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRead
                        viewModelIsRead = viewModel.isRead;
                    }
                    updateRegistration(2, viewModelIsRead);


                    if (viewModelIsRead != null) {
                        // read viewModel.isRead.get()
                        viewModelIsReadGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRead.get());
                    }


                    // read !viewModel.isRead.get()
                    viewModelIsReadGet = !viewModelIsReadGet;
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entityObservableField
                        viewModelEntityObservableField = viewModel.entityObservableField;
                    }
                    updateRegistration(3, viewModelEntityObservableField);


                    // The entity and its subject are fetched only in this pass. subject stays null
                    // if the field or the entity it holds is null.
                    if (viewModelEntityObservableField != null) {
                        // read viewModel.entityObservableField.get()
                        viewModelEntityObservableFieldGet = viewModelEntityObservableField.get();
                    }


                    if (viewModelEntityObservableFieldGet != null) {
                        // read viewModel.entityObservableField.get().subject
                        viewModelEntitySubject = viewModelEntityObservableFieldGet.getSubject();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeString
                        viewModelTypeString = viewModel.typeString;
                    }
                    updateRegistration(4, viewModelTypeString);


                    if (viewModelTypeString != null) {
                        // read viewModel.typeString.get()
                        viewModelTypeStringGet = viewModelTypeString.get();
                    }
            }
            // itemClick is a plain field with no observer, so only a model swap (0x200) or
            // invalidate (0x400) refreshes it. Reassigning the field on the same model is not
            // noticed.
            if ((dirtyFlags & 0x600L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWorry
                        viewModelIsWorry = viewModel.isWorry;
                    }
                    updateRegistration(5, viewModelIsWorry);


                    if (viewModelIsWorry != null) {
                        // read viewModel.isWorry.get()
                        viewModelIsWorryGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWorry.get());
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.preHandlerMan
                        viewModelPreHandlerMan = viewModel.preHandlerMan;
                    }
                    updateRegistration(6, viewModelPreHandlerMan);


                    if (viewModelPreHandlerMan != null) {
                        // read viewModel.preHandlerMan.get()
                        viewModelPreHandlerManGet = viewModelPreHandlerMan.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.date;
                    }
                    updateRegistration(7, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowDone
                        viewModelIsShowDone = viewModel.isShowDone;
                    }
                    updateRegistration(8, viewModelIsShowDone);


                    if (viewModelIsShowDone != null) {
                        // read viewModel.isShowDone.get()
                        viewModelIsShowDoneGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowDone.get());
                    }
            }
        }
        // View updates are gated by the same masks as the reads, so each view is touched only when
        // its source may have changed. Example: a date change sets 0x80, and of these blocks only
        // the one for mboundView5 runs.
        if ((dirtyFlags & 0x600L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelItemClick, false, null, false);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView4, viewModelPreHandlerManGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.mboundView5, viewModelDateGet);
        }
        // The three LinearLayouts and the ImageView each get one boolean. isOverTime, isShowDone,
        // isHandling and isWorry feed mboundView6, 7, 8 and 9 in that order.
        if ((dirtyFlags & 0x602L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView6, viewModelIsOverTimeGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView7, viewModelIsShowDoneGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView8, viewModelIsHandlingGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView9, viewModelIsWorryGet);
        }
        // tvWorkTitle is updated by two independent blocks. The subject text follows bit 0x8 and
        // the bold style follows bit 0x4, so either can change without redoing the other.
        if ((dirtyFlags & 0x608L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvWorkTitle, viewModelEntitySubject);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.gt.module.main_workbench.binding.BindAdapter.bindIsBoldStyle(this.tvWorkTitle, viewModelIsReadGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvWorkType, viewModelTypeStringGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isHandling
        flag 1 (0x2L): viewModel.isOverTime
        flag 2 (0x4L): viewModel.isRead
        flag 3 (0x8L): viewModel.entityObservableField
        flag 4 (0x10L): viewModel.typeString
        flag 5 (0x20L): viewModel.isWorry
        flag 6 (0x40L): viewModel.preHandlerMan
        flag 7 (0x80L): viewModel.date
        flag 8 (0x100L): viewModel.isShowDone
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}

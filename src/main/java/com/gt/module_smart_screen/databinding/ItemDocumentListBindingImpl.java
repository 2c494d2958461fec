/*
 * Binds an ItemDocumentViewModel to a document list row, pushing text, backgrounds, visibility, a
 * bold style and a click command from the view model into the row's views. The view model has
 * fifteen ObservableFields, and each is watched under its own local slot (0–14). A change to a
 * field's whole value sets the matching bit in mDirtyFlags, setViewModel sets bit 15 and
 * invalidateAll sets bit 16. requestRebind later runs executeBindings, which takes and clears the
 * bits under the object's lock and re-reads only the fields whose own bit, or bit 15 or 16, is
 * set. It then re-registers listeners on those fields and writes their values into the matching
 * views, and because the constructor ends with invalidateAll, the first pass binds every view.
 */
package com.gt.module_smart_screen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.BR;
import com.gt.module_smart_screen.R;

public class ItemDocumentListBindingImpl extends ItemDocumentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots after the bound ones:
        // ll_meeting_type, ll_interviewees and rl_rigth_layout land at 13, 14 and 15 of the
        // 16-slot array that mapBindings fills. The private constructor then hands them to the
        // superclass from those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_meeting_type, 13);
        sViewsWithIds.put(R.id.ll_interviewees, 14);
        sViewsWithIds.put(R.id.rl_rigth_layout, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemDocumentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 16-element array (slots 0–15)
        // indexed by the slot each view was given. The private constructor then picks views out of
        // it by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemDocumentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable local fields, one for each slot 0–14 that onFieldChange
        // switches on and executeBindings passes to updateRegistration, so it has to match those
        // ids.
        super(bindingComponent, root, 15
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears each bound view's tag once mapBindings has used it to locate the view; setRootTag
        // then tags the root so this binding can be found from it.
        this.ivMeetingStatus.setTag(null);
        this.llUrgent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rlMeetingBackgroud.setTag(null);
        this.tvCompany.setTag(null);
        this.tvCompanyTwo.setTag(null);
        this.tvMeetingName.setTag(null);
        this.tvMeetingNameTwo.setTag(null);
        this.tvUrgentText.setTag(null);
        setRootTag(root);
        // Starts with a full rebind: bit 16 is part of every block mask in executeBindings, so the
        // first pass reads all fields and registers all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 16 alone already selects every block and
                // any pending bits would add nothing. The first call also replaces the all-ones
                // start value of mDirtyFlags.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bit 15 or 16, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // The reference is stored outside the lock, and only the dirty bit is set under it. Bit 15
        // is in every block mask, so replacing the view model, or setting it to null, re-reads
        // every field on the next pass. With null, every local keeps its default, for example
        // isOverTime false and every text null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Lets observers of this binding's viewModel property see the change; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOverTime((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObSentryBG((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelIsOverText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelObsSponsorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsWorryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPreHandlerMan((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsWorryBG((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsOverBG((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 9 :
                return onChangeViewModelObsSponsor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsRead((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelEntityObservableField((androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.WorkReviewEntity>) object, fieldId);
            case 12 :
                return onChangeViewModelObsUpOnelevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelTypeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelIsWorry((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks only its own bit, and only when fieldId is BR._all, which is what
     * ObservableField.set reports. Any other property id returns false, so no rebind is queued for
     * it. The bit equals 1 shifted left by the slot number, for example slot 0 gives 0x1 and slot
     * 14 gives 0x4000.
     */
    private boolean onChangeViewModelIsOverTime(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsOverTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObSentryBG(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelObSentryBG, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOverText(androidx.databinding.ObservableField<java.lang.String> ViewModelIsOverText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsSponsorName(androidx.databinding.ObservableField<java.lang.String> ViewModelObsSponsorName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWorryText(androidx.databinding.ObservableField<java.lang.String> ViewModelIsWorryText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreHandlerMan(androidx.databinding.ObservableField<java.lang.String> ViewModelPreHandlerMan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWorryBG(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIsWorryBG, int fieldId) {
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
    private boolean onChangeViewModelIsOverBG(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIsOverBG, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsSponsor(androidx.databinding.ObservableField<java.lang.String> ViewModelObsSponsor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRead(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsRead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntityObservableField(androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.WorkReviewEntity> ViewModelEntityObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsUpOnelevel(androidx.databinding.ObservableField<java.lang.String> ViewModelObsUpOnelevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeString(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWorry(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsWorry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a field that changes while
        // this method runs sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isWorry = false;
        java.lang.String typeString = null;
        android.graphics.drawable.Drawable isWorryBG = null;
        java.lang.String entityObservableFieldSubject = null;
        com.gt.module.main_workbench.entites.WorkReviewEntity entityObservableFieldGet = null;
        java.lang.String obsUpOnelevel = null;
        java.lang.Boolean viewModelIsRead = null;
        java.lang.String obsSponsor = null;
        android.graphics.drawable.Drawable obSentryBG = null;
        com.gt.base.binding.command.BindingCommand viewModelItemClick = null;
        boolean viewModelIsOverTime = false;
        java.lang.String isOverText = null;
        java.lang.String obsSponsorName = null;
        java.lang.Boolean viewModelIsWorry = null;
        boolean isReadViewModelBooleanFalse = false;
        java.lang.String isWorryText = null;
        java.lang.String preHandlerMan = null;
        java.lang.String date = null;
        // Read once into a local so that the whole pass uses one view model, even if setViewModel
        // is called meanwhile.
        com.gt.module_smart_screen.viewmodel.itemviewmodel.ItemDocumentViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable isOverBG = null;

        // 0x1ffff covers all 17 bits (0–16). With none set, no field is read, and every view
        // update below is skipped as well, since each of those masks is a subset of this one.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each read block's mask is its own field bit plus bits 15 and 16. For example, if
            // only isOverText changed, dirtyFlags is 0x4: 0x4 & 0x18001 is 0, so isOverTime is not
            // read, while 0x4 & 0x18004 is 0x4, so isOverText is read and mboundView12 is updated.
            if ((dirtyFlags & 0x18001L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> isOverTimeField = null;

                    if (viewModel != null) {
                        // read viewModel.isOverTime
                        isOverTimeField = viewModel.isOverTime;
                    }
                    // updateRegistration points slot 0 at the field the view model now holds, so
                    // after a view model swap the old field's listener is dropped. A null field
                    // leaves the slot unwatched.
                    updateRegistration(0, isOverTimeField);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOverTime.get())
                    viewModelIsOverTime = androidx.databinding.ViewDataBinding.safeUnbox(isOverTimeField != null ? isOverTimeField.get() : null);
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> obSentryBGField = null;

                    if (viewModel != null) {
                        // read viewModel.obSentryBG
                        obSentryBGField = viewModel.obSentryBG;
                    }
                    updateRegistration(1, obSentryBGField);

                    if (obSentryBGField != null) {
                        obSentryBG = obSentryBGField.get();
                    }
            }
            // itemClick is a plain field, not an observable, so it has no slot or bit. It is
            // re-read only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> isOverTextField = null;

                    if (viewModel != null) {
                        // read viewModel.isOverText
                        isOverTextField = viewModel.isOverText;
                    }
                    updateRegistration(2, isOverTextField);

                    if (isOverTextField != null) {
                        isOverText = isOverTextField.get();
                    }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> obsSponsorNameField = null;

                    if (viewModel != null) {
                        // read viewModel.obsSponsorName
                        obsSponsorNameField = viewModel.obsSponsorName;
                    }
                    updateRegistration(3, obsSponsorNameField);

                    if (obsSponsorNameField != null) {
                        obsSponsorName = obsSponsorNameField.get();
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> isWorryTextField = null;

                    if (viewModel != null) {
                        // read viewModel.isWorryText
                        isWorryTextField = viewModel.isWorryText;
                    }
                    updateRegistration(4, isWorryTextField);

                    if (isWorryTextField != null) {
                        isWorryText = isWorryTextField.get();
                    }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> preHandlerManField = null;

                    if (viewModel != null) {
                        // read viewModel.preHandlerMan
                        preHandlerManField = viewModel.preHandlerMan;
                    }
                    updateRegistration(5, preHandlerManField);

                    if (preHandlerManField != null) {
                        preHandlerMan = preHandlerManField.get();
                    }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> isWorryBGField = null;

                    if (viewModel != null) {
                        // read viewModel.isWorryBG
                        isWorryBGField = viewModel.isWorryBG;
                    }
                    updateRegistration(6, isWorryBGField);

                    if (isWorryBGField != null) {
                        isWorryBG = isWorryBGField.get();
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> dateField = null;

                    if (viewModel != null) {
                        // read viewModel.date
                        dateField = viewModel.date;
                    }
                    updateRegistration(7, dateField);

                    if (dateField != null) {
                        date = dateField.get();
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> isOverBGField = null;

                    if (viewModel != null) {
                        // read viewModel.isOverBG
                        isOverBGField = viewModel.isOverBG;
                    }
                    updateRegistration(8, isOverBGField);

                    if (isOverBGField != null) {
                        isOverBG = isOverBGField.get();
                    }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> obsSponsorField = null;

                    if (viewModel != null) {
                        // read viewModel.obsSponsor
                        obsSponsorField = viewModel.obsSponsor;
                    }
                    updateRegistration(9, obsSponsorField);

                    if (obsSponsorField != null) {
                        obsSponsor = obsSponsorField.get();
                    }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> isReadField = null;

                    if (viewModel != null) {
                        // read viewModel.isRead
                        isReadField = viewModel.isRead;
                    }
                    updateRegistration(10, isReadField);

                    // viewModelIsRead stays null if there is no field and safeUnbox then makes it
                    // false, so a row whose read state is unknown gets true for
                    // isReadViewModelBooleanFalse.
                    if (isReadField != null) {
                        viewModelIsRead = isReadField.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRead.get())
                    viewModelIsRead = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRead);
                    // read !viewModel.isRead.get()
                    isReadViewModelBooleanFalse = !viewModelIsRead;
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                    androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.WorkReviewEntity> entityObservableField = null;

                    if (viewModel != null) {
                        // read viewModel.entityObservableField
                        entityObservableField = viewModel.entityObservableField;
                    }
                    updateRegistration(11, entityObservableField);

                    if (entityObservableField != null) {
                        entityObservableFieldGet = entityObservableField.get();
                    }


                    // Only the entity reference is watched. A new entity set on the field makes
                    // the subject be re-read, but changing the subject inside the same entity sets
                    // no bit. A null entity leaves the subject null.
                    if (entityObservableFieldGet != null) {
                        // read viewModel.entityObservableField.get().getSubject()
                        entityObservableFieldSubject = entityObservableFieldGet.getSubject();
                    }
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> obsUpOnelevelField = null;

                    if (viewModel != null) {
                        // read viewModel.obsUpOnelevel
                        obsUpOnelevelField = viewModel.obsUpOnelevel;
                    }
                    updateRegistration(12, obsUpOnelevelField);

                    if (obsUpOnelevelField != null) {
                        obsUpOnelevel = obsUpOnelevelField.get();
                    }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> typeStringField = null;

                    if (viewModel != null) {
                        // read viewModel.typeString
                        typeStringField = viewModel.typeString;
                    }
                    updateRegistration(13, typeStringField);

                    if (typeStringField != null) {
                        typeString = typeStringField.get();
                    }
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> isWorryField = null;

                    if (viewModel != null) {
                        // read viewModel.isWorry
                        isWorryField = viewModel.isWorry;
                    }
                    updateRegistration(14, isWorryField);

                    if (isWorryField != null) {
                        viewModelIsWorry = isWorryField.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isWorry.get())
                    isWorry = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWorry);
            }
        }
        // The apply phase uses the same masks as the read phase, so a view is written only in a
        // pass where its value was just read. Values that were not read keep their null or false
        // defaults and are never written.
        if ((dirtyFlags & 0x1a000L) != 0) {

            // typeString goes to ivMeetingStatus; its mask 0x1a000 is bit 13 plus bits 15 and 16.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.ivMeetingStatus, typeString);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            // llUrgent takes two inputs from separate fields, isWorryBG for its background and
            // isWorry for its visibility, and each is reapplied on its own bit.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llUrgent, isWorryBG);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.llUrgent, isWorry);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView10, isWorryText);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            // mboundView11 likewise pairs isOverBG as its background with the unboxed isOverTime
            // flag.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView11, isOverBG);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindIsJustInvisible(this.mboundView11, viewModelIsOverTime);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView12, isOverText);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            // obsUpOnelevel fills mboundView4 on bit 12, giving mask 0x19000.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView4, obsUpOnelevel);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlMeetingBackgroud, obSentryBG);
        }
        if ((dirtyFlags & 0x18000L) != 0) {

            // rlMeetingBackgroud receives the row's click command, which is null when there is no
            // view model.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlMeetingBackgroud, viewModelItemClick, false, null, false);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvCompany, preHandlerMan);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvCompanyTwo, obsSponsorName);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvMeetingName, entityObservableFieldSubject);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            // The negated read flag goes to bindIsBoldStyle: an isRead of false or null passes
            // true, and an isRead of true passes false.
            com.gt.module.main_workbench.binding.BindAdapter.bindIsBoldStyle(this.tvMeetingName, isReadViewModelBooleanFalse);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvMeetingNameTwo, obsSponsor);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            // The date value is passed to tvUrgentText through bindDataJustVisible.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tvUrgentText, date);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isOverTime
        flag 1 (0x2L): viewModel.obSentryBG
        flag 2 (0x4L): viewModel.isOverText
        flag 3 (0x8L): viewModel.obsSponsorName
        flag 4 (0x10L): viewModel.isWorryText
        flag 5 (0x20L): viewModel.preHandlerMan
        flag 6 (0x40L): viewModel.isWorryBG
        flag 7 (0x80L): viewModel.date
        flag 8 (0x100L): viewModel.isOverBG
        flag 9 (0x200L): viewModel.obsSponsor
        flag 10 (0x400L): viewModel.isRead
        flag 11 (0x800L): viewModel.entityObservableField
        flag 12 (0x1000L): viewModel.obsUpOnelevel
        flag 13 (0x2000L): viewModel.typeString
        flag 14 (0x4000L): viewModel.isWorry
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
    flag mapping end*/
}

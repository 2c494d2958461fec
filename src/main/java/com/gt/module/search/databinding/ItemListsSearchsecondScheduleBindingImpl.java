/*
 * Keeps one schedule list item in step with an ItemSecondScheduleViewModel: an icon, a root click
 * command, two keyword-highlighted texts (a meeting name and an entity title), one visibility flag
 * for the name, and a date line with its own visibility flag. Changes from the model's seven
 * observable fields set bits 0 to 6 in mDirtyFlags through onFieldChange, setting the model sets
 * bit 7 and invalidateAll sets bit 8. Later, executeBindings takes and clears the bits under the
 * lock, re-reads only inputs whose mask they hit, re-registers listeners and applies the values
 * through binding adapters. The keyword feeds two views, so its bit is part of both their masks.
 */
package com.gt.module.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module.search.BR;
import com.gt.module.search.R;

public class ItemListsSearchsecondScheduleBindingImpl extends ItemListsSearchsecondScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Only rl_schedule_layout is located by resource id and lands in slot 5 of the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_schedule_layout, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 4 SpannableTextView with no public field; it shows the meeting name highlighted by
     * keyword, and isLeaderName is what toggles its visibility.
     */
    @NonNull
    private final com.gt.library.widget.text.SpannableTextView mboundView4;

    /**
     * Maps the six views of the root (slots 0 to 5) into an array, then delegates to the private
     * constructor.
     */
    public ItemListsSearchsecondScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemListsSearchsecondScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields, matching local ids 0 to 6 in updateRegistration
        // and onFieldChange; slots 2, 5, 3 and 1 become ivImage, rlScheduleLayout, tvDate and
        // tvTitle.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.gt.library.widget.text.SpannableTextView) bindings[1]
            );
        // Views located through mapBindings have their tags reset to null; rlScheduleLayout, found
        // by id, is left alone.
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.gt.library.widget.text.SpannableTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit and schedules the first pass, so every view is filled before any
        // field changes.
        invalidateAll();
    }

    /**
     * Bit 8 (0x100) alone overlaps every mask in executeBindings, so this one value forces a full
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, i.e. until executeBindings clears the flags.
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
     * Only BR.secondScheduleViewModel is accepted and gives true; other ids return false with no
     * effect, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.secondScheduleViewModel == variableId) {
            setSecondScheduleViewModel((com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; bit 7 (0x80) is part of every mask, so a new model re-reads all seven
     * fields and the click command. The property notification goes to observers of this binding
     * itself before the rebind is requested.
     */
    @Override
    public void setSecondScheduleViewModel(@Nullable com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondScheduleViewModel SecondScheduleViewModel) {
        this.mSecondScheduleViewModel = SecondScheduleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.secondScheduleViewModel);
        super.requestRebind();
    }

    /**
     * Dispatches on the local id given at registration; true asks for a rebind, and any id outside
     * 0 to 6 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSecondScheduleViewModelMeetingName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSecondScheduleViewModelIconMark((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSecondScheduleViewModelKeyWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSecondScheduleViewModelObsDataItem((androidx.databinding.ObservableField<com.gt.module.search.entites.SearchRecordsScheduleEntity>) object, fieldId);
            case 4 :
                return onChangeSecondScheduleViewModelIsMeeting((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeSecondScheduleViewModelMeetingTimeAndLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSecondScheduleViewModelIsLeaderName((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the six below it set their bit only for a whole-field notification
     * (BR._all), as ObservableField sends on set; other property ids return false.
     */
    private boolean onChangeSecondScheduleViewModelMeetingName(androidx.databinding.ObservableField<java.lang.String> SecondScheduleViewModelMeetingName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondScheduleViewModelIconMark(androidx.databinding.ObservableField<java.lang.Integer> SecondScheduleViewModelIconMark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondScheduleViewModelKeyWord(androidx.databinding.ObservableField<java.lang.String> SecondScheduleViewModelKeyWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondScheduleViewModelObsDataItem(androidx.databinding.ObservableField<com.gt.module.search.entites.SearchRecordsScheduleEntity> SecondScheduleViewModelObsDataItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondScheduleViewModelIsMeeting(androidx.databinding.ObservableField<java.lang.Boolean> SecondScheduleViewModelIsMeeting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondScheduleViewModelMeetingTimeAndLocation(androidx.databinding.ObservableField<java.lang.String> SecondScheduleViewModelMeetingTimeAndLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondScheduleViewModelIsLeaderName(androidx.databinding.ObservableField<java.lang.Boolean> SecondScheduleViewModelIsLeaderName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags under the lock first means a change during the pass leaves
     * bits for the next pass rather than being dropped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model, a field or its value is null: strings stay null, booleans
        // false and the icon value 0.
        int secondScheduleViewModelIconMark1 = 0;
        com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondScheduleViewModel secondScheduleViewModel = mSecondScheduleViewModel;
        com.gt.base.binding.command.BindingCommand secondScheduleViewModelItemClick = null;
        java.lang.String secondScheduleViewModelKeyWord1 = null;
        java.lang.String secondScheduleViewModelMeetingNameGet = null;
        java.lang.Integer secondScheduleViewModelIconMarkGet = null;
        java.lang.Boolean secondScheduleViewModelIsMeetingGet = null;
        java.lang.Boolean secondScheduleViewModelIsLeaderNameGet = null;
        java.lang.String secondScheduleViewModelMeetingTimeAndLocationGet = null;
        java.lang.String secondScheduleViewModelObsDataItemTitle = null;
        boolean secondScheduleViewModelIsLeaderName1 = false;
        androidx.databinding.ObservableField<java.lang.String> secondScheduleViewModelMeetingName1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> secondScheduleViewModelIconMark = null;
        com.gt.module.search.entites.SearchRecordsScheduleEntity secondScheduleViewModelObsDataItemGet = null;
        androidx.databinding.ObservableField<java.lang.String> secondScheduleViewModelKeyWord = null;
        androidx.databinding.ObservableField<com.gt.module.search.entites.SearchRecordsScheduleEntity> secondScheduleViewModelObsDataItem = null;
        androidx.databinding.ObservableField<java.lang.Boolean> secondScheduleViewModelIsMeeting = null;
        androidx.databinding.ObservableField<java.lang.String> secondScheduleViewModelMeetingTimeAndLocation1 = null;
        boolean secondScheduleViewModelIsMeeting1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> secondScheduleViewModelIsLeaderName = null;

        // 0x1ff spans all nine bits; with none set, nothing is read and the update block below is
        // skipped as well.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x185 is meetingName (0x1) and keyWord (0x4) plus model and invalidate, because both
            // feed the same bindKeyWord call on the name view; a keyword change re-reads the name
            // so that call has both arguments.
            if ((dirtyFlags & 0x185L) != 0) {

                    if (secondScheduleViewModel != null) {
                        // read secondScheduleViewModel.meetingName
                        secondScheduleViewModelMeetingName1 = secondScheduleViewModel.meetingName;
                    }
                    // Re-registering id 0 with the current field, or null without a model, moves
                    // the listener off any previous model's field.
                    updateRegistration(0, secondScheduleViewModelMeetingName1);


                    if (secondScheduleViewModelMeetingName1 != null) {
                        // read com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondScheduleViewModel.meetingName.get()
                        secondScheduleViewModelMeetingNameGet = secondScheduleViewModelMeetingName1.get();
                    }
            }
            // 0x182 is iconMark (0x2) with the model and invalidate bits.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (secondScheduleViewModel != null) {
                        // read secondScheduleViewModel.iconMark
                        secondScheduleViewModelIconMark = secondScheduleViewModel.iconMark;
                    }
                    updateRegistration(1, secondScheduleViewModelIconMark);


                    // safeUnbox below turns a missing field or null value into 0, which is what
                    // setImageUri receives.
                    if (secondScheduleViewModelIconMark != null) {
                        // read com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondScheduleViewModel.iconMark.get()
                        secondScheduleViewModelIconMarkGet = secondScheduleViewModelIconMark.get();
                    }


                    // read safeUnbox(com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondScheduleViewModel.iconMark.get())
                    secondScheduleViewModelIconMark1 = androidx.databinding.ViewDataBinding.safeUnbox(secondScheduleViewModelIconMarkGet);
            }
            // itemClick is a plain field, not observable, so only a new model or a full
            // invalidation (0x180) refreshes it.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (secondScheduleViewModel != null) {
                        // read secondScheduleViewModel.itemClick
                        secondScheduleViewModelItemClick = secondScheduleViewModel.itemClick;
                    }
            }
            // 0x18d reads the keyword when the keyword, the meeting name (0x1) or the entity (0x8)
            // changed, since both highlighted views need it as their second argument.
            if ((dirtyFlags & 0x18dL) != 0) {

                    if (secondScheduleViewModel != null) {
                        // read secondScheduleViewModel.keyWord
                        secondScheduleViewModelKeyWord = secondScheduleViewModel.keyWord;
                    }
                    updateRegistration(2, secondScheduleViewModelKeyWord);


                    if (secondScheduleViewModelKeyWord != null) {
                        // read com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondScheduleViewModel.keyWord.get()
                        secondScheduleViewModelKeyWord1 = secondScheduleViewModelKeyWord.get();
                    }
            }
            // 0x18c is obsDataItem (0x8) and keyWord (0x4) with model and invalidate; the title is
            // fetched only when the entity is non-null, otherwise it stays null.
            if ((dirtyFlags & 0x18cL) != 0) {

                    if (secondScheduleViewModel != null) {
                        // read secondScheduleViewModel.obsDataItem
                        secondScheduleViewModelObsDataItem = secondScheduleViewModel.obsDataItem;
                    }
                    updateRegistration(3, secondScheduleViewModelObsDataItem);


                    if (secondScheduleViewModelObsDataItem != null) {
                        // read com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondScheduleViewModel.obsDataItem.get()
                        secondScheduleViewModelObsDataItemGet = secondScheduleViewModelObsDataItem.get();
                    }


                    if (secondScheduleViewModelObsDataItemGet != null) {
                        // read com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondScheduleViewModel.obsDataItem.get().title
                        secondScheduleViewModelObsDataItemTitle = secondScheduleViewModelObsDataItemGet.getTitle();
                    }
            }
            // 0x190 is isMeeting (0x10) with model and invalidate; a null field or value unboxes
            // to false.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (secondScheduleViewModel != null) {
                        // read secondScheduleViewModel.isMeeting
                        secondScheduleViewModelIsMeeting = secondScheduleViewModel.isMeeting;
                    }
                    updateRegistration(4, secondScheduleViewModelIsMeeting);


                    if (secondScheduleViewModelIsMeeting != null) {
                        // read com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondScheduleViewModel.isMeeting.get()
                        secondScheduleViewModelIsMeetingGet = secondScheduleViewModelIsMeeting.get();
                    }


                    // read safeUnbox(com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondScheduleViewModel.isMeeting.get())
                    secondScheduleViewModelIsMeeting1 = androidx.databinding.ViewDataBinding.safeUnbox(secondScheduleViewModelIsMeetingGet);
            }
            // 0x1a0 is meetingTimeAndLocation (0x20) with the model and invalidate bits.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (secondScheduleViewModel != null) {
                        // read secondScheduleViewModel.meetingTimeAndLocation
                        secondScheduleViewModelMeetingTimeAndLocation1 = secondScheduleViewModel.meetingTimeAndLocation;
                    }
                    updateRegistration(5, secondScheduleViewModelMeetingTimeAndLocation1);


                    if (secondScheduleViewModelMeetingTimeAndLocation1 != null) {
                        // read com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondScheduleViewModel.meetingTimeAndLocation.get()
                        secondScheduleViewModelMeetingTimeAndLocationGet = secondScheduleViewModelMeetingTimeAndLocation1.get();
                    }
            }
            // 0x1c0 is isLeaderName (0x40) with model and invalidate; a null field or value
            // unboxes to false.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (secondScheduleViewModel != null) {
                        // read secondScheduleViewModel.isLeaderName
                        secondScheduleViewModelIsLeaderName = secondScheduleViewModel.isLeaderName;
                    }
                    updateRegistration(6, secondScheduleViewModelIsLeaderName);


                    if (secondScheduleViewModelIsLeaderName != null) {
                        // read com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondScheduleViewModel.isLeaderName.get()
                        secondScheduleViewModelIsLeaderNameGet = secondScheduleViewModelIsLeaderName.get();
                    }


                    // read safeUnbox(com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondScheduleViewModel.isLeaderName.get())
                    secondScheduleViewModelIsLeaderName1 = androidx.databinding.ViewDataBinding.safeUnbox(secondScheduleViewModelIsLeaderNameGet);
            }
        }
        // Each update reuses the mask of the reads that feed it, so a view is only touched when
        // one of its inputs changed.
        if ((dirtyFlags & 0x182L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivImage, secondScheduleViewModelIconMark1);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, secondScheduleViewModelItemClick, false, null, false);
        }
        // Visibility and text of mboundView4 have separate masks, so an isLeaderName change does
        // not rebuild the text.
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView4, secondScheduleViewModelIsLeaderName1);
        }
        // Example: flags 0x1 (meeting name changed) hit 0x185 but not 0x18c, so only this view is
        // rebuilt and tvTitle keeps its text.
        if ((dirtyFlags & 0x185L) != 0) {

            com.gt.library.widget.text.SpannableTextView.bindKeyWord(this.mboundView4, secondScheduleViewModelKeyWord1, secondScheduleViewModelMeetingNameGet);
        }
        // tvDate gets its text and its visibility from two independent inputs, each applied under
        // its own mask.
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvDate, secondScheduleViewModelMeetingTimeAndLocationGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.tvDate, secondScheduleViewModelIsMeeting1);
        }
        // Example: flags 0x4 (keyword changed) hit 0x185, 0x18d and 0x18c but none of 0x182,
        // 0x180, 0x1c0, 0x1a0 or 0x190, so both highlighted texts are rebuilt and the icon, click,
        // date and visibilities stay as they are.
        if ((dirtyFlags & 0x18cL) != 0) {

            com.gt.library.widget.text.SpannableTextView.bindKeyWord(this.tvTitle, secondScheduleViewModelKeyWord1, secondScheduleViewModelObsDataItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondScheduleViewModel.meetingName
        flag 1 (0x2L): secondScheduleViewModel.iconMark
        flag 2 (0x4L): secondScheduleViewModel.keyWord
        flag 3 (0x8L): secondScheduleViewModel.obsDataItem
        flag 4 (0x10L): secondScheduleViewModel.isMeeting
        flag 5 (0x20L): secondScheduleViewModel.meetingTimeAndLocation
        flag 6 (0x40L): secondScheduleViewModel.isLeaderName
        flag 7 (0x80L): secondScheduleViewModel
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}

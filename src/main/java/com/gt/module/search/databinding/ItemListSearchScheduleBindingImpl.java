/*
 * Binds one schedule row of the search results: a title and a meeting name, each shown with the
 * search keyword, a date line whose text and visibility come from separate fields, a visibility
 * flag for the meeting name view, and a click command on the root. The setter and change events
 * from the six observable fields raise bits in mDirtyFlags. executeBindings takes and clears those
 * bits under the lock, rereads only the affected fields, re-registers their listeners and calls
 * the adapters. The keyword goes to both text views, so its bit reaches both of them, while each
 * other field drives one view.
 */
package com.gt.module.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.search.BR;
import com.gt.module.search.R;
import com.gt.module.search.viewmodel.searchlist.ItemSearchScheduleViewModel;

public class ItemListSearchScheduleBindingImpl extends ItemListSearchScheduleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // rl_schedule_layout and iv_image carry no expressions, so they are found by id and placed
        // in slots 4 and 5; the bound views use slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_schedule_layout, 4);
        sViewsWithIds.put(R.id.iv_image, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.gt.library.widget.text.SpannableTextView mboundView3;

    public ItemListSearchScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This array has six view slots; the 6 passed to super below is a separate count, the
        // number of observable slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemListSearchScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.gt.library.widget.text.SpannableTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView3 has bindings but no public field, so it is kept here privately; it shows the
        // meeting name.
        this.mboundView3 = (com.gt.library.widget.text.SpannableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Only flag 0x80 stays set, and every mask in executeBindings contains 0x80, so the first
        // pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, since 0x80 by itself already reaches every
                // block.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any waiting bit counts, including the all-ones value the field starts with.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the itemScheduleViewModel id is accepted; any other id returns false without
        // touching the binding.
        boolean variableSet = true;
        if (BR.itemScheduleViewModel == variableId) {
            setItemScheduleViewModel((ItemSearchScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemScheduleViewModel(@Nullable ItemSearchScheduleViewModel ItemScheduleViewModel) {
        // A null view model is allowed; every read then gives null, and every Boolean gives false.
        this.mItemScheduleViewModel = ItemScheduleViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask, so all fields, the title and the click command are
            // reread, and the listeners move to the new view model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.itemScheduleViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one given to updateRegistration in executeBindings, and each case
        // raises that slot's bit from the flag mapping below.
        switch (localFieldId) {
            case 0 :
                return onChangeItemScheduleViewModelIsMeeting((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemScheduleViewModelIsLeaderName((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemScheduleViewModelMeetingName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemScheduleViewModelObsDataItem((androidx.databinding.ObservableField<com.gt.module.search.entites.SearchRecordsScheduleEntity>) object, fieldId);
            case 4 :
                return onChangeItemScheduleViewModelKeyWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemScheduleViewModelMeetingTimeAndLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemScheduleViewModelIsMeeting(androidx.databinding.ObservableField<java.lang.Boolean> ItemScheduleViewModelIsMeeting, int fieldId) {
        // Only BR._all, which ObservableField.set sends, marks the bit and returns true so that a
        // rebind is scheduled; any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemScheduleViewModelIsLeaderName(androidx.databinding.ObservableField<java.lang.Boolean> ItemScheduleViewModelIsLeaderName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * meetingName (0x4) sits in masks 0xd4 and 0xdc, so a change also rereads the keyword and
     * rebinds the text of mboundView3.
     */
    private boolean onChangeItemScheduleViewModelMeetingName(androidx.databinding.ObservableField<java.lang.String> ItemScheduleViewModelMeetingName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 hits masks 0xd8 and 0xdc: the entity and the keyword are reread, and only tvTitle is
     * rebound.
     */
    private boolean onChangeItemScheduleViewModelObsDataItem(androidx.databinding.ObservableField<com.gt.module.search.entites.SearchRecordsScheduleEntity> ItemScheduleViewModelObsDataItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in 0xd4, 0xd8 and 0xdc, so both text views rebind, since each takes the keyword
     * along with its own text.
     */
    private boolean onChangeItemScheduleViewModelKeyWord(androidx.databinding.ObservableField<java.lang.String> ItemScheduleViewModelKeyWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemScheduleViewModelMeetingTimeAndLocation(androidx.databinding.ObservableField<java.lang.String> ItemScheduleViewModelMeetingTimeAndLocation, int fieldId) {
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
        // Snapshotting and zeroing under the lock means an event that fires mid-pass sets new bits
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemScheduleViewModelObsDataItemTitle = null;
        com.gt.base.binding.command.BindingCommand itemScheduleViewModelOnClickItem = null;
        java.lang.String itemScheduleViewModelMeetingTimeAndLocationGet = null;
        java.lang.Boolean itemScheduleViewModelIsLeaderNameGet = null;
        com.gt.module.search.entites.SearchRecordsScheduleEntity itemScheduleViewModelObsDataItemGet = null;
        com.gt.module.search.viewmodel.searchlist.ItemSearchScheduleViewModel itemScheduleViewModel = mItemScheduleViewModel;
        java.lang.Boolean itemScheduleViewModelIsMeetingGet = null;
        boolean itemScheduleViewModelIsLeaderNameGetBoolean = false;
        java.lang.String itemScheduleViewModelKeyWordGet = null;
        boolean itemScheduleViewModelIsMeetingGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> itemScheduleViewModelMeetingName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemScheduleViewModelIsLeaderName = null;
        java.lang.String itemScheduleViewModelMeetingNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemScheduleViewModelMeetingTimeAndLocation = null;
        androidx.databinding.ObservableField<java.lang.String> itemScheduleViewModelKeyWord = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemScheduleViewModelIsMeeting = null;
        androidx.databinding.ObservableField<com.gt.module.search.entites.SearchRecordsScheduleEntity> itemScheduleViewModelObsDataItem = null;

        // With no bit among the low eight set, every read is skipped and the adapters below
        // receive nothing.
        if ((dirtyFlags & 0xffL) != 0) {


            // onClickItem has no listener, so only a new view model or a full invalidation (0xc0)
            // rereads it.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (itemScheduleViewModel != null) {
                        // read itemScheduleViewModel.onClickItem
                        itemScheduleViewModelOnClickItem = itemScheduleViewModel.onClickItem;
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (itemScheduleViewModel != null) {
                        // read itemScheduleViewModel.isMeeting
                        itemScheduleViewModelIsMeeting = itemScheduleViewModel.isMeeting;
                    }
                    // Slot 0 follows whichever isMeeting field the current view model holds; with
                    // no view model the slot is cleared.
                    updateRegistration(0, itemScheduleViewModelIsMeeting);


                if (itemScheduleViewModelIsMeeting != null) {
                    // read itemScheduleViewModel.isMeeting.get()
                    itemScheduleViewModelIsMeetingGet = itemScheduleViewModelIsMeeting.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(itemScheduleViewModel.isMeeting.get())
                itemScheduleViewModelIsMeetingGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemScheduleViewModelIsMeetingGet);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (itemScheduleViewModel != null) {
                        // read itemScheduleViewModel.isLeaderName
                        itemScheduleViewModelIsLeaderName = itemScheduleViewModel.isLeaderName;
                    }
                    updateRegistration(1, itemScheduleViewModelIsLeaderName);


                if (itemScheduleViewModelIsLeaderName != null) {
                    // read itemScheduleViewModel.isLeaderName.get()
                    itemScheduleViewModelIsLeaderNameGet = itemScheduleViewModelIsLeaderName.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(itemScheduleViewModel.isLeaderName.get())
                itemScheduleViewModelIsLeaderNameGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemScheduleViewModelIsLeaderNameGet);
            }
            // Example: after only meetingName changes, dirtyFlags is 0x4; 0x4 & 0xd4 and 0x4 &
            // 0xdc are nonzero, so the name and the keyword are read, while 0xc0, 0xc1, 0xc2, 0xd8
            // and 0xe0 give zero and those blocks are skipped.
            if ((dirtyFlags & 0xd4L) != 0) {

                    if (itemScheduleViewModel != null) {
                        // read itemScheduleViewModel.meetingName
                        itemScheduleViewModelMeetingName = itemScheduleViewModel.meetingName;
                    }
                    updateRegistration(2, itemScheduleViewModelMeetingName);


                if (itemScheduleViewModelMeetingName != null) {
                    // read itemScheduleViewModel.meetingName.get()
                    itemScheduleViewModelMeetingNameGet = itemScheduleViewModelMeetingName.get();
                }
            }
            if ((dirtyFlags & 0xd8L) != 0) {

                    if (itemScheduleViewModel != null) {
                        // read itemScheduleViewModel.obsDataItem
                        itemScheduleViewModelObsDataItem = itemScheduleViewModel.obsDataItem;
                    }
                    updateRegistration(3, itemScheduleViewModelObsDataItem);


                if (itemScheduleViewModelObsDataItem != null) {
                    // read itemScheduleViewModel.obsDataItem.get()
                    itemScheduleViewModelObsDataItemGet = itemScheduleViewModelObsDataItem.get();
                }


                // The title comes through the entity's getter and stays null when the field or its
                // value is null.
                if (itemScheduleViewModelObsDataItemGet != null) {
                    // read itemScheduleViewModel.obsDataItem.get().title
                    itemScheduleViewModelObsDataItemTitle = itemScheduleViewModelObsDataItemGet.getTitle();
                }
            }
            // Mask 0xdc adds 0x4 and 0x8 to the keyword bit, because both bindKeyWord calls below
            // need the current keyword whenever their own text changes.
            if ((dirtyFlags & 0xdcL) != 0) {

                    if (itemScheduleViewModel != null) {
                        // read itemScheduleViewModel.keyWord
                        itemScheduleViewModelKeyWord = itemScheduleViewModel.keyWord;
                    }
                    updateRegistration(4, itemScheduleViewModelKeyWord);


                if (itemScheduleViewModelKeyWord != null) {
                    // read itemScheduleViewModel.keyWord.get()
                    itemScheduleViewModelKeyWordGet = itemScheduleViewModelKeyWord.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (itemScheduleViewModel != null) {
                        // read itemScheduleViewModel.meetingTimeAndLocation
                        itemScheduleViewModelMeetingTimeAndLocation = itemScheduleViewModel.meetingTimeAndLocation;
                    }
                    // Slot 5 is the last of the six observable slots counted in the constructor.
                    updateRegistration(5, itemScheduleViewModelMeetingTimeAndLocation);


                if (itemScheduleViewModelMeetingTimeAndLocation != null) {
                    // read itemScheduleViewModel.meetingTimeAndLocation.get()
                    itemScheduleViewModelMeetingTimeAndLocationGet = itemScheduleViewModelMeetingTimeAndLocation.get();
                }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The command is attached to the whole row root.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemScheduleViewModelOnClickItem, false, null, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The visibility of mboundView3 follows isLeaderName, while its text comes from
            // meetingName in the next step.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView3, itemScheduleViewModelIsLeaderNameGetBoolean);
        }
        if ((dirtyFlags & 0xd4L) != 0) {

            com.gt.library.widget.text.SpannableTextView.bindKeyWord(this.mboundView3, itemScheduleViewModelKeyWordGet, itemScheduleViewModelMeetingNameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // tvDate takes its text from meetingTimeAndLocation and its visibility from isMeeting;
            // each call runs only under its own mask.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvDate, itemScheduleViewModelMeetingTimeAndLocationGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.tvDate, itemScheduleViewModelIsMeetingGetBoolean);
        }
        if ((dirtyFlags & 0xd8L) != 0) {

            // The title and the keyword are passed separately; either may be null when the entity,
            // the field or the view model is absent.
            com.gt.library.widget.text.SpannableTextView.bindKeyWord(this.tvTitle, itemScheduleViewModelKeyWordGet, itemScheduleViewModelObsDataItemTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemScheduleViewModel.isMeeting
        flag 1 (0x2L): itemScheduleViewModel.isLeaderName
        flag 2 (0x4L): itemScheduleViewModel.meetingName
        flag 3 (0x8L): itemScheduleViewModel.obsDataItem
        flag 4 (0x10L): itemScheduleViewModel.keyWord
        flag 5 (0x20L): itemScheduleViewModel.meetingTimeAndLocation
        flag 6 (0x40L): itemScheduleViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}

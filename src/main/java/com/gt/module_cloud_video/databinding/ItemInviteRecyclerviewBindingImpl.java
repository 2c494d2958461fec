/*
 * Binds one invite list row to an ItemInviteViewModel: the title, time, number and state texts,
 * the state's text color, the enter button's visibility, and click commands on the row's meeting
 * area and its enter button. Setting the model, or a set() on any of its six observable fields,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock and refreshes only the views whose mask matches. Each pass
 * re-registers listeners on whichever ObservableField objects the current model holds, so swapping
 * models moves observation to the new fields.
 */
package com.gt.module_cloud_video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.viewmodel.ItemInviteViewModel;

public class ItemInviteRecyclerviewBindingImpl extends ItemInviteRecyclerviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ll_invite_content is located by its id and stored in slot 7 of the bindings array; the
        // other views, in slots 0 to 6, are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_invite_content, 7);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final PercentRelativeLayout meetingLayout;

    public ItemInviteRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the array mapBindings fills: slot 0 is the root, 1 the meeting area, 2
        // to 6 the five TextViews and 7 the id-mapped content layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemInviteRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, slots 0 to 5, that updateRegistration and
        // onFieldChange use; each cast takes its view from a fixed slot, e.g. tvTitle from slot 2
        // and tvInviteEnter from slot 6.
        super(bindingComponent, root, 6
            , (RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag that mapBindings used to find the view leaves the tag free once the
        // view is held in a field.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.meetingLayout = (PercentRelativeLayout) bindings[1];
        this.meetingLayout.setTag(null);
        this.tvInviteEnter.setTag(null);
        this.tvNumber.setTag(null);
        this.tvState.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones starting flags with the single full-refresh bit and schedules the
        // first pass, so every view is filled once before any data changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask in executeBindings includes bit 7
                // (0x80), so this bit alone runs every block and any other pending bits add
                // nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.itemModel belongs to this layout; false for any other id tells the caller the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.itemModel == variableId) {
            setItemModel((ItemInviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable ItemInviteViewModel ItemModel) {
        // Bit 6 is in every read mask, so a new model, or null, makes the next pass re-read all
        // six fields and both commands; with null every view falls back to its default.
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Observers of the @Bindable itemModel are told first; requestRebind then schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 title, 1 state color, 2 time, 3
        // enter flag, 4 number, 5 state. Returning true makes the base class request a rebind;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelObsMeetingTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemModelObsMeetingStateColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemModelObsMeetingTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemModelObsMeetingEnterBoolean((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemModelObsMeetingNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemModelObsMeetingState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelObsMeetingTitle(androidx.databinding.ObservableField<java.lang.String> ItemModelObsMeetingTitle, int fieldId) {
        // ObservableField.set reports its change with BR._all, so only that id marks bit 0; any
        // other id leaves the flags untouched and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsMeetingStateColor(androidx.databinding.ObservableField<java.lang.Integer> ItemModelObsMeetingStateColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsMeetingTime(androidx.databinding.ObservableField<java.lang.String> ItemModelObsMeetingTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsMeetingEnterBoolean(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelObsMeetingEnterBoolean, int fieldId) {
        // Same rule as the title handler; bit 3 feeds only the enter button's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsMeetingNumber(androidx.databinding.ObservableField<java.lang.String> ItemModelObsMeetingNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsMeetingState(androidx.databinding.ObservableField<java.lang.String> ItemModelObsMeetingState, int fieldId) {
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
        // Snapshot and clear under the lock: a change that arrives while this pass runs sets fresh
        // bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or a field is null: texts null, color 0, enter flag
        // false, commands null.
        java.lang.String itemModelObsMeetingTitleGet = null;
        java.lang.String itemModelObsMeetingNumberGet = null;
        int itemModelObsMeetingStateColorGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> itemModelObsMeetingStateColor = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsMeetingNumber = null;
        boolean itemModelObsMeetingEnterBooleanGet = false;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsMeetingTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelObsMeetingEnterBoolean = null;
        java.lang.String itemModelObsMeetingTimeGet = null;
        com.gt.base.binding.command.BindingCommand clickAddMeeting = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsMeetingTime = null;
        java.lang.String itemModelObsMeetingStateGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsMeetingState = null;
        com.gt.module_cloud_video.viewmodel.ItemInviteViewModel itemModel = mItemModel;
        com.gt.base.binding.command.BindingCommand onToViewMeetingsCommand = null;

        // 0xff covers all eight bits, so this guard passes whenever anything at all is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is bit 0 (title), bit 6 (model) or bit 7 (full refresh); e.g. dirtyFlags 0x04
            // from a time change fails this test and tvTitle is left as it is.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsMeetingTitle
                        itemModelObsMeetingTitle = itemModel.obsMeetingTitle;
                    }
                    // Points slot 0's listener at the current title field, or at null when there
                    // is no model, so later set() calls on that field arrive in onFieldChange as
                    // slot 0.
                    updateRegistration(0, itemModelObsMeetingTitle);


                    if (itemModelObsMeetingTitle != null) {
                        // read itemModel.obsMeetingTitle.get()
                        itemModelObsMeetingTitleGet = itemModelObsMeetingTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsMeetingStateColor
                        itemModelObsMeetingStateColor = itemModel.obsMeetingStateColor;
                    }
                    updateRegistration(1, itemModelObsMeetingStateColor);


                    if (itemModelObsMeetingStateColor != null) {
                        // read itemModel.obsMeetingStateColor.get()
                        itemModelObsMeetingStateColorGet = ViewDataBinding.safeUnbox(itemModelObsMeetingStateColor.get());
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsMeetingTime
                        itemModelObsMeetingTime = itemModel.obsMeetingTime;
                    }
                    updateRegistration(2, itemModelObsMeetingTime);


                    if (itemModelObsMeetingTime != null) {
                        // read itemModel.obsMeetingTime.get()
                        itemModelObsMeetingTimeGet = itemModelObsMeetingTime.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsMeetingEnterBoolean
                        itemModelObsMeetingEnterBoolean = itemModel.obsMeetingEnterBoolean;
                    }
                    updateRegistration(3, itemModelObsMeetingEnterBoolean);


                    if (itemModelObsMeetingEnterBoolean != null) {
                        // read itemModel.obsMeetingEnterBoolean.get()
                        itemModelObsMeetingEnterBooleanGet = ViewDataBinding.safeUnbox(itemModelObsMeetingEnterBoolean.get());
                    }
            }
            // The two commands are plain fields with no listener, so they are re-read only when
            // the model is replaced or everything is invalidated; assigning new commands inside a
            // live model does not reach the views.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.clickAddMeeting
                        clickAddMeeting = itemModel.clickAddMeeting;
                        // read itemModel.onToViewMeetingsCommand
                        onToViewMeetingsCommand = itemModel.onToViewMeetingsCommand;
                    }
            }
            // 0xd0 is bit 4 (number), bit 6 or bit 7.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsMeetingNumber
                        itemModelObsMeetingNumber = itemModel.obsMeetingNumber;
                    }
                    updateRegistration(4, itemModelObsMeetingNumber);


                    if (itemModelObsMeetingNumber != null) {
                        // read itemModel.obsMeetingNumber.get()
                        itemModelObsMeetingNumberGet = itemModelObsMeetingNumber.get();
                    }
            }
            // 0xe0 is bit 5 (state), bit 6 or bit 7.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsMeetingState
                        itemModelObsMeetingState = itemModel.obsMeetingState;
                    }
                    updateRegistration(5, itemModelObsMeetingState);


                    if (itemModelObsMeetingState != null) {
                        // read itemModel.obsMeetingState.get()
                        itemModelObsMeetingStateGet = itemModelObsMeetingState.get();
                    }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // meetingLayout gets the view-meetings command and tvInviteEnter the add-meeting
            // command; with a null model both receive null.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.meetingLayout, onToViewMeetingsCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvInviteEnter, clickAddMeeting, false, null, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Visibility follows the enter flag, which is false when there is no model or its
            // value is null.
            CommonBindAdapter.bindJustVisible(this.tvInviteEnter, itemModelObsMeetingEnterBooleanGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, itemModelObsMeetingNumberGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, itemModelObsMeetingStateGet);
        }
        // tvState's text and color hang on separate bits, so a color-only change (bit 1, mask
        // 0xc2) recolors it without resetting its text.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.tvState.setTextColor(itemModelObsMeetingStateColorGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemModelObsMeetingTimeGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemModelObsMeetingTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.obsMeetingTitle
        flag 1 (0x2L): itemModel.obsMeetingStateColor
        flag 2 (0x4L): itemModel.obsMeetingTime
        flag 3 (0x8L): itemModel.obsMeetingEnterBoolean
        flag 4 (0x10L): itemModel.obsMeetingNumber
        flag 5 (0x20L): itemModel.obsMeetingState
        flag 6 (0x40L): itemModel
        flag 7 (0x80L): null
    flag mapping end*/
}

/*
 * Keeps a layout of 25 views in step with a CommandRoomMobileInterViewInfoViewModel: a title bar,
 * text rows, section visibility and a bold/icon style on one row follow sixteen ObservableField
 * values plus four plain fields of the view model's InterItemEntity. Change tracking runs through
 * the bit set mDirtyFlags, whose bit meanings are listed in the flag mapping at the end. Setting
 * the view model, calling invalidateAll or having a registered observable fire sets bits and
 * schedules executeBindings. executeBindings snapshots and clears the bits, rereads only the
 * values whose masks match, re-registers listeners and pushes the values through static adapters
 * of AppTitleBar, AppMainTitleBar and CommonBindAdapter.
 */
package com.gt.command_room_mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.entites.InterItemEntity;
import com.gt.command_room_mobile.interview.viewmodel.CommandRoomMobileInterViewInfoViewModel;
import com.gt.library.widget.view.AppMainTitleBar;
import com.gt.library.widget.view.AppTitleBar;

/**
 * Adds to the base binding the seven views that binding expressions update but that the base class
 * exposes no field for, and it owns the dirty-bit bookkeeping. Every read and write of mDirtyFlags
 * is done while synchronized on this instance.
 */
public class ActivityInterviewInfoBindingImpl extends ActivityInterviewInfoBinding {

    /**
     * Null tells mapBindings that the layout contains no included layouts to bind as child
     * bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lets mapBindings find views by view ID rather than by binding tag, and places them in slots
     * 17 to 24 of the bindings array. For example, the view with ID tv_cyry lands in slot 17 and
     * is handed to the base constructor from there.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cyry, 17);
        sViewsWithIds.put(R.id.tv_yysj, 18);
        sViewsWithIds.put(R.id.tv_hjsc, 19);
        sViewsWithIds.put(R.id.tv_hj, 20);
        sViewsWithIds.put(R.id.tv_hjzy, 21);
        sViewsWithIds.put(R.id.tv_starttime, 22);
        sViewsWithIds.put(R.id.tv_endtime, 23);
        sViewsWithIds.put(R.id.tv_status, 24);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Receives the title text, title colour, right-hand text with its colour and visibility, and
     * the click listener, all from the view model.
     */
    @NonNull
    private final AppTitleBar mboundView1;
    /**
     * Shown or hidden together with mboundView12, both driven by obsShowStartTime (bit 12).
     */
    @NonNull
    private final ConstraintLayout mboundView10;
    @NonNull
    private final View mboundView12;
    /**
     * Shown or hidden together with mboundView15, both driven by obsShowEndTime (bit 5).
     */
    @NonNull
    private final ConstraintLayout mboundView13;
    @NonNull
    private final View mboundView15;
    /**
     * Visible when obsShowMorePerson is true, which is the opposite of tvCyryValue's visibility.
     */
    @NonNull
    private final ConstraintLayout mboundView3;

    /**
     * Entry point used when inflating. mapBindings walks the view tree under root and returns an
     * array of 25 views, sized to fit the highest slot index, 24.
     */
    public ActivityInterviewInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The order and casts of the views passed to super must match the base class constructor's
     * parameters. The 16 is the number of observable slots, and it must cover every slot index
     * used by updateRegistration and onFieldChange (0 to 15).
     */
    private ActivityInterviewInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (TextView) bindings[17]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[23]
            , (TextView) bindings[14]
            , (TextView) bindings[20]
            , (TextView) bindings[8]
            , (TextView) bindings[19]
            , (TextView) bindings[7]
            , (TextView) bindings[21]
            , (TextView) bindings[9]
            , (TextView) bindings[22]
            , (TextView) bindings[11]
            , (TextView) bindings[24]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[6]
            );
        // Each cast must match the actual view type at that slot in the layout, or construction
        // fails with ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the tag is free once
        // binding is set up. The same is done for every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppTitleBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCyryMoreImpotantValue.setTag(null);
        this.tvCyryMoreValue.setTag(null);
        this.tvCyryValue.setTag(null);
        this.tvEndtimeValue.setTag(null);
        this.tvHjValue.setTag(null);
        this.tvHjscValue.setTag(null);
        this.tvHjzyValue.setTag(null);
        this.tvStarttimeValue.setTag(null);
        this.tvStatusValue.setTag(null);
        this.tvYysjValue.setTag(null);
        // Stores this binding on the root view so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first full bind. Until executeBindings runs, the views still show what the
        // layout inflated.
        invalidateAll();
    }

    /**
     * Forces every value to be reread on the next pass. Bit 17 is enough because every per-value
     * mask in executeBindings includes 0x30000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any earlier value, including the all-ones
                // initial value of the field, is replaced by the single bit 17.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is still waiting for executeBindings to consume it.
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
     * Generic setter used by the data binding library. Only BR.viewModelInterViewInfo is accepted,
     * and any other id returns false without touching state. A value of another type fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModelInterViewInfo == variableId) {
            setViewModelInterViewInfo((CommandRoomMobileInterViewInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelInterViewInfo(@Nullable CommandRoomMobileInterViewInfoViewModel ViewModelInterViewInfo) {
        // Setting a new view model sets bit 16. For example, 0x10000 & 0x30001 is nonzero, so the
        // end time is reread, and the same holds for every block. Each updateRegistration call
        // then moves its listener from the old model's field to the new model's field.
        this.mViewModelInterViewInfo = ViewModelInterViewInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Notifies callbacks registered on this binding, which is itself observable, that the
        // variable changed. The next line then schedules the rebind.
        notifyPropertyChanged(BR.viewModelInterViewInfo);
        super.requestRebind();
    }

    /**
     * Called by the library when an observable registered through updateRegistration fires.
     * localFieldId is the slot index used at registration, so each case casts to the type stored
     * in that slot. A slot that is not listed returns false, and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInterViewInfoObsEndTime((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelInterViewInfoObsTitleBarColor((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelInterViewInfoObsShowTitleRightText((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelInterViewInfoObsOnTitleBarclick((ObservableField<AppTitleBar.OnTitleBarButtonClickListener>) object, fieldId);
            case 4 :
                return onChangeViewModelInterViewInfoObsStartTime((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelInterViewInfoObsShowEndTime((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelInterViewInfoObsTitleBarRightTextColor((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelInterViewInfoObsTitleRight((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelInterViewInfoObsStatus((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelInterViewInfoObsMorePerson((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelInterViewInfoObsShowMorePerson((ObservableField<Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelInterViewInfoObsOnePersonImportant((ObservableField<Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelInterViewInfoObsShowStartTime((ObservableField<Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelInterViewInfoObsMoreImportantPerson((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeViewModelInterViewInfoObsOnePerson((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeViewModelInterViewInfoObsTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports a whole-value change with BR._all, and only that case sets this
     * field's dirty bit and returns true, which makes the library schedule a rebind. Any other
     * fieldId is ignored. The same pattern repeats for all sixteen handlers below.
     */
    private boolean onChangeViewModelInterViewInfoObsEndTime(ObservableField<String> ViewModelInterViewInfoObsEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInterViewInfoObsTitleBarColor(ObservableField<Integer> ViewModelInterViewInfoObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInterViewInfoObsShowTitleRightText(ObservableField<Boolean> ViewModelInterViewInfoObsShowTitleRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInterViewInfoObsOnTitleBarclick(ObservableField<AppTitleBar.OnTitleBarButtonClickListener> ViewModelInterViewInfoObsOnTitleBarclick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInterViewInfoObsStartTime(ObservableField<String> ViewModelInterViewInfoObsStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInterViewInfoObsShowEndTime(ObservableField<Boolean> ViewModelInterViewInfoObsShowEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInterViewInfoObsTitleBarRightTextColor(ObservableField<Integer> ViewModelInterViewInfoObsTitleBarRightTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInterViewInfoObsTitleRight(ObservableField<String> ViewModelInterViewInfoObsTitleRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInterViewInfoObsStatus(ObservableField<String> ViewModelInterViewInfoObsStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInterViewInfoObsMorePerson(ObservableField<String> ViewModelInterViewInfoObsMorePerson, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInterViewInfoObsShowMorePerson(ObservableField<Boolean> ViewModelInterViewInfoObsShowMorePerson, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bit for a slot is 1 shifted left by the slot number. For example, slot 11 gives 0x800,
     * and that matches the 0x30800 mask that rereads obsOnePersonImportant.
     */
    private boolean onChangeViewModelInterViewInfoObsOnePersonImportant(ObservableField<Boolean> ViewModelInterViewInfoObsOnePersonImportant, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInterViewInfoObsShowStartTime(ObservableField<Boolean> ViewModelInterViewInfoObsShowStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInterViewInfoObsMoreImportantPerson(ObservableField<String> ViewModelInterViewInfoObsMoreImportantPerson, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInterViewInfoObsOnePerson(ObservableField<String> ViewModelInterViewInfoObsOnePerson, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInterViewInfoObsTitle(ObservableField<String> ViewModelInterViewInfoObsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the thread the library schedules rebinds on and applies only the changes recorded
     * since the last pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock. A change that arrives during
        // binding then sets fresh bits and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value keeps this default (null, 0 or false) when its read block is skipped. Its
        // apply step below uses the same mask, so a skipped default is never written to a view.
        String viewModelInterViewInfoObsEndTimeGet = null;
        int viewModelInterViewInfoObsTitleBarColorGet = 0;
        boolean viewModelInterViewInfoObsShowTitleRightTextGet = false;
        AppTitleBar.OnTitleBarButtonClickListener viewModelInterViewInfoObsOnTitleBarclickGet = null;
        String viewModelInterViewInfoObsStartTimeGet = null;
        boolean viewModelInterViewInfoObsShowEndTimeGet = false;
        int viewModelInterViewInfoObsTitleBarRightTextColorGet = 0;
        String viewModelInterViewInfoObsTitleRightGet = null;
        String viewModelInterViewInfoObsStatusGet = null;
        String viewModelInterViewInfoObsMorePersonGet = null;
        boolean viewModelInterViewInfoObsShowMorePersonGet = false;
        boolean viewModelInterViewInfoObsShowMorePersonGet1 = false;
        boolean viewModelInterViewInfoObsOnePersonImportantGet = false;
        boolean viewModelInterViewInfoObsShowStartTimeGet = false;
        String viewModelInterViewInfoObsMoreImportantPersonText = null;
        String viewModelInterViewInfoObsOnePersonGet = null;
        String viewModelInterViewInfoObsTitleGet = null;
        String interItemEntityCycleTime = null;
        String interItemEntityAppointmentStartTime = null;
        String interItemEntityType = null;
        String interItemEntityMatter = null;
        int moreImportantPersonDrawable = 0;
        int onePersonDrawableLeft = 0;

        // Read once into a local, so every block in this pass works on the same view model even if
        // the setter runs at the same time.
        CommandRoomMobileInterViewInfoViewModel viewModel = mViewModelInterViewInfo;
        // 0x32000 is bits 13, 16 and 17. Whenever the text with the leading space is rebuilt, the
        // vip icon id goes with it into bindTextSpannable.
        if ((dirtyFlags & 0x32000L) != 0) {
            moreImportantPersonDrawable = R.mipmap.icon_command_room_vip;
        }

        // 0x3ffff covers bits 0 to 17, which are the only bits ever stored in mDirtyFlags. Bits 18
        // and 19 are set only on the local copy further down.
        if ((dirtyFlags & 0x3ffffL) != 0) {

                // Every read block pairs its own bit with 0x30000. A new view model (bit 16) or
                // invalidateAll (bit 17) therefore rereads it, while a change to another field
                // does not. For example, a change to obsStartTime gives 0x10, and 0x10 & 0x30001
                // is 0.
                if ((dirtyFlags & 0x30001L) != 0) {
                    ObservableField<String> viewModelInterViewInfoObsEndTime = null;
                    if (viewModel != null) {
                        viewModelInterViewInfoObsEndTime = viewModel.obsEndTime;
                    }
                    // Registration happens even when the field is null, which drops any listener
                    // held in slot 0. Registering before reading means a later set on this field
                    // calls onFieldChange with slot 0.
                    updateRegistration(0, viewModelInterViewInfoObsEndTime);
                    if (viewModelInterViewInfoObsEndTime != null) {
                        // read viewModelInterViewInfo.obsEndTime.get()
                        viewModelInterViewInfoObsEndTimeGet = viewModelInterViewInfoObsEndTime.get();
                    }
                }
                if ((dirtyFlags & 0x30002L) != 0) {
                    ObservableField<Integer> viewModelInterViewInfoObsTitleBarColor = null;
                    if (viewModel != null) {
                        viewModelInterViewInfoObsTitleBarColor = viewModel.obsTitleBarColor;
                    }
                    updateRegistration(1, viewModelInterViewInfoObsTitleBarColor);
                    // read safeUnbox(viewModelInterViewInfo.obsTitleBarColor.get())
                    viewModelInterViewInfoObsTitleBarColorGet = ViewDataBinding.safeUnbox(viewModelInterViewInfoObsTitleBarColor != null ? viewModelInterViewInfoObsTitleBarColor.get() : null);
                }
                if ((dirtyFlags & 0x30004L) != 0) {
                    ObservableField<Boolean> viewModelInterViewInfoObsShowTitleRightText = null;
                    if (viewModel != null) {
                        viewModelInterViewInfoObsShowTitleRightText = viewModel.obsShowTitleRightText;
                    }
                    updateRegistration(2, viewModelInterViewInfoObsShowTitleRightText);
                    // read safeUnbox(viewModelInterViewInfo.obsShowTitleRightText.get())
                    viewModelInterViewInfoObsShowTitleRightTextGet = ViewDataBinding.safeUnbox(viewModelInterViewInfoObsShowTitleRightText != null ? viewModelInterViewInfoObsShowTitleRightText.get() : null);
                }
                if ((dirtyFlags & 0x30008L) != 0) {
                    ObservableField<AppTitleBar.OnTitleBarButtonClickListener> viewModelInterViewInfoObsOnTitleBarclick = null;
                    if (viewModel != null) {
                        viewModelInterViewInfoObsOnTitleBarclick = viewModel.obsOnTitleBarclick;
                    }
                    updateRegistration(3, viewModelInterViewInfoObsOnTitleBarclick);
                    if (viewModelInterViewInfoObsOnTitleBarclick != null) {
                        // read viewModelInterViewInfo.obsOnTitleBarclick.get()
                        viewModelInterViewInfoObsOnTitleBarclickGet = viewModelInterViewInfoObsOnTitleBarclick.get();
                    }
                }
                if ((dirtyFlags & 0x30010L) != 0) {
                    ObservableField<String> viewModelInterViewInfoObsStartTime = null;
                    if (viewModel != null) {
                        viewModelInterViewInfoObsStartTime = viewModel.obsStartTime;
                    }
                    updateRegistration(4, viewModelInterViewInfoObsStartTime);
                    if (viewModelInterViewInfoObsStartTime != null) {
                        // read viewModelInterViewInfo.obsStartTime.get()
                        viewModelInterViewInfoObsStartTimeGet = viewModelInterViewInfoObsStartTime.get();
                    }
                }
                if ((dirtyFlags & 0x30020L) != 0) {
                    ObservableField<Boolean> viewModelInterViewInfoObsShowEndTime = null;
                    if (viewModel != null) {
                        viewModelInterViewInfoObsShowEndTime = viewModel.obsShowEndTime;
                    }
                    updateRegistration(5, viewModelInterViewInfoObsShowEndTime);
                    // read safeUnbox(viewModelInterViewInfo.obsShowEndTime.get())
                    viewModelInterViewInfoObsShowEndTimeGet = ViewDataBinding.safeUnbox(viewModelInterViewInfoObsShowEndTime != null ? viewModelInterViewInfoObsShowEndTime.get() : null);
                }
                if ((dirtyFlags & 0x30040L) != 0) {
                    ObservableField<Integer> viewModelInterViewInfoObsTitleBarRightTextColor = null;
                    if (viewModel != null) {
                        viewModelInterViewInfoObsTitleBarRightTextColor = viewModel.obsTitleBarRightTextColor;
                    }
                    updateRegistration(6, viewModelInterViewInfoObsTitleBarRightTextColor);
                    // read safeUnbox(viewModelInterViewInfo.obsTitleBarRightTextColor.get())
                    viewModelInterViewInfoObsTitleBarRightTextColorGet = ViewDataBinding.safeUnbox(viewModelInterViewInfoObsTitleBarRightTextColor != null ? viewModelInterViewInfoObsTitleBarRightTextColor.get() : null);
                }
                if ((dirtyFlags & 0x30080L) != 0) {
                    ObservableField<String> viewModelInterViewInfoObsTitleRight = null;
                    if (viewModel != null) {
                        viewModelInterViewInfoObsTitleRight = viewModel.obsTitleRight;
                    }
                    updateRegistration(7, viewModelInterViewInfoObsTitleRight);
                    if (viewModelInterViewInfoObsTitleRight != null) {
                        // read viewModelInterViewInfo.obsTitleRight.get()
                        viewModelInterViewInfoObsTitleRightGet = viewModelInterViewInfoObsTitleRight.get();
                    }
                }
                if ((dirtyFlags & 0x30100L) != 0) {
                    ObservableField<String> viewModelInterViewInfoObsStatus = null;
                    if (viewModel != null) {
                        viewModelInterViewInfoObsStatus = viewModel.obsStatus;
                    }
                    updateRegistration(8, viewModelInterViewInfoObsStatus);
                    if (viewModelInterViewInfoObsStatus != null) {
                        // read viewModelInterViewInfo.obsStatus.get()
                        viewModelInterViewInfoObsStatusGet = viewModelInterViewInfoObsStatus.get();
                    }
                }
                if ((dirtyFlags & 0x30200L) != 0) {
                    ObservableField<String> viewModelInterViewInfoObsMorePerson = null;
                    if (viewModel != null) {
                        viewModelInterViewInfoObsMorePerson = viewModel.obsMorePerson;
                    }
                    updateRegistration(9, viewModelInterViewInfoObsMorePerson);
                    if (viewModelInterViewInfoObsMorePerson != null) {
                        // read viewModelInterViewInfo.obsMorePerson.get()
                        viewModelInterViewInfoObsMorePersonGet = viewModelInterViewInfoObsMorePerson.get();
                    }
                }
                // InterItemEntity's fields are plain fields, not observables. They are reread only
                // when the view model is replaced or everything is invalidated, so changing them
                // in place does not update the four text views.
                if ((dirtyFlags & 0x30000L) != 0) {
                    InterItemEntity viewModelInterViewInfoInterItemEntity = null;
                    if (viewModel != null) {
                        // read viewModelInterViewInfo.interItemEntity
                        viewModelInterViewInfoInterItemEntity = viewModel.interItemEntity;
                    }
                    // With no entity, all four strings stay null and are passed as null to their
                    // text views.
                    if (viewModelInterViewInfoInterItemEntity != null) {
                        interItemEntityCycleTime = viewModelInterViewInfoInterItemEntity.cycleTime;
                        interItemEntityAppointmentStartTime = viewModelInterViewInfoInterItemEntity.appointmentStartTime;
                        interItemEntityType = viewModelInterViewInfoInterItemEntity.type;
                        interItemEntityMatter = viewModelInterViewInfoInterItemEntity.matter;
                    }
                }
                // Both the value and its negation are kept: mboundView3 is shown when
                // obsShowMorePerson is true, and tvCyryValue is shown when it is false. A null
                // value unboxes to false, which shows tvCyryValue.
                if ((dirtyFlags & 0x30400L) != 0) {
                    ObservableField<Boolean> viewModelInterViewInfoObsShowMorePerson = null;
                    if (viewModel != null) {
                        viewModelInterViewInfoObsShowMorePerson = viewModel.obsShowMorePerson;
                    }
                    updateRegistration(10, viewModelInterViewInfoObsShowMorePerson);
                    // read safeUnbox(viewModelInterViewInfo.obsShowMorePerson.get())
                    viewModelInterViewInfoObsShowMorePersonGet = ViewDataBinding.safeUnbox(viewModelInterViewInfoObsShowMorePerson != null ? viewModelInterViewInfoObsShowMorePerson.get() : null);
                    // read !safeUnbox(viewModelInterViewInfo.obsShowMorePerson.get())
                    viewModelInterViewInfoObsShowMorePersonGet1 = !viewModelInterViewInfoObsShowMorePersonGet;
                }
                // Besides reading the flag, this block records its outcome in bit 19 (true) or bit
                // 18 (false) of the local dirtyFlags, so the icon choice below can test it.
                if ((dirtyFlags & 0x30800L) != 0) {
                    ObservableField<Boolean> viewModelInterViewInfoObsOnePersonImportant = null;
                    if (viewModel != null) {
                        viewModelInterViewInfoObsOnePersonImportant = viewModel.obsOnePersonImportant;
                    }
                    updateRegistration(11, viewModelInterViewInfoObsOnePersonImportant);
                    // read safeUnbox(viewModelInterViewInfo.obsOnePersonImportant.get())
                    viewModelInterViewInfoObsOnePersonImportantGet = ViewDataBinding.safeUnbox(viewModelInterViewInfoObsOnePersonImportant != null ? viewModelInterViewInfoObsOnePersonImportant.get() : null);

                    // remember which branch of the important-person condition applies
                    if (viewModelInterViewInfoObsOnePersonImportantGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x31000L) != 0) {
                    ObservableField<Boolean> viewModelInterViewInfoObsShowStartTime = null;
                    if (viewModel != null) {
                        viewModelInterViewInfoObsShowStartTime = viewModel.obsShowStartTime;
                    }
                    updateRegistration(12, viewModelInterViewInfoObsShowStartTime);
                    // read safeUnbox(viewModelInterViewInfo.obsShowStartTime.get())
                    viewModelInterViewInfoObsShowStartTimeGet = ViewDataBinding.safeUnbox(viewModelInterViewInfoObsShowStartTime != null ? viewModelInterViewInfoObsShowStartTime.get() : null);
                }
                if ((dirtyFlags & 0x32000L) != 0) {
                    ObservableField<String> viewModelInterViewInfoObsMoreImportantPerson = null;
                    if (viewModel != null) {
                        viewModelInterViewInfoObsMoreImportantPerson = viewModel.obsMoreImportantPerson;
                    }
                    updateRegistration(13, viewModelInterViewInfoObsMoreImportantPerson);
                    // read " " + viewModelInterViewInfo.obsMoreImportantPerson.get()
                    viewModelInterViewInfoObsMoreImportantPersonText = " " + (viewModelInterViewInfoObsMoreImportantPerson != null ? viewModelInterViewInfoObsMoreImportantPerson.get() : null);
                }
                if ((dirtyFlags & 0x34000L) != 0) {
                    ObservableField<String> viewModelInterViewInfoObsOnePerson = null;
                    if (viewModel != null) {
                        viewModelInterViewInfoObsOnePerson = viewModel.obsOnePerson;
                    }
                    updateRegistration(14, viewModelInterViewInfoObsOnePerson);
                    if (viewModelInterViewInfoObsOnePerson != null) {
                        // read viewModelInterViewInfo.obsOnePerson.get()
                        viewModelInterViewInfoObsOnePersonGet = viewModelInterViewInfoObsOnePerson.get();
                    }
                }
                if ((dirtyFlags & 0x38000L) != 0) {
                    ObservableField<String> viewModelInterViewInfoObsTitle = null;
                    if (viewModel != null) {
                        viewModelInterViewInfoObsTitle = viewModel.obsTitle;
                    }
                    updateRegistration(15, viewModelInterViewInfoObsTitle);
                    if (viewModelInterViewInfoObsTitle != null) {
                        // read viewModelInterViewInfo.obsTitle.get()
                        viewModelInterViewInfoObsTitleGet = viewModelInterViewInfoObsTitle.get();
                    }
                }
        }

        // Bit 19 makes sure the icon id is present when only the important flag changed. For
        // example, with just 0x800 dirty, 0x800 & 0x32000 is 0 and the earlier assignment is
        // skipped, but bit 19 sets the id here.
        if ((dirtyFlags & 0x80000L) != 0) {
                moreImportantPersonDrawable = R.mipmap.icon_command_room_vip;
        }
        // With obsOnePersonImportant true, the left drawable is the vip icon id. With false or
        // null it is -1, which is handed as is to bindTextLeftDrawable.
        if ((dirtyFlags & 0x30800L) != 0) {
                // important person ? vip icon : no icon
                onePersonDrawableLeft = viewModelInterViewInfoObsOnePersonImportantGet ? moreImportantPersonDrawable : -1;
        }

        // The title bar updates below reuse the masks of their read blocks, so each adapter runs
        // only when its own value or the view model changed.
        if ((dirtyFlags & 0x30002L) != 0) {
            AppMainTitleBar.bindAppbarTitleColorID(this.mboundView1, viewModelInterViewInfoObsTitleBarColorGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            AppTitleBar.bindAppbarRightTextColorForInt(this.mboundView1, viewModelInterViewInfoObsTitleBarRightTextColorGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            AppTitleBar.bindAppbarRightText(this.mboundView1, viewModelInterViewInfoObsTitleRightGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            AppTitleBar.bindAppbarRightVisible(this.mboundView1, viewModelInterViewInfoObsShowTitleRightTextGet);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            AppTitleBar.bindAppbarTitle(this.mboundView1, viewModelInterViewInfoObsTitleGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            AppTitleBar.bindAppbarTitleListener(this.mboundView1, viewModelInterViewInfoObsOnTitleBarclickGet);
        }
        // Both views share one visibility value, so they appear and disappear together.
        if ((dirtyFlags & 0x31000L) != 0) {
            CommonBindAdapter.bindJustVisible(this.mboundView10, viewModelInterViewInfoObsShowStartTimeGet);
            CommonBindAdapter.bindJustVisible(this.mboundView12, viewModelInterViewInfoObsShowStartTimeGet);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            CommonBindAdapter.bindJustVisible(this.mboundView13, viewModelInterViewInfoObsShowEndTimeGet);
            CommonBindAdapter.bindJustVisible(this.mboundView15, viewModelInterViewInfoObsShowEndTimeGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            CommonBindAdapter.bindJustVisible(this.mboundView3, viewModelInterViewInfoObsShowMorePersonGet);
            // tvCyryValue gets the negated value, so it and mboundView3 are never shown at the
            // same time.
            CommonBindAdapter.bindJustVisible(this.tvCyryValue, viewModelInterViewInfoObsShowMorePersonGet1);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            // Receives the text with the leading space and the vip icon id together, and both were
            // computed under the same 0x32000 mask.
            CommonBindAdapter.bindTextSpannable(this.tvCyryMoreImpotantValue, viewModelInterViewInfoObsMoreImportantPersonText, moreImportantPersonDrawable);
        }
        // tvCyryMoreValue gets the raw obsMorePerson text through bindDataJustVisible, with no
        // prefix added.
        if ((dirtyFlags & 0x30200L) != 0) {
            CommonBindAdapter.bindDataJustVisible(this.tvCyryMoreValue, viewModelInterViewInfoObsMorePersonGet);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            // tvCyryValue is also updated from three other bits: visibility (bit 10), bold style
            // and left drawable (bit 11). A change to obsOnePerson (bit 14) touches only its text.
            CommonBindAdapter.onBindData(this.tvCyryValue, viewModelInterViewInfoObsOnePersonGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            // The bold style and the left drawable come from the same flag, so they are set
            // together. Only the left slot is given a drawable, and the other two arguments are 0.
            CommonBindAdapter.bindTextIsStyleBold(this.tvCyryValue, viewModelInterViewInfoObsOnePersonImportantGet);
            CommonBindAdapter.bindTextLeftDrawable(this.tvCyryValue, onePersonDrawableLeft, 0, 0);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            CommonBindAdapter.onBindData(this.tvEndtimeValue, viewModelInterViewInfoObsEndTimeGet);
        }
        // The four entity fields go to four separate text views, and all of them refresh together
        // because they share the 0x30000 mask.
        if ((dirtyFlags & 0x30000L) != 0) {
            CommonBindAdapter.onBindData(this.tvHjValue, interItemEntityType);
            CommonBindAdapter.onBindData(this.tvHjscValue, interItemEntityCycleTime);
            CommonBindAdapter.onBindData(this.tvHjzyValue, interItemEntityMatter);
            CommonBindAdapter.onBindData(this.tvYysjValue, interItemEntityAppointmentStartTime);
        }
        // The start and end time texts are refreshed independently, by bits 4 and 0.
        if ((dirtyFlags & 0x30010L) != 0) {
            CommonBindAdapter.onBindData(this.tvStarttimeValue, viewModelInterViewInfoObsStartTimeGet);
        }
        // obsStatus is rebound to tvStatusValue on its own bit 8, or when the view model is set or
        // everything is invalidated.
        if ((dirtyFlags & 0x30100L) != 0) {
            CommonBindAdapter.onBindData(this.tvStatusValue, viewModelInterViewInfoObsStatusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelInterViewInfo.obsEndTime
        flag 1 (0x2L): viewModelInterViewInfo.obsTitleBarColor
        flag 2 (0x4L): viewModelInterViewInfo.obsShowTitleRightText
        flag 3 (0x8L): viewModelInterViewInfo.obsOnTitleBarclick
        flag 4 (0x10L): viewModelInterViewInfo.obsStartTime
        flag 5 (0x20L): viewModelInterViewInfo.obsShowEndTime
        flag 6 (0x40L): viewModelInterViewInfo.obsTitleBarRightTextColor
        flag 7 (0x80L): viewModelInterViewInfo.obsTitleRight
        flag 8 (0x100L): viewModelInterViewInfo.obsStatus
        flag 9 (0x200L): viewModelInterViewInfo.obsMorePerson
        flag 10 (0x400L): viewModelInterViewInfo.obsShowMorePerson
        flag 11 (0x800L): viewModelInterViewInfo.obsOnePersonImportant
        flag 12 (0x1000L): viewModelInterViewInfo.obsShowStartTime
        flag 13 (0x2000L): viewModelInterViewInfo.obsMoreImportantPerson
        flag 14 (0x4000L): viewModelInterViewInfo.obsOnePerson
        flag 15 (0x8000L): viewModelInterViewInfo.obsTitle
        flag 16 (0x10000L): viewModelInterViewInfo
        flag 17 (0x20000L): null
        flag 18 (0x40000L): obsOnePersonImportant is false
        flag 19 (0x80000L): obsOnePersonImportant is true
    flag mapping end*/
}

/*
 * Binds the views of an interview-creation screen to one
 * CommandRoomMobileCreateInterViewViewModel. The bound values are the title bar's text, colours
 * and listener, the date, time, type, duration and summary text, click commands on several rows,
 * and a RecyclerView fed from a merged observable list. Changes are tracked in a 16-bit dirty
 * mask: each of the view model's fourteen observables owns one low bit (0x1 to 0x2000), a new view
 * model sets 0x4000 and a full invalidation sets 0x8000. Observers and setters only set bits under
 * the object's lock and request a rebind; executeBindings later takes and clears the mask,
 * re-reads only the dirty sources, moves their observers and pushes the values into the views. The
 * summary text is two-way: edits in tvSummary flow back into obsMatter through an inverse listener
 * that is attached only on a full rebind.
 */
package com.gt.command_room_mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;

/**
 * Keeps the views that have binding expressions but no id, tracks which view-model values are
 * stale and applies them. The views with ids go to the superclass together with the count of
 * fourteen observable slots.
 */
public class ActivityCreateInterviewBindingImpl extends ActivityCreateInterviewBinding  {

    /**
     * The layout includes no other binding layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that carry an id but no
        // expression. Slots 13 to 18 hold five ImageViews and one plain View, and all six are
        // handed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_time, 13);
        sViewsWithIds.put(R.id.v_line, 14);
        sViewsWithIds.put(R.id.iv_duration, 15);
        sViewsWithIds.put(R.id.iv_type, 16);
        sViewsWithIds.put(R.id.iv_participants, 17);
        sViewsWithIds.put(R.id.iv_summary, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views found only by their layout tag are kept as fields named by slot: 0 is the root
     * LinearLayout, 1 the title bar, 2, 5, 7 and 11 the clickable rows, and 10 the RecyclerView.
     */
    @NonNull
    private final com.gt.library.widget.view.AppTitleBar mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView10;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvSummaryandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in tvSummary once executeBindings has installed the watcher. It
        // copies the current text into the view model's obsMatter, the reverse direction of the
        // obsMatter-to-tvSummary binding.
        @Override
        public void onChange() {
            // Inverse of viewModelCreateInterview.obsMatter.get()
            //         is viewModelCreateInterview.obsMatter.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvSummary);
            // localize variables for thread safety
            // viewModelCreateInterview
            com.gt.command_room_mobile.interview.viewmodel.CommandRoomMobileCreateInterViewViewModel viewModelCreateInterview = mViewModelCreateInterview;
            // viewModelCreateInterview.obsMatter
            androidx.databinding.ObservableField<java.lang.String> viewModelCreateInterviewObsMatter = null;
            // viewModelCreateInterview != null
            boolean viewModelCreateInterviewJavaLangObjectNull = false;
            // viewModelCreateInterview.obsMatter != null
            boolean viewModelCreateInterviewObsMatterJavaLangObjectNull = false;



            // If no view model is bound yet, or its obsMatter field is null, the typed text is
            // kept only in the view and is not stored anywhere.
            viewModelCreateInterviewJavaLangObjectNull = (viewModelCreateInterview) != (null);
            if (viewModelCreateInterviewJavaLangObjectNull) {




                viewModelCreateInterviewObsMatter = viewModelCreateInterview.obsMatter;

                viewModelCreateInterviewObsMatterJavaLangObjectNull = (viewModelCreateInterviewObsMatter) != (null);
                if (viewModelCreateInterviewObsMatterJavaLangObjectNull) {

                    // Setting obsMatter notifies its observer, which marks bit 0x100 and schedules
                    // a rebind that sets the same text on tvSummary.
                    // TextViewBindingAdapter.setText returns early when the contents are
                    // unchanged, so the edit does not bounce back into the view.
                    viewModelCreateInterviewObsMatter.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 19-slot array (indices 0 to 18). It places
     * tagged views by their tag number and id-only views through the sViewsWithIds table.
     */
    public ActivityCreateInterviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the id-bearing views to the superclass and keeps the rest. Every cast must match the
     * layout's view types, or construction fails with a ClassCastException.
     */
    private ActivityCreateInterviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots the base class reserves, matching localFieldId 0 to
        // 13 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 14
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[14]
            );
        // Each setTag(null) removes the marker tag the layout used to locate the view, so getTag()
        // on these views returns null afterwards.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.gt.library.widget.view.AppTitleBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Views stored in superclass fields also have their layout markers cleared.
        this.tvDate.setTag(null);
        this.tvDuration.setTag(null);
        this.tvParticipants.setTag(null);
        this.tvSummary.setTag(null);
        this.tvTime.setTag(null);
        this.tvType.setTag(null);
        // Links the root view back to this binding before the first bind is requested.
        setRootTag(root);
        // The field initializer set every dirty bit; invalidateAll replaces that with 0x8000,
        // which still selects every update block for the first pass.
        invalidateAll();
    }

    /**
     * Marks the whole screen stale. Bit 0x8000 alone runs every block in executeBindings, because
     * each mask there contains it, and it is the only bit that installs the tvSummary text
     * watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: any narrower bits already set are covered
                // by the full rebind.
                mDirtyFlags = 0x8000L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes
        // made in a row can share one pass.
        requestRebind();
    }

    /**
     * Returns true from any change notification or setter until the next executeBindings clears
     * the mask.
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
     * The framework calls this with a BR id. Only the view-model variable is recognised, so any
     * other id returns false and changes nothing. A value of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModelCreateInterview == variableId) {
            setViewModelCreateInterview((com.gt.command_room_mobile.interview.viewmodel.CommandRoomMobileCreateInterViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, which may be null, and marks bit 0x4000. Every update mask
     * includes that bit, so all fields are re-read and every observer moves to the new object's
     * fields. A null view model leaves all views bound to null, false or 0.
     */
    public void setViewModelCreateInterview(@Nullable com.gt.command_room_mobile.interview.viewmodel.CommandRoomMobileCreateInterViewViewModel ViewModelCreateInterview) {
        this.mViewModelCreateInterview = ViewModelCreateInterview;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that the variable changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModelCreateInterview);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered observable to its handler by the slot number given to
     * updateRegistration. Slot n sets bit 1 << n; for example, slot 10 (obsTitleBarColor) sets
     * 0x400. An unknown slot returns false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCreateInterviewObsSelectDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCreateInterviewObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCreateInterviewObsType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCreateInterviewObsSelectTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCreateInterviewObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCreateInterviewObsOnTitleBarclick((androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener>) object, fieldId);
            case 6 :
                return onChangeViewModelCreateInterviewMergeObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<? extends java.lang.Object>) object, fieldId);
            case 7 :
                return onChangeViewModelCreateInterviewObsTitleRight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCreateInterviewObsMatter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCreateInterviewViewCallBackObservableField((androidx.databinding.ObservableField<com.gt.base.binding.command.ViewCallBack>) object, fieldId);
            case 10 :
                return onChangeViewModelCreateInterviewObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelCreateInterviewObsTitleBarRightTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelCreateInterviewObsShowTitleRightText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelCreateInterviewObsDutation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to the all-properties id, which is the id an ObservableField
     * reports when it is set. Any other property id is ignored and returns false, so no rebind is
     * requested.
     */
    private boolean onChangeViewModelCreateInterviewObsSelectDate(androidx.databinding.ObservableField<java.lang.String> ViewModelCreateInterviewObsSelectDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only bindAppbarTitle on the title bar.
     */
    private boolean onChangeViewModelCreateInterviewObsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelCreateInterviewObsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateInterviewObsType(androidx.databinding.ObservableField<java.lang.String> ViewModelCreateInterviewObsType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateInterviewObsSelectTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCreateInterviewObsSelectTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the RecyclerView's visibility after the value is negated in executeBindings.
     */
    private boolean onChangeViewModelCreateInterviewObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCreateInterviewObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateInterviewObsOnTitleBarclick(androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> ViewModelCreateInterviewObsOnTitleBarclick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Change reports for the merged list arrive here. An all-properties report marks bit 0x40,
     * which re-reads the adapter and item binding and calls setAdapter again.
     */
    private boolean onChangeViewModelCreateInterviewMergeObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<? extends java.lang.Object> ViewModelCreateInterviewMergeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateInterviewObsTitleRight(androidx.databinding.ObservableField<java.lang.String> ViewModelCreateInterviewObsTitleRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives only tvSummary.setText. It is also set right after the inverse listener
     * writes typed text back into obsMatter.
     */
    private boolean onChangeViewModelCreateInterviewObsMatter(androidx.databinding.ObservableField<java.lang.String> ViewModelCreateInterviewObsMatter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-reads the ViewCallBack and hands it to the RecyclerView through
     * bindViewCallBack.
     */
    private boolean onChangeViewModelCreateInterviewViewCallBackObservableField(androidx.databinding.ObservableField<com.gt.base.binding.command.ViewCallBack> ViewModelCreateInterviewViewCallBackObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateInterviewObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCreateInterviewObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateInterviewObsTitleBarRightTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCreateInterviewObsTitleBarRightTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * The mask for this field is 0xd000, which is 0xc000 plus its own bit 0x1000.
     */
    private boolean onChangeViewModelCreateInterviewObsShowTitleRightText(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCreateInterviewObsShowTitleRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The mask for this field is 0xe000, which is 0xc000 plus its own bit 0x2000.
     */
    private boolean onChangeViewModelCreateInterviewObsDutation(androidx.databinding.ObservableField<java.lang.String> ViewModelCreateInterviewObsDutation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes. The mask is copied and zeroed under the lock first, so a change
     * that arrives while views are updating sets a fresh bit and gets another pass instead of
     * being lost. Each block runs when its own bit or either of 0x4000 and 0x8000 is set. For
     * example, setting obsType on a bound view model leaves dirtyFlags at 0x4, so only the 0xc004
     * read block and the tvType update run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null, false or 0. When the view model or a field is null, the local
        // keeps that default and the view is bound with it.
        java.lang.String viewModelCreateInterviewObsSelectDateGet = null;
        com.gt.base.binding.command.BindingCommand viewModelCreateInterviewAddParticipant = null;
        com.gt.base.binding.command.BindingCommand viewModelCreateInterviewCheckTypeCommand = null;
        com.gt.base.binding.command.BindingCommand viewModelCreateInterviewCheckTimeCommand = null;
        java.lang.String viewModelCreateInterviewObsTitleGet = null;
        java.lang.String viewModelCreateInterviewObsTypeGet = null;
        java.lang.String viewModelCreateInterviewObsSelectTimeGet = null;
        androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> viewModelCreateInterviewObsOnTitleBarclick = null;
        boolean viewModelCreateInterviewObservableVisibleEmpty = false;
        java.lang.Boolean viewModelCreateInterviewObservableVisibleEmptyGet = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelCreateInterviewMergeObservable = null;
        com.gt.base.binding.command.BindingCommand viewModelCreateInterviewOnAddSummaryCommand = null;
        com.gt.base.adapter.CommonReclerviewAdapter viewModelCreateInterviewAdapter = null;
        java.lang.String viewModelCreateInterviewObsTitleRightGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelCreateInterviewItemBinding = null;
        java.lang.Boolean viewModelCreateInterviewObsShowTitleRightTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCreateInterviewObsShowTitleRightText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreateInterviewObsTitle = null;
        com.gt.base.binding.command.BindingCommand viewModelCreateInterviewOnSelectDateCommand = null;
        com.gt.base.binding.command.ViewCallBack viewModelCreateInterviewViewCallBackObservableFieldGet = null;
        java.lang.String viewModelCreateInterviewObsMatterGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCreateInterviewObservableVisibleEmpty1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCreateInterviewObsTitleBarColor = null;
        java.lang.Integer viewModelCreateInterviewObsTitleBarColorGet = null;
        com.gt.command_room_mobile.interview.viewmodel.CommandRoomMobileCreateInterViewViewModel viewModelCreateInterview = mViewModelCreateInterview;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreateInterviewObsType = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCreateInterviewObsTitleBarRightTextColor = null;
        java.lang.Integer viewModelCreateInterviewObsTitleBarRightTextColorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreateInterviewObsTitleRight = null;
        // These long-named locals hold unboxed primitives: safeUnbox turns a null Boolean into
        // false and a null Integer into 0, so the title bar setters never receive null.
        boolean viewModelCreateInterviewObsShowTitleRightTextGetAndroidDatabindingViewDataBindingSafeUnboxViewModelCreateInterviewObsShowTitleRightTextGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreateInterviewObsMatter = null;
        com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener viewModelCreateInterviewObsOnTitleBarclickGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreateInterviewObsSelectDate = null;
        int viewModelCreateInterviewObsTitleBarRightTextColorGetAndroidDatabindingViewDataBindingSafeUnboxViewModelCreateInterviewObsTitleBarRightTextColorGet = 0;
        java.lang.String viewModelCreateInterviewObsDutationGet = null;
        int viewModelCreateInterviewObsTitleBarColorGetAndroidDatabindingViewDataBindingSafeUnboxViewModelCreateInterviewObsTitleBarColorGet = 0;
        androidx.databinding.ObservableField<com.gt.base.binding.command.ViewCallBack> viewModelCreateInterviewViewCallBackObservableField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreateInterviewObsSelectTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreateInterviewObsDutation = null;

        // 0xffff covers all sixteen bits; if none is set, no value is read at all.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Re-fetches the date field from the view model, moves the slot-0 observer onto it,
            // then reads its current value.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModelCreateInterview != null) {
                        // read viewModelCreateInterview.obsSelectDate
                        viewModelCreateInterviewObsSelectDate = viewModelCreateInterview.obsSelectDate;
                    }
                    // updateRegistration moves the slot's observer to this field, or removes it
                    // when the field is null. Later set calls on the field then reach
                    // onFieldChange with localFieldId 0.
                    updateRegistration(0, viewModelCreateInterviewObsSelectDate);


                    if (viewModelCreateInterviewObsSelectDate != null) {
                        // read viewModelCreateInterview.obsSelectDate.get()
                        viewModelCreateInterviewObsSelectDateGet = viewModelCreateInterviewObsSelectDate.get();
                    }
            }
            // The commands are plain fields, not observables. A command replaced later on the same
            // view model reaches the views only after setViewModelCreateInterview or
            // invalidateAll.
            if ((dirtyFlags & 0xc000L) != 0) {


                if (viewModelCreateInterview != null) {
                    // read viewModelCreateInterview.addParticipant
                    viewModelCreateInterviewAddParticipant = viewModelCreateInterview.addParticipant;
                    // read viewModelCreateInterview.checkTypeCommand
                    viewModelCreateInterviewCheckTypeCommand = viewModelCreateInterview.checkTypeCommand;
                    // read viewModelCreateInterview.checkTimeCommand
                    viewModelCreateInterviewCheckTimeCommand = viewModelCreateInterview.checkTimeCommand;
                    // read viewModelCreateInterview.onAddSummaryCommand
                    viewModelCreateInterviewOnAddSummaryCommand = viewModelCreateInterview.onAddSummaryCommand;
                    // read viewModelCreateInterview.onSelectDateCommand
                    viewModelCreateInterviewOnSelectDateCommand = viewModelCreateInterview.onSelectDateCommand;
                }
            }
            // The adapter and itemBinding are read together with mergeObservable. Any list change
            // (bit 0x40) therefore re-reads all three before setAdapter runs.
            if ((dirtyFlags & 0xc040L) != 0) {


                if (viewModelCreateInterview != null) {
                    // read viewModelCreateInterview.adapter
                    viewModelCreateInterviewAdapter = viewModelCreateInterview.adapter;
                    // read viewModelCreateInterview.itemBinding
                    viewModelCreateInterviewItemBinding = viewModelCreateInterview.itemBinding;
                    // read viewModelCreateInterview.mergeObservable
                    viewModelCreateInterviewMergeObservable = viewModelCreateInterview.mergeObservable;
                }
                // Only the merged list is observed; the adapter and itemBinding fields are not.
                updateRegistration(6, viewModelCreateInterviewMergeObservable);
            }
            // The title block reads the field, observes it in slot 1, then takes its value.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModelCreateInterview != null) {
                        // read viewModelCreateInterview.obsTitle
                        viewModelCreateInterviewObsTitle = viewModelCreateInterview.obsTitle;
                    }
                    updateRegistration(1, viewModelCreateInterviewObsTitle);


                    if (viewModelCreateInterviewObsTitle != null) {
                        // read viewModelCreateInterview.obsTitle.get()
                        viewModelCreateInterviewObsTitleGet = viewModelCreateInterviewObsTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModelCreateInterview != null) {
                        // read viewModelCreateInterview.obsType
                        viewModelCreateInterviewObsType = viewModelCreateInterview.obsType;
                    }
                    updateRegistration(2, viewModelCreateInterviewObsType);


                    if (viewModelCreateInterviewObsType != null) {
                        // read viewModelCreateInterview.obsType.get()
                        viewModelCreateInterviewObsTypeGet = viewModelCreateInterviewObsType.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModelCreateInterview != null) {
                        // read viewModelCreateInterview.obsSelectTime
                        viewModelCreateInterviewObsSelectTime = viewModelCreateInterview.obsSelectTime;
                    }
                    updateRegistration(3, viewModelCreateInterviewObsSelectTime);


                    if (viewModelCreateInterviewObsSelectTime != null) {
                        // read viewModelCreateInterview.obsSelectTime.get()
                        viewModelCreateInterviewObsSelectTimeGet = viewModelCreateInterviewObsSelectTime.get();
                    }
            }
            // observableVisibleEmpty is negated before use: true gives false, false gives true,
            // and a null field or value unboxes to false and so gives true.
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModelCreateInterview != null) {
                        // read viewModelCreateInterview.observableVisibleEmpty
                        viewModelCreateInterviewObservableVisibleEmpty1 = viewModelCreateInterview.observableVisibleEmpty;
                    }
                    updateRegistration(4, viewModelCreateInterviewObservableVisibleEmpty1);


                    if (viewModelCreateInterviewObservableVisibleEmpty1 != null) {
                        // read viewModelCreateInterview.observableVisibleEmpty.get()
                        viewModelCreateInterviewObservableVisibleEmptyGet = viewModelCreateInterviewObservableVisibleEmpty1.get();
                    }


                    // read !ViewModelCreateInterviewObservableVisibleEmptyGet
                    viewModelCreateInterviewObservableVisibleEmpty = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelCreateInterviewObservableVisibleEmptyGet);
            }
            // The listener object is read from its field here and later set on the title bar as a
            // whole.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModelCreateInterview != null) {
                        // read viewModelCreateInterview.obsOnTitleBarclick
                        viewModelCreateInterviewObsOnTitleBarclick = viewModelCreateInterview.obsOnTitleBarclick;
                    }
                    updateRegistration(5, viewModelCreateInterviewObsOnTitleBarclick);


                    if (viewModelCreateInterviewObsOnTitleBarclick != null) {
                        // read viewModelCreateInterview.obsOnTitleBarclick.get()
                        viewModelCreateInterviewObsOnTitleBarclickGet = viewModelCreateInterviewObsOnTitleBarclick.get();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModelCreateInterview != null) {
                        // read viewModelCreateInterview.obsTitleRight
                        viewModelCreateInterviewObsTitleRight = viewModelCreateInterview.obsTitleRight;
                    }
                    updateRegistration(7, viewModelCreateInterviewObsTitleRight);


                    if (viewModelCreateInterviewObsTitleRight != null) {
                        // read viewModelCreateInterview.obsTitleRight.get()
                        viewModelCreateInterviewObsTitleRightGet = viewModelCreateInterviewObsTitleRight.get();
                    }
            }
            // Reads the summary text from obsMatter. This is also the field the inverse listener
            // writes into.
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModelCreateInterview != null) {
                        // read viewModelCreateInterview.obsMatter
                        viewModelCreateInterviewObsMatter = viewModelCreateInterview.obsMatter;
                    }
                    updateRegistration(8, viewModelCreateInterviewObsMatter);


                    if (viewModelCreateInterviewObsMatter != null) {
                        // read viewModelCreateInterview.obsMatter.get()
                        viewModelCreateInterviewObsMatterGet = viewModelCreateInterviewObsMatter.get();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModelCreateInterview != null) {
                        // read viewModelCreateInterview.viewCallBackObservableField
                        viewModelCreateInterviewViewCallBackObservableField = viewModelCreateInterview.viewCallBackObservableField;
                    }
                    updateRegistration(9, viewModelCreateInterviewViewCallBackObservableField);


                    if (viewModelCreateInterviewViewCallBackObservableField != null) {
                        // read viewModelCreateInterview.viewCallBackObservableField.get()
                        viewModelCreateInterviewViewCallBackObservableFieldGet = viewModelCreateInterviewViewCallBackObservableField.get();
                    }
            }
            // A null colour field or value unboxes to 0, and 0 is what bindAppbarTitleColorID then
            // receives.
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModelCreateInterview != null) {
                        // read viewModelCreateInterview.obsTitleBarColor
                        viewModelCreateInterviewObsTitleBarColor = viewModelCreateInterview.obsTitleBarColor;
                    }
                    updateRegistration(10, viewModelCreateInterviewObsTitleBarColor);


                    if (viewModelCreateInterviewObsTitleBarColor != null) {
                        // read viewModelCreateInterview.obsTitleBarColor.get()
                        viewModelCreateInterviewObsTitleBarColorGet = viewModelCreateInterviewObsTitleBarColor.get();
                    }


                    viewModelCreateInterviewObsTitleBarColorGetAndroidDatabindingViewDataBindingSafeUnboxViewModelCreateInterviewObsTitleBarColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCreateInterviewObsTitleBarColorGet);
            }
            // The right-text colour follows the same rule: a missing value reaches the title bar
            // as 0.
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModelCreateInterview != null) {
                        // read viewModelCreateInterview.obsTitleBarRightTextColor
                        viewModelCreateInterviewObsTitleBarRightTextColor = viewModelCreateInterview.obsTitleBarRightTextColor;
                    }
                    updateRegistration(11, viewModelCreateInterviewObsTitleBarRightTextColor);


                    if (viewModelCreateInterviewObsTitleBarRightTextColor != null) {
                        // read viewModelCreateInterview.obsTitleBarRightTextColor.get()
                        viewModelCreateInterviewObsTitleBarRightTextColorGet = viewModelCreateInterviewObsTitleBarRightTextColor.get();
                    }


                    viewModelCreateInterviewObsTitleBarRightTextColorGetAndroidDatabindingViewDataBindingSafeUnboxViewModelCreateInterviewObsTitleBarRightTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCreateInterviewObsTitleBarRightTextColorGet);
            }
            // A null obsShowTitleRightText unboxes to false before it reaches
            // bindAppbarRightVisible.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModelCreateInterview != null) {
                        // read viewModelCreateInterview.obsShowTitleRightText
                        viewModelCreateInterviewObsShowTitleRightText = viewModelCreateInterview.obsShowTitleRightText;
                    }
                    updateRegistration(12, viewModelCreateInterviewObsShowTitleRightText);


                    if (viewModelCreateInterviewObsShowTitleRightText != null) {
                        // read viewModelCreateInterview.obsShowTitleRightText.get()
                        viewModelCreateInterviewObsShowTitleRightTextGet = viewModelCreateInterviewObsShowTitleRightText.get();
                    }


                    viewModelCreateInterviewObsShowTitleRightTextGetAndroidDatabindingViewDataBindingSafeUnboxViewModelCreateInterviewObsShowTitleRightTextGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCreateInterviewObsShowTitleRightTextGet);
            }
            // The duration text is read here and bound to tvDuration below under the same 0xe000
            // mask.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModelCreateInterview != null) {
                        // read viewModelCreateInterview.obsDutation
                        viewModelCreateInterviewObsDutation = viewModelCreateInterview.obsDutation;
                    }
                    updateRegistration(13, viewModelCreateInterviewObsDutation);


                    if (viewModelCreateInterviewObsDutation != null) {
                        // read viewModelCreateInterview.obsDutation.get()
                        viewModelCreateInterviewObsDutationGet = viewModelCreateInterviewObsDutation.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc080L) != 0) {
            // api target 1

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightText(this.mboundView1, viewModelCreateInterviewObsTitleRightGet);
        }
        // The apply phase repeats each read mask, so a view is touched only when its source was
        // just re-read. The setters before and after this one all target the title bar in
        // mboundView1.
        if ((dirtyFlags & 0xc800L) != 0) {
            // api target 1

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightTextColorForInt(this.mboundView1, viewModelCreateInterviewObsTitleBarRightTextColorGetAndroidDatabindingViewDataBindingSafeUnboxViewModelCreateInterviewObsTitleBarRightTextColorGet);
        }
        // Receives the unboxed flag, which is false when the field or its value is null.
        if ((dirtyFlags & 0xd000L) != 0) {
            // api target 1

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightVisible(this.mboundView1, viewModelCreateInterviewObsShowTitleRightTextGetAndroidDatabindingViewDataBindingSafeUnboxViewModelCreateInterviewObsShowTitleRightTextGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // api target 1

            com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.mboundView1, viewModelCreateInterviewObsTitleGet);
        }
        // Receives the unboxed colour even when it is 0 because the field was null.
        if ((dirtyFlags & 0xc400L) != 0) {
            // api target 1

            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.mboundView1, viewModelCreateInterviewObsTitleBarColorGetAndroidDatabindingViewDataBindingSafeUnboxViewModelCreateInterviewObsTitleBarColorGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // api target 1

            com.gt.library.widget.view.AppTitleBar.bindAppbarTitleListener(this.mboundView1, viewModelCreateInterviewObsOnTitleBarclickGet);
        }
        // mboundView10 is the RecyclerView. It receives, in turn, the view callback, the
        // visibility flag and the adapter setup.
        if ((dirtyFlags & 0xc200L) != 0) {
            // api target 1

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindViewCallBack(this.mboundView10, viewModelCreateInterviewViewCallBackObservableFieldGet);
        }
        // Receives the negated observableVisibleEmpty value computed in the read phase.
        if ((dirtyFlags & 0xc010L) != 0) {
            // api target 1

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView10, viewModelCreateInterviewObservableVisibleEmpty);
        }
        // setAdapter gets itemBinding, the merged list and the view model's adapter. Item ids, the
        // view holder factory and the diff config are passed as null.
        if ((dirtyFlags & 0xc040L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView10, viewModelCreateInterviewItemBinding, viewModelCreateInterviewMergeObservable, viewModelCreateInterviewAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        // The summary row mboundView11 and the tvSummary field itself are both given
        // onAddSummaryCommand. The false, null, false arguments are passed the same way for every
        // onClickCommand call here.
        if ((dirtyFlags & 0xc000L) != 0) {
            // api target 1

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelCreateInterviewOnAddSummaryCommand, false, null, false);
            // The three rows get the date, time and type commands, and tvParticipants gets
            // addParticipant.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelCreateInterviewOnSelectDateCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelCreateInterviewCheckTimeCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelCreateInterviewCheckTypeCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvParticipants, viewModelCreateInterviewAddParticipant, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSummary, viewModelCreateInterviewOnAddSummaryCommand, false, null, false);
        }
        // tvDate, tvDuration, tvTime and tvType go through CommonBindAdapter.onBindData. tvSummary
        // instead uses TextViewBindingAdapter.setText, the counterpart of the watcher installed
        // below.
        if ((dirtyFlags & 0xc001L) != 0) {
            // api target 1

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvDate, viewModelCreateInterviewObsSelectDateGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            // api target 1

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvDuration, viewModelCreateInterviewObsDutationGet);
        }
        // Runs after the view model or obsMatter changes, including right after the inverse
        // listener has stored typed text.
        if ((dirtyFlags & 0xc100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSummary, viewModelCreateInterviewObsMatterGet);
        }
        // The watcher is attached only under bit 0x8000, so once per invalidateAll. The listener
        // reads the current view model on each change, so swapping view models needs no new
        // watcher.
        if ((dirtyFlags & 0x8000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSummary, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSummaryandroidTextAttrChanged);
        }
        // The selected time text goes to tvTime whenever obsSelectTime, the view model or the
        // whole binding is dirty.
        if ((dirtyFlags & 0xc008L) != 0) {
            // api target 1

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvTime, viewModelCreateInterviewObsSelectTimeGet);
        }
        // The type text goes to tvType under mask 0xc004, the last update of the pass.
        if ((dirtyFlags & 0xc004L) != 0) {
            // api target 1

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvType, viewModelCreateInterviewObsTypeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}

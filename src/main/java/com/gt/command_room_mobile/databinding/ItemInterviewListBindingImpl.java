/*
 * Binds one interview list item layout to an InterViewItemViewModel, keeping each view's text,
 * visibility, background, left margin and click command in step with the model. Changes arrive two
 * ways: setViewInterItemViewModel swaps the whole model and sets bit 19, while onFieldChange turns
 * a notification from one of 19 registered ObservableFields into its own bit. All bits build up in
 * the shared mDirtyFlags under the object's lock. requestRebind then leads the data binding
 * framework to call executeBindings. That pass snapshots and clears the flags, rereads and
 * re-registers the fields whose bits are set (all of them after a model swap or a full
 * invalidation), and pushes the values to the views.
 */
package com.gt.command_room_mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;

/**
 * Extends ItemInterviewListBinding, which receives the views picked out of the inflated layout;
 * this class adds the lookup tables, the dirty-bit bookkeeping and the code that copies view model
 * values onto those views.
 */
public class ItemInterviewListBindingImpl extends ItemInterviewListBinding {

    /**
     * Null tells mapBindings there are no included layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that have an id but no bound value to their slot in the
     * bindings array, so mapBindings places them after the 17 tagged views in slots 0 to 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Filled once in the static initializer and shared by every instance, since the slot
        // layout is the same for each inflated item.
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.cl_layout and R.id.cl_right go to slots the private constructor casts to
        // ConstraintLayout, and R.id.ll_status and R.id.ll_top to slots cast to LinearLayout, so
        // changing a slot number here without changing the matching cast there would hand a wrong
        // view to the superclass or throw ClassCastException.
        sViewsWithIds.put(R.id.cl_layout, 17);
        sViewsWithIds.put(R.id.ll_top, 18);
        sViewsWithIds.put(R.id.ll_status, 19);
        sViewsWithIds.put(R.id.cl_right, 20);
    }

    /**
     * Builds the binding for an already inflated root: mapBindings walks the view tree into a
     * 21-slot array, 17 tagged views plus the 4 id-only views above, and the private constructor
     * hands that array to the superclass.
     */
    public ItemInterviewListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 must equal the highest slot used, 20, plus one; a smaller array would make the
        // bindings[20] read fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * Takes the filled bindings array; after the superclass stores the views it clears their
     * lookup tags, ties the root to this binding and schedules the first full bind.
     */
    private ItemInterviewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 is the number of observable slots this binding can register, matching the local
        // field ids 0 to 18 used by updateRegistration and onFieldChange. The remaining arguments
        // are bindings array entries cast to their layout types, with bindings[0] being the root
        // ConstraintLayout.
        super(bindingComponent, root, 19
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
        );
        // mapBindings has already used the layout's tags to find these 17 views, so each tag is
        // reset to null once the view is stored.
        this.ivMore.setTag(null);
        this.llArriveOff.setTag(null);
        this.llArriveOn.setTag(null);
        this.llComeinOff.setTag(null);
        this.llComeinOn.setTag(null);
        this.llFinish.setTag(null);
        this.rlCotent.setTag(null);
        this.tvDuration.setTag(null);
        this.tvFirst.setTag(null);
        this.tvImportant.setTag(null);
        this.tvImportantDepartment.setTag(null);
        this.tvImportantPerson.setTag(null);
        this.tvPersonCount.setTag(null);
        this.tvPostponement.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        this.tvUrgent.setTag(null);
        // Stores this binding on the root view so the framework can later find the binding for
        // this item view from the view alone.
        setRootTag(root);
        // Called last so every view field is already set before the first executeBindings; it
        // marks everything dirty and requests the initial bind.
        invalidateAll();
    }

    /**
     * 0x100000 is bit 20, which belongs to no observable. It is still part of the 0x180000 mask
     * that every block in executeBindings tests, so setting it alone makes the next pass reread
     * all 19 observables and the model's commands and rebind every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: any pending bits are dropped because bit 20 already
            // covers every block they could trigger.
            mDirtyFlags = 0x100000L;
        }
        // requestRebind sits outside the synchronized block, so the lock is held only while the
        // flags change.
        requestRebind();
    }

    /**
     * Reports pending work from this binding's own dirty bits only; the layout has no included
     * child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, such as bit 20 from invalidateAll or bit 19 from a new model, means
            // executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when mDirtyFlags is 0, which executeBindings leaves after taking its
        // snapshot.
        return false;
    }

    /**
     * Generic setter for callers that only know a BR id. Only BR.viewInterItemViewModel is
     * accepted; any other id changes nothing and returns false, so the caller can tell the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewInterItemViewModel == variableId) {
            // A non-null value of another type fails this cast with ClassCastException; null
            // passes through and clears the model.
            setViewInterItemViewModel((com.gt.command_room_mobile.interview.viewmodel.itemviewmodel.InterViewItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the new model and marks bit 19, which every block in executeBindings tests, so the
     * commands and all 19 observables are read again from the new model on the next pass.
     */
    @Override
    public void setViewInterItemViewModel(@Nullable com.gt.command_room_mobile.interview.viewmodel.itemviewmodel.InterViewItemViewModel ViewInterItemViewModel) {
        // With null, the next pass gives every visibility adapter false, every text adapter null,
        // the margin 0 and every click binding a null command, and updateRegistration with null
        // drops each listener left on the old model's fields.
        this.mViewInterItemViewModel = ViewInterItemViewModel;
        synchronized (this) {
            // OR keeps any bits already pending; bit 19 is 0x80000.
            mDirtyFlags |= 0x80000L;
        }
        // Reports the variable's BR id to property-change callbacks added to this binding; it does
        // not touch mDirtyFlags.
        notifyPropertyChanged(BR.viewInterItemViewModel);
        // Only schedules executeBindings, so the views keep showing the old model until that pass
        // runs.
        super.requestRebind();
    }

    /**
     * Called by the framework when a registered observable notifies. localFieldId is the slot
     * given to updateRegistration in executeBindings, 0 to 18, and each case casts to the field
     * type registered in that slot, so the numbering here and there must stay identical. A true
     * result means a bit was set and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewInterItemViewModelObsShowPostponementView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeViewInterItemViewModelObsShowArriveOffView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            case 2: {
                return onChangeViewInterItemViewModelObsShowUrgentView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeViewInterItemViewModelObsShowMoreView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            case 4: {
                return onChangeViewInterItemViewModelObsDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 5: {
                return onChangeViewInterItemViewModelObsImportantDepartment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 6: {
                return onChangeViewInterItemViewModelObsStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 7: {
                return onChangeViewInterItemViewModelObsImportant((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 8: {
                return onChangeViewInterItemViewModelObSentryBG((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            }
            case 9: {
                return onChangeViewInterItemViewModelObsShowFinishView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            case 10: {
                return onChangeViewInterItemViewModelObsShowImportantView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            case 11: {
                return onChangeViewInterItemViewModelObsShowComeInOnView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            case 12: {
                return onChangeViewInterItemViewModelObsPersonCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 13: {
                return onChangeViewInterItemViewModelObsShowComeInOffView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            case 14: {
                return onChangeViewInterItemViewModelObsTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 15: {
                return onChangeViewInterItemViewModelObsShowArriveOnView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            case 16: {
                return onChangeViewInterItemViewModelObsShowStatusView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            case 17: {
                return onChangeViewInterItemViewModelObsShowFirstView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            case 18: {
                return onChangeViewInterItemViewModelObsImportantPersonLeftMargin((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            }
        }
        // Ids outside 0 to 18 are never registered, so they report no change.
        return false;
    }

    /**
     * Only a whole-object notification counts: BR._all is the id ObservableField sends when its
     * value is set, and any other property id is ignored with false. Sets bit 0x1 (slot 0), which
     * rebinds tvPostponement's visibility in executeBindings.
     */
    private boolean onChangeViewInterItemViewModelObsShowPostponementView(androidx.databinding.ObservableField<java.lang.Boolean> ViewInterItemViewModelObsShowPostponement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 (slot 1) makes the next pass reread obsShowArriveOffView and rebind llArriveOff's
     * visibility.
     */
    private boolean onChangeViewInterItemViewModelObsShowArriveOffView(androidx.databinding.ObservableField<java.lang.Boolean> ViewInterItemViewModelObsShowArriveOffView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 (slot 2) drives only tvUrgent's visibility.
     */
    private boolean onChangeViewInterItemViewModelObsShowUrgentView(androidx.databinding.ObservableField<java.lang.Boolean> ViewInterItemViewModelObsShowUrgent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 (slot 3) drives ivMore, the one view bound through bindIsInvisible rather than
     * bindJustVisible.
     */
    private boolean onChangeViewInterItemViewModelObsShowMoreView(androidx.databinding.ObservableField<java.lang.Boolean> ViewInterItemViewModelObsShowMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 (slot 4) refreshes tvDuration's text from obsDuration.
     */
    private boolean onChangeViewInterItemViewModelObsDuration(androidx.databinding.ObservableField<java.lang.String> ViewInterItemViewModelObsDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 (slot 5) refreshes tvImportantDepartment's text.
     */
    private boolean onChangeViewInterItemViewModelObsImportantDepartment(androidx.databinding.ObservableField<java.lang.String> ViewInterItemViewModelObsImportantDepartment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 (slot 6) refreshes tvStatus's text only; its visibility has its own bit, 0x10000.
     */
    private boolean onChangeViewInterItemViewModelObsStatus(androidx.databinding.ObservableField<java.lang.String> ViewInterItemViewModelObsStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 (slot 7) refreshes tvImportantPerson's text from obsImportant; that view's margin
     * is on bit 0x40000.
     */
    private boolean onChangeViewInterItemViewModelObsImportant(androidx.databinding.ObservableField<java.lang.String> ViewInterItemViewModelObsImportant, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 (slot 8) rebinds rlCotent's background drawable from obSentryBG.
     */
    private boolean onChangeViewInterItemViewModelObSentryBG(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewInterItemViewModelObSentryBG, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 (slot 9) drives llFinish's visibility.
     */
    private boolean onChangeViewInterItemViewModelObsShowFinishView(androidx.databinding.ObservableField<java.lang.Boolean> ViewInterItemViewModelObsShowFinishView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 (slot 10) drives tvImportant's visibility.
     */
    private boolean onChangeViewInterItemViewModelObsShowImportantView(androidx.databinding.ObservableField<java.lang.Boolean> ViewInterItemViewModelObsShowImportantView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 (slot 11) drives llComeinOn's visibility.
     */
    private boolean onChangeViewInterItemViewModelObsShowComeInOnView(androidx.databinding.ObservableField<java.lang.Boolean> ViewInterItemViewModelObsShowComeInOnView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 (slot 12) refreshes tvPersonCount's text.
     */
    private boolean onChangeViewInterItemViewModelObsPersonCount(androidx.databinding.ObservableField<java.lang.String> ViewInterItemViewModelObsPersonCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 (slot 13) drives llComeinOff's visibility.
     */
    private boolean onChangeViewInterItemViewModelObsShowComeInOffView(androidx.databinding.ObservableField<java.lang.Boolean> ViewInterItemViewModelObsShowComeInOffView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 (slot 14) refreshes tvTime's text.
     */
    private boolean onChangeViewInterItemViewModelObsTime(androidx.databinding.ObservableField<java.lang.String> ViewInterItemViewModelObsTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 (slot 15) drives llArriveOn's visibility.
     */
    private boolean onChangeViewInterItemViewModelObsShowArriveOnView(androidx.databinding.ObservableField<java.lang.Boolean> ViewInterItemViewModelObsShowArriveOnView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000 (slot 16) drives tvStatus's visibility, separately from its text on 0x40.
     */
    private boolean onChangeViewInterItemViewModelObsShowStatusView(androidx.databinding.ObservableField<java.lang.Boolean> ViewInterItemViewModelObsShowStatusView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20000 (slot 17) drives tvFirst's visibility.
     */
    private boolean onChangeViewInterItemViewModelObsShowFirstView(androidx.databinding.ObservableField<java.lang.Boolean> ViewInterItemViewModelObsShowFirstView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40000 (slot 18) rebinds tvImportantPerson's left margin from the only Integer field.
     */
    private boolean onChangeViewInterItemViewModelObsImportantPersonLeftMargin(androidx.databinding.ObservableField<java.lang.Integer> ViewInterItemViewModelObsImportantPersonLeftMargin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First, for each dirty bit, it reads the observable from the model,
     * registers it in its slot and unwraps its value into a local. Then it passes those locals to
     * the adapters of the views whose masks match. Each test is the field's own bit OR 0x180000,
     * so a field is handled when it changed, when the model was replaced (bit 19) or when
     * everything was invalidated (bit 20).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a notification that arrives while the
        // views are being updated sets fresh bits for the next pass instead of being lost in this
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one model; if the field is reassigned
        // meanwhile, the setter's bit 19 causes another pass.
        com.gt.command_room_mobile.interview.viewmodel.itemviewmodel.InterViewItemViewModel viewInterItemViewModel = mViewInterItemViewModel;
        // Commands default to null, which is what the click bindings receive when the model is
        // null.
        com.gt.base.binding.command.BindingCommand viewInterItemViewModelOnMoreCommand = null;
        com.gt.base.binding.command.BindingCommand viewInterItemViewModelItemClick = null;
        com.gt.base.binding.command.BindingCommand viewInterItemViewModelOnNoArriveCommand = null;
        com.gt.base.binding.command.BindingCommand viewInterItemViewModelOnCloseCommand = null;
        com.gt.base.binding.command.BindingCommand viewInterItemViewModelOnArriveCommand = null;
        com.gt.base.binding.command.BindingCommand viewInterItemViewModelOnStartCommand = null;
        com.gt.base.binding.command.BindingCommand viewInterItemViewModelOnComeInOffCommand = null;
        // Each observable has a pair of locals: the field object, kept for updateRegistration, and
        // its unwrapped value, whose default (false, null or 0) is what the view gets when the
        // model or the field is null.
        androidx.databinding.ObservableField<java.lang.Boolean> viewInterItemViewModelObsShowPostponementView = null;
        boolean viewInterItemViewModelObsShowPostponementViewGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewInterItemViewModelObsShowArriveOffView = null;
        boolean viewInterItemViewModelObsShowArriveOffViewGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewInterItemViewModelObsShowUrgentView = null;
        boolean viewInterItemViewModelObsShowUrgentViewGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewInterItemViewModelObsShowMoreView = null;
        boolean viewInterItemViewModelObsShowMoreViewGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewInterItemViewModelObsDuration = null;
        java.lang.String viewInterItemViewModelObsDurationGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewInterItemViewModelObsImportantDepartment = null;
        java.lang.String viewInterItemViewModelObsImportantDepartmentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewInterItemViewModelObsStatus = null;
        java.lang.String viewInterItemViewModelObsStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewInterItemViewModelObsImportant = null;
        java.lang.String viewInterItemViewModelObsImportantGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewInterItemViewModelObSentryBG = null;
        android.graphics.drawable.Drawable viewInterItemViewModelObSentryBGGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewInterItemViewModelObsShowFinishView = null;
        boolean viewInterItemViewModelObsShowFinishViewGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewInterItemViewModelObsShowImportantView = null;
        boolean viewInterItemViewModelObsShowImportantViewGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewInterItemViewModelObsShowComeInOnView = null;
        boolean viewInterItemViewModelObsShowComeInOnViewGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewInterItemViewModelObsPersonCount = null;
        java.lang.String viewInterItemViewModelObsPersonCountGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewInterItemViewModelObsShowComeInOffView = null;
        boolean viewInterItemViewModelObsShowComeInOffViewGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewInterItemViewModelObsTime = null;
        java.lang.String viewInterItemViewModelObsTimeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewInterItemViewModelObsShowArriveOnView = null;
        boolean viewInterItemViewModelObsShowArriveOnViewGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewInterItemViewModelObsShowStatusView = null;
        boolean viewInterItemViewModelObsShowStatusViewGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewInterItemViewModelObsShowFirstView = null;
        boolean viewInterItemViewModelObsShowFirstViewGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewInterItemViewModelObsImportantPersonLeftMargin = null;
        int viewInterItemViewModelObsImportantPersonLeftMarginGet = 0;

        // 0x1fffff covers bits 0 to 20, every bit this class sets; when none is set the pass reads
        // and writes nothing.
        if ((dirtyFlags & 0x1fffffL) != 0) {

            // Commands are plain fields rather than observables, so they are read only when the
            // model is replaced or everything is invalidated; a command reassigned on the same
            // model is not picked up until one of those happens.
            if ((dirtyFlags & 0x180000L) != 0) {

                if (viewInterItemViewModel != null) {
                    // read the click commands of the item view model
                    viewInterItemViewModelOnMoreCommand = viewInterItemViewModel.onMoreCommand;
                    viewInterItemViewModelItemClick = viewInterItemViewModel.itemClick;
                    viewInterItemViewModelOnNoArriveCommand = viewInterItemViewModel.onNoArriveCommand;
                    viewInterItemViewModelOnCloseCommand = viewInterItemViewModel.onCloseCommand;
                    viewInterItemViewModelOnArriveCommand = viewInterItemViewModel.onArriveCommand;
                    viewInterItemViewModelOnStartCommand = viewInterItemViewModel.onStartCommand;
                    viewInterItemViewModelOnComeInOffCommand = viewInterItemViewModel.onComeInOffCommand;
                }
            }
            // Example: obsShowPostponementView.set(true) sends BR._all, case 0 sets bit 0x1, and
            // here 0x1 & 0x180001 is nonzero, so the field is reread as true and later passed to
            // bindJustVisible for tvPostponement; blocks whose masks lack 0x1 are skipped.
            if ((dirtyFlags & 0x180001L) != 0) {

                // With a null model the field local stays null, so the registration below empties
                // slot 0 and the value stays false.
                if (viewInterItemViewModel != null) {
                    // read ViewInterItemViewModel.obsShowPostponementView
                    viewInterItemViewModelObsShowPostponementView = viewInterItemViewModel.obsShowPostponementView;
                }
                // Called even when the field is null: it points slot 0's listener at the current
                // ObservableField, so later changes to that object reach onFieldChange case 0, and
                // a listener left on a previous model's field is removed.
                updateRegistration(0, viewInterItemViewModelObsShowPostponementView);


                // safeUnbox turns a null Boolean into false, so an unset visibility flag binds as
                // false instead of throwing on unboxing.
                if (viewInterItemViewModelObsShowPostponementView != null) {
                    // read ViewInterItemViewModel.obsShowPostponementView.get()
                    viewInterItemViewModelObsShowPostponementViewGet = ViewDataBinding.safeUnbox(viewInterItemViewModelObsShowPostponementView.get());
                }
            }
            if ((dirtyFlags & 0x180002L) != 0) {

                if (viewInterItemViewModel != null) {
                    // read ViewInterItemViewModel.obsShowArriveOffView
                    viewInterItemViewModelObsShowArriveOffView = viewInterItemViewModel.obsShowArriveOffView;
                }
                updateRegistration(1, viewInterItemViewModelObsShowArriveOffView);


                if (viewInterItemViewModelObsShowArriveOffView != null) {
                    // read ViewInterItemViewModel.obsShowArriveOffView.get()
                    viewInterItemViewModelObsShowArriveOffViewGet = ViewDataBinding.safeUnbox(viewInterItemViewModelObsShowArriveOffView.get());
                }
            }
            if ((dirtyFlags & 0x180004L) != 0) {

                if (viewInterItemViewModel != null) {
                    // read ViewInterItemViewModel.obsShowUrgentView
                    viewInterItemViewModelObsShowUrgentView = viewInterItemViewModel.obsShowUrgentView;
                }
                updateRegistration(2, viewInterItemViewModelObsShowUrgentView);


                if (viewInterItemViewModelObsShowUrgentView != null) {
                    // read ViewInterItemViewModel.obsShowUrgentView.get()
                    viewInterItemViewModelObsShowUrgentViewGet = ViewDataBinding.safeUnbox(viewInterItemViewModelObsShowUrgentView.get());
                }
            }
            if ((dirtyFlags & 0x180008L) != 0) {

                if (viewInterItemViewModel != null) {
                    // read ViewInterItemViewModel.obsShowMoreView
                    viewInterItemViewModelObsShowMoreView = viewInterItemViewModel.obsShowMoreView;
                }
                updateRegistration(3, viewInterItemViewModelObsShowMoreView);


                if (viewInterItemViewModelObsShowMoreView != null) {
                    // read ViewInterItemViewModel.obsShowMoreView.get()
                    viewInterItemViewModelObsShowMoreViewGet = ViewDataBinding.safeUnbox(viewInterItemViewModelObsShowMoreView.get());
                }
            }
            if ((dirtyFlags & 0x180010L) != 0) {

                if (viewInterItemViewModel != null) {
                    // read ViewInterItemViewModel.obsDuration
                    viewInterItemViewModelObsDuration = viewInterItemViewModel.obsDuration;
                }
                updateRegistration(4, viewInterItemViewModelObsDuration);


                // String values are passed on as read, so a null String reaches onBindData as
                // null.
                if (viewInterItemViewModelObsDuration != null) {
                    // read ViewInterItemViewModel.obsDuration.get()
                    viewInterItemViewModelObsDurationGet = viewInterItemViewModelObsDuration.get();
                }
            }
            if ((dirtyFlags & 0x180020L) != 0) {

                if (viewInterItemViewModel != null) {
                    // read ViewInterItemViewModel.obsImportantDepartment
                    viewInterItemViewModelObsImportantDepartment = viewInterItemViewModel.obsImportantDepartment;
                }
                updateRegistration(5, viewInterItemViewModelObsImportantDepartment);


                if (viewInterItemViewModelObsImportantDepartment != null) {
                    // read ViewInterItemViewModel.obsImportantDepartment.get()
                    viewInterItemViewModelObsImportantDepartmentGet = viewInterItemViewModelObsImportantDepartment.get();
                }
            }
            if ((dirtyFlags & 0x180040L) != 0) {

                if (viewInterItemViewModel != null) {
                    // read ViewInterItemViewModel.obsStatus
                    viewInterItemViewModelObsStatus = viewInterItemViewModel.obsStatus;
                }
                // Slot 6 must match case 6 in onFieldChange, which casts the object to
                // ObservableField of String.
                updateRegistration(6, viewInterItemViewModelObsStatus);


                if (viewInterItemViewModelObsStatus != null) {
                    // read ViewInterItemViewModel.obsStatus.get()
                    viewInterItemViewModelObsStatusGet = viewInterItemViewModelObsStatus.get();
                }
            }
            if ((dirtyFlags & 0x180080L) != 0) {

                if (viewInterItemViewModel != null) {
                    // read ViewInterItemViewModel.obsImportant
                    viewInterItemViewModelObsImportant = viewInterItemViewModel.obsImportant;
                }
                updateRegistration(7, viewInterItemViewModelObsImportant);


                if (viewInterItemViewModelObsImportant != null) {
                    // read ViewInterItemViewModel.obsImportant.get()
                    viewInterItemViewModelObsImportantGet = viewInterItemViewModelObsImportant.get();
                }
            }
            if ((dirtyFlags & 0x180100L) != 0) {

                if (viewInterItemViewModel != null) {
                    // read ViewInterItemViewModel.obSentryBG
                    viewInterItemViewModelObSentryBG = viewInterItemViewModel.obSentryBG;
                }
                // The Drawable is passed on as read; it is null when the model, the field or its
                // value is null.
                updateRegistration(8, viewInterItemViewModelObSentryBG);


                if (viewInterItemViewModelObSentryBG != null) {
                    // read ViewInterItemViewModel.obSentryBG.get()
                    viewInterItemViewModelObSentryBGGet = viewInterItemViewModelObSentryBG.get();
                }
            }
            if ((dirtyFlags & 0x180200L) != 0) {

                if (viewInterItemViewModel != null) {
                    // read ViewInterItemViewModel.obsShowFinishView
                    viewInterItemViewModelObsShowFinishView = viewInterItemViewModel.obsShowFinishView;
                }
                updateRegistration(9, viewInterItemViewModelObsShowFinishView);


                if (viewInterItemViewModelObsShowFinishView != null) {
                    // read ViewInterItemViewModel.obsShowFinishView.get()
                    viewInterItemViewModelObsShowFinishViewGet = ViewDataBinding.safeUnbox(viewInterItemViewModelObsShowFinishView.get());
                }
            }
            if ((dirtyFlags & 0x180400L) != 0) {

                if (viewInterItemViewModel != null) {
                    // read ViewInterItemViewModel.obsShowImportantView
                    viewInterItemViewModelObsShowImportantView = viewInterItemViewModel.obsShowImportantView;
                }
                updateRegistration(10, viewInterItemViewModelObsShowImportantView);


                if (viewInterItemViewModelObsShowImportantView != null) {
                    // read ViewInterItemViewModel.obsShowImportantView.get()
                    viewInterItemViewModelObsShowImportantViewGet = ViewDataBinding.safeUnbox(viewInterItemViewModelObsShowImportantView.get());
                }
            }
            if ((dirtyFlags & 0x180800L) != 0) {

                if (viewInterItemViewModel != null) {
                    // read ViewInterItemViewModel.obsShowComeInOnView
                    viewInterItemViewModelObsShowComeInOnView = viewInterItemViewModel.obsShowComeInOnView;
                }
                updateRegistration(11, viewInterItemViewModelObsShowComeInOnView);


                if (viewInterItemViewModelObsShowComeInOnView != null) {
                    // read ViewInterItemViewModel.obsShowComeInOnView.get()
                    viewInterItemViewModelObsShowComeInOnViewGet = ViewDataBinding.safeUnbox(viewInterItemViewModelObsShowComeInOnView.get());
                }
            }
            if ((dirtyFlags & 0x181000L) != 0) {

                if (viewInterItemViewModel != null) {
                    // read ViewInterItemViewModel.obsPersonCount
                    viewInterItemViewModelObsPersonCount = viewInterItemViewModel.obsPersonCount;
                }
                updateRegistration(12, viewInterItemViewModelObsPersonCount);


                if (viewInterItemViewModelObsPersonCount != null) {
                    // read ViewInterItemViewModel.obsPersonCount.get()
                    viewInterItemViewModelObsPersonCountGet = viewInterItemViewModelObsPersonCount.get();
                }
            }
            if ((dirtyFlags & 0x182000L) != 0) {

                if (viewInterItemViewModel != null) {
                    // read ViewInterItemViewModel.obsShowComeInOffView
                    viewInterItemViewModelObsShowComeInOffView = viewInterItemViewModel.obsShowComeInOffView;
                }
                updateRegistration(13, viewInterItemViewModelObsShowComeInOffView);


                if (viewInterItemViewModelObsShowComeInOffView != null) {
                    // read ViewInterItemViewModel.obsShowComeInOffView.get()
                    viewInterItemViewModelObsShowComeInOffViewGet = ViewDataBinding.safeUnbox(viewInterItemViewModelObsShowComeInOffView.get());
                }
            }
            if ((dirtyFlags & 0x184000L) != 0) {

                if (viewInterItemViewModel != null) {
                    // read ViewInterItemViewModel.obsTime
                    viewInterItemViewModelObsTime = viewInterItemViewModel.obsTime;
                }
                updateRegistration(14, viewInterItemViewModelObsTime);


                if (viewInterItemViewModelObsTime != null) {
                    // read ViewInterItemViewModel.obsTime.get()
                    viewInterItemViewModelObsTimeGet = viewInterItemViewModelObsTime.get();
                }
            }
            if ((dirtyFlags & 0x188000L) != 0) {

                if (viewInterItemViewModel != null) {
                    // read ViewInterItemViewModel.obsShowArriveOnView
                    viewInterItemViewModelObsShowArriveOnView = viewInterItemViewModel.obsShowArriveOnView;
                }
                updateRegistration(15, viewInterItemViewModelObsShowArriveOnView);


                if (viewInterItemViewModelObsShowArriveOnView != null) {
                    // read ViewInterItemViewModel.obsShowArriveOnView.get()
                    viewInterItemViewModelObsShowArriveOnViewGet = ViewDataBinding.safeUnbox(viewInterItemViewModelObsShowArriveOnView.get());
                }
            }
            // 0x190000 is bit 16 plus bits 19 and 20, the same mask the tvStatus visibility step
            // tests below.
            if ((dirtyFlags & 0x190000L) != 0) {

                if (viewInterItemViewModel != null) {
                    // read ViewInterItemViewModel.obsShowStatusView
                    viewInterItemViewModelObsShowStatusView = viewInterItemViewModel.obsShowStatusView;
                }
                updateRegistration(16, viewInterItemViewModelObsShowStatusView);


                if (viewInterItemViewModelObsShowStatusView != null) {
                    // read ViewInterItemViewModel.obsShowStatusView.get()
                    viewInterItemViewModelObsShowStatusViewGet = ViewDataBinding.safeUnbox(viewInterItemViewModelObsShowStatusView.get());
                }
            }
            if ((dirtyFlags & 0x1a0000L) != 0) {

                if (viewInterItemViewModel != null) {
                    // read ViewInterItemViewModel.obsShowFirstView
                    viewInterItemViewModelObsShowFirstView = viewInterItemViewModel.obsShowFirstView;
                }
                updateRegistration(17, viewInterItemViewModelObsShowFirstView);


                if (viewInterItemViewModelObsShowFirstView != null) {
                    // read ViewInterItemViewModel.obsShowFirstView.get()
                    viewInterItemViewModelObsShowFirstViewGet = ViewDataBinding.safeUnbox(viewInterItemViewModelObsShowFirstView.get());
                }
            }
            if ((dirtyFlags & 0x1c0000L) != 0) {

                if (viewInterItemViewModel != null) {
                    // read ViewInterItemViewModel.obsImportantPersonLeftMargin
                    viewInterItemViewModelObsImportantPersonLeftMargin = viewInterItemViewModel.obsImportantPersonLeftMargin;
                }
                updateRegistration(18, viewInterItemViewModelObsImportantPersonLeftMargin);


                // safeUnbox maps a null Integer to 0, so a missing margin binds as 0.
                if (viewInterItemViewModelObsImportantPersonLeftMargin != null) {
                    // read ViewInterItemViewModel.obsImportantPersonLeftMargin.get()
                    viewInterItemViewModelObsImportantPersonLeftMarginGet = ViewDataBinding.safeUnbox(viewInterItemViewModelObsImportantPersonLeftMargin.get());
                }
            }
        }
        // Apply phase: each test repeats the mask of the matching read block, so an adapter only
        // ever receives a value read in this same pass, never an unread default.
        if ((dirtyFlags & 0x180008L) != 0) {

            // ivMore alone is bound through bindIsInvisible, with obsShowMoreView's value.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindIsInvisible(this.ivMore, viewInterItemViewModelObsShowMoreViewGet);
        }
        // The seven click commands are rebound together when the model changes or everything is
        // invalidated: rlCotent gets itemClick, ivMore onMoreCommand, llComeinOn onStartCommand,
        // llComeinOff onComeInOffCommand, llFinish onCloseCommand, llArriveOff onArriveCommand and
        // llArriveOn onNoArriveCommand, each null when there is no model.
        if ((dirtyFlags & 0x180000L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivMore, viewInterItemViewModelOnMoreCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llArriveOff, viewInterItemViewModelOnArriveCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llArriveOn, viewInterItemViewModelOnNoArriveCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llComeinOff, viewInterItemViewModelOnComeInOffCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llComeinOn, viewInterItemViewModelOnStartCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llFinish, viewInterItemViewModelOnCloseCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlCotent, viewInterItemViewModelItemClick, false, null, false);
        }
        if ((dirtyFlags & 0x180002L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.llArriveOff, viewInterItemViewModelObsShowArriveOffViewGet);
        }
        if ((dirtyFlags & 0x188000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.llArriveOn, viewInterItemViewModelObsShowArriveOnViewGet);
        }
        if ((dirtyFlags & 0x182000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.llComeinOff, viewInterItemViewModelObsShowComeInOffViewGet);
        }
        if ((dirtyFlags & 0x180800L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.llComeinOn, viewInterItemViewModelObsShowComeInOnViewGet);
        }
        if ((dirtyFlags & 0x180200L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.llFinish, viewInterItemViewModelObsShowFinishViewGet);
        }
        if ((dirtyFlags & 0x180100L) != 0) {

            // rlCotent is bindings[0], the root view, so obSentryBG sets the background of the
            // whole item.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindBackgroundDrawable(this.rlCotent, viewInterItemViewModelObSentryBGGet);
        }
        if ((dirtyFlags & 0x180010L) != 0) {

            // onBindData receives obsDuration's String, null when the model or the field is
            // absent.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvDuration, viewInterItemViewModelObsDurationGet);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.tvFirst, viewInterItemViewModelObsShowFirstViewGet);
        }
        if ((dirtyFlags & 0x180400L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.tvImportant, viewInterItemViewModelObsShowImportantViewGet);
        }
        if ((dirtyFlags & 0x180020L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvImportantDepartment, viewInterItemViewModelObsImportantDepartmentGet);
        }
        if ((dirtyFlags & 0x180080L) != 0) {

            // tvImportantPerson is bound twice, text from obsImportant here and left margin from
            // obsImportantPersonLeftMargin below, each on its own bit, so one can change without
            // redoing the other.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvImportantPerson, viewInterItemViewModelObsImportantGet);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {

            // bindViewLeftMargin gets 0 when the model, the field or its value is null.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindViewLeftMargin(this.tvImportantPerson, viewInterItemViewModelObsImportantPersonLeftMarginGet);
        }
        if ((dirtyFlags & 0x181000L) != 0) {

            // Driven by bit 0x1000 alone among observables, so a person count change touches no
            // other view.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvPersonCount, viewInterItemViewModelObsPersonCountGet);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.tvPostponement, viewInterItemViewModelObsShowPostponementViewGet);
        }
        if ((dirtyFlags & 0x180040L) != 0) {

            // tvStatus also takes text and visibility from two observables; when only obsStatus
            // changes (bit 0x40), dirtyFlags & 0x190000 is 0, so the visibility step below is
            // skipped.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvStatus, viewInterItemViewModelObsStatusGet);
        }
        if ((dirtyFlags & 0x190000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.tvStatus, viewInterItemViewModelObsShowStatusViewGet);
        }
        if ((dirtyFlags & 0x184000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvTime, viewInterItemViewModelObsTimeGet);
        }
        if ((dirtyFlags & 0x180004L) != 0) {

            // Last apply step; tvUrgent's visibility follows obsShowUrgentView on bit 0x4. A
            // further bound observable would need its own bit, a read block and an apply step with
            // the same mask, a matching case in onFieldChange and a slot count above 19 in the
            // constructor.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.tvUrgent, viewInterItemViewModelObsShowUrgentViewGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewInterItemViewModel.obsShowPostponementView
        flag 1 (0x2L): viewInterItemViewModel.obsShowArriveOffView
        flag 2 (0x4L): viewInterItemViewModel.obsShowUrgentView
        flag 3 (0x8L): viewInterItemViewModel.obsShowMoreView
        flag 4 (0x10L): viewInterItemViewModel.obsDuration
        flag 5 (0x20L): viewInterItemViewModel.obsImportantDepartment
        flag 6 (0x40L): viewInterItemViewModel.obsStatus
        flag 7 (0x80L): viewInterItemViewModel.obsImportant
        flag 8 (0x100L): viewInterItemViewModel.obSentryBG
        flag 9 (0x200L): viewInterItemViewModel.obsShowFinishView
        flag 10 (0x400L): viewInterItemViewModel.obsShowImportantView
        flag 11 (0x800L): viewInterItemViewModel.obsShowComeInOnView
        flag 12 (0x1000L): viewInterItemViewModel.obsPersonCount
        flag 13 (0x2000L): viewInterItemViewModel.obsShowComeInOffView
        flag 14 (0x4000L): viewInterItemViewModel.obsTime
        flag 15 (0x8000L): viewInterItemViewModel.obsShowArriveOnView
        flag 16 (0x10000L): viewInterItemViewModel.obsShowStatusView
        flag 17 (0x20000L): viewInterItemViewModel.obsShowFirstView
        flag 18 (0x40000L): viewInterItemViewModel.obsImportantPersonLeftMargin
        flag 19 (0x80000L): viewInterItemViewModel
    flag mapping end*/
}

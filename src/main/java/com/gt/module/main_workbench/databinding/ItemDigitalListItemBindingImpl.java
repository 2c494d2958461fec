/*
 * Keeps one list-row layout in step with a single item view model. The row's views are held here,
 * and a long bitmask records which of the model's sixteen observable fields have changed. On each
 * rebind, only the affected values are pushed into the views. Calling setDigitalRecycleViewModel
 * or invalidateAll marks the whole row dirty, while a change in a registered ObservableField
 * reaches onFieldChange, which sets just that field's bit. executeBindings then takes and clears
 * the mask under the object lock, re-reads and re-registers each flagged observable, and applies
 * visibility, image, text and click bindings through shared adapter methods. Bit 16 stands for the
 * model itself and bit 17 for a full invalidation; every mask tested includes both, so either one
 * refreshes every view.
 */
package com.gt.module.main_workbench.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;

/**
 * Most view fields (appIcon, avatar1 to avatar3, flPerson, personMore, personNumber, textContent,
 * tvNumber) and mDigitalRecycleViewModel are inherited from the base binding class; this class
 * keeps three more views privately and holds all the change-tracking and view-update logic.
 */
public class ItemDigitalListItemBindingImpl extends ItemDigitalListItemBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array for a view that is found by id rather than
     * by a binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_right lands in slot 12, the last of the 13 slots, and the constructor hands that slot
        // to the base class as an ImageView.
        sViewsWithIds.put(R.id.iv_right, 12);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * Divider view; its visibility is driven by the negation of obsIsShowLine.
     */
    private final android.view.View lineView;
    /**
     * TextView whose visibility follows obsIsShowPoint; this binding never sets its text.
     */
    private final android.widget.TextView pointView;

    /**
     * Walks the inflated tree under root once with mapBindings, filling a 13-slot array (indices 0
     * to 12), and passes that array to the private constructor.
     */
    public ItemDigitalListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot index below must match the position mapBindings assigned to that view, or the
     * casts will fail or bind the wrong view.
     */
    private ItemDigitalListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of observable slots this binding can register, matching
        // localFieldId 0 to 15 in onFieldChange and the first arguments of updateRegistration; the
        // casts take each base-class view from its fixed slot, for example slot 1 is appIcon and
        // slot 12 is iv_right.
        super(bindingComponent, root, 16
            , (android.widget.ImageView) bindings[1]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[7]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[6]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each located view has its tag reset to null once it has been found in the tree.
        this.appIcon.setTag(null);
        this.avatar1.setTag(null);
        this.avatar2.setTag(null);
        this.avatar3.setTag(null);
        this.flPerson.setTag(null);
        // rootLayout, lineView and pointView come from slots 0, 11 and 4; they are held in private
        // fields of this class rather than in the base class.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lineView = (android.view.View) bindings[11];
        this.lineView.setTag(null);
        this.pointView = (android.widget.TextView) bindings[4];
        this.pointView.setTag(null);
        this.personMore.setTag(null);
        this.personNumber.setTag(null);
        this.textContent.setTag(null);
        this.tvNumber.setTag(null);
        // Ties the root view to this binding object.
        setRootTag(root);
        // Sets flag 17 and asks for a rebind, so the first executeBindings fills every view even
        // before any model is set; with no model, every read stays null and every boolean unboxes
        // to false.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the mask: pending per-field bits are discarded because flag 17 on
     * its own already passes every mask tested in executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The lock is shared with the field-change handlers and with executeBindings, so the mask
        // is never read and written at the same moment.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains, which is from a change or invalidateAll until the
     * next executeBindings resets the mask to 0.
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
     * Generic setter used by adapters that only know a variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the digitalRecycleViewModel id is accepted; a null value is still stored and
            // clears the model, and a value of another type fails the cast.
            if (BR.digitalRecycleViewModel == variableId) {
                setDigitalRecycleViewModel((com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemDigitalRecycleItemVIewModel) variable);
            }
            else {
                // Any other id returns false and leaves the binding unchanged, telling the caller
                // this layout has no such variable.
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the model, sets flag 16 and schedules a rebind. Because every mask includes flag 16,
     * the next pass re-reads all sixteen observables of the new model, moves each registration
     * onto them, and re-applies the click command.
     */
    @Override
    public void setDigitalRecycleViewModel(@Nullable com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemDigitalRecycleItemVIewModel DigitalRecycleViewModel) {
        // The field is written outside the lock, and executeBindings copies it into a local once
        // per pass.
        this.mDigitalRecycleViewModel = DigitalRecycleViewModel;
        synchronized(this) {
            // 0x10000 is flag 16, the bit for the model reference itself.
            mDirtyFlags |= 0x10000L;
        }
        // Lets observers of this binding's own properties learn that the model was replaced.
        notifyPropertyChanged(BR.digitalRecycleViewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot number passed to
     * updateRegistration in executeBindings, and each cast relies on that slot holding the field
     * type registered there.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class request a rebind; each handler below sets exactly
        // one bit, equal to 1 shifted left by its slot.
        switch (localFieldId) {
            case 0 :
                return onChangeDigitalRecycleViewModelObsISShowAvatarNumber((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDigitalRecycleViewModelObsShowNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDigitalRecycleViewModelObsIsShowAvatarThree((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDigitalRecycleViewModelObsShowAvatarThree((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDigitalRecycleViewModelObsIsShowLine((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDigitalRecycleViewModelObsShowAvatarNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDigitalRecycleViewModelObsShowAvatarOne((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDigitalRecycleViewModelObsIsShowPoint((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeDigitalRecycleViewModelObsIsShowAvatarTwo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeDigitalRecycleViewModelObsISShowAvatarFrameLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeDigitalRecycleViewModelObsISShowAvatarNumberMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeDigitalRecycleViewModelObsShowAvatarTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeDigitalRecycleViewModelObsAppName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeDigitalRecycleViewModelObsAppIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeDigitalRecycleViewModelObsIsShowNumber((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeDigitalRecycleViewModelObsIsShowAvatarOne((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // A slot outside 0 to 15 reports no change and sets no bit.
        return false;
    }
    /**
     * Slot 0 sets bit 0 (0x1) only for a whole-value change (BR._all, the id ObservableField.set
     * sends); any other field id returns false and leaves the flags untouched. Bit 0 leads to the
     * visibility update of personNumber.
     */
    private boolean onChangeDigitalRecycleViewModelObsISShowAvatarNumber(androidx.databinding.ObservableField<java.lang.Boolean> DigitalRecycleViewModelObsISShowAvatarNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 1 (0x2), which makes the next pass rewrite the text of tvNumber.
     */
    private boolean onChangeDigitalRecycleViewModelObsShowNumber(androidx.databinding.ObservableField<java.lang.String> DigitalRecycleViewModelObsShowNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 2 (0x4), which controls the visibility of avatar3.
     */
    private boolean onChangeDigitalRecycleViewModelObsIsShowAvatarThree(androidx.databinding.ObservableField<java.lang.Boolean> DigitalRecycleViewModelObsIsShowAvatarThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 3 (0x8), which reloads the image of avatar3 and also lets mask 0x30848 pick
     * the placeholder resource.
     */
    private boolean onChangeDigitalRecycleViewModelObsShowAvatarThree(androidx.databinding.ObservableField<java.lang.String> DigitalRecycleViewModelObsShowAvatarThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 4 (0x10), which controls the visibility of lineView.
     */
    private boolean onChangeDigitalRecycleViewModelObsIsShowLine(androidx.databinding.ObservableField<java.lang.Boolean> DigitalRecycleViewModelObsIsShowLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 5 (0x20), which rewrites the text of personNumber.
     */
    private boolean onChangeDigitalRecycleViewModelObsShowAvatarNumber(androidx.databinding.ObservableField<java.lang.String> DigitalRecycleViewModelObsShowAvatarNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 6 (0x40), which reloads the image of avatar1.
     */
    private boolean onChangeDigitalRecycleViewModelObsShowAvatarOne(androidx.databinding.ObservableField<java.lang.String> DigitalRecycleViewModelObsShowAvatarOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 7 (0x80), which controls the visibility of pointView.
     */
    private boolean onChangeDigitalRecycleViewModelObsIsShowPoint(androidx.databinding.ObservableField<java.lang.Boolean> DigitalRecycleViewModelObsIsShowPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 8 (0x100), which controls the visibility of avatar2.
     */
    private boolean onChangeDigitalRecycleViewModelObsIsShowAvatarTwo(androidx.databinding.ObservableField<java.lang.Boolean> DigitalRecycleViewModelObsIsShowAvatarTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 9 (0x200), which controls the visibility of flPerson.
     */
    private boolean onChangeDigitalRecycleViewModelObsISShowAvatarFrameLayout(androidx.databinding.ObservableField<java.lang.Boolean> DigitalRecycleViewModelObsISShowAvatarFrameLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 10 (0x400), which controls the visibility of personMore.
     */
    private boolean onChangeDigitalRecycleViewModelObsISShowAvatarNumberMore(androidx.databinding.ObservableField<java.lang.Boolean> DigitalRecycleViewModelObsISShowAvatarNumberMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets bit 11 (0x800), which reloads the image of avatar2.
     */
    private boolean onChangeDigitalRecycleViewModelObsShowAvatarTwo(androidx.databinding.ObservableField<java.lang.String> DigitalRecycleViewModelObsShowAvatarTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets bit 12 (0x1000), which rewrites the text of textContent.
     */
    private boolean onChangeDigitalRecycleViewModelObsAppName(androidx.databinding.ObservableField<java.lang.String> DigitalRecycleViewModelObsAppName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets bit 13 (0x2000), which reloads the image of appIcon.
     */
    private boolean onChangeDigitalRecycleViewModelObsAppIcon(androidx.databinding.ObservableField<java.lang.String> DigitalRecycleViewModelObsAppIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets bit 14 (0x4000), which controls the visibility of tvNumber.
     */
    private boolean onChangeDigitalRecycleViewModelObsIsShowNumber(androidx.databinding.ObservableField<java.lang.Boolean> DigitalRecycleViewModelObsIsShowNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets bit 15 (0x8000), which controls the visibility of avatar1.
     */
    private boolean onChangeDigitalRecycleViewModelObsIsShowAvatarOne(androidx.databinding.ObservableField<java.lang.Boolean> DigitalRecycleViewModelObsIsShowAvatarOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, for each flagged group, it reads the observable from the current
     * model, moves its listener registration there and unboxes the value. Second, it pushes the
     * values into the views under the same masks. For example, if only obsAppName fired,
     * dirtyFlags is 0x1000; only 0x3ffff and 0x31000 match, so only textContent is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so groups that are skipped, or a null model, leave
        // these defaults; each view call runs under the same mask as the read that fills its
        // local.
        androidx.databinding.ObservableField<java.lang.Boolean> digitalRecycleViewModelObsISShowAvatarNumber = null;
        androidx.databinding.ObservableField<java.lang.String> digitalRecycleViewModelObsShowNumber = null;
        androidx.databinding.ObservableField<java.lang.Boolean> digitalRecycleViewModelObsIsShowAvatarThree = null;
        androidx.databinding.ObservableField<java.lang.String> digitalRecycleViewModelObsShowAvatarThree = null;
        androidx.databinding.ObservableField<java.lang.Boolean> digitalRecycleViewModelObsIsShowLine = null;
        androidx.databinding.ObservableField<java.lang.String> digitalRecycleViewModelObsShowAvatarNumber = null;
        androidx.databinding.ObservableField<java.lang.String> digitalRecycleViewModelObsShowAvatarOne = null;
        androidx.databinding.ObservableField<java.lang.Boolean> digitalRecycleViewModelObsIsShowPoint = null;
        androidx.databinding.ObservableField<java.lang.Boolean> digitalRecycleViewModelObsIsShowAvatarTwo = null;
        androidx.databinding.ObservableField<java.lang.Boolean> digitalRecycleViewModelObsISShowAvatarFrameLayout = null;
        androidx.databinding.ObservableField<java.lang.Boolean> digitalRecycleViewModelObsISShowAvatarNumberMore = null;
        androidx.databinding.ObservableField<java.lang.String> digitalRecycleViewModelObsShowAvatarTwo = null;
        androidx.databinding.ObservableField<java.lang.String> digitalRecycleViewModelObsAppName = null;
        androidx.databinding.ObservableField<java.lang.String> digitalRecycleViewModelObsAppIcon = null;
        androidx.databinding.ObservableField<java.lang.Boolean> digitalRecycleViewModelObsIsShowNumber = null;
        androidx.databinding.ObservableField<java.lang.Boolean> digitalRecycleViewModelObsIsShowAvatarOne = null;
        // The boxed value and its unboxed primitive are kept in separate locals; the numeric
        // suffixes only keep the names apart.
        java.lang.String digitalRecycleViewModelObsShowNumberGetValue = null;
        java.lang.Boolean digitalRecycleViewModelObsISShowAvatarNumberGetValue = null;
        java.lang.Boolean digitalRecycleViewModelObsIsShowPointGetValue = null;
        java.lang.String digitalRecycleViewModelObsShowAvatarTwoGetValue = null;
        java.lang.Boolean digitalRecycleViewModelObsISShowAvatarFrameLayoutGetValue = null;
        boolean digitalRecycleViewModelObsISShowAvatarFrameLayoutGetValue1 = false;
        com.gt.base.binding.command.BindingCommand digitalRecycleViewModelOnClickItem = null;
        boolean digitalRecycleViewModelObsIsShowAvatarTwoGetValue = false;
        java.lang.Boolean digitalRecycleViewModelObsIsShowNumberGetValue = null;
        boolean digitalRecycleViewModelObsIsShowAvatarOneGetValue = false;
        boolean digitalRecycleViewModelObsIsShowNumberGetValue1 = false;
        java.lang.String digitalRecycleViewModelObsShowAvatarThreeGetValue = null;
        boolean digitalRecycleViewModelObsIsShowAvatarThreeGetValue1 = false;
        java.lang.Boolean digitalRecycleViewModelObsISShowAvatarNumberMoreGetValue = null;
        boolean digitalRecycleViewModelObsISShowAvatarNumberMoreGetValue1 = false;
        boolean digitalRecycleViewModelObsISShowAvatarNumberGetValue1 = false;
        // Stays 0 unless an avatar image is about to be rebound.
        int defaultAvatarRes = 0;
        java.lang.Boolean digitalRecycleViewModelObsIsShowAvatarTwoGetValue1 = null;
        java.lang.String digitalRecycleViewModelObsAppIconGetValue = null;
        java.lang.String digitalRecycleViewModelObsAppNameGetValue = null;
        java.lang.String digitalRecycleViewModelObsShowAvatarOneGetValue = null;
        java.lang.Boolean digitalRecycleViewModelObsIsShowAvatarOneGetValue1 = null;
        java.lang.Boolean digitalRecycleViewModelObsIsShowLineGetValue1 = null;
        boolean digitalRecycleViewModelObsIsShowPointGetValue2 = false;
        java.lang.String digitalRecycleViewModelObsShowAvatarNumberGetValue1 = null;
        java.lang.Boolean digitalRecycleViewModelObsIsShowAvatarThreeGetValue3 = null;
        boolean digitalRecycleViewModelObsIsShowLineGetValueBooleanFalse1 = false;
        // Copied once so the whole pass works with the same model even if the setter runs
        // meanwhile.
        com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemDigitalRecycleItemVIewModel digitalRecycleViewModel = mDigitalRecycleViewModel;

        // placeholder avatar for the three avatar images
        if ((dirtyFlags & 0x30848L) != 0) {
            // 0x30848 is bits 3, 6 and 11 (the three avatar image URLs) plus the model and
            // invalidate bits, the same bits that gate the three avatar setImageUri calls, so the
            // resource is always set before it is used.
            defaultAvatarRes = com.welbefen.kit.R.drawable.mx_default_icon_avatar;
        }

        // 0x3ffff covers all eighteen flags (bits 0 to 17), so this outer test passes whenever
        // anything is dirty.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Group for slot 0. With a null model the field stays null, the registration for slot
            // 0 is cleared, and safeUnbox turns the missing value into false.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (digitalRecycleViewModel != null) {
                        // read digitalRecycleViewModel.obsISShowAvatarNumber
                        digitalRecycleViewModelObsISShowAvatarNumber = digitalRecycleViewModel.obsISShowAvatarNumber;
                    }
                    // Re-registering on every pass keeps the listener on the current model's
                    // field; after a model swap, the old model's field no longer reaches
                    // onFieldChange.
                    updateRegistration(0, digitalRecycleViewModelObsISShowAvatarNumber);

                    // A field that exists but holds null also leaves the boxed value null, and
                    // safeUnbox then yields false.
                    if (digitalRecycleViewModelObsISShowAvatarNumber != null) {
                        digitalRecycleViewModelObsISShowAvatarNumberGetValue = digitalRecycleViewModelObsISShowAvatarNumber.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(digitalRecycleViewModel.obsISShowAvatarNumber.get())
                    digitalRecycleViewModelObsISShowAvatarNumberGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(digitalRecycleViewModelObsISShowAvatarNumberGetValue);
            }
            // String groups skip unboxing; a null model or a null value leaves the text null, and
            // it is passed to setText as is.
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (digitalRecycleViewModel != null) {
                        // read digitalRecycleViewModel.obsShowNumber
                        digitalRecycleViewModelObsShowNumber = digitalRecycleViewModel.obsShowNumber;
                    }
                    updateRegistration(1, digitalRecycleViewModelObsShowNumber);

                    if (digitalRecycleViewModelObsShowNumber != null) {
                        digitalRecycleViewModelObsShowNumberGetValue = digitalRecycleViewModelObsShowNumber.get();
                    }
            }

            // onClickItem is a plain field, not an observable, so it is neither registered nor
            // given a bit of its own; changing it on the same model reaches the row only after
            // setDigitalRecycleViewModel or invalidateAll.
            if ((dirtyFlags & 0x30000L) != 0) {

                    if (digitalRecycleViewModel != null) {
                        // read digitalRecycleViewModel.onClickItem
                        digitalRecycleViewModelOnClickItem = digitalRecycleViewModel.onClickItem;
                    }
            }
            // Slot 2 follows the same read, register and unbox steps, feeding the visibility of
            // avatar3.
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (digitalRecycleViewModel != null) {
                        // read digitalRecycleViewModel.obsIsShowAvatarThree
                        digitalRecycleViewModelObsIsShowAvatarThree = digitalRecycleViewModel.obsIsShowAvatarThree;
                    }
                    updateRegistration(2, digitalRecycleViewModelObsIsShowAvatarThree);

                    if (digitalRecycleViewModelObsIsShowAvatarThree != null) {
                        digitalRecycleViewModelObsIsShowAvatarThreeGetValue3 = digitalRecycleViewModelObsIsShowAvatarThree.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(digitalRecycleViewModel.obsIsShowAvatarThree.get())
                    digitalRecycleViewModelObsIsShowAvatarThreeGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(digitalRecycleViewModelObsIsShowAvatarThreeGetValue3);
            }
            // Slot 3 supplies the image URL for avatar3.
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (digitalRecycleViewModel != null) {
                        // read digitalRecycleViewModel.obsShowAvatarThree
                        digitalRecycleViewModelObsShowAvatarThree = digitalRecycleViewModel.obsShowAvatarThree;
                    }
                    updateRegistration(3, digitalRecycleViewModelObsShowAvatarThree);

                    if (digitalRecycleViewModelObsShowAvatarThree != null) {
                        digitalRecycleViewModelObsShowAvatarThreeGetValue = digitalRecycleViewModelObsShowAvatarThree.get();
                    }
            }
            // Slot 4 is the only group stored negated. A true value gives false, while false, a
            // null value or a null model all give true for lineView.
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (digitalRecycleViewModel != null) {
                        // read digitalRecycleViewModel.obsIsShowLine
                        digitalRecycleViewModelObsIsShowLine = digitalRecycleViewModel.obsIsShowLine;
                    }
                    updateRegistration(4, digitalRecycleViewModelObsIsShowLine);

                    if (digitalRecycleViewModelObsIsShowLine != null) {
                        digitalRecycleViewModelObsIsShowLineGetValue1 = digitalRecycleViewModelObsIsShowLine.get();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(digitalRecycleViewModel.obsIsShowLine.get())
                    digitalRecycleViewModelObsIsShowLineGetValueBooleanFalse1 = !androidx.databinding.ViewDataBinding.safeUnbox(digitalRecycleViewModelObsIsShowLineGetValue1);
            }
            // Slot 5 supplies the text of personNumber, separately from its visibility in slot 0.
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (digitalRecycleViewModel != null) {
                        // read digitalRecycleViewModel.obsShowAvatarNumber
                        digitalRecycleViewModelObsShowAvatarNumber = digitalRecycleViewModel.obsShowAvatarNumber;
                    }
                    updateRegistration(5, digitalRecycleViewModelObsShowAvatarNumber);

                    if (digitalRecycleViewModelObsShowAvatarNumber != null) {
                        digitalRecycleViewModelObsShowAvatarNumberGetValue1 = digitalRecycleViewModelObsShowAvatarNumber.get();
                    }
            }
            // Slot 6 supplies the image URL for avatar1.
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (digitalRecycleViewModel != null) {
                        // read digitalRecycleViewModel.obsShowAvatarOne
                        digitalRecycleViewModelObsShowAvatarOne = digitalRecycleViewModel.obsShowAvatarOne;
                    }
                    updateRegistration(6, digitalRecycleViewModelObsShowAvatarOne);

                    if (digitalRecycleViewModelObsShowAvatarOne != null) {
                        digitalRecycleViewModelObsShowAvatarOneGetValue = digitalRecycleViewModelObsShowAvatarOne.get();
                    }
            }
            // Slot 7 unboxes to the visibility flag for pointView.
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (digitalRecycleViewModel != null) {
                        // read digitalRecycleViewModel.obsIsShowPoint
                        digitalRecycleViewModelObsIsShowPoint = digitalRecycleViewModel.obsIsShowPoint;
                    }
                    updateRegistration(7, digitalRecycleViewModelObsIsShowPoint);

                    if (digitalRecycleViewModelObsIsShowPoint != null) {
                        digitalRecycleViewModelObsIsShowPointGetValue = digitalRecycleViewModelObsIsShowPoint.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(digitalRecycleViewModel.obsIsShowPoint.get())
                    digitalRecycleViewModelObsIsShowPointGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(digitalRecycleViewModelObsIsShowPointGetValue);
            }
            // Slot 8 unboxes to the visibility flag for avatar2.
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (digitalRecycleViewModel != null) {
                        // read digitalRecycleViewModel.obsIsShowAvatarTwo
                        digitalRecycleViewModelObsIsShowAvatarTwo = digitalRecycleViewModel.obsIsShowAvatarTwo;
                    }
                    updateRegistration(8, digitalRecycleViewModelObsIsShowAvatarTwo);

                    if (digitalRecycleViewModelObsIsShowAvatarTwo != null) {
                        digitalRecycleViewModelObsIsShowAvatarTwoGetValue1 = digitalRecycleViewModelObsIsShowAvatarTwo.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(digitalRecycleViewModel.obsIsShowAvatarTwo.get())
                    digitalRecycleViewModelObsIsShowAvatarTwoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(digitalRecycleViewModelObsIsShowAvatarTwoGetValue1);
            }
            // Slot 9 unboxes to the visibility flag for the flPerson container.
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (digitalRecycleViewModel != null) {
                        // read digitalRecycleViewModel.obsISShowAvatarFrameLayout
                        digitalRecycleViewModelObsISShowAvatarFrameLayout = digitalRecycleViewModel.obsISShowAvatarFrameLayout;
                    }
                    updateRegistration(9, digitalRecycleViewModelObsISShowAvatarFrameLayout);

                    if (digitalRecycleViewModelObsISShowAvatarFrameLayout != null) {
                        digitalRecycleViewModelObsISShowAvatarFrameLayoutGetValue = digitalRecycleViewModelObsISShowAvatarFrameLayout.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(digitalRecycleViewModel.obsISShowAvatarFrameLayout.get())
                    digitalRecycleViewModelObsISShowAvatarFrameLayoutGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(digitalRecycleViewModelObsISShowAvatarFrameLayoutGetValue);
            }
            // Slot 10 unboxes to the visibility flag for personMore.
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (digitalRecycleViewModel != null) {
                        // read digitalRecycleViewModel.obsISShowAvatarNumberMore
                        digitalRecycleViewModelObsISShowAvatarNumberMore = digitalRecycleViewModel.obsISShowAvatarNumberMore;
                    }
                    updateRegistration(10, digitalRecycleViewModelObsISShowAvatarNumberMore);

                    if (digitalRecycleViewModelObsISShowAvatarNumberMore != null) {
                        digitalRecycleViewModelObsISShowAvatarNumberMoreGetValue = digitalRecycleViewModelObsISShowAvatarNumberMore.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(digitalRecycleViewModel.obsISShowAvatarNumberMore.get())
                    digitalRecycleViewModelObsISShowAvatarNumberMoreGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(digitalRecycleViewModelObsISShowAvatarNumberMoreGetValue);
            }
            // Slot 11 supplies the image URL for avatar2.
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (digitalRecycleViewModel != null) {
                        // read digitalRecycleViewModel.obsShowAvatarTwo
                        digitalRecycleViewModelObsShowAvatarTwo = digitalRecycleViewModel.obsShowAvatarTwo;
                    }
                    updateRegistration(11, digitalRecycleViewModelObsShowAvatarTwo);

                    if (digitalRecycleViewModelObsShowAvatarTwo != null) {
                        digitalRecycleViewModelObsShowAvatarTwoGetValue = digitalRecycleViewModelObsShowAvatarTwo.get();
                    }
            }
            // Slots 12 and 13 supply the app name text and the app icon URL.
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (digitalRecycleViewModel != null) {
                        // read digitalRecycleViewModel.obsAppName
                        digitalRecycleViewModelObsAppName = digitalRecycleViewModel.obsAppName;
                    }
                    updateRegistration(12, digitalRecycleViewModelObsAppName);

                    if (digitalRecycleViewModelObsAppName != null) {
                        digitalRecycleViewModelObsAppNameGetValue = digitalRecycleViewModelObsAppName.get();
                    }
            }
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (digitalRecycleViewModel != null) {
                        // read digitalRecycleViewModel.obsAppIcon
                        digitalRecycleViewModelObsAppIcon = digitalRecycleViewModel.obsAppIcon;
                    }
                    updateRegistration(13, digitalRecycleViewModelObsAppIcon);

                    if (digitalRecycleViewModelObsAppIcon != null) {
                        digitalRecycleViewModelObsAppIconGetValue = digitalRecycleViewModelObsAppIcon.get();
                    }
            }
            // Slot 14 unboxes to the visibility flag for tvNumber, which gets its text from slot
            // 1.
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (digitalRecycleViewModel != null) {
                        // read digitalRecycleViewModel.obsIsShowNumber
                        digitalRecycleViewModelObsIsShowNumber = digitalRecycleViewModel.obsIsShowNumber;
                    }
                    updateRegistration(14, digitalRecycleViewModelObsIsShowNumber);

                    if (digitalRecycleViewModelObsIsShowNumber != null) {
                        digitalRecycleViewModelObsIsShowNumberGetValue = digitalRecycleViewModelObsIsShowNumber.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(digitalRecycleViewModel.obsIsShowNumber.get())
                    digitalRecycleViewModelObsIsShowNumberGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(digitalRecycleViewModelObsIsShowNumberGetValue);
            }
            // Slot 15 unboxes to the visibility flag for avatar1.
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (digitalRecycleViewModel != null) {
                        // read digitalRecycleViewModel.obsIsShowAvatarOne
                        digitalRecycleViewModelObsIsShowAvatarOne = digitalRecycleViewModel.obsIsShowAvatarOne;
                    }
                    updateRegistration(15, digitalRecycleViewModelObsIsShowAvatarOne);

                    if (digitalRecycleViewModelObsIsShowAvatarOne != null) {
                        digitalRecycleViewModelObsIsShowAvatarOneGetValue1 = digitalRecycleViewModelObsIsShowAvatarOne.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(digitalRecycleViewModel.obsIsShowAvatarOne.get())
                    digitalRecycleViewModelObsIsShowAvatarOneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(digitalRecycleViewModelObsIsShowAvatarOneGetValue1);
            }
        }
        // The view phase reuses the read masks one for one, so each view call runs only in a pass
        // where its own group was read above.
        if ((dirtyFlags & 0x32000L) != 0) {

            // appIcon passes 0 as the third argument, where each avatar passes defaultAvatarRes.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.appIcon, digitalRecycleViewModelObsAppIconGetValue, 0, 0, 0);
        }
        // Each avatar has two separate bits, one for visibility and one for the image, so toggling
        // obsIsShowAvatarOne (bit 15) does not reload the image of avatar1.
        if ((dirtyFlags & 0x38000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.avatar1, digitalRecycleViewModelObsIsShowAvatarOneGetValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            // When the mask matches, defaultAvatarRes has already been set by the 0x30848 test
            // above.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.avatar1, digitalRecycleViewModelObsShowAvatarOneGetValue, defaultAvatarRes, 0, 0);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.avatar2, digitalRecycleViewModelObsIsShowAvatarTwoGetValue);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.avatar2, digitalRecycleViewModelObsShowAvatarTwoGetValue, defaultAvatarRes, 0, 0);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.avatar3, digitalRecycleViewModelObsIsShowAvatarThreeGetValue1);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.avatar3, digitalRecycleViewModelObsShowAvatarThreeGetValue, defaultAvatarRes, 0, 0);
        }
        // flPerson's visibility comes from slot 9, independent of the visibility bits of the three
        // avatars.
        if ((dirtyFlags & 0x30200L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.flPerson, digitalRecycleViewModelObsISShowAvatarFrameLayoutGetValue1);
        }
        // Only the model and invalidate bits reach this call; with a null model the command passed
        // is null.
        if ((dirtyFlags & 0x30000L) != 0) {

            // The click command is bound to the whole row layout, not to a single child view.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, digitalRecycleViewModelOnClickItem, false, null, false);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            // Receives the negated flag computed in the slot 4 group.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.lineView, digitalRecycleViewModelObsIsShowLineGetValueBooleanFalse1);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.pointView, digitalRecycleViewModelObsIsShowPointGetValue2);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.personMore, digitalRecycleViewModelObsISShowAvatarNumberMoreGetValue1);
        }
        // personNumber gets its visibility from slot 0 and its text from slot 5; when both bits
        // are dirty, visibility is applied first.
        if ((dirtyFlags & 0x30001L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.personNumber, digitalRecycleViewModelObsISShowAvatarNumberGetValue1);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personNumber, digitalRecycleViewModelObsShowAvatarNumberGetValue1);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContent, digitalRecycleViewModelObsAppNameGetValue);
        }
        // tvNumber likewise gets its visibility from slot 14 and its text from slot 1.
        if ((dirtyFlags & 0x34000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.tvNumber, digitalRecycleViewModelObsIsShowNumberGetValue1);
        }
        // The last write of the pass; by now mDirtyFlags holds only bits set by changes that
        // arrived during this pass.
        if ((dirtyFlags & 0x30002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, digitalRecycleViewModelObsShowNumberGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): digitalRecycleViewModel.obsISShowAvatarNumber
        flag 1 (0x2L): digitalRecycleViewModel.obsShowNumber
        flag 2 (0x4L): digitalRecycleViewModel.obsIsShowAvatarThree
        flag 3 (0x8L): digitalRecycleViewModel.obsShowAvatarThree
        flag 4 (0x10L): digitalRecycleViewModel.obsIsShowLine
        flag 5 (0x20L): digitalRecycleViewModel.obsShowAvatarNumber
        flag 6 (0x40L): digitalRecycleViewModel.obsShowAvatarOne
        flag 7 (0x80L): digitalRecycleViewModel.obsIsShowPoint
        flag 8 (0x100L): digitalRecycleViewModel.obsIsShowAvatarTwo
        flag 9 (0x200L): digitalRecycleViewModel.obsISShowAvatarFrameLayout
        flag 10 (0x400L): digitalRecycleViewModel.obsISShowAvatarNumberMore
        flag 11 (0x800L): digitalRecycleViewModel.obsShowAvatarTwo
        flag 12 (0x1000L): digitalRecycleViewModel.obsAppName
        flag 13 (0x2000L): digitalRecycleViewModel.obsAppIcon
        flag 14 (0x4000L): digitalRecycleViewModel.obsIsShowNumber
        flag 15 (0x8000L): digitalRecycleViewModel.obsIsShowAvatarOne
        flag 16 (0x10000L): digitalRecycleViewModel
        flag 17 (0x20000L): null
    flag mapping end*/
}

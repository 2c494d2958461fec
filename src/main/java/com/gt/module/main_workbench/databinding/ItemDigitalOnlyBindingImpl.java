/*
 * Binds one list item's views to an ItemDigitalOnlyViewModel. The bound views are an app icon and
 * name, up to three avatar images with their own visibility flags, a person-count text with a
 * "more" marker, a number badge, a point marker and a click command on the inner layout. Each of
 * the model's fifteen ObservableFields owns one bit of mDirtyFlags, bit 15 marks a newly set model
 * and bit 16 marks invalidateAll. Field changes and setDigitalOnlyViewModel only set bits and ask
 * for a rebind. executeBindings later snapshots and clears the bits under the lock, re-reads each
 * field whose bit or bits 15–16 are set, re-registers its listener and pushes the value into the
 * matching views.
 */
package com.gt.module.main_workbench.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;

/**
 * The three mboundView fields hold layout views that have binding expressions but no public field
 * on the superclass; every other bound view arrives through the superclass constructor and is
 * reached through the inherited fields.
 */
public class ItemDigitalOnlyBindingImpl extends ItemDigitalOnlyBinding  {

    /**
     * Null because the layout has no included layouts with bindings of their own, so mapBindings
     * has no include slots to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry an id but no binding expression, with the slot each one takes in
        // the bindings array; iv_right lands in slot 12 and becomes the ImageView passed sixth to
        // the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_right, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Inner layout that receives the model's click command; the root mboundView0 gets no binding
     * of its own.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Only its visibility is bound, driven by obsIsShowPoint through bit 0.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks root and fills a 13-slot array (indices 0 to 12), placing each tagged view
     * at its index and iv_right at 12; that array then feeds the private constructor.
     */
    public ItemDigitalOnlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemDigitalOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable local fields, matching cases 0 to 14 in onFieldChange and
        // the ids passed to updateRegistration. Each cast picks a view from the bindings array by
        // index, and the casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 15
            , (android.widget.ImageView) bindings[2]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[8]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[7]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view's tag held the layout marker that mapBindings used to find it; the tag
        // is cleared once the view has been captured, for the three mboundView fields as well as
        // the inherited ones.
        this.appIcon.setTag(null);
        this.avatar1.setTag(null);
        this.avatar2.setTag(null);
        this.avatar3.setTag(null);
        this.flPerson.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.personMore.setTag(null);
        this.personNumber.setTag(null);
        this.textContent.setTag(null);
        this.tvNumber.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings sees bit 16
        // and writes every bound view.
        invalidateAll();
    }

    /**
     * Replaces all flags with bit 16 alone rather than OR-ing it in; nothing is lost because every
     * mask in executeBindings includes 0x10000, so the next pass re-reads every field and rewrites
     * every view. requestRebind only schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * True from any change, model swap or invalidateAll until the executeBindings that zeroes
     * mDirtyFlags. The read happens under the same lock that every writer of the flags uses.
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
     * Generic setter keyed by BR ids. Only BR.digitalOnlyViewModel is accepted, and the returned
     * false tells the caller that any other id does not belong to this layout. A wrong-typed
     * object for the accepted id fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.digitalOnlyViewModel == variableId) {
            setDigitalOnlyViewModel((com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemDigitalOnlyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 15 (0x8000), so every field block and the click command are
     * re-read on the next pass. It then notifies listeners of this binding's own property and
     * schedules a rebind. A null model is accepted: the next pass finds every field null, drops
     * all listeners and binds null or false into the views.
     */
    public void setDigitalOnlyViewModel(@Nullable com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemDigitalOnlyViewModel DigitalOnlyViewModel) {
        this.mDigitalOnlyViewModel = DigitalOnlyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.digitalOnlyViewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the id that was given
     * to updateRegistration, so case n handles the field registered as n and sets flag bit n.
     * Returns true only when a bit was set, which signals that a rebind is needed; ids outside 0
     * to 14 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDigitalOnlyViewModelObsIsShowPoint((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDigitalOnlyViewModelObsShowAvatarTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDigitalOnlyViewModelObsIsShowAvatarOne((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDigitalOnlyViewModelObsAppIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDigitalOnlyViewModelObsISShowAvatarNumber((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDigitalOnlyViewModelObsISShowAvatarNumberMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeDigitalOnlyViewModelObsShowNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDigitalOnlyViewModelObsISShowAvatarFrameLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeDigitalOnlyViewModelObsIsShowNumber((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeDigitalOnlyViewModelObsAppName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeDigitalOnlyViewModelObsIsShowAvatarThree((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeDigitalOnlyViewModelObsShowAvatarThree((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeDigitalOnlyViewModelObsIsShowAvatarTwo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeDigitalOnlyViewModelObsShowAvatarOne((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeDigitalOnlyViewModelObsShowAvatarNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern. It reacts only to fieldId BR._all, the id an
     * ObservableField reports when its value is set, ORs in its own bit and returns true; any
     * other fieldId is ignored and yields false. For example, obsIsShowPoint.set(true) arrives as
     * local field 0 and sets 0x1, and the next pass re-reads the field and updates mboundView5's
     * visibility.
     */
    private boolean onChangeDigitalOnlyViewModelObsIsShowPoint(androidx.databinding.ObservableField<java.lang.Boolean> DigitalOnlyViewModelObsIsShowPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) covers obsShowAvatarTwo, which is the image source for avatar2.
     */
    private boolean onChangeDigitalOnlyViewModelObsShowAvatarTwo(androidx.databinding.ObservableField<java.lang.String> DigitalOnlyViewModelObsShowAvatarTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) covers obsIsShowAvatarOne, which is avatar1's visibility.
     */
    private boolean onChangeDigitalOnlyViewModelObsIsShowAvatarOne(androidx.databinding.ObservableField<java.lang.Boolean> DigitalOnlyViewModelObsIsShowAvatarOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) covers obsAppIcon, which is the image of appIcon.
     */
    private boolean onChangeDigitalOnlyViewModelObsAppIcon(androidx.databinding.ObservableField<java.lang.String> DigitalOnlyViewModelObsAppIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) covers obsISShowAvatarNumber, which is personNumber's visibility.
     */
    private boolean onChangeDigitalOnlyViewModelObsISShowAvatarNumber(androidx.databinding.ObservableField<java.lang.Boolean> DigitalOnlyViewModelObsISShowAvatarNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) covers obsISShowAvatarNumberMore, which is personMore's visibility.
     */
    private boolean onChangeDigitalOnlyViewModelObsISShowAvatarNumberMore(androidx.databinding.ObservableField<java.lang.Boolean> DigitalOnlyViewModelObsISShowAvatarNumberMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) covers obsShowNumber, which is the text of tvNumber.
     */
    private boolean onChangeDigitalOnlyViewModelObsShowNumber(androidx.databinding.ObservableField<java.lang.String> DigitalOnlyViewModelObsShowNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) covers obsISShowAvatarFrameLayout, which is flPerson's visibility.
     */
    private boolean onChangeDigitalOnlyViewModelObsISShowAvatarFrameLayout(androidx.databinding.ObservableField<java.lang.Boolean> DigitalOnlyViewModelObsISShowAvatarFrameLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) covers obsIsShowNumber, which is tvNumber's visibility.
     */
    private boolean onChangeDigitalOnlyViewModelObsIsShowNumber(androidx.databinding.ObservableField<java.lang.Boolean> DigitalOnlyViewModelObsIsShowNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) covers obsAppName, which is the text of textContent.
     */
    private boolean onChangeDigitalOnlyViewModelObsAppName(androidx.databinding.ObservableField<java.lang.String> DigitalOnlyViewModelObsAppName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) covers obsIsShowAvatarThree, which is avatar3's visibility.
     */
    private boolean onChangeDigitalOnlyViewModelObsIsShowAvatarThree(androidx.databinding.ObservableField<java.lang.Boolean> DigitalOnlyViewModelObsIsShowAvatarThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) covers obsShowAvatarThree, which is the image source for avatar3.
     */
    private boolean onChangeDigitalOnlyViewModelObsShowAvatarThree(androidx.databinding.ObservableField<java.lang.String> DigitalOnlyViewModelObsShowAvatarThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) covers obsIsShowAvatarTwo, which is avatar2's visibility.
     */
    private boolean onChangeDigitalOnlyViewModelObsIsShowAvatarTwo(androidx.databinding.ObservableField<java.lang.Boolean> DigitalOnlyViewModelObsIsShowAvatarTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) covers obsShowAvatarOne, which is the image source for avatar1.
     */
    private boolean onChangeDigitalOnlyViewModelObsShowAvatarOne(androidx.databinding.ObservableField<java.lang.String> DigitalOnlyViewModelObsShowAvatarOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) covers obsShowAvatarNumber, which is the text of personNumber.
     */
    private boolean onChangeDigitalOnlyViewModelObsShowAvatarNumber(androidx.databinding.ObservableField<java.lang.String> DigitalOnlyViewModelObsShowAvatarNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads and registers every field whose mask matches the
     * snapshot, and then it writes each view whose mask matches. Locals start as null or false,
     * and those defaults are what the views receive when the model or a field is missing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one lock means a change that lands during this pass
        // sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every block in this pass uses the same instance even if it is
        // replaced meanwhile.
        com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemDigitalOnlyViewModel digitalOnlyViewModel = mDigitalOnlyViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> digitalOnlyViewModelObsIsShowPoint = null;
        java.lang.Boolean digitalOnlyViewModelObsIsShowPointGet = null;
        boolean digitalOnlyViewModelObsIsShowPointGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> digitalOnlyViewModelObsShowAvatarTwo = null;
        java.lang.String digitalOnlyViewModelObsShowAvatarTwoGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> digitalOnlyViewModelObsIsShowAvatarOne = null;
        java.lang.Boolean digitalOnlyViewModelObsIsShowAvatarOneGet = null;
        boolean digitalOnlyViewModelObsIsShowAvatarOneGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> digitalOnlyViewModelObsAppIcon = null;
        java.lang.String digitalOnlyViewModelObsAppIconGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> digitalOnlyViewModelObsISShowAvatarNumber = null;
        java.lang.Boolean digitalOnlyViewModelObsISShowAvatarNumberGet = null;
        boolean digitalOnlyViewModelObsISShowAvatarNumberGetValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> digitalOnlyViewModelObsISShowAvatarNumberMore = null;
        java.lang.Boolean digitalOnlyViewModelObsISShowAvatarNumberMoreGet = null;
        boolean digitalOnlyViewModelObsISShowAvatarNumberMoreGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> digitalOnlyViewModelObsShowNumber = null;
        java.lang.String digitalOnlyViewModelObsShowNumberGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> digitalOnlyViewModelObsISShowAvatarFrameLayout = null;
        java.lang.Boolean digitalOnlyViewModelObsISShowAvatarFrameLayoutGet = null;
        boolean digitalOnlyViewModelObsISShowAvatarFrameLayoutGetValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> digitalOnlyViewModelObsIsShowNumber = null;
        java.lang.Boolean digitalOnlyViewModelObsIsShowNumberGet = null;
        boolean digitalOnlyViewModelObsIsShowNumberGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> digitalOnlyViewModelObsAppName = null;
        java.lang.String digitalOnlyViewModelObsAppNameGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> digitalOnlyViewModelObsIsShowAvatarThree = null;
        java.lang.Boolean digitalOnlyViewModelObsIsShowAvatarThreeGet = null;
        boolean digitalOnlyViewModelObsIsShowAvatarThreeGetValue = false;
        com.gt.base.binding.command.BindingCommand digitalOnlyViewModelOnClickItem = null;
        androidx.databinding.ObservableField<java.lang.String> digitalOnlyViewModelObsShowAvatarThree = null;
        java.lang.String digitalOnlyViewModelObsShowAvatarThreeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> digitalOnlyViewModelObsIsShowAvatarTwo = null;
        java.lang.Boolean digitalOnlyViewModelObsIsShowAvatarTwoGet = null;
        boolean digitalOnlyViewModelObsIsShowAvatarTwoGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> digitalOnlyViewModelObsShowAvatarOne = null;
        java.lang.String digitalOnlyViewModelObsShowAvatarOneGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> digitalOnlyViewModelObsShowAvatarNumber = null;
        java.lang.String digitalOnlyViewModelObsShowAvatarNumberGetValue = null;

        // 0x1ffff covers bits 0 to 16, so this read phase runs whenever any flag is set. The view
        // writes below sit outside it and test their own masks.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each block's mask is the field's own bit plus 0x18000 (bits 15 and 16). Here 0x18001
            // = 0x1 | 0x8000 | 0x10000, so the field is re-read when it changed, when a new model
            // was set, or after invalidateAll.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (digitalOnlyViewModel != null) {
                        // read DigitalOnlyViewModel.obsIsShowPoint
                        digitalOnlyViewModelObsIsShowPoint = digitalOnlyViewModel.obsIsShowPoint;
                    }
                    // updateRegistration runs even when the model is null. A null observable drops
                    // the listener for id 0, and a field from a new model takes the listener over
                    // from the old one, so set() calls on the old model stop reaching this
                    // binding.
                    updateRegistration(0, digitalOnlyViewModelObsIsShowPoint);


                    // A null field, or a field holding null, leaves the Boolean null; safeUnbox
                    // then turns it into false, so a missing flag binds as not visible instead of
                    // throwing on unboxing.
                    if (digitalOnlyViewModelObsIsShowPoint != null) {
                        // read DigitalOnlyViewModel.obsIsShowPoint.get()
                        digitalOnlyViewModelObsIsShowPointGet = digitalOnlyViewModelObsIsShowPoint.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(DigitalOnlyViewModel.obsIsShowPoint.get())
                    digitalOnlyViewModelObsIsShowPointGetValue = androidx.databinding.ViewDataBinding.safeUnbox(digitalOnlyViewModelObsIsShowPointGet);
            }
            // String fields are not unboxed: a null field or a null value is handed to the view
            // adapter as null.
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (digitalOnlyViewModel != null) {
                        // read DigitalOnlyViewModel.obsShowAvatarTwo
                        digitalOnlyViewModelObsShowAvatarTwo = digitalOnlyViewModel.obsShowAvatarTwo;
                    }
                    updateRegistration(1, digitalOnlyViewModelObsShowAvatarTwo);


                    if (digitalOnlyViewModelObsShowAvatarTwo != null) {
                        // read DigitalOnlyViewModel.obsShowAvatarTwo.get()
                        digitalOnlyViewModelObsShowAvatarTwoGet = digitalOnlyViewModelObsShowAvatarTwo.get();
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (digitalOnlyViewModel != null) {
                        // read DigitalOnlyViewModel.obsIsShowAvatarOne
                        digitalOnlyViewModelObsIsShowAvatarOne = digitalOnlyViewModel.obsIsShowAvatarOne;
                    }
                    updateRegistration(2, digitalOnlyViewModelObsIsShowAvatarOne);


                    if (digitalOnlyViewModelObsIsShowAvatarOne != null) {
                        // read DigitalOnlyViewModel.obsIsShowAvatarOne.get()
                        digitalOnlyViewModelObsIsShowAvatarOneGet = digitalOnlyViewModelObsIsShowAvatarOne.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(DigitalOnlyViewModel.obsIsShowAvatarOne.get())
                    digitalOnlyViewModelObsIsShowAvatarOneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(digitalOnlyViewModelObsIsShowAvatarOneGet);
            }
            // obsAppIcon's value feeds only appIcon's image, written later under the same 0x18008
            // mask.
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (digitalOnlyViewModel != null) {
                        // read DigitalOnlyViewModel.obsAppIcon
                        digitalOnlyViewModelObsAppIcon = digitalOnlyViewModel.obsAppIcon;
                    }
                    updateRegistration(3, digitalOnlyViewModelObsAppIcon);


                    if (digitalOnlyViewModelObsAppIcon != null) {
                        // read DigitalOnlyViewModel.obsAppIcon.get()
                        digitalOnlyViewModelObsAppIconGetValue = digitalOnlyViewModelObsAppIcon.get();
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (digitalOnlyViewModel != null) {
                        // read DigitalOnlyViewModel.obsISShowAvatarNumber
                        digitalOnlyViewModelObsISShowAvatarNumber = digitalOnlyViewModel.obsISShowAvatarNumber;
                    }
                    updateRegistration(4, digitalOnlyViewModelObsISShowAvatarNumber);


                    if (digitalOnlyViewModelObsISShowAvatarNumber != null) {
                        // read DigitalOnlyViewModel.obsISShowAvatarNumber.get()
                        digitalOnlyViewModelObsISShowAvatarNumberGet = digitalOnlyViewModelObsISShowAvatarNumber.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(DigitalOnlyViewModel.obsISShowAvatarNumber.get())
                    digitalOnlyViewModelObsISShowAvatarNumberGetValue = androidx.databinding.ViewDataBinding.safeUnbox(digitalOnlyViewModelObsISShowAvatarNumberGet);
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (digitalOnlyViewModel != null) {
                        // read DigitalOnlyViewModel.obsISShowAvatarNumberMore
                        digitalOnlyViewModelObsISShowAvatarNumberMore = digitalOnlyViewModel.obsISShowAvatarNumberMore;
                    }
                    updateRegistration(5, digitalOnlyViewModelObsISShowAvatarNumberMore);


                    if (digitalOnlyViewModelObsISShowAvatarNumberMore != null) {
                        // read DigitalOnlyViewModel.obsISShowAvatarNumberMore.get()
                        digitalOnlyViewModelObsISShowAvatarNumberMoreGet = digitalOnlyViewModelObsISShowAvatarNumberMore.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(DigitalOnlyViewModel.obsISShowAvatarNumberMore.get())
                    digitalOnlyViewModelObsISShowAvatarNumberMoreGetValue = androidx.databinding.ViewDataBinding.safeUnbox(digitalOnlyViewModelObsISShowAvatarNumberMoreGet);
            }
            // obsShowNumber's value is tvNumber's text. tvNumber's visibility comes separately
            // from obsIsShowNumber under 0x18100.
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (digitalOnlyViewModel != null) {
                        // read DigitalOnlyViewModel.obsShowNumber
                        digitalOnlyViewModelObsShowNumber = digitalOnlyViewModel.obsShowNumber;
                    }
                    updateRegistration(6, digitalOnlyViewModelObsShowNumber);


                    if (digitalOnlyViewModelObsShowNumber != null) {
                        // read DigitalOnlyViewModel.obsShowNumber.get()
                        digitalOnlyViewModelObsShowNumberGetValue = digitalOnlyViewModelObsShowNumber.get();
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (digitalOnlyViewModel != null) {
                        // read DigitalOnlyViewModel.obsISShowAvatarFrameLayout
                        digitalOnlyViewModelObsISShowAvatarFrameLayout = digitalOnlyViewModel.obsISShowAvatarFrameLayout;
                    }
                    updateRegistration(7, digitalOnlyViewModelObsISShowAvatarFrameLayout);


                    if (digitalOnlyViewModelObsISShowAvatarFrameLayout != null) {
                        // read DigitalOnlyViewModel.obsISShowAvatarFrameLayout.get()
                        digitalOnlyViewModelObsISShowAvatarFrameLayoutGet = digitalOnlyViewModelObsISShowAvatarFrameLayout.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(DigitalOnlyViewModel.obsISShowAvatarFrameLayout.get())
                    digitalOnlyViewModelObsISShowAvatarFrameLayoutGetValue = androidx.databinding.ViewDataBinding.safeUnbox(digitalOnlyViewModelObsISShowAvatarFrameLayoutGet);
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (digitalOnlyViewModel != null) {
                        // read DigitalOnlyViewModel.obsIsShowNumber
                        digitalOnlyViewModelObsIsShowNumber = digitalOnlyViewModel.obsIsShowNumber;
                    }
                    updateRegistration(8, digitalOnlyViewModelObsIsShowNumber);


                    if (digitalOnlyViewModelObsIsShowNumber != null) {
                        // read DigitalOnlyViewModel.obsIsShowNumber.get()
                        digitalOnlyViewModelObsIsShowNumberGet = digitalOnlyViewModelObsIsShowNumber.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(DigitalOnlyViewModel.obsIsShowNumber.get())
                    digitalOnlyViewModelObsIsShowNumberGetValue = androidx.databinding.ViewDataBinding.safeUnbox(digitalOnlyViewModelObsIsShowNumberGet);
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (digitalOnlyViewModel != null) {
                        // read DigitalOnlyViewModel.obsAppName
                        digitalOnlyViewModelObsAppName = digitalOnlyViewModel.obsAppName;
                    }
                    updateRegistration(9, digitalOnlyViewModelObsAppName);


                    if (digitalOnlyViewModelObsAppName != null) {
                        // read DigitalOnlyViewModel.obsAppName.get()
                        digitalOnlyViewModelObsAppNameGetValue = digitalOnlyViewModelObsAppName.get();
                    }
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (digitalOnlyViewModel != null) {
                        // read DigitalOnlyViewModel.obsIsShowAvatarThree
                        digitalOnlyViewModelObsIsShowAvatarThree = digitalOnlyViewModel.obsIsShowAvatarThree;
                    }
                    updateRegistration(10, digitalOnlyViewModelObsIsShowAvatarThree);


                    if (digitalOnlyViewModelObsIsShowAvatarThree != null) {
                        // read DigitalOnlyViewModel.obsIsShowAvatarThree.get()
                        digitalOnlyViewModelObsIsShowAvatarThreeGet = digitalOnlyViewModelObsIsShowAvatarThree.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(DigitalOnlyViewModel.obsIsShowAvatarThree.get())
                    digitalOnlyViewModelObsIsShowAvatarThreeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(digitalOnlyViewModelObsIsShowAvatarThreeGet);
            }
            // onClickItem is a plain field that is never registered, so its mask 0x18000 has no
            // bit of its own. The command is refreshed only when a model is set or after
            // invalidateAll, and replacing onClickItem inside the same model does not reach the
            // view.
            if ((dirtyFlags & 0x18000L) != 0) {

                    if (digitalOnlyViewModel != null) {
                        // read DigitalOnlyViewModel.onClickItem
                        digitalOnlyViewModelOnClickItem = digitalOnlyViewModel.onClickItem;
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (digitalOnlyViewModel != null) {
                        // read DigitalOnlyViewModel.obsShowAvatarThree
                        digitalOnlyViewModelObsShowAvatarThree = digitalOnlyViewModel.obsShowAvatarThree;
                    }
                    updateRegistration(11, digitalOnlyViewModelObsShowAvatarThree);


                    if (digitalOnlyViewModelObsShowAvatarThree != null) {
                        // read DigitalOnlyViewModel.obsShowAvatarThree.get()
                        digitalOnlyViewModelObsShowAvatarThreeGet = digitalOnlyViewModelObsShowAvatarThree.get();
                    }
            }
            // Bits 12 to 14 follow the same mask rule: 0x19000 = 0x1000 | 0x18000, 0x1a000 =
            // 0x2000 | 0x18000 and 0x1c000 = 0x4000 | 0x18000.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (digitalOnlyViewModel != null) {
                        // read DigitalOnlyViewModel.obsIsShowAvatarTwo
                        digitalOnlyViewModelObsIsShowAvatarTwo = digitalOnlyViewModel.obsIsShowAvatarTwo;
                    }
                    updateRegistration(12, digitalOnlyViewModelObsIsShowAvatarTwo);


                    if (digitalOnlyViewModelObsIsShowAvatarTwo != null) {
                        // read DigitalOnlyViewModel.obsIsShowAvatarTwo.get()
                        digitalOnlyViewModelObsIsShowAvatarTwoGet = digitalOnlyViewModelObsIsShowAvatarTwo.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(DigitalOnlyViewModel.obsIsShowAvatarTwo.get())
                    digitalOnlyViewModelObsIsShowAvatarTwoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(digitalOnlyViewModelObsIsShowAvatarTwoGet);
            }
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (digitalOnlyViewModel != null) {
                        // read DigitalOnlyViewModel.obsShowAvatarOne
                        digitalOnlyViewModelObsShowAvatarOne = digitalOnlyViewModel.obsShowAvatarOne;
                    }
                    updateRegistration(13, digitalOnlyViewModelObsShowAvatarOne);


                    if (digitalOnlyViewModelObsShowAvatarOne != null) {
                        // read DigitalOnlyViewModel.obsShowAvatarOne.get()
                        digitalOnlyViewModelObsShowAvatarOneGetValue = digitalOnlyViewModelObsShowAvatarOne.get();
                    }
            }
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (digitalOnlyViewModel != null) {
                        // read DigitalOnlyViewModel.obsShowAvatarNumber
                        digitalOnlyViewModelObsShowAvatarNumber = digitalOnlyViewModel.obsShowAvatarNumber;
                    }
                    updateRegistration(14, digitalOnlyViewModelObsShowAvatarNumber);


                    if (digitalOnlyViewModelObsShowAvatarNumber != null) {
                        // read DigitalOnlyViewModel.obsShowAvatarNumber.get()
                        digitalOnlyViewModelObsShowAvatarNumberGetValue = digitalOnlyViewModelObsShowAvatarNumber.get();
                    }
            }
        }
        // Each view write reuses the read mask of the field it shows, so a view is touched only
        // when that value was re-read in this pass; views whose fields did not change keep their
        // current state.
        if ((dirtyFlags & 0x18008L) != 0) {

                CommonBindAdapter.setImageUri(this.appIcon, digitalOnlyViewModelObsAppIconGetValue, 0, 0, 0);
        }
        // avatar1 takes two writes driven by two independent fields, visibility from bit 2
        // (0x18004) and image from bit 13 (0x1a000). Changing one does not reapply the other.
        if ((dirtyFlags & 0x18004L) != 0) {

                CommonBindAdapter.bindJustVisible(this.avatar1, digitalOnlyViewModelObsIsShowAvatarOneGetValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

                // The three avatar image calls pass a default avatar drawable resource in the
                // third argument, where appIcon passes 0.
                CommonBindAdapter.setImageUri(this.avatar1, digitalOnlyViewModelObsShowAvatarOneGetValue, com.welbefen.kit.R.drawable.mx_default_icon_avatar, 0, 0);
        }
        // avatar2 and avatar3 repeat avatar1's split: visibility from bits 12 and 10, image from
        // bits 1 and 11.
        if ((dirtyFlags & 0x19000L) != 0) {

                CommonBindAdapter.bindJustVisible(this.avatar2, digitalOnlyViewModelObsIsShowAvatarTwoGetValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

                CommonBindAdapter.setImageUri(this.avatar2, digitalOnlyViewModelObsShowAvatarTwoGet, com.welbefen.kit.R.drawable.mx_default_icon_avatar, 0, 0);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

                CommonBindAdapter.bindJustVisible(this.avatar3, digitalOnlyViewModelObsIsShowAvatarThreeGetValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

                CommonBindAdapter.setImageUri(this.avatar3, digitalOnlyViewModelObsShowAvatarThreeGet, com.welbefen.kit.R.drawable.mx_default_icon_avatar, 0, 0);
        }
        // flPerson's visibility comes from obsISShowAvatarFrameLayout (bit 7) and is written
        // independently of the three avatar visibilities.
        if ((dirtyFlags & 0x18080L) != 0) {

                CommonBindAdapter.bindJustVisible(this.flPerson, digitalOnlyViewModelObsISShowAvatarFrameLayoutGetValue);
        }
        // The click command is attached to the inner mboundView1, not to the root mboundView0, so
        // only that layout's area carries it.
        if ((dirtyFlags & 0x18000L) != 0) {

                ViewAdapter.onClickCommand(this.mboundView1, digitalOnlyViewModelOnClickItem, false, null, false);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

                CommonBindAdapter.bindJustVisible(this.mboundView5, digitalOnlyViewModelObsIsShowPointGetValue);
        }
        // personMore shows only its visibility, driven by bit 5; no text or image is bound to it.
        if ((dirtyFlags & 0x18020L) != 0) {

                CommonBindAdapter.bindJustVisible(this.personMore, digitalOnlyViewModelObsISShowAvatarNumberMoreGetValue);
        }
        // personNumber takes visibility from bit 4 and text from bit 14. Trace:
        // obsShowAvatarNumber.set("3") sets 0x4000; 0x4000 matches 0x1c000 but not 0x18010, so
        // only setText runs and writes "3" while visibility stays as it was.
        if ((dirtyFlags & 0x18010L) != 0) {

                CommonBindAdapter.bindJustVisible(this.personNumber, digitalOnlyViewModelObsISShowAvatarNumberGetValue);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personNumber, digitalOnlyViewModelObsShowAvatarNumberGetValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContent, digitalOnlyViewModelObsAppNameGetValue);
        }
        // tvNumber mirrors personNumber: obsIsShowNumber (bit 8) sets its visibility and
        // obsShowNumber (bit 6) its text, each under its own mask.
        if ((dirtyFlags & 0x18100L) != 0) {

                CommonBindAdapter.bindJustVisible(this.tvNumber, digitalOnlyViewModelObsIsShowNumberGetValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, digitalOnlyViewModelObsShowNumberGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): digitalOnlyViewModel.obsIsShowPoint
        flag 1 (0x2L): digitalOnlyViewModel.obsShowAvatarTwo
        flag 2 (0x4L): digitalOnlyViewModel.obsIsShowAvatarOne
        flag 3 (0x8L): digitalOnlyViewModel.obsAppIcon
        flag 4 (0x10L): digitalOnlyViewModel.obsISShowAvatarNumber
        flag 5 (0x20L): digitalOnlyViewModel.obsISShowAvatarNumberMore
        flag 6 (0x40L): digitalOnlyViewModel.obsShowNumber
        flag 7 (0x80L): digitalOnlyViewModel.obsISShowAvatarFrameLayout
        flag 8 (0x100L): digitalOnlyViewModel.obsIsShowNumber
        flag 9 (0x200L): digitalOnlyViewModel.obsAppName
        flag 10 (0x400L): digitalOnlyViewModel.obsIsShowAvatarThree
        flag 11 (0x800L): digitalOnlyViewModel.obsShowAvatarThree
        flag 12 (0x1000L): digitalOnlyViewModel.obsIsShowAvatarTwo
        flag 13 (0x2000L): digitalOnlyViewModel.obsShowAvatarOne
        flag 14 (0x4000L): digitalOnlyViewModel.obsShowAvatarNumber
        flag 15 (0x8000L): digitalOnlyViewModel
        flag 16 (0x10000L): null
    flag mapping end*/
}

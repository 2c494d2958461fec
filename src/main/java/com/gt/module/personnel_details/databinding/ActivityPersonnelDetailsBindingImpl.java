/*
 * Keeps the title bar of the personnel details screen in step with a PersonnelDetailsViewModel.
 * The view model arrives through setPersonDetails or setVariable, and the binding watches its
 * obsTitle and obsTitleBarColor observables. Each change sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the instance lock, then pushes
 * only the values whose bits are set onto titleBar. Bit 3 means a full refresh, so invalidateAll
 * and the initial all-ones flag value redraw everything.
 */
package com.gt.module.personnel_details.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.personnel_details.BR;
import com.gt.module.personnel_details.R;

public class ActivityPersonnelDetailsBindingImpl extends ActivityPersonnelDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: the indicator goes to slot 2 and the pager to
     * slot 3, while slots 0 and 1 hold the root LinearLayout and the title bar, as the private
     * constructor casts them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }

    public ActivityPersonnelDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a four-slot array, and its indexes must match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPersonnelDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for obsTitle and slot 1 for
        // obsTitleBarColor, as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.gt.library.widget.view.AppTitleBar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Clears the tags on the bound child views; setRootTag then links the root view to this
        // binding.
        this.personnalLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass binds both title and color even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x8 alone already falls inside both refresh
                // masks (0xd and 0xe), so any older bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.personDetails == variableId) {
            setPersonDetails((com.gt.module.personnel_details.viewmodel.PersonnelDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonDetails(@Nullable com.gt.module.personnel_details.viewmodel.PersonnelDetailsViewModel PersonDetails) {
        this.mPersonDetails = PersonDetails;
        synchronized(this) {
            // Bit 2 marks the view model as replaced; it lies in both the title mask 0xd and the
            // color mask 0xe, so both values are read again from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.personDetails);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for the title field and 1 for
        // the color field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePersonDetailsObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePersonDetailsObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePersonDetailsObsTitle(androidx.databinding.ObservableField<java.lang.String> PersonDetailsObsTitle, int fieldId) {
        // Only a whole-object notification (BR._all) counts; true tells the base class to schedule
        // a rebind, while false leaves the binding idle.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonDetailsObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> PersonDetailsObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset in one locked step, so a change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.module.personnel_details.viewmodel.PersonnelDetailsViewModel personDetails = mPersonDetails;
        java.lang.Integer personDetailsObsTitleBarColorGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> personDetailsObsTitleBarColor = null;
        java.lang.String personDetailsObsTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> personDetailsObsTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxPersonDetailsObsTitleBarColorGet = 0;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd selects bits 0, 2 and 3, meaning a title change, a model change or a full
                // refresh; for example, a lone title change (0x1) passes here but gives 0x1 & 0xe
                // = 0 below, so the color is left alone.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (personDetails != null) {
                            // read PersonDetails.obsTitle
                            personDetailsObsTitle = personDetails.obsTitle;
                        }
                        // Points listener slot 0 at the current title field; with a null model the
                        // field is null, and the previous listener is dropped.
                        updateRegistration(0, personDetailsObsTitle);

                        if (personDetailsObsTitle != null) {
                            // read PersonDetails.obsTitle.get()
                            personDetailsObsTitleGet = personDetailsObsTitle.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (personDetails != null) {
                            // read PersonDetails.obsTitleBarColor
                            personDetailsObsTitleBarColor = personDetails.obsTitleBarColor;
                        }
                        updateRegistration(1, personDetailsObsTitleBarColor);

                        if (personDetailsObsTitleBarColor != null) {
                            // read PersonDetails.obsTitleBarColor.get()
                            personDetailsObsTitleBarColorGet = personDetailsObsTitleBarColor.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(PersonDetails.obsTitleBarColor.get())
                        androidxDatabindingViewDataBindingSafeUnboxPersonDetailsObsTitleBarColorGet = androidx.databinding.ViewDataBinding.safeUnbox(personDetailsObsTitleBarColorGet);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Also runs when the model is null, in which case it passes a null title.
            com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.titleBar, personDetailsObsTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.titleBar, androidxDatabindingViewDataBindingSafeUnboxPersonDetailsObsTitleBarColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personDetails.obsTitle
        flag 1 (0x2L): personDetails.obsTitleBarColor
        flag 2 (0x4L): personDetails
        flag 3 (0x8L): null
    flag mapping end*/
}

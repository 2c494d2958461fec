/*
 * Keeps one list-item layout in step with an ItemSecondOrganizeViewModel: a click command on the
 * root, an image, a path line with its own visibility flag, and a highlighted name text. Changes
 * arrive by two routes. Observable fields report through onFieldChange, which sets one bit per
 * field in mDirtyFlags, while setting the model sets bit 6 and invalidateAll sets bit 7. Later,
 * executeBindings takes and clears those bits under the lock and re-reads only the inputs whose
 * mask they hit. It then re-registers listeners on the fields it read and pushes the values to the
 * views through binding adapters. The constructor ends with invalidateAll so the first pass fills
 * every view.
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

public class ItemListsSearchsecondOrganizeBindingImpl extends ItemListsSearchsecondOrganizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Only right_content is located by resource id; mapBindings puts it in slot 4, which the
        // private constructor hands up as the LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.right_content, 4);
    }
    /**
     * Root ConstraintLayout from slot 0; it has no public field and only receives the click
     * command.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Maps the five views of the inflated root (slots 0 to 4) into an array, then delegates to the
     * private constructor.
     */
    public ItemListsSearchsecondOrganizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListsSearchsecondOrganizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields this binding can listen to, matching local ids 0 to
        // 5 used by updateRegistration and onFieldChange; slots 1, 4, 3 and 2 become rciImageview,
        // the right_content layout, tvDisplaypath and tvOrgName.
        super(bindingComponent, root, 6
            , (com.gt.library.widget.mycardview.RCImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Views located through mapBindings get their tags reset to null; right_content, found by
        // id, is left as it is.
        this.mboundView0.setTag(null);
        this.rciImageview.setTag(null);
        this.tvDisplaypath.setTag(null);
        this.tvOrgName.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; without it the views stay empty
        // until some field changes.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: bit 7 alone overlaps every mask used in executeBindings (0xc1,
     * 0xe6, 0xc8, 0xd0, 0xc0), so every view is rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a change and the pass that clears the
     * flags.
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
     * Only BR.secondOrganizeViewModel is accepted and yields true; any other id returns false and
     * changes nothing, while a value of the wrong type for that id fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.secondOrganizeViewModel == variableId) {
            setSecondOrganizeViewModel((com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondOrganizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondOrganizeViewModel(@Nullable com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondOrganizeViewModel SecondOrganizeViewModel) {
        this.mSecondOrganizeViewModel = SecondOrganizeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.secondOrganizeViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id the field was registered under in executeBindings; returning true
     * asks for a rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSecondOrganizeViewModelIsBoolDisplaypathName((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSecondOrganizeViewModelKeyWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSecondOrganizeViewModelItemLevelDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeSecondOrganizeViewModelItemDisplayPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSecondOrganizeViewModelItemOrgDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeSecondOrganizeViewModelItemOrgName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the five handlers after it, this reacts only to a whole-field notification (BR._all),
     * which ObservableField sends when set; any other property id leaves the flags untouched and
     * returns false.
     */
    private boolean onChangeSecondOrganizeViewModelIsBoolDisplaypathName(androidx.databinding.ObservableField<java.lang.Boolean> SecondOrganizeViewModelIsBoolDisplaypathName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondOrganizeViewModelKeyWord(androidx.databinding.ObservableField<java.lang.String> SecondOrganizeViewModelKeyWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondOrganizeViewModelItemLevelDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> SecondOrganizeViewModelItemLevelDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondOrganizeViewModelItemDisplayPath(androidx.databinding.ObservableField<java.lang.String> SecondOrganizeViewModelItemDisplayPath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondOrganizeViewModelItemOrgDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> SecondOrganizeViewModelItemOrgDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondOrganizeViewModelItemOrgName(androidx.databinding.ObservableField<java.lang.String> SecondOrganizeViewModelItemOrgName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock before any view is touched, so a change arriving
     * mid-pass sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stand when the model or a field is null: texts and drawables stay null and the
        // visibility flag stays false.
        boolean secondOrganizeViewModelIsBoolDisplaypathName1 = false;
        java.lang.Boolean secondOrganizeViewModelIsBoolDisplaypathNameGet = null;
        java.lang.String secondOrganizeViewModelKeyWord1 = null;
        android.graphics.drawable.Drawable secondOrganizeViewModelItemLevelDrawable = null;
        java.lang.String secondOrganizeViewModelItemDisplayPath = null;
        android.graphics.drawable.Drawable secondOrganizeViewModelItemOrgDrawable = null;
        java.lang.String secondOrganizeViewModelItemOrgName = null;
        androidx.databinding.ObservableField<java.lang.String> secondOrganizeViewModelKeyWord = null;
        androidx.databinding.ObservableField<java.lang.Boolean> secondOrganizeViewModelIsBoolDisplaypathName = null;
        com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondOrganizeViewModel secondOrganizeViewModel = mSecondOrganizeViewModel;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> secondOrganizeViewModelItemOrgDrawable1 = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> secondOrganizeViewModelItemLevelDrawable1 = null;
        androidx.databinding.ObservableField<java.lang.String> secondOrganizeViewModelItemDisplayPath1 = null;
        com.gt.base.binding.command.BindingCommand secondOrganizeViewModelItemClick = null;
        androidx.databinding.ObservableField<java.lang.String> secondOrganizeViewModelItemOrgName1 = null;

        // 0xff spans all eight bits; with none set, nothing is read and the view updates below are
        // all skipped as well.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is isBoolDisplaypathName (0x1) plus the model bit (0x40) plus the invalidate
            // bit (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (secondOrganizeViewModel != null) {
                        // read secondOrganizeViewModel.isBoolDisplaypathName
                        secondOrganizeViewModelIsBoolDisplaypathName = secondOrganizeViewModel.isBoolDisplaypathName;
                    }
                    // Registering id 0 with the current field, or with null when there is no
                    // model, moves the listener, so a replaced model's field no longer triggers
                    // this binding.
                    updateRegistration(0, secondOrganizeViewModelIsBoolDisplaypathName);


                    // A null field or a null value reaches safeUnbox as null and becomes false.
                    if (secondOrganizeViewModelIsBoolDisplaypathName != null) {
                        // read com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondOrganizeViewModel.isBoolDisplaypathName.get()
                        secondOrganizeViewModelIsBoolDisplaypathNameGet = secondOrganizeViewModelIsBoolDisplaypathName.get();
                    }


                    // read safeUnbox(com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondOrganizeViewModel.isBoolDisplaypathName.get())
                    secondOrganizeViewModelIsBoolDisplaypathName1 = androidx.databinding.ViewDataBinding.safeUnbox(secondOrganizeViewModelIsBoolDisplaypathNameGet);
            }
            // 0xe6 joins keyWord (0x2), itemLevelDrawable (0x4) and itemOrgName (0x20) with 0x40
            // and 0x80 because all three feed one adapter call; a keyword change alone still
            // re-reads the name and drawable so that call gets complete arguments.
            if ((dirtyFlags & 0xe6L) != 0) {

                    if (secondOrganizeViewModel != null) {
                        // read secondOrganizeViewModel.keyWord
                        secondOrganizeViewModelKeyWord = secondOrganizeViewModel.keyWord;
                        // read secondOrganizeViewModel.itemLevelDrawable
                        secondOrganizeViewModelItemLevelDrawable1 = secondOrganizeViewModel.itemLevelDrawable;
                        // read secondOrganizeViewModel.itemOrgName
                        secondOrganizeViewModelItemOrgName1 = secondOrganizeViewModel.itemOrgName;
                    }
                    // Ids 1, 2 and 5 are re-registered together, matching their cases in
                    // onFieldChange.
                    updateRegistration(1, secondOrganizeViewModelKeyWord);
                    updateRegistration(2, secondOrganizeViewModelItemLevelDrawable1);
                    updateRegistration(5, secondOrganizeViewModelItemOrgName1);


                    if (secondOrganizeViewModelKeyWord != null) {
                        // read com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondOrganizeViewModel.keyWord.get()
                        secondOrganizeViewModelKeyWord1 = secondOrganizeViewModelKeyWord.get();
                    }
                    if (secondOrganizeViewModelItemLevelDrawable1 != null) {
                        // read com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondOrganizeViewModel.itemLevelDrawable.get()
                        secondOrganizeViewModelItemLevelDrawable = secondOrganizeViewModelItemLevelDrawable1.get();
                    }
                    if (secondOrganizeViewModelItemOrgName1 != null) {
                        // read com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondOrganizeViewModel.itemOrgName.get()
                        secondOrganizeViewModelItemOrgName = secondOrganizeViewModelItemOrgName1.get();
                    }
            }
            // 0xc8 is itemDisplayPath (0x8) with the model and invalidate bits.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (secondOrganizeViewModel != null) {
                        // read secondOrganizeViewModel.itemDisplayPath
                        secondOrganizeViewModelItemDisplayPath1 = secondOrganizeViewModel.itemDisplayPath;
                    }
                    updateRegistration(3, secondOrganizeViewModelItemDisplayPath1);


                    if (secondOrganizeViewModelItemDisplayPath1 != null) {
                        // read com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondOrganizeViewModel.itemDisplayPath.get()
                        secondOrganizeViewModelItemDisplayPath = secondOrganizeViewModelItemDisplayPath1.get();
                    }
            }
            // 0xd0 is itemOrgDrawable (0x10) with the model and invalidate bits.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (secondOrganizeViewModel != null) {
                        // read secondOrganizeViewModel.itemOrgDrawable
                        secondOrganizeViewModelItemOrgDrawable1 = secondOrganizeViewModel.itemOrgDrawable;
                    }
                    updateRegistration(4, secondOrganizeViewModelItemOrgDrawable1);


                    if (secondOrganizeViewModelItemOrgDrawable1 != null) {
                        // read com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondOrganizeViewModel.itemOrgDrawable.get()
                        secondOrganizeViewModelItemOrgDrawable = secondOrganizeViewModelItemOrgDrawable1.get();
                    }
            }
            // itemClick is read as a plain field, not an observable one, so it is refreshed only
            // when the model is set or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (secondOrganizeViewModel != null) {
                        // read secondOrganizeViewModel.itemClick
                        secondOrganizeViewModelItemClick = secondOrganizeViewModel.itemClick;
                    }
            }
        }
        // Each view update uses the same mask as the reads that feed it, so a view is touched only
        // when one of its inputs changed.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, secondOrganizeViewModelItemClick, false, null, false);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.gt.module.search.binding.BindAdapter.bindImageDrawable(this.rciImageview, secondOrganizeViewModelItemOrgDrawable);
        }
        // Visibility and text of tvDisplaypath have separate masks, so a change to one input does
        // not reset the other.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.tvDisplaypath, secondOrganizeViewModelIsBoolDisplaypathName1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisplaypath, secondOrganizeViewModelItemDisplayPath);
        }
        // Example: flags 0x20 (name changed) match only the 0xe6 mask among these, so only
        // tvOrgName is rebuilt, using the current name, level drawable and keyword.
        if ((dirtyFlags & 0xe6L) != 0) {

            com.gt.module.search.binding.BindAdapter.bindTextViewSpannableString(this.tvOrgName, secondOrganizeViewModelItemOrgName, secondOrganizeViewModelItemLevelDrawable, secondOrganizeViewModelKeyWord1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondOrganizeViewModel.isBoolDisplaypathName
        flag 1 (0x2L): secondOrganizeViewModel.keyWord
        flag 2 (0x4L): secondOrganizeViewModel.itemLevelDrawable
        flag 3 (0x8L): secondOrganizeViewModel.itemDisplayPath
        flag 4 (0x10L): secondOrganizeViewModel.itemOrgDrawable
        flag 5 (0x20L): secondOrganizeViewModel.itemOrgName
        flag 6 (0x40L): secondOrganizeViewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}

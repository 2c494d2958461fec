/*
 * Binds an ItemSecondWorkViewModel to the three views of the item layout: the root
 * ConstraintLayout gets the click command, tvTitle gets the keyword and the work item's subject,
 * and tvContent gets the type string. Setting the view model, or a change in any of its three
 * observable fields, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits, re-reads only the inputs whose mask matches a set bit, and writes only
 * the matching views. Observable fields are registered again on every pass, so replacing the view
 * model moves the listeners to the new model's fields.
 */
package com.gt.module.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.search.BR;

public class ItemListsSearchsecondWorkBindingImpl extends ItemListsSearchsecondWorkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so every view is located through the
        // bindings array filled by mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout at bindings index 0; it receives the item click command.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemListsSearchsecondWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of views mapped into the bindings array, at indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListsSearchsecondWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 3 counts observable registrations, matching slots 0 to 2 in updateRegistration and
        // onFieldChange; bindings index 2 is tvContent and index 1 is tvTitle.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (com.gt.library.widget.text.SpannableTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that marked these views for mapping, so the tags no longer hold binding
        // markers.
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes all three views, even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x10 alone matches every mask
                // tested in executeBindings (0x1f, 0x1b, 0x18, 0x1c).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because the layout includes no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.secondWorkViewModel == variableId) {
            setSecondWorkViewModel((com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondWorkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondWorkViewModel(@Nullable com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondWorkViewModel SecondWorkViewModel) {
        this.mSecondWorkViewModel = SecondWorkViewModel;
        synchronized(this) {
            // Bit 0x8 lies in the 0x1b, 0x18 and 0x1c masks, so a new view model, or null,
            // refreshes all three views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.secondWorkViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 keyWord, 1 obsDataItem, 2
        // typeString; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSecondWorkViewModelKeyWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSecondWorkViewModelObsDataItem((androidx.databinding.ObservableField<com.gt.module.search.entites.item.SearchWorkItemEntity>) object, fieldId);
            case 2 :
                return onChangeSecondWorkViewModelTypeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecondWorkViewModelKeyWord(androidx.databinding.ObservableField<java.lang.String> SecondWorkViewModelKeyWord, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableField.set sends) marks the
        // field dirty; any other id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondWorkViewModelObsDataItem(androidx.databinding.ObservableField<com.gt.module.search.entites.item.SearchWorkItemEntity> SecondWorkViewModelObsDataItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondWorkViewModelTypeString(androidx.databinding.ObservableField<java.lang.String> SecondWorkViewModelTypeString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // bindings run sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String secondWorkViewModelKeyWordGet = null;
        com.gt.base.binding.command.BindingCommand secondWorkViewModelItemClick = null;
        java.lang.String secondWorkViewModelTypeStringGet = null;
        java.lang.String secondWorkViewModelObsDataItemGetSubject = null;
        androidx.databinding.ObservableField<java.lang.String> secondWorkViewModelKeyWord = null;
        androidx.databinding.ObservableField<com.gt.module.search.entites.item.SearchWorkItemEntity> secondWorkViewModelObsDataItem = null;
        androidx.databinding.ObservableField<java.lang.String> secondWorkViewModelTypeString = null;
        com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondWorkViewModel secondWorkViewModel = mSecondWorkViewModel;
        com.gt.module.search.entites.item.SearchWorkItemEntity secondWorkViewModelObsDataItemGet = null;

        // 0x1f is the union of all five bits; if none is set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b covers keyWord, obsDataItem, the view model and a full invalidate, which are
            // the inputs of tvTitle; a keyWord change (0x1) passes this mask but not 0x18 or 0x1c,
            // so only tvTitle is rebound.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (secondWorkViewModel != null) {
                        // read secondWorkViewModel.keyWord
                        secondWorkViewModelKeyWord = secondWorkViewModel.keyWord;
                        // read secondWorkViewModel.obsDataItem
                        secondWorkViewModelObsDataItem = secondWorkViewModel.obsDataItem;
                    }
                    // With no view model both fields are null, and registering null drops the
                    // listeners left on the previous model's fields.
                    updateRegistration(0, secondWorkViewModelKeyWord);
                    updateRegistration(1, secondWorkViewModelObsDataItem);


                    if (secondWorkViewModelKeyWord != null) {
                        // read secondWorkViewModel.keyWord.get()
                        secondWorkViewModelKeyWordGet = secondWorkViewModelKeyWord.get();
                    }
                    if (secondWorkViewModelObsDataItem != null) {
                        // read secondWorkViewModel.obsDataItem.get()
                        secondWorkViewModelObsDataItemGet = secondWorkViewModelObsDataItem.get();
                    }


                    // A null view model, field or item leaves the subject null, so the title
                    // receives null instead of failing here.
                    if (secondWorkViewModelObsDataItemGet != null) {
                        // read secondWorkViewModel.obsDataItem.get().subject
                        secondWorkViewModelObsDataItemGetSubject = secondWorkViewModelObsDataItemGet.getSubject();
                    }
            }
            // itemClick is a plain field, not an observable one, so it is read again only for a
            // new view model or a full invalidate.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (secondWorkViewModel != null) {
                        // read secondWorkViewModel.itemClick
                        secondWorkViewModelItemClick = secondWorkViewModel.itemClick;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (secondWorkViewModel != null) {
                        // read secondWorkViewModel.typeString
                        secondWorkViewModelTypeString = secondWorkViewModel.typeString;
                    }
                    // Slot 2 must stay paired with case 2 in onFieldChange so that typeString
                    // changes set bit 0x4.
                    updateRegistration(2, secondWorkViewModelTypeString);


                    if (secondWorkViewModelTypeString != null) {
                        // read secondWorkViewModel.typeString.get()
                        secondWorkViewModelTypeStringGet = secondWorkViewModelTypeString.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no view model, a null command is passed to the click adapter.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, secondWorkViewModelItemClick, false, null, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Uses the same 0x1c mask as the typeString read, so the view is written only when
            // that value was read again.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvContent, secondWorkViewModelTypeStringGet);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Keyword and subject are passed together, so both are read again whenever either one
            // changes.
            com.gt.library.widget.text.SpannableTextView.bindKeyWord(this.tvTitle, secondWorkViewModelKeyWordGet, secondWorkViewModelObsDataItemGetSubject);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondWorkViewModel.keyWord
        flag 1 (0x2L): secondWorkViewModel.obsDataItem
        flag 2 (0x4L): secondWorkViewModel.typeString
        flag 3 (0x8L): secondWorkViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

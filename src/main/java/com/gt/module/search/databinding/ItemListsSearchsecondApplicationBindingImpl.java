/*
 * Keeps the views of one application row in the search results in step with an
 * ItemSecondApplicationViewModel. The row and one text view get click commands, and the image
 * shows the avatar URL. Another text view shows the description, the title highlights the keyword
 * within the app name, and two text views take opposite visibility from isAlreadySetCommon.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose inputs changed. Bit 3 (the view model) and bit 4 (invalidateAll) are in every mask, so
 * either one redoes all views.
 */
package com.gt.module.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.search.BR;

public class ItemListsSearchsecondApplicationBindingImpl extends ItemListsSearchsecondApplicationBinding {

    /**
     * Both are null, so mapBindings is given no included layouts and no extra ID-only views to
     * collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views without their own ID, kept so executeBindings can reach them; the number in each name
     * is the view's slot in the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemListsSearchsecondApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the root's tagged views into an array of 6 slots; slot 2 is the
        // SpannableTextView handed to the base as tvTitle, and the other slots fill the mboundView
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemListsSearchsecondApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding can watch, matching registration slots
        // 0 to 2 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (com.gt.library.widget.text.SpannableTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the root back to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the all-ones starting value; bit 4
                // alone matches every mask in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a change was recorded but executeBindings has not
            // yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the secondApplicationsViewModel ID is handled; any other ID leaves the binding
        // untouched and returns false.
        if (BR.secondApplicationsViewModel == variableId) {
            setSecondApplicationsViewModel((com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondApplicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSecondApplicationsViewModel(@Nullable com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondApplicationViewModel SecondApplicationsViewModel) {
        this.mSecondApplicationsViewModel = SecondApplicationsViewModel;
        synchronized(this) {
            // Bit 3 is in every mask, so a new model, including null, refreshes all views; the
            // model's observable fields are re-registered later, in executeBindings, not here.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.secondApplicationsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 isAlreadySetCommon, 1 keyWord,
        // 2 obsDataItem. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSecondApplicationsViewModelIsAlreadySetCommon((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSecondApplicationsViewModelKeyWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSecondApplicationsViewModelObsDataItem((androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.appstore.AppInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecondApplicationsViewModelIsAlreadySetCommon(androidx.databinding.ObservableField<java.lang.Boolean> SecondApplicationsViewModelIsAlreadySetCommon, int fieldId) {
        // Only a whole-field change (BR._all, which ObservableField.set reports) sets bit 0; any
        // other property ID returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, setting bit 1 for keyWord.
     */
    private boolean onChangeSecondApplicationsViewModelKeyWord(androidx.databinding.ObservableField<java.lang.String> SecondApplicationsViewModelKeyWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, setting bit 2 for obsDataItem.
     */
    private boolean onChangeSecondApplicationsViewModelObsDataItem(androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.appstore.AppInfo> SecondApplicationsViewModelObsDataItem, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives while views are updated
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String secondApplicationsViewModelObsDataItemName = null;
        androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.appstore.AppInfo> secondApplicationsViewModelObsDataItem = null;
        com.gt.base.binding.command.BindingCommand secondApplicationsViewModelOnClickSetCommonAPP = null;
        androidx.databinding.ObservableField<java.lang.String> secondApplicationsViewModelKeyWord = null;
        androidx.databinding.ObservableField<java.lang.Boolean> secondApplicationsViewModelIsAlreadySetCommon = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSecondApplicationsViewModelIsAlreadySetCommonGet = false;
        com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondApplicationViewModel secondApplicationsViewModel = mSecondApplicationsViewModel;
        java.lang.String secondApplicationsViewModelObsDataItemAvatar_url = null;
        java.lang.String secondApplicationsViewModelObsDataItemDescription = null;
        com.gt.base.binding.command.BindingCommand secondApplicationsViewModelItemClick = null;
        java.lang.String secondApplicationsViewModelKeyWordJavaLangObjectNull = null;
        boolean secondApplicationsViewModelIsAlreadySetCommonNot = false;
        com.welbefen.kit.internal.common.bean.appstore.AppInfo secondApplicationsViewModelObsDataItemJavaLangObjectNull = null;
        java.lang.Boolean secondApplicationsViewModelIsAlreadySetCommonGet = null;

        // 0x1f covers bits 0 to 4; the locals keep their null or false defaults for any group
        // whose mask below does not match.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4. If the model or field is null, safeUnbox turns the null
            // Boolean into false, so slot 4 gets true and slot 5 gets false.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (secondApplicationsViewModel != null) {
                        // read secondApplicationsViewModel.isAlreadySetCommon
                        secondApplicationsViewModelIsAlreadySetCommon = secondApplicationsViewModel.isAlreadySetCommon;
                    }
                    // Points slot 0 at the current field, so a replaced model's old field stops
                    // marking this binding dirty; a null field clears the slot.
                    updateRegistration(0, secondApplicationsViewModelIsAlreadySetCommon);


                    if (secondApplicationsViewModelIsAlreadySetCommon != null) {
                        // read secondApplicationsViewModel.isAlreadySetCommon.get()
                        secondApplicationsViewModelIsAlreadySetCommonGet = secondApplicationsViewModelIsAlreadySetCommon.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(secondApplicationsViewModel.isAlreadySetCommon.get())
                    androidxDatabindingViewDataBindingSafeUnboxSecondApplicationsViewModelIsAlreadySetCommonGet = androidx.databinding.ViewDataBinding.safeUnbox(secondApplicationsViewModelIsAlreadySetCommonGet);
                    // read !secondApplicationsViewModelIsAlreadySetCommonGet
                    secondApplicationsViewModelIsAlreadySetCommonNot = !androidxDatabindingViewDataBindingSafeUnboxSecondApplicationsViewModelIsAlreadySetCommonGet;
            }
            // 0x1e is bits 1 to 4. keyWord and obsDataItem are read together because the title
            // needs both, so a change to either re-registers slots 1 and 2.
            if ((dirtyFlags & 0x1eL) != 0) {


                    if (secondApplicationsViewModel != null) {
                        // read secondApplicationsViewModel.keyWord
                        secondApplicationsViewModelKeyWord = secondApplicationsViewModel.keyWord;
                        // read secondApplicationsViewModel.obsDataItem
                        secondApplicationsViewModelObsDataItem = secondApplicationsViewModel.obsDataItem;
                    }
                    updateRegistration(1, secondApplicationsViewModelKeyWord);
                    updateRegistration(2, secondApplicationsViewModelObsDataItem);


                    if (secondApplicationsViewModelKeyWord != null) {
                        // read secondApplicationsViewModel.keyWord.get()
                        secondApplicationsViewModelKeyWordJavaLangObjectNull = secondApplicationsViewModelKeyWord.get();
                    }
                    if (secondApplicationsViewModelObsDataItem != null) {
                        // read secondApplicationsViewModel.obsDataItem.get()
                        secondApplicationsViewModelObsDataItemJavaLangObjectNull = secondApplicationsViewModelObsDataItem.get();
                    }


                    // 0x1c is bits 2 to 4. For example, a keyWord-only change (0x2) fails this
                    // test, so description and avatar stay null here and the image and description
                    // views are skipped below, while the title is still rebuilt.
                    if ((dirtyFlags & 0x1cL) != 0) {

                            if (secondApplicationsViewModelObsDataItemJavaLangObjectNull != null) {
                                // read secondApplicationsViewModel.obsDataItem.get().description
                                secondApplicationsViewModelObsDataItemDescription = secondApplicationsViewModelObsDataItemJavaLangObjectNull.getDescription();
                                // read secondApplicationsViewModel.obsDataItem.get().avatar_url
                                secondApplicationsViewModelObsDataItemAvatar_url = secondApplicationsViewModelObsDataItemJavaLangObjectNull.getAvatar_url();
                            }
                    }

                    if (secondApplicationsViewModelObsDataItemJavaLangObjectNull != null) {
                        // read secondApplicationsViewModel.obsDataItem.get().name
                        secondApplicationsViewModelObsDataItemName = secondApplicationsViewModelObsDataItemJavaLangObjectNull.getName();
                    }
            }

            // 0x18 is bits 3 and 4: the commands are plain fields, not observables, so only a new
            // model or a full invalidation reads them again.
            if ((dirtyFlags & 0x18L) != 0) {


                    if (secondApplicationsViewModel != null) {
                        // read secondApplicationsViewModel.onClickSetCommonAPP
                        secondApplicationsViewModelOnClickSetCommonAPP = secondApplicationsViewModel.onClickSetCommonAPP;
                        // read secondApplicationsViewModel.itemClick
                        secondApplicationsViewModelItemClick = secondApplicationsViewModel.itemClick;
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // The whole row runs itemClick and the slot 4 text view runs onClickSetCommonAPP;
                // with no model, both commands are passed as null.
                com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, secondApplicationsViewModelItemClick, false, null, false);
                com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, secondApplicationsViewModelOnClickSetCommonAPP, false, null, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // The avatar URL and description are null when obsDataItem, its value or the model
                // is missing.
                com.gt.base.binding.viewadapter.CommonBindAdapter.onBindRoundImage(this.mboundView1, secondApplicationsViewModelObsDataItemAvatar_url, 0);
                com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView3, secondApplicationsViewModelObsDataItemDescription);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // Slots 4 and 5 receive opposite booleans derived from the same unboxed
                // isAlreadySetCommon value.
                com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView4, secondApplicationsViewModelIsAlreadySetCommonNot);
                com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxSecondApplicationsViewModelIsAlreadySetCommonGet);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

                // Passes the keyWord value and the app name; either may be null when the model,
                // its field or the AppInfo is missing.
                com.gt.library.widget.text.SpannableTextView.bindKeyWord(this.tvTitle, secondApplicationsViewModelKeyWordJavaLangObjectNull, secondApplicationsViewModelObsDataItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondApplicationsViewModel.isAlreadySetCommon
        flag 1 (0x2L): secondApplicationsViewModel.keyWord
        flag 2 (0x4L): secondApplicationsViewModel.obsDataItem
        flag 3 (0x8L): secondApplicationsViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

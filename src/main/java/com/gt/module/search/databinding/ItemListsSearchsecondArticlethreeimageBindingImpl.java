/*
 * Binds one three-image article row of the search results to an
 * ItemSecondArticleThreeImageViewModel. It shows or hides each of three images by whether its URL
 * is empty and loads it, and fills title, summary, source, date, top tag, label tag and the row
 * click. Five observables on the model (obsLabels, imageTwo, imageOne, imageThree, obsDataItem)
 * each own a registration slot 0 to 4 and a dirty bit 0x1 to 0x10; setting the model sets 0x20 and
 * a full refresh sets 0x40. executeBindings takes and clears the bits under the lock and reruns
 * only the blocks whose mask shares a bit with them. Bits from 0x80 up are set only in the local
 * copy and record which empty-check branch each image took.
 */
package com.gt.module.search.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.module.search.BR;
import com.gt.module.search.entites.item.SearchArticleItemEntity;

public class ItemListsSearchsecondArticlethreeimageBindingImpl extends ItemListsSearchsecondArticlethreeimageBinding  {

    /**
     * Both tables are null, so every view is found through its binding tag, with no included
     * layouts.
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
     * The row root, kept here because it receives the click command but is not one of the parent's
     * view fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemListsSearchsecondArticlethreeimageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: slot 0 is the root and slots 1 to 9 are the nine views passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemListsSearchsecondArticlethreeimageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 sizes the registration table for the five observables; the slot order fixes the view
        // mapping, e.g. bindings[3] is leftImg, bindings[4] centerImg, bindings[5] rightImg and
        // bindings[1] the SpannableTextView title.
        super(bindingComponent, root, 5
            , (com.gt.library.widget.mycardview.RCImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.gt.library.widget.text.SpannableTextView) bindings[1]
            );
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.centerImg.setTag(null);
        this.desc.setTag(null);
        this.leftImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.origin.setTag(null);
        this.rightImg.setTag(null);
        this.tag1.setTag(null);
        this.tag2.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x40, so the first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (BR.threeImageImageArticleViewModel == variableId) {
            setThreeImageImageArticleViewModel((com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondArticleThreeImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is also in every mask, so a new model rereads all five observables, moves their
     * registrations onto it and rereads itemClick.
     */
    public void setThreeImageImageArticleViewModel(@Nullable com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondArticleThreeImageViewModel ThreeImageImageArticleViewModel) {
        this.mThreeImageImageArticleViewModel = ThreeImageImageArticleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.threeImageImageArticleViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThreeImageImageArticleViewModelObsLabels((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeThreeImageImageArticleViewModelImageTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeThreeImageImageArticleViewModelImageOne((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeThreeImageImageArticleViewModelImageThree((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeThreeImageImageArticleViewModelObsDataItem((androidx.databinding.ObservableField<com.gt.module.search.entites.item.SearchArticleItemEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler reacts only to BR._all, the id ObservableField.set reports; example:
     * obsLabels.set("x") sets 0x1, and in the next pass only mask 0x61 matches, so only tag2 is
     * rebound.
     */
    private boolean onChangeThreeImageImageArticleViewModelObsLabels(androidx.databinding.ObservableField<java.lang.String> ThreeImageImageArticleViewModelObsLabels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 so only the centerImg block (mask 0x62) reruns.
     */
    private boolean onChangeThreeImageImageArticleViewModelImageTwo(androidx.databinding.ObservableField<java.lang.String> ThreeImageImageArticleViewModelImageTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4 so only the leftImg block (mask 0x64) reruns.
     */
    private boolean onChangeThreeImageImageArticleViewModelImageOne(androidx.databinding.ObservableField<java.lang.String> ThreeImageImageArticleViewModelImageOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8 so only the rightImg block (mask 0x68) reruns.
     */
    private boolean onChangeThreeImageImageArticleViewModelImageThree(androidx.databinding.ObservableField<java.lang.String> ThreeImageImageArticleViewModelImageThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10 so only the text block (mask 0x70) reruns.
     */
    private boolean onChangeThreeImageImageArticleViewModelObsDataItem(androidx.databinding.ObservableField<com.gt.module.search.entites.item.SearchArticleItemEntity> ThreeImageImageArticleViewModelObsDataItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them inside one lock keeps a change that arrives mid-pass
        // as a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand threeImageImageArticleViewModelItemClick = null;
        java.lang.String threeImageImageArticleViewModelImageTwoGet = null;
        boolean threeImageImageArticleViewModelImageTwoNotEmpty = false;
        java.lang.String threeImageImageArticleViewModelObsDataItemGetResume = null;
        java.lang.String threeImageImageArticleViewModelImageThreeGet = null;
        java.lang.String threeImageImageArticleViewModelObsDataItemGetGtidName = null;
        boolean threeImageImageArticleViewModelImageOneNotEmpty = false;
        java.lang.String threeImageImageArticleViewModelObsDataItemGetPublishDate = null;
        boolean threeImageImageArticleViewModelImageThreeNotEmpty = false;
        java.lang.String threeImageImageArticleViewModelObsLabelsGet = null;
        java.lang.String threeImageImageArticleViewModelObsDataItemGetTitle = null;
        SearchArticleItemEntity threeImageImageArticleViewModelObsDataItemGet = null;
        java.lang.String threeImageImageArticleViewModelImageOneGet = null;
        boolean threeImageImageArticleViewModelObsDataItemGetIsTopFlag = false;

        // 0x7f is bits 0x1 to 0x40, any input that needs the view model read.
        if ((dirtyFlags & 0x7fL) != 0) {

                // 0x61: obsLabels changed, the model was set, or full refresh.
                if ((dirtyFlags & 0x61L) != 0) {
                        // read ThreeImageImageArticleViewModel.obsLabels
                        ObservableField<java.lang.String> ThreeImageImageArticleViewModelObsLabels = null;
                    if (mThreeImageImageArticleViewModel != null) {
                        ThreeImageImageArticleViewModelObsLabels = mThreeImageImageArticleViewModel.obsLabels;
                    }

                    // Moves slot 0 onto the current obsLabels, so later sets reach onFieldChange
                    // as case 0; with a null model nothing is registered there.
                    updateRegistration(0, ThreeImageImageArticleViewModelObsLabels);


                    if (ThreeImageImageArticleViewModelObsLabels != null) {
                        // read ThreeImageImageArticleViewModel.obsLabels.get()
                        threeImageImageArticleViewModelObsLabelsGet = ThreeImageImageArticleViewModelObsLabels.get();
                    }
                }
                // itemClick is a plain field with no registration, so it is reread only on 0x20 or
                // 0x40.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (mThreeImageImageArticleViewModel != null) {
                            // read ThreeImageImageArticleViewModel.itemClick
                            threeImageImageArticleViewModelItemClick = mThreeImageImageArticleViewModel.itemClick;
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        // read ThreeImageImageArticleViewModel.imageTwo
                        ObservableField<java.lang.String> ThreeImageImageArticleViewModelImageTwo = null;
                    if (mThreeImageImageArticleViewModel != null) {
                        ThreeImageImageArticleViewModelImageTwo = mThreeImageImageArticleViewModel.imageTwo;
                    }

                    updateRegistration(1, ThreeImageImageArticleViewModelImageTwo);


                    if (ThreeImageImageArticleViewModelImageTwo != null) {
                        // read ThreeImageImageArticleViewModel.imageTwo.get()
                        threeImageImageArticleViewModelImageTwoGet = ThreeImageImageArticleViewModelImageTwo.get();
                    }


                    // read TextUtils.isEmpty(ThreeImageImageArticleViewModel.imageTwo.get())
                    boolean threeImageImageArticleViewModelImageTwoEmpty = TextUtils.isEmpty(threeImageImageArticleViewModelImageTwoGet);
                    // TextUtils.isEmpty is true for both null and "", so a missing model, a null
                    // field or a blank URL all give NotEmpty false.
                    if(threeImageImageArticleViewModelImageTwoEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                    threeImageImageArticleViewModelImageTwoNotEmpty = !threeImageImageArticleViewModelImageTwoEmpty;
                }
                // Same steps as imageTwo, using slot 2 and bit 0x4 for the left image.
                if ((dirtyFlags & 0x64L) != 0) {
                        // read ThreeImageImageArticleViewModel.imageOne
                        ObservableField<java.lang.String> ThreeImageImageArticleViewModelImageOne = null;
                    if (mThreeImageImageArticleViewModel != null) {
                        ThreeImageImageArticleViewModelImageOne = mThreeImageImageArticleViewModel.imageOne;
                    }

                    updateRegistration(2, ThreeImageImageArticleViewModelImageOne);


                    if (ThreeImageImageArticleViewModelImageOne != null) {
                        // read ThreeImageImageArticleViewModel.imageOne.get()
                        threeImageImageArticleViewModelImageOneGet = ThreeImageImageArticleViewModelImageOne.get();
                    }


                    // read TextUtils.isEmpty(ThreeImageImageArticleViewModel.imageOne.get())
                    boolean threeImageImageArticleViewModelImageOneEmpty = TextUtils.isEmpty(threeImageImageArticleViewModelImageOneGet);
                    if(threeImageImageArticleViewModelImageOneEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                    threeImageImageArticleViewModelImageOneNotEmpty = !threeImageImageArticleViewModelImageOneEmpty;
                }
                // Same steps for the right image, using slot 3 and bit 0x8.
                if ((dirtyFlags & 0x68L) != 0) {
                        // read ThreeImageImageArticleViewModel.imageThree
                        ObservableField<java.lang.String> ThreeImageImageArticleViewModelImageThree = null;
                    if (mThreeImageImageArticleViewModel != null) {
                        ThreeImageImageArticleViewModelImageThree = mThreeImageImageArticleViewModel.imageThree;
                    }

                    updateRegistration(3, ThreeImageImageArticleViewModelImageThree);


                    if (ThreeImageImageArticleViewModelImageThree != null) {
                        // read ThreeImageImageArticleViewModel.imageThree.get()
                        threeImageImageArticleViewModelImageThreeGet = ThreeImageImageArticleViewModelImageThree.get();
                    }


                    // read TextUtils.isEmpty(ThreeImageImageArticleViewModel.imageThree.get())
                    boolean threeImageImageArticleViewModelImageThreeEmpty = TextUtils.isEmpty(threeImageImageArticleViewModelImageThreeGet);
                    if(threeImageImageArticleViewModelImageThreeEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                    threeImageImageArticleViewModelImageThreeNotEmpty = !threeImageImageArticleViewModelImageThreeEmpty;
                }
                // 0x70: the data item changed, the model was set, or full refresh; every text view
                // depends on this one entity.
                if ((dirtyFlags & 0x70L) != 0) {
                        // read ThreeImageImageArticleViewModel.obsDataItem
                        ObservableField<SearchArticleItemEntity> ThreeImageImageArticleViewModelObsDataItem = null;
                    if (mThreeImageImageArticleViewModel != null) {
                        ThreeImageImageArticleViewModelObsDataItem = mThreeImageImageArticleViewModel.obsDataItem;
                    }

                    updateRegistration(4, ThreeImageImageArticleViewModelObsDataItem);


                    if (ThreeImageImageArticleViewModelObsDataItem != null) {
                        // read ThreeImageImageArticleViewModel.obsDataItem.get()
                        threeImageImageArticleViewModelObsDataItemGet = ThreeImageImageArticleViewModelObsDataItem.get();
                    }


                    // With no entity, isTopFlag stays false and the five strings stay null, and
                    // those values are what gets bound below.
                    if (threeImageImageArticleViewModelObsDataItemGet != null) {
                        threeImageImageArticleViewModelObsDataItemGetIsTopFlag = threeImageImageArticleViewModelObsDataItemGet.isTopFlag();
                        threeImageImageArticleViewModelObsDataItemGetPublishDate = threeImageImageArticleViewModelObsDataItemGet.getPublishDate();
                        threeImageImageArticleViewModelObsDataItemGetGtidName = threeImageImageArticleViewModelObsDataItemGet.getGtidName();
                        threeImageImageArticleViewModelObsDataItemGetTitle = threeImageImageArticleViewModelObsDataItemGet.getTitle();
                        threeImageImageArticleViewModelObsDataItemGetResume = threeImageImageArticleViewModelObsDataItemGet.getResume();
                    }
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Example: imageTwo set to "" makes NotEmpty false for centerImg, while a non-empty
            // URL makes it true; the same value then goes to setImageUri.
            CommonBindAdapter.bindJustVisible(this.centerImg, threeImageImageArticleViewModelImageTwoNotEmpty);
            CommonBindAdapter.setImageUri(this.centerImg, threeImageImageArticleViewModelImageTwoGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Each text field is written from the entity read in this pass; title goes through
            // bindHtmlText and the rest through onBindData.
            CommonBindAdapter.onBindData(this.desc, threeImageImageArticleViewModelObsDataItemGetResume);
            CommonBindAdapter.onBindData(this.origin, threeImageImageArticleViewModelObsDataItemGetGtidName);
            CommonBindAdapter.bindJustVisible(this.tag1, threeImageImageArticleViewModelObsDataItemGetIsTopFlag);
            CommonBindAdapter.onBindData(this.time, threeImageImageArticleViewModelObsDataItemGetPublishDate);
            CommonBindAdapter.bindHtmlText(this.title, threeImageImageArticleViewModelObsDataItemGetTitle);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // leftImg uses imageOne, centerImg imageTwo and rightImg imageThree.
            CommonBindAdapter.bindJustVisible(this.leftImg, threeImageImageArticleViewModelImageOneNotEmpty);
            CommonBindAdapter.setImageUri(this.leftImg, threeImageImageArticleViewModelImageOneGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The click command covers the whole row root and is refreshed only when the model is
            // set or everything is invalidated.
            ViewAdapter.onClickCommand(this.mboundView0, threeImageImageArticleViewModelItemClick, false, null, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            CommonBindAdapter.bindJustVisible(this.rightImg, threeImageImageArticleViewModelImageThreeNotEmpty);
            CommonBindAdapter.setImageUri(this.rightImg, threeImageImageArticleViewModelImageThreeGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // tag2 shows obsLabels and is the only view tied to bit 0x1.
            CommonBindAdapter.onBindData(this.tag2, threeImageImageArticleViewModelObsLabelsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ThreeImageImageArticleViewModel.obsLabels
        flag 1 (0x2L): ThreeImageImageArticleViewModel.imageTwo
        flag 2 (0x4L): ThreeImageImageArticleViewModel.imageOne
        flag 3 (0x8L): ThreeImageImageArticleViewModel.imageThree
        flag 4 (0x10L): ThreeImageImageArticleViewModel.obsDataItem
        flag 5 (0x20L): threeImageImageArticleViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): TextUtils.isEmpty(ThreeImageImageArticleViewModel.imageOne.get())
        flag 8 (0x100L): TextUtils.isEmpty(ThreeImageImageArticleViewModel.imageOne.get())
        flag 9 (0x200L): TextUtils.isEmpty(ThreeImageImageArticleViewModel.imageThree.get())
        flag 10 (0x400L): TextUtils.isEmpty(ThreeImageImageArticleViewModel.imageThree.get())
        flag 11 (0x800L): TextUtils.isEmpty(ThreeImageImageArticleViewModel.imageTwo.get())
        flag 12 (0x1000L): TextUtils.isEmpty(ThreeImageImageArticleViewModel.imageTwo.get())
    flag mapping end*/
}

/*
 * Binds an article list row with up to three images to an
 * ItemCommunicationArticleThreeImageViewModel, pushing its image URLs, labels, click command and
 * data item into the row's views. Setting the view model or a change in any of its five observed
 * fields sets a bit in mDirtyFlags and schedules a rebind. executeBindings then snapshots and
 * clears those bits and refreshes only the views whose inputs changed. The five ObservableFields
 * are registered under local ids 0 to 4, which must match both the switch in onFieldChange and the
 * updateRegistration calls. Every flag read and write is under synchronized(this), so a change
 * arriving during a bind is kept for the next pass.
 */
package com.gt.module.communicationsignal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.communicationsignal.BR;

public class ItemListCommunicationThreeimageBindingImpl extends ItemListCommunicationThreeimageBinding {

    /**
     * Both tables are null because the row declares no included layouts and no extra id-only
     * views, so mapBindings locates views from the layout's binding tags alone.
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
     * Root ConstraintLayout from bindings[0]; executeBindings attaches the item click command to
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills an array of 11 slots: index 0 is the root layout and
     * indexes 1 to 10 are the child views passed to the superclass.
     */
    public ItemListCommunicationThreeimageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemListCommunicationThreeimageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable local fields, ids 0 to 4 in onFieldChange. Each cast
        // assumes its index holds the view type named, and a mismatch throws ClassCastException.
        super(bindingComponent, root, 5
            , (com.gt.library.widget.mycardview.RCImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each view's tag discards the marker that mapBindings read to find it.
        this.centerImg.setTag(null);
        this.desc.setTag(null);
        this.dyNew.setTag(null);
        this.leftImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.origin.setTag(null);
        this.rightImg.setTag(null);
        this.tag1.setTag(null);
        this.tag2.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        // setRootTag ties this binding to root so later lookups on the root return it.
        // invalidateAll then forces the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs 0x80, a bit that every input mask in executeBindings includes,
        // so the next pass refreshes every view. This also replaces the all-ones starting value of
        // mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // Dispatches on the BR id and returns false for ids this layout does not declare, so a
        // caller setting variables generically can tell the value was ignored.
        boolean variableSet = true;
        if (BR.threeImageImageArticleViewModel == variableId) {
            setThreeImageImageArticleViewModel((com.gt.module.communicationsignal.viewmodel.ItemCommunicationArticleThreeImageViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThreeImageImageArticleViewModel(@Nullable com.gt.module.communicationsignal.viewmodel.ItemCommunicationArticleThreeImageViewModel ThreeImageImageArticleViewModel) {
        // Sets 0x20, which is in every input mask (0xa1, 0xa2, 0xa4, 0xa8, 0xa0, 0xb0). A new view
        // model therefore re-reads all five observables, moves the listeners to the new ones and
        // rebinds every view. notifyPropertyChanged lets observers of this binding's own property
        // see the swap.
        this.mThreeImageImageArticleViewModel = ThreeImageImageArticleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.threeImageImageArticleViewModel);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the reference: no flag is set and no rebind is requested.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings. Returning true
        // makes the base class schedule a rebind, and unknown ids return false.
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
                return onChangeThreeImageImageArticleViewModelObsDataItem((androidx.databinding.ObservableField<com.gt.module.communicationsignal.entites.CommunicationSignalListItemEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the five handlers reacts only to BR._all, the whole-value change of its
     * ObservableField, and sets its own bit: obsLabels 0x1, imageTwo 0x2, imageOne 0x4, imageThree
     * 0x8, obsDataItem 0x10.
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
    private boolean onChangeThreeImageImageArticleViewModelImageTwo(androidx.databinding.ObservableField<java.lang.String> ThreeImageImageArticleViewModelImageTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThreeImageImageArticleViewModelImageOne(androidx.databinding.ObservableField<java.lang.String> ThreeImageImageArticleViewModelImageOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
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
     * A new data item sets 0x10, which feeds the 0xb0 block, so the text views, the today badge
     * and the title are recomputed together.
     */
    private boolean onChangeThreeImageImageArticleViewModelObsDataItem(androidx.databinding.ObservableField<com.gt.module.communicationsignal.entites.CommunicationSignalListItemEntity> ThreeImageImageArticleViewModelObsDataItem, int fieldId) {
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
        // Example: if only imageTwo changed, dirtyFlags is 0x2. 0x2 & 0xa2 is nonzero, so imageTwo
        // is re-read and centerImg updated. 0x2 masked with 0xa1, 0xa4, 0xa8, 0xa0 and 0xb0 is
        // zero, so every other view is left untouched.
        long dirtyFlags = 0;
        // Copying and clearing inside one lock means a field change that lands during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean threeImageImageArticleViewModelImageTwoIsEmpty = false;
        java.lang.String threeImageImageArticleViewModelObsLabelsGet = null;
        boolean topFlag = false;
        com.gt.module.communicationsignal.viewmodel.ItemCommunicationArticleThreeImageViewModel threeImageImageArticleViewModel = mThreeImageImageArticleViewModel;
        java.lang.String dataItemPublishDate = null;
        int dyNewVISIBLEGONE = 0;
        java.lang.String imageTwoMGet = null;
        boolean threeImageImageArticleViewModelImageThreeIsEmpty = false;
        boolean threeImageImageArticleViewModelImageOneIsEmpty = false;
        java.lang.String dataItemTitle = null;
        androidx.databinding.ObservableField<java.lang.String> threeImageImageArticleViewModelImageTwo = null;
        java.lang.String dataItemResume = null;
        androidx.databinding.ObservableField<java.lang.String> threeImageImageArticleViewModelObsLabels = null;
        java.lang.String imageThreeMGet = null;
        com.gt.base.binding.command.BindingCommand threeImageImageArticleViewModelItemClick = null;
        java.lang.String dataItemGtidName = null;
        androidx.databinding.ObservableField<com.gt.module.communicationsignal.entites.CommunicationSignalListItemEntity> threeImageImageArticleViewModelObsDataItem1 = null;
        com.gt.module.communicationsignal.entites.CommunicationSignalListItemEntity dataItem = null;
        androidx.databinding.ObservableField<java.lang.String> threeImageImageArticleViewModelImageThree = null;
        boolean dataItemPublishDateIsToDay = false;
        java.lang.String dyNewGetTitle = null;
        androidx.databinding.ObservableField<java.lang.String> threeImageImageArticleViewModelImageOne = null;
        java.lang.String imageOneMGet = null;

        // 0xbf is every input bit except 0x40, so a pass with only 0x40 set reads nothing.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 is obsLabels, the view model or invalidateAll. With a null view model the local
            // stays null, updateRegistration then drops the listener on any previous obsLabels,
            // and tag2 later gets null.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (threeImageImageArticleViewModel != null) {
                        // read ThreeImageImageArticleViewModel.obsLabels
                        threeImageImageArticleViewModelObsLabels = threeImageImageArticleViewModel.obsLabels;
                    }
                    updateRegistration(0, threeImageImageArticleViewModelObsLabels);


                    if (threeImageImageArticleViewModelObsLabels != null) {
                        // read ThreeImageImageArticleViewModel.obsLabels.get()
                        threeImageImageArticleViewModelObsLabelsGet = threeImageImageArticleViewModelObsLabels.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (threeImageImageArticleViewModel != null) {
                        // read ThreeImageImageArticleViewModel.imageTwo
                        threeImageImageArticleViewModelImageTwo = threeImageImageArticleViewModel.imageTwo;
                    }
                    updateRegistration(1, threeImageImageArticleViewModelImageTwo);


                    // imageTwoMGet stays null when the view model or field is missing.
                    // TextUtils.isEmpty returns true for null as well as for "", so both count as
                    // no image.
                    if (threeImageImageArticleViewModelImageTwo != null) {
                        // read ThreeImageImageArticleViewModel.imageTwo.get()
                        imageTwoMGet = threeImageImageArticleViewModelImageTwo.get();
                    }


                    // read TextUtils.isEmpty(ThreeImageImageArticleViewModel.imageTwo.get())
                    threeImageImageArticleViewModelImageTwoIsEmpty = android.text.TextUtils.isEmpty(imageTwoMGet);
                if((dirtyFlags & 0xa2L) != 0) {
                    if(threeImageImageArticleViewModelImageTwoIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Same steps as the imageTwo block, for imageOne under local id 2, feeding leftImg.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (threeImageImageArticleViewModel != null) {
                        // read ThreeImageImageArticleViewModel.imageOne
                        threeImageImageArticleViewModelImageOne = threeImageImageArticleViewModel.imageOne;
                    }
                    updateRegistration(2, threeImageImageArticleViewModelImageOne);


                    if (threeImageImageArticleViewModelImageOne != null) {
                        // read ThreeImageImageArticleViewModel.imageOne.get()
                        imageOneMGet = threeImageImageArticleViewModelImageOne.get();
                    }


                    // read TextUtils.isEmpty(ThreeImageImageArticleViewModel.imageOne.get())
                    threeImageImageArticleViewModelImageOneIsEmpty = android.text.TextUtils.isEmpty(imageOneMGet);
                if((dirtyFlags & 0xa4L) != 0) {
                    if(threeImageImageArticleViewModelImageOneIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // Same steps again, for imageThree under local id 3, feeding rightImg.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (threeImageImageArticleViewModel != null) {
                        // read ThreeImageImageArticleViewModel.imageThree
                        threeImageImageArticleViewModelImageThree = threeImageImageArticleViewModel.imageThree;
                    }
                    updateRegistration(3, threeImageImageArticleViewModelImageThree);


                    if (threeImageImageArticleViewModelImageThree != null) {
                        // read ThreeImageImageArticleViewModel.imageThree.get()
                        imageThreeMGet = threeImageImageArticleViewModelImageThree.get();
                    }


                    // read TextUtils.isEmpty(ThreeImageImageArticleViewModel.imageThree.get())
                    threeImageImageArticleViewModelImageThreeIsEmpty = android.text.TextUtils.isEmpty(imageThreeMGet);
                if((dirtyFlags & 0xa8L) != 0) {
                    if(threeImageImageArticleViewModelImageThreeIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // itemClick has no registration, so it is re-read only when the view model changes or
            // on invalidateAll.
            if ((dirtyFlags & 0xa0L) != 0) {

        if (threeImageImageArticleViewModel != null) {
            // read ThreeImageImageArticleViewModel.itemClick
            threeImageImageArticleViewModelItemClick = threeImageImageArticleViewModel.itemClick;
        }
            }
            // 0xb0 covers obsDataItem, the view model and invalidateAll. The item's fields are
            // read directly without observation, so editing a field of the same entity shows only
            // after obsDataItem is set again or the binding is invalidated.
            if ((dirtyFlags & 0xb0L) != 0) {

        if (threeImageImageArticleViewModel != null) {
            // read ThreeImageImageArticleViewModel.obsDataItem
            threeImageImageArticleViewModelObsDataItem1 = threeImageImageArticleViewModel.obsDataItem;
        }
        updateRegistration(4, threeImageImageArticleViewModelObsDataItem1);


        if (threeImageImageArticleViewModelObsDataItem1 != null) {
            // read ThreeImageImageArticleViewModel.obsDataItem.get()
            dataItem = threeImageImageArticleViewModelObsDataItem1.get();
        }


        // With a null item these four stay null or false. dataItem.title is read later, and only
        // if the title block runs.
        if (dataItem != null) {
            // read dataItem.gtidName
            dataItemGtidName = dataItem.gtidName;
            // read dataItem.topFlag
            topFlag = dataItem.topFlag;
            // read dataItem.publishDate
            dataItemPublishDate = dataItem.publishDate;
            // read dataItem.resume
            dataItemResume = dataItem.resume;
        }


                // read FormatCurrentDataUtils.isToDay(dataItem.publishDate)
                dataItemPublishDateIsToDay = com.gt.base.utils.FormatCurrentDataUtils.isToDay(dataItemPublishDate);
                // Sets 0x8000 when the date is today and 0x4000 otherwise. Either bit opens the
                // title block below, and 0x8000 alone also opens the HTML title step.
                if((dirtyFlags & 0xb0L) != 0) {
                    if(dataItemPublishDateIsToDay) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read FormatCurrentDataUtils.isToDay(dataItem.publishDate) ? View.VISIBLE : View.GONE
                dyNewVISIBLEGONE = ((dataItemPublishDateIsToDay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Reached only after the 0xb0 block ran, because that block is the only place 0x8000 or
        // 0x4000 is set, so dataItem has already been read in this pass.
        if ((dirtyFlags & 0xc000L) != 0) {

            if (dataItem != null) {
                // read dataItem.title
                dataItemTitle = dataItem.title;
            }


            // getWithNewImgHtmlTitle is called only for an item dated today.
            if ((dirtyFlags & 0x8000L) != 0) {

                        // read FormatCurrentDataUtils.getWithNewImgHtmlTitle(dataItem.title)
                        dyNewGetTitle = com.gt.base.utils.FormatCurrentDataUtils.getWithNewImgHtmlTitle(dataItemTitle);
            }
        }

        // Picks the final title. Example: isToDay true sets 0x8000, so dyNewGetTitle already holds
        // the HTML form and is kept. False sets 0x4000, and the plain dataItem.title replaces it.
        // Either result goes through bindHtmlText.
        if ((dirtyFlags & 0xb0L) != 0) {

                // read FormatCurrentDataUtils.isToDay(dataItem.publishDate) ? FormatCurrentDataUtils.getWithNewImgHtmlTitle(dataItem.title) : dataItem.title
                dyNewGetTitle = ((dataItemPublishDateIsToDay) ? (dyNewGetTitle) : (dataItemTitle));
        }
        if ((dirtyFlags & 0xa2L) != 0) {

                // bindJustVisible gets the negated emptiness check, so a null or empty imageTwo
                // passes false. setImageUri gets the URL, possibly null, with three zero
                // arguments.
                com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.centerImg, !threeImageImageArticleViewModelImageTwoIsEmpty);
                com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.centerImg, imageTwoMGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

                // dyNew is VISIBLE only for an item dated today and GONE otherwise. tag1 takes
                // topFlag, which is false when the item is null.
                com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.desc, dataItemResume);
                this.dyNew.setVisibility(dyNewVISIBLEGONE);
                com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.origin, dataItemGtidName);
                com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.tag1, topFlag);
                com.gt.base.binding.viewadapter.CommonBindAdapter.bindGetRangeDate(this.time, dataItemPublishDate);
                com.gt.base.binding.viewadapter.CommonBindAdapter.bindHtmlText(this.title, dyNewGetTitle);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

                com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.leftImg, !threeImageImageArticleViewModelImageOneIsEmpty);
                com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.leftImg, imageOneMGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                // The root layout gets the click command, which is null when the view model is
                // null.
                com.gt.base.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView0, threeImageImageArticleViewModelItemClick, false, null, false);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

                com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.rightImg, !threeImageImageArticleViewModelImageThreeIsEmpty);
                com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.rightImg, imageThreeMGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

                // tag2 gets the obsLabels value, which is null when the view model or field is
                // missing.
                com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tag2, threeImageImageArticleViewModelObsLabelsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): threeImageImageArticleViewModel.obsLabels
        flag 1 (0x2L): threeImageImageArticleViewModel.imageTwo
        flag 2 (0x4L): threeImageImageArticleViewModel.imageOne
        flag 3 (0x8L): threeImageImageArticleViewModel.imageThree
        flag 4 (0x10L): threeImageImageArticleViewModel.obsDataItem
        flag 5 (0x20L): threeImageImageArticleViewModel
        flag 6 (0x40L): view
        flag 7 (0x80L): null
        flags 8 to 17 (0x100L to 0x20000L): branches of the image emptiness and isToDay checks
    flag mapping end*/
}

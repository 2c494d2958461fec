/*
 * Binds one search-result article row that has a single image to an
 * ItemSecondArticleOneImgeViewModel. The constructor picks the views out of the inflated layout,
 * and executeBindings copies view-model values into them. Pending work is kept in the mDirtyFlags
 * bitmask: 0x1 obsLabels, 0x2 isOverThree, 0x4 obsOneImage, 0x8 lincountListener, 0x10
 * obsDataItem, 0x20 the view-model reference and 0x80 a full refresh. Setters and observable
 * callbacks set bits and request a rebind. executeBindings then takes and clears the bits under
 * the lock and updates only the views whose mask overlaps them. While the view model is null, the
 * values read from it stay null or false.
 */
package com.gt.module.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.gt.module.search.BR;

/**
 * mOneImageArticleViewModel and mView are assigned here but declared in the superclass, whose
 * constructor also stores the view references that executeBindings updates.
 */
public class ItemListsSearchsecondArticleoneimageBindingImpl extends ItemListsSearchsecondArticleoneimageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds every view by its
        // binding tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with all bits set, so a binding is pending from the moment of construction; the
     * constructor's invalidateAll then replaces this with 0x80.
     */
    private long mDirtyFlags = -1L;
    public ItemListsSearchsecondArticleoneimageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the number of binding slots. Slot 0 is the root ConstraintLayout, and slots 1 to
        // 17 are the child views handed to the superclass in the order its constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemListsSearchsecondArticleoneimageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding can listen to; it matches the slot ids
        // 0 to 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (com.gt.library.widget.mycardview.RCImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.gt.library.widget.text.SpannableTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The layout tags only served mapBindings to locate these views, so they are cleared once
        // the references are held.
        this.dyImg.setTag(null);
        this.dyNew.setTag(null);
        this.dyTitle.setTag(null);
        this.llBottom.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.origin.setTag(null);
        this.rlBottom.setTag(null);
        this.tag1.setTag(null);
        this.tag2.setTag(null);
        this.tagBottom1.setTag(null);
        this.tagBottomOrigin.setTag(null);
        this.tagBottomTag2.setTag(null);
        this.tagBottomTime.setTag(null);
        this.time.setTag(null);
        this.watchCount.setTag(null);
        this.watchCountImg.setTag(null);
        this.watchCountImgtop.setTag(null);
        this.watchCountTop.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        // Queues the first full bind; nothing is written into the views until executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. 0x80 alone passes every mask tested in executeBindings,
     * so every view is rebound, including the four read-count views that only the 0x80 branch
     * touches.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read consistent with executeBindings, which resets the flags to 0 at
        // its start; any bit left set means a bind is still owed.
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
        if (BR.oneImageArticleViewModel == variableId) {
            setOneImageArticleViewModel((com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondArticleOneImgeViewModel) variable);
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
    public void setOneImageArticleViewModel(@Nullable com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondArticleOneImgeViewModel OneImageArticleViewModel) {
        this.mOneImageArticleViewModel = OneImageArticleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.oneImageArticleViewModel);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOneImageArticleViewModelObsLabels((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOneImageArticleViewModelIsOverThree((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeOneImageArticleViewModelObsOneImage((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeOneImageArticleViewModelLincountListener((ObservableField<com.gt.library.widget.text.SpannableTextView.LineCountListener>) object, fieldId);
            case 4 :
                return onChangeOneImageArticleViewModelObsDataItem((ObservableField<com.gt.module.search.entites.item.SearchArticleItemEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports a change of its value with BR._all, so only that id marks bit 0x1;
     * any other id is ignored and triggers no rebind.
     */
    private boolean onChangeOneImageArticleViewModelObsLabels(ObservableField<java.lang.String> OneImageArticleViewModelObsLabels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for isOverThree, marking bit 0x2.
     */
    private boolean onChangeOneImageArticleViewModelIsOverThree(ObservableField<java.lang.Boolean> OneImageArticleViewModelIsOverThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for obsOneImage, marking bit 0x4.
     */
    private boolean onChangeOneImageArticleViewModelObsOneImage(ObservableField<java.lang.String> OneImageArticleViewModelObsOneImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for lincountListener, marking bit 0x8.
     */
    private boolean onChangeOneImageArticleViewModelLincountListener(ObservableField<com.gt.library.widget.text.SpannableTextView.LineCountListener> OneImageArticleViewModelLincountListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for obsDataItem, marking bit 0x10.
     */
    private boolean onChangeOneImageArticleViewModelObsDataItem(ObservableField<com.gt.module.search.entites.item.SearchArticleItemEntity> OneImageArticleViewModelObsDataItem, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> oneImageArticleViewModelObsLabelsField = null;
        java.lang.String oneImageArticleViewModelObsLabels = null;
        java.lang.String oneImageArticleViewModelObsDataItemDataItemTitle = null;
        ObservableField<java.lang.Boolean> oneImageArticleViewModelIsOverThreeField = null;
        java.lang.Boolean oneImageArticleViewModelIsOverThreeIsOverThree = null;
        boolean oneImageArticleViewModelObsDataItemDataItemIsTopFlag = false;
        java.lang.String htmlTitle = null;
        boolean oneImageArticleViewModelObsDataItemDataItemIsTimeToDay = false;
        java.lang.String oneImageArticleViewModelObsDataItemDataItemPublishDate = null;
        ObservableField<com.gt.library.widget.text.SpannableTextView.LineCountListener> oneImageArticleViewModelLincountListenerField = null;
        com.gt.library.widget.text.SpannableTextView.LineCountListener oneImageArticleViewModelLincountListener = null;
        java.lang.String spannableHtmlTitle = null;
        com.gt.base.binding.command.BindingCommand oneImageArticleViewModelItemClick = null;
        ObservableField<com.gt.module.search.entites.item.SearchArticleItemEntity> oneImageArticleViewModelObsDataItemField = null;
        com.gt.module.search.entites.item.SearchArticleItemEntity oneImageArticleViewModelObsDataItem = null;
        boolean oneImageArticleViewModelIsOverThreeIsOverThree1 = false;
        ObservableField<java.lang.String> oneImageArticleViewModelObsOneImageField = null;
        java.lang.String oneImageArticleViewModelObsOneImage = null;
        java.lang.String oneImageArticleViewModelObsDataItemDataItemGtidName = null;
        boolean oneImageArticleViewModelIsOverThreeIsOverThree2 = false;
        int oneImageArticleViewModelObsDataItemDataItemIsTimeToDayViewVISIBLEViewGONE = 0;

        // 0xbf covers every source bit, so all reads are skipped when none of them is set.
        if ((dirtyFlags & 0xbfL) != 0) {


            // Each read block tests its own bit plus 0x20 and 0x80, so a new view model or a full
            // refresh re-reads every field.
            if ((dirtyFlags & 0xa0L) != 0) {

                    if (mOneImageArticleViewModel != null) {
                        // read OneImageArticleViewModel.itemClick
                        oneImageArticleViewModelItemClick = mOneImageArticleViewModel.itemClick;
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (mOneImageArticleViewModel != null) {
                        oneImageArticleViewModelObsLabelsField = mOneImageArticleViewModel.obsLabels;
                    }
                    // Called even when the field is null, so the listener in slot 0 follows
                    // whichever observable the current view model holds.
                    updateRegistration(0, oneImageArticleViewModelObsLabelsField);

                    if (oneImageArticleViewModelObsLabelsField != null) {
                        // read OneImageArticleViewModel.obsLabels
                        oneImageArticleViewModelObsLabels = oneImageArticleViewModelObsLabelsField.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (mOneImageArticleViewModel != null) {
                        oneImageArticleViewModelIsOverThreeField = mOneImageArticleViewModel.isOverThree;
                    }
                    updateRegistration(1, oneImageArticleViewModelIsOverThreeField);

                    // If isOverThree is null, safeUnbox below yields false, so llBottom receives
                    // true and rlBottom false; the two always receive opposite values.
                    if (oneImageArticleViewModelIsOverThreeField != null) {
                        // read OneImageArticleViewModel.isOverThree
                        oneImageArticleViewModelIsOverThreeIsOverThree = oneImageArticleViewModelIsOverThreeField.get();
                    }


                    // read safeUnbox(OneImageArticleViewModel.isOverThree)
                    oneImageArticleViewModelIsOverThreeIsOverThree1 = androidx.databinding.ViewDataBinding.safeUnbox(oneImageArticleViewModelIsOverThreeIsOverThree);
                // read !safeUnbox(OneImageArticleViewModel.isOverThree)
                oneImageArticleViewModelIsOverThreeIsOverThree2 = androidx.databinding.ViewDataBinding.safeUnbox(!oneImageArticleViewModelIsOverThreeIsOverThree1);
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (mOneImageArticleViewModel != null) {
                        oneImageArticleViewModelObsOneImageField = mOneImageArticleViewModel.obsOneImage;
                    }
                    updateRegistration(2, oneImageArticleViewModelObsOneImageField);

                    if (oneImageArticleViewModelObsOneImageField != null) {
                        // read OneImageArticleViewModel.obsOneImage
                        oneImageArticleViewModelObsOneImage = oneImageArticleViewModelObsOneImageField.get();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (mOneImageArticleViewModel != null) {
                        oneImageArticleViewModelLincountListenerField = mOneImageArticleViewModel.lincountListener;
                    }
                    updateRegistration(3, oneImageArticleViewModelLincountListenerField);

                    if (oneImageArticleViewModelLincountListenerField != null) {
                        // read OneImageArticleViewModel.lincountListener
                        oneImageArticleViewModelLincountListener = oneImageArticleViewModelLincountListenerField.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (mOneImageArticleViewModel != null) {
                        oneImageArticleViewModelObsDataItemField = mOneImageArticleViewModel.obsDataItem;
                    }
                    // Slot 4 must match case 4 in onFieldChange, so that replacing the data item
                    // marks bit 0x10.
                    updateRegistration(4, oneImageArticleViewModelObsDataItemField);

                    if (oneImageArticleViewModelObsDataItemField != null) {
                        // read OneImageArticleViewModel.obsDataItem
                        oneImageArticleViewModelObsDataItem = oneImageArticleViewModelObsDataItemField.get();
                    }


                // Without a data item, the top flag stays false and the date and name stay null,
                // and isToDay is still called with that null date.
                if (oneImageArticleViewModelObsDataItem != null) {
                        // read OneImageArticleViewModel.obsDataItem.topFlag
                        oneImageArticleViewModelObsDataItemDataItemIsTopFlag = oneImageArticleViewModelObsDataItem.isTopFlag();
                        // read OneImageArticleViewModel.obsDataItem.publishDate
                        oneImageArticleViewModelObsDataItemDataItemPublishDate = oneImageArticleViewModelObsDataItem.getPublishDate();
                        // read OneImageArticleViewModel.obsDataItem.gtidName
                        oneImageArticleViewModelObsDataItemDataItemGtidName = oneImageArticleViewModelObsDataItem.getGtidName();
                }


                    // read com.gt.base.utils.FormatCurrentDataUtils.isToDay(OneImageArticleViewModel.obsDataItem.publishDate)
                    oneImageArticleViewModelObsDataItemDataItemIsTimeToDay = com.gt.base.utils.FormatCurrentDataUtils.isToDay(oneImageArticleViewModelObsDataItemDataItemPublishDate);
                // Records which side of the isToDay choice was taken, using local bits:
                // 0x200|0x800 when the item was published today, 0x100|0x400 otherwise. The title
                // block below reads the title when 0x400 or 0x800 is set, and builds the HTML
                // title only under 0x800.
                if((dirtyFlags & 0xb0L) != 0) {
                    if(oneImageArticleViewModelObsDataItemDataItemIsTimeToDay) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read com.gt.base.utils.FormatCurrentDataUtils.isToDay(OneImageArticleViewModel.obsDataItem.publishDate) ? View.VISIBLE : View.GONE
                    oneImageArticleViewModelObsDataItemDataItemIsTimeToDayViewVISIBLEViewGONE = (oneImageArticleViewModelObsDataItemDataItemIsTimeToDay) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // 0xc00 can only be set by the data-item branch above, so the title is read only when
        // obsDataItem, the view model or a full refresh was dirty.
        if ((dirtyFlags & 0xc00L) != 0) {

                if (oneImageArticleViewModelObsDataItem != null) {
                    // read OneImageArticleViewModel.obsDataItem.title
                    oneImageArticleViewModelObsDataItemDataItemTitle = oneImageArticleViewModelObsDataItem.getTitle();
                }

            // The decorated HTML title is built only for items published today, the only case in
            // which it is shown.
            if ((dirtyFlags & 0x800L) != 0) {

                    // read com.gt.base.utils.FormatCurrentDataUtils.getWithNewImgHtmlTitle(OneImageArticleViewModel.obsDataItem.title)
                    htmlTitle = com.gt.base.utils.FormatCurrentDataUtils.getWithNewImgHtmlTitle(oneImageArticleViewModelObsDataItemDataItemTitle);
            }
        }

        // Example: an item from today titled T puts getWithNewImgHtmlTitle(T) into dyTitle and
        // makes dyNew VISIBLE; an older item puts T unchanged and leaves dyNew GONE.
        if ((dirtyFlags & 0xb0L) != 0) {

                // read com.gt.base.utils.FormatCurrentDataUtils.isToDay(OneImageArticleViewModel.obsDataItem.publishDate) ?
                // com.gt.base.utils.FormatCurrentDataUtils.getWithNewImgHtmlTitle(OneImageArticleViewModel.obsDataItem.title)
                // : OneImageArticleViewModel.obsDataItem.title
                spannableHtmlTitle = (oneImageArticleViewModelObsDataItemDataItemIsTimeToDay) ? (htmlTitle) : (oneImageArticleViewModelObsDataItemDataItemTitle);
        }
        // The image is set again only when obsOneImage or the view model changed, or on a full
        // refresh; the three zeros go to setImageUri unchanged.
        if ((dirtyFlags & 0xa4L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.dyImg, oneImageArticleViewModelObsOneImage, 0, 0, 0);
        }
        // Top and bottom copies get identical values: tag1 and tagBottom1 the top flag, origin and
        // tagBottomOrigin the source name, time and tagBottomTime the publish date.
        if ((dirtyFlags & 0xb0L) != 0) {

            this.dyNew.setVisibility(oneImageArticleViewModelObsDataItemDataItemIsTimeToDayViewVISIBLEViewGONE);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindHtmlText(this.dyTitle, spannableHtmlTitle);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.origin, oneImageArticleViewModelObsDataItemDataItemGtidName);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.tag1, oneImageArticleViewModelObsDataItemDataItemIsTopFlag);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.tagBottom1, oneImageArticleViewModelObsDataItemDataItemIsTopFlag);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tagBottomOrigin, oneImageArticleViewModelObsDataItemDataItemGtidName);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindGetRangeDate(this.tagBottomTime, oneImageArticleViewModelObsDataItemDataItemPublishDate);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindGetRangeDate(this.time, oneImageArticleViewModelObsDataItemDataItemPublishDate);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // Attaches the view model's current line-count listener to dyTitle whenever that
            // observable or the view model changes.
            com.gt.library.widget.text.SpannableTextView.bindTextViewTreeObserver(this.dyTitle, oneImageArticleViewModelLincountListener);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // llBottom receives the negated flag and rlBottom the flag itself, so exactly one of
            // the two layouts is passed true.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.llBottom, oneImageArticleViewModelIsOverThreeIsOverThree2);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.rlBottom, oneImageArticleViewModelIsOverThreeIsOverThree1);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Wires the item click command to the whole row; the remaining arguments are fixed
            // values passed unchanged.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, oneImageArticleViewModelItemClick, false, null, false);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tag2, oneImageArticleViewModelObsLabels);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tagBottomTag2, oneImageArticleViewModelObsLabels);
        }
        // Runs only after invalidateAll, the only place that sets 0x80. The four read-count views
        // are bound to the constant true and are not touched again afterwards.
        if ((dirtyFlags & 0x80L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindIsVisibleNewsReadCount(this.watchCount, true);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindIsVisibleNewsReadCount(this.watchCountImg, true);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindIsVisibleNewsReadCount(this.watchCountImgtop, true);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindIsVisibleNewsReadCount(this.watchCountTop, true);
        }
    }
}

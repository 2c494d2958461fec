/*
 * Binds a text-only article search row: a title, a "new" marker, source, time, two tags and a read
 * count. Setters and observable callbacks OR bits into mDirtyFlags under this object's lock and
 * request a rebind, and executeBindings takes and clears the word and updates only the groups
 * whose bits are set. Bit 0x1 tracks the data item field, 0x2 the labels field, 0x4 the view model
 * and 0x10 a full refresh. One isToDay result on the publish date controls both the visibility of
 * the "new" marker and whether the title goes through getWithNewImgHtmlTitle.
 */
package com.gt.module.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module.search.BR;
import com.gt.module.search.viewmodel.searchlist.ItemSearchArticleTextViewModel;

public class ItemListSearchArticletextBindingImpl extends ItemListSearchArticletextBinding  {

    /**
     * Both tables are null, so mapBindings collects only tagged views and no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills 9 slots: slot 0 is the root ConstraintLayout and slots 1 to 8 are the
     * child views passed to the base constructor.
     */
    public ItemListSearchArticletextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemListSearchArticletextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1, used for obsDataItem and obsLabels in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (com.gt.library.widget.text.SpannableTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            );
        this.dyNew.setTag(null);
        this.dyTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.origin.setTag(null);
        this.tag1.setTag(null);
        this.tag2.setTag(null);
        this.time.setTag(null);
        this.watchCount.setTag(null);
        this.watchCountImg.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty value with 0x10 and queues the first full pass.
        invalidateAll();
    }

    /**
     * Sets the word to 0x10. Every update mask includes 0x10, so every view is rewritten,
     * including the read-count views that only this bit reaches.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Accepts textArticleViewModel and view; any other id returns false. A value of the wrong type
     * fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.textArticleViewModel == variableId) {
            setTextArticleViewModel((ItemSearchArticleTextViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x4, which every mask except the read-count one (0x10) contains, so a new model
     * rereads both fields and the click command.
     */
    @Override
    public void setTextArticleViewModel(@Nullable ItemSearchArticleTextViewModel TextArticleViewModel) {
        this.mTextArticleViewModel = TextArticleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.textArticleViewModel);
        super.requestRebind();
    }
    /**
     * Only stores the view; no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    /**
     * Slot 0 is obsDataItem and slot 1 is obsLabels, matching the updateRegistration calls; other
     * slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTextArticleViewModelObsDataItem((androidx.databinding.ObservableField<com.gt.module.search.entites.item.SearchArticleItemEntity>) object, fieldId);
            case 1 :
                return onChangeTextArticleViewModelObsLabels((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id an ObservableField reports on a new value, marks bit 0x1 and returns
     * true to request a rebind.
     */
    private boolean onChangeTextArticleViewModelObsDataItem(androidx.databinding.ObservableField<com.gt.module.search.entites.item.SearchArticleItemEntity> TextArticleViewModelObsDataItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, which feeds tag2.
     */
    private boolean onChangeTextArticleViewModelObsLabels(androidx.databinding.ObservableField<java.lang.String> TextArticleViewModelObsLabels, int fieldId) {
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
        // Copying and clearing inside the lock means changes that arrive during the pass set fresh
        // bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of null, false and 0 stand when the model, a field or the item is missing; a 0
        // for dyNewVisibleGoneInt is only replaced inside the 0x15 block.
        java.lang.String textArticleViewModelObsLabelsGet = null;
        boolean textArticleViewModelObsDataItemGetTopFlag = false;
        int dyNewVisibleGoneInt = 0;
        com.gt.module.search.viewmodel.searchlist.ItemSearchArticleTextViewModel textArticleViewModel = mTextArticleViewModel;
        boolean textArticleViewModelObsDataItemGetTimeVisibleToDyNew = false;
        com.gt.module.search.entites.item.SearchArticleItemEntity textArticleViewModelObsDataItemGet = null;
        java.lang.String textArticleViewModelObsDataItemGetPublishDate = null;
        java.lang.String textArticleViewModelObsDataItemGetTitleFormat = null;
        java.lang.String textArticleViewModelObsDataItemGetTitle = null;
        java.lang.String textArticleViewModelObsDataItemGetGtidName = null;
        java.lang.String dyTitleText = null;
        com.gt.base.binding.command.BindingCommand textArticleViewModelItemClickGetOnBackPressedCommand = null;
        androidx.databinding.ObservableField<com.gt.module.search.entites.item.SearchArticleItemEntity> textArticleViewModelObsDataItem = null;
        androidx.databinding.ObservableField<java.lang.String> textArticleViewModelObsLabels = null;

        // 0x17 covers the data item, the labels, the model and a full refresh.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15: data item changed, model changed, or full refresh.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (textArticleViewModel != null) {
                        // read viewModel.obsDataItem
                        textArticleViewModelObsDataItem = textArticleViewModel.obsDataItem;
                    }
                    // Points slot 0's listener at the current field; null drops the old listener.
                    updateRegistration(0, textArticleViewModelObsDataItem);


                    if (textArticleViewModelObsDataItem != null) {
                        // read viewModel.obsDataItem.get()
                        textArticleViewModelObsDataItemGet = textArticleViewModelObsDataItem.get();
                    }


                    // With no item, every value stays null or false, and isToDay is then called
                    // with a null date.
                    if (textArticleViewModelObsDataItemGet != null) {
                        // read viewModel.obsDataItem.get().topFlag
                        textArticleViewModelObsDataItemGetTopFlag = textArticleViewModelObsDataItemGet.isTopFlag();
                        // read viewModel.obsDataItem.get().publishDate
                        textArticleViewModelObsDataItemGetPublishDate = textArticleViewModelObsDataItemGet.getPublishDate();
                        // read viewModel.obsDataItem.get().title
                        textArticleViewModelObsDataItemGetTitle = textArticleViewModelObsDataItemGet.getTitle();
                        // read viewModel.obsDataItem.get().gtidName
                        textArticleViewModelObsDataItemGetGtidName = textArticleViewModelObsDataItemGet.getGtidName();
                    }


                    // read (FormatCurrentDataUtils.isToDay(viewModel.obsDataItem.get().publishDate))
                    textArticleViewModelObsDataItemGetTimeVisibleToDyNew = (com.gt.base.utils.FormatCurrentDataUtils.isToDay(textArticleViewModelObsDataItemGetPublishDate));
                // Records the isToDay result in the local copy: true adds 0x40 and 0x100, false
                // adds 0x20 and 0x80. Only 0x40 is read later, to decide whether to format the
                // title.
                if((dirtyFlags & 0x15L) != 0) {
                    if(textArticleViewModelObsDataItemGetTimeVisibleToDyNew) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read (FormatCurrentDataUtils.isToDay(viewModel.obsDataItem.get().publishDate)) ? View.VISIBLE : View.GONE
                    dyNewVisibleGoneInt = ((textArticleViewModelObsDataItemGetTimeVisibleToDyNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x16: labels changed, model changed, or full refresh.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (textArticleViewModel != null) {
                        // read viewModel.obsLabels
                        textArticleViewModelObsLabels = textArticleViewModel.obsLabels;
                    }
                    updateRegistration(1, textArticleViewModelObsLabels);


                    if (textArticleViewModelObsLabels != null) {
                        // read viewModel.obsLabels.get()
                        textArticleViewModelObsLabelsGet = textArticleViewModelObsLabels.get();
                    }
            }
        // itemClick is a plain field and is only reread on a model swap or full refresh.
        if ((dirtyFlags & 0x14L) != 0) {

                if (textArticleViewModel != null) {
                    // read viewModel.itemClick
                    textArticleViewModelItemClickGetOnBackPressedCommand = textArticleViewModel.itemClick;
                }
        }
        }
        // Runs only after the 0x15 block set 0x40, so the formatted title is built just for items
        // isToDay accepts; otherwise it stays null and is not used.
        if ((dirtyFlags & 0x60L) != 0) {

                if ((dirtyFlags & 0x40L) != 0) {
                    //read FormatCurrentDataUtils.getWithNewImgHtmlTitle(viewModel.obsDataItem.get().title)
                    textArticleViewModelObsDataItemGetTitleFormat = com.gt.base.utils.FormatCurrentDataUtils.getWithNewImgHtmlTitle(textArticleViewModelObsDataItemGetTitle);
                }
        }
        // Example: when isToDay is true, the title goes through getWithNewImgHtmlTitle and dyNew
        // becomes VISIBLE; when false, the raw title is used and dyNew becomes GONE.
        if ((dirtyFlags & 0x15L) != 0) {

                // read isToDay ? FormatCurrentDataUtils.getWithNewImgHtmlTitle(title) : title
                dyTitleText = ((textArticleViewModelObsDataItemGetTimeVisibleToDyNew) ? (textArticleViewModelObsDataItemGetTitleFormat) : (textArticleViewModelObsDataItemGetTitle));
        }
        // The time is bound through bindGetRangeDate rather than as plain text, and tag1 is shown
        // only when topFlag is true.
        if ((dirtyFlags & 0x15L) != 0) {

            this.dyNew.setVisibility(dyNewVisibleGoneInt);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindHtmlText(this.dyTitle, dyTitleText);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.origin, textArticleViewModelObsDataItemGetGtidName);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.tag1, textArticleViewModelObsDataItemGetTopFlag);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindGetRangeDate(this.time, textArticleViewModelObsDataItemGetPublishDate);
        }
        // The click command is attached to the row root; it is null without a model.
        if ((dirtyFlags & 0x14L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, textArticleViewModelItemClickGetOnBackPressedCommand, false, null, false);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tag2, textArticleViewModelObsLabelsGet);
        }
        // Only a full refresh reaches this block, and it always passes true, so these views do not
        // change with the model.
        if ((dirtyFlags & 0x10L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindIsVisibleNewsReadCount(this.watchCount, true);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindIsVisibleNewsReadCount(this.watchCountImg, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textArticleViewModel.obsDataItem
        flag 1 (0x2L): textArticleViewModel.obsLabels
        flag 2 (0x4L): textArticleViewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): !FormatCurrentDataUtils.isToDay(publishDate), title
        flag 6 (0x40L): FormatCurrentDataUtils.isToDay(publishDate), FormatCurrentDataUtils.getWithNewImgHtmlTitle(title)
        flag 7 (0x80L): !FormatCurrentDataUtils.isToDay(publishDate), View.GONE
        flag 8 (0x100L): FormatCurrentDataUtils.isToDay(publishDate), View.VISIBLE
    flag mapping end*/
}

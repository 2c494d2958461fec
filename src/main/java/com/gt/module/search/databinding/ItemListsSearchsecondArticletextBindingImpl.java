/*
 * Binds one text-only article row of the search results to an ItemSecondArticleTextViewModel,
 * filling nine views: title, "new" marker, source, top tag, label tag, date, read count and
 * read-count icon, plus a click handler on the root. Setting the view model, or a change in its
 * obsDataItem or obsLabels observable, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes those bits and clears them under the lock, then refreshes only the
 * views whose inputs changed. Bit 0x1 tracks obsDataItem, 0x2 obsLabels, 0x4 the view model and
 * 0x10 a full refresh; bits 0x20 to 0x100 are set only in the local copy, during the pass that
 * checks whether the publish date is today.
 */
package com.gt.module.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.base.utils.FormatCurrentDataUtils;
import com.gt.module.search.BR;
import com.gt.module.search.entites.item.SearchArticleItemEntity;

public class ItemListsSearchsecondArticletextBindingImpl extends ItemListsSearchsecondArticletextBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views reached only by
     * id, so mapBindings finds every view through its binding tag.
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
     * The row's root layout; it is not among the parent's view fields, so it is kept here to
     * receive the item click command.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemListsSearchsecondArticletextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 9 slots, slot 0 being the
        // root; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemListsSearchsecondArticletextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots that updateRegistration may use: id 0 for
        // obsDataItem and id 1 for obsLabels.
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
        // Clearing each tag removes the marker mapBindings used to find that view.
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
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x10, so the first pass binds every view,
        // including the constant read-count views.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.textArticleViewModel == variableId) {
            setTextArticleViewModel((com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondArticleTextViewModel) variable);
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
     * Bit 0x4 is part of masks 0x15, 0x16 and 0x14, so a new model makes every view-model read run
     * again and moves both observable registrations onto the new model's fields.
     */
    public void setTextArticleViewModel(@Nullable com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondArticleTextViewModel TextArticleViewModel) {
        this.mTextArticleViewModel = TextArticleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.textArticleViewModel);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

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
     * Reacts only to BR._all, the id ObservableField.set reports; example: obsDataItem.set(x) sets
     * 0x1, so the next pass reruns the data-item block and its dependent views but not tag2.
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
     * Example: obsLabels.set("y") sets 0x2; in the next pass 0x2 & 0x15 is 0 and 0x2 & 0x16 is
     * not, so only tag2 is rebound.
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
        long dirtyFlags = 0;
        // Taking the flags and clearing them inside one lock means a change that arrives during
        // this pass sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean textArticleViewModelObsDataItemGetPublishDateIsToDay = false;
        BindingCommand textArticleViewModelItemClick = null;
        java.lang.String textArticleViewModelObsLabelsGet = null;
        SearchArticleItemEntity textArticleViewModelObsDataItemGet = null;
        java.lang.String textArticleViewModelObsDataItemGetPublishDate = null;
        java.lang.String textArticleViewModelObsDataItemGetTitle = null;
        java.lang.String textArticleViewModelObsDataItemGetWithNewImgHtmlTitle = null;
        java.lang.String dyTitleHtmlText = null;
        int textArticleViewModelObsDataItemIsToDayViewVISIBLEViewGONE = 0;
        boolean textArticleViewModelObsDataItemGetIsTopFlag = false;
        java.lang.String textArticleViewModelObsDataItemGetGtidName = null;

        // 0x17 combines 0x1, 0x2, 0x4 and 0x10: any input that requires reading the view model.
        if ((dirtyFlags & 0x17L) != 0) {

            // 0x15 runs this block when the data item, the view model or everything was
            // invalidated.
            if ((dirtyFlags & 0x15L) != 0) {
                // read TextArticleViewModel.obsDataItem
                ObservableField<SearchArticleItemEntity> TextArticleViewModelObsDataItem = null;
                if (mTextArticleViewModel != null) {
                    TextArticleViewModelObsDataItem = mTextArticleViewModel.obsDataItem;
                }
                // Moves registration slot 0 onto the current observable, so its later changes
                // reach onFieldChange as case 0; a null model leaves nothing registered there.
                updateRegistration(0, TextArticleViewModelObsDataItem);

                if (TextArticleViewModelObsDataItem != null) {
                    // read TextArticleViewModel.obsDataItem.get()
                    textArticleViewModelObsDataItemGet = TextArticleViewModelObsDataItem.get();
                }

                // With no entity, isTopFlag stays false and publishDate and gtidName stay null.
                if (textArticleViewModelObsDataItemGet != null) {
                    textArticleViewModelObsDataItemGetIsTopFlag = textArticleViewModelObsDataItemGet.isTopFlag();
                    textArticleViewModelObsDataItemGetPublishDate = textArticleViewModelObsDataItemGet.getPublishDate();
                    textArticleViewModelObsDataItemGetGtidName = textArticleViewModelObsDataItemGet.getGtidName();
                }

                // read TextArticleViewModel.obsDataItem.get().getPublishDate() is today
                textArticleViewModelObsDataItemGetPublishDateIsToDay = FormatCurrentDataUtils.isToDay(textArticleViewModelObsDataItemGetPublishDate);
                // Exactly one of 0x40 (today) or 0x20 (not today) is set, so the title block at
                // 205 always runs after this block; 0x40 alone selects the marked-up title.
                if(textArticleViewModelObsDataItemGetPublishDateIsToDay) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                textArticleViewModelObsDataItemIsToDayViewVISIBLEViewGONE = ((textArticleViewModelObsDataItemGetPublishDateIsToDay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x16: the labels observable, the view model or a full refresh.
            if ((dirtyFlags & 0x16L) != 0) {
                // read TextArticleViewModel.obsLabels
                ObservableField<java.lang.String> TextArticleViewModelObsLabels = null;
                if (mTextArticleViewModel != null) {
                    TextArticleViewModelObsLabels = mTextArticleViewModel.obsLabels;
                }
                // Slot 1 is re-pointed the same way as slot 0 above.
                updateRegistration(1, TextArticleViewModelObsLabels);

                if (TextArticleViewModelObsLabels != null) {
                    textArticleViewModelObsLabelsGet = TextArticleViewModelObsLabels.get();
                }
            }
            // itemClick is a plain field with no registration, so it is read again only when the
            // view model is set or everything is invalidated.
            if ((dirtyFlags & 0x14L) != 0) {
                if (mTextArticleViewModel != null) {
                    // read TextArticleViewModel.itemClick
                    textArticleViewModelItemClick = mTextArticleViewModel.itemClick;
                }
            }
        }
        // 0x20 and 0x40 come only from the block at 176, so the title is read only in a pass where
        // the data item was reread.
        if ((dirtyFlags & 0x60L) != 0) {
            if (textArticleViewModelObsDataItemGet != null) {
                // read TextArticleViewModel.obsDataItem.get().getTitle()
                textArticleViewModelObsDataItemGetTitle = textArticleViewModelObsDataItemGet.getTitle();
            }
            // Example: a today-dated entry sets 0x40, so getWithNewImgHtmlTitle wraps its title; a
            // non-today entry sets only 0x20 and keeps the plain title.
            if ((dirtyFlags & 0x40L) != 0) {
                textArticleViewModelObsDataItemGetWithNewImgHtmlTitle = FormatCurrentDataUtils.getWithNewImgHtmlTitle(textArticleViewModelObsDataItemGetTitle);
            }
        }
        // Uses the same mask as the block at 155, so isToDay and both title values here all come
        // from this same pass.
        if ((dirtyFlags & 0x15L) != 0) {
                // today's articles get the "new" marker in their title
                dyTitleHtmlText = textArticleViewModelObsDataItemGetPublishDateIsToDay ? textArticleViewModelObsDataItemGetWithNewImgHtmlTitle : textArticleViewModelObsDataItemGetTitle;
        }

        if ((dirtyFlags & 0x15L) != 0) {
            // VISIBLE for a today-dated entry, GONE otherwise, matching the title choice above.
            this.dyNew.setVisibility(textArticleViewModelObsDataItemIsToDayViewVISIBLEViewGONE);
            CommonBindAdapter.bindHtmlText(this.dyTitle, dyTitleHtmlText);
            CommonBindAdapter.bindDataJustVisible(this.origin, textArticleViewModelObsDataItemGetGtidName);
            CommonBindAdapter.bindJustVisible(this.tag1, textArticleViewModelObsDataItemGetIsTopFlag);
            CommonBindAdapter.bindGetRangeDate(this.time, textArticleViewModelObsDataItemGetPublishDate);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The click command is attached to the whole row's root view.
            ViewAdapter.onClickCommand(this.mboundView0, textArticleViewModelItemClick, false, null, false);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            CommonBindAdapter.bindDataJustVisible(this.tag2, textArticleViewModelObsLabelsGet);
        }
        // Only invalidateAll sets 0x10, so the read-count views are bound with a constant true
        // once per full refresh and not on a model change.
        if ((dirtyFlags & 0x10L) != 0) {
            CommonBindAdapter.bindIsVisibleNewsReadCount(this.watchCount, true);
            CommonBindAdapter.bindIsVisibleNewsReadCount(this.watchCountImg, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textArticleViewModel.obsDataItem
        flag 1 (0x2L): textArticleViewModel.obsLabels
        flag 2 (0x4L): textArticleViewModel
        flag 3 (0x8L): view
        flag 4 (0x10L): null
        flag 5 (0x20L): isToDay(publishDate) ? getWithNewImgHtmlTitle(title) : title
        flag 6 (0x40L): isToDay(publishDate) ? getWithNewImgHtmlTitle(title) : title
        flag 7 (0x80L): isToDay(publishDate) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): isToDay(publishDate) ? View.VISIBLE : View.GONE
    flag mapping end*/
}

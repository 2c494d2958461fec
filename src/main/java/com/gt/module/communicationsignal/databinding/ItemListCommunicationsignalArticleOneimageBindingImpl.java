/*
 * Implements the one-image article row binding by tracking changed inputs in the bit mask
 * mDirtyFlags and pushing only those inputs into the views during executeBindings. Setting the
 * view model sets bit 0x20 and requests a rebind. Each of the five ObservableFields that
 * executeBindings registers reports changes through onFieldChange, which sets its own bit (slot n
 * sets 1 << n). executeBindings copies and clears the mask under the lock. It then re-reads each
 * input group whose own bit, the model bit 0x20 or the full-refresh bit 0x80 is set, and passes
 * the values to shared adapter methods. mDirtyFlags is only read or written inside
 * synchronized(this) blocks.
 */
package com.gt.module.communicationsignal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.communicationsignal.BR;

public class ItemListCommunicationsignalArticleOneimageBindingImpl extends ItemListCommunicationsignalArticleOneimageBinding  {

    /**
     * Both lookup tables are null, so this layout has no included layouts and no views that are
     * found by id alone; mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root and fills an array with the 18 tagged views, indices 0 to 17,
     * with index 0 the root ConstraintLayout.
     */
    public ItemListCommunicationsignalArticleOneimageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 is the number of observable-field slots, matching cases 0 to 4 in onFieldChange. Each
     * bindings index is cast to the view type the base constructor expects at that position; for
     * example, bindings[10] becomes dyImg and bindings[1] becomes dyTitle.
     */
    private ItemListCommunicationsignalArticleOneimageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags that the lookup scan relied on, so each view's tag is free again once
        // the views are held in fields.
        this.dyImg.setTag(null);
        this.dyNew.setTag(null);
        this.dyTitle.setTag(null);
        this.llBottom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Schedules the first full bind, so a fresh binding populates every view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 rather than ORing it in: every group guard in executeBindings
                // includes 0x80, so the bits this drops would be covered anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some input has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so callers can tell the
        // value was not applied.
        boolean variableSet = true;
        if (BR.articleViewModel == variableId) {
            setArticleViewModel((com.gt.module.communicationsignal.viewmodel.ItemArticleOneImgeViewModel) variable);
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
    public void setArticleViewModel(@Nullable com.gt.module.communicationsignal.viewmodel.ItemArticleOneImgeViewModel ArticleViewModel) {
        this.mArticleViewModel = ArticleViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every group mask (0xa0, 0xa1, 0xa2, 0xa4, 0xa8, 0xb0), so a new
            // model makes the next pass re-read all its fields and move all five listeners to the
            // new model's observables.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's articleViewModel property before the views are
        // actually rebound.
        notifyPropertyChanged(BR.articleViewModel);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; an unknown slot
        // returns false and leaves the mask unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeArticleViewModelLincountListener((androidx.databinding.ObservableField<com.gt.library.widget.text.SpannableTextView.LineCountListener>) object, fieldId);
            case 1 :
                return onChangeArticleViewModelObsLabels((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeArticleViewModelIsOverThree((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeArticleViewModelObsDataItem((androidx.databinding.ObservableField<com.gt.module.communicationsignal.entites.CommunicationSignalListItemEntity>) object, fieldId);
            case 4 :
                return onChangeArticleViewModelObsOneImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticleViewModelLincountListener(androidx.databinding.ObservableField<com.gt.library.widget.text.SpannableTextView.LineCountListener> ArticleViewModelLincountListener, int fieldId) {
        // ObservableField reports a change of its value with BR._all. Returning true makes the
        // base class request a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArticleViewModelObsLabels(androidx.databinding.ObservableField<java.lang.String> ArticleViewModelObsLabels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArticleViewModelIsOverThree(androidx.databinding.ObservableField<java.lang.Boolean> ArticleViewModelIsOverThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArticleViewModelObsDataItem(androidx.databinding.ObservableField<com.gt.module.communicationsignal.entites.CommunicationSignalListItemEntity> ArticleViewModelObsDataItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArticleViewModelObsOneImage(androidx.databinding.ObservableField<java.lang.String> ArticleViewModelObsOneImage, int fieldId) {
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
        // The mask is copied and cleared together under the lock, so a change arriving mid-pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or one of its fields is null:
        // null strings, false flags and visibility 0.
        boolean articleViewModelIsOverThreeGet = false;
        java.lang.String articleViewModelObsLabelsGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> articleViewModelIsOverThree = null;
        java.lang.String dataItemTitle = null;
        boolean dataItemTopFlag = false;
        java.lang.String dataItemGtidName = null;
        java.lang.String articleViewModelObsDataItemJavaLangStringPublishDate = null;
        androidx.databinding.ObservableField<com.gt.module.communicationsignal.entites.CommunicationSignalListItemEntity> articleViewModelObsDataItem = null;
        boolean articleViewModelObsOneImagePublishDateIsToDay = false;
        int articleViewModelObsOneImagePublishDateIsToDayViewGONEViewVISIBLE = 0;
        com.gt.module.communicationsignal.entites.CommunicationSignalListItemEntity articleViewModelObsDataItemGet = null;
        boolean articleViewModelIsOverThreeGetBooleanTrue = false;
        androidx.databinding.ObservableField<java.lang.String> articleViewModelObsLabels = null;
        java.lang.String articleViewModelObsOneImageGet = null;
        java.lang.String articleViewModelObsDataItemJavaLangStringPublishDateArticleViewModelObsOneImagePublishDateIsToDayDataItemTitle = null;
        androidx.databinding.ObservableField<com.gt.library.widget.text.SpannableTextView.LineCountListener> articleViewModelLincountListener = null;
        com.gt.library.widget.text.SpannableTextView.LineCountListener articleViewModelLincountListenerGet = null;
        androidx.databinding.ObservableField<java.lang.String> articleViewModelObsOneImage = null;
        com.gt.base.binding.command.BindingCommand articleViewModelItemClickJavaLangObjectobsDataItem = null;
        com.gt.module.communicationsignal.viewmodel.ItemArticleOneImgeViewModel articleViewModel = mArticleViewModel;

        // 0xa1 is 0x80 | 0x20 | 0x1: full refresh, new model, or a lincountListener change.
        if ((dirtyFlags & 0xa1L) != 0) {


                if (articleViewModel != null) {
                    // read articleViewModel.lincountListener
                    articleViewModelLincountListener = articleViewModel.lincountListener;
                }
                // Moves slot 0's listener to the current field. A null field only drops the
                // previous registration, so an old model's field no longer triggers rebinds.
                updateRegistration(0, articleViewModelLincountListener);


                if (articleViewModelLincountListener != null) {
                    // read articleViewModel.lincountListener.get()
                    articleViewModelLincountListenerGet = articleViewModelLincountListener.get();
                }
        }
        if ((dirtyFlags & 0xa0L) != 0) {



                if (articleViewModel != null) {
                    // read articleViewModel.itemClick
                    articleViewModelItemClickJavaLangObjectobsDataItem = articleViewModel.itemClick;
                }
        }
        if ((dirtyFlags & 0xa2L) != 0) {



                if (articleViewModel != null) {
                    // read articleViewModel.obsLabels
                    articleViewModelObsLabels = articleViewModel.obsLabels;
                }
                updateRegistration(1, articleViewModelObsLabels);


                if (articleViewModelObsLabels != null) {
                    // read articleViewModel.obsLabels.get()
                    articleViewModelObsLabelsGet = articleViewModelObsLabels.get();
                }
        }
        if ((dirtyFlags & 0xa4L) != 0) {



                if (articleViewModel != null) {
                    // read articleViewModel.isOverThree
                    articleViewModelIsOverThree = articleViewModel.isOverThree;
                }
                updateRegistration(2, articleViewModelIsOverThree);


                if (articleViewModelIsOverThree != null) {
                    // read articleViewModel.isOverThree.get()
                    articleViewModelIsOverThreeGet = androidx.databinding.ViewDataBinding.safeUnbox(articleViewModelIsOverThree.get());
                }
            // read !articleViewModel.isOverThree.get()
            articleViewModelIsOverThreeGetBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(!articleViewModelIsOverThreeGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {



                if (articleViewModel != null) {
                    // read articleViewModel.obsDataItem
                    articleViewModelObsDataItem = articleViewModel.obsDataItem;
                }
                updateRegistration(3, articleViewModelObsDataItem);


                if (articleViewModelObsDataItem != null) {
                    // read articleViewModel.obsDataItem.get()
                    articleViewModelObsDataItemGet = articleViewModelObsDataItem.get();
                }


                // A null item leaves title, gtidName and publishDate null and topFlag false, and
                // the views are bound with those values.
                if (articleViewModelObsDataItemGet != null) {
                    // read articleViewModel.obsDataItem.get().title
                    dataItemTitle = articleViewModelObsDataItemGet.title;
                    // read articleViewModel.obsDataItem.get().topFlag
                    dataItemTopFlag = articleViewModelObsDataItemGet.topFlag;
                    // read articleViewModel.obsDataItem.get().gtidName
                    dataItemGtidName = articleViewModelObsDataItemGet.gtidName;
                    // read articleViewModel.obsDataItem.get().publishDate
                    articleViewModelObsDataItemJavaLangStringPublishDate = articleViewModelObsDataItemGet.publishDate;
                }


                // read FormatCurrentDataUtils.isToDay({articleViewModel.obsDataItem.get().publishDate})
                articleViewModelObsOneImagePublishDateIsToDay = com.gt.base.utils.FormatCurrentDataUtils.isToDay(articleViewModelObsDataItemJavaLangStringPublishDate);
            // Repeats the enclosing guard and marks which branch the title step at 0x300 should
            // take, only in the local copy of the mask. For a publishDate that isToDay accepts,
            // bits 0x200 and 0x800 are added; otherwise 0x100 and 0x400.
            if((dirtyFlags & 0xa8L) != 0) {
                if(articleViewModelObsOneImagePublishDateIsToDay) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read FormatCurrentDataUtils.isToDay({articleViewModel.obsDataItem.get().publishDate}) ? View.VISIBLE : View.GONE
                articleViewModelObsOneImagePublishDateIsToDayViewGONEViewVISIBLE = ((articleViewModelObsOneImagePublishDateIsToDay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xb0L) != 0) {



                if (articleViewModel != null) {
                    // read articleViewModel.obsOneImage
                    articleViewModelObsOneImage = articleViewModel.obsOneImage;
                }
                updateRegistration(4, articleViewModelObsOneImage);


                if (articleViewModelObsOneImage != null) {
                    // read articleViewModel.obsOneImage.get()
                    articleViewModelObsOneImageGet = articleViewModelObsOneImage.get();
                }
        }
        // 0x100 and 0x200 are set only inside the 0xa8 block, so the title is recomputed only when
        // the item, the model, or a full refresh is pending. Example: a today item sets 0x200,
        // this test passes, and the title goes through getWithNewImgHtmlTitle; otherwise 0x100
        // passes and the raw title is used.
        if ((dirtyFlags & 0x300L) != 0) {

                if(articleViewModelObsOneImagePublishDateIsToDay) {
                    // read FormatCurrentDataUtils.getWithNewImgHtmlTitle({articleViewModel.obsDataItem.get().title})
                    articleViewModelObsDataItemJavaLangStringPublishDateArticleViewModelObsOneImagePublishDateIsToDayDataItemTitle = com.gt.base.utils.FormatCurrentDataUtils.getWithNewImgHtmlTitle(dataItemTitle);
                }
                else {
                    // read {articleViewModel.obsDataItem.get().title}
                    articleViewModelObsDataItemJavaLangStringPublishDateArticleViewModelObsOneImagePublishDateIsToDayDataItemTitle = dataItemTitle;
                }
        }

        // Reloads the image only when obsOneImage, the model or a full refresh is pending.
        if ((dirtyFlags & 0xb0L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.dyImg, articleViewModelObsOneImageGet, 0, 0, 0);
        }
        // All fields of the current item, plus the today-dependent visibility and title, are
        // pushed together, so these views never mix values from two different items.
        if ((dirtyFlags & 0xa8L) != 0) {

            this.dyNew.setVisibility(articleViewModelObsOneImagePublishDateIsToDayViewGONEViewVISIBLE);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindHtmlText(this.dyTitle, articleViewModelObsDataItemJavaLangStringPublishDateArticleViewModelObsOneImagePublishDateIsToDayDataItemTitle);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.origin, dataItemGtidName);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.tag1, dataItemTopFlag);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.tagBottom1, dataItemTopFlag);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tagBottomOrigin, dataItemGtidName);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindGetRangeDate(this.tagBottomTime, articleViewModelObsDataItemJavaLangStringPublishDate);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindGetRangeDate(this.time, articleViewModelObsDataItemJavaLangStringPublishDate);
        }
        // Attaches the current line-count listener to dyTitle; with no model or an empty field,
        // null is passed.
        if ((dirtyFlags & 0xa1L) != 0) {

            com.gt.library.widget.text.SpannableTextView.bindTextViewTreeObserver(this.dyTitle, articleViewModelLincountListenerGet);
        }
        // The two bottom rows take opposite flags, so they are bound as alternatives.
        if ((dirtyFlags & 0xa4L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.llBottom, articleViewModelIsOverThreeGetBooleanTrue);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.rlBottom, articleViewModelIsOverThreeGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The click command is bound on the root row; it is null when no model is set.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, articleViewModelItemClickJavaLangObjectobsDataItem, false, null, false);
        }
        // The same label string feeds both tag2 and tagBottomTag2, so the top and bottom label
        // views always show the same value.
        if ((dirtyFlags & 0xa2L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tag2, articleViewModelObsLabelsGet);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tagBottomTag2, articleViewModelObsLabelsGet);
        }
        // This group tests only 0x80, and its arguments are constant true, so the read-count views
        // are bound only on construction or after invalidateAll, never on a model change.
        if ((dirtyFlags & 0x80L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindIsVisibleNewsReadCount(this.watchCount, true);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindIsVisibleNewsReadCount(this.watchCountImg, true);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindIsVisibleNewsReadCount(this.watchCountImgtop, true);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindIsVisibleNewsReadCount(this.watchCountTop, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleViewModel.lincountListener
        flag 1 (0x2L): articleViewModel.obsLabels
        flag 2 (0x4L): articleViewModel.isOverThree
        flag 3 (0x8L): articleViewModel.obsDataItem
        flag 4 (0x10L): articleViewModel.obsOneImage
        flag 5 (0x20L): articleViewModel
        flag 6 (0x40L): view
        flag 7 (0x80L): null
        flag 8 (0x100L): FormatCurrentDataUtils.isToDay({articleViewModel.obsDataItem.get().publishDate})
        flag 9 (0x200L): FormatCurrentDataUtils.isToDay({articleViewModel.obsDataItem.get().publishDate})
        flag 10 (0x400L): FormatCurrentDataUtils.isToDay({articleViewModel.obsDataItem.get().publishDate}) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): FormatCurrentDataUtils.isToDay({articleViewModel.obsDataItem.get().publishDate}) ? View.VISIBLE : View.GONE
    flag mapping end*/
}

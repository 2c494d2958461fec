/*
 * Binds a single-image search article list item to an ItemSearchArticleOneImgeViewModel, pushing
 * its observable fields into the title, image, tag, origin, time and read-count views. Setting the
 * view model, or a change in any of its five observed ObservableFields, sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose inputs changed. Bits 0x1 to 0x10 track the five fields (local field ids 0 to 4),
 * 0x20 tracks the view model itself and 0x80 marks a full invalidation. Bits from 0x100 up are set
 * only on a local copy inside executeBindings, to record which branch of the publish-date check
 * was taken.
 */
package com.gt.module.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.search.BR;

public class ItemListSearchArticleOneimageBindingImpl extends ItemListSearchArticleOneimageBinding  {

    /**
     * Both tables stay null, so the layout has no included layouts and no views that are found
     * only by id; every bound view comes from its binding tag.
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

    public ItemListSearchArticleOneimageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 18-slot array, one slot per tagged
        // view, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemListSearchArticleOneimageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding can register listeners on,
        // matching the ids 0 to 4 used by updateRegistration and onFieldChange. Slots 1 to 17 go
        // to the typed view fields of the base class, and slot 0, the root ConstraintLayout, is
        // kept here as mboundView0.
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
        // Each bound view's tag is cleared once mapping has used it, so the view tags do not keep
        // pointing at binding data.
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
        // Ties this binding to the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, including the
        // read-count views that only the 0x80 pass touches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces, rather than ORs, the flags with 0x80; the masks in executeBindings all include
        // 0x80, so this one bit makes every block run.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field, the view model or a full invalidation, counts as
            // a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two variable ids this layout declares; any other id leaves the
        // binding unchanged and reports false.
        boolean variableSet = true;
        if (BR.articleViewModel == variableId) {
            setArticleViewModel((com.gt.module.search.viewmodel.searchlist.ItemSearchArticleOneImgeViewModel) variable);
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
    public void setArticleViewModel(@Nullable com.gt.module.search.viewmodel.searchlist.ItemSearchArticleOneImgeViewModel ArticleViewModel) {
        // The field is stored before the dirty bit is set, so the rebind that follows reads the
        // new model. Bit 0x20 is in every executeBindings mask except 0x80 and 0x300, so swapping
        // models re-reads all five fields and the item click command.
        this.mArticleViewModel = ArticleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.articleViewModel);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the view; it sets no dirty bit and requests no rebind, and executeBindings
        // never reads mView.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the field was registered under in executeBindings; 0 to 4 map to
        // dirty bits 0x1 to 0x10. An unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeArticleViewModelLincountListener((androidx.databinding.ObservableField<com.gt.library.widget.text.SpannableTextView.LineCountListener>) object, fieldId);
            case 1 :
                return onChangeArticleViewModelObsLabels((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeArticleViewModelIsOverThree((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeArticleViewModelObsDataItem((androidx.databinding.ObservableField<com.gt.module.search.entites.item.SearchArticleItemEntity>) object, fieldId);
            case 4 :
                return onChangeArticleViewModelObsOneImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticleViewModelLincountListener(androidx.databinding.ObservableField<com.gt.library.widget.text.SpannableTextView.LineCountListener> ArticleViewModelLincountListener, int fieldId) {
        // Only a BR._all notification, which an ObservableField sends when its value is replaced,
        // marks the field dirty; any other property id is ignored and returns false.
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
    private boolean onChangeArticleViewModelObsDataItem(androidx.databinding.ObservableField<com.gt.module.search.entites.item.SearchArticleItemEntity> ArticleViewModelObsDataItem, int fieldId) {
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
        // The flags are copied and zeroed under the lock in one step, so a change arriving while
        // views are being updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ArticleViewModelObsLabelsGet = null;
        com.gt.module.search.viewmodel.searchlist.ItemSearchArticleOneImgeViewModel articleViewModel = mArticleViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxArticleViewModelIsOverThreeGet_1 = false;
        java.lang.String ArticleViewModelObsOneImageGet = null;
        androidx.databinding.ObservableField<com.gt.library.widget.text.SpannableTextView.LineCountListener> ArticleViewModelLincountListener = null;
        com.gt.library.widget.text.SpannableTextView.LineCountListener ArticleViewModelLincountListenerGet = null;
        com.gt.base.binding.command.BindingCommand ArticleViewModelItemClick = null;
        java.lang.Boolean ArticleViewModelIsOverThreeGet = null;
        java.lang.String ArticleViewModelObsDataItemGetGtidName = null;
        java.lang.String ArticleViewModelObsDataItemGetPublishDate = null;
        androidx.databinding.ObservableField<java.lang.String> ArticleViewModelObsLabels = null;
        java.lang.String fullTitles = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxArticleViewModelIsOverThreeGetInverse = false;
        androidx.databinding.ObservableField<com.gt.module.search.entites.item.SearchArticleItemEntity> ArticleViewModelObsDataItem = null;
        com.gt.module.search.entites.item.SearchArticleItemEntity ArticleViewModelObsDataItemGet = null;
        java.lang.String ArticleViewModelObsDataItemGetTitle = null;
        androidx.databinding.ObservableField<java.lang.String> ArticleViewModelObsOneImage = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ArticleViewModelIsOverThree = null;
        boolean ArticleViewModelObsDataItemGetTopFlag = false;
        boolean ArticleViewModelObsDataItemGetIsToDate = false;
        int androidxDatabindingViewDataBindingSafeUnboxArticleViewModelIsOverThreeGetFormatCurrentDataUtilsIsToDayArticleViewModelObsDataItemGetPublishDateX000000000X00000008 = 0;

        // 0xbf covers the five field bits, the view-model bit and the full-invalidation bit; if
        // none is set, no view-model value is read at all.
        if ((dirtyFlags & 0xbfL) != 0) {


            // Runs when the line-count listener field changed (0x1), the model was replaced (0x20)
            // or everything was invalidated (0x80). The same three-bit pattern, with a different
            // field bit, guards each block below.
            if ((dirtyFlags & 0xa1L) != 0) {

                        if (articleViewModel != null) {
                            // read ArticleViewModel.lincountListener
                            ArticleViewModelLincountListener = articleViewModel.lincountListener;
                        }
                        // Moves the listener for local field 0 onto the current ObservableField;
                        // when the model is null the field is null and the old listener is
                        // dropped.
                        updateRegistration(0, ArticleViewModelLincountListener);


                        if (ArticleViewModelLincountListener != null) {
                            // read ArticleViewModel.lincountListener.get()
                            ArticleViewModelLincountListenerGet = ArticleViewModelLincountListener.get();
                        }
            }
            // itemClick is a plain field, not observable, so it is re-read only when the model
            // itself changes or on full invalidation.
            if ((dirtyFlags & 0xa0L) != 0) {



                        if (articleViewModel != null) {
                            // read ArticleViewModel.itemClick
                            ArticleViewModelItemClick = articleViewModel.itemClick;
                        }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                        if (articleViewModel != null) {
                            // read ArticleViewModel.obsLabels
                            ArticleViewModelObsLabels = articleViewModel.obsLabels;
                        }
                        updateRegistration(1, ArticleViewModelObsLabels);


                        if (ArticleViewModelObsLabels != null) {
                            // read ArticleViewModel.obsLabels.get()
                            ArticleViewModelObsLabelsGet = ArticleViewModelObsLabels.get();
                        }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                        if (articleViewModel != null) {
                            // read ArticleViewModel.isOverThree
                            ArticleViewModelIsOverThree = articleViewModel.isOverThree;
                        }
                        updateRegistration(2, ArticleViewModelIsOverThree);


                        // safeUnbox maps a null Boolean to false, so a missing model or empty
                        // isOverThree gives _1 = false and Inverse = true.
                        if (ArticleViewModelIsOverThree != null) {
                            // read ArticleViewModel.isOverThree.get()
                            ArticleViewModelIsOverThreeGet = ArticleViewModelIsOverThree.get();
                        }


                        // read ArticleViewModel.isOverThree.get() ? true : false
                        androidxDatabindingViewDataBindingSafeUnboxArticleViewModelIsOverThreeGet_1 = androidx.databinding.ViewDataBinding.safeUnbox(ArticleViewModelIsOverThreeGet);
                        // read ArticleViewModel.isOverThree.get() ? false : true
                        androidxDatabindingViewDataBindingSafeUnboxArticleViewModelIsOverThreeGetInverse = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxArticleViewModelIsOverThreeGet_1);
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                        if (articleViewModel != null) {
                            // read ArticleViewModel.obsDataItem
                            ArticleViewModelObsDataItem = articleViewModel.obsDataItem;
                        }
                        updateRegistration(3, ArticleViewModelObsDataItem);


                        if (ArticleViewModelObsDataItem != null) {
                            // read ArticleViewModel.obsDataItem.get()
                            ArticleViewModelObsDataItemGet = ArticleViewModelObsDataItem.get();
                        }


                        // With a null item, title, gtidName and publishDate stay null and topFlag
                        // stays false, and those defaults are still bound to the views below.
                        if (ArticleViewModelObsDataItemGet != null) {
                            // read ArticleViewModel.obsDataItem.get().title
                            ArticleViewModelObsDataItemGetTitle = ArticleViewModelObsDataItemGet.getTitle();
                            // read ArticleViewModel.obsDataItem.get().topFlag
                            ArticleViewModelObsDataItemGetTopFlag = ArticleViewModelObsDataItemGet.isTopFlag();
                            // read ArticleViewModel.obsDataItem.get().gtidName
                            ArticleViewModelObsDataItemGetGtidName = ArticleViewModelObsDataItemGet.getGtidName();
                            // read ArticleViewModel.obsDataItem.get().publishDate
                            ArticleViewModelObsDataItemGetPublishDate = ArticleViewModelObsDataItemGet.getPublishDate();
                        }


                        // read FormatCurrentDataUtils.isToDay(ArticleViewModel.obsDataItem.get().publishDate)
                        ArticleViewModelObsDataItemGetIsToDate = com.gt.base.utils.FormatCurrentDataUtils.isToDay(ArticleViewModelObsDataItemGetPublishDate);
                // Records the branch on the local flag copy only: a publish date for today adds
                // 0x200 and 0x800, any other date adds 0x100 and 0x400. Later blocks test 0x200 to
                // decide whether the decorated title is built.
                if((dirtyFlags & 0xa8L) != 0) {
                    if(ArticleViewModelObsDataItemGetIsToDate) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }

                        // read FormatCurrentDataUtils.isToDay(ArticleViewModel.obsDataItem.get().publishDate) ? 0x00000000 : 0x00000008
                        androidxDatabindingViewDataBindingSafeUnboxArticleViewModelIsOverThreeGetFormatCurrentDataUtilsIsToDayArticleViewModelObsDataItemGetPublishDateX000000000X00000008 = ArticleViewModelObsDataItemGetIsToDate ? 0x00000000 : 0x00000008;
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                        if (articleViewModel != null) {
                            // read ArticleViewModel.obsOneImage
                            ArticleViewModelObsOneImage = articleViewModel.obsOneImage;
                        }
                        updateRegistration(4, ArticleViewModelObsOneImage);


                        if (ArticleViewModelObsOneImage != null) {
                            // read ArticleViewModel.obsOneImage.get()
                            ArticleViewModelObsOneImageGet = ArticleViewModelObsOneImage.get();
                        }
            }
        }

        // 0x300 is set only when the 0xa8 block ran; 0x200 alone means today's date, so
        // getWithNewImgHtmlTitle is called only for articles published today.
        if ((dirtyFlags & 0x300L) != 0) {

                    if ((dirtyFlags & 0x200L) != 0) {
                        // read FormatCurrentDataUtils.getWithNewImgHtmlTitle(ArticleViewModel.obsDataItem.get().title)
                        fullTitles = com.gt.base.utils.FormatCurrentDataUtils.getWithNewImgHtmlTitle(ArticleViewModelObsDataItemGetTitle);
                    }
        }

        // The title variable is reused for the final text. Example: with a today date fullTitles
        // replaces it, otherwise the raw title is kept, so dyTitle gets either the decorated HTML
        // title or the plain one.
        if ((dirtyFlags & 0xa8L) != 0) {

                // read FormatCurrentDataUtils.isToDay(ArticleViewModel.obsDataItem.get().publishDate) ? FormatCurrentDataUtils.getWithNewImgHtmlTitle(ArticleViewModel.obsDataItem.get().title) : ArticleViewModel.obsDataItem.get().title
                ArticleViewModelObsDataItemGetTitle = ((ArticleViewModelObsDataItemGetIsToDate) ? (fullTitles) : (ArticleViewModelObsDataItemGetTitle));
        }
        // Loads the image address into dyImg through the shared adapter, passing 0 for its three
        // trailing int arguments.
        if ((dirtyFlags & 0xb0L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.dyImg, ArticleViewModelObsOneImageGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // The value is 0 (View.VISIBLE) when the article was published today and 8 (View.GONE)
            // otherwise. A null item gives a null publish date to isToDay, and its result decides
            // the same way.
            this.dyNew.setVisibility(androidxDatabindingViewDataBindingSafeUnboxArticleViewModelIsOverThreeGetFormatCurrentDataUtilsIsToDayArticleViewModelObsDataItemGetPublishDateX000000000X00000008);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindHtmlText(this.dyTitle, ArticleViewModelObsDataItemGetTitle);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.origin, ArticleViewModelObsDataItemGetGtidName);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.tag1, ArticleViewModelObsDataItemGetTopFlag);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.tagBottom1, ArticleViewModelObsDataItemGetTopFlag);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tagBottomOrigin, ArticleViewModelObsDataItemGetGtidName);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindGetRangeDate(this.tagBottomTime, ArticleViewModelObsDataItemGetPublishDate);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindGetRangeDate(this.time, ArticleViewModelObsDataItemGetPublishDate);
        }
        // The line-count listener is attached to dyTitle after the title text above has been set
        // in the same pass.
        if ((dirtyFlags & 0xa1L) != 0) {

            com.gt.library.widget.text.SpannableTextView.bindTextViewTreeObserver(this.dyTitle, ArticleViewModelLincountListenerGet);
        }
        // llBottom and rlBottom get opposite flags: an isOverThree of true goes to rlBottom and
        // false to llBottom, and a null value counts as false.
        if ((dirtyFlags & 0xa4L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.llBottom, androidxDatabindingViewDataBindingSafeUnboxArticleViewModelIsOverThreeGetInverse);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.rlBottom, androidxDatabindingViewDataBindingSafeUnboxArticleViewModelIsOverThreeGet_1);
        }
        // The click command is bound to the root layout, so the whole item reacts to taps.
        if ((dirtyFlags & 0xa0L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, ArticleViewModelItemClick, false, null, false);
        }
        // The label string drives both the top and bottom second tag views, so the two always
        // receive the same value.
        if ((dirtyFlags & 0xa2L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tag2, ArticleViewModelObsLabelsGet);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tagBottomTag2, ArticleViewModelObsLabelsGet);
        }
        // These arguments are constant, so the four read-count views are set only when 0x80 is
        // present, that is on the constructor's first pass or after a later invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindIsVisibleNewsReadCount(this.watchCount, true);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindIsVisibleNewsReadCount(this.watchCountImg, true);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindIsVisibleNewsReadCount(this.watchCountImgtop, true);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindIsVisibleNewsReadCount(this.watchCountTop, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one article row of the communication-signal list to an ItemArticleTextViewModel. It shows
 * the title (passed through getWithNewImgHtmlTitle when the publish date is today), a "new"
 * marker, the source name, a top-flag tag, a label tag, the publish time, a click command on the
 * row and two read-count views. Setters and observable-field callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits, recomputes only the
 * expressions the bits select, and pushes the results to the views through CommonBindAdapter and
 * ViewAdapter. The two ObservableFields are listened to through registration slots 0 and 1, and
 * onFieldChange maps those slots back to bits 0x1 and 0x2.
 */
package com.gt.module.communicationsignal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.communicationsignal.BR;

public class ItemListCommunicationsignalArticletextBindingImpl extends ItemListCommunicationsignalArticletextBinding {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views, so
     * mapBindings finds the views only through their binding tags.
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

    public ItemListCommunicationsignalArticletextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated root for 9 tagged views, indices 0 to 8, and the private
        // constructor casts each array slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemListCommunicationsignalArticletextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the updateRegistration ids 0 and 1
        // used in executeBindings; each bindings index must match the tag of the view the
        // superclass field expects.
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
        // Clearing each tag removes the binding marker left on the view by the layout, and
        // setRootTag then ties the root view to this binding.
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
        // Leaves only bit 0x10 set, which every section mask in executeBindings includes, so the
        // first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is replaced rather than OR-ed, because 0x10 already selects every section and
        // older partial bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a scheduled executeBindings has not yet run; this layout has no child
        // bindings to check as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare. setView only stores the
        // view and sets no bit, so changing it causes no rebind.
        boolean variableSet = true;
        if (BR.textArticleViewModel == variableId) {
            setTextArticleViewModel((com.gt.module.communicationsignal.viewmodel.ItemArticleTextViewModel) variable);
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
    public void setTextArticleViewModel(@Nullable com.gt.module.communicationsignal.viewmodel.ItemArticleTextViewModel TextArticleViewModel) {
        // The model is stored before the bit is set because executeBindings reads
        // mTextArticleViewModel, and bit 0x4 falls inside every section mask, so a new model
        // refreshes every view.
        this.mTextArticleViewModel = TextArticleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.textArticleViewModel);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is obsDataItem and 1 is
        // obsLabels. Returning true tells the framework to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTextArticleViewModelObsDataItem((androidx.databinding.ObservableField<com.gt.module.communicationsignal.entites.CommunicationSignalListItemEntity>) object, fieldId);
            case 1 :
                return onChangeTextArticleViewModelObsLabels((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextArticleViewModelObsDataItem(androidx.databinding.ObservableField<com.gt.module.communicationsignal.entites.CommunicationSignalListItemEntity> TextArticleViewModelObsDataItem, int fieldId) {
        // Only BR._all, sent when the field's whole value changes, marks the row dirty; any other
        // field id returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
        // Reading and clearing the mask in one locked step means a change that arrives during
        // binding sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textArticleViewModelObsDataItemGetTitleWithNewImgHtmlTitle = null;
        boolean textArticleViewModelObsDataItemGetTopFlag = false;
        com.gt.module.communicationsignal.entites.CommunicationSignalListItemEntity textArticleViewModelObsDataItemGet = null;
        java.lang.String textArticleViewModelObsDataItemGetTitle = null;
        boolean isTodayTextArticleViewModelObsDataItemGetPublishDate = false;
        java.lang.String textArticleViewModelObsDataItemGetPublishDate = null;
        java.lang.String textArticleViewModelObsDataItemGetGtidName = null;
        com.gt.base.binding.command.BindingCommand textArticleViewModelItemClick = null;
        com.gt.module.communicationsignal.viewmodel.ItemArticleTextViewModel textArticleViewModel = mTextArticleViewModel;
        int isTodayTextArticleViewModelObsDataItemGetPublishDateDyNewAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        androidx.databinding.ObservableField<com.gt.module.communicationsignal.entites.CommunicationSignalListItemEntity> textArticleViewModelObsDataItem = null;
        androidx.databinding.ObservableField<java.lang.String> textArticleViewModelObsLabels = null;
        java.lang.String textArticleViewModelObsLabelsGet = null;

        // 0x17 is obsDataItem, obsLabels, model or full invalidation; the view bit 0x8 alone skips
        // all work.
        if ((dirtyFlags & 0x17L) != 0) {


                // 0x15 covers obsDataItem (0x1), a new model (0x4) and full invalidation (0x10).
                // updateRegistration(0, …) moves the listener to the current model's field so that
                // a replaced model's field no longer triggers this binding.
                if ((dirtyFlags & 0x15L) != 0) {
                        if (textArticleViewModel != null) {
                            // read textArticleViewModel.obsDataItem
                            textArticleViewModelObsDataItem = textArticleViewModel.obsDataItem;
                        }
                        updateRegistration(0, textArticleViewModelObsDataItem);


                        if (textArticleViewModelObsDataItem != null) {
                            // read textArticleViewModel.obsDataItem.get()
                            textArticleViewModelObsDataItemGet = textArticleViewModelObsDataItem.get();
                        }
                        // A null entity leaves the title, date and name null and topFlag false,
                        // and those defaults reach the views.
                        if (textArticleViewModelObsDataItemGet != null) {
                            // read textArticleViewModel.obsDataItem.get().title
                            textArticleViewModelObsDataItemGetTitle = textArticleViewModelObsDataItemGet.title;
                            // read textArticleViewModel.obsDataItem.get().topFlag
                            textArticleViewModelObsDataItemGetTopFlag = textArticleViewModelObsDataItemGet.topFlag;
                            // read textArticleViewModel.obsDataItem.get().publishDate
                            textArticleViewModelObsDataItemGetPublishDate = textArticleViewModelObsDataItemGet.publishDate;
                            // read textArticleViewModel.obsDataItem.get().gtidName
                            textArticleViewModelObsDataItemGetGtidName = textArticleViewModelObsDataItemGet.gtidName;
                        }


                        // read FormatCurrentDataUtils.isToDay(textArticleViewModelObsDataItemGet.publishDate)
                        isTodayTextArticleViewModelObsDataItemGetPublishDate = com.gt.base.utils.FormatCurrentDataUtils.isToDay(textArticleViewModelObsDataItemGetPublishDate);
                    if((dirtyFlags & 0x15L) != 0) {
                        if(isTodayTextArticleViewModelObsDataItemGetPublishDate) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read isToDay(textArticleViewModelObsDataItem.get().publishDate) ? View.VISIBLE : View.GONE
                        isTodayTextArticleViewModelObsDataItemGetPublishDateDyNewAndroidViewViewVISIBLEAndroidViewViewGONE = ((isTodayTextArticleViewModelObsDataItemGetPublishDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x16 covers obsLabels (0x2), a new model or full invalidation; the label text
                // re-registers on slot 1 and is read only here.
                if ((dirtyFlags & 0x16L) != 0) {
                        if (textArticleViewModel != null) {
                            // read textArticleViewModel.obsLabels
                            textArticleViewModelObsLabels = textArticleViewModel.obsLabels;
                        }
                        updateRegistration(1, textArticleViewModelObsLabels);


                        if (textArticleViewModelObsLabels != null) {
                            // read textArticleViewModel.obsLabels.get()
                            textArticleViewModelObsLabelsGet = textArticleViewModelObsLabels.get();
                        }
                }
                // itemClick is a plain field, not observable, so a new command is picked up only
                // when the model is set again or everything is invalidated.
                if ((dirtyFlags & 0x14L) != 0) {
                        if (textArticleViewModel != null) {
                            // read textArticleViewModel.itemClick
                            textArticleViewModelItemClick = textArticleViewModel.itemClick;
                        }
                }

                if ((dirtyFlags & 0x60L) != 0) {

                        // read textArticleViewModel.obsDataItem.get().title
                        textArticleViewModelObsDataItemGetTitleWithNewImgHtmlTitle = textArticleViewModelObsDataItemGetTitle;

                    if((dirtyFlags & 0x40L) != 0) {
                            // read FormatCurrentDataUtils.getWithNewImgHtmlTitle(textArticleViewModel.obsDataItem.get().title)
                            textArticleViewModelObsDataItemGetTitleWithNewImgHtmlTitle = com.gt.base.utils.FormatCurrentDataUtils.getWithNewImgHtmlTitle(textArticleViewModelObsDataItemGetTitleWithNewImgHtmlTitle);
                    }
                }
        }

        // All five views depend on the data item, so they are pushed together; dyTitle gets HTML
        // handling through bindHtmlText, and time gets the raw publish date for bindGetRangeDate.
        if ((dirtyFlags & 0x15L) != 0) {
            this.dyNew.setVisibility(isTodayTextArticleViewModelObsDataItemGetPublishDateDyNewAndroidViewViewVISIBLEAndroidViewViewGONE);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindHtmlText(this.dyTitle, textArticleViewModelObsDataItemGetTitleWithNewImgHtmlTitle);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.origin, textArticleViewModelObsDataItemGetGtidName);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.tag1, textArticleViewModelObsDataItemGetTopFlag);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindGetRangeDate(this.time, textArticleViewModelObsDataItemGetPublishDate);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, textArticleViewModelItemClick, false, null, false);
        }
        // The label text goes to tag2 only when the labels field, the model or everything changed.
        if ((dirtyFlags & 0x16L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tag2, textArticleViewModelObsLabelsGet);
        }
        // Bit 0x10 is set only by invalidateAll, so the read-count views are bound with a constant
        // true only on a full pass such as the first one.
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
        flag 3 (0x8L): view
        flag 4 (0x10L): null
        flag 5 (0x20L): title when publishDate is not today
        flag 6 (0x40L): FormatCurrentDataUtils.getWithNewImgHtmlTitle(title) when publishDate is today
        flag 7 (0x80L): dyNew View.GONE
        flag 8 (0x100L): dyNew View.VISIBLE
    flag mapping end*/
}

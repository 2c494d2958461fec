/*
 * Binds one search result row for an article with three images, copying values from the row's view
 * model and its observable fields into the mapped child views. Setters, observable change
 * callbacks and invalidateAll only OR bits into the shared mDirtyFlags word under this object's
 * lock, then ask for a rebind. executeBindings later takes and clears that word, and recomputes
 * and applies only the view groups whose bits are set. Bits 0x1 to 0x10 track the five observable
 * fields, 0x20 tracks the view model reference and 0x40 a full refresh. Every update mask contains
 * 0x60, so a new view model or invalidateAll refreshes every view.
 */
package com.gt.module.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module.search.BR;

public class ItemListSearchArticleThreeimageBindingImpl extends ItemListSearchArticleThreeimageBinding  {

    /**
     * Both tables are null, so mapBindings collects no included layouts and no extra id-only
     * views; the bindings array holds only the tagged views.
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
     * Root of the row, taken from bindings[0]; executeBindings attaches the item click command to
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a 10-slot array from the inflated tree: slot 0 is the root
     * ConstraintLayout and slots 1 to 9 are the child views passed on to the base class.
     */
    public ItemListSearchArticleThreeimageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemListSearchArticleThreeimageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots that executeBindings fills with
        // updateRegistration, ids 0 to 4, matching the cases handled in onFieldChange.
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
        // Each view is already held in the bindings array, so its binding tag is cleared here.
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
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Queues the first full pass; this overwrites the all-ones initial value of mDirtyFlags
        // with the single bit 0x40.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the bit 0x40, but every mask in executeBindings includes 0x40, so
     * every view is recomputed and any pending partial bits are covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting for executeBindings to clear it.
     */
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
     * Only the threeImageImageArticleViewModel id is accepted; any other id returns false so the
     * caller knows nothing was set. A value of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.threeImageImageArticleViewModel == variableId) {
            setThreeImageImageArticleViewModel((com.gt.module.search.viewmodel.searchlist.ItemSearchArticleThreeImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x20, tells observers of this bindable property, then schedules
     * a rebind; because every mask includes 0x20, the next pass rereads and reregisters every
     * field of the new model.
     */
    @Override
    public void setThreeImageImageArticleViewModel(@Nullable com.gt.module.search.viewmodel.searchlist.ItemSearchArticleThreeImageViewModel ThreeImageImageArticleViewModel) {
        this.mThreeImageImageArticleViewModel = ThreeImageImageArticleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.threeImageImageArticleViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 obsLabels, 1 imageTwo, 2 imageOne, 3
     * imageThree, 4 obsDataItem. Any other slot returns false.
     */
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
     * An ObservableField reports a new value with BR._all. Only that id sets bit 0x1 and returns
     * true, which tells the base class the change needs a rebind; other ids are ignored.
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
     * Same pattern with bit 0x2, which drives the centerImg blocks (mask 0x62).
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
     * Same pattern with bit 0x4, which drives the leftImg blocks (mask 0x64).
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
     * Same pattern with bit 0x8, which drives the rightImg blocks (mask 0x68).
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
     * Same pattern with bit 0x10, which drives the text and top-flag blocks (mask 0x70).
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
        // The dirty word is copied and cleared inside the lock. A change that arrives while views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false, so a null view model or null field leaves them unchanged.
        // For example, with no model imageTwoGet stays null, TextUtils.isEmpty(null) is true, and
        // centerImg is made not visible.
        java.lang.String threeImageImageArticleViewModelObsLabelsGet = null;
        com.gt.module.search.viewmodel.searchlist.ItemSearchArticleThreeImageViewModel threeImageImageArticleViewModel = mThreeImageImageArticleViewModel;
        java.lang.String threeImageImageArticleViewModelImageTwoGet = null;
        boolean threeImageImageArticleViewModelImageTwoIsEmpty = false;
        boolean threeImageImageArticleViewModelImageOneIsEmpty = false;
        java.lang.String threeImageImageArticleViewModelImageThreeGet = null;
        java.lang.String threeImageImageArticleViewModelDescGtidName = null;
        java.lang.String threeImageImageArticleViewModelDescResume = null;
        java.lang.String threeImageImageArticleViewModelImageOne1 = null;
        java.lang.String threeImageImageArticleViewModelDescPublishDate = null;
        boolean threeImageImageArticleViewModelImageThreeIsEmpty = false;
        boolean threeImageImageArticleViewModelDescTopFlag = false;
        com.gt.base.binding.command.BindingCommand threeImageImageArticleViewModelItemClickGetOnBackPressedCommand = null;
        androidx.databinding.ObservableField<com.gt.module.search.entites.item.SearchArticleItemEntity> threeImageImageArticleViewModelObsDataItem = null;
        androidx.databinding.ObservableField<java.lang.String> threeImageImageArticleViewModelObsLabels = null;
        java.lang.String threeImageImageArticleViewModelDescTitle = null;
        com.gt.module.search.entites.item.SearchArticleItemEntity threeImageImageArticleViewModelObsDataItemGet = null;
        androidx.databinding.ObservableField<java.lang.String> threeImageImageArticleViewModelImageOne = null;
        androidx.databinding.ObservableField<java.lang.String> threeImageImageArticleViewModelImageThree = null;
        androidx.databinding.ObservableField<java.lang.String> threeImageImageArticleViewModelImageTwo = null;

        // 0x7f covers bits 0 to 6, so this compute phase runs when any source has changed.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means obsLabels changed, the model was replaced, or a full refresh was
            // requested.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (threeImageImageArticleViewModel != null) {
                        // read viewModel.obsLabels
                        threeImageImageArticleViewModelObsLabels = threeImageImageArticleViewModel.obsLabels;
                    }
                    // Points slot 0's listener at the current obsLabels field; passing null drops
                    // the old listener, so a replaced model's fields stop triggering rebinds here.
                    updateRegistration(0, threeImageImageArticleViewModelObsLabels);


                    if (threeImageImageArticleViewModelObsLabels != null) {
                        // read viewModel.obsLabels.get()
                        threeImageImageArticleViewModelObsLabelsGet = threeImageImageArticleViewModelObsLabels.get();
                    }
            }
            // itemClick is read as a plain field and not observed, so only a model swap (0x20) or
            // a full refresh (0x40) rereads it.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (threeImageImageArticleViewModel != null) {
                        // read viewModel.itemClick
                        threeImageImageArticleViewModelItemClickGetOnBackPressedCommand = threeImageImageArticleViewModel.itemClick;
                    }
            }
            // 0x62: imageTwo changed, the model changed, or a full refresh.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (threeImageImageArticleViewModel != null) {
                        // read viewModel.imageTwo
                        threeImageImageArticleViewModelImageTwo = threeImageImageArticleViewModel.imageTwo;
                    }
                    updateRegistration(1, threeImageImageArticleViewModelImageTwo);


                    if (threeImageImageArticleViewModelImageTwo != null) {
                        // read viewModel.imageTwo.get()
                        threeImageImageArticleViewModelImageTwoGet = threeImageImageArticleViewModelImageTwo.get();
                    }


                    // read TextUtils.isEmpty(viewModel.imageTwo.get())
                    threeImageImageArticleViewModelImageTwoIsEmpty = android.text.TextUtils.isEmpty(threeImageImageArticleViewModelImageTwoGet);
                // Records in the local copy which result the emptiness check gave, 0x1000 for
                // empty and 0x800 otherwise. For example, imageTwo "" gives isEmpty true and
                // 0x1000.
                if((dirtyFlags & 0x62L) != 0) {
                    if(threeImageImageArticleViewModelImageTwoIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // 0x64: imageOne changed, the model changed, or a full refresh; this feeds leftImg.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (threeImageImageArticleViewModel != null) {
                        // read viewModel.imageOne
                        threeImageImageArticleViewModelImageOne = threeImageImageArticleViewModel.imageOne;
                    }
                    updateRegistration(2, threeImageImageArticleViewModelImageOne);


                    if (threeImageImageArticleViewModelImageOne != null) {
                        // read viewModel.imageOne.get()
                        threeImageImageArticleViewModelImageOne1 = threeImageImageArticleViewModelImageOne.get();
                    }


                    // read TextUtils.isEmpty(viewModel.imageOne.get())
                    threeImageImageArticleViewModelImageOneIsEmpty = android.text.TextUtils.isEmpty(threeImageImageArticleViewModelImageOne1);
                // Empty imageOne sets 0x100 in the local copy; non-empty sets 0x80.
                if((dirtyFlags & 0x64L) != 0) {
                    if(threeImageImageArticleViewModelImageOneIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x68: imageThree changed, the model changed, or a full refresh; this feeds rightImg.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (threeImageImageArticleViewModel != null) {
                        // read viewModel.imageThree
                        threeImageImageArticleViewModelImageThree = threeImageImageArticleViewModel.imageThree;
                    }
                    updateRegistration(3, threeImageImageArticleViewModelImageThree);


                    if (threeImageImageArticleViewModelImageThree != null) {
                        // read viewModel.imageThree.get()
                        threeImageImageArticleViewModelImageThreeGet = threeImageImageArticleViewModelImageThree.get();
                    }


                    // read TextUtils.isEmpty(viewModel.imageThree.get())
                    threeImageImageArticleViewModelImageThreeIsEmpty = android.text.TextUtils.isEmpty(threeImageImageArticleViewModelImageThreeGet);
                // Empty imageThree sets 0x400 in the local copy; non-empty sets 0x200.
                if((dirtyFlags & 0x68L) != 0) {
                    if(threeImageImageArticleViewModelImageThreeIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x70: the data item field changed, the model changed, or a full refresh.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (threeImageImageArticleViewModel != null) {
                        // read viewModel.obsDataItem
                        threeImageImageArticleViewModelObsDataItem = threeImageImageArticleViewModel.obsDataItem;
                    }
                    updateRegistration(4, threeImageImageArticleViewModelObsDataItem);


                    if (threeImageImageArticleViewModelObsDataItem != null) {
                        // read viewModel.obsDataItem.get()
                        threeImageImageArticleViewModelObsDataItemGet = threeImageImageArticleViewModelObsDataItem.get();
                    }


                    // With no item, the four strings stay null and topFlag stays false, so desc,
                    // origin, time and title get null and tag1 is hidden.
                    if (threeImageImageArticleViewModelObsDataItemGet != null) {
                        // read viewModel.obsDataItem.get().gtidName
                        threeImageImageArticleViewModelDescGtidName = threeImageImageArticleViewModelObsDataItemGet.getGtidName();
                        // read viewModel.obsDataItem.get().resume
                        threeImageImageArticleViewModelDescResume = threeImageImageArticleViewModelObsDataItemGet.getResume();
                        // read viewModel.obsDataItem.get().publishDate
                        threeImageImageArticleViewModelDescPublishDate = threeImageImageArticleViewModelObsDataItemGet.getPublishDate();
                        // read viewModel.obsDataItem.get().title
                        threeImageImageArticleViewModelDescTitle = threeImageImageArticleViewModelObsDataItemGet.getTitle();
                        // read viewModel.obsDataItem.get().topFlag
                        threeImageImageArticleViewModelDescTopFlag = threeImageImageArticleViewModelObsDataItemGet.isTopFlag();
                    }
            }
        }
        // Each apply block uses the same mask as its compute block, so a view is only written with
        // values computed in this pass. Example: a lone imageTwo change gives 0x2, which passes
        // only the 0x62 checks, so only centerImg is touched.
        if ((dirtyFlags & 0x62L) != 0) {

            // Visibility is the negated emptiness, and the image URI is passed even when empty or
            // null.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.centerImg, !threeImageImageArticleViewModelImageTwoIsEmpty);
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.centerImg, threeImageImageArticleViewModelImageTwoGet, 0, 0, 0);
        }
        // title is bound as HTML through bindHtmlText, the other texts through onBindData, and
        // tag1 is shown only when topFlag is true.
        if ((dirtyFlags & 0x70L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.desc, threeImageImageArticleViewModelDescResume);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.origin, threeImageImageArticleViewModelDescGtidName);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.tag1, threeImageImageArticleViewModelDescTopFlag);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.time, threeImageImageArticleViewModelDescPublishDate);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindHtmlText(this.title, threeImageImageArticleViewModelDescTitle);
        }
        // leftImg follows imageOne in the same way centerImg follows imageTwo.
        if ((dirtyFlags & 0x64L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.leftImg, !threeImageImageArticleViewModelImageOneIsEmpty);
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.leftImg, threeImageImageArticleViewModelImageOne1, 0, 0, 0);
        }
        // The click command is set on the row root; it is null when there is no model.
        if ((dirtyFlags & 0x60L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, threeImageImageArticleViewModelItemClickGetOnBackPressedCommand, false, null, false);
        }
        // rightImg follows imageThree in the same way.
        if ((dirtyFlags & 0x68L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.rightImg, !threeImageImageArticleViewModelImageThreeIsEmpty);
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.rightImg, threeImageImageArticleViewModelImageThreeGet, 0, 0, 0);
        }
        // tag2 shows the obsLabels value, or null when the field or model is absent.
        if ((dirtyFlags & 0x61L) != 0) {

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
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): !TextUtils.isEmpty(viewModel.imageOne.get())
        flag 8 (0x100L): TextUtils.isEmpty(viewModel.imageOne.get())
        flag 9 (0x200L): !TextUtils.isEmpty(viewModel.imageThree.get())
        flag 10 (0x400L): TextUtils.isEmpty(viewModel.imageThree.get())
        flag 11 (0x800L): !TextUtils.isEmpty(viewModel.imageTwo.get())
        flag 12 (0x1000L): TextUtils.isEmpty(viewModel.imageTwo.get())
    flag mapping end*/
}

/*
 * Binds one swipeable business-card row to an ItemCardHolderViewModel. Nine observable fields of
 * the view model drive text, background, text colour and visibility on the row's views, and two
 * click commands go to its clickable parts. A change to any of those fields, a new view model, or
 * invalidateAll sets a bit in mDirtyFlags under the instance lock and asks for a rebind.
 * executeBindings then takes and clears the bits and refreshes only the views whose masks match.
 * Four text views also write user edits back into their observable fields through inverse-binding
 * listeners. The constructor ends with invalidateAll so that the first pass pushes every value and
 * installs those listeners.
 */
package com.gt.module.address_book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;

/**
 * Concrete binding for the abstract ItemBusinessCardHolderBinding. That superclass holds the named
 * view fields (businessItem, personAvatarView, rlPhoto, tvAddressbookName, tvCompany,
 * tvDepartment, tvLeadingLogo) and mItemCradViewModel; this class keeps the unnamed views and the
 * dirty-bit bookkeeping.
 */
public class ItemBusinessCardHolderBindingImpl extends ItemBusinessCardHolderBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that carry an id but no binding expression. mapBindings cannot find them by tag,
     * so this table tells it which slot of the bindings array each one goes into.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 11 must match the bindings[11] cast to LinearLayout that the constructor passes to
        // the superclass. It must also stay below the array size of 12 given to mapBindings.
        sViewsWithIds.put(R.id.right_content, 11);
    }
    // views
    @NonNull
    private final com.gt.library.widget.view.SwipeMenuLayout mboundView0;
    /**
     * Receives the delete command, as does mboundView9, so tapping either one fires onDeleteItem.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Its visibility follows isLineView (bit 0x2), passed through bindJustVisible.
     */
    @NonNull
    private final android.view.View mboundView7;
    /**
     * Second target for the onDeleteItem command, next to mboundView10.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public ItemBusinessCardHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 12-slot array (indices 0 to 11),
        // one slot per bound or id'd view. The count must stay one more than the highest index
        // used here or in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemBusinessCardHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots. executeBindings registers slots 0 to 8 through
        // updateRegistration, and onFieldChange has a case for each, so all three must agree. The
        // array entries are passed in the order the superclass constructor assigns its view
        // fields.
        super(bindingComponent, root, 9
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag mapBindings used to find each bound view. After this, the view's tag no
        // longer holds that lookup marker.
        this.businessItem.setTag(null);
        this.mboundView0 = (com.gt.library.widget.view.SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.personAvatarView.setTag(null);
        this.rlPhoto.setTag(null);
        this.tvAddressbookName.setTag(null);
        this.tvCompany.setTag(null);
        this.tvDepartment.setTag(null);
        this.tvLeadingLogo.setTag(null);
        // Stores this binding on the root view so that later lookups for that view return this
        // same instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings. Without it the views
        // would show layout defaults and the text watchers would never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR is enough here. Bit 0x400 is part of every mask
        // executeBindings tests (0x600, 0x601 through 0x700, 0x7ff), so it alone forces every view
        // to refresh.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers take, so a bit set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets only the layout's one variable, BR.itemCradViewModel, and returns true for it. Any
     * other id returns false to tell the caller this layout has no such variable. A value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.itemCradViewModel == variableId) {
                setItemCradViewModel((com.gt.module.address_book.viewmodel.ItemCardHolderViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Flag 9 (0x200) is in every mask executeBindings tests except the 0x400 text-watcher block.
     * So a new view model, or null, makes every observable field be re-read and re-registered, and
     * the commands be re-read. With null, every view gets the empty defaults.
     * notifyPropertyChanged lets observers of this binding see the variable change.
     */
    @Override
    public void setItemCradViewModel(@Nullable com.gt.module.address_book.viewmodel.ItemCardHolderViewModel ItemCradViewModel) {
        this.mItemCradViewModel = ItemCradViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.itemCradViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings gave to updateRegistration, so case N
     * must read the same field registered in slot N. Returning true asks the framework to rebind.
     * Unknown slots return false, and nothing is redrawn.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemCradViewModelIsLeadingMarkIcon((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemCradViewModelIsLineView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemCradViewModelObsPosName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemCradViewModelIsShowImage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemCradViewModelObsStrName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemCradViewModelObsDefaultHead((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeItemCradViewModelObsCompanyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemCradViewModelObsColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeItemCradViewModelObsCname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id an ObservableField reports when its whole value is set, and
     * sets bit 0x1, which drives tvLeadingLogo visibility. Any other property id returns false and
     * causes no rebind. The handlers below follow the same pattern with their own bits.
     */
    private boolean onChangeItemCradViewModelIsLeadingMarkIcon(androidx.databinding.ObservableField<java.lang.Boolean> ItemCradViewModelIsLeadingMarkIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds mboundView7 visibility.
     */
    private boolean onChangeItemCradViewModelIsLineView(androidx.databinding.ObservableField<java.lang.Boolean> ItemCradViewModelIsLineView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the text of tvDepartment.
     */
    private boolean onChangeItemCradViewModelObsPosName(androidx.databinding.ObservableField<java.lang.String> ItemCradViewModelObsPosName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds rlPhoto visibility, with the value inverted in executeBindings.
     */
    private boolean onChangeItemCradViewModelIsShowImage(androidx.databinding.ObservableField<java.lang.Boolean> ItemCradViewModelIsShowImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the text of personAvatarView.
     */
    private boolean onChangeItemCradViewModelObsStrName(androidx.databinding.ObservableField<java.lang.String> ItemCradViewModelObsStrName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the background drawable of personAvatarView.
     */
    private boolean onChangeItemCradViewModelObsDefaultHead(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemCradViewModelObsDefaultHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds the text of tvCompany.
     */
    private boolean onChangeItemCradViewModelObsCompanyName(androidx.databinding.ObservableField<java.lang.String> ItemCradViewModelObsCompanyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds the text colour of personAvatarView.
     */
    private boolean onChangeItemCradViewModelObsColor(androidx.databinding.ObservableField<java.lang.Integer> ItemCradViewModelObsColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds the text of tvAddressbookName.
     */
    private boolean onChangeItemCradViewModelObsCname(androidx.databinding.ObservableField<java.lang.String> ItemCradViewModelObsCname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: reads only the fields whose bits are set, refreshes their listener
     * registration, then pushes values to the matching views.
     */
    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives during the pass then
        // sets fresh bits and triggers another rebind instead of being wiped out at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0. With a null view model or a null field, the
        // views therefore receive null text, a false visibility flag or colour 0.
        com.gt.base.binding.command.BindingCommand itemCradViewModelOnDeleteItem = null;
        java.lang.String itemCradViewModelObsStrNameGet = null;
        com.gt.base.binding.command.BindingCommand itemCradViewModelItemClick = null;
        java.lang.String itemCradViewModelObsCompanyNameGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemCradViewModelIsLeadingMarkIconGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemCradViewModelIsLineViewGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemCradViewModelIsShowImageGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxItemCradViewModelObsColorGet = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemCradViewModelIsShowImageGetBooleanTrue = false;
        java.lang.String itemCradViewModelObsPosNameGet = null;
        java.lang.String itemCradViewModelObsCnameGet = null;
        com.gt.module.address_book.viewmodel.ItemCardHolderViewModel itemCradViewModel = mItemCradViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> itemCradViewModelIsLeadingMarkIcon = null;
        java.lang.Boolean itemCradViewModelIsLeadingMarkIconGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemCradViewModelIsLineView = null;
        java.lang.Boolean itemCradViewModelIsLineViewGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemCradViewModelObsPosName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemCradViewModelIsShowImage = null;
        java.lang.Boolean itemCradViewModelIsShowImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemCradViewModelObsStrName = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemCradViewModelObsDefaultHead = null;
        android.graphics.drawable.Drawable itemCradViewModelObsDefaultHeadGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemCradViewModelObsCompanyName = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemCradViewModelObsColor = null;
        java.lang.Integer itemCradViewModelObsColorGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemCradViewModelObsCname = null;

        // 0x7ff covers all eleven flags, bits 0 through 10, so any pending change enters.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask combines the field's own bit with 0x200 (new view model) and 0x400 (full
            // refresh). Example: only obsColor changed, so dirtyFlags is 0x80; of the blocks
            // below, only the 0x680 block passes, and only personAvatarView's colour is re-set.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (itemCradViewModel != null) {
                        // read itemCradViewModel.isLeadingMarkIcon
                        itemCradViewModelIsLeadingMarkIcon = itemCradViewModel.isLeadingMarkIcon;
                    }
                    // Points slot 0's listener at the current field, or drops it when null. A
                    // field from a replaced view model then stops triggering rebinds.
                    updateRegistration(0, itemCradViewModelIsLeadingMarkIcon);


                    if (itemCradViewModelIsLeadingMarkIcon != null) {
                        // read itemCradViewModel.isLeadingMarkIcon.get()
                        itemCradViewModelIsLeadingMarkIconGet = itemCradViewModelIsLeadingMarkIcon.get();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing field or value
                    // passes false to bindJustVisible.
                    androidxDatabindingViewDataBindingSafeUnboxItemCradViewModelIsLeadingMarkIconGet = androidx.databinding.ViewDataBinding.safeUnbox(itemCradViewModelIsLeadingMarkIconGet);
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (itemCradViewModel != null) {
                        // read itemCradViewModel.isLineView
                        itemCradViewModelIsLineView = itemCradViewModel.isLineView;
                    }
                    updateRegistration(1, itemCradViewModelIsLineView);


                    if (itemCradViewModelIsLineView != null) {
                        // read itemCradViewModel.isLineView.get()
                        itemCradViewModelIsLineViewGet = itemCradViewModelIsLineView.get();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxItemCradViewModelIsLineViewGet = androidx.databinding.ViewDataBinding.safeUnbox(itemCradViewModelIsLineViewGet);
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (itemCradViewModel != null) {
                        // read itemCradViewModel.obsPosName
                        itemCradViewModelObsPosName = itemCradViewModel.obsPosName;
                    }
                    updateRegistration(2, itemCradViewModelObsPosName);


                    if (itemCradViewModelObsPosName != null) {
                        // read itemCradViewModel.obsPosName.get()
                        itemCradViewModelObsPosNameGet = itemCradViewModelObsPosName.get();
                    }
            }
            // The two commands are plain fields, not observables, so nothing is registered for
            // them. They are re-read only when the view model itself changes or on a full refresh.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (itemCradViewModel != null) {
                        // read itemCradViewModel.onDeleteItem
                        itemCradViewModelOnDeleteItem = itemCradViewModel.onDeleteItem;
                        // read itemCradViewModel.itemClick
                        itemCradViewModelItemClick = itemCradViewModel.itemClick;
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (itemCradViewModel != null) {
                        // read itemCradViewModel.isShowImage
                        itemCradViewModelIsShowImage = itemCradViewModel.isShowImage;
                    }
                    updateRegistration(3, itemCradViewModelIsShowImage);


                    if (itemCradViewModelIsShowImage != null) {
                        // read itemCradViewModel.isShowImage.get()
                        itemCradViewModelIsShowImageGet = itemCradViewModelIsShowImage.get();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxItemCradViewModelIsShowImageGet = androidx.databinding.ViewDataBinding.safeUnbox(itemCradViewModelIsShowImageGet);
                    // rlPhoto gets the negation of isShowImage. For example, isShowImage true
                    // gives false, and a null field or value gives true, since it unboxes to false
                    // first.
                    androidxDatabindingViewDataBindingSafeUnboxItemCradViewModelIsShowImageGetBooleanTrue =androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxItemCradViewModelIsShowImageGet));
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (itemCradViewModel != null) {
                        // read itemCradViewModel.obsStrName
                        itemCradViewModelObsStrName = itemCradViewModel.obsStrName;
                    }
                    updateRegistration(4, itemCradViewModelObsStrName);


                    if (itemCradViewModelObsStrName != null) {
                        // read itemCradViewModel.obsStrName.get()
                        itemCradViewModelObsStrNameGet = itemCradViewModelObsStrName.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (itemCradViewModel != null) {
                        // read itemCradViewModel.obsDefaultHead
                        itemCradViewModelObsDefaultHead = itemCradViewModel.obsDefaultHead;
                    }
                    updateRegistration(5, itemCradViewModelObsDefaultHead);


                    if (itemCradViewModelObsDefaultHead != null) {
                        // read itemCradViewModel.obsDefaultHead.get()
                        itemCradViewModelObsDefaultHeadGet = itemCradViewModelObsDefaultHead.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (itemCradViewModel != null) {
                        // read itemCradViewModel.obsCompanyName
                        itemCradViewModelObsCompanyName = itemCradViewModel.obsCompanyName;
                    }
                    updateRegistration(6, itemCradViewModelObsCompanyName);


                    if (itemCradViewModelObsCompanyName != null) {
                        // read itemCradViewModel.obsCompanyName.get()
                        itemCradViewModelObsCompanyNameGet = itemCradViewModelObsCompanyName.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (itemCradViewModel != null) {
                        // read itemCradViewModel.obsColor
                        itemCradViewModelObsColor = itemCradViewModel.obsColor;
                    }
                    updateRegistration(7, itemCradViewModelObsColor);


                    if (itemCradViewModelObsColor != null) {
                        // read itemCradViewModel.obsColor.get()
                        itemCradViewModelObsColorGet = itemCradViewModelObsColor.get();
                    }
                    // A null colour unboxes to 0, which is then passed as the text colour.
                    androidxDatabindingViewDataBindingSafeUnboxItemCradViewModelObsColorGet = androidx.databinding.ViewDataBinding.safeUnbox(itemCradViewModelObsColorGet);
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (itemCradViewModel != null) {
                        // read itemCradViewModel.obsCname
                        itemCradViewModelObsCname = itemCradViewModel.obsCname;
                    }
                    updateRegistration(8, itemCradViewModelObsCname);


                    if (itemCradViewModelObsCname != null) {
                        // read itemCradViewModel.obsCname.get()
                        itemCradViewModelObsCnameGet = itemCradViewModelObsCname.get();
                    }
            }
        }
        // businessItem gets itemClick; mboundView10 and mboundView9 both get onDeleteItem. This
        // runs only when the view model changes or on a full refresh, matching when the commands
        // are read.
        if ((dirtyFlags & 0x600L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.businessItem, itemCradViewModelItemClick, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, itemCradViewModelOnDeleteItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, itemCradViewModelOnDeleteItem, false, null, false);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Uses the unboxed isLineView value, false when the field or value is null.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxItemCradViewModelIsLineViewGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The drawable may be null when the view model or field is null; it is passed through
            // as is.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.personAvatarView, itemCradViewModelObsDefaultHeadGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged. That is
            // what stops the inverse watcher below from writing the same text back and forth
            // forever.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personAvatarView, itemCradViewModelObsStrNameGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Uses the unboxed obsColor value, 0 when the field or value is null.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindSetTextColor(this.personAvatarView, androidxDatabindingViewDataBindingSafeUnboxItemCradViewModelObsColorGet);
        }
        // Text watchers are attached only on the full-refresh bit, in practice the constructor's
        // first pass. They need no re-attaching for a new view model because each listener reads
        // mItemCradViewModel at the moment the text changes.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.personAvatarView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, personAvatarViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAddressbookName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAddressbookNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCompany, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCompanyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDepartment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDepartmentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Passes the inverted isShowImage value computed above, so the photo container shows
            // when isShowImage is false.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.rlPhoto, androidxDatabindingViewDataBindingSafeUnboxItemCradViewModelIsShowImageGetBooleanTrue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // obsCname becomes the text of tvAddressbookName; edits go back through
            // tvAddressbookNameandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressbookName, itemCradViewModelObsCnameGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // obsCompanyName becomes the text of tvCompany; edits go back through
            // tvCompanyandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, itemCradViewModelObsCompanyNameGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // obsPosName becomes the text of tvDepartment; edits go back through
            // tvDepartmentandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartment, itemCradViewModelObsPosNameGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Uses the unboxed isLeadingMarkIcon value, false when the field or value is null.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.tvLeadingLogo, androidxDatabindingViewDataBindingSafeUnboxItemCradViewModelIsLeadingMarkIconGet);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener personAvatarViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each text change in personAvatarView and copies the current text into
        // obsStrName.
        @Override
        public void onChange() {
            // Inverse of itemCradViewModel.obsStrName.get()
            //         is itemCradViewModel.obsStrName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(personAvatarView);
            // localize variables for thread safety
            // itemCradViewModel
            com.gt.module.address_book.viewmodel.ItemCardHolderViewModel itemCradViewModel = mItemCradViewModel;
            // itemCradViewModel.obsStrName != null
            boolean itemCradViewModelObsStrNameJavaLangObjectNull = false;
            // itemCradViewModel.obsStrName
            androidx.databinding.ObservableField<java.lang.String> itemCradViewModelObsStrName = null;
            // itemCradViewModel != null
            boolean itemCradViewModelJavaLangObjectNull = false;



            // If the view model or its obsStrName is null, the typed text is dropped and not
            // stored anywhere.
            itemCradViewModelJavaLangObjectNull = (itemCradViewModel) != (null);
            if (itemCradViewModelJavaLangObjectNull) {


                itemCradViewModelObsStrName = itemCradViewModel.obsStrName;

                itemCradViewModelObsStrNameJavaLangObjectNull = (itemCradViewModelObsStrName) != (null);
                if (itemCradViewModelObsStrNameJavaLangObjectNull) {




                    // set notifies with BR._all, which arrives as slot 4 and marks bit 0x10. The
                    // next pass sets the same text back, and setText ignores it because it is
                    // equal.
                    itemCradViewModelObsStrName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies text typed into tvAddressbookName into obsCname. The text is dropped when the view
     * model or field is null.
     */
    private androidx.databinding.InverseBindingListener tvAddressbookNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemCradViewModel.obsCname.get()
            //         is itemCradViewModel.obsCname.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAddressbookName);
            // localize variables for thread safety
            // itemCradViewModel.obsCname
            androidx.databinding.ObservableField<java.lang.String> itemCradViewModelObsCname = null;
            // itemCradViewModel
            com.gt.module.address_book.viewmodel.ItemCardHolderViewModel itemCradViewModel = mItemCradViewModel;
            // itemCradViewModel != null
            boolean itemCradViewModelJavaLangObjectNull = false;
            // itemCradViewModel.obsCname != null
            boolean itemCradViewModelObsCnameJavaLangObjectNull = false;



            itemCradViewModelJavaLangObjectNull = (itemCradViewModel) != (null);
            if (itemCradViewModelJavaLangObjectNull) {


                itemCradViewModelObsCname = itemCradViewModel.obsCname;

                itemCradViewModelObsCnameJavaLangObjectNull = (itemCradViewModelObsCname) != (null);
                if (itemCradViewModelObsCnameJavaLangObjectNull) {




                    // This set marks bit 0x100, so the next pass re-applies the same, unchanged
                    // text.
                    itemCradViewModelObsCname.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies text typed into tvCompany into obsCompanyName. The text is dropped when the view
     * model or field is null.
     */
    private androidx.databinding.InverseBindingListener tvCompanyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemCradViewModel.obsCompanyName.get()
            //         is itemCradViewModel.obsCompanyName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCompany);
            // localize variables for thread safety
            // itemCradViewModel.obsCompanyName
            androidx.databinding.ObservableField<java.lang.String> itemCradViewModelObsCompanyName = null;
            // itemCradViewModel
            com.gt.module.address_book.viewmodel.ItemCardHolderViewModel itemCradViewModel = mItemCradViewModel;
            // itemCradViewModel != null
            boolean itemCradViewModelJavaLangObjectNull = false;
            // itemCradViewModel.obsCompanyName != null
            boolean itemCradViewModelObsCompanyNameJavaLangObjectNull = false;



            itemCradViewModelJavaLangObjectNull = (itemCradViewModel) != (null);
            if (itemCradViewModelJavaLangObjectNull) {


                itemCradViewModelObsCompanyName = itemCradViewModel.obsCompanyName;

                itemCradViewModelObsCompanyNameJavaLangObjectNull = (itemCradViewModelObsCompanyName) != (null);
                if (itemCradViewModelObsCompanyNameJavaLangObjectNull) {




                    // This set marks bit 0x40 and triggers a pass that re-applies the unchanged
                    // text.
                    itemCradViewModelObsCompanyName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies text typed into tvDepartment into obsPosName. The text is dropped when the view model
     * or field is null.
     */
    private androidx.databinding.InverseBindingListener tvDepartmentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemCradViewModel.obsPosName.get()
            //         is itemCradViewModel.obsPosName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvDepartment);
            // localize variables for thread safety
            // itemCradViewModel
            com.gt.module.address_book.viewmodel.ItemCardHolderViewModel itemCradViewModel = mItemCradViewModel;
            // itemCradViewModel != null
            boolean itemCradViewModelJavaLangObjectNull = false;
            // itemCradViewModel.obsPosName != null
            boolean itemCradViewModelObsPosNameJavaLangObjectNull = false;
            // itemCradViewModel.obsPosName
            androidx.databinding.ObservableField<java.lang.String> itemCradViewModelObsPosName = null;



            itemCradViewModelJavaLangObjectNull = (itemCradViewModel) != (null);
            if (itemCradViewModelJavaLangObjectNull) {


                itemCradViewModelObsPosName = itemCradViewModel.obsPosName;

                itemCradViewModelObsPosNameJavaLangObjectNull = (itemCradViewModelObsPosName) != (null);
                if (itemCradViewModelObsPosNameJavaLangObjectNull) {




                    // This set marks bit 0x4 and triggers a pass that re-applies the unchanged
                    // text.
                    itemCradViewModelObsPosName.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemCradViewModel.isLeadingMarkIcon
        flag 1 (0x2L): itemCradViewModel.isLineView
        flag 2 (0x4L): itemCradViewModel.obsPosName
        flag 3 (0x8L): itemCradViewModel.isShowImage
        flag 4 (0x10L): itemCradViewModel.obsStrName
        flag 5 (0x20L): itemCradViewModel.obsDefaultHead
        flag 6 (0x40L): itemCradViewModel.obsCompanyName
        flag 7 (0x80L): itemCradViewModel.obsColor
        flag 8 (0x100L): itemCradViewModel.obsCname
        flag 9 (0x200L): itemCradViewModel
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}

/*
 * Binds one address-book search row to an ItemSecondAddressBookViewModel. It copies the view
 * model's observable fields into the row's check mark, photo or text avatar, work-state icons, and
 * name, company, department and position texts. The shared state is one long of dirty bits: bits
 * 0–10 stand for the observed fields, bit 11 for a newly set view model and bit 12 for a full
 * rebind. setSecondAddressViewModel and onFieldChange only set bits and ask for a rebind.
 * executeBindings later takes and clears the bits under the lock, reads just the fields whose bits
 * are set, re-registers listeners and pushes the values to the views through the binding adapters.
 */
package com.gt.module.search.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.library.widget.text.SpannableTextView;
import com.gt.module.search.BR;
import com.gt.module.search.R;
import com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondAddressBookViewModel;

/**
 * Works as a bit-driven cache: a view is touched only when a bit in its mask is set, so unrelated
 * field changes cost nothing.
 */
public class PersonItemSelectLayoutBindingImpl extends PersonItemSelectLayoutBinding {

    /**
     * The row layout includes no other layouts, so there is no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry ids but no expressions get fixed slots 12, 13 and 14 after the bound
        // views in slots 0–11, so their positions must match the indices read in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_photo, 12);
        sViewsWithIds.put(R.id.person_avatar_icon, 13);
        sViewsWithIds.put(R.id.right_content, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Bound views without ids have no public field and are kept privately; only executeBindings
     * writes to them.
     */
    @NonNull
    private final com.gt.library.widget.mycardview.RCImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * mboundView5 is shown or hidden as the opposite of mboundView1, so exactly one of the two
     * frames follows isShowImage at a time.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;

    /**
     * mapBindings walks the root and fills a 15-slot array (indices 0–14) from the layout tags and
     * the id table above.
     */
    public PersonItemSelectLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PersonItemSelectLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed on is the number of observed field slots, matching localFieldId 0–10 in
        // onFieldChange; the view order must match the base class constructor's parameters.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.gt.library.widget.text.SpannableTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Tags are cleared once each view has been located, so the views no longer carry the
        // placeholder values mapBindings used to find them.
        this.addressbookItem.setTag(null);
        this.ivCheck.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.gt.library.widget.mycardview.RCImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.personAvatarView.setTag(null);
        this.tvAddressbookName.setTag(null);
        this.tvCompany.setTag(null);
        this.tvCompanyDepart.setTag(null);
        this.tvDepartment.setTag(null);
        // Links the root view to this binding so it can be looked up again from the view.
        setRootTag(root);
        // Queues the first full bind; without it the views would keep their layout defaults until
        // a variable or field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every view block in
                // executeBindings tests a mask that contains 0x1000; this also replaces the
                // all-ones starting value of the field.
                mDirtyFlags = 0x1000L;
        }
        // Only schedules executeBindings; the views are not updated on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x1000 left by the constructor before
            // the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // secondAddressViewModel is the only variable this layout declares.
        if (BR.secondAddressViewModel == variableId) {
            setSecondAddressViewModel((com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondAddressBookViewModel) variable);
        }
        else {
            // Unknown ids leave the binding untouched; returning false tells the caller the
            // variable was not used here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondAddressViewModel(@Nullable com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondAddressBookViewModel SecondAddressViewModel) {
        // The field is written before the bit is set, so the pass that consumes bit 11 sees the
        // new object.
        this.mSecondAddressViewModel = SecondAddressViewModel;
        synchronized(this) {
            // 0x800 appears in every read and view mask except the lone 0x1000 one, so a new model
            // re-reads all eleven fields and the click command. For example, 0x800 & 0x1844 is
            // nonzero, but the default-head call is not repeated.
            mDirtyFlags |= 0x800L;
        }
        // Lets any outer binding that observes this binding's secondAddressViewModel property
        // update as well.
        notifyPropertyChanged(BR.secondAddressViewModel);
        // The rebind is requested after the bit is set, so the scheduled pass cannot miss it.
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings passed to updateRegistration (0
     * checkButtonStatus … 10 obsPhoto); any other slot falls through and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSecondAddressViewModelCheckButtonStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSecondAddressViewModelIsVisibleCheckButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSecondAddressViewModelKeyWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSecondAddressViewModelObsColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeSecondAddressViewModelObservableWorkState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeSecondAddressViewModelObsStrName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSecondAddressViewModelObsHistoryItem((androidx.databinding.ObservableField<com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity>) object, fieldId);
            case 7 :
                return onChangeSecondAddressViewModelIsShowImage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeSecondAddressViewModelObservableIsShowWorkstate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeSecondAddressViewModelObsDefaultHead((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 10 :
                return onChangeSecondAddressViewModelObsPhoto((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // False means nothing is marked dirty and no rebind is scheduled.
        return false;
    }
    /**
     * Each handler reacts only when the whole observable reports a change with BR._all, as
     * ObservableField does on set. It then sets its one bit; any other field id is ignored.
     */
    private boolean onChangeSecondAddressViewModelCheckButtonStatus(androidx.databinding.ObservableField<java.lang.Integer> SecondAddressViewModelCheckButtonStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule executeBindings.
            return true;
        }
        return false;
    }
    private boolean onChangeSecondAddressViewModelIsVisibleCheckButton(androidx.databinding.ObservableField<java.lang.Boolean> SecondAddressViewModelIsVisibleCheckButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-runs only the name highlight; the company, department and position texts are
     * skipped because their mask 0x1840 lacks this bit.
     */
    private boolean onChangeSecondAddressViewModelKeyWord(androidx.databinding.ObservableField<java.lang.String> SecondAddressViewModelKeyWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondAddressViewModelObsColor(androidx.databinding.ObservableField<java.lang.Integer> SecondAddressViewModelObsColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 updates the image on both work-state icons at once.
     */
    private boolean onChangeSecondAddressViewModelObservableWorkState(androidx.databinding.ObservableField<java.lang.Integer> SecondAddressViewModelObservableWorkState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondAddressViewModelObsStrName(androidx.databinding.ObservableField<java.lang.String> SecondAddressViewModelObsStrName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-reads the whole entity, so the name and all three detail texts are rebound
     * together.
     */
    private boolean onChangeSecondAddressViewModelObsHistoryItem(androidx.databinding.ObservableField<com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity> SecondAddressViewModelObsHistoryItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 toggles both the photo frame and its opposite frame in one pass.
     */
    private boolean onChangeSecondAddressViewModelIsShowImage(androidx.databinding.ObservableField<java.lang.Boolean> SecondAddressViewModelIsShowImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 sets the visibility of both work-state icons.
     */
    private boolean onChangeSecondAddressViewModelObservableIsShowWorkstate(androidx.databinding.ObservableField<java.lang.Boolean> SecondAddressViewModelObservableIsShowWorkstate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 replaces only the avatar text view's background.
     */
    private boolean onChangeSecondAddressViewModelObsDefaultHead(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> SecondAddressViewModelObsDefaultHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 reapplies the photo string to the round image view.
     */
    private boolean onChangeSecondAddressViewModelObsPhoto(androidx.databinding.ObservableField<java.lang.String> SecondAddressViewModelObsPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the binding's scheduled pass. Each block below reads its values only when its mask
     * meets the captured bits, and each view is set only under the same mask, so values never
     * computed in this pass are never written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the same lock the setters use, so a change
            // arriving mid-pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one view model even if setSecondAddressViewModel
        // runs meanwhile; when it is null every value below keeps its default.
        ItemSecondAddressBookViewModel secondAddressViewModel = mSecondAddressViewModel;
        // default head image, only bound on a full rebind
        int iconWorkbenchHead = (dirtyFlags & 0x1000L) != 0 ? R.mipmap.icon_workbench_head : 0;
        // These defaults (0, false, null) are what the views receive when the view model or one of
        // its fields is null.
        int secondAddressViewModelCheckButtonStatusGet = 0;
        BindingCommand secondAddressViewModelItemClick = null;
        boolean secondAddressViewModelIsVisibleCheckButtonGet = false;
        java.lang.String secondAddressViewModelKeyWordGet = null;
        java.lang.String secondAddressViewModelObsHistoryItemFullname = null;
        java.lang.String secondAddressViewModelObsHistoryItemDeptName = null;
        java.lang.String secondAddressViewModelObsHistoryItemCompanyName = null;
        java.lang.String secondAddressViewModelObsHistoryItemPostion = null;
        int secondAddressViewModelObsColorGet = 0;
        int secondAddressViewModelObservableWorkStateGet = 0;
        java.lang.String secondAddressViewModelObsStrNameGet = null;
        boolean secondAddressViewModelIsShowImageGet = false;
        boolean secondAddressViewModelIsShowImageGetNot = false;
        boolean secondAddressViewModelObservableIsShowWorkstateGet = false;
        Drawable secondAddressViewModelObsDefaultHeadGet = null;
        java.lang.String secondAddressViewModelObsPhotoGet = null;

        // 0x1fff covers bits 0–12, so this test passes whenever any read block below could run.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 means the checkButtonStatus field changed, a new view model was set, or a
            // full rebind is running.
            if ((dirtyFlags & 0x1801L) != 0) {
                    ObservableField<java.lang.Integer> secondAddressViewModelCheckButtonStatus = null;

                    if (secondAddressViewModel != null) {
                        // read secondAddressViewModel.checkButtonStatus
                        secondAddressViewModelCheckButtonStatus = secondAddressViewModel.checkButtonStatus;
                    }
                    // Registers slot 0 on the current field, so changes to a replaced view model's
                    // field no longer reach this binding.
                    updateRegistration(0, secondAddressViewModelCheckButtonStatus);

                // read safeUnbox(secondAddressViewModel.checkButtonStatus.get())
                secondAddressViewModelCheckButtonStatusGet = ViewDataBinding.safeUnbox(secondAddressViewModelCheckButtonStatus != null ? secondAddressViewModelCheckButtonStatus.get() : null);
            }
            // itemClick is a plain field with no bit of its own, so only a new view model or a
            // full rebind re-reads it; reassigning it on the same view model changes nothing on
            // screen.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (secondAddressViewModel != null) {
                        // read secondAddressViewModel.itemClick
                        secondAddressViewModelItemClick = secondAddressViewModel.itemClick;
                    }
            }
            // Unboxing a null Boolean gives false, so a missing isVisibleCheckButton value hands
            // false to the check view.
            if ((dirtyFlags & 0x1802L) != 0) {
                    ObservableField<java.lang.Boolean> secondAddressViewModelIsVisibleCheckButton = null;

                    if (secondAddressViewModel != null) {
                        // read secondAddressViewModel.isVisibleCheckButton
                        secondAddressViewModelIsVisibleCheckButton = secondAddressViewModel.isVisibleCheckButton;
                    }
                    updateRegistration(1, secondAddressViewModelIsVisibleCheckButton);

                // read safeUnbox(secondAddressViewModel.isVisibleCheckButton.get())
                secondAddressViewModelIsVisibleCheckButtonGet = ViewDataBinding.safeUnbox(secondAddressViewModelIsVisibleCheckButton != null ? secondAddressViewModelIsVisibleCheckButton.get() : null);
            }
            // 0x1844 joins the full and new-model bits with keyWord (0x4) and obsHistoryItem
            // (0x40); both are read together because the highlighted name needs the keyword and
            // the full name at once.
            if ((dirtyFlags & 0x1844L) != 0) {
                    ObservableField<java.lang.String> secondAddressViewModelKeyWord = null;
                    ObservableField<OrganizationInformationItemEntity> secondAddressViewModelObsHistoryItem = null;
                    OrganizationInformationItemEntity secondAddressViewModelObsHistoryItemGet = null;

                    if (secondAddressViewModel != null) {
                        // read secondAddressViewModel.keyWord
                        secondAddressViewModelKeyWord = secondAddressViewModel.keyWord;
                        // read secondAddressViewModel.obsHistoryItem
                        secondAddressViewModelObsHistoryItem = secondAddressViewModel.obsHistoryItem;
                    }
                    // Both slots are re-registered on every pass through this block, even when
                    // only one of the two fields changed.
                    updateRegistration(2, secondAddressViewModelKeyWord);
                    updateRegistration(6, secondAddressViewModelObsHistoryItem);


                    if (secondAddressViewModelKeyWord != null) {
                        // read secondAddressViewModel.keyWord.get()
                        secondAddressViewModelKeyWordGet = secondAddressViewModelKeyWord.get();
                    }
                    if (secondAddressViewModelObsHistoryItem != null) {
                        // read secondAddressViewModel.obsHistoryItem.get()
                        secondAddressViewModelObsHistoryItemGet = secondAddressViewModelObsHistoryItem.get();
                    }

                // Example: a keyword-only change gives bits 0x4. The 0x1844 test passes but 0x1840
                // fails, so department, company and position stay null here, and their views are
                // also skipped below by the same mask.
                if ((dirtyFlags & 0x1840L) != 0) {

                    if (secondAddressViewModelObsHistoryItemGet != null) {
                        // read secondAddressViewModel.obsHistoryItem.get().deptName
                        secondAddressViewModelObsHistoryItemDeptName = secondAddressViewModelObsHistoryItemGet.getDeptName();
                        // read secondAddressViewModel.obsHistoryItem.get().companyName
                        secondAddressViewModelObsHistoryItemCompanyName = secondAddressViewModelObsHistoryItemGet.getCompanyName();
                        // read secondAddressViewModel.obsHistoryItem.get().postion
                        secondAddressViewModelObsHistoryItemPostion = secondAddressViewModelObsHistoryItemGet.getPostion();
                    }
                }
                    // The full name is read on every pass through this block, since the name
                    // highlight depends on the keyword as well as on the entity.
                    if (secondAddressViewModelObsHistoryItemGet != null) {
                        // read secondAddressViewModel.obsHistoryItem.get().fullname
                        secondAddressViewModelObsHistoryItemFullname = secondAddressViewModelObsHistoryItemGet.getFullname();
                    }
            }
            // obsColor supplies the text color of the avatar name view.
            if ((dirtyFlags & 0x1808L) != 0) {
                    ObservableField<java.lang.Integer> secondAddressViewModelObsColor = null;

                    if (secondAddressViewModel != null) {
                        // read secondAddressViewModel.obsColor
                        secondAddressViewModelObsColor = secondAddressViewModel.obsColor;
                    }
                    updateRegistration(3, secondAddressViewModelObsColor);

                // read safeUnbox(secondAddressViewModel.obsColor.get())
                secondAddressViewModelObsColorGet = ViewDataBinding.safeUnbox(secondAddressViewModelObsColor != null ? secondAddressViewModelObsColor.get() : null);
            }
            // One work-state value is read here and applied to two separate icons below.
            if ((dirtyFlags & 0x1810L) != 0) {
                    ObservableField<java.lang.Integer> secondAddressViewModelObservableWorkState = null;

                    if (secondAddressViewModel != null) {
                        // read secondAddressViewModel.observableWorkState
                        secondAddressViewModelObservableWorkState = secondAddressViewModel.observableWorkState;
                    }
                    updateRegistration(4, secondAddressViewModelObservableWorkState);

                // read safeUnbox(secondAddressViewModel.observableWorkState.get())
                secondAddressViewModelObservableWorkStateGet = ViewDataBinding.safeUnbox(secondAddressViewModelObservableWorkState != null ? secondAddressViewModelObservableWorkState.get() : null);
            }
            // obsStrName is the text shown in the avatar name view.
            if ((dirtyFlags & 0x1820L) != 0) {
                    ObservableField<java.lang.String> secondAddressViewModelObsStrName = null;

                    if (secondAddressViewModel != null) {
                        // read secondAddressViewModel.obsStrName
                        secondAddressViewModelObsStrName = secondAddressViewModel.obsStrName;
                    }
                    updateRegistration(5, secondAddressViewModelObsStrName);


                    if (secondAddressViewModelObsStrName != null) {
                        // read secondAddressViewModel.obsStrName.get()
                        secondAddressViewModelObsStrNameGet = secondAddressViewModelObsStrName.get();
                    }
            }
            // With a null isShowImage both values start from false, so IsShowImageGet is false and
            // IsShowImageGetNot is true, giving the two frames opposite inputs.
            if ((dirtyFlags & 0x1880L) != 0) {
                    ObservableField<java.lang.Boolean> secondAddressViewModelIsShowImage = null;

                    if (secondAddressViewModel != null) {
                        // read secondAddressViewModel.isShowImage
                        secondAddressViewModelIsShowImage = secondAddressViewModel.isShowImage;
                    }
                    updateRegistration(7, secondAddressViewModelIsShowImage);

                // read safeUnbox(secondAddressViewModel.isShowImage.get())
                secondAddressViewModelIsShowImageGet = ViewDataBinding.safeUnbox(secondAddressViewModelIsShowImage != null ? secondAddressViewModelIsShowImage.get() : null);
                // read !safeUnbox(secondAddressViewModel.isShowImage.get())
                secondAddressViewModelIsShowImageGetNot = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!secondAddressViewModelIsShowImageGet));
            }
            // One boolean drives the visibility of both work-state icons.
            if ((dirtyFlags & 0x1900L) != 0) {
                    ObservableField<java.lang.Boolean> secondAddressViewModelObservableIsShowWorkstate = null;

                    if (secondAddressViewModel != null) {
                        // read secondAddressViewModel.observableIsShowWorkstate
                        secondAddressViewModelObservableIsShowWorkstate = secondAddressViewModel.observableIsShowWorkstate;
                    }
                    updateRegistration(8, secondAddressViewModelObservableIsShowWorkstate);

                // read safeUnbox(secondAddressViewModel.observableIsShowWorkstate.get())
                secondAddressViewModelObservableIsShowWorkstateGet = ViewDataBinding.safeUnbox(secondAddressViewModelObservableIsShowWorkstate != null ? secondAddressViewModelObservableIsShowWorkstate.get() : null);
            }
            // The drawable may stay null when the field or its value is absent, and is passed on
            // as is.
            if ((dirtyFlags & 0x1a00L) != 0) {
                    ObservableField<Drawable> secondAddressViewModelObsDefaultHead = null;

                    if (secondAddressViewModel != null) {
                        // read secondAddressViewModel.obsDefaultHead
                        secondAddressViewModelObsDefaultHead = secondAddressViewModel.obsDefaultHead;
                    }
                    updateRegistration(9, secondAddressViewModelObsDefaultHead);


                    if (secondAddressViewModelObsDefaultHead != null) {
                        // read secondAddressViewModel.obsDefaultHead.get()
                        secondAddressViewModelObsDefaultHeadGet = secondAddressViewModelObsDefaultHead.get();
                    }
            }
            // The photo string stays null when the field or its value is absent.
            if ((dirtyFlags & 0x1c00L) != 0) {
                    ObservableField<java.lang.String> secondAddressViewModelObsPhoto = null;

                    if (secondAddressViewModel != null) {
                        // read secondAddressViewModel.obsPhoto
                        secondAddressViewModelObsPhoto = secondAddressViewModel.obsPhoto;
                    }
                    updateRegistration(10, secondAddressViewModelObsPhoto);


                    if (secondAddressViewModelObsPhoto != null) {
                        // read secondAddressViewModel.obsPhoto.get()
                        secondAddressViewModelObsPhotoGet = secondAddressViewModelObsPhoto.get();
                    }
            }
        }
        // The click command is bound on the whole row; a null command is passed through unchanged
        // when no view model is set.
        if ((dirtyFlags & 0x1800L) != 0) {
            ViewAdapter.onClickCommand(this.addressbookItem, secondAddressViewModelItemClick, false, null, false);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // The integer check status goes straight to the check image adapter; a null status
            // arrives as 0.
            CommonBindAdapter.setImageUri(this.ivCheck, secondAddressViewModelCheckButtonStatusGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // Visibility of the check view follows isVisibleCheckButton on its own bit, so it can
            // change without resetting the image.
            CommonBindAdapter.bindJustVisible(this.ivCheck, secondAddressViewModelIsVisibleCheckButtonGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // The two frames get opposite booleans, so exactly one of them is shown at a time.
            CommonBindAdapter.bindJustVisible(this.mboundView1, secondAddressViewModelIsShowImageGet);
            CommonBindAdapter.bindJustVisible(this.mboundView5, secondAddressViewModelIsShowImageGetNot);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // Bits 10, 11 or 12 push the photo string into the round image view.
            CommonBindAdapter.setImageUri(this.mboundView3, secondAddressViewModelObsPhotoGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Runs only on a full rebind, after the photo call in the same pass, with a null
            // string and the workbench head resource id; later photo changes do not repeat it.
            CommonBindAdapter.onBindRoundImage(this.mboundView3, (java.lang.String) null, iconWorkbenchHead);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // The same state value goes to both work-state icons so they always match.
            CommonBindAdapter.setImageUri(this.mboundView4, secondAddressViewModelObservableWorkStateGet);
            CommonBindAdapter.setImageUri(this.mboundView7, secondAddressViewModelObservableWorkStateGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // Both icons share one visibility value as well.
            CommonBindAdapter.bindJustVisible(this.mboundView4, secondAddressViewModelObservableIsShowWorkstateGet);
            CommonBindAdapter.bindJustVisible(this.mboundView7, secondAddressViewModelObservableIsShowWorkstateGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // Background, text and color of the avatar name view sit under three separate masks,
            // so each can change without the others being reapplied.
            ViewBindingAdapter.setBackground(this.personAvatarView, secondAddressViewModelObsDefaultHeadGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            CommonBindAdapter.onBindData(this.personAvatarView, secondAddressViewModelObsStrNameGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            CommonBindAdapter.bindSetTextColor(this.personAvatarView, secondAddressViewModelObsColorGet);
        }
        if ((dirtyFlags & 0x1844L) != 0) {
            // The full name is shown with the keyword highlighted; both may be null when the view
            // model or its entity is absent.
            SpannableTextView.bindKeyWord(this.tvAddressbookName, secondAddressViewModelKeyWordGet, secondAddressViewModelObsHistoryItemFullname);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // Company, department and position are set together; all three are null whenever the
            // entity is null.
            CommonBindAdapter.bindDataJustVisible(this.tvCompany, secondAddressViewModelObsHistoryItemCompanyName);
            CommonBindAdapter.bindDataJustVisible(this.tvCompanyDepart, secondAddressViewModelObsHistoryItemDeptName);
            CommonBindAdapter.bindDataJustVisible(this.tvDepartment, secondAddressViewModelObsHistoryItemPostion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondAddressViewModel.checkButtonStatus
        flag 1 (0x2L): secondAddressViewModel.isVisibleCheckButton
        flag 2 (0x4L): secondAddressViewModel.keyWord
        flag 3 (0x8L): secondAddressViewModel.obsColor
        flag 4 (0x10L): secondAddressViewModel.observableWorkState
        flag 5 (0x20L): secondAddressViewModel.obsStrName
        flag 6 (0x40L): secondAddressViewModel.obsHistoryItem
        flag 7 (0x80L): secondAddressViewModel.isShowImage
        flag 8 (0x100L): secondAddressViewModel.observableIsShowWorkstate
        flag 9 (0x200L): secondAddressViewModel.obsDefaultHead
        flag 10 (0x400L): secondAddressViewModel.obsPhoto
        flag 11 (0x800L): secondAddressViewModel
        flag 12 (0x1000L): R.mipmap.icon_workbench_head
    flag mapping end*/
}

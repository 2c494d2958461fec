/*
 * Keeps the address-book result row in step with an ItemSecondAddressBookViewModel by tracking
 * which of its observable fields changed and redrawing only the views that depend on them. Each of
 * nine observable fields gets a local slot id 0–8 and a matching bit in mDirtyFlags. A new view
 * model sets bit 0x200 and a full invalidation sets bit 0x400. Setters and field-change callbacks
 * set bits and request a rebind. executeBindings later takes and clears the bits under the same
 * lock, re-reads the affected fields, re-registers listeners on them and pushes the values into
 * the views.
 */
package com.gt.module.search.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.library.widget.mycardview.RCImageView;
import com.gt.library.widget.text.SpannableTextView;
import com.gt.module.search.BR;
import com.gt.module.search.R;
import com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondAddressBookViewModel;

public class ItemListsSearchsecondAddressbookBindingImpl extends ItemListsSearchsecondAddressbookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three views that are only looked up by id get fixed slots 11, 12 and 13 in the
        // bindings array, after slots 0–10 used by the views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_photo, 11);
        sViewsWithIds.put(R.id.person_avatar_icon, 12);
        sViewsWithIds.put(R.id.right_content, 13);
    }
    // views
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final RCImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final FrameLayout mboundView4;
    @NonNull
    private final ImageView mboundView6;

    public ItemListsSearchsecondAddressbookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 14 views, indexed by each
        // view's tag or by the sViewsWithIds table. There are no included layouts, so sIncludes is
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemListsSearchsecondAddressbookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots (ids 0–8 handled by onFieldChange). Each cast
        // must match the view type at that index in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 9
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[11]
            , (SpannableTextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        // Each bound view's tag is cleared once mapping has found it. setRootTag then marks the
        // root so a later bind on the same view can find this binding.
        this.addressbookItem.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RCImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.personAvatarView.setTag(null);
        this.tvAddressbookName.setTag(null);
        this.tvCompany.setTag(null);
        this.tvDepartment.setTag(null);
        this.tvDeptcontent.setTag(null);
        setRootTag(root);
        // Scheduling the first rebind here means every view gets its initial value on the next
        // bind pass, even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x400 alone is enough because every mask
                // tested in executeBindings includes it, so the next pass recomputes every view
                // group, including the one-time default avatar.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a field change not yet bound, means the views are
            // out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so a caller setting variables generically can tell this
        // layout does not declare it.
        if (BR.secondAddressViewModel == variableId) {
            setSecondAddressViewModel((com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondAddressBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondAddressViewModel(@Nullable com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondAddressBookViewModel SecondAddressViewModel) {
        this.mSecondAddressViewModel = SecondAddressViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every mask except the default-avatar one. So a new model
            // re-reads all nine fields and moves each listener registration from the old model's
            // fields to the new one's.
            mDirtyFlags |= 0x200L;
        }
        // Lets observers of this binding's bindable secondAddressViewModel property hear about the
        // swap.
        notifyPropertyChanged(BR.secondAddressViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so case n casts
        // to the field type registered at slot n. An unexpected id returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeSecondAddressViewModelKeyWord((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSecondAddressViewModelObsColor((ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSecondAddressViewModelObservableWorkState((ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeSecondAddressViewModelObsStrName((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSecondAddressViewModelObsHistoryItem((ObservableField<OrganizationInformationItemEntity>) object, fieldId);
            case 5 :
                return onChangeSecondAddressViewModelIsShowImage((ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeSecondAddressViewModelObservableIsShowWorkstate((ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeSecondAddressViewModelObsDefaultHead((ObservableField<Drawable>) object, fieldId);
            case 8 :
                return onChangeSecondAddressViewModelObsPhoto((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecondAddressViewModelKeyWord(ObservableField<java.lang.String> SecondAddressViewModelKeyWord, int fieldId) {
        // Only a whole-value change (BR._all, as ObservableField.set raises) dirties the slot, and
        // the true result lets the base request a rebind. Each handler below follows the same
        // pattern with bit 1 << slot; slot 4, for example, sets 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondAddressViewModelObsColor(ObservableField<java.lang.Integer> SecondAddressViewModelObsColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondAddressViewModelObservableWorkState(ObservableField<java.lang.Integer> SecondAddressViewModelObservableWorkState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondAddressViewModelObsStrName(ObservableField<java.lang.String> SecondAddressViewModelObsStrName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondAddressViewModelObsHistoryItem(ObservableField<OrganizationInformationItemEntity> SecondAddressViewModelObsHistoryItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondAddressViewModelIsShowImage(ObservableField<java.lang.Boolean> SecondAddressViewModelIsShowImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondAddressViewModelObservableIsShowWorkstate(ObservableField<java.lang.Boolean> SecondAddressViewModelObservableIsShowWorkstate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondAddressViewModelObsDefaultHead(ObservableField<Drawable> SecondAddressViewModelObsDefaultHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondAddressViewModelObsPhoto(ObservableField<java.lang.String> SecondAddressViewModelObsPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a field change arriving
            // during the rest of the pass sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String SecondAddressViewModelKeyWord = null;
        Drawable SecondAddressViewModelObsDefaultHead = null;
        ObservableField<java.lang.Boolean> SecondAddressViewModelIsShowImage = null;
        ObservableField<OrganizationInformationItemEntity> SecondAddressViewModelObsHistoryItem = null;
        ObservableField<java.lang.Integer> SecondAddressViewModelObsColor = null;
        ObservableField<java.lang.String> SecondAddressViewModelObsStrName = null;
        boolean SecondAddressViewModelIsShowImageBooleanFalse = false;
        BindingCommand SecondAddressViewModelItemClick = null;
        boolean SecondAddressViewModelIsShowImageGet = false;
        // Read once into a local, so the whole pass uses one model even if the setter runs
        // meanwhile. A null model leaves every value at the null, 0 or false defaults declared
        // here.
        ItemSecondAddressBookViewModel SecondAddressViewModel = mSecondAddressViewModel;
        ObservableField<java.lang.Integer> SecondAddressViewModelObservableWorkState = null;
        int RMipmapIconWorkbenchHead = 0;
        java.lang.String SecondAddressViewModelObsHistoryItemGetCompanyName = null;
        boolean SecondAddressViewModelObservableIsShowWorkstateGet = false;
        ObservableField<java.lang.String> SecondAddressViewModelObsPhoto = null;
        java.lang.String SecondAddressViewModelObsPhotoGet = null;
        java.lang.String SecondAddressViewModelObsHistoryItemGetFullname = null;
        java.lang.String SecondAddressViewModelObsHistoryItemGetDeptName = null;
        java.lang.String SecondAddressViewModelObsHistoryItemGetPostion = null;
        int SecondAddressViewModelObservableWorkStateGet = 0;
        int SecondAddressViewModelObsColorGetInt0 = 0;
        ObservableField<Drawable> SecondAddressViewModelObsDefaultHead1 = null;
        java.lang.String SecondAddressViewModelObsStrNameGet = null;
        OrganizationInformationItemEntity SecondAddressViewModelObsHistoryItemGet = null;
        ObservableField<java.lang.Boolean> SecondAddressViewModelObservableIsShowWorkstate = null;
        ObservableField<java.lang.String> SecondAddressViewModelKeyWord1 = null;

        // 0x7ff covers all eleven bits. When none is set nothing is read, and every view update
        // below is skipped too, because each of their masks lies inside this one.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x400L) != 0) {
                    // default avatar resource, only set on a full rebind
                    RMipmapIconWorkbenchHead = R.mipmap.icon_workbench_head;
            }
            // itemClick is read without any registration. Reassigning it on the same model is not
            // picked up until the model is set again or the binding is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (SecondAddressViewModel != null) {
                        // read SecondAddressViewModel.itemClick
                        SecondAddressViewModelItemClick = SecondAddressViewModel.itemClick;
                    }
            }
            // keyWord and obsHistoryItem are read together because the name view needs both. A
            // change to keyWord alone (0x1) passes this mask but not the 0x610 test below, so only
            // the highlighted name is redrawn and the company, department and position views are
            // not touched.
            if ((dirtyFlags & 0x611L) != 0) {

                // read SecondAddressViewModel.keyWord
                SecondAddressViewModelKeyWord1 = (SecondAddressViewModel != null) ? SecondAddressViewModel.keyWord : null;
                // read SecondAddressViewModel.obsHistoryItem
                SecondAddressViewModelObsHistoryItem = (SecondAddressViewModel != null) ? SecondAddressViewModel.obsHistoryItem : null;
                // Registering slots 0 and 4 on the fields the current model holds ties their
                // future set() calls back to onFieldChange. Passing null drops the listener on
                // that slot.
                updateRegistration(0, SecondAddressViewModelKeyWord1);
                updateRegistration(4, SecondAddressViewModelObsHistoryItem);
                SecondAddressViewModelKeyWord = (SecondAddressViewModelKeyWord1 != null) ? SecondAddressViewModelKeyWord1.get() : null;


                // read SecondAddressViewModel.obsHistoryItem.get()
                SecondAddressViewModelObsHistoryItemGet = (SecondAddressViewModelObsHistoryItem != null) ? SecondAddressViewModelObsHistoryItem.get() : null;
                // Company, department and position depend only on the history item, so they are
                // read only when bit 0x10, 0x200 or 0x400 is set. A null item leaves all three
                // null.
                if ((dirtyFlags & 0x610L) != 0) {
                    if (SecondAddressViewModelObsHistoryItemGet != null) {
                        // read SecondAddressViewModel.obsHistoryItem.get().companyName
                        SecondAddressViewModelObsHistoryItemGetCompanyName = SecondAddressViewModelObsHistoryItemGet.getCompanyName();
                        // read SecondAddressViewModel.obsHistoryItem.get().deptName
                        SecondAddressViewModelObsHistoryItemGetDeptName = SecondAddressViewModelObsHistoryItemGet.getDeptName();
                        // read SecondAddressViewModel.obsHistoryItem.get().postion
                        SecondAddressViewModelObsHistoryItemGetPostion = SecondAddressViewModelObsHistoryItemGet.getPostion();
                    }
                }
                // The full name is read on any 0x611 change because bindKeyWord below needs it
                // alongside the keyword.
                if (SecondAddressViewModelObsHistoryItemGet != null) {
                    // read SecondAddressViewModel.obsHistoryItem.get().fullname
                    SecondAddressViewModelObsHistoryItemGetFullname = SecondAddressViewModelObsHistoryItemGet.getFullname();
                }
            }
            // With a null model, field or value, safeUnbox yields 0, and that 0 is what
            // bindSetTextColor later receives.
            if ((dirtyFlags & 0x602L) != 0) {

                // read SecondAddressViewModel.obsColor
                SecondAddressViewModelObsColor = (SecondAddressViewModel != null) ? SecondAddressViewModel.obsColor : null;
                updateRegistration(1, SecondAddressViewModelObsColor);


                // read SecondAddressViewModel.obsColor.get()
                SecondAddressViewModelObsColorGetInt0 = ViewDataBinding.safeUnbox((SecondAddressViewModelObsColor != null) ? SecondAddressViewModelObsColor.get() : null);
            }
            if ((dirtyFlags & 0x604L) != 0) {

                // read SecondAddressViewModel.observableWorkState
                SecondAddressViewModelObservableWorkState = (SecondAddressViewModel != null) ? SecondAddressViewModel.observableWorkState : null;
                updateRegistration(2, SecondAddressViewModelObservableWorkState);


                // read SecondAddressViewModel.observableWorkState.get()
                SecondAddressViewModelObservableWorkStateGet = ViewDataBinding.safeUnbox((SecondAddressViewModelObservableWorkState != null) ? SecondAddressViewModelObservableWorkState.get() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                // read SecondAddressViewModel.obsStrName
                SecondAddressViewModelObsStrName = (SecondAddressViewModel != null) ? SecondAddressViewModel.obsStrName : null;
                updateRegistration(3, SecondAddressViewModelObsStrName);


                // read SecondAddressViewModel.obsStrName.get()
                SecondAddressViewModelObsStrNameGet = (SecondAddressViewModelObsStrName != null) ? SecondAddressViewModelObsStrName.get() : null;
            }
            // A null model, field or value unboxes to false here, so its negation computed next is
            // true.
            if ((dirtyFlags & 0x620L) != 0) {

                // read SecondAddressViewModel.isShowImage
                SecondAddressViewModelIsShowImage = (SecondAddressViewModel != null) ? SecondAddressViewModel.isShowImage : null;
                updateRegistration(5, SecondAddressViewModelIsShowImage);


                // read SecondAddressViewModel.isShowImage.get()
                SecondAddressViewModelIsShowImageGet = ViewDataBinding.safeUnbox((SecondAddressViewModelIsShowImage != null) ? SecondAddressViewModelIsShowImage.get() : null);


                // read !SecondAddressViewModel.isShowImage.get()
                SecondAddressViewModelIsShowImageBooleanFalse = ViewDataBinding.safeUnbox(!SecondAddressViewModelIsShowImageGet);
            }
            if ((dirtyFlags & 0x640L) != 0) {

                // read SecondAddressViewModel.observableIsShowWorkstate
                SecondAddressViewModelObservableIsShowWorkstate = (SecondAddressViewModel != null) ? SecondAddressViewModel.observableIsShowWorkstate : null;
                updateRegistration(6, SecondAddressViewModelObservableIsShowWorkstate);


                // read SecondAddressViewModel.observableIsShowWorkstate.get()
                SecondAddressViewModelObservableIsShowWorkstateGet = ViewDataBinding.safeUnbox((SecondAddressViewModelObservableIsShowWorkstate != null) ? SecondAddressViewModelObservableIsShowWorkstate.get() : null);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                // read SecondAddressViewModel.obsDefaultHead
                SecondAddressViewModelObsDefaultHead1 = (SecondAddressViewModel != null) ? SecondAddressViewModel.obsDefaultHead : null;
                updateRegistration(7, SecondAddressViewModelObsDefaultHead1);


                // read SecondAddressViewModel.obsDefaultHead.get()
                SecondAddressViewModelObsDefaultHead = (SecondAddressViewModelObsDefaultHead1 != null) ? SecondAddressViewModelObsDefaultHead1.get() : null;
            }
            // Photo slot 8 maps to bit 0x100. With the model or the URI missing, setImageUri
            // receives null.
            if ((dirtyFlags & 0x700L) != 0) {

                // read SecondAddressViewModel.obsPhoto
                SecondAddressViewModelObsPhoto = (SecondAddressViewModel != null) ? SecondAddressViewModel.obsPhoto : null;
                updateRegistration(8, SecondAddressViewModelObsPhoto);


                // read SecondAddressViewModel.obsPhoto.get()
                SecondAddressViewModelObsPhotoGet = (SecondAddressViewModelObsPhoto != null) ? SecondAddressViewModelObsPhoto.get() : null;
            }
        }
        // The row's click command is rebound only with a new model or on full invalidation, and a
        // null model passes a null command.
        if ((dirtyFlags & 0x600L) != 0) {

            ViewAdapter.onClickCommand(this.addressbookItem, SecondAddressViewModelItemClick, false, null, false);
        }
        // Frame 1 gets isShowImage and frame 4 its negation, so the two always receive opposite
        // values.
        if ((dirtyFlags & 0x620L) != 0) {

            CommonBindAdapter.bindJustVisible(this.mboundView1, SecondAddressViewModelIsShowImageGet);
            CommonBindAdapter.bindJustVisible(this.mboundView4, SecondAddressViewModelIsShowImageBooleanFalse);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The same image view gets the photo URI here and, on a full invalidation, the default
            // resource just below. In that pass setImageUri runs first, then onBindRoundImage with
            // a null URI.
            CommonBindAdapter.setImageUri(this.mboundView2, SecondAddressViewModelObsPhotoGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            CommonBindAdapter.onBindRoundImage(this.mboundView2, (java.lang.String) null, RMipmapIconWorkbenchHead);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Both status icons get the same work-state int, which is 0 when the field or model is
            // null.
            CommonBindAdapter.setImageUri(this.mboundView3, SecondAddressViewModelObservableWorkStateGet);
            CommonBindAdapter.setImageUri(this.mboundView6, SecondAddressViewModelObservableWorkStateGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Both icons share one visibility flag, which is false when the field or model is
            // null.
            CommonBindAdapter.bindJustVisible(this.mboundView3, SecondAddressViewModelObservableIsShowWorkstateGet);
            CommonBindAdapter.bindJustVisible(this.mboundView6, SecondAddressViewModelObservableIsShowWorkstateGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // personAvatarView takes three inputs from separate slots: background from
            // obsDefaultHead, text from obsStrName and color from obsColor. Each is redrawn only
            // when its own bit or 0x600 is set.
            ViewBindingAdapter.setBackground(this.personAvatarView, SecondAddressViewModelObsDefaultHead);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            CommonBindAdapter.onBindData(this.personAvatarView, SecondAddressViewModelObsStrNameGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            CommonBindAdapter.bindSetTextColor(this.personAvatarView, SecondAddressViewModelObsColorGetInt0);
        }
        if ((dirtyFlags & 0x611L) != 0) {

            // bindKeyWord gets the keyword and the full name together. Either may be null when the
            // model, its field or the history item is missing.
            SpannableTextView.bindKeyWord(this.tvAddressbookName, SecondAddressViewModelKeyWord, SecondAddressViewModelObsHistoryItemGetFullname);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The three labels are fed from the one history item, and when it is null each
            // receives null.
            CommonBindAdapter.bindDataJustVisible(this.tvCompany, SecondAddressViewModelObsHistoryItemGetCompanyName);
            CommonBindAdapter.bindDataJustVisible(this.tvDepartment, SecondAddressViewModelObsHistoryItemGetDeptName);
            CommonBindAdapter.bindDataJustVisible(this.tvDeptcontent, SecondAddressViewModelObsHistoryItemGetPostion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondAddressViewModel.keyWord
        flag 1 (0x2L): secondAddressViewModel.obsColor
        flag 2 (0x4L): secondAddressViewModel.observableWorkState
        flag 3 (0x8L): secondAddressViewModel.obsStrName
        flag 4 (0x10L): secondAddressViewModel.obsHistoryItem
        flag 5 (0x20L): secondAddressViewModel.isShowImage
        flag 6 (0x40L): secondAddressViewModel.observableIsShowWorkstate
        flag 7 (0x80L): secondAddressViewModel.obsDefaultHead
        flag 8 (0x100L): secondAddressViewModel.obsPhoto
        flag 9 (0x200L): secondAddressViewModel
        flag 10 (0x400L): null
    flag mapping end*/
}

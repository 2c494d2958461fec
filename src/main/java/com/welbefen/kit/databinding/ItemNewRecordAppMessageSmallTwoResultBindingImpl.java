/*
 * Binds one app-message search result row to an ItemNewRecordResultViewModel. The constructor maps
 * the inflated view tree into 16 array slots. It passes the shared views to the superclass, keeps
 * five more in private fields and schedules a full bind. Setting the model, or a change in any of
 * its eight observable fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and re-reads only the model fields whose bits
 * are set, pushing their values into text views, image loaders and click handlers. mDirtyFlags is
 * the only state shared between the change callbacks and the binding pass, and every access to it
 * is synchronized.
 */
package com.welbefen.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

/**
 * Holds the five bound views that the superclass constructor does not take and implements the
 * dirty-flag cycle for the recordSmallTwoModel variable.
 */
public class ItemNewRecordAppMessageSmallTwoResultBindingImpl extends ItemNewRecordAppMessageSmallTwoResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views get ids but no binding expression, so they are located only by id.
        // Their values 12 to 15 are their slots in the bindings array, after slots 0 to 11 used by
        // the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_avatar, 12);
        sViewsWithIds.put(R.id.relativeLayout1, 13);
        sViewsWithIds.put(R.id.row1, 14);
        sViewsWithIds.put(R.id.mxClickArea, 15);
    }
    /**
     * Bound views that are not superclass fields live here and are read from fixed slots of the
     * bindings array, for example clickRoot from slot 1.
     */
    @NonNull
    private final android.widget.LinearLayout clickRoot;
    @NonNull
    private final com.welbefen.kit.internal.common.view.SpannableTextView timeView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final com.gt.library.widget.mycardview.RCImageView imageView;
    @NonNull
    private final android.widget.TextView descView;

    public ItemNewRecordAppMessageSmallTwoResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 must cover every slot index used below, which runs from 0 to 15, or the
        // casts of bindings entries would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemNewRecordAppMessageSmallTwoResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable fields this binding listens to, matching ids 0 to 7
        // used in updateRegistration and onFieldChange. The view arguments must follow the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 8
            , (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[2]
            );
        // Each bound view's tag is cleared once mapBindings has used it to place the view in the
        // array, so the tag does not stay set on the view.
        this.conversationName.setTag(null);
        this.ivSource.setTag(null);
        this.clickRoot = (android.widget.LinearLayout) bindings[1];
        this.clickRoot.setTag(null);
        this.timeView = (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[4];
        this.timeView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[7];
        this.titleView.setTag(null);
        this.imageView = (com.gt.library.widget.mycardview.RCImageView) bindings[8];
        this.imageView.setTag(null);
        this.descView = (android.widget.TextView) bindings[9];
        this.descView.setTag(null);
        this.messageRoot.setTag(null);
        this.row2.setTag(null);
        this.shadowLayout.setTag(null);
        this.tvSource.setTag(null);
        this.userAvatar.setTag(null);
        // Storing this binding on the root view lets a later bind or lookup on the same root
        // return this instance.
        setRootTag(root);
        // mDirtyFlags starts as all ones from its field initializer, and invalidateAll then
        // narrows it to flag 9 before the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9, and every mask tested in executeBindings includes it, so a full
                // invalidate re-reads every field and reapplies every view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new model or invalidateAll, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the recordSmallTwoModel id is accepted. For any other id the method returns false,
        // so a caller can tell that this layout has no such variable.
        if (BR.recordSmallTwoModel == variableId) {
            // A variable of another type fails this cast with a ClassCastException.
            setRecordSmallTwoModel((com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordSmallTwoModel(@Nullable com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel RecordSmallTwoModel) {
        this.mRecordSmallTwoModel = RecordSmallTwoModel;
        synchronized(this) {
            // Flag 8 (0x100) appears in every mask from 0x301 to 0x380 as well as 0x300. A new or
            // null model therefore re-reads every field, moves every listener and re-reads
            // onClickItem.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.recordSmallTwoModel);
        // A rebind is requested even when the same model is set again, because the flag is set
        // unconditionally.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings. Case n marks
        // dirty bit 1 << n, for example id 3 (obsAppMessageTitle) sets 0x8.
        switch (localFieldId) {
        case 0 :
            return onChangeRecordSmallTwoModelObsPersonName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeRecordSmallTwoModelObsAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeRecordSmallTwoModelObsAppMessageAppName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeRecordSmallTwoModelObsAppMessageTitle((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        case 4 :
            return onChangeRecordSmallTwoModelObsAppMessageImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 5 :
            return onChangeRecordSmallTwoModelObsAppMessageDesc((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        case 6 :
            return onChangeRecordSmallTwoModelObsAppMessageIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 7 :
            return onChangeRecordSmallTwoModelObsTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown id marks nothing dirty, and returning false tells the base class not to
        // rebind.
        return false;
    }
    private boolean onChangeRecordSmallTwoModelObsPersonName(androidx.databinding.ObservableField<java.lang.String> RecordSmallTwoModelObsPersonName, int fieldId) {
        // Only a whole-value notification (BR._all, which ObservableField sends on set) marks the
        // field dirty. Returning true makes the base class schedule a rebind, and any other
        // fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordSmallTwoModelObsAvatarUrl(androidx.databinding.ObservableField<java.lang.String> RecordSmallTwoModelObsAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordSmallTwoModelObsAppMessageAppName(androidx.databinding.ObservableField<java.lang.String> RecordSmallTwoModelObsAppMessageAppName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordSmallTwoModelObsAppMessageTitle(androidx.databinding.ObservableField<android.text.Spanned> RecordSmallTwoModelObsAppMessageTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordSmallTwoModelObsAppMessageImageUrl(androidx.databinding.ObservableField<java.lang.String> RecordSmallTwoModelObsAppMessageImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordSmallTwoModelObsAppMessageDesc(androidx.databinding.ObservableField<android.text.Spanned> RecordSmallTwoModelObsAppMessageDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordSmallTwoModelObsAppMessageIcon(androidx.databinding.ObservableField<java.lang.String> RecordSmallTwoModelObsAppMessageIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordSmallTwoModelObsTime(androidx.databinding.ObservableField<java.lang.String> RecordSmallTwoModelObsTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are taken and cleared in one locked step. A change that arrives after this point
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordSmallTwoModelObsPersonNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> recordSmallTwoModelObsPersonName = null;
        com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel recordSmallTwoModel = mRecordSmallTwoModel;
        android.text.Spanned recordSmallTwoModelObsAppMessageTitleGet = null;
        com.gt.base.binding.command.BindingCommand onClickItem = null;
        androidx.databinding.ObservableField<java.lang.String> recordSmallTwoModelObsAppMessageImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> recordSmallTwoModelObsAvatarUrl = null;
        android.text.Spanned recordSmallTwoModelObsAppMessageDescGet = null;
        java.lang.String recordSmallTwoModelObsTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> recordSmallTwoModelObsAppMessageAppName = null;
        java.lang.String recordSmallTwoModelObsAvatarUrlGet = null;
        int defaultUserIcon = 0;
        androidx.databinding.ObservableField<android.text.Spanned> recordSmallTwoModelObsAppMessageDesc = null;
        androidx.databinding.ObservableField<java.lang.String> recordSmallTwoModelObsTime = null;
        java.lang.String recordSmallTwoModelObsAppMessageImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> recordSmallTwoModelObsAppMessageIcon = null;
        androidx.databinding.ObservableField<android.text.Spanned> recordSmallTwoModelObsAppMessageTitle = null;
        java.lang.String recordSmallTwoModelObsAppMessageIconGet = null;
        java.lang.String recordSmallTwoModelObsAppMessageAppNameGet = null;

        // 0x3ff covers flags 0 to 9. When none are set, nothing is read, and no view update below
        // can run either.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: obsPersonName.set(...) gives dirtyFlags 0x1. Then 0x1 & 0x301 is nonzero,
            // so this block runs, while 0x1 & 0x302 is zero, so the avatar block is skipped.
            if ((dirtyFlags & 0x301L) != 0) {

                    // With a null model the field reference stays null, so the registration below
                    // drops the old listener and the view later receives null.
                    if (recordSmallTwoModel != null) {
                        // read recordSmallTwoModel.obsPersonName
                        recordSmallTwoModelObsPersonName = recordSmallTwoModel.obsPersonName;
                    }
                    // Registers a listener on this field under id 0 so its changes come back
                    // through onFieldChange case 0. Passing a different object moves the listener
                    // to it.
                    updateRegistration(0, recordSmallTwoModelObsPersonName);


                    if (recordSmallTwoModelObsPersonName != null) {
                        // read recordSmallTwoModel.obsPersonName.get()
                        recordSmallTwoModelObsPersonNameGet = recordSmallTwoModelObsPersonName.get();
                    }
            }
            // defaultUserIcon is set only under this mask, and the avatar is applied only under
            // the same mask, so it is never 0 when used.
            if ((dirtyFlags & 0x302L) != 0) {

                    // placeholder shown while the avatar loads
                    defaultUserIcon = R.drawable.mx_default_icon_avatar;

                    if (recordSmallTwoModel != null) {
                        // read recordSmallTwoModel.obsAvatarUrl
                        recordSmallTwoModelObsAvatarUrl = recordSmallTwoModel.obsAvatarUrl;
                    }
                    updateRegistration(1, recordSmallTwoModelObsAvatarUrl);


                    if (recordSmallTwoModelObsAvatarUrl != null) {
                        // read recordSmallTwoModel.obsAvatarUrl.get()
                        recordSmallTwoModelObsAvatarUrlGet = recordSmallTwoModelObsAvatarUrl.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (recordSmallTwoModel != null) {
                        // read recordSmallTwoModel.obsAppMessageAppName
                        recordSmallTwoModelObsAppMessageAppName = recordSmallTwoModel.obsAppMessageAppName;
                    }
                    updateRegistration(2, recordSmallTwoModelObsAppMessageAppName);


                    if (recordSmallTwoModelObsAppMessageAppName != null) {
                        // read recordSmallTwoModel.obsAppMessageAppName.get()
                        recordSmallTwoModelObsAppMessageAppNameGet = recordSmallTwoModelObsAppMessageAppName.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (recordSmallTwoModel != null) {
                        // read recordSmallTwoModel.obsAppMessageTitle
                        recordSmallTwoModelObsAppMessageTitle = recordSmallTwoModel.obsAppMessageTitle;
                    }
                    updateRegistration(3, recordSmallTwoModelObsAppMessageTitle);


                    if (recordSmallTwoModelObsAppMessageTitle != null) {
                        // read recordSmallTwoModel.obsAppMessageTitle.get()
                        recordSmallTwoModelObsAppMessageTitleGet = recordSmallTwoModelObsAppMessageTitle.get();
                    }
            }
            // onClickItem is a plain field with no observable wrapper, so only flag 8 or 9
            // re-reads it. Reassigning it on the same model does not rebind until the model is set
            // again or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (recordSmallTwoModel != null) {
                        // read recordSmallTwoModel.onClickItem
                        onClickItem = recordSmallTwoModel.onClickItem;
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (recordSmallTwoModel != null) {
                        // read recordSmallTwoModel.obsAppMessageImageUrl
                        recordSmallTwoModelObsAppMessageImageUrl = recordSmallTwoModel.obsAppMessageImageUrl;
                    }
                    updateRegistration(4, recordSmallTwoModelObsAppMessageImageUrl);


                    if (recordSmallTwoModelObsAppMessageImageUrl != null) {
                        // read recordSmallTwoModel.obsAppMessageImageUrl.get()
                        recordSmallTwoModelObsAppMessageImageUrlGet = recordSmallTwoModelObsAppMessageImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (recordSmallTwoModel != null) {
                        // read recordSmallTwoModel.obsAppMessageDesc
                        recordSmallTwoModelObsAppMessageDesc = recordSmallTwoModel.obsAppMessageDesc;
                    }
                    updateRegistration(5, recordSmallTwoModelObsAppMessageDesc);


                    if (recordSmallTwoModelObsAppMessageDesc != null) {
                        // read recordSmallTwoModel.obsAppMessageDesc.get()
                        recordSmallTwoModelObsAppMessageDescGet = recordSmallTwoModelObsAppMessageDesc.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (recordSmallTwoModel != null) {
                        // read recordSmallTwoModel.obsAppMessageIcon
                        recordSmallTwoModelObsAppMessageIcon = recordSmallTwoModel.obsAppMessageIcon;
                    }
                    updateRegistration(6, recordSmallTwoModelObsAppMessageIcon);


                    if (recordSmallTwoModelObsAppMessageIcon != null) {
                        // read recordSmallTwoModel.obsAppMessageIcon.get()
                        recordSmallTwoModelObsAppMessageIconGet = recordSmallTwoModelObsAppMessageIcon.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (recordSmallTwoModel != null) {
                        // read recordSmallTwoModel.obsTime
                        recordSmallTwoModelObsTime = recordSmallTwoModel.obsTime;
                    }
                    updateRegistration(7, recordSmallTwoModelObsTime);


                    if (recordSmallTwoModelObsTime != null) {
                        // read recordSmallTwoModel.obsTime.get()
                        recordSmallTwoModelObsTimeGet = recordSmallTwoModelObsTime.get();
                    }
            }
        }
        // Each view update uses the same mask as the read of its value, so a view changes only
        // when its value was actually re-read in this pass.
        if ((dirtyFlags & 0x310L) != 0) {

            // The content image gets ic_image_holder as its resource argument, while the source
            // icon below gets 0 in that position.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.imageView, recordSmallTwoModelObsAppMessageImageUrlGet, R.mipmap.ic_image_holder, 0, 0);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // A null model or a null field value sets the name text to null.
            this.conversationName.setText(recordSmallTwoModelObsPersonNameGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivSource, recordSmallTwoModelObsAppMessageIconGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, recordSmallTwoModelObsAppMessageDescGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // One command is attached to four views, so a tap on clickRoot, messageRoot, row2 or
            // shadowLayout all reach the same onClickItem. A null model passes a null command.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clickRoot, onClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.messageRoot, onClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.row2, onClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shadowLayout, onClickItem, false, null, false);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The time and the app name go through onBindData rather than setText, unlike the
            // title and description, which are Spanned values.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.timeView, recordSmallTwoModelObsTimeGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvSource, recordSmallTwoModelObsAppMessageAppNameGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, recordSmallTwoModelObsAppMessageTitleGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The avatar loads from obsAvatarUrl, with the drawable picked above as its resource
            // argument.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.userAvatar, recordSmallTwoModelObsAvatarUrlGet, defaultUserIcon, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordSmallTwoModel.obsPersonName
        flag 1 (0x2L): recordSmallTwoModel.obsAvatarUrl
        flag 2 (0x4L): recordSmallTwoModel.obsAppMessageAppName
        flag 3 (0x8L): recordSmallTwoModel.obsAppMessageTitle
        flag 4 (0x10L): recordSmallTwoModel.obsAppMessageImageUrl
        flag 5 (0x20L): recordSmallTwoModel.obsAppMessageDesc
        flag 6 (0x40L): recordSmallTwoModel.obsAppMessageIcon
        flag 7 (0x80L): recordSmallTwoModel.obsTime
        flag 8 (0x100L): recordSmallTwoModel
        flag 9 (0x200L): null
    flag mapping end*/
}

/*
 * Binds an ItemNewRecordResultViewModel to one app-message search-result row. It puts the person
 * name, time, avatar, message image, title, icon, app name and description into views, and
 * attaches one click command to four containers. The constructor maps the inflated tree into a
 * 16-slot array, passes the named views to the base class, keeps five unnamed ones, and schedules
 * a full first bind. A new model via setRecordBigOneModel, or a change in any of the eight
 * observed ObservableFields via onFieldChange, sets bits in mDirtyFlags. executeBindings then
 * takes and clears those bits under the lock and touches only the views whose bits are set.
 */
package com.welbefen.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ItemNewRecordAppMessageBigOneResultBindingImpl extends ItemNewRecordAppMessageBigOneResultBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an ID but no binding expression, mapped to their slot in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 12 to 15 follow the tagged views in slots 0 to 11, which is why mapBindings is
        // asked for 16 slots.
        sViewsWithIds.put(R.id.rl_avatar, 12);
        sViewsWithIds.put(R.id.relativeLayout1, 13);
        sViewsWithIds.put(R.id.row1, 14);
        sViewsWithIds.put(R.id.mxClickArea, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Bound views with no ID in the layout are kept privately as mboundViewN, where N is their
     * slot in the bindings array.
     */
    @NonNull
    private final com.welbefen.kit.internal.common.view.SpannableTextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final com.gt.library.widget.mycardview.RCImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemNewRecordAppMessageBigOneResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 16-entry array indexed by the slot numbers
        // used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemNewRecordAppMessageBigOneResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the number of observable slots, matching localFieldId 0 to 7 in
        // onFieldChange. The casts must follow the base constructor's parameter order, or a view
        // lands in the wrong field or the cast throws.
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
        // The layout's binding tags are only needed by mapBindings to find views; clearing them
        // leaves each view's tag free.
        this.conversationName.setTag(null);
        this.ivSource.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.gt.library.widget.mycardview.RCImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.messageRoot.setTag(null);
        this.row2.setTag(null);
        this.shadowLayout.setTag(null);
        this.tvSource.setTag(null);
        this.userAvatar.setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds this
        // instance.
        setRootTag(root);
        // Runs last so that every field the bind reads is already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 9, replacing any other bits. Every mask in executeBindings
                // includes 0x200, so all views refresh: for example 0x200 & 0x301 = 0x200, which
                // is nonzero.
                mDirtyFlags = 0x200L;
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
        if (BR.recordBigOneModel == variableId) {
            setRecordBigOneModel((com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordBigOneModel(@Nullable com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel RecordBigOneModel) {
        // Flag 8 (0x100) is in every mask of executeBindings, so swapping the model re-reads all
        // fields and moves each listener registration to the new model's fields.
        this.mRecordBigOneModel = RecordBigOneModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells anything observing this binding that its variable changed, before the rebind is
        // queued.
        notifyPropertyChanged(BR.recordBigOneModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecordBigOneModelObsPersonName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRecordBigOneModelObsTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRecordBigOneModelObsAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRecordBigOneModelObsAppMessageImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRecordBigOneModelObsAppMessageTitle((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 5 :
                return onChangeRecordBigOneModelObsAppMessageIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeRecordBigOneModelObsAppMessageAppName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeRecordBigOneModelObsAppMessageDesc((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordBigOneModelObsPersonName(androidx.databinding.ObservableField<java.lang.String> RecordBigOneModelObsPersonName, int fieldId) {
        // ObservableField.set reports BR._all, so only that ID marks slot 0 (0x1); any other
        // property ID is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordBigOneModelObsTime(androidx.databinding.ObservableField<java.lang.String> RecordBigOneModelObsTime, int fieldId) {
        // Same rule for slot 1, the time field, which marks 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordBigOneModelObsAvatarUrl(androidx.databinding.ObservableField<java.lang.String> RecordBigOneModelObsAvatarUrl, int fieldId) {
        // Slot 2, the avatar URL, marks 0x4, which also recomputes the avatar placeholder.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordBigOneModelObsAppMessageImageUrl(androidx.databinding.ObservableField<java.lang.String> RecordBigOneModelObsAppMessageImageUrl, int fieldId) {
        // Slot 3, the message image URL, marks 0x8, which also recomputes the image placeholder.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordBigOneModelObsAppMessageTitle(androidx.databinding.ObservableField<android.text.Spanned> RecordBigOneModelObsAppMessageTitle, int fieldId) {
        // Slot 4, the title, marks 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordBigOneModelObsAppMessageIcon(androidx.databinding.ObservableField<java.lang.String> RecordBigOneModelObsAppMessageIcon, int fieldId) {
        // Slot 5, the icon, marks 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordBigOneModelObsAppMessageAppName(androidx.databinding.ObservableField<java.lang.String> RecordBigOneModelObsAppMessageAppName, int fieldId) {
        // Slot 6, the app name, marks 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordBigOneModelObsAppMessageDesc(androidx.databinding.ObservableField<android.text.Spanned> RecordBigOneModelObsAppMessageDesc, int fieldId) {
        // Slot 7, the description, marks 0x80.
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
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel recordBigOneModel = mRecordBigOneModel;
        androidx.databinding.ObservableField<java.lang.String> recordBigOneModelObsPersonName = null;
        java.lang.String recordBigOneModelObsTimeGet = null;
        java.lang.String recordBigOneModelObsPersonNameGet = null;
        java.lang.String recordBigOneModelObsAppMessageImageUrlGet = null;
        int recordBigOneModelObsAppMessageImageUrlUserAvatarAndroidDrawableMxDefaultIconAvatar = 0;
        int recordBigOneModelObsAppMessageImageUrlMboundView8AndroidDrawableIcImageHolder = 0;
        androidx.databinding.ObservableField<java.lang.String> recordBigOneModelObsAvatarUrl = null;
        java.lang.String recordBigOneModelObsAvatarUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> recordBigOneModelObsTime = null;
        com.gt.base.binding.command.BindingCommand recordBigOneModelOnClickItem = null;
        androidx.databinding.ObservableField<java.lang.String> recordBigOneModelObsAppMessageImageUrl = null;
        androidx.databinding.ObservableField<android.text.Spanned> recordBigOneModelObsAppMessageTitle = null;
        android.text.Spanned recordBigOneModelObsAppMessageTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> recordBigOneModelObsAppMessageIcon = null;
        java.lang.String recordBigOneModelObsAppMessageIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> recordBigOneModelObsAppMessageAppName = null;
        java.lang.String recordBigOneModelObsAppMessageAppNameGet = null;
        androidx.databinding.ObservableField<android.text.Spanned> recordBigOneModelObsAppMessageDesc = null;
        android.text.Spanned recordBigOneModelObsAppMessageDescGet = null;

        // 0x3ff covers all ten flags, so the read phase is skipped when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x304L) != 0) {
                    // The placeholder is a constant resource and does not depend on the URL; it is
                    // only filled in when the avatar image is about to be set.
                    recordBigOneModelObsAppMessageImageUrlUserAvatarAndroidDrawableMxDefaultIconAvatar = R.drawable.mx_default_icon_avatar;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    // Same for the message image placeholder, tied to flag 3.
                    recordBigOneModelObsAppMessageImageUrlMboundView8AndroidDrawableIcImageHolder = R.mipmap.ic_image_holder;
            }
            // 0x301 combines the person-name bit, the model bit and the invalidate bit. After
            // setRecordBigOneModel the dirty word is 0x100, and 0x100 & 0x301 is nonzero, so this
            // block runs.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (recordBigOneModel != null) {
                        // read RecordBigOneModel.obsPersonName
                        recordBigOneModelObsPersonName = recordBigOneModel.obsPersonName;
                    }
                    // Moves the slot-0 listener to the current field. With a null model the field
                    // is null, which drops the old registration so a previous model's field no
                    // longer marks this row dirty.
                    updateRegistration(0, recordBigOneModelObsPersonName);


                    // A null model or field leaves the string null, so the view is given null
                    // rather than keeping old text.
                    if (recordBigOneModelObsPersonName != null) {
                        // read RecordBigOneModel.obsPersonName.get()
                        recordBigOneModelObsPersonNameGet = recordBigOneModelObsPersonName.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (recordBigOneModel != null) {
                        // read RecordBigOneModel.obsTime
                        recordBigOneModelObsTime = recordBigOneModel.obsTime;
                    }
                    updateRegistration(1, recordBigOneModelObsTime);


                    if (recordBigOneModelObsTime != null) {
                        // read RecordBigOneModel.obsTime.get()
                        recordBigOneModelObsTimeGet = recordBigOneModelObsTime.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (recordBigOneModel != null) {
                        // read RecordBigOneModel.obsAvatarUrl
                        recordBigOneModelObsAvatarUrl = recordBigOneModel.obsAvatarUrl;
                    }
                    updateRegistration(2, recordBigOneModelObsAvatarUrl);


                    if (recordBigOneModelObsAvatarUrl != null) {
                        // read RecordBigOneModel.obsAvatarUrl.get()
                        recordBigOneModelObsAvatarUrlGet = recordBigOneModelObsAvatarUrl.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (recordBigOneModel != null) {
                        // read RecordBigOneModel.obsAppMessageImageUrl
                        recordBigOneModelObsAppMessageImageUrl = recordBigOneModel.obsAppMessageImageUrl;
                    }
                    updateRegistration(3, recordBigOneModelObsAppMessageImageUrl);


                    if (recordBigOneModelObsAppMessageImageUrl != null) {
                        // read RecordBigOneModel.obsAppMessageImageUrl.get()
                        recordBigOneModelObsAppMessageImageUrlGet = recordBigOneModelObsAppMessageImageUrl.get();
                    }
            }
            // onClickItem is a plain field, not an observable, so it is read only when the model
            // changes or on a full invalidate, and it gets no registration.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (recordBigOneModel != null) {
                        // read RecordBigOneModel.onClickItem
                        recordBigOneModelOnClickItem = recordBigOneModel.onClickItem;
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (recordBigOneModel != null) {
                        // read RecordBigOneModel.obsAppMessageTitle
                        recordBigOneModelObsAppMessageTitle = recordBigOneModel.obsAppMessageTitle;
                    }
                    updateRegistration(4, recordBigOneModelObsAppMessageTitle);


                    if (recordBigOneModelObsAppMessageTitle != null) {
                        // read RecordBigOneModel.obsAppMessageTitle.get()
                        recordBigOneModelObsAppMessageTitleGet = recordBigOneModelObsAppMessageTitle.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (recordBigOneModel != null) {
                        // read RecordBigOneModel.obsAppMessageIcon
                        recordBigOneModelObsAppMessageIcon = recordBigOneModel.obsAppMessageIcon;
                    }
                    updateRegistration(5, recordBigOneModelObsAppMessageIcon);


                    if (recordBigOneModelObsAppMessageIcon != null) {
                        // read RecordBigOneModel.obsAppMessageIcon.get()
                        recordBigOneModelObsAppMessageIconGet = recordBigOneModelObsAppMessageIcon.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (recordBigOneModel != null) {
                        // read RecordBigOneModel.obsAppMessageAppName
                        recordBigOneModelObsAppMessageAppName = recordBigOneModel.obsAppMessageAppName;
                    }
                    updateRegistration(6, recordBigOneModelObsAppMessageAppName);


                    if (recordBigOneModelObsAppMessageAppName != null) {
                        // read RecordBigOneModel.obsAppMessageAppName.get()
                        recordBigOneModelObsAppMessageAppNameGet = recordBigOneModelObsAppMessageAppName.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (recordBigOneModel != null) {
                        // read RecordBigOneModel.obsAppMessageDesc
                        recordBigOneModelObsAppMessageDesc = recordBigOneModel.obsAppMessageDesc;
                    }
                    updateRegistration(7, recordBigOneModelObsAppMessageDesc);


                    if (recordBigOneModelObsAppMessageDesc != null) {
                        // read RecordBigOneModel.obsAppMessageDesc.get()
                        recordBigOneModelObsAppMessageDescGet = recordBigOneModelObsAppMessageDesc.get();
                    }
            }
        }
        // The write phase uses the same masks as the read phase, so each view receives only the
        // value that was just read.
        if ((dirtyFlags & 0x301L) != 0) {

            this.conversationName.setText(recordBigOneModelObsPersonNameGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The icon is set with zero placeholder arguments, unlike the avatar and message
            // image, which pass a drawable.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivSource, recordBigOneModelObsAppMessageIconGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The same command and the same extra arguments go to all four containers, so a tap on
            // any of them runs one handler. A null model passes a null command.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, recordBigOneModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.messageRoot, recordBigOneModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.row2, recordBigOneModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shadowLayout, recordBigOneModelOnClickItem, false, null, false);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The time goes through onBindData into the SpannableTextView rather than a plain
            // setText.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView4, recordBigOneModelObsTimeGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // A Spanned title keeps its styling spans through the library text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, recordBigOneModelObsAppMessageTitleGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The message image falls back to the image-holder drawable computed in the read
            // phase.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView8, recordBigOneModelObsAppMessageImageUrlGet, recordBigOneModelObsAppMessageImageUrlMboundView8AndroidDrawableIcImageHolder, 0, 0);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The description is Spanned, like the title, and is set the same way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, recordBigOneModelObsAppMessageDescGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The app name string goes through onBindData, as the time does.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvSource, recordBigOneModelObsAppMessageAppNameGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The avatar falls back to the default avatar drawable. The placeholder local's name
            // mentions the message image URL, but it is computed under the avatar mask 0x304.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.userAvatar, recordBigOneModelObsAvatarUrlGet, recordBigOneModelObsAppMessageImageUrlUserAvatarAndroidDrawableMxDefaultIconAvatar, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordBigOneModel.obsPersonName
        flag 1 (0x2L): recordBigOneModel.obsTime
        flag 2 (0x4L): recordBigOneModel.obsAvatarUrl
        flag 3 (0x8L): recordBigOneModel.obsAppMessageImageUrl
        flag 4 (0x10L): recordBigOneModel.obsAppMessageTitle
        flag 5 (0x20L): recordBigOneModel.obsAppMessageIcon
        flag 6 (0x40L): recordBigOneModel.obsAppMessageAppName
        flag 7 (0x80L): recordBigOneModel.obsAppMessageDesc
        flag 8 (0x100L): recordBigOneModel
        flag 9 (0x200L): null
    flag mapping end*/
}

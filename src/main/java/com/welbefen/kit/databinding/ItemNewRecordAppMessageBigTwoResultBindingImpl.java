/*
 * Binds one search-result row layout to an ItemNewRecordResultViewModel, pushing its eight
 * observable fields and its click command into the row's views. A single long bit mask records
 * what is stale: each observed field owns one bit, replacing the model sets bit 8, and
 * invalidateAll sets bit 9. Setters and field listeners only set bits under the object's lock and
 * then ask for a rebind. executeBindings later takes and clears the mask, reads only the fields
 * whose bits are set, re-registers listeners on them and updates only the matching views.
 */
package com.welbefen.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ItemNewRecordAppMessageBigTwoResultBindingImpl extends ItemNewRecordAppMessageBigTwoResultBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression; mapBindings finds each one by id and
        // stores it at the given slot, 12 to 15, after the tagged views in slots 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_avatar, 12);
        sViewsWithIds.put(R.id.relativeLayout1, 13);
        sViewsWithIds.put(R.id.row1, 14);
        sViewsWithIds.put(R.id.mxClickArea, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.welbefen.kit.internal.common.view.SpannableTextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final com.gt.library.widget.mycardview.RCImageView mboundView9;

    public ItemNewRecordAppMessageBigTwoResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array from the root's tags and sViewsWithIds; the private
        // constructor then casts each slot to a fixed view type, so these indices must match the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemNewRecordAppMessageBigTwoResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the local field count: one listener slot per observable field, matching the ids 0
        // to 7 used by onFieldChange and by the updateRegistration calls.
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
        // Clearing each tag removes the binding marker the layout put there, which leaves the tag
        // free for other uses.
        this.conversationName.setTag(null);
        this.ivSource.setTag(null);
        // Slots 1, 4, 7, 8 and 9 are bound but not passed to the superclass, so they are held here
        // as private fields.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.gt.library.widget.mycardview.RCImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.messageRoot.setTag(null);
        this.row2.setTag(null);
        this.shadowLayout.setTag(null);
        this.tvSource.setTag(null);
        this.userAvatar.setTag(null);
        // Attaches this binding to the root so that a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything stale and schedules the first full bind; until it runs, the views show
        // the layout's own values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 9 is part of every mask tested in executeBindings, so it alone forces every
                // field to be reread and every view rebound; assigning instead of OR-ing drops
                // finer bits, which this bit covers anyway.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings rather than running it now, so several changes can be merged
        // into one pass.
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
        // Only the recordBigTwoModel id is accepted; any other id returns false so the caller
        // knows this layout has no such variable, and a value of the wrong type fails at the cast.
        if (BR.recordBigTwoModel == variableId) {
            setRecordBigTwoModel((com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordBigTwoModel(@Nullable com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel RecordBigTwoModel) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mRecordBigTwoModel = RecordBigTwoModel;
        synchronized(this) {
            // Bit 8 also appears in every mask in executeBindings, so a new model, or null,
            // refreshes all fields, re-registers all listeners and rebinds the click command.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that its model property changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.recordBigTwoModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so these cases
        // must match those calls: 0 icon, 1 description, 2 image URL, 3 time, 4 app name, 5 person
        // name, 6 avatar URL, 7 title.
        switch (localFieldId) {
            case 0 :
                return onChangeRecordBigTwoModelObsAppMessageIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRecordBigTwoModelObsAppMessageDesc((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeRecordBigTwoModelObsAppMessageImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRecordBigTwoModelObsTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRecordBigTwoModelObsAppMessageAppName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeRecordBigTwoModelObsPersonName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeRecordBigTwoModelObsAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeRecordBigTwoModelObsAppMessageTitle((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        }
        // Unknown slots report no change and schedule nothing.
        return false;
    }
    private boolean onChangeRecordBigTwoModelObsAppMessageIcon(androidx.databinding.ObservableField<java.lang.String> RecordBigTwoModelObsAppMessageIcon, int fieldId) {
        // Only a whole-field change, BR._all, sets bit 0; any other property id returns false and
        // no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordBigTwoModelObsAppMessageDesc(androidx.databinding.ObservableField<android.text.Spanned> RecordBigTwoModelObsAppMessageDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordBigTwoModelObsAppMessageImageUrl(androidx.databinding.ObservableField<java.lang.String> RecordBigTwoModelObsAppMessageImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordBigTwoModelObsTime(androidx.databinding.ObservableField<java.lang.String> RecordBigTwoModelObsTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordBigTwoModelObsAppMessageAppName(androidx.databinding.ObservableField<java.lang.String> RecordBigTwoModelObsAppMessageAppName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordBigTwoModelObsPersonName(androidx.databinding.ObservableField<java.lang.String> RecordBigTwoModelObsPersonName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordBigTwoModelObsAvatarUrl(androidx.databinding.ObservableField<java.lang.String> RecordBigTwoModelObsAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the handlers above; bit 7 is the one that feeds the title view.
     */
    private boolean onChangeRecordBigTwoModelObsAppMessageTitle(androidx.databinding.ObservableField<android.text.Spanned> RecordBigTwoModelObsAppMessageTitle, int fieldId) {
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
        // Taking the mask and zeroing it under the lock means changes that arrive while views are
        // being updated set fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordBigTwoModelObsAppMessageIconGet = null;
        android.text.Spanned recordBigTwoModelObsAppMessageDescGet = null;
        int userAvatarAndroidDrawableMxDefaultIconAvatar = 0;
        java.lang.String recordBigTwoModelObsAppMessageImageUrlGet = null;
        java.lang.String recordBigTwoModelObsTimeGet = null;
        // This id stays 0 unless a mask containing 0x304 matches, and it is only used under that
        // same mask, so 0 is never passed on; the avatar id above works the same way with 0x340.
        int mboundView9AndroidDrawableIcImageHolder = 0;
        // The model is read once into a local, so the whole pass works on the same instance.
        com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel recordBigTwoModel = mRecordBigTwoModel;
        java.lang.String recordBigTwoModelObsAppMessageAppNameGet = null;
        com.gt.base.binding.command.BindingCommand recordBigTwoModelOnClickItem = null;
        java.lang.String recordBigTwoModelObsPersonNameGet = null;
        java.lang.String recordBigTwoModelObsAvatarUrlGet = null;
        android.text.Spanned recordBigTwoModelObsAppMessageTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> recordBigTwoModelObsAppMessageIcon = null;
        androidx.databinding.ObservableField<android.text.Spanned> recordBigTwoModelObsAppMessageDesc = null;
        androidx.databinding.ObservableField<java.lang.String> recordBigTwoModelObsAppMessageImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> recordBigTwoModelObsTime = null;
        androidx.databinding.ObservableField<java.lang.String> recordBigTwoModelObsAppMessageAppName = null;
        androidx.databinding.ObservableField<java.lang.String> recordBigTwoModelObsPersonName = null;
        androidx.databinding.ObservableField<java.lang.String> recordBigTwoModelObsAvatarUrl = null;
        androidx.databinding.ObservableField<android.text.Spanned> recordBigTwoModelObsAppMessageTitle = null;

        // 0x3ff covers all ten flags, and each inner mask joins one field bit with bits 8 and 9.
        // Example: if only obsTime changed, the mask is 0x8, so only the 0x308 blocks run and just
        // the time view is rebound.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {

                    if (recordBigTwoModel != null) {
                        // read recordBigTwoModel.obsAppMessageIcon
                        recordBigTwoModelObsAppMessageIcon = recordBigTwoModel.obsAppMessageIcon;
                    }
                    // Moves listener slot 0 to the current field; with a null model the field
                    // stays null, the old listener is dropped, and the replaced model can no
                    // longer trigger rebinds.
                    updateRegistration(0, recordBigTwoModelObsAppMessageIcon);

                    // A null field leaves the value null, and that null is still passed on to
                    // ivSource below.
                    if (recordBigTwoModelObsAppMessageIcon != null) {
                        // read recordBigTwoModel.obsAppMessageIcon.get()
                        recordBigTwoModelObsAppMessageIconGet = recordBigTwoModelObsAppMessageIcon.get();
                    }
            }
            // Description block: slot 1 and bit 0x2, with the same read, register and get steps as
            // the icon block.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (recordBigTwoModel != null) {
                        // read recordBigTwoModel.obsAppMessageDesc
                        recordBigTwoModelObsAppMessageDesc = recordBigTwoModel.obsAppMessageDesc;
                    }
                    updateRegistration(1, recordBigTwoModelObsAppMessageDesc);

                    if (recordBigTwoModelObsAppMessageDesc != null) {
                        // read recordBigTwoModel.obsAppMessageDesc.get()
                        recordBigTwoModelObsAppMessageDescGet = recordBigTwoModelObsAppMessageDesc.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (recordBigTwoModel != null) {
                        // read recordBigTwoModel.obsAppMessageImageUrl
                        recordBigTwoModelObsAppMessageImageUrl = recordBigTwoModel.obsAppMessageImageUrl;
                    }
                    updateRegistration(2, recordBigTwoModelObsAppMessageImageUrl);

                    if (recordBigTwoModelObsAppMessageImageUrl != null) {
                        // read recordBigTwoModel.obsAppMessageImageUrl.get()
                        recordBigTwoModelObsAppMessageImageUrlGet = recordBigTwoModelObsAppMessageImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (recordBigTwoModel != null) {
                        // read recordBigTwoModel.obsTime
                        recordBigTwoModelObsTime = recordBigTwoModel.obsTime;
                    }
                    updateRegistration(3, recordBigTwoModelObsTime);

                    if (recordBigTwoModelObsTime != null) {
                        // read recordBigTwoModel.obsTime.get()
                        recordBigTwoModelObsTimeGet = recordBigTwoModelObsTime.get();
                    }
            }
            // onClickItem is a plain field, not an observable, so it is reread only when the model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (recordBigTwoModel != null) {
                        // read recordBigTwoModel.onClickItem
                        recordBigTwoModelOnClickItem = recordBigTwoModel.onClickItem;
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (recordBigTwoModel != null) {
                        // read recordBigTwoModel.obsAppMessageAppName
                        recordBigTwoModelObsAppMessageAppName = recordBigTwoModel.obsAppMessageAppName;
                    }
                    updateRegistration(4, recordBigTwoModelObsAppMessageAppName);

                    if (recordBigTwoModelObsAppMessageAppName != null) {
                        // read recordBigTwoModel.obsAppMessageAppName.get()
                        recordBigTwoModelObsAppMessageAppNameGet = recordBigTwoModelObsAppMessageAppName.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (recordBigTwoModel != null) {
                        // read recordBigTwoModel.obsPersonName
                        recordBigTwoModelObsPersonName = recordBigTwoModel.obsPersonName;
                    }
                    updateRegistration(5, recordBigTwoModelObsPersonName);

                    if (recordBigTwoModelObsPersonName != null) {
                        // read recordBigTwoModel.obsPersonName.get()
                        recordBigTwoModelObsPersonNameGet = recordBigTwoModelObsPersonName.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (recordBigTwoModel != null) {
                        // read recordBigTwoModel.obsAvatarUrl
                        recordBigTwoModelObsAvatarUrl = recordBigTwoModel.obsAvatarUrl;
                    }
                    updateRegistration(6, recordBigTwoModelObsAvatarUrl);

                    if (recordBigTwoModelObsAvatarUrl != null) {
                        // read recordBigTwoModel.obsAvatarUrl.get()
                        recordBigTwoModelObsAvatarUrlGet = recordBigTwoModelObsAvatarUrl.get();
                    }
            }
            // Title block: slot 7 and bit 0x80; its Spanned value goes to mboundView7.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (recordBigTwoModel != null) {
                        // read recordBigTwoModel.obsAppMessageTitle
                        recordBigTwoModelObsAppMessageTitle = recordBigTwoModel.obsAppMessageTitle;
                    }
                    updateRegistration(7, recordBigTwoModelObsAppMessageTitle);

                    if (recordBigTwoModelObsAppMessageTitle != null) {
                        // read recordBigTwoModel.obsAppMessageTitle.get()
                        recordBigTwoModelObsAppMessageTitleGet = recordBigTwoModelObsAppMessageTitle.get();
                    }
            }
        }
        // Resource ids are loaded only when the view that uses them is rebound in this pass.
        if ((dirtyFlags & 0x340L) != 0) {

                // read @drawable/mx_default_icon_avatar
                userAvatarAndroidDrawableMxDefaultIconAvatar = com.welbefen.kit.R.drawable.mx_default_icon_avatar;
        }
        if ((dirtyFlags & 0x304L) != 0) {

                // read @mipmap/ic_image_holder
                mboundView9AndroidDrawableIcImageHolder = com.welbefen.kit.R.mipmap.ic_image_holder;
        }
        // batch finished
        if ((dirtyFlags & 0x320L) != 0) {

            // conversationName gets the person name through a direct setText rather than through a
            // binding adapter.
            this.conversationName.setText(recordBigTwoModelObsPersonNameGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // ivSource passes 0 in the argument where mboundView9 and userAvatar pass a drawable
            // id.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivSource, recordBigTwoModelObsAppMessageIconGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The same command, which may be null, is handed to four views under the 0x300 mask.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, recordBigTwoModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.messageRoot, recordBigTwoModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.row2, recordBigTwoModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shadowLayout, recordBigTwoModelOnClickItem, false, null, false);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The time string goes through CommonBindAdapter.onBindData, as the app name does
            // below, instead of a plain setText.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView4, recordBigTwoModelObsTimeGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Title and description are Spanned values passed to a CharSequence setter, so spans
            // in them stay on the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, recordBigTwoModelObsAppMessageTitleGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, recordBigTwoModelObsAppMessageDescGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // mboundView9 gets the image URL together with the drawable id loaded under the same
            // 0x304 mask.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView9, recordBigTwoModelObsAppMessageImageUrlGet, mboundView9AndroidDrawableIcImageHolder, 0, 0);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvSource, recordBigTwoModelObsAppMessageAppNameGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // userAvatar gets the avatar URL and the default avatar id, both read under the 0x340
            // mask.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.userAvatar, recordBigTwoModelObsAvatarUrlGet, userAvatarAndroidDrawableMxDefaultIconAvatar, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordBigTwoModel.obsAppMessageIcon
        flag 1 (0x2L): recordBigTwoModel.obsAppMessageDesc
        flag 2 (0x4L): recordBigTwoModel.obsAppMessageImageUrl
        flag 3 (0x8L): recordBigTwoModel.obsTime
        flag 4 (0x10L): recordBigTwoModel.obsAppMessageAppName
        flag 5 (0x20L): recordBigTwoModel.obsPersonName
        flag 6 (0x40L): recordBigTwoModel.obsAvatarUrl
        flag 7 (0x80L): recordBigTwoModel.obsAppMessageTitle
        flag 8 (0x100L): recordBigTwoModel
        flag 9 (0x200L): null
    flag mapping end*/
}

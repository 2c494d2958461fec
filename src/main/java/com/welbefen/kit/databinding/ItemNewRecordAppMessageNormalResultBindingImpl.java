/*
 * Connects one record-search result row to an ItemNewRecordResultViewModel. The constructor maps
 * the inflated row into a 15-slot view array and hands most of the views to the parent. It keeps
 * four views itself, then marks everything dirty. Replacing the model, or a change in any of its
 * seven observable fields, sets one bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits, re-reads only the model members the bits cover, moves its listeners
 * to the current observable fields and pushes the values into the views. mDirtyFlags is shared
 * between these paths and is only touched while holding this object's lock.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;

/**
 * Pushes the model's time, title, description, app name, person name, icon and avatar URL into the
 * row, and gives several containers the model's click command.
 */
public class ItemNewRecordAppMessageNormalResultBindingImpl extends ItemNewRecordAppMessageNormalResultBinding  {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve for sub-bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no binding expression are placed in array slots 11 to 14 by id. For
     * example, R.id.rl_avatar lands in bindings[11], which the constructor passes to the parent as
     * a RelativeLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_avatar, 11);
        sViewsWithIds.put(R.id.relativeLayout1, 12);
        sViewsWithIds.put(R.id.row1, 13);
        sViewsWithIds.put(R.id.mxClickArea, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slots 1, 4, 7 and 8 are held here rather than passed to the parent constructor.
     * executeBindings writes to them directly.
     */
    @NonNull
    private final com.welbefen.kit.internal.common.view.SpannableTextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * The array size 15 must exceed the highest slot used (14, mxClickArea). A smaller count would
     * leave that view out of the array.
     */
    public ItemNewRecordAppMessageNormalResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemNewRecordAppMessageNormalResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots this binding registers, matching ids 0 to 6 in
        // onFieldChange and updateRegistration. The casts depend on slot order, so a wrong slot
        // throws ClassCastException here.
        super(bindingComponent, root, 7
            , (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[2]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it, leaving
        // the view's tag free.
        this.conversationName.setTag(null);
        this.ivSource.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.messageRoot.setTag(null);
        this.row2.setTag(null);
        this.shadowLayout.setTag(null);
        this.tvSource.setTag(null);
        this.userAvatar.setTag(null);
        // Links the root view to this binding so the static bind and lookup helpers can find it
        // later.
        setRootTag(root);
        // Schedules the first full pass, so the views get their values even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        if (BR.recordNormalModel == variableId) {
            setRecordNormalModel((ItemNewRecordResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordNormalModel(@Nullable ItemNewRecordResultViewModel RecordNormalModel) {
        this.mRecordNormalModel = RecordNormalModel;
        synchronized(this) {
            // Flag 7 (0x80) appears in masks 0x180 through 0x1c0. A new model therefore causes
            // every field, and the click command, to be re-read.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding's bindable property about the new model before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.recordNormalModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecordNormalModelObsTime((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeRecordNormalModelObsAppMessageTitle((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeRecordNormalModelObsAvatarUrl((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeRecordNormalModelObsAppMessageDesc((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 4 :
                return onChangeRecordNormalModelObsAppMessageAppName((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeRecordNormalModelObsPersonName((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeRecordNormalModelObsAppMessageIcon((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordNormalModelObsTime(androidx.databinding.ObservableField<String> RecordNormalModelObsTime, int fieldId) {
        // ObservableField.set reports its change with BR._all. Any other field id is ignored and
        // returns false, so no rebind is requested for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordNormalModelObsAppMessageTitle(androidx.databinding.ObservableField<android.text.Spanned> RecordNormalModelObsAppMessageTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordNormalModelObsAvatarUrl(androidx.databinding.ObservableField<String> RecordNormalModelObsAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordNormalModelObsAppMessageDesc(androidx.databinding.ObservableField<android.text.Spanned> RecordNormalModelObsAppMessageDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordNormalModelObsAppMessageAppName(androidx.databinding.ObservableField<String> RecordNormalModelObsAppMessageAppName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordNormalModelObsPersonName(androidx.databinding.ObservableField<String> RecordNormalModelObsPersonName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordNormalModelObsAppMessageIcon(androidx.databinding.ObservableField<String> RecordNormalModelObsAppMessageIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy and reset happen under one lock. A change that arrives during this pass
        // therefore sets fresh bits and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordNormalModelObsTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> recordNormalModelObsTime = null;
        android.text.Spanned recordNormalModelObsAppMessageTitleGet = null;
        androidx.databinding.ObservableField<android.text.Spanned> recordNormalModelObsAppMessageTitle = null;
        java.lang.String recordNormalModelObsAppMessageAppNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> recordNormalModelObsAppMessageAppName = null;
        com.gt.base.binding.command.BindingCommand recordNormalModelOnClickItem = null;
        android.text.Spanned recordNormalModelObsAppMessageDescGet = null;
        androidx.databinding.ObservableField<android.text.Spanned> recordNormalModelObsAppMessageDesc = null;
        java.lang.String recordNormalModelObsPersonNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> recordNormalModelObsPersonName = null;
        // Read once into a local, so every block in this pass uses the same model even if the
        // setter runs meanwhile.
        com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel recordNormalModel = mRecordNormalModel;
        java.lang.String recordNormalModelObsAppMessageIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> recordNormalModelObsAppMessageIcon = null;
        java.lang.String recordNormalModelObsAvatarUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> recordNormalModelObsAvatarUrl = null;

        // 0x1ff is the union of all nine flags. Each inner mask is one field bit, plus 0x80 for a
        // new model, plus 0x100 for a full invalidation.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: if only obsTime changed, dirtyFlags is 0x1. That bit passes 0x181 and fails
            // every other mask, so only the time is re-read and rebound.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (recordNormalModel != null) {
                        // read recordNormalModel.obsTime
                        recordNormalModelObsTime = recordNormalModel.obsTime;
                    }
                    // Moves slot 0's listener from the previously registered field to this one, or
                    // drops it when the model or field is null. A replaced model therefore stops
                    // updating this row.
                    updateRegistration(0, recordNormalModelObsTime);


                    // A missing field leaves the value null, and the view then receives null.
                    if (recordNormalModelObsTime != null) {
                        // read recordNormalModel.obsTime.get()
                        recordNormalModelObsTimeGet = recordNormalModelObsTime.get();
                    }
            }
            // onClickItem is a plain field, not observable. It is only re-read when the model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (recordNormalModel != null) {
                        // read recordNormalModel.onClickItem
                        recordNormalModelOnClickItem = recordNormalModel.onClickItem;
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (recordNormalModel != null) {
                        // read recordNormalModel.obsAppMessageTitle
                        recordNormalModelObsAppMessageTitle = recordNormalModel.obsAppMessageTitle;
                    }
                    updateRegistration(1, recordNormalModelObsAppMessageTitle);


                    if (recordNormalModelObsAppMessageTitle != null) {
                        // read recordNormalModel.obsAppMessageTitle.get()
                        recordNormalModelObsAppMessageTitleGet = recordNormalModelObsAppMessageTitle.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (recordNormalModel != null) {
                        // read recordNormalModel.obsAvatarUrl
                        recordNormalModelObsAvatarUrl = recordNormalModel.obsAvatarUrl;
                    }
                    updateRegistration(2, recordNormalModelObsAvatarUrl);


                    if (recordNormalModelObsAvatarUrl != null) {
                        // read recordNormalModel.obsAvatarUrl.get()
                        recordNormalModelObsAvatarUrlGet = recordNormalModelObsAvatarUrl.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (recordNormalModel != null) {
                        // read recordNormalModel.obsAppMessageDesc
                        recordNormalModelObsAppMessageDesc = recordNormalModel.obsAppMessageDesc;
                    }
                    updateRegistration(3, recordNormalModelObsAppMessageDesc);


                    if (recordNormalModelObsAppMessageDesc != null) {
                        // read recordNormalModel.obsAppMessageDesc.get()
                        recordNormalModelObsAppMessageDescGet = recordNormalModelObsAppMessageDesc.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (recordNormalModel != null) {
                        // read recordNormalModel.obsAppMessageAppName
                        recordNormalModelObsAppMessageAppName = recordNormalModel.obsAppMessageAppName;
                    }
                    updateRegistration(4, recordNormalModelObsAppMessageAppName);


                    if (recordNormalModelObsAppMessageAppName != null) {
                        // read recordNormalModel.obsAppMessageAppName.get()
                        recordNormalModelObsAppMessageAppNameGet = recordNormalModelObsAppMessageAppName.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (recordNormalModel != null) {
                        // read recordNormalModel.obsPersonName
                        recordNormalModelObsPersonName = recordNormalModel.obsPersonName;
                    }
                    updateRegistration(5, recordNormalModelObsPersonName);


                    if (recordNormalModelObsPersonName != null) {
                        // read recordNormalModel.obsPersonName.get()
                        recordNormalModelObsPersonNameGet = recordNormalModelObsPersonName.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (recordNormalModel != null) {
                        // read recordNormalModel.obsAppMessageIcon
                        recordNormalModelObsAppMessageIcon = recordNormalModel.obsAppMessageIcon;
                    }
                    updateRegistration(6, recordNormalModelObsAppMessageIcon);


                    if (recordNormalModelObsAppMessageIcon != null) {
                        // read recordNormalModel.obsAppMessageIcon.get()
                        recordNormalModelObsAppMessageIconGet = recordNormalModelObsAppMessageIcon.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.conversationName.setText(recordNormalModelObsPersonNameGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The icon is loaded with zero for the last three arguments. userAvatar below passes a
            // default avatar drawable as its third argument instead.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivSource, recordNormalModelObsAppMessageIconGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The same command goes to four containers with identical extra arguments, so a tap on
            // any of them runs onClickItem. A null command is passed on as is.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, recordNormalModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.messageRoot, recordNormalModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.row2, recordNormalModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shadowLayout, recordNormalModelOnClickItem, false, null, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The time is bound through CommonBindAdapter.onBindData rather than setText, as is
            // the app name on tvSource.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView4, recordNormalModelObsTimeGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Title and description are Spanned values, so their styling is kept when set on the
            // text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, recordNormalModelObsAppMessageTitleGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, recordNormalModelObsAppMessageDescGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvSource, recordNormalModelObsAppMessageAppNameGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // R.drawable.mx_default_icon_avatar is the drawable passed for the avatar, including
            // when the URL is null.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.userAvatar, recordNormalModelObsAvatarUrlGet, R.drawable.mx_default_icon_avatar, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordNormalModel.obsTime
        flag 1 (0x2L): recordNormalModel.obsAppMessageTitle
        flag 2 (0x4L): recordNormalModel.obsAvatarUrl
        flag 3 (0x8L): recordNormalModel.obsAppMessageDesc
        flag 4 (0x10L): recordNormalModel.obsAppMessageAppName
        flag 5 (0x20L): recordNormalModel.obsPersonName
        flag 6 (0x40L): recordNormalModel.obsAppMessageIcon
        flag 7 (0x80L): recordNormalModel
        flag 8 (0x100L): null
    flag mapping end*/
}

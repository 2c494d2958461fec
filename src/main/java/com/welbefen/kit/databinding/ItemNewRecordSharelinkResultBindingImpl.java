/*
 * Binds one share-link search result row to an ItemNewRecordResultViewModel. The view model has
 * five observable fields plus a click command. Changes come in two ways: setRecordShareLinkModel
 * sets bit 0x20, and onFieldChange sets bits 0x1 to 0x10 when a registered ObservableField reports
 * a new value. Either path leads the library to call executeBindings. That method snapshots and
 * clears mDirtyFlags under the object lock, then reads and writes only the groups whose bits are
 * set. invalidateAll sets 0x40, which every group mask includes, so that path refreshes all views.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ItemNewRecordSharelinkResultBindingImpl extends ItemNewRecordSharelinkResultBinding  {

    /**
     * Stays null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 9 to 15 for views that have ids but no binding expressions.
        // Views with expressions fill slots 0 to 8, which are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_avatar, 9);
        sViewsWithIds.put(R.id.relativeLayout1, 10);
        sViewsWithIds.put(R.id.row1, 11);
        sViewsWithIds.put(R.id.graph_content, 12);
        sViewsWithIds.put(R.id.graph_thumb_area, 13);
        sViewsWithIds.put(R.id.graph_thumb, 14);
        sViewsWithIds.put(R.id.graph_media_icon, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Holds the two views with expressions but no id, kept privately because they have no public
     * field.
     */
    @NonNull
    private final com.welbefen.kit.internal.common.view.SpannableTextView mboundView4;

    public ItemNewRecordSharelinkResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 16-slot array, one slot for each index 0 to
        // 15 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemNewRecordSharelinkResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching onFieldChange cases 0 to 4 and the ids
        // given to updateRegistration.
        super(bindingComponent, root, 5
            , (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[6]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate expression views, so they no longer hold
        // binding markers.
        this.conversationName.setTag(null);
        this.graphDesc.setTag(null);
        this.graphTopTitle.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.messageRoot.setTag(null);
        this.row2.setTag(null);
        this.shadowLayout.setTag(null);
        this.userAvatar.setTag(null);
        // Stores this binding on the root so a later bind(view) returns it instead of building a
        // new one.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 6 rather than ORing it in, because 0x40 alone already passes every
                // group mask in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from model, field or invalidation, means views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only recordShareLinkModel belongs to this layout. Any other id returns false so the
        // caller knows the variable was not applied.
        if (BR.recordShareLinkModel == variableId) {
            setRecordShareLinkModel((com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordShareLinkModel(@Nullable com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel RecordShareLinkModel) {
        this.mRecordShareLinkModel = RecordShareLinkModel;
        synchronized(this) {
            // 0x20 is part of every group mask, so a new model refreshes all views and moves every
            // field listener onto the new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.recordShareLinkModel);
        // Schedules executeBindings instead of running it at once, so several changes can coalesce
        // into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRecordShareLinkModelObsTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRecordShareLinkModelObsShareLinkDesc((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeRecordShareLinkModelObsPersonName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRecordShareLinkModelObsShareLinkTitle((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 4 :
                return onChangeRecordShareLinkModelObsAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordShareLinkModelObsTime(androidx.databinding.ObservableField<java.lang.String> RecordShareLinkModelObsTime, int fieldId) {
        // Only a whole-value notification with BR._all marks the time dirty. Any other fieldId
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is tested by mask 0x61, which rebinds only the time view.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordShareLinkModelObsShareLinkDesc(androidx.databinding.ObservableField<android.text.Spanned> RecordShareLinkModelObsShareLinkDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is tested by mask 0x62, which rebinds only graphDesc.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordShareLinkModelObsPersonName(androidx.databinding.ObservableField<java.lang.String> RecordShareLinkModelObsPersonName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is tested by mask 0x64, which rebinds only conversationName.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordShareLinkModelObsShareLinkTitle(androidx.databinding.ObservableField<android.text.Spanned> RecordShareLinkModelObsShareLinkTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 is tested by mask 0x68, which rebinds only graphTopTitle.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordShareLinkModelObsAvatarUrl(androidx.databinding.ObservableField<java.lang.String> RecordShareLinkModelObsAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 is tested by mask 0x70, which rebinds only the avatar.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Locals start as null or 0, so a null model or null field leaves the matching view bound
        // to null.
        long dirtyFlags = 0;
        int recordShareLinkModelObsAvatarUrlGetError = 0;
        java.lang.String recordShareLinkModelObsAvatarUrlGet = null;
        java.lang.String recordShareLinkModelObsPersonNameGet = null;
        com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel recordShareLinkModel = null;
        com.gt.base.binding.command.BindingCommand recordShareLinkModelOnClickItem = null;
        java.lang.String recordShareLinkModelObsTimeGet = null;
        android.text.Spanned recordShareLinkModelObsShareLinkDescGet = null;
        android.text.Spanned recordShareLinkModelObsShareLinkTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> recordShareLinkModelObsTime = null;
        androidx.databinding.ObservableField<android.text.Spanned> recordShareLinkModelObsShareLinkDesc = null;
        androidx.databinding.ObservableField<java.lang.String> recordShareLinkModelObsPersonName = null;
        androidx.databinding.ObservableField<android.text.Spanned> recordShareLinkModelObsShareLinkTitle = null;
        androidx.databinding.ObservableField<java.lang.String> recordShareLinkModelObsAvatarUrl = null;

        synchronized(this) {
            // Snapshot and reset happen under one lock, so a change that arrives during binding
            // sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        recordShareLinkModel = mRecordShareLinkModel;
        // 0x7f covers all seven flags, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is obsTime 0x1, model 0x20 and invalidate 0x40. For example, a time change
            // alone gives dirtyFlags 0x1, and 0x1 & 0x61 = 0x1 passes, while the 0x62 test gives 0
            // and is skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (recordShareLinkModel != null) {
                        // read recordShareLinkModel.obsTime
                        recordShareLinkModelObsTime = recordShareLinkModel.obsTime;
                    }
                    // Moves the slot 0 listener to the current field. With a null field, the
                    // listener on the previous model's field is dropped, so that field no longer
                    // causes rebinds.
                    updateRegistration(0, recordShareLinkModelObsTime);


                    if (recordShareLinkModelObsTime != null) {
                        // read recordShareLinkModel.obsTime.get()
                        recordShareLinkModelObsTimeGet = recordShareLinkModelObsTime.get();
                    }
            }
            // 0x62 is the description bit with the model and invalidate bits. Slot 1 listens to
            // obsShareLinkDesc.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (recordShareLinkModel != null) {
                        // read recordShareLinkModel.obsShareLinkDesc
                        recordShareLinkModelObsShareLinkDesc = recordShareLinkModel.obsShareLinkDesc;
                    }
                    updateRegistration(1, recordShareLinkModelObsShareLinkDesc);


                    if (recordShareLinkModelObsShareLinkDesc != null) {
                        // read recordShareLinkModel.obsShareLinkDesc.get()
                        recordShareLinkModelObsShareLinkDescGet = recordShareLinkModelObsShareLinkDesc.get();
                    }
            }
            // 0x64 is the person-name bit with the model and invalidate bits. Slot 2 listens to
            // obsPersonName.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (recordShareLinkModel != null) {
                        // read recordShareLinkModel.obsPersonName
                        recordShareLinkModelObsPersonName = recordShareLinkModel.obsPersonName;
                    }
                    updateRegistration(2, recordShareLinkModelObsPersonName);


                    if (recordShareLinkModelObsPersonName != null) {
                        // read recordShareLinkModel.obsPersonName.get()
                        recordShareLinkModelObsPersonNameGet = recordShareLinkModelObsPersonName.get();
                    }
            }
            // 0x68 is the title bit with the model and invalidate bits. Slot 3 listens to
            // obsShareLinkTitle.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (recordShareLinkModel != null) {
                        // read recordShareLinkModel.obsShareLinkTitle
                        recordShareLinkModelObsShareLinkTitle = recordShareLinkModel.obsShareLinkTitle;
                    }
                    updateRegistration(3, recordShareLinkModelObsShareLinkTitle);


                    if (recordShareLinkModelObsShareLinkTitle != null) {
                        // read recordShareLinkModel.obsShareLinkTitle.get()
                        recordShareLinkModelObsShareLinkTitleGet = recordShareLinkModelObsShareLinkTitle.get();
                    }
            }
            // 0x70 is the avatar bit 0x10 with the model and invalidate bits. The placeholder id
            // is set whenever this group runs.
            if ((dirtyFlags & 0x70L) != 0) {
                    // placeholder shown when the avatar cannot be loaded
                    recordShareLinkModelObsAvatarUrlGetError = R.drawable.mx_default_icon_avatar;

                    if (recordShareLinkModel != null) {
                        // read recordShareLinkModel.obsAvatarUrl
                        recordShareLinkModelObsAvatarUrl = recordShareLinkModel.obsAvatarUrl;
                    }
                    // Slot 4 listens to obsAvatarUrl, so a new URL sets bit 0x10 through
                    // onFieldChange.
                    updateRegistration(4, recordShareLinkModelObsAvatarUrl);


                    if (recordShareLinkModelObsAvatarUrl != null) {
                        // read recordShareLinkModel.obsAvatarUrl.get()
                        recordShareLinkModelObsAvatarUrlGet = recordShareLinkModelObsAvatarUrl.get();
                    }
            }
            // onClickItem is a plain field, not observable, so it is re-read only when the model
            // is replaced or everything is invalidated (0x60).
            if ((dirtyFlags & 0x60L) != 0) {



                    if (recordShareLinkModel != null) {
                        // read recordShareLinkModel.onClickItem
                        recordShareLinkModelOnClickItem = recordShareLinkModel.onClickItem;
                    }
            }
        }
        // The write phase repeats the read-phase masks, so each view is written only when its
        // value was just read.
        if ((dirtyFlags & 0x64L) != 0) {

            this.conversationName.setText(recordShareLinkModelObsPersonNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.graphDesc, recordShareLinkModelObsShareLinkDescGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.graphTopTitle, recordShareLinkModelObsShareLinkTitleGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The same command goes to four containers, so a tap on any of them, including the
            // root, reaches one handler. A null model passes a null command.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, recordShareLinkModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.messageRoot, recordShareLinkModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.row2, recordShareLinkModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shadowLayout, recordShareLinkModelOnClickItem, false, null, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Receives the time string read under mask 0x61, which may be null.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView4, recordShareLinkModelObsTimeGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Passes the URL together with the placeholder resource set in the 0x70 group. A null
            // model gives a null URL.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.userAvatar, recordShareLinkModelObsAvatarUrlGet, recordShareLinkModelObsAvatarUrlGetError, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordShareLinkModel.obsTime
        flag 1 (0x2L): recordShareLinkModel.obsShareLinkDesc
        flag 2 (0x4L): recordShareLinkModel.obsPersonName
        flag 3 (0x8L): recordShareLinkModel.obsShareLinkTitle
        flag 4 (0x10L): recordShareLinkModel.obsAvatarUrl
        flag 5 (0x20L): recordShareLinkModel
        flag 6 (0x40L): null
    flag mapping end*/
}

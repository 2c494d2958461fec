/*
 * Connects the views of a meeting-result list item to an ItemNewRecordResultViewModel through
 * Android data binding. The constructor takes the views that mapBindings located. It hands the
 * exposed ones to the parent, keeps the rest as private fields, and then marks everything dirty.
 * Setting the model, or a change in any of its eight observable fields, ORs a bit into mDirtyFlags
 * and leads to a rebind. executeBindings then takes and clears those bits under the lock, rereads
 * only the model members whose bits are set, re-registers listeners on them and pushes the values
 * into the views.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ItemNewRecordAppMessageMeetingResultBindingImpl extends ItemNewRecordAppMessageMeetingResultBinding {

    /**
     * No included sub-layouts exist for mapBindings to resolve in this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression. mapBindings places each such view at its slot, so R.id.tv_detail ends up in
     * bindings[16], which the constructor passes to the parent as a TextView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_avatar, 12);
        sViewsWithIds.put(R.id.relativeLayout1, 13);
        sViewsWithIds.put(R.id.row1, 14);
        sViewsWithIds.put(R.id.mxClickArea, 15);
        sViewsWithIds.put(R.id.tv_detail, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.welbefen.kit.internal.common.view.SpannableTextView mboundView4;
    @NonNull
    private final com.welbefen.kit.ui.widget.MXVariableTextView mboundView7;
    @NonNull
    private final com.welbefen.kit.ui.widget.MXVariableTextView mboundView8;
    @NonNull
    private final com.welbefen.kit.ui.widget.MXVariableTextView mboundView9;

    /**
     * 17 is the size of the bindings array, slots 0 to 16, which matches the highest slot, 16,
     * assigned in sViewsWithIds.
     */
    public ItemNewRecordAppMessageMeetingResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to super is the number of observable slots this binding can listen on; ids 0 to
     * 7 are the ones used by updateRegistration and onFieldChange. bindings[0] is the layout root
     * and becomes messageRoot.
     */
    private ItemNewRecordAppMessageMeetingResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (android.widget.TextView) bindings[16]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[11]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[2]
            );
        // Each bound view has its tag cleared once mapBindings has used the tag to find it, so the
        // view no longer carries the layout's binding marker.
        this.conversationName.setTag(null);
        this.ivSource.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.messageRoot.setTag(null);
        this.row2.setTag(null);
        this.shadowLayout.setTag(null);
        this.tvSource.setTag(null);
        this.userAvatar.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first full binding pass from whatever model is set at this point, which is null
        // until setRecordMeetingModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending bits are replaced, which loses nothing
                // because flag 9 (0x200) is inside every mask in executeBindings. For example,
                // 0x200 & 0x301 is nonzero, so every view is refreshed.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or field change until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point keyed by BR id. Only recordMeetingModel is accepted, and a false result
     * tells the caller this layout has no such variable. A model of the wrong type fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.recordMeetingModel == variableId) {
            setRecordMeetingModel((com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 8 (0x100), which is part of every mask in executeBindings. Replacing the model
     * therefore rebinds all views and moves the listeners to the new model's fields. A null model
     * is allowed and clears the views.
     */
    @Override
    public void setRecordMeetingModel(@Nullable com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel RecordMeetingModel) {
        this.mRecordMeetingModel = RecordMeetingModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding's own recordMeetingModel property before the rebind
        // is requested.
        notifyPropertyChanged(BR.recordMeetingModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was given to updateRegistration, so slot 0 is obsTime, slot 5
     * is obsAppMessageTitle and so on. A true result marks the matching bit dirty, and the base
     * class then schedules a rebind; false leaves the views alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecordMeetingModelObsTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRecordMeetingModelObsAppMessageMeetingTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRecordMeetingModelObsPersonName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRecordMeetingModelObsAppMessageIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRecordMeetingModelObsAppMessageMeetingID((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeRecordMeetingModelObsAppMessageTitle((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 6 :
                return onChangeRecordMeetingModelObsAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeRecordMeetingModelObsAppMessageAppName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordMeetingModelObsTime(androidx.databinding.ObservableField<java.lang.String> RecordMeetingModelObsTime, int fieldId) {
        // Only a BR._all notification, which signals that the whole field value changed, marks the
        // field dirty; any other property id is ignored. The same rule applies to the seven
        // handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordMeetingModelObsAppMessageMeetingTime(androidx.databinding.ObservableField<java.lang.String> RecordMeetingModelObsAppMessageMeetingTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordMeetingModelObsPersonName(androidx.databinding.ObservableField<java.lang.String> RecordMeetingModelObsPersonName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordMeetingModelObsAppMessageIcon(androidx.databinding.ObservableField<java.lang.String> RecordMeetingModelObsAppMessageIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordMeetingModelObsAppMessageMeetingID(androidx.databinding.ObservableField<java.lang.String> RecordMeetingModelObsAppMessageMeetingID, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * This field holds a Spanned rather than a String, so any text styling survives into
     * mboundView7.
     */
    private boolean onChangeRecordMeetingModelObsAppMessageTitle(androidx.databinding.ObservableField<android.text.Spanned> RecordMeetingModelObsAppMessageTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordMeetingModelObsAvatarUrl(androidx.databinding.ObservableField<java.lang.String> RecordMeetingModelObsAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordMeetingModelObsAppMessageAppName(androidx.databinding.ObservableField<java.lang.String> RecordMeetingModelObsAppMessageAppName, int fieldId) {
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
        // The flags are snapshot and reset inside the lock. A change that arrives while views are
        // being updated therefore sets a fresh bit for the next pass instead of being wiped out at
        // the end of this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a concurrent setRecordMeetingModel cannot mix two models
        // within a single pass.
        com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel recordMeetingModel = mRecordMeetingModel;
        java.lang.String recordMeetingModelObsTimeGet = null;
        java.lang.String recordMeetingModelObsAppMessageMeetingTimeGet = null;
        com.gt.base.binding.command.BindingCommand recordMeetingModelOnClickItem = null;
        java.lang.String recordMeetingModelObsPersonNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> recordMeetingModelObsTime = null;
        androidx.databinding.ObservableField<java.lang.String> recordMeetingModelObsAppMessageMeetingTime = null;
        androidx.databinding.ObservableField<java.lang.String> recordMeetingModelObsPersonName = null;
        androidx.databinding.ObservableField<java.lang.String> recordMeetingModelObsAppMessageIcon = null;
        java.lang.String recordMeetingModelObsAppMessageIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> recordMeetingModelObsAppMessageMeetingID = null;
        java.lang.String recordMeetingModelObsAppMessageMeetingIDGet = null;
        androidx.databinding.ObservableField<android.text.Spanned> recordMeetingModelObsAppMessageTitle = null;
        android.text.Spanned recordMeetingModelObsAppMessageTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> recordMeetingModelObsAvatarUrl = null;
        java.lang.String recordMeetingModelObsAvatarUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> recordMeetingModelObsAppMessageAppName = null;
        java.lang.String recordMeetingModelObsAppMessageAppNameGet = null;

        // 0x3ff covers all ten flags, 0 to 9.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: when only obsTime changes, the flags are 0x1. 0x1 & 0x301 is nonzero, so
            // this block and the mboundView4 update run, while every other mask tests as zero and
            // those views are left untouched.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (recordMeetingModel != null) {
                        // read recordMeetingModel.obsTime
                        recordMeetingModelObsTime = recordMeetingModel.obsTime;
                    }
                    // This runs even when the model or field is null, so the listener on a
                    // previous model's field is dropped or swapped for the current one. Slot 0
                    // here must match case 0 in onFieldChange.
                    updateRegistration(0, recordMeetingModelObsTime);


                    // A null field leaves the value null, and the view is set with null.
                    if (recordMeetingModelObsTime != null) {
                        // read recordMeetingModel.obsTime.get()
                        recordMeetingModelObsTimeGet = recordMeetingModelObsTime.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (recordMeetingModel != null) {
                        // read recordMeetingModel.obsAppMessageMeetingTime
                        recordMeetingModelObsAppMessageMeetingTime = recordMeetingModel.obsAppMessageMeetingTime;
                    }
                    updateRegistration(1, recordMeetingModelObsAppMessageMeetingTime);


                    if (recordMeetingModelObsAppMessageMeetingTime != null) {
                        // read recordMeetingModel.obsAppMessageMeetingTime.get()
                        recordMeetingModelObsAppMessageMeetingTimeGet = recordMeetingModelObsAppMessageMeetingTime.get();
                    }
            }
            // onClickItem is a plain member with no registered listener. It is reread only when
            // flag 8 (new model) or flag 9 (invalidateAll) is set, so replacing onClickItem on the
            // same model does not reach the views.
            if (((dirtyFlags & 0x300L) != 0)) {

                    if (recordMeetingModel != null) {
                        // read recordMeetingModel.onClickItem
                        recordMeetingModelOnClickItem = recordMeetingModel.onClickItem;
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (recordMeetingModel != null) {
                        // read recordMeetingModel.obsPersonName
                        recordMeetingModelObsPersonName = recordMeetingModel.obsPersonName;
                    }
                    updateRegistration(2, recordMeetingModelObsPersonName);


                    if (recordMeetingModelObsPersonName != null) {
                        // read recordMeetingModel.obsPersonName.get()
                        recordMeetingModelObsPersonNameGet = recordMeetingModelObsPersonName.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (recordMeetingModel != null) {
                        // read recordMeetingModel.obsAppMessageIcon
                        recordMeetingModelObsAppMessageIcon = recordMeetingModel.obsAppMessageIcon;
                    }
                    updateRegistration(3, recordMeetingModelObsAppMessageIcon);


                    if (recordMeetingModelObsAppMessageIcon != null) {
                        // read recordMeetingModel.obsAppMessageIcon.get()
                        recordMeetingModelObsAppMessageIconGet = recordMeetingModelObsAppMessageIcon.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (recordMeetingModel != null) {
                        // read recordMeetingModel.obsAppMessageMeetingID
                        recordMeetingModelObsAppMessageMeetingID = recordMeetingModel.obsAppMessageMeetingID;
                    }
                    updateRegistration(4, recordMeetingModelObsAppMessageMeetingID);


                    if (recordMeetingModelObsAppMessageMeetingID != null) {
                        // read recordMeetingModel.obsAppMessageMeetingID.get()
                        recordMeetingModelObsAppMessageMeetingIDGet = recordMeetingModelObsAppMessageMeetingID.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (recordMeetingModel != null) {
                        // read recordMeetingModel.obsAppMessageTitle
                        recordMeetingModelObsAppMessageTitle = recordMeetingModel.obsAppMessageTitle;
                    }
                    // Slot 5 must match case 5 in onFieldChange, which casts to
                    // ObservableField<Spanned>.
                    updateRegistration(5, recordMeetingModelObsAppMessageTitle);


                    if (recordMeetingModelObsAppMessageTitle != null) {
                        // read recordMeetingModel.obsAppMessageTitle.get()
                        recordMeetingModelObsAppMessageTitleGet = recordMeetingModelObsAppMessageTitle.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (recordMeetingModel != null) {
                        // read recordMeetingModel.obsAvatarUrl
                        recordMeetingModelObsAvatarUrl = recordMeetingModel.obsAvatarUrl;
                    }
                    // Slot 6 ties avatar URL changes to flag 0x40, which drives the userAvatar
                    // update below.
                    updateRegistration(6, recordMeetingModelObsAvatarUrl);


                    if (recordMeetingModelObsAvatarUrl != null) {
                        // read recordMeetingModel.obsAvatarUrl.get()
                        recordMeetingModelObsAvatarUrlGet = recordMeetingModelObsAvatarUrl.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (recordMeetingModel != null) {
                        // read recordMeetingModel.obsAppMessageAppName
                        recordMeetingModelObsAppMessageAppName = recordMeetingModel.obsAppMessageAppName;
                    }
                    updateRegistration(7, recordMeetingModelObsAppMessageAppName);


                    if (recordMeetingModelObsAppMessageAppName != null) {
                        // read recordMeetingModel.obsAppMessageAppName.get()
                        recordMeetingModelObsAppMessageAppNameGet = recordMeetingModelObsAppMessageAppName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x304L) != 0) {

            // The person name goes to conversationName, a view exposed by the parent class.
            this.conversationName.setText(recordMeetingModelObsPersonNameGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The icon passes 0 in the third argument, where the avatar update below passes a
            // default drawable resource.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivSource, recordMeetingModelObsAppMessageIconGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The same command is attached to four views, so tapping any of them runs it. When the
            // model is null, a null command is passed to all four.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, recordMeetingModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.messageRoot, recordMeetingModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.row2, recordMeetingModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shadowLayout, recordMeetingModelOnClickItem, false, null, false);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The time goes through CommonBindAdapter.onBindData, not setText, because mboundView4
            // is a SpannableTextView.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView4, recordMeetingModelObsTimeGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, recordMeetingModelObsAppMessageTitleGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, recordMeetingModelObsAppMessageMeetingTimeGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, recordMeetingModelObsAppMessageMeetingIDGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSource, recordMeetingModelObsAppMessageAppNameGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The avatar passes R.drawable.mx_default_icon_avatar as the third argument to
            // setImageUri.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.userAvatar, recordMeetingModelObsAvatarUrlGet, R.drawable.mx_default_icon_avatar, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordMeetingModel.obsTime
        flag 1 (0x2L): recordMeetingModel.obsAppMessageMeetingTime
        flag 2 (0x4L): recordMeetingModel.obsPersonName
        flag 3 (0x8L): recordMeetingModel.obsAppMessageIcon
        flag 4 (0x10L): recordMeetingModel.obsAppMessageMeetingID
        flag 5 (0x20L): recordMeetingModel.obsAppMessageTitle
        flag 6 (0x40L): recordMeetingModel.obsAvatarUrl
        flag 7 (0x80L): recordMeetingModel.obsAppMessageAppName
        flag 8 (0x100L): recordMeetingModel
        flag 9 (0x200L): null
    flag mapping end*/
}

/*
 * Connects an ItemNewRecordResultViewModel to the views of one row layout and keeps them up to
 * date as the model changes. The constructor maps the inflated view tree into a 13-slot array,
 * gives the typed views to the superclass and requests a first full bind. Changes are recorded as
 * bits in mDirtyFlags: setting the model sets 0x20, a change in one of its five observable fields
 * sets one of 0x1 to 0x10 through onFieldChange, and invalidateAll sets 0x40. executeBindings
 * takes and clears those bits under the lock, re-reads only the model fields whose masks match,
 * and then pushes only those values into the views.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ItemNewRecordCombineForwardResultBindingImpl extends ItemNewRecordCombineForwardResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound expressions still get array slots 9 to 12, so the
        // superclass can receive them as typed fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_avatar, 9);
        sViewsWithIds.put(R.id.relativeLayout1, 10);
        sViewsWithIds.put(R.id.row1, 11);
        sViewsWithIds.put(R.id.mxClickArea, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView1;
    @NonNull
    private final com.welbefen.kit.internal.common.view.SpannableTextView boundView4;

    public ItemNewRecordCombineForwardResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 to 12: the bound views and the
        // id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemNewRecordCombineForwardResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable listener slots, one for each case of onFieldChange (0 to
        // 4), and it matches the registration indexes used in executeBindings.
        super(bindingComponent, root, 5
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[7]
            , (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[6]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[2]
            );
        // Each bound view's tag is cleared once its view has been taken from the bindings array.
        this.combineForwardTitle.setTag(null);
        this.conversationName.setTag(null);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView4 = (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[4];
        this.boundView4.setTag(null);
        this.messageRoot.setTag(null);
        this.msgContainer.setTag(null);
        this.row2.setTag(null);
        this.shadowLayout.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        // Queues the first full bind so that the views show the model's values before any change
        // event arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment, not an OR, replaces any pending bits with 0x40. Every
                // read and update mask in executeBindings contains 0x40, so the next pass rebinds
                // every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including only 0x40 after invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns false for any variable id other than recordCombineForwardModel, so the caller can
     * tell that this binding did not take the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.recordCombineForwardModel == variableId) {
            setRecordCombineForwardModel((com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the model sets bit 0x20, which every mask in executeBindings contains, so all
     * fields are read again from the new model and the listener registrations move over to its
     * observables.
     */
    public void setRecordCombineForwardModel(@Nullable com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel RecordCombineForwardModel) {
        this.mRecordCombineForwardModel = RecordCombineForwardModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.recordCombineForwardModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateRegistration in executeBindings: 0
        // msgContainer, 1 obsTime, 2 obsAvatarUrl, 3 obsPersonName, 4 combineForwardTitle. An
        // unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeRecordCombineForwardModelMsgContainer((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 1 :
                return onChangeRecordCombineForwardModelObsTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRecordCombineForwardModelObsAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRecordCombineForwardModelObsPersonName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRecordCombineForwardModelCombineForwardTitle((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the four after it mark their own bit (0x1, 0x2, 0x4, 0x8, 0x10) only when
     * fieldId is BR._all, meaning a whole-value change of the observable. Any other fieldId is
     * ignored and returns false, so no rebind follows.
     */
    private boolean onChangeRecordCombineForwardModelMsgContainer(androidx.databinding.ObservableField<android.text.Spanned> RecordCombineForwardModelMsgContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordCombineForwardModelObsTime(androidx.databinding.ObservableField<java.lang.String> RecordCombineForwardModelObsTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordCombineForwardModelObsAvatarUrl(androidx.databinding.ObservableField<java.lang.String> RecordCombineForwardModelObsAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordCombineForwardModelObsPersonName(androidx.databinding.ObservableField<java.lang.String> RecordCombineForwardModelObsPersonName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordCombineForwardModelCombineForwardTitle(androidx.databinding.ObservableField<android.text.Spanned> RecordCombineForwardModelCombineForwardTitle, int fieldId) {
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
        // The flags are copied and zeroed inside the lock, so a change that lands during this pass
        // sets fresh bits for the next pass and is not wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.text.Spanned> recordCombineForwardModelCombineForwardTitle = null;
        androidx.databinding.ObservableField<java.lang.String> recordCombineForwardModelObsTime = null;
        com.gt.base.binding.command.BindingCommand onClickItemRecordCombineForwardModel = null;
        java.lang.String recordCombineForwardModelObsTimeGet = null;
        com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel recordCombineForwardModel = mRecordCombineForwardModel;
        android.text.Spanned recordCombineForwardModelCombineForwardTitleGet = null;
        java.lang.String recordCombineForwardModelObsPersonName3 = null;
        int recordCombineForwardModelObsAvatarUrl4Int = 0;
        java.lang.String recordCombineForwardModelObsAvatarUrl4 = null;
        androidx.databinding.ObservableField<java.lang.String> recordCombineForwardModelObsPersonName = null;
        androidx.databinding.ObservableField<android.text.Spanned> recordCombineForwardModelMsgContainer = null;
        androidx.databinding.ObservableField<java.lang.String> recordCombineForwardModelObsAvatarUrl = null;
        android.text.Spanned recordCombineForwardModelMsgContainerGet = null;

        // 0x7f covers all seven flags, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the msgContainer bit, the model bit and the full-invalidate bit together.
            // For example, dirtyFlags of 0x2 (only obsTime changed) fails this test, and the
            // message text is neither re-read nor reset.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (recordCombineForwardModel != null) {
                        recordCombineForwardModelMsgContainer = recordCombineForwardModel.msgContainer;
                    }
                    // Points listener slot 0 at the current model's field. When the model is null,
                    // the slot gets null and the text stays null.
                    updateRegistration(0, recordCombineForwardModelMsgContainer);


                    if (recordCombineForwardModelMsgContainer != null) {
                        // read recordCombineForwardModel.msgContainer.get()
                        recordCombineForwardModelMsgContainerGet = recordCombineForwardModelMsgContainer.get();
                    }
            }
            // Only an obsTime change (0x2), a new model or a full invalidate re-reads the time
            // string.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (recordCombineForwardModel != null) {
                        recordCombineForwardModelObsTime = recordCombineForwardModel.obsTime;
                    }
                    updateRegistration(1, recordCombineForwardModelObsTime);


                    if (recordCombineForwardModelObsTime != null) {
                        // read recordCombineForwardModel.obsTime.get()
                        recordCombineForwardModelObsTimeGet = recordCombineForwardModelObsTime.get();
                    }
            }
            // The avatar branch reads the URL and also loads the default avatar drawable id, and
            // both go to setImageUri together.
            if ((dirtyFlags & 0x64L) != 0) {
                if (recordCombineForwardModel != null) {
                    // read recordCombineForwardModel.obsAvatarUrl
                    recordCombineForwardModelObsAvatarUrl = recordCombineForwardModel.obsAvatarUrl;
                }
                updateRegistration(2, recordCombineForwardModelObsAvatarUrl);


                if (recordCombineForwardModelObsAvatarUrl != null) {
                    // read recordCombineForwardModel.obsAvatarUrl.get()
                    recordCombineForwardModelObsAvatarUrl4 = recordCombineForwardModelObsAvatarUrl.get();
                }


                // read com.welbefen.kit.R.drawable.mx_default_icon_avatar
                recordCombineForwardModelObsAvatarUrl4Int = R.drawable.mx_default_icon_avatar;
            }
            // onClickItem is a plain field, not an observable, so only a new model or a full
            // invalidate (0x60) re-reads it, and no listener slot is registered for it.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (recordCombineForwardModel != null) {
                        // read recordCombineForwardModel.onClickItem
                        onClickItemRecordCombineForwardModel = recordCombineForwardModel.onClickItem;
                    }
            }
            // 0x68 covers obsPersonName (0x8) plus the model and invalidate bits, and here it
            // feeds conversationName.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (recordCombineForwardModel != null) {
                        recordCombineForwardModelObsPersonName = recordCombineForwardModel.obsPersonName;
                    }
                    updateRegistration(3, recordCombineForwardModelObsPersonName);


                    if (recordCombineForwardModelObsPersonName != null) {
                        // read recordCombineForwardModel.obsPersonName.get()
                        recordCombineForwardModelObsPersonName3 = recordCombineForwardModelObsPersonName.get();
                    }
            }
            // 0x70 covers combineForwardTitle (0x10) plus the model and invalidate bits.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (recordCombineForwardModel != null) {
                        recordCombineForwardModelCombineForwardTitle = recordCombineForwardModel.combineForwardTitle;
                    }
                    updateRegistration(4, recordCombineForwardModelCombineForwardTitle);


                    if (recordCombineForwardModelCombineForwardTitle != null) {
                        // read recordCombineForwardModel.combineForwardTitle.get()
                        recordCombineForwardModelCombineForwardTitleGet = recordCombineForwardModelCombineForwardTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // Each view is updated under the same mask as the read that produced its value, so it
            // never receives a default null from a branch that was skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.combineForwardTitle, recordCombineForwardModelCombineForwardTitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.conversationName.setText(recordCombineForwardModelObsPersonName3);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The same click command goes to four containers: boundView1, messageRoot, row2 and
            // shadowLayout. When the model is null, each of them receives a null command.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.boundView1, onClickItemRecordCombineForwardModel, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.messageRoot, onClickItemRecordCombineForwardModel, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.row2, onClickItemRecordCombineForwardModel, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shadowLayout, onClickItemRecordCombineForwardModel, false, null, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The time string is passed to boundView4 through CommonBindAdapter.onBindData instead
            // of being set directly as text.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.boundView4, recordCombineForwardModelObsTimeGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgContainer, recordCombineForwardModelMsgContainerGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Along with the URL and the fallback drawable id, the last two arguments are passed
            // as 0.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.userAvatar, recordCombineForwardModelObsAvatarUrl4, recordCombineForwardModelObsAvatarUrl4Int, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordCombineForwardModel.msgContainer
        flag 1 (0x2L): recordCombineForwardModel.obsTime
        flag 2 (0x4L): recordCombineForwardModel.obsAvatarUrl
        flag 3 (0x8L): recordCombineForwardModel.obsPersonName
        flag 4 (0x10L): recordCombineForwardModel.combineForwardTitle
        flag 5 (0x20L): recordCombineForwardModel
        flag 6 (0x40L): null
    flag mapping end*/
}

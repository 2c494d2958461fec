/*
 * Keeps one search-result row in step with an ItemNewRecordResultViewModel. The model's four
 * observables fill the time view, userAvatar, conversationName and the Spanned searchResult, and
 * its onClickItem command goes to messageRoot and conversationName. Setters and observable
 * callbacks set bits in mDirtyFlags and request a rebind, and executeBindings takes and clears
 * them in one locked step, writing only views whose bits are set. Bits 0–3 follow onFieldChange's
 * slots, bit 4 marks a new model and bit 5 a full refresh.
 */
package com.welbefen.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ItemNewRecordResultBindingImpl extends ItemNewRecordResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5–9 hold the views found by id. Slots 0–4 are the tagged views (messageRoot 0,
        // userAvatar 1, conversationName 2, the time view 3, searchResult 4), so mapBindings is
        // given an array of 10.
        sViewsWithIds.put(R.id.rl_avatar, 5);
        sViewsWithIds.put(R.id.relativeLayout1, 6);
        sViewsWithIds.put(R.id.row1, 7);
        sViewsWithIds.put(R.id.row2, 8);
        sViewsWithIds.put(R.id.mx_message_send_fail_img, 9);
    }
    // views
    @NonNull
    private final com.welbefen.kit.internal.common.view.SpannableTextView mboundView3;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemNewRecordResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemNewRecordResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, one per case in onFieldChange. Following the base
        // constructor's order, relativeLayout1, rlAvatar, row1, row2 and mxMessageSendFailImg come
        // from id slots and the rest from tagged slots.
        super(bindingComponent, root, 4
            , (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[4]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[1]
            );
        this.conversationName.setTag(null);
        this.mboundView3 = (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.messageRoot.setTag(null);
        this.searchResult.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        // Last, so the first pass sees every field assigned; it replaces the -1 start value with
        // the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask in executeBindings (0x31, 0x32, 0x30, 0x34, 0x38),
                // so a full refresh rewrites all five bound views.
                mDirtyFlags = 0x20L;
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
        // Other variable ids return false. A null value is accepted and counts as set.
        if (BR.recordResultModel == variableId) {
            setRecordResultModel((com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordResultModel(@Nullable com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel RecordResultModel) {
        this.mRecordResultModel = RecordResultModel;
        synchronized(this) {
            // Bit 4 (0x10) also sits in every mask, so swapping models rereads every observable
            // and re-registers each slot against the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.recordResultModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot order differs from the file-result row: 0 time, 1 avatar URL, 2 person name, 3
        // context. The casts rely on executeBindings registering those observables in the same
        // slots.
        switch (localFieldId) {
            case 0 :
                return onChangeRecordResultModelObsTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRecordResultModelObsAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRecordResultModelObsPersonName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRecordResultModelObsContext((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordResultModelObsTime(androidx.databinding.ObservableField<java.lang.String> RecordResultModelObsTime, int fieldId) {
        // Only the whole-object change id marks the bit; other ids return false, and the three
        // handlers below follow the same rule for bits 1–3.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordResultModelObsAvatarUrl(androidx.databinding.ObservableField<java.lang.String> RecordResultModelObsAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordResultModelObsPersonName(androidx.databinding.ObservableField<java.lang.String> RecordResultModelObsPersonName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordResultModelObsContext(androidx.databinding.ObservableField<android.text.Spanned> RecordResultModelObsContext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under one lock, so bits set by callbacks during this pass trigger a
        // later pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordResultModelObsTimeGet = null;
        java.lang.String recordResultModelObsPersonNameGet = null;
        int recordResultModelObsAvatarUrlJavaLangObjectNullImpldrawableMxDefaultIconAvataR = 0;
        androidx.databinding.ObservableField<java.lang.String> recordResultModelObsTime = null;
        com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel recordResultModel = mRecordResultModel;
        androidx.databinding.ObservableField<java.lang.String> recordResultModelObsAvatarUrl = null;
        com.gt.base.binding.command.BindingCommand recordResultModelOnClickItem = null;
        java.lang.String recordResultModelObsAvatarUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> recordResultModelObsPersonName = null;
        androidx.databinding.ObservableField<android.text.Spanned> recordResultModelObsContext = null;
        android.text.Spanned recordResultModelObsContextGet = null;

        // 0x3f spans all six bits; with none set, nothing below runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Worked case: a change to obsContext gives dirtyFlags 0x08. Only the mask 0x38 shares
            // that bit, so only searchResult is rewritten and the time, avatar, name and click
            // blocks are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (recordResultModel != null) {
                        // read recordResultModel.obsTime
                        recordResultModelObsTime = recordResultModel.obsTime;
                    }
                    updateRegistration(0, recordResultModelObsTime);


                    if (recordResultModelObsTime != null) {
                        // read recordResultModel.obsTime.get()
                        recordResultModelObsTimeGet = recordResultModelObsTime.get();
                    }
            }
            // Runs on bit 1, a model swap or a full refresh (0x32 = 0x20 | 0x10 | 0x02). The
            // default drawable is set whenever it runs, whatever the URL.
            if ((dirtyFlags & 0x32L) != 0) {
                if (recordResultModel != null) {
                    // read recordResultModel.obsAvatarUrl
                    recordResultModelObsAvatarUrl = recordResultModel.obsAvatarUrl;
                }
                updateRegistration(1, recordResultModelObsAvatarUrl);

                recordResultModelObsAvatarUrlJavaLangObjectNullImpldrawableMxDefaultIconAvataR = R.drawable.mx_default_icon_avatar;


                if (recordResultModelObsAvatarUrl != null) {
                    // read recordResultModel.obsAvatarUrl.get()
                    recordResultModelObsAvatarUrlGet = recordResultModelObsAvatarUrl.get();
                }
            }
            // onClickItem is not observed, so reassigning it on the same model has no effect until
            // setRecordResultModel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (recordResultModel != null) {
                        // read recordResultModel.onClickItem
                        recordResultModelOnClickItem = recordResultModel.onClickItem;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (recordResultModel != null) {
                        // read recordResultModel.obsPersonName
                        recordResultModelObsPersonName = recordResultModel.obsPersonName;
                    }
                    updateRegistration(2, recordResultModelObsPersonName);


                    if (recordResultModelObsPersonName != null) {
                        // read recordResultModel.obsPersonName.get()
                        recordResultModelObsPersonNameGet = recordResultModelObsPersonName.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (recordResultModel != null) {
                        // read recordResultModel.obsContext
                        recordResultModelObsContext = recordResultModel.obsContext;
                    }
                    // Slot 3 must stay an ObservableField<Spanned> to match the cast in
                    // onFieldChange case 3.
                    updateRegistration(3, recordResultModelObsContext);


                    if (recordResultModelObsContext != null) {
                        // read recordResultModel.obsContext.get()
                        recordResultModelObsContextGet = recordResultModelObsContext.get();
                    }
            }
        }
        // Views are written only after every value is read, each gated by the same mask its value
        // was read under.
        if ((dirtyFlags & 0x34L) != 0) {

            this.conversationName.setText(recordResultModelObsPersonNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView3, recordResultModelObsTimeGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null model passes a null command.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.messageRoot, recordResultModelOnClickItem, false, null, false);
            // the name takes the touches on it (its links), and hands a tap outside them to its listener: the row's open
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.conversationName, recordResultModelOnClickItem, false, null, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // searchResult gets the Spanned from obsContext, which is null when the model or the
            // observable is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchResult, recordResultModelObsContextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The avatar URL may be null; the default drawable id and the two zeros are passed to
            // setImageUri unchanged.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.userAvatar, recordResultModelObsAvatarUrlGet, recordResultModelObsAvatarUrlJavaLangObjectNullImpldrawableMxDefaultIconAvataR, 0, 0);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): recordResultModel.obsTime
        flag 1 (0x2L): recordResultModel.obsAvatarUrl
        flag 2 (0x4L): recordResultModel.obsPersonName
        flag 3 (0x8L): recordResultModel.obsContext
        flag 4 (0x10L): recordResultModel
        flag 5 (0x20L): null
    flag mapping end*/
}

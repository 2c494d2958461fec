/*
 * Binds an item row to ItemCollectionGtMessageViewModel, updating text, a thumbnail and two click
 * targets only for the inputs that changed. Six bits in mDirtyFlags record which of the four
 * observable fields, the model reference itself, or a full refresh is pending. The setter and the
 * field-change callbacks set bits and request a rebind, and executeBindings consumes them. That
 * pass re-reads the affected values, re-registers the affected observables so their later changes
 * are reported, then writes to the views.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ItemCollectionGtmessageTypeBindingImpl extends ItemCollectionGtmessageTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only file_click_area is found by id, in slot 7; slots 0 to 6 come from tagged views,
        // including fileThumb at slot 2, which gets an image bound to it here.
        sViewsWithIds.put(R.id.file_click_area, 7);
    }
    // views
    @NonNull
    private final com.gt.library.widget.view.SwipeMenuLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemCollectionGtmessageTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: seven tagged views plus the one view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCollectionGtmessageTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the four observables: slot 0 is the user name, 1 the create
        // time, 2 the thumbnail URL, 3 the message title.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.delete.setTag(null);
        this.fileName.setTag(null);
        // fileThumb is reset here because it is a tagged, bound view in this layout; only
        // fileClickArea is skipped.
        this.fileThumb.setTag(null);
        this.llFileRoot.setTag(null);
        this.mboundView0 = (com.gt.library.widget.view.SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.safeboxUserName.setTag(null);
        setRootTag(root);
        // Starts with one full-refresh pass, replacing the all-ones starting value of mDirtyFlags
        // with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 passes the 0x3f test and every narrower mask (0x31, 0x32, 0x34, 0x30,
                // 0x38), so every view is rewritten on the next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than gtMessageViewModel yields false with no side effect.
        if (BR.gtMessageViewModel == variableId) {
            setGtMessageViewModel((com.gt.viewmodel.person.collection.ItemCollectionGtMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGtMessageViewModel(@Nullable com.gt.viewmodel.person.collection.ItemCollectionGtMessageViewModel GtMessageViewModel) {
        this.mGtMessageViewModel = GtMessageViewModel;
        synchronized(this) {
            // 0x10 belongs to every view mask, so replacing the model, or clearing it with null,
            // refreshes all views and re-registers all four slots, dropping the old model's
            // observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.gtMessageViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1 << n, so slot 2, the thumbnail URL, sets 0x4; a slot outside 0 to 3
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeGtMessageViewModelObsUserName((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 1 :
                return onChangeGtMessageViewModelObsCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeGtMessageViewModelObsThumbnailUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeGtMessageViewModelObsMessageTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGtMessageViewModelObsUserName(androidx.databinding.ObservableField<android.text.Spanned> GtMessageViewModelObsUserName, int fieldId) {
        // Only a whole-field change (_all) sets the bit and returns true to request a rebind;
        // other property ids are dropped.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGtMessageViewModelObsCreateTime(androidx.databinding.ObservableField<java.lang.String> GtMessageViewModelObsCreateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGtMessageViewModelObsThumbnailUrl(androidx.databinding.ObservableField<java.lang.String> GtMessageViewModelObsThumbnailUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGtMessageViewModelObsMessageTitle(androidx.databinding.ObservableField<java.lang.String> GtMessageViewModelObsMessageTitle, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a change that lands mid-pass sets fresh
            // bits for another pass instead of being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned gtMessageViewModelObsUserNameGet = null;
        java.lang.String gtMessageViewModelObsCreateTimeGet = null;
        java.lang.String gtMessageViewModelObsThumbnailUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> gtMessageViewModelObsCreateTime = null;
        com.gt.base.binding.command.BindingCommand gtMessageViewModelItemClickDeleteMessageView = null;
        androidx.databinding.ObservableField<java.lang.String> gtMessageViewModelObsThumbnailUrl = null;
        com.gt.viewmodel.person.collection.ItemCollectionGtMessageViewModel gtMessageViewModel = mGtMessageViewModel;
        androidx.databinding.ObservableField<android.text.Spanned> gtMessageViewModelObsUserName = null;
        com.gt.base.binding.command.BindingCommand gtMessageViewModelItemClickMessageDetailView = null;
        java.lang.String gtMessageViewModelObsMessageTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> gtMessageViewModelObsMessageTitle = null;

        // 0x3f covers all six bits; zero skips every read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = user-name bit 0x1 + model 0x10 + full refresh 0x20. Example: a new thumbnail
            // URL sets 0x4; 0x4 & 0x31 = 0 but 0x4 & 0x34 = 0x4, so only the thumbnail block
            // reads, and only setImageUri runs below.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (gtMessageViewModel != null) {
                        // read gtMessageViewModel.obsUserName
                        gtMessageViewModelObsUserName = gtMessageViewModel.obsUserName;
                    }
                    // Called even with a null field, so slot 0 drops the previous observable when
                    // the model changes or becomes null.
                    updateRegistration(0, gtMessageViewModelObsUserName);


                    if (gtMessageViewModelObsUserName != null) {
                        // read gtMessageViewModel.obsUserName.get()
                        gtMessageViewModelObsUserNameGet = gtMessageViewModelObsUserName.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (gtMessageViewModel != null) {
                        // read gtMessageViewModel.obsCreateTime
                        gtMessageViewModelObsCreateTime = gtMessageViewModel.obsCreateTime;
                    }
                    updateRegistration(1, gtMessageViewModelObsCreateTime);


                    if (gtMessageViewModelObsCreateTime != null) {
                        // read gtMessageViewModel.obsCreateTime.get()
                        gtMessageViewModelObsCreateTimeGet = gtMessageViewModelObsCreateTime.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (gtMessageViewModel != null) {
                        // read gtMessageViewModel.obsThumbnailUrl
                        gtMessageViewModelObsThumbnailUrl = gtMessageViewModel.obsThumbnailUrl;
                    }
                    updateRegistration(2, gtMessageViewModelObsThumbnailUrl);


                    if (gtMessageViewModelObsThumbnailUrl != null) {
                        // read gtMessageViewModel.obsThumbnailUrl.get()
                        gtMessageViewModelObsThumbnailUrlGet = gtMessageViewModelObsThumbnailUrl.get();
                    }
            }
            // The two commands are ordinary fields read straight off the model, so only bits 0x10
            // and 0x20 reload them; a field change alone never does.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (gtMessageViewModel != null) {
                        // read gtMessageViewModel.itemClickDeleteMessageView
                        gtMessageViewModelItemClickDeleteMessageView = gtMessageViewModel.itemClickDeleteMessageView;
                        // read gtMessageViewModel.itemClickMessageDetailView
                        gtMessageViewModelItemClickMessageDetailView = gtMessageViewModel.itemClickMessageDetailView;
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (gtMessageViewModel != null) {
                        // read gtMessageViewModel.obsMessageTitle
                        gtMessageViewModelObsMessageTitle = gtMessageViewModel.obsMessageTitle;
                    }
                    updateRegistration(3, gtMessageViewModelObsMessageTitle);


                    if (gtMessageViewModelObsMessageTitle != null) {
                        // read gtMessageViewModel.obsMessageTitle.get()
                        gtMessageViewModelObsMessageTitleGet = gtMessageViewModelObsMessageTitle.get();
                    }
            }
        }
        // Both click commands are reassigned in one step; with no model, both receive null.
        if ((dirtyFlags & 0x30L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.delete, gtMessageViewModelItemClickDeleteMessageView, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llFileRoot, gtMessageViewModelItemClickMessageDetailView, false, null, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileName, gtMessageViewModelObsMessageTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Passes the URL, possibly null, and three zero arguments to the image adapter; only
            // bits 0x4, 0x10 or 0x20 reach this call.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.fileThumb, gtMessageViewModelObsThumbnailUrlGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // mboundView5 receives the create time and has no public field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, gtMessageViewModelObsCreateTimeGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // safeboxUserName receives a Spanned, so any spans in the user name reach the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.safeboxUserName, gtMessageViewModelObsUserNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gtMessageViewModel.obsUserName
        flag 1 (0x2L): gtMessageViewModel.obsCreateTime
        flag 2 (0x4L): gtMessageViewModel.obsThumbnailUrl
        flag 3 (0x8L): gtMessageViewModel.obsMessageTitle
        flag 4 (0x10L): gtMessageViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

/*
 * Binds the personal-card screen's layout to a PersonalCardViewModel. Views are looked up once
 * into a slot array, and each changed input is recorded as a bit in mDirtyFlags. executeBindings
 * then re-reads only the view-model members whose bits are set. The view model's three observable
 * fields are registered as local fields 0 to 2, so their changes come back through onFieldChange
 * as bits 0x1, 0x2 and 0x4. Replacing the view model sets 0x8, and invalidateAll sets 0x10. Every
 * read and write of mDirtyFlags happens while synchronized on the binding.
 */
package com.gt.module.address_book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;

public class ActivityPersonalCardBindingImpl extends ActivityPersonalCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get fixed slots 6 to 10 in the bindings array;
        // slots 0 to 5 are filled from the views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_titlebar, 6);
        sViewsWithIds.put(R.id.item_personal_banner, 7);
        sViewsWithIds.put(R.id.item_personal_code, 8);
        sViewsWithIds.put(R.id.iv_wx_icon, 9);
        sViewsWithIds.put(R.id.iv_save_icon, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;

    public ActivityPersonalCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total slot count, indices 0 to 10, which covers the highest index, 10, put
        // into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching ids 0, 1 and 2 used with
        // updateRegistration and onFieldChange; bindings[2] becomes bottomLayout.
        super(bindingComponent, root, 3
            , (com.gt.library.widget.view.AppTitleBar) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.youth.banner.Banner) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            );
        // Clears the tag each view carried while mapBindings located it.
        this.bottomLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Starts with 0x10 set, and every mask in executeBindings includes 0x10, so the first pass
        // writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x10 alone selects every block in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit is a change not yet applied; this binding has no child bindings to
            // consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // itemViewModel is the only variable accepted; any other id leaves state untouched and
        // returns false.
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.gt.module.address_book.viewmodel.PersonalCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.gt.module.address_book.viewmodel.PersonalCardViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x8 is part of every mask, so a new view model re-reads all members and moves the
            // observable registrations to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 is the QR
        // drawable, 1 the show-button flag, 2 ToRequest.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelObsQrCodeDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeItemViewModelObsShowButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemViewModelToRequest((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelObsQrCodeDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelObsQrCodeDrawable, int fieldId) {
        // Only a whole-object change is acted on; returning true tells the base class a rebind is
        // needed, while other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsShowButton(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsShowButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelToRequest(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelToRequest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a change that arrives
            // mid-bind sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxItemViewModelObsShowButtonGet = false;
        android.graphics.drawable.Drawable itemViewModelObsQrCodeDrawableGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemViewModelObsQrCodeDrawable = null;
        com.gt.base.binding.command.BindingCommand itemViewModelOnToRequest = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObsShowButton = null;
        java.lang.Boolean itemViewModelObsShowButtonGet = null;
        com.gt.base.binding.command.BindingCommand itemViewModelOnClickWx = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemViewModelToRequestGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelToRequest = null;
        java.lang.Boolean itemViewModelToRequestGet = null;
        com.gt.module.address_book.viewmodel.PersonalCardViewModel itemViewModel = mItemViewModel;
        com.gt.base.binding.command.BindingCommand itemViewModelOnClickSavePhoto = null;

        // 0x19 is 0x10, 0x8 and 0x1. For example, when only the drawable changes (0x1), this block
        // and the image update run, and the 0x18, 0x1a and 0x1c blocks are skipped.
        if ((dirtyFlags & 0x19L) != 0) {



                if (itemViewModel != null) {
                    // read itemViewModel.obsQrCodeDrawable
                    itemViewModelObsQrCodeDrawable = itemViewModel.obsQrCodeDrawable;
                }
                // This runs even when the reference is null, so a listener left on a previous view
                // model's field is dropped rather than kept alive.
                updateRegistration(0, itemViewModelObsQrCodeDrawable);


                if (itemViewModelObsQrCodeDrawable != null) {
                    // read itemViewModel.obsQrCodeDrawable.get()
                    itemViewModelObsQrCodeDrawableGet = itemViewModelObsQrCodeDrawable.get();
                }
        }
        // The three click commands are plain fields, not observables, so they are re-read only
        // when the view model is replaced or all bindings are invalidated.
        if ((dirtyFlags & 0x18L) != 0) {



                if (itemViewModel != null) {
                    // read itemViewModel.onToRequest
                    itemViewModelOnToRequest = itemViewModel.onToRequest;
                    // read itemViewModel.onClickWx
                    itemViewModelOnClickWx = itemViewModel.onClickWx;
                    // read itemViewModel.onClickSavePhoto
                    itemViewModelOnClickSavePhoto = itemViewModel.onClickSavePhoto;
                }
        }
        // 0x1a is 0x10, 0x8 and 0x2.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (itemViewModel != null) {
                    // read itemViewModel.obsShowButton
                    itemViewModelObsShowButton = itemViewModel.obsShowButton;
                }
                updateRegistration(1, itemViewModelObsShowButton);


                if (itemViewModelObsShowButton != null) {
                    // read itemViewModel.obsShowButton.get()
                    itemViewModelObsShowButtonGet = itemViewModelObsShowButton.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelObsShowButton.get())
                androidxDatabindingViewDataBindingSafeUnboxItemViewModelObsShowButtonGet = androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelObsShowButtonGet);
        }
        // 0x1c is 0x10, 0x8 and 0x4.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (itemViewModel != null) {
                    // read itemViewModel.ToRequest
                    itemViewModelToRequest = itemViewModel.ToRequest;
                }
                updateRegistration(2, itemViewModelToRequest);


                if (itemViewModelToRequest != null) {
                    // read itemViewModel.ToRequest.get()
                    itemViewModelToRequestGet = itemViewModelToRequest.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelToRequest.get())
                androidxDatabindingViewDataBindingSafeUnboxItemViewModelToRequestGet = androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelToRequestGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The bottom layout's visibility follows the unboxed show-button flag.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.bottomLayout, androidxDatabindingViewDataBindingSafeUnboxItemViewModelObsShowButtonGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The QR drawable goes into the image view in slot 1; it is null when there is no view
            // model or the field is empty.
            com.gt.module.address_book.binding.BindAdapter.bindImageViewDrawable(this.mboundView1, itemViewModelObsQrCodeDrawableGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Each row in slots 3 to 5 gets its command; a null command is passed through
            // unchanged when there is no view model.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, itemViewModelOnClickWx, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, itemViewModelOnClickSavePhoto, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, itemViewModelOnToRequest, false, null, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Slot 5 is both clickable, through onToRequest, and shown or hidden by ToRequest; its
            // visibility updates only when bit 0x4, 0x8 or 0x10 is set.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxItemViewModelToRequestGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.obsQrCodeDrawable
        flag 1 (0x2L): itemViewModel.obsShowButton
        flag 2 (0x4L): itemViewModel.ToRequest
        flag 3 (0x8L): itemViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

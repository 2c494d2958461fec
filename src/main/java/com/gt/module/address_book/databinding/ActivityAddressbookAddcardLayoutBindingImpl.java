/*
 * Concrete binding for the add-card layout that pushes the view model into the views. Setting the
 * model, or a change in its obsTitleBarColor field, marks dirty bits and requests a rebind.
 * executeBindings then takes and clears the bits under a lock and re-registers the colour field.
 * It applies the title-bar colour and the three row click commands, updating only the groups that
 * the bits select.
 */
package com.gt.module.address_book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.address_book.R;

public class ActivityAddressbookAddcardLayoutBindingImpl extends ActivityAddressbookAddcardLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slots 5 to 13 are views reached only by
        // id, while slots 0 to 4 hold the root layout, the title bar and the three RelativeLayout
        // rows.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_takephoto_icon, 5);
        sViewsWithIds.put(R.id.tv_takephoto_icon, 6);
        sViewsWithIds.put(R.id.iv_takephoto_arrow_icon, 7);
        sViewsWithIds.put(R.id.iv_selectphoto_icon, 8);
        sViewsWithIds.put(R.id.tv_selectphoto_icon, 9);
        sViewsWithIds.put(R.id.iv_selectphoto_arrow_icon, 10);
        sViewsWithIds.put(R.id.iv_manual_icon, 11);
        sViewsWithIds.put(R.id.tv_manual_icon, 12);
        sViewsWithIds.put(R.id.iv_manual_arrow_icon, 13);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityAddressbookAddcardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-slot array, one slot for each index
        // used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityAddressbookAddcardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched observable slots; slot 0 is the title-bar colour field.
        super(bindingComponent, root, 1
                , (com.gt.library.widget.view.AppTitleBar) bindings[1]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
        );
        // Clears the tags on the bound views after lookup. setRootTag lets
        // DataBindingUtil.getBinding find this binding from the root view, and invalidateAll
        // forces the first full bind.
        this.appTitlebar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 stands for a full refresh. It is included in both masks tested in
            // executeBindings, so every bound value is applied.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than addressAddCardViewModel, so the caller
        // knows the value was not accepted.
        if (com.gt.module.address_book.BR.addressAddCardViewModel == variableId) {
            setAddressAddCardViewModel((com.gt.module.address_book.viewmodel.AddressBookAddCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAddressAddCardViewModel(@Nullable com.gt.module.address_book.viewmodel.AddressBookAddCardViewModel AddressAddCardViewModel) {
        this.mAddressAddCardViewModel = AddressAddCardViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, which refreshes both the colour and the click
            // commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.gt.module.address_book.BR.addressAddCardViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the obsTitleBarColor field registered in executeBindings; other slots
            // report no change.
            case 0 :
                return onChangeAddressAddCardViewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressAddCardViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> AddressAddCardViewModelObsTitleBarColor, int fieldId) {
        // Only a change notified as BR._all sets bit 0x1; any other field id is reported as
        // unhandled and schedules nothing.
        if (fieldId == com.gt.module.address_book.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the bits under the lock means a change that arrives during
        // binding sets fresh bits and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> addressAddCardViewModelObsTitleBarColor = null;
        int javaLangObjectNullSafeUnboxAddressAddCardViewModelObsTitleBarColor = 0;
        com.gt.base.binding.command.BindingCommand addressAddCardViewModelOnClickSelectPhotoCommand = null;
        com.gt.base.binding.command.BindingCommand addressAddCardViewModelOnClickTakePhotoCommand = null;
        com.gt.base.binding.command.BindingCommand addressAddCardViewModelOnClickManualCommand = null;
        com.gt.module.address_book.viewmodel.AddressBookAddCardViewModel addressAddCardViewModel = mAddressAddCardViewModel;

        // Mask 0x7 covers any change, so a colour-only update (bit 0x1) refreshes just the title
        // colour. Mask 0x6 needs a new model or a full refresh before the commands are read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (addressAddCardViewModel != null) {
                    // read addressAddCardViewModel.obsTitleBarColor
                    addressAddCardViewModelObsTitleBarColor = addressAddCardViewModel.obsTitleBarColor;
                }
                // Registering even when the field is null moves the listener to the current
                // model's field, or drops it when there is no model.
                updateRegistration(0, addressAddCardViewModelObsTitleBarColor);


                // safeUnbox turns a null Integer into 0, so with no model or no colour the title
                // bar is bound with 0.
                if (addressAddCardViewModelObsTitleBarColor != null) {
                    // read addressAddCardViewModel.obsTitleBarColor.get()
                    javaLangObjectNullSafeUnboxAddressAddCardViewModelObsTitleBarColor = androidx.databinding.ViewDataBinding.safeUnbox(addressAddCardViewModelObsTitleBarColor.get());
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (addressAddCardViewModel != null) {
                    // read addressAddCardViewModel.onClickSelectPhotoCommand
                    addressAddCardViewModelOnClickSelectPhotoCommand = addressAddCardViewModel.onClickSelectPhotoCommand;
                    // read addressAddCardViewModel.onClickTakePhotoCommand
                    addressAddCardViewModelOnClickTakePhotoCommand = addressAddCardViewModel.onClickTakePhotoCommand;
                    // read addressAddCardViewModel.onClickManualCommand
                    addressAddCardViewModelOnClickManualCommand = addressAddCardViewModel.onClickManualCommand;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.appTitlebar, javaLangObjectNullSafeUnboxAddressAddCardViewModelObsTitleBarColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no model, the three rows receive null commands.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, addressAddCardViewModelOnClickTakePhotoCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, addressAddCardViewModelOnClickSelectPhotoCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, addressAddCardViewModelOnClickManualCommand, false, null, false);
        }
    }
}

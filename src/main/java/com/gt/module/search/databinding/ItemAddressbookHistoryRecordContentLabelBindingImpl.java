/*
 * Applies an AddressbookHistoryRecordContentViewModel to a RelativeLayout row holding a round
 * image view, a fallback TextView and the label TextView. The view model's three observables are
 * registered under local ids 0 to 2 and set dirty bits through onFieldChange. Setting the view
 * model sets bit 0x8, and invalidateAll sets 0x10. executeBindings takes and clears the bits under
 * the lock and updates only the views whose masks match. isVisiblePhoto decides which of the image
 * and the fallback text is visible, and each pass gives the two opposite visibility.
 */
package com.gt.module.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.search.BR;
import com.gt.module.search.viewmodel.defaultpage.secondviewmodel.AddressbookHistoryRecordContentViewModel;
import com.gt.realmlib.search.entites.SearchAddressbookHistoryEntity;

public class ItemAddressbookHistoryRecordContentLabelBindingImpl extends ItemAddressbookHistoryRecordContentLabelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because the layout includes nothing and names no view by id, so
        // mapBindings finds all four views by their binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1 shows the photo and slot 2 the name text; executeBindings makes exactly one of them
     * visible.
     */
    @NonNull
    private final com.welbefen.client.widget.RoundImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemAddressbookHistoryRecordContentLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of bound views (slots 0 to 3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAddressbookHistoryRecordContentLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 is the number of watched observables, not the view count passed to mapBindings
        // above.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.welbefen.client.widget.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // tvLabelName was assigned by the base constructor from slot 3, so its lookup tag is
        // cleared here along with the others before setRootTag marks the root.
        this.tvLabelName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask (0x18, 0x19, 0x1a, 0x1c), so every value is reread and
                // reapplied.
                mDirtyFlags = 0x10L;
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
        // Any other id returns false without touching state.
        if (BR.lableViewModelAddressbook == variableId) {
            setLableViewModelAddressbook((AddressbookHistoryRecordContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLableViewModelAddressbook(@Nullable AddressbookHistoryRecordContentViewModel LableViewModelAddressbook) {
        // Written before the dirty bit so the next pass reads the new object. Bit 0x8 is in every
        // mask because every value comes through the view model, and null leaves all locals at
        // their defaults.
        this.mLableViewModelAddressbook = LableViewModelAddressbook;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.lableViewModelAddressbook);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class schedule a rebind; an id outside 0 to 2 returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLableViewModelAddressbookObsHistoryItem((androidx.databinding.ObservableField<SearchAddressbookHistoryEntity>) object, fieldId);
            case 1 :
                return onChangeLableViewModelAddressbookObsStrName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLableViewModelAddressbookIsVisiblePhoto((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLableViewModelAddressbookObsHistoryItem(androidx.databinding.ObservableField<SearchAddressbookHistoryEntity> LableViewModelAddressbookObsHistoryItem, int fieldId) {
        // Only a BR._all notice, as ObservableField.set sends, marks the bit; any other property
        // id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLableViewModelAddressbookObsStrName(androidx.databinding.ObservableField<java.lang.String> LableViewModelAddressbookObsStrName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLableViewModelAddressbookIsVisiblePhoto(androidx.databinding.ObservableField<java.lang.Boolean> LableViewModelAddressbookIsVisiblePhoto, int fieldId) {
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
            // Bits are snapshotted and cleared under the lock, so changes arriving during the pass
            // trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lableViewModelAddressbookImageUrl = null;
        boolean lableViewModelAddressbookIsVisiblePhotoInvertBooleanValueIsVisiblePhoto = false;
        SearchAddressbookHistoryEntity lableViewModelAddressbookObsHistoryItemGet = null;
        androidx.databinding.ObservableField<SearchAddressbookHistoryEntity> lableViewModelAddressbookObsHistoryItem = null;
        java.lang.String lableViewModelAddressbookObsStrNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> lableViewModelAddressbookObsStrName = null;
        java.lang.String lableViewModelAddressbookObsHistoryItemRecord = null;
        androidx.databinding.ObservableField<java.lang.Boolean> lableViewModelAddressbookIsVisiblePhoto = null;
        com.gt.base.binding.command.BindingCommand lableViewModelAddressbookItemClick = null;
        java.lang.Boolean lableViewModelAddressbookIsVisiblePhotoGet = null;
        // Read once, so a setter call during the pass only affects the next pass.
        com.gt.module.search.viewmodel.defaultpage.secondviewmodel.AddressbookHistoryRecordContentViewModel lableViewModelAddressbook = mLableViewModelAddressbook;

        if ((dirtyFlags & 0x1fL) != 0) {


            // itemClick is a plain field, reread only when the view model is set (0x8) or
            // everything is invalidated (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                    // read lableViewModelAddressbook != null ? lableViewModelAddressbook.itemClick : null
                    lableViewModelAddressbookItemClick = (lableViewModelAddressbook != null) ? lableViewModelAddressbook.itemClick : null;
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    // read lableViewModelAddressbook != null ? lableViewModelAddressbook.obsHistoryItem : null
                    lableViewModelAddressbookObsHistoryItem = (lableViewModelAddressbook != null) ? lableViewModelAddressbook.obsHistoryItem : null;
                    // Moves the id 0 listener onto the current obsHistoryItem. The entity inside
                    // is not watched by this binding, so changing its fields without setting the
                    // ObservableField again does not refresh the views.
                    updateRegistration(0, lableViewModelAddressbookObsHistoryItem);


                    if (lableViewModelAddressbookObsHistoryItem != null) {
                        // read lableViewModelAddressbook.obsHistoryItem.get()
                        lableViewModelAddressbookObsHistoryItemGet = lableViewModelAddressbookObsHistoryItem.get();
                    }


                    // A null entity leaves both the image URL and the record text null, and those
                    // nulls are still passed on below.
                    if (lableViewModelAddressbookObsHistoryItemGet != null) {
                        // read lableViewModelAddressbook.obsHistoryItem.get().imageUrl
                        lableViewModelAddressbookImageUrl = lableViewModelAddressbookObsHistoryItemGet.getImageUrl();
                        // read lableViewModelAddressbook.obsHistoryItem.get().record
                        lableViewModelAddressbookObsHistoryItemRecord = lableViewModelAddressbookObsHistoryItemGet.getRecord();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read lableViewModelAddressbook != null ? lableViewModelAddressbook.obsStrName : null
                    lableViewModelAddressbookObsStrName = (lableViewModelAddressbook != null) ? lableViewModelAddressbook.obsStrName : null;
                    updateRegistration(1, lableViewModelAddressbookObsStrName);


                    if (lableViewModelAddressbookObsStrName != null) {
                        // read lableViewModelAddressbook.obsStrName.get()
                        lableViewModelAddressbookObsStrNameGet = lableViewModelAddressbookObsStrName.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read lableViewModelAddressbook != null ? lableViewModelAddressbook.isVisiblePhoto : null
                    lableViewModelAddressbookIsVisiblePhoto = (lableViewModelAddressbook != null) ? lableViewModelAddressbook.isVisiblePhoto : null;
                    updateRegistration(2, lableViewModelAddressbookIsVisiblePhoto);


                    // safeUnbox turns a null Boolean into false. For example, true shows the photo
                    // and hides the text, while false or a missing value hides the photo and the
                    // inverted flag shows the text.
                    if (lableViewModelAddressbookIsVisiblePhoto != null) {
                        // read lableViewModelAddressbook.isVisiblePhoto.get()
                        lableViewModelAddressbookIsVisiblePhotoGet = lableViewModelAddressbookIsVisiblePhoto.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(lableViewModelAddressbook.isVisiblePhoto.get()))
                lableViewModelAddressbookIsVisiblePhotoInvertBooleanValueIsVisiblePhoto = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(lableViewModelAddressbookIsVisiblePhotoGet));
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passing the value and its inverse to bindJustVisible makes exactly one of the two
            // views visible.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView1, androidx.databinding.ViewDataBinding.safeUnbox(lableViewModelAddressbookIsVisiblePhotoGet));
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView2, lableViewModelAddressbookIsVisiblePhotoInvertBooleanValueIsVisiblePhoto);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The image URL and the record text share the 0x19 mask because both come from the
            // same entity read.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindRoundImage(this.mboundView1, lableViewModelAddressbookImageUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelName, lableViewModelAddressbookObsHistoryItemRecord);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // obsStrName feeds the fallback text view, independently of the record shown in
            // tvLabelName.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView2, lableViewModelAddressbookObsStrNameGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The click command is attached to the label text only, not to the whole row.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLabelName, lableViewModelAddressbookItemClick, false, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lableViewModelAddressbook.obsHistoryItem
        flag 1 (0x2L): lableViewModelAddressbook.obsStrName
        flag 2 (0x4L): lableViewModelAddressbook.isVisiblePhoto
        flag 3 (0x8L): lableViewModelAddressbook
        flag 4 (0x10L): null
    flag mapping end*/
}

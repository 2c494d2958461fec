/*
 * Keeps the reminders row views in step with an ItemEditorViewModel: four Boolean ObservableFields
 * drive the visibility of the top and bottom views and lines, and obsType_value is shown in
 * acedTypeValue and written back when the text changes. Each watched field owns one bit of
 * mDirtyFlags, the model reference owns 0x20 and invalidateAll owns 0x40. Field callbacks and
 * setItemModel only set bits and request a rebind. executeBindings later takes the bits under the
 * lock, re-reads and re-registers the matching fields and then updates the views, installing the
 * text watcher only on a pass that carries 0x40.
 */
package com.gt.module.address_book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;
import com.gt.module.address_book.viewmodel.ItemEditorViewModel;

public class ItemRemindersRecyclerviewLayoutBindingImpl extends ItemRemindersRecyclerviewLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound expressions get fixed slots 6 to 8 of the bindings array
        // that mapBindings fills; the constructor reads them from there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 6);
        sViewsWithIds.put(R.id.prl_itemlayout, 7);
        sViewsWithIds.put(R.id.bottom_layout, 8);
    }
    // views
    @NonNull
    private final PercentRelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener acedTypeValueandroidTextAttrChanged = new InverseBindingListener() {
        // Reverse path of the two-way text binding: reads the current text of acedTypeValue and
        // stores it into obsType_value.
        @Override
        public void onChange() {
            // Inverse of itemModel.obsType_value.get()
            java.lang.String textString = TextViewBindingAdapter.getTextString(acedTypeValue);
            ItemEditorViewModel itemModel = mItemModel;
            // With no model, or a null obsType_value, the edit is dropped without error.
            if (itemModel != null) {
                ObservableField<java.lang.String> itemModelObsTypeValue = itemModel.obsType_value;
                if (itemModelObsTypeValue != null) {
                    itemModelObsTypeValue.set(textString);
                }
            }
        }
    };

    public ItemRemindersRecyclerviewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: slots 0 to 5 for tagged views and 6 to 8 for the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRemindersRecyclerviewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 matches the local field ids 0 to 4 used by updateRegistration and onFieldChange; slots
        // 1, 2, 4 and 5 hold the top view, top line, bottom view and bottom line.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Clears the tags of the bound views once they are held in fields.
        this.acedTypeValue.setTag(null);
        this.mboundView0 = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vBottomLineView.setTag(null);
        this.vBottomView.setTag(null);
        this.vTopLineView.setTag(null);
        this.vTopView.setTag(null);
        // Links the root view to this binding so the binding can later be found from that view.
        setRootTag(root);
        // Starts with only the 0x40 bit, so the first executeBindings reads every field and
        // installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x40 is part of every read and update mask, so this
                // one bit is enough to redo all bindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the itemModel variable is known here; any other id leaves state untouched and
        // returns false.
        if (BR.itemModel == variableId) {
            setItemModel((com.gt.module.address_book.viewmodel.ItemEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.gt.module.address_book.viewmodel.ItemEditorViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // 0x20 is in every per-field mask, so a new model, or null, makes the next pass
            // re-read and re-register all five fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; a true return makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelIsTopShowlineView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemModelIsTopShowView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemModelObsTypeValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemModelIsBottomShowlineView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemModelIsBottomShowView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelIsTopShowlineView(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsTopShowlineView, int fieldId) {
        // Reacts only to BR._all, which is what ObservableField.set reports; the bit then limits
        // the next pass to this field's reads and views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelIsTopShowView(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsTopShowView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsTypeValue(androidx.databinding.ObservableField<java.lang.String> ItemModelObsTypeValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelIsBottomShowlineView(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsBottomShowlineView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelIsBottomShowView(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsBottomShowView, int fieldId) {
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
        // Snapshot and clear under the lock; changes that arrive while binding set fresh bits and
        // trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemModelIsTopShowlineViewGet = false;
        java.lang.String androidXDatabindingViewAdapterTextTextViewTextItemModelObsTypeValueGet = null;
        boolean itemModelIsBottomShowlineViewGet = false;
        boolean itemModelIsTopShowViewGet = false;
        boolean itemModelIsBottomShowViewGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsTopShowlineView = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsTypeValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsBottomShowlineView = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsTopShowView = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsBottomShowView = null;
        com.gt.module.address_book.viewmodel.ItemEditorViewModel itemModel = mItemModel;

        // 0x7f covers all seven flags; with none set, nothing is read or updated.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is this field's bit 0x1 plus the model bit 0x20 and the invalidate bit 0x40.
            // For example, dirty 0x4 (only obsType_value changed) gives 0x4 & 0x61 = 0, so this
            // field is neither re-read nor re-registered.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.isTopShowlineView
                        itemModelIsTopShowlineView = itemModel.isTopShowlineView;
                    }
                    // Registers the field in slot 0 so its changes reach onFieldChange case 0;
                    // passing null drops any earlier registration for that slot.
                    updateRegistration(0, itemModelIsTopShowlineView);


                    // A null field leaves the false default, and safeUnbox also turns a null
                    // Boolean into false.
                    if (itemModelIsTopShowlineView != null) {
                        // read itemModel.isTopShowlineView.get()
                        itemModelIsTopShowlineViewGet = ViewDataBinding.safeUnbox(itemModelIsTopShowlineView.get());
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.isTopShowView
                        itemModelIsTopShowView = itemModel.isTopShowView;
                    }
                    updateRegistration(1, itemModelIsTopShowView);


                    if (itemModelIsTopShowView != null) {
                        // read itemModel.isTopShowView.get()
                        itemModelIsTopShowViewGet = ViewDataBinding.safeUnbox(itemModelIsTopShowView.get());
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsType_value
                        itemModelObsTypeValue = itemModel.obsType_value;
                    }
                    updateRegistration(2, itemModelObsTypeValue);


                    if (itemModelObsTypeValue != null) {
                        // read itemModel.obsType_value.get()
                        androidXDatabindingViewAdapterTextTextViewTextItemModelObsTypeValueGet = itemModelObsTypeValue.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.isBottomShowlineView
                        itemModelIsBottomShowlineView = itemModel.isBottomShowlineView;
                    }
                    updateRegistration(3, itemModelIsBottomShowlineView);


                    if (itemModelIsBottomShowlineView != null) {
                        // read itemModel.isBottomShowlineView.get()
                        itemModelIsBottomShowlineViewGet = ViewDataBinding.safeUnbox(itemModelIsBottomShowlineView.get());
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.isBottomShowView
                        itemModelIsBottomShowView = itemModel.isBottomShowView;
                    }
                    updateRegistration(4, itemModelIsBottomShowView);


                    if (itemModelIsBottomShowView != null) {
                        // read itemModel.isBottomShowView.get()
                        itemModelIsBottomShowViewGet = ViewDataBinding.safeUnbox(itemModelIsBottomShowView.get());
                    }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Shares the 0x64 mask with the obsType_value read, so the text is the value just
            // read, or null when the model or field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acedTypeValue, androidXDatabindingViewAdapterTextTextViewTextItemModelObsTypeValueGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only when 0x40 is set, that is after invalidateAll, so replacing the model does
            // not reinstall the watcher; the last argument routes text changes to the inverse
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.acedTypeValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, acedTypeValueandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Each visibility update shares its mask with the matching read, so the flag passed is
            // fresh and falls back to false only when the model or field is null or holds null.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.vBottomLineView, itemModelIsBottomShowlineViewGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.vBottomView, itemModelIsBottomShowViewGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.vTopLineView, itemModelIsTopShowlineViewGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.vTopView, itemModelIsTopShowViewGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.isTopShowlineView
        flag 1 (0x2L): itemModel.isTopShowView
        flag 2 (0x4L): itemModel.obsType_value
        flag 3 (0x8L): itemModel.isBottomShowlineView
        flag 4 (0x10L): itemModel.isBottomShowView
        flag 5 (0x20L): itemModel
        flag 6 (0x40L): null
    flag mapping end*/
}

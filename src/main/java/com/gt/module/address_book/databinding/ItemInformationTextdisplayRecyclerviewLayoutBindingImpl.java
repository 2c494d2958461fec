/*
 * Pushes values from an ItemEditorViewModel's observable fields into the row's views, driven by a
 * ten-bit dirty mask. setItemModel, invalidateAll and field-change callbacks only set bits and
 * request a rebind. executeBindings later takes and clears the mask under the object lock. It
 * re-reads only the fields whose bits are set, re-registers observers for them, and applies text,
 * visibility, enabled state and the click command. Two inverse listeners, attached on a full pass,
 * copy text from acedTypeValue and tvTypeName back into obsType_value and obsType_name.
 */
package com.gt.module.address_book.databinding;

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

public class ItemInformationTextdisplayRecyclerviewLayoutBindingImpl extends ItemInformationTextdisplayRecyclerviewLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts for mapBindings to handle.
        sIncludes = null;
        // These views carry ids but no binding expression. They get the last two slots of the
        // bindings array: top_layout goes to 9 and bottom_layout to 10, matching the casts of
        // bindings[9] and bindings[10] in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 9);
        sViewsWithIds.put(R.id.bottom_layout, 10);
    }
    // views
    @NonNull
    private final PercentRelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener acedTypeValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to itemModel.obsType_value
            String text = TextViewBindingAdapter.getTextString(acedTypeValue);
            // Copying the field into a local keeps the null check and the write on the same model
            // reference. If no model or field is present, the edit is simply dropped.
            ItemEditorViewModel itemModel = mItemModel;
            if (itemModel != null) {
                ObservableField<String> itemModelObsTypeValue = itemModel.obsType_value;
                if (itemModelObsTypeValue != null) {
                    // set raises a change on obsType_value, which onChangeItemModelObsTypeValue
                    // turns into bit 0x4 and a rebind. That rebind then writes the value back into
                    // acedTypeValue.
                    itemModelObsTypeValue.set(text);
                }
            }
        }
    };
    /**
     * Mirrors the listener above for tvTypeName and obsType_name. The write-back sets bit 0x80
     * through onChangeItemModelObsTypeName.
     */
    private InverseBindingListener tvTypeNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to itemModel.obsType_name
            String text = TextViewBindingAdapter.getTextString(tvTypeName);
            ItemEditorViewModel itemModel = mItemModel;
            if (itemModel != null) {
                ObservableField<String> itemModelObsTypeName = itemModel.obsType_name;
                if (itemModelObsTypeName != null) {
                    itemModelObsTypeName.set(text);
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills an 11-slot array. Slot 0 is the root PercentRelativeLayout;
     * slots 1–8 are views with expressions; slots 9–10 come from sViewsWithIds.
     */
    public ItemInformationTextdisplayRecyclerviewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemInformationTextdisplayRecyclerviewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching localFieldIds 0–7 in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (PercentRelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each bound view, now that the views are
        // held in fields.
        this.acedTypeValue.setTag(null);
        this.ivEditorImg.setTag(null);
        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.prlItemlayout.setTag(null);
        this.tvTypeName.setTag(null);
        this.vBottomLineView.setTag(null);
        this.vBottomView.setTag(null);
        this.vTopLineView.setTag(null);
        this.vTopView.setTag(null);
        // Ties this binding to the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Sets bit 0x200 so the first executeBindings runs every branch, including the one that
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are replaced. 0x200 ANDed
                // with every branch mask (0x301 through 0x380, and 0x300) is nonzero, so nothing
                // is skipped.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. There are no included bindings that would also
            // need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.itemModel is accepted. For other ids the method returns false, telling the
        // caller this layout has no such variable. An object of the wrong type fails the cast with
        // ClassCastException.
        if (BR.itemModel == variableId) {
            setItemModel((com.gt.module.address_book.viewmodel.ItemEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(@Nullable com.gt.module.address_book.viewmodel.ItemEditorViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Bit 0x100 is part of every branch mask in executeBindings. A new model (or null)
            // therefore re-reads all eight fields and moves each registration to the new model's
            // fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings. When this returns
     * true, the base class requests a rebind; false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelIsTopShowlineView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemModelIsTopShowView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemModelObsTypeValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemModelIsEditorShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemModelIsBottomShowlineView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeItemModelIsClickable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeItemModelIsBottomShowView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeItemModelObsTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 sets bit 0x1. Only BR._all, which ObservableField.set raises, counts as a change. A
     * matching bit then refreshes vTopLineView through mask 0x301.
     */
    private boolean onChangeItemModelIsTopShowlineView(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsTopShowlineView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which mask 0x302 tests to refresh vTopView.
     */
    private boolean onChangeItemModelIsTopShowView(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsTopShowView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which mask 0x304 tests to rewrite acedTypeValue's text.
     */
    private boolean onChangeItemModelObsTypeValue(androidx.databinding.ObservableField<java.lang.String> ItemModelObsTypeValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which mask 0x308 tests to refresh ivEditorImg.
     */
    private boolean onChangeItemModelIsEditorShow(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsEditorShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which mask 0x310 tests to refresh vBottomLineView.
     */
    private boolean onChangeItemModelIsBottomShowlineView(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsBottomShowlineView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, which mask 0x320 tests to refresh prlItemlayout's enabled state.
     */
    private boolean onChangeItemModelIsClickable(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, which mask 0x340 tests to refresh vBottomView.
     */
    private boolean onChangeItemModelIsBottomShowView(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsBottomShowView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, which mask 0x380 tests to rewrite tvTypeName's text.
     */
    private boolean onChangeItemModelObsTypeName(androidx.databinding.ObservableField<java.lang.String> ItemModelObsTypeName, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock means a change arriving mid-pass sets
            // fresh bits and leads to another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The Boolean locals start false, so a missing model or field yields false for those
        // views. isClickableGet and the two strings start null instead.
        java.lang.Boolean itemModelIsTopShowlineViewGet = false;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsTypeValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsTopShowView = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsTopShowlineView = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsClickable = null;
        java.lang.Boolean itemModelIsTopShowViewGet = false;
        java.lang.Boolean itemModelIsBottomShowViewGet = false;
        com.gt.base.binding.command.BindingCommand itemModelOnClickEditor = null;
        java.lang.Boolean itemModelIsBottomShowlineViewGet = false;
        java.lang.Boolean itemModelIsClickableGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsEditorShow = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsBottomShowlineView = null;
        java.lang.String itemModelObsTypeNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsTypeName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsBottomShowView = null;
        java.lang.String itemModelObsTypeValueGet = null;
        com.gt.module.address_book.viewmodel.ItemEditorViewModel itemModel = mItemModel;
        java.lang.Boolean itemModelIsEditorShowGet = false;

        // 0x3ff covers all ten bits. If no bit is set, the read phase is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is the field's own bit plus 0x100 (model) and 0x200 (full pass). For
            // example, isTopShowlineView.set(true) leaves dirty = 0x1: 0x1 & 0x301 is nonzero, so
            // this branch runs, while 0x1 & 0x304 is zero, so the text view is left alone.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.isTopShowlineView
                        itemModelIsTopShowlineView = itemModel.isTopShowlineView;
                    }
                    // Points slot 0's observer at the current field. Passing null drops the
                    // previous registration, so an old model's field stops triggering rebinds.
                    updateRegistration(0, itemModelIsTopShowlineView);


                    if (itemModelIsTopShowlineView != null) {
                        // read itemModel.isTopShowlineView.get()
                        itemModelIsTopShowlineViewGet = ViewDataBinding.safeUnbox(itemModelIsTopShowlineView.get());
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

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
            if ((dirtyFlags & 0x304L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsType_value
                        itemModelObsTypeValue = itemModel.obsType_value;
                    }
                    updateRegistration(2, itemModelObsTypeValue);


                    if (itemModelObsTypeValue != null) {
                        // read itemModel.obsType_value.get()
                        itemModelObsTypeValueGet = itemModelObsTypeValue.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.isEditorShow
                        itemModelIsEditorShow = itemModel.isEditorShow;
                    }
                    updateRegistration(3, itemModelIsEditorShow);


                    if (itemModelIsEditorShow != null) {
                        // read itemModel.isEditorShow.get()
                        itemModelIsEditorShowGet = ViewDataBinding.safeUnbox(itemModelIsEditorShow.get());
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.isBottomShowlineView
                        itemModelIsBottomShowlineView = itemModel.isBottomShowlineView;
                    }
                    updateRegistration(4, itemModelIsBottomShowlineView);


                    if (itemModelIsBottomShowlineView != null) {
                        // read itemModel.isBottomShowlineView.get()
                        itemModelIsBottomShowlineViewGet = ViewDataBinding.safeUnbox(itemModelIsBottomShowlineView.get());
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.isClickable
                        itemModelIsClickable = itemModel.isClickable;
                    }
                    updateRegistration(5, itemModelIsClickable);


                    if (itemModelIsClickable != null) {
                        // read itemModel.isClickable.get()
                        itemModelIsClickableGet = itemModelIsClickable.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.isBottomShowView
                        itemModelIsBottomShowView = itemModel.isBottomShowView;
                    }
                    updateRegistration(6, itemModelIsBottomShowView);


                    if (itemModelIsBottomShowView != null) {
                        // read itemModel.isBottomShowView.get()
                        itemModelIsBottomShowViewGet = ViewDataBinding.safeUnbox(itemModelIsBottomShowView.get());
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsType_name
                        itemModelObsTypeName = itemModel.obsType_name;
                    }
                    updateRegistration(7, itemModelObsTypeName);


                    if (itemModelObsTypeName != null) {
                        // read itemModel.obsType_name.get()
                        itemModelObsTypeNameGet = itemModelObsTypeName.get();
                    }
            }
        // onClickEditor is a plain field with no observer slot. It is re-read only when the model
        // is replaced or on a full pass.
        if ((dirtyFlags & 0x300L) != 0) {



                if (itemModel != null) {
                    // read itemModel.onClickEditor
                    itemModelOnClickEditor = itemModel.onClickEditor;
                }
        }
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acedTypeValue, itemModelObsTypeValueGet);
        }
        // The inverse listeners are attached only on a 0x200 pass: the constructor's invalidateAll
        // or a later call to it. Field changes never reattach them.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.acedTypeValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, acedTypeValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTypeName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTypeNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.ivEditorImg, itemModelIsEditorShowGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // prlItemlayout receives both this enabled value and, below, the click command from
            // onClickEditor.
            com.gt.module.address_book.binding.BindAdapter.bindRelativeLayoutEnable(this.prlItemlayout, itemModelIsClickableGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Runs on a model change or full pass. It binds the possibly null onClickEditor read
            // above.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.prlItemlayout, itemModelOnClickEditor, false, null, false);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeName, itemModelObsTypeNameGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.vBottomLineView, itemModelIsBottomShowlineViewGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.vBottomView, itemModelIsBottomShowViewGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.vTopLineView, itemModelIsTopShowlineViewGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.vTopView, itemModelIsTopShowViewGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.isTopShowlineView
        flag 1 (0x2L): itemModel.isTopShowView
        flag 2 (0x4L): itemModel.obsType_value
        flag 3 (0x8L): itemModel.isEditorShow
        flag 4 (0x10L): itemModel.isBottomShowlineView
        flag 5 (0x20L): itemModel.isClickable
        flag 6 (0x40L): itemModel.isBottomShowView
        flag 7 (0x80L): itemModel.obsType_name
        flag 8 (0x100L): itemModel
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}

/*
 * Binds one row of the item information layout to an ItemEditorViewModel, one way for hint, text,
 * input type, colour, enabled state, visibility and click handling, and two way for the value edit
 * text and the type name text. Every source change ends up as a bit in mDirtyFlags: bits 0x1 to
 * 0x800 are the twelve observed fields, 0x1000 is a model swap and 0x2000 is a full invalidation.
 * executeBindings takes and clears those bits under the lock, then reads and re-registers only the
 * fields whose masks are hit and updates only their views. Text edits travel the other way through
 * the two inverse listeners, which set the model's fields, and those field changes flag the
 * matching bits for the next pass.
 */
package com.gt.module.address_book.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;
import com.gt.module.address_book.binding.BindAdapter;
import com.gt.module.address_book.viewmodel.ItemEditorViewModel;

public class ItemInformationRecyclerviewLayoutBindingImpl extends ItemInformationRecyclerviewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These two ids name views that carry no binding expression; mapBindings places them at
        // slots 9 and 10 of the bindings array, after the tagged views at 0 to 8.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 9);
        sViewsWithIds.put(R.id.bottom_layout, 10);
    }
    // views
    @NonNull
    private final PercentRelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener acedTypeValueandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the edit text changes: it copies the current text into obsType_value. A null
        // model or field drops the edit. The set then reports on slot 6, which flags 0x40 for the
        // next pass.
        @Override
        public void onChange() {
            // Inverse of itemModel.obsType_value.get()
            //         is itemModel.obsType_value.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(acedTypeValue);
            // itemModel
            ItemEditorViewModel itemModel = mItemModel;
            // mItemModel is read once into a local, so a model swap during the callback cannot
            // split the null check from the write.
            if (itemModel != null) {
                // itemModel.obsType_value
                ObservableField<String> itemModelObsTypeValue = itemModel.obsType_value;
                if (itemModelObsTypeValue != null) {
                    itemModelObsTypeValue.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip as above for the type name text view, writing into obsType_name; a change
     * there flags slot 10, bit 0x400.
     */
    private InverseBindingListener tvTypeNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemModel.obsType_name.get()
            //         is itemModel.obsType_name.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTypeName);
            // itemModel
            ItemEditorViewModel itemModel = mItemModel;
            if (itemModel != null) {
                // itemModel.obsType_name
                ObservableField<String> itemModelObsTypeName = itemModel.obsType_name;
                if (itemModelObsTypeName != null) {
                    itemModelObsTypeName.set(callbackArg_0);
                }
            }
        }
    };
    // Property for databinding
    private long mDirtyFlags = -1L;

    /**
     * mDirtyFlags starts at -1L but is reset to 0x2000 by the invalidateAll at the end of the
     * private constructor. 11 is the size of the bindings array, indices 0 to 10.
     */
    public ItemInformationRecyclerviewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemInformationRecyclerviewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the count of observable slots, ids 0 to 11, which match the cases in onFieldChange
        // and the updateRegistration calls in executeBindings; the casts fix which array index
        // feeds which view field.
        super(bindingComponent, root, 12
            , (AppCompatEditText) bindings[5]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[6]
            , (PercentRelativeLayout) bindings[3]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[4]
            , (View) bindings[8]
            , (View) bindings[7]
            , (View) bindings[2]
            , (View) bindings[1]
            );
        // The layout's binding tags have done their work for mapBindings, so each bound view's tag
        // is cleared and left free.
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
        // Links the root to this binding so bind can find it later; invalidateAll then schedules
        // the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so all pending bits collapse to 0x2000. Every read and
                // write mask below includes 0x2000, so the next pass sets all views and is the
                // only pass that also installs the text watchers.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, whether a field, a model swap or a full invalidation, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the itemModel variable belongs to this layout; any other id is refused with false
        // and nothing changes.
        if (BR.itemModel == variableId) {
            setItemModel((com.gt.module.address_book.viewmodel.ItemEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.gt.module.address_book.viewmodel.ItemEditorViewModel itemModel) {
        // The field is stored before the dirty bit is set, so a pass that sees 0x1000 reads the
        // new model. Every model-dependent mask contains 0x1000, so all fields are re-read and
        // re-registered. The watcher block tests only 0x2000 and is skipped, because 0x1000 &
        // 0x2000 is 0.
        this.mItemModel = itemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n maps to dirty bit 1 <<
        // n. For example, slot 6, obsType_value, maps to 0x40 and slot 11, isEnabled, maps to
        // 0x800. An unknown slot returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelIsTopShowView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemModelIsTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemModelIsBottomShowlineView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemModelIsClickable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemModelIsInputType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeItemModelIsTopShowlineView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeItemModelObsTypeValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemModelIsEditorShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeItemModelIsBottomShowView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeItemModelObsHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeItemModelObsTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeItemModelIsEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelIsTopShowView(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsTopShowView, int fieldId) {
        // An ObservableField reports its set with the BR._all id, so that is the case that marks
        // bit 0x1. Other property ids return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the text colour field, maps to bit 0x2, which feeds bindTextColor on the edit text.
     */
    private boolean onChangeItemModelIsTextColor(androidx.databinding.ObservableField<java.lang.Integer> ItemModelIsTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelIsBottomShowlineView(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsBottomShowlineView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, the clickable field, maps to bit 0x8, which feeds bindRelativeLayoutEnable on
     * prlItemlayout.
     */
    private boolean onChangeItemModelIsClickable(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelIsInputType(androidx.databinding.ObservableField<java.lang.Integer> ItemModelIsInputType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelIsTopShowlineView(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsTopShowlineView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 maps to 0x40, the bit reached when the edit text's own inverse listener stores new
     * text.
     */
    private boolean onChangeItemModelObsTypeValue(androidx.databinding.ObservableField<java.lang.String> ItemModelObsTypeValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelIsEditorShow(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsEditorShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelIsBottomShowView(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsBottomShowView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsHintText(androidx.databinding.ObservableField<java.lang.String> ItemModelObsHintText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 maps to 0x400, the bit reached by the tvTypeName inverse listener.
     */
    private boolean onChangeItemModelObsTypeName(androidx.databinding.ObservableField<java.lang.String> ItemModelObsTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 maps to bit 0x800, the highest field bit, so all field bits fit below the model bit
     * 0x1000.
     */
    private boolean onChangeItemModelIsEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared in one locked step, so a change arriving while views are
            // being set flags a fresh bit and another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> itemModelIsTopShowView = null;
        ObservableField<Integer> itemModelIsTextColor = null;
        ObservableField<Boolean> itemModelIsBottomShowlineView = null;
        ObservableField<Boolean> itemModelIsClickable = null;
        ObservableField<Integer> itemModelIsInputType = null;
        ObservableField<Boolean> itemModelIsTopShowlineView = null;
        ObservableField<String> itemModelObsTypeValue = null;
        ObservableField<Boolean> itemModelIsEditorShow = null;
        ObservableField<Boolean> itemModelIsBottomShowView = null;
        ObservableField<String> itemModelObsHintText = null;
        ObservableField<String> itemModelObsTypeName = null;
        ObservableField<Boolean> itemModelIsEnabled = null;
        java.lang.Boolean itemModelIsTopShowViewGet = null;
        java.lang.Integer itemModelIsTextColorGet = null;
        java.lang.Boolean itemModelIsBottomShowlineViewGet = null;
        java.lang.Boolean itemModelIsClickableGet = null;
        java.lang.Integer itemModelIsInputTypeGet = null;
        java.lang.Boolean itemModelIsTopShowlineViewGet = null;
        java.lang.String itemModelObsTypeValueGet = null;
        java.lang.String itemModelObsTypeNameGet = null;
        java.lang.Boolean itemModelIsEnabledGet = null;
        BindingCommand itemModelOnClickEditor = null;
        java.lang.Boolean itemModelIsEditorShowGet = null;
        java.lang.Boolean itemModelIsBottomShowViewGet = null;
        // The model is read once, and every block below uses this same instance even if
        // setItemModel runs meanwhile.
        ItemEditorViewModel itemModel = mItemModel;
        java.lang.String itemModelObsHintTextGet = null;
        boolean itemModelIsTopShowViewGetBoolean = false;
        int itemModelIsTextColorGetInt = 0;
        boolean itemModelIsBottomShowlineViewGetBoolean = false;
        int itemModelIsInputTypeGetInt = 0;
        boolean itemModelIsTopShowlineViewGetBoolean = false;
        boolean itemModelIsEditorShowGetBoolean = false;
        boolean itemModelIsBottomShowViewGetBoolean = false;
        boolean itemModelIsEnabledGetBoolean = false;

        // 0x3fff covers all fourteen bits. Each inner mask is a field bit plus 0x3000, so a
        // field's own change, a model swap or a full invalidation re-reads it. For example, dirty
        // 0x1 runs only the isTopShowView block.
        if ((dirtyFlags & 0x3fffL) != 0) {


            if ((dirtyFlags & 0x3001L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.isTopShowView
                        itemModelIsTopShowView = itemModel.isTopShowView;
                    }
                // The slot is registered again on whichever field the current model holds, so a
                // swapped model's field is the one observed afterwards. When itemModel is null the
                // field stays null.
                updateRegistration(0, itemModelIsTopShowView);


                if (itemModelIsTopShowView != null) {
                    // read itemModel.isTopShowView.get()
                    itemModelIsTopShowViewGet = itemModelIsTopShowView.get();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemModel.isTopShowView.get())
                    itemModelIsTopShowViewGetBoolean = ViewDataBinding.safeUnbox(itemModelIsTopShowViewGet);
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.isTextColor
                        itemModelIsTextColor = itemModel.isTextColor;
                    }
                updateRegistration(1, itemModelIsTextColor);


                if (itemModelIsTextColor != null) {
                    // read itemModel.isTextColor.get()
                    itemModelIsTextColorGet = itemModelIsTextColor.get();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemModel.isTextColor.get())
                    itemModelIsTextColorGetInt = ViewDataBinding.safeUnbox(itemModelIsTextColorGet);
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.isBottomShowlineView
                        itemModelIsBottomShowlineView = itemModel.isBottomShowlineView;
                    }
                updateRegistration(2, itemModelIsBottomShowlineView);


                if (itemModelIsBottomShowlineView != null) {
                    // read itemModel.isBottomShowlineView.get()
                    itemModelIsBottomShowlineViewGet = itemModelIsBottomShowlineView.get();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemModel.isBottomShowlineView.get())
                    itemModelIsBottomShowlineViewGetBoolean = ViewDataBinding.safeUnbox(itemModelIsBottomShowlineViewGet);
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.isClickable
                        itemModelIsClickable = itemModel.isClickable;
                    }
                updateRegistration(3, itemModelIsClickable);


                // Unlike the other flags, isClickable is not unboxed, so a null Boolean reaches
                // bindRelativeLayoutEnable as it is.
                if (itemModelIsClickable != null) {
                    // read itemModel.isClickable.get()
                    itemModelIsClickableGet = itemModelIsClickable.get();
                }
            }
            // onClickEditor is a plain field with no registration, so it is re-read only on a
            // model swap or a full invalidation, bits 0x1000 and 0x2000.
            if ((dirtyFlags & 0x3000L) != 0) {



                    if (itemModel != null) {
                        // read itemModel.onClickEditor
                        itemModelOnClickEditor = itemModel.onClickEditor;
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.isInputType
                        itemModelIsInputType = itemModel.isInputType;
                    }
                updateRegistration(4, itemModelIsInputType);


                if (itemModelIsInputType != null) {
                    // read itemModel.isInputType.get()
                    itemModelIsInputTypeGet = itemModelIsInputType.get();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemModel.isInputType.get())
                    itemModelIsInputTypeGetInt = ViewDataBinding.safeUnbox(itemModelIsInputTypeGet);
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.isTopShowlineView
                        itemModelIsTopShowlineView = itemModel.isTopShowlineView;
                    }
                updateRegistration(5, itemModelIsTopShowlineView);


                if (itemModelIsTopShowlineView != null) {
                    // read itemModel.isTopShowlineView.get()
                    itemModelIsTopShowlineViewGet = itemModelIsTopShowlineView.get();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemModel.isTopShowlineView.get())
                    itemModelIsTopShowlineViewGetBoolean = ViewDataBinding.safeUnbox(itemModelIsTopShowlineViewGet);
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsType_value
                        itemModelObsTypeValue = itemModel.obsType_value;
                    }
                updateRegistration(6, itemModelObsTypeValue);


                // The value text stays a String and may be null when passed to setText.
                if (itemModelObsTypeValue != null) {
                    // read itemModel.obsType_value.get()
                    itemModelObsTypeValueGet = itemModelObsTypeValue.get();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.isEditorShow
                        itemModelIsEditorShow = itemModel.isEditorShow;
                    }
                updateRegistration(7, itemModelIsEditorShow);


                if (itemModelIsEditorShow != null) {
                    // read itemModel.isEditorShow.get()
                    itemModelIsEditorShowGet = itemModelIsEditorShow.get();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemModel.isEditorShow.get())
                    itemModelIsEditorShowGetBoolean = ViewDataBinding.safeUnbox(itemModelIsEditorShowGet);
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.isBottomShowView
                        itemModelIsBottomShowView = itemModel.isBottomShowView;
                    }
                updateRegistration(8, itemModelIsBottomShowView);


                if (itemModelIsBottomShowView != null) {
                    // read itemModel.isBottomShowView.get()
                    itemModelIsBottomShowViewGet = itemModelIsBottomShowView.get();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemModel.isBottomShowView.get())
                    itemModelIsBottomShowViewGetBoolean = ViewDataBinding.safeUnbox(itemModelIsBottomShowViewGet);
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsHintText
                        itemModelObsHintText = itemModel.obsHintText;
                    }
                updateRegistration(9, itemModelObsHintText);


                // The hint text is read without unboxing, so a null hint reaches setHint as null.
                if (itemModelObsHintText != null) {
                    // read itemModel.obsHintText.get()
                    itemModelObsHintTextGet = itemModelObsHintText.get();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsType_name
                        itemModelObsTypeName = itemModel.obsType_name;
                    }
                updateRegistration(10, itemModelObsTypeName);


                if (itemModelObsTypeName != null) {
                    // read itemModel.obsType_name.get()
                    itemModelObsTypeNameGet = itemModelObsTypeName.get();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.isEnabled
                        itemModelIsEnabled = itemModel.isEnabled;
                    }
                updateRegistration(11, itemModelIsEnabled);


                if (itemModelIsEnabled != null) {
                    // read itemModel.isEnabled.get()
                    itemModelIsEnabledGet = itemModelIsEnabled.get();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemModel.isEnabled.get())
                    itemModelIsEnabledGetBoolean = ViewDataBinding.safeUnbox(itemModelIsEnabledGet);
            }
        }

        // View updates repeat each read block's mask, so a view is written only when its value was
        // read in this pass.
        if ((dirtyFlags & 0x3200L) != 0) {

            this.acedTypeValue.setHint(itemModelObsHintTextGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // The library's setText leaves the view alone when the text has not changed, which
            // keeps the round trip from watcher to model to view from setting the text again.
            TextViewBindingAdapter.setText(this.acedTypeValue, itemModelObsTypeValueGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            BindAdapter.bindEditTextInputType(this.acedTypeValue, itemModelIsInputTypeGetInt);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            BindAdapter.bindTextColor(this.acedTypeValue, itemModelIsTextColorGetInt);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            BindAdapter.bindsetEnabled(this.acedTypeValue, itemModelIsEnabledGetBoolean);
        }
        // This block runs only on 0x2000, the full invalidation from construction or
        // invalidateAll, so model swaps do not install the watchers again.
        if ((dirtyFlags & 0x2000L) != 0) {
            // text watchers that push edits back into itemModel

            TextViewBindingAdapter.setTextWatcher(this.acedTypeValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, acedTypeValueandroidTextAttrChanged);
            // Without these watchers the edits in acedTypeValue and tvTypeName would never reach
            // obsType_value and obsType_name.
            TextViewBindingAdapter.setTextWatcher(this.tvTypeName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvTypeNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // The edit icon's visibility follows isEditorShow, false when null.
            CommonBindAdapter.bindJustVisible(this.ivEditorImg, itemModelIsEditorShowGetBoolean);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            BindAdapter.bindRelativeLayoutEnable(this.prlItemlayout, itemModelIsClickableGet);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // The click command is rebound on every model swap, so the row always carries the
            // current model's command, which is null without a model.
            ViewAdapter.onClickCommand(this.prlItemlayout, itemModelOnClickEditor, false, null, false);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // obsType_name drives the label text and is also written back by tvTypeName's inverse
            // listener.
            TextViewBindingAdapter.setText(this.tvTypeName, itemModelObsTypeNameGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            CommonBindAdapter.bindJustVisible(this.vBottomLineView, itemModelIsBottomShowlineViewGetBoolean);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            CommonBindAdapter.bindJustVisible(this.vBottomView, itemModelIsBottomShowViewGetBoolean);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            CommonBindAdapter.bindJustVisible(this.vTopLineView, itemModelIsTopShowlineViewGetBoolean);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // The top spacer is the last write; the view writes are independent, so their order
            // does not change the result.
            CommonBindAdapter.bindJustVisible(this.vTopView, itemModelIsTopShowViewGetBoolean);
        }
    }
}

/*
 * Concrete binding for the clear-cache screen: it pushes six observable fields of
 * ClearCacheViewModel, plus its clearCache command, into the title bar and three text views. Each
 * observable field has its own dirty bit, set when that field changes; bit 6 marks a new view
 * model and bit 7 a full invalidate. executeBindings takes and clears the bits, re-reads only the
 * fields whose mask is hit, re-registers listeners on the current field objects, then updates just
 * the affected views. Setters and change callbacks only set bits and request a rebind; views
 * change only in executeBindings.
 */
package com.welbefen.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ActivityClearCacheBindingImpl extends ActivityClearCacheBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, placed after the five bound views at slots
     * 5 and 6 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.file_cache, 5);
        sViewsWithIds.put(R.id.right, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the view tree and fills a 7-slot array: slots 0 to 4 for the tagged views
     * that have expressions, and slots 5 to 6 from sViewsWithIds.
     */
    public ActivityClearCacheBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityClearCacheBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the local field count, one listener slot per observable field, matching the
        // ids 0 to 5 used by updateRegistration and onFieldChange; the array indexes must match
        // the slot order from mapBindings.
        super(bindingComponent, root, 6
            , (com.gt.library.widget.view.AppTitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the tag each bound view carried so mapBindings could find it.
        this.apBar.setTag(null);
        this.cachefileSize.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views show view model values before any field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 7 alone hits every mask in executeBindings, so all
                // fields are re-read anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The layout has no included bindings, so pending work is just any dirty bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.clearCacheViewModel == variableId) {
            setClearCacheViewModel((com.gt.viewmodel.person.ClearCacheViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClearCacheViewModel(@Nullable com.gt.viewmodel.person.ClearCacheViewModel ClearCacheViewModel) {
        this.mClearCacheViewModel = ClearCacheViewModel;
        synchronized(this) {
            // Bit 6 is in every mask, so a new view model makes every field re-read and every
            // listener re-registered against the new object; a null view model leaves all values
            // null, false or 0.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.clearCacheViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; for example slot 4 is
        // cacheSizeSum. A true result schedules a rebind, and ids outside 0 to 5 are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeClearCacheViewModelCachefileFloaderSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeClearCacheViewModelClickTextBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeClearCacheViewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeClearCacheViewModelClickEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeClearCacheViewModelCacheSizeSum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeClearCacheViewModelFileFloaderSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClearCacheViewModelCachefileFloaderSize(androidx.databinding.ObservableField<java.lang.String> ClearCacheViewModelCachefileFloaderSize, int fieldId) {
        // Reacts only to BR._all, the id an ObservableField reports when its value is set; any
        // other id leaves the flags untouched and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClearCacheViewModelClickTextBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ClearCacheViewModelClickTextBg, int fieldId) {
        // Same rule as slot 0, but marks bit 1 for the click text background.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClearCacheViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> ClearCacheViewModelObsTitleBarColor, int fieldId) {
        // Same rule, marking bit 2 for the title bar color.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClearCacheViewModelClickEnable(androidx.databinding.ObservableField<java.lang.Boolean> ClearCacheViewModelClickEnable, int fieldId) {
        // Same rule, marking bit 3 for clickability.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClearCacheViewModelCacheSizeSum(androidx.databinding.ObservableField<java.lang.String> ClearCacheViewModelCacheSizeSum, int fieldId) {
        // Same rule, marking bit 4 for the cache size total.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClearCacheViewModelFileFloaderSize(androidx.databinding.ObservableField<java.lang.String> ClearCacheViewModelFileFloaderSize, int fieldId) {
        // Same rule, marking bit 5 for the second folder size text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String clearCacheViewModelCachefileFloaderSizeGet = null;
        android.graphics.drawable.Drawable clearCacheViewModelClickTextBgGet = null;
        com.gt.viewmodel.person.ClearCacheViewModel clearCacheViewModel = mClearCacheViewModel;
        java.lang.Integer clearCacheViewModelObsTitleBarColorGet = null;
        java.lang.Boolean clearCacheViewModelClickEnableGet = null;
        boolean clearCacheViewModelClickEnableGetUnbox = false;
        java.lang.String clearCacheViewModelCacheSizeSumGet = null;
        int clearCacheViewModelObsTitleBarColorGetUnbox = 0;
        androidx.databinding.ObservableField<java.lang.String> clearCacheViewModelCachefileFloaderSize = null;
        java.lang.String clearCacheViewModelFileFloaderSizeGet = null;
        com.gt.base.binding.command.BindingCommand clearCacheViewModelClearCache = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> clearCacheViewModelClickTextBg = null;
        androidx.databinding.ObservableField<java.lang.Integer> clearCacheViewModelObsTitleBarColor = null;
        androidx.databinding.ObservableField<java.lang.Boolean> clearCacheViewModelClickEnable = null;
        androidx.databinding.ObservableField<java.lang.String> clearCacheViewModelCacheSizeSum = null;
        androidx.databinding.ObservableField<java.lang.String> clearCacheViewModelFileFloaderSize = null;

        // 0xff covers all eight bits; with none set, nothing is read and the view updates below
        // are skipped too.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is bit 0, the view model bit or the invalidate bit. Example: cacheSizeSum set
            // to a new string sets only 0x10; 0x10 & 0xc1 is 0, so this block is skipped and only
            // the 0xd0 block runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (clearCacheViewModel != null) {
                        // read clearCacheViewModel.cachefileFloaderSize
                        clearCacheViewModelCachefileFloaderSize = clearCacheViewModel.cachefileFloaderSize;
                    }
                    // Moves the slot 0 listener to the current field object, or drops it when the
                    // field is null, so changes on a replaced view model's field stop reaching
                    // this binding.
                    updateRegistration(0, clearCacheViewModelCachefileFloaderSize);


                    if (clearCacheViewModelCachefileFloaderSize != null) {
                        // read clearCacheViewModel.cachefileFloaderSize.get()
                        clearCacheViewModelCachefileFloaderSizeGet = clearCacheViewModelCachefileFloaderSize.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (clearCacheViewModel != null) {
                        // read clearCacheViewModel.clickTextBg
                        clearCacheViewModelClickTextBg = clearCacheViewModel.clickTextBg;
                    }
                    updateRegistration(1, clearCacheViewModelClickTextBg);


                    if (clearCacheViewModelClickTextBg != null) {
                        // read clearCacheViewModel.clickTextBg.get()
                        clearCacheViewModelClickTextBgGet = clearCacheViewModelClickTextBg.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (clearCacheViewModel != null) {
                        // read clearCacheViewModel.obsTitleBarColor
                        clearCacheViewModelObsTitleBarColor = clearCacheViewModel.obsTitleBarColor;
                    }
                    updateRegistration(2, clearCacheViewModelObsTitleBarColor);


                    if (clearCacheViewModelObsTitleBarColor != null) {
                        // read clearCacheViewModel.obsTitleBarColor.get()
                        clearCacheViewModelObsTitleBarColorGet = clearCacheViewModelObsTitleBarColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(clearCacheViewModel.obsTitleBarColor.get())
                    clearCacheViewModelObsTitleBarColorGetUnbox = androidx.databinding.ViewDataBinding.safeUnbox(clearCacheViewModelObsTitleBarColorGet);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (clearCacheViewModel != null) {
                        // read clearCacheViewModel.clickEnable
                        clearCacheViewModelClickEnable = clearCacheViewModel.clickEnable;
                    }
                    updateRegistration(3, clearCacheViewModelClickEnable);


                    if (clearCacheViewModelClickEnable != null) {
                        // read clearCacheViewModel.clickEnable.get()
                        clearCacheViewModelClickEnableGet = clearCacheViewModelClickEnable.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(clearCacheViewModel.clickEnable.get())
                    clearCacheViewModelClickEnableGetUnbox = androidx.databinding.ViewDataBinding.safeUnbox(clearCacheViewModelClickEnableGet);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (clearCacheViewModel != null) {
                        // read clearCacheViewModel.cacheSizeSum
                        clearCacheViewModelCacheSizeSum = clearCacheViewModel.cacheSizeSum;
                    }
                    updateRegistration(4, clearCacheViewModelCacheSizeSum);


                    if (clearCacheViewModelCacheSizeSum != null) {
                        // read clearCacheViewModel.cacheSizeSum.get()
                        clearCacheViewModelCacheSizeSumGet = clearCacheViewModelCacheSizeSum.get();
                    }
            }
            // clearCache is read only when the view model changes or all is invalidated: it is not
            // observable and has no bit of its own.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (clearCacheViewModel != null) {
                        // read clearCacheViewModel.clearCache
                        clearCacheViewModelClearCache = clearCacheViewModel.clearCache;
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (clearCacheViewModel != null) {
                        // read clearCacheViewModel.fileFloaderSize
                        clearCacheViewModelFileFloaderSize = clearCacheViewModel.fileFloaderSize;
                    }
                    updateRegistration(5, clearCacheViewModelFileFloaderSize);


                    if (clearCacheViewModelFileFloaderSize != null) {
                        // read clearCacheViewModel.fileFloaderSize.get()
                        clearCacheViewModelFileFloaderSizeGet = clearCacheViewModelFileFloaderSize.get();
                    }
            }
        }
        // Views are updated only after all reads, using the same masks, so each view is touched
        // only when one of its inputs changed.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.apBar, clearCacheViewModelObsTitleBarColorGetUnbox);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cachefileSize, clearCacheViewModelCachefileFloaderSizeGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, clearCacheViewModelFileFloaderSizeGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, clearCacheViewModelClickTextBgGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // mboundView4 gets four inputs here: background, clickable state, text and click
            // command, each gated by its own mask.
            this.mboundView4.setClickable(clearCacheViewModelClickEnableGetUnbox);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, clearCacheViewModelCacheSizeSumGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, clearCacheViewModelClearCache, false, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clearCacheViewModel.cachefileFloaderSize
        flag 1 (0x2L): clearCacheViewModel.clickTextBg
        flag 2 (0x4L): clearCacheViewModel.obsTitleBarColor
        flag 3 (0x8L): clearCacheViewModel.clickEnable
        flag 4 (0x10L): clearCacheViewModel.cacheSizeSum
        flag 5 (0x20L): clearCacheViewModel.fileFloaderSize
        flag 6 (0x40L): clearCacheViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}

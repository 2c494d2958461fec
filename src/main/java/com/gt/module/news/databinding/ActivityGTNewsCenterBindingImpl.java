/*
 * Keeps the title bar at bound slot 1 in step with four ObservableFields of a
 * NewsTitleBarViewModel: right text, bar colour, right-text visibility and click listener.
 * mDirtyFlags records which inputs changed. Bits 0–3 belong to the four fields and are set from
 * onFieldChange, bit 4 to a new view model, and bit 5 to invalidateAll. requestRebind schedules
 * executeBindings. That method takes and clears the mask, re-registers listeners on the affected
 * fields, reads their values and pushes each one to the title bar through static binding adapters.
 * Every read or write of the mask happens under the instance lock.
 */
package com.gt.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.view.AppMainTitleBar;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.module.news.BR;
import com.gt.module.news.R;
import com.gt.module.news.viewmodel.NewsTitleBarViewModel;

public class ActivityGTNewsCenterBindingImpl extends ActivityGTNewsCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 2 and 3 of the bindings array; slots 0 and 1 (root
        // LinearLayout and title bar) are found by their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.fl_content, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppTitleBar mboundView1;

    public ActivityGTNewsCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Here 4 is the number of view slots mapBindings fills; the 4 passed to super is a
        // different count, the observable slots 0–3 used in onFieldChange.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGTNewsCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, so no leftover tag stays on it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppTitleBar) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full pass; without it the title bar would show nothing until a field
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, yet enough: 0x20 is inside every per-field mask
                // (0x31, 0x32, 0x34, 0x38), so each field is read again and each adapter called.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until executeBindings clears the mask, and again after
            // any setter or field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.itemViewModle belongs to this layout; any other id returns false so the caller
        // knows it was not applied. A value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.itemViewModle == variableId) {
            setItemViewModle((com.gt.module.news.viewmodel.NewsTitleBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModle(@Nullable com.gt.module.news.viewmodel.NewsTitleBarViewModel ItemViewModle) {
        this.mItemViewModle = ItemViewModle;
        synchronized(this) {
            // Flag 4 (0x10) is in all four field masks, so the next pass reads every field from
            // the new model and moves each listener registration over to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.itemViewModle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; a true result
        // is what leads the base class to request a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModleObsTitleRight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemViewModleObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemViewModleObsShowTitleRightText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemViewModleObsOnTitleBarclick((androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModleObsTitleRight(androidx.databinding.ObservableField<java.lang.String> ItemViewModleObsTitleRight, int fieldId) {
        // An ObservableField reports its changes with BR._all, so any other field id is ignored
        // and leaves the mask untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModleObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> ItemViewModleObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModleObsShowTitleRightText(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModleObsShowTitleRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModleObsOnTitleBarclick(androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> ItemViewModleObsOnTitleBarclick, int fieldId) {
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
            // Taking and clearing the mask under the lock keeps flags raised during this pass for
            // the next one instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsTitleBarViewModel itemViewModle = mItemViewModle;
        java.lang.String itemViewModleObsTitleRightGet = null;
        int itemViewModleObsTitleBarColorGetUnbox = 0;
        boolean itemViewModleObsShowTitleRightTextGetUnbox = false;
        AppTitleBar.OnTitleBarButtonClickListener itemViewModleObsOnTitleBarclickGet = null;

        // 0x3f covers all six flags. With a null model every value keeps its default (null text,
        // colour 0, false, null listener), and those defaults are still pushed to the title bar.
        if ((dirtyFlags & 0x3fL) != 0) {
                // 0x31 is flag 0, 4 and 5: the text is read again when it changed, the model was
                // replaced or all was invalidated. A colour-only change gives 0x02, and 0x02 &
                // 0x31 is 0, so this block is skipped.
                if ((dirtyFlags & 0x31L) != 0) {
                        ObservableField<String> itemViewModleObsTitleRight = null;
                        if (itemViewModle != null) {
                            itemViewModleObsTitleRight = itemViewModle.obsTitleRight;
                        }
                        // Moves the listener in slot 0 from the field observed before to this one,
                        // or drops it when null, so changes on a replaced model stop marking this
                        // binding dirty.
                        updateRegistration(0, itemViewModleObsTitleRight);
                        if (itemViewModleObsTitleRight != null) {
                            itemViewModleObsTitleRightGet = itemViewModleObsTitleRight.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        ObservableField<Integer> itemViewModleObsTitleBarColor = null;
                        if (itemViewModle != null) {
                            itemViewModleObsTitleBarColor = itemViewModle.obsTitleBarColor;
                        }
                        updateRegistration(1, itemViewModleObsTitleBarColor);
                        // safeUnbox turns a null Integer into 0, so a missing field or value gives
                        // colour 0 instead of a NullPointerException.
                        itemViewModleObsTitleBarColorGetUnbox = ViewDataBinding.safeUnbox(itemViewModleObsTitleBarColor != null ? itemViewModleObsTitleBarColor.get() : null);
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        ObservableField<Boolean> itemViewModleObsShowTitleRightText = null;
                        if (itemViewModle != null) {
                            itemViewModleObsShowTitleRightText = itemViewModle.obsShowTitleRightText;
                        }
                        updateRegistration(2, itemViewModleObsShowTitleRightText);
                        // A null Boolean unboxes to false here, hiding the right text.
                        itemViewModleObsShowTitleRightTextGetUnbox = ViewDataBinding.safeUnbox(itemViewModleObsShowTitleRightText != null ? itemViewModleObsShowTitleRightText.get() : null);
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        ObservableField<AppTitleBar.OnTitleBarButtonClickListener> itemViewModleObsOnTitleBarclick = null;
                        if (itemViewModle != null) {
                            itemViewModleObsOnTitleBarclick = itemViewModle.obsOnTitleBarclick;
                        }
                        updateRegistration(3, itemViewModleObsOnTitleBarclick);
                        if (itemViewModleObsOnTitleBarclick != null) {
                            itemViewModleObsOnTitleBarclickGet = itemViewModleObsOnTitleBarclick.get();
                        }
                }
        }
        // Each view update reuses the mask of its read above, so an adapter is called only when
        // its value was just recomputed; otherwise the local would still hold its default.
        if ((dirtyFlags & 0x32L) != 0) {
            AppMainTitleBar.bindAppbarTitleColorID(this.mboundView1, itemViewModleObsTitleBarColorGetUnbox);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            AppTitleBar.bindAppbarRightText(this.mboundView1, itemViewModleObsTitleRightGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            AppTitleBar.bindAppbarRightVisible(this.mboundView1, itemViewModleObsShowTitleRightTextGetUnbox);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            AppTitleBar.bindAppbarTitleListener(this.mboundView1, itemViewModleObsOnTitleBarclickGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModle.obsTitleRight
        flag 1 (0x2L): itemViewModle.obsTitleBarColor
        flag 2 (0x4L): itemViewModle.obsShowTitleRightText
        flag 3 (0x8L): itemViewModle.obsOnTitleBarclick
        flag 4 (0x10L): itemViewModle
        flag 5 (0x20L): null
    flag mapping end*/
}

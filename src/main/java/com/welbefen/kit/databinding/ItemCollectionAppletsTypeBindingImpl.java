/*
 * Binds one ItemCollectionGtAppletsStyleViewModel to a swipe-menu row. The user name, source icon,
 * the title of a CollectionObject and the creation time fill the row's views, and two
 * BindingCommand fields become click handlers for delete and detail. mDirtyFlags holds bits 0 to 3
 * for the four observable fields, bit 4 for replacing the model and bit 5 for invalidateAll.
 * Setters and field handlers raise bits under the instance lock and request a rebind.
 * executeBindings then clears the bits, re-registers listeners on the dirty fields and updates
 * only the matching views.
 */
package com.welbefen.kit.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.viewmodel.person.collection.ItemCollectionGtAppletsStyleViewModel;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.CollectionObject;

public class ItemCollectionAppletsTypeBindingImpl extends ItemCollectionAppletsTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // file_click_area is located by id into slot 7; the other slots come from the views the
        // constructor casts.
        sViewsWithIds.put(R.id.file_click_area, 7);
    }
    // views
    @NonNull
    private final com.gt.library.widget.view.SwipeMenuLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * The slot count 8 must exceed the highest index read in the next constructor (7), or a cast
     * would run past the array.
     */
    public ItemCollectionAppletsTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCollectionAppletsTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable fields are tracked, ids 0 to 3. Slots: 6 delete, 7 fileClickArea, 3
        // fileName, 2 fileThumb, 1 llFileRoot, 4 safeboxUserName.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared once the views have been mapped into slots; fileClickArea is left
        // untouched.
        this.delete.setTag(null);
        this.fileName.setTag(null);
        this.fileThumb.setTag(null);
        this.llFileRoot.setTag(null);
        this.mboundView0 = (com.gt.library.widget.view.SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.safeboxUserName.setTag(null);
        // Registering the root and invalidating queues an initial full pass so the row shows
        // content before any change event.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.gtAppletsViewModel == variableId) {
            setGtAppletsViewModel((com.gt.viewmodel.person.collection.ItemCollectionGtAppletsStyleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGtAppletsViewModel(@Nullable com.gt.viewmodel.person.collection.ItemCollectionGtAppletsStyleViewModel GtAppletsViewModel) {
        this.mGtAppletsViewModel = GtAppletsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.gtAppletsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGtAppletsViewModelObsUserName((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 1 :
                return onChangeGtAppletsViewModelObsSourceIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeGtAppletsViewModelObservableField((androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.CollectionObject>) object, fieldId);
            case 3 :
                return onChangeGtAppletsViewModelObsCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler raises its bit (user name 0x1, source icon 0x2, CollectionObject 0x4, creation
     * time 0x8) only when fieldId equals BR._all, returning true; for any other fieldId it returns
     * false with the flags untouched.
     */
    private boolean onChangeGtAppletsViewModelObsUserName(androidx.databinding.ObservableField<android.text.Spanned> GtAppletsViewModelObsUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGtAppletsViewModelObsSourceIcon(androidx.databinding.ObservableField<java.lang.String> GtAppletsViewModelObsSourceIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGtAppletsViewModelObservableField(androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.CollectionObject> GtAppletsViewModelObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGtAppletsViewModelObsCreateTime(androidx.databinding.ObservableField<java.lang.String> GtAppletsViewModelObsCreateTime, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local once, so a concurrent setter cannot mix two models within one pass.
        ItemCollectionGtAppletsStyleViewModel gtAppletsViewModel = mGtAppletsViewModel;
        // placeholder image shown while the icon loads
        int template = ((dirtyFlags & 0x32L) != 0) ? R.mipmap.icon_share_link_default : 0;
        // All values default to null, so a null model or null field clears the corresponding view
        // and unbinds both commands.
        Spanned gtAppletsViewModelObsUserNameGet = null;
        String gtAppletsViewModelObsSourceIconGet = null;
        BindingCommand gtAppletsViewModelItemClickDeleteAppletsView = null;
        String gtAppletsViewModelObsCreateTimeGet = null;
        String gtAppletsViewModelObservableFieldGetTitle = null;
        BindingCommand gtAppletsViewModelItemClickDetailGtAppletsView = null;

        // 0x3f spans all six defined bits.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The command fields are not observed; a changed command reaches the views only when
            // the model is set again or invalidateAll runs.
            if ((dirtyFlags & 0x30L) != 0 && gtAppletsViewModel != null) {
                gtAppletsViewModelItemClickDeleteAppletsView = gtAppletsViewModel.itemClickDeleteAppletsView;
                gtAppletsViewModelItemClickDetailGtAppletsView = gtAppletsViewModel.itemClickDetailGtAppletsView;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<Spanned> gtAppletsViewModelObsUserName = null;
                if (gtAppletsViewModel != null) {
                    // read gtAppletsViewModel.obsUserName
                    gtAppletsViewModelObsUserName = gtAppletsViewModel.obsUserName;
                }
                // Listener id 0 now follows the current user-name field, or is dropped if there is
                // none, so a replaced model's field stops updating this row.
                updateRegistration(0, gtAppletsViewModelObsUserName);
                if (gtAppletsViewModelObsUserName != null) {
                    gtAppletsViewModelObsUserNameGet = gtAppletsViewModelObsUserName.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> gtAppletsViewModelObsSourceIcon = null;
                if (gtAppletsViewModel != null) {
                    // read gtAppletsViewModel.obsSourceIcon
                    gtAppletsViewModelObsSourceIcon = gtAppletsViewModel.obsSourceIcon;
                }
                // Same registration step for id 1 and the source-icon field.
                updateRegistration(1, gtAppletsViewModelObsSourceIcon);
                if (gtAppletsViewModelObsSourceIcon != null) {
                    gtAppletsViewModelObsSourceIconGet = gtAppletsViewModelObsSourceIcon.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<CollectionObject> gtAppletsViewModelObservableField = null;
                if (gtAppletsViewModel != null) {
                    // read gtAppletsViewModel.observableField
                    gtAppletsViewModelObservableField = gtAppletsViewModel.observableField;
                }
                // Only the ObservableField is registered, not the CollectionObject inside it, so a
                // title changed within the same object shows up only after the field reports a
                // change, the model is replaced or invalidateAll runs.
                updateRegistration(2, gtAppletsViewModelObservableField);
                CollectionObject gtAppletsViewModelObservableFieldGet = null;
                if (gtAppletsViewModelObservableField != null) {
                    gtAppletsViewModelObservableFieldGet = gtAppletsViewModelObservableField.get();
                }
                // A null CollectionObject leaves the title null, which clears fileName.
                if (gtAppletsViewModelObservableFieldGet != null) {
                    // read gtAppletsViewModel.observableField.get().getTitle()
                    gtAppletsViewModelObservableFieldGetTitle = gtAppletsViewModelObservableFieldGet.getTitle();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> gtAppletsViewModelObsCreateTime = null;
                if (gtAppletsViewModel != null) {
                    // read gtAppletsViewModel.obsCreateTime
                    gtAppletsViewModelObsCreateTime = gtAppletsViewModel.obsCreateTime;
                }
                // Same registration step for id 3 and the creation-time field.
                updateRegistration(3, gtAppletsViewModelObsCreateTime);
                if (gtAppletsViewModelObsCreateTime != null) {
                    gtAppletsViewModelObsCreateTimeGet = gtAppletsViewModelObsCreateTime.get();
                }
            }
        }

        // Delete and detail handlers are rebound together on a model change or full invalidation.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.onClickCommand(this.delete, gtAppletsViewModelItemClickDeleteAppletsView, false, null, false);
            ViewAdapter.onClickCommand(this.llFileRoot, gtAppletsViewModelItemClickDetailGtAppletsView, false, null, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.fileName, gtAppletsViewModelObservableFieldGetTitle);
        }
        // template is the mipmap exactly when a 0x32 bit is set, the same condition that guards
        // this call, so its 0 alternative is never passed to setImageUri.
        if ((dirtyFlags & 0x32L) != 0) {
            CommonBindAdapter.setImageUri(this.fileThumb, gtAppletsViewModelObsSourceIconGet, template, 0, 0);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // mboundView5 is the creation-time text view at slot 5.
            TextViewBindingAdapter.setText(this.mboundView5, gtAppletsViewModelObsCreateTimeGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.safeboxUserName, gtAppletsViewModelObsUserNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gtAppletsViewModel.obsUserName
        flag 1 (0x2L): gtAppletsViewModel.obsSourceIcon
        flag 2 (0x4L): gtAppletsViewModel.observableField
        flag 3 (0x8L): gtAppletsViewModel.obsCreateTime
        flag 4 (0x10L): gtAppletsViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

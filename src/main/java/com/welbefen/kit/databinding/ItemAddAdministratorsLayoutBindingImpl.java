/*
 * Keeps one administrator-picker row in step with an ItemAddAdministratorsViewModel: the click on
 * the root LinearLayout, the check ImageView, the avatar and name from the cached person, and the
 * label's text, color and background. Five observable fields of the view model are watched through
 * listener slots 0 to 4. A change in a slot sets its bit in mDirtyFlags, a new view model sets bit
 * 0x20, and invalidateAll sets 0x40. executeBindings later takes and clears those bits in one
 * step, rereads only the fields whose masks match, re-registers the listeners it reads, and pushes
 * the values to the views. Every flag read and write goes through synchronized(this), so changes
 * reported while a pass runs still mark work.
 */
package com.welbefen.kit.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.gt.base.binding.command.BindingCommand;
import com.gt.viewmodel.chat.setting.ItemAddAdministratorsViewModel;
import com.welbefen.kit.BR;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;

public class ItemAddAdministratorsLayoutBindingImpl extends ItemAddAdministratorsLayoutBinding {

    /**
     * Null because mapBindings is given no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id, so mapBindings finds all five views by their
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the checkIcon value.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shows the cached person's name.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x40
     * before any pass runs; bits 0-4 mark field changes, 0x20 a new view model and 0x40 a full
     * refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemAddAdministratorsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for the five tagged views and returns them in an array
        // indexed by tag number 0-4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemAddAdministratorsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of listener slots, one per observable field read in executeBindings;
        // index 2 is the RCImageView avatar and index 4 the label TextView, both held by the base
        // class.
        super(bindingComponent, root, 5
                , (com.gt.library.widget.mycardview.RCImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        // Each bound view's lookup tag is cleared once the view is captured in a field; the root
        // instead gets the binding itself as its tag through setRootTag, so the binding can be
        // found from the root view later.
        this.avatar.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so every view is filled even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough here: each mask in executeBindings includes
            // 0x40, so any earlier bits would add nothing.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one from a change that arrived after the last pass, means the
            // views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other variable id, so the caller can tell the value was not taken.
        if (BR.itemAdministratorsViewModel == variableId) {
            setItemAdministratorsViewModel((com.gt.viewmodel.chat.setting.ItemAddAdministratorsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemAdministratorsViewModel(@Nullable com.gt.viewmodel.chat.setting.ItemAddAdministratorsViewModel ItemAdministratorsViewModel) {
        // Stored before the flag is set, so the pass this call requests reads the new model; the
        // old model's fields stay registered until that pass calls updateRegistration on each
        // slot.
        this.mItemAdministratorsViewModel = ItemAdministratorsViewModel;
        synchronized(this) {
            // Bit 0x20 lies in every field mask, so a new model, or null, refreshes every view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.itemAdministratorsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration for that field; an unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemAdministratorsViewModelObsLabelTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemAdministratorsViewModelCheckIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemAdministratorsViewModelObsCachePerson((androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.cache.CachePerson>) object, fieldId);
            case 3 :
                return onChangeItemAdministratorsViewModelObsLabelDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeItemAdministratorsViewModelObsLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemAdministratorsViewModelObsLabelTextColor(androidx.databinding.ObservableField<java.lang.Integer> ItemAdministratorsViewModelObsLabelTextColor, int fieldId) {
        // Only a whole-object notice counts, which is what ObservableField.set reports; returning
        // true tells the base class to schedule a rebind, and any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAdministratorsViewModelCheckIcon(androidx.databinding.ObservableField<java.lang.Integer> ItemAdministratorsViewModelCheckIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 falls only under the 0x62 mask, so just the check ImageView is
                    // reread.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAdministratorsViewModelObsCachePerson(androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.cache.CachePerson> ItemAdministratorsViewModelObsCachePerson, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAdministratorsViewModelObsLabelDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemAdministratorsViewModelObsLabelDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAdministratorsViewModelObsLabel(androidx.databinding.ObservableField<java.lang.String> ItemAdministratorsViewModelObsLabel, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change reported during this pass sets
            // fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or a field is null: safeUnbox turns a null Integer
        // into 0, so the label color becomes 0 and the check image is set from 0.
        int itemAdministratorsViewModelObsLabelTextColorGet = 0;
        int itemAdministratorsViewModelCheckIconGet = 0;
        BindingCommand itemAdministratorsViewModelItemOnclickPerson = null;
        String itemAdministratorsViewModelObsCachePersonName = null;
        String itemAdministratorsViewModelObsCachePersonAvatarUrl = null;
        Drawable itemAdministratorsViewModelObsLabelDrawableGet = null;
        String itemAdministratorsViewModelObsLabelGet = null;
        ItemAddAdministratorsViewModel itemAdministratorsViewModel = mItemAdministratorsViewModel;

        // 0x7f covers bits 0-6; with a clean snapshot nothing is read, and every apply step below
        // is skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Worked example: obsLabelTextColor fires and sets 0x1; 0x1 matches only 0x61 here and
            // below, so just the label color is reread and applied.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<Integer> itemAdministratorsViewModelObsLabelTextColor = null;
                if (itemAdministratorsViewModel != null) {
                    // read itemAdministratorsViewModel.obsLabelTextColor
                    itemAdministratorsViewModelObsLabelTextColor = itemAdministratorsViewModel.getObsLabelTextColor();
                }
                // Points slot 0 at the field read now, or clears it when the model is null, so a
                // replaced model's old field stops marking this row dirty.
                updateRegistration(0, itemAdministratorsViewModelObsLabelTextColor);
                // read itemAdministratorsViewModel.obsLabelTextColor.get()
                itemAdministratorsViewModelObsLabelTextColorGet = ViewDataBinding.safeUnbox(itemAdministratorsViewModelObsLabelTextColor != null ? itemAdministratorsViewModelObsLabelTextColor.get() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<Integer> itemAdministratorsViewModelCheckIcon = null;
                if (itemAdministratorsViewModel != null) {
                    // read itemAdministratorsViewModel.checkIcon
                    itemAdministratorsViewModelCheckIcon = itemAdministratorsViewModel.getCheckIcon();
                }
                updateRegistration(1, itemAdministratorsViewModelCheckIcon);
                // read itemAdministratorsViewModel.checkIcon.get()
                itemAdministratorsViewModelCheckIconGet = ViewDataBinding.safeUnbox(itemAdministratorsViewModelCheckIcon != null ? itemAdministratorsViewModelCheckIcon.get() : null);
            }
            // itemOnclickPerson is not observable and has no slot, so only 0x20 or 0x40 rebinds
            // the click.
            if ((dirtyFlags & 0x60L) != 0 && itemAdministratorsViewModel != null) {
                // read itemAdministratorsViewModel.itemOnclickPerson
                itemAdministratorsViewModelItemOnclickPerson = itemAdministratorsViewModel.getItemOnclickPerson();
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<CachePerson> itemAdministratorsViewModelObsCachePerson = null;
                CachePerson itemAdministratorsViewModelObsCachePersonGet = null;
                if (itemAdministratorsViewModel != null) {
                    // read itemAdministratorsViewModel.obsCachePerson
                    itemAdministratorsViewModelObsCachePerson = itemAdministratorsViewModel.getObsCachePerson();
                }
                updateRegistration(2, itemAdministratorsViewModelObsCachePerson);
                    // Name and avatar URL stay null if either the field or the person it holds is
                    // null, and the views below are then given null.
                    if (itemAdministratorsViewModelObsCachePerson != null) {
                        // read itemAdministratorsViewModel.obsCachePerson.get()
                        itemAdministratorsViewModelObsCachePersonGet = itemAdministratorsViewModelObsCachePerson.get();
                    }


                    if (itemAdministratorsViewModelObsCachePersonGet != null) {
                        // read itemAdministratorsViewModel.obsCachePerson.get().name
                        itemAdministratorsViewModelObsCachePersonName = itemAdministratorsViewModelObsCachePersonGet.getName();
                        // read itemAdministratorsViewModel.obsCachePerson.get().avatar_url
                        itemAdministratorsViewModelObsCachePersonAvatarUrl = itemAdministratorsViewModelObsCachePersonGet.getAvatar_url();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<Drawable> itemAdministratorsViewModelObsLabelDrawable = null;
                if (itemAdministratorsViewModel != null) {
                    // read itemAdministratorsViewModel.obsLabelDrawable
                    itemAdministratorsViewModelObsLabelDrawable = itemAdministratorsViewModel.getObsLabelDrawable();
                }
                updateRegistration(3, itemAdministratorsViewModelObsLabelDrawable);
                if (itemAdministratorsViewModelObsLabelDrawable != null) {
                    // read itemAdministratorsViewModel.obsLabelDrawable.get()
                    itemAdministratorsViewModelObsLabelDrawableGet = itemAdministratorsViewModelObsLabelDrawable.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> itemAdministratorsViewModelObsLabel = null;
                if (itemAdministratorsViewModel != null) {
                    // read itemAdministratorsViewModel.obsLabel
                    itemAdministratorsViewModelObsLabel = itemAdministratorsViewModel.getObsLabel();
                }
                updateRegistration(4, itemAdministratorsViewModelObsLabel);
                if (itemAdministratorsViewModelObsLabel != null) {
                    // read itemAdministratorsViewModel.obsLabel.get()
                    itemAdministratorsViewModelObsLabelGet = itemAdministratorsViewModelObsLabel.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {
            // Avatar and name share mask 0x64, so a new person refreshes both together.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.avatar, itemAdministratorsViewModelObsCachePersonAvatarUrl, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemAdministratorsViewModelObsCachePersonName);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemAdministratorsViewModelObsLabelGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.label.setTextColor(itemAdministratorsViewModelObsLabelTextColorGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindBackgroundDrawable(this.label, itemAdministratorsViewModelObsLabelDrawableGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Binds the model's command to the root row; with a null model a null command is
            // passed.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemAdministratorsViewModelItemOnclickPerson, false, null, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Passes the unboxed checkIcon integer to the check ImageView.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView1, itemAdministratorsViewModelCheckIconGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemAdministratorsViewModel.obsLabelTextColor
        flag 1 (0x2L): itemAdministratorsViewModel.checkIcon
        flag 2 (0x4L): itemAdministratorsViewModel.obsCachePerson
        flag 3 (0x8L): itemAdministratorsViewModel.obsLabelDrawable
        flag 4 (0x10L): itemAdministratorsViewModel.obsLabel
        flag 5 (0x20L): itemAdministratorsViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}

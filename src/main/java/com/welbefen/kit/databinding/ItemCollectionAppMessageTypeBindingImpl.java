/*
 * Binds one ItemCollectionGtAppMessageViewModel to a swipe-menu row. Its app icon, user name,
 * message title and creation time go to the row's image and text views, and its two BindingCommand
 * fields become click handlers on the delete view and the row body. Changes are tracked in the
 * long mDirtyFlags: one bit for each observable field, one for replacing the view model and one
 * for a full invalidation. After its initial value, every write to mDirtyFlags happens under the
 * instance lock. Setters and field listeners only raise bits and request a rebind, and
 * executeBindings later takes and clears the bits and refreshes just the views whose group mask
 * they hit.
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
import com.gt.viewmodel.person.collection.ItemCollectionGtAppMessageViewModel;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ItemCollectionAppMessageTypeBindingImpl extends ItemCollectionAppMessageTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // file_click_area is the one view located by id, and it lands in slot 7 of the array that
        // mapBindings fills; slots 0 to 6 are the other views the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.file_click_area, 7);
    }
    // views
    @NonNull
    private final com.gt.library.widget.view.SwipeMenuLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * The 8 passed to mapBindings sizes the slot array, so it must stay one above the highest
     * index read below (7), or the casts would run past the array end.
     */
    public ItemCollectionAppMessageTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCollectionAppMessageTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable-field ids (0 to 3) that executeBindings registers and
        // onFieldChange routes. Slot order for the base views: 6 delete, 7 fileClickArea, 3
        // fileName, 2 fileThumb, 1 llFileRoot, 4 safeboxUserName.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared once the views have been mapped into slots; fileClickArea is not
        // touched here.
        this.delete.setTag(null);
        this.fileName.setTag(null);
        this.fileThumb.setTag(null);
        this.llFileRoot.setTag(null);
        this.mboundView0 = (com.gt.library.widget.view.SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.safeboxUserName.setTag(null);
        // Stores this binding on the root view, then invalidateAll queues the first full pass, so
        // the row is filled before any field has changed.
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
        if (BR.gtAppMessageViewModel == variableId) {
            setGtAppMessageViewModel((com.gt.viewmodel.person.collection.ItemCollectionGtAppMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGtAppMessageViewModel(@Nullable com.gt.viewmodel.person.collection.ItemCollectionGtAppMessageViewModel GtAppMessageViewModel) {
        this.mGtAppMessageViewModel = GtAppMessageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.gtAppMessageViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGtAppMessageViewModelAppIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGtAppMessageViewModelObsUserName((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeGtAppMessageViewModelObsMessageTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeGtAppMessageViewModelObsCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler raises its own bit (icon 0x1, user name 0x2, title 0x4, creation time 0x8) only
     * when fieldId equals BR._all and returns true; any other fieldId returns false and leaves the
     * flags as they are.
     */
    private boolean onChangeGtAppMessageViewModelAppIcon(androidx.databinding.ObservableField<java.lang.String> GtAppMessageViewModelAppIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGtAppMessageViewModelObsUserName(androidx.databinding.ObservableField<android.text.Spanned> GtAppMessageViewModelObsUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGtAppMessageViewModelObsMessageTitle(androidx.databinding.ObservableField<java.lang.String> GtAppMessageViewModelObsMessageTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGtAppMessageViewModelObsCreateTime(androidx.databinding.ObservableField<java.lang.String> GtAppMessageViewModelObsCreateTime, int fieldId) {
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
        // These locals stay null when the model or a field is null, so such a pass sets the texts
        // and icon to null and binds null commands to both clickable views.
        String gtAppMessageViewModelAppIconGet = null;
        Spanned gtAppMessageViewModelObsUserNameGet = null;
        BindingCommand gtAppMessageViewModelItemClickMessageDetailView = null;
        String gtAppMessageViewModelObsMessageTitleGet = null;
        BindingCommand gtAppMessageViewModelItemClickDeleteMessageView = null;
        String gtAppMessageViewModelObsCreateTimeGet = null;

        // Read once, so the whole pass works on one model even if the setter runs meanwhile.
        ItemCollectionGtAppMessageViewModel gtAppMessageViewModel = mGtAppMessageViewModel;

        // 0x3f covers all six flag bits, so this skips every read when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> gtAppMessageViewModelAppIcon = null;
                if (gtAppMessageViewModel != null) {
                    // read gtAppMessageViewModel.appIcon
                    gtAppMessageViewModelAppIcon = gtAppMessageViewModel.appIcon;
                }
                // Points listener id 0 at the current icon field, dropping it when the field or
                // model is null, so later icon changes return through onFieldChange case 0 and a
                // replaced model's field no longer drives this row.
                updateRegistration(0, gtAppMessageViewModelAppIcon);
                if (gtAppMessageViewModelAppIcon != null) {
                    gtAppMessageViewModelAppIconGet = gtAppMessageViewModelAppIcon.get();
                }
            }
            // The commands are plain fields and are not observed, so reassigning them on the model
            // reaches the views only after the model is set again or invalidateAll runs.
            if ((dirtyFlags & 0x30L) != 0 && gtAppMessageViewModel != null) {
                gtAppMessageViewModelItemClickDeleteMessageView = gtAppMessageViewModel.itemClickDeleteMessageView;
                gtAppMessageViewModelItemClickMessageDetailView = gtAppMessageViewModel.itemClickMessageDetailView;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<Spanned> gtAppMessageViewModelObsUserName = null;
                if (gtAppMessageViewModel != null) {
                    // read gtAppMessageViewModel.obsUserName
                    gtAppMessageViewModelObsUserName = gtAppMessageViewModel.obsUserName;
                }
                // Same registration step for id 1 and the user-name field.
                updateRegistration(1, gtAppMessageViewModelObsUserName);
                if (gtAppMessageViewModelObsUserName != null) {
                    gtAppMessageViewModelObsUserNameGet = gtAppMessageViewModelObsUserName.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> gtAppMessageViewModelObsMessageTitle = null;
                if (gtAppMessageViewModel != null) {
                    // read gtAppMessageViewModel.obsMessageTitle
                    gtAppMessageViewModelObsMessageTitle = gtAppMessageViewModel.obsMessageTitle;
                }
                // Same registration step for id 2 and the message-title field.
                updateRegistration(2, gtAppMessageViewModelObsMessageTitle);
                if (gtAppMessageViewModelObsMessageTitle != null) {
                    gtAppMessageViewModelObsMessageTitleGet = gtAppMessageViewModelObsMessageTitle.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> gtAppMessageViewModelObsCreateTime = null;
                if (gtAppMessageViewModel != null) {
                    // read gtAppMessageViewModel.obsCreateTime
                    gtAppMessageViewModelObsCreateTime = gtAppMessageViewModel.obsCreateTime;
                }
                // Same registration step for id 3 and the creation-time field.
                updateRegistration(3, gtAppMessageViewModelObsCreateTime);
                if (gtAppMessageViewModelObsCreateTime != null) {
                    gtAppMessageViewModelObsCreateTimeGet = gtAppMessageViewModelObsCreateTime.get();
                }
            }
        }
        // placeholder image shown while the icon loads
        int template = ((dirtyFlags & 0x31L) != 0) ? R.mipmap.icon_share_link_default : 0;
        // Both click handlers are rebound together whenever the model is replaced or everything is
        // invalidated.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.onClickCommand(this.delete, gtAppMessageViewModelItemClickDeleteMessageView, false, null, false);
            ViewAdapter.onClickCommand(this.llFileRoot, gtAppMessageViewModelItemClickMessageDetailView, false, null, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.fileName, gtAppMessageViewModelObsMessageTitleGet);
        }
        // template holds the mipmap only when a 0x31 bit is set, which is also the only case in
        // which this call runs, so its 0 alternative never reaches setImageUri.
        if ((dirtyFlags & 0x31L) != 0) {
            CommonBindAdapter.setImageUri(this.fileThumb, gtAppMessageViewModelAppIconGet, template, 0, 0);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // mboundView5 is the row's creation-time text view.
            TextViewBindingAdapter.setText(this.mboundView5, gtAppMessageViewModelObsCreateTimeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.safeboxUserName, gtAppMessageViewModelObsUserNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gtAppMessageViewModel.appIcon
        flag 1 (0x2L): gtAppMessageViewModel.obsUserName
        flag 2 (0x4L): gtAppMessageViewModel.obsMessageTitle
        flag 3 (0x8L): gtAppMessageViewModel.obsCreateTime
        flag 4 (0x10L): gtAppMessageViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

/*
 * Keeps a swipeable file row in step with an ItemCollectionFileViewModel. Setting the view model,
 * or a change in one of its five ObservableFields, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then reads only the values behind the set bits and writes them to the
 * matching views. Each pass re-registers the listeners of the fields it re-reads, so a newly set
 * view model is observed from then on. The two click commands are re-read only when the view model
 * is replaced or everything is invalidated, because they are plain fields that cannot report
 * changes.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;

public class ItemFileTypeBindingImpl extends ItemFileTypeBinding {

    /**
     * Both tables are null: the layout includes no other layouts and has no views known only by
     * id, so mapBindings collects exactly the eight tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.gt.library.widget.view.SwipeMenuLayout mboundView0;
    /**
     * The mboundView fields are named after their index in the bindings array. Index 1 takes the
     * detail click, and indexes 3, 4 and 6 show the file name, size and create time.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Bits 0x1 to 0x10 stand for observable slots 0 to 4, 0x20 for the view model variable and
     * 0x40 for invalidateAll. The initial -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * Requests eight views from the root, matching indexes 0 to 7 used below.
     */
    public ItemFileTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemFileTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, so onFieldChange and updateRegistration use ids
        // 0 to 4. Indexes 7, 2 and 5 become delete, imageContent and safeboxUserName.
        super(bindingComponent, root, 5
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        // Each tag is cleared once its view is held in a field. setRootTag then attaches this
        // binding to the root view.
        this.delete.setTag(null);
        this.imageContent.setTag(null);
        this.mboundView0 = (com.gt.library.widget.view.SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.safeboxUserName.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the views show the view model's state once it is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, but 0x40 falls inside every mask in executeBindings, so
            // every view is rewritten anyway.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, meaning at least one view still shows stale data.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than itemFileViewModel, so a caller can tell that the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.itemFileViewModel == variableId) {
            setItemFileViewModel((com.gt.viewmodel.person.collection.ItemCollectionFileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemFileViewModel(@Nullable com.gt.viewmodel.person.collection.ItemCollectionFileViewModel ItemFileViewModel) {
        this.mItemFileViewModel = ItemFileViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.itemFileViewModel);
        super.requestRebind();
    }


    /**
     * The slot numbers come from the updateRegistration calls in executeBindings. An unknown slot
     * returns false, which signals that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemFileViewModelObsUserName((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);

            case 1:
                return onChangeItemFileViewModelObsCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);

            case 2:
                return onChangeItemFileViewModelObsUrl((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);

            case 3:
                return onChangeItemFileViewModelObsSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);

            case 4:
                return onChangeItemFileViewModelObservableField((androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.CollectionObject>) object, fieldId);

        }
        return false;
    }

    /**
     * Only a whole-field change, BR._all, marks the bit. ObservableField.set reports its change
     * this way. Any other field id is ignored and returns false.
     */
    private boolean onChangeItemFileViewModelObsUserName(androidx.databinding.ObservableField<android.text.Spanned> ItemFileViewModelObsUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemFileViewModelObsCreateTime(androidx.databinding.ObservableField<java.lang.String> ItemFileViewModelObsCreateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemFileViewModelObsUrl(androidx.databinding.ObservableField<java.lang.Integer> ItemFileViewModelObsUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemFileViewModelObsSize(androidx.databinding.ObservableField<java.lang.String> ItemFileViewModelObsSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemFileViewModelObservableField(androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.CollectionObject> ItemFileViewModelObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs after requestRebind or invalidateAll. Views whose bits are clear keep their current
     * values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives during this pass
        // sets a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // --- variables ---
        com.gt.viewmodel.person.collection.ItemCollectionFileViewModel ItemFileViewModel = mItemFileViewModel;
        java.lang.Integer ItemFileViewModelObsUrlGet = null;
        int ItemFileViewModelObsUrlGetSafeUnbox = 0;
        android.text.Spanned ItemFileViewModelObsUserNameGet = null;
        java.lang.String ItemFileViewModelObsSizeGet = null;
        // --- fields ---
        androidx.databinding.ObservableField<android.text.Spanned> ItemFileViewModelObsUserName = null;
        androidx.databinding.ObservableField<java.lang.Integer> ItemFileViewModelObsUrl = null;
        androidx.databinding.ObservableField<java.lang.String> ItemFileViewModelObsCreateTime = null;
        com.gt.base.binding.command.BindingCommand ItemFileViewModelItemClickDetailFileView = null;
        java.lang.String ItemFileViewModelObsCreateTimeGet = null;
        androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.CollectionObject> ItemFileViewModelObservableField = null;
        androidx.databinding.ObservableField<java.lang.String> ItemFileViewModelObsSize = null;
        com.gt.base.binding.command.BindingCommand ItemFileViewModelItemClickDeleteFileView = null;
        com.welbefen.kit.internal.common.bean.CollectionObject ItemFileViewModelObservableFieldGet = null;
        java.lang.String ItemFileViewModelObservableFieldGetFileName = null;

        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is the user-name slot, the variable and invalidateAll. A null view model or
            // field leaves the name null, so the TextView is cleared.
            if ((dirtyFlags & 0x61L) != 0) {
                // read itemFileViewModel != null ? itemFileViewModel.obsUserName : null
                ItemFileViewModelObsUserName = (ItemFileViewModel != null) ? ItemFileViewModel.obsUserName : null;
                // Moves the slot 0 listener to the current field. Passing null drops the listener
                // of the previous view model.
                updateRegistration(0, ItemFileViewModelObsUserName);
                // read itemFileViewModel.obsUserName.get()
                ItemFileViewModelObsUserNameGet = (ItemFileViewModelObsUserName != null) ? ItemFileViewModelObsUserName.get() : null;
            }
            // Commands are re-read only on a view model change or invalidateAll, since no listener
            // can report them changing.
            if ((dirtyFlags & 0x60L) != 0) {
                // read itemFileViewModel != null ? itemFileViewModel.itemClickDetailFileView : null
                ItemFileViewModelItemClickDetailFileView = (ItemFileViewModel != null) ? ItemFileViewModel.itemClickDetailFileView : null;
                // read itemFileViewModel != null ? itemFileViewModel.itemClickDeleteFileView : null
                ItemFileViewModelItemClickDeleteFileView = (ItemFileViewModel != null) ? ItemFileViewModel.itemClickDeleteFileView : null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // read itemFileViewModel != null ? itemFileViewModel.obsCreateTime : null
                ItemFileViewModelObsCreateTime = (ItemFileViewModel != null) ? ItemFileViewModel.obsCreateTime : null;
                updateRegistration(1, ItemFileViewModelObsCreateTime);
                // read itemFileViewModel.obsCreateTime.get()
                ItemFileViewModelObsCreateTimeGet = (ItemFileViewModelObsCreateTime != null) ? ItemFileViewModelObsCreateTime.get() : null;
            }
            // safeUnbox turns a null Integer into 0, so setImageUri always gets a primitive, for
            // example 0 when no view model is set.
            if ((dirtyFlags & 0x64L) != 0) {
                // read itemFileViewModel != null ? itemFileViewModel.obsUrl : null
                ItemFileViewModelObsUrl = (ItemFileViewModel != null) ? ItemFileViewModel.obsUrl : null;
                updateRegistration(2, ItemFileViewModelObsUrl);
                // read itemFileViewModel.obsUrl.get()
                ItemFileViewModelObsUrlGet = (ItemFileViewModelObsUrl != null) ? ItemFileViewModelObsUrl.get() : null;
                // read ViewDataBinding.safeUnbox(itemFileViewModel.obsUrl.get())
                ItemFileViewModelObsUrlGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ItemFileViewModelObsUrlGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // read itemFileViewModel != null ? itemFileViewModel.obsSize : null
                ItemFileViewModelObsSize = (ItemFileViewModel != null) ? ItemFileViewModel.obsSize : null;
                updateRegistration(3, ItemFileViewModelObsSize);
                // read itemFileViewModel.obsSize.get()
                ItemFileViewModelObsSizeGet = (ItemFileViewModelObsSize != null) ? ItemFileViewModelObsSize.get() : null;
            }
            // The name is read through two null checks. A null field value, or a null object
            // inside it, gives a null file name rather than an exception.
            if ((dirtyFlags & 0x70L) != 0) {
                // read itemFileViewModel != null ? itemFileViewModel.observableField : null
                ItemFileViewModelObservableField = (ItemFileViewModel != null) ? ItemFileViewModel.observableField : null;
                updateRegistration(4, ItemFileViewModelObservableField);
                // read itemFileViewModel.observableField.get()
                ItemFileViewModelObservableFieldGet = (ItemFileViewModelObservableField != null) ? ItemFileViewModelObservableField.get() : null;

                // read itemFileViewModel.observableField.get().getFile_name()
                ItemFileViewModelObservableFieldGetFileName = (ItemFileViewModelObservableFieldGet != null) ? ItemFileViewModelObservableFieldGet.getFile_name() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
            // Delete is wired to the delete command, and the row body at index 1 to the detail
            // command.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.delete, ItemFileViewModelItemClickDeleteFileView, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, ItemFileViewModelItemClickDetailFileView, false, null, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Written only for bit 0x4, the variable or invalidateAll, mirroring the read mask so
            // it uses the value just read.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.imageContent, ItemFileViewModelObsUrlGetSafeUnbox);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ItemFileViewModelObservableFieldGetFileName);
        }
        // For example, obsSize firing alone gives 0x8. Only the 0x68 read and this write match, so
        // only the size text is touched.
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ItemFileViewModelObsSizeGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ItemFileViewModelObsCreateTimeGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.safeboxUserName, ItemFileViewModelObsUserNameGet);
        }
    }
}

/*
 * Keeps the views of an item_collection_location row in step with an
 * ItemCollectionLocationViewModel. The constructor picks the views out of the inflated tree by
 * index and schedules a full first bind. Each of four ObservableField values owns one dirty bit
 * and one listener slot, the view model itself owns a fifth bit, and a full invalidation uses a
 * sixth. The setter and the change callbacks only raise bits under the object lock and request a
 * rebind. executeBindings later takes and clears the bits, re-reads only the affected fields,
 * moves listeners to the current observables and writes four texts and two click commands.
 */
package com.welbefen.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gt.library.widget.view.SwipeMenuLayout;
import com.gt.viewmodel.person.collection.ItemCollectionLocationViewModel;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ItemCollectionLocationBindingImpl extends ItemCollectionLocationBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression still need a slot in the bindings array;
        // these two get slots 7 and 8, after the bound views at 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_map_layout, 7);
        sViewsWithIds.put(R.id.message_map_marker, 8);
    }

    /**
     * Root SwipeMenuLayout at binding index 0; here it is used only to clear its tag.
     */
    @NonNull
    private final SwipeMenuLayout mboundView0;
    /**
     * Row layout at index 1, which receives the detail click command.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Text view at index 5, which shows the create time value.
     */
    @NonNull
    private final TextView mboundView5;

    public ItemCollectionLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree into a 9-slot array, placing each bound view at its binding
        // index and the views listed in sViewsWithIds at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCollectionLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the observable slot count, one per updateRegistration slot in executeBindings; the
        // index order must match the layout's numbering, e.g. slot 2 is the map title and slot 3
        // the small title.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the markers the layout used to tag bound views for mapBindings; the id-only views
        // at 7 and 8 are not part of this.
        this.delete.setTag(null);
        this.mboundView0 = (com.gt.library.widget.view.SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.messageMapSmallTitle.setTag(null);
        this.messageMapTitle.setTag(null);
        this.safeboxUserName.setTag(null);
        // Links the root view to this binding, so the binding can later be found from that view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-invalidation bit 0x20,
        // which every mask in executeBindings includes, so the first pass binds every view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, because bit 0x20 on its own already selects every branch
     * of executeBindings.
     */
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
        if (BR.itemCollectionLocation == variableId) {
            setItemCollectionLocation((ItemCollectionLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemCollectionLocation(@Nullable ItemCollectionLocationViewModel itemCollectionLocation) {
        this.mItemCollectionLocation = itemCollectionLocation;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.itemCollectionLocation);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemCollectionLocationSmallmapTitleObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemCollectionLocationObsUserName((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeItemCollectionLocationMapTitleObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemCollectionLocationObsCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCollectionLocationSmallmapTitleObs(androidx.databinding.ObservableField<java.lang.String> ItemCollectionLocationSmallmapTitleObs, int fieldId) {
        // An ObservableField reports each set with BR._all, so only that id raises bit 0x1 and any
        // other property id is ignored; the three handlers below follow the same rule for bits
        // 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCollectionLocationObsUserName(androidx.databinding.ObservableField<android.text.Spanned> ItemCollectionLocationObsUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCollectionLocationMapTitleObs(androidx.databinding.ObservableField<java.lang.String> ItemCollectionLocationMapTitleObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCollectionLocationObsCreateTime(androidx.databinding.ObservableField<java.lang.String> ItemCollectionLocationObsCreateTime, int fieldId) {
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
        // Snapshots and clears the bits under the lock, so a change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCollectionLocationSmallmapTitleObsGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemCollectionLocationSmallmapTitleObs = null;
        com.gt.base.binding.command.BindingCommand itemCollectionLocationItemClickDeletelocation = null;
        com.gt.base.binding.command.BindingCommand itemCollectionLocationItemClickDetaillocation = null;
        java.lang.String itemCollectionLocationObsCreateTimeGet = null;
        android.text.Spanned itemCollectionLocationObsUserNameGet = null;
        androidx.databinding.ObservableField<android.text.Spanned> itemCollectionLocationObsUserName = null;
        androidx.databinding.ObservableField<java.lang.String> itemCollectionLocationObsCreateTime = null;
        java.lang.String itemCollectionLocationMapTitleObsGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemCollectionLocationMapTitleObs = null;

        // Read once, so every branch below works on the same view model reference.
        com.gt.viewmodel.person.collection.ItemCollectionLocationViewModel itemCollectionLocation = mItemCollectionLocation;

        // 0x3f covers all six bits; each inner mask is 0x30 plus one field bit, so a field is
        // re-read when its own observable fired or when the view model or everything changed.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: if only the user name changes, the flags are 0x2; 0x2 & 0x31 is 0, so this
            // block is skipped, while 0x2 & 0x32 is nonzero, so only the user name is read and
            // written.
            if ((dirtyFlags & 0x31L) != 0) {
                        if (itemCollectionLocation != null) {
                            // read itemCollectionLocation.smallmapTitleObs
                            itemCollectionLocationSmallmapTitleObs = itemCollectionLocation.smallmapTitleObs;
                        }
                        // Moves slot 0's listener to the current observable and drops the old one;
                        // with a null view model the observable is null and the slot is just
                        // unregistered.
                        updateRegistration(0, itemCollectionLocationSmallmapTitleObs);


                        if (itemCollectionLocationSmallmapTitleObs != null) {
                            // read itemCollectionLocation.smallmapTitleObs.get()
                            itemCollectionLocationSmallmapTitleObsGet = itemCollectionLocationSmallmapTitleObs.get();
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                        if (itemCollectionLocation != null) {
                            // read itemCollectionLocation.obsUserName
                            itemCollectionLocationObsUserName = itemCollectionLocation.obsUserName;
                        }
                        updateRegistration(1, itemCollectionLocationObsUserName);


                        if (itemCollectionLocationObsUserName != null) {
                            // read itemCollectionLocation.obsUserName.get()
                            itemCollectionLocationObsUserNameGet = itemCollectionLocationObsUserName.get();
                        }
            }
            // The click commands are plain fields with no bit of their own, so they are re-read
            // only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {


                    if (itemCollectionLocation != null) {
                        // read itemCollectionLocation.itemClickDeletelocation
                        itemCollectionLocationItemClickDeletelocation = itemCollectionLocation.itemClickDeletelocation;
                        // read itemCollectionLocation.itemClickDetaillocation
                        itemCollectionLocationItemClickDetaillocation = itemCollectionLocation.itemClickDetaillocation;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                        if (itemCollectionLocation != null) {
                            // read itemCollectionLocation.mapTitleObs
                            itemCollectionLocationMapTitleObs = itemCollectionLocation.mapTitleObs;
                        }
                        updateRegistration(2, itemCollectionLocationMapTitleObs);


                        if (itemCollectionLocationMapTitleObs != null) {
                            // read itemCollectionLocation.mapTitleObs.get()
                            itemCollectionLocationMapTitleObsGet = itemCollectionLocationMapTitleObs.get();
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                        if (itemCollectionLocation != null) {
                            // read itemCollectionLocation.obsCreateTime
                            itemCollectionLocationObsCreateTime = itemCollectionLocation.obsCreateTime;
                        }
                        updateRegistration(3, itemCollectionLocationObsCreateTime);


                        if (itemCollectionLocationObsCreateTime != null) {
                            // read itemCollectionLocation.obsCreateTime.get()
                            itemCollectionLocationObsCreateTimeGet = itemCollectionLocationObsCreateTime.get();
                        }
            }
        }
        // The delete view gets the delete command and the row layout gets the detail command,
        // under the same 0x30 mask used to read them.
        if ((dirtyFlags & 0x30L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.delete, itemCollectionLocationItemClickDeletelocation, false, null
            , false
            );
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, itemCollectionLocationItemClickDetaillocation, false, null
            , false
            );
        }
        // Each write below uses the same mask as its read above, so a text is set only in a pass
        // that has read its value; when the view model or the field is null, null is written.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemCollectionLocationObsCreateTimeGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageMapSmallTitle, itemCollectionLocationSmallmapTitleObsGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageMapTitle, itemCollectionLocationMapTitleObsGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.safeboxUserName, itemCollectionLocationObsUserNameGet);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x20
     * before any pass runs; the mapping below gives the meaning of bits 0 to 5.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemCollectionLocation.smallmapTitleObs
        flag 1 (0x2L): itemCollectionLocation.obsUserName
        flag 2 (0x4L): itemCollectionLocation.mapTitleObs
        flag 3 (0x8L): itemCollectionLocation.obsCreateTime
        flag 4 (0x10L): itemCollectionLocation
        flag 5 (0x20L): null
    flag mapping end*/
}

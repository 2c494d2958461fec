/*
 * Binds one swipeable image-list row to an image collection view model. The model's user name and
 * creation time fill two text views, its drawable becomes the image background, and its two
 * commands become click handlers on the delete view and the inner row layout. Changes reach the
 * views through a bitmask of dirty flags shared by setItemImageViewModel, the observable-field
 * callbacks and invalidateAll: each sets bits under a lock and requests a rebind. executeBindings
 * later drains the mask and updates only the views whose inputs changed. The model's three
 * observable fields are re-registered on each pass, so swapping or nulling the model moves the
 * listeners off the old fields.
 */
package com.welbefen.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;

public class ItemImageTypeBindingImpl extends ItemImageTypeBinding  {

    /**
     * Both tables are null because the row has no included layouts and no views found by id alone,
     * so mapBindings locates every view through its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The inner LinearLayout from slot 1 of the mapped views; it receives the detail-click
     * command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The slot 4 text view that shows the creation time.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemImageTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree and collects six tagged views into an array. The private
        // constructor casts the array's slots by position, so 6 must equal the highest slot plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemImageTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields match the observables watched in onFieldChange (ids 0 to 2);
        // slots 5, 2, 3 and 0 become the parent's public view fields.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.gt.library.widget.view.SwipeMenuLayout) bindings[0]
            );
        // The binding tags used to find each view during mapping are cleared once the view is held
        // in a field.
        this.delete.setTag(null);
        this.imageContent.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.safeboxUserName.setTag(null);
        this.swipeMenulayout.setTag(null);
        setRootTag(root);
        // Marks the row fully dirty, so the first pass writes every view even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed in, because bit 4 alone already meets every mask
                // tested in executeBindings (0x18, 0x19, 0x1a, 0x1c), so older bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted. Any other id returns false so callers can tell it
        // was ignored, and an object of the wrong type for this id throws ClassCastException from
        // the cast.
        if (BR.itemImageViewModel == variableId) {
            setItemImageViewModel((com.gt.viewmodel.person.collection.ItemCollectionImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemImageViewModel(@Nullable com.gt.viewmodel.person.collection.ItemCollectionImageViewModel ItemImageViewModel) {
        this.mItemImageViewModel = ItemImageViewModel;
        synchronized(this) {
            // Bit 3 (0x8) is in every mask, so a new or null model rebinds all views and
            // re-registers the three fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemImageViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 are the registration slots passed to updateRegistration in
        // executeBindings; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageViewModelObsUserName((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 1 :
                return onChangeItemImageViewModelObsCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemImageViewModelObsUrl((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemImageViewModelObsUserName(androidx.databinding.ObservableField<android.text.Spanned> ItemImageViewModelObsUserName, int fieldId) {
        // Only a whole-object change (BR._all) sets the dirty bit and returns true to trigger a
        // rebind; any other property id leaves the mask untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImageViewModelObsCreateTime(androidx.databinding.ObservableField<java.lang.String> ItemImageViewModelObsCreateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImageViewModelObsUrl(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemImageViewModelObsUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset inside the lock, so a change that arrives mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.text.Spanned> itemImageViewModelObsUserName = null;
        android.text.Spanned itemImageViewModelObsUserNameGet = null;
        com.gt.base.binding.command.BindingCommand itemImageViewModelItemClickDeleteImageView = null;
        androidx.databinding.ObservableField<java.lang.String> itemImageViewModelObsCreateTime = null;
        com.gt.base.binding.command.BindingCommand itemImageViewModelItemClickDetailImageView = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemImageViewModelObsUrl = null;
        com.gt.viewmodel.person.collection.ItemCollectionImageViewModel itemImageViewModel = mItemImageViewModel;
        java.lang.String itemImageViewModelObsCreateTimeGet = null;
        android.graphics.drawable.Drawable itemImageViewModelObsUrlGet = null;

        // 0x1f is the union of all five bits; if none is set, nothing below reads the model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = whole row (0x10) | model (0x8) | user name (0x1). Example: if only
            // obsUserName was set, the flags are 0x1, so this block and the safeboxUserName write
            // run while the time, image and click blocks are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (itemImageViewModel != null) {
                        // read itemImageViewModel.obsUserName
                        itemImageViewModelObsUserName = itemImageViewModel.obsUserName;
                    }
                    // Re-registering on every pass moves the listener to the current model's
                    // field; with a null model, local id 0 is registered with null and observes
                    // nothing.
                    updateRegistration(0, itemImageViewModelObsUserName);


                    if (itemImageViewModelObsUserName != null) {
                        // read itemImageViewModel.obsUserName.get()
                        itemImageViewModelObsUserNameGet = itemImageViewModelObsUserName.get();
                    }
            }
            // The commands are plain fields, not observables, so only a model change or full
            // invalidation (0x18) re-reads them.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (itemImageViewModel != null) {
                        // read itemImageViewModel.itemClickDeleteImageView
                        itemImageViewModelItemClickDeleteImageView = itemImageViewModel.itemClickDeleteImageView;
                        // read itemImageViewModel.itemClickDetailImageView
                        itemImageViewModelItemClickDetailImageView = itemImageViewModel.itemClickDetailImageView;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (itemImageViewModel != null) {
                        // read itemImageViewModel.obsCreateTime
                        itemImageViewModelObsCreateTime = itemImageViewModel.obsCreateTime;
                    }
                    updateRegistration(1, itemImageViewModelObsCreateTime);


                    if (itemImageViewModelObsCreateTime != null) {
                        // read itemImageViewModel.obsCreateTime.get()
                        itemImageViewModelObsCreateTimeGet = itemImageViewModelObsCreateTime.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (itemImageViewModel != null) {
                        // read itemImageViewModel.obsUrl
                        itemImageViewModelObsUrl = itemImageViewModel.obsUrl;
                    }
                    updateRegistration(2, itemImageViewModelObsUrl);


                    if (itemImageViewModelObsUrl != null) {
                        // read itemImageViewModel.obsUrl.get()
                        itemImageViewModelObsUrlGet = itemImageViewModelObsUrl.get();
                    }
            }
        }
        // With a null model both commands stay null and are still passed on, so the views get a
        // null command.
        if ((dirtyFlags & 0x18L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.delete, itemImageViewModelItemClickDeleteImageView, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, itemImageViewModelItemClickDetailImageView, false, null, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null model or a null obsUrl value passes a null drawable.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindBackgroundDrawable(this.imageContent, itemImageViewModelObsUrlGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemImageViewModelObsCreateTimeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.safeboxUserName, itemImageViewModelObsUserNameGet);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemImageViewModel.obsUserName
        flag 1 (0x2L): itemImageViewModel.obsCreateTime
        flag 2 (0x4L): itemImageViewModel.obsUrl
        flag 3 (0x8L): itemImageViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Binds one collection list item, rooted in a SwipeMenuLayout, to an ItemCollectionGtEmpViewModel.
 * Four ObservableField values of the view model fill the title, thumbnail, creation-time and
 * user-name views, and two BindingCommand fields become click handlers on the delete view and the
 * item row. Setting the view model, a change in a watched field, or invalidateAll each set a bit
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose bits are set. The bits are touched only under the object's lock,
 * so a change that lands while executeBindings runs is kept for the next pass.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ItemCollectionEmpTypeBindingImpl extends ItemCollectionEmpTypeBinding  {

    /**
     * There are no included layouts, so mapBindings fills the array from this layout's own views
     * only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // file_click_area has an id but no bound expression, so it is located by id and stored at
        // slot 7 of the bindings array, the slot the constructor casts to LinearLayout for
        // fileClickArea.
        sViewsWithIds.put(R.id.file_click_area, 7);
    }
    // views
    @NonNull
    private final com.gt.library.widget.view.SwipeMenuLayout mboundView0;
    /**
     * Slot 5 holds the TextView for the creation time; like the root view in slot 0, it is not
     * passed to the superclass constructor, so only this class keeps a handle to it.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Walks the inflated tree once with mapBindings into an 8-slot array, indexes 0 to 7, one per
     * view this binding touches, and hands it to the private constructor.
     */
    public ItemCollectionEmpTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCollectionEmpTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching local field ids 0 to 3 used by
        // updateRegistration and onFieldChange; the casts pick views by slot: 6 delete, 7
        // fileClickArea, 3 fileName, 2 fileThumb, 1 llFileRoot, 4 safeboxUserName.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding markers that mapBindings matched these views by; fileClickArea is not
        // touched because it was found by id, not by tag.
        this.delete.setTag(null);
        this.fileName.setTag(null);
        this.fileThumb.setTag(null);
        this.llFileRoot.setTag(null);
        this.mboundView0 = (com.gt.library.widget.view.SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.safeboxUserName.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; without it the views would keep their layout values until
        // something changed.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x20, the bit no source owns; every update mask in executeBindings
     * includes 0x20, so the next pass rereads and rewrites everything. Assigning also replaces the
     * all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit still waits for executeBindings, including right after
     * construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.gtEmpViewModel and returns false for any other id, so the caller can tell
     * the variable is not part of this layout; a value of another type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.gtEmpViewModel == variableId) {
            setGtEmpViewModel((com.gt.viewmodel.person.collection.ItemCollectionGtEmpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * ORs bit 0x10 so field bits already pending survive, then reports the property change and
     * asks for a rebind; null is accepted and clears every bound view on the next pass.
     */
    @Override
    public void setGtEmpViewModel(@Nullable com.gt.viewmodel.person.collection.ItemCollectionGtEmpViewModel GtEmpViewModel) {
        this.mGtEmpViewModel = GtEmpViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.gtEmpViewModel);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under a local id changes; the id picks the handler, and
     * true means a bit was set and a rebind is needed. Example: id 2 is obsCreateTime, whose
     * handler sets 0x4.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGtEmpViewModelEmpTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGtEmpViewModelObsThumbnailUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeGtEmpViewModelObsCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeGtEmpViewModelObsUserName((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id an ObservableField reports when set, marks the title dirty; any other
     * field id returns false and changes nothing. The three handlers below follow the same rule
     * for bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeGtEmpViewModelEmpTitle(androidx.databinding.ObservableField<java.lang.String> GtEmpViewModelEmpTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGtEmpViewModelObsThumbnailUrl(androidx.databinding.ObservableField<java.lang.String> GtEmpViewModelObsThumbnailUrl, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGtEmpViewModelObsCreateTime(androidx.databinding.ObservableField<java.lang.String> GtEmpViewModelObsCreateTime, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGtEmpViewModelObsUserName(androidx.databinding.ObservableField<android.text.Spanned> GtEmpViewModelObsUserName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshots and clears the bits under the lock, then reads the view model outside it; a change
     * arriving meanwhile sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gtEmpViewModelObsCreateTimeGet = null;
        com.gt.base.binding.command.BindingCommand gtEmpViewModelItemClickDeleteEmpViewGtEmpViewModelItemClickDetailEmpViewGetA0 = null;
        java.lang.String gtEmpViewModelEmpTitleGet_0 = null;
        com.gt.base.binding.command.BindingCommand gtEmpViewModelItemClickDeleteEmpViewGtEmpViewModelItemClickDetailEmpView = null;
        java.lang.String gtEmpViewModelObsThumbnailUrlGet_0 = null;
        com.gt.viewmodel.person.collection.ItemCollectionGtEmpViewModel gtEmpViewModel = mGtEmpViewModel;
        androidx.databinding.ObservableField<android.text.Spanned> gtEmpViewModelObsUserName = null;
        androidx.databinding.ObservableField<java.lang.String> gtEmpViewModelEmpTitle = null;
        androidx.databinding.ObservableField<java.lang.String> gtEmpViewModelObsCreateTime = null;
        androidx.databinding.ObservableField<java.lang.String> gtEmpViewModelObsThumbnailUrl = null;
        android.text.Spanned gtEmpViewModelObsUserNameGet_0 = null;

        // 0x3f is every bit; each sub-mask joins one field bit with 0x30, the replaced-model and
        // full-invalidate bits. Example: only obsUserName changed, flags 0x8, so only the 0x38
        // block runs and only safeboxUserName is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (gtEmpViewModel != null) {
                        // read gtEmpViewModel.empTitle
                        gtEmpViewModelEmpTitle = gtEmpViewModel.empTitle;
                    }
                    // Runs even when the field is null, re-pointing local id 0 at the current
                    // field or at nothing, so a previous view model's title stops raising bit 0x1.
                    updateRegistration(0, gtEmpViewModelEmpTitle);


                    if (gtEmpViewModelEmpTitle != null) {
                        // read gtEmpViewModel.empTitle.get()
                        gtEmpViewModelEmpTitleGet_0 = gtEmpViewModelEmpTitle.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (gtEmpViewModel != null) {
                        // read gtEmpViewModel.obsThumbnailUrl
                        gtEmpViewModelObsThumbnailUrl = gtEmpViewModel.obsThumbnailUrl;
                    }
                    updateRegistration(1, gtEmpViewModelObsThumbnailUrl);


                    if (gtEmpViewModelObsThumbnailUrl != null) {
                        // read gtEmpViewModel.obsThumbnailUrl.get()
                        gtEmpViewModelObsThumbnailUrlGet_0 = gtEmpViewModelObsThumbnailUrl.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (gtEmpViewModel != null) {
                        // read gtEmpViewModel.obsCreateTime
                        gtEmpViewModelObsCreateTime = gtEmpViewModel.obsCreateTime;
                    }
                    updateRegistration(2, gtEmpViewModelObsCreateTime);


                    if (gtEmpViewModelObsCreateTime != null) {
                        // read gtEmpViewModel.obsCreateTime.get()
                        gtEmpViewModelObsCreateTimeGet = gtEmpViewModelObsCreateTime.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (gtEmpViewModel != null) {
                        // read gtEmpViewModel.obsUserName
                        gtEmpViewModelObsUserName = gtEmpViewModel.obsUserName;
                    }
                    updateRegistration(3, gtEmpViewModelObsUserName);


                    if (gtEmpViewModelObsUserName != null) {
                        // read gtEmpViewModel.obsUserName.get()
                        gtEmpViewModelObsUserNameGet_0 = gtEmpViewModelObsUserName.get();
                    }
            }
            // The commands are plain fields, not observables, so they are reread only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (gtEmpViewModel != null) {
                        // read gtEmpViewModel.itemClickDeleteEmpView
                        gtEmpViewModelItemClickDeleteEmpViewGtEmpViewModelItemClickDetailEmpViewGetA0 = gtEmpViewModel.itemClickDeleteEmpView;
                        // read gtEmpViewModel.itemClickDetailEmpView
                        gtEmpViewModelItemClickDeleteEmpViewGtEmpViewModelItemClickDetailEmpView = gtEmpViewModel.itemClickDetailEmpView;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // The delete view gets itemClickDeleteEmpView and the row llFileRoot gets
            // itemClickDetailEmpView; with a null view model both receive null.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.delete, gtEmpViewModelItemClickDeleteEmpViewGtEmpViewModelItemClickDetailEmpViewGetA0, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llFileRoot, gtEmpViewModelItemClickDeleteEmpViewGtEmpViewModelItemClickDetailEmpView, false, null, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileName, gtEmpViewModelEmpTitleGet_0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Rewritten only when the URL field or the view model changed; a null view model or
            // field passes a null URL.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.fileThumb, gtEmpViewModelObsThumbnailUrlGet_0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, gtEmpViewModelObsCreateTimeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.safeboxUserName, gtEmpViewModelObsUserNameGet_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gtEmpViewModel.empTitle
        flag 1 (0x2L): gtEmpViewModel.obsThumbnailUrl
        flag 2 (0x4L): gtEmpViewModel.obsCreateTime
        flag 3 (0x8L): gtEmpViewModel.obsUserName
        flag 4 (0x10L): gtEmpViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

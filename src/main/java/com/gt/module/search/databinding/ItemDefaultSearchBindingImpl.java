/*
 * Binds a DefaultSearchItemViewModel to seven LinearLayouts. Layouts 1 to 6 each receive one click
 * command from the model. Layout 6 also has its visibility driven by the model's isShowScanCard
 * field. Setting the model, a change to isShowScanCard, or invalidateAll each sets a bit in a
 * shared dirty mask and queues a rebind. executeBindings then takes and clears that mask under the
 * object's lock and updates only the views whose bits are set. isShowScanCard is watched through
 * observer slot 0, which is re-registered on each pass so that it follows whichever field the
 * current model holds.
 */
package com.gt.module.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.module.search.BR;

public class ItemDefaultSearchBindingImpl extends ItemDefaultSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so there are no included layouts and no views found only by id;
        // mapBindings locates all seven views by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public ItemDefaultSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects seven views into the bindings array, with indexes 0 to 6 matching the
        // mboundView fields, then hands off to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDefaultSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves a single observer slot. isShowScanCard uses it as slot 0 in both
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings matched on when it found the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // Sets the invalidation bit and queues the first pass. Without it, the views keep their
        // layout defaults until some other dirty bit is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask. 0x4 alone passes both the 0x6 and 0x7 tests,
                // so the next pass rebinds the click commands and the visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work. The read takes the same lock
            // that setters and change callbacks use to write the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id returns false, telling the caller this layout has no such
        // variable. A matching id with an object of another type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModelSearchDefaultItem == variableId) {
            setViewModelSearchDefaultItem((com.gt.module.search.viewmodel.defaultpage.DefaultSearchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelSearchDefaultItem(@Nullable com.gt.module.search.viewmodel.defaultpage.DefaultSearchItemViewModel ViewModelSearchDefaultItem) {
        this.mViewModelSearchDefaultItem = ViewModelSearchDefaultItem;
        synchronized(this) {
            // 0x2 marks the model as replaced. It selects both the click-command branch and the
            // visibility branch in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding are told of the new model before the rebind is queued.
        notifyPropertyChanged(BR.viewModelSearchDefaultItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other slot id returns false, so no rebind
                // is scheduled.
                return onChangeViewModelSearchDefaultItemIsShowScanCard((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchDefaultItemIsShowScanCard(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSearchDefaultItemIsShowScanCard, int fieldId) {
        // Only a whole-value change reported as BR._all sets 0x1. Returning true asks the base
        // class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask in one locked step matters. A change that arrives
            // while views are being bound sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.module.search.viewmodel.defaultpage.DefaultSearchItemViewModel viewModelSearchDefaultItem = mViewModelSearchDefaultItem;
        java.lang.Boolean viewModelSearchDefaultItemIsShowScanCardGet = null;
        com.gt.base.binding.command.BindingCommand viewModelSearchDefaultItemOnClickAddressBook = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSearchDefaultItemIsShowScanCard = null;
        com.gt.base.binding.command.BindingCommand viewModelSearchDefaultItemOnClickArticle = null;
        com.gt.base.binding.command.BindingCommand viewModelSearchDefaultItemOnClickCrad = null;
        com.gt.base.binding.command.BindingCommand viewModelSearchDefaultItemOnClickAddressWork = null;
        com.gt.base.binding.command.BindingCommand viewModelSearchDefaultItemOnClickApplication = null;
        com.gt.base.binding.command.BindingCommand viewModelSearchDefaultItemOnClickSchedule = null;

        // 0x7 means any of: isShowScanCard changed, model replaced, or full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {

            // Commands are reread only when the model itself may differ (0x2 or 0x4). A change to
            // isShowScanCard alone, mask 0x1, skips them.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModelSearchDefaultItem != null) {
                    // read viewModelSearchDefaultItem.onClickAddressBook
                    viewModelSearchDefaultItemOnClickAddressBook = viewModelSearchDefaultItem.onClickAddressBook;
                    // read viewModelSearchDefaultItem.onClickAddressWork
                    viewModelSearchDefaultItemOnClickAddressWork = viewModelSearchDefaultItem.onClickAddressWork;
                    // read viewModelSearchDefaultItem.onClickApplication
                    viewModelSearchDefaultItemOnClickApplication = viewModelSearchDefaultItem.onClickApplication;
                    // read viewModelSearchDefaultItem.onClickSchedule
                    viewModelSearchDefaultItemOnClickSchedule = viewModelSearchDefaultItem.onClickSchedule;
                    // read viewModelSearchDefaultItem.onClickCrad
                    viewModelSearchDefaultItemOnClickCrad = viewModelSearchDefaultItem.onClickCrad;
                    // read viewModelSearchDefaultItem.onClickArticle
                    viewModelSearchDefaultItemOnClickArticle = viewModelSearchDefaultItem.onClickArticle;
                }
            }


                if (viewModelSearchDefaultItem != null) {
                    // read viewModelSearchDefaultItem.isShowScanCard
                    viewModelSearchDefaultItemIsShowScanCard = viewModelSearchDefaultItem.isShowScanCard;
                }
                // Runs even when the field is null. That way slot 0 drops a listener on a field an
                // old model held and attaches to the current one.
                updateRegistration(0, viewModelSearchDefaultItemIsShowScanCard);


                if (viewModelSearchDefaultItemIsShowScanCard != null) {
                    // read viewModelSearchDefaultItem.isShowScanCard.get()
                    viewModelSearchDefaultItemIsShowScanCardGet = viewModelSearchDefaultItemIsShowScanCard.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model, every command passed here is null.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelSearchDefaultItemOnClickAddressBook, false, null, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelSearchDefaultItemOnClickAddressWork, false, null, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelSearchDefaultItemOnClickApplication, false, null, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelSearchDefaultItemOnClickArticle, false, null, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelSearchDefaultItemOnClickSchedule, false, null, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelSearchDefaultItemOnClickCrad, false, null, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null Boolean into false, so a missing model or field passes false.
            // Example: an isShowScanCard change to true yields mask 0x1, which skips the click
            // block; only this call runs, with true.
            CommonBindAdapter.bindJustVisible(this.mboundView6, androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchDefaultItemIsShowScanCardGet));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

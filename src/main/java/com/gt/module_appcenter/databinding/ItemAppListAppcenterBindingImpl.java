/*
 * Concrete binding for the app-center list row. It locates the row's views, records changed inputs
 * in a bit mask, and on each pass puts the app's name and brief into two text views and wires the
 * row and its add area to click commands from the model. Two things set bits:
 * setItemAppcenterListViewModel marks the model reference (0x2), and the model's obsGroupApp,
 * registered as local field 0, marks its content (0x1) when it fires. invalidateAll sets 0x4.
 * executeBindings reads and clears the mask under the lock, then updates only the views whose
 * inputs are dirty.
 */
package com.gt.module_appcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.module_appcenter.BR;
import com.gt.module_appcenter.R;
import com.gt.module_appcenter.viewmodel.itemviewmodel.ItemAppCenterListViewModel;
import com.welbefen.kit.internal.common.bean.appstore.GroupApp;

public class ItemAppListAppcenterBindingImpl extends ItemAppListAppcenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views with no binding expression to their slots in the array that mapBindings
     * fills. Slots 0 to 3, the root, appName, appDesc and appAddLayout, are found through the
     * layout's binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_icon, 4);
        sViewsWithIds.put(R.id.app_add, 5);
        sViewsWithIds.put(R.id.app_info, 6);
        sViewsWithIds.put(R.id.iv_mx_conversation_result_item_divider, 7);
    }
    /**
     * Row root, which receives the whole-row click command.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemAppListAppcenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size: the root plus seven views, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAppListAppcenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots this binding can register, used only for
        // obsGroupApp. Array indices follow the slot numbers: for example, app_add was put at 5
        // above and is taken from bindings[5].
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (ImageView) bindings[7]
            );
        // Clearing the tags removes the markers that were used to find these tagged views during
        // mapBindings.
        this.appAddLayout.setTag(null);
        this.appDesc.setTag(null);
        this.appName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first pass bind every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x7 and 0x6 checks in executeBindings, so a full
                // invalidation refreshes both the text and the click commands.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by the field listener between
            // passes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than itemAppcenterListViewModel returns false, telling a generic caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.itemAppcenterListViewModel == variableId) {
            setItemAppcenterListViewModel((ItemAppCenterListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemAppcenterListViewModel(@Nullable ItemAppCenterListViewModel ItemAppcenterListViewModel) {
        this.mItemAppcenterListViewModel = ItemAppcenterListViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model reference itself as changed, which also forces the command
            // rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemAppcenterListViewModel);
        // The rebind is scheduled rather than run here, so several setter calls before the next
        // frame lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the obsGroupApp observable registered in executeBindings. Other
                // ids report no change.
                return onChangeItemAppcenterListViewModelObsGroupApp((ObservableField<GroupApp>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemAppcenterListViewModelObsGroupApp(ObservableField<GroupApp> ItemAppcenterListViewModelObsGroupApp, int fieldId) {
        // Only a whole-object notification, as sent by ObservableField.set(), marks the content
        // dirty. Returning true tells the base class to schedule a rebind.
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
            // Copying and zeroing the mask under the lock means changes that arrive during this
            // pass set bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemAppcenterListViewModelObsGroupAppName = null;
        ItemAppCenterListViewModel itemAppcenterListViewModel = mItemAppcenterListViewModel;
        String itemAppcenterListViewModelObsGroupAppGetBrief = null;
        ObservableField<GroupApp> itemAppcenterListViewModelObsGroupApp = null;
        GroupApp itemAppcenterListViewModelObsGroupAppGet = null;
        BindingCommand ItemAppCenterListViewModelItemRightMenu = null;
        BindingCommand ItemAppCenterListViewModelItemClick = null;

        // Any of the three bits needs fresh text. For example, after only obsGroupApp.set() the
        // mask is 0x1, so this block runs but the command block, which checks 0x6, does not.
        if ((dirtyFlags & 0x7L) != 0) {



                if (itemAppcenterListViewModel != null) {
                    // read itemAppcenterListViewModel.obsGroupApp
                    itemAppcenterListViewModelObsGroupApp = itemAppcenterListViewModel.obsGroupApp;
                }
                // Runs even when the observable is null. Registering slot 0 again moves the
                // listener to the current observable, and null removes it, so a row given a new
                // model stops reacting to the old one.
                updateRegistration(0, itemAppcenterListViewModelObsGroupApp);


                if (itemAppcenterListViewModelObsGroupApp != null) {
                    // read itemAppcenterListViewModel.obsGroupApp.get()
                    itemAppcenterListViewModelObsGroupAppGet = itemAppcenterListViewModelObsGroupApp.get();
                }


                // With no model, no observable or an empty value, name and brief stay null and are
                // still passed to the adapters.
                if (itemAppcenterListViewModelObsGroupAppGet != null) {
                    // read itemAppcenterListViewModel.obsGroupApp.get().name
                    itemAppcenterListViewModelObsGroupAppName = itemAppcenterListViewModelObsGroupAppGet.getName();
                    // read itemAppcenterListViewModel.obsGroupApp.get().brief
                    itemAppcenterListViewModelObsGroupAppGetBrief = itemAppcenterListViewModelObsGroupAppGet.getBrief();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // The commands live on the model itself, so they are read only when the model
                // reference changed or everything is invalid.
                if (itemAppcenterListViewModel != null) {
                    // read itemAppcenterListViewModel.itemRightMenu
                    ItemAppCenterListViewModelItemRightMenu = itemAppcenterListViewModel.itemRightMenu;
                    // read itemAppcenterListViewModel.itemClick
                    ItemAppCenterListViewModelItemClick = itemAppcenterListViewModel.itemClick;
                }




        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The add area and the whole row get separate commands: itemRightMenu for the add area
            // and itemClick for the row.
            ViewAdapter.onClickCommand(this.appAddLayout, ItemAppCenterListViewModelItemRightMenu, false, null, false);
            ViewAdapter.onClickCommand(this.mboundView0, ItemAppCenterListViewModelItemClick, false, null, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Brief goes to appDesc and name goes to appName, whether or not they are null.
            CommonBindAdapter.onBindData(this.appDesc, itemAppcenterListViewModelObsGroupAppGetBrief);
            CommonBindAdapter.onBindData(this.appName, itemAppcenterListViewModelObsGroupAppName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

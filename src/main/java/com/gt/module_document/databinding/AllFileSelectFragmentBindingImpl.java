/*
 * Binds a root LinearLayout with two RelativeLayout rows to a DocumentAllFragmentViewModel: each
 * row gets a click command, and the second row's visibility follows the model's showWechatFolder
 * observable. Three further views are found by id and exposed through the base class without any
 * binding. Setting the view model, calling invalidateAll, or a change in showWechatFolder each OR
 * a bit into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and runs only the steps whose masks match. Bit 0x1 marks a showWechatFolder
 * change, 0x2 a new view model and 0x4 a full invalidation.
 */
package com.gt.module_document.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_document.BR;
import com.gt.module_document.viewmodel.DocumentAllFragmentViewModel;

public class AllFileSelectFragmentBindingImpl extends AllFileSelectFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These three ids fill slots 3 to 5 of the bindings array; they are handed to the base
        // class as plain view fields and carry no expressions here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gt.module_document.R.id.iv_inner, 3);
        sViewsWithIds.put(com.gt.module_document.R.id.iv_wechat, 4);
        sViewsWithIds.put(com.gt.module_document.R.id.tv_name, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public AllFileSelectFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: slots 0 to 2 are the tagged views bound by this
        // class, and slots 3 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AllFileSelectFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; slot 0 tracks showWechatFolder through
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings locates these views by their tags, so the tags are cleared once the views
        // are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings applies every step, even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because 0x4 already falls inside both the 0x6 and 0x7
            // masks and so covers every pending step.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, which lets a caller tell that this layout does not
        // declare that variable.
        if (BR.viewModelAll == variableId) {
            setViewModelAll((DocumentAllFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModelAll(@Nullable DocumentAllFragmentViewModel ViewModelAll) {
        // The field is written outside the lock; bit 0x2 then makes executeBindings re-read the
        // field, both commands and the visibility flag.
        this.mViewModelAll = ViewModelAll;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModelAll);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observable slot; any other slot falls through and returns
                // false.
                return onChangeViewModelAllShowWechatFolder((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAllShowWechatFolder(androidx.databinding.ObservableField<Boolean> ViewModelAllShowWechatFolder, int fieldId) {
        // Only BR._all, which ObservableField reports on set, marks the bit and returns true to
        // request a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelAllShowWechatFolderGetOr0 = null;
        boolean viewModelAllShowWechatFolderGetOr0AndroidDatabindingViewDataBindingSafeUnboxViewModelAllShowWechatFolderGet = false;
        com.gt.base.binding.command.BindingCommand<java.lang.Object> viewModelAllOnCLickWeChatAndroidDatabindingViewDataBindingSafeUnboxViewModelAllShowWechatFolderGet = null;
        com.gt.base.binding.command.BindingCommand<java.lang.Object> viewModelAllOnCLickInner = null;
        androidx.databinding.ObservableField<Boolean> viewModelAllShowWechatFolder = null;
        DocumentAllFragmentViewModel viewModelAll = mViewModelAll;

        // Example: if showWechatFolder alone changes, the flags are 0x1. This block re-reads and
        // unboxes the field, but the 0x6 steps are skipped, so the click commands stay as they
        // were.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModelAll != null) {
                    // read ViewModelAll.showWechatFolder
                    viewModelAllShowWechatFolder = viewModelAll.getShowWechatFolder();
                }
                // Attaches the listener in slot 0 to this field and detaches it from any earlier
                // one; passing null (no view model) drops the registration.
                updateRegistration(0, viewModelAllShowWechatFolder);


                if (viewModelAllShowWechatFolder != null) {
                    // read ViewModelAll.showWechatFolder.get()
                    viewModelAllShowWechatFolderGetOr0 = viewModelAllShowWechatFolder.get();
                }
            // safeUnbox turns a null Boolean into false; that covers no view model, no field, or
            // an unset value.
            viewModelAllShowWechatFolderGetOr0AndroidDatabindingViewDataBindingSafeUnboxViewModelAllShowWechatFolderGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllShowWechatFolderGetOr0);
            // The commands come from plain getters, not observables, so they are re-read only when
            // the view model is set or everything is invalidated.
            if ((dirtyFlags & 0x6L) != 0) {


                    if (viewModelAll != null) {
                        // read ViewModelAll.onCLickWeChat
                        viewModelAllOnCLickWeChatAndroidDatabindingViewDataBindingSafeUnboxViewModelAllShowWechatFolderGet = viewModelAll.getOnCLickWeChat();
                        // read ViewModelAll.onCLickInner
                        viewModelAllOnCLickInner = viewModelAll.getOnCLickInner();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model both rows receive null commands.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelAllOnCLickInner, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelAllOnCLickWeChatAndroidDatabindingViewDataBindingSafeUnboxViewModelAllShowWechatFolderGet, false, null, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, because the visibility depends both on the model and
            // on its observable.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView2, viewModelAllShowWechatFolderGetOr0AndroidDatabindingViewDataBindingSafeUnboxViewModelAllShowWechatFolderGet);
        }
    }

}

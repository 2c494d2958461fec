package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.viewmodel.external.ExternalShareViewModel;
import com.welbefen.kit.BR;

/**
 * Binding of activity_external_share: the shared content's icon (binding_1: obsFileIcon, or the picture
 * obsUrl), its name (binding_2: obsFileName) and the three actions (binding_3 send to myself, binding_4 send
 * to others, binding_5 cancel).
 */
public class ActivityExternalShareBindingImpl extends ActivityExternalShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityExternalShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityExternalShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // three observed fields: 0 obsFileIcon, 1 obsFileName, 2 obsUrl
        super(bindingComponent, root, 3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.shareViewModel == variableId) {
            setShareViewModel((ExternalShareViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setShareViewModel(@Nullable ExternalShareViewModel ShareViewModel) {
        this.mShareViewModel = ShareViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.shareViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set notifies with BR._all: field n sets dirty bit 1 << n
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExternalShareViewModel shareViewModel = mShareViewModel;
        ObservableField<Integer> icon = null;
        ObservableField<String> name = null;
        ObservableField<String> url = null;
        BindingCommand oneself = null;
        BindingCommand other = null;
        BindingCommand cancel = null;
        if (shareViewModel != null) {
            icon = shareViewModel.obsFileIcon;
            name = shareViewModel.obsFileName;
            url = shareViewModel.obsUrl;
            oneself = shareViewModel.itemSendOneselfClick;
            other = shareViewModel.itemSendOtherClick;
            cancel = shareViewModel.itemCancelClick;
        }
        // flag 3 (the model) and flag 4 (all) re-read every field; flags 0-2 the field that changed
        if ((dirtyFlags & 0x19L) != 0) {
            updateRegistration(0, icon);
            CommonBindAdapter.setImageUri(this.mboundView1, ViewDataBinding.safeUnbox(icon == null ? null : icon.get()));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            updateRegistration(1, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name == null ? null : name.get());
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // a picture shows itself in the icon's place, after the icon's write
            updateRegistration(2, url);
            CommonBindAdapter.setLocalImageUri(this.mboundView1, url == null ? null : url.get());
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView3, oneself, false, null, false);
            ViewAdapter.onClickCommand(this.mboundView4, other, false, null, false);
            ViewAdapter.onClickCommand(this.mboundView5, cancel, false, null, false);
        }
    }
    // dirty flags: 0 obsFileIcon, 1 obsFileName, 2 obsUrl, 3 shareViewModel, 4 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

/**
 * Binds CurrentUserPhotoViewModel to the photo screen: the title, the two choice rows with their
 * texts and click commands. Dirty bits 0-2 track obsTitle, obsPictureSchoose and obsPhotoSchoose,
 * bit 3 the view model and bit 4 a full invalidation.
 */
public class ActivityCurrentUserPhotoBindingImpl extends ActivityCurrentUserPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_style_diagram, 6);
        sViewsWithIds.put(R.id.ll_photo_view, 7);
        sViewsWithIds.put(R.id.photo_view, 8);
        sViewsWithIds.put(R.id.tv_the_clues, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityCurrentUserPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCurrentUserPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.gt.library.widget.view.AppTitleBar) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.appTitlebar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlOnclickPhoto.setTag(null);
        this.rlOnclickPicture.setTag(null);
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
        boolean variableSet = true;
        if (BR.currentPhotoViewModel == variableId) {
            setCurrentPhotoViewModel((com.gt.viewmodel.CurrentUserPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrentPhotoViewModel(@Nullable com.gt.viewmodel.CurrentUserPhotoViewModel CurrentPhotoViewModel) {
        this.mCurrentPhotoViewModel = CurrentPhotoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.currentPhotoViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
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
        com.gt.viewmodel.CurrentUserPhotoViewModel viewModel = mCurrentPhotoViewModel;
        androidx.databinding.ObservableField<java.lang.String> obsTitle = null;
        androidx.databinding.ObservableField<java.lang.String> obsPicture = null;
        androidx.databinding.ObservableField<java.lang.String> obsPhoto = null;
        com.gt.base.binding.command.BindingCommand onclickPicture = null;
        com.gt.base.binding.command.BindingCommand onclickPhoto = null;

        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                obsTitle = viewModel.obsTitle;
            }
            updateRegistration(0, obsTitle);
            com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.appTitlebar, obsTitle != null ? obsTitle.get() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                obsPicture = viewModel.obsPictureSchoose;
            }
            updateRegistration(1, obsPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, obsPicture != null ? obsPicture.get() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                obsPhoto = viewModel.obsPhotoSchoose;
            }
            updateRegistration(2, obsPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, obsPhoto != null ? obsPhoto.get() : null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                onclickPicture = viewModel.onclick_picture;
                onclickPhoto = viewModel.onclick_photo;
            }
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlOnclickPicture, onclickPicture, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlOnclickPhoto, onclickPhoto, false, null, false);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

package com.gt.module.address_book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;

/**
 * Binds one of my business cards in the banner. Any change of the view model's observables rebinds every view.
 */
public class ItemMycardViewBindingImpl extends ItemMycardViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_left_recyclerview, 6);
        sViewsWithIds.put(R.id.rl_right_recyclerview, 7);
        sViewsWithIds.put(R.id.sl_layout, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ItemMycardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemMycardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.lihang.ShadowLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.data == variableId) {
            setData((com.gt.module.address_book.entites.MyCradEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.gt.module.address_book.entites.MyCradEntity data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags = 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return;
            }
            mDirtyFlags = 0;
        }
        com.gt.module.address_book.entites.MyCradEntity vm = mData;
        androidx.databinding.ObservableField<java.lang.String> department = vm != null ? vm.obsDepartment : null;
        updateRegistration(0, department);
        androidx.databinding.ObservableField<java.lang.String> company = vm != null ? vm.obsCompany : null;
        updateRegistration(1, company);
        androidx.databinding.ObservableField<java.lang.String> corner = vm != null ? vm.obsCornerTitle : null;
        updateRegistration(2, corner);
        androidx.databinding.ObservableField<java.lang.Boolean> showCorner = vm != null ? vm.obsShowCornerIndex : null;
        updateRegistration(3, showCorner);
        androidx.databinding.ObservableField<android.graphics.Bitmap> bitmap = vm != null ? vm.obsImgBitmap : null;
        updateRegistration(4, bitmap);
        androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> left = vm != null ? vm.observableLeftListData : null;
        androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> right = vm != null ? vm.observableRightListData : null;
        updateRegistration(5, left);
        updateRegistration(6, right);
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.gt.base.base.MultiItemViewModel> rows =
                me.tatarka.bindingcollectionadapter2.ItemBinding.of(BR.itemModel, R.layout.item_crad_layout);
        com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(mboundView1, vm != null && vm.getUser() != null ? vm.getUser().getUserName() : null);
        com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(mboundView2, department != null ? department.get() : null);
        com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(mboundView3, company != null ? company.get() : null);
        com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(mboundView4, corner != null ? corner.get() : null);
        com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(mboundView4, showCorner != null && Boolean.TRUE.equals(showCorner.get()));
        mboundView5.setImageBitmap(bitmap != null ? bitmap.get() : null);
        if (left != null) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(rlLeftRecyclerview, rows, left, vm.leftAdapterCompany, null, null, null);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(rlRightRecyclerview, rows, right, vm.rightAdapterCompany, null, null, null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

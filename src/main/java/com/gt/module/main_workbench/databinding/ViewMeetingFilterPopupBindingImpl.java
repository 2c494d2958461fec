package com.gt.module.main_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;

/**
 * Binds view_meeting_filter_popup: the meeting filter's types, date range and buttons (found by id).
 * Every observable it reads is registered; any change rebinds the whole layout.
 */
public class ViewMeetingFilterPopupBindingImpl extends ViewMeetingFilterPopupBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_enddate, 1);
        sViewsWithIds.put(R.id.cl_startdate, 2);
        sViewsWithIds.put(R.id.et_enddate, 3);
        sViewsWithIds.put(R.id.et_startdate, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.rv_layout, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
        sViewsWithIds.put(R.id.tv_date_tip, 8);
        sViewsWithIds.put(R.id.tv_enddate_tip, 9);
        sViewsWithIds.put(R.id.tv_ok, 10);
        sViewsWithIds.put(R.id.tv_startdate_tip, 11);
        sViewsWithIds.put(R.id.tv_type_tip, 12);
    }
    private boolean mDirty = true;

    public ViewMeetingFilterPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ViewMeetingFilterPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.gt.module.main_workbench.view.CustomView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.TextUtils == variableId) {
            setTextUtils((android.text.TextUtils) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTextUtils(@Nullable android.text.TextUtils textUtils) {
        this.mTextUtils = textUtils;
        synchronized (this) {
            mDirty = true;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirty = true;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }

    }
}

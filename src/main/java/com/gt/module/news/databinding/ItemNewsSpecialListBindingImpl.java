/*
 * Binds one special news list row to a NewsSpecicalItemViewModel through five dirty bits. 0x1, 0x2
 * and 0x4 follow the observable fields isVisibleDetail, observableField and hasRead; 0x8 marks a
 * new model and 0x10 a full invalidate. Setters and field listeners set bits under
 * synchronized(this) and request a rebind. executeBindings takes and clears the bits, re-reads
 * only the affected groups, and applies them to the detail area, the unread marker, the text views
 * and the root click handler.
 */
package com.gt.module.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.news.BR;
import com.gt.module.news.R;

public class ItemNewsSpecialListBindingImpl extends ItemNewsSpecialListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views carry no bound expression, so they are found by id in slots 6, 7 and
        // 8. The superclass receives them as ctSourceFrom, rlCotent and tvRight.
        sViewsWithIds.put(R.id.ct_source_from, 6);
        sViewsWithIds.put(R.id.rl_cotent, 7);
        sViewsWithIds.put(R.id.tv_right, 8);
    }
    // views
    @NonNull
    private final com.gt.library.widget.mycardview.RCRelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    public ItemNewsSpecialListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8: the root, the five tagged views and the three views found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemNewsSpecialListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves registration slots 0 to 2 for isVisibleDetail, observableField and
        // hasRead. The casts place slot 5 in clRight, 4 in tvContent, 3 in tvDateSpecially and 1
        // in tvSourceFrom.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.gt.library.widget.mycardview.RCRelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Each tagged view drops its layout tag once mapping has used it; the views found by id
        // had none.
        this.clRight.setTag(null);
        this.mboundView0 = (com.gt.library.widget.mycardview.RCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvContent.setTag(null);
        this.tvDateSpecially.setTag(null);
        this.tvSourceFrom.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which binds every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is contained in every mask (0x1f, 0x19, 0x18, 0x1a, 0x1c), so all four
                // groups rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewNewsSpeciallyItemViewModel == variableId) {
            setViewNewsSpeciallyItemViewModel((com.gt.module.news.viewmodel.secondviewmodel.NewsSpecicalItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewNewsSpeciallyItemViewModel(@Nullable com.gt.module.news.viewmodel.secondviewmodel.NewsSpecicalItemViewModel ViewNewsSpeciallyItemViewModel) {
        // Bit 0x8 appears in all four masks, so a new model, or null, refreshes visibility, click,
        // text and the unread marker.
        this.mViewNewsSpeciallyItemViewModel = ViewNewsSpeciallyItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewNewsSpeciallyItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewNewsSpeciallyItemViewModelIsVisibleDetail((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewNewsSpeciallyItemViewModelObservableField((androidx.databinding.ObservableField<com.gt.module.news.entites.NewsSpeciallyItemEntity>) object, fieldId);
            case 2 :
                return onChangeViewNewsSpeciallyItemViewModelHasRead((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewNewsSpeciallyItemViewModelIsVisibleDetail(androidx.databinding.ObservableField<java.lang.Boolean> ViewNewsSpeciallyItemViewModelIsVisibleDetail, int fieldId) {
        // Only BR._all, which ObservableField.set reports, sets bit 0x1, which drives mask 0x19
        // and so clRight's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewNewsSpeciallyItemViewModelObservableField(androidx.databinding.ObservableField<com.gt.module.news.entites.NewsSpeciallyItemEntity> ViewNewsSpeciallyItemViewModelObservableField, int fieldId) {
        // Bit 0x2 feeds mask 0x1a: content, date and sender name.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewNewsSpeciallyItemViewModelHasRead(androidx.databinding.ObservableField<java.lang.Boolean> ViewNewsSpeciallyItemViewModelHasRead, int fieldId) {
        // Bit 0x4 feeds mask 0x1c, which covers only the unread marker.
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
        long dirtyFlags = 0;
        // Clearing the flags inside the lock lets a change during this pass set a bit for the next
        // one. The locals default to null, 0 or false, so a missing model or entity binds empty
        // values.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewNewsSpeciallyItemViewModelIsVisibleDetail = null;
        java.lang.Boolean viewNewsSpeciallyItemViewModelIsVisibleDetailGet = null;
        boolean viewNewsSpeciallyItemViewModelHasReadGetBoolean2 = false;
        java.lang.String viewNewsSpeciallyItemViewModelObservableFieldSenderName = null;
        long viewNewsSpeciallyItemViewModelObservableFieldModifiedTime = 0;
        com.gt.module.news.viewmodel.secondviewmodel.NewsSpecicalItemViewModel viewNewsSpeciallyItemViewModel = mViewNewsSpeciallyItemViewModel;
        com.gt.base.binding.command.BindingCommand viewNewsSpeciallyItemViewModelItemClick = null;
        boolean viewNewsSpeciallyItemViewModelIsVisibleDetailGetBoolean0 = false;
        androidx.databinding.ObservableField<com.gt.module.news.entites.NewsSpeciallyItemEntity> viewNewsSpeciallyItemViewModelObservableField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewNewsSpeciallyItemViewModelHasRead = null;
        com.gt.module.news.entites.NewsSpeciallyItemEntity viewNewsSpeciallyItemViewModelObservableFieldGet = null;
        java.lang.Boolean viewNewsSpeciallyItemViewModelHasReadGet = null;
        java.lang.String viewNewsSpeciallyItemViewModelObservableFieldContent = null;
        boolean viewNewsSpeciallyItemViewModelHasReadGetBoolean1 = false;

        // 0x1f is the union of all five bits; when none is set, nothing is read or applied.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4. For example, a hasRead change alone (0x4) gives 0x4 & 0x19
            // = 0, so this group is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewNewsSpeciallyItemViewModel != null) {
                        // read viewNewsSpeciallyItemViewModel.isVisibleDetail
                        viewNewsSpeciallyItemViewModelIsVisibleDetail = viewNewsSpeciallyItemViewModel.isVisibleDetail;
                    }
                    // Moves the slot-0 listener to the current isVisibleDetail field and drops the
                    // listener on the previous one; with a null model nothing stays registered.
                    updateRegistration(0, viewNewsSpeciallyItemViewModelIsVisibleDetail);


                    // safeUnbox below maps a null field or null value to false, so clRight then
                    // receives false.
                    if (viewNewsSpeciallyItemViewModelIsVisibleDetail != null) {
                        // read viewNewsSpeciallyItemViewModel.isVisibleDetail.get()
                        viewNewsSpeciallyItemViewModelIsVisibleDetailGet = viewNewsSpeciallyItemViewModelIsVisibleDetail.get();
                    }


                    // read ViewNewsSpeciallyItemViewModel.isVisibleDetail.get()
                    viewNewsSpeciallyItemViewModelIsVisibleDetailGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewNewsSpeciallyItemViewModelIsVisibleDetailGet);
            }
            // itemClick is not observable, so only bits 0x8 and 0x10 re-read it.
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewNewsSpeciallyItemViewModel != null) {
                        // read viewNewsSpeciallyItemViewModel.itemClick
                        viewNewsSpeciallyItemViewModelItemClick = viewNewsSpeciallyItemViewModel.itemClick;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewNewsSpeciallyItemViewModel != null) {
                        // read viewNewsSpeciallyItemViewModel.observableField
                        viewNewsSpeciallyItemViewModelObservableField = viewNewsSpeciallyItemViewModel.observableField;
                    }
                    // Slot 1 tracks the entity holder in the same way that slot 0 tracks
                    // isVisibleDetail.
                    updateRegistration(1, viewNewsSpeciallyItemViewModelObservableField);


                    if (viewNewsSpeciallyItemViewModelObservableField != null) {
                        // read ViewNewsSpeciallyItemViewModel.observableField.get()
                        viewNewsSpeciallyItemViewModelObservableFieldGet = viewNewsSpeciallyItemViewModelObservableField.get();
                    }

                    // A null entity leaves sender name and content null and modifiedTime 0, and
                    // those values are still applied below.
                    if (viewNewsSpeciallyItemViewModelObservableFieldGet != null) {
                        // read viewNewsSpeciallyItemViewModel.observableField.get().senderName
                        viewNewsSpeciallyItemViewModelObservableFieldSenderName = viewNewsSpeciallyItemViewModelObservableFieldGet.senderName;
                        // read viewNewsSpeciallyItemViewModel.observableField.get().modifiedTime
                        viewNewsSpeciallyItemViewModelObservableFieldModifiedTime = viewNewsSpeciallyItemViewModelObservableFieldGet.modifiedTime;
                        // read viewNewsSpeciallyItemViewModel.observableField.get().content
                        viewNewsSpeciallyItemViewModelObservableFieldContent = viewNewsSpeciallyItemViewModelObservableFieldGet.content;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewNewsSpeciallyItemViewModel != null) {
                        // read viewNewsSpeciallyItemViewModel.hasRead
                        viewNewsSpeciallyItemViewModelHasRead = viewNewsSpeciallyItemViewModel.hasRead;
                    }
                    // Slot 2 tracks hasRead, so marking an item read later refreshes only the
                    // marker.
                    updateRegistration(2, viewNewsSpeciallyItemViewModelHasRead);


                    // The value is unboxed and then negated: true gives false (marker hidden),
                    // while false, null or a null field gives true (marker shown).
                    if (viewNewsSpeciallyItemViewModelHasRead != null) {
                        // read ViewNewsSpeciallyItemViewModel.hasRead.get()
                        viewNewsSpeciallyItemViewModelHasReadGet = viewNewsSpeciallyItemViewModelHasRead.get();
                    }


                    // read ViewNewsSpeciallyItemViewModel.hasRead.get()
                    viewNewsSpeciallyItemViewModelHasReadGetBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewNewsSpeciallyItemViewModelHasReadGet);


                    // read !ViewNewsSpeciallyItemViewModel.hasRead.get()
                    viewNewsSpeciallyItemViewModelHasReadGetBoolean2 = !(viewNewsSpeciallyItemViewModelHasReadGetBoolean1);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // clRight receives the unboxed isVisibleDetail value.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.clRight, viewNewsSpeciallyItemViewModelIsVisibleDetailGetBoolean0);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The root receives itemClick, which is null when no model is set.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewNewsSpeciallyItemViewModelItemClick, false, null, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // mboundView2 receives the negated hasRead value.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView2, viewNewsSpeciallyItemViewModelHasReadGetBoolean2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // This block applies only when mask 0x1a re-read the entity. Content goes to
            // tvContent, modifiedTime to tvDateSpecially, and senderName to tvSourceFrom.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvContent, viewNewsSpeciallyItemViewModelObservableFieldContent);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindBackgroundDrawable(this.tvDateSpecially, viewNewsSpeciallyItemViewModelObservableFieldModifiedTime);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvSourceFrom, viewNewsSpeciallyItemViewModelObservableFieldSenderName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewNewsSpeciallyItemViewModel.isVisibleDetail
        flag 1 (0x2L): viewNewsSpeciallyItemViewModel.observableField
        flag 2 (0x4L): viewNewsSpeciallyItemViewModel.hasRead
        flag 3 (0x8L): viewNewsSpeciallyItemViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Keeps the document fragment's list, empty-state view and pull-to-refresh container in step with
 * a DocumentViewModel. Ten bits in mDirtyFlags track changes: bits 0 to 7 for eight observable
 * fields of the model registered in slots 0 to 7, bit 8 for the model itself and bit 9 for
 * invalidateAll. Listeners and setters only set bits and request a rebind. executeBindings then
 * takes and clears the bits, re-reads and re-registers each changed field, and pushes values into
 * the views. Bits 8 and 9 are in every group mask, so a new model or an invalidation refreshes
 * every group.
 */
package com.gt.module_smart_screen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.BR;
import com.gt.module_smart_screen.R;

public class FragmentDocumentBindingImpl extends FragmentDocumentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included binding layouts.
        sIncludes = null;
        // The tool row and the tab strip are found by id into slots 4 and 5. Slots 0 to 3 hold the
        // tagged root, refresh layout, list and empty view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_tools_layout, 4);
        sViewsWithIds.put(R.id.stl_tab, 5);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;

    public FragmentDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the four tagged views and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local field slots, one per observable the model exposes. The slot numbers match
        // the updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 8
            , (com.gt.library.widget.emptyview.EmptyTipView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.gt.tablayoutlib.SegmentNormalTabLayout) bindings[5]
            );
        // Only the tagged views have their binding tags cleared. The tool row and tab strip were
        // found by id.
        this.emptyTipview.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Starts with bit 9 set, so the first pass runs every group, using null, false or 0 where
        // no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x200 alone already selects every group in
                // executeBindings.
                mDirtyFlags = 0x200L;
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
        if (BR.documentViewmodel == variableId) {
            setDocumentViewmodel((com.gt.module_smart_screen.viewmodel.DocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDocumentViewmodel(@Nullable com.gt.module_smart_screen.viewmodel.DocumentViewModel DocumentViewmodel) {
        this.mDocumentViewmodel = DocumentViewmodel;
        synchronized(this) {
            // Bit 8 selects every group. Until that pass runs, the listeners stay registered on
            // the old model's fields, and changes there can still set bits.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.documentViewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes the base
        // class schedule a rebind, and false leaves the change without effect.
        switch (localFieldId) {
            case 0 :
                return onChangeDocumentViewmodelMergeObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeDocumentViewmodelObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDocumentViewmodelObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDocumentViewmodelObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDocumentViewmodelObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDocumentViewmodelObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 6 :
                return onChangeDocumentViewmodelObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeDocumentViewmodelObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDocumentViewmodelMergeObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> DocumentViewmodelMergeObservable, int fieldId) {
        // List changes arrive here. Only a notification under BR._all sets bit 0, which later
        // re-sets the RecyclerView adapter.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentViewmodelObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> DocumentViewmodelObservableEmptyString, int fieldId) {
        // Bit 1 makes the next pass re-read the empty text and call onBindEmptyView.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentViewmodelObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> DocumentViewmodelObservableVisibleEmpty, int fieldId) {
        // Bit 2 feeds two apply masks, 0x324 for the empty view and 0x304 for list visibility, so
        // one change updates both.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentViewmodelObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> DocumentViewmodelObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 3 selects only the onFinishRefresh call.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentViewmodelObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> DocumentViewmodelObservableButtonVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 4 selects only onBindEmptyButtonIsVisible.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentViewmodelObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> DocumentViewmodelObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 5 shares the 0x324 read group with bit 2, so a new click listener also
                // re-sends the current empty-view visibility to onBindEmpty.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentViewmodelObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> DocumentViewmodelObservableFinishDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 6 selects only onFinishDelayed on the refresh layout.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentViewmodelObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> DocumentViewmodelObservableFinishMoreDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 7 selects only onFinishLoadMore on the refresh layout.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by listeners during this pass are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the model once means every group in this pass uses the same instance, even if
        // the setter runs meanwhile.
        com.gt.module_smart_screen.viewmodel.DocumentViewModel documentViewmodel = mDocumentViewmodel;
        // Every local starts as null, false or 0. That default is what the views receive when the
        // model or one of its fields is null.
        androidx.databinding.ObservableField<java.lang.Boolean> documentViewmodelObservableButtonVisibleEmpty = null;
        com.gt.base.binding.command.BindingCommand documentViewmodelObservableMoreListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> documentViewmodelObservableFinishDelayed = null;
        boolean documentViewmodelObservableVisibleEmptyGetValue = false;
        boolean documentViewmodelObservableFinishMoreDelayedGetValue = false;
        java.lang.String documentViewmodelObservableEmptyStringGetValue = null;
        int documentViewmodelEmptyImageHeigth = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> documentViewmodelObservableRefreshStatus = null;
        com.gt.base.binding.command.BindingCommand documentViewmodelObservableRefreshListener = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> documentViewmodelObservableEmptyClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> documentViewmodelObservableEmptyString = null;
        boolean documentViewmodelObservableGetValue = false;
        boolean documentViewmodelObservableButtonVisibleEmptyGetValue = false;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> documentViewmodelMergeObservable = null;
        int documentViewmodelEmptyImageWidth = 0;
        com.gt.base.adapter.CommonReclerviewAdapter documentViewmodelAdapter = null;
        android.view.View.OnClickListener documentViewmodelObservableEmptyClickListenerGetValue = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.Object> documentViewmodelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> documentViewmodelObservableVisibleEmpty = null;
        boolean documentViewmodelObservableRefreshStatusGetValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> documentViewmodelObservableFinishMoreDelayed = null;
        boolean documentViewmodelObservableFinishDelayedGetValue = false;

        // 0x3ff covers all ten bits. When none is set, no group reads anything, and the apply
        // masks below cannot match either.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x301 fires when the list changed, a new model arrived or everything was
            // invalidated. The list, adapter and item binding are read together because setAdapter
            // needs all three.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (documentViewmodel != null) {
                        // read documentViewmodel.mergeObservable
                        documentViewmodelMergeObservable = documentViewmodel.mergeObservable;
                        // read documentViewmodel.adapter
                        documentViewmodelAdapter = documentViewmodel.adapter;
                        // read documentViewmodel.itemBinding
                        documentViewmodelItemBinding = (me.tatarka.bindingcollectionadapter2.ItemBinding) documentViewmodel.itemBinding;
                    }
                    // Re-registering each pass moves the slot 0 listener onto the current list.
                    // Passing null, when there is no model, unregisters it.
                    updateRegistration(0, documentViewmodelMergeObservable);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (documentViewmodel != null) {
                        // read documentViewmodel.observableEmptyString
                        documentViewmodelObservableEmptyString = documentViewmodel.observableEmptyString;
                    }
                    updateRegistration(1, documentViewmodelObservableEmptyString);


                    // A null field leaves the text null instead of failing.
                    if (documentViewmodelObservableEmptyString != null) {
                        // read documentViewmodel.observableEmptyString.get()
                        documentViewmodelObservableEmptyStringGetValue = documentViewmodelObservableEmptyString.get();
                    }
            }
            // Mask 0x300 only: these four plain fields are not observed. A later change to them
            // shows only after a new model is set or invalidateAll runs.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (documentViewmodel != null) {
                        // read documentViewmodel.observableMoreListener
                        documentViewmodelObservableMoreListener = documentViewmodel.observableMoreListener;
                        // read documentViewmodel.observableRefreshListener
                        documentViewmodelObservableRefreshListener = documentViewmodel.observableRefreshListener;
                        // read documentViewmodel.emptyImageWidth
                        documentViewmodelEmptyImageWidth = documentViewmodel.emptyImageWidth;
                        // read documentViewmodel.emptyImageHeigth
                        documentViewmodelEmptyImageHeigth = documentViewmodel.emptyImageHeigth;
                    }
            }
            // Visibility and click listener are read together because onBindEmpty takes both. For
            // example, dirtyFlags 0x20 alone still recomputes the visibility value here.
            if ((dirtyFlags & 0x324L) != 0) {

                    if (documentViewmodel != null) {
                        // read documentViewmodel.observableVisibleEmpty
                        documentViewmodelObservableVisibleEmpty = documentViewmodel.observableVisibleEmpty;
                        // read documentViewmodel.observableEmptyClickListener
                        documentViewmodelObservableEmptyClickListener = documentViewmodel.observableEmptyClickListener;
                    }
                    // Slots 2 and 5 are re-registered together, so both listeners always follow
                    // the current model's fields.
                    updateRegistration(2, documentViewmodelObservableVisibleEmpty);
                    updateRegistration(5, documentViewmodelObservableEmptyClickListener);


                    if (documentViewmodelObservableVisibleEmpty != null) {
                        // read documentViewmodel.observableVisibleEmpty.get()
                        documentViewmodelObservableVisibleEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(documentViewmodelObservableVisibleEmpty.get());
                    }
                    if (documentViewmodelObservableEmptyClickListener != null) {
                        // read documentViewmodel.observableEmptyClickListener.get()
                        documentViewmodelObservableEmptyClickListenerGetValue = documentViewmodelObservableEmptyClickListener.get();
                    }
                    // read !documentViewmodel.observableVisibleEmpty.get()
                    documentViewmodelObservableGetValue = !documentViewmodelObservableVisibleEmptyGetValue;
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (documentViewmodel != null) {
                        // read documentViewmodel.observableRefreshStatus
                        documentViewmodelObservableRefreshStatus = documentViewmodel.observableRefreshStatus;
                    }
                    // Slot 3 listener moves to the current refresh-status field, or is dropped if
                    // it is null.
                    updateRegistration(3, documentViewmodelObservableRefreshStatus);


                    if (documentViewmodelObservableRefreshStatus != null) {
                        // read documentViewmodel.observableRefreshStatus.get()
                        documentViewmodelObservableRefreshStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(documentViewmodelObservableRefreshStatus.get());
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (documentViewmodel != null) {
                        // read documentViewmodel.observableButtonVisibleEmpty
                        documentViewmodelObservableButtonVisibleEmpty = documentViewmodel.observableButtonVisibleEmpty;
                    }
                    updateRegistration(4, documentViewmodelObservableButtonVisibleEmpty);


                    if (documentViewmodelObservableButtonVisibleEmpty != null) {
                        // read documentViewmodel.observableButtonVisibleEmpty.get()
                        documentViewmodelObservableButtonVisibleEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(documentViewmodelObservableButtonVisibleEmpty.get());
                    }
            }
            // Mask 0x340: finish-refresh delay flag, bit 6 or a new model or invalidation.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (documentViewmodel != null) {
                        // read documentViewmodel.observableFinishDelayed
                        documentViewmodelObservableFinishDelayed = documentViewmodel.observableFinishDelayed;
                    }
                    updateRegistration(6, documentViewmodelObservableFinishDelayed);


                    if (documentViewmodelObservableFinishDelayed != null) {
                        // read documentViewmodel.observableFinishDelayed.get()
                        documentViewmodelObservableFinishDelayedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(documentViewmodelObservableFinishDelayed.get());
                    }
            }
            // Mask 0x380: finish-load-more flag, bit 7 or a new model or invalidation.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (documentViewmodel != null) {
                        // read documentViewmodel.observableFinishMoreDelayed
                        documentViewmodelObservableFinishMoreDelayed = documentViewmodel.observableFinishMoreDelayed;
                    }
                    updateRegistration(7, documentViewmodelObservableFinishMoreDelayed);


                    if (documentViewmodelObservableFinishMoreDelayed != null) {
                        // read documentViewmodel.observableFinishMoreDelayed.get()
                        documentViewmodelObservableFinishMoreDelayedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(documentViewmodelObservableFinishMoreDelayed.get());
                    }
            }
        }
        // Apply phase: each mask repeats a read mask, so only views whose inputs changed in this
        // pass are touched.
        if ((dirtyFlags & 0x302L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.emptyTipview, documentViewmodelObservableEmptyStringGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyButtonIsVisible(this.emptyTipview, documentViewmodelObservableButtonVisibleEmptyGetValue);
        }
        // Image size and refresh and load-more commands change only with a new model or an
        // invalidation, matching the unobserved fields read under 0x300.
        if ((dirtyFlags & 0x300L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.bindEmptyImgSize(this.emptyTipview, documentViewmodelEmptyImageWidth, documentViewmodelEmptyImageHeigth);
            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView1, documentViewmodelObservableRefreshListener, documentViewmodelObservableMoreListener);
        }
        if ((dirtyFlags & 0x324L) != 0) {

            // Receives both values computed in the 0x324 group: the click listener and the unboxed
            // visibility.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.emptyTipview, documentViewmodelObservableEmptyClickListenerGetValue, documentViewmodelObservableVisibleEmptyGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The three refresh-layout calls run in this order when their bits are set together,
            // as with a new model: delayed finish, load-more finish, then refresh finish.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishDelayed(this.mboundView1, documentViewmodelObservableFinishDelayedGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishLoadMore(this.mboundView1, documentViewmodelObservableFinishMoreDelayedGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Example: observableRefreshStatus.set(true) sets bit 0x8. If no other bit is set,
            // dirtyFlags is 0x8, only the 0x308 groups match, and onFinishRefresh receives true.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishRefresh(this.mboundView1, documentViewmodelObservableRefreshStatusGetValue);
        }
        // 0x304 is narrower than the 0x324 read mask, so a click-listener change alone (0x20)
        // leaves list visibility untouched.
        if ((dirtyFlags & 0x304L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.recyclerView, documentViewmodelObservableGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Runs last, with the merged list, its item binding and the model's adapter. Item ids,
            // view holder factory and diff config are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, documentViewmodelItemBinding, documentViewmodelMergeObservable, documentViewmodelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<java.lang.Object>)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): documentViewmodel.mergeObservable
        flag 1 (0x2L): documentViewmodel.observableEmptyString
        flag 2 (0x4L): documentViewmodel.observableVisibleEmpty
        flag 3 (0x8L): documentViewmodel.observableRefreshStatus
        flag 4 (0x10L): documentViewmodel.observableButtonVisibleEmpty
        flag 5 (0x20L): documentViewmodel.observableEmptyClickListener
        flag 6 (0x40L): documentViewmodel.observableFinishDelayed
        flag 7 (0x80L): documentViewmodel.observableFinishMoreDelayed
        flag 8 (0x100L): documentViewmodel
        flag 9 (0x200L): null
    flag mapping end*/
}

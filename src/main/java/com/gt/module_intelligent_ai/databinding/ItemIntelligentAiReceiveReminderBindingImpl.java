/*
 * Binds a reminder receive item to an ItemIntelligentAIReceiveViewModel: a text field, plus a
 * RecyclerView fed from the view model's list, item layout and adapter. setReminderViewModel, the
 * text-field and list callbacks and invalidateAll each OR a bit into mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the lock and re-reads only what the hit
 * masks need. It then re-registers the observables it reads and applies the values. A long click
 * on the inner layout goes to the view model's onLongClickChecked.
 */
package com.gt.module_intelligent_ai.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.intelligent.viewmodel.ItemIntelligentAIReceiveViewModel;
import com.gt.module_intelligent_ai.BR;
import com.gt.module_intelligent_ai.R;
import com.gt.module_intelligent_ai.generated.callback.OnLongClickListener;

@SuppressWarnings("unchecked")
public class ItemIntelligentAiReceiveReminderBindingImpl extends ItemIntelligentAiReceiveReminderBinding implements OnLongClickListener.Listener {


    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Only two views have ids but no bound expressions; they take slots 4 and 5 of the six-slot
     * bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 text field, 0x2 list contents, 0x4 view model set, 0x8 full refresh. The
     * constructor's invalidateAll replaces the initial -1 with 0x8.
     */
    private long mDirtyFlags = -1L;

    private final android.widget.LinearLayout mboundView1;

    private final android.widget.TextView mboundView2;

    private final android.view.View.OnLongClickListener mCallback4;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_triangle, 4);
        sViewsWithIds.put(R.id.tv_toggle, 5);
    }

    public ItemIntelligentAiReceiveReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemIntelligentAiReceiveReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Two observable slots: 0 for obsData and 1 for reminderList. Only llRoot, the
        // RecyclerView and the two private views have binding tags to clear; the id-only views in
        // slots 4 and 5 do not.
        super(bindingComponent, root, 2, (android.widget.ImageView) bindings[4], (com.gt.intelligent.view.AdaptiveLinearLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[5]);
        this.llRoot.setTag(null);
        this.mRecyclerViewContent.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        this.mCallback4 = new com.gt.module_intelligent_ai.generated.callback.OnLongClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone reaches every branch, since the masks 0xd, 0xe and 0xf all contain it.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable) {
        boolean variableSet = true;
        // Only reminderViewModel is accepted; any other id returns false.
        if (BR.reminderViewModel == variableId) {
            setReminderViewModel((ItemIntelligentAIReceiveViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReminderViewModel(@Nullable ItemIntelligentAIReceiveViewModel ReminderViewModel) {
        this.mReminderViewModel = ReminderViewModel;
        synchronized (this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model refreshes the text and rebinds
            // the list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.reminderViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 is the text field, 1 the reminder list.
        switch (localFieldId) {
            case 0:
                return onChangeReminderViewModelObsData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeReminderViewModelReminderList((androidx.databinding.ObservableList<Object>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReminderViewModelObsData(androidx.databinding.ObservableField<java.lang.String> ReminderViewModelObsData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReminderViewModelReminderList(androidx.databinding.ObservableList<Object> ReminderViewModelReminderList, int fieldId) {
        // A BR._all notice from the list sets 0x2, which reruns setAdapter with the current list,
        // item binding and adapter.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; bits set during this pass stay for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reminderViewModelObsDataGet = null;
        com.gt.intelligent.viewmodel.ItemIntelligentAIReceiveViewModel reminderViewModel = mReminderViewModel;
        androidx.databinding.ObservableField<java.lang.String> reminderViewModelObsData = null;
        androidx.databinding.ObservableList reminderViewModelReminderList = null;
        com.gt.base.adapter.CommonReclerviewAdapter reminderViewModelReminderAdapter = null;

        me.tatarka.bindingcollectionadapter2.ItemBinding reminderViewModelItemReminderLayout = null;
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {


                if (reminderViewModel != null) {
                    // read reminderViewModel.obsData
                    reminderViewModelObsData = reminderViewModel.getObsData();
                }
                updateRegistration(0, reminderViewModelObsData);


                if (reminderViewModelObsData != null) {
                    // read reminderViewModel.obsData.get()
                    reminderViewModelObsDataGet = reminderViewModelObsData.get();
                }
            }
            // List, item layout and adapter are read together from the same local view model, so
            // setAdapter gets a matching set.
            if ((dirtyFlags & 0xeL) != 0) {


                if (reminderViewModel != null) {
                    // read reminderViewModel.reminderList
                    reminderViewModelReminderList = reminderViewModel.getReminderList();
                    // read reminderViewModel.itemReminderLayout
                    reminderViewModelItemReminderLayout = reminderViewModel.getItemReminderLayout();
                    // read reminderViewModel.reminderAdapter
                    reminderViewModelReminderAdapter = reminderViewModel.getReminderAdapter();
                }
                // Slot 1 now watches the current list; with no view model, null is passed and the
                // old list is unregistered.
                updateRegistration(1, reminderViewModelReminderList);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Done only on a full refresh: the item animator is switched off and the long-click
            // listener attached once, since the listener reads mReminderViewModel at click time.
            this.mRecyclerViewContent.setItemAnimator((androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
            this.mboundView1.setOnLongClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: an item is added to the list, so dirtyFlags is 0x2; 0x2 & 0xe is non-zero,
            // so the adapter is set again, while 0x2 & 0xd is zero and the text is left alone.
            // Item ids, view holder factory and diff config are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mRecyclerViewContent, reminderViewModelItemReminderLayout, reminderViewModelReminderList, reminderViewModelReminderAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView2, reminderViewModelObsDataGet);
        }
    }

    // Long click on mboundView1, handled by the view model
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // reminderViewModel != null
        boolean reminderViewModelJavaLangObjectNull = false;
        // reminderViewModel
        com.gt.intelligent.viewmodel.ItemIntelligentAIReceiveViewModel reminderViewModel = mReminderViewModel;


        // There is only one callback, so sourceId is not checked; with no view model false is
        // returned and the long click is not consumed.
        reminderViewModelJavaLangObjectNull = (reminderViewModel) != (null);
        if (reminderViewModelJavaLangObjectNull) {


            return reminderViewModel.onLongClickChecked(callbackArg_0);
        }
        return false;
    }

}

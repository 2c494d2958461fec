/*
 * Copies state from an IntelligentAlMainViewModel into the AI main screen's views and keeps them
 * in step with five observables on that model. Setting the model, or any watched observable
 * changing, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and re-runs only the blocks whose mask overlaps them. Click commands go to
 * ivBack, ivSetting and ivVoice, and the refresh and load-more listeners go to the
 * SmartRefreshLayout in mboundView3. The observable list feeds the RecyclerView adapter, and four
 * Boolean observables drive helpers on that refresh layout. Bit 0x40 gates a setup block that runs
 * only after invalidateAll.
 */
package com.gt.module_intelligent_ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.module_intelligent_ai.BR;
import com.gt.module_intelligent_ai.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Each mask tested in executeBindings combines one observable's bit with 0x20 (model replaced) and
 * 0x40 (full invalidation). Either of those two bits therefore re-evaluates everything that
 * depends on the model.
 */
public class ActivityIntelligentAiMainBindingImpl extends ActivityIntelligentAiMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings has none to resolve.
        sIncludes = null;
        // Views that have ids but no bound expressions get binding slots 6 to 13. Slots 0 to 5
        // hold the bound views, which mapBindings finds through the tags the layout gives them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_ice, 6);
        sViewsWithIds.put(R.id.iv_assistant, 7);
        sViewsWithIds.put(R.id.lLayout_bg, 8);
        sViewsWithIds.put(R.id.ll_content, 9);
        sViewsWithIds.put(R.id.ll_input, 10);
        sViewsWithIds.put(R.id.btn_voice, 11);
        sViewsWithIds.put(R.id.mEditText, 12);
        sViewsWithIds.put(R.id.iv_send, 13);
    }
    /**
     * The SmartRefreshLayout in slot 3 is not exposed as a public field; every refresh and
     * load-more helper in executeBindings targets it.
     */
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView3;

    public ActivityIntelligentAiMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array: slots 0 to 5 come from tagged views and slots 6 to 13
        // from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityIntelligentAiMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 reserves registration slots 0 to 4, matching the slots passed to
        // updateRegistration. The casts assume the layout puts these view types at these slots;
        // for example, slot 11 must be a Button.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView3 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3];
        // The lookup tags on the bound views are cleared once the views are found; setRootTag then
        // records this binding on the root so bind can find it again.
        this.mboundView3.setTag(null);
        this.ivBack.setTag(null);
        this.ivSetting.setTag(null);
        this.ivVoice.setTag(null);
        this.mRecyclerViewContent.setTag(null);
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Makes the first pass run every block, including the setup that only 0x40 enables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x40 is part of every mask, so any bits overwritten
                // here are re-run anyway.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it now, so several changes made before the
        // pass share one update.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed counts, including the one-time 0x40 setup.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only aiMainViewModel belongs to this layout; any other id returns false so the caller
        // can tell the variable was not applied. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.aiMainViewModel == variableId) {
            setAiMainViewModel((com.gt.intelligent.viewmodel.IntelligentAlMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAiMainViewModel(@Nullable com.gt.intelligent.viewmodel.IntelligentAlMainViewModel AiMainViewModel) {
        this.mAiMainViewModel = AiMainViewModel;
        synchronized(this) {
            // 0x20 is in every mask except the 0x40-only setup block. A new model therefore
            // re-reads all its fields and moves the five observable registrations to the new
            // instances, while the animator and load-more setup is not repeated.
            mDirtyFlags |= 0x20L;
        }
        // Listeners of the @Bindable property hear of the change before the views update, since
        // the rebind only runs later.
        notifyPropertyChanged(BR.aiMainViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so the numbers
        // in these two places must stay in step. Returning true makes ViewDataBinding request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAiMainViewModelObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAiMainViewModelObservableFieldIsEnableMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAiMainViewModelObsContentAssistantList((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeAiMainViewModelObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeAiMainViewModelObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Slots with no handler are ignored and cause no rebind.
        return false;
    }
    private boolean onChangeAiMainViewModelObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> AiMainViewModelObservableFinishMoreDelayed, int fieldId) {
        // Only a whole-value notification (BR._all) marks the flag; the library reports
        // ObservableField.set and list changes with that id, and any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAiMainViewModelObservableFieldIsEnableMore(androidx.databinding.ObservableField<java.lang.Boolean> AiMainViewModelObservableFieldIsEnableMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change to the list's contents sets 0x4, which re-runs setAdapter with the list, adapter
     * and item binding currently on the model.
     */
    private boolean onChangeAiMainViewModelObsContentAssistantList(androidx.databinding.ObservableList<java.lang.Object> AiMainViewModelObsContentAssistantList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAiMainViewModelObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> AiMainViewModelObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAiMainViewModelObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> AiMainViewModelObservableFinishDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are read and cleared inside the lock, so a change reported while this pass runs
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the model or an observable is null: the booleans stay
        // false, and the commands, list, adapter and item binding stay null. The helpers below
        // receive those values as they are.
        boolean androidxDatabindingViewDataBindingSafeUnboxAiMainViewModelObservableFinishMoreDelayedGet = false;
        com.gt.intelligent.viewmodel.IntelligentAlMainViewModel aiMainViewModel = mAiMainViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> aiMainViewModelObservableFinishMoreDelayed = null;
        androidx.databinding.ObservableField<java.lang.Boolean> aiMainViewModelObservableFieldIsEnableMore = null;
        com.gt.base.binding.command.BindingCommand aiMainViewModelObservableMoreListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAiMainViewModelObservableRefreshStatusGet = false;
        com.gt.base.binding.command.BindingCommand aiMainViewModelOnclickSwitch = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAiMainViewModelObservableFieldIsEnableMoreGet = false;
        com.gt.base.binding.command.BindingCommand aiMainViewModelOnclickGoBack = null;
        androidx.databinding.ObservableField<java.lang.Boolean> aiMainViewModelObservableFinishDelayed = null;
        com.gt.base.binding.command.BindingCommand aiMainViewModelOnclickSetting = null;
        androidx.databinding.ObservableField<java.lang.Boolean> aiMainViewModelObservableRefreshStatus = null;
        com.gt.base.binding.command.BindingCommand aiMainViewModelObservableRefreshListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAiMainViewModelObservableFinishDelayedGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding aiMainViewModelItemBindingAssistant = null;
        CommonReclerviewAdapter aiMainViewModelAdapterContentAssistant = null;
        androidx.databinding.ObservableList aiMainViewModelObsContentAssistantList = null;

        // 0x7f is the union of all seven flags, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Worked case: observableFinishMoreDelayed.set(true) reports slot 0, so dirty is 0x1.
            // Only this block and the onFinishLoadMore block, both masked 0x61, overlap it, so no
            // other field is read and no other view is touched.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (aiMainViewModel != null) {
                        // read aiMainViewModel.observableFinishMoreDelayed
                        aiMainViewModelObservableFinishMoreDelayed = aiMainViewModel.observableFinishMoreDelayed;
                    }
                    // Runs even when the field is null, which drops the listener left by a
                    // previous model; a non-null field is watched from slot 0 onward.
                    updateRegistration(0, aiMainViewModelObservableFinishMoreDelayed);


                    // safeUnbox turns a null Boolean into false.
                    if (aiMainViewModelObservableFinishMoreDelayed != null) {
                        // read aiMainViewModel.observableFinishMoreDelayed.get()
                        androidxDatabindingViewDataBindingSafeUnboxAiMainViewModelObservableFinishMoreDelayedGet = ViewDataBinding.safeUnbox(aiMainViewModelObservableFinishMoreDelayed.get());
                    }
            }
            // The adapter and item binding are read with the list because setAdapter needs all
            // three together.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (aiMainViewModel != null) {
                        // read aiMainViewModel.adapterContentAssistant
                        aiMainViewModelAdapterContentAssistant = aiMainViewModel.getAdapterContentAssistant();
                        // read aiMainViewModel.itemBindingAssistant
                        aiMainViewModelItemBindingAssistant = aiMainViewModel.getItemBindingAssistant();
                        // read aiMainViewModel.obsContentAssistantList
                        aiMainViewModelObsContentAssistantList = aiMainViewModel.getObsContentAssistantList();
                    }
                    // Only the list is observed, so replacing the adapter or item binding on the
                    // same model is not picked up until the model is set again or invalidateAll
                    // runs.
                    updateRegistration(2, aiMainViewModelObsContentAssistantList);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (aiMainViewModel != null) {
                        // read aiMainViewModel.observableFieldIsEnableMore
                        aiMainViewModelObservableFieldIsEnableMore = aiMainViewModel.observableFieldIsEnableMore;
                    }
                    updateRegistration(1, aiMainViewModelObservableFieldIsEnableMore);


                    if (aiMainViewModelObservableFieldIsEnableMore != null) {
                        // read aiMainViewModel.observableFieldIsEnableMore.get()
                        androidxDatabindingViewDataBindingSafeUnboxAiMainViewModelObservableFieldIsEnableMoreGet = ViewDataBinding.safeUnbox(aiMainViewModelObservableFieldIsEnableMore.get());
                    }
            }
            // These are plain fields and getters, not observables, so new commands or listeners on
            // an existing model reach the views only after setAiMainViewModel or invalidateAll.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (aiMainViewModel != null) {
                        // read aiMainViewModel.observableRefreshListener
                        aiMainViewModelObservableRefreshListener = aiMainViewModel.observableRefreshListener;
                        // read aiMainViewModel.observableMoreListener
                        aiMainViewModelObservableMoreListener = aiMainViewModel.observableMoreListener;
                        // read aiMainViewModel.onclickSetting
                        aiMainViewModelOnclickSetting = aiMainViewModel.getOnclickSetting();
                        // read aiMainViewModel.onclickGoBack
                        aiMainViewModelOnclickGoBack = aiMainViewModel.getOnclickGoBack();
                        // read aiMainViewModel.onclickSwitch
                        aiMainViewModelOnclickSwitch = aiMainViewModel.getOnclickSwitch();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (aiMainViewModel != null) {
                        // read aiMainViewModel.observableRefreshStatus
                        aiMainViewModelObservableRefreshStatus = aiMainViewModel.observableRefreshStatus;
                    }
                    updateRegistration(3, aiMainViewModelObservableRefreshStatus);


                    if (aiMainViewModelObservableRefreshStatus != null) {
                        // read aiMainViewModel.observableRefreshStatus.get()
                        androidxDatabindingViewDataBindingSafeUnboxAiMainViewModelObservableRefreshStatusGet = ViewDataBinding.safeUnbox(aiMainViewModelObservableRefreshStatus.get());
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (aiMainViewModel != null) {
                        // read aiMainViewModel.observableFinishDelayed
                        aiMainViewModelObservableFinishDelayed = aiMainViewModel.observableFinishDelayed;
                    }
                    updateRegistration(4, aiMainViewModelObservableFinishDelayed);


                    if (aiMainViewModelObservableFinishDelayed != null) {
                        // read aiMainViewModel.observableFinishDelayed.get()
                        androidxDatabindingViewDataBindingSafeUnboxAiMainViewModelObservableFinishDelayedGet = ViewDataBinding.safeUnbox(aiMainViewModelObservableFinishDelayed.get());
                    }
            }
        }
        // Each image view gets the model's command, or null when there is no model; the refresh
        // layout gets both its listeners in one call.
        if ((dirtyFlags & 0x60L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, aiMainViewModelOnclickGoBack, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSetting, aiMainViewModelOnclickSetting, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivVoice, aiMainViewModelOnclickSwitch, false, null, false);
            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView3, aiMainViewModelObservableRefreshListener, aiMainViewModelObservableMoreListener);
        }
        // Only invalidateAll sets 0x40, so this block runs on the first pass and after each later
        // invalidateAll, but never on a model or observable change.
        if ((dirtyFlags & 0x40L) != 0) {

            // With no item animator, list updates are applied without change animations.
            this.mRecyclerViewContent.setItemAnimator(null);
            CommonBindAdapter.enableLoadMore(this.mboundView3, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Hands the list to the bindingcollectionadapter helper together with the model's
            // adapter and item binding. The null ItemIds, ViewHolderFactory and AsyncDifferConfig
            // leave those choices to the library.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mRecyclerViewContent, aiMainViewModelItemBindingAssistant, aiMainViewModelObsContentAssistantList, aiMainViewModelAdapterContentAssistant, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        // Each of the four Boolean observables feeds one helper on the same refresh layout; a null
        // model passes false to all four.
        if ((dirtyFlags & 0x70L) != 0) {

            CommonBindAdapter.onFinishDelayed(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxAiMainViewModelObservableFinishDelayedGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            CommonBindAdapter.onFinishLoadMore(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxAiMainViewModelObservableFinishMoreDelayedGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            CommonBindAdapter.onFinishRefresh(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxAiMainViewModelObservableRefreshStatusGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // enableLoadRefresh receives the value of observableFieldIsEnableMore, which is
            // registered in slot 1.
            CommonBindAdapter.enableLoadRefresh(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxAiMainViewModelObservableFieldIsEnableMoreGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aiMainViewModel.observableFinishMoreDelayed
        flag 1 (0x2L): aiMainViewModel.observableFieldIsEnableMore
        flag 2 (0x4L): aiMainViewModel.obsContentAssistantList
        flag 3 (0x8L): aiMainViewModel.observableRefreshStatus
        flag 4 (0x10L): aiMainViewModel.observableFinishDelayed
        flag 5 (0x20L): aiMainViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}

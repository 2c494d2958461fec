/*
 * Binds one received AI reply item to an ItemIntelligentAIReceiveViewModel: the reply text, two
 * visibility flags and six click commands. mDirtyFlags records what changed. setReceiveViewModel,
 * the three observable-field callbacks and invalidateAll each OR in their own bit and then request
 * a rebind. executeBindings takes and clears those bits under the object lock. It then re-reads
 * only the parts of the view model whose masks are hit, re-registers the observables it reads and
 * pushes the values to the views through the shared adapters. Long clicks on the inner layout come
 * back through a single callback to the view model.
 */
package com.gt.module_intelligent_ai.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.intelligent.viewmodel.ItemIntelligentAIReceiveViewModel;
import com.gt.module_intelligent_ai.BR;
import com.gt.module_intelligent_ai.R;
import com.gt.module_intelligent_ai.generated.callback.OnLongClickListener;

/**
 * Concrete binding for the receive item layout; it is also the listener of the long-click callback
 * object it creates, so that callback lands in _internalCallbackOnLongClick.
 */
@SuppressWarnings("unchecked")
public class ItemIntelligentAiReceiveBindingImpl extends ItemIntelligentAiReceiveBinding implements OnLongClickListener.Listener {


    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps ids of views that carry no bound expressions to slots 10, 11 and 12 of the bindings
     * array, so mapBindings still collects them for the base class.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * One bit per source of change: 0x1 text field, 0x2 extend-layout flag, 0x4 stop-layout flag,
     * 0x8 view model set, 0x10 full refresh. It starts at -1, but the constructor's invalidateAll
     * replaces that with 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * Views with bound expressions but no id, kept only in this class: mboundView1 gets the
     * long-click listener, mboundView2 the text and mboundView5 a click command.
     */
    private final android.widget.LinearLayout mboundView1;

    private final android.widget.TextView mboundView2;

    private final android.widget.TextView mboundView5;

    /**
     * Built once with source id 1 and attached on each full refresh; it calls into this binding,
     * not into the view model directly.
     */
    private final android.view.View.OnLongClickListener mCallback3;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_triangle, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.cloud_progressbar, 12);
    }

    public ItemIntelligentAiReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The layout has 13 tagged or id-carrying views, so mapBindings fills a 13-slot array
        // indexed by view tag or by the sViewsWithIds slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemIntelligentAiReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The count of 3 observable slots matches the registration slots 0, 1 and 2 used in
        // executeBindings.
        super(bindingComponent, root, 3, (android.widget.ProgressBar) bindings[12], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[10], (android.view.View) bindings[11], (com.gt.intelligent.view.AdaptiveLinearLayout) bindings[0], (android.widget.LinearLayout) bindings[9], (android.widget.RelativeLayout) bindings[3], (android.widget.TextView) bindings[4]);
        // mapBindings has already read the binding tags, so each tagged view's tag is reset to
        // null.
        this.ivCopy.setTag(null);
        this.ivRewrite.setTag(null);
        this.ivShare.setTag(null);
        this.llRoot.setTag(null);
        this.llStopGenerate.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlShowExtendLayout.setTag(null);
        this.tvKuoxe.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        this.mCallback3 = new com.gt.module_intelligent_ai.generated.callback.OnLongClickListener(this, 1);
        // Marks everything dirty and schedules the first executeBindings, so the views are filled
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x10 alone is enough because every mask in executeBindings
            // contains it, e.g. 0x10 & 0x19 = 0x10, which is non-zero.
            mDirtyFlags = 0x10L;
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
        // Only receiveViewModel is recognised and any other id returns false; a value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.receiveViewModel == variableId) {
            setReceiveViewModel((ItemIntelligentAIReceiveViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReceiveViewModel(@Nullable ItemIntelligentAIReceiveViewModel ReceiveViewModel) {
        this.mReceiveViewModel = ReceiveViewModel;
        synchronized (this) {
            // Bit 0x8 makes the next pass re-read every part of the view model, since the masks
            // 0x18, 0x19, 0x1a and 0x1c all contain it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.receiveViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for obsData, 1 for the
        // extend-layout flag, 2 for the stop-layout flag. Returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeReceiveViewModelObsData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeReceiveViewModelObsBindIsVisibleExtendLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeReceiveViewModelObsBindIsVisibleStopGeneratelayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReceiveViewModelObsData(androidx.databinding.ObservableField<java.lang.String> ReceiveViewModelObsData, int fieldId) {
        // Only a whole-object notice (BR._all, which ObservableField sends on set) marks the text
        // dirty; other ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReceiveViewModelObsBindIsVisibleExtendLayout(androidx.databinding.ObservableField<java.lang.Boolean> ReceiveViewModelObsBindIsVisibleExtendLayout, int fieldId) {
        // Same rule as the text field, but bit 0x2 refreshes only the extend layout's visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReceiveViewModelObsBindIsVisibleStopGeneratelayout(androidx.databinding.ObservableField<java.lang.Boolean> ReceiveViewModelObsBindIsVisibleStopGeneratelayout, int fieldId) {
        // Bit 0x4 refreshes only the stop-generate layout's visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock: a change that arrives while the views are being
            // updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String receiveViewModelObsDataGet = null;
        // Read once into a local, so the whole pass works from one view model even if
        // setReceiveViewModel runs meanwhile.
        com.gt.intelligent.viewmodel.ItemIntelligentAIReceiveViewModel receiveViewModel = mReceiveViewModel;
        // These defaults apply when the view model or a field is null: null text, false flags and
        // null commands.
        boolean receiveViewModelObsBindIsVisibleExtendLayoutGet = false;
        com.gt.base.binding.command.BindingCommand receiveViewModelOncludePolish = null;
        androidx.databinding.ObservableField<java.lang.Boolean> receiveViewModelObsBindIsVisibleStopGeneratelayout = null;
        com.gt.base.binding.command.BindingCommand receiveViewModelOncludeShare = null;
        boolean receiveViewModelObsBindIsVisibleStopGeneratelayoutGet = false;
        com.gt.base.binding.command.BindingCommand receiveViewModelOncludeRewrite = null;
        androidx.databinding.ObservableField<java.lang.String> receiveViewModelObsData = null;
        com.gt.base.binding.command.BindingCommand receiveViewModelOncludeExpandWrite = null;
        androidx.databinding.ObservableField<java.lang.Boolean> receiveViewModelObsBindIsVisibleExtendLayout = null;
        com.gt.base.binding.command.BindingCommand receiveViewModelOncludeCopy = null;
        com.gt.base.binding.command.BindingCommand receiveViewModelOclickStop = null;

        // 0x1f covers every bit, so the reading stage is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Commands are re-read only for a new view model or a full refresh; the field bits
            // 0x1, 0x2 and 0x4 never touch them.
            if ((dirtyFlags & 0x18L) != 0) {
                if (receiveViewModel != null) {
                    receiveViewModelOclickStop = receiveViewModel.getOnclickStop();
                    receiveViewModelOncludeShare = receiveViewModel.getOnclickShare();
                    receiveViewModelOncludeExpandWrite = receiveViewModel.getOnclickExpandWrite();
                    receiveViewModelOncludePolish = receiveViewModel.getOnclickPolish();
                    receiveViewModelOncludeCopy = receiveViewModel.getOnclickCopy();
                    receiveViewModelOncludeRewrite = receiveViewModel.getOnclickRewrite();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                if (receiveViewModel != null) {
                    // read receiveViewModel.obsData
                    receiveViewModelObsData = receiveViewModel.getObsData();
                }
                // Registers the current obsData in slot 0 so its changes reach onFieldChange;
                // passing null, as happens with no view model, drops the previous registration.
                updateRegistration(0, receiveViewModelObsData);


                if (receiveViewModelObsData != null) {
                    // read receiveViewModel.obsData.get()
                    receiveViewModelObsDataGet = receiveViewModelObsData.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (receiveViewModel != null) {
                    // read receiveViewModel.obsBindIsVisibleExtendLayout
                    receiveViewModelObsBindIsVisibleExtendLayout = receiveViewModel.getObsBindIsVisibleExtendLayout();
                }
                // Same registration rule for slot 1.
                updateRegistration(1, receiveViewModelObsBindIsVisibleExtendLayout);


                // safeUnbox turns a null Boolean into false, so an unset flag is passed on as
                // false.
                if (receiveViewModelObsBindIsVisibleExtendLayout != null) {
                    // read receiveViewModel.obsBindIsVisibleExtendLayout.get()
                    receiveViewModelObsBindIsVisibleExtendLayoutGet = ViewDataBinding.safeUnbox(receiveViewModelObsBindIsVisibleExtendLayout.get());
                }
            }
            // Example: only the stop flag changes, so dirtyFlags is 0x4; 0x4 & 0x1c is non-zero,
            // so only this block and the matching visibility update below run.
            if ((dirtyFlags & 0x1cL) != 0) {


                if (receiveViewModel != null) {
                    // read receiveViewModel.obsBindIsVisibleStopGeneratelayout
                    receiveViewModelObsBindIsVisibleStopGeneratelayout = receiveViewModel.getObsBindIsVisibleStopGeneratelayout();
                }
                updateRegistration(2, receiveViewModelObsBindIsVisibleStopGeneratelayout);


                if (receiveViewModelObsBindIsVisibleStopGeneratelayout != null) {
                    // read receiveViewModel.obsBindIsVisibleStopGeneratelayout.get()
                    receiveViewModelObsBindIsVisibleStopGeneratelayoutGet = ViewDataBinding.safeUnbox(receiveViewModelObsBindIsVisibleStopGeneratelayout.get());
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // All six click targets are rebound together, each with its matching command; with no
            // view model every one gets null.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCopy, receiveViewModelOncludeCopy, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRewrite, receiveViewModelOncludeRewrite, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivShare, receiveViewModelOncludeShare, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llStopGenerate, receiveViewModelOclickStop, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, receiveViewModelOncludePolish, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvKuoxe, receiveViewModelOncludeExpandWrite, false, null, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.llStopGenerate, receiveViewModelObsBindIsVisibleStopGeneratelayoutGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full refresh, because the callback reads mReceiveViewModel when
            // fired and needs no rebinding when the view model changes.
            this.mboundView1.setOnLongClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs for a text change, a new view model or a full refresh; a null text goes
            // straight to onBindData.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView2, receiveViewModelObsDataGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.rlShowExtendLayout, receiveViewModelObsBindIsVisibleExtendLayoutGet);
        }
    }

    // Long click on mboundView1, handled by the view model
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // receiveViewModel != null
        boolean receiveViewModelJavaLangObjectNull = false;
        // receiveViewModel
        com.gt.intelligent.viewmodel.ItemIntelligentAIReceiveViewModel receiveViewModel = mReceiveViewModel;
        // sourceId is not checked because mCallback3 is the only callback; with no view model
        // false is returned, so the long click is not consumed.
        receiveViewModelJavaLangObjectNull = (receiveViewModel) != (null);
        if (receiveViewModelJavaLangObjectNull) {
            return receiveViewModel.onLongClickChecked(callbackArg_0);
        }
        return false;
    }

}

/*
 * Binds an add-administrators view model to one screen: the title bar, the search box, the
 * empty-state view, the admin list, and two click rows. The constructor captures the views and
 * calls invalidateAll to schedule a first full pass. After that, changes reach onFieldChange
 * through observable slots 0 to 9, and each slot's handler sets its own bit in mDirtyFlags.
 * executeBindings takes a snapshot of those bits, reads only the view-model members whose bits are
 * set, re-registers their listeners, and then pushes the values into the views. mDirtyFlags is the
 * only shared state, and every read or write of it happens under synchronized(this).
 */
package com.welbefen.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.library.widget.edittext.ClearableEditText;
import com.gt.library.widget.emptyview.EmptyTipView;
import com.gt.library.widget.search.ChartSearchLayout;
import com.gt.library.widget.search.SearchLayout;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.viewmodel.chat.setting.ConversationSettingAddAdministratorsViewModel;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ActivityConversationSettingAddAdminsBindingImpl extends ActivityConversationSettingAddAdminsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound expression are listed here so mapBindings puts them in
        // slots 7 to 10 of the bindings array. Slots 0 to 6 hold the bound views found by their
        // layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prl_cloud_video_select, 7);
        sViewsWithIds.put(R.id.tv_selected, 8);
        sViewsWithIds.put(R.id.tv_check_size, 9);
        sViewsWithIds.put(R.id.confirm, 10);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final EmptyTipView mboundView3;
    /**
     * The flags start with every bit set, so hasPendingBindings is true before construction
     * finishes. The constructor's invalidateAll then narrows them to the full-rebind bit 0x800.
     */
    private long mDirtyFlags = -1L;

    public ActivityConversationSettingAddAdminsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 to 10, which matches the highest slot (10)
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityConversationSettingAddAdminsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 10 is the number of observable slots (0 to 9) that executeBindings registers through
        // updateRegistration. It must agree with the cases in onFieldChange. The casts pick views
        // by slot, in the order the superclass constructor takes them.
        super(bindingComponent, root, 10,
                (AppTitleBar) bindings[1],
                (TextView) bindings[10],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[5],
                (RelativeLayout) bindings[7],
                (RecyclerView) bindings[4],
                (ChartSearchLayout) bindings[2],
                (TextView) bindings[9],
                (TextView) bindings[8]
        );

        // The layout tags exist only so mapBindings can find the bound views. Once the views are
        // captured, the tags are cleared.
        this.appTitlebar.setTag(null);
        this.llConfirm.setTag(null);
        this.llSelected.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (EmptyTipView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.search.setTag(null);
        // Ties this binding to the root view so bind() and DataBindingUtil lookups can find it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed. This loses nothing, because every mask
            // tested in executeBindings contains 0x800, so this bit alone makes every read and
            // every view update run.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a field change, a new view model or invalidateAll, counts
            // as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view-model variable id is accepted. Any other id returns false and changes
        // nothing. A value of the wrong type fails at the cast with ClassCastException.
        if (BR.addAdministratorsViewModel == variableId) {
            setAddAdministratorsViewModel((ConversationSettingAddAdministratorsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddAdministratorsViewModel(@Nullable ConversationSettingAddAdministratorsViewModel AddAdministratorsViewModel) {
        // Bit 0x400 is part of every mask in executeBindings except the one for the item animator.
        // Setting a new view model, or null, therefore re-reads every member and moves each
        // listener registration to the new model's fields.
        this.mAddAdministratorsViewModel = AddAdministratorsViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.addAdministratorsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, and slot n sets bit 1 <<
        // n. For example, a change to keyWord arrives as slot 5 and sets 0x20. Returning true
        // tells the base class to schedule a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeAddAdministratorsViewModelOnClearContentListener((ObservableField<ClearableEditText.ClickClearTextContentListener>) object, fieldId);
            case 1:
                return onChangeAddAdministratorsViewModelObservableButtonVisibleEmpty((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeAddAdministratorsViewModelObservableAdminListData((ObservableList) object, fieldId);
            case 3:
                return onChangeAddAdministratorsViewModelObservableEmptyClickListener((ObservableField<View.OnClickListener>) object, fieldId);
            case 4:
                return onChangeAddAdministratorsViewModelWordHint((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeAddAdministratorsViewModelKeyWord((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeAddAdministratorsViewModelObservableEmptyString((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeAddAdministratorsViewModelObsTitleContent((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeAddAdministratorsViewModelObservableVisibleEmpty((ObservableField<Boolean>) object, fieldId);
            case 9:
                return onChangeAddAdministratorsViewModelIsShowWindowInput((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAddAdministratorsViewModelOnClearContentListener(ObservableField<ClearableEditText.ClickClearTextContentListener> AddAdministratorsViewModelOnClearContentListener, int fieldId) {
        // Only notifications carrying BR._all mark the field dirty. ObservableField reports value
        // changes with that id, and changes reported under any other id are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddAdministratorsViewModelObservableButtonVisibleEmpty(ObservableField<Boolean> AddAdministratorsViewModelObservableButtonVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * For the list slot, the same single bit 0x4 covers whatever change the list reports. The
     * whole adapter binding is then redone rather than a targeted update.
     */
    private boolean onChangeAddAdministratorsViewModelObservableAdminListData(ObservableList AddAdministratorsViewModelObservableAdminListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddAdministratorsViewModelObservableEmptyClickListener(ObservableField<View.OnClickListener> AddAdministratorsViewModelObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddAdministratorsViewModelWordHint(ObservableField<String> AddAdministratorsViewModelWordHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddAdministratorsViewModelKeyWord(ObservableField<String> AddAdministratorsViewModelKeyWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddAdministratorsViewModelObservableEmptyString(ObservableField<String> AddAdministratorsViewModelObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddAdministratorsViewModelObsTitleContent(ObservableField<String> AddAdministratorsViewModelObsTitleContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddAdministratorsViewModelObservableVisibleEmpty(ObservableField<Boolean> AddAdministratorsViewModelObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddAdministratorsViewModelIsShowWindowInput(ObservableField<Boolean> AddAdministratorsViewModelIsShowWindowInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits and schedules another pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, false and null, are what the views receive for any member not read in
        // this pass, for example when the view model is null.
        boolean addAdministratorsViewModelObservableButtonVisibleEmptyGet = false;
        java.lang.String addAdministratorsViewModelKeyWordGet = null;
        com.gt.base.binding.command.BindingCommand addAdministratorsViewModelItemOnclickConfirm = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding addAdministratorsViewModelItemBinding = null;
        com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener addAdministratorsViewModelOnClearContentListenerGet = null;
        boolean addAdministratorsViewModelIsShowWindowInputGet = false;
        androidx.databinding.ObservableList addAdministratorsViewModelObservableAdminListData = null;
        java.lang.String addAdministratorsViewModelWordHintGet = null;
        android.view.View.OnClickListener addAdministratorsViewModelObservableEmptyClickListenerGet = null;
        com.gt.base.adapter.CommonReclerviewAdapter addAdministratorsViewModelAdapter = null;
        boolean addAdministratorsViewModelObservableVisibleEmptyGet = false;
        java.lang.String addAdministratorsViewModelObservableEmptyStringGet = null;
        com.gt.base.binding.command.BindingCommand addAdministratorsViewModelItemOnclickCheck = null;
        java.lang.String addAdministratorsViewModelObsTitleContentGet = null;


        ConversationSettingAddAdministratorsViewModel addAdministratorsViewModel = mAddAdministratorsViewModel;

        // 0xfff covers all twelve flags. When no bit is set, nothing is read, and the update steps
        // below also skip because each has its own mask.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is bit 0 (the clear listener) plus 0x400 (new view model) and 0x800 (full
            // rebind). A set() on that field alone gives 0x001, and 0x001 & 0xc01 is nonzero, so
            // only this block and its matching update run.
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableField<ClearableEditText.ClickClearTextContentListener> addAdministratorsViewModelOnClearContentListener = null;
                if (addAdministratorsViewModel != null) {
                    // read addAdministratorsViewModel.onClearContentListener
                    addAdministratorsViewModelOnClearContentListener = addAdministratorsViewModel.getOnClearContentListener();
                }
                // Moves slot 0's listener onto the field currently held by the view model, or
                // drops it when the field is null. Later set() calls on that field then reach
                // onFieldChange case 0.
                updateRegistration(0, addAdministratorsViewModelOnClearContentListener);
                if (addAdministratorsViewModelOnClearContentListener != null) {
                    // read addAdministratorsViewModel.onClearContentListener.get()
                    addAdministratorsViewModelOnClearContentListenerGet = addAdministratorsViewModelOnClearContentListener.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<Boolean> addAdministratorsViewModelObservableButtonVisibleEmpty = null;
                if (addAdministratorsViewModel != null) {
                    // read addAdministratorsViewModel.observableButtonVisibleEmpty
                    addAdministratorsViewModelObservableButtonVisibleEmpty = addAdministratorsViewModel.observableButtonVisibleEmpty;
                }
                updateRegistration(1, addAdministratorsViewModelObservableButtonVisibleEmpty);
                // safeUnbox turns a missing field or a null value into false, so the empty view's
                // button is told it is hidden.
                addAdministratorsViewModelObservableButtonVisibleEmptyGet = ViewDataBinding.safeUnbox(
                        addAdministratorsViewModelObservableButtonVisibleEmpty != null
                                ? addAdministratorsViewModelObservableButtonVisibleEmpty.get() : null);
            }
            // The two click commands are not observable and have no slot. They are re-read only
            // when the view model is replaced or a full rebind runs.
            if (((dirtyFlags & 0xc00L) != 0) && (addAdministratorsViewModel != null)) {
                // read addAdministratorsViewModel.getItemOnclickConfirm()
                addAdministratorsViewModelItemOnclickConfirm = addAdministratorsViewModel.getItemOnclickConfirm();
                // read addAdministratorsViewModel.getItemOnclickCheck()
                addAdministratorsViewModelItemOnclickCheck = addAdministratorsViewModel.getItemOnclickCheck();
            }
            // 0xe00 is bit 9 (the window-input flag) plus bits 10 and 11.
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableField<Boolean> addAdministratorsViewModelIsShowWindowInput = null;
                if (addAdministratorsViewModel != null) {
                    // read addAdministratorsViewModel.isShowWindowInput()
                    addAdministratorsViewModelIsShowWindowInput = addAdministratorsViewModel.isShowWindowInput();
                }
                updateRegistration(9, addAdministratorsViewModelIsShowWindowInput);
                addAdministratorsViewModelIsShowWindowInputGet = ViewDataBinding.safeUnbox(
                        addAdministratorsViewModelIsShowWindowInput != null
                                ? addAdministratorsViewModelIsShowWindowInput.get() : null);
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<String> addAdministratorsViewModelKeyWord = null;
                if (addAdministratorsViewModel != null) {
                    // read addAdministratorsViewModel.getKeyWord()
                    addAdministratorsViewModelKeyWord = addAdministratorsViewModel.getKeyWord();
                }
                updateRegistration(5, addAdministratorsViewModelKeyWord);
                if (addAdministratorsViewModelKeyWord != null) {
                    addAdministratorsViewModelKeyWordGet = addAdministratorsViewModelKeyWord.get();
                }
            }
            // Only the list is observed, in slot 2. The item binding and adapter are read here
            // alongside it, so they are refreshed only when bit 2, 10 or 11 is set.
            if ((dirtyFlags & 0xc04L) != 0) {
                if (addAdministratorsViewModel != null) {
                    // read addAdministratorsViewModel.getObservableAdminListData()
                    addAdministratorsViewModelObservableAdminListData = addAdministratorsViewModel.getObservableAdminListData();
                    // read addAdministratorsViewModel.getItemBinding()
                    addAdministratorsViewModelItemBinding = addAdministratorsViewModel.getItemBinding();
                    // read addAdministratorsViewModel.adapter
                    addAdministratorsViewModelAdapter = addAdministratorsViewModel.adapter;
                }
                updateRegistration(2, addAdministratorsViewModelObservableAdminListData);
            }
            // 0xd08 joins bit 3 (click listener) and bit 8 (visibility) because both go to one
            // onBindEmpty call. A change to either one re-reads and re-registers both.
            if ((dirtyFlags & 0xd08L) != 0) {
                ObservableField<View.OnClickListener> addAdministratorsViewModelObservableEmptyClickListener = null;
                ObservableField<Boolean> addAdministratorsViewModelObservableVisibleEmpty = null;
                if (addAdministratorsViewModel != null) {
                    // read addAdministratorsViewModel.observableEmptyClickListener
                    addAdministratorsViewModelObservableEmptyClickListener = addAdministratorsViewModel.observableEmptyClickListener;
                    // read addAdministratorsViewModel.observableVisibleEmpty
                    addAdministratorsViewModelObservableVisibleEmpty = addAdministratorsViewModel.observableVisibleEmpty;
                }
                // Both slots are refreshed together even when only one bit caused this block to
                // run. This keeps each listener on the field the view model currently holds.
                updateRegistration(3, addAdministratorsViewModelObservableEmptyClickListener);
                updateRegistration(8, addAdministratorsViewModelObservableVisibleEmpty);
                addAdministratorsViewModelObservableEmptyClickListenerGet = addAdministratorsViewModelObservableEmptyClickListener != null
                        ? addAdministratorsViewModelObservableEmptyClickListener.get() : null;
                addAdministratorsViewModelObservableVisibleEmptyGet = ViewDataBinding.safeUnbox(
                        addAdministratorsViewModelObservableVisibleEmpty != null
                                ? addAdministratorsViewModelObservableVisibleEmpty.get() : null);
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableField<String> addAdministratorsViewModelWordHint = null;
                if (addAdministratorsViewModel != null) {
                    // read addAdministratorsViewModel.getWordHint()
                    addAdministratorsViewModelWordHint = addAdministratorsViewModel.getWordHint();
                }
                updateRegistration(4, addAdministratorsViewModelWordHint);
                if (addAdministratorsViewModelWordHint != null) {
                    addAdministratorsViewModelWordHintGet = addAdministratorsViewModelWordHint.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<String> addAdministratorsViewModelObservableEmptyString = null;
                if (addAdministratorsViewModel != null) {
                    // read addAdministratorsViewModel.observableEmptyString
                    addAdministratorsViewModelObservableEmptyString = addAdministratorsViewModel.observableEmptyString;
                }
                updateRegistration(6, addAdministratorsViewModelObservableEmptyString);
                if (addAdministratorsViewModelObservableEmptyString != null) {
                    addAdministratorsViewModelObservableEmptyStringGet = addAdministratorsViewModelObservableEmptyString.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableField<String> addAdministratorsViewModelObsTitleContent = null;
                if (addAdministratorsViewModel != null) {
                    // read addAdministratorsViewModel.getObsTitleContent()
                    addAdministratorsViewModelObsTitleContent = addAdministratorsViewModel.getObsTitleContent();
                }
                updateRegistration(7, addAdministratorsViewModelObsTitleContent);
                if (addAdministratorsViewModelObsTitleContent != null) {
                    addAdministratorsViewModelObsTitleContentGet = addAdministratorsViewModelObsTitleContent.get();
                }
            }
        }
        // Each view update uses the same mask as the block that read its value. A value is
        // therefore pushed only in the pass that actually read it.
        if ((dirtyFlags & 0xc80L) != 0) {
            com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.appTitlebar, addAdministratorsViewModelObsTitleContentGet);
        }
        // Both rows get their commands from the same view-model read, so they are rebound together
        // under mask 0xc00.
        if ((dirtyFlags & 0xc00L) != 0) {
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llConfirm, addAdministratorsViewModelItemOnclickConfirm, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llSelected, addAdministratorsViewModelItemOnclickCheck, false, null, false);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // The empty view takes three separate updates: its text (bit 6), its button visibility
            // (bit 1), and the listener with its overall visibility (bits 3 and 8).
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.mboundView3, addAdministratorsViewModelObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyButtonIsVisible(this.mboundView3, addAdministratorsViewModelObservableButtonVisibleEmptyGet);
        }
        if ((dirtyFlags & 0xd08L) != 0) {
            EmptyTipView.onBindEmpty(this.mboundView3, addAdministratorsViewModelObservableEmptyClickListenerGet, addAdministratorsViewModelObservableVisibleEmptyGet);
        }
        // This runs only on a full rebind, because 0x800 is the only bit in the mask. Replacing
        // the view model does not touch the item animator again.
        if ((dirtyFlags & 0x800L) != 0) {
            this.recyclerView.setItemAnimator((RecyclerView.ItemAnimator) null);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // The list, item binding and adapter all come from the 0xc04 read above. The three
            // optional arguments are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, addAdministratorsViewModelItemBinding, addAdministratorsViewModelObservableAdminListData, addAdministratorsViewModelAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // Whatever listener the view model holds, possibly null, is passed to the search
            // layout each time bit 0, 10 or 11 is set.
            SearchLayout.addSearchClearListener(this.search, addAdministratorsViewModelOnClearContentListenerGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            SearchLayout.bindSearchHintContent(this.search, addAdministratorsViewModelWordHintGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // keyWord is bound one-way here. The text is pushed from the view model into the
            // search layout, and nothing in this class writes it back.
            SearchLayout.bindSearchContent(this.search, addAdministratorsViewModelKeyWordGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // A null field or value reaches the search layout as false, through safeUnbox.
            SearchLayout.bindShowInputFromWindow(this.search, addAdministratorsViewModelIsShowWindowInputGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): addAdministratorsViewModel.onClearContentListener
        flag 1 (0x2L): addAdministratorsViewModel.observableButtonVisibleEmpty
        flag 2 (0x4L): addAdministratorsViewModel.observableAdminListData
        flag 3 (0x8L): addAdministratorsViewModel.observableEmptyClickListener
        flag 4 (0x10L): addAdministratorsViewModel.wordHint
        flag 5 (0x20L): addAdministratorsViewModel.keyWord
        flag 6 (0x40L): addAdministratorsViewModel.observableEmptyString
        flag 7 (0x80L): addAdministratorsViewModel.obsTitleContent
        flag 8 (0x100L): addAdministratorsViewModel.observableVisibleEmpty
        flag 9 (0x200L): addAdministratorsViewModel.isShowWindowInput
        flag 10 (0x400L): addAdministratorsViewModel
        flag 11 (0x800L): full rebind from invalidateAll()
    flag mapping end*/
}

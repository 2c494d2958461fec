/*
 * Binds the contacts fragment layout to a CommandRoomMobileContactsViewModel by tracking ten
 * ObservableFields of that model plus two extra states in one bit mask. A change to an observable
 * reaches onFieldChange, which sets that field's dirty bit. Replacing the model through
 * setViewModelContacts sets a shared bit, and invalidateAll sets a bit for the constant texts. The
 * base class then schedules executeBindings. That method snapshots and clears the mask, re-reads
 * and re-registers only the fields whose bits are set, and pushes the values into the title bar,
 * the search layout and the count TextView. The mask, mDirtyFlags, is read and written only inside
 * synchronized (this) blocks.
 */
package com.gt.command_room_mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.command_room_mobile.BR;

/**
 * Holds the four views that have no id and are found by tag (slots 0 to 3). The three views with
 * ids (slots 4 to 6) are handed to the parent constructor.
 */
public class FragmentContactsBindingImpl extends FragmentContactsBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array; mapBindings uses it to place the
     * divider, tab layout and ViewPager at indices 4, 5 and 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gt.command_room_mobile.R.id.mx_system_title_divide_view, 4);
        sViewsWithIds.put(com.gt.command_room_mobile.R.id.tab_layout, 5);
        sViewsWithIds.put(com.gt.command_room_mobile.R.id.viewPager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Title bar that receives the fixed title and right-hand text, the two colours and the
     * right-text click listener in executeBindings.
     */
    @NonNull
    private final com.gt.library.widget.view.AppTitleBar mboundView1;
    /**
     * Search widget that gets the hint, the keyword, the three listeners and the show-input flag
     * from the view model.
     */
    @NonNull
    private final com.gt.library.widget.search.CustomSearchLayout mboundView2;
    /**
     * Receives the count text built from currentPostion.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the inflated tree and fills an array of 7 views. The length covers indices
     * 0 to 6, the highest slot used by sViewsWithIds.
     */
    public FragmentContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 10 sizes the base class's observer slots and must match localFieldIds 0 to
        // 9 used by onFieldChange and updateRegistration. Slots 4, 5 and 6 are cast to the
        // parent's view types, so a layout change that moves these ids breaks the casts.
        super(bindingComponent, root, 10
                , (com.gt.library.widget.mycardview.ShadowLineView) bindings[4]
                , (com.gt.tablayoutlib.SlidingNormalTabLayout) bindings[5]
                , (androidx.viewpager.widget.ViewPager) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, so the view's tag is
        // free again. The same is done for views 1 to 3.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.gt.library.widget.view.AppTitleBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.gt.library.widget.search.CustomSearchLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Schedules the first binding pass. Without it the constant title texts and the initial
        // model values would never be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR. It sets only flag 11, but every per-field mask below also
            // includes 0x800, so the next executeBindings re-reads all ten observables and writes
            // the constant texts as well.
            mDirtyFlags = 0x800L;
        }
        // Asks the base class to post executeBindings; the write is not done here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether field, model or constant, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This layout declares a single variable. Any other id returns false so the caller can
        // tell the variable does not belong to this binding.
        if (BR.viewModelContacts == variableId) {
            setViewModelContacts((com.gt.command_room_mobile.contacts.viewmodel.CommandRoomMobileContactsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the new model, or null. The old model's fields stay registered until the next
     * executeBindings re-registers each slot.
     */
    public void setViewModelContacts(@Nullable com.gt.command_room_mobile.contacts.viewmodel.CommandRoomMobileContactsViewModel ViewModelContacts) {
        this.mViewModelContacts = ViewModelContacts;
        synchronized (this) {
            // Flag 10 (0x400) is part of every field mask (0xc01 through 0xe00), so swapping the
            // model forces all ten fields to be re-read from the new instance.
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners on this binding itself that the variable changed.
        notifyPropertyChanged(BR.viewModelContacts);
        // Schedules the rebind that picks up flag 10.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. For
        // example, slot 3 is onEnterContentListener and sets bit 0x8.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelContactsObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelContactsCurrentPostion((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewModelContactsWordHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelContactsOnEnterContentListener((androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener>) object, fieldId);
            case 4:
                return onChangeViewModelContactsIsShowWindowInput((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelContactsOnClearContentListener((androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener>) object, fieldId);
            case 6:
                return onChangeViewModelContactsOnSearchLintener((androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener>) object, fieldId);
            case 7:
                return onChangeViewModelContactsKeyWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelContactsObsClickRightTitle((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 9:
                return onChangeViewModelContactsObsTitleBarRightTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // Slots outside 0 to 9 are never registered, so nothing is marked dirty and no rebind is
        // requested.
        return false;
    }

    private boolean onChangeViewModelContactsObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelContactsObsTitleBarColor, int fieldId) {
        // Only BR._all counts, which is the id an ObservableField sends from set(). Any other
        // property id leaves the mask unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContactsCurrentPostion(androidx.databinding.ObservableField<java.lang.Integer> ViewModelContactsCurrentPostion, int fieldId) {
        // Marks slot 1 (currentPostion) through bit 0x2, which the 0xc02 block below reads back.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContactsWordHint(androidx.databinding.ObservableField<java.lang.String> ViewModelContactsWordHint, int fieldId) {
        // Marks slot 2 (wordHint) through bit 0x4, which drives the search hint.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContactsOnEnterContentListener(androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener> ViewModelContactsOnEnterContentListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContactsIsShowWindowInput(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelContactsIsShowWindowInput, int fieldId) {
        // Marks slot 4 (isShowWindowInput) through bit 0x10.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContactsOnClearContentListener(androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener> ViewModelContactsOnClearContentListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContactsOnSearchLintener(androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener> ViewModelContactsOnSearchLintener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContactsKeyWord(androidx.databinding.ObservableField<java.lang.String> ViewModelContactsKeyWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContactsObsClickRightTitle(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelContactsObsClickRightTitle, int fieldId) {
        // Marks slot 8 through bit 0x100. Its mask, 0xd00, is bit 8 together with bits 10 and 11.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContactsObsTitleBarRightTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelContactsObsTitleBarRightTextColor, int fieldId) {
        // Marks slot 9 through bit 0x200. Its mask, 0xe00, is bits 9, 10 and 11.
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
        // Copies the mask and zeroes it under the lock. A field that changes while this pass runs
        // sets a fresh bit, which leads to a further pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelContactsObsClickRightTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelContactsObsTitleBarRightTextColor = null;
        int viewModelContactsObsTitleBarColorGet = 0;
        int viewModelContactsObsTitleBarRightTextColorGet = 0;
        // Read once into a local so that every block in this pass uses the same model instance,
        // even if setViewModelContacts runs meanwhile.
        com.gt.command_room_mobile.contacts.viewmodel.CommandRoomMobileContactsViewModel viewModelContacts = mViewModelContacts;
        java.lang.Integer viewModelContactsObsTitleBarColorViewModelObsTitleBarColorGetColorJavaLangObjectViewModelObsTitleBarColorGetColorJavaLangObjectViewModelObsTitleBarColorGetColorViewModelObsTitleBarColor = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelContactsObsTitleBarColor = null;
        java.lang.String viewModelContactsCurrentPostionGetViewModelContactsCurrentPostionGetViewModelContactsCurrentPostionGet = null;
        java.lang.Integer viewModelContactsCurrentPostionGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelContactsCurrentPostion = null;
        java.lang.Integer viewModelContactsObsTitleBarRightTextColorViewModelObsTitleBarRightTextColorGetColorJavaLangObjectViewModelObsTitleBarRightTextColorGetColorJavaLangObjectViewModelObsTitleBarRightTextColorGetColorViewModelObsTitleBarRightTextColor = null;
        java.lang.String viewModelContactsWordHintGet = null;
        com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener viewModelContactsOnEnterContentListenerGet = null;
        androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener> viewModelContactsOnEnterContentListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContactsWordHint = null;
        java.lang.Boolean viewModelContactsIsShowWindowInputGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelContactsIsShowWindowInput = null;
        boolean viewModelContactsIsShowWindowInputViewModelIsShowWindowInputGet = false;
        com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener viewModelContactsOnClearContentListenerGet = null;
        androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener> viewModelContactsOnClearContentListener = null;
        androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener> viewModelContactsOnSearchLintener = null;
        com.gt.library.widget.search.SearchLayout.OnSearchListener viewModelContactsOnSearchLintenerGet = null;
        java.lang.String viewModelContactsKeyWordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContactsKeyWord = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelContactsObsClickRightTitle = null;

        // 0xfff covers all twelve flags; with none set, only the apply steps below are checked and
        // none of them run.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is bit 0 (0x1) plus bit 10 (0x400) plus bit 11 (0x800). The title colour is
            // re-read when its field fires, when the model is replaced, or after invalidateAll.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModelContacts != null) {
                        // read viewModelContacts.obsTitleBarColor
                        viewModelContactsObsTitleBarColor = viewModelContacts.obsTitleBarColor;
                    }
                    // Moves slot 0's listener to the current observable. If the model or its field
                    // is null, the slot is emptied, so later changes to a previous field are no
                    // longer heard.
                    updateRegistration(0, viewModelContactsObsTitleBarColor);


                    if (viewModelContactsObsTitleBarColor != null) {
                        // read viewModelContacts.obsTitleBarColor.get()
                        viewModelContactsObsTitleBarColorViewModelObsTitleBarColorGetColorJavaLangObjectViewModelObsTitleBarColorGetColorJavaLangObjectViewModelObsTitleBarColorGetColorViewModelObsTitleBarColor = viewModelContactsObsTitleBarColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelContacts.obsTitleBarColor.get())
                    viewModelContactsObsTitleBarColorViewModelObsTitleBarColorGetColorJavaLangObjectViewModelObsTitleBarColorGetColorJavaLangObjectViewModelObsTitleBarColorGetColorViewModelObsTitleBarColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContactsObsTitleBarColorViewModelObsTitleBarColorGetColorJavaLangObjectViewModelObsTitleBarColorGetColorJavaLangObjectViewModelObsTitleBarColorGetColorViewModelObsTitleBarColor);
                    // safeUnbox turns a null Integer into 0, so a missing model or an unset colour
                    // passes 0 to the title bar.
                    viewModelContactsObsTitleBarColorGet = viewModelContactsObsTitleBarColorViewModelObsTitleBarColorGetColorJavaLangObjectViewModelObsTitleBarColorGetColorJavaLangObjectViewModelObsTitleBarColorGetColorViewModelObsTitleBarColor;
            }
            // Example: currentPostion.set(12) fires slot 1, bit 0x2 gets set, this block runs and
            // builds "共12人". A null value goes through string concatenation, so "null" appears
            // between the prefix and the suffix.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModelContacts != null) {
                        // read viewModelContacts.currentPostion
                        viewModelContactsCurrentPostion = viewModelContacts.currentPostion;
                    }
                    updateRegistration(1, viewModelContactsCurrentPostion);


                    if (viewModelContactsCurrentPostion != null) {
                        // read viewModelContacts.currentPostion.get()
                        viewModelContactsCurrentPostionGet = viewModelContactsCurrentPostion.get();
                    }


                    // read ("共")+(viewModelContacts.currentPostion.get())
                    viewModelContactsCurrentPostionGetViewModelContactsCurrentPostionGetViewModelContactsCurrentPostionGet = "共" + viewModelContactsCurrentPostionGet;


                    // read (("共")+(viewModelContacts.currentPostion.get()))+("人")
                    viewModelContactsCurrentPostionGetViewModelContactsCurrentPostionGetViewModelContactsCurrentPostionGet = viewModelContactsCurrentPostionGetViewModelContactsCurrentPostionGetViewModelContactsCurrentPostionGet + "人";
            }
            // The hint is read as a String, and null is passed through unchanged.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModelContacts != null) {
                        // read viewModelContacts.wordHint
                        viewModelContactsWordHint = viewModelContacts.wordHint;
                    }
                    updateRegistration(2, viewModelContactsWordHint);


                    if (viewModelContactsWordHint != null) {
                        // read viewModelContacts.wordHint.get()
                        viewModelContactsWordHintGet = viewModelContactsWordHint.get();
                    }
            }
            // The listener is passed on as read, so with no model or an empty field the search
            // layout receives null.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModelContacts != null) {
                        // read viewModelContacts.onEnterContentListener
                        viewModelContactsOnEnterContentListener = viewModelContacts.onEnterContentListener;
                    }
                    updateRegistration(3, viewModelContactsOnEnterContentListener);


                    if (viewModelContactsOnEnterContentListener != null) {
                        // read viewModelContacts.onEnterContentListener.get()
                        viewModelContactsOnEnterContentListenerGet = viewModelContactsOnEnterContentListener.get();
                    }
            }
            // safeUnbox turns a null Boolean into false, so a missing model passes false to
            // bindShowInputFromWindow.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModelContacts != null) {
                        // read viewModelContacts.isShowWindowInput
                        viewModelContactsIsShowWindowInput = viewModelContacts.isShowWindowInput;
                    }
                    updateRegistration(4, viewModelContactsIsShowWindowInput);


                    if (viewModelContactsIsShowWindowInput != null) {
                        // read viewModelContacts.isShowWindowInput.get()
                        viewModelContactsIsShowWindowInputGet = viewModelContactsIsShowWindowInput.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelContacts.isShowWindowInput.get())
                    viewModelContactsIsShowWindowInputViewModelIsShowWindowInputGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContactsIsShowWindowInputGet);
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModelContacts != null) {
                        // read viewModelContacts.onClearContentListener
                        viewModelContactsOnClearContentListener = viewModelContacts.onClearContentListener;
                    }
                    updateRegistration(5, viewModelContactsOnClearContentListener);


                    if (viewModelContactsOnClearContentListener != null) {
                        // read viewModelContacts.onClearContentListener.get()
                        viewModelContactsOnClearContentListenerGet = viewModelContactsOnClearContentListener.get();
                    }
            }
            // Bit 0x40 together with bits 10 and 11.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModelContacts != null) {
                        // read viewModelContacts.onSearchLintener
                        viewModelContactsOnSearchLintener = viewModelContacts.onSearchLintener;
                    }
                    updateRegistration(6, viewModelContactsOnSearchLintener);


                    if (viewModelContactsOnSearchLintener != null) {
                        // read viewModelContacts.onSearchLintener.get()
                        viewModelContactsOnSearchLintenerGet = viewModelContactsOnSearchLintener.get();
                    }
            }
            // The keyword is read here and applied through bindSearchContent further down.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModelContacts != null) {
                        // read viewModelContacts.keyWord
                        viewModelContactsKeyWord = viewModelContacts.keyWord;
                    }
                    updateRegistration(7, viewModelContactsKeyWord);


                    if (viewModelContactsKeyWord != null) {
                        // read viewModelContacts.keyWord.get()
                        viewModelContactsKeyWordGet = viewModelContactsKeyWord.get();
                    }
            }
            // Bits 8, 10 and 11 (0x100, 0x400, 0x800).
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModelContacts != null) {
                        // read viewModelContacts.obsClickRightTitle
                        viewModelContactsObsClickRightTitle = viewModelContacts.obsClickRightTitle;
                    }
                    updateRegistration(8, viewModelContactsObsClickRightTitle);


                    if (viewModelContactsObsClickRightTitle != null) {
                        // read viewModelContacts.obsClickRightTitle.get()
                        viewModelContactsObsClickRightTitleGet = viewModelContactsObsClickRightTitle.get();
                    }
            }
            // Bits 9, 10 and 11; the value is unboxed below, so null becomes 0.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModelContacts != null) {
                        // read viewModelContacts.obsTitleBarRightTextColor
                        viewModelContactsObsTitleBarRightTextColor = viewModelContacts.obsTitleBarRightTextColor;
                    }
                    updateRegistration(9, viewModelContactsObsTitleBarRightTextColor);


                    if (viewModelContactsObsTitleBarRightTextColor != null) {
                        // read viewModelContacts.obsTitleBarRightTextColor.get()
                        viewModelContactsObsTitleBarRightTextColorViewModelObsTitleBarRightTextColorGetColorJavaLangObjectViewModelObsTitleBarRightTextColorGetColorJavaLangObjectViewModelObsTitleBarRightTextColorGetColorViewModelObsTitleBarRightTextColor = viewModelContactsObsTitleBarRightTextColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelContacts.obsTitleBarRightTextColor.get())
                    viewModelContactsObsTitleBarRightTextColorViewModelObsTitleBarRightTextColorGetColorJavaLangObjectViewModelObsTitleBarRightTextColorGetColorJavaLangObjectViewModelObsTitleBarRightTextColorGetColorViewModelObsTitleBarRightTextColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContactsObsTitleBarRightTextColorViewModelObsTitleBarRightTextColorGetColorJavaLangObjectViewModelObsTitleBarRightTextColorGetColorJavaLangObjectViewModelObsTitleBarRightTextColorGetColorViewModelObsTitleBarRightTextColor);
                    viewModelContactsObsTitleBarRightTextColorGet = viewModelContactsObsTitleBarRightTextColorViewModelObsTitleBarRightTextColorGetColorJavaLangObjectViewModelObsTitleBarRightTextColorGetColorJavaLangObjectViewModelObsTitleBarRightTextColorGetColorViewModelObsTitleBarRightTextColor;
            }
        }
        // The fixed right text and title are written only when flag 11 is set, which only
        // invalidateAll does, so replacing the model leaves them as they are.
        if ((dirtyFlags & 0x800L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightText(this.mboundView1, "添加");
            com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.mboundView1, "常用联系人");
        }
        // Each apply step uses the same mask as its read block, so a view is touched only when its
        // value was just recomputed.
        if ((dirtyFlags & 0xe00L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightTextColorForInt(this.mboundView1, viewModelContactsObsTitleBarRightTextColorGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The title colour goes through the static adapter on AppMainTitleBar, applied to the
            // same title bar view.
            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.mboundView1, viewModelContactsObsTitleBarColorGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindRightTextViewListener(this.mboundView1, viewModelContactsObsClickRightTitleGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // From here to 460, the search layout receives its clear, enter-content and search
            // listeners, its hint, its keyword and its show-input flag, each under the mask of its
            // own field.
            com.gt.library.widget.search.SearchLayout.addSearchClearListener(this.mboundView2, viewModelContactsOnClearContentListenerGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            com.gt.library.widget.search.SearchLayout.addSearchEnterContentListener(this.mboundView2, viewModelContactsOnEnterContentListenerGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            com.gt.library.widget.search.SearchLayout.bindSearchHintContent(this.mboundView2, viewModelContactsWordHintGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            com.gt.library.widget.search.SearchLayout.addSearchListener(this.mboundView2, viewModelContactsOnSearchLintenerGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            com.gt.library.widget.search.SearchLayout.bindSearchContent(this.mboundView2, viewModelContactsKeyWordGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            com.gt.library.widget.search.SearchLayout.bindShowInputFromWindow(this.mboundView2, viewModelContactsIsShowWindowInputViewModelIsShowWindowInputGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The count text from the 0xc02 block is set on the TextView through the shared
            // adapter.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView3, viewModelContactsCurrentPostionGetViewModelContactsCurrentPostionGetViewModelContactsCurrentPostionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelContacts.obsTitleBarColor
        flag 1 (0x2L): viewModelContacts.currentPostion
        flag 2 (0x4L): viewModelContacts.wordHint
        flag 3 (0x8L): viewModelContacts.onEnterContentListener
        flag 4 (0x10L): viewModelContacts.isShowWindowInput
        flag 5 (0x20L): viewModelContacts.onClearContentListener
        flag 6 (0x40L): viewModelContacts.onSearchLintener
        flag 7 (0x80L): viewModelContacts.keyWord
        flag 8 (0x100L): viewModelContacts.obsClickRightTitle
        flag 9 (0x200L): viewModelContacts.obsTitleBarRightTextColor
        flag 10 (0x400L): viewModelContacts
        flag 11 (0x800L): null
    flag mapping end*/
}

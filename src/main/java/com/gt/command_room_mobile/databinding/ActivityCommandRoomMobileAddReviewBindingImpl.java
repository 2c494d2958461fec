/*
 * Binds a CommandRoomMobileAddParticipantViewModel to a screen with a title bar, a search box, a
 * tappable text view, a RecyclerView and an empty-state view. Each of fourteen observable fields
 * on the view model gets a local field id from 0 to 13 and a matching dirty bit from 0x1 to
 * 0x2000. A new view model sets 0x4000, and a full invalidation sets 0x8000. Change callbacks and
 * setters only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears the bits, re-reads only the affected values, moves
 * listeners onto the current fields, and pushes the values into the views through static binding
 * adapters.
 */
package com.gt.command_room_mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.command_room_mobile.BR;

/**
 * Concrete binding for this layout; mViewModel and recyclerView are inherited from the superclass,
 * and this class fills in the other bound views and all the dirty-bit bookkeeping.
 */
public class ActivityCommandRoomMobileAddReviewBindingImpl extends ActivityCommandRoomMobileAddReviewBinding  {

    /**
     * Both lookup tables are null, so mapBindings collects only the tagged views into the six-slot
     * array and resolves no included layouts or views found by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1: receives the fixed title texts on full invalidation, plus the title colour,
     * right-text colour and right-text click listener from the view model.
     */
    @NonNull
    private final com.gt.library.widget.view.AppTitleBar mboundView1;
    /**
     * Slot 2: receives the search hint, the search text, three listeners and the show-keyboard
     * flag.
     */
    @NonNull
    private final com.gt.library.widget.search.CustomSearchLayout mboundView2;
    /**
     * Slot 3: receives the onClickSkipToOutContacts command; slot 4 is the RecyclerView held by
     * the superclass.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Slot 5: receives the empty-state text, its click listener and the visibility flag.
     */
    @NonNull
    private final com.gt.library.widget.emptyview.EmptyTipView mboundView5;

    public ActivityCommandRoomMobileAddReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 6 views, with indexes matching the
        // slot numbers that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCommandRoomMobileAddReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of local observable fields, matching ids 0 to 13 in onFieldChange and
        // updateRegistration; bindings[4] is the RecyclerView handed to the superclass.
        super(bindingComponent, root, 14
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been mapped, so the tag used to find it
        // does not stay on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.gt.library.widget.view.AppTitleBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.gt.library.widget.search.CustomSearchLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.gt.library.widget.emptyview.EmptyTipView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        // Links the root view to this binding so the binding can later be found from the root.
        setRootTag(root);
        // By now the -1L field initializer has run (it runs after the super call), and this
        // replaces it with 0x8000. Every mask in executeBindings includes 0x8000, so the first
        // pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every write to mDirtyFlags happens under this lock, which pairs with the
        // snapshot-and-clear in executeBindings.
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x8000 alone already selects
                // every read and write block.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including a single field bit such as 0x100 for a
            // search-text change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        // A value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.gt.command_room_mobile.interview.viewmodel.CommandRoomMobileAddParticipantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gt.command_room_mobile.interview.viewmodel.CommandRoomMobileAddParticipantViewModel ViewModel) {
        // The field is assigned before the bit is set, so the next pass reads the new model.
        // Listeners stay on the old model's fields until executeBindings re-registers each id with
        // the new model's fields, or with null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4000 appears in every mask, so a new model refreshes every bound view except the
            // fixed title texts, which need 0x8000.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration, and case n
        // sets bit 1 << n; for example case 10 sets 0x400. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeViewModelObsTitleBarRightTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelObsClickRightTitle((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 5 :
                return onChangeViewModelOnSearchLintener((androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener>) object, fieldId);
            case 6 :
                return onChangeViewModelOnClearContentListener((androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener>) object, fieldId);
            case 7 :
                return onChangeViewModelIsShowWindowInput((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelKeyWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelMergeObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object, fieldId);
            case 11 :
                return onChangeViewModelWordHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelOnEnterContentListener((androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener>) object, fieldId);
            case 13 :
                return onChangeViewModelViewCallBackObservableField((androidx.databinding.ObservableField<com.gt.base.binding.command.ViewCallBack>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableVisibleEmpty, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bit and returns true. A
        // notification carrying any other property id returns false and schedules no rebind. Each
        // handler below follows the same rule for its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsTitleBarRightTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarRightTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> ViewModelObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsClickRightTitle(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelObsClickRightTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnSearchLintener(androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener> ViewModelOnSearchLintener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnClearContentListener(androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener> ViewModelOnClearContentListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowWindowInput(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowWindowInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyWord(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x400, which reruns the block that re-reads itemBinding, adapter and the merge list and
     * re-applies the RecyclerView adapter.
     */
    private boolean onChangeViewModelMergeObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList ViewModelMergeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWordHint(androidx.databinding.ObservableField<java.lang.String> ViewModelWordHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnEnterContentListener(androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener> ViewModelOnEnterContentListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewCallBackObservableField(androidx.databinding.ObservableField<com.gt.base.binding.command.ViewCallBack> ViewModelViewCallBackObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving while this pass
        // runs sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.command_room_mobile.interview.viewmodel.CommandRoomMobileAddParticipantViewModel viewModel = mViewModel;
        int viewModelObsTitleBarRightTextColorGetValue = 0;
        java.lang.String viewModelObservableEmptyStringGet = null;
        int viewModelObsTitleBarColorGetValue = 0;
        boolean viewModelObservableVisibleEmptyNot = false;
        java.lang.String viewModelKeyWordGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        android.view.View.OnClickListener viewModelObsClickRightTitleGet = null;
        com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener viewModelOnEnterContentListenerGet = null;
        com.gt.base.binding.command.ViewCallBack viewModelViewCallBackObservableFieldGet = null;
        com.gt.base.binding.command.BindingCommand viewModelOnClickSkipToOutContacts = null;
        com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener viewModelOnClearContentListenerGet = null;
        boolean viewModelIsShowWindowInputGetValue = false;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelMergeObservable = null;
        java.lang.String viewModelWordHintGet = null;
        com.gt.base.adapter.CommonReclerviewAdapter viewModelAdapter = null;
        com.gt.library.widget.search.SearchLayout.OnSearchListener viewModelOnSearchLintenerGet = null;
        boolean viewModelObservableVisibleEmptyGetValue = false;
        android.view.View.OnClickListener viewModelObservableEmptyClickListenerGet = null;

        // 0xffff covers all sixteen bits; when none is set nothing is read, and every later write
        // test fails as well.
        if ((dirtyFlags & 0xffffL) != 0) {

            // 0xc003 is 0x8000 | 0x4000 | 0x2 | 0x1, so this runs on full invalidation, a new
            // model, or a change to either empty-state field. Both are read together because
            // onBindEmpty takes both.
            if ((dirtyFlags & 0xc003L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelObservableVisibleEmpty = null;
                androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelObservableEmptyClickListener = null;
                if (viewModel != null) {
                    // read ViewModel.observableVisibleEmpty
                    viewModelObservableVisibleEmpty = viewModel.observableVisibleEmpty;
                    // read ViewModel.observableEmptyClickListener
                    viewModelObservableEmptyClickListener = viewModel.observableEmptyClickListener;
                }
                // With a null field (no view model) updateRegistration drops the listener at that
                // id. With a different field it moves the listener there, so later changes reach
                // onFieldChange as ids 0 and 1.
                updateRegistration(0, viewModelObservableVisibleEmpty);
                updateRegistration(1, viewModelObservableEmptyClickListener);

                java.lang.Boolean viewModelObservableVisibleEmptyGet = null;
                if (viewModelObservableVisibleEmpty != null) {
                    // read ViewModel.observableVisibleEmpty.get()
                    viewModelObservableVisibleEmptyGet = viewModelObservableVisibleEmpty.get();
                }
                if (viewModelObservableEmptyClickListener != null) {
                    // read ViewModel.observableEmptyClickListener.get()
                    viewModelObservableEmptyClickListenerGet = viewModelObservableEmptyClickListener.get();
                }
                // safeUnbox turns a null Boolean into false. With no view model or an unset field,
                // the empty view gets false and the list gets true.
                viewModelObservableVisibleEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObservableVisibleEmptyGet);
                // The narrower mask 0xc001 leaves out 0x2, because the inverse flag depends only
                // on the visibility field and not on the click listener.
                if ((dirtyFlags & 0xc001L) != 0) {
                    // the list is shown only while the empty view is hidden
                    viewModelObservableVisibleEmptyNot = !viewModelObservableVisibleEmptyGetValue;
                }
            }
            // itemBinding and adapter are plain fields that are not observed, so they are re-read
            // only together with the merge list (0x400), on a new model or on full invalidation.
            if ((dirtyFlags & 0xc400L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read ViewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read ViewModel.mergeObservable
                    viewModelMergeObservable = viewModel.mergeObservable;
                }
                // Only the merge list is observed here, at id 10; itemBinding and adapter get no
                // registration.
                updateRegistration(10, viewModelMergeObservable);
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelObsTitleBarRightTextColor = null;
                if (viewModel != null) {
                    // read ViewModel.obsTitleBarRightTextColor
                    viewModelObsTitleBarRightTextColor = viewModel.obsTitleBarRightTextColor;
                }
                // A missing field or a null value unboxes to 0, which then goes to
                // bindAppbarRightTextColorForInt.
                updateRegistration(2, viewModelObsTitleBarRightTextColor);
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.obsTitleBarRightTextColor.get())
                viewModelObsTitleBarRightTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsTitleBarRightTextColor != null
                        ? viewModelObsTitleBarRightTextColor.get() : null);
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelObservableEmptyString = null;
                if (viewModel != null) {
                    // read ViewModel.observableEmptyString
                    viewModelObservableEmptyString = viewModel.observableEmptyString;
                }
                updateRegistration(3, viewModelObservableEmptyString);
                if (viewModelObservableEmptyString != null) {
                    // read ViewModel.observableEmptyString.get()
                    viewModelObservableEmptyStringGet = viewModelObservableEmptyString.get();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelObsClickRightTitle = null;
                if (viewModel != null) {
                    // read ViewModel.obsClickRightTitle
                    viewModelObsClickRightTitle = viewModel.obsClickRightTitle;
                }
                updateRegistration(4, viewModelObsClickRightTitle);
                if (viewModelObsClickRightTitle != null) {
                    // read ViewModel.obsClickRightTitle.get()
                    viewModelObsClickRightTitleGet = viewModelObsClickRightTitle.get();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener> viewModelOnSearchLintener = null;
                if (viewModel != null) {
                    // read ViewModel.onSearchLintener
                    viewModelOnSearchLintener = viewModel.onSearchLintener;
                }
                updateRegistration(5, viewModelOnSearchLintener);
                if (viewModelOnSearchLintener != null) {
                    // read ViewModel.onSearchLintener.get()
                    viewModelOnSearchLintenerGet = viewModelOnSearchLintener.get();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener> viewModelOnClearContentListener = null;
                if (viewModel != null) {
                    // read ViewModel.onClearContentListener
                    viewModelOnClearContentListener = viewModel.onClearContentListener;
                }
                updateRegistration(6, viewModelOnClearContentListener);
                if (viewModelOnClearContentListener != null) {
                    // read ViewModel.onClearContentListener.get()
                    viewModelOnClearContentListenerGet = viewModelOnClearContentListener.get();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowWindowInput = null;
                if (viewModel != null) {
                    // read ViewModel.isShowWindowInput
                    viewModelIsShowWindowInput = viewModel.isShowWindowInput;
                }
                // A missing field or a null value unboxes to false, which then goes to
                // bindShowInputFromWindow.
                updateRegistration(7, viewModelIsShowWindowInput);
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isShowWindowInput.get())
                viewModelIsShowWindowInputGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowWindowInput != null
                        ? viewModelIsShowWindowInput.get() : null);
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelKeyWord = null;
                if (viewModel != null) {
                    // read ViewModel.keyWord
                    viewModelKeyWord = viewModel.keyWord;
                }
                updateRegistration(8, viewModelKeyWord);
                if (viewModelKeyWord != null) {
                    // read ViewModel.keyWord.get()
                    viewModelKeyWordGet = viewModelKeyWord.get();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelObsTitleBarColor = null;
                if (viewModel != null) {
                    // read ViewModel.obsTitleBarColor
                    viewModelObsTitleBarColor = viewModel.obsTitleBarColor;
                }
                // As with the right-text colour, a null here unboxes to 0 before reaching the
                // title-colour adapter.
                updateRegistration(9, viewModelObsTitleBarColor);
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.obsTitleBarColor.get())
                viewModelObsTitleBarColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsTitleBarColor != null
                        ? viewModelObsTitleBarColor.get() : null);
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelWordHint = null;
                if (viewModel != null) {
                    // read ViewModel.wordHint
                    viewModelWordHint = viewModel.wordHint;
                }
                updateRegistration(11, viewModelWordHint);
                if (viewModelWordHint != null) {
                    // read ViewModel.wordHint.get()
                    viewModelWordHintGet = viewModelWordHint.get();
                }
            }
            // 0xd000 is 0x8000 | 0x4000 | 0x1000, the bit for field 12.
            if ((dirtyFlags & 0xd000L) != 0) {
                androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener> viewModelOnEnterContentListener = null;
                if (viewModel != null) {
                    // read ViewModel.onEnterContentListener
                    viewModelOnEnterContentListener = viewModel.onEnterContentListener;
                }
                updateRegistration(12, viewModelOnEnterContentListener);
                if (viewModelOnEnterContentListener != null) {
                    // read ViewModel.onEnterContentListener.get()
                    viewModelOnEnterContentListenerGet = viewModelOnEnterContentListener.get();
                }
            }
            // onClickSkipToOutContacts is a plain field, so only the model and full-invalidation
            // bits (0xc000) re-read it, and no listener is registered.
            if ((dirtyFlags & 0xc000L) != 0 && viewModel != null) {
                // read ViewModel.onClickSkipToOutContacts
                viewModelOnClickSkipToOutContacts = viewModel.onClickSkipToOutContacts;
            }
            // 0xe000 is 0x8000 | 0x4000 | 0x2000, the bit for field 13.
            if ((dirtyFlags & 0xe000L) != 0) {
                androidx.databinding.ObservableField<com.gt.base.binding.command.ViewCallBack> viewModelViewCallBackObservableField = null;
                if (viewModel != null) {
                    // read ViewModel.viewCallBackObservableField
                    viewModelViewCallBackObservableField = viewModel.viewCallBackObservableField;
                }
                updateRegistration(13, viewModelViewCallBackObservableField);
                if (viewModelViewCallBackObservableField != null) {
                    // read ViewModel.viewCallBackObservableField.get()
                    viewModelViewCallBackObservableFieldGet = viewModelViewCallBackObservableField.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8000L) != 0) {
            // These literal texts are written only on full invalidation, not when a new view model
            // is set.
            com.gt.library.widget.view.AppTitleBar.bindAppbarRightText(this.mboundView1, "完成");
            com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.mboundView1, "添加参与人");
        }
        // Each write uses the same mask as the block that read its value, so only freshly read
        // values are pushed. A keyWord change sets 0x100, matches only 0xc100, and among the
        // search calls only bindSearchContent runs.
        if ((dirtyFlags & 0xc200L) != 0) {
            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.mboundView1, viewModelObsTitleBarColorGetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            com.gt.library.widget.view.AppTitleBar.bindAppbarRightTextColorForInt(this.mboundView1, viewModelObsTitleBarRightTextColorGetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            com.gt.library.widget.view.AppTitleBar.bindRightTextViewListener(this.mboundView1, viewModelObsClickRightTitleGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            com.gt.library.widget.search.SearchLayout.addSearchClearListener(this.mboundView2, viewModelOnClearContentListenerGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            com.gt.library.widget.search.SearchLayout.addSearchEnterContentListener(this.mboundView2, viewModelOnEnterContentListenerGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            com.gt.library.widget.search.SearchLayout.bindSearchHintContent(this.mboundView2, viewModelWordHintGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            com.gt.library.widget.search.SearchLayout.addSearchListener(this.mboundView2, viewModelOnSearchLintenerGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            com.gt.library.widget.search.SearchLayout.bindSearchContent(this.mboundView2, viewModelKeyWordGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            com.gt.library.widget.search.SearchLayout.bindShowInputFromWindow(this.mboundView2, viewModelIsShowWindowInputGetValue);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // Runs only on the 0xc000 bits, since the command is not observed; with a null model
            // the view gets a null command.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnClickSkipToOutContacts, false, null, false);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.mboundView5, viewModelObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0xc003L) != 0) {
            // The empty view gets the raw flag and the listener, while the RecyclerView below gets
            // the inverse flag.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.mboundView5, viewModelObservableEmptyClickListenerGet, viewModelObservableVisibleEmptyGetValue);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindViewCallBack(this.recyclerView, viewModelViewCallBackObservableFieldGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // Example: setting observableVisibleEmpty to true sets bit 0x1, which matches 0xc003
            // and 0xc001. The empty view gets true and the list gets false.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.recyclerView, viewModelObservableVisibleEmptyNot);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // Item ids, view-holder factory and diff config are passed as null. This runs on each
            // merge-list change, so the adapter is re-applied with the current list contents.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelMergeObservable, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}

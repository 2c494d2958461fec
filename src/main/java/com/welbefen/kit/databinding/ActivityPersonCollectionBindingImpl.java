/*
 * Binds a ChatCollectionViewModel's seven observable fields onto the title bar and search layout
 * of a collection screen. Setting the view model, or a change reported by any registered
 * observable, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes a
 * snapshot of the flags, clears them, and rereads only the fields whose bits are set. It also
 * re-registers observers for those fields and pushes the values into the views through static
 * adapters. Bits 0x1 to 0x40 belong to local field ids 0 to 6, 0x80 to the view model itself and
 * 0x100 to a full invalidation.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ActivityPersonCollectionBindingImpl extends ActivityPersonCollectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These views have ids but no bound expressions, so they take slots 3 and 4 of the
        // bindings array, after the root (0) and the two bound views (1 and 2).
        sViewsWithIds.put(R.id.magic_indicator, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPersonCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 5 slots, matching indexes 0 to
        // 4 used by the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityPersonCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching localFieldId 0 to 6 in onFieldChange
        // and the updateRegistration calls in executeBindings; the casts follow the slot layout
        // described for sViewsWithIds.
        super(bindingComponent, root, 7
                , (com.gt.library.widget.view.AppTitleBar) bindings[1]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
                , (com.gt.library.widget.search.ChartSearchLayout) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
        // Clearing the tags on the bound views removes the markers mapBindings used to find them,
        // so they are not treated as binding targets again.
        this.apBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.search.setTag(null);
        // Ties the root view to this binding object so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first executeBindings with every bit relevant, so all views receive their
        // initial values even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed; 0x100 alone is enough because every mask
            // tested in executeBindings includes 0x100, so a full pass rereads everything.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the all-ones starting value of the field, means a rebind has
            // not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the collectionViewModel variable id is accepted; any other id returns false so the
        // caller can tell that the variable does not belong to this layout.
        if (BR.collectionViewModel == variableId) {
            // The cast throws ClassCastException if the object is not a ChatCollectionViewModel;
            // null passes through and clears the model.
            setCollectionViewModel((com.gt.viewmodel.person.collection.ChatCollectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCollectionViewModel(@Nullable com.gt.viewmodel.person.collection.ChatCollectionViewModel CollectionViewModel) {
        this.mCollectionViewModel = CollectionViewModel;
        synchronized (this) {
            // Bit 0x80 is part of every per-field mask (0x181 through 0x1c0), so swapping the view
            // model makes the next pass reread and re-register all seven fields.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding's own bindable property before the rebind is
        // requested.
        notifyPropertyChanged(BR.collectionViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index that executeBindings passed to updateRegistration, so
        // each case casts the object to the field type registered in that slot; unknown slots
        // report no change.
        switch (localFieldId) {
            case 0:
                return onChangeCollectionViewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeCollectionViewModelKeyWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeCollectionViewModelOnClearContentListener((androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener>) object, fieldId);
            case 3:
                return onChangeCollectionViewModelIsShowWindowInput((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeCollectionViewModelOnSearchListener((androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener>) object, fieldId);
            case 5:
                return onChangeCollectionViewModelWordHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeCollectionViewModelOnEnterContentListener((androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCollectionViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> CollectionViewModelObsTitleBarColor, int fieldId) {
        // Only a whole-object change notification (BR._all) marks bit 0x1 and returns true so a
        // rebind follows; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCollectionViewModelKeyWord(androidx.databinding.ObservableField<java.lang.String> CollectionViewModelKeyWord, int fieldId) {
        // Same rule as the title bar color handler, for the keyword field in slot 1 and bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCollectionViewModelOnClearContentListener(androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener> CollectionViewModelOnClearContentListener, int fieldId) {
        // Same rule, for the clear-content listener field in slot 2 and bit 0x4.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCollectionViewModelIsShowWindowInput(androidx.databinding.ObservableField<java.lang.Boolean> CollectionViewModelIsShowWindowInput, int fieldId) {
        // Same rule, for the input-window flag in slot 3 and bit 0x8.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCollectionViewModelOnSearchListener(androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener> CollectionViewModelOnSearchListener, int fieldId) {
        // Same rule, for the search listener field in slot 4 and bit 0x10.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCollectionViewModelWordHint(androidx.databinding.ObservableField<java.lang.String> CollectionViewModelWordHint, int fieldId) {
        // Same rule, for the hint text field in slot 5 and bit 0x20.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCollectionViewModelOnEnterContentListener(androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener> CollectionViewModelOnEnterContentListener, int fieldId) {
        // Same rule, for the enter-content listener field in slot 6 and bit 0x40.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false, 0) are what reach the views when the view model or one of
        // its fields is null.
        java.lang.String collectionViewModelKeyWordGet = null;
        androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener> collectionViewModelOnSearchListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> collectionViewModelIsShowWindowInput = null;
        boolean collectionViewModelIsShowWindowInputGet = false;
        androidx.databinding.ObservableField<java.lang.String> collectionViewModelWordHint = null;
        com.gt.library.widget.search.SearchLayout.OnSearchListener collectionViewModelOnSearchListenerGet = null;
        androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener> collectionViewModelOnEnterContentListener = null;
        androidx.databinding.ObservableField<java.lang.Integer> collectionViewModelObsTitleBarColor = null;
        int collectionViewModelObsTitleBarColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> collectionViewModelKeyWord = null;
        androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener> collectionViewModelOnClearContentListener = null;
        com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener collectionViewModelOnEnterContentListenerGet = null;
        java.lang.String collectionViewModelWordHintGet = null;
        com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener collectionViewModelOnClearContentListenerGet = null;

        // The field is read once into a local so the whole pass uses the same view model even if
        // it is replaced concurrently.
        com.gt.viewmodel.person.collection.ChatCollectionViewModel collectionViewModel = mCollectionViewModel;

        // 0x1ff covers all nine bits; if none is set, no field is read and no adapter runs.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is 0x1 (title color field) plus 0x80 (view model) plus 0x100 (full
            // invalidation); for example, a keyword change alone gives flags 0x2, and 0x2 & 0x181
            // is 0, so this block is skipped.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (collectionViewModel != null) {
                        // read collectionViewModel.obsTitleBarColor
                        collectionViewModelObsTitleBarColor = collectionViewModel.obsTitleBarColor;
                    }
                    // Registration runs even when the field is null, so the observer on a previous
                    // view model's field in slot 0 is replaced or dropped.
                    updateRegistration(0, collectionViewModelObsTitleBarColor);


                    // safeUnbox turns a null Integer from get() into 0, so the adapter always
                    // receives a primitive.
                    if (collectionViewModelObsTitleBarColor != null) {
                        // read collectionViewModel.obsTitleBarColor.get()
                        collectionViewModelObsTitleBarColorGet = androidx.databinding.ViewDataBinding.safeUnbox(collectionViewModelObsTitleBarColor.get());
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (collectionViewModel != null) {
                        // read collectionViewModel.keyWord
                        collectionViewModelKeyWord = collectionViewModel.keyWord;
                    }
                    // Registers the keyword field in slot 1; a later change to it reports through
                    // onChangeCollectionViewModelKeyWord.
                    updateRegistration(1, collectionViewModelKeyWord);


                    if (collectionViewModelKeyWord != null) {
                        // read collectionViewModel.keyWord.get()
                        collectionViewModelKeyWordGet = collectionViewModelKeyWord.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (collectionViewModel != null) {
                        // read collectionViewModel.onClearContentListener
                        collectionViewModelOnClearContentListener = collectionViewModel.onClearContentListener;
                    }
                    updateRegistration(2, collectionViewModelOnClearContentListener);


                    if (collectionViewModelOnClearContentListener != null) {
                        // read collectionViewModel.onClearContentListener.get()
                        collectionViewModelOnClearContentListenerGet = collectionViewModelOnClearContentListener.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (collectionViewModel != null) {
                        // read collectionViewModel.isShowWindowInput
                        collectionViewModelIsShowWindowInput = collectionViewModel.isShowWindowInput;
                    }
                    updateRegistration(3, collectionViewModelIsShowWindowInput);


                    // safeUnbox maps a null Boolean to false.
                    if (collectionViewModelIsShowWindowInput != null) {
                        // read collectionViewModel.isShowWindowInput.get()
                        collectionViewModelIsShowWindowInputGet = androidx.databinding.ViewDataBinding.safeUnbox(collectionViewModelIsShowWindowInput.get());
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (collectionViewModel != null) {
                        // read collectionViewModel.onSearchListener
                        collectionViewModelOnSearchListener = collectionViewModel.onSearchListener;
                    }
                    updateRegistration(4, collectionViewModelOnSearchListener);


                    if (collectionViewModelOnSearchListener != null) {
                        // read collectionViewModel.onSearchListener.get()
                        collectionViewModelOnSearchListenerGet = collectionViewModelOnSearchListener.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (collectionViewModel != null) {
                        // read collectionViewModel.wordHint
                        collectionViewModelWordHint = collectionViewModel.wordHint;
                    }
                    updateRegistration(5, collectionViewModelWordHint);


                    if (collectionViewModelWordHint != null) {
                        // read collectionViewModel.wordHint.get()
                        collectionViewModelWordHintGet = collectionViewModelWordHint.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (collectionViewModel != null) {
                        // read collectionViewModel.onEnterContentListener
                        collectionViewModelOnEnterContentListener = collectionViewModel.onEnterContentListener;
                    }
                    updateRegistration(6, collectionViewModelOnEnterContentListener);


                    if (collectionViewModelOnEnterContentListener != null) {
                        // read collectionViewModel.onEnterContentListener.get()
                        collectionViewModelOnEnterContentListenerGet = collectionViewModelOnEnterContentListener.get();
                    }
            }
        }
        // Each adapter call below uses the same mask as the read block that produced its value, so
        // a view is only written when its value was reread in this pass.
        if ((dirtyFlags & 0x181L) != 0) {

            // Applies the title bar color value, 0 when unavailable, to the app bar.
            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.apBar, collectionViewModelObsTitleBarColorGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Passes the current clear listener, possibly null, to the search layout.
            com.gt.library.widget.search.SearchLayout.addSearchClearListener(this.search, collectionViewModelOnClearContentListenerGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Passes the current enter-content listener, possibly null, to the search layout.
            com.gt.library.widget.search.SearchLayout.addSearchEnterContentListener(this.search, collectionViewModelOnEnterContentListenerGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Sets the hint text, null when the field or its value is missing.
            com.gt.library.widget.search.SearchLayout.bindSearchHintContent(this.search, collectionViewModelWordHintGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Passes the current search listener, possibly null, to the search layout.
            com.gt.library.widget.search.SearchLayout.addSearchListener(this.search, collectionViewModelOnSearchListenerGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Writes the keyword into the search layout, null when unavailable.
            com.gt.library.widget.search.SearchLayout.bindSearchContent(this.search, collectionViewModelKeyWordGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Passes the input-window flag, false when unavailable.
            com.gt.library.widget.search.SearchLayout.bindShowInputFromWindow(this.search, collectionViewModelIsShowWindowInputGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a RecordFileViewModel to a search layout and a RecyclerView of file items. The binding
 * keeps one long of dirty bits: bits 0–6 stand for the model's seven observable fields, bit 7
 * (0x80) for the model itself, and bit 8 (0x100) for a full invalidation. Observable callbacks and
 * setters OR bits into that mask and ask for a rebind. executeBindings then takes and clears the
 * mask, reads and re-registers only the fields whose masks match, and pushes each value into the
 * matching SearchLayout or RecyclerView adapter binding. Every access to the mask is synchronized
 * on the binding, so changes can arrive from another thread.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class FragmentRecordFileBindingImpl extends FragmentRecordFileBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, for views that mapBindings locates by id
     * rather than by binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The no-data image is held in slot 3, which the private constructor casts to ImageView.
        sViewsWithIds.put(R.id.iv_nodata, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentRecordFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: 0 is the root LinearLayout, 1 the search layout, 2 the
        // RecyclerView and 3 the id-mapped image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRecordFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the local field count, one slot for each observable field id 0–6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.gt.library.widget.search.ChartSearchLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // uses of setTag.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.search.setTag(null);
        // Links the root view to this binding so that later bind or lookup calls on the same view
        // can find it.
        setRootTag(root);
        // Runs a full first pass: it sets bit 8, which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask instead of ORing into it, because 0x100 alone already
                // selects every block in executeBindings.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // fileViewModel is the only variable this layout accepts. Any other id returns false and
        // changes nothing.
        if (BR.fileViewModel == variableId) {
            setFileViewModel((com.gt.viewmodel.chat.RecordFileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFileViewModel(@Nullable com.gt.viewmodel.chat.RecordFileViewModel FileViewModel) {
        this.mFileViewModel = FileViewModel;
        synchronized(this) {
            // Bit 7 appears in every field mask (0x181 through 0x1c0), so a new model makes every
            // field be read, re-registered and rebound.
            mDirtyFlags |= 0x80L;
        }
        // Lets anyone observing this binding know that the fileViewModel property changed.
        notifyPropertyChanged(BR.fileViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration. It selects which field's dirty bit
        // to set: 0 maps to 0x1 and 6 maps to 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeFileViewModelOnEnterContentListener((androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener>) object, fieldId);
            case 1 :
                return onChangeFileViewModelIsShowWindowInput((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFileViewModelWordHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFileViewModelKeyWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFileViewModelObservableListFile((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
            case 5 :
                return onChangeFileViewModelOnClearContentListener((androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener>) object, fieldId);
            case 6 :
                return onChangeFileViewModelOnSearchListener((androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener>) object, fieldId);
        }
        // Ids outside 0–6 are not registered by this binding and cause no rebind.
        return false;
    }
    private boolean onChangeFileViewModelOnEnterContentListener(androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener> FileViewModelOnEnterContentListener, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Notifications for a specific
        // property id return false and do not schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above for the isShowWindowInput field, using bit 0x2.
     */
    private boolean onChangeFileViewModelIsShowWindowInput(androidx.databinding.ObservableField<java.lang.Boolean> FileViewModelIsShowWindowInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileViewModelWordHint(androidx.databinding.ObservableField<java.lang.String> FileViewModelWordHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileViewModelKeyWord(androidx.databinding.ObservableField<java.lang.String> FileViewModelKeyWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the file list the bit is 0x10. The 0x190 block that it triggers also rereads the adapter
     * and itemBinding.
     */
    private boolean onChangeFileViewModelObservableListFile(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> FileViewModelObservableListFile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileViewModelOnClearContentListener(androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener> FileViewModelOnClearContentListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileViewModelOnSearchListener(androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener> FileViewModelOnSearchListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives during this pass
        // therefore sets fresh bits for the next pass instead of being erased when this one ends.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.gt.viewmodel.chat.RecordFileViewModel.onEnterContentListener
        androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener> fileViewModelOnEnterContentListener = null;
        // field com.gt.viewmodel.chat.RecordFileViewModel.isShowWindowInput
        androidx.databinding.ObservableField<java.lang.Boolean> fileViewModelIsShowWindowInput = null;
        // field com.gt.viewmodel.chat.RecordFileViewModel.wordHint
        androidx.databinding.ObservableField<java.lang.String> fileViewModelWordHint = null;
        // field com.gt.viewmodel.chat.RecordFileViewModel.keyWord
        androidx.databinding.ObservableField<java.lang.String> fileViewModelKeyWord = null;
        // variable fileViewModel
        com.gt.viewmodel.chat.RecordFileViewModel fileViewModel = mFileViewModel;
        // field com.gt.viewmodel.chat.RecordFileViewModel.observableListFile
        androidx.databinding.ObservableList fileViewModelObservableListFile = null;
        // field com.gt.viewmodel.chat.RecordFileViewModel.adapterFile
        com.gt.base.adapter.CommonReclerviewAdapter fileViewModelAdapterFile = null;
        // field com.gt.viewmodel.chat.RecordFileViewModel.onClearContentListener
        androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener> fileViewModelOnClearContentListener = null;
        // field com.gt.viewmodel.chat.RecordFileViewModel.itemBinding
        me.tatarka.bindingcollectionadapter2.ItemBinding fileViewModelItemBinding = null;
        // field com.gt.viewmodel.chat.RecordFileViewModel.onSearchListener
        androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener> fileViewModelOnSearchListener = null;
        // field com.gt.viewmodel.chat.RecordFileViewModel.isShowWindowInput.get()
        boolean fileViewModelIsShowWindowInputGet = false;
        // field com.gt.viewmodel.chat.RecordFileViewModel.onEnterContentListener.get()
        com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener fileViewModelOnEnterContentListenerGet = null;
        // field com.gt.viewmodel.chat.RecordFileViewModel.wordHint.get()
        java.lang.String fileViewModelWordHintGet = null;
        // field com.gt.viewmodel.chat.RecordFileViewModel.onClearContentListener.get()
        com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener fileViewModelOnClearContentListenerGet = null;
        // field com.gt.viewmodel.chat.RecordFileViewModel.onSearchListener.get()
        com.gt.library.widget.search.SearchLayout.OnSearchListener fileViewModelOnSearchListenerGet = null;
        // field com.gt.viewmodel.chat.RecordFileViewModel.keyWord.get()
        java.lang.String fileViewModelKeyWordGet = null;

        // 0x1ff covers all nine bits. With none set, no field is read and no view setter below
        // runs either.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 means onEnterContentListener changed, the model was replaced, or everything
            // was invalidated. For example, if only keyWord fires (0x8), 0x8 & 0x181 is 0, so this
            // block is skipped.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read com.gt.viewmodel.chat.RecordFileViewModel.onEnterContentListener
                    fileViewModelOnEnterContentListener = null;
                if (fileViewModel != null) {
                    // read com.gt.viewmodel.chat.RecordFileViewModel.onEnterContentListener
                    fileViewModelOnEnterContentListener = fileViewModel.onEnterContentListener;
                }
                // Moves the listener for local id 0 onto the current ObservableField, or removes
                // it when the model or field is null. Later set calls on the field then come back
                // through onFieldChange.
                updateRegistration(0, fileViewModelOnEnterContentListener);


                // When the model or field is null, the value stays null and the search layout
                // receives a null listener.
                if (fileViewModelOnEnterContentListener != null) {
                    // read com.gt.viewmodel.chat.RecordFileViewModel.onEnterContentListener.get()
                    fileViewModelOnEnterContentListenerGet = fileViewModelOnEnterContentListener.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    // read com.gt.viewmodel.chat.RecordFileViewModel.isShowWindowInput
                    fileViewModelIsShowWindowInput = null;
                if (fileViewModel != null) {
                    // read com.gt.viewmodel.chat.RecordFileViewModel.isShowWindowInput
                    fileViewModelIsShowWindowInput = fileViewModel.isShowWindowInput;
                }
                updateRegistration(1, fileViewModelIsShowWindowInput);


                // safeUnbox turns a null Boolean into false, so a missing or empty field hides the
                // window input instead of throwing.
                if (fileViewModelIsShowWindowInput != null) {
                    // read com.gt.viewmodel.chat.RecordFileViewModel.isShowWindowInput.get()
                    fileViewModelIsShowWindowInputGet = ViewDataBinding.safeUnbox(fileViewModelIsShowWindowInput.get());
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    // read com.gt.viewmodel.chat.RecordFileViewModel.wordHint
                    fileViewModelWordHint = null;
                if (fileViewModel != null) {
                    // read com.gt.viewmodel.chat.RecordFileViewModel.wordHint
                    fileViewModelWordHint = fileViewModel.wordHint;
                }
                updateRegistration(2, fileViewModelWordHint);


                if (fileViewModelWordHint != null) {
                    // read com.gt.viewmodel.chat.RecordFileViewModel.wordHint.get()
                    fileViewModelWordHintGet = fileViewModelWordHint.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // read com.gt.viewmodel.chat.RecordFileViewModel.keyWord
                    fileViewModelKeyWord = null;
                if (fileViewModel != null) {
                    // read com.gt.viewmodel.chat.RecordFileViewModel.keyWord
                    fileViewModelKeyWord = fileViewModel.keyWord;
                }
                updateRegistration(3, fileViewModelKeyWord);


                if (fileViewModelKeyWord != null) {
                    // read com.gt.viewmodel.chat.RecordFileViewModel.keyWord.get()
                    fileViewModelKeyWordGet = fileViewModelKeyWord.get();
                }
            }
            // The list, the adapter and itemBinding are all read when bit 0x10, bit 0x80 or bit
            // 0x100 is set. Only the list is observed.
            if ((dirtyFlags & 0x190L) != 0) {
                    // read com.gt.viewmodel.chat.RecordFileViewModel.observableListFile
                    fileViewModelObservableListFile = null;
                if (fileViewModel != null) {
                    // read com.gt.viewmodel.chat.RecordFileViewModel.observableListFile
                    fileViewModelObservableListFile = fileViewModel.observableListFile;
                    // adapterFile and itemBinding are plain fields with no registration. Replacing
                    // them only takes effect after a new model is set or invalidateAll runs.
                    fileViewModelAdapterFile = fileViewModel.adapterFile;
                    fileViewModelItemBinding = fileViewModel.itemBinding;
                }
                // Registering the ObservableList under id 4 makes list changes that reach
                // onFieldChange set 0x10.
                updateRegistration(4, fileViewModelObservableListFile);


            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read com.gt.viewmodel.chat.RecordFileViewModel.onClearContentListener
                    fileViewModelOnClearContentListener = null;
                if (fileViewModel != null) {
                    // read com.gt.viewmodel.chat.RecordFileViewModel.onClearContentListener
                    fileViewModelOnClearContentListener = fileViewModel.onClearContentListener;
                }
                updateRegistration(5, fileViewModelOnClearContentListener);


                if (fileViewModelOnClearContentListener != null) {
                    // read com.gt.viewmodel.chat.RecordFileViewModel.onClearContentListener.get()
                    fileViewModelOnClearContentListenerGet = fileViewModelOnClearContentListener.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read com.gt.viewmodel.chat.RecordFileViewModel.onSearchListener
                    fileViewModelOnSearchListener = null;
                if (fileViewModel != null) {
                    // read com.gt.viewmodel.chat.RecordFileViewModel.onSearchListener
                    fileViewModelOnSearchListener = fileViewModel.onSearchListener;
                }
                updateRegistration(6, fileViewModelOnSearchListener);


                if (fileViewModelOnSearchListener != null) {
                    // read com.gt.viewmodel.chat.RecordFileViewModel.onSearchListener.get()
                    fileViewModelOnSearchListenerGet = fileViewModelOnSearchListener.get();
                }
            }
        }
        // The view updates run only after all reads are done, each one guarded by the same mask as
        // its read block, so a view changes only when its source may have changed.
        if ((dirtyFlags & 0x190L) != 0) {

            // If the model is null, the RecyclerView receives a null list, adapter and
            // itemBinding. No item ids, view-holder factory or diff config are supplied.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, fileViewModelItemBinding, fileViewModelObservableListFile, fileViewModelAdapterFile, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Passes the clear-text listener, which may be null, to the search layout whenever bit
            // 0x20, 0x80 or 0x100 is set.
            com.gt.library.widget.search.SearchLayout.addSearchClearListener(this.search, fileViewModelOnClearContentListenerGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.gt.library.widget.search.SearchLayout.addSearchEnterContentListener(this.search, fileViewModelOnEnterContentListenerGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Pushes the hint text, which is null when there is no model or field.
            com.gt.library.widget.search.SearchLayout.bindSearchHintContent(this.search, fileViewModelWordHintGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.gt.library.widget.search.SearchLayout.addSearchListener(this.search, fileViewModelOnSearchListenerGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Pushes the current keyword into the search field. When the model or field is null,
            // it pushes null.
            com.gt.library.widget.search.SearchLayout.bindSearchContent(this.search, fileViewModelKeyWordGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Receives the unboxed flag, so a null value arrives as false.
            com.gt.library.widget.search.SearchLayout.bindShowInputFromWindow(this.search, fileViewModelIsShowWindowInputGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fileViewModel.onEnterContentListener
        flag 1 (0x2L): fileViewModel.isShowWindowInput
        flag 2 (0x4L): fileViewModel.wordHint
        flag 3 (0x8L): fileViewModel.keyWord
        flag 4 (0x10L): fileViewModel.observableListFile
        flag 5 (0x20L): fileViewModel.onClearContentListener
        flag 6 (0x40L): fileViewModel.onSearchListener
        flag 7 (0x80L): fileViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}

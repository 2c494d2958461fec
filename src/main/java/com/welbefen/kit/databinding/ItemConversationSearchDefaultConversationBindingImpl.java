/*
 * Binds an ItemConSearchConversationViewModel to the conversation search item: it maps the
 * layout's eight views, watches four observable fields of the model, and pushes their values into
 * visibility, text, click, image and list-adapter calls. The setter, invalidateAll and the
 * onChange handlers record changes as bits in mDirtyFlags, each under a lock on this, and a rebind
 * request then leads to executeBindings. executeBindings takes and clears the flags in one step
 * and reads only the model parts whose bits are set. It re-registers listeners for the fields it
 * reads and applies only the view updates those bits cover.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ItemConversationSearchDefaultConversationBindingImpl extends ItemConversationSearchDefaultConversationBinding  {

    /**
     * Null because this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_record_title is found by id, into slot 7 of the bindings array; mapBindings
        // fills the other seven slots itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_record_title, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 3 of the bindings array; its visibility call receives the isLoaddingData value.
     */
    @NonNull
    private final com.gt.library.widget.emptyview.SearchEmptyView mboundView3;
    /**
     * Slot 6; its visibility call receives the negation of isLoaddingData.
     */
    @NonNull
    private final android.view.View mboundView6;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemConversationSearchDefaultConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 8 slots, indexes 0 to 7, which the private constructor
        // casts to each view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemConversationSearchDefaultConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, one per model field registered through
        // updateRegistration ids 0 to 3; tvRecordTitle, found by id into slot 7, is not among the
        // views re-tagged below.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView3 = (com.gt.library.widget.emptyview.SearchEmptyView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.rlMore.setTag(null);
        this.swrListview.setTag(null);
        this.tvLookMore.setTag(null);
        this.viewSignOne.setTag(null);
        setRootTag(root);
        // Leaves bit 0x20 set, so the first executeBindings writes every bound view.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 isShowMoreText, 0x2 observableListData, 0x4 isShowMore, 0x8
     * isLoaddingData, 0x10 the model reference, 0x20 everything. Assigning 0x20 instead of OR-ing
     * loses nothing, because every mask tested in executeBindings includes 0x20.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means a change has not yet been applied; executeBindings resets the
            // field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.conversationViewModel is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BR.conversationViewModel == variableId) {
            setConversationViewModel((com.gt.viewmodel.search.ItemConSearchConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConversationViewModel(@Nullable com.gt.viewmodel.search.ItemConSearchConversationViewModel ConversationViewModel) {
        // Bit 0x10 is part of every model-derived mask (0x31, 0x30, 0x32, 0x34, 0x38), so a new
        // model refreshes every bound view. Passing null does the same, and the field reads in
        // executeBindings then fall back to null or false.
        this.mConversationViewModel = ConversationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.conversationViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isShowMoreText, 1
        // observableListData, 2 isShowMore, 3 isLoaddingData; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeConversationViewModelIsShowMoreText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeConversationViewModelObservableListData((androidx.databinding.ObservableList<com.gt.viewmodel.search.ItemSecondConversationViewModel>) object, fieldId);
            case 2 :
                return onChangeConversationViewModelIsShowMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeConversationViewModelIsLoaddingData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConversationViewModelIsShowMoreText(androidx.databinding.ObservableField<java.lang.String> ConversationViewModelIsShowMoreText, int fieldId) {
        // Only a whole-field change (BR._all) marks the text dirty; a change reported under any
        // other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationViewModelObservableListData(androidx.databinding.ObservableList<com.gt.viewmodel.search.ItemSecondConversationViewModel> ConversationViewModelObservableListData, int fieldId) {
        // Sets bit 0x2 so the list-adapter call reruns on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationViewModelIsShowMore(androidx.databinding.ObservableField<java.lang.Boolean> ConversationViewModelIsShowMore, int fieldId) {
        // Sets bit 0x4, which reruns only the rlMore visibility call.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationViewModelIsLoaddingData(androidx.databinding.ObservableField<java.lang.Boolean> ConversationViewModelIsLoaddingData, int fieldId) {
        // Sets bit 0x8, which reruns the three visibility calls and the image choice tied to
        // loading.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving during this pass sets fresh
        // bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String conversationViewModelIsShowMoreTextGet = null;
        androidx.databinding.ObservableList conversationViewModelObservableListData = null;
        androidx.databinding.ObservableField<java.lang.Boolean> conversationViewModelIsShowMore = null;
        boolean conversationViewModelIsLoaddingDataUnboxed = false;
        boolean notConversationViewModelIsLoaddingData = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding conversationViewModelItemBinding = null;
        com.gt.viewmodel.search.ItemConSearchConversationViewModel conversationViewModel = mConversationViewModel;
        java.lang.Boolean conversationViewModelIsShowMoreGet = null;
        boolean conversationViewModelIsShowMoreUnboxed = false;
        androidx.databinding.ObservableField<java.lang.String> conversationViewModelIsShowMoreText = null;
        java.lang.Boolean conversationViewModelIsLoaddingDataGet = null;
        com.gt.base.binding.command.BindingCommand conversationViewModelItemMoreClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> conversationViewModelIsLoaddingData = null;
        int verticalSignDrawable = 0;
        int horizontalSearchlineDrawable = 0;
        int viewSignOneDrawable = 0;

        // 0x3f covers bits 0x1 through 0x20; with none set, no model field is read, and 0x40/0x80
        // stay clear, so no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 means the text field changed (0x1), the model was replaced (0x10) or everything
            // was invalidated (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                if (conversationViewModel != null) {
                    // read conversationViewModel.isShowMoreText
                    conversationViewModelIsShowMoreText = conversationViewModel.isShowMoreText;
                }
                // Points slot 0 at the field object now in the model, or at null when there is no
                // model, so later changes reach onFieldChange through the current field.
                updateRegistration(0, conversationViewModelIsShowMoreText);
                if (conversationViewModelIsShowMoreText != null) {
                    // read conversationViewModel.isShowMoreText.get()
                    conversationViewModelIsShowMoreTextGet = conversationViewModelIsShowMoreText.get();
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (conversationViewModel != null) {
                    // read conversationViewModel.itemMoreClick
                    conversationViewModelItemMoreClick = conversationViewModel.itemMoreClick;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (conversationViewModel != null) {
                    // read conversationViewModel.itemBinding
                    conversationViewModelItemBinding = conversationViewModel.itemBinding;
                    // read conversationViewModel.observableListData
                    conversationViewModelObservableListData = conversationViewModel.observableListData;
                }
                updateRegistration(1, conversationViewModelObservableListData);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (conversationViewModel != null) {
                    // read conversationViewModel.isShowMore
                    conversationViewModelIsShowMore = conversationViewModel.isShowMore;
                }
                updateRegistration(2, conversationViewModelIsShowMore);
                if (conversationViewModelIsShowMore != null) {
                    // read conversationViewModel.isShowMore.get()
                    conversationViewModelIsShowMoreGet = conversationViewModelIsShowMore.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing model or an empty field
                // passes false to rlMore's visibility call.
                conversationViewModelIsShowMoreUnboxed = ViewDataBinding.safeUnbox(conversationViewModelIsShowMoreGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (conversationViewModel != null) {
                    // read conversationViewModel.isLoaddingData
                    conversationViewModelIsLoaddingData = conversationViewModel.isLoaddingData;
                }
                updateRegistration(3, conversationViewModelIsLoaddingData);
                if (conversationViewModelIsLoaddingData != null) {
                    // read conversationViewModel.isLoaddingData.get()
                    conversationViewModelIsLoaddingDataGet = conversationViewModelIsLoaddingData.get();
                }
                conversationViewModelIsLoaddingDataUnboxed = ViewDataBinding.safeUnbox(conversationViewModelIsLoaddingDataGet);
                // Bits 0x80 and 0x40 live only in this local copy and record which drawable branch
                // applies: loading true sets 0x80, false sets 0x40.
                if ((dirtyFlags & 0x38L) != 0) {
                    if (conversationViewModelIsLoaddingDataUnboxed) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // read !conversationViewModel.isLoaddingData
                notConversationViewModelIsLoaddingData = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!conversationViewModelIsLoaddingDataUnboxed));
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            horizontalSearchlineDrawable = R.drawable.bg_horizontal_searchline_shape;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            verticalSignDrawable = R.drawable.bg_vertical_sign;
        }
        // Example: isLoaddingData holding true sets 0x80, so viewSignOneDrawable becomes
        // bg_horizontal_searchline_shape; false or null sets 0x40 and picks bg_vertical_sign.
        if ((dirtyFlags & 0x38L) != 0) {
            // read conversationViewModel.isLoaddingData ? @drawable/bg_horizontal_searchline_shape : @drawable/bg_vertical_sign
            viewSignOneDrawable = conversationViewModelIsLoaddingDataUnboxed ? horizontalSearchlineDrawable : verticalSignDrawable;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // mboundView3 gets the loading flag while mboundView6 and swrListview get its
            // negation, so the two groups always receive opposite values.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView3, conversationViewModelIsLoaddingDataUnboxed);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView6, notConversationViewModelIsLoaddingData);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.swrListview, notConversationViewModelIsLoaddingData);
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.viewSignOne, viewSignOneDrawable);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.rlMore, conversationViewModelIsShowMoreUnboxed);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The click command is rebound only on a new model or full invalidate, since
            // itemMoreClick is read as a plain field with no change listener registered.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlMore, conversationViewModelItemMoreClick, false, null, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Reruns when the list field or the model changed; the four nulls pass no custom
            // adapter, item ids, view-holder factory or diff config.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.swrListview, conversationViewModelItemBinding, conversationViewModelObservableListData,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null,
                    (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null text, from no model or an empty field, is passed through to setText
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLookMore, conversationViewModelIsShowMoreTextGet);
        }
    }
}

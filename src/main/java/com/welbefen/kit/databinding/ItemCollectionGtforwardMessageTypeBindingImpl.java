/*
 * Keeps a forward-message list item in step with ItemCollectionGtForwardMessageViewModel by
 * recording in a bit set which inputs changed and refreshing only the views that depend on them.
 * Assigning the model, or a change in one of its three observable fields, ORs a bit into
 * mDirtyFlags and asks ViewDataBinding for a rebind. executeBindings later takes and clears the
 * bits under the object lock, re-reads only the affected model values, re-registers those
 * observables, and pushes the values into the text views and click commands.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ItemCollectionGtforwardMessageTypeBindingImpl extends ItemCollectionGtforwardMessageTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the ids of file_click_area and file_thumb map to slots 6
        // and 7, after slots 0 to 5, which mapBindings fills from the tagged views, so all eight
        // views land in one array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.file_click_area, 6);
        sViewsWithIds.put(R.id.file_thumb, 7);
    }
    // views
    @NonNull
    private final com.gt.library.widget.view.SwipeMenuLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemCollectionGtforwardMessageTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the array that mapBindings fills by walking root; the private
        // constructor below reads its slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCollectionGtforwardMessageTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 covers the three observables registered in executeBindings under
        // slots 0 to 2; slots 6 and 7 hold the two views found only by id.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find each bound view; fileClickArea and fileThumb
        // were found by id, so they are not reset.
        this.delete.setTag(null);
        this.fileName.setTag(null);
        this.llFileRoot.setTag(null);
        this.mboundView0 = (com.gt.library.widget.view.SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.safeboxUserName.setTag(null);
        setRootTag(root);
        // Forces a first full bind; the field initializer has already set mDirtyFlags to all ones,
        // and invalidateAll replaces that with the single 0x10 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any earlier bits; 0x10 alone still passes the
                // 0x1f test and each narrower mask (0x19, 0x18, 0x1a, 0x1c), so every view is
                // refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including before the first executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the forwardMessageVideModel id is accepted; any other id returns false and leaves
        // the binding untouched, and a value of the wrong type fails at the cast.
        if (BR.forwardMessageVideModel == variableId) {
            setForwardMessageVideModel((com.gt.viewmodel.person.collection.ItemCollectionGtForwardMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForwardMessageVideModel(@Nullable com.gt.viewmodel.person.collection.ItemCollectionGtForwardMessageViewModel ForwardMessageVideModel) {
        this.mForwardMessageVideModel = ForwardMessageVideModel;
        synchronized(this) {
            // Bit 0x8 is in every mask used by executeBindings, so a new model, including null,
            // re-reads and rebinds all views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.forwardMessageVideModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the title, 1 the user name, 2
        // the create time; any other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeForwardMessageVideModelObsMessageTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeForwardMessageVideModelObsUserName((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeForwardMessageVideModelObsCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForwardMessageVideModelObsMessageTitle(androidx.databinding.ObservableField<java.lang.String> ForwardMessageVideModelObsMessageTitle, int fieldId) {
        // Only the _all id marks the field dirty and returns true, which asks for a rebind; any
        // other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForwardMessageVideModelObsUserName(androidx.databinding.ObservableField<android.text.Spanned> ForwardMessageVideModelObsUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForwardMessageVideModelObsCreateTime(androidx.databinding.ObservableField<java.lang.String> ForwardMessageVideModelObsCreateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while this pass runs survive for the
            // next rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String forwardMessageVideModelObsMessageTitleGet = null;
        com.gt.base.binding.command.BindingCommand forwardMessageVideModelItemClickDeleteMessageView = null;
        com.gt.base.binding.command.BindingCommand forwardMessageVideModelItemClickMessageDetailView = null;
        android.text.Spanned forwardMessageVideModelObsUserNameGet = null;
        java.lang.String forwardMessageVideModelObsCreateTimeGet = null;
        com.gt.viewmodel.person.collection.ItemCollectionGtForwardMessageViewModel forwardMessageVideModel = mForwardMessageVideModel;
        androidx.databinding.ObservableField<java.lang.String> forwardMessageVideModelObsMessageTitle = null;
        androidx.databinding.ObservableField<android.text.Spanned> forwardMessageVideModelObsUserName = null;
        androidx.databinding.ObservableField<java.lang.String> forwardMessageVideModelObsCreateTime = null;

        // 0x1f is the union of all five bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = title bit 0x1 + model bit 0x8 + full-refresh bit 0x10. Example: only
            // obsUserName changed, so the flags are 0x2; 0x2 & 0x19 = 0 skips this block, while
            // 0x2 & 0x1a = 0x2 runs the user-name block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (forwardMessageVideModel != null) {
                        // read forwardMessageVideModel.obsMessageTitle
                        forwardMessageVideModelObsMessageTitle = forwardMessageVideModel.obsMessageTitle;
                    }
                    // Runs even when the field is null, so slot 0 drops an observable still
                    // registered from an older model.
                    updateRegistration(0, forwardMessageVideModelObsMessageTitle);


                    if (forwardMessageVideModelObsMessageTitle != null) {
                        // read forwardMessageVideModel.obsMessageTitle.get()
                        forwardMessageVideModelObsMessageTitleGet = forwardMessageVideModelObsMessageTitle.get();
                    }
            }
            // The commands are plain fields, not observables, so they are re-read only on a new
            // model (0x8) or a full refresh (0x10).
            if ((dirtyFlags & 0x18L) != 0) {



                    if (forwardMessageVideModel != null) {
                        // read forwardMessageVideModel.itemClickDeleteMessageView
                        forwardMessageVideModelItemClickDeleteMessageView = forwardMessageVideModel.itemClickDeleteMessageView;
                        // read forwardMessageVideModel.itemClickMessageDetailView
                        forwardMessageVideModelItemClickMessageDetailView = forwardMessageVideModel.itemClickMessageDetailView;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (forwardMessageVideModel != null) {
                        // read forwardMessageVideModel.obsUserName
                        forwardMessageVideModelObsUserName = forwardMessageVideModel.obsUserName;
                    }
                    updateRegistration(1, forwardMessageVideModelObsUserName);


                    if (forwardMessageVideModelObsUserName != null) {
                        // read forwardMessageVideModel.obsUserName.get()
                        forwardMessageVideModelObsUserNameGet = forwardMessageVideModelObsUserName.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (forwardMessageVideModel != null) {
                        // read forwardMessageVideModel.obsCreateTime
                        forwardMessageVideModelObsCreateTime = forwardMessageVideModel.obsCreateTime;
                    }
                    updateRegistration(2, forwardMessageVideModelObsCreateTime);


                    if (forwardMessageVideModelObsCreateTime != null) {
                        // read forwardMessageVideModel.obsCreateTime.get()
                        forwardMessageVideModelObsCreateTimeGet = forwardMessageVideModelObsCreateTime.get();
                    }
            }
        }
        // Both click commands are reapplied together; with no model, both adapters receive null.
        if ((dirtyFlags & 0x18L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.delete, forwardMessageVideModelItemClickDeleteMessageView, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llFileRoot, forwardMessageVideModelItemClickMessageDetailView, false, null, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null title, from a missing model or field, is passed through as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileName, forwardMessageVideModelObsMessageTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // mboundView4 has no public field; the create time reaches it only through this
            // private reference.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, forwardMessageVideModelObsCreateTimeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.safeboxUserName, forwardMessageVideModelObsUserNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forwardMessageVideModel.obsMessageTitle
        flag 1 (0x2L): forwardMessageVideModel.obsUserName
        flag 2 (0x4L): forwardMessageVideModel.obsCreateTime
        flag 3 (0x8L): forwardMessageVideModel
        flag 4 (0x10L): null
    flag mapping end*/
}

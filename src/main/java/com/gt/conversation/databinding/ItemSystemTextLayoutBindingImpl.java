/*
 * Binds an ItemSystemViewModel to a system-message item layout. One Boolean field sets whether the
 * secret layout is visible, another sets whether the message text is visible, and a CharSequence
 * field fills that text. Setting the view model, or a change in any registered ObservableField,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits under the object's lock, re-reads and re-registers only the fields whose bits are set, and
 * pushes their values to the views. The constructor must finish wiring views before invalidateAll
 * schedules the first full pass.
 */
package com.gt.conversation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.conversation.BR;
import com.gt.conversation.R;

public class ItemSystemTextLayoutBindingImpl extends ItemSystemTextLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 of the bindings array are views found by id; slots 0 to 2 are the root,
        // mboundView1 and messageText, which are found through layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_secret_layout, 3);
        sViewsWithIds.put(R.id.mx_message_descript_header, 4);
        sViewsWithIds.put(R.id.mx_message_items_new_reminder, 5);
        sViewsWithIds.put(R.id.message_time, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ItemSystemTextLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-entry array, one slot per view that the private constructor casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSystemTextLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding may register, matching localFieldId
        // 0 to 2 in onFieldChange; bindings[2] becomes messageText.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[3]
            , (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[2]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the view keeps no binding
        // tag at runtime.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Runs last, so every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 appears in every mask tested in
                // executeBindings (0x1f, 0x19, 0x1a, 0x1c), so the next pass re-reads all three
                // fields.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means values are still waiting to be pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the systemViewModel id is accepted; any other id returns false, and a wrong object
        // type fails on the cast.
        if (BR.systemViewModel == variableId) {
            setSystemViewModel((com.gt.conversation.viewmodel.message.ItemSystemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSystemViewModel(@Nullable com.gt.conversation.viewmodel.message.ItemSystemViewModel SystemViewModel) {
        this.mSystemViewModel = SystemViewModel;
        synchronized(this) {
            // Bit 0x8 is inside masks 0x19, 0x1a and 0x1c (for example 0x8 & 0x19 = 0x8), so a new
            // view model makes all three fields be read and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.systemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: 0 for the simple-view
        // flag, 1 for the secret-view flag, 2 for the text.
        switch (localFieldId) {
            case 0 :
                return onChangeSystemViewModelObsSimpleView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSystemViewModelObsSecretView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSystemViewModelObsCharSequence((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSystemViewModelObsSimpleView(androidx.databinding.ObservableField<java.lang.Boolean> SystemViewModelObsSimpleView, int fieldId) {
        // ObservableField.set reports its change as BR._all; returning true tells the base class
        // that this binding is now dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSystemViewModelObsSecretView(androidx.databinding.ObservableField<java.lang.Boolean> SystemViewModelObsSecretView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSystemViewModelObsCharSequence(androidx.databinding.ObservableField<java.lang.CharSequence> SystemViewModelObsCharSequence, int fieldId) {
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
        // Copying and clearing under the lock means bits set by another thread during this pass
        // are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> systemViewModelObsSimpleView = null;
        java.lang.Boolean systemViewModelObsSimpleViewGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> systemViewModelObsSecretView = null;
        java.lang.Boolean systemViewModelObsSecretViewGet = null;
        com.gt.conversation.viewmodel.message.ItemSystemViewModel systemViewModel = mSystemViewModel;
        java.lang.CharSequence systemViewModelObsCharSequenceGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> systemViewModelObsCharSequence = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines bit 0 (simple-view field changed), bit 3 (new view model) and bit 4
            // (invalidate all).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (systemViewModel != null) {
                        // read systemViewModel.obsSimpleView
                        systemViewModelObsSimpleView = systemViewModel.getObsSimpleView();
                    }
                    // Runs even when the field is null, so slot 0 follows the current view model's
                    // field and does not stay attached to an earlier one.
                    updateRegistration(0, systemViewModelObsSimpleView);


                    // With no view model or no field, the value stays null and is passed on to
                    // isVisible as null.
                    if (systemViewModelObsSimpleView != null) {
                        // read systemViewModel.obsSimpleView.get()
                        systemViewModelObsSimpleViewGet = systemViewModelObsSimpleView.get();
                    }
            }
            // 0x1a combines bit 1 (secret-view field), bit 3 and bit 4.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (systemViewModel != null) {
                        // read systemViewModel.obsSecretView
                        systemViewModelObsSecretView = systemViewModel.getObsSecretView();
                    }
                    updateRegistration(1, systemViewModelObsSecretView);


                    if (systemViewModelObsSecretView != null) {
                        // read systemViewModel.obsSecretView.get()
                        systemViewModelObsSecretViewGet = systemViewModelObsSecretView.get();
                    }
            }
            // 0x1c combines bit 2 (text field), bit 3 and bit 4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (systemViewModel != null) {
                        // read systemViewModel.obsCharSequence
                        systemViewModelObsCharSequence = systemViewModel.getObsCharSequence();
                    }
                    updateRegistration(2, systemViewModelObsCharSequence);


                    if (systemViewModelObsCharSequence != null) {
                        // read systemViewModel.obsCharSequence.get()
                        systemViewModelObsCharSequenceGet = systemViewModelObsCharSequence.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.messageSecretLayout, systemViewModelObsSecretViewGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The text is null whenever there is no view model or no text field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, systemViewModelObsCharSequenceGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // If only the simple-view field changed, dirtyFlags is 0x1; 0x1 & 0x1a and 0x1 & 0x1c
            // are both 0, so this is the only view call made in that pass.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.messageText, systemViewModelObsSimpleViewGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): systemViewModel.obsSimpleView
        flag 1 (0x2L): systemViewModel.obsSecretView
        flag 2 (0x4L): systemViewModel.obsCharSequence
        flag 3 (0x8L): systemViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

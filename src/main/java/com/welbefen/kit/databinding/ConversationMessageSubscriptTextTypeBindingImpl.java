/*
 * Fills two text views of the subscript text layout from a SubscriptEntity. The title goes to
 * tvPicTitle and the description to the TextView in slot 2. The setter only records the entity,
 * sets bit 0x1 and requests a rebind. executeBindings later takes and clears the bits and writes
 * both texts. No observable fields are tracked, so only a new entity or invalidateAll causes a
 * refresh.
 */
package com.welbefen.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ConversationMessageSubscriptTextTypeBindingImpl extends ConversationMessageSubscriptTextTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 9 of the 10-slot array are found by id. Slots 0 to 2 are the root, tvPicTitle
        // and the description view. Each slot must line up with the parent constructor's
        // positional order; for example, slot 8 becomes line and slot 9 becomes rlDetail.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mx_message_descript_header, 3);
        sViewsWithIds.put(R.id.mx_message_items_new_reminder, 4);
        sViewsWithIds.put(R.id.message_time, 5);
        sViewsWithIds.put(R.id.ll_root, 6);
        sViewsWithIds.put(R.id.ll_forward_content, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.rl_detail, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ConversationMessageSubscriptTextTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ConversationMessageSubscriptTextTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvPicTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the everything bit. The single mask 0x3 covers it, so it forces both
                // texts to be rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value that is not a SubscriptEntity fails the cast.
        if (BR.textSubscriptEntity == variableId) {
            setTextSubscriptEntity((com.gt.base.been.chat.SubscriptEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextSubscriptEntity(@Nullable com.gt.base.been.chat.SubscriptEntity TextSubscriptEntity) {
        this.mTextSubscriptEntity = TextSubscriptEntity;
        synchronized(this) {
            // Example: setting an entity with title "A" and desc "B" sets bit 0x1. Since 0x1 & 0x3
            // is nonzero, the next pass writes "A" to tvPicTitle and "B" to the slot-2 view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textSubscriptEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock, so a setter that runs during the pass
        // sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textSubscriptEntityTitle = null;
        java.lang.String textSubscriptEntityDesc = null;
        com.gt.base.been.chat.SubscriptEntity textSubscriptEntity = mTextSubscriptEntity;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves both strings null, and they are still passed to setText, so
                // both views are bound with null text.
                if (textSubscriptEntity != null) {
                    // read textSubscriptEntity.title
                    textSubscriptEntityTitle = textSubscriptEntity.getTitle();
                    // read textSubscriptEntity.desc
                    textSubscriptEntityDesc = textSubscriptEntity.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textSubscriptEntityDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPicTitle, textSubscriptEntityTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textSubscriptEntity
        flag 1 (0x2L): null
    flag mapping end*/
}

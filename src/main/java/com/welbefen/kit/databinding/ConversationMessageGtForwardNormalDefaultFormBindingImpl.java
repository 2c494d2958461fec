/*
 * Fills the form layout's bound views from a ConversationMessageForwardBean: the source avatar
 * goes into ivSource, the background drawable into rlSourceRoot, the title and source name into
 * two TextViews, and the person avatar into userAvatar. Changes are tracked in mDirtyFlags, with
 * one bit per bean property, bit 0x1 for replacing the bean and bit 0x40 for a full refresh.
 * setMessageForwardBean, onChangeMessageForwardBean and invalidateAll only set bits and request a
 * rebind. executeBindings later takes and clears the mask under the lock and runs just the reads
 * and adapter calls whose masks intersect it.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ConversationMessageGtForwardNormalDefaultFormBindingImpl extends ConversationMessageGtForwardNormalDefaultFormBinding {

    /**
     * No included layouts, so mapBindings only has to locate plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and stored at array slots 6 to 15;
        // slots 0 to 5 hold the root and the views that carry expressions, which mapBindings finds
        // through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mx_message_descript_header, 6);
        sViewsWithIds.put(R.id.mx_message_items_new_reminder, 7);
        sViewsWithIds.put(R.id.message_time, 8);
        sViewsWithIds.put(R.id.message_forward_selected, 9);
        sViewsWithIds.put(R.id.sender_name, 10);
        sViewsWithIds.put(R.id.iv_top_triangle, 11);
        sViewsWithIds.put(R.id.mxClickArea, 12);
        sViewsWithIds.put(R.id.tv_detail, 13);
        sViewsWithIds.put(R.id.mx_message_read_marker, 14);
        sViewsWithIds.put(R.id.forward_click_view, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * 16 is the array length, covering slots 0 to 15 filled by mapBindings.
     */
    public ConversationMessageGtForwardNormalDefaultFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ConversationMessageGtForwardNormalDefaultFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field slot for the bean, then casts array slots into the parent
        // constructor's order; for example bindings[1] becomes userAvatar and bindings[4] becomes
        // ivSource, matching the expression views in slots 1 to 5.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[15]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageButton) bindings[9]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate the expression views once those views
        // are found.
        this.ivSource.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlSourceRoot.setTag(null);
        this.title.setTag(null);
        this.tvSource.setTag(null);
        this.userAvatar.setTag(null);
        // Marks the root with this binding so a later lookup from the root view returns this
        // instance instead of mapping the views again.
        setRootTag(root);
        // Requests the first binding pass; until it runs, nothing from a bean has reached the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is part of every mask tested in executeBindings,
                // so this bit alone makes all five values re-read and all five adapters run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left; the mask is read under the
            // same lock its writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the messageForwardBean variable id is known here; any other id leaves the binding
        // unchanged and returns false, and a value of another type fails the cast with
        // ClassCastException.
        if (BR.messageForwardBean == variableId) {
            setMessageForwardBean((com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageForwardBean(@Nullable com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean MessageForwardBean) {
        // Moves the slot 0 listener from the previous bean to the new one, so property changes on
        // the old bean stop triggering rebinds; a null bean leaves the slot unobserved.
        updateRegistration(0, MessageForwardBean);
        this.mMessageForwardBean = MessageForwardBean;
        synchronized(this) {
            // Bit 0x1 appears in every read mask, so any call here, even with the same bean or
            // null, refreshes all five views.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks observing this binding that its messageForwardBean property changed.
        notifyPropertyChanged(BR.messageForwardBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, matching the count of 1 passed to the parent
        // constructor; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageForwardBean((com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageForwardBean(com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean MessageForwardBean, int fieldId) {
        // BR._all signals that every property of the bean may have changed, so it sets the same
        // bit as replacing the bean; returning true tells the caller that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.personAvatarUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.sourceBgDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.sourceAvatarUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.sourceName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Property ids this layout does not use are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask inside the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the bean field once so every getter below uses the same instance.
        com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean messageForwardBean = mMessageForwardBean;
        // These defaults stay null when the bean is null, and the adapters then receive null for
        // each value.
        java.lang.String messageForwardBeanPersonAvatarUrl = null;
        java.lang.String messageForwardBeanTitle = null;
        android.graphics.drawable.Drawable messageForwardBeanSourceBgDrawable = null;
        java.lang.String messageForwardBeanSourceAvatarUrl = null;
        java.lang.String messageForwardBeanSourceName = null;

        // 0x7f covers all seven bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x49 is 0x40, 0x8 and 0x1, meaning a full refresh, a sourceBgDrawable change or a
            // new bean; for example, mask 0x8 passes here but fails the 0x43, 0x45, 0x51 and 0x61
            // tests.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (messageForwardBean != null) {
                        // read messageForwardBean.sourceBgDrawable
                        messageForwardBeanSourceBgDrawable = messageForwardBean.getSourceBgDrawable();
                    }
            }
            // 0x43 uses bit 0x2, personAvatarUrl, with the full-refresh and new-bean bits.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (messageForwardBean != null) {
                        // read messageForwardBean.personAvatarUrl
                        messageForwardBeanPersonAvatarUrl = messageForwardBean.getPersonAvatarUrl();
                    }
            }
            // 0x61 uses bit 0x20, sourceName, with the full-refresh and new-bean bits.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (messageForwardBean != null) {
                        // read messageForwardBean.sourceName
                        messageForwardBeanSourceName = messageForwardBean.getSourceName();
                    }
            }
            // 0x51 uses bit 0x10, sourceAvatarUrl, with the full-refresh and new-bean bits.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (messageForwardBean != null) {
                        // read messageForwardBean.sourceAvatarUrl
                        messageForwardBeanSourceAvatarUrl = messageForwardBean.getSourceAvatarUrl();
                    }
            }
            // 0x45 uses bit 0x4, title, with the full-refresh and new-bean bits.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (messageForwardBean != null) {
                        // read messageForwardBean.title
                        messageForwardBeanTitle = messageForwardBean.getTitle();
                    }
            }
        }
        // Each view update repeats the mask of the read that produced its value, so an adapter
        // never gets a value that was skipped.
        if ((dirtyFlags & 0x51L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivSource, messageForwardBeanSourceAvatarUrl, 0, 0, 0);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindBackgroundDrawable(this.rlSourceRoot, messageForwardBeanSourceBgDrawable);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.title, messageForwardBeanTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvSource, messageForwardBeanSourceName);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Unlike the to layout's binding, no drawable resource is passed for the person avatar
            // here; all three ints are 0.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.userAvatar, messageForwardBeanPersonAvatarUrl, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageForwardBean
        flag 1 (0x2L): messageForwardBean.personAvatarUrl
        flag 2 (0x4L): messageForwardBean.title
        flag 3 (0x8L): messageForwardBean.sourceBgDrawable
        flag 4 (0x10L): messageForwardBean.sourceAvatarUrl
        flag 5 (0x20L): messageForwardBean.sourceName
        flag 6 (0x40L): null
    flag mapping end*/
}

/*
 * Fills the to layout's bound views from a ConversationMessageForwardBean: the title goes into
 * title, the background drawable into rlSourceRoot, the source avatar into ivSource, the source
 * name into tvSource, and the person avatar into userAvatar together with the
 * R.drawable.mx_default_icon_avatar resource. Setting the bean, a bean property change and
 * invalidateAll each only OR or assign bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears that mask under the lock and runs the reads and adapter calls whose masks
 * match. Its bit order differs from the form layout's binding, so a mask such as 0x43 means a
 * different property here.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ConversationMessageGtForwardNormalDefaultToBindingImpl extends ConversationMessageGtForwardNormalDefaultToBinding {

    /**
     * Nothing is included from other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps twelve id-only views to array slots 6 to 17; the root and the five expression views
        // take slots 0 to 5 and are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mx_message_descript_header, 6);
        sViewsWithIds.put(R.id.mx_message_items_new_reminder, 7);
        sViewsWithIds.put(R.id.message_time, 8);
        sViewsWithIds.put(R.id.message_forward_selected, 9);
        sViewsWithIds.put(R.id.uploading_pb, 10);
        sViewsWithIds.put(R.id.message_state, 11);
        sViewsWithIds.put(R.id.ll_message_root, 12);
        sViewsWithIds.put(R.id.mxClickArea, 13);
        sViewsWithIds.put(R.id.tv_detail, 14);
        sViewsWithIds.put(R.id.mx_message_read_marker, 15);
        sViewsWithIds.put(R.id.iv_top_triangle, 16);
        sViewsWithIds.put(R.id.forward_click_view, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * 18 is the array length, one entry for each slot from 0 to 17.
     */
    public ConversationMessageGtForwardNormalDefaultToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ConversationMessageGtForwardNormalDefaultToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers one observed slot for the bean, then passes array slots in the parent
        // constructor's order; here bindings[1] is title and bindings[5] is userAvatar, unlike the
        // form layout, where slot 1 is userAvatar.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[17]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[10]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[5]
            );
        // Removes the lookup tags from the expression views once they have been found.
        this.ivSource.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlSourceRoot.setTag(null);
        this.title.setTag(null);
        this.tvSource.setTag(null);
        this.userAvatar.setTag(null);
        // Associates this binding with the root so a lookup from the root view returns this
        // instance.
        setRootTag(root);
        // Schedules the first full pass that copies bean values into the five bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough: it is included in every mask in executeBindings, so each
                // read and each adapter call runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set; the check takes the same lock as the
            // writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false without touching the binding; a value of another
        // type throws ClassCastException at the cast.
        if (BR.messageForwardBean == variableId) {
            setMessageForwardBean((com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageForwardBean(@Nullable com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean MessageForwardBean) {
        // Re-targets the slot 0 listener to the new bean and drops the old one; with null, nothing
        // is observed.
        updateRegistration(0, MessageForwardBean);
        this.mMessageForwardBean = MessageForwardBean;
        synchronized(this) {
            // Bit 0x1 is part of every read mask, so replacing the bean rebinds all five views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that messageForwardBean changed.
        notifyPropertyChanged(BR.messageForwardBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the bean, is observed; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageForwardBean((com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageForwardBean(com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean MessageForwardBean, int fieldId) {
        // BR._all is treated like a new bean and marks everything dirty; true tells the caller a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.sourceBgDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.sourceAvatarUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.sourceName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.personAvatarUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unrelated property ids are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the mask under the lock, so updates that race with this pass land in
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of the bean field keeps all getters on the same instance.
        com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean messageForwardBean = mMessageForwardBean;
        // Stays 0 unless the person avatar is dirty; the userAvatar call that uses it runs under
        // the same 0x61 mask.
        int messageForwardBeanPersonAvatarUrlMxDefaultIconAvatarM = 0;
        // All values default to null, which is what the adapters receive when the bean is null.
        java.lang.String messageForwardBeanPersonAvatarUrl = null;
        java.lang.String messageForwardBeanTitle = null;
        android.graphics.drawable.Drawable messageForwardBeanSourceBgDrawable = null;
        java.lang.String messageForwardBeanSourceAvatarUrl = null;
        java.lang.String messageForwardBeanSourceName = null;

        // 0x7f spans all seven bits, so nothing is read when the mask is empty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40, 0x20 and 0x1, meaning a full refresh, a personAvatarUrl change or a
            // new bean.
            if ((dirtyFlags & 0x61L) != 0) {

                    // placeholder resource for the person avatar
                    messageForwardBeanPersonAvatarUrlMxDefaultIconAvatarM = R.drawable.mx_default_icon_avatar;
            }
            // 0x45 uses bit 0x4, sourceBgDrawable, with the full-refresh and new-bean bits.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (messageForwardBean != null) {
                        // read messageForwardBean.sourceBgDrawable
                        messageForwardBeanSourceBgDrawable = messageForwardBean.getSourceBgDrawable();
                    }
            }
            // Uses the same 0x61 mask as the resource assignment above, so the URL and the
            // resource are computed in the same passes.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (messageForwardBean != null) {
                        // read messageForwardBean.personAvatarUrl
                        messageForwardBeanPersonAvatarUrl = messageForwardBean.getPersonAvatarUrl();
                    }
            }
            // 0x51 uses bit 0x10, sourceName, with the full-refresh and new-bean bits.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (messageForwardBean != null) {
                        // read messageForwardBean.sourceName
                        messageForwardBeanSourceName = messageForwardBean.getSourceName();
                    }
            }
            // 0x49 uses bit 0x8, sourceAvatarUrl, with the full-refresh and new-bean bits.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (messageForwardBean != null) {
                        // read messageForwardBean.sourceAvatarUrl
                        messageForwardBeanSourceAvatarUrl = messageForwardBean.getSourceAvatarUrl();
                    }
            }
            // 0x43 uses bit 0x2, title; a full refresh of 0x40 matches this test and every other
            // one.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (messageForwardBean != null) {
                        // read messageForwardBean.title
                        messageForwardBeanTitle = messageForwardBean.getTitle();
                    }
            }
        }
        // Each update uses the same mask as the read that produced its value, so it never runs
        // with a value that was not read.
        if ((dirtyFlags & 0x49L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivSource, messageForwardBeanSourceAvatarUrl, 0, 0, 0);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindBackgroundDrawable(this.rlSourceRoot, messageForwardBeanSourceBgDrawable);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.title, messageForwardBeanTitle);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvSource, messageForwardBeanSourceName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Passes the resource chosen above as the first int argument, where the form layout's
            // binding passes 0.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.userAvatar, messageForwardBeanPersonAvatarUrl, messageForwardBeanPersonAvatarUrlMxDefaultIconAvatarM, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageForwardBean
        flag 1 (0x2L): messageForwardBean.title
        flag 2 (0x4L): messageForwardBean.sourceBgDrawable
        flag 3 (0x8L): messageForwardBean.sourceAvatarUrl
        flag 4 (0x10L): messageForwardBean.sourceName
        flag 5 (0x20L): messageForwardBean.personAvatarUrl
        flag 6 (0x40L): null
    flag mapping end*/
}

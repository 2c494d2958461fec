/*
 * Concrete binding for the big-picture forward message that pushes fields of a
 * ConversationMessageForwardBean into its views. setMessageForwardBean stores the bean and
 * registers it as observed field 0. Property changes then arrive through onFieldChange, which sets
 * one dirty bit per property. A 9-bit mask records what changed: bit 0 is a new or wholly changed
 * bean, bits 1 to 7 are single properties, and bit 8 is a full invalidation. executeBindings takes
 * and clears the mask, calls only the bean getters whose bits are set, and writes the values
 * through CommonBindAdapter, so a change to one property updates only its own view.
 */
package com.welbefen.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ConversationMessageGtForwardBigPicDefaultFormBindingImpl extends ConversationMessageGtForwardBigPicDefaultFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts.
        sIncludes = null;
        // Only slots 7 to 14 are mapped by id. Slots 1 to 6 are the six views whose tags the
        // constructor clears and that executeBindings writes to. Slot 0 is the FrameLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mx_message_descript_header, 7);
        sViewsWithIds.put(R.id.mx_message_items_new_reminder, 8);
        sViewsWithIds.put(R.id.message_time, 9);
        sViewsWithIds.put(R.id.message_forward_selected, 10);
        sViewsWithIds.put(R.id.iv_top_triangle, 11);
        sViewsWithIds.put(R.id.mxClickArea, 12);
        sViewsWithIds.put(R.id.mx_message_read_marker, 13);
        sViewsWithIds.put(R.id.forward_click_view, 14);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ConversationMessageGtForwardBigPicDefaultFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot, 14. The array must grow whenever a higher slot is
        // added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ConversationMessageGtForwardBigPicDefaultFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observed local field, index 0, which updateRegistration and onFieldChange use
        // for the bean. The casts follow the parent's parameter order; forwardClickView comes
        // first and is bindings[14].
        super(bindingComponent, root, 1
            , (android.view.View) bindings[14]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[3]
            , (android.widget.ImageButton) bindings[10]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[1]
            );
        // Clears the tags on the root and on the six bound views once mapBindings has used them to
        // find the views. setRootTag then attaches this binding to the root.
        this.ivSource.setTag(null);
        this.jsVideo.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlSourceRoot.setTag(null);
        this.senderName.setTag(null);
        this.tvSource.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes every bound view even before a bean is set, so each gets a
        // null or false value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 8, yet every mask in executeBindings includes 0x100, so this
                // refreshes all seven bindings. For example, 0x100 & 0x141 is 0x100, which is
                // non-zero, so ivSource is written.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the messageForwardBean id is handled. Every other id returns false, telling the
        // caller the variable does not belong to this layout.
        if (BR.messageForwardBean == variableId) {
            setMessageForwardBean((com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageForwardBean(@Nullable com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean MessageForwardBean) {
        // Registers the bean as observed local field 0 before storing it, so its property-change
        // callbacks are routed to onFieldChange with localFieldId 0.
        updateRegistration(0, MessageForwardBean);
        this.mMessageForwardBean = MessageForwardBean;
        synchronized(this) {
            // Bit 0 appears in every mask in executeBindings, so a new bean refreshes all seven
            // view bindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the messageForwardBean property has changed.
        notifyPropertyChanged(BR.messageForwardBean);
        // Only schedules the pass. Several setter calls or property changes before it runs are
        // merged into one mask and one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageForwardBean((com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a bean property id to its dirty bit and returns true so a rebind follows. BR._all sets
     * bit 0, which has the same effect as a new bean. An unknown id returns false and nothing is
     * refreshed. For example, a senderName change sets 0x4, which matches only the mask 0x105, so
     * only the sender name text is rewritten.
     */
    private boolean onChangeMessageForwardBean(com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean MessageForwardBean, int fieldId) {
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
        else if (fieldId == BR.senderName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.senderNameIsShow) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.sourceBgDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.sourceAvatarUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.sourceName) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so changes that arrive while views are being
        // updated set fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageForwardBeanImageUrl = null;
        java.lang.String messageForwardBeanSenderName = null;
        android.graphics.drawable.Drawable messageForwardBeanSourceBgDrawable = null;
        java.lang.String messageForwardBeanPersonAvatarUrl = null;
        java.lang.String messageForwardBeanSourceName = null;
        java.lang.String messageForwardBeanSourceAvatarUrl = null;
        boolean messageForwardBeanSenderNameIsShow = false;
        int getDefaultMedia = 0;
        // Reads the field once so every getter in this pass uses the same bean even if the setter
        // runs meanwhile.
        com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean messageForwardBean = mMessageForwardBean;

        // 0x1ff covers all nine bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is bit 0, bit 8 and the property's own bit; for imageUrl that is 0x1 |
            // 0x100 | 0x10 = 0x111. With a null bean the getter is skipped, the local keeps its
            // null default, and the view is written with null.
            if (((dirtyFlags & 0x111L) != 0) && (messageForwardBean != null)) {
                // read messageForwardBean.imageUrl
                messageForwardBeanImageUrl = messageForwardBean.getImageUrl();
            }
            if (((dirtyFlags & 0x105L) != 0)) {

                if (messageForwardBean != null) {
                    // read messageForwardBean.senderName
                    messageForwardBeanSenderName = messageForwardBean.getSenderName();
                }
            }
            if (((dirtyFlags & 0x121L) != 0) && (messageForwardBean != null)) {
                // read messageForwardBean.sourceBgDrawable
                messageForwardBeanSourceBgDrawable = messageForwardBean.getSourceBgDrawable();
            }
            if (((dirtyFlags & 0x103L) != 0)) {

                if (messageForwardBean != null) {
                    // read messageForwardBean.personAvatarUrl
                    messageForwardBeanPersonAvatarUrl = messageForwardBean.getPersonAvatarUrl();
                }
            }
            if (((dirtyFlags & 0x181L) != 0) && (messageForwardBean != null)) {
                // read messageForwardBean.sourceName
                messageForwardBeanSourceName = messageForwardBean.getSourceName();
            }
            if (((dirtyFlags & 0x141L) != 0) && (messageForwardBean != null)) {
                // read messageForwardBean.sourceAvatarUrl
                messageForwardBeanSourceAvatarUrl = messageForwardBean.getSourceAvatarUrl();
            }
            if (((dirtyFlags & 0x109L) != 0)) {

                if (messageForwardBean != null) {
                    // read messageForwardBean.senderNameIsShow
                    messageForwardBeanSenderNameIsShow = messageForwardBean.isSenderNameIsShow();
                }
            }

            // The placeholder id is set under the same 0x111 condition as the jsVideo call that
            // uses it, so it is never left at 0 when that call runs.
            if ((dirtyFlags & 0x111L) != 0) {
                // placeholder shown while the image loads
                getDefaultMedia = R.mipmap.ic_image_holder;
            }
        }
        // Each view update checks its own mask, so only the views whose inputs changed are
        // touched.
        if ((dirtyFlags & 0x111L) != 0) {

            // jsVideo is the only image given a placeholder resource; ivSource and userAvatar pass
            // 0 in that position.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.jsVideo, messageForwardBeanImageUrl, getDefaultMedia, 0, 0);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindBackgroundDrawable(this.rlSourceRoot, messageForwardBeanSourceBgDrawable);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // senderName gets its text and its visibility from separate bits, 0x4 and 0x8, so a
            // change to one leaves the other alone.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.senderName, messageForwardBeanSenderName);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // With a null bean the flag keeps its false default, and that false is what
            // setIsVisible receives.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setIsVisible(this.senderName, messageForwardBeanSenderNameIsShow);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvSource, messageForwardBeanSourceName);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // The source avatar URL goes to ivSource with 0 in place of a placeholder.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivSource, messageForwardBeanSourceAvatarUrl, 0, 0, 0);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // The person avatar URL goes to userAvatar, which is refreshed only by bits 0x1, 0x2
            // or 0x100.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.userAvatar, messageForwardBeanPersonAvatarUrl, 0, 0, 0);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageForwardBean
        flag 1 (0x2L): messageForwardBean.personAvatarUrl
        flag 2 (0x4L): messageForwardBean.senderName
        flag 3 (0x8L): messageForwardBean.senderNameIsShow
        flag 4 (0x10L): messageForwardBean.imageUrl
        flag 5 (0x20L): messageForwardBean.sourceBgDrawable
        flag 6 (0x40L): messageForwardBean.sourceAvatarUrl
        flag 7 (0x80L): messageForwardBean.sourceName
        flag 8 (0x100L): null
    flag mapping end*/
}

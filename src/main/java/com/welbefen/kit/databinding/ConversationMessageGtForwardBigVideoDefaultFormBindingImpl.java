/*
 * Binds a forwarded big-video message layout to a ConversationMessageForwardBean, pushing seven
 * bean properties into six views through CommonBindAdapter. setMessageForwardBean and
 * onChangeMessageForwardBean record what changed as bits in mDirtyFlags, and requestRebind
 * schedules a pass. executeBindings then takes and clears those bits under the instance lock, and
 * re-reads and re-applies only the properties whose bits are set. The bean bit and the invalidate
 * bit count as every property, so replacing the bean refreshes all views, while one observed
 * property change refreshes only its own view update.
 */
package com.welbefen.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ConversationMessageGtForwardBigVideoDefaultFormBindingImpl extends ConversationMessageGtForwardBigVideoDefaultFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included sub-layouts. The table maps ids of views without binding
        // expressions to slots 7 to 14 of the bindings array. The root sits at slot 0 and the
        // bound views at slots 1 to 6.
        sIncludes = null;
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

    /**
     * The root FrameLayout from slot 0 is kept only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ConversationMessageGtForwardBigVideoDefaultFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, for slots 0 to 14, which mapBindings fills from
        // view tags and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ConversationMessageGtForwardBigVideoDefaultFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the bean registered in
        // setMessageForwardBean. Each cast must match the view type at its slot, or construction
        // fails with a ClassCastException.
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
        // Each bound view's tag is cleared once mapBindings has located it, and setRootTag then
        // ties the root view to this binding.
        this.ivSource.setTag(null);
        this.jsVideo.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlSourceRoot.setTag(null);
        this.senderName.setTag(null);
        this.tvSource.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        // Starts with the invalidate bit so the first pass writes every view even before a bean is
        // set. With no bean, the views receive null text and images and false visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x100 alone satisfies every mask in
            // executeBindings, so any earlier bits add nothing.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id other than messageForwardBean, so the caller can tell
        // that the variable was not applied here.
        boolean variableSet = true;
        if (BR.messageForwardBean == variableId) {
            setMessageForwardBean((com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessageForwardBean(@Nullable com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean MessageForwardBean) {
        // Moves observation from the previous bean to the new one at local field 0, so later
        // property changes on it reach onFieldChange.
        updateRegistration(0, MessageForwardBean);
        this.mMessageForwardBean = MessageForwardBean;
        synchronized (this) {
            // Bit 0x1 is part of every per-property mask, so a new bean, or null, makes the next
            // pass re-read all seven properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.messageForwardBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeMessageForwardBean((com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMessageForwardBean(com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean MessageForwardBean, int fieldId) {
        // BR._all maps to the same bit as replacing the bean, and each other recognised property
        // sets its own bit; returning true asks for a rebind. Unknown property ids return false
        // and leave the flags untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.personAvatarUrl) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.senderName) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.senderNameIsShow) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.imageUrl) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.sourceBgDrawable) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.sourceAvatarUrl) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.sourceName) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageForwardBeanPersonAvatarUrl = null;
        boolean messageForwardBeanSenderNameIsShow = false;
        java.lang.String messageForwardBeanImageUrl = null;
        android.graphics.drawable.Drawable messageForwardBeanSourceBgDrawable = null;
        java.lang.String messageForwardBeanSourceAvatarUrl = null;
        java.lang.String messageForwardBeanSenderName = null;
        java.lang.String messageForwardBeanSourceName = null;
        com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean messageForwardBean = mMessageForwardBean;

        // 0x1ff is the union of all nine bits, so an empty snapshot skips every bean read.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // each property is only read when its own flag or the bean itself changed
            if ((dirtyFlags & 0x105L) != 0) {
                // A null bean leaves each local at null or false, and the adapters below then
                // apply those values to the views.
                if (messageForwardBean != null) {
                    messageForwardBeanSenderName = messageForwardBean.getSenderName();
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (messageForwardBean != null) {
                    messageForwardBeanSenderNameIsShow = messageForwardBean.isSenderNameIsShow();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                if (messageForwardBean != null) {
                    messageForwardBeanImageUrl = messageForwardBean.getImageUrl();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (messageForwardBean != null) {
                    messageForwardBeanSourceBgDrawable = messageForwardBean.getSourceBgDrawable();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (messageForwardBean != null) {
                    messageForwardBeanSourceAvatarUrl = messageForwardBean.getSourceAvatarUrl();
                }
            }
            // Example: a personAvatarUrl change sets only 0x2, which matches 0x103 and no other
            // mask, so only userAvatar is reloaded.
            if ((dirtyFlags & 0x103L) != 0) {
                if (messageForwardBean != null) {
                    messageForwardBeanPersonAvatarUrl = messageForwardBean.getPersonAvatarUrl();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (messageForwardBean != null) {
                    messageForwardBeanSourceName = messageForwardBean.getSourceName();
                }
            }
        }
        // Each view update uses the same mask as the read that fed it, so a view is written only
        // when its value was re-read in this pass. Here 0x111 joins the bean bit, the imageUrl bit
        // 0x10 and the invalidate bit 0x100.
        if ((dirtyFlags & 0x111L) != 0) {
            CommonBindAdapter.setImageUri(this.jsVideo, messageForwardBeanImageUrl, R.mipmap.ic_image_holder, 0, 0);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            CommonBindAdapter.bindBackgroundDrawable(this.rlSourceRoot, messageForwardBeanSourceBgDrawable);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            CommonBindAdapter.onBindData(this.senderName, messageForwardBeanSenderName);
        }
        // Visibility has its own bit 0x8, apart from the text bit 0x4, so toggling
        // senderNameIsShow does not rewrite the sender name text.
        if ((dirtyFlags & 0x109L) != 0) {
            CommonBindAdapter.setIsVisible(this.senderName, messageForwardBeanSenderNameIsShow);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            CommonBindAdapter.setImageUri(this.ivSource, messageForwardBeanSourceAvatarUrl, 0, 0, 0);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            CommonBindAdapter.onBindData(this.tvSource, messageForwardBeanSourceName);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            CommonBindAdapter.setImageUri(this.userAvatar, messageForwardBeanPersonAvatarUrl, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: messageForwardBean
        0x2L: messageForwardBean.personAvatarUrl
        0x4L: messageForwardBean.senderName
        0x8L: messageForwardBean.senderNameIsShow
        0x10L: messageForwardBean.imageUrl
        0x20L: messageForwardBean.sourceBgDrawable
        0x40L: messageForwardBean.sourceAvatarUrl
        0x80L: messageForwardBean.sourceName
        0x100L: invalidate all
    */
}

/*
 * Binds the conversation_message_gt_forward_big_video_default_to layout to a
 * ConversationMessageForwardBean. It pushes five bean properties into ivSource, jsVideo,
 * rlSourceRoot, tvSource and userAvatar through CommonBindAdapter. setMessageForwardBean and
 * onChangeMessageForwardBean record changes as bits in mDirtyFlags. executeBindings takes and
 * clears those bits under the instance lock and redoes only the matching reads and view updates.
 * Replacing the bean or calling invalidateAll refreshes all five views, while one observed
 * property change refreshes only its own view.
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

public class ConversationMessageGtForwardBigVideoDefaultToBindingImpl extends ConversationMessageGtForwardBigVideoDefaultToBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root FrameLayout is slot 0 and the bound views fill slots 1 to 5. The table maps the
        // remaining ids to slots 6 to 16.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mx_message_descript_header, 6);
        sViewsWithIds.put(R.id.mx_message_items_new_reminder, 7);
        sViewsWithIds.put(R.id.message_time, 8);
        sViewsWithIds.put(R.id.message_forward_selected, 9);
        sViewsWithIds.put(R.id.uploading_pb, 10);
        sViewsWithIds.put(R.id.message_state, 11);
        sViewsWithIds.put(R.id.ll_message_root, 12);
        sViewsWithIds.put(R.id.mxClickArea, 13);
        sViewsWithIds.put(R.id.mx_message_read_marker, 14);
        sViewsWithIds.put(R.id.iv_top_triangle, 15);
        sViewsWithIds.put(R.id.forward_click_view, 16);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ConversationMessageGtForwardBigVideoDefaultToBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 sizes the bindings array for slots 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ConversationMessageGtForwardBigVideoDefaultToBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, the bean, and hands each slot to the base constructor in its
        // fixed parameter order. A slot holding a view of another type would fail its cast here.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[16]
                , (com.gt.library.widget.mycardview.RCImageView) bindings[3]
                , (android.widget.ImageView) bindings[15]
                , (com.gt.library.widget.mycardview.RCImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.ImageButton) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[8]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
                , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[14]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ProgressBar) bindings[10]
                , (com.gt.library.widget.mycardview.RCImageView) bindings[5]
        );
        // Tags of the bound views are cleared after mapping, and setRootTag links the root view to
        // this binding.
        this.ivSource.setTag(null);
        this.jsVideo.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlSourceRoot.setTag(null);
        this.tvSource.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass writes every view; without a bean, the
        // adapters receive null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the invalidate bit, and it is included in every mask of executeBindings, so
            // assigning it alone is enough.
            mDirtyFlags = 0x40L;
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
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.messageForwardBean == variableId) {
            setMessageForwardBean((com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessageForwardBean(@Nullable com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean MessageForwardBean) {
        // Moves observation from the previous bean to the new one at local field 0, so its
        // property changes arrive through onFieldChange.
        updateRegistration(0, MessageForwardBean);
        this.mMessageForwardBean = MessageForwardBean;
        synchronized (this) {
            // Bit 0x1 appears in every read mask, so the next pass re-reads all five properties of
            // the new bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.messageForwardBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered; any other id returns false and asks for no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeMessageForwardBean((com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMessageForwardBean(com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean MessageForwardBean, int fieldId) {
        // BR._all maps to the bean bit, and each handled property sets its own bit. senderName,
        // senderNameIsShow and unknown ids fall through to false, so they trigger no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.imageUrl) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.sourceBgDrawable) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.sourceAvatarUrl) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.sourceName) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.personAvatarUrl) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a change made during the view updates
        // leaves new bits for the following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageForwardBeanSourceAvatarUrl = null;
        java.lang.String messageForwardBeanImageUrl = null;
        android.graphics.drawable.Drawable messageForwardBeanSourceBgDrawable = null;
        java.lang.String messageForwardBeanSourceName = null;
        java.lang.String messageForwardBeanPersonAvatarUrl = null;
        com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean messageForwardBean = mMessageForwardBean;

        // 0x7f is the union of all seven bits, so an empty snapshot skips every bean read.
        if ((dirtyFlags & 0x7fL) != 0) {
            // each property is only read when its own flag or the bean itself changed
            if ((dirtyFlags & 0x49L) != 0) {
                // A null bean leaves the locals null, and the adapters below receive null.
                if (messageForwardBean != null) {
                    messageForwardBeanSourceAvatarUrl = messageForwardBean.getSourceAvatarUrl();
                }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (messageForwardBean != null) {
                    messageForwardBeanImageUrl = messageForwardBean.getImageUrl();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (messageForwardBean != null) {
                    messageForwardBeanSourceBgDrawable = messageForwardBean.getSourceBgDrawable();
                }
            }
            // Example: a personAvatarUrl change sets 0x20. Only 0x61 (0x40, 0x20 and 0x1) matches,
            // so the pass calls one getter and reloads only userAvatar.
            if ((dirtyFlags & 0x61L) != 0) {
                if (messageForwardBean != null) {
                    messageForwardBeanPersonAvatarUrl = messageForwardBean.getPersonAvatarUrl();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (messageForwardBean != null) {
                    messageForwardBeanSourceName = messageForwardBean.getSourceName();
                }
            }
        }
        // Each update is guarded by the same mask as its read, so a view is written only when its
        // value was re-read in this pass.
        if ((dirtyFlags & 0x49L) != 0) {
            CommonBindAdapter.setImageUri(this.ivSource, messageForwardBeanSourceAvatarUrl, 0, 0, 0);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            CommonBindAdapter.setImageUri(this.jsVideo, messageForwardBeanImageUrl, R.mipmap.ic_image_holder, 0, 0);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            CommonBindAdapter.bindBackgroundDrawable(this.rlSourceRoot, messageForwardBeanSourceBgDrawable);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            CommonBindAdapter.onBindData(this.tvSource, messageForwardBeanSourceName);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // userAvatar receives R.drawable.mx_default_icon_avatar in the slot where jsVideo
            // receives R.mipmap.ic_image_holder and ivSource receives 0.
            CommonBindAdapter.setImageUri(this.userAvatar, messageForwardBeanPersonAvatarUrl, R.drawable.mx_default_icon_avatar, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: messageForwardBean
        0x2L: messageForwardBean.imageUrl
        0x4L: messageForwardBean.sourceBgDrawable
        0x8L: messageForwardBean.sourceAvatarUrl
        0x10L: messageForwardBean.sourceName
        0x20L: messageForwardBean.personAvatarUrl
        0x40L: invalidate all
    */
}

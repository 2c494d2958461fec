/*
 * Binds a ConversationMessageForwardBean to the forwarded-text message row: the title goes to two
 * text views, plus source background, source avatar, source name and sender avatar.
 * setMessageForwardBean observes the bean as local field 0. Property changes then become bits in
 * mDirtyFlags, and executeBindings takes and clears those bits to update only the affected views.
 * The bit numbering differs from the picture binding's, so masks cannot be copied between the two
 * classes.
 */
package com.welbefen.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

/**
 * Bit layout of mDirtyFlags here: 0x1 bean replaced or all changed, 0x2 personAvatarUrl, 0x4
 * title, 0x8 sourceBgDrawable, 0x10 sourceAvatarUrl, 0x20 sourceName, 0x40 full invalidation. Each
 * view mask is its own bit plus 0x1 and 0x40.
 */
public class ConversationMessageGtForwardTextDefaultFormBindingImpl extends ConversationMessageGtForwardTextDefaultFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 15 are located by view id. The bound views at slots 0 to 6 have their tags
        // cleared in the constructor instead.
        sViewsWithIds.put(R.id.mx_message_descript_header, 7);
        sViewsWithIds.put(R.id.mx_message_items_new_reminder, 8);
        sViewsWithIds.put(R.id.message_time, 9);
        sViewsWithIds.put(R.id.message_forward_selected, 10);
        sViewsWithIds.put(R.id.sender_name, 11);
        sViewsWithIds.put(R.id.iv_top_triangle, 12);
        sViewsWithIds.put(R.id.mxClickArea, 13);
        sViewsWithIds.put(R.id.mx_message_read_marker, 14);
        sViewsWithIds.put(R.id.forward_click_view, 15);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 3 receives the same title as forwardTitle. Like the root at slot 0, it has no field in
     * the parent class.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ConversationMessageGtForwardTextDefaultFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indices 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ConversationMessageGtForwardTextDefaultFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field (the bean). The casts follow the parent constructor's order, so
        // slot 2 becomes forwardTitle, slot 4 rlSourceRoot, slot 6 tvSource and slot 1 userAvatar.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageButton) bindings[10]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[1]
            );
        this.forwardTitle.setTag(null);
        this.ivSource.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlSourceRoot.setTag(null);
        this.tvSource.setTag(null);
        this.userAvatar.setTag(null);
        // Stores this binding on the root view before the first full pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask below, so a full pass calls every getter. Assigning it
                // also overwrites the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x40L;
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
        if (BR.messageForwardBean == variableId) {
            // Any other variable id makes this return false; a value of the wrong type fails at
            // the cast.
            setMessageForwardBean((com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessageForwardBean(@Nullable com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean MessageForwardBean) {
        // Re-targets the observer for local field 0 to the new bean, so its property changes reach
        // onFieldChange.
        updateRegistration(0, MessageForwardBean);
        this.mMessageForwardBean = MessageForwardBean;
        synchronized(this) {
            // 0x1 is in every view mask, so a new bean refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.messageForwardBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; other ids return false.
                return onChangeMessageForwardBean((com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageForwardBean(com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean MessageForwardBean, int fieldId) {
        // Unlike the picture binding, bit 0x2 here means personAvatarUrl. Any unlisted property
        // id, such as imageUrl, returns false and sets no bit.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so changes made during the view updates below set
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean messageForwardBean = mMessageForwardBean;
        java.lang.String messageForwardBeanPersonAvatarUrl = null;
        int messageForwardBeanPersonAvatarUrlInt0id = 0;
        android.graphics.drawable.Drawable messageForwardBeanSourceBgDrawable = null;
        java.lang.String messageForwardBeanSourceAvatarUrl = null;
        java.lang.String messageForwardBeanSourceName = null;
        java.lang.String messageForwardBeanTitle = null;

        // Example: personAvatarUrl changes, leaving dirtyFlags at 0x2. 0x2 & 0x43 is nonzero, so
        // the URL is read here. Every inner mask under 0x7f (0x45, 0x49, 0x51, 0x61) gives 0, so
        // only userAvatar is rebound.
        if ((dirtyFlags & 0x43L) != 0) {


                // With a null bean the URL stays null but the placeholder id below is still set.
                if (messageForwardBean != null) {
                    // read messageForwardBean.personAvatarUrl
                    messageForwardBeanPersonAvatarUrl = messageForwardBean.getPersonAvatarUrl();
                }


                // placeholder for the person avatar
                messageForwardBeanPersonAvatarUrlInt0id = R.drawable.mx_default_icon_avatar;
        }
        // 0x7f covers bits 0x1 through 0x40, so any change enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x45L) != 0) {

                    if (messageForwardBean != null) {
                        // read messageForwardBean.title
                        messageForwardBeanTitle = messageForwardBean.getTitle();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (messageForwardBean != null) {
                        // read messageForwardBean.sourceBgDrawable
                        messageForwardBeanSourceBgDrawable = messageForwardBean.getSourceBgDrawable();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (messageForwardBean != null) {
                        // read messageForwardBean.sourceAvatarUrl
                        messageForwardBeanSourceAvatarUrl = messageForwardBean.getSourceAvatarUrl();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (messageForwardBean != null) {
                        // read messageForwardBean.sourceName
                        messageForwardBeanSourceName = messageForwardBean.getSourceName();
                    }
            }
        }
        // One title read feeds both forwardTitle and mboundView3, so after a pass that touches the
        // title they show the same value.
        if ((dirtyFlags & 0x45L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.forwardTitle, messageForwardBeanTitle);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView3, messageForwardBeanTitle);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // ivSource gets 0 as the third argument, while userAvatar below gets
            // mx_default_icon_avatar.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivSource, messageForwardBeanSourceAvatarUrl, 0, 0, 0);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindBackgroundDrawable(this.rlSourceRoot, messageForwardBeanSourceBgDrawable);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvSource, messageForwardBeanSourceName);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // The placeholder id is set in the 0x43 block above, so it is never 0 here.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.userAvatar, messageForwardBeanPersonAvatarUrl, messageForwardBeanPersonAvatarUrlInt0id, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one ConversationMessageForwardBean to a forwarded-picture message row: card image, title,
 * source background, source avatar, source name and sender avatar. Setting the bean registers it
 * as observed local field 0. After that, a new bean or a property change on it ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * instance lock, calls only the getters whose bits are set, and pushes the values through
 * CommonBindAdapter. invalidateAll sets a bit that every mask in executeBindings contains, which
 * forces a full refresh.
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
 * Bit layout of mDirtyFlags here: 0x1 bean replaced or all properties changed, 0x2 imageUrl, 0x4
 * title, 0x8 sourceBgDrawable, 0x10 sourceAvatarUrl, 0x20 sourceName, 0x40 personAvatarUrl, 0x80
 * full invalidation. Each view's mask is its own bit plus 0x1 and 0x80.
 */
public class ConversationMessageGtForwardPicDefaultToBindingImpl extends ConversationMessageGtForwardPicDefaultToBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 through 18 of the bindings array. The views at slots 0 to 6,
        // whose tags the constructor clears, are located by mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mx_message_descript_header, 7);
        sViewsWithIds.put(R.id.mx_message_items_new_reminder, 8);
        sViewsWithIds.put(R.id.message_time, 9);
        sViewsWithIds.put(R.id.message_forward_selected, 10);
        sViewsWithIds.put(R.id.uploading_pb, 11);
        sViewsWithIds.put(R.id.message_state, 12);
        sViewsWithIds.put(R.id.ll_message_root, 13);
        sViewsWithIds.put(R.id.mxClickArea, 14);
        sViewsWithIds.put(R.id.ll_video, 15);
        sViewsWithIds.put(R.id.mx_message_read_marker, 16);
        sViewsWithIds.put(R.id.iv_top_triangle, 17);
        sViewsWithIds.put(R.id.forward_click_view, 18);
    }
    /**
     * The root FrameLayout (slot 0) and the title TextView (slot 2) have no field in the parent
     * class, so they are kept here for executeBindings to write to.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ConversationMessageGtForwardPicDefaultToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one entry per slot 0 to 18; an id added to
        // sViewsWithIds at a higher slot would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ConversationMessageGtForwardPicDefaultToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields (only the bean, id 0). The casts are
        // positional and must follow the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[18]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[1]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[11]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[6]
            );
        // The bound views' tags are cleared once mapBindings has used them to locate the views.
        this.imgCard.setTag(null);
        this.ivSource.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlSourceRoot.setTag(null);
        this.tvSource.setTag(null);
        this.userAvatar.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bits already pending are replaced by 0x80, and since every
                // mask in executeBindings contains 0x80, no update is lost. It also replaces the
                // all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings has taken the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than messageForwardBean, so generic callers can tell the
        // layout has no such variable. A value of another type fails at the cast.
        boolean variableSet = true;
        if (BR.messageForwardBean == variableId) {
            setMessageForwardBean((com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessageForwardBean(@Nullable com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean MessageForwardBean) {
        // Moves the property observer for local field 0 to the new bean before storing it, so
        // later property changes on that bean reach onFieldChange.
        updateRegistration(0, MessageForwardBean);
        this.mMessageForwardBean = MessageForwardBean;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new bean refreshes all views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.messageForwardBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered; any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageForwardBean((com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageForwardBean(com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean MessageForwardBean, int fieldId) {
        // Translates a property id from the bean into its dirty bit and returns true, so a rebind
        // is requested. BR._all sets 0x1, which refreshes every view like a new bean does.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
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
        else if (fieldId == BR.personAvatarUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // An unlisted property id sets no bit, so nothing is rebound for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives while
            // views are being updated sets new bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean messageForwardBean = mMessageForwardBean;
        java.lang.String imageUrlMessageForwardBeanGetImageUrl = null;
        java.lang.String messageForwardBeanGetTitle = null;
        java.lang.String messageForwardBeanGetPersonAvatarUrl = null;
        // Stays 0 unless the avatar mask matches, and it is read only under that same mask.
        int messageForwardBeanPersonAvatarUrlInt0id = 0;
        android.graphics.drawable.Drawable messageForwardBeanSourceBgDrawable = null;
        java.lang.String messageForwardBeanSourceAvatarUrl = null;
        java.lang.String messageForwardBeanSourceName = null;

        // Example: a title change leaves dirtyFlags at 0x4. 0x4 & 0xc1 is 0, so the sender avatar
        // is neither read nor set. 0x4 & 0x85 is nonzero, so getTitle runs and only mboundView2 is
        // rebound.
        if ((dirtyFlags & 0xc1L) != 0) {


                // With a null bean every value stays null, and the adapters below receive null
                // rather than being skipped.
                if (messageForwardBean != null) {
                    // read messageForwardBean.personAvatarUrl
                    messageForwardBeanGetPersonAvatarUrl = messageForwardBean.getPersonAvatarUrl();
                }


                // placeholder for the person avatar
                messageForwardBeanPersonAvatarUrlInt0id = R.drawable.mx_default_icon_avatar;
        }
        // 0xff covers bits 0x1 through 0x80, so this block is entered on any change; the inner
        // masks decide which getters run.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x83L) != 0) {

                    if (messageForwardBean != null) {
                        // read messageForwardBean.imageUrl
                        imageUrlMessageForwardBeanGetImageUrl = messageForwardBean.getImageUrl();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (messageForwardBean != null) {
                        // read messageForwardBean.title
                        messageForwardBeanGetTitle = messageForwardBean.getTitle();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (messageForwardBean != null) {
                        // read messageForwardBean.sourceBgDrawable
                        messageForwardBeanSourceBgDrawable = messageForwardBean.getSourceBgDrawable();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (messageForwardBean != null) {
                        // read messageForwardBean.sourceAvatarUrl
                        messageForwardBeanSourceAvatarUrl = messageForwardBean.getSourceAvatarUrl();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (messageForwardBean != null) {
                        // read messageForwardBean.sourceName
                        messageForwardBeanSourceName = messageForwardBean.getSourceName();
                    }
            }
        }
        // The writes run in a different order from the reads. That is harmless, because each write
        // uses only locals filled above under the same mask.
        if ((dirtyFlags & 0x83L) != 0) {

            // The card image passes ic_image_holder as the third argument, while ivSource below
            // passes 0 there.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.imgCard, imageUrlMessageForwardBeanGetImageUrl, com.welbefen.kit.R.mipmap.ic_image_holder, 0, 0);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivSource, messageForwardBeanSourceAvatarUrl, 0, 0, 0);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView2, messageForwardBeanGetTitle);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindBackgroundDrawable(this.rlSourceRoot, messageForwardBeanSourceBgDrawable);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvSource, messageForwardBeanSourceName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // mx_default_icon_avatar comes from the read block under the same 0xc1 mask, so the id
            // passed here is never 0.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.userAvatar, messageForwardBeanGetPersonAvatarUrl, messageForwardBeanPersonAvatarUrlInt0id, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills the view fields of the abstract binding from the inflated tree and copies values from a
 * ConversationMessageForwardBean into five views: jsVideo, ivSource, userAvatar, rlSourceRoot and
 * tvSource. Pending work is recorded in mDirtyFlags, a bit set guarded by synchronized(this).
 * setMessageForwardBean and the bean's property callbacks set bits and request a rebind;
 * executeBindings then takes and clears the bits and updates only the views whose bits are set.
 * Bit 0x1 means the whole bean changed, bits 0x2 to 0x20 each stand for one property, and 0x40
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

public class ConversationMessageGtForwardBigPicDefaultToBindingImpl extends ConversationMessageGtForwardBigPicDefaultToBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array;
     * slots 0 to 5 hold the bound views, which are located through their layout tags and have
     * those tags cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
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
    /**
     * Slot 0, the layout root; it has no field in the abstract class.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ConversationMessageGtForwardBigPicDefaultToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 17 slots, matching indexes 0 to 16
        // used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast and passed by position, for example slot 1 becomes jsVideo and slot 3
     * becomes ivSource, so changing the order of arguments would attach fields to the wrong views.
     */
    private ConversationMessageGtForwardBigPicDefaultToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The tags that marked the bound views are cleared once the views have been located.
        this.ivSource.setTag(null);
        this.jsVideo.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlSourceRoot.setTag(null);
        this.tvSource.setTag(null);
        this.userAvatar.setTag(null);
        // Stores this binding on the root view, so a later bind() on the same view can find it.
        setRootTag(root);
        // Schedules a first full pass, so the placeholders are applied even before any bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setMessageForwardBean((com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the bean in local slot 0 so its property notifications reach onFieldChange, then
     * sets 0x1; every update mask contains 0x1, so all five views are refreshed from the new bean,
     * or set to null values when it is null.
     */
    public void setMessageForwardBean(@Nullable com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean MessageForwardBean) {
        updateRegistration(0, MessageForwardBean);
        this.mMessageForwardBean = MessageForwardBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.messageForwardBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered; any other slot reports no change, and no rebind
        // follows.
        switch (localFieldId) {
        case 0 :
            return onChangeMessageForwardBean((com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageForwardBean(com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean MessageForwardBean, int fieldId) {
        // Each known property sets its own bit and returns true so that a rebind is scheduled,
        // while an unknown id returns false. For example, an imageUrl change sets 0x2, and of the
        // masks in executeBindings only 0x43 contains 0x2, so only jsVideo is reloaded. BR._all
        // sets 0x1, the same bit as a new bean.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes them inside the lock, so a change that arrives while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringMessageForwardBeanGetImageUrl = null;
        android.graphics.drawable.Drawable messageForwardBeanGetSourceBgDrawable = null;
        java.lang.String messageForwardBeanGetPersonAvatarUrl = null;
        java.lang.String messageForwardBeanGetSourceName = null;
        int jsVideoPlaceholderRes = 0;
        com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean messageForwardBean = mMessageForwardBean;
        java.lang.String messageForwardBeanGetSourceAvatarUrl = null;
        int userAvatarPlaceholderRes = 0;

        // 0x7f contains every bit used here, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x43 combines imageUrl (0x2) with the whole-bean and full-refresh bits; when the
            // bean is null the URL stays null instead of throwing.
            if (((dirtyFlags & 0x43L) != 0)) {

                    // read messageForwardBean != null
                    boolean MessageForwardBeanJavaLangObjectNull = false;



                    MessageForwardBeanJavaLangObjectNull = (messageForwardBean) != (null);

                if (MessageForwardBeanJavaLangObjectNull) {

                    javaLangStringMessageForwardBeanGetImageUrl = messageForwardBean.getImageUrl();
                }

                    // read @mipmap/ic_image_holder
                    jsVideoPlaceholderRes = R.mipmap.ic_image_holder;
            }


            // Shares the mask 0x61 with the person avatar URL below, so the placeholder and the
            // URL are always computed in the same pass.
            if (((dirtyFlags & 0x61L) != 0)) {

                    // read @drawable/mx_default_icon_avatar
                    userAvatarPlaceholderRes = R.drawable.mx_default_icon_avatar;
            }

            // Same null-guarded read for sourceAvatarUrl (0x8); sourceName (0x10),
            // sourceBgDrawable (0x4) and personAvatarUrl (0x20) follow with masks 0x51, 0x45 and
            // 0x61.
            if (((dirtyFlags & 0x49L) != 0)) {


                    // read messageForwardBean != null
                    boolean messageForwardBeanJavaLangObjectNull62 = false;



                    messageForwardBeanJavaLangObjectNull62 = (messageForwardBean) != (null);
                if (messageForwardBeanJavaLangObjectNull62) {

                    messageForwardBeanGetSourceAvatarUrl = messageForwardBean.getSourceAvatarUrl();
                }
            }

            if (((dirtyFlags & 0x51L) != 0)) {


                    // read messageForwardBean != null
                    boolean messageForwardBeanJavaLangObjectNull41 = false;



                    messageForwardBeanJavaLangObjectNull41 = (messageForwardBean) != (null);
                if (messageForwardBeanJavaLangObjectNull41) {

                    messageForwardBeanGetSourceName = messageForwardBean.getSourceName();
                }
            }

            if (((dirtyFlags & 0x45L) != 0)) {


                    // read messageForwardBean != null
                    boolean messageForwardBeanJavaLangObjectNull50 = false;



                    messageForwardBeanJavaLangObjectNull50 = (messageForwardBean) != (null);
                if (messageForwardBeanJavaLangObjectNull50) {

                    messageForwardBeanGetSourceBgDrawable = messageForwardBean.getSourceBgDrawable();
                }
            }

            if (((dirtyFlags & 0x61L) != 0)) {


                    // read messageForwardBean != null
                    boolean messageForwardBeanJavaLangObjectNull34 = false;



                    messageForwardBeanJavaLangObjectNull34 = (messageForwardBean) != (null);
                if (messageForwardBeanJavaLangObjectNull34) {

                    messageForwardBeanGetPersonAvatarUrl = messageForwardBean.getPersonAvatarUrl();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x49L) != 0) {

            // Each write uses the same mask as the read that produced its value, so a view only
            // receives values computed in this pass. ivSource is given 0 as its placeholder, while
            // jsVideo and userAvatar receive the resources read above.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivSource, messageForwardBeanGetSourceAvatarUrl, 0, 0, 0);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.jsVideo, javaLangStringMessageForwardBeanGetImageUrl, jsVideoPlaceholderRes, 0, 0);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // The drawable is passed on as is, and it is null when the bean is null.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindBackgroundDrawable(this.rlSourceRoot, messageForwardBeanGetSourceBgDrawable);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The source name is null when the bean is null; that null is still passed to
            // onBindData.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvSource, messageForwardBeanGetSourceName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.userAvatar, messageForwardBeanGetPersonAvatarUrl, userAvatarPlaceholderRes, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

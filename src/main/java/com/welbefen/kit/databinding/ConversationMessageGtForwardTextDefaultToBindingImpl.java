/*
 * Pushes the fields of a ConversationMessageForwardBean into the views of the forward-text layout.
 * First, mapBindings gathers 18 views into an array: slots 0 to 6 are the tagged views this class
 * updates, and slots 7 to 17 are views found by id through sViewsWithIds. Next, a dirty-flag word
 * records which bean properties changed. setMessageForwardBean and onChangeMessageForwardBean set
 * bits in it and request a rebind. Finally, executeBindings takes and clears the word under the
 * lock, calls only the getters whose bits are set, and hands each value to CommonBindAdapter. The
 * title goes to two TextViews, the source avatar, name and background go to the source row, and
 * the person avatar goes to userAvatar together with a default drawable.
 */
package com.welbefen.kit.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.library.widget.mycardview.RCImageView;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public class ConversationMessageGtForwardTextDefaultToBindingImpl extends ConversationMessageGtForwardTextDefaultToBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, which lets views that have no binding
     * expression still become fields. Their slots 7 to 17 follow the seven tagged views in slots 0
     * to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mx_message_descript_header, 7);
        sViewsWithIds.put(R.id.mx_message_items_new_reminder, 8);
        sViewsWithIds.put(R.id.message_time, 9);
        sViewsWithIds.put(R.id.message_forward_selected, 10);
        sViewsWithIds.put(R.id.uploading_pb, 11);
        sViewsWithIds.put(R.id.message_state, 12);
        sViewsWithIds.put(R.id.ll_message_root, 13);
        sViewsWithIds.put(R.id.mxClickArea, 14);
        sViewsWithIds.put(R.id.mx_message_read_marker, 15);
        sViewsWithIds.put(R.id.iv_top_triangle, 16);
        sViewsWithIds.put(R.id.forward_click_view, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The base class does not expose this TextView, so it is kept privately here. executeBindings
     * writes the same title into it as into forwardTitle.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * 18 is the total number of slots passed to mapBindings: the seven tagged views plus the
     * eleven id lookups in sViewsWithIds.
     */
    public ConversationMessageGtForwardTextDefaultToBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot and passes it to the base constructor in that constructor's parameter order.
     * If a slot number gets out of step with sViewsWithIds or the layout tags, the wrong view is
     * cast. The 1 passed as the local field count covers the single observable, the bean, which is
     * registered in slot 0.
     */
    private ConversationMessageGtForwardTextDefaultToBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[11]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views. setRootTag then marks the
        // root so a later bind on the same view can find this binding.
        this.forwardTitle.setTag(null);
        this.ivSource.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlSourceRoot.setTag(null);
        this.tvSource.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        // Schedules an initial full pass so every bound view gets a value even before any bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x40 on its own means "rebind everything".
                // Every mask in executeBindings contains 0x40, so all five view groups refresh on
                // the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. This includes the all-ones starting value
            // of the field and the 0x40 written by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than the bean, which tells the caller this
        // layout does not declare that variable.
        if (BR.messageForwardBean == variableId) {
            setMessageForwardBean((com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageForwardBean(@Nullable com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean MessageForwardBean) {
        // Registers the bean in observable slot 0 so its property change events reach
        // onFieldChange. This replaces any bean registered earlier in that slot.
        updateRegistration(0, MessageForwardBean);
        this.mMessageForwardBean = MessageForwardBean;
        synchronized(this) {
            // Bit 0x1 is part of every property mask, so a new bean, including null, refreshes
            // every bound view and not just a single property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.messageForwardBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageForwardBean((com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed property id to its own dirty bit. For example, a title change sets 0x2, and
     * in executeBindings that bit only matches mask 0x43, so the two title views are updated and
     * nothing else. A BR._all change sets 0x1 and refreshes everything.
     */
    private boolean onChangeMessageForwardBean(com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean MessageForwardBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == BR.sourceBgDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == BR.sourceAvatarUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == BR.sourceName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == BR.personAvatarUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // An unrecognised property id returns false, so no rebind is requested for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. Changes that arrive during the pass then
        // set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageForwardBeanPersonAvatarUrl = null;
        java.lang.String messageForwardBeanTitle = null;
        android.graphics.drawable.Drawable messageForwardBeanSourceBgDrawable = null;
        java.lang.String messageForwardBeanSourceName = null;
        // Read once into a local variable so the whole pass uses the same bean, even if the setter
        // replaces it in the meantime.
        com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean messageForwardBean = mMessageForwardBean;
        int userAvatarAndroidDrawableMxDefaultIconAvatar = 0;
        java.lang.String messageForwardBeanSourceAvatarUrl = null;

        // 0x7f covers all seven flags. Each getter is called only when its group is dirty, and it
        // is skipped when the bean is null, which leaves that local as null.
        if ((dirtyFlags & 0x7fL) != 0) {



                if (((dirtyFlags & 0x45L) != 0)) {
                        if (messageForwardBean != null) {
                            // read messageForwardBean.sourceBgDrawable
                            messageForwardBeanSourceBgDrawable = messageForwardBean.getSourceBgDrawable();
                        }
                }
                // The default avatar id is assigned outside the null check, so even a null bean
                // passes the default drawable id to setImageUri for userAvatar.
                if (((dirtyFlags & 0x61L) != 0)) {
                        if (messageForwardBean != null) {
                            // read messageForwardBean.personAvatarUrl
                            messageForwardBeanPersonAvatarUrl = messageForwardBean.getPersonAvatarUrl();
                        }
                        // placeholder resource id for @drawable/mx_default_icon_avatar
                        userAvatarAndroidDrawableMxDefaultIconAvatar = R.drawable.mx_default_icon_avatar;
                }
                if (((dirtyFlags & 0x51L) != 0)) {
                        if (messageForwardBean != null) {
                            // read messageForwardBean.sourceName
                            messageForwardBeanSourceName = messageForwardBean.getSourceName();
                        }
                }
                if (((dirtyFlags & 0x49L) != 0)) {
                        if (messageForwardBean != null) {
                            // read messageForwardBean.sourceAvatarUrl
                            messageForwardBeanSourceAvatarUrl = messageForwardBean.getSourceAvatarUrl();
                        }
                }
                if (((dirtyFlags & 0x43L) != 0)) {
                        if (messageForwardBean != null) {
                            // read messageForwardBean.title
                            messageForwardBeanTitle = messageForwardBean.getTitle();
                        }
                }
        }
        // Each mask is the property's own bit plus 0x1 for a new bean and 0x40 for a full rebind.
        // For example, 0x43 = 0x40 | 0x2 | 0x1 for the title, so a sourceName change (0x10) alone
        // skips this block.
        if ((dirtyFlags & 0x43L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.forwardTitle, messageForwardBeanTitle);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView2, messageForwardBeanTitle);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Receives 0 in the first int argument, the position where the userAvatar call below
            // passes the default avatar drawable id.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivSource, messageForwardBeanSourceAvatarUrl, 0, 0, 0);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // When the bean is null, null is passed here as the background drawable.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindBackgroundDrawable(this.rlSourceRoot, messageForwardBeanSourceBgDrawable);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvSource, messageForwardBeanSourceName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The default drawable id computed under mask 0x61 goes in the first int argument.
            // That block uses the same mask as this one, so the id is always set whenever this
            // call runs.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.userAvatar, messageForwardBeanPersonAvatarUrl, userAvatarAndroidDrawableMxDefaultIconAvatar, 0, 0);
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

/*
 * Binds a MessageBindEntity to an inflated quoted-message layout. It holds the view references,
 * observes the entity and five of its ObservableField members, and pushes their values into the
 * sender name, quote text, file icon and image thumbnail views. Change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits in one
 * locked step and refreshes only the views whose bit groups are set. Bit 0x8 (entity replaced or
 * fully changed) and bit 0x400 (invalidateAll) belong to every group, so either one rebinds every
 * view, and every access to mDirtyFlags synchronizes on this.
 */
package com.welbefen.kit.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.utils.chat.ConversationCommonBindUtils;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.im.bean.MessageBindEntity;

public class ConversationQuoteMessageFromBindingImpl extends ConversationQuoteMessageFromBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the layout ids of views without binding expressions to slots 5 to 23 of the
        // bindings array. Slot 0 is the root, and slots 1 to 4 hold the bound views, which are
        // found through their layout tags rather than through this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mx_message_descript_header, 5);
        sViewsWithIds.put(R.id.mx_message_items_new_reminder, 6);
        sViewsWithIds.put(R.id.message_time, 7);
        sViewsWithIds.put(R.id.message_forward_selected, 8);
        sViewsWithIds.put(R.id.user_avatar, 9);
        sViewsWithIds.put(R.id.fl_conversation_secret, 10);
        sViewsWithIds.put(R.id.conversation_avatar_origin, 11);
        sViewsWithIds.put(R.id.conversation_avatar_cover, 12);
        sViewsWithIds.put(R.id.iv_top_triangle, 13);
        sViewsWithIds.put(R.id.message_text_container, 14);
        sViewsWithIds.put(R.id.message_text, 15);
        sViewsWithIds.put(R.id.ll_quote_view, 16);
        sViewsWithIds.put(R.id.file_quote, 17);
        sViewsWithIds.put(R.id.upload_progress, 18);
        sViewsWithIds.put(R.id.fl_thumb, 19);
        sViewsWithIds.put(R.id.video_mask, 20);
        sViewsWithIds.put(R.id.mx_message_read_marker, 21);
        sViewsWithIds.put(R.id.mx_message_from_read_marker_count_down_time, 22);
        sViewsWithIds.put(R.id.forward_click_view, 23);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * mapBindings walks the view tree once and fills an array of 24 slots, the root plus 23 views,
     * which the private constructor then unpacks.
     */
    public ConversationQuoteMessageFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ConversationQuoteMessageFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, ids 0 to 5. These are the ids that
        // updateRegistration uses and onFieldChange dispatches on.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[19]
            , (android.view.View) bindings[23]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageButton) bindings[8]
            , (com.welbefen.kit.ui.widget.skin.MXThemeSpannableTextView) bindings[15]
            , (com.welbefen.kit.ui.widget.skin.MXThemeChatBubbleLinearLayout) bindings[14]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[21]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[1]
            , (com.welbefen.kit.ui.widget.skin.MXThemeSpannableTextView) bindings[2]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[18]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            );
        // Tags that were only needed to locate the bound views are cleared now that those views
        // are held as fields.
        this.fileThumb.setTag(null);
        this.imageThumb.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.senderName.setTag(null);
        this.tvQuote.setTag(null);
        // Links the root view back to this binding so that later lookups from the view, such as
        // DataBindingUtil.getBinding, find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view even before an
        // entity is set. With a null entity the views receive null, false or 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x400 alone is enough: every refresh mask
                // in executeBindings includes it.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since the layout has no included child bindings
            // to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // messageBindEntity is the only variable in this layout. Any other id returns false, so
        // the caller can tell the variable was not applied.
        if (BR.messageBindEntity == variableId) {
            setMessageBindEntity((com.welbefen.kit.internal.im.bean.MessageBindEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageBindEntity(@Nullable com.welbefen.kit.internal.im.bean.MessageBindEntity MessageBindEntity) {
        // Registering under local id 3 moves the property listener from the previous entity to the
        // new one, or drops it for null. After that, property changes on the old entity no longer
        // mark this binding dirty.
        updateRegistration(3, MessageBindEntity);
        this.mMessageBindEntity = MessageBindEntity;
        synchronized(this) {
            // Bit 0x8 is in every mask, so swapping the entity refreshes all views, and
            // executeBindings re-registers the nested ObservableFields from the new entity.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.messageBindEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateRegistration: 3 is the entity, and 0 to
        // 2 and 4 to 5 are its ObservableField members. Returning true means a dirty bit was set
        // and the base class schedules a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageBindEntityQuoteText((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeMessageBindEntityQuoteVoice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMessageBindEntityQuoteTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeMessageBindEntity((com.welbefen.kit.internal.im.bean.MessageBindEntity) object, fieldId);
            case 4 :
                return onChangeMessageBindEntityFileIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeMessageBindEntityImageThumbnailUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageBindEntityQuoteText(androidx.databinding.ObservableField<android.text.SpannableString> MessageBindEntityQuoteText, int fieldId) {
        // ObservableField changes arrive as BR._all, so any other id is ignored. The other field
        // handlers below follow the same pattern, and only the bit they set differs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageBindEntityQuoteVoice(androidx.databinding.ObservableField<java.lang.Boolean> MessageBindEntityQuoteVoice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageBindEntityQuoteTextColor(androidx.databinding.ObservableField<java.lang.Integer> MessageBindEntityQuoteTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The entity reports either a whole-object change, which shares bit 0x8 with replacing it, or
     * a single property. Each property has its own bit, so only the views reading that property
     * rebind; any other property id returns false and causes no rebind.
     */
    private boolean onChangeMessageBindEntity(com.welbefen.kit.internal.im.bean.MessageBindEntity MessageBindEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.senderName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.senderNameShow) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.authorizationToken) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.placeholderImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds only the fileThumb refresh, through mask 0x418.
     */
    private boolean onChangeMessageBindEntityFileIcon(androidx.databinding.ObservableField<java.lang.Integer> MessageBindEntityFileIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 belongs to the 0x728 group, so a new thumbnail URL also passes the placeholder and
     * token to imageThumb again.
     */
    private boolean onChangeMessageBindEntityImageThumbnailUrl(androidx.databinding.ObservableField<java.lang.String> MessageBindEntityImageThumbnailUrl, int fieldId) {
        if (fieldId == BR._all) {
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
            // The flags are taken and cleared under the lock. A change that lands while this pass
            // runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The entity is read once into a local so the whole pass works from a single entity
        // reference.
        MessageBindEntity messageBindEntity = mMessageBindEntity;
        // The defaults below are what the adapters receive when the entity, or one of its fields,
        // is null.
        java.lang.String messageBindEntitySenderName = null;
        boolean messageBindEntitySenderNameShow = false;
        java.lang.String messageBindEntityAuthorizationToken = null;
        int messageBindEntityPlaceholderImage = 0;
        java.lang.String messageBindEntityImageThumbnailUrlGet = null;
        SpannableString messageBindEntityQuoteTextGet = null;
        boolean messageBindEntityQuoteVoiceGetUnboxed = false;
        int messageBindEntityQuoteTextColorGetUnboxed = 0;
        int messageBindEntityFileIconGetUnboxed = 0;
        ObservableField<SpannableString> messageBindEntityQuoteText = null;
        ObservableField<java.lang.Boolean> messageBindEntityQuoteVoice = null;
        ObservableField<java.lang.Integer> messageBindEntityQuoteTextColor = null;
        ObservableField<java.lang.Integer> messageBindEntityFileIcon = null;
        ObservableField<java.lang.String> messageBindEntityImageThumbnailUrl = null;

        // 0x7ff covers all eleven bits, 0x1 through 0x400. Each nested mask selects one view's
        // inputs: 0x448 sender name text, 0x728 image thumbnail, 0x40f quote, 0x488 sender name
        // visibility, 0x418 file icon.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Example: a senderName property change sets 0x40. 0x40 & 0x448 is non-zero, while
            // 0x40 & 0x728 and 0x40 & 0x40f are zero, so only this read and its onBindData call
            // run.
            if ((dirtyFlags & 0x448L) != 0) {
                        if (messageBindEntity != null) {
                            // read messageBindEntity.senderName
                            messageBindEntitySenderName = messageBindEntity.getSenderName();
                        }
                    }
            if ((dirtyFlags & 0x728L) != 0) {
                        if (messageBindEntity != null) {
                            // read messageBindEntity.placeholderImage
                            messageBindEntityPlaceholderImage = messageBindEntity.getPlaceholderImage();
                            // read messageBindEntity.authorizationToken
                            messageBindEntityAuthorizationToken = messageBindEntity.getAuthorizationToken();
                            // read messageBindEntity.imageThumbnailUrl
                            messageBindEntityImageThumbnailUrl = messageBindEntity.imageThumbnailUrl;
                        }
                        // Registering on every pass keeps the listener on the current entity's
                        // field. With a null entity the reference is null, so the old listener is
                        // removed.
                        updateRegistration(5, messageBindEntityImageThumbnailUrl);


                        if (messageBindEntityImageThumbnailUrl != null) {
                            // read messageBindEntity.imageThumbnailUrl.get()
                            messageBindEntityImageThumbnailUrlGet = messageBindEntityImageThumbnailUrl.get();
                        }
                    }
            if ((dirtyFlags & 0x40fL) != 0) {
                        if (messageBindEntity != null) {
                            // read messageBindEntity.quoteText
                            messageBindEntityQuoteText = messageBindEntity.quoteText;
                            // read messageBindEntity.quoteVoice
                            messageBindEntityQuoteVoice = messageBindEntity.quoteVoice;
                            // read messageBindEntity.quoteTextColor
                            messageBindEntityQuoteTextColor = messageBindEntity.quoteTextColor;
                        }
                        // The three quote fields share one group of bits, 0x1, 0x2 and 0x4. A
                        // change to any one of them re-reads all three for the single
                        // bindConversationQuoteMessage call.
                        updateRegistration(0, messageBindEntityQuoteText);
                        updateRegistration(1, messageBindEntityQuoteVoice);
                        updateRegistration(2, messageBindEntityQuoteTextColor);


                        java.lang.Boolean messageBindEntityQuoteVoiceGet = null;
                        java.lang.Integer messageBindEntityQuoteTextColorGet = null;
                        if (messageBindEntityQuoteText != null) {
                            // read messageBindEntity.quoteText.get()
                            messageBindEntityQuoteTextGet = messageBindEntityQuoteText.get();
                        }
                        if (messageBindEntityQuoteVoice != null) {
                            // read messageBindEntity.quoteVoice.get()
                            messageBindEntityQuoteVoiceGet = messageBindEntityQuoteVoice.get();
                        }
                        if (messageBindEntityQuoteTextColor != null) {
                            // read messageBindEntity.quoteTextColor.get()
                            messageBindEntityQuoteTextColorGet = messageBindEntityQuoteTextColor.get();
                        }


                        // safeUnbox turns a null Boolean into false and a null Integer into 0, so
                        // unset fields bind as no voice and color 0.
                        messageBindEntityQuoteVoiceGetUnboxed = ViewDataBinding.safeUnbox(messageBindEntityQuoteVoiceGet);
                        messageBindEntityQuoteTextColorGetUnboxed = ViewDataBinding.safeUnbox(messageBindEntityQuoteTextColorGet);
                    }
            if ((dirtyFlags & 0x488L) != 0) {
                        if (messageBindEntity != null) {
                            // read messageBindEntity.senderNameShow
                            messageBindEntitySenderNameShow = messageBindEntity.isSenderNameShow();
                        }
                    }
            if ((dirtyFlags & 0x418L) != 0) {
                        if (messageBindEntity != null) {
                            // read messageBindEntity.fileIcon
                            messageBindEntityFileIcon = messageBindEntity.fileIcon;
                        }
                        // Local id 4 ties changes of fileIcon to bit 0x10.
                        updateRegistration(4, messageBindEntityFileIcon);


                        java.lang.Integer messageBindEntityFileIconGet = null;
                        if (messageBindEntityFileIcon != null) {
                            // read messageBindEntity.fileIcon.get()
                            messageBindEntityFileIconGet = messageBindEntityFileIcon.get();
                        }
                        messageBindEntityFileIconGetUnboxed = ViewDataBinding.safeUnbox(messageBindEntityFileIconGet);
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x418L) != 0) {
            CommonBindAdapter.setImageUri(this.fileThumb, messageBindEntityFileIconGetUnboxed);
        }
        if ((dirtyFlags & 0x728L) != 0) {
            // The placeholder and token travel with the URL. With a null entity these arrive as
            // null, 0 and null.
            CommonBindAdapter.bindImageUrlTotoken(this.imageThumb, messageBindEntityImageThumbnailUrlGet, messageBindEntityPlaceholderImage, messageBindEntityAuthorizationToken);
        }
        if ((dirtyFlags & 0x448L) != 0) {
            CommonBindAdapter.onBindData(this.senderName, messageBindEntitySenderName);
        }
        if ((dirtyFlags & 0x488L) != 0) {
            // Visibility has its own bit, 0x80, so toggling senderNameShow does not set the name
            // text again.
            CommonBindAdapter.setIsVisible(this.senderName, messageBindEntitySenderNameShow);
        }
        if ((dirtyFlags & 0x40fL) != 0) {
            ConversationCommonBindUtils.bindConversationQuoteMessage(this.tvQuote, messageBindEntityQuoteTextGet, messageBindEntityQuoteTextColorGetUnboxed, messageBindEntityQuoteVoiceGetUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

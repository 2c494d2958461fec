/*
 * Binds one quoted-text chat message item to a MessageBindEntity. The entity's quote text, quote
 * colour and voice flag go into tvQuote, its file icon into fileThumb, and its thumbnail URL,
 * placeholder and authorization token into imageThumb. Setting the entity, or a change in any of
 * its observed ObservableFields, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock and refreshes only the views whose
 * inputs changed. Each pass also re-registers listeners on the entity's current ObservableFields,
 * so a field object replaced on the entity is picked up.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

/**
 * Concrete binding; the view fields live in ConversationQuoteTextMessageItemToBinding and are
 * filled through the super call in the private constructor.
 */
public class ConversationQuoteTextMessageItemToBindingImpl extends ConversationQuoteTextMessageItemToBinding  {

    /**
     * No included layouts, so mapBindings resolves nothing through includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array; slots 0 to 3 are absent here, and those
     * are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mx_message_descript_header, 4);
        sViewsWithIds.put(R.id.mx_message_items_new_reminder, 5);
        sViewsWithIds.put(R.id.message_time, 6);
        sViewsWithIds.put(R.id.message_forward_selected, 7);
        sViewsWithIds.put(R.id.sender_name, 8);
        sViewsWithIds.put(R.id.message_state, 9);
        sViewsWithIds.put(R.id.uploading_pb, 10);
        sViewsWithIds.put(R.id.message_text_container, 11);
        sViewsWithIds.put(R.id.message_text, 12);
        sViewsWithIds.put(R.id.ll_quote_view, 13);
        sViewsWithIds.put(R.id.tv_quote_file, 14);
        sViewsWithIds.put(R.id.file_quote, 15);
        sViewsWithIds.put(R.id.upload_progress, 16);
        sViewsWithIds.put(R.id.fl_thumb, 17);
        sViewsWithIds.put(R.id.video_mask, 18);
        sViewsWithIds.put(R.id.mx_message_read_marker, 19);
        sViewsWithIds.put(R.id.mx_message_to_read_marker_count_down_time, 20);
        sViewsWithIds.put(R.id.iv_top_triangle, 21);
        sViewsWithIds.put(R.id.user_avatar, 22);
        sViewsWithIds.put(R.id.fl_conversation_secret, 23);
        sViewsWithIds.put(R.id.conversation_avatar_origin, 24);
        sViewsWithIds.put(R.id.conversation_avatar_cover, 25);
        sViewsWithIds.put(R.id.forward_click_view, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;

    /**
     * One bit per input, as listed in the flag mapping at the end of the class; it starts as all
     * ones, and invalidateAll in the constructor immediately replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;

    /**
     * Collects the 27 views of the layout, slots 0 to 26, into one array and hands it to the
     * private constructor.
     */
    public ConversationQuoteTextMessageItemToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ConversationQuoteTextMessageItemToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots, matching cases 0 to 5 in onFieldChange; each
        // cast throws ClassCastException if the layout puts a different widget type at that slot.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[17]
            , (android.view.View) bindings[26]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.welbefen.kit.ui.widget.skin.MXThemeSpannableTextView) bindings[12]
            , (com.welbefen.kit.ui.widget.skin.MXThemeChatBubbleLinearLayout) bindings[11]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[19]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[20]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[8]
            , (com.welbefen.kit.ui.widget.skin.MXThemeSpannableTextView) bindings[1]
            , (com.gt.library.widget.view.AutoTextView) bindings[14]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[16]
            , (android.widget.ProgressBar) bindings[10]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            );
        // Clears the tags on the four expression-bound views, slots 0 to 3, once they have been
        // located.
        this.fileThumb.setTag(null);
        this.imageThumb.setTag(null);
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        this.tvQuote.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Makes the first executeBindings pass fill every bound view, even before any entity is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x100 is in all three masks used by
                // executeBindings, so it alone makes every view rebind and the other pending bits
                // would add nothing.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked; the layout has no included bindings to
        // consult.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.messageBindEntity is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // Slot 3 observes the entity itself, so its property notifications reach
        // onChangeMessageBindEntity; passing null drops the listener on the previous entity.
        updateRegistration(3, MessageBindEntity);
        this.mMessageBindEntity = MessageBindEntity;
        synchronized(this) {
            // 0x8 is in all three masks, so a new entity, or null, refreshes tvQuote, fileThumb
            // and imageThumb.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that the variable changed.
        notifyPropertyChanged(BR.messageBindEntity);
        super.requestRebind();
    }

    /**
     * Routes a change from registration slot localFieldId to its handler; the slots are those
     * passed to updateRegistration in setMessageBindEntity and executeBindings. Returning true
     * requests a rebind; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * For the ObservableField slots 0, 1, 2, 4 and 5, only a whole-value change (BR._all) counts,
     * and each sets its single bit from the flag mapping.
     */
    private boolean onChangeMessageBindEntityQuoteText(androidx.databinding.ObservableField<android.text.SpannableString> MessageBindEntityQuoteText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a quoteVoice change sets 0x2, which only the 0x10f mask contains, so only tvQuote
     * is rebound.
     */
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
     * The entity reports either a full change or one named property.
     */
    private boolean onChangeMessageBindEntity(com.welbefen.kit.internal.im.bean.MessageBindEntity MessageBindEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.authorizationToken) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.placeholderImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageBindEntityFileIcon(androidx.databinding.ObservableField<java.lang.Integer> MessageBindEntityFileIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageBindEntityImageThumbnailUrl(androidx.databinding.ObservableField<java.lang.String> MessageBindEntityImageThumbnailUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the dirty bits, reads only the inputs those bits need, then applies the three view
     * setters, each under its own mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so a concurrent setMessageBindEntity cannot swap the entity partway through
        // the pass.
        com.welbefen.kit.internal.im.bean.MessageBindEntity messageBindEntity = mMessageBindEntity;
        // These defaults are what the views receive when the entity or a field is null: 0 for
        // ints, false for the voice flag, null for text, URL and token.
        int messageBindEntityQuoteTextColorValue = 0;
        int messageBindEntityFileIconInt = 0;
        int messageBindEntityPlaceholderImage = 0;
        boolean messageBindEntityQuoteVoiceInt = false;
        android.text.SpannableString messageBindEntityQuoteTextJavaLangObjectNull = null;
        java.lang.String messageBindEntityAuthorizationToken = null;
        java.lang.Integer messageBindEntityQuoteTextColorInt = null;
        androidx.databinding.ObservableField<java.lang.String> messageBindEntityImageThumbnailUrl = null;
        java.lang.Boolean messageBindEntityQuoteVoiceInt_1 = null;
        java.lang.String messageBindEntityImageThumbnailUrlGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> messageBindEntityQuoteText = null;
        java.lang.Integer messageBindEntityFileIconInt_1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> messageBindEntityQuoteVoice = null;
        androidx.databinding.ObservableField<java.lang.Integer> messageBindEntityQuoteTextColor = null;
        androidx.databinding.ObservableField<java.lang.Integer> messageBindEntityFileIcon = null;

        // 0x1ff covers all nine bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1ffL) != 0) {
                // Image inputs, mask 0x1e8: bits 3, 5, 6, 7 and 8.
                if ((dirtyFlags & 0x1e8L) != 0) {

                        if (messageBindEntity != null) {
                            // read messageBindEntity.placeholderImage
                            messageBindEntityPlaceholderImage = messageBindEntity.getPlaceholderImage();
                            // read messageBindEntity.authorizationToken
                            messageBindEntityAuthorizationToken = messageBindEntity.getAuthorizationToken();
                            // read messageBindEntity.imageThumbnailUrl
                            messageBindEntityImageThumbnailUrl = messageBindEntity.imageThumbnailUrl;
                        }
                        // Re-registers slot 5 on the entity's current imageThumbnailUrl field, or
                        // unregisters it when the entity is null, so a replaced field object is
                        // observed from now on.
                        updateRegistration(5, messageBindEntityImageThumbnailUrl);

                        if (messageBindEntityImageThumbnailUrl != null) {
                            // read messageBindEntity.imageThumbnailUrl.get()
                            messageBindEntityImageThumbnailUrlGet = messageBindEntityImageThumbnailUrl.get();
                        }
                }
                // Quote inputs, mask 0x10f: bits 0 to 3 and 8; the three fields are read together
                // because one call consumes them all.
                if ((dirtyFlags & 0x10fL) != 0) {

                        if (messageBindEntity != null) {
                            // read messageBindEntity.quoteText
                            messageBindEntityQuoteText = messageBindEntity.quoteText;
                            // read messageBindEntity.quoteVoice
                            messageBindEntityQuoteVoice = messageBindEntity.quoteVoice;
                            // read messageBindEntity.quoteTextColor
                            messageBindEntityQuoteTextColor = messageBindEntity.quoteTextColor;
                        }
                        // Slots 0 to 2 follow the current quote fields the same way slot 5 follows
                        // the thumbnail URL.
                        updateRegistration(0, messageBindEntityQuoteText);
                        updateRegistration(1, messageBindEntityQuoteVoice);
                        updateRegistration(2, messageBindEntityQuoteTextColor);


                        if (messageBindEntityQuoteText != null) {
                            // read messageBindEntity.quoteText.get()
                            messageBindEntityQuoteTextJavaLangObjectNull = messageBindEntityQuoteText.get();
                        }
                        if (messageBindEntityQuoteVoice != null) {
                            // read messageBindEntity.quoteVoice.get()
                            messageBindEntityQuoteVoiceInt_1 = messageBindEntityQuoteVoice.get();
                        }
                        // safeUnbox below turns a null Boolean or Integer into false or 0, so an
                        // unset quoteVoice or quoteTextColor binds as no voice and colour 0.
                        if (messageBindEntityQuoteTextColor != null) {
                            // read messageBindEntity.quoteTextColor.get()
                            messageBindEntityQuoteTextColorInt = messageBindEntityQuoteTextColor.get();
                        }


                        // read safeUnbox(messageBindEntity.quoteVoice.get())
                        messageBindEntityQuoteVoiceInt = androidx.databinding.ViewDataBinding.safeUnbox(messageBindEntityQuoteVoiceInt_1);
                        // read safeUnbox(messageBindEntity.quoteTextColor.get())
                        messageBindEntityQuoteTextColorValue = androidx.databinding.ViewDataBinding.safeUnbox(messageBindEntityQuoteTextColorInt);
                }
                // File icon inputs, mask 0x118: bits 3, 4 and 8.
                if ((dirtyFlags & 0x118L) != 0) {

                        if (messageBindEntity != null) {
                            // read messageBindEntity.fileIcon
                            messageBindEntityFileIcon = messageBindEntity.fileIcon;
                        }
                        updateRegistration(4, messageBindEntityFileIcon);


                        if (messageBindEntityFileIcon != null) {
                            // read messageBindEntity.fileIcon.get()
                            messageBindEntityFileIconInt_1 = messageBindEntityFileIcon.get();
                        }


                        // read safeUnbox(messageBindEntity.fileIcon.get())
                        messageBindEntityFileIconInt = androidx.databinding.ViewDataBinding.safeUnbox(messageBindEntityFileIconInt_1);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x118L) != 0) {

            // A null entity, field or value arrives here as icon 0.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.fileThumb, messageBindEntityFileIconInt);
        }
        if ((dirtyFlags & 0x1e8L) != 0) {

            // URL, placeholder and token are passed together, so a change to the token alone still
            // reapplies the current URL and placeholder.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindImageUrlTotoken(this.imageThumb, messageBindEntityImageThumbnailUrlGet, messageBindEntityPlaceholderImage, messageBindEntityAuthorizationToken);
        }
        if ((dirtyFlags & 0x10fL) != 0) {

            // Text, colour and voice flag go to one call, so a change to any one of them rebinds
            // tvQuote with all three current values.
            com.gt.utils.chat.ConversationCommonBindUtils.bindConversationQuoteMessage(this.tvQuote, messageBindEntityQuoteTextJavaLangObjectNull, messageBindEntityQuoteTextColorValue, messageBindEntityQuoteVoiceInt);
        }
    }
    /* flag mapping
        flag 0 (0x1L): messageBindEntity.quoteText
        flag 1 (0x2L): messageBindEntity.quoteVoice
        flag 2 (0x4L): messageBindEntity.quoteTextColor
        flag 3 (0x8L): messageBindEntity
        flag 4 (0x10L): messageBindEntity.fileIcon
        flag 5 (0x20L): messageBindEntity.imageThumbnailUrl
        flag 6 (0x40L): messageBindEntity.authorizationToken
        flag 7 (0x80L): messageBindEntity.placeholderImage
        flag 8 (0x100L): null
    flag mapping end*/
}

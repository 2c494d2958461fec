/*
 * Keeps a list-item layout in sync with an ItemConversationSubscriptUnknowViewModel by copying
 * seven of its ObservableFields into views: two background drawables, the name and its text color,
 * the avatar, the conversation's last time, and the title. Setting the view model, or any
 * registered field changing, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the flags under the object lock and re-reads only the fields whose bits
 * are set. It then re-registers listeners on those fields and writes the values through the
 * CommonBindAdapter and CommonBindUtils helpers. Bit 7 (a new view model) and bit 8 (full
 * invalidation) appear in every mask, so either one refreshes all views.
 */
package com.gt.conversation_category.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.conversation_category.BR;

public class ItemSubscriptCardUnknowTypeBindingImpl extends ItemSubscriptCardUnknowTypeBinding {

    /**
     * Null means this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no views are captured by ID alone, so mapBindings fills the array only from the
     * tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemSubscriptCardUnknowTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 matches the indexes read below: 0 is the root LinearLayout, 1 and 2
        // are the two RelativeLayouts handed to the superclass, and 3 to 6 are the image and text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptCardUnknowTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second 7 is the local field count, one listener slot for each of the ids 0 to 6 that
        // executeBindings passes to updateRegistration and onFieldChange switches on.
        super(bindingComponent, root, 7
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clearing each tag after the view has been captured keeps the binding tags from staying
        // on the views.
        this.llIconRoot.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlApp.setTag(null);
        // Tags the root with this binding so a later bind call on the same view can find it.
        setRootTag(root);
        // Ends construction with every view pending a write, so the first pass fills them even
        // before a view model is set; with a null view model they receive null or 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough, because every mask in executeBindings
                // includes 0x100. For example, 0x181 is bit 0, bit 7 and bit 8. It also replaces
                // the all-ones start value.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change that has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.unknowViewModel is handled, and any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.unknowViewModel == variableId) {
            setUnknowViewModel((com.gt.conversation_category.viewmodel.ItemConversationSubscriptUnknowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnknowViewModel(@Nullable com.gt.conversation_category.viewmodel.ItemConversationSubscriptUnknowViewModel UnknowViewModel) {
        // The field is stored before the bit is set, so the rebind triggered below reads the new
        // model. Bit 0x80 is in every mask, so all seven fields are re-read and their listeners
        // move to the new model's observables.
        this.mUnknowViewModel = UnknowViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.unknowViewModel);
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // in a row cost one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so case n sets dirty bit 1 << n.
        // An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUnknowViewModelConversationBgColorDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeUnknowViewModelConversationName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUnknowViewModelObsConversationBgDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeUnknowViewModelObsConversation((androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.Conversation>) object, fieldId);
            case 4 :
                return onChangeUnknowViewModelObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeUnknowViewModelConversationHeadAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeUnknowViewModelConversationNameTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUnknowViewModelConversationBgColorDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> UnknowViewModelConversationBgColorDrawable, int fieldId) {
        // Only BR._all is acted on, which is the id an ObservableField reports when set. Returning
        // true makes the base class request a rebind. Bit 0x1 leads to llIconRoot's background
        // through mask 0x181.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads, through mask 0x182, to the name text in mboundView4 only, not its color.
     */
    private boolean onChangeUnknowViewModelConversationName(androidx.databinding.ObservableField<java.lang.String> UnknowViewModelConversationName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads to rlApp's background through mask 0x184.
     */
    private boolean onChangeUnknowViewModelObsConversationBgDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> UnknowViewModelObsConversationBgDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads to mboundView5 through mask 0x188, where the whole Conversation object is
     * handed over.
     */
    private boolean onChangeUnknowViewModelObsConversation(androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.Conversation> UnknowViewModelObsConversation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads to the title text in mboundView6 through mask 0x190.
     */
    private boolean onChangeUnknowViewModelObsTitle(androidx.databinding.ObservableField<java.lang.String> UnknowViewModelObsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 leads to the avatar image in mboundView3 through mask 0x1a0.
     */
    private boolean onChangeUnknowViewModelConversationHeadAvatar(androidx.databinding.ObservableField<java.lang.String> UnknowViewModelConversationHeadAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 leads to the text color of mboundView4 through mask 0x1c0.
     */
    private boolean onChangeUnknowViewModelConversationNameTextColor(androidx.databinding.ObservableField<java.lang.Integer> UnknowViewModelConversationNameTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags together under the lock means a change arriving during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> unknowViewModelConversationBgColorDrawable = null;
        java.lang.String unknowViewModelObsTitle = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> unknowViewModelObsConversationBgDrawable = null;
        java.lang.Integer unknowViewModelConversationNameTextColorGet = null;
        androidx.databinding.ObservableField<java.lang.String> unknowViewModelConversationName = null;
        androidx.databinding.ObservableField<java.lang.String> unknowViewModelObsTitle1 = null;
        // The view model is read once into a local, so every field in this pass comes from the
        // same model even if setUnknowViewModel runs meanwhile.
        com.gt.conversation_category.viewmodel.ItemConversationSubscriptUnknowViewModel unknowViewModel = mUnknowViewModel;
        java.lang.String unknowViewModelConversationNameGet = null;
        int unknowViewModelConversationNameTextColorSafeUnbox = 0;
        android.graphics.drawable.Drawable unknowViewModelObsConversationBgDrawableGet = null;
        androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.Conversation> unknowViewModelObsConversation = null;
        com.welbefen.kit.internal.common.bean.im.Conversation unknowViewModelObsConversationGet = null;
        android.graphics.drawable.Drawable unknowViewModelConversationBgColorDrawableGet = null;
        androidx.databinding.ObservableField<java.lang.String> unknowViewModelConversationHeadAvatar = null;
        java.lang.String unknowViewModelConversationHeadAvatarGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> unknowViewModelConversationNameTextColor = null;

        // 0x1ff covers bits 0 to 8, so with no bit set all reads are skipped. Each write below is
        // guarded by the same masks, so no view is touched either.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is bit 0 (this field changed), bit 7 (new view model) and bit 8 (full
            // invalidation). Each following block uses the same pattern with its own field bit.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (unknowViewModel != null) {
                        // read unknowViewModel.conversationBgColorDrawable
                        unknowViewModelConversationBgColorDrawable = unknowViewModel.getConversationBgColorDrawable();
                    }
                    // This runs even when the observable is null, so a missing field drops the
                    // listener left on slot 0 by a previous model. A present field gets a listener
                    // whose set() calls reach case 0 of onFieldChange.
                    updateRegistration(0, unknowViewModelConversationBgColorDrawable);


                    // A null model or a null field leaves the value null, and null is what the
                    // adapter then receives.
                    if (unknowViewModelConversationBgColorDrawable != null) {
                        // read unknowViewModel.conversationBgColorDrawable.get()
                        unknowViewModelConversationBgColorDrawableGet = unknowViewModelConversationBgColorDrawable.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {


                    if (unknowViewModel != null) {
                        // read unknowViewModel.conversationName
                        unknowViewModelConversationName = unknowViewModel.getConversationName();
                    }
                    updateRegistration(1, unknowViewModelConversationName);


                    if (unknowViewModelConversationName != null) {
                        // read unknowViewModel.conversationName.get()
                        unknowViewModelConversationNameGet = unknowViewModelConversationName.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    if (unknowViewModel != null) {
                        // read unknowViewModel.obsConversationBgDrawable
                        unknowViewModelObsConversationBgDrawable = unknowViewModel.getObsConversationBgDrawable();
                    }
                    updateRegistration(2, unknowViewModelObsConversationBgDrawable);


                    if (unknowViewModelObsConversationBgDrawable != null) {
                        // read unknowViewModel.obsConversationBgDrawable.get()
                        unknowViewModelObsConversationBgDrawableGet = unknowViewModelObsConversationBgDrawable.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {


                    if (unknowViewModel != null) {
                        // read unknowViewModel.obsConversation
                        unknowViewModelObsConversation = unknowViewModel.getObsConversation();
                    }
                    updateRegistration(3, unknowViewModelObsConversation);


                    if (unknowViewModelObsConversation != null) {
                        // read unknowViewModel.obsConversation.get()
                        unknowViewModelObsConversationGet = unknowViewModelObsConversation.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    // Here the ObservableField goes into unknowViewModelObsTitle1 and its string
                    // into unknowViewModelObsTitle, the reverse of the naming used for the other
                    // fields.
                    if (unknowViewModel != null) {
                        // read unknowViewModel.obsTitle
                        unknowViewModelObsTitle1 = unknowViewModel.getObsTitle();
                    }
                    updateRegistration(4, unknowViewModelObsTitle1);


                    if (unknowViewModelObsTitle1 != null) {
                        // read unknowViewModel.obsTitle.get()
                        unknowViewModelObsTitle = unknowViewModelObsTitle1.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (unknowViewModel != null) {
                        // read unknowViewModel.conversationHeadAvatar
                        unknowViewModelConversationHeadAvatar = unknowViewModel.getConversationHeadAvatar();
                    }
                    updateRegistration(5, unknowViewModelConversationHeadAvatar);


                    if (unknowViewModelConversationHeadAvatar != null) {
                        // read unknowViewModel.conversationHeadAvatar.get()
                        unknowViewModelConversationHeadAvatarGet = unknowViewModelConversationHeadAvatar.get();
                    }
            }
            // The Integer is passed through safeUnbox, which turns null into 0. A missing field or
            // color therefore hands 0 to bindSetTextColor instead of failing on unboxing.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (unknowViewModel != null) {
                        // read unknowViewModel.conversationNameTextColor
                        unknowViewModelConversationNameTextColor = unknowViewModel.getConversationNameTextColor();
                    }
                    updateRegistration(6, unknowViewModelConversationNameTextColor);


                    if (unknowViewModelConversationNameTextColor != null) {
                        // read unknowViewModel.conversationNameTextColor.get()
                        unknowViewModelConversationNameTextColorGet = unknowViewModelConversationNameTextColor.get();
                    }


                // read safeUnbox(unknowViewModel.conversationNameTextColor.get())
                unknowViewModelConversationNameTextColorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(unknowViewModelConversationNameTextColorGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {

            // The writes come after all reads, each under the mask of its own field, so a view is
            // written only when its source may have changed.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindBackgroundDrawable(this.llIconRoot, unknowViewModelConversationBgColorDrawableGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView3, unknowViewModelConversationHeadAvatarGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // mboundView4 gets its text and its color in separate blocks, so a color change (bit
            // 6) does not write the text again, and a name change does not write the color again.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView4, unknowViewModelConversationNameGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindSetTextColor(this.mboundView4, unknowViewModelConversationNameTextColorSafeUnbox);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The whole Conversation is passed, and CommonBindUtils works out what mboundView5
            // shows from it. A null conversation is passed as null.
            com.gt.conversation_category.utils.CommonBindUtils.bindCommonCoversationLastTime(this.mboundView5, unknowViewModelObsConversationGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView6, unknowViewModelObsTitle);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindBackgroundDrawable(this.rlApp, unknowViewModelObsConversationBgDrawableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unknowViewModel.conversationBgColorDrawable
        flag 1 (0x2L): unknowViewModel.conversationName
        flag 2 (0x4L): unknowViewModel.obsConversationBgDrawable
        flag 3 (0x8L): unknowViewModel.obsConversation
        flag 4 (0x10L): unknowViewModel.obsTitle
        flag 5 (0x20L): unknowViewModel.conversationHeadAvatar
        flag 6 (0x40L): unknowViewModel.conversationNameTextColor
        flag 7 (0x80L): unknowViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}

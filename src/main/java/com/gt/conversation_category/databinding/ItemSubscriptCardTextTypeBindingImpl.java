/*
 * Binds one list row to an ItemConversationSubscriptTextViewModel: it copies the view model's
 * observable values into views found through a fourteen-slot array and wires two click commands.
 * Setting the view model, calling invalidateAll, or a change in any of the nine registered
 * ObservableFields sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes a
 * snapshot of those bits, re-reads only the fields whose masks match, and updates only the views
 * that depend on them. Bits 0 to 8 follow the localFieldId order shared by updateRegistration and
 * onFieldChange, bit 9 marks a new view model, and bit 10 marks a full invalidation, so either of
 * the last two runs every branch. Every read and write of mDirtyFlags happens under the instance
 * lock.
 */
package com.gt.conversation_category.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.conversation_category.BR;
import com.gt.conversation_category.R;

/**
 * The superclass supplies rlApp, tvDetail and mSubscriptTextViewModel; this class adds the unnamed
 * views and the dirty-bit tracking.
 */
public class ItemSubscriptCardTextTypeBindingImpl extends ItemSubscriptCardTextTypeBinding {

    /**
     * Null means mapBindings gets no included sub-layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with this id is located by id rather than by tag and goes into slot 13, which
        // the private constructor casts to FrameLayout and hands to the superclass.
        sViewsWithIds.put(R.id.ll_icon_root, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Its visibility follows obsTitleCountShow, and a click on it runs itemClickForConversation.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Receives the unread count computed from the current message and the message list.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Gets its background color from the current SubscriptEntity.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Shows the image at the conversationHeadAvatar URI.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Its visibility follows obsMessageRedspotShow.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Updated by two masks: text from conversationName, and text color from the SubscriptEntity.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows the last time taken from the current Conversation.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * A click here runs itemClickForAppDetailInfo; no data value is bound to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Gets an image span from the SubscriptEntity, and a click runs itemClickForAppDetailInfo.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows the entity's desc text, and a click runs itemClickForAppDetailInfo.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks root and fills a 14-element array, so slots 0 to 13 are the indices the
     * private constructor casts below.
     */
    public ItemSubscriptCardTextTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptCardTextTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observable slots this binding registers (local field ids 0 to 8);
        // adding an observed field means raising it and adding a case to onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // Each mapped view has its tag cleared once it is held in a field, so the tags used for
        // lookup are not left on the views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlApp.setTag(null);
        this.tvDetail.setTag(null);
        // Links this binding to its root view so later lookups on that view return this instance.
        setRootTag(root);
        // Schedules a first pass that runs every branch of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR loses nothing, because 0x400 is part of every
                // mask tested in executeBindings.
                mDirtyFlags = 0x400L;
        }
        // Only schedules executeBindings; views are not updated during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, since the layout has no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted; any other returns false so the caller knows the
        // value was ignored. A non-null object of another type makes the cast throw
        // ClassCastException.
        if (BR.subscriptTextViewModel == variableId) {
            setSubscriptTextViewModel((com.gt.conversation_category.viewmodel.ItemConversationSubscriptTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubscriptTextViewModel(@Nullable com.gt.conversation_category.viewmodel.ItemConversationSubscriptTextViewModel SubscriptTextViewModel) {
        // Null is allowed: the next pass then reads every value as null, and updateRegistration
        // with null drops the listeners on the old model's fields.
        this.mSubscriptTextViewModel = SubscriptTextViewModel;
        synchronized(this) {
            // Bit 9 appears in every mask, so a new model causes all fields to be re-read and
            // re-registered.
            mDirtyFlags |= 0x200L;
        }
        // Observers of this binding's own properties are told that the variable changed, before
        // the rebind is requested.
        notifyPropertyChanged(BR.subscriptTextViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings, so
        // each case casts to that slot's field type. Ids outside 0 to 8 return false and schedule
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeSubscriptTextViewModelObsTitleCountShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSubscriptTextViewModelObsConversation((androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.Conversation>) object, fieldId);
            case 2 :
                return onChangeSubscriptTextViewModelObsSubscriptEntity((androidx.databinding.ObservableField<com.gt.conversation_category.entity.SubscriptEntity>) object, fieldId);
            case 3 :
                return onChangeSubscriptTextViewModelConversationHeadAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSubscriptTextViewModelObsMessageRedspotShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeSubscriptTextViewModelObsConversationMessage((androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.ConversationMessage>) object, fieldId);
            case 6 :
                return onChangeSubscriptTextViewModelObsConversationMessageList((androidx.databinding.ObservableField<java.util.List<com.welbefen.kit.internal.common.bean.im.ConversationMessage>>) object, fieldId);
            case 7 :
                return onChangeSubscriptTextViewModelObsDetailShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeSubscriptTextViewModelConversationName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler in this group marks only its own bit (1 << localFieldId) and only for
     * whole-object change notifications. Returning true lets the base class schedule a rebind,
     * while any other fieldId returns false and leaves the views as they are.
     */
    private boolean onChangeSubscriptTextViewModelObsTitleCountShow(androidx.databinding.ObservableField<java.lang.Boolean> SubscriptTextViewModelObsTitleCountShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptTextViewModelObsConversation(androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.Conversation> SubscriptTextViewModelObsConversation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptTextViewModelObsSubscriptEntity(androidx.databinding.ObservableField<com.gt.conversation_category.entity.SubscriptEntity> SubscriptTextViewModelObsSubscriptEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptTextViewModelConversationHeadAvatar(androidx.databinding.ObservableField<java.lang.String> SubscriptTextViewModelConversationHeadAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptTextViewModelObsMessageRedspotShow(androidx.databinding.ObservableField<java.lang.Boolean> SubscriptTextViewModelObsMessageRedspotShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptTextViewModelObsConversationMessage(androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.ConversationMessage> SubscriptTextViewModelObsConversationMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptTextViewModelObsConversationMessageList(androidx.databinding.ObservableField<java.util.List<com.welbefen.kit.internal.common.bean.im.ConversationMessage>> SubscriptTextViewModelObsConversationMessageList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptTextViewModelObsDetailShow(androidx.databinding.ObservableField<java.lang.Boolean> SubscriptTextViewModelObsDetailShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptTextViewModelConversationName(androidx.databinding.ObservableField<java.lang.String> SubscriptTextViewModelConversationName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets fresh bits for another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean subscriptTextViewModelObsTitleCountShowGet = null;
        com.welbefen.kit.internal.common.bean.im.Conversation subscriptTextViewModelObsConversationGet = null;
        com.gt.base.binding.command.BindingCommand subscriptTextViewModelItemClickForAppDetailInfo = null;
        // One local copy of the view model is used for the whole pass, even if the setter runs
        // meanwhile.
        com.gt.conversation_category.viewmodel.ItemConversationSubscriptTextViewModel subscriptTextViewModel = mSubscriptTextViewModel;
        com.gt.conversation_category.entity.SubscriptEntity subscriptTextViewModelObsSubscriptEntityGet = null;
        java.lang.String subscriptTextViewModelObsSubscriptEntityGetDesc = null;
        java.lang.String subscriptTextViewModelConversationHeadAvatarGet = null;
        com.welbefen.kit.internal.common.bean.im.ConversationMessage subscriptTextViewModelObsConversationMessageGet = null;
        java.util.List<com.welbefen.kit.internal.common.bean.im.ConversationMessage> subscriptTextViewModelObsConversationMessageListGet = null;
        com.gt.base.binding.command.BindingCommand subscriptTextViewModelItemClickForConversation = null;
        java.lang.String subscriptTextViewModelConversationNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> subscriptTextViewModelObsTitleCountShow = null;
        java.lang.Boolean subscriptTextViewModelObsMessageRedspotShowGet = null;
        androidx.databinding.ObservableField<com.gt.conversation_category.entity.SubscriptEntity> subscriptTextViewModelObsSubscriptEntity = null;
        java.lang.Boolean subscriptTextViewModelObsDetailShowGet = null;
        androidx.databinding.ObservableField<java.lang.String> subscriptTextViewModelConversationHeadAvatar = null;
        androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.ConversationMessage> subscriptTextViewModelObsConversationMessage = null;
        androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.Conversation> subscriptTextViewModelObsConversation = null;
        androidx.databinding.ObservableField<java.lang.String> subscriptTextViewModelConversationName = null;
        androidx.databinding.ObservableField<java.util.List<com.welbefen.kit.internal.common.bean.im.ConversationMessage>> subscriptTextViewModelObsConversationMessageList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> subscriptTextViewModelObsMessageRedspotShow = null;
        androidx.databinding.ObservableField<java.lang.Boolean> subscriptTextViewModelObsDetailShow = null;

        // 0x7ff covers all eleven bits; with none set, nothing is read, and every view block below
        // is also skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is bit 0 plus bits 9 and 10. For example, calling obsTitleCountShow.set(true)
            // sets only 0x1, so this block and the 0x601 view block run while every other block is
            // skipped.
            if ((dirtyFlags & 0x601L) != 0) {

                        if (subscriptTextViewModel != null) {
                            // read subscriptTextViewModel.obsTitleCountShow
                            subscriptTextViewModelObsTitleCountShow = subscriptTextViewModel.getObsTitleCountShow();
                        }
                        // Moves the slot-0 listener onto the current ObservableField, or removes
                        // it when the field is null, so later set() calls reach onFieldChange with
                        // id 0.
                        updateRegistration(0, subscriptTextViewModelObsTitleCountShow);


                // A null field leaves the value null, and that null is passed straight to
                // isVisible.
                if (subscriptTextViewModelObsTitleCountShow != null) {
                    // read subscriptTextViewModel.obsTitleCountShow.get()
                    subscriptTextViewModelObsTitleCountShowGet = subscriptTextViewModelObsTitleCountShow.get();
                }
            }
            // The commands are read through plain getters and are not observed, so they are
            // refreshed only for a new model or a full invalidation.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (subscriptTextViewModel != null) {
                        // read subscriptTextViewModel.itemClickForAppDetailInfo
                        subscriptTextViewModelItemClickForAppDetailInfo = subscriptTextViewModel.getItemClickForAppDetailInfo();
                        // read subscriptTextViewModel.itemClickForConversation
                        subscriptTextViewModelItemClickForConversation = subscriptTextViewModel.getItemClickForConversation();
                    }
            }
            // 0x602 is bit 1 (obsConversation) plus bits 9 and 10.
            if ((dirtyFlags & 0x602L) != 0) {

                        if (subscriptTextViewModel != null) {
                            // read subscriptTextViewModel.obsConversation
                            subscriptTextViewModelObsConversation = subscriptTextViewModel.getObsConversation();
                        }
                        updateRegistration(1, subscriptTextViewModelObsConversation);


                if (subscriptTextViewModelObsConversation != null) {
                    // read subscriptTextViewModel.obsConversation.get()
                    subscriptTextViewModelObsConversationGet = subscriptTextViewModelObsConversation.get();
                }
            }
            // 0x604: the entity and its desc are read together; desc stays null when the model,
            // the field or the entity is null.
            if ((dirtyFlags & 0x604L) != 0) {

                        if (subscriptTextViewModel != null) {
                            // read subscriptTextViewModel.obsSubscriptEntity
                            subscriptTextViewModelObsSubscriptEntity = subscriptTextViewModel.getObsSubscriptEntity();
                        }
                        updateRegistration(2, subscriptTextViewModelObsSubscriptEntity);


                if (subscriptTextViewModelObsSubscriptEntity != null) {
                    // read subscriptTextViewModel.obsSubscriptEntity.get()
                    subscriptTextViewModelObsSubscriptEntityGet = subscriptTextViewModelObsSubscriptEntity.get();
                }


                if (subscriptTextViewModelObsSubscriptEntityGet != null) {
                    // read subscriptTextViewModel.obsSubscriptEntity.get().desc
                    subscriptTextViewModelObsSubscriptEntityGetDesc = subscriptTextViewModelObsSubscriptEntityGet.getDesc();
                }
            }
            // 0x608 is bit 3 (conversationHeadAvatar) plus bits 9 and 10.
            if ((dirtyFlags & 0x608L) != 0) {

                        if (subscriptTextViewModel != null) {
                            // read subscriptTextViewModel.conversationHeadAvatar
                            subscriptTextViewModelConversationHeadAvatar = subscriptTextViewModel.getConversationHeadAvatar();
                        }
                        updateRegistration(3, subscriptTextViewModelConversationHeadAvatar);


                if (subscriptTextViewModelConversationHeadAvatar != null) {
                    // read subscriptTextViewModel.conversationHeadAvatar.get()
                    subscriptTextViewModelConversationHeadAvatarGet = subscriptTextViewModelConversationHeadAvatar.get();
                }
            }
            // 0x610 is bit 4 (obsMessageRedspotShow) plus bits 9 and 10.
            if ((dirtyFlags & 0x610L) != 0) {

                        if (subscriptTextViewModel != null) {
                            // read subscriptTextViewModel.obsMessageRedspotShow
                            subscriptTextViewModelObsMessageRedspotShow = subscriptTextViewModel.getObsMessageRedspotShow();
                        }
                        updateRegistration(4, subscriptTextViewModelObsMessageRedspotShow);


                if (subscriptTextViewModelObsMessageRedspotShow != null) {
                    // read subscriptTextViewModel.obsMessageRedspotShow.get()
                    subscriptTextViewModelObsMessageRedspotShowGet = subscriptTextViewModelObsMessageRedspotShow.get();
                }
            }
            // 0x660 joins bits 5 and 6. The message and the list are read and registered together
            // because the unread count needs both, so a change to either refreshes both.
            if ((dirtyFlags & 0x660L) != 0) {

                        if (subscriptTextViewModel != null) {
                            // read subscriptTextViewModel.obsConversationMessage
                            subscriptTextViewModelObsConversationMessage = subscriptTextViewModel.getObsConversationMessage();
                            // read subscriptTextViewModel.obsConversationMessageList
                            subscriptTextViewModelObsConversationMessageList = subscriptTextViewModel.getObsConversationMessageList();
                        }
                        updateRegistration(5, subscriptTextViewModelObsConversationMessage);
                        updateRegistration(6, subscriptTextViewModelObsConversationMessageList);


                if (subscriptTextViewModelObsConversationMessage != null) {
                    // read subscriptTextViewModel.obsConversationMessage.get()
                    subscriptTextViewModelObsConversationMessageGet = subscriptTextViewModelObsConversationMessage.get();
                }
                if (subscriptTextViewModelObsConversationMessageList != null) {
                    // read subscriptTextViewModel.obsConversationMessageList.get()
                    subscriptTextViewModelObsConversationMessageListGet = subscriptTextViewModelObsConversationMessageList.get();
                }
            }
            // 0x680 is bit 7 (obsDetailShow) plus bits 9 and 10.
            if ((dirtyFlags & 0x680L) != 0) {

                        if (subscriptTextViewModel != null) {
                            // read subscriptTextViewModel.obsDetailShow
                            subscriptTextViewModelObsDetailShow = subscriptTextViewModel.getObsDetailShow();
                        }
                        updateRegistration(7, subscriptTextViewModelObsDetailShow);


                if (subscriptTextViewModelObsDetailShow != null) {
                    // read subscriptTextViewModel.obsDetailShow.get()
                    subscriptTextViewModelObsDetailShowGet = subscriptTextViewModelObsDetailShow.get();
                }
            }
            // 0x700 is bit 8 (conversationName) plus bits 9 and 10.
            if ((dirtyFlags & 0x700L) != 0) {

                        if (subscriptTextViewModel != null) {
                            // read subscriptTextViewModel.conversationName
                            subscriptTextViewModelConversationName = subscriptTextViewModel.getConversationName();
                        }
                        updateRegistration(8, subscriptTextViewModelConversationName);


                if (subscriptTextViewModelConversationName != null) {
                    // read subscriptTextViewModel.conversationName.get()
                    subscriptTextViewModelConversationNameGet = subscriptTextViewModelConversationName.get();
                }
            }
        }
        // Each view block tests the same mask as its read block, so it applies only values just
        // read. Locals from skipped read blocks are still null and must not reach the views.
        if ((dirtyFlags & 0x601L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView11, subscriptTextViewModelObsTitleCountShowGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // mboundView11 and rlApp run the conversation command, and the four calls after this
            // one attach the detail-info command. With a null model, null commands are passed.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, subscriptTextViewModelItemClickForConversation, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, subscriptTextViewModelItemClickForAppDetailInfo, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, subscriptTextViewModelItemClickForAppDetailInfo, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, subscriptTextViewModelItemClickForAppDetailInfo, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlApp, subscriptTextViewModelItemClickForConversation, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvDetail, subscriptTextViewModelItemClickForAppDetailInfo, false, null, false);
        }
        if ((dirtyFlags & 0x660L) != 0) {

            // Both the current message and the whole list go to the adapter that fills the unread
            // count.
            com.gt.conversation_category.utils.CommonBindUtils.bindCommonConversationUnreadCount(this.mboundView12, subscriptTextViewModelObsConversationMessageGet, subscriptTextViewModelObsConversationMessageListGet);
        }
        // One SubscriptEntity drives five views; the same null entity reaches each adapter when
        // the model or field is absent.
        if ((dirtyFlags & 0x604L) != 0) {

            com.gt.conversation_category.utils.CommonBindUtils.bindCommonConversationBgColorDrawable(this.mboundView2, subscriptTextViewModelObsSubscriptEntityGet);
            com.gt.conversation_category.utils.CommonBindUtils.bindCommonConversationTitleTextColor(this.mboundView5, subscriptTextViewModelObsSubscriptEntityGet);
            com.gt.conversation_category.utils.CommonBindUtils.bindCommonConversationImageSpan(this.mboundView8, subscriptTextViewModelObsSubscriptEntityGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, subscriptTextViewModelObsSubscriptEntityGetDesc);
            com.gt.conversation_category.utils.CommonBindUtils.bindCommonConversationBgDrawable(this.rlApp, subscriptTextViewModelObsSubscriptEntityGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The avatar string goes to setImageUri with three zero arguments passed as they are.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView3, subscriptTextViewModelConversationHeadAvatarGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, subscriptTextViewModelObsMessageRedspotShowGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // mboundView5 also gets its text color at the 0x604 block, so two different masks
            // update this view.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView5, subscriptTextViewModelConversationNameGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The last-time text comes from the whole Conversation object, not from a single field
            // of it.
            com.gt.conversation_category.utils.CommonBindUtils.bindCommonCoversationLastTime(this.mboundView6, subscriptTextViewModelObsConversationGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // A null obsDetailShow value reaches isVisible unchanged.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvDetail, subscriptTextViewModelObsDetailShowGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscriptTextViewModel.obsTitleCountShow
        flag 1 (0x2L): subscriptTextViewModel.obsConversation
        flag 2 (0x4L): subscriptTextViewModel.obsSubscriptEntity
        flag 3 (0x8L): subscriptTextViewModel.conversationHeadAvatar
        flag 4 (0x10L): subscriptTextViewModel.obsMessageRedspotShow
        flag 5 (0x20L): subscriptTextViewModel.obsConversationMessage
        flag 6 (0x40L): subscriptTextViewModel.obsConversationMessageList
        flag 7 (0x80L): subscriptTextViewModel.obsDetailShow
        flag 8 (0x100L): subscriptTextViewModel.conversationName
        flag 9 (0x200L): subscriptTextViewModel
        flag 10 (0x400L): null
    flag mapping end*/
}

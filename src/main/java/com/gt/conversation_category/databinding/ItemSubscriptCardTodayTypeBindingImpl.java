/*
 * Binds an ItemConversationSubscriptToDayViewModel onto a card layout with an avatar, red spot,
 * title, last time, unread count, detail text and today/history text views. The constructor maps
 * the inflated views by index, clears their marker tags and marks everything dirty. Setting the
 * view model sets one bit in mDirtyFlags, and a change to any of its nine observed fields sets
 * another; each then asks for a rebind. executeBindings takes and clears those bits under the
 * lock, re-reads only the fields whose masks match, re-registers listeners on them and pushes
 * values to the views through ViewAdapter, CommonBindAdapter and CommonBindUtils. mDirtyFlags is
 * the one piece of state shared by the setter, the change callbacks and the binding pass, so every
 * access to it is synchronized on this binding.
 */
package com.gt.conversation_category.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.conversation_category.BR;
import com.gt.conversation_category.R;

public class ItemSubscriptCardTodayTypeBindingImpl extends ItemSubscriptCardTodayTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings has no included bindings to
        // resolve.
        sIncludes = null;
        // Views that have an id but no binding expression, keyed by id and mapped to their slot in
        // the bindings array (16 to 20); mapBindings fills those slots, and the constructor hands
        // them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_icon_root, 16);
        sViewsWithIds.put(R.id.rl_today_layout, 17);
        sViewsWithIds.put(R.id.v_today_view, 18);
        sViewsWithIds.put(R.id.rl_history_layout, 19);
        sViewsWithIds.put(R.id.iv_top_triangle, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    /**
     * Each boundViewN holds the view in slot N of the bindings array: views that carry binding
     * expressions but have no id, so the superclass does not expose them and this class keeps its
     * own references.
     */
    @NonNull
    private final android.widget.TextView boundView11;
    @NonNull
    private final android.widget.TextView boundView12;
    @NonNull
    private final android.widget.LinearLayout boundView14;
    @NonNull
    private final android.widget.TextView boundView15;
    @NonNull
    private final android.widget.RelativeLayout boundView2;
    @NonNull
    private final android.widget.ImageView boundView3;
    @NonNull
    private final android.widget.ImageView boundView4;
    @NonNull
    private final android.widget.TextView boundView5;
    @NonNull
    private final android.widget.TextView boundView6;
    @NonNull
    private final android.widget.LinearLayout boundView7;
    @NonNull
    private final android.widget.TextView boundView9;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x400; bits 0x1 to 0x100 stand for the nine observed
     * fields, 0x200 for the view model and 0x400 for a full refresh.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree and returns a 21-slot array (indices 0 to 20): slots for
     * tagged bound views plus the id-only slots listed in sViewsWithIds.
     */
    public ItemSubscriptCardTodayTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptCardTodayTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable fields this binding tracks, matching
        // localFieldIds 0 to 8 in onFieldChange and updateRegistration; the slots that follow
        // become the superclass's id-bearing view fields.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[20]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[18]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate this view; each bound view gets
        // the same treatment below.
        this.boundView0.setTag(null);
        this.boundView11 = (android.widget.TextView) bindings[11];
        this.boundView11.setTag(null);
        this.boundView12 = (android.widget.TextView) bindings[12];
        this.boundView12.setTag(null);
        this.boundView14 = (android.widget.LinearLayout) bindings[14];
        this.boundView14.setTag(null);
        this.boundView15 = (android.widget.TextView) bindings[15];
        this.boundView15.setTag(null);
        this.boundView2 = (android.widget.RelativeLayout) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (android.widget.ImageView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (android.widget.ImageView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (android.widget.TextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (android.widget.TextView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (android.widget.LinearLayout) bindings[7];
        this.boundView7.setTag(null);
        this.boundView9 = (android.widget.TextView) bindings[9];
        this.boundView9.setTag(null);
        // These four views belong to the superclass but also carry binding expressions, so their
        // marker tags are cleared too.
        this.rlApp.setTag(null);
        this.tvDetail.setTag(null);
        this.tvHistoryTextview.setTag(null);
        this.tvTodayTextview.setTag(null);
        // Associates the root view with this binding so the library can look the binding up again
        // from the root.
        setRootTag(root);
        // Schedules the first binding pass; until it runs, no view shows view-model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 0x400 alone is enough because every mask
                // tested in executeBindings includes it, so the next pass re-reads every field and
                // refreshes every view.
                mDirtyFlags = 0x400L;
        }
        // Only schedules executeBindings; the views are not updated inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a change is recorded but not yet pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than subscriptToDayViewModel, telling the caller
        // that this layout has no such variable.
        boolean variableSet = true;
        if (BR.subscriptToDayViewModel == variableId) {
            setSubscriptToDayViewModel((com.gt.conversation_category.viewmodel.ItemConversationSubscriptToDayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscriptToDayViewModel(@Nullable com.gt.conversation_category.viewmodel.ItemConversationSubscriptToDayViewModel SubscriptToDayViewModel) {
        // The field is written before the lock is taken, and the next executeBindings copies it
        // into a local once per pass.
        this.mSubscriptToDayViewModel = SubscriptToDayViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every block mask, so replacing the view model re-reads all
            // fields, re-points all listeners and re-sets the click commands.
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners observing this binding itself that its variable changed, separate from
        // the view refresh below.
        notifyPropertyChanged(BR.subscriptToDayViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, so id N always
        // refers to the same observable field; an unknown id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSubscriptToDayViewModelObsTitleCountShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSubscriptToDayViewModelObsConversationMessage((androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.ConversationMessage>) object, fieldId);
            case 2 :
                return onChangeSubscriptToDayViewModelObsSubscriptEntity((androidx.databinding.ObservableField<com.gt.conversation_category.entity.SubscriptEntity>) object, fieldId);
            case 3 :
                return onChangeSubscriptToDayViewModelObsConversationMessageList((androidx.databinding.ObservableField<java.util.List<com.welbefen.kit.internal.common.bean.im.ConversationMessage>>) object, fieldId);
            case 4 :
                return onChangeSubscriptToDayViewModelObsMessageRedspotShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeSubscriptToDayViewModelConversationHeadAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSubscriptToDayViewModelObsDetailShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeSubscriptToDayViewModelObsConversation((androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.Conversation>) object, fieldId);
            case 8 :
                return onChangeSubscriptToDayViewModelConversationName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubscriptToDayViewModelObsTitleCountShow(androidx.databinding.ObservableField<java.lang.Boolean> SubscriptToDayViewModelObsTitleCountShow, int fieldId) {
        // Only the BR._all notification marks the field dirty; the true result is what makes the
        // base class schedule a rebind, while any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 shares the 0x60a mask with bit 0x8, so a change to either the message or the message
     * list re-reads both, because the unread count is computed from the pair.
     */
    private boolean onChangeSubscriptToDayViewModelObsConversationMessage(androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.ConversationMessage> SubscriptToDayViewModelObsConversationMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives five view updates at once (background drawables, title colour and image
     * spans), all fed from the same entity.
     */
    private boolean onChangeSubscriptToDayViewModelObsSubscriptEntity(androidx.databinding.ObservableField<com.gt.conversation_category.entity.SubscriptEntity> SubscriptToDayViewModelObsSubscriptEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptToDayViewModelObsConversationMessageList(androidx.databinding.ObservableField<java.util.List<com.welbefen.kit.internal.common.bean.im.ConversationMessage>> SubscriptToDayViewModelObsConversationMessageList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptToDayViewModelObsMessageRedspotShow(androidx.databinding.ObservableField<java.lang.Boolean> SubscriptToDayViewModelObsMessageRedspotShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptToDayViewModelConversationHeadAvatar(androidx.databinding.ObservableField<java.lang.String> SubscriptToDayViewModelConversationHeadAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptToDayViewModelObsDetailShow(androidx.databinding.ObservableField<java.lang.Boolean> SubscriptToDayViewModelObsDetailShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptToDayViewModelObsConversation(androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.Conversation> SubscriptToDayViewModelObsConversation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 covers only the title text of boundView5; its colour comes from the subscript
     * entity under bit 0x4.
     */
    private boolean onChangeSubscriptToDayViewModelConversationName(androidx.databinding.ObservableField<java.lang.String> SubscriptToDayViewModelConversationName, int fieldId) {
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
        // Reads and zeroes the flags in one locked step, so a change that arrives while views are
        // being updated sets fresh bits and waits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean subscriptToDayViewModelObsTitleCountShowGet = null;
        java.lang.Boolean subscriptToDayViewModelObsDetailShowGet = null;
        com.gt.base.binding.command.BindingCommand subscriptToDayViewModelItemClickForAppDetailInfoGet = null;
        java.lang.String subscriptToDayViewModelConversationHeadAvatarGet = null;
        androidx.databinding.ObservableField<java.util.List<com.welbefen.kit.internal.common.bean.im.ConversationMessage>> subscriptToDayViewModelObsConversationMessageList = null;
        java.lang.Boolean subscriptToDayViewModelObsMessageRedspotShowGet = null;
        java.lang.String subscriptToDayViewModelConversationNameGet = null;
        androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.ConversationMessage> subscriptToDayViewModelObsConversationMessage = null;
        // Local copy of the view model; when it is null every value below stays null and the views
        // are bound to null values.
        com.gt.conversation_category.viewmodel.ItemConversationSubscriptToDayViewModel subscriptToDayViewModel = mSubscriptToDayViewModel;
        com.gt.conversation_category.entity.SubscriptEntity subscriptToDayViewModelObsSubscriptEntityGet = null;
        androidx.databinding.ObservableField<com.gt.conversation_category.entity.SubscriptEntity> subscriptToDayViewModelObsSubscriptEntity = null;
        androidx.databinding.ObservableField<java.lang.String> subscriptToDayViewModelConversationName = null;
        androidx.databinding.ObservableField<java.lang.String> subscriptToDayViewModelConversationHeadAvatar = null;
        com.gt.base.binding.command.BindingCommand subscriptToDayViewModelItemClickForConversation = null;
        androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.Conversation> subscriptToDayViewModelObsConversation = null;
        java.util.List<com.welbefen.kit.internal.common.bean.im.ConversationMessage> subscriptToDayViewModelObsConversationMessageListGet = null;
        com.welbefen.kit.internal.common.bean.im.ConversationMessage subscriptToDayViewModelObsConversationMessageGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> subscriptToDayViewModelObsDetailShow = null;
        androidx.databinding.ObservableField<java.lang.Boolean> subscriptToDayViewModelObsMessageRedspotShow = null;
        androidx.databinding.ObservableField<java.lang.Boolean> subscriptToDayViewModelObsTitleCountShow = null;
        com.welbefen.kit.internal.common.bean.im.Conversation subscriptToDayViewModelObsConversationGet = null;

        // 0x7ff covers bits 0 to 10, so the read phase is skipped entirely when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Mask 0x601 is this field's bit 0x1 plus the view-model and full-refresh bits; for
            // example, flags equal to 0x1 after only obsTitleCountShow changed enter this block
            // and the boundView14 visibility update, and nothing else runs.
            if (((dirtyFlags & 0x601L) != 0)) {

                    if (subscriptToDayViewModel != null) {
                        // read SubscriptToDayViewModel.obsTitleCountShow
                        subscriptToDayViewModelObsTitleCountShow = subscriptToDayViewModel.getObsTitleCountShow();
                    }
                    // Moves the listener for local field 0 to the current observable; with a null
                    // view model a null observable is passed, which drops the registration.
                    updateRegistration(0, subscriptToDayViewModelObsTitleCountShow);


                    if (subscriptToDayViewModelObsTitleCountShow != null) {
                        // read SubscriptToDayViewModel.obsTitleCountShow.get()
                        subscriptToDayViewModelObsTitleCountShowGet = subscriptToDayViewModelObsTitleCountShow.get();
                    }
            }
            if (((dirtyFlags & 0x60aL) != 0)) {

                    if (subscriptToDayViewModel != null) {
                        // read SubscriptToDayViewModel.obsConversationMessage
                        subscriptToDayViewModelObsConversationMessage = subscriptToDayViewModel.getObsConversationMessage();
                        // read SubscriptToDayViewModel.obsConversationMessageList
                        subscriptToDayViewModelObsConversationMessageList = subscriptToDayViewModel.getObsConversationMessageList();
                    }
                    // Both observables are re-registered together, so the pair stays watched even
                    // when only one of them was dirty.
                    updateRegistration(1, subscriptToDayViewModelObsConversationMessage);
                    updateRegistration(3, subscriptToDayViewModelObsConversationMessageList);


                    if (subscriptToDayViewModelObsConversationMessage != null) {
                        // read SubscriptToDayViewModel.obsConversationMessage.get()
                        subscriptToDayViewModelObsConversationMessageGet = subscriptToDayViewModelObsConversationMessage.get();
                    }
                    if (subscriptToDayViewModelObsConversationMessageList != null) {
                        // read SubscriptToDayViewModel.obsConversationMessageList.get()
                        subscriptToDayViewModelObsConversationMessageListGet = subscriptToDayViewModelObsConversationMessageList.get();
                    }
            }
            if (((dirtyFlags & 0x604L) != 0)) {

                    if (subscriptToDayViewModel != null) {
                        // read SubscriptToDayViewModel.obsSubscriptEntity
                        subscriptToDayViewModelObsSubscriptEntity = subscriptToDayViewModel.getObsSubscriptEntity();
                    }
                    updateRegistration(2, subscriptToDayViewModelObsSubscriptEntity);


                    if (subscriptToDayViewModelObsSubscriptEntity != null) {
                        // read SubscriptToDayViewModel.obsSubscriptEntity.get()
                        subscriptToDayViewModelObsSubscriptEntityGet = subscriptToDayViewModelObsSubscriptEntity.get();
                    }
            }
            if (((dirtyFlags & 0x610L) != 0)) {

                    if (subscriptToDayViewModel != null) {
                        // read SubscriptToDayViewModel.obsMessageRedspotShow
                        subscriptToDayViewModelObsMessageRedspotShow = subscriptToDayViewModel.getObsMessageRedspotShow();
                    }
                    updateRegistration(4, subscriptToDayViewModelObsMessageRedspotShow);


                    if (subscriptToDayViewModelObsMessageRedspotShow != null) {
                        // read SubscriptToDayViewModel.obsMessageRedspotShow.get()
                        subscriptToDayViewModelObsMessageRedspotShowGet = subscriptToDayViewModelObsMessageRedspotShow.get();
                    }
            }
            // The click commands are plain getters, not observables, so they are refreshed only
            // when the view model is replaced or everything is invalidated (0x600); swapping a
            // command inside the same view model does not reach the views.
            if (((dirtyFlags & 0x600L) != 0)) {

                    if (subscriptToDayViewModel != null) {
                        // read SubscriptToDayViewModel.itemClickForConversation
                        subscriptToDayViewModelItemClickForConversation = subscriptToDayViewModel.getItemClickForConversation();
                        // read SubscriptToDayViewModel.itemClickForAppDetailInfo
                        subscriptToDayViewModelItemClickForAppDetailInfoGet = subscriptToDayViewModel.getItemClickForAppDetailInfo();
                    }
            }
            if (((dirtyFlags & 0x620L) != 0)) {

                    if (subscriptToDayViewModel != null) {
                        // read SubscriptToDayViewModel.conversationHeadAvatar
                        subscriptToDayViewModelConversationHeadAvatar = subscriptToDayViewModel.getConversationHeadAvatar();
                    }
                    // The avatar string is read only when bit 0x20, 0x200 or 0x400 is set;
                    // otherwise the local stays null and the image update below is skipped.
                    updateRegistration(5, subscriptToDayViewModelConversationHeadAvatar);


                    if (subscriptToDayViewModelConversationHeadAvatar != null) {
                        // read SubscriptToDayViewModel.conversationHeadAvatar.get()
                        subscriptToDayViewModelConversationHeadAvatarGet = subscriptToDayViewModelConversationHeadAvatar.get();
                    }
            }
            if (((dirtyFlags & 0x640L) != 0)) {

                    if (subscriptToDayViewModel != null) {
                        // read SubscriptToDayViewModel.obsDetailShow
                        subscriptToDayViewModelObsDetailShow = subscriptToDayViewModel.getObsDetailShow();
                    }
                    updateRegistration(6, subscriptToDayViewModelObsDetailShow);


                    if (subscriptToDayViewModelObsDetailShow != null) {
                        // read SubscriptToDayViewModel.obsDetailShow.get()
                        subscriptToDayViewModelObsDetailShowGet = subscriptToDayViewModelObsDetailShow.get();
                    }
            }
            if (((dirtyFlags & 0x680L) != 0)) {

                    if (subscriptToDayViewModel != null) {
                        // read SubscriptToDayViewModel.obsConversation
                        subscriptToDayViewModelObsConversation = subscriptToDayViewModel.getObsConversation();
                    }
                    updateRegistration(7, subscriptToDayViewModelObsConversation);


                    if (subscriptToDayViewModelObsConversation != null) {
                        // read SubscriptToDayViewModel.obsConversation.get()
                        subscriptToDayViewModelObsConversationGet = subscriptToDayViewModelObsConversation.get();
                    }
            }
            // Mask 0x700 is bit 0x100 plus the view-model and full-refresh bits; flags of 0x100
            // alone reach only this block and the title text update.
            if (((dirtyFlags & 0x700L) != 0)) {

                    if (subscriptToDayViewModel != null) {
                        // read SubscriptToDayViewModel.conversationName
                        subscriptToDayViewModelConversationName = subscriptToDayViewModel.getConversationName();
                    }
                    updateRegistration(8, subscriptToDayViewModelConversationName);


                    if (subscriptToDayViewModelConversationName != null) {
                        // read SubscriptToDayViewModel.conversationName.get()
                        subscriptToDayViewModelConversationNameGet = subscriptToDayViewModelConversationName.get();
                    }
            }
        }
        // The conversation command goes to boundView14 and rlApp; the app-detail command goes to
        // boundView11, boundView12, boundView7, boundView9, tvDetail and both today/history text
        // views, so tapping any of them fires the same command.
        if ((dirtyFlags & 0x600L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.boundView11, subscriptToDayViewModelItemClickForAppDetailInfoGet, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.boundView12, subscriptToDayViewModelItemClickForAppDetailInfoGet, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.boundView14, subscriptToDayViewModelItemClickForConversation, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.boundView7, subscriptToDayViewModelItemClickForAppDetailInfoGet, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.boundView9, subscriptToDayViewModelItemClickForAppDetailInfoGet, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlApp, subscriptToDayViewModelItemClickForConversation, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvDetail, subscriptToDayViewModelItemClickForAppDetailInfoGet, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvHistoryTextview, subscriptToDayViewModelItemClickForAppDetailInfoGet, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTodayTextview, subscriptToDayViewModelItemClickForAppDetailInfoGet, false, null, false);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // boundView14 is the container that also holds the unread-count text boundView15, and
            // its visibility follows obsTitleCountShow.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.boundView14, subscriptToDayViewModelObsTitleCountShowGet);
        }
        if ((dirtyFlags & 0x60aL) != 0) {

            // Recomputed whenever the message or the message list changes, since both are passed
            // in.
            com.gt.conversation_category.utils.CommonBindUtils.bindCommonConversationUnreadCount(this.boundView15, subscriptToDayViewModelObsConversationMessageGet, subscriptToDayViewModelObsConversationMessageListGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // All five updates read the same entity snapshot, so background, title colour and
            // image spans change together.
            com.gt.conversation_category.utils.CommonBindUtils.bindCommonConversationBgColorDrawable(this.boundView2, subscriptToDayViewModelObsSubscriptEntityGet);
            com.gt.conversation_category.utils.CommonBindUtils.bindCommonConversationTitleTextColor(this.boundView5, subscriptToDayViewModelObsSubscriptEntityGet);
            com.gt.conversation_category.utils.CommonBindUtils.bindCommonConversationImageSpan(this.boundView9, subscriptToDayViewModelObsSubscriptEntityGet);
            com.gt.conversation_category.utils.CommonBindUtils.bindCommonConversationBgDrawable(this.rlApp, subscriptToDayViewModelObsSubscriptEntityGet);
            com.gt.conversation_category.utils.CommonBindUtils.bindCommonConversationImageSpan(this.tvTodayTextview, subscriptToDayViewModelObsSubscriptEntityGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The avatar URI goes to the image view boundView3.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.boundView3, subscriptToDayViewModelConversationHeadAvatarGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The red-spot image boundView4 is shown or hidden from obsMessageRedspotShow.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.boundView4, subscriptToDayViewModelObsMessageRedspotShowGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Title text for boundView5, which shares its colour update with the entity block
            // above.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.boundView5, subscriptToDayViewModelConversationNameGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // boundView6 is formatted from the whole Conversation object rather than from a single
            // field.
            com.gt.conversation_category.utils.CommonBindUtils.bindCommonCoversationLastTime(this.boundView6, subscriptToDayViewModelObsConversationGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // tvDetail's visibility follows obsDetailShow, while its click command is set in the
            // 0x600 block.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvDetail, subscriptToDayViewModelObsDetailShowGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): subscriptToDayViewModel.obsTitleCountShow
        flag 1 (0x2L): subscriptToDayViewModel.obsConversationMessage
        flag 2 (0x4L): subscriptToDayViewModel.obsSubscriptEntity
        flag 3 (0x8L): subscriptToDayViewModel.obsConversationMessageList
        flag 4 (0x10L): subscriptToDayViewModel.obsMessageRedspotShow
        flag 5 (0x20L): subscriptToDayViewModel.conversationHeadAvatar
        flag 6 (0x40L): subscriptToDayViewModel.obsDetailShow
        flag 7 (0x80L): subscriptToDayViewModel.obsConversation
        flag 8 (0x100L): subscriptToDayViewModel.conversationName
        flag 9 (0x200L): subscriptToDayViewModel
        flag 10 (0x400L): null
    flag mapping end*/
}

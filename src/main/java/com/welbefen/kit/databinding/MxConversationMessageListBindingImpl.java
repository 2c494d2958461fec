/*
 * Builds the conversation screen binding by locating its views and wrapping its three ViewStubs in
 * proxies. Once the stub contents exist, it runs their bindings. There is no data variable and no
 * observable, so the dirty flag only records that a full pass is pending. executeBindings clears
 * that flag and forwards the pass to the child binding of each inflated stub.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.R;

public class MxConversationMessageListBindingImpl extends MxConversationMessageListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 to 26 of the bindings array. Slot 0, the root ResizeFrameLayout,
     * and slot 1, viewHeader, are found through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_titlebar, 2);
        sViewsWithIds.put(R.id.graph_layout, 3);
        sViewsWithIds.put(R.id.graph_image, 4);
        sViewsWithIds.put(R.id.graph_title, 5);
        sViewsWithIds.put(R.id.graph_content, 6);
        sViewsWithIds.put(R.id.graph_btn, 7);
        sViewsWithIds.put(R.id.mx_custom_chat_header_container, 8);
        sViewsWithIds.put(R.id.ll_smartRefreshLayout, 9);
        sViewsWithIds.put(R.id.mRecyclerView, 10);
        sViewsWithIds.put(R.id.smartRefreshLayout, 11);
        sViewsWithIds.put(R.id.chatting_content, 12);
        sViewsWithIds.put(R.id.listview, 13);
        sViewsWithIds.put(R.id.ocu_submenu_layout, 14);
        sViewsWithIds.put(R.id.ocu_submenu_container, 15);
        sViewsWithIds.put(R.id.firstloading, 16);
        sViewsWithIds.put(R.id.request_loading, 17);
        sViewsWithIds.put(R.id.unread_message_btn, 18);
        sViewsWithIds.put(R.id.unread_message_btn_descript, 19);
        sViewsWithIds.put(R.id.vip_message_btn, 20);
        sViewsWithIds.put(R.id.rl_conversation_audio_mode_heaphone_tip, 21);
        sViewsWithIds.put(R.id.iv_play_voice_tip_icon, 22);
        sViewsWithIds.put(R.id.tv_conversation_tip_detail, 23);
        sViewsWithIds.put(R.id.conversation_footer_normal, 24);
        sViewsWithIds.put(R.id.conversation_footer_ocu, 25);
        sViewsWithIds.put(R.id.conversation_pop_multichoice, 26);
    }

    public MxConversationMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 27 slots, one more than the highest index, 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private MxConversationMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local field slots because nothing is observed. The stub slots 24 to 26 are
        // wrapped in new ViewStubProxy objects instead of being passed as views.
        super(bindingComponent, root, 0
            , (com.gt.library.widget.view.AppTitleBar) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[24])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[25])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[26])
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (com.welbefen.kit.internal.common.view.ConversationListView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.welbefen.kit.internal.common.view.ResizeFrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            );
        // Gives each proxy this binding as its container, so the child binding created when the
        // stub is inflated later uses the same component and is reachable through getBinding().
        this.conversationFooterNormal.setContainingBinding(this);
        this.conversationFooterOcu.setContainingBinding(this);
        this.conversationPopMultichoice.setContainingBinding(this);
        // Clears the tags on the two tag-located views now that mapping is done.
        this.mxConversationParentLayout.setTag(null);
        this.viewHeader.setTag(null);
        // Records this binding on root, so bind and getBinding on that view return it.
        setRootTag(root);
        // Marks the single pass as pending, so stub contents are bound on the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1), the only flag this layout has, stands for a full pass.
                mDirtyFlags = 0x1L;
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
        // Nothing is stored, because this layout has no variables, and every id is reported as
        // handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable, so change callbacks mark nothing dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so a request made while the stubs run schedules another pass.
            mDirtyFlags = 0;
        }
        // stubs that have not been inflated yet have no binding to execute
        if (conversationFooterNormal.getBinding() != null) {
            // executeBindingsOn runs the child binding's pending work immediately, as part of this
            // pass.
            executeBindingsOn(conversationFooterNormal.getBinding());
        }
        if (conversationFooterOcu.getBinding() != null) {
            executeBindingsOn(conversationFooterOcu.getBinding());
        }
        if (conversationPopMultichoice.getBinding() != null) {
            executeBindingsOn(conversationPopMultichoice.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

package cn.gt.module_chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gt.module_chat.BR;
import cn.gt.module_chat.R;
import cn.gt.module_chat.viewmodel.ItemConversationChatViewModel;

import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.lihang.ShadowLayout;
import com.welbefen.kit.ui.widget.MXScaleImageView;
import com.welbefen.kit.ui.widget.MXVariableTextView;

/**
 * Binds one row of item_conversation_chat to its ItemConversationChatViewModel. The row's values
 * are set once per model (a row is rebuilt when the list reloads), so any change rebinds all.
 */
public class ItemConversationChatBindingImpl extends ItemConversationChatBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        int[] ids = {R.id.avatar, R.id.conversation_avatar, R.id.conversation_avatar_cover, R.id.conversation_avatar_origin,
                R.id.conversation_from_name, R.id.conversation_from_unread_count, R.id.conversation_lastmsg,
                R.id.conversation_message_fail_icon, R.id.conversation_name, R.id.fl_conversation_secret, R.id.image_mute,
                R.id.lastmsg_time, R.id.rl_root, R.id.shadow_layout, R.id.sms_num, R.id.sms_unread_image, R.id.unread_num,
                R.id.view_line};
        for (int i = 0; i < ids.length; i++) {
            sViewsWithIds.put(ids[i], i + 1);
        }
    }

    private long mDirtyFlags = -1L;

    public ItemConversationChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private ItemConversationChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (ImageView) bindings[2], (MXScaleImageView) bindings[3],
                (MXScaleImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
                (ImageView) bindings[8], (TextView) bindings[9], (FrameLayout) bindings[10], (ImageView) bindings[11],
                (TextView) bindings[12], (RelativeLayout) bindings[13], (ShadowLayout) bindings[14], (MXVariableTextView) bindings[15],
                (MXScaleImageView) bindings[16], (ImageView) bindings[17], (View) bindings[18]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.itemConversationChatViewModel == variableId) {
            setItemConversationChatViewModel((ItemConversationChatViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItemConversationChatViewModel(@Nullable ItemConversationChatViewModel itemConversationChatViewModel) {
        this.mItemConversationChatViewModel = itemConversationChatViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.itemConversationChatViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ItemConversationChatViewModel row = mItemConversationChatViewModel;
        if (row == null) {
            return;
        }
        CommonBindAdapter.setImageUri(conversationAvatar, row.obsAvatarUrl.get(), com.welbefen.kit.R.drawable.mx_default_icon_avatar, 0, 0);
        TextViewBindingAdapter.setText(conversationName, row.obsName.get());
        TextViewBindingAdapter.setText(conversationLastmsg, row.obsLastMessage.get());
        TextViewBindingAdapter.setText(lastmsgTime, row.obsTime.get());
        TextViewBindingAdapter.setText(smsNum, row.obsUnreadCount.get());
        ViewAdapter.isVisible(smsNum, row.obsUnreadCountShow.get());
        ViewAdapter.isVisible(smsUnreadImage, row.obsUnreadDotShow.get());
        ViewAdapter.isVisible(imageMute, row.obsMuteShow.get());
        ViewAdapter.onClickCommand(rlRoot, row.itemClick, false, null, false);
    }
}

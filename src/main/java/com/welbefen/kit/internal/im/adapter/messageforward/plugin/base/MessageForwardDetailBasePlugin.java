/*
 * Base for plugins that render one row of a forwarded-message detail list. inflatePluginLayout
 * inflates the subclass's layout and fills the shared header (avatar, user name, creation time)
 * and the bottom divider from the DefaultPluginDataWrapper. It then hands the same view and
 * wrapper to the subclass's initPluginLayout for type-specific content. The layout named by
 * getPluginLayoutId must therefore contain userAvatar, userName, createTime and bottomDivider
 * views.
 */
package com.welbefen.kit.internal.im.adapter.messageforward.plugin.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.util.MXUrlUtils;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.im.adapter.messageforward.MessageForwardMultipleItem;

/**
 * Base Plugin
 */
public abstract class MessageForwardDetailBasePlugin implements IMessageForwardTypePlugin<DefaultPluginDataWrapper> {

    @Override
    public View inflatePluginLayout(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final DefaultPluginDataWrapper data) {
        // Inflated against the parent for layout params but not attached, so the caller adds the
        // returned view; common elements are filled first, so initPluginLayout may overwrite them.
        final View pluginContentView = layoutInflater.inflate(getPluginLayoutId(), viewGroup, false);
        initCommonElement(pluginContentView, data);
        initPluginLayout(pluginContentView, data);
        return pluginContentView;
    }


    /**
     * 初始化通用元素<p>
     * 即：头像 用户名 创建时间
     */
    private void initCommonElement(final View pluginContentView, final DefaultPluginDataWrapper data) {
        final MessageForwardMultipleItem multipleItem = data.getMultipleItemData();
        final Context context = pluginContentView.getContext();
        final ImageView userAvatar = pluginContentView.findViewById(R.id.userAvatar);
        final TextView userName = pluginContentView.findViewById(R.id.userName);
        final TextView createTime = pluginContentView.findViewById(R.id.createTime);

        //head bar
        final String userHeadBar = multipleItem.getAvatarUrl();
        // The BLANK_AVATAR marker hides the avatar with INVISIBLE, which keeps its space in the
        // layout.
        if (TextUtils.equals(userHeadBar, "BLANK_AVATAR")) {
            userAvatar.setVisibility(View.INVISIBLE);
        } else {
            userAvatar.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(MXUrlUtils.inspectUrl(userHeadBar), userAvatar, MXKit.getInstance().getAvatarDisplayImageOptions());
        }


        //user name
        userName.setText(multipleItem.getUserName());

        //time
        String creatTimeStr = multipleItem.getConversationMessage().getCreated_at();
        // created_at is tried first as a numeric timestamp; a non-numeric or null value makes
        // parseLong throw, and the string is then parsed as a formatted date instead.
        try {
            creatTimeStr = SystemDateUtils.formateTime(context, Long.parseLong(creatTimeStr));
        } catch (final Exception e) {
            creatTimeStr = SystemDateUtils.formateTime(context, SystemDateUtils.fromDateStringFormatToLong(creatTimeStr));
        }

        createTime.setText(creatTimeStr);

        //处理最底部一条的分割线
        final BaseViewHolder viewHolder = data.getViewHolder();
        final BaseQuickAdapter adapter = data.getAdapter();
        final View bottomDivider = pluginContentView.findViewById(R.id.bottomDivider);
        //最后一条隐藏分割线
        if (viewHolder.getLayoutPosition() == adapter.getData().size() - 1) {
            bottomDivider.setVisibility(View.INVISIBLE);
        } else {
            bottomDivider.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 初始化插件布局
     */
    public abstract void initPluginLayout(final View pluginContentView, final DefaultPluginDataWrapper data);

}

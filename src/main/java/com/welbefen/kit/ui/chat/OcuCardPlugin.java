/*
 * Draws a chat message that carries a public-account card. getPluginView parses the message JSON
 * and fills the card layout with the account's name and avatar. Tapping the card marks the message
 * as read and then opens the account's info page.
 */
package com.welbefen.kit.ui.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.utils.logutils.MXLog;

/**
 * 聊天中展示公众号名片的插件
 */
public class OcuCardPlugin extends MXChatPlugin {

    @Override
    public void createPluginMessage(Context context,
                                    MXChatPluginMessageSender sender) {
        //不做任何处理
    }

    @Override
    public View getPluginView(Context context, String json, int messageId) {
        // A parse failure is logged and leaves jo null, so the method returns a null view instead
        // of throwing.
        JSONObject jo = null;
        try {
            jo = JSONObject.parseObject(json);
        } catch (Exception e) {
            MXLog.e("mxdebug", e);
        }
        View view = null;
        if(jo != null){
            view = LayoutInflater.from(context).inflate(R.layout.mx_chat_plugin_card, null);
            TextView name = (TextView) view.findViewById(R.id.name);
            TextView phone = (TextView) view.findViewById(R.id.phone);
            TextView type = (TextView) view.findViewById(R.id.type);
            ImageView avatarUrl = (ImageView) view.findViewById(R.id.avatar);

            // The card layout also has a phone field, which is hidden here, and the type label is
            // set to the service-contact string.
            name.setVisibility(View.VISIBLE);
            phone.setVisibility(View.GONE);
            avatarUrl.setVisibility(View.VISIBLE);

            type.setText(context.getString(R.string.mx_service_contact));

            // id, name and avatar_url are read from the JSON. A missing or empty name or avatar
            // leaves the layout's default text or image in place.
            final String ocuId = jo.getString("id");
            String nameC = jo.getString("name");
            String avatarUrlC = jo.getString("avatar_url");
            if (!TextUtils.isEmpty(nameC)) {
                name.setText(nameC);
            }
            if (!TextUtils.isEmpty(avatarUrlC)) {
                ImageLoader.getInstance().displayImage(ImageUtil.inspectUrl(avatarUrlC), avatarUrl,
                        MXKit.getInstance().getAvatarDisplayImageOptions());
            }
            // The listener captures context, messageId and ocuId, so every card opens the account
            // it was built from.
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    //点击了这张卡片之后，当前这条消息的状态变成已读
                    markReadMessage(context,messageId);
                    // Integer.valueOf requires the JSON id to be a numeric string and throws
                    // NumberFormatException on null or other text. By then the message has already
                    // been marked as read.
                    WBSysUtils.viewPublicInfo(context, Integer.valueOf(ocuId));
                }
            });
        }
        // Null only when the JSON could not be parsed.
        return view;

    }

}

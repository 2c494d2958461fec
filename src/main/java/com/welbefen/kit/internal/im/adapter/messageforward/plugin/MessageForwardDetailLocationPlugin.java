/*
 * Renders a shared-location plugin row in the forwarded-message detail view from the item's plugin
 * body JSON, showing the place name as the title and the address below it. Tapping the row opens
 * LocationShowActivity with the coordinates, name, address, map image string and message id packed
 * into a single LocationData extra.
 */
package com.welbefen.kit.internal.im.adapter.messageforward.plugin;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.im.adapter.messageforward.plugin.base.DefaultPluginDataWrapper;
import com.welbefen.kit.internal.im.adapter.messageforward.plugin.base.MessageForwardDetailBasePlugin;
import com.welbefen.kit.internal.im.bean.LocationData;
import com.welbefen.kit.ui.chat.LocationShowActivity;

public class MessageForwardDetailLocationPlugin extends MessageForwardDetailBasePlugin {

    @Override
    public int getPluginLayoutId() {
        return R.layout.include_combine_forward_list_item_sub_type_common;
    }

    @Override
    public void initPluginLayout(View rootView, DefaultPluginDataWrapper pluginDataWrapper) {
        final Context context = rootView.getContext();
        //初始化UI
        ImageView thumb = rootView.findViewById(R.id.iv_plugin_thumb);
        // The location icon is set before the null check, so the row shows it even when no plugin
        // data exists.
        thumb.setImageResource(R.drawable.mx_icon_message_forward_location);
        //赋值
        final JSONObject pluginBodyText = pluginDataWrapper.getMultipleItemData().getPluginBodyText();
        // Without plugin data, the title and subtitle are not set and no click listener is
        // attached.
        if (pluginBodyText == null) {
            return;
        }
        // getDouble returns a boxed Double that is unboxed here, so MXLatitude and MXLongitude
        // must both be present or a NullPointerException is thrown.
        final double locationLatitude = pluginBodyText.getDouble("MXLatitude");
        final double locationLongitude = pluginBodyText.getDouble("MXLongitude");
        String locationName = pluginBodyText.getString("MXLocationName");
        String locationAddress = pluginBodyText.getString("MXLocationAddress");
        // The map image is kept as the raw string and passed on without decoding.
        final String mapBase64 = pluginBodyText.getString("MXLocationImage");
        final int messageId = pluginDataWrapper.getMultipleItemData().getConversationMessage().getMessage_id();

        TextView title = rootView.findViewById(R.id.tv_title);
        title.setText(locationName);
        TextView subTitle = rootView.findViewById(R.id.tv_sub_title);
        subTitle.setText(locationAddress);

        View pluginContainer = rootView.findViewById(R.id.rl_plugin_content_container);
        pluginContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LocationShowActivity.class);
                LocationData data = new LocationData();
                data.latitude = locationLatitude;
                data.longitude = locationLongitude;
                data.name = locationName;
                data.address = locationAddress;
                data.base64Img = mapBase64;
                data.msgId = messageId;
                // The receiving activity must read the LocationData under this same key.
                intent.putExtra("intent_params", data);
                context.startActivity(intent);
            }
        });
    }
}

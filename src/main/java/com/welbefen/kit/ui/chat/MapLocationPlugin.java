/*
 * Renders a location chat message and opens the full map screen when it is tapped. The content is
 * JSON carrying a name, an address, a base64 map snapshot and coordinates. getPluginView parses it
 * and fills a bubble layout. On a click, it marks the message read and passes the same fields as
 * LocationData to LocationShowActivity. Content that fails to parse yields a null view.
 */
package com.welbefen.kit.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.im.bean.LocationData;
import com.welbefen.kit.utils.logutils.MXLog;

public class MapLocationPlugin extends MXChatPlugin {

    @Override
    public View getPluginView(Context context, String content, int messageId) {
        View view = null;
        JSONObject jsonObject = null;
        try {
            // A parse failure is logged and leaves jsonObject null, so the method returns null.
            jsonObject = JSONObject.parseObject(content);
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }
        if (jsonObject != null) {
            view = LayoutInflater.from(context).inflate(R.layout.mx_chat_map_view, null);
            final TextView titleView = (TextView) view.findViewById(R.id.locaton_title);
            final TextView smallTitleView = (TextView) view.findViewById(R.id.small_title);
            final ImageView imageView = (ImageView) view.findViewById(R.id.location_image);
            final String titleLocation = jsonObject.getString("MXLocationName");
            final String smallTitleLocation = jsonObject.getString("MXLocationAddress");
            final String imageString = jsonObject.getString("MXLocationImage");
            // These are kept as finals so the click listener below can read them.
            final double latitude = jsonObject.getDouble("MXLatitude");
            final double longitude = jsonObject.getDouble("MXLongitude");
            // Without a snapshot, the bubble shows the resend-failure drawable in place of the map
            // image.
            if (imageString == null) {
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.mx_msg_state_fail_resend));
            } else {
                imageView.setImageBitmap(base64ToBitmap(imageString));
            }

            // With an address, the title gets the left and bottom padding for a two-line bubble
            // and the address shows beneath it. Without one, the title alone uses mx_map_bottom as
            // both left and bottom padding and the address view is hidden.
            if (smallTitleLocation != null) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setPadding((int) context.getResources().getDimension(R.dimen.mx_map_left_padding), 0, 0, (int) context.getResources().getDimension(R.dimen.mx_map_has_small_bottom));
                smallTitleView.setVisibility(View.VISIBLE);
                // &nbsp; entities become spaces; a null title is set as it is.
                if (titleLocation != null && titleLocation.contains("&nbsp;")) {
                    titleView.setText(titleLocation.replace("&nbsp;", " "));
                } else {
                    titleView.setText(titleLocation);
                }
                // smallTitleLocation is known to be non-null here, so replace is called on it
                // directly.
                smallTitleView.setText(smallTitleLocation.replace("&nbsp;", " "));
            } else {
                titleView.setVisibility(View.VISIBLE);
                titleView.setPadding((int) context.getResources().getDimension(R.dimen.mx_map_bottom), 0, 0, (int) context.getResources().getDimension(R.dimen.mx_map_bottom));

                smallTitleView.setVisibility(View.GONE);
                if (titleLocation != null && titleLocation.contains("&nbsp;")) {
                    titleView.setText(titleLocation.replace("&nbsp;", " "));
                } else {
                    titleView.setText(titleLocation);
                }

            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Marks the message read, through the inherited logic, before the map screen
                    // opens.
                    markReadMessage(context, messageId);
                    Intent intent = new Intent(context, LocationShowActivity.class);
                    LocationData data = new LocationData();
                    data.latitude = latitude;
                    data.longitude = longitude;
                    data.name = titleLocation;
                    data.address = smallTitleLocation;
                    data.base64Img = imageString;
                    // The message id lets the map screen's favorite row post this message.
                    data.msgId = messageId;
                    intent.putExtra(LocationShowActivity.INTENT_PARAMS, data);
                    context.startActivity(intent);
                }
            });


        }
        return view;
    }

    /**
     * Decodes standard base64 and then the image bytes. BitmapFactory returns null when the bytes
     * are not a decodable image, and Base64.decode throws IllegalArgumentException on malformed
     * input.
     */
    public static Bitmap base64ToBitmap(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

    }

    @Override
    public void createPluginMessage(Context context, MXChatPluginMessageSender pluginMessageHandler) {

    }
}

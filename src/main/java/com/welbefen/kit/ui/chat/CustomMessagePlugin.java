/*
 * Builds a card view for a chat message whose text is a JSON object. The card shows a title, up to
 * two coloured tags, a subtitle, a description, an origin line and an optional image.
 * getPluginView parses the message into the json field, inflates the custom-message layout and
 * fills each view, passing the text through removeSpace so that "&nbsp;" shows as a space. Tapping
 * the card passes a ShareLink built from "title" and "url" to the shared link-click handler.
 * createPluginMessage does nothing, so this plugin only displays cards.
 */
package com.welbefen.kit.ui.chat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gt.utils.ChatConversationUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomMessagePlugin extends MXChatPlugin {

    /**
     * Holds the message parsed by the latest getPluginView call; each call overwrites it. It is
     * set to null when parsing fails, which makes that call return null.
     */
    JSONObject json = null;
    public CustomMessagePlugin() {
        super();
    }

    @Override
    public View getPluginView(Context context, String message, int senderId) {
        try {
            json = new JSONObject(message);
        } catch (Exception e1) {
            json = null;
            MXLog.e("mxdebug",e1);
        }
        View messageView = null;

        if (json != null) {
            messageView = LayoutInflater.from(context).inflate(R.layout.mx_chat_plugin_custom_message,null);

            TextView customMessageTitle = (TextView) messageView.findViewById(R.id.custom_message_title);
            ColorTextView  customMessageTag = (ColorTextView) messageView.findViewById(R.id.custom_message_tag);
            ColorTextView  customMessageTagSec = (ColorTextView) messageView.findViewById(R.id.custom_message_tag_sec);
            TextView customMessageSubTitle = (TextView) messageView.findViewById(R.id.custom_message_subtitle);
            ImageView    customMessageImg = (ImageView) messageView.findViewById(R.id.custom_message_img);
            TextView customMessageDescription = (TextView) messageView.findViewById(R.id.custom_message_description);
            TextView customMessageOrigin = (TextView) messageView.findViewById(R.id.custom_message_origin);

            // Both tags start hidden. Each is shown only when its entry in "tags" has a non-empty
            // "value".
            customMessageTag.setVisibility(View.GONE);
            customMessageTagSec.setVisibility(View.GONE);

            // optString returns an empty string for a missing key, so absent fields reach
            // removeSpace and setText as "" and never as null.
            String title = json.optString("title");
            ArrayList<String> tags = new ArrayList<String>();
            JSONArray jsonArray = json.optJSONArray("tags");
            if (null != jsonArray && jsonArray.length() > 0 ) {

                String tag1title = jsonArray.optJSONObject(0).optString("value");
                String bkColor   = jsonArray.optJSONObject(0).optString("color");

                if(!TextUtils.isEmpty(tag1title)) {
                    customMessageTag.setVisibility(View.VISIBLE);
                    customMessageTag.setCtvText(removeSpace(tag1title));
                    // The colour is stored without a leading hash, so a value such as "FF6600" is
                    // parsed as "#FF6600". An empty colour keeps the tag's default background.
                    if(!TextUtils.isEmpty(bkColor)){
                        customMessageTag.setCtvBackgroundColor(Color.parseColor("#" + bkColor));
                    }
                }else{
                    customMessageTag.setVisibility(View.GONE);
                }

                // The second tag is read only when the array holds exactly two entries. With three
                // or more entries, only the first tag is shown.
                if (jsonArray.length() == 2) {
                    String tag2Title = jsonArray.optJSONObject(1).optString("value");
                    String bKSecColor =  jsonArray.optJSONObject(1).optString("color");
                    if(!TextUtils.isEmpty(tag2Title)) {
                        customMessageTagSec.setVisibility(View.VISIBLE);
                        customMessageTagSec.setCtvText(removeSpace(tag2Title));
                        if(!TextUtils.isEmpty(bKSecColor)){
                            customMessageTagSec.setCtvBackgroundColor(Color.parseColor("#" + bKSecColor));
                        }
                    }else{
                        customMessageTagSec.setVisibility(View.GONE);
                    }

                }
            }

            String subTitle = json.optString("subtitle");
            String img = json.optString("img");
            String  desc = json.optString("description");
            String origin = json.optString("origin");

            // Without a subtitle the subtitle row is removed from the layout and the description
            // is greyed to #999999 instead.
            if(TextUtils.isEmpty(subTitle)){
                customMessageSubTitle.setVisibility(View.GONE);
                customMessageDescription.setTextColor(Color.parseColor("#999999"));
            }

            customMessageTitle.setText(removeSpace(title));
            customMessageSubTitle.setText(removeSpace(subTitle));
            customMessageDescription.setText(removeSpace(desc));

            // An empty origin falls back to the plugin's own name string, taken from
            // getNameResStringID.
            if(TextUtils.isEmpty(origin)){
                customMessageOrigin.setText(context.getResources().getText(getNameResStringID()));
            }else{
                customMessageOrigin.setText(removeSpace(origin));
            }

            // With no image URL the image view is set to GONE, so it takes no space in the card.
            if(TextUtils.isEmpty(img)) {
                customMessageImg.setVisibility(View.GONE);
            }else{
                customMessageImg.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(ImageUtil.inspectUrl(img), customMessageImg);
            }

            // the card opens its url as a link card opens
            final ShareLink link = new ShareLink();
            link.setTitle(title);
            link.setUrl(json.optString("url"));
            messageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The handler gets the tapped view's context as an Activity when it is one,
                    // and null otherwise.
                    ChatConversationUtils.shareLinkClickForDetail(link, null, v.getContext() instanceof Activity ? (Activity) v.getContext() : null);
                }
            });

        }

        return messageView;
    }

    @Override
    public void createPluginMessage(Context context, MXChatPluginMessageSender sender) {
    }

    /**
     * Only the literal "&nbsp;" entity becomes a plain space; other HTML entities pass through
     * unchanged.
     */
    public String removeSpace(String str){
        // For example, "a&nbsp;&nbsp;b" becomes "a  b". The pattern contains no regex
        // metacharacters, so replaceAll matches it literally.
        str = str.replaceAll("&nbsp;", " ");
        return str;
    }


}

/*
 * Renders and creates contact-card chat messages whose content is a JSON object. getPluginView
 * parses that JSON and fills a card layout in one of two modes. Without businessCardType it shows
 * a phone card, and a tap passes the JSON to WBSysUtils.addPhoneToContactOrDial. Otherwise it
 * shows a business card with a loaded avatar, and a tap opens the person's profile by numeric ID.
 * createPluginMessage opens the address-contact picker and sends one message per chosen contact
 * under this plugin's key.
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
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.AddressContact;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.callback.AddressContactsCallback;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ContactCardPlugin extends MXChatPlugin {

    @Override
    public View getPluginView(final Context context, final String content, final int messageId) {

        // Content that fails to parse or parses to null returns null instead of a view.
        JSONObject json = null;
        try {
            json = JSONObject.parseObject(content);
            if (json == null) {
                return null;
            }
        } catch (Exception e) {
            return null;
        }

        // Inflated without a parent, so the layout is returned detached for the caller to place.
        View view = LayoutInflater.from(context).inflate(R.layout.mx_chat_plugin_card, null);

        final TextView nameTV = (TextView) view.findViewById(R.id.name);
        final TextView phoneTV = (TextView) view.findViewById(R.id.phone);
        final TextView typeTV = (TextView) view.findViewById(R.id.type);
        final ImageView avatarIV = (ImageView) view.findViewById(R.id.avatar);
        final JSONObject finalJson = json;
        String businessCardType = finalJson.getString("businessCardType");

        // Content built by createPluginMessage holds only name and mobile, so it always takes this
        // phone-card branch.
        if (TextUtils.isEmpty(businessCardType)) {
            // A phone card is marked read as soon as it is rendered. A business card is marked
            // read only when tapped with a non-empty personID.
            markReadMessage(context, messageId);
            final String name = json.getString("name");
            String mobile = json.getString("mobile");
            // "&nbsp;" entities in the name are shown as spaces, and a missing name shows as empty
            // text.
            nameTV.setText(name == null ? "" : name.replace("&nbsp;", " "));
            phoneTV.setText(mobile);
            typeTV.setText(context.getString(R.string.mx_chat_card_telephone));
            phoneTV.setVisibility(View.VISIBLE);
            avatarIV.setVisibility(View.VISIBLE);
            avatarIV.setImageResource(R.drawable.mx_default_icon_card_telephone);
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    WBSysUtils.addPhoneToContactOrDial(context, finalJson);
                }

            });

        } else {
            final String avatarUrl = json.getString("avatar");
            final String name = json.getString("name");
            String mobile = json.getString("mobile");
            final String personID = json.getString("personID");
            nameTV.setText(name.replace("&nbsp;", " "));
            phoneTV.setText(mobile);
            typeTV.setText(context.getString(R.string.mx_chat_card_business));
            avatarIV.setVisibility(View.VISIBLE);
            phoneTV.setVisibility(View.GONE);
            // The avatar URL goes through ImageUtil.inspectUrl and is loaded with the kit's avatar
            // display options.
            ImageLoader.getInstance().displayImage(ImageUtil.inspectUrl(avatarUrl), avatarIV, MXKit.getInstance().getAvatarDisplayImageOptions());
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // An empty personID does nothing. A non-numeric one throws in parseInt after
                    // the message was already marked read, and the exception is swallowed, so no
                    // profile opens.
                    if (!TextUtils.isEmpty(personID)) {
                        try {
                            markReadMessage(context, messageId);
                            int id = Integer.parseInt(personID);
                            WBSysUtils.viewPersonInfo(context, id);
                        } catch (Exception e) {

                        }
                    }
                }
            });
        }

        return view;
    }

    @Override
    public void createPluginMessage(final Context context, final MXChatPluginMessageSender sender) {

        // The picker's result arrives in onResult; the other callbacks take no action.
        MXAPI.getInstance(context).selectAddressContacts(context, context.getString(R.string.mx_title_send_business_card), new AddressContactsCallback() {

            @Override
            public void onSuccess() {

            }

            @Override
            public void onResult(List<AddressContact> contacts) {
                // An empty or null selection sends nothing. Otherwise each contact becomes its own
                // message, and all of them go to sendMultiMessage in one call.
                if (contacts != null && !contacts.isEmpty()) {
                    List<MXChatPluginMessge> messages = new ArrayList<MXChatPluginMessge>();
                    for (AddressContact aContact : contacts) {

                        JSONObject contactJSON = new JSONObject();
                        contactJSON.put("name", aContact.getName());
                        contactJSON.put("mobile", aContact.getPhoneNumber());
                        messages.add(new MXChatPluginMessge(contactJSON.toJSONString(), ContactCardPlugin.this.getKey()));
                    }
                    sender.sendMultiMessage(messages);
                }

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFail(MXError error) {

            }

        });

    }

}

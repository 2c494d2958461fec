/*
 * Renders a received chat message whose body is a JSON object with a "key" string that selects a
 * registered chat plugin, and fills the bubble with that plugin's view plus a background, size and
 * click behaviour chosen per key. createCurrentView inflates the row once and keeps its child
 * views in fields, and init rebinds those same fields for the message at a given position, so
 * createCurrentView must run before init. init works through the secret-chat countdown or sender
 * avatar, then the plugin bubble, then the header, forward selection and group read receipt.
 * getDisableItems reads the same key to build a list of option labels for the message and appends
 * the superclass's list. Bodies with no key, or whose key has no registered plugin, fall back to a
 * generic unknown-message layout.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gt.library.widget.mycardview.RCImageView;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.bean.im.DocShareMessage;
import com.welbefen.kit.internal.common.bean.im.RedPacketMessage;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.util.CommonUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.common.view.SpannableTextView;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.im.adapter.SecretChatTimerVO;
import com.welbefen.kit.internal.im.adapter.SecretChatTimerViewUpdate;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.ui.chat.MXChatPlugin;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.vh.receive.ReceivePluginViewHolder;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.ui.widget.skin.MXThemeSpannableTextView;
import com.welbefen.kit.utils.logutils.MXLog;
import com.mx.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public final class DefaultReceivePluginViewHolder extends ReceivePluginViewHolder {

    private FrameLayout conversationAvatarSecret;
    /**
     * Root of the inflated row; every other view field below is found inside it by
     * createCurrentView and is reused on each init call.
     */
    private View currentView =null;
    private LinearLayout mx_message_descript_header=null;
    private RCImageView user_avatar =null;
    private TextView sender_name=null;
    private LinearLayout plugin_details =null;
    private LinearLayout plugin_content=null;
    private ImageButton imgbtn_message_selected=null;
    /**
     * Forward-selection state for the bound message, read and flipped by the click listener on
     * forwardView; init resets it from the message each time it binds.
     */
    private Boolean isselected=false;
    private ImageView conversationAvatarSecretOrigin;
    private View forwardView=null;
    private MXVariableTextView mx_message_read_marker;
   private MXVariableTextView mx_message_read_marker_count_down;
    /**
     * Inflates with a null parent, so the root's own layout params from XML are not applied; the
     * views found here are what init later fills, so calling init first would dereference null
     * fields.
     */
    @Override
    public View createCurrentView(Context context){

        currentView= LayoutInflater.from(context).inflate(R.layout.mx_conversation_message_plugin_from,null);
        mx_message_descript_header = (LinearLayout)currentView.findViewById(R.id.mx_message_descript_header);

        user_avatar = (RCImageView)currentView.findViewById(R.id.user_avatar);
        sender_name =(TextView)currentView.findViewById(R.id.sender_name);
        plugin_details=currentView.findViewById(R.id.ll_mx_conversation_message_plugin_from_details);
        plugin_content =(LinearLayout)currentView.findViewById(R.id.plugin_content);

        imgbtn_message_selected = (ImageButton)currentView.findViewById(R.id.message_forward_selected);
        onImageButtonCreated(imgbtn_message_selected);
        forwardView =  currentView.findViewById(R.id.forward_click_view);
        mx_message_read_marker_count_down = (MXVariableTextView)currentView.findViewById(R.id.mx_message_from_read_marker_count_down_time);
        conversationAvatarSecret=currentView.findViewById(R.id.fl_conversation_secret);
        conversationAvatarSecretOrigin=currentView.findViewById(R.id.conversation_avatar_origin);
        mx_message_read_marker = (MXVariableTextView)currentView.findViewById(R.id.mx_message_read_marker);
        return currentView;
    }


    /**
     * Binds messages.get(position) into the cached views; position is also captured by the
     * long-click listeners so the menu acts on the same row.
     */
    @Override
    public void  init(final Context context, final int position,List<ConversationMessage> messages,Boolean showSelect){

        final ConversationMessage message = messages.get(position);
        // Resets to the default picture before any avatar load, so a reused row never shows the
        // previous sender's image while the new one is fetched or when the sender is unknown.
        user_avatar.setImageResource(R.drawable.mx_default_icon_avatar);

        // Registers this message id with its countdown view and a false flag before the
        // secret-chat branch below decides whether the timer starts or stops.
        SecretChatTimerViewUpdate.getInstance().initView(message.getMessage_id(),new SecretChatTimerVO(false,mx_message_read_marker_count_down));

        // Secret chats hide the real avatar and show the secret frame instead, so no sender lookup
        // or long-press mention is set up for them.
        if(message.isSecretChat()){
            user_avatar.setVisibility(View.GONE);
            conversationAvatarSecret.setVisibility(View.VISIBLE);
            conversationAvatarSecretOrigin.setBackgroundColor(context.getResources().getColor(R.color.mx_white));


            // The countdown runs only for a message that is already read and has a positive
            // mark-read time; an unread message, or a read one whose time is 0, stops it instead.
            if(!message.isUnread()){
                if(message.getMarkReadTime()>0){
                    secretChatTimeStart(context,message,mx_message_read_marker_count_down);
                }else{
                    secretChatTimeStop(message,mx_message_read_marker_count_down);

                }
            }else{
                secretChatTimeStop(message,mx_message_read_marker_count_down);
            }

        }else{
            user_avatar.setVisibility(View.VISIBLE);
            // The cached sender may be null; checkNullSender is called either way with the ids,
            // and a null sender leaves the default avatar with no name or long-press mention.
            CachePerson sender = MXPersonCacheHolder.getInstance().getCachePersonByID(context, message.getSender_id());
            checkNullSender(context, sender, message.getSender_id(), message.getConversation_id());
            if (sender != null) {
                gtGisplayUserAvatar(user_avatar,sender.getAvatar_url(),position);
                // Long press on the avatar starts an @ mention
                String name = sender.getName();
                // An empty or null name skips both the long-press mention and the name display,
                // because the mention needs a name to insert.
                if (name != null && !"".equals(name)) {
                    final String senderName = name;
                    user_avatar.setOnLongClickListener(new View.OnLongClickListener(){
                        @Override
                        public boolean onLongClick(View v) {
                            return handleAtEvent(context, senderName);
                        }
                    });
                    displayUserName(sender_name, senderName);
                }
            }
        }

        // The container is reused between binds, so old plugin views must go before new ones are
        // added.
        plugin_content.removeAllViews();

        JSONObject json = null;

        // A parse failure is only logged; json stays null and the early return below skips
        // everything after it, including header, forward selection and read marker for this row.
        try{
            json= JSONObject.parseObject(message.getBody_text());
        }catch (Exception e){
            MXLog.e("mx_app_warning",e);
        }
        if(json== null){
            return;
        }
        // A missing or empty key goes straight to the generic fallback at the end of this method
        // without looking up any plugin.
        String key=json.getString("key");
        if(key != null && !"".equals(key)){

            // Plugins are looked up by key; an unregistered key gets the "not supported" layout in
            // the else branch further down.
            MXChatPlugin plugin = MXUIEngine.getInstance().getChatManager().getChatPlugin(key);
            if(plugin!=null){
                String data = json.getString("data");

                // The plugin builds its view from the raw "data" string of the body; the null
                // check before it is added to the container comes after the per-key setup below.
                final View customerView = plugin.getPluginView(context, data, message.getMessage_id());
                if (key.equals("red_packet")) {
                    Gson gson = new Gson();
                    // The same data string is parsed a second time with Gson to read the
                    // red-packet fields that fill the card's own views.
                    final RedPacketMessage redMessage = gson.fromJson(data, RedPacketMessage.class);
                    final LinearLayout ll_custom_bg = (LinearLayout) customerView.findViewById(R.id.ll_custom_bg);
                    TextView tv_red_title = (TextView) customerView.findViewById(R.id.tv_red_title);
                    TextView tv_red_description = (TextView) customerView.findViewById(R.id.tv_red_description);
                    TextView tv_red_trademark = (TextView) customerView.findViewById(R.id.tv_red_trademark);
                    ImageView iv_red_icon = (ImageView) customerView.findViewById(R.id.iv_red_icon);
                    View maskView = customerView.findViewById(R.id.filter_indicator);

                    // The bubble background is cleared so the card draws its own, with the
                    // incoming-side mask laid over it.
                    plugin_content.setBackgroundResource(0);
                    maskView.setBackgroundResource(R.drawable.mx_pic_message_mask_from);

                    if (!TextUtils.isEmpty(redMessage.getRed_packet_icon_url())) {
                        ImageLoader.getInstance().displayImage(redMessage.getRed_packet_icon_url(), iv_red_icon);
                    }

                    // Both URLs must be present; the normal and selected images load independently
                    // into two slots of one shared array.
                    if (!TextUtils.isEmpty(redMessage.getRed_packet_bg_normal_url()) && !TextUtils.isEmpty(redMessage.getRed_packet_bg_selected_url())) {
                        final Drawable[] drawables = new Drawable[2];
                        // 普通图片
                        Glide.with(context)
                                .asDrawable()
                                .load(redMessage.getRed_packet_bg_normal_url())
                                .into(new SimpleTarget<Drawable>() {
                                                       @Override
                                                       public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
                                                           // Each callback fills its slot and tries to apply;
                                                           // applyRedPacketBackground returns until both slots
                                                           // are filled, so the background is set once, after
                                                           // the later of the two loads, whatever order they
                                                           // finish in.
                                                           drawables[0] = resource;
                                                           applyRedPacketBackground(ll_custom_bg, drawables);
                                                       }

                                                   });

                        // 选中图片
                        Glide.with(context)
                                .asDrawable()
                                .load(redMessage.getRed_packet_bg_selected_url())
                                .into(new SimpleTarget<Drawable>() {
                                                       @Override
                                                       public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
                                                           drawables[1] = resource;
                                                           applyRedPacketBackground(ll_custom_bg, drawables);
                                                       }

                                                   });

                        // Applies at once only if both slots are already filled by now; otherwise
                        // it does nothing and a load callback applies it later.
                        applyRedPacketBackground(ll_custom_bg, drawables);
                    }
                    tv_red_title.setText(redMessage.getRed_packet_title());
                    tv_red_description.setText(redMessage.getRed_packet_description());
                    tv_red_trademark.setText(redMessage.getRed_packet_trademark());


                    ll_custom_bg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Group conversations mark through markMultiConversationMessage,
                            // one-to-one ones through markReadMessage, before the plugin URL is
                            // opened.
                            if (isMutiUser()) {
                                markMultiConversationMessage(context, message);
                            } else {
                                markReadMessage(v.getContext(), message);
                            }

                            String url = redMessage.getLaunch_url();
                            // conversation_id is added to the launch URL so the opened page knows
                            // which conversation the red packet came from.
                            url = CommonUtils.addParamsToUrl(url, "conversation_id=" + message.getConversation_id(), false);
                            ChatController.getInstance().launchPluginByUrl(context, url);

                        }
                    });

                    ll_custom_bg.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            // Long-pressing the card opens the same message menu as other rows,
                            // using the captured position and message.
                            return handleLongClickEvent(v.getContext(), position, message);
                        }
                    });

                } else if (key.equals("create_a_topic")) {
                    plugin_content.setBackgroundResource(R.drawable.mx_topic_chatfrom_bg_app);

                    customerView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only group conversations are marked here; in a one-to-one chat the
                            // topic click is handled without marking the message read.
                            if (isMutiUser()) {
                                markMultiConversationMessage(context, message);
                            }
                            handleTopicClickEvent(v.getContext(), position, message);
                        }
                    });

                } else if (key.equals("contact_card")) {
                    plugin_content.setBackgroundResource(R.drawable.chat_message_bg);
                } else if (key.equals("share_custom_message")) {
                    plugin_content.setBackgroundResource(R.drawable.mx_chatfrom_bg_app);
                } else if (key.equals("ocu_card")) {
                    plugin_content.setBackgroundResource(R.drawable.mx_chatfrom_bg_app);
                }else if (key.equals("chat_video_status")) {
                    Drawable bg = context.getResources().getDrawable(R.drawable.chat_message_bg);
                    plugin_content.setBackground(bg);
                    // The details column is reset to wrap its content in both directions, undoing
                    // any fixed width from an earlier bind of this reused row.
                    LinearLayout.LayoutParams layoutParams =  new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);                                                                        plugin_details.setLayoutParams(layoutParams);
                    plugin_content.setClickable(true);
                }else if (key.equals("mx_location")) {
                    plugin_content.setBackgroundResource(R.drawable.chat_message_bg);
                } else if (key.equals("mx_doc_view")) {
                    plugin_content.setBackgroundResource(R.drawable.chat_message_bg);
                    Gson gson = new Gson();
                    final DocShareMessage docShareMessage = gson.fromJson(data, DocShareMessage.class);
                    SpannableTextView docviewshareLink = (SpannableTextView)customerView.findViewById(R.id.docview_share_link);
                    String link = docShareMessage.getMessage_string();
                    // HTML non-breaking-space entities are turned into plain spaces before the
                    // span positions are measured, so the offsets match the shown text.
                    if (link.contains("&nbsp;")) {
                        link = link.replace("&nbsp;", " ");
                    }
                    // The styled part runs from two characters after the last double quote to the
                    // end; for a "b" cd (length 8) the last quote is at 4, so start is 6 and "cd"
                    // is styled. With no quote, start is 1; Math.min keeps start within the length
                    // when the quote is among the last characters.
                    int start = Math.min(link.lastIndexOf("\"") + 2, link.length());
                    int end = link.length();
                    SpannableString spanString = new SpannableString(link);
                    UnderlineSpan spanul = new UnderlineSpan();
                    spanString.setSpan(spanul, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.mx_color_click_in)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    docviewshareLink.setText(spanString);

                    customerView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isMutiUser()) {
                                markMultiConversationMessage(context, message);
                            } else {
                                markReadMessage(v.getContext(), message);
                            }
                            // The type flag is appended with "&" as a further query parameter
                            // before the page opens in the in-app web view.
                            String docUrl = docShareMessage.getDoc_URL();
                            docUrl += "&type=audience";
                            MXWebActivity.loadUrl(context, docUrl);
                        }
                    });

                }else if (key.equals("mx_finance_transfer")) {
                	// Transfer cards get no bubble background and a fixed width of 260 dp
                	// converted to pixels for this screen's density.
                	plugin_content.setBackgroundResource(0);
                	final int width =WindowUtils.dip2px(context, 260f);
                    LinearLayout.LayoutParams layoutParams =  new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
                    plugin_details.setLayoutParams(layoutParams);
                	plugin_content.setClickable(false);
                } else if(key.equals("app_shake")) {
                    Drawable bg = context.getResources().getDrawable(R.drawable.chat_message_bg);
                    plugin_content.setBackground(bg);
                    LinearLayout.LayoutParams layoutParams =  new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    plugin_details.setLayoutParams(layoutParams);
                } else {
                    // A key with a registered plugin but no case above gets the generic layout,
                    // and the plugin's own view is still added after it below.
                    Drawable bg = context.getResources().getDrawable(R.drawable.chat_message_bg);
                    plugin_content.setBackground(bg);
                    View v = LayoutInflater.from(context).inflate(R.layout.item_layout_conversation_message_unknow_from, null);
                    plugin_content.addView(v);
                    LinearLayout.LayoutParams layoutParams =  new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    plugin_details.setLayoutParams(layoutParams);
                    plugin_content.setClickable(false);

                    plugin_content.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            return handleLongClickEvent(v.getContext(), position, message);
                        }
                    });
                }

                // The plugin view is added only after the per-key setup; its long press opens the
                // message menu for this row.
                if (customerView != null) {
                    plugin_content.addView(customerView);
        			customerView.setOnLongClickListener(new View.OnLongClickListener() {
        				@Override
        				public boolean onLongClick(View v) {
        					return handleLongClickEvent(v.getContext(), position, message);
        				}
        			});
        		}
            }else{
                // No plugin is registered for the key, so a "not supported for viewing" text in
                // black is shown in the generic layout.
                Drawable bg = context.getResources().getDrawable(R.drawable.chat_message_bg);
                plugin_content.setBackground(bg);
                View v = LayoutInflater.from(context).inflate(R.layout.item_layout_conversation_message_unknow_from, null);
                MXThemeSpannableTextView messageText = (MXThemeSpannableTextView) v.findViewById(R.id.message_text);
                messageText.setText(R.string.mx_message_not_support_viewing);
                messageText.setTextColor(ContextCompat.getColor(context, R.color.black));
                plugin_content.addView(v);

                plugin_content.setClickable(false);

                plugin_content.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return handleLongClickEvent(v.getContext(), position, message);
                    }
                });
            }
        }else{
            // Missing or empty key: same generic layout as an unknown plugin, but with the
            // layout's own text left unchanged.
            Drawable bg = context.getResources().getDrawable(R.drawable.chat_message_bg);
            plugin_content.setBackground(bg);
            View v = LayoutInflater.from(context).inflate(R.layout.item_layout_conversation_message_unknow_from, null);
            plugin_content.addView(v);
            LinearLayout.LayoutParams layoutParams =  new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            plugin_details.setLayoutParams(layoutParams);
            plugin_content.setClickable(false);

            plugin_content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return handleLongClickEvent(v.getContext(), position, message);
                }
            });
        }

        // The header is given the whole list as well as the position, not just the message.
        displayMessageDescriptHeader(mx_message_descript_header,position,messages);


        setSelectedView(imgbtn_message_selected,forwardView,showSelect);

        // Selection starts from the message's forward flag; the click below flips only this field
        // and the button, and reports the new state to mOnselectedListener.
        isselected = messages.get(position).isForward();

        forwardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isselected = !isselected;
                imgbtn_message_selected.setSelected(isselected);
                mOnselectedListener.onSelect(isselected);
            }
        });
        // The marker is hidden by default and shown only in group conversations where the current
        // user is the creator and owner receipts are enabled.
        mx_message_read_marker.setVisibility(View.GONE);
        if(isMutiUser()&&isGroupCreator()&&ChatController.getInstance().ConversationOwnerReceiptEnable()) {
            displayGroupReceiptView(context, mx_message_read_marker, message);
        }
    }


    /**
     * Needs both the normal image in slot 0 and the selected image in slot 1; if either is still
     * missing it returns and changes nothing. StateListDrawable uses the first matching entry:
     * pressed gives selected, neither focused nor pressed gives normal, focused but not pressed
     * gives selected.
     */
    private static void applyRedPacketBackground(View view, Drawable[] drawables) {
        if (drawables[0] == null || drawables[1] == null) {
            return;
        }
        StateListDrawable stattListDrawable = new StateListDrawable();
        stattListDrawable.addState(new int[]{android.R.attr.state_pressed}, drawables[1]);
        stattListDrawable.addState(new int[]{-android.R.attr.state_focused, -android.R.attr.state_pressed}, drawables[0]);
        stattListDrawable.addState(new int[]{android.R.attr.state_focused}, drawables[1]);
        stattListDrawable.addState(new int[]{-android.R.attr.state_focused}, drawables[0]);
        view.setBackgroundDrawable(stattListDrawable);
    }

    @Override
    public void setImgbtnView(Boolean selectedCount, Boolean selected) {
        // The selected state is applied only when selectedCount is true; otherwise the button
        // keeps its current state.
        if(selectedCount){
            imgbtn_message_selected.setSelected(selected);
        }
    }

    @Override
    protected List<String> getDisableItems(Context context, ConversationMessage message) {
        List<String> items = new ArrayList<String>();
        // Unlike init, the parse here has no catch, so a body fastjson rejects throws out of this
        // method; a null result returns null instead of a list, skipping the superclass items too.
        JSONObject json = JSONObject.parseObject(message.getBody_text());
        if (json == null)
            return null;
        String key = json.getString("key");

        // The copy label is added for every key except app_shake, including a missing key.
        if (!"app_shake".equals(key)){
            items.add(context.getResources().getString(R.string.mx_ask_copy_conversation_message));
        }

        // Collection and safety-box labels are added for any non-empty key other than location and
        // doc view.
        if (!TextUtils.isEmpty(key) && !key.equals("mx_location") && !key.equals("mx_doc_view")) {
            items.add(context.getResources().getString(R.string.mx_ask_collection_conversation_message));
            items.add(context.getResources().getString(R.string.mx_conversation_ask_safety_deposit_box));
        }

        // Red packet and walking keys also add forward, cancel and more; a red packet thus adds
        // six labels before the superclass's, while app_shake adds only collection and safety box.
        if(!TextUtils.isEmpty(key) && (key.equals("red_packet") || key.equals("walking"))){
            items.add(context.getResources().getString(R.string.mx_ask_forward_conversation_message));
            items.add(context.getResources().getString(R.string.mx_ask_cancel_conversation_message));
            items.add(context.getResources().getString(R.string.mx_ask_more_conversation_message));
        }


        //收藏功能不支持interact_message收藏。如果有此数据则去掉。
        if ("interact_message".equals(message.getMessage_type())) {
            String sourceDataString = context.getResources().getString(R.string.mx_ask_collection_conversation_message);
            if (items.contains(sourceDataString)) {
                items.remove(context.getResources().getString(R.string.mx_ask_collection_conversation_message));
            }
        }
        // The superclass's labels are appended without removing duplicates, so a label can appear
        // twice in the result.
        items.addAll(super.getDisableItems(context, message));
        return items;
    }
}

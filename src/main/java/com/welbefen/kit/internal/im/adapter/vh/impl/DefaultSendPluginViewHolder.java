/*
 * Builds and binds the outgoing chat bubble for plugin messages, and for messages whose body can't
 * be shown, in a conversation list. createCurrentView inflates the layout once and keeps its child
 * views in fields, and it must run before init. init is called for each position on the same
 * views: it resets the avatar and triangle, parses the JSON body's "key" to pick a registered chat
 * plugin and decorates that plugin's view per key, then updates the send state, header, forward
 * selection and read marker. applyRedPacketBg sets the red-packet background once both Glide loads
 * finish, and getDisableItems uses the same body key to list the long-press menu entries to
 * disable.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gt.library.widget.mycardview.RCImageView;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.bean.im.DocShareMessage;
import com.welbefen.kit.internal.common.bean.im.RedPacketMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.common.view.SpannableTextView;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.im.adapter.SecretChatTimerVO;
import com.welbefen.kit.internal.im.adapter.SecretChatTimerViewUpdate;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.ui.chat.MXChatPlugin;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.vh.send.SendPluginViewHolder;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.ui.widget.skin.MXThemeChatBubbleLinearLayout;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.ui.widget.skin.MXThemeSpannableTextView;
import com.welbefen.kit.ui.widget.skin.base.ThemeParams;
import com.welbefen.kit.utils.logutils.MXLog;
import com.mx.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义插件和无法展现的消息ViewHolder
 */
public final class DefaultSendPluginViewHolder extends SendPluginViewHolder {


  /**
   * Child views found once in createCurrentView and reused on every init; because one holder is
   * rebound for different messages, init has to reset anything a previous binding may have
   * changed.
   */
  private View currentView = null;
  private LinearLayout mx_message_descript_header = null;
  private RCImageView user_avatar = null;
  private LinearLayout plugin_root = null;
  private LinearLayout plugin_details = null;
  private MXThemeChatBubbleLinearLayout plugin_content = null;
  private ImageView message_state = null;
  private ProgressBar uploading_pb = null;
  private ImageButton imgbtn_message_selected = null;
  /**
   * Forward-selection state of the bound message, seeded from isForward in init and toggled by
   * taps on forwardView.
   */
  private Boolean isselected = false;
  private View forwardView = null;
  private FrameLayout conversationAvatarSecret;
  private ImageView conversationAvatarSecretOrigin;
  private MXVariableTextView mx_message_read_marker;
  private MXVariableTextView mx_message_read_marker_count_down;
  private ImageView iv_top_triangle;
  /**
   * Triangle drawable from the freshly inflated layout, kept so init can restore it after the
   * no-plugin branch swaps in another resource.
   */
  private Drawable defaultTopTriangle;

  @Override
  public View createCurrentView(final Context context) {
    // Inflated with a null parent, so the root's layout params aren't resolved against any parent
    // here.
    currentView = LayoutInflater.from(context).inflate(R.layout.mx_conversation_message_plugin_to, null);

    mx_message_descript_header = currentView.findViewById(R.id.mx_message_descript_header);
    user_avatar = currentView.findViewById(R.id.user_avatar);
    plugin_root = currentView.findViewById(R.id.ll_mx_conversation_message_plugin_to_root);
    plugin_details = currentView.findViewById(R.id.ll_mx_conversation_message_plugin_to_details);
    plugin_content = currentView.findViewById(R.id.plugin_content);
    message_state = currentView.findViewById(R.id.message_state);
    uploading_pb = currentView.findViewById(R.id.uploading_pb);
    imgbtn_message_selected = currentView.findViewById(R.id.message_forward_selected);
    onImageButtonCreated(imgbtn_message_selected);
    forwardView = currentView.findViewById(R.id.forward_click_view);
    mx_message_read_marker = currentView.findViewById(R.id.mx_message_read_marker);
    mx_message_read_marker_count_down = currentView.findViewById(R.id.mx_message_to_read_marker_count_down_time);
    conversationAvatarSecret = currentView.findViewById(R.id.fl_conversation_secret);
    conversationAvatarSecretOrigin = currentView.findViewById(R.id.conversation_avatar_origin);
    iv_top_triangle = currentView.findViewById(R.id.iv_top_triangle);
    // Read before any init runs, so it holds the layout's own drawable rather than a swapped one.
    defaultTopTriangle = iv_top_triangle.getDrawable();


    return currentView;
  }

  @Override
  public void init(final Context context, final int position, final List<ConversationMessage> messages, Boolean selectedType) {

    // position must be a valid index into messages; List.get throws IndexOutOfBoundsException
    // otherwise.
    final ConversationMessage message = messages.get(position);

    // Avatar and triangle are reset on every bind because an earlier binding may have loaded a
    // user avatar or replaced the triangle.
    user_avatar.setImageResource(R.drawable.mx_default_icon_avatar);
    iv_top_triangle.setImageDrawable(defaultTopTriangle);

    //初始化自定义消息的时间显示
    SecretChatTimerVO mx_message_read_marker_count_down_vo = new SecretChatTimerVO(false, mx_message_read_marker_count_down);
    SecretChatTimerViewUpdate timerViewUpdate = SecretChatTimerViewUpdate.getInstance();
    // On every bind the countdown view is handed to the shared timer updater under this message
    // id, before the start and stop calls below pick the timer state.
    timerViewUpdate.initView(message.getMessage_id(), mx_message_read_marker_count_down_vo);
    //判断是否是密聊
    if (message.isSecretChat()) {
      user_avatar.setVisibility(View.GONE);
      conversationAvatarSecret.setVisibility(View.VISIBLE);
      int color = context.getResources().getColor(R.color.mx_white);
      conversationAvatarSecretOrigin.setBackgroundColor(color);

      // The countdown starts only for a read secret message with a positive markReadTime; an
      // unread one, or a markReadTime of 0 or less, stops it. Example: unread=false,
      // markReadTime=0 leads to secretChatTimeStop.
      if (!message.isUnread()) {
        if (message.getMarkReadTime() > 0) {
          secretChatTimeStart(context, message, mx_message_read_marker_count_down);

        } else {
          secretChatTimeStop(message, mx_message_read_marker_count_down);
        }
      } else {
        secretChatTimeStop(message, mx_message_read_marker_count_down);
      }


    } else {
      // Non-secret messages stop any countdown left on this view by a previous binding and show
      // the regular avatar instead of the secret frame.
      conversationAvatarSecret.setVisibility(View.GONE);
      secretChatTimeStop(message, mx_message_read_marker_count_down);
      user_avatar.setVisibility(View.VISIBLE);
      gtGisplayUserAvatar(user_avatar, mAvatarUrl, position);
    }

    plugin_content.removeAllViews();    //加载布局之前要先清理原有布局
    // Theming starts on for every bind; the key branches below turn it off for bubbles that draw
    // their own background.
    plugin_content.setIsSupportTheme(true);

    JSONObject bodyObj = null;

    try {
      // A parse exception is only logged; bodyObj stays null and is replaced by an empty object
      // below.
      bodyObj = JSONObject.parseObject(message.getBody_text());
    } catch (Exception e) {
      MXLog.e("mx_app_warning", e);
    }
    // When the body can't be read as JSON, an empty object is used, so the unknown-message layout
    // is shown and the send state, header, selection and read marker are still updated.
    if (bodyObj == null)
      bodyObj = new JSONObject();

    // A missing or empty "key" skips the plugin lookup and shows the generic unknown layout with
    // the default send bubble, long-press still going to the shared handler.
    String key = bodyObj.getString("key");
    if (key == null || "".equals(key)) {
      plugin_content.setBackgroundResource(R.drawable.mx_chatto_bg);
      View pluginView = LayoutInflater.from(context).inflate(R.layout.item_layout_conversation_message_unknow_to, null);
      plugin_content.addView(pluginView);
      plugin_content.setClickable(false);
      plugin_content.setOnLongClickListener(new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
          return handleLongClickEvent(v.getContext(), position, message);
        }
      });
    } else {
      // The key selects a plugin registered with the chat manager; null means none is registered,
      // which is handled by the final else further down.
      MXChatPlugin chatPlugin = MXUIEngine.getInstance().getChatManager().getChatPlugin(key);
      View pluginView = null;
      if (chatPlugin != null) {
        String details = bodyObj.getString("data");
        // The raw "data" string goes to the plugin unchanged, and is null when the body has no
        // "data". The key branches below look up child views by id in the returned view, so they
        // depend on the plugin's layout containing those ids.
        pluginView = chatPlugin.getPluginView(context, details, message.getMessage_id());

        if (key.equals("red_packet")) {

          // The same data string is parsed again with Gson to fill the red-packet title,
          // description, trademark and icon.
          RedPacketMessage redPacketMessage = new Gson().fromJson(details, RedPacketMessage.class);
          final LinearLayout custonBgLinearLayout = pluginView.findViewById(R.id.ll_custom_bg);
          TextView title = pluginView.findViewById(R.id.tv_red_title);
          TextView description = pluginView.findViewById(R.id.tv_red_description);
          TextView trademark = pluginView.findViewById(R.id.tv_red_trademark);
          ImageView iv = pluginView.findViewById(R.id.iv_red_icon);
          View filterIndicator = pluginView.findViewById(R.id.filter_indicator);
          // Bubble background and theming are turned off so the red packet's own background shows
          // without bubble styling.
          plugin_content.setBackgroundResource(0);
          plugin_content.setIsSupportTheme(false);
          filterIndicator.setBackgroundResource(R.drawable.mx_pic_message_mask_to);

          if (!TextUtils.isEmpty(redPacketMessage.getRed_packet_icon_url())) {
            ImageLoader.getInstance().displayImage(redPacketMessage.getRed_packet_icon_url(), iv);
          }

          // Custom backgrounds are used only when both the normal and the pressed URL are
          // non-empty; otherwise the layout keeps its own background.
          if (TextUtils.isEmpty(redPacketMessage.getRed_packet_bg_normal_url())
            || TextUtils.isEmpty(redPacketMessage.getRed_packet_bg_selected_url())) {

          } else {
            // [0] 普通状态背景, [1] 按下/选中状态背景
            final Drawable[] redbgDrawable = {null, null};
            // Both Glide loads are asynchronous and can finish in either order; each stores its
            // drawable in the shared two-slot array and calls applyRedPacketBg, which does nothing
            // until both slots are filled, so the load that finishes second sets the background.
            Glide.with(context).asDrawable()
              .load(redPacketMessage.getRed_packet_bg_normal_url())
              .into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                  redbgDrawable[0] = resource;
                  applyRedPacketBg(custonBgLinearLayout, redbgDrawable);
                }
              });

            Glide.with(context).asDrawable()
              .load(redPacketMessage.getRed_packet_bg_selected_url())
              .into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                  redbgDrawable[1] = resource;
                  applyRedPacketBg(custonBgLinearLayout, redbgDrawable);
                }
              });
            // StateListDrawable uses the first entry whose states match, so pressed is listed
            // first and wins over the focus entries.
            StateListDrawable stateListDrawable = new StateListDrawable();
            stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, redbgDrawable[1]); // 按下时的图片
            stateListDrawable.addState(new int[]{-android.R.attr.state_focused, -android.R.attr.state_pressed}, redbgDrawable[0]);
            stateListDrawable.addState(new int[]{android.R.attr.state_focused}, redbgDrawable[1]);
            stateListDrawable.addState(new int[]{-android.R.attr.state_focused}, redbgDrawable[0]);

            custonBgLinearLayout.setBackgroundDrawable(stateListDrawable);
          }
          title.setText(redPacketMessage.getRed_packet_title());
          description.setText(redPacketMessage.getRed_packet_description());
          trademark.setText(redPacketMessage.getRed_packet_trademark());

          // A tap hands a launchApp URL, built from constant query values rather than message
          // fields, to ChatController.
          custonBgLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              String url = "launchApp://chat://?value=" + "100000" + "&" + "conversation_id=" + "20123499";
              ChatController.getInstance().launchPluginByUrl(context, url);
            }
          });

          // Long-press on the custom background goes to the same shared handler as the rest of the
          // bubble.
          custonBgLinearLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
              return handleLongClickEvent(v.getContext(), position, message);
            }
          });


        } else if (key.equals("create_a_topic")) {
          // Topic bubbles get their own background, and a tap on the plugin view goes to
          // handleTopicClickEvent.
          plugin_content.setBackgroundResource(R.drawable.mx_topic_chatto_bg);
          pluginView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

              handleTopicClickEvent(v.getContext(), position, message);
            }
          });

        } else if (key.equals("contact_card")) {
          // contact_card, share_custom_message, ocu_card and mx_location only turn theming off and
          // keep the plugin view as returned.
          plugin_content.setIsSupportTheme(false);
        } else if (key.equals("share_custom_message")) {
          plugin_content.setIsSupportTheme(false);
        } else if (key.equals("ocu_card")) {
          plugin_content.setIsSupportTheme(false);
        } else if (key.equals("chat_video_status")) {
          // This branch turns theming on and reapplies the current theme.
          plugin_content.setIsSupportTheme(true);
          // After theming is turned back on, the current theme is reapplied at once; the details
          // are then wrapped to content, aligned right, and the bubble is clickable.
          plugin_content.refreshTheme(ThemeParams.getInstance(context));
          LinearLayout.LayoutParams videoPlugin_details_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
          videoPlugin_details_params.gravity = Gravity.RIGHT;
          plugin_details.setLayoutParams(videoPlugin_details_params);
          plugin_content.setClickable(true);
        } else if (key.equals("app_shake")) {
          // The shake bubble is right-aligned and not clickable; getDisableItems also leaves copy
          // enabled only for this key.
          LinearLayout.LayoutParams shake_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
          shake_params.gravity = Gravity.RIGHT;
          plugin_details.setLayoutParams(shake_params);
          plugin_content.setClickable(false);
        } else if (key.equals("mx_location")) {
          plugin_content.setIsSupportTheme(false);
        } else if (key.equals("mx_doc_view")) {
          plugin_content.setBackgroundResource(R.drawable.mx_chatto_bg);
          plugin_content.setClickable(true);
          plugin_content.setIsSupportTheme(false);
          final DocShareMessage docShareMessage = new Gson().fromJson(details, DocShareMessage.class);

          SpannableTextView docview_share_link = pluginView.findViewById(R.id.docview_share_link);

          String message_string = docShareMessage.getMessage_string();
          // Underline and link color start two characters after the last double quote, clamped to
          // the length. Example: for a "b" cd (length 8) the last quote is at 4, so the span is
          // 6..8, covering "cd". With no quote it starts at index 1; a quote as the final
          // character gives an empty span.
          int startIndex = Math.min(message_string.lastIndexOf("\"") + 2, message_string.length());
          int endIndex = message_string.length();
          SpannableString spannableString = new SpannableString(docShareMessage.getMessage_string());
          spannableString.setSpan(new UnderlineSpan(), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);      //下划线标记
          spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.mx_color_click_in)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);         //链接文字颜色
          docview_share_link.setText(spannableString);
          pluginView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // A tap opens the document URL, with "&type=speaker" appended, in MXWebActivity.
              String url = docShareMessage.getDoc_URL() + "&type=speaker";
              MXWebActivity.loadUrl(context, url);
            }
          });
        } else if (key.equals("mx_finance_transfer")) {
          plugin_content.setBackgroundResource(0);
          // Transfer cards have no bubble background and a fixed width of 260dp, converted to
          // pixels with dip2px.
          LinearLayout.LayoutParams transfer_params = new LinearLayout.LayoutParams(WindowUtils.dip2px(context, 260), LinearLayout.LayoutParams.WRAP_CONTENT);
          plugin_details.setLayoutParams(transfer_params);
          plugin_content.setClickable(false);
          plugin_content.setIsSupportTheme(false);
        } else {
          // A registered plugin whose key isn't handled above gets the unknown layout first and
          // then, if it isn't null, the plugin's own view added after it below.
          plugin_content.setBackgroundResource(R.drawable.mx_chatto_bg);
          View notSupportview = LayoutInflater.from(context).inflate(R.layout.item_layout_conversation_message_unknow_to, null);
          plugin_content.addView(notSupportview);

          LinearLayout.LayoutParams textView_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
          textView_params.gravity = Gravity.RIGHT;
          // One params object with right gravity is shared by the root and the details layouts.
          plugin_root.setLayoutParams(textView_params);
          plugin_details.setLayoutParams(textView_params);
          plugin_content.setClickable(false);
          plugin_content.setIsSupportTheme(false);
          plugin_content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
              return handleLongClickEvent(v.getContext(), position, message);
            }
          });

        }


        // The plugin view is added last, after any layout a branch added, and its long-press goes
        // to the shared handler; for red_packet this is in addition to the listener on the custom
        // background.
        if (pluginView != null) {
          plugin_content.addView(pluginView);
          pluginView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
              return handleLongClickEvent(v.getContext(), position, message);
            }
          });
        }
      } else {
        plugin_content.setBackgroundResource(R.drawable.chat_send_message_bg);
        View notSupportview = LayoutInflater.from(context).inflate(R.layout.item_layout_conversation_message_unknow_to, null);
        plugin_content.addView(notSupportview);

        iv_top_triangle.setImageResource(R.drawable.triangle_right_send_cover);
        MXThemeSpannableTextView message_text = notSupportview.findViewById(R.id.message_text);
        message_text.setText(R.string.mx_message_not_support_viewing);
        message_text.setTextColor(ContextCompat.getColor(context, R.color.black));

        LinearLayout.LayoutParams textView_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textView_params.gravity = Gravity.CENTER;
        plugin_root.setLayoutParams(textView_params);
        plugin_details.setLayoutParams(textView_params);

        plugin_content.setClickable(false);
        plugin_content.setOnLongClickListener(new View.OnLongClickListener() {
          @Override
          public boolean onLongClick(View v) {
            return handleLongClickEvent(v.getContext(), position, message);
          }
        });

      }
    }

    // 0: 发送成功, 1: 发送中, 2: 发送失败
    switch (message.getMessageSendState()) {
      // Any value other than 0, 1 or 2 matches no case, so the progress bar and state icon keep
      // the visibility from the previous binding.
      case 0:
        uploading_pb.setVisibility(View.GONE);
        message_state.setVisibility(View.GONE);
        break;
      case 1:
        uploading_pb.setVisibility(View.VISIBLE);
        message_state.setVisibility(View.GONE);
        break;
      case 2:
        uploading_pb.setVisibility(View.GONE);
        message_state.setVisibility(View.VISIBLE);
        // Only failed messages get a resend listener on the state icon, which calls
        // handleResendEvent with this position.
        message_state.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            handleResendEvent(position);
          }
        });
        break;
    }


    displayMessageDescriptHeader(mx_message_descript_header, position, messages);

    setSelectedView(imgbtn_message_selected, forwardView, selectedType);
    // Seeded after setSelectedView; a tap flips this field, updates the button and notifies
    // mOnselectedListener, and the message's forward flag is not written back here.
    isselected = messages.get(position).isForward();
    forwardView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        isselected = !isselected;
        imgbtn_message_selected.setSelected(isselected);
        mOnselectedListener.onSelect(isselected);
      }
    });


    // The marker is hidden first and shown only by the branches below, so a rebound view doesn't
    // keep an old marker.
    mx_message_read_marker.setVisibility(View.GONE);
    // Group chats use the receipt view; one-to-one chats show the read or unread text when
    // needShowUnreadMarker allows it for this key (which may be null) or the chat is secret.
    if (isMutiUser()) {
      displayGroupReceiptView(context, mx_message_read_marker, message);
    } else {
      // 设置已读未读
      if (needShowUnreadMarker(message, key) || message.isSecretChat()) {
        if (message.isUnread()) {
          MXCacheManager.getInstance().getCurrentUser();
          String userColor = MXThemeSkinPreferenceUtil.getCurrentThemeColor(context);
          mx_message_read_marker.setText(R.string.mx_message_unread);
          // The unread text uses the current theme color string; Color.parseColor throws
          // IllegalArgumentException if that string isn't a parsable color.
          mx_message_read_marker.setTextColor(Color.parseColor(userColor));
          mx_message_read_marker.setVisibility(View.VISIBLE);
        } else {
          mx_message_read_marker.setText(R.string.mx_message_read);
          mx_message_read_marker.setTextColor(context.getResources().getColor(R.color.mx_message_marker_read_text_color));
          mx_message_read_marker.setVisibility(View.VISIBLE);
        }
      }
    }

  }

  /**
   * Called from each Glide callback with the shared array; it returns until both the normal [0]
   * and pressed [1] drawables exist, then builds the same state list order as init and uses no
   * holder state.
   */
  private static void applyRedPacketBg(LinearLayout layout, Drawable[] bg) {
    if (bg[0] == null || bg[1] == null) {
      return;
    }
    StateListDrawable stateListDrawable = new StateListDrawable();
    stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, bg[1]);
    stateListDrawable.addState(new int[]{-android.R.attr.state_focused, -android.R.attr.state_pressed}, bg[0]);
    stateListDrawable.addState(new int[]{android.R.attr.state_focused}, bg[1]);
    stateListDrawable.addState(new int[]{-android.R.attr.state_focused}, bg[0]);
    layout.setBackgroundDrawable(stateListDrawable);
  }

  @Override
  public void setImgbtnView(Boolean selectedType, Boolean selected) {
    // The checked state is changed only while selection mode is on; otherwise the call does
    // nothing.
    if (selectedType) {
      imgbtn_message_selected.setSelected(selected);
    }
  }

  @Override
  protected List<String> getDisableItems(Context context, ConversationMessage message) {
    List<String> list = new ArrayList<String>();
    // This parse isn't wrapped in a try, so a parse exception propagates; a null result returns
    // null instead of a list, and the parent's items are not added then.
    JSONObject bodyObj = JSONObject.parseObject(message.getBody_text());
    if (bodyObj == null)
      return null;
    String key = bodyObj.getString("key");

    // Copy is disabled for every key except app_shake, including a null key.
    if (!"app_shake".equals(key))
      list.add(context.getResources().getString(R.string.mx_ask_copy_conversation_message));

    if (!TextUtils.isEmpty(key)) {
      // Collection and safety-deposit-box entries are disabled for any non-empty key except
      // mx_location and mx_doc_view.
      if (!key.equals("mx_location") && !key.equals("mx_doc_view")) {
        list.add(context.getResources().getString(R.string.mx_ask_collection_conversation_message));
        list.add(context.getResources().getString(R.string.mx_conversation_ask_safety_deposit_box));
      }
    }
    if (!TextUtils.isEmpty(key)) {
      // red_packet and walking also disable forward, cancel and more. Example: red_packet yields
      // copy, collection, deposit box, forward, cancel and more, six entries before the parent's.
      if (key.equals("red_packet") || key.equals("walking")) {
        list.add(context.getResources().getString(R.string.mx_ask_forward_conversation_message));
        list.add(context.getResources().getString(R.string.mx_ask_cancel_conversation_message));
        list.add(context.getResources().getString(R.string.mx_ask_more_conversation_message));
      }
    }
    //互动的消息不加入收藏
    if ("interact_message".equals(message.getMessage_type()) && list.contains(context
      .getResources().getString(R.string.mx_ask_collection_conversation_message))) {
      // For interact_message types, collection is removed again, and only when it was added above.
      list.remove(context.getResources().getString(R.string.mx_ask_collection_conversation_message));
    }
    // The parent's items are appended last without removing duplicates, so an entry can appear
    // twice.
    list.addAll(super.getDisableItems(context, message));
    return list;
  }
}

/*
 * Binds a list of collected chat items (text, file, image, video, voice, link, thread, plugin,
 * topic, notice and merged-forward messages) into ListView rows. getItemViewType maps each item's
 * message_type, its plugin key and its isSafe_deposit_box flag to one of 26 view types, so that a
 * recycled row handed back to getView always has the matching layout. getView either inflates a
 * layout and fills a new ViewHolder, or reuses the holder tagged on a recycled row, then binds the
 * sender, the time and the type-specific content. Voice playback state lives in a
 * PlayVoiceEngineImpl that the constructor creates and gives this adapter, and playVoiceMessage
 * drives it by row position. setCondition supplies a search term that getView highlights in sender
 * names and text. An Exception or OutOfMemoryError while binding a row turns that row into a
 * hidden placeholder view.
 */
package com.welbefen.kit.internal.common.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.CollectionObject;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.DocShareMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.cache.cipher.MXCacheEngine;
import com.welbefen.kit.internal.common.manager.AudioMediaManager;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.common.util.MXUrlUtils;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.SpannableTextView;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.core.imageloader.listener.ImageLoadingListener;
import com.welbefen.kit.internal.im.adapter.PlayVoiceEngineImpl;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.internal.im.assist.ImHelper;
import com.welbefen.kit.mail.k9.mail.internet.MimeUtility;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.ui.chat.PlayVoiceEngine;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.mx.google.gson.Gson;

import java.util.List;

public class CollectionAdapter extends BaseAdapter {

    /**
     * Held by reference and not copied, so changes the caller makes to this list appear the next
     * time the ListView queries getCount and getView.
     */
    private List<CollectionObject> data = null;
    private Context                ctx  = null;

    /**
     * Reassigned on every getView call, either to a new holder for a freshly inflated row or to
     * the holder tagged on a recycled row, so it only ever refers to the row currently being
     * bound.
     */
    private ViewHolder holder;
    private PlayVoiceEngine  playVoiceEngine = null;
    /**
     * Search term from setCondition; when null or empty, names and text are shown without
     * highlighting.
     */
    private String           condition;
    /**
     * The shared ImageLoader singleton; every thumbnail, cover and avatar in the rows is loaded
     * through it.
     */
    private final ImageLoader mImageLoader;

    public CollectionAdapter(Context ctx, List<CollectionObject> data) {
        this.ctx = ctx;
        this.data = data;
        // The engine is given this adapter right after it is created, and setHandler casts back to
        // PlayVoiceEngineImpl, which holds because this line is the only place the field is
        // assigned.
        playVoiceEngine = new PlayVoiceEngineImpl();
        ((PlayVoiceEngineImpl) playVoiceEngine).setAdapter(this);
        mImageLoader = ImageLoader.getInstance();
    }

    /**
     * Passes the handler through to the voice engine; the adapter itself never uses it.
     */
    public void setHandler(Handler handler) {
        ((PlayVoiceEngineImpl) playVoiceEngine).setHandler(handler);
    }

    /**
     * Reports the engine's playing flag, which getView also reads to decide whether a voice row
     * shows the running animation.
     */
    public boolean isPlaying() {
        return playVoiceEngine.isPlaying();
    }

    public void setPlaying(boolean isPlaying) {
        playVoiceEngine.setPlaying(isPlaying);
    }

    /**
     * Three cases, based on the engine's current position and playing flag. If item 3 is playing
     * and the user taps 3, playback stops. If the user taps 5 instead, 3 is stopped and 5 starts.
     * If nothing is playing, the tapped position simply starts.
     */
    public void playVoiceMessage(int position) {
        if (playVoiceEngine.getPlayingVoicePosition() == position && playVoiceEngine.isPlaying()) {// 如果是同一条消息，则停止播放
            playVoiceEngine.stopPlayVoice();
        } else if (playVoiceEngine.isPlaying()) {// 开启另一条音频的播放
            playVoiceEngine.stopPlayVoice();
            playVoiceEngine.playVoice(position);
        } else {// 开启播放
            playVoiceEngine.playVoice(position);
        }
    }

    public void onPlayingCompletion() {
        // Clears the global background-play flag on the AudioMediaManager singleton once a clip
        // finishes.
        AudioMediaManager.getInstance().setBackgroundPlayFlag(false);
    }

    @Override
    public int getItemViewType(int positon) {
        // Base types are 0 text, 1 file, 2 image, 3 video, 4 voice, 5 link, 6 thread, 7 location
        // plugin, 8 topic, 9 forward, 10 doc-view plugin, 11 any other plugin and 12 notice. An
        // unrecognised message_type keeps 0.
        int itemViewType = 0;

        CollectionObject collection = data.get(positon);
        String message_type = collection.getMessage_type();
        if ("text_message".equals(message_type))
            itemViewType = 0;
        else if ("file".equals(message_type))
            itemViewType = 1;
        else if ("image".equals(message_type))
            itemViewType = 2;
        else if ("video".equals(message_type))
            itemViewType = 3;
        else if ("voice_file".equals(message_type))
            itemViewType = 4;
        else if ("link".equals(message_type))
            itemViewType = 5;
        else if ("thread".equals(message_type))
            itemViewType = 6;
        else if ("plugin_message".equals(message_type)) {
            itemViewType = 7;
            try {
                // The plugin payload is JSON stored HTML-escaped in the title, so it is decoded
                // with Html.fromHtml before being parsed. getView repeats this same parse to
                // choose the layout.
                String key = JSONObject.parseObject(String.valueOf(Html.fromHtml(collection.getTitle()))).getString("key");
                // With key mx_doc_view the type is 10. With mx_location it stays 7. Any other key,
                // including a missing one, gives 11.
                if ("mx_doc_view".equals(key))
                    itemViewType = 10;
                else if (!"mx_location".equals(key))
                    itemViewType = 11;
            } catch (Exception e) {
                // A title that fails to parse falls back to 7, the same type as a location plugin.
                itemViewType = 7;
            }
        }
        else if ("interact_message".equals(message_type))
            itemViewType = 8;
        else if ("forward_message".equals(message_type)) {
            itemViewType = 9;
        } else if ("notice_message".equals(message_type)) {
            itemViewType = 12;
        }
        // Safe-box items are shifted by 13 so they never share a recycled row with a normal item
        // of the same kind. For example, a doc-view plugin item gives 10 normally and 23 in the
        // safe box, and the highest value is 12 + 13 = 25.
        return collection.isSafe_deposit_box() ? itemViewType + 13 : itemViewType;
    }

    @Override
    public int getViewTypeCount() {
        // 26 covers base types 0..12 plus the 13 safe-box offsets; it must stay above the largest
        // value getItemViewType can return.
        return 26;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when items are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;

        try {
            final CollectionObject collection = data.get(position);
            String message_type = collection.getMessage_type();
            // Read here but not used anywhere in the binding below.
            int message_id = collection.getMessage_id();

            // A null tag also covers the hidden placeholder that the catch blocks return, so a
            // recycled placeholder is inflated again instead of being cast to a ViewHolder.
            if (convertView == null || convertView.getTag() == null) {
                // All holder fields start out null; each branch below fills only the views its
                // layout contains, and the binding code later touches only those fields.
                holder = new ViewHolder();
                if ("text_message".equals(message_type)) {

                    if (collection.isSafe_deposit_box()) {
                        // Safe-box text rows expose their link text as linkText, while normal rows
                        // call it link_collection_msg. The binding section picks the field by the
                        // same flag, so the two cannot be swapped.
                        view = LayoutInflater.from(ctx).inflate(R.layout.mx_safe_box_list_item_text, null);
                        holder.linkText = (SpannableTextView) view.findViewById(R.id.collection_message_link_text);
                        // Long-press handling is turned off on the link text view, which is done
                        // once here when the row is inflated.
                        holder.linkText.forbidLongClick();
                    } else {
                        view = LayoutInflater.from(ctx).inflate(R
                                .layout.mx_collections_list_item_text, null);
                        holder.link_collection_msg = (SpannableTextView)view.findViewById(R.id.link_collection_msg);
                        holder.link_collection_msg.forbidLongClick();
                    }

                    holder.collection_message = (TextView) view.findViewById(R.id.collection_message);

                } else if ("file".equals(message_type)) {
                    if (collection.isSafe_deposit_box()) {
                        view = LayoutInflater.from(ctx).inflate(R
                                .layout.mx_safe_box_list_item_file, null);
                        // Only safe-box layouts look up layout_bottom; the normal file layout
                        // leaves bottomLayout null.
                        holder.bottomLayout = (LinearLayout) view.findViewById(R.id.layout_bottom);
                    } else {
                        view = LayoutInflater.from(ctx).inflate(R
                                .layout.mx_collections_list_item_file, null);
                    }
                    holder.file_thumb = (ImageView) view.findViewById(R.id.file_thumb);
                    holder.file_name = (TextView) view.findViewById(R.id.file_name);
                    holder.file_size = (TextView) view.findViewById(R.id.file_size);


                } else if ("image".equals(message_type)) {

                    if (collection.isSafe_deposit_box()) {
                        view = LayoutInflater.from(ctx).inflate(R
                                .layout.mx_safe_box_list_item_image, null);
                        holder.bottomLayout = (LinearLayout) view.findViewById(R.id.layout_bottom);
                    } else {
                        view = LayoutInflater.from(ctx).inflate(R
                                .layout.mx_collections_list_item_image, null);
                    }
                    holder.image_content = (ImageView) view.findViewById(R.id.image_content);


                } else if ("video".equals(message_type)) {
                    if (collection.isSafe_deposit_box()) {
                        view = LayoutInflater.from(ctx).inflate(R
                                .layout.mx_safe_box_list_item_video, null);
                        holder.bottomLayout = (LinearLayout) view.findViewById(R.id.layout_bottom);
                    } else {
                        view = LayoutInflater.from(ctx).inflate(R
                                .layout.mx_collections_list_item_video, null);
                    }
                    holder.video_cover = (ImageView) view.findViewById(R.id.video_cover);

                    holder.video_mask = (ImageView) view.findViewById(R.id.video_mask);
                } else if ("voice_file".equals(message_type)) {
                    if (collection.isSafe_deposit_box()) {
                        view = LayoutInflater.from(ctx).inflate(R
                                .layout.mx_safe_box_list_item_voice, null);
                        holder.bottomLayout = (LinearLayout) view.findViewById(R.id.layout_bottom);
                    } else {
                        view = LayoutInflater.from(ctx).inflate(R
                                .layout.mx_collections_list_item_voice, null);
                    }
                    holder.message_voice_play_anim_tv = (TextView) view.findViewById(R.id.message_voice_play_anim_tv);
                    holder.message_voice_duration = (TextView) view.findViewById(R.id.message_voice_duration);


                } else if ("link".equals(message_type)) {

                    if (collection.isSafe_deposit_box()) {
                        view = LayoutInflater.from(ctx).inflate(R
                                .layout.mx_safe_box_list_item_link, null);
                        holder.bottomLayout = (LinearLayout) view.findViewById(R.id.layout_bottom);
                    } else {
                        view = LayoutInflater.from(ctx).inflate(R
                                .layout.mx_collections_list_item_link, null);
                    }
                    holder.link_message_header = (LinearLayout) view.findViewById(R.id.link_message_header);
                    holder.link_message_web_header = (LinearLayout) view.findViewById(R.id.link_message_web_header);
                    holder.message_web_link_time = (TextView) view.findViewById(R.id.message_web_link_time);
                    holder.linkTitle = (TextView) view.findViewById(R.id.link_title);
                    holder.link_thumb_layout = (RelativeLayout) view.findViewById(R.id.link_thumb_layout);
                    holder.linkThumb = (ImageView) view.findViewById(R.id.link_thumb);


                } else if ("thread".equals(message_type)) {

                    if (collection.isSafe_deposit_box()) {
                        view = LayoutInflater.from(ctx).inflate(R
                                .layout.mx_safe_box_list_item_thread, null);
                        holder.bottomLayout = (LinearLayout) view.findViewById(R.id.layout_bottom);
                    } else {
                        view = LayoutInflater.from(ctx).inflate(R
                                .layout.mx_collections_list_item_thread, null);
                    }
                    holder.thread_thumb_layout = (RelativeLayout) view.findViewById(R.id.thread_thumb_layout);
                    holder.thread_thumb = (ImageView) view.findViewById(R.id.thread_thumb);
                    holder.thread_title = (TextView) view.findViewById(R.id.thread_title);
                } else if ("plugin_message".equals(message_type)) {
                    // The layout choice repeats getItemViewType's parse. If the title is not valid
                    // JSON, the exception here is caught at the end of getView and the row becomes
                    // a placeholder.
                    String contentStr = String.valueOf(Html.fromHtml(collection.getTitle()));
                    JSONObject json = JSONObject.parseObject(contentStr);
                    String plugin_key = (String) json.get("key");

                    if (plugin_key.equals("mx_location")) {
                        if (collection.isSafe_deposit_box()) {
                            view = LayoutInflater.from(ctx).inflate(R.layout.mx_safe_box_list_item_map, null);
                            holder.bottomLayout = (LinearLayout) view.findViewById(R.id.layout_bottom);
                        } else {
                            view = LayoutInflater.from(ctx).inflate(R
                                    .layout.mx_collections_list_item_map, null);
                        }
                        // Both the map and doc-share layouts store their clickable container in
                        // message_map_layout; the doc-view binding attaches its click listener to
                        // it.
                        holder.message_map_layout = (LinearLayout) view.findViewById(R.id.message_map_layout);
                        holder.map_title = (MXVariableTextView) view.findViewById(R.id.message_map_title);
                        holder.map_small_title = (MXVariableTextView) view.findViewById(R.id.message_map_small_title);
                    } else if (plugin_key.equals("mx_doc_view")) {
                        if (collection.isSafe_deposit_box()) {
                            view = LayoutInflater.from(ctx).inflate(R.layout.mx_safe_box_list_item_sharedoc, null);
                            holder.bottomLayout = (LinearLayout) view.findViewById(R.id.layout_bottom);
                        } else {
                            view = LayoutInflater.from(ctx).inflate(R.layout.mx_collections_list_item_sharedoc, null);
                        }
                        holder.message_map_layout = (LinearLayout) view.findViewById(R.id.message_map_layout);
                        holder.docview_share_link = (SpannableTextView) view.findViewById(R.id.docview_share_link);
                    } else {
                        if (collection.isSafe_deposit_box()) {
                            // Plugins that are neither location nor doc-view reuse the text
                            // layouts.
                            view = LayoutInflater.from(ctx).inflate(R.layout.mx_safe_box_list_item_text, null);
                            holder.bottomLayout = (LinearLayout) view.findViewById(R.id.layout_bottom);
                        } else {
                            view = LayoutInflater.from(ctx).inflate(R
                                    .layout.mx_collections_list_item_text, null);
                        }
                        holder.collection_message = (TextView) view.findViewById(R.id.collection_message);
                        // The fixed fallback text is set only when the row is inflated. The
                        // binding section has no branch for these plugin keys, so the text
                        // persists when the row is recycled for the same view type 11 or 24.
                        holder.collection_message.setText("无法显示该插件消息内容");
                    }
                } else if ("interact_message".equals(message_type)) {
                    if (collection.isSafe_deposit_box()) {
                        view = LayoutInflater.from(ctx).inflate(R
                                .layout.mx_safe_box_list_item_topic, null);
                        holder.bottomLayout = (LinearLayout) view.findViewById(R.id.layout_bottom);
                    } else {
                        view = LayoutInflater.from(ctx).inflate(R
                                .layout.mx_collections_list_item_topic, null);
                    }
                    holder.topicTitle = (TextView) view.findViewById(R.id.topic_title);
                    holder.topicThumb = (ImageView) view.findViewById(R.id.topic_thumb);
                    holder.topicThumbLayout = (RelativeLayout) view.findViewById(R.id.topic_thumb_layout);
                } else if ("notice_message".equals(message_type)) {

                    if (collection.isSafe_deposit_box()) {
                        view = LayoutInflater.from(ctx).inflate(R
                                .layout.mx_safe_box_list_item_text, null);
                        holder.bottomLayout = (LinearLayout) view.findViewById(R.id.layout_bottom);
                    } else {
                        view = LayoutInflater.from(ctx).inflate(R
                                .layout.mx_collections_list_item_text, null);
                    }
                    holder.collection_message = (TextView) view.findViewById(R.id.collection_message);
                } else if ("forward_message".equals(message_type)) {
                    // The merged-forward layout is the same with or without the safe-box flag, yet
                    // getItemViewType still gives these rows 9 or 22, so the two sets are recycled
                    // separately.
                    view = LayoutInflater.from(ctx).inflate(R
                            .layout.mx_collections_list_item_combine_forward, null);
                    holder.tvCombineForwardTitle = (TextView) view.findViewById(R.id.tv_title);
                    holder.tvCombineForwardContent = (SpannableTextView) view.findViewById(R.id.tv_content);
                }

                // view stays null only when message_type matched none of the branches above; in
                // that case nothing is tagged and the common header fields are not looked up.
                if (view != null) {
                    holder.user_avatar = (ImageView) view.findViewById(R.id.user_avatar);
                    // Safe-box layouts name their sender and time views differently, so the lookup
                    // ids depend on the flag.
                    if (collection.isSafe_deposit_box()) {
                        holder.user_name = (TextView) view.findViewById(R.id.safebox_user_name);
                        holder.message_time = (TextView) view.findViewById(R.id.safebox_message_time);
                    } else {
                        holder.user_name = (TextView) view.findViewById(R.id.user_name);
                        holder.message_time = (TextView) view.findViewById(R.id.message_time);
                    }
                    view.setTag(holder);
                }


            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }

            CachePerson person = null;

            int sender_id = collection.getSender_id();


            String poster_name = null;

            String poster_avatar_url = null;

            boolean has_poster = false;

            // The poster is known only when sender_id is positive and the person cache returns an
            // entry. Otherwise has_poster stays false and the name and avatar keep the defaults
            // set below.
            if (sender_id > 0 && (person = MXPersonCacheHolder.getInstance().getCachePersonByID(ctx, sender_id)) != null) {
                has_poster = true;
                poster_name = person.getName();
                poster_avatar_url = person.getAvatar_url();

            }

            // The default avatar and a null listener are set first, so a recycled row never shows
            // the previous item's picture or opens the previous sender's profile.
            if (holder.user_avatar != null) {
                holder.user_avatar.setVisibility(View.VISIBLE);
                holder.user_avatar.setImageResource(R.drawable.mx_default_icon_avatar);
                holder.user_avatar.setOnClickListener(null);
                if (poster_avatar_url != null && !"".equals(poster_avatar_url)) {
                    // relative avatar urls are prefixed with the server host
                    if (poster_avatar_url.startsWith("/")) {
                        // Relative avatar paths load with DEFAULT_OPTIONS, absolute ones with
                        // AVATAR_OPTIONS.
                        mImageLoader.displayImage(MXKit.getInstance().getKitConfiguration().getServerHost() + poster_avatar_url, holder
                                .user_avatar, ImageLoader.DEFAULT_OPTIONS);
                    } else {
                        mImageLoader.displayImage(poster_avatar_url, holder
                                .user_avatar, ImageLoader.AVATAR_OPTIONS);
                    }

                    holder.user_avatar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewPersonInfo(collection);
                        }
                    });
                }
            }
            if (holder.user_name != null) {
                // The name and its listener are cleared before binding for the same recycling
                // reason as the avatar.
                holder.user_name.setText("");
                holder.user_name.setOnClickListener(null);
                if (poster_name != null && !"".equals(poster_name)) {
                    if (TextUtils.isEmpty(condition)) {
                        holder.user_name.setText(poster_name);
                    } else {
                        // buildConditionHighlight returns HTML marking where condition occurs in
                        // the name. An empty result falls back to the plain name; otherwise the
                        // HTML is rendered with Html.fromHtml.
                        String conditionHighlight = StringUtils.buildConditionHighlight(ctx, new StringBuilder(poster_name), condition, 0);
                        if (TextUtils.isEmpty(conditionHighlight)) {
                            holder.user_name.setText(poster_name);
                        } else {
                            holder.user_name.setText(Html.fromHtml(conditionHighlight));
                        }
                    }
                    holder.user_name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewPersonInfo(collection);
                        }
                    });
                }
            }

            // created_at is parsed as epoch milliseconds in a Long. A non-numeric value throws
            // NumberFormatException, which the outer catch turns into a placeholder row. Both
            // branches below format the time the same way.
            if (collection.getCreated_at() != null && !"".equals(collection.getCreated_at())) {
                if (collection.isSafe_deposit_box()) {
                    holder.message_time.setText(SystemDateUtils.formateTime2(ctx, (Long.parseLong(collection.getCreated_at()))));
                } else {
                    holder.message_time.setText(SystemDateUtils.formateTime2(ctx, (Long.parseLong(collection.getCreated_at()))));
                }
            } else {
                // An empty time is cleared explicitly so a recycled row does not keep the previous
                // item's timestamp.
                holder.message_time.setText("");
            }

            if ("text_message".equals(message_type)) {//文本消息

                if (collection.isSafe_deposit_box()) {

                    // In the safe box, a title that passes isValidUrl goes whole into the link
                    // view; any other title is parsed, rendered from HTML and has its emoji
                    // converted.
                    if (StringUtils.isValidUrl(collection.getTitle())) {
                        holder.linkText.setVisibility(View.VISIBLE);
                        holder.collection_message.setVisibility(View.GONE);
                        holder.linkText.setText(collection.getTitle());
                    } else {
                        holder.linkText.setVisibility(View.GONE);
                        holder.collection_message.setVisibility(View.VISIBLE);

                        String parsedstr = StringUtils.parseContent(collection.getTitle());
                        holder.collection_message.setText(EmojiHelper.toSpannable(ctx, Html.fromHtml(parsedstr),
                                holder.collection_message.getTextSize()));
                    }

                } else {
                    String text = collection.getTitle();
                    if (!TextUtils.isEmpty(text)) {
                        // In normal rows, text that checkUrl, checkMobileNumber or checkEmail
                        // accepts goes raw into the link view without highlighting. Everything
                        // else is rendered as HTML with emoji and, when a condition is set, with
                        // the highlighted version of the title.
                        if (StringUtils.checkUrl(text) || StringUtils.checkMobileNumber(text) || StringUtils.checkEmail(text)) {
                            holder.link_collection_msg.setText(text);
                            holder.collection_message.setVisibility(View.GONE);
                            holder.link_collection_msg.setVisibility(View.VISIBLE);
                        }else {
                            String conditionHighlight = null;
                            if (!TextUtils.isEmpty(condition)) {
                                conditionHighlight = StringUtils.buildConditionHighlight(ctx, new StringBuilder(collection.getTitle()), condition, 0);
                            }
                            String displayText = TextUtils.isEmpty(conditionHighlight) ? collection.getTitle() : conditionHighlight;
                            holder.collection_message.setText(EmojiHelper.toSpannable(ctx, Html.fromHtml(displayText),
                                    holder.collection_message.getTextSize()));
                            holder.collection_message.setVisibility(View.VISIBLE);
                            holder.link_collection_msg.setVisibility(View.GONE);
                        }
                    } else {
                        // An empty title still makes the plain text view visible and hides the
                        // link view, resetting whatever visibility the recycled row had.
                        holder.collection_message.setText("");
                        holder.collection_message.setVisibility(View.VISIBLE);
                        holder.link_collection_msg.setVisibility(View.GONE);
                    }
                }


            } else if ("file".equals(message_type)) {//文件消息
                // The thumbnail URL is passed through MXUrlUtils.inspectUrl before loading. If
                // loading fails, the icon is chosen from the MIME type guessed from the file
                // name's extension, and with no file name the view keeps whatever the loader left.
                String thumbnail = MXUrlUtils.inspectUrl(collection.getThumbnail_url());
                mImageLoader.displayImage(thumbnail, holder.file_thumb, ImageLoader.ARTICLE_BIG_OPTIONS, new ImageLoadingListener.Impl() {
                    @Override
                    public void onLoadFailed(ImageView view) {
                        String file_name = collection.getFile_name();
                        if (!TextUtils.isEmpty(file_name)) {
                            view.setImageResource(FileUtils.getFileIconByContentType(MimeUtility.getMimeTypeByExtension(file_name)));
                        }
                    }

                    @Override
                    public void onLoadCompleted(ImageView view, Drawable drawable) {
                        view.setImageDrawable(drawable);
                    }
                });
                holder.file_name.setText(collection.getFile_name());
                // The raw file_size is turned into display text by WBSysUtils.getFileSize.
                holder.file_size.setText(WBSysUtils.getFileSize(collection.getFile_size()));

            } else if ("image".equals(message_type)) {//图片消息
                if (collection.getThumbnail_url() != null && !"".equals(collection.getThumbnail_url())) {
                    holder.image_content.setVisibility(View.VISIBLE);
                    String imageUrl = null;
                    // Absolute http or https URLs are used as they are. A server path gets the
                    // host prefixed and "/1280x1280" appended; for example "/photo/7" becomes host
                    // + "/photo/7/1280x1280".
                    if (collection.getThumbnail_url().startsWith("http://") || collection.getThumbnail_url().startsWith("https://")) {
                        imageUrl = collection.getThumbnail_url();
                    } else {
                        imageUrl = MXKit.getInstance().getKitConfiguration().getServerHost() + collection.getThumbnail_url() + "/1280x1280";
                    }


                    // Both branches load the image the same way, with the loader's default options
                    // and no listener.
                    if (collection.isSafe_deposit_box()) {
                        mImageLoader.displayImage(imageUrl, holder.image_content);
                    } else {
                        mImageLoader.displayImage(imageUrl, holder.image_content);
                    }

                } else {
                    // With no thumbnail, safe-box rows show a default picture, while normal rows
                    // hide the image view entirely.
                    if (collection.isSafe_deposit_box()) {
                        holder.image_content.setImageResource(R.drawable.mx_safety_deposit_box_list_photo_default);
                    } else {
                        holder.image_content.setVisibility(View.GONE);
                    }


                }

            } else if ("video".equals(message_type)) {//视频消息

                // The play mask is hidden and the cover made visible first; the mask is shown
                // again only once a cover URL exists, or for safe-box rows without one.
                holder.video_mask.setVisibility(View.GONE);
                holder.video_cover.setVisibility(View.VISIBLE);

                if (collection.getThumbnail_url() != null && !"".equals(collection.getThumbnail_url())) {

                    String imageUrl = null;

                    if (collection.getThumbnail_url().startsWith("http://") || collection.getThumbnail_url().startsWith("https://")) {
                        imageUrl = collection.getThumbnail_url();
                    } else {
                        // Unlike images, video covers get the server host prefixed with no size
                        // suffix.
                        imageUrl = MXKit.getInstance().getKitConfiguration().getServerHost() + collection.getThumbnail_url();
                    }
                    if (collection.isSafe_deposit_box()) {
                        mImageLoader.displayImage(imageUrl, holder.video_cover);
                    } else {
                        // Only normal rows resize the cover. The loaded drawable is cast to
                        // BitmapDrawable and its bitmap is scaled so its longer side equals the
                        // mx_conversation_message_pic_size dimension, and the result is applied as
                        // FrameLayout parameters.
                        mImageLoader.displayImage(imageUrl, holder.video_cover, new ImageLoadingListener.Impl() {
                            @Override
                            public void onLoadCompleted(ImageView view, Drawable drawable) {
                                if (view == null) return;
                                view.setImageDrawable(drawable);

                                int[] size = getImageSizeByDefault(((BitmapDrawable) drawable).getBitmap(), ctx.getResources()
                                        .getDimensionPixelSize(R.dimen.mx_conversation_message_pic_size));
                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size[0], size[1]);
                                view.setLayoutParams(params);
                            }
                        });
                    }

                    holder.video_mask.setVisibility(View.VISIBLE);
                } else {
                    if (collection.isSafe_deposit_box()) {
                        holder.video_cover.setImageResource(R.drawable.mx_safety_deposit_box_list_photo_default);
                        holder.video_mask.setVisibility(View.VISIBLE);
                    } else {
                        holder.video_cover.setVisibility(View.GONE);
                    }

                }


            } else if ("voice_file".equals(message_type)) {//语音消息
                // The duration label is hidden by default and shown only for a positive duration,
                // formatted through the mx_collections_voice_unit string.
                holder.message_voice_duration.setVisibility(View.GONE);
                if (collection.getDuration() > 0) {
                    holder.message_voice_duration.setText(String.format(ctx.getString(R.string.mx_collections_voice_unit), collection.getDuration()));
                    holder.message_voice_duration.setVisibility(View.VISIBLE);
                }
                // The animated icon appears only when this row is the engine's current position
                // and the engine is playing. A new AnimationDrawable is fetched and started on
                // every bind, and any other row gets the static icon for its layout.
                if (playVoiceEngine.getPlayingVoicePosition() == position && playVoiceEngine.isPlaying()) {

                    AnimationDrawable voicePlay = null;
                    if (collection.isSafe_deposit_box()) {
                        voicePlay = (AnimationDrawable) ctx.getResources().getDrawable(R.drawable.mx_voice_from_safebox_anim);
                    } else {
                        voicePlay = (AnimationDrawable) ctx.getResources().getDrawable(R.drawable.mx_voice_from_icon_anim);
                    }

                    holder.message_voice_play_anim_tv.setCompoundDrawablesWithIntrinsicBounds(voicePlay, null, null, null);
                    voicePlay.start();
                } else {
                    if (collection.isSafe_deposit_box()) {
                        holder.message_voice_play_anim_tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mx_icon_voice_safebox_others_voice3, 0, 0, 0);
                    } else {
                        holder.message_voice_play_anim_tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mx_icon_others_voice4, 0, 0, 0);
                    }

                }
            } else if ("link".equals(message_type)) {//链接消息
                // With a known poster, the normal link row shows the sender header. Without one,
                // it shows the web header carrying its own time, formatted the same way as
                // message_time. Safe-box rows never change link_message_header.
                if (has_poster) {

                    if (!collection.isSafe_deposit_box()) {
                        holder.link_message_header.setVisibility(View.VISIBLE);
                    }
                    holder.link_message_web_header.setVisibility(View.GONE);
                } else {

                    if (!collection.isSafe_deposit_box()) {
                        holder.link_message_header.setVisibility(View.GONE);
                    }
                    holder.link_message_web_header.setVisibility(View.VISIBLE);
                    if (collection.getCreated_at() != null && !"".equals(collection.getCreated_at())) {
                        holder.message_web_link_time.setText(SystemDateUtils.formateTime2(ctx, (Long.parseLong(
                                collection.getCreated_at()))));
                    } else {
                        holder.message_web_link_time.setText("");
                    }
                }

                String thumbnail = collection.getThumbnail_url();
                if (thumbnail != null && !"".equals(thumbnail)) {
                    // http, https and file URLs are loaded directly, and anything else is treated
                    // as a server path and prefixed with the host. The whole thumbnail block is
                    // hidden when there is no URL.
                    if (thumbnail.startsWith("http://") == true || thumbnail.startsWith("https://") == true || thumbnail.startsWith(
                            "file://") == true) {
                        mImageLoader.displayImage(thumbnail, holder.linkThumb, ImageLoader.ARTICLE_SMALL_OPTIONS);
                    } else {
                        mImageLoader.displayImage(MXKit.getInstance().getKitConfiguration().getServerHost() + thumbnail, holder
                                .linkThumb, ImageLoader.ARTICLE_SMALL_OPTIONS);
                    }
                    holder.link_thumb_layout.setVisibility(View.VISIBLE);
                } else {
                    holder.link_thumb_layout.setVisibility(View.GONE);
                }

                holder.linkTitle.setText(collection.getTitle());

                String url = collection.getUrl();
                String app_url = collection.getApp_url();


            } else if ("thread".equals(message_type)) {//活动消息
                // Thread thumbnails follow the same scheme rule as link thumbnails, and fall back
                // to mx_bg_link_avatar when empty.
                if (collection.getThumbnail_url() != null && !"".equals(collection.getThumbnail_url())) {
                    String linkThumbUrl = collection.getThumbnail_url();
                    if (linkThumbUrl.startsWith("http://") == true || linkThumbUrl.startsWith("https://") == true || collection
                            .getThumbnail_url().startsWith("file://") == true) {
                        mImageLoader.displayImage(linkThumbUrl, holder.thread_thumb, ImageLoader.ARTICLE_SMALL_OPTIONS);
                    } else {
                        mImageLoader.displayImage(MXKit.getInstance().getKitConfiguration().getServerHost() + linkThumbUrl, holder
                                .thread_thumb, ImageLoader.ARTICLE_SMALL_OPTIONS);
                    }

                } else {
                    holder.thread_thumb.setImageResource(R.drawable.mx_bg_link_avatar);
                }
                if (collection.getTitle() != null && !"".equals(collection.getTitle())) {

                    holder.thread_title.setText(EmojiHelper.toSpannable(ctx, Html.fromHtml(collection.getTitle()), holder
                            .thread_title.getTextSize()));
                } else {
                    // Without a title, the text is built from app_type and the poster's name. An
                    // app_type other than the five listed, or no known poster, leaves the title
                    // empty.
                    String thread_title = "";
                    if (poster_name != null && !"".equals(poster_name)) {
                        if ("update".equals(collection.getApp_type())) {
                            thread_title = String.format(ctx.getString(R.string.mx_collections_thread_title_update),
                                    poster_name);
                        } else if ("mini_task".equals(collection.getApp_type())) {
                            thread_title = String.format(ctx.getString(R.string.mx_collections_thread_title_mini_task),
                                    poster_name);
                        } else if ("event".equals(collection.getApp_type())) {
                            thread_title = String.format(ctx.getString(R.string.mx_collections_thread_title_event),
                                    poster_name);
                        } else if ("poll".equals(collection.getApp_type())) {
                            thread_title = String.format(ctx.getString(R.string.mx_collections_thread_title_poll),
                                    poster_name);
                        } else if ("announcement".equals(collection.getApp_type())) {
                            thread_title = String.format(ctx.getString(R.string.mx_collections_thread_title_announcement),
                                    poster_name);
                        }
                    }
                    holder.thread_title.setText(thread_title);
                }

            } else if ("plugin_message".equals(message_type)) {
                // The plugin JSON is parsed again here; its "data" field holds a nested JSON
                // string.
                String contentStr = String.valueOf(Html.fromHtml(collection.getTitle()));
                JSONObject json = JSONObject.parseObject(contentStr);
                String plugin_key = (String) json.get("key");
                if (plugin_key.equals("mx_location")) {
                    if (json != null) {
                        JSONObject jsonMapObject = JSONObject.parseObject(json.getString("data"));
                        String locationName = null;
                        String locationAddress = null;
                        if (jsonMapObject != null) {
                            locationName = jsonMapObject.getString("MXLocationName");
                            locationAddress = jsonMapObject.getString("MXLocationAddress");
                        }
                        // Without an address, the title is the fixed mx_map_collection_title
                        // string and the location name moves to the small line. Otherwise the name
                        // is the title and the address the small line.
                        if (TextUtils.isEmpty(locationAddress)) {
                            holder.map_title.setText(ctx.getString(R.string.mx_map_collection_title));
                            holder.map_small_title.setText(locationName);
                        } else {
                            holder.map_title.setText(locationName);
                            holder.map_small_title.setText(locationAddress);
                        }
                    }
                } else if (plugin_key.equals("mx_doc_view")) {
                    if (json != null) {
                        // The current identity's id is compared as a string with the share's
                        // creator_id to tell the creator from everyone else.
                        int userId = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
                        String docView = json.getString("data");
                        final DocShareMessage theDocShareMessage = new Gson().fromJson(docView, DocShareMessage.class);
                        if (theDocShareMessage.getCreator_id().equals(String.valueOf(userId))){
                            // The creator gets "&type=speaker" appended to Doc_URL and everyone
                            // else "&type=audience"; the click handler below opens the modified
                            // URL.
                            theDocShareMessage.setDoc_URL(theDocShareMessage.getDoc_URL() + "&type=speaker");//演讲者链接
                        }else {
                            theDocShareMessage.setDoc_URL(theDocShareMessage.getDoc_URL() + "&type=audience");//观众链接
                        }
                        String message_string = theDocShareMessage.getMessage_string();
                        // The styled link runs from two characters after the last double quote to
                        // the end of the string. For example, in a 30-character message whose last
                        // quote is at index 10, it covers 12..30. With no quote at all, it starts
                        // at 1; it never starts past the end.
                        int start = Math.min(message_string.lastIndexOf("\"") + 2, message_string.length());//message中的链接开始位置
                        int end = message_string.length();//message中的链接结束位置

                        // The SpannableString is built from the same message_string whose length
                        // fixed start and end, so both span bounds lie within it.
                        SpannableString spannableString = new SpannableString(theDocShareMessage.getMessage_string());
                        UnderlineSpan underlineSpan = new UnderlineSpan();//下划线
                        // Both spans cover the same start..end range and use
                        // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge would not take
                        // the underline or the colour.
                        spannableString.setSpan(underlineSpan,start,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ctx.getResources().getColor(R.color.mx_color_click_in));//链接颜色
                        spannableString.setSpan(foregroundColorSpan,start,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        holder.docview_share_link.setText(spannableString);

                        // The listener captures this item's final DocShareMessage, so each
                        // recycled row opens its own URL in MXWebActivity.
                        holder.message_map_layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String docUrl = theDocShareMessage.getDoc_URL();
                                MXWebActivity.loadUrl(ctx, docUrl);
                            }
                        });
                    }
                }
            } else if ("interact_message".equals(message_type)) {//话题消息
                // An empty title leaves the recycled row's previous topic title in place, since
                // the text is only set when one is present.
                if (!TextUtils.isEmpty(collection.getTitle())) {
                    holder.topicTitle.setText(collection.getTitle());

                }
                String thumbUrl = collection.getThumbnail_url();
                if (!TextUtils.isEmpty(thumbUrl)) {
                    holder.topicThumbLayout.setVisibility(View.VISIBLE);
                    // Topic thumbnails go through ImageUtil.inspectUrl; the thumbnail block is
                    // hidden when the URL is empty.
                    mImageLoader.displayImage(ImageUtil.inspectUrl(thumbUrl), holder.topicThumb, ImageLoader.ARTICLE_SMALL_OPTIONS);
                } else {
                    holder.topicThumbLayout.setVisibility(View.GONE);
                }
            } else if ("notice_message".equals(message_type)) {
                // Notice messages reuse the text layout and render their title as HTML with emoji.
                holder.collection_message.setText(EmojiHelper.toSpannable(ctx, Html.fromHtml(collection.getTitle()),
                        holder.collection_message.getTextSize()));
            } else if ("forward_message".equals(message_type)) {//合并转发消息体

                // extractMessage splits the merged-forward title into a summary array; index 0
                // becomes the title and index 1 the content. With fewer than two entries, the row
                // keeps its previous texts.
                String[] compositeSummary = ImHelper.extractMessage(ctx, collection.getTitle());

                if (compositeSummary != null && compositeSummary.length >=2) {
                    Spannable spanTitle = EmojiHelper.toSpannable(ctx, Html.fromHtml(compositeSummary[0]),
                            holder.tvCombineForwardTitle.getTextSize());
                    holder.tvCombineForwardTitle.setText(spanTitle);
                    // Link colour is set to the normal text colour and the movement method
                    // removed, so any links in the content neither stand out nor respond to taps.
                    holder.tvCombineForwardContent.setLinkTextColor(holder.tvCombineForwardContent.getCurrentTextColor());
                    holder.tvCombineForwardContent.setUnRichText(compositeSummary[1]);
                    holder.tvCombineForwardContent.setMovementMethod(null);
                }

            }
        }
       catch (OutOfMemoryError error) {
            // An OutOfMemoryError, for example while decoding drawables, requests garbage
            // collection and gives up on this row rather than crashing the list.
            Runtime.getRuntime().gc();
            view = createPlaceholder(ctx);
        }catch (Exception e) {
            // Any other exception, such as a parse failure or a missing view, also yields the
            // hidden placeholder for this row.
            view = createPlaceholder(ctx);
        }
         // Returns null when the type matched no branch and nothing was thrown.
         return view;
    }

    /**
     * Holds only the most recently created placeholder; nothing else in the adapter reads it.
     */
    private View mPlaceholder;


    private View createPlaceholder(Context context) {
        // A new hidden View is created for every row that fails to bind.
        mPlaceholder = new View(context);
        // GONE keeps a failed row from taking up space in the list.
        mPlaceholder.setVisibility(View.GONE);
        return mPlaceholder;
    }

    private void viewPersonInfo(CollectionObject collection) {
        // Nothing happens unless a user with a current identity is logged in.
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        if (account != null && account.getCurrentIdentity() != null) {
            MXCacheEngine engine = MXCacheEngine.getInstance(ctx);
            CachePerson person = engine.getCachePersonById(collection.getSender_id());
            if (person != null) {
                // A cached role_code of 3 opens the public-account page. Any other role, or no
                // cached person at all, opens the ordinary person page for the sender id.
                if (person.getRole_code() == 3) {
                    WBSysUtils.viewPublicInfo(ctx, collection.getSender_id());
                } else {
                    WBSysUtils.viewPersonInfo(ctx, collection.getSender_id());
                }
            } else {
                WBSysUtils.viewPersonInfo(ctx, collection.getSender_id());
            }
        }

    }

    /**
     * Scales the bitmap so its longer side equals defaultSize while keeping the aspect ratio. For
     * example, 400x200 with a defaultSize of 200 gives a ratio of 0.5 and 200x100, while 300x600
     * gives a ratio of 1/3 and 100x200. Results are truncated toward zero by the int casts, and a
     * square image uses the width.
     */
    private int[] getImageSizeByDefault(Bitmap bitmap, int defaultSize) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float ratio = width >= height ? (float) defaultSize / width : (float) defaultSize / height;
        int newWidth = (int) (width * ratio);
        int newHeight = (int) (height * ratio);
        int[] imageSize = {newWidth, newHeight};
        return imageSize;
    }


    /**
     * Stores the term only. It takes effect on rows bound afterwards, so the caller must refresh
     * the list for visible rows to update.
     */
    public void setCondition(String condition) {
        this.condition = condition;
    }

    /**
     * Stored as each row's tag. Only the fields for that row's message type are filled; the rest
     * stay null.
     */
    private class ViewHolder {
        ImageView  user_avatar;
        TextView   user_name;
        TextView   message_time;

        /**
         * Found only in safe-box layouts; getView sets it but never reads it afterwards.
         */
        LinearLayout bottomLayout;

        TextView   collection_message;
        SpannableTextView   link_collection_msg;     //链接形式的消息

        ImageView  file_thumb;
        TextView   file_name;
        TextView   file_size;

        ImageView  image_content;

        ImageView  video_cover;
        ImageView  video_mask;

        TextView   message_voice_play_anim_tv;
        TextView   message_voice_duration;

        /**
         * Shared by the location and doc-share layouts; for doc shares it is the clickable area
         * that opens the document.
         */
        LinearLayout  message_map_layout;
        MXVariableTextView   map_title;
        MXVariableTextView   map_small_title;

        /**
         * Together with link_message_web_header, chooses between the sender header and the
         * time-only web header on link rows.
         */
        LinearLayout  link_message_header;
        LinearLayout  link_message_web_header;
        TextView      message_web_link_time;

        TextView   linkTitle;
        RelativeLayout  link_thumb_layout;
        ImageView  linkThumb;

        RelativeLayout  thread_thumb_layout;
        ImageView  thread_thumb;
        TextView   thread_title;

        TextView   topicTitle;
        RelativeLayout topicThumbLayout;
        ImageView topicThumb;

        /**
         * The link view used by safe-box text rows; normal text rows use link_collection_msg
         * instead.
         */
        SpannableTextView linkText;

        SpannableTextView docview_share_link;

        TextView tvCombineForwardTitle;
        SpannableTextView tvCombineForwardContent;

    }
}

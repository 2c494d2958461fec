/*
 * Renders a conversation message that carries a single article. createCurrentView inflates the
 * item layout and keeps its child views in fields, so it must run before init, which reads those
 * fields. init fills them from the first article of the message at the given position. A tap marks
 * every article of the message as read and then calls handleDetailEvent. When read status is
 * enabled and the article is read, the text is drawn in the read colour.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl;

import android.content.Context;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.Constant;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.bean.im.ConversationMessageArticle;
import com.welbefen.kit.internal.common.cache.ConversationMessageCache;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.ui.chat.vh.ArticleSingleViewHolder;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.List;

import net.nightwhistler.htmlspanner.HtmlSpanner;

import org.joda.time.DateTime;

/**
 * Descript: 单图文
 */
public final class DefaultArticleSingleViewHolder extends ArticleSingleViewHolder {

    private View currentView = null;

    private TextView single_title = null;
    private TextView single_time = null;
    private ImageView single_cover = null;
    private ImageView single_mask = null;
    private TextView single_digest = null;
    private TextView action_label = null;

    private LinearLayout mx_message_descript_header = null;

    @Override
    public View createCurrentView(Context context) {
        currentView = LayoutInflater.from(context).inflate(R.layout.mx_conversation_message_item_biz, null);
        mx_message_descript_header = (LinearLayout) currentView.findViewById(R.id.mx_message_descript_header);
        single_title = (TextView) currentView.findViewById(R.id.single_title);
        single_time = (TextView) currentView.findViewById(R.id.single_time);
        single_cover = (ImageView) currentView.findViewById(R.id.single_cover);
        single_mask = (ImageView) currentView.findViewById(R.id.single_mask);
        single_digest = (TextView) currentView.findViewById(R.id.single_digest);
        action_label = (TextView) currentView.findViewById(R.id.action_label);

        return currentView;
    }

    @Override
    public void init(final Context context, final int position, final List<ConversationMessage> list) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        final ConversationMessage message = list.get(position);

        // Only the first article is shown; an empty article list makes get(0) throw.
        final ConversationMessageArticle article = message.getArticleList().get(0);

        // A null or empty label clears the TextView, so a reused view never shows a previous label.
        if (article.getAction_label() != null && !"".equals(article.getAction_label())) {
            action_label.setText(article.getAction_label());
        } else {
            action_label.setText("");
        }
        single_title.setText(article.getTitle());

        // created_at is read as epoch milliseconds and formatted with the pattern from the
        // date-format string resource; a non-numeric value throws NumberFormatException.
        single_time.setText(new DateTime(Long.parseLong(message.getCreated_at())).toString(context.getString(R.string.mx_date_format_m_d_h_m)));

        // Only URLs starting with "http" or "/" get a cover; any other value, including null or
        // "", hides the cover.
        if (article.getPic_url() != null && !"".equals(article.getPic_url()) &&
                (article.getPic_url().startsWith("http") || article.getPic_url().startsWith("/"))
                ) {
            if (article.getPic_url().startsWith("/")) {
                // A relative path such as "/img/a.png" becomes the configured server host followed
                // by "/img/a.png".
                imageLoader.displayImage(MXKit.getInstance().getKitConfiguration().getServerHost() + article.getPic_url(), single_cover, Constant.ARTICLE_BIG_OPTIONS);
            } else {
                imageLoader.displayImage(article.getPic_url(), single_cover, Constant.ARTICLE_BIG_OPTIONS);
            }
            single_cover.setVisibility(View.VISIBLE);

            // The mask appears over the cover only for secret articles, and only when a cover is
            // shown.
            if (article.isSecret())
                single_mask.setVisibility(View.VISIBLE);
            else
                single_mask.setVisibility(View.GONE);
        } else {
            // Both images are hidden so a reused view does not keep an earlier message's cover or
            // mask.
            single_cover.setVisibility(View.GONE);
            single_mask.setVisibility(View.GONE);
        }

        if (article.getDescription() != null && !"".equals(article.getDescription())) {
            HtmlSpanner spanner = new HtmlSpanner(context);
            // The description is parsed as HTML with extra whitespace removed before it becomes
            // the digest text.
            spanner.setStripExtraWhiteSpace(true);
            Spannable text = spanner.fromHtml(article.getDescription());
            single_digest.setText(text);
            single_digest.setVisibility(View.VISIBLE);
        } else {
            single_digest.setText("");
            single_digest.setVisibility(View.GONE);
        }


        // The listeners are set again on each init so they capture this call's message and
        // article.
        currentView.findViewById(R.id.single_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The read flag is stored before the detail handler runs, so the read state is
                // saved even if that handler leaves the screen.
                handleReaded(context, message);
                handleDetailEvent(article);
            }
        });

        currentView.findViewById(R.id.single_content).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return handleLongClickEvent(v.getContext(), position, message);
            }
        });


        // Both conditions must hold; otherwise every field falls back to its normal colour, which
        // also resets a reused view.
        if (article.isEnable_readed_status() && article.isReaded()) {
            single_title.setTextColor(context.getResources().getColor(R.color.mx_conversation_article_message_readed_text_color));
            single_time.setTextColor(context.getResources().getColor(R.color.mx_conversation_article_message_readed_text_color));
            single_digest.setTextColor(context.getResources().getColor(R.color.mx_conversation_article_message_readed_text_color));
            action_label.setTextColor(context.getResources().getColor(R.color.mx_conversation_article_message_readed_text_color));
        } else {
            single_title.setTextColor(context.getResources().getColor(R.color.mx_black));
            single_time.setTextColor(context.getResources().getColor(R.color.mx_conversation_single_article_time));
            single_digest.setTextColor(context.getResources().getColor(R.color.mx_darkgrey));
            action_label.setTextColor(context.getResources().getColor(R.color.mx_darkgrey));
        }
        displayMessageDescriptHeader(mx_message_descript_header, position, list);

    }

    /**
     * Rewrites the message's articles JSON so every article has "readed" set to true, stores the
     * new JSON on the message, and passes the message to the cache in a one-element list. Any
     * exception, such as unparseable or null JSON, is logged and swallowed, so the click still
     * goes on to the detail handler.
     */
    private void handleReaded(Context context, ConversationMessage message) {
        try {
            JSONArray articles = JSON.parseArray(message.getArticles_json());
            for (int i = 0; i < articles.size(); i++) {
                JSONObject article = articles.getJSONObject(i);
                article.put("readed", true);
            }
            // Writing the JSON back updates the in-memory message that the cache update receives.
            message.setArticles_json(articles.toJSONString());
            List<ConversationMessage> messages = new ArrayList<ConversationMessage>();
            messages.add(message);
            ConversationMessageCache.getInstance().updateArticleMessageReaded(context, message.getConversation_id(), messages);
        } catch (Exception ex) {
            MXLog.e("mx_app_warning", ex);
        }
    }


}

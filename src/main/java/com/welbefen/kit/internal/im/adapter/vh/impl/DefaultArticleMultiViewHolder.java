/*
 * Renders a multi-article message as a header article, zero or more middle articles and a bottom
 * article. createCurrentView inflates the layout and caches its views once; init then binds one
 * message to them, rebuilding the middle rows each time. Clicking any section marks that article
 * read in the message's articles JSON and the cache before opening it. Every section shares the
 * row's long-click handling.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.welbefen.kit.ui.chat.vh.ArticleMultiViewHolder;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.List;

public final class DefaultArticleMultiViewHolder extends ArticleMultiViewHolder {

    private View currentView = null;
    private LinearLayout mx_message_descript_header = null;
    private LinearLayout header_layout = null;
    private RelativeLayout header_cover_container = null;
    private ImageView header_cover = null;
    private ImageView header_mask = null;
    private TextView header_title_textview_in_image = null;
    private RelativeLayout header_nocover_container = null;
    /**
     * Title of the no-cover header container, bound to the header_title_without_conver view.
     */
    private TextView header_title_with_conver = null;
    private LinearLayout middle_container = null;
    private LinearLayout bottom_layout = null;
    private TextView bottom_title = null;
    private ImageView bottom_cover = null;
    private ImageView bottom_mask = null;
    private RelativeLayout bottom_cover_area = null;

    @Override
    public View createCurrentView(Context context) {
        // Must run before init, which writes to the fields found here; the layout is inflated
        // without a parent.
        currentView = LayoutInflater.from(context).inflate(R.layout.mx_conversation_message_item_biz_multi, null);
        mx_message_descript_header = currentView.findViewById(R.id.mx_message_descript_header);

        header_layout = currentView.findViewById(R.id.header);
        header_cover_container = currentView.findViewById(R.id.header_cover_container);
        header_cover = currentView.findViewById(R.id.header_cover);
        header_mask = currentView.findViewById(R.id.header_mask);
        header_title_textview_in_image = currentView.findViewById(R.id.header_title_textview_in_image);
        header_nocover_container = currentView.findViewById(R.id.header_nocover_container);
        header_title_with_conver = currentView.findViewById(R.id.header_title_without_conver);

        middle_container = currentView.findViewById(R.id.middle_container);

        bottom_layout = currentView.findViewById(R.id.bottom);
        bottom_title = currentView.findViewById(R.id.bottom_title);
        bottom_cover = currentView.findViewById(R.id.bottom_cover);
        bottom_mask = currentView.findViewById(R.id.bottom_mask);
        bottom_cover_area = currentView.findViewById(R.id.bottom_cover_area);

        return currentView;
    }

    @Override
    public void init(final Context context, final int position, final List<ConversationMessage> values) {


        ImageLoader instance = ImageLoader.getInstance();

        // At least one article is required, since get(0) throws on an empty list. With exactly one
        // article, the header and the bottom both show article 0 and no middle rows are added.
        final ConversationMessage message = values.get(position);
        final List<ConversationMessageArticle> articles = message.getArticleList();
        final ConversationMessageArticle headerArticle = articles.get(0);
        // A cover is shown only for a non-empty URL starting with http or /; any other value
        // switches to the text-only header container.
        if (headerArticle.getPic_url() != null && !"".equals(headerArticle.getPic_url()) && (headerArticle.getPic_url().startsWith("http") || headerArticle.getPic_url().startsWith("/"))) {
            header_cover_container.setVisibility(View.VISIBLE);
            header_nocover_container.setVisibility(View.GONE);
            if (headerArticle.getPic_url().startsWith("/")) {
                // A path starting with / is taken as relative to the server, so the configured
                // host is prefixed: host H and path /a.png give H/a.png.
                instance.displayImage(MXKit.getInstance().getKitConfiguration().getServerHost() + headerArticle.getPic_url(), header_cover, Constant.ARTICLE_BIG_OPTIONS);
            } else {
                instance.displayImage(headerArticle.getPic_url(), header_cover, Constant.ARTICLE_BIG_OPTIONS);
            }
            // Secret articles get the mask view over their cover.
            if (headerArticle.isSecret()) {
                header_mask.setVisibility(View.VISIBLE);
            } else {
                header_mask.setVisibility(View.GONE);
            }
            header_title_textview_in_image.setText(headerArticle.getTitle());
        } else {
            header_cover_container.setVisibility(View.GONE);
            header_nocover_container.setVisibility(View.VISIBLE);
            header_title_with_conver.setText(headerArticle.getTitle());
        }
        // Both header titles are recolored whichever one is visible. The read color is used only
        // when read status is enabled and the article is read; otherwise the text-only title is
        // black and the in-image title white.
        if (headerArticle.isEnable_readed_status() && headerArticle.isReaded()) {
            header_title_with_conver.setTextColor(context.getResources().getColor(R.color.mx_conversation_article_message_readed_text_color));
            header_title_textview_in_image.setTextColor(context.getResources().getColor(R.color.mx_conversation_article_message_readed_text_color));
        } else {
            header_title_with_conver.setTextColor(context.getResources().getColor(R.color.mx_black));
            header_title_textview_in_image.setTextColor(context.getResources().getColor(R.color.mx_white));
        }
        header_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Index 0 is the header's place in the articles JSON that handleReaded updates.
                handleReaded(context, message, 0);
                handleDetailEvent(headerArticle);
            }
        });

        header_layout.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                return handleLongClickEvent(v.getContext(), position, message);
            }
        });
        // Clears middle rows left from an earlier init on this view so they do not pile up.
        middle_container.removeAllViews();

        // Middle indexes run from 1 to size - 2, leaving the first to the header and the last to
        // the bottom: 4 articles give header 0, middle rows 1 and 2 and bottom 3, while 2 articles
        // give no middle rows.
        for (int middleIndex = 1; middleIndex < articles.size() - 1; middleIndex++) {
            final ConversationMessageArticle article = articles.get(middleIndex);
            final LinearLayout middle_layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.mx_conversation_message_item_biz_slot_middle, null);
            // The tag carries the article index to the click handler, since the anonymous listener
            // cannot capture the non-final loop variable.
            middle_layout.setTag(middleIndex);
            RelativeLayout middle_cover_area = middle_layout.findViewById(R.id.middle_cover_area);
            TextView middle_title = middle_layout.findViewById(R.id.middle_title);
            ImageView middle_cover = middle_layout.findViewById(R.id.middle_cover);
            ImageView middle_mask = middle_layout.findViewById(R.id.middle_mask);
            middle_title.setText(article.getTitle());
            // Same cover rule as the header but with the small image options; without a cover the
            // whole cover area is hidden, and the layout is not switched.
            if (article.getPic_url() != null && !"".equals(article.getPic_url()) && (article.getPic_url().startsWith("http") || article.getPic_url().startsWith("/"))) {
                middle_cover_area.setVisibility(View.VISIBLE);
                if (article.getPic_url().startsWith("/")) {
                    instance.displayImage(MXKit.getInstance().getKitConfiguration().getServerHost() + article.getPic_url(), middle_cover, Constant.ARTICLE_SMALL_OPTIONS);
                } else {
                    instance.displayImage(article.getPic_url(), middle_cover, Constant.ARTICLE_SMALL_OPTIONS);
                }
                if (article.isSecret()) {
                    middle_mask.setVisibility(View.VISIBLE);
                } else {
                    middle_mask.setVisibility(View.GONE);
                }
            } else {
                middle_cover_area.setVisibility(View.GONE);
            }
            middle_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Integer readedIndex = (Integer) v.getTag();
                    handleReaded(context, message, readedIndex.intValue());
                    handleDetailEvent(article);
                }
            });
            middle_layout.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    return handleLongClickEvent(v.getContext(), position, message);
                }
            });
            middle_container.addView(middle_layout);
            // Read coloring follows the same rule as the header, and unread middle titles are
            // black.
            if (article.isEnable_readed_status() && article.isReaded()) {
                middle_title.setTextColor(context.getResources().getColor(R.color.mx_conversation_article_message_readed_text_color));
            } else {
                middle_title.setTextColor(context.getResources().getColor(R.color.mx_black));
            }
        }
        // The bottom always shows the last article, which is the header article again when there
        // is only one.
        final ConversationMessageArticle bottomArticle = articles.get(articles.size() - 1);
        bottom_title.setText(bottomArticle.getTitle());
        if (bottomArticle.getPic_url() != null && !"".equals(bottomArticle.getPic_url()) && (bottomArticle.getPic_url().startsWith("http") || bottomArticle.getPic_url().startsWith("/"))) {
            bottom_cover_area.setVisibility(View.VISIBLE);
            if (bottomArticle.getPic_url().startsWith("/")) {
                instance.displayImage(MXKit.getInstance().getKitConfiguration().getServerHost() + bottomArticle.getPic_url(), bottom_cover, Constant.ARTICLE_SMALL_OPTIONS);
            } else {
                instance.displayImage(bottomArticle.getPic_url(), bottom_cover, Constant.ARTICLE_SMALL_OPTIONS);
            }
            if (bottomArticle.isSecret()) {
                bottom_mask.setVisibility(View.VISIBLE);
            } else {
                bottom_mask.setVisibility(View.GONE);
            }
        } else {
            bottom_cover_area.setVisibility(View.GONE);
        }
        bottom_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // size - 1 is the bottom article's index in the articles JSON, read at click time
                // from the list bound here.
                handleReaded(context, message, articles.size() - 1);
                handleDetailEvent(bottomArticle);
            }
        });
        bottom_layout.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                return handleLongClickEvent(v.getContext(), position, message);
            }
        });
        if (bottomArticle.isEnable_readed_status() && bottomArticle.isReaded()) {
            bottom_title.setTextColor(context.getResources().getColor(R.color.mx_conversation_article_message_readed_text_color));
        } else {
            bottom_title.setTextColor(context.getResources().getColor(R.color.mx_black));
        }
        // Fills the shared description header for this position once all article sections are
        // bound.
        displayMessageDescriptHeader(mx_message_descript_header, position, values);
    }

    /**
     * 已读处理
     */
    private void handleReaded(Context context, ConversationMessage message, int index) {
        // Marks one article read by rewriting the message's articles JSON, storing it back on the
        // message and passing a one-element list to the cache update; index 2 sets readed true on
        // the third JSON object.
        try {
            JSONArray articles = JSON.parseArray(message.getArticles_json());
            JSONObject articleJson = articles.getJSONObject(index);
            articleJson.put("readed", true);

            message.setArticles_json(articles.toJSONString());

            List<ConversationMessage> messages = new ArrayList<ConversationMessage>();
            messages.add(message);
            ConversationMessageCache.getInstance().updateArticleMessageReaded(context, message.getConversation_id(), messages);
        } catch (Exception e) {
            // Any failure, such as unparsable or null JSON or an index past the array's end, is
            // logged. The click handler still goes on to open the article without the read update.
            MXLog.e("mx_app_warning", e);
        }
    }
}

/*
 * Binds a list of news articles to the rows of a list adapter and picks one of three row layouts
 * for each article. Videos, and articles with exactly one non-empty picture, get the large-image
 * layout. Articles with exactly three pictures get a row of three thumbnails, and all other
 * articles get text only. getView inflates a row or reuses a recycled one, caches its views in a
 * ViewHolder and resets the thumbnail sizes. It then calls initializeView to switch container
 * visibility and load images through the shared ImageLoader. Last, it sets the time and title and
 * wires a click that opens MXWebActivity with the article URL and the colour stored by
 * setNavBarColor.
 */
package com.welbefen.kit.ui.news.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.ui.news.Uitls.ScreenWidthUtil;
import com.welbefen.kit.ui.news.common.NewsArticles;

import java.util.List;

public class NewsArticlesAdapter extends BaseAdapter {

    private Context context;

    private LayoutInflater layoutInflater;

    private List<NewsArticles> articlesList;

    /**
     * Reassigned on every getView call, so it holds the views of the row bound last;
     * initializeView takes it as a parameter rather than reading the field.
     */
    private ViewHolder holder;

    /**
     * Stays null until setNavBarColor is called; it is read when a row is clicked, not when the
     * row is bound.
     */
    private String navBarColor = null;
    // 图片高度
    private int targetImgHeight;

    /**
     * Single shared loader instance used for every image in every row.
     */
    private final ImageLoader imageLoader;

    public NewsArticlesAdapter(Context context, List<NewsArticles> articlesList) {
        this.context = context;
        this.articlesList = articlesList;
        layoutInflater = LayoutInflater.from(context);
        int targetImgWidth = ScreenWidthUtil.getScreenWidth(context)
                - ScreenWidthUtil.dp2px(context, 38);
        // Thumbnail height is derived from the screen width minus a 38dp margin, a third of that
        // width, times 5/8, all in integer arithmetic. For example, with a 1080px screen and a
        // margin of 114px: 966 / 3 = 322, then 322 * 5 = 1610, then 1610 / 8 = 201px.
        targetImgHeight = targetImgWidth / 3 * 5 / 8;
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public int getCount() {
        return articlesList.size();
    }

    @Override
    public Object getItem(int position) {
        return articlesList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A new row is inflated only when there is no recycled view; otherwise the holder
            // stored in the tag is reused.
            holder = new ViewHolder();
            convertView = layoutInflater.inflate(
                    R.layout.home_list_detail,
                    null);
            holder.layout = convertView.findViewById(R.id.list_item01);
            holder.newsImage = convertView.findViewById(R.id.news_image);
            holder.newsImageContainer = convertView.findViewById(R.id.news_img_container);
            holder.newsAuthor = convertView.findViewById(R.id.news_author);
            holder.newsTime = convertView.findViewById(R.id.news_time);
            holder.newsTitle = convertView.findViewById(R.id.news_title);
            holder.news_text_has_pic_container = convertView
                    .findViewById(R.id.news_text_has_pic_container);
            holder.news_text_no_pic_container = convertView
                    .findViewById(R.id.news_text_no_pic_container);
            holder.newsTitle2 = convertView.findViewById(R.id.news_title2);
            holder.newsAuthor2 = convertView.findViewById(R.id.news_author2);
            holder.newsTime2 = convertView.findViewById(R.id.news_time2);
            holder.imgsContainer = convertView.findViewById(R.id.news_imgs_container);
            holder.img_first = convertView.findViewById(R.id.news_img_first);
            holder.img_second = convertView.findViewById(R.id.news_img_second);
            holder.img_third = convertView.findViewById(R.id.news_img_third);
            holder.newsVideoIcon = convertView.findViewById(R.id.news_video_icon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each thumbnail gets its own params object with the computed height and an equal weight
        // of 1. These are reapplied on every bind, including to recycled rows.
        LinearLayout.LayoutParams layoutParams01 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, targetImgHeight, 1);
        LinearLayout.LayoutParams layoutParams02 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, targetImgHeight, 1);
        LinearLayout.LayoutParams layoutParams03 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, targetImgHeight, 1);
        holder.img_first.setLayoutParams(layoutParams01);
        holder.img_second.setLayoutParams(layoutParams02);
        holder.img_third.setLayoutParams(layoutParams03);

        if (articlesList != null && !articlesList.isEmpty()) {
            List<String> pic_urls = articlesList.get(position).getPic_urls();
            String author = articlesList.get(position).getAuthor();

            String articleType = articlesList.get(position).getArticle_type();
            // Video articles always use the large-image layout, even without any picture. In that
            // case initializeView shows the default drawable and hides the play icon.
            if (!TextUtils.isEmpty(articleType) && "video".equals(articleType)) {
                initializeView(holder, position, true, false);
            } else {
                // The single-picture layout needs exactly one entry, and that entry must be
                // non-empty. Two pictures, or one empty string, fall through to the text or
                // three-thumbnail path, where anything other than three URLs shows text only.
                if (pic_urls == null || pic_urls.size() != 1
                        || TextUtils.isEmpty(pic_urls.get(0))) {
                    initializeView(holder, position, false, false);
                } else {
                    initializeView(holder, position, false, true);
                }
            }
            Long time = articlesList.get(position).getCreated();

            // Both layouts are present in every row and only one is visible, so the time is
            // written to both text views.
            holder.newsTime.setText(SystemDateUtils.formatNewsTime(context, time));
            holder.newsTime2.setText(SystemDateUtils.formatNewsTime(context, time));

            // For pinned articles the localized top label, a space and the title are joined. Only
            // the label's characters are coloured red, because the span ends at the label's
            // length.
            if (articlesList.get(position).isDisplayTop()) {
                SpannableString displayTop = new SpannableString(context.getResources()
                        .getString(R.string.mx_news_top) + " " + articlesList.get(position).getTitle());
                displayTop.setSpan(new ForegroundColorSpan(Color.RED), 0, context.getResources()
                        .getString(R.string.mx_news_top).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.newsTitle.setText(displayTop);
                // This also overwrites the plain title that initializeView set on newsTitle2 for
                // the text-only layout.
                holder.newsTitle2.setText(displayTop);
            } else {
                holder.newsTitle.setText(articlesList.get(position).getTitle());
                holder.newsTitle2.setText(articlesList.get(position).getTitle());
            }

            // The listener is replaced on every bind, so a recycled row opens the article now at
            // its position. The URL is looked up when the click happens.
            holder.layout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context,
                            MXWebActivity.class);
                    intent.putExtra("MXKIT_WEB_LAUNCH_URL",
                            articlesList.get(position).getUrl());
                    intent.putExtra("mx_web_launch_header_bg_color", navBarColor);
                    context.startActivity(intent);
                }
            });

        }

        return convertView;
    }

    /**
     * Shows the container group that matches the chosen layout, hides the other group and fills in
     * the image and author views for the article at position.
     */
    private void initializeView(ViewHolder holder, final int position, boolean isVideo,
            boolean isSinglePic) {
        List<String> pic_urls = articlesList.get(position).getPic_urls();
        String author = articlesList.get(position).getAuthor();
        if (isVideo || isSinglePic) {
            String pictureUrl = null;
            // Only the first URL is used; an empty or null list leaves pictureUrl null, so the
            // default drawable is shown.
            if (!(pic_urls == null || pic_urls.isEmpty())) {
                pictureUrl = pic_urls.get(0);
            }
            holder.newsImageContainer.setVisibility(View.VISIBLE);
            holder.imgsContainer.setVisibility(View.GONE);
            holder.news_text_has_pic_container.setVisibility(View.VISIBLE);
            holder.news_text_no_pic_container.setVisibility(View.GONE);
            // The play icon appears only when there is a picture for it to sit over.
            if (isVideo && !TextUtils.isEmpty(pictureUrl)) {
                holder.newsVideoIcon.setVisibility(View.VISIBLE);
            } else {
                holder.newsVideoIcon.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(pictureUrl)) {
                imageLoader.displayImage(ImageUtil.inspectUrl(pictureUrl),
                        holder.newsImage);
            } else {
                holder.newsImage
                        .setImageResource(R.drawable.news_default);
            }
            // Without an author, the author slot shows the localized reading label followed by the
            // article's reading count.
            if (!TextUtils.isEmpty(author)) {
                holder.newsAuthor.setText(articlesList.get(position).getAuthor());
            } else {
                holder.newsAuthor
                        .setText(context.getResources().getString(
                                R.string.mx_news_reading)
                                + articlesList.get(position).getReading());
            }
        } else {// neither a video nor a single-picture article; three pictures are shown in a row
            holder.newsImageContainer.setVisibility(View.GONE);
            holder.news_text_has_pic_container.setVisibility(View.GONE);
            holder.news_text_no_pic_container.setVisibility(View.VISIBLE);
            holder.newsVideoIcon.setVisibility(View.GONE);
            holder.newsTitle2.setText(articlesList.get(position).getTitle());
            if (!TextUtils.isEmpty(author)) {
                holder.newsAuthor2.setText(articlesList.get(position).getAuthor());
            } else {
                holder.newsAuthor2
                        .setText(context.getResources().getString(
                                R.string.mx_news_reading)
                                + articlesList.get(position).getReading());
            }
            // Thumbnails appear only for exactly three URLs; any other count hides the container
            // and leaves a text-only row.
            if (pic_urls == null || pic_urls.size() != 3) {
                holder.imgsContainer.setVisibility(View.GONE);
            } else {
                holder.imgsContainer.setVisibility(View.VISIBLE);
                // Each empty slot is set to the default drawable so that a recycled row does not
                // keep an earlier article's image.
                if (!TextUtils.isEmpty(pic_urls.get(0))) {
                    imageLoader.displayImage(ImageUtil.inspectUrl(pic_urls.get(0)), holder.img_first);
                } else {
                    holder.img_first.setImageResource(R.drawable.news_default);
                }
                if (!TextUtils.isEmpty(pic_urls.get(1))) {
                    imageLoader.displayImage(ImageUtil.inspectUrl(pic_urls.get(1)), holder.img_second);
                } else {
                    holder.img_second.setImageResource(R.drawable.news_default);
                }
                if (!TextUtils.isEmpty(pic_urls.get(2))) {
                    imageLoader.displayImage(ImageUtil.inspectUrl(pic_urls.get(2)), holder.img_third);
                } else {
                    holder.img_third.setImageResource(R.drawable.news_default);
                }
            }
        }
    }

    private class ViewHolder {
        LinearLayout layout;
        RelativeLayout newsImageContainer;
        ImageView newsImage;
        TextView newsAuthor;
        TextView newsTime;
        TextView newsTitle;
        RelativeLayout news_text_has_pic_container;
        LinearLayout news_text_no_pic_container;
        TextView newsTitle2;
        TextView newsAuthor2;
        TextView newsTime2;
        LinearLayout imgsContainer;
        ImageView img_first;
        ImageView img_second;
        ImageView img_third;
        ImageView newsVideoIcon;
    }

    /**
     * Affects rows already on screen as well, since the colour is read when a row is clicked.
     */
    public void setNavBarColor(String navBarColor) {
        this.navBarColor = navBarColor;
    }
}

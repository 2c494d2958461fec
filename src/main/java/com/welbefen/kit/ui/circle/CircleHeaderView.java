package com.welbefen.kit.ui.circle;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;

/**
 * The head of a work circle feed: the circle background picture with the user's avatar and
 * name, the publish entrance (on one's own circle), the bar of new messages about the user, and
 * the text shown when the feed is empty. The top part of the picture (the retract height) sits
 * under the toolbar.
 */
public class CircleHeaderView extends LinearLayout {

    /** Told what the user tapped in the head; override what is needed. */
    public abstract static class OnHeaderActionCallback {
        public void onBackgroundClick(View view) {
        }

        public void onAvatarClick(View view) {
        }

        public void onLatestMessageClick(View view) {
        }

        public void onPublishClick(View view) {
        }
    }

    private final int imageHeight;
    private final int retractHeight;
    private final ImageView background;
    private final ImageView avatar;
    private final TextView name;
    private final TextView publish;
    private final LinearLayout latestMessage;
    private final ImageView latestAvatar;
    private final TextView latestCount;
    private final TextView emptyView;
    private OnHeaderActionCallback callback;

    public CircleHeaderView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        imageHeight = dp(260);
        retractHeight = dp(60);

        FrameLayout top = new FrameLayout(context);
        background = new ImageView(context);
        background.setScaleType(ImageView.ScaleType.CENTER_CROP);
        background.setBackgroundColor(Color.parseColor("#5B7FA6"));
        top.addView(background, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, imageHeight));

        LinearLayout user = new LinearLayout(context);
        user.setOrientation(HORIZONTAL);
        user.setGravity(Gravity.CENTER_VERTICAL);
        name = new TextView(context);
        name.setTextColor(Color.WHITE);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        name.setPadding(0, 0, dp(10), 0);
        user.addView(name);
        avatar = new ImageView(context);
        avatar.setImageResource(R.drawable.mx_default_icon_avatar);
        user.addView(avatar, new LayoutParams(dp(64), dp(64)));
        FrameLayout.LayoutParams userParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        userParams.setMargins(0, 0, dp(12), dp(8));
        top.addView(user, userParams);

        publish = new TextView(context);
        publish.setText(R.string.mx_circle_create_new_header_right);
        publish.setTextColor(Color.WHITE);
        publish.setPadding(dp(12), dp(6), dp(12), dp(6));
        publish.setVisibility(GONE);
        FrameLayout.LayoutParams publishParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START);
        publishParams.setMargins(dp(12), 0, 0, dp(8));
        top.addView(publish, publishParams);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, imageHeight));

        latestMessage = new LinearLayout(context);
        latestMessage.setOrientation(HORIZONTAL);
        latestMessage.setGravity(Gravity.CENTER);
        latestMessage.setPadding(dp(8), dp(8), dp(8), dp(8));
        latestAvatar = new ImageView(context);
        latestMessage.addView(latestAvatar, new LayoutParams(dp(32), dp(32)));
        latestCount = new TextView(context);
        latestCount.setPadding(dp(8), 0, 0, 0);
        latestMessage.addView(latestCount);
        latestMessage.setVisibility(GONE);
        addView(latestMessage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        emptyView = new TextView(context);
        emptyView.setText(R.string.mx_no_data);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setPadding(0, dp(40), 0, dp(40));
        emptyView.setVisibility(GONE);
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        background.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onBackgroundClick(v);
                }
            }
        });
        avatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onAvatarClick(v);
                }
            }
        });
        latestMessage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onLatestMessageClick(v);
                }
            }
        });
        publish.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onPublishClick(v);
                }
            }
        });
    }

    public void setCallback(OnHeaderActionCallback callback) {
        this.callback = callback;
    }

    public void updateUserInfo(String userName, String avatarUrl, String backgroundUrl) {
        name.setText(userName);
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageLoader.getInstance().displayImage(avatarUrl, avatar, ImageLoader.AVATAR_OPTIONS);
        }
        if (!TextUtils.isEmpty(backgroundUrl)) {
            ImageLoader.getInstance().displayImage(backgroundUrl, background);
        }
    }

    /** Shows the publish entrance on one's own circle only. */
    public void setupEntrance(boolean isSelf) {
        publish.setVisibility(isSelf ? VISIBLE : GONE);
    }

    /** Shows the bar of new messages (with the latest sender's avatar) while there are any. */
    public void updateLatestMessage(String picUrl, int unreadCount) {
        if (unreadCount <= 0) {
            resetLatestMessage();
            return;
        }
        latestCount.setText(getContext().getString(R.string.mx_circle_new_messages, unreadCount));
        if (!TextUtils.isEmpty(picUrl)) {
            ImageLoader.getInstance().displayImage(picUrl, latestAvatar, ImageLoader.AVATAR_OPTIONS);
        }
        latestMessage.setVisibility(VISIBLE);
    }

    public void resetLatestMessage() {
        latestMessage.setVisibility(GONE);
        latestCount.setText(null);
    }

    public void showEmptyView(boolean show) {
        emptyView.setVisibility(show ? VISIBLE : GONE);
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getRetractHeight() {
        return retractHeight;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}

/*
 * Builds the quick-comment bar of a circle message as a popup. Resource string arrays name the
 * items to show, and each name is resolved to a typed-array resource holding an id, a label, an
 * icon and an optional parameter. One inflated row per valid entry is added to the container. The
 * like, dislike and forwardable flags are read while rows are built, so their setters must run
 * before init(). Every click dismisses the popup first, then passes the view to the shared
 * CircleMessageEventListener.
 */
package com.welbefen.kit.internal.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.circle.CircleMessageEventListener;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.utils.ThemeUtils;
import com.welbefen.kit.utils.logutils.MXLog;

public class ReplyPopupWindow extends PopupWindow {

    private View contentView;
    /**
     * When like is true, the like row shows the mx_work_circle_message_item_unlike label instead
     * of its own text. When dislike is true, the egg row shows that same label.
     */
    private boolean like = false;
    private boolean dislike = false;
    private CircleMessageEventListener onCommentItemClickListener;
    /**
     * When false, the share row is left out even if the engine allows share icons.
     */
    private boolean forwardable = true;
    //判断是否是会话新建的
    private boolean isConversationTopicMessage;

    /**
     * Stores the content view and listener only; no rows exist until init() is called.
     */
    public ReplyPopupWindow(View contentView, boolean isConversationTopicMessage, int width, int height, CircleMessageEventListener onCommentItemClickListener) {
        super(contentView, width, height);
        setContentView(contentView);
        //设置PopupWindow可获得焦点
        setFocusable(true);
        //设置PopupWindow可点击屏幕其他地方消失
        setOutsideTouchable(true);
        //必须设置一个背景，才可以让PopupWindow点击其他地方消失
        setBackgroundDrawable(new BitmapDrawable());
        //取得事件监听
        this.onCommentItemClickListener = onCommentItemClickListener;
        this.contentView = contentView;
        this.isConversationTopicMessage = isConversationTopicMessage;
    }

    /**
     * Each call appends another full set of rows to the container, so call it once per window.
     */
    public void init() {
        addItems(contentView);
    }

    private void addItems(View layout) {
        Context context = layout.getContext();
        LinearLayout itemsContainer = layout
                .findViewById(R.id.mx_circle_items_container);
        //更多
        LinearLayout more = layout.findViewById(R.id.more_container);
        // Topic messages created from a conversation use their own list of visible items and get
        // no more button.
        String[] visible;
        if (!isConversationTopicMessage) {
            visible = context.getResources()
                    .getStringArray(R.array.circle_quick_comment_visible);
        } else {
            visible = context.getResources().getStringArray(R.array.circle_quick_comment_visible_conversation_topic);
        }
        // Ends as the last row actually added, whose divider is hidden when no more button follows
        // it.
        View indexView = null;
        for (int i = 0; i < visible.length; i++) {
            String item = visible[i];
            // An unknown name resolves to 0, which makes obtainTypedArray throw; generateItemView
            // then logs and returns null, so that row is skipped.
            int id = context.getResources().getIdentifier(item, "array",
                    context.getPackageName());
            View v = generateItemView(context, id);
            if (v != null) {
                indexView = v;
                itemsContainer.addView(v, i);
            }
        }
        String[] morefunction;
        if (!isConversationTopicMessage) {
            morefunction = context.getResources()
                    .getStringArray(R.array.circle_quick_comment_more);
        } else {
            morefunction = new String[0];
        }

        // With no more items, the more button is hidden and the last row's divider is made
        // invisible: it keeps its space but is not drawn after the final item.
        if (morefunction.length == 0) {
            more.setVisibility(View.GONE);
            if (indexView != null) {
                View diverView = indexView
                        .findViewById(R.id.mx_circle_comment_item_divider);
                diverView.setVisibility(View.INVISIBLE);
            }
        } else {
            more.setVisibility(View.VISIBLE);
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener gets only the clicked view here; its id and parameter are left
                    // as they were.
                    dismiss();
                    onCommentItemClickListener.onClick(v);
                }
            });
        }
    }

    /**
     * Returns null when the array has fewer than 3 or more than 4 entries, when it is a share item
     * that must be hidden, or when reading or inflating fails. Entry 0 is the item id, 1 the
     * label, 2 the left icon and 3 an optional parameter.
     */
    private View generateItemView(Context context, int id) {
        TypedArray ta = null;
        try {
            ta = context.getResources().obtainTypedArray(id);
            if (ta.length() < 3 || ta.length() > 4) {
                return null;
            }
            final String iid = ta.getString(0);
            String text = ta.getString(1);
            final Drawable icon = ta.getDrawable(2);
            final String parameter = ta.getString(3);

            // A share item is dropped when the circle manager hides share icons or the window is
            // not forwardable; for example, setForwardable(false) removes it even when share icons
            // are shown.
            if (TextUtils.equals(iid, context.getResources().getString(R.string.circle_quick_comment_id_share)) && (!MXUIEngine.getInstance().getCircleManager().isShowShareIcon() || !forwardable)) {
                return null;
            }

            LayoutInflater inflater = LayoutInflater.from(context);
            View itemView = inflater.inflate(R.layout.mx_circle_comment_item,
                    null);

            // The divider tint is the current theme colour with its alpha changed to 0.2, returned
            // as a colour string and then parsed.
            itemView.findViewById(R.id.mx_circle_comment_item_divider).setBackgroundColor(Color.parseColor(ThemeUtils.changeColorAlpha(MXThemeSkinPreferenceUtil.getCurrentThemeColor(context), 0.2f)));

            // Every row gets the fixed popup height and weight 1, so spare width in the container
            // is split evenly between rows.
            int height = (int) context.getResources().getDimension(R.dimen.mx_reply_popupwindow_height);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, height, 1);
            itemView.setLayoutParams(params);

            MXVariableTextView textView = itemView
                    .findViewById(R.id.mx_circle_item_text);

            if (like
                    && context.getString(R.string.circle_quick_comment_id_like)
                    .equals(iid)) {
                text = context.getString(R.string.mx_work_circle_message_item_unlike);
                textView.setText(text);
            } else if (context.getString(R.string.circle_quick_comment_id_like)
                    .equals(iid)) {
                textView.setText(text);
            } else {
                textView.setText(text);
            }

            // This runs after the like check, so it relabels only the egg row and leaves every
            // other label from the resource.
            if (dislike
                    && context.getString(R.string.circle_quick_comment_id_egg)
                    .equals(iid)) {
                text = context.getString(R.string.mx_work_circle_message_item_unlike);
                textView.setText(text);
            } else if (context.getString(R.string.circle_quick_comment_id_egg)
                    .equals(iid)) {
                textView.setText(text);
            }

            textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null,
                    null);
            // The view id comes from entry 0 when that entry is a resource reference, otherwise
            // -1.
            itemView.setId(ta.getResourceId(0, -1));
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dismiss();
                    // All rows share one listener, so each click that has a parameter overwrites
                    // its id and parameter; rows without one leave the previous values in place.
                    if (parameter != null) {
                        onCommentItemClickListener.setId(iid);
                        onCommentItemClickListener.setParameter(parameter);
                    }
                    onCommentItemClickListener.onClick(v);
                }
            });
            return itemView;
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
            return null;
        } finally {
            // Recycled on every exit path, including the early returns and the catch.
            if (ta != null) {
                ta.recycle();
            }
        }
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public void setDislike(boolean dislike) {
        this.dislike = dislike;
    }

    public void setForwardable(boolean forwardable) {
        this.forwardable = forwardable;
    }
}

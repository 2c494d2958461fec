/*
 * Backs the search result list with resultList, which update replaces, append extends and clear
 * empties, each followed by notifyDataSetChanged. getView binds each row from its result plus
 * cached data: the sender comes from MXPersonCacheHolder, the group from MXCacheManager, and the
 * type label from the result's app type. Rows whose sender is not in the person cache are hidden.
 * Taps on a row's content text are passed to the listener given to setContentClicklListener, with
 * a null parent.
 */
package com.welbefen.kit.ui.circle;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.circle.MessageType;
import com.welbefen.kit.internal.common.bean.GroupPO;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.circle.CircleSearchResult;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.SpannableTextView;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class CircleSearchResultAdapter extends BaseAdapter {
    private Context mContext;
    private List<CircleSearchResult> resultList = new ArrayList<CircleSearchResult>();
    private AdapterView.OnItemClickListener onContentClicklListener;
    /**
     * Reassigned on every getView call and read only within that call.
     */
    private ViewHolder holder;

    public CircleSearchResultAdapter(Context mContext) {
        this.mContext = mContext;
    }

    private class ViewHolder {
        SpannableTextView content;
        ImageView avatar;
        TextView name;
        TextView created_at;
        TextView message_type;
        TextView group_name;
        LinearLayout group_bg;
    }

    @Override
    public int getCount() {
        return resultList.size();
    }

    @Override
    public Object getItem(int position) {
        return resultList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the results' own ids, not their positions.
        return ((CircleSearchResult) getItem(position)).getId();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final CircleSearchResult circleSearchResult = (CircleSearchResult) this.getItem(position);

        // A new row inflates the item layout once and keeps its views in a ViewHolder tag; a
        // recycled row reuses that holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.mx_circle_search_result_item, null);

            holder.content = (SpannableTextView) convertView.findViewById(R.id.content);
            holder.avatar = (ImageView) convertView.findViewById(R.id.avatar);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.created_at = (TextView) convertView.findViewById(R.id.created_at);
            holder.message_type = (TextView) convertView.findViewById(R.id.message_type);
            holder.group_name = (TextView) convertView.findViewById(R.id.group_name);
            holder.group_bg = (LinearLayout) convertView.findViewById(R.id.layout_group_name_background);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MXPersonCacheHolder cacheHolder = MXPersonCacheHolder.getInstance();
        CachePerson cachePerson = cacheHolder.getCachePersonByID(mContext, circleSearchResult.getSender_id());
        // A sender missing from the cache hides the row and skips all binding; the else branch
        // restores visibility because a recycled view may have been hidden for another result.
        if (cachePerson == null) {
            convertView.setVisibility(View.GONE);
            return convertView;
        } else {
            convertView.setVisibility(View.VISIBLE);
        }
        // position is captured for this binding and passed with a null parent, so the listener
        // reads the item from the adapter at this index.
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if (onContentClicklListener != null)
                {
                    onContentClicklListener.onItemClick(null, v, position, 0);
                }
            }
        });
        String app_type_str = "";
        // Types other than the five listed keep an empty label and get no brackets.
        MessageType messageType = WBSysUtils.getMessageType(circleSearchResult.getApp_type());
        switch (messageType) {
            case MESSAGE_TYPE_TEXT:
                app_type_str = mContext.getResources().getString(R.string.mx_message_type_text);
                break;
            case MESSAGE_TYPE_TASK:
                app_type_str = mContext.getResources().getString(R.string.mx_message_type_task);
                break;
            case MESSAGE_TYPE_ACTIVITY:
                app_type_str = mContext.getResources().getString(R.string.mx_message_type_event);
                break;
            case MESSAGE_TYPE_POLL:
                app_type_str = mContext.getResources().getString(R.string.mx_message_type_vote);
                break;
            case MESSAGE_TYPE_ANNOUCEMENT:
                app_type_str = mContext.getResources().getString(R.string.mx_message_type_annoucement);
                break;
        }
        // For example, a task result shows its localized task label wrapped in square brackets.
        if (!TextUtils.isEmpty(app_type_str)) {
            app_type_str = "[" + app_type_str + "]";
        }
        holder.message_type.setText(app_type_str);
        holder.content.setText(circleSearchResult.getBody());

        ImageLoader imageLoader = ImageLoader.getInstance();
        // Both branches rebind the avatar view, including when the URL is null.
        if (cachePerson.getAvatar_url() != null) {
            imageLoader.displayImage(cachePerson.getAvatar_url(), holder.avatar, MXKit.getInstance().getAvatarDisplayImageOptions());
        } else {
            imageLoader.displayImage(null, holder.avatar, MXKit.getInstance().getAvatarDisplayImageOptions());
        }
        holder.name.setText(cachePerson.getName());

        String created_at = circleSearchResult.getCreated_at();
        // created_at is an ISO 8601 string; it is parsed to a long and then formatted for display.
        long sended_date = SystemDateUtils.iso8601FormateTimeToLong(mContext, created_at);
        String sended_time_str = SystemDateUtils.formateTime3(mContext, sended_date);
        holder.created_at.setText(sended_time_str);
        MXCacheManager manager = MXCacheManager.getInstance();
        // Cached groups are keyed by the group id as a string.
        GroupPO group = manager.cachedGroups().get(String.valueOf(circleSearchResult.getGroup_id()));
        if(group != null) {
            holder.group_name.setText(group.getName());
        } else {
            // Blanked so a recycled row does not keep another result's group name.
            holder.group_name.setText("");
        }
        // The group badge shows only while the circle manager has no message type and either
        // single-circle mode is off, the group is unknown, or the group is not the main one; for
        // example, single-circle mode on with the main group hides it.
        if ((!ResourceUtil.getConfBoolean(mContext, "mx_show_single_circle", false) || group == null || !group.isMain())
            && MXUIEngine.getInstance().getCircleManager().getMessageType() == null) {
            holder.group_bg.setVisibility(View.VISIBLE);
        } else {
            holder.group_bg.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Replaces all rows; searchResult must be non-null for addAll.
     */
    public void update(ArrayList<CircleSearchResult> searchResult) {
        this.resultList.clear();
        this.resultList.addAll(searchResult);
        this.notifyDataSetChanged();
    }

    /**
     * Adds a page after the existing rows, which is how each search response is applied.
     */
    public void append(ArrayList<CircleSearchResult> searchResult) {
        this.resultList.addAll(searchResult);
        this.notifyDataSetChanged();
    }

    public void clear() {
        this.resultList.clear();
        this.notifyDataSetChanged();
    }

    public void setContentClicklListener(AdapterView.OnItemClickListener listener)
    {
        onContentClicklListener = listener;
    }
}

/*
 * Feeds a grid of conversation members in which two sentinel entries act as an add button and a
 * remove button instead of people. Taps are reported to the handler given to setHandler: code 0
 * for the add entry, code 1 with the person id as a string for a member avatar, and code 2 with
 * the person id as a string for a member's delete badge. The isDeleteStatus flag is flipped by the
 * remove entry and cleared by the add entry. While it is set, every member except the current
 * user's identity shows a delete badge. The handler must be set before any tap is made.
 */
package com.welbefen.kit.internal.common.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.List;

public class GroupMemberAdapter extends BaseAdapter {
    private List<ContactPeople> data               = null;
    private Context ctx;
    /**
     * A single holder field is shared by all calls to getView and is reassigned on each one.
     */
    private ViewHolder    holder               = null;

    private Handler     handler;

    /**
     * Delete mode: when true, member rows show a delete badge. It is toggled by the remove entry,
     * cleared by the add entry and read on each bind.
     */
    private boolean              isDeleteStatus = false;

    public GroupMemberAdapter(Context ctx, List<ContactPeople> data) {
        this.ctx = ctx;
        this.data = data;
    }

    public void setHandler(Handler handler) {

        this.handler = handler;
    }

    public int getCount() {

        return data.size();
    }

    public Object getItem(int i) {

        return data.get(i);
    }

    public long getItemId(int i) {

        return i;
    }

    /**
     * Three row kinds match getItemViewType: 0 for members, 1 for the add entry and 2 for the
     * remove entry. The list view reuses a row only for an entry of the same kind.
     */
    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {

        ContactPeople p = data.get(position);
        // Example: an entry with person id -10002 gets type 2, so its recycled row always came
        // from another remove entry.
        if (p.getPerson_id() == -10001) {

            return 1;
        }
        else if (p.getPerson_id() == -10002) {

            return 2;
        }
        else {

            return 0;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewgroup) {
        View rowView = convertView;
        try {

            final ContactPeople people = data.get(position);
            if (rowView == null) {
                holder = new ViewHolder();
                rowView = LayoutInflater.from(ctx).inflate(R.layout.mx_conversation_message_setting_people_grid_item, null);
                holder.person_avatar = (ImageView) rowView.findViewById(R.id.person_avatar);
                holder.person_del = (TextView) rowView.findViewById(R.id.person_del);
                holder.person_name = (TextView) rowView.findViewById(R.id.person_name);
                holder.admin_flag = (LinearLayout) rowView.findViewById(R.id.admin_flag);
                rowView.setTag(holder);
            }
            else {
                holder = (ViewHolder) rowView.getTag();
            }

            // person id -10001 is the add button, -10002 the remove button
            int person_id = people.getPerson_id();
            // The id of the signed-in user's current identity; its row never gets a delete badge.
            int session_id = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
            // The admin flag is hidden first so that a recycled row does not keep it; it is shown
            // again below only for admins.
            holder.admin_flag.setVisibility(View.GONE);
            if (person_id == -10001) {

                holder.person_avatar.setImageResource(R.drawable.mx_btn_chat_setting_add);
                holder.person_name.setVisibility(View.GONE);
                holder.person_del.setVisibility(View.GONE);
                holder.person_avatar.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (isDeleteStatus) {
                            isDeleteStatus = false;
                        }
                        // Code 0 carries no object; the handler decides what adding means.
                        handler.sendEmptyMessage(0);
                    }
                });
            }
            else if (person_id == -10002) {

                holder.person_avatar.setImageResource(R.drawable.mx_btn_chat_setting_remove);
                holder.person_del.setVisibility(View.GONE);
                holder.person_name.setVisibility(View.GONE);
                holder.person_avatar.setOnClickListener(new android.view.View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Flipping the flag and then redrawing makes every member row evaluate the
                        // delete-badge condition again.
                        isDeleteStatus = (!isDeleteStatus);
                        notifyDataSetChanged();
                    }

                });
            }
            else {

                ImageLoader imageLoader = ImageLoader.getInstance();
                // A member with no avatar URL gets the default head image; the URL is used as
                // given, with no host prefix.
                if (people.getAvatar_url() != null) {
                    imageLoader.displayImage(people.getAvatar_url(), holder.person_avatar, MXKit.getInstance().getAvatarDisplayImageOptions());
                }
                else {
                    holder.person_avatar.setImageResource(R.drawable.mx_brand_default_head);
                }
                holder.person_avatar.setOnClickListener(new android.view.View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        // Example: tapping the avatar of person 42 posts what=1 with the string
                        // "42".
                        Message message = handler.obtainMessage(1, String.valueOf(people.getPerson_id()));
                        handler.sendMessage(message);
                    }
                });
                holder.person_name.setVisibility(View.VISIBLE);
                holder.person_name.setText(people.getPerson_name());
                if (people.isAdmin()) {
                    holder.admin_flag.setVisibility(View.VISIBLE);
                }
                // A badge appears only in delete mode and only for members other than the current
                // identity. Otherwise it is hidden, which also clears a badge left on a recycled
                // row.
                if (isDeleteStatus && person_id != session_id) {
                    holder.person_del.setVisibility(View.VISIBLE);
                    holder.person_del.setOnClickListener(new android.view.View.OnClickListener() {

                        @Override
                        public void onClick(View view) {

                            Message message = handler.obtainMessage(2, String.valueOf(people.getPerson_id()));
                            handler.sendMessage(message);
                        }
                    });
                }
                else {

                    holder.person_del.setVisibility(View.GONE);
                }
            }
        }
        catch (OutOfMemoryError e1) {

            // An OutOfMemoryError during binding requests a garbage collection, and the row is
            // returned as it stands.
            Runtime.getRuntime().gc();
        }
        catch (Exception e) {

            // Any other exception is logged under the tag "mx_app_warning", and the row is still
            // returned.
            MXLog.e("mx_app_warning", e);
        }

        return rowView;
    }

    private class ViewHolder {
        ImageView  person_avatar;
        TextView   person_del;
        TextView   person_name;
        LinearLayout admin_flag;
    }
}

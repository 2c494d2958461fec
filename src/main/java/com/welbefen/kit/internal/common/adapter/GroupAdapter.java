/*
 * Binds a list of group records to rows that show an avatar, the name, a join or quit button and a
 * lock icon for groups that are not public. A button click calls joneOrQuit, which sends a join or
 * leave request through WBGroupService. On success it updates the group's membership flags and
 * posts a message to the handler given to setHandler, with a code that depends on the list type
 * given to setType. Both setters must be called before any button is clicked, because the success
 * callback reads these fields. The codes are 0 for a pending private join, 1 for a public join, 2
 * for a quit from the all-groups list and 3 for a quit from the joined list; codes 1 to 3 carry
 * the group as the message object.
 */
package com.welbefen.kit.internal.common.adapter;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.GroupActivity;
import com.welbefen.kit.internal.common.bean.GroupPO;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.core.service.WBGroupService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.utils.ThemeUtils;

import java.util.List;

public class GroupAdapter extends BaseAdapter {

    private Context mContext = null;

    /**
     * The adapter keeps the caller's list; getCount, getItem and getView all read from it by
     * position.
     */
    private List<GroupPO> groups = null;

    private Handler handler;

    /**
     * Chooses which branch of the success callback in joneOrQuit runs, and so which handler codes
     * are posted.
     */
    private GroupActivity.GroupListType type;

    public GroupAdapter(Context context, List<GroupPO> groups) {

        this.mContext = context;

        this.groups = groups;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setType(GroupActivity.GroupListType type) {
        this.type = type;
    }

    @Override
    public int getCount() {

        return groups.size();
    }

    @Override
    public Object getItem(int position) {

        return groups.get(position);
    }

    @Override
    public long getItemId(int position) {

        // The position doubles as the row id, so ids follow list order rather than group identity.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final GroupPO group = groups.get(position);
        ViewHolder holder;

        if (convertView == null) {

            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.mx_group_item, null);
            holder.avatar = (ImageView) convertView.findViewById(R.id.avatar);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.join_or_quit = (Button) convertView.findViewById(R.id.join_or_quit);
            holder.lock = (ImageView) convertView.findViewById(R.id.lock);
            convertView.setTag(holder);
        }
        else {

            holder = (ViewHolder) convertView.getTag();
        }

        holder.name.setText(group.getName());
        // The default avatar is set before loading starts, so a recycled row does not show the
        // previous group's picture while the new one loads.
        holder.avatar.setImageResource(R.drawable.mx_default_icon_avatar);

        // The image URL is the configured server host with the group's avatar path appended
        // directly after it.
        ImageLoader.getInstance().displayImage(MXKit.getInstance().getKitConfiguration().getServerHost() + group.getAvatar_url(), holder.avatar, MXKit.getInstance().getAvatarDisplayImageOptions());

        String has_joined_by = group.getHas_joined_by();
        String has_joined = group.getHas_joined();
        // The button appears only for groups whose isFree_leave flag is true; all other rows hide
        // it entirely.
        if (group.isFree_leave()) {

            holder.join_or_quit.setVisibility(View.VISIBLE);

            // Either flag equal to "true" counts as joined, so a group with has_joined "true" and
            // has_joined_by "false" still shows the quit button.
            if ("true".equals(has_joined_by) || "true".equals(has_joined)) { // 圈子已加入，显示退出按钮

                StateListDrawable addNormalBtnStateDrawable1 = ThemeUtils.addNormalBtnStateDrawable(mContext.getResources().getColor(R.color.mx_circle_all_quit_btn_color), 2);
                holder.join_or_quit.setBackground(addNormalBtnStateDrawable1);
                holder.join_or_quit.setText(R.string.mx_circle_group_quit);
                holder.join_or_quit.setEnabled(true);
                // The listener is set again on every bind, so a recycled row's button acts on the
                // group now at this position.
                holder.join_or_quit.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        joneOrQuit(group, false);
                    }
                });
            } else if ("pending".equals(has_joined_by)) {

                StateListDrawable addNormalBtnStateDrawable1 = ThemeUtils.addNormalBtnStateDrawable(mContext.getResources().getColor(R.color.mx_circle_all_auditing_btn_color), 2);
                holder.join_or_quit.setBackground(addNormalBtnStateDrawable1);
                holder.join_or_quit.setText(R.string.mx_pending);
                // No listener is set in this branch; a disabled button does not deliver clicks
                // while the request is pending.
                holder.join_or_quit.setEnabled(false);
            } else { // 未加入，加入

                StateListDrawable addNormalBtnStateDrawable1 = ThemeUtils.addNormalBtnStateDrawable(mContext.getResources().getColor(R.color.mx_circle_all_join_btn_color), 2);
                holder.join_or_quit.setBackground(addNormalBtnStateDrawable1);
                holder.join_or_quit.setText(R.string.mx_request_in);
                holder.join_or_quit.setEnabled(true);
                holder.join_or_quit.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        joneOrQuit(group, true);
                    }
                });
            }
        } else {
            holder.join_or_quit.setVisibility(View.GONE);
        }

        // Only the public flag decides the lock icon, separately from the join state.
        if (!group.isPublic_group()) { // private

            holder.lock.setVisibility(View.VISIBLE);
        } else { // public

            holder.lock.setVisibility(View.GONE);
        }

        return convertView;
    }

    class ViewHolder {
        ImageView avatar;
        TextView  name;
        Button    join_or_quit;
        ImageView lock;
    }

    /**
     * Sends the request with the group id as a string and isJoin choosing join (true) or leave
     * (false). A new WBGroupService is created for each call.
     */
    public void joneOrQuit(final GroupPO group, final boolean isJoin) {

        WBGroupService groupService = new WBGroupService();
        groupService.joinGroup(String.valueOf(group.getId()), isJoin, new WBViewCallBack(mContext, true, mContext.getResources().getString(R.string.mx_warning_dialog_title), mContext.getResources().getString(R.string.mx_warning_dialog_in_progress)) {

            @Override
            public void success(Object result) {

                // A null result ends the callback with no state change, no handler message and no
                // toast.
                if (result == null) {
                    return;
                }

                switch (type) {

                    case ALL_GROUP:

                        if (isJoin) {

                            // Example: joining a public group in the all-groups list sets
                            // has_joined_by to "true" and posts what=1 with the group as its
                            // object.
                            if (group.isPublic_group()) {

                                group.setHas_joined_by("true");
                                Message message = handler.obtainMessage(1, group);
                                handler.sendMessage(message);
                            } else {

                                // Private groups wait for approval
                                group.setHas_joined_by("pending");
                                handler.sendEmptyMessage(0);
                            }
                        } else {

                            // Both flags are cleared, so on the next bind neither equals "true"
                            // and the row falls through to the join branch.
                            group.setHas_joined_by("false");
                            group.setHas_joined("false");
                            Message message = handler.obtainMessage(2, group);
                            handler.sendMessage(message);
                        }
                        break;
                    // The joined list reports only quits, as what=3; a join made from this list
                    // posts nothing.
                    case JOINED_GROUP:
                        if (!isJoin) {
                            Message message = handler.obtainMessage(3, group);
                            handler.sendMessage(message);
                        }
                        break;

                }

                // The success toast is shown for every non-null result, including the joined-list
                // join that posted no message.
                ToastUtils.toast(mContext.getResources().getString(R.string.mx_tip_handle_success), ToastUtils.ToastType.SUCCESS);
            }

            @Override
            public void failure(MXError e) {

                // Failures get only the callback base class's default handling; no group flags
                // change.
                super.failure(e);
            }
        });
    }

}

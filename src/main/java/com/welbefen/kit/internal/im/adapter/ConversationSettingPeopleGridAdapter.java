/*
 * Drives a grid of conversation members plus extra add and delete tiles. Items are told apart by
 * reserved negative person ids, which map to three view types, each with its own layout. Clicks
 * never act directly: they post Message objects with codes 0 to 5 to a Handler, which the caller
 * must supply through setHandler before any tile is tapped. A delete-mode flag decides whether
 * each member shows a remove badge; the delete tile toggles it when isForVipSetting is set, and a
 * granted add clears it.
 */
package com.welbefen.kit.internal.im.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gt.base.utils.KLog;
import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.runtimepermission.PermissionListener;
import com.welbefen.kit.runtimepermission.PermissionRequest;
import com.welbefen.kit.utils.OnMultiClickListener;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.List;

public class ConversationSettingPeopleGridAdapter extends BaseAdapter {

    private List<ContactPeople> data = null;
    private Context ctx = null;
    /**
     * When true, every member except the current user shows a remove badge. The delete tile flips
     * it in VIP mode, and it is reset before an add proceeds.
     */
    private boolean isDeleteStatus = false;
    /**
     * true：是搞VIP用户
     * false：非搞VIP用户
     * */
    private boolean isForVipSetting = false;
    /**
     * Receives every click as a Message. It is used without a null check, so it must be set before
     * the grid is shown.
     */
    private Handler handler = null;
    private PermissionRequest permissionRequest;

    public ConversationSettingPeopleGridAdapter(Context ctx, List<ContactPeople> data) {
        this.ctx = ctx;
        this.data = data;
        // The context is cast to Activity here, so passing any other kind of Context throws
        // ClassCastException.
        permissionRequest = new PermissionRequest((Activity) ctx);
    }

    public List<ContactPeople> getData() {
        return data;
    }

    /**
     * Replaces the list without refreshing the grid; call notifyDataSetChanged afterwards.
     */
    public void setData(List<ContactPeople> data) {
        this.data = data;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setForVipSetting(boolean flag) {
        this.isForVipSetting = flag;
    }

    @Override
    public int getCount() {
        // A null list gives zero items.
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the three values getItemViewType returns (0 member, 1 add tile, 2 delete
        // tile), or view recycling breaks.
        return 3;

    }

    @Override
    public int getItemViewType(int position) {
        if (data == null)
            return 0;
        ContactPeople contactPeople = data.get(position);
        if (contactPeople == null)
            return 0;

        // Ids -10001 and -10003 mark an add tile, and -10002 and -10004 mark a delete tile. Any
        // other id, or a null entry, is an ordinary member.
        if ((contactPeople.getPerson_id() == -10001) || (contactPeople.getPerson_id() == -10003)) {

            return 1;

        } else if ((contactPeople.getPerson_id() == -10002) || (contactPeople.getPerson_id() == -10004)) {

            return 2;

        } else {

            return 0;

        }

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The whole binding is wrapped. An OutOfMemoryError requests a garbage collection, any
        // other exception is logged, and in both cases convertView is returned as it stands.
        try {
            final ContactPeople person = data.get(position);
            if (convertView == null) {
                // holder is a field, so each call overwrites it. Only the views for the inflated
                // type are looked up; the holder's other fields stay null.
                holder = new ViewHolder();
                int type = getItemViewType(position);
                switch (type) {
                    case 0:
                        convertView = LayoutInflater.from(ctx).inflate(R.layout.mx_conversation_message_setting_people_grid_item, null);
                        holder.person_avatar = (ImageView) convertView.findViewById(R.id.person_avatar);
                        holder.person_del = (TextView) convertView.findViewById(R.id.person_del);
                        holder.person_name = (TextView) convertView.findViewById(R.id.person_name);
                        break;
                    case 1:
                        convertView = LayoutInflater.from(ctx).inflate(R.layout.mx_conversation_message_setting_add_grid_item, null);
                        holder.person_add_btn = (ImageView) convertView.findViewById(R.id.person_add_btn);
                        break;
                    case 2:
                        convertView = LayoutInflater.from(ctx).inflate(R.layout.mx_conversation_message_setting_delete_grid_item, null);
                        holder.person_delete_btn = (ImageView) convertView.findViewById(R.id.person_delete_btn);
                        break;
                }
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            int userId = person.getPerson_id();
            // The current identity id is compared with each member so the current user never gets
            // a remove badge. This line needs a cached current user.
            int currentUserId = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
            int type = getItemViewType(position);
            switch (type) {
                case 0:
                    holder.person_name.setVisibility(View.VISIBLE);
                    holder.person_name.setText(person.getPerson_name());

                    // A load is started only for a non-empty avatar URL.
                    if (person.getAvatar_url() != null && !"".equals(person.getAvatar_url())) {
                        ImageEngine.loadConnerImage(holder.person_avatar,Uri.parse(person.getAvatar_url()),R.mipmap.icon_app_placeholder,0);
                    } 
                    if (!"filehelper".equals(person.getLogin_name())) {
                        // Tapping an avatar posts code 1 carrying the login name as a string;
                        // String.valueOf turns a null name into "null".
                        holder.person_avatar.setOnClickListener(new OnMultiClickListener() {

                            @Override
                            public void onMultiClick(View v) {
                                KLog.e("Seetting loginname " + person.getLogin_name());
                                Message msg = handler.obtainMessage(1, String.valueOf(person.getLogin_name()));
                                handler.sendMessage(msg);
                            }
                        });
                    } else {
                        holder.person_avatar.setOnClickListener(new OnMultiClickListener() {

                            @Override
                            public void onMultiClick(View v) {
                                KLog.e("Seetting loginname " + person.getLogin_name());
                                Message msg = handler.obtainMessage(1, String.valueOf(person.getLogin_name()));
                                handler.sendMessage(msg);
                            }
                        });

                    }
                    // the current user cannot remove themselves
                    if (isDeleteStatus&&  (userId != currentUserId)) {
                        holder.person_del.setVisibility(View.VISIBLE);
                        holder.person_del.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                // The remove badge posts code 4 in VIP mode and code 2 otherwise,
                                // both carrying the person id as a string.
                                if (isForVipSetting) {
                                    Message msg = handler.obtainMessage(4, String.valueOf(person.getPerson_id()));
                                    handler.sendMessage(msg);
                                } else {
                                    Message msg = handler.obtainMessage(2, String.valueOf(person.getPerson_id()));
                                    handler.sendMessage(msg);
                                }
                            }
                        });


                    } else {
                        holder.person_del.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    holder.person_add_btn.setOnClickListener(new OnMultiClickListener() {

                        @Override
                        public void onMultiClick(View v) {
                            // Adding first requests permission to write external storage. The add
                            // runs only in onGranted; a denial does nothing, and the rationale
                            // case shows an explanation dialog.
                            final String[] requestPermissions = new String[]{
                                    "android.permission.WRITE_EXTERNAL_STORAGE"};
                            permissionRequest.requestPermissions(requestPermissions, new PermissionListener() {
                                        @Override
                                        public void onGranted() {
                                            // Delete mode is left before adding so the grid
                                            // redraws without remove badges. Then code 3 in VIP
                                            // mode or code 0 otherwise is posted, with no payload.
                                            if (isDeleteStatus) {
                                                isDeleteStatus = false;
                                                ConversationSettingPeopleGridAdapter.this.notifyDataSetChanged();
                                            }

                                            if (isForVipSetting) {
                                                handler.sendEmptyMessage(3);
                                            } else {
                                                handler.sendEmptyMessage(0);
                                            }

                                        }

                                        @Override
                                        public void onDenied(List<String> deniedPermissions) {
                                        }

                                        @Override
                                        public void onShouldShowRationale(List<String> deniedPermissionList) {
                                            PermissionRequest.showDialog(ctx, PermissionRequest.deniedPermissionToMsg(deniedPermissionList));
                                        }
                                    }
                            );

                        }
                    });
                    break;
                case 2:
                    holder.person_delete_btn.setOnClickListener(new OnMultiClickListener() {

                        @Override
                        public void onMultiClick(View v) {
                            // In VIP mode the delete tile only toggles the badges locally.
                            // Otherwise it posts code 5 carrying this tile's own person id, which
                            // is one of the reserved negative ids.
                            if (isForVipSetting) {
                                isDeleteStatus = !isDeleteStatus;
                                notifyDataSetChanged();
                            } else {
                                Message msg = handler.obtainMessage(5, String.valueOf(person.getPerson_id()));
                                handler.sendMessage(msg);
                            }
                        }
                    });
                    break;
            }

        } catch (OutOfMemoryError e) {
            Runtime.getRuntime().gc();
        } catch (Exception e){
            MXLog.e("mx_app_warning",e);
        }

        return convertView;
    }

    /**
     * The owner first, the others in their order: position is the creator's person id (the callers pass
     * the conversation's creator_id).
     */
    public void sortPeople(int position) {
        // Only the first member whose id matches is moved to index 0, and the others keep their
        // order: ids [5, 7, 9] with 9 become [9, 5, 7]. A missing match or a null list leaves it
        // unchanged. The list is changed in place without a refresh, so callers must call
        // notifyDataSetChanged.
        if (data == null) return;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getPerson_id() == position) {
                data.add(0, data.remove(i));
                return;
            }
        }
    }

    private ViewHolder holder = null;

    private class ViewHolder {
        ImageView person_avatar;
        TextView person_name;
        ImageView person_delete_btn;
        ImageView person_add_btn;
        TextView person_del;
    }
}

/*
 * Shows favourite contacts in one RecyclerView, using the person row layout for every entry. Each
 * bind picks the avatar (a remote image, a letter badge over a per-user drawable, or a default
 * icon), hides the phone line, and fills name and title. In mode 101 it adds a check box tied to
 * the shared selected-contacts map in ContactsDataHelper under "user-" plus the person id. Only
 * the last row can show person_view, and only when the MMKV value under
 * PersonalConfig.AIASSISTANT_ADDRESSBOOKENTER is 1. Clicks and long clicks report the bound
 * position to their listeners.
 */
package com.welbefen.kit.ui.contacts.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.config.net.personal.PersonalConfig;
import com.gt.image.glide.ImageEngine;
import com.gt.xutil.common.DefaultHeadImgUtils;
import com.gt.xutil.common.MMKVUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.ContactsParams;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.listener.OnItemCheckedChangeListener;
import com.welbefen.kit.internal.common.listener.OnItemClickListener;
import com.welbefen.kit.internal.common.listener.OnItemLongClickListener;
import com.welbefen.kit.internal.contact.service.ContactsDataHelper;

import java.util.List;
import java.util.Map;

public class FavContactPersonAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list, kept by reference; a null list shows no rows.
     */
    private List<ContactPeople> list;

    private OnItemClickListener onItemClickListener;

    private OnItemLongClickListener onItemLongClickListener;

    private ContactsParams params;

    private OnItemCheckedChangeListener onItemCheckedChangeListener;

    public FavContactPersonAdapter(List<ContactPeople> list, ContactsParams p) {
        this.list = list;
        params = p;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = View.inflate(viewGroup.getContext(), R.layout.genertec_person_item_layout, null);
        return new LocalPersonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        final ContactPeople people = list.get(i);

        final LocalPersonViewHolder holder = (LocalPersonViewHolder) viewHolder;

        // Every row sets person_view, because a recycled holder can carry the previous last row's
        // visible state. The stored value defaults to 0 when absent, so the view stays hidden
        // until 1 is saved.
        if (i == (getItemCount() - 1)) {
            int receiver_segment = (int) MMKVUtils.decode(PersonalConfig.AIASSISTANT_ADDRESSBOOKENTER, 0);
            if (receiver_segment == 1) {
                holder.person_view.setVisibility(View.VISIBLE);
            } else {
                holder.person_view.setVisibility(View.GONE);
            }
        } else {
            holder.person_view.setVisibility(View.GONE);
        }

        // Example choices: a non-empty URL loads the image. With no URL, a user id and the name
        // "ABC", the row shows "C" over the drawable made from that user id. With no URL and
        // either no user id or an empty name, it shows the default icon.
        if (!TextUtils.isEmpty(people.getAvatar_url())) {
            holder.tvAvatarView.setVisibility(View.GONE);
            holder.avatarView.setVisibility(View.VISIBLE);
            ImageEngine.loadImageUrl(holder.avatarView, people.getAvatar_url(), R.mipmap.icon_titlebar_photo, 0, 0);
        } else {
            holder.avatarView.setVisibility(View.GONE);
            holder.tvAvatarView.setVisibility(View.VISIBLE);
            if (people.getUserId() != null) {
                Drawable drawable = DefaultHeadImgUtils.getHeadDrawable(people.getUserId());
                if (!TextUtils.isEmpty(people.getPerson_name())) {
                    String name = people.getPerson_name();
                    // substring(length - 1, length) takes the final character; the empty-name case
                    // goes to the else branch, so the length here is at least 1.
                    holder.tvAvatarView.setText(name.substring(name.length() - 1, name.length()));
                    holder.tvAvatarView.setBackground(drawable);
                } else {
                    holder.tvAvatarView.setVisibility(View.GONE);
                    holder.avatarView.setVisibility(View.VISIBLE);
                    holder.avatarView.setImageResource(R.mipmap.icon_titlebar_photo);
                }
            } else {
                holder.tvAvatarView.setVisibility(View.GONE);
                holder.avatarView.setVisibility(View.VISIBLE);
                holder.avatarView.setImageResource(R.mipmap.icon_titlebar_photo);
            }
        }


        holder.nameView.setText(people.getPerson_name());
        String title = people.getTitle();
        if (TextUtils.isEmpty(title)) {
            holder.titleView.setVisibility(View.GONE);
        } else {
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setText(title);
        }
        //电话 信息列表不在需要
        holder.phoneView.setVisibility(View.GONE);

        // Mode 101 turns on the check box; its starting drawable comes from the shared map at bind
        // time.
        if (params != null && params.getMode() == 101) {
            holder.checkView.setVisibility(View.VISIBLE);
            // People already listed in params' selected persons get a disabled box, and the click
            // listener is cleared in that branch.
            if (allowSelected(people)) {
                if (ContactsDataHelper.getInstance().getSelectedContactsMap().containsKey("user-" + people.getPerson_id())) {
                    //如果已选择
                    holder.checkView.setBackgroundResource(R.drawable.mx_icon_checkbox_selected);
                } else {
                    holder.checkView.setBackgroundResource(R.drawable.mx_icon_checkbox_normal);
                }
                // Re-reads the shared map at click time and sets the person as the view's tag
                // before notifying the checked-change listener with the new state.
                holder.checkView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Map<String, IContact> selectedMaps = ContactsDataHelper.getInstance().getSelectedContactsMap();
                        String key = "user-" + people.getPerson_id();
                        if (selectedMaps.containsKey(key)) {
                            selectedMaps.remove(key);
                            holder.checkView.setBackgroundResource(R.drawable.mx_icon_checkbox_normal);
                            if (onItemCheckedChangeListener != null) {
                                view.setTag(people);
                                onItemCheckedChangeListener.onItemCheckedChanged(view, false);
                            }
                        } else {
                            selectedMaps.put(key, people);
                            holder.checkView.setBackgroundResource(R.drawable.mx_icon_checkbox_selected);
                            if (onItemCheckedChangeListener != null) {
                                view.setTag(people);
                                onItemCheckedChangeListener.onItemCheckedChanged(view, true);
                            }
                        }
                    }
                });
            } else {
                holder.checkView.setBackgroundResource(R.drawable.mx_icon_checkbox_disable);
                // Clearing the listener removes one that a recycled holder may still carry from a
                // selectable row.
                holder.checkView.setOnClickListener(null);
            }
        } else {
            holder.checkView.setVisibility(View.GONE);
        }


        // Both listeners report the position captured when this row was bound.
        viewHolder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, i);
            }
        });
        // Consumes the long click only when a listener is set; otherwise returning false leaves
        // the event to the view's default handling.
        viewHolder.itemView.setOnLongClickListener(v -> {
            if (onItemLongClickListener != null) {
                onItemLongClickListener.onItemLongClick(v, i);
                return true;
            }
            return false;
        });
    }

    /**
     * Returns false only when the person id, as a string, matches one of the params' selected
     * person codes; null params or an empty list allow everyone. Example: codes ["7", "42"] and id
     * 7 give false.
     */
    private boolean allowSelected(ContactPeople people) {
        if (params == null) {
            return true;
        }
        List<String> selectedPersons = params.getSelectedPersons();
        if (selectedPersons == null || selectedPersons.isEmpty()) {
            return true;
        }
        for (String code : params.getSelectedPersons()) {
            if (TextUtils.equals(code, String.valueOf(people.getPerson_id()))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    /**
     * Holds the person row views; tvAvatarView is the text badge shown in place of avatarView when
     * there is no avatar URL.
     */
    class LocalPersonViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarView;
        TextView nameView;
        TextView phoneView;
        TextView titleView;
        ImageView checkView;
        TextView tvAvatarView;
        View person_view;
        public LocalPersonViewHolder(View view) {
            super(view);
            avatarView = (ImageView) view.findViewById(R.id.person_avatar_icon);
            nameView = (TextView) view.findViewById(R.id.person_name_view);
            phoneView = (TextView) view.findViewById(R.id.person_phone_view);
            titleView = (TextView) view.findViewById(R.id.person_title_view);
            checkView = (ImageView) view.findViewById(R.id.genertec_contact_person_check);
            tvAvatarView = (TextView) view.findViewById(R.id.tv_person_avatar);
            person_view = view.findViewById(R.id.v_person_view);
        }
    }

    public void setOnItemCheckedChangeListener(OnItemCheckedChangeListener onItemCheckedChangeListener) {
        this.onItemCheckedChangeListener = onItemCheckedChangeListener;
    }
}

/*
 * Shows a list of people with avatar, name and an alphabetic index label that appears only on the
 * first row of each letter group. Each row compares the first letter of its short pinyin with the
 * row above it to decide whether the label shows. Binding errors are caught inside getView, so a
 * row that fails is returned as far as it was filled.
 */
package com.welbefen.kit.internal.contact.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.List;

public class ContactVipAdapter extends BaseAdapter {

    private Context ctx;

    private List<ContactPeople> data = null;

    /**
     * Set anew by each getView call and read by fillIndexBar, so fillIndexBar must run right after
     * the holder for the current row is set.
     */
    private ViewHolder holder;

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    public ContactVipAdapter(Context context, List<ContactPeople> data) {
        this.ctx = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        try {
            final ContactPeople data = this.data.get(position);
            if (convertView == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(ctx).inflate(R.layout.mx_cmcontact_vip_item, null);
                holder.avatar = (ImageView) view.findViewById(R.id.avatar);
                holder.name = (TextView) view.findViewById(R.id.name);
                holder.index = (TextView) view.findViewById(R.id.index_label);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }
            ImageLoader.getInstance();
            holder.name.setText(data.getPerson_name());

            // Only a null URL falls back to the placeholder image; any other value, empty
            // included, is handed to the image loader.
            if (data.getAvatar_url() != null) {
                ImageEngine.loadRoundImageUrl(holder.avatar, data.getAvatar_url(), R.mipmap.icon_titlebar_photo);
            } else {
                holder.avatar.setImageResource(R.mipmap.icon_titlebar_photo);
            }
            fillIndexBar(data, position);
        } catch (OutOfMemoryError e) {
            Runtime.getRuntime().gc();
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }
        return view;
    }

    /**
     * Shows the index label only when this row's first letter differs from the row above, e.g.
     * rows "zs", "zl", "ww" give Z on row 0, no label on row 1 and W on row 2.
     */
    private void fillIndexBar(ContactPeople data, int position) {
        String firstLetter;
        String lastLetter;
        // A row without short pinyin hides its label and ends the check, since it has no letter to
        // compare.
        if (data.getShort_pinyin() != null
                && !"".equals(data.getShort_pinyin())) {
            firstLetter = StringUtils.getFirstLetterForContact(data
                    .getShort_pinyin());
        } else {
            holder.index.setVisibility(View.GONE);
            return;
        }
        int lastIndex = position - 1;
        // Position 0 keeps the single-space placeholder, so the first row shows its label unless
        // its letter is itself a space.
        lastLetter = " ";
        if (lastIndex >= 0) {
            IContact _data = this.data.get(lastIndex);
            if (_data instanceof ContactPeople) {
                ContactPeople lastData = (ContactPeople) _data;
                if (lastData.getContactType() == IContact.ContactType.PEOPLE) {
                    lastLetter = StringUtils
                            .getFirstLetterForContact(lastData
                                    .getShort_pinyin());
                } else {
                    // A previous row that is not a PEOPLE contact gives null, so the current row
                    // shows its label.
                    lastLetter = null;
                }
            }
        }
        if (lastLetter != null && lastLetter.equals(firstLetter)) {
            holder.index.setVisibility(View.GONE);
        } else {
            holder.index.setVisibility(View.VISIBLE);
            holder.index.setText(firstLetter);
        }
    }

    private class ViewHolder {
        ImageView avatar;
        TextView name;
        TextView index;
    }

}

/*
 * Supplies the rows of a list for picking contacts to mention. Each IContact becomes either a
 * person row, showing avatar, name, department and a checkbox for its checked state, or an option
 * row, showing a name and an icon. getItemViewType sorts the items into the two layouts, so
 * ListView only hands getView a recycled view built from the matching layout. getView creates a
 * ViewHolder once per inflated view and keeps it as the view's tag, then binds the item's data on
 * every call. The list is kept by reference, so the caller's later changes to it are what getCount
 * and getView read.
 */
package com.welbefen.kit.internal.circle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.contact.ContactOption;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CircleAtPersonAdapter extends BaseAdapter {

    private Context ctx = null;

    private List<IContact> data = null;

    private final RequestOptions mRequestOptions;

    public CircleAtPersonAdapter(Context context, List<IContact> data) {
        super();
        this.ctx = context;
        this.data = data;
        mRequestOptions = new RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.DATA)
                .error(R.drawable.mx_default_icon_avatar).placeholder(R.drawable.mx_default_icon_avatar)
                .transform(new RoundedCornersTransformation(MXKit.getInstance().getAvatarRoundPixels(), 0));
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType returns (0 and 1), because
        // ListView keeps one recycle pool per type in the range 0..count-1.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // OPTION_AT maps to type 1 and every other contact type maps to 0, so PEOPLE rows share
        // type 0.
        IContact boxBase = data.get(position);
        switch (boxBase.getContactType()) {
            case OPTION_AT:
                return 1;
            default:
                return 0;
        }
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
        // The id is just the position, so ids do not follow an item when the list is reordered.
        return position;
    }

    private class ViewHolder {
        ImageView avatar;

        TextView name;

        ImageView selectIcon;

        TextView dept;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View localView = null;
        try {
            IContact boxBase = data.get(position);

            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                // The layout is chosen by the item's type only when nothing is recycled; later
                // binds reuse the holder that matches this layout.
                switch (boxBase.getContactType()) {

                    case PEOPLE:
                        localView = LayoutInflater.from(ctx).inflate(
                                R.layout.mx_cmcontact_person_item, null);// 加载自定义布局
                        holder.avatar = (ImageView) localView.findViewById(R.id.avatar);
                        holder.selectIcon = (ImageView) localView.findViewById(R.id.selectIcon);
                        // The person layout has the checkbox and department shown here, while the
                        // controls below are hidden for this picker.
                        holder.selectIcon.setVisibility(View.VISIBLE);
                        holder.name = (TextView) localView.findViewById(R.id.name);
                        holder.dept = (TextView) localView.findViewById(R.id.department);
                        holder.dept.setVisibility(View.VISIBLE);

                        // 其他不需要显示的视图
                        View callIcon = localView.findViewById(R.id.call_icon);
                        callIcon.setVisibility(View.GONE);
                        View chatIcon = localView.findViewById(R.id.chat_icon);
                        chatIcon.setVisibility(View.GONE);
                        View cellNum = localView.findViewById(R.id.cell_num);
                        cellNum.setVisibility(View.GONE);
                        View labelView = localView.findViewById(R.id.index_label);
                        labelView.setVisibility(View.GONE);
                        View mailAddressView = localView.findViewById(R.id.mail_address);
                        mailAddressView.setVisibility(View.GONE);
                        // Storing the holder as the tag lets recycled views skip the findViewById
                        // lookups.
                        localView.setTag(holder);
                        break;
                    case OPTION_AT:
                        localView = LayoutInflater.from(ctx).inflate(
                                R.layout.mx_cmcontact_option_item, null);
                        holder.name = (TextView) localView.findViewById(R.id.option_name);
                        holder.avatar = (ImageView) localView.findViewById(R.id.option_icon);
                        localView.setTag(holder);
                        break;
                }
            } else {
                // Because getItemViewType separates the two layouts, this holder was filled for
                // the same layout as the current item.
                holder = (ViewHolder) convertView.getTag();
                localView = convertView;
            }
            ImageLoader.getInstance();
            switch (boxBase.getContactType()) {

                case PEOPLE:
                    ContactPeople people = (ContactPeople) boxBase;
                    holder.name.setText(people.getPerson_name());
                    if (people.getAvatar_url() != null) {
                        ImageEngine.loadRoundImageUrl(holder.avatar, people
                                .getAvatar_url(), com.welbefen.kit.R.mipmap.icon_titlebar_photo);
                    } else {
                        // Cancels any Glide load still targeting this recycled ImageView, so a
                        // late result for an earlier row cannot replace the default icon.
                        Glide.with(ctx).clear(holder.avatar);
                        holder.avatar.setImageResource(com.welbefen.kit.R.mipmap.icon_titlebar_photo);
                    }
                    holder.dept.setText(people.getDept_name());
                    // The checkbox image is set on every bind, because a recycled row still shows
                    // the previous item's state.
                    if (people.isChecked()) {
                        holder.selectIcon.setImageResource(R.drawable.mx_icon_checkbox_selected);
                    } else {
                        holder.selectIcon.setImageResource(R.drawable.mx_icon_checkbox_normal);
                    }
                    break;
                case OPTION_AT:
                    ContactOption option = (ContactOption) boxBase;
                    holder.name.setText(option.getName());
                    if (option.getAvatarUrl() != null) {
                        ImageEngine.loadRoundImageUrl(holder.avatar, option
                                .getAvatarUrl(), com.welbefen.kit.R.mipmap.icon_titlebar_photo);
                    }
                    break;
            }
        } catch (OutOfMemoryError e) {
            // On running out of memory a collection is requested and the method goes on to return
            // whatever view was built before the error.
            Runtime.getRuntime().gc();
        } catch (Exception e) {
            // Other failures are logged under "mx_app_warning" and are not rethrown.
            MXLog.e("mx_app_warning", e);
        }
        return localView;
    }

}

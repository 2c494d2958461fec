package com.welbefen.kit.internal.im.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welbefen.kit.internal.common.bean.im.ConversationOcuMenu;
import com.welbefen.kit.internal.common.util.WindowUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of a service account's footer submenu, one name a row.
 */
public class ConversationMessageSubMenuAdapter extends BaseAdapter {

    private final Context context;
    private final List<ConversationOcuMenu> subMenus;
    private final ListView listView;

    public ConversationMessageSubMenuAdapter(Context context, List<ConversationOcuMenu> subMenus, ListView listView) {
        this.context = context;
        this.subMenus = subMenus == null ? new ArrayList<ConversationOcuMenu>() : subMenus;
        this.listView = listView;
    }

    @Override
    public int getCount() {
        return subMenus.size();
    }

    @Override
    public ConversationOcuMenu getItem(int position) {
        return subMenus.get(position);
    }

    @Override
    public long getItemId(int position) {
        return subMenus.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView name = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = WindowUtils.dip2px(context, 12);
        name.setPadding(padding, padding, padding, padding);
        name.setGravity(Gravity.CENTER);
        name.setText(getItem(position).getName());
        return name;
    }
}

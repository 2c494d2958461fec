/*
 * Lists contact people to pick from when mentioning someone in a conversation. Each row shows an
 * avatar, a name, an optional selection mark and, during search, the department. The host sets
 * display state through the setters (checkbox mode, ids to leave unmarked, highlight condition,
 * keyword, search mode) and then refreshes the list, and getView reads that state on each bind.
 * Whether a row shows as checked comes from the static selectedPeople list on
 * ConversationAtPersonActivity, not from this adapter.
 */
package com.welbefen.kit.internal.im.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gt.base.utils.KLog;
import com.gt.library.widget.text.SpannableTextView;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.im.ConversationAtPersonActivity;

import java.util.ArrayList;
import java.util.List;

public class ConversationAtPersonAdapter extends BaseAdapter {
    private class ViewHolder {
        ImageView      avatar;

        ImageView      selectIcon;

        TextView       department;

        SpannableTextView name;

    }

    private Context         ctx            = null;
    private List<ContactPeople> data           = null;

    private ViewHolder      holder         = null;
    private String mStrCondition;
    private String keyWord;

    public ConversationAtPersonAdapter( Context ctx, List<ContactPeople> folders ) {
        this.ctx = ctx;
        this.data = folders;
    }

    public List<ContactPeople> getData() {
        return data;
    }

    /**
     * Only swaps the list reference; the list redraws after the host calls notifyDataSetChanged.
     */
    public void setData( List<ContactPeople> data ) {
        this.data = data;
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem( int position ) {
        return data.get( position );
    }

    @Override
    public long getItemId( int position ) {
        return position;
    }

    /**
     * Every position uses the same row layout, so any recycled view can be bound to any row.
     */
    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemViewType( int position ) {
        return 0;
    }

    private boolean showCheckBox   = false;
    private boolean isSearch = false;
    /**
     * Ids are compared as strings against String.valueOf of each person_id, so the host must pass
     * them in that decimal form, for example "42" for id 42.
     */
    private List<String> selectedPeopleIds = new ArrayList<>();

    @Override
    public View getView( int position, View convertView, ViewGroup parent ) {
        ContactPeople ocuContactPeople = data.get( position );
        if ( convertView == null ) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from( ctx )
                                        .inflate( R.layout.mx_cmcontact_person_item, null );
            holder.avatar = (ImageView) convertView.findViewById( R.id.avatar );
            // The call, chat and cell number views of the shared contact layout are hidden once at
            // inflation, and recycled rows keep them hidden.
            convertView.findViewById( R.id.call_icon ).setVisibility(View.GONE);
            convertView.findViewById( R.id.chat_icon ).setVisibility(View.GONE);
            convertView.findViewById( R.id.cell_num ).setVisibility(View.GONE);
            holder.selectIcon = (ImageView) convertView.findViewById( R.id.selectIcon );
            holder.name = (SpannableTextView) convertView.findViewById( R.id.name );
            holder.department = (TextView) convertView.findViewById( R.id.department );
            convertView.setTag( holder );
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ImageLoader imageLoader = ImageLoader.getInstance();

        // In checkbox mode, a person whose id is in selectedPeopleIds gets no mark at all, and
        // everyone else gets a checked or unchecked mark from hasSelected. A null
        // selectedPeopleIds list is allowed and gives every row a mark.
        if(showCheckBox){
            if(selectedPeopleIds != null && selectedPeopleIds.contains(String.valueOf(ocuContactPeople.getPerson_id()))){
                holder.selectIcon.setVisibility(View.GONE);
            }else {
                holder.selectIcon.setVisibility(View.VISIBLE);
                boolean isSelect = hasSelected(ocuContactPeople);

                if(isSelect){
                    holder.selectIcon.setImageResource(com.welbefen.kit.R.mipmap.ic_checked_chart_goup);
                }else {
                    holder.selectIcon.setImageResource(com.welbefen.kit.R.mipmap.ic_no_checked_chart_group);
                }

            }
        }else {
            holder.selectIcon.setVisibility(View.GONE);
        }

        // buildConditionHighlight returns markup for the name with mStrCondition highlighted,
        // which Html.fromHtml renders below. An empty result falls back to the plain name.
        String value = StringUtils.buildConditionHighlight(ctx, new StringBuilder(
                ocuContactPeople.getPerson_name()), mStrCondition, 0);
        if (TextUtils.isEmpty(value)){

            // When a keyword is set, setSpanntext colours its case-insensitive matches in the main
            // background colour on top of the text just set.
            if (!TextUtils.isEmpty(this.keyWord)) {
                holder.name.isIgnoreCase(true); // 设置忽略大小写
                holder.name.setText(ocuContactPeople.getPerson_name());
                holder.name.setSpanntext(ctx.getResources()
                                .getColor(com.gt.library.widget.R.color.bg_color_main), this.keyWord,
                        null, null);

            }else {
                holder.name.isIgnoreCase(true); // 设置忽略大小写
                holder.name.setText(ocuContactPeople.getPerson_name());
            }

        }else {

            if (!TextUtils.isEmpty(this.keyWord)) {
                holder.name.isIgnoreCase(true); // 设置忽略大小写
                holder.name.setText(Html.fromHtml(value));
                holder.name.setSpanntext(ctx.getResources()
                                .getColor(com.gt.library.widget.R.color.bg_color_main), this.keyWord,
                        null, null);

            }else {
                holder.name.isIgnoreCase(true); // 设置忽略大小写
                holder.name.setText(Html.fromHtml(value));
            }

        }

        if ( ocuContactPeople.getAvatar_url() != null ) {

            imageLoader.displayImage( ocuContactPeople.getAvatar_url(), holder.avatar );
        } else {
            imageLoader.displayImage( null, holder.avatar );
        }

        // The department line is shown only in search mode and hidden otherwise, so a recycled row
        // never keeps it from an earlier search bind.
        if (isSearch) {
            holder.department.setVisibility(View.VISIBLE);
            KLog.e("dept_name", ocuContactPeople.getDept_name());
            holder.department.setText(ocuContactPeople.getDept_name());

        }else {
            holder.department.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Scans the activity's shared selection list by person_id and returns at the first match, so
     * duplicates in that list change nothing.
     */
    private boolean hasSelected(ContactPeople contactPeople){
        int personId = contactPeople.getPerson_id();
        for(ContactPeople contactPeople2 : ConversationAtPersonActivity.selectedPeople){
            if(personId == contactPeople2.getPerson_id()){
                return true;
            }
        }

        return false;
    }

    public void setShowCheckbox(boolean showCheckbox){
        this.showCheckBox = showCheckbox;
    }

    /**
     * Keeps the host's list by reference, so the host's later edits to it show on the next bind.
     */
    public void setSelectedPeopleIds(List<String> selectedPeopleIds){
        this.selectedPeopleIds = selectedPeopleIds;
    }

    public String getmStrCondition() {
        return mStrCondition;
    }

    public void setmStrCondition(String mStrCondition) {
        this.mStrCondition = mStrCondition;
    }

    public boolean isSearch() {
        return isSearch;
    }

    public void setSearch(boolean search) {
        isSearch = search;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}

/*
 * Feeds a list view with one row per file message of a conversation. getView inflates the row
 * layout only for a fresh view, keeps its child views in a ViewHolder stored as the view's tag,
 * and then fills the thumbnail, name, size, sender and date from the message at that position. The
 * list is held by reference and can be swapped through setmList. getCount reads it, so a null list
 * shows no rows.
 */
package com.welbefen.kit.internal.im.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.ui.widget.MXVariableTextView;

import java.util.List;

public class ConversationFileAdapter extends BaseAdapter {

    /**
     * Kept by reference, not copied, and indexed directly by getItem and getView, so any position
     * passed in must stay below getCount.
     */
    private List<ConversationMessage> mList;

    private Context mContext;

    public ConversationFileAdapter(Context context, List<ConversationMessage> list){
        this.mContext = context;
        this.mList = list;
    }

    public List<ConversationMessage> getmList() {
        return mList;
    }

    /**
     * Only replaces the reference and does not call notifyDataSetChanged, so the caller must do
     * that for the list to redraw.
     */
    public void setmList(List<ConversationMessage> mList) {
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the list view never asks getItem or getView for a
        // position.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation and the findViewById lookups run only for a new row; a recycled row reuses the
        // holder saved in its tag.
        if(convertView == null){
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.mx_net_file_complex_item,null);
            holder.file_thumbnail = (ImageView)convertView.findViewById(R.id.file_thumbnail);
            holder.file_downloaded_flag = (ImageView)convertView.findViewById(R.id.file_downloaded_flag);
            holder.progress_bar = (ProgressBar)convertView.findViewById(R.id.progress_bar);
            holder.file_name = (MXVariableTextView)convertView.findViewById(R.id.file_name);
            holder.file_size = (MXVariableTextView)convertView.findViewById(R.id.file_size);
            holder.file_creator = (MXVariableTextView)convertView.findViewById(R.id.file_creator);
            holder.file_create_date = (MXVariableTextView)convertView.findViewById(R.id.file_create_date);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        // Set to the default icon before the asynchronous load so that a recycled row does not
        // keep showing the previous message's thumbnail while the new one loads.
        holder.file_thumbnail.setImageResource(R.drawable.mx_default_icon_attach);
        // The full URL is the configured server host followed by the message's thumbnail path.
        ImageLoader.getInstance().displayImage(
                MXKit.getInstance().getKitConfiguration().getServerHost()
                        + mList.get(position).getThumbnail_url(),
                holder.file_thumbnail);
        holder.file_name.setText(mList.get(position).getName());
        holder.file_size.setText(WBSysUtils.getFileSize(mList.get(position).getSize()));
        MXCacheManager manager = MXCacheManager.getInstance();
        // A message sent by the current identity takes its name from the logged-in user, without a
        // person-cache lookup.
        if(mList.get(position).getSender_id() == manager.getCurrentUser().getCurrentIdentity().getId()){
            String sender_name = manager.getCurrentUser().getCurrentIdentity().getName();
            holder.file_creator.setText(sender_name);
        }else {
            // For other senders the name comes from the person cache. When there is no entry, the
            // text is cleared so that a recycled row does not keep an earlier sender's name.
            CachePerson person = MXPersonCacheHolder.getInstance().getCachePersonByID(mContext, mList.get(position).getSender_id());
            if (person != null) {
                String sender_name = person.getName();
                holder.file_creator.setText(sender_name);
                holder.file_creator.setVisibility(View.VISIBLE);
            }else{
                holder.file_creator.setText("");
            }
        }
        // created_at is parsed as a long, so a null or non-numeric value throws
        // NumberFormatException while the row is being bound.
        String dateString = SystemDateUtils.formateTime2(mContext,Long.parseLong(mList.get(position).getCreated_at()));
        holder.file_create_date.setText(dateString);
        return convertView;
    }



    /**
     * Holds a row's child views so that rebinding skips findViewById. One instance lives in the
     * tag of each inflated row.
     */
    class ViewHolder{
        public ImageView file_thumbnail;
        public ImageView file_downloaded_flag;
        public ProgressBar progress_bar;
        public MXVariableTextView file_name;
        public MXVariableTextView file_size;
        public MXVariableTextView file_creator;
        public MXVariableTextView file_create_date;
    }
}

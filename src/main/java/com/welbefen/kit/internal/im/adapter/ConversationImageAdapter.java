/*
 * Feeds a grid of square thumbnails for the image and video messages of a conversation. getView
 * inflates the item layout only for a fresh view and keeps its two image views in a ViewHolder
 * tag. It then sizes the thumbnail to a quarter of the adjusted screen width, shows a video
 * overlay according to the message type, and hands loading of the picture to
 * ConversationCacheUtil.
 */
package com.welbefen.kit.internal.im.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.MXUrlUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.core.imageloader.listener.ImageLoadingListener;
import com.welbefen.kit.internal.im.util.ConversationCacheUtil;

import java.util.List;

public class ConversationImageAdapter extends BaseAdapter {

    /**
     * Kept by reference from the constructor. There is no setter, so any changes must be made to
     * this same list.
     */
    private List<ConversationMessage> mList;

    private Context mContext;

    public ConversationImageAdapter(Context context, List<ConversationMessage> list){
        this.mContext = context;
        this.mList = list;
    }



    @Override
    public int getCount() {
        // A null list gives zero cells, so getItem and getView are never reached with it.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null){
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.mx_conversation_image,null);
            holder.conversation_image_thumbnail = (ImageView)convertView.findViewById(R.id.conversation_image_thumbnail);
            holder.video_mask = (ImageView) convertView.findViewById(R.id.video_mask);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        // Recomputed on every bind: 40 is subtracted from the screen width and the rest is split
        // into four equal columns. For example, a width of 1080 gives (1080 - 40) / 4 = 260, which
        // is used for both width and height.
        int width = (WindowUtils.getScreenWidth(mContext) - 40) / 4;
        ViewGroup.LayoutParams layoutParams = holder.conversation_image_thumbnail.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        holder.conversation_image_thumbnail.setLayoutParams(layoutParams);

        final ConversationMessage msg = mList.get(position);
        // Only "image" and "video" change the overlay. Any other type leaves whatever visibility
        // the recycled cell last had.
        if(TextUtils.equals("image", msg.getMessage_type())){
            holder.video_mask.setVisibility(View.GONE);
        }else if(TextUtils.equals("video", msg.getMessage_type())){
            holder.video_mask.setVisibility(View.VISIBLE);
        }

        if(FileUtils.exists(msg.getLocalThumbnail())){
            MXUrlUtils.inspectUrl(msg.getThumbnail_url());
        }
        // Loading is handed to ConversationCacheUtil with the message and the target view. The
        // completion callback is empty, so nothing further happens after the image loads.
        ConversationCacheUtil.showFileOrImageView(
                mContext,
                msg,
                holder.conversation_image_thumbnail,
                new ImageLoadingListener.Impl() {
                    @Override
                    public void onLoadCompleted(ImageView imageView, Drawable drawable) {

                    }
                });
        return convertView;
    }



    /**
     * Caches the cell's thumbnail and overlay views, stored in the tag of each inflated cell.
     */
    class ViewHolder{
        public ImageView conversation_image_thumbnail;
        public ImageView video_mask;
    }
}

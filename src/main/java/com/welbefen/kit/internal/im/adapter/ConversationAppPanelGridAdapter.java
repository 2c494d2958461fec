/*
 * Builds the cells of the conversation function panel grid from a list of ConversationMenuInfo
 * items, and turns taps on a cell into messages for a Handler supplied through setHandler. getView
 * chooses the icon, label and click action from the item's resId. Zero means a remote icon and the
 * item's name. Known drawable ids map to fixed icons, labels and message codes. Any other id uses
 * the item's own icon id, name and type. Taps send nothing until a handler is set, because each
 * listener checks the handler when it is clicked.
 */
package com.welbefen.kit.internal.im.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.ConversationMenuInfo;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.List;

/**
 * 会话功能面板 GridView 的Adapter
 */
public class ConversationAppPanelGridAdapter extends BaseAdapter {
    /**
     * Holds the three views of a grid cell on the cell's tag, so recycled cells skip the
     * findViewById lookups.
     */
    private class ViewHolder {
        ImageView app_grid_item_icon;

        ImageView app_grid_item_icon_mask;

        TextView  app_grid_item_name;
    }

    private List<ConversationMenuInfo> data     = null;

    private Context                    ctx      = null;

    /**
     * A shared scratch reference that each getView call reassigns; it keeps no per-position state
     * between calls.
     */
    private ViewHolder                 holder   = null;

    /**
     * Read when a cell is tapped, not when it is bound, so a handler set after the grid is shown
     * still works for cells already on screen.
     */
    private Handler                    handler  = null;

    private Activity                   mActivity;
    private Conversation               mConversation;
    private boolean                    isMultiUser;

    /**
     * Stores the given list by reference, so later changes to it show once the grid is refreshed.
     */
    public ConversationAppPanelGridAdapter( Activity mActivity, Context ctx,
            List<ConversationMenuInfo> data, boolean isMultiUser, Conversation mConversation ) {
        this.ctx = ctx;
        this.data = data;
        this.isMultiUser = isMultiUser;
        this.mConversation = mConversation;
        this.mActivity = mActivity;
    }

    /**
     * Must be called before taps do anything; the listeners bound in getView skip sending while
     * this is null. Passing null turns messages off again.
     */
    public void setHandler( Handler handler ) {
        this.handler = handler;
    }

    @Override
    public int getCount() {
        // The list is read directly, so the data passed to the constructor must not be null.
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

    @Override
    public View getView( int position, View convertView, ViewGroup parent ) {
        try {
            // A new cell is inflated only when there is none to recycle; otherwise the holder
            // stored on its tag gives back the same three views.
            if ( convertView == null ) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from( ctx )
                                            .inflate( R.layout.mx_app_grid_item, null );
                holder.app_grid_item_icon = (ImageView) convertView.findViewById( R.id.app_grid_item_icon );
                holder.app_grid_item_icon_mask = (ImageView) convertView.findViewById( R.id.app_grid_item_icon_mask );
                holder.app_grid_item_name = (TextView) convertView.findViewById( R.id.app_grid_item_name );

                convertView.setTag( holder );
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Cells are recycled, so the old listener is cleared first. The share and moment
            // branches set no listener, so their masks stay without a click action rather than
            // keeping the one from an earlier position.
            holder.app_grid_item_icon_mask.setOnClickListener( null );
            int resId = data.get( position )
                            .getResId();
            // A resId of zero marks an item without a local icon. Its image is loaded from the
            // avatar URL, and a tap sends a message with what 10.
            if ( resId == 0 ) {
                final ConversationMenuInfo ocuMenuInfo = data.get( position );
                ImageLoader.getInstance()
                           .displayImage( ocuMenuInfo.getAvatar_url(), holder.app_grid_item_icon );
                holder.app_grid_item_name.setText( ocuMenuInfo.getName() );
                holder.app_grid_item_icon_mask.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick( View v ) {
                        if ( handler != null ) {
                            // obtainMessage takes a pooled Message whose obj is the
                            // ConversationMenuInfo itself, so the receiver gets the item rather
                            // than a position.
                            Message message = handler.obtainMessage( 10, ocuMenuInfo );
                            handler.sendMessage( message );
                        }
                    }
                } );
            } else if ( resId == R.drawable.mx_icon_panel_expression_normal ) {
                holder.app_grid_item_icon.setImageResource( R.drawable.mx_icon_panel_expression_normal );
                holder.app_grid_item_name.setText( R.string.mx_app_panel_item_expression );
                holder.app_grid_item_icon_mask.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick( View v ) {
                        if ( handler != null )
                            handler.sendEmptyMessage( 11 );
                    }
                } );
            } else if ( resId == R.drawable.mx_icon_panel_image_normal ) {
                holder.app_grid_item_icon.setImageResource( R.drawable.mx_icon_panel_image_normal );
                holder.app_grid_item_name.setText( R.string.mx_app_panel_item_picture );
                holder.app_grid_item_icon_mask.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick( View v ) {
                        if ( handler != null )
                            handler.sendEmptyMessage( 12 );
                    }
                } );
            } else if ( resId == R.drawable.mx_icon_panel_topic_normal ) {
                holder.app_grid_item_icon.setImageResource( R.drawable.mx_icon_panel_topic_normal );
                holder.app_grid_item_name.setText( R.string.mx_app_panel_item_topic );
                holder.app_grid_item_icon_mask.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick( View v ) {
                        if ( handler != null )
                            handler.sendEmptyMessage( 16 );
                    }
                } );
            } else if ( resId == R.drawable.mx_icon_panel_camera_normal ) {
                holder.app_grid_item_icon.setImageResource( R.drawable.mx_icon_panel_camera_normal );
                holder.app_grid_item_name.setText( R.string.mx_app_panel_item_camera );
                holder.app_grid_item_icon_mask.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick( View v ) {
                        if ( handler != null )
                            handler.sendEmptyMessage( 122 );
                    }
                } );
            } else if ( resId == R.drawable.mx_icon_panel_video_normal ) {
                holder.app_grid_item_icon.setImageResource( R.drawable.mx_icon_panel_video_normal );
                holder.app_grid_item_name.setText( R.string.mx_app_panel_item_video );
                holder.app_grid_item_icon_mask.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick( View v ) {
                        if ( handler != null )
                            handler.sendEmptyMessage( 13 );
                    }
                } );
            } else if ( resId == R.drawable.mx_icon_panel_record_normal ) {
                holder.app_grid_item_icon.setImageResource( R.drawable.mx_icon_panel_record_normal );
                holder.app_grid_item_name.setText( R.string.mx_app_panel_item_record );
                holder.app_grid_item_icon_mask.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick( View v ) {
                        if ( handler != null )
                            handler.sendEmptyMessage( 133 );
                    }
                } );
            } else if ( resId == R.drawable.mx_icon_panel_file_normal ) {
                holder.app_grid_item_icon.setImageResource( R.drawable.mx_icon_panel_file_normal );
                // The file label is resolved to a String through the context here, while the other
                // fixed labels pass the resource id to setText; either way the resource text is
                // shown.
                holder.app_grid_item_name.setText( ctx.getString( R.string.mx_toast_file ) );
                holder.app_grid_item_icon_mask.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick( View v ) {
                        if ( handler != null )
                            handler.sendEmptyMessage( 14 );
                    }
                } );
            } else if ( resId == R.drawable.mx_as_share ) {
                holder.app_grid_item_icon.setImageResource( R.drawable.mx_as_share );
                holder.app_grid_item_name.setText( R.string.mx_readerapp_menu_transmit );
            } else if ( resId == R.drawable.mx_as_moment ) {
                holder.app_grid_item_icon.setImageResource( R.drawable.mx_as_moment );
                holder.app_grid_item_name.setText( R.string.mx_readerapp_alert_share_to_timeline );
            } else if ( resId == R.drawable.btn_chat_header_secret ) {
                holder.app_grid_item_icon.setImageResource( R.drawable.btn_chat_header_secret );
                holder.app_grid_item_name.setText( R.string.mx_chat_secret_chat_title );
                holder.app_grid_item_icon_mask.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick( View v ) {
                        if ( handler != null )
                            handler.sendEmptyMessage( 123 );
                    }
                } );
            } else if ( resId == R.drawable.mx_icon_panel_speech_input_normal ) {
                holder.app_grid_item_icon.setImageResource( R.drawable.mx_icon_panel_speech_input_normal );
                holder.app_grid_item_name.setText( R.string.mx_app_panel_item_speech_input );
                holder.app_grid_item_icon_mask.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick( View v ) {
                        if ( handler != null )
                            handler.sendEmptyMessage( 18 );
                    }
                } );

            } else if ( resId == R.drawable.icon_cloud_video_metting ) {
                holder.app_grid_item_icon.setImageResource( R.drawable.icon_cloud_video_metting );
                holder.app_grid_item_name.setText( R.string.cloud_video_metting );
                holder.app_grid_item_icon_mask.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick( View v ) {
                        ToastUtils.showControlToast("功能暂时关闭!", ToastUtils.ToastType.SUCCESS);
                    }
                } );
            } else if ( resId == R.drawable.icon_cloud_voice_metting ) {
                holder.app_grid_item_icon.setImageResource( R.drawable.icon_cloud_voice_metting );
                holder.app_grid_item_name.setText( R.string.cloud_video_voice_metting );
                holder.app_grid_item_icon_mask.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick( View v ) {
                        ToastUtils.showControlToast("功能暂时关闭!", ToastUtils.ToastType.SUCCESS);
                    }
                } );
            } else {
                // Any other non-zero resId is used directly as the icon drawable, with the item's
                // name as label. A tap sends what 100 with the item's type as obj, so the receiver
                // can tell these items apart.
                final ConversationMenuInfo ocuMenuInfo = data.get( position );
                holder.app_grid_item_icon.setImageResource( ocuMenuInfo.getResId() );
                holder.app_grid_item_name.setText( ocuMenuInfo.getName() );

                holder.app_grid_item_icon_mask.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick( View v ) {
                        if ( handler != null ) {
                            Message message = handler.obtainMessage( 100, ocuMenuInfo.getType() );
                            handler.sendMessage( message );
                        }
                    }
                } );
            }

        } catch ( OutOfMemoryError e ) {
            // When binding runs out of memory, a garbage collection is requested and the cell is
            // returned as far as it was bound.
            Runtime.getRuntime()
                   .gc();
        } catch ( Exception e ) {
            // Any other exception during binding is logged under mx_app_warning, and the partly
            // bound cell is still returned.
            MXLog.e( "mx_app_warning", e );
        }

        return convertView;
    }

}

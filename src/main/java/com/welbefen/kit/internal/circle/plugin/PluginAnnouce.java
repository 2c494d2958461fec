/*
 * Shows an announcement's title and content inside a post row. injectPlugin inflates the layout
 * and keeps its two text views. initPlugin, called afterwards for each message, copies the
 * announcement's title and content into them.
 */
package com.welbefen.kit.internal.circle.plugin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.circle.adapter.MessageChangeListener;
import com.welbefen.kit.internal.common.bean.circle.AnnouceAttachmentPO;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;
import com.welbefen.kit.internal.common.view.SpannableTextView;

public class PluginAnnouce extends Plugin {

    public TextView annouce_title;
    private SpannableTextView content;
    boolean fullscreen = false;
    public View sub;
    public Context mContext;
    public MessageChangeListener changeListener;

    public PluginAnnouce(Context context, MessageChangeListener listener, boolean isFullScreen) {
        this.mContext = context;
        changeListener = listener;
        fullscreen = isFullScreen;
    }

    @Override
    public void injectPlugin(View currentView, RelativeLayout container) {
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        sub = mInflater.inflate(R.layout.mx_message_type_annouce_item, null);
        content = (SpannableTextView) sub.findViewById(R.id.content);
        annouce_title = (TextView) sub.findViewById(R.id.annouce_title);
        // The section spans the container's full width and is only as tall as its content.
        container.addView(sub, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void initPlugin(MessagePO message, boolean isFullScreen) {
        AnnouceAttachmentPO announceAttachmentVO = message.getMessageItemPO().getAnnouceVO();
        // A message with no announcement attachment leaves both views unchanged.
        if (announceAttachmentVO == null)
            return;
        annouce_title.setText(announceAttachmentVO.getTitle());
        // Content is made visible again on every bind, whatever state it had before.
        content.setVisibility(View.VISIBLE);
        content.setText(announceAttachmentVO.getContent());

    }

}

package com.dalvidor.avlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvidor.avlibrary.BizAVManage;
import com.dalvidor.avlibrary.R;
import com.dalvidor.avlibrary.util.BizCenterPortTool;
import com.zipow.videobox.confapp.CmmConfContext;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.ptapp.MeetingInfoProtos;

import us.zoom.androidlib.utils.ZmStringUtils;

/**
 * Overlay shown while the user waits in the waiting room for the host to let them in: the
 * meeting topic and number (the number only while the meeting panel is visible) and a waiting
 * message. updateData refreshes it from the current conference context.
 */
public class CWaitingRoomView extends LinearLayout {
    private TextView mTxtTopic;
    private TextView mTxtMeetingId;

    public CWaitingRoomView(Context context) {
        super(context);
        initView();
    }

    public CWaitingRoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.c_waiting_room, this);
        mTxtTopic = (TextView) findViewById(R.id.txtTopic);
        mTxtMeetingId = (TextView) findViewById(R.id.txtMeetingId);
    }

    public void updateData() {
        CmmConfContext confContext = ConfMgr.getInstance().getConfContext();
        if (confContext == null) {
            return;
        }
        MeetingInfoProtos.MeetingInfoProto item = confContext.getMeetingItem();
        if (item == null) {
            return;
        }
        mTxtTopic.setText(item.getTopic());
        mTxtMeetingId.setText(ZmStringUtils.formatConfNumber(item.getMeetingNumber()));
        BizAVManage manage = BizCenterPortTool.getInstance().getManage();
        mTxtMeetingId.setVisibility(manage == null || manage.isVisible(BizAVManage.CustomUIOption.MeetingPanel) ? VISIBLE : INVISIBLE);
    }
}

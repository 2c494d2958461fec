/*
 * Shows one page of a message's receipt details. The list of people passed in the arguments bundle
 * is drawn in a grid, and a no-data label is shown instead when that list is null or empty.
 * onCreateView calls getArguments() without a null check, so the fragment has to be created
 * through newInstance. Tapping a grid cell opens that person's profile through MXAPI.
 */
package com.welbefen.kit.ui.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.internal.common.bean.im.ConversationMessageReadDetailInfo;
import com.welbefen.kit.internal.common.view.NoScrollGridView;
import com.welbefen.kit.internal.im.adapter.MessageReadAdapter;

import java.io.Serializable;
import java.util.List;

public class MessageReadDetailFragment extends Fragment
{
    /**
     * Both bundle keys are written in newInstance and read back in onCreateView, so the two places
     * have to use the same text.
     */
    private static final String MESSAGE_DETAIL_TAB_UNREAD = "message_detail_tab_unread";
    private static final String MESSAGE_DETAIL_READ_INFOS = "customServiceInfo";
    private List<ConversationMessageReadDetailInfo> messageReadDetailInfoList;
    private MessageReadAdapter messageReadAdapter;

    public static MessageReadDetailFragment newInstance(List<ConversationMessageReadDetailInfo> messageDetailReadInfos,boolean tabUnRead)
    {
        MessageReadDetailFragment messageReadDetailFragment = new MessageReadDetailFragment();
        Bundle args = new Bundle();
        // The cast requires the caller's list to be a Serializable implementation such as
        // ArrayList, and the activity passes ArrayList instances. Any other list type throws
        // ClassCastException here.
        args.putSerializable(MESSAGE_DETAIL_READ_INFOS, (Serializable) messageDetailReadInfos);
        //设置当前tab的值。true表示未读的，false表示已读的。
        args.putBoolean(MESSAGE_DETAIL_TAB_UNREAD,tabUnRead);
        messageReadDetailFragment.setArguments(args);
        return messageReadDetailFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_message_read_detail, container, false);
        NoScrollGridView lvMessageReceiptList = view.findViewById(R.id.lv_item_list_message_receipt_details);
        TextView tvMessageDetailsReceiptNodata = view.findViewById(R.id.tv_message_details_receipt_nodata);
        // The list given to the adapter is kept in a field so that the click handler can look up
        // the tapped row in the same list.
        messageReadDetailInfoList = (List<ConversationMessageReadDetailInfo>) getArguments().getSerializable(MESSAGE_DETAIL_READ_INFOS);
        boolean messageDetailTabUnread = getArguments().getBoolean(
                MESSAGE_DETAIL_TAB_UNREAD,false);
        // A null list and an empty list both go to the no-data branch.
        if (messageReadDetailInfoList != null && messageReadDetailInfoList.size() > 0) {
            lvMessageReceiptList.setVisibility(View.VISIBLE);
            tvMessageDetailsReceiptNodata.setVisibility(View.GONE);
            messageReadAdapter = new MessageReadAdapter(getContext(), messageReadDetailInfoList);
            lvMessageReceiptList.setAdapter(messageReadAdapter);
            lvMessageReceiptList.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                {
                    // position indexes the same list the adapter was built from, so cell N opens
                    // the person in entry N.
                    ConversationMessageReadDetailInfo conversationMessageReadDetailInfo = messageReadDetailInfoList.get(position);
                    MXAPI.getInstance(getContext()).viewPersonInfo(conversationMessageReadDetailInfo.getPersonId());
                }
            });
        } else {
            tvMessageDetailsReceiptNodata.setVisibility(View.VISIBLE);
            lvMessageReceiptList.setVisibility(View.GONE);
        }
        return view;
    }

}

/*
 * Lists topics in one of two modes, picked by whether a select listener is set. With a listener,
 * each row shows a check button, and a tap on the row or the button flips the topic's checked flag
 * and reports the topic. Without one, a tap opens that topic's detail screen. The checked state
 * lives on the topic objects themselves, which getSelectTopicList reads later.
 */
package com.welbefen.kit.internal.circle.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.circle.TopicsDetailActivity;
import com.welbefen.kit.internal.common.bean.circle.TopicAttachmentPO;

import java.util.ArrayList;
import java.util.List;

public class MessageTopicAdapter extends BaseAdapter {

  private Context mContext;
  private List<TopicAttachmentPO> topics;
  private int pageType;
  private android.view.View.OnClickListener mOnClickListener;
  private Handler handler = null;

  public MessageTopicAdapter(Context mContext, List<TopicAttachmentPO> topics, int pageType) {
    this.mContext = mContext;
    this.pageType = pageType;
    // A null list becomes an empty one, so getCount and getSelectTopicList never meet null.
    this.topics = topics == null ? new ArrayList<TopicAttachmentPO>() : topics;
  }

  /**
   * Does not notify the list; the caller has to call notifyDataSetChanged for the new topics to
   * show.
   */
  public void setTopics(List<TopicAttachmentPO> topics) {
    this.topics = topics == null ? new ArrayList<TopicAttachmentPO>() : topics;
  }

  public List<TopicAttachmentPO> getTopics() {
    return this.topics;
  }

  public void setHandler(Handler handler) {
    this.handler = handler;
  }

  @Override
  public int getCount() {
    return topics.size();
  }

  @Override
  public Object getItem(int position) {
    return topics.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {

    final TopicAttachmentPO topic = topics.get(position);
    final ViewHolder holder;
    if (convertView == null) {
      holder = new ViewHolder();
      convertView = LayoutInflater.from(mContext).inflate(R.layout.mx_message_topic_list_item, null);
      holder.topic_name = (TextView) convertView.findViewById(R.id.topic_name);
      holder.imgbtn_checked = (ImageButton) convertView.findViewById(R.id.imgbtn_checked);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    holder.topic_name.setText(topic.getName());
    // Button visibility follows the listener at bind time, so a listener set after rows are drawn
    // needs a refresh before the buttons appear.
    if (mOnTopicSelectListener == null) {
      holder.imgbtn_checked.setVisibility(View.GONE);
    } else {
      holder.imgbtn_checked.setVisibility(View.VISIBLE);
    }
    // Restored from the topic on every bind, because a recycled row keeps the previous topic's
    // selected state.
    holder.imgbtn_checked.setSelected(topic.isChecked());

    // Built anew per bind so it captures this row's topic and holder; the same listener goes on
    // the button and on the whole row.
    mOnClickListener = new android.view.View.OnClickListener() {

      @Override
      public void onClick(View v) {
        if (mOnTopicSelectListener != null) {
          // The flag flips before the callback, so onSelect can tell a select from a deselect by
          // reading isChecked.
          topic.setChecked(!topic.isChecked());
          if (topic.isChecked()) {
            holder.imgbtn_checked.setSelected(true);
            mOnTopicSelectListener.onSelect(topic);
          } else {
            holder.imgbtn_checked.setSelected(false);
            mOnTopicSelectListener.onSelect(topic);
          }
        } else {
          // The context must be an Activity, since it is cast below; FLAG_ACTIVITY_CLEAR_TOP
          // brings an existing detail screen in the task forward and closes the activities above
          // it.
          Intent topicDetailIntent = new Intent(mContext, TopicsDetailActivity.class);
          topicDetailIntent.putExtra("topic_id", topic.getId());
          topicDetailIntent.putExtra("topic_name", topic.getName());
          topicDetailIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          ((Activity) mContext).startActivity(topicDetailIntent);
        }

      }
    };

    holder.imgbtn_checked.setOnClickListener(mOnClickListener);

    convertView.setOnClickListener(mOnClickListener);
    return convertView;
  }

  /**
   * Returns the checked topics in list order as a new list, empty when none is checked.
   */
  public List<TopicAttachmentPO> getSelectTopicList() {
    List<TopicAttachmentPO> selectTopicList = new ArrayList<TopicAttachmentPO>();
    for (TopicAttachmentPO topic : topics) {
      if (topic.isChecked()) {
        selectTopicList.add(topic);
      }
    }
    return selectTopicList;
  }

  class ViewHolder {
    TextView topic_name;
    ImageButton imgbtn_checked;
  }

  /**
   * Called after each toggle with the topic whose flag just changed.
   */
  public interface onTopicSelectedListener {

    void onSelect(TopicAttachmentPO topic);

  }

  /**
   * Read at both bind time and click time; null means the adapter opens topic details instead of
   * selecting.
   */
  public onTopicSelectedListener mOnTopicSelectListener;

  public void setmOnTopicSelectListener(onTopicSelectedListener mOnTopicSelectListener) {
    this.mOnTopicSelectListener = mOnTopicSelectListener;
  }

}

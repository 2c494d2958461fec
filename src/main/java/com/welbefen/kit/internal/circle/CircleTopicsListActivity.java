package com.welbefen.kit.internal.circle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.circle.TopicAttachmentPO;
import com.welbefen.kit.internal.core.service.WBMessageService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The work circle's topics; tapping one opens its messages (TopicsDetailActivity).
 */
public class CircleTopicsListActivity extends BaseActivity {

	private final List<TopicAttachmentPO> topics = new ArrayList<>();
	private ArrayAdapter<String> adapter;
	private TextView nodata;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mx_circle_topics_list);
		((TextView) findViewById(R.id.title_name)).setText(R.string.mx_circle_topics_title);
		findViewById(R.id.title_left_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		nodata = (TextView) findViewById(R.id.nodata);
		ListView list = (ListView) findViewById(R.id.topic_list);
		adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				TopicAttachmentPO topic = topics.get(position);
				Intent intent = new Intent(CircleTopicsListActivity.this, TopicsDetailActivity.class);
				intent.putExtra(TopicsDetailActivity.TOPIC_ID, topic.getId());
				intent.putExtra(TopicsDetailActivity.TOPIC_NAME, topic.getName());
				startActivity(intent);
			}
		});
		loadTopics();
	}

	private void loadTopics() {
		new WBMessageService().searchMessageTopic(null, new WBViewCallBack(this) {
			@Override
			public void success(Object result) {
				super.success(result);
				topics.clear();
				if (result != null) {
					topics.addAll((List<TopicAttachmentPO>) result);
				}
				adapter.clear();
				for (TopicAttachmentPO topic : topics) {
					adapter.add("#" + topic.getName() + "#");
				}
				nodata.setVisibility(topics.isEmpty() ? View.VISIBLE : View.GONE);
			}
		});
	}
}

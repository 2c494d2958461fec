package com.welbefen.kit.health;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.R;
import com.welbefen.kit.health.http.HealthService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The people who liked my steps on a day, newest first as the server gives them.
 */
public class HealthPraiseActivity extends BaseActivity {

    private static final String EXTRA_DATE = "health_praise_date";

    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public static void startHealthPraiseActivity(Context context, String date) {
        Intent intent = new Intent(context, HealthPraiseActivity.class);
        intent.putExtra(EXTRA_DATE, date);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_health_praise);
        ((TextView) findViewById(R.id.mx_health_header_title)).setText(R.string.mx_health_praise_title);
        findViewById(R.id.mx_health_header_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ListView list = (ListView) findViewById(R.id.mx_health_praise_list);
        list.setEmptyView(findViewById(R.id.view_empty));
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        list.setAdapter(adapter);
        new HealthService().getPraiseMe(getIntent().getStringExtra(EXTRA_DATE), new WBViewCallBack(this) {
            @Override
            public void success(Object object) {
                super.success(object);
                JSONArray people = null;
                if (object instanceof JSONArray) {
                    people = (JSONArray) object;
                } else if (object instanceof JSONObject) {
                    people = ((JSONObject) object).getJSONArray("like_me");
                }
                names.clear();
                if (people != null) {
                    for (int i = 0; i < people.size(); i++) {
                        names.add(people.getJSONObject(i).getString("user_name"));
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}

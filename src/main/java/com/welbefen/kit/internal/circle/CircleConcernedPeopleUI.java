/*
 * Shows the people whose ids come from a MessageAttributePO passed in the launching Intent.
 * onCreate reads that object, then builds the back button, a title holding the id count, a
 * progress bar and a RecyclerView whose adapter holds personList. It then fills that list from the
 * person cache and refreshes the adapter.
 */
package com.welbefen.kit.internal.circle;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.circle.adapter.ConcernedPeopleAdapter;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.circle.MessageAttributePO;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CircleConcernedPeopleUI
extends BaseActivity {
    public static final String ATTRIBUTE_KEY = "message_attribute_po";
    /**
     * Owned by this activity and handed by reference to the adapter, so items added here show up
     * once the adapter is notified.
     */
    private final List<CachePerson> personList = new ArrayList<CachePerson>();
    private ProgressBar loadingView;
    private ConcernedPeopleAdapter mAdapter;
    private MessageAttributePO attributePO;

    /**
     * The order matters: initView reads attributePO to put the id count into the title, and
     * initData needs the loadingView and mAdapter that initView creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.mx_circle_concerned_people_activity);
        this.handleIntent();
        this.initView();
        this.initData();
    }

    /**
     * Each id is looked up in the person cache one at a time, in list order, within this call, so
     * the 0 (VISIBLE) and 8 (GONE) visibility changes both happen before it returns.
     */
    private void initData() {
        this.loadingView.setVisibility(0);
        MXPersonCacheHolder cacheHolder = MXPersonCacheHolder.getInstance();
        Iterator<String> iterator = this.attributePO.getIds().iterator();
        while (iterator.hasNext()) {
            String id = iterator.next();
            this.personList.add(cacheHolder.getCachePersonByID(this, id));
        }
        this.mAdapter.notifyDataSetChanged();
        this.loadingView.setVisibility(8);
    }

    private void initView() {
        this.findViewById(R.id.title_left_button).setOnClickListener(new View.OnClickListener(){

            public void onClick(View v) {
                CircleConcernedPeopleUI.this.finish();
            }
        });
        ((TextView)this.findViewById(R.id.title_name)).setText((CharSequence)this.getString(R.string.mx_circle_concerned_people_title, new Object[]{Integer.valueOf(this.attributePO.getIds().size())}));
        this.loadingView = (ProgressBar)this.findViewById(R.id.loadingView);
        RecyclerView recyclerView = (RecyclerView)this.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager((Context)this));
        this.mAdapter = new ConcernedPeopleAdapter(this.personList);
        recyclerView.setAdapter((RecyclerView.Adapter)this.mAdapter);
    }

    private void handleIntent() {
        this.attributePO = (MessageAttributePO)this.getIntent().getSerializableExtra(ATTRIBUTE_KEY);
    }

}

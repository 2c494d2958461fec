/*
 * Lists the domains the user has joined, lets them pick one as the current domain, and offers a
 * search icon that opens the recommended-domains screen. The list is fetched through DomainService
 * in onCreate and again on every resume, so it refreshes on return from child screens. Results
 * replace the field list and are pushed into the ListView adapter. Selecting a row saves that
 * domain's id through MXKit and closes the screen, and a RESULT_OK from the child screen closes it
 * too.
 */
package com.welbefen.kit.ui.domain;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.Domain;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.RootActivity;
import com.welbefen.kit.ui.domain.adapter.DomianAdapter;
import com.welbefen.kit.ui.domain.service.DomainService;

import java.util.ArrayList;
import java.util.List;

public class DomainActivity extends RootActivity implements AdapterView.OnItemClickListener {
    /**
     * Replaced wholesale by each successful fetch; onItemClick indexes this same list, so it must
     * stay the list last handed to the adapter.
     */
    private List<Domain> mDomainLists = new ArrayList<Domain>();
    private DomianAdapter mDomianAdapter;
    private DomainService mDomainService;



    public static void startDomainActivity(Activity act) {
        Intent intent = new Intent(act, DomainActivity.class);
        act.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_domain);
        mDomainService = new DomainService();
        initView();
        // Combined with onResume, which always follows onCreate, the first display issues two
        // fetches.
        getJoinedDomains();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getJoinedDomains();
    }

    private void initView() {
        TextView titleName = (TextView) findViewById(R.id.title_name);
        titleName.setText(R.string.mx_domain);
        ImageButton titleLeft = (ImageButton) findViewById(R.id.title_left_button);
        titleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImageView ivDomainSearch = (ImageView) findViewById(R.id.iv_domain_find);
        ivDomainSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DomainActivity.this, DomainRecommendActivity.class);
                // Request code 1; onActivityResult does not check it.
                startActivityForResult(intent, 1);
            }
        });
        ListView lvDomain = (ListView) findViewById(R.id.lv_activity_domain);
        lvDomain.setOnItemClickListener(this);
        mDomianAdapter = new DomianAdapter(this, mDomainLists);
        lvDomain.setAdapter(mDomianAdapter);
    }

    private void getJoinedDomains() {
        mDomainService.getJoinedDomains(new WBViewCallBack(this) {
            @Override
            public void success(Object response) {
                super.success(response);
                // Swaps the reference rather than copying, and the cast relies on the service
                // delivering a List of Domain.
                mDomainLists = (List<Domain>) response;
                loadData();
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
                ToastUtils.toast(error.getMessage(), ToastUtils.ToastType.ERROR);
            }
        });
    }

    private void loadData() {
        // Hands the new list instance to the adapter so its rows and this activity's positions
        // refer to the same entries.
        mDomianAdapter.setmDomainLists(mDomainLists);
        mDomianAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //子界面已切换或加入域,则一并退出这个界面
        if (resultCode == RESULT_OK){
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //存储当前域id
        int id1 = mDomainLists.get(position).getId();
        MXKit.getInstance().saveCurrentDomainId(this, id1);
        String string = getResources().getString(R.string.mx_domain_switch_to_selected);
        ToastUtils.toast(string, ToastUtils.ToastType.SUCCESS);
        finish();
    }
}

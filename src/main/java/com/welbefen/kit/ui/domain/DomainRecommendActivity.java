/*
 * Shows recommended domains and opens a search screen. A domain that is still joinable can be
 * joined after a confirmation dialog, and one that is not can be switched to directly. The
 * recommendation list is loaded once in onCreate into the list object the adapter holds, and
 * loadData toggles between the ListView and an empty-state view. Switching, or a RESULT_OK coming
 * back from search, sets RESULT_OK and finishes so the joined-domains screen closes as well.
 */
package com.welbefen.kit.ui.domain;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.Domain;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.RootActivity;
import com.welbefen.kit.ui.domain.adapter.DomianRecommendAdapter;
import com.welbefen.kit.ui.domain.service.DomainService;
import com.welbefen.kit.ui.widget.MXDialog;

import java.util.ArrayList;
import java.util.List;

public class DomainRecommendActivity extends RootActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Shared with the adapter by reference from initView; fetches clear and refill it in place
     * instead of replacing it, so the adapter and onItemClick see the same entries.
     */
    private List<Domain> mDomainLists = new ArrayList<Domain>();
    private DomianRecommendAdapter mDomianRecommendAdapter;
    private ListView mLvDomain;
    private LinearLayout mLlNodata;
    private DomainService mDomainService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_domain_recommend);
        mDomainService = new DomainService();
        initView();
        getRecommandDomains();
    }

    private void initView() {
        TextView titleName = (TextView) findViewById(R.id.title_name);
        titleName.setText(R.string.mx_domain_find);

        LinearLayout searchBtn = (LinearLayout) findViewById(R.id.search_btn);
        searchBtn.setOnClickListener(this);

        ImageButton leftButton = (ImageButton) findViewById(R.id.title_left_button);
        leftButton.setOnClickListener(this);

        mLlNodata = (LinearLayout) findViewById(R.id.nodata);
        mLvDomain = (ListView) findViewById(R.id.lv_activity_domain_search);
        mDomianRecommendAdapter = new DomianRecommendAdapter(this, mDomainLists);
        mLvDomain.setAdapter(mDomianRecommendAdapter);
        mLvDomain.setOnItemClickListener(this);
    }

    private void loadData() {
        // Example: an empty response hides the list and shows the no-data view; one entry or more
        // does the reverse.
        if (mDomainLists != null && mDomainLists.size() > 0) {
            mLvDomain.setVisibility(View.VISIBLE);
            mLlNodata.setVisibility(View.GONE);
        } else {
            mLvDomain.setVisibility(View.GONE);
            mLlNodata.setVisibility(View.VISIBLE);
        }
        // Passes the same instance the adapter was built with.
        mDomianRecommendAdapter.setmDomainLists(mDomainLists);
        mDomianRecommendAdapter.notifyDataSetChanged();
    }

    private void getRecommandDomains() {
        mDomainService.recommendDomain(DomainRecommendActivity.this, new WBViewCallBack(DomainRecommendActivity.this) {
            @Override
            public void success(Object response) {
                super.success(response);
                List<Domain> dataList = (List<Domain>) response;
                mDomainLists.clear();
                mDomainLists.addAll(dataList);
                loadData();
            }

            // Failure only runs the base callback; no toast is shown and the previous list stays.
            @Override
            public void failure(MXError error) {
                super.failure(error);
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_left_button) {
            finish();
        } else if (v.getId() == R.id.search_btn) {
            Intent intent = new Intent(this, DomainSearchActivity.class);
            // Any RESULT_OK from the search screen is forwarded in onActivityResult, whatever the
            // request code.
            startActivityForResult(intent, 1);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //子界面已切换或加入域,则传回结果并退出这个界面
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * view is the tapped row, whose tag is read as the adapter's ViewHolder and updated directly
     * besides the notify; position is captured at tap time and read again when the reply arrives.
     */
    private void joinDomain(final View view, final int position) {
        DomainService domainService1 = new DomainService();
        // The id is sent as its decimal string, for example id 42 becomes "42".
        domainService1.joineDomain(DomainRecommendActivity.this, Integer.toString(mDomainLists.get(position).getId()), new WBViewCallBack(DomainRecommendActivity.this) {
            @Override
            public void success(Object response) {
                super.success(response);
                // Records the join in the cached user before touching the UI, since this screen
                // stays open after joining.
                addDomain(position);
                DomianRecommendAdapter.ViewHolder viewHolder = (DomianRecommendAdapter.ViewHolder) view.getTag();
                viewHolder.tvDomainJoinOrQuit.setText(mContext.getResources().getString(R.string.mx_domain_exit));
                viewHolder.tvDomainJoinOrQuit.setSelected(false);
                // Marking the entry not joinable makes a later tap on the same row take the switch
                // branch instead of the join dialog.
                mDomainLists.get(position).setDomainCanJoined(false);
                mDomianRecommendAdapter.notifyDataSetChanged();
                String string = mContext.getResources().getString(R.string.mx_domain_search_joined);
                ToastUtils.toast(string, ToastUtils.ToastType.SUCCESS);
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
                ToastUtils.toast(error.getMessage(), ToastUtils.ToastType.ERROR);
            }
        });
    }

    /**
     * Does nothing when there is no cached user or no current identity; otherwise adds the domain
     * to that identity and writes the user back to the cache.
     */
    private void addDomain(int currentPosition) {
        UserAccount user = MXCacheManager.getInstance().getCurrentUser();
        if (user == null) {
            return;
        }
        UserIdentity userIdentity = user.getCurrentIdentity();
        if (userIdentity == null) {
            return;
        }
        userIdentity.addDomain(mDomainLists.get(currentPosition));
        user.setCurrentIdentity(userIdentity);
        MXCacheManager.getInstance().cacheUser(user);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
        // Joinable entries need confirmation; others count as already joined and are switched to
        // at once.
        if (mDomainLists.get(position).isDomainCanJoined()) {
            MXDialog.Builder builder = new MXDialog.Builder(this);
            builder.setMessage(getString(R.string.mx_domain_switch_to_not_joined_message))
                    .setNegativeButton(getString(R.string.mx_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton(getString(R.string.mx_domain_join), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            joinDomain(view, position);
                        }
                    });
            builder.create();
            // With cancel disabled, only the two buttons close the confirmation dialog.
            builder.setCancelable(false);
            builder.show();
        } else {
            //存储当前域id
            int id1 = mDomainLists.get(position).getId();
            MXKit.getInstance().saveCurrentDomainId(this, id1);
            String string = getResources().getString(R.string.mx_domain_switch_to_selected);
            ToastUtils.toast(string, ToastUtils.ToastType.SUCCESS);
            // RESULT_OK makes the joined-domains screen finish too.
            setResult(RESULT_OK);
            finish();
        }
    }
}

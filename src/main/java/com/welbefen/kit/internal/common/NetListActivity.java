/*
 * Shows external networks in one list, switched by a TabSwitcher whose tab position selects a
 * NetworkListType. Each type's result is cached in nets. load shows cached data at once and asks
 * WBNetworkService only when that type has no non-empty entry. Results that arrive after the user
 * has moved to another tab are dropped, and initAdapter rebuilds the adapter from the cache for
 * the current type.
 */
package com.welbefen.kit.internal.common;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.adapter.NetAdapter;
import com.welbefen.kit.internal.common.bean.ExternalNetworkPO;
import com.welbefen.kit.internal.common.util.NetworkListType;
import com.welbefen.kit.internal.common.view.TabSwitcher;
import com.welbefen.kit.internal.core.service.WBNetworkService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import java.util.ArrayList;
import java.util.HashMap;

public class NetListActivity extends BaseActivity {
    private ImageButton    leftButton;
    private TabSwitcher    switcher;
    private TextView       titeName;
    private ListView       list;
    private NetAdapter     adapter;
    private ProgressBar    firstloading;

    private NetworkListType currentType = NetworkListType.NETWORK_OURS;
    WBNetworkService        service;
    /**
     * Per-type cache filled by successful requests; it lives only as long as this activity
     * instance.
     */
    HashMap<NetworkListType, ArrayList<ExternalNetworkPO>> nets = new HashMap<NetworkListType, ArrayList<ExternalNetworkPO>>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_netlist);
        // Created before load runs, since load returns early when there is no service.
        service = new WBNetworkService();
        leftButton = (ImageButton) this.findViewById(R.id.title_left_button);
        titeName = (TextView) this.findViewById(R.id.title_name);
        leftButton.setVisibility(View.VISIBLE);

        leftButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                finish();
            }
        });
        titeName.setText(R.string.mx_net_list);

        switcher = (TabSwitcher) this.findViewById(R.id.net_list_switcher);
        switcher.setOnItemClickLisener(onItemClickLisener);

        list = (ListView) this.findViewById(R.id.list);
        firstloading = (ProgressBar) this.findViewById(R.id.firstloading);

        load();

    }

    /**
     * Shows the spinner, then either binds cached data immediately or fetches it; an empty cached
     * list counts as missing and is fetched again.
     */
    public void load() {

        firstloading.setVisibility(View.VISIBLE);
        ArrayList<ExternalNetworkPO> ns = nets.get(currentType);
        if (ns != null && ns.size() > 0) {
            initAdapter();
            firstloading.setVisibility(View.GONE);
        } else {
            if (service == null) {
                return;
            }
            // Captured so the callback can tell whether the tab changed while the request ran.
            final NetworkListType requestType = currentType;
            service.getNetworks(currentType, new WBViewCallBack(this) {

                @Override
                public void success(Object result) {

                    firstloading.setVisibility(View.GONE);
                    // Ignore results for a tab that is no longer selected
                    if (requestType != currentType) {
                        return;
                    }
                    ArrayList<ExternalNetworkPO> pos = (ArrayList<ExternalNetworkPO>) result;
                    // After the guard, currentType equals requestType, so the result is cached
                    // under the type it was fetched for.
                    nets.put(currentType, pos);
                    initAdapter();

                }

                @Override
                public void failure(MXError error) {

                    firstloading.setVisibility(View.GONE);
                    // Rebinds from the cache even on failure, so the list shows whatever nets
                    // holds for this type.
                    initAdapter();
                    super.failure(error);

                }

            });
        }

    }

    /**
     * Creates a new adapter on each call instead of updating the previous one.
     */
    public void initAdapter() {

        adapter = new NetAdapter(this, nets.get(currentType));
        list.setAdapter(adapter);
    }

    TabSwitcher.OnItemClickLisener onItemClickLisener = new TabSwitcher.OnItemClickLisener() {

                                                          @Override
                                                          public void onItemClickLisener(View view, int position) {

                                                              // Tab position is used as the enum ordinal, so tab
                                                              // order must match the declaration order of
                                                              // NetworkListType.
                                                              NetworkListType type = NetworkListType.values()[position];
                                                              currentType = type;
                                                              load();
                                                          }
                                                      };

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Recomputes the indicator line width for the new configuration, then runs the switcher's
        // animation and redraws it.
        switcher.setLineWidth();
        switcher.doAnimation();
        switcher.invalidate();
    }
}

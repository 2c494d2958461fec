/*
 * Lets the user pick one of their non-external networks from a list and switch to it. Item clicks
 * move the selection, held in selectedNetWork and mirrored in the adapter's check mark. The
 * confirm button either closes the screen when the pick is already the current network, or asks
 * for confirmation in a dialog. After a successful switch, the dialog notifies the listener
 * registered on CommunityManager and finishes the activity.
 */
package com.welbefen.client.community;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.welbefen.client.R;
import com.welbefen.client.RootActivity;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.api.bean.MXNetwork;
import com.welbefen.kit.ui.widget.MXDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换社区界面
 */
public class CommunityActivity extends RootActivity {

    private ImageButton backButton;
    private Button rightBtn;
    private ListView listView;

    private CommunityAdapter adapter;

    /**
     * Holds only non-external networks. The adapter receives this same list instance, so a clicked
     * row position indexes it directly.
     */
    private List<MXNetwork> result;
    /**
     * Starts as the user's current network and is replaced on every row click.
     */
    private MXNetwork selectedNetWork;

    public CommunityActivity() {
        backButton = null;
        rightBtn = null;

        result = new ArrayList<MXNetwork>();
        selectedNetWork = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.community_layout);

        TextView title = (TextView) findViewById(R.id.title_name);
        title.setText(R.string.mine_community_text);

        backButton = (ImageButton) findViewById(R.id.title_left_button);
        rightBtn = (Button) findViewById(R.id.title_right_button);
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText(R.string.ok);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        listView = (ListView) findViewById(R.id.community_list_view);
        MXCurrentUser currentUser = MXAPI.getInstance(CommunityActivity.this).currentUser();
        List<MXNetwork> all = currentUser.getNetworks();
        for (MXNetwork network : all) {
            if (!network.isExternal()) {
                result.add(network);
            }
            if (currentUser.getNetworkID() == network.getId()) {
                selectedNetWork = network;
            }
        }

        // The check mark initially marks the current network.
        adapter = new CommunityAdapter(CommunityActivity.this, result, selectedNetWork.getId());
        listView.setAdapter(adapter);

        // 切换社区
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the current network when the button is clicked, not the value from
                // onCreate.
                boolean isCurrentNetWork = MXAPI.getInstance(CommunityActivity.this).currentUser().getNetworkID()
                        == selectedNetWork.getId();

                if (isCurrentNetWork) {
                    finish();
                } else {
                    showDialog(selectedNetWork);
                }
            }
        });

        // 点击list item，当前选中的item用小对勾表示
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Row position i maps to result in order, because the adapter displays that list.
                selectedNetWork = result.get(i);
                // The adapter only stores the id. The following notifyDataSetChanged is what
                // redraws the rows so the check mark moves.
                adapter.setSelectedNetWorkId(selectedNetWork.getId());

                adapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Shows a confirmation dialog with the network name as its message, plus confirm and cancel
     * buttons.
     */
    private void showDialog(final MXNetwork net) {
        MXDialog.Builder builder = new MXDialog.Builder(this);
        builder.setTitle(getString(R.string.community_switch_dialog_tip));
        builder.setMessage(net.getName());
        builder.setPositiveButton(getString(R.string.community_switch_dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Only a true result from switchNetwork notifies the listener and closes the
                // screen. On false, the dialog just closes and the user stays on this list.
                if (MXAPI.getInstance(CommunityActivity.this).switchNetwork(CommunityActivity.this, net.getId())) {
                    CommunityManager.OnNetworkSwitchListener networkSwitchListener = CommunityManager.getInstance().getNetworkSwitchListener();
                    // A listener is optional, and null means none is registered.
                    if (networkSwitchListener != null) {
                        networkSwitchListener.switchNetwork(net);
                    }
                    finish();
                }
                // Runs after either branch, so the dialog closes whether or not the switch
                // succeeded.
                dialogInterface.dismiss();
            }
        });

        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        builder.create().show();
    }
}

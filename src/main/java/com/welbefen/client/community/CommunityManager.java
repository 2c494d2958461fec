package com.welbefen.client.community;

import com.welbefen.kit.api.bean.MXNetwork;

/**
 * Tells the screen that shows the current work circle (community) that the user switched to
 * another one (CommunityActivity, MineActivity).
 */
public class CommunityManager {

    /** Hears a switch to another network. */
    public interface OnNetworkSwitchListener {
        void switchNetwork(MXNetwork network);
    }

    private static final CommunityManager INSTANCE = new CommunityManager();

    private OnNetworkSwitchListener networkSwitchListener;

    public static CommunityManager getInstance() {
        return INSTANCE;
    }

    public OnNetworkSwitchListener getNetworkSwitchListener() {
        return networkSwitchListener;
    }

    public void setNetworkSwitchListener(OnNetworkSwitchListener listener) {
        this.networkSwitchListener = listener;
    }
}

package com.welbefen.kit.internal.common.bean.circle;

import com.welbefen.kit.internal.common.bean.AbstractPO;
import com.welbefen.kit.internal.common.bean.WBNetworkPO;

/**
 * A join request of a notification: what it targets, and the network for a network request.
 */
public class WBRequestPO extends AbstractPO {

    private static final long serialVersionUID = 1L;

    private WBTargetPO targetPO;
    private WBNetworkPO networkPO;

    public WBTargetPO getTargetPO() {
        return targetPO;
    }

    public void setTargetPO(WBTargetPO targetPO) {
        this.targetPO = targetPO;
    }

    public WBNetworkPO getNetworkPO() {
        return networkPO;
    }

    public void setNetworkPO(WBNetworkPO networkPO) {
        this.networkPO = networkPO;
    }
}

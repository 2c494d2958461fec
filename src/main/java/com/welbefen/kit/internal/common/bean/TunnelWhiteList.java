package com.welbefen.kit.internal.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The hosts that go through the tunnel.
 */
public class TunnelWhiteList implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<TunnelWhite> list;

    public List<TunnelWhite> getList() {
        return list;
    }

    public void setList(List<TunnelWhite> list) {
        this.list = list;
    }
}

package com.welbefen.kit.internal.common.search.bean;

import com.welbefen.kit.internal.common.bean.im.ConversationOCUOwner;

/**
 * Search result row for a service account, subscribed or not.
 */
public class OcuSearchResult extends CommonSearchResult {

    protected ConversationOCUOwner ocuOwner;

    protected boolean subscribed;

    public ConversationOCUOwner getOcuOwner() {
        return ocuOwner;
    }

    public void setOcuOwner(ConversationOCUOwner ocuOwner) {
        this.ocuOwner = ocuOwner;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }
}

package com.welbefen.kit.internal.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The logged-in account as cached by MXCacheManager (serialized to storage). One account holds
 * one identity per joined network; identityMap and networkIdentifyMap are keyed by the network id
 * as a string, the latter mapping it to the identity's user id as a string.
 */
public class UserAccount implements Serializable {

    private static final long serialVersionUID = 4620356513802284781L;

    private int account_id;
    private String email;
    private String login_name;
    private String feedback_channel;
    private int push_client_id;
    private String push_channel_id;
    private UserIdentity currentIdentity;
    private boolean identityChosen;
    private Map<String, UserIdentity> identityMap = new LinkedHashMap<String, UserIdentity>();
    private Map<String, String> networkIdentifyMap = new HashMap<String, String>();
    private List<WBNetworkPO> joined_networks = new ArrayList<WBNetworkPO>();

    public int getAccount_id() {
        return account_id;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLogin_name() {
        return login_name;
    }

    public void setLogin_name(String login_name) {
        this.login_name = login_name;
    }

    public String getFeedback_channel() {
        return feedback_channel;
    }

    public void setFeedback_channel(String feedback_channel) {
        this.feedback_channel = feedback_channel;
    }

    public int getPush_client_id() {
        return push_client_id;
    }

    public void setPush_client_id(int push_client_id) {
        this.push_client_id = push_client_id;
    }

    public String getPush_channel_id() {
        return push_channel_id;
    }

    public void setPush_channel_id(String push_channel_id) {
        this.push_channel_id = push_channel_id;
    }

    /**
     * The identity the user works in. Until one is chosen, the home identity (or else the first
     * one added) is current.
     */
    public UserIdentity getCurrentIdentity() {
        return currentIdentity;
    }

    /**
     * Also stores the identity back into the identity map, so edits made on the identity before
     * calling this are kept there too.
     */
    public void setCurrentIdentity(UserIdentity currentIdentity) {
        this.currentIdentity = currentIdentity;
        if (currentIdentity != null) {
            identityChosen = true;
            identityMap.put(String.valueOf(currentIdentity.getNetwork_id()), currentIdentity);
            networkIdentifyMap.put(String.valueOf(currentIdentity.getNetwork_id()), String.valueOf(currentIdentity.getId()));
        }
    }

    public Map<String, UserIdentity> getIdentityMap() {
        return identityMap;
    }

    public Map<String, String> getNetworkIdentifyMap() {
        return networkIdentifyMap;
    }

    public List<WBNetworkPO> getJoined_networks() {
        return joined_networks;
    }

    /**
     * Registers the identity under its network id, replacing one already there for that network.
     */
    public void addUserIdentify(UserIdentity identity) {
        if (identity == null) {
            return;
        }
        String networkId = String.valueOf(identity.getNetwork_id());
        identityMap.put(networkId, identity);
        networkIdentifyMap.put(networkId, String.valueOf(identity.getId()));
        if (currentIdentity == null
                || currentIdentity.getNetwork_id() == identity.getNetwork_id()
                || (!identityChosen && identity.isHome_user() && !currentIdentity.isHome_user())) {
            currentIdentity = identity;
        }
    }

    /**
     * Drops the identity of the given network. When it was the current one, the home identity
     * (or else the first one left) becomes current.
     */
    public void removeUserIdentify(int networkId) {
        String key = String.valueOf(networkId);
        identityMap.remove(key);
        networkIdentifyMap.remove(key);
        if (currentIdentity != null && currentIdentity.getNetwork_id() == networkId) {
            currentIdentity = null;
            for (UserIdentity identity : identityMap.values()) {
                if (currentIdentity == null || identity.isHome_user()) {
                    currentIdentity = identity;
                }
            }
        }
    }

    /**
     * Adds the network to the joined list, replacing an entry with the same network id.
     */
    public void addNetworkInfo(WBNetworkPO network) {
        if (network == null) {
            return;
        }
        removeNetworkInfo(network.getId());
        joined_networks.add(network);
    }

    public void removeNetworkInfo(int networkId) {
        for (Iterator<WBNetworkPO> iterator = joined_networks.iterator(); iterator.hasNext(); ) {
            if (iterator.next().getId() == networkId) {
                iterator.remove();
            }
        }
    }

    @Override
    public String toString() {
        return "UserAccount{account_id=" + account_id + ", login_name=" + login_name
                + ", currentIdentity=" + (currentIdentity == null ? null : currentIdentity.getId())
                + ", identities=" + networkIdentifyMap + "}";
    }
}

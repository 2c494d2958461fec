package com.welbefen.kit.internal.common.util;

/**
 * The network lists, in the order of the tabs that show them: our networks, related networks,
 * networks I joined.
 */
public enum NetworkListType {
	NETWORK_OURS, NETWORK_RELETAVE, NETWORK_MINE
}

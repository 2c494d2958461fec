/*
 * Empty class with no members, so it holds no state and does nothing.
 */
package com.welbefen.kit.internal.core.push.cipher;

public class MqttDBStoreHelper {
}

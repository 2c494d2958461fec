/*
 * Dispatchers hand each message's group, type and data to these before forwarding it.
 */
package com.dalvidor.sdklib.model;

public interface MessageExtractor {

    void extract(final String group, final String type, final String data);
}

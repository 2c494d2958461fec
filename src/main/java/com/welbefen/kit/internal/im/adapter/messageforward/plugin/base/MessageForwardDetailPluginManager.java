/*
 * Maps a plugin type string to a plugin instance, filled in the constructor with two fixed
 * entries, contact_card and mx_location; each manager holds its own plugin instances.
 */
package com.welbefen.kit.internal.im.adapter.messageforward.plugin.base;

import com.welbefen.kit.internal.im.adapter.messageforward.plugin.MessageForwardDetailContactCardPlugin;
import com.welbefen.kit.internal.im.adapter.messageforward.plugin.MessageForwardDetailLocationPlugin;

import java.util.HashMap;
import java.util.Map;

public class MessageForwardDetailPluginManager {

    private Map<String, IMessageForwardTypePlugin> pluginMap = new HashMap<>();

    public MessageForwardDetailPluginManager() {
        pluginMap.put("contact_card", new MessageForwardDetailContactCardPlugin());
        pluginMap.put("mx_location", new MessageForwardDetailLocationPlugin());
    }

    /**
     * Returns null for any type not registered, including a null type.
     */
    public IMessageForwardTypePlugin getItemPluginByPluginType(final String pluginType) {
        return pluginMap.get(pluginType);
    }

}

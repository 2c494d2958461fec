/*
 * Holds an app id, a parameter map, a type and a name, all set by a constructor that only package
 * code can call.
 */
package com.gt.tablayoutlib;

import java.util.Map;

public class TabAppConfig {

    Map<String, Object> params;
    String name;
    String appId;
    String type;


    TabAppConfig(String appId, Map<String, Object> params, String type, String name) {
        this.appId = appId;
        this.params = params;
        this.type = type;
        this.name = name;
    }
}

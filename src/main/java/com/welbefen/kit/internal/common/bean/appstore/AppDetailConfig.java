package com.welbefen.kit.internal.common.bean.appstore;

import java.io.Serializable;
import java.util.List;

/**
 * The config.json of an installed plugin app (read with Gson): the places (locations) where
 * the app shows its icon.
 */
public class AppDetailConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> locations;

    public List<String> getLocations() {
        return locations;
    }

    public boolean isAppInLocation(String location) {
        return locations != null && location != null && locations.contains(location);
    }
}

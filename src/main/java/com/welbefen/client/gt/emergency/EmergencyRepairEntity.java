/*
 * Serializable data holder with two public string fields, appVersion and appUrl.
 */
package com.welbefen.client.gt.emergency;

import java.io.Serializable;

public class EmergencyRepairEntity implements Serializable {

    public String appVersion;
    public String appUrl;
}

package com.welbefen.kit.api;

/**
 * Hands the kit the device-management (MDM) operations of the host app.
 */
public interface MXOperationManagerFactory {

    MXMDMAPI getOperationManager();
}

/*
 * Declares a single no-argument onSuccess method for callers to implement.
 */
package com.welbefen.kit.internal.core.service;

public interface MXReqBatchCallback {
    public void onSuccess();
}

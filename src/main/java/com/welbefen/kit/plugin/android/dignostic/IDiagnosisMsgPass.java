package com.welbefen.kit.plugin.android.dignostic;

/**
 * Receives the result lines of DiagnosisManager's checks: the tus upload and the tunnel.
 */
public interface IDiagnosisMsgPass {

    void tusMsg(String msg);

    void tunnelMsg(String msg);
}

/*
 * Callbacks for requesting logout or clearing the stored login state.
 */
package com.dalvidor.sdklib;

public interface LogoutListener {
    void onNotify(boolean needLogout);
    void clearLogin();
}

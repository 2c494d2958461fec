/*
 * Receives login and logout results as long values, plus two identity-expiry notices.
 */
package com.dalvidor.avlibrary.listener;

public interface BizAVLoginListener {
    void onbvIdentityExpired();
    void onbvSDKLoginResult(long user);
    void onbvSDKLogoutResult(long user);

    void onbvAuthIdentityExpired();

}

/*
 * Tracks login status messages. A success marks the session logged in, zeroes the error count and
 * tells the listener no logout is needed, while each failure raises the count. Once two failures
 * arrive without a success, isMessageBlocked() reports true until reset().
 */
package com.dalvidor.sdklib;

import android.util.Log;

/*LoginWatcher类负责记录登录消息次数，防止重复触发*/
class LoginWatcher {
    //property
    private static final String TAG = "LoginWatcher";
    //Login related
    public static String LOGIN_ERROR = "loginStatus_failed";
    public static String LOGIN_SUCCESS = "loginstatus_ok";
    //Logic status
    private boolean mIsLogined = false;
    private final int enable_pass_threshold = 2;
    private int mLoginErrMsgCount = 0;
    private LogoutListener mListener = null;

    void setListener(LogoutListener listener) {
        mListener = listener;
    }

    public boolean isLogined() {
        return mIsLogined;
    }

    public void triggerLogout() {
        if(mListener != null){
            mListener.onNotify(true);
        }
    }

    public boolean isLoginMessage(String type){
        return type.equals(LOGIN_ERROR) || type.equals(LOGIN_SUCCESS);
    }

    public void onMessage(String type, String data){
        if(type.equals(LOGIN_SUCCESS)){
            mIsLogined = true;
            mLoginErrMsgCount = 0;
            // The listener is called without a null check, so setListener must run before any
            // success message arrives.
            mListener.onNotify(false);
        }else if(type.equals(LOGIN_ERROR)){
            Log.i(TAG, String.format("--------Login error times count : %d-------", mLoginErrMsgCount));
            mLoginErrMsgCount = mLoginErrMsgCount + 1;
        }
    }

    public boolean isMessageBlocked(){
        if(mIsLogined){ return false;}
        // After one error the count is 1 and this is false; the second error makes it 2 >= 2, so
        // messages are blocked.
        return mLoginErrMsgCount >= enable_pass_threshold;
    }

    public void cleanLoginFlag(){
        if(mListener != null){ mListener.clearLogin();}
    }

    public void reset(){
        mIsLogined = false;
        mLoginErrMsgCount = 0;
        Log.i(TAG, "--------Reset login error count!--------");
    }
}

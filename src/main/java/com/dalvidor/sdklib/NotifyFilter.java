/*
 * Checks each JSON message from the native side before the user sees it. filter() stores login
 * details from a login-success message, passes every message to a LoginWatcher, and returns true
 * to swallow login-type messages that the watcher blocks. A login-failed message carrying the
 * logout value triggers logout handling. extractJWT is a separate entry point that copies the JWT
 * and host address from config messages into the shared LoginState.
 */
package com.dalvidor.sdklib;

import com.dalvidor.SdkInterface.Defines;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON message filter
 *
 */
public class NotifyFilter
{
    private static final String TAG = "NotifyFilter";
    /**
     * Holds the login-message state used by filter, isLogined and the logout methods.
     */
    private LoginWatcher mLoginWatcher = new LoginWatcher();

    /**
     * A filter of JSON protocol data
     * parameter type	a string specifies which type the data of	JSON message
     * parameter data	a string contains all details of message
     * return	true means the message has been processed, the user don't
     *		care about it, it will ignore it.
     */
    public boolean filter(final String type, final String data)
    {
        if( Defines.TRANS_TYPE_LOGIN_STATUS_OK.equals(type) )
        {
            // The token, user id and login type are stored before LoginState is marked successful.
            // If parsing fails, loginSuccess still runs.
            extractLoginInfo(data);
            LoginState.instance().loginSuccess();
        }

        // The watcher sees the current message before the blocking check, so that check already
        // reflects it.
        mLoginWatcher.onMessage(type, data);
        if( mLoginWatcher.isLoginMessage(type) )
        {
            if( mLoginWatcher.isMessageBlocked() )
            {
                // A blocked login message that arrives while the user is not logged in also fires
                // a logout before the message is swallowed.
                if( !mLoginWatcher.isLogined() )
                {
                    SdkLog.instance().logDebug(TAG, "-------trigger logout  ---------");
                    mLoginWatcher.triggerLogout();
                }
                SdkLog.instance().logDebug(TAG, "------- This message was blocked--------");
                return true;
            }
            SdkLog.instance().logDebug(TAG, "-------It is login type message, but not blocked yet!--------");
        }

        // Reached only for messages that were not swallowed, and the method still returns false,
        // so the caller also receives a logout message.
        if( isLogout(type, data) )
        {
            logoutFilter();
        }
        return false;
    }

    /**
     * Set callback for receiving logout event
     * @param listerner interface LogoutListener
     */
    public void setLogoutListener(LogoutListener listerner)
    {
        if(null != mLoginWatcher )
        {
            mLoginWatcher.setListener(listerner);
        }
    }

    /**
     * @return true, user has logined.
     *         false, user hasn't login yet.
     */
    public boolean isLogined()
    {
        return mLoginWatcher.isLogined();
    }

    /**
     * True only when the type is LOGIN_FAILED and the "type" value inside the data equals
     * LOGOUT_VALUE.
     */
    private boolean isLogout(final String type, final String data)
    {
        boolean out = false;
        if( Defines.LOGIN_FAILED.equals(type) )
        {
            if( Defines.LOGOUT_VALUE.equals(JsonHelper.getTypeValue(data)) )
            {
                out = true;
            }
        }
        return out;
    }


    /**
     * Reset login watcher
     */
    public void resetLoginWatcher()
    {
        mLoginWatcher.reset();
    }


    /**
     * Notifies the listener first, then clears the login flag and resets the watcher, leaving it
     * ready for the next login.
     */
    public void logoutFilter()
    {
        mLoginWatcher.triggerLogout();
        mLoginWatcher.cleanLoginFlag();
        mLoginWatcher.reset();
    }

    /**
     * All three getString calls run before any assignment, so a missing key throws before any
     * field is written, and the exception is printed and swallowed.
     */
    private void extractLoginInfo(final String data)
    {
        try
        {
            JSONObject jsonObject = new JSONObject(data);
            String userId = jsonObject.getString("userid");
            String token = jsonObject.getString("token");

            String loginType = jsonObject.getString("loginType");

            LoginState.instance().mInfo.mToken = token;
            LoginState.instance().mInfo.mUserId = userId;
            LoginState.instance().mInfo.mLoginType = LoginState.LoginMode.from(loginType);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    public void extractJWT(final  String group, final String messageType, final String data)
    {
        final String CONFIG_PROPERTY_GROUP = "CONF";
        // Only messages whose group is "CONF" and whose type contains "devicemgr_event" are
        // handled.
        if (!group.equals(CONFIG_PROPERTY_GROUP) || !messageType.contains("devicemgr_event"))
            return;
        try
        {
            JSONArray jsonArray = new JSONArray(data);

            // Only the first array element is read; an empty array throws a JSONException that is
            // caught below.
            JSONObject jsonObject = jsonArray.getJSONObject(0);

            String jwtToken = jsonObject.has("bvJwt") ? jsonObject.getString("bvJwt") : "";
            String domain = jsonObject.has("bvHostAddress") ? jsonObject.getString("bvHostAddress") : "";

            // Both values must be present to overwrite the stored pair, so a message with only one
            // of them keeps the previous JWT and domain.
            if ( !jwtToken.isEmpty() && !domain.isEmpty())
            {
                LoginState.instance().mInfo.mJwtToken = jwtToken;
                LoginState.instance().mInfo.mDomain = domain;
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

    }
}

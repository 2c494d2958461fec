/*
 * Keeps the SDK's server session in step with device and app state. The constructor builds one
 * AppStateEvent callback, registers a broadcast receiver for connectivity changes and the
 * user-present event, and hands that callback to both AppLifecycleService and the receiver, so
 * lifecycle and broadcast events reach the same handlers. When the network returns, the app wakes
 * or the screen lock changes, the handlers probe the SDKCore link and either retry the connection,
 * log in again or report "connected". When the network is down they report a disconnection.
 * mScreenLocked and the receiver field are shared between the handlers.
 */
package com.dalvidor.sdklib;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.os.PowerManager;

import org.json.JSONException;

/**
 * Receive system broadcast and data transmitted by callback function native code
 * Manage all state event include application state, network state to keep
 * android App and client and native code in a right state
 */
class NetworkStateKeeper
{
    private static final String TAG = "NetworkStateKeeper";
    private SDKCore mSdkCore;
    private Context mContext;
    /**
     * Created with the object; uninit sets it to null, and onCreate/onStart treat null as the
     * signal to build and register a new receiver.
     */
    private AppBroadcastReceiver mNetworkReceiver = new AppBroadcastReceiver();
    private AppStateEvent mAppStateEvent = null;
    /**
     * Written only by onScreenLockingState and read by onNetworkState, so reconnect attempts on
     * network events are skipped while the screen is locked.
     */
    private boolean mScreenLocked = false;
    /**
     * enableWakeLock checks this for null first, so wake-lock handling does nothing while it is
     * null.
     */
    private PowerManager.WakeLock mWakeLock = null;

    /**
     *  NetworkStateKeeper constructor
     * @param core instance of SDKCore
     * @param ctxt instance of Context
     */
    public NetworkStateKeeper(SDKCore core, Context ctxt)
    {
        mSdkCore = core;
        mContext = ctxt;
        // The callback must exist before registerCallback runs, because registerCallback skips
        // registration when mAppStateEvent is null.
        createAppStateCallback();
        registerBroadcast();
        registerCallback();
    }

    /**
     * Unregisters and clears the receiver; the null left behind is what lets onDestroyed avoid a
     * second unregister, which Android rejects with IllegalArgumentException.
     */
    private void uninit()
    {
        if(mContext != null)
        {
            mContext.unregisterReceiver(mNetworkReceiver);
        }
        mNetworkReceiver = null;
    }

    /**
     * Registers the same AppStateEvent instance with the lifecycle service and the receiver, so
     * both event sources share mScreenLocked and the receiver field.
     */
    private void registerCallback()
    {
        if(mAppStateEvent != null)
        {
            AppLifecycleService.getInstance().registerEventCallback(mAppStateEvent);
            mNetworkReceiver.registerEventCallback(mAppStateEvent);
        }
    }

    /**
     * Replays the stored login only when LoginState says the user is logged in: a non-empty token
     * wins, otherwise a non-empty code is used, and if both are empty nothing is called.
     */
    private  void retryLogin()
    {
        LoginState.LoginInfo loginInfo = LoginState.instance().getLoginInfo();
        if(LoginState.instance().isLogined())
        {
            if( !loginInfo.mToken.isEmpty() )
            {
                mSdkCore.login_by_token(loginInfo.mServerAddr, loginInfo.mTenantId, loginInfo.mToken, loginInfo.mMobileId, false);
                SdkLog.instance().logDebug(TAG, String.format("---------Call loginBytoken : tid %s -----------", loginInfo.mTenantId));
            }
            else if (!loginInfo.mCode.isEmpty())
            {
                mSdkCore.nativeLoginByCode(loginInfo.mServerAddr, loginInfo.mTenantId, loginInfo.mCode, loginInfo.mLocalIp);
                SdkLog.instance().logDebug(TAG, "---------Call loginByCode-----------");
            }
        }
        else
        {
            SdkLog.instance().logDebug(TAG, "--------User no login yet!-------");
        }
    }

    /**
     * Reports "serverstatus_connected" only when the generated JSON is non-empty; the debug log is
     * written either way.
     */
    private  void reportConnectedEvent()
    {
        String jsonData = JsonHelper.genNetworkConnectedJson();
        if( !jsonData.isEmpty())
        {
            mSdkCore.reportConnectionEvent("serverstatus_connected", jsonData);
        }

        SdkLog.instance().logDebug(TAG, String.format("---------Fake type : %s, Fake data : %s---------------", "serverstatus_connected", jsonData));

    }

    /**
     * Chooses a recovery path from two SDKCore flags: cannot send with retry running gives
     * direct_retry_connection, cannot send with retry stopped gives retryLogin, can send with
     * retry stopped gives retryLogin, and can send with retry running starts a 3-second pong
     * check.
     */
    private void loginAgainWhenAppEnterForeground()
    {
        // Comparing against this constant is the same as testing the boolean itself; == !VALID
        // means "is false".
        final boolean VALID = true;
        SdkLog.instance().logDebug(TAG, String.format("--------Whether can send data form network : %s-----------", mSdkCore.can_send() ? "true" : "false"));

        // Probes the connection before can_send is read by the branches below.
        mSdkCore.check_connection();

        if ( !mSdkCore.can_send() )
        {
            if( !mSdkCore.is_retry_conn_stopped() )
            {
                SdkLog.instance().logDebug(TAG, "----------Retry connection is running-----------");
                mSdkCore.direct_retry_connection();
            }
            else
            {
                SdkLog.instance().logDebug(TAG, "---------retry login...-----------");
                retryLogin();
            }
            return;
        }
        else if ( mSdkCore.can_send() )
        {
            if( mSdkCore.is_retry_conn_stopped())
            {
                SdkLog.instance().logDebug(TAG, "----------Retry connection is stopped-----------");
                retryLogin();
            }
            else
            {
                // Polls the pong state every 500 ms for up to 3000 ms. CountDownTimer calls back
                // on the Looper of the thread that creates it.
                CountDownTimer countDownTimer3Seconds = new CountDownTimer(3*1000, 500)
                {
                    @Override
                    public void onTick(long millisUntilFinished)
                    {
                        // On the first tick that sees pong working, the session is reported
                        // connected, and cancel() stops any further ticks and also prevents
                        // onFinish from running.
                        if( mSdkCore.is_pong_msg_working() == VALID )
                        {
                            reportConnectedEvent();
                            this.cancel();
                        }
                        else
                        {
                            mSdkCore.check_connection();
                        }


                    }

                    @Override
                    public void onFinish()
                    {
                        // Reached only if no tick saw pong working. If pong is still down after 3
                        // s, the user logs in again; if it came up at the very end, the connection
                        // is reported instead.
                        if (mSdkCore.is_pong_msg_working() == !VALID)
                        {
                            SdkLog.instance().logDebug(TAG, "----------Pong message stopped-----------");
                            retryLogin();
                        }
                        else
                        {
                            reportConnectedEvent();
                        }

                    }
                };
                countDownTimer3Seconds.start();
            }
        }
        else
        {
            SdkLog.instance().logDebug(TAG, "-----------loginAgainWhenAppEnterForeground : No nothing-----------");
        }
    }

    /**
     * Reports the disconnection event only for non-empty JSON, with the event name exactly as
     * written here; the log line always runs.
     */
    private void reportDisconnectionEvent()
    {
        String jsonData = JsonHelper.genNetworkDisconnectedJson();
        if( !jsonData.isEmpty() )
        {
            mSdkCore.reportConnectionEvent("serverstatus_disconnectd", jsonData);
        }

        SdkLog.instance().logDebug(TAG, String.format("---------Fake type : %s, Fake data : %s---------------", "serverstatus_disconnectd", jsonData));

    }

    /**
     * Reports a disconnection if SDKCore cannot send, or if it can send but pong has stopped; when
     * both look healthy it only probes the connection again.
     */
    private void reportEventIfDisconnected()
    {
        final boolean VALID = true;
        if ( !mSdkCore.can_send() )
        {
            SdkLog.instance().logDebug(TAG, String.format("--------Can send %s--------", mSdkCore.can_send() ? "true" : "false"));
            reportDisconnectionEvent();
        }

        else if ( mSdkCore.can_send() )
        {
            if (mSdkCore.is_pong_msg_working() == !VALID )
            {
                reportDisconnectionEvent();
            }
            else
            {
                mSdkCore.check_connection();
            }
        }

    }

    /**
     * Listens for connectivity changes and for the user unlocking the device. Registration is
     * skipped when there is no Context, and uninit has the same null guard.
     */
    private void registerBroadcast()
    {
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(Intent.ACTION_USER_PRESENT);
        if(null != mContext)
        {
            mContext.registerReceiver(mNetworkReceiver, intentFilter);
            SdkLog.instance().logDebug(TAG, "---------Register broadcast...---------");
        }
    }
    /**
     * Returns false when the Context, the ConnectivityManager or the active NetworkInfo is
     * missing; otherwise it returns NetworkInfo.isConnected() for the active network.
     */
    private boolean isNetworkConnected()
    {
        boolean connected = false;
        if(mContext == null)
        {
            String stringer = "-----isNetworkConnected : Context instance is null!----";
            SdkLog.instance().logError(TAG, stringer);
            return connected;
        }
        ConnectivityManager manager = (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if(manager != null)
        {
            NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
            if(activeNetwork == null)
            {
                String stringer = "----isNetworkConnected : NetworkInfo object instance is null!----";
                SdkLog.instance().logError(TAG, stringer);
                return connected;
            }
            connected = activeNetwork.isConnected();
            SdkLog.instance().logDebug(TAG, String.format("---Query android system API network connection : %s---", connected ? "true" : "false"));
        }
        else
        {
            SdkLog.instance().logError(TAG, "-----isNetworkConnected : -----");
        }
        return connected;
    }

    private void createAppStateCallback()
    {
        mAppStateEvent = new AppStateEvent() {

            // Runs the foreground recovery only when the system reports an active connected
            // network; otherwise it reports the disconnection without retrying.
            @Override
            public void onWakeUp()
            {
                {
                    if(isNetworkConnected())
                    {
                        SdkLog.instance().logDebug(TAG, "----[onWakeUp] Network connected , check connectivity with server----");
                        loginAgainWhenAppEnterForeground();
                    }
                    else
                    {
                        SdkLog.instance().logDebug(TAG, "----[onWakeUp] Network disconnected , doesn't  retry----");
                        reportDisconnectionEvent();
                    }
                }
            }

            @Override
            public void onNetworkState(boolean isConnected) throws JSONException
            {
                // Connected while locked does nothing. Connected while unlocked runs the recovery
                // once, after a 1-second timer whose ticks are empty.
                if( !mScreenLocked && isConnected )
                {
                    CountDownTimer countDownTimer = new CountDownTimer(1*1000, 500)
                    {
                        @Override
                        public void onTick(long millisUntilFinished)
                        {

                        }

                        @Override
                        public void onFinish()
                        {
                            loginAgainWhenAppEnterForeground();
                            SdkLog.instance().logDebug(TAG, "----Login again when receiving network connection event---");
                        }
                    };
                    countDownTimer.start();
                }

                // A disconnection is reported whatever the lock state.
                if( !isConnected )
                {
                    String stringer = "-----Report disconnection event to UI-----";
                    SdkLog.instance().logDebug(TAG, stringer);
                    reportDisconnectionEvent();
                }
            }

            @Override
            public void onScreenLockingState(boolean isLocked)
            {
                // Stored before anything else so later onNetworkState calls see the new lock
                // state. The next two steps can report a disconnection twice when the network is
                // down.
                mScreenLocked = isLocked;
                reportEventIfDisconnected();
                {
                    {
                        if(isNetworkConnected())
                        {
                            SdkLog.instance().logDebug(TAG, "----[onScreenLockingState] Network connected , check connectivity with server----");
                            loginAgainWhenAppEnterForeground();
                        }
                        else
                        {
                            SdkLog.instance().logDebug(TAG, "----[onScreenLockingState] Network disconnected , doesn't  retry----");
                            reportDisconnectionEvent();
                        }
                    }
                }

                //Turn on/off wake lock
                SdkLog.instance().logDebug(TAG, String.format("---------Call enableWakeLock : %s----------", isLocked ? "true": "false"));
                // Locking asks for the wake lock and unlocking releases it.
                enableWakeLock(isLocked);
            }

            // Checking isHeld first means repeated lock or unlock events never acquire twice or
            // release a lock that is not held.
            private void enableWakeLock(boolean enabled)
            {
                if(mWakeLock != null)
                {
                    if(enabled)
                    {
                        if( !mWakeLock.isHeld() )
                        {
                            String stringer = "----------WakeLock status : locked----------";
                            SdkLog.instance().logDebug(TAG, stringer);
                            mWakeLock.acquire();
                        }
                    }
                    else
                    {
                        if( mWakeLock.isHeld() )
                        {
                            String stringer = "----------WakeLock status : unlocked----------";
                            SdkLog.instance().logDebug(TAG, stringer);
                            mWakeLock.release();
                        }
                    }
                }
            }

            @Override
            public void onCreate() {
                // Assigns the new receiver before registerBroadcast, which registers whatever
                // mNetworkReceiver holds, and then attaches the shared callback to it.
                if(mNetworkReceiver == null)
                {
                    mNetworkReceiver = new AppBroadcastReceiver();
                    registerBroadcast();
                    mNetworkReceiver.registerEventCallback(mAppStateEvent);
                    String stringer = "----------onCreate() : call RegisterBroadcast-----------";
                    SdkLog.instance().logDebug(TAG, stringer);
                }
            }

            @Override
            public void onStart() {
                SdkLog.instance().logDebug(TAG, String.format("-----------mNetworkReceiver : %s----------", (mNetworkReceiver == null)? "null": "ok"));
                if(mNetworkReceiver == null)
                {
                    mNetworkReceiver = new AppBroadcastReceiver();
                    registerBroadcast();
                    mNetworkReceiver.registerEventCallback(mAppStateEvent);
                    SdkLog.instance().logDebug(TAG, "---------Call enableWakeLock : false----------");

                    String stringer = "----------onStart() : call RegisterBroadcast-----------";
                    SdkLog.instance().logDebug(TAG, stringer);
                }
                // Asks for the wake lock to be released on every start, even when the receiver
                // already exists.
                enableWakeLock(false);

            }

            @Override
            public void onDestroyed() {
                // The null check makes a repeated destroy harmless, because uninit has already
                // unregistered and cleared the receiver.
                if(mNetworkReceiver != null)
                {
                    uninit();
                    String stringer = "----------onDestroyed() : call Unregister broadcast-----------";
                    SdkLog.instance().logDebug(TAG, stringer);
                }

            }

            @Override
            public void onStopped() {
                SdkLog.instance().logDebug(TAG, "---------Call enableWakeLock : true----------");
                enableWakeLock(true);
            }
        };

    }
}

/*
 * Holds one process-wide login record: the current login fields, a snapshot of the previous
 * session's fields, a logged-in flag and a count of successful logins. Callers fill mInfo and mark
 * success with loginSuccess(). On reset(), the current fields are copied into mLastInfo before the
 * flag drops. The isReLoginBy* checks then compare the new mInfo against that snapshot to tell
 * whether a new login repeats the last one.
 */
package com.dalvidor.sdklib;

import com.dalvidor.sdklib.model.DataStorage;

public class LoginState {
    public static class LoginMode {
        public static final int PWD_MODE = 0;
        public static final int TOKEN_MODE = 1;
        public static final int SAML_MODE = 2;
        public static final int BIND_CODE = 3;
        public static final int GUEST_MODE = 4;
        /**
         * Matching is exact and case-sensitive, and only PASSWORD, GUEST and SAML are recognised,
         * so other text such as "guest" falls back to PWD_MODE; a null argument throws
         * NullPointerException.
         */
        public static int from(String loginMode) {
            //SDK内部使用枚举
            if(loginMode.equals("PASSWORD")) {
                return PWD_MODE;
            }else if(loginMode.equals("GUEST")) {
                return GUEST_MODE;
            }else if(loginMode.equals("SAML")) {
                return SAML_MODE;
            }
            return PWD_MODE;
        }
    }

    /**
     * Fields start as empty strings, so the equals comparisons below work before anything has been
     * set.
     */
    public class LoginInfo {
        public String mLoginMode = "";
        public String mUserName = "";
        public String mPwd = "";
        public String mServerAddr = "";
        public String mTenantId = "";
        public String mToken = "";
        public String mMobileId = "";
        public String mCode = "";
        public String mUserId = "";
        public String mJwtToken = "";
        public String mDomain = "";
        public int mLoginType = 0;
        public String mLocalIp = "";
    }
    boolean mIsLogin = false;
    LoginInfo mInfo = new LoginInfo();
    LoginInfo mLastInfo = new LoginInfo();
    /**
     * reset() leaves this untouched, so it keeps counting across sessions.
     */
    int m_login_times = 0;

    private LoginState() {
    }

    /**
     * The instance is built when instance() first touches this holder class, and JVM class
     * initialization runs that only once.
     */
    private static class LoginStateHelper {
        private static final LoginState mInstance = new LoginState();
    }

    public static LoginState instance() {
        return LoginStateHelper.mInstance;
    }

    public void setLoginInfo(String serverAddr,String tenantId,String token,String mobileId) {
        mInfo.mServerAddr = serverAddr;
        mInfo.mTenantId = tenantId;
        mInfo.mToken = token;
        mInfo.mMobileId = mobileId;
    }

    LoginInfo getLoginInfo() {
        return mInfo;
    }

    boolean isLogined() {
        return mIsLogin;
    }

    void loginSuccess() {
        mIsLogin = true;
        m_login_times++;
        DataStorage.instance().reset();
    }

    int getLoginTimes() {
        return m_login_times;
    }

    void reset() {
        // Only a session that actually logged in is snapshotted, so a failed attempt does not
        // overwrite the last successful fields.
        if(isLogined()) {
            saveCurrentLoginInfo();
        }
        mIsLogin = false;
    }

    public void saveCurrentLoginInfo() {
        // Copies eleven fields; mLoginType and mLocalIp are not carried over. String.format("%s",
        // x) turns a null field into the text "null", so later equals calls on mLastInfo fields do
        // not throw.
        mLastInfo.mLoginMode = String.format("%s",mInfo.mLoginMode);
        mLastInfo.mCode  = String.format("%s",mInfo.mCode);
        mLastInfo.mToken = String.format("%s",mInfo.mToken);
        mLastInfo.mTenantId= String.format("%s",mInfo.mTenantId);
        mLastInfo.mMobileId= String.format("%s",mInfo.mMobileId);
        mLastInfo.mServerAddr= String.format("%s",mInfo.mServerAddr);
        mLastInfo.mPwd= String.format("%s",mInfo.mPwd);
        mLastInfo.mUserName= String.format("%s",mInfo.mUserName);
        mLastInfo.mUserId= String.format("%s",mInfo.mUserId);
        mLastInfo.mJwtToken= String.format("%s",mInfo.mJwtToken);
        mLastInfo.mDomain= String.format("%s",mInfo.mDomain);
    }

    LoginInfo getLastLoginInfo() {
        return mLastInfo;
    }

    /**
     * Before the first snapshot, mLastInfo holds empty strings, so this and the re-login checks
     * are true only when the compared current fields are empty too.
     */
    public boolean isSameServerWithLastLogin() {
        return mLastInfo.mServerAddr.equals(mInfo.mServerAddr);
    }

    public boolean isReLoginByToken() {
        return mLastInfo.mServerAddr.equals(mInfo.mServerAddr) &&
                mLastInfo.mTenantId.equals(mInfo.mTenantId) &&
                mLastInfo.mToken.equals(mInfo.mToken);
    }

    public boolean isReLoginByPwd() {
        return mLastInfo.mServerAddr.equals(mInfo.mServerAddr) &&
                mLastInfo.mUserName.equals(mInfo.mUserName) &&
                mLastInfo.mPwd.equals(mInfo.mPwd);
    }

    public boolean isReLoginByBindCode() {
        return mLastInfo.mServerAddr.equals(mInfo.mServerAddr) &&
                mLastInfo.mTenantId.equals(mInfo.mTenantId) &&
                mLastInfo.mCode.equals(mInfo.mCode);
    }

    public boolean isReLoginBySAML() {
        return mLastInfo.mServerAddr.equals(mInfo.mServerAddr) &&
                mLastInfo.mToken.equals(mInfo.mToken);
    }

    public boolean isGuestLogin() {
        // Compares the numeric mLoginType, not the mLoginMode text, against GUEST_MODE (4).
        return mInfo.mLoginType == LoginMode.GUEST_MODE;
    }
}

package com.welbefen.kit.internal.screenlock.fingerprintidentify.base;

import android.content.Context;

/**
 * A way of reading fingerprints, with the listeners its callers hear from.
 */
public abstract class BaseFingerprint {

    protected final Context mContext;
    protected final FingerprintIdentifyExceptionListener mExceptionListener;

    protected BaseFingerprint(Context context, FingerprintIdentifyExceptionListener exceptionListener) {
        mContext = context;
        mExceptionListener = exceptionListener;
    }

    public abstract boolean isHardwareEnable();

    public abstract boolean isRegisteredFingerprint();

    public abstract void startIdentify(FingerprintIdentifyListener listener);

    public abstract void cancelIdentify();

    protected void onCatchException(Throwable exception) {
        if (mExceptionListener != null && exception != null) {
            mExceptionListener.onCatchException(exception);
        }
    }

    public interface FingerprintIdentifyListener {
        void onSucceed();

        void onNotMatch();

        /** errorCode is the system's fingerprint error code, e.g. 5 when identifying was cancelled. */
        void onFailed(int errorCode, String errormsg);
    }

    public interface FingerprintIdentifyExceptionListener {
        void onCatchException(Throwable exception);
    }
}

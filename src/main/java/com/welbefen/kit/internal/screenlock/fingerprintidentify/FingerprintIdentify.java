package com.welbefen.kit.internal.screenlock.fingerprintidentify;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import com.welbefen.kit.internal.screenlock.fingerprintidentify.base.BaseFingerprint;

/**
 * Reads fingerprints through the system's FingerprintManager (Android 6 and later); on older
 * systems or devices without a sensor it reports no hardware.
 */
public class FingerprintIdentify extends BaseFingerprint {

    private FingerprintManager fingerprintManager;
    private CancellationSignal cancellationSignal;

    public FingerprintIdentify(Context context, FingerprintIdentifyExceptionListener exceptionListener) {
        super(context, exceptionListener);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                fingerprintManager = context.getSystemService(FingerprintManager.class);
            } catch (Throwable e) {
                onCatchException(e);
            }
        }
    }

    @Override
    public boolean isHardwareEnable() {
        try {
            return fingerprintManager != null && fingerprintManager.isHardwareDetected();
        } catch (Throwable e) {
            onCatchException(e);
            return false;
        }
    }

    @Override
    public boolean isRegisteredFingerprint() {
        try {
            return isHardwareEnable() && fingerprintManager.hasEnrolledFingerprints();
        } catch (Throwable e) {
            onCatchException(e);
            return false;
        }
    }

    @Override
    public void startIdentify(final FingerprintIdentifyListener listener) {
        if (!isRegisteredFingerprint()) {
            listener.onFailed(FingerprintManager.FINGERPRINT_ERROR_HW_UNAVAILABLE, "");
            return;
        }
        cancelIdentify();
        cancellationSignal = new CancellationSignal();
        try {
            fingerprintManager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    listener.onSucceed();
                }

                @Override
                public void onAuthenticationFailed() {
                    listener.onNotMatch();
                }

                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    listener.onFailed(errorCode, errString == null ? "" : errString.toString());
                }
            }, null);
        } catch (Throwable e) {
            onCatchException(e);
        }
    }

    @Override
    public void cancelIdentify() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }
}

/*
 * Cordova plugin that maps action names from the web page onto stored settings and onto a
 * fingerprint-unlock setup flow. The paired get and set actions each handle one boolean flag:
 * setters read it from args[0] and send no reply, while getters reply with the string "true" or
 * "false". setFingerPrint checks the current user and the fingerprint hardware, and may first send
 * the user to cancel the gesture password; its outcome then arrives later through onActivityResult
 * and the dialog listener. The fields fingerCallbackContext, fingerprintIdentify and loginName are
 * filled by setFingerPrint and read by those later callbacks, so they hold whatever the latest
 * setFingerPrint call left there.
 */
package com.welbefen.kit.plugin.web.setting;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.screenlock.GesturePasswordActivity;
import com.welbefen.kit.internal.screenlock.PasswordEntryHelper;
import com.welbefen.kit.internal.screenlock.SystemSettingGesturePasswordActivity;
import com.welbefen.kit.internal.screenlock.fingerprintidentify.FingerIdentifyDialog;
import com.welbefen.kit.internal.screenlock.fingerprintidentify.FingerprintIdentify;
import com.welbefen.kit.internal.screenlock.fingerprintidentify.base.BaseFingerprint;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class MXSetting extends CordovaPlugin {

    @Override
    public boolean execute(String action, JSONArray args,
                           final CallbackContext callbackContext) throws JSONException {

        // A null or empty action is reported to Cordova as unhandled by returning false.
        if (TextUtils.isEmpty(action)) {
            return false;
        }
        if (action.equals("setCrossDomain")) {
            // getBoolean throws JSONException when args is empty or the first item is not a
            // boolean, and that exception propagates out of execute.
            boolean enable = args.getBoolean(0);
            MXPreferenceEngine.getInstance(this.cordova.getActivity().getBaseContext()).saveCrossDomainEnable(enable);
            return true;
        } else if (action.equals("getCrossDomain")) {
            // String.valueOf turns the flag into "true" or "false", which the page receives as a
            // string and not as a JSON boolean.
            callbackContext.success(String.valueOf(MXPreferenceEngine.getInstance(this.cordova.getActivity().getBaseContext()).isCrossDomainEnable()));
            return true;
        } else if (action.equals("setLogEnable")) {
            boolean enable = args.getBoolean(0);
            MXSharePreferenceEngine.setDebugEnable(this.cordova.getActivity(), enable);
            return true;
        } else if (action.equals("getLogEnable")) {
            callbackContext.success(String.valueOf(MXSharePreferenceEngine.isDebugEnable(this.cordova.getActivity())));
            return true;
        } else if (action.equals("setDialWaitCallEnable")) {
            boolean enable = args.getBoolean(0);
            MXPreferenceEngine.getInstance(this.cordova.getActivity().getBaseContext()).saveDialWaitCallEnable(enable);
            return true;
        } else if (action.equals("getDialWaitCallEnable")) {
            callbackContext.success(String.valueOf(MXPreferenceEngine.getInstance(this.cordova.getActivity().getBaseContext()).isDialWaitCallEnable()));
            return true;
        } else if (action.equals("setWebContentsDebuggingEnabled")) {
            boolean enable = args.getBoolean(0);
            MXPreferenceEngine.getInstance(this.cordova.getActivity().getBaseContext()).saveWebContentDebugEnable(enable);
            return true;
        } else if (action.equals("getWebContentsDebuggingEnabled")) {
            callbackContext.success(String.valueOf(MXPreferenceEngine.getInstance(this.cordova.getActivity().getBaseContext()).isWebContentDebugEnable()));
            return true;
        } else if (action.equals("showAuthCenter")) {
            // Success is sent as soon as the activity is started, not when the user leaves it.
            Intent intent = new Intent(this.cordova.getActivity(), SystemSettingGesturePasswordActivity.class);
            this.cordova.getActivity().startActivity(intent);
            callbackContext.success("success!");
            return true;
        } else if (action.equals("setFingerPrint")) {
            // Kept in a field because the final result of this action is sent later, from the
            // fingerprint dialog listener.
            this.fingerCallbackContext = callbackContext;

            MXCurrentUser currentUser = MXAPI.getInstance(this.cordova.getActivity()).currentUser();
            if (currentUser != null) {
                loginName = currentUser.getLoginName();
            } else {
                // Without a logged-in user there is no login name to store the fingerprint flag
                // under, so the action is refused and returns false after sending the error.
                callbackContext.error("no current user!");
                return false;
            }

            // Exceptions raised while identifying fingerprints are only logged under the
            // MX_SETTING_FINGER tag and never reach the page.
            fingerprintIdentify = new FingerprintIdentify(this.cordova.getActivity(), new BaseFingerprint.FingerprintIdentifyExceptionListener() {
                @Override
                public void onCatchException(Throwable exception) {
                    Log.d("MX_SETTING_FINGER", exception.toString());
                }
            });
            if (!fingerprintIdentify.isHardwareEnable()) {
                callbackContext.error("finger print identify not available!");
                return false;
            }
            // entry type 1: a gesture password is set and has to be cancelled first
            if (PasswordEntryHelper.getInstance().getPwdEntryType(this.cordova.getActivity(), loginName) == 1) {
                // The positive button opens the gesture screen in cancel mode and the flow resumes
                // in onActivityResult. The negative button ends the flow with an error.
                WBSysUtils.showSystemDialog(this.cordova.getActivity(), this.cordova.getActivity().getString(R.string.mx_system_setting),
                        this.cordova.getActivity().getString(R.string.mx_finger_pass_only), new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(MXSetting.this.cordova.getActivity(),
                                        GesturePasswordActivity.class);
                                intent.putExtra("is_cancel_password", true);
                                // Passing this plugin as the result receiver is what routes the
                                // outcome back to onActivityResult under
                                // REQUEST_CANCEL_GESTURE_PASSWORD.
                                MXSetting.this.cordova.startActivityForResult(MXSetting.this, intent, REQUEST_CANCEL_GESTURE_PASSWORD);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                callbackContext.error("gesture password cancel refused!");
                            }
                        }, false);
            } else if (!fingerprintIdentify.isRegisteredFingerprint()) {
                // The error is sent before the dialog appears, and the dialog's OK button does
                // nothing further.
                callbackContext.error("no registered fingerprint!");
                WBSysUtils.showSystemOnlyOkDialog(this.cordova.getActivity(), this.cordova.getActivity().getString(R.string.mx_system_setting),
                        this.cordova.getActivity().getString(R.string.mx_fingerprint_none_tip), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }, false);
            } else {
                showFingerPrintDialog(FingerIdentifyDialog.DialogType.FROM_SETTING_OPEN);
            }

        } else {
            return false;
        }

        // setFingerPrint also ends here, returning true while its real result is still pending in
        // a dialog or an activity.
        return true;

    }

    /**
     * Request code that lets onActivityResult recognise the return from the gesture-cancel screen.
     */
    private static final int REQUEST_CANCEL_GESTURE_PASSWORD = 9902;
    private CallbackContext fingerCallbackContext;
    private FingerprintIdentify fingerprintIdentify;
    private String loginName;

    /**
     * Only FROM_SETTING_OPEN builds a dialog; any other type does nothing.
     */
    private void showFingerPrintDialog(FingerIdentifyDialog.DialogType mCurrentType) {
        if (mCurrentType == FingerIdentifyDialog.DialogType.FROM_SETTING_OPEN) {
            final FingerIdentifyDialog fingerIdentifyDialog = new FingerIdentifyDialog(this.cordova.getActivity());
            fingerIdentifyDialog.setmCurrentType(mCurrentType);
            fingerIdentifyDialog.setFingerIdentifyListener(new FingerIdentifyDialog.FingerIdentifyDialogListener() {
                @Override
                public void success() {
                    fingerIdentifyDialog.dismiss();
                    // Stores the enabled flag for the login name captured by the latest
                    // setFingerPrint call.
                    MXSharePreferenceEngine.reSetFingerPrintIdentify(MXSetting.this.cordova.getActivity(), loginName, true);
                    if (fingerCallbackContext != null) {
                        fingerCallbackContext.success("set finger success!");
                    }
                }

                // Cancelling the dialog or choosing password login sends no reply, so the page's
                // callback for this call is never answered.
                @Override
                public void dialogcancel() {
                }

                @Override
                public void usepasslogin() {
                }

                @Override
                public void fail() {
                    // On failure the flag for this login name is stored as false, and the page
                    // gets an error.
                    MXSharePreferenceEngine.reSetFingerPrintIdentify(MXSetting.this.cordova.getActivity(), loginName, false);
                    if (fingerCallbackContext != null) {
                        fingerCallbackContext.error("set finger fail!");
                    }
                }
            });
            fingerIdentifyDialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result other than RESULT_OK, for example when the user backs out of the gesture
        // screen, is ignored, and the pending setFingerPrint callback is left unanswered.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CANCEL_GESTURE_PASSWORD:
                // The gesture password counts as cancelled only after the gesture screen returns
                // OK, and fingerprint setup then resumes the same way execute would have
                // continued.
                MXSharePreferenceEngine.disableGesturePwd(this.cordova.getActivity(), loginName);
                // The null check covers a result that arrives when no setFingerPrint call has
                // created the identifier; in that case the code goes straight to the enrollment
                // dialog.
                if (fingerprintIdentify != null && !fingerprintIdentify.isRegisteredFingerprint()) {
                    WBSysUtils.showSystemOnlyOkDialog(this.cordova.getActivity(), this.cordova.getActivity().getString(R.string.mx_system_setting),
                            this.cordova.getActivity().getString(R.string.mx_fingerprint_none_tip), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }, false);
                } else {
                    showFingerPrintDialog(FingerIdentifyDialog.DialogType.FROM_SETTING_OPEN);
                }
                break;
            default:
                break;
        }
    }
}

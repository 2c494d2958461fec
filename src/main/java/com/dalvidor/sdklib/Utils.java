/*
 * Static helpers shared by the SDK. They read a device identifier with fallbacks, wrap one named
 * value into a JSON string, store and read an int login state in the "biz_android_sdk" shared
 * preferences, make a random id, and translate av library enums into the Defines enums of the SDK
 * interface. The only state these methods share is that preferences file. didNotLogout always
 * reads the key "state", while saveLoginState writes whatever key its caller passes, so the two
 * agree only when the caller passes "state".
 */
package com.dalvidor.sdklib;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.dalvidor.SdkInterface.Defines;
import com.dalvidor.avlibrary.BizAVSDKError;
import com.dalvidor.avlibrary.BizFreeMeetingNeedUpgradeType;
import com.dalvidor.avlibrary.BizInMeetingAudioStatus;
import com.dalvidor.avlibrary.BizInMeetingVideoStatus;
import com.dalvidor.avlibrary.controller.BizAVAnnotationController;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class Utils {
    /**
     * Log tag used by getIMEI.
     */
    final static String TAG = "Utils";

    /**
     * The telephony service is queried only when READ_PHONE_STATE is granted; otherwise strID
     * stays empty and the finally block supplies ANDROID_ID. Any exception is logged and
     * swallowed, and the finally block always runs, so the method returns a string rather than
     * throwing.
     */
    public static String getIMEI(Activity activity) {
        String strID ="";
        try {
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
                // When the device id is null, the value is read as ANDROID_ID through the
                // application context's content resolver.
                if (telephonyManager.getDeviceId() != null) {
                    strID = telephonyManager.getDeviceId();
                } else {
                    strID = Settings.Secure.getString(activity.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                }
            }
        } catch (Exception e) {
			Log.e(TAG, "getIMEI: "+e.getLocalizedMessage() );
        } finally {
            // An empty strID covers three cases: permission not granted, an exception thrown
            // before assignment, and an empty value from either lookup.
            if (TextUtils.isEmpty(strID)) {
                strID = Settings.System.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
			// The chosen id is logged at error level on every call.
			Log.e(TAG, "getIMEI: " + strID );
            return strID;
        }
    }

    /**
     * Produces a one-field object: for example ("count", 3) gives {"count":3}. It returns "" when
     * put throws JSONException, such as for a null field name.
     */
    public static String toJsonStr(String filedName, int val) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(filedName, val);
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }

        return jsonObject.toString();
    }

    /**
     * Same one-field JSON as the int overload: ("muted", true) gives {"muted":true}, and a
     * JSONException gives "".
     */
    public static String toJsonStr(String filedName, boolean val) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(filedName, val);
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }

        return jsonObject.toString();
    }

    /**
     * Returns true only when the int stored under "state" is exactly 1. A missing key reads as the
     * default 0, and a null context also gives false, so both count as logged out.
     */
    public static boolean didNotLogout(Context ctxt) {
        if( ctxt != null ) {
            SharedPreferences preferences = ctxt.getSharedPreferences("biz_android_sdk", Context.MODE_PRIVATE);
            if( preferences == null ){
                return false;
            }
            else {
                int state = preferences.getInt("state", 0);
                if( state==1 ){
                    return true;
                }
                else{
                    return false;
                }
            }
        }
        else{
            return false;
        }
    }

    /**
     * commit writes synchronously, so a didNotLogout call made right after this returns sees the
     * new value. Passing a key other than "state" leaves didNotLogout unaffected. A null context
     * makes this a silent no-op.
     */
    public static void saveLoginState(Context ctxt,final String key, int state) {
        if (ctxt != null) {
            SharedPreferences state_preferences = ctxt.getSharedPreferences("biz_android_sdk", Context.MODE_PRIVATE);
            if (state_preferences != null) {
                SharedPreferences.Editor editor_state = state_preferences.edit();
                editor_state.putInt(key, state);
                editor_state.commit();
            }
        }
    }

    /**
     * With a null val, org.json's put removes the mapping instead of storing it, so ("name", null)
     * yields {} rather than a field holding null.
     */
    public static String toJsonStr(String filedName, String val) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(filedName, val);
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }

        return jsonObject.toString();
    }

    /**
     * The returned value is always uuid.toString(): a random version-4 UUID in the 36-character
     * form of five hyphen-separated hex groups (8-4-4-4-12). The digest computed below does not
     * change what is returned.
     */
    public static String genUniqueId() {
        UUID uuid = UUID.randomUUID();
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(uuid.toString().getBytes("UTF-8"));
            byte[] digest = md.digest();
            BigInteger bigInt = new BigInteger(1,digest);
            String hashText = bigInt.toString(16);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return uuid.toString();
    }

    /**
     * Each listed constant maps to the Defines constant of the same name. Any other BizAVSDKError
     * value falls to SDKERR_OTHER_ERROR. A null err throws NullPointerException, because switching
     * on a null enum does.
     */
    public static Defines.AVErrorCode toErrorCode(BizAVSDKError err) {
        switch (err) {
            case SDKERR_SUCCESS:
                return Defines.AVErrorCode.SDKERR_SUCCESS;
            case SDKERR_OTHER_ERROR:
                return Defines.AVErrorCode.SDKERR_OTHER_ERROR;
            case SDKERR_UNINITIALIZE:
                return Defines.AVErrorCode.SDKERR_UNINITIALIZE;
            case SDKERR_WRONG_USEAGE:
                return Defines.AVErrorCode.SDKERR_WRONG_USEAGE;
            case SDKERR_NO_PERMISSION:
                return Defines.AVErrorCode.SDKERR_NO_PERMISSION;
            case SDKERR_SERVICE_FAILED:
                return Defines.AVErrorCode.SDKERR_SERVICE_FAILED;
            case SDKERR_UNAUTHENTICATION:
                return Defines.AVErrorCode.SDKERR_UNAUTHENTICATION;
            case SDKERR_INVALID_PARAMETER:
                return Defines.AVErrorCode.SDKERR_INVALID_PARAMETER;
            default:
                return Defines.AVErrorCode.SDKERR_OTHER_ERROR;
        }
    }

    /**
     * Maps the six listed tools by name. Any other AnnotationType becomes
     * ANNO_TOOL_TYPE_AUTO_ARROW2, so an unknown tool draws as an arrow rather than failing.
     */
    public static BizAVAnnotationController.AnnotationToolType toAnnotationType(Defines.AnnotationType type) {
        switch (type) {
            case ANNO_TOOL_TYPE_PEN:
                return BizAVAnnotationController.AnnotationToolType.ANNO_TOOL_TYPE_PEN;
            case ANNO_TOOL_TYPE_ERASER:
                return BizAVAnnotationController.AnnotationToolType.ANNO_TOOL_TYPE_ERASER;
            case ANNO_TOOL_NONE_DRAWING:
                return BizAVAnnotationController.AnnotationToolType.ANNO_TOOL_NONE_DRAWING;
            case ANNO_TOOL_TYPE_SPOTLIGHT:
                return BizAVAnnotationController.AnnotationToolType.ANNO_TOOL_TYPE_SPOTLIGHT;
            case ANNO_TOOL_TYPE_AUTO_ARROW2:
                return BizAVAnnotationController.AnnotationToolType.ANNO_TOOL_TYPE_AUTO_ARROW2;
            case ANNO_TOOL_TYPE_HIGHLIGHTER:
                return BizAVAnnotationController.AnnotationToolType.ANNO_TOOL_TYPE_HIGHLIGHTER;
            default:
                return BizAVAnnotationController.AnnotationToolType.ANNO_TOOL_TYPE_AUTO_ARROW2;
        }
    }

    /**
     * One of three overloads named from; the argument's enum type selects which one runs. Unlisted
     * video states are reported as VIDEO_ON.
     */
    public static Defines.VideoStatus from(BizInMeetingVideoStatus videoStatus) {
        switch (videoStatus) {
            case Video_ON:
                return Defines.VideoStatus.VIDEO_ON;
            case Video_OFF:
                return Defines.VideoStatus.VIDEO_OFF;
            case Video_Mute_ByHost:
                return Defines.VideoStatus.VIDEO_MUTE_BY_HOST;
            default:
                return Defines.VideoStatus.VIDEO_ON;
        }
    }

    /**
     * Maps the seven listed audio states by name. Any other state becomes AUDIO_NONE.
     */
    public static Defines.AudioStatus from(BizInMeetingAudioStatus audioStatus) {
        switch (audioStatus) {
            case Audio_None:
                return Defines.AudioStatus.AUDIO_NONE;
            case Audio_Muted:
                return Defines.AudioStatus.AUDIO_MUTED;
            case Audio_UnMuted:
                return Defines.AudioStatus.AUDIO_UNMUTED;
            case Audio_Muted_ByHost:
                return Defines.AudioStatus.AUDIO_MUTED_BY_HOST;
            case Audio_UnMuted_ByHost:
                return Defines.AudioStatus.AUDIO_UNMUTED_BY_HOST;
            case Audio_MutedAll_ByHost:
                return Defines.AudioStatus.AUDIO_MUTEDALL_BY_HOST;
            case Audio_UnMutedAll_ByHost:
                return Defines.AudioStatus.AUDIO_UNMUTEDALL_BY_HOST;
            default:
                return Defines.AudioStatus.AUDIO_NONE;
        }
    }

    /**
     * BY_ADMIN and BY_GIFTURL pass through unchanged. NONE and any unlisted value both give
     * UpgradeType.NONE, so callers cannot tell an unknown value from "no upgrade needed".
     */
    public static Defines.UpgradeType from(BizFreeMeetingNeedUpgradeType upgradeType) {
        switch (upgradeType) {
            case NONE:
                return Defines.UpgradeType.NONE;
            case BY_ADMIN:
                return Defines.UpgradeType.BY_ADMIN;
            case BY_GIFTURL:
                return Defines.UpgradeType.BY_GIFTURL;
            default:
                return Defines.UpgradeType.NONE;
        }
    }

}

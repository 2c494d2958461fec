/*
 * Turns AV text messages into typed calls on one registered listener. The constructor fills a
 * table that maps each message header to a handler lambda. parse looks up the header for messages
 * whose feature is "AV" and passes the raw payload to that handler. Most handlers parse the
 * payload as a JSON object (an array for user join and leave), read fixed field names, build
 * UserImpl values through the shared getFrom helper, and call the matching listener method. Every
 * handler reads the listener field when it runs, so messages parsed before register, or after
 * registering null, are dropped rather than queued.
 */
package com.dalvidor.sdklib.avcomponent;

import com.dalvidor.SdkInterface.AVFactory;
import com.dalvidor.SdkInterface.AVListenerInterface;
import com.dalvidor.SdkInterface.AVMessageHelper;
import com.dalvidor.SdkInterface.User;
import com.dalvidor.avlibrary.AVMeetingStatus;
import com.dalvidor.avlibrary.BizFreeMeetingNeedUpgradeType;
import com.dalvidor.avlibrary.BizInMeetingAudioStatus;
import com.dalvidor.avlibrary.BizInMeetingVideoStatus;
import com.dalvidor.sdklib.Utils;
import com.dalvidor.sdklib.model.UserImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Apart from the header table and the listener, instances keep no state: register sets the target
 * and parse dispatches to it.
 */
public class AVMessageParser implements AVMessageHelper {

    /**
     * Handler for one header: it gets the payload exactly as passed to parse and reports only
     * through the listener, returning nothing to the caller.
     */
    interface Parser {
        void onMessage(final String info);
    }

    /**
     * Maps header name to handler; it is only written in the constructor, and a put under a header
     * already present replaces the earlier handler.
     */
    private Map<String, Parser> mKeyValues = new HashMap<>();
    /**
     * Target for every callback, set by register; each handler checks it for null first, so with
     * no listener the events are parsed and then discarded.
     */
    private AVListenerInterface mAVListener = null;

    /**
     * A null factory throws IllegalArgumentException before any handler is registered; the factory
     * is not kept after the check.
     */
    public AVMessageParser(@androidx.annotation.NonNull AVFactory _guard) {
        if (null == _guard) {
            throw new IllegalArgumentException("AVFactory instance is null");
        }
        // Expects an object with integer errorCode and internalErrorCode. As in each handler with
        // a try block, a missing or non-numeric field throws JSONException, which is printed, and
        // the listener is not called.
        mKeyValues.put("onbvSDKInitializeResult", info -> {
            try {
                JSONObject obj = new JSONObject(info);
                int err = obj.getInt("errorCode");
                int internalCode = obj.getInt("internalErrorCode");
                if (null != mAVListener) {
                    mAVListener.onbvSDKInitializeResult(err, internalCode);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        mKeyValues.put("onbvSDKLoginResult", info -> {
            try {
                JSONObject result = new JSONObject(info);
                // The login code is read from the key "result" rather than "errorCode"; the logout
                // and leave-complete handlers use the same key.
                int err = result.getInt("result");
                if (null != mAVListener) {
                    mAVListener.onbvSDKLoginResult(err);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        mKeyValues.put("onMeetingStatusChanged", info -> {
            try {
                JSONObject object = new JSONObject(info);
                int errorCode = object.getInt("errorCode");
                int internalErrorCode = object.getInt("internalErrorCode");
                // The two codes are read before the status string, so a payload missing either
                // code fails before AVMeetingStatus.from is reached.
                AVMeetingStatus status = AVMeetingStatus.from(object.getString("AVMeetingStatus"));
                if (null != mAVListener) {
                    mAVListener.onMeetingStatusChanged(status, errorCode, internalErrorCode);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        mKeyValues.put("onbvSDKLogoutResult", info -> {
            try {
                JSONObject result = new JSONObject(info);
                int err = result.getInt("result");
                if (null != mAVListener) {
                    mAVListener.onbvSDKLogoutResult(err);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        // Handlers without a try block, like this one, never read the payload, so the callback
        // fires whatever text arrives.
        mKeyValues.put("onbvIdentityExpired", info -> {
            if (null != mAVListener) {
                mAVListener.onbvIdentityExpired();
            }

        });
        mKeyValues.put("onbvAuthIdentityExpired", info -> {
            if (null != mAVListener) {
                mAVListener.onbvAuthIdentityExpired();
            }
        });
        mKeyValues.put("onMeetingNeedPasswordOrDisplayName",info -> {
            try {
                JSONObject object = new JSONObject(info);

                // Both flags are required; if either is missing the listener hears neither.
                boolean needPassword = object.getBoolean("needPassword");
                boolean needDisplayName = object.getBoolean("needDisplayName");

                if (null != mAVListener) {
                    mAVListener.onMeetingNeedPasswordOrDisplayName(needPassword, needDisplayName);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


        });
        mKeyValues.put("onWebinarNeedRegister", info -> {

            if (null != mAVListener) {
                mAVListener.onWebinarNeedRegister();
            }
        });
        mKeyValues.put("onJoinWebinarNeedUserNameAndEmail",info -> {
            if (null != mAVListener) {
                mAVListener.onJoinWebinarNeedUserNameAndEmail();
            }

        });
        mKeyValues.put("onMeetingNeedColseOtherMeeting", info -> {
            if (null != mAVListener) {
                mAVListener.onMeetingNeedColseOtherMeeting();
            }

        });
        // Same two-code shape as the initialization result, reported through the failure callback.
        mKeyValues.put("onMeetingFail", info -> {
            try {
                JSONObject object = new JSONObject(info);
                int errorCode = object.getInt("errorCode");
                int internalErrorCode = object.getInt("internalErrorCode");
                if (null != mAVListener) {
                    mAVListener.onMeetingFail(errorCode, internalErrorCode);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        // Single integer under "result", forwarded unchanged.
        mKeyValues.put("onMeetingLeaveComplete", info -> {
            try {
                JSONObject result = new JSONObject(info);
                int err = result.getInt("result");
                if (null != mAVListener) {
                    mAVListener.onMeetingLeaveComplete(err);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        mKeyValues.put("onMeetingUserJoin", info -> {
            try {
                // The payload is a JSON array of user objects. Each element must carry all five
                // string fields, and one bad element aborts the whole batch, so the listener never
                // gets a partial list. An empty array still produces a call with an empty list.
                JSONArray users = new JSONArray(info);
                int size = users.length();
                List<User> joins = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    JSONObject object = users.getJSONObject(i);
                    String deviceId = object.getString("DeviceId");
                    String externalId = object.getString("ExternalId");
                    String internalId = object.getString("InternalId");
                    String deviceName = object.getString("DeviceName");
                    String displayName = object.getString("DisplayName");
                    // Device id, device name and display name go to the constructor; internal and
                    // external ids are set through the chained setters, matching the fields
                    // getFrom reads.
                    UserImpl impl = new UserImpl(deviceId, deviceName, displayName);
                    impl.setInternal(internalId).setExternalId(externalId);
                    joins.add(impl);
                }
                if (null != mAVListener) {
                    mAVListener.onMeetingUserJoin(joins);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        mKeyValues.put("onMeetingUserLeave", info -> {
            try {
                // Same array format and all-or-nothing rule as the join handler, reported as
                // departures.
                JSONArray users = new JSONArray(info);
                int size = users.length();
                List<User> leaves = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    JSONObject object = users.getJSONObject(i);
                    String deviceId = object.getString("DeviceId");
                    String externalId = object.getString("ExternalId");
                    String internalId = object.getString("InternalId");
                    String deviceName = object.getString("DeviceName");
                    String displayName = object.getString("DisplayName");
                    UserImpl impl = new UserImpl(deviceId, deviceName, displayName);
                    impl.setInternal(internalId).setExternalId(externalId);
                    leaves.add(impl);
                }
                if (null != mAVListener) {
                    mAVListener.onMeetingUserLeave(leaves);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        mKeyValues.put("onMeetingUserUpdated", info -> {
            // getFrom gives null when the payload has no DeviceId or fails to parse; in that case
            // this update is dropped.
            UserImpl impl = (UserImpl) getFrom(info);
            if (null != impl) {
                Objects.requireNonNull(impl);
                if (null != mAVListener) {
                    mAVListener.onMeetingUserUpdated(impl);
                }
            }
        });
        mKeyValues.put("onMeetingHostChanged", info -> {
            if (null != mAVListener) {
                // getFrom runs only after the listener check here, so with no listener the payload
                // is not parsed at all.
                UserImpl user = (UserImpl) getFrom(info);
                if (null != user) {
                    Objects.requireNonNull(info);
                    mAVListener.onMeetingHostChanged(user);
                }
            }
        });
        // The single-user handlers from here on need both a listener and a payload that yields a
        // user; otherwise nothing is reported.
        mKeyValues.put("onMeetingCoHostChanged", info -> {
            UserImpl user = (UserImpl) getFrom(info);
            if (null != mAVListener && null != user) {
                Objects.requireNonNull(user);
                mAVListener.onMeetingCoHostChanged(user);
            }
        });
        mKeyValues.put("onActiveVideoUserChanged", info -> {
            UserImpl user = (UserImpl) getFrom(info);
            if (null != mAVListener && null != user) {
                Objects.requireNonNull(user);
                mAVListener.onActiveVideoUserChanged(user);
            }
        });
        mKeyValues.put("onActiveSpeakerVideoUserChanged", info -> {
            UserImpl user = (UserImpl) getFrom(info);
            if (null != mAVListener && null != user) {
                Objects.requireNonNull(user);
                mAVListener.onActiveSpeakerVideoUserChanged(user);
            }
        });
        mKeyValues.put("onSpotlightVideoChanged", info -> {
            try {
                JSONObject object = new JSONObject(info);
                // The spotlight flag is read from the key "on".
                boolean status = object.getBoolean("on");

                if (null != mAVListener) {
                    mAVListener.onSpotlightVideoChanged(status);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        });
        mKeyValues.put("onUserVideoStatusChanged", info -> {
            UserImpl user = (UserImpl) getFrom(info);
            if (null != mAVListener && null != user) {
                Objects.requireNonNull(user);
                mAVListener.onUserVideoStatusChanged(user);
            }
        });
        // The user's network state is carried inside the UserImpl built by getFrom; no separate
        // quality field is read here.
        mKeyValues.put("onUserNetworkQualityChanged", info -> {
            UserImpl user = (UserImpl) getFrom(info);
            if (null != mAVListener && null != user) {
                Objects.requireNonNull(user);
                mAVListener.onUserNetworkQualityChanged(user);
            }
        });
        mKeyValues.put("onMicrophoneStatusError", info -> {
            if (null != mAVListener) {
                mAVListener.onMicrophoneStatusError();
            }

        });
        mKeyValues.put("onUserAudioStatusChanged", info -> {
            UserImpl user = (UserImpl) getFrom(info);
            if (null != mAVListener && null != user) {
                Objects.requireNonNull(user);
                mAVListener.onUserAudioStatusChanged(user);
            }
        });
        // The user in the payload is forwarded as the subject of the host's request; this handler
        // and the next follow the same pattern.
        mKeyValues.put("onHostAskUnMute", info -> {
            UserImpl user = (UserImpl)getFrom(info);
            if (null != mAVListener && null != user) {
                Objects.requireNonNull(user);
                mAVListener.onHostAskUnMute(user);
            }
        });
        mKeyValues.put("onHostAskStartVideo", info -> {
            UserImpl user = (UserImpl)getFrom(info);
            if (null!= mAVListener && null != user) {
                Objects.requireNonNull(user);
                mAVListener.onHostAskStartVideo(user);
            }
        });
        mKeyValues.put("onUserAudioTypeChanged", info -> {
            UserImpl user = (UserImpl) getFrom(info);
            if (null != mAVListener && null != user) {
                mAVListener.onUserAudioStatusChanged(user);
                Objects.requireNonNull(user);
            }
        });
        // The callback receives only the user; this handler reads no source-type field.
        mKeyValues.put("onMyAudioSourceTypeChanged", info -> {
            UserImpl user = (UserImpl) getFrom(info);
            if (null != mAVListener && null != user) {
                Objects.requireNonNull(user);
                mAVListener.onMyAudioSourceTypeChanged(user);
            }
        });
        // The payload is parsed twice: by getFrom for the user fields and again here for
        // IsRaiseHand. A missing IsRaiseHand blocks the callback even when the user parsed, and a
        // missing DeviceId blocks it even when the flag is present.
        mKeyValues.put("onLowOrRaiseHandStatusChanged", info -> {
            UserImpl user = (UserImpl) getFrom(info);
            try {
                JSONObject object = new JSONObject(info);
                boolean raise = object.getBoolean("IsRaiseHand");
                if (null != mAVListener && null != user) {
                    mAVListener.onLowOrRaiseHandStatusChanged(user, raise);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        mKeyValues.put("onMeetingSecureKeyNotification", info -> {
            try {
                JSONObject object = new JSONObject(info);
                // Each element of "key" is read as an int and narrowed to a byte, which keeps its
                // low 8 bits: 200 becomes -56 and 256 becomes 0. The array length sets the byte
                // count.
                JSONArray array = object.getJSONArray("key");
                int size = array.length();
                byte[] data = new byte[array.length()];
                for (int i = 0; i < size; i++) {
                    data[i] = (byte) array.getInt(i);
                }

                if (null != mAVListener) {
                    mAVListener.onMeetingSecureKeyNotification(data);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        mKeyValues.put("onChatMessageReceived", info -> {
            if (null != mAVListener) {
                mAVListener.onChatMessageReceived();
            }
        });
        mKeyValues.put("onSilentModeChanged", info -> {
            try {
                JSONObject object = new JSONObject(info);
                // Boolean read from "inSilentMode"; if it is missing, nothing is reported.
                boolean mode = object.getBoolean("inSilentMode");
                if (null != mAVListener) {
                    mAVListener.onSilentModeChanged(mode);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        mKeyValues.put("onFreeMeetingReminder", info -> {
            try {
                JSONObject object = new JSONObject(info);
                // All three flags are required before the reminder is reported.
                boolean host = object.getBoolean("isOrignalHost");
                boolean upgrade = object.getBoolean("canUpgrade");
                boolean gift = object.getBoolean("isFirstGift");
                if (null != mAVListener) {
                    mAVListener.onFreeMeetingReminder(host, upgrade, gift);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        // Same single-user pattern, forwarded to onMeetingActiveVideo.
        mKeyValues.put("onMeetingActiveVideo", info -> {
            UserImpl impl = (UserImpl) getFrom(info);
            if (null != mAVListener && null != impl) {
                Objects.requireNonNull(impl);
                mAVListener.onMeetingActiveVideo(impl);
            }
        });
        // Both chat privilege handlers read an int from "privilege" and forward it unchanged.
        mKeyValues.put("onSinkAttendeeChatPriviledgeChanged", info -> {
            try {
                JSONObject object = new JSONObject(info);
                int privilege = object.getInt("privilege");
                if (null != mAVListener) {
                    mAVListener.onSinkAttendeeChatPriviledgeChanged(privilege);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        mKeyValues.put("onSinkAllowAttendeeChatNotification", info -> {
            try {
                JSONObject object = new JSONObject(info);
                int privilege = object.getInt("privilege");
                if (null != mAVListener) {
                    mAVListener.onSinkAllowAttendeeChatNotification(privilege);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        // Because this put comes later than the one above under the same header, this lambda is
        // the one stored in the table. BizInMeetingVideoStatus is optional: if present, it is
        // converted by from and then Utils.from and sent through the two-argument overload; if
        // absent, the one-argument overload runs. A user is required in both branches.
        mKeyValues.put("onUserVideoStatusChanged", info -> {
            UserImpl impl = (UserImpl) getFrom(info);
            if (null != impl) {
                Objects.requireNonNull(impl);
            }
            try {
                JSONObject object = new JSONObject(info);
                if (object.has("BizInMeetingVideoStatus")) {
                    BizInMeetingVideoStatus status = BizInMeetingVideoStatus.from(object.getString("BizInMeetingVideoStatus"));
                    if (null != mAVListener && null != impl) {
                        mAVListener.onUserVideoStatusChanged(impl, Utils.from(status));
                    }
                } else {
                    if (null != mAVListener && null != impl) {
                        mAVListener.onUserVideoStatusChanged(impl);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        // Audio counterpart of the handler above, with the same later-put ordering and the same
        // choice between overloads on BizInMeetingAudioStatus.
        mKeyValues.put("onUserAudioStatusChanged", info -> {
            UserImpl impl = (UserImpl) getFrom(info);
            if (null != impl) {
                Objects.requireNonNull(impl);
            }
            try {
                JSONObject object = new JSONObject(info);
                if (object.has("BizInMeetingAudioStatus")) {
                    BizInMeetingAudioStatus status = BizInMeetingAudioStatus.from(object.getString("BizInMeetingAudioStatus"));
                    if (null != mAVListener && null != impl) {
                        mAVListener.onUserAudioStatusChanged(impl, Utils.from(status));
                    }
                } else {
                    if (null != mAVListener && null != impl) {
                        mAVListener.onUserAudioStatusChanged(impl);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        mKeyValues.put("onUserNameChanged", info -> {
            // Unlike the other user handlers, this one calls the listener even when getFrom gives
            // null, so onUserNameChanged can receive a null user with the new name; only a missing
            // "name" stops it.
            UserImpl impl = (UserImpl) getFrom(info);
            if (null != impl) {
                Objects.requireNonNull(impl);
            }

            try {
                JSONObject object = new JSONObject(info);
                String name = object.getString("name");
                if (null != mAVListener) {
                    mAVListener.onUserNameChanged(impl, name);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        });
        mKeyValues.put("onFreeMeetingNeedToUpgrade", info -> {
            try {
                JSONObject object = new JSONObject(info);
                // The type string is mapped to the library enum and then through Utils.from to the
                // type the listener takes; both it and "name" are required.
                BizFreeMeetingNeedUpgradeType upgradeType = BizFreeMeetingNeedUpgradeType.from(object.getString("BizFreeMeetingNeedUpgradeType"));
                String name = object.getString("name");
                if (null != mAVListener) {
                    mAVListener.onFreeMeetingNeedToUpgrade(Utils.from(upgradeType), name);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        });
        mKeyValues.put("onFreeMeetingUpgradeToGiftFreeTrialStart", info -> {
            if (null != mAVListener) {
                mAVListener.onFreeMeetingUpgradeToGiftFreeTrialStart();
            }

        });
        mKeyValues.put("onFreeMeetingUpgradeToGiftFreeTrialStop", info -> {
            if (null != mAVListener) {
                mAVListener.onFreeMeetingUpgradeToGiftFreeTrialStop();
            }

        });
        mKeyValues.put("onRemoteUserSharing", info -> {
            // An empty payload skips JSON parsing, which would throw on empty text, and is
            // reported as an empty device id; any other payload must be an object with "deviceId".
            if (info.isEmpty()) {
                if (null != mAVListener) {
                    mAVListener.onRemoteUserSharing("");
                }
            } else {
                try {
                    JSONObject object = new JSONObject(info);
                    String remoteId = object.getString("deviceId");
                    if (null != mAVListener) {
                        mAVListener.onRemoteUserSharing(remoteId);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // Payload-free events through to the end of the table ignore the payload and need only a
        // listener.
        mKeyValues.put("onMyShareStarted", info -> {
            if (null != mAVListener) {
                mAVListener.onMyShareStarted();
            }

        });
        mKeyValues.put("onShareClosed", info -> {
            if (null != mAVListener) {
                mAVListener.onShareClosed();
            }
        });
        mKeyValues.put("onUpdateLayout", info -> {
            if (null != mAVListener) {
                mAVListener.onUpdateLayout();
            }
        });
    }

    /**
     * Builds a user from the five string fields of one JSON object. A missing DeviceId returns
     * null without printing anything. If DeviceId is present but another field is missing, or the
     * text is not a JSON object, the JSONException is printed and null is returned. Callers cast
     * the result to UserImpl, which holds because only UserImpl is built here.
     */
    private static User getFrom(final String _info) {
        User user = null;
        try {
            JSONObject object = new JSONObject(_info);
            if (!object.has("DeviceId")) {
                return null;
            }
            String deviceId = object.getString("DeviceId");
            String externalId = object.getString("ExternalId");
            String internalId = object.getString("InternalId");
            String deviceName = object.getString("DeviceName");
            String displayName = object.getString("DisplayName");
            UserImpl impl = new UserImpl(deviceId, deviceName, displayName);
            impl.setInternal(internalId).setExternalId(externalId);
            user = impl;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return user;
    }

    @Override
    public void register(AVListenerInterface _listener) {
        // Replaces any earlier listener, so only one receives events at a time; nothing received
        // before this call is replayed.
        mAVListener = _listener;
    }

    @Override
    public void parse(final String _feature, final String _header, final String _payload) {
        // Messages for other features are ignored; _feature must be non-null, since equals is
        // called on it.
        if (!_feature.equals("AV")) {
            return;
        }
        // Unknown headers are dropped silently. The handler runs synchronously, so listener
        // callbacks happen on the thread that calls parse.
        if (mKeyValues.containsKey(_header)) {
            mKeyValues.get(_header).onMessage(_payload);
        }
    }
}

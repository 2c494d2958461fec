// Stand-in for the video-conferencing SDK (us.zoom.sdk): not served, native, a service that commands other machines.
// Plain in-memory state that answers consistently; no media, no network.
package us.zoom.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zipow.videobox.VideoBoxApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Entry point of the SDK. initialize reports its result to the init listener on the main thread;
 * the SDK is initialized from then on. Sign-in is a stand-in too: a non-empty user name and
 * password are accepted, and the result goes to the authentication listeners.
 */
public class ZoomSDK {
    /** Init error codes. */
    static final int ZOOM_ERROR_SUCCESS = 0;
    static final int ZOOM_ERROR_INVALID_ARGUMENTS = 1;
    static final int ZOOM_ERROR_ILLEGAL_APP_KEY_OR_SECRET = 2;
    /** Login result codes. */
    static final int ZOOM_AUTH_ERROR_SUCCESS = 0;
    static final int ZOOM_AUTH_ERROR_WRONG_ACCOUNTORPASSWORD = 1002;

    private static final String VERSION = "5.17.11";
    private static ZoomSDK sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<ZoomSDKAuthenticationListener> authListeners = new ArrayList<>();
    private final MeetingSettingsHelper settingsHelper = new MeetingSettingsHelper();
    private final ZoomUIService uiService = new ZoomUIService();
    private final PreMeetingService preMeetingService = new PreMeetingService();
    private final MeetingService meetingService;
    private final InMeetingService inMeetingService;
    private boolean initialized;
    private boolean loggedIn;
    private String domain = "";
    private Locale locale;

    private ZoomSDK() {
        meetingService = new MeetingService(this);
        inMeetingService = new InMeetingService(this);
    }

    public static synchronized ZoomSDK getInstance() {
        if (sInstance == null) sInstance = new ZoomSDK();
        return sInstance;
    }

    public void initialize(Context context, final ZoomSDKInitializeListener listener, ZoomSDKInitParams params) {
        final int error;
        if (context == null || params == null || params.domain == null || params.domain.isEmpty()) {
            error = ZOOM_ERROR_INVALID_ARGUMENTS;
        } else if (isEmpty(params.jwtToken) && (isEmpty(params.appKey) || isEmpty(params.appSecret))) {
            error = ZOOM_ERROR_ILLEGAL_APP_KEY_OR_SECRET;
        } else {
            error = ZOOM_ERROR_SUCCESS;
            domain = params.domain;
            initialized = true;
            VideoBoxApplication.attach(context);
        }
        if (listener != null) mainHandler.post(() -> listener.onZoomSDKInitializeResult(error, 0));
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean switchDomain(String newDomain, boolean force) {
        if (newDomain == null || newDomain.isEmpty()) return false;
        if (!force && (loggedIn || meetingService.getMeetingStatus() != MeetingStatus.MEETING_STATUS_IDLE)) return false;
        domain = newDomain;
        return true;
    }

    String getDomain() {
        return domain;
    }

    public String getVersion(Context context) {
        return VERSION;
    }

    public void setSdkLocale(Context context, Locale locale) {
        this.locale = locale;
    }

    public void addAuthenticationListener(ZoomSDKAuthenticationListener listener) {
        if (listener != null && !authListeners.contains(listener)) authListeners.add(listener);
    }

    public void removeAuthenticationListener(ZoomSDKAuthenticationListener listener) {
        authListeners.remove(listener);
    }

    /** Returns 0 when the sign-in was started; its result follows on the listeners. */
    public int loginWithZoom(String userName, String password) {
        if (!initialized) return ZOOM_ERROR_INVALID_ARGUMENTS;
        final long result = isEmpty(userName) || isEmpty(password) ? ZOOM_AUTH_ERROR_WRONG_ACCOUNTORPASSWORD : ZOOM_AUTH_ERROR_SUCCESS;
        mainHandler.post(() -> {
            loggedIn = result == ZOOM_AUTH_ERROR_SUCCESS;
            for (ZoomSDKAuthenticationListener l : new ArrayList<>(authListeners)) l.onZoomSDKLoginResult(result);
        });
        return 0;
    }

    public boolean logoutZoom() {
        if (!loggedIn) return false;
        loggedIn = false;
        mainHandler.post(() -> {
            for (ZoomSDKAuthenticationListener l : new ArrayList<>(authListeners)) l.onZoomSDKLogoutResult(0);
        });
        return true;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public MeetingService getMeetingService() {
        return meetingService;
    }

    public InMeetingService getInMeetingService() {
        return inMeetingService;
    }

    public MeetingSettingsHelper getMeetingSettingsHelper() {
        return settingsHelper;
    }

    public PreMeetingService getPreMeetingService() {
        return preMeetingService;
    }

    public ZoomUIService getZoomUIService() {
        return uiService;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}

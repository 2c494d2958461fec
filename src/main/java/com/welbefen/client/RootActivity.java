package com.welbefen.client;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.config.net.ClientConfig;

/**
 * Base of the client's screens: the kit's RootActivity (MXKit's lifecycle callbacks, the rotation
 * setting, repeat launches dropped), plus what the sign-in screens share: the status bar colour
 * choice, the finish with the screen's slide animation, and the way into the app once signed in.
 */
public class RootActivity extends com.welbefen.kit.ui.RootActivity {

    /** Whether this screen colours the status bar; the sign-in screens keep it plain. */
    private boolean handleStatusColor = true;

    public void setHandleStatusColor(boolean handleStatusColor) {
        this.handleStatusColor = handleStatusColor;
    }

    @Override
    protected boolean enableImmersionBar() {
        return handleStatusColor && super.enableImmersionBar();
    }

    /**
     * Signed in: opens the main screen of this build of the app (the meeting screen for the
     * command-module client) and closes this screen.
     */
    public void launchAppByAppType() {
        if (ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
            ARouter.getInstance().build("/module_smart_screen/meeting").navigation();
        } else {
            ARouter.getInstance().build("/main/main_activity").withBoolean("CloudVideoIsBool", true).navigation();
        }
        finish();
    }

    protected void finishWithAnimation() {
        finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }
}

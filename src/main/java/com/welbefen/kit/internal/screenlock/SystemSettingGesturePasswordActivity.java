package com.welbefen.kit.internal.screenlock;

import com.welbefen.kit.internal.settings.MXAccountSafeActivity;

/**
 * The gesture / fingerprint password settings ("auth center") opened from the app center, the
 * safety deposit box, secret chats and the web setting plugin: the account-safety settings screen
 * under the name these callers use.
 */
public class SystemSettingGesturePasswordActivity extends MXAccountSafeActivity {
}

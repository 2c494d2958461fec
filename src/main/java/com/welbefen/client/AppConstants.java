package com.welbefen.client;

/**
 * Constants shared by the app client and the kit's receivers.
 */
public class AppConstants {

    /** Broadcast action of a mail-exchange push; MXKitPushReceiver sends it, MailPushReceiver (registered in AppClientApplication) takes it. */
    public static final String MAIL_EXCHANGE_PUSH_NEW_REMINDING = "com.welbefen.client.push.mail";
}

package com.welbefen.kit.mail.k9.service;

public class RemoteControlReceiver extends android.content.BroadcastReceiver {
}

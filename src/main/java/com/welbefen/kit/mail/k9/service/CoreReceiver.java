package com.welbefen.kit.mail.k9.service;

public class CoreReceiver extends android.content.BroadcastReceiver {
}

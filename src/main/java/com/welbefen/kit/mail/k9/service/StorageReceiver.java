package com.welbefen.kit.mail.k9.service;

public class StorageReceiver extends android.content.BroadcastReceiver {
}

package com.welbefen.kit.mail.k9.activity;

public class K9Activity extends android.app.Activity {
}

package com.welbefen.kit.mail.k9.activity;

public class MessageCompose extends K9Activity {
}

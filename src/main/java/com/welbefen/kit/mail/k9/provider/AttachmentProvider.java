package com.welbefen.kit.mail.k9.provider;

public class AttachmentProvider extends android.content.ContentProvider {
}

package com.welbefen.kit.mail.k9.service;

public class MailService extends android.app.Service {
}

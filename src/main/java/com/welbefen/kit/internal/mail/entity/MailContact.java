package com.welbefen.kit.internal.mail.entity;

public class MailContact {
}

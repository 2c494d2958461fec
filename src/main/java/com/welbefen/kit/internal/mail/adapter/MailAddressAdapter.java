package com.welbefen.kit.internal.mail.adapter;

public class MailAddressAdapter {
}

package com.welbefen.kit.internal.mail;

public interface OnScroolListener {
}

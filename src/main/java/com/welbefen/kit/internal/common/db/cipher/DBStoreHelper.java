package com.welbefen.kit.internal.common.db.cipher;

public class DBStoreHelper {
}

package com.gt.utils;

public class DynamicConfig {
    public static boolean DYNAMIC_CARD_JINKANG = false;
}

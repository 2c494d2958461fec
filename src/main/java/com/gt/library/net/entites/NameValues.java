package com.gt.library.net.entites;

/**
 * One already URL-encoded form pair, in the order the caller gave it.
 */
public class NameValues {
    public String key;
    public String value;
}

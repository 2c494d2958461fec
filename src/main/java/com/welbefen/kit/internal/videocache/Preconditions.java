/*
 * Static guards that throw on bad input. The checkNotNull forms return the reference they checked,
 * so a call can sit inside an assignment, and checkArgument throws IllegalArgumentException when
 * its condition is false.
 */
package com.welbefen.kit.internal.videocache;

import java.util.Objects;

/**
 * Set of methods help to check method's predictions against its input.
 *
 * 检查前提条件的一系列辅助方法
 */
public final class Preconditions {

    public static <T> T checkNotNull(T reference) {
        Objects.requireNonNull(reference);
        return reference;
    }

    /**
     * Passes with no arguments; the first null element throws.
     */
    public static void checkAllNotNull(Object... reference) {
        for (Object obj : reference) {
            Objects.requireNonNull(obj);
        }
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        Objects.requireNonNull(reference, errorMessage);
        return reference;
    }

    static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }
}

// Stand-in for FloatWindow (com.github.yhaolpz:FloatWindow, not served): which screen side a size is a fraction of.
package com.yhao.floatwindow;

public final class Screen {
    public static final int width = 0;
    public static final int height = 1;

    private Screen() {
    }
}

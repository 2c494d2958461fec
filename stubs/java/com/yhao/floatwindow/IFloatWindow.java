// Stand-in for FloatWindow (com.github.yhaolpz:FloatWindow, not served): a built floating window.
package com.yhao.floatwindow;

public interface IFloatWindow {
    void show();
}

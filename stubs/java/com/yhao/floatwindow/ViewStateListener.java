// Stand-in for FloatWindow (com.github.yhaolpz:FloatWindow, not served): state changes of a floating window.
package com.yhao.floatwindow;

public interface ViewStateListener {
    void onPositionUpdate(int x, int y);

    void onShow();

    void onHide();

    void onDismiss();

    void onMoveAnimStart();

    void onMoveAnimEnd();

    void onBackToDesktop();
}

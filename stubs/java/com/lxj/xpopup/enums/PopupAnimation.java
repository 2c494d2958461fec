// Stand-in for XPopup (com.lxj:xpopup), not served: animation kinds (null means none).
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter,
    TranslateAlphaFromBottom,
    TranslateFromBottom,
    TranslateFromTop,
    NoAnimation
}

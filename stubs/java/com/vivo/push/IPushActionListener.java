// Stand-in for the vivo push SDK (com.vivo.push: a vendor jar, not on any Maven repository; it needs the vivo
// push service of a vivo phone): the result of turning push on or off (0 is success).
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}

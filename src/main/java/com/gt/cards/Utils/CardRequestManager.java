/*
 * Keeps one shared instance, created when the class loads, that stores a request counter and posts
 * a category refresh event on GTEventBus.
 */
package com.gt.cards.Utils;

import com.gt.livedatabuslib.GTEventBus;

public class CardRequestManager {
    private static CardRequestManager cardRequestManager;

    /**
     * Changed only through the setter; sendRequest neither reads nor updates it.
     */
    private int requestCount;


    static {
        cardRequestManager = new CardRequestManager();
    }

    private CardRequestManager() {
    }

    public static CardRequestManager getInstance() {
        return cardRequestManager;
    }


    public int getRequestCount() {
        return requestCount;
    }

    public void setRequestCount(int requestCount) {
        this.requestCount = requestCount;
    }

    public void sendRequest(){
        // Posts the value 0 under this event key to whatever listens on the bus.
        GTEventBus.post("gtmain_model_refresh_category", 0);
    }
}

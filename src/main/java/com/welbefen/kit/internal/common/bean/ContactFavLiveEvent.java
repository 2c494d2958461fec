/*
 * Acts as a LiveEventBus event that carries a success flag, with a public string key constant. The
 * no-argument constructor leaves the flag at true.
 */
package com.welbefen.kit.internal.common.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class ContactFavLiveEvent implements LiveEvent {

    public static final String LIVE_EVENT_KEY_CONTACT_FAV = "live_event_key_contact_fav";

    public boolean isSuccess = true;

    public ContactFavLiveEvent() {

    }

    public ContactFavLiveEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

}

package com.dalvidor.sdklib.model;

import android.os.Bundle;

public interface MessageBroadcast {

    /**
     * Message ids passed as the what argument of onMessage.
     */
    class MSG {

        /* Message id for querying endpoints */
        public static final int QUERY_ENDPOINT_MSG = 1;

    }

    void onMessage(int what, Bundle packet);
}

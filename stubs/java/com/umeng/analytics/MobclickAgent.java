// Stand-in for Umeng analytics (com.umeng.analytics, in Umeng's common SDK: its class files fail the JVM's
// bytecode verifier; it sends events to Umeng's analytics service, which this build can not reach). Pages
// and events are counted here, and sent nowhere.
package com.umeng.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MobclickAgent {
    public enum EScenarioType { E_UM_NORMAL, E_UM_GAME }

    private static final Map<String, Integer> EVENTS = new HashMap<>();

    public static void setScenarioType(Context context, EScenarioType type) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static synchronized void onEvent(Context context, String eventId) {
        EVENTS.merge(eventId, 1, Integer::sum);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        onEvent(context, eventId);
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> attributes, int value) {
        onEvent(context, eventId);
    }
}

package com.welbefen.kit.internal.common.search.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Runs the search kinds a search screen asks for and tells it when they are done. Each kind's
 * tool posts its results to the screen's handler with "what" 100 (contacts), 101 (conversations),
 * 102 (messages), 103 (apps), 104/105 (subscribed/unsubscribed service accounts). The screen calls
 * signSearchFinish for each, and the engine then sends 200 so the screen can show its results or
 * its no-data view. Results whose condition is no longer in the condition list are dropped by the
 * tools, so typing on cancels the searches for older text.
 */
public class CommonSearchEngine {

    public static final String SEARCH_CONTACTS = "search_contacts";
    public static final String SEARCH_CONVERSATION = "search_conversation";
    public static final String SEARCH_CONVERSATION_MESSAGE = "search_conversation_message";
    public static final String SEARCH_APPS = "search_apps";
    public static final String SEARCH_SUBSCRIBED_OCU = "search_subscribed_ocu";
    public static final String SEARCH_UNSUBSCRIBED_OCU = "search_unsubscribed_ocu";

    /** Sent to the screen's handler after each kind finishes. */
    public static final int MSG_SEARCH_FINISH = 200;

    private static final int RESULT_SUBSCRIBED_OCU = 104;
    private static final int RESULT_UNSUBSCRIBED_OCU = 105;

    private static CommonSearchEngine instance;

    private int showResultNum = 3;

    private final List<String> searchTypes = new ArrayList<>();

    private final Set<String> finishedTypes = new HashSet<>();

    private final List<String> conditionList = new ArrayList<>();

    /** Tools of the screen that searched last; a new screen gets new tools. */
    private final Map<String, SearchTool> tools = new HashMap<>();

    private WeakReference<Activity> toolOwner = new WeakReference<>(null);

    private Handler resultHandler;

    public static synchronized CommonSearchEngine getInstance() {
        if (instance == null) {
            instance = new CommonSearchEngine();
        }
        return instance;
    }

    /**
     * How many results each kind shows on the common screen; the tools ask for one more so the
     * screen knows whether to offer "more".
     */
    public int getShowResultNum() {
        return showResultNum;
    }

    public void setShowResultNum(int showResultNum) {
        this.showResultNum = showResultNum;
    }

    /**
     * The kinds the next searches run, in the given order; null runs none.
     */
    public synchronized void initSearchType(List<String> types) {
        searchTypes.clear();
        if (types != null) {
            for (String type : types) {
                if (type != null && !searchTypes.contains(type)) {
                    searchTypes.add(type);
                }
            }
        }
    }

    /**
     * Starts every chosen kind for condition; results go to handler on the UI thread.
     */
    public void startSearch(Activity activity, String condition, Handler handler) {
        List<String> types;
        synchronized (this) {
            resultHandler = handler;
            finishedTypes.clear();
            types = new ArrayList<>(searchTypes);
            if (!conditionList.contains(condition)) {
                conditionList.add(condition);
            }
            if (toolOwner.get() != activity) {
                tools.clear();
                toolOwner = new WeakReference<>(activity);
            }
        }
        if (types.isEmpty()) {
            sendFinish();
            return;
        }
        for (String type : types) {
            SearchTool tool = getTool(activity, type);
            if (tool == null) {
                // No search of this kind on this device: report it as empty.
                sendEmptyResult(handler, type);
                continue;
            }
            tool.setSearchResutHandler(handler);
            tool.search(activity, condition);
        }
    }

    private synchronized SearchTool getTool(Activity activity, String type) {
        SearchTool tool = tools.get(type);
        if (tool != null) {
            return tool;
        }
        if (SEARCH_CONTACTS.equals(type)) {
            tool = new ContactSearchTool();
        } else if (SEARCH_CONVERSATION.equals(type)) {
            tool = new ConversationSearchTool();
        } else if (SEARCH_CONVERSATION_MESSAGE.equals(type)) {
            tool = new ConversationMsgSearchTool(activity);
        } else if (SEARCH_APPS.equals(type)) {
            tool = new AppsSearchTool(activity, false);
        } else {
            return null;
        }
        tools.put(type, tool);
        return tool;
    }

    private void sendEmptyResult(Handler handler, String type) {
        if (handler == null) {
            signSearchFinish(type);
            return;
        }
        int what;
        if (SEARCH_SUBSCRIBED_OCU.equals(type)) {
            what = RESULT_SUBSCRIBED_OCU;
        } else if (SEARCH_UNSUBSCRIBED_OCU.equals(type)) {
            what = RESULT_UNSUBSCRIBED_OCU;
        } else {
            signSearchFinish(type);
            return;
        }
        handler.sendMessage(Message.obtain(handler, what, null));
    }

    /**
     * Marks one kind of the running search as done and tells the screen.
     */
    public void signSearchFinish(String type) {
        synchronized (this) {
            finishedTypes.add(type);
        }
        sendFinish();
    }

    private void sendFinish() {
        Handler handler = resultHandler;
        if (handler != null) {
            handler.sendEmptyMessage(MSG_SEARCH_FINISH);
        }
    }

    /**
     * True when every chosen kind has finished.
     */
    public synchronized boolean isAllFinish() {
        return finishedTypes.containsAll(searchTypes);
    }

    public synchronized void addCondition(String condition) {
        if (condition != null && !conditionList.contains(condition)) {
            conditionList.add(condition);
        }
    }

    public synchronized boolean conditionListContain(String condition) {
        return conditionList.contains(condition);
    }

    public synchronized void conditionListClear() {
        conditionList.clear();
    }
}

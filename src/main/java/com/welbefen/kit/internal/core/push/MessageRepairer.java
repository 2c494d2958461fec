/*
 * Detects gaps in message sequence numbers for the logged-in account. It keeps the highest
 * sequence seen in lastSeq. When a new message jumps ahead, each skipped number that is not found
 * locally is stored as missing in the database, and a conversation refresh is started unless one
 * is already running. asyncRepairerInprogress is set when a refresh starts and cleared in both
 * callbacks. lastSeq is loaded lazily from preferences and can also be advanced by
 * onNewMessageRecovered.
 */
package com.welbefen.kit.internal.core.push;

import android.content.Context;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.List;

public class MessageRepairer {

    /**
     * Holder idiom: the instance is created when MessageRepairerProvider is first loaded, which
     * happens on the first call here.
     */
    public static MessageRepairer getInstance(){
        return MessageRepairerProvider.instance;
    }

    /**
     * True while a refresh started by pullMissingMessage is outstanding; doRepaire still records
     * gaps but starts no second refresh.
     */
    private boolean asyncRepairerInprogress = false;
    /**
     * -1 means not loaded yet; the first doRepaire call reads the stored value for the account
     * from preferences.
     */
    private int lastSeq = -1;

    /**
     * Synchronized with onNewMessageRecovered so both update lastSeq one at a time.
     */
    private synchronized void doRepaire(Context context, final ConversationMessage msg) {
        MXLog.log("mxpush", "[doRepaire]");
        UserAccount loginUser = MXCacheManager.getInstance().getCurrentUser();
        if (loginUser == null || loginUser.getCurrentIdentity() == null) {
            return;
        }
        final DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(context);
        int seq = msg.getSeq();
        List<Integer> middleNumberList = new ArrayList<>();
        List<Integer> needMiddleNumberList = new ArrayList<>();
        if(lastSeq < 0){
            lastSeq = MXPreferenceEngine.getInstance(context).getConversationLastMessageSeq(loginUser.getAccount_id());
        }
        MXLog.log("mxpush", "[doRepaire] seq is {} and lastSeq is {}", seq, lastSeq);
        // Example: lastSeq 5 and seq 9 give candidates 6, 7 and 8. If the stored value is still
        // negative, no gap check is made and lastSeq simply moves to seq.
        if (seq - lastSeq > 1 && lastSeq > -1) {
            middleNumberList = getMiddleNumber(lastSeq, seq);
            for (Integer num : middleNumberList) {
                // A number is kept as missing only when no message with that seq exists locally
                // for the current identity.
                if (!DBStoreHelper.getInstance(context).queryMessageBySeq(num, loginUser.getCurrentIdentity().getId())) {
                    needMiddleNumberList.add(num);
                }
            }
            if (!needMiddleNumberList.isEmpty()) {
                MXLog.log("mxpush", "[MessageRepairer][onNewMessage]middleNumberList is {}", needMiddleNumberList);
                dbStoreHelper.insertMissingMessageSeqs(loginUser.getAccount_id(), needMiddleNumberList);
            }
        }
        // lastSeq only moves forward, so an older message arriving late does not lower it.
        if (seq > lastSeq) {
            lastSeq = seq;
        }
        // The arriving message's own seq is taken off the missing list, filling a gap recorded
        // earlier.
        dbStoreHelper.removeMissingMessageSeq(loginUser.getAccount_id(), seq);
        if (asyncRepairerInprogress) {
            return;
        }
        // A refresh is started only when this message exposed new missing numbers.
        if(!needMiddleNumberList.isEmpty()){
            pullMissingMessage(context, msg);
        }
    }


    public void onNewMessage(Context context, final ConversationMessage msg) {
        doRepaire(context, msg);
    }

    /**
     * Returns the numbers strictly between the two values, or an empty list when newSeq is at most
     * lastSeq + 1. Example: 3 and 6 give diffValue 3, the loop runs for count 0 and 1, and the
     * result is [4, 5].
     */
    private static List<Integer> getMiddleNumber(int lastSeq, int newSeq){
        List<Integer> needMiddleNumberList = new ArrayList<>();
        int diffValue = newSeq - lastSeq;
        if(diffValue <= 1){
            return needMiddleNumberList;
        }

        int count = 0;
        while(count < (diffValue - 1)){
            needMiddleNumberList.add(lastSeq + 1 + count);
            count ++;
        }
        return needMiddleNumberList;
    }

    /**
     * Takes the highest seq in the batch and advances lastSeq to it, with no gap detection or
     * missing-seq bookkeeping. An empty list changes nothing.
     */
    public synchronized void onNewMessageRecovered(Context context, List<ConversationMessage> conversations) {

        ConversationMessage latestMessage = null;
        for (ConversationMessage msg : conversations) {
            if (latestMessage == null) {
                latestMessage = msg;
            } else if (msg.getSeq() > latestMessage.getSeq()) {
                latestMessage = msg;
            }
        }

        if (latestMessage == null) {
            return;
        }

        if (latestMessage.getSeq() > lastSeq) {
            lastSeq = latestMessage.getSeq();
        }

    }

    public void pullMissingMessage(Context context, final ConversationMessage msg) {

        MXLog.log("mxpush", "[MessageRepairer][pullMissingMessage]");
        // Set before the request is made, so doRepaire calls that arrive meanwhile skip starting
        // another pull.
        asyncRepairerInprogress = true;

        MXLog.log("mxdebug", "[onBecameForeground](sync read) need sync");
        MXContext.getInstance().setMessageReadUnSync(false);

        final long timeStart = System.currentTimeMillis();
        MXKit.getInstance().refreshConversations(context, new WBViewCallBack(context) {
            @Override
            public void success(Object o) {
                // Cleared in both success and failure so a later gap can start a new refresh.
                asyncRepairerInprogress = false;
                super.success(o);
                long timeEnd = System.currentTimeMillis();
                MXLog.log("mxpush", "[MessageRepairer][pullMissingMessage] refresh conversations succeed and from last seen finished");
                long timeDifis = timeEnd - timeStart;
                MXLog.log("mxmessage", "[MessageRepairer][pullMissingMessage] android.os.Debug.stopMethodTracing  timeDifis {} ", timeDifis);
            }

            @Override
            public void failure(MXError mxError) {
                asyncRepairerInprogress = false;
                super.failure(mxError);
                MXLog.log("mxpush", "[MessageRepairer][pullMissingMessage] error is {} ", mxError);
                MXLog.log("mxpush", "[MessageRepairer][syncConversationMessage fail and  setFromLastSeenFinished true");
                MXLog.log("mxpush", "[MessageRepairer][pullMissingMessage] refresh conversations failed and from last seen finished");
                long timeEnd = System.currentTimeMillis();
                long timeDifis = timeEnd - timeStart;
                MXLog.log("mxmessage", "[MessageRepairer][failure] android.os.Debug.stopMethodTracing  timeDifis {} ", timeDifis);
            }

        }, false);

    }

    private static class MessageRepairerProvider {
        private static MessageRepairer instance = new MessageRepairer();
    }

}

/*
 * Sends chat messages and uploads their attachments on a shared cached thread pool, and reports
 * each outcome through the callback interfaces declared at the end. Most entry points submit a
 * task that starts an asynchronous ConversationService call and then parks its worker in
 * lockThread on the message object until a service callback calls unlockThread with that same
 * object. A worker therefore stays busy for the whole of one request. Draft conversations are
 * created on the server through createNewConversation and then written to the local database,
 * while other conversations get sendReplyMessage. Upload progress is kept in uploadingFileMap,
 * keyed by message id, and pushed to the single upload callback registered on the shared instance
 * from getInstance.
 */
package com.welbefen.kit.internal.im.assist;

import android.content.Context;

import com.gt.base.utils.KLog;
import com.gt.utils.chat.ConversationUtils;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UploadFile;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.upload.HttpFileUploader;
import com.welbefen.kit.internal.upload.UploadFileWrapper;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ConversationMessageSender {

    /**
     * 发送消息的线程池
     */
    private static ExecutorService mSenderExecutor;
    /**
     * Single shared instance, created together with mSenderExecutor in getInstance, so the pool is
     * null until the first getInstance call.
     */
    private static ConversationMessageSender uniqueInstance = null;
    /**
     * Latest UploadFileWrapper per message id: seeded from getFileWrapperList before an upload
     * task is queued and replaced on every onProgress report. Single puts and gets are atomic, but
     * a caller of getUploadingFileMap that iterates the map must hold the map's own lock while
     * doing so.
     */
    private final Map<Integer, UploadFileWrapper> uploadingFileMap = Collections.synchronizedMap(new HashMap<Integer, UploadFileWrapper>());
    /**
     * The objects unlockThread has released, so a worker that parks after its message's result came
     * does not wait for it. Weak keys: an entry goes with its message.
     */
    private final Map<Object, Boolean> unlockedObjects = Collections.synchronizedMap(new WeakHashMap<Object, Boolean>());
    /**
     * Created once in the constructor and shared by all worker threads; every server call and
     * attachment upload in this class goes through it.
     */
    private ConversationService service = null;
    /**
     * Receiver of progress and failure reports from the upload paths; read and written under this
     * object's lock by getUploadCallBack and setUploadCallBack.
     */
    private ConversationMessageFileUploadCallBack uploadCallBack;

    private ConversationMessageSender() {
        service = new ConversationService();
    }

    public static ConversationMessageSender getInstance() {
        // The class lock makes the null check and the creation one step, so two first callers
        // cannot build two instances or two pools. The pool is cached and adds a thread whenever
        // no idle one exists, which matters because every queued send keeps its worker parked in
        // lockThread until its result arrives.
        synchronized (ConversationMessageSender.class) {
            if (uniqueInstance == null) {
                uniqueInstance = new ConversationMessageSender();
                mSenderExecutor = Executors.newCachedThreadPool();
            }
        }
        return uniqueInstance;
    }

    /**
     * Blocks on the monitor of lockObj until some thread calls unlockThread with the same object,
     * and returns at once when that call came first. An interrupt is only logged and ends the wait
     * early.
     */
    private void lockThread(Object lockObj) {
        // Holding the monitor while checking the marker closes the gap between a result arriving
        // and this wait starting: unlockThread needs the same monitor, so it either ran before
        // (marker present, loop skipped) or runs after wait() releases it. The loop also absorbs
        // spurious wakeups. The marker is never removed here, so a later lockThread on the same
        // message object returns at once.
        synchronized (lockObj) {
            try {
                while (!unlockedObjects.containsKey(lockObj)) {
                    lockObj.wait();
                }
            } catch (InterruptedException e) {
                MXLog.e("mx_app_warning", e);
            }
        }
    }

    /**
     * Records the release and wakes every thread waiting on lockObj. notifyAll matters when one
     * message has two parked workers, as when an upload task's onComplete hands the message to
     * sendAttachmentsMessage, which queues a second task that waits on the same object: one result
     * frees both.
     */
    final void unlockThread(Object lockObj) {
        synchronized (lockObj) {
            unlockedObjects.put(lockObj, Boolean.TRUE);
            lockObj.notifyAll();
        }
    }

    /**
     * Voice files take the same path as any attachment, including the draft-or-reply send after
     * upload and the global upload callback for progress and failure.
     */
    public void uploadVoiceFile(final Context context, final Conversation conversation, final ConversationMessage message) {
        this.uploadAttachments(context, conversation, message);
    }

    /**
     * 上传文件
     *
     * @param context
     * @param sendConversation
     * @param message
     */
    public void uploadAttachments(final Context context,
                                  final Conversation sendConversation,
                                  final ConversationMessage message) {
        // getFileWrapperList yields at most one wrapper, which is stored under the message id
        // before the task is queued, so a reader of getUploadingFileMap sees the entry even before
        // the first progress report.
        List<UploadFileWrapper> wrapperList = getFileWrapperList(message);
        for (UploadFileWrapper uploadFileWrapper : wrapperList) {
            uploadingFileMap.put(message.getMessage_id(), uploadFileWrapper);
        }
        // Read once on the caller's thread; it only decides whether the image progress and error
        // logs are written.
        final boolean isImage = message.isImage();
        // The worker starts the upload and then parks in lockThread. It is released by onFail, by
        // a cancelled onComplete, or by the send that a successful onComplete starts, since that
        // send unlocks the same message object when its own result comes back.
        mSenderExecutor.submit(new Runnable() {
            @Override
            public void run() {
                service.uploadAttachments(context, message, new HttpFileUploader.UploadCallback() {
                    @Override
                    public void onProgress(UploadFileWrapper uploadFileWrapper) {
                        // Replaces the seeded wrapper with the latest progress snapshot, then
                        // forwards it to the global upload callback; that callback is called
                        // without a null check, so setUploadCallBack must have been called before
                        // uploading through this overload.
                        uploadingFileMap.put(message.getMessage_id(), uploadFileWrapper);
                        getUploadCallBack().onFileProgressUpdate(message, uploadFileWrapper);
                        // Logs only at progress values divisible by 10, e.g. 0, 10 and 20 but not
                        // 15, to keep the image log short.
                        if (isImage && (uploadFileWrapper != null) && (uploadFileWrapper.getProgress() % 10 == 0)) {
                            MXLog.log("glide", "MessageSender#uploadImage() percent is {}%", uploadFileWrapper.getProgress());
                        }
                    }

                    @Override
                    public void onFail(UploadFileWrapper uploadFileWrapper, MXError e) {
                        // Here the failure goes only to the global upload callback; the unlock
                        // then frees the parked worker for other tasks.
                        getUploadCallBack().onMessageSendFail(e);
                        unlockThread(message);
                        if (isImage && (e != null)) {
                            MXLog.log("glide", "MessageSender#uploadImage() error code is {}, message is {}", e.getErrorCode(), e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete(UploadFileWrapper uploadFileWrapper) {
                        // A cancelled upload also arrives as complete; it ends the task without
                        // sending a message and without telling any callback.
                        if (uploadFileWrapper != null && uploadFileWrapper.getUpluadStatus() == UploadFileWrapper.UPLOAD_STATUS_CANCEL) {
                            unlockThread(message);
                            return;
                        }
                        if (isImage) {
                            MXLog.log("glide", "MessageSender#uploadImageComplete() then send real message");
                        }
                        // A draft has no server conversation yet, so the attachment is sent by
                        // creating one; otherwise it goes out as a reply. The global upload
                        // callback serves as the send callback in both cases.
                        if (sendConversation.isDraft()) {
                            sendAttachmentsMessageForNewConversation(context, sendConversation, message, getUploadCallBack());
                        } else {
                            sendAttachmentsMessage(context, sendConversation, message, getUploadCallBack());
                        }
                    }

                    @Override
                    public void onReupload(UploadFileWrapper uploadFileWrapper) {

                    }

                    @Override
                    public void onSingleComplete(UploadFileWrapper uploadFileWrapper, String absPath) {

                    }
                });
                lockThread(message);
            }
        });
    }

    /**
     * Variant that reports to a plain WBViewCallBack: failure(e) on upload error and
     * success(message) on completion, and forwards no progress to the global upload callback. It
     * only uploads; it starts no message send.
     */
    public void uploadAttachments(final Context context,
                                  final ConversationMessage message,
                                  final WBViewCallBack callbackContext) {
        List<UploadFileWrapper> wrapperList = getFileWrapperList(message);
        for (UploadFileWrapper uploadFileWrapper : wrapperList) {
            uploadingFileMap.put(message.getMessage_id(), uploadFileWrapper);
        }
        final boolean isImage = message.isImage();
        mSenderExecutor.submit(new Runnable() {
            @Override
            public void run() {
                service.uploadAttachments(context, message, new HttpFileUploader.UploadCallback() {
                    @Override
                    public void onProgress(UploadFileWrapper uploadFileWrapper) {
                        uploadingFileMap.put(message.getMessage_id(), uploadFileWrapper);
                        if (isImage && (uploadFileWrapper != null) &&
                            (uploadFileWrapper.getProgress() % 10 == 0)) {

                        }
                    }

                    @Override
                    public void onFail(UploadFileWrapper uploadFileWrapper, MXError e) {
                        callbackContext.failure(e);
                        unlockThread(message);
                        if (isImage && (e != null)) {
                        }
                    }

                    @Override
                    public void onComplete(UploadFileWrapper uploadFileWrapper) {
                        // In this overload the worker is freed only by this cancel branch or by
                        // onFail; after success(message) it stays parked until unlockThread is
                        // called on the same message object elsewhere.
                        if (uploadFileWrapper != null && uploadFileWrapper.getUpluadStatus() == UploadFileWrapper.UPLOAD_STATUS_CANCEL) {
                            unlockThread(message);
                            return;
                        }
                        callbackContext.success(message);
                        if (isImage) {
                            MXLog.log("glide", "MessageSender#uploadImageComplete() then send real message");
                        }
                    }

                    @Override
                    public void onReupload(UploadFileWrapper uploadFileWrapper) {

                    }

                    @Override
                    public void onSingleComplete(UploadFileWrapper uploadFileWrapper, String absPath) {

                    }
                });
                lockThread(message);
            }
        });
    }

    /**
     * Variant for sending to a person: after upload it hands the message to
     * ConversationUtils.createConversationService with personId, currentUserID, false, false, -999
     * and the caller's callback. Progress and upload failure still go to the global upload
     * callback.
     */
    public void uploadAttachments(final Context context,
                                  final ConversationMessage message,
                                  final String personId,
                                  final int currentUserID,
                                  final ConversationMessageSendedCallBack callbackContext) {
        List<UploadFileWrapper> wrapperList = getFileWrapperList(message);
        for (UploadFileWrapper uploadFileWrapper : wrapperList) {
            uploadingFileMap.put(message.getMessage_id(), uploadFileWrapper);
        }
        final boolean isImage = message.isImage();
        mSenderExecutor.submit(new Runnable() {
            @Override
            public void run() {
                service.uploadAttachments(context, message, new HttpFileUploader.UploadCallback() {
                    @Override
                    public void onProgress(UploadFileWrapper uploadFileWrapper) {
                        uploadingFileMap.put(message.getMessage_id(), uploadFileWrapper);
                        getUploadCallBack().onFileProgressUpdate(message, uploadFileWrapper);
                        if (isImage && (uploadFileWrapper != null) && (uploadFileWrapper.getProgress() % 10 == 0)) {
                            MXLog.log("glide", "MessageSender#uploadImage() percent is {}%", uploadFileWrapper.getProgress());
                        }
                    }

                    @Override
                    public void onFail(UploadFileWrapper uploadFileWrapper, MXError e) {
                        getUploadCallBack().onMessageSendFail(e);
                        unlockThread(message);
                        if (isImage && (e != null)) {
                            MXLog.log("glide", "MessageSender#uploadImage() error code is {}, message is {}", e.getErrorCode(), e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete(UploadFileWrapper uploadFileWrapper) {
                        // As in the WBViewCallBack overload, only this cancel branch and onFail
                        // unlock here; the non-cancelled path leaves the worker parked until some
                        // other unlockThread on this message.
                        if (uploadFileWrapper != null && uploadFileWrapper.getUpluadStatus() == UploadFileWrapper.UPLOAD_STATUS_CANCEL) {
                            unlockThread(message);
                            return;
                        }
                        KLog.e("=======","onComplete");
                        ConversationUtils.Companion.get().createConversationService(context, personId,
                        message, currentUserID, false, false, -999, callbackContext);
                        if (isImage) {
                            MXLog.log("glide", "MessageSender#uploadImageComplete() then send real message");
                        }
                    }

                    @Override
                    public void onReupload(UploadFileWrapper uploadFileWrapper) {

                    }

                    @Override
                    public void onSingleComplete(UploadFileWrapper uploadFileWrapper, String absPath) {

                    }
                });
                lockThread(message);
            }
        });
    }

    /**
     * Variant whose send result goes to the caller's callback while upload progress still goes to
     * the global upload callback; it does no image logging.
     */
    public void uploadAttachments(final Context context,
                                  final Conversation sendConversation,
                                  final ConversationMessage message,
                                  final ConversationMessageSendedCallBack callBack) {
        List<UploadFileWrapper> wrapperList = getFileWrapperList(message);
        for (UploadFileWrapper uploadFileWrapper : wrapperList) {
            uploadingFileMap.put(message.getMessage_id(), uploadFileWrapper);
        }
        mSenderExecutor.submit(new Runnable() {
            @Override
            public void run() {
                service.uploadAttachments(context, message, new HttpFileUploader.UploadCallback() {
                    @Override
                    public void onProgress(UploadFileWrapper uploadFileWrapper) {
                        uploadingFileMap.put(message.getMessage_id(), uploadFileWrapper);
                        getUploadCallBack().onFileProgressUpdate(message, uploadFileWrapper);
                    }

                    @Override
                    public void onFail(UploadFileWrapper uploadFileWrapper, MXError e) {
                        // An upload failure is reported twice: first to the global upload
                        // callback, then, after the worker is released, to the caller with error
                        // session code -5008 set on the same MXError object, so a global callback
                        // that keeps the object will see that code too.
                        getUploadCallBack().onMessageSendFail(e);
                        unlockThread(message);
                        e.setErrorASession(-5008);
                        callBack.onMessageSendFail(e);
                    }

                    @Override
                    public void onComplete(UploadFileWrapper uploadFileWrapper) {
                        if (uploadFileWrapper != null && uploadFileWrapper.getUpluadStatus() == UploadFileWrapper.UPLOAD_STATUS_CANCEL) {
                            unlockThread(message);
                            return;
                        }
                        // The send result reaches the caller's callback, and the send's own
                        // unlockThread on this message also frees this worker.
                        if (sendConversation.isDraft()) {
                            sendAttachmentsMessageForNewConversation(context, sendConversation, message, callBack);
                        } else {
                            sendAttachmentsMessage(context, sendConversation, message, callBack);
                        }
                    }

                    @Override
                    public void onReupload(UploadFileWrapper uploadFileWrapper) {

                    }

                    @Override
                    public void onSingleComplete(UploadFileWrapper uploadFileWrapper, String absPath) {

                    }
                });
                lockThread(message);
            }
        });
    }

    /**
     * Wraps only the first UploadFile of the message; a null or empty list gives an empty result.
     * The wrapper takes the message's file_upload_start_index as its start index and the
     * conversation id as a string context id, e.g. conversation 42 gives "42".
     */
    private List<UploadFileWrapper> getFileWrapperList(ConversationMessage message) {
        List<UploadFile> uploadFileList = message.getUploadFiles();
        List<UploadFileWrapper> uploadFileWrappers = new ArrayList<UploadFileWrapper>();
        if (uploadFileList != null && uploadFileList.isEmpty() == false) {
            UploadFile uploadFile = uploadFileList.get(0);
            UploadFileWrapper uploadFileWrapper = new UploadFileWrapper(uploadFile);
            uploadFileWrapper.setStartIndex(message.getFile_upload_start_index());
            uploadFileWrapper.setContextID("" + message.getConversation_id());
            uploadFileWrappers.add(uploadFileWrapper);
        }
        return uploadFileWrappers;
    }

    /**
     * 发送表情消息.
     *
     * @param context
     * @param sendConversation
     * @param message1
     * @param back
     */
    public void sendEmojiMessage(Context context, Conversation sendConversation, ConversationMessage message1, ConversationMessageSendedCallBack back) {
        // Like most of the wrappers below, it sends as non-text, non-topic and non-quote with
        // quote id -999; only the text, topic and quote senders pass other flags.
        sendMessage(context, sendConversation, message1, false, false, false, -999, back);
    }

    public void sendTextMessage(Context context, Conversation sendConversation, ConversationMessage message1, ConversationMessageSendedCallBack back) {
        // The only wrapper that passes isText = true, which sendMessage forwards to both
        // createNewConversation and sendReplyMessage.
        sendMessage(context, sendConversation, message1, true, false, false, -999, back);
    }

    public void sendEmpShareMessage(Context context, Conversation sendConversation, ConversationMessage message1, ConversationMessageSendedCallBack back) {
        sendMessage(context, sendConversation, message1, false, false, false, -999, back);
    }

    public void sendEmpShareFileMessage(Context context, Conversation sendConversation, ConversationMessage message1, ConversationMessageSendedCallBack back) {
        sendMessage(context, sendConversation, message1, false, false, false, -999, back);
    }

    public void sendAppletStyleShareMessage(Context context, Conversation sendConversation, ConversationMessage message1, ConversationMessageSendedCallBack back) {
        sendMessage(context, sendConversation, message1, false, false, false, -999, back);
    }

    public void sendTopicMessage(Context context, Conversation sendConversation, ConversationMessage message1, ConversationMessageSendedCallBack back) {
        // isTopic = true makes sendMessage use sendReplyMessage even when the conversation is a
        // draft.
        sendMessage(context, sendConversation, message1, false, true, false, -999, back);
    }

    /**
     * 发送附件消息.
     *
     * @param context
     * @param sendConversation
     * @param message1
     * @param back
     */
    public void sendAttachmentsMessage(Context context, Conversation sendConversation, ConversationMessage message1, ConversationMessageSendedCallBack back) {
        // Sends an attachment that is already uploaded; when called from an upload onComplete it
        // queues a new worker that parks on the same message as the upload worker.
        sendMessage(context, sendConversation, message1, false, false, false, -999, back);
    }

    /**
     * 发送图片消息.
     *
     * @param context
     * @param sendConversation
     * @param message
     * @param back
     */
    public void sendGraphMessage(Context context, Conversation sendConversation, ConversationMessage message, ConversationMessageSendedCallBack back) {
        sendMessage(context, sendConversation, message, false, false, false, -999, back);
    }

    public void sendNewQuoteMessage(Context context, Conversation sendConversation, ConversationMessage cm, boolean isQuote, int quoteId, ConversationMessageSendedCallBack back) {
        // Passes the caller's quote flag and quote id through instead of false and -999.
        sendMessage(context, sendConversation, cm, false, false, isQuote, quoteId, back);
    }

    /**
     * 发送应用消息.
     *
     * @param context
     * @param sendConversation
     * @param message
     * @param back
     */
    public void sendAppMessage(Context context, Conversation sendConversation, ConversationMessage message, ConversationMessageSendedCallBack back) {
        sendMessage(context, sendConversation, message, false, false, false, -999, back);
    }

    /**
     * Queues one worker per message. Non-topic sends to a draft create the conversation on the
     * server from the message and the interlocutor user ids; everything else is sent as a reply.
     * Every branch of both callbacks reports one outcome to back and then unlocks message1, which
     * frees the worker parked below.
     */
    private void sendMessage(final Context context,
                             final Conversation sendConversation,
                             final ConversationMessage message1,
                             final boolean isText,
                             final boolean isTopic,
                             final boolean isQuote,
                             final int quoteId,
                             final ConversationMessageSendedCallBack back) {
        mSenderExecutor.submit(() -> {
            // isTopic is tested first, so a topic message to a draft still goes through
            // sendReplyMessage.
            if (!isTopic && sendConversation.isDraft()) {

                service.createNewConversation(isText, message1, sendConversation.getInterlocutor_user_ids(),
                        null, isQuote, quoteId, new WBViewCallBack(context) {
                            @Override
                            public void success(Object result) {
                                // A null result is treated as failure with a generic error
                                // message, so back gets an MXError rather than null here.
                                if (result == null) {
                                    MXError error1 = new MXError();
                                    error1.setMessage("发送失败");
                                    back.onMessageSendFail(error1);
                                    unlockThread(message1);
                                    return;
                                }
                                // Some failures arrive through success as an MXError result; they
                                // are forwarded to back as failures.
                                if (result instanceof MXError) {
                                    MXError error1 = (MXError) result;
                                    if (error1 == null) {
                                        error1 = new MXError();
                                        error1.setMessage("发送失败");
                                        back.onMessageSendFail(error1);
                                    } else {
                                        back.onMessageSendFail(error1);
                                    }
                                    unlockThread(message1);
                                    return;
                                }

                                Conversation newConversation = (Conversation) result;
                                DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(context);
                                // When the draft's conversation id is not -999, the new
                                // conversation takes the draft's local row id, the draft's quote
                                // id is reset to -999, the new conversation is written through
                                // updateLocalConversation keyed by the draft's conversation id,
                                // and its draft text is updated; otherwise it is stored through
                                // updateConversation with true.
                                if (sendConversation.getConversation_id() != -999) {
                                    newConversation.setId(sendConversation.getId());
                                    sendConversation.setDraftTextQuoteId(-999);
                                    dbStoreHelper.updateLocalConversation(sendConversation.getConversation_id(), newConversation);
                                    dbStoreHelper.updateConversationDraftText(newConversation);
                                } else {
                                    dbStoreHelper.updateConversation(newConversation, true);
                                }
                                // On this path the caller learns of success only through
                                // onNewConversationSuccess; onMessageReplySuccess is not called.
                                back.onNewConversationSuccess(newConversation);
                                unlockThread(message1);
                            }

                            @Override
                            public void failure(MXError error) {
                                // A null error is replaced by a generic one so back never receives
                                // null from the creation path.
                                if (error != null) {
                                    back.onMessageSendFail(error);
                                } else {
                                    MXError error1 = new MXError();
                                    error1.setMessage("发送失败");
                                    back.onMessageSendFail(error1);
                                }
                                unlockThread(message1);
                            }
                        });
            } else {
                service.sendReplyMessage(isText, isTopic, sendConversation.isSecretChat(),
                        message1, isQuote, quoteId, sendConversation, new WBViewCallBack(context) {
                            @Override
                            public void success(Object result) {
                                if (result == null) {
                                    MXError error1 = new MXError();
                                    error1.setMessage("发送失败");
                                    back.onMessageSendFail(error1);
                                    unlockThread(message1);
                                    return;
                                }
                                if (result instanceof MXError) {
                                    MXError error1 = (MXError) result;
                                    if (error1 == null) {
                                        error1 = new MXError();
                                        error1.setMessage("发送失败");
                                        back.onMessageSendFail(error1);
                                    } else {
                                        back.onMessageSendFail(error1);
                                    }
                                    unlockThread(message1);
                                    return;
                                }
                                // back receives the conversation and message that were sent; the
                                // success result itself is not passed on.
                                back.onMessageReplySuccess(sendConversation, message1);
                                unlockThread(message1);
                            }

                            @Override
                            public void failure(MXError error) {
                                // Unlike the creation path, this failure is forwarded as received,
                                // null included.
                                back.onMessageSendFail(error);
                                unlockThread(message1);
                            }
                        });
            }
            // Reached as soon as the asynchronous call has been started; the worker waits here for
            // one of the callbacks above.
            lockThread(message1);
        });
    }

    /**
     * The only caller of sendMultipleMessage; it uses the same default flags and quote id -999 as
     * the single-message wrappers.
     */
    public void sendMultipleAppMessage(Context context, Conversation sendConversation, ConversationMessage cm, ConversationMessageSendedCallBack back) {
        sendMultipleMessage(context, sendConversation, cm, false, false, false, -999, back);
    }

    /**
     * Same flow and database writes as sendMessage, but every failure carries an error session
     * code that tells the stage: -5006 when creation reported success with a null or MXError
     * result, -5001 when creation failed, and -5007 for any failure on the reply path.
     */
    private void sendMultipleMessage(final Context context,
                                     final Conversation sendConversation,
                                     final ConversationMessage cm,
                                     final boolean isText,
                                     final boolean isTopic,
                                     final boolean isQuote,
                                     final int quoteId,
                                     final ConversationMessageSendedCallBack callback) {
        mSenderExecutor.submit(() -> {
            if (!isTopic && sendConversation.isDraft()) {

                service.createNewConversation(isText, cm, sendConversation.getInterlocutor_user_ids(),
                        null, isQuote, quoteId, new WBViewCallBack(context) {
                            @Override
                            public void success(Object result) {
                                if (result == null) {
                                    MXError error1 = new MXError();
                                    error1.setMessage("发送失败");
                                    error1.setErrorASession(-5006);
                                    callback.onMessageSendFail(error1);
                                    unlockThread(cm);
                                    return;
                                }
                                if (result instanceof MXError) {
                                    MXError error1 = (MXError) result;
                                    if (error1 == null) {
                                        error1 = new MXError();
                                        error1.setMessage("发送失败");
                                        error1.setErrorASession(-5006);
                                        callback.onMessageSendFail(error1);
                                    } else {
                                        error1.setErrorASession(-5006);
                                        callback.onMessageSendFail(error1);
                                    }
                                    unlockThread(cm);
                                    return;
                                }

                                Conversation newConversation = (Conversation) result;
                                DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(context);
                                if (sendConversation.getConversation_id() != -999) {
                                    newConversation.setId(sendConversation.getId());
                                    sendConversation.setDraftTextQuoteId(-999);
                                    dbStoreHelper.updateLocalConversation(sendConversation.getConversation_id(), newConversation);
                                    dbStoreHelper.updateConversationDraftText(newConversation);
                                } else {
                                    dbStoreHelper.updateConversation(newConversation, true);
                                }
                                callback.onNewConversationSuccess(newConversation);
                                unlockThread(cm);
                            }

                            @Override
                            public void failure(MXError error) {
                                if (error != null) {
                                    error.setErrorASession(-5001);
                                    callback.onMessageSendFail(error);
                                } else {
                                    MXError error1 = new MXError();
                                    error1.setMessage("发送失败");
                                    error1.setErrorASession(-5001);
                                    callback.onMessageSendFail(error1);
                                }
                                unlockThread(cm);
                            }
                        });
            } else {
                service.sendReplyMessage(isText, isTopic, sendConversation.isSecretChat(),
                        cm, isQuote, quoteId, sendConversation, new WBViewCallBack(context) {
                            @Override
                            public void success(Object result) {
                                if (result == null) {
                                    MXError error1 = new MXError();
                                    error1.setMessage("发送失败");
                                    error1.setErrorASession(-5007);
                                    callback.onMessageSendFail(error1);
                                    unlockThread(cm);
                                    return;
                                }
                                if (result instanceof MXError) {
                                    MXError error1 = (MXError) result;
                                    if (error1 == null) {
                                        error1 = new MXError();
                                        error1.setMessage("发送失败");
                                        error1.setErrorASession(-5007);
                                        callback.onMessageSendFail(error1);
                                    } else {
                                        error1.setErrorASession(-5007);
                                        callback.onMessageSendFail(error1);
                                    }
                                    unlockThread(cm);
                                    return;
                                }
                                callback.onMessageReplySuccess(sendConversation, cm);
                                unlockThread(cm);
                            }

                            @Override
                            public void failure(MXError error) {
                                // A null error is replaced by a new MXError that carries only the
                                // code -5007, with no message text.
                                if (error == null) {
                                    error = new MXError();
                                    error.setErrorASession(-5007);
                                } else {
                                    error.setErrorASession(-5007);
                                }
                                callback.onMessageSendFail(error);
                                unlockThread(cm);
                            }
                        });
            }
            lockThread(cm);
        });
    }

    /**
     * 重发附件消息.
     *
     * @param context
     * @param sendConversation
     * @param message
     * @param callBack
     */
    public void resendAttachmentsMessage(final Context context, final Conversation sendConversation,
                                         final ConversationMessage message, final ConversationMessageSendedCallBack callBack) {
        // Skips the upload and sends the already uploaded attachment again. For a draft the
        // creation call runs directly on this worker; otherwise sendAttachmentsMessage queues a
        // second worker. Either way this worker then parks on the message, and if an earlier send
        // of the same message object already unlocked it, the marker left in unlockedObjects makes
        // the wait return at once.
        mSenderExecutor.submit(new Runnable() {
            @Override
            public void run() {
                if (sendConversation.isDraft()) {
                    sendAttachmentsMessageForNewConversation(context, sendConversation, message, callBack);
                } else {
                    sendAttachmentsMessage(context, sendConversation, message, callBack);
                }
                lockThread(message);
            }
        });
    }

    /**
     * 发送附件消息
     */
    public void sendAttachmentsMessageForNewConversation(final Context context,
                                                         final Conversation sendConversation,
                                                         final ConversationMessage message,
                                                         final ConversationMessageSendedCallBack callBack) {

        // 创建新的会话
        service.createNewConversation(false, message,
                sendConversation.getInterlocutor_user_ids(), null, false, -999, new WBViewCallBack(context) {
                    // Runs on the calling thread and queues nothing, so it parks no worker itself,
                    // but it unlocks the message on every outcome, which frees an upload or resend
                    // worker waiting on it. Creation always uses isText false, no quote and quote
                    // id -999.
                    @Override
                    public void success(Object result) {
                        if (result == null) {
                            MXError error1 = new MXError();
                            error1.setMessage("操作失败");
                            callBack.onMessageSendFail(error1);
                            unlockThread(message);
                            return;
                        }
                        if (result instanceof MXError) {
                            // MXError results are passed on as they are; only a null result gets a
                            // generic message.
                            callBack.onMessageSendFail((MXError) result);
                            unlockThread(message);
                            return;
                        }

                        Conversation newConversation = (Conversation) result;

                        DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(context);

                        // Unlike sendMessage, the test here is on the local id from getId() rather
                        // than getConversation_id(), and the draft quote id and draft text are
                        // left as they are.
                        if (sendConversation.getId() != -999) {
                            newConversation.setId(sendConversation.getId());
                            dbStoreHelper.updateLocalConversation(sendConversation.getConversation_id(), newConversation);
                        } else {
                            dbStoreHelper.updateConversation(newConversation, true);
                        }
                        callBack.onNewConversationSuccess(newConversation);
                        unlockThread(message);
                    }

                    @Override
                    public void failure(MXError error) {
                        // The error is forwarded unchanged, null included.
                        callBack.onMessageSendFail(error);
                        unlockThread(message);
                    }
                });
    }

    /**
     * 合并发送.
     */
    public void sendCombineMessage(final Context context,
                                   final Conversation target,
                                   final ConversationMessage message,
                                   final String msgIds,
                                   final ConversationMessageSendedCallBack callback) {

        // Runs without a worker or lock: the request goes straight to the service from the
        // caller's thread. The message is first moved to the target conversation's id so it is
        // sent into target.
        if (message.getConversation_id() != target.getConversation_id()) {
            message.setConversation_id(target.getConversation_id());
        }
        WBViewCallBack viewCallBack = new WBViewCallBack(context) {
            @Override
            public void success(Object result) {
                // A null or MXError result is routed to failure; casting null to MXError is
                // allowed, so failure then receives null.
                if (result == null || result instanceof MXError) {
                    failure((MXError) result);
                    return;
                }
                // Only on success; on failure the ids are saved instead, so they stay stored for
                // this message id until a combine send succeeds.
                ImHelper.deleteMessageIds(context, message.getMessage_id());// 删除全部转发的消息的Ids
                callback.onMessageReplySuccess(target, message);
            }

            @Override
            public void failure(MXError error) {
                // The base failure runs first, then msgIds is saved under the message id, and only
                // after that does the caller hear of the failure.
                super.failure(error);
                ImHelper.saveMessageIds(getContext(), message.getMessage_id(), msgIds);
                callback.onMessageSendFail(error);
            }
        };
        service.sendReplyMessage(false, false, false, false, message, msgIds, false, -999, viewCallBack);
    }

    /**
     * 留言.
     */
    public void leaveAMessage(ConversationMessage message, WBViewCallBack back) {
        // Like sendCombineMessage, it calls the service directly with no worker or lock, sending
        // as text with no msgIds, no quote and quote id -999, and back receives the service result
        // unchanged.
        service.sendReplyMessage(true, false, false, false, message, null, false, -999, back);
    }

    /**
     * 获取正在上传的文件列表.
     */

    public Map<Integer, UploadFileWrapper> getUploadingFileMap() {
        // Returns the live map rather than a copy; each entry is keyed by message id and holds the
        // latest wrapper seen for that message.
        return uploadingFileMap;
    }

    public ConversationMessageFileUploadCallBack getUploadCallBack() {
        // Reading under this object's lock makes a callback set on another thread visible to the
        // worker threads that report progress.
        synchronized (this) {
            return uploadCallBack;
        }
    }

    /**
     * One callback serves the whole singleton: setting a new one redirects reports of uploads
     * already running, since they read it again on each report.
     */
    public void setUploadCallBack(ConversationMessageFileUploadCallBack uploadCallBack) {
        synchronized (this) {
            this.uploadCallBack = uploadCallBack;
        }
    }

    public void removeUploadFile(ConversationMessage message2) {
        // Delegates to the service; uploadingFileMap is not changed here.
        service.removeUploadFile(message2);
    }

    /**
     * Outcomes of a send: a reply delivered to an existing conversation, a conversation newly
     * created from a draft, or a failure carrying an MXError.
     */
    public interface ConversationMessageSendedCallBack {
        void onMessageReplySuccess(Conversation retConv, ConversationMessage message1);

        void onNewConversationSuccess(Conversation retConv);

        void onMessageSendFail(MXError error);
    }

    /**
     * Adds progress reports; the instance given to setUploadCallBack receives both progress and
     * send results on the upload overloads that read it.
     */
    public interface ConversationMessageFileUploadCallBack extends ConversationMessageSendedCallBack {
        void onFileProgressUpdate(ConversationMessage message, UploadFileWrapper uploadFileWrapper);
    }

    /**
     * Callback for a file upload's success or error plus a reply result; it extends neither of the
     * other two interfaces.
     */
    public interface ConversationFilePuLoadCallBack {
        void onSuccessFileupload(Conversation retConv);

        void onErrorFileupload(MXError error);

        void onMessageReplySuccess(Conversation retConv, ConversationMessage message1);
    }
}

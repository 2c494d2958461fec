/*
 * Exposes native operations to page script in a WebView. Each public method receives the page's
 * arguments, usually a JSONObject and sometimes a ResponseHandler, and passes them unchanged to
 * the same-named method of the GTCommonCallBack given to the constructor. The class holds no state
 * besides that callback, and it does no parsing, checking or thread switching itself. Argument
 * handling, the thread the work runs on, and any reply all live in the callback implementation.
 * Every method returns void, so only methods that take a ResponseHandler can answer the page.
 */
package com.gt.module.webview.plugin;

import android.webkit.JavascriptInterface;

import com.gt.module.webview.jsbridge.ResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class GTCommonAPI {
    private static final String TAG = GTCommonAPI.class.getSimpleName();
    /**
     * Set once by the constructor and never replaced. Every bridge method dereferences it without
     * a check, so a null callback makes the first call from the page fail with a
     * NullPointerException.
     */
    private GTCommonCallBack gtCommonCallBack;

    /**
     * The callback receives the exact JSONObject and ResponseHandler instances of each call, not
     * copies, so changes the callback makes to obj are visible to any other holder of that object.
     */
    public GTCommonAPI(GTCommonCallBack gtCommonCallBack) {
        this.gtCommonCallBack = gtCommonCallBack;
    }

    /**
     * Takes a JSONObject with no handler, so the page gets no reply through this call; which keys
     * of obj are read is decided only by the callback.
     */
    @JavascriptInterface
    public void showWebViewTitle(JSONObject obj) {
        gtCommonCallBack.showWebViewTitle(obj);
    }

    /**
     * Same shape as showWebViewTitle; how it differs from that method and from hideWebViewTitle is
     * decided entirely by the callback, since all three only forward.
     */
    @JavascriptInterface
    public void setWebViewTitle(JSONObject obj) {
        gtCommonCallBack.setWebViewTitle(obj);
    }

    /**
     * The handler is passed through untouched, and the page receives a result only if the callback
     * invokes it.
     */
    @JavascriptInterface
    public void copyToClipboard(JSONObject obj, ResponseHandler<String> responseHandler) {
        gtCommonCallBack.copyToClipboard(obj, responseHandler);
    }

    /**
     * Forwards both arguments as they are; the content of the message is whatever the page put in
     * obj, unchecked by this class.
     */
    @JavascriptInterface
    public void shareCustomMessageToIm(JSONObject obj, ResponseHandler<String> responseHandler) {
        gtCommonCallBack.shareCustomMessageToIm(obj, responseHandler);
    }

    /**
     * No recording state is kept here, so whether stopAudioRecord is valid before a start, or
     * twice in a row, is left to the callback. Stop carries only a handler, so it cannot name
     * which recording to end.
     */
    @JavascriptInterface
    public void startAudioRecord(JSONObject obj, ResponseHandler<String> responseHandler) {
        gtCommonCallBack.startAudioRecord(obj, responseHandler);
    }

    @JavascriptInterface
    public void stopAudioRecord(ResponseHandler<String> responseHandler) {
        gtCommonCallBack.stopAudioRecord(responseHandler);
    }

    /**
     * Neither video entry point returns anything to the page; which player each one opens is
     * decided by its callback method.
     */
    @JavascriptInterface
    public void openVideoPlugin(JSONObject obj) {
        gtCommonCallBack.openVideoPlugin(obj);
    }

    @JavascriptInterface
    public void openNativeVideoPlugin(JSONObject obj) {
        gtCommonCallBack.openNativeVideoPlugin(obj);
    }

    /**
     * Takes no arguments and gives no reply, so the whole effect belongs to the callback, as with
     * closeWindow below.
     */
    @JavascriptInterface
    public void hideWebViewTitle() {
        gtCommonCallBack.hideWebViewTitle();
    }

    @JavascriptInterface
    public void closeWindow() {
        gtCommonCallBack.closeWindow();
    }

    /**
     * Setting has no handler while getScreenOrientation has one, so through this class a page can
     * confirm the new orientation only by calling the getter afterwards.
     */
    @JavascriptInterface
    public void setScreenOrientation(JSONObject obj) {
        gtCommonCallBack.setScreenOrientation(obj);
    }

    @JavascriptInterface
    public void getScreenOrientation(ResponseHandler<String> responseHandler) {
        gtCommonCallBack.getScreenOrientation(responseHandler);
    }

    /**
     * Like the other query methods here that take only a handler, the answer can reach the page
     * only through responseHandler, because the method returns void; a callback that never calls
     * it leaves the page with no answer.
     */
    @JavascriptInterface
    public void isPad(ResponseHandler<String> responseHandler) {
        gtCommonCallBack.isPad(responseHandler);
    }

    /**
     * acquireRecordedPermission reports back through its handler while this method has none, so
     * only the former can tell the page the outcome of a request.
     */
    @JavascriptInterface
    public void steadyPermission(JSONObject obj) {
        gtCommonCallBack.steadyPermission(obj);
    }

    @JavascriptInterface
    public void acquireRecordedPermission(ResponseHandler<String> responseHandler) {
        gtCommonCallBack.acquireRecordedPermission(responseHandler);
    }

    @JavascriptInterface
    public void isTestEnv(ResponseHandler<String> responseHandler) {
        gtCommonCallBack.isTestEnv(responseHandler);
    }

    /**
     * Handler-only query; any measurement it yields has to be sent by the callback through
     * responseHandler.
     */
    @JavascriptInterface
    public void getStatusBarHeight(ResponseHandler<String> responseHandler) {
        gtCommonCallBack.getStatusBarHeight(responseHandler);
    }

    /**
     * One-way: the JSONObject goes to the callback and nothing is returned to the page through
     * this call.
     */
    @JavascriptInterface
    public void responseCustomNavigator(JSONObject obj) {
        gtCommonCallBack.responseCustomNavigator(obj);
    }

    /**
     * These navigation calls forward the page's JSONObject as is, so any URL or target inside it
     * reaches the callback unchecked by this class; deciding what may be opened has to happen
     * there.
     */
    @JavascriptInterface
    public void startPluginApp(JSONObject obj) {
        gtCommonCallBack.startPluginApp(obj);
    }

    @JavascriptInterface
    public void openArchiveFile(JSONObject obj) {
        gtCommonCallBack.openArchiveFile(obj);
    }

    @JavascriptInterface
    public void openUrlPage(JSONObject obj) {
        gtCommonCallBack.openUrlPage(obj);
    }

    @JavascriptInterface
    public void openSystemBrowser(JSONObject obj) {
        gtCommonCallBack.openSystemBrowser(obj);
    }

    /**
     * Handler-only; the result can reach the page only through responseHandler.
     */
    @JavascriptInterface
    public void getWxInvoice(ResponseHandler<String> responseHandler) {
        gtCommonCallBack.getWxInvoice(responseHandler);
    }

    @JavascriptInterface
    public void getCurrentDeviceInfo(ResponseHandler<String> responseHandler) {
        gtCommonCallBack.getCurrentDeviceInfo(responseHandler);
    }

    /**
     * Passing the handler lets the callback answer after a later event instead of before
     * returning; nothing in this class limits when, or whether, it is called.
     */
    @JavascriptInterface
    public void getSelector(JSONObject obj, ResponseHandler<String> responseHandler) {
        gtCommonCallBack.getSelector(obj, responseHandler);
    }

    @JavascriptInterface
    public void makeIMGroupSelectPlug(JSONObject obj, ResponseHandler<String> responseHandler) {
        gtCommonCallBack.makeIMGroupSelectPlug(obj, responseHandler);
    }

    /**
     * Named like a getter but takes no handler, so no data comes back to the page through this
     * call.
     */
    @JavascriptInterface
    public void getSchedule(JSONObject obj) {
        gtCommonCallBack.getSchedule(obj);
    }

    /**
     * Choosing and uploading are separate bridge calls with no shared state in this class, so any
     * link between a chosen image and a later upload has to travel in the JSONObject or be kept by
     * the callback.
     */
    @JavascriptInterface
    public void chooseImage(JSONObject obj, ResponseHandler<String> responseHandler) {
        gtCommonCallBack.chooseImage(obj, responseHandler);
    }

    @JavascriptInterface
    public void gtUploadCommonImg(JSONObject obj, ResponseHandler<String> responseHandler) {
        gtCommonCallBack.gtUploadCommonImg(obj, responseHandler);
    }

    /**
     * The same choose-then-upload split applies to files: uploadFile, chooseCommonFile and
     * gtUploadCommonFile each forward independently, with nothing kept here between calls.
     */
    @JavascriptInterface
    public void uploadFile(JSONObject obj, ResponseHandler<String> responseHandler) {
        gtCommonCallBack.uploadFile(obj, responseHandler);
    }

    @JavascriptInterface
    public void chooseCommonFile(JSONObject obj, ResponseHandler<String> responseHandler) {
        gtCommonCallBack.chooseCommonFile(obj, responseHandler);
    }

    @JavascriptInterface
    public void gtUploadCommonFile(JSONObject obj, ResponseHandler<String> responseHandler) {
        gtCommonCallBack.gtUploadCommonFile(obj, responseHandler);
    }

    /**
     * chooseGtCloudFile can reply through its handler, while setGtCloudFile, setSelectGtCloudFile
     * and onSubmitGtFile are one-way; only the first can hand data back to the page.
     */
    @JavascriptInterface
    public void chooseGtCloudFile(JSONObject obj, ResponseHandler<String> responseHandler) {
        gtCommonCallBack.chooseGtCloudFile(obj, responseHandler);
    }

    @JavascriptInterface
    public void setGtCloudFile(JSONObject obj) {
        gtCommonCallBack.setGtCloudFile(obj);
    }

    /**
     * Both share methods pass a handler, so the callback can report the result to the page once
     * sharing completes.
     */
    @JavascriptInterface
    public void sharePicTimeLine(JSONObject obj, ResponseHandler<String> responseHandler) {
        gtCommonCallBack.sharePicTimeLine(obj, responseHandler);
    }

    @JavascriptInterface
    public void shareToWeChat(JSONObject obj, ResponseHandler<String> responseHandler) {
        gtCommonCallBack.shareToWeChat(obj, responseHandler);
    }

    /**
     * saveImage and saveImg have identical signatures but forward to different callback methods,
     * so a change to one does not affect the other.
     */
    @JavascriptInterface
    public void saveImage(JSONObject obj, ResponseHandler<String> responseHandler) {
        gtCommonCallBack.saveImage(obj, responseHandler);
    }

    @JavascriptInterface
    public void startUrlApp(JSONObject obj, ResponseHandler<String> responseHandler) {
        gtCommonCallBack.startUrlApp(obj, responseHandler);
    }

    /**
     * ajax and gtAjax both take a request description and a handler and forward to separate
     * callback methods; this class adds no headers, timeouts or retries, so everything about the
     * request comes from obj and the callback.
     */
    @JavascriptInterface
    public void ajax(JSONObject obj, ResponseHandler<String> responseHandler) {
        gtCommonCallBack.ajax(obj, responseHandler);
    }

    @JavascriptInterface
    public void gtAjax(JSONObject obj, ResponseHandler<String> responseHandler){
        gtCommonCallBack.gtAjax(obj, responseHandler);
    };

    /**
     * Handler-carrying calls; any code produced by the callback reaches the page only through
     * responseHandler.
     */
    @JavascriptInterface
    public void getAppCode(JSONObject obj, ResponseHandler<String> responseHandler) {
        gtCommonCallBack.getAppCode(obj, responseHandler);
    }

    @JavascriptInterface
    public void getCodeForAuth(JSONObject obj, ResponseHandler<String> responseHandler) {
        gtCommonCallBack.getCodeForAuth(obj, responseHandler);
    }

    /**
     * cancelFileDownload takes no argument and this class tracks no downloads, so which download a
     * cancel applies to, if any, is decided by the callback.
     */
    @JavascriptInterface
    public void saveFile(JSONObject obj, ResponseHandler<String> responseHandler) {
        gtCommonCallBack.saveFile(obj, responseHandler);
    }

    @JavascriptInterface
    public void cancelFileDownload() {
        gtCommonCallBack.cancelFileDownload();
    }

    /**
     * One-way calls; no reply reaches the page through either of them.
     */
    @JavascriptInterface
    public void callUpper(JSONObject obj) {
        gtCommonCallBack.callUpper(obj);
    }

    @JavascriptInterface
    public void gtWapp(JSONObject obj) {
        gtCommonCallBack.gtWapp(obj);
    }

    @JavascriptInterface
    public void setSelectGtCloudFile(JSONObject obj) {
        gtCommonCallBack.setSelectGtCloudFile(obj);
    }

    @JavascriptInterface
    public void onSubmitGtFile(JSONObject obj) {
        gtCommonCallBack.onSubmitGtFile(obj);
    }

    @JavascriptInterface
    public void saveImg(JSONObject obj, ResponseHandler<String> responseHandler) {
        gtCommonCallBack.saveImg(obj, responseHandler);
    }

    @JavascriptInterface
    public void editImg(JSONObject obj, ResponseHandler<String> responseHandler) {
        gtCommonCallBack.editImg(obj, responseHandler);
    }

    /**
     * Handler-only; the location can reach the page only through responseHandler, and not at all
     * if the callback never invokes it.
     */
    @JavascriptInterface
    public void getLocation(ResponseHandler<String> responseHandler) {
        gtCommonCallBack.getLocation(responseHandler);
    }

    /**
     * Both reload calls take no arguments and give no reply; what each reloads is decided by the
     * callback.
     */
    @JavascriptInterface
    public void reloadApp() {
        gtCommonCallBack.reloadApp();
    }

    @JavascriptInterface
    public void reloadInitialize() {
        gtCommonCallBack.reloadInitialize();
    }

    /**
     * Forwards options and handler unchanged; the result of the check is whatever the callback
     * sends back through responseHandler.
     */
    @JavascriptInterface
    public void openFaceAuth(JSONObject obj, ResponseHandler<String> responseHandler) {
        gtCommonCallBack.openFaceAuth(obj, responseHandler);
    }

    /**
     * The conversation calls below all carry a handler, so each can report success or failure to
     * the page; the member lists or identifiers involved travel only inside obj.
     */
    @JavascriptInterface
    public void enterChatQRCode(JSONObject obj, ResponseHandler<String> responseHandler) {
        gtCommonCallBack.enterChatQRCode(obj, responseHandler);
    }

    @JavascriptInterface
    public void addChatConversationMember(JSONObject obj, ResponseHandler<String> responseHandler) {
        gtCommonCallBack.addChatConversationMember(obj, responseHandler);
    }

    @JavascriptInterface
    public void createConversation(JSONObject obj, ResponseHandler<String> responseHandler) {
        gtCommonCallBack.createConversation(obj, responseHandler);
    }

    @JavascriptInterface
    public void deleteChatConversationMember(JSONObject obj, ResponseHandler<String> responseHandler) {
        gtCommonCallBack.deleteChatConversationMember(obj, responseHandler);
    }

    @JavascriptInterface
    public void enterChatGroupConversation(JSONObject obj, ResponseHandler<String> responseHandler) {
        gtCommonCallBack.enterChatGroupConversation(obj, responseHandler);
    }

    /**
     * Unlike startPluginApp, this forwards to a separate callback method, and it gives no reply to
     * the page either.
     */
    @JavascriptInterface
    public void popupPluginApp(JSONObject obj) {
        gtCommonCallBack.popupPluginApp(obj);
    }

    @JavascriptInterface
    public void chat(JSONObject obj, ResponseHandler<String> responseHandler) {
        gtCommonCallBack.chat(obj, responseHandler);
    }

    @JavascriptInterface
    public void openScanner(JSONObject obj, ResponseHandler<String> responseHandler) {
        gtCommonCallBack.openScanner(obj, responseHandler);
    }

    /**
     * The only bridge method declaring a checked exception: a JSONException thrown by the callback
     * is rethrown from here to whatever invoked this method, rather than being caught or answered
     * through the handler.
     */
    @JavascriptInterface
    public void scanQRCode(JSONObject obj, ResponseHandler<String> responseHandler) throws JSONException {
        gtCommonCallBack.scanQRCode(obj, responseHandler);
    }

    @JavascriptInterface
    public void bocPartyPay(JSONObject obj, ResponseHandler<String> responseHandler) {
        gtCommonCallBack.bocPartyPay(obj, responseHandler);
    }

    /**
     * Handler-carrying; any selection made in the opened manager can return to the page only
     * through responseHandler.
     */
    @JavascriptInterface
    public void openFileManager(JSONObject obj, ResponseHandler<String> responseHandler) {
        gtCommonCallBack.openFileManager(obj, responseHandler);
    }

    /**
     * One-way calls; nothing is returned to the page through any of these three.
     */
    @JavascriptInterface
    public void addVideoMeeting(JSONObject obj) {
        gtCommonCallBack.addVideoMeeting(obj);
    }

    @JavascriptInterface
    public void shareToIm(JSONObject obj) {
        gtCommonCallBack.shareToIm(obj);
    }

    @JavascriptInterface
    public void shareAppToIm(JSONObject obj) {
        gtCommonCallBack.shareAppToIm(obj);
    }

    public void shareAppToImById(JSONObject obj, ResponseHandler<String> responseHandler) {
        gtCommonCallBack.shareAppToImById(obj, responseHandler);
    }

    /**
     * There are two overloads named call, with and without a handler. Each forwards to the
     * callback overload with the same parameters, so the pairs must change together.
     */
    @JavascriptInterface
    public void call(JSONObject obj) {
        gtCommonCallBack.call(obj);
    }

    @JavascriptInterface
    public void call(JSONObject obj, ResponseHandler<String> responseHandler) {
        gtCommonCallBack.call(obj, responseHandler);
    }

    /**
     * Forwards options and handler unchanged; the outcome is reported only if the callback uses
     * responseHandler.
     */
    @JavascriptInterface
    public void smsto(JSONObject obj, ResponseHandler<String> responseHandler) {
        gtCommonCallBack.smsto(obj, responseHandler);
    }

    /**
     * begin, end and cancel each come in a no-argument form and a JSONObject form, forwarded to
     * matching overloads. No state here records whether speech has begun, so calling end or cancel
     * first is left to the callback.
     */
    @JavascriptInterface
    public void beginOfSpeech() {
        gtCommonCallBack.beginOfSpeech();
    }

    @JavascriptInterface
    public void endOfSpeech() {
        gtCommonCallBack.endOfSpeech();
    }

    @JavascriptInterface
    public void cancelOfSpeech() {
        gtCommonCallBack.cancelOfSpeech();
    }

    @JavascriptInterface
    public void beginOfSpeech(JSONObject obj) {
        gtCommonCallBack.beginOfSpeech(obj);
    }

    @JavascriptInterface
    public void endOfSpeech(JSONObject obj) {
        gtCommonCallBack.endOfSpeech(obj);
    }

    @JavascriptInterface
    public void cancelOfSpeech(JSONObject obj) {
        gtCommonCallBack.cancelOfSpeech(obj);
    }

    /**
     * Handler-carrying calls; each forwards obj as is, and any data for the page comes back only
     * through responseHandler.
     */
    @JavascriptInterface
    public void request(JSONObject obj, ResponseHandler<String> responseHandler) {
        gtCommonCallBack.request(obj, responseHandler);
    }

    @JavascriptInterface
    public void getClientVersion(JSONObject obj, ResponseHandler<String> responseHandler) {
        gtCommonCallBack.getClientVersion(obj, responseHandler);
    }

    @JavascriptInterface
    public void recordData(JSONObject obj, ResponseHandler<String> responseHandler) {
        gtCommonCallBack.recordData(obj, responseHandler);
    }

    /**
     * Takes no arguments and returns nothing to the page; the whole effect lies in the callback.
     */
    @JavascriptInterface
    public void openWebviewLayerType() {
        gtCommonCallBack.openWebviewLayerType();
    }

    /**
     * Each public method of GTCommonAPI calls exactly one method here with the same name and
     * parameter list. Adding a bridge method means adding its counterpart here and in every
     * implementation, and since all methods are abstract, an implementation must supply every one.
     */
    public interface GTCommonCallBack {
        void showWebViewTitle(JSONObject obj);

        void setWebViewTitle(JSONObject obj);

        void copyToClipboard(JSONObject obj, ResponseHandler<String> responseHandler);

        void shareCustomMessageToIm(JSONObject obj, ResponseHandler<String> responseHandler);

        void startAudioRecord(JSONObject obj, ResponseHandler<String> responseHandler);

        void stopAudioRecord(ResponseHandler<String> responseHandler);

        void bizcloundhome(JSONObject obj, ResponseHandler<String> responseHandler);

        void bizcloundMeetingDetail(JSONObject obj, ResponseHandler<String> responseHandler);

        void bizcloundMeetingAdd(JSONObject obj, ResponseHandler<String> responseHandler);

        void bizcloundMeetingEdit(JSONObject obj, ResponseHandler<String> responseHandler);

        void bizcloundMeetingAppointment(JSONObject obj, ResponseHandler<String> responseHandler);

        void openNativeVideoPlugin(JSONObject obj);

        void openVideoPlugin(JSONObject obj);

        void hideWebViewTitle();

        void closeWindow();

        void setScreenOrientation(JSONObject obj);

        void getScreenOrientation(ResponseHandler<String> responseHandler);

        void isPad(ResponseHandler<String> responseHandler);

        void steadyPermission(JSONObject obj);

        void acquireRecordedPermission(ResponseHandler<String> responseHandler);

        void isTestEnv(ResponseHandler<String> responseHandler);

        void getStatusBarHeight(ResponseHandler<String> responseHandler);

        void responseCustomNavigator(JSONObject obj);

        void startPluginApp(JSONObject obj);

        void openArchiveFile(JSONObject obj);

        void openUrlPage(JSONObject obj);

        void openSystemBrowser(JSONObject obj);

        void getWxInvoice(ResponseHandler<String> responseHandler);

        void getCurrentDeviceInfo(ResponseHandler<String> responseHandler);

        void getSelector(JSONObject obj, ResponseHandler<String> responseHandler);

        void makeIMGroupSelectPlug(JSONObject obj, ResponseHandler<String> responseHandler);

        void getSchedule(JSONObject obj);

        void chooseImage(JSONObject obj, ResponseHandler<String> responseHandler);

        void gtUploadCommonImg(JSONObject jsonObject,ResponseHandler<String> responseHandler);

        void uploadFile(JSONObject obj, ResponseHandler<String> responseHandler);

        void chooseCommonFile(JSONObject obj, ResponseHandler<String> responseHandler);

        void gtUploadCommonFile(JSONObject obj, ResponseHandler<String> responseHandler);

        void chooseGtCloudFile(JSONObject obj, ResponseHandler<String> responseHandler);

        void setGtCloudFile(JSONObject obj);

        void sharePicTimeLine(JSONObject obj, ResponseHandler<String> responseHandler);

        void shareToWeChat(JSONObject obj, ResponseHandler<String> responseHandler);

        void saveImage(JSONObject obj, ResponseHandler<String> responseHandler);

        void startUrlApp(JSONObject obj, ResponseHandler<String> responseHandler);

        void ajax(JSONObject obj, ResponseHandler<String> responseHandler);

        void gtAjax(JSONObject obj, ResponseHandler<String> responseHandler);

        void getAppCode(JSONObject obj, ResponseHandler<String> responseHandler);

        void getCodeForAuth(JSONObject obj, ResponseHandler<String> responseHandler);

        void saveFile(JSONObject obj, ResponseHandler<String> responseHandler);

        void cancelFileDownload();

        void callUpper(JSONObject obj);

        void gtWapp(JSONObject obj);

        void setSelectGtCloudFile(JSONObject obj);

        void onSubmitGtFile(JSONObject obj);

        void saveImg(JSONObject obj, ResponseHandler<String> responseHandler);

        void editImg(JSONObject obj, ResponseHandler<String> responseHandler);

        void getLocation(ResponseHandler<String> responseHandler);

        void reloadApp();

        void reloadInitialize();

        void openFaceAuth(JSONObject obj, ResponseHandler<String> responseHandler);

        void enterChatQRCode(JSONObject obj, ResponseHandler<String> responseHandler);

        void addChatConversationMember(JSONObject obj, ResponseHandler<String> responseHandler);

        void createConversation(JSONObject obj, ResponseHandler<String> responseHandler);

        void deleteChatConversationMember(JSONObject obj, ResponseHandler<String> responseHandler);

        void enterChatGroupConversation(JSONObject obj, ResponseHandler<String> responseHandler);

        void popupPluginApp(JSONObject obj);

        void chat(JSONObject obj, ResponseHandler<String> responseHandler);

        void openScanner(JSONObject obj, ResponseHandler<String> responseHandler);

        /**
         * The only method here declaring a checked exception; implementations may throw
         * JSONException, which GTCommonAPI.scanQRCode rethrows to its caller.
         */
        void scanQRCode(JSONObject obj, ResponseHandler<String> responseHandler) throws JSONException;

        void bocPartyPay(JSONObject obj, ResponseHandler<String> responseHandler);

        void openFileManager(JSONObject obj, ResponseHandler<String> responseHandler);

        void addVideoMeeting(JSONObject obj);

        void shareToIm(JSONObject obj);

        void shareAppToIm(JSONObject obj);

        void shareAppToImById(JSONObject obj, ResponseHandler<String> responseHandler);

        void call(JSONObject obj);

        void call(JSONObject obj, ResponseHandler<String> responseHandler);

        void smsto(JSONObject obj, ResponseHandler<String> responseHandler);

        void beginOfSpeech();

        void endOfSpeech();

        void cancelOfSpeech();

        void beginOfSpeech(JSONObject obj);

        void endOfSpeech(JSONObject obj);

        void cancelOfSpeech(JSONObject obj);

        void request(JSONObject obj, ResponseHandler<String> responseHandler);

        void getClientVersion(JSONObject obj, ResponseHandler<String> responseHandler);

        void recordData(JSONObject obj, ResponseHandler<String> responseHandler);

        void openWebviewLayerType();
    }

}

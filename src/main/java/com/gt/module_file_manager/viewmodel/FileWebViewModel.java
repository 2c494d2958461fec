/*
 * Backs a file-manager web page by answering calls from its JavaScript bridge through the
 * gtCommonCallBack handler object. Page ajax calls are turned into native HTTP requests by
 * invokeAjaxRequest, and every reply goes back through the ResponseHandler as a JSON envelope
 * built by getBaseResult. Cloud-file selection uses the shared DocumentCheckHelper singleton as
 * state: setSelectGtCloudFile refills it from page data, and onSubmitGtFile reads it back, posts
 * the list on the event bus and closes the page. getCodeForAuth reads currentAppid, so
 * setCurrentAppid must be called before the page asks for an auth code.
 */
package com.gt.module_file_manager.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.gt.base.base.BaseNetViewModel;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.utils.APP;
import com.gt.base.utils.SkinUtils;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.gt.library_file_select.content.CommonFile;
import com.gt.library_file_select.content.ZFileBean;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.webview.R;
import com.gt.module.webview.jsbridge.ResponseHandler;
import com.gt.module.webview.plugin.GTCommonAPI;
import com.gt.module.webview.util.AjaxRequestUtils;
import com.gt.module_file_manager.helper.DocumentCheckHelper;
import com.gt.module_file_manager.model.FileManagerModel;
import com.welbefen.kit.api.MXHttpRequestInfo;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.callback.MXRequestCallBack;
import com.welbefen.kit.api.internal.MXInternalService;
import com.welbefen.kit.internal.person.upgrade.ResourceUtil2;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds bridge handling and title-bar state to the networked base view model, using
 * FileManagerModel as its model.
 */
public class FileWebViewModel extends BaseNetViewModel<FileManagerModel> {
    public SingleLiveEvent<Boolean> hideWebTitleEvent = new SingleLiveEvent<>();
    //设置标题
    public SingleLiveEvent<String> setWebTitleEvent = new SingleLiveEvent<>();
    //设置标题栏沉浸式状态
    public SingleLiveEvent<Boolean> setDefaultImersionBarEvent = new SingleLiveEvent<>();
    /**
     * Set only through setCurrentAppid and read by getCodeForAuth; it stays null until the setter
     * runs.
     */
    private String currentAppid;
    public boolean isPerformCustomNavigetor;


    //用户名
    public ObservableField<String> obsUserName = new ObservableField<>("");
    //是否存在消息
    public ObservableField<Boolean> obsIsHasMsg = new ObservableField<>(false);
    //职位
    public ObservableField<String> obsPost = new ObservableField<>("主岗");
    //工作状态
    public ObservableField<String> obsWorkState = new ObservableField<>("");
    //图片地址
    public ObservableField<String> obsImage = new ObservableField<>("");
    //标题栏颜色
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();

    public FileWebViewModel(Application application) {
        super(application);
    }
    public FileWebViewModel(Application application, FileManagerModel initModel) {
        super(application, initModel);
    }
    /**
     * Calls the base setup first, then reads the skin's title-bar colour from the activity, so the
     * activity must be available when the base class triggers this; views bound to
     * obsTitleBarColor update when it is set.
     */
    @Override
    protected void initRequest() {
        super.initRequest();
        //初始化标题栏背景色
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
    }

    /**
     * Supplies a new FileManagerModel each time the base class asks for its model.
     */
    @Override
    public FileManagerModel initModel() {
        return new FileManagerModel();
    }

   @Override
    protected void initLiveDataBus(LifecycleOwner lifecycleOwner) {
        super.initLiveDataBus(lifecycleOwner);
    }
    /**
     * 公共请求方法对应的CallBack
     */
   public  GTCommonAPI.GTCommonCallBack gtCommonCallBack= new GTCommonAPI.GTCommonCallBack() {
        @Override
        public void acquireRecordedPermission(ResponseHandler<String> callbackContext) {

        }

        // A JSONException raised while invokeAjaxRequest parses the request, such as a "data"
        // string that is not a JSON object, is answered with code 4003 (parameter error), so the
        // page always gets a reply on that path.
        @Override
        public void ajax(JSONObject jsonObject, ResponseHandler<String> responseHandler) {
            try {
                invokeAjaxRequest(jsonObject, true, true, responseHandler);
            } catch (JSONException e) {
                e.printStackTrace();
                responseHandler.complete(getBaseResult(4003).toJSONString());
            }
        }

        // Hands the raw request to AjaxRequestUtils, which builds its own request and answers the
        // handler itself; none of this class's parsing or envelope code is used.
        @Override
        public void request(JSONObject jsonObject, ResponseHandler<String> responseHandler) {
            new AjaxRequestUtils().invokeAjaxNewRequest(context,jsonObject,responseHandler);
        }

        // Takes the same path as ajax, with the same 4003 reply when parsing fails.
        @Override
        public void gtAjax(JSONObject jsonObject, ResponseHandler<String> responseHandler) {
            try {
                invokeAjaxRequest(jsonObject, true, true, responseHandler);
            } catch (JSONException e) {
                e.printStackTrace();
                responseHandler.complete(getBaseResult(4003).toJSONString());
            }
        }

        // Passes currentAppid as it stands, so it is null unless setCurrentAppid ran first.
        @Override
        public void getCodeForAuth(JSONObject jsonObject, ResponseHandler<String> responseHandler) {
            new AjaxRequestUtils().getCodeForAuth(context, currentAppid, responseHandler);
        }

        @Override
        public void reloadApp() {

        }

        // Replies with code 0 and the version number when it is positive, otherwise code -1 with
        // the same number as data; for example, 0 gives {"code":-1,"message":"","data":0}.
        @Override
        public void getClientVersion(JSONObject jsonObject, ResponseHandler<String> responseHandler) {
            com.alibaba.fastjson.JSONObject jsonObject1 = new com.alibaba.fastjson.JSONObject();

            int versionCode =   ResourceUtil2.getTopFiveVerCode(APP.INSTANCE);
            int code = versionCode > 0 ? 0 : -1;
            jsonObject1.put("code",code);
            jsonObject1.put("message","");
            jsonObject1.put("data",versionCode);
            responseHandler.complete(jsonObject1.toJSONString());
        }

        // Opens the "url" field in the system browser; a null object or a missing or empty url
        // ends the call with no action.
        @Override
        public void openSystemBrowser(JSONObject jsonObject) {
            if (jsonObject == null) {
                return;
            }
            String url = jsonObject.optString("url");
            if (TextUtils.isEmpty(url)) {
                return;
            }
            GTWebviewUtils.EvokeBrowser(url);
        }

        @Override
        public void copyToClipboard(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void addVideoMeeting(JSONObject jsonObject) {

        }

        @Override
        public void recordData(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void addChatConversationMember(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void deleteChatConversationMember(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void createConversation(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void isPad(ResponseHandler<String> callbackContext) {

        }

        @Override
        public void isTestEnv(ResponseHandler<String> callbackContext) {

        }

        @Override
        public void setWebViewTitle(JSONObject jsonObject) {

        }

        @Override
        public void showWebViewTitle(JSONObject jsonObject) {

        }

        @Override
        public void hideWebViewTitle() {

        }

        @Override
        public void startUrlApp(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void startPluginApp(JSONObject jsonObject) {

        }

        @Override
        public void call(JSONObject jsonObject) {

        }

        @Override
        public void call(JSONObject jsonObject, ResponseHandler<String> responseHandler) {

        }

        @Override
        public void callUpper(JSONObject jsonObject) {

        }

        @Override
        public void popupPluginApp(JSONObject jsonObject) {

        }

        @Override
        public void openWebviewLayerType() {

        }

        @Override
        public void setScreenOrientation(JSONObject jsonObject) {

        }

        @Override
        public void getScreenOrientation(ResponseHandler<String> callbackContext) {

        }

        @Override
        public void stopAudioRecord(ResponseHandler<String> callbackContext) {

        }

        @Override
        public void saveImg(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void saveImage(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void saveFile(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void enterChatQRCode(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void shareAppToIm(JSONObject jsonObject) {

        }

        @Override
        public void shareToIm(JSONObject jsonObject) {

        }

        @Override
        public void shareAppToImById(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void shareToWeChat(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void chat(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void enterChatGroupConversation(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void shareCustomMessageToIm(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void openNativeVideoPlugin(JSONObject jsonObject) {

        }

        @Override
        public void getAppCode(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void openVideoPlugin(JSONObject jsonObject) {

        }

        @Override
        public void steadyPermission(JSONObject jsonObject) {

        }

        @Override
        public void openUrlPage(JSONObject jsonObject) {

        }

        @Override
        public void cancelFileDownload() {

        }

        @Override
        public void openFileManager(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void beginOfSpeech(JSONObject jsonObject) {

        }

        @Override
        public void endOfSpeech(JSONObject jsonObject) {

        }

        @Override
        public void cancelOfSpeech(JSONObject jsonObject) {

        }

        @Override
        public void getLocation(ResponseHandler<String> callbackContext) {

        }

        @Override
        public void getWxInvoice(ResponseHandler<String> callbackContext) {

        }

        @Override
        public void scanQRCode(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void openScanner(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void openArchiveFile(JSONObject jsonObject) {

        }

        @Override
        public void openFaceAuth(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void chooseCommonFile(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void chooseImage(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void uploadFile(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void gtUploadCommonFile(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void cancelOfSpeech() {

        }

        @Override
        public void getSelector(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void editImg(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void chooseGtCloudFile(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void setGtCloudFile(JSONObject jsonObject) {

        }

        /**
         * 获取所有选中的cloundfile
         */
        @Override
        public void setSelectGtCloudFile(JSONObject result) {
            // Clears the shared selection before anything else, so a null result or a missing
            // "file" array leaves nothing selected rather than keeping an older selection.
            DocumentCheckHelper.INSTANCE.clearAll();
            if (result == null){
                return;
            }
            // A JSONException from a non-object array entry stops the loop, and the files added
            // before it stay in the helper.
            try {
                JSONArray fileArray = result.optJSONArray("file");
                if (fileArray != null) {
                    for (int i = 0; i < fileArray.length(); i++) {
                        // Each entry is mapped field by field; missing keys fall back to the opt
                        // defaults (0, "" or 0L).
                        JSONObject fileJson = fileArray.getJSONObject(i);
                        ZFileBean bean = new ZFileBean();
                        bean.setFileType(fileJson.optInt("fileType"));
                        bean.setFileName(fileJson.optString("name"));
                        bean.setOriginaSize(fileJson.optLong("size"));
                        bean.setFileId(fileJson.optString("fileId"));
                        bean.setDate(fileJson.optString("date"));
                        // The page's "localUrl" becomes the bean's file path.
                        bean.setFilePath(fileJson.optString("localUrl"));
                        DocumentCheckHelper.INSTANCE.addFile(bean);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        /**
         * 提交单位文档选择结果
         */
        @Override
        public void onSubmitGtFile(JSONObject jsonObject) {

            // Copies every bean held in DocumentCheckHelper into a CommonFile, including download
            // URL and original date, which setSelectGtCloudFile does not fill, so those come from
            // however the beans were filled.
            com.alibaba.fastjson.JSONArray clounGtFileArray = new com.alibaba.fastjson.JSONArray();
            for (ZFileBean f : DocumentCheckHelper.INSTANCE.getListFile()) {
                CommonFile commonFile = new CommonFile();
                commonFile.date = f.getDate();
                commonFile.downloadUrl = f.getDownloadUrl();
                commonFile.fileId = f.getFileId();
                commonFile.fileName = f.getFileName();
                commonFile.filePath = f.getFilePath();
                commonFile.fileType = f.getFileType();
                commonFile.isFile = f.isFile();
                commonFile.originalDate = f.getOriginalDate();
                commonFile.size = f.getSize();
                commonFile.originaSize = f.getOriginaSize();
                clounGtFileArray.add(commonFile);
            }
            // The selection is posted as a JSON string before dismissing and posting the
            // close-page event, so listeners get the files before the page closes.
            GTEventBus.post("WEBCOMMON_CHOOSE_FILE_MANAGER", clounGtFileArray.toJSONString());
            dismiss();
            GTEventBus.post("GT_FILE_EVENT_CLOSE_PAGE", 0);
        }

        @Override
        public void getCurrentDeviceInfo(ResponseHandler<String> callbackContext) {

        }

        @Override
        public void responseCustomNavigator(JSONObject jsonObject) {

        }

        @Override
        public void closeWindow() {

            // Posts finish() to the activity's UI thread so it runs there whatever thread the
            // bridge call arrives on.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }

        @Override
        public void bizcloundhome(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void bizcloundMeetingDetail(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void bizcloundMeetingEdit(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void bizcloundMeetingAdd(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void bocPartyPay(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void sharePicTimeLine(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void getSchedule(JSONObject jsonObject) {

        }

        @Override
        public void bizcloundMeetingAppointment(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void gtWapp(JSONObject jsonObject) {

        }

        @Override
        public void beginOfSpeech() {

        }

        @Override
        public void endOfSpeech() {

        }

        @Override
        public void startAudioRecord(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void gtUploadCommonImg(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void makeIMGroupSelectPlug(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void smsto(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

        }

        @Override
        public void reloadInitialize() {

        }

        @Override
        public void getStatusBarHeight(ResponseHandler<String> callbackContext) {

        }

    };

    /**
     * 页面内ajax请求
     */
    private boolean invokeAjaxRequest(JSONObject jsonObject, boolean isNew,final boolean isAjax, final ResponseHandler<String> responseHandler) throws JSONException {
        // A null request returns at once and nothing is sent through the handler.
        if (jsonObject == null)
            return true;

        // isJsonContentType picks raw-string body mode; isJsonAccept starts true and turns false
        // only when an Accept header asks for JSON, which turns off array splitting below.
        boolean isJsonContentType = false;
        boolean isJsonAccept = true;
        String requestType = jsonObject.optString("type");
        String url = jsonObject.optString("url");
        Object dataParam = null;
        // Read timeout in the request's "timeout" field, defaulting to 18000 when absent.
        long timeOut = jsonObject.optLong("timeout", 18000);
        String paramsStr = null;
        String contentType = null;
        TreeMap<String, String> header = new TreeMap<>();

        //取出headers信息
        if (isNew) {
            // Headers are read only in isNew mode; both callers pass true.
            JSONObject headersObject = jsonObject.optJSONObject("headers");
            if (headersObject != null) {
                Iterator<String> keys = headersObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String headerValue = headersObject.getString(key);
                    // For example, Accept "application/json, text/plain" contains
                    // "application/json", so isJsonAccept becomes false.
                    if ("Accept".equals(key) && headerValue.contains("application/json"))
                        isJsonAccept = false;
                    // A JSON or any "text" Content-Type selects raw-string body mode and is kept
                    // as the request's content type; with other types contentType stays null.
                    if ("Content-Type".equals(key) && headerValue.contains("application/json")) {
                        isJsonContentType = true;
                        contentType = headerValue;
                    }
                    if ("Content-Type".equals(key) && headerValue.contains("text")) {
                        isJsonContentType = true;
                        contentType = headerValue;
                    }
                    // Every header, including Accept and Content-Type, is forwarded unchanged; the
                    // TreeMap keeps them sorted by key and a repeated key keeps its last value.
                    header.put(key, headerValue);
                }
            }
        }
        // Form mode: "data" is wanted as a JSON object whose entries become name/value pairs.
        if (!isJsonContentType && !isJsonContentType) {
            if (jsonObject.has("data")) {
                try {
                    // Succeeds when "data" is already an object; a string value throws and is
                    // handled below.
                    dataParam = jsonObject.getJSONObject("data");
                } catch (JSONException e) {
                    dataParam = null;
                    // With dataType "json" the string is sent as the raw body and dataParam stays
                    // null, so no pairs are built.
                    if (jsonObject.has("dataType") && "json".equals(jsonObject.getString("dataType"))) {
                        paramsStr = jsonObject.getString("data");
                    } else {
                        // Otherwise the string must itself parse as a JSON object; if it does not,
                        // the JSONException leaves this method and the caller replies with 4003.
                        dataParam = new JSONObject(jsonObject.getString("data"));
                    }
                }
            }

        } else {
            if (jsonObject.has("data")) {
                // Raw mode sends "data" as a string body; for an object value getString yields its
                // JSON text.
                paramsStr = jsonObject.getString("data");

            }
        }
        // Pairs are built only when dataParam holds an object; in raw mode the list stays empty.
        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        if (dataParam != null && dataParam instanceof JSONObject) {
            JSONObject params = (JSONObject) dataParam;
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // getString turns nested values into text, so an array value arrives as text such
                // as "[1,2]".
                String value = params.getString(key);
                if (isJsonAccept) {
                    // With split enabled, a bracketed value becomes one pair per element under the
                    // same key, e.g. ids "[1,2]" gives ids=1 and ids=2; an empty list (not
                    // bracketed, unparsable or "[]") falls back to one pair holding the whole
                    // value.
                    List<NameValuePair> listValues = appendSplitValues(key, value);
                    if (listValues != null && listValues.isEmpty() == false) {
                        nvps.addAll(listValues);
                        continue;
                    }
                    nvps.add(new BasicNameValuePair(key, value));
                } else {
                    nvps.add(new BasicNameValuePair(key, value));
                }
            }
        }
        // Both "type" and "url" must be non-empty (optString returns "" when absent); otherwise
        // the page gets 4003 and no request is sent.
        if (requestType != null && !"".equals(requestType) && url != null && !"".equals(url)) {
            MXHttpRequestInfo mxHttpRequestInfo = new MXHttpRequestInfo();
            mxHttpRequestInfo.setContentType(contentType);
            // The method is upper-cased, so "get" is sent as GET.
            mxHttpRequestInfo.setMethod(requestType.toUpperCase());
            mxHttpRequestInfo.setRequestUrl(url);
            mxHttpRequestInfo.setParams(nvps);
            mxHttpRequestInfo.setParamsStr(paramsStr);
            mxHttpRequestInfo.setHeaders(header);
            // Always marked as ajax; the isAjax parameter is not read.
            mxHttpRequestInfo.setAjax(true);
            mxHttpRequestInfo.setReadTimeout(timeOut);

            // The reply arrives later through the callback, so this method returns before the page
            // gets its answer.
            MXInternalService.getInstance(context).invokeRequest(mxHttpRequestInfo, new MXRequestCallBack(context) {

                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // The response body must be a JSON object with a "data" key; its string
                        // form then goes through the regex, e.g. {"id":12345678901234567,"n":5}
                        // becomes {"id":"12345678901234567","n":5}, while 13-digit or shorter
                        // numbers stay unchanged.
                        String dataJson = jsonObject.getString("data");
                        // 将14位以上的长数字转为字符串，避免前端精度丢失
                        dataJson = dataJson.replaceAll("(:[^-'\"\\d]*)(-?\\d{14,}+)([^'\"]*[,|}])", "$1\"$2\"$3");
                        com.alibaba.fastjson.JSONObject baseResult = getBaseResult(0);
                        // data is put as a string, so the page receives the data JSON as text
                        // inside the envelope and must parse it again.
                        baseResult.put("data", dataJson);
                        responseHandler.complete(baseResult.toJSONString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A body that is not JSON or has no "data" key is answered with 4001
                        // (general failure).
                        responseHandler.complete(getBaseResult(4001).toJSONString());
                    }
                }

                @Override
                public void onFailure(MXError error) {
                    // Any request failure is answered with 4002 (network error); the error details
                    // are not passed on.
                    com.alibaba.fastjson.JSONObject baseResult = getBaseResult(4002);
                    responseHandler.complete(baseResult.toJSONString());
                }
            });
        } else {
            // Missing method or URL is answered with 4003 (parameter error).
            responseHandler.complete(getBaseResult(4003).toJSONString());
        }
        // Returns true on every path; callers ignore the value.
        return true;
    }

    /**
     * 拼接由分割过的url请求数据
     */
    private List<NameValuePair> appendSplitValues(String key, String value) {
        // Always returns a list, never null; callers treat an empty list as "do not split".
        List<NameValuePair> nvpsArray = new ArrayList<NameValuePair>();
        try {
            // Only values both starting with "[" and ending with "]" are parsed as a fastjson
            // array; each element becomes a pair via String.valueOf, so nested objects stay JSON
            // text.
            if (value.startsWith("[") && value.endsWith("]")) {
                com.alibaba.fastjson.JSONArray array = (com.alibaba.fastjson.JSONArray) com.alibaba.fastjson.JSONArray.parse(value);
                for (Object item : array) {
                    nvpsArray.add(new BasicNameValuePair(key, String.valueOf(item)));
                }
            }
        } catch (Exception e) {
            // Parse failures are only logged, and the empty list makes the caller send the value
            // unsplit.
            MXLog.e("mx_app_warning", e);
        }
        return nvpsArray;
    }
    /**
     * 所有请求结果的基础封装
     */
    public com.alibaba.fastjson.JSONObject getBaseResult(int code) {
        // Builds the {"code","message"} envelope every bridge reply uses; the message comes from
        // the context's string resources, so context must be set.
        com.alibaba.fastjson.JSONObject baseResult = new com.alibaba.fastjson.JSONObject();
        baseResult.put("code", code);
        // Codes 0 and 1 share the success message; 4001 is general failure, 4002 network, 4003
        // parameter and 4004 permission errors.
        switch (code) {
            case 0:
            case 1:
                baseResult.put("message", context.getString(R.string.str_gtwebview_ok));
                break;
            case 4001:
                baseResult.put("message", context.getString(R.string.str_gtwebview_fail));
                break;
            case 4004:
                baseResult.put("message", context.getString(R.string.str_gtwebview_fail_permisson_error));
                break;
            case 4003:
                baseResult.put("message", context.getString(R.string.str_gtwebview_fail_param_error));
                break;
            case 4002:
                baseResult.put("message", context.getString(R.string.str_gtwebview_fail_net_error));
                break;
            // Any other code gets no "message" key, only "code".
            default:
                break;
        }
        return baseResult;
    }

    /**
     * Stores the app id that getCodeForAuth later sends; call this before the page asks for an
     * auth code.
     */
    public void setCurrentAppid(String currentAppid) {
        this.currentAppid = currentAppid;
    }
}

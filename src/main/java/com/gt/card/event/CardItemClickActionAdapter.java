/*
 * Dispatches clicks on card items by action string. The targets are in-app or app-center apps,
 * article web pages, videos, voice requests and "more" lists, and some of these branches also
 * record analytics events. cardItemOnClick is the entry point: it registers a page callback,
 * throttles through isFastClick, then hands off to clickEventHandler. Static state shared across
 * calls holds the last click time, the page number later sent with voice requests, and the loading
 * dialog passed to app launchers. Navigation uses ARouter routes whose string extras are built
 * from the click value map and the item's params JSON.
 */
package com.gt.card.event;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.tu.loadingdialog.LoadingDailog;
import com.gt.base.base.EventDynamic;
import com.gt.base.config.HttpResourceConfig;
import com.gt.base.utils.APP;
import com.gt.base.utils.UiUtil;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.card.R;
import com.gt.card.entites.CardItemEntity;
import com.gt.library.net.utils.NetSPUtils;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.logdata.GTRecordEventManager;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.ui.appcenter.UtilsKt;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class CardItemClickActionAdapter {

    /**
     * Shared by every click in the process. isFastClick overwrites it on every call, whether or
     * not the click is accepted.
     */
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * Registers a callback that stores the page reported by EventDynamic into pageNumber, which
     * getCardParms later sends. Registration happens on every click, even one rejected by the
     * throttle.
     */
    public static void cardItemOnClick(final View view, final Object value, final String action, final CardItemEntity cardItemEntity) {
        EventDynamic.getEventManger().setCallBackEvent(new EventDynamic.CallBackEvent() {
            @Override
            public void updatePage(int page) {
                pageNumber = page;
            }
        });
        // isFastClick returns true when the click is far enough from the previous one, so the
        // action runs only in that case.
        if (isFastClick()) {
            clickEventHandler(view, action, value, cardItemEntity);
        }
    }

    /**
     * 防止快速点击
     */
    public static boolean isFastClick() {
        // Returns true when at least 1000 ms have passed since the previous call. The first call
        // passes because lastClickTime starts at 0. The time is stored even for rejected calls, so
        // taps at t=0, 600 and 1200 ms give true, false, false: each gap is measured from the
        // previous tap, not the last accepted one.
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }

    /**
     * Unknown action strings reach the default case and do nothing. value is cast to
     * HashMap<String, String> only in the branches that read it.
     */
    private static void clickEventHandler(View view, String action, Object value, CardItemEntity cardItemEntity) {
        switch (action) {
            case "openApp": {
                // Entries come from the value map first, then from the item's params JSON. A key
                // present in both ends up with the JSON value.
                HashMap<String, String> params = new HashMap<>();
                String appId = "";
                if (value != null) {
                    HashMap<String, String> map = (HashMap<String, String>) value;
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        // Non-string values, including null, are stored as "" so that params holds
                        // only strings.
                        params.put(entry.getKey(), entry.getValue() instanceof String ? entry.getValue() : "");
                    }
                    // An appid from the value map wins. The JSON appid is used only when this one
                    // is empty, and a missing one becomes "" so the startsWith calls below never
                    // see null.
                    if (map.containsKey("appid")) {
                        appId = map.get("appid");
                    }
                }
                if (cardItemEntity.params != null) {
                    JSONObject jsonObject = (JSONObject) cardItemEntity.params;
                    if (TextUtils.isEmpty(appId)) {
                        appId = jsonObject.getString("appid");
                        if (appId == null) {
                            appId = "";
                        }
                    }
                    String column;
                    for (String key : jsonObject.keySet()) {
                        column = jsonObject.getString(key);
                        params.put(key, column);
                    }
                }

                // An appid starting with '#' goes through the app center instead of ARouter. This
                // branch records its own two events and returns before the routing switch.
                if (appId.startsWith("#")) {
                    // The gateway flag stays "0" unless some key contains "isGateway", in which
                    // case the exact "isGateway" entry is read.
                    String gateway = "0";
                    Set<String> keys = params.keySet();
                    for (String key : keys) {
                        if (key.contains("isGateway")) {
                            gateway = params.get("isGateway");
                            break;
                        }
                    }
                    // replace removes every '#', not only the leading one: "#a#b" becomes "ab".
                    String welbefenApp = appId.replace("#", "");
                    JSONObject info = new JSONObject();
                    info.put("appId", welbefenApp);
                    info.put("isGateway", gateway);
                    Set<Map.Entry<String, String>> entries = params.entrySet();
                    String key;
                    String value1;
                    // Stripping '#' from the appid entry only replaces an existing key's value.
                    // That is not a structural change to the HashMap, so iterating its entrySet
                    // does not fail.
                    for (Map.Entry<String, String> entry : entries) {
                        key = entry.getKey();
                        value1 = entry.getValue();
                        if (key.equals("appid")) {
                            if (value1.startsWith("#")) {
                                value1 = value1.replace("#", "");
                                params.put("appid", value1);
                            }
                        }
                    }
                    info.put("params", JSON.toJSONString(params));
                    String appInfo = info.toJSONString();
                    // The dialog and the launch happen only for an Activity context. The two
                    // analytics events below are recorded either way.
                    if (view.getContext() instanceof Activity) {
                        showLoading((Activity) view.getContext());
                        MXUIEngine.getInstance().getAppCenterManager().launchAppById((Activity) view.getContext(), appInfo, loadingDailog);
                    }
                    // 热点
                    String dynamicSource = NetSPUtils.getInstance().getString("GT_Dynamic_Source_KEY");
                    String columnNumber = NetSPUtils.getInstance().getString("GT_Dynamic_ColumnId_KEY");
                    String columnName = NetSPUtils.getInstance().getString("GT_Dynamic_ColumnNAME_KEY");
                    String id = ""; //更多页内部的数据要从value中获取
                    if (params.containsKey("id")) {
                        id = params.get("id");
                    }
                    String title = ""; //更多页内部的数据要从value中获取
                    if (params.containsKey("title")) {
                        title = params.get("title");
                    }
                    // A columnName entry, when present, overrides title as the reported sub-column
                    // name.
                    if (params.containsKey("columnName")){
                        title = params.get("columnName");
                    }
                    // ConcurrentHashMap rejects null values, which is why the values read from
                    // preferences and the title are replaced by "" when null.
                    ConcurrentHashMap<String, Object> createParam = new ConcurrentHashMap<>();
                    createParam.put("columnId", columnNumber == null ? "" : columnNumber);          //当前所在栏目ID
                    createParam.put("columnName", columnName == null ? "" : columnName);            //当前所在栏目名字
                    createParam.put("subColumnId", id);                                             //子栏目ID
                    createParam.put("subColumnName", title == null ? "" : title);                   //子栏目名字
                    GTRecordEventManager
                            .instance(APP.INSTANCE)
                            .getBuild()
                            .setSource(dynamicSource)
                            .setOpType(cardItemEntity.fromMore ? "listColumnClick" : "subColumnClick")
                            .sethashMapParam(createParam)
                            .call();
                    // 小程序
                    ConcurrentHashMap<String, Object> param = new ConcurrentHashMap<>();
                    // A second event records the app-center click, using the appId with '#'
                    // removed.
                    param.put("themeCode", "pageop0003");
                    param.put("type", "event");
                    param.put("sourcetype", "EMPJGQ");
                    param.put("appId", welbefenApp);
                    GTRecordEventManager
                            .instance(APP.INSTANCE)
                            .getBuild()
                            .setSource("APP")
                            .setOpType("click")
                            .sethashMapParam(param)
                            .call();
                    return;
                }
                Postcard postcard;
                // Each named appId chooses a route and may add or overwrite entries taken from
                // content positions before the extras are copied.
                switch (appId) {
                    case "PassNumber": {
                        postcard = ARouter.getInstance().build("/CommunicationSignal/CommunicationSignalActivity");
                        // Uses content[2] as id and content[0] as columnName, and replaces title
                        // with a string resource.
                        params.put("id", cardItemEntity.content.get(2).toString());
                        params.put("columnName",cardItemEntity.content.get(0).toString());
                        params.put("title", UiUtil.getString(R.string.title_communication_signal));
                    }
                    break;
                    case "Column": {
                        postcard = ARouter.getInstance().build("/card/more_list");
                        if (cardItemEntity.content != null) {
                            // content[0] supplies both title and columnName, content[1] the id and
                            // content[2] the number. This happens only when content is non-null.
                            params.put("number", cardItemEntity.content.get(2).toString());
                            params.put("id", cardItemEntity.content.get(1).toString());
                            params.put("title", cardItemEntity.content.get(0).toString());
                            params.put("columnName", cardItemEntity.content.get(0).toString());
                        }
                    }
                    break;
                    case "Topic": {
                        postcard = ARouter.getInstance().build("/card/more_list");
                        // The incoming title moves to columnName before title is replaced by the
                        // localized topic label.
                        if (params.containsKey("title")){
                            params.put("columnName", params.get("title"));
                        }
                        params.put("title", UiUtil.getString(R.string.title_topic));
                    }
                    break;
                    case "Matrix": {
                        postcard = ARouter.getInstance().build("/card/more_list");
                        // Same pattern as Topic: the incoming title becomes columnName, and title
                        // becomes the enterprise matrix label.
                        if (params.containsKey("title")){
                            params.put("columnName", params.get("title"));
                        }
                        params.put("title", UiUtil.getString(R.string.title_enterprise_matrix));
					}
                    break;
                    case "znzl": {
                        postcard = ARouter.getInstance().build("/card/more_list");
                        if (cardItemEntity.content != null) {
                            params.put("number", cardItemEntity.content.get(2).toString());
                            params.put("id", cardItemEntity.content.get(1).toString());
                            params.put("title", cardItemEntity.content.get(0).toString());
                            params.put("columnName", cardItemEntity.content.get(0).toString());
                        }
                        // Same content mapping as Column, plus a boolean extra asking the list to
                        // show a title image.
                        postcard.withBoolean("showTitleImage", true);
                    }
                    break;
                    case "superViseDemo_app": {
                        // The dialog is recreated only for an Activity context. Otherwise
                        // launchApp receives whatever dialog the static field last held, possibly
                        // null. The early return skips navigation and analytics.
                        if (view.getContext() instanceof Activity) {
                            showLoading((Activity) view.getContext());
                        }
                        UtilsKt.launchApp(APP.INSTANCE, "superViseDemo_app", "", loadingDailog);
                        return;
                    }
                    default: {
                        // Any other appId, including an empty one, opens the more-list route with
                        // only the collected params.
                        postcard = ARouter.getInstance().build("/card/more_list");
                    }
                    break;
                }
                // Every params entry with a non-null key and value becomes a string extra on the
                // chosen route.
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    if (entry.getKey() != null && entry.getValue() != null) {
                        postcard.withString(entry.getKey(), entry.getValue() instanceof String ? entry.getValue() : "");
                    }
                }
                postcard.navigation();
                // 热点
                String dynamicSource = NetSPUtils.getInstance().getString("GT_Dynamic_Source_KEY");
                String columnNumber = NetSPUtils.getInstance().getString("GT_Dynamic_ColumnId_KEY");
                String columnName = NetSPUtils.getInstance().getString("GT_Dynamic_ColumnNAME_KEY");
                String id = ""; //更多页内部的数据要从value中获取
                // The same sub-column event as the '#' branch. It is built from params after the
                // appId-specific changes above.
                if (params.containsKey("id")) {
                    id = params.get("id");
                }
                String title = ""; //更多页内部的数据要从value中获取
                if (params.containsKey("title")) {
                    title = params.get("title");
                }
                if (params.containsKey("columnName")){
                    title = params.get("columnName");
                }
                ConcurrentHashMap<String, Object> createParam = new ConcurrentHashMap<>();
                createParam.put("columnId", columnNumber == null ? "" : columnNumber);          //当前所在栏目ID
                createParam.put("columnName", columnName == null ? "" : columnName);            //当前所在栏目名字
                createParam.put("subColumnId", id);                                             //子栏目ID
                createParam.put("subColumnName", title == null ? "" : title);                   //子栏目名字
                GTRecordEventManager
                        .instance(APP.INSTANCE)
                        .getBuild()
                        .setSource(dynamicSource)
                        .setOpType(cardItemEntity.fromMore ? "listColumnClick" : "subColumnClick")
                        .sethashMapParam(createParam)
                        .call();
                break;
            }

            case "openWebView":
                // Without a value, the item's url is expanded through getArticleUrlFull and
                // opened. Nothing happens if the item or its url is null.
                if (value == null) {
                    if (cardItemEntity != null) {
                        if (cardItemEntity.url != null) {
                            GTWebviewUtils.enterToWebviewActivity(HttpResourceConfig.getArticleUrlFull(cardItemEntity.url), true, false);
                        }
                    }

                } else {
                    // With a value, the article route always gets showTitle set to true, and every
                    // map entry becomes a string extra.
                    HashMap<String, String> map = (HashMap<String, String>) value;
                    Postcard postcard2 = ARouter.getInstance().build("/Cordova/GTArticleWebview");
                    boolean showTitle = true;
                    postcard2.withBoolean("showTitle", showTitle);
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        postcard2.withString(entry.getKey(), entry.getValue());
                    }
                    postcard2.navigation();
                }
                break;
            //中文语义tts
            case "openVoice":
                // Posts the JSON built by getCardParms under the "dynamic_voice_event" key.
                GTEventBus.post("dynamic_voice_event", getCardParms(cardItemEntity));
                break;
            case "openVideo":
                // The item's int id is sent as a string extra.
                ARouter.getInstance().build("/module_video/videodetails")
                        .withString("videoId", cardItemEntity.id + "")
                        .navigation();
                break;

            case "moreVideo": {
                //点击更多
                ARouter.getInstance().build("/module_video/listvideo")
                        .navigation();
                // 热点
                HashMap<String, String> videoMap = (HashMap<String, String>) value;
                String id = ""; // 更多页内部的数据要从value中获取
                if (videoMap.containsKey("id")) {
                    id = videoMap.get("id");
                }
                ConcurrentHashMap<String, Object> param = new ConcurrentHashMap<>();
                param.put("categoryID", id);
                GTRecordEventManager
                        .instance(APP.INSTANCE)
                        .getBuild()
                        .setSource("HotMedia")
                        .setOpType("click")
                        .sethashMapParam(param)
                        .call();
                break;
            }

            case "more": {
                //点击更多
                HashMap<String, String> map = (HashMap<String, String>) value;
                Postcard postcard = ARouter.getInstance().build("/card/more_list");
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    postcard.withString(entry.getKey(), entry.getValue());
                }
                postcard.navigation();
                // 热点
                String cardColumnId = ""; // 更多页内部的数据要从value中获取
                if (map.containsKey("id")) {
                    cardColumnId = map.get("id");
                }
                String cardColumnName = ""; // 更多页内部的数据要从value中获取
                if (map.containsKey("title")) {
                    cardColumnName = map.get("title");
                }
                ConcurrentHashMap<String, Object> createMoreParam = new ConcurrentHashMap<>();
                createMoreParam.put("columnId", cardColumnId);       //栏目ID
                // A null title is reported as "" because the ConcurrentHashMap refuses null
                // values.
                createMoreParam.put("columnName", cardColumnName == null ? "" : cardColumnName);
                GTRecordEventManager
                        .instance(APP.INSTANCE)
                        .getBuild()
                        .setSource("EMP")
                        .setOpType("columnClick")
                        .sethashMapParam(createMoreParam)
                        .call();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Starts at 1. It is updated by the callback registered in cardItemOnClick and read only by
     * getCardParms.
     */
    private static int pageNumber = 1;

    //中文tts语义参数
    private static String getCardParms(CardItemEntity cardItemEntity) {
        // Condition fields are added only when a condition exists, and the item id fills both id
        // and position. For example, id 7 on page 2 with no condition gives the keys id 7,
        // position 7 and pageNumber 2. Key order is not fixed because the source is a HashMap.
        HashMap<String, Object> map = new HashMap<>();
        if (cardItemEntity.condition != null) {
            map.put("attrCode", cardItemEntity.condition.attrCode);
            map.put("includeChildren", cardItemEntity.condition.includeChildren);
            map.put("nodeCode", cardItemEntity.condition.nodeCode);
        }
        map.put("id", cardItemEntity.id);
        map.put("position", cardItemEntity.id);
        map.put("pageNumber", pageNumber);
        return new JSONObject(map).toString();
    }

    /**
     * Holds the last dialog made by showLoading and is handed to both app launchers. Each new
     * dialog replaces the reference.
     */
    static LoadingDailog loadingDailog;

    /**
     * Builds a new dialog on every call, so the isShowing check runs on a fresh instance. Any
     * earlier dialog is not dismissed here.
     */
    private static void showLoading(Context context) {
        LoadingDailog.Builder loadBuilder = new LoadingDailog.Builder(context)
                .setShowMessage(false)//是否显示message
                .setCancelable(true)//按返回键是否能取消
                .setCancelOutside(true);//点击边缘是否取消
        loadingDailog = loadBuilder.create(com.android.tu.loadingdialog.R.style.MyDialogStyle2);
        if (!loadingDailog.isShowing()) {
            loadingDailog.show();
        }
    }

}

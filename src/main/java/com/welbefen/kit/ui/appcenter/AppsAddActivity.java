/*
 * Shows the apps the server reports as not installed for the current identity, lets the user tick
 * some and adds them through the app-center service. loadData fills appList and builds an
 * AppsAddAdapter over that same list; the adapter owns the selection and reports through
 * OnCheckBoxClickListener whether it is empty, which shows or hides the confirm button. On
 * confirm, addApps sends the selected ids, and parseAddResponseObj turns the reply into AppInfo
 * and OCU-owner records, stores them, and opens the main screen. Tapping a row opens the detail
 * screen instead, and an OK result from it closes this screen with RESULT_OK.
 */
package com.welbefen.kit.ui.appcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.im.ConversationOCUOwner;
import com.welbefen.kit.internal.common.bean.im.ConversationOcuInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.appcenter.internal.AppCenterController;
import com.welbefen.kit.ui.appcenter.internal.AppcenterUtils;
import com.welbefen.kit.ui.widget.skin.MXThemeTitleBarButton;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.List;

public class AppsAddActivity extends BaseActivity {

    /**
     * Request code for the detail screen; onActivityResult compares against the literal 1003, so
     * the two must stay equal.
     */
    private static final int REQUEST_LOAD_PUBLIC_INFO = 1003;

    private ListView listView = null;

    private ImageButton leftbutton = null;

    private TextView system_titleName = null;

    private ImageView nodata;

    private ProgressBar loading;

    private UserAccount currentUserInfo = null;

    /**
     * Created in initView and handed to every adapter built in prepareViewData, so it must exist
     * before the first load succeeds; it receives true when nothing is selected.
     */
    private OnCheckBoxClickListener listener;

    /**
     * datasource
     */
    List<AppInfo> appList = new ArrayList<AppInfo>();

    /**
     * Stays null until a load returns non-null data, and the confirm click does nothing while it
     * is null.
     */
    private AppsAddAdapter adapter = null;

    private AppCenterService appCenterService = null;

    private MXThemeTitleBarButton rightButton;

    /**
     * Result sent when leaving by the back button or key; it stays 0, the value of
     * RESULT_CANCELED, until sendSuccessIntent sets RESULT_OK.
     */
    private int resultCode = 0;
    /**
     * Filled by addApps with selected type-0 apps, then extended or replaced by app_id in
     * handleAppsObject, and finally passed to updateAppList. Nothing here clears it between
     * confirm clicks.
     */
    private List<AppInfo> allNeedUpdateDBApps=new ArrayList<AppInfo>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        appCenterService = new AppCenterService();
        // The position indexes appList directly, which works because the adapter wraps that same
        // list object.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                AppsAddActivity.this.enterAddPersonDetail(appList.get(position));
            }
        });

        loadData();
    }

    private void initView() {
        setContentView(R.layout.mx_contact_search_star);
        /**
         * tips for no data
         */
        nodata = (ImageView) this.findViewById(R.id.nodata);
        loading = (ProgressBar) this.findViewById(R.id.firstloading);
        listView = (ListView) this.findViewById(R.id.contact_list);
        leftbutton = (ImageButton) this.findViewById(R.id.title_left_button);
        rightButton = (MXThemeTitleBarButton) this.findViewById(R.id.title_right_save_button);
        leftbutton.setVisibility(View.VISIBLE);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setText(R.string.mx_app_add_confirm);
        leftbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppsAddActivity.this.setResult(resultCode);
                finish();
            }
        });

        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter == null) {
                    return;
                }
                List<AppInfo> selectedApps = adapter.getSelectedApps();
                addApps(selectedApps);
            }
        });
        system_titleName = (TextView) findViewById(R.id.title_name);
        system_titleName.setText(R.string.mx_str_tittle_add_app);
        // Starts in the "nothing selected" state, which hides the confirm button until a checkbox
        // is ticked.
        refreshAddBtn(true);
        listener = new OnCheckBoxClickListener() {
            @Override
            public void onCheckBoxClick(boolean bool) {
                refreshAddBtn(bool);
            }
        };
    }

    /**
     * enter AddPersonDetail
     */
    private void enterAddPersonDetail(AppInfo app) {
        // The detail screen receives the AppInfo as an extra under this key, and its result comes
        // back with REQUEST_LOAD_PUBLIC_INFO.
        Intent intent = new Intent(this, MXAppDetailActivity.class);
        intent.putExtra("intent_key_app_detail_app_info", app);
        startActivityForResult(intent, REQUEST_LOAD_PUBLIC_INFO);
    }

    /**
     * load data from server
     */
    private void loadData() {
        // The current user is cached here and reused by addApps when it sends the add request;
        // getCurrentIdentity() is dereferenced without a null check.
        appList.clear();
        currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
        WBViewCallBack callBack = new WBViewCallBack(AppsAddActivity.this) {

            @Override
            public void failure(MXError error) {
                ToastUtils.toast(String.valueOf(error.getMessage()), ToastUtils.ToastType.ERROR);
                loading.setVisibility(View.GONE);
            }

            @Override
            public void success(Object data) {
                loading.setVisibility(View.GONE);
                // With null data no adapter is built, so the confirm button stays inert.
                if (data == null) {
                    nodata.setVisibility(View.VISIBLE);
                } else {
                    // Relies on the callback delivering an ArrayList of AppInfo; any other type
                    // fails at this cast.
                    ArrayList<AppInfo> appsArr = (ArrayList<AppInfo>) data;
                    appList.clear();
                    appList.addAll(appsArr);
                    if (appList.isEmpty()) {
                        nodata.setVisibility(View.VISIBLE);
                    } else {
                        nodata.setVisibility(View.GONE);
                    }
                    // Runs after appList is refilled, so the new adapter starts with an empty
                    // selection over the fresh rows.
                    prepareViewData();
                }

            }
        };
        // The endpoint depends on which app-center API version is active; the result arrives
        // through callBack.
        AppCenterController.getInstance().loadAppsFromServer(
                AppcenterUtils.isAppcenterApiV2() ? MXInterface.APPSTORE_APPS_NOT_INSTALLED2 : MXInterface.APPSTORE_APPS_NOT_INSTALLED,
                currentUserInfo.getCurrentIdentity().getId(), -1, callBack);
    }

    /**
     * update ui
     */
    private void prepareViewData() {
        // A new adapter is built on every load, so any previous selection is dropped with it.
        adapter = new AppsAddAdapter(this, appList);
        adapter.setListener(listener);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * add onkeyDown
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {

        // Back is consumed here so the stored resultCode is reported, rather than the default
        // cancelled result.
        case KeyEvent.KEYCODE_BACK:
            AppsAddActivity.this.setResult(resultCode);
            finish();
            return true;
        default:
            return super.onKeyDown(keyCode, event);
        }
    }

    public void sendSuccessIntent() {
        // Stored as well as set, so a later back press would also report success.
        resultCode = RESULT_OK;
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the detail screen closes this screen; any other result leaves the
        // list open.
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == 1003)
            sendSuccessIntent();
    }

    /**
     * Builds a comma-joined id string with a trailing comma, e.g. ids "a" and "b" give "a,b,". For
     * a type-0 app, any sub-app ids already stored for it are appended to its apps list when
     * missing, e.g. stored [x, y] and selected [y] give [y, x]. The app is then queued in
     * allNeedUpdateDBApps whether or not it was found in the database.
     */
    private void addApps(List<AppInfo> appIds) {
        StringBuffer buffer = new StringBuffer();
        for (AppInfo app : appIds) {
            buffer.append(app.getApp_id());
            buffer.append(",");
            if (app.getType() == 0) {
                AppInfo queryAppById = DBStoreHelper.getInstance(AppsAddActivity.this).queryAppById(app.getCurrent_user_id(),
                        app.getApp_id());
                if (queryAppById == null) {
                    allNeedUpdateDBApps.add(app);
                } else {
                    if (queryAppById.getApps() != null && !queryAppById.getApps().isEmpty()) {
                        List<String> origninalApps = queryAppById.getApps();
                        for (String origninalApp : origninalApps) {
                            // Assumes the selected app's getApps() is not null whenever the stored
                            // copy has entries.
                            if (!app.getApps().contains(origninalApp)) {
                                app.getApps().add(origninalApp);
                            }
                        }
                    }
                    allNeedUpdateDBApps.add(app);
                }
            }
        }
        WBViewCallBack callback = new WBViewCallBack(AppsAddActivity.this) {
            @Override
            public void success(Object obj) {
                // Parsing runs only after the base callback's own success handling; a failure gets
                // only the base handling and leaves this screen open.
                super.success(obj);
                parseAddResponseObj(obj);
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
            }
        };

        // Uses currentUserInfo from loadData, so a load must have run first.
        appCenterService.AddApp(buffer.toString(), currentUserInfo.getCurrentIdentity().getId(), callback);
    }

    /**
     * The reply may be one JSON object or an array of them, and each item is handled as an app
     * part plus an optional "ocu" part. If the cached user or identity is missing, it returns
     * without storing anything or leaving the screen.
     */
    private void parseAddResponseObj(Object obj) {
        UserAccount cachedCurrentUser = MXCacheManager.getInstance().getCurrentUser();
        if (cachedCurrentUser == null || cachedCurrentUser.getCurrentIdentity() == null) {
            return;
        }
        int current_user_id = cachedCurrentUser.getCurrentIdentity().getId();
        if (obj instanceof JSONObject) {
            JSONObject json = (JSONObject) obj;
            handleAppsObject(json, current_user_id);
            handleOcuObject(json, current_user_id, AppsAddActivity.this);

        } else if (obj instanceof JSONArray) {
            JSONArray json = (JSONArray) obj;
            for (int i = 0; i < json.size(); i++) {
                JSONObject jsonToOne = json.getJSONObject(i);
                handleAppsObject(jsonToOne, current_user_id);
                handleOcuObject(jsonToOne, current_user_id, AppsAddActivity.this);
            }

        }
        // Runs once after every item is processed, so the stored list holds both the queued
        // selections and the server's copies.
        AppCenterController.getInstance().updateAppList(AppsAddActivity.this, allNeedUpdateDBApps);
        MXKit.getInstance().switchToMainScreen(AppsAddActivity.this);
    }

    /**
     * Items with a negative "status" are skipped. Otherwise the "app" object is copied field by
     * field, e.g. "id" becomes oid and "display_order" becomes app_order, and the app is stamped
     * with the current user id.
     */
    private void handleAppsObject(JSONObject jsonToOne, int current_user_id) {
        int status = jsonToOne.getIntValue("status");
        if (status >= 0) {
            JSONObject appJSON = (JSONObject) jsonToOne.get("app");
            if (appJSON != null) {
                AppInfo app = new AppInfo();
                app.setDescription(appJSON.getString("description"));
                app.setApp_id(appJSON.getString("app_id"));
                app.setType(appJSON.getIntValue("type"));
                app.setOid(appJSON.getIntValue("id"));
                app.setAvatar_url(appJSON.getString("avatar_url"));
                app.setName(appJSON.getString("name"));
                app.setNetwork_id(appJSON.getIntValue("network_id"));
                app.setAndroid_launcher(appJSON.getString("android_launcher"));
                app.setIs_default_install(appJSON.getBooleanValue("is_default_install"));
                app.setPackage_name(appJSON.getString("package_name"));
                app.setUpgrade_info_url(appJSON.getString("upgrade_info_url"));
                app.setUrl(appJSON.getString("url"));
                app.setVersion(appJSON.getString("version"));
                app.setVersion_code(appJSON.getIntValue("version_code"));
                app.setShow_in_flipper(appJSON.getIntValue("show_in_flipper"));
                app.setFlipper_avatar_url(appJSON.getString("flipper_avatar_url"));
                app.setApp_order(appJSON.getIntValue("display_order"));
                Boolean auth_enable = appJSON.getBoolean("auth_enable");
                // A missing "auth_enable" becomes false instead of null.
                app.setAuth_enable(auth_enable != null ? appJSON.getBoolean("auth_enable") : false);
                app.setCurrent_user_id(current_user_id);
                List<String> categories = new ArrayList<String>();
                JSONArray array = appJSON.getJSONArray("categories");
                if (array != null) {
                    for (int m = 0; m < array.size(); m++) {
                        categories.add(array.getString(m));
                    }
                }
                app.setCategories(categories);
                app.setMax_version_fingerprint(appJSON.getString("max_version_fingerprint"));
                // An unparsable size is logged and left unset, and the rest of the app is still
                // kept.
                String max_version_size = appJSON.getString("max_version_size");
                if (!TextUtils.isEmpty(max_version_size)) {
                    try {
                        app.setMax_version_size(Long.parseLong(max_version_size));
                    } catch (Exception e) {
                        MXLog.e("mx_app_warning", e);
                    }
                }

                // Matching by app_id makes the server's copy replace any entry queued by addApps.
                // The replacement moves to the end of the list.
                int pos = containApp(allNeedUpdateDBApps, app);
                if (pos == -1) {
                    // no contain, add it
                    allNeedUpdateDBApps.add(app);
                } else {
                    // contain, remove old, add it
                    allNeedUpdateDBApps.remove(pos);
                    allNeedUpdateDBApps.add(app);
                }
                // The registered add listener, if any, is told about each app parsed from the
                // reply.
                AppCenterManager.OnAppAddListener listener = MXUIEngine.getInstance().getAppCenterManager().getOnAppAddListener();
                if (listener != null) {
                    listener.onAdd(app);
                }

            }
        }
    }

    /**
     * Builds an OCU owner with a fixed role code of 3 from the "ocu" object. When "ocu_info" is
     * present it is cached and supplies the owner's OCU id and type. The owner is synced to the
     * database either way.
     */
    private void handleOcuObject(JSONObject json, int current_user_id, Context context) {
        JSONObject jsonOcu = (JSONObject) json.get("ocu");
        if (jsonOcu == null) {
            return;
        }
        ConversationOCUOwner newOwner = new ConversationOCUOwner();
        newOwner.setRole_code(3);
        newOwner.setPublic_person_id(jsonOcu.getIntValue("id"));
        newOwner.setAvatar_url(jsonOcu.getString("avatar_url"));
        newOwner.setPerson_name(jsonOcu.getString("name"));
        newOwner.setCurrent_user_id(current_user_id);
        //process the ocu_info which stands for Ocu resource;
        JSONObject ocu_info_json = jsonOcu.getJSONObject("ocu_info");
        if (ocu_info_json != null) {
            ConversationOcuInfo ocuinfo = new ConversationOcuInfo();
            ocuinfo.construct(ocu_info_json);
            ocuinfo.setOcuUserID(newOwner.getPublic_person_id());
            newOwner.setOcuID(String.valueOf(ocuinfo.getId()));
            newOwner.setOcuType(String.valueOf(ocuinfo.getOcu_type()));
            MXCacheManager.getInstance().cacheOcu(ocuinfo, current_user_id);
            MXCacheManager.getInstance().cacheOcuinfo(ocuinfo, current_user_id);
        }
        DBStoreHelper.getInstance(context).syncConversationOCUOwner(newOwner);
    }

    /**
     * Returns the index of the first entry with the same app_id, or -1 if there is none.
     * TextUtils.equals treats two null ids as equal.
     */
    private int containApp(List<AppInfo> apps, AppInfo app) {
        for (int i = 0; i < apps.size(); i++) {
            if (TextUtils.equals(apps.get(i).getApp_id(), app.getApp_id())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * true means the selection is empty, so the button is hidden with the disabled colour; false
     * shows it in white.
     */
    private void refreshAddBtn(boolean bln) {
        if (bln) {
            rightButton.setTextColor(getResources().getColor(R.color.mx_app_add_confirm_disable));
            rightButton.setVisibility(View.GONE);
        } else {
            rightButton.setTextColor(getResources().getColor(R.color.mx_white));
            rightButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The adapter calls this after every checkbox toggle, passing true when no app remains
     * selected.
     */
    public interface OnCheckBoxClickListener {
        public void onCheckBoxClick(boolean bln);
    }
}

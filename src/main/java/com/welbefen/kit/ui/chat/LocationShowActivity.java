/*
 * Shows one shared location on an embedded map and offers actions on it through a bottom sheet.
 * The LocationData arrives serialized in the launching Intent under INTENT_PARAMS, and onCreate
 * reads it before initView builds the map through the chat manager's location adapter and places a
 * marker. The resume, pause, save and destroy callbacks are relayed to that same adapter so the
 * map follows the activity's state. The more button opens the sheet with share, tag and favorite
 * rows, and the navigation button opens it with two navigation-app rows. Their taps come back into
 * onClick, which hands the coordinates to an installed navigation app or posts the message id to
 * the favorite endpoint.
 */
package com.welbefen.kit.ui.chat;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.callback.MXRequestCallBack;
import com.welbefen.kit.internal.im.bean.LocationData;
import com.welbefen.kit.ui.RootActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LocationShowActivity extends RootActivity implements View.OnClickListener {


    /**
     * Intent extra key under which callers put a Serializable LocationData; MapLocationPlugin
     * fills it when a location bubble is tapped.
     */
    public static final String INTENT_PARAMS = "intent_params";

    private LocationData locationData;
    private TextView location;
    private LinearLayout map_container;
    private View mapView;
    private ImageView naviButton;
    private ImageView backButton;
    //地图相关
    private ChatManager chatManager;
    /**
     * Map adapter taken from the chat manager's location listener. It owns the map view, and each
     * lifecycle override below relays to it, so initView must set it before any of them runs.
     */
    private ChatManager.LocationMessageAdapter adapter;
    private boolean isfirstLoc = true;

    //popup menu
    private View inflate;
    /**
     * Rows of the bottom sheet; show() inflates a fresh sheet and reassigns all of these on every
     * call.
     */
    private TextView sendToFriends, addTag,  delete, favorite, gaodeMap, baiduMap;
    /**
     * Most recently built sheet; the send, tag and favorite branches of onClick dismiss this one.
     */
    private Dialog dialog;
    private ImageButton titleMore;

    private static final String REQUEST_POST = "POST";
    /**
     * Relative path that collectMessage posts to with the message_id field.
     */
    private static final String COLLECTION_URL = "/api/v1/messages/favorite/current";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extra is read before initView because the more button's visibility and the map
        // marker both depend on it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_preview);
        handleLocationData();
        initView(savedInstanceState);
    }

    private void initView(Bundle savedInstanceState) {
        location = (TextView) findViewById(R.id.location);
        map_container = (LinearLayout) findViewById(R.id.map_view);
        naviButton = (ImageView) findViewById(R.id.navi_button);
        titleMore = (ImageButton) findViewById(R.id.more_btn);
        backButton = (ImageView) findViewById(R.id.back_btn);
        // The more button is hidden only when data is present and allows no extra operation. The
        // navigation button is made visible only in the else branch; otherwise it keeps its layout
        // default.
        if (locationData != null && !locationData.hasExtraOperate) {
            titleMore.setVisibility(View.GONE);
        } else {
            titleMore.setVisibility(View.VISIBLE);
            naviButton.setVisibility(View.VISIBLE);
        }
        backButton.setOnClickListener(this);
        titleMore.setOnClickListener(this);
        naviButton.setOnClickListener(this);
        chatManager = MXUIEngine.getInstance().getChatManager();
        adapter = chatManager.getLocationMapAdapterLisener().getAdapter();
        // The adapter builds the map view and receives savedInstanceState, so a recreated activity
        // can restore the state that onMapSaveInstance stored.
        mapView = adapter.getMapView(this, savedInstanceState, null);
        // the map fills its place between the title bar and the place's name
        map_container.addView(mapView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        if (locationData != null) {
            // Names may carry "&nbsp;" entities; they are shown as plain spaces.
            location.setText(locationData.name.replace("&nbsp;"," "));
            // the place's address under its name, as its row in the chat shows it
            ((TextView) findViewById(R.id.address)).setText(locationData.address == null ? null : locationData.address.replace("&nbsp;", " "));
            // Puts a marker on the shared coordinates.
            adapter.addMarker(locationData.latitude, locationData.longitude);
        }
    }

    private void handleLocationData() {
        // Null when the Intent carries nothing under INTENT_PARAMS; initView then shows the map
        // with no marker and no text.
        locationData = (LocationData) getIntent().getSerializableExtra(INTENT_PARAMS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter.onMapDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapter.onMapResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        adapter.onMapPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map's state goes into the same bundle that later comes back to onCreate and reaches
        // getMapView.
        adapter.onMapSaveInstance(outState);
    }

    @Override
    public void onClick(View view) {
        // One listener serves the title buttons and the sheet rows, told apart by view id.
        // more_btn opens the sheet in share mode (true), and navi_button opens it in navigation
        // mode (false).
        if(view.getId()==R.id.back_btn) {
            finish();
        }else if(view.getId()==R.id.more_btn){
            show(true);
        }else if(view.getId()==R.id.navi_button){
            show(false);
        }else if(view.getId()==R.id.baidu_map){
            openBaiduMap(locationData.latitude,locationData.longitude,locationData.name);
        }else  if(view.getId()==R.id.gaode_map){
            openAmap(locationData.latitude,locationData.longitude,locationData.name);
        }else if(view.getId()==R.id.send_to_friends){
            MXAPI mxapi = MXAPI.getInstance(LocationShowActivity.this);
            mxapi.shareLocationToChat(this,locationData);
            dialog.dismiss();
        }else if(view.getId()==R.id.add_tag){
            // The tag row closes the share sheet and reopens it in navigation mode.
            dialog.dismiss();
            show(false);
        }else if(view.getId()==R.id.favorite){
            // The favorite request is asynchronous: the sheet closes at once, and a toast reports
            // the outcome later.
            collectMessage(locationData.msgId);
            dialog.dismiss();
        }else if(view.getId()==R.id.delete){
        }
    }

    @Override
    public void setScreenOrientation() {
        // Overrides the base activity's orientation hook so this screen stays in portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Builds a new sheet on each call. With true it lists send, tag and favorite, and with false
     * only the two navigation-app rows; the delete row is always hidden. The window is anchored to
     * the bottom with a y offset of 20.
     */
    public void show(boolean show) {
        dialog = new Dialog(LocationShowActivity.this, R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        inflate = LayoutInflater.from(this).inflate(R.layout.map_bottom_dialog, null);
        //初始化控件->添加
        sendToFriends = (TextView) inflate.findViewById(R.id.send_to_friends);
        addTag = (TextView) inflate.findViewById(R.id.add_tag);
        delete = (TextView) inflate.findViewById(R.id.delete);
        favorite = (TextView) inflate.findViewById(R.id.favorite);
        gaodeMap = (TextView) inflate.findViewById(R.id.gaode_map);
        baiduMap = (TextView) inflate.findViewById(R.id.baidu_map);
        delete.setVisibility(View.GONE);
        if(show){
            sendToFriends.setVisibility(View.VISIBLE);
            addTag.setVisibility(View.VISIBLE);
            favorite.setVisibility(View.VISIBLE);
            gaodeMap.setVisibility(View.GONE);
            baiduMap.setVisibility(View.GONE);
        }else{
            sendToFriends.setVisibility(View.GONE);
            addTag.setVisibility(View.GONE);
            favorite.setVisibility(View.GONE);
            gaodeMap.setVisibility(View.VISIBLE);
            baiduMap.setVisibility(View.VISIBLE);
        }
        // Listeners go on every row except delete, hidden ones included; only the visible rows can
        // actually be tapped.
        this.gaodeMap.setOnClickListener(this);
        this.baiduMap.setOnClickListener(this);
        this.sendToFriends.setOnClickListener(this);
        this.addTag.setOnClickListener(this);
        this.favorite.setOnClickListener(this);

        //将布局设置给Dialog
        dialog.setContentView(inflate);
        //获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 20;//设置Dialog距离底部的距离
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        dialog.show();//显示对话框
    }

    private void collectMessage(int msgId) {
        String url = COLLECTION_URL;
        List<NameValuePair> collectParams = new ArrayList<>();
        // The id is sent as text, so msgId 42 goes out as message_id=42.
        collectParams.add(new BasicNameValuePair("message_id", String.valueOf(msgId)));
        MXAPI mxapi = MXAPI.getInstance(this);
        // The callback is bound to this activity, and both success and failure end in a toast.
        mxapi.invokeRequest(REQUEST_POST, url, collectParams, null, null, new MXRequestCallBack(LocationShowActivity.this) {
            @Override
            public void onSuccess(String t) {
                ToastUtils.toast(LocationShowActivity.this.getString(R.string.mx_map_has_been_collected), ToastUtils.ToastType.SUCCESS);
            }

            @Override
            public void onFailure(MXError mxError) {
                ToastUtils.toast(LocationShowActivity.this.getString(R.string.mx_map_collected_failed), ToastUtils.ToastType.ERROR);
            }
        });
    }
    /**
     * Opens the navigation app's direction screen with the destination as "lat,Long" in driving
     * mode; for 31.2 and 121.5 it reads destination=31.2,121.5. The name is not placed in the URI.
     * A missing package shows a toast.
     */
    private void openBaiduMap(double lat,double Long,String name){
        if(isInstallByread("com.baidu.BaiduMap")) {
            Intent intent = new Intent();
            intent.setData(Uri.parse("baidumap://map/direction?region=&destination=" + lat + "," + Long + "&origin=&mode=driving"));
            startActivity(intent);
        }
        else
        {
            ToastUtils.toast(getString(R.string.mx_map_app_not_exist),ToastUtils.ToastType.ERROR);
        }
    }

    /**
     * Same install check for the other navigation app. Its route URI carries dlat and dlon, the
     * URL-encoded name as dname, and the localized my-location label as sname. It targets the
     * package directly. Any exception from startActivity is caught and shown as a failed-open
     * toast.
     */
    private void openAmap(double lat,double Long,String name){
        if(isInstallByread("com.autonavi.minimap")) {
            try {
                Intent intent = new Intent(
                        "android.intent.action.VIEW",
                        android.net.Uri.parse("amapuri://route/plan/?sid=BGVIS1&slat=&slon=&sname="+getString(R.string.mx_map_my_location)+"&did=BGVIS2&dlat=" + lat + "&dlon=" + Long
                                + "&dname="+Uri.encode(name)+"&dev=0&t=0"));
                intent.setPackage("com.autonavi.minimap");
                // NEW_TASK runs the route screen in a task of the navigation app rather than on
                // this activity's stack; CLEAR_TOP closes activities above an existing instance
                // there.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception e) {
                ToastUtils.toast(getString(R.string.mx_map_opended_faild), ToastUtils.ToastType.ERROR);
            }
        }
        else
        {
            ToastUtils.toast(getString(R.string.mx_map_app_not_exist),ToastUtils.ToastType.ERROR);
        }
    }

    // Checks whether the app is installed
    private boolean isInstallByread(String packageName) {
        // Installation is checked through PackageManager.
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent; flag 0
            // requests no extra package details.
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

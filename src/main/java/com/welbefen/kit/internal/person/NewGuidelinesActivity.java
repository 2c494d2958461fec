/*
 * Guidance screen that shows the current user's avatar and closes on either of two taps. It first
 * draws the avatar from the locally known user. It then asks PersonalCenterModel for the
 * personal-center data, and if the response carries a photo field, that photo replaces the image.
 * The same value is also broadcast on GTEventBus so other listeners can refresh it. The status and
 * navigation bar styling is applied before the activity's own creation.
 */
package com.welbefen.kit.internal.person;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.R;
import com.gt.config.net.ClientConfig;
import com.gt.config.net.personal.PersonalConfig;
import com.gt.image.glide.ImageEngine;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.widget.mycardview.RCImageView;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.model.person.PersonalCenterModel;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.common.VariableConfig;
import com.gyf.immersionbar.ImmersionBar;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.internal.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class NewGuidelinesActivity extends BaseActivity {
    private RCImageView current_user_professional_name_big;
    ImmersionBar mImmersionBar;
    PersonalCenterModel personalCenterModel;
    /**
     * Last photo value read from the personal-center response; it stays empty until a response
     * containing the photo key arrives.
     */
    private String photoUrl = "";

    @Override
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        setDefaultImersionBar();
    }

    @Override
    public void setDefaultImersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        // The navigation bar is styled only when the device has one and the client id equals the
        // command-module constant. Otherwise it is left untouched.
        if (ImmersionBar.hasNavigationBar(this) && ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
            // 底部导航栏
            mImmersionBar.navigationBarEnable(true)
                    .navigationBarColor(R.color.white)
                    .navigationBarWithKitkatEnable(true)
                    .navigationBarWithEMUI3Enable(true)
                    .navigationBarDarkIcon(false, 0.2f);
        }

        // The stored flag defaults to false, which gives dark status-bar icons, and true gives
        // light ones.
        boolean isDay = MMKVUtils.getBooleanData(VariableConfig.SKIN_STATUS_BAR_STYLE, false);
        mImmersionBar.statusBarDarkFont(!isDay);
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bar styling is set up before super.onCreate runs, not after.
        initImmersionBar();
        super.onCreate(savedInstanceState);
        setContentView(com.welbefen.kit.R.layout.mx_activity_new_guidelines);
        current_user_professional_name_big = findViewById(com.welbefen.kit.R.id.current_user_professional_name_big);
        MXCurrentUser currentUser = MXAPI.getInstance(this).currentUser();
        if (currentUser != null) {
            // When a current user is known, the avatar URL gets the user's name appended as a
            // "name" query parameter. When no user is known the view keeps its layout default
            // until the request below returns.
            ImageEngine.loadRoundImageUrl(current_user_professional_name_big, currentUser.getAvatarUrl() + "?name=" + currentUser.getName(), com.welbefen.kit.R.mipmap.icon_titlebar_photo);
        }

        personalCenterModel = new PersonalCenterModel();
        sendHttpPersonal();
        // Both the acknowledge button and the person-detail area only close the screen.
        findViewById(com.welbefen.kit.R.id.tv_knowthe_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(com.welbefen.kit.R.id.rl_person_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    /**
     * @describe 个人中心请求
     */
    private void sendHttpPersonal() {
        HashMap<String, Object> mapValue = new HashMap<>();
        // The request is sent with an empty parameter map, and the response data is expected to be
        // a JSON object string.
        personalCenterModel.setApiRequest2("API_CODE_1600849476534174200", mapValue, new IResponseCallback<String>() {
            @Override
            public void onSuccess(String tag, Result<String> result) {
                if (!TextUtils.isEmpty(result.getData())) {
                    JSONObject jsonObject = (JSONObject) JSON.parse(result.getData());
                    // Only when the photo key is present is the image reloaded, through a
                    // different loader than the initial round one, and "address_photo_refresh"
                    // posted with the same value. Empty data or a missing key leaves the first
                    // avatar in place.
                    if (jsonObject.containsKey(PersonalConfig.PERSONAL_PHOTO_JSON_KEY)) {
                        photoUrl = jsonObject.getString(PersonalConfig.PERSONAL_PHOTO_JSON_KEY);
                        ImageEngine.loadImageUrlGlide(current_user_professional_name_big, jsonObject.getString(PersonalConfig.PERSONAL_PHOTO_JSON_KEY), com.welbefen.kit.R.mipmap.icon_titlebar_photo);
                        //头像
                        GTEventBus.post("address_photo_refresh", jsonObject.getString(PersonalConfig.PERSONAL_PHOTO_JSON_KEY));
                    }
                }
            }

            // Failures are ignored, so the avatar drawn from the local user stays.
            @Override
            public void onFail(String tag, Result<String> result) {
            }
        });
    }
}

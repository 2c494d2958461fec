/*
 * Shows a screen where the cached current identity can approve sign-in for another installed app,
 * named by the "package_name" intent extra. onCreate looks up the cached user, reads the intent
 * extras, and fills the labels and icons for this app and the requesting app from PackageManager.
 * Tapping login asks the app center manager for a token for the current user id and "appId".
 * Success or failure is wrapped as a small JSON object and broadcast to the requesting package,
 * and then the activity finishes. Cancel finishes without sending anything.
 */
package com.welbefen.kit.internal.sso;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.callback.MXCommonCallBack;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.utils.logutils.MXLog;

import org.json.JSONObject;

public class SSOLoginActivity extends BaseActivity
    implements View.OnClickListener {

  private ImageView useIcon;
  private TextView useName;

  private ImageView appIcon;
  private TextView appName;

  private ImageView ssoIcon;
  private TextView ssoName;

  private Button login;

  private ProgressBar firstLoading;

  /**
   * Stays 0 when no user or identity is cached, and that 0 is then sent with the token request.
   */
  private int currentUserID;

  private String appID;
  private String packageName;

  private TextView title;
  private Button leftBtn;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mx_sso_login_layout);

    title = (TextView) findViewById(R.id.title_name);
    // The default back button is hidden so the only way out is the cancel button, which finishes
    // without a broadcast.
    findViewById(R.id.title_left_button).setVisibility(View.GONE);

    leftBtn = (Button) findViewById(R.id.btn_mx_system_title_cancel);
    leftBtn.setVisibility(View.VISIBLE);

    ssoIcon = (ImageView) findViewById(R.id.mx_sso_login_icon);
    ssoName = (TextView) findViewById(R.id.mx_sso_login_app_name);

    appIcon = (ImageView) findViewById(R.id.mx_app_icon);
    appName = (TextView) findViewById(R.id.mx_app_name);

    useIcon = (ImageView) findViewById(R.id.mx_app_user_icon);
    useName = (TextView) findViewById(R.id.mx_app_user_name);

    login = (Button) findViewById(R.id.mx_sso_login_btn);

    firstLoading = (ProgressBar) findViewById(R.id.mx_sso_first_loading);

    UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
    // Computed once so the user name and avatar below are only filled when both the account and
    // its identity are non-null.
    boolean hasIdentity = userAccount != null && userAccount.getCurrentIdentity() != null;
    if (hasIdentity) {
      currentUserID = userAccount.getCurrentIdentity().getId();
    }

    // handleIntent must run before fillView, because fillView reads packageName for the requesting
    // app's label and icon.
    handleIntent();
    fillView();

    RequestOptions options = new RequestOptions().transform(new RoundedCorners(10));
    if (hasIdentity) {
      useName.setText(userAccount.getCurrentIdentity().getName());
      ImageEngine.loadRoundImageUrl(useIcon,userAccount.getCurrentIdentity().getAvatar_url(),R.mipmap.icon_titlebar_photo);
    }
    login.setOnClickListener(this);
    leftBtn.setOnClickListener(this);
  }

  private void handleIntent() {
    // Either extra is null if the caller did not supply it, and sendBroad then skips the
    // broadcast.
    appID = getIntent().getStringExtra("appId");
    packageName = getIntent().getStringExtra("package_name");
  }

  /**
   * Returns null instead of throwing when the package is not installed, and logs the lookup
   * failure.
   */
  public Drawable getAppIcon(PackageManager packageManager, String pkgName) {
    try {
      return packageManager.getApplicationInfo(pkgName, 0).loadIcon(packageManager);
    } catch (PackageManager.NameNotFoundException e) {
      MXLog.e("mx_app_warning", e);
      return null;
    }
  }

  /**
   * Same lookup as getAppIcon but returns the label as a String, or null when the package is not
   * installed.
   */
  public String getAppName(PackageManager packageManager, String pkgName) {
    try {
      CharSequence c = packageManager.getApplicationInfo(pkgName, 0).loadLabel(packageManager);
      return c.toString();
    } catch (PackageManager.NameNotFoundException e) {
      MXLog.e("mx_app_warning", e);
      return null;
    }
  }

  private void fillView() {
    String appPackageName, ssoPackgeName;
    appPackageName = getPackageName();
    ssoPackgeName = this.packageName;
    PackageManager packageManager = getPackageManager();
    // This app's own package is passed here, while the requesting app's lookups below may return
    // null, which leaves its icon background and name empty.
    String app_name = getAppName(packageManager, appPackageName);
    Drawable app_icon = getAppIcon(packageManager, appPackageName);
    String sso_name = getAppName(packageManager, ssoPackgeName);
    Drawable sso_icon = getAppIcon(packageManager, ssoPackgeName);
    // The title is this app's label followed by the Chinese word for log in.
    title.setText(app_name + "登录");
    appIcon.setBackground(app_icon);
    appName.setText(app_name);
    ssoIcon.setBackground(sso_icon);
    ssoName.setText(sso_name);
  }

  @Override public void onClick(View v) {

    if (R.id.mx_sso_login_btn == v.getId()) {
      getSSOToken();
    } else if (R.id.btn_mx_system_title_cancel == v.getId()) {
      finish();
    }
  }

  private void getSSOToken() {
    // The progress bar stays visible until sendBroad hides it, whichever callback fires.
    firstLoading.setVisibility(View.VISIBLE);
    MXUIEngine.getInstance()
        .getAppCenterManager()
        .getAppSSOToken(SSOLoginActivity.this, currentUserID, appID,
            new MXCommonCallBack() {
              @Override public void onSuccess(Object object) {
                // The cast assumes the callback delivers a String and throws ClassCastException
                // otherwise.
                String token = (String) object;
                // For example a token abc is sent as {"state":"success","msg":"abc"}.
                JSONObject jsonObject = new JSONObject();
                try {
                  jsonObject.put("state", "success");
                  jsonObject.put("msg", token);
                } catch (Exception e) {
                  MXLog.e("mx_app_warning", e);
                }
                // Sent even if put failed, carrying whatever fields were added before the failure.
                sendBroad(jsonObject.toString());
              }

              @Override public void mxError(Object object) {
                String error = (String) object;
                JSONObject jsonObject = new JSONObject();
                try {
                  // Failures use the same shape, such as {"state":"fail","msg":"<error text>"}.
                  jsonObject.put("state", "fail");
                  jsonObject.put("msg", error);
                } catch (Exception e) {
                  MXLog.e("mx_app_warning", e);
                }
                sendBroad(jsonObject.toString());
              }
            });
  }

  private void sendBroad(String msg) {
    firstLoading.setVisibility(View.GONE);
    Intent intent = new Intent();
    intent.putExtra("data", msg);
    intent.setAction("com.welbefen.kit.appcenter.sso");
    // setPackage limits delivery to the requesting app, and with no package name nothing is
    // broadcast, but the activity still finishes.
    if (packageName != null && !packageName.isEmpty()) {
      intent.setPackage(packageName);
      sendBroadcast(intent);
    }
    finish();
  }
}

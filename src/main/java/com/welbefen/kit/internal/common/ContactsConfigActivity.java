package com.welbefen.kit.internal.common;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.gt.base.base.GTRootActivity;
import com.gt.base.utils.SPUtils;
import com.gt.base.utils.SkinUtils;
import com.gt.library.widget.view.AppTitleBar;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;

/**
 * Contacts settings: whether messages from contacts are received. The choice is kept per login
 * name and is on until the user turns it off.
 */
public class ContactsConfigActivity extends GTRootActivity {

  private static final String KEY_ALLOW_RECEIVE_MESSAGE = "contacts_allow_receive_message_";

  private String loginName = "";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mx_contacts_config);
    initImmersionBar();
    MXCurrentUser mxCurrentUser = MXAPI.getInstance(this).currentUser();
    if (mxCurrentUser != null) {
      this.loginName = mxCurrentUser.getLoginName();
    }

    AppTitleBar title_bar = (AppTitleBar) findViewById(R.id.title_bar);
    title_bar.setTitleTextColor(SkinUtils.getSkinTitleBarColor(this));
    title_bar.setTitleText(R.string.mx_contacts_config_title);

    Switch allowReceiveMessageSwitch = (Switch) findViewById(R.id.mx_contacts_allow_receive_message_switch);
    // The stored state is set before the listener is attached, so loading it writes nothing.
    allowReceiveMessageSwitch.setChecked(SPUtils.getInstance().getBoolean(KEY_ALLOW_RECEIVE_MESSAGE + loginName, true));
    allowReceiveMessageSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SPUtils.getInstance().put(KEY_ALLOW_RECEIVE_MESSAGE + loginName, isChecked);
      }
    });
  }
}

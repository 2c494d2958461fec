/*
 * Shows the screen for an account that is also signed in on a desktop or web client, and lets the
 * user mute phone notifications, open their own chat for file transfer, or sign the other client
 * out. All displayed state comes from the PCOnlineStatus that MXCacheManager caches for the
 * current account. Each remote change goes through ConversationService. On success the code
 * updates that cached status, the desktop login flag kept by MXAPI, and the chat manager's
 * online-status listener, in that order. initView must run after setContentView, because it looks
 * up views in that layout.
 */
package com.welbefen.kit.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gt.library.widget.view.AppTitleBar;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.health.utils.LanguageUtils;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.PCOnlineStatus;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.internal.im.assist.ImHelper;
import com.welbefen.kit.ui.chat.ChatManager;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.OnMultiClickListener;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.ThemeUtils;

import java.util.List;

public class PCLoginStatusActivity extends BaseActivity implements View.OnClickListener {

  /**
   * Shared by the sign-out and mute dialogs to send their requests.
   */
  private ConversationService service;
  /**
   * Its selected state picks between the normal and the theme-tinted mute drawables built in
   * initView.
   */
  private ImageView           mIvSoundMuteIcon;
  private ImageView           mIvComputer;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mx_activity_pc_login_status);
    service = new ConversationService();
    initView();
  }


  private void initView() {
    // The left title-bar control is hidden, and the second left text acts as the close button.
    AppTitleBar titleBar = (AppTitleBar) findViewById(R.id.app_titlebar);
    titleBar.showLeft(false);
    titleBar.setLeftSecondText("关闭");
    titleBar.setLeftOnClickListener(new OnMultiClickListener() {
      @Override
      public void onMultiClick(View v) {
        PCLoginStatusActivity.this.finish();
      }
    });

    LinearLayout soundMute = (LinearLayout) findViewById(R.id.ll_mx_activity_pc_login_status_sound_mute);
    LinearLayout fileTransfer = (LinearLayout) findViewById(R.id.ll_mx_activity_pc_login_status_file_transfer);
    TextView exit = (TextView) findViewById(R.id.tv_activity_pc_login_status_exit);
    mIvComputer = (ImageView) findViewById(R.id.iv_mx_activity_pc_login_computer);
    TextView content = (TextView) findViewById(R.id.tv_mx_activity_pc_login_status_content);
    TextView contentTip = (TextView) findViewById(R.id.tv_mx_activity_pc_login_status_content_tip);
    mIvSoundMuteIcon = (ImageView) findViewById(R.id.iv_mx_activity_pc_login_status_icon);

    soundMute.setOnClickListener(this);
    fileTransfer.setOnClickListener(this);
    exit.setOnClickListener(this);

    // The selected drawable is tinted with the current theme color through SRC_IN, and the state
    // list shows it only while the icon view is selected. updateSoundMuteView sets that state.
    Drawable drawableNormal = getResources().getDrawable(R.drawable.mx_icon_activity_pc_login_status_phone_mute_normal);
    Drawable drawableSelected = getResources().getDrawable(R.drawable.mx_icon_activity_pc_login_status_phone_mute_selected);
    drawableSelected.setColorFilter(ThemeUtils.currentColor(this), PorterDuff.Mode.SRC_IN);
    StateListDrawable stateListDrawable = ThemeUtils.addStateDrawable(this, drawableNormal, drawableSelected, android.R.attr.state_selected);
    mIvSoundMuteIcon.setImageDrawable(stateListDrawable);

    // Each text fills its two placeholders with the chat title string and the other side's name,
    // which is the PC name, the web name or an empty string.
    content.setText(String.format(getString(R.string.mx_pc_login_status_has_logged), getString(R.string.chat_messsage_title), getOtherLoginSideName()));
    contentTip.setText(String.format(getString(R.string.mx_pc_login_status_exit_tip), getString(R.string.chat_messsage_title), getOtherLoginSideName()));
    exit.setText(String.format(getString(R.string.mx_pc_login_status_exit), getString(R.string.chat_messsage_title), getOtherLoginSideName()));

    // The initial look comes from the cached mute flag, and updateSoundMuteView also writes the
    // matching desktop login flag to MXAPI.
    updateSoundMuteView(isMuteIfDesktopLogin());
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.tv_activity_pc_login_status_exit) {
      exitPCLogin();
    } else if (v.getId() == R.id.ll_mx_activity_pc_login_status_sound_mute) {
      turnOffNewMessageNotificaiton();
    } else if (v.getId() == R.id.ll_mx_activity_pc_login_status_file_transfer) {
      // With no current user the click does nothing.
      UserAccount user = MXCacheManager.getInstance().getCurrentUser();
      if (user == null) {
        return;
      }
      // The current identity id is passed as both arguments.
      List<Conversation> conversationList = DBStoreHelper.getInstance(PCLoginStatusActivity.this).queryContainUserConversation(user.getCurrentIdentity().getId(), user.getCurrentIdentity().getId());
      // the groups and chats with others it lists too: the user's own chat is the one-to-one chat with themselves
      conversationList.removeIf(c -> !ImHelper.isBaseConversation(c));
      // When several own chats match, the first one returned is used.
      if (conversationList.size() > 0) {
        // The user's own chat is reused, and this screen closes after handing off.
        MXUIEngine.getInstance().getChatManager().autoEnterChat(this, conversationList.get(0).getConversation_id());
        finish();
      } else {
        // No own chat exists, so a local draft is built with the user as creator, interlocutor and
        // current user.
        final Conversation mConversation = new Conversation();
        // The draft is one-to-one, and its update time is the current epoch milliseconds.
        mConversation.setMulti_user("false");
        mConversation.setInterlocutor_user_ids(String.valueOf(user.getCurrentIdentity().getId()));
        mConversation.setCreator_id(user.getCurrentIdentity().getId());
        mConversation.setTop_at("");
        mConversation.setUpdate_at(String.valueOf(System.currentTimeMillis()));
        if (user.getCurrentIdentity() != null) {
          mConversation.setName(user.getCurrentIdentity().getName());
        }
        mConversation.setDraft("true");
        mConversation.setCurrent_user_id(user.getCurrentIdentity().getId());
        // The id is the draft object's hashCode, so it is made locally and not read from stored
        // chats.
        mConversation.setConversation_id(mConversation.hashCode());

        // The Handler belongs to the looper of the thread running onClick, and the chat screen
        // opens with the draft as the conversation_object extra 200 ms later, after which this
        // screen closes.
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            Intent intent = new Intent(PCLoginStatusActivity.this, ConversationActivity.class);
            intent.putExtra("conversation_object", mConversation);
            PCLoginStatusActivity.this.startActivity(intent);
            PCLoginStatusActivity.this.finish();
          }
        }, 200);
      }
    }
  }

  private void exitPCLogin() {
    // Without a network connection a toast is shown and no dialog opens.
    boolean netWorkStatusOK = WBSysUtils.isNetworkConnected(this);
    if (!netWorkStatusOK) {
      ToastUtils.toast(getString(R.string.mx_toast_network_unavaliable_pls_try_later), ToastUtils.ToastType.ERROR);
      return;
    }
    MXDialog.Builder builder = new MXDialog.Builder(this);
    // The format arguments are swapped by system language: Chinese passes the side name first and
    // then the app name, other languages pass the app name first.
    if (LanguageUtils.isChinseSystem(this)){
      builder.setMessage(String.format(getString(R.string.mx_pc_login_status_dialog_exit), getOtherLoginSideName(),ResourceUtil.getAppName(this)));
    }else{
      builder.setMessage(String.format(getString(R.string.mx_pc_login_status_dialog_exit), ResourceUtil.getAppName(this), getOtherLoginSideName()));
    }
    builder.setPositiveButton(R.string.mx_ok, new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int which) {
        // Only a successful sign-out changes local state and closes the screen; a failure is left
        // to WBViewCallBack's default handling.
        service.kickOffDesktop(new WBViewCallBack(PCLoginStatusActivity.this) {
          @Override
          public void success(Object obj) {
            super.success(obj);
            // Both online flags are set to false, but the mute flag is read from the cache before
            // the cache is overwritten, so the user's mute choice survives the sign-out.
            PCOnlineStatus onlineStatus = new PCOnlineStatus();
            onlineStatus.setWeb_online(false);
            onlineStatus.setPc_online(false);
            onlineStatus.setMute_if_desktop_login(PCLoginStatusActivity.this.isMuteIfDesktopLogin());
            UserAccount user = MXCacheManager.getInstance().getCurrentUser();
            // With no current user the callback returns before storing anything, and the screen
            // stays open.
            if (user == null) {
              return;
            }
            int accountId = user.getAccount_id();
            MXCacheManager.getInstance().setPCOnlineStatus(onlineStatus, accountId);
            // The desktop login flag is set to true here, the same value updateSoundMuteView
            // writes when not muted.
            MXAPI.getInstance(PCLoginStatusActivity.this).setDesktopLoginStatus(PCLoginStatusActivity.this,accountId,true);

            // The listener, if one is registered, receives the preserved mute flag so notification
            // muting follows the stored state.
            ChatManager.OnlineStatusChangeListener listener = MXUIEngine.getInstance().getChatManager().getOnlineStatusChangeListener();
            if (listener != null) {
              listener.muteNewMessageNotification(onlineStatus.isMute_if_desktop_login());
            }
            PCLoginStatusActivity.this.finish();
          }

          @Override
          public void failure(MXError error) {
            super.failure(error);
          }
        });
      }
    });
    builder.setNegativeButton(R.string.mx_cancel, new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });
    builder.create().show();
  }

  //声音静音
  private void turnOffNewMessageNotificaiton() {
    MXDialog.Builder builder = new MXDialog.Builder(this);
    // Both labels depend on the current mute flag: when muted, the button restores phone
    // notifications, and otherwise it stops them.
    String stopPhoneNotification = "";
    String openPhoneNotification = "";
    if (isMuteIfDesktopLogin()) {
      stopPhoneNotification = getString(R.string.mx_pc_login_status_restore_phone_notification);
      openPhoneNotification = getString(R.string.mx_pc_login_status_turn_off_phone_notification);
    } else {
      stopPhoneNotification = getString(R.string.mx_pc_login_status_stop_phone_notification);
      openPhoneNotification = getString(R.string.mx_pc_login_status_open_phone_notification);
    }
    builder.setMessage(openPhoneNotification);
    builder.setPositiveButton(stopPhoneNotification, new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int which) {
        // The request asks for the opposite of the current cached flag.
        service.muteIfDesktopLogin(!isMuteIfDesktopLogin(), new WBViewCallBack(PCLoginStatusActivity.this) {
          @Override
          public void success(Object obj) {
            super.success(obj);
            // The view is updated before syncPhoneSoundStatus because that call flips the cached
            // flag. Run the other way round, this negation would read the flipped value and show
            // the old state. Example: cached false leads to a muted view, then the cache stores
            // true and the listener gets true.
            PCLoginStatusActivity.this.updateSoundMuteView(!PCLoginStatusActivity.this.isMuteIfDesktopLogin());
            PCLoginStatusActivity.this.syncPhoneSoundStatus();
          }

          @Override
          public void failure(MXError error) {
            super.failure(error);
          }
        });
      }
    });
    builder.setNegativeButton(R.string.mx_cancel, new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });
    builder.create().show();
  }

  private boolean isMuteIfDesktopLogin() {
    UserAccount user = MXCacheManager.getInstance().getCurrentUser();
    // With no current user the lookup uses account id 0.
    int accountId = 0;
    if(user!=null){
      accountId = user.getAccount_id();
    }
    PCOnlineStatus status = MXCacheManager.getInstance().getPCOnlineStatus(accountId);
    // A missing cached status counts as not muted.
    if (status == null) {
      return false;
    }
    return status.isMute_if_desktop_login();
  }

  private String getOtherLoginSideName() {
    UserAccount user = MXCacheManager.getInstance().getCurrentUser();
    int accountId = 0;
    if (user != null) {
      accountId = user.getAccount_id();
    }
    PCOnlineStatus status = MXCacheManager.getInstance().getPCOnlineStatus(accountId);
    if (status == null) {
      // No cached status gives null, while a status with neither side online gives an empty
      // string.
      return null;
    }
    // The PC is checked first, so when both flags are set the PC name wins.
    if (status.isPc_online()) {
      return getString(R.string.mx_pc_login_status_other_login_side_pc);
    } else if (status.isWeb_online()) {
      return getString(R.string.mx_pc_login_status_other_login_side_web);
    } else {
      return "";
    }
  }

  private void updateSoundMuteView(boolean isMute){
    UserAccount user = MXCacheManager.getInstance().getCurrentUser();
    // With no current user neither the images nor the MXAPI flag change.
    if (user == null) {
      return;
    }
    int accountId = user.getAccount_id();
    // The MXAPI desktop login flag is always written as the inverse of isMute: false when muted,
    // true when not.
    if(isMute){
      mIvComputer.setImageResource(R.drawable.mx_bg_activity_pc_login_status_computer_sound_mute);
      mIvSoundMuteIcon.setSelected(true);
      MXAPI.getInstance(PCLoginStatusActivity.this).setDesktopLoginStatus(PCLoginStatusActivity.this,accountId,false);
    }else{
      mIvComputer.setImageResource(R.drawable.mx_bg_activity_pc_login_status_computer);
      mIvSoundMuteIcon.setSelected(false);
      MXAPI.getInstance(PCLoginStatusActivity.this).setDesktopLoginStatus(PCLoginStatusActivity.this,accountId,true);
    }
  }

  //同步手机端的声音状态
  private void syncPhoneSoundStatus(){
    UserAccount user = MXCacheManager.getInstance().getCurrentUser();
    if (user == null) {
      return;
    }
    int accountId = user.getAccount_id();

    // With no cached status the method returns without storing a value or notifying the listener.
    PCOnlineStatus status = MXCacheManager.getInstance().getPCOnlineStatus(accountId);
    if (status == null) {
      return;
    }
    // This flips the cached flag and does not set an absolute value, so it must run exactly once
    // per successful mute request.
    status.setMute_if_desktop_login(!isMuteIfDesktopLogin());
    MXCacheManager.getInstance().setPCOnlineStatus(status,accountId);
    ChatManager.OnlineStatusChangeListener listener = MXUIEngine.getInstance().getChatManager().getOnlineStatusChangeListener();
    if (listener != null) {
      listener.muteNewMessageNotification(status.isMute_if_desktop_login());
    }
  }
}

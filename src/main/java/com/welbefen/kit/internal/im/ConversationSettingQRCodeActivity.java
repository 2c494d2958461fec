/*
 * Shows a QR code for a conversation, plus actions to save it or share it. initView reads the
 * name, id, avatar and a serialized Conversation from the intent, finishing at once if the id is
 * missing. It then loads the QR image from the server with a bearer token, bypassing the cache.
 * When the load succeeds, the conversation's isInvite flag decides whether a mask covers the code
 * or the save/share buttons are shown. Saving and sharing both render ll_qr_share_layout into a
 * bitmap with ShareUtils. Gallery saves report back through handler, whose messages either toast
 * the outcome or forward the saved image Uri to MXAPI.shareImageToChat.
 */
package com.welbefen.kit.internal.im;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.gt.igt.library_wxshare.ShareEntity;
import cn.gt.igt.library_wxshare.ShareUtils;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.target.Target;
import com.gt.base.utils.APP;
import com.gt.base.utils.SkinUtils;
import com.gt.config.net.BuildConfigLocal;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.xutil.data.DateUtils;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.im.dialog.QRDialog;

public class ConversationSettingQRCodeActivity extends BaseActivity {
    /**
     * Relative path placed after the configured host. The conversation id and a timeStamp query
     * parameter are appended to it in initView.
     */
    private static final String QR_CODE_BASE_URL = "/qr_conversation/get_qrcode?conversation_id=";
    // 头像
    private ImageView conversation_avatar = null;
    // 群组名称
    private TextView conversation_name = null;
    // 二维码
    private ImageView conversation_qr_image = null;
    // 二维码显示遮罩
    private ImageView conversation_qr_mask = null;
    private TextView conversation_qr_mask_text = null;

    private ImageButton leftbutton = null;

    // activity title
    private TextView system_titleName = null;

    /**
     * Set from the "Conversation_id" extra. The sentinel -999 makes initView finish the activity.
     */
    private int conversationID;

    /**
     * Stays 0 when there is no cached user. It is passed to the avatar helper together with the
     * avatar string.
     */
    private int currentUserID;
    private String conversationAvatar;
    private Conversation conversation;

    /**
     * ll_qr_share_layout is the view that gets captured as the saved or shared image.
     * rl_button_layout holds the action buttons that are hidden while the mask is shown.
     */
    private LinearLayout ll_qr_share_layout,rl_button_layout;
    private TextView tv_qr_save_picture;
    private TextView tv_qr_prompt_text;
    private TextView tv_qr_share;
    public Bitmap picBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setContentView(R.layout.mx_conversation_message_setting_qr);

        AppTitleBar titleBar = findViewById(R.id.app_titlebar);
        titleBar.setTitleTextColor(SkinUtils.getSkinTitleBarColor(this));
        conversation_name = (TextView) findViewById(R.id.conversation_name);
        /**
         * 保存图片以及分享楼层
         */
        ll_qr_share_layout = (LinearLayout) findViewById(R.id.ll_qr_share_layout);
        rl_button_layout = (LinearLayout) findViewById(R.id.rl_button_layout);
        tv_qr_save_picture = (TextView) findViewById(R.id.tv_qr_save_picture);
        tv_qr_prompt_text= (TextView) findViewById(R.id.tv_qr_prompt_text);
        tv_qr_share= (TextView) findViewById(R.id.tv_qr_share);

        String conversationName = getIntent().getStringExtra("Conversation_name");
        if (conversationName != null && !"".equals(conversationName)) {
            conversation_name.setText(conversationName);
        }

        conversationID = getIntent().getIntExtra("Conversation_id", -999);
        // The return is needed because finish() does not stop this method. Without it, the rest of
        // initView would still bind views and start the QR request for an activity that is
        // closing.
        if (conversationID == -999) {
            finish();
            return;
        }

        currentUserID = 0;
        UserAccount user = MXCacheManager.getInstance().getCurrentUser();
        if (user != null) {
            currentUserID = user.getCurrentIdentity().getId();
        }


        conversationAvatar = getIntent().getStringExtra("Conversation_avatar");

        conversation = (Conversation) getIntent().getSerializableExtra("conversation");

        conversation_avatar = (ImageView) this.findViewById(R.id.conversation_avatar);

        if (conversationAvatar != null && !"".equals(conversationAvatar)) {
            ImageUtil.showAvatarByUidAndIsMultiUser(conversation_avatar, conversationAvatar, currentUserID);
        } else {
            conversation_avatar.setImageResource(R.drawable.mx_default_icon_avatar);
        }

        conversation_qr_image = (ImageView) this.findViewById(R.id.conversation_qr_image);

        WBSysUtils.setHeader2ImageLoader(this);

        conversation_qr_mask = (ImageView) this.findViewById(R.id.conversation_qr_image_mask);
        conversation_qr_mask_text = (TextView) this.findViewById(R.id.conversation_qr_mask_text);

        //拼接url参数和日期格式
        long currentTimeMillis=System.currentTimeMillis();
        // The same millisecond value feeds both the date in the validity prompt and the URL's
        // timeStamp parameter. For id 12 the request ends in
        // "get_qrcode?conversation_id=12&timeStamp=" followed by that value, so each visit
        // requests a new URL.
        String nowDate = DateUtils.formatTimeMDDate(currentTimeMillis);
        tv_qr_prompt_text.setText("该二维码7天内（"+nowDate+"）有效，重新进入将更新");

        String url = BuildConfigLocal.getInstance().getStrHostMx() + QR_CODE_BASE_URL + conversationID +"&timeStamp="+currentTimeMillis;

        conversation_avatar.getLayoutParams();

        try {
            UserToken token = MXPreferenceEngine.getInstance(this).getUserToken();
            // Without a non-empty access token, no request is made and no message is shown, so the
            // QR image stays empty.
            if (token != null && token.getAccess_token() != null && !"".equals(token.getAccess_token())) {
                GlideUrl glideUrl = new GlideUrl(url,
                        new LazyHeaders.Builder().addHeader("Authorization", "Bearer " + token.getAccess_token()).build()
                );
                // CACHE_NONE with SIZE_ORIGINAL loads the image fresh at its full pixel size
                // rather than scaled to the view. The first lambda receives the drawable and the
                // second receives load errors.
                ImageLoader.getInstance().loadImageAsync(this, glideUrl, ImageLoader.CACHE_NONE.override(Target.SIZE_ORIGINAL), BitmapDrawable.class).subscribe(result -> {
                    conversation_qr_image.setImageDrawable(result);

                    // This check runs only after a successful load. Until then, the mask and
                    // button visibility stay as the layout defines them.
                    if (conversation.isInvite()) {
                        rl_button_layout.setVisibility(View.GONE);
                        conversation_qr_mask.setVisibility(View.VISIBLE);
                        conversation_qr_mask_text.setText(R.string.mx_label_group_qr_mask);
                        conversation_qr_mask_text.setVisibility(View.VISIBLE);
                    } else {
                        rl_button_layout.setVisibility(View.VISIBLE);
                        conversation_qr_mask.setVisibility(View.GONE);
                        conversation_qr_mask_text.setVisibility(View.GONE);
                    }
                }, error -> {
                    // Load errors are printed and reported with a toast. There is no retry.
                    System.out.println(error.toString());
                    ToastUtils.showControlToast("二维码加载失败！", ToastUtils.ToastType.ERROR);
                });
            }
        } catch (Exception e) {
            // Only exceptions thrown while building or starting the request land here. Errors
            // during the asynchronous load go to the error lambda instead.
            e.printStackTrace();
        }
        tv_qr_save_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ll_qr_share_layout!=null){
                    // Renders the current on-screen layout, meaning name, avatar, QR code and
                    // prompt together, rather than the QR bitmap alone.
                    Bitmap bitmap= ShareUtils.loadBitmapFromView(ll_qr_share_layout);
                    if (bitmap != null) {
                       // Passes 1 (MSG_SAVE_PIC), while the send-to-chat path passes 2. These are
                       // the two arg1 values the handler tells apart.
                       ShareUtils.saveImageToGallery(ConversationSettingQRCodeActivity.this,bitmap,conversationID,MSG_SAVE_PIC,handler);
                    }else {
                        ToastUtils.showControlToast("图片生成失败！",ToastUtils.ToastType.ERROR);
                    }
                }
            }
        });
        tv_qr_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowShareDialog();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Values of msg.what that handler recognises. Any other value is ignored.
     */
    private static final int MSG_SAVE_PIC = 1;
    private static final int PIC_ERROR = 0;
    private static final int IO_ERROR = 2;

    /**
     * Created during field initialisation on the main thread, so handleMessage runs there and can
     * show toasts and start the chat share.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SAVE_PIC:
                    if (msg.arg1 == 1) {//保存二维码至本地
                        ToastUtils.showToast("已保存到系统相册",0, ToastUtils.ToastType.SUCCESS);
                    }
                   // For the send path, msg.obj must be the saved image's Uri, since it is cast
                   // directly.
                   if(msg.arg1 == 2){//发送至即时通联系人，多种
                        MXAPI.getInstance(ConversationSettingQRCodeActivity.this).shareImageToChat(ConversationSettingQRCodeActivity.this, (Uri) msg.obj);
                    }
                    break;
               case PIC_ERROR://生成文件异常
                    ToastUtils.showToast("保存异常",0,ToastUtils.ToastType.WARNING);
                    break;
                case IO_ERROR:
                    ToastUtils.showToast("io异常",0,ToastUtils.ToastType.WARNING);
                    break;

            }
        }
    };
    /**
     * Opens the share dialog and dispatches on the chosen ShareEntity's app name label. Three
     * labels are handled, and any other label does nothing.
     */
    public void isShowShareDialog() {
        QRDialog qrDialog = new QRDialog(this, "");
        qrDialog.setWindowAnimations(qrDialog);
        qrDialog.setClickListener(new QRDialog.onDialogClickListener() {
            @Override
            public void onShare(ShareEntity shareentity) {
                switch (shareentity.getAppName()) {
                    case "微信":
                        //微信关联
                        if (ShareUtils.isWeixinAvilible(APP.INSTANCE)) {
                            if (ll_qr_share_layout != null) {
                                Bitmap bitmap = ShareUtils.loadBitmapFromView(ll_qr_share_layout);
                                if (bitmap != null) {
                                    ShareUtils.getInstance(ConversationSettingQRCodeActivity.this).sharePic(bitmap);
                                } else {
                                    ToastUtils.showControlToast("图片生成失败！", ToastUtils.ToastType.ERROR);
                                }
                            }
                        } else {
                            ToastUtils.showControlToast("请安装微信再使用", ToastUtils.ToastType.ERROR);
                            return;
                        }
                        break;

                    case "更多":
                        if (ll_qr_share_layout != null) {
                            Bitmap bitmap = ShareUtils.loadBitmapFromView(ll_qr_share_layout);
                            if (bitmap != null) {
                                // A false result is reported as missing storage permission.
                                boolean isShareSucess = ShareUtils.sharePictureFile(ConversationSettingQRCodeActivity.this, bitmap, conversationID);
                               if(!isShareSucess){
                                   ToastUtils.showControlToast("没有存储权限！", ToastUtils.ToastType.ERROR);
                                   return;
                               }
                            } else {
                                ToastUtils.showControlToast("图片生成失败！", ToastUtils.ToastType.ERROR);
                            }
                        }
                        break;

                    case "发送至即时通":
                        if (ll_qr_share_layout != null) {
                            Bitmap bitmap = ShareUtils.loadBitmapFromView(ll_qr_share_layout);
                            if (bitmap != null) {
                                // Saves to the gallery first with the value 2. The handler's arg1
                                // == 2 branch then hands the resulting Uri to
                                // MXAPI.shareImageToChat.
                                ShareUtils.saveImageToGallery(ConversationSettingQRCodeActivity.this, bitmap, conversationID,2, handler);
                            } else {
                                ToastUtils.showControlToast("图片生成失败！", ToastUtils.ToastType.ERROR);
                            }
                        }
                        break;
                }
            }
        });
        qrDialog.show();
    }
}

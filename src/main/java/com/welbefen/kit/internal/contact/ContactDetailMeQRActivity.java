/*
 * Shows a QR card for either the current user or the app, depending on the qr_type_key extra. The
 * title, the fallback name and the default avatar change when that extra equals the share-app
 * value. The avatar comes from the user_avatar extra, with the server host prefixed for
 * host-relative paths. The QR image is fetched from a fixed server path through ImageLoader, with
 * headers set just before.
 */
package com.welbefen.kit.internal.contact;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;

public class ContactDetailMeQRActivity extends BaseActivity
{
    /**
     * Extra keys; ContactDetailMeActivity fills them with the same literal names.
     */
    public static final String USER_AVATAR_URL = "user_avatar";

    public static final String USER_NAME = "user_name";

    private ImageView user_avatar = null;

    private TextView user_name = null;

    private ImageView user_qr_image = null;

    private ImageButton leftbutton = null;

    private TextView system_titleName = null;

    private String type = "";

    private RequestOptions avatarOptions;

    private static final String QR_CODE_BASE_URL = "/qr_add_friend/get_qrcode";

    /**
     * Intent extra that holds the screen type. Only QR_TYPE_SHARE_APP changes behavior; any other
     * value or a missing extra means the user card.
     */
    public static String QR_TYPE_KEY = "qr_type_key";

    public static String QR_TYPE_SHARE_APP = "qr_type_share_app";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        avatarOptions = new RequestOptions().apply(MXKit.getInstance().getAvatarDisplayImageOptions());
        initView();
    }

    private void initView()
    {
        setContentView(R.layout.mx_person_detail_me_qr);
        type = getIntent().getStringExtra(QR_TYPE_KEY);
        user_qr_image = (ImageView) findViewById(R.id.user_qr_image);

        system_titleName = (TextView) findViewById(R.id.title_name);
        if (TextUtils.equals(type, QR_TYPE_SHARE_APP))
        {
            system_titleName.setText(R.string.mx_qr_share_app);

        }
        else
        {
            system_titleName.setText(R.string.mx_current_user_qrcode_title);
        }
        leftbutton = (ImageButton) findViewById(R.id.title_left_button);
        leftbutton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        user_name = (TextView) findViewById(R.id.user_name);
        String userName = getIntent().getStringExtra(USER_NAME);
        // An empty name on a user card leaves the layout's own text in place; only share-app mode
        // fills in the app name.
        if (userName == null || "".equals(userName))
        {
            if (TextUtils.equals(type, QR_TYPE_SHARE_APP))
            {
                user_name.setText(R.string.mx_app_name);
            }
        }
        else
        {
            user_name.setText(userName);
        }
        String url = getIntent().getStringExtra(USER_AVATAR_URL);
        user_avatar = (ImageView) findViewById(R.id.user_avatar);
        // No avatar URL means a bundled image: the launcher icon for share-app mode, the default
        // avatar otherwise.
        if (url == null || "".equals(url))
        {
            if (TextUtils.equals(type, QR_TYPE_SHARE_APP))
            {
                user_avatar.setImageResource(R.drawable.mx_ic_launcher);
            }
            else
            {
                user_avatar.setImageResource(R.drawable.mx_default_icon_avatar);
            }
        }
        else
        {

            // The name query is appended before the host check. For example, /a.png with name Ann
            // becomes host + /a.png?name=Ann.
            url = url + "?name=" + userName;
            if (url.startsWith("/"))
            {
                url = MXKit.getInstance().getKitConfiguration().getServerHost() + url;
            }

            ImageEngine.loadRoundImageUrl(user_avatar,url,R.mipmap.icon_titlebar_photo);
        }

        // Runs before displayImage so the QR request goes out with the headers this sets on the
        // loader.
        WBSysUtils.setHeader2ImageLoader(this);

        // The same host-relative path is used for every user. Nothing user-specific is added to
        // the URL, so the image is kept in no cache: another account's QR must not come back.
        String qrCodeUrl = MXKit.getInstance().getKitConfiguration().getServerHost() + QR_CODE_BASE_URL;

        RequestOptions displayImageOptions = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        ImageLoader.getInstance().displayImage(qrCodeUrl, user_qr_image, displayImageOptions);
    }

    private void setUserQrImage(double ratio)
    {
        // Makes the QR view a square sized to a fraction of the display width. For example, ratio
        // 0.6 on a 1080-pixel width gives 648 by 648.
        int screenWidth = (int) (getWindowManager().getDefaultDisplay().getWidth() * ratio);
        ViewGroup.LayoutParams layoutParams = user_qr_image.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = screenWidth;
        user_qr_image.setLayoutParams(layoutParams);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        switch (keyCode)
        {
            // Back closes the screen and consumes the key; other keys go to the default handling.
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
}

/*
 * Shows the current user's avatar and name from MXCacheManager above a list of rows. The rows open
 * the user's detail, favourites, circle messages and DownloadedFileActivity, which has two
 * entries: one with request_type 1 and one without. The cached user is read in onCreate and read
 * again in onResume, so changes made on other screens show up on return. The user may be null, in
 * which case the header is left as the layout defines it and the detail row does nothing.
 */
package com.welbefen.kit.internal.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.contact.WorkCircleMyFavActivity;
import com.welbefen.kit.internal.contact.WorkCircleMyMessageActivity;

public class SystemMeActivity extends BaseActivity {

    private LinearLayout my_detail_layout = null;
    private LinearLayout my_fav = null;
    private LinearLayout my_circle_message = null;
    private LinearLayout my_circle_file = null;
    private LinearLayout dowlonaded_file = null;
    private ImageView my_avatar = null;
    private TextView my_name = null;
    private ImageButton backButton = null;
    private UserAccount currentUserInfo = null;

    /**
     * Back finishes the screen. This returns false for every key without calling super, so no
     * other key gets default handling here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SystemMeActivity.this.finish();
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_me);

        // May be null when no user is cached; the detail row and header code check for that.
        currentUserInfo = MXCacheManager.getInstance().getCurrentUser();

        ((TextView) findViewById(R.id.title_name)).setText(R.string.mx_more);
        backButton = (ImageButton) findViewById(R.id.title_left_button);
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        my_avatar = (ImageView) findViewById(R.id.my_avatar);
        my_name = (TextView) findViewById(R.id.my_name);
        my_detail_layout = (LinearLayout) findViewById(R.id.my_detail_layout);
        // With no cached user the tap is ignored; otherwise the current identity's id is passed to
        // WBSysUtils.viewCurrentDetail.
        my_detail_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (currentUserInfo == null)
                    return;
                WBSysUtils.viewCurrentDetail(SystemMeActivity.this, currentUserInfo.getCurrentIdentity().getId());
            }

        });

        my_fav = (LinearLayout) findViewById(R.id.my_fav);
        my_fav.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 加载我的收藏页面
                Intent intent = new Intent(SystemMeActivity.this, WorkCircleMyFavActivity.class);
                startActivity(intent);
            }
        });

        my_circle_message = (LinearLayout) findViewById(R.id.my_circle_message);
        my_circle_message.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SystemMeActivity.this, WorkCircleMyMessageActivity.class);
                startActivity(intent);
            }
        });

        my_circle_file = (LinearLayout) findViewById(R.id.my_circle_file);
        dowlonaded_file = (LinearLayout) findViewById(R.id.dowlonaded_file);

        // Both file rows open DownloadedFileActivity; this one adds request_type 1, while the
        // downloaded-files row below adds no extra.
        my_circle_file.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SystemMeActivity.this, DownloadedFileActivity.class);
                intent.putExtra("request_type", 1);
                startActivity(intent);
            }
        });

        dowlonaded_file.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SystemMeActivity.this, DownloadedFileActivity.class);
                startActivity(intent);
            }
        });
        // Loads the avatar as a round image with the title-bar photo as placeholder, then sets the
        // name.
        if (null != currentUserInfo) {
            ImageEngine.loadRoundImageUrl(my_avatar, currentUserInfo.getCurrentIdentity().getAvatar_url(), R.mipmap.icon_titlebar_photo);
            my_name.setText(currentUserInfo.getCurrentIdentity().getName());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first display loads the header twice. A
        // null result here leaves the previous header in place but makes the detail row ignore
        // taps.
        currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
        if (null != currentUserInfo) {
            ImageEngine.loadRoundImageUrl(my_avatar, currentUserInfo.getCurrentIdentity().getAvatar_url(), R.mipmap.icon_titlebar_photo);
            my_name.setText(currentUserInfo.getCurrentIdentity().getName());
        }
    }

}

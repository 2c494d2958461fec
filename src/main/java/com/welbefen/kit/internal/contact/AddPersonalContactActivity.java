/*
 * Shows a menu of ways to add a contact, where each visible row opens a different search or
 * directory screen. onCreate calls initView first, because initView inflates the layout, assigns
 * the row fields and creates permissionRequest, and the click listeners are then attached to those
 * fields. Kit configuration and the contact manager decide which rows are visible, and the
 * add-new-friend row and the search-by-name row are never shown together. The company directory
 * row first asks for a runtime permission, then starts either an activity class named in app
 * configuration or, failing that, MXContactsActivity.
 */
package com.welbefen.kit.internal.contact;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.contact.ContactsParams;
import com.welbefen.kit.internal.contact.service.ContactsDataHelper;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.runtimepermission.PermissionListener;
import com.welbefen.kit.runtimepermission.PermissionRequest;
import com.welbefen.kit.ui.contacts.MXContactsActivity;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.List;

public class AddPersonalContactActivity extends BaseActivity {

    /**
     * The row fields stay null until initView assigns them, so nothing may touch them before
     * initView has run in onCreate.
     */
    private RelativeLayout searchName = null;
    private RelativeLayout searchStarFriend = null;
    private RelativeLayout searchContacts = null;
    private RelativeLayout searchAddNewFriend = null;
    private ImageButton leftbutton = null;

    private View addFriendDivider;

    /**
     * Created in initView and used only by the company directory row's click handler, which routes
     * the permission result to the listener callbacks.
     */
    private PermissionRequest permissionRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the setOnClickListener calls below, because the row fields are still
        // null until it runs.
        initView();
        searchName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddPersonalContactActivity.this, ContactQueryByNameActivity.class);
                startActivity(intent);
            }
        });

        searchStarFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddPersonalContactActivity.this, ContactQueryByStarActivity.class);
                startActivity(intent);
            }
        });

        searchContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only onGranted opens a screen; onShouldShowRationale shows an explanation dialog
                // and onDenied does nothing.
                permissionRequest.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener() {
                    @Override
                    public void onGranted() {
                        // The configured class name may be missing or empty, in which case
                        // isStartCustomActivity returns false and the built-in contacts screen
                        // opens.
                        String contactActivityClassName = ResourceUtil.getConfString(AddPersonalContactActivity.this, "mx_contact_activity_custom");
                        // The same params object, with start department ID 0, is built once and
                        // goes to whichever screen is started.
                        ContactsParams params = new ContactsParams.Builder().setStartDeptID(0).build(AddPersonalContactActivity.this);
                        // The built-in screen is the fallback only when no custom activity was
                        // started.
                        if (!isStartCustomActivity(AddPersonalContactActivity.this, contactActivityClassName, params)) {
                            MXContactsActivity.startContactActivity(AddPersonalContactActivity.this, params);
                        }
                    }

                    @Override
                    public void onShouldShowRationale(List<String> permissions) {
                        // The dialog text is built from the list of denied permission names, and
                        // no screen is opened on this path.
                        PermissionRequest.showDialog(AddPersonalContactActivity.this, PermissionRequest.deniedPermissionToMsg(permissions));
                    }

                    @Override
                    public void onDenied(List<String> permissions) {

                    }
                });
            }
        });

        searchAddNewFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddPersonalContactActivity.this, ContactQueryByAnyActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * These image views are used only to load the row icons at the end of initView.
     */
    private ImageView mx_search_add_new_friend, mx_add_contacts_company, mx_add_public_num, search_name_icon;

    private void initView() {
        permissionRequest = new PermissionRequest(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with a null parent and cast to RelativeLayout, so the layout's root element
        // must be a RelativeLayout.
        RelativeLayout mainView = (RelativeLayout) inflater.inflate(R.layout.mx_contact_search_main, null);
        setContentView(mainView);

        TextView title = ((TextView) findViewById(R.id.title_name));
        title.setText(R.string.mx_top_right_add_contact);

        searchName = (RelativeLayout) findViewById(R.id.search_by_name);
        searchStarFriend = (RelativeLayout) findViewById(R.id.find_more_star_friend);
        searchContacts = (RelativeLayout) findViewById(R.id.search_contacts);
        searchAddNewFriend = findViewById(R.id.search_add_new_friend);

        addFriendDivider = findViewById(R.id.view_mx_contact_search_main_friend_divider);

        // The company directory row is shown only when the kit configuration enables it.
        if (MXKit.getInstance().getKitConfiguration().isContactCompany()) {
            searchContacts.setVisibility(View.VISIBLE);
        } else {
            searchContacts.setVisibility(View.GONE);
        }

        if (MXKit.getInstance().getKitConfiguration().isContactOcu()) {
            searchStarFriend.setVisibility(View.VISIBLE);
        } else {
            searchStarFriend.setVisibility(View.GONE);
        }
        // Exactly one of the add-new-friend and search-by-name rows is shown, and the divider
        // follows the add-new-friend row.
        if (MXUIEngine.getInstance().getContactManager().isAddNewFriendEnabled(this)) {
            searchAddNewFriend.setVisibility(View.VISIBLE);
            searchName.setVisibility(View.GONE);
            addFriendDivider.setVisibility(View.VISIBLE);
        } else {
            searchAddNewFriend.setVisibility(View.GONE);
            searchName.setVisibility(View.VISIBLE);
            addFriendDivider.setVisibility(View.GONE);
        }

        leftbutton = (ImageButton) findViewById(R.id.title_left_button);
        leftbutton.setVisibility(View.VISIBLE);
        // The title bar back button closes the screen, the same as the hardware back key in
        // onKeyDown.
        leftbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        search_name_icon = findViewById(R.id.search_name_icon);
        mx_add_public_num = findViewById(R.id.mx_add_public_num);
        mx_add_contacts_company = findViewById(R.id.mx_add_contacts_company);
        mx_search_add_new_friend = findViewById(R.id.mx_search_add_new_friend);

        // All four icons go through ImageLoader with the avatar display options instead of being
        // set directly on the views.
        ImageLoader.getInstance().displayImage(R.drawable.mx_contacts_icon_search_by_name, search_name_icon,
                MXKit.getInstance().getAvatarDisplayImageOptions());
        ImageLoader.getInstance().displayImage(R.drawable.mx_contacts_icon_add_account, mx_add_public_num,
                MXKit.getInstance().getAvatarDisplayImageOptions());
        ImageLoader.getInstance().displayImage(R.drawable.mx_icon_colleague_directory, mx_add_contacts_company,
                MXKit.getInstance().getAvatarDisplayImageOptions());
        ImageLoader.getInstance().displayImage(R.drawable.mx_add_new_friend_icon, mx_search_add_new_friend,
                MXKit.getInstance().getAvatarDisplayImageOptions());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity and returns true, which consumes the event, while
        // every other key goes to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns true once the named class has been loaded and is an Activity subclass. The flag is
     * set before the intent is built, so if startActivity throws, the exception is logged and true
     * is still returned.
     */
    public boolean isStartCustomActivity(Context context, String contactActivityClassName, ContactsParams params) {
        boolean isStartCustomActivity = false;

        // A null or empty class name returns false at once, without any reflection.
        if (TextUtils.isEmpty(contactActivityClassName)) {
            return isStartCustomActivity;
        }

        try {
            // An unknown class name makes Class.forName throw, and the catch below logs it, so the
            // method returns false.
            Class<?> clazz = Class.forName(contactActivityClassName);

            //继承于 Activity
            if (null != clazz & Activity.class.isAssignableFrom(clazz)) {
                isStartCustomActivity = true;

                Intent intent = new Intent(context, clazz);

                // The params are passed as a single string under the "params" extra, produced by
                // ContactsDataHelper.
                intent.putExtra("params", ContactsDataHelper.getInstance().param2String(params));

                context.startActivity(intent);
            }

        } catch (Exception e) {
            // Any exception from loading or launching is logged under the "mx_app_warning" tag
            // instead of being thrown on.
            MXLog.e("mx_app_warning", e);
        }

        return isStartCustomActivity;
    }
}

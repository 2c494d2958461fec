/*
 * Collects a name for a new circle and returns it to the caller, either at once or after a contact
 * picker whose chosen contacts travel back with the name. The OK button trims and checks the name,
 * then opens a dialog whose flag decides what its buttons do. The accepted name lives in the
 * static sGroupName. The dialog buttons, the picker launch and onActivityResult all read it, and
 * it is saved and restored across recreation.
 */
package com.welbefen.kit.internal.contact;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.contact.ContactsParams;
import com.welbefen.kit.internal.common.bean.contact.ContactsResult;
import com.welbefen.kit.ui.contacts.ContactIntentAdapter;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.ui.widget.MXVariableEditText;

public class NewCircleActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for the contact picker opened by toChooseContact; onActivityResult only
     * forwards a result returned under this code with RESULT_OK.
     */
    public static final int REQUEST_CODE_NEW_CIRCLE = 3;

    /**
     * Dialog flag for a valid name; its value 1 is what both dialog listeners test for.
     */
    private static final int CHOOSE_CONTACT = 1;

    /**
     * Dialog flag for an empty name: both buttons then only dismiss, so the user stays here to
     * retype.
     */
    private static final int ERROR_NAME = 2;

    private static final String KEY_GROUP_NAME = "new_circle_group_name";
    private MXVariableEditText newGroupName;
    /**
     * Static, so every instance of this activity shares it. It is set only when OK is pressed with
     * a non-empty name.
     */
    private static String sGroupName;

    /**
     * The caller's request code is passed through unchanged, so the caller must match it when
     * reading this screen's result.
     */
    public static void startActivityForResult(Activity activity, ContactsParams params, int code) {
        Intent intent = new Intent(activity, NewCircleActivity.class);
        intent.putExtra("mxkit_contact_params", params);
        activity.startActivityForResult(intent, code);
    }

    /**
     * Starts this screen with no params extra and the fixed request code 10001.
     */
    public static void startNewCircleActivityForsult(Activity activity) {
        Intent intent = new Intent(activity, NewCircleActivity.class);
        activity.startActivityForResult(intent, 10001);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated activity gets a bundle; a fresh start keeps whatever the static field
        // already holds.
        if (savedInstanceState != null) {
            sGroupName = savedInstanceState.getString(KEY_GROUP_NAME);
        }
        setContentView(R.layout.mx_new_circle);
        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_GROUP_NAME, sGroupName);
    }

    private void initView() {
        findViewById(R.id.title_left_button).setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);
        newGroupName = (MXVariableEditText)this.findViewById(R.id.new_group_name);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_left_button) {
            finish();
        } else if (id == R.id.btn_ok) {
            //click complete button
            String groupName = newGroupName.getText().toString().trim();
            // The name was trimmed, so input of only spaces counts as empty and gets the
            // invalid-name dialog; "  Team " is stored as "Team".
            if (!TextUtils.isEmpty(groupName)) {
                sGroupName = groupName;
                showConfirmDialog(getString(R.string.mx_new_circle_success), getString(R.string.mx_add_contacts_or_not),
                        CHOOSE_CONTACT);
            } else {
                showConfirmDialog(getResources().getString(R.string.mx_warning_dialog_title),
                                                                                getString(R.string.mx_invalidate_circle_name), ERROR_NAME);
            }
        }
    }

    /**
     * With flag 1 the positive button opens the picker and the negative button finishes with
     * RESULT_OK and the name alone; any other flag makes both buttons just dismiss.
     */
    private void showConfirmDialog(String title, String message, final int flag) {
        MXDialog.Builder builder = new MXDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);

        builder.setPositiveButton(R.string.mx_creat_group_complete_add_member_add,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (flag == 1) {
                            toChooseContact();
                        }
                    }
                });

        builder.setNegativeButton(R.string.mx_creat_group_complete_add_member_later,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (flag == 1) {
                            Intent intent = new Intent();
                            intent.putExtra(NewCircleChoiceContactsActivity.GROUP_NAME, sGroupName);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    }
                });
        builder.create().show();
    }

    /**
     * Opens the picker in mode 101 with its own title, lets the user confirm with nobody selected,
     * and passes sGroupName along; the answer comes back to onActivityResult.
     */
    private void toChooseContact() {
        ContactsParams params = new ContactsParams.Builder()
                                                                 .setMode(101)
                                                                 .setHeadTitle(getString(R.string.mx_contact_choice))
                                                                 .setAllowSelectNoPerson(true)
                                                                 .build(this);
        ContactIntentAdapter.getInstance().startContactActivityInCircleForResult(NewCircleActivity.this, params, sGroupName, REQUEST_CODE_NEW_CIRCLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes leave the user here. On success the picked
        // ContactsResult and the group name go back in one intent, under the same name key the
        // negative dialog button uses.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_NEW_CIRCLE) {
            Intent intent = new Intent();
            intent.putExtra("result_for_choice",
                    (ContactsResult)data.getSerializableExtra("result_for_choice"));
            intent.putExtra(NewCircleChoiceContactsActivity.GROUP_NAME, sGroupName);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}

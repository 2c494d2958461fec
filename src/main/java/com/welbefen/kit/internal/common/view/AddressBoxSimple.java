/*
 * Displays mail recipients as a row of contact buttons ahead of an input, with a MailContact list
 * kept in the same order as the buttons. init looks up the views. Because editMode starts false,
 * init disables the input and gives the box no click listener. The key, focus and long-press
 * handlers that edit recipients apply only when editMode is true. Tapping a contact button opens a
 * dialog to start a mail to it or copy its address. The address comes from the array given to
 * initAddress, falling back to the contact's own email. append skips text that names a contact
 * already shown.
 */
package com.welbefen.kit.internal.common.view;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.core.MXFeatureEngine;
import com.welbefen.kit.internal.mail.OnScroolListener;
import com.welbefen.kit.internal.mail.entity.MailContact;
import com.welbefen.kit.mail.MXMail;
import com.welbefen.kit.mail.k9.activity.MessageCompose;
import com.welbefen.kit.mail.k9.mail.Address;

import java.util.ArrayList;
import java.util.List;

public class AddressBoxSimple extends LinearLayout {

    private MailAddressAutoCompleteSimple mailAddress;
    private FlexboxLayout contaceContainer;
    private OnScroolListener onScroolListener;
    private boolean scrollAble;
    private List<MailContact> mailContactList = new ArrayList<MailContact>();
    private Context context;
    /**
     * While false, addAddressView gives invalid addresses no error background.
     */
    private boolean mailValidate = false;
    private boolean editMode = false;
    /**
     * Searched by searchEmail. With the empty default, every lookup falls back to the contact's
     * own email.
     */
    private Address[] addressBoxes = new Address[0];
    public AddressBoxSimple(Context context) {
        super(context);
        this.context = context;
    }

    public AddressBoxSimple(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public AddressBoxSimple(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * Must run after the layout is inflated and before the other methods, since the input and
     * container are found here.
     */
    public void init(String title, OnScroolListener onScroolListener, boolean scrollAble, boolean showArrow) {
        mailAddress = (MailAddressAutoCompleteSimple) this.findViewById(R.id.to_address);
        mailAddress.setDropDownBackgroundResource(R.color.mx_transparent);

        this.onScroolListener = onScroolListener;
        this.scrollAble = scrollAble;
        mailAddress.init(this);
        contaceContainer = (FlexboxLayout) this.findViewById(R.id.contact_btn_container);

        ImageView right = (ImageView) AddressBoxSimple.this.findViewById(R.id.arrow_right);
        if (!showArrow) {
            right.setVisibility(View.GONE);
        }
        TextView textView = (TextView) findViewById(R.id.mail_sent_to_text);
        textView.setText(title);

        // In edit mode the whole box is hooked up to focus the input and open the drop-down.
        // Otherwise the input is disabled and cannot be clicked.
        if (editMode) {
            this.setOnClickListener(new OnAddressBoxClicListener());
        } else {
            mailAddress.setClickable(false);
            mailAddress.setEnabled(false);
        }
        mailAddress.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View arg0, int keyCode, KeyEvent keyEvent) {
                // Outside edit mode every key is consumed, so nothing can be typed or deleted. In
                // edit mode an empty input passes delete on to the last contact button.
                if (!editMode)
                    return true;
                if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if ("".equals(mailAddress.getText().toString().trim())) {
                        backClickOnButton(mailContactList.size() - 1);
                        return true;
                    }
                }
                return false;
            }
        });

    }

    public List<MailContact> getInputContacts() {
        return mailContactList;
    }

    /**
     * Checks every contact's email whatever editMode is. An empty list counts as valid.
     */
    public boolean isMailContactContentValid() {
        for (MailContact mailContact : mailContactList) {
            if (!StringUtils.checkEmail(mailContact.getEmail()))
                return false;
        }
        return true;
    }

    public void setSelectListener(MailAddressAutoCompleteSimple.SelectPersonFromContactListener listener) {
        mailAddress.setSelectListener(listener);
    }


    /**
     * The text is dropped whole if any comma-separated part already matches a shown contact.
     * Otherwise it is appended unchanged.
     */
    public void append(String content) {

        if (containsMail(content))
            return;
        mailAddress.append(content);
    }

    /**
     * Stores and returns the array that searchEmail reads. Null is accepted and makes every lookup
     * fall back to the contact's email.
     */
    public Address[] initAddress(Address[] addressBoxes){return this.addressBoxes = addressBoxes;}

    public void addAddressView(final MailContact contact) {
        final ViewGroup parent = (ViewGroup) View.inflate(context, R.layout.mx_mail_address_btn, null);
        final Button btn = (Button) parent.findViewById(R.id.compose_addr_view_btn);
        if (mailValidate && !StringUtils.checkEmail(contact.getEmail())) {
            btn.setBackgroundResource(R.drawable.mx_s_compose_addr_btn_error);
        }
        // Detached from its inflated parent so it can be added to the container.
        parent.removeView(btn);
        btn.setText(contact.getName());
        // A tap raises the button's maximum width to 2000 pixels and redraws it before the action
        // dialog opens.
        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Button)v).setMaxWidth(2000);
                v.invalidate();
                showChooseDialog(contact);
            }
        });
        // Selection, delete and long-press removal are wired up only in edit mode. Each removal
        // uses the button's child index as the list index.
        if (editMode) {
            btn.setFocusableInTouchMode(true);
            btn.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        btn.setSelected(true);

                    } else {
                        btn.setSelected(false);
                    }

                }
            });

            btn.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                    if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN && btn.isSelected()) {
                        int index = contaceContainer.indexOfChild(btn);
                        contaceContainer.removeView(btn);
                        mailContactList.remove(index);
                        requestDefaultFocus();
                        return true;
                    }
                    return false;
                }
            });
            btn.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int index = contaceContainer.indexOfChild(v);
                    contaceContainer.removeView(v);
                    mailContactList.remove(index);
                    return true;
                }
            });
        }
        // Inserted at the old list size, before the list grows, so buttons keep list order ahead
        // of the input. The container is made visible for every added contact.
        contaceContainer.addView(btn, mailContactList.size());
        contaceContainer.setVisibility(View.VISIBLE);
        mailContactList.add(contact);

    }

    /**
     * Offers two actions in a fixed order, so which 0 means send and any other index means copy.
     */
    private void showChooseDialog(final MailContact contact) {
        List<String> list = new ArrayList<String>();
        list.add(context.getString(R.string.mx_mail_address_box_simple_choose_action_send));
        list.add(context.getString(R.string.mx_mail_address_box_simple_choose_action_copy));
        final CharSequence[] items = list.toArray(new CharSequence[list.size()]);

        new AlertDialog.Builder(context)
                .setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // Resolved once, before the branch, so both actions use the same address.
                        String email = searchEmail(contact);

                        if(which == 0){

                            // Builds a mailto link for ACTION_SENDTO and passes the app's package
                            // name under the browser application id extra.
                            Uri uri = Uri.parse("mailto:"+email);

                            final PackageManager packageManager = context.getPackageManager();

                            Intent i = new Intent(Intent.ACTION_SENDTO, uri);
                            i.putExtra("com.android.browser.application_id", context.getPackageName());

                            // If no activity matches, an error toast is shown instead. When both
                            // the mail feature and the built-in mail app are enabled, the intent
                            // targets MessageCompose directly; otherwise the system picks the
                            // handler.
                            if(packageManager.resolveActivity(i,0)==null){
                                ToastUtils.toast(context.getString(R.string.mx_toast_please_install_mail_app), ToastUtils.ToastType.ERROR);
                            }else {
                                if(MXFeatureEngine.getInstance(context).isMailEnable() && MXMail.isMailAppEnable(context)){

                                    i.setClass(context,MessageCompose.class);
                                }
                                context.startActivity(i);
                            }

                        }else {

                            ClipboardManager clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
                            // Copies the address as plain text with an empty label, then shows a
                            // success toast.
                            ClipData clip = ClipData.newPlainText("",email);
                            clipboard.setPrimaryClip(clip);
                            ToastUtils.toast("已复制", ToastUtils.ToastType.SUCCESS);
                        }
                    }
                })
                .setCancelable(true)
                .show();

    }

    /**
     * Takes the first Address whose personal name or address equals the contact's name and returns
     * its address. The contact's email is returned instead when there is no match, when the array
     * is null or empty, or when the matching entry's address is null.
     */
    private String searchEmail(MailContact contact) {
        String email = null;
        if (addressBoxes != null && addressBoxes.length > 0) {
            for (Address address : addressBoxes) {
                if ((address.getPersonal() != null && address.getPersonal().equals(contact.getName()))
                        || (address.getAddress() != null && address.getAddress().equals(contact.getName()))) {
                    email = address.getAddress();
                    break;
                }
            }
        }
        return email != null ? email : contact.getEmail();
    }

    /**
     * Two-step delete: an unselected button at index takes focus, and a selected one is removed
     * along with list entry index. A negative index, as happens with no contacts, does nothing.
     */
    public void backClickOnButton(int index) {

        if (index < 0) {
            return;
        }
        Button button = (Button) contaceContainer.getChildAt(index);
        if (!button.isSelected()) {
            button.requestFocus();
        } else {
            contaceContainer.removeView(button);
            mailContactList.remove(index);
        }
    }

    /**
     * Scrolls only when init was given scrollAble true.
     */
    public void getFocuse() {
        if (scrollAble)
            onScroolListener.scroolTo(this);
    }

    public void requestDefaultFocus() {
        mailAddress.requestFocus();
    }

    public void aggregate() {
        mailAddress.aggregate();
    }

    /**
     * Clears only the typed text; contacts and buttons stay.
     */
    public void clear() {
        mailAddress.setText("");
    }

    public String getText() {
        List<MailContact> contacts = getInputContacts();
        StringBuffer buffer = new StringBuffer();
        for (MailContact contact : contacts) {
            String nameEmail = "";
            if ("user".equals(contact.getType())) {
                nameEmail = "\"" + contact.getName() + "\" <" + contact.getEmail() + ">";
            } else {
                nameEmail = contact.getEmail();
            }
            nameEmail = nameEmail + ",";
            buffer.append(nameEmail);

        }
        return buffer.toString();
    }


    public boolean containsMail(String address) {

        if (TextUtils.isEmpty(address)) {
            return false;
        }

        String[] addresses = address.split(",");
        for (String addr : addresses) {

            if (TextUtils.isEmpty(addr))
                continue;

            for (MailContact contact : mailContactList) {
                if (addr.trim().equals(contact.getEmail()) || addr.trim().equals(contact.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Set only in edit mode. It focuses the input, forces the soft keyboard up and opens the
     * suggestion drop-down.
     */
    public class OnAddressBoxClicListener implements OnClickListener {
        @Override
        public void onClick(View v) {

            mailAddress.requestFocus();
            InputMethodManager m = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            m.showSoftInput(mailAddress, InputMethodManager.SHOW_FORCED);

            mailAddress.showDropDown();

        }

    }

}

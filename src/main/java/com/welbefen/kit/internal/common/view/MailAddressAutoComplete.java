/*
 * Turns typed mail addresses into contact entries held by an AddressBox. A text watcher waits
 * until the text ends with a separator and turns that separator into a comma. It then parses each
 * comma-separated piece into a MailContact, hands new ones to the box, and clears the field. A
 * piece is a plain address, "name|email" or "name|email|id". Losing focus, or picking the
 * drop-down item with id -1001, appends a comma so pending text goes down the same path. The
 * drop-down is shifted to the window's left edge and hides the keyboard when touched, and the
 * input connection is wrapped so a backspace listener can be attached.
 */
package com.welbefen.kit.internal.common.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;
import android.widget.ListView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.mail.adapter.MailAddressAdapter;
import com.welbefen.kit.internal.mail.entity.MailContact;
import com.welbefen.kit.mail.k9.mail.Address;
import com.welbefen.kit.utils.InputMethodUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MailAddressAutoComplete extends AutoCompleteTextView {

    public interface SelectPersonFromContactListener {

        public void openContact();
    }

    private Context                         mContext;

    /**
     * Outside watcher. Only its onTextChanged is forwarded, and only while dispatchWatcher is true
     * and the text is not blank.
     */
    private TextWatcher watcher;

    private MailAddressAutoComplete.SelectPersonFromContactListener mSelectListener;

    /**
     * Reused buffer for getLocationInWindow: [0] is x and [1] is y, in window pixels.
     */
    private int[]                            location       = new int[2];

    private String                            mContent;                              // text

    /**
     * One wrapper instance, created at the end of init(Context), is handed out for every input
     * connection the editor asks for.
     */
    private TInputConnection inputConnection;

    private AddressBox addressBox;

    private boolean dispatchWatcher = false;

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // The superclass connection becomes the target of the shared wrapper, and the wrapper is
        // what the editor gets back.
        inputConnection.setTarget(super.onCreateInputConnection(outAttrs));
        return inputConnection;
    }

    public void setBackSpaceLisetener(TInputConnection.BackspaceListener backSpaceLisetener) {
        // Hands the listener to the shared wrapper, which exists once a constructor has finished.
        this.inputConnection.setBackspaceListener(backSpaceLisetener);
    }

    public void setDispatchWatcher(boolean dispatchWatcher) {
        this.dispatchWatcher = dispatchWatcher;
    }

    public MailAddressAutoComplete(Context context) {
        super(context);
        init(context);
    }

    public MailAddressAutoComplete(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MailAddressAutoComplete(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        addTextChangedListener(textWatcher);
        setThreshold(0);
        setDropDownBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.mx_transparent));
        // The adapter receives this list and the view itself; the item click handler below reads
        // emails from this same list.
        final List<MailContact> initSearchList = new ArrayList<>();
        setAdapter(new MailAddressAdapter(mContext, initSearchList, MailAddressAutoComplete.this));

        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {

            }
        });
        setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long row) {

                // An item whose email is empty or fails StringUtils.checkEmail stops here with an
                // error toast, before the id check is reached.
                if (TextUtils.isEmpty(initSearchList.get(i).getEmail()) ||
                        !StringUtils.checkEmail(initSearchList.get(i).getEmail())) {
                    ToastUtils.toast(mContext.getResources().getString(R.string.mx_mail_contact_address_config_fail), ToastUtils.ToastType.ERROR);
                    return;
                }

                final MailContact mailContact = (MailContact) adapterView.getItemAtPosition(i);
                // Only an item with id -1001 goes further. Pending text is committed through
                // aggregate() before openContact() is called, and without a listener nothing
                // happens.
                if (mailContact.getId() == -1001) {
                    if (mSelectListener != null) {
                        aggregate();
                        mSelectListener.openContact();
                    }
                }
            }
        });


        // Its target stays null until onCreateInputConnection sets it.
        inputConnection = new TInputConnection(null, true);
    }

    @Override
    public final void showDropDown() {
        // The offset is set before super.showDropDown() so that it applies to this showing.
        resizeDropDown();
        super.showDropDown();

        // The list is looked up after the popup is shown, and the touch listener is set again on
        // every showing.
        hideInputMethodWhenTouchDropList();
    }

    private void hideInputMethodWhenTouchDropList() {
        Field popupField = null;
        try {
            // Reads AutoCompleteTextView's private mPopup field by reflection. If the field is
            // missing or inaccessible, the method returns without setting a listener.
            popupField = AutoCompleteTextView.class.getDeclaredField("mPopup");
            popupField.setAccessible(true);
            ListPopupWindow mPopup = (ListPopupWindow) popupField.get(this);
            if (mPopup != null) {
                ListView mDropDownList = mPopup.getListView();
                if (mDropDownList != null) {
                    mDropDownList.setOnTouchListener(new OnTouchListener() {

                        @Override
                        public boolean onTouch(View view, MotionEvent ev) {
                            InputMethodUtils.hideInputMethod(getContext());
                            // Returning false leaves the touch to the list, so scrolling and item
                            // clicks still work.
                            return false;
                        }
                    });
                }
            }

        } catch (NoSuchFieldException | IllegalAccessException e) {
            return;
        }

    }

    private void resizeDropDown() {
        getLocationInWindow(location);

        // A negative offset equal to the view's x in the window puts the popup's left edge at the
        // window's left edge. For example, a field at x = 48 gets offset -48.
        setDropDownHorizontalOffset(-location[0]);

    }

    /**
     * Called with text ending in a comma; text without a comma returns early and the field is not
     * cleared. Empty pieces are skipped, each other piece becomes one MailContact passed to
     * setSpannableText, and the field is cleared at the end.
     */
    private void addOrCheckSpannable(String names) {
        if (names == null) {
            return;
        }
        if (names.length() > 0) {
            if (!names.contains(",")) {
                return;
            }
            final String[] strings = names.split(",");

            for (int i = 0; i < strings.length; i++) {
                if (strings[i] != null && !"".equals(strings[i])) {

                    final String content = strings[i];
                    final MailContact mailContact = new MailContact();
                    if(content != null && !"".equals(content)){

                        // The number of '|'-separated parts picks the format.
                        final String[] splits = content.split("\\|");
                        if (splits != null && splits.length > 0) {
                            switch (splits.length) {
                                case 1:
                                    // One part: the piece is parsed as an address, and the name
                                    // falls back to the bare address when there is no personal
                                    // name. If parsing yields nothing, the contact has neither
                                    // name nor email.
                                    final Address[] addresses = Address.parseUnencoded(content.trim());
                                    if (addresses != null && addresses.length > 0) {
                                        final Address currentAddress = addresses[0];
                                        final String personal = currentAddress.getPersonal();
                                        if(TextUtils.isEmpty(personal)){
                                            mailContact.setName(currentAddress.getAddress());
                                        }else{
                                            mailContact.setName(personal);
                                        }
                                        mailContact.setEmail(currentAddress.getAddress());
                                    }
                                    break;
                                case 2:
                                    mailContact.setName(splits[0]);
                                    mailContact.setEmail(splits[1]);
                                    break;
                                // Three parts are name, email and user id, with type "user". Four
                                // or more parts match no case, so the contact is passed on with
                                // nothing set.
                                case 3:
                                    mailContact.setName(splits[0]);
                                    mailContact.setEmail(splits[1]);
                                    mailContact.setType("user");
                                    // A non-numeric third part leaves the user id unset.
                                    try {
                                        mailContact.setUser_id(Integer.parseInt(splits[2]));
                                    } catch (NumberFormatException e) {
                                        // keep the contact without a user id
                                    }
                                    break;
                            }
                        }

                        setSpannableText(mailContact);
                    }
                }
            }
        }
        // Clearing re-enters the watcher with an empty string, which only resets mContent.
        setText("");
    }

    private void setSpannableText(final MailContact mailContact) {
        // A contact is dropped when any contact already in the box has the same email;
        // TextUtils.equals also treats two null emails as equal. addressBox must have been set
        // through init(AddressBox) first.
        List<MailContact> contactList = addressBox.getInputContacts();
        boolean flag = true;
        if (contactList != null && contactList.size() > 0) {
            for (int i = 0; i < contactList.size(); i++) {
                MailContact tempContact = contactList.get(i);

                if (TextUtils.equals(mailContact.getEmail(), tempContact.getEmail())) {
                    flag = false;
                    break;
                }
            }
        }
        if(!flag) {
            return;
        }

        addressBox.addAddressView(mailContact);
    }

    /**
     * 输入结束后内容合并
     *
     * @param hasFocus
     * @param direction
     * @param previouslyFocusedRect
     */
    @Override
    protected void onFocusChanged(boolean hasFocus, int direction, Rect previouslyFocusedRect) {
        // Leaving the field commits leftover text through aggregate() before the superclass
        // handles the focus change.
        if (hasFocus == false) {
            aggregate();
        }

        super.onFocusChanged(hasFocus, direction, previouslyFocusedRect);
    }

    public void setSelectListener(MailAddressAutoComplete.SelectPersonFromContactListener listener){
        this.mSelectListener = listener;
    }

    public MailAddressAutoComplete.SelectPersonFromContactListener getmSelectListener(){
        return this.mSelectListener;
    }

    public void init(AddressBox addressBox) {
        this.addressBox = addressBox;
    }

    /**
     * Runs on every edit, including the setText calls made by aggregate() and addOrCheckSpannable.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            final String sValue = s.toString();

            if (dispatchWatcher && watcher != null && !TextUtils.isEmpty(sValue.trim())) {
                watcher.onTextChanged(s, start, before, count);
            }

            String afterReplaceValue = sValue;

            // Only the check matching the last character can apply, and it replaces every
            // occurrence of that separator. For example, "a b;" becomes "a b,", with the space
            // kept.
            if (sValue.endsWith("；")) {
                afterReplaceValue = sValue.replace("；", ",");
            }
            if (sValue.endsWith(";")) {
                afterReplaceValue = sValue.replace(";", ",");
            }
            if (sValue.endsWith(" ")) {
                afterReplaceValue = sValue.replace(" ", ",");
            }
            if (sValue.endsWith("，")) {
                afterReplaceValue = sValue.replace("，", ",");
            }

            if(!TextUtils.isEmpty(afterReplaceValue.trim())){
                getSelectionEnd();
                // Only text ending in a comma is split into contacts; anything else stays as
                // typed.
                if(afterReplaceValue.endsWith(",")){
                    addOrCheckSpannable(afterReplaceValue);
                }

            }
            // The converted text is stored in mContent only and is not written back to the field.
            setmContent(afterReplaceValue);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public String getmContent() {
        return mContent;
    }

    public void setmContent(String content) {
        this.mContent = content;
    }

    /**
     * 内容合并
     */
    public void aggregate(){
        if(!"".equals(getText().toString().trim())){
            setText(getText().toString() + ",");
        }
    }

    public void setTextWatcher(TextWatcher watcher) {
        this.watcher = watcher;
    }
}

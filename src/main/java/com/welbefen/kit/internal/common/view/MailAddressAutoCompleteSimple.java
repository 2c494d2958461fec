/*
 * Turns typed addresses into contact views in an AddressBoxSimple. When the text ends with a
 * separator, the separator becomes a comma, each comma-separated piece is parsed into a
 * MailContact and added to the box, and the field is cleared. A piece is a plain address,
 * "name|email" or "name|email|id". The suggestion list is filled once, at construction, with
 * recent contacts of the current user's identity from the local database. Losing focus, or picking
 * the item with id -1001, appends a comma so leftover text is committed the same way. The view's
 * parent must be a FlexboxLayout, and init(AddressBoxSimple) must run before anything is
 * committed.
 */
package com.welbefen.kit.internal.common.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import com.google.android.flexbox.FlexboxLayout;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.mail.adapter.MailAddressAdapterSimple;
import com.welbefen.kit.internal.mail.entity.MailContact;
import com.welbefen.kit.mail.k9.mail.Address;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.List;

public class MailAddressAutoCompleteSimple extends AutoCompleteTextView {

    public interface SelectPersonFromContactListener {

        void openContact();
    }

    private Context                         mContext;
    private MailAddressAutoCompleteSimple.SelectPersonFromContactListener mSelectListener;

    /**
     * Buffer for getLocationInWindow, where [0] is the x position in the window.
     */
    private int[]                            location       = new int[2];
    private AddressBoxSimple addressBox;

    public MailAddressAutoCompleteSimple(Context context) {
        super(context);
        init(context);
    }

    public MailAddressAutoCompleteSimple(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MailAddressAutoCompleteSimple(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        addTextChangedListener(textWatcher);
        setThreshold(0);

        setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long row) {

                final MailContact mailContact = (MailContact) adapterView.getItemAtPosition(i);
                // Only the item with id -1001 reacts. Pending text is committed via aggregate(),
                // then openContact() is called; without a listener the click does nothing here.
                if(mailContact.getId() == -1001){
                    if(mSelectListener != null){
                        aggregate();
                        mSelectListener.openContact();
                    }
                }
            }
        });

        // The list stays empty when there is no current user or identity, or when the query
        // throws; the exception is only logged.
        List<MailContact> initSearchList = new ArrayList<>();
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        if (account != null && account.getCurrentIdentity() != null) {
            try {
                initSearchList = DBStoreHelper.getInstance(mContext).queryRecentMailContacts(account.getCurrentIdentity().getId(),null);
            }catch (Exception ex){
                MXLog.e("mx_app_warning",ex);
            }
        }
        // The list is read once here, and later typing does not reload it in this class.
        setAdapter(new MailAddressAdapterSimple(mContext, initSearchList, MailAddressAutoCompleteSimple.this));
        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {

            }
        });
    }

    @Override
    public final void showDropDown() {
        // A drop-down already on screen is left as it is, so its offset is not recomputed while it
        // shows.
        if (isPopupShowing()) {
            return;
        }
        resizeDropDown();
        super.showDropDown();
    }

    private void resizeDropDown() {
        getLocationInWindow(location);

        // A negative offset equal to the view's x aligns the popup with the window's left edge; x
        // = 48 gives -48.
        setDropDownHorizontalOffset(-location[0]);
    }

    /**
     * Expects text ending in a comma; text without a comma returns without clearing. Each
     * non-empty piece becomes one MailContact, and the final setText("") re-runs onTextChanged on
     * empty text without effect.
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

                        final String[] splits = content.split("\\|");
                        if (splits != null && splits.length > 0) {
                            switch (splits.length) {
                                case 1:
                                    // One part: the piece is parsed as an address. Without a
                                    // personal name, the raw piece is kept as the name; if parsing
                                    // finds nothing, the contact has neither name nor email.
                                    final Address[] addresses = Address.parseUnencoded(content.trim());
                                    if (addresses != null && addresses.length > 0) {
                                        final Address currentAddress = addresses[0];
                                        final String personal = currentAddress.getPersonal();
                                        if(TextUtils.isEmpty(personal)){
                                            mailContact.setName(splits[0]);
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
                                // Three parts are name, email and user id, with type "user"; a
                                // non-numeric id is logged and left unset. More than three parts
                                // match no case, and an empty contact is added.
                                case 3:
                                    mailContact.setName(splits[0]);
                                    mailContact.setEmail(splits[1]);
                                    mailContact.setType("user");
                                    try {
                                        mailContact.setUser_id(Integer.parseInt(splits[2]));
                                    } catch (NumberFormatException ex) {
                                        MXLog.e("mx_app_warning", ex);
                                    }
                                    break;
                            }
                        }

                        setSpannableText(mailContact);
                    }
                }
            }
        }
        setText("");
    }

    private void setSpannableText(final MailContact mailContact) {

        // Every contact is added, with no duplicate check. addressBox is used without a null
        // check, so init(AddressBoxSimple) must come first.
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
        // Focus loss commits leftover text through aggregate().
        if (hasFocus == false) {
            aggregate();
        }

        super.onFocusChanged(hasFocus, direction, previouslyFocusedRect);
    }

    public void setSelectListener(MailAddressAutoCompleteSimple.SelectPersonFromContactListener listener){
        this.mSelectListener = listener;
    }

    public void init(AddressBoxSimple addressBox) {
        this.addressBox = addressBox;
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            final String sValue = s.toString();

            String afterReplaceValue = sValue;

            // Only the check matching the last character applies. Semicolons and full-width commas
            // are replaced throughout the text, so "a;b;" becomes "a,b,", but for spaces only the
            // last one is replaced.
            if (sValue.endsWith("；")) {
                afterReplaceValue = sValue.replace("；", ",");
            }
            if (sValue.endsWith(";")) {
                afterReplaceValue = sValue.replace(";", ",");
            }
            if (sValue.endsWith(" ")) {
                try{
                    StringBuilder sb = new StringBuilder(sValue);
                    // Since the text ends with a space, lastIndexOf finds that final position, so
                    // "Ann Lee " becomes "Ann Lee,". The catch falls back to replacing every
                    // space.
                    afterReplaceValue = sb.replace(sValue.lastIndexOf(" "), sValue.lastIndexOf(" ") + 1, ",").toString();
                }catch (Exception ex){
                    afterReplaceValue = sValue.replace(" ", ",");
                }
            }
            if (sValue.endsWith("，")) {
                afterReplaceValue = sValue.replace("，", ",");
            }

            if(!TextUtils.isEmpty(afterReplaceValue.trim())){
                getSelectionEnd();
                // Only converted text ending in a comma is committed; the field keeps showing the
                // raw text until addOrCheckSpannable clears it.
                if(afterReplaceValue.endsWith(",")){
                    addOrCheckSpannable(afterReplaceValue);
                }

            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Adding and then removing a hidden child makes the parent request a new layout pass.
            // The cast fails unless the parent is a FlexboxLayout, and with no parent the addView
            // call fails.
            View v = new View(mContext);
            v.setVisibility(GONE);
            ((FlexboxLayout) getParent()).addView(v);
            ((FlexboxLayout) getParent()).removeView(v);
        }
    };

    /**
     * 内容合并
     */
    public void aggregate(){
        if(!"".equals(getText().toString().trim())){
            setText(getText().toString() + ",");
        }
    }
}

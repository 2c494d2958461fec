package com.welbefen.kit.internal.mail.adapter;

import android.content.Context;
import android.widget.AutoCompleteTextView;

import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.mail.entity.MailContact;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggests recipients from the current user's recent mail contacts stored on the device, looked
 * up by the address being typed.
 */
public class MailAddressAdapter extends MailAddressAdapterSimple {

    public MailAddressAdapter(Context context, List<MailContact> contacts, AutoCompleteTextView view) {
        super(context, contacts, view);
    }

    @Override
    protected List<MailContact> match(String token) {
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        if (account == null || account.getCurrentIdentity() == null) {
            return new ArrayList<MailContact>();
        }
        List<MailContact> found = DBStoreHelper.getInstance(mContext).queryRecentMailContacts(
                account.getCurrentIdentity().getId(), token.isEmpty() ? null : token);
        return found == null ? new ArrayList<MailContact>() : found;
    }
}

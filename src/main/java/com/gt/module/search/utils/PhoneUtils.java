/*
 * Static helpers acting on a ContactPeople: an SMS through the system SMS intent, plus a phone
 * call and an email through the kit's contact manager. Each method does nothing for a null
 * contact. Call and email show an error toast when the contact has no phone number or email. SMS
 * skips such a contact without any message.
 */
package com.gt.module.search.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.ContactUtils;

/**
 * 拨打电话 短信 邮件
 */
public class PhoneUtils {

    /**
     * 发短信
     */
    public static void sendPhoneMessage(Context context, ContactPeople contact) {
        if (contact != null) {
            String phone = ContactUtils.getPhoneNumber(contact);
            if (!TextUtils.isEmpty(phone)) {
                // The smsto: scheme with ACTION_SENDTO opens a message composer addressed to this
                // number, with no body filled in.
                Uri uri = Uri.parse("smsto:" + phone);
                Intent it = new Intent(Intent.ACTION_SENDTO, uri);
                context.startActivity(it);
            }
        }
    }

    /**
     * 打电话
     */
    public static void sendPhoneCall(Context context, ContactPeople contact) {
        if (contact != null) {
            String phone = ContactUtils.getPhoneNumber(contact);
            // The phone number is only checked for emptiness; the whole contact, not the number,
            // is what the contact manager's call receives.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.toast(R.string.genertec_call_phone_quick_btn_useless_tip, ToastUtils.ToastType.ERROR);
            } else {
                MXUIEngine.getInstance().getContactManager().call(context, contact);
            }

        }
    }

    /**
     * 发送电子邮件
     *
     * @param context
     * @param contact
     */
    public static void sendEmail(Context context, ContactPeople contact, View sourceView) {
        if (contact != null) {
            String mail = contact.getEmail();
            if (TextUtils.isEmpty(mail)) {
                ToastUtils.toast(R.string.genertec_call_mail_quick_btn_useless_tip, ToastUtils.ToastType.ERROR);
            } else {
                // sourceView is passed to the contact manager together with the contact.
                MXUIEngine.getInstance().getContactManager().eMail(context, contact, sourceView);
            }
        }
    }
}

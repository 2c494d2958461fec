/*
 * A LinearLayout view that lists a person's detail fields as rows and builds them once, when it is
 * constructed. The constructor stores the activity and the person, init inflates the layout and
 * calls fillPersonInfo, and the constructor then adds the content view to itself. Each
 * UserDetailShow becomes one row, except the qrcode, avatar and name columns. Phone rows open a
 * bottom dialog that offers a call-back or saving the number to the device contacts. Email rows
 * open a mail composer, and other values are shown as plain text.
 */
package com.welbefen.kit.internal.contact;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.UserDetailShow;
import com.welbefen.kit.internal.common.bean.WBPersonExtension;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.dialog.ContactDetailBottomDialog;
import com.welbefen.kit.internal.core.MXFeatureEngine;
import com.welbefen.kit.mail.MXMail;
import com.welbefen.kit.mail.k9.activity.MessageCompose;

import java.util.List;

/**
 * 联系人个人信息
 */
public class ContactDetailAccountScreen extends LinearLayout {

    /**
     * The activity is kept to start activities, create the bottom dialog and read strings and
     * package information.
     */
    private Activity ctx = null;
    private WBPersonExtension personInfo = null;
    private View content = null;
    private LinearLayout detailContent = null;
    private LinearLayout detailContainer = null;

    /**
     * Replaced with a new dialog on every tap of a phone value, so this field holds only the most
     * recent one.
     */
    private ContactDetailBottomDialog popMenu = null;
    private LayoutInflater mInflater = null;

    public ContactDetailAccountScreen(Activity context, WBPersonExtension personInfo,
                                      boolean otherVisibleEnable, boolean isFav) {
        super(context);
        this.ctx = context;
        this.personInfo = personInfo;
        mInflater = LayoutInflater.from(this.ctx);
        // Must run before addView, because init assigns content.
        init(context);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
    }

    private void init(Context context) {
        // Inflated with a null parent, so the layout params for this view come from the addView
        // call in the constructor.
        content = LayoutInflater.from(ctx).inflate(
                R.layout.mx_person_detail_simple, null);
        detailContent = (LinearLayout) content
                .findViewById(R.id.detail_content);
        detailContainer = (LinearLayout) content
                .findViewById(R.id.detail_content_container);

        fillPersonInfo(context);
    }

    private void fillPersonInfo(Context context) {
        // The container is cleared first, so calling this again replaces the rows instead of
        // adding to them.
        detailContainer.removeAllViews();
        List<UserDetailShow> userShows = personInfo.getUserShow();
        // A null or empty list leaves the container with no rows.
        if (userShows == null || userShows.isEmpty()) {
            return;
        }

        for (UserDetailShow csvInfo : userShows) {
            final String column = csvInfo.getColumn();
            final String detailValue = csvInfo.getValue();

            // These three columns never get a row, and skipping them here also keeps them out of
            // the first-row divider check.
            if ("qrcode".equals(column)){
                continue;
            }
            if ("avatar".equals(column)){
                continue;
            }
            if ("name".equals(column)){
                continue;
            }


            View childView = null;
            // A value that is non-null and not blank after trimming gets the full item layout.
            // Null, "", or "  " falls to the else branch, which uses the name-only layout.
            if (detailValue != null && !"".equals(detailValue.trim())) {
                childView = mInflater.inflate(
                        R.layout.mx_person_detail_simple_item, null);
                final TextView fieldValue = childView.findViewById(R.id.item_value);
                final TextView fivendValue = childView.findViewById(R.id.item_value_click);
                // isDial is tested before the email check, so a dial field is always treated as a
                // phone number, even if its value looks like an email address.
                if (csvInfo.isDial()) {//电话
                    fieldValue.setVisibility(View.GONE);
                    fivendValue.setVisibility(View.VISIBLE);
                    // Only the displayed text is masked by WBSysUtils, while the dialog and its
                    // callbacks receive the full detailValue.
                    fivendValue.setText(WBSysUtils.getEncryptCellPhone(detailValue));
                    fivendValue.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            // The last argument is true only for the column "cellvoice1".
                            popMenu = new ContactDetailBottomDialog(ctx, personInfo.getName(),
                                    personInfo.getAvatar_url(), detailValue, TextUtils.equals("cellvoice1", column));
                            popMenu.setListener(new ContactDetailBottomDialog.ContactDetailClickListener() {
                                @Override
                                public void onClickDialBack(String phone) {
                                    WBSysUtils.dialWaitForCall(ctx, personInfo.getName(), personInfo.getAvatar_url(), phone);
                                }

                                @Override
                                public void onAddToMobile(String phone) {
                                    String name = personInfo.getName();
                                    JSONObject nameObj = new JSONObject();
                                    nameObj.put("name", name);//姓名
                                    nameObj.put("mobile", phone);
                                    // Saving uses the tapped view's context together with the
                                    // person's name and the phone number passed back by the
                                    // dialog.
                                    WBSysUtils.createAddOrSaveContact(v.getContext(), name, phone);
                                }
                            });
                            // Prevents calling show on a dialog that is already showing.
                            if (!popMenu.isShowing()){
                                popMenu.show();
                            }
                        }
                    });
                } else if (StringUtils.checkEmail(detailValue)) {//邮箱
                    fieldValue.setVisibility(View.GONE);
                    fivendValue.setVisibility(View.VISIBLE);
                    fivendValue.setText(detailValue);
                    fivendValue.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Uri uri = Uri.parse("mailto:" + detailValue);
                            PackageManager pm = ctx.getPackageManager();
                            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                            intent.putExtra("com.android.browser.application_id", ctx.getPackageName());
                            // The check runs on the implicit intent before any redirection, so if
                            // no installed app handles mailto, the user sees a toast even when the
                            // in-app composer would be used.
                            if (pm.resolveActivity(intent, 0) == null) {
                                ToastUtils.toast(ctx.getString(R.string.mx_toast_please_install_mail_app), ToastUtils.ToastType.ERROR);
                                return;
                            }
                            // When the mail feature and the mail app are both enabled, the intent
                            // is pointed at the in-app MessageCompose screen while keeping the
                            // same mailto data.
                            if (MXFeatureEngine.getInstance(ctx).isMailEnable() && MXMail.isMailAppEnable(ctx)) {
                                intent.setClass(ctx, MessageCompose.class);
                            }
                            ctx.startActivity(intent);
                        }
                    });

                } else {
                    fieldValue.setVisibility(View.VISIBLE);
                    fivendValue.setVisibility(View.GONE);
                    if("name".equals(csvInfo.getColumn()) && !personInfo.isActived()){
                        if(TextUtils.isEmpty(detailValue) || "null".equals(detailValue)){
                            fieldValue.setText("");
                        } else {
                            fieldValue.setText(detailValue + "（已删除）");
                            csvInfo.setDeleted(true);
                        }
                    } else {
                        // The literal text "null" is treated like an empty value and shows a blank
                        // field.
                        if(TextUtils.isEmpty(detailValue) || "null".equals(detailValue)){
                            fieldValue.setText("");
                        }else {
                            // ID numbers are displayed through WBSysUtils.setHideCardId, which
                            // handles the masking, instead of setText.
                            if (TextUtils.equals(csvInfo.getColumn(), "id_number")) {
                                //设置隐藏身份证
                                WBSysUtils.setHideCardId(fieldValue, detailValue);
                            }else {
                                fieldValue.setText(detailValue);
                            }
                            // Records on the shared UserDetailShow object that this field is not
                            // deleted.
                            csvInfo.setDeleted(false);
                        }
                    }
                }
            } else {
                if("name".equals(csvInfo.getColumn()) && !personInfo.isActived()){
                    final TextView fieldValue = childView.findViewById(R.id.item_value);
                    final TextView fivendValue = childView.findViewById(R.id.item_value_click);
                    fivendValue.setVisibility(View.GONE);
                    fieldValue.setVisibility(View.VISIBLE);
                }else {
                    // Empty values still get a row, using a layout that has a label but no value
                    // views.
                    childView = mInflater.inflate(R.layout.mx_person_detail_name_only_item, null);
                }
            }

            ImageView dividerView = (ImageView) childView.findViewById(R.id.item_divider);

            //如果是第一行，不显示分隔符
            if (detailContainer.getChildCount() == 0) {
                dividerView.setVisibility(View.GONE);
            }

            TextView fieldName = (TextView) childView.findViewById(R.id.item_name);
            String fieldNameStr = "";
            // String concatenation turns a null name into the text "null" on the label.
            fieldNameStr += csvInfo.getName();
            fieldName.setText(fieldNameStr);
            detailContainer.addView(childView);
        }
    }
}

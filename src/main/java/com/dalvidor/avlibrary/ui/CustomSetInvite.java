/*
 * Supplies invitation text for the SDK's invite flows from strings held by the menu invite bean of
 * the BizCenterPortTool singleton. Each of the four generators ignores every argument it gets,
 * including the conference number and the meeting URL, and returns the bean's stored string
 * unchanged. The bean must therefore hold the wanted text before any invite is generated.
 */
package com.dalvidor.avlibrary.ui;

import android.content.Context;

import com.dalvidor.avlibrary.util.BizCenterPortTool;
import com.zipow.videobox.util.InviteContentGenerator;

public class CustomSetInvite implements InviteContentGenerator {

    @Override
    public String genEmailTopic(Context context, long confNumber, String meetingUrl, String tel, String mUserName, String tag) {
        return BizCenterPortTool.getInstance().getMenuInviteBean().getEmailTopic();
    }

    @Override
    public String genEmailContent(Context context, long confNumber, String meetingUrl, String tel, String mUserName, String tag) {
        return BizCenterPortTool.getInstance().getMenuInviteBean().getEmailContent();
    }

    @Override
    public String genSmsContent(Context context, long confNumber, String meetingUrl, String tel, String mUserName, String tag) {
        return BizCenterPortTool.getInstance().getMenuInviteBean().getSmsContent();
    }

    @Override
    public String genCopyUrlText(Context context, long confNumber, String meetingUrl, String tel, String mUserName, String tag) {
        // 复制连接 后的 提示信息
        return BizCenterPortTool.getInstance().getMenuInviteBean().getCopyUrlText();
    }

}

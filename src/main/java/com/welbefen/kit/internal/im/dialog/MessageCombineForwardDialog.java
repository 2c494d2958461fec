/*
 * Shows a confirmation dialog before a forward: the receiver's avatar and name, a summary of the
 * forwarded message, and a leave-message input with a smiley panel. The caller sets ConfirmData,
 * the conversation and the callback before showing it, because onViewCreated reads them once to
 * build the UI. Confirm copies a non-empty leave message into ConfirmData, dismisses, and calls
 * onConfirm. Cancel clears leaveMessage and userIds, then calls onCancel. A detector engine
 * watches the window and the soft keyboard, so the input can switch between the keyboard and a
 * smiley panel sized to the last keyboard height. Tapping the summary opens a preview chosen by
 * message type.
 */
package com.welbefen.kit.internal.im.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.been.chat.GtAppMessageEntity;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.image.glide.ImageEngine;
import com.gt.utils.ChatConversationUtils;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.databinding.DialogMessageCombineForwardLayoutBinding;
import com.welbefen.kit.helper.LogHelper;
import com.welbefen.kit.internal.common.ImageDetailsActivity;
import com.welbefen.kit.internal.common.bean.ImageUrl;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.MXUrlUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.SpannableTextView;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.im.ConversationChatDetailActivity;
import com.welbefen.kit.internal.im.ItemByItemPreviewUi;
import com.welbefen.kit.internal.im.MessageForwardDetailActivity;
import com.welbefen.kit.internal.im.adapter.ForwardAvatarAdapter;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.internal.im.assist.ImHelper;
import com.welbefen.kit.internal.im.bean.ConfirmData;
import com.welbefen.kit.internal.im.bean.LocationData;
import com.welbefen.kit.internal.im.bean.MessageForwardDetailParams;
import com.welbefen.kit.internal.im.util.ConversationCacheUtil;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.internal.im.util.ConversationUtils;
import com.welbefen.kit.permission.rom.RomUtils;
import com.welbefen.kit.plugin.web.WebHelper;
import com.welbefen.kit.ui.chat.LocationShowActivity;
import com.welbefen.kit.utils.layoutdetector.MXAdjustLayoutDetector;
import com.welbefen.kit.utils.layoutdetector.MXDetectorEngine;
import com.welbefen.kit.utils.layoutdetector.MXSoftKeyboardDetector;

import java.io.File;
import java.io.Serializable;
import java.util.Collections;
import java.util.Objects;

/**
 * Description：信息合并转发预览fragment
 */
public class MessageCombineForwardDialog extends DialogFragment {

    /**
     * Inflated in onCreateView; every listener and helper below dereferences it, so none of them
     * may run before the view exists.
     */
    private DialogMessageCombineForwardLayoutBinding mBinding;
    /**
     * Supplied through setConfirmData and read once when the view is created. Confirm writes
     * leaveMessage into it and cancel nulls leaveMessage and userIds, so the caller sees those
     * changes in the same object.
     */
    private ConfirmData confirmData;
    /**
     * May be null; both the confirm and cancel paths check it before calling.
     */
    private OnActionCallback actionCallback;

    //#################################表情面板交互需要的变量##################################################################
    private boolean isInputText = true;           //判断表情按钮和输入法弹出是否是输入法
    /**
     * Last keyboard height reported by the keyboard detector, reused as the smiley panel height so
     * switching modes keeps the same space. It stays 0 until the first report arrives.
     */
    private int mSoftKeyboardHeight;
    //#################################################################################################################
    private MXDetectorEngine mDetectorEngine;
    /**
     * Rebuilt on every onStart for the dialog's current window; the previous instance is
     * unregistered first so the engine never keeps a detector for an old window.
     */
    private MXAdjustLayoutDetector mLayoutDetector;
    /**
     * Only read when tapping a gt_app_message whose style is not "100", to pass its conversation
     * id; when null, that tap does nothing.
     */
    private Conversation mConversation;
    /**
     * True while the recipients grid replaces the forward content; flipped by the avatar click
     * listener on each tap.
     */
    private boolean expanding = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The engine is created here so that it already exists when onStart registers the layout
        // detector and onViewCreated registers the keyboard detector.
        mDetectorEngine = new MXDetectorEngine();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (null != mLayoutDetector) {
            mDetectorEngine.unRegisterDetector(mLayoutDetector);
        }

        // By onStart the dialog exists, and requireNonNull turns a missing window into an
        // immediate exception rather than a failure inside the detector.
        Window window = getDialog().getWindow();
        Objects.requireNonNull(window);
        mLayoutDetector = new MXAdjustLayoutDetector(window);
        mLayoutDetector.markNoStatusBar();
        mDetectorEngine.registerDetector(mLayoutDetector);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Dialog dialog = getDialog();
        // The no-title feature has to be requested before the dialog's content is set, which
        // happens after this method returns the view. Because the dialog is not cancelable, back
        // and outside taps do nothing; onCancel here runs only from the cancel button.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        if (window != null) {
            // The window's content view is used as the parent, so layout params in the XML resolve
            // against the dialog window; inflation still passes false and does not attach.
            container = window.findViewById(android.R.id.content);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // When either RomUtils check is true, the window gets the display height in pixels
            // instead of MATCH_PARENT.
            int height = RomUtils.isOnePlus() || RomUtils.isHuaWei() ? getResources().getDisplayMetrics().heightPixels : WindowManager.LayoutParams.MATCH_PARENT;
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
            // The keyboard starts hidden, and the window resizes when it opens, which is what the
            // layout and keyboard detectors measure.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_message_combine_forward_layout, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A failure while filling the receiver or the content is only logged, and the remaining
        // listeners are still installed. If it throws before the cancel listener is set, that
        // button gets no listener.
        try {
            handleNameAndAvatar();
            fillForwardContent();
            if (mBinding.tvCancel != null) {
                mBinding.tvCancel.setOnClickListener(v -> onCancel(getDialog()));
            }
        } catch (Exception e){
            KLog.esLog("message", "转发选人:"+e.getMessage());
        }


        // An empty input leaves any leaveMessage already in ConfirmData unchanged. The dialog is
        // dismissed before the callback, so the callback runs with the dialog already closing.
        mBinding.tvConfirm.setOnClickListener(v -> {
            String leaveMessage = mBinding.etMessageInput.getText().toString();
            if (null != confirmData && !TextUtils.isEmpty(leaveMessage)) {
                confirmData.leaveMessage = leaveMessage;
            }
            dismissDialog();
            if (actionCallback != null) actionCallback.onConfirm(v, confirmData);
        });

        // A finger lift anywhere in the scroll area closes the smiley panel if it was open,
        // returns to keyboard mode and hides the keyboard. Returning false leaves the touch to the
        // scroll view.
        mBinding.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (!isInputText) {
                        mBinding.flIconContainer.setVisibility(View.GONE);
                        mBinding.messageSmileyPanel.setVisibility(View.GONE);
                    }
                    isInputText = true;
                    WBSysUtils.hideSoftInput(v.getContext(), mBinding.etMessageInput);
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {

                }

                return false;
            }
        });

        //切换输入法和表情面板
        mBinding.smileBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The mode flag flips before the keyboard is hidden, so the detector's hide report
                // reaches onSoftKeyboardChange in smiley mode and opens the panel at the recorded
                // keyboard height.
                isInputText = !isInputText;
                if (isInputText) {
                    mBinding.smileBtn.setBackgroundResource(R.mipmap.chat_btn_bar_smile);
                    WBSysUtils.showSoftInput(v.getContext(), mBinding.etMessageInput);
                } else {
                    mBinding.smileBtn.setBackgroundResource(R.drawable.mx_input_smile_blue);
                    WBSysUtils.hideSoftInput(v.getContext(), mBinding.etMessageInput);
                }
            }
        });
        //默认隐藏输入框光标，输入法弹出时再显示
        mBinding.etMessageInput.setCursorVisible(false);

        // The keyboard detector feeds visibility and height into onSoftKeyboardChange; init is
        // called only after both detectors are registered, using the dialog window.
        mDetectorEngine.registerDetector(new MXSoftKeyboardDetector(new MXSoftKeyboardDetector.OnKeyboardListener() {
            @Override
            public void onKeyboardListener(boolean visible, int keyboardHeight) {
                mSoftKeyboardHeight = keyboardHeight;//记录下输入法高度
                onSoftKeyboardChange(visible);
            }
        }));
        mDetectorEngine.init(getDialog().getWindow());

        // Links the smiley panel to the input so that picked smileys go into that field.
        handleSmileyViewFlipper();
    }

    /**
     * Builds the forward summary. It hides the whole area when there is no message, otherwise
     * installs one click handler and sets the summary text or image by message type.
     */
    private void fillForwardContent() {
        if (null == confirmData || confirmData.msg == null) {
            mBinding.llForwardContent.setVisibility(View.GONE);
            return;
        }

        // Order of checks on tap: an item-by-item forward with ids opens that preview, a combined
        // forward opens the forward detail, and only then is the single message's type switched
        // on.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(confirmData.isItemByItem && confirmData.msgIds != null){
                    ItemByItemPreviewUi.actionStart(v.getContext(), confirmData.msgIds);
                    return;
                }
                if (confirmData.isCombine || confirmData.msg == null) {
                    if (confirmData.isCombine) {
                        skipMessageForwardDetail();
                    }

                    return;
                }

                if (confirmData.msg == null) {
                    return;
                }

                Intent intent = null;
                // Each branch either acts directly or only sets intent, which is started once
                // after the switch; branches that leave intent null start nothing.
                switch (confirmData.msg.getMessage_type()) {

                    case "gt_file_preview":
                        ConversationUtils.gtFilePreviewDetail(confirmData.msg, getContext());
                        break;
                    case "gt_app_message"://应用消息
                        if (!TextUtils.isEmpty(confirmData.msg.getBody_text())) {
                            // Style "100" goes to the video meeting handler. A null style is
                            // treated as "" and falls to the default, which needs mConversation
                            // for its id.
                            GtAppMessageEntity entity = JSONObject.parseObject(confirmData.msg.getBody_text(), GtAppMessageEntity.class);
                            if (entity != null) {
                                String style = entity.getStyle();
                                switch (style == null ? "" : style) {
                                    case "100":
                                        //是否启用视频会议，没有启用和已启用的没有会议id，跳转至拼接的地址
                                        ConversationUtils.jumpVideoMeetingAction(confirmData.msg.getBody_text());
                                        break;
                                    default:
                                        if (mConversation != null) {
                                            ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(confirmData.msg.getBody_text(), mConversation.getConversation_id(), true);
                                        }
                                        break;
                                }

                            }
                        }


                        break;
                    /*小侠模式 已阅读*/
                    case "gt_forward_message":
                    case "gt_xt_message":
                        ConversationUtils.gtMessageCategory(confirmData.msg);
                        break;

                    case "share_link":
                    case "link":
                        ShareLink shareLink = ImHelper.extractShareLink(confirmData.msg);
                        // The link is marked preview-only before opening, and the message id is
                        // passed along.
                        shareLink.setOnlyPreview();
                        WebHelper.openUrl(v.getContext(), shareLink, confirmData.msg.getMessage_id());
                        break;

                    //单聊合并转发的记录列表：跳转到聊天界面
                    case "notice_message":
                    case "text_message": {


                        // Plain and notice text open the chat detail screen showing this message,
                        // with the operation window and the at-all option turned off.
                        intent = new Intent(v.getContext(), ConversationChatDetailActivity.class);
                        //message entity
                        intent.putExtra("mx_conversation_show_detail_msg", confirmData.msg);
                        intent.putExtra("show_operation_window", false);
                        intent.putExtra("show_at_all", false);

                    }
                    break;

                    case "plugin_message":
                        Intent bizRouterIntent = null;
                        JSONObject json;
                        try {
                            // A body that fastjson cannot parse ends the tap with no action. Only
                            // contact_card with a businessCardType and mx_location do anything;
                            // other keys leave the intent null.
                            json = JSON.parseObject(confirmData.msg.getBody_text());
                        } catch (JSONException e) {
                            return;
                        }
                        String key = json.getString("key");
                        JSONObject data = json.getJSONObject("data");

                        //personID
                        if ("contact_card".equals(key)) {
                            String businessCardType = data.getString("businessCardType");
                            if (!TextUtils.isEmpty(businessCardType)) {
                                WBSysUtils.viewPersonInfo(v.getContext(), data.getIntValue("personID"), true, false);
                            }
                        } else if ("mx_location".equals(key)) {
                            bizRouterIntent = new Intent(v.getContext(), LocationShowActivity.class);
                            LocationData locationData = new LocationData();
                            locationData.latitude = data.getDouble("MXLatitude");
                            locationData.longitude = data.getDouble("MXLongitude");
                            locationData.address = data.getString("MXLocationAddress");
                            locationData.name = data.getString("MXLocationName");
                            locationData.base64Img = data.getString("MXLocationImage");
                            //禁止转发
                            locationData.hasExtraOperate = false;
                            bizRouterIntent.putExtra("intent_params", locationData);
                        }

                        intent = bizRouterIntent;

                        break;

                    case "video":

                        LogHelper.debug("ForwardDialog", "视频预览[完成]需求说暂时不要了=_=");

                        break;


                    case "image":
                        intent = new Intent(v.getContext(), ImageDetailsActivity.class);
                        intent.putExtra("activity_start_anim", MXConstants.MXActivityStartAnim.ACTIVITY_START_ALPHA);

                        ImageUrl imageUrl = new ImageUrl();
                        String thumbnailUrl = confirmData.msg.getThumbnail_url();
                        if (!TextUtils.isEmpty(thumbnailUrl) && new File(thumbnailUrl.replace("file://", "")).exists()) {
                            imageUrl.setThumbnailUrl(thumbnailUrl);
                        } else {
                            imageUrl.setThumbnailUrl(confirmData.msg.getAdaptUrl());
                        }

                        imageUrl.setNormalUrl(confirmData.msg.getAdaptUrl() + "/1280x1280");
                        intent.putExtra("image_urls", (Serializable) Collections.singletonList(imageUrl));
                        intent.putExtra("image_position", 0);

                        Bundle b = new Bundle();

                        // 设置preview url为source url
                        if (!TextUtils.isEmpty(confirmData.msg.getPreview_url())) {
                            b.putString("sourceUrl", MXUrlUtils.inspectUrl(confirmData.msg.getPreview_url()));
                        } else if (!TextUtils.isEmpty(confirmData.msg.getDownload_url())) {
                            b.putString("sourceUrl", MXUrlUtils.inspectUrl(confirmData.msg.getDownload_url()));
                        }


                        b.putBoolean("has_extra_ops", false);
                        intent.putExtra("INTENT_KEY_BUNDLE", b);

                        break;
                    case "forward_message":
                        skipMessageForwardDetail();
                        break;
                    case "gt_emp"://员工主页,动态
                    case "gt_applets_style1"://公众号详情,文章
                        ConversationUtils.gtEmpViewDetail(confirmData.msg);
                        break;
                    default:
                        // Any other type opens its owa_url as a preview-only link; the summary
                        // code below shows the arrow for such types only when owa_url is present.
                        ShareLink outLink = new ShareLink();
                        outLink.setUrl(confirmData.msg.getOwa_url());
                        outLink.setOnlyPreview();
                        WebHelper.openUrl(v.getContext(), outLink, confirmData.msg.getMessage_id());
                        break;
                }

                if (null != intent) {
                    // The activity is started from the host activity; requireActivity throws if
                    // the fragment is no longer attached.
                    requireActivity().startActivity(intent);
                }
            }
        };

        final SpannableTextView tv = mBinding.tvForwardContent;
        // Limits the summary to two lines before its first draw. With three lines, where the
        // second ends at index 40, the text becomes characters 0 to 38 plus "...". The result is a
        // plain String, so any spans are dropped.
        tv.setEllipsize(null);
        ViewTreeObserver vto = tv.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int lineCount = tv.getLineCount();
                if (lineCount > 2) {
                    int offset = tv.getLayout().getLineEnd(1) - 1;
                    CharSequence truncated = tv.getText().subSequence(0, offset) + "...";
                    tv.setText(truncated);
                }
                // The listener removes itself so it truncates only once. Returning false skips
                // this frame, and the shortened text is drawn on the next pass.
                tv.getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }

        });

        mBinding.llForwardContent.setOnClickListener(clickListener);
        mBinding.tvForwardContent.setOnClickListener(clickListener);
        // Combined and item-by-item forwards show only the subtitle, with links turned off, and
        // never reach the per-type switch.
        if (confirmData.isCombine || confirmData.isItemByItem) {
            mBinding.tvForwardContent.setText(confirmData.subtitle);
            mBinding.tvForwardContent.setMovementMethod(null);
            mBinding.forwardArrow.setVisibility(View.VISIBLE);
            return;
        }
        // The arrow is shown by default; the contact card and default branches below may hide it
        // again.
        mBinding.forwardArrow.setVisibility(View.VISIBLE);
        LinearLayout llForwardContent = mBinding.llForwardContent;
        if (confirmData.msg == null) {
            return;
        }

        // Any exception while building the summary, such as a missing body or share link, is
        // swallowed, and the text stays as the layout left it.
        try {
            switch (confirmData.msg.getMessage_type()) {
                case "gt_forward_message"://小侠合并,转发
                case "gt_xt_message":
                    //这里json值过来的是<br/>,则没有换行,应该替换
                    JSONObject jsonObject = JSONObject.parseObject(confirmData.msg.getBody_text().replace("<br/>", "").replace("&nbsp;", ""));
                    if (jsonObject.containsKey("title")) {
                        if (!TextUtils.isEmpty(confirmData.msg.getSender_name())) {
                            mBinding.tvForwardContent.setText("[" + confirmData.msg.getSender_name() + "]" + jsonObject.getString("title"));
                        } else {
                            mBinding.tvForwardContent.setText("[链接]" + jsonObject.getString("title"));
                        }
                    }
                    break;
                case "notice_message":
                case "text_message": {
                    // Links take the normal text color, so they don't stand out in the preview. A
                    // body containing both 「 and 」 is passed through the quote formatter first.
                    mBinding.tvForwardContent.setLinkColor(mBinding.tvForwardContent.getCurrentTextColor());
                    String textBody = confirmData.msg.getBody_text();
                    if (textBody.contains("「") && textBody.contains("」")) {
                        mBinding.tvForwardContent.setUnRichText(ChatConversationUtils.quoteMessageForOtherContent(textBody, getContext()));
                    } else {
                        mBinding.tvForwardContent.setUnRichText(confirmData.msg.getBody_text());
                    }
                    mBinding.forwardArrow.setVisibility(View.VISIBLE);
                }
                break;
                case "forward_message":
                    //合并转发的消息显示为聊天记录
                    if (TextUtils.isEmpty(confirmData.subtitle)) {
                        mBinding.llForwardContent.setVisibility(View.GONE);
                    } else {
                        // Replaces the fixed word in the subtitle so a combined forward reads as a
                        // chat record; an empty subtitle hides the whole area.
                        mBinding.tvForwardContent.setText(confirmData.subtitle.replace("合并转发", "聊天记录"));
                    }
                    break;
                case "image":
                case "video":

                case "emoji_message":
                    // Replaces the text view and arrow with one inflated frame: child 0 holds the
                    // image or emoji, and child 1 is an overlay shown only for video.
                    llForwardContent.removeAllViews();
                    FrameLayout flChild = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.forward_image_item_layout, llForwardContent, false);
                    String url = MXUrlUtils.inspectUrl(confirmData.msg.getThumbnail_url());
                    //这里emoji需要处理
                    if ("emoji_message".equals(confirmData.msg.getMessage_type())) {
                        ConversationCacheUtil.showEmoji((ImageView) flChild.getChildAt(0), confirmData.msg, null);
                    } else {
                        ImageLoader.getInstance().displayImage(url, ((ImageView) flChild.getChildAt(0)));
                    }

                    if ("video".equals(confirmData.msg.getMessage_type())) {
                        flChild.getChildAt(1).setVisibility(View.VISIBLE);
                    }
                    ViewGroup.LayoutParams layoutParams = flChild.getLayoutParams();
                    ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
                    llForwardContent.addView(flChild, layoutParams);
                    break;
                case "plugin_message":

                    JSONObject json;
                    try {
                        json = JSON.parseObject(confirmData.msg.getBody_text());
                    } catch (JSONException e) {
                        break;
                    }
                    String key = json.getString("key");
                    JSONObject data = json.getJSONObject("data");

                    StringBuilder sb = new StringBuilder();
                    // Card summaries are a label from pluginName followed by the card name. For
                    // contact_card, a non-empty businessCardType selects the "biz" label and keeps
                    // the arrow; otherwise the arrow becomes INVISIBLE, which still keeps its
                    // space.
                    if ("contact_card".equals(key) || "ocu_card".equals(key)) {
                        String businessCardType = null;
                        if ("contact_card".equals(key)) {
                            String temp = data.getString("businessCardType");
                            boolean isBusinessCard = !TextUtils.isEmpty(temp);
                            mBinding.forwardArrow.setVisibility(isBusinessCard ? View.VISIBLE : View.INVISIBLE);
                            businessCardType = isBusinessCard ? "biz" : "";
                        }
                        sb.append(ImHelper.pluginName(key, businessCardType));
                        sb.append(data.getString("name"));
                    } else if ("mx_location".equals(key)) {
                        String MXLocationName = data.getString("MXLocationName");
                        if (MXLocationName.contains("")) {//用于异常处理
                            sb.append(ImHelper.pluginName(key, null));
                            sb.append(data.getString("MXLocationName").replace("&nbsp;", " "));
                        }
                    } else {
                        sb.append(ImHelper.pluginName(key, null));
                    }
                    mBinding.tvForwardContent.setText(sb);
                    break;
                case "gt_emp": {//员工主页,动态
                    ShareLink shareLink = confirmData.msg.getShareLink();
                    mBinding.tvForwardContent.setText("[动态]" + shareLink.getTitle());
                }
                break;
                case "gt_file_preview": {//文档
                    ShareLink shareLink = confirmData.msg.getShareLink();
                    mBinding.tvForwardContent.setText("[文档]" + shareLink.getTitle());
                }
                break;
                case "gt_applets_style1": {//公众号详情,文章
                    ShareLink shareLink = confirmData.msg.getShareLink();
                    mBinding.tvForwardContent.setText("[链接]" + shareLink.getTitle());
                }
                break;
                case "link":
                case "share_link": {
                    String s = ImHelper.catalogMap(getContext()).get(confirmData.msg.getMessage_type());
                    ShareLink shareLink = confirmData.msg.getShareLink();
                    String title;
                    if (shareLink.isCircle()) {
                        title = s.replace("[分享]", "[工作圈分享]");
                    } else {
                        title = s.replace("[分享]", "[链接]");
                    }

                    // The text shown is a share prefix plus the link title, or a fixed
                    // outside-share text when the title is empty.
                    if (TextUtils.isEmpty(shareLink.getTitle())) {
                        title = "[分享]来自外部分享";
                    } else {
                        title = "[分享]" + shareLink.getTitle();
                    }

                    mBinding.tvForwardContent.setText(title);
                }
                break;
                case "gt_quote_message":
                    mBinding.tvForwardContent.setUnRichText(confirmData.msg.getBody_text());
                    break;
                case "gt_app_message":
                    String body_text_json = confirmData.msg.getBody_text();
                    try {
                        if (!TextUtils.isEmpty(body_text_json)) {
                            JSONObject obj = (JSONObject) JSONObject.parse(body_text_json);
                            // An older body that carries both title and app_name is shown as
                            // "[app_name]title"; this break leaves the whole switch.
                            if (obj.containsKey("title") && obj.containsKey("app_name")) {//gt_app_message类型但是消息携带的体是类老版本的类型,走老版本的处理
                                mBinding.tvForwardContent.setText("[" + obj.getString("app_name") + "]" + obj.getString("title"));
                                break;
                            }
                            GtAppMessageEntity entity = JSONObject.parseObject(body_text_json, GtAppMessageEntity.class);
                            if (entity != null) {
                                UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
                                // Identity id stays 0 when there is no current user or identity.
                                // The app name comes from the local store by identity and app id,
                                // with a fixed mini-program label as fallback.
                                int identity_id = 0;
                                if (userAccount != null && userAccount.getCurrentIdentity() != null) {
                                    identity_id = userAccount.getCurrentIdentity().getId();
                                }
                                if (entity.getMobile() != null) {
                                    AppInfo appInfo = DBStoreHelper.getInstance(APP.INSTANCE).queryAppById(identity_id, entity.getMobile().getAppid());
                                    String appName = appInfo != null ? appInfo.getName() : "小程序";
                                    mBinding.tvForwardContent.setText("[" + appName + "]" + entity.getTitle());
                                } else {
                                    mBinding.tvForwardContent.setText("[小程序]" + entity.getTitle());
                                }
                            }
                        }
                    } catch (Exception ignored) {

                    }
                    break;
                default:
                    // The catalog label for the type is joined with the message name. If the type
                    // has no catalog entry, the label part is the text "null".
                    String tip = ImHelper.catalogMap(getContext()).get(confirmData.msg.getMessage_type());
                    String text = tip + confirmData.msg.getName();
                    mBinding.tvForwardContent.setText(new SpannableString(text));
                    // The arrow shows only when an owa_url exists, which the tap handler opens for
                    // these types.
                    if (TextUtils.isEmpty(confirmData.msg.getOwa_url())) {
                        mBinding.forwardArrow.setVisibility(View.INVISIBLE);
                    } else {
                        mBinding.forwardArrow.setVisibility(View.VISIBLE);
                    }

                    break;
            }
            try {
                if (null != mBinding.tvForwardContent) {
                    // Clears any movement method left from rich text, so taps reach the click
                    // listener instead of link spans.
                    mBinding.tvForwardContent.setMovementMethod(null);
                }

            } catch (Exception e) {

            }
        } catch (Exception e) {

        }


    }

    private void skipMessageForwardDetail() {
        // 跳转到消息转发详情界面
        Bundle extras = new Bundle();
        MessageForwardDetailParams forwardDetailParams = new MessageForwardDetailParams();
        // Only combineJson is passed on; MessageForwardDetailActivity builds the forward detail
        // screen from it.
        forwardDetailParams.messageJson = confirmData.combineJson;
        extras.putSerializable("KEY_COMBINE_FORWARD_PARAMS", forwardDetailParams);
        MessageForwardDetailActivity.startActivity(getContext(), extras);
    }

    @Override
    public void onDestroy() {
        if (mDetectorEngine != null) {
            // Drops both the layout and keyboard detectors, so none reports to this fragment after
            // it is destroyed.
            mDetectorEngine.unRegisterAllDetector();
        }

        mLayoutDetector = null;
        super.onDestroy();
    }

    /**
     * The cursor follows keyboard visibility. On show, it forces keyboard mode, hides the smiley
     * panel and shows the icon row. On hide, keyboard mode hides the icon row, while smiley mode
     * keeps the row and opens the panel at the recorded keyboard height.
     */
    private void onSoftKeyboardChange(boolean visible) {
        mBinding.etMessageInput.setCursorVisible(visible);
        if (visible) {
            isInputText = true;
            mBinding.smileBtn.setBackgroundResource(R.mipmap.chat_btn_bar_smile);
            mBinding.messageSmileyPanel.setVisibility(View.GONE);
            mBinding.flIconContainer.setVisibility(View.VISIBLE);
        } else {
            if (isInputText) {
                mBinding.flIconContainer.setVisibility(View.GONE);
            } else {
                ViewGroup.LayoutParams pp = mBinding.messageSmileyPanel.getLayoutParams();
                pp.height = mSoftKeyboardHeight;
                mBinding.messageSmileyPanel.setLayoutParams(pp);
                mBinding.messageSmileyPanel.setVisibility(View.VISIBLE);
            }
        }
    }

    private void handleSmileyViewFlipper() {
        mBinding.messageSmileyPanel.attachWithEditText(mBinding.etMessageInput);
    }

    /**
     * Nothing is shown without an avatar. The expandable recipients list is wired only when
     * userIds is also set.
     */
    private void handleNameAndAvatar() {
        if (confirmData == null) {
            return;
        }
        if (confirmData.avatar != null) {
            ImageEngine.loadConnerImage(mBinding.ivAvatar, Uri.parse(MXUrlUtils.inspectUrl(confirmData.avatar)), R.mipmap.icon_app_placeholder, 0);
            //支持表情
            Spannable explain = EmojiHelper.toSpannable(getContext(), confirmData.name, mBinding.tvReceiverName.getTextSize());
            mBinding.tvReceiverName.setText(explain);

            if (confirmData.userIds == null)
                return;

            // 点击头像或名字时展开/收起接收人头像列表
            View.OnClickListener avatarClickListener = new View.OnClickListener() {

                // The original summary views are cached on the first tap, because removeAllViews
                // detaches them and collapse must put them back at indexes 0 and 1. For image
                // types, child 1 is absent and stays null.
                private View forwardContent;
                private View forwardArrow;

                @Override
                public void onClick(View view) {
                    // 取出Icon和跳转箭头
                    if (forwardContent == null) {
                        forwardContent = mBinding.llForwardContent.getChildAt(0);
                    }
                    if (forwardArrow == null) {
                        forwardArrow = mBinding.llForwardContent.getChildAt(1);
                    }
                    mBinding.llForwardContent.removeAllViews();

                    // 收起头像列表,恢复转发内容
                    if (expanding) {
                        expanding = false;
                        mBinding.etMessageInput.setVisibility(View.VISIBLE);
                        // The old listener is cleared before cancel, because a canceled animation
                        // still reports its end. Otherwise, a quick second tap could re-add the
                        // grid or the summary views.
                        mBinding.avatarExpandArrow.animate().setListener(null).cancel();
                        mBinding.avatarExpandArrow.animate().rotation(90.0f).setDuration(200).setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                if (forwardContent != null) {
                                    mBinding.llForwardContent.addView(forwardContent, 0);
                                }
                                if (forwardArrow != null) {
                                    mBinding.llForwardContent.addView(forwardArrow, 1);
                                }
                            }
                        }).start();
                    }
                    // Icon显示选中的Avatar列表
                    else {
                        expanding = true;
                        mBinding.etMessageInput.setVisibility(View.GONE);
                        // Expanding hides the input, closes an open smiley panel, returns to
                        // keyboard mode and hides the keyboard, so only the grid takes the space.
                        if (!isInputText) {
                            mBinding.flIconContainer.setVisibility(View.GONE);
                            mBinding.messageSmileyPanel.setVisibility(View.GONE);
                        }
                        isInputText = true;
                        WBSysUtils.hideSoftInput(view.getContext(), mBinding.etMessageInput);

                        GridView avatarListView = new GridView(getContext());
                        avatarListView.setNumColumns(4);
                        avatarListView.setAdapter(new ForwardAvatarAdapter(getContext(), confirmData.userIds));

                        DisplayMetrics metrics = getResources().getDisplayMetrics();
                        // One row is 60dp plus 20sp. At a density and font scale of 2, that is 120
                        // + 40 = 160px. Five to eight users (two rows of 4) give 320px, and more
                        // than eight fix the height at 200dp (400px), letting the grid scroll.
                        float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, metrics) +
                                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, metrics);
                        if (confirmData.userIds.length > 4) {
                            if (confirmData.userIds.length <= 8) {
                                height = height * 2;
                            } else {
                                height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, metrics);
                            }
                        }

                        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) height);
                        mBinding.avatarExpandArrow.animate().setListener(null).cancel();
                        mBinding.avatarExpandArrow.animate().rotation(270.0f).setDuration(200).setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // The grid is added only when the rotation ends, so it appears
                                // after the arrow has turned.
                                mBinding.llForwardContent.addView(avatarListView, params);
                            }
                        }).start();
                    }
                }

            };
            mBinding.avatarExpandArrow.setVisibility(View.VISIBLE);
            // The arrow starts at 90 degrees. Each expand turns it to 270 degrees and each
            // collapse turns it back to 90.
            mBinding.avatarExpandArrow.setRotation(90);
            mBinding.ivAvatar.setOnClickListener(avatarClickListener);
            mBinding.tvReceiverName.setOnClickListener(avatarClickListener);
            mBinding.avatarExpandArrow.setOnClickListener(avatarClickListener);
        }
    }

    private void dismissDialog() {

        //退出view的时候,需要隐藏键盘
        WBSysUtils.hideSoftInput(getContext(), mBinding.etMessageInput);
        mBinding.flIconContainer.setVisibility(View.GONE);
        mBinding.messageSmileyPanel.setVisibility(View.GONE);
        if (getDialog().isShowing()) {
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any running arrow animation so its end callback doesn't add views after the view
        // is destroyed.
        if (mBinding.avatarExpandArrow != null) {
            mBinding.avatarExpandArrow.animate().cancel();
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        if (confirmData != null) {
            // Clearing these fields lets a caller that still holds ConfirmData see that the
            // forward was abandoned.
            confirmData.leaveMessage = null;
            confirmData.userIds = null;
        }

        dismissDialog();
        if (actionCallback != null) {
            // The cancel button view is passed even though mBinding may hold it as null; the
            // callback must handle that.
            actionCallback.onCancel(mBinding.tvCancel);
        }
    }

    /**
     * This value must be set before the view is created, because the content is filled only once
     * in onViewCreated.
     */
    public void setConfirmData(ConfirmData confirmData) {
        this.confirmData = confirmData;
    }

    public Conversation getmConversation() {
        return mConversation;
    }

    public void setmConversation(Conversation mConversation) {
        this.mConversation = mConversation;
    }

    public void setOnActionCallback(OnActionCallback callback) {
        actionCallback = callback;
    }

    /**
     * Callbacks fire after the dialog is dismissed. onConfirm receives the same ConfirmData that
     * was set, and it may now carry the leave message.
     */
    public interface OnActionCallback {
        void onCancel(View cancelView);

        void onConfirm(View confirmView, ConfirmData data);
    }

}

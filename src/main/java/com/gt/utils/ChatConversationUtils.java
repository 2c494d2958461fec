package com.gt.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.been.chat.GtAppMessageEntity;
import com.gt.base.utils.APP;
import com.gt.base.utils.UiUtil;
import com.gt.entites.chat.MenuEntity;
import com.gt.entites.chat.MultiItemEntity;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.utils.chat.ChatConfig;
import com.gt.xutil.data.DateUtils;
import com.gt.xutil.display.ScreenUtils;
import com.gt.xutil.tip.ToastUtils;
import com.lihang.ShadowLayout;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXDataPlugin;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.Emoji;
import com.welbefen.kit.api.bean.GifInfo;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.api.bean.WrappedEmoji;
import com.welbefen.kit.api.internal.NativeOperation;
import com.welbefen.kit.api.internal.NativeOperationInvoker;
import com.welbefen.kit.internal.common.StreamingMediaActivity;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.UploadFile;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationApp;
import com.welbefen.kit.internal.common.bean.im.ConversationAppMsgFeatures;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.bean.im.ConversationOCUOwner;
import com.welbefen.kit.internal.common.bean.im.ConversationOcuInfo;
import com.welbefen.kit.internal.common.cache.ConversationMessageCache;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.manager.AudioMediaManager;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.common.util.FileStatus;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.MXBase64Util;
import com.welbefen.kit.internal.common.util.MXUrlUtils;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.SpannableTextView;
import com.welbefen.kit.internal.common.view.dialog.FileConversationClickDialog;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.MXFeatureEngine;
import com.welbefen.kit.internal.core.downloader.DownloaderManager;
import com.welbefen.kit.internal.core.imageloader.cache.GlideDiskCacheSyncTask;
import com.welbefen.kit.internal.core.service.CollectionService;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.FileDBService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.internal.im.ConversationSecretActivity;
import com.welbefen.kit.internal.im.MessageForwardDetailActivity;
import com.welbefen.kit.internal.im.adapter.SecretChatTimerQueue;
import com.welbefen.kit.internal.im.assist.ConversationMessageHelper;
import com.welbefen.kit.internal.im.assist.ConversationMessageSender;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.internal.im.bean.MessageForwardDetailParams;
import com.welbefen.kit.internal.im.util.ConversationMessageHistoryUtil;
import com.welbefen.kit.internal.screenlock.PasswordEntryHelper;
import com.welbefen.kit.internal.screenlock.fingerprintidentify.FingerIdentifyDialog;
import com.welbefen.kit.internal.videocache.HttpProxyCacheServer;
import com.welbefen.kit.ui.appcenter.AppCenterManager;
import com.welbefen.kit.ui.appcenter.internal.UrlAppLaunchHelper;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.widget.gallery.ConversationImageDetailActivity;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChatConversationUtils {


    private static int listData; //弹框展现数据
    public static Activity mActivity;
    private static int value_of_offset;
    private static int offsetRlLayoutBootom;
    private static int offsetBootom;

    /**
     * Builds the long-press menu entries. It first maps the given labels to typed entries with
     * icons, then appends conversation-app features allowed for this user and message, then moves
     * delete to the end.
     */
    public static List<MenuEntity> setMenuEntity(Activity activity, CharSequence[] menus, Conversation mConversation, ConversationMessage message, int currentUserID) {
        List<MenuEntity> mData = new ArrayList<>();
        if (menus.length > 0) {
            MenuEntity menuEntity;
            for (int i = 0; i < menus.length; i++) {
                menuEntity = new MenuEntity();
                switch (menus[i].toString()) {
                    case "复制":
                        menuEntity.setType(ChatConfig.CHAT_COPY_TYPE);
                        menuEntity.setTitle(menus[i].toString());
                        menuEntity.setImageView(ContextCompat.getDrawable(activity, R.mipmap.chat_menu_copy));
                        break;
                    case "引用":
                        menuEntity.setType(ChatConfig.CHAT_REPLY_TYPE);
                        menuEntity.setTitle("引用");
                        menuEntity.setImageView(ContextCompat.getDrawable(activity, R.mipmap.chat_icon_reply));
                        break;
                    case "更多":
                        menuEntity.setTitle("多选");
                        menuEntity.setType(ChatConfig.CHAT_MORE_TYPE);
                        menuEntity.setImageView(ContextCompat.getDrawable(activity, R.mipmap.chat_icon_more));
                        break;
                    case "转发":
                        menuEntity.setType(ChatConfig.CHAT_FORWARD_TYPE);
                        menuEntity.setTitle(menus[i].toString());
                        menuEntity.setImageView(ContextCompat.getDrawable(activity, R.mipmap.chat_menu_forward));
                        break;
                    case "撤回":
                        menuEntity.setType(ChatConfig.CHAT_WITHDRAW_TYPE);
                        menuEntity.setTitle(menus[i].toString());
                        menuEntity.setImageView(ContextCompat.getDrawable(activity, R.mipmap.chat_icon_withdraw));
                        break;
                    case "收藏":
                        menuEntity.setTitle(menus[i].toString());
                        menuEntity.setType(ChatConfig.CHAT_COLLECTION_TYPE);
                        menuEntity.setImageView(ContextCompat.getDrawable(activity, R.mipmap.chat_icon_collection));
                        break;
                    case "隐藏":
                        menuEntity.setTitle(menus[i].toString());
                        menuEntity.setType(ChatConfig.CHAT_SPEAKER_PLAY_TEXT_HIDE_TYPE);
                        menuEntity.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_voice_text_hide));
                        break;
                    case "删除":
                        menuEntity.setTitle(menus[i].toString());
                        menuEntity.setType(ChatConfig.CHAT_DELETE_TYPE);
                        menuEntity.setImageView(ContextCompat.getDrawable(activity, R.mipmap.chat_icon_delete));
                        break;
                    case "转文字":
                        menuEntity.setTitle(menus[i].toString());
                        menuEntity.setType(ChatConfig.CHAT_SPEAKER_PLAY_TEXT_TYPE);
                        menuEntity.setImageView(ContextCompat.getDrawable(activity, R.mipmap.chat_voice_convert_words));
                        break;
                    case "听筒播放":
                        menuEntity.setTitle(menus[i].toString());
                        menuEntity.setType(ChatConfig.CHAT_EARPIECE_PLAU_TYPE);
                        menuEntity.setImageView(ContextCompat.getDrawable(activity, R.mipmap.chat_icon_earpiece_play));
                        break;
                    case "扬声器播放":
                        menuEntity.setTitle(menus[i].toString());
                        menuEntity.setType(ChatConfig.CHAT_SPEAKER_PLAY_TYPE);
                        menuEntity.setImageView(ContextCompat.getDrawable(activity, R.mipmap.chat_icon_speaker_play));
                        break;
                    default:
                        break;
                }
                // Every label adds an entry, matched or not, so the built-in entries keep the
                // order of menus. Unmatched labels add an entity with no type, title or icon set.
                mData.add(menuEntity);
            }
        }//应用相关功能
        // Conversation-app entries are added only when the locally stored app version is at least
        // the version the conversation declares. Otherwise the newer app info is requested and
        // this menu shows no app entries.
        if (!TextUtils.isEmpty(mConversation.getConversation_app())) {
            JSONObject jsonObject = JSONObject.parseObject(mConversation.getConversation_app());
            // The conversation_app JSON must carry integer "id" and "version". A missing key gives
            // a null Integer, which throws when unboxed into int.
            int conversation_app_id = jsonObject.getInteger("id");
            int conversation_app_version = jsonObject.getInteger("version");
            int versionFromDB = DBStoreHelper.getInstance(APP.INSTANCE).getConversationAppVersion(conversation_app_id);
            if (versionFromDB >= conversation_app_version) {
                ConversationApp app2 = DBStoreHelper.getInstance(APP.INSTANCE).getConversationApp(conversation_app_id);
                if (app2 != null) {
                    List<ConversationAppMsgFeatures> features = app2.getMsgFeatures();
                    if (features != null && !features.isEmpty()) {
                        for (ConversationAppMsgFeatures f : features) {
                            if (f != null) {
                                boolean isCreator = false;
                                if (mConversation.getCreator_id() == currentUserID) {
                                    isCreator = true;
                                }
                                // Admin membership is tested with the user id as its decimal
                                // string, e.g. id 42 is looked up as "42".
                                boolean isAdmin = Arrays.asList(mConversation.getAdmin_users().split(",")).contains(String.valueOf(currentUserID));
                                boolean typeCheck = false;
                                List<String> typeRange = f.getTargetMessage();
                                if (typeRange != null) {
                                    if (typeRange.contains(message.getMessage_type())) {
                                        typeCheck = true;
                                    } else if (typeRange.contains("doc")) {
                                        // A feature targeting "doc" also covers the xls, txt, ppt,
                                        // pdf and zip message types, as well as doc itself.
                                        String type = message.getMessage_type();
                                        if (type.equals("xls") || type.equals("txt") || type.equals("ppt") || type.equals("pdf") || type.equals("zip") || type.equals("doc")) {
                                            typeCheck = true;
                                        }
                                    }
                                }
                                // A feature with no target is treated as "all".
                                String target = f.getTarget() == null ? "all" : f.getTarget();
                                // A feature is shown only when its target message types match.
                                // "creator" needs the current user to be the creator. "admin"
                                // accepts admins and the creator. "all" accepts everyone. Targets
                                // are tested with contains, so a target naming several roles
                                // matches any of them.
                                if ((target.contains("creator") && isCreator && typeCheck) || (target.contains("admin") && (isAdmin || isCreator) && typeCheck) || (target.contains("all") && typeCheck)) {
                                    mData.add(getMenuEntity(f, target, app2));
                                }
                            }
                        }
                    }
                }
            } else {
                // This only starts a fetch of the newer app definition. This call still returns
                // the built-in entries, so the app entries appear on a later long-press once the
                // stored version has caught up.
                ImPushLogical logical = ImPushLogical.getInstance();
                logical.getConversationAppInfo(conversation_app_id, conversation_app_version);
            }
        }
        //删除置底
        for (MenuEntity menuEntity : mData) {
            if (menuEntity.getType() == ChatConfig.CHAT_DELETE_TYPE) {
                // Move the delete entry to the end of the menu. The loop breaks right after
                // remove/add because it changed the list's structure, and advancing the for-each
                // iterator again would throw ConcurrentModificationException. Only the first
                // delete entry found is moved.
                mData.remove(menuEntity);
                mData.add(menuEntity);
                break;
            }
        }

        return mData;
    }

    /**
     * Null feature fields become empty strings, so menu consumers never see null for title, icon,
     * action, type, url or app id. The target passed in has already been defaulted to "all".
     */
    private static MenuEntity getMenuEntity(final ConversationAppMsgFeatures f, String target, ConversationApp app2) {
        MenuEntity menuEntity = new MenuEntity();
        menuEntity.setTitle(f.getName() == null ? "" : f.getName());
        menuEntity.setType(ChatConfig.CHAT_CONVERSATION_APP_TYPE);
        menuEntity.setIcon(f.getIcon() == null ? "" : f.getIcon());
        menuEntity.setAction(f.getAction() == null ? "" : f.getAction());
        menuEntity.setTarget(target);
        menuEntity.setTypeStr(f.getType() == null ? "" : f.getType());
        menuEntity.setConfig_url(f.getUrl() == null ? "" : f.getUrl());
        menuEntity.setConfig_appId(f.getAppId() == null ? "" : f.getAppId());
        menuEntity.setConfig_gateway(f.isGateway());
        menuEntity.setAppId(app2.getAppId());
        return menuEntity;
    }

    public static List<MultiItemEntity> setFunctionMenuEntity(Activity activity, CharSequence[] menus) {
        List<MultiItemEntity> mData = new ArrayList<>();
        if (menus.length > 0) {
            MultiItemEntity menuEntity;
            for (int i = 0; i < menus.length; i++) {
                switch (menus[i].toString()) {
                    case "识别图中二维码":
                        menuEntity = new MultiItemEntity(1);
                        menuEntity.setType(ChatConfig.IDENTIFY_TYPE);
                        menuEntity.setTitle("识别图中二维码");
                        menuEntity.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_identify_code));
                        // Only the recognised label produces an entry here. Unknown labels are
                        // dropped, unlike in setMenuEntity.
                        mData.add(menuEntity);
                        break;
                    default:
                        break;
                }
            }
        }
        return mData;

    }

    /**
     * 根据内容处理PopuMenu位置
     */
    public static int[] calculatePopWindowPos(ConversationActivity activity, final View anchorView, final View contentView, final Boolean isRight, List<MenuEntity> menuList) {
        // The activity and item count are kept in statics. The padding helpers read listData, and
        // getSoftButtonsBarHeight and queryConversationListByCatalog read mActivity, so those
        // depend on this method having run first.
        mActivity = activity;
        ChatConversationUtils.listData = menuList.size();
        int windowPos[] = new int[2];
        int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        int anchorHeight = anchorView.getHeight();
        int anchorWidth = anchorView.getWidth();


        int anchorTopMargin;

        // 获取屏幕的高宽
        int screenHeight = ScreenUtils.getScreenHeight();//获取屏幕高度
        int screenWidth = ScreenUtils.getScreenWidth();


        // 计算contentView的高宽
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int windowHeight = contentView.getMeasuredHeight();
        int windowWidth = contentView.getMeasuredWidth();
        // 底部输入栏高度，键盘或底部面板展开时再加上键盘高度
        int bottomBarHeight = activity.getResources().getDimensionPixelSize(R.dimen.new_mx_chat_bottom_bar_height);
        // While the keyboard or bottom panel is open, the space they cover is counted as part of
        // the bottom bar so the popup never opens behind them.
        if (activity.keyBoardShown || activity.message_bottom_panel.getVisibility() == View.VISIBLE) {
            bottomBarHeight = bottomBarHeight + activity.keyBoardHeight;
        }
        // 判断需要向上弹出还是向下弹出显示
        boolean isNeedShowUp = (screenHeight - bottomBarHeight - anchorLoc[1] - anchorHeight < windowHeight);
        // The popup opens upward when the room between the anchor's bottom edge and the bottom bar
        // is smaller than the popup. Example: screen 2000, bar 150, anchor top 1600, anchor height
        // 200 leaves 50 px. A 300 px popup therefore opens upward.
        anchorTopMargin = anchorLoc[1];
        ImageView bottom_triangle = (ImageView) contentView.findViewById(R.id.iv_bottom_triangle);
        ImageView top_triangle = (ImageView) contentView.findViewById(R.id.iv_top_triangle);
        if (UiUtil.isPad()) {
            value_of_offset = mActivity.getResources().getDimensionPixelSize(R.dimen.dp_7_5);
        } else {
            value_of_offset = mActivity.getResources().getDimensionPixelSize(R.dimen.dp_7);
        }
        ShadowLayout sl_num = contentView.findViewById(R.id.sl_layout);
        RelativeLayout rl_item_layout = (RelativeLayout) contentView.findViewById(R.id.rl_item_layout);
        if (isNeedShowUp) {//向上弹出
            // Upward case: the popup is right-aligned to the screen, e.g. 1080 - 600 = 480, and
            // its bottom edge sits on the anchor's top, e.g. 1600 - 300 = 1300.
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorTopMargin - windowHeight;
            sl_num.setShadowHiddenTop(false);
            sl_num.setShadowHiddenBottom(true);//设置下阴影消失
            sl_num.setShadowHiddenLeft(false);
            sl_num.setShadowHiddenRight(false);
            bottom_triangle.setVisibility(View.VISIBLE);
            top_triangle.setVisibility(View.GONE);
            int rlLay = mActivity.getResources().getDimensionPixelSize(R.dimen.dp_30);
            int bottom_me_offset = mActivity.getResources().getDimensionPixelSize(R.dimen.copy_mx_chat_avatar_height);
            int rlLayout = mActivity.getResources().getDimensionPixelSize(R.dimen.dp_30);
            if (isRight) {//向右
                // A popup with three or fewer items that is narrower than the anchor places its
                // arrow at a fraction of the anchor width: a quarter for up to two items, a third
                // for three. Wider popups and longer menus offset the arrow from the anchor's
                // middle instead.
                if (listData <= 3) {
                    if (listData <= 2) {
                        if (windowWidth < anchorWidth) {
                            setRightBottomRLItemLayout(bottom_triangle, rl_item_layout, anchorWidth, 4);
                        } else {
                            setBottomRightPadding(bottom_triangle, rl_item_layout, anchorWidth, rlLayout, bottom_me_offset);
                        }
                    } else {
                        if (windowWidth < anchorWidth) {
                            setRightBottomRLItemLayout(bottom_triangle, rl_item_layout, anchorWidth, 3);
                        } else {
                            setBottomRightPadding(bottom_triangle, rl_item_layout, anchorWidth, rlLayout, bottom_me_offset);
                        }
                    }

                } else {
                    setBottomRightPadding(bottom_triangle, rl_item_layout, anchorWidth, rlLayout, bottom_me_offset);
                }
            } else {
                if (listData <= 3) {
                    if (listData <= 2) {
                        if (windowWidth < anchorWidth) {
                            setLeftBottomRLItemLayout(bottom_triangle, rl_item_layout, anchorWidth, 4);
                        } else {
                            setBottomLeftPadding(bottom_triangle, rl_item_layout, anchorWidth, rlLayout, bottom_me_offset);
                        }
                    } else {
                        if (windowWidth < anchorWidth) {
                            setLeftBottomRLItemLayout(bottom_triangle, rl_item_layout, anchorWidth, 3);
                        } else {
                            setBottomLeftPadding(bottom_triangle, rl_item_layout, anchorWidth, rlLayout, bottom_me_offset);
                        }
                    }

                } else {
                    // rlLay and rlLayout both resolve to dp_30 in this branch, so the padding
                    // matches the other upward calls.
                    setBottomLeftPadding(bottom_triangle, rl_item_layout, anchorWidth, rlLay, bottom_me_offset);
                }
            }
        } else {
            //向下弹出
            windowPos[0] = screenWidth - windowWidth;
            // Downward case: the popup starts at the anchor's bottom edge, e.g. 1600 + 200 = 1800.
            // The top arrow is shown in place of the bottom one.
            windowPos[1] = anchorTopMargin + anchorHeight;
            sl_num.setShadowHiddenTop(true);//设置上阴影消失
            sl_num.setShadowHiddenBottom(false);
            sl_num.setShadowHiddenLeft(false);
            sl_num.setShadowHiddenRight(false);
            bottom_triangle.setVisibility(View.GONE);
            top_triangle.setVisibility(View.VISIBLE);
            int rlLay = mActivity.getResources().getDimensionPixelSize(R.dimen.dp_30);
            // In the downward case the avatar height is the item-row padding, and dp_30 is added
            // to half the anchor width for the arrow.
            int rlLayout = mActivity.getResources().getDimensionPixelSize(R.dimen.copy_mx_chat_avatar_height);
            if (isRight) {//向右
                if (listData <= 3) {
                    if (listData <= 2) {
                        if (windowWidth < anchorWidth) {
                            setRightTopRLItemLayout(top_triangle, rl_item_layout, anchorWidth, 4);
                        } else {
                            setTopRightPadding(top_triangle, rl_item_layout, anchorWidth, rlLay, rlLayout);
                        }
                    } else {
                        if (windowWidth < anchorWidth) {
                            setRightTopRLItemLayout(top_triangle, rl_item_layout, anchorWidth, 3);
                        } else {
                            setTopRightPadding(top_triangle, rl_item_layout, anchorWidth, rlLay, rlLayout);
                        }
                    }

                } else {
                    setTopRightPadding(top_triangle, rl_item_layout, anchorWidth, rlLay, rlLayout);
                }
            } else {
                if (listData <= 3) {
                    if (listData <= 2) {
                        if (windowWidth < anchorWidth) {
                            setLeftTopRLItemLayout(top_triangle, rl_item_layout, anchorWidth, 4);
                        } else {
                            setTopLeftPadding(top_triangle, rl_item_layout, anchorWidth, rlLay, rlLayout);
                        }
                    } else {
                        if (windowWidth < anchorWidth) {
                            setLeftTopRLItemLayout(top_triangle, rl_item_layout, anchorWidth, 3);
                        } else {
                            setTopLeftPadding(top_triangle, rl_item_layout, anchorWidth, rlLay, rlLayout);
                        }
                    }
                } else {
                    setTopLeftPadding(top_triangle, rl_item_layout, anchorWidth, rlLay, rlLayout);
                }
            }
        }
        return windowPos;
    }

    private static void setTopLeftPadding(ImageView top_triangle, RelativeLayout rl_item_layout, int anchorWidth, int rlLay, int rlLayout) {
        // The arrow sits at half the anchor width plus the extra offset from the left. Example:
        // anchor 400 px with a 90 px offset gives 290 px padding.
        top_triangle.setPadding(anchorWidth / 2 + rlLay, 0, 0, 0);//顶部左
        rl_item_layout.setPadding(rlLayout, 0, 0, 0);
    }

    private static void setTopRightPadding(ImageView top_triangle, RelativeLayout rl_item_layout, int anchorWidth, int rlLay, int rlLayout) {
        top_triangle.setPadding(0, 0, anchorWidth / 2 + rlLay, 0);//顶部右
        rl_item_layout.setPadding(0, 0, rlLayout, 0);
    }

    //    顶部 右4个
    private static void setRightTopRLItemLayout(ImageView top_triangle, RelativeLayout rl_item_layout, int anchorWidth, int in) {
        // With in >= 4 the arrow padding grows with the item count, dp_28 times listData, while
        // the rows shift by a quarter of the anchor. Otherwise both use anchorWidth / in, e.g. 600
        // / 3 = 200 px.
        if (in >= 4) {
            int rlLayout = UiUtil.getDimens(R.dimen.dp_28) * listData;
            top_triangle.setPadding(0, 0, rlLayout, 0);//顶部右
            rl_item_layout.setPadding(0, 0, anchorWidth / in, 0);
        } else {
            int rlLayout = anchorWidth / in;
            top_triangle.setPadding(0, 0, rlLayout, 0);//顶部右
            rl_item_layout.setPadding(0, 0, rlLayout, 0);
        }
    }

    //    顶部 左4个
    private static void setLeftTopRLItemLayout(ImageView top_triangle, RelativeLayout rl_item_layout, int anchorWidth, int in) {
        if (in >= 4) {
            int rlLayout = UiUtil.getDimens(R.dimen.dp_28) * listData;
            top_triangle.setPadding(rlLayout, 0, 0, 0);//顶部左
            rl_item_layout.setPadding(anchorWidth / in, 0, 0, 0);
        } else {
            int rlLayout = anchorWidth / in;
            top_triangle.setPadding(rlLayout, 0, 0, 0);//顶部左
            rl_item_layout.setPadding(rlLayout, 0, 0, 0);
        }
    }

    /**
     * The bottom paddings come from static offsets that this class does not change from their
     * initial values.
     */
    private static void setBottomRightPadding(ImageView bottom_triangle, RelativeLayout rl_item_layout, int anchorWidth, int rlLay, int rlLayout) {
        rl_item_layout.setPadding(0, 0, rlLayout, offsetRlLayoutBootom);
        bottom_triangle.setPadding(0, 0, anchorWidth / 2 + rlLay, offsetBootom);//底部右
    }

    private static void setBottomLeftPadding(ImageView bottom_triangle, RelativeLayout rl_item_layout, int anchorWidth, int rlLay, int rlLayout) {
        rl_item_layout.setPadding(rlLayout, 0, 0, offsetRlLayoutBootom);
        bottom_triangle.setPadding(anchorWidth / 2 + rlLay, 0, 0, offsetBootom);//底部左
    }

    //    底部 4区域两个
    private static void setRightBottomRLItemLayout(ImageView bottom_triangle, RelativeLayout rl_item_layout, int anchorWidth, int in) {
        if (in >= 4) {
            int paddingrlLayout = UiUtil.getDimens(R.dimen.dp_28) * listData;
            bottom_triangle.setPadding(0, 0, paddingrlLayout, offsetBootom);
            rl_item_layout.setPadding(0, 0, anchorWidth / in, offsetRlLayoutBootom);
        } else {
            int paddingrlLayout = anchorWidth / in;
            bottom_triangle.setPadding(0, 0, paddingrlLayout, offsetBootom);
            rl_item_layout.setPadding(0, 0, paddingrlLayout, offsetRlLayoutBootom);
        }
    }

    //    底部 4区域两个
    private static void setLeftBottomRLItemLayout(ImageView bottom_triangle, RelativeLayout rl_item_layout, int anchorWidth, int in) {
        if (in >= 4) {
            rl_item_layout.setPadding(anchorWidth / in, 0, 0, offsetRlLayoutBootom);
            int rlLayout = UiUtil.getDimens(R.dimen.dp_28) * listData;
            bottom_triangle.setPadding(rlLayout, 0, 0, offsetBootom);
        } else {
            int paddingrlLayout = anchorWidth / in;
            rl_item_layout.setPadding(paddingrlLayout, 0, 0, offsetRlLayoutBootom);
            bottom_triangle.setPadding(paddingrlLayout, 0, 0, offsetBootom);
        }
    }

    /**
     * 获取底部软件栏高度
     */
    private int getSoftButtonsBarHeight() {
        // 这个方法获取可能不是真实屏幕的高度
        DisplayMetrics metrics = new DisplayMetrics();
        // The default display's metrics give the usable height. getRealMetrics then gives the full
        // physical height, and the difference is the software navigation bar.
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        // 获取当前屏幕的真实高度
        mActivity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        // Example: real 2400 and usable 2280 give 120. When no bar is reported the result is 0,
        // never negative.
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }




    /**
     * 对话选项框内容集合
     * 不同的ocu权限不同
     *
     * @param ocu_info
     * @return
     */
    public static CharSequence[] createDialogItems(
            ConversationOcuInfo ocu_info, ConversationMessage message, String[] except_items, Conversation conversation) {
        // The login name keys the per-user speaker setting. It stays empty when there is no
        // current user.
        MXCurrentUser currentUser = (MXAPI.getInstance(APP.INSTANCE)).currentUser();
        String speakerPalyNightKey = "";
        if (currentUser != null) {
            speakerPalyNightKey = currentUser.getLoginName();
        }
        List<String> item_list = new ArrayList<String>();
        List<String> except_items_list = new ArrayList<String>();
        if (except_items != null)
            except_items_list.addAll(Arrays.asList(except_items));

        // Quoting is offered everywhere except basic OCU conversations. It is also left out for
        // gt_xt_message and for messages in send state 1 or 2.
        if (ocu_info == null || ocu_info.getOcuType() != ConversationOcuInfo.OCU_TYPE.BASIC) {
            // 引用消息
            if (!("gt_xt_message".equals(message.getMessage_type()))) {
                if (message.getMessageSendState() != 2 && message.getMessageSendState() != 1) {
                    item_list.add(APP.INSTANCE.getResources().getString(
                            R.string.mx_conversation_message_txt_option_quote));
                }
            }
        }
        // 语音转文字
        if (MXUIEngine.getInstance().getChatManager().isAllowTransformAudioMessage() && (message.getMessageMode() == ConversationMessage.Mode.RECEIVE_VOICE || message.getMessageMode() == ConversationMessage.Mode.SENDER_VOICE)) {
            int convertState = message.getVoiceConvertState();
            int userControlState = message.getUserControlsState();
            // State 0 offers conversion. States 1, -1, 2 or 3 offer hiding only while the
            // user-control state is 1. Every other combination offers conversion again.
            if (convertState == 0) {
                item_list.add(APP.INSTANCE.getResources()
                        .getString(R.string.voice_convert_words));
            } else if ((convertState == 1 || convertState == -1 || convertState == 2 || convertState == 3) && userControlState == 1) {
                item_list.add(APP.INSTANCE.getString(R.string.voice_convert_words_hide));
            } else {
                item_list.add(APP.INSTANCE.getResources().getString(R.string.voice_convert_words));
            }

        }
        if ("emoji_message".equals(message.getMessage_type())) {
            WrappedEmoji wrapped = message.getWrappedEmoji();
            if (wrapped != null) {
                // Add-to-sticker appears only for an emoji with a sha1 that is not already stored.
                // Emoji messages never get the copy option.
                if (wrapped.mEmoji.getSha1() != null && !EmojiHelper.hasEmoji(APP.INSTANCE, wrapped.mEmoji.getSha1())) {
                    item_list.add(APP.INSTANCE.getResources().getString(
                            R.string.mx_conv_ask_add_sticker));
                }
            }
        } else {
            if (MXUIEngine.getInstance().getChatManager().isAllowCopyMessageEnabled()) {
                item_list.add(APP.INSTANCE.getResources().getString(
                        R.string.mx_ask_copy_conversation_message));
            }
        }
        // forward

        if ("emoji_message".equals(message.getMessage_type())) {
            // Emojis from a group that has to be paid for cannot be forwarded.
            if (!EmojiHelper.getInstance().isEmojiGroupNeedPayfor(APP.INSTANCE, message)) {
                item_list.add(APP.INSTANCE.getResources().getString(
                        R.string.mx_ask_forward_conversation_message));
            }
        } else if ("gt_xt_message".equals(message.getMessage_type())) {
            // For gt_xt_message, forwarding is allowed only when the OCU owner's ext5 JSON has
            // "forward" set to true. Missing or unparsable ext5 leaves forward out.
            UserAccount user = MXCacheManager.getInstance().getCurrentUser();
            int uid = user.getCurrentIdentity().getId();
            ConversationOCUOwner ocu = DBStoreHelper.getInstance(APP.INSTANCE).queryConversationOCUOwner(conversation.getOcu_id(), uid);
            if (ocu != null && !TextUtils.isEmpty(ocu.getExt5())) {
                try {
                    JSONObject ext5Json = JSONObject.parseObject(ocu.getExt5());
                    if (ext5Json.containsKey("forward")) {
                        boolean forward = ext5Json.getBooleanValue("forward");
                        if (forward) {
                            item_list.add(APP.INSTANCE.getResources().getString(
                                    R.string.mx_ask_forward_conversation_message));
                        }
                    }
                } catch (Exception e) {
                }
            }
        } else if ("gt_app_message".equals(message.getMessage_type())) {
            try {
                GtAppMessageEntity messageObject
                        = JSONObject.parseObject(message.getBody_text(), GtAppMessageEntity.class);
                if (messageObject != null) {
                    // For gt_app_message, forward_type "5" hides forwarding. A body that fails to
                    // parse also leaves it out.
                    if (!"5".equals(messageObject.getForward_type())) {
                        item_list.add(APP.INSTANCE.getResources()
                                .getString(R.string.mx_ask_forward_conversation_message));
                    }
                }
            } catch (Exception e) {
            }
        } else {
            item_list.add(APP.INSTANCE.getResources().getString(
                    R.string.mx_ask_forward_conversation_message));
        }
        // speaker play
        if ("voice_file".equals(message.getMessage_type())) {
            // The option offered is the mode not currently in use: speaker when the speaker is
            // closed, earpiece otherwise.
            if (ChatController.getInstance().isSpeakerClosed(
                    APP.INSTANCE, speakerPalyNightKey)) {
                item_list.add(APP.INSTANCE.getResources().getString(
                        R.string.mx_conversation_message_voice_option_speaker));
            } else {
                item_list.add(APP.INSTANCE.getResources().getString(
                        R.string.mx_conversation_message_voice_option_in_call));
            }
        }
        // favorite
        item_list.add(APP.INSTANCE.getResources().getString(
                R.string.mx_ask_collection_conversation_message));

        if (!("gt_xt_message".equals(message.getMessage_type()))) {
            // more
            item_list.add(APP.INSTANCE.getResources().getString(
                    R.string.mx_ask_more_conversation_message));
        }

        // mx_ask_cancel_conversation_message 撤回
        if(message.getMessageSendState()!=1) {
            // created_at must be epoch milliseconds as text, since it is parsed with parseLong.
            // Revoke is offered only while DateUtils.compare_date accepts creation time and now
            // against the configured revoke time. Messages still in send state 1 are never offered
            // it.
            String time = SystemDateUtils.dateLongToiso8601(Long.parseLong(message.getCreated_at()));
            String dbCreate_at = SystemDateUtils.iso8601ToCustomerDate(time,
                    "yyyy-MM-dd HH:mm:ss");
            int withDrawTime = MXUIEngine.getInstance().getChatManager().getMessageRevokeTime();
            Calendar calendar = Calendar.getInstance();
            if (DateUtils.compare_date(dbCreate_at,
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime()), withDrawTime)) {
                item_list
                        .add(APP.INSTANCE.getResources().getString(R.string.mx_ask_cancel_conversation_message));
            }
        }

        // delete
        item_list.add(APP.INSTANCE.getResources().getString(R.string.mx_ask_delete_conversation_message));

        // add todo information or task information
        if (MXFeatureEngine.getInstance(APP.INSTANCE).isTodoListEnable()) {
            if (TextUtils.equals("text_message", message.getMessage_type())) {
                item_list.add(APP.INSTANCE.getResources().getString(R.string.mx_add_into_schedule));
            }
        }
        // strong deposit box title
        if (MXFeatureEngine.getInstance(APP.INSTANCE).isStrongBoxEnable()) {
            item_list.add(APP
                    .INSTANCE
                    .getResources()
                    .getString(R.string.mx_conversation_ask_safety_deposit_box));
        }
        // 插件消息按插件类型屏蔽部分选项
        if ("plugin_message".equals(message.getMessage_type())) {
            // Plugin info must be converted before getPluginKey is read. The loops below only
            // collect labels to exclude; item_list itself changes only at removeAll.
            message.convertPluginInfo();
            for (String key : item_list) {
                if (!message.getPluginKey().equals("mx_doc_view") && !message.getPluginKey().equals("mx_location")) {
                    if (key.equals(APP.INSTANCE.getResources().getString(R.string.mx_ask_collection_conversation_message))) {
                        if (!except_items_list.contains(key)) {
                            except_items_list.add(key);
                        }
                    }
                }
                if (!message.getPluginKey().equals("mx_doc_view") && !message.getPluginKey().equals("mx_location")) {
                    if (key.equals(APP.INSTANCE.getResources().getString(R.string.mx_ask_collection_conversation_message))) {
                        if (!except_items_list.contains(key)) {
                            except_items_list.add(key);
                        }
                    }
                }
                //收藏红包和 转账..
                if (message.getPluginKey().equals("red_packet") ||
                        message.getPluginKey().equals("mx_finance_transfer")) {
                    // Red packet and transfer messages lose forward, revoke, favorite, more and
                    // deposit box.
                    if (key.equals(APP.INSTANCE.getResources().getString(R.string.mx_ask_forward_conversation_message)) ||
                            key.equals(APP.INSTANCE.getResources().getString(R.string.mx_ask_cancel_conversation_message)) ||
                            key.equals(APP.INSTANCE.getResources().getString(R.string.mx_ask_collection_conversation_message)) ||
                            key.equals(APP.INSTANCE.getResources().getString(R.string.mx_ask_more_conversation_message)) ||
                            key.equals(APP.INSTANCE.getResources().getString(R.string.mx_conversation_ask_safety_deposit_box))) {
                        if (!except_items_list.contains(key))
                            except_items_list.add(key);
                    }
                }
                //走路
                if (message.getPluginKey().equals("walking")) {
                    if (key.equals(APP.INSTANCE.getResources().getString(R.string.mx_ask_forward_conversation_message)) ||
                            key.equals(APP.INSTANCE.getResources().getString(R.string.mx_ask_cancel_conversation_message)) ||
                            key.equals(APP.INSTANCE.getResources().getString(R.string.mx_ask_collection_conversation_message)) ||
                            key.equals(APP.INSTANCE.getResources().getString(R.string.mx_ask_more_conversation_message)) ||
                            key.equals(APP.INSTANCE.getResources().getString(R.string.mx_conversation_ask_safety_deposit_box))) {
                        if (!except_items_list.contains(key))
                            except_items_list.add(key);
                    }
                }
                //视频通话状态
                if (message.getPluginKey().equals("chat_video_status")) {
                    // Video-call status messages additionally lose copy.
                    if (key.equals(APP.INSTANCE.getResources().getString(R.string.mx_ask_copy_conversation_message)) ||
                            key.equals(APP.INSTANCE.getResources().getString(R.string.mx_ask_forward_conversation_message)) ||
                            key.equals(APP.INSTANCE.getResources().getString(R.string.mx_ask_cancel_conversation_message)) ||
                            key.equals(APP.INSTANCE.getResources().getString(R.string.mx_ask_collection_conversation_message)) ||
                            key.equals(APP.INSTANCE.getResources().getString(R.string.mx_ask_more_conversation_message)) ||
                            key.equals(APP.INSTANCE.getResources().getString(R.string.mx_conversation_ask_safety_deposit_box))) {
                        if (!except_items_list.contains(key))
                            except_items_list.add(key);
                    }
                }
                if (message.getPluginKey().equals("app_shake")) {
                    if (key.equals(APP.INSTANCE.getResources().getString(R.string.mx_ask_forward_conversation_message)) ||
                            key.equals(APP.INSTANCE.getResources().getString(R.string.mx_ask_collection_conversation_message)) ||
                            key.equals(APP.INSTANCE.getResources().getString(R.string.mx_ask_more_conversation_message)) ||
                            key.equals(APP.INSTANCE.getResources().getString(R.string.mx_ask_cancel_conversation_message)) ||
                            key.equals(APP.INSTANCE.getResources().getString(R.string.mx_conversation_ask_safety_deposit_box))) {
                        if (!except_items_list.contains(key))
                            except_items_list.add(key);
                    }
                }
            }
        }

        //消息未发送成功时不能收藏
        if (message.getMessageSendState() != 0) {
            for (String key : item_list) {
                if (key.equals(APP.INSTANCE.getResources().getString(R.string.mx_ask_collection_conversation_message))) {
                    //收藏
                    if (!except_items_list.contains(key))
                        except_items_list.add(key);
                } else if (key.equals(APP.INSTANCE.getResources().getString(R.string.mx_conversation_ask_safety_deposit_box))) {
                    //保险柜
                    if (!except_items_list.contains(key))
                        except_items_list.add(key);
                }
            }
        }

        // State 2 also hides revoke.
        if (message.getMessageSendState() == 2) {
            for (String key : item_list) {
                if (key.equals(APP.INSTANCE.getResources().getString(R.string.mx_ask_cancel_conversation_message))) {
                    if (!except_items_list.contains(key))
                        except_items_list.add(key);
                }
            }
        }

        // Labels are matched by their resource text. Caller exclusions and the ones collected
        // above are removed together, every occurrence of each.
        item_list.removeAll(except_items_list);

        // The remaining labels keep the order in which they were added, which is the menu order.
        CharSequence[] cs = new CharSequence[item_list.size()];
        for (int i = 0; i < item_list.size(); i++) {
            cs[i] = item_list.get(i);
        }
        return cs;
    }

    public static boolean isCurrentUserGroupAdmin(final Conversation mConversation) {
        // With no account or no current identity the user counts as not an admin.
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount == null || userAccount.getCurrentIdentity() == null)
            return false;
        int currentUserID = userAccount.getCurrentIdentity().getId();
        return Arrays.asList(mConversation.getAdmin_users().split(",")).contains(String.valueOf(currentUserID));
    }


    /**
     * 更新会话草稿消息
     *
     * @param msg
     */
    public static void updateConversationDraftText(String msg, Conversation mConversation) {
        // The update time is stamped in milliseconds before the draft is stored, then the
        // conversation list is marked for refresh.
        mConversation.setDraftText(msg);
        mConversation.setUpdate_at(String.valueOf(System.currentTimeMillis()));
        DBStoreHelper.getInstance(APP.INSTANCE).updateConversationDraftText(mConversation);
        MXContext.getInstance().saveConversationRefreshMark();
    }


    public static String quoteMessageContent(String body_text, Context context) {
        if (!TextUtils.isEmpty(body_text)) {
            // Returns the quoted part of a quote message. The quote flags may be the resource
            // strings or 「 」. &nbsp; is turned into a space before splitting on the quote line.
            if ((body_text.contains(context.getString(R.string.mx_conversation_quote_flag_left)) && body_text.contains(context.getString(R.string.mx_conversation_quote_flag_right))) || (body_text.contains("「") && body_text.contains("」"))) {

                if ((body_text.startsWith(context.getString(R.string.mx_conversation_quote_flag_left)) && body_text.replace("&nbsp;", " ").contains(context.getString(R.string.mx_conversation_quote_line))) || (body_text.startsWith("「") && body_text.replace("&nbsp;", " ").contains(context.getString(R.string.mx_conversation_quote_line)))) {
                    // split treats the quote-line resource as a regular expression. The right flag
                    // is removed before splitting, so it cannot stay in the quoted part.
                    String[] re = body_text.replace(context.getString(R.string.mx_conversation_quote_flag_right), "").replace("&nbsp;", " ").split(context.getString(R.string.mx_conversation_quote_line));
                    // Only a body split into exactly two parts is treated as a quote. Example: L +
                    // "hi" + R + "<br/>" + line + "ok" gives "hi". Anything else is returned
                    // unchanged.
                    if (re.length == 2) {
                        if (re[0].endsWith("<br/>")) {
                            return re[0].replace(context.getString(R.string.mx_conversation_quote_flag_left), "").replace(context.getString(R.string.mx_conversation_quote_flag_right), "").replace("「", "").replace("」", "").replace("<br/>", "").trim();
                        } else {
                            return re[0].replace(context.getString(R.string.mx_conversation_quote_flag_left), "").replace(context.getString(R.string.mx_conversation_quote_flag_right), "").replace("「", "").replace("」", "").trim();
                        }
                    }
                }
            }
            return body_text;
        } else return body_text;
    }

    public static int numberOfString(String str, String key) {
        // Counts non-overlapping occurrences, e.g. "aaaa" with key "aa" gives 2.
        if (str.indexOf(key) == -1) {
            return 0;
        }
        int count = 0;
        String str1 = null;
        while (str.indexOf(key) != -1) {
            str1 = str.substring(str.indexOf(key) + key.length());
            str = str1;
            count++;
        }
        return count;
    }


    public static String quoteMessageForOtherContent(String body_text, Context context) {

        if (TextUtils.isEmpty(body_text)) {
            return "";
        }
        if ((body_text.contains(context.getString(R.string.mx_conversation_quote_flag_left)) && body_text.contains(context.getString(R.string.mx_conversation_quote_flag_right))) || (body_text.contains("「") && body_text.contains("」"))) {
            if ((body_text.startsWith(context.getString(R.string.mx_conversation_quote_flag_left)) && body_text.replace("&nbsp;", " ").contains(context.getString(R.string.mx_conversation_quote_line))) || (body_text.startsWith("「") && body_text.replace("&nbsp;", " ").contains(context.getString(R.string.mx_conversation_quote_line)))) {
                // Same test as quoteMessageContent, but keeps the reply part after the quote line.
                // In the example above it returns "ok". Empty input yields "" rather than null.
                String[] re = body_text.replace("&nbsp;", " ").split(context.getString(R.string.mx_conversation_quote_line));
                if (re.length == 2) {
                    return re[1].trim();
                }
            }
        }
        return body_text;
    }

    public static void copyMessage(ConversationMessage mConversationMessage, final Activity mActivity) {
        final WeakReference<Activity> mReferenceActivity = new WeakReference<>(mActivity);
        String copyText = "";
        // Shake plugin messages copy a fixed text. All other messages copy the display text with
        // any quoted part stripped.
        if ("app_shake".equals(mConversationMessage.getPluginKey())) {
            copyText = mReferenceActivity.get().getResources().getString(R.string.mx_plugin_app_shake_text);
        } else {
            copyText = ChatConversationUtils.quoteMessageForOtherContent(SpannableTextView.getCopyText(mConversationMessage.getBody_text()), mReferenceActivity.get());
        }
        final ClipboardManager clipboard =
                (ClipboardManager) mReferenceActivity.get().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText(null, copyText);
            clipboard.setPrimaryClip(clip);
            if (clipboard.hasPrimaryClip()) {
                ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
                item.getText();
            }
        }
        ToastUtils.showControlToast(mReferenceActivity.get().getString(R.string.mx_toast_have_copy_to_clipboard), ToastUtils.ToastType.SUCCESS);
    }

    public static String copyTextMessage(ConversationMessage mConversationMessage, final Activity mActivity) {
        final WeakReference<Activity> mReferenceActivity = new WeakReference<>(mActivity);
        String copyText = "";
        if ("app_shake".equals(mConversationMessage.getPluginKey())) {
            copyText = mReferenceActivity.get().getResources().getString(R.string.mx_plugin_app_shake_text);
        } else {
            copyText = ChatConversationUtils.quoteMessageForOtherContent(SpannableTextView.getCopyText(mConversationMessage.getBody_text()), mReferenceActivity.get());
        }
        return copyText;
    }

    public static void collectMessage(ConversationMessage mConversationMessage, final Activity mActivity) {
        final WeakReference<Activity> mReferenceActivity = new WeakReference<>(mActivity);
        CollectionService collectionService = new CollectionService();
        collectionService.addCollectionForConversation(mConversationMessage.getMessage_id(),
                new WBViewCallBack(mReferenceActivity.get(), true, mReferenceActivity.get().getResources().getString(R.string.mx_warning_dialog_title),
                        mReferenceActivity.get().getResources().getString(R.string.mx_warning_dialog_in_progress)) {
                    @Override
                    public void success(Object o) {
                        ToastUtils.showControlToast(mReferenceActivity.get().getResources().getString(R.string.mx_work_circle_message_fav), ToastUtils.ToastType.SUCCESS, true);
                    }
                });
    }


    public static void revokeMessage(final Conversation mConversation, final ConversationMessage messageToRevoke, final Activity mActivity, final int currentUserID) {
        final WeakReference<Activity> mReferenceActivity = new WeakReference<>(mActivity);
        ConversationService conversationService = new ConversationService();
        conversationService.revokeConversationMessage(messageToRevoke.getConversation_id(), messageToRevoke.getMessage_id(), new WBViewCallBack(mReferenceActivity.get(), true, mReferenceActivity.get().getResources().getString(R.string.mx_warning_dialog_title),
                mReferenceActivity.get().getResources().getString(R.string.mx_warning_dialog_in_progress)) {
            @Override
            public void success(Object o) {

                DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(mContext);

                String messageEditlabel = "";
                int withDrawEditTime = MXUIEngine.getInstance().getChatManager().getMessageRevokeTime();
                // 若之前有配置时间，并且当前消息是自己的，且是text消息时可编辑
                if (withDrawEditTime != 0 && messageToRevoke.getSender_id() == currentUserID && TextUtils.equals(messageToRevoke.getMessage_type(), "text_message")) {
                    // The edit link expires the configured number of minutes from now. Example: 2
                    // minutes gives now + 120000 ms.
                    long revoketime = System.currentTimeMillis() + withDrawEditTime * 60 * 1000;
                    // Newlines in the body are replaced so the link target stays on one line. The
                    // expiry follows the last comma and ends at the quote, which is what
                    // getRevokeTimeString reads back.
                    messageEditlabel = "<a href='#revokeMsgEdit://" + messageToRevoke.getBody_text().replaceAll("\n", mReferenceActivity.get().getString(R.string.mx_conversation_revoke_n_replace)) + "," + revoketime + "'>" + mReferenceActivity.get().getString(R.string.mx_conversation_revoke_message_edit) + "</a>";
                }

                // The message is rewritten in place as a revoked message before being stored. The
                // cache, the conversation's last message and the revoke history are then updated
                // from it.
                messageToRevoke.setMessage_type("revoked_message");
                messageToRevoke.setBody_text(context.getString(R.string.mx_conversation_message_revoke_label_by_me) + context.getString(R.string.mx_conversation_message_revoke_label) + "    " + messageEditlabel);
                messageToRevoke.setRevoked("true");

                ConversationMessage newMsg = messageToRevoke;
                dbStoreHelper.updateMessageToRevoke(messageToRevoke);

                ConversationMessageCache.getInstance().replaceConversationMessage(messageToRevoke, newMsg);
                dbStoreHelper.fixConversationLastMessage(mConversation, messageToRevoke, currentUserID);
                // 记录撤回的id
                ConversationMessageHistoryUtil.getInstace().addRevokedSignalHistory(messageToRevoke.getMessage_id(), messageToRevoke.getCurrent_user_id());
                MXContext.getInstance().saveConversationRefreshMark();

                if (messageToRevoke.isSecretChat()) {
                    SecretChatTimerQueue.getInstance().cancelTimer(messageToRevoke.getMessage_id());
                }

                // 撤回信息要通知到会话列表，故发一个通知
                GTEventBus.post("Withdraw_message_conversation_refresh",true);
            }
        });
    }


    /***
     * 添加到表情包
     */
    public static void addSticker(ConversationMessage mConversationMessage, final Activity mActivity) {
        final WeakReference<Activity> mReferenceActivity = new WeakReference<>(mActivity);
        try {
            if (!EmojiHelper.getInstance().isEmojiGroupNeedPayfor(mReferenceActivity.get(), mConversationMessage)) {
                EmojiHelper.addSticker(mReferenceActivity.get(), EmojiHelper.extractEmojiUuid(mConversationMessage));
            } else {
                DialogInterface.OnClickListener dialogListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                };
                WBSysUtils.showSystemOnlyOkDialog(mReferenceActivity.get(), "", mReferenceActivity.get().getString(R.string.mx_emoji_add_pay_hint), dialogListener, false);
            }
        } catch (Throwable th) {
            MXLog.log("emoji", "chat pop menu#add to sticker error {}", th);
        }
    }


    /**
     * 删除
     */
    public static void deleteMessage(ConversationMessage mConversationMessage, int currentUserID, final Activity mActivity) {
        final WeakReference<Activity> mReferenceActivity = new WeakReference<>(mActivity);
        DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(mReferenceActivity.get());
        List<ConversationMessage> messagesToDelete = new ArrayList<ConversationMessage>();
        messagesToDelete.add(mConversationMessage);
        // The row is deleted first so the following query returns the newest remaining message. If
        // none remains, the conversation's stored last message is left as it was.
        dbStoreHelper.deleteMessages(messagesToDelete, currentUserID);
        ConversationMessage lastMessage = dbStoreHelper.queryLastMessageByConversation(
                mConversationMessage.getConversation_id(), currentUserID);

        if (lastMessage != null) {
            dbStoreHelper.updateConversationLastMessage(lastMessage, mConversationMessage.getConversation_id(), currentUserID);
        }
        // The message also leaves the memory cache and the pending-upload list, so a failed or
        // unsent attachment is not retried.
        ConversationMessageCache.getInstance().removeConversationMessage(mConversationMessage);
        ConversationMessageSender.getInstance().removeUploadFile(mConversationMessage);
        GTEventBus.post("conversation_refresh", true);
        MXContext.getInstance().saveConversationRefreshMark();


        if (mConversationMessage.isSecretChat()) {
            SecretChatTimerQueue.getInstance().cancelTimer(mConversationMessage.getMessage_id());
        }

        // Audio is stopped only when the deleted message is the one currently playing.
        if (mConversationMessage.getMessage_id() == AudioMediaManager.getInstance().getMessageId()) {
            AudioMediaManager.getInstance().stopAudio(true);
        }
        GTEventBus.post("delete_message", true);
    }


    /**
     * 密聊
     * @param conversation
     * @param mActivity
     */
    private static   int checkExitConversation(Conversation conversation, Activity mActivity) {
        // Returns the id of an existing secret chat whose comma-separated interlocutor ids hold this
        // conversation's, or -1 when there is none.
        List<Conversation> currentList = MXUIEngine.getInstance().getChatManager().queryConversationList(mActivity);

        for (Conversation currentConversation : currentList) {
            if (currentConversation.isSecretChat()) {
                if (Arrays.asList(currentConversation.getInterlocutor_user_ids().split(",")).contains(conversation.getInterlocutor_user_ids())) {
                    return currentConversation.getConversation_id();
                }
            }
        }
        return -1;
    }

    private static void openSecretConverstion(final Conversation conversation, final Activity mActivity) {
        // When a matching secret chat exists it is opened and the current screen closes. Otherwise
        // the secret conversation is fetched from the server first.
        if (checkExitConversation(conversation, mActivity) != -1) {
            MXAPI.getInstance(mActivity).openConversation(checkExitConversation(conversation, mActivity));
            mActivity.finish();
        } else {
            ConversationService conversationService = new ConversationService();
            conversationService.getSecretConversationInfo(mActivity, conversation.getInterlocutor_user_ids(), new WBViewCallBack(mActivity) {
                @Override
                public void success(Object o) {
                    super.success(o);
                    Conversation secretTemp = (Conversation) o;

                    ChatController.getInstance().createSecretConversationMessage(context, secretTemp);
                    Intent intent = new Intent(mActivity,
                            ConversationSecretActivity.class);
                    WBSysUtils.handleUnreadMessage(mActivity, secretTemp, intent);
                    intent.putExtra("conversation_object", secretTemp);
                    // CLEAR_TOP keeps a single secret-chat screen on the stack. The caller
                    // finishes so that going back does not return to the old screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mActivity.startActivity(intent);

                    mActivity.finish();
                }

                @Override
                public void failure(MXError error) {
                    super.failure(error);
                }

            });

        }
    }

    public static void passwordProtection(final Conversation mConverstion, final Activity activity) {
        final WeakReference<Activity> mReferenceActivity = new WeakReference<>(activity);
        String userId = null;
        MXCurrentUser user = MXAPI.getInstance(mReferenceActivity.get()).currentUser();
        if (user != null) {
            userId = user.getLoginName();
        }
        // When password protection is on, the secret chat opens only after authentication
        // succeeds. A failed or cancelled attempt does nothing. userId stays null without a
        // current user.
        if (MXSharePreferenceEngine.isOpenSecretPasswordProtection(mReferenceActivity.get(), userId)) { //判断是否需要密码验证
            // 密聊解锁弹窗
            PasswordEntryHelper.getInstance().showCommonAuthPasswordEntry(mReferenceActivity.get(), userId,
                    MXConstants.MXScreenlock.PWD_SCREEN_MODE_CANCEL_ONLY, -1,
                    FingerIdentifyDialog.DialogType.OPEN_SECRET_CHAT,
                    new AppCenterManager.AppAuthRequestListener() {
                        @Override
                        public void onSuccess() {
                            openSecretConverstion(mConverstion, mReferenceActivity.get());
                        }

                        @Override
                        public void onFailure() {

                        }
                    });
        } else {
            openSecretConverstion(mConverstion, mReferenceActivity.get());
        }
    }


    /**
     * 合并转发选择地方
     *
     * @param mConversationMessage
     */
    public static void mergeAndForwardToDetail(ConversationMessage mConversationMessage, Activity mActivity) {
        Bundle bundle = new Bundle();
        MessageForwardDetailParams params = new MessageForwardDetailParams();
        params.message = mConversationMessage;
        params.messageJson = mConversationMessage.getBody_text().replace("&nbsp;", " "); // a pushed body's spaces, as HTML text
        params.messageId = String.valueOf(mConversationMessage.getMessage_id());
        params.includeMore = true;
        bundle.putSerializable("KEY_COMBINE_FORWARD_PARAMS", params);
        MessageForwardDetailActivity.startActivity(mActivity, bundle);
    }

    /**
     * 看内容详情里面的分享链接点击
     *
     * @param link         The share link object which clicked.
     * @param conversation The conversation object which contains this share link.
     * @param mActivity
     */
    public static void shareLinkClickForDetail(
            ShareLink link, final Conversation conversation, Activity mActivity) {
        if (link == null) {
            return;
        }
        final MXDataPlugin.MXShareLinkListener shareLinkListener = MXDataPlugin.getInstance()
                .getMXShareLinkListener();
        // A registered listener that returns true takes the click entirely.
        if (shareLinkListener != null) {
            if (shareLinkListener.onLinkClicked(mActivity, link)) {
                return;
            }
        }
        NativeOperation operation = new NativeOperation();
        // The conversation id is passed to the page only for non-draft conversations whose URL is
        // not in the parameter white list.
        if (conversation != null && !conversation.isDraft()
                && !WBSysUtils.isInParamWhiteList(mActivity, link.getUrl())) {
            operation.getExtParamMap().put("conversation_id",
                    String.valueOf(conversation.getConversation_id()));
        }
        // Without an app URL the link opens in the web view, and only when it has a URL.
        if (link.getAppUrl() == null || "".equals(link.getAppUrl())) {
            if (link.getUrl() != null && !"".equals(link.getUrl())) {
                ARouter.getInstance().build("/Cordova/WebViewActivity")
                        .withString("MXKIT_WEB_LAUNCH_URL", link.getUrl()).withString(
                        "MXKIT_WEB_LAUNCH_EXT_PARAMS", operation.getExtParamForUrl())
                        .withSerializable("MXKIT_WEB_SHARE_GRAPH", link)
                        .withBoolean("isShareGtExternalCon", true).navigation();
            }
        } else {
            operation.construct(link.getAppUrl());
            String file_id = String.valueOf(WBSysUtils.getValueByName(link.getAppUrl(), "file_id"));
            if (!TextUtils.isEmpty(file_id)) {
                operation.getExtParamMap().put("file_id", file_id);
            }
            // With an app URL, an app launch is tried first, then a native operation. The web view
            // is used only when both decline.
            if (UrlAppLaunchHelper.getInstance().launch(mActivity, operation, null, null, null)
                    || NativeOperationInvoker.getInstance().handleNativeInvoke(mActivity,
                    operation, null)) {
                return;
            } else {
                if (link.getUrl() != null && !"".equals(link.getUrl())) {
                    ARouter.getInstance().build("/Cordova/WebViewActivity")
                            .withString("MXKIT_WEB_LAUNCH_URL", link.getUrl())
                            .withString("MXKIT_WEB_LAUNCH_EXT_PARAMS",
                                    operation.getExtParamForUrl())
                            .withSerializable("MXKIT_WEB_SHARE_GRAPH", link)
                            .withBoolean("isShareGtExternalCon", true).navigation();
                }
            }
        }
    }


    public static void shareLinkClick(
            ConversationMessage mConversationMessage, final Conversation conversation, Activity mActivity) {
        final ShareLink link = mConversationMessage.getShareLink();
        shareLinkClickForDetail(link, conversation, mActivity);
    }


    public static void handleSendMessage(ConversationMessage message, Conversation conversation,
                                         Context context) {
        if (message == null || conversation == null) {
            return;
        }

        message.setConversation_id(conversation.getConversation_id());
        message.setCurrent_user_id(conversation.getCurrent_user_id());
        message.setSender_id(conversation.getCurrent_user_id());// 当前用户是发送人
        message.setCreated_at(String.valueOf(System.currentTimeMillis()));
        // State 1 marks the message as created locally and not yet confirmed. createDialogItems
        // reads this to hide quote, revoke, favorite and deposit box.
        message.setMessageSendState(1);
        // The object's hash serves as a temporary message id until the server assigns one.
        message.setMessage_id(message.hashCode());
        ChatConversationUtils.handleLocalMessage(message, conversation, context);
        int currentConversationId = MXContext.getInstance().getCurrentConversationID();
        // -999 means no conversation is open. The message is then only stored and not added to the
        // memory cache.
        if (currentConversationId == -999) {
            return;
        }
        if (conversation.getConversation_id() == currentConversationId) {
            // In DESC order the newest message belongs at the top of the cache.
            if ("DESC".equalsIgnoreCase(conversation.getMessage_order())) {
                ConversationMessageCache.getInstance().addConversationMessageToTop(message);
            } else {
                ConversationMessageCache.getInstance().addConversationMessage(message);
            }
        }
    }


    /**
     * 获取准备发送消息
     *
     * @param message
     * @param conversation
     * @param context
     */
    private static void handleLocalMessage(ConversationMessage message,
                                           Conversation conversation, Context context) {
        DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(context);
        // The insert returns the local row id, which the message keeps.
        message.setId(dbStoreHelper.insertLocalMessage(message));

        dbStoreHelper.updateConversationLastMessage(message, conversation.getConversation_id(), MXCacheManager.getInstance()
                .getCurrentUser().getCurrentIdentity().getId());

        // A conversation in state 2 moves to state 3 once a local message has been written to it.
        if (conversation.getState() == 2) {
            conversation.setState(3);
            dbStoreHelper.updateConversationState(conversation);
        }
    }


    /**
     * 发送图片信息
     *
     * @param filePath        图片地址
     * @param currentConverstion 本地会话对象
     * @param context
     */
    public static void handlerImageMessage(String filePath,
                                           Conversation currentConverstion, Context context) {
        if (TextUtils.isEmpty(filePath))
            return;
        ConversationMessage conversationMessage;
        conversationMessage = new ConversationMessage();
        String thumbnailPath = WBSysUtils.createImThumbnail(filePath);
        conversationMessage.setThumbnail_url("file://" + thumbnailPath);
        conversationMessage.setOpen_preview_url("file://" + filePath);
        conversationMessage.setLocalThumbnail("file://" + thumbnailPath);
        conversationMessage.setLocalOriginal("file://" + filePath);
        GifInfo gifInfo = FileUtils.getGifInfo(filePath);
        // A GIF is sent as emoji_message with its size and local paths as JSON in the body.
        // Everything else is sent as "image".
        if (gifInfo.isGif) {
            Emoji emoji = new Emoji();
            emoji.setWidth(gifInfo.width);
            emoji.setHeight(gifInfo.height);
            emoji.setPath(conversationMessage.getLocalOriginal());
            emoji.setThumbnail(conversationMessage.getLocalThumbnail());
            conversationMessage.setMessage_type("emoji_message");
            conversationMessage.setBody_text(JSON.toJSONString(emoji));
        } else {
            conversationMessage.setMessage_type("image");
        }
        conversationMessage.setOriginal_image(gifInfo.isGif);

        List<UploadFile> uploadFileList = new ArrayList<UploadFile>();
        UploadFile mUploadFile = new UploadFile(new File(filePath));
        // The uploaded name is the current millisecond time plus .gif or .jpg, not the source file
        // name.
        mUploadFile.setFileName(System.currentTimeMillis() + (gifInfo.isGif ? ".gif" : ".jpg"));
        uploadFileList.add(mUploadFile);
        conversationMessage.setUploadFiles(uploadFileList);
        conversationMessage.setLocal_id("a_"
                + WBSysUtils.getConversationMsgLocalId(15));
        // The message is stored and cached before the upload starts, so the upload works on a
        // message that already has its ids and send state.
        ChatConversationUtils.handleSendMessage(conversationMessage,
                currentConverstion, context);

        ConversationMessageSender.getInstance().uploadAttachments(context,
                currentConverstion, conversationMessage);
    }


    /**
     * 分享链接
     *
     * @param shareLink    分享连接
     * @param context
     * @param mConversation 会话ID
     */
    public static ConversationMessage
    setShareLinkeMessage(ShareLink shareLink, Context context, int mConversation) {
        DBStoreHelper dbHelper = DBStoreHelper.getInstance(context);
        Conversation currentConverstion = dbHelper.queryConversationByID(mConversation, MXCacheManager.getInstance()
                .getCurrentUser().getCurrentIdentity().getId());
        ConversationMessage conversationMessage = new ConversationMessage();
        // If the conversation is not found, the returned message has only its defaults: no link,
        // no type, and it is not sent.
        if (null != currentConverstion) {
            conversationMessage.setShareLink(shareLink);
            conversationMessage.convertShareGraphJson();
            conversationMessage.setMessage_type("share_link");
            ChatConversationUtils.handleSendMessage(conversationMessage,
                    currentConverstion, context);
        }
        return conversationMessage;
    }

    public static void loadPersonForDetail(ConversationMessage model, Conversation conversation,
                                           Context context) {
        switch (model.getMessageMode()) {
            case RECEIVE_TEXT: // 接受的文字
            case RECEIVE_VOICE:// 接受的语音
            case RECEIVE_EMOJI: // 接受表情
            case RECEIVE_IMAGE:// 接受的图片
            case RECEIVE_VIDEO: // 接受的视频
            case RECEIVE_FILE: // 接受的文件
            case RECEIVE_GRAPH: // 接受的图文消息
            case RECEIVE_PLUGIN: // 接受插件消息
            case RECEIVE_GT_EMP:
            case RECEIVE_GT_FILE_PREVIEW:
            case RECEIVE_COMBINE_FORWARD:
            case RECEIVE_GT_XT_FORWARD_NORMAL:
            case RECEIVE_GT_XT_FORWARD_PIC:
            case RECEIVE_GT_XT_FORWARD_BIGPIC:
            case RECEIVE_GT_XT_FORWARD_VIDEO:
            case RECEIVE_GT_XT_FORWARD_BIGVIDEO:
            case RECEIVE_GT_QUOTE_MESSAGE:
            case RECEIVE_GT_APP_VIDEO_MEETING_MESSAGE:
            case RECEIVE_GT_APP_CONVERSATION_APP_GROUP_ANNOUNCECMENT_MESSAGE:
            case RECEIVE_GT_APP_CONVERSATION_APP_MULTIPLE_LINES_MESSAGE:
                int senderID = model.getSender_id();
                // view sendor information
                if (conversation.isOCUConversation()) {
                    loadPersonDetail(senderID, true, context);
                } else {
                    loadPersonDetail(senderID, false, context);
                }
                break;
            case SENDER_TEXT: // 本人发送文字
            case SENDER_VOICE:
            case SEND_EMOJI: // 本人发送表情
            case SENDER_IMAGE:// 本人发送图片
            case SENDER_VIDEO: // 本人发送视频
            case SENDER_FILE: // 本人发送的文件
            case SENDER_GRAPH: // 本人发送的图文会话
            case SENDER_PLUGIN: // 本人发送插件消息
            case SEND_GT_EMP:
            case SEND_GT_FILE_PREVIEW:
            case SEND_GT_APPLETS_STYLE_ONE:
            case RECEIVE_GT_APPLETS_STYLE_ONE:
            case SEND_COMBINE_FORWARD:
            case SEND_GT_XT_FORWARD_BIGPIC:
            case SEND_GT_XT_FORWARD_NORMAL:
            case SEND_GT_XT_FORWARD_PIC:
            case SEND_GT_XT_FORWARD_VIDEO:
            case SEND_GT_XT_FORWARD_BIGVIDEO:
            case SEND_GT_QUOTE_MESSAGE:
            case SEND_GT_APP_VIDEO_MEETING_MESSAGE:
            case SEND_GT_APP_CONVERSATION_APP_GROUP_ANNOUNCEMENT_MESSAGE:
            case SEND_GT_APP_CONVERSATION_APP_MULTIPLE_LINES_MESSAGE:
                // Sent messages open the current user's own page.
                loadPersonDetail(MXCacheManager.getInstance().getCurrentUser()
                        .getCurrentIdentity().getId(), false, context);
                break;
            default:
                break;
        }
    }
    /**
     * 跳转至同事信息详情页面
     *
     * @param id                   同事ID
     * @param isOCUCurrentIdentity 是否为会话中的信息（不在通讯录中的用户）
     * @param context              上下文
     */
    private static void loadPersonDetail(int id, boolean isOCUCurrentIdentity, Context context) {
        if (isOCUCurrentIdentity) {
            WBSysUtils.viewPublicInfo(context, id);
        } else
            WBSysUtils.viewPersonInfo(context, id);
    }


    public static String getRevokeTimeString(String text) {
        // Returns the text after the last comma and before the next single quote. Example:
        // "x,12345'>y" gives "12345". Null text gives null.
        return text == null ? null : text.substring(text.lastIndexOf(",") + 1).split("'")[0];
    }

    public static Object[][] getUrlFromContext(String text) {
        ArrayList<String> tempTitle = new ArrayList<String>(4);
        ArrayList<String> tempUrl = new ArrayList<String>(4);
        ArrayList<Integer> tempStart = new ArrayList<Integer>(4);
        ArrayList<Integer> tempEnd = new ArrayList<Integer>(4);
        // Only anchors with double-quoted href attributes are found.
        Pattern p = Pattern.compile("<a href=\".*?\">(.*?)</a>");
        Matcher mc = p.matcher(text);
        int count = 0;
        while (mc.find()) {
            String anchorStatement = mc.group(0);
            Pattern hrefPattern = Pattern.compile("<a href=\"(.*?)\">");
            Matcher hrefMatch = hrefPattern.matcher(anchorStatement);
            try {
                if (hrefMatch.find()) {
                    tempUrl.add(count, hrefMatch.group(1));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            String title;
            try {
                title = mc.group(1);
                tempTitle.add(count, title);
                tempStart.add(count, mc.start());
                tempEnd.add(count, mc.end());
                count++;
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }
        }

        if (tempTitle.size() == 0) {
            return null;
        }

        // Returns four parallel arrays: titles, URLs, start offsets and end offsets. Example: x<a
        // href="u">t</a> gives [t], [u], [1], [18]. Returns null when no anchor is found.
        Object[][] result = new Object[4][];
        result[0] = tempTitle.toArray(new String[tempTitle.size()]);
        result[1] = tempUrl.toArray(new String[tempUrl.size()]);
        result[2] = tempStart.toArray(new Integer[tempStart.size()]);
        result[3] = tempEnd.toArray(new Integer[tempEnd.size()]);

        return result;
    }


    /**
     * 获取会话消息数量
     *
     * @param context
     * @return
     */
    public static int getConversationMessageForCount(Context context) {
        int count = 0;
        List<Conversation> list = MXUIEngine.getInstance().getChatManager().queryConversationList(context);
        if (list != null && list.size() > 0) {
            for (Conversation conversation : list) {
                // Secret chats are never counted.
                if (!conversation.isSecretChat()) {
                    if ("catalog_conversation".equals(conversation
                            .getType())) {
                        // A catalog entry adds the unread counts of all its conversations whatever
                        // their notify setting. Plain conversations add theirs only when
                        // notifications are on.
                        List<Conversation> conversationByCategoryID = queryConversationListByCatalog(conversation.getCategory_id());
                        for (int i = 0; i < conversationByCategoryID.size(); i++) {
                            count += conversationByCategoryID.get(i).getUnread_messages_count();
                        }
                    } else if ("conversation".equals(conversation
                            .getType())) {
                        if (conversation.isNotify())
                            count += conversation.getUnread_messages_count();
                    }
                }
            }
        }
        return count;
    }

    public static int getConversationUnreadMessageCount(Conversation conversation) {
        int count = 0;

        if (!conversation.isSecretChat()) {
            if ("catalog_conversation".equals(conversation
                    .getType())) {
                List<Conversation> conversationByCategoryID = queryConversationListByCatalog(conversation.getCategory_id());
                for (int i = 0; i < conversationByCategoryID.size(); i++) {
                    count += conversationByCategoryID.get(i).getUnread_messages_count();
                }
            } else if ("conversation".equals(conversation
                    .getType())) {
                if (conversation.isNotify()) {
                    count += conversation.getUnread_messages_count();
                }
            }
        }

        return count;
    }

    public static int getConversationUnreadAtMeMessageCount(int currentUserId, Conversation conversation, boolean ignoreNoNotify) {
        int count = 0;
        if (conversation == null) {
            return count;
        }
        int unreadCount = DBStoreHelper.getInstance(APP.INSTANCE).getConversationUnreadMessageCount(conversation.getConversation_id(), currentUserId);
        // Uses the smaller of the stored unread count and the conversation's own count. Example:
        // conversation 5 and database 8 gives 5.
        if (conversation.getUnread_messages_count() <= unreadCount) {
            unreadCount = conversation.getUnread_messages_count();
        }

        if (unreadCount > 0) {
            // 根据未读取的消息数量来获取对应的@消息数（落在未读数目的肯定是未读消息）
            List<ConversationMessage> list = DBStoreHelper.getInstance(APP.INSTANCE).queryMessageAtMeCountForList(
                    conversation.getConversation_id(), currentUserId, unreadCount);
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.isEmpty(list.get(i).getBody_text())) {
                    continue;
                }
                String bodyText = list.get(i).getBody_text();
                if (bodyText != null && !"".equals(bodyText)) {
                    // With ignoreNoNotify set, muted conversations contribute no mentions.
                    if (ignoreNoNotify) {
                        if (conversation.isNotify() && ConversationMessageHelper.getInstance().handleSomeoneAtMe(
                                APP.INSTANCE, list.get(i), conversation))
                            count += 1;
                    } else {
                        if (ConversationMessageHelper.getInstance().handleSomeoneAtMe(
                                APP.INSTANCE, list.get(i), conversation))
                            count += 1;
                    }
                }
            }
        }

        return count;
    }


    /**
     * 按分类查询会话列表
     *
     * @param category_id
     * @return
     */
    private static List<Conversation> queryConversationListByCatalog(String category_id) {
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount == null) {
            return new ArrayList<Conversation>();
        }
        // Uses the activity last stored by calculatePopWindowPos. Without an account the result is
        // an empty list.
        return DBStoreHelper.getInstance(mActivity)
                .queryConversationListByCatalog(
                        userAccount.getCurrentIdentity().getId(), category_id);
    }

    /**
     * 文件消息，计算文件当前的状态，判断是否执行下载、打开、发送重试等操作。根据不同的操作，构建不同的文件状态对话框
     */
    public static void setConversationMessageFileClick(Context context, Message msg, List<ConversationMessage> conversationMessages,
                                                       FileConversationClickDialog alertDialog, Conversation currentConverstion) {
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        int currentUserID = userAccount.getCurrentIdentity().getId();

        // msg.obj must hold the list position as a String, and arg1 and arg2 carry the tap
        // coordinates.
        int position = Integer.parseInt((String) msg.obj);
        int pos_X = msg.arg1;
        int pos_Y = msg.arg2;
        ConversationMessage mConversationMessage = conversationMessages.get(position);
        if (mConversationMessage == null) {
            return;
        }
        String messageType = mConversationMessage.getMessage_type();
        switch (messageType) {
            case "gt_quote_message":
                String related_message = mConversationMessage.getGt_related_message();
                if (TextUtils.isEmpty(related_message)) {
                    return;
                }
                // For quote messages the dialog is built for the quoted source message. Its
                // created_at is first converted from a date string to milliseconds.
                ConversationMessage sourceMessage = JSONObject.parseObject(related_message, ConversationMessage.class);
                String createdAt = sourceMessage.getCreated_at();
                long timeFromDateStringFormat = SystemDateUtils.fromDateStringFormatToLong(createdAt);
                sourceMessage.setCreated_at(timeFromDateStringFormat + "");
                alertDialog = new FileConversationClickDialog(context, sourceMessage, currentUserID, pos_X, pos_Y);
                break;
            default:
                alertDialog = new FileConversationClickDialog(context, mConversationMessage, currentUserID, pos_X, pos_Y);
                break;
        }
        // The dialog is assigned to the parameter, which is local to this method, so the caller's
        // reference is not replaced.
        alertDialog.setMultiUser(currentConverstion.isMultiUser());
        alertDialog.setOCUConversation(currentConverstion.getOcu_id() > 0);
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }

    }

    public static void playConversationVideoClick(Context context, ConversationMessage mConversationMessage) {
        String download_url = mConversationMessage.getDownload_url();
        String thumbnail_url = mConversationMessage.getThumbnail_url();
        // The thumbnail gets the server host only when it is relative. The download URL always
        // gets it.
        if (!thumbnail_url.startsWith("http://") && !thumbnail_url.startsWith("https://")) {
            thumbnail_url = MXKit.getInstance().getKitConfiguration().getServerHost() + thumbnail_url;
        }
        download_url = MXKit.getInstance().getKitConfiguration().getServerHost() + download_url;
        StreamingMediaActivity.startStreamingMediaActivity(context,download_url,thumbnail_url);
    }

    public static void lookConversationImage(Context context, ConversationMessage mConversationMessage) {
        Intent intent = new Intent(context, ConversationImageDetailActivity.class);
        intent.putExtra(ConversationImageDetailActivity.TARGET_CONVERSATION_MESSAGE,
                mConversationMessage);
        intent.putExtra("activity_start_anim",
                MXConstants.MXActivityStartAnim.ACTIVITY_START_ALPHA);
        intent.putExtra("intent_key_to_image_details", true);
        context.startActivity(intent);
    }

    public static void sendShareMessage(Conversation conversation,
                                        ConversationMessage conversationMessage,
                                        int messageType,
                                        ConversationMessageSender.ConversationMessageSendedCallBack callBack) {
        ChatConversationUtils.handleSendMessage(conversationMessage, conversation, APP.INSTANCE);
        // The message is stored first, then sent by type. 0 and 4 are sent as graph messages. 1,
        // 2, 7 and 8 upload attachments. 12 and 13 are EMP shares and 14 the applet style. 21 to
        // 26 are app messages. 17 and every unlisted type are sent as text.
        switch (messageType) {
            case 0:
                ConversationMessageSender.getInstance().sendGraphMessage(APP.INSTANCE, conversation, conversationMessage, callBack);
                break;
            case 1://当前消息类型为文件
                ConversationMessageSender.getInstance().uploadAttachments(APP.INSTANCE, conversation, conversationMessage);
                break;
            case 2://当前消息类型为图片
                ConversationMessageSender.getInstance().uploadAttachments(APP.INSTANCE, conversation, conversationMessage);
                break;
            case 4://当前消息类型为图文消息
                ConversationMessageSender.getInstance().sendGraphMessage(APP.INSTANCE, conversation, conversationMessage, callBack);
                break;
            case 14:
                ConversationMessageSender.getInstance().sendAppletStyleShareMessage(APP.INSTANCE, conversation, conversationMessage,callBack);
                break;
            case 7://多媒体
            case 8:
                ConversationMessageSender.getInstance().uploadAttachments(APP.INSTANCE, conversation, conversationMessage);
                break;
            case 12://EMP分享文件
                ConversationMessageSender.getInstance().sendEmpShareFileMessage(APP.INSTANCE, conversation, conversationMessage,callBack);
                break;
            case 13://EMP分享
                ConversationMessageSender.getInstance().sendEmpShareMessage(APP.INSTANCE, conversation, conversationMessage,callBack);
                break;
            case 17://当前消息类型为文字
                ConversationMessageSender.getInstance().sendTextMessage(APP.INSTANCE, conversation, conversationMessage, callBack);
                break;

            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
                ConversationMessageSender.getInstance().sendAppMessage(APP.INSTANCE, conversation, conversationMessage, callBack);
                break;

            default://默认为文字消息
                ConversationMessageSender.getInstance().sendTextMessage(APP.INSTANCE, conversation, conversationMessage, callBack);
                break;
        }
    }

    public static boolean handleDocMessage(ConversationMessage message, JSONObject data) {
        File file = new File(MXKit.getInstance().getKitConfiguration().getDownloadFileRoot() + message.getName());
        boolean localExist = file.exists();
        boolean isExistTheFile = FileDBService.getInstance(APP.INSTANCE).isExistTheFile(message.getDownload_url());
        if (isExistTheFile && localExist
                || (message.getDownload_url() != null && message.getDownload_url().startsWith("file://"))) {
            // open local file
            ChatConversationUtils.addLocalResourceToObject(message.getDownload_url().startsWith("file://") ? message.getDownload_url() :
                    file.getAbsolutePath(), data);
            return true;
        } else {
            // require download firstly
            ToastUtils.showControlToast("请先下载文件",
                    ToastUtils.ToastType.ERROR, true);
            return false;
        }
    }

    public static boolean handleVideoMessage(ConversationMessage message, JSONObject data) {
        final boolean isSecretChat = (message.getIs_secret_chat() != null && message.getIs_secret_chat().equalsIgnoreCase("true"));
        // Secret-chat videos and videos without a download URL return false without a toast.
        if (!isSecretChat) {
            if (message.getDownload_url() != null && !"".equals(message.getDownload_url())) {
                String download_url = message.getDownload_url().startsWith("file://") ? message.getDownload_url()
                        : MXKit.getInstance().getKitConfiguration().getServerHost() + message.getDownload_url();
                if (download_url.startsWith("file://")) {
                    ChatConversationUtils.addLocalResourceToObject(download_url.replace("file://", ""), data);
                    return true;
                } else {
                    // Only a video already held by the proxy cache is opened, through its proxy
                    // URL.
                    HttpProxyCacheServer proxy = MXKit.getInstance().getProxy(APP.INSTANCE);
                    if (proxy.isCached(download_url)) {
                        download_url = proxy.getProxyUrl(download_url);
                        ChatConversationUtils.addLocalResourceToObject(download_url, data);
                        return true;
                    } else {
                        // require download firstly
                        ToastUtils.showControlToast("请先下载文件",
                                ToastUtils.ToastType.ERROR, true);
                        return false;
                    }
                }
            } else
                return false;
        } else
            return false; // 密聊视频不处理
    }

    public static boolean handleImageMessage(ConversationMessage message, JSONObject data) {
        String previewUrl = message.getOpen_preview_url();
        String thumbnailUrl = message.getThumbnail_url();
        String downloadUrl = message.getDownload_url();
        String realUrl = (previewUrl == null || previewUrl.isEmpty()) ? thumbnailUrl : previewUrl;
        final String inspectedUrl;
        try {
            // Preference order: the download URL when both preview and download exist, else the
            // preview URL, else the thumbnail.
            if (previewUrl != null && !previewUrl.isEmpty() && downloadUrl != null && !downloadUrl.isEmpty()) {
                realUrl = downloadUrl;
            }
            inspectedUrl = MXUrlUtils.inspectUrl(realUrl);
            if (inspectedUrl.startsWith("file://")) {
                try {
                    ChatConversationUtils.addLocalResourceToObject(inspectedUrl.replaceFirst("file://", ""),
                            data);
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                }
                return true;
            } else {
                // Remote images count as local only when Glide's disk cache already holds the
                // file.
                File urlFile = GlideDiskCacheSyncTask.getImageCacheFile(APP.INSTANCE, inspectedUrl);
                final boolean checkFileExist = (urlFile != null && urlFile.exists());
                if (checkFileExist) {
                    try {
                        ChatConversationUtils.addLocalResourceToObject(urlFile.getAbsolutePath(),
                                data);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return true;
                    }
                } else {
                    ToastUtils.showControlToast("请先下载文件",
                            ToastUtils.ToastType.ERROR, true);
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean handleUnknownMessage(ConversationMessage message, JSONObject data) {
        final String url = message.getDownload_url();
        final String onFileResourceFound;
        if (url.startsWith("file://")) {
            onFileResourceFound = url.replaceFirst("file://", "");
        } else {
            final DownloaderManager downloadManager = DownloaderManager.getInstance(APP.INSTANCE);
            final FilePO file = new FilePO();
            file.setDownload_url(url);
            final FileStatus fileStauts = downloadManager.getFileStauts(file);
            // Only a fully downloaded file is used, located under the download root by its name.
            if (fileStauts == FileStatus.DOWNLOADED) {
                final StringBuilder builder = new StringBuilder();
                builder.append(MXKit.getInstance().getKitConfiguration().getDownloadFileRoot()).append(file.getName());
                final String filePath = builder.toString();
                onFileResourceFound = filePath;
            } else {
                onFileResourceFound = null;
            }
        }
        if (onFileResourceFound != null) {
            ChatConversationUtils.addLocalResourceToObject(onFileResourceFound, data);
            return true;
        } else {
            ToastUtils.showControlToast("请先下载文件",
                    ToastUtils.ToastType.ERROR, true);
            return false;
        }
    }

    public static void addLocalResourceToObject(String path, JSONObject object) {
        try {
            object.put("data", "gtlocalresources://" + MXBase64Util.encodeUrl(path));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

}

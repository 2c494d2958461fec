/*
 * Shows the detail screen for a single emoji and the pack (group) it belongs to. The emoji comes
 * from intent extras, and otherwise from the local database by uuid. onCreate then runs
 * handleIntentData, initView and initData in that order. initData picks local data or a remote
 * product-detail call, and then setData renders the emoji through setupEmoji and the group row
 * through setupGroup. The shared wrappedEmoji is filled by the intent and later merged with fields
 * from network callbacks. The group button either downloads the pack, tracking preload progress
 * and storing it in the database, or opens a purchase dialog first. The more menu forwards the
 * emoji or adds it to stickers.
 */
package com.welbefen.kit.internal.emoji;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.Emoji;
import com.welbefen.kit.api.bean.EmojiGroup;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.bean.WrappedEmoji;
import com.welbefen.kit.api.internal.NativeOperation;
import com.welbefen.kit.emoji.EmojiRepo;
import com.welbefen.kit.helper.LogHelper;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.MXUrlUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.dialog.EmojiDetailMoreDialog;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.core.service.WBEmojiService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationSelecterActivity;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.internal.im.assist.ImHelper;
import com.welbefen.kit.ui.RootActivity;
import com.welbefen.kit.ui.appcenter.internal.UrlAppLaunchHelper;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 *  表情详情
 *  拉取下载表情包
 *  表情转发
 */
public class MXEmojiDetailActivity extends RootActivity implements View.OnClickListener {

    /**
     * Intent extra keys. Each start method sets only some of them; handleIntentData reads all four
     * and fills the rest from the database or the emoji itself.
     */
    public static final String KEY_INTENT_EMOJI_DATA         = "key_intent_emoji_data";
    public static final String KEY_INTENT_UUID               = "key_intent_emoji_uuid";
    public static final String KEY_INTENT_EMOJI_CONVERSATION = "key_intent_emoji_conversation";
    public static final String KEY_INTENT_WRAPPED_EMOJI      = "key_intent_wrapped_emoji";

    /**
     * @param context      context
     * @param conversation conversation instance
     * @param uuid         emoji uuid
     */
    public static void startEmojiDetailActivity(Context context, Conversation conversation, String uuid) {
        // With only a uuid, handleIntentData later loads the emoji from the local database for the
        // current account.
        Intent intent = new Intent(context, MXEmojiDetailActivity.class);
        // Android needs FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that is
        // not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(MXEmojiDetailActivity.KEY_INTENT_UUID, uuid);
        intent.putExtra(MXEmojiDetailActivity.KEY_INTENT_EMOJI_CONVERSATION, conversation);

        context.startActivity(intent);
    }

    /**
     * @param context activity instance
     * @param emoji   emoji data
     */
    public static void startEmojiDetailActivity(Context context, Emoji emoji) {
        // No conversation is passed here, so mConversation stays null for this entry point.
        Intent intent = new Intent(context, MXEmojiDetailActivity.class);
        intent.putExtra(MXEmojiDetailActivity.KEY_INTENT_EMOJI_DATA, emoji);
        context.startActivity(intent);
    }

    /***
     * @param context      activity instance
     * @param conversation conversation instance
     * @param wrappedEmoji wrappedEmoji instance
     */
    public static void startEmojiDetailActivity(Context context, Conversation conversation, WrappedEmoji wrappedEmoji) {
        // The wrapped emoji can already carry a group, production and emoji list, which lets
        // initData decide without a database lookup by uuid.
        Intent intent = new Intent(context, MXEmojiDetailActivity.class);
        intent.putExtra(MXEmojiDetailActivity.KEY_INTENT_EMOJI_CONVERSATION, conversation);
        intent.putExtra(MXEmojiDetailActivity.KEY_INTENT_WRAPPED_EMOJI, wrappedEmoji);
        context.startActivity(intent);
    }

    private ImageButton           backBtn;
    private ImageButton           rightBtn;
    private ImageView             ivDetail;
    private ImageView             ivGroupThumbnail;
    private TextView              tvEmoji;
    private TextView              tvGroupName;
    private Button                btnAddGroup;
    private ProgressBar           pbDownload;
    private View                  viewGroupContain;
    /**
     * Button labels that also act as state: onClick compares the button's current text with cmdAdd
     * to choose between downloading and buying.
     */
    private String                cmdAdd;
    private String                cmdBuy;
    private String                stateAdded;
    private String                stateLower;
    /**
     * Conversation the screen was opened from; it is passed to ImHelper.emojiMessage when
     * forwarding.
     */
    private Conversation          mConversation;
    private String                uuid;
    /**
     * Shared model for the whole screen. Network callbacks overwrite its fields, and later renders
     * and clicks read it.
     */
    private WrappedEmoji          wrappedEmoji;
    private EmojiDetailMoreDialog morePopMenu;
    private WBEmojiService        emojiService;
    /**
     * Account id used for every database query and insert here; it is set before handleIntentData
     * because the uuid lookup needs it.
     */
    private int                   accountId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoji_detail);
        accountId = EmojiHelper.getAccountUserId();
        emojiService = new WBEmojiService();
        cmdAdd = getString(R.string.mx_emoji_group_add_text);
        // Initial buy label formatted with a fixed number; setupGroup replaces it with the
        // production's integral when there is a price.
        cmdBuy = getString(R.string.mx_emoji_group_buy_text, 20);
        stateAdded = getString(R.string.mx_emoji_group_added_text);
        stateLower = getString(R.string.mx_emoji_group_state_lower);
        // Order matters: intent data must be resolved before initData, and views must be bound
        // before setData writes to them.
        handleIntentData();
        initView();
        initData();
    }


    private void handleIntentData() {
        // With no intent, every intent-derived field keeps its default value.
        if (getIntent() == null) {
            return;
        }
        uuid = getIntent().getStringExtra(MXEmojiDetailActivity.KEY_INTENT_UUID);
        wrappedEmoji = (WrappedEmoji) getIntent().getSerializableExtra(MXEmojiDetailActivity.KEY_INTENT_WRAPPED_EMOJI);
        // From here on wrappedEmoji is never null, and later code dereferences it without checks.
        if (wrappedEmoji == null) {
            wrappedEmoji = new WrappedEmoji();
        }
        // An explicit Emoji extra replaces any emoji carried inside the wrapped emoji.
        if ((Emoji) getIntent().getSerializableExtra(MXEmojiDetailActivity.KEY_INTENT_EMOJI_DATA) != null) {
            wrappedEmoji.mEmoji = (Emoji) getIntent().getSerializableExtra(MXEmojiDetailActivity.KEY_INTENT_EMOJI_DATA);
        }

        if (uuid == null && wrappedEmoji == null) {
            MXLog.log("emoji", "[MXEmojiDetailActivity] [handleIntentData] throw new  " +
                                                      "NullPointerException(uuid and wrappedEmoji are both null)!");
            return;
        }
        mConversation = (Conversation) getIntent().getSerializableExtra(MXEmojiDetailActivity.KEY_INTENT_EMOJI_CONVERSATION);
        // Fills whichever of uuid and emoji is missing. Uuid only triggers a database query; emoji
        // only copies its uuid. If both are set, they stay as given.
        if (uuid != null && wrappedEmoji.mEmoji == null) {
            wrappedEmoji.mEmoji = DBStoreHelper.getInstance(this).queryEmojiByUuid(uuid, accountId);
        } else if (wrappedEmoji.mEmoji != null && uuid == null) {
            uuid = wrappedEmoji.mEmoji.getUuid();
        }

    }

    private void initView() {
        backBtn = (ImageButton) findViewById(R.id.title_left_button);
        rightBtn = (ImageButton) findViewById(R.id.title_right_more);
        ivDetail = (ImageView) findViewById(R.id.iv);
        ivGroupThumbnail = (ImageView) findViewById(R.id.iv_group_thumbnail);
        tvEmoji = (TextView) findViewById(R.id.tv_emoji);
        tvGroupName = (TextView) findViewById(R.id.tv_group_name);
        btnAddGroup = (Button) findViewById(R.id.btn_add_group);
        viewGroupContain = findViewById(R.id.ll_group_contain);
        pbDownload = (ProgressBar) findViewById(R.id.progressBar);
        // Max 100 matches the percentage computed in downloadGroupData.
        pbDownload.setMax(100);
        backBtn.setOnClickListener(this);
        rightBtn.setOnClickListener(this);
        btnAddGroup.setOnClickListener(this);
        viewGroupContain.setOnClickListener(this);
    }

    private void initData() {
        // A pack already stored locally, matched by the wrapped group's uuid, is rendered from
        // local data with no network call.
        if (wrappedEmoji.mGroup != null) {
            String groupUuid = wrappedEmoji.mGroup.getUuid();
            if (!TextUtils.isEmpty(groupUuid) && EmojiHelper.hasGroup(this, groupUuid)) {
                MXLog.log("emoji", "[MXEmojiDetailActivity] [initData] EmojiGroup is exist!");
                setData(false);
                return;
            }
        }
        // Same local check, using the emoji's pack uuid; it runs only when a uuid is known.
        if (!TextUtils.isEmpty(uuid) && wrappedEmoji.mEmoji != null) {
            String groupUuid = wrappedEmoji.mEmoji.getPackUuid();
            if (!TextUtils.isEmpty(groupUuid) && EmojiHelper.hasGroup(this, groupUuid)) {
                MXLog.log("emoji", "[MXEmojiDetailActivity] [initData] EmojiGroup is exist!!!");
                setData(false);
                return;
            }
        }

        // Without a group, or when the group's description should not be shown, the screen renders
        // directly; setData then resolves the group itself.
        if (wrappedEmoji.mGroup == null || !EmojiHelper.showGroupDesc(wrappedEmoji.mGroup)) {
            setData(false);
            return;
        }
        if (wrappedEmoji.mGroup != null && !TextUtils.isEmpty(wrappedEmoji.mGroup.getUuid())) {
            MXLog.log("emoji", "[MXEmojiDetailActivity] [initData] groupUuid:{}", wrappedEmoji.mGroup.getUuid());
            // Fetches the group's product detail. Only non-null fields of the response overwrite
            // wrappedEmoji, so data already known survives a partial reply.
            emojiService.getEmojiProductionDetail(1, wrappedEmoji.mGroup.getUuid(), new WBViewCallBack(this) {
                @Override
                public void success(Object obj) {
                    if ((obj instanceof WrappedEmoji)) {
                        WrappedEmoji wrappedEmojiTemp = (WrappedEmoji) obj;
                        if (wrappedEmojiTemp.mEmoji != null) {
                            wrappedEmoji.mEmoji = wrappedEmojiTemp.mEmoji;
                        }
                        if (wrappedEmojiTemp.mGroup != null) {
                            wrappedEmoji.mGroup = wrappedEmojiTemp.mGroup;
                        }
                        if (wrappedEmojiTemp.mProduction != null) {
                            wrappedEmoji.mProduction = wrappedEmojiTemp.mProduction;
                        }
                        if (wrappedEmojiTemp.mEmojiList != null) {
                            wrappedEmoji.mEmojiList = wrappedEmojiTemp.mEmojiList;
                        }
                        setData(false);
                    } else {
                        // A result of any other type is only logged, and nothing is rendered on
                        // this path.
                        MXLog.log("emoji", "[MXEmojiDetailActivity] [initData] [getEmojiProductionDetail] success obj:{}", obj);
                    }
                }

                @Override
                public void failure(MXError error) {
                    // On failure the emoji is still shown, but the group row is hidden through
                    // hideViewGrpup set to true.
                    setData(true);
                    MXLog.log("emoji", "[MXEmojiDetailActivity] [initData] [getEmojiProductionDetail] error msg:{} code:{}", error.getMessage(), error.getErrorCode());
                }
            });
        }
    }

    /**
     * Renders the emoji, then finds the group from wrappedEmoji, from the database by pack uuid,
     * or from the network. It returns before touching any view if no emoji was resolved.
     */
    private void setData(boolean hideViewGrpup) {
        Emoji emoji = null;
        if (wrappedEmoji.mEmoji == null) {
            MXLog.log("emoji", "[MXEmojiDetailActivity] [setData] wrappedEmoji.mEmoji is NULL!");
            return;
        }
        emoji = wrappedEmoji.mEmoji;
        setupEmoji(emoji);
        EmojiGroup group = null;
        String groupUuid = null;
        if (wrappedEmoji.mGroup != null) {
            group = wrappedEmoji.mGroup;
            groupUuid = group.getUuid();
        } else {
            groupUuid = wrappedEmoji.mEmoji.getPackUuid();
            // The database may return null for an unknown pack, which leads to the remote fetch
            // below.
            group = DBStoreHelper.getInstance(this).queryEmojiGroupByUuid(groupUuid, accountId);
        }
        if (group != null) {
            setupGroup(group, hideViewGrpup);
        } else {
            // Uses the same merge as initData, but the remote path always renders the group row
            // with hideViewGroup false.
            emojiService.getEmojiProductionDetail(1, groupUuid, new WBViewCallBack(this) {
                @Override
                public void success(Object obj) {
                    if ((obj instanceof WrappedEmoji)) {
                        WrappedEmoji wrappedEmojiTemp = (WrappedEmoji) obj;
                        if (wrappedEmojiTemp.mEmoji != null) {
                            wrappedEmoji.mEmoji = wrappedEmojiTemp.mEmoji;
                        }
                        if (wrappedEmojiTemp.mGroup != null) {
                            wrappedEmoji.mGroup = wrappedEmojiTemp.mGroup;
                        }
                        if (wrappedEmojiTemp.mProduction != null) {
                            wrappedEmoji.mProduction = wrappedEmojiTemp.mProduction;
                        }
                        if (wrappedEmojiTemp.mEmojiList != null) {
                            wrappedEmoji.mEmojiList = wrappedEmojiTemp.mEmojiList;
                        }
                        setupGroup(wrappedEmoji.mGroup, false);
                    } else {
                        MXLog.log("emoji", "[MXEmojiDetailActivity] [setData] [getEmojiProductionDetail] success obj:{}", obj);
                    }
                }

                @Override
                public void failure(MXError error) {
                    MXLog.log("emoji", "[MXEmojiDetailActivity] [setData] [getEmojiProductionDetail] error msg:{} code:{}", error.getMessage(), error.getErrorCode());
                }
            });
        }

    }

    /**
     * Returns the id of the cached user's current identity, or -1 when there is no user or no
     * identity.
     */
    public static int getCurrentUserId() {
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        if ((account != null) && (account.getCurrentIdentity() != null)) {
            return account.getCurrentIdentity().getId();
        }
        return -1;
    }

    /**
     * 加载表情组数据
     *
     * @param group
     */
    private void setupGroup(EmojiGroup group, boolean hideViewGroup) {
        // These conditions hide the row no matter what hideViewGroup says. INVISIBLE keeps the
        // row's layout space, unlike GONE.
        if (!EmojiHelper.showGroupDesc(group) || EmojiHelper.hasEmojiStore() == false) {
            //隐藏表情组一栏
            viewGroupContain.setVisibility(View.INVISIBLE);
            return;
        }
        if (hideViewGroup) {
            viewGroupContain.setVisibility(View.INVISIBLE);
            return;
        }
        viewGroupContain.setVisibility(View.VISIBLE);
        // Empty surface or name leaves whatever the views already show.
        if (!TextUtils.isEmpty(group.getSurface())) {
            String surfaceUrl = MXUrlUtils.inspectUrl(group.getSurface());
            ImageLoader.getInstance().displayImage(surfaceUrl, ivGroupThumbnail, MXKit.getInstance().getAvatarDisplayImageOptions());
        }
        if (!TextUtils.isEmpty(group.getName())) {
            tvGroupName.setText(group.getName());
        }
        // Button states: a pack not stored locally with group state 3 is disabled with stateLower;
        // one with a positive integral shows the price; otherwise it shows cmdAdd. A stored pack
        // is disabled with stateAdded. For example, integral 50 gives a buy label formatted with
        // 50, so a click opens the buy dialog.
        if (!EmojiHelper.hasGroup(this, group.getUuid())) {
            //表情组未存在本地
            btnAddGroup.setVisibility(View.VISIBLE);
            if (wrappedEmoji.mProduction != null && wrappedEmoji.mProduction.getGroupState() == 3) {
                //已下架
                btnAddGroup.setEnabled(false);
                btnAddGroup.setText(stateLower);
            } else {
                //未下架
                btnAddGroup.setEnabled(true);
                if (wrappedEmoji.mProduction != null && wrappedEmoji.mProduction.getIntegral() > 0) {
                    //显示价格
                    cmdBuy = getString(R.string.mx_emoji_group_buy_text, wrappedEmoji.mProduction.getIntegral());
                    btnAddGroup.setText(cmdBuy);
                } else {
                    //显示添加
                    btnAddGroup.setText(cmdAdd);
                }
            }
        } else {
            //表情组已经存在本地
            btnAddGroup.setEnabled(false);
            btnAddGroup.setText(stateAdded);
        }
    }

    /**
     * Passes both the thumbnail URL and the full-path URL, each run through MXUrlUtils.inspectUrl,
     * to a single displayImage call on ivDetail.
     */
    private void setupEmoji(Emoji emoji) {
        String thumbnailUrl = emoji.getThumbnail();
        thumbnailUrl = MXUrlUtils.inspectUrl(thumbnailUrl);
        String originalUrl = emoji.getPath();
        originalUrl = MXUrlUtils.inspectUrl(originalUrl);
        ImageLoader.getInstance().displayImage(thumbnailUrl, originalUrl, ivDetail, null, null);
        // The description is written only when non-empty; otherwise the layout's existing text
        // remains.
        String emojiContent = EmojiHelper.extractEmojiDesc(emoji, false);
        if (!TextUtils.isEmpty(emojiContent)) {
            tvEmoji.setText(emojiContent);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; all four clickable views share this listener, registered in
        // initView.
        int i = v.getId();
        if (i == R.id.title_left_button) {
            finish();

        } else if (i == R.id.title_right_more) {
            // A new dialog is built on every tap, and its listener reads the current wrappedEmoji.
            morePopMenu = new EmojiDetailMoreDialog(this, wrappedEmoji);
            morePopMenu.setClickListener(new EmojiDetailMoreDialog.EmojiClickListener() {

                @Override
                public void sendEmoji() {
                    forwardEmojiMessage();
                    morePopMenu.dismiss();
                }

                @Override
                public void addToSticker(View view, String emojiPath) {
                    try {
                        // Packs that must be paid for cannot be added as a sticker; an OK-only
                        // dialog explains this instead. Any throwable from the check or the add is
                        // caught and logged so the menu action cannot crash the screen.
                        if (EmojiHelper.getInstance().isEmojiGroupNeedPayfor(MXEmojiDetailActivity.this, wrappedEmoji)) {
                            WBSysUtils.showSystemOnlyOkDialog(MXEmojiDetailActivity.this, "",
                                    getString(R.string.mx_emoji_add_pay_hint),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }, false);
                        } else {
                            EmojiHelper.addSticker(view.getContext(), emojiPath);
                        }
                    } catch (Throwable throwable) {
                        MXLog.log("emoji", "emoji detail#add to sticker error {}", throwable);
                    }
                }
            });
            if (!morePopMenu.isShowing()) {
                morePopMenu.show();
            }

        } else if (i == R.id.btn_add_group) {
            // An exact match with cmdAdd starts a free download. Any other clickable label, which
            // is the price text, opens the buy dialog. Disabled states never reach here.
            if (cmdAdd.equals(btnAddGroup.getText().toString())) {
                btnAddGroup.setVisibility(View.GONE);
                pbDownload.setVisibility(View.VISIBLE);
                downloadGroupData(wrappedEmoji.mGroup, wrappedEmoji.mEmojiList);
            } else {
                showBuyDialog(wrappedEmoji.mGroup);
            }
        } else if (i == R.id.ll_group_contain) {
            if (wrappedEmoji.mGroup != null && !TextUtils.isEmpty(wrappedEmoji.mGroup.getUuid())) {
                // Opens the pack's detail page in the points store through the in-app URL
                // launcher, built from the group uuid.
                String uri = "launchApp://points_Store#/expression_detail?uuid=" + wrappedEmoji.mGroup.getUuid();
                NativeOperation operation = new NativeOperation();
                operation.construct(uri);
                UrlAppLaunchHelper.getInstance().launch(this, operation, null, null, null);
            }
        }
    }

    private void showBuyDialog(final EmojiGroup group) {
        MXDialog.Builder dialogBuilder = new MXDialog.Builder(this);
        // The dialog message embeds the button's current label, which is the formatted price.
        dialogBuilder.setMessage(getString(R.string.mx_emoji_buy_msg, btnAddGroup.getText().toString()));
        dialogBuilder.setPositiveButton(R.string.mx_emoji_cmd_buy, (dialog, which) -> {
            payForTheOrder(group.getUuid());
            dialog.dismiss();
        });
        dialogBuilder.setNegativeButton(R.string.mx_cancel, (dialog, which) -> dialog.dismiss());
        dialogBuilder.create().show();
    }

    private void payForTheOrder(String uuid) {
        // Ordering the pack; on success it follows the same download path as a free add. Failure
        // is left to the base callback's handling.
        emojiService.orderEmojiGroup(uuid, new WBViewCallBack(this) {

            @Override
            public void success(Object obj) {
                btnAddGroup.setVisibility(View.GONE);
                pbDownload.setVisibility(View.VISIBLE);
                downloadGroupData(wrappedEmoji.mGroup, wrappedEmoji.mEmojiList);
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
            }
        });
    }

    /**
     * Starts a preload for each emoji's thumbnail and advances the progress bar once per callback.
     * Each step is 100 / group count; with a count of 20, each step is 5, so seven callbacks give
     * 35%. Errors count as progress too, so one failed image does not stop completion.
     */
    private void downloadGroupData(EmojiGroup group, List<Emoji> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        final float unit = 100.0f / group.getCount();
        // One counter shared by all preload callbacks. incrementAndGet gives each callback its own
        // count, so exactly one callback sees the final value.
        final AtomicInteger count = new AtomicInteger();
        for (Emoji emoji : list) {
            String thumbnailUrl = emoji.getThumbnail();
            thumbnailUrl = MXUrlUtils.inspectUrl(thumbnailUrl);
            ImageLoader.getInstance().preloadImage(this, thumbnailUrl, new ImageLoader.PreloadCallback() {

                private void updateProgress() {
                    float progress = unit * count.incrementAndGet();
                    LogHelper.debug("Preload", "progress: " + progress + "%");
                    pbDownload.setProgress((int) progress);
                    // Completion is keyed to the group's count rather than the list size, so
                    // onDownloadComplete runs only when the list holds that many emojis.
                    if (count.get() == group.getCount()) {
                        //下载完成
                        onDownloadComplete(group);
                    }
                }

                @Override
                public void onError(Object imageUri, Throwable t) {
                    updateProgress();
                }

                @Override
                public void onSuccess(Object imageUri, Drawable drawable) {
                    updateProgress();
                }
            });
        }
        // The group and its emojis are written to the database right after the preloads are
        // started, without waiting for them to finish.
        DBStoreHelper.getInstance(this).insertEmojiGroup(group, accountId);
        DBStoreHelper.getInstance(this).insertEmojiList(list, accountId, false);
    }

    private void onDownloadComplete(EmojiGroup group) {
        pbDownload.setVisibility(View.GONE);
        btnAddGroup.setText(stateAdded);
        btnAddGroup.setEnabled(false);
        btnAddGroup.setVisibility(View.VISIBLE);
        // Notifies EmojiRepo so other emoji views pick up the newly added pack.
        EmojiRepo.notifyDataChanged(group, true);
    }

    private void forwardEmojiMessage() {
        if (wrappedEmoji.mEmoji == null) {
            return;
        }
        // The emoji is serialized to JSON with fastjson and wrapped as a conversation message for
        // the current conversation.
        ConversationMessage conversationMessage = ImHelper.emojiMessage(getApplication(), mConversation, JSON.toJSONString(wrappedEmoji.mEmoji));
        List<ConversationMessage> forwardMessages = new ArrayList<>();
        forwardMessages.add(conversationMessage);
        Intent intent = new Intent(this, ConversationSelecterActivity.class);
        // The selecter activity receives the one-message list under the "forward_messages" key,
        // along with this data type value.
        intent.putExtra("app2app_data_type", 5);
        Bundle bundle = new Bundle();
        bundle.putSerializable("forward_messages", (Serializable) forwardMessages);
        intent.putExtras(bundle);
        startActivity(intent);
    }

}

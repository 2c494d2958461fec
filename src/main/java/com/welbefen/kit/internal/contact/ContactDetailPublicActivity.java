/*
 * Shows the detail screen of a public account, looked up either by a public account id or by a
 * person id taken from the launching intent. onCreate reads the extras and the current identity,
 * then calls one of the two load methods. Each one asks ConversationService for a
 * ConversationOCUOwner. On success it works out the subscription state and calls initScreen, which
 * places a ContactDetailPublicAccountScreen in the content container. On failure the container is
 * hidden and the no-data view is shown. Back from the title bar and the back key both end the
 * activity the same way, through startConversationMessage or finishWithAnim.
 */
package com.welbefen.kit.internal.contact;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.gt.base.utils.SkinUtils;
import com.gt.library.widget.view.AppTitleBar;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationOCUOwner;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

public class ContactDetailPublicActivity extends BaseActivity {
    private AppTitleBar appTitleBar;
    private ContactDetailPublicAccountScreen publicAccountScreen = null;
    /**
     * Stays -999 when the intent carries no person_id extra, and that value is still passed to the
     * service calls.
     */
    private int personID = -999; //人员id
    private String publicOCUId = null; //公共账号ID
    private ConversationOCUOwner ocuOwner = null;
    /**
     * Set in both success callbacks, and only passed into the screen when it is first built.
     */
    private boolean isSubscribed = false;
    private LinearLayout root = null;

    private ConversationService service = null;
    private LinearLayout nodataView;
    private ProgressBar firstloading;

    private boolean isNeedBackToRoot = false;
    public static final String CONTACT_PERSON_ID = "person_id";
    public static final String PUBLIC_OCU_ID = "public_ocu_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_contact_noswitch_detail);

        // Forwarded to the account screen so it knows whether to return to the root on leaving.
        isNeedBackToRoot = getIntent().getBooleanExtra("conversation_back", false);
        mOrgConversation = (Conversation) getIntent().getSerializableExtra("setting_org_conversation");
        root = (LinearLayout) findViewById(R.id.contact_detail_content);
        personID = getIntent().getIntExtra(CONTACT_PERSON_ID, -999);
        publicOCUId = getIntent().getStringExtra(PUBLIC_OCU_ID);
        // Must be set before either load runs, because both requests and the local subscription
        // check pass it.
        currentUserID = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
        service = new ConversationService();
        // initView has to come first, since both load methods use firstloading and their failure
        // path uses nodataView.
        initView();
        // A non-empty public account id takes precedence; a null or empty one falls back to the
        // person id lookup.
        if (!TextUtils.isEmpty(publicOCUId)) {
            loadPersonDetailByPublicOcuId(publicOCUId);
        } else {
            loadPersonDetail();
        }

    }

    private void loadPersonDetailByPublicOcuId(String publicOCUId) {
        firstloading.setVisibility(View.VISIBLE);
        service.requestOCUOwnerDetailByOcuID(publicOCUId, currentUserID, new WBViewCallBack(this) {
            @Override
            public void success(Object obj) {
                super.success(obj);
                ocuOwner = (ConversationOCUOwner) obj;
                // Subscribed if either the local check or the server's followed_by_current flag
                // says so; a true from the local check stands even when the server flag is false.
                isSubscribed = service.checkOcuSubscribed(ContactDetailPublicActivity.this, currentUserID, personID);
                isSubscribed = isSubscribed || ocuOwner.isFollowed_by_current();
                initScreen();
                firstloading.setVisibility(View.GONE);
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
                // On failure the spinner and content are hidden and the no-data view is shown,
                // leaving no retry path on this screen.
                firstloading.setVisibility(View.GONE);
                root.setVisibility(View.GONE);
                nodataView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initView() {

        appTitleBar = (AppTitleBar) findViewById(R.id.app_titlebar);
        appTitleBar.setTitleText("通知设置");
        appTitleBar.setTitleTextColor(SkinUtils.getSkinTitleBarColor(this));
        appTitleBar.setOnTitleBarButtonClickListener(new AppTitleBar.OnTitleBarButtonClickListener() {
            @Override
            public void onLeftClick(View v) {
                // Same exit rule as the back key: return refreshConversation as a result when
                // isNeedRefresh is true and it is non-null, otherwise finish with the stored
                // result code.
                if (isNeedRefresh && refreshConversation != null) {
                    startConversationMessage(refreshConversation);
                } else {
                    finishWithAnim();
                }
            }

            @Override
            public void onRightClick(View v) {

            }
        });

        nodataView = (LinearLayout) findViewById(R.id.nodata);
        firstloading = (ProgressBar) findViewById(R.id.firstloading);
    }


    private void loadPersonDetail() {
        firstloading.setVisibility(View.VISIBLE);
        service.requestOCUOwnerDetail(personID, currentUserID, new WBViewCallBack(
                this) {
            @Override
            public void success(Object obj) {
                super.success(obj);
                ocuOwner = (ConversationOCUOwner) obj;
                isSubscribed = service.checkOcuSubscribed(ContactDetailPublicActivity.this, currentUserID, personID);
                // This path reads the isFollowing flag, unlike the public-account-id path, which
                // reads isFollowed_by_current.
                isSubscribed = isSubscribed || ocuOwner.isFollowing();
                initScreen();
                firstloading.setVisibility(View.GONE);
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
                firstloading.setVisibility(View.GONE);
                root.setVisibility(View.GONE);
                nodataView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initScreen() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // The screen is built only once, so a later call reattaches it with the ocuOwner and
        // isSubscribed values it was first given. Clearing the container first keeps the same
        // child from being added twice.
        if (publicAccountScreen == null) {
            publicAccountScreen = new ContactDetailPublicAccountScreen(this, ocuOwner, mOrgConversation, isSubscribed, publicOCUId);
            publicAccountScreen.setNeedBackToRoot(isNeedBackToRoot);
        }
        root.removeAllViews();
        root.addView(publicAccountScreen, lp);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Returns true so the default back handling does not also run after this finish.
            case KeyEvent.KEYCODE_BACK:
                if (isNeedRefresh && refreshConversation != null) {
                    startConversationMessage(refreshConversation);
                } else {
                    finishWithAnim();
                }
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * One intent instance, filled only by startConversationMessage.
     */
    private Intent resultIntent = new Intent();
    /**
     * Remains RESULT_CANCELED unless startConversationMessage or sendSuccessIntent changes it to
     * RESULT_OK.
     */
    private int resultCode = RESULT_CANCELED;
    boolean isNeedRefresh = false;
    Conversation refreshConversation = null;
    private Conversation mOrgConversation = null;
    private int currentUserID = -999;

    /**
     * Hands the conversation back to the caller under the conversation_object extra with
     * RESULT_OK, then finishes.
     */
    private void startConversationMessage(Conversation conversation) {
        resultCode = RESULT_OK;
        resultIntent.putExtra("conversation_object", conversation);
        setResult(resultCode, resultIntent);
        finish();
    }

    /**
     * Finishes with RESULT_OK but with no data intent, because finishWithAnim sets only the code.
     */
    public void sendSuccessIntent() {
        resultCode = RESULT_OK;
        finishWithAnim();
    }

    private void finishWithAnim() {
        // Sends the current code without resultIntent, so any extras put there earlier are not
        // delivered.
        setResult(resultCode);
        finish();
    }
}

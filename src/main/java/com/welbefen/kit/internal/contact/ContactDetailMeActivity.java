/*
 * Shows the signed-in user's own profile as a vertical list of rows built from the server's field
 * list, plus optional points rows and a real-name verification block. onCreate reads the current
 * identity id, starts the async detail load, and right after fills realCheckMaps from a locally
 * cached verification record. When the load succeeds, initScreen and fillPersonInfo build the rows
 * into detailContainer. Editable plain rows register their value TextView in itemViewMap, so that
 * onActivityResult can later update just the changed row through refreshChangedItemValue. The
 * global verify-complete listener set here is cleared again in onDestroy.
 */
package com.welbefen.kit.internal.contact;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gt.image.glide.ImageEngine;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.RealCheckInfo;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.EditAccountChangeItemActivity;
import com.welbefen.kit.internal.common.bean.UserDetailShow;
import com.welbefen.kit.internal.common.bean.WBPersonExtension;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.service.ContactService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.startup.MXAppLauncher;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactDetailMeActivity extends BaseActivity {
    /**
     * Detail record from the load callback; it stays null until success runs, and every row
     * builder and result handler reads it.
     */
    private WBPersonExtension personExtension = null;

    private ImageButton titleLeftButton = null;

    private TextView titleName = null;

    private ContactService service = null;

    /**
     * Placeholder until onCreate replaces it with the current identity id, before any load starts.
     */
    private int currentUserID = -999;

    private LinearLayout detailContainer = null;

    private boolean isSelectImage = false;

    private static final int REQUEST_CODE_TAKE_PICTURE = 12;

    private static final int REQUEST_CODE_IMAGE_PIC = 14;

    private static final int REQUEST_CODE_CHANGE_ITEM = 15;

    private static final int REQUSTCODE_IMAGE_URL = 16;

    private LayoutInflater mInflater = null;

    /**
     * Column key to value TextView, for editable plain rows only. The avatar, QR, read-only and
     * points rows are never put here.
     */
    private Map<String, TextView> itemViewMap = new HashMap<String, TextView>();

    private ImageView mAvatarView = null;

    private ProgressBar firstloading;

    private RequestOptions avatarOptions;

    private String TO_BE_CERTIFIED = "H";

    private String VERIFIED = "S";

    private String VERIFIED_FAILED = "F";

    /**
     * Cleared by the verify-complete callback, after which tapping the verification row shows a
     * notice instead of calling the listener again.
     */
    private boolean clickable = true;

    /**
     * Label to value. It holds one entry (status only) when verification is missing or failed, and
     * three entries (status, card type, card number) when verified. fillRealchkInfo switches on
     * that size.
     */
    private Map<String, String> realCheckMaps = new HashMap<>();

    private RealCheckInfo realCheckInfo = null;

    /**
     * Host-supplied verify handler. When it is non-null, the name and phone rows become read-only
     * and the verification rows are shown.
     */
    private MXKit.OnVerifyClickListener listener = null;

    /**
     * True only after this screen has installed the kit-wide verify-complete listener, so
     * onDestroy clears only a listener it owns.
     */
    private boolean verifyCompleteRegistered = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_person_detail_me);
        mInflater = LayoutInflater.from(this);
        // Runs before initView so the later load and row code can use the inflater and the
        // identity id.
        avatarOptions = new RequestOptions().apply(MXKit.getInstance().getAvatarDisplayImageOptions()).diskCacheStrategy(DiskCacheStrategy.NONE);
        currentUserID = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
        service = new ContactService();
        initView();
        // Asynchronous; the rows are built in the callback, not here.
        loadPersonDetail();
        // Fills realCheckMaps synchronously from a local cache, so the map is ready before the
        // load callback reads it in fillPersonInfo.
        getRealChkInfo();
    }

    private void initView() {
        titleName = (TextView) findViewById(R.id.title_name);
        titleLeftButton = (ImageButton) findViewById(R.id.title_left_button);
        titleLeftButton.setVisibility(View.VISIBLE);
        titleLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        firstloading = (ProgressBar) findViewById(R.id.firstloading);
        // Read once here; later changes to the kit's listener are not seen by this screen.
        listener = MXKit.getInstance().getOnVerifyClickListener();
    }

    private void loadPersonDetail() {
        // Hidden again only on success; the WBViewCallBack base class decides what a failure
        // shows.
        firstloading.setVisibility(View.VISIBLE);
        WBViewCallBack cb = new WBViewCallBack(this) {
            @Override
            public void success(Object data) {
                // The base class runs first, then the payload is cast to WBPersonExtension and the
                // rows are built.
                super.success(data);
                personExtension = (WBPersonExtension) data;
                initScreen();
                firstloading.setVisibility(View.GONE);
            }
        };
        // The same id is passed as both arguments, so the user is loading their own record.
        service.loadPersonDetail(currentUserID, currentUserID, cb);
    }

    private void initScreen() {
        titleName.setText(R.string.mx_more_current_account_info);
        // Looked up here rather than in initView, so no row can be added before data arrives.
        detailContainer = (LinearLayout) findViewById(R.id.detail_content_container);
        fillPersonInfo();
    }

    /**
     * Child position the avatar row took when it was added. The points rows are inserted relative
     * to it. It stays 0 if there is no avatar row.
     */
    private int index = 0;

    private void fillPersonInfo() {

        List<UserDetailShow> userShowList = personExtension.getUserShow();
        if (userShowList != null && !userShowList.isEmpty()) {
            // Resets the column map before rebuilding, so a rebuild leaves no stale TextView
            // entries. Views already in the container are not removed here.
            itemViewMap.clear();

            for (final UserDetailShow userShow : userShowList) {
                View view = null;

                String key = userShow.getColumn();
                String value = userShow.getValue();
                if (value != null) {
                    value = value.trim();
                }

                if ("avatar".equals(key)) {
                    view = mInflater.inflate(R.layout.mx_person_detail_simple_item_avatar, null);
                    mAvatarView = (ImageView) view.findViewById(R.id.avatar);
                    // The display name is sent as a name query on the avatar URL, for example base
                    // url + "?name=Ann".
                    fillAvatar(personExtension.getAvatar_url() + "?name=" + personExtension.getName(), mAvatarView);
                    LinearLayout itemContainer = (LinearLayout) view.findViewById(R.id.item_container);
                    ImageView avatarArrow = (ImageView) view.findViewById(R.id.item_arrow);
                    if (userShow.isRevisable()) {
                        avatarArrow.setVisibility(View.VISIBLE);
                        itemContainer.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(ContactDetailMeActivity.this, LargeAvatarActivity.class);
                                intent.putExtra("small_avatar", personExtension.getAvatar_url());
                                MXLog.log("mxdebug", "[ContactDetailMeActivity] small avatar url is {} ", personExtension.getAvatar_url());
                                intent.putExtra("large_avatar", personExtension.getLargeAvatar_url());
                                MXLog.log("mxdebug", "[ContactDetailMeActivity] large avatar url is {} ", personExtension.getLargeAvatar_url());
                                intent.putExtra("person_id", personExtension.getId());
                                // The large-avatar screen is always opened in editable mode here,
                                // because this branch runs only for revisable avatars.
                                intent.putExtra("avatar_revisable", true);
                                startActivityForResult(intent, REQUSTCODE_IMAGE_URL);
                            }
                        });
                    } else {
                        avatarArrow.setVisibility(View.INVISIBLE);
                    }

                    // Captured before addView at the end of the loop, so it equals the avatar
                    // row's own index.
                    index = detailContainer.getChildCount();
                } else if ("qrcode".equals(key)) {
                    view = mInflater.inflate(R.layout.mx_person_detail_simple_item_qr, null);
                    LinearLayout itemContainer = (LinearLayout) view.findViewById(R.id.item_container);
                    ImageView qrArrow = (ImageView) view.findViewById(R.id.item_arrow);
                    // The QR row is always clickable, whatever its revisable flag says. It only
                    // passes the avatar URL and name to the QR screen.
                    itemContainer.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent qrIntent = new Intent(ContactDetailMeActivity.this, ContactDetailMeQRActivity.class);
                            qrIntent.putExtra("user_avatar", personExtension.getAvatar_url());
                            qrIntent.putExtra("user_name", personExtension.getName());
                            startActivity(qrIntent);
                        }
                    });
                } else {
                    view = mInflater.inflate(R.layout.mx_person_detail_simple_item, null);
                    LinearLayout itemContainer = (LinearLayout) view.findViewById(R.id.item_container);
                    LinearLayout itemValueContainer = (LinearLayout) view.findViewById(R.id.item_value_container);
                    TextView itemValue = (TextView) view.findViewById(R.id.item_value);
                    ImageView arrowView = (ImageView) view.findViewById(R.id.item_arrow);
                    // Matched either by column key or by display label, so an ID field is masked
                    // even if only one of the two identifies it.
                    if(TextUtils.equals(key, "id_number") || "身份证号".equals(userShow.getName())){
                        //需要隐藏身份证中间位数
                        WBSysUtils.setHideCardId(itemValue,value);
                    }else{
                        itemValue.setText(value);
                    }
                    itemValue.setVisibility(View.VISIBLE);
                    if (userShow.isRevisable()) {
                        //手机号和姓名不能修改
                        if ("cellvoice1".equals(key) || "name".equals(key)) {
                            if (listener != null) {
                                arrowView.setVisibility(View.GONE);
                            } else {
                                arrowView.setVisibility(View.VISIBLE);
                                itemContainer.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(ContactDetailMeActivity.this, EditAccountChangeItemActivity.class);
                                        intent.putExtra("edit_item", userShow.getColumn());
                                        intent.putExtra("item_name", userShow.getName());
                                        intent.putExtra("item_value", userShow.getValue());
                                        startActivityForResult(intent, REQUEST_CODE_CHANGE_ITEM);
                                    }
                                });
                            }
                        }else{
                            arrowView.setVisibility(View.VISIBLE);
                            itemContainer.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(ContactDetailMeActivity.this, EditAccountChangeItemActivity.class);
                                    intent.putExtra("edit_item", userShow.getColumn());
                                    intent.putExtra("item_name", userShow.getName());
                                    intent.putExtra("item_value", userShow.getValue());
                                    startActivityForResult(intent, REQUEST_CODE_CHANGE_ITEM);
                                }
                            });
                        }
                        // Only revisable rows are registered, so refreshChangedItemValue can
                        // update only these.
                        itemViewMap.put(userShow.getColumn(), itemValue);
                    } else {
                        arrowView.setVisibility(View.GONE);
                    }
                }

                ImageView divider = (ImageView) view.findViewById(R.id.item_divider);
                // The first row in the container has no top divider. Every later row keeps its
                // divider.
                if (detailContainer.getChildCount() == 0) {
                    divider.setVisibility(View.GONE);
                }

                TextView nameView = (TextView) view.findViewById(R.id.item_name);
                String itemName = userShow.getName();
                if (itemName != null) {
                    itemName = itemName.trim();
                }
                // The empty-string prefix makes a null label show as the text "null" rather than
                // throwing.
                nameView.setText("" + itemName);
                detailContainer.addView(view);
            }
        }
        // Verification rows are added after all field rows and before the points rows are inserted
        // by position.
        if (listener != null) {
            if (realCheckMaps != null && realCheckMaps.size() != 0) {
                fillRealchkInfo();
            }
        }
        addIntegralOrMeritScoreView();
    }

    private void addIntegralOrMeritScoreView(){
        // A negative score hides the row; zero is still shown.
        if(personExtension.getIntegral() >= 0){
            View integralView = mInflater.inflate(R.layout.mx_person_detail_simple_item, null);
            TextView itemValue = (TextView) integralView.findViewById(R.id.item_value);
            ImageView arrowView = (ImageView) integralView.findViewById(R.id.item_arrow);
            TextView nameView = (TextView) integralView.findViewById(R.id.item_name);
            arrowView.setVisibility(View.GONE);
            nameView.setText(R.string.mx_contact_detail_me_integral);
            itemValue.setText(String.valueOf(personExtension.getIntegral()));
            // Goes directly after the avatar row. For example, with the avatar at index 0 and 5
            // rows present, it lands at 1. Math.min clamps to the end when index+1 is past the
            // last child.
            detailContainer.addView(integralView,Math.min(index+1, detailContainer.getChildCount()));
        }

        if(personExtension.getMerit_score() >= 0){
            View meritScoreView = mInflater.inflate(R.layout.mx_person_detail_simple_item, null);
            TextView itemValue = (TextView) meritScoreView.findViewById(R.id.item_value);
            ImageView arrowView = (ImageView) meritScoreView.findViewById(R.id.item_arrow);
            TextView nameView = (TextView) meritScoreView.findViewById(R.id.item_name);
            arrowView.setVisibility(View.GONE);
            itemValue.setText(String.valueOf(personExtension.getMerit_score()));
            nameView.setText(R.string.mx_contact_detail_me_merit_score);
            // Placed at index+2, even when the integral row was not added, or at the end when
            // the container is shorter than that.
            detailContainer.addView(meritScoreView,Math.min(index+2, detailContainer.getChildCount()));
        }

    }

    private void fillAvatar(String avatarURL, ImageView avatarView) {
        // A late result, such as a new avatar returning to a closing screen, is ignored.
        if (isFinishing()) {
            return;
        }
        ImageEngine.loadRoundImageUrl(avatarView, avatarURL, R.mipmap.icon_titlebar_photo);
    }

    private void getRealChkInfo() {
        if (!realCheckMaps.isEmpty()) {
            realCheckMaps.clear();
        }
        // Keyed by account id, unlike the identity id used for the detail load.
        int userId = MXAPI.getInstance(this).currentUser().getAccountId();
        // Null when nothing was cached for this account.
        realCheckInfo = (RealCheckInfo) MXAPI.getInstance(this).readObj("chk_key" + userId);
        if (realCheckInfo == null) {
            realCheckMaps.put(getResources().getString(R.string.real_check), getString(R.string.not_verify));
        } else if (TextUtils.isEmpty(realCheckInfo.getCertificateNo())) {
            realCheckMaps.put(getResources().getString(R.string.real_check), getString(R.string.verify_failed));
        } else {
            realCheckMaps.put(getResources().getString(R.string.real_check), getString(R.string.verified));
            realCheckMaps.put(getResources().getString(R.string.card_name), getString(R.string.id_card));
            realCheckMaps.put(getResources().getString(R.string.card_num), realCheckInfo.getCertificateNo());

        }

    }

    private void fillRealchkInfo() {
        // Rows are picked by loop position and looked up by label, so the HashMap's order does not
        // affect which row shows what.
        for (int i = 0; i < realCheckMaps.size(); i++) {
            View view = mInflater.inflate(R.layout.mx_person_detail_simple_item, null);
            LinearLayout itemContainer = (LinearLayout) view.findViewById(R.id.item_container);
            TextView itemValue = (TextView) view.findViewById(R.id.item_value);
            ImageView arrowView = (ImageView) view.findViewById(R.id.item_arrow);
            TextView nameView = (TextView) view.findViewById(R.id.item_name);
            // Single-entry map means not verified or failed. That row is tappable and passes the
            // stored login name and password to the host listener.
            if (realCheckMaps.size() == 1) {
                arrowView.setVisibility(View.VISIBLE);
                itemContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickable) {
                            if (listener != null) {
                                listener.onClick(MXAppLauncher.getInstance().getLoginName(), MXAppLauncher
                                        .getInstance().getPassword());
                            }
                        } else {
                            ToastUtils.toast("" + getString(R.string.verify_notice), ToastUtils.ToastType.SUCCESS);
                        }
                    }
                });
                nameView.setText(getString(R.string.real_check));
                itemValue.setText(realCheckMaps.get(getString(R.string.real_check)));
                // Set before installing the listener so onDestroy knows to clear the kit's
                // reference to this screen's views.
                verifyCompleteRegistered = true;
                MXKit.getInstance().setOnVerifyCompleteListener(new MXKit.OnVerifyCompleteListener() {
                    @Override
                    public void onComplete() {
                        // On completion the row shows the not-verified text and further taps only
                        // show a notice.
                        itemValue.setText(getString(R.string.not_verify));
                        clickable = false;
                    }
                });
            } else {
                arrowView.setVisibility(View.GONE);
                itemValue.setVisibility(View.VISIBLE);
                // The three-entry case: status, card type, then the masked card number, each
                // read-only.
                if (i == 0) {
                    nameView.setText(getString(R.string.real_check));
                    itemValue.setText(realCheckMaps.get(getString(R.string.real_check)));
                } else if (i == 1) {
                    nameView.setText(getString(R.string.card_name));
                    itemValue.setText(realCheckMaps.get(getString(R.string.card_name)));
                } else if (i == 2) {
                    nameView.setText(getString(R.string.card_num));
                    String cardNum = realCheckMaps.get(getString(R.string.card_num));
                    // Only numbers longer than 14 characters are written. The result is the first
                    // 4 characters, ten asterisks, then everything from index 14. For example, an
                    // 18-character number gives 4 + 10 + 4 characters. Shorter values leave the
                    // row's text as the layout default.
                    if(!TextUtils.isEmpty(cardNum) && cardNum.length() > 14){
                        // 截后四位
                        String mCcaedNum = cardNum.substring(14);
                        // 截前四位
                        String startCardNum = cardNum.substring(0, 4);
                        String cardNumStr = startCardNum + "**********" +mCcaedNum ;
                        itemValue.setText(cardNumStr);
                    }
                }
            }

            ImageView divider = (ImageView) view.findViewById(R.id.item_divider);
            if (detailContainer.getChildCount() == 0) {
                divider.setVisibility(View.GONE);
            }
            detailContainer.addView(view);
        }

    }

    @Override
    protected void onDestroy() {
        if (verifyCompleteRegistered) {
            // MXKit keeps one verify-complete listener, so clearing it drops the reference to this
            // destroyed activity's TextView.
            MXKit.getInstance().setOnVerifyCompleteListener(null);
            verifyCompleteRegistered = false;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            // Back closes the screen and consumes the key instead of passing it to the superclass.
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Cancelled results are ignored. Only OK results for the two known request codes are
        // handled.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUSTCODE_IMAGE_URL:
                    MXLog.log("mxmail", "[ContactDetailMeActivity] [onActivityResult] fill avatar with url {} ",
                            data.getStringExtra("image_url"));
                    // The preview uses image_url, while the stored model value comes from the
                    // separate avatar_url extra.
                    fillAvatar(data.getStringExtra("image_url"), mAvatarView);
                    personExtension.setAvatar_url(data.getStringExtra("avatar_url"));
                    break;
                case REQUEST_CODE_CHANGE_ITEM:
                    String value = data.getStringExtra("change_value");
                    refreshChangedItemValue(data.getStringExtra("change_column"), value);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    private void refreshChangedItemValue(String column, String value) {
        // Department changes are never reflected on this screen.
        if ("department".equals(column)) {
            return;
        }
        List<UserDetailShow> userShow = personExtension.getUserShow();
        if (userShow != null && !userShow.isEmpty()) {
            UserDetailShow matched = null;
            for (UserDetailShow show : userShow) {
                // Takes the first entry with this column; later duplicates are left unchanged.
                if (column.equals(show.getColumn())) {
                    matched = show;
                    break;
                }
            }
            // nothing to refresh when the changed column is not shown
            if (matched == null) {
                return;
            }
            // The model is updated even if the row has no registered TextView, so a later rebuild
            // would show the new value.
            matched.setValue(value);

            TextView itemValue = itemViewMap.get(column);
            if (itemValue != null) {
                // A null or whitespace-only value clears the text instead of showing it.
                if (value == null || "".equals(value.trim())) {
                    itemValue.setText("");
                } else {
                    if(TextUtils.equals(column, "id_number") || "身份证号".equals(matched.getName())){
                        //需要隐藏身份证中间位数
                        WBSysUtils.setHideCardId(itemValue,value);
                    }else{
                        itemValue.setText(value);
                    }
                }
            }
        }
    }

}

package com.welbefen.kit.plugin.web;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.gt.base.utils.KLog;
import com.gt.base.utils.UiUtil;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.plugin.web.model.MXCustomHeader;
import com.welbefen.kit.ui.widget.MXSmallProgramHeader;
import com.welbefen.kit.utils.ThemeUtils;
import com.mx.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaActivity;
import org.apache.cordova.PluginResult;
import org.json.JSONException;
import org.json.JSONObject;

public class MXWebActivity extends CordovaActivity {

    private boolean isTranslucent;
    private boolean isTitleThree;
    private boolean isTabTitle;
    private TextView textView;
    private TextView textViewMiddle;
    private TextView textViewLeft;
    private TextView textViewRight;
    private TextView textViewDown;
    private String title;
    private LinearLayout linearTextWithHor;
    private LinearLayout linearTextWithDown;
    private ImageButton imageButtonL2;
    private Button buttonL2;
    private ImageView imageButtonL1;
    private Button buttonL1;
    private ImageButton imageButtonR2;
    private Button buttonR2;
    private ImageButton imageButtonR1;
    private Button buttonR1;
    private RelativeLayout customHeader;
    private RelativeLayout webviewTitleLayout = null;
    private ImageButton title_right_more = null;
    private ImageView returnButton = null;
    private ProgressBar loading;
    private MXSmallProgramHeader mSmallProgramHeader;
    private boolean isShowSmallHeader = false;
    private List<String> disableButton = new ArrayList<String>();
    private int tabActive = 0;
    private boolean isPageTop = true;

    /**
     * A progressNum of 100 means loaded and hides the bar. Any other value shows the bar at that
     * progress.
     */
    private void setProgressNum(AppPluginConfig config, int progressNum) {
        if (loading == null) {
            return;
        }
        if (config == null || config.isHideProgressbar()) {
            //不使用插件规则的为未托管到mam——插件但是还用用webview的，默认展示webview的进度条，同时导航栏的展示关闭,
            KLog.d("isShowSmallHeader" + isShowSmallHeader);
            if (isShowSmallHeader) {
                // With the small header, the bar shows only when both the custom header and the
                // title bar are gone. It is then made 1dp tall and placed just below the status
                // bar.
                if (customHeader != null && customHeader.getVisibility() == View.GONE
                        && webviewTitleLayout.getVisibility() == View.GONE) {
                    RelativeLayout.LayoutParams loadingLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, UiUtil.getDimens(R.dimen.dp_1));
                    loadingLP.topMargin = UiUtil.getStatusBarHeight(this);
                    loading.setLayoutParams(loadingLP);
                    if (progressNum == 100) {
                        loading.setVisibility(View.GONE);
                    } else {
                        loading.setVisibility(View.VISIBLE);
                        loading.setProgress(progressNum);
                    }
                } else {
                    loading.setVisibility(View.GONE);
                }
            } else {
                if (progressNum == 100) {
                    loading.setVisibility(View.GONE);
                } else {
                    loading.setVisibility(View.VISIBLE);
                    loading.setProgress(progressNum);
                }
            }
        } else {
            //使用插件规则的webview进度条隐藏，界面显示插件配置的导航和进度条
            if (progressNum == 100) {
                loading.setVisibility(View.GONE);
            } else {
                loading.setVisibility(View.VISIBLE);
                loading.setProgress(progressNum);
            }
        }
    }

    /**
     * A plugin config alone decides visibility. Without a config, the bar is hidden only when the
     * small header is used.
     */
    private void isShowDefaultProgressbar(AppPluginConfig config) {
        if (config != null) {
            loading.setVisibility(config.isHideProgressbar() ? View.GONE : View.VISIBLE);
            // Shows the bar at progress 1 before the page reports any progress.
            loading.setProgress(1);
        } else {
            if (isShowSmallHeader) {
                loading.setVisibility(View.GONE);
            } else {
                loading.setVisibility(View.VISIBLE);
                loading.setProgress(1);
            }
        }
    }

    private void handleCustomHeader(final JSONObject data, final CallbackContext callbackContext) {
        // Clears any back listener registered under this activity's hashCode string, so a new
        // header starts without the previous back override.
        MXUIEngine.getInstance().getWebManager().setCustomHeaderOnBackListener(String.valueOf(this.hashCode()), null);
        MXCustomHeader header = new Gson().fromJson(data.toString(), MXCustomHeader.class);
        // Both flags are reset before the UI work is posted. Only the two-title or three-title
        // branch sets one again, so any other title count leaves both false.
        isTabTitle = false;
        isTitleThree = false;
        final MXCustomHeader finalHeader = header;
        // View changes are made on the UI thread. The JSON is parsed on the calling thread before
        // this.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    handleButton(finalHeader.getLeft_1(), imageButtonL1, buttonL1, callbackContext, "left_1");
                    handleButton(finalHeader.getLeft_2(), imageButtonL2, buttonL2, callbackContext, "left_2");
                    handleButton(finalHeader.getRight_1(), imageButtonR1, buttonR1, callbackContext, "right_1");
                    handleButton(finalHeader.getRight_2(), imageButtonR2, buttonR2, callbackContext, "right_2");
                    // Made visible only after the four handleButton calls. On the first header
                    // call, handleDefaultButton can still set up the default back icon for left_1.
                    // On later calls it sees the icon VISIBLE and keeps the existing image and
                    // listener.
                    imageButtonL1.setVisibility(View.VISIBLE);

                    MXCustomHeader.TitleSlot middle = finalHeader.getMiddle();
                    int color1 = ThemeUtils.getThemeGroupColorInteger(MXWebActivity.this, "group-1");
                    //标题处理
                    if (middle.isDefaultX()) {
                        //默认
                        linearTextWithDown.setVisibility(View.VISIBLE);
                        linearTextWithHor.setVisibility(View.GONE);
                        textViewDown.setVisibility(View.GONE);
                        textView.setText(title);
                        textView.setTextColor(color1);
                    } else {
                        // The title count picks the layout: 1 is a plain title with an optional
                        // subtitle, 2 is a two-part tab switch, and 3 is three text tabs. Any
                        // other count changes none of the title views.
                        switch (middle.getTitle().size()) {
                            case 1:
                                linearTextWithDown.setVisibility(View.VISIBLE);
                                linearTextWithHor.setVisibility(View.GONE);
                                // A title containing "default" shows the activity's own title
                                // instead of the given text.
                                if (middle.getTitle().get(0).contains("default")) {
                                    textView.setText(title);
                                } else {
                                    textView.setText(middle.getTitle().get(0));
                                }
                                setViewVisibility(textView, !middle.isHidden());
                                if (!TextUtils.isEmpty(middle.getSubtitle())) {
                                    textViewDown.setText(middle.getSubtitle());
                                    textViewDown.setVisibility(View.VISIBLE);
                                } else {
                                    textViewDown.setVisibility(View.GONE);
                                }
                                break;
                            case 2:
                                isTabTitle = true;
                                tabActive = middle.getActive();
                                linearTextWithDown.setVisibility(View.GONE);
                                linearTextWithHor.setVisibility(View.VISIBLE);
                                textViewRight.setVisibility(View.GONE);
                                textViewLeft.setText(middle.getTitle().get(0));
                                textViewMiddle.setText(middle.getTitle().get(1));
                                if (middle.getAction().equalsIgnoreCase("custom") || middle.getAction().equalsIgnoreCase("both")) {
                                    textViewLeft.setOnClickListener(new myOnClickListener(0, callbackContext));
                                    textViewMiddle.setOnClickListener(new myOnClickListener(1, callbackContext));
                                }
                                setViewVisibility(textViewLeft, !middle.isHidden());
                                setViewVisibility(textViewMiddle, !middle.isHidden());
                                if (middle.getActive() == 1) {
                                    textViewMiddle.setBackgroundResource(R.drawable.mx_shape_title_tab_right_selected);
                                    textViewMiddle.setTextColor(getResources().getColor(R.color.mx_white));
                                    textViewLeft.setBackgroundResource(R.drawable.mx_shape_title_tab_left_normal);
                                    textViewLeft.setTextColor(getResources().getColor(R.color.mx_black));
                                    // These casts assume the tab backgrounds set just above are
                                    // shape drawables. Any other drawable type throws, and the
                                    // catch below ends the whole header update.
                                    GradientDrawable dLeft = (GradientDrawable) textViewLeft.getBackground();
                                    GradientDrawable dRight = (GradientDrawable) textViewMiddle.getBackground();
                                    // At the top of a translucent page the tabs are drawn in white
                                    // over the content. Here 0 is fully transparent and -1 is
                                    // opaque white (0xFFFFFFFF). In the other branch, -16777216 is
                                    // opaque black (0xFF000000).
                                    if (isTranslucent && isPageTop) {
                                        // The unselected tab is transparent with a 1 px white
                                        // outline, and the selected tab is filled white.
                                        dLeft.setColor(0);
                                        dLeft.setStroke(1, -1);
                                        textViewLeft.setTextColor(-1);
                                        dRight.setColor(-1);
                                        dRight.setStroke(1, -1);
                                        textViewMiddle.setTextColor(ThemeUtils.getThemeGroupColorInteger(MXWebActivity.this, "group-4"));
                                    } else {
                                        dRight.setColor(-16777216);
                                        dRight.setStroke(1, -16777216);
                                        textViewMiddle.setTextColor(-1);
                                        dLeft.setColor(-1);
                                        dLeft.setStroke(1, -16777216);
                                        textViewLeft.setTextColor(-16777216);
                                    }
                                    //middle选中
                                } else {
                                    textViewLeft.setBackgroundResource(R.drawable.mx_shape_title_tab_left_selected);
                                    textViewLeft.setTextColor(getResources().getColor(R.color.mx_white));
                                    textViewMiddle.setBackgroundResource(R.drawable.mx_shape_title_tab_right_normal);
                                    textViewMiddle.setTextColor(getResources().getColor(R.color.mx_black));
                                    GradientDrawable dLeft = (GradientDrawable) textViewLeft.getBackground();
                                    GradientDrawable dRight = (GradientDrawable) textViewMiddle.getBackground();
                                    if (isTranslucent && isPageTop) {
                                        dRight.setColor(0);
                                        dRight.setStroke(1, -1);
                                        textViewMiddle.setTextColor(-1);
                                        dLeft.setColor(-1);
                                        dLeft.setStroke(1, -1);
                                        textViewLeft.setTextColor(ThemeUtils.getThemeGroupColorInteger(MXWebActivity.this, "group-4"));
                                    } else {
                                        dLeft.setColor(-16777216);
                                        dLeft.setStroke(1, -16777216);
                                        textViewLeft.setTextColor(-1);
                                        dRight.setColor(-1);
                                        dRight.setStroke(1, -16777216);
                                        textViewMiddle.setTextColor(-16777216);
                                    }
                                    //left选中
                                }
                                break;
                            case 3:
                                isTitleThree = true;
                                tabActive = middle.getActive();
                                linearTextWithDown.setVisibility(View.GONE);
                                linearTextWithHor.setVisibility(View.VISIBLE);
                                textViewLeft.setText(middle.getTitle().get(0));
                                textViewMiddle.setText(middle.getTitle().get(1));
                                textViewRight.setText(middle.getTitle().get(2));
                                int smallSize = getResources().getDimensionPixelSize(R.dimen.mx_header_text_down_size);
                                textViewLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallSize);
                                textViewMiddle.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallSize);
                                textViewRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallSize);
                                textViewLeft.setBackground(null);
                                textViewMiddle.setBackground(null);
                                if (middle.getAction().equalsIgnoreCase("custom") || middle.getAction().equalsIgnoreCase("both")) {
                                    textViewLeft.setOnClickListener(new myOnClickListener(0, callbackContext));
                                    textViewMiddle.setOnClickListener(new myOnClickListener(1, callbackContext));
                                    textViewRight.setOnClickListener(new myOnClickListener(2, callbackContext));
                                }
                                setViewVisibility(textViewLeft, !middle.isHidden());
                                setViewVisibility(textViewMiddle, !middle.isHidden());
                                setViewVisibility(textViewRight, !middle.isHidden());
                                if (middle.getActive() == 1) {
                                    // An alpha of 0x88 is about 53% opacity (136 of 255).
                                    // Unselected tabs use the dimmed gray, and the selected tab
                                    // uses the same gray at full opacity.
                                    textViewLeft.setTextColor(Color.parseColor("#88222222"));
                                    textViewMiddle.setTextColor(Color.parseColor("#FF222222"));
                                    textViewRight.setTextColor(Color.parseColor("#88222222"));
                                    //middle选中
                                } else if (middle.getActive() == 2) {
                                    textViewLeft.setTextColor(Color.parseColor("#88222222"));
                                    textViewMiddle.setTextColor(Color.parseColor("#88222222"));
                                    textViewRight.setTextColor(Color.parseColor("#FF222222"));
                                    //right选中
                                } else {
                                    textViewLeft.setTextColor(Color.parseColor("#FF222222"));
                                    textViewMiddle.setTextColor(Color.parseColor("#88222222"));
                                    textViewRight.setTextColor(Color.parseColor("#88222222"));
                                    //left选中
                                }
                                break;
                            default:
                        }
                    }

//字体颜色
                    if (isTranslucent) {
                        if (isPageTop) {
                            textView.setTextColor(-1);
                        } else {
                            textView.setTextColor(color1);
                        }
                    } else {
                        textView.setTextColor(color1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Reports a tab click as {"key":"middle","data":index}, where index is 0 for left, 1 for
     * middle and 2 for right. The JSON is built once per listener.
     */
    public class myOnClickListener implements View.OnClickListener {
        private CallbackContext callbackContext;
        private JSONObject jsonObject;

        public myOnClickListener(int active, CallbackContext callbackContext) {
            super();
            this.callbackContext = callbackContext;
            try {
                jsonObject = new JSONObject();
                jsonObject.put("key", "middle");
                jsonObject.put("data", active);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onClick(View v) {
            successCallback(callbackContext, jsonObject);
        }
    }

    /**
     * Uses GONE, not INVISIBLE, so hidden title parts give up their space.
     */
    public void setViewVisibility(View button, boolean b) {
        if (b) {
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
        }
    }

    /**
     * Applies one side slot ("left_1", "left_2", "right_1" or "right_2") to its icon and text
     * pair. The key is also what the page receives as "key" on a click.
     */
    public void handleButton(final MXCustomHeader.SideSlot sideSlot, final ImageView imageView, final Button button, final CallbackContext callbackContext, final String key) {
        try {
            final JSONObject json = new JSONObject();
            try {
                json.put("key", key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            int color1 = ThemeUtils.getThemeGroupColorInteger(MXWebActivity.this, "group-1");//按钮字体和图片颜色，同时也会影响tab두按钮颜色
            if (sideSlot.isDefaultX()) {
                //默认
                handleDefaultButton(imageView, button, key);
            } else {
                if (!sideSlot.isHidden()) {
                    if (sideSlot.isDisable()) {
                        //禁用按钮
                        disableButton.add(key);
                        // A disabled button uses getHalfColor of the color an enabled button would
                        // get in the same state.
                        if (isTranslucent) {
                            if (isPageTop) {
                                button.setTextColor(getHalfColor(-1));
                            } else {
                                button.setTextColor(getHalfColor(color1));
                            }
                        } else {
                            button.setTextColor(getHalfColor(color1));
                        }
                    } else {
                        if (isTranslucent) {
                            if (isPageTop) {
                                button.setTextColor(-1);
                            } else {
                                button.setTextColor(color1);
                            }
                        } else {
                            // Only the non-translucent case tints the icon. Translucent headers
                            // leave the icon's color filter unchanged.
                            imageView.setColorFilter(color1);
                            button.setTextColor(color1);
                        }
                    }
                    if (!TextUtils.isEmpty(sideSlot.getContent())) {
                        if (sideSlot.getContent().contains("mxIconResource")) {
                            String iconName = sideSlot.getContent().replace("mxIconResource://", "");
                            // right_2 and left_1 become INVISIBLE rather than GONE so they keep
                            // their space in the header.
                            if (key.contains("right_2") || key.contains("left_1")) {
                                button.setVisibility(View.INVISIBLE);
                            } else {
                                button.setVisibility(View.GONE);
                            }
                            imageView.setVisibility(View.VISIBLE);
                            // A custom icon or text on either right slot hides the small program
                            // header.
                            if (key.contains("right_1") || key.contains("right_2")) {
                                if (mSmallProgramHeader != null) {
                                    mSmallProgramHeader.setSelfVisible(false, isHeaderColorWhite());
                                }
                            }
                            handleImageButton(iconName, imageView, sideSlot.getAction(), json, callbackContext, sideSlot.isDisable(), key);
                        } else if (sideSlot.getContent().contains("default")) {
                            handleDefaultButton(imageView, button, key, sideSlot.getAction(), json, callbackContext, sideSlot.isDisable());
                        } else if (sideSlot.getContent().contains("mxAppResource")) {
                        } else {
                            //文字按钮
                            if (key.contains("right_2") || key.contains("left_1")) {
                                imageView.setVisibility(View.INVISIBLE);
                            } else {
                                imageView.setVisibility(View.GONE);
                            }
                            button.setVisibility(View.VISIBLE);
                            if (key.contains("right_1") || key.contains("right_2")) {
                                if (mSmallProgramHeader != null) {
                                    mSmallProgramHeader.setSelfVisible(false, isHeaderColorWhite());
                                }
                            }
                            button.setText(sideSlot.getContent());
                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A disabled slot ignores clicks in every action mode.
                                    if (!sideSlot.isDisable()) {
                                        // "custom" only notifies the page, "native" only runs the
                                        // built-in behavior, and "both" notifies first and then
                                        // runs it. The built-in behavior for right_2 opens the
                                        // more menu. For left_1 it goes back in web history, or
                                        // closes the activity when there is no history.
                                        if (sideSlot.getAction().equalsIgnoreCase("custom")) {
                                            successCallback(callbackContext, json);
                                        } else if (sideSlot.getAction().equalsIgnoreCase("native")) {
                                            if (key.contains("right_2")) {
                                                // Posted so the menu opens after the current click
                                                // handling finishes.
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        handleRightTopMore(title_right_more);
                                                    }
                                                });
                                            }
                                            if (key.contains("left_1")) {
                                                if (appView.canGoBack()) {
                                                    appView.backHistory();
                                                } else {
                                                    finish();
                                                }
                                            }
                                        } else if (sideSlot.getAction().equalsIgnoreCase("both")) {
                                            successCallback(callbackContext, json);
                                            if (key.contains("right_2")) {
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        handleRightTopMore(title_right_more);
                                                    }
                                                });
                                            }
                                            if (key.contains("left_1")) {
                                                if (appView.canGoBack()) {
                                                    appView.backHistory();
                                                } else {
                                                    finish();
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                        }
                    }
                } else {
                    // Hidden right_2 and left_1 slots keep their space. Other hidden slots
                    // collapse, and a hidden right_1 also hides the small program header.
                    if (key.contains("right_2") || key.contains("left_1")) {
                        //为隐藏但是透明右胡间距——在图片按钮的时候
                        imageView.setVisibility(View.INVISIBLE);
                        button.setVisibility(View.INVISIBLE);
                    } else {
                        imageView.setVisibility(View.GONE);
                        button.setVisibility(View.GONE);
                        if (key.contains("right_1") || key.contains("right_2")) {
                            hideSmallHeader();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void successCallback(CallbackContext callbackContext, JSONObject params) {
        if (callbackContext != null) {
            PluginResult result = new PluginResult(PluginResult.Status.OK, params);
            // Keeps the callback open so every later button or tab click can send another result
            // through the same context. A null context drops the event.
            result.setKeepCallback(true);
            callbackContext.sendPluginResult(result);
        }
    }

    /**
     * Restores the built-in button for left_1 or right_2 and leaves left_2 and right_1 unchanged.
     * Each part runs only while its icon is not yet VISIBLE, so a default that is already set up
     * is not rebuilt.
     */
    private void handleDefaultButton(ImageView imageView, Button button, String key) {
        if (key.equalsIgnoreCase("left_1")) {
            if (imageButtonL1.getVisibility() != View.VISIBLE) {
                button.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.mx_black_back);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (appView.canGoBack()) {
                            appView.backHistory();
                        } else {
                            finish();
                        }
                    }
                });
            }
        }
        if (key.equalsIgnoreCase("right_2")) {
            if (imageButtonR2.getVisibility() != View.VISIBLE) {
                // When the small program header is used, it replaces both the more button and the
                // return button instead of showing the operations icon.
                if (isShowSmallHeader) {
                    showSmallHeader();
                    title_right_more.setVisibility(View.GONE);
                    returnButton.setVisibility(View.GONE);
                } else {
                    hideSmallHeader();
                    button.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.mx_btn_webview_operation);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    handleRightTopMore(title_right_more);
                                }
                            });
                        }
                    });
                }
            }
        }
    }

}

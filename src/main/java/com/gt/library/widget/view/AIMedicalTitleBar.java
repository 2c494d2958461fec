/*
 * Builds a composite title bar for Android screens. It inflates a layout into itself, reads XML
 * attributes into fields, looks up the child views, applies text, color, image and visibility
 * settings, then wires click handlers. Construction runs parseStyle, inflation, initResourceId,
 * initParam and bindListener in that order, because each later step reads fields or views set by
 * an earlier one. Clicks on the left area, quit area, add-to-desktop area, name-edit icon and
 * right text all go to one OnTitleBarButtonClickListener, and the left area can also finish the
 * hosting Activity. The background comes from a skin-package drawable when one exists, else from a
 * configured color, and a skin observer reapplies it while registered. Static bind helpers forward
 * to the instance setters, several of them ignoring empty strings.
 */
package com.gt.library.widget.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gt.image.glide.ImageEngine;
import com.gt.library.widget.R;
import com.gt.library.widget.mycardview.ShadowLineView;
import com.gt.library_skin.ZipSDCardLoader;
import com.gt.xutil.common.VariableConfig;
import com.gt.xutil.resource.GetResourcesUtils;

import skin.support.SkinCompatManager;
import skin.support.observe.SkinObservable;
import skin.support.observe.SkinObserver;

/**
 * 顶部标题栏
 */
public class AIMedicalTitleBar extends RelativeLayout {

    TextView tv_medical_ai_name_text;
    protected ImageView iv_medical_ai_name_edit;
    protected ImageView iv_medical_quit_image;
    RelativeLayout fl_icon_left;
    TextView mTvTitle;
    private TextView mTvSecond;
    protected TextView mTvRight;


    protected ImageView mIVLeftBtn;
    protected ImageView mIVLeftSecond;
    protected ImageView mIVRight;

    protected ImageView mIVRightConversationApp;
    protected ImageView mIvSpeaker;
    protected ImageView mIVRightSecond;
    protected ImageView mIVRightThird;
    /**
     * Container for the right-side controls: setVisibleRight toggles it, and
     * setRightImageOnClickListener attaches its listener here too.
     */
    private View cl_right;
    protected ImageView mIvChatRight; //开始聊天的按钮
    private ImageView mRightImageSrc;

    /**
     * Read from XML attributes that default to false and applied once in initParam; later setter
     * calls do not update these flags.
     */
    protected boolean isShowRightButton;
    private boolean isShowRightImage;
    /**
     * Resource id from rightImageSrc: -1 when the attribute is absent from XML, 0 when the view is
     * built without attrs, and initParam applies only positive values.
     */
    private int rightImageID;

    /**
     * The app_title_bar_root child that receives every background change and the top padding, and
     * that the divider is positioned below.
     */
    private View titleBarBg;
    private View rootView;
    ShadowLineView titleBarDivider;//单独的line样式

    private int titleBarBackground;
    private int leftImageID;
    private Drawable titleBarBgDrawable;
    private Drawable titleBarBackgroundDrawable;
    private Drawable rightButtonSrc;
    private String rightButtonName;
    private String titleName;
    private float rightBottomPadding;
    private float leftTextSize;
    private float rightTextSize;
    private float titleTextSize;
    protected int rightTextColor;
    private int bgResourceId;
    /**
     * Built from code this stays 0.0, which passes initParam's greater-than -1 test, so
     * titleBarBg's padding is cleared to zero.
     */
    private float bgPaddingTop;
    private float bgTitleBarHeight;

    protected int leftTextColor;
    protected int titleTextColor;
    private boolean isObserverComm = true;
    private SkinObserver mSkinObserver;

    /**
     * Only gates the body of the observer callback; the observer stays registered, so passing
     * false mutes skin background updates without removing it. Outside callers can only call this
     * after construction, so it cannot prevent the registration done in init.
     */
    public void isObserverComm(boolean observerComm) {
        isObserverComm = observerComm;
    }

    /**
     * The observer captures this view and is added to the shared SkinCompatManager, and each call
     * adds another one. The latest one is removed on detach and added again on attach. On a skin
     * change the skin drawable wins, else the color held in bgResourceId is reapplied; 0 means
     * nothing is applied.
     */
    protected void addObserverSkin() {
        mSkinObserver = new SkinObserver() {
            @Override
            public void updateSkin(SkinObservable observable, Object o) {
                if (!isObserverComm) {
                    return;
                }
                Drawable drawable = getAppTitleBarBg();
                if (drawable != null) {
                    setBackgroundGT(drawable);
                } else {
                    if (bgResourceId != 0) {
                        setAppbarBackgroundColor(bgResourceId);
                    }
                }
            }
        };
        SkinCompatManager.getInstance().addObserver(mSkinObserver);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-registers the observer that onDetachedFromWindow removed, so a bar that is detached
        // and attached again keeps following skin changes. mSkinObserver is null only when init
        // skipped addObserverSkin, as in edit mode.
        if (mSkinObserver != null) {
            SkinCompatManager.getInstance().addObserver(mSkinObserver);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the observer so the shared skin manager stops calling into a view that is no
        // longer attached.
        if (mSkinObserver != null) {
            SkinCompatManager.getInstance().deleteObserver(mSkinObserver);
        }
    }

    /**
     * All three constructors funnel into init. This one passes null attrs, so parseStyle keeps the
     * Java field defaults: leftButtonVisible and isShownLine are false, bgResourceId is 0 and
     * bgPaddingTop is 0. These differ from the XML defaults.
     */
    public AIMedicalTitleBar(Context context) {
        super(context);
        init(context, null);
    }

    public AIMedicalTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AIMedicalTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        // Stored before the edit-mode check, so it is set even in the layout preview, where
        // nothing is inflated and every view field stays null.
        mContext = context;
        if (isInEditMode()) {
            return;
        }
        // Order matters. parseStyle fills the fields that initResourceId (isShownLine) and
        // initParam read, and the views must be inflated and looked up before initParam and
        // bindListener touch them.
        parseStyle(context, attrs);
        // attachToRoot is true, so the layout's views become children of this RelativeLayout and
        // findViewById on this view reaches them.
        rootView = LayoutInflater.from(context).inflate(layoutResource(), this, true);
        initResourceId(context);

        initParam();
        bindListener();
        // Still true here for outside callers, because isObserverComm(boolean) can only be reached
        // after construction.
        if (isObserverComm) {
            addObserverSkin();
        }
    }

    /**
     * Subclasses can swap the layout here. bindListener calls methods directly on fl_icon_left,
     * rl_medical_quit_layout, rl_medical_add_to_desktop_layout and iv_medical_ai_name_edit, so a
     * replacement layout needs those ids.
     */
    protected int layoutResource() {
        return R.layout.app_ai_medical_title_bar_layout;
    }

    protected void initResourceId(Context context) {
        // ivIconLeft and ivIconRight are aliases of the same ImageViews as mIVLeftBtn and
        // mIVRight, so setters through either name change one view.
        mIVLeftBtn = findViewById(R.id.iv_icon_left);
        ivIconLeft = mIVLeftBtn;
        fl_icon_left = findViewById(R.id.fl_icon_left);
        rl_medical_quit_layout = findViewById(R.id.rl_medical_quit_layout);
        rl_medical_add_to_desktop_layout = findViewById(R.id.rl_medical_add_to_desktop_layout);

        iv_medical_quit_image = findViewById(R.id.iv_medical_quit_image);

        tv_medical_right_text = findViewById(R.id.tv_medical_right_text);
        v_hint_view = findViewById(R.id.v_hint_view);
        tv_medical_ai_name_text = findViewById(R.id.tv_medical_ai_name_text);

        iv_medical_ai_name_edit = findViewById(R.id.iv_medical_ai_name_edit);

        mIVLeftSecond = findViewById(R.id.iv_left_second);
        mIVRight = findViewById(R.id.iv_right);
        ivIconRight = mIVRight;
        mIVRightSecond = findViewById(R.id.iv_right_second);
        mIVRightConversationApp = findViewById(R.id.iv_conversation_app_right);
        mIVRightThird = findViewById(R.id.iv_right_third);
        cl_right = findViewById(R.id.cl_right);
        mTvTitle = findViewById(R.id.tv_title);
        mTvSecond = findViewById(R.id.tv_second_title);
        mTvRight = findViewById(R.id.tv_right_content);
        titleBarBg = findViewById(R.id.app_title_bar_root);
        // The divider is created only when the background view exists, because addShowLine
        // positions it below titleBarBg by id.
        if (titleBarBg != null) {
            if (isShownLine) {
                addShowLine();
            }
        }
        mIvSpeaker = findViewById(R.id.iv_speaker);
        // Called after addShowLine so the hook sees the new divider. It receives null when
        // isShownLine is false or titleBarBg is missing.
        isShowLineCallBack(context, isShownLine, titleBarDivider);
        mIvChatRight = findViewById(R.id.iv_chat_rigth);
    }

    private void addShowLine() {
        // Builds a full-width ShadowLineView, dp_6 high, and adds it as the last child. The BELOW
        // rule uses titleBarBg's id, and RelativeLayout resolves such rules only against siblings.
        // Each call makes a new view and overwrites titleBarDivider, so showTitleBarDivider checks
        // for an existing one first.
        titleBarDivider = new ShadowLineView(mContext);
        titleBarDivider.setId(R.id.title_bar_divider_v);
        RelativeLayout.LayoutParams vGImageLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mContext.getResources().getDimensionPixelSize(R.dimen.dp_6));
        vGImageLP.addRule(RelativeLayout.BELOW, titleBarBg.getId());
        titleBarDivider.setLayoutParams(vGImageLP);
        addView(titleBarDivider);
    }

    public void setTitleTextSize(float titleTextSize) {
        // TextView.setTextSize(float) takes sp, whereas initParam applies the XML titleTextSize in
        // pixels; passing 18 here gives 18sp.
        mTvTitle.setTextSize(titleTextSize);
    }

    private void initParam() {
        if (mTvTitle != null) {
            // Phones cap the title at 12 ems. Tablets, meaning isPad found a diagonal of at least
            // 8 inches, leave the width open.
            if (!isPad(getContext())) {
                mTvTitle.setMaxEms(12);
            }
            if (!TextUtils.isEmpty(titleName)) {
                mTvTitle.setText(titleName);
            }
            // getDimension has already converted XML sizes to pixels, so the PX unit avoids
            // scaling them a second time. A value of 0 means the attribute was absent and the
            // layout's own size stays.
            if (titleTextSize != 0) {
                mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
            }
            // parseStyle defaults this to the tv_content_color_main color, so from XML the
            // layout's title color is normally overridden. It is 0 only without attrs or with a
            // fully transparent color.
            if (titleTextColor != 0) {
                mTvTitle.setTextColor(titleTextColor);
            }
        }
        if (mTvRight != null) {
            if (!TextUtils.isEmpty(rightButtonName)) {
                setRightTitle(rightButtonName);
            }
            //如果没有手动配置资源就配置默认的
            if (rightTextSize > 0) {
                mTvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
            }
            if (rightTextColor != 0) {
                mTvRight.setTextColor(rightTextColor);
            }
            // rightButtonVisible defaults to false, so the right text starts GONE unless the XML
            // turns it on.
            setRightVisible(isShowRightButton);

        }
        if (mTvSecond != null) {
            if (leftTextSize > 0) {
                mTvSecond.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
            }
            if (leftTextColor != 0) {
                mTvSecond.setTextColor(leftTextColor);
            }
        }
        if (mIVRight != null) {
            // Visibility is applied before the image, but setRightImage(String, int) makes
            // mIVRight visible again. Any positive rightImageID therefore shows the image even
            // when rightImageVisible is false.
            setRightImageVisible(isShowRightImage);
            if (rightImageID > 0) {
                setRightImage(null, rightImageID);
            }
        }
        // -1 is the sentinel for an absent bgPaddingTop attribute. Any other value replaces all
        // four paddings of titleBarBg with (0, top, 0, 0).
        if (bgPaddingTop > -1) {
            titleBarBg.setPadding(0, (int) bgPaddingTop, 0, 0);
        }
        if (mIVLeftBtn != null) {
            // setLeftImage prefers the skin's navbar_icon_back drawable over leftImageID.
            // INVISIBLE keeps the left slot's space in the layout, whereas showLeft hides it with
            // GONE.
            setLeftImage(leftImageID);
            fl_icon_left.setVisibility(leftButtonVisible ? View.VISIBLE : View.INVISIBLE);
            mIVLeftBtn.setVisibility(leftButtonVisible ? View.VISIBLE : View.INVISIBLE);
        }
        if (titleBarBg != null) {
            // Same precedence as the skin observer: a skin-package background drawable wins over
            // the bgResourceId color.
            Drawable drawable = getAppTitleBarBg();
            if (drawable != null) {
                setBackgroundGT(drawable);
            } else {
                if (bgResourceId != 0) {
                    setAppbarBackgroundColor(bgResourceId);
                }
            }
        }
    }

    public void showTitleBarDivider(boolean isShownTitleBarDivider) {
        // Creates the divider on first request when the XML did not show it. Asking to hide a
        // divider that never existed does nothing, and hiding uses GONE, so the line stops taking
        // space.
        if (isShownTitleBarDivider && titleBarDivider == null) {
            addShowLine();
        }
        if (titleBarDivider == null) {
            return;
        }
        titleBarDivider.setVisibility(isShownTitleBarDivider ? View.VISIBLE : View.GONE);
    }

    protected void bindListener() {
        // The listener is notified first. The host then finishes only if enableLeftBack is true
        // and the constructor's context is itself an Activity; a wrapped context such as a
        // ContextThemeWrapper fails the instanceof check, and nothing finishes.
        fl_icon_left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTitleBarButtonClickListener != null) {
                    onTitleBarButtonClickListener.onLeftClick(v);
                }
                if (enableLeftBack) {
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).finish();
                    }
                }
            }
        });
        // The quit area also reports through onLeftClick but never finishes the Activity, so the
        // listener tells the two apart by the view it receives.
        rl_medical_quit_layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTitleBarButtonClickListener != null) {
                    onTitleBarButtonClickListener.onLeftClick(v);
                }
            }
        });
        // Reported as onRightClick, like the right text below, so the listener again distinguishes
        // them by view.
        rl_medical_add_to_desktop_layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTitleBarButtonClickListener != null) {
                    onTitleBarButtonClickListener.onRightClick(v);
                }
            }
        });
        iv_medical_ai_name_edit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTitleBarButtonClickListener != null) {
                    onTitleBarButtonClickListener.onMedical_Ai_Name_Edit(v);
                }
            }
        });
        // Only mTvRight is null-checked here; the views above must exist in the layout.
        if (mTvRight == null) {
            return;
        }
        mTvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTitleBarButtonClickListener != null) {
                    onTitleBarButtonClickListener.onRightClick(v);
                }
            }
        });
    }

    /**
     * When true, the default, a left-area click finishes a hosting Activity after the listener
     * runs.
     */
    private boolean enableLeftBack = true;
    boolean isShownLine;//是否显示自带线
    /**
     * Defaults to true from XML but stays false without attrs, which makes the left button
     * INVISIBLE in initParam.
     */
    boolean leftButtonVisible;

    private void parseStyle(Context context, AttributeSet attrs) {
        // Without attrs every field keeps its Java default (0, false or null) rather than the
        // attribute defaults below.
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppTitleBar);
        if (typedArray != null) {
            titleName = typedArray.getString(R.styleable.AppTitleBar_titleContentName);
            titleTextSize = typedArray.getDimension(R.styleable.AppTitleBar_titleTextSize, 0);//字体
            // -1 marks an absent attribute, so an explicit 0 can still be told apart and applied.
            bgPaddingTop = typedArray.getDimension(R.styleable.AppTitleBar_bgPaddingTop, -1);
            bgTitleBarHeight = typedArray.getDimension(R.styleable.AppTitleBar_bgTitleHeight, -1);
            titleTextColor = typedArray.getColor(R.styleable.AppTitleBar_titleContentColor, ContextCompat.getColor(context, R.color.tv_content_color_main));

            leftButtonVisible = typedArray.getBoolean(R.styleable.AppTitleBar_leftButtonVisible, true);
            // The fallback icon is found by name at runtime through GetResourcesUtils;
            // setLeftImage still prefers a skin drawable of the same name.
            leftImageID = typedArray.getResourceId(R.styleable.AppTitleBar_leftImageResource, GetResourcesUtils.getMipmapId(getContext(), "navbar_icon_back"));
            // -1 when absent, which initParam's positive check skips.
            rightImageID = typedArray.getResourceId(R.styleable.AppTitleBar_rightImageSrc, -1);

            rightButtonName = typedArray.getString(R.styleable.AppTitleBar_rightButtonName);//右边文字

            rightTextSize = typedArray.getDimension(R.styleable.AppTitleBar_rightTextSize, 0);//右边文字大小
            leftTextSize = typedArray.getDimension(R.styleable.AppTitleBar_leftTextSize, 0);//左边文字大小
            //属性是颜色
            rightTextColor = typedArray.getColor(R.styleable.AppTitleBar_rightTextColor, ContextCompat.getColor(context, R.color.tv_color_main));//右边文字颜色
            leftTextColor = typedArray.getColor(R.styleable.AppTitleBar_leftTextColor, ContextCompat.getColor(context, R.color.tv_color_main));//左边文字颜色

            isShownLine = typedArray.getBoolean(R.styleable.AppTitleBar_isShowLine, true);//是否显示自带线
            isShowRightButton = typedArray.getBoolean(R.styleable.AppTitleBar_rightButtonVisible, false);//是否显示右边文字
            isShowRightImage = typedArray.getBoolean(R.styleable.AppTitleBar_rightImageVisible, false);//是否显示右边图片
            // Holds a color, not a resource id, despite the field name. It defaults to white, so
            // from XML a background color is normally applied when no skin drawable exists.
            bgResourceId = typedArray.getColor(R.styleable.AppTitleBar_titleBarBackground, ContextCompat.getColor(context, R.color.white));
            // Recycled after all reads are done; the TypedArray must not be used afterwards.
            typedArray.recycle();
        }
    }

    public void setRightImage(Drawable resource) {
        // A null drawable changes nothing. Otherwise the drawable goes to mRightImageSrc when that
        // view is set, else to mIVRight, and the chosen view is made visible.
        if (resource != null && mRightImageSrc != null) {
            mRightImageSrc.setVisibility(View.VISIBLE);
            mRightImageSrc.setImageDrawable(resource);
        } else if (resource != null && mIVRight != null) {
            mIVRight.setVisibility(View.VISIBLE);
            mIVRight.setImageDrawable(resource);
        }
    }

    public void setRightImage(int resource) {
        // ContextCompat.getDrawable throws Resources.NotFoundException for an unknown id.
        setRightImage(ContextCompat.getDrawable(mContext, resource));
    }

    public void setLeftImage(int resource) {
        // A skin drawable named navbar_icon_back overrides the given resource whenever the skin
        // loader returns one. With no skin drawable, a resource of 0 leaves the current icon
        // untouched.
        if (ZipSDCardLoader.getDrawable(mContext, "navbar_icon_back") != null) {
            setLeftImage(ZipSDCardLoader.getDrawable(mContext, "navbar_icon_back"));
        } else if (resource != 0) {
            setLeftImage(ContextCompat.getDrawable(mContext, resource));
        }
    }

    public Drawable getAppTitleBarBg() {
        // Returns null when the loader has no drawable under VariableConfig.NAVBAR_BG; initParam
        // and the skin observer both fall back to bgResourceId on that null.
        return ZipSDCardLoader.getDrawable(mContext, VariableConfig.NAVBAR_BG);
    }

    public void setLeftImage(Drawable resource) {
        // A null drawable is ignored, so the current icon stays.
        if (resource != null) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                mIVLeftBtn.setImageDrawable(resource);
            } else {
                mIVLeftBtn.setImageDrawable(resource);
            }
        }
    }

    public void setMedicalQuitImage(Drawable resource) {
        // A null drawable is ignored, so the current quit icon stays.
        if (resource != null) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                iv_medical_quit_image.setImageDrawable(resource);
            } else {
                iv_medical_quit_image.setImageDrawable(resource);
            }
        }
    }

    public void setAppbarBackgroundColor(int color) {
        // Takes an ARGB color int, not a resource id, and paints only titleBarBg, not this outer
        // layout. A skin update can replace it with a drawable.
        titleBarBg.setBackgroundColor(color);
    }

    public void setRightTitle(String content) {
        mTvRight.setText(content);
    }

    public void setRightTitleColor(String color) {
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for anything it cannot parse. The same holds for the other
        // String color setters.
        mTvRight.setTextColor(Color.parseColor(color));
    }

    public void setRightTitleColor(int color) {
        mTvRight.setTextColor(color);
    }

    public void setLeftSecondText(String content) {
        mTvSecond.setText(content);
    }

    public void setRightMedicalSecondText(String content) {
        tv_medical_right_text.setText(content);
    }

    /**
     * 问诊界面的患者姓名等信息
     *
     * @param content
     */
    public void setMedicalPatientNameText(String content) {
        // Shows the hint view and the edit icon together with the name. Nothing in this class
        // hides them again once shown.
        v_hint_view.setVisibility(View.VISIBLE);
        tv_medical_ai_name_text.setText(content);
        iv_medical_ai_name_edit.setVisibility(View.VISIBLE);
    }


    public void setLeftSecondTitleColor(String color) {
        mTvSecond.setTextColor(Color.parseColor(color));
    }

    public void setLeftSecondTitleColor(int color) {
        mTvSecond.setTextColor(color);
    }

    public void setTitleTextColor(int color) {
        mTvTitle.setTextColor(color);
    }

    public void setTitleTextColor(String color) {
        mTvTitle.setTextColor(Color.parseColor(color));
    }

    public void setEnableLeftBack(boolean enableLeftBack) {
        // Affects only the default left-area listener from bindListener. It is read at click time,
        // so changing it after construction takes effect.
        this.enableLeftBack = enableLeftBack;
    }

    public void setTitleText(int titleId) {
        mTvTitle.setText(mContext.getString(titleId));
    }

    public void setTitleText(Spannable title) {
        this.mTvTitle.setText(title);
    }

    public void setTitleText(String title) {
        this.mTvTitle.setText(title);
    }

    public void showImageRight(boolean show) {
        (mRightImageSrc != null ? mRightImageSrc : mIVRight).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showLeft(boolean show) {
        // Hides with GONE, unlike initParam's INVISIBLE, and changes only the container, not
        // mIVLeftBtn's own visibility.
        fl_icon_left.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showTitle(boolean show) {
        this.mTvTitle.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private RelativeLayout rl_medical_quit_layout;
    private RelativeLayout rl_medical_add_to_desktop_layout;//右边添加到桌面按钮

    private View v_hint_view;

    private TextView tv_medical_right_text;

    /**
     * One callback set serves the whole bar: onLeftClick for the left and quit areas, onRightClick
     * for the add-to-desktop area and the right text, and onMedical_Ai_Name_Edit for the name edit
     * icon.
     */
    public interface OnTitleBarButtonClickListener {
        void onLeftClick(View v);

        void onRightClick(View v);

        void onMedical_Ai_Name_Edit(View v);
    }

    /**
     * Holds at most one listener, and a new call replaces it. With null, no callbacks fire, but
     * the left area still finishes the Activity when enableLeftBack is true.
     */
    private OnTitleBarButtonClickListener onTitleBarButtonClickListener;

    public void setOnTitleBarButtonClickListener(OnTitleBarButtonClickListener onTitleBarButtonClickListener) {
        this.onTitleBarButtonClickListener = onTitleBarButtonClickListener;
    }

    public void setIvIconLeft(int idIcon){
        // Writes through the ivIconLeft alias, so it changes the same ImageView as setLeftImage.
        // Resources.getDrawable is called here without a theme.
        ivIconLeft.setImageDrawable(getContext().getResources().getDrawable(idIcon));
    }
    public void setIvIconRight(int idIcon){
        ivIconRight.setImageDrawable(getContext().getResources().getDrawable(idIcon));
    }
    ImageView ivIconLeft;
    ImageView ivIconRight;
    public TextView getTvTitle() {
        return mTvTitle;
    }


    /**
     * 绑定添加到桌面按钮是否显示
     *
     * @param titleBar
     * @param isShowRightImage
     */
    public static void bindAppbarMedicalAddToDesktopVisible(AIMedicalTitleBar titleBar, boolean isShowRightImage) {
        titleBar.setMedicalAddToDesktopVisible(isShowRightImage);
    }

    /**
     * These static helpers take the bar as their first argument and forward to an instance setter.
     * The String variants return early on null or empty input, so an unset value leaves the
     * current text or color in place.
     */
    public static void bindAppbarTitle(AIMedicalTitleBar titleBar, String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        titleBar.setTitleText(title);
    }

    public static void bindAppbarRightBtn(AIMedicalTitleBar titleBar, int visibility) {
        // The value is passed straight to cl_right, so it must be View.VISIBLE, INVISIBLE or GONE.
        titleBar.setVisibleRight(visibility);


    }

    public static void bindAppbarTitleColor(AIMedicalTitleBar titleBar, String color) {
        if (TextUtils.isEmpty(color)) {
            return;
        }
        titleBar.setTitleTextColor(color);
    }

    public static void bindAppbarTitleColor(AIMedicalTitleBar titleBar, int color) {
        // Only values that are not positive reach the setter. Opaque ARGB colors have the top bit
        // set and are negative: 0xFFFF0000 is -65536 and is applied, 0x7F000000 (alpha below 0x80)
        // is positive and dropped, and 0, fully transparent, is applied.
        if (color > 0) {
            return;
        }
        titleBar.setTitleTextColor(color);
    }

    public static void bindAppbarRightText(AIMedicalTitleBar titleBar, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        titleBar.setRightTitle(content);

    }

    public static void bindAppbarRightTextRestricted(AIMedicalTitleBar titleBar, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Counts UTF-16 chars, so "Settings" (8) becomes "Setti...", while a 5-char string is kept
        // whole.
        if (content.length() > 5) {
            content = content.substring(0, 5) + "...";
        }
        titleBar.setRightTitle(content);

    }

    public static void bindAppbarLeftSecondText(AIMedicalTitleBar titleBar, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        titleBar.setLeftSecondText(content);
    }

    public static void bindAppbarRightMedicalSecondText(AIMedicalTitleBar titleBar, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        titleBar.setRightMedicalSecondText(content);
    }

    public static void bindAppbarMedicalPatientNameText(AIMedicalTitleBar titleBar, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        titleBar.setMedicalPatientNameText(content);
    }

    public static void bindAppbarMedicalQuitImage(AIMedicalTitleBar titleBar, Drawable resource) {
        titleBar.setMedicalQuitImage(resource);
    }


    public static void bindAppbarLeftSecondVisibile(AIMedicalTitleBar titleBar, boolean isVisibile) {
        titleBar.setTvSecondVisibie(isVisibile);
    }

    public static void bindAppbarLeftSecondBackground(AIMedicalTitleBar titleBar, int resource) {
        titleBar.setTvSecondBackground(resource);
    }

    public static void bindAppbarLeftSecondTextColor(AIMedicalTitleBar titleBar, String color) {
        if (TextUtils.isEmpty(color)) {
            return;
        }
        titleBar.setLeftSecondTitleColor(color);
    }

    public static void bindAppbarLeftSecondTextColorForID(AIMedicalTitleBar titleBar, int color) {
        // Same sign filter as bindAppbarTitleColor(int): positive values are ignored.
        if (color > 0) {
            return;
        }
        titleBar.setLeftSecondTitleColor(color);
    }

    public static void bindAppbarRightTextColor(AIMedicalTitleBar titleBar, String color) {
        if (TextUtils.isEmpty(color)) {
            return;
        }
        titleBar.setRightTitleColor(color);
    }

    public static void bindAppbarRightTextColorForInt(AIMedicalTitleBar titleBar, int color) {
        // Same sign filter as bindAppbarTitleColor(int): positive values are ignored.
        if (color > 0) {
            return;
        }
        titleBar.setRightTitleColor(color);
    }


    public static void bindAppbarTitleListener(AIMedicalTitleBar titleBar, OnTitleBarButtonClickListener listener) {
        titleBar.setOnTitleBarButtonClickListener(listener);
    }


    public static void bindRightTextViewDrawable(AIMedicalTitleBar titleBar, int rightTextBackground, int drawablePosition, int drawablePadding) {
        // A padding of 0 cannot mean no padding here. It is replaced by the dp_5 dimension, and
        // the int cast drops any fraction of a pixel.
        if (drawablePadding == 0) {
            drawablePadding = (int) titleBar.getContext().getResources().getDimension(R.dimen.dp_5);
        }
        titleBar.setRightImageRes(rightTextBackground, drawablePosition, drawablePadding);

    }

    public static void bindRightTextViewDrawable(AIMedicalTitleBar titleBar, int rightTextBackground, int drawablePosition, int drawablePadding, String imageName) {
        // Same padding default as the overload above; the named skin drawable is tried first
        // inside setRightImageRes.
        if (drawablePadding == 0) {
            drawablePadding = (int) titleBar.getContext().getResources().getDimension(R.dimen.dp_5);
        }
        titleBar.setRightImageRes(rightTextBackground, drawablePosition, drawablePadding, imageName);

    }

    public static void bindAppbarLeftIcon(AIMedicalTitleBar titleBar, boolean showLeftIcon) {
        titleBar.showLeft(showLeftIcon);
    }

    public static void bindAppbarRightVisible(AIMedicalTitleBar titleBar, boolean rightIsVisibility) {
        titleBar.setRightVisible(rightIsVisibility);
    }

    public static void bindRightImageViewDefault(AIMedicalTitleBar titleBar, int defaultImage, String url) {
        // A non-empty url takes precedence over defaultImage; see setRightImage(String, int).
        titleBar.setRightImage(url, defaultImage);
    }

    public static void bindThirdImageView(AIMedicalTitleBar titleBar, int defaultImage, String url) {
        titleBar.setRightThirdImage(url, defaultImage);
    }

    public static void bindAppbarBgColor(AIMedicalTitleBar titleBar, int color) {
        titleBar.setAppbarBackgroundColor(color);
    }

    public static void bindAppbarBgDrawable(AIMedicalTitleBar titleBar, Drawable drawable) {
        titleBar.setBackgroundGT(drawable);
    }

    public static void bindSecondImageViewDefault(AIMedicalTitleBar titleBar, int defaultImage, String url) {
        titleBar.setRightSecondImage(url, defaultImage);
    }

    public static void bindThirdImageViewVisible(AIMedicalTitleBar titleBar, boolean isShow) {
        titleBar.setRightThirdImageVisible(isShow);
    }

    public static void bindSecondImageViewVisible(AIMedicalTitleBar titleBar, boolean isShow) {
        titleBar.setRightSecondImageVisible(isShow);
    }

    public static void bindRightImageVisible(AIMedicalTitleBar titleBar, boolean isShowRightImage) {
        titleBar.setRightImageVisible(isShowRightImage);
    }

    public static void bindRightImageListener(AIMedicalTitleBar titleBar, View.OnClickListener onClickListener) {
        titleBar.setRightImageOnClickListener(onClickListener);
    }

    public static void bindRightSecondImageListener(AIMedicalTitleBar titleBar, View.OnClickListener onClickListener) {
        titleBar.setRightSecondImageOnClickListener(onClickListener);
    }

    public static void bindRightConversationAppImageListener(AIMedicalTitleBar titleBar, View.OnClickListener onClickListener) {
        titleBar.setRightConversationAppImageOnClickListener(onClickListener);
    }

    public static void bindRightThirdImageListener(AIMedicalTitleBar titleBar, View.OnClickListener onClickListener) {
        titleBar.setRightThirdImageOnClickListener(onClickListener);
    }

    public static void bindRightTextViewListener(AIMedicalTitleBar titleBar, View.OnClickListener onClickListener) {
        titleBar.setRightTvOnClickListener(onClickListener);
    }

    public static void bindSecondTextViewListener(AIMedicalTitleBar titleBar, View.OnClickListener onClickListener) {
        // Targets mTvSecond, the second title text, not the left icon area.
        titleBar.setLeftOnClickListener(onClickListener);
    }

    public static void bindViewShowLine(AIMedicalTitleBar titleBar, boolean isShowLine) {
        titleBar.showTitleBarDivider(isShowLine);
    }


    public void setRightVisible(boolean rightVisible) {
        // Assumes mTvRight exists in the layout.
        mTvRight.setVisibility(rightVisible ? VISIBLE : GONE);
    }

    public void setMedicalAddToDesktopVisible(boolean isShowRightImage) {
        rl_medical_add_to_desktop_layout.setVisibility(isShowRightImage ? VISIBLE : GONE);
    }

    //左边图标点击事件
    public static void bindLeftBarListener(AIMedicalTitleBar titleBar, final View.OnClickListener onClickListener) {
        titleBar.setLeftImageOnClickListener(onClickListener);
    }

    /**
     * @param titleBar
     * @param resId    图片资源 id
     */
    public static void bindRightImageSkinForId(AIMedicalTitleBar titleBar, int resId) {
        titleBar.setRightImageForId(resId);
    }


    public void setRightImageRes(int rightRes, int drawableGravity, int drawablePadding, String imageName) {
        // Tries the skin package first. Without a drawable of that name, it falls back to the
        // rightRes resource and returns.
        Drawable drawable = ZipSDCardLoader.getDrawable(mContext, imageName);
        if (drawable == null) {
            setRightImageRes(rightRes, drawableGravity, drawablePadding);
            return;
        }
        if (imageName.equals(VariableConfig.SKIN_ICON_DROP_DOWN) || imageName.equals(VariableConfig.SKIN_ICON_DROP_UP)) {
            //上下展开菜单的图标使用统一尺寸，大小不按图片的来
            drawable.setBounds(0, 0, VariableConfig.SKIN_ICON_HEIGHT_WIDTH, VariableConfig.SKIN_ICON_HEIGHT_WIDTH);
        } else {
            // Bounds must be set first, because setCompoundDrawables, unlike its
            // WithIntrinsicBounds variant, draws at the drawable's current bounds. Skin icons
            // other than the drop-down ones use their minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        // Only the exact Gravity.LEFT, TOP, RIGHT and BOTTOM values match. Gravity.START, END,
        // CENTER or combined flags fall to default and place the icon on the right, and each case
        // clears the other three sides.
        switch (drawableGravity) {
            case Gravity.LEFT:
                mTvRight.setCompoundDrawables(drawable, null, null, null);

                break;
            case Gravity.TOP:
                mTvRight.setCompoundDrawables(null, drawable, null, null);

                break;
            case Gravity.RIGHT:
                mTvRight.setCompoundDrawables(null, null, drawable, null);

                break;
            case Gravity.BOTTOM:
                mTvRight.setCompoundDrawables(null, null, null, drawable);
                break;
            default:
                mTvRight.setCompoundDrawables(null, null, drawable, null);
        }
        // The padding applies to whichever side holds the drawable.
        mTvRight.setCompoundDrawablePadding(drawablePadding);
    }

    public void setRightImageRes(int rightRes, int drawableGravity, int drawablePadding) {
        // Resources.getDrawable(int) throws Resources.NotFoundException for an unknown id. The
        // side mapping matches the four-argument overload.
        Drawable drawable = getContext().getResources().getDrawable(rightRes);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        switch (drawableGravity) {
            case Gravity.LEFT:
                mTvRight.setCompoundDrawables(drawable, null, null, null);
                break;
            case Gravity.TOP:
                mTvRight.setCompoundDrawables(null, drawable, null, null);
                break;
            case Gravity.RIGHT:
                mTvRight.setCompoundDrawables(null, null, drawable, null);
                break;
            case Gravity.BOTTOM:
                mTvRight.setCompoundDrawables(null, null, null, drawable);
                break;
            default:
                mTvRight.setCompoundDrawables(null, null, drawable, null);
        }
        mTvRight.setCompoundDrawablePadding(drawablePadding);
    }

    public void setRightTextRightImage(int rightRes) {
        // Clears the other three sides and keeps the previously set compound padding.
        Drawable drawable = getContext().getResources().getDrawable(rightRes);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvRight.setCompoundDrawables(null, null, drawable, null);
    }

    public void setRightThirdImage(String url, int defaultImage) {
        // Made visible before loading. A non-empty url goes through ImageEngine with defaultImage
        // passed along, else a positive defaultImage is set directly. With neither, the view stays
        // visible with whatever image it held.
        mIVRightThird.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(url)) {
            ImageEngine.loadImageUrlGlideNoErrorImg(mIVRightThird, url, defaultImage);
        } else if (defaultImage > 0) {
            mIVRightThird.setVisibility(View.VISIBLE);
            mIVRightThird.setImageResource(defaultImage);
        }
    }

    public void setRightSecondImage(String url, int defaultImage) {
        // Same precedence as setRightThirdImage: url first, then a positive defaultImage,
        // otherwise the view stays visible with its old image.
        mIVRightSecond.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(url)) {
            ImageEngine.loadImageUrl(mIVRightSecond, url, defaultImage, 0, 0);
        } else if (defaultImage > 0) {
            mIVRightSecond.setImageResource(defaultImage);
        }
    }

    public void setRightConversationAppImage(String url, int defaultImage) {
        // Unlike the other right image setters, this one hides the view when there is neither a
        // url nor a positive defaultImage.
        mIVRightConversationApp.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(url)) {
            ImageEngine.loadImageUrl(mIVRightConversationApp, url, defaultImage, 0, 0);
        } else if (defaultImage > 0) {
            mIVRightConversationApp.setImageResource(defaultImage);
        } else {
            mIVRightConversationApp.setVisibility(View.GONE);
        }
    }
    public void setRightConversationAppIconDrawable(Drawable drawable) {
        // Always shows the view, even for a null drawable, which leaves it visible but empty.
        mIVRightConversationApp.setVisibility(View.VISIBLE);
        mIVRightConversationApp.setImageDrawable(drawable);
    }
    public void setRightImage(String url, int defaultImage) {
        // initParam calls this with a null url for rightImageID. A non-empty url takes precedence
        // over defaultImage.
        mIVRight.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(url)) {
            ImageEngine.loadImageUrl(mIVRight, url, defaultImage, 0, 0);
        } else if (defaultImage > 0) {
            mIVRight.setVisibility(View.VISIBLE);
            mIVRight.setImageResource(defaultImage);
        }
    }

    public void setRightChatImage(String url, int defaultImage) {
        // Same url-then-defaultImage precedence for the chat button; with neither, it stays
        // visible with its previous image.
        mIvChatRight.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(url)) {
            ImageEngine.loadImageUrl(mIvChatRight, url, defaultImage, 0, 0);
        } else if (defaultImage > 0) {
            mIvChatRight.setVisibility(View.VISIBLE);
            mIvChatRight.setImageResource(defaultImage);
        }
    }

    public void setRightImageDrawable(Drawable drawable) {
        // Forces mIVRight to a 22dp square before setting the drawable. applyDimension multiplies
        // by density, so density 3.0 gives 66px per side, and the int cast truncates: density
        // 2.625 gives 57.75, then 57. The size persists for later images too.
        if (mIVRight != null) {
            mIVRight.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = mIVRight.getLayoutParams();
            params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, mIVRight.getContext().getResources().getDisplayMetrics());
            params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, mIVRight.getContext().getResources().getDisplayMetrics());
            mIVRight.setLayoutParams(params);
            mIVRight.setImageDrawable(drawable);
        }
    }

    public void setRightImageForId(int resId) {
        // Same 22dp sizing as setRightImageDrawable, but with a resource id; the size also
        // persists.
        if (mIVRight != null) {
            mIVRight.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = mIVRight.getLayoutParams();
            params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, mIVRight.getContext().getResources().getDisplayMetrics());
            params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, mIVRight.getContext().getResources().getDisplayMetrics());
            mIVRight.setLayoutParams(params);
            mIVRight.setImageResource(resId);
        }
    }

    public void setRightImageVisible(boolean isShowRightImage) {
        // initParam calls this with isShowRightImage before applying any rightImageID.
        mIVRight.setVisibility(isShowRightImage ? View.VISIBLE : View.GONE);
    }

    public void setRightChatImageVisible(boolean isShowRightImage) {
        mIvChatRight.setVisibility(isShowRightImage ? View.VISIBLE : View.GONE);
    }

    public void setRightSecondImageVisible(boolean isShowRightImage) {
        mIVRightSecond.setVisibility(isShowRightImage ? View.VISIBLE : View.GONE);
    }

    public void setRightThirdImageVisible(boolean isShow) {
        // Hiding also drops the drawable, so showing the view again with this method alone
        // displays nothing until setRightThirdImage supplies an image.
        mIVRightThird.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (!isShow) {
            mIVRightThird.setImageDrawable(null);
        }
    }

    public void setLeftImageOnClickListener(View.OnClickListener rightBarListener) {
        // Replaces bindListener's handler on fl_icon_left, so neither onLeftClick nor the
        // automatic finish runs afterwards.
        fl_icon_left.setOnClickListener(rightBarListener);
    }

    public void setTitleNameOnClickListener(View.OnClickListener rightBarListener) {
        if (mTvTitle != null) {
            mTvTitle.setOnClickListener(rightBarListener);
        }
    }

    public void setRightImageOnClickListener(View.OnClickListener rightBarListener) {
        // The listener goes to both the right text and cl_right, replacing the right text's
        // onRightClick dispatch from bindListener; cl_right must exist.
        if (mTvRight != null) {
            mTvRight.setOnClickListener(rightBarListener);
        }
        cl_right.setOnClickListener(rightBarListener);
    }


    public void setVisibleRight(int visibility) {
        // Does nothing when the layout has no cl_right; expects a View visibility constant.
        if (cl_right != null) {
            cl_right.setVisibility(visibility);
        }

    }

    public void setRightSecondImageOnClickListener(View.OnClickListener rightBarListener) {
        mIVRightSecond.setOnClickListener(rightBarListener);
    }

    public void setRightConversationAppImageOnClickListener(View.OnClickListener rightBarListener) {
        mIVRightConversationApp.setOnClickListener(rightBarListener);
    }

    //开始聊天的按钮
    public void setRightChatImageOnClickListener(View.OnClickListener rightBarListener) {
        mIvChatRight.setOnClickListener(rightBarListener);
    }

    public void setRightThirdImageOnClickListener(View.OnClickListener rightBarListener) {
        mIVRightThird.setOnClickListener(rightBarListener);
    }

    public void setRightTvOnClickListener(View.OnClickListener rightBarListener) {
        // Replaces the onRightClick dispatch that bindListener set on the right text.
        mTvRight.setOnClickListener(rightBarListener);
    }

    public void setLeftOnClickListener(View.OnClickListener rightBarListener) {
        // Sets the listener on mTvSecond, the second title text, not on the left icon.
        mTvSecond.setOnClickListener(rightBarListener);
    }

    public void setTvSecondVisibie(boolean isVisibile) {
        mTvSecond.setVisibility(isVisibile ? View.VISIBLE : View.GONE);
    }

    public void setTvSecondBackground(Context context) {
        // Resolves a fixed drawable with the given context; the int overload below resolves with
        // mTvSecond's own context.
        mTvSecond.setBackground(ContextCompat.getDrawable(context, R.drawable.conversation_count_bg));
    }

    public void setTvSecondBackground(int resource) {
        mTvSecond.setBackground(ContextCompat.getDrawable(mTvSecond.getContext(), resource));
    }

    public void cancleTvSecondBackground() {
        mTvSecond.setBackground(null);
    }

    public void setLeftSecondButton(int resId, View.OnClickListener onClickListener) {
        // Sets image, visibility and listener together; setLeftSecondButtonVisible toggles only
        // visibility.
        mIVLeftSecond.setImageResource(resId);
        mIVLeftSecond.setVisibility(View.VISIBLE);
        mIVLeftSecond.setOnClickListener(onClickListener);
    }

    public void setLeftSecondButtonVisible(boolean forVisible) {
        mIVLeftSecond.setVisibility(forVisible ? VISIBLE : GONE);
    }


    /**
     * 判断是否是平板
     *
     * @param context 上下文
     * @return 平板返回 True,手机返回 False
     */
    public boolean isPad(Context context) {
        // Computes the screen diagonal in inches. A 1600x2560 screen at 320 dpi on both axes is 5
        // by 8 inches, and sqrt(25 + 64) is about 9.43, so it counts as a pad. A 1080x2340 screen
        // at 400 dpi is 2.7 by 5.85 inches, about 6.44, so it does not.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        // An int pixel count divided by a float dpi is float division, so no fraction of an inch
        // is lost.
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        // 屏幕尺寸
        double screenInches = Math.sqrt(x + y);
        // 大于等于8英寸则为Pad
        if (screenInches >= 8.0) {
            return true;
        }
        return false;
    }

    public void setBackgroundGT(Drawable drawable) {
        // Replaces titleBarBg's background, not this layout's. While the skin observer is active,
        // a skin change reapplies getAppTitleBarBg or the bgResourceId color over it.
        titleBarBg.setBackground(drawable);
    }

    /**
     * Set first thing in init, so it is non-null even in edit mode.
     */
    private Context mContext;

    /**
     * Static, so every title bar in the process shares one timestamp.
     */
    private static long lastShowTime;

    public boolean isFastClick() {
        // Returns true when at least 800 ms have passed since the previous call on any instance.
        // It updates the timestamp even when returning false, so calls at 0, 500, 1000 and 1900 ms
        // return true, false, false and true, because each false result restarts the wait.
        long time = System.currentTimeMillis();
        if (time - lastShowTime >= 800L) {
            lastShowTime = time;
            return true;
        } else {
            lastShowTime = time;
            return false;
        }
    }

    public void setmIvSpeakerVisibe(boolean mIvSpeakerVisibe) {
        mIvSpeaker.setVisibility(mIvSpeakerVisibe ? VISIBLE : GONE);
    }

    public void setTitleMaxWidth(int maxWidth) {
        // maxWidth is in pixels. TextView keeps one max-width setting, so this replaces the 12-em
        // cap that initParam sets on phones.
        mTvTitle.setMaxWidth(maxWidth);
    }

    /**
     * 是否显示下边框
     *
     * @param context
     * @param isShownLine
     * @param titleBarDivider
     */
    protected void isShowLineCallBack(Context context, boolean isShownLine, final ShadowLineView titleBarDivider) {
    }

}
